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
 * An XML ServiceType.
 *
 * This is a complex type.
 */
public interface ServiceType extends XmlObject
{
  /**
   * Resolves the service schema type once, when the interface is first initialized, through this
   * interface's class loader. The handle must exist in the named type system, and every Factory
   * method below uses it.
   */
  public static final SchemaType type = (SchemaType)
      XmlBeans.typeSystemForClassLoader(ServiceType.class.getClassLoader(),
      "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle("servicetyped972type");

  /**
   * Factory class for creating instances of ServiceType.
   */
  public static final class Factory {
    /**
     * Creates an empty ServiceType. Its name and type elements start unset, even though their
     * accessors offer no isSet or unset methods. They should therefore be set before the instance
     * is serialized or validated.
     */
    public static ServiceType newInstance() {
      // The context class loader is used here, while the type field used this interface's loader.
      // Both must see the same schema resources.
      return (ServiceType) XmlBeans.getContextTypeLoader().newInstance(type, null);
    }

    /**
     * Creation that takes the caller's options.
     */
    public static ServiceType newInstance(XmlOptions options) {
      return (ServiceType) XmlBeans.getContextTypeLoader().newInstance(type, options);
    }

    /** @param xmlAsString the string value to parse */
    public static ServiceType parse(String xmlAsString)
        throws XmlException
    {
      // Parses against this type. Malformed XML or a mismatched root raises XmlException.
      return (ServiceType) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
    }

    /**
     * String parse with caller options. Null options act like the single-argument form.
     */
    public static ServiceType parse(String xmlAsString, XmlOptions options)
        throws XmlException
    {
      return (ServiceType) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options);
    }

    /** @param file the file from which to load an xml document */
    public static ServiceType parse(File file)
        throws XmlException, IOException
    {
      // Reads the whole file. Read failures raise IOException, and schema or XML failures raise
      // XmlException.
      return (ServiceType) XmlBeans.getContextTypeLoader().parse(file, type, null);
    }

    /**
     * File parse with caller options.
     */
    public static ServiceType parse(File file, XmlOptions options)
        throws XmlException, IOException
    {
      return (ServiceType) XmlBeans.getContextTypeLoader().parse(file, type, options);
    }

    /**
     * Loads content from the URL, so network or resource errors raise IOException.
     */
    public static ServiceType parse(URL u)
        throws XmlException, IOException
    {
      return (ServiceType) XmlBeans.getContextTypeLoader().parse(u, type, null);
    }

    /**
     * URL parse with caller options.
     */
    public static ServiceType parse(URL u, XmlOptions options)
        throws XmlException, IOException
    {
      return (ServiceType) XmlBeans.getContextTypeLoader().parse(u, type, options);
    }

    /**
     * The stream stays owned by the caller, who must close it.
     */
    public static ServiceType parse(InputStream is)
        throws XmlException, IOException
    {
      return (ServiceType) XmlBeans.getContextTypeLoader().parse(is, type, null);
    }

    /**
     * Stream parse with caller options.
     */
    public static ServiceType parse(InputStream is, XmlOptions options)
        throws XmlException, IOException
    {
      return (ServiceType) XmlBeans.getContextTypeLoader().parse(is, type, options);
    }

    /**
     * The reader's own encoding governs the characters that are parsed.
     */
    public static ServiceType parse(Reader r)
        throws XmlException, IOException
    {
      return (ServiceType) XmlBeans.getContextTypeLoader().parse(r, type, null);
    }

    /**
     * Reader parse with caller options.
     */
    public static ServiceType parse(Reader r, XmlOptions options)
        throws XmlException, IOException
    {
      return (ServiceType) XmlBeans.getContextTypeLoader().parse(r, type, options);
    }

    /**
     * Parses from the caller's StAX reader at its current position.
     */
    public static ServiceType parse(XMLStreamReader sr)
        throws XmlException
    {
      return (ServiceType) XmlBeans.getContextTypeLoader().parse(sr, type, null);
    }

    /**
     * StAX parse with caller options.
     */
    public static ServiceType parse(XMLStreamReader sr, XmlOptions options)
        throws XmlException
    {
      return (ServiceType) XmlBeans.getContextTypeLoader().parse(sr, type, options);
    }

    /**
     * Builds the instance from an existing DOM node.
     */
    public static ServiceType parse(Node node)
        throws XmlException
    {
      return (ServiceType) XmlBeans.getContextTypeLoader().parse(node, type, null);
    }

    /**
     * DOM parse with caller options.
     */
    public static ServiceType parse(Node node, XmlOptions options)
        throws XmlException
    {
      return (ServiceType) XmlBeans.getContextTypeLoader().parse(node, type, options);
    }

    /**
     * Parses the XmlBeans XMLInputStream, whose stream errors arrive as XMLStreamException.
     */
    public static ServiceType parse(XMLInputStream xis)
        throws XmlException, XMLStreamException
    {
      return (ServiceType) XmlBeans.getContextTypeLoader().parse(xis, type, null);
    }

    /**
     * XMLInputStream parse with caller options.
     */
    public static ServiceType parse(XMLInputStream xis, XmlOptions options)
        throws XmlException, XMLStreamException
    {
      return (ServiceType) XmlBeans.getContextTypeLoader().parse(xis, type, options);
    }

    /**
     * Returns a stream that checks events against this type as they are read, without building a
     * ServiceType.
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
     * The private constructor keeps Factory static-only.
     */
    private Factory() { } // No instance of this class allowed
  }

  /**
   * Gets the "name" element
   */
  java.lang.String getName();

  /**
   * Gets (as xml) the "name" element
   */
  CollapsedString xgetName();

  /**
   * Sets the "name" element
   */
  void setName(java.lang.String name);

  /**
   * Sets (as xml) the "name" element
   */
  void xsetName(CollapsedString name);

  /**
   * Gets the "description" element
   */
  java.lang.String getDescription();

  /**
   * Gets (as xml) the "description" element
   */
  CollapsedString xgetDescription();

  /**
   * True if has "description" element
   */
  boolean isSetDescription();

  /**
   * Sets the "description" element
   */
  void setDescription(java.lang.String description);

  /**
   * Sets (as xml) the "description" element
   */
  void xsetDescription(CollapsedString description);

  /**
   * Unsets the "description" element
   */
  void unsetDescription();

  /**
   * Gets array of all "accept" elements
   */
  java.lang.String[] getAcceptArray();

  /**
   * Gets ith "accept" element
   */
  java.lang.String getAcceptArray(int i);

  /**
   * Gets (as xml) array of all "accept" elements
   */
  org.apache.xmlbeans.XmlAnyURI[] xgetAcceptArray();

  /**
   * Gets (as xml) ith "accept" element
   */
  org.apache.xmlbeans.XmlAnyURI xgetAcceptArray(int i);

  /**
   * Returns number of "accept" element
   */
  int sizeOfAcceptArray();

  /**
   * Sets array of all "accept" element
   */
  void setAcceptArray(java.lang.String[] acceptArray);

  /**
   * Sets ith "accept" element
   */
  void setAcceptArray(int i, java.lang.String accept);

  /**
   * Sets (as xml) array of all "accept" element
   */
  void xsetAcceptArray(org.apache.xmlbeans.XmlAnyURI[] acceptArray);

  /**
   * Sets (as xml) ith "accept" element
   */
  void xsetAcceptArray(int i, org.apache.xmlbeans.XmlAnyURI accept);

  /**
   * Inserts the value as the ith "accept" element
   */
  void insertAccept(int i, java.lang.String accept);

  /**
   * Appends the value as the last "accept" element
   */
  void addAccept(java.lang.String accept);

  /**
   * Inserts and returns a new empty value (as xml) as the ith "accept" element
   */
  org.apache.xmlbeans.XmlAnyURI insertNewAccept(int i);

  /**
   * Appends and returns a new empty value (as xml) as the last "accept" element
   */
  org.apache.xmlbeans.XmlAnyURI addNewAccept();

  /**
   * Removes the ith "accept" element
   */
  void removeAccept(int i);

  /**
   * Gets array of all "connect" elements
   */
  java.lang.String[] getConnectArray();

  /**
   * Gets ith "connect" element
   */
  java.lang.String getConnectArray(int i);

  /**
   * Gets (as xml) array of all "connect" elements
   */
  org.apache.xmlbeans.XmlAnyURI[] xgetConnectArray();

  /**
   * Gets (as xml) ith "connect" element
   */
  org.apache.xmlbeans.XmlAnyURI xgetConnectArray(int i);

  /**
   * Returns number of "connect" element
   */
  int sizeOfConnectArray();

  /**
   * Sets array of all "connect" element
   */
  void setConnectArray(java.lang.String[] connectArray);

  /**
   * Sets ith "connect" element
   */
  void setConnectArray(int i, java.lang.String connect);

  /**
   * Sets (as xml) array of all "connect" element
   */
  void xsetConnectArray(org.apache.xmlbeans.XmlAnyURI[] connectArray);

  /**
   * Sets (as xml) ith "connect" element
   */
  void xsetConnectArray(int i, org.apache.xmlbeans.XmlAnyURI connect);

  /**
   * Inserts the value as the ith "connect" element
   */
  void insertConnect(int i, java.lang.String connect);

  /**
   * Appends the value as the last "connect" element
   */
  void addConnect(java.lang.String connect);

  /**
   * Inserts and returns a new empty value (as xml) as the ith "connect" element
   */
  org.apache.xmlbeans.XmlAnyURI insertNewConnect(int i);

  /**
   * Appends and returns a new empty value (as xml) as the last "connect" element
   */
  org.apache.xmlbeans.XmlAnyURI addNewConnect();

  /**
   * Removes the ith "connect" element
   */
  void removeConnect(int i);

  /**
   * Gets array of all "balance" elements
   */
  java.lang.String[] getBalanceArray();

  /**
   * Gets ith "balance" element
   */
  java.lang.String getBalanceArray(int i);

  /**
   * Gets (as xml) array of all "balance" elements
   */
  org.apache.xmlbeans.XmlAnyURI[] xgetBalanceArray();

  /**
   * Gets (as xml) ith "balance" element
   */
  org.apache.xmlbeans.XmlAnyURI xgetBalanceArray(int i);

  /**
   * Returns number of "balance" element
   */
  int sizeOfBalanceArray();

  /**
   * Sets array of all "balance" element
   */
  void setBalanceArray(java.lang.String[] balanceArray);

  /**
   * Sets ith "balance" element
   */
  void setBalanceArray(int i, java.lang.String balance);

  /**
   * Sets (as xml) array of all "balance" element
   */
  void xsetBalanceArray(org.apache.xmlbeans.XmlAnyURI[] balanceArray);

  /**
   * Sets (as xml) ith "balance" element
   */
  void xsetBalanceArray(int i, org.apache.xmlbeans.XmlAnyURI balance);

  /**
   * Inserts the value as the ith "balance" element
   */
  void insertBalance(int i, java.lang.String balance);

  /**
   * Appends the value as the last "balance" element
   */
  void addBalance(java.lang.String balance);

  /**
   * Inserts and returns a new empty value (as xml) as the ith "balance" element
   */
  org.apache.xmlbeans.XmlAnyURI insertNewBalance(int i);

  /**
   * Appends and returns a new empty value (as xml) as the last "balance" element
   */
  org.apache.xmlbeans.XmlAnyURI addNewBalance();

  /**
   * Removes the ith "balance" element
   */
  void removeBalance(int i);

  /**
   * Gets array of all "notify" elements
   */
  java.lang.String[] getNotifyArray();

  /**
   * Gets ith "notify" element
   */
  java.lang.String getNotifyArray(int i);

  /**
   * Gets (as xml) array of all "notify" elements
   */
  org.apache.xmlbeans.XmlAnyURI[] xgetNotifyArray();

  /**
   * Gets (as xml) ith "notify" element
   */
  org.apache.xmlbeans.XmlAnyURI xgetNotifyArray(int i);

  /**
   * Returns number of "notify" element
   */
  int sizeOfNotifyArray();

  /**
   * Sets array of all "notify" element
   */
  void setNotifyArray(java.lang.String[] notifyArray);

  /**
   * Sets ith "notify" element
   */
  void setNotifyArray(int i, java.lang.String notify);

  /**
   * Sets (as xml) array of all "notify" element
   */
  void xsetNotifyArray(org.apache.xmlbeans.XmlAnyURI[] notifyArray);

  /**
   * Sets (as xml) ith "notify" element
   */
  void xsetNotifyArray(int i, org.apache.xmlbeans.XmlAnyURI notify);

  /**
   * Inserts the value as the ith "notify" element
   */
  void insertNotify(int i, java.lang.String notify);

  /**
   * Appends the value as the last "notify" element
   */
  void addNotify(java.lang.String notify);

  /**
   * Inserts and returns a new empty value (as xml) as the ith "notify" element
   */
  org.apache.xmlbeans.XmlAnyURI insertNewNotify(int i);

  /**
   * Appends and returns a new empty value (as xml) as the last "notify" element
   */
  org.apache.xmlbeans.XmlAnyURI addNewNotify();

  /**
   * Removes the ith "notify" element
   */
  void removeNotify(int i);

  /**
   * Gets the "type" element
   */
  java.lang.String getType();

  /**
   * Gets (as xml) the "type" element
   */
  CollapsedString xgetType();

  /**
   * Sets the "type" element
   */
  void setType(java.lang.String type);

  /**
   * Sets (as xml) the "type" element
   */
  void xsetType(CollapsedString type);

  /**
   * Gets the "properties" element
   */
  ServicePropertiesType getProperties();

  /**
   * True if has "properties" element
   */
  boolean isSetProperties();

  /**
   * Sets the "properties" element
   */
  void setProperties(ServicePropertiesType properties);

  /**
   * Adds and returns a new empty "properties" element
   */
  ServicePropertiesType addNewProperties();

  /**
   * Unsets the "properties" element
   */
  void unsetProperties();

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
   * Gets the "realm-name" element
   */
  java.lang.String getRealmName();

  /**
   * Gets (as xml) the "realm-name" element
   */
  CollapsedString xgetRealmName();

  /**
   * True if has "realm-name" element
   */
  boolean isSetRealmName();

  /**
   * Sets the "realm-name" element
   */
  void setRealmName(java.lang.String realmName);

  /**
   * Sets (as xml) the "realm-name" element
   */
  void xsetRealmName(CollapsedString realmName);

  /**
   * Unsets the "realm-name" element
   */
  void unsetRealmName();

  /**
   * Gets array of all "authorization-constraint" elements
   */
  AuthorizationConstraintType[] getAuthorizationConstraintArray();

  /**
   * Gets ith "authorization-constraint" element
   */
  AuthorizationConstraintType getAuthorizationConstraintArray(int i);

  /**
   * Returns number of "authorization-constraint" element
   */
  int sizeOfAuthorizationConstraintArray();

  /**
   * Sets array of all "authorization-constraint" element
   */
  void setAuthorizationConstraintArray(AuthorizationConstraintType[] authorizationConstraintArray);

  /**
   * Sets ith "authorization-constraint" element
   */
  void setAuthorizationConstraintArray(int i, AuthorizationConstraintType authorizationConstraint);

  /**
   * Inserts and returns a new empty value (as xml) as the ith "authorization-constraint" element
   */
  AuthorizationConstraintType insertNewAuthorizationConstraint(int i);

  /**
   * Appends and returns a new empty value (as xml) as the last "authorization-constraint" element
   */
  AuthorizationConstraintType addNewAuthorizationConstraint();

  /**
   * Removes the ith "authorization-constraint" element
   */
  void removeAuthorizationConstraint(int i);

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

  /**
   * Gets array of all "cross-site-constraint" elements
   */
  CrossSiteConstraintType[] getCrossSiteConstraintArray();

  /**
   * Gets ith "cross-site-constraint" element
   */
  CrossSiteConstraintType getCrossSiteConstraintArray(int i);

  /**
   * Returns number of "cross-site-constraint" element
   */
  int sizeOfCrossSiteConstraintArray();

  /**
   * Sets array of all "cross-site-constraint" element
   */
  void setCrossSiteConstraintArray(CrossSiteConstraintType[] crossSiteConstraintArray);

  /**
   * Sets ith "cross-site-constraint" element
   */
  void setCrossSiteConstraintArray(int i, CrossSiteConstraintType crossSiteConstraint);

  /**
   * Inserts and returns a new empty value (as xml) as the ith "cross-site-constraint" element
   */
  CrossSiteConstraintType insertNewCrossSiteConstraint(int i);

  /**
   * Appends and returns a new empty value (as xml) as the last "cross-site-constraint" element
   */
  CrossSiteConstraintType addNewCrossSiteConstraint();

  /**
   * Removes the ith "cross-site-constraint" element
   */
  void removeCrossSiteConstraint(int i);
}
