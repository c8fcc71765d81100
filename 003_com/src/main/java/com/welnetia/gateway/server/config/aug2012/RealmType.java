/*
 * Declares the typed XMLBeans view of a realm entry, built directly on XmlObject, with a name, a
 * description, a repeated list of user principal class names and a nested AuthenticationType
 * element. Only the description has isSet and unset methods here, so it is the one setting that
 * can be tested for or removed through this interface. The principal class list uses the XMLBeans
 * array pattern in String and CollapsedString forms. Factory creates empty instances or parses XML
 * into this type via the type constant.
 */
package com.welnetia.gateway.server.config.aug2012;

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
     * Resolved from the same compiled type system as the proxy service types, through this
     * interface's class loader.
     */
    SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(RealmType.class.getClassLoader(), 
        "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle("realmtype4e80type");
    
    
    
    
    
    
    
    
    
    
    /**
     * No isSetName exists, so a null return is the only sign that the name element is missing.
     */
    java.lang.String getName();
    
    
    
    
    
    
    CollapsedString xgetName();
    
    
    
    
    
    
    /**
     * Creates the name element when absent, otherwise replaces its text; there is no way to remove
     * it through this interface.
     */
    void setName(java.lang.String name);
    
    
    
    
    
    
    void xsetName(CollapsedString name);
    
    
    
    
    
    
    /**
     * Null when the description is absent; isSetDescription separates that from an empty
     * description.
     */
    java.lang.String getDescription();
    
    
    
    
    
    
    CollapsedString xgetDescription();
    
    
    
    
    
    
    boolean isSetDescription();
    
    
    
    
    
    
    void setDescription(java.lang.String description);
    
    
    
    
    
    
    void xsetDescription(CollapsedString description);
    
    
    
    
    
    
    /**
     * Removes the description, after which isSetDescription returns false.
     */
    void unsetDescription();
    
    
    
    
    /**
     * Returns the principal class names in document order. They are plain text, and nothing here
     * loads the classes or checks that they exist.
     */
    java.lang.String[] getUserPrincipalClassArray();
    
    
    
    
    
    
    /**
     * Indexed read; i runs from 0 to sizeOfUserPrincipalClassArray() - 1.
     */
    java.lang.String getUserPrincipalClassArray(int i);
    
    
    
    
    
    
    CollapsedString[] xgetUserPrincipalClassArray();
    
    
    
    
    
    
    CollapsedString xgetUserPrincipalClassArray(int i);
    
    
    
    
    
    
    /**
     * Number of principal class entries; 0 for a realm that lists none.
     */
    int sizeOfUserPrincipalClassArray();
    
    
    
    
    
    
    /**
     * Replaces the whole list with exactly the entries given, dropping any that were there before.
     */
    void setUserPrincipalClassArray(java.lang.String[] userPrincipalClassArray);
    
    
    
    
    
    
    /**
     * Overwrites an existing entry only; it never adds one.
     */
    void setUserPrincipalClassArray(int i, java.lang.String userPrincipalClass);
    
    
    
    
    
    
    void xsetUserPrincipalClassArray(CollapsedString[] userPrincipalClassArray);
    
    
    
    
    
    
    void xsetUserPrincipalClassArray(int i, CollapsedString userPrincipalClass);
    
    
    
    
    
    
    /**
     * Inserts before the entry at i and shifts the rest. From A, B, calling
     * insertUserPrincipalClass(1, "C") gives A, C, B.
     */
    void insertUserPrincipalClass(int i, java.lang.String userPrincipalClass);
    
    
    
    
    
    
    /**
     * Appends after the last existing principal class entry.
     */
    void addUserPrincipalClass(java.lang.String userPrincipalClass);
    
    
    
    
    
    
    /**
     * Inserts an empty typed entry at i and returns it for setting in place.
     */
    CollapsedString insertNewUserPrincipalClass(int i);
    
    
    
    
    
    
    CollapsedString addNewUserPrincipalClass();
    
    
    
    
    
    
    /**
     * Removes the entry at i, so later entries move down one index and the size drops by one.
     */
    void removeUserPrincipalClass(int i);
    
    
    
    
    
    
    /**
     * Returns the nested authentication element itself, so changes made through the returned
     * object alter this realm's document. Returns null when the element is missing.
     */
    com.welnetia.gateway.server.config.aug2012.AuthenticationType getAuthentication();
    
    
    
    
    
    
    /**
     * Writes the given object's content into this realm's authentication element, creating the
     * element when absent.
     */
    void setAuthentication(com.welnetia.gateway.server.config.aug2012.AuthenticationType authentication);
    
    
    
    
    
    
    /**
     * Appends a new empty authentication element and returns it for filling in. It adds rather
     * than replaces, so call it only when getAuthentication() returns null.
     */
    com.welnetia.gateway.server.config.aug2012.AuthenticationType addNewAuthentication();
    
    
    
        
    
    /**
     * Each method delegates to the context type loader with the type constant; the overloads
     * without options pass null for the defaults.
     */
    public static final class Factory
    {
        /**
         * Creates an empty realm with no name, description, principal classes or authentication
         * element.
         */
        public static com.welnetia.gateway.server.config.aug2012.RealmType newInstance() {
          return (com.welnetia.gateway.server.config.aug2012.RealmType) XmlBeans.getContextTypeLoader().newInstance( com.welnetia.gateway.server.config.aug2012.RealmType.type, null );
        }
        
        public static com.welnetia.gateway.server.config.aug2012.RealmType newInstance(XmlOptions options) {
          return (com.welnetia.gateway.server.config.aug2012.RealmType) XmlBeans.getContextTypeLoader().newInstance( com.welnetia.gateway.server.config.aug2012.RealmType.type, options );
        }
        
        
        
        /** @param xmlAsString the string value to parse */
        public static com.welnetia.gateway.server.config.aug2012.RealmType parse(java.lang.String xmlAsString) throws XmlException {
          // Parses without validating, so a realm lacking its name or authentication element still
          // parses; use validate() to catch that.
          return (com.welnetia.gateway.server.config.aug2012.RealmType) XmlBeans.getContextTypeLoader().parse(xmlAsString, com.welnetia.gateway.server.config.aug2012.RealmType.type, null);
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.welnetia.gateway.server.config.aug2012.RealmType parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          return (com.welnetia.gateway.server.config.aug2012.RealmType) XmlBeans.getContextTypeLoader().parse(xmlAsString, com.welnetia.gateway.server.config.aug2012.RealmType.type, options);
        }
        
        /** @param file read this file */
        public static com.welnetia.gateway.server.config.aug2012.RealmType parse(java.io.File file) throws XmlException, IOException {
          // Reads the file; I/O failures raise IOException and malformed XML raises XmlException.
          return (com.welnetia.gateway.server.config.aug2012.RealmType) XmlBeans.getContextTypeLoader().parse(file, com.welnetia.gateway.server.config.aug2012.RealmType.type, null);
        }
        
        /** @param file read this file */
        public static com.welnetia.gateway.server.config.aug2012.RealmType parse(java.io.File file, XmlOptions options) throws XmlException, IOException {
          return (com.welnetia.gateway.server.config.aug2012.RealmType) XmlBeans.getContextTypeLoader().parse(file, com.welnetia.gateway.server.config.aug2012.RealmType.type, options);
        }
        
        /** @param u read this url */
        public static com.welnetia.gateway.server.config.aug2012.RealmType parse(java.net.URL u) throws XmlException, IOException {
          // Fetches and parses the resource behind the URL.
          return (com.welnetia.gateway.server.config.aug2012.RealmType) XmlBeans.getContextTypeLoader().parse(u, com.welnetia.gateway.server.config.aug2012.RealmType.type, null);
        }
        
        /** @param u read this url */
        public static com.welnetia.gateway.server.config.aug2012.RealmType parse(java.net.URL u, XmlOptions options) throws XmlException, IOException {
          return (com.welnetia.gateway.server.config.aug2012.RealmType) XmlBeans.getContextTypeLoader().parse(u, com.welnetia.gateway.server.config.aug2012.RealmType.type, options);
        }
        
        /** @param is read this as a stream */
        public static com.welnetia.gateway.server.config.aug2012.RealmType parse(java.io.InputStream is) throws XmlException, IOException {
          // Parses raw bytes, with the encoding taken from the document.
          return (com.welnetia.gateway.server.config.aug2012.RealmType) XmlBeans.getContextTypeLoader().parse(is, com.welnetia.gateway.server.config.aug2012.RealmType.type, null);
        }
        
        /** @param is read this as a stream */
        public static com.welnetia.gateway.server.config.aug2012.RealmType parse(java.io.InputStream is, XmlOptions options) throws XmlException, IOException {
          return (com.welnetia.gateway.server.config.aug2012.RealmType) XmlBeans.getContextTypeLoader().parse(is, com.welnetia.gateway.server.config.aug2012.RealmType.type, options);
        }
        
        /** @param r read this as a reader */
        public static com.welnetia.gateway.server.config.aug2012.RealmType parse(java.io.Reader r) throws XmlException, IOException {
          // Parses characters already decoded by the Reader.
          return (com.welnetia.gateway.server.config.aug2012.RealmType) XmlBeans.getContextTypeLoader().parse(r, com.welnetia.gateway.server.config.aug2012.RealmType.type, null);
        }
        
        /** @param r read this as a reader */
        public static com.welnetia.gateway.server.config.aug2012.RealmType parse(java.io.Reader r, XmlOptions options) throws XmlException, IOException {
          return (com.welnetia.gateway.server.config.aug2012.RealmType) XmlBeans.getContextTypeLoader().parse(r, com.welnetia.gateway.server.config.aug2012.RealmType.type, options);
        }
        
        /** @param sr read this as a reader */
        public static com.welnetia.gateway.server.config.aug2012.RealmType parse(XMLStreamReader sr) throws XmlException {
          // Builds the realm from a StAX event stream.
          return (com.welnetia.gateway.server.config.aug2012.RealmType) XmlBeans.getContextTypeLoader().parse(sr, com.welnetia.gateway.server.config.aug2012.RealmType.type, null);
        }
        
        /** @param sr read this as a reader */
        public static com.welnetia.gateway.server.config.aug2012.RealmType parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (com.welnetia.gateway.server.config.aug2012.RealmType) XmlBeans.getContextTypeLoader().parse(sr, com.welnetia.gateway.server.config.aug2012.RealmType.type, options);
        }
        
        /** @param node read this as a node */
        public static com.welnetia.gateway.server.config.aug2012.RealmType parse(Node node) throws XmlException {
          // Builds the realm from a DOM node's content.
          return (com.welnetia.gateway.server.config.aug2012.RealmType) XmlBeans.getContextTypeLoader().parse(node, com.welnetia.gateway.server.config.aug2012.RealmType.type, null);
        }
        
        /** @param node read this as a node */
        public static com.welnetia.gateway.server.config.aug2012.RealmType parse(Node node, XmlOptions options) throws XmlException {
          return (com.welnetia.gateway.server.config.aug2012.RealmType) XmlBeans.getContextTypeLoader().parse(node, com.welnetia.gateway.server.config.aug2012.RealmType.type, options);
        }
    
        
        /**
         * Parses from an XMLBeans XMLInputStream; stream failures surface as XMLStreamException.
         */
        public static com.welnetia.gateway.server.config.aug2012.RealmType parse(XMLInputStream xis) throws XmlException, XMLStreamException {
          return (com.welnetia.gateway.server.config.aug2012.RealmType) XmlBeans.getContextTypeLoader().parse(xis, com.welnetia.gateway.server.config.aug2012.RealmType.type, null);
        }
        
        public static com.welnetia.gateway.server.config.aug2012.RealmType parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return (com.welnetia.gateway.server.config.aug2012.RealmType) XmlBeans.getContextTypeLoader().parse(xis, com.welnetia.gateway.server.config.aug2012.RealmType.type, options);
        }
        
        /**
         * Returns a wrapping stream that validates events against the realm type as they are read,
         * reporting problems during consumption.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, com.welnetia.gateway.server.config.aug2012.RealmType.type, null);
        }
        
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, com.welnetia.gateway.server.config.aug2012.RealmType.type, options);
        }
        
        private Factory() { } // No instance of this class allowed
    }
}
