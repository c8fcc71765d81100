package com.welnetia.gateway.server.config.sep2012;

/**
 * An XML BroadcastServicePropertiesType.
 */
public interface BroadcastServicePropertiesType extends com.welnetia.gateway.server.config.sep2012.ServicePropertiesType
{
    /**
     * Resolved from the shared schema type system. This type extends ServicePropertiesType, and
     * each of its single elements is optional, as the isSet and unset pairs above each of them
     * show.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(BroadcastServicePropertiesType.class.getClassLoader(), 
"schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle("broadcastservicepropertiestype0337type");
    
    /**
     * Gets the "service.domain" element
     */
    java.lang.String getServiceDomain();
    
    /**
     * Gets (as xml) the "service.domain" element
     */
    com.welnetia.gateway.server.config.sep2012.CollapsedString xgetServiceDomain();
    
    /**
     * True if has "service.domain" element
     */
    boolean isSetServiceDomain();
    
    /**
     * Sets the "service.domain" element
     */
    void setServiceDomain(java.lang.String serviceDomain);
    
    /**
     * Sets (as xml) the "service.domain" element
     */
    void xsetServiceDomain(com.welnetia.gateway.server.config.sep2012.CollapsedString serviceDomain);
    
    /**
     * Unsets the "service.domain" element
     */
    void unsetServiceDomain();
    
    /**
     * Gets the "encryption.key.alias" element
     */
    java.lang.String getEncryptionKeyAlias();
    
    /**
     * Gets (as xml) the "encryption.key.alias" element
     */
    com.welnetia.gateway.server.config.sep2012.CollapsedString xgetEncryptionKeyAlias();
    
    /**
     * True if has "encryption.key.alias" element
     */
    boolean isSetEncryptionKeyAlias();
    
    /**
     * Sets the "encryption.key.alias" element
     */
    void setEncryptionKeyAlias(java.lang.String encryptionKeyAlias);
    
    /**
     * Sets (as xml) the "encryption.key.alias" element
     */
    void xsetEncryptionKeyAlias(com.welnetia.gateway.server.config.sep2012.CollapsedString encryptionKeyAlias);
    
    /**
     * Unsets the "encryption.key.alias" element
     */
    void unsetEncryptionKeyAlias();
    
    /**
     * Gets the "authentication.connect" element
     */
    java.lang.String getAuthenticationConnect();
    
    /**
     * Gets (as xml) the "authentication.connect" element
     */
    com.welnetia.gateway.server.config.sep2012.CollapsedString xgetAuthenticationConnect();
    
    /**
     * True if has "authentication.connect" element
     */
    boolean isSetAuthenticationConnect();
    
    /**
     * Sets the "authentication.connect" element
     */
    void setAuthenticationConnect(java.lang.String authenticationConnect);
    
    /**
     * Sets (as xml) the "authentication.connect" element
     */
    void xsetAuthenticationConnect(com.welnetia.gateway.server.config.sep2012.CollapsedString authenticationConnect);
    
    /**
     * Unsets the "authentication.connect" element
     */
    void unsetAuthenticationConnect();
    
    /**
     * Gets the "authentication.identifier" element
     */
    java.lang.String getAuthenticationIdentifier();
    
    /**
     * Gets (as xml) the "authentication.identifier" element
     */
    com.welnetia.gateway.server.config.sep2012.CollapsedString xgetAuthenticationIdentifier();
    
    /**
     * True if has "authentication.identifier" element
     */
    boolean isSetAuthenticationIdentifier();
    
    /**
     * Sets the "authentication.identifier" element
     */
    void setAuthenticationIdentifier(java.lang.String authenticationIdentifier);
    
    /**
     * Sets (as xml) the "authentication.identifier" element
     */
    void xsetAuthenticationIdentifier(com.welnetia.gateway.server.config.sep2012.CollapsedString authenticationIdentifier);
    
    /**
     * Unsets the "authentication.identifier" element
     */
    void unsetAuthenticationIdentifier();
    
    /**
     * Gets the "accept" element
     */
    java.lang.String getAccept();
    
    /**
     * Gets (as xml) the "accept" element
     */
    org.apache.xmlbeans.XmlAnyURI xgetAccept();
    
    /**
     * True if has "accept" element
     */
    boolean isSetAccept();
    
    /**
     * Sets the "accept" element
     */
    void setAccept(java.lang.String accept);
    
    /**
     * Sets (as xml) the "accept" element
     */
    void xsetAccept(org.apache.xmlbeans.XmlAnyURI accept);
    
    /**
     * Unsets the "accept" element
     */
    void unsetAccept();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty properties object. Until a value is set, every isSet method, such as
         * isSetServiceDomain, reports false.
         */
        public static com.welnetia.gateway.server.config.sep2012.BroadcastServicePropertiesType newInstance() {
          return (com.welnetia.gateway.server.config.sep2012.BroadcastServicePropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Options are passed through to the loader. With null options this behaves the same as the
         * no-argument form.
         */
        public static com.welnetia.gateway.server.config.sep2012.BroadcastServicePropertiesType newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.welnetia.gateway.server.config.sep2012.BroadcastServicePropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.welnetia.gateway.server.config.sep2012.BroadcastServicePropertiesType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses a string as broadcast service properties. Invalid XML throws XmlException.
          return (com.welnetia.gateway.server.config.sep2012.BroadcastServicePropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.welnetia.gateway.server.config.sep2012.BroadcastServicePropertiesType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // String parse with options forwarded.
          return (com.welnetia.gateway.server.config.sep2012.BroadcastServicePropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.welnetia.gateway.server.config.sep2012.BroadcastServicePropertiesType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses a file, throwing IOException if it cannot be read.
          return (com.welnetia.gateway.server.config.sep2012.BroadcastServicePropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        /** @param file the file from which to load an xml document */
        public static com.welnetia.gateway.server.config.sep2012.BroadcastServicePropertiesType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // File parse with options forwarded.
          return (com.welnetia.gateway.server.config.sep2012.BroadcastServicePropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        /** @param u the URL from which to load an xml document */
        public static com.welnetia.gateway.server.config.sep2012.BroadcastServicePropertiesType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses the resource at a URL.
          return (com.welnetia.gateway.server.config.sep2012.BroadcastServicePropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        /** @param u the URL from which to load an xml document */
        public static com.welnetia.gateway.server.config.sep2012.BroadcastServicePropertiesType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // URL parse with options forwarded.
          return (com.welnetia.gateway.server.config.sep2012.BroadcastServicePropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        /** @param is the InputStream from which to load an xml document */
        public static com.welnetia.gateway.server.config.sep2012.BroadcastServicePropertiesType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses from a stream left open for the caller to close.
          return (com.welnetia.gateway.server.config.sep2012.BroadcastServicePropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        /** @param is the InputStream from which to load an xml document */
        public static com.welnetia.gateway.server.config.sep2012.BroadcastServicePropertiesType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Stream parse with options.
          return (com.welnetia.gateway.server.config.sep2012.BroadcastServicePropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        /** @param r the Reader from which to load an xml document */
        public static com.welnetia.gateway.server.config.sep2012.BroadcastServicePropertiesType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses from a reader left open for the caller to close.
          return (com.welnetia.gateway.server.config.sep2012.BroadcastServicePropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        /** @param r the Reader from which to load an xml document */
        public static com.welnetia.gateway.server.config.sep2012.BroadcastServicePropertiesType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reader parse with options.
          return (com.welnetia.gateway.server.config.sep2012.BroadcastServicePropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        /** @param sr an XMLStreamReader to use as the source of events for the parser */
        public static com.welnetia.gateway.server.config.sep2012.BroadcastServicePropertiesType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Parses from a StAX reader.
          return (com.welnetia.gateway.server.config.sep2012.BroadcastServicePropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        /** @param sr an XMLStreamReader to use as the source of events for the parser */
        public static com.welnetia.gateway.server.config.sep2012.BroadcastServicePropertiesType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // StAX parse with options.
          return (com.welnetia.gateway.server.config.sep2012.BroadcastServicePropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        /** @param node the Node to use as the source of events for the parser */
        public static com.welnetia.gateway.server.config.sep2012.BroadcastServicePropertiesType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Parses from a DOM node.
          return (com.welnetia.gateway.server.config.sep2012.BroadcastServicePropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        /** @param node the Node to use as the source of events for the parser */
        public static com.welnetia.gateway.server.config.sep2012.BroadcastServicePropertiesType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // DOM parse with options.
          return (com.welnetia.gateway.server.config.sep2012.BroadcastServicePropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /** @param xis an XMLInputStream to use as the source of events for the parser */
        public static com.welnetia.gateway.server.config.sep2012.BroadcastServicePropertiesType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Parses from an XmlBeans XMLInputStream.
          return (com.welnetia.gateway.server.config.sep2012.BroadcastServicePropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        /** @param xis an XMLInputStream to use as the source of events for the parser */
        public static com.welnetia.gateway.server.config.sep2012.BroadcastServicePropertiesType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // XMLInputStream parse with options.
          return (com.welnetia.gateway.server.config.sep2012.BroadcastServicePropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /** @param xis the XMLInputStream to wrap with validation */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Wraps the stream with validation against this properties type.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        /** @param xis the XMLInputStream to wrap with validation */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Validating wrapper with options forwarded.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * The private constructor keeps the factory static-only.
         */
        private Factory() { } // No instance of this class allowed
    }
}
