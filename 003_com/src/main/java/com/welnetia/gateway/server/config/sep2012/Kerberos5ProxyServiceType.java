package com.welnetia.gateway.server.config.sep2012;

/**
 * This is a complex type.
 */
public interface Kerberos5ProxyServiceType extends ServiceType
{
    /**
     * Resolved once, when this interface is first initialized, through the class loader that
     * defined it. The Factory methods below pass this handle so that results are typed as
     * Kerberos5ProxyServiceType. If the named type system or handle cannot be found, the failure
     * surfaces at that first use and not at compile time.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(Kerberos5ProxyServiceType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle("kerberos5proxyservicetype14a3type");
    
    /**
     * Gets array of all "accept" elements
     */
    java.lang.String[] getAcceptArray();
    
    /**
     * Gets ith "accept" element
     */
    java.lang.String getAcceptArray(int i);
    
    /**
     * Gets (as xml) array of all "accept" elements
     */
    org.apache.xmlbeans.XmlAnyURI[] xgetAcceptArray();
    
    /**
     * Gets (as xml) ith "accept" element
     */
    org.apache.xmlbeans.XmlAnyURI xgetAcceptArray(int i);
    
    /**
     * Returns number of "accept" element
     */
    int sizeOfAcceptArray();
    
    /**
     * Sets array of all "accept" element
     */
    void setAcceptArray(java.lang.String[] acceptArray);
    
    /**
     * Sets ith "accept" element
     */
    void setAcceptArray(int i, java.lang.String accept);
    
    /**
     * Sets (as xml) array of all "accept" element
     */
    void xsetAcceptArray(org.apache.xmlbeans.XmlAnyURI[] acceptArray);
    
    /**
     * Sets (as xml) ith "accept" element
     */
    void xsetAcceptArray(int i, org.apache.xmlbeans.XmlAnyURI accept);
    
    /**
     * Inserts the value as the ith "accept" element
     */
    void insertAccept(int i, java.lang.String accept);
    
    /**
     * Appends the value as the last "accept" element
     */
    void addAccept(java.lang.String accept);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "accept" element
     */
    org.apache.xmlbeans.XmlAnyURI insertNewAccept(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "accept" element
     */
    org.apache.xmlbeans.XmlAnyURI addNewAccept();
    
    /**
     * Removes the ith "accept" element
     */
    void removeAccept(int i);
    
    /**
     * Gets array of all "connect" elements
     */
    java.lang.String[] getConnectArray();
    
    /**
     * Gets ith "connect" element
     */
    java.lang.String getConnectArray(int i);
    
    /**
     * Gets (as xml) array of all "connect" elements
     */
    org.apache.xmlbeans.XmlAnyURI[] xgetConnectArray();
    
    /**
     * Gets (as xml) ith "connect" element
     */
    org.apache.xmlbeans.XmlAnyURI xgetConnectArray(int i);
    
    /**
     * Returns number of "connect" element
     */
    int sizeOfConnectArray();
    
    /**
     * Sets array of all "connect" element
     */
    void setConnectArray(java.lang.String[] connectArray);
    
    /**
     * Sets ith "connect" element
     */
    void setConnectArray(int i, java.lang.String connect);
    
    /**
     * Sets (as xml) array of all "connect" element
     */
    void xsetConnectArray(org.apache.xmlbeans.XmlAnyURI[] connectArray);
    
    /**
     * Sets (as xml) ith "connect" element
     */
    void xsetConnectArray(int i, org.apache.xmlbeans.XmlAnyURI connect);
    
    /**
     * Inserts the value as the ith "connect" element
     */
    void insertConnect(int i, java.lang.String connect);
    
    /**
     * Appends the value as the last "connect" element
     */
    void addConnect(java.lang.String connect);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "connect" element
     */
    org.apache.xmlbeans.XmlAnyURI insertNewConnect(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "connect" element
     */
    org.apache.xmlbeans.XmlAnyURI addNewConnect();
    
    /**
     * Removes the ith "connect" element
     */
    void removeConnect(int i);
    
    /**
     * Gets the "type" attribute
     */
    java.lang.String getType();
    
    /**
     * Gets (as xml) the "type" attribute
     */
    com.welnetia.gateway.server.config.sep2012.CollapsedString xgetType();
    
    /**
     * Sets the "type" attribute
     */
    void setType(java.lang.String type);
    
    /**
     * Sets (as xml) the "type" attribute
     */
    void xsetType(com.welnetia.gateway.server.config.sep2012.CollapsedString type);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory
    {
        /**
         * Creates an empty instance with no accept or connect elements and no type attribute.
         * Passing null for options means the loader's defaults apply.
         */
        public static com.welnetia.gateway.server.config.sep2012.Kerberos5ProxyServiceType newInstance() {
          // The loader comes from the thread's context class loader, not from the loader used for
          // the type field above, so both loaders must see the same schema classes or the cast can
          // fail.
          return (com.welnetia.gateway.server.config.sep2012.Kerberos5ProxyServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.welnetia.gateway.server.config.sep2012.Kerberos5ProxyServiceType.type, null );
        }
        
        /**
         * Same as newInstance() but with caller options. If the options make the loader produce a
         * different schema type, the cast throws ClassCastException.
         */
        public static com.welnetia.gateway.server.config.sep2012.Kerberos5ProxyServiceType newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.welnetia.gateway.server.config.sep2012.Kerberos5ProxyServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.welnetia.gateway.server.config.sep2012.Kerberos5ProxyServiceType.type, options );
        }
        
        /**
         * Parses a whole XML text whose root must match this type, and throws XmlException on
         * malformed input. Well-formed content is not fully validated against the schema here;
         * call validate() on the result when that matters.
         */
        public static com.welnetia.gateway.server.config.sep2012.Kerberos5ProxyServiceType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          return (com.welnetia.gateway.server.config.sep2012.Kerberos5ProxyServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.welnetia.gateway.server.config.sep2012.Kerberos5ProxyServiceType.type, null );
        }
        /**
         * Same as parse(String), with caller options applied to parsing and to the created object.
         */
        public static com.welnetia.gateway.server.config.sep2012.Kerberos5ProxyServiceType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.welnetia.gateway.server.config.sep2012.Kerberos5ProxyServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.welnetia.gateway.server.config.sep2012.Kerberos5ProxyServiceType.type, options );
        }
        
        /**
         * Reads and parses the file. IOException covers read failures, and XmlException covers XML
         * or type mismatches.
         */
        public static com.welnetia.gateway.server.config.sep2012.Kerberos5ProxyServiceType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.welnetia.gateway.server.config.sep2012.Kerberos5ProxyServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.welnetia.gateway.server.config.sep2012.Kerberos5ProxyServiceType.type, null );
        }
        /**
         * Same as parse(File) with caller options.
         */
        public static com.welnetia.gateway.server.config.sep2012.Kerberos5ProxyServiceType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.welnetia.gateway.server.config.sep2012.Kerberos5ProxyServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.welnetia.gateway.server.config.sep2012.Kerberos5ProxyServiceType.type, options );
        }
        
        /**
         * Opens and parses the resource at the URL, so the usual network and IO failures apply.
         */
        public static com.welnetia.gateway.server.config.sep2012.Kerberos5ProxyServiceType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.welnetia.gateway.server.config.sep2012.Kerberos5ProxyServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.welnetia.gateway.server.config.sep2012.Kerberos5ProxyServiceType.type, null );
        }
        /**
         * Same as parse(URL) with caller options.
         */
        public static com.welnetia.gateway.server.config.sep2012.Kerberos5ProxyServiceType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.welnetia.gateway.server.config.sep2012.Kerberos5ProxyServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.welnetia.gateway.server.config.sep2012.Kerberos5ProxyServiceType.type, options );
        }
        
        /**
         * Parses from the stream. Character decoding follows the XML declaration or the default.
         */
        public static com.welnetia.gateway.server.config.sep2012.Kerberos5ProxyServiceType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.welnetia.gateway.server.config.sep2012.Kerberos5ProxyServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.welnetia.gateway.server.config.sep2012.Kerberos5ProxyServiceType.type, null );
        }
        /**
         * Same as parse(InputStream) with caller options.
         */
        public static com.welnetia.gateway.server.config.sep2012.Kerberos5ProxyServiceType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.welnetia.gateway.server.config.sep2012.Kerberos5ProxyServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.welnetia.gateway.server.config.sep2012.Kerberos5ProxyServiceType.type, options );
        }
        
        /**
         * Parses already decoded characters, so any encoding in the XML declaration has no effect.
         */
        public static com.welnetia.gateway.server.config.sep2012.Kerberos5ProxyServiceType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.welnetia.gateway.server.config.sep2012.Kerberos5ProxyServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.welnetia.gateway.server.config.sep2012.Kerberos5ProxyServiceType.type, null );
        }
        /**
         * Same as parse(Reader) with caller options.
         */
        public static com.welnetia.gateway.server.config.sep2012.Kerberos5ProxyServiceType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.welnetia.gateway.server.config.sep2012.Kerberos5ProxyServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.welnetia.gateway.server.config.sep2012.Kerberos5ProxyServiceType.type, options );
        }
        
        /**
         * Consumes events from the reader's current position.
         */
        public static com.welnetia.gateway.server.config.sep2012.Kerberos5ProxyServiceType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (com.welnetia.gateway.server.config.sep2012.Kerberos5ProxyServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.welnetia.gateway.server.config.sep2012.Kerberos5ProxyServiceType.type, null );
        }
        /**
         * Same as parse(XMLStreamReader) with caller options.
         */
        public static com.welnetia.gateway.server.config.sep2012.Kerberos5ProxyServiceType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.welnetia.gateway.server.config.sep2012.Kerberos5ProxyServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.welnetia.gateway.server.config.sep2012.Kerberos5ProxyServiceType.type, options );
        }
        
        /**
         * Builds an independent instance from the DOM node's content.
         */
        public static com.welnetia.gateway.server.config.sep2012.Kerberos5ProxyServiceType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (com.welnetia.gateway.server.config.sep2012.Kerberos5ProxyServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.welnetia.gateway.server.config.sep2012.Kerberos5ProxyServiceType.type, null );
        }
        /**
         * Same as parse(Node) with caller options.
         */
        public static com.welnetia.gateway.server.config.sep2012.Kerberos5ProxyServiceType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.welnetia.gateway.server.config.sep2012.Kerberos5ProxyServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.welnetia.gateway.server.config.sep2012.Kerberos5ProxyServiceType.type, options );
        }
        
        /**
         * Overload for the library's own XMLInputStream API.
         */
        public static com.welnetia.gateway.server.config.sep2012.Kerberos5ProxyServiceType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.welnetia.gateway.server.config.sep2012.Kerberos5ProxyServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.welnetia.gateway.server.config.sep2012.Kerberos5ProxyServiceType.type, null );
        }
        /**
         * Same as parse(XMLInputStream) with caller options.
         */
        public static com.welnetia.gateway.server.config.sep2012.Kerberos5ProxyServiceType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.welnetia.gateway.server.config.sep2012.Kerberos5ProxyServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.welnetia.gateway.server.config.sep2012.Kerberos5ProxyServiceType.type, options );
        }
        
        /**
         * Wraps the stream so that events are checked against this type as they are read. Invalid
         * content is reported while the stream is being consumed.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.welnetia.gateway.server.config.sep2012.Kerberos5ProxyServiceType.type, null );
        }
        /**
         * Same as the single-argument overload, but with caller options.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.welnetia.gateway.server.config.sep2012.Kerberos5ProxyServiceType.type, options );
        }
        
        /**
         * Holds only static helpers, so it is never instantiated.
         */
        private Factory() { } // No instance of this class allowed
    }
}
