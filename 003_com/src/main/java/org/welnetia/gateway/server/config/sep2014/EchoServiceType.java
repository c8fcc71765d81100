/*
 * Gives typed read and write access to an XML element of one schema type: a repeating list of URI
 * strings called accept, plus a single type value held as a CollapsedString. The methods run on
 * the XmlBeans object that the nested Factory creates or parses, so edits made through them land
 * in that object's XML. Every Factory method passes the static type constant to the context type
 * loader, and that constant decides which schema type the result is bound to. Plain accessors
 * trade in Java Strings, while the x-prefixed ones expose the schema-typed XmlBeans values of the
 * same data.
 */
package org.welnetia.gateway.server.config.sep2014;

import java.io.IOException;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlAnyURI;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public interface EchoServiceType extends org.welnetia.gateway.server.config.sep2014.ServiceType {
    /**
     * Resolved once, when the interface is first initialised, by looking up the handle in the
     * compiled type system reached through this interface's own class loader; each Factory call
     * below reuses this one SchemaType instead of resolving it again.
     */
    SchemaType type = (SchemaType) XmlBeans
            .typeSystemForClassLoader(EchoServiceType.class.getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0")
            .resolveHandle("echoservicetype3021type");

    @Override
    String[] getAcceptArray();

    /**
     * Indexes are zero-based positions in the accept list, in document order.
     */
    @Override
    String getAcceptArray(int i);

    /**
     * The x form returns XmlAnyURI objects rather than copied Strings, so a value set on one of
     * them changes the XML entry itself.
     */
    @Override
    XmlAnyURI[] xgetAcceptArray();

    @Override
    XmlAnyURI xgetAcceptArray(int i);

    /**
     * Valid indexes for the indexed accessors run from 0 to this count minus one; an empty list
     * gives 0.
     */
    @Override
    int sizeOfAcceptArray();

    /**
     * Replaces the whole accept list with the array's entries in order, so a three-element array
     * leaves exactly three accept entries.
     */
    @Override
    void setAcceptArray(String[] acceptArray);

    @Override
    void setAcceptArray(int i, String accept);

    @Override
    void xsetAcceptArray(XmlAnyURI[] acceptArray);

    @Override
    void xsetAcceptArray(int i, XmlAnyURI accept);

    /**
     * Inserts before position i and shifts later entries up by one; addAccept appends after the
     * last entry instead.
     */
    @Override
    void insertAccept(int i, String accept);

    @Override
    void addAccept(String accept);

    /**
     * Creates an empty XmlAnyURI entry at position i and returns it for the caller to fill in;
     * addNewAccept does the same at the end of the list.
     */
    @Override
    XmlAnyURI insertNewAccept(int i);

    @Override
    XmlAnyURI addNewAccept();

    /**
     * Removes entry i, so later entries move down one place and the count drops by one.
     */
    @Override
    void removeAccept(int i);

    /**
     * The type value is read and written either as a Java String or, through the x pair, as a
     * CollapsedString schema value.
     */
    @Override
    String getType();

    @Override
    CollapsedString xgetType();

    @Override
    void setType(String type);

    @Override
    void xsetType(CollapsedString type);

    /**
     * Static entry points only, with one newInstance or parse pair per kind of input; the shorter
     * overload in each pair passes null, which makes XmlBeans use its default options.
     */
    final class Factory {
        public static EchoServiceType newInstance() {
            // Creates a new, empty instance of this schema type from the context type loader,
            // ready to be filled with the setters.
            return (EchoServiceType) XmlBeans.getContextTypeLoader().newInstance(org.welnetia.gateway.server.config.sep2014.EchoServiceType.type, null);
        }

        public static EchoServiceType newInstance(XmlOptions options) {
            return (EchoServiceType) XmlBeans.getContextTypeLoader().newInstance(org.welnetia.gateway.server.config.sep2014.EchoServiceType.type, options);
        }

        /**
         * Parses XML text against this interface's schema type; text that is not well-formed XML
         * raises XmlException.
         */
        public static org.welnetia.gateway.server.config.sep2014.EchoServiceType parse(java.lang.String xmlAsString) throws XmlException {
            return (EchoServiceType) XmlBeans.getContextTypeLoader().parse(xmlAsString, org.welnetia.gateway.server.config.sep2014.EchoServiceType.type, null);
        }

        public static org.welnetia.gateway.server.config.sep2014.EchoServiceType parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
            return (EchoServiceType) XmlBeans.getContextTypeLoader().parse(xmlAsString, org.welnetia.gateway.server.config.sep2014.EchoServiceType.type, options);
        }

        /**
         * Reading from a file can also fail with IOException before any parsing happens.
         */
        public static org.welnetia.gateway.server.config.sep2014.EchoServiceType parse(java.io.File file) throws XmlException, IOException {
            return (EchoServiceType) XmlBeans.getContextTypeLoader().parse(file, org.welnetia.gateway.server.config.sep2014.EchoServiceType.type, null);
        }

        public static org.welnetia.gateway.server.config.sep2014.EchoServiceType parse(java.io.File file, XmlOptions options) throws XmlException, IOException {
            return (EchoServiceType) XmlBeans.getContextTypeLoader().parse(file, org.welnetia.gateway.server.config.sep2014.EchoServiceType.type, options);
        }

        /**
         * The URL is opened and read by the loader, so fetch errors come back as IOException.
         */
        public static org.welnetia.gateway.server.config.sep2014.EchoServiceType parse(java.net.URL u) throws XmlException, IOException {
            return (EchoServiceType) XmlBeans.getContextTypeLoader().parse(u, org.welnetia.gateway.server.config.sep2014.EchoServiceType.type, null);
        }

        public static org.welnetia.gateway.server.config.sep2014.EchoServiceType parse(java.net.URL u, XmlOptions options) throws XmlException, IOException {
            return (EchoServiceType) XmlBeans.getContextTypeLoader().parse(u, org.welnetia.gateway.server.config.sep2014.EchoServiceType.type, options);
        }

        /**
         * The content is read from the given stream as it stands.
         */
        public static org.welnetia.gateway.server.config.sep2014.EchoServiceType parse(java.io.InputStream is) throws XmlException, IOException {
            return (EchoServiceType) XmlBeans.getContextTypeLoader().parse(is, org.welnetia.gateway.server.config.sep2014.EchoServiceType.type, null);
        }

        public static org.welnetia.gateway.server.config.sep2014.EchoServiceType parse(java.io.InputStream is, XmlOptions options) throws XmlException, IOException {
            return (EchoServiceType) XmlBeans.getContextTypeLoader().parse(is, org.welnetia.gateway.server.config.sep2014.EchoServiceType.type, options);
        }

        public static org.welnetia.gateway.server.config.sep2014.EchoServiceType parse(java.io.Reader r) throws XmlException, IOException {
            return (EchoServiceType) XmlBeans.getContextTypeLoader().parse(r, org.welnetia.gateway.server.config.sep2014.EchoServiceType.type, null);
        }

        public static org.welnetia.gateway.server.config.sep2014.EchoServiceType parse(java.io.Reader r, XmlOptions options) throws XmlException, IOException {
            return (EchoServiceType) XmlBeans.getContextTypeLoader().parse(r, org.welnetia.gateway.server.config.sep2014.EchoServiceType.type, options);
        }

        /**
         * Builds the instance from the events of a StAX reader.
         */
        public static org.welnetia.gateway.server.config.sep2014.EchoServiceType parse(XMLStreamReader sr) throws XmlException {
            return (EchoServiceType) XmlBeans.getContextTypeLoader().parse(sr, org.welnetia.gateway.server.config.sep2014.EchoServiceType.type, null);
        }

        public static org.welnetia.gateway.server.config.sep2014.EchoServiceType parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (EchoServiceType) XmlBeans.getContextTypeLoader().parse(sr, org.welnetia.gateway.server.config.sep2014.EchoServiceType.type, options);
        }

        /**
         * Builds the instance from an existing DOM node.
         */
        public static org.welnetia.gateway.server.config.sep2014.EchoServiceType parse(Node node) throws XmlException {
            return (EchoServiceType) XmlBeans.getContextTypeLoader().parse(node, org.welnetia.gateway.server.config.sep2014.EchoServiceType.type, null);
        }

        public static org.welnetia.gateway.server.config.sep2014.EchoServiceType parse(Node node, XmlOptions options) throws XmlException {
            return (EchoServiceType) XmlBeans.getContextTypeLoader().parse(node, org.welnetia.gateway.server.config.sep2014.EchoServiceType.type, options);
        }

        /**
         * Builds the instance from an XmlBeans XMLInputStream, whose read errors arrive as
         * XMLStreamException.
         */
        public static org.welnetia.gateway.server.config.sep2014.EchoServiceType parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            return (EchoServiceType) XmlBeans.getContextTypeLoader().parse(xis, org.welnetia.gateway.server.config.sep2014.EchoServiceType.type, null);
        }

        public static org.welnetia.gateway.server.config.sep2014.EchoServiceType parse(XMLInputStream xis, XmlOptions options) throws XmlException,
                                                                               XMLStreamException {
            return (EchoServiceType) XmlBeans.getContextTypeLoader().parse(xis, org.welnetia.gateway.server.config.sep2014.EchoServiceType.type, options);
        }

        /**
         * Wraps the stream so that its events are checked against this schema type as they are
         * read.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, org.welnetia.gateway.server.config.sep2014.EchoServiceType.type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options)
                throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, org.welnetia.gateway.server.config.sep2014.EchoServiceType.type, options);
        }

        /**
         * The private constructor keeps Factory from being instantiated, so it is used only
         * through its static methods.
         */
        private Factory() {
        }
    }
}
