/*
 * Gives an XML element for service properties a Java type, so configuration code can create or
 * parse it as a typed object. The interface adds no accessors of its own, so its content is
 * reached only through the general XmlObject methods it inherits. The static type field resolves
 * the schema description once. Each Factory method hands that description and any caller options
 * to the XmlBeans context type loader and casts the result to this interface. The single-argument
 * forms pass null options, so the loader falls back to its defaults.
 */
package com.welnetia.gateway.server.config.mar2012;

/**
 * No typed getters or setters are declared here, so code that reads properties must walk the
 * element through inherited XmlObject calls such as cursors or path selection.
 */
public interface ServicePropertiesType extends org.apache.xmlbeans.XmlObject
{
    /**
     * Resolved by handle from the type system that this interface's class loader finds. The lookup
     * runs once on first use, and every Factory call below depends on it.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(ServicePropertiesType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle("servicepropertiestypeaf62type");
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Returns a fresh, empty properties element with the loader's default options.
         */
        public static com.welnetia.gateway.server.config.mar2012.ServicePropertiesType newInstance() {
          return (com.welnetia.gateway.server.config.mar2012.ServicePropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.welnetia.gateway.server.config.mar2012.ServicePropertiesType.type, null ); }
        
        /**
         * Empty instance created with the caller's options instead of defaults.
         */
        public static com.welnetia.gateway.server.config.mar2012.ServicePropertiesType newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.welnetia.gateway.server.config.mar2012.ServicePropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.welnetia.gateway.server.config.mar2012.ServicePropertiesType.type, options ); }
        
        /**
         * Turns XML text into this type; text that is not well-formed raises XmlException.
         */
        public static com.welnetia.gateway.server.config.mar2012.ServicePropertiesType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          return (com.welnetia.gateway.server.config.mar2012.ServicePropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.welnetia.gateway.server.config.mar2012.ServicePropertiesType.type, null ); }
        
        /**
         * String parse with the caller's options passed through.
         */
        public static com.welnetia.gateway.server.config.mar2012.ServicePropertiesType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.welnetia.gateway.server.config.mar2012.ServicePropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.welnetia.gateway.server.config.mar2012.ServicePropertiesType.type, options ); }
        
        /**
         * Reads the file, so file access errors arrive as IOException and XML errors as
         * XmlException.
         */
        public static com.welnetia.gateway.server.config.mar2012.ServicePropertiesType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.welnetia.gateway.server.config.mar2012.ServicePropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.welnetia.gateway.server.config.mar2012.ServicePropertiesType.type, null ); }
        
        /**
         * File parse with caller options forwarded.
         */
        public static com.welnetia.gateway.server.config.mar2012.ServicePropertiesType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.welnetia.gateway.server.config.mar2012.ServicePropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.welnetia.gateway.server.config.mar2012.ServicePropertiesType.type, options ); }
        
        /**
         * Fetches the URL's content and parses it, so it can fail on I/O as well as on XML.
         */
        public static com.welnetia.gateway.server.config.mar2012.ServicePropertiesType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.welnetia.gateway.server.config.mar2012.ServicePropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.welnetia.gateway.server.config.mar2012.ServicePropertiesType.type, null ); }
        
        /**
         * URL parse with caller options forwarded.
         */
        public static com.welnetia.gateway.server.config.mar2012.ServicePropertiesType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.welnetia.gateway.server.config.mar2012.ServicePropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.welnetia.gateway.server.config.mar2012.ServicePropertiesType.type, options ); }
        
        /**
         * Byte input, so the parser determines the text encoding from the stream.
         */
        public static com.welnetia.gateway.server.config.mar2012.ServicePropertiesType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.welnetia.gateway.server.config.mar2012.ServicePropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.welnetia.gateway.server.config.mar2012.ServicePropertiesType.type, null ); }
        
        /**
         * Byte-stream parse with caller options.
         */
        public static com.welnetia.gateway.server.config.mar2012.ServicePropertiesType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.welnetia.gateway.server.config.mar2012.ServicePropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.welnetia.gateway.server.config.mar2012.ServicePropertiesType.type, options ); }
        
        /**
         * Character input whose encoding has already been handled by the Reader.
         */
        public static com.welnetia.gateway.server.config.mar2012.ServicePropertiesType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.welnetia.gateway.server.config.mar2012.ServicePropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.welnetia.gateway.server.config.mar2012.ServicePropertiesType.type, null ); }
        
        /**
         * Reader parse with caller options forwarded.
         */
        public static com.welnetia.gateway.server.config.mar2012.ServicePropertiesType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.welnetia.gateway.server.config.mar2012.ServicePropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.welnetia.gateway.server.config.mar2012.ServicePropertiesType.type, options ); }
        
        /**
         * Builds the object from StAX reader events.
         */
        public static com.welnetia.gateway.server.config.mar2012.ServicePropertiesType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (com.welnetia.gateway.server.config.mar2012.ServicePropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.welnetia.gateway.server.config.mar2012.ServicePropertiesType.type, null ); }
        
        /**
         * StAX parse with the caller's options.
         */
        public static com.welnetia.gateway.server.config.mar2012.ServicePropertiesType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.welnetia.gateway.server.config.mar2012.ServicePropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.welnetia.gateway.server.config.mar2012.ServicePropertiesType.type, options ); }
        
        /**
         * Builds the object from a DOM node rather than from text.
         */
        public static com.welnetia.gateway.server.config.mar2012.ServicePropertiesType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (com.welnetia.gateway.server.config.mar2012.ServicePropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.welnetia.gateway.server.config.mar2012.ServicePropertiesType.type, null ); }
        
        /**
         * DOM parse with caller options forwarded.
         */
        public static com.welnetia.gateway.server.config.mar2012.ServicePropertiesType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.welnetia.gateway.server.config.mar2012.ServicePropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.welnetia.gateway.server.config.mar2012.ServicePropertiesType.type, options ); }
        
        /**
         * Builds the object from an XmlBeans XMLInputStream.
         */
        public static com.welnetia.gateway.server.config.mar2012.ServicePropertiesType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.welnetia.gateway.server.config.mar2012.ServicePropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.welnetia.gateway.server.config.mar2012.ServicePropertiesType.type, null ); }
        
        /**
         * XMLInputStream parse with caller options.
         */
        public static com.welnetia.gateway.server.config.mar2012.ServicePropertiesType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.welnetia.gateway.server.config.mar2012.ServicePropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.welnetia.gateway.server.config.mar2012.ServicePropertiesType.type, options ); }
        
        /**
         * Returns a wrapper that checks stream events against this type as they are read.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.welnetia.gateway.server.config.mar2012.ServicePropertiesType.type, null ); }
        
        /**
         * Validating wrapper built with the caller's options.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.welnetia.gateway.server.config.mar2012.ServicePropertiesType.type, options ); }
        
        /**
         * The private constructor keeps this holder of static methods from ever being
         * instantiated.
         */
        private Factory() { } // No instance of this class allowed
    }
}
