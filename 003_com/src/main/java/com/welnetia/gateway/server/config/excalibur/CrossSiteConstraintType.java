/*
 * Binds one cross-site constraint element from XML configuration to typed Java accessors. The
 * element holds a required allow-origin value plus optional allow-methods, allow-headers and
 * maximum-age values. The static type field resolves a SchemaType from the type system found
 * through this class loader. Every Factory method hands that SchemaType to XmlBeans' context type
 * loader, so whatever is created or parsed is bound to this schema type. Each property comes as a
 * plain get/set pair for Java values and an x-prefixed pair for XmlObject wrappers. AllowOrigin
 * can hold a value of more than one member type, one of which is the string enumeration Member
 * whose only value is "*".
 */
package com.welnetia.gateway.server.config.excalibur;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.math.BigInteger;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.StringEnumAbstractBase;
import org.apache.xmlbeans.XmlAnySimpleType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlNonNegativeInteger;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.w3c.dom.Node;

public interface CrossSiteConstraintType extends XmlObject {
    /**
     * Resolved once, when the interface is initialized, by looking up a fixed handle in a fixed
     * type system through this interface's class loader; every Factory method below passes this
     * value on, so all of them depend on it.
     */
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(CrossSiteConstraintType.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle(
            "crosssiteconstrainttypeefaftype");

    /**
     * Returns a plain Object because AllowOrigin can carry values of different member types; use
     * xgetAllowOrigin to get the wrapper and check instanceType().
     */
    Object getAllowOrigin();

    AllowOrigin xgetAllowOrigin();

    /**
     * Allow-origin has no isSet or unset pair here, unlike the three properties below, so the
     * interface offers no way to remove it once it is set.
     */
    void setAllowOrigin(Object obj);

    void xsetAllowOrigin(AllowOrigin alloworigin);

    String getAllowMethods();

    CSVType xgetAllowMethods();

    /**
     * Tells an absent allow-methods element apart from a present one; check this before reading
     * getAllowMethods when absence matters.
     */
    boolean isSetAllowMethods();

    void setAllowMethods(String s);

    void xsetAllowMethods(CSVType csvtype);

    /**
     * Removes the allow-methods element altogether, after which isSetAllowMethods reports false.
     */
    void unsetAllowMethods();

    String getAllowHeaders();

    CSVType xgetAllowHeaders();

    /**
     * Same presence test as for allow-methods, but for the allow-headers element.
     */
    boolean isSetAllowHeaders();

    void setAllowHeaders(String s);

    void xsetAllowHeaders(CSVType csvtype);

    void unsetAllowHeaders();

    /**
     * BigInteger, not int or long, because the matching x-accessor is XmlNonNegativeInteger, which
     * has no upper bound; a negative value does not fit that schema type.
     */
    BigInteger getMaximumAge();

    XmlNonNegativeInteger xgetMaximumAge();

    boolean isSetMaximumAge();

    void setMaximumAge(BigInteger biginteger);

    /**
     * Setting through the XmlNonNegativeInteger wrapper keeps the value in its schema form instead
     * of converting it from a Java BigInteger.
     */
    void xsetMaximumAge(XmlNonNegativeInteger xmlnonnegativeinteger);

    void unsetMaximumAge();

    /**
     * Each method forwards to XmlBeans.getContextTypeLoader(), which works from the current
     * thread's context class loader, and passes this interface's type; the overloads without
     * options pass null for the options.
     */
    static final class Factory {
        public static CrossSiteConstraintType newInstance() {
            // Creates an empty instance bound to this type; no property is set yet, including the
            // required allow-origin.
            return (CrossSiteConstraintType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(
                    com.welnetia.gateway.server.config.excalibur.CrossSiteConstraintType.type, null);
        }

        public static CrossSiteConstraintType newInstance(XmlOptions xmloptions) {
            return (CrossSiteConstraintType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(
                    com.welnetia.gateway.server.config.excalibur.CrossSiteConstraintType.type, xmloptions);
        }

        /**
         * The string is a whole XML text, not a single value; the cast assumes the loader returns
         * an instance of this type for the parsed document.
         */
        public static CrossSiteConstraintType parse(String s) throws XmlException {
            return (CrossSiteConstraintType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(s,
                    com.welnetia.gateway.server.config.excalibur.CrossSiteConstraintType.type, null);
        }

        public static CrossSiteConstraintType parse(String s, XmlOptions xmloptions) throws XmlException {
            return (CrossSiteConstraintType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(s,
                    com.welnetia.gateway.server.config.excalibur.CrossSiteConstraintType.type, xmloptions);
        }

        /**
         * IOException covers reading the file, while XmlException covers the content not parsing
         * or not matching this type.
         */
        public static CrossSiteConstraintType parse(File file) throws XmlException, IOException {
            return (CrossSiteConstraintType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file,
                    com.welnetia.gateway.server.config.excalibur.CrossSiteConstraintType.type, null);
        }

        public static CrossSiteConstraintType parse(File file, XmlOptions xmloptions) throws XmlException, IOException {
            return (CrossSiteConstraintType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file,
                    com.welnetia.gateway.server.config.excalibur.CrossSiteConstraintType.type, xmloptions);
        }

        /**
         * The URL is read as the XML source, so network or resource read failures surface as
         * IOException.
         */
        public static CrossSiteConstraintType parse(URL url) throws XmlException, IOException {
            return (CrossSiteConstraintType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(url,
                    com.welnetia.gateway.server.config.excalibur.CrossSiteConstraintType.type, null);
        }

        public static CrossSiteConstraintType parse(URL url, XmlOptions xmloptions) throws XmlException, IOException {
            return (CrossSiteConstraintType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(url,
                    com.welnetia.gateway.server.config.excalibur.CrossSiteConstraintType.type, xmloptions);
        }

        /**
         * The stream is read as raw bytes, so character encoding is found from the XML itself
         * rather than chosen by the caller.
         */
        public static CrossSiteConstraintType parse(InputStream inputstream) throws XmlException, IOException {
            return (CrossSiteConstraintType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(inputstream,
                    com.welnetia.gateway.server.config.excalibur.CrossSiteConstraintType.type, null);
        }

        public static CrossSiteConstraintType parse(InputStream inputstream, XmlOptions xmloptions)
                throws XmlException, IOException {
            return (CrossSiteConstraintType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(inputstream,
                    com.welnetia.gateway.server.config.excalibur.CrossSiteConstraintType.type, xmloptions);
        }

        /**
         * Unlike the InputStream variant, the Reader already supplies characters, so the XML's
         * declared encoding is not used for decoding.
         */
        public static CrossSiteConstraintType parse(Reader reader) throws XmlException, IOException {
            return (CrossSiteConstraintType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(reader,
                    com.welnetia.gateway.server.config.excalibur.CrossSiteConstraintType.type, null);
        }

        public static CrossSiteConstraintType parse(Reader reader, XmlOptions xmloptions) throws XmlException,
                IOException {
            return (CrossSiteConstraintType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(reader,
                    com.welnetia.gateway.server.config.excalibur.CrossSiteConstraintType.type, xmloptions);
        }

        /**
         * Parses from the StAX reader's current position rather than from a file or text.
         */
        public static CrossSiteConstraintType parse(XMLStreamReader xmlstreamreader) throws XmlException {
            return (CrossSiteConstraintType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
                    xmlstreamreader, com.welnetia.gateway.server.config.excalibur.CrossSiteConstraintType.type, null);
        }

        public static CrossSiteConstraintType parse(XMLStreamReader xmlstreamreader, XmlOptions xmloptions)
                throws XmlException {
            return (CrossSiteConstraintType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
                    xmlstreamreader, com.welnetia.gateway.server.config.excalibur.CrossSiteConstraintType.type,
                    xmloptions);
        }

        /**
         * Builds the instance from an existing DOM node instead of from raw XML text.
         */
        public static CrossSiteConstraintType parse(Node node) throws XmlException {
            return (CrossSiteConstraintType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node,
                    com.welnetia.gateway.server.config.excalibur.CrossSiteConstraintType.type, null);
        }

        public static CrossSiteConstraintType parse(Node node, XmlOptions xmloptions) throws XmlException {
            return (CrossSiteConstraintType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node,
                    com.welnetia.gateway.server.config.excalibur.CrossSiteConstraintType.type, xmloptions);
        }

        /**
         * Uses the XmlBeans-specific XMLInputStream stream API, which brings its own
         * XMLStreamException in addition to XmlException.
         */
        public static CrossSiteConstraintType parse(XMLInputStream xmlinputstream) throws XmlException,
                org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (CrossSiteConstraintType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlinputstream,
                    com.welnetia.gateway.server.config.excalibur.CrossSiteConstraintType.type, null);
        }

        public static CrossSiteConstraintType parse(XMLInputStream xmlinputstream, XmlOptions xmloptions)
                throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (CrossSiteConstraintType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlinputstream,
                    com.welnetia.gateway.server.config.excalibur.CrossSiteConstraintType.type, xmloptions);
        }

        /**
         * Wraps the given stream so that its events are checked against this type while they are
         * read, rather than parsing them into an instance.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xmlinputstream) throws XmlException,
                org.apache.xmlbeans.xml.stream.XMLStreamException {
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xmlinputstream,
                    com.welnetia.gateway.server.config.excalibur.CrossSiteConstraintType.type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xmlinputstream, XmlOptions xmloptions)
                throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xmlinputstream,
                    com.welnetia.gateway.server.config.excalibur.CrossSiteConstraintType.type, xmloptions);
        }

        /**
         * The private constructor means Factory is only a holder for static methods.
         */
        private Factory() { /* no instance */
        }
    }

    /**
     * Wrapper for the allow-origin value, whose actual schema type can vary; objectValue and
     * instanceType expose which value and which type it currently holds.
     */
    public static interface AllowOrigin extends XmlAnySimpleType {
        SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(AllowOrigin.class.getClassLoader(),
                "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle(
                "alloworigin8d75elemtype");

        Object getObjectValue();

        void setObjectValue(Object obj);

        Object objectValue();

        void objectSet(Object obj);

        SchemaType instanceType();

        static final class Factory {
            /**
             * Converts a Java value into an AllowOrigin through the type's newValue, whereas
             * newInstance below gives an empty value.
             */
            public static AllowOrigin newValue(Object obj) {
                return (AllowOrigin) com.welnetia.gateway.server.config.excalibur.CrossSiteConstraintType.AllowOrigin.type
                        .newValue(obj);
            }

            public static AllowOrigin newInstance() {
                return (AllowOrigin) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(
                        com.welnetia.gateway.server.config.excalibur.CrossSiteConstraintType.AllowOrigin.type, null);
            }

            public static AllowOrigin newInstance(XmlOptions xmloptions) {
                return (AllowOrigin) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(
                        com.welnetia.gateway.server.config.excalibur.CrossSiteConstraintType.AllowOrigin.type,
                        xmloptions);
            }

            private Factory() { /* no instance */
            }
        }

        /**
         * One member type of AllowOrigin: a string restricted to the values in Enum's table.
         */
        public static interface Member extends XmlString {
            SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(Member.class.getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle("anoncdb0type");
            /**
             * Obtained by looking up "*" in Enum's table, so using this constant first initializes
             * Enum and its table.
             */
            com.welnetia.gateway.server.config.excalibur.CrossSiteConstraintType.AllowOrigin.Member.Enum X = Member.Enum
                    .forString("*");
            /**
             * Matches the int code 1 given to the "*" entry in Enum's table, so forInt(INT_X)
             * yields the same object as X.
             */
            int INT_X = 1;

            /**
             * Returns the value as an enumeration entry; for this type it is a Member.Enum, which
             * the caller has to cast to.
             */
            StringEnumAbstractBase enumValue();

            void set(StringEnumAbstractBase stringenumabstractbase);

            static final class Factory {
                public static Member newValue(Object obj) {
                    return (Member) com.welnetia.gateway.server.config.excalibur.CrossSiteConstraintType.AllowOrigin.Member.type
                            .newValue(obj);
                }

                public static Member newInstance() {
                    return (Member) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(
                            com.welnetia.gateway.server.config.excalibur.CrossSiteConstraintType.AllowOrigin.Member.type,
                            null);
                }

                public static Member newInstance(XmlOptions xmloptions) {
                    return (Member) org.apache.xmlbeans.XmlBeans
                            .getContextTypeLoader()
                            .newInstance(
                                    com.welnetia.gateway.server.config.excalibur.CrossSiteConstraintType.AllowOrigin.Member.type,
                                    xmloptions);
                }

                private Factory() { /* no instance */
                }
            }

            /**
             * Closed set of string values, each paired with an int code; callers get instances
             * only through forString, forInt or the X constant.
             */
            public static final class Enum extends StringEnumAbstractBase {
                static final int INT_X = 1;
                /**
                 * The table holds exactly one entry, "*" with code 1, so forString and forInt find
                 * nothing for any other string or code.
                 */
                public static final Table table = new Table(new Enum[] { new Enum("*", 1) });
                /**
                 * Fixes the serialized form's version so it matches across builds of this class.
                 */
                private static final long serialVersionUID = 1L;

                public static Enum forString(String s) {
                    // Exact string lookup in the table; "*" maps to the single entry.
                    return (Enum) table.forString(s);
                }

                public static Enum forInt(int i) {
                    return (Enum) table.forInt(i);
                }

                /**
                 * Private, so the instance in the table is the only one created directly in code.
                 */
                private Enum(String s, int i) {
                    super(s, i);
                }

                /**
                 * After deserialization this swaps the new copy for the table's canonical instance
                 * with the same int code, so identity comparison with X still holds.
                 */
                private Object readResolve() {
                    return forInt(intValue());
                }
            }
        }
    }
}
