/*
 * Binds an XML schema complex type to a Java interface through Apache XMLBeans, adding a
 * "directory" string and a "welcome-file" string to what ServicePropertiesType already offers.
 * Each element has a plain String get/set pair and an XmlString pair that reads or writes the
 * typed XML value. Only "welcome-file" also has isSet and unset, so callers can tell an absent
 * element from an empty one and remove it again. The static type field resolves the schema type
 * once, and every Factory method hands that field to the context type loader, which either builds
 * an empty instance or parses input into one. Because the interface extends ServicePropertiesType,
 * an instance can go wherever that type is expected, such as the properties setter of
 * DirectoryServiceType.
 */
package com.welnetia.gateway.server.config.dragonfire;

/**
 * An XML DirectoryServicePropertiesType.
 *
 * This is a complex type.
 */
public interface DirectoryServicePropertiesType extends ServicePropertiesType {
    /**
     * Computed when the interface is first initialized. The named type system is loaded through
     * this interface's own class loader and the handle is looked up inside it, so the schema
     * resources must be reachable from that loader or initialization fails. DirectoryServiceType
     * and EchoServiceType name the same type system, so all three resolve within one schema set.
     */
    org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(
                    DirectoryServicePropertiesType.class.getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0")
            .resolveHandle("directoryservicepropertiestypeaaa2type");

    /**
     * Gets the "directory" element
     */
    String getDirectory();

    /**
     * Gets (as xml) the "directory" element
     */
    org.apache.xmlbeans.XmlString xgetDirectory();

    /**
     * Sets the "directory" element
     */
    void setDirectory(String directory);

    /**
     * Sets (as xml) the "directory" element
     */
    void xsetDirectory(org.apache.xmlbeans.XmlString directory);

    /**
     * Gets the "welcome-file" element
     */
    String getWelcomeFile();

    /**
     * Gets (as xml) the "welcome-file" element
     */
    org.apache.xmlbeans.XmlString xgetWelcomeFile();

    /**
     * Returns true if has "welcome-file" element
     */
    boolean isSetWelcomeFile();

    /**
     * Sets the "welcome-file" element
     */
    void setWelcomeFile(String welcomeFile);

    /**
     * Sets (as xml) the "welcome-file" element
     */
    void xsetWelcomeFile(org.apache.xmlbeans.XmlString welcomeFile);

    /**
     * Unsets the "welcome-file" element
     */
    void unsetWelcomeFile();

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory {
        /**
         * Returns an empty instance of this schema type, built by the current thread's context
         * type loader; passing null options leaves the loader on its defaults.
         */
        public static com.welnetia.gateway.server.config.dragonfire.DirectoryServicePropertiesType newInstance() {
            return (com.welnetia.gateway.server.config.dragonfire.DirectoryServicePropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(type, null);
        }

        /**
         * Same as the no-argument form, except the caller's XmlOptions steer how the instance is
         * created; null here behaves like the other overload.
         */
        public static com.welnetia.gateway.server.config.dragonfire.DirectoryServicePropertiesType newInstance(org.apache.xmlbeans.XmlOptions options) {
            return (com.welnetia.gateway.server.config.dragonfire.DirectoryServicePropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(type, options);
        }

        /**
         * @param xmlAsString the string value to parse
         */
        public static com.welnetia.gateway.server.config.dragonfire.DirectoryServicePropertiesType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
            // Parses the whole string as XML of this schema type, and malformed XML comes back as
            // XmlException rather than a partial object.
            return (com.welnetia.gateway.server.config.dragonfire.DirectoryServicePropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
        }

        public static com.welnetia.gateway.server.config.dragonfire.DirectoryServicePropertiesType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            // The given options reach the parser unchanged; everything else matches the
            // single-argument string parse.
            return (com.welnetia.gateway.server.config.dragonfire.DirectoryServicePropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options);
        }

        /**
         * @param file the file from which to load an xml document
         */
        public static com.welnetia.gateway.server.config.dragonfire.DirectoryServicePropertiesType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Reads and parses the file. Failures while reading surface as IOException, kept apart
            // from XmlException for bad XML.
            return (com.welnetia.gateway.server.config.dragonfire.DirectoryServicePropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, type, null);
        }

        public static com.welnetia.gateway.server.config.dragonfire.DirectoryServicePropertiesType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // File variant that forwards caller options; like every overload it passes the shared
            // type field to the loader.
            return (com.welnetia.gateway.server.config.dragonfire.DirectoryServicePropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, type, options);
        }

        /**
         * @param u the URL from which to load an xml document
         */
        public static com.welnetia.gateway.server.config.dragonfire.DirectoryServicePropertiesType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Loads the document the URL points to and parses it; failures to open or read that
            // resource arrive as IOException.
            return (com.welnetia.gateway.server.config.dragonfire.DirectoryServicePropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, type, null);
        }

        public static com.welnetia.gateway.server.config.dragonfire.DirectoryServicePropertiesType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // URL variant with options; the options apply to this parse only and are not stored
            // anywhere in Factory.
            return (com.welnetia.gateway.server.config.dragonfire.DirectoryServicePropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, type, options);
        }

        /**
         * @param is the InputStream from which to load an xml document
         */
        public static com.welnetia.gateway.server.config.dragonfire.DirectoryServicePropertiesType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Reads the XML from a byte stream, which leaves character decoding to the parser.
            return (com.welnetia.gateway.server.config.dragonfire.DirectoryServicePropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, type, null);
        }

        public static com.welnetia.gateway.server.config.dragonfire.DirectoryServicePropertiesType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Stream variant with options, which is where a caller would pass settings for this
            // parse.
            return (com.welnetia.gateway.server.config.dragonfire.DirectoryServicePropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, type, options);
        }

        /**
         * @param r the Reader from which to load an xml document
         */
        public static com.welnetia.gateway.server.config.dragonfire.DirectoryServicePropertiesType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Character-based source: any decoding into characters has already happened in the
            // Reader before the loader sees the text.
            return (com.welnetia.gateway.server.config.dragonfire.DirectoryServicePropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, type, null);
        }

        public static com.welnetia.gateway.server.config.dragonfire.DirectoryServicePropertiesType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Reader variant with options; it declares the same two exceptions as the
            // single-argument form.
            return (com.welnetia.gateway.server.config.dragonfire.DirectoryServicePropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, type, options);
        }

        /**
         * @param sr the XMLStreamReader from which to load an xml document
         */
        public static com.welnetia.gateway.server.config.dragonfire.DirectoryServicePropertiesType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
            // Builds the instance from a StAX reader, and declares no IOException, unlike the
            // File, URL, stream and Reader forms.
            return (com.welnetia.gateway.server.config.dragonfire.DirectoryServicePropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, type, null);
        }

        public static com.welnetia.gateway.server.config.dragonfire.DirectoryServicePropertiesType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            // StAX variant with options; otherwise identical to the single-argument StAX parse.
            return (com.welnetia.gateway.server.config.dragonfire.DirectoryServicePropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, type, options);
        }

        /**
         * @param node the Node from which to load an xml document
         */
        public static com.welnetia.gateway.server.config.dragonfire.DirectoryServicePropertiesType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
            // Loads from a DOM node, for XML that the program already holds as a DOM tree.
            return (com.welnetia.gateway.server.config.dragonfire.DirectoryServicePropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, type, null);
        }

        public static com.welnetia.gateway.server.config.dragonfire.DirectoryServicePropertiesType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            // DOM variant with options.
            return (com.welnetia.gateway.server.config.dragonfire.DirectoryServicePropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, type, options);
        }

        public static com.welnetia.gateway.server.config.dragonfire.DirectoryServicePropertiesType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Parses from the XMLBeans XMLInputStream, which can raise its own XMLStreamException
            // besides XmlException.
            return (com.welnetia.gateway.server.config.dragonfire.DirectoryServicePropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, type, null);
        }

        public static com.welnetia.gateway.server.config.dragonfire.DirectoryServicePropertiesType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // XMLInputStream variant with options.
            return (com.welnetia.gateway.server.config.dragonfire.DirectoryServicePropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, type, options);
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Builds no instance: it wraps the given stream so that events read through the
            // returned stream are validated against this schema type.
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Validating wrapper with options, for callers that need settings applied during
            // validation.
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options);
        }

        /**
         * Factory keeps no state of its own; each of its methods reads only the interface's type
         * field.
         */
        private Factory() {
        } // No instance of this class allowed
    }
}
