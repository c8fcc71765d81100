/*
 * Describes an XML Beans complex type with two child elements, an access key id and a secret key.
 * Each element has two pairs of accessors. get/set exchange plain String text, while xget/xset
 * exchange the CollapsedString XML form, so the value keeps its schema type. A static Factory
 * creates empty instances or parses one from text, files, URLs, byte and character streams, StAX
 * readers, DOM nodes and XML Beans input streams, and every one of its methods hands the loader
 * the single type constant declared below. Because this is a complex type, the Factory has no
 * newValue method for converting a plain Java value, unlike the simple CacheControlString type.
 * Overloads without an options argument pass null so the loader's defaults apply.
 */
package org.welnetia.gateway.server.config.nov2015;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * An XML cluster-connect-optionsType.
 *
 * This is a complex type.
 */
public interface ClusterConnectOptionsType extends XmlObject {
    /**
     * Interface fields are implicitly public static final, so this lookup runs once, when the
     * interface is first initialized. The type system is found through the class loader of this
     * interface and the handle is resolved in it, so any exception from the lookup is thrown
     * during initialization rather than from a Factory method. Every creation, parse and
     * validation method below reads this same SchemaType.
     */
    final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(ClusterConnectOptionsType.class.getClassLoader(),
                                                                           "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle("clusterconnectoptionstypeda19type");

    /**
     * Gets the "aws-access-key-id" element
     */
    String getAwsAccessKeyId();

    /**
     * Gets (as xml) the "aws-access-key-id" element
     */
    CollapsedString xgetAwsAccessKeyId();

    /**
     * Sets the "aws-access-key-id" element
     */
    void setAwsAccessKeyId(String awsAccessKeyId);

    /**
     * Sets (as xml) the "aws-access-key-id" element
     */
    void xsetAwsAccessKeyId(CollapsedString awsAccessKeyId);

    /**
     * Gets the "aws-secret-key" element
     */
    String getAwsSecretKey();

    /**
     * Gets (as xml) the "aws-secret-key" element
     */
    CollapsedString xgetAwsSecretKey();

    /**
     * Sets the "aws-secret-key" element
     */
    void setAwsSecretKey(String awsSecretKey);

    /**
     * Sets (as xml) the "aws-secret-key" element
     */
    void xsetAwsSecretKey(CollapsedString awsSecretKey);

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory {
        /**
         * Creates a new instance of this complex type with no child elements; the key elements
         * must then be filled in through the setters.
         */
        public static org.welnetia.gateway.server.config.nov2015.ClusterConnectOptionsType newInstance() {
            // The loader is looked up from XmlBeans on each call, and the null argument tells it
            // to use default options.
            return (org.welnetia.gateway.server.config.nov2015.ClusterConnectOptionsType)XmlBeans.getContextTypeLoader().newInstance(type,
                                                                                                                                     null);
        }

        /**
         * Same as the no-argument creator, except that caller XmlOptions shape the new instance.
         */
        public static org.welnetia.gateway.server.config.nov2015.ClusterConnectOptionsType newInstance(XmlOptions options) {
            // Options are passed through unchanged; null here behaves like the no-argument
            // overload.
            return (org.welnetia.gateway.server.config.nov2015.ClusterConnectOptionsType)XmlBeans.getContextTypeLoader().newInstance(type,
                                                                                                                                     options);
        }

        /** @param xmlAsString the string value to parse */
        public static org.welnetia.gateway.server.config.nov2015.ClusterConnectOptionsType parse(String xmlAsString) throws XmlException {
            // The string must hold XML markup for this complex type, including its child elements;
            // the shared type tells the loader what to build, and text that cannot be parsed
            // raises XmlException.
            return (org.welnetia.gateway.server.config.nov2015.ClusterConnectOptionsType)XmlBeans.getContextTypeLoader().parse(xmlAsString,
                                                                                                                               type, null);
        }

        /** @param xmlAsString the string value to parse */
        public static org.welnetia.gateway.server.config.nov2015.ClusterConnectOptionsType parse(String xmlAsString,
                                                                  XmlOptions options) throws XmlException {
            // String parse with caller options forwarded to the loader together with the shared
            // type.
            return (org.welnetia.gateway.server.config.nov2015.ClusterConnectOptionsType)XmlBeans.getContextTypeLoader().parse(xmlAsString,
                                                                                                                               type,
                                                                                                                               options);
        }

        /** @param file the file from which to load an xml document */
        public static org.welnetia.gateway.server.config.nov2015.ClusterConnectOptionsType parse(File file) throws XmlException,
                                                                                         IOException {
            // Reads and parses the file in one call; read failures surface as IOException and
            // unparseable content as XmlException, so callers must handle both.
            return (org.welnetia.gateway.server.config.nov2015.ClusterConnectOptionsType)XmlBeans.getContextTypeLoader().parse(file,
                                                                                                                               type,
                                                                                                                               null);
        }

        /** @param file the file from which to load an xml document */
        public static org.welnetia.gateway.server.config.nov2015.ClusterConnectOptionsType parse(File file,
                                                                  XmlOptions options) throws XmlException,
                                                                                             IOException {
            // File parse with caller options forwarded, keeping the same two declared exceptions.
            return (org.welnetia.gateway.server.config.nov2015.ClusterConnectOptionsType)XmlBeans.getContextTypeLoader().parse(file,
                                                                                                                               type,
                                                                                                                               options);
        }

        /** @param u the URL from which to load an xml document */
        public static org.welnetia.gateway.server.config.nov2015.ClusterConnectOptionsType parse(URL u) throws XmlException,
                                                                                         IOException {
            // The content is fetched from the URL before parsing, so failures to reach or read it
            // surface as IOException rather than XmlException.
            return (org.welnetia.gateway.server.config.nov2015.ClusterConnectOptionsType)XmlBeans.getContextTypeLoader().parse(u,
                                                                                                                               type,
                                                                                                                               null);
        }

        /** @param u the URL from which to load an xml document */
        public static org.welnetia.gateway.server.config.nov2015.ClusterConnectOptionsType parse(URL u,
                                                                  XmlOptions options) throws XmlException,
                                                                                             IOException {
            // URL parse with caller options forwarded to the loader.
            return (org.welnetia.gateway.server.config.nov2015.ClusterConnectOptionsType)XmlBeans.getContextTypeLoader().parse(u,
                                                                                                                               type,
                                                                                                                               options);
        }

        /** @param is the InputStream from which to load an xml document */
        public static org.welnetia.gateway.server.config.nov2015.ClusterConnectOptionsType parse(InputStream is) throws XmlException,
                                                                                         IOException {
            // Consumes raw bytes from the stream and leaves character decoding to the XML parser;
            // read errors surface as IOException.
            return (org.welnetia.gateway.server.config.nov2015.ClusterConnectOptionsType)XmlBeans.getContextTypeLoader().parse(is,
                                                                                                                               type,
                                                                                                                               null);
        }

        /** @param is the InputStream from which to load an xml document */
        public static org.welnetia.gateway.server.config.nov2015.ClusterConnectOptionsType parse(InputStream is,
                                                                  XmlOptions options) throws XmlException,
                                                                                             IOException {
            // Byte-stream parse with caller options forwarded together with the shared type.
            return (org.welnetia.gateway.server.config.nov2015.ClusterConnectOptionsType)XmlBeans.getContextTypeLoader().parse(is,
                                                                                                                               type,
                                                                                                                               options);
        }

        /** @param r the Reader from which to load an xml document */
        public static org.welnetia.gateway.server.config.nov2015.ClusterConnectOptionsType parse(Reader r) throws XmlException,
                                                                                         IOException {
            // The Reader delivers characters that are already decoded, so the character encoding
            // is fixed by how the caller built the Reader.
            return (org.welnetia.gateway.server.config.nov2015.ClusterConnectOptionsType)XmlBeans.getContextTypeLoader().parse(r,
                                                                                                                               type,
                                                                                                                               null);
        }

        /** @param r the Reader from which to load an xml document */
        public static org.welnetia.gateway.server.config.nov2015.ClusterConnectOptionsType parse(Reader r,
                                                                  XmlOptions options) throws XmlException,
                                                                                             IOException {
            // Reader parse with caller options forwarded to the loader.
            return (org.welnetia.gateway.server.config.nov2015.ClusterConnectOptionsType)XmlBeans.getContextTypeLoader().parse(r,
                                                                                                                               type,
                                                                                                                               options);
        }

        /** @param sr the XMLStreamReader from which to load an xml document */
        public static org.welnetia.gateway.server.config.nov2015.ClusterConnectOptionsType parse(XMLStreamReader sr) throws XmlException {
            // Builds the instance from events pulled off a StAX reader; no IOException is declared
            // here, unlike the file, URL and stream overloads.
            return (org.welnetia.gateway.server.config.nov2015.ClusterConnectOptionsType)XmlBeans.getContextTypeLoader().parse(sr,
                                                                                                                               type,
                                                                                                                               null);
        }

        /** @param sr the XMLStreamReader from which to load an xml document */
        public static org.welnetia.gateway.server.config.nov2015.ClusterConnectOptionsType parse(XMLStreamReader sr,
                                                                  XmlOptions options) throws XmlException {
            // StAX parse with caller options forwarded.
            return (org.welnetia.gateway.server.config.nov2015.ClusterConnectOptionsType)XmlBeans.getContextTypeLoader().parse(sr,
                                                                                                                               type,
                                                                                                                               options);
        }

        /** @param node the Node from which to load an xml document */
        public static org.welnetia.gateway.server.config.nov2015.ClusterConnectOptionsType parse(Node node) throws XmlException {
            // Builds the instance from an existing DOM node rather than from serialized text, so
            // no reading I/O is declared.
            return (org.welnetia.gateway.server.config.nov2015.ClusterConnectOptionsType)XmlBeans.getContextTypeLoader().parse(node,
                                                                                                                               type,
                                                                                                                               null);
        }

        /** @param node the Node from which to load an xml document */
        public static org.welnetia.gateway.server.config.nov2015.ClusterConnectOptionsType parse(Node node,
                                                                  XmlOptions options) throws XmlException {
            // DOM parse with caller options forwarded to the loader.
            return (org.welnetia.gateway.server.config.nov2015.ClusterConnectOptionsType)XmlBeans.getContextTypeLoader().parse(node,
                                                                                                                               type,
                                                                                                                               options);
        }


        /**
         * Takes the XML Beans XMLInputStream event type, which is separate from the StAX
         * XMLStreamReader overloads; errors in that stream surface as its own XMLStreamException
         * alongside XmlException.
         */
        public static org.welnetia.gateway.server.config.nov2015.ClusterConnectOptionsType parse(XMLInputStream xis) throws XmlException,
                                                                                         XMLStreamException {
            // Null options, matching the other overloads without options.
            return (org.welnetia.gateway.server.config.nov2015.ClusterConnectOptionsType)XmlBeans.getContextTypeLoader().parse(xis,
                                                                                                                               type,
                                                                                                                               null);
        }

        /**
         * XML Beans event-stream parse that also accepts caller options.
         */
        public static org.welnetia.gateway.server.config.nov2015.ClusterConnectOptionsType parse(XMLInputStream xis,
                                                                  XmlOptions options) throws XmlException,
                                                                                             XMLStreamException {
            // Options are forwarded with the shared type.
            return (org.welnetia.gateway.server.config.nov2015.ClusterConnectOptionsType)XmlBeans.getContextTypeLoader().parse(xis,
                                                                                                                               type,
                                                                                                                               options);
        }

        /**
         * Builds no instance; instead it returns a stream wrapping xis that checks its events
         * against this complex type, for callers that want to keep reading events themselves.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException,
                                                                                            XMLStreamException {
            // Passes the shared type and null options, as the other single-argument overloads do.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis,
                                                                               type,
                                                                               null);
        }

        /**
         * Validating-stream variant that lets the caller supply XmlOptions.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis,
                                                                 XmlOptions options) throws XmlException,
                                                                                            XMLStreamException {
            // Both the type and the caller's options go to the loader.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis,
                                                                               type,
                                                                               options);
        }

        /**
         * The private constructor stops anyone from creating a Factory object, so every member is
         * called statically through the class name.
         */
        private Factory() {
        } // No instance of this class allowed
    }

}
