package com.welnetia.gateway.server.config.dragonfire;

/**
 * An XML sessiontype.
 *
 * This is a complex type.
 */
public interface SessionType extends org.apache.xmlbeans.XmlObject
{
    /**
     * Resolved once from the shared compiled type system through SessionType's class loader. A
     * missing type system or a mismatched handle makes initialisation of this interface fail.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(SessionType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle("sessiontype2499type");
    
    /**
     * Gets the "service-domain" element
     */
    java.lang.String getServiceDomain();
    
    /**
     * Gets (as xml) the "service-domain" element
     */
    org.apache.xmlbeans.XmlString xgetServiceDomain();
    
    /**
     * Sets the "service-domain" element
     */
    void setServiceDomain(java.lang.String serviceDomain);
    
    /**
     * Sets (as xml) the "service-domain" element
     */
    void xsetServiceDomain(org.apache.xmlbeans.XmlString serviceDomain);
    
    /**
     * Gets the "authentication-scheme" element
     */
    com.welnetia.gateway.server.config.dragonfire.SessionType.AuthenticationScheme.Enum getAuthenticationScheme();
    
    /**
     * Gets (as xml) the "authentication-scheme" element
     */
    com.welnetia.gateway.server.config.dragonfire.SessionType.AuthenticationScheme xgetAuthenticationScheme();
    
    /**
     * True if has "authentication-scheme" element
     */
    boolean isSetAuthenticationScheme();
    
    /**
     * Sets the "authentication-scheme" element
     */
    void setAuthenticationScheme(com.welnetia.gateway.server.config.dragonfire.SessionType.AuthenticationScheme.Enum authenticationScheme);
    
    /**
     * Sets (as xml) the "authentication-scheme" element
     */
    void xsetAuthenticationScheme(com.welnetia.gateway.server.config.dragonfire.SessionType.AuthenticationScheme authenticationScheme);
    
    /**
     * Unsets the "authentication-scheme" element
     */
    void unsetAuthenticationScheme();
    
    /**
     * Gets the "realm-name" element
     */
    java.lang.String getRealmName();
    
    /**
     * Gets (as xml) the "realm-name" element
     */
    org.apache.xmlbeans.XmlString xgetRealmName();
    
    /**
     * True if has "realm-name" element
     */
    boolean isSetRealmName();
    
    /**
     * Sets the "realm-name" element
     */
    void setRealmName(java.lang.String realmName);
    
    /**
     * Sets (as xml) the "realm-name" element
     */
    void xsetRealmName(org.apache.xmlbeans.XmlString realmName);
    
    /**
     * Unsets the "realm-name" element
     */
    void unsetRealmName();
    
    /**
     * Gets the "encryption-key-alias" element
     */
    java.lang.String getEncryptionKeyAlias();
    
    /**
     * Gets (as xml) the "encryption-key-alias" element
     */
    org.apache.xmlbeans.XmlString xgetEncryptionKeyAlias();
    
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
    void xsetEncryptionKeyAlias(org.apache.xmlbeans.XmlString encryptionKeyAlias);
    
    /**
     * Unsets the "encryption-key-alias" element
     */
    void unsetEncryptionKeyAlias();
    
    /**
     * Gets the "inactivity-timeout" element
     */
    java.math.BigInteger getInactivityTimeout();
    
    /**
     * Gets (as xml) the "inactivity-timeout" element
     */
    org.apache.xmlbeans.XmlPositiveInteger xgetInactivityTimeout();
    
    /**
     * True if has "inactivity-timeout" element
     */
    boolean isSetInactivityTimeout();
    
    /**
     * Sets the "inactivity-timeout" element
     */
    void setInactivityTimeout(java.math.BigInteger inactivityTimeout);
    
    /**
     * Sets (as xml) the "inactivity-timeout" element
     */
    void xsetInactivityTimeout(org.apache.xmlbeans.XmlPositiveInteger inactivityTimeout);
    
    /**
     * Unsets the "inactivity-timeout" element
     */
    void unsetInactivityTimeout();
    
    /**
     * An XML authentication-scheme.
     *
     * This is an atomic type that is a restriction of org.apache.xmlbeans.XmlString.
     */
    public interface AuthenticationScheme extends org.apache.xmlbeans.XmlString
    {
        /**
         * This nested type has its own handle in the same type system. The enum constants below
         * and the values this type accepts must stay consistent with it.
         */
        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(AuthenticationScheme.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle("authenticationschemea853elemtype");
        
        /**
         * Returns the value as a shared enum singleton. It yields no enum when the stored text
         * matches none of the listed strings.
         */
        org.apache.xmlbeans.StringEnumAbstractBase enumValue();
        /**
         * Stores the given enum constant's string as this element's text.
         */
        void set(org.apache.xmlbeans.StringEnumAbstractBase e);
        
        /**
         * Looked up through the table at class initialisation. The lookup is an exact string
         * match, so "basic" or any other casing would give null instead of this constant.
         */
        static final Enum BASIC = Enum.forString("Basic");
        
        /**
         * The int code mirrors Enum.INT_BASIC so that switch statements can use it. The two must
         * never diverge.
         */
        static final int INT_BASIC = Enum.INT_BASIC;
        
        /**
         * Enumeration value class for com.welnetia.gateway.server.config.dragonfire.SessionType$AuthenticationScheme.
         * These enum values can be used as follows:
         * <pre>
         * enum.toString(); // returns the string value of the enum
         * enum.intValue(); // returns an int value, useful for switches
         * // e.g., case Enum.INT_BASIC
         * Enum.forString(s); // returns the enum value for a string
         * Enum.forInt(i); // returns the enum value for an int
         * </pre>
         * Enumeration objects are immutable singleton objects that
         * can be compared using == object equality. They have no
         * public constructor. See the constant definitions for the
         * list of valid enum values.
         */
        public static final class Enum extends org.apache.xmlbeans.StringEnumAbstractBase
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
             * The constructor is private, so the table below holds the only instances. This is
             * what makes comparing values with == valid.
             */
            private Enum(java.lang.String s, int i)
                { super(s, i); }
            
            /**
             * The int code used by forInt and in switch statements. It must be unique within the
             * table, and existing codes should not be renumbered because callers may switch on
             * them.
             */
            static final int INT_BASIC = 1;
            
            /**
             * The single registry behind forString and forInt. Adding a value means adding an
             * entry here with a new int code, plus matching BASIC-style and INT_ constants.
             */
            public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
                new org.apache.xmlbeans.StringEnumAbstractBase.Table
            (
                new Enum[]
                {
                    new Enum("Basic", INT_BASIC),
                }
            );
            /**
             * The serialisation version is fixed at 1. Changing it breaks deserialising previously
             * serialised enum values.
             */
            private static final long serialVersionUID = 1L;
            /**
             * After deserialisation, the new object is replaced with the table's singleton of the
             * same int code. Without this step, == comparisons against BASIC would fail for
             * deserialised values. If the int code is unknown, the result is null.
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
             * Converts a plain Java value into this restricted string type according to the schema
             * type's rules. Values outside the enumeration are not accepted as valid members.
             */
            public static com.welnetia.gateway.server.config.dragonfire.SessionType.AuthenticationScheme newValue(java.lang.Object obj) {
              return (com.welnetia.gateway.server.config.dragonfire.SessionType.AuthenticationScheme) type.newValue( obj ); }
            
            /**
             * Creates an empty, unattached value of the restricted type.
             */
            public static com.welnetia.gateway.server.config.dragonfire.SessionType.AuthenticationScheme newInstance() {
              return (com.welnetia.gateway.server.config.dragonfire.SessionType.AuthenticationScheme) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
            
            /**
             * Same creation with caller options.
             */
            public static com.welnetia.gateway.server.config.dragonfire.SessionType.AuthenticationScheme newInstance(org.apache.xmlbeans.XmlOptions options) {
              return (com.welnetia.gateway.server.config.dragonfire.SessionType.AuthenticationScheme) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
            
            /**
             * The private constructor keeps Factory a holder for static methods only.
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
         * Creates an empty SessionType. The optional elements start out unset until a setter runs.
         * inactivity-timeout maps to XmlPositiveInteger, so a stored value must be greater than
         * zero to pass validation.
         */
        public static com.welnetia.gateway.server.config.dragonfire.SessionType newInstance() {
          return (com.welnetia.gateway.server.config.dragonfire.SessionType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.welnetia.gateway.server.config.dragonfire.SessionType.type, null );
        }
        
        /**
         * Creation with caller options. A null options value behaves like the no-argument
         * overload.
         */
        public static com.welnetia.gateway.server.config.dragonfire.SessionType newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.welnetia.gateway.server.config.dragonfire.SessionType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.welnetia.gateway.server.config.dragonfire.SessionType.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.welnetia.gateway.server.config.dragonfire.SessionType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the string as a SessionType. Malformed input raises XmlException, and schema
          // validity is not checked unless the options request it.
          return (com.welnetia.gateway.server.config.dragonfire.SessionType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.welnetia.gateway.server.config.dragonfire.SessionType.type, null );
        }
        
        /**
         * String parse with caller options. Use it to enable validation or to change the expected
         * root element.
         */
        public static com.welnetia.gateway.server.config.dragonfire.SessionType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.welnetia.gateway.server.config.dragonfire.SessionType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.welnetia.gateway.server.config.dragonfire.SessionType.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.welnetia.gateway.server.config.dragonfire.SessionType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // File parse. IOException signals access problems and XmlException signals content
          // problems.
          return (com.welnetia.gateway.server.config.dragonfire.SessionType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.welnetia.gateway.server.config.dragonfire.SessionType.type, null );
        }
        
        /**
         * File parse with caller options.
         */
        public static com.welnetia.gateway.server.config.dragonfire.SessionType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.welnetia.gateway.server.config.dragonfire.SessionType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.welnetia.gateway.server.config.dragonfire.SessionType.type, options );
        }
        
        /** @param u the URL from which to load an xml document */
        public static com.welnetia.gateway.server.config.dragonfire.SessionType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // URL parse. Failures to fetch the resource surface as IOException.
          return (com.welnetia.gateway.server.config.dragonfire.SessionType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.welnetia.gateway.server.config.dragonfire.SessionType.type, null );
        }
        
        /**
         * URL parse with caller options.
         */
        public static com.welnetia.gateway.server.config.dragonfire.SessionType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.welnetia.gateway.server.config.dragonfire.SessionType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.welnetia.gateway.server.config.dragonfire.SessionType.type, options );
        }
        
        /** @param is the InputStream from which to load an xml document */
        public static com.welnetia.gateway.server.config.dragonfire.SessionType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Stream parse. The caller keeps ownership of the stream and must close it.
          return (com.welnetia.gateway.server.config.dragonfire.SessionType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.welnetia.gateway.server.config.dragonfire.SessionType.type, null );
        }
        
        /**
         * Stream parse with caller options. The stream is not closed here.
         */
        public static com.welnetia.gateway.server.config.dragonfire.SessionType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.welnetia.gateway.server.config.dragonfire.SessionType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.welnetia.gateway.server.config.dragonfire.SessionType.type, options );
        }
        
        /** @param r the Reader from which to load an xml document */
        public static com.welnetia.gateway.server.config.dragonfire.SessionType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reader parse, with no byte decoding step. The caller still owns the Reader.
          return (com.welnetia.gateway.server.config.dragonfire.SessionType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.welnetia.gateway.server.config.dragonfire.SessionType.type, null );
        }
        
        /**
         * Reader parse with caller options.
         */
        public static com.welnetia.gateway.server.config.dragonfire.SessionType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.welnetia.gateway.server.config.dragonfire.SessionType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.welnetia.gateway.server.config.dragonfire.SessionType.type, options );
        }
        
        /** @param sr the XMLStreamReader from which to load an xml document */
        public static com.welnetia.gateway.server.config.dragonfire.SessionType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // StAX parse. Content is consumed from the reader's current position.
          return (com.welnetia.gateway.server.config.dragonfire.SessionType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.welnetia.gateway.server.config.dragonfire.SessionType.type, null );
        }
        
        /**
         * StAX parse with caller options.
         */
        public static com.welnetia.gateway.server.config.dragonfire.SessionType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.welnetia.gateway.server.config.dragonfire.SessionType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.welnetia.gateway.server.config.dragonfire.SessionType.type, options );
        }
        
        /** @param node the Node from which to load an xml document */
        public static com.welnetia.gateway.server.config.dragonfire.SessionType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Builds an instance from a DOM node without modifying the node.
          return (com.welnetia.gateway.server.config.dragonfire.SessionType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.welnetia.gateway.server.config.dragonfire.SessionType.type, null );
        }
        
        /**
         * DOM parse with caller options.
         */
        public static com.welnetia.gateway.server.config.dragonfire.SessionType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.welnetia.gateway.server.config.dragonfire.SessionType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.welnetia.gateway.server.config.dragonfire.SessionType.type, options );
        }
        
        /**
         * Parse from the xmlbeans XMLInputStream API.
         */
        public static com.welnetia.gateway.server.config.dragonfire.SessionType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.welnetia.gateway.server.config.dragonfire.SessionType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.welnetia.gateway.server.config.dragonfire.SessionType.type, null );
        }
        
        /**
         * XMLInputStream parse with caller options.
         */
        public static com.welnetia.gateway.server.config.dragonfire.SessionType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.welnetia.gateway.server.config.dragonfire.SessionType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.welnetia.gateway.server.config.dragonfire.SessionType.type, options );
        }
        
        /**
         * Wraps the stream so events are validated against SessionType while they are read.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.welnetia.gateway.server.config.dragonfire.SessionType.type, null );
        }
        
        /**
         * Validating wrapper with caller options.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.welnetia.gateway.server.config.dragonfire.SessionType.type, options );
        }
        
        /**
         * The private constructor keeps Factory a holder for static methods only.
         */
        private Factory() { } // No instance of this class allowed
    }
}
