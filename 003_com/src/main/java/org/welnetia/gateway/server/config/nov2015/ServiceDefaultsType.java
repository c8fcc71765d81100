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
 * An XML ServiceDefaultsType.
 *
 * This is a complex type.
 */
public interface ServiceDefaultsType extends XmlObject
{
  /**
   * Resolves this interface's schema type once, when the interface is first initialized. The type
   * system is looked up through the class loader that loaded this interface, so the compiled
   * schema resources must be visible to that same loader. The handle string must name a type in
   * that system, and every Factory method below depends on this field.
   */
  public static final SchemaType type = (SchemaType)
      XmlBeans.typeSystemForClassLoader(ServiceDefaultsType.class.getClassLoader(),
      "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle("servicedefaultstypea040type");

  /**
   * Factory class for creating instances of ServiceDefaultsType.
   */
  public static final class Factory {
    /**
     * Creates an empty ServiceDefaultsType with no accept-options, connect-options or mime-mapping
     * children. Passing null options means the library defaults are used.
     */
    public static ServiceDefaultsType newInstance() {
      // The loader comes from the thread's context class loader, not from the loader used for the
      // type field above. Both must be able to see the same compiled schema. The cast holds
      // because the instance is built for this exact schema type.
      return (ServiceDefaultsType) XmlBeans.getContextTypeLoader().newInstance(type, null);
    }

    /**
     * Same as the no-argument form, except that the caller's options control how the new instance
     * is created.
     */
    public static ServiceDefaultsType newInstance(XmlOptions options) {
      return (ServiceDefaultsType) XmlBeans.getContextTypeLoader().newInstance(type, options);
    }

    /** @param xmlAsString the string value to parse */
    public static ServiceDefaultsType parse(String xmlAsString)
        throws XmlException
    {
      // Parses the string against this schema type with default options. Malformed XML, or a root
      // that does not match the type, raises XmlException rather than producing a wrongly typed
      // result.
      return (ServiceDefaultsType) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
    }

    /**
     * Same as the single-argument form, but the caller's options control parsing. Null options
     * behave like the single-argument overload.
     */
    public static ServiceDefaultsType parse(String xmlAsString, XmlOptions options)
        throws XmlException
    {
      return (ServiceDefaultsType) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options);
    }

    /** @param file the file from which to load an xml document */
    public static ServiceDefaultsType parse(File file)
        throws XmlException, IOException
    {
      // Reads and parses the whole file. I/O failures surface as IOException, and XML or type
      // mismatches surface as XmlException.
      return (ServiceDefaultsType) XmlBeans.getContextTypeLoader().parse(file, type, null);
    }

    /**
     * File variant that takes caller-supplied parse options.
     */
    public static ServiceDefaultsType parse(File file, XmlOptions options)
        throws XmlException, IOException
    {
      return (ServiceDefaultsType) XmlBeans.getContextTypeLoader().parse(file, type, options);
    }

    /**
     * Opens and reads the URL, so a network or resource failure is reported as IOException.
     */
    public static ServiceDefaultsType parse(URL u)
        throws XmlException, IOException
    {
      return (ServiceDefaultsType) XmlBeans.getContextTypeLoader().parse(u, type, null);
    }

    public static ServiceDefaultsType parse(URL u, XmlOptions options)
        throws XmlException, IOException
    {
      return (ServiceDefaultsType) XmlBeans.getContextTypeLoader().parse(u, type, options);
    }

    /**
     * Reads the stream to parse it. The caller keeps ownership of the stream and is responsible
     * for closing it.
     */
    public static ServiceDefaultsType parse(InputStream is)
        throws XmlException, IOException
    {
      return (ServiceDefaultsType) XmlBeans.getContextTypeLoader().parse(is, type, null);
    }

    public static ServiceDefaultsType parse(InputStream is, XmlOptions options)
        throws XmlException, IOException
    {
      return (ServiceDefaultsType) XmlBeans.getContextTypeLoader().parse(is, type, options);
    }

    /**
     * Reader variant. The reader already supplies characters, so the encoding is decided by
     * whoever built the reader.
     */
    public static ServiceDefaultsType parse(Reader r)
        throws XmlException, IOException
    {
      return (ServiceDefaultsType) XmlBeans.getContextTypeLoader().parse(r, type, null);
    }

    public static ServiceDefaultsType parse(Reader r, XmlOptions options)
        throws XmlException, IOException
    {
      return (ServiceDefaultsType) XmlBeans.getContextTypeLoader().parse(r, type, options);
    }

    /**
     * Parses from a StAX reader that is positioned by the caller. Only IO-free XmlException is
     * declared here.
     */
    public static ServiceDefaultsType parse(XMLStreamReader sr)
        throws XmlException
    {
      return (ServiceDefaultsType) XmlBeans.getContextTypeLoader().parse(sr, type, null);
    }

    public static ServiceDefaultsType parse(XMLStreamReader sr, XmlOptions options)
        throws XmlException
    {
      return (ServiceDefaultsType) XmlBeans.getContextTypeLoader().parse(sr, type, options);
    }

    /**
     * Builds the instance from an existing DOM node instead of reading any text.
     */
    public static ServiceDefaultsType parse(Node node)
        throws XmlException
    {
      return (ServiceDefaultsType) XmlBeans.getContextTypeLoader().parse(node, type, null);
    }

    public static ServiceDefaultsType parse(Node node, XmlOptions options)
        throws XmlException
    {
      return (ServiceDefaultsType) XmlBeans.getContextTypeLoader().parse(node, type, options);
    }

    /**
     * Uses the XmlBeans-specific XMLInputStream, whose stream errors arrive as XMLStreamException.
     */
    public static ServiceDefaultsType parse(XMLInputStream xis)
        throws XmlException, XMLStreamException
    {
      return (ServiceDefaultsType) XmlBeans.getContextTypeLoader().parse(xis, type, null);
    }

    public static ServiceDefaultsType parse(XMLInputStream xis, XmlOptions options)
        throws XmlException, XMLStreamException
    {
      return (ServiceDefaultsType) XmlBeans.getContextTypeLoader().parse(xis, type, options);
    }

    /**
     * Wraps the stream so events are checked against this schema type as they are read. No
     * ServiceDefaultsType object is built.
     */
    public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis)
        throws XmlException, XMLStreamException
    {
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
    }

    /**
     * Validating wrapper that applies the caller's options.
     */
    public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options)
        throws XmlException, XMLStreamException
    {
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options);
    }

    /**
     * The private constructor keeps Factory a holder of static methods only.
     */
    private Factory() { } // No instance of this class allowed
  }

  /**
   * Gets the "accept-options" element
   */
  ServiceAcceptOptionsType getAcceptOptions();

  /**
   * True if has "accept-options" element
   */
  boolean isSetAcceptOptions();

  /**
   * Sets the "accept-options" element
   */
  void setAcceptOptions(ServiceAcceptOptionsType acceptOptions);

  /**
   * Adds and returns a new empty "accept-options" element
   */
  ServiceAcceptOptionsType addNewAcceptOptions();

  /**
   * Unsets the "accept-options" element
   */
  void unsetAcceptOptions();

  /**
   * Gets the "connect-options" element
   */
  ServiceConnectOptionsType getConnectOptions();

  /**
   * True if has "connect-options" element
   */
  boolean isSetConnectOptions();

  /**
   * Sets the "connect-options" element
   */
  void setConnectOptions(ServiceConnectOptionsType connectOptions);

  /**
   * Adds and returns a new empty "connect-options" element
   */
  ServiceConnectOptionsType addNewConnectOptions();

  /**
   * Unsets the "connect-options" element
   */
  void unsetConnectOptions();

  /**
   * Gets array of all "mime-mapping" elements
   */
  MimeMappingType[] getMimeMappingArray();

  /**
   * Gets ith "mime-mapping" element
   */
  MimeMappingType getMimeMappingArray(int i);

  /**
   * Returns number of "mime-mapping" element
   */
  int sizeOfMimeMappingArray();

  /**
   * Sets array of all "mime-mapping" element
   */
  void setMimeMappingArray(MimeMappingType[] mimeMappingArray);

  /**
   * Sets ith "mime-mapping" element
   */
  void setMimeMappingArray(int i, MimeMappingType mimeMapping);

  /**
   * Inserts and returns a new empty value (as xml) as the ith "mime-mapping" element
   */
  MimeMappingType insertNewMimeMapping(int i);

  /**
   * Appends and returns a new empty value (as xml) as the last "mime-mapping" element
   */
  MimeMappingType addNewMimeMapping();

  /**
   * Removes the ith "mime-mapping" element
   */
  void removeMimeMapping(int i);
}
