/*
 * Defines the properties block of an echo service as an XMLBeans interface over an XML store: five
 * optional string elements, service-domain, encryption-key-alias, authentication-connect,
 * authentication-identifier and repeat, each with get, set, isSet and unset plus x-prefixed forms
 * that exchange CollapsedString nodes. Because it extends ServicePropertiesType, an instance can
 * be passed wherever that general type is expected, such as the properties setter of
 * DirectoryServiceType. The repeat value is kept as a string, so callers do any conversion
 * themselves. The nested Factory creates or parses standalone instances bound to the type field.
 */
package org.welnetia.gateway.server.config.sep2014;

/**
 * An XML EchoServicePropertiesType.
 *
 * This is a complex type.
 */
public interface EchoServicePropertiesType extends ServicePropertiesType
{
    /**
     * Looked up once at class initialization in the same compiled type system that
     * DirectoryServiceType uses, but under its own handle, so each Factory call binds results to
     * this specific properties type rather than the general ServicePropertiesType. Because it is
     * static and final, all instances share it, and code can compare an object's schemaType() with
     * it to tell an echo properties block apart from another ServicePropertiesType.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(EchoServicePropertiesType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle("echoservicepropertiestype266etype");
    
    /**
     * Gets the "service-domain" element
     */
    java.lang.String getServiceDomain();
    
    /**
     * Gets (as xml) the "service-domain" element
     */
    org.welnetia.gateway.server.config.sep2014.CollapsedString xgetServiceDomain();
    
    /**
     * Returns true if has "service-domain" element
     */
    boolean isSetServiceDomain();
    
    /**
     * Sets the "service-domain" element
     */
    void setServiceDomain(java.lang.String serviceDomain);
    
    /**
     * Sets (as xml) the "service-domain" element
     */
    void xsetServiceDomain(org.welnetia.gateway.server.config.sep2014.CollapsedString serviceDomain);
    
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
    org.welnetia.gateway.server.config.sep2014.CollapsedString xgetEncryptionKeyAlias();
    
    /**
     * Returns true if has "encryption-key-alias" element
     */
    boolean isSetEncryptionKeyAlias();
    
    /**
     * Sets the "encryption-key-alias" element
     */
    void setEncryptionKeyAlias(java.lang.String encryptionKeyAlias);
    
    /**
     * Sets (as xml) the "encryption-key-alias" element
     */
    void xsetEncryptionKeyAlias(org.welnetia.gateway.server.config.sep2014.CollapsedString encryptionKeyAlias);
    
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
    org.welnetia.gateway.server.config.sep2014.CollapsedString xgetAuthenticationConnect();
    
    /**
     * Returns true if has "authentication-connect" element
     */
    boolean isSetAuthenticationConnect();
    
    /**
     * Sets the "authentication-connect" element
     */
    void setAuthenticationConnect(java.lang.String authenticationConnect);
    
    /**
     * Sets (as xml) the "authentication-connect" element
     */
    void xsetAuthenticationConnect(org.welnetia.gateway.server.config.sep2014.CollapsedString authenticationConnect);
    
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
    org.welnetia.gateway.server.config.sep2014.CollapsedString xgetAuthenticationIdentifier();
    
    /**
     * Returns true if has "authentication-identifier" element
     */
    boolean isSetAuthenticationIdentifier();
    
    /**
     * Sets the "authentication-identifier" element
     */
    void setAuthenticationIdentifier(java.lang.String authenticationIdentifier);
    
    /**
     * Sets (as xml) the "authentication-identifier" element
     */
    void xsetAuthenticationIdentifier(org.welnetia.gateway.server.config.sep2014.CollapsedString authenticationIdentifier);
    
    /**
     * Unsets the "authentication-identifier" element
     */
    void unsetAuthenticationIdentifier();
    
    /**
     * Gets the "repeat" element
     */
    java.lang.String getRepeat();
    
    /**
     * Gets (as xml) the "repeat" element
     */
    org.welnetia.gateway.server.config.sep2014.CollapsedString xgetRepeat();
    
    /**
     * Returns true if has "repeat" element
     */
    boolean isSetRepeat();
    
    /**
     * Sets the "repeat" element
     */
    void setRepeat(java.lang.String repeat);
    
    /**
     * Sets (as xml) the "repeat" element
     */
    void xsetRepeat(org.welnetia.gateway.server.config.sep2014.CollapsedString repeat);
    
    /**
     * Unsets the "repeat" element
     */
    void unsetRepeat();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty instance through the thread's context type loader with default options;
         * all five elements start unset, so each isSet method reports false until the matching
         * setter runs.
         */
        public static org.welnetia.gateway.server.config.sep2014.EchoServicePropertiesType newInstance() {
          return (org.welnetia.gateway.server.config.sep2014.EchoServicePropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( org.welnetia.gateway.server.config.sep2014.EchoServicePropertiesType.type, null ); }
        
        /**
         * Passes the caller's XmlOptions through to creation; null here matches the no-argument
         * overload exactly, since that overload passes null itself.
         */
        public static org.welnetia.gateway.server.config.sep2014.EchoServicePropertiesType newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (org.welnetia.gateway.server.config.sep2014.EchoServicePropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( org.welnetia.gateway.server.config.sep2014.EchoServicePropertiesType.type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static org.welnetia.gateway.server.config.sep2014.EchoServicePropertiesType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the string and binds it to this type; bad XML throws XmlException, and on
          // success the cast narrows the loader's XmlObject result to this interface.
          return (org.welnetia.gateway.server.config.sep2014.EchoServicePropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, org.welnetia.gateway.server.config.sep2014.EchoServicePropertiesType.type, null ); }
        /**
         * Every overload with an XmlOptions parameter forwards it unchanged while its partner
         * passes null, so each pair differs only in the settings the loader sees.
         */
        public static org.welnetia.gateway.server.config.sep2014.EchoServicePropertiesType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (org.welnetia.gateway.server.config.sep2014.EchoServicePropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, org.welnetia.gateway.server.config.sep2014.EchoServicePropertiesType.type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static org.welnetia.gateway.server.config.sep2014.EchoServicePropertiesType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // File input can fail with IOException when the path cannot be read, separately from
          // XmlException for content that does not parse.
          return (org.welnetia.gateway.server.config.sep2014.EchoServicePropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, org.welnetia.gateway.server.config.sep2014.EchoServicePropertiesType.type, null ); }
        public static org.welnetia.gateway.server.config.sep2014.EchoServicePropertiesType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.welnetia.gateway.server.config.sep2014.EchoServicePropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, org.welnetia.gateway.server.config.sep2014.EchoServicePropertiesType.type, options ); }
        
        /**
         * Fetches the document from the URL, so failures to reach or read it appear as
         * IOException.
         */
        public static org.welnetia.gateway.server.config.sep2014.EchoServicePropertiesType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.welnetia.gateway.server.config.sep2014.EchoServicePropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, org.welnetia.gateway.server.config.sep2014.EchoServicePropertiesType.type, null ); }
        public static org.welnetia.gateway.server.config.sep2014.EchoServicePropertiesType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.welnetia.gateway.server.config.sep2014.EchoServicePropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, org.welnetia.gateway.server.config.sep2014.EchoServicePropertiesType.type, options ); }
        
        /**
         * Reads raw bytes; the parser works out the character encoding from the content rather
         * than from the caller.
         */
        public static org.welnetia.gateway.server.config.sep2014.EchoServicePropertiesType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.welnetia.gateway.server.config.sep2014.EchoServicePropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, org.welnetia.gateway.server.config.sep2014.EchoServicePropertiesType.type, null ); }
        public static org.welnetia.gateway.server.config.sep2014.EchoServicePropertiesType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.welnetia.gateway.server.config.sep2014.EchoServicePropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, org.welnetia.gateway.server.config.sep2014.EchoServicePropertiesType.type, options ); }
        
        /**
         * Reads characters already decoded by the Reader, so the byte encoding is fixed by whoever
         * built the Reader.
         */
        public static org.welnetia.gateway.server.config.sep2014.EchoServicePropertiesType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.welnetia.gateway.server.config.sep2014.EchoServicePropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, org.welnetia.gateway.server.config.sep2014.EchoServicePropertiesType.type, null ); }
        public static org.welnetia.gateway.server.config.sep2014.EchoServicePropertiesType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.welnetia.gateway.server.config.sep2014.EchoServicePropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, org.welnetia.gateway.server.config.sep2014.EchoServicePropertiesType.type, options ); }
        
        /**
         * Reads from a StAX reader and declares only XmlException, unlike the byte and character
         * overloads that also declare IOException.
         */
        public static org.welnetia.gateway.server.config.sep2014.EchoServicePropertiesType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (org.welnetia.gateway.server.config.sep2014.EchoServicePropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, org.welnetia.gateway.server.config.sep2014.EchoServicePropertiesType.type, null ); }
        public static org.welnetia.gateway.server.config.sep2014.EchoServicePropertiesType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (org.welnetia.gateway.server.config.sep2014.EchoServicePropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, org.welnetia.gateway.server.config.sep2014.EchoServicePropertiesType.type, options ); }
        
        /**
         * Binds from an existing DOM node without reading text, so only XmlException is declared,
         * for content that does not match.
         */
        public static org.welnetia.gateway.server.config.sep2014.EchoServicePropertiesType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (org.welnetia.gateway.server.config.sep2014.EchoServicePropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, org.welnetia.gateway.server.config.sep2014.EchoServicePropertiesType.type, null ); }
        public static org.welnetia.gateway.server.config.sep2014.EchoServicePropertiesType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (org.welnetia.gateway.server.config.sep2014.EchoServicePropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, org.welnetia.gateway.server.config.sep2014.EchoServicePropertiesType.type, options ); }
        
        /**
         * Reads the XMLBeans event stream, which adds XMLStreamException to the declared failures.
         */
        public static org.welnetia.gateway.server.config.sep2014.EchoServicePropertiesType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (org.welnetia.gateway.server.config.sep2014.EchoServicePropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, org.welnetia.gateway.server.config.sep2014.EchoServicePropertiesType.type, null ); }
        public static org.welnetia.gateway.server.config.sep2014.EchoServicePropertiesType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (org.welnetia.gateway.server.config.sep2014.EchoServicePropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, org.welnetia.gateway.server.config.sep2014.EchoServicePropertiesType.type, options ); }
        
        /**
         * Returns a wrapped event stream that checks events against this properties type as they
         * pass, rather than an EchoServicePropertiesType; the caller reads the wrapper in place of
         * the original stream.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, org.welnetia.gateway.server.config.sep2014.EchoServicePropertiesType.type, null ); }
        /**
         * Same wrapper, with the caller's options reaching the loader together with this type.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, org.welnetia.gateway.server.config.sep2014.EchoServicePropertiesType.type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
