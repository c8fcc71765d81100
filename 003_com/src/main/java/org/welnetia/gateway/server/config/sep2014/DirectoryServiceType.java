/*
 * Describes, as an XMLBeans interface, a service entry with a list of URI "accept" values
 * addressed by position, a "type" attribute held as a CollapsedString, and an optional
 * "properties" element typed as the general ServicePropertiesType. Each getter has a plain Java
 * form and an x-prefixed form that returns the schema-typed XML object, which can be validated or
 * changed in place. The type attribute offers only get and set, with no isSet or unset, while
 * properties can be tested for and removed. The nested Factory creates or parses standalone
 * instances, always passing the type field so the loader binds them to this complex type.
 */
package org.welnetia.gateway.server.config.sep2014;

/**
 * An XML DirectoryServiceType.
 *
 * This is a complex type.
 */
public interface DirectoryServiceType extends ServiceType
{
    /**
     * Resolved once, when the interface is first initialized, by finding the compiled type system
     * through this interface's own class loader and then looking up the handle string inside it.
     * Because it is static and final, every instance and every Factory call shares this one
     * SchemaType, and the Factory methods hand it to the loader so results are bound to this type.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(DirectoryServiceType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle("directoryservicetype1337type");
    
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
    void setAcceptArray(int i, java.lang.String accept);
    
    /**
     * Sets (as xml) array of all "accept" element
     */
    void xsetAcceptArray(org.apache.xmlbeans.XmlAnyURI[] accept);
    
    /**
     * Sets (as xml) ith "accept" element
     */
    void xsetAcceptArray(int i, org.apache.xmlbeans.XmlAnyURI accept);
    
    /**
     * Inserts the value as the ith "accept" element
     */
    void insertAccept(int i, java.lang.String accept);
    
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
     * Gets the "type" attribute
     */
    java.lang.String getType();
    
    /**
     * Gets (as xml) the "type" attribute
     */
    org.welnetia.gateway.server.config.sep2014.CollapsedString xgetType();
    
    /**
     * Sets the "type" attribute
     */
    void setType(java.lang.String type);
    
    /**
     * Sets (as xml) the "type" attribute
     */
    void xsetType(org.welnetia.gateway.server.config.sep2014.CollapsedString type);
    
    /**
     * Gets the "properties" element
     */
    org.welnetia.gateway.server.config.sep2014.ServicePropertiesType getProperties();
    
    /**
     * Returns true if has "properties" element
     */
    boolean isSetProperties();
    
    /**
     * Sets the "properties" element
     */
    void setProperties(org.welnetia.gateway.server.config.sep2014.ServicePropertiesType properties);
    
    /**
     * Appends and returns a new empty "properties" element
     */
    org.welnetia.gateway.server.config.sep2014.ServicePropertiesType addNewProperties();
    
    /**
     * Unsets the "properties" element
     */
    void unsetProperties();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Builds an empty instance through the context type loader, which is tied to the current
         * thread's context class loader; null options mean the loader's defaults. The new object
         * holds no accept entries and no properties element until setters or add methods are
         * called.
         */
        public static org.welnetia.gateway.server.config.sep2014.DirectoryServiceType newInstance() {
          return (org.welnetia.gateway.server.config.sep2014.DirectoryServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( org.welnetia.gateway.server.config.sep2014.DirectoryServiceType.type, null ); }
        
        /**
         * Same as the no-argument form but forwards the caller's XmlOptions to the loader; passing
         * null here gives the same result as the no-argument form, since that form passes null
         * itself.
         */
        public static org.welnetia.gateway.server.config.sep2014.DirectoryServiceType newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (org.welnetia.gateway.server.config.sep2014.DirectoryServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( org.welnetia.gateway.server.config.sep2014.DirectoryServiceType.type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static org.welnetia.gateway.server.config.sep2014.DirectoryServiceType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the whole string as XML bound to this type; a syntax error ends in
          // XmlException, so the caller receives either a complete object or an exception.
          return (org.welnetia.gateway.server.config.sep2014.DirectoryServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, org.welnetia.gateway.server.config.sep2014.DirectoryServiceType.type, null ); }
        /**
         * Every overload in this Factory comes in a pair like this one, differing only in whether
         * null or the caller's options reach the loader.
         */
        public static org.welnetia.gateway.server.config.sep2014.DirectoryServiceType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (org.welnetia.gateway.server.config.sep2014.DirectoryServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, org.welnetia.gateway.server.config.sep2014.DirectoryServiceType.type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static org.welnetia.gateway.server.config.sep2014.DirectoryServiceType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads from the file system, so besides XmlException for bad XML it can throw
          // IOException when the file cannot be opened or read.
          return (org.welnetia.gateway.server.config.sep2014.DirectoryServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, org.welnetia.gateway.server.config.sep2014.DirectoryServiceType.type, null ); }
        public static org.welnetia.gateway.server.config.sep2014.DirectoryServiceType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.welnetia.gateway.server.config.sep2014.DirectoryServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, org.welnetia.gateway.server.config.sep2014.DirectoryServiceType.type, options ); }
        
        /**
         * Reads the document from the URL, so failures to reach or read the resource surface as
         * IOException alongside XmlException for bad content.
         */
        public static org.welnetia.gateway.server.config.sep2014.DirectoryServiceType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.welnetia.gateway.server.config.sep2014.DirectoryServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, org.welnetia.gateway.server.config.sep2014.DirectoryServiceType.type, null ); }
        public static org.welnetia.gateway.server.config.sep2014.DirectoryServiceType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.welnetia.gateway.server.config.sep2014.DirectoryServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, org.welnetia.gateway.server.config.sep2014.DirectoryServiceType.type, options ); }
        
        /**
         * Reads raw bytes, leaving character decoding to the parser; IOException comes from
         * reading and XmlException from the content.
         */
        public static org.welnetia.gateway.server.config.sep2014.DirectoryServiceType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.welnetia.gateway.server.config.sep2014.DirectoryServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, org.welnetia.gateway.server.config.sep2014.DirectoryServiceType.type, null ); }
        public static org.welnetia.gateway.server.config.sep2014.DirectoryServiceType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.welnetia.gateway.server.config.sep2014.DirectoryServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, org.welnetia.gateway.server.config.sep2014.DirectoryServiceType.type, options ); }
        
        /**
         * Takes characters already decoded by the Reader, so the byte encoding is settled by
         * whoever built the Reader.
         */
        public static org.welnetia.gateway.server.config.sep2014.DirectoryServiceType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.welnetia.gateway.server.config.sep2014.DirectoryServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, org.welnetia.gateway.server.config.sep2014.DirectoryServiceType.type, null ); }
        public static org.welnetia.gateway.server.config.sep2014.DirectoryServiceType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.welnetia.gateway.server.config.sep2014.DirectoryServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, org.welnetia.gateway.server.config.sep2014.DirectoryServiceType.type, options ); }
        
        /**
         * Reads from a StAX XMLStreamReader and declares only XmlException, unlike the File, URL,
         * InputStream and Reader overloads that also declare IOException.
         */
        public static org.welnetia.gateway.server.config.sep2014.DirectoryServiceType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (org.welnetia.gateway.server.config.sep2014.DirectoryServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, org.welnetia.gateway.server.config.sep2014.DirectoryServiceType.type, null ); }
        public static org.welnetia.gateway.server.config.sep2014.DirectoryServiceType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (org.welnetia.gateway.server.config.sep2014.DirectoryServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, org.welnetia.gateway.server.config.sep2014.DirectoryServiceType.type, options ); }
        
        /**
         * Binds an existing DOM node, so no text is read and no IOException is declared;
         * XmlException covers content that does not fit.
         */
        public static org.welnetia.gateway.server.config.sep2014.DirectoryServiceType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (org.welnetia.gateway.server.config.sep2014.DirectoryServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, org.welnetia.gateway.server.config.sep2014.DirectoryServiceType.type, null ); }
        public static org.welnetia.gateway.server.config.sep2014.DirectoryServiceType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (org.welnetia.gateway.server.config.sep2014.DirectoryServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, org.welnetia.gateway.server.config.sep2014.DirectoryServiceType.type, options ); }
        
        /**
         * Accepts the XMLBeans XMLInputStream event stream, which adds XMLStreamException to the
         * declared failures.
         */
        public static org.welnetia.gateway.server.config.sep2014.DirectoryServiceType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (org.welnetia.gateway.server.config.sep2014.DirectoryServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, org.welnetia.gateway.server.config.sep2014.DirectoryServiceType.type, null ); }
        public static org.welnetia.gateway.server.config.sep2014.DirectoryServiceType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (org.welnetia.gateway.server.config.sep2014.DirectoryServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, org.welnetia.gateway.server.config.sep2014.DirectoryServiceType.type, options ); }
        
        /**
         * Returns a wrapper around the given event stream that checks events against this type as
         * the caller reads them, instead of building a DirectoryServiceType; the caller reads the
         * wrapper in place of the original stream.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, org.welnetia.gateway.server.config.sep2014.DirectoryServiceType.type, null ); }
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, org.welnetia.gateway.server.config.sep2014.DirectoryServiceType.type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
