package org.welnetia.gateway.server.config.sep2014;

import java.io.IOException;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * A complex type derived from ServiceType.
 */
public interface HttpProxyServiceType extends ServiceType
{
    /**
     * Resolves this derived service type from the shared compiled type system. It also redeclares
     * the accept, connect and type accessors of ServiceType with the same signatures, so callers
     * see the same API.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        XmlBeans.typeSystemForClassLoader(HttpProxyServiceType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle("httpproxyservicetype3144type");
    
    /**
     * Gets array of all "accept" elements
     */
    @Override
    java.lang.String[] getAcceptArray();
    
    /**
     * Gets ith "accept" element
     */
    @Override
    java.lang.String getAcceptArray(int i);
    
    /**
     * Gets (as xml) array of all "accept" elements
     */
    @Override
    org.apache.xmlbeans.XmlAnyURI[] xgetAcceptArray();
    
    /**
     * Gets (as xml) ith "accept" element
     */
    @Override
    org.apache.xmlbeans.XmlAnyURI xgetAcceptArray(int i);
    
    /**
     * Returns number of "accept" element
     */
    @Override
    int sizeOfAcceptArray();
    
    /**
     * Sets array of all "accept" element
     */
    @Override
    void setAcceptArray(java.lang.String[] acceptArray);
    
    /**
     * Sets ith "accept" element
     */
    @Override
    void setAcceptArray(int i, java.lang.String accept);
    
    /**
     * Sets (as xml) array of all "accept" element
     */
    @Override
    void xsetAcceptArray(org.apache.xmlbeans.XmlAnyURI[] acceptArray);
    
    /**
     * Sets (as xml) ith "accept" element
     */
    @Override
    void xsetAcceptArray(int i, org.apache.xmlbeans.XmlAnyURI accept);
    
    /**
     * Inserts the value as the ith "accept" element
     */
    @Override
    void insertAccept(int i, java.lang.String accept);
    
    /**
     * Appends the value as the last "accept" element
     */
    @Override
    void addAccept(java.lang.String accept);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "accept" element
     */
    @Override
    org.apache.xmlbeans.XmlAnyURI insertNewAccept(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "accept" element
     */
    @Override
    org.apache.xmlbeans.XmlAnyURI addNewAccept();
    
    /**
     * Removes the ith "accept" element
     */
    @Override
    void removeAccept(int i);
    
    /**
     * Gets array of all "connect" elements
     */
    @Override
    java.lang.String[] getConnectArray();
    
    /**
     * Gets ith "connect" element
     */
    @Override
    java.lang.String getConnectArray(int i);
    
    /**
     * Gets (as xml) array of all "connect" elements
     */
    @Override
    org.apache.xmlbeans.XmlAnyURI[] xgetConnectArray();
    
    /**
     * Gets (as xml) ith "connect" element
     */
    @Override
    org.apache.xmlbeans.XmlAnyURI xgetConnectArray(int i);
    
    /**
     * Returns number of "connect" element
     */
    @Override
    int sizeOfConnectArray();
    
    /**
     * Sets array of all "connect" element
     */
    @Override
    void setConnectArray(java.lang.String[] connectArray);
    
    /**
     * Sets ith "connect" element
     */
    @Override
    void setConnectArray(int i, java.lang.String connect);
    
    /**
     * Sets (as xml) array of all "connect" element
     */
    @Override
    void xsetConnectArray(org.apache.xmlbeans.XmlAnyURI[] connectArray);
    
    /**
     * Sets (as xml) ith "connect" element
     */
    @Override
    void xsetConnectArray(int i, org.apache.xmlbeans.XmlAnyURI connect);
    
    /**
     * Inserts the value as the ith "connect" element
     */
    @Override
    void insertConnect(int i, java.lang.String connect);
    
    /**
     * Appends the value as the last "connect" element
     */
    @Override
    void addConnect(java.lang.String connect);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "connect" element
     */
    @Override
    org.apache.xmlbeans.XmlAnyURI insertNewConnect(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "connect" element
     */
    @Override
    org.apache.xmlbeans.XmlAnyURI addNewConnect();
    
    /**
     * Removes the ith "connect" element
     */
    @Override
    void removeConnect(int i);
    
    /**
     * Gets the "type" element
     */
    @Override
    java.lang.String getType();
    
    /**
     * Gets (as xml) the "type" element
     */
    @Override
    org.welnetia.gateway.server.config.sep2014.CollapsedString xgetType();
    
    /**
     * Sets the "type" element
     */
    @Override
    void setType(java.lang.String type);
    
    /**
     * Sets (as xml) the "type" element
     */
    @Override
    void xsetType(org.welnetia.gateway.server.config.sep2014.CollapsedString type);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty instance of this derived service type with default options, using the
         * thread context class loader.
         */
        public static org.welnetia.gateway.server.config.sep2014.HttpProxyServiceType newInstance() {
          return (org.welnetia.gateway.server.config.sep2014.HttpProxyServiceType) XmlBeans.getContextTypeLoader().newInstance( org.welnetia.gateway.server.config.sep2014.HttpProxyServiceType.type, null );
        }
        
        /**
         * Same as the no-argument form with caller options. Null means the library defaults.
         */
        public static org.welnetia.gateway.server.config.sep2014.HttpProxyServiceType newInstance(XmlOptions options) {
          return (org.welnetia.gateway.server.config.sep2014.HttpProxyServiceType) XmlBeans.getContextTypeLoader().newInstance( org.welnetia.gateway.server.config.sep2014.HttpProxyServiceType.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static org.welnetia.gateway.server.config.sep2014.HttpProxyServiceType parse(java.lang.String xmlAsString) throws XmlException {
          // Parses the string as this derived service type. Malformed XML surfaces as
          // XmlException.
          return (org.welnetia.gateway.server.config.sep2014.HttpProxyServiceType) XmlBeans.getContextTypeLoader().parse( xmlAsString, org.welnetia.gateway.server.config.sep2014.HttpProxyServiceType.type, null );
        }
        
        public static org.welnetia.gateway.server.config.sep2014.HttpProxyServiceType parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          // String variant with options. Null options behave like the single-argument overload.
          return (org.welnetia.gateway.server.config.sep2014.HttpProxyServiceType) XmlBeans.getContextTypeLoader().parse( xmlAsString, org.welnetia.gateway.server.config.sep2014.HttpProxyServiceType.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static org.welnetia.gateway.server.config.sep2014.HttpProxyServiceType parse(java.io.File file) throws XmlException, IOException {
          // Reads and parses the file. I/O failures raise IOException, and bad content raises
          // XmlException.
          return (org.welnetia.gateway.server.config.sep2014.HttpProxyServiceType) XmlBeans.getContextTypeLoader().parse( file, org.welnetia.gateway.server.config.sep2014.HttpProxyServiceType.type, null );
        }
        
        public static org.welnetia.gateway.server.config.sep2014.HttpProxyServiceType parse(java.io.File file, XmlOptions options) throws XmlException, IOException {
          // File variant with options. Null options behave like the single-argument overload.
          return (org.welnetia.gateway.server.config.sep2014.HttpProxyServiceType) XmlBeans.getContextTypeLoader().parse( file, org.welnetia.gateway.server.config.sep2014.HttpProxyServiceType.type, options );
        }
        
        public static org.welnetia.gateway.server.config.sep2014.HttpProxyServiceType parse(java.net.URL u) throws XmlException, IOException {
          // Fetches the document from the URL and parses it. Access failures surface as
          // IOException.
          return (org.welnetia.gateway.server.config.sep2014.HttpProxyServiceType) XmlBeans.getContextTypeLoader().parse( u, org.welnetia.gateway.server.config.sep2014.HttpProxyServiceType.type, null );
        }
        
        public static org.welnetia.gateway.server.config.sep2014.HttpProxyServiceType parse(java.net.URL u, XmlOptions options) throws XmlException, IOException {
          // URL variant with options. Null options behave like the single-argument overload.
          return (org.welnetia.gateway.server.config.sep2014.HttpProxyServiceType) XmlBeans.getContextTypeLoader().parse( u, org.welnetia.gateway.server.config.sep2014.HttpProxyServiceType.type, options );
        }
        
        public static org.welnetia.gateway.server.config.sep2014.HttpProxyServiceType parse(java.io.InputStream is) throws XmlException, IOException {
          // Parses from the stream's current position. The caller keeps ownership of the stream.
          return (org.welnetia.gateway.server.config.sep2014.HttpProxyServiceType) XmlBeans.getContextTypeLoader().parse( is, org.welnetia.gateway.server.config.sep2014.HttpProxyServiceType.type, null );
        }
        
        public static org.welnetia.gateway.server.config.sep2014.HttpProxyServiceType parse(java.io.InputStream is, XmlOptions options) throws XmlException, IOException {
          // InputStream variant with options. Null options behave like the single-argument
          // overload.
          return (org.welnetia.gateway.server.config.sep2014.HttpProxyServiceType) XmlBeans.getContextTypeLoader().parse( is, org.welnetia.gateway.server.config.sep2014.HttpProxyServiceType.type, options );
        }
        
        public static org.welnetia.gateway.server.config.sep2014.HttpProxyServiceType parse(java.io.Reader r) throws XmlException, IOException {
          // Reader variant. Character decoding is already fixed by the supplied Reader.
          return (org.welnetia.gateway.server.config.sep2014.HttpProxyServiceType) XmlBeans.getContextTypeLoader().parse( r, org.welnetia.gateway.server.config.sep2014.HttpProxyServiceType.type, null );
        }
        
        public static org.welnetia.gateway.server.config.sep2014.HttpProxyServiceType parse(java.io.Reader r, XmlOptions options) throws XmlException, IOException {
          // Reader variant with options. Null options behave like the single-argument overload.
          return (org.welnetia.gateway.server.config.sep2014.HttpProxyServiceType) XmlBeans.getContextTypeLoader().parse( r, org.welnetia.gateway.server.config.sep2014.HttpProxyServiceType.type, options );
        }
        
        public static org.welnetia.gateway.server.config.sep2014.HttpProxyServiceType parse(XMLStreamReader sr) throws XmlException {
          // Builds the instance from the StAX reader's current position, advancing the reader.
          return (org.welnetia.gateway.server.config.sep2014.HttpProxyServiceType) XmlBeans.getContextTypeLoader().parse( sr, org.welnetia.gateway.server.config.sep2014.HttpProxyServiceType.type, null );
        }
        
        public static org.welnetia.gateway.server.config.sep2014.HttpProxyServiceType parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
          // StAX variant with options. Null options behave like the single-argument overload.
          return (org.welnetia.gateway.server.config.sep2014.HttpProxyServiceType) XmlBeans.getContextTypeLoader().parse( sr, org.welnetia.gateway.server.config.sep2014.HttpProxyServiceType.type, options );
        }
        
        public static org.welnetia.gateway.server.config.sep2014.HttpProxyServiceType parse(Node node) throws XmlException {
          // Builds a separate typed instance from an existing DOM node.
          return (org.welnetia.gateway.server.config.sep2014.HttpProxyServiceType) XmlBeans.getContextTypeLoader().parse( node, org.welnetia.gateway.server.config.sep2014.HttpProxyServiceType.type, null );
        }
        
        public static org.welnetia.gateway.server.config.sep2014.HttpProxyServiceType parse(Node node, XmlOptions options) throws XmlException {
          // DOM variant with options. Null options behave like the single-argument overload.
          return (org.welnetia.gateway.server.config.sep2014.HttpProxyServiceType) XmlBeans.getContextTypeLoader().parse( node, org.welnetia.gateway.server.config.sep2014.HttpProxyServiceType.type, options );
        }
        
        public static org.welnetia.gateway.server.config.sep2014.HttpProxyServiceType parse(XMLInputStream xis) throws XmlException, XMLStreamException {
          // Legacy XMLInputStream variant. Stream errors surface as XMLStreamException.
          return (org.welnetia.gateway.server.config.sep2014.HttpProxyServiceType) XmlBeans.getContextTypeLoader().parse( xis, org.welnetia.gateway.server.config.sep2014.HttpProxyServiceType.type, null );
        }
        
        public static org.welnetia.gateway.server.config.sep2014.HttpProxyServiceType parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          // Legacy-stream variant with options. Null options behave like the single-argument
          // overload.
          return (org.welnetia.gateway.server.config.sep2014.HttpProxyServiceType) XmlBeans.getContextTypeLoader().parse( xis, org.welnetia.gateway.server.config.sep2014.HttpProxyServiceType.type, options );
        }
        
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
          // Wraps the stream so that events are validated against this derived type while being
          // read, including the anyURI typing of accept and connect.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, org.welnetia.gateway.server.config.sep2014.HttpProxyServiceType.type, null );
        }
        
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          // Validating wrapper with options controlling validation behaviour.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, org.welnetia.gateway.server.config.sep2014.HttpProxyServiceType.type, options );
        }
        
        /**
         * Only static methods are offered, so construction is blocked.
         */
        private Factory() { } // No instance of this class allowed
    }
}
