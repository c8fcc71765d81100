/*
 * Binds the schema complex type for a GSS login module to an XMLBeans interface; the type extends
 * LoginModuleType and adds one "type" element. The static type field resolves the compiled
 * SchemaType once, and every Factory method passes that same value to the thread's context type
 * loader, so creation, parsing and validation all use one schema definition. getType and setType
 * work on the plain string, while xgetType and xsetType work on the CollapsedString XML value.
 * Factory has a private constructor and only static methods.
 */
package org.welnetia.gateway.server.config.nov2015;

import java.io.File;
import java.io.IOException;

import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * An XML GssLoginModuleType.
 *
 * This is a complex type.
 */
public interface GssLoginModuleType extends LoginModuleType
{
    /**
     * Resolved once, when the interface is initialized. The type system is looked up by its
     * generated name on the class loader that loaded this interface, and the handle then picks
     * this type out of it. Every Factory method reads this field, so the first Factory call
     * triggers the lookup, and the lookup needs the compiled schema resources to be reachable from
     * that class loader.
     */
    public static final org.apache.xmlbeans.SchemaType type =
        (org.apache.xmlbeans.SchemaType) XmlBeans.typeSystemForClassLoader(GssLoginModuleType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle("gssloginmoduletypee907type");

    /**
     * Gets the "type" element
     */
    java.lang.String getType();

    /**
     * Gets (as xml) the "type" element
     */
    org.welnetia.gateway.server.config.nov2015.CollapsedString xgetType();

    /**
     * Sets the "type" element
     */
    void setType(java.lang.String type);

    /**
     * Sets (as xml) the "type" element
     */
    void xsetType(org.welnetia.gateway.server.config.nov2015.CollapsedString type);

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory
    {
        /**
         * Creates an instance that has no content yet, so the "type" element stays empty until
         * setType or xsetType fills it.
         */
        public static org.welnetia.gateway.server.config.nov2015.GssLoginModuleType newInstance()
        {
          // The context type loader follows the current thread's context class loader, so that
          // loader must see the same compiled schema as the type field. Null options means the
          // loader's defaults apply.
          return (org.welnetia.gateway.server.config.nov2015.GssLoginModuleType) XmlBeans.getContextTypeLoader().newInstance( type, null );
        }

        public static org.welnetia.gateway.server.config.nov2015.GssLoginModuleType newInstance(XmlOptions options)
        {
          // The options are passed through unchanged; a null value behaves like the no-argument
          // overload.
          return (org.welnetia.gateway.server.config.nov2015.GssLoginModuleType) XmlBeans.getContextTypeLoader().newInstance( type, options );
        }

        /** @param xmlAsString the string value to parse */
        public static org.welnetia.gateway.server.config.nov2015.GssLoginModuleType parse(java.lang.String xmlAsString) throws XmlException
        {
          // Parsing alone does not check the content against the schema, so a caller that needs
          // that check calls validate() on the result. The cast relies on the loader returning
          // this type's generated implementation. Malformed XML raises XmlException.
          return (org.welnetia.gateway.server.config.nov2015.GssLoginModuleType) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null );
        }

        public static org.welnetia.gateway.server.config.nov2015.GssLoginModuleType parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException
        {
          return (org.welnetia.gateway.server.config.nov2015.GssLoginModuleType) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options );
        }

        /** @param file the file from which to load an xml document */
        public static org.welnetia.gateway.server.config.nov2015.GssLoginModuleType parse(File file) throws XmlException, IOException
        {
          // Read failures on the file surface as IOException, and malformed content surfaces as
          // XmlException.
          return (org.welnetia.gateway.server.config.nov2015.GssLoginModuleType) XmlBeans.getContextTypeLoader().parse( file, type, null );
        }

        public static org.welnetia.gateway.server.config.nov2015.GssLoginModuleType parse(File file, XmlOptions options) throws XmlException, IOException
        {
          return (org.welnetia.gateway.server.config.nov2015.GssLoginModuleType) XmlBeans.getContextTypeLoader().parse( file, type, options );
        }

        public static org.welnetia.gateway.server.config.nov2015.GssLoginModuleType parse(java.net.URL u) throws XmlException, IOException
        {
          // The document is fetched from u before parsing, so network or I/O failures come back as
          // IOException.
          return (org.welnetia.gateway.server.config.nov2015.GssLoginModuleType) XmlBeans.getContextTypeLoader().parse( u, type, null );
        }

        public static org.welnetia.gateway.server.config.nov2015.GssLoginModuleType parse(java.net.URL u, XmlOptions options) throws XmlException, IOException
        {
          return (org.welnetia.gateway.server.config.nov2015.GssLoginModuleType) XmlBeans.getContextTypeLoader().parse( u, type, options );
        }

        public static org.welnetia.gateway.server.config.nov2015.GssLoginModuleType parse(java.io.InputStream is) throws XmlException, IOException
        {
          // The stream supplies bytes, so the character encoding is decided during parsing rather
          // than by the caller.
          return (org.welnetia.gateway.server.config.nov2015.GssLoginModuleType) XmlBeans.getContextTypeLoader().parse( is, type, null );
        }

        public static org.welnetia.gateway.server.config.nov2015.GssLoginModuleType parse(java.io.InputStream is, XmlOptions options) throws XmlException, IOException
        {
          return (org.welnetia.gateway.server.config.nov2015.GssLoginModuleType) XmlBeans.getContextTypeLoader().parse( is, type, options );
        }

        public static org.welnetia.gateway.server.config.nov2015.GssLoginModuleType parse(java.io.Reader r) throws XmlException, IOException
        {
          // A Reader already supplies characters, so no byte decoding takes place in this path.
          return (org.welnetia.gateway.server.config.nov2015.GssLoginModuleType) XmlBeans.getContextTypeLoader().parse( r, type, null );
        }

        public static org.welnetia.gateway.server.config.nov2015.GssLoginModuleType parse(java.io.Reader r, XmlOptions options) throws XmlException, IOException
        {
          return (org.welnetia.gateway.server.config.nov2015.GssLoginModuleType) XmlBeans.getContextTypeLoader().parse( r, type, options );
        }

        public static org.welnetia.gateway.server.config.nov2015.GssLoginModuleType parse(javax.xml.stream.XMLStreamReader sr) throws XmlException
        {
          // Builds the instance from the events of a standard StAX reader. Unlike the
          // XMLInputStream overloads, it declares only XmlException.
          return (org.welnetia.gateway.server.config.nov2015.GssLoginModuleType) XmlBeans.getContextTypeLoader().parse( sr, type, null );
        }

        public static org.welnetia.gateway.server.config.nov2015.GssLoginModuleType parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException
        {
          return (org.welnetia.gateway.server.config.nov2015.GssLoginModuleType) XmlBeans.getContextTypeLoader().parse( sr, type, options );
        }

        public static org.welnetia.gateway.server.config.nov2015.GssLoginModuleType parse(Node node) throws XmlException
        {
          // Accepts a DOM node, for example an element taken from a larger parsed document.
          return (org.welnetia.gateway.server.config.nov2015.GssLoginModuleType) XmlBeans.getContextTypeLoader().parse( node, type, null );
        }

        public static org.welnetia.gateway.server.config.nov2015.GssLoginModuleType parse(Node node, XmlOptions options) throws XmlException
        {
          return (org.welnetia.gateway.server.config.nov2015.GssLoginModuleType) XmlBeans.getContextTypeLoader().parse( node, type, options );
        }

        public static org.welnetia.gateway.server.config.nov2015.GssLoginModuleType parse(XMLInputStream xis) throws XmlException, XMLStreamException
        {
          // Besides XmlException, this overload can raise XMLStreamException from the XMLBeans
          // stream API.
          return (org.welnetia.gateway.server.config.nov2015.GssLoginModuleType) XmlBeans.getContextTypeLoader().parse( xis, type, null );
        }

        public static org.welnetia.gateway.server.config.nov2015.GssLoginModuleType parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException
        {
          return (org.welnetia.gateway.server.config.nov2015.GssLoginModuleType) XmlBeans.getContextTypeLoader().parse( xis, type, options );
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException
        {
          // Wraps xis so that events read through the returned stream are checked against this
          // type as the caller pulls them.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null );
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException
        {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options );
        }

        /**
         * The private constructor keeps Factory a holder of static methods that nothing outside
         * the class can instantiate.
         */
        private Factory() { } // No instance of this class allowed
    }
}
