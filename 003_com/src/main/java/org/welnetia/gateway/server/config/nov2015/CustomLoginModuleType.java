/*
 * Declares a login-module configuration type that extends LoginModuleType, so every instance can
 * be used wherever a LoginModuleType is expected. It adds a nested Type, a restriction of
 * CollapsedString, which has its own factory for building values. No element accessors are
 * declared here; the members beyond the inherited ones are the nested Type and the two Factory
 * classes. Both factories resolve their SchemaType from the same type system as the other config
 * types in this package, then delegate creation and parsing to XmlBeans, casting each result to
 * the matching interface.
 */
package org.welnetia.gateway.server.config.nov2015;

/**
 * An XML CustomLoginModuleType.
 *
 * This is a complex type.
 */
public interface CustomLoginModuleType extends org.welnetia.gateway.server.config.nov2015.LoginModuleType
{
    /**
     * Resolved during interface initialisation. Every method of the outer Factory hands this
     * SchemaType, not LoginModuleType's, to the context type loader.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(CustomLoginModuleType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle("customloginmoduletype5243type");
    
    /**
     * An XML type.
     *
     * This is an atomic type that is a restriction of org.welnetia.gateway.server.config.nov2015.CollapsedString.
     */
    public interface Type extends org.welnetia.gateway.server.config.nov2015.CollapsedString
    {
        /**
         * Type's value rules come from CollapsedString as narrowed here. A Type value is therefore
         * also a valid CollapsedString, but not always the reverse.
         */
        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(Type.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle("typef12delemtype");
        
        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        
        public static final class Factory
        {
            /**
             * Converts a Java value through Type's own schema type directly, bypassing the context
             * type loader that the other factory methods use.
             */
            public static org.welnetia.gateway.server.config.nov2015.CustomLoginModuleType.Type newValue(java.lang.Object obj) {
              return (org.welnetia.gateway.server.config.nov2015.CustomLoginModuleType.Type) type.newValue( obj ); }
            
            public static org.welnetia.gateway.server.config.nov2015.CustomLoginModuleType.Type newInstance() {
              // Creates an empty Type value with default options through the thread's context type
              // loader.
              return (org.welnetia.gateway.server.config.nov2015.CustomLoginModuleType.Type) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
            
            public static org.welnetia.gateway.server.config.nov2015.CustomLoginModuleType.Type newInstance(org.apache.xmlbeans.XmlOptions options) {
              // Same as above, but with caller-supplied options governing creation.
              return (org.welnetia.gateway.server.config.nov2015.CustomLoginModuleType.Type) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
            
            private Factory() { } // No instance of this class allowed
        }
    }
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty entry of this complex type. Nothing inherited from LoginModuleType is
         * filled in until it is set.
         */
        public static org.welnetia.gateway.server.config.nov2015.CustomLoginModuleType newInstance() {
          return (org.welnetia.gateway.server.config.nov2015.CustomLoginModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        public static org.welnetia.gateway.server.config.nov2015.CustomLoginModuleType newInstance(org.apache.xmlbeans.XmlOptions options) {
          // The caller's options are passed unchanged to the context type loader.
          return (org.welnetia.gateway.server.config.nov2015.CustomLoginModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static org.welnetia.gateway.server.config.nov2015.CustomLoginModuleType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the text against this type rather than LoginModuleType, so content is read with
          // this type's rules. Errors come back as XmlException.
          return (org.welnetia.gateway.server.config.nov2015.CustomLoginModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        public static org.welnetia.gateway.server.config.nov2015.CustomLoginModuleType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (org.welnetia.gateway.server.config.nov2015.CustomLoginModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static org.welnetia.gateway.server.config.nov2015.CustomLoginModuleType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // File read failures arrive as IOException, and XML errors as XmlException.
          return (org.welnetia.gateway.server.config.nov2015.CustomLoginModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static org.welnetia.gateway.server.config.nov2015.CustomLoginModuleType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.welnetia.gateway.server.config.nov2015.CustomLoginModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static org.welnetia.gateway.server.config.nov2015.CustomLoginModuleType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The URL is opened and fetched before parsing, so connection problems arrive as
          // IOException.
          return (org.welnetia.gateway.server.config.nov2015.CustomLoginModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static org.welnetia.gateway.server.config.nov2015.CustomLoginModuleType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.welnetia.gateway.server.config.nov2015.CustomLoginModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static org.welnetia.gateway.server.config.nov2015.CustomLoginModuleType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Encoding is worked out from the bytes of the document.
          return (org.welnetia.gateway.server.config.nov2015.CustomLoginModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static org.welnetia.gateway.server.config.nov2015.CustomLoginModuleType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.welnetia.gateway.server.config.nov2015.CustomLoginModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static org.welnetia.gateway.server.config.nov2015.CustomLoginModuleType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The text is already decoded, so any encoding declaration inside it does not decide how
          // it is read.
          return (org.welnetia.gateway.server.config.nov2015.CustomLoginModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static org.welnetia.gateway.server.config.nov2015.CustomLoginModuleType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.welnetia.gateway.server.config.nov2015.CustomLoginModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        public static org.welnetia.gateway.server.config.nov2015.CustomLoginModuleType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Starts from the reader's current event, so the reader must already sit at the content
          // to parse.
          return (org.welnetia.gateway.server.config.nov2015.CustomLoginModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static org.welnetia.gateway.server.config.nov2015.CustomLoginModuleType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (org.welnetia.gateway.server.config.nov2015.CustomLoginModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        public static org.welnetia.gateway.server.config.nov2015.CustomLoginModuleType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Reuses an existing DOM node as the source instead of raw text.
          return (org.welnetia.gateway.server.config.nov2015.CustomLoginModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static org.welnetia.gateway.server.config.nov2015.CustomLoginModuleType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (org.welnetia.gateway.server.config.nov2015.CustomLoginModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        public static org.welnetia.gateway.server.config.nov2015.CustomLoginModuleType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Uses the library's own streaming interface, which can also throw XMLStreamException.
          return (org.welnetia.gateway.server.config.nov2015.CustomLoginModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        public static org.welnetia.gateway.server.config.nov2015.CustomLoginModuleType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (org.welnetia.gateway.server.config.nov2015.CustomLoginModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Validates the stream's events against this type as they are read, returning a wrapped
          // stream instead of a typed object.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Same validation, with the caller's options controlling how checking is done.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
