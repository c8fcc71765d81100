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
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * An XML timeIntervalString(@).
 *
 * This is a restricted string type.
 */
public interface TimeIntervalString extends CollapsedString {
  /**
   * The schema type is resolved once, when the interface is initialised, from the type system
   * bound to this interface's own class loader, so the handle string must match one present in
   * that compiled type system or every factory method fails.
   */
  public static final SchemaType type = (SchemaType)
      XmlBeans.typeSystemForClassLoader(TimeIntervalString.class.getClassLoader(),
          "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0")
      .resolveHandle("timeintervalstring6d55type");
  
  /**
   * A factory class with static methods for creating instances
   * of this type.
   */
  
  public static final class Factory {
    public static TimeIntervalString newValue(Object obj) {
      // The result is cast straight to TimeIntervalString, so whether obj is accepted is decided
      // by the schema type's own newValue and not by this method.
      return (TimeIntervalString) type.newValue(obj);
    }
    
    public static TimeIntervalString newInstance() {
      // Instances come from the context type loader, the thread's context class loader, not the
      // loader used for the type field, so both must see the same compiled schema.
      return (TimeIntervalString) XmlBeans.getContextTypeLoader()
          .newInstance(TimeIntervalString.type, null);
    }
    
    public static TimeIntervalString newInstance(XmlOptions options) {
      return (TimeIntervalString) XmlBeans.getContextTypeLoader()
          .newInstance(TimeIntervalString.type, options);
    }
    
    /**
     * @param xmlAsString the string value to parse
     */
    public static TimeIntervalString parse(String xmlAsString) throws XmlException {
      // Every parse overload passes the schema type so the loader builds a TimeIntervalString;
      // input whose root does not fit that type raises XmlException rather than returning a value
      // of another type.
      return (TimeIntervalString) XmlBeans.getContextTypeLoader()
          .parse(xmlAsString, TimeIntervalString.type, null);
    }
    
    /**
     * Options are handed to the loader unchanged; a null options argument behaves like the
     * one-argument overload, which passes null.
     */
    public static TimeIntervalString parse(String xmlAsString, XmlOptions options) throws XmlException {
      return (TimeIntervalString) XmlBeans.getContextTypeLoader()
          .parse(xmlAsString, TimeIntervalString.type, options);
    }
    
    /**
     * @param file the file from which to load an xml document
     */
    public static TimeIntervalString parse(File file) throws XmlException, IOException {
      // The File, URL, InputStream and Reader overloads also declare IOException, because reading
      // the source can fail before any XML is parsed.
      return (TimeIntervalString) XmlBeans.getContextTypeLoader()
          .parse(file, TimeIntervalString.type, null);
    }
    
    public static TimeIntervalString parse(File file, XmlOptions options) throws XmlException, IOException {
      return (TimeIntervalString) XmlBeans.getContextTypeLoader()
          .parse(file, TimeIntervalString.type, options);
    }
    
    /**
     * @param u the URL from which to load an xml document
     */
    public static TimeIntervalString parse(URL u) throws XmlException, IOException {
      return (TimeIntervalString) XmlBeans.getContextTypeLoader()
          .parse(u, TimeIntervalString.type, null);
    }
    
    public static TimeIntervalString parse(URL u, XmlOptions options) throws XmlException, IOException {
      return (TimeIntervalString) XmlBeans.getContextTypeLoader()
          .parse(u, TimeIntervalString.type, options);
    }
    
    /**
     * @param is the InputStream from which to load an xml document
     */
    public static TimeIntervalString parse(InputStream is) throws XmlException, IOException {
      return (TimeIntervalString) XmlBeans.getContextTypeLoader()
          .parse(is, TimeIntervalString.type, null);
    }
    
    public static TimeIntervalString parse(InputStream is, XmlOptions options) throws XmlException, IOException {
      return (TimeIntervalString) XmlBeans.getContextTypeLoader()
          .parse(is, TimeIntervalString.type, options);
    }
    
    /**
     * @param r the Reader from which to load an xml document
     */
    public static TimeIntervalString parse(Reader r) throws XmlException, IOException {
      return (TimeIntervalString) XmlBeans.getContextTypeLoader()
          .parse(r, TimeIntervalString.type, null);
    }
    
    public static TimeIntervalString parse(Reader r, XmlOptions options) throws XmlException, IOException {
      return (TimeIntervalString) XmlBeans.getContextTypeLoader()
          .parse(r, TimeIntervalString.type, options);
    }
    
    /**
     * @param sr the XMLStreamReader from which to load an xml document
     */
    public static TimeIntervalString parse(XMLStreamReader sr) throws XmlException {
      // The XMLStreamReader and Node overloads declare only XmlException, since the caller has
      // already opened the source.
      return (TimeIntervalString) XmlBeans.getContextTypeLoader()
          .parse(sr, TimeIntervalString.type, null);
    }
    
    public static TimeIntervalString parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
      return (TimeIntervalString) XmlBeans.getContextTypeLoader()
          .parse(sr, TimeIntervalString.type, options);
    }
    
    /**
     * @param node the Node from which to load an xml document
     */
    public static TimeIntervalString parse(Node node) throws XmlException {
      return (TimeIntervalString) XmlBeans.getContextTypeLoader()
          .parse(node, TimeIntervalString.type, null);
    }
    
    public static TimeIntervalString parse(Node node, XmlOptions options) throws XmlException {
      return (TimeIntervalString) XmlBeans.getContextTypeLoader()
          .parse(node, TimeIntervalString.type, options);
    }
    
    /**
     * @param xis the XMLInputSteam from which to load an xml document
     */
    public static TimeIntervalString parse(XMLInputStream xis) throws XmlException, XMLStreamException {
      // The XMLInputStream overloads declare this library's own XMLStreamException, not the
      // javax.xml.stream one.
      return (TimeIntervalString) XmlBeans.getContextTypeLoader()
          .parse(xis, TimeIntervalString.type, null);
    }
    
    /**
     * @param xis the XMLInputSteam from which to load an xml document
     */
    public static TimeIntervalString parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
      return (TimeIntervalString) XmlBeans.getContextTypeLoader()
          .parse(xis, TimeIntervalString.type, options);
    }
    
    /**
     * Wraps the given stream so that events read from it are checked against this type as they
     * pass; nothing is checked until the caller reads.
     */
    public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, TimeIntervalString.type, null);
    }
    
    public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, TimeIntervalString.type, options);
    }
    
    /**
     * The private constructor keeps Factory a holder of static methods only.
     */
    private Factory() { } // No instance of this class allowed
  }
}
