package com.welnetia.gateway.server.config.excalibur;

/**
 * An XML Schema complex type.
 */
public interface KeyringServiceType extends ServiceType {
  /**
   * This is resolved once at class initialization from this interface's class loader. The handle
   * names the keyring service type inside the compiled schema, so it must be changed together with
   * that schema.
   */
  public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
    org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(KeyringServiceType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle("keyringservicetypeb243type");
  
  /**
   * Gets the "accept" elements
   */
  java.lang.String[] getAcceptArray();
  
  /**
   * Gets ith "accept" element
   */
  java.lang.String getAcceptArray(int i);
  
  /**
   * Gets (as xml) the "accept" elements
   */
  org.apache.xmlbeans.XmlAnyURI[] xgetAcceptArray();
  
  /**
   * Gets (as xml) ith "accept" element
   */
  org.apache.xmlbeans.XmlAnyURI xgetAcceptArray(int i);
  
  /**
   * Returns number of "accept" element
   */
  int sizeOfAcceptArray();
  
  /**
   * Sets array of all "accept" element
   */
  void setAcceptArray(java.lang.String[] accept);
  
  /**
   * Sets ith "accept" element
   */
  void setAcceptArray(int i, java.lang.String accept);
  
  /**
   * Sets (as xml) array of all "accept" element
   */
  void xsetAcceptArray(org.apache.xmlbeans.XmlAnyURI[] accept);
  
  /**
   * Sets (as xml) ith "accept" element
   */
  void xsetAcceptArray(int i, org.apache.xmlbeans.XmlAnyURI accept);
  
  /**
   * Inserts the value as the ith "accept" element
   */
  void insertAccept(int i, java.lang.String accept);
  
  /**
   * Appends the value as the last "accept" element
   */
  void addAccept(java.lang.String accept);
  
  /**
   * Inserts and returns a new empty value (as xml) as the ith "accept" element
   */
  org.apache.xmlbeans.XmlAnyURI insertNewAccept(int i);
  
  /**
   * Appends and returns a new empty value (as xml) as the last "accept" element
   */
  org.apache.xmlbeans.XmlAnyURI addNewAccept();
  
  /**
   * Removes the ith "accept" element
   */
  void removeAccept(int i);
  
  /**
   * Gets the "type" element
   */
  java.lang.String getType();
  
  /**
   * Gets (as xml) the "type" element
   */
  com.welnetia.gateway.server.config.excalibur.CollapsedString xgetType();
  
  /**
   * Sets the "type" element
   */
  void setType(java.lang.String type);
  
  /**
   * Sets (as xml) the "type" element
   */
  void xsetType(com.welnetia.gateway.server.config.excalibur.CollapsedString type);
  
  /**
   * A factory class with static methods for creating instances
   * of this type.
   */
  
  public static final class Factory {
    /**
     * This creates an empty instance of this type through the context type loader. The "accept"
     * list starts with no entries and "type" starts unset.
     */
    public static com.welnetia.gateway.server.config.excalibur.KeyringServiceType newInstance() {
      return (com.welnetia.gateway.server.config.excalibur.KeyringServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.welnetia.gateway.server.config.excalibur.KeyringServiceType.type, null );
    }
    
    /**
     * This creates an empty instance like newInstance, but the given options go unchanged to the
     * loader.
     */
    public static com.welnetia.gateway.server.config.excalibur.KeyringServiceType newInstance( org.apache.xmlbeans.XmlOptions options ) {
      return (com.welnetia.gateway.server.config.excalibur.KeyringServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.welnetia.gateway.server.config.excalibur.KeyringServiceType.type, options );
    }
    
    /** @param xmlAsString the string value to parse */
    public static com.welnetia.gateway.server.config.excalibur.KeyringServiceType parse( java.lang.String xmlAsString )
      throws org.apache.xmlbeans.XmlException {
      // The result is cast to this interface, so the input must resolve to this schema type. Badly
      // formed XML raises XmlException.
      return (com.welnetia.gateway.server.config.excalibur.KeyringServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.welnetia.gateway.server.config.excalibur.KeyringServiceType.type, null );
    }
    
    /**
     * This parses a string like the plain overload, with the caller's options applied during the
     * parse.
     */
    public static com.welnetia.gateway.server.config.excalibur.KeyringServiceType parse( java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options )
      throws org.apache.xmlbeans.XmlException {
      return (com.welnetia.gateway.server.config.excalibur.KeyringServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.welnetia.gateway.server.config.excalibur.KeyringServiceType.type, options );
    }
    
    /** @param file the file from which to load an xml document */
    public static com.welnetia.gateway.server.config.excalibur.KeyringServiceType parse( java.io.File file )
      throws org.apache.xmlbeans.XmlException, java.io.IOException {
      // This parses a whole file against this type; read failures surface as IOException and XML
      // errors as XmlException.
      return (com.welnetia.gateway.server.config.excalibur.KeyringServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.welnetia.gateway.server.config.excalibur.KeyringServiceType.type, null );
    }
    
    /**
     * This is the file parse with caller options.
     */
    public static com.welnetia.gateway.server.config.excalibur.KeyringServiceType parse( java.io.File file, org.apache.xmlbeans.XmlOptions options )
      throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (com.welnetia.gateway.server.config.excalibur.KeyringServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.welnetia.gateway.server.config.excalibur.KeyringServiceType.type, options );
    }
    
    /** @param u the URL from which to load an xml document */
    public static com.welnetia.gateway.server.config.excalibur.KeyringServiceType parse( java.net.URL u )
      throws org.apache.xmlbeans.XmlException, java.io.IOException {
      // This fetches the URL and parses the result; access failures surface as IOException.
      return (com.welnetia.gateway.server.config.excalibur.KeyringServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.welnetia.gateway.server.config.excalibur.KeyringServiceType.type, null );
    }
    
    /**
     * This is the URL parse with caller options.
     */
    public static com.welnetia.gateway.server.config.excalibur.KeyringServiceType parse( java.net.URL u, org.apache.xmlbeans.XmlOptions options )
      throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (com.welnetia.gateway.server.config.excalibur.KeyringServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.welnetia.gateway.server.config.excalibur.KeyringServiceType.type, options );
    }
    
    /** @param is the InputStream from which to load an xml document */
    public static com.welnetia.gateway.server.config.excalibur.KeyringServiceType parse( java.io.InputStream is )
      throws org.apache.xmlbeans.XmlException, java.io.IOException {
      // This parses a byte stream that belongs to the caller; it is not closed here.
      return (com.welnetia.gateway.server.config.excalibur.KeyringServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.welnetia.gateway.server.config.excalibur.KeyringServiceType.type, null );
    }
    
    /**
     * This is the byte-stream parse with caller options.
     */
    public static com.welnetia.gateway.server.config.excalibur.KeyringServiceType parse( java.io.InputStream is, org.apache.xmlbeans.XmlOptions options )
      throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (com.welnetia.gateway.server.config.excalibur.KeyringServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.welnetia.gateway.server.config.excalibur.KeyringServiceType.type, options );
    }
    
    /** @param r the Reader from which to load an xml document */
    public static com.welnetia.gateway.server.config.excalibur.KeyringServiceType parse( java.io.Reader r )
      throws org.apache.xmlbeans.XmlException, java.io.IOException {
      // This parses characters that the Reader has already decoded.
      return (com.welnetia.gateway.server.config.excalibur.KeyringServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.welnetia.gateway.server.config.excalibur.KeyringServiceType.type, null );
    }
    
    /**
     * This is the Reader parse with caller options.
     */
    public static com.welnetia.gateway.server.config.excalibur.KeyringServiceType parse( java.io.Reader r, org.apache.xmlbeans.XmlOptions options )
      throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (com.welnetia.gateway.server.config.excalibur.KeyringServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.welnetia.gateway.server.config.excalibur.KeyringServiceType.type, options );
    }
    
    /** @param sr an XMLStreamReader to use as the source of events for the parser */
    public static com.welnetia.gateway.server.config.excalibur.KeyringServiceType parse( javax.xml.stream.XMLStreamReader sr )
      throws org.apache.xmlbeans.XmlException {
      // This parses from a StAX reader that is already positioned; errors arrive as XmlException.
      return (com.welnetia.gateway.server.config.excalibur.KeyringServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.welnetia.gateway.server.config.excalibur.KeyringServiceType.type, null );
    }
    
    /**
     * This is the StAX parse with caller options.
     */
    public static com.welnetia.gateway.server.config.excalibur.KeyringServiceType parse( javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options )
      throws org.apache.xmlbeans.XmlException {
      return (com.welnetia.gateway.server.config.excalibur.KeyringServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.welnetia.gateway.server.config.excalibur.KeyringServiceType.type, options );
    }
    
    /** @param node the Node to use as the source of events for the parser */
    public static com.welnetia.gateway.server.config.excalibur.KeyringServiceType parse( org.w3c.dom.Node node )
      throws org.apache.xmlbeans.XmlException {
      // This builds the object from a DOM node that must hold content of this type.
      return (com.welnetia.gateway.server.config.excalibur.KeyringServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.welnetia.gateway.server.config.excalibur.KeyringServiceType.type, null );
    }
    
    /**
     * This is the DOM parse with caller options.
     */
    public static com.welnetia.gateway.server.config.excalibur.KeyringServiceType parse( org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options )
      throws org.apache.xmlbeans.XmlException {
      return (com.welnetia.gateway.server.config.excalibur.KeyringServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.welnetia.gateway.server.config.excalibur.KeyringServiceType.type, options );
    }
    
    /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
    public static com.welnetia.gateway.server.config.excalibur.KeyringServiceType parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis )
      throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      // This parse uses the deprecated XmlBeans stream type.
      return (com.welnetia.gateway.server.config.excalibur.KeyringServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.welnetia.gateway.server.config.excalibur.KeyringServiceType.type, null );
    }
    
    /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
    public static com.welnetia.gateway.server.config.excalibur.KeyringServiceType parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options )
      throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      // This is the deprecated stream parse with caller options.
      return (com.welnetia.gateway.server.config.excalibur.KeyringServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.welnetia.gateway.server.config.excalibur.KeyringServiceType.type, options );
    }
    
    /**
     * @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream}
     */
    public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis )
      throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      // This returns a stream that checks events against this type as they pass through.
      return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.welnetia.gateway.server.config.excalibur.KeyringServiceType.type, null );
    }
    
    /**
     * @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream}
     */
    public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options )
      throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      // This is the validating wrapper with caller options.
      return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.welnetia.gateway.server.config.excalibur.KeyringServiceType.type, options );
    }
    
    /**
     * The constructor is private because this class holds only static factory methods.
     */
    private Factory() { } // No instance of this class allowed
  }
}
