/*
 * Defines CSVType, a string-valued XMLBeans simple type built on XmlString, so its text is read
 * and written through the string accessors it inherits. The static type field binds the interface
 * to a named schema type. The nested Factory turns Java objects, XML text, files, URLs, byte and
 * character streams, StAX readers, DOM nodes and XMLInputStreams into instances of that type.
 * Unlike the complex types beside it, this factory also offers newValue, which builds a value
 * through the SchemaType itself rather than through the thread's context type loader.
 */
package com.welnetia.gateway.server.config.sep2012;

/**
 * An XML csvType.
 *
 * This is a string type.
 */
public interface CSVType extends org.apache.xmlbeans.XmlString
{
    /**
     * Resolved once, when the interface is first initialized, through this interface's own class
     * loader and a named type-system handle. Every Factory method uses this same object, so
     * changing the handle changes what all of them create and accept.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(CSVType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle("csvtypecdaatype");
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory
    {
        /**
         * Builds a value of this string type from a Java object, such as a String, by calling
         * newValue on the SchemaType directly. It is the only factory method that skips the
         * context type loader, so the thread's context class loader plays no part here.
         */
        public static com.welnetia.gateway.server.config.sep2012.CSVType newValue(java.lang.Object obj) {
          return (com.welnetia.gateway.server.config.sep2012.CSVType) type.newValue( obj ); }
        
        /**
         * Creates an empty CSVType with default options; its text can then be set through the
         * inherited string setters.
         */
        public static com.welnetia.gateway.server.config.sep2012.CSVType newInstance() {
          return (com.welnetia.gateway.server.config.sep2012.CSVType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.welnetia.gateway.server.config.sep2012.CSVType.type, null ); }
        
        /**
         * Empty instance created with caller-supplied options.
         */
        public static com.welnetia.gateway.server.config.sep2012.CSVType newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.welnetia.gateway.server.config.sep2012.CSVType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.welnetia.gateway.server.config.sep2012.CSVType.type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.welnetia.gateway.server.config.sep2012.CSVType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // The argument is XML markup to parse, not the string value itself; a bare value goes
          // through newValue instead. Malformed or unsuitable markup is reported as XmlException.
          return (com.welnetia.gateway.server.config.sep2012.CSVType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.welnetia.gateway.server.config.sep2012.CSVType.type, null ); }
        
        /**
         * Markup parse with caller-supplied options.
         */
        public static com.welnetia.gateway.server.config.sep2012.CSVType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.welnetia.gateway.server.config.sep2012.CSVType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.welnetia.gateway.server.config.sep2012.CSVType.type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.welnetia.gateway.server.config.sep2012.CSVType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses the file's contents as this type. IOException covers failures to open or read
          // the file, and XmlException covers bad content.
          return (com.welnetia.gateway.server.config.sep2012.CSVType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.welnetia.gateway.server.config.sep2012.CSVType.type, null ); }
        
        /**
         * File parse with caller-supplied options.
         */
        public static com.welnetia.gateway.server.config.sep2012.CSVType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.welnetia.gateway.server.config.sep2012.CSVType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.welnetia.gateway.server.config.sep2012.CSVType.type, options ); }
        
        /**
         * Retrieves the content at the URL and parses it as this type.
         */
        public static com.welnetia.gateway.server.config.sep2012.CSVType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.welnetia.gateway.server.config.sep2012.CSVType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.welnetia.gateway.server.config.sep2012.CSVType.type, null ); }
        
        /**
         * URL parse with caller-supplied options.
         */
        public static com.welnetia.gateway.server.config.sep2012.CSVType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.welnetia.gateway.server.config.sep2012.CSVType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.welnetia.gateway.server.config.sep2012.CSVType.type, options ); }
        
        /**
         * Parses raw bytes, leaving the encoding to be worked out from the document.
         */
        public static com.welnetia.gateway.server.config.sep2012.CSVType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.welnetia.gateway.server.config.sep2012.CSVType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.welnetia.gateway.server.config.sep2012.CSVType.type, null ); }
        
        /**
         * Byte-stream parse with caller-supplied options.
         */
        public static com.welnetia.gateway.server.config.sep2012.CSVType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.welnetia.gateway.server.config.sep2012.CSVType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.welnetia.gateway.server.config.sep2012.CSVType.type, options ); }
        
        /**
         * Parses already-decoded characters, so an encoding named in the document does not change
         * how they are read.
         */
        public static com.welnetia.gateway.server.config.sep2012.CSVType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.welnetia.gateway.server.config.sep2012.CSVType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.welnetia.gateway.server.config.sep2012.CSVType.type, null ); }
        
        /**
         * Reader parse with caller-supplied options.
         */
        public static com.welnetia.gateway.server.config.sep2012.CSVType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.welnetia.gateway.server.config.sep2012.CSVType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.welnetia.gateway.server.config.sep2012.CSVType.type, options ); }
        
        /**
         * Consumes StAX events; only XmlException is declared, with no IOException.
         */
        public static com.welnetia.gateway.server.config.sep2012.CSVType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (com.welnetia.gateway.server.config.sep2012.CSVType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.welnetia.gateway.server.config.sep2012.CSVType.type, null ); }
        
        /**
         * StAX parse with caller-supplied options.
         */
        public static com.welnetia.gateway.server.config.sep2012.CSVType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.welnetia.gateway.server.config.sep2012.CSVType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.welnetia.gateway.server.config.sep2012.CSVType.type, options ); }
        
        /**
         * Reads an existing DOM node and types it against the static schema type.
         */
        public static com.welnetia.gateway.server.config.sep2012.CSVType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (com.welnetia.gateway.server.config.sep2012.CSVType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.welnetia.gateway.server.config.sep2012.CSVType.type, null ); }
        
        /**
         * DOM parse with caller-supplied options.
         */
        public static com.welnetia.gateway.server.config.sep2012.CSVType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.welnetia.gateway.server.config.sep2012.CSVType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.welnetia.gateway.server.config.sep2012.CSVType.type, options ); }
        
        /**
         * Parses from the XMLBeans XMLInputStream API, whose XMLStreamException is declared
         * alongside XmlException.
         */
        public static com.welnetia.gateway.server.config.sep2012.CSVType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.welnetia.gateway.server.config.sep2012.CSVType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.welnetia.gateway.server.config.sep2012.CSVType.type, null ); }
        
        /**
         * XMLInputStream parse with caller-supplied options.
         */
        public static com.welnetia.gateway.server.config.sep2012.CSVType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.welnetia.gateway.server.config.sep2012.CSVType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.welnetia.gateway.server.config.sep2012.CSVType.type, options ); }
        
        /**
         * Returns a wrapper that validates the events of xis against this string type. It creates
         * no instance, and only reads through the returned stream are checked.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.welnetia.gateway.server.config.sep2012.CSVType.type, null ); }
        
        /**
         * Validating wrapper with caller-supplied options.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.welnetia.gateway.server.config.sep2012.CSVType.type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
