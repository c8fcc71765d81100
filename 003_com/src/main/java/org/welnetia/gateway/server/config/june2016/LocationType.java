/*
 * Binds one schema complex type to a Java interface with two string-valued elements, patterns and
 * cache-control. Each element has a plain pair of accessors working on java.lang.String and an XML
 * pair, xget and xset, working on a schema-typed object, CollapsedString for patterns and
 * CacheControlString for cache-control. Neither element has an isSet or unset method here. The
 * static type field is resolved once and reused by every Factory method, which creates an empty
 * instance or parses XML from one of several sources through the context type loader.
 */
package org.welnetia.gateway.server.config.june2016;

/**
 * An XML locationtype.
 *
 * This is a complex type.
 */
public interface LocationType extends org.apache.xmlbeans.XmlObject
{
    /**
     * Resolved a single time, when the interface is initialized, from the named type system
     * visible to this interface's class loader; the handle selects this type within it. Every
     * Factory method below passes this same SchemaType to the loader, so a failure here affects
     * all of them.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(LocationType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle("locationtype98e5type");
    
    /**
     * Gets the "patterns" element
     */
    java.lang.String getPatterns();
    
    /**
     * Gets (as xml) the "patterns" element
     */
    org.welnetia.gateway.server.config.june2016.CollapsedString xgetPatterns();
    
    /**
     * Sets the "patterns" element
     */
    void setPatterns(java.lang.String patterns);
    
    /**
     * Sets (as xml) the "patterns" element
     */
    void xsetPatterns(org.welnetia.gateway.server.config.june2016.CollapsedString patterns);
    
    /**
     * Gets the "cache-control" element
     */
    java.lang.String getCacheControl();
    
    /**
     * Gets (as xml) the "cache-control" element
     */
    org.welnetia.gateway.server.config.june2016.CacheControlString xgetCacheControl();
    
    /**
     * Sets the "cache-control" element
     */
    void setCacheControl(java.lang.String cacheControl);
    
    /**
     * Sets (as xml) the "cache-control" element
     */
    void xsetCacheControl(org.welnetia.gateway.server.config.june2016.CacheControlString cacheControl);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Starts an instance with neither patterns nor cache-control filled in; a caller should
         * set both before handing the object on.
         */
        public static org.welnetia.gateway.server.config.june2016.LocationType newInstance() {
          return (org.welnetia.gateway.server.config.june2016.LocationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( org.welnetia.gateway.server.config.june2016.LocationType.type, null ); }
        
        /**
         * Variant of the empty instance that forwards caller-supplied XmlOptions; passing null
         * matches the no-argument form.
         */
        public static org.welnetia.gateway.server.config.june2016.LocationType newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (org.welnetia.gateway.server.config.june2016.LocationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( org.welnetia.gateway.server.config.june2016.LocationType.type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static org.welnetia.gateway.server.config.june2016.LocationType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses XML held in a String. Text that is not well-formed, or that the loader will not
          // accept as this type, raises XmlException instead of returning a value.
          return (org.welnetia.gateway.server.config.june2016.LocationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, org.welnetia.gateway.server.config.june2016.LocationType.type, null ); }
        
        public static org.welnetia.gateway.server.config.june2016.LocationType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // String parse with caller-supplied XmlOptions to tune the loader.
          return (org.welnetia.gateway.server.config.june2016.LocationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, org.welnetia.gateway.server.config.june2016.LocationType.type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static org.welnetia.gateway.server.config.june2016.LocationType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Loads from a file; read errors arrive as IOException and content errors as
          // XmlException, so the two failure kinds stay separate.
          return (org.welnetia.gateway.server.config.june2016.LocationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, org.welnetia.gateway.server.config.june2016.LocationType.type, null ); }
        
        public static org.welnetia.gateway.server.config.june2016.LocationType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // File parse with caller-supplied XmlOptions.
          return (org.welnetia.gateway.server.config.june2016.LocationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, org.welnetia.gateway.server.config.june2016.LocationType.type, options ); }
        
        public static org.welnetia.gateway.server.config.june2016.LocationType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads from the resource the URL points to; a connection or read problem is reported as
          // IOException.
          return (org.welnetia.gateway.server.config.june2016.LocationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, org.welnetia.gateway.server.config.june2016.LocationType.type, null ); }
        
        public static org.welnetia.gateway.server.config.june2016.LocationType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // URL parse with caller-supplied XmlOptions.
          return (org.welnetia.gateway.server.config.june2016.LocationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, org.welnetia.gateway.server.config.june2016.LocationType.type, options ); }
        
        public static org.welnetia.gateway.server.config.june2016.LocationType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads bytes, leaving the choice of character encoding to the XML content.
          return (org.welnetia.gateway.server.config.june2016.LocationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, org.welnetia.gateway.server.config.june2016.LocationType.type, null ); }
        
        public static org.welnetia.gateway.server.config.june2016.LocationType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Byte-stream parse with caller-supplied XmlOptions.
          return (org.welnetia.gateway.server.config.june2016.LocationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, org.welnetia.gateway.server.config.june2016.LocationType.type, options ); }
        
        public static org.welnetia.gateway.server.config.june2016.LocationType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads from a Reader whose text is already decoded, so the XML declaration cannot
          // change the encoding.
          return (org.welnetia.gateway.server.config.june2016.LocationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, org.welnetia.gateway.server.config.june2016.LocationType.type, null ); }
        
        public static org.welnetia.gateway.server.config.june2016.LocationType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reader parse with caller-supplied XmlOptions.
          return (org.welnetia.gateway.server.config.june2016.LocationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, org.welnetia.gateway.server.config.june2016.LocationType.type, options ); }
        
        public static org.welnetia.gateway.server.config.june2016.LocationType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Pulls events from a StAX reader; no IOException is declared on this path.
          return (org.welnetia.gateway.server.config.june2016.LocationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, org.welnetia.gateway.server.config.june2016.LocationType.type, null ); }
        
        public static org.welnetia.gateway.server.config.june2016.LocationType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // StAX parse with caller-supplied XmlOptions.
          return (org.welnetia.gateway.server.config.june2016.LocationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, org.welnetia.gateway.server.config.june2016.LocationType.type, options ); }
        
        public static org.welnetia.gateway.server.config.june2016.LocationType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Uses an existing DOM node as the source instead of serialized text.
          return (org.welnetia.gateway.server.config.june2016.LocationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, org.welnetia.gateway.server.config.june2016.LocationType.type, null ); }
        
        public static org.welnetia.gateway.server.config.june2016.LocationType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // DOM parse with caller-supplied XmlOptions.
          return (org.welnetia.gateway.server.config.june2016.LocationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, org.welnetia.gateway.server.config.june2016.LocationType.type, options ); }
        
        public static org.welnetia.gateway.server.config.june2016.LocationType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Consumes the library's own XMLInputStream, which adds XMLStreamException to the
          // possible failures.
          return (org.welnetia.gateway.server.config.june2016.LocationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, org.welnetia.gateway.server.config.june2016.LocationType.type, null ); }
        
        public static org.welnetia.gateway.server.config.june2016.LocationType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // XMLInputStream parse with caller-supplied XmlOptions.
          return (org.welnetia.gateway.server.config.june2016.LocationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, org.welnetia.gateway.server.config.june2016.LocationType.type, options ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Wraps the incoming stream so that its events are checked against this type while they
          // are read; no LocationType object is produced.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, org.welnetia.gateway.server.config.june2016.LocationType.type, null ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Validating wrapper with caller-supplied XmlOptions.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, org.welnetia.gateway.server.config.june2016.LocationType.type, options ); }
        
        /**
         * Factory holds only static methods, so the private constructor keeps anyone from creating
         * one.
         */
        private Factory() { } // No instance of this class allowed
    }
}
