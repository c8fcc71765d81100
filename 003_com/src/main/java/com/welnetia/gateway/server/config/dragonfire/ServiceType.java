package com.welnetia.gateway.server.config.dragonfire;

/**
 * An XML servicetype.
 *
 * This is a complex type.
 */
public interface ServiceType extends org.apache.xmlbeans.XmlObject
{
    /**
     * Resolved once, when the interface is first initialised, through the class loader that loaded
     * ServiceType. The compiled schema type system must be on that loader's path, or
     * initialisation fails and every use of ServiceType fails with it. The handle string must
     * match the name stored in that type system exactly, so renaming either one breaks the lookup.
     * Every Factory method below passes this object, so parsed and new instances are bound to this
     * schema type.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(ServiceType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle("servicetype699atype");
    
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
     * Gets the "type" attribute
     */
    java.lang.String getType();
    
    /**
     * Gets (as xml) the "type" attribute
     */
    org.apache.xmlbeans.XmlString xgetType();
    
    /**
     * Sets the "type" attribute
     */
    void setType(java.lang.String type);
    
    /**
     * Sets (as xml) the "type" attribute
     */
    void xsetType(org.apache.xmlbeans.XmlString type);
    
    /**
     * Gets the "properties" element
     */
    com.welnetia.gateway.server.config.dragonfire.ServicePropertiesType getProperties();
    
    /**
     * True if has "properties" element
     */
    boolean isSetProperties();
    
    /**
     * Sets the "properties" element
     */
    void setProperties(com.welnetia.gateway.server.config.dragonfire.ServicePropertiesType properties);
    
    /**
     * Appends and returns a new empty "properties" element
     */
    com.welnetia.gateway.server.config.dragonfire.ServicePropertiesType addNewProperties();
    
    /**
     * Unsets the "properties" element
     */
    void unsetProperties();
    
    /**
     * Gets the "accept-options" element
     */
    com.welnetia.gateway.server.config.dragonfire.ServiceAcceptOptionsType getAcceptOptions();
    
    /**
     * True if has "accept-options" element
     */
    boolean isSetAcceptOptions();
    
    /**
     * Sets the "accept-options" element
     */
    void setAcceptOptions(com.welnetia.gateway.server.config.dragonfire.ServiceAcceptOptionsType acceptOptions);
    
    /**
     * Appends and returns a new empty "accept-options" element
     */
    com.welnetia.gateway.server.config.dragonfire.ServiceAcceptOptionsType addNewAcceptOptions();
    
    /**
     * Unsets the "accept-options" element
     */
    void unsetAcceptOptions();
    
    /**
     * Gets array of all "auth-constraint" elements
     */
    com.welnetia.gateway.server.config.dragonfire.AuthConstraintType[] getAuthConstraintArray();
    
    /**
     * Gets ith "auth-constraint" element
     */
    com.welnetia.gateway.server.config.dragonfire.AuthConstraintType getAuthConstraintArray(int i);
    
    /**
     * Returns number of "auth-constraint" element
     */
    int sizeOfAuthConstraintArray();
    
    /**
     * Sets array of all "auth-constraint" element
     */
    void setAuthConstraintArray(com.welnetia.gateway.server.config.dragonfire.AuthConstraintType[] authConstraintArray);
    
    /**
     * Sets ith "auth-constraint" element
     */
    void setAuthConstraintArray(int i, com.welnetia.gateway.server.config.dragonfire.AuthConstraintType authConstraint);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "auth-constraint" element
     */
    com.welnetia.gateway.server.config.dragonfire.AuthConstraintType insertNewAuthConstraint(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "auth-constraint" element
     */
    com.welnetia.gateway.server.config.dragonfire.AuthConstraintType addNewAuthConstraint();
    
    /**
     * Removes the ith "auth-constraint" element
     */
    void removeAuthConstraint(int i);
    
    /**
     * Gets array of all "cross-site-constraint" elements
     */
    com.welnetia.gateway.server.config.dragonfire.CrossSiteConstraintType[] getCrossSiteConstraintArray();
    
    /**
     * Gets ith "cross-site-constraint" element
     */
    com.welnetia.gateway.server.config.dragonfire.CrossSiteConstraintType getCrossSiteConstraintArray(int i);
    
    /**
     * Returns number of "cross-site-constraint" element
     */
    int sizeOfCrossSiteConstraintArray();
    
    /**
     * Sets array of all "cross-site-constraint" element
     */
    void setCrossSiteConstraintArray(com.welnetia.gateway.server.config.dragonfire.CrossSiteConstraintType[] crossSiteConstraintArray);
    
    /**
     * Sets ith "cross-site-constraint" element
     */
    void setCrossSiteConstraintArray(int i, com.welnetia.gateway.server.config.dragonfire.CrossSiteConstraintType crossSiteConstraint);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "cross-site-constraint" element
     */
    com.welnetia.gateway.server.config.dragonfire.CrossSiteConstraintType insertNewCrossSiteConstraint(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "cross-site-constraint" element
     */
    com.welnetia.gateway.server.config.dragonfire.CrossSiteConstraintType addNewCrossSiteConstraint();
    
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
         * Creates an empty, unattached ServiceType through the context type loader. Passing null
         * options means library defaults apply. The cast is safe only because the loader is asked
         * for exactly this schema type.
         */
        public static com.welnetia.gateway.server.config.dragonfire.ServiceType newInstance() {
          return (com.welnetia.gateway.server.config.dragonfire.ServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.welnetia.gateway.server.config.dragonfire.ServiceType.type, null );
        }
        
        /**
         * Same as the no-argument form, but the caller's options control creation. A null options
         * value behaves like the no-argument overload.
         */
        public static com.welnetia.gateway.server.config.dragonfire.ServiceType newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.welnetia.gateway.server.config.dragonfire.ServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.welnetia.gateway.server.config.dragonfire.ServiceType.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.welnetia.gateway.server.config.dragonfire.ServiceType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the whole string as a document of this schema type. Malformed XML, or content
          // the loader cannot map to this type, raises XmlException instead of returning null.
          // Validation against the schema is not requested here, so a successful parse does not
          // prove the content is valid.
          return (com.welnetia.gateway.server.config.dragonfire.ServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.welnetia.gateway.server.config.dragonfire.ServiceType.type, null );
        }
        
        /**
         * Same parse with caller-supplied options. Use this overload when the document's root
         * element name or namespace differs from what the loader expects, or when validation is
         * wanted during loading.
         */
        public static com.welnetia.gateway.server.config.dragonfire.ServiceType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.welnetia.gateway.server.config.dragonfire.ServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.welnetia.gateway.server.config.dragonfire.ServiceType.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.welnetia.gateway.server.config.dragonfire.ServiceType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads and parses the file. IOException covers file access failures and XmlException
          // covers content failures. The loader opens the file and closes it again when reading
          // ends.
          return (com.welnetia.gateway.server.config.dragonfire.ServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.welnetia.gateway.server.config.dragonfire.ServiceType.type, null );
        }
        
        /**
         * File parse with caller options. The failure rules are the same as for the overload
         * without options.
         */
        public static com.welnetia.gateway.server.config.dragonfire.ServiceType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.welnetia.gateway.server.config.dragonfire.ServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.welnetia.gateway.server.config.dragonfire.ServiceType.type, options );
        }
        
        /** @param u the URL from which to load an xml document */
        public static com.welnetia.gateway.server.config.dragonfire.ServiceType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Fetches the URL's content and parses it. Network or resource errors surface as
          // IOException, so callers should expect I/O failure as well as parse failure.
          return (com.welnetia.gateway.server.config.dragonfire.ServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.welnetia.gateway.server.config.dragonfire.ServiceType.type, null );
        }
        
        /**
         * URL parse with caller options. The failure rules are the same as for the overload
         * without options.
         */
        public static com.welnetia.gateway.server.config.dragonfire.ServiceType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.welnetia.gateway.server.config.dragonfire.ServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.welnetia.gateway.server.config.dragonfire.ServiceType.type, options );
        }
        
        /** @param is the InputStream from which to load an xml document */
        public static com.welnetia.gateway.server.config.dragonfire.ServiceType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses from the caller's stream. The stream stays owned by the caller, who must close
          // it, because this method does not close it.
          return (com.welnetia.gateway.server.config.dragonfire.ServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.welnetia.gateway.server.config.dragonfire.ServiceType.type, null );
        }
        
        /**
         * Stream parse with caller options. Ownership of the stream stays with the caller.
         */
        public static com.welnetia.gateway.server.config.dragonfire.ServiceType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.welnetia.gateway.server.config.dragonfire.ServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.welnetia.gateway.server.config.dragonfire.ServiceType.type, options );
        }
        
        /** @param r the Reader from which to load an xml document */
        public static com.welnetia.gateway.server.config.dragonfire.ServiceType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses from a character Reader, so no byte-to-character decoding is done here. The
          // Reader stays owned by the caller.
          return (com.welnetia.gateway.server.config.dragonfire.ServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.welnetia.gateway.server.config.dragonfire.ServiceType.type, null );
        }
        
        /**
         * Reader parse with caller options. The Reader is not closed by this call.
         */
        public static com.welnetia.gateway.server.config.dragonfire.ServiceType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.welnetia.gateway.server.config.dragonfire.ServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.welnetia.gateway.server.config.dragonfire.ServiceType.type, options );
        }
        
        /** @param sr the XMLStreamReader from which to load an xml document */
        public static com.welnetia.gateway.server.config.dragonfire.ServiceType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Parses from a StAX reader positioned by the caller. The reader's current position
          // decides which content is consumed.
          return (com.welnetia.gateway.server.config.dragonfire.ServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.welnetia.gateway.server.config.dragonfire.ServiceType.type, null );
        }
        
        /**
         * StAX parse with caller options. The same positioning rule applies as for the overload
         * without options.
         */
        public static com.welnetia.gateway.server.config.dragonfire.ServiceType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.welnetia.gateway.server.config.dragonfire.ServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.welnetia.gateway.server.config.dragonfire.ServiceType.type, options );
        }
        
        /** @param node the Node from which to load an xml document */
        public static com.welnetia.gateway.server.config.dragonfire.ServiceType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Builds a ServiceType from an existing DOM node. The DOM tree is read and not modified.
          return (com.welnetia.gateway.server.config.dragonfire.ServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.welnetia.gateway.server.config.dragonfire.ServiceType.type, null );
        }
        
        /**
         * DOM parse with caller options. The DOM tree is read and not modified.
         */
        public static com.welnetia.gateway.server.config.dragonfire.ServiceType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.welnetia.gateway.server.config.dragonfire.ServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.welnetia.gateway.server.config.dragonfire.ServiceType.type, options );
        }
        
        /**
         * Parses from the XMLInputStream API of the xmlbeans library. Stream-level failures raise
         * XMLStreamException, while content failures raise XmlException.
         */
        public static com.welnetia.gateway.server.config.dragonfire.ServiceType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.welnetia.gateway.server.config.dragonfire.ServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.welnetia.gateway.server.config.dragonfire.ServiceType.type, null );
        }
        
        /**
         * XMLInputStream parse with caller options. Failures are reported the same way as in the
         * overload without options.
         */
        public static com.welnetia.gateway.server.config.dragonfire.ServiceType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.welnetia.gateway.server.config.dragonfire.ServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.welnetia.gateway.server.config.dragonfire.ServiceType.type, options );
        }
        
        /**
         * Wraps the given stream so that events are checked against this schema type as they are
         * read. A schema violation surfaces as an exception while reading, not at the end of the
         * stream.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.welnetia.gateway.server.config.dragonfire.ServiceType.type, null );
        }
        
        /**
         * Validating wrapper with caller options. Errors are reported while reading, as in the
         * overload without options.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.welnetia.gateway.server.config.dragonfire.ServiceType.type, options );
        }
        
        /**
         * The private constructor keeps Factory a holder for static methods only.
         */
        private Factory() { } // No instance of this class allowed
    }
}
