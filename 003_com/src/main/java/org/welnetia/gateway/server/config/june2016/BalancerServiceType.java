/*
 * Gives typed XMLBeans access to a balancer service, a complex type that extends ServiceType. It
 * declares, with @Override, accessors that override its supertypes' accessors for the repeated
 * accept element and the single type element. Accept values are read and written either as Java
 * strings or, through the x-prefixed forms, as XmlAnyURI values, by whole array, by index, or
 * through insert, append and remove. The type element is handled as a String or as a
 * CollapsedString. The static type field binds the interface to its compiled schema type, and the
 * nested Factory passes it to the context type loader for every create, parse and
 * validating-stream call.
 */
package org.welnetia.gateway.server.config.june2016;

/**
 * An XML BalancerServiceType.
 *
 * This is a complex type.
 */
public interface BalancerServiceType extends org.welnetia.gateway.server.config.june2016.ServiceType
{
    /**
     * Resolved once from the same compiled type system name as the other configuration types,
     * under this type's own handle. Because the interface extends ServiceType, an instance created
     * from this field can be passed wherever a ServiceType is expected, while the Factory below
     * still returns the more specific balancer type.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(BalancerServiceType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle("balancerservicetype6dcdtype");
    
    /**
     * Gets array of all "accept" elements
     */
    @Override
    java.lang.String[] getAcceptArray();
    
    /**
     * Gets ith "accept" element
     */
    @Override
    java.lang.String getAcceptArray(int i);
    
    /**
     * Gets (as xml) array of all "accept" elements
     */
    @Override
    org.apache.xmlbeans.XmlAnyURI[] xgetAcceptArray();
    
    /**
     * Gets (as xml) ith "accept" element
     */
    @Override
    org.apache.xmlbeans.XmlAnyURI xgetAcceptArray(int i);
    
    /**
     * Returns number of "accept" element
     */
    @Override
    int sizeOfAcceptArray();
    
    /**
     * Sets array of all "accept" element
     */
    @Override
    void setAcceptArray(java.lang.String[] acceptArray);
    
    /**
     * Sets ith "accept" element
     */
    @Override
    void setAcceptArray(int i, java.lang.String accept);
    
    /**
     * Sets (as xml) array of all "accept" element
     */
    @Override
    void xsetAcceptArray(org.apache.xmlbeans.XmlAnyURI[] acceptArray);
    
    /**
     * Sets (as xml) ith "accept" element
     */
    @Override
    void xsetAcceptArray(int i, org.apache.xmlbeans.XmlAnyURI accept);
    
    /**
     * Inserts the value as the ith "accept" element
     */
    @Override
    void insertAccept(int i, java.lang.String accept);
    
    /**
     * Appends the value as the last "accept" element
     */
    @Override
    void addAccept(java.lang.String accept);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "accept" element
     */
    @Override
    org.apache.xmlbeans.XmlAnyURI insertNewAccept(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "accept" element
     */
    @Override
    org.apache.xmlbeans.XmlAnyURI addNewAccept();
    
    /**
     * Removes the ith "accept" element
     */
    @Override
    void removeAccept(int i);
    
    /**
     * Gets the "type" element
     */
    @Override
    java.lang.String getType();
    
    /**
     * Gets (as xml) the "type" element
     */
    @Override
    org.welnetia.gateway.server.config.june2016.CollapsedString xgetType();
    
    /**
     * Sets the "type" element
     */
    @Override
    void setType(java.lang.String type);
    
    /**
     * Sets (as xml) the "type" element
     */
    @Override
    void xsetType(org.welnetia.gateway.server.config.june2016.CollapsedString type);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates a new balancer service instance through the loader tied to the thread's context
         * class loader, with default behaviour because null options are passed.
         */
        public static org.welnetia.gateway.server.config.june2016.BalancerServiceType newInstance() {
          // The result is typed as BalancerServiceType rather than ServiceType, so callers get the
          // overriding accept and type accessors without a cast of their own.
          return (org.welnetia.gateway.server.config.june2016.BalancerServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( org.welnetia.gateway.server.config.june2016.BalancerServiceType.type, null ); }
        
        /**
         * Forwards the caller's options; passing null here is equivalent to the no-argument form.
         */
        public static org.welnetia.gateway.server.config.june2016.BalancerServiceType newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (org.welnetia.gateway.server.config.june2016.BalancerServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( org.welnetia.gateway.server.config.june2016.BalancerServiceType.type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static org.welnetia.gateway.server.config.june2016.BalancerServiceType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the whole string as XML of the balancer type; malformed input or other load
          // failures are reported through XmlException.
          return (org.welnetia.gateway.server.config.june2016.BalancerServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, org.welnetia.gateway.server.config.june2016.BalancerServiceType.type, null ); }
        
        /**
         * Differs from the overload above only in forwarding the caller's options instead of null.
         */
        public static org.welnetia.gateway.server.config.june2016.BalancerServiceType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (org.welnetia.gateway.server.config.june2016.BalancerServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, org.welnetia.gateway.server.config.june2016.BalancerServiceType.type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static org.welnetia.gateway.server.config.june2016.BalancerServiceType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads and parses the file, so a missing or unreadable file surfaces as IOException
          // while bad XML surfaces as XmlException, letting callers tell the two apart.
          return (org.welnetia.gateway.server.config.june2016.BalancerServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, org.welnetia.gateway.server.config.june2016.BalancerServiceType.type, null ); }
        
        public static org.welnetia.gateway.server.config.june2016.BalancerServiceType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.welnetia.gateway.server.config.june2016.BalancerServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, org.welnetia.gateway.server.config.june2016.BalancerServiceType.type, options ); }
        
        /**
         * Loads the XML from the given URL and parses it as a balancer service; the URL is passed
         * on as given, so a location that cannot be read shows up as IOException.
         */
        public static org.welnetia.gateway.server.config.june2016.BalancerServiceType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.welnetia.gateway.server.config.june2016.BalancerServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, org.welnetia.gateway.server.config.june2016.BalancerServiceType.type, null ); }
        
        public static org.welnetia.gateway.server.config.june2016.BalancerServiceType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.welnetia.gateway.server.config.june2016.BalancerServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, org.welnetia.gateway.server.config.june2016.BalancerServiceType.type, options ); }
        
        /**
         * Byte-stream input: the XML parser determines the character encoding from the bytes
         * themselves.
         */
        public static org.welnetia.gateway.server.config.june2016.BalancerServiceType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.welnetia.gateway.server.config.june2016.BalancerServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, org.welnetia.gateway.server.config.june2016.BalancerServiceType.type, null ); }
        
        public static org.welnetia.gateway.server.config.june2016.BalancerServiceType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.welnetia.gateway.server.config.june2016.BalancerServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, org.welnetia.gateway.server.config.june2016.BalancerServiceType.type, options ); }
        
        /**
         * Character-stream input that is already decoded, so the encoding detection of the
         * InputStream overload does not take part.
         */
        public static org.welnetia.gateway.server.config.june2016.BalancerServiceType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.welnetia.gateway.server.config.june2016.BalancerServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, org.welnetia.gateway.server.config.june2016.BalancerServiceType.type, null ); }
        
        public static org.welnetia.gateway.server.config.june2016.BalancerServiceType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.welnetia.gateway.server.config.june2016.BalancerServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, org.welnetia.gateway.server.config.june2016.BalancerServiceType.type, options ); }
        
        /**
         * Pulls events from a StAX XMLStreamReader; like the DOM overload it declares only
         * XmlException, not IOException.
         */
        public static org.welnetia.gateway.server.config.june2016.BalancerServiceType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (org.welnetia.gateway.server.config.june2016.BalancerServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, org.welnetia.gateway.server.config.june2016.BalancerServiceType.type, null ); }
        
        public static org.welnetia.gateway.server.config.june2016.BalancerServiceType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (org.welnetia.gateway.server.config.june2016.BalancerServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, org.welnetia.gateway.server.config.june2016.BalancerServiceType.type, options ); }
        
        /**
         * Builds the instance from a DOM node that has already been parsed, so no file or network
         * access happens on this path.
         */
        public static org.welnetia.gateway.server.config.june2016.BalancerServiceType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (org.welnetia.gateway.server.config.june2016.BalancerServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, org.welnetia.gateway.server.config.june2016.BalancerServiceType.type, null ); }
        
        public static org.welnetia.gateway.server.config.june2016.BalancerServiceType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (org.welnetia.gateway.server.config.june2016.BalancerServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, org.welnetia.gateway.server.config.june2016.BalancerServiceType.type, options ); }
        
        /**
         * Reads from the XMLBeans XMLInputStream event API, which can also fail with
         * XMLStreamException in addition to XmlException.
         */
        public static org.welnetia.gateway.server.config.june2016.BalancerServiceType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (org.welnetia.gateway.server.config.june2016.BalancerServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, org.welnetia.gateway.server.config.june2016.BalancerServiceType.type, null ); }
        
        public static org.welnetia.gateway.server.config.june2016.BalancerServiceType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (org.welnetia.gateway.server.config.june2016.BalancerServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, org.welnetia.gateway.server.config.june2016.BalancerServiceType.type, options ); }
        
        /**
         * Unlike the parse methods this returns a stream: each event read through it is checked
         * against the balancer type, so invalid content is reported as the caller reads instead of
         * after a full load.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, org.welnetia.gateway.server.config.june2016.BalancerServiceType.type, null ); }
        
        /**
         * Same validating wrapper, with the caller's options forwarded to the loader unchanged.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, org.welnetia.gateway.server.config.june2016.BalancerServiceType.type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
