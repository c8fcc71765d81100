package com.welnetia.gateway.server.config.aug2012;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;

/**
 * A document containing one gatewayConfig element.
 *
 * This is a complex type.
 */
public interface GatewayConfigDocument extends XmlObject
{
    /**
     * This handle names the document type, whose root is one gatewayConfig element, not the
     * element's own content type.
     */
    SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(GatewayConfigDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle("gatewayconfig1d5cdoctype");

    /**
     * Gets the "gatewayConfig" element
     */
    GatewayConfigDocument.GatewayConfig getGatewayConfig();

    /**
     * Sets the "gatewayConfig" element
     */
    void setGatewayConfig(GatewayConfigDocument.GatewayConfig gatewayConfig);

    /**
     * Appends and returns a new empty "gatewayConfig" element
     */
    GatewayConfigDocument.GatewayConfig addNewGatewayConfig();

    /**
     * An XML gatewayConfig element.
     *
     * This is a complex type.
     */
    public interface GatewayConfig extends XmlObject
    {
        /**
         * The element type comes from the same schema system as the document, so both must be
         * regenerated together.
         */
        SchemaType type = (SchemaType)
            XmlBeans.typeSystemForClassLoader(GatewayConfig.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle("gatewayconfigc823elemtype");

        /**
         * Gets the "properties" element
         */
        com.welnetia.gateway.server.config.aug2012.PropertiesType getProperties();

        /**
         * True if has "properties" element
         */
        boolean isSetProperties();

        /**
         * Sets the "properties" element
         */
        void setProperties(com.welnetia.gateway.server.config.aug2012.PropertiesType properties);

        /**
         * Appends and returns a new empty "properties" element
         */
        com.welnetia.gateway.server.config.aug2012.PropertiesType addNewProperties();

        /**
         * Unsets the "properties" element
         */
        void unsetProperties();

        /**
         * Gets array of all "service" elements
         */
        com.welnetia.gateway.server.config.aug2012.ServiceType[] getServiceArray();

        /**
         * Gets ith "service" element
         */
        com.welnetia.gateway.server.config.aug2012.ServiceType getServiceArray(int i);

        /**
         * Returns number of "service" element
         */
        int sizeOfServiceArray();

        /**
         * Sets array of all "service" element
         */
        void setServiceArray(com.welnetia.gateway.server.config.aug2012.ServiceType[] serviceArray);

        /**
         * Sets ith "service" element
         */
        void setServiceArray(int i, com.welnetia.gateway.server.config.aug2012.ServiceType service);

        /**
         * Inserts and returns a new empty value (as xml) as the ith "service" element
         */
        com.welnetia.gateway.server.config.aug2012.ServiceType insertNewService(int i);

        /**
         * Appends and returns a new empty value (as xml) as the last "service" element
         */
        com.welnetia.gateway.server.config.aug2012.ServiceType addNewService();

        /**
         * Removes the ith "service" element
         */
        void removeService(int i);

        /**
         * Gets array of all "service-defaults" elements
         */
        com.welnetia.gateway.server.config.aug2012.ServiceDefaultsType[] getServiceDefaultsArray();

        /**
         * Gets ith "service-defaults" element
         */
        com.welnetia.gateway.server.config.aug2012.ServiceDefaultsType getServiceDefaultsArray(int i);

        /**
         * Returns number of "service-defaults" element
         */
        int sizeOfServiceDefaultsArray();

        /**
         * Sets array of all "service-defaults" element
         */
        void setServiceDefaultsArray(com.welnetia.gateway.server.config.aug2012.ServiceDefaultsType[] serviceDefaultsArray);

        /**
         * Sets ith "service-defaults" element
         */
        void setServiceDefaultsArray(int i, com.welnetia.gateway.server.config.aug2012.ServiceDefaultsType serviceDefaults);

        /**
         * Inserts and returns a new empty value (as xml) as the ith "service-defaults" element
         */
        com.welnetia.gateway.server.config.aug2012.ServiceDefaultsType insertNewServiceDefaults(int i);

        /**
         * Appends and returns a new empty value (as xml) as the last "service-defaults" element
         */
        com.welnetia.gateway.server.config.aug2012.ServiceDefaultsType addNewServiceDefaults();

        /**
         * Removes the ith "service-defaults" element
         */
        void removeServiceDefaults(int i);

        /**
         * Gets array of all "security" elements
         */
        com.welnetia.gateway.server.config.aug2012.SecurityType[] getSecurityArray();

        /**
         * Gets ith "security" element
         */
        com.welnetia.gateway.server.config.aug2012.SecurityType getSecurityArray(int i);

        /**
         * Returns number of "security" element
         */
        int sizeOfSecurityArray();

        /**
         * Sets array of all "security" element
         */
        void setSecurityArray(com.welnetia.gateway.server.config.aug2012.SecurityType[] securityArray);

        /**
         * Sets ith "security" element
         */
        void setSecurityArray(int i, com.welnetia.gateway.server.config.aug2012.SecurityType security);

        /**
         * Inserts and returns a new empty value (as xml) as the ith "security" element
         */
        com.welnetia.gateway.server.config.aug2012.SecurityType insertNewSecurity(int i);

        /**
         * Appends and returns a new empty value (as xml) as the last "security" element
         */
        com.welnetia.gateway.server.config.aug2012.SecurityType addNewSecurity();

        /**
         * Removes the ith "security" element
         */
        void removeSecurity(int i);

        /**
         * Gets array of all "management" elements
         */
        com.welnetia.gateway.server.config.aug2012.ManagementType[] getManagementArray();

        /**
         * Gets ith "management" element
         */
        com.welnetia.gateway.server.config.aug2012.ManagementType getManagementArray(int i);

        /**
         * Returns number of "management" element
         */
        int sizeOfManagementArray();

        /**
         * Sets array of all "management" element
         */
        void setManagementArray(com.welnetia.gateway.server.config.aug2012.ManagementType[] managementArray);

        /**
         * Sets ith "management" element
         */
        void setManagementArray(int i, com.welnetia.gateway.server.config.aug2012.ManagementType management);

        /**
         * Inserts and returns a new empty value (as xml) as the ith "management" element
         */
        com.welnetia.gateway.server.config.aug2012.ManagementType insertNewManagement(int i);

        /**
         * Appends and returns a new empty value (as xml) as the last "management" element
         */
        com.welnetia.gateway.server.config.aug2012.ManagementType addNewManagement();

        /**
         * Removes the ith "management" element
         */
        void removeManagement(int i);

        /**
         * Gets array of all "cluster" elements
         */
        com.welnetia.gateway.server.config.aug2012.ClusterType[] getClusterArray();

        /**
         * Gets ith "cluster" element
         */
        com.welnetia.gateway.server.config.aug2012.ClusterType getClusterArray(int i);

        /**
         * Returns number of "cluster" element
         */
        int sizeOfClusterArray();

        /**
         * Sets array of all "cluster" element
         */
        void setClusterArray(com.welnetia.gateway.server.config.aug2012.ClusterType[] clusterArray);

        /**
         * Sets ith "cluster" element
         */
        void setClusterArray(int i, com.welnetia.gateway.server.config.aug2012.ClusterType cluster);

        /**
         * Inserts and returns a new empty value (as xml) as the ith "cluster" element
         */
        com.welnetia.gateway.server.config.aug2012.ClusterType insertNewCluster(int i);

        /**
         * Appends and returns a new empty value (as xml) as the last "cluster" element
         */
        com.welnetia.gateway.server.config.aug2012.ClusterType addNewCluster();

        /**
         * Removes the ith "cluster" element
         */
        void removeCluster(int i);

        /**
         * Gets array of all "network" elements
         */
        com.welnetia.gateway.server.config.aug2012.NetworkType[] getNetworkArray();

        /**
         * Gets ith "network" element
         */
        com.welnetia.gateway.server.config.aug2012.NetworkType getNetworkArray(int i);

        /**
         * Returns number of "network" element
         */
        int sizeOfNetworkArray();

        /**
         * Sets array of all "network" element
         */
        void setNetworkArray(com.welnetia.gateway.server.config.aug2012.NetworkType[] networkArray);

        /**
         * Sets ith "network" element
         */
        void setNetworkArray(int i, com.welnetia.gateway.server.config.aug2012.NetworkType network);

        /**
         * Inserts and returns a new empty value (as xml) as the ith "network" element
         */
        com.welnetia.gateway.server.config.aug2012.NetworkType insertNewNetwork(int i);

        /**
         * Appends and returns a new empty value (as xml) as the last "network" element
         */
        com.welnetia.gateway.server.config.aug2012.NetworkType addNewNetwork();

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
             * Creates a detached gatewayConfig element; to place it in a document, pass it to
             * setGatewayConfig.
             */
            public static com.welnetia.gateway.server.config.aug2012.GatewayConfigDocument.GatewayConfig newInstance() {
              return (com.welnetia.gateway.server.config.aug2012.GatewayConfigDocument.GatewayConfig) XmlBeans.getContextTypeLoader().newInstance( com.welnetia.gateway.server.config.aug2012.GatewayConfigDocument.GatewayConfig.type, null );
            }

            public static com.welnetia.gateway.server.config.aug2012.GatewayConfigDocument.GatewayConfig newInstance(XmlOptions options) {
              return (com.welnetia.gateway.server.config.aug2012.GatewayConfigDocument.GatewayConfig) XmlBeans.getContextTypeLoader().newInstance( com.welnetia.gateway.server.config.aug2012.GatewayConfigDocument.GatewayConfig.type, options );
            }

            /**
             * Only the static methods are meant to be used, so no instance can be made.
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
         * Creates an empty document; call addNewGatewayConfig before filling it, or it has no root
         * element.
         */
        public static com.welnetia.gateway.server.config.aug2012.GatewayConfigDocument newInstance() {
          return (com.welnetia.gateway.server.config.aug2012.GatewayConfigDocument) XmlBeans.getContextTypeLoader().newInstance( com.welnetia.gateway.server.config.aug2012.GatewayConfigDocument.type, null );
        }

        public static com.welnetia.gateway.server.config.aug2012.GatewayConfigDocument newInstance(XmlOptions options) {
          return (com.welnetia.gateway.server.config.aug2012.GatewayConfigDocument) XmlBeans.getContextTypeLoader().newInstance( com.welnetia.gateway.server.config.aug2012.GatewayConfigDocument.type, options );
        }

        /** @param xmlAsString the string value to parse */
        public static com.welnetia.gateway.server.config.aug2012.GatewayConfigDocument parse(java.lang.String xmlAsString) throws XmlException {
          // Only a whole document whose root is gatewayConfig is accepted here; a fragment of
          // another type throws XmlException.
          return (com.welnetia.gateway.server.config.aug2012.GatewayConfigDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString, com.welnetia.gateway.server.config.aug2012.GatewayConfigDocument.type, null );
        }

        public static com.welnetia.gateway.server.config.aug2012.GatewayConfigDocument parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          return (com.welnetia.gateway.server.config.aug2012.GatewayConfigDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString, com.welnetia.gateway.server.config.aug2012.GatewayConfigDocument.type, options );
        }

        /** @param file the file from which to load an xml document */
        public static com.welnetia.gateway.server.config.aug2012.GatewayConfigDocument parse(java.io.File file) throws XmlException, java.io.IOException {
          // The file is opened and read in this call, so a missing or unreadable file throws
          // IOException, not XmlException.
          return (com.welnetia.gateway.server.config.aug2012.GatewayConfigDocument) XmlBeans.getContextTypeLoader().parse(file, com.welnetia.gateway.server.config.aug2012.GatewayConfigDocument.type, null );
        }

        public static com.welnetia.gateway.server.config.aug2012.GatewayConfigDocument parse(java.io.File file, XmlOptions options) throws XmlException, java.io.IOException {
          return (com.welnetia.gateway.server.config.aug2012.GatewayConfigDocument) XmlBeans.getContextTypeLoader().parse(file, com.welnetia.gateway.server.config.aug2012.GatewayConfigDocument.type, options );
        }

        /**
         * The URL's content is fetched as part of the call, so network or access errors show up as
         * IOException.
         */
        public static com.welnetia.gateway.server.config.aug2012.GatewayConfigDocument parse(java.net.URL u) throws XmlException, java.io.IOException {
          return (com.welnetia.gateway.server.config.aug2012.GatewayConfigDocument) XmlBeans.getContextTypeLoader().parse(u, com.welnetia.gateway.server.config.aug2012.GatewayConfigDocument.type, null );
        }

        public static com.welnetia.gateway.server.config.aug2012.GatewayConfigDocument parse(java.net.URL u, XmlOptions options) throws XmlException, java.io.IOException {
          return (com.welnetia.gateway.server.config.aug2012.GatewayConfigDocument) XmlBeans.getContextTypeLoader().parse(u, com.welnetia.gateway.server.config.aug2012.GatewayConfigDocument.type, options );
        }

        /**
         * The caller keeps ownership of the stream and is the one who closes it.
         */
        public static com.welnetia.gateway.server.config.aug2012.GatewayConfigDocument parse(java.io.InputStream is) throws XmlException, java.io.IOException {
          return (com.welnetia.gateway.server.config.aug2012.GatewayConfigDocument) XmlBeans.getContextTypeLoader().parse(is, com.welnetia.gateway.server.config.aug2012.GatewayConfigDocument.type, null );
        }

        public static com.welnetia.gateway.server.config.aug2012.GatewayConfigDocument parse(java.io.InputStream is, XmlOptions options) throws XmlException, java.io.IOException {
          return (com.welnetia.gateway.server.config.aug2012.GatewayConfigDocument) XmlBeans.getContextTypeLoader().parse(is, com.welnetia.gateway.server.config.aug2012.GatewayConfigDocument.type, options );
        }

        /**
         * Character decoding is already done by the reader, so any encoding declared inside the
         * XML does not change how it is read.
         */
        public static com.welnetia.gateway.server.config.aug2012.GatewayConfigDocument parse(java.io.Reader r) throws XmlException, java.io.IOException {
          return (com.welnetia.gateway.server.config.aug2012.GatewayConfigDocument) XmlBeans.getContextTypeLoader().parse(r, com.welnetia.gateway.server.config.aug2012.GatewayConfigDocument.type, null );
        }

        public static com.welnetia.gateway.server.config.aug2012.GatewayConfigDocument parse(java.io.Reader r, XmlOptions options) throws XmlException, java.io.IOException {
          return (com.welnetia.gateway.server.config.aug2012.GatewayConfigDocument) XmlBeans.getContextTypeLoader().parse(r, com.welnetia.gateway.server.config.aug2012.GatewayConfigDocument.type, options );
        }

        /**
         * Reads from the reader's current position, so the reader must already sit at the document
         * start or the root element.
         */
        public static com.welnetia.gateway.server.config.aug2012.GatewayConfigDocument parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
          return (com.welnetia.gateway.server.config.aug2012.GatewayConfigDocument) XmlBeans.getContextTypeLoader().parse(sr, com.welnetia.gateway.server.config.aug2012.GatewayConfigDocument.type, null );
        }

        public static com.welnetia.gateway.server.config.aug2012.GatewayConfigDocument parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (com.welnetia.gateway.server.config.aug2012.GatewayConfigDocument) XmlBeans.getContextTypeLoader().parse(sr, com.welnetia.gateway.server.config.aug2012.GatewayConfigDocument.type, options );
        }

        /**
         * The DOM node must hold a gatewayConfig root that matches this document type.
         */
        public static com.welnetia.gateway.server.config.aug2012.GatewayConfigDocument parse(org.w3c.dom.Node node) throws XmlException {
          return (com.welnetia.gateway.server.config.aug2012.GatewayConfigDocument) XmlBeans.getContextTypeLoader().parse(node, com.welnetia.gateway.server.config.aug2012.GatewayConfigDocument.type, null );
        }

        public static com.welnetia.gateway.server.config.aug2012.GatewayConfigDocument parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
          return (com.welnetia.gateway.server.config.aug2012.GatewayConfigDocument) XmlBeans.getContextTypeLoader().parse(node, com.welnetia.gateway.server.config.aug2012.GatewayConfigDocument.type, options );
        }

        /**
         * This uses the library's legacy XMLInputStream API, which is separate from the StAX
         * reader overloads.
         */
        public static com.welnetia.gateway.server.config.aug2012.GatewayConfigDocument parse(XMLInputStream xis) throws XmlException, XMLStreamException {
          return (com.welnetia.gateway.server.config.aug2012.GatewayConfigDocument) XmlBeans.getContextTypeLoader().parse(xis, com.welnetia.gateway.server.config.aug2012.GatewayConfigDocument.type, null );
        }

        public static com.welnetia.gateway.server.config.aug2012.GatewayConfigDocument parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return (com.welnetia.gateway.server.config.aug2012.GatewayConfigDocument) XmlBeans.getContextTypeLoader().parse(xis, com.welnetia.gateway.server.config.aug2012.GatewayConfigDocument.type, options );
        }

        /**
         * Returns a validating view of the stream; schema errors come up while it is read, not
         * here.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, com.welnetia.gateway.server.config.aug2012.GatewayConfigDocument.type, null );
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, com.welnetia.gateway.server.config.aug2012.GatewayConfigDocument.type, options );
        }

        /**
         * Only the static methods are meant to be used, so no instance can be made.
         */
        private Factory() { } // No instance of this class allowed
    }
}
