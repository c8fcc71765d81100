package org.welnetia.gateway.server.config.june2016;

/**
 * An XML <b>AmqpProxyServiceType</b> element.
 *
 * This is a complex type.
 */
public interface AmqpProxyServiceType extends ServiceType
{
    /**
     * Resolved once, when this interface is first loaded, from the schema type system found
     * through this class's own class loader. The handle string must match the compiled schema
     * resources on the classpath, or class initialization fails and every Factory method becomes
     * unusable.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(AmqpProxyServiceType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle("amqpproxyservicetype5c02type");
    
    /**
     * Gets array of all "accept" elements
     */
    String[] getAcceptArray();
    
    /**
     * Gets ith "accept" element
     */
    String getAcceptArray(int i);
    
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
    void setAcceptArray(String[] acceptArray);
    
    /**
     * Sets ith "accept" element
     */
    void setAcceptArray(int i, String accept);
    
    /**
     * Sets (as xml) array of all "accept" element
     */
    void xsetAcceptArray(org.apache.xmlbeans.XmlAnyURI[] acceptArray);
    
    /**
     * Sets (as xml) ith "accept" element
     */
    void xsetAcceptArray(int i, org.apache.xmlbeans.XmlAnyURI accept);
    
    /**
     * Inserts the value as the ith "accept" element
     */
    void insertAccept(int i, String accept);
    
    /**
     * Appends the value as the last "accept" element
     */
    void addAccept(String accept);
    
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
     * Gets the "type" attribute
     */
    java.lang.String getType();
    
    /**
     * Gets (as xml) the "type" attribute
     */
    org.welnetia.gateway.server.config.june2016.CollapsedString xgetType();
    
    /**
     * Sets the "type" attribute
     */
    void setType(java.lang.String type);
    
    /**
     * Sets (as xml) the "type" attribute
     */
    void xsetType(org.welnetia.gateway.server.config.june2016.CollapsedString type);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty, detached instance of this type with default options. It uses the
         * context type loader, which depends on the calling thread's context class loader, not on
         * the loader used to resolve the type field.
         */
        public static org.welnetia.gateway.server.config.june2016.AmqpProxyServiceType newInstance() {
          return (org.welnetia.gateway.server.config.june2016.AmqpProxyServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( org.welnetia.gateway.server.config.june2016.AmqpProxyServiceType.type, null ); }
        
        /**
         * Same as newInstance() with caller-supplied options. Passing null is equivalent to
         * calling the no-argument form.
         */
        public static org.welnetia.gateway.server.config.june2016.AmqpProxyServiceType newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (org.welnetia.gateway.server.config.june2016.AmqpProxyServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( org.welnetia.gateway.server.config.june2016.AmqpProxyServiceType.type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static org.welnetia.gateway.server.config.june2016.AmqpProxyServiceType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses a whole XML text into this type. A root element that does not match the type
          // raises XmlException rather than returning a wrongly typed object. Parsing alone does
          // not run full schema validation, so call validate() on the result when that matters.
          return (org.welnetia.gateway.server.config.june2016.AmqpProxyServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, org.welnetia.gateway.server.config.june2016.AmqpProxyServiceType.type, null ); }
        
        /**
         * The options control parsing, for example the document type to assume or how to treat
         * whitespace. Null means defaults, as in the single-argument form.
         */
        public static org.welnetia.gateway.server.config.june2016.AmqpProxyServiceType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (org.welnetia.gateway.server.config.june2016.AmqpProxyServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, org.welnetia.gateway.server.config.june2016.AmqpProxyServiceType.type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static org.welnetia.gateway.server.config.june2016.AmqpProxyServiceType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads and parses the file. I/O failures surface as IOException, while malformed or
          // mismatched XML surfaces as XmlException.
          return (org.welnetia.gateway.server.config.june2016.AmqpProxyServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, org.welnetia.gateway.server.config.june2016.AmqpProxyServiceType.type, null ); }
        
        /**
         * File variant that takes parse options. Null options behave like the single-argument
         * form.
         */
        public static org.welnetia.gateway.server.config.june2016.AmqpProxyServiceType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.welnetia.gateway.server.config.june2016.AmqpProxyServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, org.welnetia.gateway.server.config.june2016.AmqpProxyServiceType.type, options ); }
        
        /** @param u the URL from which to load an xml document */
        public static org.welnetia.gateway.server.config.june2016.AmqpProxyServiceType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Fetches the URL's content before parsing, so network or access failures appear as
          // IOException.
          return (org.welnetia.gateway.server.config.june2016.AmqpProxyServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, org.welnetia.gateway.server.config.june2016.AmqpProxyServiceType.type, null ); }
        
        /**
         * URL variant that takes parse options.
         */
        public static org.welnetia.gateway.server.config.june2016.AmqpProxyServiceType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.welnetia.gateway.server.config.june2016.AmqpProxyServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, org.welnetia.gateway.server.config.june2016.AmqpProxyServiceType.type, options ); }
        
        /** @param is the InputStream from which to load an xml document */
        public static org.welnetia.gateway.server.config.june2016.AmqpProxyServiceType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The stream is consumed by the parse. Closing it remains the caller's job.
          return (org.welnetia.gateway.server.config.june2016.AmqpProxyServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, org.welnetia.gateway.server.config.june2016.AmqpProxyServiceType.type, null ); }
        
        /**
         * InputStream variant that takes parse options. Character encoding is detected from the
         * XML itself, unless the options set it.
         */
        public static org.welnetia.gateway.server.config.june2016.AmqpProxyServiceType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.welnetia.gateway.server.config.june2016.AmqpProxyServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, org.welnetia.gateway.server.config.june2016.AmqpProxyServiceType.type, options ); }
        
        /** @param r the Reader from which to load an xml document */
        public static org.welnetia.gateway.server.config.june2016.AmqpProxyServiceType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reader variant. Characters are already decoded, so any encoding declared in the XML
          // prolog has no effect on decoding.
          return (org.welnetia.gateway.server.config.june2016.AmqpProxyServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, org.welnetia.gateway.server.config.june2016.AmqpProxyServiceType.type, null ); }
        
        /**
         * Reader variant that takes parse options.
         */
        public static org.welnetia.gateway.server.config.june2016.AmqpProxyServiceType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.welnetia.gateway.server.config.june2016.AmqpProxyServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, org.welnetia.gateway.server.config.june2016.AmqpProxyServiceType.type, options ); }
        
        /** @param sr the XMLStreamReader from which to load an xml document */
        public static org.welnetia.gateway.server.config.june2016.AmqpProxyServiceType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Builds the object from the reader's current position using StAX events. The reader is
          // advanced by the parse.
          return (org.welnetia.gateway.server.config.june2016.AmqpProxyServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, org.welnetia.gateway.server.config.june2016.AmqpProxyServiceType.type, null ); }
        
        /**
         * XMLStreamReader variant that takes parse options.
         */
        public static org.welnetia.gateway.server.config.june2016.AmqpProxyServiceType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (org.welnetia.gateway.server.config.june2016.AmqpProxyServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, org.welnetia.gateway.server.config.june2016.AmqpProxyServiceType.type, options ); }
        
        /** @param node the Node from which to load an xml document */
        public static org.welnetia.gateway.server.config.june2016.AmqpProxyServiceType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Copies the content of a DOM node into a new XmlBeans store. Later edits to the node
          // are not reflected in the result.
          return (org.welnetia.gateway.server.config.june2016.AmqpProxyServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, org.welnetia.gateway.server.config.june2016.AmqpProxyServiceType.type, null ); }
        
        /**
         * DOM variant that takes parse options.
         */
        public static org.welnetia.gateway.server.config.june2016.AmqpProxyServiceType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (org.welnetia.gateway.server.config.june2016.AmqpProxyServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, org.welnetia.gateway.server.config.june2016.AmqpProxyServiceType.type, options ); }
        
        /**
         * Parses from the XmlBeans XMLInputStream abstraction. Failures of the underlying stream
         * surface as XMLStreamException.
         */
        public static org.welnetia.gateway.server.config.june2016.AmqpProxyServiceType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (org.welnetia.gateway.server.config.june2016.AmqpProxyServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, org.welnetia.gateway.server.config.june2016.AmqpProxyServiceType.type, null ); }
        
        /**
         * XMLInputStream variant that takes parse options.
         */
        public static org.welnetia.gateway.server.config.june2016.AmqpProxyServiceType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (org.welnetia.gateway.server.config.june2016.AmqpProxyServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, org.welnetia.gateway.server.config.june2016.AmqpProxyServiceType.type, options ); }
        
        /**
         * Wraps the given stream so that its events are checked against this type while they are
         * read. No object is built; the events pass through to the caller.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, org.welnetia.gateway.server.config.june2016.AmqpProxyServiceType.type, null ); }
        
        /**
         * Validating wrapper that takes options, for example an error listener that collects
         * problems.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, org.welnetia.gateway.server.config.june2016.AmqpProxyServiceType.type, options ); }
        
        /**
         * The private constructor keeps this holder of static methods from being instantiated.
         */
        private Factory() { } // No instance of this class allowed
    }
}
