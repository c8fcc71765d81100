/*
 * Holds two string settings for a cluster connection, an access key id and a secret key, as an
 * XMLBeans complex type built directly on XmlObject rather than on ServiceType. Each setting has
 * two accessor pairs: the plain pair works on java.lang.String, and the x-prefixed pair works on
 * the CollapsedString node, so callers choose between the converted text and the typed XML value.
 * The static type field ties the interface to its schema type. Every Factory method passes that
 * type, with null or caller-given options, to the thread's context type loader. Both keys are
 * ordinary XML content, so they appear in any XML text the instance is saved as.
 */
package com.welnetia.gateway.server.config.sep2012;

/**
 * An XML schema type for cluster connect options.
 * Java type: com.welnetia.gateway.server.config.sep2012.ClusterConnectOptionsType
 */
public interface ClusterConnectOptionsType extends org.apache.xmlbeans.XmlObject
{
    /**
     * The schema type backing this interface.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(ClusterConnectOptionsType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle("clusterconnectoptionstypee982type");
    
    /**
     * Gets the AWS access key id
     */
    public java.lang.String getAwsAccessKeyId();
    
    /**
     * Gets (as xml) the AWS access key id
     */
    public com.welnetia.gateway.server.config.sep2012.CollapsedString xgetAwsAccessKeyId();
    
    /**
     * Sets the AWS access key id
     */
    public void setAwsAccessKeyId(java.lang.String awsAccessKeyId);
    
    /**
     * Sets (as xml) the AWS access key id
     */
    public void xsetAwsAccessKeyId(com.welnetia.gateway.server.config.sep2012.CollapsedString awsAccessKeyId);
    
    /**
     * Gets the AWS secret key
     */
    public java.lang.String getAwsSecretKey();
    
    /**
     * Gets (as xml) the AWS secret key
     */
    public com.welnetia.gateway.server.config.sep2012.CollapsedString xgetAwsSecretKey();
    
    /**
     * Sets the AWS secret key
     */
    public void setAwsSecretKey(java.lang.String awsSecretKey);
    
    /**
     * Sets (as xml) the AWS secret key
     */
    public void xsetAwsSecretKey(com.welnetia.gateway.server.config.sep2012.CollapsedString awsSecretKey);
    
    /**
     * A factory class with static methods for creating and parsing ClusterConnectOptionsType instances.
     * (Enables creation and parsing of documents of this type.)
     */
    public static final class Factory
    {
        /**
         * Creates an empty options object typed by the static type field. The context type loader
         * builds it and the result is cast to this interface. Neither key is set until a setter is
         * called.
         */
        public static com.welnetia.gateway.server.config.sep2012.ClusterConnectOptionsType newInstance() {
          return (com.welnetia.gateway.server.config.sep2012.ClusterConnectOptionsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.welnetia.gateway.server.config.sep2012.ClusterConnectOptionsType.type, null ); }
        
        /**
         * Empty instance created with caller-supplied options instead of the null defaults.
         */
        public static com.welnetia.gateway.server.config.sep2012.ClusterConnectOptionsType newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.welnetia.gateway.server.config.sep2012.ClusterConnectOptionsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.welnetia.gateway.server.config.sep2012.ClusterConnectOptionsType.type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.welnetia.gateway.server.config.sep2012.ClusterConnectOptionsType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses XML markup, not a key value, with the static type as the expected type.
          // Malformed or unsuitable markup is reported as XmlException.
          return (com.welnetia.gateway.server.config.sep2012.ClusterConnectOptionsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.welnetia.gateway.server.config.sep2012.ClusterConnectOptionsType.type, null ); }
        
        /**
         * Markup parse with the caller's options passed to the loader unchanged.
         */
        public static com.welnetia.gateway.server.config.sep2012.ClusterConnectOptionsType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.welnetia.gateway.server.config.sep2012.ClusterConnectOptionsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.welnetia.gateway.server.config.sep2012.ClusterConnectOptionsType.type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.welnetia.gateway.server.config.sep2012.ClusterConnectOptionsType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads and parses a whole configuration file. IOException is declared because opening
          // or reading the file can fail, separately from XML errors.
          return (com.welnetia.gateway.server.config.sep2012.ClusterConnectOptionsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.welnetia.gateway.server.config.sep2012.ClusterConnectOptionsType.type, null ); }
        
        /**
         * File parse with caller-supplied options.
         */
        public static com.welnetia.gateway.server.config.sep2012.ClusterConnectOptionsType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.welnetia.gateway.server.config.sep2012.ClusterConnectOptionsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.welnetia.gateway.server.config.sep2012.ClusterConnectOptionsType.type, options ); }
        
        public static com.welnetia.gateway.server.config.sep2012.ClusterConnectOptionsType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Retrieves the document behind the URL before parsing. Retrieval failures surface as
          // IOException, and content problems as XmlException.
          return (com.welnetia.gateway.server.config.sep2012.ClusterConnectOptionsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.welnetia.gateway.server.config.sep2012.ClusterConnectOptionsType.type, null ); }
        
        /**
         * URL parse with caller-supplied options.
         */
        public static com.welnetia.gateway.server.config.sep2012.ClusterConnectOptionsType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.welnetia.gateway.server.config.sep2012.ClusterConnectOptionsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.welnetia.gateway.server.config.sep2012.ClusterConnectOptionsType.type, options ); }
        
        public static com.welnetia.gateway.server.config.sep2012.ClusterConnectOptionsType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Byte input, so the character encoding is worked out from the document rather than
          // given by the caller.
          return (com.welnetia.gateway.server.config.sep2012.ClusterConnectOptionsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.welnetia.gateway.server.config.sep2012.ClusterConnectOptionsType.type, null ); }
        
        /**
         * Byte-stream parse with caller-supplied options.
         */
        public static com.welnetia.gateway.server.config.sep2012.ClusterConnectOptionsType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.welnetia.gateway.server.config.sep2012.ClusterConnectOptionsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.welnetia.gateway.server.config.sep2012.ClusterConnectOptionsType.type, options ); }
        
        public static com.welnetia.gateway.server.config.sep2012.ClusterConnectOptionsType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Character input that the Reader has already decoded, so an encoding named in the
          // document does not affect how it is read.
          return (com.welnetia.gateway.server.config.sep2012.ClusterConnectOptionsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.welnetia.gateway.server.config.sep2012.ClusterConnectOptionsType.type, null ); }
        
        /**
         * Reader parse with caller-supplied options.
         */
        public static com.welnetia.gateway.server.config.sep2012.ClusterConnectOptionsType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.welnetia.gateway.server.config.sep2012.ClusterConnectOptionsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.welnetia.gateway.server.config.sep2012.ClusterConnectOptionsType.type, options ); }
        
        public static com.welnetia.gateway.server.config.sep2012.ClusterConnectOptionsType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Builds the instance from StAX events; only XmlException is declared here, not
          // IOException.
          return (com.welnetia.gateway.server.config.sep2012.ClusterConnectOptionsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.welnetia.gateway.server.config.sep2012.ClusterConnectOptionsType.type, null ); }
        
        /**
         * StAX parse with caller-supplied options.
         */
        public static com.welnetia.gateway.server.config.sep2012.ClusterConnectOptionsType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.welnetia.gateway.server.config.sep2012.ClusterConnectOptionsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.welnetia.gateway.server.config.sep2012.ClusterConnectOptionsType.type, options ); }
        
        public static com.welnetia.gateway.server.config.sep2012.ClusterConnectOptionsType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Reads from an existing DOM node, typed against this options schema type.
          return (com.welnetia.gateway.server.config.sep2012.ClusterConnectOptionsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.welnetia.gateway.server.config.sep2012.ClusterConnectOptionsType.type, null ); }
        
        /**
         * DOM parse with caller-supplied options.
         */
        public static com.welnetia.gateway.server.config.sep2012.ClusterConnectOptionsType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.welnetia.gateway.server.config.sep2012.ClusterConnectOptionsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.welnetia.gateway.server.config.sep2012.ClusterConnectOptionsType.type, options ); }
        
        public static com.welnetia.gateway.server.config.sep2012.ClusterConnectOptionsType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Parses from the XMLBeans XMLInputStream event API, which brings its own checked
          // XMLStreamException.
          return (com.welnetia.gateway.server.config.sep2012.ClusterConnectOptionsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.welnetia.gateway.server.config.sep2012.ClusterConnectOptionsType.type, null ); }
        
        /**
         * XMLInputStream parse with caller-supplied options.
         */
        public static com.welnetia.gateway.server.config.sep2012.ClusterConnectOptionsType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.welnetia.gateway.server.config.sep2012.ClusterConnectOptionsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.welnetia.gateway.server.config.sep2012.ClusterConnectOptionsType.type, options ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a stream that checks the events of xis against this schema type as they are
          // read. It builds no instance, so the caller must read the returned stream, not the
          // original, for the checks to apply.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.welnetia.gateway.server.config.sep2012.ClusterConnectOptionsType.type, null ); }
        
        /**
         * Validating wrapper with caller-supplied options.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.welnetia.gateway.server.config.sep2012.ClusterConnectOptionsType.type, options ); }
        
        /**
         * Every member of Factory is static, so callers use it only as Factory.newInstance or
         * Factory.parse.
         */
        private Factory() { } // No instance of this class allowed
    }
}
