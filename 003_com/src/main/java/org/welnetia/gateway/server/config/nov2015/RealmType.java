package org.welnetia.gateway.server.config.nov2015;

import java.io.IOException;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLStreamException;

/**
 * A bean interface the XMLBeans tool generates from the realm-type type.
 *
 * @xmlgeneratedclassname org.welnetia.gateway.server.config.nov2015.RealmType
 */
public interface RealmType extends XmlObject {
    /**
     * Same compiled type system as the other types in this package. Only the handle differs, and
     * it must match an entry in that system, or class loading fails.
     */
    public static final SchemaType type =
        (SchemaType) XmlBeans.typeSystemForClassLoader(RealmType.class.getClassLoader(),
                                                       "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle("realmtypeae18type");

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
     * Gets array of all "userPrincipalClass" elements
     */
    java.lang.String[] getUserPrincipalClassArray();

    /**
     * Gets ith "userPrincipalClass" element
     */
    java.lang.String getUserPrincipalClassArray(int i);

    /**
     * Gets (as xml) array of all "userPrincipalClass" elements
     */
    CollapsedString[] xgetUserPrincipalClassArray();

    /**
     * Gets (as xml) ith "userPrincipalClass" element
     */
    CollapsedString xgetUserPrincipalClassArray(int i);

    /**
     * Returns number of "userPrincipalClass" element
     */
    int sizeOfUserPrincipalClassArray();

    /**
     * Sets array of all "userPrincipalClass" element
     */
    void setUserPrincipalClassArray(java.lang.String[] userPrincipalClassArray);

    /**
     * Sets ith "userPrincipalClass" element
     */
    void setUserPrincipalClassArray(int i, java.lang.String userPrincipalClass);

    /**
     * Sets (as xml) array of all "userPrincipalClass" element
     */
    void xsetUserPrincipalClassArray(CollapsedString[] userPrincipalClassArray);

    /**
     * Sets (as xml) ith "userPrincipalClass" element
     */
    void xsetUserPrincipalClassArray(int i, CollapsedString userPrincipalClass);

    /**
     * Inserts the value as the ith "userPrincipalClass" element
     */
    void insertUserPrincipalClass(int i, java.lang.String userPrincipalClass);

    /**
     * Appends the value as the last "userPrincipalClass" element
     */
    void addUserPrincipalClass(java.lang.String userPrincipalClass);

    /**
     * Inserts and returns a new empty value (as xml) as the ith "userPrincipalClass" element
     */
    CollapsedString insertNewUserPrincipalClass(int i);

    /**
     * Appends and returns a new empty value (as xml) as the last "userPrincipalClass" element
     */
    CollapsedString addNewUserPrincipalClass();

    /**
     * Removes the ith "userPrincipalClass" element
     */
    void removeUserPrincipalClass(int i);

    /**
     * Gets the "authentication" element
     */
    org.welnetia.gateway.server.config.nov2015.AuthenticationType getAuthentication();

    /**
     * Sets the "authentication" element
     */
    void setAuthentication(org.welnetia.gateway.server.config.nov2015.AuthenticationType authentication);

    /**
     * Appends and returns a new empty "authentication" element
     */
    org.welnetia.gateway.server.config.nov2015.AuthenticationType addNewAuthentication();

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory {
        /**
         * An instance created here starts empty. The name element and the authentication element
         * are unset until a caller fills them.
         */
        public static org.welnetia.gateway.server.config.nov2015.RealmType newInstance() {
          return (org.welnetia.gateway.server.config.nov2015.RealmType)XmlBeans.getContextTypeLoader().newInstance( org.welnetia.gateway.server.config.nov2015.RealmType.type, null );
        }

        /**
         * Null options on the sibling overload mean library defaults. Options passed here tune how
         * the instance is created.
         */
        public static org.welnetia.gateway.server.config.nov2015.RealmType newInstance(XmlOptions options) {
          return (org.welnetia.gateway.server.config.nov2015.RealmType)XmlBeans.getContextTypeLoader().newInstance( org.welnetia.gateway.server.config.nov2015.RealmType.type, options );
        }

        /** @param xmlAsString the string value to parse */
        public static org.welnetia.gateway.server.config.nov2015.RealmType parse(java.lang.String xmlAsString) throws XmlException {
          // A missing optional description parses fine; callers should test it with
          // isSetDescription rather than comparing getDescription to null.
          return (org.welnetia.gateway.server.config.nov2015.RealmType)XmlBeans.getContextTypeLoader().parse( xmlAsString, org.welnetia.gateway.server.config.nov2015.RealmType.type, null );
        }

        /**
         * Options such as validation on parse make schema errors fail here instead of surfacing
         * later when the realm is used.
         */
        public static org.welnetia.gateway.server.config.nov2015.RealmType parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          return (org.welnetia.gateway.server.config.nov2015.RealmType)XmlBeans.getContextTypeLoader().parse( xmlAsString, org.welnetia.gateway.server.config.nov2015.RealmType.type, options );
        }

        /** @param file the file from which to load an xml document */
        public static org.welnetia.gateway.server.config.nov2015.RealmType parse(java.io.File file) throws XmlException, IOException {
          // File contents are read fully. An unreadable path gives IOException and invalid realm
          // XML gives XmlException.
          return (org.welnetia.gateway.server.config.nov2015.RealmType)XmlBeans.getContextTypeLoader().parse( file, org.welnetia.gateway.server.config.nov2015.RealmType.type, null );
        }

        public static org.welnetia.gateway.server.config.nov2015.RealmType parse(java.io.File file, XmlOptions options) throws XmlException, IOException {
          return (org.welnetia.gateway.server.config.nov2015.RealmType)XmlBeans.getContextTypeLoader().parse( file, org.welnetia.gateway.server.config.nov2015.RealmType.type, options );
        }

        /**
         * Opens and reads the URL target first, so connection failures arrive as IOException
         * before any parsing happens.
         */
        public static org.welnetia.gateway.server.config.nov2015.RealmType parse(java.net.URL u) throws XmlException, IOException {
          return (org.welnetia.gateway.server.config.nov2015.RealmType)XmlBeans.getContextTypeLoader().parse( u, org.welnetia.gateway.server.config.nov2015.RealmType.type, null );
        }

        public static org.welnetia.gateway.server.config.nov2015.RealmType parse(java.net.URL u, XmlOptions options) throws XmlException, IOException {
          return (org.welnetia.gateway.server.config.nov2015.RealmType)XmlBeans.getContextTypeLoader().parse( u, org.welnetia.gateway.server.config.nov2015.RealmType.type, options );
        }

        /**
         * Reads the stream to the end without closing it; the caller keeps ownership.
         */
        public static org.welnetia.gateway.server.config.nov2015.RealmType parse(java.io.InputStream is) throws XmlException, IOException {
          return (org.welnetia.gateway.server.config.nov2015.RealmType)XmlBeans.getContextTypeLoader().parse( is, org.welnetia.gateway.server.config.nov2015.RealmType.type, null );
        }

        public static org.welnetia.gateway.server.config.nov2015.RealmType parse(java.io.InputStream is, XmlOptions options) throws XmlException, IOException {
          return (org.welnetia.gateway.server.config.nov2015.RealmType)XmlBeans.getContextTypeLoader().parse( is, org.welnetia.gateway.server.config.nov2015.RealmType.type, options );
        }

        /**
         * Characters arrive already decoded, so the encoding in the XML declaration plays no part.
         */
        public static org.welnetia.gateway.server.config.nov2015.RealmType parse(java.io.Reader r) throws XmlException, IOException {
          return (org.welnetia.gateway.server.config.nov2015.RealmType)XmlBeans.getContextTypeLoader().parse( r, org.welnetia.gateway.server.config.nov2015.RealmType.type, null );
        }

        public static org.welnetia.gateway.server.config.nov2015.RealmType parse(java.io.Reader r, XmlOptions options) throws XmlException, IOException {
          return (org.welnetia.gateway.server.config.nov2015.RealmType)XmlBeans.getContextTypeLoader().parse( r, org.welnetia.gateway.server.config.nov2015.RealmType.type, options );
        }

        /**
         * Binding starts from the reader's current event, so the caller must position the reader
         * on the realm content first.
         */
        public static org.welnetia.gateway.server.config.nov2015.RealmType parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
          return (org.welnetia.gateway.server.config.nov2015.RealmType)XmlBeans.getContextTypeLoader().parse( sr, org.welnetia.gateway.server.config.nov2015.RealmType.type, null );
        }

        public static org.welnetia.gateway.server.config.nov2015.RealmType parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (org.welnetia.gateway.server.config.nov2015.RealmType)XmlBeans.getContextTypeLoader().parse( sr, org.welnetia.gateway.server.config.nov2015.RealmType.type, options );
        }

        /**
         * Builds an independent bean from the node. Later DOM edits do not change the returned
         * object.
         */
        public static org.welnetia.gateway.server.config.nov2015.RealmType parse(org.w3c.dom.Node node) throws XmlException {
          return (org.welnetia.gateway.server.config.nov2015.RealmType)XmlBeans.getContextTypeLoader().parse( node, org.welnetia.gateway.server.config.nov2015.RealmType.type, null );
        }

        public static org.welnetia.gateway.server.config.nov2015.RealmType parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
          return (org.welnetia.gateway.server.config.nov2015.RealmType)XmlBeans.getContextTypeLoader().parse( node, org.welnetia.gateway.server.config.nov2015.RealmType.type, options );
        }

        /**
         * Uses the library's older stream type and therefore also declares XMLStreamException.
         */
        public static org.welnetia.gateway.server.config.nov2015.RealmType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, XMLStreamException {
          return (org.welnetia.gateway.server.config.nov2015.RealmType)XmlBeans.getContextTypeLoader().parse( xis, org.welnetia.gateway.server.config.nov2015.RealmType.type, null );
        }

        public static org.welnetia.gateway.server.config.nov2015.RealmType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return (org.welnetia.gateway.server.config.nov2015.RealmType)XmlBeans.getContextTypeLoader().parse( xis, org.welnetia.gateway.server.config.nov2015.RealmType.type, options );
        }

        /**
         * Events are validated against the realm type while the caller reads them, so errors show
         * up during iteration.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, org.welnetia.gateway.server.config.nov2015.RealmType.type, null );
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, org.welnetia.gateway.server.config.nov2015.RealmType.type, options );
        }

        /**
         * Private constructor; only the static methods are meant to be used.
         */
        private Factory() { } // No instance of this class allowed
    }
}
