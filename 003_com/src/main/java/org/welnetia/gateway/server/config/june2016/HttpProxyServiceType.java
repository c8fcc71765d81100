package org.welnetia.gateway.server.config.june2016;

/**
 * An XML HttpProxyServiceType.
 *
 * This is a complex type.
 */
public interface HttpProxyServiceType extends org.welnetia.gateway.server.config.june2016.ServiceType
{
    /**
     * The proxy service type resolves from the same type system as the gateway configuration
     * document. That system must therefore be loadable from this interface's class loader.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(HttpProxyServiceType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle("httpproxyservicetype2efftype");
    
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
    org.welnetia.gateway.server.config.june2016.CollapsedString xgetType();
    
    /**
     * Sets the "type" element
     */
    @Override
    void setType(java.lang.String type);
    
    /**
     * Sets (as xml) the "type" element
     */
    @Override
    void xsetType(org.welnetia.gateway.server.config.june2016.CollapsedString type);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * The created instance has the proxy subtype's schema type and is usable wherever a
         * ServiceType is expected.
         */
        public static org.welnetia.gateway.server.config.june2016.HttpProxyServiceType newInstance() {
          return (org.welnetia.gateway.server.config.june2016.HttpProxyServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( org.welnetia.gateway.server.config.june2016.HttpProxyServiceType.type, null );
        }
        
        public static org.welnetia.gateway.server.config.june2016.HttpProxyServiceType newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (org.welnetia.gateway.server.config.june2016.HttpProxyServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( org.welnetia.gateway.server.config.june2016.HttpProxyServiceType.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static org.welnetia.gateway.server.config.june2016.HttpProxyServiceType parse(java.lang.String xmlAsString)
            throws org.apache.xmlbeans.XmlException
        {
          // Input must match the proxy service type. A service element of another type fails with
          // XmlException rather than being returned under this interface.
          return (org.welnetia.gateway.server.config.june2016.HttpProxyServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, org.welnetia.gateway.server.config.june2016.HttpProxyServiceType.type, null );
        }
        public static org.welnetia.gateway.server.config.june2016.HttpProxyServiceType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException
        {
          return (org.welnetia.gateway.server.config.june2016.HttpProxyServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, org.welnetia.gateway.server.config.june2016.HttpProxyServiceType.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static org.welnetia.gateway.server.config.june2016.HttpProxyServiceType parse(java.io.File file)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // Reading from a file can fail with an IOException on access or with an XmlException on
          // the content.
          return (org.welnetia.gateway.server.config.june2016.HttpProxyServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, org.welnetia.gateway.server.config.june2016.HttpProxyServiceType.type, null );
        }
        public static org.welnetia.gateway.server.config.june2016.HttpProxyServiceType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          return (org.welnetia.gateway.server.config.june2016.HttpProxyServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, org.welnetia.gateway.server.config.june2016.HttpProxyServiceType.type, options );
        }
        
        public static org.welnetia.gateway.server.config.june2016.HttpProxyServiceType parse(java.net.URL u)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          return (org.welnetia.gateway.server.config.june2016.HttpProxyServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, org.welnetia.gateway.server.config.june2016.HttpProxyServiceType.type, null );
        }
        public static org.welnetia.gateway.server.config.june2016.HttpProxyServiceType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          return (org.welnetia.gateway.server.config.june2016.HttpProxyServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, org.welnetia.gateway.server.config.june2016.HttpProxyServiceType.type, options );
        }
        
        public static org.welnetia.gateway.server.config.june2016.HttpProxyServiceType parse(java.io.InputStream is)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          return (org.welnetia.gateway.server.config.june2016.HttpProxyServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, org.welnetia.gateway.server.config.june2016.HttpProxyServiceType.type, null );
        }
        public static org.welnetia.gateway.server.config.june2016.HttpProxyServiceType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          return (org.welnetia.gateway.server.config.june2016.HttpProxyServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, org.welnetia.gateway.server.config.june2016.HttpProxyServiceType.type, options );
        }
        
        public static org.welnetia.gateway.server.config.june2016.HttpProxyServiceType parse(java.io.Reader r)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          return (org.welnetia.gateway.server.config.june2016.HttpProxyServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, org.welnetia.gateway.server.config.june2016.HttpProxyServiceType.type, null );
        }
        public static org.welnetia.gateway.server.config.june2016.HttpProxyServiceType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          return (org.welnetia.gateway.server.config.june2016.HttpProxyServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, org.welnetia.gateway.server.config.june2016.HttpProxyServiceType.type, options );
        }
        
        public static org.welnetia.gateway.server.config.june2016.HttpProxyServiceType parse(javax.xml.stream.XMLStreamReader sr)
            throws org.apache.xmlbeans.XmlException
        {
          // XMLStreamReader input reports its failures as XmlException only.
          return (org.welnetia.gateway.server.config.june2016.HttpProxyServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, org.welnetia.gateway.server.config.june2016.HttpProxyServiceType.type, null );
        }
        public static org.welnetia.gateway.server.config.june2016.HttpProxyServiceType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException
        {
          return (org.welnetia.gateway.server.config.june2016.HttpProxyServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, org.welnetia.gateway.server.config.june2016.HttpProxyServiceType.type, options );
        }
        
        public static org.welnetia.gateway.server.config.june2016.HttpProxyServiceType parse(org.w3c.dom.Node node)
            throws org.apache.xmlbeans.XmlException
        {
          return (org.welnetia.gateway.server.config.june2016.HttpProxyServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, org.welnetia.gateway.server.config.june2016.HttpProxyServiceType.type, null );
        }
        public static org.welnetia.gateway.server.config.june2016.HttpProxyServiceType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException
        {
          return (org.welnetia.gateway.server.config.june2016.HttpProxyServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, org.welnetia.gateway.server.config.june2016.HttpProxyServiceType.type, options );
        }
        
        public static org.welnetia.gateway.server.config.june2016.HttpProxyServiceType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          return (org.welnetia.gateway.server.config.june2016.HttpProxyServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, org.welnetia.gateway.server.config.june2016.HttpProxyServiceType.type, null );
        }
        public static org.welnetia.gateway.server.config.june2016.HttpProxyServiceType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          return (org.welnetia.gateway.server.config.june2016.HttpProxyServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, org.welnetia.gateway.server.config.june2016.HttpProxyServiceType.type, options );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          // The returned stream validates against the proxy service type while the caller reads
          // it.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, org.welnetia.gateway.server.config.june2016.HttpProxyServiceType.type, null );
        }
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, org.welnetia.gateway.server.config.june2016.HttpProxyServiceType.type, options );
        }
        
        /**
         * The private constructor leaves the factory with static methods only.
         */
        private Factory() { } // No instance of this class allowed
    }
}
