package org.welnetia.gateway.server.config.sep2014;

import java.io.IOException;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * An XML document type.
 * Java type: org.welnetia.gateway.server.config.sep2014.GatewayConfigDocument
 */
public interface GatewayConfigDocument extends XmlObject
{
    /**
     * Resolves this document's schema type once, when the interface is first loaded, from the type
     * system compiled alongside it. The system name and the handle must match that compiled type
     * system exactly. If either cannot be resolved, class initialization fails and every use of
     * this interface fails with it.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        XmlBeans.typeSystemForClassLoader(GatewayConfigDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle("gatewayconfigde7edoctype");
    
    /**
     * The root element type.
     */
    public static interface GatewayConfig extends XmlObject
    {
        /**
         * The root element's own schema type, resolved the same way as the document type.
         * Instances built through GatewayConfig.Factory are bare elements without a document
         * wrapper, so they are not interchangeable with instances from the outer Factory.
         */
        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            XmlBeans.typeSystemForClassLoader(GatewayConfig.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle("gatewayconfig8945elemtype");
        
        /**
         * Gets the "properties" element
         */
        org.welnetia.gateway.server.config.sep2014.PropertiesType getProperties();
        
        /**
         * True if has "properties" element
         */
        boolean isSetProperties();
        
        /**
         * Sets the "properties" element
         */
        void setProperties(org.welnetia.gateway.server.config.sep2014.PropertiesType properties);
        
        /**
         * Appends and returns a new empty "properties" element
         */
        org.welnetia.gateway.server.config.sep2014.PropertiesType addNewProperties();
        
        /**
         * Unsets the "properties" element
         */
        void unsetProperties();
        
        /**
         * Gets array of all "service" elements
         */
        org.welnetia.gateway.server.config.sep2014.ServiceType[] getServiceArray();
        
        /**
         * Gets ith "service" element
         */
        org.welnetia.gateway.server.config.sep2014.ServiceType getServiceArray(int i);
        
        /**
         * Returns number of "service" element
         */
        int sizeOfServiceArray();
        
        /**
         * Sets array of all "service" element
         */
        void setServiceArray(org.welnetia.gateway.server.config.sep2014.ServiceType[] serviceArray);
        
        /**
         * Sets ith "service" element
         */
        void setServiceArray(int i, org.welnetia.gateway.server.config.sep2014.ServiceType service);
        
        /**
         * Inserts and returns a new empty value (as xml) as the ith "service" element
         */
        org.welnetia.gateway.server.config.sep2014.ServiceType insertNewService(int i);
        
        /**
         * Appends and returns a new empty value (as xml) as the last "service" element
         */
        org.welnetia.gateway.server.config.sep2014.ServiceType addNewService();
        
        /**
         * Removes the ith "service" element
         */
        void removeService(int i);
        
        /**
         * Gets array of all "service-defaults" elements
         */
        org.welnetia.gateway.server.config.sep2014.ServiceDefaultsType[] getServiceDefaultsArray();
        
        /**
         * Gets ith "service-defaults" element
         */
        org.welnetia.gateway.server.config.sep2014.ServiceDefaultsType getServiceDefaultsArray(int i);
        
        /**
         * Returns number of "service-defaults" element
         */
        int sizeOfServiceDefaultsArray();
        
        /**
         * Sets array of all "service-defaults" element
         */
        void setServiceDefaultsArray(org.welnetia.gateway.server.config.sep2014.ServiceDefaultsType[] serviceDefaultsArray);
        
        /**
         * Sets ith "service-defaults" element
         */
        void setServiceDefaultsArray(int i, org.welnetia.gateway.server.config.sep2014.ServiceDefaultsType serviceDefaults);
        
        /**
         * Inserts and returns a new empty value (as xml) as the ith "service-defaults" element
         */
        org.welnetia.gateway.server.config.sep2014.ServiceDefaultsType insertNewServiceDefaults(int i);
        
        /**
         * Appends and returns a new empty value (as xml) as the last "service-defaults" element
         */
        org.welnetia.gateway.server.config.sep2014.ServiceDefaultsType addNewServiceDefaults();
        
        /**
         * Removes the ith "service-defaults" element
         */
        void removeServiceDefaults(int i);
        
        /**
         * Gets array of all "security" elements
         */
        org.welnetia.gateway.server.config.sep2014.SecurityType[] getSecurityArray();
        
        /**
         * Gets ith "security" element
         */
        org.welnetia.gateway.server.config.sep2014.SecurityType getSecurityArray(int i);
        
        /**
         * Returns number of "security" element
         */
        int sizeOfSecurityArray();
        
        /**
         * Sets array of all "security" element
         */
        void setSecurityArray(org.welnetia.gateway.server.config.sep2014.SecurityType[] securityArray);
        
        /**
         * Sets ith "security" element
         */
        void setSecurityArray(int i, org.welnetia.gateway.server.config.sep2014.SecurityType security);
        
        /**
         * Inserts and returns a new empty value (as xml) as the ith "security" element
         */
        org.welnetia.gateway.server.config.sep2014.SecurityType insertNewSecurity(int i);
        
        /**
         * Appends and returns a new empty value (as xml) as the last "security" element
         */
        org.welnetia.gateway.server.config.sep2014.SecurityType addNewSecurity();
        
        /**
         * Removes the ith "security" element
         */
        void removeSecurity(int i);
        
        /**
         * Gets array of all "cluster" elements
         */
        org.welnetia.gateway.server.config.sep2014.ClusterType[] getClusterArray();
        
        /**
         * Gets ith "cluster" element
         */
        org.welnetia.gateway.server.config.sep2014.ClusterType getClusterArray(int i);
        
        /**
         * Returns number of "cluster" element
         */
        int sizeOfClusterArray();
        
        /**
         * Sets array of all "cluster" element
         */
        void setClusterArray(org.welnetia.gateway.server.config.sep2014.ClusterType[] clusterArray);
        
        /**
         * Sets ith "cluster" element
         */
        void setClusterArray(int i, org.welnetia.gateway.server.config.sep2014.ClusterType cluster);
        
        /**
         * Inserts and returns a new empty value (as xml) as the ith "cluster" element
         */
        org.welnetia.gateway.server.config.sep2014.ClusterType insertNewCluster(int i);
        
        /**
         * Appends and returns a new empty value (as xml) as the last "cluster" element
         */
        org.welnetia.gateway.server.config.sep2014.ClusterType addNewCluster();
        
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
             * Creates an empty gateway-config element with default options. The loader comes from
             * the thread context class loader, not from the class loader that resolved the type
             * above, so both must be able to see the same compiled types.
             */
            public static org.welnetia.gateway.server.config.sep2014.GatewayConfigDocument.GatewayConfig newInstance() {
              return (org.welnetia.gateway.server.config.sep2014.GatewayConfigDocument.GatewayConfig) XmlBeans.getContextTypeLoader().newInstance( org.welnetia.gateway.server.config.sep2014.GatewayConfigDocument.GatewayConfig.type, null );
            }
            
            /**
             * Same as the no-argument form, but with caller-supplied options. Passing null is
             * equivalent to the no-argument form.
             */
            public static org.welnetia.gateway.server.config.sep2014.GatewayConfigDocument.GatewayConfig newInstance(XmlOptions options) {
              return (org.welnetia.gateway.server.config.sep2014.GatewayConfigDocument.GatewayConfig) XmlBeans.getContextTypeLoader().newInstance( org.welnetia.gateway.server.config.sep2014.GatewayConfigDocument.GatewayConfig.type, options );
            }
            
            /**
             * Only static methods are offered, so construction is blocked.
             */
            private Factory() { } // No instance of this class allowed
        }
    }
    
    /**
     * Gets the "gateway-config" element
     */
    org.welnetia.gateway.server.config.sep2014.GatewayConfigDocument.GatewayConfig getGatewayConfig();
    
    /**
     * Sets the "gateway-config" element
     */
    void setGatewayConfig(org.welnetia.gateway.server.config.sep2014.GatewayConfigDocument.GatewayConfig gatewayConfig);
    
    /**
     * Appends and returns a new empty "gateway-config" element
     */
    org.welnetia.gateway.server.config.sep2014.GatewayConfigDocument.GatewayConfig addNewGatewayConfig();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty document of this type with no gateway-config root yet. Call
         * addNewGatewayConfig before filling it in.
         */
        public static org.welnetia.gateway.server.config.sep2014.GatewayConfigDocument newInstance() {
          return (org.welnetia.gateway.server.config.sep2014.GatewayConfigDocument) XmlBeans.getContextTypeLoader().newInstance( org.welnetia.gateway.server.config.sep2014.GatewayConfigDocument.type, null );
        }
        
        /**
         * The options apply only to this new instance. Null means the library defaults.
         */
        public static org.welnetia.gateway.server.config.sep2014.GatewayConfigDocument newInstance(XmlOptions options) {
          return (org.welnetia.gateway.server.config.sep2014.GatewayConfigDocument) XmlBeans.getContextTypeLoader().newInstance( org.welnetia.gateway.server.config.sep2014.GatewayConfigDocument.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static org.welnetia.gateway.server.config.sep2014.GatewayConfigDocument parse(java.lang.String xmlAsString) throws XmlException {
          // Parses the whole string as this document type. The cast relies on the loader producing
          // an instance of the requested type. Malformed XML surfaces as XmlException.
          return (org.welnetia.gateway.server.config.sep2014.GatewayConfigDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, org.welnetia.gateway.server.config.sep2014.GatewayConfigDocument.type, null );
        }
        
        public static org.welnetia.gateway.server.config.sep2014.GatewayConfigDocument parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          // The options can change parsing behaviour for this call, for example how errors are
          // collected.
          return (org.welnetia.gateway.server.config.sep2014.GatewayConfigDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, org.welnetia.gateway.server.config.sep2014.GatewayConfigDocument.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static org.welnetia.gateway.server.config.sep2014.GatewayConfigDocument parse(java.io.File file) throws XmlException, IOException {
          // Reads and parses the file. I/O failures raise IOException, which is kept separate from
          // XmlException for bad content.
          return (org.welnetia.gateway.server.config.sep2014.GatewayConfigDocument) XmlBeans.getContextTypeLoader().parse( file, org.welnetia.gateway.server.config.sep2014.GatewayConfigDocument.type, null );
        }
        
        public static org.welnetia.gateway.server.config.sep2014.GatewayConfigDocument parse(java.io.File file, XmlOptions options) throws XmlException, IOException {
          // File variant with options. Null options behave like the single-argument overload.
          return (org.welnetia.gateway.server.config.sep2014.GatewayConfigDocument) XmlBeans.getContextTypeLoader().parse( file, org.welnetia.gateway.server.config.sep2014.GatewayConfigDocument.type, options );
        }
        
        public static org.welnetia.gateway.server.config.sep2014.GatewayConfigDocument parse(java.net.URL u) throws XmlException, IOException {
          // Fetches the document from the URL and parses it. Network or access failures surface as
          // IOException.
          return (org.welnetia.gateway.server.config.sep2014.GatewayConfigDocument) XmlBeans.getContextTypeLoader().parse( u, org.welnetia.gateway.server.config.sep2014.GatewayConfigDocument.type, null );
        }
        
        public static org.welnetia.gateway.server.config.sep2014.GatewayConfigDocument parse(java.net.URL u, XmlOptions options) throws XmlException, IOException {
          // URL variant with options. Null options behave like the single-argument overload.
          return (org.welnetia.gateway.server.config.sep2014.GatewayConfigDocument) XmlBeans.getContextTypeLoader().parse( u, org.welnetia.gateway.server.config.sep2014.GatewayConfigDocument.type, options );
        }
        
        public static org.welnetia.gateway.server.config.sep2014.GatewayConfigDocument parse(java.io.InputStream is) throws XmlException, IOException {
          // Parses from the stream's current position. The stream is supplied by the caller, and
          // this method does not close it.
          return (org.welnetia.gateway.server.config.sep2014.GatewayConfigDocument) XmlBeans.getContextTypeLoader().parse( is, org.welnetia.gateway.server.config.sep2014.GatewayConfigDocument.type, null );
        }
        
        public static org.welnetia.gateway.server.config.sep2014.GatewayConfigDocument parse(java.io.InputStream is, XmlOptions options) throws XmlException, IOException {
          // InputStream variant with options. Null options behave like the single-argument
          // overload.
          return (org.welnetia.gateway.server.config.sep2014.GatewayConfigDocument) XmlBeans.getContextTypeLoader().parse( is, org.welnetia.gateway.server.config.sep2014.GatewayConfigDocument.type, options );
        }
        
        public static org.welnetia.gateway.server.config.sep2014.GatewayConfigDocument parse(java.io.Reader r) throws XmlException, IOException {
          // Reader variant. Decoding of characters is left to the caller's Reader, so any encoding
          // declaration in the XML does not change how characters are decoded.
          return (org.welnetia.gateway.server.config.sep2014.GatewayConfigDocument) XmlBeans.getContextTypeLoader().parse( r, org.welnetia.gateway.server.config.sep2014.GatewayConfigDocument.type, null );
        }
        
        public static org.welnetia.gateway.server.config.sep2014.GatewayConfigDocument parse(java.io.Reader r, XmlOptions options) throws XmlException, IOException {
          // Reader variant with options. Null options behave like the single-argument overload.
          return (org.welnetia.gateway.server.config.sep2014.GatewayConfigDocument) XmlBeans.getContextTypeLoader().parse( r, org.welnetia.gateway.server.config.sep2014.GatewayConfigDocument.type, options );
        }
        
        public static org.welnetia.gateway.server.config.sep2014.GatewayConfigDocument parse(XMLStreamReader sr) throws XmlException {
          // Builds the document from the StAX reader's current position. The reader is advanced as
          // a side effect.
          return (org.welnetia.gateway.server.config.sep2014.GatewayConfigDocument) XmlBeans.getContextTypeLoader().parse( sr, org.welnetia.gateway.server.config.sep2014.GatewayConfigDocument.type, null );
        }
        
        public static org.welnetia.gateway.server.config.sep2014.GatewayConfigDocument parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
          // StAX variant with options. Null options behave like the single-argument overload.
          return (org.welnetia.gateway.server.config.sep2014.GatewayConfigDocument) XmlBeans.getContextTypeLoader().parse( sr, org.welnetia.gateway.server.config.sep2014.GatewayConfigDocument.type, options );
        }
        
        public static org.welnetia.gateway.server.config.sep2014.GatewayConfigDocument parse(Node node) throws XmlException {
          // Builds the document from an existing DOM node. The result is a separate XmlBeans
          // instance typed as this document.
          return (org.welnetia.gateway.server.config.sep2014.GatewayConfigDocument) XmlBeans.getContextTypeLoader().parse( node, org.welnetia.gateway.server.config.sep2014.GatewayConfigDocument.type, null );
        }
        
        public static org.welnetia.gateway.server.config.sep2014.GatewayConfigDocument parse(Node node, XmlOptions options) throws XmlException {
          // DOM variant with options. Null options behave like the single-argument overload.
          return (org.welnetia.gateway.server.config.sep2014.GatewayConfigDocument) XmlBeans.getContextTypeLoader().parse( node, org.welnetia.gateway.server.config.sep2014.GatewayConfigDocument.type, options );
        }
        
        public static org.welnetia.gateway.server.config.sep2014.GatewayConfigDocument parse(XMLInputStream xis) throws XmlException, XMLStreamException {
          // Parses from the legacy XMLInputStream API. Its stream errors surface as
          // XMLStreamException rather than IOException.
          return (org.welnetia.gateway.server.config.sep2014.GatewayConfigDocument) XmlBeans.getContextTypeLoader().parse( xis, org.welnetia.gateway.server.config.sep2014.GatewayConfigDocument.type, null );
        }
        
        public static org.welnetia.gateway.server.config.sep2014.GatewayConfigDocument parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          // Legacy-stream variant with options. Null options behave like the single-argument
          // overload.
          return (org.welnetia.gateway.server.config.sep2014.GatewayConfigDocument) XmlBeans.getContextTypeLoader().parse( xis, org.welnetia.gateway.server.config.sep2014.GatewayConfigDocument.type, options );
        }
        
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
          // Wraps the stream so that events are checked against this document type as they are
          // read, instead of first building an object.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, org.welnetia.gateway.server.config.sep2014.GatewayConfigDocument.type, null );
        }
        
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          // Validating wrapper with options, for example to control how validation errors are
          // reported.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, org.welnetia.gateway.server.config.sep2014.GatewayConfigDocument.type, options );
        }
        
        /**
         * Only static methods are offered, so construction is blocked.
         */
        private Factory() { } // No instance of this class allowed
    }
}
