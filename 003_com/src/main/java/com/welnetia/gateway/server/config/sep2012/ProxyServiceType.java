/*
 * Models a proxy service entry of the XML configuration schema as an XmlBeans interface that
 * narrows ServiceType. It redeclares the repeated "accept" elements, read and written either as
 * plain strings or as XmlAnyURI values, and the "type" attribute, which is CollapsedString in its
 * xml form. The static type field links the interface to a SchemaType, and every Factory method
 * hands that SchemaType to the context type loader. Callers therefore get instances through the
 * Factory: empty ones from newInstance, or filled ones from parse, which reads XML text, files,
 * URLs, byte streams, readers, StAX readers, DOM nodes or XmlBeans input streams. Within each
 * Factory overload pair, the only difference is whether the caller's XmlOptions or null is passed
 * through.
 */
package com.welnetia.gateway.server.config.sep2012;

import org.apache.xmlbeans.XmlBeans;

public interface ProxyServiceType extends ServiceType
{
    /**
     * Resolved once, when the interface is initialized. The named type system is loaded through
     * the class loader that loaded this interface, and the handle string is then resolved within
     * it. Every Factory call below depends on this value, so the type system resources must be
     * reachable from that class loader.
     */
    public static final org.apache.xmlbeans.SchemaType type =
        (org.apache.xmlbeans.SchemaType)XmlBeans.typeSystemForClassLoader(ProxyServiceType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle("proxyservicetyped217type");
    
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
     * Gets the "type" attribute
     */
    @Override
    java.lang.String getType();
    
    /**
     * Gets (as xml) the "type" attribute
     */
    @Override
    com.welnetia.gateway.server.config.sep2012.CollapsedString xgetType();
    
    /**
     * Sets the "type" attribute
     */
    @Override
    void setType(java.lang.String type);
    
    /**
     * Sets (as xml) the "type" attribute
     */
    @Override
    void xsetType(com.welnetia.gateway.server.config.sep2012.CollapsedString type);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Builds a new, empty instance of this schema type without reading any XML. Passing null
         * options lets the loader fall back to its default behaviour.
         */
        public static com.welnetia.gateway.server.config.sep2012.ProxyServiceType newInstance() {
          // The context type loader is fetched on every call instead of being cached, so each
          // result follows the calling thread's context class loader at the moment of the call.
          return (com.welnetia.gateway.server.config.sep2012.ProxyServiceType) XmlBeans.getContextTypeLoader().newInstance( com.welnetia.gateway.server.config.sep2012.ProxyServiceType.type, null );
        }
        
        /**
         * Forwards the caller's options unchanged. Calling it with null options behaves exactly
         * like the no-argument overload above.
         */
        public static com.welnetia.gateway.server.config.sep2012.ProxyServiceType newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.welnetia.gateway.server.config.sep2012.ProxyServiceType) XmlBeans.getContextTypeLoader().newInstance( com.welnetia.gateway.server.config.sep2012.ProxyServiceType.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.welnetia.gateway.server.config.sep2012.ProxyServiceType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // The SchemaType passed alongside the text tells the loader which type the document
          // should be read as. Text that cannot be parsed is reported as XmlException, the only
          // checked exception this overload declares.
          return (com.welnetia.gateway.server.config.sep2012.ProxyServiceType) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.welnetia.gateway.server.config.sep2012.ProxyServiceType.type, null );
        }
        
        /**
         * Same as the string overload above, except that the caller's options reach the parser,
         * for example to change how the text is read or validated.
         */
        public static com.welnetia.gateway.server.config.sep2012.ProxyServiceType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.welnetia.gateway.server.config.sep2012.ProxyServiceType) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.welnetia.gateway.server.config.sep2012.ProxyServiceType.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.welnetia.gateway.server.config.sep2012.ProxyServiceType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Declares IOException in addition to XmlException, because opening or reading the file
          // can fail before any XML is parsed.
          return (com.welnetia.gateway.server.config.sep2012.ProxyServiceType) XmlBeans.getContextTypeLoader().parse( file, com.welnetia.gateway.server.config.sep2012.ProxyServiceType.type, null );
        }
        
        /**
         * File variant with caller options. The options are passed through as given, and with null
         * it behaves like the single-argument form.
         */
        public static com.welnetia.gateway.server.config.sep2012.ProxyServiceType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.welnetia.gateway.server.config.sep2012.ProxyServiceType) XmlBeans.getContextTypeLoader().parse( file, com.welnetia.gateway.server.config.sep2012.ProxyServiceType.type, options );
        }
        
        /**
         * The URL is handed straight to the loader, so fetching the content can raise IOException
         * just as a file can.
         */
        public static com.welnetia.gateway.server.config.sep2012.ProxyServiceType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.welnetia.gateway.server.config.sep2012.ProxyServiceType) XmlBeans.getContextTypeLoader().parse( u, com.welnetia.gateway.server.config.sep2012.ProxyServiceType.type, null );
        }
        
        /**
         * URL variant that forwards the caller's options to the loader together with this schema
         * type.
         */
        public static com.welnetia.gateway.server.config.sep2012.ProxyServiceType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.welnetia.gateway.server.config.sep2012.ProxyServiceType) XmlBeans.getContextTypeLoader().parse( u, com.welnetia.gateway.server.config.sep2012.ProxyServiceType.type, options );
        }
        
        /** @param is the InputStream from which to load an xml document */
        public static com.welnetia.gateway.server.config.sep2012.ProxyServiceType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the XML from the given byte stream. The loader, not this method, determines how
          // the bytes are decoded into characters.
          return (com.welnetia.gateway.server.config.sep2012.ProxyServiceType) XmlBeans.getContextTypeLoader().parse( is, com.welnetia.gateway.server.config.sep2012.ProxyServiceType.type, null );
        }
        
        /**
         * Byte-stream variant with options. It declares the same two checked exceptions as the
         * other I/O-based overloads.
         */
        public static com.welnetia.gateway.server.config.sep2012.ProxyServiceType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.welnetia.gateway.server.config.sep2012.ProxyServiceType) XmlBeans.getContextTypeLoader().parse( is, com.welnetia.gateway.server.config.sep2012.ProxyServiceType.type, options );
        }
        
        /** @param r a Reader from which to load an xml document */
        public static com.welnetia.gateway.server.config.sep2012.ProxyServiceType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads from a character Reader, so no byte decoding takes place. I/O failures still
          // surface as IOException.
          return (com.welnetia.gateway.server.config.sep2012.ProxyServiceType) XmlBeans.getContextTypeLoader().parse( r, com.welnetia.gateway.server.config.sep2012.ProxyServiceType.type, null );
        }
        
        /**
         * Reader variant that passes the caller's options through unchanged.
         */
        public static com.welnetia.gateway.server.config.sep2012.ProxyServiceType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.welnetia.gateway.server.config.sep2012.ProxyServiceType) XmlBeans.getContextTypeLoader().parse( r, com.welnetia.gateway.server.config.sep2012.ProxyServiceType.type, options );
        }
        
        /** @param sr an XMLStreamReader from which to load an xml document */
        public static com.welnetia.gateway.server.config.sep2012.ProxyServiceType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Unlike the file, URL, stream and reader forms, this overload declares no IOException;
          // only XmlException can be thrown as a checked exception.
          return (com.welnetia.gateway.server.config.sep2012.ProxyServiceType) XmlBeans.getContextTypeLoader().parse( sr, com.welnetia.gateway.server.config.sep2012.ProxyServiceType.type, null );
        }
        
        /**
         * StAX variant with options. Its only declared checked exception is XmlException, as in
         * the single-argument form.
         */
        public static com.welnetia.gateway.server.config.sep2012.ProxyServiceType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.welnetia.gateway.server.config.sep2012.ProxyServiceType) XmlBeans.getContextTypeLoader().parse( sr, com.welnetia.gateway.server.config.sep2012.ProxyServiceType.type, options );
        }
        
        /** @param node a DOM Node from which to load an xml document */
        public static com.welnetia.gateway.server.config.sep2012.ProxyServiceType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Builds the instance from an existing DOM node rather than from serialized text. As
          // with the StAX form, only XmlException is declared.
          return (com.welnetia.gateway.server.config.sep2012.ProxyServiceType) XmlBeans.getContextTypeLoader().parse( node, com.welnetia.gateway.server.config.sep2012.ProxyServiceType.type, null );
        }
        
        /**
         * DOM variant that forwards the caller's options alongside this schema type.
         */
        public static com.welnetia.gateway.server.config.sep2012.ProxyServiceType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.welnetia.gateway.server.config.sep2012.ProxyServiceType) XmlBeans.getContextTypeLoader().parse( node, com.welnetia.gateway.server.config.sep2012.ProxyServiceType.type, options );
        }
        
        /**
         * Accepts the XmlBeans-specific XMLInputStream, so the library's own XMLStreamException is
         * declared next to XmlException.
         */
        public static com.welnetia.gateway.server.config.sep2012.ProxyServiceType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.welnetia.gateway.server.config.sep2012.ProxyServiceType) XmlBeans.getContextTypeLoader().parse( xis, com.welnetia.gateway.server.config.sep2012.ProxyServiceType.type, null );
        }
        
        /**
         * XMLInputStream variant with options. Null behaves as in the single-argument overload.
         */
        public static com.welnetia.gateway.server.config.sep2012.ProxyServiceType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.welnetia.gateway.server.config.sep2012.ProxyServiceType) XmlBeans.getContextTypeLoader().parse( xis, com.welnetia.gateway.server.config.sep2012.ProxyServiceType.type, options );
        }
        
        /**
         * Returns a stream instead of an instance. The given XMLInputStream is wrapped by the
         * loader for validation against this proxy-service schema type, and the result goes back
         * to the caller for further reading.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.welnetia.gateway.server.config.sep2012.ProxyServiceType.type, null );
        }
        
        /**
         * Validating-stream variant that also passes the caller's options to the loader.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.welnetia.gateway.server.config.sep2012.ProxyServiceType.type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
}
