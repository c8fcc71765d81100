package org.welnetia.gateway.server.config.nov2015;

/**
 * A document containing one gatewayConfig element.
 *
 * This is a complex type.
 */
public interface GatewayConfigDocument extends org.apache.xmlbeans.XmlObject {
    /**
     * This document type wraps the single gatewayConfig root element. Parse whole config files
     * with this type rather than with GatewayConfig itself.
     */
    org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(GatewayConfigDocument.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle("gatewayconfig7cf4doctype");

    /**
     * Gets the "gatewayConfig" element.
     *
     * @return the "gatewayConfig" element
     */
    org.welnetia.gateway.server.config.nov2015.GatewayConfigDocument.GatewayConfig getGatewayConfig();

    /**
     * Sets the "gatewayConfig" element.
     *
     * @param gatewayConfig the "gatewayConfig" element
     */
    void setGatewayConfig(org.welnetia.gateway.server.config.nov2015.GatewayConfigDocument.GatewayConfig gatewayConfig);

    /**
     * Appends and returns a new empty "gatewayConfig" element.
     *
     * @return the "gatewayConfig" element
     */
    org.welnetia.gateway.server.config.nov2015.GatewayConfigDocument.GatewayConfig addNewGatewayConfig();

    /**
     * An XML gatewayConfig.
     *
     * This is a complex type.
     */
    public interface GatewayConfig extends org.apache.xmlbeans.XmlObject {
        /**
         * This is the type of the gatewayConfig element's content, resolved from the same type
         * system as the document.
         */
        org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(GatewayConfig.class.getClassLoader(),
                "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle("gatewayconfig27bbelemtype");

        /**
         * Gets the "properties" element.
         *
         * @return the "properties" element
         */
        org.welnetia.gateway.server.config.nov2015.PropertiesType getProperties();

        /**
         * Tests whether the "properties" element is present.
         *
         * @return true if the "properties" element is set
         */
        boolean isSetProperties();

        /**
         * Sets the "properties" element.
         *
         * @param properties the "properties" element
         */
        void setProperties(org.welnetia.gateway.server.config.nov2015.PropertiesType properties);

        /**
         * Appends and returns a new empty "properties" element.
         *
         * @return the "properties" element
         */
        org.welnetia.gateway.server.config.nov2015.PropertiesType addNewProperties();

        /**
         * Unsets the "properties" element.
         */
        void unsetProperties();

        /**
         * Gets array of all "service" elements.
         *
         * @return array of "service" element
         */
        org.welnetia.gateway.server.config.nov2015.ServiceType[] getServiceArray();

        /**
         * Gets ith "service" element.
         *
         * @param i the index of the "service" element to return
         * @return the ith "service" element
         */
        org.welnetia.gateway.server.config.nov2015.ServiceType getServiceArray(int i);

        /**
         * Returns number of "service" element
         *
         * @return number of "service" element in this array.
         */
        int sizeOfServiceArray();

        /**
         * Sets array of all "service" element
         *
         * @param serviceArray the new "service" elements
         */
        void setServiceArray(org.welnetia.gateway.server.config.nov2015.ServiceType[] serviceArray);

        /**
         * Sets ith "service" element
         *
         * @param service the ith "service" element
         * @param i the index of the "service" element to set
         */
        void setServiceArray(int i, org.welnetia.gateway.server.config.nov2015.ServiceType service);

        /**
         * Inserts and returns a new empty value (as xml) and
         * inserts it as the ith "service" element.
         *
         * @param i the index of the "service" element to insert
         * @return the inserted element (as xml)
         */
        org.welnetia.gateway.server.config.nov2015.ServiceType insertNewService(int i);

        /**
         * Appends and returns a new empty value (as xml) as the last "service" array element.
         *
         * @return the added element (as xml)
         */
        org.welnetia.gateway.server.config.nov2015.ServiceType addNewService();

        /**
         * Removes the ith "service" element.
         *
         * @param i the index of the "service" element to remove
         */
        void removeService(int i);

        /**
         * Gets array of all "service-defaults" elements.
         *
         * @return array of "service-defaults" element
         */
        org.welnetia.gateway.server.config.nov2015.ServiceDefaultsType[] getServiceDefaultsArray();

        /**
         * Gets ith "service-defaults" element.
         *
         * @param i the index of the "service-defaults" element to return
         * @return the ith "service-defaults" element
         */
        org.welnetia.gateway.server.config.nov2015.ServiceDefaultsType getServiceDefaultsArray(int i);

        /**
         * Returns number of "service-defaults" element
         *
         * @return number of "service-defaults" element in this array.
         */
        int sizeOfServiceDefaultsArray();

        /**
         * Sets array of all "service-defaults" element
         *
         * @param serviceDefaultsArray the new "service-defaults" elements
         */
        void setServiceDefaultsArray(org.welnetia.gateway.server.config.nov2015.ServiceDefaultsType[] serviceDefaultsArray);

        /**
         * Sets ith "service-defaults" element
         *
         * @param serviceDefaults the ith "service-defaults" element
         * @param i the index of the "service-defaults" element to set
         */
        void setServiceDefaultsArray(int i, org.welnetia.gateway.server.config.nov2015.ServiceDefaultsType serviceDefaults);

        /**
         * Inserts and returns a new empty value (as xml) and
         * inserts it as the ith "service-defaults" element.
         *
         * @param i the index of the "service-defaults" element to insert
         * @return the inserted element (as xml)
         */
        org.welnetia.gateway.server.config.nov2015.ServiceDefaultsType insertNewServiceDefaults(int i);

        /**
         * Appends and returns a new empty value (as xml) as the last "service-defaults" array element.
         *
         * @return the added element (as xml)
         */
        org.welnetia.gateway.server.config.nov2015.ServiceDefaultsType addNewServiceDefaults();

        /**
         * Removes the ith "service-defaults" element.
         *
         * @param i the index of the "service-defaults" element to remove
         */
        void removeServiceDefaults(int i);

        /**
         * Gets array of all "security" elements.
         *
         * @return array of "security" element
         */
        org.welnetia.gateway.server.config.nov2015.SecurityType[] getSecurityArray();

        /**
         * Gets ith "security" element.
         *
         * @param i the index of the "security" element to return
         * @return the ith "security" element
         */
        org.welnetia.gateway.server.config.nov2015.SecurityType getSecurityArray(int i);

        /**
         * Returns number of "security" element
         *
         * @return number of "security" element in this array.
         */
        int sizeOfSecurityArray();

        /**
         * Sets array of all "security" element
         *
         * @param securityArray the new "security" elements
         */
        void setSecurityArray(org.welnetia.gateway.server.config.nov2015.SecurityType[] securityArray);

        /**
         * Sets ith "security" element
         *
         * @param security the ith "security" element
         * @param i the index of the "security" element to set
         */
        void setSecurityArray(int i, org.welnetia.gateway.server.config.nov2015.SecurityType security);

        /**
         * Inserts and returns a new empty value (as xml) and
         * inserts it as the ith "security" element.
         *
         * @param i the index of the "security" element to insert
         * @return the inserted element (as xml)
         */
        org.welnetia.gateway.server.config.nov2015.SecurityType insertNewSecurity(int i);

        /**
         * Appends and returns a new empty value (as xml) as the last "security" array element.
         *
         * @return the added element (as xml)
         */
        org.welnetia.gateway.server.config.nov2015.SecurityType addNewSecurity();

        /**
         * Removes the ith "security" element.
         *
         * @param i the index of the "security" element to remove
         */
        void removeSecurity(int i);

        /**
         * Gets array of all "cluster" elements.
         *
         * @return array of "cluster" element
         */
        org.welnetia.gateway.server.config.nov2015.ClusterType[] getClusterArray();

        /**
         * Gets ith "cluster" element.
         *
         * @param i the index of the "cluster" element to return
         * @return the ith "cluster" element
         */
        org.welnetia.gateway.server.config.nov2015.ClusterType getClusterArray(int i);

        /**
         * Returns number of "cluster" element
         *
         * @return number of "cluster" element in this array.
         */
        int sizeOfClusterArray();

        /**
         * Sets array of all "cluster" element
         *
         * @param clusterArray the new "cluster" elements
         */
        void setClusterArray(org.welnetia.gateway.server.config.nov2015.ClusterType[] clusterArray);

        /**
         * Sets ith "cluster" element
         *
         * @param cluster the ith "cluster" element
         * @param i the index of the "cluster" element to set
         */
        void setClusterArray(int i, org.welnetia.gateway.server.config.nov2015.ClusterType cluster);

        /**
         * Inserts and returns a new empty value (as xml) and
         * inserts it as the ith "cluster" element.
         *
         * @param i the index of the "cluster" element to insert
         * @return the inserted element (as xml)
         */
        org.welnetia.gateway.server.config.nov2015.ClusterType insertNewCluster(int i);

        /**
         * Appends and returns a new empty value (as xml) as the last "cluster" array element.
         *
         * @return the added element (as xml)
         */
        org.welnetia.gateway.server.config.nov2015.ClusterType addNewCluster();

        /**
         * Removes the ith "cluster" element.
         *
         * @param i the index of the "cluster" element to remove
         */
        void removeCluster(int i);

        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        public static final class Factory {
            /**
             * This creates a detached gatewayConfig element with no properties and empty service,
             * service-defaults, security and cluster lists. To build a full document, use
             * addNewGatewayConfig on a document instead.
             */
            public static org.welnetia.gateway.server.config.nov2015.GatewayConfigDocument.GatewayConfig newInstance() {
              return (org.welnetia.gateway.server.config.nov2015.GatewayConfigDocument.GatewayConfig) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( org.welnetia.gateway.server.config.nov2015.GatewayConfigDocument.GatewayConfig.type, null ); }

            /**
             * The options apply only to this one instance. Null means library defaults.
             */
            public static org.welnetia.gateway.server.config.nov2015.GatewayConfigDocument.GatewayConfig newInstance(org.apache.xmlbeans.XmlOptions options) {
              return (org.welnetia.gateway.server.config.nov2015.GatewayConfigDocument.GatewayConfig) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( org.welnetia.gateway.server.config.nov2015.GatewayConfigDocument.GatewayConfig.type, options ); }

            /**
             * The factory holds only static methods, so it is never instantiated.
             */
            private Factory() { } // No instance
        }
    }

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory {
        /**
         * This creates an empty document. getGatewayConfig returns null until addNewGatewayConfig
         * or setGatewayConfig is called.
         */
        public static org.welnetia.gateway.server.config.nov2015.GatewayConfigDocument newInstance() {
          return (org.welnetia.gateway.server.config.nov2015.GatewayConfigDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( org.welnetia.gateway.server.config.nov2015.GatewayConfigDocument.type, null ); }

        /**
         * The options apply only to this one instance. Null means library defaults.
         */
        public static org.welnetia.gateway.server.config.nov2015.GatewayConfigDocument newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (org.welnetia.gateway.server.config.nov2015.GatewayConfigDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( org.welnetia.gateway.server.config.nov2015.GatewayConfigDocument.type, options ); }

        /** @param xmlAsString the string value to parse */
        public static org.welnetia.gateway.server.config.nov2015.GatewayConfigDocument parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // This is the usual entry point for reading a config from text. The root must be
          // gatewayConfig in this schema's namespace, or XmlException is thrown. The content is
          // not checked against the schema until validate() is called.
          return (org.welnetia.gateway.server.config.nov2015.GatewayConfigDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, org.welnetia.gateway.server.config.nov2015.GatewayConfigDocument.type, null ); }

        /**
         * This is the same as the single-argument form, with parser options applied, for example
         * an error listener that collects problems.
         */
        public static org.welnetia.gateway.server.config.nov2015.GatewayConfigDocument parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException {
            // The options are forwarded unchanged, so null gives default parsing.
            return (org.welnetia.gateway.server.config.nov2015.GatewayConfigDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString, org.welnetia.gateway.server.config.nov2015.GatewayConfigDocument.type, options);
        }

        /** @param file the file from which to load an xml document */
        public static org.welnetia.gateway.server.config.nov2015.GatewayConfigDocument parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // This reads a config file. A missing or unreadable file gives IOException, and
          // malformed XML or a wrong root gives XmlException.
          return (org.welnetia.gateway.server.config.nov2015.GatewayConfigDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, org.welnetia.gateway.server.config.nov2015.GatewayConfigDocument.type, null ); }

        /**
         * This is the file variant that takes options.
         */
        public static org.welnetia.gateway.server.config.nov2015.GatewayConfigDocument parse(java.io.File file, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // The options are forwarded unchanged to the loader.
            return (org.welnetia.gateway.server.config.nov2015.GatewayConfigDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, org.welnetia.gateway.server.config.nov2015.GatewayConfigDocument.type, options);
        }

        /**
         * This reads a config from a URL, which may be a file or a class path resource. Access
         * errors come out as IOException.
         */
        public static org.welnetia.gateway.server.config.nov2015.GatewayConfigDocument parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.welnetia.gateway.server.config.nov2015.GatewayConfigDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, org.welnetia.gateway.server.config.nov2015.GatewayConfigDocument.type, null ); }

        /**
         * This is the URL variant that takes options.
         */
        public static org.welnetia.gateway.server.config.nov2015.GatewayConfigDocument parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // The options are forwarded unchanged to the loader.
            return (org.welnetia.gateway.server.config.nov2015.GatewayConfigDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, org.welnetia.gateway.server.config.nov2015.GatewayConfigDocument.type, options);
        }

        /**
         * The encoding is detected from the XML itself. The caller must close the stream.
         */
        public static org.welnetia.gateway.server.config.nov2015.GatewayConfigDocument parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.welnetia.gateway.server.config.nov2015.GatewayConfigDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, org.welnetia.gateway.server.config.nov2015.GatewayConfigDocument.type, null ); }

        /**
         * This is the stream variant that takes options.
         */
        public static org.welnetia.gateway.server.config.nov2015.GatewayConfigDocument parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // The options are forwarded unchanged to the loader.
            return (org.welnetia.gateway.server.config.nov2015.GatewayConfigDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, org.welnetia.gateway.server.config.nov2015.GatewayConfigDocument.type, options);
        }

        /**
         * Characters come straight from the Reader, so any encoding declared in the XML text has
         * no effect.
         */
        public static org.welnetia.gateway.server.config.nov2015.GatewayConfigDocument parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.welnetia.gateway.server.config.nov2015.GatewayConfigDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, org.welnetia.gateway.server.config.nov2015.GatewayConfigDocument.type, null ); }

        /**
         * This is the Reader variant that takes options.
         */
        public static org.welnetia.gateway.server.config.nov2015.GatewayConfigDocument parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // The options are forwarded unchanged to the loader.
            return (org.welnetia.gateway.server.config.nov2015.GatewayConfigDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, org.welnetia.gateway.server.config.nov2015.GatewayConfigDocument.type, options);
        }

        /**
         * The StAX reader is consumed from its current position onwards.
         */
        public static org.welnetia.gateway.server.config.nov2015.GatewayConfigDocument parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (org.welnetia.gateway.server.config.nov2015.GatewayConfigDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, org.welnetia.gateway.server.config.nov2015.GatewayConfigDocument.type, null ); }

        /**
         * This is the StAX variant that takes options.
         */
        public static org.welnetia.gateway.server.config.nov2015.GatewayConfigDocument parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException {
            // The options are forwarded unchanged to the loader.
            return (org.welnetia.gateway.server.config.nov2015.GatewayConfigDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, org.welnetia.gateway.server.config.nov2015.GatewayConfigDocument.type, options);
        }

        /**
         * The DOM node should be a document or the gatewayConfig element. Its content is read into
         * a new object, so later DOM edits are not seen.
         */
        public static org.welnetia.gateway.server.config.nov2015.GatewayConfigDocument parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (org.welnetia.gateway.server.config.nov2015.GatewayConfigDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, org.welnetia.gateway.server.config.nov2015.GatewayConfigDocument.type, null ); }

        /**
         * This is the DOM variant that takes options.
         */
        public static org.welnetia.gateway.server.config.nov2015.GatewayConfigDocument parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException {
            // The options are forwarded unchanged to the loader.
            return (org.welnetia.gateway.server.config.nov2015.GatewayConfigDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, org.welnetia.gateway.server.config.nov2015.GatewayConfigDocument.type, options);
        }

        /**
         * Both XmlException and XMLStreamException can arise from this stream type.
         */
        public static org.welnetia.gateway.server.config.nov2015.GatewayConfigDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (org.welnetia.gateway.server.config.nov2015.GatewayConfigDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, org.welnetia.gateway.server.config.nov2015.GatewayConfigDocument.type, null ); }

        /**
         * This is the XMLInputStream variant that takes options.
         */
        public static org.welnetia.gateway.server.config.nov2015.GatewayConfigDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // The options are forwarded unchanged to the loader.
            return (org.welnetia.gateway.server.config.nov2015.GatewayConfigDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, org.welnetia.gateway.server.config.nov2015.GatewayConfigDocument.type, options);
        }

        /**
         * Events are checked against the document type as they are read, so errors appear while
         * reading, not when this method returns.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, org.welnetia.gateway.server.config.nov2015.GatewayConfigDocument.type, null ); }

        /**
         * This is the validating wrapper that takes options.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis,
                    org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // The options are forwarded unchanged to the loader.
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, org.welnetia.gateway.server.config.nov2015.GatewayConfigDocument.type, options);
        }

        /**
         * The factory holds only static methods, so it is never instantiated.
         */
        private Factory() { } // No instance
    }
}
