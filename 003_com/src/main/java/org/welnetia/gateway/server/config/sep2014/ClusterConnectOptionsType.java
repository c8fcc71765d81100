/*
 * Gives a typed XMLBeans view of cluster connection options, which hold two string elements,
 * aws-access-key-id and aws-secret-key. Each element can be read and written as a plain String or
 * as a CollapsedString XML value. The get/set pairs convert to and from java.lang.String, while
 * the xget/xset pairs pass the typed XML object itself, so callers can work with the schema-level
 * value. The type field binds the interface to its schema type, and every Factory method passes
 * that type to the context type loader to create objects, parse them from several kinds of source,
 * or validate a stream. Factory keeps no state and cannot be instantiated.
 */
package org.welnetia.gateway.server.config.sep2014;

import java.io.IOException;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * An XML ClusterConnectOptionsType.
 */
public interface ClusterConnectOptionsType extends XmlObject {
    /**
     * Looked up once, during interface initialization, through this interface's class loader. It
     * uses the same type system name as the other config types in this package, and the handle
     * selects the options type. The accessors and Factory methods all work on objects of this
     * schema type, so the handle has to match the schema that declares both key elements.
     */
    public static final SchemaType type = (SchemaType)
            XmlBeans.typeSystemForClassLoader(ClusterConnectOptionsType.class.getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").
            resolveHandle("clusterconnectoptionstype3ba3type");

    /**
     * Gets the "aws-access-key-id" element
     */
    java.lang.String getAwsAccessKeyId();

    /**
     * Gets (as xml) the "aws-access-key-id" element
     */
    org.welnetia.gateway.server.config.sep2014.CollapsedString xgetAwsAccessKeyId();

    /**
     * Sets the "aws-access-key-id" element
     */
    void setAwsAccessKeyId(java.lang.String awsAccessKeyId);

    /**
     * Sets (as xml) the "aws-access-key-id" element
     */
    void xsetAwsAccessKeyId(org.welnetia.gateway.server.config.sep2014.CollapsedString awsAccessKeyId);

    /**
     * Gets the "aws-secret-key" element
     */
    java.lang.String getAwsSecretKey();

    /**
     * Gets (as xml) the "aws-secret-key" element
     */
    org.welnetia.gateway.server.config.sep2014.CollapsedString xgetAwsSecretKey();

    /**
     * Sets the "aws-secret-key" element
     */
    void setAwsSecretKey(java.lang.String awsSecretKey);

    /**
     * Sets (as xml) the "aws-secret-key" element
     */
    void xsetAwsSecretKey(org.welnetia.gateway.server.config.sep2014.CollapsedString awsSecretKey);

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory {
        /**
         * Creates an options object with neither key element set; the setters or xsetters fill
         * them in afterwards. Null options leave the loader on its defaults.
         */
        public static org.welnetia.gateway.server.config.sep2014.ClusterConnectOptionsType newInstance() {
            // The context type loader follows the calling thread's context class loader, while
            // type was resolved through this interface's own loader; the cast assumes both lead to
            // the same ClusterConnectOptionsType.
            return (org.welnetia.gateway.server.config.sep2014.ClusterConnectOptionsType) XmlBeans
                    .getContextTypeLoader().newInstance(org.welnetia.gateway.server.config.sep2014.ClusterConnectOptionsType.type,
                            null);
        }

        /**
         * Identical to the no-argument form except that the caller's options are passed on; every
         * options overload below pairs with its null-options sibling in the same way.
         */
        public static org.welnetia.gateway.server.config.sep2014.ClusterConnectOptionsType newInstance(XmlOptions options) {
            return (org.welnetia.gateway.server.config.sep2014.ClusterConnectOptionsType) XmlBeans
                    .getContextTypeLoader().newInstance(org.welnetia.gateway.server.config.sep2014.ClusterConnectOptionsType.type,
                            options);
        }

        /**
         * @param xmlAsString the string value to parse
         */
        public static org.welnetia.gateway.server.config.sep2014.ClusterConnectOptionsType parse(java.lang.String xmlAsString)
                throws XmlException {
            // Parses XML markup into an options object, with the two key elements taken from its
            // content as written; markup that cannot be parsed throws XmlException.
            return (org.welnetia.gateway.server.config.sep2014.ClusterConnectOptionsType) XmlBeans
                    .getContextTypeLoader().parse(xmlAsString,
                            org.welnetia.gateway.server.config.sep2014.ClusterConnectOptionsType.type, null);
        }

        /**
         * The options reach the parser unchanged, so any parsing behaviour they select applies to
         * this call only.
         */
        public static org.welnetia.gateway.server.config.sep2014.ClusterConnectOptionsType parse(java.lang.String xmlAsString,
                                                                                                XmlOptions options) throws XmlException {
            return (org.welnetia.gateway.server.config.sep2014.ClusterConnectOptionsType) XmlBeans
                    .getContextTypeLoader().parse(xmlAsString,
                            org.welnetia.gateway.server.config.sep2014.ClusterConnectOptionsType.type, options);
        }

        /**
         * @param file the file from which to load an xml document
         */
        public static org.welnetia.gateway.server.config.sep2014.ClusterConnectOptionsType parse(java.io.File file)
                throws XmlException, IOException {
            // Reads the file before parsing, which is why IOException is declared in addition to
            // XmlException.
            return (org.welnetia.gateway.server.config.sep2014.ClusterConnectOptionsType) XmlBeans
                    .getContextTypeLoader().parse(file,
                            org.welnetia.gateway.server.config.sep2014.ClusterConnectOptionsType.type, null);
        }

        /**
         * Same file source, with the caller's options applied to this parse.
         */
        public static org.welnetia.gateway.server.config.sep2014.ClusterConnectOptionsType parse(java.io.File file,
                                                                                                XmlOptions options) throws XmlException, IOException {
            return (org.welnetia.gateway.server.config.sep2014.ClusterConnectOptionsType) XmlBeans
                    .getContextTypeLoader().parse(file,
                            org.welnetia.gateway.server.config.sep2014.ClusterConnectOptionsType.type, options);
        }

        /**
         * @param u the URL from which to load an xml document
         */
        public static org.welnetia.gateway.server.config.sep2014.ClusterConnectOptionsType parse(java.net.URL u) throws XmlException,
                IOException {
            // The loader opens the URL itself; failures to reach it arrive as IOException and bad
            // content as XmlException.
            return (org.welnetia.gateway.server.config.sep2014.ClusterConnectOptionsType) XmlBeans
                    .getContextTypeLoader().parse(u, org.welnetia.gateway.server.config.sep2014.ClusterConnectOptionsType.type,
                            null);
        }

        /**
         * The URL form with caller options; the source is still opened by the loader.
         */
        public static org.welnetia.gateway.server.config.sep2014.ClusterConnectOptionsType parse(java.net.URL u,
                                                                                                XmlOptions options) throws XmlException, IOException {
            return (org.welnetia.gateway.server.config.sep2014.ClusterConnectOptionsType) XmlBeans
                    .getContextTypeLoader().parse(u, org.welnetia.gateway.server.config.sep2014.ClusterConnectOptionsType.type,
                            options);
        }

        /**
         * @param is the inputstream from which to load an xml document
         */
        public static org.welnetia.gateway.server.config.sep2014.ClusterConnectOptionsType parse(java.io.InputStream is)
                throws XmlException, IOException {
            // Takes raw bytes, so the loader has to work out the character encoding while parsing.
            return (org.welnetia.gateway.server.config.sep2014.ClusterConnectOptionsType) XmlBeans
                    .getContextTypeLoader().parse(is,
                            org.welnetia.gateway.server.config.sep2014.ClusterConnectOptionsType.type, null);
        }

        /**
         * The byte-stream form with caller options.
         */
        public static org.welnetia.gateway.server.config.sep2014.ClusterConnectOptionsType parse(java.io.InputStream is,
                                                                                                XmlOptions options) throws XmlException, IOException {
            return (org.welnetia.gateway.server.config.sep2014.ClusterConnectOptionsType) XmlBeans
                    .getContextTypeLoader().parse(is,
                            org.welnetia.gateway.server.config.sep2014.ClusterConnectOptionsType.type, options);
        }

        /**
         * @param r the reader from which to load an xml document
         */
        public static org.welnetia.gateway.server.config.sep2014.ClusterConnectOptionsType parse(java.io.Reader r) throws XmlException,
                IOException {
            // Takes already decoded characters from a Reader, so no byte encoding is involved,
            // unlike the InputStream overloads.
            return (org.welnetia.gateway.server.config.sep2014.ClusterConnectOptionsType) XmlBeans
                    .getContextTypeLoader().parse(r, org.welnetia.gateway.server.config.sep2014.ClusterConnectOptionsType.type,
                            null);
        }

        /**
         * The Reader form with caller options.
         */
        public static org.welnetia.gateway.server.config.sep2014.ClusterConnectOptionsType parse(java.io.Reader r,
                                                                                                XmlOptions options) throws XmlException, IOException {
            return (org.welnetia.gateway.server.config.sep2014.ClusterConnectOptionsType) XmlBeans
                    .getContextTypeLoader().parse(r, org.welnetia.gateway.server.config.sep2014.ClusterConnectOptionsType.type,
                            options);
        }

        /**
         * @param sr the stream reader from which to load an xml document
         */
        public static org.welnetia.gateway.server.config.sep2014.ClusterConnectOptionsType parse(javax.xml.stream.XMLStreamReader sr)
                throws XmlException {
            // Reads from a StAX reader supplied by the caller; no IOException is declared, unlike
            // the byte and character sources.
            return (org.welnetia.gateway.server.config.sep2014.ClusterConnectOptionsType) XmlBeans
                    .getContextTypeLoader().parse(sr, org.welnetia.gateway.server.config.sep2014.ClusterConnectOptionsType.type,
                            null);
        }

        /**
         * The StAX form with caller options.
         */
        public static org.welnetia.gateway.server.config.sep2014.ClusterConnectOptionsType parse(javax.xml.stream.XMLStreamReader sr,
                                                                                                XmlOptions options) throws XmlException {
            return (org.welnetia.gateway.server.config.sep2014.ClusterConnectOptionsType) XmlBeans
                    .getContextTypeLoader().parse(sr, org.welnetia.gateway.server.config.sep2014.ClusterConnectOptionsType.type,
                            options);
        }

        /**
         * @param node the dom node from which to load an xml document
         */
        public static org.welnetia.gateway.server.config.sep2014.ClusterConnectOptionsType parse(org.w3c.dom.Node node)
                throws XmlException {
            // Builds the options object from an existing DOM node, with no I/O step.
            return (org.welnetia.gateway.server.config.sep2014.ClusterConnectOptionsType) XmlBeans
                    .getContextTypeLoader().parse(node, org.welnetia.gateway.server.config.sep2014.ClusterConnectOptionsType.type,
                            null);
        }

        /**
         * The DOM form with caller options.
         */
        public static org.welnetia.gateway.server.config.sep2014.ClusterConnectOptionsType parse(org.w3c.dom.Node node,
                                                                                                XmlOptions options) throws XmlException {
            return (org.welnetia.gateway.server.config.sep2014.ClusterConnectOptionsType) XmlBeans
                    .getContextTypeLoader().parse(node, org.welnetia.gateway.server.config.sep2014.ClusterConnectOptionsType.type,
                            options);
        }

        /**
         * @param xis the xml input stream from which to load an xml document
         */
        public static org.welnetia.gateway.server.config.sep2014.ClusterConnectOptionsType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
                throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Reads the XMLBeans XMLInputStream, whose read failures are declared as
            // XMLStreamException next to XmlException.
            return (org.welnetia.gateway.server.config.sep2014.ClusterConnectOptionsType) XmlBeans
                    .getContextTypeLoader().parse(xis,
                            org.welnetia.gateway.server.config.sep2014.ClusterConnectOptionsType.type, null);
        }

        /**
         * The XMLInputStream form with caller options.
         */
        public static org.welnetia.gateway.server.config.sep2014.ClusterConnectOptionsType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis,
                                                                                                XmlOptions options) throws XmlException,
                org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (org.welnetia.gateway.server.config.sep2014.ClusterConnectOptionsType) XmlBeans
                    .getContextTypeLoader().parse(xis,
                            org.welnetia.gateway.server.config.sep2014.ClusterConnectOptionsType.type, options);
        }

        /**
         * Wraps xis in a stream that checks events against the options schema type as they are
         * read; no ClusterConnectOptionsType object is produced.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
                throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return XmlBeans.getContextTypeLoader()
                    .newValidatingXMLInputStream(xis, org.welnetia.gateway.server.config.sep2014.ClusterConnectOptionsType.type,
                            null);
        }

        /**
         * The validating form with caller options passed to the loader.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis,
                                                                                                XmlOptions options) throws XmlException,
                org.apache.xmlbeans.xml.stream.XMLStreamException {
            return XmlBeans.getContextTypeLoader()
                    .newValidatingXMLInputStream(xis, org.welnetia.gateway.server.config.sep2014.ClusterConnectOptionsType.type,
                            options);
        }

        /**
         * The private constructor keeps Factory a holder of static methods only.
         */
        private Factory() {
        } // No instance of this class allowed
    }
}
