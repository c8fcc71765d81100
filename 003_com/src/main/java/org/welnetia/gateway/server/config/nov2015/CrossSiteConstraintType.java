/*
 * Describes a configuration element that holds cross-site request settings: a required
 * allow-origin value, optional allow-methods and allow-headers of CSVType, and an optional
 * non-negative maximum-age. Each element has a plain get/set pair for Java values and an
 * x-prefixed pair for the typed XML object. The three optional elements also have isSet and unset,
 * so an absent element can be told apart from a present one. allow-origin is an Object-valued
 * simple type whose actual kind is reported by instanceType; its nested Member narrows a string to
 * the single enumerated value "*". The Factory classes create or parse instances against the
 * resolved SchemaType fields.
 */
package org.welnetia.gateway.server.config.nov2015;

/**
 * An XML CrossSiteConstraintType.
 *
 * This is a complex type.
 */
public interface CrossSiteConstraintType extends org.apache.xmlbeans.XmlObject
{
    /**
     * Uses the same type-system name as CollapsedString and CustomLoginModuleType, so all of them
     * resolve against one set of compiled schema types.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(CrossSiteConstraintType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle("crosssiteconstrainttype8223type");
    
    /**
     * Gets the "allow-origin" element
     */
    java.lang.Object getAllowOrigin();
    
    /**
     * Gets (as xml) the "allow-origin" element
     */
    org.welnetia.gateway.server.config.nov2015.CrossSiteConstraintType.AllowOrigin xgetAllowOrigin();
    
    /**
     * Sets the "allow-origin" element
     */
    void setAllowOrigin(java.lang.Object allowOrigin);
    
    /**
     * Sets (as xml) the "allow-origin" element
     */
    void xsetAllowOrigin(org.welnetia.gateway.server.config.nov2015.CrossSiteConstraintType.AllowOrigin allowOrigin);
    
    /**
     * Gets the "allow-methods" element
     */
    java.lang.String getAllowMethods();
    
    /**
     * Gets (as xml) the "allow-methods" element
     */
    org.welnetia.gateway.server.config.nov2015.CSVType xgetAllowMethods();
    
    /**
     * True if has "allow-methods" element
     */
    boolean isSetAllowMethods();
    
    /**
     * Sets the "allow-methods" element
     */
    void setAllowMethods(java.lang.String allowMethods);
    
    /**
     * Sets (as xml) the "allow-methods" element
     */
    void xsetAllowMethods(org.welnetia.gateway.server.config.nov2015.CSVType allowMethods);
    
    /**
     * Unsets the "allow-methods" element
     */
    void unsetAllowMethods();
    
    /**
     * Gets the "allow-headers" element
     */
    java.lang.String getAllowHeaders();
    
    /**
     * Gets (as xml) the "allow-headers" element
     */
    org.welnetia.gateway.server.config.nov2015.CSVType xgetAllowHeaders();
    
    /**
     * True if has "allow-headers" element
     */
    boolean isSetAllowHeaders();
    
    /**
     * Sets the "allow-headers" element
     */
    void setAllowHeaders(java.lang.String allowHeaders);
    
    /**
     * Sets (as xml) the "allow-headers" element
     */
    void xsetAllowHeaders(org.welnetia.gateway.server.config.nov2015.CSVType allowHeaders);
    
    /**
     * Unsets the "allow-headers" element
     */
    void unsetAllowHeaders();
    
    /**
     * Gets the "maximum-age" element
     */
    java.math.BigInteger getMaximumAge();
    
    /**
     * Gets (as xml) the "maximum-age" element
     */
    org.apache.xmlbeans.XmlNonNegativeInteger xgetMaximumAge();
    
    /**
     * True if has "maximum-age" element
     */
    boolean isSetMaximumAge();
    
    /**
     * Sets the "maximum-age" element
     */
    void setMaximumAge(java.math.BigInteger maximumAge);
    
    /**
     * Sets (as xml) the "maximum-age" element
     */
    void xsetMaximumAge(org.apache.xmlbeans.XmlNonNegativeInteger maximumAge);
    
    /**
     * Unsets the "maximum-age" element
     */
    void unsetMaximumAge();
    
    /**
     * An XML allow-origin.
     */
    public interface AllowOrigin extends org.apache.xmlbeans.XmlAnySimpleType
    {
        /**
         * Resolves the element-local type of allow-origin. This SchemaType is distinct from the
         * enclosing complex type and from Member's type.
         */
        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(AllowOrigin.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle("alloworigin2d9delemtype");
        
        /**
         * Returns the held value as a Java object whose kind follows the schema type reported by
         * instanceType. Callers should test that type before casting the result.
         */
        java.lang.Object getObjectValue();
        
        /**
         * The value must fit one of the simple types allowed for allow-origin. Setting it replaces
         * whatever value was held before.
         */
        void setObjectValue(java.lang.Object objectValue);
        
        /**
         * Returns the same value as getObjectValue, under the other name that XmlBeans'
         * simple-value interface also declares.
         */
        java.lang.Object objectValue();
        
        /**
         * Mirrors setObjectValue under the alternate name.
         */
        void objectSet(java.lang.Object value);
        
        /**
         * Reports the schema type the current value actually matched. For example, when the text
         * is "*", this is the type that Member describes.
         */
        org.apache.xmlbeans.SchemaType instanceType();
        
        /**
         * An XML member.
         *
         * This is an atomic type that is a restriction of org.apache.xmlbeans.XmlString.
         */
        public interface Member extends org.apache.xmlbeans.XmlString
        {
            /**
             * Member's type narrows a plain string to the values listed in Enum's table.
             */
            public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
                org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(Member.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle("anonaf02type");
            
            /**
             * Maps the current string to its Enum constant. A Member holding "*" returns X.
             */
            org.apache.xmlbeans.StringEnumAbstractBase enumValue();
            /**
             * Accepts any StringEnumAbstractBase, but only X appears in this type's table, so X is
             * the value to pass.
             */
            void set(org.apache.xmlbeans.StringEnumAbstractBase e);
            
            /**
             * Obtained through forString at class initialisation, so X is the same object stored
             * in the table. This lets == comparisons against it work.
             */
            static final Enum X = Enum.forString("*");
            /**
             * Copied from Enum so that switch statements on intValue() can use it without naming
             * the nested class.
             */
            static final int INT_X = Enum.INT_X;
            
            /**
             * Enumeration value class for org.welnetia.gateway.server.config.nov2015.CrossSiteConstraintType$AllowOrigin$Member.
             * These enum values can be used as follows:
             * <pre>
             * enum.toString(); // returns the string value of the enum
             * enum.intValue(); // returns an int value, useful for switches
             * // e.g., case Enum.INT_X
             * Enum.forString(s); // returns the enum value for a string
             * Enum.forInt(i); // returns the enum value for an int
             * </pre>
             * Enumeration objects are immutable singleton objects that
             * can be compared using == object equality. They have no
             * public constructor. See the constants defined within this
             * class for all the valid values.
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
                 * Private, so the table entries are the only Enum instances that can exist.
                 */
                private Enum(java.lang.String s, int i)
                    { super(s, i); }
                
                /**
                 * The int code for "*". forInt(1) returns X, and any other int returns null.
                 */
                static final int INT_X = 1;
                
                /**
                 * Maps both the string "*" and the int 1 to one Enum. A lookup such as
                 * forString("?") finds no entry and returns null.
                 */
                public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
                    new org.apache.xmlbeans.StringEnumAbstractBase.Table
                ( 
                    new Enum[]
                    {
                        new Enum("*", INT_X),
                    }
                );
                /**
                 * Fixed, so serialised Enum values stay readable while the class itself is
                 * unchanged.
                 */
                private static final long serialVersionUID = 1L;
                /**
                 * On deserialisation, swaps the fresh copy for the table singleton with the same
                 * int code. This keeps == identity intact, for example restoring X from code 1.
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
                 * Converts a Java value through Member's schema type. The result is then checked
                 * against the enumeration by the library rather than here.
                 */
                public static org.welnetia.gateway.server.config.nov2015.CrossSiteConstraintType.AllowOrigin.Member newValue(java.lang.Object obj) {
                  return (org.welnetia.gateway.server.config.nov2015.CrossSiteConstraintType.AllowOrigin.Member) type.newValue( obj ); }
                
                public static org.welnetia.gateway.server.config.nov2015.CrossSiteConstraintType.AllowOrigin.Member newInstance() {
                  // Creates an empty Member through the context type loader with default options.
                  return (org.welnetia.gateway.server.config.nov2015.CrossSiteConstraintType.AllowOrigin.Member) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
                
                public static org.welnetia.gateway.server.config.nov2015.CrossSiteConstraintType.AllowOrigin.Member newInstance(org.apache.xmlbeans.XmlOptions options) {
                  return (org.welnetia.gateway.server.config.nov2015.CrossSiteConstraintType.AllowOrigin.Member) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
                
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
             * Builds an allow-origin value directly from its schema type. The Java object passed
             * in must fit one of its allowed types.
             */
            public static org.welnetia.gateway.server.config.nov2015.CrossSiteConstraintType.AllowOrigin newValue(java.lang.Object obj) {
              return (org.welnetia.gateway.server.config.nov2015.CrossSiteConstraintType.AllowOrigin) type.newValue( obj ); }
            
            public static org.welnetia.gateway.server.config.nov2015.CrossSiteConstraintType.AllowOrigin newInstance() {
              // Creates an empty allow-origin value; no member type applies until a value is set.
              return (org.welnetia.gateway.server.config.nov2015.CrossSiteConstraintType.AllowOrigin) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
            
            public static org.welnetia.gateway.server.config.nov2015.CrossSiteConstraintType.AllowOrigin newInstance(org.apache.xmlbeans.XmlOptions options) {
              return (org.welnetia.gateway.server.config.nov2015.CrossSiteConstraintType.AllowOrigin) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
            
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
         * This factory has no newValue, because the element holds child elements rather than a
         * single simple value. Instances come only from newInstance or parse.
         */
        public static org.welnetia.gateway.server.config.nov2015.CrossSiteConstraintType newInstance() {
          return (org.welnetia.gateway.server.config.nov2015.CrossSiteConstraintType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        public static org.welnetia.gateway.server.config.nov2015.CrossSiteConstraintType newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (org.welnetia.gateway.server.config.nov2015.CrossSiteConstraintType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static org.welnetia.gateway.server.config.nov2015.CrossSiteConstraintType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses text whose content must match this complex type's elements. Problems are
          // reported as XmlException.
          return (org.welnetia.gateway.server.config.nov2015.CrossSiteConstraintType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        public static org.welnetia.gateway.server.config.nov2015.CrossSiteConstraintType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (org.welnetia.gateway.server.config.nov2015.CrossSiteConstraintType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static org.welnetia.gateway.server.config.nov2015.CrossSiteConstraintType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reading failures surface as IOException, separately from XML errors.
          return (org.welnetia.gateway.server.config.nov2015.CrossSiteConstraintType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static org.welnetia.gateway.server.config.nov2015.CrossSiteConstraintType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.welnetia.gateway.server.config.nov2015.CrossSiteConstraintType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static org.welnetia.gateway.server.config.nov2015.CrossSiteConstraintType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The URL is opened and read before parsing, so network errors arrive as IOException.
          return (org.welnetia.gateway.server.config.nov2015.CrossSiteConstraintType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static org.welnetia.gateway.server.config.nov2015.CrossSiteConstraintType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.welnetia.gateway.server.config.nov2015.CrossSiteConstraintType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static org.welnetia.gateway.server.config.nov2015.CrossSiteConstraintType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Encoding is taken from the byte content of the document.
          return (org.welnetia.gateway.server.config.nov2015.CrossSiteConstraintType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static org.welnetia.gateway.server.config.nov2015.CrossSiteConstraintType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.welnetia.gateway.server.config.nov2015.CrossSiteConstraintType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static org.welnetia.gateway.server.config.nov2015.CrossSiteConstraintType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The characters are already decoded, so any encoding declaration in the text does not
          // decide decoding.
          return (org.welnetia.gateway.server.config.nov2015.CrossSiteConstraintType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static org.welnetia.gateway.server.config.nov2015.CrossSiteConstraintType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.welnetia.gateway.server.config.nov2015.CrossSiteConstraintType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        public static org.welnetia.gateway.server.config.nov2015.CrossSiteConstraintType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Parsing starts from the reader's current event, so the reader must be positioned at
          // the content to read.
          return (org.welnetia.gateway.server.config.nov2015.CrossSiteConstraintType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static org.welnetia.gateway.server.config.nov2015.CrossSiteConstraintType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (org.welnetia.gateway.server.config.nov2015.CrossSiteConstraintType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        public static org.welnetia.gateway.server.config.nov2015.CrossSiteConstraintType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Builds the typed view from an existing DOM node.
          return (org.welnetia.gateway.server.config.nov2015.CrossSiteConstraintType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static org.welnetia.gateway.server.config.nov2015.CrossSiteConstraintType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (org.welnetia.gateway.server.config.nov2015.CrossSiteConstraintType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        public static org.welnetia.gateway.server.config.nov2015.CrossSiteConstraintType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Uses the library's own stream interface, which can also fail with XMLStreamException.
          return (org.welnetia.gateway.server.config.nov2015.CrossSiteConstraintType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        public static org.welnetia.gateway.server.config.nov2015.CrossSiteConstraintType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (org.welnetia.gateway.server.config.nov2015.CrossSiteConstraintType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Checks events against this complex type as they pass through; no object is built.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
