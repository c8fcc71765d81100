package org.welnetia.gateway.server.config.june2016;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;

/**
 * Typed view of the schema type for an IP filter login module element. It adds an optional options
 * child to the login module base type.
 */
public interface IpFilterLoginModuleType extends org.welnetia.gateway.server.config.june2016.LoginModuleType {

    /**
     * Resolved from the same compiled type system as the other types in this package, under this
     * type's own handle. Failing to resolve it breaks initialisation of this interface.
     */
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(IpFilterLoginModuleType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle("ipfilterloginmoduletype8fe3type");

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
     * Gets the "options" value
     */
    org.welnetia.gateway.server.config.june2016.LoginModuleOptionsType getOptions();

    /**
     * True if "options" is set
     */
    boolean isSetOptions();

    /**
     * Sets the "options" value
     */
    void setOptions(org.welnetia.gateway.server.config.june2016.LoginModuleOptionsType options);

    /**
     * Adds and returns a new "options" value
     */
    org.welnetia.gateway.server.config.june2016.LoginModuleOptionsType addNewOptions();

    /**
     * Unsets the "options" value
     */
    void unsetOptions();

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory {
        /**
         * Creates a detached, empty instance of this type using default options.
         */
        public static org.welnetia.gateway.server.config.june2016.IpFilterLoginModuleType newInstance() {
            return (org.welnetia.gateway.server.config.june2016.IpFilterLoginModuleType) XmlBeans.getContextTypeLoader().newInstance(org.welnetia.gateway.server.config.june2016.IpFilterLoginModuleType.type, null);
        }

        /**
         * The options passed in control how the instance is created, for example which document
         * type it uses.
         */
        public static org.welnetia.gateway.server.config.june2016.IpFilterLoginModuleType newInstance(org.apache.xmlbeans.XmlOptions options) {
            return (org.welnetia.gateway.server.config.june2016.IpFilterLoginModuleType) XmlBeans.getContextTypeLoader().newInstance(org.welnetia.gateway.server.config.june2016.IpFilterLoginModuleType.type, options);
        }

        /**
         * Parses the XML text in the given string.
         */
        public static org.welnetia.gateway.server.config.june2016.IpFilterLoginModuleType parse(java.lang.String xmlAsString) throws XmlException {
            // Content that does not match this schema type or a derived type raises XmlException.
            // Every parse overload below follows the same rule.
            return (org.welnetia.gateway.server.config.june2016.IpFilterLoginModuleType) XmlBeans.getContextTypeLoader().parse(xmlAsString, org.welnetia.gateway.server.config.june2016.IpFilterLoginModuleType.type, null);
        }

        /**
         * Parses the XML text in the given string.
         */
        public static org.welnetia.gateway.server.config.june2016.IpFilterLoginModuleType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws XmlException {
            return (org.welnetia.gateway.server.config.june2016.IpFilterLoginModuleType) XmlBeans.getContextTypeLoader().parse(xmlAsString, org.welnetia.gateway.server.config.june2016.IpFilterLoginModuleType.type, options);
        }

        /**
         * Parses the XML text in the given file.
         */
        public static org.welnetia.gateway.server.config.june2016.IpFilterLoginModuleType parse(java.io.File file) throws XmlException, java.io.IOException {
            // Both read failures and content errors can end the call, so callers must handle
            // IOException as well as XmlException.
            return (org.welnetia.gateway.server.config.june2016.IpFilterLoginModuleType) XmlBeans.getContextTypeLoader().parse(file, org.welnetia.gateway.server.config.june2016.IpFilterLoginModuleType.type, null);
        }

        /**
         * Parses the XML text in the given file.
         */
        public static org.welnetia.gateway.server.config.june2016.IpFilterLoginModuleType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws XmlException, java.io.IOException {
            return (org.welnetia.gateway.server.config.june2016.IpFilterLoginModuleType) XmlBeans.getContextTypeLoader().parse(file, org.welnetia.gateway.server.config.june2016.IpFilterLoginModuleType.type, options);
        }

        /**
         * Parses the XML text in the given URL.
         */
        public static org.welnetia.gateway.server.config.june2016.IpFilterLoginModuleType parse(java.net.URL u) throws XmlException, java.io.IOException {
            return (org.welnetia.gateway.server.config.june2016.IpFilterLoginModuleType) XmlBeans.getContextTypeLoader().parse(u, org.welnetia.gateway.server.config.june2016.IpFilterLoginModuleType.type, null);
        }

        /**
         * Parses the XML text in the given URL.
         */
        public static org.welnetia.gateway.server.config.june2016.IpFilterLoginModuleType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws XmlException, java.io.IOException {
            return (org.welnetia.gateway.server.config.june2016.IpFilterLoginModuleType) XmlBeans.getContextTypeLoader().parse(u, org.welnetia.gateway.server.config.june2016.IpFilterLoginModuleType.type, options);
        }

        /**
         * Parses the XML text in the given InputStream.
         */
        public static org.welnetia.gateway.server.config.june2016.IpFilterLoginModuleType parse(java.io.InputStream is) throws XmlException, java.io.IOException {
            // Closing the stream stays with the caller. The encoding is detected from the XML
            // itself.
            return (org.welnetia.gateway.server.config.june2016.IpFilterLoginModuleType) XmlBeans.getContextTypeLoader().parse(is, org.welnetia.gateway.server.config.june2016.IpFilterLoginModuleType.type, null);
        }

        /**
         * Parses the XML text in the given InputStream.
         */
        public static org.welnetia.gateway.server.config.june2016.IpFilterLoginModuleType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws XmlException, java.io.IOException {
            return (org.welnetia.gateway.server.config.june2016.IpFilterLoginModuleType) XmlBeans.getContextTypeLoader().parse(is, org.welnetia.gateway.server.config.june2016.IpFilterLoginModuleType.type, options);
        }

        /**
         * Parses the XML text in the given Reader.
         */
        public static org.welnetia.gateway.server.config.june2016.IpFilterLoginModuleType parse(java.io.Reader r) throws XmlException, java.io.IOException {
            // The text arrives already decoded, so any encoding declared in it is not used for
            // decoding.
            return (org.welnetia.gateway.server.config.june2016.IpFilterLoginModuleType) XmlBeans.getContextTypeLoader().parse(r, org.welnetia.gateway.server.config.june2016.IpFilterLoginModuleType.type, null);
        }

        /**
         * Parses the XML text in the given Reader.
         */
        public static org.welnetia.gateway.server.config.june2016.IpFilterLoginModuleType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws XmlException, java.io.IOException {
            return (org.welnetia.gateway.server.config.june2016.IpFilterLoginModuleType) XmlBeans.getContextTypeLoader().parse(r, org.welnetia.gateway.server.config.june2016.IpFilterLoginModuleType.type, options);
        }

        /**
         * Parses the XML text in the given XMLStreamReader.
         */
        public static org.welnetia.gateway.server.config.june2016.IpFilterLoginModuleType parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
            // Reading starts from the reader's current position, and the reader is advanced as it
            // is consumed.
            return (org.welnetia.gateway.server.config.june2016.IpFilterLoginModuleType) XmlBeans.getContextTypeLoader().parse(sr, org.welnetia.gateway.server.config.june2016.IpFilterLoginModuleType.type, null);
        }

        /**
         * Parses the XML text in the given XMLStreamReader.
         */
        public static org.welnetia.gateway.server.config.june2016.IpFilterLoginModuleType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws XmlException {
            return (org.welnetia.gateway.server.config.june2016.IpFilterLoginModuleType) XmlBeans.getContextTypeLoader().parse(sr, org.welnetia.gateway.server.config.june2016.IpFilterLoginModuleType.type, options);
        }

        /**
         * Parses the XML text in the given DOM Node.
         */
        public static org.welnetia.gateway.server.config.june2016.IpFilterLoginModuleType parse(org.w3c.dom.Node node) throws XmlException {
            // Accepts a document node or an element node whose content fits this type.
            return (org.welnetia.gateway.server.config.june2016.IpFilterLoginModuleType) XmlBeans.getContextTypeLoader().parse(node, org.welnetia.gateway.server.config.june2016.IpFilterLoginModuleType.type, null);
        }

        /**
         * Parses the XML text in the given DOM Node.
         */
        public static org.welnetia.gateway.server.config.june2016.IpFilterLoginModuleType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws XmlException {
            return (org.welnetia.gateway.server.config.june2016.IpFilterLoginModuleType) XmlBeans.getContextTypeLoader().parse(node, org.welnetia.gateway.server.config.june2016.IpFilterLoginModuleType.type, options);
        }

        /**
         * Parses the XML text in the given XMLInputStream.
         */
        public static org.welnetia.gateway.server.config.june2016.IpFilterLoginModuleType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Input from the XmlBeans stream API, whose errors surface as XMLStreamException.
            return (org.welnetia.gateway.server.config.june2016.IpFilterLoginModuleType) XmlBeans.getContextTypeLoader().parse(xis, org.welnetia.gateway.server.config.june2016.IpFilterLoginModuleType.type, null);
        }

        /**
         * Parses the XML text in the given XMLInputStream.
         */
        public static org.welnetia.gateway.server.config.june2016.IpFilterLoginModuleType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (org.welnetia.gateway.server.config.june2016.IpFilterLoginModuleType) XmlBeans.getContextTypeLoader().parse(xis, org.welnetia.gateway.server.config.june2016.IpFilterLoginModuleType.type, options);
        }

        /**
         * Validates the XMLInputStream.
         * The method returns an XMLInputStream.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
            // Validation happens while the returned stream is read, not when this method is
            // called.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, org.welnetia.gateway.server.config.june2016.IpFilterLoginModuleType.type, null);
        }

        /**
         * Validates the XMLInputStream.
         * The method returns an XMLInputStream.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, org.welnetia.gateway.server.config.june2016.IpFilterLoginModuleType.type, options);
        }

        /**
         * A static holder only, so it cannot be instantiated.
         */
        private Factory() { } // No instance of this class allowed
    }
}
