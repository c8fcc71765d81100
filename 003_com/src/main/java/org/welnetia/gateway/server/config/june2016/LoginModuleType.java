/*
 * Binds one schema complex type to a Java interface describing a login module entry with three
 * elements: type, success and an optional options element. type and success each have a plain pair
 * of accessors and an XML pair; success uses the SuccessType.Enum constants for the plain pair and
 * the SuccessType object for the XML pair. options can be tested with isSetOptions, removed with
 * unsetOptions, or created in place with addNewOptions. LdapLoginModuleType extends this interface
 * and inherits all of it. The static type field is resolved once and shared by every Factory
 * method, which creates or parses instances through the context type loader.
 */
package org.welnetia.gateway.server.config.june2016;

/**
 * An XML loginmoduletype.
 *
 * This is a complex type.
 */
public interface LoginModuleType extends org.apache.xmlbeans.XmlObject
{
    /**
     * Resolved a single time, during interface initialization, from the type system named here
     * through this interface's class loader, with the handle picking this type. Subtypes such as
     * LdapLoginModuleType hold their own type field with a different handle, so Factory here
     * produces this base type and not a subtype.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(LoginModuleType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle("loginmoduletype13b7type");
    
    /**
     * Gets the "type" element
     */
    java.lang.String getType();
    
    /**
     * Gets (as xml) the "type" element
     */
    org.welnetia.gateway.server.config.june2016.CollapsedString xgetType();
    
    /**
     * Sets the "type" element
     */
    void setType(java.lang.String type);
    
    /**
     * Sets (as xml) the "type" element
     */
    void xsetType(org.welnetia.gateway.server.config.june2016.CollapsedString type);
    
    /**
     * Gets the "success" element
     */
    org.welnetia.gateway.server.config.june2016.SuccessType.Enum getSuccess();
    
    /**
     * Gets (as xml) the "success" element
     */
    org.welnetia.gateway.server.config.june2016.SuccessType xgetSuccess();
    
    /**
     * Sets the "success" element
     */
    void setSuccess(org.welnetia.gateway.server.config.june2016.SuccessType.Enum success);
    
    /**
     * Sets (as xml) the "success" element
     */
    void xsetSuccess(org.welnetia.gateway.server.config.june2016.SuccessType success);
    
    /**
     * Gets the "options" element
     */
    org.welnetia.gateway.server.config.june2016.LoginModuleOptionsType getOptions();
    
    /**
     * True if has "options" element
     */
    boolean isSetOptions();
    
    /**
     * Sets the "options" element
     */
    void setOptions(org.welnetia.gateway.server.config.june2016.LoginModuleOptionsType options);
    
    /**
     * Appends and returns a new empty "options" element
     */
    org.welnetia.gateway.server.config.june2016.LoginModuleOptionsType addNewOptions();
    
    /**
     * Unsets the "options" element
     */
    void unsetOptions();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an instance with type, success and options all absent. isSetOptions reports
         * false until setOptions or addNewOptions is called, and type and success should be set
         * before the object is used.
         */
        public static org.welnetia.gateway.server.config.june2016.LoginModuleType newInstance() {
          return (org.welnetia.gateway.server.config.june2016.LoginModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( org.welnetia.gateway.server.config.june2016.LoginModuleType.type, null ); }
        
        /**
         * Empty instance with caller-supplied XmlOptions; null is the default behaviour of the
         * no-argument form.
         */
        public static org.welnetia.gateway.server.config.june2016.LoginModuleType newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (org.welnetia.gateway.server.config.june2016.LoginModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( org.welnetia.gateway.server.config.june2016.LoginModuleType.type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static org.welnetia.gateway.server.config.june2016.LoginModuleType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses a login module entry from a String. A value of success that SuccessType does
          // not allow, or XML that is not well-formed, can end in XmlException, in which case
          // nothing is returned.
          return (org.welnetia.gateway.server.config.june2016.LoginModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, org.welnetia.gateway.server.config.june2016.LoginModuleType.type, null ); }
        
        public static org.welnetia.gateway.server.config.june2016.LoginModuleType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // String parse with caller-supplied XmlOptions.
          return (org.welnetia.gateway.server.config.june2016.LoginModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, org.welnetia.gateway.server.config.june2016.LoginModuleType.type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static org.welnetia.gateway.server.config.june2016.LoginModuleType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses a file, reporting unreadable files as IOException and bad content as
          // XmlException.
          return (org.welnetia.gateway.server.config.june2016.LoginModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, org.welnetia.gateway.server.config.june2016.LoginModuleType.type, null ); }
        
        public static org.welnetia.gateway.server.config.june2016.LoginModuleType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // File parse with caller-supplied XmlOptions.
          return (org.welnetia.gateway.server.config.june2016.LoginModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, org.welnetia.gateway.server.config.june2016.LoginModuleType.type, options ); }
        
        public static org.welnetia.gateway.server.config.june2016.LoginModuleType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Fetches and parses the URL's content; reaching or reading it can fail with
          // IOException.
          return (org.welnetia.gateway.server.config.june2016.LoginModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, org.welnetia.gateway.server.config.june2016.LoginModuleType.type, null ); }
        
        public static org.welnetia.gateway.server.config.june2016.LoginModuleType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // URL parse with caller-supplied XmlOptions.
          return (org.welnetia.gateway.server.config.june2016.LoginModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, org.welnetia.gateway.server.config.june2016.LoginModuleType.type, options ); }
        
        public static org.welnetia.gateway.server.config.june2016.LoginModuleType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses bytes, so the XML content decides the character encoding.
          return (org.welnetia.gateway.server.config.june2016.LoginModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, org.welnetia.gateway.server.config.june2016.LoginModuleType.type, null ); }
        
        public static org.welnetia.gateway.server.config.june2016.LoginModuleType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Byte-stream parse with caller-supplied XmlOptions.
          return (org.welnetia.gateway.server.config.june2016.LoginModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, org.welnetia.gateway.server.config.june2016.LoginModuleType.type, options ); }
        
        public static org.welnetia.gateway.server.config.june2016.LoginModuleType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses characters that the Reader has already decoded, so the XML declaration cannot
          // change the encoding.
          return (org.welnetia.gateway.server.config.june2016.LoginModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, org.welnetia.gateway.server.config.june2016.LoginModuleType.type, null ); }
        
        public static org.welnetia.gateway.server.config.june2016.LoginModuleType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reader parse with caller-supplied XmlOptions.
          return (org.welnetia.gateway.server.config.june2016.LoginModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, org.welnetia.gateway.server.config.june2016.LoginModuleType.type, options ); }
        
        public static org.welnetia.gateway.server.config.june2016.LoginModuleType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Reads events from a StAX reader; this path declares XmlException only.
          return (org.welnetia.gateway.server.config.june2016.LoginModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, org.welnetia.gateway.server.config.june2016.LoginModuleType.type, null ); }
        
        public static org.welnetia.gateway.server.config.june2016.LoginModuleType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // StAX parse with caller-supplied XmlOptions.
          return (org.welnetia.gateway.server.config.june2016.LoginModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, org.welnetia.gateway.server.config.june2016.LoginModuleType.type, options ); }
        
        public static org.welnetia.gateway.server.config.june2016.LoginModuleType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Builds the instance from a DOM node already in memory.
          return (org.welnetia.gateway.server.config.june2016.LoginModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, org.welnetia.gateway.server.config.june2016.LoginModuleType.type, null ); }
        
        public static org.welnetia.gateway.server.config.june2016.LoginModuleType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // DOM parse with caller-supplied XmlOptions.
          return (org.welnetia.gateway.server.config.june2016.LoginModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, org.welnetia.gateway.server.config.june2016.LoginModuleType.type, options ); }
        
        public static org.welnetia.gateway.server.config.june2016.LoginModuleType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Parses the library's own XMLInputStream; errors raised by that stream come back as
          // XMLStreamException.
          return (org.welnetia.gateway.server.config.june2016.LoginModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, org.welnetia.gateway.server.config.june2016.LoginModuleType.type, null ); }
        
        public static org.welnetia.gateway.server.config.june2016.LoginModuleType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // XMLInputStream parse with caller-supplied XmlOptions.
          return (org.welnetia.gateway.server.config.june2016.LoginModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, org.welnetia.gateway.server.config.june2016.LoginModuleType.type, options ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Wraps the stream so that its events are validated against this base type as they are
          // read; it returns a stream, not an instance.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, org.welnetia.gateway.server.config.june2016.LoginModuleType.type, null ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Validating wrapper with caller-supplied XmlOptions.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, org.welnetia.gateway.server.config.june2016.LoginModuleType.type, options ); }
        
        /**
         * Only static members exist in Factory, so the private constructor blocks any instance
         * from being made.
         */
        private Factory() { } // No instance of this class allowed
    }
}
