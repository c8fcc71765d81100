/*
 * Binds one schema type to a Java interface that declares no element accessors of its own, so its
 * content is reached only through the methods inherited from XmlObject. LoginModuleType and
 * LdapLoginModuleType use it as the type of their optional options element. The static type field
 * is resolved once and passed by every Factory method. Factory either creates an empty instance or
 * parses one from a string, file, URL, stream, reader, StAX reader, DOM node or XMLInputStream,
 * and it can also wrap an XMLInputStream for validation against this type.
 */
package org.welnetia.gateway.server.config.june2016;

/**
 * An XML loginmoduleoptionstype.
 */
public interface LoginModuleOptionsType extends org.apache.xmlbeans.XmlObject
{
    /**
     * Looked up once, at interface initialization, through this interface's class loader by
     * type-system name and handle. All Factory methods share this SchemaType, so a lookup failure
     * here shows up on first use rather than per call.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(LoginModuleOptionsType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle("loginmoduleoptionstype7a91type");
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Produces an empty instance; with no typed accessors, anything put inside it must go
         * through the generic XmlObject API. It can also be passed to a login module's setOptions.
         */
        public static org.welnetia.gateway.server.config.june2016.LoginModuleOptionsType newInstance() {
          return (org.welnetia.gateway.server.config.june2016.LoginModuleOptionsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( org.welnetia.gateway.server.config.june2016.LoginModuleOptionsType.type, null ); }
        
        /**
         * Empty instance with caller-supplied XmlOptions; null gives the same result as the
         * no-argument form.
         */
        public static org.welnetia.gateway.server.config.june2016.LoginModuleOptionsType newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (org.welnetia.gateway.server.config.june2016.LoginModuleOptionsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( org.welnetia.gateway.server.config.june2016.LoginModuleOptionsType.type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static org.welnetia.gateway.server.config.june2016.LoginModuleOptionsType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses an in-memory XML string against this type; bad input ends in XmlException and
          // no instance.
          return (org.welnetia.gateway.server.config.june2016.LoginModuleOptionsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, org.welnetia.gateway.server.config.june2016.LoginModuleOptionsType.type, null ); }
        
        public static org.welnetia.gateway.server.config.june2016.LoginModuleOptionsType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // String parse with caller-supplied XmlOptions.
          return (org.welnetia.gateway.server.config.june2016.LoginModuleOptionsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, org.welnetia.gateway.server.config.june2016.LoginModuleOptionsType.type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static org.welnetia.gateway.server.config.june2016.LoginModuleOptionsType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses a file; failure to read it is an IOException, distinct from an XmlException for
          // bad content.
          return (org.welnetia.gateway.server.config.june2016.LoginModuleOptionsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, org.welnetia.gateway.server.config.june2016.LoginModuleOptionsType.type, null ); }
        
        public static org.welnetia.gateway.server.config.june2016.LoginModuleOptionsType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // File parse with caller-supplied XmlOptions.
          return (org.welnetia.gateway.server.config.june2016.LoginModuleOptionsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, org.welnetia.gateway.server.config.june2016.LoginModuleOptionsType.type, options ); }
        
        public static org.welnetia.gateway.server.config.june2016.LoginModuleOptionsType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses whatever the URL returns; network or access problems surface as IOException.
          return (org.welnetia.gateway.server.config.june2016.LoginModuleOptionsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, org.welnetia.gateway.server.config.june2016.LoginModuleOptionsType.type, null ); }
        
        public static org.welnetia.gateway.server.config.june2016.LoginModuleOptionsType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // URL parse with caller-supplied XmlOptions.
          return (org.welnetia.gateway.server.config.june2016.LoginModuleOptionsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, org.welnetia.gateway.server.config.june2016.LoginModuleOptionsType.type, options ); }
        
        public static org.welnetia.gateway.server.config.june2016.LoginModuleOptionsType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses from bytes, so the XML content decides the character encoding.
          return (org.welnetia.gateway.server.config.june2016.LoginModuleOptionsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, org.welnetia.gateway.server.config.june2016.LoginModuleOptionsType.type, null ); }
        
        public static org.welnetia.gateway.server.config.june2016.LoginModuleOptionsType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Byte-stream parse with caller-supplied XmlOptions.
          return (org.welnetia.gateway.server.config.june2016.LoginModuleOptionsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, org.welnetia.gateway.server.config.june2016.LoginModuleOptionsType.type, options ); }
        
        public static org.welnetia.gateway.server.config.june2016.LoginModuleOptionsType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses from already decoded characters; an encoding named in the XML does not affect
          // reading.
          return (org.welnetia.gateway.server.config.june2016.LoginModuleOptionsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, org.welnetia.gateway.server.config.june2016.LoginModuleOptionsType.type, null ); }
        
        public static org.welnetia.gateway.server.config.june2016.LoginModuleOptionsType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reader parse with caller-supplied XmlOptions.
          return (org.welnetia.gateway.server.config.june2016.LoginModuleOptionsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, org.welnetia.gateway.server.config.june2016.LoginModuleOptionsType.type, options ); }
        
        public static org.welnetia.gateway.server.config.june2016.LoginModuleOptionsType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Parses by reading events from a StAX reader; only XmlException can be thrown here.
          return (org.welnetia.gateway.server.config.june2016.LoginModuleOptionsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, org.welnetia.gateway.server.config.june2016.LoginModuleOptionsType.type, null ); }
        
        public static org.welnetia.gateway.server.config.june2016.LoginModuleOptionsType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // StAX parse with caller-supplied XmlOptions.
          return (org.welnetia.gateway.server.config.june2016.LoginModuleOptionsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, org.welnetia.gateway.server.config.june2016.LoginModuleOptionsType.type, options ); }
        
        public static org.welnetia.gateway.server.config.june2016.LoginModuleOptionsType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Takes an existing DOM node as input instead of serialized XML.
          return (org.welnetia.gateway.server.config.june2016.LoginModuleOptionsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, org.welnetia.gateway.server.config.june2016.LoginModuleOptionsType.type, null ); }
        
        public static org.welnetia.gateway.server.config.june2016.LoginModuleOptionsType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // DOM parse with caller-supplied XmlOptions.
          return (org.welnetia.gateway.server.config.june2016.LoginModuleOptionsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, org.welnetia.gateway.server.config.june2016.LoginModuleOptionsType.type, options ); }
        
        public static org.welnetia.gateway.server.config.june2016.LoginModuleOptionsType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Parses the library's XMLInputStream; a failure in the stream itself is reported as
          // XMLStreamException.
          return (org.welnetia.gateway.server.config.june2016.LoginModuleOptionsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, org.welnetia.gateway.server.config.june2016.LoginModuleOptionsType.type, null ); }
        
        public static org.welnetia.gateway.server.config.june2016.LoginModuleOptionsType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // XMLInputStream parse with caller-supplied XmlOptions.
          return (org.welnetia.gateway.server.config.june2016.LoginModuleOptionsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, org.welnetia.gateway.server.config.june2016.LoginModuleOptionsType.type, options ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a stream that validates each event against this type as it is consumed,
          // without building an instance.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, org.welnetia.gateway.server.config.june2016.LoginModuleOptionsType.type, null ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Validating wrapper with caller-supplied XmlOptions.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, org.welnetia.gateway.server.config.june2016.LoginModuleOptionsType.type, options ); }
        
        /**
         * All members are static, so the private constructor leaves no reason or way to
         * instantiate Factory.
         */
        private Factory() { } // No instance of this class allowed
    }
}
