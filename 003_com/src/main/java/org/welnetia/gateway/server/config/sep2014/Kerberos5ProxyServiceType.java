/*
 * Provides a typed view of an XML schema type that extends ServiceType and adds two repeated
 * anyURI lists, accept and connect, plus a single type value. The static type constant looks up
 * the schema type once, by handle, inside a named type system reached through this interface's
 * class loader. Every Factory method hands that constant to the XmlBeans context type loader.
 * Callers get an instance from Factory, either empty through newInstance or filled through a parse
 * overload, then read and edit it through the accessors. Each overload without options passes
 * null, so the loader uses its defaults.
 */
package org.welnetia.gateway.server.config.sep2014;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlAnyURI;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * An XML Schema component of type ''Kerberos5ProxyServiceType''.
 */
public interface Kerberos5ProxyServiceType extends org.welnetia.gateway.server.config.sep2014.ServiceType
{
  /**
   * Resolved once, when the interface is first initialized: the class loader that loaded this
   * interface supplies the named type system, and the handle picks the type out of it. Both
   * strings must match schema resources that loader can see. Every Factory method passes this
   * constant, so it alone ties this interface to its schema definition.
   */
  public static final SchemaType type = (SchemaType)
      XmlBeans.typeSystemForClassLoader(
          Kerberos5ProxyServiceType.class.getClassLoader(),
          "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0")
    .resolveHandle("kerberos5proxyservicetype66c4type")
  ;
  
  /**
   * Each accept entry comes in two forms. The String methods work with the lexical text, and the
   * x-prefixed methods work with XmlAnyURI objects that carry the schema type. Indexed forms
   * address one entry, and array forms read or replace the whole list.
   */
  public String[] getAcceptArray();
  public String getAcceptArray(int i);
  public XmlAnyURI[] xgetAcceptArray();
  public XmlAnyURI xgetAcceptArray(int i);
  /**
   * The number of accept entries, which sets the range of indices the indexed accept methods can
   * address.
   */
  public int sizeOfAcceptArray();
  public void setAcceptArray(String[] accept);
  public void setAcceptArray(int i, String accept);
  public void xsetAcceptArray(XmlAnyURI[] accept);
  public void xsetAcceptArray(int i, XmlAnyURI accept);
  /**
   * insertAccept puts a value at index i ahead of the entry already there, while addAccept appends
   * after the last entry. For a list of two, inserting at 0 makes the old first entry the second.
   */
  public void insertAccept(int i, String accept);
  public void addAccept(String accept);
  /**
   * These create an empty XmlAnyURI entry in place and return it, so the caller fills it
   * afterwards instead of building a value first.
   */
  public XmlAnyURI insertNewAccept(int i);
  public XmlAnyURI addNewAccept();
  public void removeAccept(int i);
  /**
   * Connect entries use the same String and XmlAnyURI pairs as accept, but form a separate list
   * with its own count and indices.
   */
  public String[] getConnectArray();
  public String getConnectArray(int i);
  public XmlAnyURI[] xgetConnectArray();
  public XmlAnyURI xgetConnectArray(int i);
  public int sizeOfConnectArray();
  public void setConnectArray(String[] connect);
  public void setConnectArray(int i, String connect);
  public void xsetConnectArray(XmlAnyURI[] connect);
  public void xsetConnectArray(int i, XmlAnyURI connect);
  public void insertConnect(int i, String connect);
  public void addConnect(String connect);
  public XmlAnyURI insertNewConnect(int i);
  public XmlAnyURI addNewConnect();
  public void removeConnect(int i);
  /**
   * The type value is available as a plain String and, through the x-prefixed pair, as the
   * CollapsedString schema object.
   */
  public String getType();
  public CollapsedString xgetType();
  public void setType(String type);
  public void xsetType(CollapsedString type);
  
  /**
   * Each method calls XmlBeans.getContextTypeLoader(), which resolves types through the current
   * thread's context class loader. Each also passes the type constant so that the loader builds
   * this schema type.
   */
  public static final class Factory
  {
    /**
     * Creates an empty instance with default options. The cast throws ClassCastException if the
     * loader returns an object that does not implement this interface.
     */
    public static org.welnetia.gateway.server.config.sep2014.Kerberos5ProxyServiceType newInstance() {
      return (org.welnetia.gateway.server.config.sep2014.Kerberos5ProxyServiceType) XmlBeans.getContextTypeLoader().newInstance( org.welnetia.gateway.server.config.sep2014.Kerberos5ProxyServiceType.type, null );
    }
    
    /**
     * Like the no-argument form, but the given options shape how the instance is built.
     */
    public static org.welnetia.gateway.server.config.sep2014.Kerberos5ProxyServiceType newInstance(XmlOptions options) {
      return (org.welnetia.gateway.server.config.sep2014.Kerberos5ProxyServiceType) XmlBeans.getContextTypeLoader().newInstance( org.welnetia.gateway.server.config.sep2014.Kerberos5ProxyServiceType.type, options );
    }
    
    	/** @param xmlAsString the string value to parse */
	public static org.welnetia.gateway.server.config.sep2014.Kerberos5ProxyServiceType parse(java.lang.String xmlAsString) throws XmlException {
      // Treats the whole string as XML of this type; malformed text raises XmlException.
      return (org.welnetia.gateway.server.config.sep2014.Kerberos5ProxyServiceType) XmlBeans.getContextTypeLoader().parse(xmlAsString, org.welnetia.gateway.server.config.sep2014.Kerberos5ProxyServiceType.type, null);
    }
    
    	public static org.welnetia.gateway.server.config.sep2014.Kerberos5ProxyServiceType parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
      return (org.welnetia.gateway.server.config.sep2014.Kerberos5ProxyServiceType) XmlBeans.getContextTypeLoader().parse(xmlAsString, org.welnetia.gateway.server.config.sep2014.Kerberos5ProxyServiceType.type, options);
    }
    
    	/** @param file the file from which to load an xml document */
	public static org.welnetia.gateway.server.config.sep2014.Kerberos5ProxyServiceType parse(File file) throws XmlException, IOException {
      // Reads the file from disk, so a missing or unreadable file raises IOException, while bad
      // XML raises XmlException.
      return (org.welnetia.gateway.server.config.sep2014.Kerberos5ProxyServiceType) XmlBeans.getContextTypeLoader().parse(file, org.welnetia.gateway.server.config.sep2014.Kerberos5ProxyServiceType.type, null);
    }
    
    	public static org.welnetia.gateway.server.config.sep2014.Kerberos5ProxyServiceType parse(File file, XmlOptions options) throws XmlException, IOException {
      return (org.welnetia.gateway.server.config.sep2014.Kerberos5ProxyServiceType) XmlBeans.getContextTypeLoader().parse(file, org.welnetia.gateway.server.config.sep2014.Kerberos5ProxyServiceType.type, options);
    }
    
    	/** @param u the URL from which to load an xml document */
	public static org.welnetia.gateway.server.config.sep2014.Kerberos5ProxyServiceType parse(URL u) throws XmlException, IOException {
      // Reads from the URL, so access failures surface as IOException.
      return (org.welnetia.gateway.server.config.sep2014.Kerberos5ProxyServiceType) XmlBeans.getContextTypeLoader().parse(u, org.welnetia.gateway.server.config.sep2014.Kerberos5ProxyServiceType.type, null);
    }
    
    	public static org.welnetia.gateway.server.config.sep2014.Kerberos5ProxyServiceType parse(URL u, XmlOptions options) throws XmlException, IOException {
      return (org.welnetia.gateway.server.config.sep2014.Kerberos5ProxyServiceType) XmlBeans.getContextTypeLoader().parse(u, org.welnetia.gateway.server.config.sep2014.Kerberos5ProxyServiceType.type, options);
    }
    
    	/** @param is the InputStream from which to load an xml document */
	public static org.welnetia.gateway.server.config.sep2014.Kerberos5ProxyServiceType parse(java.io.InputStream is) throws XmlException, IOException {
      // Byte input, so the character encoding has to be worked out from the XML itself.
      return (org.welnetia.gateway.server.config.sep2014.Kerberos5ProxyServiceType) XmlBeans.getContextTypeLoader().parse(is, org.welnetia.gateway.server.config.sep2014.Kerberos5ProxyServiceType.type, null);
    }
    
    	public static org.welnetia.gateway.server.config.sep2014.Kerberos5ProxyServiceType parse(java.io.InputStream is, XmlOptions options) throws XmlException, IOException {
      return (org.welnetia.gateway.server.config.sep2014.Kerberos5ProxyServiceType) XmlBeans.getContextTypeLoader().parse(is, org.welnetia.gateway.server.config.sep2014.Kerberos5ProxyServiceType.type, options);
    }
    
    	/** @param r the Reader from which to load an xml document */
	public static org.welnetia.gateway.server.config.sep2014.Kerberos5ProxyServiceType parse(Reader r) throws XmlException, IOException {
      // Character input, so the Reader has already decided the encoding.
      return (org.welnetia.gateway.server.config.sep2014.Kerberos5ProxyServiceType) XmlBeans.getContextTypeLoader().parse(r, org.welnetia.gateway.server.config.sep2014.Kerberos5ProxyServiceType.type, null);
    }
    
    	public static org.welnetia.gateway.server.config.sep2014.Kerberos5ProxyServiceType parse(Reader r, XmlOptions options) throws XmlException, IOException {
      return (org.welnetia.gateway.server.config.sep2014.Kerberos5ProxyServiceType) XmlBeans.getContextTypeLoader().parse(r, org.welnetia.gateway.server.config.sep2014.Kerberos5ProxyServiceType.type, options);
    }
    
    	/** @param sr an XMLStreamReader from which to load an xml document */
	public static org.welnetia.gateway.server.config.sep2014.Kerberos5ProxyServiceType parse(XMLStreamReader sr) throws XmlException {
      // Takes events from a StAX reader rather than raw text, and declares only XmlException.
      return (org.welnetia.gateway.server.config.sep2014.Kerberos5ProxyServiceType) XmlBeans.getContextTypeLoader().parse(sr, org.welnetia.gateway.server.config.sep2014.Kerberos5ProxyServiceType.type, null);
    }
    
    	public static org.welnetia.gateway.server.config.sep2014.Kerberos5ProxyServiceType parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
      return (org.welnetia.gateway.server.config.sep2014.Kerberos5ProxyServiceType) XmlBeans.getContextTypeLoader().parse(sr, org.welnetia.gateway.server.config.sep2014.Kerberos5ProxyServiceType.type, options);
    }
    
    	/** @param node a Node from which to load an xml document */
	public static org.welnetia.gateway.server.config.sep2014.Kerberos5ProxyServiceType parse(Node node) throws XmlException {
      // Builds the instance from an existing DOM node, so only XmlException is declared.
      return (org.welnetia.gateway.server.config.sep2014.Kerberos5ProxyServiceType) XmlBeans.getContextTypeLoader().parse(node, org.welnetia.gateway.server.config.sep2014.Kerberos5ProxyServiceType.type, null);
    }
    
    	public static org.welnetia.gateway.server.config.sep2014.Kerberos5ProxyServiceType parse(Node node, XmlOptions options) throws XmlException {
      return (org.welnetia.gateway.server.config.sep2014.Kerberos5ProxyServiceType) XmlBeans.getContextTypeLoader().parse(node, org.welnetia.gateway.server.config.sep2014.Kerberos5ProxyServiceType.type, options);
    }
    
	/**
	 * Reads from an XmlBeans XMLInputStream, whose stream failures surface as XMLStreamException.
	 */
	public static org.welnetia.gateway.server.config.sep2014.Kerberos5ProxyServiceType parse(XMLInputStream xis) throws XmlException, XMLStreamException {
      return (org.welnetia.gateway.server.config.sep2014.Kerberos5ProxyServiceType) XmlBeans.getContextTypeLoader().parse(xis, org.welnetia.gateway.server.config.sep2014.Kerberos5ProxyServiceType.type, null);
    }
    
	public static org.welnetia.gateway.server.config.sep2014.Kerberos5ProxyServiceType parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
      return (org.welnetia.gateway.server.config.sep2014.Kerberos5ProxyServiceType) XmlBeans.getContextTypeLoader().parse(xis, org.welnetia.gateway.server.config.sep2014.Kerberos5ProxyServiceType.type, options);
    }
    
	/**
	 * Wraps xis in a stream that checks events against this schema type as they are read, and
	 * returns the wrapper rather than a built instance.
	 */
	public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, org.welnetia.gateway.server.config.sep2014.Kerberos5ProxyServiceType.type, null);
    }
    
	public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, org.welnetia.gateway.server.config.sep2014.Kerberos5ProxyServiceType.type, options);
    }
    
    private Factory() { } // No instance of this class allowed
  }
}
