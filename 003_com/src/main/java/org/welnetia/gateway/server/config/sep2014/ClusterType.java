/*
 * Binds one cluster entry of the gateway configuration to XML through Apache XMLBeans. The entry
 * holds a name, two ordered sequences of URIs (accept and connect), and an optional
 * connect-options child. Each property has a plain Java getter and setter. It also has an
 * x-prefixed twin that reads or writes the XMLBeans typed value, so callers choose between
 * converted Java values and schema objects. The nested Factory creates empty instances or parses
 * them from XML sources. Every Factory call passes the interface constant type to the context type
 * loader, so the result is bound to this schema type.
 */
package org.welnetia.gateway.server.config.sep2014;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlAnyURI;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

public interface ClusterType extends XmlObject {

    /**
     * Schema type descriptor, resolved once when the interface is initialised. It loads the named
     * type system through this interface's class loader and then resolves the handle. Every
     * Factory method below hands this descriptor to the loader.
     */
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
            ClusterType.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0")
            .resolveHandle("clustertypefbd7type");

    /**
     * Returns the name as a Java String. There is no isSet/unset pair for the name, unlike connect
     * options, so this interface offers no way to remove it.
     */
    String getName();

    /**
     * Returns the name as a CollapsedString schema object rather than a converted String, for
     * callers that need the typed XML value itself.
     */
    CollapsedString xgetName();

    void setName(String name);

    /**
     * Sets the name from a typed CollapsedString, keeping schema typing instead of converting from
     * a String.
     */
    void xsetName(CollapsedString name);

    String[] getAcceptArray();

    /**
     * Indexed accessors use zero-based positions into the sequence that sizeOfAcceptArray counts,
     * so valid indexes run from 0 to sizeOfAcceptArray() - 1.
     */
    String getAcceptArray(int i);

    Accept[] xgetAcceptArray();

    Accept xgetAcceptArray(int i);

    int sizeOfAcceptArray();

    /**
     * Replaces the whole accept sequence. With two existing entries, passing a three-element array
     * leaves exactly those three.
     */
    void setAcceptArray(String[] acceptArray);

    /**
     * Overwrites the entry at position i without changing the count. To grow the sequence, use
     * insertAccept or addAccept instead.
     */
    void setAcceptArray(int i, String accept);

    void xsetAcceptArray(Accept[] acceptArray);

    void xsetAcceptArray(int i, Accept accept);

    /**
     * Inserts before the current i-th entry and shifts the later ones. With [a, b],
     * insertAccept(1, c) yields [a, c, b].
     */
    void insertAccept(int i, String accept);

    /**
     * Appends after the last entry, so sizeOfAcceptArray grows by one.
     */
    void addAccept(String accept);

    /**
     * Like insertAccept, but creates an empty Accept element at position i and returns it, so the
     * caller can fill it through the typed API.
     */
    Accept insertNewAccept(int i);

    Accept addNewAccept();

    /**
     * Removes the entry at i and shifts later entries down. Removing index 0 from [a, b] leaves
     * [b].
     */
    void removeAccept(int i);

    /**
     * The connect accessors follow the same indexing, replace, insert, append and remove rules as
     * the accept accessors. They work on a separate sequence, so changing one never changes the
     * other's count.
     */
    String[] getConnectArray();

    String getConnectArray(int i);

    Connect[] xgetConnectArray();

    Connect xgetConnectArray(int i);

    int sizeOfConnectArray();

    void setConnectArray(String[] connectArray);

    void setConnectArray(int i, String connect);

    void xsetConnectArray(Connect[] connectArray);

    void xsetConnectArray(int i, Connect connect);

    void insertConnect(int i, String connect);

    void addConnect(String connect);

    Connect insertNewConnect(int i);

    Connect addNewConnect();

    void removeConnect(int i);

    /**
     * Returns the connect-options child. The element is optional, so check isSetConnectOptions
     * before relying on the result.
     */
    ClusterConnectOptionsType getConnectOptions();

    boolean isSetConnectOptions();

    /**
     * Sets connect options from an existing object. addNewConnectOptions instead creates a fresh
     * empty child and returns it for in-place editing.
     */
    void setConnectOptions(ClusterConnectOptionsType connectOptions);

    ClusterConnectOptionsType addNewConnectOptions();

    /**
     * Removes the connect-options element, so isSetConnectOptions reports false afterwards.
     */
    void unsetConnectOptions();

    /**
     * Typed value for one accept entry. It is based on XmlAnyURI and has its own descriptor and a
     * small Factory for standalone values.
     */
    public static interface Accept extends XmlAnyURI {

        SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
                Accept.class.getClassLoader(),
                "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0")
                .resolveHandle("acceptc7b3elemtype");

        static final class Factory {
            /**
             * Builds an Accept from a Java object, such as a String holding a URI, through the
             * type descriptor rather than through a parent document.
             */
            public static Accept newValue(Object obj) {
                return (Accept) type.newValue(obj);
            }

            public static Accept newInstance() {
                // Null options selects the loader's default options.
                return (Accept) XmlBeans.getContextTypeLoader().newInstance(
                        type, null);
            }

            public static Accept newInstance(XmlOptions options) {
                return (Accept) XmlBeans.getContextTypeLoader().newInstance(
                        type, options);
            }

            /**
             * The private constructor keeps Factory a holder of static methods only.
             */
            private Factory() {
            }
        }

    }

    /**
     * Connect mirrors Accept with the same XmlAnyURI base and factory methods. It resolves a
     * different handle, so the two element kinds remain distinct types.
     */
    public static interface Connect extends XmlAnyURI {

        SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
                Connect.class.getClassLoader(),
                "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0")
                .resolveHandle("connect1dc1elemtype");

        static final class Factory {
            public static Connect newValue(Object obj) {
                return (Connect) type.newValue(obj);
            }

            public static Connect newInstance() {
                return (Connect) XmlBeans.getContextTypeLoader().newInstance(
                        type, null);
            }

            public static Connect newInstance(XmlOptions options) {
                return (Connect) XmlBeans.getContextTypeLoader().newInstance(
                        type, options);
            }

            private Factory() {
            }
        }

    }

    /**
     * Creates or reads whole ClusterType objects. newInstance builds an empty one, and each parse
     * overload reads a different source kind, with and without XmlOptions.
     */
    static final class Factory {
        public static ClusterType newInstance() {
            return (ClusterType) XmlBeans.getContextTypeLoader().newInstance(
                    ClusterType.type, null);
        }

        public static ClusterType newInstance(XmlOptions options) {
            return (ClusterType) XmlBeans.getContextTypeLoader().newInstance(
                    ClusterType.type, options);
        }

        /**
         * Parses XML text. Malformed input raises XmlException.
         */
        public static ClusterType parse(java.lang.String xmlAsString)
                throws XmlException {
            return (ClusterType) XmlBeans.getContextTypeLoader().parse(
                    xmlAsString, ClusterType.type, null);
        }

        public static ClusterType parse(java.lang.String xmlAsString,
                XmlOptions options) throws XmlException {
            return (ClusterType) XmlBeans.getContextTypeLoader().parse(
                    xmlAsString, ClusterType.type, options);
        }

        /**
         * The File, URL, InputStream and Reader overloads also declare IOException, because
         * reading the source itself can fail.
         */
        public static ClusterType parse(java.io.File file) throws XmlException,
                java.io.IOException {
            return (ClusterType) XmlBeans.getContextTypeLoader().parse(file,
                    ClusterType.type, null);
        }

        public static ClusterType parse(java.io.File file, XmlOptions options)
                throws XmlException, java.io.IOException {
            return (ClusterType) XmlBeans.getContextTypeLoader().parse(file,
                    ClusterType.type, options);
        }

        public static ClusterType parse(java.net.URL u) throws XmlException,
                java.io.IOException {
            return (ClusterType) XmlBeans.getContextTypeLoader().parse(u,
                    ClusterType.type, null);
        }

        public static ClusterType parse(java.net.URL u, XmlOptions options)
                throws XmlException, java.io.IOException {
            return (ClusterType) XmlBeans.getContextTypeLoader().parse(u,
                    ClusterType.type, options);
        }

        public static ClusterType parse(java.io.InputStream is)
                throws XmlException, java.io.IOException {
            return (ClusterType) XmlBeans.getContextTypeLoader().parse(is,
                    ClusterType.type, null);
        }

        public static ClusterType parse(java.io.InputStream is,
                XmlOptions options) throws XmlException, java.io.IOException {
            return (ClusterType) XmlBeans.getContextTypeLoader().parse(is,
                    ClusterType.type, options);
        }

        public static ClusterType parse(java.io.Reader r) throws XmlException,
                java.io.IOException {
            return (ClusterType) XmlBeans.getContextTypeLoader().parse(r,
                    ClusterType.type, null);
        }

        public static ClusterType parse(java.io.Reader r, XmlOptions options)
                throws XmlException, java.io.IOException {
            return (ClusterType) XmlBeans.getContextTypeLoader().parse(r,
                    ClusterType.type, options);
        }

        /**
         * The StAX reader and DOM node overloads read already parsed input, so they declare only
         * XmlException.
         */
        public static ClusterType parse(javax.xml.stream.XMLStreamReader sr)
                throws XmlException {
            return (ClusterType) XmlBeans.getContextTypeLoader().parse(sr,
                    ClusterType.type, null);
        }

        public static ClusterType parse(javax.xml.stream.XMLStreamReader sr,
                XmlOptions options) throws XmlException {
            return (ClusterType) XmlBeans.getContextTypeLoader().parse(sr,
                    ClusterType.type, options);
        }

        public static ClusterType parse(org.w3c.dom.Node node)
                throws XmlException {
            return (ClusterType) XmlBeans.getContextTypeLoader().parse(node,
                    ClusterType.type, null);
        }

        public static ClusterType parse(org.w3c.dom.Node node,
                XmlOptions options) throws XmlException {
            return (ClusterType) XmlBeans.getContextTypeLoader().parse(node,
                    ClusterType.type, options);
        }

        /**
         * These overloads take the XMLBeans XMLInputStream and may also raise its
         * XMLStreamException.
         */
        public static ClusterType parse(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis)
                throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (ClusterType) XmlBeans.getContextTypeLoader().parse(xis,
                    ClusterType.type, null);
        }

        public static ClusterType parse(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis,
                XmlOptions options) throws XmlException,
                org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (ClusterType) XmlBeans.getContextTypeLoader().parse(xis,
                    ClusterType.type, options);
        }

        /**
         * Returns a stream whose events are validated against ClusterType.type as they are read,
         * rather than a parsed object.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis)
                throws XmlException,
                org.apache.xmlbeans.xml.stream.XMLStreamException {
            return XmlBeans.getContextTypeLoader()
                    .newValidatingXMLInputStream(xis, ClusterType.type, null);
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis,
                XmlOptions options) throws XmlException,
                org.apache.xmlbeans.xml.stream.XMLStreamException {
            return XmlBeans.getContextTypeLoader()
                    .newValidatingXMLInputStream(xis, ClusterType.type,
                            options);
        }

        private Factory() {
        }
    }
}
