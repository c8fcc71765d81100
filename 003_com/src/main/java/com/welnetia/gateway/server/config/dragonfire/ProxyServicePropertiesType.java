/*
 * Binds an XML complex type that extends ServicePropertiesType with one connect element, held as
 * xs:anyURI and readable either as a String or as an XmlAnyURI. Its type constant is resolved from
 * the same named schema type system as the package's other types, and every Factory method hands
 * that constant to the XmlBeans context type loader. The Factory creates empty instances, parses
 * documents from strings, files, URLs, byte and character streams, StAX readers, DOM nodes and the
 * library's XMLInputStream, or wraps an XMLInputStream so it validates. Each operation comes in a
 * pair: one form passes null options so defaults apply, and the other forwards the caller's
 * XmlOptions. Unlike the simple-type factories in the package, it has no newValue method.
 */
package com.welnetia.gateway.server.config.dragonfire;

/**
 * An XML complexType.
 * <p/>
 * This is a complex type.
 */
public interface ProxyServicePropertiesType extends com.welnetia.gateway.server.config.dragonfire.ServicePropertiesType {
    /**
     * Resolved once, when the interface is initialized, from the same named type system used
     * elsewhere in the package. Declaring it here hides the type constant inherited through
     * ServicePropertiesType and XmlObject, so every Factory method below works with the proxy type
     * rather than a base type.
     */
    org.apache.xmlbeans.SchemaType type =
            (org.apache.xmlbeans.SchemaType) org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(ProxyServicePropertiesType.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle("proxyservicepropertiestype3123type");

    /**
     * Gets the connect element
     */
    java.lang.String getConnect();

    /**
     * Gets (as xml) the connect element
     */
    org.apache.xmlbeans.XmlAnyURI xgetConnect();

    /**
     * Sets the connect element
     */
    void setConnect(java.lang.String connect);

    /**
     * Sets (as xml) the connect element
     */
    void xsetConnect(org.apache.xmlbeans.XmlAnyURI connect);

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory {
        /**
         * Creates an empty instance of the proxy type, not of the base ServicePropertiesType,
         * because it passes this interface's type constant.
         */
        public static com.welnetia.gateway.server.config.dragonfire.ProxyServicePropertiesType newInstance() {
            // The loader follows the current thread's context class loader, and the cast relies on
            // it building the instance for the type passed in.
            return (com.welnetia.gateway.server.config.dragonfire.ProxyServicePropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .newInstance(type, null);
        }

        /**
         * Same as the no-argument form, but forwards the caller's XmlOptions.
         */
        public static com.welnetia.gateway.server.config.dragonfire.ProxyServicePropertiesType newInstance(org.apache.xmlbeans.XmlOptions options) {
            return (com.welnetia.gateway.server.config.dragonfire.ProxyServicePropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .newInstance(type, options);
        }

        /**
         * @param xmlAsString the string value to parse
         */
        public static com.welnetia.gateway.server.config.dragonfire.ProxyServicePropertiesType parse(java.lang.String xmlAsString)
                throws org.apache.xmlbeans.XmlException {
            // Parses the whole string against the proxy type with default options; text that
            // cannot be parsed raises XmlException.
            return (com.welnetia.gateway.server.config.dragonfire.ProxyServicePropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .parse(xmlAsString, type, null);
        }

        /**
         * String parse that lets the caller supply options.
         */
        public static com.welnetia.gateway.server.config.dragonfire.ProxyServicePropertiesType parse(java.lang.String xmlAsString,
                                                                                                    org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException {
            // The options object is passed through unchanged to the loader.
            return (com.welnetia.gateway.server.config.dragonfire.ProxyServicePropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .parse(xmlAsString, type, options);
        }

        /**
         * @param file the file from which to load an xml document
         */
        public static com.welnetia.gateway.server.config.dragonfire.ProxyServicePropertiesType parse(java.io.File file)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Reads the file and parses it against the proxy type; IOException covers reading
            // failures and XmlException covers content problems.
            return (com.welnetia.gateway.server.config.dragonfire.ProxyServicePropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .parse(file, type, null);
        }

        /**
         * File parse with caller-supplied options.
         */
        public static com.welnetia.gateway.server.config.dragonfire.ProxyServicePropertiesType parse(java.io.File file,
                                                                                                    org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.welnetia.gateway.server.config.dragonfire.ProxyServicePropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .parse(file, type, options);
        }

        public static com.welnetia.gateway.server.config.dragonfire.ProxyServicePropertiesType parse(java.net.URL u)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Loads the document from the URL with default options; both I/O and parse failures
            // are declared.
            return (com.welnetia.gateway.server.config.dragonfire.ProxyServicePropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .parse(u, type, null);
        }

        /**
         * URL parse with caller-supplied options.
         */
        public static com.welnetia.gateway.server.config.dragonfire.ProxyServicePropertiesType parse(java.net.URL u,
                                                                                                    org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.welnetia.gateway.server.config.dragonfire.ProxyServicePropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .parse(u, type, options);
        }

        public static com.welnetia.gateway.server.config.dragonfire.ProxyServicePropertiesType parse(java.io.InputStream is)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Parses raw bytes, so the XML parser works out the character encoding from the
            // content itself.
            return (com.welnetia.gateway.server.config.dragonfire.ProxyServicePropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .parse(is, type, null);
        }

        /**
         * Byte-stream parse with caller-supplied options.
         */
        public static com.welnetia.gateway.server.config.dragonfire.ProxyServicePropertiesType parse(java.io.InputStream is,
                                                                                                    org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.welnetia.gateway.server.config.dragonfire.ProxyServicePropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .parse(is, type, options);
        }

        public static com.welnetia.gateway.server.config.dragonfire.ProxyServicePropertiesType parse(java.io.Reader r)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // The reader already supplies characters, so no byte encoding is involved at this
            // step.
            return (com.welnetia.gateway.server.config.dragonfire.ProxyServicePropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .parse(r, type, null);
        }

        /**
         * Character-stream parse with caller-supplied options.
         */
        public static com.welnetia.gateway.server.config.dragonfire.ProxyServicePropertiesType parse(java.io.Reader r,
                                                                                                    org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.welnetia.gateway.server.config.dragonfire.ProxyServicePropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .parse(r, type, options);
        }

        public static com.welnetia.gateway.server.config.dragonfire.ProxyServicePropertiesType parse(javax.xml.stream.XMLStreamReader sr)
                throws org.apache.xmlbeans.XmlException {
            // Reads from a caller-supplied javax.xml.stream reader; only XmlException is declared
            // for this source.
            return (com.welnetia.gateway.server.config.dragonfire.ProxyServicePropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .parse(sr, type, null);
        }

        /**
         * StAX parse with caller-supplied options.
         */
        public static com.welnetia.gateway.server.config.dragonfire.ProxyServicePropertiesType parse(javax.xml.stream.XMLStreamReader sr,
                                                                                                    org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException {
            return (com.welnetia.gateway.server.config.dragonfire.ProxyServicePropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .parse(sr, type, options);
        }

        public static com.welnetia.gateway.server.config.dragonfire.ProxyServicePropertiesType parse(org.w3c.dom.Node node)
                throws org.apache.xmlbeans.XmlException {
            // Builds the value from an existing DOM node instead of raw text, so no IOException is
            // declared.
            return (com.welnetia.gateway.server.config.dragonfire.ProxyServicePropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .parse(node, type, null);
        }

        /**
         * DOM parse with caller-supplied options.
         */
        public static com.welnetia.gateway.server.config.dragonfire.ProxyServicePropertiesType parse(org.w3c.dom.Node node,
                                                                                                    org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException {
            return (com.welnetia.gateway.server.config.dragonfire.ProxyServicePropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .parse(node, type, options);
        }

        public static com.welnetia.gateway.server.config.dragonfire.ProxyServicePropertiesType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Uses the library's own XMLInputStream from org.apache.xmlbeans.xml.stream, not
            // javax.xml.stream; the declared XMLStreamException belongs to that package too.
            return (com.welnetia.gateway.server.config.dragonfire.ProxyServicePropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .parse(xis, type, null);
        }

        /**
         * XMLInputStream parse with caller-supplied options.
         */
        public static com.welnetia.gateway.server.config.dragonfire.ProxyServicePropertiesType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis,
                                                                                                    org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (com.welnetia.gateway.server.config.dragonfire.ProxyServicePropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .parse(xis, type, options);
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Returns a stream, not a parsed value: xis is wrapped so its events are validated
            // against the proxy type as they are read.
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
        }

        /**
         * Validating wrapper that takes caller-supplied options.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis,
                                                                                                org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Only the options differ from the single-argument wrapper; the type is still this
            // interface's constant.
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options);
        }

        private Factory() {
        } // No instance of this class allowed
    }
}
