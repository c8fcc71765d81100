/*
 * Declares the typed XMLBeans view of a proxy service element: a ServiceType with a repeated list
 * of accept URIs and a single type value. Each accessor carries @Override, which compiles only
 * because the same method already exists in a supertype. These declarations therefore restate the
 * inherited contract for ProxyServiceType callers and add no new operations. The accept list uses
 * the XMLBeans array pattern (whole-array and indexed get and set, size, insert, add and remove),
 * each in a String form and a typed XmlAnyURI form. Factory creates or parses instances bound to
 * the type constant.
 */
package com.welnetia.gateway.server.config.aug2012;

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
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public interface ProxyServiceType extends ServiceType {
    /**
     * Uses the same type-system name as the other config interfaces here, narrowed by its own
     * handle. This constant is the SchemaType and is unrelated to getType and setType, which read
     * and write an element value.
     */
    SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(ProxyServiceType.class.getClassLoader(), 
        "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle("proxyservicetype6316type");
    
    
    
    
    
    
    
    
    
    
    /**
     * Returns all accept values as Strings in document order; the array length equals
     * sizeOfAcceptArray().
     */
    @Override
    java.lang.String[] getAcceptArray();
    
    
    
    
    
    
    /**
     * Indexed read; i runs from 0 to sizeOfAcceptArray() - 1.
     */
    @Override
    java.lang.String getAcceptArray(int i);
    
    
    
    
    
    
    /**
     * Typed counterpart of getAcceptArray, giving one XmlAnyURI per accept element in the same
     * order.
     */
    @Override
    org.apache.xmlbeans.XmlAnyURI[] xgetAcceptArray();
    
    
    
    
    
    
    @Override
    org.apache.xmlbeans.XmlAnyURI xgetAcceptArray(int i);
    
    
    
    
    
    
    /**
     * Number of accept elements currently present; 0 when there are none.
     */
    @Override
    int sizeOfAcceptArray();
    
    
    
    
    
    
    /**
     * Replaces the whole list, so passing a two-element array to an instance holding five entries
     * leaves exactly two.
     */
    @Override
    void setAcceptArray(java.lang.String[] acceptArray);
    
    
    
    
    
    
    /**
     * Overwrites the entry at an existing index and does not grow the list; use addAccept or
     * insertAccept for new entries.
     */
    @Override
    void setAcceptArray(int i, java.lang.String accept);
    
    
    
    
    
    
    @Override
    void xsetAcceptArray(org.apache.xmlbeans.XmlAnyURI[] acceptArray);
    
    
    
    
    
    
    @Override
    void xsetAcceptArray(int i, org.apache.xmlbeans.XmlAnyURI accept);
    
    
    
    
    
    
    /**
     * Inserts before the entry now at i and shifts later ones along. For example, with a and b
     * present, insertAccept(0, "c") leaves c, a, b and a size of 3.
     */
    @Override
    void insertAccept(int i, java.lang.String accept);
    
    
    
    
    
    
    /**
     * Appends after all existing accept entries.
     */
    @Override
    void addAccept(java.lang.String accept);
    
    
    
    
    
    
    /**
     * Inserts an empty typed accept element at i and returns it so its value can be set in place.
     */
    @Override
    org.apache.xmlbeans.XmlAnyURI insertNewAccept(int i);
    
    
    
    
    
    
    /**
     * Appends an empty typed accept element and returns it for filling in.
     */
    @Override
    org.apache.xmlbeans.XmlAnyURI addNewAccept();
    
    
    
    
    
    
    /**
     * Removes the entry at i and shifts later ones down. Starting from c, a, b, removeAccept(1)
     * leaves c, b.
     */
    @Override
    void removeAccept(int i);
    
    
    
    
    
    
    /**
     * Reads the element named type as text. This interface declares no isSetType or unsetType, so
     * null from here is the only sign that the element is absent.
     */
    @Override
    java.lang.String getType();
    
    
    
    
    
    
    @Override
    CollapsedString xgetType();
    
    
    
    
    
    
    /**
     * Creates the element when absent, otherwise replaces its text. The parameter name matches the
     * SchemaType constant but only refers to the element value.
     */
    @Override
    void setType(java.lang.String type);
    
    
    
    
    
    
    @Override
    void xsetType(CollapsedString type);
    
    
    
        
    
    /**
     * Each method delegates to the context type loader with this interface's type constant; the
     * overloads without options pass null for the defaults.
     */
    public static final class Factory
    {
        /**
         * Creates an empty proxy service with no accept entries, so sizeOfAcceptArray() starts at
         * 0 and getType returns null until setType is called.
         */
        public static com.welnetia.gateway.server.config.aug2012.ProxyServiceType newInstance() {
          return (com.welnetia.gateway.server.config.aug2012.ProxyServiceType) XmlBeans.getContextTypeLoader().newInstance( com.welnetia.gateway.server.config.aug2012.ProxyServiceType.type, null );
        }
        
        public static com.welnetia.gateway.server.config.aug2012.ProxyServiceType newInstance(XmlOptions options) {
          return (com.welnetia.gateway.server.config.aug2012.ProxyServiceType) XmlBeans.getContextTypeLoader().newInstance( com.welnetia.gateway.server.config.aug2012.ProxyServiceType.type, options );
        }
        
        
        
        /** @param xmlAsString the string value to parse */
        public static com.welnetia.gateway.server.config.aug2012.ProxyServiceType parse(java.lang.String xmlAsString) throws XmlException {
          // Parses without schema validation; call validate() on the result when the content must
          // conform.
          return (com.welnetia.gateway.server.config.aug2012.ProxyServiceType) XmlBeans.getContextTypeLoader().parse(xmlAsString, com.welnetia.gateway.server.config.aug2012.ProxyServiceType.type, null);
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.welnetia.gateway.server.config.aug2012.ProxyServiceType parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          return (com.welnetia.gateway.server.config.aug2012.ProxyServiceType) XmlBeans.getContextTypeLoader().parse(xmlAsString, com.welnetia.gateway.server.config.aug2012.ProxyServiceType.type, options);
        }
        
        /** @param file read this file */
        public static com.welnetia.gateway.server.config.aug2012.ProxyServiceType parse(java.io.File file) throws XmlException, IOException {
          // Reads the file, raising IOException when it cannot be read and XmlException for
          // malformed XML.
          return (com.welnetia.gateway.server.config.aug2012.ProxyServiceType) XmlBeans.getContextTypeLoader().parse(file, com.welnetia.gateway.server.config.aug2012.ProxyServiceType.type, null);
        }
        
        /** @param file read this file */
        public static com.welnetia.gateway.server.config.aug2012.ProxyServiceType parse(java.io.File file, XmlOptions options) throws XmlException, IOException {
          return (com.welnetia.gateway.server.config.aug2012.ProxyServiceType) XmlBeans.getContextTypeLoader().parse(file, com.welnetia.gateway.server.config.aug2012.ProxyServiceType.type, options);
        }
        
        /** @param u read this url */
        public static com.welnetia.gateway.server.config.aug2012.ProxyServiceType parse(java.net.URL u) throws XmlException, IOException {
          // Fetches and parses the resource the URL points to.
          return (com.welnetia.gateway.server.config.aug2012.ProxyServiceType) XmlBeans.getContextTypeLoader().parse(u, com.welnetia.gateway.server.config.aug2012.ProxyServiceType.type, null);
        }
        
        /** @param u read this url */
        public static com.welnetia.gateway.server.config.aug2012.ProxyServiceType parse(java.net.URL u, XmlOptions options) throws XmlException, IOException {
          return (com.welnetia.gateway.server.config.aug2012.ProxyServiceType) XmlBeans.getContextTypeLoader().parse(u, com.welnetia.gateway.server.config.aug2012.ProxyServiceType.type, options);
        }
        
        /** @param is read this as a stream */
        public static com.welnetia.gateway.server.config.aug2012.ProxyServiceType parse(java.io.InputStream is) throws XmlException, IOException {
          // Parses raw bytes, leaving the XML parser to work out the encoding.
          return (com.welnetia.gateway.server.config.aug2012.ProxyServiceType) XmlBeans.getContextTypeLoader().parse(is, com.welnetia.gateway.server.config.aug2012.ProxyServiceType.type, null);
        }
        
        /** @param is read this as a stream */
        public static com.welnetia.gateway.server.config.aug2012.ProxyServiceType parse(java.io.InputStream is, XmlOptions options) throws XmlException, IOException {
          return (com.welnetia.gateway.server.config.aug2012.ProxyServiceType) XmlBeans.getContextTypeLoader().parse(is, com.welnetia.gateway.server.config.aug2012.ProxyServiceType.type, options);
        }
        
        /** @param r read this as a reader */
        public static com.welnetia.gateway.server.config.aug2012.ProxyServiceType parse(java.io.Reader r) throws XmlException, IOException {
          // Parses already decoded characters from the Reader.
          return (com.welnetia.gateway.server.config.aug2012.ProxyServiceType) XmlBeans.getContextTypeLoader().parse(r, com.welnetia.gateway.server.config.aug2012.ProxyServiceType.type, null);
        }
        
        /** @param r read this as a reader */
        public static com.welnetia.gateway.server.config.aug2012.ProxyServiceType parse(java.io.Reader r, XmlOptions options) throws XmlException, IOException {
          return (com.welnetia.gateway.server.config.aug2012.ProxyServiceType) XmlBeans.getContextTypeLoader().parse(r, com.welnetia.gateway.server.config.aug2012.ProxyServiceType.type, options);
        }
        
        /** @param sr read this as a reader */
        public static com.welnetia.gateway.server.config.aug2012.ProxyServiceType parse(XMLStreamReader sr) throws XmlException {
          // Builds the instance from a StAX event stream.
          return (com.welnetia.gateway.server.config.aug2012.ProxyServiceType) XmlBeans.getContextTypeLoader().parse(sr, com.welnetia.gateway.server.config.aug2012.ProxyServiceType.type, null);
        }
        
        /** @param sr read this as a reader */
        public static com.welnetia.gateway.server.config.aug2012.ProxyServiceType parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (com.welnetia.gateway.server.config.aug2012.ProxyServiceType) XmlBeans.getContextTypeLoader().parse(sr, com.welnetia.gateway.server.config.aug2012.ProxyServiceType.type, options);
        }
        
        /** @param node read this as a node */
        public static com.welnetia.gateway.server.config.aug2012.ProxyServiceType parse(Node node) throws XmlException {
          // Builds the instance from a DOM node's content.
          return (com.welnetia.gateway.server.config.aug2012.ProxyServiceType) XmlBeans.getContextTypeLoader().parse(node, com.welnetia.gateway.server.config.aug2012.ProxyServiceType.type, null);
        }
        
        /** @param node read this as a node */
        public static com.welnetia.gateway.server.config.aug2012.ProxyServiceType parse(Node node, XmlOptions options) throws XmlException {
          return (com.welnetia.gateway.server.config.aug2012.ProxyServiceType) XmlBeans.getContextTypeLoader().parse(node, com.welnetia.gateway.server.config.aug2012.ProxyServiceType.type, options);
        }
    
        
        /**
         * Parses from an XMLBeans XMLInputStream; stream failures surface as XMLStreamException.
         */
        public static com.welnetia.gateway.server.config.aug2012.ProxyServiceType parse(XMLInputStream xis) throws XmlException, XMLStreamException {
          return (com.welnetia.gateway.server.config.aug2012.ProxyServiceType) XmlBeans.getContextTypeLoader().parse(xis, com.welnetia.gateway.server.config.aug2012.ProxyServiceType.type, null);
        }
        
        public static com.welnetia.gateway.server.config.aug2012.ProxyServiceType parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return (com.welnetia.gateway.server.config.aug2012.ProxyServiceType) XmlBeans.getContextTypeLoader().parse(xis, com.welnetia.gateway.server.config.aug2012.ProxyServiceType.type, options);
        }
        
        /**
         * Returns a stream that checks events against this type while they are read, so errors
         * appear during consumption of the returned stream.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, com.welnetia.gateway.server.config.aug2012.ProxyServiceType.type, null);
        }
        
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, com.welnetia.gateway.server.config.aug2012.ProxyServiceType.type, options);
        }
        
        private Factory() { } // No instance of this class allowed
    }
}
