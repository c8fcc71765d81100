package org.welnetia.gateway.server.config.sep2014;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;

/**
 * Typed view of an IP filter login module entry; unlike the other login module types here it also
 * exposes an optional "options" child element alongside the "type" attribute.
 */
public interface IpFilterLoginModuleType extends LoginModuleType {
    /**
     * Resolved once when the interface is first initialized, using this interface's own class
     * loader so the compiled schema system is found beside it. If the handle does not resolve,
     * every factory method below passes that result on to the type loader.
     */
    public final static SchemaType type = (org.apache.xmlbeans.SchemaType) XmlBeans
            .typeSystemForClassLoader(
                    IpFilterLoginModuleType.class.getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle(
                    "ipfilterloginmoduletype9228type");

    /**
     * Gets the "type" attribute
     */
    java.lang.String getType();

    /**
     * Gets (as xml) the "type" attribute
     */
    org.welnetia.gateway.server.config.sep2014.CollapsedString xgetType();

    /**
     * Sets the "type" attribute
     */
    void setType(java.lang.String type);

    /**
     * Sets (as xml) the "type" attribute
     */
    void xsetType(org.welnetia.gateway.server.config.sep2014.CollapsedString type);

    /**
     * Gets the "options" element
     */
    org.welnetia.gateway.server.config.sep2014.LoginModuleOptionsType getOptions();

    /**
     * True if has "options" element
     */
    boolean isSetOptions();

    /**
     * Sets the "options" element
     */
    void setOptions(org.welnetia.gateway.server.config.sep2014.LoginModuleOptionsType options);

    /**
     * Appends and returns a new empty "options" element
     */
    org.welnetia.gateway.server.config.sep2014.LoginModuleOptionsType addNewOptions();

    /**
     * Unsets the "options" element
     */
    void unsetOptions();

    /**
     * A factory class with static methods for creating instances of this type.
     */
    public static final class Factory {
        /**
         * Creates an empty, unattached instance; the null options argument means library defaults
         * apply.
         */
        public static org.welnetia.gateway.server.config.sep2014.IpFilterLoginModuleType newInstance() {
            return (org.welnetia.gateway.server.config.sep2014.IpFilterLoginModuleType) XmlBeans
                    .getContextTypeLoader().newInstance(org.welnetia.gateway.server.config.sep2014.IpFilterLoginModuleType.type, null);
        }

        /**
         * Same as the no-argument form, but passes the caller's options straight to the type
         * loader, so null behaves like the default.
         */
        public static org.welnetia.gateway.server.config.sep2014.IpFilterLoginModuleType newInstance(
            XmlOptions options) {
            // The cast relies on the type loader returning an object whose schema type is the one
            // resolved above.
            return (org.welnetia.gateway.server.config.sep2014.IpFilterLoginModuleType) XmlBeans
                    .getContextTypeLoader().newInstance(org.welnetia.gateway.server.config.sep2014.IpFilterLoginModuleType.type, options);
        }

        /** @param xmlAsString the string value to parse */
        public static org.welnetia.gateway.server.config.sep2014.IpFilterLoginModuleType parse(
            java.lang.String xmlAsString)
                throws XmlException {
            // Parses the whole string as this type; malformed or non-matching XML surfaces as
            // XmlException rather than a null result.
            return (org.welnetia.gateway.server.config.sep2014.IpFilterLoginModuleType) XmlBeans
                    .getContextTypeLoader().parse(xmlAsString, org.welnetia.gateway.server.config.sep2014.IpFilterLoginModuleType.type,
                            null);
        }

        /** @param xmlAsString the string value to parse */
        public static org.welnetia.gateway.server.config.sep2014.IpFilterLoginModuleType parse(
            java.lang.String xmlAsString, XmlOptions options)
                throws XmlException {
            // Options are passed through unchanged, so any parse behavior they select applies only
            // to this call.
            return (org.welnetia.gateway.server.config.sep2014.IpFilterLoginModuleType) XmlBeans
                    .getContextTypeLoader()
                    .parse(xmlAsString, org.welnetia.gateway.server.config.sep2014.IpFilterLoginModuleType.type, options);
        }

        /** @param file the file from which to load an xml document */
        public static org.welnetia.gateway.server.config.sep2014.IpFilterLoginModuleType parse(java.io.File file)
                throws XmlException, java.io.IOException {
            // Reads from the file; I/O failures raise IOException, and content problems raise
            // XmlException.
            return (org.welnetia.gateway.server.config.sep2014.IpFilterLoginModuleType) XmlBeans.getContextTypeLoader().parse(
                    file, org.welnetia.gateway.server.config.sep2014.IpFilterLoginModuleType.type, null);
        }

        /** @param file the file from which to load an xml document */
        public static org.welnetia.gateway.server.config.sep2014.IpFilterLoginModuleType parse(java.io.File file,
            XmlOptions options)
                throws XmlException, java.io.IOException {
            // Same as the file overload above, with caller-supplied options.
            return (org.welnetia.gateway.server.config.sep2014.IpFilterLoginModuleType) XmlBeans.getContextTypeLoader().parse(
                    file, org.welnetia.gateway.server.config.sep2014.IpFilterLoginModuleType.type, options);
        }

        /** @param u the URL from which to load an xml document */
        public static org.welnetia.gateway.server.config.sep2014.IpFilterLoginModuleType parse(java.net.URL u)
                throws XmlException, java.io.IOException {
            // Opens and reads the URL itself, so network or access failures raise IOException.
            return (org.welnetia.gateway.server.config.sep2014.IpFilterLoginModuleType) XmlBeans
                    .getContextTypeLoader()
                    .parse(u, org.welnetia.gateway.server.config.sep2014.IpFilterLoginModuleType.type, null);
        }

        /** @param u the URL from which to load an xml document */
        public static org.welnetia.gateway.server.config.sep2014.IpFilterLoginModuleType parse(java.net.URL u,
            XmlOptions options)
                throws XmlException, java.io.IOException {
            // Same as the URL overload above, with caller-supplied options.
            return (org.welnetia.gateway.server.config.sep2014.IpFilterLoginModuleType) XmlBeans
                    .getContextTypeLoader()
                    .parse(u, org.welnetia.gateway.server.config.sep2014.IpFilterLoginModuleType.type, options);
        }

        /** @param is the InputStream from which to load an xml document */
        public static org.welnetia.gateway.server.config.sep2014.IpFilterLoginModuleType parse(java.io.InputStream is)
                throws XmlException, java.io.IOException {
            // Reads the stream for parsing; closing it stays with the caller.
            return (org.welnetia.gateway.server.config.sep2014.IpFilterLoginModuleType) XmlBeans.getContextTypeLoader().parse(
                    is, org.welnetia.gateway.server.config.sep2014.IpFilterLoginModuleType.type, null);
        }

        /** @param is the InputStream from which to load an xml document */
        public static org.welnetia.gateway.server.config.sep2014.IpFilterLoginModuleType parse(java.io.InputStream is,
            XmlOptions options)
                throws XmlException, java.io.IOException {
            // Same as the stream overload above, with caller-supplied options.
            return (org.welnetia.gateway.server.config.sep2014.IpFilterLoginModuleType) XmlBeans.getContextTypeLoader().parse(
                    is, org.welnetia.gateway.server.config.sep2014.IpFilterLoginModuleType.type, options);
        }

        /** @param r the Reader from which to load an xml document */
        public static org.welnetia.gateway.server.config.sep2014.IpFilterLoginModuleType parse(java.io.Reader r)
                throws XmlException, java.io.IOException {
            // Reads characters from the reader, so no byte encoding is chosen here; closing it
            // stays with the caller.
            return (org.welnetia.gateway.server.config.sep2014.IpFilterLoginModuleType) XmlBeans.getContextTypeLoader().parse(
                    r, org.welnetia.gateway.server.config.sep2014.IpFilterLoginModuleType.type, null);
        }

        /** @param r the Reader from which to load an xml document */
        public static org.welnetia.gateway.server.config.sep2014.IpFilterLoginModuleType parse(java.io.Reader r,
            XmlOptions options)
                throws XmlException, java.io.IOException {
            // Same as the reader overload above, with caller-supplied options.
            return (org.welnetia.gateway.server.config.sep2014.IpFilterLoginModuleType) XmlBeans.getContextTypeLoader().parse(
                    r, org.welnetia.gateway.server.config.sep2014.IpFilterLoginModuleType.type, options);
        }

        /** @param sr an XMLStreamReader to use as the source of events for the new object */
        public static org.welnetia.gateway.server.config.sep2014.IpFilterLoginModuleType parse(
            javax.xml.stream.XMLStreamReader sr)
                throws XmlException {
            // Builds the object from the events of the StAX reader given.
            return (org.welnetia.gateway.server.config.sep2014.IpFilterLoginModuleType) XmlBeans
                    .getContextTypeLoader().parse(sr, org.welnetia.gateway.server.config.sep2014.IpFilterLoginModuleType.type, null);
        }

        /** @param sr an XMLStreamReader to use as the source of events for the new object */
        public static org.welnetia.gateway.server.config.sep2014.IpFilterLoginModuleType parse(
            javax.xml.stream.XMLStreamReader sr,
            XmlOptions options)
                throws XmlException {
            // Same as the StAX overload above, with caller-supplied options.
            return (org.welnetia.gateway.server.config.sep2014.IpFilterLoginModuleType) XmlBeans
                    .getContextTypeLoader().parse(sr, org.welnetia.gateway.server.config.sep2014.IpFilterLoginModuleType.type, options);
        }

        /** @param node a DOM Node to use as the source of events for the new object */
        public static org.welnetia.gateway.server.config.sep2014.IpFilterLoginModuleType parse(org.w3c.dom.Node node)
                throws XmlException {
            // Builds the object from an existing DOM node.
            return (org.welnetia.gateway.server.config.sep2014.IpFilterLoginModuleType) XmlBeans
                    .getContextTypeLoader().parse(node, org.welnetia.gateway.server.config.sep2014.IpFilterLoginModuleType.type, null);
        }

        /** @param node a DOM Node to use as the source of events for the new object */
        public static org.welnetia.gateway.server.config.sep2014.IpFilterLoginModuleType parse(org.w3c.dom.Node node,
            XmlOptions options)
                throws XmlException {
            // Same as the DOM overload above, with caller-supplied options.
            return (org.welnetia.gateway.server.config.sep2014.IpFilterLoginModuleType) XmlBeans
                    .getContextTypeLoader().parse(node, org.welnetia.gateway.server.config.sep2014.IpFilterLoginModuleType.type, options);
        }

        /**
         * Parses from the XmlBeans-specific XMLInputStream, which can also raise that API's
         * XMLStreamException.
         */
        public static org.welnetia.gateway.server.config.sep2014.IpFilterLoginModuleType parse(
            org.apache.xmlbeans.xml.stream.XMLInputStream xis)
                throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (org.welnetia.gateway.server.config.sep2014.IpFilterLoginModuleType) XmlBeans
                    .getContextTypeLoader().parse(xis, org.welnetia.gateway.server.config.sep2014.IpFilterLoginModuleType.type, null);
        }

        /**
         * Same as the XMLInputStream overload above, with caller-supplied options.
         */
        public static org.welnetia.gateway.server.config.sep2014.IpFilterLoginModuleType parse(
            org.apache.xmlbeans.xml.stream.XMLInputStream xis,
            XmlOptions options)
                throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (org.welnetia.gateway.server.config.sep2014.IpFilterLoginModuleType) XmlBeans
                    .getContextTypeLoader().parse(xis, org.welnetia.gateway.server.config.sep2014.IpFilterLoginModuleType.type, options);
        }

        /**
         * Wraps the given stream so its events are checked against this schema type as they are
         * read.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
            org.apache.xmlbeans.xml.stream.XMLInputStream xis)
                throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis,
                    org.welnetia.gateway.server.config.sep2014.IpFilterLoginModuleType.type, null);
        }

        /**
         * Same as the validating wrapper above, with caller-supplied options.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
            org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options)
                throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis,
                    org.welnetia.gateway.server.config.sep2014.IpFilterLoginModuleType.type, options);
        }

        /**
         * Private so the factory cannot be instantiated; it exists only for its static methods.
         */
        private Factory() {
        } // No instance of this class allowed
    }
}
