/*
 * Ties one XML schema type to a Java interface through Apache XMLBeans. The static type handle
 * names the schema type, the accessors read and write its type value, and the nested Factory
 * creates or parses instances. Every Factory method hands that handle to the context type loader,
 * with either null or the caller's options, and casts the result to this interface. Nothing here
 * keeps mutable state; the only shared value is the type handle, fixed once when the interface is
 * initialized.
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
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public interface BroadcastServiceType extends ServiceType {
    /**
     * Looks up the named type system through this interface's own class loader, then resolves the
     * type inside it by handle. Java runs this once, when the interface is first initialized, and
     * every Factory method below passes the result. The schema resources therefore have to be
     * reachable from that class loader, or the interface cannot initialize.
     */
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(BroadcastServiceType.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle("broadcastservicetype1946type");

    /**
     * These four declarations restate the type accessors inherited from ServiceType. getType gives
     * the value as a plain Java String, and xgetType gives the same value as a CollapsedString XML
     * object.
     */
    @Override
    String getType();

    @Override
    CollapsedString xgetType();

    /**
     * Writer pair that matches the getters: setType takes a plain string, and xsetType takes an
     * XML value that is already typed as CollapsedString.
     */
    @Override
    void setType(String aType);

    @Override
    void xsetType(CollapsedString aType);

    /**
     * A factory class with only static methods for creating instances of this type.
     */
    final class Factory {

        public static BroadcastServiceType newInstance() {
            // Makes an empty instance of this schema type, not attached to any input document.
            // Passing null options leaves every loader setting at its default, and each
            // options-free overload here does the same.
            return (BroadcastServiceType) XmlBeans.getContextTypeLoader().newInstance(BroadcastServiceType.type, null);
        }

        public static BroadcastServiceType newInstance(XmlOptions options) {
            return (BroadcastServiceType) XmlBeans.getContextTypeLoader().newInstance(BroadcastServiceType.type, options);
        }

        /** @param xmlAsString the string value to parse */
        public static BroadcastServiceType parse(String xmlAsString) throws XmlException {
            // Parses the text as XML bound to this type and throws XmlException if it cannot be
            // parsed. The cast holds because the loader is asked for BroadcastServiceType.type
            // itself.
            return (BroadcastServiceType) XmlBeans.getContextTypeLoader().parse(xmlAsString, BroadcastServiceType.type, null);
        }

        public static BroadcastServiceType parse(String xmlAsString, XmlOptions options) throws XmlException {
            return (BroadcastServiceType) XmlBeans.getContextTypeLoader().parse(xmlAsString, BroadcastServiceType.type, options);
        }

        /** @param file the file from which to load an xml document */
        public static BroadcastServiceType parse(File file) throws XmlException, IOException {
            // Reads and parses the whole file. IOException covers read failures, and XmlException
            // covers content that cannot be parsed.
            return (BroadcastServiceType) XmlBeans.getContextTypeLoader().parse(file, BroadcastServiceType.type, null);
        }

        public static BroadcastServiceType parse(File file, XmlOptions options) throws XmlException, IOException {
            return (BroadcastServiceType) XmlBeans.getContextTypeLoader().parse(file, BroadcastServiceType.type, options);
        }

        public static BroadcastServiceType parse(URL u) throws XmlException, IOException {
            return (BroadcastServiceType) XmlBeans.getContextTypeLoader().parse(u, BroadcastServiceType.type, null);
        }

        public static BroadcastServiceType parse(URL u, XmlOptions options) throws XmlException, IOException {
            return (BroadcastServiceType) XmlBeans.getContextTypeLoader().parse(u, BroadcastServiceType.type, options);
        }

        public static BroadcastServiceType parse(InputStream is) throws XmlException, IOException {
            // Reads the document from the stream. The stream is not opened here, so it belongs to
            // the caller.
            return (BroadcastServiceType) XmlBeans.getContextTypeLoader().parse(is, BroadcastServiceType.type, null);
        }

        public static BroadcastServiceType parse(InputStream is, XmlOptions options) throws XmlException, IOException {
            return (BroadcastServiceType) XmlBeans.getContextTypeLoader().parse(is, BroadcastServiceType.type, options);
        }

        public static BroadcastServiceType parse(Reader r) throws XmlException, IOException {
            return (BroadcastServiceType) XmlBeans.getContextTypeLoader().parse(r, BroadcastServiceType.type, null);
        }

        public static BroadcastServiceType parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return (BroadcastServiceType) XmlBeans.getContextTypeLoader().parse(r, BroadcastServiceType.type, options);
        }

        public static BroadcastServiceType parse(XMLStreamReader sr) throws XmlException {
            // Reads from a StAX reader. Only XmlException is declared here, while the File, URL,
            // stream and Reader overloads also declare IOException.
            return (BroadcastServiceType) XmlBeans.getContextTypeLoader().parse(sr, BroadcastServiceType.type, null);
        }

        public static BroadcastServiceType parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (BroadcastServiceType) XmlBeans.getContextTypeLoader().parse(sr, BroadcastServiceType.type, options);
        }

        public static BroadcastServiceType parse(Node node) throws XmlException {
            // Binds an existing DOM node to this type instead of reading raw text.
            return (BroadcastServiceType) XmlBeans.getContextTypeLoader().parse(node, BroadcastServiceType.type, null);
        }

        public static BroadcastServiceType parse(Node node, XmlOptions options) throws XmlException {
            return (BroadcastServiceType) XmlBeans.getContextTypeLoader().parse(node, BroadcastServiceType.type, options);
        }

        public static BroadcastServiceType parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            // Same binding as the other parse methods, but the source is XMLBeans' own
            // XMLInputStream event stream.
            return (BroadcastServiceType) XmlBeans.getContextTypeLoader().parse(xis, BroadcastServiceType.type, null);
        }

        public static BroadcastServiceType parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return (BroadcastServiceType) XmlBeans.getContextTypeLoader().parse(xis, BroadcastServiceType.type, options);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
            // Does not parse anything itself. It returns a wrapping stream that checks the events
            // from xis against this type as the caller reads them.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, BroadcastServiceType.type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException,
                XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, BroadcastServiceType.type, options);
        }

        /**
         * The private constructor keeps Factory to static use only.
         */
        private Factory() {
        } // No instance of this class allowed
    }
}
