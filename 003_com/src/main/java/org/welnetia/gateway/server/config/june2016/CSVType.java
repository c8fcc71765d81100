/*
 * Gives a string-valued XML schema type its own Java interface through Apache XMLBeans. The static
 * type handle identifies the schema type, and the nested Factory makes values either from a Java
 * object, from nothing, or by parsing XML from many kinds of source. All methods except newValue
 * go through the context type loader with that handle and cast the result to this interface. No
 * state is shared apart from the handle, which is resolved once when the interface initializes.
 */
package org.welnetia.gateway.server.config.june2016;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;

/**
 * Because it extends XmlString, a CSVType is handled as an XML string simple value, and
 * XmlString's string accessors apply to it.
 */
public interface CSVType extends XmlString {
    /**
     * Resolved once, on first use of the interface, from the named type system loaded through
     * CSVType's class loader. Each Factory method depends on it, so those schema resources must be
     * reachable from that loader.
     */
    SchemaType type = (SchemaType) XmlBeans
            .typeSystemForClassLoader(CSVType.class.getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle("csvtype1d86type");

    /**
     * A factory class with only static methods for creating instances of this
     * type.
     */

    public static final class Factory {
        public static CSVType newValue(Object obj) {
            // The only factory method that goes to the schema type directly and not through the
            // context type loader. It converts obj into a value of this type; for example, a
            // String argument becomes a CSVType that carries that text.
            return (CSVType) type.newValue(obj);
        }

        public static CSVType newInstance() {
            // Makes an empty CSVType not bound to any document. Null options mean loader defaults,
            // as in every overload below that leaves options out.
            return (CSVType) XmlBeans.getContextTypeLoader().newInstance(
                    CSVType.type, null);
        }

        public static CSVType newInstance(XmlOptions options) {
            return (CSVType) XmlBeans.getContextTypeLoader().newInstance(
                    CSVType.type, options);
        }

        /** @param xmlAsString  the string value to parse */
        public static CSVType parse(java.lang.String xmlAsString)
                throws XmlException {
            // Treats xmlAsString as XML markup, not as the raw value, and throws XmlException when
            // the markup cannot be parsed.
            return (CSVType) XmlBeans.getContextTypeLoader().parse(xmlAsString,
                    CSVType.type, null);
        }

        public static CSVType parse(java.lang.String xmlAsString,
                XmlOptions options) throws XmlException {
            return (CSVType) XmlBeans.getContextTypeLoader().parse(xmlAsString,
                    CSVType.type, options);
        }

          /** @param file  the file from which to load an xml document */
        public static CSVType parse(java.io.File file) throws XmlException,
                java.io.IOException {
            // Loads the file's full content. Read failures come back as IOException, and bad
            // markup as XmlException.
            return (CSVType) XmlBeans.getContextTypeLoader().parse(file,
                    CSVType.type, null);
        }

        public static CSVType parse(java.io.File file, XmlOptions options)
                throws XmlException, java.io.IOException {
            return (CSVType) XmlBeans.getContextTypeLoader().parse(file,
                    CSVType.type, options);
        }

        public static CSVType parse(java.net.URL u) throws XmlException,
                java.io.IOException {
            // Reads the document the URL points to, with the same two kinds of failure as the file
            // overload.
            return (CSVType) XmlBeans.getContextTypeLoader().parse(u,
                    CSVType.type, null);
        }

        public static CSVType parse(java.net.URL u, XmlOptions options)
                throws XmlException, java.io.IOException {
            return (CSVType) XmlBeans.getContextTypeLoader().parse(u,
                    CSVType.type, options);
        }

        public static CSVType parse(java.io.InputStream is) throws XmlException,
                java.io.IOException {
            // Parses from the stream, which the caller opened and still owns.
            return (CSVType) XmlBeans.getContextTypeLoader().parse(is,
                    CSVType.type, null);
        }

        public static CSVType parse(java.io.InputStream is, XmlOptions options)
                throws XmlException, java.io.IOException {
            return (CSVType) XmlBeans.getContextTypeLoader().parse(is,
                    CSVType.type, options);
        }

        public static CSVType parse(java.io.Reader r) throws XmlException,
                java.io.IOException {
            // Character-based counterpart of the stream overload, for text that has already been
            // decoded.
            return (CSVType) XmlBeans.getContextTypeLoader().parse(r,
                    CSVType.type, null);
        }

        public static CSVType parse(java.io.Reader r, XmlOptions options)
                throws XmlException, java.io.IOException {
            return (CSVType) XmlBeans.getContextTypeLoader().parse(r,
                    CSVType.type, options);
        }

        public static CSVType parse(javax.xml.stream.XMLStreamReader sr)
                throws XmlException {
            // Parses from a StAX reader and declares only XmlException.
            return (CSVType) XmlBeans.getContextTypeLoader().parse(sr,
                    CSVType.type, null);
        }

        public static CSVType parse(javax.xml.stream.XMLStreamReader sr,
                XmlOptions options) throws XmlException {
            return (CSVType) XmlBeans.getContextTypeLoader().parse(sr,
                    CSVType.type, options);
        }

        public static CSVType parse(org.w3c.dom.Node node) throws XmlException {
            // Binds an existing DOM node to this type.
            return (CSVType) XmlBeans.getContextTypeLoader().parse(node,
                    CSVType.type, null);
        }

        public static CSVType parse(org.w3c.dom.Node node, XmlOptions options)
                throws XmlException {
            return (CSVType) XmlBeans.getContextTypeLoader().parse(node,
                    CSVType.type, options);
        }
        
        public static CSVType parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            // Parses from an XMLBeans XMLInputStream, so XMLStreamException can come from the
            // stream as well.
            return (CSVType) XmlBeans.getContextTypeLoader().parse( xis, CSVType.type, null );
        }
        
        public static CSVType parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return (CSVType) XmlBeans.getContextTypeLoader().parse( xis, CSVType.type, options );
        }
        
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
            // Wraps xis so that events are checked against CSVType.type as they are read. It
            // returns the wrapper and consumes nothing from xis itself.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, CSVType.type, null );
        }
        
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, CSVType.type, options );
        }
        
        /**
         * Private, so Factory is never instantiated.
         */
        private Factory() {
        } // No instance of this class allowed
    }
}
