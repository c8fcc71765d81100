package org.welnetia.gateway.server.config.sep2014;

/**
 * An XML DirectoryServicePropertiesType.
 *
 * This is a complex type.
 */
public interface DirectoryServicePropertiesType extends ServicePropertiesType
{
    /**
     * The schema type is looked up once, when the interface is initialised, through the class
     * loader that loaded this interface. Every factory method below creates or parses against this
     * handle, so the compiled schema system named here must be on that same class path. If it is
     * missing, initialisation of the interface fails, and so does any use of the factory.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(DirectoryServicePropertiesType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle("directoryservicepropertiestypea604type");
    
    /**
     * Gets the "service-domain" element
     */
    java.lang.String getServiceDomain();
    
    /**
     * Gets (as xml) the "service-domain" element
     */
    org.welnetia.gateway.server.config.sep2014.CollapsedString xgetServiceDomain();
    
    /**
     * Returns true if has "service-domain" element
     */
    boolean isSetServiceDomain();
    
    /**
     * Sets the "service-domain" element
     */
    void setServiceDomain(java.lang.String serviceDomain);
    
    /**
     * Sets (as xml) the "service-domain" element
     */
    void xsetServiceDomain(org.welnetia.gateway.server.config.sep2014.CollapsedString serviceDomain);
    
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
    org.welnetia.gateway.server.config.sep2014.CollapsedString xgetEncryptionKeyAlias();
    
    /**
     * Returns true if has "encryption-key-alias" element
     */
    boolean isSetEncryptionKeyAlias();
    
    /**
     * Sets the "encryption-key-alias" element
     */
    void setEncryptionKeyAlias(java.lang.String encryptionKeyAlias);
    
    /**
     * Sets (as xml) the "encryption-key-alias" element
     */
    void xsetEncryptionKeyAlias(org.welnetia.gateway.server.config.sep2014.CollapsedString encryptionKeyAlias);
    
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
    org.welnetia.gateway.server.config.sep2014.CollapsedString xgetAuthenticationConnect();
    
    /**
     * Returns true if has "authentication-connect" element
     */
    boolean isSetAuthenticationConnect();
    
    /**
     * Sets the "authentication-connect" element
     */
    void setAuthenticationConnect(java.lang.String authenticationConnect);
    
    /**
     * Sets (as xml) the "authentication-connect" element
     */
    void xsetAuthenticationConnect(org.welnetia.gateway.server.config.sep2014.CollapsedString authenticationConnect);
    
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
    org.welnetia.gateway.server.config.sep2014.CollapsedString xgetAuthenticationIdentifier();
    
    /**
     * Returns true if has "authentication-identifier" element
     */
    boolean isSetAuthenticationIdentifier();
    
    /**
     * Sets the "authentication-identifier" element
     */
    void setAuthenticationIdentifier(java.lang.String authenticationIdentifier);
    
    /**
     * Sets (as xml) the "authentication-identifier" element
     */
    void xsetAuthenticationIdentifier(org.welnetia.gateway.server.config.sep2014.CollapsedString authenticationIdentifier);
    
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
    org.welnetia.gateway.server.config.sep2014.CollapsedString xgetDirectory();
    
    /**
     * Sets the "directory" element
     */
    void setDirectory(java.lang.String directory);
    
    /**
     * Sets (as xml) the "directory" element
     */
    void xsetDirectory(org.welnetia.gateway.server.config.sep2014.CollapsedString directory);
    
    /**
     * Gets the "welcome-file" element
     */
    java.lang.String getWelcomeFile();
    
    /**
     * Gets (as xml) the "welcome-file" element
     */
    org.welnetia.gateway.server.config.sep2014.CollapsedString xgetWelcomeFile();
    
    /**
     * Returns true if has "welcome-file" element
     */
    boolean isSetWelcomeFile();
    
    /**
     * Sets the "welcome-file" element
     */
    void setWelcomeFile(java.lang.String welcomeFile);
    
    /**
     * Sets (as xml) the "welcome-file" element
     */
    void xsetWelcomeFile(org.welnetia.gateway.server.config.sep2014.CollapsedString welcomeFile);
    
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
    org.welnetia.gateway.server.config.sep2014.CollapsedString xgetErrorPagesDirectory();
    
    /**
     * Returns true if has "error-pages-directory" element
     */
    boolean isSetErrorPagesDirectory();
    
    /**
     * Sets the "error-pages-directory" element
     */
    void setErrorPagesDirectory(java.lang.String errorPagesDirectory);
    
    /**
     * Sets (as xml) the "error-pages-directory" element
     */
    void xsetErrorPagesDirectory(org.welnetia.gateway.server.config.sep2014.CollapsedString errorPagesDirectory);
    
    /**
     * Unsets the "error-pages-directory" element
     */
    void unsetErrorPagesDirectory();
    
    /**
     * Gets the "options" element
     */
    org.welnetia.gateway.server.config.sep2014.DirectoryServicePropertiesType.Options.Enum getOptions();
    
    /**
     * Gets (as xml) the "options" element
     */
    org.welnetia.gateway.server.config.sep2014.DirectoryServicePropertiesType.Options xgetOptions();
    
    /**
     * Returns true if has "options" element
     */
    boolean isSetOptions();
    
    /**
     * Sets the "options" element
     */
    void setOptions(org.welnetia.gateway.server.config.sep2014.DirectoryServicePropertiesType.Options.Enum options);
    
    /**
     * Sets (as xml) the "options" element
     */
    void xsetOptions(org.welnetia.gateway.server.config.sep2014.DirectoryServicePropertiesType.Options options);
    
    /**
     * Unsets the "options" element
     */
    void unsetOptions();
    
    /**
     * An XML options element.
     *
     * This is a string type restricted to an enumeration of values.
     */
    public interface Options extends org.apache.xmlbeans.XmlString
    {
        /**
         * Options resolves its own schema handle from the same compiled type system as the outer
         * type. It is a restricted string, so a value outside the enumeration can be held but does
         * not validate. The Enum getter of the outer type gives null for such a value, because
         * forString finds no match.
         */
        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(Options.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle("optionsb48eelemtype");
        
        /**
         * This returns the matching enumeration singleton, and callers may compare it with ==. A
         * value that is not in the enumeration has no singleton to return.
         */
        org.apache.xmlbeans.StringEnumAbstractBase enumValue();
        /**
         * This sets the content from an enumeration constant. Because INDEXES is the only
         * constant, it is the only value that can be written this way.
         */
        void set(org.apache.xmlbeans.StringEnumAbstractBase e);
        
        /**
         * INDEXES is fetched through forString and is not built directly. This keeps it the same
         * instance as the one stored in the table, so == comparisons against values read from
         * parsed XML work.
         */
        static final Enum INDEXES = Enum.forString("indexes");
        
        /**
         * This repeats the Enum int code so switch statements on intValue() can name it without
         * qualifying the inner class.
         */
        static final int INT_INDEXES = Enum.INT_INDEXES;
        
        /**
         * Enumeration value class for org.welnetia.gateway.server.config.sep2014.DirectoryServicePropertiesType$Options.
         * These enum values can be used as follows:
         * <pre>
         * enum.toString(); // returns the string value of the enum
         * enum.intValue(); // returns an int value, useful for switches
         * // e.g., case Enum.INT_XXXX:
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
             * The constructor is private so that every instance is one of the table entries. That
             * is what makes == equality valid.
             */
            private Enum(java.lang.String s, int i)
                { super(s, i); }
            
            /**
             * The int codes start at 1. forInt returns null for 0 or any other code that is not in
             * the table.
             */
            static final int INT_INDEXES = 1;
            
            /**
             * This table is the single registry behind forString and forInt. A new enumeration
             * value needs its own constant and an entry here, or lookups for it return null.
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
             * The serial form carries only the string and the int code. The layout is kept fixed,
             * so serialized values can be read back.
             */
            private static final long serialVersionUID = 1L;
            /**
             * Deserialization would otherwise create a second object for the same value. Swapping
             * it for the registered instance, looked up by int code, keeps == comparisons valid.
             */
            private java.lang.Object readResolve() { return forInt(intValue()); } 
        }
        
        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        
        public static final class Factory
        {
            /**
             * This converts a Java value, such as a String, into an Options instance through the
             * schema type. Whether the value is one of the enumerated strings is not checked here.
             */
            public static org.welnetia.gateway.server.config.sep2014.DirectoryServicePropertiesType.Options newValue(java.lang.Object obj) {
              return (org.welnetia.gateway.server.config.sep2014.DirectoryServicePropertiesType.Options) type.newValue( obj ); }
            
            public static org.welnetia.gateway.server.config.sep2014.DirectoryServicePropertiesType.Options newInstance() {
              // Passing null options makes the context type loader use its defaults.
              return (org.welnetia.gateway.server.config.sep2014.DirectoryServicePropertiesType.Options) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
            
            public static org.welnetia.gateway.server.config.sep2014.DirectoryServicePropertiesType.Options newInstance(org.apache.xmlbeans.XmlOptions options) {
              // The options control creation, for example the document type or validation settings
              // passed to the loader.
              return (org.welnetia.gateway.server.config.sep2014.DirectoryServicePropertiesType.Options) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
            
            /**
             * Only the static methods are used.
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
         * This creates an empty instance bound to this schema type, using the thread's context
         * type loader rather than the loader that resolved the type. The compiled schema must be
         * visible to both.
         */
        public static org.welnetia.gateway.server.config.sep2014.DirectoryServicePropertiesType newInstance() {
          return (org.welnetia.gateway.server.config.sep2014.DirectoryServicePropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( org.welnetia.gateway.server.config.sep2014.DirectoryServicePropertiesType.type, null ); }
        
        /**
         * Supplied options are passed straight to the loader. null behaves like the method with no
         * options.
         */
        public static org.welnetia.gateway.server.config.sep2014.DirectoryServicePropertiesType newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (org.welnetia.gateway.server.config.sep2014.DirectoryServicePropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( org.welnetia.gateway.server.config.sep2014.DirectoryServicePropertiesType.type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static org.welnetia.gateway.server.config.sep2014.DirectoryServicePropertiesType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parsing checks that the root is compatible with this type. A document with a different
          // root type is rejected with XmlException, and is not coerced.
          return (org.welnetia.gateway.server.config.sep2014.DirectoryServicePropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, org.welnetia.gateway.server.config.sep2014.DirectoryServicePropertiesType.type, null ); }
        /**
         * This is the same as the single-argument form, with loader options such as validation or
         * namespace substitution applied.
         */
        public static org.welnetia.gateway.server.config.sep2014.DirectoryServicePropertiesType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (org.welnetia.gateway.server.config.sep2014.DirectoryServicePropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, org.welnetia.gateway.server.config.sep2014.DirectoryServicePropertiesType.type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static org.welnetia.gateway.server.config.sep2014.DirectoryServicePropertiesType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The file is read by the loader. An I/O failure comes up as IOException, and malformed
          // or mismatched XML comes up as XmlException.
          return (org.welnetia.gateway.server.config.sep2014.DirectoryServicePropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, org.welnetia.gateway.server.config.sep2014.DirectoryServicePropertiesType.type, null ); }
        /**
         * This is the file variant with caller-supplied loader options.
         */
        public static org.welnetia.gateway.server.config.sep2014.DirectoryServicePropertiesType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.welnetia.gateway.server.config.sep2014.DirectoryServicePropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, org.welnetia.gateway.server.config.sep2014.DirectoryServicePropertiesType.type, options ); }
        
        public static org.welnetia.gateway.server.config.sep2014.DirectoryServicePropertiesType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The URL is opened by the loader, so network or resolution failures surface as
          // IOException.
          return (org.welnetia.gateway.server.config.sep2014.DirectoryServicePropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, org.welnetia.gateway.server.config.sep2014.DirectoryServicePropertiesType.type, null ); }
        /**
         * This is the URL variant with caller-supplied loader options.
         */
        public static org.welnetia.gateway.server.config.sep2014.DirectoryServicePropertiesType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.welnetia.gateway.server.config.sep2014.DirectoryServicePropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, org.welnetia.gateway.server.config.sep2014.DirectoryServicePropertiesType.type, options ); }
        
        public static org.welnetia.gateway.server.config.sep2014.DirectoryServicePropertiesType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The stream is read by the loader and is not closed here, so the caller still owns it.
          return (org.welnetia.gateway.server.config.sep2014.DirectoryServicePropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, org.welnetia.gateway.server.config.sep2014.DirectoryServicePropertiesType.type, null ); }
        /**
         * This is the stream variant with caller-supplied loader options.
         */
        public static org.welnetia.gateway.server.config.sep2014.DirectoryServicePropertiesType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.welnetia.gateway.server.config.sep2014.DirectoryServicePropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, org.welnetia.gateway.server.config.sep2014.DirectoryServicePropertiesType.type, options ); }
        
        public static org.welnetia.gateway.server.config.sep2014.DirectoryServicePropertiesType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Characters come already decoded, so any encoding declared in the XML prolog does not
          // change how the text is read.
          return (org.welnetia.gateway.server.config.sep2014.DirectoryServicePropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, org.welnetia.gateway.server.config.sep2014.DirectoryServicePropertiesType.type, null ); }
        /**
         * This is the Reader variant with caller-supplied loader options.
         */
        public static org.welnetia.gateway.server.config.sep2014.DirectoryServicePropertiesType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.welnetia.gateway.server.config.sep2014.DirectoryServicePropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, org.welnetia.gateway.server.config.sep2014.DirectoryServicePropertiesType.type, options ); }
        
        public static org.welnetia.gateway.server.config.sep2014.DirectoryServicePropertiesType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Parsing starts from the reader's current position, using the StAX API.
          return (org.welnetia.gateway.server.config.sep2014.DirectoryServicePropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, org.welnetia.gateway.server.config.sep2014.DirectoryServicePropertiesType.type, null ); }
        /**
         * This is the StAX variant with caller-supplied loader options.
         */
        public static org.welnetia.gateway.server.config.sep2014.DirectoryServicePropertiesType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (org.welnetia.gateway.server.config.sep2014.DirectoryServicePropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, org.welnetia.gateway.server.config.sep2014.DirectoryServicePropertiesType.type, options ); }
        
        public static org.welnetia.gateway.server.config.sep2014.DirectoryServicePropertiesType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // The DOM node is parsed into a new store. Later changes to the node do not affect the
          // returned object.
          return (org.welnetia.gateway.server.config.sep2014.DirectoryServicePropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, org.welnetia.gateway.server.config.sep2014.DirectoryServicePropertiesType.type, null ); }
        /**
         * This is the DOM variant with caller-supplied loader options.
         */
        public static org.welnetia.gateway.server.config.sep2014.DirectoryServicePropertiesType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (org.welnetia.gateway.server.config.sep2014.DirectoryServicePropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, org.welnetia.gateway.server.config.sep2014.DirectoryServicePropertiesType.type, options ); }
        
        public static org.welnetia.gateway.server.config.sep2014.DirectoryServicePropertiesType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // This uses the XmlBeans XMLInputStream API, which is separate from the javax.xml.stream
          // variants above.
          return (org.welnetia.gateway.server.config.sep2014.DirectoryServicePropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, org.welnetia.gateway.server.config.sep2014.DirectoryServicePropertiesType.type, null ); }
        /**
         * This is the XMLInputStream variant with caller-supplied loader options.
         */
        public static org.welnetia.gateway.server.config.sep2014.DirectoryServicePropertiesType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (org.welnetia.gateway.server.config.sep2014.DirectoryServicePropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, org.welnetia.gateway.server.config.sep2014.DirectoryServicePropertiesType.type, options ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // This wraps the stream so events are checked against this type as they are read.
          // Invalid content raises XMLStreamException while the stream is being read.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, org.welnetia.gateway.server.config.sep2014.DirectoryServicePropertiesType.type, null ); }
        /**
         * This is the validating wrapper with caller-supplied loader options.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, org.welnetia.gateway.server.config.sep2014.DirectoryServicePropertiesType.type, options ); }
        
        /**
         * Only the static methods are used.
         */
        private Factory() { } // No instance of this class allowed
    }
}
