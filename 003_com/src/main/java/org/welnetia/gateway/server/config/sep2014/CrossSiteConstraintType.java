/*
 * Binds one cross-site access rule of the gateway configuration to XML through Apache XMLBeans.
 * The rule carries an allowed-origin value typed as a union, which getAllowOrigin hands back as a
 * plain Object. It also has optional allowed-methods and allowed-headers strings typed as CSVType,
 * and an optional non-negative maximum age. The optional properties have isSet/unset methods
 * alongside the plain getter/setter and the x-prefixed typed pair; the origin has no such pair.
 * The nested AllowOrigin and Member types describe the union and its wildcard enumeration. Each
 * level has its own Factory that creates instances bound to its resolved type, and the outer one
 * can also parse them.
 */
package org.welnetia.gateway.server.config.sep2014;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.StringEnumAbstractBase;
import org.apache.xmlbeans.XmlAnySimpleType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlNonNegativeInteger;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;

public interface CrossSiteConstraintType extends XmlObject {

    /**
     * Descriptor for the whole rule, resolved once from the shared type system. Every outer
     * Factory method passes it to the loader.
     */
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
            CrossSiteConstraintType.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0")
            .resolveHandle("crosssiteconstrainttypee3adtype");

    /**
     * Returns the origin as a plain Object because its type is a union. Callers must check the
     * runtime class before casting.
     */
    Object getAllowOrigin();

    /**
     * Returns the typed union value. Its instanceType reports which member type the current value
     * belongs to.
     */
    AllowOrigin xgetAllowOrigin();

    void setAllowOrigin(Object allowOrigin);

    void xsetAllowOrigin(AllowOrigin allowOrigin);

    /**
     * Methods are held as a single CSVType string rather than an array, so this interface does no
     * splitting into separate names.
     */
    String getAllowMethods();

    CSVType xgetAllowMethods();

    /**
     * Distinguishes an absent allow-methods element from a present one. unsetAllowMethods removes
     * the element again.
     */
    boolean isSetAllowMethods();

    void setAllowMethods(String allowMethods);

    void xsetAllowMethods(CSVType allowMethods);

    void unsetAllowMethods();

    /**
     * Headers follow the same single-string CSVType form and optional-element rules as methods.
     */
    String getAllowHeaders();

    CSVType xgetAllowHeaders();

    /**
     * Reports whether allow-headers is present, so an absent element can be told apart from a
     * present one.
     */
    boolean isSetAllowHeaders();

    void setAllowHeaders(String allowHeaders);

    void xsetAllowHeaders(CSVType allowHeaders);

    void unsetAllowHeaders();

    /**
     * Returns the maximum age as a BigInteger, so values beyond Long.MAX_VALUE are kept. The typed
     * form is non-negative, so 0 is its smallest valid value.
     */
    java.math.BigInteger getMaximumAge();

    XmlNonNegativeInteger xgetMaximumAge();

    /**
     * Maximum age is optional. Check this before reading it, and use unsetMaximumAge to remove it.
     */
    boolean isSetMaximumAge();

    /**
     * Takes any BigInteger. A negative value such as -1 does not fit the non-negative typed form,
     * which schema validation reports.
     */
    void setMaximumAge(java.math.BigInteger maximumAge);

    void xsetMaximumAge(XmlNonNegativeInteger maximumAge);

    void unsetMaximumAge();

    /**
     * Union value type; its Member type holds the "*" wildcard.
     */
    static interface AllowOrigin extends XmlAnySimpleType {

        /**
         * Descriptor for the union value type of the allow-origin element, resolved from the same
         * type system.
         */
        SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
                AllowOrigin.class.getClassLoader(),
                "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0")
                .resolveHandle("alloworigin8f27elemtype");

        /**
         * Returns the current value as the Java object of whichever member type holds it.
         */
        Object getObjectValue();

        /**
         * Sets the union from a Java object. A String "*" matches the wildcard member.
         */
        void setObjectValue(Object objectValue);

        Object objectValue();

        void objectSet(Object objectValue);

        /**
         * Reports the actual member type of the current value. This lets a caller tell the
         * wildcard member apart by type.
         */
        SchemaType instanceType();

        /**
         * String enumeration whose only value is "*".
         */
        static interface Member extends XmlString {

            /**
             * Descriptor for the wildcard member of the union, resolved from the shared type
             * system.
             */
            SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
                    Member.class.getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0")
                    .resolveHandle("anon108ctype");

            /**
             * Canonical constant for "*", fetched through the table. So X == Enum.forString("*")
             * holds, and values can be compared by identity.
             */
            static final Enum X = Enum.forString("*");

            /**
             * Int code of the wildcard, 1, for switch statements over enumValue().intValue().
             */
            static final int INT_X = Enum.INT_X;

            /**
             * Returns the current value as the shared Enum instance, for example X when the text
             * is "*".
             */
            StringEnumAbstractBase enumValue();

            /**
             * Sets the value from an enum constant. For example, set(X) stores the text "*".
             */
            void set(StringEnumAbstractBase e);

            static final class Enum extends StringEnumAbstractBase {

                /**
                 * Returns the enum value for a String, or null if none.
                 */
                public static Enum forString(java.lang.String s) {
                    // Looks the text up in the table. forString("*") finds the single entry and
                    // returns X, while "?" yields null.
                    return (Enum) table.forString(s);
                }

                /**
                 * Returns the enum value corresponding to an int, or null if
                 * none.
                 */
                public static Enum forInt(int i) {
                    // forInt(1) returns X, while any other int, 0 included, yields null.
                    return (Enum) table.forInt(i);
                }

                /**
                 * Private, so the only instances are those built into the table below.
                 */
                private Enum(java.lang.String s, int i) {
                    super(s, i);
                }

                /**
                 * Compile-time constant 1, reused by Member.INT_X and usable as a switch label.
                 */
                static final int INT_X = 1;

                /**
                 * Table holding the one Enum entry that forString and forInt resolve through. It
                 * is built during Enum class initialisation, which reading Member.X triggers
                 * before the lookup runs.
                 */
                public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table = new org.apache.xmlbeans.StringEnumAbstractBase.Table(
                        new Enum[] { new Enum("*", INT_X), });

                private static final long serialVersionUID = 1L;

                /**
                 * On deserialisation, swaps the new copy for the table's canonical instance via
                 * its int code, so identity comparisons with X keep working.
                 */
                private java.lang.Object readResolve() {
                    return forInt(intValue());
                }
            }

            /**
             * A factory class with static methods for creating instances
             * of this type.
             */
            static final class Factory {
                /**
                 * Creates a Member from a Java value, such as the String "*".
                 */
                public static Member newValue(Object obj) {
                    return (Member) type.newValue(obj);
                }

                /**
                 * Creates an empty Member. Null options selects the loader defaults.
                 */
                public static Member newInstance() {
                    return (Member) XmlBeans
                            .getContextTypeLoader().newInstance(type, null);
                }

                public static Member newInstance(XmlOptions options) {
                    return (Member) XmlBeans
                            .getContextTypeLoader().newInstance(type, options);
                }

                private Factory() {
                } 
            }

        }

        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        static final class Factory {
            /**
             * Creates an AllowOrigin from a Java object, for example "*" for the wildcard, without
             * an enclosing rule.
             */
            public static AllowOrigin newValue(Object obj) {
                return (AllowOrigin) type.newValue(obj);
            }

            /**
             * Creates an empty union value. Null options selects the loader defaults.
             */
            public static AllowOrigin newInstance() {
                return (AllowOrigin) XmlBeans
                        .getContextTypeLoader().newInstance(type, null);
            }

            public static AllowOrigin newInstance(XmlOptions options) {
                return (AllowOrigin) XmlBeans
                        .getContextTypeLoader().newInstance(type, options);
            }

            private Factory() {
            } 
        }

    }

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    static final class Factory {
        /**
         * Creates an empty rule. Null options selects the loader defaults.
         */
        public static CrossSiteConstraintType newInstance() {
            return (CrossSiteConstraintType) XmlBeans.getContextTypeLoader()
                    .newInstance(type, null);
        }

        public static CrossSiteConstraintType newInstance(XmlOptions options) {
            return (CrossSiteConstraintType) XmlBeans.getContextTypeLoader()
                    .newInstance(type, options);
        }

        /**
         * Parses XML text into a rule. Malformed input raises XmlException.
         */
        public static CrossSiteConstraintType parse(java.lang.String xmlAsString)
                throws XmlException {
            return (CrossSiteConstraintType) XmlBeans.getContextTypeLoader()
                    .parse(xmlAsString, type, null);
        }

        public static CrossSiteConstraintType parse(java.lang.String xmlAsString,
                XmlOptions options) throws XmlException {
            return (CrossSiteConstraintType) XmlBeans.getContextTypeLoader()
                    .parse(xmlAsString, type, options);
        }

        /**
         * The File, URL, stream and reader overloads can also fail with IOException while reading
         * the source.
         */
        public static CrossSiteConstraintType parse(java.io.File file)
                throws XmlException, java.io.IOException {
            return (CrossSiteConstraintType) XmlBeans.getContextTypeLoader()
                    .parse(file, type, null);
        }

        public static CrossSiteConstraintType parse(java.io.File file,
                XmlOptions options) throws XmlException, java.io.IOException {
            return (CrossSiteConstraintType) XmlBeans.getContextTypeLoader()
                    .parse(file, type, options);
        }

        public static CrossSiteConstraintType parse(java.net.URL u)
                throws XmlException, java.io.IOException {
            return (CrossSiteConstraintType) XmlBeans.getContextTypeLoader()
                    .parse(u, type, null);
        }

        public static CrossSiteConstraintType parse(java.net.URL u,
                XmlOptions options) throws XmlException, java.io.IOException {
            return (CrossSiteConstraintType) XmlBeans.getContextTypeLoader()
                    .parse(u, type, options);
        }

        public static CrossSiteConstraintType parse(java.io.InputStream is)
                throws XmlException, java.io.IOException {
            return (CrossSiteConstraintType) XmlBeans.getContextTypeLoader()
                    .parse(is, type, null);
        }

        public static CrossSiteConstraintType parse(java.io.InputStream is,
                XmlOptions options) throws XmlException, java.io.IOException {
            return (CrossSiteConstraintType) XmlBeans.getContextTypeLoader()
                    .parse(is, type, options);
        }

        public static CrossSiteConstraintType parse(java.io.Reader r)
                throws XmlException, java.io.IOException {
            return (CrossSiteConstraintType) XmlBeans.getContextTypeLoader()
                    .parse(r, type, null);
        }

        public static CrossSiteConstraintType parse(java.io.Reader r,
                XmlOptions options) throws XmlException, java.io.IOException {
            return (CrossSiteConstraintType) XmlBeans.getContextTypeLoader()
                    .parse(r, type, options);
        }

        /**
         * The StAX reader and DOM node overloads read already tokenised input and declare only
         * XmlException.
         */
        public static CrossSiteConstraintType parse(javax.xml.stream.XMLStreamReader sr)
                throws XmlException {
            return (CrossSiteConstraintType) XmlBeans.getContextTypeLoader()
                    .parse(sr, type, null);
        }

        public static CrossSiteConstraintType parse(javax.xml.stream.XMLStreamReader sr,
                XmlOptions options) throws XmlException {
            return (CrossSiteConstraintType) XmlBeans.getContextTypeLoader()
                    .parse(sr, type, options);
        }

        public static CrossSiteConstraintType parse(org.w3c.dom.Node node)
                throws XmlException {
            return (CrossSiteConstraintType) XmlBeans.getContextTypeLoader()
                    .parse(node, type, null);
        }

        public static CrossSiteConstraintType parse(org.w3c.dom.Node node,
                XmlOptions options) throws XmlException {
            return (CrossSiteConstraintType) XmlBeans.getContextTypeLoader()
                    .parse(node, type, options);
        }

        /**
         * The XMLBeans XMLInputStream overloads may also throw that API's XMLStreamException.
         */
        public static CrossSiteConstraintType parse(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis)
                throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (CrossSiteConstraintType) XmlBeans.getContextTypeLoader()
                    .parse(xis, type, null);
        }

        public static CrossSiteConstraintType parse(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis,
                XmlOptions options) throws XmlException,
                org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (CrossSiteConstraintType) XmlBeans.getContextTypeLoader()
                    .parse(xis, type, options);
        }

        /**
         * Wraps the stream so its events are validated against this type as they are read, rather
         * than building a rule object.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis)
                throws XmlException,
                org.apache.xmlbeans.xml.stream.XMLStreamException {
            return XmlBeans.getContextTypeLoader()
                    .newValidatingXMLInputStream(xis, type, null);
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis,
                XmlOptions options) throws XmlException,
                org.apache.xmlbeans.xml.stream.XMLStreamException {
            return XmlBeans.getContextTypeLoader()
                    .newValidatingXMLInputStream(xis, type, options);
        }

        /**
         * Private constructor, so Factory cannot be instantiated from outside and only its static
         * methods are used.
         */
        private Factory() {
        } 
    }
}
