/*
 * Binds a service complex type through Apache XMLBeans, re-declaring the "type" string accessors
 * and the "properties" element accessors that ServiceType already declares, as the @Override marks
 * show. "properties" is typed as ServicePropertiesType, so a DirectoryServicePropertiesType
 * instance can be stored there. addNewProperties appends an empty properties element and returns
 * it for filling in, while isSetProperties and unsetProperties test for that element and remove
 * it. The static type field fixes which schema type this interface stands for, and each Factory
 * method passes it to the context type loader to create or parse instances of it.
 */
package com.welnetia.gateway.server.config.dragonfire;

/**
 * An XML DirectoryServiceType.
 *
 * This is a complex type.
 */
public interface DirectoryServiceType extends com.welnetia.gateway.server.config.dragonfire.ServiceType {
    /**
     * Looked up once, when the interface is first initialized, from the same type system name that
     * the other two interfaces use, via this interface's class loader. If the schema resources
     * cannot be found through that loader, initialization fails and no Factory method can run.
     */
    org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(
                    DirectoryServiceType.class.getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0")
            .resolveHandle("directoryservicetype7415type");

    /**
     * Gets the "type" element
     */
    @Override
    String getType();

    /**
     * Gets (as xml) the "type" element
     */
    @Override
    org.apache.xmlbeans.XmlString xgetType();

    /**
     * Sets the "type" element
     */
    @Override
    void setType(String type);

    /**
     * Sets (as xml) the "type" element
     */
    @Override
    void xsetType(org.apache.xmlbeans.XmlString type);

    /**
     * Gets the "properties" element
     */
    @Override
    com.welnetia.gateway.server.config.dragonfire.ServicePropertiesType getProperties();

    /**
     * Returns true if has "properties" element
     */
    @Override
    boolean isSetProperties();

    /**
     * Sets the "properties" element
     */
    @Override
    void setProperties(com.welnetia.gateway.server.config.dragonfire.ServicePropertiesType properties);

    /**
     * Appends and returns a new empty "properties" element
     */
    @Override
    com.welnetia.gateway.server.config.dragonfire.ServicePropertiesType addNewProperties();

    /**
     * Unsets the "properties" element
     */
    @Override
    void unsetProperties();

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory {
        /**
         * Creates an empty instance of this service type with default options; its "properties"
         * element is then filled through setProperties or addNewProperties.
         */
        public static com.welnetia.gateway.server.config.dragonfire.DirectoryServiceType newInstance() {
            return (com.welnetia.gateway.server.config.dragonfire.DirectoryServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(type, null);
        }

        /**
         * Passes the caller's XmlOptions to the loader when creating the empty instance; null
         * behaves like the no-argument form.
         */
        public static com.welnetia.gateway.server.config.dragonfire.DirectoryServiceType newInstance(org.apache.xmlbeans.XmlOptions options) {
            return (com.welnetia.gateway.server.config.dragonfire.DirectoryServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(type, options);
        }

        /**
         * @param xmlAsString the string value to parse
         */
        public static com.welnetia.gateway.server.config.dragonfire.DirectoryServiceType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
            // Parses a string of XML into this service type; a document that is not well-formed is
            // reported as XmlException.
            return (com.welnetia.gateway.server.config.dragonfire.DirectoryServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
        }

        /**
         * String parse with caller options, forwarded to the loader as given.
         */
        public static com.welnetia.gateway.server.config.dragonfire.DirectoryServiceType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (com.welnetia.gateway.server.config.dragonfire.DirectoryServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options);
        }

        /**
         * @param file the file from which to load an xml document
         */
        public static com.welnetia.gateway.server.config.dragonfire.DirectoryServiceType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Reads the file and parses it into this type; IOException covers reading problems and
            // XmlException covers bad XML.
            return (com.welnetia.gateway.server.config.dragonfire.DirectoryServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, type, null);
        }

        public static com.welnetia.gateway.server.config.dragonfire.DirectoryServiceType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // File parse with options.
            return (com.welnetia.gateway.server.config.dragonfire.DirectoryServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, type, options);
        }

        /**
         * @param u the URL from which to load an xml document
         */
        public static com.welnetia.gateway.server.config.dragonfire.DirectoryServiceType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Fetches the document from the URL and parses it; any failure to read that resource
            // is raised as IOException.
            return (com.welnetia.gateway.server.config.dragonfire.DirectoryServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, type, null);
        }

        public static com.welnetia.gateway.server.config.dragonfire.DirectoryServiceType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // URL parse with options; the options affect only this call.
            return (com.welnetia.gateway.server.config.dragonfire.DirectoryServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, type, options);
        }

        /**
         * @param is the InputStream from which to load an xml document
         */
        public static com.welnetia.gateway.server.config.dragonfire.DirectoryServiceType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Parses from raw bytes, so the parser rather than the caller decides how they become
            // characters.
            return (com.welnetia.gateway.server.config.dragonfire.DirectoryServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, type, null);
        }

        public static com.welnetia.gateway.server.config.dragonfire.DirectoryServiceType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Byte-stream parse with options.
            return (com.welnetia.gateway.server.config.dragonfire.DirectoryServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, type, options);
        }

        /**
         * @param r the Reader from which to load an xml document
         */
        public static com.welnetia.gateway.server.config.dragonfire.DirectoryServiceType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Parses from characters that the Reader has already decoded.
            return (com.welnetia.gateway.server.config.dragonfire.DirectoryServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, type, null);
        }

        public static com.welnetia.gateway.server.config.dragonfire.DirectoryServiceType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Reader parse with options.
            return (com.welnetia.gateway.server.config.dragonfire.DirectoryServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, type, options);
        }

        /**
         * @param sr the XMLStreamReader from which to load an xml document
         */
        public static com.welnetia.gateway.server.config.dragonfire.DirectoryServiceType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
            // Takes its events from a StAX reader; unlike the byte and character sources it
            // declares only XmlException.
            return (com.welnetia.gateway.server.config.dragonfire.DirectoryServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, type, null);
        }

        public static com.welnetia.gateway.server.config.dragonfire.DirectoryServiceType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            // StAX parse with options.
            return (com.welnetia.gateway.server.config.dragonfire.DirectoryServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, type, options);
        }

        /**
         * @param node the Node from which to load an xml document
         */
        public static com.welnetia.gateway.server.config.dragonfire.DirectoryServiceType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
            // Turns a DOM node the caller already holds into this service type.
            return (com.welnetia.gateway.server.config.dragonfire.DirectoryServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, type, null);
        }

        public static com.welnetia.gateway.server.config.dragonfire.DirectoryServiceType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            // DOM parse with options.
            return (com.welnetia.gateway.server.config.dragonfire.DirectoryServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, type, options);
        }

        public static com.welnetia.gateway.server.config.dragonfire.DirectoryServiceType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Parses from an XMLBeans XMLInputStream; XMLStreamException signals problems in that
            // stream itself.
            return (com.welnetia.gateway.server.config.dragonfire.DirectoryServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, type, null);
        }

        public static com.welnetia.gateway.server.config.dragonfire.DirectoryServiceType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // XMLInputStream parse with options.
            return (com.welnetia.gateway.server.config.dragonfire.DirectoryServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, type, options);
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Returns a wrapped stream that checks each event it passes on against this schema
            // type, instead of building an object.
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Validating wrapper that also forwards caller options.
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options);
        }

        /**
         * Factory holds nothing; all of its methods depend only on the type field resolved above.
         */
        private Factory() {
        } // No instance of this class allowed
    }
}
