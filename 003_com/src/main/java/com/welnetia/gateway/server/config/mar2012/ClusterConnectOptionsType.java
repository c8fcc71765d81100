/*
 * Describes a complex XML schema type that carries two string values, an AWS access key id and a
 * secret key, each exposed both as a plain String and as a CollapsedString XML object, together
 * with a static Factory for creating, parsing and validating instances. The type field is resolved
 * once when the interface is initialized, and every Factory method passes that same SchemaType to
 * the XmlBeans context type loader. The String accessors work on the text, while the xget and xset
 * forms work on the typed XML objects. Overloads without XmlOptions pass null and so use the
 * loader's defaults.
 */
package com.welnetia.gateway.server.config.mar2012;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * Extends XmlObject rather than a simple type such as XmlString, so an instance holds structured
 * content reached through the accessors below, not one text value; for the same reason its Factory
 * offers no newValue, since SchemaType.newValue builds only simple-type values.
 */
public interface ClusterConnectOptionsType
    extends XmlObject
{
    /**
     * Resolved from the same named type system as the other types in this package, with a handle
     * of its own; the handle is a lookup key, so it must stay in step with the schema metadata on
     * the class path or the lookup breaks.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(ClusterConnectOptionsType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle("clusterconnectoptionstype4f7ctype");
    
    /**
     * Gets the AWS access key id
     */
    java.lang.String getAwsAccessKeyId();
    
    /**
     * Gets (as xml) the AWS access key id
     */
    CollapsedString xgetAwsAccessKeyId();
    
    /**
     * Sets the AWS access key id
     */
    void setAwsAccessKeyId(java.lang.String awsAccessKeyId);
    
    /**
     * Sets (as xml) the AWS access key id
     */
    void xsetAwsAccessKeyId(CollapsedString awsAccessKeyId);
    
    /**
     * Gets the AWS secret key
     */
    java.lang.String getAwsSecretKey();
    
    /**
     * Gets (as xml) the AWS secret key
     */
    CollapsedString xgetAwsSecretKey();
    
    /**
     * Sets the AWS secret key
     */
    void setAwsSecretKey(java.lang.String awsSecretKey);
    
    /**
     * Sets (as xml) the AWS secret key
     */
    void xsetAwsSecretKey(CollapsedString awsSecretKey);
    
    /**
     * A factory class with only static methods for creating instances
     * of this type.
     */
    public static final class Factory
    {
        /**
         * Returns an instance with neither value present; getAwsAccessKeyId and getAwsSecretKey
         * return null on it until the setters fill them in.
         */
        public static com.welnetia.gateway.server.config.mar2012.ClusterConnectOptionsType newInstance() {
          return (com.welnetia.gateway.server.config.mar2012.ClusterConnectOptionsType) XmlBeans.getContextTypeLoader().newInstance( com.welnetia.gateway.server.config.mar2012.ClusterConnectOptionsType.type, null ); }
        
        public static com.welnetia.gateway.server.config.mar2012.ClusterConnectOptionsType newInstance(XmlOptions options) {
          // Passing null options here is the same as the no-argument form above; options only tune
          // how the loader creates the instance.
          return (com.welnetia.gateway.server.config.mar2012.ClusterConnectOptionsType) XmlBeans.getContextTypeLoader().newInstance( com.welnetia.gateway.server.config.mar2012.ClusterConnectOptionsType.type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.welnetia.gateway.server.config.mar2012.ClusterConnectOptionsType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // The text must be well-formed XML, or XmlException is thrown; a successful parse does
          // not by itself prove that both values are present or schema-valid, so call validate()
          // on the result when they are required.
          return (com.welnetia.gateway.server.config.mar2012.ClusterConnectOptionsType) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.welnetia.gateway.server.config.mar2012.ClusterConnectOptionsType.type, null ); }
        
        public static com.welnetia.gateway.server.config.mar2012.ClusterConnectOptionsType parse(java.lang.String xmlAsString, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.welnetia.gateway.server.config.mar2012.ClusterConnectOptionsType) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.welnetia.gateway.server.config.mar2012.ClusterConnectOptionsType.type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.welnetia.gateway.server.config.mar2012.ClusterConnectOptionsType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // File read errors surface as IOException, separately from XmlException for bad XML
          // content.
          return (com.welnetia.gateway.server.config.mar2012.ClusterConnectOptionsType) XmlBeans.getContextTypeLoader().parse( file, com.welnetia.gateway.server.config.mar2012.ClusterConnectOptionsType.type, null ); }
        
        public static com.welnetia.gateway.server.config.mar2012.ClusterConnectOptionsType parse(java.io.File file, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.welnetia.gateway.server.config.mar2012.ClusterConnectOptionsType) XmlBeans.getContextTypeLoader().parse( file, com.welnetia.gateway.server.config.mar2012.ClusterConnectOptionsType.type, options ); }
        
        public static com.welnetia.gateway.server.config.mar2012.ClusterConnectOptionsType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The loader opens the URL and reads it, so a resource that cannot be reached fails with
          // IOException before any parsing.
          return (com.welnetia.gateway.server.config.mar2012.ClusterConnectOptionsType) XmlBeans.getContextTypeLoader().parse( u, com.welnetia.gateway.server.config.mar2012.ClusterConnectOptionsType.type, null ); }
        
        public static com.welnetia.gateway.server.config.mar2012.ClusterConnectOptionsType parse(java.net.URL u, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.welnetia.gateway.server.config.mar2012.ClusterConnectOptionsType) XmlBeans.getContextTypeLoader().parse( u, com.welnetia.gateway.server.config.mar2012.ClusterConnectOptionsType.type, options ); }
        
        public static com.welnetia.gateway.server.config.mar2012.ClusterConnectOptionsType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Bytes from the stream are decoded by the XML parser according to the document's own
          // encoding declaration.
          return (com.welnetia.gateway.server.config.mar2012.ClusterConnectOptionsType) XmlBeans.getContextTypeLoader().parse( is, com.welnetia.gateway.server.config.mar2012.ClusterConnectOptionsType.type, null ); }
        
        public static com.welnetia.gateway.server.config.mar2012.ClusterConnectOptionsType parse(java.io.InputStream is, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.welnetia.gateway.server.config.mar2012.ClusterConnectOptionsType) XmlBeans.getContextTypeLoader().parse( is, com.welnetia.gateway.server.config.mar2012.ClusterConnectOptionsType.type, options ); }
        
        public static com.welnetia.gateway.server.config.mar2012.ClusterConnectOptionsType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Characters from a Reader are already decoded, so an encoding in the XML declaration
          // does not change how this input is read.
          return (com.welnetia.gateway.server.config.mar2012.ClusterConnectOptionsType) XmlBeans.getContextTypeLoader().parse( r, com.welnetia.gateway.server.config.mar2012.ClusterConnectOptionsType.type, null ); }
        
        public static com.welnetia.gateway.server.config.mar2012.ClusterConnectOptionsType parse(java.io.Reader r, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.welnetia.gateway.server.config.mar2012.ClusterConnectOptionsType) XmlBeans.getContextTypeLoader().parse( r, com.welnetia.gateway.server.config.mar2012.ClusterConnectOptionsType.type, options ); }
        
        public static com.welnetia.gateway.server.config.mar2012.ClusterConnectOptionsType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Takes input already exposed as a StAX XMLStreamReader, and declares no IOException
          // because this overload opens no source of its own.
          return (com.welnetia.gateway.server.config.mar2012.ClusterConnectOptionsType) XmlBeans.getContextTypeLoader().parse( sr, com.welnetia.gateway.server.config.mar2012.ClusterConnectOptionsType.type, null ); }
        
        public static com.welnetia.gateway.server.config.mar2012.ClusterConnectOptionsType parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.welnetia.gateway.server.config.mar2012.ClusterConnectOptionsType) XmlBeans.getContextTypeLoader().parse( sr, com.welnetia.gateway.server.config.mar2012.ClusterConnectOptionsType.type, options ); }
        
        public static com.welnetia.gateway.server.config.mar2012.ClusterConnectOptionsType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Builds the instance from an existing DOM node rather than from text or bytes; only
          // XmlException is declared.
          return (com.welnetia.gateway.server.config.mar2012.ClusterConnectOptionsType) XmlBeans.getContextTypeLoader().parse( node, com.welnetia.gateway.server.config.mar2012.ClusterConnectOptionsType.type, null ); }
        
        public static com.welnetia.gateway.server.config.mar2012.ClusterConnectOptionsType parse(org.w3c.dom.Node node, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.welnetia.gateway.server.config.mar2012.ClusterConnectOptionsType) XmlBeans.getContextTypeLoader().parse( node, com.welnetia.gateway.server.config.mar2012.ClusterConnectOptionsType.type, options ); }
        
        public static com.welnetia.gateway.server.config.mar2012.ClusterConnectOptionsType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Reads from the XmlBeans XMLInputStream event type, whose own read errors are declared
          // as XMLStreamException next to XmlException.
          return (com.welnetia.gateway.server.config.mar2012.ClusterConnectOptionsType) XmlBeans.getContextTypeLoader().parse( xis, com.welnetia.gateway.server.config.mar2012.ClusterConnectOptionsType.type, null ); }
        
        public static com.welnetia.gateway.server.config.mar2012.ClusterConnectOptionsType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.welnetia.gateway.server.config.mar2012.ClusterConnectOptionsType) XmlBeans.getContextTypeLoader().parse( xis, com.welnetia.gateway.server.config.mar2012.ClusterConnectOptionsType.type, options ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a wrapping stream that checks events against this type as they pass through,
          // rather than building an instance; both overloads share that behavior and differ only
          // in options.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.welnetia.gateway.server.config.mar2012.ClusterConnectOptionsType.type, null ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.welnetia.gateway.server.config.mar2012.ClusterConnectOptionsType.type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
