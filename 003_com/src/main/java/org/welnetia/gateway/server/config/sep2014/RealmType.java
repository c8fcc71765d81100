/*
 * Gives typed access to a realm entry stored as an XML element. The entry holds a name, an
 * optional description, an ordered list of user principal class values, and one authentication
 * child of type AuthenticationType. Only the description has isSet and unset; the name and the
 * authentication child have no way to be removed through this interface. The list follows the
 * XmlBeans pattern of getting or setting the whole array, getting or setting one index, inserting,
 * appending, removing and counting. The nested Factory creates or parses realms against the schema
 * type resolved in the type constant.
 */
package org.welnetia.gateway.server.config.sep2014;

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

public interface RealmType extends XmlObject {
    /**
     * Resolved once, when the interface is initialised, through this interface's class loader.
     * Every Factory method passes it, so parsing and validation are bound to the realm schema
     * type.
     */
    SchemaType type = (SchemaType)
            XmlBeans.typeSystemForClassLoader(RealmType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle("realmtype0fa2type");

    /**
     * The name has no isSet or unset, so this interface can only read or overwrite it. xgetName
     * returns the CollapsedString object instead of text.
     */
    String getName();

    org.welnetia.gateway.server.config.sep2014.CollapsedString xgetName();

    void setName(String name);

    void xsetName(org.welnetia.gateway.server.config.sep2014.CollapsedString name);

    /**
     * The description is optional. isSetDescription tells whether it is present, and
     * unsetDescription removes it.
     */
    String getDescription();

    org.welnetia.gateway.server.config.sep2014.CollapsedString xgetDescription();

    boolean isSetDescription();

    void setDescription(String description);

    void xsetDescription(org.welnetia.gateway.server.config.sep2014.CollapsedString description);

    void unsetDescription();

    /**
     * Returns all user principal class entries as Strings, in document order. When there are none,
     * the array has length zero. The indexed form reads one entry, and valid indexes run from 0 to
     * sizeOf minus 1.
     */
    String[] getUserPrincipalClassArray();

    String getUserPrincipalClassArray(int i);

    org.welnetia.gateway.server.config.sep2014.CollapsedString[] xgetUserPrincipalClassArray();

    org.welnetia.gateway.server.config.sep2014.CollapsedString xgetUserPrincipalClassArray(int i);

    int sizeOfUserPrincipalClassArray();

    /**
     * Replaces the whole list. Passing a zero-length array leaves the realm with no entries.
     */
    void setUserPrincipalClassArray(String[] userPrincipalClassArray);

    void setUserPrincipalClassArray(int i, String userPrincipalClass);

    void xsetUserPrincipalClassArray(org.welnetia.gateway.server.config.sep2014.CollapsedString[] userPrincipalClassArray);

    void xsetUserPrincipalClassArray(int i, org.welnetia.gateway.server.config.sep2014.CollapsedString userPrincipalClass);

    /**
     * Inserts at index i and moves later entries up. For example, inserting x at 1 into [a, b]
     * gives [a, x, b]. addUserPrincipalClass appends at the end.
     */
    void insertUserPrincipalClass(int i, String userPrincipalClass);

    void addUserPrincipalClass(String userPrincipalClass);

    /**
     * Creates an empty CollapsedString entry that is already in the list and returns it. The
     * caller then fills it in place, with no further set call.
     */
    org.welnetia.gateway.server.config.sep2014.CollapsedString insertNewUserPrincipalClass(int i);

    org.welnetia.gateway.server.config.sep2014.CollapsedString addNewUserPrincipalClass();

    /**
     * Removes the entry at index i, and the entries after it move down by one.
     */
    void removeUserPrincipalClass(int i);

    /**
     * Returns the authentication child as an object tied to this realm's XML, so changes made
     * through it change this realm.
     */
    org.welnetia.gateway.server.config.sep2014.AuthenticationType getAuthentication();

    /**
     * XmlBeans copies the content of the given object into this realm. Later changes to the
     * argument do not reach the realm.
     */
    void setAuthentication(org.welnetia.gateway.server.config.sep2014.AuthenticationType authentication);

    /**
     * Creates an empty AuthenticationType child and returns it, so the caller can fill it directly
     * instead of building one separately and setting it.
     */
    org.welnetia.gateway.server.config.sep2014.AuthenticationType addNewAuthentication();

    /**
     * Static entry points for realms, with a private constructor so the class is never
     * instantiated. Each method delegates to the context type loader with RealmType.type and casts
     * the result. Overloads without options pass null, which means XmlBeans defaults.
     */
    final class Factory {
        public static RealmType newInstance() {
              return (RealmType) XmlBeans.getContextTypeLoader().newInstance(RealmType.type, null);
        }

        public static RealmType newInstance(XmlOptions options) {
              return (RealmType) XmlBeans.getContextTypeLoader().newInstance(RealmType.type, options);
        }

        private Factory() { } // No instance of this class allowed
        /**
         * Parses a whole realm element from the given text. Malformed XML raises XmlException.
         */
        public static RealmType parse(String xmlAsString) throws XmlException {
            return (RealmType) XmlBeans.getContextTypeLoader().parse(xmlAsString, RealmType.type, null);
        }

        public static RealmType parse(String xmlAsString, XmlOptions options) throws XmlException {
            return (RealmType) XmlBeans.getContextTypeLoader().parse(xmlAsString, RealmType.type, options);
        }

        /**
         * The file, URL, stream and reader forms can also raise IOException when reading the
         * source fails.
         */
        public static RealmType parse(File file) throws XmlException, IOException {
            return (RealmType) XmlBeans.getContextTypeLoader().parse(file, RealmType.type, null);
        }

        public static RealmType parse(File file, XmlOptions options) throws XmlException, IOException {
            return (RealmType) XmlBeans.getContextTypeLoader().parse(file, RealmType.type, options);
        }

        public static RealmType parse(URL u) throws XmlException, IOException {
            return (RealmType) XmlBeans.getContextTypeLoader().parse(u, RealmType.type, null);
        }

        public static RealmType parse(URL u, XmlOptions options) throws XmlException, IOException {
            return (RealmType) XmlBeans.getContextTypeLoader().parse(u, RealmType.type, options);
        }

        public static RealmType parse(InputStream is) throws XmlException, IOException {
            return (RealmType) XmlBeans.getContextTypeLoader().parse(is, RealmType.type, null);
        }

        public static RealmType parse(InputStream is, XmlOptions options) throws XmlException, IOException {
            return (RealmType) XmlBeans.getContextTypeLoader().parse(is, RealmType.type, options);
        }

        public static RealmType parse(Reader r) throws XmlException, IOException {
            return (RealmType) XmlBeans.getContextTypeLoader().parse(r, RealmType.type, null);
        }

        public static RealmType parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return (RealmType) XmlBeans.getContextTypeLoader().parse(r, RealmType.type, options);
        }

        public static RealmType parse(XMLStreamReader sr) throws XmlException {
            return (RealmType) XmlBeans.getContextTypeLoader().parse(sr, RealmType.type, null);
        }

        public static RealmType parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (RealmType) XmlBeans.getContextTypeLoader().parse(sr, RealmType.type, options);
        }

        /**
         * Builds the realm from an existing DOM node instead of serialized text.
         */
        public static RealmType parse(Node node) throws XmlException {
            return (RealmType) XmlBeans.getContextTypeLoader().parse(node, RealmType.type, null);
        }

        public static RealmType parse(Node node, XmlOptions options) throws XmlException {
            return (RealmType) XmlBeans.getContextTypeLoader().parse(node, RealmType.type, options);
        }

        /**
         * Takes XmlBeans' own XMLInputStream, separate from the StAX XMLStreamReader overloads
         * above.
         */
        public static RealmType parse(XMLInputStream xis) throws XmlException, XMLStreamException {
          return (RealmType) XmlBeans.getContextTypeLoader().parse(xis, RealmType.type, null);
        }

        public static RealmType parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return (RealmType) XmlBeans.getContextTypeLoader().parse(xis, RealmType.type, options);
        }

        /**
         * Returns a wrapping stream that checks each event against the realm schema type as it
         * passes, without building a RealmType.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, RealmType.type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, RealmType.type, options);
        }

    }
}
