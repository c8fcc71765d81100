/*
 * Gives typed XMLBeans access to an authorization constraint, a complex type holding a repeated
 * require-role string element and a repeated require-valid-user element whose own type is the
 * nested RequireValidUser. Each repeated element is handled through one family of accessors:
 * whole-array get and set, per-index get and set, a size count, insert, append and remove. The
 * x-prefixed forms of these accessors work with XmlString values instead of plain Java strings.
 * Both interfaces carry a static type field that binds them to a compiled schema type. Each nested
 * Factory hands that field to the context type loader to create or parse instances, so every entry
 * point depends on that field resolving first.
 */
package org.welnetia.gateway.server.config.june2016;

/**
 * An XML AuthorizationConstraintType.
 *
 * This is a complex type.
 */
public interface AuthorizationConstraintType extends org.apache.xmlbeans.XmlObject
{
    /**
     * Resolved when the interface is first initialized: the class loader that loaded this
     * interface is asked for the compiled schema type system stored under the given name, and
     * resolveHandle then picks this complex type out of it by its handle. Every Factory method
     * below passes this field to the loader, so they all depend on this lookup succeeding.
     * RequireValidUser resolves its own type from the same type system name.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(AuthorizationConstraintType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle("authorizationconstrainttypedbd6type");
    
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
    org.welnetia.gateway.server.config.june2016.AuthorizationConstraintType.RequireValidUser[] getRequireValidUserArray();
    
    /**
     * Gets ith "require-valid-user" element
     */
    org.welnetia.gateway.server.config.june2016.AuthorizationConstraintType.RequireValidUser getRequireValidUserArray(int i);
    
    /**
     * Returns number of "require-valid-user" element
     */
    int sizeOfRequireValidUserArray();
    
    /**
     * Sets array of all "require-valid-user" element
     */
    void setRequireValidUserArray(org.welnetia.gateway.server.config.june2016.AuthorizationConstraintType.RequireValidUser[] requireValidUserArray);
    
    /**
     * Sets ith "require-valid-user" element
     */
    void setRequireValidUserArray(int i, org.welnetia.gateway.server.config.june2016.AuthorizationConstraintType.RequireValidUser requireValidUser);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "require-valid-user" element
     */
    org.welnetia.gateway.server.config.june2016.AuthorizationConstraintType.RequireValidUser insertNewRequireValidUser(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "require-valid-user" element
     */
    org.welnetia.gateway.server.config.june2016.AuthorizationConstraintType.RequireValidUser addNewRequireValidUser();
    
    /**
     * Removes the ith "require-valid-user" element
     */
    void removeRequireValidUser(int i);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates a new instance of this schema type through the type loader tied to the current
         * thread's context class loader, passing null options so the loader's defaults apply.
         */
        public static org.welnetia.gateway.server.config.june2016.AuthorizationConstraintType newInstance() {
          // The downcast is not checked by the compiler; it relies on the loader returning an
          // object of the schema type named by the type field.
          return (org.welnetia.gateway.server.config.june2016.AuthorizationConstraintType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( org.welnetia.gateway.server.config.june2016.AuthorizationConstraintType.type, null ); }
        
        /**
         * Same creation path as the no-argument form, except that the caller's options reach the
         * loader in place of null.
         */
        public static org.welnetia.gateway.server.config.june2016.AuthorizationConstraintType newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (org.welnetia.gateway.server.config.june2016.AuthorizationConstraintType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( org.welnetia.gateway.server.config.june2016.AuthorizationConstraintType.type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static org.welnetia.gateway.server.config.june2016.AuthorizationConstraintType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the entire string as XML of this schema type; syntax errors and other load
          // failures are reported through the declared XmlException.
          return (org.welnetia.gateway.server.config.june2016.AuthorizationConstraintType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, org.welnetia.gateway.server.config.june2016.AuthorizationConstraintType.type, null ); }
        
        /**
         * Calling this with null options gives the same result as the one-argument form, because
         * that form passes exactly null to the same loader call.
         */
        public static org.welnetia.gateway.server.config.june2016.AuthorizationConstraintType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (org.welnetia.gateway.server.config.june2016.AuthorizationConstraintType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, org.welnetia.gateway.server.config.june2016.AuthorizationConstraintType.type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static org.welnetia.gateway.server.config.june2016.AuthorizationConstraintType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the file and parses its contents as this type, so callers handle two kinds of
          // failure: IOException when the file cannot be read and XmlException when its XML cannot
          // be loaded.
          return (org.welnetia.gateway.server.config.june2016.AuthorizationConstraintType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, org.welnetia.gateway.server.config.june2016.AuthorizationConstraintType.type, null ); }
        
        public static org.welnetia.gateway.server.config.june2016.AuthorizationConstraintType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.welnetia.gateway.server.config.june2016.AuthorizationConstraintType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, org.welnetia.gateway.server.config.june2016.AuthorizationConstraintType.type, options ); }
        
        /**
         * Loads the XML from the given URL and parses it as this type; the URL is not checked
         * here, so a location that cannot be read surfaces through the declared IOException.
         */
        public static org.welnetia.gateway.server.config.june2016.AuthorizationConstraintType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.welnetia.gateway.server.config.june2016.AuthorizationConstraintType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, org.welnetia.gateway.server.config.june2016.AuthorizationConstraintType.type, null ); }
        
        public static org.welnetia.gateway.server.config.june2016.AuthorizationConstraintType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.welnetia.gateway.server.config.june2016.AuthorizationConstraintType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, org.welnetia.gateway.server.config.june2016.AuthorizationConstraintType.type, options ); }
        
        /**
         * Parses from a byte stream, leaving the XML parser to work out the character encoding
         * from the bytes, unlike the Reader overload whose input is already characters.
         */
        public static org.welnetia.gateway.server.config.june2016.AuthorizationConstraintType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.welnetia.gateway.server.config.june2016.AuthorizationConstraintType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, org.welnetia.gateway.server.config.june2016.AuthorizationConstraintType.type, null ); }
        
        /**
         * Options are forwarded unchanged; the stream handling is the same as in the one-argument
         * form.
         */
        public static org.welnetia.gateway.server.config.june2016.AuthorizationConstraintType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.welnetia.gateway.server.config.june2016.AuthorizationConstraintType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, org.welnetia.gateway.server.config.june2016.AuthorizationConstraintType.type, options ); }
        
        /**
         * Parses from a character stream that has already been decoded, so the encoding work of
         * the InputStream overload does not apply here.
         */
        public static org.welnetia.gateway.server.config.june2016.AuthorizationConstraintType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.welnetia.gateway.server.config.june2016.AuthorizationConstraintType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, org.welnetia.gateway.server.config.june2016.AuthorizationConstraintType.type, null ); }
        
        public static org.welnetia.gateway.server.config.june2016.AuthorizationConstraintType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.welnetia.gateway.server.config.june2016.AuthorizationConstraintType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, org.welnetia.gateway.server.config.june2016.AuthorizationConstraintType.type, options ); }
        
        /**
         * Builds the instance from events pulled from a StAX XMLStreamReader; unlike the file, URL
         * and stream overloads it declares no IOException.
         */
        public static org.welnetia.gateway.server.config.june2016.AuthorizationConstraintType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (org.welnetia.gateway.server.config.june2016.AuthorizationConstraintType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, org.welnetia.gateway.server.config.june2016.AuthorizationConstraintType.type, null ); }
        
        public static org.welnetia.gateway.server.config.june2016.AuthorizationConstraintType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (org.welnetia.gateway.server.config.june2016.AuthorizationConstraintType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, org.welnetia.gateway.server.config.june2016.AuthorizationConstraintType.type, options ); }
        
        /**
         * Builds the instance from an existing DOM node rather than raw text, so no decoding or
         * I/O is involved and only XmlException is declared.
         */
        public static org.welnetia.gateway.server.config.june2016.AuthorizationConstraintType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (org.welnetia.gateway.server.config.june2016.AuthorizationConstraintType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, org.welnetia.gateway.server.config.june2016.AuthorizationConstraintType.type, null ); }
        
        public static org.welnetia.gateway.server.config.june2016.AuthorizationConstraintType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (org.welnetia.gateway.server.config.june2016.AuthorizationConstraintType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, org.welnetia.gateway.server.config.june2016.AuthorizationConstraintType.type, options ); }
        
        /**
         * Takes the XMLBeans XMLInputStream event API as input, which adds XMLStreamException to
         * the failures a caller must handle.
         */
        public static org.welnetia.gateway.server.config.june2016.AuthorizationConstraintType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (org.welnetia.gateway.server.config.june2016.AuthorizationConstraintType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, org.welnetia.gateway.server.config.june2016.AuthorizationConstraintType.type, null ); }
        
        public static org.welnetia.gateway.server.config.june2016.AuthorizationConstraintType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (org.welnetia.gateway.server.config.june2016.AuthorizationConstraintType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, org.welnetia.gateway.server.config.june2016.AuthorizationConstraintType.type, options ); }
        
        /**
         * Returns a wrapping stream rather than a parsed object: events read through it are
         * checked against this type as they pass, so validation problems appear while the caller
         * consumes the stream.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, org.welnetia.gateway.server.config.june2016.AuthorizationConstraintType.type, null ); }
        
        /**
         * Validating wrapper as above, with the caller's options forwarded to the loader.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, org.welnetia.gateway.server.config.june2016.AuthorizationConstraintType.type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
    
    /**
     * An XML require-valid-user.
     *
     * This is a complex type.
     */
    public interface RequireValidUser extends org.apache.xmlbeans.XmlObject
    {
        /**
         * Type of the nested require-valid-user element, looked up from the same type system name
         * as the outer type but under its own handle. The interface declares no accessors of its
         * own, so its contents are reachable only through the XmlObject methods it inherits.
         */
        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
                org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(RequireValidUser.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle("requirevaliduserc4d6elemtype");
        
        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        
        public static final class Factory
        {
            /**
             * Offers only creation, with no parse overloads, so new RequireValidUser values come
             * from here or from the outer type's insertNewRequireValidUser and
             * addNewRequireValidUser.
             */
            public static org.welnetia.gateway.server.config.june2016.AuthorizationConstraintType.RequireValidUser newInstance() {
              // Uses the nested type field, not the outer one, so the object created has the
              // require-valid-user element type and can be stored with setRequireValidUserArray.
              return (org.welnetia.gateway.server.config.june2016.AuthorizationConstraintType.RequireValidUser) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( org.welnetia.gateway.server.config.june2016.AuthorizationConstraintType.RequireValidUser.type, null ); }
            
            /**
             * Same as the no-argument form, with the caller's options in place of null.
             */
            public static org.welnetia.gateway.server.config.june2016.AuthorizationConstraintType.RequireValidUser newInstance(org.apache.xmlbeans.XmlOptions options) {
              return (org.welnetia.gateway.server.config.june2016.AuthorizationConstraintType.RequireValidUser) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( org.welnetia.gateway.server.config.june2016.AuthorizationConstraintType.RequireValidUser.type, options ); }
            
            private Factory() { } // No instance of this class allowed
        }
    }
}
