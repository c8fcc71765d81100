package com.welnetia.gateway.server.config.mar2012;

/**
 * Schema-typed view of one service element. The accept, connect and balance lists are URI strings,
 * and each one has a typed (x-prefixed) twin exposing XmlAnyURI. The type element is always
 * present, as it has no isSet or unset methods. Properties, accept-options, connect-options and
 * realm-name are optional. Every list index starts at zero in document order, and inserting or
 * removing an entry shifts the later ones.
 */
public interface ServiceType extends org.apache.xmlbeans.XmlObject
{
    /**
     * Resolved once through this interface's class loader at initialisation. Failure to find the
     * type system aborts loading of the interface. Every Factory method below creates or parses
     * against exactly this type.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(ServiceType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle("servicetype4ed5type");
    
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
    void setAcceptArray(java.lang.String[] acceptArray);
    
    /**
     * Sets ith "accept" element
     */
    void setAcceptArray(int i, java.lang.String accept);
    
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
     * Gets array of all "connect" elements
     */
    java.lang.String[] getConnectArray();
    
    /**
     * Gets ith "connect" element
     */
    java.lang.String getConnectArray(int i);
    
    /**
     * Gets (as xml) array of all "connect" elements
     */
    org.apache.xmlbeans.XmlAnyURI[] xgetConnectArray();
    
    /**
     * Gets (as xml) ith "connect" element
     */
    org.apache.xmlbeans.XmlAnyURI xgetConnectArray(int i);
    
    /**
     * Returns number of "connect" element
     */
    int sizeOfConnectArray();
    
    /**
     * Sets array of all "connect" element
     */
    void setConnectArray(java.lang.String[] connectArray);
    
    /**
     * Sets ith "connect" element
     */
    void setConnectArray(int i, java.lang.String connect);
    
    /**
     * Sets (as xml) array of all "connect" element
     */
    void xsetConnectArray(org.apache.xmlbeans.XmlAnyURI[] connectArray);
    
    /**
     * Sets (as xml) ith "connect" element
     */
    void xsetConnectArray(int i, org.apache.xmlbeans.XmlAnyURI connect);
    
    /**
     * Inserts the value as the ith "connect" element
     */
    void insertConnect(int i, java.lang.String connect);
    
    /**
     * Appends the value as the last "connect" element
     */
    void addConnect(java.lang.String connect);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "connect" element
     */
    org.apache.xmlbeans.XmlAnyURI insertNewConnect(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "connect" element
     */
    org.apache.xmlbeans.XmlAnyURI addNewConnect();
    
    /**
     * Removes the ith "connect" element
     */
    void removeConnect(int i);
    
    /**
     * Gets array of all "balance" elements
     */
    java.lang.String[] getBalanceArray();
    
    /**
     * Gets ith "balance" element
     */
    java.lang.String getBalanceArray(int i);
    
    /**
     * Gets (as xml) array of all "balance" elements
     */
    org.apache.xmlbeans.XmlAnyURI[] xgetBalanceArray();
    
    /**
     * Gets (as xml) ith "balance" element
     */
    org.apache.xmlbeans.XmlAnyURI xgetBalanceArray(int i);
    
    /**
     * Returns number of "balance" element
     */
    int sizeOfBalanceArray();
    
    /**
     * Sets array of all "balance" element
     */
    void setBalanceArray(java.lang.String[] balanceArray);
    
    /**
     * Sets ith "balance" element
     */
    void setBalanceArray(int i, java.lang.String balance);
    
    /**
     * Sets (as xml) array of all "balance" element
     */
    void xsetBalanceArray(org.apache.xmlbeans.XmlAnyURI[] balanceArray);
    
    /**
     * Sets (as xml) ith "balance" element
     */
    void xsetBalanceArray(int i, org.apache.xmlbeans.XmlAnyURI balance);
    
    /**
     * Inserts the value as the ith "balance" element
     */
    void insertBalance(int i, java.lang.String balance);
    
    /**
     * Appends the value as the last "balance" element
     */
    void addBalance(java.lang.String balance);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "balance" element
     */
    org.apache.xmlbeans.XmlAnyURI insertNewBalance(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "balance" element
     */
    org.apache.xmlbeans.XmlAnyURI addNewBalance();
    
    /**
     * Removes the ith "balance" element
     */
    void removeBalance(int i);
    
    /**
     * Gets the "type" element
     */
    java.lang.String getType();
    
    /**
     * Gets (as xml) the "type" element
     */
    com.welnetia.gateway.server.config.mar2012.CollapsedString xgetType();
    
    /**
     * Sets the "type" element
     */
    void setType(java.lang.String type);
    
    /**
     * Sets (as xml) the "type" element
     */
    void xsetType(com.welnetia.gateway.server.config.mar2012.CollapsedString type);
    
    /**
     * Gets the "properties" element
     */
    com.welnetia.gateway.server.config.mar2012.ServicePropertiesType getProperties();
    
    /**
     * True if has "properties" element
     */
    boolean isSetProperties();
    
    /**
     * Sets the "properties" element
     */
    void setProperties(com.welnetia.gateway.server.config.mar2012.ServicePropertiesType properties);
    
    /**
     * Appends and returns a new empty "properties" element
     */
    com.welnetia.gateway.server.config.mar2012.ServicePropertiesType addNewProperties();
    
    /**
     * Unsets the "properties" element
     */
    void unsetProperties();
    
    /**
     * Gets the "accept-options" element
     */
    com.welnetia.gateway.server.config.mar2012.ServiceAcceptOptionsType getAcceptOptions();
    
    /**
     * True if has "accept-options" element
     */
    boolean isSetAcceptOptions();
    
    /**
     * Sets the "accept-options" element
     */
    void setAcceptOptions(com.welnetia.gateway.server.config.mar2012.ServiceAcceptOptionsType acceptOptions);
    
    /**
     * Appends and returns a new empty "accept-options" element
     */
    com.welnetia.gateway.server.config.mar2012.ServiceAcceptOptionsType addNewAcceptOptions();
    
    /**
     * Unsets the "accept-options" element
     */
    void unsetAcceptOptions();
    
    /**
     * Gets the "connect-options" element
     */
    com.welnetia.gateway.server.config.mar2012.ServiceConnectOptionsType getConnectOptions();
    
    /**
     * True if has "connect-options" element
     */
    boolean isSetConnectOptions();
    
    /**
     * Sets the "connect-options" element
     */
    void setConnectOptions(com.welnetia.gateway.server.config.mar2012.ServiceConnectOptionsType connectOptions);
    
    /**
     * Appends and returns a new empty "connect-options" element
     */
    com.welnetia.gateway.server.config.mar2012.ServiceConnectOptionsType addNewConnectOptions();
    
    /**
     * Unsets the "connect-options" element
     */
    void unsetConnectOptions();
    
    /**
     * Gets the "realm-name" element
     */
    java.lang.String getRealmName();
    
    /**
     * Gets (as xml) the "realm-name" element
     */
    com.welnetia.gateway.server.config.mar2012.CollapsedString xgetRealmName();
    
    /**
     * True if has "realm-name" element
     */
    boolean isSetRealmName();
    
    /**
     * Sets the "realm-name" element
     */
    void setRealmName(java.lang.String realmName);
    
    /**
     * Sets (as xml) the "realm-name" element
     */
    void xsetRealmName(com.welnetia.gateway.server.config.mar2012.CollapsedString realmName);
    
    /**
     * Unsets the "realm-name" element
     */
    void unsetRealmName();
    
    /**
     * Gets array of all "authorization-constraint" elements
     */
    com.welnetia.gateway.server.config.mar2012.AuthorizationConstraintType[] getAuthorizationConstraintArray();
    
    /**
     * Gets ith "authorization-constraint" element
     */
    com.welnetia.gateway.server.config.mar2012.AuthorizationConstraintType getAuthorizationConstraintArray(int i);
    
    /**
     * Returns number of "authorization-constraint" element
     */
    int sizeOfAuthorizationConstraintArray();
    
    /**
     * Sets array of all "authorization-constraint" element
     */
    void setAuthorizationConstraintArray(com.welnetia.gateway.server.config.mar2012.AuthorizationConstraintType[] authorizationConstraintArray);
    
    /**
     * Sets ith "authorization-constraint" element
     */
    void setAuthorizationConstraintArray(int i, com.welnetia.gateway.server.config.mar2012.AuthorizationConstraintType authorizationConstraint);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "authorization-constraint" element
     */
    com.welnetia.gateway.server.config.mar2012.AuthorizationConstraintType insertNewAuthorizationConstraint(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "authorization-constraint" element
     */
    com.welnetia.gateway.server.config.mar2012.AuthorizationConstraintType addNewAuthorizationConstraint();
    
    /**
     * Removes the ith "authorization-constraint" element
     */
    void removeAuthorizationConstraint(int i);
    
    /**
     * Gets array of all "mime-mapping" elements
     */
    com.welnetia.gateway.server.config.mar2012.MimeMappingType[] getMimeMappingArray();
    
    /**
     * Gets ith "mime-mapping" element
     */
    com.welnetia.gateway.server.config.mar2012.MimeMappingType getMimeMappingArray(int i);
    
    /**
     * Returns number of "mime-mapping" element
     */
    int sizeOfMimeMappingArray();
    
    /**
     * Sets array of all "mime-mapping" element
     */
    void setMimeMappingArray(com.welnetia.gateway.server.config.mar2012.MimeMappingType[] mimeMappingArray);
    
    /**
     * Sets ith "mime-mapping" element
     */
    void setMimeMappingArray(int i, com.welnetia.gateway.server.config.mar2012.MimeMappingType mimeMapping);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "mime-mapping" element
     */
    com.welnetia.gateway.server.config.mar2012.MimeMappingType insertNewMimeMapping(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "mime-mapping" element
     */
    com.welnetia.gateway.server.config.mar2012.MimeMappingType addNewMimeMapping();
    
    /**
     * Removes the ith "mime-mapping" element
     */
    void removeMimeMapping(int i);
    
    /**
     * Gets array of all "cross-site-constraint" elements
     */
    com.welnetia.gateway.server.config.mar2012.CrossSiteConstraintType[] getCrossSiteConstraintArray();
    
    /**
     * Gets ith "cross-site-constraint" element
     */
    com.welnetia.gateway.server.config.mar2012.CrossSiteConstraintType getCrossSiteConstraintArray(int i);
    
    /**
     * Returns number of "cross-site-constraint" element
     */
    int sizeOfCrossSiteConstraintArray();
    
    /**
     * Sets array of all "cross-site-constraint" element
     */
    void setCrossSiteConstraintArray(com.welnetia.gateway.server.config.mar2012.CrossSiteConstraintType[] crossSiteConstraintArray);
    
    /**
     * Sets ith "cross-site-constraint" element
     */
    void setCrossSiteConstraintArray(int i, com.welnetia.gateway.server.config.mar2012.CrossSiteConstraintType crossSiteConstraint);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "cross-site-constraint" element
     */
    com.welnetia.gateway.server.config.mar2012.CrossSiteConstraintType insertNewCrossSiteConstraint(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "cross-site-constraint" element
     */
    com.welnetia.gateway.server.config.mar2012.CrossSiteConstraintType addNewCrossSiteConstraint();
    
    /**
     * Removes the ith "cross-site-constraint" element
     */
    void removeCrossSiteConstraint(int i);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty service through the thread's context type loader. The result will not
         * yet contain the type element that the accessors treat as always present.
         */
        public static com.welnetia.gateway.server.config.mar2012.ServiceType newInstance() {
          return (com.welnetia.gateway.server.config.mar2012.ServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.welnetia.gateway.server.config.mar2012.ServiceType.type, null ); }
        
        /**
         * As above, applying the given options; null behaves like the no-argument form.
         */
        public static com.welnetia.gateway.server.config.mar2012.ServiceType newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.welnetia.gateway.server.config.mar2012.ServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.welnetia.gateway.server.config.mar2012.ServiceType.type, options ); }
        
        /**
         * Parses the whole string as a service. Malformed XML raises XmlException rather than
         * returning null.
         */
        public static com.welnetia.gateway.server.config.mar2012.ServiceType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          return (com.welnetia.gateway.server.config.mar2012.ServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.welnetia.gateway.server.config.mar2012.ServiceType.type, null ); }
        
        /**
         * String form with caller-supplied parse options, for example to keep line numbers for
         * error reports.
         */
        public static com.welnetia.gateway.server.config.mar2012.ServiceType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.welnetia.gateway.server.config.mar2012.ServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.welnetia.gateway.server.config.mar2012.ServiceType.type, options ); }
        
        /**
         * Reads and parses the file. I/O and XML failures are reported separately.
         */
        public static com.welnetia.gateway.server.config.mar2012.ServiceType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.welnetia.gateway.server.config.mar2012.ServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.welnetia.gateway.server.config.mar2012.ServiceType.type, null ); }
        
        /**
         * File form with caller-supplied parse options.
         */
        public static com.welnetia.gateway.server.config.mar2012.ServiceType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.welnetia.gateway.server.config.mar2012.ServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.welnetia.gateway.server.config.mar2012.ServiceType.type, options ); }
        
        /**
         * Fetches and parses the URL target; fetch failures surface as IOException.
         */
        public static com.welnetia.gateway.server.config.mar2012.ServiceType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.welnetia.gateway.server.config.mar2012.ServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.welnetia.gateway.server.config.mar2012.ServiceType.type, null ); }
        
        /**
         * URL form with caller-supplied parse options.
         */
        public static com.welnetia.gateway.server.config.mar2012.ServiceType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.welnetia.gateway.server.config.mar2012.ServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.welnetia.gateway.server.config.mar2012.ServiceType.type, options ); }
        
        /**
         * Parses bytes, taking the encoding from the XML. The caller keeps ownership of the
         * stream.
         */
        public static com.welnetia.gateway.server.config.mar2012.ServiceType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.welnetia.gateway.server.config.mar2012.ServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.welnetia.gateway.server.config.mar2012.ServiceType.type, null ); }
        
        /**
         * Byte-stream form with caller-supplied parse options.
         */
        public static com.welnetia.gateway.server.config.mar2012.ServiceType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.welnetia.gateway.server.config.mar2012.ServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.welnetia.gateway.server.config.mar2012.ServiceType.type, options ); }
        
        /**
         * Parses characters that are already decoded, so the declared encoding has no effect.
         */
        public static com.welnetia.gateway.server.config.mar2012.ServiceType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.welnetia.gateway.server.config.mar2012.ServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.welnetia.gateway.server.config.mar2012.ServiceType.type, null ); }
        
        /**
         * Character-stream form with caller-supplied parse options.
         */
        public static com.welnetia.gateway.server.config.mar2012.ServiceType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.welnetia.gateway.server.config.mar2012.ServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.welnetia.gateway.server.config.mar2012.ServiceType.type, options ); }
        
        /**
         * Parses from the StAX reader's position. All failures surface as XmlException.
         */
        public static com.welnetia.gateway.server.config.mar2012.ServiceType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (com.welnetia.gateway.server.config.mar2012.ServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.welnetia.gateway.server.config.mar2012.ServiceType.type, null ); }
        
        /**
         * StAX form with caller-supplied parse options.
         */
        public static com.welnetia.gateway.server.config.mar2012.ServiceType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.welnetia.gateway.server.config.mar2012.ServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.welnetia.gateway.server.config.mar2012.ServiceType.type, options ); }
        
        /**
         * Copies the DOM node into a new store that does not stay linked to the node.
         */
        public static com.welnetia.gateway.server.config.mar2012.ServiceType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (com.welnetia.gateway.server.config.mar2012.ServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.welnetia.gateway.server.config.mar2012.ServiceType.type, null ); }
        
        /**
         * DOM form with caller-supplied parse options.
         */
        public static com.welnetia.gateway.server.config.mar2012.ServiceType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.welnetia.gateway.server.config.mar2012.ServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.welnetia.gateway.server.config.mar2012.ServiceType.type, options ); }
        
        /**
         * Legacy library stream form, which additionally declares XMLStreamException.
         */
        public static com.welnetia.gateway.server.config.mar2012.ServiceType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.welnetia.gateway.server.config.mar2012.ServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.welnetia.gateway.server.config.mar2012.ServiceType.type, null ); }
        
        /**
         * Legacy-stream form with caller-supplied parse options.
         */
        public static com.welnetia.gateway.server.config.mar2012.ServiceType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.welnetia.gateway.server.config.mar2012.ServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.welnetia.gateway.server.config.mar2012.ServiceType.type, options ); }
        
        /**
         * Wraps the stream so that its events are validated against the service type as they are
         * read. No object is built.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.welnetia.gateway.server.config.mar2012.ServiceType.type, null ); }
        
        /**
         * Validating wrapper with caller-supplied options.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.welnetia.gateway.server.config.mar2012.ServiceType.type, options ); }
        
        /**
         * Static-only holder, so instances are prevented.
         */
        private Factory() { } // No instance of this class allowed
    }
}
