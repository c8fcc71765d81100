/*
 * Binds one schema type of the gateway configuration to a typed Java view: a repeating accept list
 * of URI strings, and a nested Type value type that derives from CollapsedString. Callers get
 * instances through Factory, which creates or parses XML with the context type loader and binds
 * the result to the static type constant. The nested Type has its own Factory, which can also
 * build a value straight from a plain Java object. Both type constants come from the same compiled
 * type system, located through the class loader of the interface that holds each one.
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

public interface ExtensionServiceType extends org.welnetia.gateway.server.config.sep2014.ServiceType {
    /**
     * Looked up once, when the interface is initialised, by handle in the compiled type system
     * that this interface's class loader finds; every outer Factory method passes it on so results
     * carry this schema type.
     */
    SchemaType type = (SchemaType) XmlBeans
            .typeSystemForClassLoader(ExtensionServiceType.class.getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0")
            .resolveHandle("extensionservicetype1be9type");

    @Override
    String[] getAcceptArray();

    @Override
    String getAcceptArray(int i);

    /**
     * Returns the XmlAnyURI values themselves, so changes made through them go into the underlying
     * XML rather than into a copy.
     */
    @Override
    XmlAnyURI[] xgetAcceptArray();

    @Override
    XmlAnyURI xgetAcceptArray(int i);

    /**
     * The count bounds the indexed accessors: positions 0 through count minus one are valid.
     */
    @Override
    int sizeOfAcceptArray();

    /**
     * Sets the whole list at once, leaving exactly as many accept entries as the array holds.
     */
    @Override
    void setAcceptArray(String[] acceptArray);

    @Override
    void setAcceptArray(int i, String accept);

    /**
     * Same as setAcceptArray but takes schema-typed values instead of Strings.
     */
    @Override
    void xsetAcceptArray(XmlAnyURI[] acceptArray);

    @Override
    void xsetAcceptArray(int i, XmlAnyURI accept);

    /**
     * Inserts at position i and pushes the entries from i onward up one place; addAccept adds
     * after the last entry.
     */
    @Override
    void insertAccept(int i, String accept);

    @Override
    void addAccept(String accept);

    /**
     * Returns a newly created empty entry at position i so that the caller can set its value;
     * addNewAccept appends one the same way.
     */
    @Override
    XmlAnyURI insertNewAccept(int i);

    @Override
    XmlAnyURI addNewAccept();

    /**
     * Removing entry i closes the gap, so the entry that was at i plus one is now at i.
     */
    @Override
    void removeAccept(int i);

    /**
     * A value type derived from CollapsedString with a schema type of its own, so its values
     * follow CollapsedString's rules for that type.
     */
    interface Type extends org.welnetia.gateway.server.config.sep2014.CollapsedString {
        /**
         * Resolved from the same compiled type system as the outer type, but through the class
         * loader of Type itself.
         */
        SchemaType type = (SchemaType) XmlBeans
                .typeSystemForClassLoader(Type.class.getClassLoader(),
                        "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0")
                .resolveHandle("typef7bfelemtype");

        final class Factory {
            /**
             * Builds a Type value directly from a Java object through the SchemaType, with no XML
             * document to parse; an object that cannot be turned into a value of this type makes
             * the call fail.
             */
            public static Type newValue(Object obj) {
                return (Type) org.welnetia.gateway.server.config.sep2014.ExtensionServiceType.Type.type.newValue(obj);
            }

            /**
             * Creates an empty Type instance through the context type loader, with default
             * options.
             */
            public static Type newInstance() {
                return (Type) XmlBeans.getContextTypeLoader().newInstance(org.welnetia.gateway.server.config.sep2014.ExtensionServiceType.Type.type, null);
            }

            /**
             * As above, but with caller-supplied XmlOptions.
             */
            public static Type newInstance(XmlOptions options) {
                return (Type) XmlBeans.getContextTypeLoader().newInstance(org.welnetia.gateway.server.config.sep2014.ExtensionServiceType.Type.type, options);
            }

            /**
             * Private, so the Type Factory cannot be instantiated.
             */
            private Factory() {
            }
        }
    }

    /**
     * Outer entry points for creating or parsing the enclosing type; in each pair the overload
     * without options passes null, which means default behaviour.
     */
    final class Factory {
        public static ExtensionServiceType newInstance() {
            // Starts an empty instance that is then filled through the setters and adders above.
            return (ExtensionServiceType) XmlBeans.getContextTypeLoader().newInstance(org.welnetia.gateway.server.config.sep2014.ExtensionServiceType.type, null);
        }

        public static ExtensionServiceType newInstance(XmlOptions options) {
            return (ExtensionServiceType) XmlBeans.getContextTypeLoader().newInstance(org.welnetia.gateway.server.config.sep2014.ExtensionServiceType.type, options);
        }

        /**
         * Parses a whole XML string into this type; text that is not well-formed raises
         * XmlException.
         */
        public static org.welnetia.gateway.server.config.sep2014.ExtensionServiceType parse(
                java.lang.String xmlAsString) throws XmlException {
            return (ExtensionServiceType) XmlBeans.getContextTypeLoader()
                    .parse(xmlAsString, org.welnetia.gateway.server.config.sep2014.ExtensionServiceType.type, null);
        }

        public static org.welnetia.gateway.server.config.sep2014.ExtensionServiceType parse(
                java.lang.String xmlAsString, XmlOptions options) throws XmlException {
            return (ExtensionServiceType) XmlBeans.getContextTypeLoader()
                    .parse(xmlAsString, org.welnetia.gateway.server.config.sep2014.ExtensionServiceType.type, options);
        }

        /**
         * A file is read from disk first, so I/O failures surface as IOException next to parse
         * errors.
         */
        public static org.welnetia.gateway.server.config.sep2014.ExtensionServiceType parse(java.io.File file)
                throws XmlException, IOException {
            return (ExtensionServiceType) XmlBeans.getContextTypeLoader().parse(file, org.welnetia.gateway.server.config.sep2014.ExtensionServiceType.type, null);
        }

        public static org.welnetia.gateway.server.config.sep2014.ExtensionServiceType parse(java.io.File file,
                XmlOptions options) throws XmlException, IOException {
            return (ExtensionServiceType) XmlBeans.getContextTypeLoader().parse(file, org.welnetia.gateway.server.config.sep2014.ExtensionServiceType.type, options);
        }

        /**
         * The loader opens and reads the URL itself, so network or access errors come back as
         * IOException.
         */
        public static org.welnetia.gateway.server.config.sep2014.ExtensionServiceType parse(java.net.URL u)
                throws XmlException, IOException {
            return (ExtensionServiceType) XmlBeans.getContextTypeLoader().parse(u, org.welnetia.gateway.server.config.sep2014.ExtensionServiceType.type, null);
        }

        public static org.welnetia.gateway.server.config.sep2014.ExtensionServiceType parse(java.net.URL u,
                XmlOptions options) throws XmlException, IOException {
            return (ExtensionServiceType) XmlBeans.getContextTypeLoader().parse(u, org.welnetia.gateway.server.config.sep2014.ExtensionServiceType.type, options);
        }

        /**
         * Parses whatever the stream supplies.
         */
        public static org.welnetia.gateway.server.config.sep2014.ExtensionServiceType parse(java.io.InputStream is)
                throws XmlException, IOException {
            return (ExtensionServiceType) XmlBeans.getContextTypeLoader().parse(is, org.welnetia.gateway.server.config.sep2014.ExtensionServiceType.type, null);
        }

        public static org.welnetia.gateway.server.config.sep2014.ExtensionServiceType parse(java.io.InputStream is,
                XmlOptions options) throws XmlException, IOException {
            return (ExtensionServiceType) XmlBeans.getContextTypeLoader().parse(is, org.welnetia.gateway.server.config.sep2014.ExtensionServiceType.type, options);
        }

        /**
         * Character input skips byte decoding, because the reader already yields text.
         */
        public static org.welnetia.gateway.server.config.sep2014.ExtensionServiceType parse(java.io.Reader r)
                throws XmlException, IOException {
            return (ExtensionServiceType) XmlBeans.getContextTypeLoader().parse(r, org.welnetia.gateway.server.config.sep2014.ExtensionServiceType.type, null);
        }

        public static org.welnetia.gateway.server.config.sep2014.ExtensionServiceType parse(java.io.Reader r,
                XmlOptions options) throws XmlException, IOException {
            return (ExtensionServiceType) XmlBeans.getContextTypeLoader().parse(r, org.welnetia.gateway.server.config.sep2014.ExtensionServiceType.type, options);
        }

        /**
         * Consumes the events of a StAX reader to build the instance.
         */
        public static org.welnetia.gateway.server.config.sep2014.ExtensionServiceType parse(
                XMLStreamReader sr) throws XmlException {
            return (ExtensionServiceType) XmlBeans.getContextTypeLoader().parse(sr, org.welnetia.gateway.server.config.sep2014.ExtensionServiceType.type, null);
        }

        public static org.welnetia.gateway.server.config.sep2014.ExtensionServiceType parse(XMLStreamReader sr,
                XmlOptions options) throws XmlException {
            return (ExtensionServiceType) XmlBeans.getContextTypeLoader().parse(sr, org.welnetia.gateway.server.config.sep2014.ExtensionServiceType.type,
                    options);
        }

        /**
         * Converts an existing DOM node into this type without serialising it to text.
         */
        public static org.welnetia.gateway.server.config.sep2014.ExtensionServiceType parse(Node node)
                throws XmlException {
            return (ExtensionServiceType) XmlBeans.getContextTypeLoader().parse(node, org.welnetia.gateway.server.config.sep2014.ExtensionServiceType.type, null);
        }

        public static org.welnetia.gateway.server.config.sep2014.ExtensionServiceType parse(Node node,
                XmlOptions options) throws XmlException {
            return (ExtensionServiceType) XmlBeans.getContextTypeLoader().parse(node, org.welnetia.gateway.server.config.sep2014.ExtensionServiceType.type, options);
        }

        /**
         * Parses from an XmlBeans XMLInputStream; stream failures come back as XMLStreamException.
         */
        public static org.welnetia.gateway.server.config.sep2014.ExtensionServiceType parse(XMLInputStream xis)
                throws XmlException, XMLStreamException {
            return (ExtensionServiceType) XmlBeans.getContextTypeLoader().parse(xis, org.welnetia.gateway.server.config.sep2014.ExtensionServiceType.type, null);
        }

        public static org.welnetia.gateway.server.config.sep2014.ExtensionServiceType parse(XMLInputStream xis,
                XmlOptions options) throws XmlException, XMLStreamException {
            return (ExtensionServiceType) XmlBeans.getContextTypeLoader().parse(xis, org.welnetia.gateway.server.config.sep2014.ExtensionServiceType.type, options);
        }

        /**
         * Returns a wrapper stream that checks each event against this schema type while it is
         * read, without building an instance.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis)
                throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, org.welnetia.gateway.server.config.sep2014.ExtensionServiceType.type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis,
                XmlOptions options) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, org.welnetia.gateway.server.config.sep2014.ExtensionServiceType.type, options);
        }

        /**
         * Prevents Factory from being instantiated; only its static methods are meant to be used.
         */
        private Factory() {
        }
    }
}
