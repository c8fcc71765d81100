/*
 * Describes a service entry's XML schema type as an interface extending ServiceType, with a nested
 * simple type Type and two Factory classes. The outer static type field and the nested one each
 * resolve their own handle in the same schema type system, through their own interface's class
 * loader. The outer Factory creates, parses and validates objects of the service type. The nested
 * Factory only creates values of Type, either empty or converted from a plain Java object, and has
 * no parse methods. No accessors are declared at this level, so all reads and writes of the
 * service's content go through what ServiceType provides.
 */
package com.welnetia.gateway.server.config.sep2012;

/**
 * An XML type.
 * Java type: com.welnetia.gateway.server.config.sep2012.InternalServiceType
 */
public interface InternalServiceType extends com.welnetia.gateway.server.config.sep2012.ServiceType
{
    /**
     * Resolves the service schema type once, when the interface is initialized; every method of
     * the outer Factory passes this value to the thread context type loader.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(InternalServiceType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle("internalservicetype5638type");
    
    /**
     * An XML type.
     */
    public interface Type extends com.welnetia.gateway.server.config.sep2012.CollapsedString
    {
        /**
         * Resolves the nested simple type's own handle in the same type system; this is a separate
         * SchemaType from the outer type field, and the nested Factory uses only this one.
         */
        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(Type.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle("typea7a2elemtype");
        
        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        
        public static final class Factory
        {
            /**
             * Converts a plain Java value into an instance of the nested Type by calling newValue
             * on the SchemaType directly, with no context type loader involved; the result is cast
             * to Type.
             */
            public static com.welnetia.gateway.server.config.sep2012.InternalServiceType.Type newValue(java.lang.Object obj) {
              return (com.welnetia.gateway.server.config.sep2012.InternalServiceType.Type) type.newValue( obj ); }
            
            /**
             * Creates an empty Type instance through the context type loader with default options.
             */
            public static com.welnetia.gateway.server.config.sep2012.InternalServiceType.Type newInstance() {
              return (com.welnetia.gateway.server.config.sep2012.InternalServiceType.Type) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
            
            /**
             * Same as the no-argument form, but the caller's XmlOptions replace null.
             */
            public static com.welnetia.gateway.server.config.sep2012.InternalServiceType.Type newInstance(org.apache.xmlbeans.XmlOptions options) {
              return (com.welnetia.gateway.server.config.sep2012.InternalServiceType.Type) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
            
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
         * Builds a new, empty object of the service schema type; passing null means XmlBeans
         * applies its default options.
         */
        public static com.welnetia.gateway.server.config.sep2012.InternalServiceType newInstance() {
          return (com.welnetia.gateway.server.config.sep2012.InternalServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Same as the no-argument form, forwarding the caller's options.
         */
        public static com.welnetia.gateway.server.config.sep2012.InternalServiceType newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.welnetia.gateway.server.config.sep2012.InternalServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.welnetia.gateway.server.config.sep2012.InternalServiceType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Reads the whole string as XML for the service type; text that is not well-formed, or
          // that cannot be loaded as this type, raises XmlException.
          return (com.welnetia.gateway.server.config.sep2012.InternalServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        public static com.welnetia.gateway.server.config.sep2012.InternalServiceType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // String variant with caller options forwarded instead of null.
          return (com.welnetia.gateway.server.config.sep2012.InternalServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.welnetia.gateway.server.config.sep2012.InternalServiceType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reading from a file, failures of the file itself arrive as IOException, separate from
          // content errors raised as XmlException.
          return (com.welnetia.gateway.server.config.sep2012.InternalServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static com.welnetia.gateway.server.config.sep2012.InternalServiceType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // File variant with caller options.
          return (com.welnetia.gateway.server.config.sep2012.InternalServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static com.welnetia.gateway.server.config.sep2012.InternalServiceType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The library opens the URL and reads it; access or transfer failures surface as
          // IOException.
          return (com.welnetia.gateway.server.config.sep2012.InternalServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static com.welnetia.gateway.server.config.sep2012.InternalServiceType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // URL variant with caller options.
          return (com.welnetia.gateway.server.config.sep2012.InternalServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static com.welnetia.gateway.server.config.sep2012.InternalServiceType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // From a byte stream the parser detects the character encoding on its own, from the
          // bytes and any XML declaration.
          return (com.welnetia.gateway.server.config.sep2012.InternalServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static com.welnetia.gateway.server.config.sep2012.InternalServiceType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Byte-stream variant with caller options.
          return (com.welnetia.gateway.server.config.sep2012.InternalServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static com.welnetia.gateway.server.config.sep2012.InternalServiceType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // A Reader supplies decoded characters, so any encoding named in the XML declaration has
          // no effect on how the text is read.
          return (com.welnetia.gateway.server.config.sep2012.InternalServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static com.welnetia.gateway.server.config.sep2012.InternalServiceType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Character-stream variant with caller options.
          return (com.welnetia.gateway.server.config.sep2012.InternalServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        public static com.welnetia.gateway.server.config.sep2012.InternalServiceType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Builds the object from a StAX reader; only XmlException is declared, so every failure
          // arrives in that form.
          return (com.welnetia.gateway.server.config.sep2012.InternalServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static com.welnetia.gateway.server.config.sep2012.InternalServiceType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // StAX variant with caller options.
          return (com.welnetia.gateway.server.config.sep2012.InternalServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        public static com.welnetia.gateway.server.config.sep2012.InternalServiceType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Starts from an already-parsed DOM node, so no I/O exception can be declared.
          return (com.welnetia.gateway.server.config.sep2012.InternalServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static com.welnetia.gateway.server.config.sep2012.InternalServiceType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // DOM variant with caller options.
          return (com.welnetia.gateway.server.config.sep2012.InternalServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        public static com.welnetia.gateway.server.config.sep2012.InternalServiceType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Reads the XmlBeans XMLInputStream form, which can also fail with XMLStreamException.
          return (com.welnetia.gateway.server.config.sep2012.InternalServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        public static com.welnetia.gateway.server.config.sep2012.InternalServiceType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // XMLInputStream variant with caller options.
          return (com.welnetia.gateway.server.config.sep2012.InternalServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Gives back a stream that checks each event against the service type as it is read,
          // instead of building an object.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Validating-stream variant with caller options.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
