/*
 * Binds a service-properties element of the configuration to an XML object that declares no typed
 * accessors of its own. Its only members are the schema type handle and a Factory that creates
 * empty instances or parses them from text, files, URLs, streams, readers, StAX readers, DOM nodes
 * or XMLInputStreams. Content is therefore read and changed through the inherited XmlObject API,
 * such as cursors or selectPath. Each Factory method passes ServicePropertiesType.type and the
 * given options to the context type loader and casts what comes back.
 */
package org.welnetia.gateway.server.config.june2016;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public interface ServicePropertiesType extends XmlObject {
    /**
     * Resolved once, when the interface is initialised, from the type system shared with the other
     * configuration types here. Passing it to the loader is what makes parsed results castable to
     * ServicePropertiesType.
     */
    SchemaType type = (SchemaType)XmlBeans.typeSystemForClassLoader(ServicePropertiesType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle("servicepropertiestype9944type");

    /**
     * Uses XmlBeans.getContextTypeLoader(), so types are found through the current thread's
     * context class loader.
     */
    public static final class Factory {
        public static ServicePropertiesType newInstance() {
            return (ServicePropertiesType)XmlBeans.getContextTypeLoader().newInstance(ServicePropertiesType.type, null);
        }

        /**
         * Same as newInstance() but with options; the no-argument form passes null, which means
         * defaults.
         */
        public static ServicePropertiesType newInstance(XmlOptions options) {
            return (ServicePropertiesType)XmlBeans.getContextTypeLoader().newInstance(ServicePropertiesType.type, options);
        }

        /**
         * Parses a whole XML string; input that is not well-formed raises XmlException.
         */
        public static ServicePropertiesType parse(String xmlAsString) throws XmlException {
            return (ServicePropertiesType)XmlBeans.getContextTypeLoader().parse(xmlAsString, ServicePropertiesType.type, null);
        }

        public static ServicePropertiesType parse(String xmlAsString, XmlOptions options) throws XmlException {
            return (ServicePropertiesType)XmlBeans.getContextTypeLoader().parse(xmlAsString, ServicePropertiesType.type, options);
        }

        /**
         * The file, URL, stream and reader forms can also raise IOException while the source is
         * read.
         */
        public static ServicePropertiesType parse(File file) throws XmlException, IOException {
            return (ServicePropertiesType)XmlBeans.getContextTypeLoader().parse(file, ServicePropertiesType.type, null);
        }

        public static ServicePropertiesType parse(File file, XmlOptions options) throws XmlException, IOException {
            return (ServicePropertiesType)XmlBeans.getContextTypeLoader().parse(file, ServicePropertiesType.type, options);
        }

        public static ServicePropertiesType parse(URL u) throws XmlException, IOException {
            return (ServicePropertiesType)XmlBeans.getContextTypeLoader().parse(u, ServicePropertiesType.type, null);
        }

        public static ServicePropertiesType parse(URL u, XmlOptions options) throws XmlException, IOException {
            return (ServicePropertiesType)XmlBeans.getContextTypeLoader().parse(u, ServicePropertiesType.type, options);
        }

        public static ServicePropertiesType parse(InputStream is) throws XmlException, IOException {
            return (ServicePropertiesType)XmlBeans.getContextTypeLoader().parse(is, ServicePropertiesType.type, null);
        }

        public static ServicePropertiesType parse(InputStream is, XmlOptions options) throws XmlException, IOException {
            return (ServicePropertiesType)XmlBeans.getContextTypeLoader().parse(is, ServicePropertiesType.type, options);
        }

        public static ServicePropertiesType parse(Reader r) throws XmlException, IOException {
            return (ServicePropertiesType)XmlBeans.getContextTypeLoader().parse(r, ServicePropertiesType.type, null);
        }

        public static ServicePropertiesType parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return (ServicePropertiesType)XmlBeans.getContextTypeLoader().parse(r, ServicePropertiesType.type, options);
        }

        /**
         * The StAX and DOM forms read from a source that is already open and declare only
         * XmlException.
         */
        public static ServicePropertiesType parse(XMLStreamReader sr) throws XmlException {
            return (ServicePropertiesType)XmlBeans.getContextTypeLoader().parse(sr, ServicePropertiesType.type, null);
        }

        public static ServicePropertiesType parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (ServicePropertiesType)XmlBeans.getContextTypeLoader().parse(sr, ServicePropertiesType.type, options);
        }

        public static ServicePropertiesType parse(Node node) throws XmlException {
            return (ServicePropertiesType)XmlBeans.getContextTypeLoader().parse(node, ServicePropertiesType.type, null);
        }

        public static ServicePropertiesType parse(Node node, XmlOptions options) throws XmlException {
            return (ServicePropertiesType)XmlBeans.getContextTypeLoader().parse(node, ServicePropertiesType.type, options);
        }

        public static ServicePropertiesType parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            return (ServicePropertiesType)XmlBeans.getContextTypeLoader().parse(xis, ServicePropertiesType.type, null);
        }

        public static ServicePropertiesType parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return (ServicePropertiesType)XmlBeans.getContextTypeLoader().parse(xis, ServicePropertiesType.type, options);
        }

        /**
         * Checks stream events against the properties type as they pass through, rather than
         * building an object.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, ServicePropertiesType.type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, ServicePropertiesType.type, options);
        }

        /**
         * Private so Factory cannot be instantiated.
         */
        private Factory() {
        }
    }
}
