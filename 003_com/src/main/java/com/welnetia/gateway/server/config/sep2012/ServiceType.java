/*
 * Models one service entry of the configuration as an XML-bound object, with a nested factory to
 * create or load it. An entry holds a required name and type, an optional description and realm
 * name, four repeating lists of URI values, optional nested property and option blocks, and
 * repeating lists of constraint and mime mapping entries. Optional single values use the get,
 * xget, isSet, set, xset and unset pattern. Repeating values add indexed access, sizeOf, insert,
 * add and remove, with indexes running from 0 to sizeOf minus one. Nested blocks are made in place
 * with addNew, which returns the new child so the caller can fill it.
 */
package com.welnetia.gateway.server.config.sep2012;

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
 */
public interface ServiceType extends XmlObject
{
    /**
     * Resolved once, when the interface is initialised, from the same named type system as the
     * other types in this package; the handle selects this type, and every factory method binds
     * its result to it.
     */
    public static final SchemaType type = (SchemaType)XmlBeans.typeSystemForClassLoader(ServiceType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle("servicetypee8dbtype");

       /**
        * The name has no isSet or unset methods, so the schema type requires it; setName replaces
        * the current value.
        */
       java.lang.String getName();
    /**
     * Returns the name as a CollapsedString object for schema-level access.
     */
    CollapsedString xgetName();
    /**
     * Replaces the required name; because the name cannot be unset, an entry always keeps some
     * value for it once one is given.
     */
    void setName(java.lang.String name);
    void xsetName(CollapsedString name);

       /**
        * Unlike the name, the description is optional, as its isSet and unset pair shows.
        */
       java.lang.String getDescription();
    CollapsedString xgetDescription();
    boolean isSetDescription();
    void setDescription(java.lang.String description);
    void xsetDescription(CollapsedString description);
    void unsetDescription();

       /**
        * Returns every accept value in document order; the array length equals
        * sizeOfAcceptArray().
        */
       java.lang.String[] getAcceptArray();
    /**
     * i must lie from 0 to sizeOfAcceptArray() minus one; with three values, the valid indexes are
     * 0, 1 and 2.
     */
    java.lang.String getAcceptArray(int i);
    /**
     * Returns the same list as getAcceptArray, but as XmlAnyURI objects.
     */
    XmlAnyURI[] xgetAcceptArray();
    XmlAnyURI xgetAcceptArray(int i);
    /**
     * Gives the number of accept values, which bounds every indexed call and loop.
     */
    int sizeOfAcceptArray();
    /**
     * Replaces the whole list, so afterwards it holds exactly the given values in the given order;
     * a shorter array drops the extra values.
     */
    void setAcceptArray(java.lang.String[] acceptArray);
    /**
     * Overwrites the value at i without changing the count.
     */
    void setAcceptArray(int i, java.lang.String accept);
    void xsetAcceptArray(XmlAnyURI[] acceptArray);
    void xsetAcceptArray(int i, XmlAnyURI accept);
    /**
     * Inserts before position i and moves later values up by one; with values [a, b] and i = 1,
     * the list becomes [a, accept, b].
     */
    void insertAccept(int i, java.lang.String accept);
    /**
     * Appends to the end, so the new value's index equals the old sizeOfAcceptArray().
     */
    void addAccept(java.lang.String accept);
    /**
     * Inserts an empty XmlAnyURI at i and returns it so the caller can set its value.
     */
    XmlAnyURI insertNewAccept(int i);
    /**
     * Works like insertNewAccept, but at the end of the list.
     */
    XmlAnyURI addNewAccept();
    /**
     * Removes the value at i and moves later values down by one, so a forward loop that removes
     * must not advance its index after a removal or it skips a value.
     */
    void removeAccept(int i);

       /**
        * The connect list has the same methods as the accept list, and the two lists are
        * independent of each other.
        */
       java.lang.String[] getConnectArray();
    java.lang.String getConnectArray(int i);
    XmlAnyURI[] xgetConnectArray();
    XmlAnyURI xgetConnectArray(int i);
    int sizeOfConnectArray();
    void setConnectArray(java.lang.String[] connectArray);
    void setConnectArray(int i, java.lang.String connect);
    void xsetConnectArray(XmlAnyURI[] connectArray);
    void xsetConnectArray(int i, XmlAnyURI connect);
    void insertConnect(int i, java.lang.String connect);
    void addConnect(java.lang.String connect);
    XmlAnyURI insertNewConnect(int i);
    XmlAnyURI addNewConnect();
    void removeConnect(int i);

       /**
        * The balance list follows the same pattern and is also independent of the accept and
        * connect lists.
        */
       java.lang.String[] getBalanceArray();
    java.lang.String getBalanceArray(int i);
    XmlAnyURI[] xgetBalanceArray();
    XmlAnyURI xgetBalanceArray(int i);
    int sizeOfBalanceArray();
    void setBalanceArray(java.lang.String[] balanceArray);
    void setBalanceArray(int i, java.lang.String balance);
    void xsetBalanceArray(XmlAnyURI[] balanceArray);
    void xsetBalanceArray(int i, XmlAnyURI balance);
    void insertBalance(int i, java.lang.String balance);
    void addBalance(java.lang.String balance);
    XmlAnyURI insertNewBalance(int i);
    XmlAnyURI addNewBalance();
    void removeBalance(int i);

       /**
        * The notify list holds URI values and is separate from the single notify options block
        * further down.
        */
       java.lang.String[] getNotifyArray();
    java.lang.String getNotifyArray(int i);
    XmlAnyURI[] xgetNotifyArray();
    XmlAnyURI xgetNotifyArray(int i);
    int sizeOfNotifyArray();
    void setNotifyArray(java.lang.String[] notifyArray);
    void setNotifyArray(int i, java.lang.String notify);
    void xsetNotifyArray(XmlAnyURI[] notifyArray);
    void xsetNotifyArray(int i, XmlAnyURI notify);
    void insertNotify(int i, java.lang.String notify);
    void addNotify(java.lang.String notify);
    XmlAnyURI insertNewNotify(int i);
    XmlAnyURI addNewNotify();
    void removeNotify(int i);

       /**
        * Returns this service's type string from the XML. It is a different thing from the static
        * type field, which holds the schema type used by the factory.
        */
       java.lang.String getType();
    /**
     * Returns the service type as a CollapsedString object; like the name, it has no isSet or
     * unset, so it is required.
     */
    CollapsedString xgetType();
    void setType(java.lang.String type);
    void xsetType(CollapsedString type);

       /**
        * The properties block is optional, so check isSetProperties before relying on this result.
        */
       ServicePropertiesType getProperties();
    boolean isSetProperties();
    /**
     * Sets the properties block, creating it if it is absent.
     */
    void setProperties(ServicePropertiesType properties);
    /**
     * Adds an empty properties block and returns it so it can be filled.
     */
    ServicePropertiesType addNewProperties();
    /**
     * Removes the properties block, so isSetProperties returns false afterwards.
     */
    void unsetProperties();

       /**
        * The accept options block follows the same optional-block pattern as properties.
        */
       ServiceAcceptOptionsType getAcceptOptions();
    boolean isSetAcceptOptions();
    void setAcceptOptions(ServiceAcceptOptionsType acceptOptions);
    ServiceAcceptOptionsType addNewAcceptOptions();
    void unsetAcceptOptions();

       /**
        * The connect options block follows the same optional-block pattern.
        */
       ServiceConnectOptionsType getConnectOptions();
    boolean isSetConnectOptions();
    void setConnectOptions(ServiceConnectOptionsType connectOptions);
    ServiceConnectOptionsType addNewConnectOptions();
    void unsetConnectOptions();

       /**
        * The notify options block takes the type that holds the APNS, SSL and TCP transport
        * values.
        */
       ServiceNotifyOptionsType getNotifyOptions();
    boolean isSetNotifyOptions();
    void setNotifyOptions(ServiceNotifyOptionsType notifyOptions);
    ServiceNotifyOptionsType addNewNotifyOptions();
    void unsetNotifyOptions();

       /**
        * The optional realm name is typed as CollapsedString, like the name and description.
        */
       java.lang.String getRealmName();
    CollapsedString xgetRealmName();
    boolean isSetRealmName();
    void setRealmName(java.lang.String realmName);
    void xsetRealmName(CollapsedString realmName);
    void unsetRealmName();

       /**
        * Constraint entries are complex child objects, so there is no xget form, and the array
        * holds the child objects themselves.
        */
       AuthorizationConstraintType[] getAuthorizationConstraintArray();
    AuthorizationConstraintType getAuthorizationConstraintArray(int i);
    int sizeOfAuthorizationConstraintArray();
    void setAuthorizationConstraintArray(AuthorizationConstraintType[] authorizationConstraintArray);
    void setAuthorizationConstraintArray(int i, AuthorizationConstraintType authorizationConstraint);
    /**
     * Inserts a new empty constraint at i and returns it to be filled; entries at i and above move
     * up by one.
     */
    AuthorizationConstraintType insertNewAuthorizationConstraint(int i);
    AuthorizationConstraintType addNewAuthorizationConstraint();
    /**
     * Removes the constraint at i; the entries after it move down by one index.
     */
    void removeAuthorizationConstraint(int i);

       /**
        * Mime mapping entries use the same complex-list pattern as the authorization constraints.
        */
       MimeMappingType[] getMimeMappingArray();
    MimeMappingType getMimeMappingArray(int i);
    int sizeOfMimeMappingArray();
    void setMimeMappingArray(MimeMappingType[] mimeMappingArray);
    void setMimeMappingArray(int i, MimeMappingType mimeMapping);
    MimeMappingType insertNewMimeMapping(int i);
    MimeMappingType addNewMimeMapping();
    void removeMimeMapping(int i);

       /**
        * Cross-site constraint entries follow the same complex-list pattern.
        */
       CrossSiteConstraintType[] getCrossSiteConstraintArray();
    CrossSiteConstraintType getCrossSiteConstraintArray(int i);
    int sizeOfCrossSiteConstraintArray();
    void setCrossSiteConstraintArray(CrossSiteConstraintType[] crossSiteConstraintArray);
    void setCrossSiteConstraintArray(int i, CrossSiteConstraintType crossSiteConstraint);
    CrossSiteConstraintType insertNewCrossSiteConstraint(int i);
    CrossSiteConstraintType addNewCrossSiteConstraint();
    void removeCrossSiteConstraint(int i);

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory
    {
        /**
         * Returns an empty service entry. Its required name and type are not set yet and must be
         * filled in before the entry is complete.
         */
        public static com.welnetia.gateway.server.config.sep2012.ServiceType newInstance()
        {
          return (com.welnetia.gateway.server.config.sep2012.ServiceType) XmlBeans.getContextTypeLoader().newInstance( com.welnetia.gateway.server.config.sep2012.ServiceType.type, null );
        }

        /**
         * Same as newInstance(), with options passed to the loader.
         */
        public static com.welnetia.gateway.server.config.sep2012.ServiceType newInstance(XmlOptions options)
        {
          return (com.welnetia.gateway.server.config.sep2012.ServiceType) XmlBeans.getContextTypeLoader().newInstance( com.welnetia.gateway.server.config.sep2012.ServiceType.type, options );
        }

        /** @param xmlAsString the string value to parse */
        public static com.welnetia.gateway.server.config.sep2012.ServiceType parse(java.lang.String xmlAsString)
            throws XmlException
        {
          // Parses the string as a service entry; XmlException reports input that cannot be
          // parsed.
          return (com.welnetia.gateway.server.config.sep2012.ServiceType) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.welnetia.gateway.server.config.sep2012.ServiceType.type, null );
        }

        public static com.welnetia.gateway.server.config.sep2012.ServiceType parse(java.lang.String xmlAsString, XmlOptions options)
            throws XmlException
        {
          // Same as parse(String), with options.
          return (com.welnetia.gateway.server.config.sep2012.ServiceType) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.welnetia.gateway.server.config.sep2012.ServiceType.type, options );
        }

        /** @param file the file from which to load an xml document */
        public static com.welnetia.gateway.server.config.sep2012.ServiceType parse(File file)
            throws XmlException, IOException
        {
          // Reads and parses the file; IOException covers read failures, and XmlException covers
          // parse failures.
          return (com.welnetia.gateway.server.config.sep2012.ServiceType) XmlBeans.getContextTypeLoader().parse( file, com.welnetia.gateway.server.config.sep2012.ServiceType.type, null );
        }

        public static com.welnetia.gateway.server.config.sep2012.ServiceType parse(File file, XmlOptions options)
            throws XmlException, IOException
        {
          return (com.welnetia.gateway.server.config.sep2012.ServiceType) XmlBeans.getContextTypeLoader().parse( file, com.welnetia.gateway.server.config.sep2012.ServiceType.type, options );
        }

        /** @param u the URL from which to load an xml document */
        public static com.welnetia.gateway.server.config.sep2012.ServiceType parse(URL u)
            throws XmlException, IOException
        {
          // Loads from the URL before parsing, so access or network errors appear as IOException.
          return (com.welnetia.gateway.server.config.sep2012.ServiceType) XmlBeans.getContextTypeLoader().parse( u, com.welnetia.gateway.server.config.sep2012.ServiceType.type, null );
        }

        public static com.welnetia.gateway.server.config.sep2012.ServiceType parse(URL u, XmlOptions options)
            throws XmlException, IOException
        {
          return (com.welnetia.gateway.server.config.sep2012.ServiceType) XmlBeans.getContextTypeLoader().parse( u, com.welnetia.gateway.server.config.sep2012.ServiceType.type, options );
        }

        /** @param is the InputStream from which to load an xml document */
        public static com.welnetia.gateway.server.config.sep2012.ServiceType parse(InputStream is)
            throws XmlException, IOException
        {
          // Parses raw bytes, leaving the XML parser to work out the encoding.
          return (com.welnetia.gateway.server.config.sep2012.ServiceType) XmlBeans.getContextTypeLoader().parse( is, com.welnetia.gateway.server.config.sep2012.ServiceType.type, null );
        }

        public static com.welnetia.gateway.server.config.sep2012.ServiceType parse(InputStream is, XmlOptions options)
            throws XmlException, IOException
        {
          return (com.welnetia.gateway.server.config.sep2012.ServiceType) XmlBeans.getContextTypeLoader().parse( is, com.welnetia.gateway.server.config.sep2012.ServiceType.type, options );
        }

        /** @param r the Reader from which to load an xml document */
        public static com.welnetia.gateway.server.config.sep2012.ServiceType parse(Reader r)
            throws XmlException, IOException
        {
          // Parses characters that are already decoded, so the encoding in the XML declaration
          // does not affect how they are read.
          return (com.welnetia.gateway.server.config.sep2012.ServiceType) XmlBeans.getContextTypeLoader().parse( r, com.welnetia.gateway.server.config.sep2012.ServiceType.type, null );
        }

        public static com.welnetia.gateway.server.config.sep2012.ServiceType parse(Reader r, XmlOptions options)
            throws XmlException, IOException
        {
          return (com.welnetia.gateway.server.config.sep2012.ServiceType) XmlBeans.getContextTypeLoader().parse( r, com.welnetia.gateway.server.config.sep2012.ServiceType.type, options );
        }

        /** @param sr the XMLStreamReader from which to load an xml document */
        public static com.welnetia.gateway.server.config.sep2012.ServiceType parse(XMLStreamReader sr)
            throws XmlException
        {
          // Builds the entry from StAX reader events; only XmlException is declared.
          return (com.welnetia.gateway.server.config.sep2012.ServiceType) XmlBeans.getContextTypeLoader().parse( sr, com.welnetia.gateway.server.config.sep2012.ServiceType.type, null );
        }

        public static com.welnetia.gateway.server.config.sep2012.ServiceType parse(XMLStreamReader sr, XmlOptions options)
            throws XmlException
        {
          return (com.welnetia.gateway.server.config.sep2012.ServiceType) XmlBeans.getContextTypeLoader().parse( sr, com.welnetia.gateway.server.config.sep2012.ServiceType.type, options );
        }

        /** @param node the Node from which to load an xml document */
        public static com.welnetia.gateway.server.config.sep2012.ServiceType parse(Node node)
            throws XmlException
        {
          // Builds the entry from an existing DOM node.
          return (com.welnetia.gateway.server.config.sep2012.ServiceType) XmlBeans.getContextTypeLoader().parse( node, com.welnetia.gateway.server.config.sep2012.ServiceType.type, null );
        }

        public static com.welnetia.gateway.server.config.sep2012.ServiceType parse(Node node, XmlOptions options)
            throws XmlException
        {
          return (com.welnetia.gateway.server.config.sep2012.ServiceType) XmlBeans.getContextTypeLoader().parse( node, com.welnetia.gateway.server.config.sep2012.ServiceType.type, options );
        }

        /**
         * Takes the XMLBeans XMLInputStream; stream errors are reported as XMLStreamException.
         */
        public static com.welnetia.gateway.server.config.sep2012.ServiceType parse(XMLInputStream xis)
            throws XmlException, XMLStreamException
        {
          return (com.welnetia.gateway.server.config.sep2012.ServiceType) XmlBeans.getContextTypeLoader().parse( xis, com.welnetia.gateway.server.config.sep2012.ServiceType.type, null );
        }

        public static com.welnetia.gateway.server.config.sep2012.ServiceType parse(XMLInputStream xis, XmlOptions options)
            throws XmlException, XMLStreamException
        {
          return (com.welnetia.gateway.server.config.sep2012.ServiceType) XmlBeans.getContextTypeLoader().parse( xis, com.welnetia.gateway.server.config.sep2012.ServiceType.type, options );
        }

        /**
         * Wraps the stream so that events are checked against this type as they are read; no
         * instance is built.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis)
            throws XmlException, XMLStreamException
        {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.welnetia.gateway.server.config.sep2012.ServiceType.type, null );
        }

        /**
         * Same as the one-argument form, with options passed to the loader.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options)
            throws XmlException, XMLStreamException
        {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.welnetia.gateway.server.config.sep2012.ServiceType.type, options );
        }

        /**
         * Every member is static, so there is no state to construct.
         */
        private Factory() { } // No instance of this class allowed
    }
}
