/*
 * Describes an XML complex type that extends ServiceType, so a session service keeps every accept,
 * balance, properties, accept-options, auth-constraint and cross-site-constraint accessor of its
 * parent and redeclares only the four accessors of the "type" attribute. The static type field
 * resolves this type's SchemaType from the same XMLBeans type system that ServiceType uses. Each
 * method of the nested Factory hands that SchemaType to the XmlBeans context type loader and then
 * casts the result. Callers get instances through Factory, either empty or parsed from a string,
 * file, URL, stream, reader, StAX reader, DOM node or XMLInputStream. Options, where given, pass
 * through unchanged; null is passed otherwise.
 */
package com.welnetia.gateway.server.config.dragonfire;

/**
 * An XML sessionservicetype.
 *
 * This is a complex type.
 */
public interface SessionServiceType extends com.welnetia.gateway.server.config.dragonfire.ServiceType
{
    /**
     * Resolved once, when the interface is initialized, from the type system found through this
     * interface's class loader. Every Factory method below passes this field to the loader, so
     * what it builds or parses is of this session type rather than the parent ServiceType.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(SessionServiceType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle("sessionservicetypef83etype");
    
    /**
     * Gets the "type" attribute
     */
    @Override
    java.lang.String getType();
    
    /**
     * Gets (as xml) the "type" attribute
     */
    @Override
    org.apache.xmlbeans.XmlString xgetType();
    
    /**
     * Sets the "type" attribute
     */
    @Override
    void setType(java.lang.String type);
    
    /**
     * Sets (as xml) the "type" attribute
     */
    @Override
    void xsetType(org.apache.xmlbeans.XmlString type);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Builds an empty instance of this type with no options, ready to be filled in through the
         * inherited setters.
         */
        public static com.welnetia.gateway.server.config.dragonfire.SessionServiceType newInstance() {
          // The cast holds because the loader is asked for SessionServiceType.type specifically.
          // An object created from ServiceType.type need not implement this interface and could
          // fail this cast.
          return (com.welnetia.gateway.server.config.dragonfire.SessionServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.welnetia.gateway.server.config.dragonfire.SessionServiceType.type, null );
        }
        
        /**
         * Same as the no-argument form, but the caller's options reach the loader instead of null.
         */
        public static com.welnetia.gateway.server.config.dragonfire.SessionServiceType newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.welnetia.gateway.server.config.dragonfire.SessionServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.welnetia.gateway.server.config.dragonfire.SessionServiceType.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.welnetia.gateway.server.config.dragonfire.SessionServiceType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the whole string as a document of this type; malformed XML surfaces as
          // XmlException.
          return (com.welnetia.gateway.server.config.dragonfire.SessionServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.welnetia.gateway.server.config.dragonfire.SessionServiceType.type, null );
        }
        
        /**
         * Each two-argument overload from here on differs from its one-argument twin only by
         * forwarding the caller's options where the twin passes null.
         */
        public static com.welnetia.gateway.server.config.dragonfire.SessionServiceType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.welnetia.gateway.server.config.dragonfire.SessionServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.welnetia.gateway.server.config.dragonfire.SessionServiceType.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.welnetia.gateway.server.config.dragonfire.SessionServiceType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the XML from the file. I/O failures arrive as IOException, kept apart from
          // XmlException for parse errors, so callers must handle both.
          return (com.welnetia.gateway.server.config.dragonfire.SessionServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.welnetia.gateway.server.config.dragonfire.SessionServiceType.type, null );
        }
        
        public static com.welnetia.gateway.server.config.dragonfire.SessionServiceType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.welnetia.gateway.server.config.dragonfire.SessionServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.welnetia.gateway.server.config.dragonfire.SessionServiceType.type, options );
        }
        
        /** @param u the URL from which to load an xml document */
        public static com.welnetia.gateway.server.config.dragonfire.SessionServiceType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Fetches the resource at the URL before parsing, so a failed fetch also arrives as
          // IOException rather than XmlException.
          return (com.welnetia.gateway.server.config.dragonfire.SessionServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.welnetia.gateway.server.config.dragonfire.SessionServiceType.type, null );
        }
        
        public static com.welnetia.gateway.server.config.dragonfire.SessionServiceType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.welnetia.gateway.server.config.dragonfire.SessionServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.welnetia.gateway.server.config.dragonfire.SessionServiceType.type, options );
        }
        
        /** @param is the InputStream from which to load an xml document */
        public static com.welnetia.gateway.server.config.dragonfire.SessionServiceType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Takes raw bytes, so turning them into characters is left to the parser rather than
          // done by the caller.
          return (com.welnetia.gateway.server.config.dragonfire.SessionServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.welnetia.gateway.server.config.dragonfire.SessionServiceType.type, null );
        }
        
        public static com.welnetia.gateway.server.config.dragonfire.SessionServiceType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.welnetia.gateway.server.config.dragonfire.SessionServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.welnetia.gateway.server.config.dragonfire.SessionServiceType.type, options );
        }
        
        /** @param r the Reader from which to load an xml document */
        public static com.welnetia.gateway.server.config.dragonfire.SessionServiceType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Takes characters that have already been decoded, so the bytes-to-text step happens
          // before this call, not in the parser.
          return (com.welnetia.gateway.server.config.dragonfire.SessionServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.welnetia.gateway.server.config.dragonfire.SessionServiceType.type, null );
        }
        
        public static com.welnetia.gateway.server.config.dragonfire.SessionServiceType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.welnetia.gateway.server.config.dragonfire.SessionServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.welnetia.gateway.server.config.dragonfire.SessionServiceType.type, options );
        }
        
        /** @param sr the XMLStreamReader from which to load an xml document */
        public static com.welnetia.gateway.server.config.dragonfire.SessionServiceType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Consumes events from a StAX reader. Unlike the file, URL, stream and reader forms, it
          // declares only XmlException, because no IOException is thrown here.
          return (com.welnetia.gateway.server.config.dragonfire.SessionServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.welnetia.gateway.server.config.dragonfire.SessionServiceType.type, null );
        }
        
        public static com.welnetia.gateway.server.config.dragonfire.SessionServiceType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.welnetia.gateway.server.config.dragonfire.SessionServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.welnetia.gateway.server.config.dragonfire.SessionServiceType.type, options );
        }
        
        /** @param node the Node from which to load an xml document */
        public static com.welnetia.gateway.server.config.dragonfire.SessionServiceType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Builds the instance from an existing DOM node instead of text, again declaring only
          // XmlException.
          return (com.welnetia.gateway.server.config.dragonfire.SessionServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.welnetia.gateway.server.config.dragonfire.SessionServiceType.type, null );
        }
        
        public static com.welnetia.gateway.server.config.dragonfire.SessionServiceType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.welnetia.gateway.server.config.dragonfire.SessionServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.welnetia.gateway.server.config.dragonfire.SessionServiceType.type, options );
        }
        
        /**
         * Accepts the XMLBeans stream type, which adds XMLStreamException to the checked
         * exceptions that callers must catch or declare.
         */
        public static com.welnetia.gateway.server.config.dragonfire.SessionServiceType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.welnetia.gateway.server.config.dragonfire.SessionServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.welnetia.gateway.server.config.dragonfire.SessionServiceType.type, null );
        }
        
        public static com.welnetia.gateway.server.config.dragonfire.SessionServiceType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.welnetia.gateway.server.config.dragonfire.SessionServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.welnetia.gateway.server.config.dragonfire.SessionServiceType.type, options );
        }
        
        /**
         * Returns a wrapped XMLInputStream instead of an instance; validation against this type is
         * requested from the loader, and nothing is bound to a SessionServiceType object here.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.welnetia.gateway.server.config.dragonfire.SessionServiceType.type, null );
        }
        
        /**
         * Options form of the validating wrapper; the options pass through unchanged, like every
         * other two-argument overload.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.welnetia.gateway.server.config.dragonfire.SessionServiceType.type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
}
