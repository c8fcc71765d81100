/*
 * Gives an XMLBeans view of one login-module configuration element whose schema type is a GSS
 * variant of LoginModuleType, plus static helpers that build or parse one. The interface
 * re-declares the inherited "type" accessors, so callers can read and write that child element
 * either as a plain String or as a CollapsedString XML value. Each Factory helper passes the
 * schema type held in the static type field to the thread's context type loader and casts the
 * result to this interface. That field must therefore resolve before any helper can work.
 */
package com.welnetia.gateway.server.config.mar2012;

public interface GssLoginModuleType extends LoginModuleType {
  /**
   * The schema type is looked up once, when the interface is initialized. It loads the named
   * compiled type system through this interface's own class loader and resolves a handle within
   * it. Because Factory is nested in this interface, the bare name type in its methods refers to
   * this field.
   */
  public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
       org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(com.welnetia.gateway.server.config.mar2012.GssLoginModuleType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle("gssloginmoduletype5e6atype");
    
    /**
     * Gets the "type" element
     */
    @Override
    java.lang.String getType();
    
    /**
     * Gets (as xml) the "type" element
     */
    @Override
    com.welnetia.gateway.server.config.mar2012.CollapsedString xgetType();
    
    /**
     * Sets the "type" element
     */
    @Override
    void setType(java.lang.String type);
    
    /**
     * Sets (as xml) the "type" element
     */
    @Override
    void xsetType(com.welnetia.gateway.server.config.mar2012.CollapsedString type);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory {
      /**
       * Creates a new empty instance of this schema type with default options by passing null. It
       * asks the context type loader, which is tied to the current thread's context class loader,
       * for the instance and casts it to this interface.
       */
      public static com.welnetia.gateway.server.config.mar2012.GssLoginModuleType newInstance() {
          return (com.welnetia.gateway.server.config.mar2012.GssLoginModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); 
      }
      
      /**
       * Same as the no-argument form, but the caller's XmlOptions steer creation; passing null is
       * identical to calling the form above.
       */
      public static com.welnetia.gateway.server.config.mar2012.GssLoginModuleType newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.welnetia.gateway.server.config.mar2012.GssLoginModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); 
      }
      
      /** @param xmlAsString the string value to parse */
      public static com.welnetia.gateway.server.config.mar2012.GssLoginModuleType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the whole string as XML and returns it typed as this interface, with no options
          // applied. A parse failure surfaces as XmlException.
          return (com.welnetia.gateway.server.config.mar2012.GssLoginModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); 
      }
      
      /**
       * The options variant lets the caller pass parser settings. Each parse overload below comes
       * in this same pair, one with null options and one with the caller's options.
       */
      public static com.welnetia.gateway.server.config.mar2012.GssLoginModuleType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.welnetia.gateway.server.config.mar2012.GssLoginModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); 
      }
      
      /** @param file the file from which to load an xml document */
      public static com.welnetia.gateway.server.config.mar2012.GssLoginModuleType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the file and then parses it. Read problems surface as IOException, kept apart
          // from XmlException for malformed XML.
          return (com.welnetia.gateway.server.config.mar2012.GssLoginModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); 
      }
      
      public static com.welnetia.gateway.server.config.mar2012.GssLoginModuleType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.welnetia.gateway.server.config.mar2012.GssLoginModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); 
      }
      
      /** @param u the URL from which to load an xml document */
      public static com.welnetia.gateway.server.config.mar2012.GssLoginModuleType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Opens and reads the URL's content before parsing, so the call can block on that access
          // and fail with IOException.
          return (com.welnetia.gateway.server.config.mar2012.GssLoginModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); 
      }
      
      public static com.welnetia.gateway.server.config.mar2012.GssLoginModuleType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.welnetia.gateway.server.config.mar2012.GssLoginModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); 
      }
      
      /** @param is the InputStream from which to load an xml document */
      public static com.welnetia.gateway.server.config.mar2012.GssLoginModuleType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads raw bytes, so character decoding is left to the XML parser.
          return (com.welnetia.gateway.server.config.mar2012.GssLoginModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); 
      }
      
      public static com.welnetia.gateway.server.config.mar2012.GssLoginModuleType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.welnetia.gateway.server.config.mar2012.GssLoginModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); 
      }
      
      /** @param r the Reader from which to load an xml document */
      public static com.welnetia.gateway.server.config.mar2012.GssLoginModuleType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads characters the Reader has already decoded, so decoding is settled before the XML
          // parser sees the text.
          return (com.welnetia.gateway.server.config.mar2012.GssLoginModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); 
      }
      
      public static com.welnetia.gateway.server.config.mar2012.GssLoginModuleType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.welnetia.gateway.server.config.mar2012.GssLoginModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); 
      }
      
      /** @param sr the XMLStreamReader from which to load an xml document */
      public static com.welnetia.gateway.server.config.mar2012.GssLoginModuleType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Builds the instance from events pulled from a StAX reader. No IOException is declared
          // here, only XmlException.
          return (com.welnetia.gateway.server.config.mar2012.GssLoginModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); 
      }
      
      public static com.welnetia.gateway.server.config.mar2012.GssLoginModuleType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.welnetia.gateway.server.config.mar2012.GssLoginModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); 
      }
      
      /** @param node the Node from which to load an xml document */
      public static com.welnetia.gateway.server.config.mar2012.GssLoginModuleType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Loads from an existing DOM node by walking its tree rather than reading text, which is
          // why no IOException is declared.
          return (com.welnetia.gateway.server.config.mar2012.GssLoginModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); 
      }
      
      public static com.welnetia.gateway.server.config.mar2012.GssLoginModuleType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.welnetia.gateway.server.config.mar2012.GssLoginModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); 
      }
      
      /**
       * Takes the XMLBeans-specific XMLInputStream rather than a StAX reader, so that package's
       * XMLStreamException is declared alongside XmlException.
       */
      public static com.welnetia.gateway.server.config.mar2012.GssLoginModuleType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.welnetia.gateway.server.config.mar2012.GssLoginModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); 
      }
      
      public static com.welnetia.gateway.server.config.mar2012.GssLoginModuleType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.welnetia.gateway.server.config.mar2012.GssLoginModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); 
      }
      
      /**
       * Builds nothing. It returns a wrapper around the given stream that checks its events
       * against this schema type as they are read, with default options.
       */
      public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
      
      /**
       * Options variant of the validating wrapper; null gives the same result as the form above.
       */
      public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
      
      private Factory() { } // No instance of this class allowed
    }

}
