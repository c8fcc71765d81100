package com.welnetia.gateway.server.config.sep2012;

/**
 * An XML AuthorizationConstraintType.
 */
public interface AuthorizationConstraintType extends org.apache.xmlbeans.XmlObject
{
    /**
     * Resolved once when the interface is first loaded, from the compiled schema type system found
     * through this interface's own class loader. Every Factory method below passes this handle, so
     * a failure to resolve it surfaces as an initialization error on first use of the interface.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(AuthorizationConstraintType.class.getClassLoader(), 
"schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle("authorizationconstrainttype8bfatype");
    
    /**
     * Gets array of all "require-role" elements
     */
    java.lang.String[] getRequireRoleArray();
    
    /**
     * Gets ith "require-role" element
     */
    java.lang.String getRequireRoleArray(int i);
    
    /**
     * Gets (as xml) array of all "require-role" elements
     */
    org.apache.xmlbeans.XmlString[] xgetRequireRoleArray();
    
    /**
     * Gets (as xml) ith "require-role" element
     */
    org.apache.xmlbeans.XmlString xgetRequireRoleArray(int i);
    
    /**
     * Returns number of "require-role" element
     */
    int sizeOfRequireRoleArray();
    
    /**
     * Sets array of all "require-role" element
     */
    void setRequireRoleArray(java.lang.String[] requireRoleArray);
    
    /**
     * Sets ith "require-role" element
     */
    void setRequireRoleArray(int i, java.lang.String requireRole);
    
    /**
     * Sets (as xml) array of all "require-role" element
     */
    void xsetRequireRoleArray(org.apache.xmlbeans.XmlString[] requireRoleArray);
    
    /**
     * Sets (as xml) ith "require-role" element
     */
    void xsetRequireRoleArray(int i, org.apache.xmlbeans.XmlString requireRole);
    
    /**
     * Inserts the value as the ith "require-role" element
     */
    void insertRequireRole(int i, java.lang.String requireRole);
    
    /**
     * Appends the value as the last "require-role" element
     */
    void addRequireRole(java.lang.String requireRole);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "require-role" element
     */
    org.apache.xmlbeans.XmlString insertNewRequireRole(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "require-role" element
     */
    org.apache.xmlbeans.XmlString addNewRequireRole();
    
    /**
     * Removes the ith "require-role" element
     */
    void removeRequireRole(int i);
    
    /**
     * Gets array of all "require-valid-user" elements
     */
    com.welnetia.gateway.server.config.sep2012.AuthorizationConstraintType.RequireValidUser[] getRequireValidUserArray();
    
    /**
     * Gets ith "require-valid-user" element
     */
    com.welnetia.gateway.server.config.sep2012.AuthorizationConstraintType.RequireValidUser getRequireValidUserArray(int i);
    
    /**
     * Returns number of "require-valid-user" element
     */
    int sizeOfRequireValidUserArray();
    
    /**
     * Sets array of all "require-valid-user" element
     */
    void setRequireValidUserArray(com.welnetia.gateway.server.config.sep2012.AuthorizationConstraintType.RequireValidUser[] requireValidUserArray);
    
    /**
     * Sets ith "require-valid-user" element
     */
    void setRequireValidUserArray(int i, com.welnetia.gateway.server.config.sep2012.AuthorizationConstraintType.RequireValidUser requireValidUser);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "require-valid-user" element
     */
    com.welnetia.gateway.server.config.sep2012.AuthorizationConstraintType.RequireValidUser insertNewRequireValidUser(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "require-valid-user" element
     */
    com.welnetia.gateway.server.config.sep2012.AuthorizationConstraintType.RequireValidUser addNewRequireValidUser();
    
    /**
     * Removes the ith "require-valid-user" element
     */
    void removeRequireValidUser(int i);
    
    /**
     * An XML require-valid-user.
     */
    public interface RequireValidUser extends org.apache.xmlbeans.XmlObject
    {
        /**
         * Handle for the anonymous element type of "require-valid-user", resolved from the same
         * schema type system as the enclosing type. It is kept apart from the outer handle so
         * instances created here validate as the nested element and not as the constraint.
         */
        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(RequireValidUser.class.getClassLoader(), 
"schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle("requirevaliduser74faelemtype");
        
        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        
        public static final class Factory
        {
            /**
             * Creates an unattached, empty require-valid-user instance through the context type
             * loader. Pass it to setRequireValidUserArray, or use addNewRequireValidUser on a
             * parent when the element must live inside an existing document.
             */
            public static com.welnetia.gateway.server.config.sep2012.AuthorizationConstraintType.RequireValidUser newInstance() {
              return (com.welnetia.gateway.server.config.sep2012.AuthorizationConstraintType.RequireValidUser) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
            
            /**
             * Same as the no-argument form, but the options are passed through to the loader. A
             * null options value behaves exactly like the no-argument overload, which passes null
             * itself.
             */
            public static com.welnetia.gateway.server.config.sep2012.AuthorizationConstraintType.RequireValidUser newInstance(org.apache.xmlbeans.XmlOptions options) {
              return (com.welnetia.gateway.server.config.sep2012.AuthorizationConstraintType.RequireValidUser) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
            
            /**
             * The private constructor keeps this holder purely static, so instances come only from
             * the loader and are never constructed directly.
             */
            private Factory() { } // No instance of this class allowed
        }
    }
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates a new empty constraint of this schema type. Both repeating children,
         * require-role and require-valid-user, start with size zero until values are added.
         */
        public static com.welnetia.gateway.server.config.sep2012.AuthorizationConstraintType newInstance() {
          return (com.welnetia.gateway.server.config.sep2012.AuthorizationConstraintType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Options are handed unchanged to the context type loader; the overload without options
         * passes null.
         */
        public static com.welnetia.gateway.server.config.sep2012.AuthorizationConstraintType newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.welnetia.gateway.server.config.sep2012.AuthorizationConstraintType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.welnetia.gateway.server.config.sep2012.AuthorizationConstraintType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the string against this type and returns the cast result. Input that cannot be
          // parsed raises XmlException rather than returning null.
          return (com.welnetia.gateway.server.config.sep2012.AuthorizationConstraintType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.welnetia.gateway.server.config.sep2012.AuthorizationConstraintType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Same parse as above, with the caller's options passed through to the loader.
          return (com.welnetia.gateway.server.config.sep2012.AuthorizationConstraintType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.welnetia.gateway.server.config.sep2012.AuthorizationConstraintType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads and parses the file. Read failures surface as IOException and content failures
          // as XmlException.
          return (com.welnetia.gateway.server.config.sep2012.AuthorizationConstraintType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        /** @param file the file from which to load an xml document */
        public static com.welnetia.gateway.server.config.sep2012.AuthorizationConstraintType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // File parse with caller-supplied options forwarded to the loader.
          return (com.welnetia.gateway.server.config.sep2012.AuthorizationConstraintType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        /** @param u the URL from which to load an xml document */
        public static com.welnetia.gateway.server.config.sep2012.AuthorizationConstraintType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Opens and parses the resource at the URL. Access problems throw IOException.
          return (com.welnetia.gateway.server.config.sep2012.AuthorizationConstraintType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        /** @param u the URL from which to load an xml document */
        public static com.welnetia.gateway.server.config.sep2012.AuthorizationConstraintType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // URL parse with options forwarded unchanged.
          return (com.welnetia.gateway.server.config.sep2012.AuthorizationConstraintType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        /** @param is the InputStream from which to load an xml document */
        public static com.welnetia.gateway.server.config.sep2012.AuthorizationConstraintType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses from the stream. This method neither opens the stream nor closes it, so the
          // caller keeps ownership.
          return (com.welnetia.gateway.server.config.sep2012.AuthorizationConstraintType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        /** @param is the InputStream from which to load an xml document */
        public static com.welnetia.gateway.server.config.sep2012.AuthorizationConstraintType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Stream parse with options. Stream ownership stays with the caller here as well.
          return (com.welnetia.gateway.server.config.sep2012.AuthorizationConstraintType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        /** @param r the Reader from which to load an xml document */
        public static com.welnetia.gateway.server.config.sep2012.AuthorizationConstraintType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses character data from the reader, which is left for the caller to close.
          return (com.welnetia.gateway.server.config.sep2012.AuthorizationConstraintType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        /** @param r the Reader from which to load an xml document */
        public static com.welnetia.gateway.server.config.sep2012.AuthorizationConstraintType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reader parse with options forwarded to the loader.
          return (com.welnetia.gateway.server.config.sep2012.AuthorizationConstraintType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        /** @param sr an XMLStreamReader to use as the source of events for the parser */
        public static com.welnetia.gateway.server.config.sep2012.AuthorizationConstraintType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Builds the object from StAX events, starting at the reader's current position.
          return (com.welnetia.gateway.server.config.sep2012.AuthorizationConstraintType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        /** @param sr an XMLStreamReader to use as the source of events for the parser */
        public static com.welnetia.gateway.server.config.sep2012.AuthorizationConstraintType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // StAX parse with caller options.
          return (com.welnetia.gateway.server.config.sep2012.AuthorizationConstraintType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        /** @param node the Node to use as the source of events for the parser */
        public static com.welnetia.gateway.server.config.sep2012.AuthorizationConstraintType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Builds the object from an existing DOM node.
          return (com.welnetia.gateway.server.config.sep2012.AuthorizationConstraintType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        /** @param node the Node to use as the source of events for the parser */
        public static com.welnetia.gateway.server.config.sep2012.AuthorizationConstraintType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // DOM parse with options forwarded unchanged.
          return (com.welnetia.gateway.server.config.sep2012.AuthorizationConstraintType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /** @param xis an XMLInputStream to use as the source of events for the parser */
        public static com.welnetia.gateway.server.config.sep2012.AuthorizationConstraintType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Parses from the XmlBeans XMLInputStream API, which declares its own XMLStreamException
          // in addition to XmlException.
          return (com.welnetia.gateway.server.config.sep2012.AuthorizationConstraintType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        /** @param xis an XMLInputStream to use as the source of events for the parser */
        public static com.welnetia.gateway.server.config.sep2012.AuthorizationConstraintType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // XMLInputStream parse with options.
          return (com.welnetia.gateway.server.config.sep2012.AuthorizationConstraintType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /** @param xis the XMLInputStream to wrap with validation */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Wraps the stream so its events are validated against this schema type as they are
          // read. No object is built.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        /** @param xis the XMLInputStream to wrap with validation */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Validating wrapper with options passed through to the loader.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * The private constructor keeps the factory static-only.
         */
        private Factory() { } // No instance of this class allowed
    }
}
