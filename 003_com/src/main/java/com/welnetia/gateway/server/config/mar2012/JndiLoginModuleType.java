/*
 * Declares an XmlBeans binding for a schema type that extends LoginModuleType with one "type"
 * element, which callers read or write either as a plain Java string (getType, setType) or as a
 * CollapsedString XML value (xgetType, xsetType). The static type field resolves the compiled
 * schema type once. All static Factory methods hand that type to the context type loader, so
 * created, parsed or validating content is bound to it. Each creating or parsing method then casts
 * the loader's generic result back to this interface.
 */
package com.welnetia.gateway.server.config.mar2012;

/**
 * Subtype of LoginModuleType, so an instance can be passed wherever the base login-module type is
 * expected while also exposing the extra "type" element.
 */
@SuppressWarnings("all") public interface JndiLoginModuleType extends com.welnetia.gateway.server.config.mar2012.LoginModuleType
{
    /**
     * Set when the interface is initialized: the named type system is looked up through this
     * interface's own class loader, and one type is picked out of it by its handle. Every Factory
     * method reads this field, so a failure here shows up on the first Factory call or the first
     * read of type.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(JndiLoginModuleType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle("jndiloginmoduletype371etype");
    
    /**
     * Gets the "type" element
     */
    java.lang.String getType();
    
    /**
     * Gets (as xml) the "type" element
     */
    com.welnetia.gateway.server.config.mar2012.CollapsedString xgetType();
    
    /**
     * Sets the "type" element
     */
    void setType(java.lang.String type);
    
    /**
     * Sets (as xml) the "type" element
     */
    void xsetType(com.welnetia.gateway.server.config.mar2012.CollapsedString type);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Builds a new, empty instance that is not attached to any parsed input, using the current
         * thread's context type loader; null options means the loader's defaults apply.
         */
        public static com.welnetia.gateway.server.config.mar2012.JndiLoginModuleType newInstance() {
          // The loader returns a generic XmlObject, so the cast is needed; it relies on the object
          // having been created for this interface's schema type.
          return (com.welnetia.gateway.server.config.mar2012.JndiLoginModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.welnetia.gateway.server.config.mar2012.JndiLoginModuleType.type, null ); }
        
        /**
         * Same as the no-argument form, but the caller's XmlOptions reach the loader instead of
         * null.
         */
        public static com.welnetia.gateway.server.config.mar2012.JndiLoginModuleType newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.welnetia.gateway.server.config.mar2012.JndiLoginModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.welnetia.gateway.server.config.mar2012.JndiLoginModuleType.type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.welnetia.gateway.server.config.mar2012.JndiLoginModuleType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // The argument is the XML text itself, not a file name or path; text that cannot be
          // parsed raises XmlException.
          return (com.welnetia.gateway.server.config.mar2012.JndiLoginModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.welnetia.gateway.server.config.mar2012.JndiLoginModuleType.type, null ); }
        
        /**
         * Options variant: the XmlOptions go to the loader's parse call unchanged, whereas the
         * one-argument form passes null.
         */
        public static com.welnetia.gateway.server.config.mar2012.JndiLoginModuleType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.welnetia.gateway.server.config.mar2012.JndiLoginModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.welnetia.gateway.server.config.mar2012.JndiLoginModuleType.type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.welnetia.gateway.server.config.mar2012.JndiLoginModuleType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the file through the loader; open or read failures surface as IOException and
          // bad XML as XmlException, so callers must handle both.
          return (com.welnetia.gateway.server.config.mar2012.JndiLoginModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.welnetia.gateway.server.config.mar2012.JndiLoginModuleType.type, null ); }
        
        public static com.welnetia.gateway.server.config.mar2012.JndiLoginModuleType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.welnetia.gateway.server.config.mar2012.JndiLoginModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.welnetia.gateway.server.config.mar2012.JndiLoginModuleType.type, options ); }
        
        /** @param u the URL from which to load an xml document */
        public static com.welnetia.gateway.server.config.mar2012.JndiLoginModuleType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The loader opens and reads the URL, so the same two exception kinds apply as for a
          // file.
          return (com.welnetia.gateway.server.config.mar2012.JndiLoginModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.welnetia.gateway.server.config.mar2012.JndiLoginModuleType.type, null ); }
        
        public static com.welnetia.gateway.server.config.mar2012.JndiLoginModuleType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.welnetia.gateway.server.config.mar2012.JndiLoginModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.welnetia.gateway.server.config.mar2012.JndiLoginModuleType.type, options ); }
        
        /** @param is the InputStream from which to load an xml document */
        public static com.welnetia.gateway.server.config.mar2012.JndiLoginModuleType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Takes raw bytes and leaves character decoding to the XML parser, unlike the Reader
          // overloads below, whose input is already characters.
          return (com.welnetia.gateway.server.config.mar2012.JndiLoginModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.welnetia.gateway.server.config.mar2012.JndiLoginModuleType.type, null ); }
        
        public static com.welnetia.gateway.server.config.mar2012.JndiLoginModuleType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.welnetia.gateway.server.config.mar2012.JndiLoginModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.welnetia.gateway.server.config.mar2012.JndiLoginModuleType.type, options ); }
        
        /** @param r the Reader from which to load an xml document */
        public static com.welnetia.gateway.server.config.mar2012.JndiLoginModuleType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The Reader has already decoded the characters, so an encoding named in the XML
          // declaration does not change how the input is read.
          return (com.welnetia.gateway.server.config.mar2012.JndiLoginModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.welnetia.gateway.server.config.mar2012.JndiLoginModuleType.type, null ); }
        
        public static com.welnetia.gateway.server.config.mar2012.JndiLoginModuleType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.welnetia.gateway.server.config.mar2012.JndiLoginModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.welnetia.gateway.server.config.mar2012.JndiLoginModuleType.type, options ); }
        
        /** @param sr the XMLStreamReader from which to load an xml document */
        public static com.welnetia.gateway.server.config.mar2012.JndiLoginModuleType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Consumes StAX events from an existing XMLStreamReader; unlike the file, URL and stream
          // overloads, the signature declares only XmlException.
          return (com.welnetia.gateway.server.config.mar2012.JndiLoginModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.welnetia.gateway.server.config.mar2012.JndiLoginModuleType.type, null ); }
        
        public static com.welnetia.gateway.server.config.mar2012.JndiLoginModuleType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.welnetia.gateway.server.config.mar2012.JndiLoginModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.welnetia.gateway.server.config.mar2012.JndiLoginModuleType.type, options ); }
        
        /** @param node the Node from which to load an xml document */
        public static com.welnetia.gateway.server.config.mar2012.JndiLoginModuleType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Binds from an already-built DOM tree rather than serialized text; only XmlException is
          // declared.
          return (com.welnetia.gateway.server.config.mar2012.JndiLoginModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.welnetia.gateway.server.config.mar2012.JndiLoginModuleType.type, null ); }
        
        public static com.welnetia.gateway.server.config.mar2012.JndiLoginModuleType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.welnetia.gateway.server.config.mar2012.JndiLoginModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.welnetia.gateway.server.config.mar2012.JndiLoginModuleType.type, options ); }
        
        public static com.welnetia.gateway.server.config.mar2012.JndiLoginModuleType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Reads from the library's own XMLInputStream event type, so errors from that stream
          // arrive as its XMLStreamException, alongside XmlException for the content.
          return (com.welnetia.gateway.server.config.mar2012.JndiLoginModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.welnetia.gateway.server.config.mar2012.JndiLoginModuleType.type, null ); }
        
        public static com.welnetia.gateway.server.config.mar2012.JndiLoginModuleType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.welnetia.gateway.server.config.mar2012.JndiLoginModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.welnetia.gateway.server.config.mar2012.JndiLoginModuleType.type, options ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a stream, not a bean: the given XMLInputStream is wrapped so its events are
          // checked against this schema type as they are read, and so no cast is needed.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.welnetia.gateway.server.config.mar2012.JndiLoginModuleType.type, null ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Options form of the validating wrapper, with the options forwarded instead of null.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.welnetia.gateway.server.config.mar2012.JndiLoginModuleType.type, options ); }
        
        /**
         * With a private constructor and a final class, Factory serves only as a holder for static
         * methods.
         */
        private Factory() { } // No instance of this class allowed
    }
}
