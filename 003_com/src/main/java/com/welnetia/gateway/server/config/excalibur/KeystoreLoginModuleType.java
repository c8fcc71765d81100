/*
 * Declares an XMLBeans binding for a complex schema type that extends the login module type and
 * adds one "type" value, readable and writable either as a plain Java string or as the
 * schema-typed CollapsedString. The static type field looks up the compiled schema description
 * once, when the interface is initialized, and every Factory method passes that same field to the
 * context type loader as the expected type. Factory creates empty instances and parses instances
 * from strings, files, URLs, byte streams, character readers, StAX readers, DOM nodes and the
 * deprecated XMLInputStream, each with and without XmlOptions. Each result is cast to this
 * interface, so a loader that returns another type fails with ClassCastException at the cast
 * rather than later. Callers reach instances only through Factory or the getters of enclosing
 * types, since Factory cannot be instantiated.
 */
package com.welnetia.gateway.server.config.excalibur;

/**
 * An XML keystoreLoginModuleType.
 *
 * This is a complex type.
 */
public interface KeystoreLoginModuleType extends LoginModuleType {
  /**
   * Resolved through the type system that the class loader of this interface can see, so the
   * compiled schema resources must be on that loader's path; the handle string is matched as is
   * and must stay in step with those resources.
   */
  public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
    org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(KeystoreLoginModuleType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle("keystoreloginmoduletype8d9etype");
  
  /**
   * Gets the "type" value
   */
  java.lang.String getType();
  
  /**
   * Gets (as xml) the "type" value
   */
  com.welnetia.gateway.server.config.excalibur.CollapsedString xgetType();
  
  /**
   * Sets the "type" value
   */
  void setType(java.lang.String type);
  
  /**
   * Sets (as xml) the "type" value
   */
  void xsetType(com.welnetia.gateway.server.config.excalibur.CollapsedString type);
  
  /**
   * A factory class with static methods for creating instances
   * of this type.
   */
  
  public static final class Factory {
    /**
     * Passes null options, so the loader applies its defaults; this gives the same result as
     * calling the overload below with null.
     */
    public static com.welnetia.gateway.server.config.excalibur.KeystoreLoginModuleType newInstance() {
      // getContextTypeLoader uses the current thread's context class loader, so the thread that
      // calls this decides which schema types are visible.
      return (com.welnetia.gateway.server.config.excalibur.KeystoreLoginModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.welnetia.gateway.server.config.excalibur.KeystoreLoginModuleType.type, null );
    }
    
    /**
     * The options object goes to the loader unchanged, and the caller keeps it for reuse.
     */
    public static com.welnetia.gateway.server.config.excalibur.KeystoreLoginModuleType newInstance( org.apache.xmlbeans.XmlOptions options ) {
      // The new instance is an empty value of this type, with its "type" value not yet set.
      return (com.welnetia.gateway.server.config.excalibur.KeystoreLoginModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.welnetia.gateway.server.config.excalibur.KeystoreLoginModuleType.type, options );
    }
    
    /** @param xmlAsString the string value to parse */
    public static com.welnetia.gateway.server.config.excalibur.KeystoreLoginModuleType parse( java.lang.String xmlAsString )
      throws org.apache.xmlbeans.XmlException {
      // Malformed text, or text the loader cannot read as this type, comes back as XmlException;
      // null options again mean loader defaults.
      return (com.welnetia.gateway.server.config.excalibur.KeystoreLoginModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.welnetia.gateway.server.config.excalibur.KeystoreLoginModuleType.type, null );
    }
    
    /**
     * Same as the one-argument form, but lets the caller tune parsing through options.
     */
    public static com.welnetia.gateway.server.config.excalibur.KeystoreLoginModuleType parse( java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options )
      throws org.apache.xmlbeans.XmlException {
      // Every parse overload differs only in its source argument and in whether it passes options
      // or null.
      return (com.welnetia.gateway.server.config.excalibur.KeystoreLoginModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.welnetia.gateway.server.config.excalibur.KeystoreLoginModuleType.type, options );
    }
    
    /** @param file the file from which to load an xml document */
    public static com.welnetia.gateway.server.config.excalibur.KeystoreLoginModuleType parse( java.io.File file )
      throws org.apache.xmlbeans.XmlException, java.io.IOException {
      // Reading the file can fail with IOException as well as XmlException, because the file is
      // read from disk before XML parsing.
      return (com.welnetia.gateway.server.config.excalibur.KeystoreLoginModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.welnetia.gateway.server.config.excalibur.KeystoreLoginModuleType.type, null );
    }
    
    /**
     * File form with options, for callers that need settings other than the defaults.
     */
    public static com.welnetia.gateway.server.config.excalibur.KeystoreLoginModuleType parse( java.io.File file, org.apache.xmlbeans.XmlOptions options )
      throws org.apache.xmlbeans.XmlException, java.io.IOException {
      // Passes options through unchanged to the loader's file parser.
      return (com.welnetia.gateway.server.config.excalibur.KeystoreLoginModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.welnetia.gateway.server.config.excalibur.KeystoreLoginModuleType.type, options );
    }
    
    /** @param u the URL from which to load an xml document */
    public static com.welnetia.gateway.server.config.excalibur.KeystoreLoginModuleType parse( java.net.URL u )
      throws org.apache.xmlbeans.XmlException, java.io.IOException {
      // The URL is opened and read by the loader, so network or access failures surface as
      // IOException.
      return (com.welnetia.gateway.server.config.excalibur.KeystoreLoginModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.welnetia.gateway.server.config.excalibur.KeystoreLoginModuleType.type, null );
    }
    
    /**
     * URL form with options passed through unchanged.
     */
    public static com.welnetia.gateway.server.config.excalibur.KeystoreLoginModuleType parse( java.net.URL u, org.apache.xmlbeans.XmlOptions options )
      throws org.apache.xmlbeans.XmlException, java.io.IOException {
      // The same typed cast as the other overloads follows the parse.
      return (com.welnetia.gateway.server.config.excalibur.KeystoreLoginModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.welnetia.gateway.server.config.excalibur.KeystoreLoginModuleType.type, options );
    }
    
    /** @param is the InputStream from which to load an xml document */
    public static com.welnetia.gateway.server.config.excalibur.KeystoreLoginModuleType parse( java.io.InputStream is )
      throws org.apache.xmlbeans.XmlException, java.io.IOException {
      // Bytes are decoded by the XML parser, so the encoding comes from the document itself rather
      // than from the caller.
      return (com.welnetia.gateway.server.config.excalibur.KeystoreLoginModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.welnetia.gateway.server.config.excalibur.KeystoreLoginModuleType.type, null );
    }
    
    /**
     * InputStream form with options passed straight to the loader.
     */
    public static com.welnetia.gateway.server.config.excalibur.KeystoreLoginModuleType parse( java.io.InputStream is, org.apache.xmlbeans.XmlOptions options )
      throws org.apache.xmlbeans.XmlException, java.io.IOException {
      // The result is cast to this interface just like the other parse forms.
      return (com.welnetia.gateway.server.config.excalibur.KeystoreLoginModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.welnetia.gateway.server.config.excalibur.KeystoreLoginModuleType.type, options );
    }
    
    /** @param r the Reader from which to load an xml document */
    public static com.welnetia.gateway.server.config.excalibur.KeystoreLoginModuleType parse( java.io.Reader r )
      throws org.apache.xmlbeans.XmlException, java.io.IOException {
      // A Reader already supplies characters, so no byte decoding takes place on this path.
      return (com.welnetia.gateway.server.config.excalibur.KeystoreLoginModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.welnetia.gateway.server.config.excalibur.KeystoreLoginModuleType.type, null );
    }
    
    /**
     * Reader form with options passed straight to the loader.
     */
    public static com.welnetia.gateway.server.config.excalibur.KeystoreLoginModuleType parse( java.io.Reader r, org.apache.xmlbeans.XmlOptions options )
      throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (com.welnetia.gateway.server.config.excalibur.KeystoreLoginModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.welnetia.gateway.server.config.excalibur.KeystoreLoginModuleType.type, options );
    }
    
    /** @param sr an XMLStreamReader to use as the source of events for the parser */
    public static com.welnetia.gateway.server.config.excalibur.KeystoreLoginModuleType parse( javax.xml.stream.XMLStreamReader sr )
      throws org.apache.xmlbeans.XmlException {
      // Only XmlException is declared here, because the StAX reader is already open and the call
      // does no IO of its own.
      return (com.welnetia.gateway.server.config.excalibur.KeystoreLoginModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.welnetia.gateway.server.config.excalibur.KeystoreLoginModuleType.type, null );
    }
    
    /**
     * StAX form with options, otherwise the same as the form above.
     */
    public static com.welnetia.gateway.server.config.excalibur.KeystoreLoginModuleType parse( javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options )
      throws org.apache.xmlbeans.XmlException {
      return (com.welnetia.gateway.server.config.excalibur.KeystoreLoginModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.welnetia.gateway.server.config.excalibur.KeystoreLoginModuleType.type, options );
    }
    
    /** @param node the Node to use as the source of events for the parser */
    public static com.welnetia.gateway.server.config.excalibur.KeystoreLoginModuleType parse( org.w3c.dom.Node node )
      throws org.apache.xmlbeans.XmlException {
      // Builds the typed instance from an existing DOM tree instead of parsing text.
      return (com.welnetia.gateway.server.config.excalibur.KeystoreLoginModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.welnetia.gateway.server.config.excalibur.KeystoreLoginModuleType.type, null );
    }
    
    /**
     * DOM form with options passed straight to the loader.
     */
    public static com.welnetia.gateway.server.config.excalibur.KeystoreLoginModuleType parse( org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options )
      throws org.apache.xmlbeans.XmlException {
      return (com.welnetia.gateway.server.config.excalibur.KeystoreLoginModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.welnetia.gateway.server.config.excalibur.KeystoreLoginModuleType.type, options );
    }
    
    /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
    public static com.welnetia.gateway.server.config.excalibur.KeystoreLoginModuleType parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis )
      throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      // Uses the older XMLBeans stream type, so stream errors surface as XMLStreamException next
      // to XmlException.
      return (com.welnetia.gateway.server.config.excalibur.KeystoreLoginModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.welnetia.gateway.server.config.excalibur.KeystoreLoginModuleType.type, null );
    }
    
    /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
    public static com.welnetia.gateway.server.config.excalibur.KeystoreLoginModuleType parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options )
      throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      // Deprecated stream form with options passed straight to the loader.
      return (com.welnetia.gateway.server.config.excalibur.KeystoreLoginModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.welnetia.gateway.server.config.excalibur.KeystoreLoginModuleType.type, options );
    }
    
    /**
     * @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream}
     */
    public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis )
      throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      // Returns a wrapping stream instead of a typed object, and the events read through it are
      // validated against this type.
      return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.welnetia.gateway.server.config.excalibur.KeystoreLoginModuleType.type, null );
    }
    
    /**
     * @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream}
     */
    public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options )
      throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      // Same wrapping as above, with caller options passed to the loader.
      return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.welnetia.gateway.server.config.excalibur.KeystoreLoginModuleType.type, options );
    }
    
    /**
     * Factory holds only static methods, so the private constructor prevents any instance from
     * being made.
     */
    private Factory() { } // No instance of this class allowed
  }
}
