/*
 * Models a complex schema type that holds two collapsed-string elements. Each element can be read
 * and written either as a plain Java String or as its schema-typed CollapsedString wrapper. The
 * type constant links the interface to its compiled schema type. The nested Factory creates empty
 * instances or parses XML from text, files, URLs, byte streams, readers, StAX readers, DOM nodes
 * or XMLBeans input streams, and every call passes that type as the expected type. Unlike the
 * atomic CSVType, this Factory has no newValue, so a value is built by creating an instance and
 * then calling its setters.
 */
package com.welnetia.gateway.server.config.aug2012;

/**
 * An XML clusterConnectOptionsType.
 *
 * This is a complex type.
 */
public interface ClusterConnectOptionsType extends org.apache.xmlbeans.XmlObject
{
    /**
     * Resolves this complex type by handle from the type system reachable through this interface's
     * class loader. It is the only shared state, read by every Factory method, and is fixed once
     * the interface is initialized.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(ClusterConnectOptionsType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle("clusterconnectoptionstype7a81type");
    
    /**
     * Gets the "awsAccessKeyId" element
     */
    java.lang.String getAwsAccessKeyId();
    
    /**
     * Gets (as xml) the "awsAccessKeyId" element
     */
    com.welnetia.gateway.server.config.aug2012.CollapsedString xgetAwsAccessKeyId();
    
    /**
     * Sets the "awsAccessKeyId" element
     */
    void setAwsAccessKeyId(java.lang.String awsAccessKeyId);
    
    /**
     * Sets (as xml) the "awsAccessKeyId" element
     */
    void xsetAwsAccessKeyId(com.welnetia.gateway.server.config.aug2012.CollapsedString awsAccessKeyId);
    
    /**
     * Gets the "awsSecretKey" element
     */
    java.lang.String getAwsSecretKey();
    
    /**
     * Gets (as xml) the "awsSecretKey" element
     */
    com.welnetia.gateway.server.config.aug2012.CollapsedString xgetAwsSecretKey();
    
    /**
     * Sets the "awsSecretKey" element
     */
    void setAwsSecretKey(java.lang.String awsSecretKey);
    
    /**
     * Sets (as xml) the "awsSecretKey" element
     */
    void xsetAwsSecretKey(com.welnetia.gateway.server.config.aug2012.CollapsedString awsSecretKey);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Returns an empty instance with neither element present yet; the setters must fill the
         * elements before the document holds any values.
         */
        public static com.welnetia.gateway.server.config.aug2012.ClusterConnectOptionsType newInstance() {
          return (com.welnetia.gateway.server.config.aug2012.ClusterConnectOptionsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Passing null options here matches the no-argument form, as it does for every paired
         * overload below.
         */
        public static com.welnetia.gateway.server.config.aug2012.ClusterConnectOptionsType newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.welnetia.gateway.server.config.aug2012.ClusterConnectOptionsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.welnetia.gateway.server.config.aug2012.ClusterConnectOptionsType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses XML text with this type as the expected type; the cast assumes the loader
          // returns this type, and malformed text or content the loader cannot read as this type
          // surfaces as XmlException.
          return (com.welnetia.gateway.server.config.aug2012.ClusterConnectOptionsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        public static com.welnetia.gateway.server.config.aug2012.ClusterConnectOptionsType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Works like the form above, with the caller's options forwarded unchanged to the
          // loader.
          return (com.welnetia.gateway.server.config.aug2012.ClusterConnectOptionsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.welnetia.gateway.server.config.aug2012.ClusterConnectOptionsType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // File input adds IOException for failures opening or reading the file.
          return (com.welnetia.gateway.server.config.aug2012.ClusterConnectOptionsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static com.welnetia.gateway.server.config.aug2012.ClusterConnectOptionsType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Takes the file path together with caller options, and the same failures apply.
          return (com.welnetia.gateway.server.config.aug2012.ClusterConnectOptionsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static com.welnetia.gateway.server.config.aug2012.ClusterConnectOptionsType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // URL input adds IOException for failures fetching the resource.
          return (com.welnetia.gateway.server.config.aug2012.ClusterConnectOptionsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static com.welnetia.gateway.server.config.aug2012.ClusterConnectOptionsType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Takes the URL together with caller options, and the same failures apply.
          return (com.welnetia.gateway.server.config.aug2012.ClusterConnectOptionsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static com.welnetia.gateway.server.config.aug2012.ClusterConnectOptionsType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Byte-stream input leaves character decoding to the XML parser.
          return (com.welnetia.gateway.server.config.aug2012.ClusterConnectOptionsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static com.welnetia.gateway.server.config.aug2012.ClusterConnectOptionsType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.welnetia.gateway.server.config.aug2012.ClusterConnectOptionsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static com.welnetia.gateway.server.config.aug2012.ClusterConnectOptionsType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Character input means the Reader's creator has already chosen the encoding.
          return (com.welnetia.gateway.server.config.aug2012.ClusterConnectOptionsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static com.welnetia.gateway.server.config.aug2012.ClusterConnectOptionsType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.welnetia.gateway.server.config.aug2012.ClusterConnectOptionsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        public static com.welnetia.gateway.server.config.aug2012.ClusterConnectOptionsType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // StAX input declares only XmlException, with no I/O failure surfaced by this method.
          return (com.welnetia.gateway.server.config.aug2012.ClusterConnectOptionsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static com.welnetia.gateway.server.config.aug2012.ClusterConnectOptionsType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.welnetia.gateway.server.config.aug2012.ClusterConnectOptionsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        public static com.welnetia.gateway.server.config.aug2012.ClusterConnectOptionsType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // DOM input binds an already built node rather than reading text.
          return (com.welnetia.gateway.server.config.aug2012.ClusterConnectOptionsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static com.welnetia.gateway.server.config.aug2012.ClusterConnectOptionsType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.welnetia.gateway.server.config.aug2012.ClusterConnectOptionsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        public static com.welnetia.gateway.server.config.aug2012.ClusterConnectOptionsType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // The XMLBeans stream type adds XMLStreamException to the possible failures.
          return (com.welnetia.gateway.server.config.aug2012.ClusterConnectOptionsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        public static com.welnetia.gateway.server.config.aug2012.ClusterConnectOptionsType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.welnetia.gateway.server.config.aug2012.ClusterConnectOptionsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /**
         * Returns a wrapper over the given stream that checks the events read through it against
         * this type, instead of building an instance.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Builds the same validating wrapper with caller options forwarded to the loader.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * The private constructor leaves Factory as a holder of static methods only.
         */
        private Factory() { } // No instance of this class allowed
    }
}
