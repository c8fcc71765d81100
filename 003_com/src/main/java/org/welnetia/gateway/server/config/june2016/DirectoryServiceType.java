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
 * An XML DirectoryServiceType.
 *
 * This is a complex type.
 */
public interface DirectoryServiceType extends ServiceType {
    /**
     * Resolved once on first use of the interface, from the same compiled type system as the other
     * types in this package; a missing handle makes the interface unusable.
     */
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(DirectoryServiceType.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0")
            .resolveHandle("directoryservicetype10f2type");

    /**
     * Gets array of all "accept" elements
     */
    @Override
    String[] getAcceptArray();

    /**
     * Gets ith "accept" element
     */
    @Override
    String getAcceptArray(int index);

    /**
     * Gets (as xml) array of all "accept" elements
     */
    @Override
    XmlAnyURI[] xgetAcceptArray();

    /**
     * Gets (as xml) ith "accept" element
     */
    @Override
    XmlAnyURI xgetAcceptArray(int index);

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
    void setAcceptArray(int index, String accept);

    /**
     * Sets (as xml) array of all "accept" element
     */
    @Override
    void xsetAcceptArray(XmlAnyURI[] acceptArray);

    /**
     * Sets (as xml) ith "accept" element
     */
    @Override
    void xsetAcceptArray(int index, XmlAnyURI accept);

    /**
     * Inserts the value as the ith "accept" element
     */
    @Override
    void insertAccept(int index, String accept);

    /**
     * Appends the value as the last "accept" element
     */
    @Override
    void addAccept(String accept);

    /**
     * Inserts and returns a new empty value (as xml) as the ith "accept"
     * element
     */
    @Override
    XmlAnyURI insertNewAccept(int index);

    /**
     * Appends and returns a new empty value (as xml) as the last "accept"
     * element
     */
    @Override
    XmlAnyURI addNewAccept();

    /**
     * Removes the ith "accept" element
     */
    @Override
    void removeAccept(int index);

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
     * Gets the "properties" element
     */
    @Override
    ServicePropertiesType getProperties();

    /**
     * True if has "properties" element
     */
    @Override
    boolean isSetProperties();

    /**
     * Sets the "properties" element
     */
    @Override
    void setProperties(ServicePropertiesType properties);

    /**
     * Appends and returns a new empty "properties" element
     */
    @Override
    ServicePropertiesType addNewProperties();

    /**
     * Unsets the "properties" element
     */
    @Override
    void unsetProperties();

    /**
     * A factory class with static methods for creating instances
     * and parsing XML documents of type org.welnetia.gateway.server.config
     * .june2016.DirectoryServiceType.
     */
    public final class Factory {
        /**
         * Creates an empty service instance; required elements such as "type" stay unset until
         * assigned.
         */
        public static DirectoryServiceType newInstance() {
            return (DirectoryServiceType) XmlBeans.getContextTypeLoader().newInstance(DirectoryServiceType.type, null);
        }

        /**
         * Same as newInstance() with caller options passed to the context type loader.
         */
        public static DirectoryServiceType newInstance(XmlOptions options) {
            return (DirectoryServiceType) XmlBeans.getContextTypeLoader().newInstance(DirectoryServiceType.type, options);
        }

        /**
         * @param xmlAsString the string value to parse
         */
        public static DirectoryServiceType parse(String xmlAsString) throws XmlException {
            // Throws XmlException when the text is malformed or does not match this service type.
            return (DirectoryServiceType) XmlBeans.getContextTypeLoader().parse(xmlAsString, DirectoryServiceType.type, null);
        }

        /**
         * Options such as validation settings go to the context type loader with the string.
         */
        public static DirectoryServiceType parse(String xmlAsString, XmlOptions options) throws XmlException {
            return (DirectoryServiceType) XmlBeans.getContextTypeLoader().parse(xmlAsString, DirectoryServiceType.type, options);
        }

        /**
         * @param file the file from which to load an xml document
         */
        public static DirectoryServiceType parse(File file) throws XmlException, IOException {
            // File read errors come back as IOException apart from XmlException for content
            // errors.
            return (DirectoryServiceType) XmlBeans.getContextTypeLoader().parse(file, DirectoryServiceType.type, null);
        }

        public static DirectoryServiceType parse(File file, XmlOptions options) throws XmlException, IOException {
            // Same as parse(File) with caller options passed through.
            return (DirectoryServiceType) XmlBeans.getContextTypeLoader().parse(file, DirectoryServiceType.type, options);
        }

        public static DirectoryServiceType parse(URL u) throws XmlException, IOException {
            // Opens and reads the URL; connection failures come back as IOException.
            return (DirectoryServiceType) XmlBeans.getContextTypeLoader().parse(u, DirectoryServiceType.type, null);
        }

        public static DirectoryServiceType parse(URL u, XmlOptions options) throws XmlException, IOException {
            // Same as parse(URL) with caller options passed through.
            return (DirectoryServiceType) XmlBeans.getContextTypeLoader().parse(u, DirectoryServiceType.type, options);
        }

        public static DirectoryServiceType parse(InputStream is) throws XmlException, IOException {
            // Reads the stream to its end; closing it is up to the caller.
            return (DirectoryServiceType) XmlBeans.getContextTypeLoader().parse(is, DirectoryServiceType.type, null);
        }

        public static DirectoryServiceType parse(InputStream is, XmlOptions options) throws XmlException, IOException {
            // Same as parse(InputStream) with caller options passed through.
            return (DirectoryServiceType) XmlBeans.getContextTypeLoader().parse(is, DirectoryServiceType.type, options);
        }

        public static DirectoryServiceType parse(Reader r) throws XmlException, IOException {
            // Reads characters, so the reader decides the encoding, not a declaration in the XML.
            return (DirectoryServiceType) XmlBeans.getContextTypeLoader().parse(r, DirectoryServiceType.type, null);
        }

        public static DirectoryServiceType parse(Reader r, XmlOptions options) throws XmlException, IOException {
            // Same as parse(Reader) with caller options passed through.
            return (DirectoryServiceType) XmlBeans.getContextTypeLoader().parse(r, DirectoryServiceType.type, options);
        }

        public static DirectoryServiceType parse(XMLStreamReader sr) throws XmlException {
            // Parses from a StAX reader; errors come back only as XmlException.
            return (DirectoryServiceType) XmlBeans.getContextTypeLoader().parse(sr, DirectoryServiceType.type, null);
        }

        public static DirectoryServiceType parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            // Same as parse(XMLStreamReader) with caller options passed through.
            return (DirectoryServiceType) XmlBeans.getContextTypeLoader().parse(sr, DirectoryServiceType.type, options);
        }

        public static DirectoryServiceType parse(Node node) throws XmlException {
            // Builds the bean from an existing DOM node.
            return (DirectoryServiceType) XmlBeans.getContextTypeLoader().parse(node, DirectoryServiceType.type, null);
        }

        public static DirectoryServiceType parse(Node node, XmlOptions options) throws XmlException {
            // Same as parse(Node) with caller options passed through.
            return (DirectoryServiceType) XmlBeans.getContextTypeLoader().parse(node, DirectoryServiceType.type, options);
        }

        public static DirectoryServiceType parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            // Uses the library's own stream type, so XMLStreamException may be thrown too.
            return (DirectoryServiceType) XmlBeans.getContextTypeLoader().parse(xis, DirectoryServiceType.type, null);
        }

        public static DirectoryServiceType parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            // Same as parse(XMLInputStream) with caller options passed through.
            return (DirectoryServiceType) XmlBeans.getContextTypeLoader().parse(xis, DirectoryServiceType.type, options);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
            // Returns a wrapper that checks events against this type while they are read.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, DirectoryServiceType.type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            // Same as the one-argument form with caller options passed through.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, DirectoryServiceType.type, options);
        }

        /**
         * No constructor - prohibit instantiation
         */
        private Factory() {
        }
    }
}
