package com.welnetia.xmlns.x2012.x09.gateway;

import com.welnetia.gateway.server.config.sep2012.CollapsedString;
import com.welnetia.gateway.server.config.sep2012.ServicePropertiesType;
import com.welnetia.gateway.server.config.sep2012.ServiceType;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlAnyURI;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;

/**
 * XMLBeans binding for the JMS service element. It is like the proxy service type, with "accept"
 * URIs and a "type" attribute, and adds an optional "properties" element.
 */
public interface JmsServiceType extends ServiceType
{
    /**
     * Resolved once, when the interface is initialised, from the same schema type system as
     * JmsProxyServiceType, through this interface's class loader. If that loader cannot see the
     * schema classes, initialisation fails and the Factory cannot be used.
     */
    public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(JmsServiceType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s918AB362BF36B0C56837581EB3DD56FA").resolveHandle("jmsservicetypeb7f9type");
    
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
     * Gets the "properties" element
     */
    ServicePropertiesType getProperties();
    
    /**
     * True if has "properties" element
     */
    boolean isSetProperties();
    
    /**
     * Sets the "properties" element
     */
    void setProperties(ServicePropertiesType properties);
    
    /**
     * Appends and returns a new empty "properties" element
     */
    ServicePropertiesType addNewProperties();
    
    /**
     * Unsets the "properties" element
     */
    void unsetProperties();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty, unattached instance of this schema type.
         */
        public static com.welnetia.xmlns.x2012.x09.gateway.JmsServiceType newInstance() {
          return (com.welnetia.xmlns.x2012.x09.gateway.JmsServiceType) XmlBeans.getContextTypeLoader().newInstance( com.welnetia.xmlns.x2012.x09.gateway.JmsServiceType.type, null );
        }
        
        /**
         * options may be null, which is the same as the no-argument form.
         */
        public static com.welnetia.xmlns.x2012.x09.gateway.JmsServiceType newInstance(XmlOptions options) {
          return (com.welnetia.xmlns.x2012.x09.gateway.JmsServiceType) XmlBeans.getContextTypeLoader().newInstance( com.welnetia.xmlns.x2012.x09.gateway.JmsServiceType.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.welnetia.xmlns.x2012.x09.gateway.JmsServiceType parse(java.lang.String xmlAsString) throws XmlException {
          // The parsed root is typed as JmsServiceType. Text that cannot be taken as this type
          // raises XmlException.
          return (com.welnetia.xmlns.x2012.x09.gateway.JmsServiceType) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.welnetia.xmlns.x2012.x09.gateway.JmsServiceType.type, null );
        }
        
        public static com.welnetia.xmlns.x2012.x09.gateway.JmsServiceType parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          return (com.welnetia.xmlns.x2012.x09.gateway.JmsServiceType) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.welnetia.xmlns.x2012.x09.gateway.JmsServiceType.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.welnetia.xmlns.x2012.x09.gateway.JmsServiceType parse(java.io.File file) throws XmlException, java.io.IOException {
          // Reads the whole file, which can also raise IOException.
          return (com.welnetia.xmlns.x2012.x09.gateway.JmsServiceType) XmlBeans.getContextTypeLoader().parse( file, com.welnetia.xmlns.x2012.x09.gateway.JmsServiceType.type, null );
        }
        
        public static com.welnetia.xmlns.x2012.x09.gateway.JmsServiceType parse(java.io.File file, XmlOptions options) throws XmlException, java.io.IOException {
          return (com.welnetia.xmlns.x2012.x09.gateway.JmsServiceType) XmlBeans.getContextTypeLoader().parse( file, com.welnetia.xmlns.x2012.x09.gateway.JmsServiceType.type, options );
        }
        
        /** @param u the URL from which to load an xml document */
        public static com.welnetia.xmlns.x2012.x09.gateway.JmsServiceType parse(java.net.URL u) throws XmlException, java.io.IOException {
          // Opens and reads the URL, which can raise IOException.
          return (com.welnetia.xmlns.x2012.x09.gateway.JmsServiceType) XmlBeans.getContextTypeLoader().parse( u, com.welnetia.xmlns.x2012.x09.gateway.JmsServiceType.type, null );
        }
        
        public static com.welnetia.xmlns.x2012.x09.gateway.JmsServiceType parse(java.net.URL u, XmlOptions options) throws XmlException, java.io.IOException {
          return (com.welnetia.xmlns.x2012.x09.gateway.JmsServiceType) XmlBeans.getContextTypeLoader().parse( u, com.welnetia.xmlns.x2012.x09.gateway.JmsServiceType.type, options );
        }
        
        /** @param is the InputStream from which to load an xml document */
        public static com.welnetia.xmlns.x2012.x09.gateway.JmsServiceType parse(java.io.InputStream is) throws XmlException, java.io.IOException {
          // The stream is read but not closed here.
          return (com.welnetia.xmlns.x2012.x09.gateway.JmsServiceType) XmlBeans.getContextTypeLoader().parse( is, com.welnetia.xmlns.x2012.x09.gateway.JmsServiceType.type, null );
        }
        
        public static com.welnetia.xmlns.x2012.x09.gateway.JmsServiceType parse(java.io.InputStream is, XmlOptions options) throws XmlException, java.io.IOException {
          return (com.welnetia.xmlns.x2012.x09.gateway.JmsServiceType) XmlBeans.getContextTypeLoader().parse( is, com.welnetia.xmlns.x2012.x09.gateway.JmsServiceType.type, options );
        }
        
        /** @param r the Reader from which to load an xml document */
        public static com.welnetia.xmlns.x2012.x09.gateway.JmsServiceType parse(java.io.Reader r) throws XmlException, java.io.IOException {
          // The reader is read but not closed here.
          return (com.welnetia.xmlns.x2012.x09.gateway.JmsServiceType) XmlBeans.getContextTypeLoader().parse( r, com.welnetia.xmlns.x2012.x09.gateway.JmsServiceType.type, null );
        }
        
        public static com.welnetia.xmlns.x2012.x09.gateway.JmsServiceType parse(java.io.Reader r, XmlOptions options) throws XmlException, java.io.IOException {
          return (com.welnetia.xmlns.x2012.x09.gateway.JmsServiceType) XmlBeans.getContextTypeLoader().parse( r, com.welnetia.xmlns.x2012.x09.gateway.JmsServiceType.type, options );
        }
        
        /** @param sr the XMLStreamReader from which to load an xml document */
        public static com.welnetia.xmlns.x2012.x09.gateway.JmsServiceType parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
          // Parses starting at the reader's current StAX event.
          return (com.welnetia.xmlns.x2012.x09.gateway.JmsServiceType) XmlBeans.getContextTypeLoader().parse( sr, com.welnetia.xmlns.x2012.x09.gateway.JmsServiceType.type, null );
        }
        
        public static com.welnetia.xmlns.x2012.x09.gateway.JmsServiceType parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (com.welnetia.xmlns.x2012.x09.gateway.JmsServiceType) XmlBeans.getContextTypeLoader().parse( sr, com.welnetia.xmlns.x2012.x09.gateway.JmsServiceType.type, options );
        }
        
        /** @param node the Node from which to load an xml document */
        public static com.welnetia.xmlns.x2012.x09.gateway.JmsServiceType parse(org.w3c.dom.Node node) throws XmlException {
          // Builds the instance from the DOM node's content.
          return (com.welnetia.xmlns.x2012.x09.gateway.JmsServiceType) XmlBeans.getContextTypeLoader().parse( node, com.welnetia.xmlns.x2012.x09.gateway.JmsServiceType.type, null );
        }
        
        public static com.welnetia.xmlns.x2012.x09.gateway.JmsServiceType parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
          return (com.welnetia.xmlns.x2012.x09.gateway.JmsServiceType) XmlBeans.getContextTypeLoader().parse( node, com.welnetia.xmlns.x2012.x09.gateway.JmsServiceType.type, options );
        }
        
        public static com.welnetia.xmlns.x2012.x09.gateway.JmsServiceType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Uses the XMLBeans XMLInputStream API rather than StAX.
          return (com.welnetia.xmlns.x2012.x09.gateway.JmsServiceType) XmlBeans.getContextTypeLoader().parse( xis, com.welnetia.xmlns.x2012.x09.gateway.JmsServiceType.type, null );
        }
        
        public static com.welnetia.xmlns.x2012.x09.gateway.JmsServiceType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.welnetia.xmlns.x2012.x09.gateway.JmsServiceType) XmlBeans.getContextTypeLoader().parse( xis, com.welnetia.xmlns.x2012.x09.gateway.JmsServiceType.type, options );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a stream that validates events against this type while they are consumed.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.welnetia.xmlns.x2012.x09.gateway.JmsServiceType.type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.welnetia.xmlns.x2012.x09.gateway.JmsServiceType.type, options );
        }
        
        /**
         * Holds static methods only.
         */
        private Factory() { } // No instance of this class allowed
    }
}
