/*
 * Lets configuration values of one schema string type be built, parsed and checked as typed
 * XmlString objects. The static type field is resolved once, when the interface is first
 * initialised. Every Factory method passes that SchemaType, either to the schema type itself or to
 * the XmlBeans context type loader, and casts the result to this interface. Each source kind and
 * newInstance come in two overloads: one passes null options and the other passes the caller's
 * XmlOptions through unchanged.
 */
package org.welnetia.gateway.server.config.nov2015;

public interface CollapsedString extends org.apache.xmlbeans.XmlString
{
    /**
     * Looked up in the type system visible to this interface's own class loader. Every Factory
     * method reads this one field, so it must resolve before any of them can build or parse a
     * value.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(CollapsedString.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle("collapsedstring5759type");
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Builds the value from the schema type directly, not through the context type loader that
         * the other methods use. The cast assumes the schema type yields an object of this
         * interface.
         */
        public static org.welnetia.gateway.server.config.nov2015.CollapsedString newValue(java.lang.Object obj) {
          return (org.welnetia.gateway.server.config.nov2015.CollapsedString) type.newValue( obj ); }
        
        /**
         * Creates an empty instance through the thread's context type loader. Passing null options
         * leaves every setting at the library default.
         */
        public static org.welnetia.gateway.server.config.nov2015.CollapsedString newInstance() {
          return (org.welnetia.gateway.server.config.nov2015.CollapsedString) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        public static org.welnetia.gateway.server.config.nov2015.CollapsedString newInstance(org.apache.xmlbeans.XmlOptions options) {
          // Same as the no-argument form, but the caller's options control how the instance is
          // created.
          return (org.welnetia.gateway.server.config.nov2015.CollapsedString) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static org.welnetia.gateway.server.config.nov2015.CollapsedString parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Reads the text as XML content of this type. Malformed input is reported as
          // XmlException rather than as a null result.
          return (org.welnetia.gateway.server.config.nov2015.CollapsedString) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        public static org.welnetia.gateway.server.config.nov2015.CollapsedString parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (org.welnetia.gateway.server.config.nov2015.CollapsedString) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static org.welnetia.gateway.server.config.nov2015.CollapsedString parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the file from disk. Read failures surface as IOException, and XML problems
          // surface separately as XmlException.
          return (org.welnetia.gateway.server.config.nov2015.CollapsedString) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static org.welnetia.gateway.server.config.nov2015.CollapsedString parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.welnetia.gateway.server.config.nov2015.CollapsedString) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static org.welnetia.gateway.server.config.nov2015.CollapsedString parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Opens and reads the URL, so network or access failures show up as IOException before
          // any parsing happens.
          return (org.welnetia.gateway.server.config.nov2015.CollapsedString) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static org.welnetia.gateway.server.config.nov2015.CollapsedString parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.welnetia.gateway.server.config.nov2015.CollapsedString) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static org.welnetia.gateway.server.config.nov2015.CollapsedString parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the XML from a byte stream, so the character encoding comes from the document
          // itself.
          return (org.welnetia.gateway.server.config.nov2015.CollapsedString) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static org.welnetia.gateway.server.config.nov2015.CollapsedString parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.welnetia.gateway.server.config.nov2015.CollapsedString) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static org.welnetia.gateway.server.config.nov2015.CollapsedString parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Takes already-decoded characters, so any encoding declaration in the text does not
          // govern decoding.
          return (org.welnetia.gateway.server.config.nov2015.CollapsedString) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static org.welnetia.gateway.server.config.nov2015.CollapsedString parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.welnetia.gateway.server.config.nov2015.CollapsedString) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        public static org.welnetia.gateway.server.config.nov2015.CollapsedString parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Parses from a StAX reader starting at its current position. Only XmlException is
          // declared, because the reader handles I/O itself.
          return (org.welnetia.gateway.server.config.nov2015.CollapsedString) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static org.welnetia.gateway.server.config.nov2015.CollapsedString parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (org.welnetia.gateway.server.config.nov2015.CollapsedString) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        public static org.welnetia.gateway.server.config.nov2015.CollapsedString parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Builds the typed value from an existing DOM node instead of from raw text.
          return (org.welnetia.gateway.server.config.nov2015.CollapsedString) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static org.welnetia.gateway.server.config.nov2015.CollapsedString parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (org.welnetia.gateway.server.config.nov2015.CollapsedString) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        public static org.welnetia.gateway.server.config.nov2015.CollapsedString parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Uses the library's own streaming interface, which adds XMLStreamException to the
          // failures a caller must handle.
          return (org.welnetia.gateway.server.config.nov2015.CollapsedString) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        public static org.welnetia.gateway.server.config.nov2015.CollapsedString parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (org.welnetia.gateway.server.config.nov2015.CollapsedString) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a wrapped stream whose events are checked against this type as they are read;
          // no typed object is built.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
