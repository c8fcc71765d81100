package com.welnetia.xmlns.x2012.x09.gateway;

import com.welnetia.gateway.server.config.sep2012.CollapsedString;
import com.welnetia.gateway.server.config.sep2012.ServiceType;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlAnyURI;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;

/**
 * XMLBeans binding for the JMS proxy service element. It adds "accept" URI elements and a "type"
 * attribute on top of ServiceType. The getters return Java values, and the x-prefixed forms return
 * the XML-typed objects.
 */
public interface JmsProxyServiceType extends ServiceType
{
    /**
     * Resolved once, when the interface is initialised, from the schema type system found through
     * this interface's class loader. If the compiled schema classes are missing from that loader,
     * initialisation fails and every Factory method becomes unusable.
     */
    public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(JmsProxyServiceType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s918AB362BF36B0C56837581EB3DD56FA").resolveHandle("jmsproxyservicetype4db9type");
    
    /**
     * Gets array of all "accept" elements
     */
    String[] getAcceptArray();
    
    /**
     * Gets ith "accept" element
     */
    String getAcceptArray(int i);
    
    /**
     * Gets (as xml) array of all "accept" elements
     */
    XmlAnyURI[] xgetAcceptArray();
    
    /**
     * Gets (as xml) ith "accept" element
     */
    XmlAnyURI xgetAcceptArray(int i);
    
    /**
     * Returns number of "accept" element
     */
    int sizeOfAcceptArray();
    
    /**
     * Sets array of all "accept" element
     */
    void setAcceptArray(String[] acceptArray);
    
    /**
     * Sets ith "accept" element
     */
    void setAcceptArray(int i, String accept);
    
    /**
     * Sets (as xml) array of all "accept" element
     */
    void xsetAcceptArray(XmlAnyURI[] acceptArray);
    
    /**
     * Sets (as xml) ith "accept" element
     */
    void xsetAcceptArray(int i, XmlAnyURI accept);
    
    /**
     * Inserts the value as the ith "accept" element
     */
    void insertAccept(int i, String accept);
    
    /**
     * Appends the value as the last "accept" element
     */
    void addAccept(String accept);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "accept" element
     */
    XmlAnyURI insertNewAccept(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "accept" element
     */
    XmlAnyURI addNewAccept();
    
    /**
     * Removes the ith "accept" element
     */
    void removeAccept(int i);
    
    /**
     * Gets the "type" attribute
     */
    String getType();
    
    /**
     * Gets (as xml) the "type" attribute
     */
    CollapsedString xgetType();
    
    /**
     * Sets the "type" attribute
     */
    void setType(String type);
    
    /**
     * Sets (as xml) the "type" attribute
     */
    void xsetType(CollapsedString type);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty, unattached instance of this schema type with default options.
         */
        public static com.welnetia.xmlns.x2012.x09.gateway.JmsProxyServiceType newInstance() {
          return (com.welnetia.xmlns.x2012.x09.gateway.JmsProxyServiceType) XmlBeans.getContextTypeLoader().newInstance( com.welnetia.xmlns.x2012.x09.gateway.JmsProxyServiceType.type, null );
        }
        
        /**
         * options may be null, which is the same as the no-argument form.
         */
        public static com.welnetia.xmlns.x2012.x09.gateway.JmsProxyServiceType newInstance(XmlOptions options) {
          return (com.welnetia.xmlns.x2012.x09.gateway.JmsProxyServiceType) XmlBeans.getContextTypeLoader().newInstance( com.welnetia.xmlns.x2012.x09.gateway.JmsProxyServiceType.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.welnetia.xmlns.x2012.x09.gateway.JmsProxyServiceType parse(java.lang.String xmlAsString) throws XmlException {
          // Parses and types the root as JmsProxyServiceType. XmlException is thrown if the text
          // is not well-formed or cannot be taken as this type.
          return (com.welnetia.xmlns.x2012.x09.gateway.JmsProxyServiceType) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.welnetia.xmlns.x2012.x09.gateway.JmsProxyServiceType.type, null );
        }
        
        public static com.welnetia.xmlns.x2012.x09.gateway.JmsProxyServiceType parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          return (com.welnetia.xmlns.x2012.x09.gateway.JmsProxyServiceType) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.welnetia.xmlns.x2012.x09.gateway.JmsProxyServiceType.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.welnetia.xmlns.x2012.x09.gateway.JmsProxyServiceType parse(java.io.File file) throws XmlException, java.io.IOException {
          // Reads the whole file, which can also raise IOException.
          return (com.welnetia.xmlns.x2012.x09.gateway.JmsProxyServiceType) XmlBeans.getContextTypeLoader().parse( file, com.welnetia.xmlns.x2012.x09.gateway.JmsProxyServiceType.type, null );
        }
        
        public static com.welnetia.xmlns.x2012.x09.gateway.JmsProxyServiceType parse(java.io.File file, XmlOptions options) throws XmlException, java.io.IOException {
          return (com.welnetia.xmlns.x2012.x09.gateway.JmsProxyServiceType) XmlBeans.getContextTypeLoader().parse( file, com.welnetia.xmlns.x2012.x09.gateway.JmsProxyServiceType.type, options );
        }
        
        /** @param u the URL from which to load an xml document */
        public static com.welnetia.xmlns.x2012.x09.gateway.JmsProxyServiceType parse(java.net.URL u) throws XmlException, java.io.IOException {
          // Opens and reads the URL, which can raise IOException.
          return (com.welnetia.xmlns.x2012.x09.gateway.JmsProxyServiceType) XmlBeans.getContextTypeLoader().parse( u, com.welnetia.xmlns.x2012.x09.gateway.JmsProxyServiceType.type, null );
        }
        
        public static com.welnetia.xmlns.x2012.x09.gateway.JmsProxyServiceType parse(java.net.URL u, XmlOptions options) throws XmlException, java.io.IOException {
          return (com.welnetia.xmlns.x2012.x09.gateway.JmsProxyServiceType) XmlBeans.getContextTypeLoader().parse( u, com.welnetia.xmlns.x2012.x09.gateway.JmsProxyServiceType.type, options );
        }
        
        /** @param is the InputStream from which to load an xml document */
        public static com.welnetia.xmlns.x2012.x09.gateway.JmsProxyServiceType parse(java.io.InputStream is) throws XmlException, java.io.IOException {
          // Reads from the stream. Closing the stream is left to the caller.
          return (com.welnetia.xmlns.x2012.x09.gateway.JmsProxyServiceType) XmlBeans.getContextTypeLoader().parse( is, com.welnetia.xmlns.x2012.x09.gateway.JmsProxyServiceType.type, null );
        }
        
        public static com.welnetia.xmlns.x2012.x09.gateway.JmsProxyServiceType parse(java.io.InputStream is, XmlOptions options) throws XmlException, java.io.IOException {
          return (com.welnetia.xmlns.x2012.x09.gateway.JmsProxyServiceType) XmlBeans.getContextTypeLoader().parse( is, com.welnetia.xmlns.x2012.x09.gateway.JmsProxyServiceType.type, options );
        }
        
        /** @param r the Reader from which to load an xml document */
        public static com.welnetia.xmlns.x2012.x09.gateway.JmsProxyServiceType parse(java.io.Reader r) throws XmlException, java.io.IOException {
          // Reads from the reader. Closing the reader is left to the caller.
          return (com.welnetia.xmlns.x2012.x09.gateway.JmsProxyServiceType) XmlBeans.getContextTypeLoader().parse( r, com.welnetia.xmlns.x2012.x09.gateway.JmsProxyServiceType.type, null );
        }
        
        public static com.welnetia.xmlns.x2012.x09.gateway.JmsProxyServiceType parse(java.io.Reader r, XmlOptions options) throws XmlException, java.io.IOException {
          return (com.welnetia.xmlns.x2012.x09.gateway.JmsProxyServiceType) XmlBeans.getContextTypeLoader().parse( r, com.welnetia.xmlns.x2012.x09.gateway.JmsProxyServiceType.type, options );
        }
        
        /** @param sr the XMLStreamReader from which to load an xml document */
        public static com.welnetia.xmlns.x2012.x09.gateway.JmsProxyServiceType parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
          // Parses starting at the reader's current event.
          return (com.welnetia.xmlns.x2012.x09.gateway.JmsProxyServiceType) XmlBeans.getContextTypeLoader().parse( sr, com.welnetia.xmlns.x2012.x09.gateway.JmsProxyServiceType.type, null );
        }
        
        public static com.welnetia.xmlns.x2012.x09.gateway.JmsProxyServiceType parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (com.welnetia.xmlns.x2012.x09.gateway.JmsProxyServiceType) XmlBeans.getContextTypeLoader().parse( sr, com.welnetia.xmlns.x2012.x09.gateway.JmsProxyServiceType.type, options );
        }
        
        /** @param node the Node from which to load an xml document */
        public static com.welnetia.xmlns.x2012.x09.gateway.JmsProxyServiceType parse(org.w3c.dom.Node node) throws XmlException {
          // Builds the instance from the DOM node's content.
          return (com.welnetia.xmlns.x2012.x09.gateway.JmsProxyServiceType) XmlBeans.getContextTypeLoader().parse( node, com.welnetia.xmlns.x2012.x09.gateway.JmsProxyServiceType.type, null );
        }
        
        public static com.welnetia.xmlns.x2012.x09.gateway.JmsProxyServiceType parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
          return (com.welnetia.xmlns.x2012.x09.gateway.JmsProxyServiceType) XmlBeans.getContextTypeLoader().parse( node, com.welnetia.xmlns.x2012.x09.gateway.JmsProxyServiceType.type, options );
        }
        
        public static com.welnetia.xmlns.x2012.x09.gateway.JmsProxyServiceType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Uses the XMLBeans XMLInputStream API rather than StAX.
          return (com.welnetia.xmlns.x2012.x09.gateway.JmsProxyServiceType) XmlBeans.getContextTypeLoader().parse( xis, com.welnetia.xmlns.x2012.x09.gateway.JmsProxyServiceType.type, null );
        }
        
        public static com.welnetia.xmlns.x2012.x09.gateway.JmsProxyServiceType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.welnetia.xmlns.x2012.x09.gateway.JmsProxyServiceType) XmlBeans.getContextTypeLoader().parse( xis, com.welnetia.xmlns.x2012.x09.gateway.JmsProxyServiceType.type, options );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a stream that validates events against this type as they are read.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.welnetia.xmlns.x2012.x09.gateway.JmsProxyServiceType.type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.welnetia.xmlns.x2012.x09.gateway.JmsProxyServiceType.type, options );
        }
        
        /**
         * Holds static methods only.
         */
        private Factory() { } // No instance of this class allowed
    }
}
