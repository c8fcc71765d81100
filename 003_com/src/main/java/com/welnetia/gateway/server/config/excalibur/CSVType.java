/*
 * Models a simple schema type derived from XmlString as an XmlBeans interface, so each instance
 * carries a single string value rather than child elements. A nested Factory creates, converts and
 * parses such values. The type handle is looked up once at interface initialization and passed to
 * every Factory call, which asks the thread's context type loader to build or parse content of
 * this type and then casts the result to this interface. newValue takes a different route: it
 * converts a Java object directly through the schema type instead of going through the loader.
 */
package com.welnetia.gateway.server.config.excalibur;

import java.io.IOException;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * This is an atomic type derived from XmlString.
 */
public interface CSVType extends org.apache.xmlbeans.XmlString {
    /**
     * Same lookup pattern as the other generated types. This handle is what gives both newValue
     * and the loader calls their target type.
     */
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(CSVType.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle("csvtype7551type");

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory {
        /**
         * Converts a plain Java object into a value of this type through the schema type itself,
         * without parsing any XML. For example, newValue("a,b") is handed straight to
         * type.newValue, and the result is cast to this interface.
         */
        public static com.welnetia.gateway.server.config.excalibur.CSVType newValue(Object obj) {
              return (CSVType) type.newValue(obj);
        }

        /**
         * Creates an empty instance through the context type loader, which resolves classes
         * through the current thread's context class loader.
         */
        public static com.welnetia.gateway.server.config.excalibur.CSVType newInstance() {
            return (com.welnetia.gateway.server.config.excalibur.CSVType)
              XmlBeans.getContextTypeLoader().newInstance( type, null );
        }

        /**
         * Same as above, with caller-supplied options forwarded to the loader; null options behave
         * like the no-argument form.
         */
        public static com.welnetia.gateway.server.config.excalibur.CSVType newInstance(XmlOptions options) {
            return (com.welnetia.gateway.server.config.excalibur.CSVType)
              XmlBeans.getContextTypeLoader().newInstance( type, options );
        }

        /** @param xmlAsString the string value to parse */
        public static com.welnetia.gateway.server.config.excalibur.CSVType parse(java.lang.String xmlAsString) throws XmlException {
            // Parses XML held in a String as this type, with null options, so the loader's
            // defaults apply. Malformed text is reported as an XmlException.
            return (com.welnetia.gateway.server.config.excalibur.CSVType)
              XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null );
        }

        public static com.welnetia.gateway.server.config.excalibur.CSVType parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
            return (com.welnetia.gateway.server.config.excalibur.CSVType)
              XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options );
        }

        /** @param file the file from which to load an xml document */
        public static com.welnetia.gateway.server.config.excalibur.CSVType parse(java.io.File file) throws XmlException, IOException {
            // Reads the file through the loader. I/O problems surface as IOException, and XML
            // syntax problems as XmlException.
            return (com.welnetia.gateway.server.config.excalibur.CSVType)
              XmlBeans.getContextTypeLoader().parse( file, type, null );
        }

        public static com.welnetia.gateway.server.config.excalibur.CSVType parse(java.io.File file, XmlOptions options) throws XmlException, IOException {
            return (com.welnetia.gateway.server.config.excalibur.CSVType)
              XmlBeans.getContextTypeLoader().parse( file, type, options );
        }

        public static com.welnetia.gateway.server.config.excalibur.CSVType parse(java.net.URL u) throws XmlException, IOException {
            // Opens and reads the URL's resource through the loader, so failures to reach it come
            // back as IOException.
            return (com.welnetia.gateway.server.config.excalibur.CSVType)
              XmlBeans.getContextTypeLoader().parse( u, type, null );
        }

        public static com.welnetia.gateway.server.config.excalibur.CSVType parse(java.net.URL u, XmlOptions options) throws XmlException, IOException {
            return (com.welnetia.gateway.server.config.excalibur.CSVType)
              XmlBeans.getContextTypeLoader().parse( u, type, options );
        }

        public static com.welnetia.gateway.server.config.excalibur.CSVType parse(java.io.InputStream is) throws XmlException, IOException {
            // Reads bytes from the stream, and the XML parser determines the character encoding.
            return (com.welnetia.gateway.server.config.excalibur.CSVType)
              XmlBeans.getContextTypeLoader().parse( is, type, null );
        }

        public static com.welnetia.gateway.server.config.excalibur.CSVType parse(java.io.InputStream is, XmlOptions options) throws XmlException, IOException {
            return (com.welnetia.gateway.server.config.excalibur.CSVType)
              XmlBeans.getContextTypeLoader().parse( is, type, options );
        }

        public static com.welnetia.gateway.server.config.excalibur.CSVType parse(java.io.Reader r) throws XmlException, IOException {
            // Reads already-decoded characters, so any encoding declared inside the XML does not
            // change how the text is read.
            return (com.welnetia.gateway.server.config.excalibur.CSVType)
              XmlBeans.getContextTypeLoader().parse( r, type, null );
        }

        public static com.welnetia.gateway.server.config.excalibur.CSVType parse(java.io.Reader r, XmlOptions options) throws XmlException, IOException {
            return (com.welnetia.gateway.server.config.excalibur.CSVType)
              XmlBeans.getContextTypeLoader().parse( r, type, options );
        }

        public static com.welnetia.gateway.server.config.excalibur.CSVType parse(XMLStreamReader sr) throws XmlException {
            // Reads from a StAX reader supplied by the caller instead of opening the source
            // itself.
            return (com.welnetia.gateway.server.config.excalibur.CSVType)
              XmlBeans.getContextTypeLoader().parse( sr, type, null );
        }

        public static com.welnetia.gateway.server.config.excalibur.CSVType parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (com.welnetia.gateway.server.config.excalibur.CSVType)
              XmlBeans.getContextTypeLoader().parse( sr, type, options );
        }

        public static com.welnetia.gateway.server.config.excalibur.CSVType parse(Node node) throws XmlException {
            // Builds the value from an existing DOM node rather than from serialized text.
            return (com.welnetia.gateway.server.config.excalibur.CSVType)
              XmlBeans.getContextTypeLoader().parse( node, type, null );
        }

        public static com.welnetia.gateway.server.config.excalibur.CSVType parse(Node node, XmlOptions options) throws XmlException {
            return (com.welnetia.gateway.server.config.excalibur.CSVType)
              XmlBeans.getContextTypeLoader().parse( node, type, options );
        }

        public static com.welnetia.gateway.server.config.excalibur.CSVType parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            // Takes the XmlBeans XMLInputStream event API, a different interface from the StAX
            // reader used above.
            return (com.welnetia.gateway.server.config.excalibur.CSVType)
              XmlBeans.getContextTypeLoader().parse( xis, type, null );
        }

        public static com.welnetia.gateway.server.config.excalibur.CSVType parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return (com.welnetia.gateway.server.config.excalibur.CSVType)
              XmlBeans.getContextTypeLoader().parse( xis, type, options );
        }

        /**
         * Returns a wrapped stream instead of an instance. Events read through the wrapper are
         * checked against this type as they pass.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null );
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            // Options variant of the validating wrapper. The options are forwarded exactly as the
            // parse overloads forward theirs.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options );
        }

        private Factory() { } // No instance of this class allowed
    }
}
