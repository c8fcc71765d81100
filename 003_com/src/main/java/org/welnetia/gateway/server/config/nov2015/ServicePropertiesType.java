/*
 * Declares the XML binding for the service properties element type and a static Factory for making
 * instances of it. The shared type constant is resolved from the compiled schema type system, and
 * every Factory method hands that constant to the context type loader, so each new or parsed
 * object is bound to this schema type. The overloads differ only in their input source and in
 * whether caller XmlOptions are passed; the one-argument forms pass null for default behaviour.
 * The interface declares no element accessors of its own beyond those inherited from XmlObject.
 */
package org.welnetia.gateway.server.config.nov2015;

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
   * Resolved once when the interface is initialized, through the class loader that loaded this
   * interface; every Factory method passes this same constant, so changing the handle changes what
   * all factory calls create and parse.
   */
  public static final SchemaType type = (SchemaType)
      XmlBeans.typeSystemForClassLoader(ServicePropertiesType.class.getClassLoader(),
      "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle("servicepropertiestype39fftype");

  /**
   * Factory class for creating instances of ServicePropertiesType.
   */
  public static final class Factory {
    /**
     * Creates an empty instance of this type; null options means the loader's defaults apply.
     */
    public static ServicePropertiesType newInstance() {
      return (ServicePropertiesType) XmlBeans.getContextTypeLoader().newInstance(type, null);
    }

    /**
     * The caller's options go to the loader unchanged.
     */
    public static ServicePropertiesType newInstance(XmlOptions options) {
      return (ServicePropertiesType) XmlBeans.getContextTypeLoader().newInstance(type, options);
    }

    /** @param xmlAsString the string value to parse */
    public static ServicePropertiesType parse(String xmlAsString)
        throws XmlException
    {
      // The whole string is parsed as one document, and malformed XML raises XmlException.
      return (ServicePropertiesType) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
    }

    /**
     * Same parse as above, but honouring the caller's options.
     */
    public static ServicePropertiesType parse(String xmlAsString, XmlOptions options)
        throws XmlException
    {
      return (ServicePropertiesType) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options);
    }

    /** @param file the file from which to load an xml document */
    public static ServicePropertiesType parse(File file)
        throws XmlException, IOException
    {
      // Reading the file can raise IOException as well as XmlException for bad content.
      return (ServicePropertiesType) XmlBeans.getContextTypeLoader().parse(file, type, null);
    }

    public static ServicePropertiesType parse(File file, XmlOptions options)
        throws XmlException, IOException
    {
      return (ServicePropertiesType) XmlBeans.getContextTypeLoader().parse(file, type, options);
    }

    /**
     * The loader opens and reads the URL itself, so access or network failures surface as
     * IOException.
     */
    public static ServicePropertiesType parse(URL u)
        throws XmlException, IOException
    {
      return (ServicePropertiesType) XmlBeans.getContextTypeLoader().parse(u, type, null);
    }

    public static ServicePropertiesType parse(URL u, XmlOptions options)
        throws XmlException, IOException
    {
      return (ServicePropertiesType) XmlBeans.getContextTypeLoader().parse(u, type, options);
    }

    /**
     * Byte input is decoded by the parser, so the character encoding comes from the document or
     * the options.
     */
    public static ServicePropertiesType parse(InputStream is)
        throws XmlException, IOException
    {
      return (ServicePropertiesType) XmlBeans.getContextTypeLoader().parse(is, type, null);
    }

    public static ServicePropertiesType parse(InputStream is, XmlOptions options)
        throws XmlException, IOException
    {
      return (ServicePropertiesType) XmlBeans.getContextTypeLoader().parse(is, type, options);
    }

    /**
     * Character input is parsed directly, with no byte decoding step.
     */
    public static ServicePropertiesType parse(Reader r)
        throws XmlException, IOException
    {
      return (ServicePropertiesType) XmlBeans.getContextTypeLoader().parse(r, type, null);
    }

    public static ServicePropertiesType parse(Reader r, XmlOptions options)
        throws XmlException, IOException
    {
      return (ServicePropertiesType) XmlBeans.getContextTypeLoader().parse(r, type, options);
    }

    /**
     * Reads from a StAX reader and declares only XmlException, since no I/O is done here.
     */
    public static ServicePropertiesType parse(XMLStreamReader sr)
        throws XmlException
    {
      return (ServicePropertiesType) XmlBeans.getContextTypeLoader().parse(sr, type, null);
    }

    public static ServicePropertiesType parse(XMLStreamReader sr, XmlOptions options)
        throws XmlException
    {
      return (ServicePropertiesType) XmlBeans.getContextTypeLoader().parse(sr, type, options);
    }

    /**
     * Builds the object from an existing DOM node rather than from text.
     */
    public static ServicePropertiesType parse(Node node)
        throws XmlException
    {
      return (ServicePropertiesType) XmlBeans.getContextTypeLoader().parse(node, type, null);
    }

    public static ServicePropertiesType parse(Node node, XmlOptions options)
        throws XmlException
    {
      return (ServicePropertiesType) XmlBeans.getContextTypeLoader().parse(node, type, options);
    }

    /**
     * Uses the XmlBeans stream API, which adds XMLStreamException to the declared failures.
     */
    public static ServicePropertiesType parse(XMLInputStream xis)
        throws XmlException, XMLStreamException
    {
      return (ServicePropertiesType) XmlBeans.getContextTypeLoader().parse(xis, type, null);
    }

    public static ServicePropertiesType parse(XMLInputStream xis, XmlOptions options)
        throws XmlException, XMLStreamException
    {
      return (ServicePropertiesType) XmlBeans.getContextTypeLoader().parse(xis, type, options);
    }

    /**
     * Does not parse: returns a wrapping stream that checks events against this type as they are
     * read.
     */
    public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis)
        throws XmlException, XMLStreamException
    {
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
    }

    public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options)
        throws XmlException, XMLStreamException
    {
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options);
    }

    /**
     * The private constructor leaves Factory as a holder of static methods only.
     */
    private Factory() { } // No instance of this class allowed
  }
}
