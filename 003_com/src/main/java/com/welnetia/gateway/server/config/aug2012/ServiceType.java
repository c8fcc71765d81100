/*
 * Describes one service entry of a configuration schema in the XMLBeans object model. It holds
 * four repeated lists of URIs (accept, connect, balance and notify), a required type string, and a
 * realm name that may be left out. It also holds four child elements that may each appear at most
 * once (properties and the accept, connect and notify option types), plus three repeated complex
 * children. Lists of URIs can be read and written as Strings or as XmlAnyURI objects, while the
 * complex children are read and written only as typed objects. The nested Factory makes or parses
 * instances against the static type field.
 */
package com.welnetia.gateway.server.config.aug2012;

import java.io.File;
import java.io.IOException;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;

public interface ServiceType extends XmlObject {
    /**
     * Resolves this interface's SchemaType once, when the interface is initialized, through its
     * class loader. Do not confuse it with getType and setType below: those read and write the
     * service's own type value in the XML, not this schema descriptor.
     */
    public static final SchemaType type =
        (SchemaType) XmlBeans.typeSystemForClassLoader(ServiceType.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle("servicetype79datype");

    /**
     * Returns every accept URI, in document order, as Strings. An entry with no accept values
     * gives an array of length zero.
     */
    String[] getAcceptArray();

    /**
     * Returns a single accept URI by its zero-based position among the accept entries only;
     * entries of other kinds are not counted. Keep i within 0 to sizeOfAcceptArray() minus one.
     */
    String getAcceptArray(int i);

    org.apache.xmlbeans.XmlAnyURI[] xgetAcceptArray();

    org.apache.xmlbeans.XmlAnyURI xgetAcceptArray(int i);

    /**
     * Counts the accept entries. Use it as the upper bound for the indexed get, set and remove
     * calls.
     */
    int sizeOfAcceptArray();

    /**
     * Replaces the whole accept list with the given values, in order. After setting {"a","b"},
     * sizeOfAcceptArray() returns 2, whatever the list held before.
     */
    void setAcceptArray(String[] acceptArray);

    void setAcceptArray(int i, String accept);

    void xsetAcceptArray(org.apache.xmlbeans.XmlAnyURI[] acceptArray);

    void xsetAcceptArray(int i, org.apache.xmlbeans.XmlAnyURI accept);

    /**
     * Inserts a new accept URI before position i, and later entries move up by one. For example,
     * with [a,b,c], calling insertAccept(1,"x") gives [a,x,b,c], and b is now found at index 2.
     */
    void insertAccept(int i, String accept);

    /**
     * Appends a new accept URI after the last one, so it becomes index sizeOfAcceptArray() minus
     * one.
     */
    void addAccept(String accept);

    /**
     * Inserts an empty XmlAnyURI at position i and returns it, so the caller can fill it in place.
     * insertNewAccept(0) puts the new entry first.
     */
    org.apache.xmlbeans.XmlAnyURI insertNewAccept(int i);

    org.apache.xmlbeans.XmlAnyURI addNewAccept();

    /**
     * Deletes the accept entry at position i, and later entries move down by one. For example,
     * with [a,x,b,c], calling removeAccept(1) gives [a,b,c] again.
     */
    void removeAccept(int i);

    /**
     * The connect list repeats the accept list's accessors one for one, with its own separate
     * entries and indexes.
     */
    String[] getConnectArray();

    String getConnectArray(int i);

    org.apache.xmlbeans.XmlAnyURI[] xgetConnectArray();

    org.apache.xmlbeans.XmlAnyURI xgetConnectArray(int i);

    int sizeOfConnectArray();

    void setConnectArray(String[] connectArray);

    void setConnectArray(int i, String connect);

    void xsetConnectArray(org.apache.xmlbeans.XmlAnyURI[] connectArray);

    void xsetConnectArray(int i, org.apache.xmlbeans.XmlAnyURI connect);

    void insertConnect(int i, String connect);

    void addConnect(String connect);

    org.apache.xmlbeans.XmlAnyURI insertNewConnect(int i);

    org.apache.xmlbeans.XmlAnyURI addNewConnect();

    void removeConnect(int i);

    /**
     * The balance list follows the same indexed pattern, with its own positions counted apart from
     * every other list.
     */
    String[] getBalanceArray();

    String getBalanceArray(int i);

    org.apache.xmlbeans.XmlAnyURI[] xgetBalanceArray();

    org.apache.xmlbeans.XmlAnyURI xgetBalanceArray(int i);

    int sizeOfBalanceArray();

    void setBalanceArray(String[] balanceArray);

    void setBalanceArray(int i, String balance);

    void xsetBalanceArray(org.apache.xmlbeans.XmlAnyURI[] balanceArray);

    void xsetBalanceArray(int i, org.apache.xmlbeans.XmlAnyURI balance);

    void insertBalance(int i, String balance);

    void addBalance(String balance);

    org.apache.xmlbeans.XmlAnyURI insertNewBalance(int i);

    org.apache.xmlbeans.XmlAnyURI addNewBalance();

    void removeBalance(int i);

    /**
     * The notify list follows the same indexed pattern. Its settings object is found through
     * getNotifyOptions below.
     */
    String[] getNotifyArray();

    String getNotifyArray(int i);

    org.apache.xmlbeans.XmlAnyURI[] xgetNotifyArray();

    org.apache.xmlbeans.XmlAnyURI xgetNotifyArray(int i);

    int sizeOfNotifyArray();

    void setNotifyArray(String[] notifyArray);

    void setNotifyArray(int i, String notify);

    void xsetNotifyArray(org.apache.xmlbeans.XmlAnyURI[] notifyArray);

    void xsetNotifyArray(int i, org.apache.xmlbeans.XmlAnyURI notify);

    void insertNotify(int i, String notify);

    void addNotify(String notify);

    org.apache.xmlbeans.XmlAnyURI insertNewNotify(int i);

    org.apache.xmlbeans.XmlAnyURI addNewNotify();

    void removeNotify(int i);

    /**
     * Returns the service's own type value as a String. Unlike realmName, it has no isSet or unset
     * accessor here, so this interface offers no way to remove it, only to overwrite it.
     */
    String getType();

    /**
     * Returns the same type value in its typed CollapsedString form, for callers who need the
     * XmlObject itself rather than a String.
     */
    CollapsedString xgetType();

    void setType(String type);

    void xsetType(CollapsedString type);

    /**
     * Returns the optional properties child. Test isSetProperties first, because that is how to
     * tell whether the element is present.
     */
    ServicePropertiesType getProperties();

    boolean isSetProperties();

    void setProperties(ServicePropertiesType properties);

    /**
     * Creates an empty properties child and returns it for filling in. Use this instead of
     * setProperties when no ServicePropertiesType object exists yet.
     */
    ServicePropertiesType addNewProperties();

    void unsetProperties();

    /**
     * The accept options follow the same pattern as properties: get, isSet, set, addNew and unset
     * all act on one optional child element.
     */
    ServiceAcceptOptionsType getAcceptOptions();

    boolean isSetAcceptOptions();

    void setAcceptOptions(ServiceAcceptOptionsType acceptOptions);

    ServiceAcceptOptionsType addNewAcceptOptions();

    void unsetAcceptOptions();

    /**
     * The connect options follow the same single optional child pattern, with their own separate
     * child.
     */
    ServiceConnectOptionsType getConnectOptions();

    boolean isSetConnectOptions();

    void setConnectOptions(ServiceConnectOptionsType connectOptions);

    ServiceConnectOptionsType addNewConnectOptions();

    void unsetConnectOptions();

    /**
     * The notify options child is a ServiceNotifyOptionsType, so its transport and SSL settings
     * are reached through the object this method returns.
     */
    ServiceNotifyOptionsType getNotifyOptions();

    boolean isSetNotifyOptions();

    void setNotifyOptions(ServiceNotifyOptionsType notifyOptions);

    ServiceNotifyOptionsType addNewNotifyOptions();

    void unsetNotifyOptions();

    /**
     * Returns the realm name. It may be left out, so isSetRealmName and unsetRealmName below let
     * callers test for it and remove it, unlike the type value.
     */
    String getRealmName();

    CollapsedString xgetRealmName();

    boolean isSetRealmName();

    void setRealmName(String realmName);

    void xsetRealmName(CollapsedString realmName);

    void unsetRealmName();

    /**
     * Authorization constraints are a repeated complex child. Unlike the URI lists, there is no
     * add or insert taking a plain value here, so each new entry is made with
     * insertNewAuthorizationConstraint or addNewAuthorizationConstraint and then filled in.
     */
    AuthorizationConstraintType[] getAuthorizationConstraintArray();

    AuthorizationConstraintType getAuthorizationConstraintArray(int i);

    int sizeOfAuthorizationConstraintArray();

    void setAuthorizationConstraintArray(AuthorizationConstraintType[] authorizationConstraintArray);

    void setAuthorizationConstraintArray(int i, AuthorizationConstraintType authorizationConstraint);

    AuthorizationConstraintType insertNewAuthorizationConstraint(int i);

    AuthorizationConstraintType addNewAuthorizationConstraint();

    void removeAuthorizationConstraint(int i);

    /**
     * MIME mappings use the same indexed pattern as the other complex children, creating new
     * entries through insertNewMimeMapping and addNewMimeMapping.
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
     * Cross-site constraints repeat that pattern once more. Positions count only among the
     * cross-site constraint entries.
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
     * Holds static helpers that make or parse a ServiceType. Each one passes the type field and
     * either null or the caller's XmlOptions to the context type loader, then casts the XmlObject
     * it gets back.
     */
    public static final class Factory {
        public static com.welnetia.gateway.server.config.aug2012.ServiceType newInstance() {
            return (com.welnetia.gateway.server.config.aug2012.ServiceType) XmlBeans.getContextTypeLoader().newInstance(
                    com.welnetia.gateway.server.config.aug2012.ServiceType.type, null);
        }

        public static com.welnetia.gateway.server.config.aug2012.ServiceType newInstance(XmlOptions options) {
            return (com.welnetia.gateway.server.config.aug2012.ServiceType) XmlBeans.getContextTypeLoader().newInstance(
                    com.welnetia.gateway.server.config.aug2012.ServiceType.type, options);
        }

        /**
         * Parses an XML string as a service entry, using the loader's default options. Malformed
         * input is reported as XmlException.
         */
        public static com.welnetia.gateway.server.config.aug2012.ServiceType parse(String xmlAsString)
                throws XmlException {
            return (com.welnetia.gateway.server.config.aug2012.ServiceType) XmlBeans.getContextTypeLoader().parse(xmlAsString,
                    com.welnetia.gateway.server.config.aug2012.ServiceType.type, null);
        }

        public static com.welnetia.gateway.server.config.aug2012.ServiceType parse(String xmlAsString,
                XmlOptions options) throws XmlException {
            return (com.welnetia.gateway.server.config.aug2012.ServiceType) XmlBeans.getContextTypeLoader().parse(xmlAsString,
                    com.welnetia.gateway.server.config.aug2012.ServiceType.type, options);
        }

        /**
         * Parses a file. It declares IOException for failures while reading, on top of
         * XmlException for failures while parsing.
         */
        public static com.welnetia.gateway.server.config.aug2012.ServiceType parse(File file)
                throws XmlException, IOException {
            return (com.welnetia.gateway.server.config.aug2012.ServiceType) XmlBeans.getContextTypeLoader().parse(file,
                    com.welnetia.gateway.server.config.aug2012.ServiceType.type, null);
        }

        public static com.welnetia.gateway.server.config.aug2012.ServiceType parse(File file,
                XmlOptions options) throws XmlException, IOException {
            return (com.welnetia.gateway.server.config.aug2012.ServiceType) XmlBeans.getContextTypeLoader().parse(file,
                    com.welnetia.gateway.server.config.aug2012.ServiceType.type, options);
        }

        public static com.welnetia.gateway.server.config.aug2012.ServiceType parse(java.net.URL u)
                throws XmlException, IOException {
            return (com.welnetia.gateway.server.config.aug2012.ServiceType) XmlBeans.getContextTypeLoader().parse(u,
                    com.welnetia.gateway.server.config.aug2012.ServiceType.type, null);
        }

        public static com.welnetia.gateway.server.config.aug2012.ServiceType parse(java.net.URL u,
                XmlOptions options) throws XmlException, IOException {
            return (com.welnetia.gateway.server.config.aug2012.ServiceType) XmlBeans.getContextTypeLoader().parse(u,
                    com.welnetia.gateway.server.config.aug2012.ServiceType.type, options);
        }

        public static com.welnetia.gateway.server.config.aug2012.ServiceType parse(java.io.InputStream is)
                throws XmlException, IOException {
            return (com.welnetia.gateway.server.config.aug2012.ServiceType) XmlBeans.getContextTypeLoader().parse(is,
                    com.welnetia.gateway.server.config.aug2012.ServiceType.type, null);
        }

        public static com.welnetia.gateway.server.config.aug2012.ServiceType parse(java.io.InputStream is,
                XmlOptions options) throws XmlException, IOException {
            return (com.welnetia.gateway.server.config.aug2012.ServiceType) XmlBeans.getContextTypeLoader().parse(is,
                    com.welnetia.gateway.server.config.aug2012.ServiceType.type, options);
        }

        public static com.welnetia.gateway.server.config.aug2012.ServiceType parse(java.io.Reader r)
                throws XmlException, IOException {
            return (com.welnetia.gateway.server.config.aug2012.ServiceType) XmlBeans.getContextTypeLoader().parse(r,
                    com.welnetia.gateway.server.config.aug2012.ServiceType.type, null);
        }

        public static com.welnetia.gateway.server.config.aug2012.ServiceType parse(java.io.Reader r,
                XmlOptions options) throws XmlException, IOException {
            return (com.welnetia.gateway.server.config.aug2012.ServiceType) XmlBeans.getContextTypeLoader().parse(r,
                    com.welnetia.gateway.server.config.aug2012.ServiceType.type, options);
        }

        /**
         * Parses from a StAX XMLStreamReader. Only XmlException is declared for this source.
         */
        public static com.welnetia.gateway.server.config.aug2012.ServiceType parse(
                javax.xml.stream.XMLStreamReader sr) throws XmlException {
            return (com.welnetia.gateway.server.config.aug2012.ServiceType) XmlBeans.getContextTypeLoader().parse(sr,
                    com.welnetia.gateway.server.config.aug2012.ServiceType.type, null);
        }

        public static com.welnetia.gateway.server.config.aug2012.ServiceType parse(
                javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (com.welnetia.gateway.server.config.aug2012.ServiceType) XmlBeans.getContextTypeLoader().parse(sr,
                    com.welnetia.gateway.server.config.aug2012.ServiceType.type, options);
        }

        public static com.welnetia.gateway.server.config.aug2012.ServiceType parse(org.w3c.dom.Node node)
                throws XmlException {
            return (com.welnetia.gateway.server.config.aug2012.ServiceType) XmlBeans.getContextTypeLoader().parse(node,
                    com.welnetia.gateway.server.config.aug2012.ServiceType.type, null);
        }

        public static com.welnetia.gateway.server.config.aug2012.ServiceType parse(org.w3c.dom.Node node,
                XmlOptions options) throws XmlException {
            return (com.welnetia.gateway.server.config.aug2012.ServiceType) XmlBeans.getContextTypeLoader().parse(node,
                    com.welnetia.gateway.server.config.aug2012.ServiceType.type, options);
        }

        public static com.welnetia.gateway.server.config.aug2012.ServiceType parse(XMLInputStream xis)
                throws XmlException, XMLStreamException {
            return (com.welnetia.gateway.server.config.aug2012.ServiceType) XmlBeans.getContextTypeLoader().parse(xis,
                    com.welnetia.gateway.server.config.aug2012.ServiceType.type, null);
        }

        public static com.welnetia.gateway.server.config.aug2012.ServiceType parse(XMLInputStream xis,
                XmlOptions options) throws XmlException, XMLStreamException {
            return (com.welnetia.gateway.server.config.aug2012.ServiceType) XmlBeans.getContextTypeLoader().parse(xis,
                    com.welnetia.gateway.server.config.aug2012.ServiceType.type, options);
        }

        /**
         * Wraps an event stream so that its events are validated against the service type as they
         * are read, and returns the wrapped stream without building an object.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis)
                throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis,
                    com.welnetia.gateway.server.config.aug2012.ServiceType.type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis,
                XmlOptions options) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis,
                    com.welnetia.gateway.server.config.aug2012.ServiceType.type, options);
        }

        private Factory() { } // No instance of this class allowed
    }
}
