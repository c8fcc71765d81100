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
 * An XML TurnRestServiceType.
 *
 * This is a complex type.
 */
public interface TurnRestServiceType extends ServiceType {
    /**
     * Resolves this service type from the shared compiled type system by its own handle. A missing
     * resource makes the interface's static initialization fail, so every factory method fails
     * with it.
     */
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(TurnRestServiceType.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle("turnrestservicetypea12atype");

    /**
     * Gets array of all "accept" elements
     */
    @Override
    String[] getAcceptArray();

    /**
     * Gets ith "accept" element
     */
    @Override
    String getAcceptArray(int i);

    /**
     * Gets (as xml) array of all "accept" elements
     */
    @Override
    XmlAnyURI[] xgetAcceptArray();

    /**
     * Gets (as xml) ith "accept" element
     */
    @Override
    XmlAnyURI xgetAcceptArray(int i);

    /**
     * Returns number of "accept" element
     */
    @Override
    int sizeOfAcceptArray();

    /**
     * Sets array of all "accept" element
     */
    @Override
    void setAcceptArray(String[] acceptArray);

    /**
     * Sets ith "accept" element
     */
    @Override
    void setAcceptArray(int i, String accept);

    /**
     * Sets (as xml) array of all "accept" element
     */
    @Override
    void xsetAcceptArray(XmlAnyURI[] acceptArray);

    /**
     * Sets (as xml) ith "accept" element
     */
    @Override
    void xsetAcceptArray(int i, XmlAnyURI accept);

    /**
     * Inserts the value as the ith "accept" element
     */
    @Override
    void insertAccept(int i, String accept);

    /**
     * Appends the value as the last "accept" element
     */
    @Override
    void addAccept(String accept);

    /**
     * Inserts and returns a new empty value (as xml) as the ith "accept" element
     */
    @Override
    XmlAnyURI insertNewAccept(int i);

    /**
     * Appends and returns a new empty value (as xml) as the last "accept" element
     */
    @Override
    XmlAnyURI addNewAccept();

    /**
     * Removes the ith "accept" element
     */
    @Override
    void removeAccept(int i);

    /**
     * Gets the "type" element
     */
    @Override
    String getType();

    /**
     * Gets (as xml) the "type" element
     */
    @Override
    CollapsedString xgetType();

    /**
     * Sets the "type" element
     */
    @Override
    void setType(String type);

    /**
     * Sets (as xml) the "type" element
     */
    @Override
    void xsetType(CollapsedString type);

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    final class Factory {
        /**
         * Creates an empty service instance through the thread context type loader, which must see
         * the compiled schema.
         */
        public static TurnRestServiceType newInstance() {
            // A null options argument means defaults. The cast holds because the instance is
            // created for this exact type.
            return (TurnRestServiceType) XmlBeans.getContextTypeLoader().newInstance(TurnRestServiceType.type, null);
        }

        /**
         * Same as the no-argument form, but the given options are passed through.
         */
        public static TurnRestServiceType newInstance(XmlOptions options) {
            return (TurnRestServiceType) XmlBeans.getContextTypeLoader().newInstance(TurnRestServiceType.type, options);
        }

        /**
         * Parses the XML text of this type into an instance of this type.
         */
        public static TurnRestServiceType parse(String xmlAsString) throws XmlException {
            // Parses the full string as this service type. Syntax errors throw XmlException.
            return (TurnRestServiceType) XmlBeans.getContextTypeLoader().parse(xmlAsString, TurnRestServiceType.type, null);
        }

        /**
         * Parses the XML text of this type into an instance of this type.
         */
        public static TurnRestServiceType parse(String xmlAsString, XmlOptions options) throws XmlException {
            // Same as the string parse above, with options.
            return (TurnRestServiceType) XmlBeans.getContextTypeLoader().parse(xmlAsString, TurnRestServiceType.type, options);
        }

        /**
         * Parses the XML from a file into an instance of this type.
         */
        public static TurnRestServiceType parse(File file) throws XmlException, IOException {
            // Reads the file. Access problems raise IOException.
            return (TurnRestServiceType) XmlBeans.getContextTypeLoader().parse(file, TurnRestServiceType.type, null);
        }

        /**
         * Parses the XML from a file into an instance of this type.
         */
        public static TurnRestServiceType parse(File file, XmlOptions options) throws XmlException, IOException {
            return (TurnRestServiceType) XmlBeans.getContextTypeLoader().parse(file, TurnRestServiceType.type, options);
        }

        /**
         * Parses the XML from a URL into an instance of this type.
         */
        public static TurnRestServiceType parse(URL u) throws XmlException, IOException {
            // Loading from a URL can block on network access.
            return (TurnRestServiceType) XmlBeans.getContextTypeLoader().parse(u, TurnRestServiceType.type, null);
        }

        /**
         * Parses the XML from a URL into an instance of this type.
         */
        public static TurnRestServiceType parse(URL u, XmlOptions options) throws XmlException, IOException {
            return (TurnRestServiceType) XmlBeans.getContextTypeLoader().parse(u, TurnRestServiceType.type, options);
        }

        /**
         * Parses the XML from an InputStream into an instance of this type.
         */
        public static TurnRestServiceType parse(InputStream is) throws XmlException, IOException {
            // Leaves the stream open; the caller owns closing it.
            return (TurnRestServiceType) XmlBeans.getContextTypeLoader().parse(is, TurnRestServiceType.type, null);
        }

        /**
         * Parses the XML from an InputStream into an instance of this type.
         */
        public static TurnRestServiceType parse(InputStream is, XmlOptions options) throws XmlException, IOException {
            return (TurnRestServiceType) XmlBeans.getContextTypeLoader().parse(is, TurnRestServiceType.type, options);
        }

        /**
         * Parses the XML from a Reader into an instance of this type.
         */
        public static TurnRestServiceType parse(Reader r) throws XmlException, IOException {
            // Uses the reader's already decoded characters.
            return (TurnRestServiceType) XmlBeans.getContextTypeLoader().parse(r, TurnRestServiceType.type, null);
        }

        /**
         * Parses the XML from a Reader into an instance of this type.
         */
        public static TurnRestServiceType parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return (TurnRestServiceType) XmlBeans.getContextTypeLoader().parse(r, TurnRestServiceType.type, options);
        }

        /**
         * Parses the XML from an XMLStreamReader into an instance of this type.
         */
        public static TurnRestServiceType parse(XMLStreamReader sr) throws XmlException {
            // Begins at the reader's current event.
            return (TurnRestServiceType) XmlBeans.getContextTypeLoader().parse(sr, TurnRestServiceType.type, null);
        }

        /**
         * Parses the XML from an XMLStreamReader into an instance of this type.
         */
        public static TurnRestServiceType parse(XMLStreamReader sr, XmlOptions options)
                throws XmlException {
            return (TurnRestServiceType) XmlBeans.getContextTypeLoader().parse(sr, TurnRestServiceType.type, options);
        }

        /**
         * Parses the XML from a Node into an instance of this type.
         */
        public static TurnRestServiceType parse(Node node) throws XmlException {
            // Binds the DOM node as this service type.
            return (TurnRestServiceType) XmlBeans.getContextTypeLoader().parse(node, TurnRestServiceType.type, null);
        }

        /**
         * Parses the XML from a Node into an instance of this type.
         */
        public static TurnRestServiceType parse(Node node, XmlOptions options) throws XmlException {
            return (TurnRestServiceType) XmlBeans.getContextTypeLoader().parse(node, TurnRestServiceType.type, options);
        }

        /**
         * Parses the XML from an XMLInputStream into an instance of this type.
         */
        public static TurnRestServiceType parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            // Uses the older XmlBeans stream API, hence the extra XMLStreamException.
            return (TurnRestServiceType) XmlBeans.getContextTypeLoader().parse(xis, TurnRestServiceType.type, null);
        }

        /**
         * Parses the XML from an XMLInputStream into an instance of this type.
         */
        public static TurnRestServiceType parse(XMLInputStream xis, XmlOptions options) throws XmlException,
                XMLStreamException {
            return (TurnRestServiceType) XmlBeans.getContextTypeLoader().parse(xis, TurnRestServiceType.type, options);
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
            // Returns a stream validated against this service type as its events are read.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, TurnRestServiceType.type, null);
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
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, TurnRestServiceType.type, options);
        }

        /**
         * Private so the Factory is used only through its static methods.
         */
        private Factory() {
        } // No instance of this class allowed
    }
}
