/*
 * Defines an XmlBeans string type whose value is restricted to four words, "required",
 * "requisite", "sufficient" and "optional", each paired with an int code from 1 to 4. The nested
 * Enum class holds one singleton per word in a shared table, and the interface constants are read
 * from that table. Code can therefore compare values with == or switch on the int codes. Instances
 * are read and written through enumValue() and set(), and are created or parsed only through the
 * Factory, which passes the resolved schema type to the context type loader.
 */
package com.welnetia.gateway.server.config.excalibur;

import java.io.IOException;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.StringEnumAbstractBase;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;

/**
 * An XML successtype(@).
 *
 * This is an atomic type that is a restriction of XmlString.
 */
public interface SuccessType extends XmlString {
    /**
     * Resolved from the compiled type system through this interface's class loader. The handle
     * names the restricted string type that every Factory method below passes as the expected
     * type.
     */
    public static final SchemaType type =
        (SchemaType) XmlBeans.typeSystemForClassLoader(SuccessType.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle("successtype140etype");

    /**
     * Reading these constants forces Enum to initialize first, so its table is built before
     * forString runs. Each string must match a table entry, since forString returns null for a
     * word it does not hold.
     */
    Enum REQUIRED = Enum.forString("required");
    Enum REQUISITE = Enum.forString("requisite");
    Enum SUFFICIENT = Enum.forString("sufficient");
    Enum OPTIONAL = Enum.forString("optional");
    /**
     * Copies of the Enum int codes, which are package-private there. As interface fields they are
     * public compile-time constants, so switch statements in other packages can use them as case
     * labels.
     */
    int INT_REQUIRED = Enum.INT_REQUIRED;
    int INT_REQUISITE = Enum.INT_REQUISITE;
    int INT_SUFFICIENT = Enum.INT_SUFFICIENT;
    int INT_OPTIONAL = Enum.INT_OPTIONAL;

    /**
     * Enumeration value class for com.welnetia.gateway.server.config.excalibur.SuccessType.
     * These enum values can be used as follows:
     * <pre>
     * enum.toString(); // returns the string value of the enum
     * enum.intValue(); // returns an int value, useful for switches
     * // e.g., case Enum.INT_REQUIRED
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
            // Looks the string up in the shared table. For example, "sufficient" returns the
            // singleton with code 3, and a word that is not among the four entries returns null.
            return (Enum) table.forString(s);
        }

        /**
         * Returns the enum value corresponding to an int, or null if none.
         */
        public static Enum forInt(int i) {
            // Looks the code up in the same table. For example, forInt(4) returns the "optional"
            // singleton, and a code outside 1 to 4, such as 0 or 5, returns null.
            return (Enum) table.forInt(i);
        }

        /**
         * Private so that the four table entries are the only instances built here, which is what
         * lets values be compared with ==.
         */
        private Enum(java.lang.String s, int i) {
            super(s, i);
        }

        /**
         * Codes start at 1 and must stay unique, because forInt and readResolve find a value by
         * its code. Renumbering them changes what a serialized value resolves to.
         */
        static final int INT_REQUIRED = 1;
        static final int INT_REQUISITE = 2;
        static final int INT_SUFFICIENT = 3;
        static final int INT_OPTIONAL = 4;

        /**
         * Built once when Enum is initialized, and it is the single source for both forString and
         * forInt. Any new word needs an entry here with its own code, plus matching constants in
         * the interface above.
         */
        public static final StringEnumAbstractBase.Table table = new StringEnumAbstractBase.Table(new Enum[] {
            new Enum("required", INT_REQUIRED),
            new Enum("requisite", INT_REQUISITE),
            new Enum("sufficient", INT_SUFFICIENT),
            new Enum("optional", INT_OPTIONAL),});
        /**
         * Fixed version tag for Java serialization of the enum values.
         */
        private static final long serialVersionUID = 1L;

        /**
         * Java serialization calls this after reading an Enum. Returning the table singleton for
         * its int code replaces the freshly read copy, so a deserialized value is still == to
         * REQUIRED and the other constants.
         */
        private java.lang.Object readResolve() {
            return forInt(intValue());
        }
    }

    /**
     * Reads the current value as its enum object, which can be compared with == against the
     * constants or switched on through intValue().
     */
    StringEnumAbstractBase enumValue();

    /**
     * Replaces the current value with the word held by the given enum object.
     */
    void set(StringEnumAbstractBase e);

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory {
        /**
         * Asks the schema type to create a value of this type from a Java object, such as a string
         * holding one of the four words.
         */
        public static com.welnetia.gateway.server.config.excalibur.SuccessType newValue(Object obj) {
            return (com.welnetia.gateway.server.config.excalibur.SuccessType) type.newValue(obj);
        }

        /**
         * Builds an empty instance through the calling thread's context type loader. The options
         * overload differs only in forwarding its options; null options make this same call.
         */
        public static com.welnetia.gateway.server.config.excalibur.SuccessType newInstance() {
            return (com.welnetia.gateway.server.config.excalibur.SuccessType) XmlBeans.getContextTypeLoader()
                .newInstance(type, null);
        }

        public static com.welnetia.gateway.server.config.excalibur.SuccessType newInstance(XmlOptions options) {
            return (com.welnetia.gateway.server.config.excalibur.SuccessType) XmlBeans.getContextTypeLoader()
                .newInstance(type, options);
        }

        /** @param xmlAsString the string value to parse */
        public static com.welnetia.gateway.server.config.excalibur.SuccessType parse(java.lang.String xmlAsString)
            throws XmlException {
            // Parses XML text with this type as the expected type. Each parse overload pairs a
            // null-options form with one that passes the caller's XmlOptions through unchanged.
            return (com.welnetia.gateway.server.config.excalibur.SuccessType) XmlBeans.getContextTypeLoader()
                .parse(xmlAsString, type, null);
        }

        public static com.welnetia.gateway.server.config.excalibur.SuccessType parse(java.lang.String xmlAsString,
            XmlOptions options) throws XmlException {
            return (com.welnetia.gateway.server.config.excalibur.SuccessType) XmlBeans.getContextTypeLoader()
                .parse(xmlAsString, type, options);
        }

        /** @param file the file from which to load an xml document */
        public static com.welnetia.gateway.server.config.excalibur.SuccessType parse(java.io.File file)
            throws XmlException, IOException {
            // File, URL, stream and reader sources can also fail while being read. Such failures
            // surface as IOException, apart from XmlException for content that does not parse.
            return (com.welnetia.gateway.server.config.excalibur.SuccessType) XmlBeans.getContextTypeLoader()
                .parse(file, type, null);
        }

        public static com.welnetia.gateway.server.config.excalibur.SuccessType parse(java.io.File file,
            XmlOptions options) throws XmlException, IOException {
            return (com.welnetia.gateway.server.config.excalibur.SuccessType) XmlBeans.getContextTypeLoader()
                .parse(file, type, options);
        }

        public static com.welnetia.gateway.server.config.excalibur.SuccessType parse(java.net.URL u)
            throws XmlException, IOException {
            return (com.welnetia.gateway.server.config.excalibur.SuccessType) XmlBeans.getContextTypeLoader()
                .parse(u, type, null);
        }

        public static com.welnetia.gateway.server.config.excalibur.SuccessType parse(java.net.URL u,
            XmlOptions options) throws XmlException, IOException {
            return (com.welnetia.gateway.server.config.excalibur.SuccessType) XmlBeans.getContextTypeLoader()
                .parse(u, type, options);
        }

        public static com.welnetia.gateway.server.config.excalibur.SuccessType parse(java.io.InputStream is)
            throws XmlException, IOException {
            return (com.welnetia.gateway.server.config.excalibur.SuccessType) XmlBeans.getContextTypeLoader()
                .parse(is, type, null);
        }

        public static com.welnetia.gateway.server.config.excalibur.SuccessType parse(java.io.InputStream is,
            XmlOptions options) throws XmlException, IOException {
            return (com.welnetia.gateway.server.config.excalibur.SuccessType) XmlBeans.getContextTypeLoader()
                .parse(is, type, options);
        }

        public static com.welnetia.gateway.server.config.excalibur.SuccessType parse(java.io.Reader r)
            throws XmlException, IOException {
            return (com.welnetia.gateway.server.config.excalibur.SuccessType) XmlBeans.getContextTypeLoader()
                .parse(r, type, null);
        }

        public static com.welnetia.gateway.server.config.excalibur.SuccessType parse(java.io.Reader r,
            XmlOptions options) throws XmlException, IOException {
            return (com.welnetia.gateway.server.config.excalibur.SuccessType) XmlBeans.getContextTypeLoader()
                .parse(r, type, options);
        }

        public static com.welnetia.gateway.server.config.excalibur.SuccessType parse(
            javax.xml.stream.XMLStreamReader sr) throws XmlException {
            // The StAX and DOM overloads take input that is already parsed, so they declare only
            // XmlException.
            return (com.welnetia.gateway.server.config.excalibur.SuccessType) XmlBeans.getContextTypeLoader()
                .parse(sr, type, null);
        }

        public static com.welnetia.gateway.server.config.excalibur.SuccessType parse(
            javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (com.welnetia.gateway.server.config.excalibur.SuccessType) XmlBeans.getContextTypeLoader()
                .parse(sr, type, options);
        }

        public static com.welnetia.gateway.server.config.excalibur.SuccessType parse(org.w3c.dom.Node node)
            throws XmlException {
            return (com.welnetia.gateway.server.config.excalibur.SuccessType) XmlBeans.getContextTypeLoader()
                .parse(node, type, null);
        }

        public static com.welnetia.gateway.server.config.excalibur.SuccessType parse(org.w3c.dom.Node node,
            XmlOptions options) throws XmlException {
            return (com.welnetia.gateway.server.config.excalibur.SuccessType) XmlBeans.getContextTypeLoader()
                .parse(node, type, options);
        }

        public static com.welnetia.gateway.server.config.excalibur.SuccessType parse(
            org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException,
            org.apache.xmlbeans.xml.stream.XMLStreamException {
            // The XMLInputStream overloads also declare XMLStreamException for errors raised by
            // that stream type.
            return (com.welnetia.gateway.server.config.excalibur.SuccessType) XmlBeans.getContextTypeLoader()
                .parse(xis, type, null);
        }

        public static com.welnetia.gateway.server.config.excalibur.SuccessType parse(
            org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException,
            org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (com.welnetia.gateway.server.config.excalibur.SuccessType) XmlBeans.getContextTypeLoader()
                .parse(xis, type, options);
        }

        /**
         * Returns a wrapping stream that checks events against this type as they are read, instead
         * of building an object.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
            org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException,
            org.apache.xmlbeans.xml.stream.XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type,
                null);
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
            org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException,
            org.apache.xmlbeans.xml.stream.XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type,
                options);
        }

        /**
         * Private so that Factory serves only as a holder for static methods.
         */
        private Factory() {
        } // No instance of this class allowed
    }
}
