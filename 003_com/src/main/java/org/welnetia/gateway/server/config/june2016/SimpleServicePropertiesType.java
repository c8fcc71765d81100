/*
 * Declares an XML complex type that extends ServicePropertiesType without adding any element
 * accessors of its own, so what sets it apart is the schema type it carries. The static type field
 * is resolved once, when the interface is first initialized, from a compiled type system found
 * through this interface's class loader. Each Factory method hands that same type, with the
 * caller's XmlOptions or null, to the context type loader to build an empty instance, to parse XML
 * from a string, file, URL, byte stream, reader, DOM node or StAX reader, or to wrap an
 * XMLInputStream for validation. Because it is a ServicePropertiesType, a result can be passed to
 * ServiceType.setProperties.
 */
package org.welnetia.gateway.server.config.june2016;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * An XML SimpleServicePropertiesType.
 *
 * This is a complex type.
 */
public interface SimpleServicePropertiesType extends ServicePropertiesType
{
    /**
     * Resolved in two steps: typeSystemForClassLoader locates the named compiled type system
     * through this interface's class loader, then resolveHandle picks this one type out of it.
     * Both strings must stay in step with the compiled schema resources on the class path, since
     * every Factory method below passes this field to the loader as its target type.
     */
    public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(SimpleServicePropertiesType.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle("simpleservicepropertiestype1cb6type");

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory
    {
        /**
         * Builds a new, empty instance of this type; passing null options lets the context type
         * loader use its defaults. Content is then filled in through the accessors inherited from
         * ServicePropertiesType.
         */
        public static org.welnetia.gateway.server.config.june2016.SimpleServicePropertiesType newInstance()
        {
          return (org.welnetia.gateway.server.config.june2016.SimpleServicePropertiesType) XmlBeans.getContextTypeLoader().newInstance(type, null);
        }

        /**
         * Same as the no-argument form, except that the given options reach the loader instead of
         * null.
         */
        public static org.welnetia.gateway.server.config.june2016.SimpleServicePropertiesType newInstance(XmlOptions options)
        {
          return (org.welnetia.gateway.server.config.june2016.SimpleServicePropertiesType) XmlBeans.getContextTypeLoader().newInstance(type, options);
        }

        /** @param xmlAsString the string value to parse */
        public static org.welnetia.gateway.server.config.june2016.SimpleServicePropertiesType parse(String xmlAsString) throws XmlException
        {
          // Parses the text as XML with this interface's type as the expected type; malformed XML
          // is reported as an XmlException.
          return (org.welnetia.gateway.server.config.june2016.SimpleServicePropertiesType) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
        }

        public static org.welnetia.gateway.server.config.june2016.SimpleServicePropertiesType parse(String xmlAsString, XmlOptions options) throws XmlException
        {
          return (org.welnetia.gateway.server.config.june2016.SimpleServicePropertiesType) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options);
        }

        /** @param file the file from which to load an xml document */
        public static org.welnetia.gateway.server.config.june2016.SimpleServicePropertiesType parse(File file) throws XmlException, IOException
        {
          // The loader opens and reads the file itself, so an unreadable file surfaces as an
          // IOException while bad content surfaces as an XmlException.
          return (org.welnetia.gateway.server.config.june2016.SimpleServicePropertiesType) XmlBeans.getContextTypeLoader().parse(file, type, null);
        }

        public static org.welnetia.gateway.server.config.june2016.SimpleServicePropertiesType parse(File file, XmlOptions options) throws XmlException, IOException
        {
          return (org.welnetia.gateway.server.config.june2016.SimpleServicePropertiesType) XmlBeans.getContextTypeLoader().parse(file, type, options);
        }

        /**
         * The loader fetches the URL itself, so access or network failures arrive as an
         * IOException.
         */
        public static org.welnetia.gateway.server.config.june2016.SimpleServicePropertiesType parse(URL u) throws XmlException, IOException
        {
          return (org.welnetia.gateway.server.config.june2016.SimpleServicePropertiesType) XmlBeans.getContextTypeLoader().parse(u, type, null);
        }

        public static org.welnetia.gateway.server.config.june2016.SimpleServicePropertiesType parse(URL u, XmlOptions options) throws XmlException, IOException
        {
          return (org.welnetia.gateway.server.config.june2016.SimpleServicePropertiesType) XmlBeans.getContextTypeLoader().parse(u, type, options);
        }

        /**
         * Bytes rather than characters are supplied here, so decoding them into text is left to
         * the XML parser.
         */
        public static org.welnetia.gateway.server.config.june2016.SimpleServicePropertiesType parse(InputStream is) throws XmlException, IOException
        {
          return (org.welnetia.gateway.server.config.june2016.SimpleServicePropertiesType) XmlBeans.getContextTypeLoader().parse(is, type, null);
        }

        public static org.welnetia.gateway.server.config.june2016.SimpleServicePropertiesType parse(InputStream is, XmlOptions options) throws XmlException, IOException
        {
          return (org.welnetia.gateway.server.config.june2016.SimpleServicePropertiesType) XmlBeans.getContextTypeLoader().parse(is, type, options);
        }

        /**
         * The Reader has already decoded the characters, so an encoding named in the XML text
         * cannot change how they are read.
         */
        public static org.welnetia.gateway.server.config.june2016.SimpleServicePropertiesType parse(Reader r) throws XmlException, IOException
        {
          return (org.welnetia.gateway.server.config.june2016.SimpleServicePropertiesType) XmlBeans.getContextTypeLoader().parse(r, type, null);
        }

        public static org.welnetia.gateway.server.config.june2016.SimpleServicePropertiesType parse(Reader r, XmlOptions options) throws XmlException, IOException
        {
          return (org.welnetia.gateway.server.config.june2016.SimpleServicePropertiesType) XmlBeans.getContextTypeLoader().parse(r, type, options);
        }

        /**
         * Declares only XmlException, as input comes from a StAX reader the caller has already
         * opened.
         */
        public static org.welnetia.gateway.server.config.june2016.SimpleServicePropertiesType parse(XMLStreamReader sr) throws XmlException
        {
          return (org.welnetia.gateway.server.config.june2016.SimpleServicePropertiesType) XmlBeans.getContextTypeLoader().parse(sr, type, null);
        }

        public static org.welnetia.gateway.server.config.june2016.SimpleServicePropertiesType parse(XMLStreamReader sr, XmlOptions options) throws XmlException
        {
          return (org.welnetia.gateway.server.config.june2016.SimpleServicePropertiesType) XmlBeans.getContextTypeLoader().parse(sr, type, options);
        }

        /**
         * Takes an existing DOM node as input instead of serialized text.
         */
        public static org.welnetia.gateway.server.config.june2016.SimpleServicePropertiesType parse(Node node) throws XmlException
        {
          return (org.welnetia.gateway.server.config.june2016.SimpleServicePropertiesType) XmlBeans.getContextTypeLoader().parse(node, type, null);
        }

        public static org.welnetia.gateway.server.config.june2016.SimpleServicePropertiesType parse(Node node, XmlOptions options) throws XmlException
        {
          return (org.welnetia.gateway.server.config.june2016.SimpleServicePropertiesType) XmlBeans.getContextTypeLoader().parse(node, type, options);
        }

        /**
         * Accepts the library's own XMLInputStream, which is why XMLStreamException can be thrown
         * besides XmlException.
         */
        public static org.welnetia.gateway.server.config.june2016.SimpleServicePropertiesType parse(XMLInputStream xis) throws XmlException, XMLStreamException
        {
          return (org.welnetia.gateway.server.config.june2016.SimpleServicePropertiesType) XmlBeans.getContextTypeLoader().parse(xis, type, null);
        }

        public static org.welnetia.gateway.server.config.june2016.SimpleServicePropertiesType parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException
        {
          return (org.welnetia.gateway.server.config.june2016.SimpleServicePropertiesType) XmlBeans.getContextTypeLoader().parse(xis, type, options);
        }

        /**
         * Produces no instance; instead returns a stream that checks the events read from xis
         * against this type as the caller pulls them through.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException
        {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException
        {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options);
        }

        /**
         * Factory holds no state, so each call works only from the static type field and its own
         * arguments.
         */
        private Factory() { } // No instance of this class allowed
    }
}
