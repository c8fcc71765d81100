/*
 * Models one service entry of the gateway configuration as a typed XML view. It has a name and a
 * type that have no isSet or unset methods, an optional description and realm name, and four
 * repeatable lists of URI strings: accept, connect, balance and notify. It also has optional
 * properties, accept-options and connect-options children, plus repeatable
 * authorization-constraint, mime-mapping and cross-site-constraint children. Text fields and URI
 * lists come as get/set for plain Java strings and as xget/xset for the schema-typed objects. The
 * nested Factory creates or parses instances by handing the static type handle to XmlBeans'
 * context type loader.
 */
package org.welnetia.gateway.server.config.sep2014;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlAnyURI;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

public interface ServiceType extends XmlObject
{
    /**
     * Resolved once from the type system on this interface's class loader. This static field is
     * separate from the getType and setType methods, which read and write the type child element
     * rather than this schema handle.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(ServiceType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle("servicetype3afctype");

    /**
     * Unlike description, name has no isSet or unset pair. getName yields the text, and xgetName
     * yields the CollapsedString object that holds it.
     */
    public java.lang.String getName();

    public CollapsedString xgetName();

    public void setName(java.lang.String name);

    /**
     * Takes a CollapsedString, so the schema-typed value is stored without going through a plain
     * Java string.
     */
    public void xsetName(CollapsedString name);

    public java.lang.String getDescription();

    public CollapsedString xgetDescription();

    /**
     * Description is optional: test it with isSetDescription and remove it with unsetDescription.
     */
    public boolean isSetDescription();

    public void setDescription(java.lang.String description);

    public void xsetDescription(CollapsedString description);

    public void unsetDescription();

    /**
     * Each accept URI is exposed both as a Java string and as an XmlAnyURI. The two views index
     * the same sequence, so getAcceptArray(i) and xgetAcceptArray(i) refer to one entry.
     */
    public java.lang.String[] getAcceptArray();

    public java.lang.String getAcceptArray(int i);

    public XmlAnyURI[] xgetAcceptArray();

    public XmlAnyURI xgetAcceptArray(int i);

    /**
     * Valid indices for all indexed accept methods run from 0 to this size minus one.
     */
    public int sizeOfAcceptArray();

    /**
     * Replaces the whole accept list with the given strings, while the indexed overload changes
     * one entry.
     */
    public void setAcceptArray(java.lang.String[] accept);

    public void setAcceptArray(int i, java.lang.String accept);

    public void xsetAcceptArray(XmlAnyURI[] accept);

    public void xsetAcceptArray(int i, XmlAnyURI accept);

    /**
     * Places a value at i and shifts later entries up: with entries at 0 and 1, inserting at 1
     * moves the old second entry to index 2.
     */
    public void insertAccept(int i, java.lang.String accept);

    /**
     * addAccept appends a string value, while addNewAccept appends an empty XmlAnyURI and returns
     * it to be set.
     */
    public void addAccept(java.lang.String accept);

    public XmlAnyURI insertNewAccept(int i);

    public XmlAnyURI addNewAccept();

    /**
     * Removing at i shifts every later accept entry down by one.
     */
    public void removeAccept(int i);

    /**
     * Connect URIs follow the accept pattern exactly: string and XmlAnyURI views over one ordered
     * list, with set, insert, add and remove by index.
     */
    public java.lang.String[] getConnectArray();

    public java.lang.String getConnectArray(int i);

    public XmlAnyURI[] xgetConnectArray();

    public XmlAnyURI xgetConnectArray(int i);

    public int sizeOfConnectArray();

    public void setConnectArray(java.lang.String[] connect);

    public void setConnectArray(int i, java.lang.String connect);

    public void xsetConnectArray(XmlAnyURI[] connect);

    public void xsetConnectArray(int i, XmlAnyURI connect);

    public void insertConnect(int i, java.lang.String connect);

    public void addConnect(java.lang.String connect);

    public XmlAnyURI insertNewConnect(int i);

    public XmlAnyURI addNewConnect();

    public void removeConnect(int i);

    /**
     * Balance URIs use the same list pattern as accept and connect.
     */
    public java.lang.String[] getBalanceArray();

    public java.lang.String getBalanceArray(int i);

    public XmlAnyURI[] xgetBalanceArray();

    public XmlAnyURI xgetBalanceArray(int i);

    public int sizeOfBalanceArray();

    public void setBalanceArray(java.lang.String[] balance);

    public void setBalanceArray(int i, java.lang.String balance);

    public void xsetBalanceArray(XmlAnyURI[] balance);

    public void xsetBalanceArray(int i, XmlAnyURI balance);

    public void insertBalance(int i, java.lang.String balance);

    public void addBalance(java.lang.String balance);

    public XmlAnyURI insertNewBalance(int i);

    public XmlAnyURI addNewBalance();

    public void removeBalance(int i);

    /**
     * Notify URIs use the same list pattern again. The four URI lists are independent, so an index
     * into one says nothing about the others.
     */
    public java.lang.String[] getNotifyArray();

    public java.lang.String getNotifyArray(int i);

    public XmlAnyURI[] xgetNotifyArray();

    public XmlAnyURI xgetNotifyArray(int i);

    public int sizeOfNotifyArray();

    public void setNotifyArray(java.lang.String[] notify);

    public void setNotifyArray(int i, java.lang.String notify);

    public void xsetNotifyArray(XmlAnyURI[] notify);

    public void xsetNotifyArray(int i, XmlAnyURI notify);

    public void insertNotify(int i, java.lang.String notify);

    public void addNotify(java.lang.String notify);

    public XmlAnyURI insertNewNotify(int i);

    public XmlAnyURI addNewNotify();

    public void removeNotify(int i);

    /**
     * Like name, type has no isSet or unset pair; xgetType and xsetType work with its
     * CollapsedString form.
     */
    public java.lang.String getType();

    public CollapsedString xgetType();

    public void setType(java.lang.String type);

    public void xsetType(CollapsedString type);

    /**
     * Optional properties child, typed as ServicePropertiesType, which declares no accessors of
     * its own; addNewProperties creates it in place for filling.
     */
    public ServicePropertiesType getProperties();

    public boolean isSetProperties();

    public void setProperties(ServicePropertiesType properties);

    public ServicePropertiesType addNewProperties();

    public void unsetProperties();

    /**
     * Accept and connect options here mirror those on ServiceDefaultsType, with the same isSet,
     * get, set, addNew and unset pattern.
     */
    public ServiceAcceptOptionsType getAcceptOptions();

    public boolean isSetAcceptOptions();

    public void setAcceptOptions(ServiceAcceptOptionsType acceptOptions);

    public ServiceAcceptOptionsType addNewAcceptOptions();

    public void unsetAcceptOptions();

    public ServiceConnectOptionsType getConnectOptions();

    public boolean isSetConnectOptions();

    public void setConnectOptions(ServiceConnectOptionsType connectOptions);

    public ServiceConnectOptionsType addNewConnectOptions();

    public void unsetConnectOptions();

    /**
     * Realm name is optional text, with string and CollapsedString views plus isSet and unset.
     */
    public java.lang.String getRealmName();

    public CollapsedString xgetRealmName();

    public boolean isSetRealmName();

    public void setRealmName(java.lang.String realmName);

    public void xsetRealmName(CollapsedString realmName);

    public void unsetRealmName();

    /**
     * Authorization constraints form an ordered list of complex children. insertNew and addNew
     * create empty entries in place and return them, and remove shifts later entries down.
     */
    public org.welnetia.gateway.server.config.sep2014.AuthorizationConstraintType[] getAuthorizationConstraintArray();

    public org.welnetia.gateway.server.config.sep2014.AuthorizationConstraintType getAuthorizationConstraintArray(int i);

    public int sizeOfAuthorizationConstraintArray();

    public void setAuthorizationConstraintArray(org.welnetia.gateway.server.config.sep2014.AuthorizationConstraintType[] authorizationConstraint);

    public void setAuthorizationConstraintArray(int i, org.welnetia.gateway.server.config.sep2014.AuthorizationConstraintType authorizationConstraint);

    /**
     * Inserting at index 0 when two constraints exist puts the new empty entry first and moves
     * both existing ones up by one.
     */
    public org.welnetia.gateway.server.config.sep2014.AuthorizationConstraintType insertNewAuthorizationConstraint(int i);

    public org.welnetia.gateway.server.config.sep2014.AuthorizationConstraintType addNewAuthorizationConstraint();

    public void removeAuthorizationConstraint(int i);

    /**
     * Mime mappings use the same methods as on ServiceDefaultsType, but each element holds its own
     * separate list.
     */
    public org.welnetia.gateway.server.config.sep2014.MimeMappingType[] getMimeMappingArray();

    public org.welnetia.gateway.server.config.sep2014.MimeMappingType getMimeMappingArray(int i);

    public int sizeOfMimeMappingArray();

    public void setMimeMappingArray(org.welnetia.gateway.server.config.sep2014.MimeMappingType[] mimeMapping);

    public void setMimeMappingArray(int i, org.welnetia.gateway.server.config.sep2014.MimeMappingType mimeMapping);

    public org.welnetia.gateway.server.config.sep2014.MimeMappingType insertNewMimeMapping(int i);

    public org.welnetia.gateway.server.config.sep2014.MimeMappingType addNewMimeMapping();

    public void removeMimeMapping(int i);

    /**
     * Cross-site constraints are another ordered list of complex children, indexed from 0 to
     * sizeOfCrossSiteConstraintArray() minus one.
     */
    public org.welnetia.gateway.server.config.sep2014.CrossSiteConstraintType[] getCrossSiteConstraintArray();

    public org.welnetia.gateway.server.config.sep2014.CrossSiteConstraintType getCrossSiteConstraintArray(int i);

    public int sizeOfCrossSiteConstraintArray();

    public void setCrossSiteConstraintArray(org.welnetia.gateway.server.config.sep2014.CrossSiteConstraintType[] crossSiteConstraint);

    public void setCrossSiteConstraintArray(int i, org.welnetia.gateway.server.config.sep2014.CrossSiteConstraintType crossSiteConstraint);

    public org.welnetia.gateway.server.config.sep2014.CrossSiteConstraintType insertNewCrossSiteConstraint(int i);

    public org.welnetia.gateway.server.config.sep2014.CrossSiteConstraintType addNewCrossSiteConstraint();

    public void removeCrossSiteConstraint(int i);

    /**
     * Static creation and parsing entry points. Each one-argument overload passes null options,
     * and each two-argument form forwards the caller's XmlOptions.
     */
    public static final class Factory
    {
        /**
         * Creates an empty service element with none of its children present.
         */
        public static org.welnetia.gateway.server.config.sep2014.ServiceType newInstance()
        {
          return (org.welnetia.gateway.server.config.sep2014.ServiceType) XmlBeans.getContextTypeLoader().newInstance( org.welnetia.gateway.server.config.sep2014.ServiceType.type, null );
        }

        public static org.welnetia.gateway.server.config.sep2014.ServiceType newInstance(XmlOptions options)
        {
          return (org.welnetia.gateway.server.config.sep2014.ServiceType) XmlBeans.getContextTypeLoader().newInstance( org.welnetia.gateway.server.config.sep2014.ServiceType.type, options );
        }

        /**
         * Parsing from text raises XmlException for XML that cannot be parsed.
         */
        public static org.welnetia.gateway.server.config.sep2014.ServiceType parse(java.lang.String xmlAsString) throws XmlException
        {
          return (org.welnetia.gateway.server.config.sep2014.ServiceType) XmlBeans.getContextTypeLoader().parse( xmlAsString, org.welnetia.gateway.server.config.sep2014.ServiceType.type, null );
        }

        public static org.welnetia.gateway.server.config.sep2014.ServiceType parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException
        {
          return (org.welnetia.gateway.server.config.sep2014.ServiceType) XmlBeans.getContextTypeLoader().parse( xmlAsString, org.welnetia.gateway.server.config.sep2014.ServiceType.type, options );
        }

        /**
         * File and URL sources also declare IOException for read failures.
         */
        public static org.welnetia.gateway.server.config.sep2014.ServiceType parse(java.io.File file) throws XmlException, java.io.IOException
        {
          return (org.welnetia.gateway.server.config.sep2014.ServiceType) XmlBeans.getContextTypeLoader().parse( file, org.welnetia.gateway.server.config.sep2014.ServiceType.type, null );
        }

        public static org.welnetia.gateway.server.config.sep2014.ServiceType parse(java.io.File file, XmlOptions options) throws XmlException, java.io.IOException
        {
          return (org.welnetia.gateway.server.config.sep2014.ServiceType) XmlBeans.getContextTypeLoader().parse( file, org.welnetia.gateway.server.config.sep2014.ServiceType.type, options );
        }

        public static org.welnetia.gateway.server.config.sep2014.ServiceType parse(java.net.URL u) throws XmlException, java.io.IOException
        {
          return (org.welnetia.gateway.server.config.sep2014.ServiceType) XmlBeans.getContextTypeLoader().parse( u, org.welnetia.gateway.server.config.sep2014.ServiceType.type, null );
        }

        public static org.welnetia.gateway.server.config.sep2014.ServiceType parse(java.net.URL u, XmlOptions options) throws XmlException, java.io.IOException
        {
          return (org.welnetia.gateway.server.config.sep2014.ServiceType) XmlBeans.getContextTypeLoader().parse( u, org.welnetia.gateway.server.config.sep2014.ServiceType.type, options );
        }

        /**
         * Stream and Reader sources read their XML from the input the caller supplies.
         */
        public static org.welnetia.gateway.server.config.sep2014.ServiceType parse(java.io.InputStream is) throws XmlException, java.io.IOException
        {
          return (org.welnetia.gateway.server.config.sep2014.ServiceType) XmlBeans.getContextTypeLoader().parse( is, org.welnetia.gateway.server.config.sep2014.ServiceType.type, null );
        }

        public static org.welnetia.gateway.server.config.sep2014.ServiceType parse(java.io.InputStream is, XmlOptions options) throws XmlException, java.io.IOException
        {
          return (org.welnetia.gateway.server.config.sep2014.ServiceType) XmlBeans.getContextTypeLoader().parse( is, org.welnetia.gateway.server.config.sep2014.ServiceType.type, options );
        }

        public static org.welnetia.gateway.server.config.sep2014.ServiceType parse(java.io.Reader r) throws XmlException, java.io.IOException
        {
          return (org.welnetia.gateway.server.config.sep2014.ServiceType) XmlBeans.getContextTypeLoader().parse( r, org.welnetia.gateway.server.config.sep2014.ServiceType.type, null );
        }

        public static org.welnetia.gateway.server.config.sep2014.ServiceType parse(java.io.Reader r, XmlOptions options) throws XmlException, java.io.IOException
        {
          return (org.welnetia.gateway.server.config.sep2014.ServiceType) XmlBeans.getContextTypeLoader().parse( r, org.welnetia.gateway.server.config.sep2014.ServiceType.type, options );
        }

        /**
         * StAX and DOM sources work on input that is already being read or already built as a
         * tree, so they declare no IOException.
         */
        public static org.welnetia.gateway.server.config.sep2014.ServiceType parse(javax.xml.stream.XMLStreamReader sr) throws XmlException
        {
          return (org.welnetia.gateway.server.config.sep2014.ServiceType) XmlBeans.getContextTypeLoader().parse( sr, org.welnetia.gateway.server.config.sep2014.ServiceType.type, null );
        }

        public static org.welnetia.gateway.server.config.sep2014.ServiceType parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException
        {
          return (org.welnetia.gateway.server.config.sep2014.ServiceType) XmlBeans.getContextTypeLoader().parse( sr, org.welnetia.gateway.server.config.sep2014.ServiceType.type, options );
        }

        public static org.welnetia.gateway.server.config.sep2014.ServiceType parse(org.w3c.dom.Node node) throws XmlException
        {
          return (org.welnetia.gateway.server.config.sep2014.ServiceType) XmlBeans.getContextTypeLoader().parse( node, org.welnetia.gateway.server.config.sep2014.ServiceType.type, null );
        }

        public static org.welnetia.gateway.server.config.sep2014.ServiceType parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException
        {
          return (org.welnetia.gateway.server.config.sep2014.ServiceType) XmlBeans.getContextTypeLoader().parse( node, org.welnetia.gateway.server.config.sep2014.ServiceType.type, options );
        }

        /**
         * Accepts an XMLBeans XMLInputStream source, which also declares XMLStreamException.
         */
        public static org.welnetia.gateway.server.config.sep2014.ServiceType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          return (org.welnetia.gateway.server.config.sep2014.ServiceType) XmlBeans.getContextTypeLoader().parse( xis, org.welnetia.gateway.server.config.sep2014.ServiceType.type, null );
        }

        public static org.welnetia.gateway.server.config.sep2014.ServiceType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          return (org.welnetia.gateway.server.config.sep2014.ServiceType) XmlBeans.getContextTypeLoader().parse( xis, org.welnetia.gateway.server.config.sep2014.ServiceType.type, options );
        }

        /**
         * Returns a stream wrapper that checks events against this type as they pass, rather than
         * building a ServiceType.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, org.welnetia.gateway.server.config.sep2014.ServiceType.type, null );
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, org.welnetia.gateway.server.config.sep2014.ServiceType.type, options );
        }

        /**
         * Private, so the Factory cannot be instantiated from outside.
         */
        private Factory()
        {
        }
    }
}
