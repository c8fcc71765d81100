/*
 * Binds a login-module schema type to Java through XmlBeans: it inherits everything from
 * LoginModuleType and adds just a "type" element. That element's value can be read as a String or,
 * keeping its schema typing, as a CollapsedString. The interface-level type constant links Java to
 * the compiled schema. Every static method of the nested Factory forwards it, together with the
 * caller's input and optional XmlOptions, to XmlBeans.getContextTypeLoader(). Creation and parsing
 * calls narrow the loader's result to Kerberos5LoginModuleType, while the validating-stream calls
 * return a wrapped XMLInputStream instead of a bean.
 */
package com.welnetia.gateway.server.config.mar2012;

/**
 * Because it extends LoginModuleType, code that handles the base type accepts this one too; the
 * four accessors below cover only the added "type" element.
 */
@SuppressWarnings("all") public interface Kerberos5LoginModuleType extends com.welnetia.gateway.server.config.mar2012.LoginModuleType
{
    /**
     * Handle lookup into the type system named by the string, loaded with the class loader that
     * loaded this interface. The Factory methods below go through the thread's context loader
     * instead, so the two lookups can come from different loaders.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(Kerberos5LoginModuleType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle("kerberos5loginmoduletypeb35dtype");
    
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
    
    public static final class Factory
    {
        /**
         * Starts an empty instance of this schema type through the thread's context type loader,
         * with null standing for default options.
         */
        public static com.welnetia.gateway.server.config.mar2012.Kerberos5LoginModuleType newInstance() {
          // The cast narrows the XmlObject returned by the loader and depends on the instance
          // being created for this interface's type.
          return (com.welnetia.gateway.server.config.mar2012.Kerberos5LoginModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.welnetia.gateway.server.config.mar2012.Kerberos5LoginModuleType.type, null ); }
        
        /**
         * Identical to the form above except that the caller's options are passed on.
         */
        public static com.welnetia.gateway.server.config.mar2012.Kerberos5LoginModuleType newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.welnetia.gateway.server.config.mar2012.Kerberos5LoginModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.welnetia.gateway.server.config.mar2012.Kerberos5LoginModuleType.type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.welnetia.gateway.server.config.mar2012.Kerberos5LoginModuleType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Treats the string as XML markup to parse, never as a location to load from;
          // XmlException reports text that cannot be parsed.
          return (com.welnetia.gateway.server.config.mar2012.Kerberos5LoginModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.welnetia.gateway.server.config.mar2012.Kerberos5LoginModuleType.type, null ); }
        
        /**
         * Passes the options straight through; calling the one-argument form is the same as
         * passing null here.
         */
        public static com.welnetia.gateway.server.config.mar2012.Kerberos5LoginModuleType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.welnetia.gateway.server.config.mar2012.Kerberos5LoginModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.welnetia.gateway.server.config.mar2012.Kerberos5LoginModuleType.type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.welnetia.gateway.server.config.mar2012.Kerberos5LoginModuleType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Loads and parses the file contents in one call; IOException covers access or read
          // problems, and XmlException covers parse problems.
          return (com.welnetia.gateway.server.config.mar2012.Kerberos5LoginModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.welnetia.gateway.server.config.mar2012.Kerberos5LoginModuleType.type, null ); }
        
        public static com.welnetia.gateway.server.config.mar2012.Kerberos5LoginModuleType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.welnetia.gateway.server.config.mar2012.Kerberos5LoginModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.welnetia.gateway.server.config.mar2012.Kerberos5LoginModuleType.type, options ); }
        
        /** @param u the URL from which to load an xml document */
        public static com.welnetia.gateway.server.config.mar2012.Kerberos5LoginModuleType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Fetching the URL is left to the loader, which is why IOException is declared next to
          // XmlException.
          return (com.welnetia.gateway.server.config.mar2012.Kerberos5LoginModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.welnetia.gateway.server.config.mar2012.Kerberos5LoginModuleType.type, null ); }
        
        public static com.welnetia.gateway.server.config.mar2012.Kerberos5LoginModuleType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.welnetia.gateway.server.config.mar2012.Kerberos5LoginModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.welnetia.gateway.server.config.mar2012.Kerberos5LoginModuleType.type, options ); }
        
        /** @param is the InputStream from which to load an xml document */
        public static com.welnetia.gateway.server.config.mar2012.Kerberos5LoginModuleType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Byte input, so the parser decides the character encoding itself.
          return (com.welnetia.gateway.server.config.mar2012.Kerberos5LoginModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.welnetia.gateway.server.config.mar2012.Kerberos5LoginModuleType.type, null ); }
        
        public static com.welnetia.gateway.server.config.mar2012.Kerberos5LoginModuleType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.welnetia.gateway.server.config.mar2012.Kerberos5LoginModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.welnetia.gateway.server.config.mar2012.Kerberos5LoginModuleType.type, options ); }
        
        /** @param r the Reader from which to load an xml document */
        public static com.welnetia.gateway.server.config.mar2012.Kerberos5LoginModuleType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Character input, so decoding has already happened in the Reader before parsing starts.
          return (com.welnetia.gateway.server.config.mar2012.Kerberos5LoginModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.welnetia.gateway.server.config.mar2012.Kerberos5LoginModuleType.type, null ); }
        
        public static com.welnetia.gateway.server.config.mar2012.Kerberos5LoginModuleType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.welnetia.gateway.server.config.mar2012.Kerberos5LoginModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.welnetia.gateway.server.config.mar2012.Kerberos5LoginModuleType.type, options ); }
        
        /** @param sr the XMLStreamReader from which to load an xml document */
        public static com.welnetia.gateway.server.config.mar2012.Kerberos5LoginModuleType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // StAX input; this overload and its options twin declare only XmlException.
          return (com.welnetia.gateway.server.config.mar2012.Kerberos5LoginModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.welnetia.gateway.server.config.mar2012.Kerberos5LoginModuleType.type, null ); }
        
        public static com.welnetia.gateway.server.config.mar2012.Kerberos5LoginModuleType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.welnetia.gateway.server.config.mar2012.Kerberos5LoginModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.welnetia.gateway.server.config.mar2012.Kerberos5LoginModuleType.type, options ); }
        
        /** @param node the Node from which to load an xml document */
        public static com.welnetia.gateway.server.config.mar2012.Kerberos5LoginModuleType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // DOM input: the bean is built from nodes that already exist in memory rather than from
          // serialized text.
          return (com.welnetia.gateway.server.config.mar2012.Kerberos5LoginModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.welnetia.gateway.server.config.mar2012.Kerberos5LoginModuleType.type, null ); }
        
        public static com.welnetia.gateway.server.config.mar2012.Kerberos5LoginModuleType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.welnetia.gateway.server.config.mar2012.Kerberos5LoginModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.welnetia.gateway.server.config.mar2012.Kerberos5LoginModuleType.type, options ); }
        
        public static com.welnetia.gateway.server.config.mar2012.Kerberos5LoginModuleType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // XmlBeans' own stream type, with XMLStreamException declared for errors coming from
          // that stream.
          return (com.welnetia.gateway.server.config.mar2012.Kerberos5LoginModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.welnetia.gateway.server.config.mar2012.Kerberos5LoginModuleType.type, null ); }
        
        public static com.welnetia.gateway.server.config.mar2012.Kerberos5LoginModuleType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.welnetia.gateway.server.config.mar2012.Kerberos5LoginModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.welnetia.gateway.server.config.mar2012.Kerberos5LoginModuleType.type, options ); }
        
        /**
         * Wraps the stream instead of binding it: events read through the returned stream are
         * validated against this schema type, and problems are reported while reading rather than
         * here.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.welnetia.gateway.server.config.mar2012.Kerberos5LoginModuleType.type, null ); }
        
        /**
         * Same wrapping, with caller-supplied options in place of null.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.welnetia.gateway.server.config.mar2012.Kerberos5LoginModuleType.type, options ); }
        
        /**
         * Nothing can create a Factory, so its methods are reached only statically.
         */
        private Factory() { } // No instance of this class allowed
    }
}
