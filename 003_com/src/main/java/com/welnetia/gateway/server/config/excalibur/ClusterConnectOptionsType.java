/*
 * Models one schema complex type as an XmlBeans interface that extends XmlObject directly. It
 * holds two string values, the AWS access key id and the AWS secret key, and each can be read or
 * written either as a plain String or as a CollapsedString XML object. A nested Factory creates or
 * parses instances. It does so by passing the type handle, resolved once when the interface is
 * initialized, to the thread's context type loader and casting the untyped result back to this
 * interface. In this Factory, options are written as the fully qualified XmlOptions class rather
 * than an imported name, but they are passed in the same way.
 */
package com.welnetia.gateway.server.config.excalibur;

import java.io.IOException;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * This is a complex type.
 */
public interface ClusterConnectOptionsType extends org.apache.xmlbeans.XmlObject {
    /**
     * Resolved once, at interface initialization, from the compiled type system found through this
     * interface's class loader. All Factory methods pass this handle so that the loader builds
     * this complex type.
     */
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(ClusterConnectOptionsType.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").
            resolveHandle("clusterconnectoptionstype2c79type");

    /**
     * Gets the AWS access key id
     */
    java.lang.String getAwsAccessKeyId();

    /**
     * Gets (as xml) the AWS access key id
     */
    CollapsedString xgetAwsAccessKeyId();

    /**
     * Sets the AWS access key id
     */
    void setAwsAccessKeyId(java.lang.String awsAccessKeyId);

    /**
     * Sets (as xml) the AWS access key id
     */
    void xsetAwsAccessKeyId(CollapsedString awsAccessKeyId);

    /**
     * Gets the AWS secret key
     */
    java.lang.String getAwsSecretKey();

    /**
     * Gets (as xml) the AWS secret key
     */
    CollapsedString xgetAwsSecretKey();

    /**
     * Sets the AWS secret key
     */
    void setAwsSecretKey(java.lang.String awsSecretKey);

    /**
     * Sets (as xml) the AWS secret key
     */
    void xsetAwsSecretKey(CollapsedString awsSecretKey);

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory {
        /**
         * Creates an empty instance with default options. Nothing here sets the key id or secret
         * key, so those must be filled in with the setters afterwards.
         */
        public static com.welnetia.gateway.server.config.excalibur.ClusterConnectOptionsType newInstance() {
            return (com.welnetia.gateway.server.config.excalibur.ClusterConnectOptionsType)
              XmlBeans.getContextTypeLoader().newInstance(type, null);
        }

        /**
         * Same as the no-argument form, with the caller's options forwarded to the loader; passing
         * null matches the form above.
         */
        public static com.welnetia.gateway.server.config.excalibur.ClusterConnectOptionsType newInstance(org.apache.xmlbeans.XmlOptions options) {
            return (com.welnetia.gateway.server.config.excalibur.ClusterConnectOptionsType)
              XmlBeans.getContextTypeLoader().newInstance(type, options);
        }

        /** @param xmlAsString the string value to parse */
        public static com.welnetia.gateway.server.config.excalibur.ClusterConnectOptionsType parse(java.lang.String xmlAsString) throws XmlException {
            // Parses XML held in a String as this type. Malformed XML is reported as an
            // XmlException rather than as a null return.
            return (com.welnetia.gateway.server.config.excalibur.ClusterConnectOptionsType)
              XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
        }

        /**
         * Options variant of the String parse. Each later overload pairs a null-options form with
         * a form that forwards the caller's options unchanged.
         */
        public static com.welnetia.gateway.server.config.excalibur.ClusterConnectOptionsType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws XmlException {
            return (com.welnetia.gateway.server.config.excalibur.ClusterConnectOptionsType)
              XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options);
        }

        /** @param file the file from which to load an xml document */
        public static com.welnetia.gateway.server.config.excalibur.ClusterConnectOptionsType parse(java.io.File file) throws XmlException, IOException {
            // Reads the document from a file. File access errors surface as IOException, and XML
            // errors as XmlException.
            return (com.welnetia.gateway.server.config.excalibur.ClusterConnectOptionsType)
              XmlBeans.getContextTypeLoader().parse(file, type, null);
        }

        public static com.welnetia.gateway.server.config.excalibur.ClusterConnectOptionsType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws XmlException, IOException {
            return (com.welnetia.gateway.server.config.excalibur.ClusterConnectOptionsType)
              XmlBeans.getContextTypeLoader().parse(file, type, options);
        }

        /**
         * Reads the document from the URL's resource, so problems opening or reading it surface as
         * IOException.
         */
        public static com.welnetia.gateway.server.config.excalibur.ClusterConnectOptionsType parse(java.net.URL u) throws XmlException, IOException {
            return (com.welnetia.gateway.server.config.excalibur.ClusterConnectOptionsType)
              XmlBeans.getContextTypeLoader().parse(u, type, null);
        }

        public static com.welnetia.gateway.server.config.excalibur.ClusterConnectOptionsType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws XmlException, IOException {
            return (com.welnetia.gateway.server.config.excalibur.ClusterConnectOptionsType)
              XmlBeans.getContextTypeLoader().parse(u, type, options);
        }

        /**
         * Reads raw bytes, and the XML parser determines the character encoding from the content.
         */
        public static com.welnetia.gateway.server.config.excalibur.ClusterConnectOptionsType parse(java.io.InputStream is) throws XmlException, IOException {
            return (com.welnetia.gateway.server.config.excalibur.ClusterConnectOptionsType)
              XmlBeans.getContextTypeLoader().parse(is, type, null);
        }

        public static com.welnetia.gateway.server.config.excalibur.ClusterConnectOptionsType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws XmlException, IOException {
            return (com.welnetia.gateway.server.config.excalibur.ClusterConnectOptionsType)
              XmlBeans.getContextTypeLoader().parse(is, type, options);
        }

        /**
         * Reads characters that are already decoded, so the caller's Reader decides how the bytes
         * were turned into text.
         */
        public static com.welnetia.gateway.server.config.excalibur.ClusterConnectOptionsType parse(java.io.Reader r) throws XmlException, IOException {
            return (com.welnetia.gateway.server.config.excalibur.ClusterConnectOptionsType)
              XmlBeans.getContextTypeLoader().parse(r, type, null);
        }

        public static com.welnetia.gateway.server.config.excalibur.ClusterConnectOptionsType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws XmlException, IOException {
            return (com.welnetia.gateway.server.config.excalibur.ClusterConnectOptionsType)
              XmlBeans.getContextTypeLoader().parse(r, type, options);
        }

        /**
         * Builds the instance from a caller-supplied StAX reader rather than from a source the
         * loader opens itself.
         */
        public static com.welnetia.gateway.server.config.excalibur.ClusterConnectOptionsType parse(XMLStreamReader sr) throws XmlException {
            return (com.welnetia.gateway.server.config.excalibur.ClusterConnectOptionsType)
              XmlBeans.getContextTypeLoader().parse(sr, type, null);
        }

        public static com.welnetia.gateway.server.config.excalibur.ClusterConnectOptionsType parse(XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws XmlException {
            return (com.welnetia.gateway.server.config.excalibur.ClusterConnectOptionsType)
              XmlBeans.getContextTypeLoader().parse(sr, type, options);
        }

        /**
         * Builds the instance from an existing DOM node, which avoids serializing the node back to
         * text first.
         */
        public static com.welnetia.gateway.server.config.excalibur.ClusterConnectOptionsType parse(Node node) throws XmlException {
            return (com.welnetia.gateway.server.config.excalibur.ClusterConnectOptionsType)
              XmlBeans.getContextTypeLoader().parse(node, type, null);
        }

        public static com.welnetia.gateway.server.config.excalibur.ClusterConnectOptionsType parse(Node node, org.apache.xmlbeans.XmlOptions options) throws XmlException {
            return (com.welnetia.gateway.server.config.excalibur.ClusterConnectOptionsType)
              XmlBeans.getContextTypeLoader().parse(node, type, options);
        }

        /**
         * Accepts the XmlBeans XMLInputStream event API, separate from the StAX reader overloads,
         * and can also throw that API's XMLStreamException.
         */
        public static com.welnetia.gateway.server.config.excalibur.ClusterConnectOptionsType parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            return (com.welnetia.gateway.server.config.excalibur.ClusterConnectOptionsType)
              XmlBeans.getContextTypeLoader().parse(xis, type, null);
        }

        public static com.welnetia.gateway.server.config.excalibur.ClusterConnectOptionsType parse(XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws XmlException, XMLStreamException {
            return (com.welnetia.gateway.server.config.excalibur.ClusterConnectOptionsType)
              XmlBeans.getContextTypeLoader().parse(xis, type, options);
        }

        /**
         * Returns no instance. It wraps the given stream so that events read through it are
         * validated against this type as they are consumed.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
        }

        /**
         * Options variant of the validating wrapper, forwarding the options in the same way as the
         * parse overloads.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options);
        }

        /**
         * Keeping the constructor private leaves Factory usable only through its static methods.
         */
        private Factory() { } // No instance of this class allowed
    }
}
