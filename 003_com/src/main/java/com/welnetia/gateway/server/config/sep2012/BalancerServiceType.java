package com.welnetia.gateway.server.config.sep2012;

/**
 * An XML BalancerServiceType.
 */
public interface BalancerServiceType extends com.welnetia.gateway.server.config.sep2012.ServiceType
{
    /**
     * Resolved from the same schema type system as the other types in this package. This type
     * extends ServiceType, so this handle, rather than the parent's, must be used when creating
     * balancer instances.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(BalancerServiceType.class.getClassLoader(), 
"schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle("balancerservicetype1df1type");
    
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
     * Gets the "type" value
     */
    @Override
    java.lang.String getType();
    
    /**
     * Gets (as xml) the "type" value
     */
    @Override
    com.welnetia.gateway.server.config.sep2012.CollapsedString xgetType();
    
    /**
     * Sets the "type" value
     */
    @Override
    void setType(java.lang.String type);
    
    /**
     * Sets (as xml) the "type" value
     */
    @Override
    void xsetType(com.welnetia.gateway.server.config.sep2012.CollapsedString type);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty balancer service instance. Because the type extends ServiceType, the
         * accept and type accessors overridden below are available on the result.
         */
        public static com.welnetia.gateway.server.config.sep2012.BalancerServiceType newInstance() {
          return (com.welnetia.gateway.server.config.sep2012.BalancerServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Same as newInstance, but the caller's options go to the context type loader.
         */
        public static com.welnetia.gateway.server.config.sep2012.BalancerServiceType newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.welnetia.gateway.server.config.sep2012.BalancerServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.welnetia.gateway.server.config.sep2012.BalancerServiceType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses a string as a balancer service. Malformed input throws XmlException.
          return (com.welnetia.gateway.server.config.sep2012.BalancerServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.welnetia.gateway.server.config.sep2012.BalancerServiceType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // String parse with options forwarded.
          return (com.welnetia.gateway.server.config.sep2012.BalancerServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.welnetia.gateway.server.config.sep2012.BalancerServiceType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses a file. I/O failures throw IOException.
          return (com.welnetia.gateway.server.config.sep2012.BalancerServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        /** @param file the file from which to load an xml document */
        public static com.welnetia.gateway.server.config.sep2012.BalancerServiceType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // File parse with options forwarded.
          return (com.welnetia.gateway.server.config.sep2012.BalancerServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        /** @param u the URL from which to load an xml document */
        public static com.welnetia.gateway.server.config.sep2012.BalancerServiceType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses the document found at a URL.
          return (com.welnetia.gateway.server.config.sep2012.BalancerServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        /** @param u the URL from which to load an xml document */
        public static com.welnetia.gateway.server.config.sep2012.BalancerServiceType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // URL parse with options forwarded.
          return (com.welnetia.gateway.server.config.sep2012.BalancerServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        /** @param is the InputStream from which to load an xml document */
        public static com.welnetia.gateway.server.config.sep2012.BalancerServiceType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses from a stream, which the caller remains responsible for closing.
          return (com.welnetia.gateway.server.config.sep2012.BalancerServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        /** @param is the InputStream from which to load an xml document */
        public static com.welnetia.gateway.server.config.sep2012.BalancerServiceType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Stream parse with options.
          return (com.welnetia.gateway.server.config.sep2012.BalancerServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        /** @param r the Reader from which to load an xml document */
        public static com.welnetia.gateway.server.config.sep2012.BalancerServiceType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses from a reader, which the caller remains responsible for closing.
          return (com.welnetia.gateway.server.config.sep2012.BalancerServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        /** @param r the Reader from which to load an xml document */
        public static com.welnetia.gateway.server.config.sep2012.BalancerServiceType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reader parse with options.
          return (com.welnetia.gateway.server.config.sep2012.BalancerServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        /** @param sr an XMLStreamReader to use as the source of events for the parser */
        public static com.welnetia.gateway.server.config.sep2012.BalancerServiceType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Parses from a StAX reader at its current position.
          return (com.welnetia.gateway.server.config.sep2012.BalancerServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        /** @param sr an XMLStreamReader to use as the source of events for the parser */
        public static com.welnetia.gateway.server.config.sep2012.BalancerServiceType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // StAX parse with options.
          return (com.welnetia.gateway.server.config.sep2012.BalancerServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        /** @param node the Node to use as the source of events for the parser */
        public static com.welnetia.gateway.server.config.sep2012.BalancerServiceType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Parses from a DOM node.
          return (com.welnetia.gateway.server.config.sep2012.BalancerServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        /** @param node the Node to use as the source of events for the parser */
        public static com.welnetia.gateway.server.config.sep2012.BalancerServiceType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // DOM parse with options.
          return (com.welnetia.gateway.server.config.sep2012.BalancerServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /** @param xis an XMLInputStream to use as the source of events for the parser */
        public static com.welnetia.gateway.server.config.sep2012.BalancerServiceType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Parses from an XmlBeans XMLInputStream.
          return (com.welnetia.gateway.server.config.sep2012.BalancerServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        /** @param xis an XMLInputStream to use as the source of events for the parser */
        public static com.welnetia.gateway.server.config.sep2012.BalancerServiceType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // XMLInputStream parse with options.
          return (com.welnetia.gateway.server.config.sep2012.BalancerServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /** @param xis the XMLInputStream to wrap with validation */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a stream that validates events against the balancer type as they are read.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        /** @param xis the XMLInputStream to wrap with validation */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Validating wrapper with caller options.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * The private constructor prevents instantiation of the factory.
         */
        private Factory() { } // No instance of this class allowed
    }
}
