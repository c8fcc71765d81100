package org.welnetia.gateway.server.config.nov2015;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlOptions;

/**
 * An XML AmqpProxyServiceType.
 *
 * This is a complex type.
 */
public interface AmqpProxyServiceType extends ServiceType
{
    /**
     * Looked up once, when the interface is initialized, through this interface's class loader.
     * Every Factory method below depends on this handle, so if the lookup fails the whole
     * interface becomes unusable.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(AmqpProxyServiceType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle("amqpproxyservicetypefcbdtype");
    
    /**
     * Gets array of all "accept" elements
     */
    java.lang.String[] getAcceptArray();
    
    /**
     * Gets ith "accept" element
     */
    java.lang.String getAcceptArray( int i );
    
    /**
     * Gets (as xml) array of all "accept" elements
     */
    org.apache.xmlbeans.XmlAnyURI[] xgetAcceptArray();
    
    /**
     * Gets (as xml) ith "accept" element
     */
    org.apache.xmlbeans.XmlAnyURI xgetAcceptArray( int i );
    
    /**
     * Returns number of "accept" element
     */
    int sizeOfAcceptArray();
    
    /**
     * Sets array of all "accept" element
     */
    void setAcceptArray( java.lang.String[] acceptArray );
    
    /**
     * Sets ith "accept" element
     */
    void setAcceptArray( int i, java.lang.String accept );
    
    /**
     * Sets (as xml) array of all "accept" element
     */
    void xsetAcceptArray( org.apache.xmlbeans.XmlAnyURI[] acceptArray );
    
    /**
     * Sets (as xml) ith "accept" element
     */
    void xsetAcceptArray( int i, org.apache.xmlbeans.XmlAnyURI accept );
    
    /**
     * Inserts the value as the ith "accept" element
     */
    void insertAccept( int i, java.lang.String accept );
    
    /**
     * Appends the value as the last "accept" element
     */
    void addAccept( java.lang.String accept );
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "accept" element
     */
    org.apache.xmlbeans.XmlAnyURI insertNewAccept( int i );
    
    /**
     * Appends and returns a new empty value (as xml) as the last "accept" element
     */
    org.apache.xmlbeans.XmlAnyURI addNewAccept();
    
    /**
     * Removes the ith "accept" element
     */
    void removeAccept( int i );
    
    /**
     * Gets the "type" element
     */
    java.lang.String getType();
    
    /**
     * Gets (as xml) the "type" element
     */
    org.welnetia.gateway.server.config.nov2015.CollapsedString xgetType();
    
    /**
     * Sets the "type" element
     */
    void setType( java.lang.String type );
    
    /**
     * Sets (as xml) the "type" element
     */
    void xsetType( org.welnetia.gateway.server.config.nov2015.CollapsedString type );
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Returns a new instance with no "accept" elements and no "type" set. The cast relies on
         * the context type loader resolving the type to this interface.
         */
        public static org.welnetia.gateway.server.config.nov2015.AmqpProxyServiceType newInstance() {
          return (org.welnetia.gateway.server.config.nov2015.AmqpProxyServiceType) XmlBeans.getContextTypeLoader().newInstance( org.welnetia.gateway.server.config.nov2015.AmqpProxyServiceType.type, null );
        }
        
        /**
         * Options go straight to the loader; passing null gives the same result as the no-argument
         * overload.
         */
        public static org.welnetia.gateway.server.config.nov2015.AmqpProxyServiceType newInstance( XmlOptions options ) {
          return (org.welnetia.gateway.server.config.nov2015.AmqpProxyServiceType) XmlBeans.getContextTypeLoader().newInstance( org.welnetia.gateway.server.config.nov2015.AmqpProxyServiceType.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static org.welnetia.gateway.server.config.nov2015.AmqpProxyServiceType parse( java.lang.String xmlAsString ) throws org.apache.xmlbeans.XmlException {
          // Parses the whole string as content of this schema type. Any number of "accept"
          // elements, including none, come back as the accept array. Syntax or schema-type errors
          // raise XmlException.
          return (org.welnetia.gateway.server.config.nov2015.AmqpProxyServiceType) XmlBeans.getContextTypeLoader().parse( xmlAsString, org.welnetia.gateway.server.config.nov2015.AmqpProxyServiceType.type, null );
        }
        
        /** @param xmlAsString the string value to parse */
        public static org.welnetia.gateway.server.config.nov2015.AmqpProxyServiceType parse( java.lang.String xmlAsString, XmlOptions options ) throws org.apache.xmlbeans.XmlException {
          // Same as the single-argument form, with caller options passed on unchanged; null means
          // defaults.
          return (org.welnetia.gateway.server.config.nov2015.AmqpProxyServiceType) XmlBeans.getContextTypeLoader().parse( xmlAsString, org.welnetia.gateway.server.config.nov2015.AmqpProxyServiceType.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static org.welnetia.gateway.server.config.nov2015.AmqpProxyServiceType parse( java.io.File file ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the entire file before the object is returned. IOException covers file access
          // problems, and XmlException covers bad content.
          return (org.welnetia.gateway.server.config.nov2015.AmqpProxyServiceType) XmlBeans.getContextTypeLoader().parse( file, org.welnetia.gateway.server.config.nov2015.AmqpProxyServiceType.type, null );
        }
        
        /** @param file the file from which to load an xml document */
        public static org.welnetia.gateway.server.config.nov2015.AmqpProxyServiceType parse( java.io.File file, XmlOptions options ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.welnetia.gateway.server.config.nov2015.AmqpProxyServiceType) XmlBeans.getContextTypeLoader().parse( file, org.welnetia.gateway.server.config.nov2015.AmqpProxyServiceType.type, options );
        }
        
        /** @param u the URL from which to load an xml document */
        public static org.welnetia.gateway.server.config.nov2015.AmqpProxyServiceType parse( java.net.URL u ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Opens and reads the URL before parsing, so connection failures show up as IOException
          // and are not wrapped in XmlException.
          return (org.welnetia.gateway.server.config.nov2015.AmqpProxyServiceType) XmlBeans.getContextTypeLoader().parse( u, org.welnetia.gateway.server.config.nov2015.AmqpProxyServiceType.type, null );
        }
        
        /** @param u the URL from which to load an xml document */
        public static org.welnetia.gateway.server.config.nov2015.AmqpProxyServiceType parse( java.net.URL u, XmlOptions options ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.welnetia.gateway.server.config.nov2015.AmqpProxyServiceType) XmlBeans.getContextTypeLoader().parse( u, org.welnetia.gateway.server.config.nov2015.AmqpProxyServiceType.type, options );
        }
        
        /** @param is the InputStream from which to load an xml document */
        public static org.welnetia.gateway.server.config.nov2015.AmqpProxyServiceType parse( java.io.InputStream is ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Byte input lets the parser take the encoding from the XML declaration.
          return (org.welnetia.gateway.server.config.nov2015.AmqpProxyServiceType) XmlBeans.getContextTypeLoader().parse( is, org.welnetia.gateway.server.config.nov2015.AmqpProxyServiceType.type, null );
        }
        
        /** @param is the InputStream from which to load an xml document */
        public static org.welnetia.gateway.server.config.nov2015.AmqpProxyServiceType parse( java.io.InputStream is, XmlOptions options ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.welnetia.gateway.server.config.nov2015.AmqpProxyServiceType) XmlBeans.getContextTypeLoader().parse( is, org.welnetia.gateway.server.config.nov2015.AmqpProxyServiceType.type, options );
        }
        
        /** @param r the Reader from which to load an xml document */
        public static org.welnetia.gateway.server.config.nov2015.AmqpProxyServiceType parse( java.io.Reader r ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Characters arrive already decoded from the Reader, so the encoding in the XML
          // declaration does not apply.
          return (org.welnetia.gateway.server.config.nov2015.AmqpProxyServiceType) XmlBeans.getContextTypeLoader().parse( r, org.welnetia.gateway.server.config.nov2015.AmqpProxyServiceType.type, null );
        }
        
        /** @param r the Reader from which to load an xml document */
        public static org.welnetia.gateway.server.config.nov2015.AmqpProxyServiceType parse( java.io.Reader r, XmlOptions options ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.welnetia.gateway.server.config.nov2015.AmqpProxyServiceType) XmlBeans.getContextTypeLoader().parse( r, org.welnetia.gateway.server.config.nov2015.AmqpProxyServiceType.type, options );
        }
        
        /** @param sr the XMLStreamReader from which to load an xml document */
        public static org.welnetia.gateway.server.config.nov2015.AmqpProxyServiceType parse( javax.xml.stream.XMLStreamReader sr ) throws org.apache.xmlbeans.XmlException {
          // Reading starts from the reader's current event, so the caller must leave it at the
          // content meant for this type.
          return (org.welnetia.gateway.server.config.nov2015.AmqpProxyServiceType) XmlBeans.getContextTypeLoader().parse( sr, org.welnetia.gateway.server.config.nov2015.AmqpProxyServiceType.type, null );
        }
        
        /** @param sr the XMLStreamReader from which to load an xml document */
        public static org.welnetia.gateway.server.config.nov2015.AmqpProxyServiceType parse( javax.xml.stream.XMLStreamReader sr, XmlOptions options ) throws org.apache.xmlbeans.XmlException {
          return (org.welnetia.gateway.server.config.nov2015.AmqpProxyServiceType) XmlBeans.getContextTypeLoader().parse( sr, org.welnetia.gateway.server.config.nov2015.AmqpProxyServiceType.type, options );
        }
        
        /** @param node the Node from which to load an xml document */
        public static org.welnetia.gateway.server.config.nov2015.AmqpProxyServiceType parse( org.w3c.dom.Node node ) throws org.apache.xmlbeans.XmlException {
          // Builds a separate XmlBeans object from the node. Edits to the returned object do not
          // change the DOM.
          return (org.welnetia.gateway.server.config.nov2015.AmqpProxyServiceType) XmlBeans.getContextTypeLoader().parse( node, org.welnetia.gateway.server.config.nov2015.AmqpProxyServiceType.type, null );
        }
        
        /** @param node the Node from which to load an xml document */
        public static org.welnetia.gateway.server.config.nov2015.AmqpProxyServiceType parse( org.w3c.dom.Node node, XmlOptions options ) throws org.apache.xmlbeans.XmlException {
          return (org.welnetia.gateway.server.config.nov2015.AmqpProxyServiceType) XmlBeans.getContextTypeLoader().parse( node, org.welnetia.gateway.server.config.nov2015.AmqpProxyServiceType.type, options );
        }
        
        /** @param xis the XMLInputStream from which to load an xml document */
        public static org.welnetia.gateway.server.config.nov2015.AmqpProxyServiceType parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Uses the XmlBeans XMLInputStream API, which throws its own XMLStreamException besides
          // XmlException.
          return (org.welnetia.gateway.server.config.nov2015.AmqpProxyServiceType) XmlBeans.getContextTypeLoader().parse( xis, org.welnetia.gateway.server.config.nov2015.AmqpProxyServiceType.type, null );
        }
        
        /** @param xis the XMLInputStream from which to load an xml document */
        public static org.welnetia.gateway.server.config.nov2015.AmqpProxyServiceType parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (org.welnetia.gateway.server.config.nov2015.AmqpProxyServiceType) XmlBeans.getContextTypeLoader().parse( xis, org.welnetia.gateway.server.config.nov2015.AmqpProxyServiceType.type, options );
        }
        
        /**
         * Returns a wrapping stream that validates events against this type as they pass through;
         * nothing is checked until the stream is read.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, org.welnetia.gateway.server.config.nov2015.AmqpProxyServiceType.type, null );
        }
        
        /**
         * As above, with caller options passed to the validator; null means defaults.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, org.welnetia.gateway.server.config.nov2015.AmqpProxyServiceType.type, options );
        }
        
        /**
         * No instances; the class only groups static factory methods.
         */
        private Factory() { } // No instance of this class allowed
    }
}
