/*
 * Declares a bean view of a service properties element that adds one optional repeat value, held
 * as a CollapsedString, on top of whatever ServicePropertiesType already carries. The type
 * constant binds the interface to one definition in a named schema type system. Each method of the
 * nested Factory passes that constant to the context type loader to create an empty instance, to
 * parse XML from text, files, URLs, streams, readers or DOM nodes, or to wrap an input stream with
 * validation. Parsed and created results are cast back to this interface before being returned.
 */
package org.welnetia.gateway.server.config.nov2015;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlOptions;

/**
 * As a subtype of ServicePropertiesType, an instance can be passed wherever that type is taken,
 * such as the setProperties accessor of DirectoryServiceType.
 */
public interface EchoServicePropertiesType extends ServicePropertiesType {
    /**
     * Initialized once with the interface. The holder name selects the type system through this
     * interface's class loader, and the handle selects this type within it. All Factory methods
     * below read this shared constant.
     */
    static final SchemaType type = (SchemaType) XmlBeans
            .typeSystemForClassLoader(EchoServicePropertiesType.class.getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0")
            .resolveHandle("echoservicepropertiestypec4e4type");

    /**
     * Returns the repeat value as plain text. xgetRepeat returns the same value as a
     * CollapsedString instead.
     */
    java.lang.String getRepeat();

    org.welnetia.gateway.server.config.nov2015.CollapsedString xgetRepeat();

    /**
     * repeat is optional: isSetRepeat separates present from absent, and unsetRepeat removes the
     * element, after which isSetRepeat reports false until it is set again.
     */
    boolean isSetRepeat();

    /**
     * setRepeat takes the value as a plain string, while xsetRepeat takes a CollapsedString value,
     * keeping the schema's typing.
     */
    void setRepeat(java.lang.String repeat);

    void xsetRepeat(org.welnetia.gateway.server.config.nov2015.CollapsedString repeat);

    void unsetRepeat();

    /**
     * All methods here go through XmlBeans.getContextTypeLoader(), which depends on the current
     * thread's context class loader, and all supply EchoServicePropertiesType.type as the expected
     * type. Variants without options pass null for that argument.
     */
    public static final class Factory {
        /**
         * Creates an empty instance in which repeat is not yet set.
         */
        public static org.welnetia.gateway.server.config.nov2015.EchoServicePropertiesType newInstance() {
            return (org.welnetia.gateway.server.config.nov2015.EchoServicePropertiesType) XmlBeans
                    .getContextTypeLoader()
                    .newInstance(org.welnetia.gateway.server.config.nov2015.EchoServicePropertiesType.type, null);
        }

        /**
         * Same as the no-argument form, but the caller's XmlOptions go to the loader.
         */
        public static org.welnetia.gateway.server.config.nov2015.EchoServicePropertiesType newInstance(
                XmlOptions options) {
            return (org.welnetia.gateway.server.config.nov2015.EchoServicePropertiesType) XmlBeans
                    .getContextTypeLoader()
                    .newInstance(org.welnetia.gateway.server.config.nov2015.EchoServicePropertiesType.type, options);
        }

        /** @param xmlAsString the string value to parse */
        public static org.welnetia.gateway.server.config.nov2015.EchoServicePropertiesType parse(
                java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
            // Parses an in-memory string. Only XmlException is declared, since nothing is read
            // from outside.
            return (org.welnetia.gateway.server.config.nov2015.EchoServicePropertiesType) XmlBeans.getContextTypeLoader()
                    .parse(xmlAsString, org.welnetia.gateway.server.config.nov2015.EchoServicePropertiesType.type, null);
        }

        public static org.welnetia.gateway.server.config.nov2015.EchoServicePropertiesType parse(
                java.lang.String xmlAsString, XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (org.welnetia.gateway.server.config.nov2015.EchoServicePropertiesType) XmlBeans.getContextTypeLoader()
                    .parse(xmlAsString, org.welnetia.gateway.server.config.nov2015.EchoServicePropertiesType.type,
                            options);
        }

        /** @param file the file from which to load an xml document */
        public static org.welnetia.gateway.server.config.nov2015.EchoServicePropertiesType parse(java.io.File file)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Reads the document from a file. Besides XmlException for content that fails to
            // parse, IOException covers failures reading the file.
            return (org.welnetia.gateway.server.config.nov2015.EchoServicePropertiesType) XmlBeans.getContextTypeLoader()
                    .parse(file, org.welnetia.gateway.server.config.nov2015.EchoServicePropertiesType.type, null);
        }

        public static org.welnetia.gateway.server.config.nov2015.EchoServicePropertiesType parse(java.io.File file,
                XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (org.welnetia.gateway.server.config.nov2015.EchoServicePropertiesType) XmlBeans.getContextTypeLoader()
                    .parse(file, org.welnetia.gateway.server.config.nov2015.EchoServicePropertiesType.type, options);
        }

        /** @param u the URL from which to load an xml document */
        public static org.welnetia.gateway.server.config.nov2015.EchoServicePropertiesType parse(java.net.URL u)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Loads the document from a URL. As with files, read failures surface as IOException
            // and parse failures as XmlException.
            return (org.welnetia.gateway.server.config.nov2015.EchoServicePropertiesType) XmlBeans.getContextTypeLoader()
                    .parse(u, org.welnetia.gateway.server.config.nov2015.EchoServicePropertiesType.type, null);
        }

        public static org.welnetia.gateway.server.config.nov2015.EchoServicePropertiesType parse(java.net.URL u,
                XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (org.welnetia.gateway.server.config.nov2015.EchoServicePropertiesType) XmlBeans.getContextTypeLoader()
                    .parse(u, org.welnetia.gateway.server.config.nov2015.EchoServicePropertiesType.type, options);
        }

        /** @param is the InputStream from which to load an xml document */
        public static org.welnetia.gateway.server.config.nov2015.EchoServicePropertiesType parse(java.io.InputStream is)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Reads from a byte stream. The stream is supplied by the caller, and this method does
            // not itself close it.
            return (org.welnetia.gateway.server.config.nov2015.EchoServicePropertiesType) XmlBeans.getContextTypeLoader()
                    .parse(is, org.welnetia.gateway.server.config.nov2015.EchoServicePropertiesType.type, null);
        }

        public static org.welnetia.gateway.server.config.nov2015.EchoServicePropertiesType parse(java.io.InputStream is,
                XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (org.welnetia.gateway.server.config.nov2015.EchoServicePropertiesType) XmlBeans.getContextTypeLoader()
                    .parse(is, org.welnetia.gateway.server.config.nov2015.EchoServicePropertiesType.type, options);
        }

        /** @param r the Reader from which to load an xml document */
        public static org.welnetia.gateway.server.config.nov2015.EchoServicePropertiesType parse(java.io.Reader r)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Reads from a character stream, so the text arrives as characters instead of bytes.
            return (org.welnetia.gateway.server.config.nov2015.EchoServicePropertiesType) XmlBeans.getContextTypeLoader()
                    .parse(r, org.welnetia.gateway.server.config.nov2015.EchoServicePropertiesType.type, null);
        }

        public static org.welnetia.gateway.server.config.nov2015.EchoServicePropertiesType parse(java.io.Reader r,
                XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (org.welnetia.gateway.server.config.nov2015.EchoServicePropertiesType) XmlBeans.getContextTypeLoader()
                    .parse(r, org.welnetia.gateway.server.config.nov2015.EchoServicePropertiesType.type, options);
        }

        /** @param sr the XMLStreamReader from which to load an xml document */
        public static org.welnetia.gateway.server.config.nov2015.EchoServicePropertiesType parse(
                javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
            // Takes events from a caller-supplied StAX reader. Only XmlException is declared,
            // since no IOException can arise here.
            return (org.welnetia.gateway.server.config.nov2015.EchoServicePropertiesType) XmlBeans.getContextTypeLoader()
                    .parse(sr, org.welnetia.gateway.server.config.nov2015.EchoServicePropertiesType.type, null);
        }

        public static org.welnetia.gateway.server.config.nov2015.EchoServicePropertiesType parse(
                javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (org.welnetia.gateway.server.config.nov2015.EchoServicePropertiesType) XmlBeans.getContextTypeLoader()
                    .parse(sr, org.welnetia.gateway.server.config.nov2015.EchoServicePropertiesType.type, options);
        }

        /**
         * Builds the bean from an existing DOM node rather than from serialized text.
         */
        public static org.welnetia.gateway.server.config.nov2015.EchoServicePropertiesType parse(org.w3c.dom.Node node)
                throws org.apache.xmlbeans.XmlException {
            return (org.welnetia.gateway.server.config.nov2015.EchoServicePropertiesType) XmlBeans.getContextTypeLoader()
                    .parse(node, org.welnetia.gateway.server.config.nov2015.EchoServicePropertiesType.type, null);
        }

        public static org.welnetia.gateway.server.config.nov2015.EchoServicePropertiesType parse(org.w3c.dom.Node node,
                XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (org.welnetia.gateway.server.config.nov2015.EchoServicePropertiesType) XmlBeans.getContextTypeLoader()
                    .parse(node, org.welnetia.gateway.server.config.nov2015.EchoServicePropertiesType.type, options);
        }

        /**
         * Reads from an XMLBeans XMLInputStream. Stream-level failures surface as
         * XMLStreamException, separately from XmlException.
         */
        public static org.welnetia.gateway.server.config.nov2015.EchoServicePropertiesType parse(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (org.welnetia.gateway.server.config.nov2015.EchoServicePropertiesType) XmlBeans.getContextTypeLoader()
                    .parse(xis, org.welnetia.gateway.server.config.nov2015.EchoServicePropertiesType.type, null);
        }

        public static org.welnetia.gateway.server.config.nov2015.EchoServicePropertiesType parse(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (org.welnetia.gateway.server.config.nov2015.EchoServicePropertiesType) XmlBeans.getContextTypeLoader()
                    .parse(xis, org.welnetia.gateway.server.config.nov2015.EchoServicePropertiesType.type, options);
        }

        /**
         * Returns a wrapping stream rather than a bean. Events read through it are validated
         * against this type, and reading it is left to the caller.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis,
                    org.welnetia.gateway.server.config.nov2015.EchoServicePropertiesType.type, null);
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis,
                    org.welnetia.gateway.server.config.nov2015.EchoServicePropertiesType.type, options);
        }

        private Factory() { } // No instance of this class allowed
    }
}
