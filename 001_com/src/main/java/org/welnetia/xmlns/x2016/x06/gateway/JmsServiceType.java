/*
 * Describes a typed XML view of a JMS service configuration element that extends ServiceType with
 * a repeatable list of accept URIs, a single type value and an optional properties block. The
 * static type field ties the interface to its schema type, and every Factory method hands that
 * field to the context type loader, so resolving the schema always comes before creating or
 * parsing an instance. Callers then read and change the element only through the accessors
 * declared here.
 */
package org.welnetia.xmlns.x2016.x06.gateway;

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
import org.welnetia.gateway.server.config.june2016.CollapsedString;
import org.welnetia.gateway.server.config.june2016.ServicePropertiesType;
import org.welnetia.gateway.server.config.june2016.ServiceType;
import org.w3c.dom.Node;

public interface JmsServiceType extends ServiceType {
    /**
     * Resolved once, when the interface is first initialized: the type system is looked up by name
     * through this interface's own class loader, and the handle picks this type out of it. If that
     * type system is not on the class path, initialization fails, and so does every Factory
     * method, since each one reads this field.
     */
    SchemaType type = (SchemaType)XmlBeans.typeSystemForClassLoader(JmsServiceType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sF470EA13576D2946BEDC9859CCC4EBF9").resolveHandle("jmsservicetype07d5type");
    
    /**
     * The accept list is a repeatable anyURI element; the plain get and set forms exchange Java
     * strings, while the x-prefixed forms exchange XmlAnyURI objects that carry the schema-typed
     * value.
     */
    String[] getAcceptArray();
    
    String getAcceptArray(int index);
    
    XmlAnyURI[] xgetAcceptArray();
    
    XmlAnyURI xgetAcceptArray(int index);
    
    /**
     * Use this count to bound the index passed to the indexed getters, setters, insert and remove
     * methods; valid indexes run from zero to the count minus one.
     */
    int sizeOfAcceptArray();
    
    /**
     * Replaces the whole accept list with the given array, so passing two strings leaves
     * sizeOfAcceptArray at 2 whatever the list held before.
     */
    void setAcceptArray(String[] acceptArray);
    
    void setAcceptArray(int index, String accept);
    
    void xsetAcceptArray(XmlAnyURI[] acceptArray);
    
    void xsetAcceptArray(int index, XmlAnyURI accept);
    
    void insertAccept(int index, String accept);
    
    void addAccept(String accept);
    
    /**
     * Unlike insertAccept, this creates an empty entry at the index and returns it, so the caller
     * sets its value afterwards.
     */
    XmlAnyURI insertNewAccept(int index);
    
    XmlAnyURI addNewAccept();
    
    /**
     * Later entries shift down by one, so an index saved before the call may point at a different
     * entry afterwards.
     */
    void removeAccept(int index);
    
    /**
     * type is a single value; getType returns it as text, while xgetType exposes the
     * CollapsedString object for schema-typed access.
     */
    String getType();
    
    CollapsedString xgetType();
    
    void setType(String value);
    
    void xsetType(CollapsedString value);
    
    /**
     * properties is optional: check isSetProperties before relying on getProperties, use
     * addNewProperties to create an empty block and unsetProperties to drop it.
     */
    ServicePropertiesType getProperties();
    
    boolean isSetProperties();
    
    void setProperties(ServicePropertiesType properties);
    
    ServicePropertiesType addNewProperties();
    
    void unsetProperties();
    
    /**
     * Holds only static methods; each passes this interface's type to
     * XmlBeans.getContextTypeLoader(), so the current thread's context class loader decides which
     * loader builds the instance. Overloads without options pass null, which means the library
     * defaults.
     */
    public static final class Factory {
        public static JmsServiceType newInstance() {
            return (JmsServiceType)XmlBeans.getContextTypeLoader().newInstance(JmsServiceType.type, null);
        }
        
        public static JmsServiceType newInstance(XmlOptions options) {
            return (JmsServiceType)XmlBeans.getContextTypeLoader().newInstance(JmsServiceType.type, options);
        }
        
        public static JmsServiceType parse(String xml) throws XmlException {
            return (JmsServiceType)XmlBeans.getContextTypeLoader().parse(xml, JmsServiceType.type, null);
        }
        
        public static JmsServiceType parse(String xml, XmlOptions options) throws XmlException {
            return (JmsServiceType)XmlBeans.getContextTypeLoader().parse(xml, JmsServiceType.type, options);
        }
        
        public static JmsServiceType parse(File file) throws XmlException, IOException {
            return (JmsServiceType)XmlBeans.getContextTypeLoader().parse(file, JmsServiceType.type, null);
        }
        
        public static JmsServiceType parse(File file, XmlOptions options) throws XmlException, IOException {
            return (JmsServiceType)XmlBeans.getContextTypeLoader().parse(file, JmsServiceType.type, options);
        }
        
        public static JmsServiceType parse(URL url) throws XmlException, IOException {
            return (JmsServiceType)XmlBeans.getContextTypeLoader().parse(url, JmsServiceType.type, null);
        }
        
        public static JmsServiceType parse(URL url, XmlOptions options) throws XmlException, IOException {
            return (JmsServiceType)XmlBeans.getContextTypeLoader().parse(url, JmsServiceType.type, options);
        }
        
        public static JmsServiceType parse(InputStream stream) throws XmlException, IOException {
            return (JmsServiceType)XmlBeans.getContextTypeLoader().parse(stream, JmsServiceType.type, null);
        }
        
        public static JmsServiceType parse(InputStream stream, XmlOptions options) throws XmlException, IOException {
            return (JmsServiceType)XmlBeans.getContextTypeLoader().parse(stream, JmsServiceType.type, options);
        }
        
        public static JmsServiceType parse(Reader reader) throws XmlException, IOException {
            return (JmsServiceType)XmlBeans.getContextTypeLoader().parse(reader, JmsServiceType.type, null);
        }
        
        public static JmsServiceType parse(Reader reader, XmlOptions options) throws XmlException, IOException {
            return (JmsServiceType)XmlBeans.getContextTypeLoader().parse(reader, JmsServiceType.type, options);
        }
        
        public static JmsServiceType parse(XMLStreamReader streamReader) throws XmlException {
            return (JmsServiceType)XmlBeans.getContextTypeLoader().parse(streamReader, JmsServiceType.type, null);
        }
        
        public static JmsServiceType parse(XMLStreamReader streamReader, XmlOptions options) throws XmlException {
            return (JmsServiceType)XmlBeans.getContextTypeLoader().parse(streamReader, JmsServiceType.type, options);
        }
        
        public static JmsServiceType parse(Node node) throws XmlException {
            return (JmsServiceType)XmlBeans.getContextTypeLoader().parse(node, JmsServiceType.type, null);
        }
        
        public static JmsServiceType parse(Node node, XmlOptions options) throws XmlException {
            return (JmsServiceType)XmlBeans.getContextTypeLoader().parse(node, JmsServiceType.type, options);
        }
        
        public static JmsServiceType parse(XMLInputStream inputStream) throws XmlException, XMLStreamException {
            return (JmsServiceType)XmlBeans.getContextTypeLoader().parse(inputStream, JmsServiceType.type, null);
        }
        
        public static JmsServiceType parse(XMLInputStream inputStream, XmlOptions options) throws XmlException, XMLStreamException {
            return (JmsServiceType)XmlBeans.getContextTypeLoader().parse(inputStream, JmsServiceType.type, options);
        }
        
        /**
         * Wraps the given stream so that its events are checked against this schema type as they
         * are read, instead of building an instance.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream inputStream) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(inputStream, JmsServiceType.type, null);
        }
        
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream inputStream, XmlOptions options) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(inputStream, JmsServiceType.type, options);
        }
        
        /**
         * Private so the holder is never instantiated.
         */
        private Factory() {
        }
    }
}
