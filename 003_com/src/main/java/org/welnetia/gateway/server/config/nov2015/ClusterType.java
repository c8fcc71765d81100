package org.welnetia.gateway.server.config.nov2015;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlAnyURI;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * An XML cluster-type.
 *
 * This is a complex type.
 */
public interface ClusterType extends XmlObject {
    /**
     * The cluster schema handle is resolved once, when the interface is initialised. The Accept
     * and Connect nested types resolve their own handles from the same type system.
     */
    final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(ClusterType.class.getClassLoader(),
                                                                           "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle("clustertype9a4dtype");

    /**
     * Gets the "name" element
     */
    String getName();

    /**
     * Gets (as xml) the "name" element
     */
    CollapsedString xgetName();

    /**
     * Sets the "name" element
     */
    void setName(String name);

    /**
     * Sets (as xml) the "name" element
     */
    void xsetName(CollapsedString name);

    /**
     * Gets array of all "accept" elements
     */
    String[] getAcceptArray();

    /**
     * Gets ith "accept" element
     */
    String getAcceptArray(int i);

    /**
     * Gets (as xml) array of all "accept" elements
     */
    org.welnetia.gateway.server.config.nov2015.ClusterType.Accept[] xgetAcceptArray();

    /**
     * Gets (as xml) ith "accept" element
     */
    org.welnetia.gateway.server.config.nov2015.ClusterType.Accept xgetAcceptArray(int i);

    /**
     * Returns number of "accept" element
     */
    int sizeOfAcceptArray();

    /**
     * Sets array of all "accept" element
     */
    void setAcceptArray(String[] acceptArray);

    /**
     * Sets ith "accept" element
     */
    void setAcceptArray(int i, String accept);

    /**
     * Sets (as xml) array of all "accept" element
     */
    void xsetAcceptArray(org.welnetia.gateway.server.config.nov2015.ClusterType.Accept[] acceptArray);

    /**
     * Sets (as xml) ith "accept" element
     */
    void xsetAcceptArray(int i,
                         org.welnetia.gateway.server.config.nov2015.ClusterType.Accept accept);

    /**
     * Inserts the value as the ith "accept" element
     */
    void insertAccept(int i, String accept);

    /**
     * Appends the value as the last "accept" element
     */
    void addAccept(String accept);

    /**
     * Inserts and returns a new empty value (as xml) as the ith "accept" element
     */
    org.welnetia.gateway.server.config.nov2015.ClusterType.Accept insertNewAccept(int i);

    /**
     * Appends and returns a new empty value (as xml) as the last "accept" element
     */
    org.welnetia.gateway.server.config.nov2015.ClusterType.Accept addNewAccept();

    /**
     * Removes the ith "accept" element
     */
    void removeAccept(int i);

    /**
     * Gets array of all "connect" elements
     */
    String[] getConnectArray();

    /**
     * Gets ith "connect" element
     */
    String getConnectArray(int i);

    /**
     * Gets (as xml) array of all "connect" elements
     */
    org.welnetia.gateway.server.config.nov2015.ClusterType.Connect[] xgetConnectArray();

    /**
     * Gets (as xml) ith "connect" element
     */
    org.welnetia.gateway.server.config.nov2015.ClusterType.Connect xgetConnectArray(int i);

    /**
     * Returns number of "connect" element
     */
    int sizeOfConnectArray();

    /**
     * Sets array of all "connect" element
     */
    void setConnectArray(String[] connectArray);

    /**
     * Sets ith "connect" element
     */
    void setConnectArray(int i, String connect);

    /**
     * Sets (as xml) array of all "connect" element
     */
    void xsetConnectArray(org.welnetia.gateway.server.config.nov2015.ClusterType.Connect[] connectArray);

    /**
     * Sets (as xml) ith "connect" element
     */
    void xsetConnectArray(int i,
                          org.welnetia.gateway.server.config.nov2015.ClusterType.Connect connect);

    /**
     * Inserts the value as the ith "connect" element
     */
    void insertConnect(int i, String connect);

    /**
     * Appends the value as the last "connect" element
     */
    void addConnect(String connect);

    /**
     * Inserts and returns a new empty value (as xml) as the ith "connect" element
     */
    org.welnetia.gateway.server.config.nov2015.ClusterType.Connect insertNewConnect(int i);

    /**
     * Appends and returns a new empty value (as xml) as the last "connect" element
     */
    org.welnetia.gateway.server.config.nov2015.ClusterType.Connect addNewConnect();

    /**
     * Removes the ith "connect" element
     */
    void removeConnect(int i);

    /**
     * Gets the "connect-options" element
     */
    org.welnetia.gateway.server.config.nov2015.ClusterConnectOptionsType getConnectOptions();

    /**
     * True if has "connect-options" element
     */
    boolean isSetConnectOptions();

    /**
     * Sets the "connect-options" element
     */
    void setConnectOptions(org.welnetia.gateway.server.config.nov2015.ClusterConnectOptionsType connectOptions);

    /**
     * Appends and returns a new empty "connect-options" element
     */
    org.welnetia.gateway.server.config.nov2015.ClusterConnectOptionsType addNewConnectOptions();

    /**
     * Unsets the "connect-options" element
     */
    void unsetConnectOptions();

    /**
     * An XML accept.
     *
     * This is an atomic type that is a restriction of XmlAnyURI.
     */
    public interface Accept extends XmlAnyURI {
        /**
         * Element type for a single accept entry, restricted from anyURI. It has its own handle,
         * separate from ClusterType.
         */
        final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(Accept.class.getClassLoader(),
                                                                               "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle("accept6629elemtype");

        /**
         * A factory class with static methods for creating instances
         * of this type.
         */

        public static final class Factory {
            /**
             * Converts a Java value into an accept URI. A value outside the restriction is
             * rejected by XmlBeans.
             */
            public static org.welnetia.gateway.server.config.nov2015.ClusterType.Accept newValue(Object obj) {
                return (org.welnetia.gateway.server.config.nov2015.ClusterType.Accept)type.newValue(obj);
            }

            /**
             * Creates an empty accept value through the context type loader.
             */
            public static org.welnetia.gateway.server.config.nov2015.ClusterType.Accept newInstance() {
                // Passing null means default creation options.
                return (org.welnetia.gateway.server.config.nov2015.ClusterType.Accept)XmlBeans.getContextTypeLoader().newInstance(type,
                                                                                                                                 null);
            }

            /**
             * Creates an empty accept value using the caller's options.
             */
            public static org.welnetia.gateway.server.config.nov2015.ClusterType.Accept newInstance(XmlOptions options) {
                return (org.welnetia.gateway.server.config.nov2015.ClusterType.Accept)XmlBeans.getContextTypeLoader().newInstance(type,
                                                                                                                                 options);
            }


            /**
             * The private constructor keeps this Factory static-only.
             */
            private Factory() {
            } // No instance of this class allowed
        }
    }

    /**
     * An XML connect.
     *
     * This is an atomic type that is a restriction of XmlAnyURI.
     */
    public interface Connect extends XmlAnyURI {
        /**
         * Element type for a single connect entry, restricted from anyURI. It has its own handle,
         * separate from ClusterType.
         */
        final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(Connect.class.getClassLoader(),
                                                                               "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle("connectbc37elemtype");

        /**
         * A factory class with static methods for creating instances
         * of this type.
         */

        public static final class Factory {
            /**
             * Converts a Java value into a connect URI. A value outside the restriction is
             * rejected by XmlBeans.
             */
            public static org.welnetia.gateway.server.config.nov2015.ClusterType.Connect newValue(Object obj) {
                return (org.welnetia.gateway.server.config.nov2015.ClusterType.Connect)type.newValue(obj);
            }

            /**
             * Creates an empty connect value through the context type loader.
             */
            public static org.welnetia.gateway.server.config.nov2015.ClusterType.Connect newInstance() {
                return (org.welnetia.gateway.server.config.nov2015.ClusterType.Connect)XmlBeans.getContextTypeLoader().newInstance(type,
                                                                                                                                 null);
            }

            /**
             * Creates an empty connect value using the caller's options.
             */
            public static org.welnetia.gateway.server.config.nov2015.ClusterType.Connect newInstance(XmlOptions options) {
                return (org.welnetia.gateway.server.config.nov2015.ClusterType.Connect)XmlBeans.getContextTypeLoader().newInstance(type,
                                                                                                                                 options);
            }


            /**
             * The private constructor keeps this Factory static-only.
             */
            private Factory() {
            } // No instance of this class allowed
        }
    }

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory {
        /**
         * Creates an empty cluster. The accept and connect lists start empty and connect-options
         * is unset.
         */
        public static org.welnetia.gateway.server.config.nov2015.ClusterType newInstance() {
            return (org.welnetia.gateway.server.config.nov2015.ClusterType)XmlBeans.getContextTypeLoader().newInstance(type,
                                                                                                                     null);
        }

        /**
         * Creates an empty cluster using the caller's options.
         */
        public static org.welnetia.gateway.server.config.nov2015.ClusterType newInstance(XmlOptions options) {
            return (org.welnetia.gateway.server.config.nov2015.ClusterType)XmlBeans.getContextTypeLoader().newInstance(type,
                                                                                                                     options);
        }

        /** @param xmlAsString the string value to parse */
        public static org.welnetia.gateway.server.config.nov2015.ClusterType parse(String xmlAsString) throws XmlException {
            // Parses text as a cluster document. If the root does not match, XmlException is
            // thrown.
            return (org.welnetia.gateway.server.config.nov2015.ClusterType)XmlBeans.getContextTypeLoader().parse(xmlAsString,
                                                                                                               type, null);
        }

        /** @param xmlAsString the string value to parse */
        public static org.welnetia.gateway.server.config.nov2015.ClusterType parse(String xmlAsString,
                                                                  XmlOptions options) throws XmlException {
            // String variant with caller-supplied parse options.
            return (org.welnetia.gateway.server.config.nov2015.ClusterType)XmlBeans.getContextTypeLoader().parse(xmlAsString,
                                                                                                               type,
                                                                                                               options);
        }

        /** @param file the file from which to load an xml document */
        public static org.welnetia.gateway.server.config.nov2015.ClusterType parse(File file) throws XmlException,
                                                                                         IOException {
            // Reads and parses the whole file. Read errors surface as IOException.
            return (org.welnetia.gateway.server.config.nov2015.ClusterType)XmlBeans.getContextTypeLoader().parse(file, type,
                                                                                                               null);
        }

        /** @param file the file from which to load an xml document */
        public static org.welnetia.gateway.server.config.nov2015.ClusterType parse(File file,
                                                                  XmlOptions options) throws XmlException,
                                                                                             IOException {
            // File variant with caller-supplied parse options.
            return (org.welnetia.gateway.server.config.nov2015.ClusterType)XmlBeans.getContextTypeLoader().parse(file, type,
                                                                                                               options);
        }

        /** @param u the URL from which to load an xml document */
        public static org.welnetia.gateway.server.config.nov2015.ClusterType parse(URL u) throws XmlException,
                                                                                         IOException {
            // Fetches the URL and parses what it returns. Network and read failures surface as
            // IOException.
            return (org.welnetia.gateway.server.config.nov2015.ClusterType)XmlBeans.getContextTypeLoader().parse(u, type,
                                                                                                               null);
        }

        /** @param u the URL from which to load an xml document */
        public static org.welnetia.gateway.server.config.nov2015.ClusterType parse(URL u,
                                                                  XmlOptions options) throws XmlException,
                                                                                             IOException {
            // URL variant with caller-supplied parse options.
            return (org.welnetia.gateway.server.config.nov2015.ClusterType)XmlBeans.getContextTypeLoader().parse(u, type,
                                                                                                               options);
        }

        /** @param is the InputStream from which to load an xml document */
        public static org.welnetia.gateway.server.config.nov2015.ClusterType parse(InputStream is) throws XmlException,
                                                                                         IOException {
            // Parses from the stream as given. The caller keeps ownership of the stream and is
            // responsible for closing it.
            return (org.welnetia.gateway.server.config.nov2015.ClusterType)XmlBeans.getContextTypeLoader().parse(is, type,
                                                                                                               null);
        }

        /** @param is the InputStream from which to load an xml document */
        public static org.welnetia.gateway.server.config.nov2015.ClusterType parse(InputStream is,
                                                                  XmlOptions options) throws XmlException,
                                                                                             IOException {
            // InputStream variant with caller-supplied parse options.
            return (org.welnetia.gateway.server.config.nov2015.ClusterType)XmlBeans.getContextTypeLoader().parse(is, type,
                                                                                                               options);
        }


        /** @param r the Reader from which to load an xml document */
        public static org.welnetia.gateway.server.config.nov2015.ClusterType parse(Reader r) throws XmlException,
                                                                                         IOException {
            // Parses already-decoded characters from the reader, so any encoding declared in the
            // XML does not apply.
            return (org.welnetia.gateway.server.config.nov2015.ClusterType)XmlBeans.getContextTypeLoader().parse(r, type,
                                                                                                               null);
        }

        /** @param r the Reader from which to load an xml document */
        public static org.welnetia.gateway.server.config.nov2015.ClusterType parse(Reader r,
                                                                  XmlOptions options) throws XmlException,
                                                                                             IOException {
            // Reader variant with caller-supplied parse options.
            return (org.welnetia.gateway.server.config.nov2015.ClusterType)XmlBeans.getContextTypeLoader().parse(r, type,
                                                                                                               options);
        }

        /** @param sr the XMLStreamReader from which to load an xml document */
        public static org.welnetia.gateway.server.config.nov2015.ClusterType parse(XMLStreamReader sr) throws XmlException {
            // Parses from the StAX reader's current position, which the caller must set
            // beforehand.
            return (org.welnetia.gateway.server.config.nov2015.ClusterType)XmlBeans.getContextTypeLoader().parse(sr, type,
                                                                                                               null);
        }

        /** @param sr the XMLStreamReader from which to load an xml document */
        public static org.welnetia.gateway.server.config.nov2015.ClusterType parse(XMLStreamReader sr,
                                                                  XmlOptions options) throws XmlException {
            // XMLStreamReader variant with caller-supplied parse options.
            return (org.welnetia.gateway.server.config.nov2015.ClusterType)XmlBeans.getContextTypeLoader().parse(sr, type,
                                                                                                               options);
        }

        /** @param node the Node from which to load an xml document */
        public static org.welnetia.gateway.server.config.nov2015.ClusterType parse(Node node) throws XmlException {
            // Parses an existing DOM node as a cluster.
            return (org.welnetia.gateway.server.config.nov2015.ClusterType)XmlBeans.getContextTypeLoader().parse(node, type,
                                                                                                               null);
        }

        /** @param node the Node from which to load an xml document */
        public static org.welnetia.gateway.server.config.nov2015.ClusterType parse(Node node,
                                                                  XmlOptions options) throws XmlException {
            // Node variant with caller-supplied parse options.
            return (org.welnetia.gateway.server.config.nov2015.ClusterType)XmlBeans.getContextTypeLoader().parse(node, type,
                                                                                                               options);
        }


        /**
         * Parses from the XmlBeans XMLInputStream API. Stream errors surface as
         * XMLStreamException.
         */
        public static org.welnetia.gateway.server.config.nov2015.ClusterType parse(XMLInputStream xis) throws XmlException,
                                                                                         XMLStreamException {
            return (org.welnetia.gateway.server.config.nov2015.ClusterType)XmlBeans.getContextTypeLoader().parse(xis, type,
                                                                                                               null);
        }

        /**
         * XMLInputStream variant with caller-supplied parse options.
         */
        public static org.welnetia.gateway.server.config.nov2015.ClusterType parse(XMLInputStream xis,
                                                                  XmlOptions options) throws XmlException,
                                                                                             XMLStreamException {
            return (org.welnetia.gateway.server.config.nov2015.ClusterType)XmlBeans.getContextTypeLoader().parse(xis, type,
                                                                                                               options);
        }

        /**
         * Returns a stream that checks each event against the cluster type while it is read.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException,
                                                                                            XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type,
                                                                               null);
        }

        /**
         * Validating wrapper with caller-supplied options.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis,
                                                                 XmlOptions options) throws XmlException,
                                                                                            XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type,
                                                                               options);
        }

        /**
         * The private constructor keeps Factory usable only through its static methods.
         */
        private Factory() {
        } // No instance of this class allowed
    }

}
