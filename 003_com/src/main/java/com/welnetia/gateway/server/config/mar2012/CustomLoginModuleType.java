/*
 * Declares a schema type extending LoginModuleType, plus a nested Type for its "type" element that
 * restricts CollapsedString, and gives each its own Factory. Both type fields resolve their
 * handles in the same named type system. Inside Type, its own field called type hides the outer
 * one, so every call in Type.Factory works with the element's schema type while the outer Factory
 * works with the module type. The outer Factory has no newValue, so module instances come only
 * from newInstance or from parsing XML.
 */
package com.welnetia.gateway.server.config.mar2012;

/**
 * An XML custom-login-module-type, derived from com.welnetia.gateway.server.config.mar2012.LoginModuleType.
 */
public interface CustomLoginModuleType extends com.welnetia.gateway.server.config.mar2012.LoginModuleType
{
    /**
     * Resolved once when the interface is initialized, on this interface's class loader; both the
     * cast and the handle lookup depend on the named type system being reachable there.
     */
    public static final org.apache.xmlbeans.SchemaType type =
        (org.apache.xmlbeans.SchemaType) org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(CustomLoginModuleType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle("customloginmoduletypec7a6type");
    
    /**
     * The type of the "type" element, a restriction of com.welnetia.gateway.server.config.mar2012.CollapsedString.
     */
    public interface Type extends com.welnetia.gateway.server.config.mar2012.CollapsedString
    {
        /**
         * Hides the outer type field within Type: an unqualified type inside Type.Factory means
         * this element type, so code there that needs the module type must write
         * CustomLoginModuleType.type explicitly.
         */
        public static final org.apache.xmlbeans.SchemaType type =
            (org.apache.xmlbeans.SchemaType) org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(Type.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle("type6690elemtype");
        
        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        
        public static final class Factory
        {
            /**
             * Builds a standalone element value straight from the schema type; since Type extends
             * CollapsedString, the result can be passed wherever a CollapsedString is expected.
             */
            public static com.welnetia.gateway.server.config.mar2012.CustomLoginModuleType.Type newValue(java.lang.Object obj) {
              return (com.welnetia.gateway.server.config.mar2012.CustomLoginModuleType.Type) type.newValue( obj ); }
            
            /**
             * Creates an empty Type through the thread's context type loader with default options.
             */
            public static com.welnetia.gateway.server.config.mar2012.CustomLoginModuleType.Type newInstance() {
              return (com.welnetia.gateway.server.config.mar2012.CustomLoginModuleType.Type) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
            
            /**
             * Same as the no-argument form except that the options reach the loader; passing null
             * gives identical behaviour.
             */
            public static com.welnetia.gateway.server.config.mar2012.CustomLoginModuleType.Type newInstance(org.apache.xmlbeans.XmlOptions options) {
              return (com.welnetia.gateway.server.config.mar2012.CustomLoginModuleType.Type) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
            
            /**
             * Type.Factory only groups static methods and cannot be instantiated.
             */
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
         * Creates an empty module instance; because the interface extends LoginModuleType, the
         * result can be passed wherever the base type is expected.
         */
        public static com.welnetia.gateway.server.config.mar2012.CustomLoginModuleType newInstance() {
          return (com.welnetia.gateway.server.config.mar2012.CustomLoginModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Forwards the given options to the context type loader unchanged; null here matches the
         * no-argument form.
         */
        public static com.welnetia.gateway.server.config.mar2012.CustomLoginModuleType newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.welnetia.gateway.server.config.mar2012.CustomLoginModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.welnetia.gateway.server.config.mar2012.CustomLoginModuleType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // The string is parsed as XML markup, so passing a file path here would be read as
          // markup and fail with XmlException.
          return (com.welnetia.gateway.server.config.mar2012.CustomLoginModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        /**
         * With null options this matches the one-argument form, which passes null to the same
         * loader call.
         */
        public static com.welnetia.gateway.server.config.mar2012.CustomLoginModuleType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.welnetia.gateway.server.config.mar2012.CustomLoginModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.welnetia.gateway.server.config.mar2012.CustomLoginModuleType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // File access problems are reported as IOException, while badly formed XML is reported
            // as XmlException.
            return (com.welnetia.gateway.server.config.mar2012.CustomLoginModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }

        /**
         * The options travel with the file to the loader; null gives the same result as the form
         * without options.
         */
        public static com.welnetia.gateway.server.config.mar2012.CustomLoginModuleType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.welnetia.gateway.server.config.mar2012.CustomLoginModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
          
        /**
         * Loading from a URL may open a connection, so this call can block while the document is
         * fetched.
         */
        public static com.welnetia.gateway.server.config.mar2012.CustomLoginModuleType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.welnetia.gateway.server.config.mar2012.CustomLoginModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static com.welnetia.gateway.server.config.mar2012.CustomLoginModuleType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.welnetia.gateway.server.config.mar2012.CustomLoginModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        /**
         * Reads raw bytes and leaves the parser to determine the character encoding from the
         * document.
         */
        public static com.welnetia.gateway.server.config.mar2012.CustomLoginModuleType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.welnetia.gateway.server.config.mar2012.CustomLoginModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static com.welnetia.gateway.server.config.mar2012.CustomLoginModuleType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.welnetia.gateway.server.config.mar2012.CustomLoginModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        /**
         * Characters arrive already decoded by the Reader, so an encoding declared in the XML does
         * not affect how they are read.
         */
        public static com.welnetia.gateway.server.config.mar2012.CustomLoginModuleType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.welnetia.gateway.server.config.mar2012.CustomLoginModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static com.welnetia.gateway.server.config.mar2012.CustomLoginModuleType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.welnetia.gateway.server.config.mar2012.CustomLoginModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        /**
         * Consumes events from a StAX reader supplied by the caller; only XmlException is
         * declared, with no IOException.
         */
        public static com.welnetia.gateway.server.config.mar2012.CustomLoginModuleType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (com.welnetia.gateway.server.config.mar2012.CustomLoginModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static com.welnetia.gateway.server.config.mar2012.CustomLoginModuleType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.welnetia.gateway.server.config.mar2012.CustomLoginModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        /**
         * Builds the instance from an existing DOM node rather than from text, so no decoding or
         * tokenizing of raw input happens here.
         */
        public static com.welnetia.gateway.server.config.mar2012.CustomLoginModuleType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (com.welnetia.gateway.server.config.mar2012.CustomLoginModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static com.welnetia.gateway.server.config.mar2012.CustomLoginModuleType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.welnetia.gateway.server.config.mar2012.CustomLoginModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /**
         * Uses the library's own XMLInputStream; read failures come back as XMLStreamException in
         * addition to XmlException.
         */
        public static com.welnetia.gateway.server.config.mar2012.CustomLoginModuleType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.welnetia.gateway.server.config.mar2012.CustomLoginModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        public static com.welnetia.gateway.server.config.mar2012.CustomLoginModuleType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.welnetia.gateway.server.config.mar2012.CustomLoginModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /**
         * Returns a wrapping stream, not a module instance; checking against the module type
         * happens only as the caller reads events through it.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        /**
         * Same wrapping with caller options; null gives the behaviour of the single-argument form.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * Private constructor keeps the outer Factory a static-only holder.
         */
        private Factory() { } // No instance of this class allowed
    }
}
