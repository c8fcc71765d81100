/*
 * Gives typed XMLBeans access to broadcast service properties, a complex type extending
 * ServicePropertiesType with one onClientMessage element. That element is single and optional.
 * isSetOnClientMessage reports whether it is present, and unsetOnClientMessage removes it. Get and
 * set work with a plain String, while xget and xset work with a CollapsedString value. The static
 * type field resolves the compiled schema type, and the nested Factory routes every create, parse
 * and validating-stream call through the context type loader with that field.
 */
package org.welnetia.gateway.server.config.june2016;

/**
 * An XML BroadcastServicePropertiesType.
 *
 * This is a complex type.
 */
public interface BroadcastServicePropertiesType extends org.welnetia.gateway.server.config.june2016.ServicePropertiesType
{
    /**
     * Resolved once from the shared compiled type system name under this type's own handle; every
     * Factory method reads it. Since the interface extends ServicePropertiesType, instances are
     * usable wherever that base type is accepted.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(BroadcastServicePropertiesType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle("broadcastservicepropertiestype5313type");
    
    /**
     * Gets the "onClientMessage" element
     */
    java.lang.String getOnClientMessage();
    
    /**
     * Gets (as xml) the "onClientMessage" element
     */
    org.welnetia.gateway.server.config.june2016.CollapsedString xgetOnClientMessage();
    
    /**
     * True if has "onClientMessage" element
     */
    boolean isSetOnClientMessage();
    
    /**
     * Sets the "onClientMessage" element
     */
    void setOnClientMessage(java.lang.String onClientMessage);
    
    /**
     * Sets (as xml) the "onClientMessage" element
     */
    void xsetOnClientMessage(org.welnetia.gateway.server.config.june2016.CollapsedString onClientMessage);
    
    /**
     * Unsets the "onClientMessage" element
     */
    void unsetOnClientMessage();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates a new broadcast properties instance through the context type loader, with null
         * options so the loader's defaults apply.
         */
        public static org.welnetia.gateway.server.config.june2016.BroadcastServicePropertiesType newInstance() {
          // The result is typed as BroadcastServicePropertiesType, so the onClientMessage
          // accessors, including the isSet and unset pair, are available without a cast.
          return (org.welnetia.gateway.server.config.june2016.BroadcastServicePropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( org.welnetia.gateway.server.config.june2016.BroadcastServicePropertiesType.type, null ); }
        
        /**
         * Same creation path, with the caller's options passed in place of null.
         */
        public static org.welnetia.gateway.server.config.june2016.BroadcastServicePropertiesType newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (org.welnetia.gateway.server.config.june2016.BroadcastServicePropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( org.welnetia.gateway.server.config.june2016.BroadcastServicePropertiesType.type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static org.welnetia.gateway.server.config.june2016.BroadcastServicePropertiesType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the string as this type; before relying on getOnClientMessage, callers can
          // check isSetOnClientMessage to learn whether the parsed XML contained that element at
          // all.
          return (org.welnetia.gateway.server.config.june2016.BroadcastServicePropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, org.welnetia.gateway.server.config.june2016.BroadcastServicePropertiesType.type, null ); }
        
        /**
         * Passing null options here gives the same result as the one-argument form, which passes
         * null to the same loader call.
         */
        public static org.welnetia.gateway.server.config.june2016.BroadcastServicePropertiesType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (org.welnetia.gateway.server.config.june2016.BroadcastServicePropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, org.welnetia.gateway.server.config.june2016.BroadcastServicePropertiesType.type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static org.welnetia.gateway.server.config.june2016.BroadcastServicePropertiesType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the file and parses it as this type; read failures arrive as IOException and XML
          // failures as XmlException.
          return (org.welnetia.gateway.server.config.june2016.BroadcastServicePropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, org.welnetia.gateway.server.config.june2016.BroadcastServicePropertiesType.type, null ); }
        
        public static org.welnetia.gateway.server.config.june2016.BroadcastServicePropertiesType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.welnetia.gateway.server.config.june2016.BroadcastServicePropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, org.welnetia.gateway.server.config.june2016.BroadcastServicePropertiesType.type, options ); }
        
        /**
         * Loads the XML from the given URL; a location that cannot be read surfaces through the
         * declared IOException.
         */
        public static org.welnetia.gateway.server.config.june2016.BroadcastServicePropertiesType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.welnetia.gateway.server.config.june2016.BroadcastServicePropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, org.welnetia.gateway.server.config.june2016.BroadcastServicePropertiesType.type, null ); }
        
        public static org.welnetia.gateway.server.config.june2016.BroadcastServicePropertiesType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.welnetia.gateway.server.config.june2016.BroadcastServicePropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, org.welnetia.gateway.server.config.june2016.BroadcastServicePropertiesType.type, options ); }
        
        /**
         * Byte-stream input, where the XML parser works out the encoding from the bytes.
         */
        public static org.welnetia.gateway.server.config.june2016.BroadcastServicePropertiesType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.welnetia.gateway.server.config.june2016.BroadcastServicePropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, org.welnetia.gateway.server.config.june2016.BroadcastServicePropertiesType.type, null ); }
        
        public static org.welnetia.gateway.server.config.june2016.BroadcastServicePropertiesType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.welnetia.gateway.server.config.june2016.BroadcastServicePropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, org.welnetia.gateway.server.config.june2016.BroadcastServicePropertiesType.type, options ); }
        
        /**
         * Character-stream input that is already decoded, so no encoding detection is involved.
         */
        public static org.welnetia.gateway.server.config.june2016.BroadcastServicePropertiesType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.welnetia.gateway.server.config.june2016.BroadcastServicePropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, org.welnetia.gateway.server.config.june2016.BroadcastServicePropertiesType.type, null ); }
        
        public static org.welnetia.gateway.server.config.june2016.BroadcastServicePropertiesType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.welnetia.gateway.server.config.june2016.BroadcastServicePropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, org.welnetia.gateway.server.config.june2016.BroadcastServicePropertiesType.type, options ); }
        
        /**
         * Builds the instance from StAX events; only XmlException is declared on this path.
         */
        public static org.welnetia.gateway.server.config.june2016.BroadcastServicePropertiesType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (org.welnetia.gateway.server.config.june2016.BroadcastServicePropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, org.welnetia.gateway.server.config.june2016.BroadcastServicePropertiesType.type, null ); }
        
        public static org.welnetia.gateway.server.config.june2016.BroadcastServicePropertiesType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (org.welnetia.gateway.server.config.june2016.BroadcastServicePropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, org.welnetia.gateway.server.config.june2016.BroadcastServicePropertiesType.type, options ); }
        
        /**
         * Builds the instance from an already parsed DOM node, so no I/O takes place and only
         * XmlException is declared.
         */
        public static org.welnetia.gateway.server.config.june2016.BroadcastServicePropertiesType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (org.welnetia.gateway.server.config.june2016.BroadcastServicePropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, org.welnetia.gateway.server.config.june2016.BroadcastServicePropertiesType.type, null ); }
        
        public static org.welnetia.gateway.server.config.june2016.BroadcastServicePropertiesType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (org.welnetia.gateway.server.config.june2016.BroadcastServicePropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, org.welnetia.gateway.server.config.june2016.BroadcastServicePropertiesType.type, options ); }
        
        /**
         * Reads from the XMLBeans XMLInputStream event API, which can also fail with
         * XMLStreamException.
         */
        public static org.welnetia.gateway.server.config.june2016.BroadcastServicePropertiesType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (org.welnetia.gateway.server.config.june2016.BroadcastServicePropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, org.welnetia.gateway.server.config.june2016.BroadcastServicePropertiesType.type, null ); }
        
        public static org.welnetia.gateway.server.config.june2016.BroadcastServicePropertiesType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (org.welnetia.gateway.server.config.june2016.BroadcastServicePropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, org.welnetia.gateway.server.config.june2016.BroadcastServicePropertiesType.type, options ); }
        
        /**
         * Returns a stream that checks each event read through it against this type, so validation
         * problems show up while the caller consumes it rather than as a parsed object.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, org.welnetia.gateway.server.config.june2016.BroadcastServicePropertiesType.type, null ); }
        
        /**
         * Same validating wrapper, forwarding the caller's options to the loader.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, org.welnetia.gateway.server.config.june2016.BroadcastServicePropertiesType.type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
