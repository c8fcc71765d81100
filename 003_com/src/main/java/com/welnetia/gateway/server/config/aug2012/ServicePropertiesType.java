/*
 * Declares a schema complex type that adds no accessors of its own, so callers work with it only
 * through the methods inherited from XmlObject. Its content is reached through those generic
 * methods and not through named getters. ServiceType holds at most one of these as its optional
 * properties child. The nested Factory makes empty instances or parses XML into this type, and it
 * works through the static type field in the same way as the other option types in this package.
 */
package com.welnetia.gateway.server.config.aug2012;

import java.io.File;
import java.io.IOException;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;

public interface ServicePropertiesType extends XmlObject {
    /**
     * Resolves the SchemaType once, when the interface is initialized, from the type system found
     * through this interface's class loader. Every Factory method below passes this value on, so
     * anything made or parsed here is typed against this one schema entry.
     */
    public static final SchemaType type =
        (SchemaType) XmlBeans.typeSystemForClassLoader(ServicePropertiesType.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle("servicepropertiestypeda67type");

    /**
     * Holds only static helpers. Each one calls XmlBeans.getContextTypeLoader(), passes the type
     * field together with either null or the caller's XmlOptions, and casts the XmlObject it gets
     * back to ServicePropertiesType.
     */
    public static final class Factory {
        /**
         * Returns a new, empty instance made with the loader's default options, because null is
         * passed where the options would go.
         */
        public static com.welnetia.gateway.server.config.aug2012.ServicePropertiesType newInstance() {
            return (com.welnetia.gateway.server.config.aug2012.ServicePropertiesType) XmlBeans.getContextTypeLoader().newInstance(
                    com.welnetia.gateway.server.config.aug2012.ServicePropertiesType.type, null);
        }

        /**
         * Works like the no-argument newInstance, but forwards the caller's XmlOptions to the
         * loader.
         */
        public static com.welnetia.gateway.server.config.aug2012.ServicePropertiesType newInstance(XmlOptions options) {
            return (com.welnetia.gateway.server.config.aug2012.ServicePropertiesType) XmlBeans.getContextTypeLoader().newInstance(
                    com.welnetia.gateway.server.config.aug2012.ServicePropertiesType.type, options);
        }

        /**
         * Parses an XML string as this type, using default options. Malformed input is reported as
         * XmlException.
         */
        public static com.welnetia.gateway.server.config.aug2012.ServicePropertiesType parse(
                String xmlAsString) throws XmlException {
            return (com.welnetia.gateway.server.config.aug2012.ServicePropertiesType) XmlBeans.getContextTypeLoader().parse(
                    xmlAsString, com.welnetia.gateway.server.config.aug2012.ServicePropertiesType.type, null);
        }

        /**
         * Parses an XML string as this type, like the one-argument form, but with the caller's
         * options.
         */
        public static com.welnetia.gateway.server.config.aug2012.ServicePropertiesType parse(
                String xmlAsString, XmlOptions options) throws XmlException {
            return (com.welnetia.gateway.server.config.aug2012.ServicePropertiesType) XmlBeans.getContextTypeLoader().parse(
                    xmlAsString, com.welnetia.gateway.server.config.aug2012.ServicePropertiesType.type, options);
        }

        /**
         * Parses the contents of a file. IOException covers failures while reading the file, and
         * XmlException covers failures while parsing its content.
         */
        public static com.welnetia.gateway.server.config.aug2012.ServicePropertiesType parse(
                File file) throws XmlException, IOException {
            return (com.welnetia.gateway.server.config.aug2012.ServicePropertiesType) XmlBeans.getContextTypeLoader().parse(file,
                    com.welnetia.gateway.server.config.aug2012.ServicePropertiesType.type, null);
        }

        public static com.welnetia.gateway.server.config.aug2012.ServicePropertiesType parse(
                File file, XmlOptions options) throws XmlException, IOException {
            return (com.welnetia.gateway.server.config.aug2012.ServicePropertiesType) XmlBeans.getContextTypeLoader().parse(file,
                    com.welnetia.gateway.server.config.aug2012.ServicePropertiesType.type, options);
        }

        /**
         * Fetches the content at the URL and parses it. IOException is declared because opening or
         * reading the URL can fail.
         */
        public static com.welnetia.gateway.server.config.aug2012.ServicePropertiesType parse(
                java.net.URL u) throws XmlException, IOException {
            return (com.welnetia.gateway.server.config.aug2012.ServicePropertiesType) XmlBeans.getContextTypeLoader().parse(u,
                    com.welnetia.gateway.server.config.aug2012.ServicePropertiesType.type, null);
        }

        public static com.welnetia.gateway.server.config.aug2012.ServicePropertiesType parse(
                java.net.URL u, XmlOptions options) throws XmlException, IOException {
            return (com.welnetia.gateway.server.config.aug2012.ServicePropertiesType) XmlBeans.getContextTypeLoader().parse(u,
                    com.welnetia.gateway.server.config.aug2012.ServicePropertiesType.type, options);
        }

        /**
         * Parses from a byte stream with default options. The overload below forwards the caller's
         * options.
         */
        public static com.welnetia.gateway.server.config.aug2012.ServicePropertiesType parse(
                java.io.InputStream is) throws XmlException, IOException {
            return (com.welnetia.gateway.server.config.aug2012.ServicePropertiesType) XmlBeans.getContextTypeLoader().parse(is,
                    com.welnetia.gateway.server.config.aug2012.ServicePropertiesType.type, null);
        }

        public static com.welnetia.gateway.server.config.aug2012.ServicePropertiesType parse(
                java.io.InputStream is, XmlOptions options) throws XmlException, IOException {
            return (com.welnetia.gateway.server.config.aug2012.ServicePropertiesType) XmlBeans.getContextTypeLoader().parse(is,
                    com.welnetia.gateway.server.config.aug2012.ServicePropertiesType.type, options);
        }

        /**
         * Parses from a character Reader, so the caller has already turned the bytes into
         * characters.
         */
        public static com.welnetia.gateway.server.config.aug2012.ServicePropertiesType parse(
                java.io.Reader r) throws XmlException, IOException {
            return (com.welnetia.gateway.server.config.aug2012.ServicePropertiesType) XmlBeans.getContextTypeLoader().parse(r,
                    com.welnetia.gateway.server.config.aug2012.ServicePropertiesType.type, null);
        }

        public static com.welnetia.gateway.server.config.aug2012.ServicePropertiesType parse(
                java.io.Reader r, XmlOptions options) throws XmlException, IOException {
            return (com.welnetia.gateway.server.config.aug2012.ServicePropertiesType) XmlBeans.getContextTypeLoader().parse(r,
                    com.welnetia.gateway.server.config.aug2012.ServicePropertiesType.type, options);
        }

        /**
         * Parses from a StAX XMLStreamReader. Only XmlException is declared for this source.
         */
        public static com.welnetia.gateway.server.config.aug2012.ServicePropertiesType parse(
                javax.xml.stream.XMLStreamReader sr) throws XmlException {
            return (com.welnetia.gateway.server.config.aug2012.ServicePropertiesType) XmlBeans.getContextTypeLoader().parse(sr,
                    com.welnetia.gateway.server.config.aug2012.ServicePropertiesType.type, null);
        }

        public static com.welnetia.gateway.server.config.aug2012.ServicePropertiesType parse(
                javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (com.welnetia.gateway.server.config.aug2012.ServicePropertiesType) XmlBeans.getContextTypeLoader().parse(sr,
                    com.welnetia.gateway.server.config.aug2012.ServicePropertiesType.type, options);
        }

        /**
         * Builds the XMLBeans view from an existing DOM node, instead of from serialized text.
         */
        public static com.welnetia.gateway.server.config.aug2012.ServicePropertiesType parse(
                org.w3c.dom.Node node) throws XmlException {
            return (com.welnetia.gateway.server.config.aug2012.ServicePropertiesType) XmlBeans.getContextTypeLoader().parse(node,
                    com.welnetia.gateway.server.config.aug2012.ServicePropertiesType.type, null);
        }

        public static com.welnetia.gateway.server.config.aug2012.ServicePropertiesType parse(
                org.w3c.dom.Node node, XmlOptions options) throws XmlException {
            return (com.welnetia.gateway.server.config.aug2012.ServicePropertiesType) XmlBeans.getContextTypeLoader().parse(node,
                    com.welnetia.gateway.server.config.aug2012.ServicePropertiesType.type, options);
        }

        /**
         * Parses from the XMLBeans XMLInputStream event source. That source's own errors reach the
         * caller as XMLStreamException.
         */
        public static com.welnetia.gateway.server.config.aug2012.ServicePropertiesType parse(
                XMLInputStream xis) throws XmlException, XMLStreamException {
            return (com.welnetia.gateway.server.config.aug2012.ServicePropertiesType) XmlBeans.getContextTypeLoader().parse(xis,
                    com.welnetia.gateway.server.config.aug2012.ServicePropertiesType.type, null);
        }

        public static com.welnetia.gateway.server.config.aug2012.ServicePropertiesType parse(
                XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return (com.welnetia.gateway.server.config.aug2012.ServicePropertiesType) XmlBeans.getContextTypeLoader().parse(xis,
                    com.welnetia.gateway.server.config.aug2012.ServicePropertiesType.type, options);
        }

        /**
         * Returns a wrapped event stream whose events are validated against this type as they are
         * read, without building an object. The overload below accepts options.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis)
                throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis,
                    com.welnetia.gateway.server.config.aug2012.ServicePropertiesType.type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis,
                XmlOptions options) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis,
                    com.welnetia.gateway.server.config.aug2012.ServicePropertiesType.type, options);
        }

        private Factory() { } // No instance of this class allowed
    }
}
