package com.welnetia.gateway.server.config.excalibur;

/**
 * An XML Schema complex type.
 */
public interface Kerberos5ProxyServiceType extends ServiceType {
  /**
   * This handle is looked up once, when the interface is first initialized, in the compiled type
   * system found through this interface's own class loader. If the resource or the handle is
   * missing, initialization fails and every use of the type fails with it, so the system name and
   * handle must change together with the compiled schema.
   */
  public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
    org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(Kerberos5ProxyServiceType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle("kerberos5proxyservicetypef678type");
  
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
   * Gets the "connect" elements
   */
  java.lang.String[] getConnectArray();
  
  /**
   * Gets ith "connect" element
   */
  java.lang.String getConnectArray(int i);
  
  /**
   * Gets (as xml) the "connect" elements
   */
  org.apache.xmlbeans.XmlAnyURI[] xgetConnectArray();
  
  /**
   * Gets (as xml) ith "connect" element
   */
  org.apache.xmlbeans.XmlAnyURI xgetConnectArray(int i);
  
  /**
   * Returns number of "connect" element
   */
  int sizeOfConnectArray();
  
  /**
   * Sets array of all "connect" element
   */
  void setConnectArray(java.lang.String[] connect);
  
  /**
   * Sets ith "connect" element
   */
  void setConnectArray(int i, java.lang.String connect);
  
  /**
   * Sets (as xml) array of all "connect" element
   */
  void xsetConnectArray(org.apache.xmlbeans.XmlAnyURI[] connect);
  
  /**
   * Sets (as xml) ith "connect" element
   */
  void xsetConnectArray(int i, org.apache.xmlbeans.XmlAnyURI connect);
  
  /**
   * Inserts the value as the ith "connect" element
   */
  void insertConnect(int i, java.lang.String connect);
  
  /**
   * Appends the value as the last "connect" element
   */
  void addConnect(java.lang.String connect);
  
  /**
   * Inserts and returns a new empty value (as xml) as the ith "connect" element
   */
  org.apache.xmlbeans.XmlAnyURI insertNewConnect(int i);
  
  /**
   * Appends and returns a new empty value (as xml) as the last "connect" element
   */
  org.apache.xmlbeans.XmlAnyURI addNewConnect();
  
  /**
   * Removes the ith "connect" element
   */
  void removeConnect(int i);
  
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
     * This creates an empty instance of this type through the context type loader, with no options
     * given. Nothing is validated at creation, so required elements such as "type" stay absent
     * until they are set.
     */
    public static com.welnetia.gateway.server.config.excalibur.Kerberos5ProxyServiceType newInstance() {
      return (com.welnetia.gateway.server.config.excalibur.Kerberos5ProxyServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.welnetia.gateway.server.config.excalibur.Kerberos5ProxyServiceType.type, null );
    }
    
    /**
     * This is the same as the plain newInstance, but the given options are passed straight to the
     * loader, so any creation settings they hold apply to the new instance.
     */
    public static com.welnetia.gateway.server.config.excalibur.Kerberos5ProxyServiceType newInstance( org.apache.xmlbeans.XmlOptions options ) {
      return (com.welnetia.gateway.server.config.excalibur.Kerberos5ProxyServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.welnetia.gateway.server.config.excalibur.Kerberos5ProxyServiceType.type, options );
    }
    
    /** @param xmlAsString the string value to parse */
    public static com.welnetia.gateway.server.config.excalibur.Kerberos5ProxyServiceType parse( java.lang.String xmlAsString )
      throws org.apache.xmlbeans.XmlException {
      // The result is cast to this interface, so the parsed document has to resolve to this schema
      // type or a subtype of it. Badly formed XML raises XmlException instead of returning a
      // partial object.
      return (com.welnetia.gateway.server.config.excalibur.Kerberos5ProxyServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.welnetia.gateway.server.config.excalibur.Kerberos5ProxyServiceType.type, null );
    }
    
    /**
     * This parses like the overload above, but applies the given options, for example validation
     * or namespace settings, during the parse.
     */
    public static com.welnetia.gateway.server.config.excalibur.Kerberos5ProxyServiceType parse( java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options )
      throws org.apache.xmlbeans.XmlException {
      return (com.welnetia.gateway.server.config.excalibur.Kerberos5ProxyServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.welnetia.gateway.server.config.excalibur.Kerberos5ProxyServiceType.type, options );
    }
    
    /** @param file the file from which to load an xml document */
    public static com.welnetia.gateway.server.config.excalibur.Kerberos5ProxyServiceType parse( java.io.File file )
      throws org.apache.xmlbeans.XmlException, java.io.IOException {
      // This reads and parses the whole file against this type. A file that cannot be read
      // surfaces as an IOException, kept apart from XML errors, which surface as XmlException.
      return (com.welnetia.gateway.server.config.excalibur.Kerberos5ProxyServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.welnetia.gateway.server.config.excalibur.Kerberos5ProxyServiceType.type, null );
    }
    
    /**
     * This is the file parse with caller options; the two kinds of exception are kept apart in the
     * same way as the plain file parse.
     */
    public static com.welnetia.gateway.server.config.excalibur.Kerberos5ProxyServiceType parse( java.io.File file, org.apache.xmlbeans.XmlOptions options )
      throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (com.welnetia.gateway.server.config.excalibur.Kerberos5ProxyServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.welnetia.gateway.server.config.excalibur.Kerberos5ProxyServiceType.type, options );
    }
    
    /** @param u the URL from which to load an xml document */
    public static com.welnetia.gateway.server.config.excalibur.Kerberos5ProxyServiceType parse( java.net.URL u )
      throws org.apache.xmlbeans.XmlException, java.io.IOException {
      // This opens the URL and parses what it returns against this type, so network or access
      // failures surface as IOException.
      return (com.welnetia.gateway.server.config.excalibur.Kerberos5ProxyServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.welnetia.gateway.server.config.excalibur.Kerberos5ProxyServiceType.type, null );
    }
    
    /**
     * This is the URL parse with caller options, passed through unchanged to the loader.
     */
    public static com.welnetia.gateway.server.config.excalibur.Kerberos5ProxyServiceType parse( java.net.URL u, org.apache.xmlbeans.XmlOptions options )
      throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (com.welnetia.gateway.server.config.excalibur.Kerberos5ProxyServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.welnetia.gateway.server.config.excalibur.Kerberos5ProxyServiceType.type, options );
    }
    
    /** @param is the InputStream from which to load an xml document */
    public static com.welnetia.gateway.server.config.excalibur.Kerberos5ProxyServiceType parse( java.io.InputStream is )
      throws org.apache.xmlbeans.XmlException, java.io.IOException {
      // This parses from a byte stream that the caller supplies and keeps owning; the method does
      // not close it here.
      return (com.welnetia.gateway.server.config.excalibur.Kerberos5ProxyServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.welnetia.gateway.server.config.excalibur.Kerberos5ProxyServiceType.type, null );
    }
    
    /**
     * This is the byte-stream parse with options; the stream still belongs to the caller.
     */
    public static com.welnetia.gateway.server.config.excalibur.Kerberos5ProxyServiceType parse( java.io.InputStream is, org.apache.xmlbeans.XmlOptions options )
      throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (com.welnetia.gateway.server.config.excalibur.Kerberos5ProxyServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.welnetia.gateway.server.config.excalibur.Kerberos5ProxyServiceType.type, options );
    }
    
    /** @param r the Reader from which to load an xml document */
    public static com.welnetia.gateway.server.config.excalibur.Kerberos5ProxyServiceType parse( java.io.Reader r )
      throws org.apache.xmlbeans.XmlException, java.io.IOException {
      // This parses from a character stream, so the encoding has already been decided by the
      // Reader and is not taken from the XML declaration.
      return (com.welnetia.gateway.server.config.excalibur.Kerberos5ProxyServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.welnetia.gateway.server.config.excalibur.Kerberos5ProxyServiceType.type, null );
    }
    
    /**
     * This is the Reader parse with caller options.
     */
    public static com.welnetia.gateway.server.config.excalibur.Kerberos5ProxyServiceType parse( java.io.Reader r, org.apache.xmlbeans.XmlOptions options )
      throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (com.welnetia.gateway.server.config.excalibur.Kerberos5ProxyServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.welnetia.gateway.server.config.excalibur.Kerberos5ProxyServiceType.type, options );
    }
    
    /** @param sr an XMLStreamReader to use as the source of events for the parser */
    public static com.welnetia.gateway.server.config.excalibur.Kerberos5ProxyServiceType parse( javax.xml.stream.XMLStreamReader sr )
      throws org.apache.xmlbeans.XmlException {
      // This pulls events from a StAX reader that is already positioned. Only IO failure is not
      // declared here, because any reading error from the stream arrives as XmlException.
      return (com.welnetia.gateway.server.config.excalibur.Kerberos5ProxyServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.welnetia.gateway.server.config.excalibur.Kerberos5ProxyServiceType.type, null );
    }
    
    /**
     * This is the StAX parse with caller options.
     */
    public static com.welnetia.gateway.server.config.excalibur.Kerberos5ProxyServiceType parse( javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options )
      throws org.apache.xmlbeans.XmlException {
      return (com.welnetia.gateway.server.config.excalibur.Kerberos5ProxyServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.welnetia.gateway.server.config.excalibur.Kerberos5ProxyServiceType.type, options );
    }
    
    /** @param node the Node to use as the source of events for the parser */
    public static com.welnetia.gateway.server.config.excalibur.Kerberos5ProxyServiceType parse( org.w3c.dom.Node node )
      throws org.apache.xmlbeans.XmlException {
      // This builds the object from an existing DOM node, which must hold content of this type.
      return (com.welnetia.gateway.server.config.excalibur.Kerberos5ProxyServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.welnetia.gateway.server.config.excalibur.Kerberos5ProxyServiceType.type, null );
    }
    
    /**
     * This is the DOM parse with caller options.
     */
    public static com.welnetia.gateway.server.config.excalibur.Kerberos5ProxyServiceType parse( org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options )
      throws org.apache.xmlbeans.XmlException {
      return (com.welnetia.gateway.server.config.excalibur.Kerberos5ProxyServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.welnetia.gateway.server.config.excalibur.Kerberos5ProxyServiceType.type, options );
    }
    
    /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
    public static com.welnetia.gateway.server.config.excalibur.Kerberos5ProxyServiceType parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis )
      throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      // This parse takes the older XmlBeans stream, which is marked deprecated, so new callers
      // should use the XMLStreamReader overloads.
      return (com.welnetia.gateway.server.config.excalibur.Kerberos5ProxyServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.welnetia.gateway.server.config.excalibur.Kerberos5ProxyServiceType.type, null );
    }
    
    /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
    public static com.welnetia.gateway.server.config.excalibur.Kerberos5ProxyServiceType parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options )
      throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      // This is the deprecated stream parse with caller options.
      return (com.welnetia.gateway.server.config.excalibur.Kerberos5ProxyServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.welnetia.gateway.server.config.excalibur.Kerberos5ProxyServiceType.type, options );
    }
    
    /**
     * @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream}
     */
    public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis )
      throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      // This wraps the given stream so that its events are checked against this type as they are
      // read, instead of producing an object.
      return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.welnetia.gateway.server.config.excalibur.Kerberos5ProxyServiceType.type, null );
    }
    
    /**
     * @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream}
     */
    public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options )
      throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      // This is the validating wrapper with caller options.
      return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.welnetia.gateway.server.config.excalibur.Kerberos5ProxyServiceType.type, options );
    }
    
    /**
     * The private constructor stops this holder of static factory methods from ever being created.
     */
    private Factory() { } // No instance of this class allowed
  }
}
