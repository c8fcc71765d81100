/*
 * Defines a string-valued XML type limited to four values, required, requisite, sufficient and
 * optional, and maps each to a fixed int code from 1 to 4. The nested Enum class holds one shared
 * object per value in a lookup table; the interface's REQUIRED-style constants fetch those objects
 * by string, and its INT_ constants repeat the codes. Values are read and written through
 * enumValue() and set(), while Factory creates, parses or converts values bound to the static type
 * handle. Enum objects are shared, so comparing them with == works, and readResolve keeps that
 * true after Java deserialisation.
 */
package com.welnetia.gateway.server.config.aug2012;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlString;

/**
 * This is an atomic type that is a restriction of org.apache.xmlbeans.XmlString.
 */
public interface SuccessType extends XmlString {
    /**
     * Type handle resolved once from the named type system via this interface's class loader;
     * Factory.newValue and every loader call below use it.
     */
    public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
            SuccessType.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle("successtypec74ctype");

    /**
     * Initialising this constant triggers initialisation of Enum, which builds table before
     * forString runs, so REQUIRED is the very object stored in table and the same holds for the
     * three constants below.
     */
    Enum REQUIRED = Enum.forString("required");
    Enum REQUISITE = Enum.forString("requisite");
    Enum SUFFICIENT = Enum.forString("sufficient");
    Enum OPTIONAL = Enum.forString("optional");

    /**
     * The INT_ fields of Enum have package access, so these public copies let code outside this
     * package switch on enumValue().intValue(); as compile-time constants they are legal case
     * labels.
     */
    int INT_REQUIRED = Enum.INT_REQUIRED;
    int INT_REQUISITE = Enum.INT_REQUISITE;
    int INT_SUFFICIENT = Enum.INT_SUFFICIENT;
    int INT_OPTIONAL = Enum.INT_OPTIONAL;

    /**
     * Gets the value of the enum-typed value
     */
    org.apache.xmlbeans.StringEnumAbstractBase enumValue();

    /**
     * Sets the value of the enum-typed value
     */
    void set(org.apache.xmlbeans.StringEnumAbstractBase e);

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory {
        /**
         * Converts a Java object into a SuccessType through the type handle's newValue rather than
         * through the context type loader, for example a string such as "optional".
         */
        public static com.welnetia.gateway.server.config.aug2012.SuccessType newValue(
            java.lang.Object obj) {
            return (com.welnetia.gateway.server.config.aug2012.SuccessType) type.newValue(obj);
        }

        /**
         * Creates a SuccessType with no content yet through the context type loader; the null
         * argument means default options.
         */
        public static com.welnetia.gateway.server.config.aug2012.SuccessType newInstance() {
            return (com.welnetia.gateway.server.config.aug2012.SuccessType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                                                                                                              .newInstance(SuccessType.type,
                    null);
        }

        /**
         * Options form of newInstance; the options are forwarded unchanged to the loader.
         */
        public static com.welnetia.gateway.server.config.aug2012.SuccessType newInstance(
            org.apache.xmlbeans.XmlOptions options) {
            return (com.welnetia.gateway.server.config.aug2012.SuccessType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                                                                                                              .newInstance(SuccessType.type,
                    options);
        }

        /**
         * Parses XML text into a SuccessType; XmlException reports input that cannot be parsed or
         * that the loader rejects for this type.
         */
        public static com.welnetia.gateway.server.config.aug2012.SuccessType parse(
            java.lang.String xmlAsString)
            throws org.apache.xmlbeans.XmlException {
            return (com.welnetia.gateway.server.config.aug2012.SuccessType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                                                                                                              .parse(xmlAsString,
                    SuccessType.type, null);
        }

        public static com.welnetia.gateway.server.config.aug2012.SuccessType parse(
            java.lang.String xmlAsString,
            org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException {
            return (com.welnetia.gateway.server.config.aug2012.SuccessType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                                                                                                              .parse(xmlAsString,
                    SuccessType.type, options);
        }

        /**
         * File input; reading failures surface as IOException, separate from XmlException.
         */
        public static com.welnetia.gateway.server.config.aug2012.SuccessType parse(
            java.io.File file)
            throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.welnetia.gateway.server.config.aug2012.SuccessType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                                                                                                              .parse(file,
                    SuccessType.type, null);
        }

        public static com.welnetia.gateway.server.config.aug2012.SuccessType parse(
            java.io.File file,
            org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.welnetia.gateway.server.config.aug2012.SuccessType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                                                                                                              .parse(file,
                    SuccessType.type, options);
        }

        /**
         * URL input; connection or resource failures surface as IOException.
         */
        public static com.welnetia.gateway.server.config.aug2012.SuccessType parse(
            java.net.URL u)
            throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.welnetia.gateway.server.config.aug2012.SuccessType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                                                                                                              .parse(u,
                    SuccessType.type, null);
        }

        public static com.welnetia.gateway.server.config.aug2012.SuccessType parse(
            java.net.URL u,
            org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.welnetia.gateway.server.config.aug2012.SuccessType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                                                                                                              .parse(u,
                    SuccessType.type, options);
        }

        /**
         * Byte-stream input, with character decoding left to the XML parser.
         */
        public static com.welnetia.gateway.server.config.aug2012.SuccessType parse(
            java.io.InputStream is)
            throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.welnetia.gateway.server.config.aug2012.SuccessType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                                                                                                              .parse(is,
                    SuccessType.type, null);
        }

        public static com.welnetia.gateway.server.config.aug2012.SuccessType parse(
            java.io.InputStream is,
            org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.welnetia.gateway.server.config.aug2012.SuccessType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                                                                                                              .parse(is,
                    SuccessType.type, options);
        }

        /**
         * Character-stream input; the text arrives already decoded.
         */
        public static com.welnetia.gateway.server.config.aug2012.SuccessType parse(
            java.io.Reader r)
            throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.welnetia.gateway.server.config.aug2012.SuccessType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                                                                                                              .parse(r,
                    SuccessType.type, null);
        }

        public static com.welnetia.gateway.server.config.aug2012.SuccessType parse(
            java.io.Reader r,
            org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.welnetia.gateway.server.config.aug2012.SuccessType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                                                                                                              .parse(r,
                    SuccessType.type, options);
        }

        /**
         * StAX input; only XmlException is declared, so checked failures arrive in that form.
         */
        public static com.welnetia.gateway.server.config.aug2012.SuccessType parse(
            javax.xml.stream.XMLStreamReader sr)
            throws org.apache.xmlbeans.XmlException {
            return (com.welnetia.gateway.server.config.aug2012.SuccessType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                                                                                                              .parse(sr,
                    SuccessType.type, null);
        }

        public static com.welnetia.gateway.server.config.aug2012.SuccessType parse(
            javax.xml.stream.XMLStreamReader sr,
            org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException {
            return (com.welnetia.gateway.server.config.aug2012.SuccessType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                                                                                                              .parse(sr,
                    SuccessType.type, options);
        }

        /**
         * Builds the value from an in-memory DOM node rather than serialised text.
         */
        public static com.welnetia.gateway.server.config.aug2012.SuccessType parse(
            org.w3c.dom.Node node)
            throws org.apache.xmlbeans.XmlException {
            return (com.welnetia.gateway.server.config.aug2012.SuccessType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                                                                                                              .parse(node,
                    SuccessType.type, null);
        }

        public static com.welnetia.gateway.server.config.aug2012.SuccessType parse(
            org.w3c.dom.Node node,
            org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException {
            return (com.welnetia.gateway.server.config.aug2012.SuccessType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                                                                                                              .parse(node,
                    SuccessType.type, options);
        }

        /**
         * Input from the XmlBeans XMLInputStream event API, whose errors use the
         * XMLStreamException of that package.
         */
        public static com.welnetia.gateway.server.config.aug2012.SuccessType parse(
            org.apache.xmlbeans.xml.stream.XMLInputStream xis)
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (com.welnetia.gateway.server.config.aug2012.SuccessType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                                                                                                              .parse(xis,
                    SuccessType.type, null);
        }

        public static com.welnetia.gateway.server.config.aug2012.SuccessType parse(
            org.apache.xmlbeans.xml.stream.XMLInputStream xis,
            org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (com.welnetia.gateway.server.config.aug2012.SuccessType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                                                                                                              .parse(xis,
                    SuccessType.type, options);
        }

        /**
         * Returns a wrapping stream rather than a value: events read through it are checked
         * against SuccessType.type.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
            org.apache.xmlbeans.xml.stream.XMLInputStream xis)
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                                               .newValidatingXMLInputStream(xis, SuccessType.type, null);
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
            org.apache.xmlbeans.xml.stream.XMLInputStream xis,
            org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                                               .newValidatingXMLInputStream(xis, SuccessType.type, options);
        }

        /**
         * Private constructor: Factory only groups static methods.
         */
        private Factory() {
        } // No instance
    }

    /**
     * Enumeration of the allowed SuccessType values.
     */
    final class Enum extends org.apache.xmlbeans.StringEnumAbstractBase {
        /**
         * Returns the enum constant with the specified string value
         */
        public static com.welnetia.gateway.server.config.aug2012.SuccessType.Enum forString(
            java.lang.String s) {
            // Looks the string up in table; for example forString("sufficient") returns the
            // SUFFICIENT object, whose intValue() is 3.
            return (com.welnetia.gateway.server.config.aug2012.SuccessType.Enum) table.forString(s);
        }

        /**
         * Returns the enum constant with the specified int value
         */
        public static com.welnetia.gateway.server.config.aug2012.SuccessType.Enum forInt(
            int i) {
            // Looks up by code: forInt(2) returns REQUISITE, the object built with INT_REQUISITE.
            return (com.welnetia.gateway.server.config.aug2012.SuccessType.Enum) table.forInt(i);
        }

        /**
         * Private, so the four objects built for table are the only instances; the superclass
         * keeps the string and int that forString, forInt and intValue read.
         */
        private Enum(java.lang.String s, int i) {
            super(s, i);
        }

        /**
         * Codes run 1 to 4 in the order the values are listed in table; changing one changes what
         * forInt returns and what the interface's INT_ copies hold.
         */
        static final int INT_REQUIRED = 1;
        static final int INT_REQUISITE = 2;
        static final int INT_SUFFICIENT = 3;
        static final int INT_OPTIONAL = 4;

        /**
         * Registers one object per allowed value; this is what forString and forInt consult, so
         * each string and each code must appear once for lookups to be unambiguous.
         */
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table = new org.apache.xmlbeans.StringEnumAbstractBase.Table(
                new Enum[]
                { new Enum("required", INT_REQUIRED), new Enum("requisite", INT_REQUISITE), new Enum("sufficient",
                        INT_SUFFICIENT), new Enum("optional", INT_OPTIONAL), });

        /**
         * Fixed so serialised Enum objects stay readable while this class keeps a compatible
         * shape.
         */
        private static final long serialVersionUID = 1L;

        /**
         * On deserialisation the freshly read copy is swapped for the table's object with the same
         * code, so a stream holding code 4 resolves to OPTIONAL and == comparisons keep working.
         */
        private java.lang.Object readResolve() {
            return forInt(intValue());
        }
    }
}
