/*
 * Gives typed, in-place access to an XML element whose content is an ordered, repeatable list of
 * "login-module" children, each read and written as a LoginModuleType, on top of the XMLBeans
 * XmlObject store. Callers can read the list as an array or by index, count it, replace it whole
 * or one entry at a time, insert or append an empty child to fill in afterwards, and remove by
 * index. Indexes count those children from 0 in document order, so an insert or removal at i
 * shifts each later child by one. The nested Factory creates empty instances or parses XML from
 * many kinds of source, always bound to the SchemaType held in the static type field.
 */
package org.welnetia.gateway.server.config.june2016;

/**
 * An XML LoginModulesType.
 *
 * This is a complex type.
 */
public interface LoginModulesType extends org.apache.xmlbeans.XmlObject
{
    /**
     * Resolved once, when this interface is initialised: the class loader that loaded this
     * interface supplies the named compiled type system, and resolveHandle picks this type's entry
     * out of it. Every Factory method passes this value to the loader, which is what makes the
     * objects they return instances of this schema type rather than plain untyped XML.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(LoginModulesType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle("loginmodulestypefbbctype");
    
    /**
     * Gets array of all "login-module" elements
     */
    org.welnetia.gateway.server.config.june2016.LoginModuleType[] getLoginModuleArray();
    
    /**
     * Gets ith "login-module" element
     */
    org.welnetia.gateway.server.config.june2016.LoginModuleType getLoginModuleArray(int i);
    
    /**
     * Returns number of "login-module" element
     */
    int sizeOfLoginModuleArray();
    
    /**
     * Sets array of all "login-module" element
     */
    void setLoginModuleArray(org.welnetia.gateway.server.config.june2016.LoginModuleType[] loginModuleArray);
    
    /**
     * Sets ith "login-module" element
     */
    void setLoginModuleArray(int i, org.welnetia.gateway.server.config.june2016.LoginModuleType loginModule);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "login-module" element
     */
    org.welnetia.gateway.server.config.june2016.LoginModuleType insertNewLoginModule(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "login-module" element
     */
    org.welnetia.gateway.server.config.june2016.LoginModuleType addNewLoginModule();
    
    /**
     * Removes the ith "login-module" element
     */
    void removeLoginModule(int i);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Builds an empty instance with no login-module children, so sizeOfLoginModuleArray
         * returns 0 until addNewLoginModule or insertNewLoginModule adds one. The loader used is
         * the XMLBeans context type loader, which looks types up through the current thread's
         * context class loader.
         */
        public static org.welnetia.gateway.server.config.june2016.LoginModulesType newInstance() {
          // Passing null options asks for default behaviour, and the cast holds because the loader
          // was handed this interface's SchemaType.
          return (org.welnetia.gateway.server.config.june2016.LoginModulesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( org.welnetia.gateway.server.config.june2016.LoginModulesType.type, null );
        }
        
        /**
         * Same as the no-argument form but with caller-chosen XmlOptions; the no-argument form is
         * exactly this call with null.
         */
        public static org.welnetia.gateway.server.config.june2016.LoginModulesType newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (org.welnetia.gateway.server.config.june2016.LoginModulesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( org.welnetia.gateway.server.config.june2016.LoginModulesType.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static org.welnetia.gateway.server.config.june2016.LoginModulesType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // The whole string is parsed as XML and bound to this type. Text that is not well-formed
          // XML ends in XmlException, and the login-module children it contains are then readable
          // through getLoginModuleArray in the order they appeared.
          return (org.welnetia.gateway.server.config.june2016.LoginModulesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, org.welnetia.gateway.server.config.june2016.LoginModulesType.type, null );
        }
        
        /**
         * Each parse overload that takes options passes them through unchanged, and its shorter
         * sibling differs only by passing null in their place.
         */
        public static org.welnetia.gateway.server.config.june2016.LoginModulesType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (org.welnetia.gateway.server.config.june2016.LoginModulesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, org.welnetia.gateway.server.config.june2016.LoginModulesType.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static org.welnetia.gateway.server.config.june2016.LoginModulesType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The loader opens and reads the file, so an unreadable file gives IOException while
          // malformed content gives XmlException.
          return (org.welnetia.gateway.server.config.june2016.LoginModulesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, org.welnetia.gateway.server.config.june2016.LoginModulesType.type, null );
        }
        
        public static org.welnetia.gateway.server.config.june2016.LoginModulesType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.welnetia.gateway.server.config.june2016.LoginModulesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, org.welnetia.gateway.server.config.june2016.LoginModulesType.type, options );
        }
        
        /**
         * Fetches the document from the URL before parsing, so network or access failures reach
         * the caller as IOException.
         */
        public static org.welnetia.gateway.server.config.june2016.LoginModulesType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.welnetia.gateway.server.config.june2016.LoginModulesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, org.welnetia.gateway.server.config.june2016.LoginModulesType.type, null );
        }
        
        public static org.welnetia.gateway.server.config.june2016.LoginModulesType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.welnetia.gateway.server.config.june2016.LoginModulesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, org.welnetia.gateway.server.config.june2016.LoginModulesType.type, options );
        }
        
        /**
         * Bytes from the stream are decoded by the XML parser, which can honour the encoding named
         * in the XML declaration.
         */
        public static org.welnetia.gateway.server.config.june2016.LoginModulesType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.welnetia.gateway.server.config.june2016.LoginModulesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, org.welnetia.gateway.server.config.june2016.LoginModulesType.type, null );
        }
        
        public static org.welnetia.gateway.server.config.june2016.LoginModulesType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.welnetia.gateway.server.config.june2016.LoginModulesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, org.welnetia.gateway.server.config.june2016.LoginModulesType.type, options );
        }
        
        /**
         * A Reader already delivers characters, so any encoding named in the XML declaration plays
         * no part in decoding here.
         */
        public static org.welnetia.gateway.server.config.june2016.LoginModulesType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.welnetia.gateway.server.config.june2016.LoginModulesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, org.welnetia.gateway.server.config.june2016.LoginModulesType.type, null );
        }
        
        public static org.welnetia.gateway.server.config.june2016.LoginModulesType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.welnetia.gateway.server.config.june2016.LoginModulesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, org.welnetia.gateway.server.config.june2016.LoginModulesType.type, options );
        }
        
        /**
         * Reads XML events from a StAX reader rather than raw text; unlike the stream and file
         * forms, no IOException is declared.
         */
        public static org.welnetia.gateway.server.config.june2016.LoginModulesType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (org.welnetia.gateway.server.config.june2016.LoginModulesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, org.welnetia.gateway.server.config.june2016.LoginModulesType.type, null );
        }
        
        public static org.welnetia.gateway.server.config.june2016.LoginModulesType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (org.welnetia.gateway.server.config.june2016.LoginModulesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, org.welnetia.gateway.server.config.june2016.LoginModulesType.type, options );
        }
        
        /**
         * Binds XML already held as a DOM node, so there is no text to parse; only XmlException is
         * declared.
         */
        public static org.welnetia.gateway.server.config.june2016.LoginModulesType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (org.welnetia.gateway.server.config.june2016.LoginModulesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, org.welnetia.gateway.server.config.june2016.LoginModulesType.type, null );
        }
        
        public static org.welnetia.gateway.server.config.june2016.LoginModulesType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (org.welnetia.gateway.server.config.june2016.LoginModulesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, org.welnetia.gateway.server.config.june2016.LoginModulesType.type, options );
        }
        
        /**
         * Reads from the XMLBeans XMLInputStream interface; errors from that stream arrive as its
         * own XMLStreamException alongside XmlException.
         */
        public static org.welnetia.gateway.server.config.june2016.LoginModulesType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (org.welnetia.gateway.server.config.june2016.LoginModulesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, org.welnetia.gateway.server.config.june2016.LoginModulesType.type, null );
        }
        
        public static org.welnetia.gateway.server.config.june2016.LoginModulesType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (org.welnetia.gateway.server.config.june2016.LoginModulesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, org.welnetia.gateway.server.config.june2016.LoginModulesType.type, options );
        }
        
        /**
         * Returns a stream, not a LoginModulesType: it wraps xis so that the events read through
         * it are checked against this type as they pass.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, org.welnetia.gateway.server.config.june2016.LoginModulesType.type, null );
        }
        
        /**
         * Options form of the wrapper above; the plain form passes null.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, org.welnetia.gateway.server.config.june2016.LoginModulesType.type, options );
        }
        
        /**
         * With the only constructor private and the class final, Factory cannot be instantiated or
         * subclassed, which leaves just its static methods.
         */
        private Factory() { } // No instance of this class allowed
    }
}
