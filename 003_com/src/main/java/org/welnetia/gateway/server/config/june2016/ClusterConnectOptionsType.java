/*
 * Binds a complex XML schema type holding two string fields to a Java interface through Apache
 * XMLBeans. Each field has four accessors: get and set for plain Java strings, and xget and xset
 * for the CollapsedString XML value. The nested Factory creates empty instances, parses XML from a
 * string, file, URL, byte or character stream, StAX reader, DOM node or XMLInputStream, and wraps
 * an XMLInputStream so it is validated. Every Factory path uses the one static type handle,
 * resolved once when the interface initializes, and casts the loader's result to this interface.
 */
package org.welnetia.gateway.server.config.june2016;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;

/**
 * Extends XmlObject directly, not a simple-value type, so its Factory has no newValue and offers
 * only newInstance, parse and the validating wrapper.
 */
public interface ClusterConnectOptionsType extends XmlObject {
    /**
     * Loaded through this interface's class loader from the named type system and resolved by
     * handle. Java does this once, on first use of the interface, and all Factory calls depend on
     * it.
     */
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
            ClusterConnectOptionsType.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0")
            .resolveHandle("clusterconnectoptionstype395etype");

    /**
     * The access key id as a plain Java String. xgetAwsAccessKeyId gives the same field as a
     * CollapsedString XML object.
     */
    java.lang.String getAwsAccessKeyId();

    CollapsedString xgetAwsAccessKeyId();

    /**
     * Writers for the access key id field: one takes a plain string, the other a CollapsedString
     * value.
     */
    void setAwsAccessKeyId(java.lang.String aValue);

    void xsetAwsAccessKeyId(CollapsedString aValue);

    /**
     * Reads the secret key field. As with the key id, the getter returns a String and the x-getter
     * returns the CollapsedString form.
     */
    java.lang.String getAwsSecretKey();

    CollapsedString xgetAwsSecretKey();

    /**
     * Writers for the secret key field: one takes a String, the other a CollapsedString.
     */
    void setAwsSecretKey(java.lang.String aValue);

    void xsetAwsSecretKey(CollapsedString aValue);

    /**
     * A factory class with only static methods for creating instances of this
     * type.
     */
    public static final class Factory {
        public static ClusterConnectOptionsType newInstance() {
            // Makes an empty instance with neither field filled in. Null options mean loader
            // defaults.
            return (ClusterConnectOptionsType) XmlBeans.getContextTypeLoader().newInstance(
                    ClusterConnectOptionsType.type, null);
        }

        public static ClusterConnectOptionsType newInstance(XmlOptions options) {
            // Like newInstance(), but the caller's XmlOptions are passed to the loader.
            return (ClusterConnectOptionsType) XmlBeans.getContextTypeLoader().newInstance(
                    ClusterConnectOptionsType.type, options);
        }

        public static ClusterConnectOptionsType parse(java.lang.String xmlAsString)
                throws XmlException {
            // Parses the XML markup in xmlAsString into this type and throws XmlException if
            // parsing fails.
            return (ClusterConnectOptionsType) XmlBeans.getContextTypeLoader().parse(xmlAsString,
                    ClusterConnectOptionsType.type, null);
        }

        public static ClusterConnectOptionsType parse(java.lang.String xmlAsString,
                XmlOptions options) throws XmlException {
            return (ClusterConnectOptionsType) XmlBeans.getContextTypeLoader().parse(xmlAsString,
                    ClusterConnectOptionsType.type, options);
        }

        public static ClusterConnectOptionsType parse(java.io.File file) throws XmlException,
                java.io.IOException {
            // Reads the file fully before binding. IOException covers read failures, and
            // XmlException covers parse failures.
            return (ClusterConnectOptionsType) XmlBeans.getContextTypeLoader().parse(file,
                    ClusterConnectOptionsType.type, null);
        }

        public static ClusterConnectOptionsType parse(java.io.File file, XmlOptions options)
                throws XmlException, java.io.IOException {
            return (ClusterConnectOptionsType) XmlBeans.getContextTypeLoader().parse(file,
                    ClusterConnectOptionsType.type, options);
        }

        public static ClusterConnectOptionsType parse(java.net.URL u) throws XmlException,
                java.io.IOException {
            // Parses the document at the given URL, with the same failure types as the file
            // overload.
            return (ClusterConnectOptionsType) XmlBeans.getContextTypeLoader().parse(u,
                    ClusterConnectOptionsType.type, null);
        }

        public static ClusterConnectOptionsType parse(java.net.URL u, XmlOptions options)
                throws XmlException, java.io.IOException {
            return (ClusterConnectOptionsType) XmlBeans.getContextTypeLoader().parse(u,
                    ClusterConnectOptionsType.type, options);
        }

        public static ClusterConnectOptionsType parse(java.io.InputStream is)
                throws XmlException, java.io.IOException {
            // Parses from a byte stream. The caller opened the stream and keeps ownership of it.
            return (ClusterConnectOptionsType) XmlBeans.getContextTypeLoader().parse(is,
                    ClusterConnectOptionsType.type, null);
        }

        public static ClusterConnectOptionsType parse(java.io.InputStream is, XmlOptions options)
                throws XmlException, java.io.IOException {
            return (ClusterConnectOptionsType) XmlBeans.getContextTypeLoader().parse(is,
                    ClusterConnectOptionsType.type, options);
        }

        public static ClusterConnectOptionsType parse(java.io.Reader r) throws XmlException,
                java.io.IOException {
            // Reader-based counterpart of the stream overload, for text that has already been
            // decoded.
            return (ClusterConnectOptionsType) XmlBeans.getContextTypeLoader().parse(r,
                    ClusterConnectOptionsType.type, null);
        }

        public static ClusterConnectOptionsType parse(java.io.Reader r, XmlOptions options)
                throws XmlException, java.io.IOException {
            return (ClusterConnectOptionsType) XmlBeans.getContextTypeLoader().parse(r,
                    ClusterConnectOptionsType.type, options);
        }

        public static ClusterConnectOptionsType parse(javax.xml.stream.XMLStreamReader sr)
                throws XmlException {
            // Parses from a StAX reader. Only XmlException is declared here.
            return (ClusterConnectOptionsType) XmlBeans.getContextTypeLoader().parse(sr,
                    ClusterConnectOptionsType.type, null);
        }

        public static ClusterConnectOptionsType parse(javax.xml.stream.XMLStreamReader sr,
                XmlOptions options) throws XmlException {
            return (ClusterConnectOptionsType) XmlBeans.getContextTypeLoader().parse(sr,
                    ClusterConnectOptionsType.type, options);
        }

        public static ClusterConnectOptionsType parse(org.w3c.dom.Node node)
                throws XmlException {
            // Binds an existing DOM node to this type.
            return (ClusterConnectOptionsType) XmlBeans.getContextTypeLoader().parse(node,
                    ClusterConnectOptionsType.type, null);
        }

        public static ClusterConnectOptionsType parse(org.w3c.dom.Node node, XmlOptions options)
                throws XmlException {
            return (ClusterConnectOptionsType) XmlBeans.getContextTypeLoader().parse(node,
                    ClusterConnectOptionsType.type, options);
        }

        public static ClusterConnectOptionsType parse(XMLInputStream xis)
                throws XmlException, XMLStreamException {
            // Parses from an XMLBeans XMLInputStream. Failures in the stream itself come back as
            // XMLStreamException.
            return (ClusterConnectOptionsType) XmlBeans.getContextTypeLoader().parse(xis,
                    ClusterConnectOptionsType.type, null);
        }

        public static ClusterConnectOptionsType parse(XMLInputStream xis, XmlOptions options)
                throws XmlException, XMLStreamException {
            return (ClusterConnectOptionsType) XmlBeans.getContextTypeLoader().parse(xis,
                    ClusterConnectOptionsType.type, options);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis)
                throws XmlException, XMLStreamException {
            // Returns a wrapper that checks the events from xis against this type as they are
            // read. This call itself reads nothing.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis,
                    ClusterConnectOptionsType.type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis,
                XmlOptions options) throws XmlException, XMLStreamException {
            // Same wrapper, but the caller's XmlOptions are applied during validation.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis,
                    ClusterConnectOptionsType.type, options);
        }

        /**
         * The private constructor means Factory is only used through its static methods.
         */
        private Factory() {
        } // No instance of this class allowed
    }
}
