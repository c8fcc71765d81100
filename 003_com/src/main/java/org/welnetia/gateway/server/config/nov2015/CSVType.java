/*
 * Defines CSVType, a simple text type of the configuration schema that extends XmlString, so an
 * instance carries one string value rather than child elements. Its nested Factory adds newValue,
 * which turns an arbitrary Java object into a CSVType through the schema type itself. It also
 * offers the usual set of methods that build empty instances or parse XML into one. All of them
 * rely on the single SchemaType resolved in the type constant, so values created here carry that
 * schema type.
 */
package org.welnetia.gateway.server.config.nov2015;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public interface CSVType extends XmlString {
    /**
     * Resolved once from the shared named type system through this interface's class loader.
     * newValue and every loader call below depend on it.
     */
    org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) XmlBeans.typeSystemForClassLoader(CSVType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle("csvtypebe41type");

    /**
     * Creation and parsing entry points for CSVType. Apart from newValue, each method forwards to
     * the context type loader with CSVType.type and casts the result back.
     */
    public static final class Factory {
        /**
         * Asks the SchemaType itself to build a value from obj instead of going through the
         * context type loader. For example, passing a Java String yields a CSVType holding that
         * text.
         */
        public static org.welnetia.gateway.server.config.nov2015.CSVType newValue(Object obj) {
            return (org.welnetia.gateway.server.config.nov2015.CSVType) type.newValue(obj);
        }

        /**
         * Creates an empty CSVType with default options. It holds no text until a value is set
         * through the XmlString methods.
         */
        public static org.welnetia.gateway.server.config.nov2015.CSVType newInstance() {
            return (org.welnetia.gateway.server.config.nov2015.CSVType) XmlBeans.getContextTypeLoader().newInstance(org.welnetia.gateway.server.config.nov2015.CSVType.type, (XmlOptions) null);
        }

        /**
         * Creates an empty CSVType, applying the given XmlOptions.
         */
        public static org.welnetia.gateway.server.config.nov2015.CSVType newInstance(XmlOptions options) {
            return (org.welnetia.gateway.server.config.nov2015.CSVType) XmlBeans.getContextTypeLoader().newInstance(org.welnetia.gateway.server.config.nov2015.CSVType.type, options);
        }

        /**
         * Parses XML text into a CSVType. Input that is not well-formed, or that does not match
         * this type, raises XmlException.
         */
        public static org.welnetia.gateway.server.config.nov2015.CSVType parse(java.lang.String xmlAsString) throws XmlException {
            return (org.welnetia.gateway.server.config.nov2015.CSVType) XmlBeans.getContextTypeLoader().parse(xmlAsString, org.welnetia.gateway.server.config.nov2015.CSVType.type, (XmlOptions) null);
        }

        public static org.welnetia.gateway.server.config.nov2015.CSVType parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
            return (org.welnetia.gateway.server.config.nov2015.CSVType) XmlBeans.getContextTypeLoader().parse(xmlAsString, org.welnetia.gateway.server.config.nov2015.CSVType.type, options);
        }

        /**
         * Reads and parses a file. File errors arrive as IOException and content errors as
         * XmlException.
         */
        public static org.welnetia.gateway.server.config.nov2015.CSVType parse(java.io.File file) throws XmlException, java.io.IOException {
            return (org.welnetia.gateway.server.config.nov2015.CSVType) XmlBeans.getContextTypeLoader().parse(file, org.welnetia.gateway.server.config.nov2015.CSVType.type, (XmlOptions) null);
        }

        public static org.welnetia.gateway.server.config.nov2015.CSVType parse(java.io.File file, XmlOptions options) throws XmlException, java.io.IOException {
            return (org.welnetia.gateway.server.config.nov2015.CSVType) XmlBeans.getContextTypeLoader().parse(file, org.welnetia.gateway.server.config.nov2015.CSVType.type, options);
        }

        /**
         * Downloads the content from the URL before parsing, so connection failures show up as
         * IOException.
         */
        public static org.welnetia.gateway.server.config.nov2015.CSVType parse(java.net.URL u) throws XmlException, java.io.IOException {
            return (org.welnetia.gateway.server.config.nov2015.CSVType) XmlBeans.getContextTypeLoader().parse(u, org.welnetia.gateway.server.config.nov2015.CSVType.type, (XmlOptions) null);
        }

        public static org.welnetia.gateway.server.config.nov2015.CSVType parse(java.net.URL u, XmlOptions options) throws XmlException, java.io.IOException {
            return (org.welnetia.gateway.server.config.nov2015.CSVType) XmlBeans.getContextTypeLoader().parse(u, org.welnetia.gateway.server.config.nov2015.CSVType.type, options);
        }

        /**
         * Parses bytes from a stream and lets the parser detect the encoding.
         */
        public static org.welnetia.gateway.server.config.nov2015.CSVType parse(java.io.InputStream is) throws XmlException, java.io.IOException {
            return (org.welnetia.gateway.server.config.nov2015.CSVType) XmlBeans.getContextTypeLoader().parse(is, org.welnetia.gateway.server.config.nov2015.CSVType.type, (XmlOptions) null);
        }

        public static org.welnetia.gateway.server.config.nov2015.CSVType parse(java.io.InputStream is, XmlOptions options) throws XmlException, java.io.IOException {
            return (org.welnetia.gateway.server.config.nov2015.CSVType) XmlBeans.getContextTypeLoader().parse(is, org.welnetia.gateway.server.config.nov2015.CSVType.type, options);
        }

        /**
         * Parses characters from a Reader whose decoding is already settled.
         */
        public static org.welnetia.gateway.server.config.nov2015.CSVType parse(java.io.Reader r) throws XmlException, java.io.IOException {
            return (org.welnetia.gateway.server.config.nov2015.CSVType) XmlBeans.getContextTypeLoader().parse(r, org.welnetia.gateway.server.config.nov2015.CSVType.type, (XmlOptions) null);
        }

        public static org.welnetia.gateway.server.config.nov2015.CSVType parse(java.io.Reader r, XmlOptions options) throws XmlException, java.io.IOException {
            return (org.welnetia.gateway.server.config.nov2015.CSVType) XmlBeans.getContextTypeLoader().parse(r, org.welnetia.gateway.server.config.nov2015.CSVType.type, options);
        }

        /**
         * Parses from a StAX reader at its current position.
         */
        public static org.welnetia.gateway.server.config.nov2015.CSVType parse(XMLStreamReader sr) throws XmlException {
            return (org.welnetia.gateway.server.config.nov2015.CSVType) XmlBeans.getContextTypeLoader().parse(sr, org.welnetia.gateway.server.config.nov2015.CSVType.type, (XmlOptions) null);
        }

        public static org.welnetia.gateway.server.config.nov2015.CSVType parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (org.welnetia.gateway.server.config.nov2015.CSVType) XmlBeans.getContextTypeLoader().parse(sr, org.welnetia.gateway.server.config.nov2015.CSVType.type, options);
        }

        /**
         * Builds a CSVType from the content of a DOM node.
         */
        public static org.welnetia.gateway.server.config.nov2015.CSVType parse(Node node) throws XmlException {
            return (org.welnetia.gateway.server.config.nov2015.CSVType) XmlBeans.getContextTypeLoader().parse(node, org.welnetia.gateway.server.config.nov2015.CSVType.type, (XmlOptions) null);
        }

        public static org.welnetia.gateway.server.config.nov2015.CSVType parse(Node node, XmlOptions options) throws XmlException {
            return (org.welnetia.gateway.server.config.nov2015.CSVType) XmlBeans.getContextTypeLoader().parse(node, org.welnetia.gateway.server.config.nov2015.CSVType.type, options);
        }

        /**
         * Parses from an XMLBeans XMLInputStream, which may also throw XMLStreamException.
         */
        public static org.welnetia.gateway.server.config.nov2015.CSVType parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            return (org.welnetia.gateway.server.config.nov2015.CSVType) XmlBeans.getContextTypeLoader().parse(xis, org.welnetia.gateway.server.config.nov2015.CSVType.type, (XmlOptions) null);
        }

        public static org.welnetia.gateway.server.config.nov2015.CSVType parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return (org.welnetia.gateway.server.config.nov2015.CSVType) XmlBeans.getContextTypeLoader().parse(xis, org.welnetia.gateway.server.config.nov2015.CSVType.type, options);
        }

        /**
         * Returns a wrapping stream that validates events against CSVType while they are read.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, org.welnetia.gateway.server.config.nov2015.CSVType.type, (XmlOptions) null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, org.welnetia.gateway.server.config.nov2015.CSVType.type, options);
        }

        /**
         * The private constructor keeps Factory from being instantiated, so only its static
         * methods are used.
         */
        private Factory() {}
    }
}
