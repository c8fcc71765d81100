/*
 * Binds the GssLoginModuleType schema type to Java through XMLBeans: the interface extends
 * LoginModuleType and restates only the four type accessors, with no options accessors or nested
 * types of its own. Its static type field names the schema type. Each Factory method passes that
 * field, with the caller's XmlOptions or null, to the thread's context type loader and casts the
 * result to this interface. Creating and parsing through Factory therefore depend on the named
 * type system resolving on this interface's class loader.
 */
package com.welnetia.gateway.server.config.aug2012;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;

public interface GssLoginModuleType extends com.welnetia.gateway.server.config.aug2012.LoginModuleType
{
    /**
     * Resolved at interface initialisation from the same type system name used by
     * FileLoginModuleType and GatewayConfigDocument, together with this type's own handle.
     */
    SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(GssLoginModuleType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle("gssloginmoduletype896ftype");

    /**
     * Returns the type value as a Java String.
     */
    @Override
    java.lang.String getType();

    /**
     * Returns the same type value as the schema-typed CollapsedString object.
     */
    @Override
    com.welnetia.gateway.server.config.aug2012.CollapsedString xgetType();

    /**
     * Stores a plain string as the type value.
     */
    @Override
    void setType(java.lang.String type);

    /**
     * Stores the type value from a CollapsedString object; it pairs with xgetType.
     */
    @Override
    void xsetType(com.welnetia.gateway.server.config.aug2012.CollapsedString type);

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory
    {
        /**
         * Builds an empty GssLoginModuleType from the static type through the thread's context
         * type loader, with default options.
         */
        public static com.welnetia.gateway.server.config.aug2012.GssLoginModuleType newInstance() {
          return (com.welnetia.gateway.server.config.aug2012.GssLoginModuleType) XmlBeans.getContextTypeLoader().newInstance( com.welnetia.gateway.server.config.aug2012.GssLoginModuleType.type, null );
        }

        /**
         * Same creation, with the caller's XmlOptions forwarded in place of null.
         */
        public static com.welnetia.gateway.server.config.aug2012.GssLoginModuleType newInstance(XmlOptions options) {
          return (com.welnetia.gateway.server.config.aug2012.GssLoginModuleType) XmlBeans.getContextTypeLoader().newInstance( com.welnetia.gateway.server.config.aug2012.GssLoginModuleType.type, options );
        }

        /** @param xmlAsString the string value to parse */
        public static com.welnetia.gateway.server.config.aug2012.GssLoginModuleType parse(java.lang.String xmlAsString) throws XmlException {
          // Parses XML text from a String; XmlException signals malformed input.
          return (com.welnetia.gateway.server.config.aug2012.GssLoginModuleType) XmlBeans.getContextTypeLoader().parse(xmlAsString, com.welnetia.gateway.server.config.aug2012.GssLoginModuleType.type, null );
        }

        /**
         * String parse with caller-supplied XmlOptions.
         */
        public static com.welnetia.gateway.server.config.aug2012.GssLoginModuleType parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          return (com.welnetia.gateway.server.config.aug2012.GssLoginModuleType) XmlBeans.getContextTypeLoader().parse(xmlAsString, com.welnetia.gateway.server.config.aug2012.GssLoginModuleType.type, options );
        }

        /** @param file the file from which to load an xml document */
        public static com.welnetia.gateway.server.config.aug2012.GssLoginModuleType parse(java.io.File file) throws XmlException, java.io.IOException {
          // Reads the file and then parses it; read failures raise IOException.
          return (com.welnetia.gateway.server.config.aug2012.GssLoginModuleType) XmlBeans.getContextTypeLoader().parse(file, com.welnetia.gateway.server.config.aug2012.GssLoginModuleType.type, null );
        }

        /**
         * File parse with caller-supplied XmlOptions.
         */
        public static com.welnetia.gateway.server.config.aug2012.GssLoginModuleType parse(java.io.File file, XmlOptions options) throws XmlException, java.io.IOException {
          return (com.welnetia.gateway.server.config.aug2012.GssLoginModuleType) XmlBeans.getContextTypeLoader().parse(file, com.welnetia.gateway.server.config.aug2012.GssLoginModuleType.type, options );
        }

        /**
         * Fetches the URL's content before parsing, which is why IOException is declared.
         */
        public static com.welnetia.gateway.server.config.aug2012.GssLoginModuleType parse(java.net.URL u) throws XmlException, java.io.IOException {
          return (com.welnetia.gateway.server.config.aug2012.GssLoginModuleType) XmlBeans.getContextTypeLoader().parse(u, com.welnetia.gateway.server.config.aug2012.GssLoginModuleType.type, null );
        }

        /**
         * URL parse with caller-supplied XmlOptions.
         */
        public static com.welnetia.gateway.server.config.aug2012.GssLoginModuleType parse(java.net.URL u, XmlOptions options) throws XmlException, java.io.IOException {
          return (com.welnetia.gateway.server.config.aug2012.GssLoginModuleType) XmlBeans.getContextTypeLoader().parse(u, com.welnetia.gateway.server.config.aug2012.GssLoginModuleType.type, options );
        }

        /**
         * Parses raw bytes, so the parser determines the character encoding.
         */
        public static com.welnetia.gateway.server.config.aug2012.GssLoginModuleType parse(java.io.InputStream is) throws XmlException, java.io.IOException {
          return (com.welnetia.gateway.server.config.aug2012.GssLoginModuleType) XmlBeans.getContextTypeLoader().parse(is, com.welnetia.gateway.server.config.aug2012.GssLoginModuleType.type, null );
        }

        /**
         * Byte-stream parse with caller-supplied XmlOptions.
         */
        public static com.welnetia.gateway.server.config.aug2012.GssLoginModuleType parse(java.io.InputStream is, XmlOptions options) throws XmlException, java.io.IOException {
          return (com.welnetia.gateway.server.config.aug2012.GssLoginModuleType) XmlBeans.getContextTypeLoader().parse(is, com.welnetia.gateway.server.config.aug2012.GssLoginModuleType.type, options );
        }

        /**
         * Parses from characters that are already decoded.
         */
        public static com.welnetia.gateway.server.config.aug2012.GssLoginModuleType parse(java.io.Reader r) throws XmlException, java.io.IOException {
          return (com.welnetia.gateway.server.config.aug2012.GssLoginModuleType) XmlBeans.getContextTypeLoader().parse(r, com.welnetia.gateway.server.config.aug2012.GssLoginModuleType.type, null );
        }

        /**
         * Character-stream parse with caller-supplied XmlOptions.
         */
        public static com.welnetia.gateway.server.config.aug2012.GssLoginModuleType parse(java.io.Reader r, XmlOptions options) throws XmlException, java.io.IOException {
          return (com.welnetia.gateway.server.config.aug2012.GssLoginModuleType) XmlBeans.getContextTypeLoader().parse(r, com.welnetia.gateway.server.config.aug2012.GssLoginModuleType.type, options );
        }

        /**
         * Reads from a StAX event reader; only XmlException is declared.
         */
        public static com.welnetia.gateway.server.config.aug2012.GssLoginModuleType parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
          return (com.welnetia.gateway.server.config.aug2012.GssLoginModuleType) XmlBeans.getContextTypeLoader().parse(sr, com.welnetia.gateway.server.config.aug2012.GssLoginModuleType.type, null );
        }

        /**
         * StAX parse with caller-supplied XmlOptions.
         */
        public static com.welnetia.gateway.server.config.aug2012.GssLoginModuleType parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (com.welnetia.gateway.server.config.aug2012.GssLoginModuleType) XmlBeans.getContextTypeLoader().parse(sr, com.welnetia.gateway.server.config.aug2012.GssLoginModuleType.type, options );
        }

        /**
         * Converts an existing DOM node rather than reading text.
         */
        public static com.welnetia.gateway.server.config.aug2012.GssLoginModuleType parse(org.w3c.dom.Node node) throws XmlException {
          return (com.welnetia.gateway.server.config.aug2012.GssLoginModuleType) XmlBeans.getContextTypeLoader().parse(node, com.welnetia.gateway.server.config.aug2012.GssLoginModuleType.type, null );
        }

        /**
         * DOM parse with caller-supplied XmlOptions.
         */
        public static com.welnetia.gateway.server.config.aug2012.GssLoginModuleType parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
          return (com.welnetia.gateway.server.config.aug2012.GssLoginModuleType) XmlBeans.getContextTypeLoader().parse(node, com.welnetia.gateway.server.config.aug2012.GssLoginModuleType.type, options );
        }

        /**
         * Parses from an XMLBeans XMLInputStream, which can raise XMLStreamException.
         */
        public static com.welnetia.gateway.server.config.aug2012.GssLoginModuleType parse(XMLInputStream xis) throws XmlException, XMLStreamException {
          return (com.welnetia.gateway.server.config.aug2012.GssLoginModuleType) XmlBeans.getContextTypeLoader().parse(xis, com.welnetia.gateway.server.config.aug2012.GssLoginModuleType.type, null );
        }

        /**
         * XMLInputStream parse with caller-supplied XmlOptions.
         */
        public static com.welnetia.gateway.server.config.aug2012.GssLoginModuleType parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return (com.welnetia.gateway.server.config.aug2012.GssLoginModuleType) XmlBeans.getContextTypeLoader().parse(xis, com.welnetia.gateway.server.config.aug2012.GssLoginModuleType.type, options );
        }

        /**
         * Returns a wrapper around the stream that validates the events read through it against
         * this type.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, com.welnetia.gateway.server.config.aug2012.GssLoginModuleType.type, null );
        }

        /**
         * Validating wrapper with caller-supplied XmlOptions.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, com.welnetia.gateway.server.config.aug2012.GssLoginModuleType.type, options );
        }

        /**
         * Blocks instantiation of this holder of static methods.
         */
        private Factory() { } // No instance of this class allowed
    }
}
