/*
 * Binds one schema complex type to a Java interface that extends LoginModuleType, so an instance
 * can be used wherever the base type is expected. It redeclares the inherited type and options
 * accessors with @Override and adds no new elements of its own; the success accessors still come
 * from LoginModuleType unchanged. The only shared state is the static type field, resolved once
 * and then passed by every Factory method. Factory turns a string, file, URL, byte stream, reader,
 * StAX reader, DOM node or XMLInputStream into an instance of this type, or creates an empty one,
 * through the context type loader. No call order is required beyond the interface having loaded
 * its type field first.
 */
package org.welnetia.gateway.server.config.june2016;

/**
 * An XML ldaploginmoduletype.
 *
 * This is a complex type.
 */
public interface LdapLoginModuleType extends org.welnetia.gateway.server.config.june2016.LoginModuleType
{
    /**
     * The type system is looked up by name through this interface's own class loader, and the
     * handle then picks this type out of it; because the field is static final, the lookup happens
     * once when the interface is initialized, and any failure in it shows up on first use of the
     * interface. Factory methods instead call XmlBeans.getContextTypeLoader(), which searches
     * through the current thread's context class loader, but they hand it this already resolved
     * SchemaType.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(LdapLoginModuleType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle("ldaploginmoduletypeb1detype");
    
    /**
     * Gets the "type" element
     */
    @Override
    String getType();
    
    /**
     * Gets (as xml) the "type" element
     */
    @Override
    org.welnetia.gateway.server.config.june2016.CollapsedString xgetType();
    
    /**
     * Sets the "type" element
     */
    @Override
    void setType(String type);
    
    /**
     * Sets (as xml) the "type" element
     */
    @Override
    void xsetType(org.welnetia.gateway.server.config.june2016.CollapsedString type);
    
    /**
     * Gets the "options" element
     */
    @Override
    org.welnetia.gateway.server.config.june2016.LoginModuleOptionsType getOptions();
    
    /**
     * True if has "options" element
     */
    @Override
    boolean isSetOptions();
    
    /**
     * Sets the "options" element
     */
    @Override
    void setOptions(org.welnetia.gateway.server.config.june2016.LoginModuleOptionsType options);
    
    /**
     * Appends and returns a new empty "options" element
     */
    @Override
    org.welnetia.gateway.server.config.june2016.LoginModuleOptionsType addNewOptions();
    
    /**
     * Unsets the "options" element
     */
    @Override
    void unsetOptions();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Builds a new instance with no content. The type and options elements are not filled in,
         * so a caller should set them before relying on the instance. isSetOptions can be used to
         * see whether options has been added yet.
         */
        public static org.welnetia.gateway.server.config.june2016.LdapLoginModuleType newInstance() {
          return (org.welnetia.gateway.server.config.june2016.LdapLoginModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( org.welnetia.gateway.server.config.june2016.LdapLoginModuleType.type, null ); }
        
        /**
         * Same as the no-argument form but forwards the caller's XmlOptions to the loader; the
         * no-argument form is this call with null, which leaves the loader on its defaults.
         */
        public static org.welnetia.gateway.server.config.june2016.LdapLoginModuleType newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (org.welnetia.gateway.server.config.june2016.LdapLoginModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( org.welnetia.gateway.server.config.june2016.LdapLoginModuleType.type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static org.welnetia.gateway.server.config.june2016.LdapLoginModuleType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses an XML text held in memory. Malformed input, or input the loader refuses for
          // this type, ends in XmlException, so the caller never receives a half-built object.
          return (org.welnetia.gateway.server.config.june2016.LdapLoginModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, org.welnetia.gateway.server.config.june2016.LdapLoginModuleType.type, null ); }
        
        public static org.welnetia.gateway.server.config.june2016.LdapLoginModuleType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Same parse with caller-supplied XmlOptions, for example to change how the loader
          // treats the input.
          return (org.welnetia.gateway.server.config.june2016.LdapLoginModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, org.welnetia.gateway.server.config.june2016.LdapLoginModuleType.type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static org.welnetia.gateway.server.config.june2016.LdapLoginModuleType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the file and parses it. A file that cannot be read surfaces as IOException, kept
          // apart from XmlException for bad XML, so callers can tell an I/O failure from a content
          // failure.
          return (org.welnetia.gateway.server.config.june2016.LdapLoginModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, org.welnetia.gateway.server.config.june2016.LdapLoginModuleType.type, null ); }
        
        public static org.welnetia.gateway.server.config.june2016.LdapLoginModuleType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // File parse with caller-supplied XmlOptions; the error split between IOException and
          // XmlException is the same.
          return (org.welnetia.gateway.server.config.june2016.LdapLoginModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, org.welnetia.gateway.server.config.june2016.LdapLoginModuleType.type, options ); }
        
        public static org.welnetia.gateway.server.config.june2016.LdapLoginModuleType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Opens the URL and parses what it returns; failure to reach or read the resource comes
          // back as IOException.
          return (org.welnetia.gateway.server.config.june2016.LdapLoginModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, org.welnetia.gateway.server.config.june2016.LdapLoginModuleType.type, null ); }
        
        public static org.welnetia.gateway.server.config.june2016.LdapLoginModuleType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // URL parse with caller-supplied XmlOptions.
          return (org.welnetia.gateway.server.config.june2016.LdapLoginModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, org.welnetia.gateway.server.config.june2016.LdapLoginModuleType.type, options ); }
        
        public static org.welnetia.gateway.server.config.june2016.LdapLoginModuleType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses raw bytes, so the character encoding is decided by the XML content itself
          // rather than by the caller.
          return (org.welnetia.gateway.server.config.june2016.LdapLoginModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, org.welnetia.gateway.server.config.june2016.LdapLoginModuleType.type, null ); }
        
        public static org.welnetia.gateway.server.config.june2016.LdapLoginModuleType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Byte-stream parse with caller-supplied XmlOptions.
          return (org.welnetia.gateway.server.config.june2016.LdapLoginModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, org.welnetia.gateway.server.config.june2016.LdapLoginModuleType.type, options ); }
        
        public static org.welnetia.gateway.server.config.june2016.LdapLoginModuleType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses from a Reader, whose characters are already decoded, so an encoding named
          // inside the XML does not change how the text is read.
          return (org.welnetia.gateway.server.config.june2016.LdapLoginModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, org.welnetia.gateway.server.config.june2016.LdapLoginModuleType.type, null ); }
        
        public static org.welnetia.gateway.server.config.june2016.LdapLoginModuleType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reader parse with caller-supplied XmlOptions.
          return (org.welnetia.gateway.server.config.june2016.LdapLoginModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, org.welnetia.gateway.server.config.june2016.LdapLoginModuleType.type, options ); }
        
        public static org.welnetia.gateway.server.config.june2016.LdapLoginModuleType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Parses by pulling events from a StAX reader; only XmlException is declared here, with
          // no IOException.
          return (org.welnetia.gateway.server.config.june2016.LdapLoginModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, org.welnetia.gateway.server.config.june2016.LdapLoginModuleType.type, null ); }
        
        public static org.welnetia.gateway.server.config.june2016.LdapLoginModuleType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // StAX parse with caller-supplied XmlOptions.
          return (org.welnetia.gateway.server.config.june2016.LdapLoginModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, org.welnetia.gateway.server.config.june2016.LdapLoginModuleType.type, options ); }
        
        public static org.welnetia.gateway.server.config.june2016.LdapLoginModuleType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Builds the instance from an existing DOM node instead of from text.
          return (org.welnetia.gateway.server.config.june2016.LdapLoginModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, org.welnetia.gateway.server.config.june2016.LdapLoginModuleType.type, null ); }
        
        public static org.welnetia.gateway.server.config.june2016.LdapLoginModuleType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // DOM parse with caller-supplied XmlOptions.
          return (org.welnetia.gateway.server.config.june2016.LdapLoginModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, org.welnetia.gateway.server.config.june2016.LdapLoginModuleType.type, options ); }
        
        public static org.welnetia.gateway.server.config.june2016.LdapLoginModuleType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Parses the library's own XMLInputStream; XMLStreamException is declared as well
          // because reading that stream can itself fail.
          return (org.welnetia.gateway.server.config.june2016.LdapLoginModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, org.welnetia.gateway.server.config.june2016.LdapLoginModuleType.type, null ); }
        
        public static org.welnetia.gateway.server.config.june2016.LdapLoginModuleType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // XMLInputStream parse with caller-supplied XmlOptions.
          return (org.welnetia.gateway.server.config.june2016.LdapLoginModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, org.welnetia.gateway.server.config.june2016.LdapLoginModuleType.type, options ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a wrapping stream that validates events against this type as they pass
          // through, instead of building an object from them.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, org.welnetia.gateway.server.config.june2016.LdapLoginModuleType.type, null ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Validating wrapper with caller-supplied XmlOptions.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, org.welnetia.gateway.server.config.june2016.LdapLoginModuleType.type, options ); }
        
        /**
         * Every member of Factory is static, so the private constructor leaves the static methods
         * as the only way in.
         */
        private Factory() { } // No instance of this class allowed
    }
}
