/*
 * Describes a configuration element of schema type KeyringServiceType, which extends ServiceType,
 * as an XmlBeans interface: callers read and edit a repeated "accept" element holding URI values
 * and a "type" attribute, and they create or load instances only through the nested Factory. Each
 * accessor comes in two forms: get/set methods work with plain Java strings, while xget/xset
 * methods work with the XML wrappers XmlAnyURI and CollapsedString, which keep the schema value
 * type. The indexed forms address a single "accept" occurrence by position, and sizeOfAcceptArray
 * gives the count that bounds those indexes. Every Factory method hands the static type constant
 * to the thread's context type loader, so each object it returns is tied to this schema type.
 */
package com.welnetia.gateway.server.config.sep2012;

/**
 * This is a complex type.
 */
public interface KeyringServiceType extends ServiceType
{
    /**
     * Resolved once, when the interface is first initialized: the named schema type system is
     * found through this interface's own class loader, and the handle is looked up within it.
     * Every Factory method passes this constant, so the type system name and the handle must keep
     * matching the schema type system resources on the class path.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(KeyringServiceType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle("keyringservicetyped878type");
    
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
     * Gets the "type" attribute
     */
    java.lang.String getType();
    
    /**
     * Gets (as xml) the "type" attribute
     */
    com.welnetia.gateway.server.config.sep2012.CollapsedString xgetType();
    
    /**
     * Sets the "type" attribute
     */
    void setType(java.lang.String type);
    
    /**
     * Sets (as xml) the "type" attribute
     */
    void xsetType(com.welnetia.gateway.server.config.sep2012.CollapsedString type);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory
    {
        /**
         * Creates an empty instance of this schema type that is not attached to any document; null
         * options leave the XmlBeans defaults in effect.
         */
        public static com.welnetia.gateway.server.config.sep2012.KeyringServiceType newInstance() {
          // The loader used here comes from the current thread's context class loader, which can
          // differ from the loader that resolved the type constant. The cast succeeds only if the
          // loader returns an object implementing this interface; otherwise it throws
          // ClassCastException at this point.
          return (com.welnetia.gateway.server.config.sep2012.KeyringServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.welnetia.gateway.server.config.sep2012.KeyringServiceType.type, null );
        }
        
        /**
         * Works like the no-argument form, but the given options control creation; passing null
         * makes exactly the call that newInstance() makes.
         */
        public static com.welnetia.gateway.server.config.sep2012.KeyringServiceType newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.welnetia.gateway.server.config.sep2012.KeyringServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.welnetia.gateway.server.config.sep2012.KeyringServiceType.type, options );
        }
        
        /**
         * Parses XML text held in memory against this type; content that cannot be parsed raises
         * XmlException, and no IOException is declared because nothing is read from an outside
         * source.
         */
        public static com.welnetia.gateway.server.config.sep2012.KeyringServiceType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          return (com.welnetia.gateway.server.config.sep2012.KeyringServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.welnetia.gateway.server.config.sep2012.KeyringServiceType.type, null );
        }
        /**
         * Here and below, each options-taking overload forwards the caller's XmlOptions unchanged,
         * while the matching one-argument overload passes null, so parse(x) makes the same call as
         * parse(x, null).
         */
        public static com.welnetia.gateway.server.config.sep2012.KeyringServiceType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.welnetia.gateway.server.config.sep2012.KeyringServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.welnetia.gateway.server.config.sep2012.KeyringServiceType.type, options );
        }
        
        /**
         * Reads the document from a file; a missing or unreadable file raises IOException, which
         * is kept apart from XmlException for content that cannot be parsed.
         */
        public static com.welnetia.gateway.server.config.sep2012.KeyringServiceType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.welnetia.gateway.server.config.sep2012.KeyringServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.welnetia.gateway.server.config.sep2012.KeyringServiceType.type, null );
        }
        public static com.welnetia.gateway.server.config.sep2012.KeyringServiceType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.welnetia.gateway.server.config.sep2012.KeyringServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.welnetia.gateway.server.config.sep2012.KeyringServiceType.type, options );
        }
        
        /**
         * Fetches the document from the URL, so network or protocol failures raise IOException
         * alongside XmlException for bad content.
         */
        public static com.welnetia.gateway.server.config.sep2012.KeyringServiceType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.welnetia.gateway.server.config.sep2012.KeyringServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.welnetia.gateway.server.config.sep2012.KeyringServiceType.type, null );
        }
        public static com.welnetia.gateway.server.config.sep2012.KeyringServiceType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.welnetia.gateway.server.config.sep2012.KeyringServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.welnetia.gateway.server.config.sep2012.KeyringServiceType.type, options );
        }
        
        /**
         * Takes raw bytes, so the parser determines the character encoding from the bytes
         * themselves, unlike the Reader form where the characters are already decoded.
         */
        public static com.welnetia.gateway.server.config.sep2012.KeyringServiceType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.welnetia.gateway.server.config.sep2012.KeyringServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.welnetia.gateway.server.config.sep2012.KeyringServiceType.type, null );
        }
        public static com.welnetia.gateway.server.config.sep2012.KeyringServiceType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.welnetia.gateway.server.config.sep2012.KeyringServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.welnetia.gateway.server.config.sep2012.KeyringServiceType.type, options );
        }
        
        /**
         * The caller's Reader has already decoded the characters, so an encoding named in the XML
         * declaration does not change how the text is read.
         */
        public static com.welnetia.gateway.server.config.sep2012.KeyringServiceType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.welnetia.gateway.server.config.sep2012.KeyringServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.welnetia.gateway.server.config.sep2012.KeyringServiceType.type, null );
        }
        public static com.welnetia.gateway.server.config.sep2012.KeyringServiceType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.welnetia.gateway.server.config.sep2012.KeyringServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.welnetia.gateway.server.config.sep2012.KeyringServiceType.type, options );
        }
        
        /**
         * Builds the object from a StAX reader and declares only XmlException, unlike the File,
         * URL, stream and Reader forms.
         */
        public static com.welnetia.gateway.server.config.sep2012.KeyringServiceType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (com.welnetia.gateway.server.config.sep2012.KeyringServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.welnetia.gateway.server.config.sep2012.KeyringServiceType.type, null );
        }
        public static com.welnetia.gateway.server.config.sep2012.KeyringServiceType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.welnetia.gateway.server.config.sep2012.KeyringServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.welnetia.gateway.server.config.sep2012.KeyringServiceType.type, options );
        }
        
        /**
         * Builds the object from a DOM node already in memory, such as a document or an element;
         * no I/O exception is declared.
         */
        public static com.welnetia.gateway.server.config.sep2012.KeyringServiceType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (com.welnetia.gateway.server.config.sep2012.KeyringServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.welnetia.gateway.server.config.sep2012.KeyringServiceType.type, null );
        }
        public static com.welnetia.gateway.server.config.sep2012.KeyringServiceType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.welnetia.gateway.server.config.sep2012.KeyringServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.welnetia.gateway.server.config.sep2012.KeyringServiceType.type, options );
        }
        
        /**
         * Takes the XmlBeans XMLInputStream type rather than StAX, which is why XMLStreamException
         * joins XmlException in the throws clause.
         */
        public static com.welnetia.gateway.server.config.sep2012.KeyringServiceType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.welnetia.gateway.server.config.sep2012.KeyringServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.welnetia.gateway.server.config.sep2012.KeyringServiceType.type, null );
        }
        public static com.welnetia.gateway.server.config.sep2012.KeyringServiceType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.welnetia.gateway.server.config.sep2012.KeyringServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.welnetia.gateway.server.config.sep2012.KeyringServiceType.type, options );
        }
        
        /**
         * Wraps the given stream so that its events are checked against this schema type as they
         * are read, rather than building an object; null here again means default options.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.welnetia.gateway.server.config.sep2012.KeyringServiceType.type, null );
        }
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.welnetia.gateway.server.config.sep2012.KeyringServiceType.type, options );
        }
        
        /**
         * The private constructor keeps Factory from being instantiated outside this class, so it
         * is used only through its static methods.
         */
        private Factory() { } // No instance of this class allowed
    }
}
