/*
 * Describes a typed XML view of a Redis service configuration element that extends ServiceType
 * with two repeatable URI lists, accept and connect, and a single type value. The two lists share
 * one pattern of accessors: bulk and indexed get and set, x-prefixed forms that use XmlAnyURI
 * objects, a size query, insert, add and remove. The static type field binds the interface to its
 * schema type, and every Factory method passes that field to the context type loader, so the
 * schema is resolved before any instance is built or parsed.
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
import org.welnetia.gateway.server.config.june2016.ServiceType;
import org.w3c.dom.Node;

public interface RedisServiceType extends ServiceType {
    /**
     * Resolved once, on first initialization of the interface, from the named type system through
     * this interface's class loader; if that lookup fails, every Factory method fails too, since
     * each reads this field.
     */
    SchemaType type = (SchemaType)XmlBeans.typeSystemForClassLoader(RedisServiceType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sF470EA13576D2946BEDC9859CCC4EBF9").resolveHandle("redisservicetypec080type");
    
    /**
     * The plain forms exchange Java strings, while the x-prefixed forms exchange XmlAnyURI objects
     * holding the schema-typed value.
     */
    String[] getAcceptArray();
    
    String getAcceptArray(int index);
    
    XmlAnyURI[] xgetAcceptArray();
    
    XmlAnyURI xgetAcceptArray(int index);
    
    /**
     * Bounds the indexes for the accept list: valid values run from zero to this count minus one.
     */
    int sizeOfAcceptArray();
    
    /**
     * Replaces the whole accept list, so passing three strings leaves sizeOfAcceptArray at 3.
     */
    void setAcceptArray(String[] acceptArray);
    
    void setAcceptArray(int index, String accept);
    
    void xsetAcceptArray(XmlAnyURI[] acceptArray);
    
    void xsetAcceptArray(int index, XmlAnyURI accept);
    
    void insertAccept(int index, String accept);
    
    void addAccept(String accept);
    
    /**
     * Creates an empty entry at the index and returns it for the caller to fill, unlike
     * insertAccept, which takes the value directly.
     */
    XmlAnyURI insertNewAccept(int index);
    
    XmlAnyURI addNewAccept();
    
    /**
     * Later entries shift down by one, so indexes saved before the call may refer to different
     * entries afterwards.
     */
    void removeAccept(int index);
    
    /**
     * The connect list mirrors the accept list but is kept apart from it; changing one leaves the
     * other's count and order as they were.
     */
    String[] getConnectArray();
    
    String getConnectArray(int index);
    
    XmlAnyURI[] xgetConnectArray();
    
    XmlAnyURI xgetConnectArray(int index);
    
    /**
     * Bounds the indexes for the connect list only; it says nothing about the size of the accept
     * list.
     */
    int sizeOfConnectArray();
    
    void setConnectArray(String[] connectArray);
    
    void setConnectArray(int index, String connect);
    
    void xsetConnectArray(XmlAnyURI[] connectArray);
    
    void xsetConnectArray(int index, XmlAnyURI connect);
    
    void insertConnect(int index, String connect);
    
    void addConnect(String connect);
    
    /**
     * Returns the new empty connect entry so its value can be set after it is placed.
     */
    XmlAnyURI insertNewConnect(int index);
    
    XmlAnyURI addNewConnect();
    
    /**
     * Entries after the removed one move down by one index.
     */
    void removeConnect(int index);
    
    /**
     * getType returns the single value as text; xgetType exposes it as a CollapsedString object
     * for schema-typed access.
     */
    String getType();
    
    CollapsedString xgetType();
    
    void setType(String value);
    
    void xsetType(CollapsedString value);
    
    /**
     * Static-only holder; each method hands this interface's type to
     * XmlBeans.getContextTypeLoader(), so the current thread's context class loader picks the
     * loader, and overloads without options pass null for the library defaults.
     */
    public static final class Factory {
        public static RedisServiceType newInstance() {
            return (RedisServiceType)XmlBeans.getContextTypeLoader().newInstance(RedisServiceType.type, null);
        }
        
        public static RedisServiceType newInstance(XmlOptions options) {
            return (RedisServiceType)XmlBeans.getContextTypeLoader().newInstance(RedisServiceType.type, options);
        }
        
        /**
         * Parses the XML text as this type; malformed input raises XmlException.
         */
        public static RedisServiceType parse(String xml) throws XmlException {
            return (RedisServiceType)XmlBeans.getContextTypeLoader().parse(xml, RedisServiceType.type, null);
        }
        
        public static RedisServiceType parse(String xml, XmlOptions options) throws XmlException {
            return (RedisServiceType)XmlBeans.getContextTypeLoader().parse(xml, RedisServiceType.type, options);
        }
        
        public static RedisServiceType parse(File file) throws XmlException, IOException {
            return (RedisServiceType)XmlBeans.getContextTypeLoader().parse(file, RedisServiceType.type, null);
        }
        
        public static RedisServiceType parse(File file, XmlOptions options) throws XmlException, IOException {
            return (RedisServiceType)XmlBeans.getContextTypeLoader().parse(file, RedisServiceType.type, options);
        }
        
        public static RedisServiceType parse(URL url) throws XmlException, IOException {
            return (RedisServiceType)XmlBeans.getContextTypeLoader().parse(url, RedisServiceType.type, null);
        }
        
        public static RedisServiceType parse(URL url, XmlOptions options) throws XmlException, IOException {
            return (RedisServiceType)XmlBeans.getContextTypeLoader().parse(url, RedisServiceType.type, options);
        }
        
        /**
         * Stream and reader sources can also fail on reading, so IOException is declared next to
         * XmlException.
         */
        public static RedisServiceType parse(InputStream stream) throws XmlException, IOException {
            return (RedisServiceType)XmlBeans.getContextTypeLoader().parse(stream, RedisServiceType.type, null);
        }
        
        public static RedisServiceType parse(InputStream stream, XmlOptions options) throws XmlException, IOException {
            return (RedisServiceType)XmlBeans.getContextTypeLoader().parse(stream, RedisServiceType.type, options);
        }
        
        public static RedisServiceType parse(Reader reader) throws XmlException, IOException {
            return (RedisServiceType)XmlBeans.getContextTypeLoader().parse(reader, RedisServiceType.type, null);
        }
        
        public static RedisServiceType parse(Reader reader, XmlOptions options) throws XmlException, IOException {
            return (RedisServiceType)XmlBeans.getContextTypeLoader().parse(reader, RedisServiceType.type, options);
        }
        
        public static RedisServiceType parse(XMLStreamReader streamReader) throws XmlException {
            return (RedisServiceType)XmlBeans.getContextTypeLoader().parse(streamReader, RedisServiceType.type, null);
        }
        
        public static RedisServiceType parse(XMLStreamReader streamReader, XmlOptions options) throws XmlException {
            return (RedisServiceType)XmlBeans.getContextTypeLoader().parse(streamReader, RedisServiceType.type, options);
        }
        
        public static RedisServiceType parse(Node node) throws XmlException {
            return (RedisServiceType)XmlBeans.getContextTypeLoader().parse(node, RedisServiceType.type, null);
        }
        
        public static RedisServiceType parse(Node node, XmlOptions options) throws XmlException {
            return (RedisServiceType)XmlBeans.getContextTypeLoader().parse(node, RedisServiceType.type, options);
        }
        
        public static RedisServiceType parse(XMLInputStream inputStream) throws XmlException, XMLStreamException {
            return (RedisServiceType)XmlBeans.getContextTypeLoader().parse(inputStream, RedisServiceType.type, null);
        }
        
        public static RedisServiceType parse(XMLInputStream inputStream, XmlOptions options) throws XmlException, XMLStreamException {
            return (RedisServiceType)XmlBeans.getContextTypeLoader().parse(inputStream, RedisServiceType.type, options);
        }
        
        /**
         * Wraps the stream so that each event is validated against this type as it is read,
         * instead of producing an instance.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream inputStream) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(inputStream, RedisServiceType.type, null);
        }
        
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream inputStream, XmlOptions options) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(inputStream, RedisServiceType.type, options);
        }
        
        /**
         * Private so the holder is never instantiated.
         */
        private Factory() {
        }
    }
}
