/*
 * Describes a login-module configuration element of schema type KeystoreLoginModuleType as an
 * XmlBeans interface that extends LoginModuleType and adds only accessors for a "type" attribute
 * to what it inherits. The attribute can be read and written as a plain string through getType and
 * setType, or as a CollapsedString XML value through xgetType and xsetType. Instances are created
 * empty or loaded from XML only through the nested Factory, and every Factory method hands the
 * static type constant to the thread's context type loader and casts the result back to this
 * interface.
 */
package com.welnetia.gateway.server.config.sep2012;

/**
 * This is a complex type.
 */
public interface KeystoreLoginModuleType extends LoginModuleType
{
    /**
     * Holds the schema type object, looked up by handle in the named type system through this
     * interface's class loader when the interface is initialized. Despite the shared name, it has
     * nothing to do with the "type" attribute value that getType returns.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(KeystoreLoginModuleType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle("keystoreloginmoduletypebabdtype");
    
    /**
     * Gets the "type" attribute
     */
    java.lang.String getType();
    
    /**
     * Gets (as xml) the "type" attribute
     */
    com.welnetia.gateway.server.config.sep2012.CollapsedString xgetType();
    
    /**
     * Sets the "type" attribute
     */
    void setType(java.lang.String type);
    
    /**
     * Sets (as xml) the "type" attribute
     */
    void xsetType(com.welnetia.gateway.server.config.sep2012.CollapsedString type);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory
    {
        /**
         * Returns a new instance bound to this schema type, with no "type" attribute set; null
         * options mean XmlBeans defaults.
         */
        public static com.welnetia.gateway.server.config.sep2012.KeystoreLoginModuleType newInstance() {
          // The loader comes from the thread's context class loader, which may not be the loader
          // that resolved the type constant; the cast throws ClassCastException if the loader
          // returns anything that does not implement this interface.
          return (com.welnetia.gateway.server.config.sep2012.KeystoreLoginModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.welnetia.gateway.server.config.sep2012.KeystoreLoginModuleType.type, null );
        }
        
        /**
         * Passing null options here makes exactly the call that newInstance() makes.
         */
        public static com.welnetia.gateway.server.config.sep2012.KeystoreLoginModuleType newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.welnetia.gateway.server.config.sep2012.KeystoreLoginModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.welnetia.gateway.server.config.sep2012.KeystoreLoginModuleType.type, options );
        }
        
        /**
         * Parses XML text held in memory; content that cannot be parsed raises XmlException, and
         * no IOException is declared because no outside source is read.
         */
        public static com.welnetia.gateway.server.config.sep2012.KeystoreLoginModuleType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          return (com.welnetia.gateway.server.config.sep2012.KeystoreLoginModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.welnetia.gateway.server.config.sep2012.KeystoreLoginModuleType.type, null );
        }
        /**
         * Each options overload forwards the caller's XmlOptions as given, and the matching
         * one-argument overload passes null, so parse(x) and parse(x, null) make the same call.
         */
        public static com.welnetia.gateway.server.config.sep2012.KeystoreLoginModuleType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.welnetia.gateway.server.config.sep2012.KeystoreLoginModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.welnetia.gateway.server.config.sep2012.KeystoreLoginModuleType.type, options );
        }
        
        /**
         * Problems reaching or reading the file raise IOException, which is kept apart from
         * XmlException for bad content.
         */
        public static com.welnetia.gateway.server.config.sep2012.KeystoreLoginModuleType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.welnetia.gateway.server.config.sep2012.KeystoreLoginModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.welnetia.gateway.server.config.sep2012.KeystoreLoginModuleType.type, null );
        }
        public static com.welnetia.gateway.server.config.sep2012.KeystoreLoginModuleType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.welnetia.gateway.server.config.sep2012.KeystoreLoginModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.welnetia.gateway.server.config.sep2012.KeystoreLoginModuleType.type, options );
        }
        
        /**
         * Opening or reading the URL can fail with IOException, separate from XmlException for
         * content that cannot be parsed.
         */
        public static com.welnetia.gateway.server.config.sep2012.KeystoreLoginModuleType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.welnetia.gateway.server.config.sep2012.KeystoreLoginModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.welnetia.gateway.server.config.sep2012.KeystoreLoginModuleType.type, null );
        }
        public static com.welnetia.gateway.server.config.sep2012.KeystoreLoginModuleType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.welnetia.gateway.server.config.sep2012.KeystoreLoginModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.welnetia.gateway.server.config.sep2012.KeystoreLoginModuleType.type, options );
        }
        
        /**
         * Takes byte input, so the parser works out the character encoding from the bytes, which
         * the Reader form below cannot do.
         */
        public static com.welnetia.gateway.server.config.sep2012.KeystoreLoginModuleType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.welnetia.gateway.server.config.sep2012.KeystoreLoginModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.welnetia.gateway.server.config.sep2012.KeystoreLoginModuleType.type, null );
        }
        public static com.welnetia.gateway.server.config.sep2012.KeystoreLoginModuleType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.welnetia.gateway.server.config.sep2012.KeystoreLoginModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.welnetia.gateway.server.config.sep2012.KeystoreLoginModuleType.type, options );
        }
        
        /**
         * The Reader supplies characters that are already decoded, so the caller's reader, not the
         * XML declaration, decides the encoding.
         */
        public static com.welnetia.gateway.server.config.sep2012.KeystoreLoginModuleType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.welnetia.gateway.server.config.sep2012.KeystoreLoginModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.welnetia.gateway.server.config.sep2012.KeystoreLoginModuleType.type, null );
        }
        public static com.welnetia.gateway.server.config.sep2012.KeystoreLoginModuleType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.welnetia.gateway.server.config.sep2012.KeystoreLoginModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.welnetia.gateway.server.config.sep2012.KeystoreLoginModuleType.type, options );
        }
        
        /**
         * StAX input declares only XmlException, as the String and DOM forms do.
         */
        public static com.welnetia.gateway.server.config.sep2012.KeystoreLoginModuleType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (com.welnetia.gateway.server.config.sep2012.KeystoreLoginModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.welnetia.gateway.server.config.sep2012.KeystoreLoginModuleType.type, null );
        }
        public static com.welnetia.gateway.server.config.sep2012.KeystoreLoginModuleType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.welnetia.gateway.server.config.sep2012.KeystoreLoginModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.welnetia.gateway.server.config.sep2012.KeystoreLoginModuleType.type, options );
        }
        
        /**
         * Accepts a DOM node already in memory; only XmlException is declared.
         */
        public static com.welnetia.gateway.server.config.sep2012.KeystoreLoginModuleType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (com.welnetia.gateway.server.config.sep2012.KeystoreLoginModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.welnetia.gateway.server.config.sep2012.KeystoreLoginModuleType.type, null );
        }
        public static com.welnetia.gateway.server.config.sep2012.KeystoreLoginModuleType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.welnetia.gateway.server.config.sep2012.KeystoreLoginModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.welnetia.gateway.server.config.sep2012.KeystoreLoginModuleType.type, options );
        }
        
        /**
         * Uses the XmlBeans XMLInputStream type instead of StAX, which is why XMLStreamException
         * is declared as well.
         */
        public static com.welnetia.gateway.server.config.sep2012.KeystoreLoginModuleType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.welnetia.gateway.server.config.sep2012.KeystoreLoginModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.welnetia.gateway.server.config.sep2012.KeystoreLoginModuleType.type, null );
        }
        public static com.welnetia.gateway.server.config.sep2012.KeystoreLoginModuleType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.welnetia.gateway.server.config.sep2012.KeystoreLoginModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.welnetia.gateway.server.config.sep2012.KeystoreLoginModuleType.type, options );
        }
        
        /**
         * Returns a wrapper that validates the stream's events against this schema type as they
         * pass through, instead of building an object.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.welnetia.gateway.server.config.sep2012.KeystoreLoginModuleType.type, null );
        }
        /**
         * Builds the same wrapper with options chosen by the caller; the one-argument form above
         * passes null.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.welnetia.gateway.server.config.sep2012.KeystoreLoginModuleType.type, options );
        }
        
        /**
         * The private constructor stops Factory from being instantiated outside this class, so
         * only its static methods are used.
         */
        private Factory() { } // No instance of this class allowed
    }
}
