/*
 * Declares a simple XML type whose value is a list, with methods that get the whole list as a
 * java.util.List of plain values or of XML objects and set it from a List, each in two spellings:
 * getListValue and listValue, xgetListValue and xlistValue, setListValue and set. The static type
 * field is resolved once from a compiled type system found through this interface's class loader.
 * Factory turns a Java object into a value through that type directly, and otherwise passes the
 * type with the caller's options or null to the context type loader to create empty instances,
 * parse XML from many sources or wrap an XMLInputStream for validation.
 */
package org.welnetia.gateway.server.config.june2016;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;
import java.util.List;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlAnySimpleType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * Extends XmlAnySimpleType, so an instance holds text content with no child elements, and the list
 * accessors treat that content as a sequence of items.
 */
public interface StringList extends XmlAnySimpleType
{
    /**
     * Looked up by handle in the same compiled type system as the other types of this package;
     * Factory and newValue both depend on this field being resolved.
     */
    public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(StringList.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle("stringlista6c5type");

    /**
     * Gets the list value
     */
    List getListValue();

    /**
     * Gets (as xml) the list value
     */
    List xgetListValue();

    /**
     * Sets the list value
     */
    void setListValue(List listValue);

    /**
     * Gets the list value
     */
    List listValue();

    /**
     * Gets (as xml) the list value
     */
    List xlistValue();

    /**
     * Sets the list value
     */
    void set(List listValue);

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory
    {
        /**
         * Unlike the other factory methods, this one skips the context type loader and asks the
         * schema type itself to build a value from obj; the result is then cast to StringList, so
         * obj has to be something this type can turn into its list value.
         */
        public static org.welnetia.gateway.server.config.june2016.StringList newValue(Object obj) {
          return (org.welnetia.gateway.server.config.june2016.StringList) type.newValue( obj ); }

        /**
         * Creates an empty list value through the context type loader, with null options meaning
         * the loader's defaults.
         */
        public static org.welnetia.gateway.server.config.june2016.StringList newInstance()
        {
          return (org.welnetia.gateway.server.config.june2016.StringList) XmlBeans.getContextTypeLoader().newInstance(type, null);
        }

        public static org.welnetia.gateway.server.config.june2016.StringList newInstance(XmlOptions options)
        {
          return (org.welnetia.gateway.server.config.june2016.StringList) XmlBeans.getContextTypeLoader().newInstance(type, options);
        }

        /** @param xmlAsString the string value to parse */
        public static org.welnetia.gateway.server.config.june2016.StringList parse(String xmlAsString) throws XmlException
        {
          // Parses XML text with this type as the expected type; the list items come from the
          // parsed text content.
          return (org.welnetia.gateway.server.config.june2016.StringList) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
        }

        public static org.welnetia.gateway.server.config.june2016.StringList parse(String xmlAsString, XmlOptions options) throws XmlException
        {
          return (org.welnetia.gateway.server.config.june2016.StringList) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options);
        }

        /** @param file the file from which to load an xml document */
        public static org.welnetia.gateway.server.config.june2016.StringList parse(File file) throws XmlException, IOException
        {
          // File reading errors arrive as IOException, bad XML content as XmlException.
          return (org.welnetia.gateway.server.config.june2016.StringList) XmlBeans.getContextTypeLoader().parse(file, type, null);
        }

        public static org.welnetia.gateway.server.config.june2016.StringList parse(File file, XmlOptions options) throws XmlException, IOException
        {
          return (org.welnetia.gateway.server.config.june2016.StringList) XmlBeans.getContextTypeLoader().parse(file, type, options);
        }

        public static org.welnetia.gateway.server.config.june2016.StringList parse(URL u) throws XmlException, IOException
        {
          return (org.welnetia.gateway.server.config.june2016.StringList) XmlBeans.getContextTypeLoader().parse(u, type, null);
        }

        public static org.welnetia.gateway.server.config.june2016.StringList parse(URL u, XmlOptions options) throws XmlException, IOException
        {
          return (org.welnetia.gateway.server.config.june2016.StringList) XmlBeans.getContextTypeLoader().parse(u, type, options);
        }

        /**
         * Bytes are given here, so the XML parser decodes them into text.
         */
        public static org.welnetia.gateway.server.config.june2016.StringList parse(InputStream is) throws XmlException, IOException
        {
          return (org.welnetia.gateway.server.config.june2016.StringList) XmlBeans.getContextTypeLoader().parse(is, type, null);
        }

        public static org.welnetia.gateway.server.config.june2016.StringList parse(InputStream is, XmlOptions options) throws XmlException, IOException
        {
          return (org.welnetia.gateway.server.config.june2016.StringList) XmlBeans.getContextTypeLoader().parse(is, type, options);
        }

        /**
         * Characters come already decoded by the Reader.
         */
        public static org.welnetia.gateway.server.config.june2016.StringList parse(Reader r) throws XmlException, IOException
        {
          return (org.welnetia.gateway.server.config.june2016.StringList) XmlBeans.getContextTypeLoader().parse(r, type, null);
        }

        public static org.welnetia.gateway.server.config.june2016.StringList parse(Reader r, XmlOptions options) throws XmlException, IOException
        {
          return (org.welnetia.gateway.server.config.june2016.StringList) XmlBeans.getContextTypeLoader().parse(r, type, options);
        }

        /**
         * Only XmlException is declared, because input comes from a StAX reader the caller has
         * already opened.
         */
        public static org.welnetia.gateway.server.config.june2016.StringList parse(XMLStreamReader sr) throws XmlException
        {
          return (org.welnetia.gateway.server.config.june2016.StringList) XmlBeans.getContextTypeLoader().parse(sr, type, null);
        }

        public static org.welnetia.gateway.server.config.june2016.StringList parse(XMLStreamReader sr, XmlOptions options) throws XmlException
        {
          return (org.welnetia.gateway.server.config.june2016.StringList) XmlBeans.getContextTypeLoader().parse(sr, type, options);
        }

        /**
         * Reads from an existing DOM node instead of text.
         */
        public static org.welnetia.gateway.server.config.june2016.StringList parse(Node node) throws XmlException
        {
          return (org.welnetia.gateway.server.config.june2016.StringList) XmlBeans.getContextTypeLoader().parse(node, type, null);
        }

        public static org.welnetia.gateway.server.config.june2016.StringList parse(Node node, XmlOptions options) throws XmlException
        {
          return (org.welnetia.gateway.server.config.june2016.StringList) XmlBeans.getContextTypeLoader().parse(node, type, options);
        }

        /**
         * XMLStreamException can be thrown here because the input is the library's own
         * XMLInputStream.
         */
        public static org.welnetia.gateway.server.config.june2016.StringList parse(XMLInputStream xis) throws XmlException, XMLStreamException
        {
          return (org.welnetia.gateway.server.config.june2016.StringList) XmlBeans.getContextTypeLoader().parse(xis, type, null);
        }

        public static org.welnetia.gateway.server.config.june2016.StringList parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException
        {
          return (org.welnetia.gateway.server.config.june2016.StringList) XmlBeans.getContextTypeLoader().parse(xis, type, options);
        }

        /**
         * Returns a stream that checks events from xis against this list type while they are read,
         * rather than building an instance.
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
         * Factory keeps no state; every method works only from the static type field and its
         * arguments.
         */
        private Factory() { } // No instance of this class allowed
    }
}
