package com.welnetia.gateway.server.config.sep2012;

/**
 * An XML crossSiteConstraintType.
 *
 * This is a complex type.
 */
public interface CrossSiteConstraintType extends org.apache.xmlbeans.XmlObject
{
    /**
     * The schema type for cross-site constraints, resolved from the same compiled type system as
     * the other types in this package.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(
                    CrossSiteConstraintType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle("crosssiteconstrainttype918ctype");

    /**
     * Gets the "allow-origin" element
     */
    java.lang.Object getAllowOrigin();

    /**
     * Gets (as xml) the "allow-origin" element
     */
    com.welnetia.gateway.server.config.sep2012.CrossSiteConstraintType.AllowOrigin xgetAllowOrigin();

    /**
     * Sets the "allow-origin" element
     */
    void setAllowOrigin(java.lang.Object allowOrigin);

    /**
     * Sets (as xml) the "allow-origin" element
     */
    void xsetAllowOrigin(com.welnetia.gateway.server.config.sep2012.CrossSiteConstraintType.AllowOrigin allowOrigin);

    /**
     * Gets the "allow-methods" element
     */
    java.lang.String getAllowMethods();

    /**
     * Gets (as xml) the "allow-methods" element
     */
    com.welnetia.gateway.server.config.sep2012.CSVType xgetAllowMethods();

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
    void xsetAllowMethods(com.welnetia.gateway.server.config.sep2012.CSVType allowMethods);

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
    com.welnetia.gateway.server.config.sep2012.CSVType xgetAllowHeaders();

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
    void xsetAllowHeaders(com.welnetia.gateway.server.config.sep2012.CSVType allowHeaders);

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
     *
     * This is a union type.
     */
    public interface AllowOrigin extends org.apache.xmlbeans.XmlAnySimpleType
    {
        /**
         * A union type. Its value's runtime type is whichever member type matched, so its getters
         * and setters work on Object.
         */
        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
                org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(
                        AllowOrigin.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle("alloworigin3d06elemtype");

        /**
         * Gets the union's value as a java.lang.Object value.
         * The Object will be of the java type corresponding to the runtime
         * type of the union.
         */
        java.lang.Object getObjectValue();

        /**
         * Sets the union using a java.lang.Object value.
         * The Object must be of a java type which corresponds to one of
         * the runtime types of the union.
         */
        void setObjectValue(java.lang.Object obj);

        /**
         * Gets the union's value as a java.lang.Object value.
         * The Object will be of the java type corresponding to the runtime
         * type of the union.
         * This method is the same as getObjectValue().
         */
        java.lang.Object objectValue();

        /**
         * Sets the union using a java.lang.Object value.
         * The Object must be of a java type which corresponds to one of
         * the runtime types of the union.
         * This method is the same as setObjectValue().
         */
        void objectSet(java.lang.Object obj);

        /**
         * Gets the runtime type of the union as a SchemaType object.
         */
        org.apache.xmlbeans.SchemaType instanceType();

        /**
         * An XML Member.
         *
         * This is an atomic type that is a restriction of string.
         */
        public interface Member extends org.apache.xmlbeans.XmlString
        {
            /**
             * The anonymous string member of the allow-origin union, limited to the enumerated
             * values below.
             */
            public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
                    org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(
                            Member.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle("anonbe6btype");

            /**
             * X is the constant for the literal "*". It is looked up by string, so it is the same
             * object that is held in table.
             */
            com.welnetia.gateway.server.config.sep2012.CrossSiteConstraintType.AllowOrigin.Member.Enum X = com.welnetia.gateway.server.config.sep2012.CrossSiteConstraintType.AllowOrigin.Member.Enum.forString("*");
            /**
             * This mirrors the nested Enum's int code and lets switch statements use a constant
             * interface field.
             */
            int INT_X = com.welnetia.gateway.server.config.sep2012.CrossSiteConstraintType.AllowOrigin.Member.Enum.INT_X;

            /**
             * Returns the enumerated value of this member, or the library's result when the text
             * matches no entry.
             */
            org.apache.xmlbeans.StringEnumAbstractBase enumValue();
            void set(org.apache.xmlbeans.StringEnumAbstractBase e);

            /**
             * Enumeration value class for com.welnetia.gateway.server.config.sep2012.CrossSiteConstraintType$AllowOrigin$Member.
             * These enum values can be used as follows:
             *
             * enum.toString(); // returns the string value of the enum
             * enum.intValue(); // returns an int value, useful for switches
             * // e.g., case Enum.INT_XX
             * Enum.forString(s); // returns the enum value for a string
             * Enum.forInt(i); // returns the enum value for an int
             */
            public static final class Enum extends org.apache.xmlbeans.StringEnumAbstractBase
            {
                /**
                 * Returns the enum value for a string, or null if none.
                 */
                public static com.welnetia.gateway.server.config.sep2012.CrossSiteConstraintType.AllowOrigin.Member.Enum forString(java.lang.String s)
                { return (com.welnetia.gateway.server.config.sep2012.CrossSiteConstraintType.AllowOrigin.Member.Enum)table.forString(s); }
                /**
                 * Returns the enum value corresponding to an int, or null if none.
                 */
                public static com.welnetia.gateway.server.config.sep2012.CrossSiteConstraintType.AllowOrigin.Member.Enum forInt(int i)
                { return (com.welnetia.gateway.server.config.sep2012.CrossSiteConstraintType.AllowOrigin.Member.Enum)table.forInt(i); }

                /**
                 * The constructor is private, so the entries in table are the only instances that
                 * exist.
                 */
                private Enum(java.lang.String s, int i)
                { super(s, i); }

                /**
                 * Int codes start at 1. forInt with any other number returns null.
                 */
                static final int INT_X = 1;

                /**
                 * The lookup table maps "*" to INT_X in both directions. A new enumeration value
                 * needs its own entry here and its own INT_ constant.
                 */
                public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
                        new org.apache.xmlbeans.StringEnumAbstractBase.Table
                                (
                                        new com.welnetia.gateway.server.config.sep2012.CrossSiteConstraintType.AllowOrigin.Member.Enum[]
                                                {
                                                        new com.welnetia.gateway.server.config.sep2012.CrossSiteConstraintType.AllowOrigin.Member.Enum("*", INT_X),
                                                }
                                );
                private static final long serialVersionUID = 1L;
                /**
                 * On deserialization the object is replaced by the table entry with the same int
                 * code. This keeps identity comparison with X working.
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
                 * The Object passed in must match one of the member types; for this member, that
                 * is the "*" enumeration.
                 */
                public static com.welnetia.gateway.server.config.sep2012.CrossSiteConstraintType.AllowOrigin.Member newValue(java.lang.Object obj) {
                    return (com.welnetia.gateway.server.config.sep2012.CrossSiteConstraintType.AllowOrigin.Member) type.newValue( obj ); }

                public static com.welnetia.gateway.server.config.sep2012.CrossSiteConstraintType.AllowOrigin.Member newInstance() {
                    return (com.welnetia.gateway.server.config.sep2012.CrossSiteConstraintType.AllowOrigin.Member) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }

                public static com.welnetia.gateway.server.config.sep2012.CrossSiteConstraintType.AllowOrigin.Member newInstance(org.apache.xmlbeans.XmlOptions options) {
                    return (com.welnetia.gateway.server.config.sep2012.CrossSiteConstraintType.AllowOrigin.Member) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }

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
             * The runtime type of the result depends on which member of the union the value
             * matches.
             */
            public static com.welnetia.gateway.server.config.sep2012.CrossSiteConstraintType.AllowOrigin newValue(java.lang.Object obj) {
                return (com.welnetia.gateway.server.config.sep2012.CrossSiteConstraintType.AllowOrigin) type.newValue( obj ); }

            public static com.welnetia.gateway.server.config.sep2012.CrossSiteConstraintType.AllowOrigin newInstance() {
                return (com.welnetia.gateway.server.config.sep2012.CrossSiteConstraintType.AllowOrigin) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }

            public static com.welnetia.gateway.server.config.sep2012.CrossSiteConstraintType.AllowOrigin newInstance(org.apache.xmlbeans.XmlOptions options) {
                return (com.welnetia.gateway.server.config.sep2012.CrossSiteConstraintType.AllowOrigin) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }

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
         * Creates an empty constraint. allow-origin has no isSet or unset methods, unlike the
         * optional elements.
         */
        public static com.welnetia.gateway.server.config.sep2012.CrossSiteConstraintType newInstance() {
            return (com.welnetia.gateway.server.config.sep2012.CrossSiteConstraintType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }

        public static com.welnetia.gateway.server.config.sep2012.CrossSiteConstraintType newInstance(org.apache.xmlbeans.XmlOptions options) {
            return (com.welnetia.gateway.server.config.sep2012.CrossSiteConstraintType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }

        /** @param xmlAsString the string value to parse */
        public static com.welnetia.gateway.server.config.sep2012.CrossSiteConstraintType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
            // Parsing checks the input against CrossSiteConstraintType, and content of another
            // type raises XmlException.
            return (com.welnetia.gateway.server.config.sep2012.CrossSiteConstraintType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }

        /** @param xmlAsString the string value to parse */
        public static com.welnetia.gateway.server.config.sep2012.CrossSiteConstraintType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (com.welnetia.gateway.server.config.sep2012.CrossSiteConstraintType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }

        /** @param file the file from which to load an xml document */
        public static com.welnetia.gateway.server.config.sep2012.CrossSiteConstraintType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // File parsing can fail on reading, raising IOException, or on content, raising
            // XmlException.
            return (com.welnetia.gateway.server.config.sep2012.CrossSiteConstraintType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }

        /** @param file the file from which to load an xml document */
        public static com.welnetia.gateway.server.config.sep2012.CrossSiteConstraintType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.welnetia.gateway.server.config.sep2012.CrossSiteConstraintType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }

        public static com.welnetia.gateway.server.config.sep2012.CrossSiteConstraintType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.welnetia.gateway.server.config.sep2012.CrossSiteConstraintType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }

        public static com.welnetia.gateway.server.config.sep2012.CrossSiteConstraintType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.welnetia.gateway.server.config.sep2012.CrossSiteConstraintType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }

        public static com.welnetia.gateway.server.config.sep2012.CrossSiteConstraintType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // The stream is read but not closed; the caller keeps ownership of it.
            return (com.welnetia.gateway.server.config.sep2012.CrossSiteConstraintType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }

        public static com.welnetia.gateway.server.config.sep2012.CrossSiteConstraintType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.welnetia.gateway.server.config.sep2012.CrossSiteConstraintType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }

        public static com.welnetia.gateway.server.config.sep2012.CrossSiteConstraintType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.welnetia.gateway.server.config.sep2012.CrossSiteConstraintType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }

        public static com.welnetia.gateway.server.config.sep2012.CrossSiteConstraintType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.welnetia.gateway.server.config.sep2012.CrossSiteConstraintType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }

        public static com.welnetia.gateway.server.config.sep2012.CrossSiteConstraintType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
            // Parsing begins at the StAX reader's current event.
            return (com.welnetia.gateway.server.config.sep2012.CrossSiteConstraintType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }

        public static com.welnetia.gateway.server.config.sep2012.CrossSiteConstraintType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (com.welnetia.gateway.server.config.sep2012.CrossSiteConstraintType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }

        public static com.welnetia.gateway.server.config.sep2012.CrossSiteConstraintType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
            // The DOM node is only read; the result does not stay attached to it.
            return (com.welnetia.gateway.server.config.sep2012.CrossSiteConstraintType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }

        public static com.welnetia.gateway.server.config.sep2012.CrossSiteConstraintType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (com.welnetia.gateway.server.config.sep2012.CrossSiteConstraintType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }

        public static com.welnetia.gateway.server.config.sep2012.CrossSiteConstraintType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (com.welnetia.gateway.server.config.sep2012.CrossSiteConstraintType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }

        public static com.welnetia.gateway.server.config.sep2012.CrossSiteConstraintType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (com.welnetia.gateway.server.config.sep2012.CrossSiteConstraintType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Returns a stream that validates against CrossSiteConstraintType while it is read.
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }

        /**
         * Factory holds only static methods, so it is never instantiated.
         */
        private Factory() { } // No instance of this class allowed
    }
}
