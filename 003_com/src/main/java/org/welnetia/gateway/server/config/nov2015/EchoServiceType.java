/*
 * Declares a bean view of an echo service element: a repeating list of accept URIs and a required
 * type value, each reachable as plain strings or as typed XML values through the x-prefixed forms.
 * It shares its element shape with the other ServiceType subtypes through that supertype, and its
 * type constant binds it to one definition in a named schema type system. The nested Factory
 * passes that constant to the context type loader for every operation. Depending on the method, it
 * builds an empty bean, parses XML from one of several sources, or wraps an input stream with
 * validation, casting bean results back to this interface.
 */
package org.welnetia.gateway.server.config.nov2015;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlOptions;

/**
 * Only accept and type are redeclared here. The properties accessors that DirectoryServiceType
 * overrides also come from ServiceType, so they are still inherited by this interface although
 * they are not listed.
 */
public interface EchoServiceType extends ServiceType {
    /**
     * Resolved once, when the interface is initialized. The type system is located through this
     * interface's own class loader by its holder name, and the handle chooses this type within it.
     * Every Factory method reads this one shared constant.
     */
    static final SchemaType type = (SchemaType) XmlBeans
            .typeSystemForClassLoader(EchoServiceType.class.getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0")
            .resolveHandle("echoservicetypece97type");

    /**
     * accept is a repeating element. These array forms give or take the whole list at once, as
     * strings here and as XmlAnyURI values in the x-prefixed forms.
     */
    @Override
    java.lang.String[] getAcceptArray();

    /**
     * Index-based read. Indices start at zero and stay below sizeOfAcceptArray(), so two entries
     * take 0 and 1.
     */
    @Override
    java.lang.String getAcceptArray(int i);

    @Override
    org.apache.xmlbeans.XmlAnyURI[] xgetAcceptArray();

    @Override
    org.apache.xmlbeans.XmlAnyURI xgetAcceptArray(int i);

    /**
     * Current number of accept entries, which is zero for an element with none. Use it to bound
     * loops over the indexed accessors.
     */
    @Override
    int sizeOfAcceptArray();

    /**
     * Replaces the entire accept list with the given values.
     */
    @Override
    void setAcceptArray(java.lang.String[] acceptArray);

    /**
     * Changes only an entry that already exists at i, without growing the list.
     */
    @Override
    void setAcceptArray(int i, java.lang.String accept);

    @Override
    void xsetAcceptArray(org.apache.xmlbeans.XmlAnyURI[] acceptArray);

    @Override
    void xsetAcceptArray(int i, org.apache.xmlbeans.XmlAnyURI accept);

    /**
     * Insertion pushes the entry at i and everything after it one place up, whereas addAccept
     * appends. For [x, y], insertAccept(0, z) gives [z, x, y] and addAccept(z) gives [x, y, z].
     */
    @Override
    void insertAccept(int i, java.lang.String accept);

    @Override
    void addAccept(java.lang.String accept);

    /**
     * These forms create a new, empty XmlAnyURI entry at the chosen place and return it for the
     * caller to fill.
     */
    @Override
    org.apache.xmlbeans.XmlAnyURI insertNewAccept(int i);

    @Override
    org.apache.xmlbeans.XmlAnyURI addNewAccept();

    /**
     * Removing at i closes the gap, so every later index drops by one. For [x, y, z],
     * removeAccept(1) leaves z at index 1.
     */
    @Override
    void removeAccept(int i);

    /**
     * type is single and has no isSet or unset pair. The typed xget/xset forms use
     * CollapsedString.
     */
    @Override
    java.lang.String getType();

    @Override
    org.welnetia.gateway.server.config.nov2015.CollapsedString xgetType();

    @Override
    void setType(java.lang.String type);

    @Override
    void xsetType(org.welnetia.gateway.server.config.nov2015.CollapsedString type);

    /**
     * Every method asks XmlBeans.getContextTypeLoader(), which follows the current thread's
     * context class loader, to work with EchoServiceType.type. Overloads without an options
     * argument pass null for it.
     */
    public static final class Factory {
        /**
         * Creates an empty instance with no accept entries and no type value yet, ready for the
         * setters and add methods.
         */
        public static org.welnetia.gateway.server.config.nov2015.EchoServiceType newInstance() {
            return (org.welnetia.gateway.server.config.nov2015.EchoServiceType) XmlBeans.getContextTypeLoader()
                    .newInstance(org.welnetia.gateway.server.config.nov2015.EchoServiceType.type, null);
        }

        /**
         * Same as the no-argument form, but the caller's XmlOptions go to the loader.
         */
        public static org.welnetia.gateway.server.config.nov2015.EchoServiceType newInstance(XmlOptions options) {
            return (org.welnetia.gateway.server.config.nov2015.EchoServiceType) XmlBeans.getContextTypeLoader()
                    .newInstance(org.welnetia.gateway.server.config.nov2015.EchoServiceType.type, options);
        }

        /** @param xmlAsString the string value to parse */
        public static org.welnetia.gateway.server.config.nov2015.EchoServiceType parse(java.lang.String xmlAsString)
                throws org.apache.xmlbeans.XmlException {
            // Parses an XML string held in memory. Only XmlException is declared, because no
            // outside source is read.
            return (org.welnetia.gateway.server.config.nov2015.EchoServiceType) XmlBeans.getContextTypeLoader()
                    .parse(xmlAsString, org.welnetia.gateway.server.config.nov2015.EchoServiceType.type, null);
        }

        public static org.welnetia.gateway.server.config.nov2015.EchoServiceType parse(java.lang.String xmlAsString,
                XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (org.welnetia.gateway.server.config.nov2015.EchoServiceType) XmlBeans.getContextTypeLoader()
                    .parse(xmlAsString, org.welnetia.gateway.server.config.nov2015.EchoServiceType.type, options);
        }

        /** @param file the file from which to load an xml document */
        public static org.welnetia.gateway.server.config.nov2015.EchoServiceType parse(java.io.File file)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // The File, URL, InputStream and Reader overloads read from an outside source. They
            // declare IOException for read failures, separately from XmlException for content that
            // fails to parse.
            return (org.welnetia.gateway.server.config.nov2015.EchoServiceType) XmlBeans.getContextTypeLoader()
                    .parse(file, org.welnetia.gateway.server.config.nov2015.EchoServiceType.type, null);
        }

        public static org.welnetia.gateway.server.config.nov2015.EchoServiceType parse(java.io.File file,
                XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (org.welnetia.gateway.server.config.nov2015.EchoServiceType) XmlBeans.getContextTypeLoader()
                    .parse(file, org.welnetia.gateway.server.config.nov2015.EchoServiceType.type, options);
        }

        /** @param u the URL from which to load an xml document */
        public static org.welnetia.gateway.server.config.nov2015.EchoServiceType parse(java.net.URL u)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (org.welnetia.gateway.server.config.nov2015.EchoServiceType) XmlBeans.getContextTypeLoader()
                    .parse(u, org.welnetia.gateway.server.config.nov2015.EchoServiceType.type, null);
        }

        public static org.welnetia.gateway.server.config.nov2015.EchoServiceType parse(java.net.URL u, XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (org.welnetia.gateway.server.config.nov2015.EchoServiceType) XmlBeans.getContextTypeLoader()
                    .parse(u, org.welnetia.gateway.server.config.nov2015.EchoServiceType.type, options);
        }

        /** @param is the InputStream from which to load an xml document */
        public static org.welnetia.gateway.server.config.nov2015.EchoServiceType parse(java.io.InputStream is)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (org.welnetia.gateway.server.config.nov2015.EchoServiceType) XmlBeans.getContextTypeLoader()
                    .parse(is, org.welnetia.gateway.server.config.nov2015.EchoServiceType.type, null);
        }

        public static org.welnetia.gateway.server.config.nov2015.EchoServiceType parse(java.io.InputStream is,
                XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (org.welnetia.gateway.server.config.nov2015.EchoServiceType) XmlBeans.getContextTypeLoader()
                    .parse(is, org.welnetia.gateway.server.config.nov2015.EchoServiceType.type, options);
        }

        /** @param r the Reader from which to load an xml document */
        public static org.welnetia.gateway.server.config.nov2015.EchoServiceType parse(java.io.Reader r)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (org.welnetia.gateway.server.config.nov2015.EchoServiceType) XmlBeans.getContextTypeLoader()
                    .parse(r, org.welnetia.gateway.server.config.nov2015.EchoServiceType.type, null);
        }

        public static org.welnetia.gateway.server.config.nov2015.EchoServiceType parse(java.io.Reader r,
                XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (org.welnetia.gateway.server.config.nov2015.EchoServiceType) XmlBeans.getContextTypeLoader()
                    .parse(r, org.welnetia.gateway.server.config.nov2015.EchoServiceType.type, options);
        }

        /** @param sr the XMLStreamReader from which to load an xml document */
        public static org.welnetia.gateway.server.config.nov2015.EchoServiceType parse(
                javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
            // Takes its events from a StAX reader supplied by the caller, so no IOException is
            // declared.
            return (org.welnetia.gateway.server.config.nov2015.EchoServiceType) XmlBeans.getContextTypeLoader()
                    .parse(sr, org.welnetia.gateway.server.config.nov2015.EchoServiceType.type, null);
        }

        public static org.welnetia.gateway.server.config.nov2015.EchoServiceType parse(
                javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (org.welnetia.gateway.server.config.nov2015.EchoServiceType) XmlBeans.getContextTypeLoader()
                    .parse(sr, org.welnetia.gateway.server.config.nov2015.EchoServiceType.type, options);
        }

        /**
         * Builds the bean from an existing DOM node instead of serialized text.
         */
        public static org.welnetia.gateway.server.config.nov2015.EchoServiceType parse(org.w3c.dom.Node node)
                throws org.apache.xmlbeans.XmlException {
            return (org.welnetia.gateway.server.config.nov2015.EchoServiceType) XmlBeans.getContextTypeLoader()
                    .parse(node, org.welnetia.gateway.server.config.nov2015.EchoServiceType.type, null);
        }

        public static org.welnetia.gateway.server.config.nov2015.EchoServiceType parse(org.w3c.dom.Node node,
                XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (org.welnetia.gateway.server.config.nov2015.EchoServiceType) XmlBeans.getContextTypeLoader()
                    .parse(node, org.welnetia.gateway.server.config.nov2015.EchoServiceType.type, options);
        }

        /**
         * Reads from an XMLBeans XMLInputStream. Stream-level failures surface as
         * XMLStreamException, separately from XmlException.
         */
        public static org.welnetia.gateway.server.config.nov2015.EchoServiceType parse(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (org.welnetia.gateway.server.config.nov2015.EchoServiceType) XmlBeans.getContextTypeLoader()
                    .parse(xis, org.welnetia.gateway.server.config.nov2015.EchoServiceType.type, null);
        }

        public static org.welnetia.gateway.server.config.nov2015.EchoServiceType parse(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (org.welnetia.gateway.server.config.nov2015.EchoServiceType) XmlBeans.getContextTypeLoader()
                    .parse(xis, org.welnetia.gateway.server.config.nov2015.EchoServiceType.type, options);
        }

        /**
         * Returns a wrapped stream instead of a bean. Its events are validated against this type
         * as they are read, and consuming the stream is left to the caller.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis,
                    org.welnetia.gateway.server.config.nov2015.EchoServiceType.type, null);
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis,
                    org.welnetia.gateway.server.config.nov2015.EchoServiceType.type, options);
        }

        private Factory() { } // No instance of this class allowed
    }
}
