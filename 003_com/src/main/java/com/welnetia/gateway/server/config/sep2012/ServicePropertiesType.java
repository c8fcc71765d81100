/*
 * Models the properties block of a service configuration as an XML-bound object, with a nested
 * factory to create or load it. The interface declares no typed accessors of its own, so its
 * content is read and changed through the methods it inherits from XmlObject, such as cursors,
 * XPath selection or DOM access. Each factory method hands the schema type held in the type field
 * to the context type loader, so whatever the source, the result is bound to this same type.
 * ServiceType holds at most one block of this type through its properties accessors.
 */
package com.welnetia.gateway.server.config.sep2012;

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
 * An XML ServicePropertiesType.
 */
public interface ServicePropertiesType extends XmlObject
{
    /**
     * Resolved once, when the interface is initialised, from the named type system through this
     * interface's class loader; the handle selects this type within it. The other two interfaces
     * in this package name the same type system, so all three types come from it.
     */
    public static final SchemaType type = (SchemaType)XmlBeans.typeSystemForClassLoader(ServicePropertiesType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle("servicepropertiestype4968type");

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory
    {
        /**
         * Returns an empty instance. Because no typed setters exist here, content is added through
         * the inherited XmlObject methods.
         */
        public static com.welnetia.gateway.server.config.sep2012.ServicePropertiesType newInstance()
        {
          return (com.welnetia.gateway.server.config.sep2012.ServicePropertiesType) XmlBeans.getContextTypeLoader().newInstance( com.welnetia.gateway.server.config.sep2012.ServicePropertiesType.type, null );
        }

        /**
         * The options go to the loader unchanged; otherwise this matches newInstance().
         */
        public static com.welnetia.gateway.server.config.sep2012.ServicePropertiesType newInstance(XmlOptions options)
        {
          return (com.welnetia.gateway.server.config.sep2012.ServicePropertiesType) XmlBeans.getContextTypeLoader().newInstance( com.welnetia.gateway.server.config.sep2012.ServicePropertiesType.type, options );
        }

        /** @param xmlAsString the string value to parse */
        public static com.welnetia.gateway.server.config.sep2012.ServicePropertiesType parse(java.lang.String xmlAsString)
            throws XmlException
        {
          // Parses the string and casts the loader's result to this interface; XmlException
          // reports input that cannot be parsed.
          return (com.welnetia.gateway.server.config.sep2012.ServicePropertiesType) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.welnetia.gateway.server.config.sep2012.ServicePropertiesType.type, null );
        }

        public static com.welnetia.gateway.server.config.sep2012.ServicePropertiesType parse(java.lang.String xmlAsString, XmlOptions options)
            throws XmlException
        {
          // Same as parse(String), with the options handed to the loader.
          return (com.welnetia.gateway.server.config.sep2012.ServicePropertiesType) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.welnetia.gateway.server.config.sep2012.ServicePropertiesType.type, options );
        }

        /** @param file the file from which to load an xml document */
        public static com.welnetia.gateway.server.config.sep2012.ServicePropertiesType parse(File file)
            throws XmlException, IOException
        {
          // Reads the file and then parses it; IOException means the file could not be read, and
          // XmlException means its content could not be parsed.
          return (com.welnetia.gateway.server.config.sep2012.ServicePropertiesType) XmlBeans.getContextTypeLoader().parse( file, com.welnetia.gateway.server.config.sep2012.ServicePropertiesType.type, null );
        }

        public static com.welnetia.gateway.server.config.sep2012.ServicePropertiesType parse(File file, XmlOptions options)
            throws XmlException, IOException
        {
          // Same as parse(File), with options.
          return (com.welnetia.gateway.server.config.sep2012.ServicePropertiesType) XmlBeans.getContextTypeLoader().parse( file, com.welnetia.gateway.server.config.sep2012.ServicePropertiesType.type, options );
        }

        /** @param u the URL from which to load an xml document */
        public static com.welnetia.gateway.server.config.sep2012.ServicePropertiesType parse(URL u)
            throws XmlException, IOException
        {
          // Loads the content from the URL first, so access or network failures appear as
          // IOException before any parsing starts.
          return (com.welnetia.gateway.server.config.sep2012.ServicePropertiesType) XmlBeans.getContextTypeLoader().parse( u, com.welnetia.gateway.server.config.sep2012.ServicePropertiesType.type, null );
        }

        public static com.welnetia.gateway.server.config.sep2012.ServicePropertiesType parse(URL u, XmlOptions options)
            throws XmlException, IOException
        {
          // Same as parse(URL), with options.
          return (com.welnetia.gateway.server.config.sep2012.ServicePropertiesType) XmlBeans.getContextTypeLoader().parse( u, com.welnetia.gateway.server.config.sep2012.ServicePropertiesType.type, options );
        }

        /** @param is the InputStream from which to load an xml document */
        public static com.welnetia.gateway.server.config.sep2012.ServicePropertiesType parse(InputStream is)
            throws XmlException, IOException
        {
          // Parses from raw bytes, leaving the XML parser to work out the character encoding.
          return (com.welnetia.gateway.server.config.sep2012.ServicePropertiesType) XmlBeans.getContextTypeLoader().parse( is, com.welnetia.gateway.server.config.sep2012.ServicePropertiesType.type, null );
        }

        public static com.welnetia.gateway.server.config.sep2012.ServicePropertiesType parse(InputStream is, XmlOptions options)
            throws XmlException, IOException
        {
          // Same as parse(InputStream), with options.
          return (com.welnetia.gateway.server.config.sep2012.ServicePropertiesType) XmlBeans.getContextTypeLoader().parse( is, com.welnetia.gateway.server.config.sep2012.ServicePropertiesType.type, options );
        }

        /** @param r the Reader from which to load an xml document */
        public static com.welnetia.gateway.server.config.sep2012.ServicePropertiesType parse(Reader r)
            throws XmlException, IOException
        {
          // Parses characters that are already decoded; IOException reports a failure to read from
          // the Reader.
          return (com.welnetia.gateway.server.config.sep2012.ServicePropertiesType) XmlBeans.getContextTypeLoader().parse( r, com.welnetia.gateway.server.config.sep2012.ServicePropertiesType.type, null );
        }

        public static com.welnetia.gateway.server.config.sep2012.ServicePropertiesType parse(Reader r, XmlOptions options)
            throws XmlException, IOException
        {
          // Same as parse(Reader), with options.
          return (com.welnetia.gateway.server.config.sep2012.ServicePropertiesType) XmlBeans.getContextTypeLoader().parse( r, com.welnetia.gateway.server.config.sep2012.ServicePropertiesType.type, options );
        }

        /** @param sr the XMLStreamReader from which to load an xml document */
        public static com.welnetia.gateway.server.config.sep2012.ServicePropertiesType parse(XMLStreamReader sr)
            throws XmlException
        {
          // Builds the instance from the events of a StAX reader; unlike the byte and character
          // sources, only XmlException is declared.
          return (com.welnetia.gateway.server.config.sep2012.ServicePropertiesType) XmlBeans.getContextTypeLoader().parse( sr, com.welnetia.gateway.server.config.sep2012.ServicePropertiesType.type, null );
        }

        public static com.welnetia.gateway.server.config.sep2012.ServicePropertiesType parse(XMLStreamReader sr, XmlOptions options)
            throws XmlException
        {
          // Same as parse(XMLStreamReader), with options.
          return (com.welnetia.gateway.server.config.sep2012.ServicePropertiesType) XmlBeans.getContextTypeLoader().parse( sr, com.welnetia.gateway.server.config.sep2012.ServicePropertiesType.type, options );
        }

        /** @param node the Node from which to load an xml document */
        public static com.welnetia.gateway.server.config.sep2012.ServicePropertiesType parse(Node node)
            throws XmlException
        {
          // Builds the instance from an existing DOM node instead of from text.
          return (com.welnetia.gateway.server.config.sep2012.ServicePropertiesType) XmlBeans.getContextTypeLoader().parse( node, com.welnetia.gateway.server.config.sep2012.ServicePropertiesType.type, null );
        }

        public static com.welnetia.gateway.server.config.sep2012.ServicePropertiesType parse(Node node, XmlOptions options)
            throws XmlException
        {
          // Same as parse(Node), with options.
          return (com.welnetia.gateway.server.config.sep2012.ServicePropertiesType) XmlBeans.getContextTypeLoader().parse( node, com.welnetia.gateway.server.config.sep2012.ServicePropertiesType.type, options );
        }

        /**
         * Takes the XMLBeans XMLInputStream; errors from that stream are reported as
         * XMLStreamException.
         */
        public static com.welnetia.gateway.server.config.sep2012.ServicePropertiesType parse(XMLInputStream xis)
            throws XmlException, XMLStreamException
        {
          return (com.welnetia.gateway.server.config.sep2012.ServicePropertiesType) XmlBeans.getContextTypeLoader().parse( xis, com.welnetia.gateway.server.config.sep2012.ServicePropertiesType.type, null );
        }

        /**
         * Same as parse(XMLInputStream), with options.
         */
        public static com.welnetia.gateway.server.config.sep2012.ServicePropertiesType parse(XMLInputStream xis, XmlOptions options)
            throws XmlException, XMLStreamException
        {
          return (com.welnetia.gateway.server.config.sep2012.ServicePropertiesType) XmlBeans.getContextTypeLoader().parse( xis, com.welnetia.gateway.server.config.sep2012.ServicePropertiesType.type, options );
        }

        /**
         * Returns a wrapper that checks events against this type while they are read, without
         * building an instance.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis)
            throws XmlException, XMLStreamException
        {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.welnetia.gateway.server.config.sep2012.ServicePropertiesType.type, null );
        }

        /**
         * Same as the one-argument form, with options passed to the loader.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options)
            throws XmlException, XMLStreamException
        {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.welnetia.gateway.server.config.sep2012.ServicePropertiesType.type, options );
        }

        /**
         * Every factory member is static, so there is nothing to construct.
         */
        private Factory() { } // No instance of this class allowed
    }
}
