/*
 * Provides a typed view of an XML schema type that extends LoginModuleType and adds one value,
 * type, readable as text or as a CollapsedString object. The type constant is resolved once from
 * the named type system, and every Factory method uses it when delegating creation, parsing and
 * validation to the XmlBeans context type loader. Overloads without options pass null and so take
 * the loader's defaults.
 */
package org.welnetia.gateway.server.config.sep2014;

import java.io.File;
import java.io.IOException;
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
 * An XML Schema component of type ''KeystoreLoginModuleType''.
 */
public interface KeystoreLoginModuleType extends org.welnetia.gateway.server.config.sep2014.LoginModuleType
{
  /**
   * Looked up when this interface is first initialized. The named type system is found through
   * this interface's class loader, and the handle selects this type within it. Factory depends on
   * this constant for every call, so both strings must stay in step with the schema resources on
   * the class path.
   */
  public static final SchemaType type = (SchemaType)
      XmlBeans.typeSystemForClassLoader(
          KeystoreLoginModuleType.class.getClassLoader(),
          "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0")
    .resolveHandle("keystoreloginmoduletype0cdetype")
  ;
  
  /**
   * String form of type for plain reads and writes. xgetType and xsetType work with the
   * CollapsedString schema object instead, which carries the schema type along with the value.
   * Members inherited from LoginModuleType remain available through the extends clause.
   */
  public String getType();
  public CollapsedString xgetType();
  public void setType(String type);
  public void xsetType(CollapsedString type);
  
  /**
   * Entry point for making instances: each method obtains the context type loader, which resolves
   * through the current thread's context class loader, and passes the type constant to it.
   */
  public static final class Factory
  {
    /**
     * Returns an empty instance built with default options. The cast raises ClassCastException if
     * the loader yields an object outside this interface.
     */
    public static org.welnetia.gateway.server.config.sep2014.KeystoreLoginModuleType newInstance() {
      return (org.welnetia.gateway.server.config.sep2014.KeystoreLoginModuleType) XmlBeans.getContextTypeLoader().newInstance( org.welnetia.gateway.server.config.sep2014.KeystoreLoginModuleType.type, null );
    }
    
    /**
     * Same as above, with caller-supplied options guiding construction.
     */
    public static org.welnetia.gateway.server.config.sep2014.KeystoreLoginModuleType newInstance(XmlOptions options) {
      return (org.welnetia.gateway.server.config.sep2014.KeystoreLoginModuleType) XmlBeans.getContextTypeLoader().newInstance( org.welnetia.gateway.server.config.sep2014.KeystoreLoginModuleType.type, options );
    }
    
    	/** @param xmlAsString the string value to parse */
	public static org.welnetia.gateway.server.config.sep2014.KeystoreLoginModuleType parse(java.lang.String xmlAsString) throws XmlException {
      // Parses the complete string as this type. Text that is not well-formed XML raises
      // XmlException.
      return (org.welnetia.gateway.server.config.sep2014.KeystoreLoginModuleType) XmlBeans.getContextTypeLoader().parse(xmlAsString, org.welnetia.gateway.server.config.sep2014.KeystoreLoginModuleType.type, null);
    }
    
    	public static org.welnetia.gateway.server.config.sep2014.KeystoreLoginModuleType parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
      return (org.welnetia.gateway.server.config.sep2014.KeystoreLoginModuleType) XmlBeans.getContextTypeLoader().parse(xmlAsString, org.welnetia.gateway.server.config.sep2014.KeystoreLoginModuleType.type, options);
    }
    
    	/** @param file the file from which to load an xml document */
	public static org.welnetia.gateway.server.config.sep2014.KeystoreLoginModuleType parse(File file) throws XmlException, IOException {
      // Loads from a file, so I/O failures raise IOException and parse failures raise
      // XmlException.
      return (org.welnetia.gateway.server.config.sep2014.KeystoreLoginModuleType) XmlBeans.getContextTypeLoader().parse(file, org.welnetia.gateway.server.config.sep2014.KeystoreLoginModuleType.type, null);
    }
    
    	public static org.welnetia.gateway.server.config.sep2014.KeystoreLoginModuleType parse(File file, XmlOptions options) throws XmlException, IOException {
      return (org.welnetia.gateway.server.config.sep2014.KeystoreLoginModuleType) XmlBeans.getContextTypeLoader().parse(file, org.welnetia.gateway.server.config.sep2014.KeystoreLoginModuleType.type, options);
    }
    
    	/** @param u the URL from which to load an xml document */
	public static org.welnetia.gateway.server.config.sep2014.KeystoreLoginModuleType parse(URL u) throws XmlException, IOException {
      // Fetches the document from the URL; a failed connection or read raises IOException.
      return (org.welnetia.gateway.server.config.sep2014.KeystoreLoginModuleType) XmlBeans.getContextTypeLoader().parse(u, org.welnetia.gateway.server.config.sep2014.KeystoreLoginModuleType.type, null);
    }
    
    	public static org.welnetia.gateway.server.config.sep2014.KeystoreLoginModuleType parse(URL u, XmlOptions options) throws XmlException, IOException {
      return (org.welnetia.gateway.server.config.sep2014.KeystoreLoginModuleType) XmlBeans.getContextTypeLoader().parse(u, org.welnetia.gateway.server.config.sep2014.KeystoreLoginModuleType.type, options);
    }
    
    	/** @param is the InputStream from which to load an xml document */
	public static org.welnetia.gateway.server.config.sep2014.KeystoreLoginModuleType parse(java.io.InputStream is) throws XmlException, IOException {
      // Raw bytes, so the parser decides the encoding from the document's own declaration.
      return (org.welnetia.gateway.server.config.sep2014.KeystoreLoginModuleType) XmlBeans.getContextTypeLoader().parse(is, org.welnetia.gateway.server.config.sep2014.KeystoreLoginModuleType.type, null);
    }
    
    	public static org.welnetia.gateway.server.config.sep2014.KeystoreLoginModuleType parse(java.io.InputStream is, XmlOptions options) throws XmlException, IOException {
      return (org.welnetia.gateway.server.config.sep2014.KeystoreLoginModuleType) XmlBeans.getContextTypeLoader().parse(is, org.welnetia.gateway.server.config.sep2014.KeystoreLoginModuleType.type, options);
    }
    
    	/** @param r the Reader from which to load an xml document */
	public static org.welnetia.gateway.server.config.sep2014.KeystoreLoginModuleType parse(Reader r) throws XmlException, IOException {
      // Characters come already decoded by the Reader, so any encoding declaration inside the XML
      // has no say.
      return (org.welnetia.gateway.server.config.sep2014.KeystoreLoginModuleType) XmlBeans.getContextTypeLoader().parse(r, org.welnetia.gateway.server.config.sep2014.KeystoreLoginModuleType.type, null);
    }
    
    	public static org.welnetia.gateway.server.config.sep2014.KeystoreLoginModuleType parse(Reader r, XmlOptions options) throws XmlException, IOException {
      return (org.welnetia.gateway.server.config.sep2014.KeystoreLoginModuleType) XmlBeans.getContextTypeLoader().parse(r, org.welnetia.gateway.server.config.sep2014.KeystoreLoginModuleType.type, options);
    }
    
    	/** @param sr an XMLStreamReader from which to load an xml document */
	public static org.welnetia.gateway.server.config.sep2014.KeystoreLoginModuleType parse(XMLStreamReader sr) throws XmlException {
      // Consumes StAX events instead of text; only XmlException is declared.
      return (org.welnetia.gateway.server.config.sep2014.KeystoreLoginModuleType) XmlBeans.getContextTypeLoader().parse(sr, org.welnetia.gateway.server.config.sep2014.KeystoreLoginModuleType.type, null);
    }
    
    	public static org.welnetia.gateway.server.config.sep2014.KeystoreLoginModuleType parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
      return (org.welnetia.gateway.server.config.sep2014.KeystoreLoginModuleType) XmlBeans.getContextTypeLoader().parse(sr, org.welnetia.gateway.server.config.sep2014.KeystoreLoginModuleType.type, options);
    }
    
    	/** @param node a Node from which to load an xml document */
	public static org.welnetia.gateway.server.config.sep2014.KeystoreLoginModuleType parse(Node node) throws XmlException {
      // Starts from a DOM node that already exists, so no reading from a source takes place.
      return (org.welnetia.gateway.server.config.sep2014.KeystoreLoginModuleType) XmlBeans.getContextTypeLoader().parse(node, org.welnetia.gateway.server.config.sep2014.KeystoreLoginModuleType.type, null);
    }
    
    	public static org.welnetia.gateway.server.config.sep2014.KeystoreLoginModuleType parse(Node node, XmlOptions options) throws XmlException {
      return (org.welnetia.gateway.server.config.sep2014.KeystoreLoginModuleType) XmlBeans.getContextTypeLoader().parse(node, org.welnetia.gateway.server.config.sep2014.KeystoreLoginModuleType.type, options);
    }
    
	/**
	 * Accepts the XmlBeans stream type; its read errors come back as XMLStreamException.
	 */
	public static org.welnetia.gateway.server.config.sep2014.KeystoreLoginModuleType parse(XMLInputStream xis) throws XmlException, XMLStreamException {
      return (org.welnetia.gateway.server.config.sep2014.KeystoreLoginModuleType) XmlBeans.getContextTypeLoader().parse(xis, org.welnetia.gateway.server.config.sep2014.KeystoreLoginModuleType.type, null);
    }
    
	public static org.welnetia.gateway.server.config.sep2014.KeystoreLoginModuleType parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
      return (org.welnetia.gateway.server.config.sep2014.KeystoreLoginModuleType) XmlBeans.getContextTypeLoader().parse(xis, org.welnetia.gateway.server.config.sep2014.KeystoreLoginModuleType.type, options);
    }
    
	/**
	 * Wraps the stream so that its events are checked against this type while they flow. It
	 * returns the wrapper and builds no instance.
	 */
	public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, org.welnetia.gateway.server.config.sep2014.KeystoreLoginModuleType.type, null);
    }
    
	/**
	 * Validation as above, but the options shape how checking is done.
	 */
	public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, org.welnetia.gateway.server.config.sep2014.KeystoreLoginModuleType.type, options);
    }
    
    private Factory() { } // No instance of this class allowed
  }
}
