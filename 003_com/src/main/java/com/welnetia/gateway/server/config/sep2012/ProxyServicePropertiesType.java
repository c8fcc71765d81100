package com.welnetia.gateway.server.config.sep2012;

import org.apache.xmlbeans.XmlBeans;

/**
 * Bean view of one proxy service's properties, kept in an XmlBeans store; every element here is
 * optional, so check isSet before get, since get returns null when the element is missing.
 */
public interface ProxyServicePropertiesType extends ServicePropertiesType
{
    /**
     * The schema type is resolved once, when the interface is first loaded, through this
     * interface's own class loader; if the compiled type system cannot be found there, class
     * initialization fails and every member of this interface becomes unusable.
     */
    public static final org.apache.xmlbeans.SchemaType type =
        (org.apache.xmlbeans.SchemaType)XmlBeans.typeSystemForClassLoader(ProxyServicePropertiesType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle("proxyservicepropertiestyped7a4type");
    
    /**
     * Gets the "service-domain" element
     */
    java.lang.String getServiceDomain();
    
    /**
     * Gets (as xml) the "service-domain" element
     */
    com.welnetia.gateway.server.config.sep2012.CollapsedString xgetServiceDomain();
    
    /**
     * True if has "service-domain" element
     */
    boolean isSetServiceDomain();
    
    /**
     * Sets the "service-domain" element
     */
    void setServiceDomain(java.lang.String serviceDomain);
    
    /**
     * Sets (as xml) the "service-domain" element
     */
    void xsetServiceDomain(com.welnetia.gateway.server.config.sep2012.CollapsedString serviceDomain);
    
    /**
     * Unsets the "service-domain" element
     */
    void unsetServiceDomain();
    
    /**
     * Gets the "encryption-key-alias" element
     */
    java.lang.String getEncryptionKeyAlias();
    
    /**
     * Gets (as xml) the "encryption-key-alias" element
     */
    com.welnetia.gateway.server.config.sep2012.CollapsedString xgetEncryptionKeyAlias();
    
    /**
     * True if has "encryption-key-alias" element
     */
    boolean isSetEncryptionKeyAlias();
    
    /**
     * Sets the "encryption-key-alias" element
     */
    void setEncryptionKeyAlias(java.lang.String encryptionKeyAlias);
    
    /**
     * Sets (as xml) the "encryption-key-alias" element
     */
    void xsetEncryptionKeyAlias(com.welnetia.gateway.server.config.sep2012.CollapsedString encryptionKeyAlias);
    
    /**
     * Unsets the "encryption-key-alias" element
     */
    void unsetEncryptionKeyAlias();
    
    /**
     * Gets the "authentication-connect" element
     */
    java.lang.String getAuthenticationConnect();
    
    /**
     * Gets (as xml) the "authentication-connect" element
     */
    com.welnetia.gateway.server.config.sep2012.CollapsedString xgetAuthenticationConnect();
    
    /**
     * True if has "authentication-connect" element
     */
    boolean isSetAuthenticationConnect();
    
    /**
     * Sets the "authentication-connect" element
     */
    void setAuthenticationConnect(java.lang.String authenticationConnect);
    
    /**
     * Sets (as xml) the "authentication-connect" element
     */
    void xsetAuthenticationConnect(com.welnetia.gateway.server.config.sep2012.CollapsedString authenticationConnect);
    
    /**
     * Unsets the "authentication-connect" element
     */
    void unsetAuthenticationConnect();
    
    /**
     * Gets the "authentication-identifier" element
     */
    java.lang.String getAuthenticationIdentifier();
    
    /**
     * Gets (as xml) the "authentication-identifier" element
     */
    com.welnetia.gateway.server.config.sep2012.CollapsedString xgetAuthenticationIdentifier();
    
    /**
     * True if has "authentication-identifier" element
     */
    boolean isSetAuthenticationIdentifier();
    
    /**
     * Sets the "authentication-identifier" element
     */
    void setAuthenticationIdentifier(java.lang.String authenticationIdentifier);
    
    /**
     * Sets (as xml) the "authentication-identifier" element
     */
    void xsetAuthenticationIdentifier(com.welnetia.gateway.server.config.sep2012.CollapsedString authenticationIdentifier);
    
    /**
     * Unsets the "authentication-identifier" element
     */
    void unsetAuthenticationIdentifier();
    
    /**
     * Gets the "connect" element
     */
    java.lang.String getConnect();
    
    /**
     * Gets (as xml) the "connect" element
     */
    org.apache.xmlbeans.XmlAnyURI xgetConnect();
    
    /**
     * True if has "connect" element
     */
    boolean isSetConnect();
    
    /**
     * Sets the "connect" element
     */
    void setConnect(java.lang.String connect);
    
    /**
     * Sets (as xml) the "connect" element
     */
    void xsetConnect(org.apache.xmlbeans.XmlAnyURI connect);
    
    /**
     * Unsets the "connect" element
     */
    void unsetConnect();
    
    /**
     * Gets the "maximum-pending-bytes" element
     */
    java.lang.String getMaximumPendingBytes();
    
    /**
     * Gets (as xml) the "maximum-pending-bytes" element
     */
    com.welnetia.gateway.server.config.sep2012.DataSizeString xgetMaximumPendingBytes();
    
    /**
     * True if has "maximum-pending-bytes" element
     */
    boolean isSetMaximumPendingBytes();
    
    /**
     * Sets the "maximum-pending-bytes" element
     */
    void setMaximumPendingBytes(java.lang.String maximumPendingBytes);
    
    /**
     * Sets (as xml) the "maximum-pending-bytes" element
     */
    void xsetMaximumPendingBytes(com.welnetia.gateway.server.config.sep2012.DataSizeString maximumPendingBytes);
    
    /**
     * Unsets the "maximum-pending-bytes" element
     */
    void unsetMaximumPendingBytes();
    
    /**
     * Gets the "maximum-recovery-interval" element
     */
    java.math.BigInteger getMaximumRecoveryInterval();
    
    /**
     * Gets (as xml) the "maximum-recovery-interval" element
     */
    org.apache.xmlbeans.XmlNonNegativeInteger xgetMaximumRecoveryInterval();
    
    /**
     * True if has "maximum-recovery-interval" element
     */
    boolean isSetMaximumRecoveryInterval();
    
    /**
     * Sets the "maximum-recovery-interval" element
     */
    void setMaximumRecoveryInterval(java.math.BigInteger maximumRecoveryInterval);
    
    /**
     * Sets (as xml) the "maximum-recovery-interval" element
     */
    void xsetMaximumRecoveryInterval(org.apache.xmlbeans.XmlNonNegativeInteger maximumRecoveryInterval);
    
    /**
     * Unsets the "maximum-recovery-interval" element
     */
    void unsetMaximumRecoveryInterval();
    
    /**
     * Gets the "prepared-connection-count" element
     */
    java.math.BigInteger getPreparedConnectionCount();
    
    /**
     * Gets (as xml) the "prepared-connection-count" element
     */
    org.apache.xmlbeans.XmlNonNegativeInteger xgetPreparedConnectionCount();
    
    /**
     * True if has "prepared-connection-count" element
     */
    boolean isSetPreparedConnectionCount();
    
    /**
     * Sets the "prepared-connection-count" element
     */
    void setPreparedConnectionCount(java.math.BigInteger preparedConnectionCount);
    
    /**
     * Sets (as xml) the "prepared-connection-count" element
     */
    void xsetPreparedConnectionCount(org.apache.xmlbeans.XmlNonNegativeInteger preparedConnectionCount);
    
    /**
     * Unsets the "prepared-connection-count" element
     */
    void unsetPreparedConnectionCount();
    
    /**
     * Gets the "internal.maximum-transferred-bytes" element
     */
    java.lang.String getInternalMaximumTransferredBytes();
    
    /**
     * Gets (as xml) the "internal.maximum-transferred-bytes" element
     */
    com.welnetia.gateway.server.config.sep2012.DataSizeString xgetInternalMaximumTransferredBytes();
    
    /**
     * True if has "internal.maximum-transferred-bytes" element
     */
    boolean isSetInternalMaximumTransferredBytes();
    
    /**
     * Sets the "internal.maximum-transferred-bytes" element
     */
    void setInternalMaximumTransferredBytes(java.lang.String internalMaximumTransferredBytes);
    
    /**
     * Sets (as xml) the "internal.maximum-transferred-bytes" element
     */
    void xsetInternalMaximumTransferredBytes(com.welnetia.gateway.server.config.sep2012.DataSizeString internalMaximumTransferredBytes);
    
    /**
     * Unsets the "internal.maximum-transferred-bytes" element
     */
    void unsetInternalMaximumTransferredBytes();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty, unattached instance; nothing is validated here, so required content
         * must be set before the instance is saved or validated.
         */
        public static com.welnetia.gateway.server.config.sep2012.ProxyServicePropertiesType newInstance() {
          return (com.welnetia.gateway.server.config.sep2012.ProxyServicePropertiesType) XmlBeans.getContextTypeLoader().newInstance( com.welnetia.gateway.server.config.sep2012.ProxyServicePropertiesType.type, null );
        }
        
        /**
         * Same as newInstance(), but options such as document type or load behaviour are passed
         * through to the type loader unchanged.
         */
        public static com.welnetia.gateway.server.config.sep2012.ProxyServicePropertiesType newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.welnetia.gateway.server.config.sep2012.ProxyServicePropertiesType) XmlBeans.getContextTypeLoader().newInstance( com.welnetia.gateway.server.config.sep2012.ProxyServicePropertiesType.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.welnetia.gateway.server.config.sep2012.ProxyServicePropertiesType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // The parse overloads all hand the source to the context type loader along with this
          // schema type; malformed XML or content of another type raises XmlException instead of
          // returning null.
          return (com.welnetia.gateway.server.config.sep2012.ProxyServicePropertiesType) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.welnetia.gateway.server.config.sep2012.ProxyServicePropertiesType.type, null );
        }
        
        /**
         * Each parse overload with options behaves like the one without, except that its options
         * reach the loader, where null gives the defaults.
         */
        public static com.welnetia.gateway.server.config.sep2012.ProxyServicePropertiesType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.welnetia.gateway.server.config.sep2012.ProxyServicePropertiesType) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.welnetia.gateway.server.config.sep2012.ProxyServicePropertiesType.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.welnetia.gateway.server.config.sep2012.ProxyServicePropertiesType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The file is read in full before a value is returned; read errors surface as
          // IOException, separate from XmlException.
          return (com.welnetia.gateway.server.config.sep2012.ProxyServicePropertiesType) XmlBeans.getContextTypeLoader().parse( file, com.welnetia.gateway.server.config.sep2012.ProxyServicePropertiesType.type, null );
        }
        
        public static com.welnetia.gateway.server.config.sep2012.ProxyServicePropertiesType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.welnetia.gateway.server.config.sep2012.ProxyServicePropertiesType) XmlBeans.getContextTypeLoader().parse( file, com.welnetia.gateway.server.config.sep2012.ProxyServicePropertiesType.type, options );
        }
        
        /**
         * The URL is opened and read by the loader, so network or access failures appear as
         * IOException.
         */
        public static com.welnetia.gateway.server.config.sep2012.ProxyServicePropertiesType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.welnetia.gateway.server.config.sep2012.ProxyServicePropertiesType) XmlBeans.getContextTypeLoader().parse( u, com.welnetia.gateway.server.config.sep2012.ProxyServicePropertiesType.type, null );
        }
        
        public static com.welnetia.gateway.server.config.sep2012.ProxyServicePropertiesType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.welnetia.gateway.server.config.sep2012.ProxyServicePropertiesType) XmlBeans.getContextTypeLoader().parse( u, com.welnetia.gateway.server.config.sep2012.ProxyServicePropertiesType.type, options );
        }
        
        /** @param is the InputStream from which to load an xml document */
        public static com.welnetia.gateway.server.config.sep2012.ProxyServicePropertiesType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The loader reads the stream, but the caller still owns it and must close it.
          return (com.welnetia.gateway.server.config.sep2012.ProxyServicePropertiesType) XmlBeans.getContextTypeLoader().parse( is, com.welnetia.gateway.server.config.sep2012.ProxyServicePropertiesType.type, null );
        }
        
        public static com.welnetia.gateway.server.config.sep2012.ProxyServicePropertiesType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.welnetia.gateway.server.config.sep2012.ProxyServicePropertiesType) XmlBeans.getContextTypeLoader().parse( is, com.welnetia.gateway.server.config.sep2012.ProxyServicePropertiesType.type, options );
        }
        
        /** @param r a Reader from which to load an xml document */
        public static com.welnetia.gateway.server.config.sep2012.ProxyServicePropertiesType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The Reader stays open after parsing; closing it is left to the caller.
          return (com.welnetia.gateway.server.config.sep2012.ProxyServicePropertiesType) XmlBeans.getContextTypeLoader().parse( r, com.welnetia.gateway.server.config.sep2012.ProxyServicePropertiesType.type, null );
        }
        
        public static com.welnetia.gateway.server.config.sep2012.ProxyServicePropertiesType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.welnetia.gateway.server.config.sep2012.ProxyServicePropertiesType) XmlBeans.getContextTypeLoader().parse( r, com.welnetia.gateway.server.config.sep2012.ProxyServicePropertiesType.type, options );
        }
        
        /** @param sr an XMLStreamReader from which to load an xml document */
        public static com.welnetia.gateway.server.config.sep2012.ProxyServicePropertiesType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Reads from the current position of the StAX reader, so the caller must place it before
          // the content to be parsed.
          return (com.welnetia.gateway.server.config.sep2012.ProxyServicePropertiesType) XmlBeans.getContextTypeLoader().parse( sr, com.welnetia.gateway.server.config.sep2012.ProxyServicePropertiesType.type, null );
        }
        
        public static com.welnetia.gateway.server.config.sep2012.ProxyServicePropertiesType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.welnetia.gateway.server.config.sep2012.ProxyServicePropertiesType) XmlBeans.getContextTypeLoader().parse( sr, com.welnetia.gateway.server.config.sep2012.ProxyServicePropertiesType.type, options );
        }
        
        /** @param node a DOM Node from which to load an xml document */
        public static com.welnetia.gateway.server.config.sep2012.ProxyServicePropertiesType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Parses a DOM node that already exists; the node has to hold content of this schema
          // type or XmlException follows.
          return (com.welnetia.gateway.server.config.sep2012.ProxyServicePropertiesType) XmlBeans.getContextTypeLoader().parse( node, com.welnetia.gateway.server.config.sep2012.ProxyServicePropertiesType.type, null );
        }
        
        public static com.welnetia.gateway.server.config.sep2012.ProxyServicePropertiesType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.welnetia.gateway.server.config.sep2012.ProxyServicePropertiesType) XmlBeans.getContextTypeLoader().parse( node, com.welnetia.gateway.server.config.sep2012.ProxyServicePropertiesType.type, options );
        }
        
        /**
         * Accepts the XmlBeans XMLInputStream type, which is separate from the javax.xml.stream
         * readers above.
         */
        public static com.welnetia.gateway.server.config.sep2012.ProxyServicePropertiesType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.welnetia.gateway.server.config.sep2012.ProxyServicePropertiesType) XmlBeans.getContextTypeLoader().parse( xis, com.welnetia.gateway.server.config.sep2012.ProxyServicePropertiesType.type, null );
        }
        
        public static com.welnetia.gateway.server.config.sep2012.ProxyServicePropertiesType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.welnetia.gateway.server.config.sep2012.ProxyServicePropertiesType) XmlBeans.getContextTypeLoader().parse( xis, com.welnetia.gateway.server.config.sep2012.ProxyServicePropertiesType.type, options );
        }
        
        /**
         * Wraps the stream so that events are checked against this schema type while they are
         * read, rather than after a full parse.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.welnetia.gateway.server.config.sep2012.ProxyServicePropertiesType.type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.welnetia.gateway.server.config.sep2012.ProxyServicePropertiesType.type, options );
        }
        
        /**
         * The private constructor stops instantiation, so the factory is used only through its
         * static methods.
         */
        private Factory() { } // No instance of this class allowed
    }
}
