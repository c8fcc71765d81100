/*
 * Gives a typed XMLBeans view of a CSV value in the gateway configuration. Because the interface
 * extends XmlString, its content is a single string value, checked against the schema type held in
 * type. Its Factory either wraps a Java value directly through newValue, or asks the context type
 * loader to create, parse or validate against that same type. Every Factory method returns a
 * CSVType except newValidatingXMLInputStream, which returns a checked stream. Nothing is shared
 * beyond the resolved type, and Factory itself cannot be instantiated.
 */
package org.welnetia.gateway.server.config.sep2014;

import java.io.IOException;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;

/**
 * An XML CSVType, a string value.
 */
public interface CSVType extends XmlString {
    /**
     * Resolved once on first use through this interface's class loader. The type system name is
     * the same one BroadcastServiceType and ClusterConnectOptionsType use; only the handle
     * differs. Every Factory method depends on this value.
     */
    public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(CSVType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle("csvtype1fcbtype");

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory {
        /**
         * This is the only method here that skips the context type loader and calls type.newValue
         * directly, turning a plain Java object such as a String into a CSVType value. The result
         * is a standalone value, not part of a parsed document.
         */
        public static org.welnetia.gateway.server.config.sep2014.CSVType newValue(Object obj) {
            // The cast holds because newValue is called on this interface's own schema type.
            return (org.welnetia.gateway.server.config.sep2014.CSVType) CSVType.type.newValue(obj);
        }

        /**
         * Creates an empty CSVType through the context type loader, with null options; its text
         * can then be set through the string setters inherited from XmlString.
         */
        public static org.welnetia.gateway.server.config.sep2014.CSVType newInstance() {
            return (org.welnetia.gateway.server.config.sep2014.CSVType) XmlBeans.getContextTypeLoader()
                    .newInstance(org.welnetia.gateway.server.config.sep2014.CSVType.type, null);
        }

        /**
         * Same as newInstance() except that the caller's options reach the loader; every options
         * overload below differs from its sibling in just this way.
         */
        public static org.welnetia.gateway.server.config.sep2014.CSVType newInstance(XmlOptions options) {
            return (org.welnetia.gateway.server.config.sep2014.CSVType) XmlBeans.getContextTypeLoader()
                    .newInstance(org.welnetia.gateway.server.config.sep2014.CSVType.type, options);
        }

        /**
         * @param xmlAsString the string value to parse
         */
        public static org.welnetia.gateway.server.config.sep2014.CSVType parse(java.lang.String xmlAsString) throws XmlException {
            // Parses the markup and reads its content as this string type; markup that cannot be
            // parsed ends in XmlException.
            return (org.welnetia.gateway.server.config.sep2014.CSVType) XmlBeans.getContextTypeLoader()
                    .parse(xmlAsString, org.welnetia.gateway.server.config.sep2014.CSVType.type, null);
        }

        public static org.welnetia.gateway.server.config.sep2014.CSVType parse(java.lang.String xmlAsString, XmlOptions options)
                throws XmlException {
            return (org.welnetia.gateway.server.config.sep2014.CSVType) XmlBeans.getContextTypeLoader()
                    .parse(xmlAsString, org.welnetia.gateway.server.config.sep2014.CSVType.type, options);
        }

        /**
         * @param file the file from which to load an xml document
         */
        public static org.welnetia.gateway.server.config.sep2014.CSVType parse(java.io.File file) throws XmlException, IOException {
            // Reading a file can fail before parsing starts, so IOException is declared alongside
            // XmlException, as it is for the URL, InputStream and Reader forms.
            return (org.welnetia.gateway.server.config.sep2014.CSVType) XmlBeans.getContextTypeLoader()
                    .parse(file, org.welnetia.gateway.server.config.sep2014.CSVType.type, null);
        }

        public static org.welnetia.gateway.server.config.sep2014.CSVType parse(java.io.File file, XmlOptions options)
                throws XmlException, IOException {
            return (org.welnetia.gateway.server.config.sep2014.CSVType) XmlBeans.getContextTypeLoader()
                    .parse(file, org.welnetia.gateway.server.config.sep2014.CSVType.type, options);
        }

        /**
         * @param u the URL from which to load an xml document
         */
        public static org.welnetia.gateway.server.config.sep2014.CSVType parse(java.net.URL u) throws XmlException, IOException {
            // The loader opens the URL itself, so access failures show up as IOException.
            return (org.welnetia.gateway.server.config.sep2014.CSVType) XmlBeans.getContextTypeLoader()
                    .parse(u, org.welnetia.gateway.server.config.sep2014.CSVType.type, null);
        }

        public static org.welnetia.gateway.server.config.sep2014.CSVType parse(java.net.URL u, XmlOptions options) throws XmlException,
                IOException {
            return (org.welnetia.gateway.server.config.sep2014.CSVType) XmlBeans.getContextTypeLoader()
                    .parse(u, org.welnetia.gateway.server.config.sep2014.CSVType.type, options);
        }

        /**
         * @param is the inputstream from which to load an xml document
         */
        public static org.welnetia.gateway.server.config.sep2014.CSVType parse(java.io.InputStream is) throws XmlException,
                IOException {
            // Takes raw bytes, so the loader has to work out the character encoding.
            return (org.welnetia.gateway.server.config.sep2014.CSVType) XmlBeans.getContextTypeLoader()
                    .parse(is, org.welnetia.gateway.server.config.sep2014.CSVType.type, null);
        }

        public static org.welnetia.gateway.server.config.sep2014.CSVType parse(java.io.InputStream is, XmlOptions options)
                throws XmlException, IOException {
            return (org.welnetia.gateway.server.config.sep2014.CSVType) XmlBeans.getContextTypeLoader()
                    .parse(is, org.welnetia.gateway.server.config.sep2014.CSVType.type, options);
        }

        /**
         * @param r the reader from which to load an xml document
         */
        public static org.welnetia.gateway.server.config.sep2014.CSVType parse(java.io.Reader r) throws XmlException, IOException {
            // Takes characters that are already decoded, so no byte encoding is involved.
            return (org.welnetia.gateway.server.config.sep2014.CSVType) XmlBeans.getContextTypeLoader()
                    .parse(r, org.welnetia.gateway.server.config.sep2014.CSVType.type, null);
        }

        public static org.welnetia.gateway.server.config.sep2014.CSVType parse(java.io.Reader r, XmlOptions options)
                throws XmlException, IOException {
            return (org.welnetia.gateway.server.config.sep2014.CSVType) XmlBeans.getContextTypeLoader()
                    .parse(r, org.welnetia.gateway.server.config.sep2014.CSVType.type, options);
        }

        /**
         * @param sr the stream reader from which to load an xml document
         */
        public static org.welnetia.gateway.server.config.sep2014.CSVType parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
            // Reads from the caller's StAX reader; only XmlException is declared.
            return (org.welnetia.gateway.server.config.sep2014.CSVType) XmlBeans.getContextTypeLoader()
                    .parse(sr, org.welnetia.gateway.server.config.sep2014.CSVType.type, null);
        }

        public static org.welnetia.gateway.server.config.sep2014.CSVType parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options)
                throws XmlException {
            return (org.welnetia.gateway.server.config.sep2014.CSVType) XmlBeans.getContextTypeLoader()
                    .parse(sr, org.welnetia.gateway.server.config.sep2014.CSVType.type, options);
        }

        /**
         * @param node the dom node from which to load an xml document
         */
        public static org.welnetia.gateway.server.config.sep2014.CSVType parse(org.w3c.dom.Node node) throws XmlException {
            // Builds the value from an existing DOM node, with no I/O involved.
            return (org.welnetia.gateway.server.config.sep2014.CSVType) XmlBeans.getContextTypeLoader()
                    .parse(node, org.welnetia.gateway.server.config.sep2014.CSVType.type, null);
        }

        public static org.welnetia.gateway.server.config.sep2014.CSVType parse(org.w3c.dom.Node node, XmlOptions options)
                throws XmlException {
            return (org.welnetia.gateway.server.config.sep2014.CSVType) XmlBeans.getContextTypeLoader()
                    .parse(node, org.welnetia.gateway.server.config.sep2014.CSVType.type, options);
        }

        /**
         * @param xis the xml input stream from which to load an xml document
         */
        public static org.welnetia.gateway.server.config.sep2014.CSVType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
                throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Reads the XMLBeans XMLInputStream, whose read errors come as XMLStreamException.
            return (org.welnetia.gateway.server.config.sep2014.CSVType) XmlBeans.getContextTypeLoader()
                    .parse(xis, org.welnetia.gateway.server.config.sep2014.CSVType.type, null);
        }

        public static org.welnetia.gateway.server.config.sep2014.CSVType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis,
                                                                              XmlOptions options) throws XmlException,
                org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (org.welnetia.gateway.server.config.sep2014.CSVType) XmlBeans.getContextTypeLoader()
                    .parse(xis, org.welnetia.gateway.server.config.sep2014.CSVType.type, options);
        }

        /**
         * Returns a stream that checks events against the CSVType schema type while they pass
         * through, rather than building a value object.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
                throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, org.welnetia.gateway.server.config.sep2014.CSVType.type, null);
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis,
                                                                                                XmlOptions options) throws XmlException,
                org.apache.xmlbeans.xml.stream.XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, org.welnetia.gateway.server.config.sep2014.CSVType.type,
                    options);
        }

        /**
         * The private constructor prevents Factory from being instantiated.
         */
        private Factory() {
        } // No instance of this class allowed
    }
}
