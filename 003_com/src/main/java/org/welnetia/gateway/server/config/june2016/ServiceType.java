package org.welnetia.gateway.server.config.june2016;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlAnyURI;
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
     * The schema type is resolved once, when the interface is first loaded, from the type system
     * found through this interface's own class loader; every factory method below passes it, so a
     * missing or renamed handle fails class initialization rather than any single parse call.
     */
    public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(ServiceType.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle("servicetype38b7type");

    /**
     * Gets the "name" element
     */
    String getName();

    /**
     * Gets (as xml) the "name" element
     */
    org.welnetia.gateway.server.config.june2016.CollapsedString xgetName();

    /**
     * Sets the "name" element
     */
    void setName(String name);

    /**
     * Sets (as xml) the "name" element
     */
    void xsetName(org.welnetia.gateway.server.config.june2016.CollapsedString name);

    /**
     * Gets the "description" element
     */
    String getDescription();

    /**
     * Gets (as xml) the "description" element
     */
    org.welnetia.gateway.server.config.june2016.CollapsedString xgetDescription();

    /**
     * True if has "description" element
     */
    boolean isSetDescription();

    /**
     * Sets the "description" element
     */
    void setDescription(String description);

    /**
     * Sets (as xml) the "description" element
     */
    void xsetDescription(org.welnetia.gateway.server.config.june2016.CollapsedString description);

    /**
     * Unsets the "description" element
     */
    void unsetDescription();

    /**
     * Gets array of all "accept" elements
     */
    String[] getAcceptArray();

    /**
     * Gets ith "accept" element
     */
    String getAcceptArray(int i);

    /**
     * Gets (as xml) array of all "accept" elements
     */
    XmlAnyURI[] xgetAcceptArray();

    /**
     * Gets (as xml) ith "accept" element
     */
    XmlAnyURI xgetAcceptArray(int i);

    /**
     * Returns number of "accept" element
     */
    int sizeOfAcceptArray();

    /**
     * Sets array of all "accept" element
     */
    void setAcceptArray(String[] accept);

    /**
     * Sets ith "accept" element
     */
    void setAcceptArray(int i, String accept);

    /**
     * Sets (as xml) array of all "accept" element
     */
    void xsetAcceptArray(XmlAnyURI[] accept);

    /**
     * Sets (as xml) ith "accept" element
     */
    void xsetAcceptArray(int i, XmlAnyURI accept);

    /**
     * Inserts the value as the ith "accept" element
     */
    void insertAccept(int i, String accept);

    /**
     * Appends the value as the last "accept" element
     */
    void addAccept(String accept);

    /**
     * Inserts and returns a new empty value (as xml) as the ith "accept" element
     */
    XmlAnyURI insertNewAccept(int i);

    /**
     * Appends and returns a new empty value (as xml) as the last "accept" element
     */
    XmlAnyURI addNewAccept();

    /**
     * Removes the ith "accept" element
     */
    void removeAccept(int i);

    /**
     * Gets array of all "connect" elements
     */
    String[] getConnectArray();

    /**
     * Gets ith "connect" element
     */
    String getConnectArray(int i);

    /**
     * Gets (as xml) array of all "connect" elements
     */
    XmlAnyURI[] xgetConnectArray();

    /**
     * Gets (as xml) ith "connect" element
     */
    XmlAnyURI xgetConnectArray(int i);

    /**
     * Returns number of "connect" element
     */
    int sizeOfConnectArray();

    /**
     * Sets array of all "connect" element
     */
    void setConnectArray(String[] connect);

    /**
     * Sets ith "connect" element
     */
    void setConnectArray(int i, String connect);

    /**
     * Sets (as xml) array of all "connect" element
     */
    void xsetConnectArray(XmlAnyURI[] connect);

    /**
     * Sets (as xml) ith "connect" element
     */
    void xsetConnectArray(int i, XmlAnyURI connect);

    /**
     * Inserts the value as the ith "connect" element
     */
    void insertConnect(int i, String connect);

    /**
     * Appends the value as the last "connect" element
     */
    void addConnect(String connect);

    /**
     * Inserts and returns a new empty value (as xml) as the ith "connect" element
     */
    XmlAnyURI insertNewConnect(int i);

    /**
     * Appends and returns a new empty value (as xml) as the last "connect" element
     */
    XmlAnyURI addNewConnect();

    /**
     * Removes the ith "connect" element
     */
    void removeConnect(int i);

    /**
     * Gets array of all "balance" elements
     */
    String[] getBalanceArray();

    /**
     * Gets ith "balance" element
     */
    String getBalanceArray(int i);

    /**
     * Gets (as xml) array of all "balance" elements
     */
    XmlAnyURI[] xgetBalanceArray();

    /**
     * Gets (as xml) ith "balance" element
     */
    XmlAnyURI xgetBalanceArray(int i);

    /**
     * Returns number of "balance" element
     */
    int sizeOfBalanceArray();

    /**
     * Sets array of all "balance" element
     */
    void setBalanceArray(String[] balance);

    /**
     * Sets ith "balance" element
     */
    void setBalanceArray(int i, String balance);

    /**
     * Sets (as xml) array of all "balance" element
     */
    void xsetBalanceArray(XmlAnyURI[] balance);

    /**
     * Sets (as xml) ith "balance" element
     */
    void xsetBalanceArray(int i, XmlAnyURI balance);

    /**
     * Inserts the value as the ith "balance" element
     */
    void insertBalance(int i, String balance);

    /**
     * Appends the value as the last "balance" element
     */
    void addBalance(String balance);

    /**
     * Inserts and returns a new empty value (as xml) as the ith "balance" element
     */
    XmlAnyURI insertNewBalance(int i);

    /**
     * Appends and returns a new empty value (as xml) as the last "balance" element
     */
    XmlAnyURI addNewBalance();

    /**
     * Removes the ith "balance" element
     */
    void removeBalance(int i);

    /**
     * Gets array of all "notify" elements
     */
    String[] getNotifyArray();

    /**
     * Gets ith "notify" element
     */
    String getNotifyArray(int i);

    /**
     * Gets (as xml) array of all "notify" elements
     */
    XmlAnyURI[] xgetNotifyArray();

    /**
     * Gets (as xml) ith "notify" element
     */
    XmlAnyURI xgetNotifyArray(int i);

    /**
     * Returns number of "notify" element
     */
    int sizeOfNotifyArray();

    /**
     * Sets array of all "notify" element
     */
    void setNotifyArray(String[] notify);

    /**
     * Sets ith "notify" element
     */
    void setNotifyArray(int i, String notify);

    /**
     * Sets (as xml) array of all "notify" element
     */
    void xsetNotifyArray(XmlAnyURI[] notify);

    /**
     * Sets (as xml) ith "notify" element
     */
    void xsetNotifyArray(int i, XmlAnyURI notify);

    /**
     * Inserts the value as the ith "notify" element
     */
    void insertNotify(int i, String notify);

    /**
     * Appends the value as the last "notify" element
     */
    void addNotify(String notify);

    /**
     * Inserts and returns a new empty value (as xml) as the ith "notify" element
     */
    XmlAnyURI insertNewNotify(int i);

    /**
     * Appends and returns a new empty value (as xml) as the last "notify" element
     */
    XmlAnyURI addNewNotify();

    /**
     * Removes the ith "notify" element
     */
    void removeNotify(int i);

    /**
     * Gets the "type" element
     */
    String getType();

    /**
     * Gets (as xml) the "type" element
     */
    org.welnetia.gateway.server.config.june2016.CollapsedString xgetType();

    /**
     * Sets the "type" element
     */
    void setType(String type);

    /**
     * Sets (as xml) the "type" element
     */
    void xsetType(org.welnetia.gateway.server.config.june2016.CollapsedString type);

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
     * Appends and returns a new empty "properties" element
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
     * Appends and returns a new empty "accept-options" element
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
     * Appends and returns a new empty "connect-options" element
     */
    ServiceConnectOptionsType addNewConnectOptions();

    /**
     * Unsets the "connect-options" element
     */
    void unsetConnectOptions();

    /**
     * Gets the "realm-name" element
     */
    String getRealmName();

    /**
     * Gets (as xml) the "realm-name" element
     */
    org.welnetia.gateway.server.config.june2016.CollapsedString xgetRealmName();

    /**
     * True if has "realm-name" element
     */
    boolean isSetRealmName();

    /**
     * Sets the "realm-name" element
     */
    void setRealmName(String realmName);

    /**
     * Sets (as xml) the "realm-name" element
     */
    void xsetRealmName(org.welnetia.gateway.server.config.june2016.CollapsedString realmName);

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
    void setAuthorizationConstraintArray(AuthorizationConstraintType[] authorizationConstraint);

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
    void setMimeMappingArray(MimeMappingType[] mimeMapping);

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
    void setCrossSiteConstraintArray(CrossSiteConstraintType[] crossSiteConstraint);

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

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory
    {
        /**
         * Creates an empty, unattached instance of this schema type; required elements such as
         * "name" and "type" stay absent until set, so the result is not valid until they are
         * filled in.
         */
        public static org.welnetia.gateway.server.config.june2016.ServiceType newInstance()
        {
          return (org.welnetia.gateway.server.config.june2016.ServiceType) XmlBeans.getContextTypeLoader().newInstance(type, null);
        }

        /**
         * Same as the no-argument form, but the given options control how the new instance is
         * built; passing null behaves like the no-argument form.
         */
        public static org.welnetia.gateway.server.config.june2016.ServiceType newInstance(XmlOptions options)
        {
          return (org.welnetia.gateway.server.config.june2016.ServiceType) XmlBeans.getContextTypeLoader().newInstance(type, options);
        }

        /** @param xmlAsString the string value to parse */
        public static org.welnetia.gateway.server.config.june2016.ServiceType parse(String xmlAsString) throws XmlException
        {
          // Parses the whole string as a document of this type; malformed XML raises XmlException,
          // and the cast assumes the loader returns an instance of this type.
          return (org.welnetia.gateway.server.config.june2016.ServiceType) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
        }

        /**
         * As the single-argument form, with options that can change parsing, such as validation or
         * the expected document type.
         */
        public static org.welnetia.gateway.server.config.june2016.ServiceType parse(String xmlAsString, XmlOptions options) throws XmlException
        {
          return (org.welnetia.gateway.server.config.june2016.ServiceType) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options);
        }

        /** @param file the file from which to load an xml document */
        public static org.welnetia.gateway.server.config.june2016.ServiceType parse(File file) throws XmlException, IOException
        {
          // Reads the document from the file; failures to open or read it surface as IOException,
          // while XML problems surface as XmlException.
          return (org.welnetia.gateway.server.config.june2016.ServiceType) XmlBeans.getContextTypeLoader().parse(file, type, null);
        }

        /**
         * File form with options; null options match the single-argument form.
         */
        public static org.welnetia.gateway.server.config.june2016.ServiceType parse(File file, XmlOptions options) throws XmlException, IOException
        {
          return (org.welnetia.gateway.server.config.june2016.ServiceType) XmlBeans.getContextTypeLoader().parse(file, type, options);
        }

        /**
         * Fetches the document from the URL, so network or access errors appear as IOException.
         */
        public static org.welnetia.gateway.server.config.june2016.ServiceType parse(URL u) throws XmlException, IOException
        {
          return (org.welnetia.gateway.server.config.june2016.ServiceType) XmlBeans.getContextTypeLoader().parse(u, type, null);
        }

        /**
         * URL form with options; null options match the single-argument form.
         */
        public static org.welnetia.gateway.server.config.june2016.ServiceType parse(URL u, XmlOptions options) throws XmlException, IOException
        {
          return (org.welnetia.gateway.server.config.june2016.ServiceType) XmlBeans.getContextTypeLoader().parse(u, type, options);
        }

        /**
         * Reads the document from the stream; the caller keeps ownership of the stream and closes
         * it.
         */
        public static org.welnetia.gateway.server.config.june2016.ServiceType parse(InputStream is) throws XmlException, IOException
        {
          return (org.welnetia.gateway.server.config.june2016.ServiceType) XmlBeans.getContextTypeLoader().parse(is, type, null);
        }

        /**
         * Stream form with options; null options match the single-argument form.
         */
        public static org.welnetia.gateway.server.config.june2016.ServiceType parse(InputStream is, XmlOptions options) throws XmlException, IOException
        {
          return (org.welnetia.gateway.server.config.june2016.ServiceType) XmlBeans.getContextTypeLoader().parse(is, type, options);
        }

        /**
         * Reads characters from the reader, so the encoding is decided by whoever built the
         * reader, not by the XML declaration.
         */
        public static org.welnetia.gateway.server.config.june2016.ServiceType parse(Reader r) throws XmlException, IOException
        {
          return (org.welnetia.gateway.server.config.june2016.ServiceType) XmlBeans.getContextTypeLoader().parse(r, type, null);
        }

        /**
         * Reader form with options; null options match the single-argument form.
         */
        public static org.welnetia.gateway.server.config.june2016.ServiceType parse(Reader r, XmlOptions options) throws XmlException, IOException
        {
          return (org.welnetia.gateway.server.config.june2016.ServiceType) XmlBeans.getContextTypeLoader().parse(r, type, options);
        }

        /**
         * Builds the instance from the current position of a StAX reader, which the call advances
         * as it reads.
         */
        public static org.welnetia.gateway.server.config.june2016.ServiceType parse(XMLStreamReader sr) throws XmlException
        {
          return (org.welnetia.gateway.server.config.june2016.ServiceType) XmlBeans.getContextTypeLoader().parse(sr, type, null);
        }

        /**
         * StAX form with options; null options match the single-argument form.
         */
        public static org.welnetia.gateway.server.config.june2016.ServiceType parse(XMLStreamReader sr, XmlOptions options) throws XmlException
        {
          return (org.welnetia.gateway.server.config.june2016.ServiceType) XmlBeans.getContextTypeLoader().parse(sr, type, options);
        }

        /**
         * Builds the instance from an existing DOM node, so an in-memory tree need not be
         * serialized and parsed again.
         */
        public static org.welnetia.gateway.server.config.june2016.ServiceType parse(Node node) throws XmlException
        {
          return (org.welnetia.gateway.server.config.june2016.ServiceType) XmlBeans.getContextTypeLoader().parse(node, type, null);
        }

        /**
         * DOM form with options; null options match the single-argument form.
         */
        public static org.welnetia.gateway.server.config.june2016.ServiceType parse(Node node, XmlOptions options) throws XmlException
        {
          return (org.welnetia.gateway.server.config.june2016.ServiceType) XmlBeans.getContextTypeLoader().parse(node, type, options);
        }

        /**
         * Parses from the XMLBeans stream interface, which can also raise XMLStreamException.
         */
        public static org.welnetia.gateway.server.config.june2016.ServiceType parse(XMLInputStream xis) throws XmlException, XMLStreamException
        {
          return (org.welnetia.gateway.server.config.june2016.ServiceType) XmlBeans.getContextTypeLoader().parse(xis, type, null);
        }

        /**
         * XMLBeans stream form with options; null options match the single-argument form.
         */
        public static org.welnetia.gateway.server.config.june2016.ServiceType parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException
        {
          return (org.welnetia.gateway.server.config.june2016.ServiceType) XmlBeans.getContextTypeLoader().parse(xis, type, options);
        }

        /**
         * Wraps the stream so events are checked against this schema type while they are read.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException
        {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
        }

        /**
         * Validating wrapper with options; null options match the single-argument form.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException
        {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options);
        }

        /**
         * A private constructor keeps this holder class from being instantiated; only its static
         * methods are used.
         */
        private Factory() { } // No instance of this class allowed
    }
}
