package com.welnetia.gateway.server.config.excalibur;

import java.io.IOException;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.StringEnumAbstractBase;
import org.apache.xmlbeans.XmlAnyURI;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlPositiveInteger;
import org.apache.xmlbeans.XmlString;

/**
 * An XML sessiontype(@).
 *
 * This is a complex type.
 */
public interface SessionType extends XmlObject {
    /**
     * Resolved once, at interface initialization, from the same bundled type system as the other
     * types in this package; a handle that does not resolve makes the interface unusable.
     */
    public static final SchemaType type =
        (SchemaType) XmlBeans.typeSystemForClassLoader(SessionType.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0")
                .resolveHandle("sessiontypeca61type");

    /**
     * Gets the "service-domain" element
     */
    String getServiceDomain();

    /**
     * Gets (as xml) the "service-domain" element
     */
    CollapsedString xgetServiceDomain();

    /**
     * Sets the "service-domain" element
     */
    void setServiceDomain(String serviceDomain);

    /**
     * Sets (as xml) the "service-domain" element
     */
    void xsetServiceDomain(CollapsedString serviceDomain);

    /**
     * Gets the "authentication-scheme" element
     */
    AuthenticationScheme.Enum getAuthenticationScheme();

    /**
     * Gets (as xml) the "authentication-scheme" element
     */
    AuthenticationScheme xgetAuthenticationScheme();

    /**
     * True if has "authentication-scheme" element
     */
    boolean isSetAuthenticationScheme();

    /**
     * Sets the "authentication-scheme" element
     */
    void setAuthenticationScheme(AuthenticationScheme.Enum authenticationScheme);

    /**
     * Sets (as xml) the "authentication-scheme" element
     */
    void xsetAuthenticationScheme(AuthenticationScheme authenticationScheme);

    /**
     * Unsets the "authentication-scheme" element
     */
    void unsetAuthenticationScheme();

    /**
     * Gets the "realm-name" element
     */
    String getRealmName();

    /**
     * Gets (as xml) the "realm-name" element
     */
    CollapsedString xgetRealmName();

    /**
     * True if has "realm-name" element
     */
    boolean isSetRealmName();

    /**
     * Sets the "realm-name" element
     */
    void setRealmName(String realmName);

    /**
     * Sets (as xml) the "realm-name" element
     */
    void xsetRealmName(CollapsedString realmName);

    /**
     * Unsets the "realm-name" element
     */
    void unsetRealmName();

    /**
     * Gets the "authentication-connect" element
     */
    String getAuthenticationConnect();

    /**
     * Gets (as xml) the "authentication-connect" element
     */
    com.welnetia.gateway.server.config.excalibur.SessionType.AuthenticationConnect xgetAuthenticationConnect();

    /**
     * True if has "authentication-connect" element
     */
    boolean isSetAuthenticationConnect();

    /**
     * Sets the "authentication-connect" element
     */
    void setAuthenticationConnect(String authenticationConnect);

    /**
     * Sets (as xml) the "authentication-connect" element
     */
    void xsetAuthenticationConnect(
        com.welnetia.gateway.server.config.excalibur.SessionType.AuthenticationConnect authenticationConnect);

    /**
     * Unsets the "authentication-connect" element
     */
    void unsetAuthenticationConnect();

    /**
     * Gets the "authentication-identifier" element
     */
    String getAuthenticationIdentifier();

    /**
     * Gets (as xml) the "authentication-identifier" element
     */
    CollapsedString xgetAuthenticationIdentifier();

    /**
     * True if has "authentication-identifier" element
     */
    boolean isSetAuthenticationIdentifier();

    /**
     * Sets the "authentication-identifier" element
     */
    void setAuthenticationIdentifier(String authenticationIdentifier);

    /**
     * Sets (as xml) the "authentication-identifier" element
     */
    void xsetAuthenticationIdentifier(CollapsedString authenticationIdentifier);

    /**
     * Unsets the "authentication-identifier" element
     */
    void unsetAuthenticationIdentifier();

    /**
     * Gets the "encryption-key-alias" element
     */
    String getEncryptionKeyAlias();

    /**
     * Gets (as xml) the "encryption-key-alias" element
     */
    CollapsedString xgetEncryptionKeyAlias();

    /**
     * True if has "encryption-key-alias" element
     */
    boolean isSetEncryptionKeyAlias();

    /**
     * Sets the "encryption-key-alias" element
     */
    void setEncryptionKeyAlias(String encryptionKeyAlias);

    /**
     * Sets (as xml) the "encryption-key-alias" element
     */
    void xsetEncryptionKeyAlias(CollapsedString encryptionKeyAlias);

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
    XmlPositiveInteger xgetInactivityTimeout();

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
    void xsetInactivityTimeout(XmlPositiveInteger inactivityTimeout);

    /**
     * Unsets the "inactivity-timeout" element
     */
    void unsetInactivityTimeout();

    /**
     * An XML authentication-connect(@).
     *
     * This is an atomic type that is a restriction of XmlAnyURI.
     */
    public static interface AuthenticationConnect extends XmlAnyURI {
        /**
         * Schema type for the authentication-connect element, a restriction of anyURI, looked up
         * under its own handle in the same type system.
         */
        public static final SchemaType type =
            (SchemaType) XmlBeans.typeSystemForClassLoader(AuthenticationConnect.class.getClassLoader(),
                "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0")
                    .resolveHandle("authenticationconnect0f92elemtype");

        /**
         * A factory class with static methods for creating instances
         * of this type.
         */

        public static final class Factory {
            /**
             * Converts a plain value, such as a String, into an instance of this URI type, so it
             * can be passed to xsetAuthenticationConnect.
             */
            public static com.welnetia.gateway.server.config.excalibur.SessionType.AuthenticationConnect newValue(
                Object obj) {
                return (com.welnetia.gateway.server.config.excalibur.SessionType.AuthenticationConnect) type.newValue(obj);
            }

            /**
             * Creates an empty authentication-connect value with default options.
             */
            public static com.welnetia.gateway.server.config.excalibur.SessionType.AuthenticationConnect newInstance() {
                return (com.welnetia.gateway.server.config.excalibur.SessionType.AuthenticationConnect) XmlBeans
                    .getContextTypeLoader().newInstance(type, null);
            }

            /**
             * Same as newInstance, but using the caller's options.
             */
            public static com.welnetia.gateway.server.config.excalibur.SessionType.AuthenticationConnect newInstance(
                XmlOptions options) {
                return (com.welnetia.gateway.server.config.excalibur.SessionType.AuthenticationConnect) XmlBeans
                    .getContextTypeLoader().newInstance(type, options);
            }

            /**
             * Private so only the static methods are used.
             */
            private Factory() {
            } // No instance of this class allowed
        }
    }

    /**
     * An XML authentication-scheme(@).
     *
     * This is an atomic type that is a restriction of XmlString.
     */
    public static interface AuthenticationScheme extends XmlString {
        /**
         * Schema type for the authentication-scheme element, a string restricted to the four
         * values listed below.
         */
        public static final SchemaType type =
            (SchemaType) XmlBeans.typeSystemForClassLoader(AuthenticationScheme.class.getClassLoader(),
                "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0")
                    .resolveHandle("authenticationschemee767elemtype");

        /**
         * These lookups run when the interface is first used. They start Enum's own class
         * initialization, which builds its table before forString answers, so the constants are
         * never null.
         */
        Enum BASIC = Enum.forString("Basic");
        Enum NEGOTIATE = Enum.forString("Negotiate");
        /**
         * Matching is exact and case-sensitive, including the single space. "application basic",
         * or a name with two spaces, gives null.
         */
        Enum APPLICATION_BASIC = Enum.forString("Application Basic");
        Enum APPLICATION_NEGOTIATE = Enum.forString("Application Negotiate");
        /**
         * The int forms mirror Enum's values so callers can switch on intValue() without touching
         * the nested class.
         */
        int INT_BASIC = Enum.INT_BASIC;
        int INT_NEGOTIATE = Enum.INT_NEGOTIATE;
        int INT_APPLICATION_BASIC = Enum.INT_APPLICATION_BASIC;
        int INT_APPLICATION_NEGOTIATE = Enum.INT_APPLICATION_NEGOTIATE;

        /**
         * Enumeration value class for com.welnetia.gateway.server.config.excalibur.SessionType$AuthenticationScheme.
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
         * public constructor. See the constants defined within this
         * class for all the valid values.
         */
        static final class Enum extends StringEnumAbstractBase {
            /**
             * Returns the enum value for a string, or null if none.
             */
            public static Enum forString(java.lang.String s) {
                // Exact lookup in the table; an unlisted string gives null, not an exception.
                return (Enum) table.forString(s);
            }

            /**
             * Returns the enum value corresponding to an int, or null if none.
             */
            public static Enum forInt(int i) {
                // Only 1 to 4 are defined; 0, 5 or any other int gives null.
                return (Enum) table.forInt(i);
            }

            /**
             * Private, so the four instances in the table are the only ones and == comparison
             * stays valid.
             */
            private Enum(java.lang.String s, int i) {
                super(s, i);
            }

            /**
             * Codes start at 1 and each must be unique; they are the values stored and compared,
             * so changing one alters the meaning of saved or switched values.
             */
            static final int INT_BASIC = 1;
            static final int INT_NEGOTIATE = 2;
            static final int INT_APPLICATION_BASIC = 3;
            static final int INT_APPLICATION_NEGOTIATE = 4;

            /**
             * Every value must appear exactly once here. A value left out cannot be found by
             * forString or forInt, and readResolve would turn it into null.
             */
            public static final StringEnumAbstractBase.Table table = new StringEnumAbstractBase.Table(new Enum[] {
                new Enum("Basic", INT_BASIC),
                new Enum("Negotiate", INT_NEGOTIATE),
                new Enum("Application Basic", INT_APPLICATION_BASIC),
                new Enum("Application Negotiate", INT_APPLICATION_NEGOTIATE),});
            /**
             * Fixed so serialized enum values stay readable while the class layout is unchanged.
             */
            private static final long serialVersionUID = 1L;

            /**
             * After deserialization, swaps the copy for the shared instance with the same int
             * code, which keeps == comparison working.
             */
            private java.lang.Object readResolve() {
                return forInt(intValue());
            }
        }

        /**
         * Returns the current value as one of the shared Enum instances; cast to Enum for the
         * named constants.
         */
        StringEnumAbstractBase enumValue();

        /**
         * Stores one of the enumeration instances as this element's value.
         */
        void set(StringEnumAbstractBase e);

        /**
         * A factory class with static methods for creating instances
         * of this type.
         */

        public static final class Factory {
            /**
             * Converts a plain value, such as one of the four strings, into an instance of this
             * restricted type.
             */
            public static com.welnetia.gateway.server.config.excalibur.SessionType.AuthenticationScheme newValue(
                Object obj) {
                return (com.welnetia.gateway.server.config.excalibur.SessionType.AuthenticationScheme) type.newValue(obj);
            }

            /**
             * Creates an empty authentication-scheme value with default options.
             */
            public static com.welnetia.gateway.server.config.excalibur.SessionType.AuthenticationScheme newInstance() {
                return (com.welnetia.gateway.server.config.excalibur.SessionType.AuthenticationScheme) XmlBeans
                    .getContextTypeLoader().newInstance(type, null);
            }

            /**
             * Same as newInstance, but using the caller's options.
             */
            public static com.welnetia.gateway.server.config.excalibur.SessionType.AuthenticationScheme newInstance(
                XmlOptions options) {
                return (com.welnetia.gateway.server.config.excalibur.SessionType.AuthenticationScheme) XmlBeans
                    .getContextTypeLoader().newInstance(type, options);
            }

            /**
             * Private so only the static methods are used.
             */
            private Factory() {
            } // No instance of this class allowed
        }
    }

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory {
        /**
         * Creates an empty sessiontype through the thread's context type loader; null options
         * means the defaults.
         */
        public static com.welnetia.gateway.server.config.excalibur.SessionType newInstance() {
            return (com.welnetia.gateway.server.config.excalibur.SessionType) XmlBeans.getContextTypeLoader()
                .newInstance(type, null);
        }

        /**
         * Same as the no-argument form, with the caller's options.
         */
        public static com.welnetia.gateway.server.config.excalibur.SessionType newInstance(XmlOptions options) {
            return (com.welnetia.gateway.server.config.excalibur.SessionType) XmlBeans.getContextTypeLoader()
                .newInstance(type, options);
        }

        /** @param xmlAsString the string value to parse */
        public static com.welnetia.gateway.server.config.excalibur.SessionType parse(java.lang.String xmlAsString)
            throws XmlException {
            // Parses the whole string as a sessiontype; bad XML raises XmlException instead of
            // returning null.
            return (com.welnetia.gateway.server.config.excalibur.SessionType) XmlBeans.getContextTypeLoader()
                .parse(xmlAsString, type, null);
        }

        /**
         * String parse with caller options.
         */
        public static com.welnetia.gateway.server.config.excalibur.SessionType parse(java.lang.String xmlAsString,
            XmlOptions options) throws XmlException {
            return (com.welnetia.gateway.server.config.excalibur.SessionType) XmlBeans.getContextTypeLoader()
                .parse(xmlAsString, type, options);
        }

        /** @param file the file from which to load an xml document */
        public static com.welnetia.gateway.server.config.excalibur.SessionType parse(java.io.File file)
            throws XmlException, IOException {
            // Reads the file; I/O failures appear as IOException, separately from XML errors.
            return (com.welnetia.gateway.server.config.excalibur.SessionType) XmlBeans.getContextTypeLoader()
                .parse(file, type, null);
        }

        /**
         * File parse with caller options.
         */
        public static com.welnetia.gateway.server.config.excalibur.SessionType parse(java.io.File file,
            XmlOptions options) throws XmlException, IOException {
            return (com.welnetia.gateway.server.config.excalibur.SessionType) XmlBeans.getContextTypeLoader()
                .parse(file, type, options);
        }

        /**
         * Reads from the URL; access failures appear as IOException.
         */
        public static com.welnetia.gateway.server.config.excalibur.SessionType parse(java.net.URL u)
            throws XmlException, IOException {
            return (com.welnetia.gateway.server.config.excalibur.SessionType) XmlBeans.getContextTypeLoader()
                .parse(u, type, null);
        }

        /**
         * URL parse with caller options.
         */
        public static com.welnetia.gateway.server.config.excalibur.SessionType parse(java.net.URL u,
            XmlOptions options) throws XmlException, IOException {
            return (com.welnetia.gateway.server.config.excalibur.SessionType) XmlBeans.getContextTypeLoader()
                .parse(u, type, options);
        }

        /**
         * Parses the stream as XML bytes; the caller still closes it.
         */
        public static com.welnetia.gateway.server.config.excalibur.SessionType parse(java.io.InputStream is)
            throws XmlException, IOException {
            return (com.welnetia.gateway.server.config.excalibur.SessionType) XmlBeans.getContextTypeLoader()
                .parse(is, type, null);
        }

        /**
         * Stream parse with caller options.
         */
        public static com.welnetia.gateway.server.config.excalibur.SessionType parse(java.io.InputStream is,
            XmlOptions options) throws XmlException, IOException {
            return (com.welnetia.gateway.server.config.excalibur.SessionType) XmlBeans.getContextTypeLoader()
                .parse(is, type, options);
        }

        /**
         * Parses already-decoded characters; the caller still closes the reader.
         */
        public static com.welnetia.gateway.server.config.excalibur.SessionType parse(java.io.Reader r)
            throws XmlException, IOException {
            return (com.welnetia.gateway.server.config.excalibur.SessionType) XmlBeans.getContextTypeLoader()
                .parse(r, type, null);
        }

        /**
         * Reader parse with caller options.
         */
        public static com.welnetia.gateway.server.config.excalibur.SessionType parse(java.io.Reader r,
            XmlOptions options) throws XmlException, IOException {
            return (com.welnetia.gateway.server.config.excalibur.SessionType) XmlBeans.getContextTypeLoader()
                .parse(r, type, options);
        }

        /**
         * Parses from the StAX reader's current position.
         */
        public static com.welnetia.gateway.server.config.excalibur.SessionType parse(
            javax.xml.stream.XMLStreamReader sr) throws XmlException {
            return (com.welnetia.gateway.server.config.excalibur.SessionType) XmlBeans.getContextTypeLoader()
                .parse(sr, type, null);
        }

        /**
         * StAX parse with caller options.
         */
        public static com.welnetia.gateway.server.config.excalibur.SessionType parse(
            javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (com.welnetia.gateway.server.config.excalibur.SessionType) XmlBeans.getContextTypeLoader()
                .parse(sr, type, options);
        }

        /**
         * Builds the bean from an existing DOM node.
         */
        public static com.welnetia.gateway.server.config.excalibur.SessionType parse(org.w3c.dom.Node node)
            throws XmlException {
            return (com.welnetia.gateway.server.config.excalibur.SessionType) XmlBeans.getContextTypeLoader()
                .parse(node, type, null);
        }

        /**
         * DOM parse with caller options.
         */
        public static com.welnetia.gateway.server.config.excalibur.SessionType parse(org.w3c.dom.Node node,
            XmlOptions options) throws XmlException {
            return (com.welnetia.gateway.server.config.excalibur.SessionType) XmlBeans.getContextTypeLoader()
                .parse(node, type, options);
        }

        /**
         * Parses the XMLBeans XMLInputStream form.
         */
        public static com.welnetia.gateway.server.config.excalibur.SessionType parse(
            org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException,
            org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (com.welnetia.gateway.server.config.excalibur.SessionType) XmlBeans.getContextTypeLoader()
                .parse(xis, type, null);
        }

        /**
         * XMLInputStream parse with caller options.
         */
        public static com.welnetia.gateway.server.config.excalibur.SessionType parse(
            org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException,
            org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (com.welnetia.gateway.server.config.excalibur.SessionType) XmlBeans.getContextTypeLoader()
                .parse(xis, type, options);
        }

        /**
         * Wraps the stream so that events are validated against sessiontype while they are read.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
            org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException,
            org.apache.xmlbeans.xml.stream.XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type,
                null);
        }

        /**
         * Validating wrapper with caller options.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
            org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException,
            org.apache.xmlbeans.xml.stream.XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type,
                options);
        }

        /**
         * Private so the factory is never instantiated.
         */
        private Factory() {
        } // No instance of this class allowed
    }
}
