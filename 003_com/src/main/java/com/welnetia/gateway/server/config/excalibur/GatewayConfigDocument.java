/*
 * Models the whole gateway configuration: a document holding one gatewayConfig root, whose content
 * is an optional properties element plus repeatable service, serviceDefaults, session, security,
 * management, cluster and network elements. Reading starts with a GatewayConfigDocument.Factory
 * parse overload and then getGatewayConfig. Building starts with newInstance and
 * addNewGatewayConfig, after which the lists are filled through their addNew methods. Every
 * factory passes its interface's SchemaType constant to the XMLBeans context type loader and casts
 * the result, so those constants, all resolved from one shared type system name, must load first.
 */
package com.welnetia.gateway.server.config.excalibur;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public interface GatewayConfigDocument extends XmlObject {
    /**
     * Document-level type, resolved once at interface initialization through this interface's
     * class loader. The parse overloads request it, so the value they return is a
     * GatewayConfigDocument and the cast holds.
     */
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(GatewayConfigDocument.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0")
            .resolveHandle("gatewayconfig8ffedoctype");

    /**
     * The document has a single root with no isSet or unset pair. A document from newInstance has
     * no root yet, so call addNewGatewayConfig before populating it.
     */
    GatewayConfigDocument.GatewayConfig getGatewayConfig();

    void setGatewayConfig(GatewayConfigDocument.GatewayConfig gatewayConfig);

    GatewayConfigDocument.GatewayConfig addNewGatewayConfig();

    /**
     * The private constructor prevents instances. Each method forwards to
     * XmlBeans.getContextTypeLoader(), so types are found through the current thread's context
     * class loader.
     */
    public static final class Factory {
        public static GatewayConfigDocument newInstance() {
            return (GatewayConfigDocument) XmlBeans.getContextTypeLoader().newInstance(GatewayConfigDocument.type,
                    null);
        }

        public static GatewayConfigDocument newInstance(XmlOptions options) {
            return (GatewayConfigDocument) XmlBeans.getContextTypeLoader()
                    .newInstance(GatewayConfigDocument.type, options);
        }

        /**
         * Parse overloads differ only in their source; each requests GatewayConfigDocument.type
         * and passes null or the given options. Malformed XML raises XmlException, and File, URL,
         * InputStream and Reader reads can also raise IOException.
         */
        public static GatewayConfigDocument parse(String xmlAsString) throws XmlException {
            return (GatewayConfigDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString,
                    GatewayConfigDocument.type, null);
        }

        public static GatewayConfigDocument parse(String xmlAsString, XmlOptions options) throws XmlException {
            return (GatewayConfigDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString,
                    GatewayConfigDocument.type, options);
        }

        public static GatewayConfigDocument parse(File file) throws XmlException, IOException {
            return (GatewayConfigDocument) XmlBeans.getContextTypeLoader().parse(file, GatewayConfigDocument.type,
                    null);
        }

        public static GatewayConfigDocument parse(File file, XmlOptions options) throws XmlException, IOException {
            return (GatewayConfigDocument) XmlBeans.getContextTypeLoader().parse(file, GatewayConfigDocument.type,
                    options);
        }

        public static GatewayConfigDocument parse(URL u) throws XmlException, IOException {
            return (GatewayConfigDocument) XmlBeans.getContextTypeLoader().parse(u, GatewayConfigDocument.type,
                    null);
        }

        public static GatewayConfigDocument parse(URL u, XmlOptions options) throws XmlException, IOException {
            return (GatewayConfigDocument) XmlBeans.getContextTypeLoader().parse(u, GatewayConfigDocument.type,
                    options);
        }

        public static GatewayConfigDocument parse(InputStream is) throws XmlException, IOException {
            return (GatewayConfigDocument) XmlBeans.getContextTypeLoader().parse(is, GatewayConfigDocument.type,
                    null);
        }

        public static GatewayConfigDocument parse(InputStream is, XmlOptions options) throws XmlException, IOException {
            return (GatewayConfigDocument) XmlBeans.getContextTypeLoader().parse(is, GatewayConfigDocument.type,
                    options);
        }

        public static GatewayConfigDocument parse(Reader r) throws XmlException, IOException {
            return (GatewayConfigDocument) XmlBeans.getContextTypeLoader().parse(r, GatewayConfigDocument.type,
                    null);
        }

        public static GatewayConfigDocument parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return (GatewayConfigDocument) XmlBeans.getContextTypeLoader().parse(r, GatewayConfigDocument.type,
                    options);
        }

        public static GatewayConfigDocument parse(XMLStreamReader sr) throws XmlException {
            return (GatewayConfigDocument) XmlBeans.getContextTypeLoader().parse(sr, GatewayConfigDocument.type, null);
        }

        public static GatewayConfigDocument parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (GatewayConfigDocument) XmlBeans.getContextTypeLoader().parse(sr, GatewayConfigDocument.type,
                    options);
        }

        public static GatewayConfigDocument parse(Node node) throws XmlException {
            return (GatewayConfigDocument) XmlBeans.getContextTypeLoader().parse(node, GatewayConfigDocument.type,
                    null);
        }

        public static GatewayConfigDocument parse(Node node, XmlOptions options) throws XmlException {
            return (GatewayConfigDocument) XmlBeans
                    .getContextTypeLoader().parse(node, GatewayConfigDocument.type, options);
        }

        /**
         * These overloads use the XMLBeans XMLInputStream API and its own XMLStreamException, not
         * the javax.xml.stream classes taken by the XMLStreamReader overloads.
         */
        public static GatewayConfigDocument parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            return (GatewayConfigDocument) XmlBeans.getContextTypeLoader().parse(xis, GatewayConfigDocument.type,
                    null);
        }

        public static GatewayConfigDocument parse(XMLInputStream xis, XmlOptions options) throws XmlException,
                XMLStreamException {
            return (GatewayConfigDocument) XmlBeans.getContextTypeLoader().parse(xis, GatewayConfigDocument.type,
                    options);
        }

        /**
         * Wraps the stream so its events are validated against the document type as they are read.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException,
                XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, GatewayConfigDocument.type,
                    null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options)
                throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader()
                    .newValidatingXMLInputStream(xis, GatewayConfigDocument.type, options);
        }

        private Factory() {
        }
    }

    /**
     * The root element's content. Its Factory has only newInstance, so a GatewayConfig made
     * outside a document starts empty; to create one inside a document, use addNewGatewayConfig.
     */
    public interface GatewayConfig extends XmlObject {
        SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
                GatewayConfigDocument.GatewayConfig.class.getClassLoader(),
                "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0")
                .resolveHandle("gatewayconfig1517elemtype");

        /**
         * The properties element is optional: test isSetProperties before relying on
         * getProperties, and remove it with unsetProperties.
         */
        PropertiesType getProperties();

        boolean isSetProperties();

        void setProperties(PropertiesType properties);

        PropertiesType addNewProperties();

        void unsetProperties();

        /**
         * Each repeated element gets the same set of list operations. Indices run from 0 to the
         * matching sizeOf count minus 1, and an absent list has size 0. There is no add for an
         * existing object: to append one, call addNewService and then
         * setServiceArray(sizeOfServiceArray() - 1, value).
         */
        ServiceType[] getServiceArray();

        ServiceType getServiceArray(int index);

        int sizeOfServiceArray();

        void setServiceArray(ServiceType[] serviceArray);

        void setServiceArray(int index, ServiceType service);

        /**
         * Puts a new empty entry at index and shifts later ones up; with services [a, b],
         * insertNewService(0) returns the new first entry and leaves [new, a, b].
         */
        ServiceType insertNewService(int index);

        ServiceType addNewService();

        /**
         * Removing shifts later entries down, so when deleting several by index, go from the
         * highest index downward; removing index 0 of [a, b, c] leaves b at index 0.
         */
        void removeService(int index);

        /**
         * serviceDefaults entries are kept in their own list, separate from service entries, with
         * their own indices and counts.
         */
        ServiceDefaultsType[] getServiceDefaultsArray();

        ServiceDefaultsType getServiceDefaultsArray(int index);

        int sizeOfServiceDefaultsArray();

        void setServiceDefaultsArray(ServiceDefaultsType[] serviceDefaultsArray);

        void setServiceDefaultsArray(int index, ServiceDefaultsType serviceDefaults);

        ServiceDefaultsType insertNewServiceDefaults(int index);

        ServiceDefaultsType addNewServiceDefaults();

        void removeServiceDefaults(int index);

        SessionType[] getSessionArray();

        SessionType getSessionArray(int index);

        int sizeOfSessionArray();

        /**
         * Passing an array replaces the whole session list in the given order, while passing an
         * index and a value replaces only that one entry.
         */
        void setSessionArray(SessionType[] sessionArray);

        void setSessionArray(int index, SessionType session);

        SessionType insertNewSession(int index);

        SessionType addNewSession();

        void removeSession(int index);

        SecurityType[] getSecurityArray();

        SecurityType getSecurityArray(int index);

        int sizeOfSecurityArray();

        void setSecurityArray(SecurityType[] securityArray);

        void setSecurityArray(int index, SecurityType security);

        SecurityType insertNewSecurity(int index);

        SecurityType addNewSecurity();

        void removeSecurity(int index);

        /**
         * Management, cluster and network entries follow the same list pattern as service, each
         * with independent positions.
         */
        ManagementType[] getManagementArray();

        ManagementType getManagementArray(int index);

        int sizeOfManagementArray();

        void setManagementArray(ManagementType[] managementArray);

        void setManagementArray(int index, ManagementType management);

        ManagementType insertNewManagement(int index);

        ManagementType addNewManagement();

        void removeManagement(int index);

        ClusterType[] getClusterArray();

        ClusterType getClusterArray(int index);

        int sizeOfClusterArray();

        void setClusterArray(ClusterType[] clusterArray);

        void setClusterArray(int index, ClusterType cluster);

        ClusterType insertNewCluster(int index);

        ClusterType addNewCluster();

        void removeCluster(int index);

        NetworkType[] getNetworkArray();

        NetworkType getNetworkArray(int index);

        int sizeOfNetworkArray();

        void setNetworkArray(NetworkType[] networkArray);

        void setNetworkArray(int index, NetworkType network);

        NetworkType insertNewNetwork(int index);

        NetworkType addNewNetwork();

        void removeNetwork(int index);

        /**
         * Only newInstance is offered. A standalone GatewayConfig created here still needs
         * setGatewayConfig on a document before it becomes that document's root.
         */
        public static final class Factory {
            public static GatewayConfigDocument.GatewayConfig newInstance() {
                return (GatewayConfigDocument.GatewayConfig) XmlBeans.getContextTypeLoader().newInstance(
                        GatewayConfigDocument.GatewayConfig.type, null);
            }

            public static GatewayConfigDocument.GatewayConfig newInstance(XmlOptions options) {
                return (GatewayConfigDocument.GatewayConfig) XmlBeans.getContextTypeLoader().newInstance(
                        GatewayConfigDocument.GatewayConfig.type, options);
            }

            private Factory() {
            }
        }
    }
}
