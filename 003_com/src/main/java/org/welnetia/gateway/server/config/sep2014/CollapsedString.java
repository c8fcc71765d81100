/*
 * Declares the XMLBeans binding for a string value type that other configuration types use as
 * their typed value; ClusterType.xgetName returns it. Its descriptor is resolved once from the
 * same type system as the cluster and cross-site types. The nested Factory turns Java objects,
 * empty instances or XML sources into CollapsedString values bound to that descriptor.
 */
package org.welnetia.gateway.server.config.sep2014;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;

/**
 * A string type in which multiple whitespace
* characters are collapsed to a single space character
 */
public interface CollapsedString extends XmlString {

    /**
     * Resolved from the same type system name that ClusterType and CrossSiteConstraintType use, so
     * all three share one compiled schema. Every Factory method passes this descriptor to the
     * loader.
     */
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
            CollapsedString.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0")
            .resolveHandle("collapsedstringb8e3type");

    static final class Factory {
        /**
         * Converts a Java value into a standalone CollapsedString bound to this type, without an
         * enclosing document. This is the form ClusterType.xsetName accepts.
         */
        public static CollapsedString newValue(Object obj) {
            return (CollapsedString) type.newValue(obj);
        }

        /**
         * Creates an empty instance. Null options selects the loader defaults.
         */
        public static CollapsedString newInstance() {
            return (CollapsedString) XmlBeans.getContextTypeLoader()
                    .newInstance(type, null);
        }

        /**
         * Options let the caller adjust how the loader builds the instance, instead of using the
         * defaults.
         */
        public static CollapsedString newInstance(XmlOptions options) {
            return (CollapsedString) XmlBeans.getContextTypeLoader()
                    .newInstance(type, options);
        }

        /**
         * Parses XML text into this type. Malformed input raises XmlException.
         */
        public static CollapsedString parse(java.lang.String xmlAsString)
                throws XmlException {
            return (CollapsedString) XmlBeans.getContextTypeLoader().parse(
                    xmlAsString, type, null);
        }

        public static CollapsedString parse(java.lang.String xmlAsString,
                XmlOptions options) throws XmlException {
            return (CollapsedString) XmlBeans.getContextTypeLoader().parse(
                    xmlAsString, type, options);
        }

        /**
         * The overloads that open a file, URL, stream or reader also throw IOException when the
         * source cannot be read.
         */
        public static CollapsedString parse(java.io.File file)
                throws XmlException, java.io.IOException {
            return (CollapsedString) XmlBeans.getContextTypeLoader().parse(file,
                    type, null);
        }

        public static CollapsedString parse(java.io.File file,
                XmlOptions options) throws XmlException, java.io.IOException {
            return (CollapsedString) XmlBeans.getContextTypeLoader().parse(file,
                    type, options);
        }

        public static CollapsedString parse(java.net.URL u) throws XmlException,
                java.io.IOException {
            return (CollapsedString) XmlBeans.getContextTypeLoader().parse(u,
                    type, null);
        }

        public static CollapsedString parse(java.net.URL u, XmlOptions options)
                throws XmlException, java.io.IOException {
            return (CollapsedString) XmlBeans.getContextTypeLoader().parse(u,
                    type, options);
        }

        public static CollapsedString parse(java.io.InputStream is)
                throws XmlException, java.io.IOException {
            return (CollapsedString) XmlBeans.getContextTypeLoader().parse(is,
                    type, null);
        }

        public static CollapsedString parse(java.io.InputStream is,
                XmlOptions options) throws XmlException, java.io.IOException {
            return (CollapsedString) XmlBeans.getContextTypeLoader().parse(is,
                    type, options);
        }

        public static CollapsedString parse(java.io.Reader r)
                throws XmlException, java.io.IOException {
            return (CollapsedString) XmlBeans.getContextTypeLoader().parse(r,
                    type, null);
        }

        public static CollapsedString parse(java.io.Reader r, XmlOptions options)
                throws XmlException, java.io.IOException {
            return (CollapsedString) XmlBeans.getContextTypeLoader().parse(r,
                    type, options);
        }

        /**
         * The StAX reader and DOM node overloads consume input that is already tokenised, so they
         * declare only XmlException.
         */
        public static CollapsedString parse(javax.xml.stream.XMLStreamReader sr)
                throws XmlException {
            return (CollapsedString) XmlBeans.getContextTypeLoader().parse(sr,
                    type, null);
        }

        public static CollapsedString parse(javax.xml.stream.XMLStreamReader sr,
                XmlOptions options) throws XmlException {
            return (CollapsedString) XmlBeans.getContextTypeLoader().parse(sr,
                    type, options);
        }

        public static CollapsedString parse(org.w3c.dom.Node node)
                throws XmlException {
            return (CollapsedString) XmlBeans.getContextTypeLoader().parse(node,
                    type, null);
        }

        public static CollapsedString parse(org.w3c.dom.Node node,
                XmlOptions options) throws XmlException {
            return (CollapsedString) XmlBeans.getContextTypeLoader().parse(node,
                    type, options);
        }

        /**
         * The XMLInputStream overloads use the XMLBeans streaming API and can also throw its
         * XMLStreamException.
         */
        public static CollapsedString parse(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis)
                throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (CollapsedString) XmlBeans.getContextTypeLoader().parse(xis,
                    type, null);
        }

        public static CollapsedString parse(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis,
                XmlOptions options) throws XmlException,
                org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (CollapsedString) XmlBeans.getContextTypeLoader().parse(xis,
                    type, options);
        }

        /**
         * Returns a stream that validates events against this type while the caller reads them,
         * rather than building an object.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis)
                throws XmlException,
                org.apache.xmlbeans.xml.stream.XMLStreamException {
            return XmlBeans.getContextTypeLoader()
                    .newValidatingXMLInputStream(xis, type, null);
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis,
                XmlOptions options) throws XmlException,
                org.apache.xmlbeans.xml.stream.XMLStreamException {
            return XmlBeans.getContextTypeLoader()
                    .newValidatingXMLInputStream(xis, type, options);
        }

        /**
         * Private constructor, so Factory cannot be instantiated from outside and serves only as a
         * holder of static methods.
         */
        private Factory() {
        }
    }
}
