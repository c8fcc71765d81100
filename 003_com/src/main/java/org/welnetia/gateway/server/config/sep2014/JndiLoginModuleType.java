package org.welnetia.gateway.server.config.sep2014;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;

/**
 * Typed view of a JNDI login module entry, carrying only the "type" attribute on top of the base
 * login module type.
 */
public interface JndiLoginModuleType extends LoginModuleType {
    /**
     * Resolved once when the interface is first initialized, from the same compiled schema system
     * as the sibling login module types; the handle string must match the entry generated for this
     * type.
     */
    public final static SchemaType type = (org.apache.xmlbeans.SchemaType) XmlBeans
            .typeSystemForClassLoader(
                    JndiLoginModuleType.class.getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle(
                    "jndiloginmoduletype2345type");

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
     * A factory class with static methods for creating instances of this type.
     */
    public static final class Factory {
        /**
         * Creates an empty, unattached instance; the null options argument means library defaults
         * apply.
         */
        public static org.welnetia.gateway.server.config.sep2014.JndiLoginModuleType newInstance() {
            return (org.welnetia.gateway.server.config.sep2014.JndiLoginModuleType) XmlBeans
                    .getContextTypeLoader().newInstance(org.welnetia.gateway.server.config.sep2014.JndiLoginModuleType.type, null);
        }

        /**
         * Passes the caller's options straight to the type loader, so null behaves like the
         * default.
         */
        public static org.welnetia.gateway.server.config.sep2014.JndiLoginModuleType newInstance(XmlOptions options) {
            return (org.welnetia.gateway.server.config.sep2014.JndiLoginModuleType) XmlBeans
                    .getContextTypeLoader().newInstance(org.welnetia.gateway.server.config.sep2014.JndiLoginModuleType.type, options);
        }

        /** @param xmlAsString the string value to parse */
        public static org.welnetia.gateway.server.config.sep2014.JndiLoginModuleType parse(java.lang.String xmlAsString)
                throws XmlException {
            // Parses the whole string as this type; malformed or non-matching XML surfaces as
            // XmlException.
            return (org.welnetia.gateway.server.config.sep2014.JndiLoginModuleType) XmlBeans
                    .getContextTypeLoader().parse(xmlAsString, org.welnetia.gateway.server.config.sep2014.JndiLoginModuleType.type,
                            null);
        }

        /** @param xmlAsString the string value to parse */
        public static org.welnetia.gateway.server.config.sep2014.JndiLoginModuleType parse(java.lang.String xmlAsString,
            XmlOptions options)
                throws XmlException {
            // Same as above, with caller-supplied options applied to this call only.
            return (org.welnetia.gateway.server.config.sep2014.JndiLoginModuleType) XmlBeans.getContextTypeLoader()
                    .parse(xmlAsString, org.welnetia.gateway.server.config.sep2014.JndiLoginModuleType.type, options);
        }

        /** @param file the file from which to load an xml document */
        public static org.welnetia.gateway.server.config.sep2014.JndiLoginModuleType parse(java.io.File file)
                throws XmlException, java.io.IOException {
            // File reading errors raise IOException, and content errors raise XmlException.
            return (org.welnetia.gateway.server.config.sep2014.JndiLoginModuleType) XmlBeans.getContextTypeLoader()
                    .parse(file, org.welnetia.gateway.server.config.sep2014.JndiLoginModuleType.type, null);
        }

        /** @param file the file from which to load an xml document */
        public static org.welnetia.gateway.server.config.sep2014.JndiLoginModuleType parse(java.io.File file,
            XmlOptions options)
                throws XmlException, java.io.IOException {
            // Same as the file overload above, with caller-supplied options.
            return (org.welnetia.gateway.server.config.sep2014.JndiLoginModuleType) XmlBeans.getContextTypeLoader()
                    .parse(file, org.welnetia.gateway.server.config.sep2014.JndiLoginModuleType.type, options);
        }

        /** @param u the URL from which to load an xml document */
        public static org.welnetia.gateway.server.config.sep2014.JndiLoginModuleType parse(java.net.URL u)
                throws XmlException, java.io.IOException {
            // Opens and reads the URL itself, so connection failures raise IOException.
            return (org.welnetia.gateway.server.config.sep2014.JndiLoginModuleType) XmlBeans.getContextTypeLoader().parse(u,
                    org.welnetia.gateway.server.config.sep2014.JndiLoginModuleType.type, null);
        }

        /** @param u the URL from which to load an xml document */
        public static org.welnetia.gateway.server.config.sep2014.JndiLoginModuleType parse(java.net.URL u,
            XmlOptions options)
                throws XmlException, java.io.IOException {
            // Same as the URL overload above, with caller-supplied options.
            return (org.welnetia.gateway.server.config.sep2014.JndiLoginModuleType) XmlBeans.getContextTypeLoader().parse(u,
                    org.welnetia.gateway.server.config.sep2014.JndiLoginModuleType.type, options);
        }

        /** @param is the InputStream from which to load an xml document */
        public static org.welnetia.gateway.server.config.sep2014.JndiLoginModuleType parse(java.io.InputStream is)
                throws XmlException, java.io.IOException {
            // Consumes the stream; closing it stays with the caller.
            return (org.welnetia.gateway.server.config.sep2014.JndiLoginModuleType) XmlBeans.getContextTypeLoader()
                    .parse(is, org.welnetia.gateway.server.config.sep2014.JndiLoginModuleType.type, null);
        }

        /** @param is the InputStream from which to load an xml document */
        public static org.welnetia.gateway.server.config.sep2014.JndiLoginModuleType parse(java.io.InputStream is,
            XmlOptions options)
                throws XmlException, java.io.IOException {
            // Same as the stream overload above, with caller-supplied options.
            return (org.welnetia.gateway.server.config.sep2014.JndiLoginModuleType) XmlBeans.getContextTypeLoader()
                    .parse(is, org.welnetia.gateway.server.config.sep2014.JndiLoginModuleType.type, options);
        }

        /** @param r the Reader from which to load an xml document */
        public static org.welnetia.gateway.server.config.sep2014.JndiLoginModuleType parse(java.io.Reader r)
                throws XmlException, java.io.IOException {
            // Character input, so no byte encoding is chosen here; closing it stays with the
            // caller.
            return (org.welnetia.gateway.server.config.sep2014.JndiLoginModuleType) XmlBeans.getContextTypeLoader().parse(r,
                    org.welnetia.gateway.server.config.sep2014.JndiLoginModuleType.type, null);
        }

        /** @param r the Reader from which to load an xml document */
        public static org.welnetia.gateway.server.config.sep2014.JndiLoginModuleType parse(java.io.Reader r,
            XmlOptions options)
                throws XmlException, java.io.IOException {
            // Same as the reader overload above, with caller-supplied options.
            return (org.welnetia.gateway.server.config.sep2014.JndiLoginModuleType) XmlBeans.getContextTypeLoader().parse(r,
                    org.welnetia.gateway.server.config.sep2014.JndiLoginModuleType.type, options);
        }

        /** @param sr an XMLStreamReader to use as the source of events for the new object */
        public static org.welnetia.gateway.server.config.sep2014.JndiLoginModuleType parse(
            javax.xml.stream.XMLStreamReader sr)
                throws XmlException {
            // Builds the object from the events of the StAX reader given.
            return (org.welnetia.gateway.server.config.sep2014.JndiLoginModuleType) XmlBeans
                    .getContextTypeLoader().parse(sr, org.welnetia.gateway.server.config.sep2014.JndiLoginModuleType.type, null);
        }

        /** @param sr an XMLStreamReader to use as the source of events for the new object */
        public static org.welnetia.gateway.server.config.sep2014.JndiLoginModuleType parse(
            javax.xml.stream.XMLStreamReader sr,
            XmlOptions options)
                throws XmlException {
            // Same as the StAX overload above, with caller-supplied options.
            return (org.welnetia.gateway.server.config.sep2014.JndiLoginModuleType) XmlBeans
                    .getContextTypeLoader().parse(sr, org.welnetia.gateway.server.config.sep2014.JndiLoginModuleType.type, options);
        }

        /** @param node a DOM Node to use as the source of events for the new object */
        public static org.welnetia.gateway.server.config.sep2014.JndiLoginModuleType parse(org.w3c.dom.Node node)
                throws XmlException {
            // Builds the object from an existing DOM node.
            return (org.welnetia.gateway.server.config.sep2014.JndiLoginModuleType) XmlBeans
                    .getContextTypeLoader().parse(node, org.welnetia.gateway.server.config.sep2014.JndiLoginModuleType.type, null);
        }

        /** @param node a DOM Node to use as the source of events for the new object */
        public static org.welnetia.gateway.server.config.sep2014.JndiLoginModuleType parse(org.w3c.dom.Node node,
            XmlOptions options)
                throws XmlException {
            // Same as the DOM overload above, with caller-supplied options.
            return (org.welnetia.gateway.server.config.sep2014.JndiLoginModuleType) XmlBeans.getContextTypeLoader().parse(
                    node, org.welnetia.gateway.server.config.sep2014.JndiLoginModuleType.type, options);
        }

        /**
         * Parses the XmlBeans-specific XMLInputStream, which can also raise that API's
         * XMLStreamException.
         */
        public static org.welnetia.gateway.server.config.sep2014.JndiLoginModuleType parse(
            org.apache.xmlbeans.xml.stream.XMLInputStream xis)
                throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (org.welnetia.gateway.server.config.sep2014.JndiLoginModuleType) XmlBeans
                    .getContextTypeLoader().parse(xis, org.welnetia.gateway.server.config.sep2014.JndiLoginModuleType.type, null);
        }

        /**
         * Same as the XMLInputStream overload above, with caller-supplied options.
         */
        public static org.welnetia.gateway.server.config.sep2014.JndiLoginModuleType parse(
            org.apache.xmlbeans.xml.stream.XMLInputStream xis,
            XmlOptions options)
                throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (org.welnetia.gateway.server.config.sep2014.JndiLoginModuleType) XmlBeans.getContextTypeLoader().parse(
                    xis, org.welnetia.gateway.server.config.sep2014.JndiLoginModuleType.type, options);
        }

        /**
         * Returns a wrapper that validates events against this schema type as they are read.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
            org.apache.xmlbeans.xml.stream.XMLInputStream xis)
                throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis,
                    org.welnetia.gateway.server.config.sep2014.JndiLoginModuleType.type, null);
        }

        /**
         * Same as the validating wrapper above, with caller-supplied options.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
            org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options)
                throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis,
                    org.welnetia.gateway.server.config.sep2014.JndiLoginModuleType.type, options);
        }

        /**
         * Private so the factory is used only through its static methods.
         */
        private Factory() {
        } // No instance of this class allowed
    }
}
