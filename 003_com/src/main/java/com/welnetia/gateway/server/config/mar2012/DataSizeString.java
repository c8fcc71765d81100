/*
 * Defines an XMLBeans value type derived from CollapsedString, plus a nested Factory whose static
 * methods create, parse or validate instances of it. Every factory method reads the static field
 * type. Most hand it to the library's context type loader with null or caller-supplied options and
 * cast the result back to DataSizeString, while newValue asks type itself. That field is the only
 * state these members share, and no call order is required beyond its one-time resolution.
 */
package com.welnetia.gateway.server.config.mar2012;

/**
 * Declares no accessors of its own, so the text is read and set through the inherited
 * CollapsedString methods. Any limits this type puts on that text belong to the schema type held
 * in type and are checked when an instance is validated against it.
 */
public interface DataSizeString extends CollapsedString
{
    /**
     *A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Asks type itself, not the context loader, to turn obj into a value of this simple type.
         * Whether a given obj is accepted depends on the library's conversion rules for that
         * schema type.
         */
        public static com.welnetia.gateway.server.config.mar2012.DataSizeString newValue(Object obj) {
          return (com.welnetia.gateway.server.config.mar2012.DataSizeString) type.newValue( obj ); }
        
        /**
         * Creates an empty, unattached instance through the loader bound to the current thread's
         * context class loader. Passing null options means library defaults apply.
         */
        public static com.welnetia.gateway.server.config.mar2012.DataSizeString newInstance() {
          return (com.welnetia.gateway.server.config.mar2012.DataSizeString) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Same as the no-argument form, except that the caller's options reach the loader in place
         * of null.
         */
        public static com.welnetia.gateway.server.config.mar2012.DataSizeString newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.welnetia.gateway.server.config.mar2012.DataSizeString) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.welnetia.gateway.server.config.mar2012.DataSizeString parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the whole string as XML for this type, and malformed XML raises XmlException.
          // The cast assumes the loader returned an instance of type.
          return (com.welnetia.gateway.server.config.mar2012.DataSizeString) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        public static com.welnetia.gateway.server.config.mar2012.DataSizeString parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.welnetia.gateway.server.config.mar2012.DataSizeString) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.welnetia.gateway.server.config.mar2012.DataSizeString parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // File, URL, stream and reader overloads also declare IOException because the loader
          // reads the source itself. Each variant taking options differs only in forwarding them
          // instead of null.
          return (com.welnetia.gateway.server.config.mar2012.DataSizeString) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        public static com.welnetia.gateway.server.config.mar2012.DataSizeString parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.welnetia.gateway.server.config.mar2012.DataSizeString) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        /**
         * The loader opens and reads the URL, so failures to reach or read it come back as
         * IOException.
         */
        public static com.welnetia.gateway.server.config.mar2012.DataSizeString parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.welnetia.gateway.server.config.mar2012.DataSizeString) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        public static com.welnetia.gateway.server.config.mar2012.DataSizeString parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.welnetia.gateway.server.config.mar2012.DataSizeString) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static com.welnetia.gateway.server.config.mar2012.DataSizeString parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.welnetia.gateway.server.config.mar2012.DataSizeString) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        public static com.welnetia.gateway.server.config.mar2012.DataSizeString parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.welnetia.gateway.server.config.mar2012.DataSizeString) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static com.welnetia.gateway.server.config.mar2012.DataSizeString parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.welnetia.gateway.server.config.mar2012.DataSizeString) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        public static com.welnetia.gateway.server.config.mar2012.DataSizeString parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.welnetia.gateway.server.config.mar2012.DataSizeString) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        /**
         * Consumes events from a StAX reader the caller has already positioned. Because no source
         * is opened here, only XmlException is declared.
         */
        public static com.welnetia.gateway.server.config.mar2012.DataSizeString parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (com.welnetia.gateway.server.config.mar2012.DataSizeString) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        public static com.welnetia.gateway.server.config.mar2012.DataSizeString parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.welnetia.gateway.server.config.mar2012.DataSizeString) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        /**
         * Builds the instance from an existing DOM node instead of from raw text.
         */
        public static com.welnetia.gateway.server.config.mar2012.DataSizeString parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (com.welnetia.gateway.server.config.mar2012.DataSizeString) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        public static com.welnetia.gateway.server.config.mar2012.DataSizeString parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.welnetia.gateway.server.config.mar2012.DataSizeString) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /**
         * Takes the library's own XMLInputStream, which adds XMLStreamException to the declared
         * failures.
         */
        public static com.welnetia.gateway.server.config.mar2012.DataSizeString parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.welnetia.gateway.server.config.mar2012.DataSizeString) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        public static com.welnetia.gateway.server.config.mar2012.DataSizeString parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.welnetia.gateway.server.config.mar2012.DataSizeString) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /**
         * Returns a wrapper over xis whose events are checked against type as they are read,
         * instead of building an instance.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
    
    /**
     * Resolved once, when the interface is initialized, which first happens when any Factory
     * method reads it. typeSystemForClassLoader finds the named type system through this
     * interface's class loader, and resolveHandle selects this type from it, so the schema
     * resources must be reachable from that loader for any factory call to work.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(DataSizeString.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle("datasizestring4596type");
    
}
