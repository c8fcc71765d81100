/*
 * Gives typed access to one XML complex type that extends ServicePropertiesType and adds four
 * optional elements, serviceDomain, encryptionKeyAlias, authenticationConnect and
 * authenticationIdentifier, each held as a CollapsedString. All four follow one pattern of six
 * accessors, so code written for one of them carries over to the others. The static type field
 * binds the interface to its schema type, and Factory passes that field to the XMLBeans type
 * loader for every create, parse and validate call. A caller obtains an instance from Factory,
 * either empty or parsed from XML, and then reads, sets or removes each element separately.
 */
package com.welnetia.gateway.server.config.mar2012;

/**
 * For each element, get returns the text and xget the CollapsedString node, set and xset write one
 * or the other, isSet reports whether the element is present, and unset removes it. Because
 * presence is tracked apart from the value, code that must tell an absent element from one with
 * empty text should ask isSet rather than judge by the value read. Setting a value after unset
 * makes the element present again, so isSet then returns true. The x-prefixed forms let a caller
 * move a whole CollapsedString node between instances instead of only its text.
 */
public interface SimpleServicePropertiesType extends com.welnetia.gateway.server.config.mar2012.ServicePropertiesType
{
    /**
     * Resolved at interface initialisation from the schema type system found through this
     * interface's class loader, with the handle selecting this type within it. Factory reads this
     * field on each call, so if this initialiser throws, the interface stays uninitialised and
     * every Factory method is unusable.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(SimpleServicePropertiesType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle("simpleservicepropertiestype32d4type");
    
    /**
     * Gets the "serviceDomain" element
     */
    java.lang.String getServiceDomain();
    
    /**
     * Gets (as xml) the "serviceDomain" element
     */
    com.welnetia.gateway.server.config.mar2012.CollapsedString xgetServiceDomain();
    
    /**
     * True if has "serviceDomain" element
     */
    boolean isSetServiceDomain();
    
    /**
     * Sets the "serviceDomain" element
     */
    void setServiceDomain(java.lang.String serviceDomain);
    
    /**
     * Sets (as xml) the "serviceDomain" element
     */
    void xsetServiceDomain(com.welnetia.gateway.server.config.mar2012.CollapsedString serviceDomain);
    
    /**
     * Unsets the "serviceDomain" element
     */
    void unsetServiceDomain();
    
    /**
     * Gets the "encryptionKeyAlias" element
     */
    java.lang.String getEncryptionKeyAlias();
    
    /**
     * Gets (as xml) the "encryptionKeyAlias" element
     */
    com.welnetia.gateway.server.config.mar2012.CollapsedString xgetEncryptionKeyAlias();
    
    /**
     * True if has "encryptionKeyAlias" element
     */
    boolean isSetEncryptionKeyAlias();
    
    /**
     * Sets the "encryptionKeyAlias" element
     */
    void setEncryptionKeyAlias(java.lang.String encryptionKeyAlias);
    
    /**
     * Sets (as xml) the "encryptionKeyAlias" element
     */
    void xsetEncryptionKeyAlias(com.welnetia.gateway.server.config.mar2012.CollapsedString encryptionKeyAlias);
    
    /**
     * Unsets the "encryptionKeyAlias" element
     */
    void unsetEncryptionKeyAlias();
    
    /**
     * Gets the "authenticationConnect" element
     */
    java.lang.String getAuthenticationConnect();
    
    /**
     * Gets (as xml) the "authenticationConnect" element
     */
    com.welnetia.gateway.server.config.mar2012.CollapsedString xgetAuthenticationConnect();
    
    /**
     * True if has "authenticationConnect" element
     */
    boolean isSetAuthenticationConnect();
    
    /**
     * Sets the "authenticationConnect" element
     */
    void setAuthenticationConnect(java.lang.String authenticationConnect);
    
    /**
     * Sets (as xml) the "authenticationConnect" element
     */
    void xsetAuthenticationConnect(com.welnetia.gateway.server.config.mar2012.CollapsedString authenticationConnect);
    
    /**
     * Unsets the "authenticationConnect" element
     */
    void unsetAuthenticationConnect();
    
    /**
     * Gets the "authenticationIdentifier" element
     */
    java.lang.String getAuthenticationIdentifier();
    
    /**
     * Gets (as xml) the "authenticationIdentifier" element
     */
    com.welnetia.gateway.server.config.mar2012.CollapsedString xgetAuthenticationIdentifier();
    
    /**
     * True if has "authenticationIdentifier" element
     */
    boolean isSetAuthenticationIdentifier();
    
    /**
     * Sets the "authenticationIdentifier" element
     */
    void setAuthenticationIdentifier(java.lang.String authenticationIdentifier);
    
    /**
     * Sets (as xml) the "authenticationIdentifier" element
     */
    void xsetAuthenticationIdentifier(com.welnetia.gateway.server.config.mar2012.CollapsedString authenticationIdentifier);
    
    /**
     * Unsets the "authenticationIdentifier" element
     */
    void unsetAuthenticationIdentifier();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    final class Factory
    {
        /**
         * Returns a new instance in which none of the four elements is present yet, so each isSet
         * method reports false until a value is written. The loader belongs to the current
         * thread's context class loader, which need not be the class loader that resolved the type
         * field.
         */
        public static com.welnetia.gateway.server.config.mar2012.SimpleServicePropertiesType newInstance() {
          return (com.welnetia.gateway.server.config.mar2012.SimpleServicePropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.welnetia.gateway.server.config.mar2012.SimpleServicePropertiesType.type, null );
        }
        
        /**
         * Passes the caller's options to the context type loader; null makes this the same as the
         * no-argument form.
         */
        public static com.welnetia.gateway.server.config.mar2012.SimpleServicePropertiesType newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.welnetia.gateway.server.config.mar2012.SimpleServicePropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.welnetia.gateway.server.config.mar2012.SimpleServicePropertiesType.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.welnetia.gateway.server.config.mar2012.SimpleServicePropertiesType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Treats the string as the XML itself, not as a path; elements missing from the input
          // stay unset, so the caller checks isSet before relying on any of the four values.
          return (com.welnetia.gateway.server.config.mar2012.SimpleServicePropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.welnetia.gateway.server.config.mar2012.SimpleServicePropertiesType.type, null );
        }
        
        /**
         * Same string parse with caller-supplied options.
         */
        public static com.welnetia.gateway.server.config.mar2012.SimpleServicePropertiesType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.welnetia.gateway.server.config.mar2012.SimpleServicePropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.welnetia.gateway.server.config.mar2012.SimpleServicePropertiesType.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.welnetia.gateway.server.config.mar2012.SimpleServicePropertiesType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the file and then parses it: unreadable files give IOException, unparsable
          // content gives XmlException.
          return (com.welnetia.gateway.server.config.mar2012.SimpleServicePropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.welnetia.gateway.server.config.mar2012.SimpleServicePropertiesType.type, null );
        }
        
        /**
         * File parse with the caller's options forwarded unchanged.
         */
        public static com.welnetia.gateway.server.config.mar2012.SimpleServicePropertiesType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.welnetia.gateway.server.config.mar2012.SimpleServicePropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.welnetia.gateway.server.config.mar2012.SimpleServicePropertiesType.type, options );
        }
        
        /**
         * Fetches the URL's content before parsing; fetch failures arrive as IOException.
         */
        public static com.welnetia.gateway.server.config.mar2012.SimpleServicePropertiesType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.welnetia.gateway.server.config.mar2012.SimpleServicePropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.welnetia.gateway.server.config.mar2012.SimpleServicePropertiesType.type, null );
        }
        
        public static com.welnetia.gateway.server.config.mar2012.SimpleServicePropertiesType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.welnetia.gateway.server.config.mar2012.SimpleServicePropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.welnetia.gateway.server.config.mar2012.SimpleServicePropertiesType.type, options );
        }
        
        /**
         * Parses bytes and leaves their character decoding to the parser.
         */
        public static com.welnetia.gateway.server.config.mar2012.SimpleServicePropertiesType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.welnetia.gateway.server.config.mar2012.SimpleServicePropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.welnetia.gateway.server.config.mar2012.SimpleServicePropertiesType.type, null );
        }
        
        public static com.welnetia.gateway.server.config.mar2012.SimpleServicePropertiesType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.welnetia.gateway.server.config.mar2012.SimpleServicePropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.welnetia.gateway.server.config.mar2012.SimpleServicePropertiesType.type, options );
        }
        
        /**
         * Parses characters already decoded by the Reader, so the caller decides the encoding.
         */
        public static com.welnetia.gateway.server.config.mar2012.SimpleServicePropertiesType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.welnetia.gateway.server.config.mar2012.SimpleServicePropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.welnetia.gateway.server.config.mar2012.SimpleServicePropertiesType.type, null );
        }
        
        public static com.welnetia.gateway.server.config.mar2012.SimpleServicePropertiesType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.welnetia.gateway.server.config.mar2012.SimpleServicePropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.welnetia.gateway.server.config.mar2012.SimpleServicePropertiesType.type, options );
        }
        
        /**
         * Builds the instance from a caller-supplied StAX reader; only XmlException is declared.
         */
        public static com.welnetia.gateway.server.config.mar2012.SimpleServicePropertiesType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (com.welnetia.gateway.server.config.mar2012.SimpleServicePropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.welnetia.gateway.server.config.mar2012.SimpleServicePropertiesType.type, null );
        }
        
        public static com.welnetia.gateway.server.config.mar2012.SimpleServicePropertiesType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.welnetia.gateway.server.config.mar2012.SimpleServicePropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.welnetia.gateway.server.config.mar2012.SimpleServicePropertiesType.type, options );
        }
        
        /**
         * Builds the instance from a DOM node already in memory, so no I/O failure is declared.
         */
        public static com.welnetia.gateway.server.config.mar2012.SimpleServicePropertiesType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (com.welnetia.gateway.server.config.mar2012.SimpleServicePropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.welnetia.gateway.server.config.mar2012.SimpleServicePropertiesType.type, null );
        }
        
        public static com.welnetia.gateway.server.config.mar2012.SimpleServicePropertiesType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.welnetia.gateway.server.config.mar2012.SimpleServicePropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.welnetia.gateway.server.config.mar2012.SimpleServicePropertiesType.type, options );
        }
        
        /**
         * Reads through the XMLBeans XMLInputStream interface, which adds that package's
         * XMLStreamException to the possible failures.
         */
        public static com.welnetia.gateway.server.config.mar2012.SimpleServicePropertiesType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.welnetia.gateway.server.config.mar2012.SimpleServicePropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.welnetia.gateway.server.config.mar2012.SimpleServicePropertiesType.type, null );
        }
        
        public static com.welnetia.gateway.server.config.mar2012.SimpleServicePropertiesType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.welnetia.gateway.server.config.mar2012.SimpleServicePropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.welnetia.gateway.server.config.mar2012.SimpleServicePropertiesType.type, options );
        }
        
        /**
         * Instead of building an instance, returns a stream wrapping the given one that checks its
         * content against this type as the caller reads it.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.welnetia.gateway.server.config.mar2012.SimpleServicePropertiesType.type, null );
        }
        
        /**
         * Validating wrapper as above, with the caller's options passed to the loader.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.welnetia.gateway.server.config.mar2012.SimpleServicePropertiesType.type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
}
