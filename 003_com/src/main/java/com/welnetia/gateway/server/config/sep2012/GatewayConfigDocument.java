package com.welnetia.gateway.server.config.sep2012;

/**
 * A document containing one gateway-config element.
 *
 * This is a complex type.
 */
public interface GatewayConfigDocument extends org.apache.xmlbeans.XmlObject
{
    /**
     * Identifies the document type, whose root is the gateway-config element, not the
     * gateway-config element type itself. Parsing must go through this document factory to get the
     * root element wrapper. The handle is looked up on this interface's class loader and must
     * match the compiled schema.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(GatewayConfigDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle("gatewayconfig8c5ddoctype");

    /**
     * Gets the "gateway-config" element
     */
    com.welnetia.gateway.server.config.sep2012.GatewayConfigDocument.GatewayConfig getGatewayConfig();

    /**
     * Sets the "gateway-config" element
     */
    void setGatewayConfig(com.welnetia.gateway.server.config.sep2012.GatewayConfigDocument.GatewayConfig gatewayConfig);

    /**
     * Appends and returns a new empty "gateway-config" element
     */
    com.welnetia.gateway.server.config.sep2012.GatewayConfigDocument.GatewayConfig addNewGatewayConfig();

    /**
     * An XML gateway-config element.
     *
     * This is a complex type.
     */
    public interface GatewayConfig extends org.apache.xmlbeans.XmlObject
    {
        /**
         * The element type reached by getGatewayConfig. Its factory below has no parse methods, so
         * configuration files are read through the outer document factory.
         */
        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(GatewayConfig.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle("gatewayconfig3724elemtype");

        /**
         * Gets the "properties" element
         */
        com.welnetia.gateway.server.config.sep2012.PropertiesType getProperties();

        /**
         * True if has "properties" element
         */
        boolean isSetProperties();

        /**
         * Sets the "properties" element
         */
        void setProperties(com.welnetia.gateway.server.config.sep2012.PropertiesType properties);

        /**
         * Appends and returns a new empty "properties" element
         */
        com.welnetia.gateway.server.config.sep2012.PropertiesType addNewProperties();

        /**
         * Unsets the "properties" element
         */
        void unsetProperties();

        /**
         * Gets array of all "service" elements
         */
        com.welnetia.gateway.server.config.sep2012.ServiceType[] getServiceArray();

        /**
         * Gets ith "service" element
         */
        com.welnetia.gateway.server.config.sep2012.ServiceType getServiceArray(int i);

        /**
         * Returns number of "service" element
         */
        int sizeOfServiceArray();

        /**
         * Sets array of all "service" element
         */
        void setServiceArray(com.welnetia.gateway.server.config.sep2012.ServiceType[] serviceArray);

        /**
         * Sets ith "service" element
         */
        void setServiceArray(int i, com.welnetia.gateway.server.config.sep2012.ServiceType service);

        /**
         * Inserts and returns a new empty value (as xml) as the ith "service" element
         */
        com.welnetia.gateway.server.config.sep2012.ServiceType insertNewService(int i);

        /**
         * Appends and returns a new empty value (as xml) as the last "service" element
         */
        com.welnetia.gateway.server.config.sep2012.ServiceType addNewService();

        /**
         * Removes the ith "service" element
         */
        void removeService(int i);

        /**
         * Gets array of all "service-defaults" elements
         */
        com.welnetia.gateway.server.config.sep2012.ServiceDefaultsType[] getServiceDefaultsArray();

        /**
         * Gets ith "service-defaults" element
         */
        com.welnetia.gateway.server.config.sep2012.ServiceDefaultsType getServiceDefaultsArray(int i);

        /**
         * Returns number of "service-defaults" element
         */
        int sizeOfServiceDefaultsArray();

        /**
         * Sets array of all "service-defaults" element
         */
        void setServiceDefaultsArray(com.welnetia.gateway.server.config.sep2012.ServiceDefaultsType[] serviceDefaultsArray);

        /**
         * Sets ith "service-defaults" element
         */
        void setServiceDefaultsArray(int i, com.welnetia.gateway.server.config.sep2012.ServiceDefaultsType serviceDefaults);

        /**
         * Inserts and returns a new empty value (as xml) as the ith "service-defaults" element
         */
        com.welnetia.gateway.server.config.sep2012.ServiceDefaultsType insertNewServiceDefaults(int i);

        /**
         * Appends and returns a new empty value (as xml) as the last "service-defaults" element
         */
        com.welnetia.gateway.server.config.sep2012.ServiceDefaultsType addNewServiceDefaults();

        /**
         * Removes the ith "service-defaults" element
         */
        void removeServiceDefaults(int i);

        /**
         * Gets array of all "security" elements
         */
        com.welnetia.gateway.server.config.sep2012.SecurityType[] getSecurityArray();

        /**
         * Gets ith "security" element
         */
        com.welnetia.gateway.server.config.sep2012.SecurityType getSecurityArray(int i);

        /**
         * Returns number of "security" element
         */
        int sizeOfSecurityArray();

        /**
         * Sets array of all "security" element
         */
        void setSecurityArray(com.welnetia.gateway.server.config.sep2012.SecurityType[] securityArray);

        /**
         * Sets ith "security" element
         */
        void setSecurityArray(int i, com.welnetia.gateway.server.config.sep2012.SecurityType security);

        /**
         * Inserts and returns a new empty value (as xml) as the ith "security" element
         */
        com.welnetia.gateway.server.config.sep2012.SecurityType insertNewSecurity(int i);

        /**
         * Appends and returns a new empty value (as xml) as the last "security" element
         */
        com.welnetia.gateway.server.config.sep2012.SecurityType addNewSecurity();

        /**
         * Removes the ith "security" element
         */
        void removeSecurity(int i);

        /**
         * Gets array of all "cluster" elements
         */
        com.welnetia.gateway.server.config.sep2012.ClusterType[] getClusterArray();

        /**
         * Gets ith "cluster" element
         */
        com.welnetia.gateway.server.config.sep2012.ClusterType getClusterArray(int i);

        /**
         * Returns number of "cluster" element
         */
        int sizeOfClusterArray();

        /**
         * Sets array of all "cluster" element
         */
        void setClusterArray(com.welnetia.gateway.server.config.sep2012.ClusterType[] clusterArray);

        /**
         * Sets ith "cluster" element
         */
        void setClusterArray(int i, com.welnetia.gateway.server.config.sep2012.ClusterType cluster);

        /**
         * Inserts and returns a new empty value (as xml) as the ith "cluster" element
         */
        com.welnetia.gateway.server.config.sep2012.ClusterType insertNewCluster(int i);

        /**
         * Appends and returns a new empty value (as xml) as the last "cluster" element
         */
        com.welnetia.gateway.server.config.sep2012.ClusterType addNewCluster();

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
             * Builds a standalone gateway-config element with no properties, service,
             * service-defaults, security or cluster children. Each size method returns zero on
             * such an instance.
             */
            public static com.welnetia.gateway.server.config.sep2012.GatewayConfigDocument.GatewayConfig newInstance() {
              return (com.welnetia.gateway.server.config.sep2012.GatewayConfigDocument.GatewayConfig) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null );
            }

            /**
             * Passes the options through to the type loader; null behaves like the no-argument
             * form.
             */
            public static com.welnetia.gateway.server.config.sep2012.GatewayConfigDocument.GatewayConfig newInstance(org.apache.xmlbeans.XmlOptions options) {
              return (com.welnetia.gateway.server.config.sep2012.GatewayConfigDocument.GatewayConfig) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options );
            }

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
         * A new document has no gateway-config root until setGatewayConfig or addNewGatewayConfig
         * is called.
         */
        public static com.welnetia.gateway.server.config.sep2012.GatewayConfigDocument newInstance() {
          return (com.welnetia.gateway.server.config.sep2012.GatewayConfigDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null );
        }

        /**
         * The given XmlOptions control how the type loader creates the new document.
         */
        public static com.welnetia.gateway.server.config.sep2012.GatewayConfigDocument newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.welnetia.gateway.server.config.sep2012.GatewayConfigDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options );
        }

        /** @param xmlAsString the string value to parse */
        public static com.welnetia.gateway.server.config.sep2012.GatewayConfigDocument parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // This is the entry point for reading a whole configuration held in a string. A root
          // element that does not match this document type raises XmlException.
          return (com.welnetia.gateway.server.config.sep2012.GatewayConfigDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null );
        }

        /**
         * Options passed here, such as validation settings, apply to this parse only.
         */
        public static com.welnetia.gateway.server.config.sep2012.GatewayConfigDocument parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.welnetia.gateway.server.config.sep2012.GatewayConfigDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options );
        }

        /** @param file the file from which to load an xml document */
        public static com.welnetia.gateway.server.config.sep2012.GatewayConfigDocument parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads a configuration file from disk. An unreadable file raises IOException, and bad
          // XML raises XmlException.
          return (com.welnetia.gateway.server.config.sep2012.GatewayConfigDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null );
        }

        public static com.welnetia.gateway.server.config.sep2012.GatewayConfigDocument parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.welnetia.gateway.server.config.sep2012.GatewayConfigDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options );
        }

        /**
         * The type loader opens the URL itself, so fetch failures surface as IOException before
         * any parsing starts.
         */
        public static com.welnetia.gateway.server.config.sep2012.GatewayConfigDocument parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.welnetia.gateway.server.config.sep2012.GatewayConfigDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null );
        }

        public static com.welnetia.gateway.server.config.sep2012.GatewayConfigDocument parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.welnetia.gateway.server.config.sep2012.GatewayConfigDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options );
        }

        /**
         * Reads the configuration from a stream; the stream remains owned by the caller.
         */
        public static com.welnetia.gateway.server.config.sep2012.GatewayConfigDocument parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.welnetia.gateway.server.config.sep2012.GatewayConfigDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null );
        }

        public static com.welnetia.gateway.server.config.sep2012.GatewayConfigDocument parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.welnetia.gateway.server.config.sep2012.GatewayConfigDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options );
        }

        /**
         * The reader supplies characters that are already decoded, so the XML's encoding
         * declaration is not applied.
         */
        public static com.welnetia.gateway.server.config.sep2012.GatewayConfigDocument parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.welnetia.gateway.server.config.sep2012.GatewayConfigDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null );
        }

        public static com.welnetia.gateway.server.config.sep2012.GatewayConfigDocument parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.welnetia.gateway.server.config.sep2012.GatewayConfigDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options );
        }

        /**
         * Consumes a StAX reader from its current position; only XmlException is declared.
         */
        public static com.welnetia.gateway.server.config.sep2012.GatewayConfigDocument parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (com.welnetia.gateway.server.config.sep2012.GatewayConfigDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null );
        }

        public static com.welnetia.gateway.server.config.sep2012.GatewayConfigDocument parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.welnetia.gateway.server.config.sep2012.GatewayConfigDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options );
        }

        /**
         * Builds the document from an existing DOM node instead of from raw text.
         */
        public static com.welnetia.gateway.server.config.sep2012.GatewayConfigDocument parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (com.welnetia.gateway.server.config.sep2012.GatewayConfigDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null );
        }

        public static com.welnetia.gateway.server.config.sep2012.GatewayConfigDocument parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.welnetia.gateway.server.config.sep2012.GatewayConfigDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options );
        }

        /**
         * Uses the XMLBeans input stream type, whose errors are reported as that package's
         * XMLStreamException.
         */
        public static com.welnetia.gateway.server.config.sep2012.GatewayConfigDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.welnetia.gateway.server.config.sep2012.GatewayConfigDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null );
        }

        public static com.welnetia.gateway.server.config.sep2012.GatewayConfigDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.welnetia.gateway.server.config.sep2012.GatewayConfigDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options );
        }

        /**
         * Validates events against the document type as they are read, without building the object
         * tree.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null );
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options );
        }

        private Factory() { } // No instance of this class allowed
    }
}
