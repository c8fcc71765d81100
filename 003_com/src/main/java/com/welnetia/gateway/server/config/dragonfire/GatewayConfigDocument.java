package com.welnetia.gateway.server.config.dragonfire;

/**
 * A document containing one gatewayconfig element.
 *
 * This is a complex type.
 */
public interface GatewayConfigDocument extends org.apache.xmlbeans.XmlObject
{
    /**
     * Document type for the root "gateway-config" element. It resolves from the same schema type
     * system as the other types in this package, so all of them must be loadable through one class
     * loader.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) org.apache.xmlbeans.XmlBeans
            .typeSystemForClassLoader(GatewayConfigDocument.class.getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle(
                    "gatewayconfig129cdoctype");

    /**
     * Gets the "gateway-config" element
     */
    com.welnetia.gateway.server.config.dragonfire.GatewayConfigDocument.GatewayConfig getGatewayConfig();

    /**
     * Sets the "gateway-config" element
     */
    void setGatewayConfig(com.welnetia.gateway.server.config.dragonfire.GatewayConfigDocument.GatewayConfig gatewayConfig);

    /**
     * Appends and returns a new empty "gateway-config" element
     */
    com.welnetia.gateway.server.config.dragonfire.GatewayConfigDocument.GatewayConfig addNewGatewayConfig();

    /**
     * An XML gateway-config.
     *
     * This is a complex type.
     */
    public interface GatewayConfig extends org.apache.xmlbeans.XmlObject
    {
        /**
         * Type of the "gateway-config" element itself, as opposed to the document that wraps it.
         * The handle string is the lookup key and must not be altered.
         */
        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) org.apache.xmlbeans.XmlBeans
                .typeSystemForClassLoader(GatewayConfig.class.getClassLoader(),
                        "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle(
                        "gatewayconfig30a3elemtype");

        /**
         * Gets array of all "service" elements
         */
        com.welnetia.gateway.server.config.dragonfire.ServiceType[] getServiceArray();

        /**
         * Gets ith "service" element
         */
        com.welnetia.gateway.server.config.dragonfire.ServiceType getServiceArray(int i);

        /**
         * Returns number of "service" element
         */
        int sizeOfServiceArray();

        /**
         * Sets array of all "service" element
         */
        void setServiceArray(com.welnetia.gateway.server.config.dragonfire.ServiceType[] serviceArray);

        /**
         * Sets ith "service" element
         */
        void setServiceArray(int i, com.welnetia.gateway.server.config.dragonfire.ServiceType service);

        /**
         * Inserts and returns a new empty value (as xml) as the ith "service" element
         */
        com.welnetia.gateway.server.config.dragonfire.ServiceType insertNewService(int i);

        /**
         * Appends and returns a new empty value (as xml) as the last "service" element
         */
        com.welnetia.gateway.server.config.dragonfire.ServiceType addNewService();

        /**
         * Removes the ith "service" element
         */
        void removeService(int i);

        /**
         * Gets array of all "session" elements
         */
        com.welnetia.gateway.server.config.dragonfire.SessionType[] getSessionArray();

        /**
         * Gets ith "session" element
         */
        com.welnetia.gateway.server.config.dragonfire.SessionType getSessionArray(int i);

        /**
         * Returns number of "session" element
         */
        int sizeOfSessionArray();

        /**
         * Sets array of all "session" element
         */
        void setSessionArray(com.welnetia.gateway.server.config.dragonfire.SessionType[] sessionArray);

        /**
         * Sets ith "session" element
         */
        void setSessionArray(int i, com.welnetia.gateway.server.config.dragonfire.SessionType session);

        /**
         * Inserts and returns a new empty value (as xml) as the ith "session" element
         */
        com.welnetia.gateway.server.config.dragonfire.SessionType insertNewSession(int i);

        /**
         * Appends and returns a new empty value (as xml) as the last "session" element
         */
        com.welnetia.gateway.server.config.dragonfire.SessionType addNewSession();

        /**
         * Removes the ith "session" element
         */
        void removeSession(int i);

        /**
         * Gets array of all "security" elements
         */
        com.welnetia.gateway.server.config.dragonfire.SecurityType[] getSecurityArray();

        /**
         * Gets ith "security" element
         */
        com.welnetia.gateway.server.config.dragonfire.SecurityType getSecurityArray(int i);

        /**
         * Returns number of "security" element
         */
        int sizeOfSecurityArray();

        /**
         * Sets array of all "security" element
         */
        void setSecurityArray(com.welnetia.gateway.server.config.dragonfire.SecurityType[] securityArray);

        /**
         * Sets ith "security" element
         */
        void setSecurityArray(int i, com.welnetia.gateway.server.config.dragonfire.SecurityType security);

        /**
         * Inserts and returns a new empty value (as xml) as the ith "security" element
         */
        com.welnetia.gateway.server.config.dragonfire.SecurityType insertNewSecurity(int i);

        /**
         * Appends and returns a new empty value (as xml) as the last "security" element
         */
        com.welnetia.gateway.server.config.dragonfire.SecurityType addNewSecurity();

        /**
         * Removes the ith "security" element
         */
        void removeSecurity(int i);

        /**
         * Gets array of all "management" elements
         */
        com.welnetia.gateway.server.config.dragonfire.ManagementType[] getManagementArray();

        /**
         * Gets ith "management" element
         */
        com.welnetia.gateway.server.config.dragonfire.ManagementType getManagementArray(int i);

        /**
         * Returns number of "management" element
         */
        int sizeOfManagementArray();

        /**
         * Sets array of all "management" element
         */
        void setManagementArray(com.welnetia.gateway.server.config.dragonfire.ManagementType[] managementArray);

        /**
         * Sets ith "management" element
         */
        void setManagementArray(int i, com.welnetia.gateway.server.config.dragonfire.ManagementType management);

        /**
         * Inserts and returns a new empty value (as xml) as the ith "management" element
         */
        com.welnetia.gateway.server.config.dragonfire.ManagementType insertNewManagement(int i);

        /**
         * Appends and returns a new empty value (as xml) as the last "management" element
         */
        com.welnetia.gateway.server.config.dragonfire.ManagementType addNewManagement();

        /**
         * Removes the ith "management" element
         */
        void removeManagement(int i);

        /**
         * Gets array of all "network" elements
         */
        com.welnetia.gateway.server.config.dragonfire.NetworkType[] getNetworkArray();

        /**
         * Gets ith "network" element
         */
        com.welnetia.gateway.server.config.dragonfire.NetworkType getNetworkArray(int i);

        /**
         * Returns number of "network" element
         */
        int sizeOfNetworkArray();

        /**
         * Sets array of all "network" element
         */
        void setNetworkArray(com.welnetia.gateway.server.config.dragonfire.NetworkType[] networkArray);

        /**
         * Sets ith "network" element
         */
        void setNetworkArray(int i, com.welnetia.gateway.server.config.dragonfire.NetworkType network);

        /**
         * Inserts and returns a new empty value (as xml) as the ith "network" element
         */
        com.welnetia.gateway.server.config.dragonfire.NetworkType insertNewNetwork(int i);

        /**
         * Appends and returns a new empty value (as xml) as the last "network" element
         */
        com.welnetia.gateway.server.config.dragonfire.NetworkType addNewNetwork();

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
             * Creates a bare GatewayConfig element with no enclosing document. It has no service,
             * session, security, management or network children until they are added.
             */
            public static com.welnetia.gateway.server.config.dragonfire.GatewayConfigDocument.GatewayConfig newInstance()
            {
                return (com.welnetia.gateway.server.config.dragonfire.GatewayConfigDocument.GatewayConfig) org.apache.xmlbeans.XmlBeans
                        .getContextTypeLoader().newInstance(
                                com.welnetia.gateway.server.config.dragonfire.GatewayConfigDocument.GatewayConfig.type,
                                null);
            }

            /**
             * The XmlOptions are passed through unchanged. A null value behaves like the
             * no-argument overload.
             */
            public static com.welnetia.gateway.server.config.dragonfire.GatewayConfigDocument.GatewayConfig newInstance(
                    org.apache.xmlbeans.XmlOptions options)
            {
                return (com.welnetia.gateway.server.config.dragonfire.GatewayConfigDocument.GatewayConfig) org.apache.xmlbeans.XmlBeans
                        .getContextTypeLoader().newInstance(
                                com.welnetia.gateway.server.config.dragonfire.GatewayConfigDocument.GatewayConfig.type,
                                options);
            }

            /**
             * The factory has only static methods, so the private constructor keeps anyone from
             * making an instance.
             */
            private Factory()
            {
            } // No instance of this class allowed
        }
    }

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory
    {
        /**
         * Creates an empty document. The "gateway-config" root is absent until setGatewayConfig or
         * addNewGatewayConfig is called, so getGatewayConfig should be expected to return nothing
         * on a fresh document.
         */
        public static com.welnetia.gateway.server.config.dragonfire.GatewayConfigDocument newInstance()
        {
            return (com.welnetia.gateway.server.config.dragonfire.GatewayConfigDocument) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().newInstance(
                            com.welnetia.gateway.server.config.dragonfire.GatewayConfigDocument.type, null);
        }

        /**
         * Same as the no-argument form, with options passed through to the context type loader.
         */
        public static com.welnetia.gateway.server.config.dragonfire.GatewayConfigDocument newInstance(
                org.apache.xmlbeans.XmlOptions options)
        {
            return (com.welnetia.gateway.server.config.dragonfire.GatewayConfigDocument) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().newInstance(
                            com.welnetia.gateway.server.config.dragonfire.GatewayConfigDocument.type, options);
        }

        /** @param xmlAsString the string value to parse */
        public static com.welnetia.gateway.server.config.dragonfire.GatewayConfigDocument parse(
                java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException
        {
            // The usual entry point for a configuration held in memory. Malformed XML, or a root
            // element that does not match this document type, raises XmlException.
            return (com.welnetia.gateway.server.config.dragonfire.GatewayConfigDocument) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(xmlAsString,
                            com.welnetia.gateway.server.config.dragonfire.GatewayConfigDocument.type, null);
        }

        /**
         * Same as the string parse, but caller options such as validation or error-listener
         * settings reach the loader.
         */
        public static com.welnetia.gateway.server.config.dragonfire.GatewayConfigDocument parse(
                java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException
        {
            return (com.welnetia.gateway.server.config.dragonfire.GatewayConfigDocument) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(xmlAsString,
                            com.welnetia.gateway.server.config.dragonfire.GatewayConfigDocument.type, options);
        }

        /** @param file the file from which to load an xml document */
        public static com.welnetia.gateway.server.config.dragonfire.GatewayConfigDocument parse(java.io.File file)
                throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            // Loads a configuration file from disk. A missing or unreadable file gives
            // IOException, and bad XML gives XmlException.
            return (com.welnetia.gateway.server.config.dragonfire.GatewayConfigDocument) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(file,
                            com.welnetia.gateway.server.config.dragonfire.GatewayConfigDocument.type, null);
        }

        /**
         * File parse with caller options. Supplying options does not change which exceptions can
         * be thrown.
         */
        public static com.welnetia.gateway.server.config.dragonfire.GatewayConfigDocument parse(java.io.File file,
                org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (com.welnetia.gateway.server.config.dragonfire.GatewayConfigDocument) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(file,
                            com.welnetia.gateway.server.config.dragonfire.GatewayConfigDocument.type, options);
        }

        /**
         * Fetches and parses the document found at the URL. The network or resource access happens
         * inside this call.
         */
        public static com.welnetia.gateway.server.config.dragonfire.GatewayConfigDocument parse(java.net.URL u)
                throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (com.welnetia.gateway.server.config.dragonfire.GatewayConfigDocument) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(u,
                            com.welnetia.gateway.server.config.dragonfire.GatewayConfigDocument.type, null);
        }

        /**
         * URL parse with caller-supplied options passed straight to the loader.
         */
        public static com.welnetia.gateway.server.config.dragonfire.GatewayConfigDocument parse(java.net.URL u,
                org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (com.welnetia.gateway.server.config.dragonfire.GatewayConfigDocument) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(u,
                            com.welnetia.gateway.server.config.dragonfire.GatewayConfigDocument.type, options);
        }

        /**
         * The stream is consumed by the parse. Closing it remains the caller's job.
         */
        public static com.welnetia.gateway.server.config.dragonfire.GatewayConfigDocument parse(java.io.InputStream is)
                throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (com.welnetia.gateway.server.config.dragonfire.GatewayConfigDocument) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(is,
                            com.welnetia.gateway.server.config.dragonfire.GatewayConfigDocument.type, null);
        }

        /**
         * Stream parse with options. The caller still has to close the stream.
         */
        public static com.welnetia.gateway.server.config.dragonfire.GatewayConfigDocument parse(java.io.InputStream is,
                org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (com.welnetia.gateway.server.config.dragonfire.GatewayConfigDocument) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(is,
                            com.welnetia.gateway.server.config.dragonfire.GatewayConfigDocument.type, options);
        }

        /**
         * Decoding has already been done by the Reader, so any encoding declared in the document
         * does not affect the result.
         */
        public static com.welnetia.gateway.server.config.dragonfire.GatewayConfigDocument parse(java.io.Reader r)
                throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (com.welnetia.gateway.server.config.dragonfire.GatewayConfigDocument) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(r,
                            com.welnetia.gateway.server.config.dragonfire.GatewayConfigDocument.type, null);
        }

        /**
         * Reader parse with options passed through to the loader.
         */
        public static com.welnetia.gateway.server.config.dragonfire.GatewayConfigDocument parse(java.io.Reader r,
                org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (com.welnetia.gateway.server.config.dragonfire.GatewayConfigDocument) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(r,
                            com.welnetia.gateway.server.config.dragonfire.GatewayConfigDocument.type, options);
        }

        /**
         * Parses starting at the StAX reader's current event. Errors are reported only as
         * XmlException.
         */
        public static com.welnetia.gateway.server.config.dragonfire.GatewayConfigDocument parse(
                javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException
        {
            return (com.welnetia.gateway.server.config.dragonfire.GatewayConfigDocument) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(sr,
                            com.welnetia.gateway.server.config.dragonfire.GatewayConfigDocument.type, null);
        }

        /**
         * StAX parse with options passed through to the loader.
         */
        public static com.welnetia.gateway.server.config.dragonfire.GatewayConfigDocument parse(
                javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException
        {
            return (com.welnetia.gateway.server.config.dragonfire.GatewayConfigDocument) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(sr,
                            com.welnetia.gateway.server.config.dragonfire.GatewayConfigDocument.type, options);
        }

        /**
         * Wraps an existing DOM node as a typed document rather than re-reading any text.
         */
        public static com.welnetia.gateway.server.config.dragonfire.GatewayConfigDocument parse(org.w3c.dom.Node node)
                throws org.apache.xmlbeans.XmlException
        {
            return (com.welnetia.gateway.server.config.dragonfire.GatewayConfigDocument) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(node,
                            com.welnetia.gateway.server.config.dragonfire.GatewayConfigDocument.type, null);
        }

        /**
         * DOM parse with options passed through to the loader.
         */
        public static com.welnetia.gateway.server.config.dragonfire.GatewayConfigDocument parse(org.w3c.dom.Node node,
                org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException
        {
            return (com.welnetia.gateway.server.config.dragonfire.GatewayConfigDocument) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(node,
                            com.welnetia.gateway.server.config.dragonfire.GatewayConfigDocument.type, options);
        }

        /**
         * XMLBeans streaming input. Both XmlException and XMLStreamException can escape from this
         * call.
         */
        public static com.welnetia.gateway.server.config.dragonfire.GatewayConfigDocument parse(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException,
                org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return (com.welnetia.gateway.server.config.dragonfire.GatewayConfigDocument) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(xis,
                            com.welnetia.gateway.server.config.dragonfire.GatewayConfigDocument.type, null);
        }

        /**
         * Streaming parse with options passed through to the loader.
         */
        public static com.welnetia.gateway.server.config.dragonfire.GatewayConfigDocument parse(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return (com.welnetia.gateway.server.config.dragonfire.GatewayConfigDocument) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(xis,
                            com.welnetia.gateway.server.config.dragonfire.GatewayConfigDocument.type, options);
        }

        /**
         * Returns a stream that checks events against the gateway-config document type while it is
         * read. No object tree is built.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException,
                org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis,
                    com.welnetia.gateway.server.config.dragonfire.GatewayConfigDocument.type, null);
        }

        /**
         * Validating stream with caller options, for example to collect errors instead of stopping
         * at the first one.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis,
                    com.welnetia.gateway.server.config.dragonfire.GatewayConfigDocument.type, options);
        }

        /**
         * The factory has only static methods, so the private constructor keeps anyone from making
         * an instance.
         */
        private Factory()
        {
        } // No instance of this class allowed
    }
}
