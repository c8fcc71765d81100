/*
 * Gives XMLBeans-bound Java access to proxy service content on top of ServiceType. Every accessor
 * declared here carries @Override, so each one restates a method a supertype already declares.
 * They cover the repeated "accept" anyURI elements (whole-array and indexed get and set, size,
 * insert, add and remove, each with an XmlAnyURI form) and the single "type" element as a
 * CollapsedString. What the interface adds is its own schema type handle and a Factory that
 * creates, parses and validates instances as this type instead of as ServiceType. The Factory
 * relies on that handle, so it works only once the handle has resolved.
 */
package com.welnetia.gateway.server.config.excalibur;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlOptions;

/**
 * An XML ProxyServiceType.
 *
 * This is a complex type.
 */
public interface ProxyServiceType extends ServiceType
{
    /**
     * Resolved at interface initialization through this interface's class loader and the same type
     * system name that ProxyServicePropertiesType uses. resolveHandle selects this type, and if
     * resolution throws, the interface and its Factory can't initialize.
     */
    public static final SchemaType type = (SchemaType)
            XmlBeans.typeSystemForClassLoader(ProxyServiceType.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle("proxyservicetype1b84type");
    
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
     * Number of "accept" element
     */
    @Override
    int sizeOfAcceptArray();
    
    /**
     * Sets array of all "accept" elements
     */
    @Override
    void setAcceptArray(java.lang.String[] acceptArray);
    
    /**
     * Sets ith "accept" element
     */
    @Override
    void setAcceptArray(int i, java.lang.String accept);
    
    /**
     * Sets (as xml) array of all "accept" elements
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
     * Gets the "type" element
     */
    @Override
    java.lang.String getType();
    
    /**
     * Gets (as xml) the "type" element
     */
    @Override
    com.welnetia.gateway.server.config.excalibur.CollapsedString xgetType();
    
    /**
     * Sets the "type" element
     */
    @Override
    void setType(java.lang.String type);
    
    /**
     * Sets (as xml) the "type" element
     */
    @Override
    void xsetType(com.welnetia.gateway.server.config.excalibur.CollapsedString type);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Returns a new, empty instance of this type, with no "accept" or "type" element present
         * until the caller sets one.
         */
        public static com.welnetia.gateway.server.config.excalibur.ProxyServiceType newInstance() {
          // Uses the thread's context type loader with null options. The cast to ProxyServiceType
          // holds only when the loader returns an object bound to the requested type.
          return (com.welnetia.gateway.server.config.excalibur.ProxyServiceType) XmlBeans.getContextTypeLoader().newInstance( com.welnetia.gateway.server.config.excalibur.ProxyServiceType.type, null );
        }
        
        /**
         * Same creation as above, except that the caller's XmlOptions reach the loader.
         */
        public static com.welnetia.gateway.server.config.excalibur.ProxyServiceType newInstance( XmlOptions options ) {
          // With null options this is the same call as the no-argument newInstance.
          return (com.welnetia.gateway.server.config.excalibur.ProxyServiceType) XmlBeans.getContextTypeLoader().newInstance( com.welnetia.gateway.server.config.excalibur.ProxyServiceType.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.welnetia.gateway.server.config.excalibur.ProxyServiceType parse( java.lang.String xmlAsString ) throws org.apache.xmlbeans.XmlException {
          // Parses the string as XML bound to this type; text that is not well-formed is reported
          // as XmlException.
          return (com.welnetia.gateway.server.config.excalibur.ProxyServiceType) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.welnetia.gateway.server.config.excalibur.ProxyServiceType.type, null );
        }
        
        public static com.welnetia.gateway.server.config.excalibur.ProxyServiceType parse( java.lang.String xmlAsString, XmlOptions options ) throws org.apache.xmlbeans.XmlException {
          // String parse with the caller's options passed through to the loader.
          return (com.welnetia.gateway.server.config.excalibur.ProxyServiceType) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.welnetia.gateway.server.config.excalibur.ProxyServiceType.type, options );
        }
        
        /** @param file the file which holds the xml document */
        public static com.welnetia.gateway.server.config.excalibur.ProxyServiceType parse( java.io.File file ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the file and parses it. An unreadable file raises IOException and bad content
          // raises XmlException.
          return (com.welnetia.gateway.server.config.excalibur.ProxyServiceType) XmlBeans.getContextTypeLoader().parse( file, com.welnetia.gateway.server.config.excalibur.ProxyServiceType.type, null );
        }
        
        public static com.welnetia.gateway.server.config.excalibur.ProxyServiceType parse( java.io.File file, XmlOptions options ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // File parse with options. Every options overload in this Factory differs from its
          // neighbour only by passing options instead of null.
          return (com.welnetia.gateway.server.config.excalibur.ProxyServiceType) XmlBeans.getContextTypeLoader().parse( file, com.welnetia.gateway.server.config.excalibur.ProxyServiceType.type, options );
        }
        
        /** @param u the URL which holds the xml document */
        public static com.welnetia.gateway.server.config.excalibur.ProxyServiceType parse( java.net.URL u ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Opens and reads the URL before parsing; connection or read failures come back as
          // IOException.
          return (com.welnetia.gateway.server.config.excalibur.ProxyServiceType) XmlBeans.getContextTypeLoader().parse( u, com.welnetia.gateway.server.config.excalibur.ProxyServiceType.type, null );
        }
        
        public static com.welnetia.gateway.server.config.excalibur.ProxyServiceType parse( java.net.URL u, XmlOptions options ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // URL parse with options forwarded to the loader.
          return (com.welnetia.gateway.server.config.excalibur.ProxyServiceType) XmlBeans.getContextTypeLoader().parse( u, com.welnetia.gateway.server.config.excalibur.ProxyServiceType.type, options );
        }
        
        /** @param is the InputStream which holds the xml document */
        public static com.welnetia.gateway.server.config.excalibur.ProxyServiceType parse( java.io.InputStream is ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses raw bytes from the stream, so the loader works from XML bytes rather than
          // characters.
          return (com.welnetia.gateway.server.config.excalibur.ProxyServiceType) XmlBeans.getContextTypeLoader().parse( is, com.welnetia.gateway.server.config.excalibur.ProxyServiceType.type, null );
        }
        
        public static com.welnetia.gateway.server.config.excalibur.ProxyServiceType parse( java.io.InputStream is, XmlOptions options ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Byte-stream parse with the caller's options.
          return (com.welnetia.gateway.server.config.excalibur.ProxyServiceType) XmlBeans.getContextTypeLoader().parse( is, com.welnetia.gateway.server.config.excalibur.ProxyServiceType.type, options );
        }
        
        /** @param r the Reader which holds the xml document */
        public static com.welnetia.gateway.server.config.excalibur.ProxyServiceType parse( java.io.Reader r ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses characters from a Reader; failures from the Reader surface as IOException.
          return (com.welnetia.gateway.server.config.excalibur.ProxyServiceType) XmlBeans.getContextTypeLoader().parse( r, com.welnetia.gateway.server.config.excalibur.ProxyServiceType.type, null );
        }
        
        public static com.welnetia.gateway.server.config.excalibur.ProxyServiceType parse( java.io.Reader r, XmlOptions options ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reader parse with options forwarded.
          return (com.welnetia.gateway.server.config.excalibur.ProxyServiceType) XmlBeans.getContextTypeLoader().parse( r, com.welnetia.gateway.server.config.excalibur.ProxyServiceType.type, options );
        }
        
        public static com.welnetia.gateway.server.config.excalibur.ProxyServiceType parse( javax.xml.stream.XMLStreamReader sr ) throws org.apache.xmlbeans.XmlException {
          // Builds the instance from a StAX reader; this overload declares only XmlException.
          return (com.welnetia.gateway.server.config.excalibur.ProxyServiceType) XmlBeans.getContextTypeLoader().parse( sr, com.welnetia.gateway.server.config.excalibur.ProxyServiceType.type, null );
        }
        
        public static com.welnetia.gateway.server.config.excalibur.ProxyServiceType parse( javax.xml.stream.XMLStreamReader sr, XmlOptions options ) throws org.apache.xmlbeans.XmlException {
          // StAX parse with the caller's options.
          return (com.welnetia.gateway.server.config.excalibur.ProxyServiceType) XmlBeans.getContextTypeLoader().parse( sr, com.welnetia.gateway.server.config.excalibur.ProxyServiceType.type, options );
        }
        
        public static com.welnetia.gateway.server.config.excalibur.ProxyServiceType parse( org.w3c.dom.Node node ) throws org.apache.xmlbeans.XmlException {
          // Binds an existing DOM node to this type instead of reading text, so no IOException is
          // declared.
          return (com.welnetia.gateway.server.config.excalibur.ProxyServiceType) XmlBeans.getContextTypeLoader().parse( node, com.welnetia.gateway.server.config.excalibur.ProxyServiceType.type, null );
        }
        
        public static com.welnetia.gateway.server.config.excalibur.ProxyServiceType parse( org.w3c.dom.Node node, XmlOptions options ) throws org.apache.xmlbeans.XmlException {
          // DOM parse with options forwarded to the loader.
          return (com.welnetia.gateway.server.config.excalibur.ProxyServiceType) XmlBeans.getContextTypeLoader().parse( node, com.welnetia.gateway.server.config.excalibur.ProxyServiceType.type, options );
        }
        
        public static com.welnetia.gateway.server.config.excalibur.ProxyServiceType parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Parses from an XMLBeans XMLInputStream; stream errors surface as XMLStreamException
          // and content errors as XmlException.
          return (com.welnetia.gateway.server.config.excalibur.ProxyServiceType) XmlBeans.getContextTypeLoader().parse( xis, com.welnetia.gateway.server.config.excalibur.ProxyServiceType.type, null );
        }
        
        public static com.welnetia.gateway.server.config.excalibur.ProxyServiceType parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // XMLInputStream parse with the caller's options.
          return (com.welnetia.gateway.server.config.excalibur.ProxyServiceType) XmlBeans.getContextTypeLoader().parse( xis, com.welnetia.gateway.server.config.excalibur.ProxyServiceType.type, options );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Wraps the given stream so that the events read through it are validated against
          // ProxyServiceType; nothing is parsed into an object here.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.welnetia.gateway.server.config.excalibur.ProxyServiceType.type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Validating wrapper with options; null matches the one-argument form.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.welnetia.gateway.server.config.excalibur.ProxyServiceType.type, options );
        }
        
        /**
         * The private constructor, together with final on the class, rules out creating or
         * subclassing the Factory, which leaves only its static methods.
         */
        private Factory() { } // No instance of this class allowed
    }
}
