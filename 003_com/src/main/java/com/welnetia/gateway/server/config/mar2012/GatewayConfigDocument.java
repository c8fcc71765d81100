package com.welnetia.gateway.server.config.mar2012;

import org.apache.xmlbeans.XmlObject;

/**
 * Document-level wrapper for a configuration file whose root element is "gatewayConfig". The
 * actual element content is reached through getGatewayConfig(), so code that parses a file must go
 * through this type rather than GatewayConfig itself.
 */
public interface GatewayConfigDocument extends XmlObject
{
    /**
     * Schema type handle shared by every factory method below. It is resolved once from the type
     * system named by the string, using this interface's own class loader, so that type system
     * must be reachable from that loader or class initialization fails.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(com.welnetia.gateway.server.config.mar2012.GatewayConfigDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle("gatewayconfigf257doctype");
    
    /**
     * Gets the "gatewayConfig" element
     */
    com.welnetia.gateway.server.config.mar2012.GatewayConfigDocument.GatewayConfig getGatewayConfig();
    
    /**
     * Sets the "gatewayConfig" element
     */
    void setGatewayConfig(com.welnetia.gateway.server.config.mar2012.GatewayConfigDocument.GatewayConfig gatewayConfig);
    
    /**
     * Appends and returns a new empty "gatewayConfig" element
     */
    com.welnetia.gateway.server.config.mar2012.GatewayConfigDocument.GatewayConfig addNewGatewayConfig();
    
    /**
     * An XML gatewayConfig element.
     *
     * This is a complex type.
     */
    public interface GatewayConfig extends XmlObject
    {
        /**
         * Schema type of the inner "gatewayConfig" element. It is resolved from the same type
         * system as the document type, so both handles must come from one schema compilation for
         * instances and casts to agree.
         */
        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(com.welnetia.gateway.server.config.mar2012.GatewayConfigDocument.GatewayConfig.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle("gatewayconfig9d1eelemtype");
        
        /**
         * Gets the "properties" element
         */
        com.welnetia.gateway.server.config.mar2012.PropertiesType getProperties();
        
        /**
         * True if has "properties" element
         */
        boolean isSetProperties();
        
        /**
         * Sets the "properties" element
         */
        void setProperties(com.welnetia.gateway.server.config.mar2012.PropertiesType properties);
        
        /**
         * Appends and returns a new empty "properties" element
         */
        com.welnetia.gateway.server.config.mar2012.PropertiesType addNewProperties();
        
        /**
         * Unsets the "properties" element
         */
        void unsetProperties();
        
        /**
         * Gets array of all "service" elements
         */
        com.welnetia.gateway.server.config.mar2012.ServiceType[] getServiceArray();
        
        /**
         * Gets ith "service" element
         */
        com.welnetia.gateway.server.config.mar2012.ServiceType getServiceArray(int i);
        
        /**
         * Returns number of "service" element
         */
        int sizeOfServiceArray();
        
        /**
         * Sets array of all "service" element
         */
        void setServiceArray(com.welnetia.gateway.server.config.mar2012.ServiceType[] serviceArray);
        
        /**
         * Sets ith "service" element
         */
        void setServiceArray(int i, com.welnetia.gateway.server.config.mar2012.ServiceType service);
        
        /**
         * Inserts and returns a new empty value (as xml) as the ith "service" element
         */
        com.welnetia.gateway.server.config.mar2012.ServiceType insertNewService(int i);
        
        /**
         * Appends and returns a new empty value (as xml) as the last "service" element
         */
        com.welnetia.gateway.server.config.mar2012.ServiceType addNewService();
        
        /**
         * Removes the ith "service" element
         */
        void removeService(int i);
        
        /**
         * Gets array of all "service-defaults" elements
         */
        com.welnetia.gateway.server.config.mar2012.ServiceDefaultsType[] getServiceDefaultsArray();
        
        /**
         * Gets ith "service-defaults" element
         */
        com.welnetia.gateway.server.config.mar2012.ServiceDefaultsType getServiceDefaultsArray(int i);
        
        /**
         * Returns number of "service-defaults" element
         */
        int sizeOfServiceDefaultsArray();
        
        /**
         * Sets array of all "service-defaults" element
         */
        void setServiceDefaultsArray(com.welnetia.gateway.server.config.mar2012.ServiceDefaultsType[] serviceDefaultsArray);
        
        /**
         * Sets ith "service-defaults" element
         */
        void setServiceDefaultsArray(int i, com.welnetia.gateway.server.config.mar2012.ServiceDefaultsType serviceDefaults);
        
        /**
         * Inserts and returns a new empty value (as xml) as the ith "service-defaults" element
         */
        com.welnetia.gateway.server.config.mar2012.ServiceDefaultsType insertNewServiceDefaults(int i);
        
        /**
         * Appends and returns a new empty value (as xml) as the last "service-defaults" element
         */
        com.welnetia.gateway.server.config.mar2012.ServiceDefaultsType addNewServiceDefaults();
        
        /**
         * Removes the ith "service-defaults" element
         */
        void removeServiceDefaults(int i);
        
        /**
         * Gets array of all "security" elements
         */
        com.welnetia.gateway.server.config.mar2012.SecurityType[] getSecurityArray();
        
        /**
         * Gets ith "security" element
         */
        com.welnetia.gateway.server.config.mar2012.SecurityType getSecurityArray(int i);
        
        /**
         * Returns number of "security" element
         */
        int sizeOfSecurityArray();
        
        /**
         * Sets array of all "security" element
         */
        void setSecurityArray(com.welnetia.gateway.server.config.mar2012.SecurityType[] securityArray);
        
        /**
         * Sets ith "security" element
         */
        void setSecurityArray(int i, com.welnetia.gateway.server.config.mar2012.SecurityType security);
        
        /**
         * Inserts and returns a new empty value (as xml) as the ith "security" element
         */
        com.welnetia.gateway.server.config.mar2012.SecurityType insertNewSecurity(int i);
        
        /**
         * Appends and returns a new empty value (as xml) as the last "security" element
         */
        com.welnetia.gateway.server.config.mar2012.SecurityType addNewSecurity();
        
        /**
         * Removes the ith "security" element
         */
        void removeSecurity(int i);
        
        /**
         * Gets array of all "management" elements
         */
        com.welnetia.gateway.server.config.mar2012.ManagementType[] getManagementArray();
        
        /**
         * Gets ith "management" element
         */
        com.welnetia.gateway.server.config.mar2012.ManagementType getManagementArray(int i);
        
        /**
         * Returns number of "management" element
         */
        int sizeOfManagementArray();
        
        /**
         * Sets array of all "management" element
         */
        void setManagementArray(com.welnetia.gateway.server.config.mar2012.ManagementType[] managementArray);
        
        /**
         * Sets ith "management" element
         */
        void setManagementArray(int i, com.welnetia.gateway.server.config.mar2012.ManagementType management);
        
        /**
         * Inserts and returns a new empty value (as xml) as the ith "management" element
         */
        com.welnetia.gateway.server.config.mar2012.ManagementType insertNewManagement(int i);
        
        /**
         * Appends and returns a new empty value (as xml) as the last "management" element
         */
        com.welnetia.gateway.server.config.mar2012.ManagementType addNewManagement();
        
        /**
         * Removes the ith "management" element
         */
        void removeManagement(int i);
        
        /**
         * Gets array of all "cluster" elements
         */
        com.welnetia.gateway.server.config.mar2012.ClusterType[] getClusterArray();
        
        /**
         * Gets ith "cluster" element
         */
        com.welnetia.gateway.server.config.mar2012.ClusterType getClusterArray(int i);
        
        /**
         * Returns number of "cluster" element
         */
        int sizeOfClusterArray();
        
        /**
         * Sets array of all "cluster" element
         */
        void setClusterArray(com.welnetia.gateway.server.config.mar2012.ClusterType[] clusterArray);
        
        /**
         * Sets ith "cluster" element
         */
        void setClusterArray(int i, com.welnetia.gateway.server.config.mar2012.ClusterType cluster);
        
        /**
         * Inserts and returns a new empty value (as xml) as the ith "cluster" element
         */
        com.welnetia.gateway.server.config.mar2012.ClusterType insertNewCluster(int i);
        
        /**
         * Appends and returns a new empty value (as xml) as the last "cluster" element
         */
        com.welnetia.gateway.server.config.mar2012.ClusterType addNewCluster();
        
        /**
         * Removes the ith "cluster" element
         */
        void removeCluster(int i);
        
        /**
         * Gets array of all "network" elements
         */
        com.welnetia.gateway.server.config.mar2012.NetworkType[] getNetworkArray();
        
        /**
         * Gets ith "network" element
         */
        com.welnetia.gateway.server.config.mar2012.NetworkType getNetworkArray(int i);
        
        /**
         * Returns number of "network" element
         */
        int sizeOfNetworkArray();
        
        /**
         * Sets array of all "network" element
         */
        void setNetworkArray(com.welnetia.gateway.server.config.mar2012.NetworkType[] networkArray);
        
        /**
         * Sets ith "network" element
         */
        void setNetworkArray(int i, com.welnetia.gateway.server.config.mar2012.NetworkType network);
        
        /**
         * Inserts and returns a new empty value (as xml) as the ith "network" element
         */
        com.welnetia.gateway.server.config.mar2012.NetworkType insertNewNetwork(int i);
        
        /**
         * Appends and returns a new empty value (as xml) as the last "network" element
         */
        com.welnetia.gateway.server.config.mar2012.NetworkType addNewNetwork();
        
        /**
         * Removes the ith "network" element
         */
        void removeNetwork(int i);
        
        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        public static final class Factory
        {
            
            /**
             * Creates an empty, detached GatewayConfig with no document wrapper around it. The
             * cast relies on the context type loader returning an instance of the type passed in.
             */
            public static com.welnetia.gateway.server.config.mar2012.GatewayConfigDocument.GatewayConfig newInstance()
            {
                return (com.welnetia.gateway.server.config.mar2012.GatewayConfigDocument.GatewayConfig) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null );
            }
            
            /**
             * Same as the no-argument form, with the given options passed to the type loader; a
             * null options value is what the no-argument form passes.
             */
            public static com.welnetia.gateway.server.config.mar2012.GatewayConfigDocument.GatewayConfig newInstance(org.apache.xmlbeans.XmlOptions options)
            {
                return (com.welnetia.gateway.server.config.mar2012.GatewayConfigDocument.GatewayConfig) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options );
            }
            
            /**
             * The private constructor keeps this a static-only holder.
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
         * Creates a new, empty document. Call addNewGatewayConfig() on it to obtain the root
         * element before adding any content.
         */
        public static com.welnetia.gateway.server.config.mar2012.GatewayConfigDocument newInstance()
        {
          return (com.welnetia.gateway.server.config.mar2012.GatewayConfigDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null );
        }
        
        /**
         * Options are handed to the loader unchanged; the no-argument overload is equivalent to
         * passing null.
         */
        public static com.welnetia.gateway.server.config.mar2012.GatewayConfigDocument newInstance(org.apache.xmlbeans.XmlOptions options)
        {
          return (com.welnetia.gateway.server.config.mar2012.GatewayConfigDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.welnetia.gateway.server.config.mar2012.GatewayConfigDocument parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException
        {
          // Parses XML text as this document type. Malformed XML, or a root element that does not
          // match this type, surfaces as XmlException.
          return (com.welnetia.gateway.server.config.mar2012.GatewayConfigDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null );
        }
        
        /**
         * As above, with options forwarded to the loader, for example to control validation or
         * namespace handling during parsing.
         */
        public static com.welnetia.gateway.server.config.mar2012.GatewayConfigDocument parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException
        {
          return (com.welnetia.gateway.server.config.mar2012.GatewayConfigDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.welnetia.gateway.server.config.mar2012.GatewayConfigDocument parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // Reads the whole file as a document of this type; I/O failures propagate as
          // IOException, and content problems as XmlException.
          return (com.welnetia.gateway.server.config.mar2012.GatewayConfigDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null );
        }
        
        /**
         * File variant that forwards the caller's options to the loader.
         */
        public static com.welnetia.gateway.server.config.mar2012.GatewayConfigDocument parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          return (com.welnetia.gateway.server.config.mar2012.GatewayConfigDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options );
        }
        
        /** @param u the URL from which to load an xml document */
        public static com.welnetia.gateway.server.config.mar2012.GatewayConfigDocument parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // Loads from a URL, so opening the connection and reading can fail with IOException just
          // as a file read can.
          return (com.welnetia.gateway.server.config.mar2012.GatewayConfigDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null );
        }
        
        /**
         * URL variant that forwards the caller's options to the loader.
         */
        public static com.welnetia.gateway.server.config.mar2012.GatewayConfigDocument parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          return (com.welnetia.gateway.server.config.mar2012.GatewayConfigDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options );
        }
        
        /** @param is the InputStream from which to load an xml document */
        public static com.welnetia.gateway.server.config.mar2012.GatewayConfigDocument parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // The stream is consumed by the parser; the caller keeps ownership and is responsible
          // for closing it.
          return (com.welnetia.gateway.server.config.mar2012.GatewayConfigDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null );
        }
        
        /**
         * InputStream variant that forwards the caller's options to the loader.
         */
        public static com.welnetia.gateway.server.config.mar2012.GatewayConfigDocument parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          return (com.welnetia.gateway.server.config.mar2012.GatewayConfigDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options );
        }
        
        /** @param r the Reader from which to load an xml document */
        public static com.welnetia.gateway.server.config.mar2012.GatewayConfigDocument parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // The reader is consumed by the parser and stays owned by the caller, who must close it.
          return (com.welnetia.gateway.server.config.mar2012.GatewayConfigDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null );
        }
        
        /**
         * Reader variant that forwards the caller's options to the loader.
         */
        public static com.welnetia.gateway.server.config.mar2012.GatewayConfigDocument parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          return (com.welnetia.gateway.server.config.mar2012.GatewayConfigDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options );
        }
        
        /** @param sr the XMLStreamReader from which to load an xml document */
        public static com.welnetia.gateway.server.config.mar2012.GatewayConfigDocument parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException
        {
          // Parses from the reader's current position using StAX; only XmlException is declared
          // here, not IOException.
          return (com.welnetia.gateway.server.config.mar2012.GatewayConfigDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null );
        }
        
        /**
         * XMLStreamReader variant that forwards the caller's options to the loader.
         */
        public static com.welnetia.gateway.server.config.mar2012.GatewayConfigDocument parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException
        {
          return (com.welnetia.gateway.server.config.mar2012.GatewayConfigDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options );
        }
        
        /** @param node the Node from which to load an xml document */
        public static com.welnetia.gateway.server.config.mar2012.GatewayConfigDocument parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException
        {
          // Builds the document from an existing DOM node rather than from text.
          return (com.welnetia.gateway.server.config.mar2012.GatewayConfigDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null );
        }
        
        /**
         * DOM variant that forwards the caller's options to the loader.
         */
        public static com.welnetia.gateway.server.config.mar2012.GatewayConfigDocument parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException
        {
          return (com.welnetia.gateway.server.config.mar2012.GatewayConfigDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options );
        }
        
        /**
         * Accepts the library's own XMLInputStream type, so it declares that package's
         * XMLStreamException as well as XmlException.
         */
        public static com.welnetia.gateway.server.config.mar2012.GatewayConfigDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          return (com.welnetia.gateway.server.config.mar2012.GatewayConfigDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null );
        }
        
        /**
         * XMLInputStream variant that forwards the caller's options to the loader.
         */
        public static com.welnetia.gateway.server.config.mar2012.GatewayConfigDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          return (com.welnetia.gateway.server.config.mar2012.GatewayConfigDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options );
        }
        
        /**
         * Wraps the stream so that it is checked against this document type as it is read, instead
         * of parsing it into an object.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null );
        }
        
        /**
         * Options are forwarded to the validating wrapper.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options );
        }
        
        /**
         * The private constructor keeps this a static-only holder.
         */
        private Factory() { } // No instance of this class allowed
    }
}
