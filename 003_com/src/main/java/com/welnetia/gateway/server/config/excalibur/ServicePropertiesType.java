/*
 * Describes a service-properties element bound to an XML schema type that declares no element or
 * attribute accessors of its own. Its content is reached through the general XmlObject methods it
 * inherits, such as cursors, path selection or the DOM node. The static type handle is looked up
 * once from a schema type system through this interface's class loader. The nested Factory passes
 * that handle to the context type loader for every creation, parse and validating-stream call,
 * which is how results come back bound to this type.
 */
package com.welnetia.gateway.server.config.excalibur;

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

public interface ServicePropertiesType extends XmlObject {
    /**
     * Initialized once with the interface. The type system name and the handle must both match the
     * compiled schema on the class path, because all Factory methods depend on this value.
     */
    public static final SchemaType type =
            (SchemaType) XmlBeans.typeSystemForClassLoader(
                    ServicePropertiesType.class.getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle(
                    "servicepropertiestype4f53type");

    /**
     * Holds static entry points only; its private constructor keeps it from being instantiated,
     * and each method casts the loader's result back to this interface.
     */
    public static final class Factory {
        /**
         * Creates an empty element with library default options through the loader of the current
         * thread's context class loader.
         */
        public static ServicePropertiesType newInstance() {
              return (ServicePropertiesType) XmlBeans.getContextTypeLoader().newInstance( ServicePropertiesType.type, null );
        }

        /**
         * Same as the no-argument form, but the caller's options go to the loader as given.
         */
        public static ServicePropertiesType newInstance(XmlOptions options) {
              return (ServicePropertiesType) XmlBeans.getContextTypeLoader().newInstance( ServicePropertiesType.type, options );
        }

        /**
         * Parses a whole XML document held in the string; null options mean library defaults, and
         * a document that cannot be parsed surfaces as XmlException.
         */
        public static ServicePropertiesType parse(
                String xmlAsString) throws XmlException {
                    return (ServicePropertiesType) XmlBeans.getContextTypeLoader().parse( xmlAsString, ServicePropertiesType.type, null );
        }

        public static ServicePropertiesType parse(
                String xmlAsString, XmlOptions options) throws XmlException {
                    return (ServicePropertiesType) XmlBeans.getContextTypeLoader().parse( xmlAsString, ServicePropertiesType.type, options );
        }

        /**
         * File, URL, stream and reader sources add IOException for failures while reading the
         * input itself.
         */
        public static ServicePropertiesType parse(
                File file) throws XmlException, IOException {
                    return (ServicePropertiesType) XmlBeans.getContextTypeLoader().parse( file, ServicePropertiesType.type, null );
        }

        public static ServicePropertiesType parse(
                File file, XmlOptions options) throws XmlException, IOException {
                    return (ServicePropertiesType) XmlBeans.getContextTypeLoader().parse( file, ServicePropertiesType.type, options );
        }

        public static ServicePropertiesType parse(
                URL url) throws XmlException, IOException {
                    return (ServicePropertiesType) XmlBeans.getContextTypeLoader().parse( url, ServicePropertiesType.type, null );
        }

        public static ServicePropertiesType parse(
                URL url, XmlOptions options) throws XmlException, IOException {
                    return (ServicePropertiesType) XmlBeans.getContextTypeLoader().parse( url, ServicePropertiesType.type, options );
        }

        public static ServicePropertiesType parse(
                InputStream inputStream) throws XmlException, IOException {
                    return (ServicePropertiesType) XmlBeans.getContextTypeLoader().parse( inputStream, ServicePropertiesType.type, null );
        }

        public static ServicePropertiesType parse(
                InputStream inputStream, XmlOptions options) throws XmlException, IOException {
                    return (ServicePropertiesType) XmlBeans.getContextTypeLoader().parse( inputStream, ServicePropertiesType.type, options );
        }

        public static ServicePropertiesType parse(
                Reader reader) throws XmlException, IOException {
                    return (ServicePropertiesType) XmlBeans.getContextTypeLoader().parse( reader, ServicePropertiesType.type, null );
        }

        public static ServicePropertiesType parse(
                Reader reader, XmlOptions options) throws XmlException, IOException {
                    return (ServicePropertiesType) XmlBeans.getContextTypeLoader().parse( reader, ServicePropertiesType.type, options );
        }

        /**
         * Reads from a StAX XMLStreamReader supplied by the caller; no IOException is declared for
         * this source.
         */
        public static ServicePropertiesType parse(
                XMLStreamReader xsr) throws XmlException {
                    return (ServicePropertiesType) XmlBeans.getContextTypeLoader().parse( xsr, ServicePropertiesType.type, null );
        }

        public static ServicePropertiesType parse(
                XMLStreamReader xsr, XmlOptions options) throws XmlException {
                    return (ServicePropertiesType) XmlBeans.getContextTypeLoader().parse( xsr, ServicePropertiesType.type, options );
        }

        /**
         * Builds the result from an existing DOM node instead of from text.
         */
        public static ServicePropertiesType parse(
                Node node) throws XmlException {
                    return (ServicePropertiesType) XmlBeans.getContextTypeLoader().parse( node, ServicePropertiesType.type, null );
        }

        public static ServicePropertiesType parse(
                Node node, XmlOptions options) throws XmlException {
                    return (ServicePropertiesType) XmlBeans.getContextTypeLoader().parse( node, ServicePropertiesType.type, options );
        }

        /**
         * The XMLBeans stream form also declares XMLStreamException, raised by the stream being
         * read.
         */
        public static ServicePropertiesType parse(
                XMLInputStream xis) throws XmlException, XMLStreamException {
                    return (ServicePropertiesType) XmlBeans.getContextTypeLoader().parse( xis, ServicePropertiesType.type, null );
        }

        public static ServicePropertiesType parse(
                XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
                    return (ServicePropertiesType) XmlBeans.getContextTypeLoader().parse( xis, ServicePropertiesType.type, options );
        }

        /**
         * Returns a stream wrapping xis whose events are checked against this schema type as they
         * are read, rather than a parsed object.
         */
        public static XMLInputStream newValidatingXMLInputStream(
                XMLInputStream xis) throws XmlException, XMLStreamException {
                    return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, ServicePropertiesType.type, null );
        }

        public static XMLInputStream newValidatingXMLInputStream(
                XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
                    return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, ServicePropertiesType.type, options );
        }

        private Factory() { } // No instance
    }
}
