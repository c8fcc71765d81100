/*
 * Binds the LDAP login module schema type to Java through XmlBeans, as a subtype of
 * LoginModuleType. It redeclares the type attribute accessors and a set of accessors for an
 * options child element of type LoginModuleOptionsType. isSetOptions reports whether that element
 * is present, and unsetOptions removes it. Every Factory method passes the static type constant to
 * the thread's context type loader, which creates or parses an instance and returns it cast to
 * this interface. Callers then read the type and options through the declared accessors.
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
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * An XML type.
 */
public interface LdapLoginModuleType extends LoginModuleType {
  /**
   * Computed once at interface initialization. It looks up the named compiled type system via this
   * interface's class loader, then resolves this type's handle within it. Keystore, location and
   * options types use the same system name, so all of them come from one compiled schema. Every
   * factory call below uses this one constant.
   */
  public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(LdapLoginModuleType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle("ldaploginmoduletype5299type");

  /**
   * Gets the "type" attribute
   */
  @Override String getType();

  /**
   * Gets (as xml) the "type" attribute
   */
  @Override CollapsedString xgetType();

  /**
   * Sets the "type" attribute
   */
  @Override void setType(String type);

  /**
   * Sets (as xml) the "type" attribute
   */
  @Override void xsetType(CollapsedString type);

  /**
   * Gets the "options" element
   */
  @Override LoginModuleOptionsType getOptions();

  /**
   * True if has "options" element
   */
  @Override boolean isSetOptions();

  /**
   * Sets the "options" element
   */
  @Override void setOptions(LoginModuleOptionsType options);

  /**
   * Appends and returns a new empty "options" element
   */
  @Override LoginModuleOptionsType addNewOptions();

  /**
   * Unsets the "options" element
   */
  @Override void unsetOptions();

  /**
   * A factory class with static methods for creating instances
   * of this type.
   */
  public static final class Factory {
    /**
     * Returns an empty instance built by the context type loader, which follows the calling
     * thread's context class loader. Null options leave every setting at its default.
     */
    public static org.welnetia.gateway.server.config.nov2015.LdapLoginModuleType newInstance() {
      return (org.welnetia.gateway.server.config.nov2015.LdapLoginModuleType) XmlBeans.getContextTypeLoader().newInstance(org.welnetia.gateway.server.config.nov2015.LdapLoginModuleType.type, null);
    }

    /**
     * Like the no-argument form, but the given XmlOptions go to the loader during creation.
     */
    public static org.welnetia.gateway.server.config.nov2015.LdapLoginModuleType newInstance(XmlOptions options) {
      return (org.welnetia.gateway.server.config.nov2015.LdapLoginModuleType) XmlBeans.getContextTypeLoader().newInstance(org.welnetia.gateway.server.config.nov2015.LdapLoginModuleType.type, options);
    }

    /**
     * @param xmlAsString the string value to parse
     */
    public static org.welnetia.gateway.server.config.nov2015.LdapLoginModuleType parse(java.lang.String xmlAsString) throws XmlException {
      // Parses the string as XML of this type and casts the loader's XmlObject to
      // LdapLoginModuleType. The text is already in memory, so bad XML is the only declared
      // failure, raised as XmlException.
      return (org.welnetia.gateway.server.config.nov2015.LdapLoginModuleType) XmlBeans.getContextTypeLoader().parse(xmlAsString, org.welnetia.gateway.server.config.nov2015.LdapLoginModuleType.type, null);
    }

    /**
     * String variant where the caller's XmlOptions, such as an error listener, reach the loader
     * unchanged.
     */
    public static org.welnetia.gateway.server.config.nov2015.LdapLoginModuleType parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
      return (org.welnetia.gateway.server.config.nov2015.LdapLoginModuleType) XmlBeans.getContextTypeLoader().parse(xmlAsString, org.welnetia.gateway.server.config.nov2015.LdapLoginModuleType.type, options);
    }

    /**
     * @param file the file from which to load an xml document
     */
    public static org.welnetia.gateway.server.config.nov2015.LdapLoginModuleType parse(File file) throws XmlException, IOException {
      // Example trace: parse(file) becomes loader.parse(file, type, null), and the XmlObject it
      // returns is cast to LdapLoginModuleType. A read failure raises IOException, and invalid XML
      // raises XmlException.
      return (org.welnetia.gateway.server.config.nov2015.LdapLoginModuleType) XmlBeans.getContextTypeLoader().parse(file, org.welnetia.gateway.server.config.nov2015.LdapLoginModuleType.type, null);
    }

    /**
     * File variant with caller-supplied XmlOptions.
     */
    public static org.welnetia.gateway.server.config.nov2015.LdapLoginModuleType parse(File file, XmlOptions options) throws XmlException, IOException {
      return (org.welnetia.gateway.server.config.nov2015.LdapLoginModuleType) XmlBeans.getContextTypeLoader().parse(file, org.welnetia.gateway.server.config.nov2015.LdapLoginModuleType.type, options);
    }

    public static org.welnetia.gateway.server.config.nov2015.LdapLoginModuleType parse(URL u) throws XmlException, IOException {
      // Opens and reads the URL before parsing, so access failures come back as IOException.
      return (org.welnetia.gateway.server.config.nov2015.LdapLoginModuleType) XmlBeans.getContextTypeLoader().parse(u, org.welnetia.gateway.server.config.nov2015.LdapLoginModuleType.type, null);
    }

    public static org.welnetia.gateway.server.config.nov2015.LdapLoginModuleType parse(URL u, XmlOptions options) throws XmlException, IOException {
      // URL variant with caller-supplied XmlOptions.
      return (org.welnetia.gateway.server.config.nov2015.LdapLoginModuleType) XmlBeans.getContextTypeLoader().parse(u, org.welnetia.gateway.server.config.nov2015.LdapLoginModuleType.type, options);
    }

    public static org.welnetia.gateway.server.config.nov2015.LdapLoginModuleType parse(InputStream is) throws XmlException, IOException {
      // Takes raw bytes, leaving their decoding into characters to the loader.
      return (org.welnetia.gateway.server.config.nov2015.LdapLoginModuleType) XmlBeans.getContextTypeLoader().parse(is, org.welnetia.gateway.server.config.nov2015.LdapLoginModuleType.type, null);
    }

    public static org.welnetia.gateway.server.config.nov2015.LdapLoginModuleType parse(InputStream is, XmlOptions options) throws XmlException, IOException {
      // InputStream variant with caller-supplied XmlOptions.
      return (org.welnetia.gateway.server.config.nov2015.LdapLoginModuleType) XmlBeans.getContextTypeLoader().parse(is, org.welnetia.gateway.server.config.nov2015.LdapLoginModuleType.type, options);
    }

    public static org.welnetia.gateway.server.config.nov2015.LdapLoginModuleType parse(Reader r) throws XmlException, IOException {
      // Takes characters that the Reader's creator has already decoded.
      return (org.welnetia.gateway.server.config.nov2015.LdapLoginModuleType) XmlBeans.getContextTypeLoader().parse(r, org.welnetia.gateway.server.config.nov2015.LdapLoginModuleType.type, null);
    }

    public static org.welnetia.gateway.server.config.nov2015.LdapLoginModuleType parse(Reader r, XmlOptions options) throws XmlException, IOException {
      // Reader variant with caller-supplied XmlOptions.
      return (org.welnetia.gateway.server.config.nov2015.LdapLoginModuleType) XmlBeans.getContextTypeLoader().parse(r, org.welnetia.gateway.server.config.nov2015.LdapLoginModuleType.type, options);
    }

    public static org.welnetia.gateway.server.config.nov2015.LdapLoginModuleType parse(XMLStreamReader sr) throws XmlException {
      // Builds the instance from a caller-supplied StAX reader. Only XmlException is declared for
      // this input.
      return (org.welnetia.gateway.server.config.nov2015.LdapLoginModuleType) XmlBeans.getContextTypeLoader().parse(sr, org.welnetia.gateway.server.config.nov2015.LdapLoginModuleType.type, null);
    }

    public static org.welnetia.gateway.server.config.nov2015.LdapLoginModuleType parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
      // StAX variant with caller-supplied XmlOptions.
      return (org.welnetia.gateway.server.config.nov2015.LdapLoginModuleType) XmlBeans.getContextTypeLoader().parse(sr, org.welnetia.gateway.server.config.nov2015.LdapLoginModuleType.type, options);
    }

    public static org.welnetia.gateway.server.config.nov2015.LdapLoginModuleType parse(Node node) throws XmlException {
      // Builds an instance from a DOM node, with no file or network I/O, so IOException is not
      // declared.
      return (org.welnetia.gateway.server.config.nov2015.LdapLoginModuleType) XmlBeans.getContextTypeLoader().parse(node, org.welnetia.gateway.server.config.nov2015.LdapLoginModuleType.type, null);
    }

    public static org.welnetia.gateway.server.config.nov2015.LdapLoginModuleType parse(Node node, XmlOptions options) throws XmlException {
      // DOM variant with caller-supplied XmlOptions.
      return (org.welnetia.gateway.server.config.nov2015.LdapLoginModuleType) XmlBeans.getContextTypeLoader().parse(node, org.welnetia.gateway.server.config.nov2015.LdapLoginModuleType.type, options);
    }

    public static org.welnetia.gateway.server.config.nov2015.LdapLoginModuleType parse(XMLInputStream xis) throws XmlException, XMLStreamException {
      // Consumes XmlBeans' own XMLInputStream, so XMLStreamException is declared alongside
      // XmlException.
      return (org.welnetia.gateway.server.config.nov2015.LdapLoginModuleType) XmlBeans.getContextTypeLoader().parse(xis, org.welnetia.gateway.server.config.nov2015.LdapLoginModuleType.type, null);
    }

    public static org.welnetia.gateway.server.config.nov2015.LdapLoginModuleType parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
      // XMLInputStream variant with caller-supplied XmlOptions.
      return (org.welnetia.gateway.server.config.nov2015.LdapLoginModuleType) XmlBeans.getContextTypeLoader().parse(xis, org.welnetia.gateway.server.config.nov2015.LdapLoginModuleType.type, options);
    }

    public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
      // Returns a stream that wraps xis and validates its events against this schema type, instead
      // of building an object.
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, org.welnetia.gateway.server.config.nov2015.LdapLoginModuleType.type, null);
    }

    public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
      // Validating-stream variant with caller-supplied XmlOptions.
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, org.welnetia.gateway.server.config.nov2015.LdapLoginModuleType.type, options);
    }

    /**
     * Keeps Factory a static-only holder, so it is used as Factory.parse(...) or
     * Factory.newInstance() and never instantiated.
     */
    private Factory() {
    } // No instance of this class allowed
  }
}
