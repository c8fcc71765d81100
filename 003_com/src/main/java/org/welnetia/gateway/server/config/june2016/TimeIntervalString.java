/*
 * Binds a string type derived from CollapsedString to a schema type resolved at class load, and
 * offers a Factory that creates, converts or parses such values. Every Factory method hands the
 * resolved type to the XMLBeans context type loader, or to the type itself in newValue, and casts
 * the result back to this interface. The interface declares no accessors of its own, so value
 * access comes from the inherited CollapsedString interface.
 */
package org.welnetia.gateway.server.config.june2016;

public interface TimeIntervalString extends org.welnetia.gateway.server.config.june2016.CollapsedString
{
    /**
     * Resolved once, when the interface is first initialized, from the schema type system reached
     * through this interface's class loader. Every Factory method below passes this object, so it
     * fixes the type that results are bound to.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(TimeIntervalString.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle("timeintervalstringbd31type");
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Converts a Java object into this type by calling newValue on the schema type directly,
         * without going through the context loader.
         */
        public static org.welnetia.gateway.server.config.june2016.TimeIntervalString newValue(java.lang.Object obj) {
          return (org.welnetia.gateway.server.config.june2016.TimeIntervalString) type.newValue( obj ); }
        
        public static org.welnetia.gateway.server.config.june2016.TimeIntervalString newInstance() {
          // Returns a new empty instance; the null argument means default options.
          return (org.welnetia.gateway.server.config.june2016.TimeIntervalString) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        public static org.welnetia.gateway.server.config.june2016.TimeIntervalString newInstance(org.apache.xmlbeans.XmlOptions options) {
          // Same as the no-argument form, with the caller's options forwarded to the loader.
          return (org.welnetia.gateway.server.config.june2016.TimeIntervalString) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static org.welnetia.gateway.server.config.june2016.TimeIntervalString parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses XML text as this type and throws XmlException on malformed input. Each source
          // has two overloads: one passes null options and the other forwards the caller's
          // options.
          return (org.welnetia.gateway.server.config.june2016.TimeIntervalString) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        public static org.welnetia.gateway.server.config.june2016.TimeIntervalString parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (org.welnetia.gateway.server.config.june2016.TimeIntervalString) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static org.welnetia.gateway.server.config.june2016.TimeIntervalString parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reading a file can fail on I/O, so this pair also declares IOException. The URL,
          // InputStream and Reader pairs below follow the same rule.
          return (org.welnetia.gateway.server.config.june2016.TimeIntervalString) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        public static org.welnetia.gateway.server.config.june2016.TimeIntervalString parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.welnetia.gateway.server.config.june2016.TimeIntervalString) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static org.welnetia.gateway.server.config.june2016.TimeIntervalString parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Opening and reading the URL can fail, which is why IOException is declared here as
          // well.
          return (org.welnetia.gateway.server.config.june2016.TimeIntervalString) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        public static org.welnetia.gateway.server.config.june2016.TimeIntervalString parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.welnetia.gateway.server.config.june2016.TimeIntervalString) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static org.welnetia.gateway.server.config.june2016.TimeIntervalString parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.welnetia.gateway.server.config.june2016.TimeIntervalString) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        public static org.welnetia.gateway.server.config.june2016.TimeIntervalString parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.welnetia.gateway.server.config.june2016.TimeIntervalString) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static org.welnetia.gateway.server.config.june2016.TimeIntervalString parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.welnetia.gateway.server.config.june2016.TimeIntervalString) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        public static org.welnetia.gateway.server.config.june2016.TimeIntervalString parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.welnetia.gateway.server.config.june2016.TimeIntervalString) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        /**
         * An XMLStreamReader or a DOM Node already supplies XML that has been read, so these pairs
         * declare only XmlException.
         */
        public static org.welnetia.gateway.server.config.june2016.TimeIntervalString parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (org.welnetia.gateway.server.config.june2016.TimeIntervalString) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        public static org.welnetia.gateway.server.config.june2016.TimeIntervalString parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (org.welnetia.gateway.server.config.june2016.TimeIntervalString) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        public static org.welnetia.gateway.server.config.june2016.TimeIntervalString parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (org.welnetia.gateway.server.config.june2016.TimeIntervalString) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        public static org.welnetia.gateway.server.config.june2016.TimeIntervalString parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (org.welnetia.gateway.server.config.june2016.TimeIntervalString) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /**
         * Takes the XMLBeans library's own XMLInputStream rather than the javax stream reader
         * above, and can throw that library's XMLStreamException.
         */
        public static org.welnetia.gateway.server.config.june2016.TimeIntervalString parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (org.welnetia.gateway.server.config.june2016.TimeIntervalString) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        public static org.welnetia.gateway.server.config.june2016.TimeIntervalString parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (org.welnetia.gateway.server.config.june2016.TimeIntervalString) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /**
         * Returns a wrapper stream that validates events against this type as the caller consumes
         * them, rather than building an instance.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
