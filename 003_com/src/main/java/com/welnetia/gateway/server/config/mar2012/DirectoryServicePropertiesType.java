package com.welnetia.gateway.server.config.mar2012;

/**
 * Schema-bound view of the properties of a directory service. It extends the general service
 * properties with optional elements and one required "directory" element. The required element has
 * no isSet or unset pair, while every other element here has one.
 */
public interface DirectoryServicePropertiesType extends com.welnetia.gateway.server.config.mar2012.ServicePropertiesType
{
    /**
     * Factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory
    {
        /**
         * Unlike the simple string types, this complex type has no newValue(Object) factory.
         * Instances come only from newInstance or parse.
         */
        public static com.welnetia.gateway.server.config.mar2012.DirectoryServicePropertiesType newInstance() {
          return (com.welnetia.gateway.server.config.mar2012.DirectoryServicePropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        public static com.welnetia.gateway.server.config.mar2012.DirectoryServicePropertiesType newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.welnetia.gateway.server.config.mar2012.DirectoryServicePropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.welnetia.gateway.server.config.mar2012.DirectoryServicePropertiesType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // The root of the parsed text must match this properties type, otherwise parsing throws
          // XmlException.
          return (com.welnetia.gateway.server.config.mar2012.DirectoryServicePropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        public static com.welnetia.gateway.server.config.mar2012.DirectoryServicePropertiesType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.welnetia.gateway.server.config.mar2012.DirectoryServicePropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.welnetia.gateway.server.config.mar2012.DirectoryServicePropertiesType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.welnetia.gateway.server.config.mar2012.DirectoryServicePropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        public static com.welnetia.gateway.server.config.mar2012.DirectoryServicePropertiesType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.welnetia.gateway.server.config.mar2012.DirectoryServicePropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static com.welnetia.gateway.server.config.mar2012.DirectoryServicePropertiesType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.welnetia.gateway.server.config.mar2012.DirectoryServicePropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        public static com.welnetia.gateway.server.config.mar2012.DirectoryServicePropertiesType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.welnetia.gateway.server.config.mar2012.DirectoryServicePropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        /**
         * The stream is left open for the caller to close.
         */
        public static com.welnetia.gateway.server.config.mar2012.DirectoryServicePropertiesType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.welnetia.gateway.server.config.mar2012.DirectoryServicePropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        public static com.welnetia.gateway.server.config.mar2012.DirectoryServicePropertiesType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.welnetia.gateway.server.config.mar2012.DirectoryServicePropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static com.welnetia.gateway.server.config.mar2012.DirectoryServicePropertiesType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.welnetia.gateway.server.config.mar2012.DirectoryServicePropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        public static com.welnetia.gateway.server.config.mar2012.DirectoryServicePropertiesType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.welnetia.gateway.server.config.mar2012.DirectoryServicePropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        public static com.welnetia.gateway.server.config.mar2012.DirectoryServicePropertiesType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (com.welnetia.gateway.server.config.mar2012.DirectoryServicePropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        public static com.welnetia.gateway.server.config.mar2012.DirectoryServicePropertiesType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.welnetia.gateway.server.config.mar2012.DirectoryServicePropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        public static com.welnetia.gateway.server.config.mar2012.DirectoryServicePropertiesType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (com.welnetia.gateway.server.config.mar2012.DirectoryServicePropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        public static com.welnetia.gateway.server.config.mar2012.DirectoryServicePropertiesType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.welnetia.gateway.server.config.mar2012.DirectoryServicePropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /**
         * Parses from the older XMLInputStream API, so stream errors surface as XMLStreamException
         * next to XmlException.
         */
        public static com.welnetia.gateway.server.config.mar2012.DirectoryServicePropertiesType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.welnetia.gateway.server.config.mar2012.DirectoryServicePropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        public static com.welnetia.gateway.server.config.mar2012.DirectoryServicePropertiesType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.welnetia.gateway.server.config.mar2012.DirectoryServicePropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /**
         * Returns a checking view of the stream for this type, not a parsed instance.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * Factory only holds static methods and cannot be instantiated.
         */
        private Factory() { } // No instance of this class allowed
    }
    
    /**
     * The handle is resolved against the same compiled type system as the other types in this
     * package. Renaming the handle string without regenerating the schema breaks every Factory
     * call at class initialization.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(DirectoryServicePropertiesType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle("directoryservicepropertiestypeb9ddtype");
    
    /**
     * Gets the "service-domain" element
     */
    java.lang.String getServiceDomain();
    
    /**
     * Gets (as xml) the "service-domain" element
     */
    com.welnetia.gateway.server.config.mar2012.CollapsedString xgetServiceDomain();
    
    /**
     * True if has "service-domain" element
     */
    boolean isSetServiceDomain();
    
    /**
     * Sets the "service-domain" element
     */
    void setServiceDomain(java.lang.String serviceDomain);
    
    /**
     * Sets (as xml) the "service-domain" element
     */
    void xsetServiceDomain(com.welnetia.gateway.server.config.mar2012.CollapsedString serviceDomain);
    
    /**
     * Unsets the "service-domain" element
     */
    void unsetServiceDomain();
    
    /**
     * Gets the "encryption-key-alias" element
     */
    java.lang.String getEncryptionKeyAlias();
    
    /**
     * Gets (as xml) the "encryption-key-alias" element
     */
    com.welnetia.gateway.server.config.mar2012.CollapsedString xgetEncryptionKeyAlias();
    
    /**
     * True if has "encryption-key-alias" element
     */
    boolean isSetEncryptionKeyAlias();
    
    /**
     * Sets the "encryption-key-alias" element
     */
    void setEncryptionKeyAlias(java.lang.String encryptionKeyAlias);
    
    /**
     * Sets (as xml) the "encryption-key-alias" element
     */
    void xsetEncryptionKeyAlias(com.welnetia.gateway.server.config.mar2012.CollapsedString encryptionKeyAlias);
    
    /**
     * Unsets the "encryption-key-alias" element
     */
    void unsetEncryptionKeyAlias();
    
    /**
     * Gets the "authentication-connect" element
     */
    java.lang.String getAuthenticationConnect();
    
    /**
     * Gets (as xml) the "authentication-connect" element
     */
    com.welnetia.gateway.server.config.mar2012.CollapsedString xgetAuthenticationConnect();
    
    /**
     * True if has "authentication-connect" element
     */
    boolean isSetAuthenticationConnect();
    
    /**
     * Sets the "authentication-connect" element
     */
    void setAuthenticationConnect(java.lang.String authenticationConnect);
    
    /**
     * Sets (as xml) the "authentication-connect" element
     */
    void xsetAuthenticationConnect(com.welnetia.gateway.server.config.mar2012.CollapsedString authenticationConnect);
    
    /**
     * Unsets the "authentication-connect" element
     */
    void unsetAuthenticationConnect();
    
    /**
     * Gets the "authentication-identifier" element
     */
    java.lang.String getAuthenticationIdentifier();
    
    /**
     * Gets (as xml) the "authentication-identifier" element
     */
    com.welnetia.gateway.server.config.mar2012.CollapsedString xgetAuthenticationIdentifier();
    
    /**
     * True if has "authentication-identifier" element
     */
    boolean isSetAuthenticationIdentifier();
    
    /**
     * Sets the "authentication-identifier" element
     */
    void setAuthenticationIdentifier(java.lang.String authenticationIdentifier);
    
    /**
     * Sets (as xml) the "authentication-identifier" element
     */
    void xsetAuthenticationIdentifier(com.welnetia.gateway.server.config.mar2012.CollapsedString authenticationIdentifier);
    
    /**
     * Unsets the "authentication-identifier" element
     */
    void unsetAuthenticationIdentifier();
    
    /**
     * Gets the "directory" element
     */
    java.lang.String getDirectory();
    
    /**
     * Gets (as xml) the "directory" element
     */
    com.welnetia.gateway.server.config.mar2012.CollapsedString xgetDirectory();
    
    /**
     * Sets the "directory" element
     */
    void setDirectory(java.lang.String directory);
    
    /**
     * Sets (as xml) the "directory" element
     */
    void xsetDirectory(com.welnetia.gateway.server.config.mar2012.CollapsedString directory);
    
    /**
     * Gets the "welcome-file" element
     */
    java.lang.String getWelcomeFile();
    
    /**
     * Gets (as xml) the "welcome-file" element
     */
    com.welnetia.gateway.server.config.mar2012.CollapsedString xgetWelcomeFile();
    
    /**
     * True if has "welcome-file" element
     */
    boolean isSetWelcomeFile();
    
    /**
     * Sets the "welcome-file" element
     */
    void setWelcomeFile(java.lang.String welcomeFile);
    
    /**
     * Sets (as xml) the "welcome-file" element
     */
    void xsetWelcomeFile(com.welnetia.gateway.server.config.mar2012.CollapsedString welcomeFile);
    
    /**
     * Unsets the "welcome-file" element
     */
    void unsetWelcomeFile();
    
    /**
     * Gets the "error-pages-directory" element
     */
    java.lang.String getErrorPagesDirectory();
    
    /**
     * Gets (as xml) the "error-pages-directory" element
     */
    com.welnetia.gateway.server.config.mar2012.CollapsedString xgetErrorPagesDirectory();
    
    /**
     * True if has "error-pages-directory" element
     */
    boolean isSetErrorPagesDirectory();
    
    /**
     * Sets the "error-pages-directory" element
     */
    void setErrorPagesDirectory(java.lang.String errorPagesDirectory);
    
    /**
     * Sets (as xml) the "error-pages-directory" element
     */
    void xsetErrorPagesDirectory(com.welnetia.gateway.server.config.mar2012.CollapsedString errorPagesDirectory);
    
    /**
     * Unsets the "error-pages-directory" element
     */
    void unsetErrorPagesDirectory();
    
    /**
     * Gets the "options" element
     */
    com.welnetia.gateway.server.config.mar2012.DirectoryServicePropertiesType.Options.Enum getOptions();
    
    /**
     * Gets (as xml) the "options" element
     */
    com.welnetia.gateway.server.config.mar2012.DirectoryServicePropertiesType.Options xgetOptions();
    
    /**
     * True if has "options" element
     */
    boolean isSetOptions();
    
    /**
     * Sets the "options" element
     */
    void setOptions(com.welnetia.gateway.server.config.mar2012.DirectoryServicePropertiesType.Options.Enum options);
    
    /**
     * Sets (as xml) the "options" element
     */
    void xsetOptions(com.welnetia.gateway.server.config.mar2012.DirectoryServicePropertiesType.Options options);
    
    /**
     * Unsets the "options" element
     */
    void unsetOptions();
    
    /**
     * The "options" element, an enumerated string value.
     */
    public interface Options extends org.apache.xmlbeans.XmlString
    {
        /**
         * Factory class with static methods for creating instances
         * of this type.
         */

        public static final class Factory
        {
            /**
             * Creates an Options value from a plain object through the schema type. Only strings
             * listed in Enum are valid for this restricted type.
             */
            public static com.welnetia.gateway.server.config.mar2012.DirectoryServicePropertiesType.Options newValue(Object obj) {
              return (com.welnetia.gateway.server.config.mar2012.DirectoryServicePropertiesType.Options) type.newValue( obj ); }
            
            public static com.welnetia.gateway.server.config.mar2012.DirectoryServicePropertiesType.Options newInstance() {
              return (com.welnetia.gateway.server.config.mar2012.DirectoryServicePropertiesType.Options) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
            
            public static com.welnetia.gateway.server.config.mar2012.DirectoryServicePropertiesType.Options newInstance(org.apache.xmlbeans.XmlOptions options) {
              return (com.welnetia.gateway.server.config.mar2012.DirectoryServicePropertiesType.Options) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
            
            private Factory() { } // No instance of this class allowed
        }
        
        /**
         * Nested element types get their own handle, and it is resolved when Options is first
         * loaded.
         */
        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(Options.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle("optionsc867elemtype");
        
        /**
         * Returns the shared Enum singleton for the current text, so values can be compared with
         * ==.
         */
        org.apache.xmlbeans.StringEnumAbstractBase enumValue();
        void set(org.apache.xmlbeans.StringEnumAbstractBase e);
        
        /**
         * This is the only allowed value, so the options element is either absent or set to
         * "indexes".
         */
        static final Enum INDEXES = Enum.forString("indexes");
        
        /**
         * Mirrors Enum.INT_INDEXES so that switch statements on intValue() can use the outer name.
         */
        static final int INT_INDEXES = Enum.INT_INDEXES;
        
        /**
         * Enumeration value class for Options.
         * These enum values can be used as follows:
         * <pre>
         * enum.toString(); // returns the string value of the enum
         * enum.intValue(); // returns an int value, useful for switches
         * // e.g., case Enum.INT_INDEXES
         * Enum.forString(s); // returns the enum value for a string
         * Enum.forInt(i); // returns the enum value for an int
         * </pre>
         * Enumeration objects are immutable singleton objects that
         * can be compared using == object equality. They have no
         * public constructor. See the constants defined within this
         * class for all the valid values.
         */
        static final class Enum extends org.apache.xmlbeans.StringEnumAbstractBase
        {
            /**
             * Returns the enum value for a string, or null if none.
             */
            public static Enum forString(java.lang.String s)
                { return (Enum)table.forString(s); }
            /**
             * Returns the enum value corresponding to an int, or null if none.
             */
            public static Enum forInt(int i)
                { return (Enum)table.forInt(i); }
            
            /**
             * The constructor is private so that the table below holds the only instances. That is
             * what makes == comparison valid.
             */
            private Enum(java.lang.String s, int i)
                { super(s, i); }
            
            /**
             * The numbering starts at 1. forInt of any other number, including 0, returns null.
             */
            static final int INT_INDEXES = 1;
            
            /**
             * The table maps both the string and the int to the single instance. Adding a value
             * means adding an entry here and a matching INT_ constant.
             */
            public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
                new org.apache.xmlbeans.StringEnumAbstractBase.Table
            (
                new Enum[]
                {
                    new Enum("indexes", INT_INDEXES),
                }
            );
            
            /**
             * The id is fixed so that serialized forms stay compatible while the class body is
             * unchanged.
             */
            private static final long serialVersionUID = 1L;
            
            /**
             * After deserialization, the value is swapped back to the table singleton by its int.
             * Without this, a copy would break == comparison against INDEXES.
             */
            private java.lang.Object readResolve() { return forInt(intValue()); } 
        }
    }
}
