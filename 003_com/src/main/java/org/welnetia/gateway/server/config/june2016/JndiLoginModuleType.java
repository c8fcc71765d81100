/*
 * Binds Java code to one XML schema type for a login module whose content, as declared here, is a
 * single type value held as a CollapsedString. The static type field looks up that schema type
 * from a named compiled type system through this interface's class loader. Each method of the
 * nested Factory turns one input source into an object of this interface: it hands that type to
 * the thread context type loader and casts the result. The type value is then read or changed
 * through the plain string or CollapsedString accessors.
 */
package org.welnetia.gateway.server.config.june2016;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;

/**
 * Extends LoginModuleType, so an instance can stand wherever that type is expected while this
 * interface declares the type accessors.
 */
public interface JndiLoginModuleType extends org.welnetia.gateway.server.config.june2016.LoginModuleType {

    /**
     * Loaded once, when the interface initializes, through this interface's own class loader; the
     * handle picks this type out of the named type system. Every Factory method below passes this
     * value, so all of them build the same schema type.
     */
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(JndiLoginModuleType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle("jndiloginmoduletype2100type");

    /**
     * Gets the "type" value
     */
    java.lang.String getType();

    /**
     * Gets (as xml) the "type" value
     */
    org.welnetia.gateway.server.config.june2016.CollapsedString xgetType();

    /**
     * Sets the "type" value
     */
    void setType(java.lang.String type);

    /**
     * Sets (as xml) the "type" value
     */
    void xsetType(org.welnetia.gateway.server.config.june2016.CollapsedString type);

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory {
        /**
         * Creates an empty instance that is not read from any input; null options leave the
         * loader's defaults in place.
         */
        public static org.welnetia.gateway.server.config.june2016.JndiLoginModuleType newInstance() {
            // The loader returns a general XML object, so the cast gives callers the typed
            // accessors declared above.
            return (org.welnetia.gateway.server.config.june2016.JndiLoginModuleType) XmlBeans.getContextTypeLoader().newInstance(org.welnetia.gateway.server.config.june2016.JndiLoginModuleType.type, null);
        }

        /**
         * Same as the no-argument form, with the caller's options passed through unchanged.
         */
        public static org.welnetia.gateway.server.config.june2016.JndiLoginModuleType newInstance(org.apache.xmlbeans.XmlOptions options) {
            return (org.welnetia.gateway.server.config.june2016.JndiLoginModuleType) XmlBeans.getContextTypeLoader().newInstance(org.welnetia.gateway.server.config.june2016.JndiLoginModuleType.type, options);
        }

        /**
         * Parses the XML text in the given string.
         */
        public static org.welnetia.gateway.server.config.june2016.JndiLoginModuleType parse(java.lang.String xmlAsString) throws XmlException {
            // Parses the string as this type; XmlException is thrown when it cannot be parsed as
            // that type.
            return (org.welnetia.gateway.server.config.june2016.JndiLoginModuleType) XmlBeans.getContextTypeLoader().parse(xmlAsString, org.welnetia.gateway.server.config.june2016.JndiLoginModuleType.type, null);
        }

        /**
         * Parses the XML text in the given string.
         */
        public static org.welnetia.gateway.server.config.june2016.JndiLoginModuleType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws XmlException {
            // Options reach the loader as given, so they shape how this string is parsed.
            return (org.welnetia.gateway.server.config.june2016.JndiLoginModuleType) XmlBeans.getContextTypeLoader().parse(xmlAsString, org.welnetia.gateway.server.config.june2016.JndiLoginModuleType.type, options);
        }

        /**
         * Parses the XML text in the given file.
         */
        public static org.welnetia.gateway.server.config.june2016.JndiLoginModuleType parse(java.io.File file) throws XmlException, java.io.IOException {
            // Reads the file; a failure to read it comes back as IOException, apart from
            // XmlException for bad content.
            return (org.welnetia.gateway.server.config.june2016.JndiLoginModuleType) XmlBeans.getContextTypeLoader().parse(file, org.welnetia.gateway.server.config.june2016.JndiLoginModuleType.type, null);
        }

        /**
         * Parses the XML text in the given file.
         */
        public static org.welnetia.gateway.server.config.june2016.JndiLoginModuleType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws XmlException, java.io.IOException {
            // File form with caller options.
            return (org.welnetia.gateway.server.config.june2016.JndiLoginModuleType) XmlBeans.getContextTypeLoader().parse(file, org.welnetia.gateway.server.config.june2016.JndiLoginModuleType.type, options);
        }

        /**
         * Parses the XML text in the given URL.
         */
        public static org.welnetia.gateway.server.config.june2016.JndiLoginModuleType parse(java.net.URL u) throws XmlException, java.io.IOException {
            // Opens and reads the resource the URL points to, so failures to reach it raise
            // IOException.
            return (org.welnetia.gateway.server.config.june2016.JndiLoginModuleType) XmlBeans.getContextTypeLoader().parse(u, org.welnetia.gateway.server.config.june2016.JndiLoginModuleType.type, null);
        }

        /**
         * Parses the XML text in the given URL.
         */
        public static org.welnetia.gateway.server.config.june2016.JndiLoginModuleType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws XmlException, java.io.IOException {
            // URL form with caller options.
            return (org.welnetia.gateway.server.config.june2016.JndiLoginModuleType) XmlBeans.getContextTypeLoader().parse(u, org.welnetia.gateway.server.config.june2016.JndiLoginModuleType.type, options);
        }

        /**
         * Parses the XML text in the given InputStream.
         */
        public static org.welnetia.gateway.server.config.june2016.JndiLoginModuleType parse(java.io.InputStream is) throws XmlException, java.io.IOException {
            // Reads XML bytes from the stream.
            return (org.welnetia.gateway.server.config.june2016.JndiLoginModuleType) XmlBeans.getContextTypeLoader().parse(is, org.welnetia.gateway.server.config.june2016.JndiLoginModuleType.type, null);
        }

        /**
         * Parses the XML text in the given InputStream.
         */
        public static org.welnetia.gateway.server.config.june2016.JndiLoginModuleType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws XmlException, java.io.IOException {
            // InputStream form with caller options.
            return (org.welnetia.gateway.server.config.june2016.JndiLoginModuleType) XmlBeans.getContextTypeLoader().parse(is, org.welnetia.gateway.server.config.june2016.JndiLoginModuleType.type, options);
        }

        /**
         * Parses the XML text in the given Reader.
         */
        public static org.welnetia.gateway.server.config.june2016.JndiLoginModuleType parse(java.io.Reader r) throws XmlException, java.io.IOException {
            // Reads characters from the Reader, so the text is already decoded when it reaches the
            // parser.
            return (org.welnetia.gateway.server.config.june2016.JndiLoginModuleType) XmlBeans.getContextTypeLoader().parse(r, org.welnetia.gateway.server.config.june2016.JndiLoginModuleType.type, null);
        }

        /**
         * Parses the XML text in the given Reader.
         */
        public static org.welnetia.gateway.server.config.june2016.JndiLoginModuleType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws XmlException, java.io.IOException {
            // Reader form with caller options.
            return (org.welnetia.gateway.server.config.june2016.JndiLoginModuleType) XmlBeans.getContextTypeLoader().parse(r, org.welnetia.gateway.server.config.june2016.JndiLoginModuleType.type, options);
        }

        /**
         * Parses the XML text in the given XMLStreamReader.
         */
        public static org.welnetia.gateway.server.config.june2016.JndiLoginModuleType parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
            // Builds the object from the events of a StAX reader.
            return (org.welnetia.gateway.server.config.june2016.JndiLoginModuleType) XmlBeans.getContextTypeLoader().parse(sr, org.welnetia.gateway.server.config.june2016.JndiLoginModuleType.type, null);
        }

        /**
         * Parses the XML text in the given XMLStreamReader.
         */
        public static org.welnetia.gateway.server.config.june2016.JndiLoginModuleType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws XmlException {
            // StAX form with caller options.
            return (org.welnetia.gateway.server.config.june2016.JndiLoginModuleType) XmlBeans.getContextTypeLoader().parse(sr, org.welnetia.gateway.server.config.june2016.JndiLoginModuleType.type, options);
        }

        /**
         * Parses the XML text in the given DOM Node.
         */
        public static org.welnetia.gateway.server.config.june2016.JndiLoginModuleType parse(org.w3c.dom.Node node) throws XmlException {
            // Builds the object from an existing DOM node rather than from raw text.
            return (org.welnetia.gateway.server.config.june2016.JndiLoginModuleType) XmlBeans.getContextTypeLoader().parse(node, org.welnetia.gateway.server.config.june2016.JndiLoginModuleType.type, null);
        }

        /**
         * Parses the XML text in the given DOM Node.
         */
        public static org.welnetia.gateway.server.config.june2016.JndiLoginModuleType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws XmlException {
            // DOM form with caller options.
            return (org.welnetia.gateway.server.config.june2016.JndiLoginModuleType) XmlBeans.getContextTypeLoader().parse(node, org.welnetia.gateway.server.config.june2016.JndiLoginModuleType.type, options);
        }

        /**
         * Parses the XML text in the given XMLInputStream.
         */
        public static org.welnetia.gateway.server.config.june2016.JndiLoginModuleType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Reads from the XMLBeans XMLInputStream event source; stream errors come back as
            // XMLStreamException.
            return (org.welnetia.gateway.server.config.june2016.JndiLoginModuleType) XmlBeans.getContextTypeLoader().parse(xis, org.welnetia.gateway.server.config.june2016.JndiLoginModuleType.type, null);
        }

        /**
         * Parses the XML text in the given XMLInputStream.
         */
        public static org.welnetia.gateway.server.config.june2016.JndiLoginModuleType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // XMLInputStream form with caller options.
            return (org.welnetia.gateway.server.config.june2016.JndiLoginModuleType) XmlBeans.getContextTypeLoader().parse(xis, org.welnetia.gateway.server.config.june2016.JndiLoginModuleType.type, options);
        }

        /**
         * Validates the XMLInputStream.
         * The method returns an XMLInputStream.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
            // Wraps xis in a stream that passes its events through while checking them against
            // this type as they are read.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, org.welnetia.gateway.server.config.june2016.JndiLoginModuleType.type, null);
        }

        /**
         * Validates the XMLInputStream.
         * The method returns an XMLInputStream.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            // Same wrapping, with caller options.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, org.welnetia.gateway.server.config.june2016.JndiLoginModuleType.type, options);
        }

        /**
         * Every method here is a static call on the context type loader, so an instance would
         * carry no state.
         */
        private Factory() { } // No instance of this class allowed
    }
}
