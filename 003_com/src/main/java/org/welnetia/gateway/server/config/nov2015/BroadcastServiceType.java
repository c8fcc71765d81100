/*
 * Maps the broadcast service element of the configuration schema onto an interface that extends
 * ServiceType with a single type value. That value can be read and written either as a plain
 * string or as a CollapsedString bound to the XML. No isSet or unset is declared, so the interface
 * treats the value as always present. The nested Factory builds empty instances or parses XML from
 * strings, files, URLs, streams, readers, StAX readers, DOM nodes or XMLInputStream. Each of these
 * goes through the context type loader with the type constant resolved once.
 */
package org.welnetia.gateway.server.config.nov2015;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public interface BroadcastServiceType extends org.welnetia.gateway.server.config.nov2015.ServiceType {
    /**
     * Resolved from the shared named type system through this interface's class loader. It is the
     * value every Factory method uses to say which schema type to create or expect.
     */
    org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) XmlBeans.typeSystemForClassLoader(BroadcastServiceType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle("broadcastservicetypeba01type");

    /**
     * Returns the type value as a plain Java string read from the XML.
     */
    public java.lang.String getType();

    /**
     * Returns the same value wrapped as a CollapsedString, so it keeps its schema type and stays
     * tied to the document.
     */
    public org.welnetia.gateway.server.config.nov2015.CollapsedString xgetType();

    /**
     * Writes the type value from a plain string into the underlying XML.
     */
    public void setType(java.lang.String type);

    /**
     * Writes the type value from a CollapsedString, the typed counterpart of setType.
     */
    public void xsetType(org.welnetia.gateway.server.config.nov2015.CollapsedString type);

    /**
     * Static creation and parsing methods. Every one calls XmlBeans.getContextTypeLoader() with
     * BroadcastServiceType.type and casts the loader's result back to this interface.
     */
    public static final class Factory {
        /**
         * Creates an empty instance with default options, ready to be filled through setType.
         */
        public static org.welnetia.gateway.server.config.nov2015.BroadcastServiceType newInstance() {
            return (org.welnetia.gateway.server.config.nov2015.BroadcastServiceType) XmlBeans.getContextTypeLoader().newInstance(org.welnetia.gateway.server.config.nov2015.BroadcastServiceType.type, (XmlOptions) null);
        }

        /**
         * Creates an empty instance, applying the supplied XmlOptions.
         */
        public static org.welnetia.gateway.server.config.nov2015.BroadcastServiceType newInstance(XmlOptions options) {
            return (org.welnetia.gateway.server.config.nov2015.BroadcastServiceType) XmlBeans.getContextTypeLoader().newInstance(org.welnetia.gateway.server.config.nov2015.BroadcastServiceType.type, options);
        }

        /**
         * Parses XML text. A syntax error, or a root that does not match this type, raises
         * XmlException.
         */
        public static org.welnetia.gateway.server.config.nov2015.BroadcastServiceType parse(java.lang.String xmlAsString) throws XmlException {
            return (org.welnetia.gateway.server.config.nov2015.BroadcastServiceType) XmlBeans.getContextTypeLoader().parse(xmlAsString, org.welnetia.gateway.server.config.nov2015.BroadcastServiceType.type, (XmlOptions) null);
        }

        public static org.welnetia.gateway.server.config.nov2015.BroadcastServiceType parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
            return (org.welnetia.gateway.server.config.nov2015.BroadcastServiceType) XmlBeans.getContextTypeLoader().parse(xmlAsString, org.welnetia.gateway.server.config.nov2015.BroadcastServiceType.type, options);
        }

        /**
         * Reads the file and parses it. Reading problems come back as IOException, while bad XML
         * comes back as XmlException.
         */
        public static org.welnetia.gateway.server.config.nov2015.BroadcastServiceType parse(java.io.File file) throws XmlException, java.io.IOException {
            return (org.welnetia.gateway.server.config.nov2015.BroadcastServiceType) XmlBeans.getContextTypeLoader().parse(file, org.welnetia.gateway.server.config.nov2015.BroadcastServiceType.type, (XmlOptions) null);
        }

        public static org.welnetia.gateway.server.config.nov2015.BroadcastServiceType parse(java.io.File file, XmlOptions options) throws XmlException, java.io.IOException {
            return (org.welnetia.gateway.server.config.nov2015.BroadcastServiceType) XmlBeans.getContextTypeLoader().parse(file, org.welnetia.gateway.server.config.nov2015.BroadcastServiceType.type, options);
        }

        /**
         * Fetches the URL content before parsing, so network failures surface as IOException.
         */
        public static org.welnetia.gateway.server.config.nov2015.BroadcastServiceType parse(java.net.URL u) throws XmlException, java.io.IOException {
            return (org.welnetia.gateway.server.config.nov2015.BroadcastServiceType) XmlBeans.getContextTypeLoader().parse(u, org.welnetia.gateway.server.config.nov2015.BroadcastServiceType.type, (XmlOptions) null);
        }

        public static org.welnetia.gateway.server.config.nov2015.BroadcastServiceType parse(java.net.URL u, XmlOptions options) throws XmlException, java.io.IOException {
            return (org.welnetia.gateway.server.config.nov2015.BroadcastServiceType) XmlBeans.getContextTypeLoader().parse(u, org.welnetia.gateway.server.config.nov2015.BroadcastServiceType.type, options);
        }

        /**
         * Parses bytes from the input stream and lets the parser determine their encoding.
         */
        public static org.welnetia.gateway.server.config.nov2015.BroadcastServiceType parse(java.io.InputStream is) throws XmlException, java.io.IOException {
            return (org.welnetia.gateway.server.config.nov2015.BroadcastServiceType) XmlBeans.getContextTypeLoader().parse(is, org.welnetia.gateway.server.config.nov2015.BroadcastServiceType.type, (XmlOptions) null);
        }

        public static org.welnetia.gateway.server.config.nov2015.BroadcastServiceType parse(java.io.InputStream is, XmlOptions options) throws XmlException, java.io.IOException {
            return (org.welnetia.gateway.server.config.nov2015.BroadcastServiceType) XmlBeans.getContextTypeLoader().parse(is, org.welnetia.gateway.server.config.nov2015.BroadcastServiceType.type, options);
        }

        /**
         * Parses already decoded characters from a Reader.
         */
        public static org.welnetia.gateway.server.config.nov2015.BroadcastServiceType parse(java.io.Reader r) throws XmlException, java.io.IOException {
            return (org.welnetia.gateway.server.config.nov2015.BroadcastServiceType) XmlBeans.getContextTypeLoader().parse(r, org.welnetia.gateway.server.config.nov2015.BroadcastServiceType.type, (XmlOptions) null);
        }

        public static org.welnetia.gateway.server.config.nov2015.BroadcastServiceType parse(java.io.Reader r, XmlOptions options) throws XmlException, java.io.IOException {
            return (org.welnetia.gateway.server.config.nov2015.BroadcastServiceType) XmlBeans.getContextTypeLoader().parse(r, org.welnetia.gateway.server.config.nov2015.BroadcastServiceType.type, options);
        }

        /**
         * Parses from a StAX reader, beginning where that reader is positioned.
         */
        public static org.welnetia.gateway.server.config.nov2015.BroadcastServiceType parse(XMLStreamReader sr) throws XmlException {
            return (org.welnetia.gateway.server.config.nov2015.BroadcastServiceType) XmlBeans.getContextTypeLoader().parse(sr, org.welnetia.gateway.server.config.nov2015.BroadcastServiceType.type, (XmlOptions) null);
        }

        public static org.welnetia.gateway.server.config.nov2015.BroadcastServiceType parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (org.welnetia.gateway.server.config.nov2015.BroadcastServiceType) XmlBeans.getContextTypeLoader().parse(sr, org.welnetia.gateway.server.config.nov2015.BroadcastServiceType.type, options);
        }

        /**
         * Builds an instance from an existing DOM node.
         */
        public static org.welnetia.gateway.server.config.nov2015.BroadcastServiceType parse(Node node) throws XmlException {
            return (org.welnetia.gateway.server.config.nov2015.BroadcastServiceType) XmlBeans.getContextTypeLoader().parse(node, org.welnetia.gateway.server.config.nov2015.BroadcastServiceType.type, (XmlOptions) null);
        }

        public static org.welnetia.gateway.server.config.nov2015.BroadcastServiceType parse(Node node, XmlOptions options) throws XmlException {
            return (org.welnetia.gateway.server.config.nov2015.BroadcastServiceType) XmlBeans.getContextTypeLoader().parse(node, org.welnetia.gateway.server.config.nov2015.BroadcastServiceType.type, options);
        }

        /**
         * Parses from an XMLBeans XMLInputStream, which can also throw XMLStreamException.
         */
        public static org.welnetia.gateway.server.config.nov2015.BroadcastServiceType parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            return (org.welnetia.gateway.server.config.nov2015.BroadcastServiceType) XmlBeans.getContextTypeLoader().parse(xis, org.welnetia.gateway.server.config.nov2015.BroadcastServiceType.type, (XmlOptions) null);
        }

        public static org.welnetia.gateway.server.config.nov2015.BroadcastServiceType parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return (org.welnetia.gateway.server.config.nov2015.BroadcastServiceType) XmlBeans.getContextTypeLoader().parse(xis, org.welnetia.gateway.server.config.nov2015.BroadcastServiceType.type, options);
        }

        /**
         * Wraps the event stream so its events are validated against this type as they are
         * consumed.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, org.welnetia.gateway.server.config.nov2015.BroadcastServiceType.type, (XmlOptions) null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, org.welnetia.gateway.server.config.nov2015.BroadcastServiceType.type, options);
        }

        /**
         * The private constructor makes sure Factory cannot be instantiated, leaving only its
         * static methods.
         */
        private Factory() {}
    }
}
