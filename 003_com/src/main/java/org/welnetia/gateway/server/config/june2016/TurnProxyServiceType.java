package org.welnetia.gateway.server.config.june2016;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlAnyURI;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * An XML TurnProxyServiceType.
 *
 * This is a complex type.
 */
public interface TurnProxyServiceType extends ServiceType {
    /**
     * Resolves the compiled schema type for this interface through the class loader that loaded
     * it, so the type system is found beside the generated classes. The system name and handle
     * must match the compiled schema; if either is missing, the interface's static initialization
     * fails and every factory call below fails with it.
     */
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
            TurnProxyServiceType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle(
                    "turnproxyservicetypedab4type");

    /**
     * Gets array of all "accept" elements
     */
    @Override
    String[] getAcceptArray();

    /**
     * Gets ith "accept" element
     */
    @Override
    String getAcceptArray(
            int i);

    /**
     * Gets (as xml) array of all "accept" elements
     */
    @Override
    XmlAnyURI[] xgetAcceptArray();

    /**
     * Gets (as xml) ith "accept" element
     */
    @Override
    XmlAnyURI xgetAcceptArray(
            int i);

    /**
     * Returns number of "accept" element
     */
    @Override
    int sizeOfAcceptArray();

    /**
     * Sets array of all "accept" element
     */
    @Override
    void setAcceptArray(
            String[] acceptArray);

    /**
     * Sets ith "accept" element
     */
    @Override
    void setAcceptArray(
            int i,
            String accept);

    /**
     * Sets (as xml) array of all "accept" element
     */
    @Override
    void xsetAcceptArray(
            XmlAnyURI[] acceptArray);

    /**
     * Sets (as xml) ith "accept" element
     */
    @Override
    void xsetAcceptArray(
            int i,
            XmlAnyURI accept);

    /**
     * Inserts the value as the ith "accept" element
     */
    @Override
    void insertAccept(
            int i,
            String accept);

    /**
     * Appends the value as the last "accept" element
     */
    @Override
    void addAccept(
            String accept);

    /**
     * Inserts and returns a new empty value (as xml) as the ith "accept" element
     */
    @Override
    XmlAnyURI insertNewAccept(
            int i);

    /**
     * Appends and returns a new empty value (as xml) as the last "accept" element
     */
    @Override
    XmlAnyURI addNewAccept();

    /**
     * Removes the ith "accept" element
     */
    @Override
    void removeAccept(
            int i);

    /**
     * Gets array of all "connect" elements
     */
    @Override
    String[] getConnectArray();

    /**
     * Gets ith "connect" element
     */
    @Override
    String getConnectArray(
            int i);

    /**
     * Gets (as xml) array of all "connect" elements
     */
    @Override
    XmlAnyURI[] xgetConnectArray();

    /**
     * Gets (as xml) ith "connect" element
     */
    @Override
    XmlAnyURI xgetConnectArray(
            int i);

    /**
     * Returns number of "connect" element
     */
    @Override
    int sizeOfConnectArray();

    /**
     * Sets array of all "connect" element
     */
    @Override
    void setConnectArray(
            String[] connectArray);

    /**
     * Sets ith "connect" element
     */
    @Override
    void setConnectArray(
            int i,
            String connect);

    /**
     * Sets (as xml) array of all "connect" element
     */
    @Override
    void xsetConnectArray(
            XmlAnyURI[] connectArray);

    /**
     * Sets (as xml) ith "connect" element
     */
    @Override
    void xsetConnectArray(
            int i,
            XmlAnyURI connect);

    /**
     * Inserts the value as the ith "connect" element
     */
    @Override
    void insertConnect(
            int i,
            String connect);

    /**
     * Appends the value as the last "connect" element
     */
    @Override
    void addConnect(
            String connect);

    /**
     * Inserts and returns a new empty value (as xml) as the ith "connect" element
     */
    @Override
    XmlAnyURI insertNewConnect(
            int i);

    /**
     * Appends and returns a new empty value (as xml) as the last "connect" element
     */
    @Override
    XmlAnyURI addNewConnect();

    /**
     * Removes the ith "connect" element
     */
    @Override
    void removeConnect(
            int i);

    /**
     * Gets the "type" element
     */
    @Override
    java.lang.String getType();

    /**
     * Gets (as xml) the "type" element
     */
    @Override
    org.welnetia.gateway.server.config.june2016.CollapsedString xgetType();

    /**
     * Sets the "type" element
     */
    @Override
    void setType(
            java.lang.String type);

    /**
     * Sets (as xml) the "type" element
     */
    @Override
    void xsetType(
            org.welnetia.gateway.server.config.june2016.CollapsedString type);

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    final class Factory {
        /**
         * Creates an empty instance with default options. The loader is the thread's context type
         * loader, so the calling thread's context class loader must be able to see the compiled
         * schema.
         */
        public static TurnProxyServiceType newInstance() {
            // A null options argument means default XmlBeans behaviour. The cast holds because the
            // instance is created for this interface's own type.
            return (TurnProxyServiceType) XmlBeans.getContextTypeLoader().newInstance(TurnProxyServiceType.type, null);
        }

        /**
         * Same as the no-argument form, but the caller's options are passed through unchanged.
         */
        public static TurnProxyServiceType newInstance(XmlOptions options) {
            return (TurnProxyServiceType) XmlBeans.getContextTypeLoader().newInstance(TurnProxyServiceType.type,
                    options);
        }

        /**
         * Parses the XML text of this type into an instance of this type.
         */
        public static TurnProxyServiceType parse(String xmlAsString) throws XmlException {
            // Parses the whole string against this type. Malformed XML is reported as an
            // XmlException rather than returned as a partial object.
            return (TurnProxyServiceType) XmlBeans.getContextTypeLoader().parse(xmlAsString, TurnProxyServiceType.type,
                    null);
        }

        /**
         * Parses the XML text of this type into an instance of this type.
         */
        public static TurnProxyServiceType parse(String xmlAsString, XmlOptions options) throws XmlException {
            // Same as the string parse above, with caller options such as validation or namespace
            // settings.
            return (TurnProxyServiceType) XmlBeans.getContextTypeLoader().parse(xmlAsString, TurnProxyServiceType.type,
                    options);
        }

        /**
         * Parses the XML from a file into an instance of this type.
         */
        public static TurnProxyServiceType parse(File file) throws XmlException, IOException {
            // Reads and parses the file. I/O failures surface as an IOException, separate from XML
            // errors.
            return (TurnProxyServiceType) XmlBeans.getContextTypeLoader().parse(file, TurnProxyServiceType.type, null);
        }

        /**
         * Parses the XML from a file into an instance of this type.
         */
        public static TurnProxyServiceType parse(File file, XmlOptions options) throws XmlException, IOException {
            return (TurnProxyServiceType) XmlBeans.getContextTypeLoader().parse(file, TurnProxyServiceType.type,
                    options);
        }

        /**
         * Parses the XML from a URL into an instance of this type.
         */
        public static TurnProxyServiceType parse(URL u) throws XmlException, IOException {
            // Opens and reads the URL, so a remote URL makes this call block on network I/O.
            return (TurnProxyServiceType) XmlBeans.getContextTypeLoader().parse(u, TurnProxyServiceType.type, null);
        }

        /**
         * Parses the XML from a URL into an instance of this type.
         */
        public static TurnProxyServiceType parse(URL u, XmlOptions options) throws XmlException, IOException {
            return (TurnProxyServiceType) XmlBeans.getContextTypeLoader().parse(u, TurnProxyServiceType.type, options);
        }

        /**
         * Parses the XML from an InputStream into an instance of this type.
         */
        public static TurnProxyServiceType parse(InputStream is) throws XmlException, IOException {
            // Parses from the stream's current position. Closing the stream is left to the caller.
            return (TurnProxyServiceType) XmlBeans.getContextTypeLoader()
                    .parse(is, TurnProxyServiceType.type, null);
        }

        /**
         * Parses the XML from an InputStream into an instance of this type.
         */
        public static TurnProxyServiceType parse(InputStream is, XmlOptions options) throws XmlException, IOException {
            return (TurnProxyServiceType) XmlBeans.getContextTypeLoader().parse(is, TurnProxyServiceType.type,
                    options);
        }

        /**
         * Parses the XML from a Reader into an instance of this type.
         */
        public static TurnProxyServiceType parse(Reader r) throws XmlException, IOException {
            // Uses the characters the reader supplies, so any encoding declared inside the XML
            // does not change how they are decoded.
            return (TurnProxyServiceType) XmlBeans.getContextTypeLoader().parse(r, TurnProxyServiceType.type, null);
        }

        /**
         * Parses the XML from a Reader into an instance of this type.
         */
        public static TurnProxyServiceType parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return (TurnProxyServiceType) XmlBeans.getContextTypeLoader().parse(r, TurnProxyServiceType.type, options);
        }

        /**
         * Parses the XML from an XMLStreamReader into an instance of this type.
         */
        public static TurnProxyServiceType parse(XMLStreamReader sr) throws XmlException {
            // Parses starting from the reader's current event.
            return (TurnProxyServiceType) XmlBeans.getContextTypeLoader().parse(sr, TurnProxyServiceType.type, null);
        }

        /**
         * Parses the XML from an XMLStreamReader into an instance of this type.
         */
        public static TurnProxyServiceType parse(XMLStreamReader sr, XmlOptions options)
                throws XmlException {
            return (TurnProxyServiceType) XmlBeans.getContextTypeLoader().parse(sr, TurnProxyServiceType.type, options);
        }

        /**
         * Parses the XML from a Node into an instance of this type.
         */
        public static TurnProxyServiceType parse(Node node) throws XmlException {
            // Wraps the DOM node as this type; the node's content must fit this schema type.
            return (TurnProxyServiceType) XmlBeans.getContextTypeLoader().parse(node, TurnProxyServiceType.type, null);
        }

        /**
         * Parses the XML from a Node into an instance of this type.
         */
        public static TurnProxyServiceType parse(Node node, XmlOptions options) throws XmlException {
            return (TurnProxyServiceType) XmlBeans.getContextTypeLoader().parse(node, TurnProxyServiceType.type,
                    options);
        }

        /**
         * Parses the XML from an XMLInputStream into an instance of this type.
         */
        public static TurnProxyServiceType parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            // Uses the older XmlBeans stream API, which is why XMLStreamException is declared
            // besides XmlException.
            return (TurnProxyServiceType) XmlBeans.getContextTypeLoader().parse(xis, TurnProxyServiceType.type, null);
        }

        /**
         * Parses the XML from an XMLInputStream into an instance of this type.
         */
        public static TurnProxyServiceType parse(XMLInputStream xis, XmlOptions options) throws XmlException,
                XMLStreamException {
            return (TurnProxyServiceType) XmlBeans.getContextTypeLoader().parse(xis, TurnProxyServiceType.type,
                    options);
        }

        /**
         * Validates the XML contained in the XMLInputStream and creates a stream
         * of XML events.
         *
         * @return The validated XMLInputStream
         * @throws XmlException
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException,
                XMLStreamException {
            // Returns a stream that checks the events against this type as they are read.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, TurnProxyServiceType.type, null);
        }

        /**
         * Validates the XML contained in the XMLInputStream and creates a stream
         * of XML events.
         *
         * @return The validated XMLInputStream
         * @throws XmlException
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options)
                throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, TurnProxyServiceType.type, options);
        }

        /**
         * The private constructor keeps the Factory as a holder of static methods only, with no
         * instances.
         */
        private Factory() {
        } // No instance of this class allowed
    }
}
