package com.welnetia.gateway.server.config.excalibur;

/**
 * An XML RealmType.
 *
 * This is a complex type.
 */
public interface RealmType extends org.apache.xmlbeans.XmlObject
{
    /**
     * Uses fully qualified XmlBeans names throughout, but resolves from the same type system as
     * its sibling types. If this handle is renamed or missing, initialising the interface fails.
     * "name" has no isSet or unset pair, unlike "description", so it is handled as always present.
     * The "user-principal-class" and "login-module" lists are index-based. Indexes passed to get,
     * set, insert or remove must lie within the current size, and inserting shifts later entries
     * up by one. For example, with 2 login modules, insertNewLoginModule(0) leaves the previous
     * first module at index 1.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(RealmType.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle("realmtype675atype");
    
    /**
     * Gets the "name" element
     */
    java.lang.String getName();
    
    /**
     * Gets (as xml) the "name" element
     */
    com.welnetia.gateway.server.config.excalibur.CollapsedString xgetName();
    
    /**
     * Sets the "name" element
     */
    void setName(java.lang.String name);
    
    /**
     * Sets (as xml) the "name" element
     */
    void xsetName(com.welnetia.gateway.server.config.excalibur.CollapsedString name);
    
    /**
     * Gets the "description" element
     */
    java.lang.String getDescription();
    
    /**
     * Gets (as xml) the "description" element
     */
    com.welnetia.gateway.server.config.excalibur.CollapsedString xgetDescription();
    
    /**
     * True if has "description" element
     */
    boolean isSetDescription();
    
    /**
     * Sets the "description" element
     */
    void setDescription(java.lang.String description);
    
    /**
     * Sets (as xml) the "description" element
     */
    void xsetDescription(com.welnetia.gateway.server.config.excalibur.CollapsedString description);
    
    /**
     * Unsets the "description" element
     */
    void unsetDescription();
    
    /**
     * Gets array of all "user-principal-class" elements
     */
    java.lang.String[] getUserPrincipalClassArray();
    
    /**
     * Gets ith "user-principal-class" element
     */
    java.lang.String getUserPrincipalClassArray(int i);
    
    /**
     * Gets (as xml) array of all "user-principal-class" elements
     */
    com.welnetia.gateway.server.config.excalibur.CollapsedString[] xgetUserPrincipalClassArray();
    
    /**
     * Gets (as xml) ith "user-principal-class" element
     */
    com.welnetia.gateway.server.config.excalibur.CollapsedString xgetUserPrincipalClassArray(int i);
    
    /**
     * Number of "user-principal-class" element
     */
    int sizeOfUserPrincipalClassArray();
    
    /**
     * Sets array of all "user-principal-class" elements
     */
    void setUserPrincipalClassArray(java.lang.String[] userPrincipalClassArray);
    
    /**
     * Sets ith "user-principal-class" element
     */
    void setUserPrincipalClassArray(int i, java.lang.String userPrincipalClass);
    
    /**
     * Sets (as xml) array of all "user-principal-class" elements
     */
    void xsetUserPrincipalClassArray(com.welnetia.gateway.server.config.excalibur.CollapsedString[] userPrincipalClassArray);
    
    /**
     * Sets (as xml) ith "user-principal-class" element
     */
    void xsetUserPrincipalClassArray(int i, com.welnetia.gateway.server.config.excalibur.CollapsedString userPrincipalClass);
    
    /**
     * Inserts the value as the ith "user-principal-class" element
     */
    void insertUserPrincipalClass(int i, java.lang.String userPrincipalClass);
    
    /**
     * Appends the value as the last "user-principal-class" element
     */
    void addUserPrincipalClass(java.lang.String userPrincipalClass);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "user-principal-class" element
     */
    com.welnetia.gateway.server.config.excalibur.CollapsedString insertNewUserPrincipalClass(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "user-principal-class" element
     */
    com.welnetia.gateway.server.config.excalibur.CollapsedString addNewUserPrincipalClass();
    
    /**
     * Removes the ith "user-principal-class" element
     */
    void removeUserPrincipalClass(int i);
    
    /**
     * Gets array of all "login-module" elements
     */
    com.welnetia.gateway.server.config.excalibur.LoginModuleType[] getLoginModuleArray();
    
    /**
     * Gets ith "login-module" element
     */
    com.welnetia.gateway.server.config.excalibur.LoginModuleType getLoginModuleArray(int i);
    
    /**
     * Number of "login-module" element
     */
    int sizeOfLoginModuleArray();
    
    /**
     * Sets array of all "login-module" elements
     */
    void setLoginModuleArray(com.welnetia.gateway.server.config.excalibur.LoginModuleType[] loginModuleArray);
    
    /**
     * Sets ith "login-module" element
     */
    void setLoginModuleArray(int i, com.welnetia.gateway.server.config.excalibur.LoginModuleType loginModule);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "login-module" element
     */
    com.welnetia.gateway.server.config.excalibur.LoginModuleType insertNewLoginModule(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "login-module" element
     */
    com.welnetia.gateway.server.config.excalibur.LoginModuleType addNewLoginModule();
    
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
         * Creates an empty realm. Both lists have size zero and "description" is unset.
         */
        public static com.welnetia.gateway.server.config.excalibur.RealmType newInstance() {
          // The cast depends on requesting this interface's own SchemaType.
          return (com.welnetia.gateway.server.config.excalibur.RealmType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.welnetia.gateway.server.config.excalibur.RealmType.type, null );
        }
        
        /**
         * Options are passed through unchanged. Null acts as defaults.
         */
        public static com.welnetia.gateway.server.config.excalibur.RealmType newInstance( org.apache.xmlbeans.XmlOptions options ) {
          return (com.welnetia.gateway.server.config.excalibur.RealmType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.welnetia.gateway.server.config.excalibur.RealmType.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.welnetia.gateway.server.config.excalibur.RealmType parse( java.lang.String xmlAsString ) throws org.apache.xmlbeans.XmlException {
          // Parses XML text through the thread context class loader. Malformed text is thrown as
          // XmlException.
          return (com.welnetia.gateway.server.config.excalibur.RealmType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.welnetia.gateway.server.config.excalibur.RealmType.type, null );
        }
        
        /**
         * Text variant with caller options.
         */
        public static com.welnetia.gateway.server.config.excalibur.RealmType parse( java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException {
          return (com.welnetia.gateway.server.config.excalibur.RealmType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.welnetia.gateway.server.config.excalibur.RealmType.type, options );
        }
        
        /** @param file the file which holds the xml document */
        public static com.welnetia.gateway.server.config.excalibur.RealmType parse( java.io.File file ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // File read failures are IOException. Content errors are XmlException.
          return (com.welnetia.gateway.server.config.excalibur.RealmType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.welnetia.gateway.server.config.excalibur.RealmType.type, null );
        }
        
        /**
         * File variant with caller options.
         */
        public static com.welnetia.gateway.server.config.excalibur.RealmType parse( java.io.File file, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.welnetia.gateway.server.config.excalibur.RealmType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.welnetia.gateway.server.config.excalibur.RealmType.type, options );
        }
        
        /** @param u the URL which holds the xml document */
        public static com.welnetia.gateway.server.config.excalibur.RealmType parse( java.net.URL u ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The URL is opened here, so access failures come back as IOException.
          return (com.welnetia.gateway.server.config.excalibur.RealmType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.welnetia.gateway.server.config.excalibur.RealmType.type, null );
        }
        
        /**
         * URL variant with caller options.
         */
        public static com.welnetia.gateway.server.config.excalibur.RealmType parse( java.net.URL u, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.welnetia.gateway.server.config.excalibur.RealmType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.welnetia.gateway.server.config.excalibur.RealmType.type, options );
        }
        
        /** @param is the InputStream which holds the xml document */
        public static com.welnetia.gateway.server.config.excalibur.RealmType parse( java.io.InputStream is ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the stream from its current position. The caller keeps ownership of it.
          return (com.welnetia.gateway.server.config.excalibur.RealmType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.welnetia.gateway.server.config.excalibur.RealmType.type, null );
        }
        
        public static com.welnetia.gateway.server.config.excalibur.RealmType parse( java.io.InputStream is, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Stream variant with caller options.
          return (com.welnetia.gateway.server.config.excalibur.RealmType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.welnetia.gateway.server.config.excalibur.RealmType.type, options );
        }
        
        /** @param r the Reader which holds the xml document */
        public static com.welnetia.gateway.server.config.excalibur.RealmType parse( java.io.Reader r ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Decoding is left to the Reader.
          return (com.welnetia.gateway.server.config.excalibur.RealmType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.welnetia.gateway.server.config.excalibur.RealmType.type, null );
        }
        
        public static com.welnetia.gateway.server.config.excalibur.RealmType parse( java.io.Reader r, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reader variant with caller options.
          return (com.welnetia.gateway.server.config.excalibur.RealmType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.welnetia.gateway.server.config.excalibur.RealmType.type, options );
        }
        
        public static com.welnetia.gateway.server.config.excalibur.RealmType parse( javax.xml.stream.XMLStreamReader sr ) throws org.apache.xmlbeans.XmlException {
          // Builds the realm from StAX events. Errors are reported as XmlException.
          return (com.welnetia.gateway.server.config.excalibur.RealmType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.welnetia.gateway.server.config.excalibur.RealmType.type, null );
        }
        
        public static com.welnetia.gateway.server.config.excalibur.RealmType parse( javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException {
          // StAX variant with caller options.
          return (com.welnetia.gateway.server.config.excalibur.RealmType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.welnetia.gateway.server.config.excalibur.RealmType.type, options );
        }
        
        public static com.welnetia.gateway.server.config.excalibur.RealmType parse( org.w3c.dom.Node node ) throws org.apache.xmlbeans.XmlException {
          // Builds the realm from an existing DOM node.
          return (com.welnetia.gateway.server.config.excalibur.RealmType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.welnetia.gateway.server.config.excalibur.RealmType.type, null );
        }
        
        public static com.welnetia.gateway.server.config.excalibur.RealmType parse( org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException {
          // DOM variant with caller options.
          return (com.welnetia.gateway.server.config.excalibur.RealmType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.welnetia.gateway.server.config.excalibur.RealmType.type, options );
        }
        
        public static com.welnetia.gateway.server.config.excalibur.RealmType parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Older XmlBeans stream interface; XMLStreamException is possible too.
          return (com.welnetia.gateway.server.config.excalibur.RealmType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.welnetia.gateway.server.config.excalibur.RealmType.type, null );
        }
        
        public static com.welnetia.gateway.server.config.excalibur.RealmType parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Older-stream variant with caller options.
          return (com.welnetia.gateway.server.config.excalibur.RealmType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.welnetia.gateway.server.config.excalibur.RealmType.type, options );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // The wrapping stream validates against this type only while it is being read.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.welnetia.gateway.server.config.excalibur.RealmType.type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Validating stream with caller options.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.welnetia.gateway.server.config.excalibur.RealmType.type, options );
        }
        
        /**
         * The private constructor keeps Factory static-only.
         */
        private Factory() { } // No instance of this class allowed
    }
}
