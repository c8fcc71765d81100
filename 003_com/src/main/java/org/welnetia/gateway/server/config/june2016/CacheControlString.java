/*
 * Binds one schema-defined string type to a Java interface through Apache XMLBeans, as a
 * refinement of CollapsedString. The static type handle is resolved once and passed into every
 * Factory call. The Factory can convert a plain Java object into a value with newValue, create an
 * empty value, parse XML from a string, file, URL, stream, reader, StAX reader, DOM node or
 * XMLInputStream, or wrap an XMLInputStream so it is validated against this type. The options-free
 * overloads and the ones that take XmlOptions differ only in the options they pass on.
 */
package org.welnetia.gateway.server.config.june2016;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;

/**
 * Extending CollapsedString means Java accepts a CacheControlString wherever a CollapsedString is
 * expected, for example in xset-style setters that take CollapsedString.
 */
public interface CacheControlString extends CollapsedString {
    /**
     * Found through CacheControlString's class loader in the named type system and resolved by
     * handle. Java does this once, when the interface initializes, and every factory method below
     * depends on the result.
     */
    SchemaType type = (SchemaType) XmlBeans
            .typeSystemForClassLoader(CacheControlString.class.getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle("cachecontrolstring1d48type");

    /**
     * A factory class with only static methods for creating instances of this
     * type.
     */

    public static final class Factory {
        public static CacheControlString newValue(Object obj) {
            // Skips the context type loader and asks the schema type itself to build a value from
            // obj. For example, passing a String gives a CacheControlString that holds that text,
            // ready to be handed to a CollapsedString setter.
            return (CacheControlString) type.newValue(obj);
        }

        public static CacheControlString newInstance() {
            // Makes a fresh empty value with default loader options, because null is passed.
            return (CacheControlString) XmlBeans.getContextTypeLoader().newInstance(
                    CacheControlString.type, null);
        }

        public static CacheControlString newInstance(XmlOptions options) {
            // Same as the options-free overload, but the caller's XmlOptions control how the
            // instance is created.
            return (CacheControlString) XmlBeans.getContextTypeLoader().newInstance(
                    CacheControlString.type, options);
        }

        /** @param xmlAsString  the string value to parse */
        public static CacheControlString parse(java.lang.String xmlAsString)
                throws XmlException {
            // Parses xmlAsString as XML markup bound to this type and throws XmlException if that
            // fails. The markup has to be parsed, not the bare value.
            return (CacheControlString) XmlBeans.getContextTypeLoader().parse(xmlAsString,
                    CacheControlString.type, null);
        }

        public static CacheControlString parse(java.lang.String xmlAsString,
                XmlOptions options) throws XmlException {
            // Like the single-argument overload, but the caller's options govern parsing.
            return (CacheControlString) XmlBeans.getContextTypeLoader().parse(xmlAsString,
                    CacheControlString.type, options);
        }

          /** @param file  the file from which to load an xml document */
        public static CacheControlString parse(java.io.File file) throws XmlException,
                java.io.IOException {
            // Reads the whole file. Both read errors (IOException) and parse errors (XmlException)
            // can come back.
            return (CacheControlString) XmlBeans.getContextTypeLoader().parse(file,
                    CacheControlString.type, null);
        }

        public static CacheControlString parse(java.io.File file, XmlOptions options)
                throws XmlException, java.io.IOException {
            return (CacheControlString) XmlBeans.getContextTypeLoader().parse(file,
                    CacheControlString.type, options);
        }

        public static CacheControlString parse(java.net.URL u) throws XmlException,
                java.io.IOException {
            // Fetches and parses the document at the URL, with the same failure types as the file
            // overload.
            return (CacheControlString) XmlBeans.getContextTypeLoader().parse(u,
                    CacheControlString.type, null);
        }

        public static CacheControlString parse(java.net.URL u, XmlOptions options)
                throws XmlException, java.io.IOException {
            return (CacheControlString) XmlBeans.getContextTypeLoader().parse(u,
                    CacheControlString.type, options);
        }

        public static CacheControlString parse(java.io.InputStream is) throws XmlException,
                java.io.IOException {
            // Parses from a byte stream that the caller opened. The stream is not opened here.
            return (CacheControlString) XmlBeans.getContextTypeLoader().parse(is,
                    CacheControlString.type, null);
        }

        public static CacheControlString parse(java.io.InputStream is, XmlOptions options)
                throws XmlException, java.io.IOException {
            return (CacheControlString) XmlBeans.getContextTypeLoader().parse(is,
                    CacheControlString.type, options);
        }

        public static CacheControlString parse(java.io.Reader r) throws XmlException,
                java.io.IOException {
            // Character-stream counterpart of the byte-stream overload.
            return (CacheControlString) XmlBeans.getContextTypeLoader().parse(r,
                    CacheControlString.type, null);
        }

        public static CacheControlString parse(java.io.Reader r, XmlOptions options)
                throws XmlException, java.io.IOException {
            return (CacheControlString) XmlBeans.getContextTypeLoader().parse(r,
                    CacheControlString.type, options);
        }

        public static CacheControlString parse(javax.xml.stream.XMLStreamReader sr)
                throws XmlException {
            // Uses a StAX reader as the source. IOException is not declared here, unlike in the
            // byte and character overloads.
            return (CacheControlString) XmlBeans.getContextTypeLoader().parse(sr,
                    CacheControlString.type, null);
        }

        public static CacheControlString parse(javax.xml.stream.XMLStreamReader sr,
                XmlOptions options) throws XmlException {
            return (CacheControlString) XmlBeans.getContextTypeLoader().parse(sr,
                    CacheControlString.type, options);
        }

        public static CacheControlString parse(org.w3c.dom.Node node) throws XmlException {
            // Binds an existing DOM node to this type.
            return (CacheControlString) XmlBeans.getContextTypeLoader().parse(node,
                    CacheControlString.type, null);
        }

        public static CacheControlString parse(org.w3c.dom.Node node, XmlOptions options)
                throws XmlException {
            return (CacheControlString) XmlBeans.getContextTypeLoader().parse(node,
                    CacheControlString.type, options);
        }
        
        public static CacheControlString parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            // Parses from an XMLBeans XMLInputStream. That stream's own failures come back as
            // XMLStreamException.
            return (CacheControlString) XmlBeans.getContextTypeLoader().parse( xis, CacheControlString.type, null );
        }
        
        public static CacheControlString parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return (CacheControlString) XmlBeans.getContextTypeLoader().parse( xis, CacheControlString.type, options );
        }
        
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
            // Builds a validating wrapper around xis for this type, with default options.
            // Validation runs as the caller pulls events, not when this call is made.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, CacheControlString.type, null );
        }
        
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            // Same wrapper as above, but built with the caller's options.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, CacheControlString.type, options );
        }
        
        /**
         * Private constructor: Factory offers only static methods.
         */
        private Factory() {
        } // No instance of this class allowed
    }
}
