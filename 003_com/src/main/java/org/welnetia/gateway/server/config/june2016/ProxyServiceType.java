/*
 * Gives typed, in-place access to a proxy service element, extending ServiceType and redeclaring
 * the accessors for two of its children. The first is a repeatable, ordered "accept" list whose
 * entries are URIs, and the second is a single "type" element held as a CollapsedString. The
 * accept list can be read whole or by index, counted, replaced whole or at one index, grown by
 * inserting or appending either a String or a new empty XmlAnyURI to fill in, and shrunk by index.
 * Reads and writes come in pairs: plain ones use Java Strings, and x-prefixed ones use XMLBeans
 * values over the same elements. Each redeclaration carries @Override, so compilation fails if
 * ServiceType or its supertypes stop declaring a matching method. Among the methods declared here,
 * "type" is only read and replaced, with no isSet or unset pair, and the nested Factory creates or
 * parses instances using the SchemaType in the static type field.
 */
package org.welnetia.gateway.server.config.june2016;

/**
 * An XML ProxyServiceType.
 *
 * This is a complex type.
 */
public interface ProxyServiceType extends org.welnetia.gateway.server.config.june2016.ServiceType
{
    /**
     * Resolved once at interface initialisation from the compiled type system found by this
     * interface's class loader. It is a different thing from the "type" child element: this field
     * is the schema type of the whole object, while getType and setType read and write the text of
     * that child.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(ProxyServiceType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle("proxyservicetype21f3type");
    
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
    void setType(java.lang.String typeName);
    
    /**
     * Sets (as xml) the "type" element
     */
    @Override
    void xsetType(org.welnetia.gateway.server.config.june2016.CollapsedString typeName);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Starts an instance with an empty accept list. Appending then inserting shows how indexes
         * shift: addAccept of u1 then u2 gives [u1, u2], and insertAccept(0, u3) gives [u3, u1,
         * u2] with sizeOfAcceptArray at 3. removeAccept(1) then leaves [u3, u2], so
         * getAcceptArray(1) now returns u2.
         */
        public static org.welnetia.gateway.server.config.june2016.ProxyServiceType newInstance() {
          // Null options mean defaults, and the cast holds because the loader builds an object of
          // the SchemaType it is handed.
          return (org.welnetia.gateway.server.config.june2016.ProxyServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( org.welnetia.gateway.server.config.june2016.ProxyServiceType.type, null );
        }
        
        /**
         * Options variant of the empty-instance factory; the no-argument form is this call with
         * null.
         */
        public static org.welnetia.gateway.server.config.june2016.ProxyServiceType newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (org.welnetia.gateway.server.config.june2016.ProxyServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( org.welnetia.gateway.server.config.june2016.ProxyServiceType.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static org.welnetia.gateway.server.config.june2016.ProxyServiceType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the whole string as XML of this type. Malformed text ends in XmlException, and
          // accept entries come back from getAcceptArray in document order.
          return (org.welnetia.gateway.server.config.june2016.ProxyServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, org.welnetia.gateway.server.config.june2016.ProxyServiceType.type, null );
        }
        
        /**
         * Options pass straight through to the loader in this and every other two-argument
         * overload.
         */
        public static org.welnetia.gateway.server.config.june2016.ProxyServiceType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (org.welnetia.gateway.server.config.june2016.ProxyServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, org.welnetia.gateway.server.config.june2016.ProxyServiceType.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static org.welnetia.gateway.server.config.june2016.ProxyServiceType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Read failures on the file arrive as IOException, and bad content as XmlException.
          return (org.welnetia.gateway.server.config.june2016.ProxyServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, org.welnetia.gateway.server.config.june2016.ProxyServiceType.type, null );
        }
        
        public static org.welnetia.gateway.server.config.june2016.ProxyServiceType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.welnetia.gateway.server.config.june2016.ProxyServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, org.welnetia.gateway.server.config.june2016.ProxyServiceType.type, options );
        }
        
        /**
         * The document is fetched from the URL before parsing, so failures to reach it arrive as
         * IOException.
         */
        public static org.welnetia.gateway.server.config.june2016.ProxyServiceType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.welnetia.gateway.server.config.june2016.ProxyServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, org.welnetia.gateway.server.config.june2016.ProxyServiceType.type, null );
        }
        
        public static org.welnetia.gateway.server.config.june2016.ProxyServiceType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.welnetia.gateway.server.config.june2016.ProxyServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, org.welnetia.gateway.server.config.june2016.ProxyServiceType.type, options );
        }
        
        /**
         * The XML parser decodes the bytes and can use the encoding named in the XML declaration.
         */
        public static org.welnetia.gateway.server.config.june2016.ProxyServiceType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The caller keeps ownership of the stream; this method makes no close call of its own.
          return (org.welnetia.gateway.server.config.june2016.ProxyServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, org.welnetia.gateway.server.config.june2016.ProxyServiceType.type, null );
        }
        
        public static org.welnetia.gateway.server.config.june2016.ProxyServiceType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.welnetia.gateway.server.config.june2016.ProxyServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, org.welnetia.gateway.server.config.june2016.ProxyServiceType.type, options );
        }
        
        /**
         * A Reader hands over characters already decoded, so the XML declaration's encoding does
         * not govern decoding here.
         */
        public static org.welnetia.gateway.server.config.june2016.ProxyServiceType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.welnetia.gateway.server.config.june2016.ProxyServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, org.welnetia.gateway.server.config.june2016.ProxyServiceType.type, null );
        }
        
        public static org.welnetia.gateway.server.config.june2016.ProxyServiceType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.welnetia.gateway.server.config.june2016.ProxyServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, org.welnetia.gateway.server.config.june2016.ProxyServiceType.type, options );
        }
        
        /**
         * Consumes events from a StAX reader; only XmlException is declared.
         */
        public static org.welnetia.gateway.server.config.june2016.ProxyServiceType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // getType yields the Java text of the type child and xgetType the same child as a
          // CollapsedString, so the two views read one element.
          return (org.welnetia.gateway.server.config.june2016.ProxyServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, org.welnetia.gateway.server.config.june2016.ProxyServiceType.type, null );
        }
        
        public static org.welnetia.gateway.server.config.june2016.ProxyServiceType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (org.welnetia.gateway.server.config.june2016.ProxyServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, org.welnetia.gateway.server.config.june2016.ProxyServiceType.type, options );
        }
        
        /**
         * Binds XML already held in a DOM node, with no text to parse.
         */
        public static org.welnetia.gateway.server.config.june2016.ProxyServiceType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (org.welnetia.gateway.server.config.june2016.ProxyServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, org.welnetia.gateway.server.config.june2016.ProxyServiceType.type, null );
        }
        
        public static org.welnetia.gateway.server.config.june2016.ProxyServiceType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (org.welnetia.gateway.server.config.june2016.ProxyServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, org.welnetia.gateway.server.config.june2016.ProxyServiceType.type, options );
        }
        
        /**
         * Reads from the XMLBeans XMLInputStream interface, which adds XMLStreamException to the
         * declared failures.
         */
        public static org.welnetia.gateway.server.config.june2016.ProxyServiceType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // setAcceptArray replaces the whole list, so passing an array of length 0 leaves no
          // accept elements and sizeOfAcceptArray returns 0.
          return (org.welnetia.gateway.server.config.june2016.ProxyServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, org.welnetia.gateway.server.config.june2016.ProxyServiceType.type, null );
        }
        
        public static org.welnetia.gateway.server.config.june2016.ProxyServiceType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (org.welnetia.gateway.server.config.june2016.ProxyServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, org.welnetia.gateway.server.config.june2016.ProxyServiceType.type, options );
        }
        
        /**
         * Returns the wrapped stream, not a ProxyServiceType: events read through it are checked
         * against this type's schema as they pass.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, org.welnetia.gateway.server.config.june2016.ProxyServiceType.type, null );
        }
        
        /**
         * Options form of the wrapper; the plain form passes null.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, org.welnetia.gateway.server.config.june2016.ProxyServiceType.type, options );
        }
        
        /**
         * The private constructor and final class leave Factory with static methods only.
         */
        private Factory() { } // No instance of this class allowed
    }
}
