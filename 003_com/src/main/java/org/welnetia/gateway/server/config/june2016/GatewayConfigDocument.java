package org.welnetia.gateway.server.config.june2016;

/**
 * A document containing one gatewayConfig element.
 *
 * This is a complex type.
 */
public interface GatewayConfigDocument extends org.apache.xmlbeans.XmlObject
{
    /**
     * The schema type is resolved once, when the interface is first initialized, from the type
     * system named by this handle string on this interface's own class loader. If that resource is
     * not on the same loader as this interface, class initialization fails and every member of the
     * interface becomes unusable.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(GatewayConfigDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle("gatewayconfigdc39doctype");
    
    /**
     * Gets the "gatewayConfig" element
     */
    org.welnetia.gateway.server.config.june2016.GatewayConfigDocument.GatewayConfig getGatewayConfig();
    
    /**
     * Sets the "gatewayConfig" element
     */
    void setGatewayConfig(org.welnetia.gateway.server.config.june2016.GatewayConfigDocument.GatewayConfig gatewayConfig);
    
    /**
     * Appends and returns a new empty "gatewayConfig" element
     */
    org.welnetia.gateway.server.config.june2016.GatewayConfigDocument.GatewayConfig addNewGatewayConfig();
    
    /**
     * An XML gatewayConfig.
     *
     * This is a complex type.
     */
    public interface GatewayConfig extends org.apache.xmlbeans.XmlObject
    {
        /**
         * The nested element type is resolved from the same type system as the document type. Both
         * handles must name entries in that one system, so renaming either handle without
         * regenerating the other leaves the two out of step.
         */
        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(GatewayConfig.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle("gatewayconfig8700elemtype");
        
        /**
         * Gets the "properties" element
         */
        org.welnetia.gateway.server.config.june2016.PropertiesType getProperties();
        
        /**
         * True if has "properties" element
         */
        boolean isSetProperties();
        
        /**
         * Sets the "properties" element
         */
        void setProperties(org.welnetia.gateway.server.config.june2016.PropertiesType properties);
        
        /**
         * Appends and returns a new empty "properties" element
         */
        org.welnetia.gateway.server.config.june2016.PropertiesType addNewProperties();
        
        /**
         * Unsets the "properties" element
         */
        void unsetProperties();
        
        /**
         * Gets array of all "service" elements
         */
        org.welnetia.gateway.server.config.june2016.ServiceType[] getServiceArray();
        
        /**
         * Gets ith "service" element
         */
        org.welnetia.gateway.server.config.june2016.ServiceType getServiceArray(int i);
        
        /**
         * Returns number of "service" element
         */
        int sizeOfServiceArray();
        
        /**
         * Sets array of all "service" element
         */
        void setServiceArray(org.welnetia.gateway.server.config.june2016.ServiceType[] serviceArray);
        
        /**
         * Sets ith "service" element
         */
        void setServiceArray(int i, org.welnetia.gateway.server.config.june2016.ServiceType service);
        
        /**
         * Inserts and returns a new empty value (as xml) as the ith "service" element
         */
        org.welnetia.gateway.server.config.june2016.ServiceType insertNewService(int i);
        
        /**
         * Appends and returns a new empty value (as xml) as the last "service" element
         */
        org.welnetia.gateway.server.config.june2016.ServiceType addNewService();
        
        /**
         * Removes the ith "service" element
         */
        void removeService(int i);
        
        /**
         * Gets array of all "service-defaults" elements
         */
        org.welnetia.gateway.server.config.june2016.ServiceDefaultsType[] getServiceDefaultsArray();
        
        /**
         * Gets ith "service-defaults" element
         */
        org.welnetia.gateway.server.config.june2016.ServiceDefaultsType getServiceDefaultsArray(int i);
        
        /**
         * Returns number of "service-defaults" element
         */
        int sizeOfServiceDefaultsArray();
        
        /**
         * Sets array of all "service-defaults" element
         */
        void setServiceDefaultsArray(org.welnetia.gateway.server.config.june2016.ServiceDefaultsType[] serviceDefaultsArray);
        
        /**
         * Sets ith "service-defaults" element
         */
        void setServiceDefaultsArray(int i, org.welnetia.gateway.server.config.june2016.ServiceDefaultsType serviceDefaults);
        
        /**
         * Inserts and returns a new empty value (as xml) as the ith "service-defaults" element
         */
        org.welnetia.gateway.server.config.june2016.ServiceDefaultsType insertNewServiceDefaults(int i);
        
        /**
         * Appends and returns a new empty value (as xml) as the last "service-defaults" element
         */
        org.welnetia.gateway.server.config.june2016.ServiceDefaultsType addNewServiceDefaults();
        
        /**
         * Removes the ith "service-defaults" element
         */
        void removeServiceDefaults(int i);
        
        /**
         * Gets array of all "security" elements
         */
        org.welnetia.gateway.server.config.june2016.SecurityType[] getSecurityArray();
        
        /**
         * Gets ith "security" element
         */
        org.welnetia.gateway.server.config.june2016.SecurityType getSecurityArray(int i);
        
        /**
         * Returns number of "security" element
         */
        int sizeOfSecurityArray();
        
        /**
         * Sets array of all "security" element
         */
        void setSecurityArray(org.welnetia.gateway.server.config.june2016.SecurityType[] securityArray);
        
        /**
         * Sets ith "security" element
         */
        void setSecurityArray(int i, org.welnetia.gateway.server.config.june2016.SecurityType security);
        
        /**
         * Inserts and returns a new empty value (as xml) as the ith "security" element
         */
        org.welnetia.gateway.server.config.june2016.SecurityType insertNewSecurity(int i);
        
        /**
         * Appends and returns a new empty value (as xml) as the last "security" element
         */
        org.welnetia.gateway.server.config.june2016.SecurityType addNewSecurity();
        
        /**
         * Removes the ith "security" element
         */
        void removeSecurity(int i);
        
        /**
         * Gets array of all "cluster" elements
         */
        org.welnetia.gateway.server.config.june2016.ClusterType[] getClusterArray();
        
        /**
         * Gets ith "cluster" element
         */
        org.welnetia.gateway.server.config.june2016.ClusterType getClusterArray(int i);
        
        /**
         * Returns number of "cluster" element
         */
        int sizeOfClusterArray();
        
        /**
         * Sets array of all "cluster" element
         */
        void setClusterArray(org.welnetia.gateway.server.config.june2016.ClusterType[] clusterArray);
        
        /**
         * Sets ith "cluster" element
         */
        void setClusterArray(int i, org.welnetia.gateway.server.config.june2016.ClusterType cluster);
        
        /**
         * Inserts and returns a new empty value (as xml) as the ith "cluster" element
         */
        org.welnetia.gateway.server.config.june2016.ClusterType insertNewCluster(int i);
        
        /**
         * Appends and returns a new empty value (as xml) as the last "cluster" element
         */
        org.welnetia.gateway.server.config.june2016.ClusterType addNewCluster();
        
        /**
         * Removes the ith "cluster" element
         */
        void removeCluster(int i);
        
        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        
        public static final class Factory
        {
            /**
             * Passing null options takes the library defaults. The cast succeeds only because the
             * loader builds an instance of the schema type handed in, so the type argument must
             * stay the matching type field.
             */
            public static org.welnetia.gateway.server.config.june2016.GatewayConfigDocument.GatewayConfig newInstance() {
              return (org.welnetia.gateway.server.config.june2016.GatewayConfigDocument.GatewayConfig) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( org.welnetia.gateway.server.config.june2016.GatewayConfigDocument.GatewayConfig.type, null );
            }
            
            public static org.welnetia.gateway.server.config.june2016.GatewayConfigDocument.GatewayConfig newInstance(org.apache.xmlbeans.XmlOptions options) {
              return (org.welnetia.gateway.server.config.june2016.GatewayConfigDocument.GatewayConfig) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( org.welnetia.gateway.server.config.june2016.GatewayConfigDocument.GatewayConfig.type, options );
            }
            
            /**
             * The private constructor keeps the factory static only; it holds no state between
             * calls.
             */
            private Factory() { } // No instance of this class allowed
        }
    }
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * The factories create through the context type loader, while the type field above was
         * resolved through this interface's class loader. Where the thread context loader cannot
         * see the generated type system, creation can fail even though the type field itself
         * resolved.
         */
        public static org.welnetia.gateway.server.config.june2016.GatewayConfigDocument newInstance() {
          return (org.welnetia.gateway.server.config.june2016.GatewayConfigDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( org.welnetia.gateway.server.config.june2016.GatewayConfigDocument.type, null );
        }
        
        /**
         * The options are forwarded unchanged to the loader, so any load or validation settings
         * apply to this new instance only.
         */
        public static org.welnetia.gateway.server.config.june2016.GatewayConfigDocument newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (org.welnetia.gateway.server.config.june2016.GatewayConfigDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( org.welnetia.gateway.server.config.june2016.GatewayConfigDocument.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static org.welnetia.gateway.server.config.june2016.GatewayConfigDocument parse(java.lang.String xmlAsString)
            throws org.apache.xmlbeans.XmlException
        {
          // Parsing is checked against the document type. Input whose root is not a gatewayConfig
          // element raises XmlException rather than returning a document of another type, which is
          // what keeps the cast sound.
          return (org.welnetia.gateway.server.config.june2016.GatewayConfigDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, org.welnetia.gateway.server.config.june2016.GatewayConfigDocument.type, null );
        }
        public static org.welnetia.gateway.server.config.june2016.GatewayConfigDocument parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException
        {
          return (org.welnetia.gateway.server.config.june2016.GatewayConfigDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, org.welnetia.gateway.server.config.june2016.GatewayConfigDocument.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static org.welnetia.gateway.server.config.june2016.GatewayConfigDocument parse(java.io.File file)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // The file is read through the library, so both I/O failures and malformed or mismatched
          // XML can surface, as IOException and XmlException respectively.
          return (org.welnetia.gateway.server.config.june2016.GatewayConfigDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, org.welnetia.gateway.server.config.june2016.GatewayConfigDocument.type, null );
        }
        public static org.welnetia.gateway.server.config.june2016.GatewayConfigDocument parse(java.io.File file, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          return (org.welnetia.gateway.server.config.june2016.GatewayConfigDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, org.welnetia.gateway.server.config.june2016.GatewayConfigDocument.type, options );
        }
        
        public static org.welnetia.gateway.server.config.june2016.GatewayConfigDocument parse(java.net.URL u)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          return (org.welnetia.gateway.server.config.june2016.GatewayConfigDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, org.welnetia.gateway.server.config.june2016.GatewayConfigDocument.type, null );
        }
        public static org.welnetia.gateway.server.config.june2016.GatewayConfigDocument parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          return (org.welnetia.gateway.server.config.june2016.GatewayConfigDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, org.welnetia.gateway.server.config.june2016.GatewayConfigDocument.type, options );
        }
        
        public static org.welnetia.gateway.server.config.june2016.GatewayConfigDocument parse(java.io.InputStream is)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // The stream is handed to the loader as is; closing it stays with the caller.
          return (org.welnetia.gateway.server.config.june2016.GatewayConfigDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, org.welnetia.gateway.server.config.june2016.GatewayConfigDocument.type, null );
        }
        public static org.welnetia.gateway.server.config.june2016.GatewayConfigDocument parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          return (org.welnetia.gateway.server.config.june2016.GatewayConfigDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, org.welnetia.gateway.server.config.june2016.GatewayConfigDocument.type, options );
        }
        
        public static org.welnetia.gateway.server.config.june2016.GatewayConfigDocument parse(java.io.Reader r)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // A Reader supplies characters that are already decoded, so any encoding declared in the
          // XML text does not change how these characters are read.
          return (org.welnetia.gateway.server.config.june2016.GatewayConfigDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, org.welnetia.gateway.server.config.june2016.GatewayConfigDocument.type, null );
        }
        public static org.welnetia.gateway.server.config.june2016.GatewayConfigDocument parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          return (org.welnetia.gateway.server.config.june2016.GatewayConfigDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, org.welnetia.gateway.server.config.june2016.GatewayConfigDocument.type, options );
        }
        
        public static org.welnetia.gateway.server.config.june2016.GatewayConfigDocument parse(javax.xml.stream.XMLStreamReader sr)
            throws org.apache.xmlbeans.XmlException
        {
          // This overload throws only XmlException. A stream-reader failure reaches the caller
          // wrapped in that exception rather than as an IOException.
          return (org.welnetia.gateway.server.config.june2016.GatewayConfigDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, org.welnetia.gateway.server.config.june2016.GatewayConfigDocument.type, null );
        }
        public static org.welnetia.gateway.server.config.june2016.GatewayConfigDocument parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException
        {
          return (org.welnetia.gateway.server.config.june2016.GatewayConfigDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, org.welnetia.gateway.server.config.june2016.GatewayConfigDocument.type, options );
        }
        
        public static org.welnetia.gateway.server.config.june2016.GatewayConfigDocument parse(org.w3c.dom.Node node)
            throws org.apache.xmlbeans.XmlException
        {
          return (org.welnetia.gateway.server.config.june2016.GatewayConfigDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, org.welnetia.gateway.server.config.june2016.GatewayConfigDocument.type, null );
        }
        public static org.welnetia.gateway.server.config.june2016.GatewayConfigDocument parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException
        {
          return (org.welnetia.gateway.server.config.june2016.GatewayConfigDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, org.welnetia.gateway.server.config.june2016.GatewayConfigDocument.type, options );
        }
        
        /**
         * This overload reads the library's own older stream type, so it can also throw that
         * stream's XMLStreamException alongside XmlException.
         */
        public static org.welnetia.gateway.server.config.june2016.GatewayConfigDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          return (org.welnetia.gateway.server.config.june2016.GatewayConfigDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, org.welnetia.gateway.server.config.june2016.GatewayConfigDocument.type, null );
        }
        public static org.welnetia.gateway.server.config.june2016.GatewayConfigDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          return (org.welnetia.gateway.server.config.june2016.GatewayConfigDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, org.welnetia.gateway.server.config.june2016.GatewayConfigDocument.type, options );
        }
        
        /**
         * This returns a wrapping stream that checks events against the document type as they are
         * read, instead of building a document. The stream must be consumed for validation to take
         * place.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, org.welnetia.gateway.server.config.june2016.GatewayConfigDocument.type, null );
        }
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, org.welnetia.gateway.server.config.june2016.GatewayConfigDocument.type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
}
