/*
 * Models a broadcast service as an XMLBeans schema type: the interface narrows ServiceType and
 * redeclares its type accessors, once as a plain String and once as a CollapsedString node. The
 * nested Factory creates or parses instances. The static type field is resolved from a named type
 * system through this interface's own class loader. Every Factory method hands that same
 * SchemaType to the context type loader, which builds or reads the XML. Methods come in pairs: one
 * passes null options, meaning library defaults, and the other passes the caller's XmlOptions
 * through unchanged.
 */
package com.welnetia.gateway.server.config.sep2012;

/**
 * An XML schema type for a broadcast service.
 * Java type: com.welnetia.gateway.server.config.sep2012.BroadcastServiceType
 */
public interface BroadcastServiceType extends ServiceType
{
    /**
     * The schema type backing this interface.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(BroadcastServiceType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle("broadcastservicetypec96atype");
    
    /**
     * Gets the "type" value
     */
    @Override
    public java.lang.String getType();
    
    /**
     * Gets (as xml) the "type" value
     */
    @Override
    public com.welnetia.gateway.server.config.sep2012.CollapsedString xgetType();
    
    /**
     * Sets the "type" value
     */
    @Override
    public void setType(java.lang.String type);
    
    /**
     * Sets (as xml) the "type" value
     */
    @Override
    public void xsetType(com.welnetia.gateway.server.config.sep2012.CollapsedString type);
    
    /**
     * A factory class with static methods for creating and parsing BroadcastServiceType instances.
     * (Enables creation and parsing of documents of this type.)
     */
    public static final class Factory
    {
        /**
         * Creates an empty instance of the schema type held in the static type field. The context
         * type loader, tied to the current thread's context class loader, does the work, and the
         * result is cast back to this interface.
         */
        public static com.welnetia.gateway.server.config.sep2012.BroadcastServiceType newInstance() {
          // Null options gives the loader's defaults; the overload below differs only in letting
          // the caller supply them.
          return (com.welnetia.gateway.server.config.sep2012.BroadcastServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.welnetia.gateway.server.config.sep2012.BroadcastServiceType.type, null ); }
        
        /**
         * Same as the no-argument form, but any creation settings the caller put in options apply
         * to the new instance.
         */
        public static com.welnetia.gateway.server.config.sep2012.BroadcastServiceType newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.welnetia.gateway.server.config.sep2012.BroadcastServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.welnetia.gateway.server.config.sep2012.BroadcastServiceType.type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.welnetia.gateway.server.config.sep2012.BroadcastServiceType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // The string is XML markup to parse, not a bare value. The static type is passed as the
          // expected type, and malformed or unsuitable input surfaces as the declared
          // XmlException.
          return (com.welnetia.gateway.server.config.sep2012.BroadcastServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.welnetia.gateway.server.config.sep2012.BroadcastServiceType.type, null ); }
        
        /**
         * String parse with the caller's load options handed straight to the loader.
         */
        public static com.welnetia.gateway.server.config.sep2012.BroadcastServiceType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.welnetia.gateway.server.config.sep2012.BroadcastServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.welnetia.gateway.server.config.sep2012.BroadcastServiceType.type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.welnetia.gateway.server.config.sep2012.BroadcastServiceType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads and parses the whole file. IOException is declared besides XmlException because
          // opening or reading the file can fail before any XML is seen.
          return (com.welnetia.gateway.server.config.sep2012.BroadcastServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.welnetia.gateway.server.config.sep2012.BroadcastServiceType.type, null ); }
        
        /**
         * File parse with caller-supplied options.
         */
        public static com.welnetia.gateway.server.config.sep2012.BroadcastServiceType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.welnetia.gateway.server.config.sep2012.BroadcastServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.welnetia.gateway.server.config.sep2012.BroadcastServiceType.type, options ); }
        
        /**
         * Fetches the content behind the URL and parses it as this type. Retrieval problems come
         * back as IOException, and XML problems as XmlException.
         */
        public static com.welnetia.gateway.server.config.sep2012.BroadcastServiceType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.welnetia.gateway.server.config.sep2012.BroadcastServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.welnetia.gateway.server.config.sep2012.BroadcastServiceType.type, null ); }
        
        /**
         * URL parse with caller-supplied options.
         */
        public static com.welnetia.gateway.server.config.sep2012.BroadcastServiceType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.welnetia.gateway.server.config.sep2012.BroadcastServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.welnetia.gateway.server.config.sep2012.BroadcastServiceType.type, options ); }
        
        /**
         * Byte input, so the character encoding has to be worked out from the document itself
         * rather than given by the caller.
         */
        public static com.welnetia.gateway.server.config.sep2012.BroadcastServiceType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.welnetia.gateway.server.config.sep2012.BroadcastServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.welnetia.gateway.server.config.sep2012.BroadcastServiceType.type, null ); }
        
        /**
         * Byte-stream parse with caller-supplied options.
         */
        public static com.welnetia.gateway.server.config.sep2012.BroadcastServiceType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.welnetia.gateway.server.config.sep2012.BroadcastServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.welnetia.gateway.server.config.sep2012.BroadcastServiceType.type, options ); }
        
        /**
         * Character input: the Reader has already decoded the text, so an encoding named in the
         * XML declaration does not change how characters are read.
         */
        public static com.welnetia.gateway.server.config.sep2012.BroadcastServiceType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.welnetia.gateway.server.config.sep2012.BroadcastServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.welnetia.gateway.server.config.sep2012.BroadcastServiceType.type, null ); }
        
        /**
         * Reader parse with caller-supplied options.
         */
        public static com.welnetia.gateway.server.config.sep2012.BroadcastServiceType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.welnetia.gateway.server.config.sep2012.BroadcastServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.welnetia.gateway.server.config.sep2012.BroadcastServiceType.type, options ); }
        
        /**
         * Takes events from a StAX XMLStreamReader. Unlike the file, URL and stream forms, this
         * method declares no IOException, only XmlException.
         */
        public static com.welnetia.gateway.server.config.sep2012.BroadcastServiceType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (com.welnetia.gateway.server.config.sep2012.BroadcastServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.welnetia.gateway.server.config.sep2012.BroadcastServiceType.type, null ); }
        
        /**
         * StAX parse with caller-supplied options.
         */
        public static com.welnetia.gateway.server.config.sep2012.BroadcastServiceType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.welnetia.gateway.server.config.sep2012.BroadcastServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.welnetia.gateway.server.config.sep2012.BroadcastServiceType.type, options ); }
        
        /**
         * Reads from an existing DOM node and types the result against the static schema type.
         */
        public static com.welnetia.gateway.server.config.sep2012.BroadcastServiceType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (com.welnetia.gateway.server.config.sep2012.BroadcastServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.welnetia.gateway.server.config.sep2012.BroadcastServiceType.type, null ); }
        
        /**
         * DOM parse with caller-supplied options.
         */
        public static com.welnetia.gateway.server.config.sep2012.BroadcastServiceType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.welnetia.gateway.server.config.sep2012.BroadcastServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.welnetia.gateway.server.config.sep2012.BroadcastServiceType.type, options ); }
        
        /**
         * Parses from XMLBeans' own XMLInputStream event API, which adds its own
         * XMLStreamException to the declared XmlException.
         */
        public static com.welnetia.gateway.server.config.sep2012.BroadcastServiceType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.welnetia.gateway.server.config.sep2012.BroadcastServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.welnetia.gateway.server.config.sep2012.BroadcastServiceType.type, null ); }
        
        /**
         * XMLInputStream parse with caller-supplied options.
         */
        public static com.welnetia.gateway.server.config.sep2012.BroadcastServiceType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.welnetia.gateway.server.config.sep2012.BroadcastServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.welnetia.gateway.server.config.sep2012.BroadcastServiceType.type, options ); }
        
        /**
         * Does not build an instance. It returns a stream that validates the events of xis against
         * this schema type, so the caller must read from the returned stream, not from xis, for
         * the checks to apply.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.welnetia.gateway.server.config.sep2012.BroadcastServiceType.type, null ); }
        
        /**
         * Validating wrapper with caller-supplied options.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.welnetia.gateway.server.config.sep2012.BroadcastServiceType.type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
