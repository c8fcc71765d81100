package com.welnetia.gateway.server.config.excalibur;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlAnyURI;
import org.apache.xmlbeans.XmlBeans;

/**
 * An XML directoryservicetype(@).
 *
 * This is a complex type.
 */
public interface DirectoryServiceType extends com.welnetia.gateway.server.config.excalibur.ServiceType {
    /**
     * Resolved from the same type system as DirectoryServicePropertiesType, through this
     * interface's class loader. This static field shares its name with the "type" element
     * accessors: DirectoryServiceType.type is the schema type, while getType() returns the element
     * text.
     */
    SchemaType type = (SchemaType)
            XmlBeans.typeSystemForClassLoader(DirectoryServiceType.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0")
            .resolveHandle("directoryservicetype9b65type");

    /**
     * Gets array of all "accept" elements.
     */
    @Override
    java.lang.String[] getAcceptArray();

    /**
     * Gets ith "accept" element.
     */
    @Override
    java.lang.String getAcceptArray(int i);

    /**
     * Gets (as xml) array of all "accept" elements.
     */
    @Override
    XmlAnyURI[] xgetAcceptArray();

    /**
     * Gets (as xml) ith "accept" element.
     */
    @Override
    XmlAnyURI xgetAcceptArray(int i);

    /**
     * Returns number of "accept" elements.
     */
    @Override
    int sizeOfAcceptArray();

    /**
     * Sets array of all "accept" elements.
     */
    @Override
    void setAcceptArray(java.lang.String[] acceptArray);

    /**
     * Sets ith "accept" element.
     */
    @Override
    void setAcceptArray(int i, java.lang.String accept);

    /**
     * Sets (as xml) array of all "accept" elements.
     */
    @Override
    void xsetAcceptArray(XmlAnyURI[] acceptArray);

    /**
     * Sets (as xml) ith "accept" element.
     */
    @Override
    void xsetAcceptArray(int i, XmlAnyURI accept);

    /**
     * Inserts the value as the ith "accept" element.
     */
    @Override
    void insertAccept(int i, java.lang.String accept);

    /**
     * Appends the value as the last "accept" element.
     */
    @Override
    void addAccept(java.lang.String accept);

    /**
     * Inserts and returns a new empty value (as xml) as the ith "accept" element.
     */
    @Override
    XmlAnyURI insertNewAccept(int i);

    /**
     * Appends and returns a new empty value (as xml) as the last "accept" element.
     */
    @Override
    XmlAnyURI addNewAccept();

    /**
     * Removes the ith "accept" element.
     */
    @Override
    void removeAccept(int i);

    /**
     * Gets the "type" element.
     */
    @Override
    java.lang.String getType();

    /**
     * Gets (as xml) the "type" element.
     */
    @Override
    com.welnetia.gateway.server.config.excalibur.CollapsedString xgetType();

    /**
     * Sets the "type" element.
     */
    @Override
    void setType(java.lang.String type);

    /**
     * Sets (as xml) the "type" element.
     */
    @Override
    void xsetType(com.welnetia.gateway.server.config.excalibur.CollapsedString type);

    /**
     * Gets the "properties" element.
     */
    @Override
    com.welnetia.gateway.server.config.excalibur.ServicePropertiesType getProperties();

    /**
     * True if has "properties" element.
     */
    @Override
    boolean isSetProperties();

    /**
     * Sets the "properties" element.
     */
    @Override
    void setProperties(com.welnetia.gateway.server.config.excalibur.ServicePropertiesType properties);

    /**
     * Appends and returns a new empty "properties" element.
     */
    @Override
    com.welnetia.gateway.server.config.excalibur.ServicePropertiesType addNewProperties();

    /**
     * Unsets the "properties" element.
     */
    @Override
    void unsetProperties();

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory {
        /**
         * Creates an empty service element with no accept entries and no properties.
         * getProperties() is declared with the base ServicePropertiesType, so reading
         * directory-specific fields needs a type check and a cast to
         * DirectoryServicePropertiesType.
         */
        public static DirectoryServiceType newInstance() {
            return (DirectoryServiceType)
                    XmlBeans.getContextTypeLoader().newInstance(DirectoryServiceType.type, null);
        }

        /**
         * Options are handed to the context type loader; passing null matches the no-argument
         * form.
         */
        public static DirectoryServiceType newInstance(org.apache.xmlbeans.XmlOptions options) {
            return (DirectoryServiceType)
                    XmlBeans.getContextTypeLoader().newInstance(DirectoryServiceType.type, options);
        }

        /** @param xmlAsString the string value to parse */
        public static DirectoryServiceType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
            // Parses the text as a whole document of this type and casts the result; malformed XML
            // raises XmlException.
            return (DirectoryServiceType)
                    XmlBeans.getContextTypeLoader().parse(xmlAsString, DirectoryServiceType.type, null);
        }

        /** @param xmlAsString the string value to parse */
        public static DirectoryServiceType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (DirectoryServiceType)
                    XmlBeans.getContextTypeLoader().parse(xmlAsString, DirectoryServiceType.type, options);
        }

        /** @param file the file from which to load an xml document */
        public static DirectoryServiceType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Reading the file may also fail with IOException, apart from XML errors.
            return (DirectoryServiceType)
                    XmlBeans.getContextTypeLoader().parse(file, DirectoryServiceType.type, null);
        }

        /** @param file the file from which to load an xml document */
        public static DirectoryServiceType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (DirectoryServiceType)
                    XmlBeans.getContextTypeLoader().parse(file, DirectoryServiceType.type, options);
        }

        /** @param u the URL from which to load an xml document */
        public static DirectoryServiceType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Opening or reading the URL may fail with IOException, separately from XML errors.
            return (DirectoryServiceType)
                    XmlBeans.getContextTypeLoader().parse(u, DirectoryServiceType.type, null);
        }

        /** @param u the URL from which to load an xml document */
        public static DirectoryServiceType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (DirectoryServiceType)
                    XmlBeans.getContextTypeLoader().parse(u, DirectoryServiceType.type, options);
        }

        /** @param is the InputStream from which to load an xml document */
        public static DirectoryServiceType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // The parse consumes the stream as its source.
            return (DirectoryServiceType)
                    XmlBeans.getContextTypeLoader().parse(is, DirectoryServiceType.type, null);
        }

        /** @param is the InputStream from which to load an xml document */
        public static DirectoryServiceType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (DirectoryServiceType)
                    XmlBeans.getContextTypeLoader().parse(is, DirectoryServiceType.type, options);
        }

        /** @param r the Reader from which to load an xml document */
        public static DirectoryServiceType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Takes characters, so the reader's decoding applies and the document's encoding
            // declaration has no effect.
            return (DirectoryServiceType)
                    XmlBeans.getContextTypeLoader().parse(r, DirectoryServiceType.type, null);
        }

        /** @param r the Reader from which to load an xml document */
        public static DirectoryServiceType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (DirectoryServiceType)
                    XmlBeans.getContextTypeLoader().parse(r, DirectoryServiceType.type, options);
        }

        /** @param sr an XMLStreamReader to use as the source of events for the parser */
        public static DirectoryServiceType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
            return (DirectoryServiceType)
                    XmlBeans.getContextTypeLoader().parse(sr, DirectoryServiceType.type, null);
        }

        /** @param sr an XMLStreamReader to use as the source of events for the parser */
        public static DirectoryServiceType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (DirectoryServiceType)
                    XmlBeans.getContextTypeLoader().parse(sr, DirectoryServiceType.type, options);
        }

        /** @param node the Node from which to load an xml document */
        public static DirectoryServiceType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
            // Builds the value from an existing DOM node instead of from text.
            return (DirectoryServiceType)
                    XmlBeans.getContextTypeLoader().parse(node, DirectoryServiceType.type, null);
        }

        /** @param node the Node from which to load an xml document */
        public static DirectoryServiceType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (DirectoryServiceType)
                    XmlBeans.getContextTypeLoader().parse(node, DirectoryServiceType.type, options);
        }

        /**
         * Uses the XMLBeans streaming interface, distinct from the javax.xml.stream reader
         * accepted above.
         */
        public static DirectoryServiceType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (DirectoryServiceType)
                    XmlBeans.getContextTypeLoader().parse(xis, DirectoryServiceType.type, null);
        }

        public static DirectoryServiceType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (DirectoryServiceType)
                    XmlBeans.getContextTypeLoader().parse(xis, DirectoryServiceType.type, options);
        }

        /**
         * Wraps the stream so its events are validated against this type while they are read,
         * instead of building a document.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, DirectoryServiceType.type, null);
        }

        /**
         * Same as above, with loader options; null matches the single-argument form.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, DirectoryServiceType.type, options);
        }

        private Factory() { } // No instance of this class allowed
    }
}
