/*
 * Binds one configured STOMP service entry to an XML schema type: a string type value and an
 * optional properties element. The accessors redeclare those of the base service type with the
 * same signatures, so code written against the base type works unchanged on this one. The
 * properties are declared only as the base ServicePropertiesType, so a caller who wants the
 * STOMP-specific fields must first check the actual type of the returned object. As with the other
 * bound types, instances come only from the nested Factory, which hands the schema type in the
 * type field to the XMLBeans context type loader.
 */
package com.welnetia.gateway.server.config.dragonfire;

/**
 * An XML StompServiceType.
 *
 * This is a complex type.
 */
public interface StompServiceType
    extends com.welnetia.gateway.server.config.dragonfire.ServiceType
{
    /**
     * Looked up once, when the interface is initialized, from the compiled type system reached
     * through this interface's class loader. The Factory passes it on every call so the loader
     * produces this service type rather than its base type.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(StompServiceType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle("stompservicetypeaa79type");
    
    /**
     * Gets the type value
     */
    @Override
    java.lang.String getType();
    
    /**
     * Gets (as xml) the type value
     */
    @Override
    org.apache.xmlbeans.XmlString xgetType();
    
    /**
     * Sets the type value
     */
    @Override
    void setType(java.lang.String type);
    
    /**
     * Sets (as xml) the type value
     */
    @Override
    void xsetType(org.apache.xmlbeans.XmlString type);
    
    /**
     * Gets the properties
     */
    @Override
    com.welnetia.gateway.server.config.dragonfire.ServicePropertiesType getProperties();
    
    /**
     * True if the properties are set
     */
    @Override
    boolean isSetProperties();
    
    /**
     * Sets the properties
     */
    @Override
    void setProperties(com.welnetia.gateway.server.config.dragonfire.ServicePropertiesType properties);
    
    /**
     * Appends and returns new empty properties
     */
    @Override
    com.welnetia.gateway.server.config.dragonfire.ServicePropertiesType addNewProperties();
    
    /**
     * Unsets the properties
     */
    @Override
    void unsetProperties();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory
    {
        /**
         * Makes an empty service entry with no type string and no properties element; the caller
         * fills these in with setType and setProperties or addNewProperties.
         */
        public static com.welnetia.gateway.server.config.dragonfire.StompServiceType newInstance() {
          return (com.welnetia.gateway.server.config.dragonfire.StompServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.welnetia.gateway.server.config.dragonfire.StompServiceType.type, null );
        }
        
        /**
         * Empty entry with caller options; the options go unchanged to the context type loader and
         * apply only to this object.
         */
        public static com.welnetia.gateway.server.config.dragonfire.StompServiceType newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.welnetia.gateway.server.config.dragonfire.StompServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.welnetia.gateway.server.config.dragonfire.StompServiceType.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.welnetia.gateway.server.config.dragonfire.StompServiceType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses a service entry from XML text and casts the bound root to this interface.
          // Malformed or unbindable content raises XmlException.
          return (com.welnetia.gateway.server.config.dragonfire.StompServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.welnetia.gateway.server.config.dragonfire.StompServiceType.type, null );
        }
        
        /**
         * String parse with caller options passed through to the loader.
         */
        public static com.welnetia.gateway.server.config.dragonfire.StompServiceType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.welnetia.gateway.server.config.dragonfire.StompServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.welnetia.gateway.server.config.dragonfire.StompServiceType.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.welnetia.gateway.server.config.dragonfire.StompServiceType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // A file source can fail while reading (IOException) or while parsing (XmlException), so
          // both are declared. The same holds for the URL, stream and reader forms below.
          return (com.welnetia.gateway.server.config.dragonfire.StompServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.welnetia.gateway.server.config.dragonfire.StompServiceType.type, null );
        }
        
        /**
         * File parse with caller options; the failure cases match the plain file overload.
         */
        public static com.welnetia.gateway.server.config.dragonfire.StompServiceType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.welnetia.gateway.server.config.dragonfire.StompServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.welnetia.gateway.server.config.dragonfire.StompServiceType.type, options );
        }
        
        /** @param u the URL from which to load an xml document */
        public static com.welnetia.gateway.server.config.dragonfire.StompServiceType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The loader fetches the URL content itself, so fetch errors and XML errors arrive as
          // separate exception types.
          return (com.welnetia.gateway.server.config.dragonfire.StompServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.welnetia.gateway.server.config.dragonfire.StompServiceType.type, null );
        }
        
        public static com.welnetia.gateway.server.config.dragonfire.StompServiceType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // URL parse with caller options passed through to the loader.
          return (com.welnetia.gateway.server.config.dragonfire.StompServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.welnetia.gateway.server.config.dragonfire.StompServiceType.type, options );
        }
        
        /** @param is the InputStream from which to load an xml document */
        public static com.welnetia.gateway.server.config.dragonfire.StompServiceType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Byte input: the characters are decoded according to the encoding the XML document
          // declares.
          return (com.welnetia.gateway.server.config.dragonfire.StompServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.welnetia.gateway.server.config.dragonfire.StompServiceType.type, null );
        }
        
        public static com.welnetia.gateway.server.config.dragonfire.StompServiceType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Stream parse with caller options passed through to the loader.
          return (com.welnetia.gateway.server.config.dragonfire.StompServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.welnetia.gateway.server.config.dragonfire.StompServiceType.type, options );
        }
        
        /** @param r the Reader from which to load an xml document */
        public static com.welnetia.gateway.server.config.dragonfire.StompServiceType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Character input: the Reader has already decoded the text, so an in-document encoding
          // declaration does not choose the decoding.
          return (com.welnetia.gateway.server.config.dragonfire.StompServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.welnetia.gateway.server.config.dragonfire.StompServiceType.type, null );
        }
        
        public static com.welnetia.gateway.server.config.dragonfire.StompServiceType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reader parse with caller options passed through to the loader.
          return (com.welnetia.gateway.server.config.dragonfire.StompServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.welnetia.gateway.server.config.dragonfire.StompServiceType.type, options );
        }
        
        /** @param sr an XMLStreamReader from which to load an xml document */
        public static com.welnetia.gateway.server.config.dragonfire.StompServiceType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Binds from a StAX reader supplied by the caller; only XmlException is declared here.
          return (com.welnetia.gateway.server.config.dragonfire.StompServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.welnetia.gateway.server.config.dragonfire.StompServiceType.type, null );
        }
        
        public static com.welnetia.gateway.server.config.dragonfire.StompServiceType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // StAX parse with caller options passed through to the loader.
          return (com.welnetia.gateway.server.config.dragonfire.StompServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.welnetia.gateway.server.config.dragonfire.StompServiceType.type, options );
        }
        
        /** @param node the Node from which to load an xml document */
        public static com.welnetia.gateway.server.config.dragonfire.StompServiceType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Binds an existing DOM node as a service entry.
          return (com.welnetia.gateway.server.config.dragonfire.StompServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.welnetia.gateway.server.config.dragonfire.StompServiceType.type, null );
        }
        
        public static com.welnetia.gateway.server.config.dragonfire.StompServiceType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // DOM parse with caller options passed through to the loader.
          return (com.welnetia.gateway.server.config.dragonfire.StompServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.welnetia.gateway.server.config.dragonfire.StompServiceType.type, options );
        }
        
        public static com.welnetia.gateway.server.config.dragonfire.StompServiceType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // XMLInputStream source, which adds XMLStreamException to the declared failures.
          return (com.welnetia.gateway.server.config.dragonfire.StompServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.welnetia.gateway.server.config.dragonfire.StompServiceType.type, null );
        }
        
        public static com.welnetia.gateway.server.config.dragonfire.StompServiceType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // XMLInputStream parse with caller options passed through to the loader.
          return (com.welnetia.gateway.server.config.dragonfire.StompServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.welnetia.gateway.server.config.dragonfire.StompServiceType.type, options );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a wrapper that checks each event of the given stream against the service type
          // as the caller reads it; no bound object is built.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.welnetia.gateway.server.config.dragonfire.StompServiceType.type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Validating wrapper with caller options passed through to the loader.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.welnetia.gateway.server.config.dragonfire.StompServiceType.type, options );
        }
        
        /**
         * The private constructor allows no instances; Factory exists only for its static methods.
         */
        private Factory() { } // No instance of this class allowed
    }
}
