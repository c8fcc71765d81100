/*
 * Maps the broadcast service properties element of the configuration schema onto an interface that
 * extends ServicePropertiesType with one optional value, onClientMessage. The getters and setters
 * read and write that value in the underlying XML. isSet and unset tell apart and control whether
 * the element is present at all, a distinction a plain null check on the string cannot make
 * reliably. Instances come from the nested Factory, which binds every creation or parse to the
 * single SchemaType resolved in the type constant.
 */
package org.welnetia.gateway.server.config.nov2015;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public interface BroadcastServicePropertiesType extends org.welnetia.gateway.server.config.nov2015.ServicePropertiesType {
    /**
     * Resolved once from the same named type system as the other configuration types, through this
     * interface's class loader. Every Factory call below reuses it so the result is bound to this
     * schema type.
     */
    org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) XmlBeans.typeSystemForClassLoader(BroadcastServicePropertiesType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle("broadcastservicepropertiestypef3cetype");

    /**
     * Returns the onClientMessage value as a plain string. When the element is absent there is no
     * value to return, so check isSetOnClientMessage first where absence matters.
     */
    public java.lang.String getOnClientMessage();

    /**
     * Typed read that returns the value as a CollapsedString tied to the XML, keeping its schema
     * type.
     */
    public org.welnetia.gateway.server.config.nov2015.CollapsedString xgetOnClientMessage();

    /**
     * Reports whether the optional onClientMessage element is present. It is false on a freshly
     * created instance until a setter runs.
     */
    public boolean isSetOnClientMessage();

    /**
     * Writes the value and creates the element if it was absent, so isSetOnClientMessage is true
     * afterwards.
     */
    public void setOnClientMessage(java.lang.String onClientMessage);

    /**
     * Typed write from a CollapsedString, with the same effect on presence as the string setter.
     */
    public void xsetOnClientMessage(org.welnetia.gateway.server.config.nov2015.CollapsedString onClientMessage);

    /**
     * Removes the element entirely. After this, isSetOnClientMessage is false until the value is
     * set again.
     */
    public void unsetOnClientMessage();

    /**
     * Static factory methods for this type. Each one forwards to the context type loader with the
     * type constant and the caller's options, or null for defaults, then casts the result to
     * BroadcastServicePropertiesType.
     */
    public static final class Factory {
        /**
         * Creates an empty properties instance. On it, onClientMessage starts unset.
         */
        public static org.welnetia.gateway.server.config.nov2015.BroadcastServicePropertiesType newInstance() {
            return (org.welnetia.gateway.server.config.nov2015.BroadcastServicePropertiesType) XmlBeans.getContextTypeLoader().newInstance(org.welnetia.gateway.server.config.nov2015.BroadcastServicePropertiesType.type, (XmlOptions) null);
        }

        /**
         * Creates an empty instance while applying the caller's XmlOptions.
         */
        public static org.welnetia.gateway.server.config.nov2015.BroadcastServicePropertiesType newInstance(XmlOptions options) {
            return (org.welnetia.gateway.server.config.nov2015.BroadcastServicePropertiesType) XmlBeans.getContextTypeLoader().newInstance(org.welnetia.gateway.server.config.nov2015.BroadcastServicePropertiesType.type, options);
        }

        /**
         * Parses XML text. Text that is not well-formed, or whose root does not fit this type,
         * raises XmlException.
         */
        public static org.welnetia.gateway.server.config.nov2015.BroadcastServicePropertiesType parse(java.lang.String xmlAsString) throws XmlException {
            return (org.welnetia.gateway.server.config.nov2015.BroadcastServicePropertiesType) XmlBeans.getContextTypeLoader().parse(xmlAsString, org.welnetia.gateway.server.config.nov2015.BroadcastServicePropertiesType.type, (XmlOptions) null);
        }

        public static org.welnetia.gateway.server.config.nov2015.BroadcastServicePropertiesType parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
            return (org.welnetia.gateway.server.config.nov2015.BroadcastServicePropertiesType) XmlBeans.getContextTypeLoader().parse(xmlAsString, org.welnetia.gateway.server.config.nov2015.BroadcastServicePropertiesType.type, options);
        }

        /**
         * Reads and parses a file. File access errors arrive as IOException, while content errors
         * arrive as XmlException.
         */
        public static org.welnetia.gateway.server.config.nov2015.BroadcastServicePropertiesType parse(java.io.File file) throws XmlException, java.io.IOException {
            return (org.welnetia.gateway.server.config.nov2015.BroadcastServicePropertiesType) XmlBeans.getContextTypeLoader().parse(file, org.welnetia.gateway.server.config.nov2015.BroadcastServicePropertiesType.type, (XmlOptions) null);
        }

        public static org.welnetia.gateway.server.config.nov2015.BroadcastServicePropertiesType parse(java.io.File file, XmlOptions options) throws XmlException, java.io.IOException {
            return (org.welnetia.gateway.server.config.nov2015.BroadcastServicePropertiesType) XmlBeans.getContextTypeLoader().parse(file, org.welnetia.gateway.server.config.nov2015.BroadcastServicePropertiesType.type, options);
        }

        /**
         * Loads the content from a URL before parsing, so connection problems appear as
         * IOException.
         */
        public static org.welnetia.gateway.server.config.nov2015.BroadcastServicePropertiesType parse(java.net.URL u) throws XmlException, java.io.IOException {
            return (org.welnetia.gateway.server.config.nov2015.BroadcastServicePropertiesType) XmlBeans.getContextTypeLoader().parse(u, org.welnetia.gateway.server.config.nov2015.BroadcastServicePropertiesType.type, (XmlOptions) null);
        }

        public static org.welnetia.gateway.server.config.nov2015.BroadcastServicePropertiesType parse(java.net.URL u, XmlOptions options) throws XmlException, java.io.IOException {
            return (org.welnetia.gateway.server.config.nov2015.BroadcastServicePropertiesType) XmlBeans.getContextTypeLoader().parse(u, org.welnetia.gateway.server.config.nov2015.BroadcastServicePropertiesType.type, options);
        }

        /**
         * Parses raw bytes from the stream, letting the parser work out the character encoding
         * from the content.
         */
        public static org.welnetia.gateway.server.config.nov2015.BroadcastServicePropertiesType parse(java.io.InputStream is) throws XmlException, java.io.IOException {
            return (org.welnetia.gateway.server.config.nov2015.BroadcastServicePropertiesType) XmlBeans.getContextTypeLoader().parse(is, org.welnetia.gateway.server.config.nov2015.BroadcastServicePropertiesType.type, (XmlOptions) null);
        }

        public static org.welnetia.gateway.server.config.nov2015.BroadcastServicePropertiesType parse(java.io.InputStream is, XmlOptions options) throws XmlException, java.io.IOException {
            return (org.welnetia.gateway.server.config.nov2015.BroadcastServicePropertiesType) XmlBeans.getContextTypeLoader().parse(is, org.welnetia.gateway.server.config.nov2015.BroadcastServicePropertiesType.type, options);
        }

        /**
         * Parses characters from a Reader, whose own decoding has already chosen the encoding.
         */
        public static org.welnetia.gateway.server.config.nov2015.BroadcastServicePropertiesType parse(java.io.Reader r) throws XmlException, java.io.IOException {
            return (org.welnetia.gateway.server.config.nov2015.BroadcastServicePropertiesType) XmlBeans.getContextTypeLoader().parse(r, org.welnetia.gateway.server.config.nov2015.BroadcastServicePropertiesType.type, (XmlOptions) null);
        }

        public static org.welnetia.gateway.server.config.nov2015.BroadcastServicePropertiesType parse(java.io.Reader r, XmlOptions options) throws XmlException, java.io.IOException {
            return (org.welnetia.gateway.server.config.nov2015.BroadcastServicePropertiesType) XmlBeans.getContextTypeLoader().parse(r, org.welnetia.gateway.server.config.nov2015.BroadcastServicePropertiesType.type, options);
        }

        /**
         * Parses from a StAX XMLStreamReader at its current position.
         */
        public static org.welnetia.gateway.server.config.nov2015.BroadcastServicePropertiesType parse(XMLStreamReader sr) throws XmlException {
            return (org.welnetia.gateway.server.config.nov2015.BroadcastServicePropertiesType) XmlBeans.getContextTypeLoader().parse(sr, org.welnetia.gateway.server.config.nov2015.BroadcastServicePropertiesType.type, (XmlOptions) null);
        }

        public static org.welnetia.gateway.server.config.nov2015.BroadcastServicePropertiesType parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (org.welnetia.gateway.server.config.nov2015.BroadcastServicePropertiesType) XmlBeans.getContextTypeLoader().parse(sr, org.welnetia.gateway.server.config.nov2015.BroadcastServicePropertiesType.type, options);
        }

        /**
         * Binds a new instance to the content of an existing DOM node.
         */
        public static org.welnetia.gateway.server.config.nov2015.BroadcastServicePropertiesType parse(Node node) throws XmlException {
            return (org.welnetia.gateway.server.config.nov2015.BroadcastServicePropertiesType) XmlBeans.getContextTypeLoader().parse(node, org.welnetia.gateway.server.config.nov2015.BroadcastServicePropertiesType.type, (XmlOptions) null);
        }

        public static org.welnetia.gateway.server.config.nov2015.BroadcastServicePropertiesType parse(Node node, XmlOptions options) throws XmlException {
            return (org.welnetia.gateway.server.config.nov2015.BroadcastServicePropertiesType) XmlBeans.getContextTypeLoader().parse(node, org.welnetia.gateway.server.config.nov2015.BroadcastServicePropertiesType.type, options);
        }

        /**
         * Parses from the XMLBeans XMLInputStream event API, which can also fail with
         * XMLStreamException.
         */
        public static org.welnetia.gateway.server.config.nov2015.BroadcastServicePropertiesType parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            return (org.welnetia.gateway.server.config.nov2015.BroadcastServicePropertiesType) XmlBeans.getContextTypeLoader().parse(xis, org.welnetia.gateway.server.config.nov2015.BroadcastServicePropertiesType.type, (XmlOptions) null);
        }

        public static org.welnetia.gateway.server.config.nov2015.BroadcastServicePropertiesType parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return (org.welnetia.gateway.server.config.nov2015.BroadcastServicePropertiesType) XmlBeans.getContextTypeLoader().parse(xis, org.welnetia.gateway.server.config.nov2015.BroadcastServicePropertiesType.type, options);
        }

        /**
         * Returns a stream that checks events against this type while they are read, without
         * building an object.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, org.welnetia.gateway.server.config.nov2015.BroadcastServicePropertiesType.type, (XmlOptions) null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, org.welnetia.gateway.server.config.nov2015.BroadcastServicePropertiesType.type, options);
        }

        /**
         * The private constructor stops instantiation, so Factory serves only as a namespace for
         * its static methods.
         */
        private Factory() {}
    }
}
