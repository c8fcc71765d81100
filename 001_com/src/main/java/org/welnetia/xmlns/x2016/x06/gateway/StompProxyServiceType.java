/*
 * Binds a service configuration type from an XMLBeans schema to a Java interface. It extends the
 * shared service type with a repeatable anyURI "accept" list and a collapsed-string "type" value.
 * Each value has a plain-Java accessor pair and an x-prefixed pair that works on the XML value
 * object. "accept" also has index-based insert, add and remove methods and a size count, while
 * "type" has only get and set. The nested Factory is the entry point: every method hands the
 * static type constant to the context type loader, and each overload without options passes null
 * for library defaults.
 */
package org.welnetia.xmlns.x2016.x06.gateway;

/**
 * XMLBeans type for the STOMP proxy service.
 */
public interface StompProxyServiceType extends org.welnetia.gateway.server.config.june2016.ServiceType
{
    /**
     * Resolved once, when the interface is initialized. The compiled type system is found by its
     * name through this interface's own class loader, and the handle then selects this type from
     * it. Every Factory method below passes this constant, so if the lookup throws, the interface
     * fails to initialize and none of them can run.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(StompProxyServiceType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sF470EA13576D2946BEDC9859CCC4EBF9").resolveHandle("stompproxyservicetypea556type");
    
    /**
     * Gets array of all "accept" elements
     */
    java.lang.String[] getAcceptArray();
    
    /**
     * Gets ith "accept" element
     */
    java.lang.String getAcceptArray(int i);
    
    /**
     * Gets (as xml) array of all "accept" elements
     */
    org.apache.xmlbeans.XmlAnyURI[] xgetAcceptArray();
    
    /**
     * Gets (as xml) ith "accept" element
     */
    org.apache.xmlbeans.XmlAnyURI xgetAcceptArray(int i);
    
    /**
     * Returns number of "accept" element
     */
    int sizeOfAcceptArray();
    
    /**
     * Sets array of all "accept" element
     */
    void setAcceptArray(java.lang.String[] accept);
    
    /**
     * Sets ith "accept" element
     */
    void setAcceptArray(int i,
        java.lang.String accept);
    
    /**
     * Sets (as xml) array of all "accept" element
     */
    void xsetAcceptArray(org.apache.xmlbeans.XmlAnyURI[] accept);
    
    /**
     * Sets (as xml) ith "accept" element
     */
    void xsetAcceptArray(int i,
        org.apache.xmlbeans.XmlAnyURI accept);
    
    /**
     * Inserts the value as the ith "accept" element
     */
    void insertAccept(int i,
        java.lang.String accept);
    
    /**
     * Appends the value as the last "accept" element
     */
    void addAccept(java.lang.String accept);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "accept" element
     */
    org.apache.xmlbeans.XmlAnyURI insertNewAccept(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "accept" element
     */
    org.apache.xmlbeans.XmlAnyURI addNewAccept();
    
    /**
     * Removes the ith "accept" element
     */
    void removeAccept(int i);
    
    /**
     * Gets the "type" element.
     *
     * @return The content value of the "type" element
     */
    java.lang.String getType();
    
    /**
     * Gets (as xml) the "type" element.
     *
     * @return The content value of the "type" element
     */
    org.welnetia.gateway.server.config.june2016.CollapsedString xgetType();
    
    /**
     * Sets the "type" element
     *
     * @param type the "type" element to set
     */
    void setType(java.lang.String type);
    
    /**
     * Sets (as xml) the "type" element
     *
     * @param type the "type" element to set
     */
    void xsetType(org.welnetia.gateway.server.config.june2016.CollapsedString type);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Builds an empty instance of this type from the context type loader, with null standing
         * for default options; nothing is parsed or read.
         */
        public static org.welnetia.xmlns.x2016.x06.gateway.StompProxyServiceType newInstance() {
          return (org.welnetia.xmlns.x2016.x06.gateway.StompProxyServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( org.welnetia.xmlns.x2016.x06.gateway.StompProxyServiceType.type, null ); }
        
        /**
         * Same as the no-argument overload but forwards the caller's options, so newInstance(null)
         * makes the same loader call as newInstance().
         */
        public static org.welnetia.xmlns.x2016.x06.gateway.StompProxyServiceType newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (org.welnetia.xmlns.x2016.x06.gateway.StompProxyServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( org.welnetia.xmlns.x2016.x06.gateway.StompProxyServiceType.type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static org.welnetia.xmlns.x2016.x06.gateway.StompProxyServiceType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses a complete XML text held in memory against this type; any parse error arrives
          // as XmlException. No IOException is declared because nothing is read from outside. For
          // example, parse(text) makes the same loader call as parse(text, null).
          return (org.welnetia.xmlns.x2016.x06.gateway.StompProxyServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, org.welnetia.xmlns.x2016.x06.gateway.StompProxyServiceType.type, null ); }
        
        /**
         * The options go to the loader untouched, so whatever parse settings the caller puts in
         * them apply to this one call only.
         */
        public static org.welnetia.xmlns.x2016.x06.gateway.StompProxyServiceType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (org.welnetia.xmlns.x2016.x06.gateway.StompProxyServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, org.welnetia.xmlns.x2016.x06.gateway.StompProxyServiceType.type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static org.welnetia.xmlns.x2016.x06.gateway.StompProxyServiceType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Loads and parses a file. Trouble reading it comes out as IOException, kept apart from
          // XmlException, which covers content the parser rejects.
          return (org.welnetia.xmlns.x2016.x06.gateway.StompProxyServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, org.welnetia.xmlns.x2016.x06.gateway.StompProxyServiceType.type, null ); }
        
        /**
         * File variant that forwards the caller's options unchanged.
         */
        public static org.welnetia.xmlns.x2016.x06.gateway.StompProxyServiceType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.welnetia.xmlns.x2016.x06.gateway.StompProxyServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, org.welnetia.xmlns.x2016.x06.gateway.StompProxyServiceType.type, options ); }
        
        /**
         * Reads the document from a URL through the loader, so errors opening or reading the
         * resource surface as IOException, separate from XmlException for bad content.
         */
        public static org.welnetia.xmlns.x2016.x06.gateway.StompProxyServiceType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.welnetia.xmlns.x2016.x06.gateway.StompProxyServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, org.welnetia.xmlns.x2016.x06.gateway.StompProxyServiceType.type, null ); }
        
        /**
         * URL variant with caller options; null options make it identical to the one-argument
         * form.
         */
        public static org.welnetia.xmlns.x2016.x06.gateway.StompProxyServiceType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.welnetia.xmlns.x2016.x06.gateway.StompProxyServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, org.welnetia.xmlns.x2016.x06.gateway.StompProxyServiceType.type, options ); }
        
        /**
         * Parses raw bytes, so the parser works out the character encoding from the bytes and any
         * XML declaration. The Reader overloads differ because they receive characters that are
         * already decoded.
         */
        public static org.welnetia.xmlns.x2016.x06.gateway.StompProxyServiceType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.welnetia.xmlns.x2016.x06.gateway.StompProxyServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, org.welnetia.xmlns.x2016.x06.gateway.StompProxyServiceType.type, null ); }
        
        /**
         * InputStream variant that forwards the caller's options unchanged to the loader.
         */
        public static org.welnetia.xmlns.x2016.x06.gateway.StompProxyServiceType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.welnetia.xmlns.x2016.x06.gateway.StompProxyServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, org.welnetia.xmlns.x2016.x06.gateway.StompProxyServiceType.type, options ); }
        
        /**
         * Parses characters the caller has already decoded, so an encoding named in the XML
         * declaration does not change how the text is read.
         */
        public static org.welnetia.xmlns.x2016.x06.gateway.StompProxyServiceType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.welnetia.xmlns.x2016.x06.gateway.StompProxyServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, org.welnetia.xmlns.x2016.x06.gateway.StompProxyServiceType.type, null ); }
        
        public static org.welnetia.xmlns.x2016.x06.gateway.StompProxyServiceType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.welnetia.xmlns.x2016.x06.gateway.StompProxyServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, org.welnetia.xmlns.x2016.x06.gateway.StompProxyServiceType.type, options ); }
        
        /**
         * Builds the instance from the events of a standard javax.xml.stream reader. Unlike the
         * file, URL and stream forms, it declares no IOException, because the reader it is given
         * does the reading.
         */
        public static org.welnetia.xmlns.x2016.x06.gateway.StompProxyServiceType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (org.welnetia.xmlns.x2016.x06.gateway.StompProxyServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, org.welnetia.xmlns.x2016.x06.gateway.StompProxyServiceType.type, null ); }
        
        public static org.welnetia.xmlns.x2016.x06.gateway.StompProxyServiceType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (org.welnetia.xmlns.x2016.x06.gateway.StompProxyServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, org.welnetia.xmlns.x2016.x06.gateway.StompProxyServiceType.type, options ); }
        
        /**
         * Binds from an existing DOM node instead of text, so the XML is already parsed and only
         * XmlException is declared.
         */
        public static org.welnetia.xmlns.x2016.x06.gateway.StompProxyServiceType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (org.welnetia.xmlns.x2016.x06.gateway.StompProxyServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, org.welnetia.xmlns.x2016.x06.gateway.StompProxyServiceType.type, null ); }
        
        public static org.welnetia.xmlns.x2016.x06.gateway.StompProxyServiceType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (org.welnetia.xmlns.x2016.x06.gateway.StompProxyServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, org.welnetia.xmlns.x2016.x06.gateway.StompProxyServiceType.type, options ); }
        
        /**
         * Accepts the library's own XMLInputStream, a streaming API separate from
         * javax.xml.stream, and so adds that API's XMLStreamException to the declared exceptions.
         */
        public static org.welnetia.xmlns.x2016.x06.gateway.StompProxyServiceType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (org.welnetia.xmlns.x2016.x06.gateway.StompProxyServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, org.welnetia.xmlns.x2016.x06.gateway.StompProxyServiceType.type, null ); }
        
        public static org.welnetia.xmlns.x2016.x06.gateway.StompProxyServiceType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (org.welnetia.xmlns.x2016.x06.gateway.StompProxyServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, org.welnetia.xmlns.x2016.x06.gateway.StompProxyServiceType.type, options ); }
        
        /**
         * Returns a stream rather than an instance: the context type loader wraps the given stream
         * so that its content is validated against this type as it is read. Null options are used
         * here, as in the other one-argument overloads.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, org.welnetia.xmlns.x2016.x06.gateway.StompProxyServiceType.type, null ); }
        
        /**
         * Validating-stream variant that passes the caller's options to the loader.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, org.welnetia.xmlns.x2016.x06.gateway.StompProxyServiceType.type, options ); }
        
        /**
         * Because the class is also final, Factory can neither be instantiated nor subclassed
         * outside this interface.
         */
        private Factory() { } // No instance of this class allowed
    }
}
