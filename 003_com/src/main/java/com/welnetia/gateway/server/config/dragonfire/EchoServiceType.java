/*
 * Binds the simplest service complex type in this package through Apache XMLBeans: it only
 * re-declares the "type" string accessors from ServiceType, as the @Override marks show, and adds
 * no element of its own. getType and setType work with plain strings, while xgetType and xsetType
 * work with the XmlString value. The static type field pins the interface to its schema type, and
 * the nested Factory passes that field to the context type loader for every create, parse and
 * validate call.
 */
package com.welnetia.gateway.server.config.dragonfire;

/**
 * An XML EchoServiceType.
 *
 * This is a complex type.
 */
public interface EchoServiceType extends com.welnetia.gateway.server.config.dragonfire.ServiceType {
    /**
     * Resolved at first initialization of the interface through its own class loader, from the
     * same type system that DirectoryServiceType and DirectoryServicePropertiesType use. Every
     * Factory method depends on it, so a failed lookup here makes all of them unusable.
     */
    org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(
                    EchoServiceType.class.getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0")
            .resolveHandle("echoservicetypef47ftype");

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
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory {
        /**
         * Creates an empty instance of this type with default loader options; only its "type"
         * element remains to be set.
         */
        public static com.welnetia.gateway.server.config.dragonfire.EchoServiceType newInstance() {
            return (com.welnetia.gateway.server.config.dragonfire.EchoServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(type, null);
        }

        /**
         * Creates the empty instance using the given XmlOptions; null gives the same result as the
         * no-argument form.
         */
        public static com.welnetia.gateway.server.config.dragonfire.EchoServiceType newInstance(org.apache.xmlbeans.XmlOptions options) {
            return (com.welnetia.gateway.server.config.dragonfire.EchoServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(type, options);
        }

        /**
         * @param xmlAsString the string value to parse
         */
        public static com.welnetia.gateway.server.config.dragonfire.EchoServiceType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
            // Parses the string as XML of this schema type; XML that is not well-formed raises
            // XmlException.
            return (com.welnetia.gateway.server.config.dragonfire.EchoServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
        }

        public static com.welnetia.gateway.server.config.dragonfire.EchoServiceType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            // String parse that forwards the caller's options.
            return (com.welnetia.gateway.server.config.dragonfire.EchoServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options);
        }

        /**
         * @param file the file from which to load an xml document
         */
        public static com.welnetia.gateway.server.config.dragonfire.EchoServiceType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Reads the file and parses it; read problems surface as IOException, parse problems
            // as XmlException.
            return (com.welnetia.gateway.server.config.dragonfire.EchoServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, type, null);
        }

        public static com.welnetia.gateway.server.config.dragonfire.EchoServiceType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // File parse with options.
            return (com.welnetia.gateway.server.config.dragonfire.EchoServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, type, options);
        }

        /**
         * @param u the URL from which to load an xml document
         */
        public static com.welnetia.gateway.server.config.dragonfire.EchoServiceType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Reads the resource behind the URL and parses it; failure to reach or read it gives
            // IOException.
            return (com.welnetia.gateway.server.config.dragonfire.EchoServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, type, null);
        }

        public static com.welnetia.gateway.server.config.dragonfire.EchoServiceType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // URL parse with options.
            return (com.welnetia.gateway.server.config.dragonfire.EchoServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, type, options);
        }

        /**
         * @param is the InputStream from which to load an xml document
         */
        public static com.welnetia.gateway.server.config.dragonfire.EchoServiceType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Parses from bytes and leaves decoding them to the parser.
            return (com.welnetia.gateway.server.config.dragonfire.EchoServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, type, null);
        }

        public static com.welnetia.gateway.server.config.dragonfire.EchoServiceType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Byte-stream parse with options.
            return (com.welnetia.gateway.server.config.dragonfire.EchoServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, type, options);
        }

        /**
         * @param r the Reader from which to load an xml document
         */
        public static com.welnetia.gateway.server.config.dragonfire.EchoServiceType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Parses characters already decoded by the Reader.
            return (com.welnetia.gateway.server.config.dragonfire.EchoServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, type, null);
        }

        public static com.welnetia.gateway.server.config.dragonfire.EchoServiceType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Reader parse with options.
            return (com.welnetia.gateway.server.config.dragonfire.EchoServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, type, options);
        }

        /**
         * @param sr the XMLStreamReader from which to load an xml document
         */
        public static com.welnetia.gateway.server.config.dragonfire.EchoServiceType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
            // Builds the instance from StAX events and declares XmlException only.
            return (com.welnetia.gateway.server.config.dragonfire.EchoServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, type, null);
        }

        public static com.welnetia.gateway.server.config.dragonfire.EchoServiceType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            // StAX parse with options.
            return (com.welnetia.gateway.server.config.dragonfire.EchoServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, type, options);
        }

        /**
         * @param node the Node from which to load an xml document
         */
        public static com.welnetia.gateway.server.config.dragonfire.EchoServiceType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
            // Converts a DOM node the caller already holds into this type.
            return (com.welnetia.gateway.server.config.dragonfire.EchoServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, type, null);
        }

        public static com.welnetia.gateway.server.config.dragonfire.EchoServiceType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            // DOM parse with options.
            return (com.welnetia.gateway.server.config.dragonfire.EchoServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, type, options);
        }

        public static com.welnetia.gateway.server.config.dragonfire.EchoServiceType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Parses from an XMLBeans XMLInputStream, which can also fail with XMLStreamException.
            return (com.welnetia.gateway.server.config.dragonfire.EchoServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, type, null);
        }

        public static com.welnetia.gateway.server.config.dragonfire.EchoServiceType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // XMLInputStream parse with options.
            return (com.welnetia.gateway.server.config.dragonfire.EchoServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, type, options);
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Creates no object: returns a wrapper that validates the events read through it
            // against this schema type.
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Validating wrapper with caller options.
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options);
        }

        /**
         * Factory carries no fields; its methods use only the interface's type field.
         */
        private Factory() {
        } // No instance of this class allowed
    }
}
