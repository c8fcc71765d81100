package com.welnetia.gateway.server.config.dragonfire;

/**
 * An XML complexType.
 * <p/>
 * This is a complex type.
 */
public interface NetworkType extends org.apache.xmlbeans.XmlObject {
    /**
     * The complex type is resolved at interface initialization from the shared compiled type
     * system. The handle string must match the generated schema metadata or loading fails.
     */
    org.apache.xmlbeans.SchemaType type =
            (org.apache.xmlbeans.SchemaType) org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(NetworkType.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle("networktypea201type");

    /**
     * Gets array of all address mapping elements
     */
    com.welnetia.gateway.server.config.dragonfire.NetworkType.AddressMapping[] getAddressMappingArray();

    /**
     * Gets ith address mapping element
     */
    com.welnetia.gateway.server.config.dragonfire.NetworkType.AddressMapping getAddressMappingArray(int i);

    /**
     * Returns number of address mapping elements
     */
    int sizeOfAddressMappingArray();

    /**
     * Sets array of all address mapping elements
     */
    void setAddressMappingArray(com.welnetia.gateway.server.config.dragonfire.NetworkType.AddressMapping[] addressMappingArray);

    /**
     * Sets ith address mapping element
     */
    void setAddressMappingArray(int i,
                                com.welnetia.gateway.server.config.dragonfire.NetworkType.AddressMapping addressMapping);

    /**
     * Inserts and returns a new empty value (as xml) as the ith address mapping element
     */
    com.welnetia.gateway.server.config.dragonfire.NetworkType.AddressMapping insertNewAddressMapping(int i);

    /**
     * Appends and returns a new empty value (as xml) as the last address mapping element
     */
    com.welnetia.gateway.server.config.dragonfire.NetworkType.AddressMapping addNewAddressMapping();

    /**
     * Removes the ith address mapping element
     */
    void removeAddressMapping(int i);

    /**
     * An XML complexType.
     * <p/>
     * This is a complex type.
     */
    public interface AddressMapping extends org.apache.xmlbeans.XmlObject {
        /**
         * The address mapping element type lives in the same type system, so the nested interface
         * resolves against the same system name as its parent.
         */
        org.apache.xmlbeans.SchemaType type =
                (org.apache.xmlbeans.SchemaType) org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(AddressMapping.class.getClassLoader(),
                "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle("addressmapping1dc0elemtype");

        /**
         * Gets the internal address element
         */
        java.lang.String getInternalAddress();

        /**
         * Gets (as xml) the internal address element
         */
        com.welnetia.gateway.server.config.dragonfire.NetworkAddressType xgetInternalAddress();

        /**
         * Sets the internal address element
         */
        void setInternalAddress(java.lang.String internalAddress);

        /**
         * Sets (as xml) the internal address element
         */
        void xsetInternalAddress(com.welnetia.gateway.server.config.dragonfire.NetworkAddressType internalAddress);

        /**
         * Gets array of all external address elements
         */
        java.lang.String[] getExternalAddressArray();

        /**
         * Gets ith external address element
         */
        java.lang.String getExternalAddressArray(int i);

        /**
         * Gets (as xml) array of all external address elements
         */
        com.welnetia.gateway.server.config.dragonfire.NetworkAddressType[] xgetExternalAddressArray();

        /**
         * Gets (as xml) ith external address element
         */
        com.welnetia.gateway.server.config.dragonfire.NetworkAddressType xgetExternalAddressArray(int i);

        /**
         * Returns number of external address elements
         */
        int sizeOfExternalAddressArray();

        /**
         * Sets array of all external address elements
         */
        void setExternalAddressArray(java.lang.String[] externalAddressArray);

        /**
         * Sets ith external address element
         */
        void setExternalAddressArray(int i,
                                     java.lang.String externalAddress);

        /**
         * Sets (as xml) array of all external address elements
         */
        void xsetExternalAddressArray(com.welnetia.gateway.server.config.dragonfire.NetworkAddressType[] externalAddressArray);

        /**
         * Sets (as xml) ith external address element
         */
        void xsetExternalAddressArray(int i,
                                      com.welnetia.gateway.server.config.dragonfire.NetworkAddressType externalAddress);

        /**
         * Inserts the value as the ith external address element
         */
        void insertExternalAddress(int i,
                                   java.lang.String externalAddress);

        /**
         * Appends the value as the last external address element
         */
        void addExternalAddress(java.lang.String externalAddress);

        /**
         * Inserts and returns a new empty value (as xml) as the ith external address element
         */
        com.welnetia.gateway.server.config.dragonfire.NetworkAddressType insertNewExternalAddress(int i);

        /**
         * Appends and returns a new empty value (as xml) as the last external address element
         */
        com.welnetia.gateway.server.config.dragonfire.NetworkAddressType addNewExternalAddress();

        /**
         * Removes the ith external address element
         */
        void removeExternalAddress(int i);

        /**
         * A factory class with static methods for creating instances
         * of this type.
         */

        public static final class Factory {
            /**
             * Creates a standalone address mapping. Within a network element, addNewAddressMapping
             * or insertNewAddressMapping attach one in place instead.
             */
            public static com.welnetia.gateway.server.config.dragonfire.NetworkType.AddressMapping newInstance() {
                return (com.welnetia.gateway.server.config.dragonfire.NetworkType.AddressMapping) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                        .newInstance(
                                type, null);
            }

            /**
             * Same as newInstance(), with caller options forwarded.
             */
            public static com.welnetia.gateway.server.config.dragonfire.NetworkType.AddressMapping newInstance(org.apache.xmlbeans.XmlOptions options) {
                return (com.welnetia.gateway.server.config.dragonfire.NetworkType.AddressMapping) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                        .newInstance(
                                type, options);
            }

            /**
             * Private so that the factory is used only through its static methods.
             */
            private Factory() {
            } // No instance of this class allowed
        }
    }

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory {
        /**
         * Empty network element with no address mappings.
         */
        public static com.welnetia.gateway.server.config.dragonfire.NetworkType newInstance() {
            return (com.welnetia.gateway.server.config.dragonfire.NetworkType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .newInstance(type, null);
        }

        /**
         * Empty network element created with the caller's options.
         */
        public static com.welnetia.gateway.server.config.dragonfire.NetworkType newInstance(org.apache.xmlbeans.XmlOptions options) {
            return (com.welnetia.gateway.server.config.dragonfire.NetworkType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .newInstance(type, options);
        }

        /**
         * @param xmlAsString the string value to parse
         */
        public static com.welnetia.gateway.server.config.dragonfire.NetworkType parse(java.lang.String xmlAsString)
                throws org.apache.xmlbeans.XmlException {
            // Parses XML text as a network element. Content that does not fit the type throws
            // XmlException.
            return (com.welnetia.gateway.server.config.dragonfire.NetworkType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .parse(xmlAsString, type, null);
        }

        public static com.welnetia.gateway.server.config.dragonfire.NetworkType parse(java.lang.String xmlAsString,
                                                                                     org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException {
            // String parse with caller options.
            return (com.welnetia.gateway.server.config.dragonfire.NetworkType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .parse(xmlAsString, type, options);
        }

        /**
         * @param file the file from which to load an xml document
         */
        public static com.welnetia.gateway.server.config.dragonfire.NetworkType parse(java.io.File file)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Reads and parses a file. Read failures throw IOException, parse failures throw
            // XmlException.
            return (com.welnetia.gateway.server.config.dragonfire.NetworkType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .parse(file, type, null);
        }

        public static com.welnetia.gateway.server.config.dragonfire.NetworkType parse(java.io.File file,
                                                                                     org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // File parse with caller options.
            return (com.welnetia.gateway.server.config.dragonfire.NetworkType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .parse(file, type, options);
        }

        public static com.welnetia.gateway.server.config.dragonfire.NetworkType parse(java.net.URL u)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Loads the network element from a URL.
            return (com.welnetia.gateway.server.config.dragonfire.NetworkType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .parse(u, type, null);
        }

        public static com.welnetia.gateway.server.config.dragonfire.NetworkType parse(java.net.URL u,
                                                                                     org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // URL parse with caller options.
            return (com.welnetia.gateway.server.config.dragonfire.NetworkType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .parse(u, type, options);
        }

        public static com.welnetia.gateway.server.config.dragonfire.NetworkType parse(java.io.InputStream is)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Parses from a stream the caller owns and must close.
            return (com.welnetia.gateway.server.config.dragonfire.NetworkType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .parse(is, type, null);
        }

        public static com.welnetia.gateway.server.config.dragonfire.NetworkType parse(java.io.InputStream is,
                                                                                     org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Stream parse with caller options.
            return (com.welnetia.gateway.server.config.dragonfire.NetworkType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .parse(is, type, options);
        }

        public static com.welnetia.gateway.server.config.dragonfire.NetworkType parse(java.io.Reader r)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Parses from an already decoded character reader.
            return (com.welnetia.gateway.server.config.dragonfire.NetworkType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .parse(r, type, null);
        }

        public static com.welnetia.gateway.server.config.dragonfire.NetworkType parse(java.io.Reader r,
                                                                                     org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Reader parse with caller options.
            return (com.welnetia.gateway.server.config.dragonfire.NetworkType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .parse(r, type, options);
        }

        public static com.welnetia.gateway.server.config.dragonfire.NetworkType parse(javax.xml.stream.XMLStreamReader sr)
                throws org.apache.xmlbeans.XmlException {
            // Parses from a StAX reader at its current position.
            return (com.welnetia.gateway.server.config.dragonfire.NetworkType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .parse(sr, type, null);
        }

        public static com.welnetia.gateway.server.config.dragonfire.NetworkType parse(javax.xml.stream.XMLStreamReader sr,
                                                                                     org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException {
            // StAX parse with caller options.
            return (com.welnetia.gateway.server.config.dragonfire.NetworkType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .parse(sr, type, options);
        }

        public static com.welnetia.gateway.server.config.dragonfire.NetworkType parse(org.w3c.dom.Node node)
                throws org.apache.xmlbeans.XmlException {
            // Builds the element from a DOM node.
            return (com.welnetia.gateway.server.config.dragonfire.NetworkType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .parse(node, type, null);
        }

        public static com.welnetia.gateway.server.config.dragonfire.NetworkType parse(org.w3c.dom.Node node,
                                                                                     org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException {
            // DOM parse with caller options.
            return (com.welnetia.gateway.server.config.dragonfire.NetworkType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .parse(node, type, options);
        }

        public static com.welnetia.gateway.server.config.dragonfire.NetworkType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Parses from the XMLBeans input stream type.
            return (com.welnetia.gateway.server.config.dragonfire.NetworkType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .parse(xis, type, null);
        }

        public static com.welnetia.gateway.server.config.dragonfire.NetworkType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis,
                                                                                     org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // XMLBeans stream parse with caller options.
            return (com.welnetia.gateway.server.config.dragonfire.NetworkType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .parse(xis, type, options);
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Returns a stream that validates against the network type while it is read.
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis,
                                                                                                org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Validating wrapper with caller options.
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options);
        }

        /**
         * Private so that the factory is used only through its static methods.
         */
        private Factory() {
        } // No instance of this class allowed
    }
}
