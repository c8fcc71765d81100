/*
 * Gives typed access to one XML complex type that extends ServiceType: a repeated "accept" element
 * whose entries are xs:anyURI values, and a single "type" element held as CollapsedString. The
 * schema type is resolved once into the static type field, and every Factory method passes that
 * same object to an XMLBeans type loader, so everything Factory creates, parses or validates is
 * bound to this type. A caller either starts from newInstance and fills the elements through the
 * accessors, or parses existing XML from one of several sources and then reads or changes it
 * through the same accessors. Each Factory method comes as a pair, one passing null options and
 * one passing the caller's XmlOptions.
 */
package com.welnetia.gateway.server.config.mar2012;

/**
 * Each element has a plain accessor working on java.lang.String and an x-prefixed accessor working
 * on the XML value object, so the same content can be handled as text or as a typed node. The
 * accept accessors are indexed from zero to sizeOfAcceptArray() minus one; insertAccept and
 * insertNewAccept move later entries up by one and removeAccept moves them down, so an index kept
 * across such a call may name a different entry afterwards. For example, with three accepts,
 * removeAccept(0) leaves two, and the entry read earlier at index 2 is now at index 1. The type
 * element has get and set methods but no isSet or unset method.
 */
public interface SessionServiceType extends com.welnetia.gateway.server.config.mar2012.ServiceType
{
    /**
     * Looked up when the interface is initialised, through this interface's own class loader, with
     * the handle choosing this type inside that type system. Every Factory method reads this
     * field, so if the initialiser throws, the interface fails to initialise and no Factory call
     * can succeed.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(SessionServiceType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle("sessionservicetype1a79type");
    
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
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    final class Factory
    {
        /**
         * Creates an empty instance with default options. The loader comes from the current
         * thread's context class loader, not from the class loader used for the type field, and
         * the result is cast to this interface because the loader is asked for exactly this schema
         * type.
         */
        public static com.welnetia.gateway.server.config.mar2012.SessionServiceType newInstance() {
          return (com.welnetia.gateway.server.config.mar2012.SessionServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.welnetia.gateway.server.config.mar2012.SessionServiceType.type, null );
        }
        
        /**
         * Passes the caller's XmlOptions to the loader; passing null makes this the same call as
         * the no-argument form.
         */
        public static com.welnetia.gateway.server.config.mar2012.SessionServiceType newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.welnetia.gateway.server.config.mar2012.SessionServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.welnetia.gateway.server.config.mar2012.SessionServiceType.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.welnetia.gateway.server.config.mar2012.SessionServiceType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the string as XML content itself rather than treating it as a file name or URL;
          // parse failures surface as XmlException.
          return (com.welnetia.gateway.server.config.mar2012.SessionServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.welnetia.gateway.server.config.mar2012.SessionServiceType.type, null );
        }
        
        /**
         * Same parse with the caller's options handed to the loader unchanged.
         */
        public static com.welnetia.gateway.server.config.mar2012.SessionServiceType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.welnetia.gateway.server.config.mar2012.SessionServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.welnetia.gateway.server.config.mar2012.SessionServiceType.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.welnetia.gateway.server.config.mar2012.SessionServiceType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the file before parsing, so it can fail in two ways: IOException when the file
          // cannot be read and XmlException when its content cannot be parsed.
          return (com.welnetia.gateway.server.config.mar2012.SessionServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.welnetia.gateway.server.config.mar2012.SessionServiceType.type, null );
        }
        
        public static com.welnetia.gateway.server.config.mar2012.SessionServiceType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.welnetia.gateway.server.config.mar2012.SessionServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.welnetia.gateway.server.config.mar2012.SessionServiceType.type, options );
        }
        
        /**
         * Fetches the resource at the URL and parses it; network or read failures arrive as
         * IOException.
         */
        public static com.welnetia.gateway.server.config.mar2012.SessionServiceType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.welnetia.gateway.server.config.mar2012.SessionServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.welnetia.gateway.server.config.mar2012.SessionServiceType.type, null );
        }
        
        public static com.welnetia.gateway.server.config.mar2012.SessionServiceType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.welnetia.gateway.server.config.mar2012.SessionServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.welnetia.gateway.server.config.mar2012.SessionServiceType.type, options );
        }
        
        /**
         * Parses raw bytes and leaves character decoding to the parser, whereas the Reader
         * overload receives text that is already decoded.
         */
        public static com.welnetia.gateway.server.config.mar2012.SessionServiceType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.welnetia.gateway.server.config.mar2012.SessionServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.welnetia.gateway.server.config.mar2012.SessionServiceType.type, null );
        }
        
        public static com.welnetia.gateway.server.config.mar2012.SessionServiceType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.welnetia.gateway.server.config.mar2012.SessionServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.welnetia.gateway.server.config.mar2012.SessionServiceType.type, options );
        }
        
        /**
         * Takes characters that are already decoded, so the caller chooses the encoding when
         * creating the Reader.
         */
        public static com.welnetia.gateway.server.config.mar2012.SessionServiceType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.welnetia.gateway.server.config.mar2012.SessionServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.welnetia.gateway.server.config.mar2012.SessionServiceType.type, null );
        }
        
        public static com.welnetia.gateway.server.config.mar2012.SessionServiceType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.welnetia.gateway.server.config.mar2012.SessionServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.welnetia.gateway.server.config.mar2012.SessionServiceType.type, options );
        }
        
        /**
         * Builds the instance from a StAX reader supplied by the caller; no IOException is
         * declared, as all reading goes through that reader.
         */
        public static com.welnetia.gateway.server.config.mar2012.SessionServiceType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (com.welnetia.gateway.server.config.mar2012.SessionServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.welnetia.gateway.server.config.mar2012.SessionServiceType.type, null );
        }
        
        public static com.welnetia.gateway.server.config.mar2012.SessionServiceType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.welnetia.gateway.server.config.mar2012.SessionServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.welnetia.gateway.server.config.mar2012.SessionServiceType.type, options );
        }
        
        /**
         * Builds the instance from a DOM node already in memory, so only XmlException is declared.
         */
        public static com.welnetia.gateway.server.config.mar2012.SessionServiceType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (com.welnetia.gateway.server.config.mar2012.SessionServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.welnetia.gateway.server.config.mar2012.SessionServiceType.type, null );
        }
        
        public static com.welnetia.gateway.server.config.mar2012.SessionServiceType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.welnetia.gateway.server.config.mar2012.SessionServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.welnetia.gateway.server.config.mar2012.SessionServiceType.type, options );
        }
        
        /**
         * Uses the XMLBeans XMLInputStream interface instead of StAX, which adds that package's
         * XMLStreamException to the declared failures.
         */
        public static com.welnetia.gateway.server.config.mar2012.SessionServiceType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.welnetia.gateway.server.config.mar2012.SessionServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.welnetia.gateway.server.config.mar2012.SessionServiceType.type, null );
        }
        
        public static com.welnetia.gateway.server.config.mar2012.SessionServiceType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.welnetia.gateway.server.config.mar2012.SessionServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.welnetia.gateway.server.config.mar2012.SessionServiceType.type, options );
        }
        
        /**
         * Returns a stream wrapping the given one that checks its content against this type,
         * instead of building an instance; the caller reads from the returned stream.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.welnetia.gateway.server.config.mar2012.SessionServiceType.type, null );
        }
        
        /**
         * Validating wrapper as above, with the caller's options passed to the loader.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.welnetia.gateway.server.config.mar2012.SessionServiceType.type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
}
