/*
 * Provides a typed view of an XML schema type that extends LoginModuleType and adds a type value
 * and an options child of LoginModuleOptionsType. The options child can be absent, so presence is
 * tested with isSetOptions and cleared with unsetOptions. The type constant comes from the named
 * type system on this interface's class loader, and every Factory method passes it to the XmlBeans
 * context type loader to create, parse or validate instances.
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
 * An XML Schema component of type ''LdapLoginModuleType''.
 */
public interface LdapLoginModuleType extends org.welnetia.gateway.server.config.sep2014.LoginModuleType
{
  /**
   * Computed during interface initialization by resolving the handle inside the named type system.
   * This single constant links every Factory call to the schema, so both strings must match the
   * schema resources that the class loader provides.
   */
  public static final SchemaType type = (SchemaType)
      XmlBeans.typeSystemForClassLoader(
          LdapLoginModuleType.class.getClassLoader(),
          "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0")
    .resolveHandle("ldaploginmoduletypeb423type")
  ;
  
  /**
   * Offers type as plain text or, through the x-prefixed pair, as a CollapsedString that keeps the
   * schema type.
   */
  public String getType();
  public CollapsedString xgetType();
  public void setType(String type);
  public void xsetType(CollapsedString type);
  /**
   * options is an element that may be absent. Check isSetOptions before relying on getOptions.
   */
  public LoginModuleOptionsType getOptions();
  public boolean isSetOptions();
  /**
   * setOptions replaces the whole child with the given value. addNewOptions instead creates an
   * empty child and returns it for the caller to fill. unsetOptions removes the child, after which
   * isSetOptions reports it as absent.
   */
  public void setOptions(LoginModuleOptionsType options);
  public LoginModuleOptionsType addNewOptions();
  public void unsetOptions();
  
  /**
   * Every method here fetches the XmlBeans context type loader, which is tied to the current
   * thread's context class loader, and names the type constant as the type to build.
   */
  public static final class Factory
  {
    /**
     * An empty instance with default options. The cast throws ClassCastException if the returned
     * object does not implement this interface.
     */
    public static org.welnetia.gateway.server.config.sep2014.LdapLoginModuleType newInstance() {
      return (org.welnetia.gateway.server.config.sep2014.LdapLoginModuleType) XmlBeans.getContextTypeLoader().newInstance( org.welnetia.gateway.server.config.sep2014.LdapLoginModuleType.type, null );
    }
    
    /**
     * Options given here steer how the instance is built; the no-argument form uses null instead.
     */
    public static org.welnetia.gateway.server.config.sep2014.LdapLoginModuleType newInstance(XmlOptions options) {
      return (org.welnetia.gateway.server.config.sep2014.LdapLoginModuleType) XmlBeans.getContextTypeLoader().newInstance( org.welnetia.gateway.server.config.sep2014.LdapLoginModuleType.type, options );
    }
    
    	/** @param xmlAsString the string value to parse */
	public static org.welnetia.gateway.server.config.sep2014.LdapLoginModuleType parse(java.lang.String xmlAsString) throws XmlException {
      // The string must hold the whole XML for this type; malformed input raises XmlException.
      return (org.welnetia.gateway.server.config.sep2014.LdapLoginModuleType) XmlBeans.getContextTypeLoader().parse(xmlAsString, org.welnetia.gateway.server.config.sep2014.LdapLoginModuleType.type, null);
    }
    
    	public static org.welnetia.gateway.server.config.sep2014.LdapLoginModuleType parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
      return (org.welnetia.gateway.server.config.sep2014.LdapLoginModuleType) XmlBeans.getContextTypeLoader().parse(xmlAsString, org.welnetia.gateway.server.config.sep2014.LdapLoginModuleType.type, options);
    }
    
    	/** @param file the file from which to load an xml document */
	public static org.welnetia.gateway.server.config.sep2014.LdapLoginModuleType parse(File file) throws XmlException, IOException {
      // File input: read failures give IOException and bad XML gives XmlException.
      return (org.welnetia.gateway.server.config.sep2014.LdapLoginModuleType) XmlBeans.getContextTypeLoader().parse(file, org.welnetia.gateway.server.config.sep2014.LdapLoginModuleType.type, null);
    }
    
    	public static org.welnetia.gateway.server.config.sep2014.LdapLoginModuleType parse(File file, XmlOptions options) throws XmlException, IOException {
      return (org.welnetia.gateway.server.config.sep2014.LdapLoginModuleType) XmlBeans.getContextTypeLoader().parse(file, org.welnetia.gateway.server.config.sep2014.LdapLoginModuleType.type, options);
    }
    
    	/** @param u the URL from which to load an xml document */
	public static org.welnetia.gateway.server.config.sep2014.LdapLoginModuleType parse(URL u) throws XmlException, IOException {
      // Content comes over the URL, so connection or read problems raise IOException.
      return (org.welnetia.gateway.server.config.sep2014.LdapLoginModuleType) XmlBeans.getContextTypeLoader().parse(u, org.welnetia.gateway.server.config.sep2014.LdapLoginModuleType.type, null);
    }
    
    	public static org.welnetia.gateway.server.config.sep2014.LdapLoginModuleType parse(URL u, XmlOptions options) throws XmlException, IOException {
      return (org.welnetia.gateway.server.config.sep2014.LdapLoginModuleType) XmlBeans.getContextTypeLoader().parse(u, org.welnetia.gateway.server.config.sep2014.LdapLoginModuleType.type, options);
    }
    
    	/** @param is the InputStream from which to load an xml document */
	public static org.welnetia.gateway.server.config.sep2014.LdapLoginModuleType parse(java.io.InputStream is) throws XmlException, IOException {
      // Byte stream, so the encoding is taken from the XML document rather than from the caller.
      return (org.welnetia.gateway.server.config.sep2014.LdapLoginModuleType) XmlBeans.getContextTypeLoader().parse(is, org.welnetia.gateway.server.config.sep2014.LdapLoginModuleType.type, null);
    }
    
    	public static org.welnetia.gateway.server.config.sep2014.LdapLoginModuleType parse(java.io.InputStream is, XmlOptions options) throws XmlException, IOException {
      return (org.welnetia.gateway.server.config.sep2014.LdapLoginModuleType) XmlBeans.getContextTypeLoader().parse(is, org.welnetia.gateway.server.config.sep2014.LdapLoginModuleType.type, options);
    }
    
    	/** @param r the Reader from which to load an xml document */
	public static org.welnetia.gateway.server.config.sep2014.LdapLoginModuleType parse(Reader r) throws XmlException, IOException {
      // The Reader supplies characters that are already decoded.
      return (org.welnetia.gateway.server.config.sep2014.LdapLoginModuleType) XmlBeans.getContextTypeLoader().parse(r, org.welnetia.gateway.server.config.sep2014.LdapLoginModuleType.type, null);
    }
    
    	public static org.welnetia.gateway.server.config.sep2014.LdapLoginModuleType parse(Reader r, XmlOptions options) throws XmlException, IOException {
      return (org.welnetia.gateway.server.config.sep2014.LdapLoginModuleType) XmlBeans.getContextTypeLoader().parse(r, org.welnetia.gateway.server.config.sep2014.LdapLoginModuleType.type, options);
    }
    
    	/** @param sr an XMLStreamReader from which to load an xml document */
	public static org.welnetia.gateway.server.config.sep2014.LdapLoginModuleType parse(XMLStreamReader sr) throws XmlException {
      // Reads from a StAX stream reader, and declares only XmlException.
      return (org.welnetia.gateway.server.config.sep2014.LdapLoginModuleType) XmlBeans.getContextTypeLoader().parse(sr, org.welnetia.gateway.server.config.sep2014.LdapLoginModuleType.type, null);
    }
    
    	public static org.welnetia.gateway.server.config.sep2014.LdapLoginModuleType parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
      return (org.welnetia.gateway.server.config.sep2014.LdapLoginModuleType) XmlBeans.getContextTypeLoader().parse(sr, org.welnetia.gateway.server.config.sep2014.LdapLoginModuleType.type, options);
    }
    
    	/** @param node a Node from which to load an xml document */
	public static org.welnetia.gateway.server.config.sep2014.LdapLoginModuleType parse(Node node) throws XmlException {
      // Copies content from an existing DOM node, so no file or network read occurs.
      return (org.welnetia.gateway.server.config.sep2014.LdapLoginModuleType) XmlBeans.getContextTypeLoader().parse(node, org.welnetia.gateway.server.config.sep2014.LdapLoginModuleType.type, null);
    }
    
    	public static org.welnetia.gateway.server.config.sep2014.LdapLoginModuleType parse(Node node, XmlOptions options) throws XmlException {
      return (org.welnetia.gateway.server.config.sep2014.LdapLoginModuleType) XmlBeans.getContextTypeLoader().parse(node, org.welnetia.gateway.server.config.sep2014.LdapLoginModuleType.type, options);
    }
    
	/**
	 * XmlBeans input stream source; stream faults raise XMLStreamException.
	 */
	public static org.welnetia.gateway.server.config.sep2014.LdapLoginModuleType parse(XMLInputStream xis) throws XmlException, XMLStreamException {
      return (org.welnetia.gateway.server.config.sep2014.LdapLoginModuleType) XmlBeans.getContextTypeLoader().parse(xis, org.welnetia.gateway.server.config.sep2014.LdapLoginModuleType.type, null);
    }
    
	public static org.welnetia.gateway.server.config.sep2014.LdapLoginModuleType parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
      return (org.welnetia.gateway.server.config.sep2014.LdapLoginModuleType) XmlBeans.getContextTypeLoader().parse(xis, org.welnetia.gateway.server.config.sep2014.LdapLoginModuleType.type, options);
    }
    
	/**
	 * Gives back a stream that checks events against this type as they are read; no instance is
	 * produced.
	 */
	public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, org.welnetia.gateway.server.config.sep2014.LdapLoginModuleType.type, null);
    }
    
	/**
	 * Options here control how that validation proceeds.
	 */
	public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, org.welnetia.gateway.server.config.sep2014.LdapLoginModuleType.type, options);
    }
    
    private Factory() { } // No instance of this class allowed
  }
}
