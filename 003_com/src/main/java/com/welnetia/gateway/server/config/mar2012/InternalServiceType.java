/*
 * Gives an XMLBeans view of an internal-service configuration element, a kind of ServiceType,
 * together with a nested simple type for its "type" element value. Two static type fields exist,
 * one for the service and one for the nested value type. Each Factory picks up the field of the
 * interface it is nested in. The outer Factory creates instances, parses them from many sources,
 * or wraps a stream for validation, while the inner Factory only creates values, either empty or
 * converted from a Java object. All of them delegate to XMLBeans and cast the result to the
 * matching interface.
 */
package com.welnetia.gateway.server.config.mar2012;

/**
 * Declares no accessors of its own, so element access comes from ServiceType. This interface
 * contributes only its schema type and the nested Type.
 */
public interface InternalServiceType extends ServiceType {
  /**
   * Resolved once, when the interface initializes, from the named compiled type system through
   * this interface's class loader. The outer Factory's bare references to type mean this field.
   */
  public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
       org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(com.welnetia.gateway.server.config.mar2012.InternalServiceType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle("internalservicetypebc32type");
    
    /**
     * An XML "type" element value.
     *
     * This is a simple type derived from CollapsedString.
     */
    public interface Type extends CollapsedString {
        /**
         * Shadows the outer type field inside Type: within Type.Factory the bare name type
         * resolves to this field, the value type of the "type" element. Moving code between the
         * two factories therefore silently changes which schema type it builds.
         */
        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
             org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(com.welnetia.gateway.server.config.mar2012.InternalServiceType.Type.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle("type0d9celemtype");
        
        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        public static final class Factory
        {
            
            /**
             * Converts a Java object into a value of this simple type through the schema type
             * itself rather than through the context type loader. The result is cast to Type, and
             * XMLBeans decides which objects the schema type accepts for obj.
             */
            public static com.welnetia.gateway.server.config.mar2012.InternalServiceType.Type newValue(java.lang.Object obj) {
              return (com.welnetia.gateway.server.config.mar2012.InternalServiceType.Type) type.newValue( obj ); }
            
            /**
             * Creates an empty value of the "type" element's schema type, not of
             * InternalServiceType, because type here is the field declared in Type.
             */
            public static com.welnetia.gateway.server.config.mar2012.InternalServiceType.Type newInstance() {
              return (com.welnetia.gateway.server.config.mar2012.InternalServiceType.Type) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
            
            /**
             * Same as above with the caller's options; null behaves like the no-argument form.
             */
            public static com.welnetia.gateway.server.config.mar2012.InternalServiceType.Type newInstance(org.apache.xmlbeans.XmlOptions options) {
              return (com.welnetia.gateway.server.config.mar2012.InternalServiceType.Type) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
            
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
         * Creates an empty internal-service instance with default options. It asks the thread's
         * context type loader for the outer schema type and casts the result.
         */
        public static com.welnetia.gateway.server.config.mar2012.InternalServiceType newInstance() {
          return (com.welnetia.gateway.server.config.mar2012.InternalServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null );
        }
        
        /**
         * Options form; the options are handed to the loader unchanged.
         */
        public static com.welnetia.gateway.server.config.mar2012.InternalServiceType newInstance(org.apache.xmlbeans.XmlOptions options)
        {
          return (com.welnetia.gateway.server.config.mar2012.InternalServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.welnetia.gateway.server.config.mar2012.InternalServiceType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException
        {
          // Parses a complete XML string into this type; malformed input surfaces as XmlException.
          return (com.welnetia.gateway.server.config.mar2012.InternalServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null );
        }
        
        /**
         * Same parse, with caller-supplied parser settings.
         */
        public static com.welnetia.gateway.server.config.mar2012.InternalServiceType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException
        {
          return (com.welnetia.gateway.server.config.mar2012.InternalServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.welnetia.gateway.server.config.mar2012.InternalServiceType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // Reads the file itself. A read failure surfaces as IOException, kept apart from
          // XmlException for bad XML.
          return (com.welnetia.gateway.server.config.mar2012.InternalServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null );
        }
        
        public static com.welnetia.gateway.server.config.mar2012.InternalServiceType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          return (com.welnetia.gateway.server.config.mar2012.InternalServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options );
        }
        
        /** @param u the URL from which to load an xml document */
        public static com.welnetia.gateway.server.config.mar2012.InternalServiceType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // Fetches the URL's content before parsing, which can block and can fail with
          // IOException.
          return (com.welnetia.gateway.server.config.mar2012.InternalServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null );
        }
        
        public static com.welnetia.gateway.server.config.mar2012.InternalServiceType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          return (com.welnetia.gateway.server.config.mar2012.InternalServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options );
        }
        
        /** @param is the InputStream from which to load an xml document */
        public static com.welnetia.gateway.server.config.mar2012.InternalServiceType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // Reads raw bytes, leaving character decoding to the XML parser.
          return (com.welnetia.gateway.server.config.mar2012.InternalServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null );
        }
        
        public static com.welnetia.gateway.server.config.mar2012.InternalServiceType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          return (com.welnetia.gateway.server.config.mar2012.InternalServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options );
        }
        
        /** @param r the Reader from which to load an xml document */
        public static com.welnetia.gateway.server.config.mar2012.InternalServiceType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // Reads characters already decoded by the Reader, so the parser receives text rather
          // than bytes.
          return (com.welnetia.gateway.server.config.mar2012.InternalServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null );
        }
        
        public static com.welnetia.gateway.server.config.mar2012.InternalServiceType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          return (com.welnetia.gateway.server.config.mar2012.InternalServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options );
        }
        
        /** @param sr the XMLStreamReader from which to load an xml document */
        public static com.welnetia.gateway.server.config.mar2012.InternalServiceType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException
        {
          // Pulls events from a StAX reader, so only XmlException is declared.
          return (com.welnetia.gateway.server.config.mar2012.InternalServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null );
        }
        
        public static com.welnetia.gateway.server.config.mar2012.InternalServiceType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException
        {
          return (com.welnetia.gateway.server.config.mar2012.InternalServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options );
        }
        
        /** @param node the Node from which to load an xml document */
        public static com.welnetia.gateway.server.config.mar2012.InternalServiceType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException
        {
          // Builds the instance from an existing DOM tree instead of reading text, so no
          // IOException can arise.
          return (com.welnetia.gateway.server.config.mar2012.InternalServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null );
        }
        
        public static com.welnetia.gateway.server.config.mar2012.InternalServiceType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException
        {
          return (com.welnetia.gateway.server.config.mar2012.InternalServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options );
        }
        
        public static com.welnetia.gateway.server.config.mar2012.InternalServiceType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          // Accepts the XMLBeans stream type, whose XMLStreamException is declared alongside
          // XmlException.
          return (com.welnetia.gateway.server.config.mar2012.InternalServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null );
        }
        
        public static com.welnetia.gateway.server.config.mar2012.InternalServiceType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          return (com.welnetia.gateway.server.config.mar2012.InternalServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          // Builds nothing. It wraps the stream so its events are checked against
          // InternalServiceType's schema type while they are read.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          // Options variant of the validating wrapper; null matches the form above.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }

}
