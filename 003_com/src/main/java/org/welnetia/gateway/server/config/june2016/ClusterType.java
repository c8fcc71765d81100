package org.welnetia.gateway.server.config.june2016;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlObject;

/**
 * Bean view of a cluster element: one required name, any number of accept and connect URIs kept in
 * document order, and an optional connect-options child. Reads and writes go straight to the
 * underlying XML store.
 */
public interface ClusterType extends XmlObject
{
    /**
     * The type is looked up by handle in the compiled schema type system found through this
     * interface's own class loader; if the system resource or the handle is absent, class
     * initialisation fails and every use of ClusterType fails with it.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(ClusterType.class.getClassLoader(), 
        "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle("clustertypef992type");
    
    /**
     * Gets the "name" element
     */
    java.lang.String getName();
    
    /**
     * Gets (as xml) the "name" element
     */
    org.welnetia.gateway.server.config.june2016.CollapsedString xgetName();
    
    /**
     * Sets the "name" element
     */
    void setName(java.lang.String name);
    
    /**
     * Sets (as xml) the "name" element
     */
    void xsetName(org.welnetia.gateway.server.config.june2016.CollapsedString name);
    
    /**
     * Gets array of all "accept" elements
     */
    java.lang.String[] getAcceptArray();
    
    /**
     * Gets ith "accept" element
     */
    java.lang.String getAcceptArray(int i);
    
    /**
     * Gets (as xml) array of all "accept" elements
     */
    org.welnetia.gateway.server.config.june2016.ClusterType.Accept[] xgetAcceptArray();
    
    /**
     * Gets (as xml) ith "accept" element
     */
    org.welnetia.gateway.server.config.june2016.ClusterType.Accept xgetAcceptArray(int i);
    
    /**
     * Returns number of "accept" element
     */
    int sizeOfAcceptArray();
    
    /**
     * Sets array of all "accept" element
     */
    void setAcceptArray(java.lang.String[] acceptArray);
    
    /**
     * Sets ith "accept" element
     */
    void setAcceptArray(int i, java.lang.String accept);
    
    /**
     * Sets (as xml) array of all "accept" element
     */
    void xsetAcceptArray(org.welnetia.gateway.server.config.june2016.ClusterType.Accept[] acceptArray);
    
    /**
     * Sets (as xml) ith "accept" element
     */
    void xsetAcceptArray(int i, org.welnetia.gateway.server.config.june2016.ClusterType.Accept accept);
    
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
    org.welnetia.gateway.server.config.june2016.ClusterType.Accept insertNewAccept(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "accept" element
     */
    org.welnetia.gateway.server.config.june2016.ClusterType.Accept addNewAccept();
    
    /**
     * Removes the ith "accept" element
     */
    void removeAccept(int i);
    
    /**
     * Gets array of all "connect" elements
     */
    java.lang.String[] getConnectArray();
    
    /**
     * Gets ith "connect" element
     */
    java.lang.String getConnectArray(int i);
    
    /**
     * Gets (as xml) array of all "connect" elements
     */
    org.welnetia.gateway.server.config.june2016.ClusterType.Connect[] xgetConnectArray();
    
    /**
     * Gets (as xml) ith "connect" element
     */
    org.welnetia.gateway.server.config.june2016.ClusterType.Connect xgetConnectArray(int i);
    
    /**
     * Returns number of "connect" element
     */
    int sizeOfConnectArray();
    
    /**
     * Sets array of all "connect" element
     */
    void setConnectArray(java.lang.String[] connectArray);
    
    /**
     * Sets ith "connect" element
     */
    void setConnectArray(int i, java.lang.String connect);
    
    /**
     * Sets (as xml) array of all "connect" element
     */
    void xsetConnectArray(org.welnetia.gateway.server.config.june2016.ClusterType.Connect[] connectArray);
    
    /**
     * Sets (as xml) ith "connect" element
     */
    void xsetConnectArray(int i, org.welnetia.gateway.server.config.june2016.ClusterType.Connect connect);
    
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
    org.welnetia.gateway.server.config.june2016.ClusterType.Connect insertNewConnect(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "connect" element
     */
    org.welnetia.gateway.server.config.june2016.ClusterType.Connect addNewConnect();
    
    /**
     * Removes the ith "connect" element
     */
    void removeConnect(int i);
    
    /**
     * Gets the "connect-options" element
     */
    org.welnetia.gateway.server.config.june2016.ClusterConnectOptionsType getConnectOptions();
    
    /**
     * True if has "connect-options" element
     */
    boolean isSetConnectOptions();
    
    /**
     * Sets the "connect-options" element
     */
    void setConnectOptions(org.welnetia.gateway.server.config.june2016.ClusterConnectOptionsType connectOptions);
    
    /**
     * Appends and returns a new empty "connect-options" element
     */
    org.welnetia.gateway.server.config.june2016.ClusterConnectOptionsType addNewConnectOptions();
    
    /**
     * Unsets the "connect-options" element
     */
    void unsetConnectOptions();
    
    /**
     * Each accept entry is typed as xs:anyURI, so its text is checked against that type when
     * validated, not when set as a plain String.
     */
    public static interface Accept extends org.apache.xmlbeans.XmlAnyURI
    {
        /**
         * Resolved from the same type system as the outer type; the handle must match the name
         * compiled into it.
         */
        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(Accept.class.getClassLoader(), 
            "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle("acceptc56eelemtype");
        
        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        
        public static final class Factory
        {
            /**
             * Builds a detached value of this type from obj; it belongs to no cluster until stored
             * through xsetAcceptArray.
             */
            public static org.welnetia.gateway.server.config.june2016.ClusterType.Accept newValue(java.lang.Object obj) {
              return (org.welnetia.gateway.server.config.june2016.ClusterType.Accept) type.newValue( obj ); }
            
            /**
             * Creates an empty accept value using the context type loader, which can differ from
             * the loader used to resolve type above.
             */
            public static org.welnetia.gateway.server.config.june2016.ClusterType.Accept newInstance() {
              return (org.welnetia.gateway.server.config.june2016.ClusterType.Accept) XmlBeans.getContextTypeLoader().newInstance( type, null ); }
            
            /**
             * Same as newInstance(), but options such as a document type override are passed to
             * the loader; null means defaults.
             */
            public static org.welnetia.gateway.server.config.june2016.ClusterType.Accept newInstance(org.apache.xmlbeans.XmlOptions options) {
              return (org.welnetia.gateway.server.config.june2016.ClusterType.Accept) XmlBeans.getContextTypeLoader().newInstance( type, options ); }
            
            /**
             * Only the static methods are meant for use; the class is never instantiated.
             */
            private Factory() { } // No instance of this class allowed
        }
    }
    
    /**
     * Each connect entry is typed as xs:anyURI, with the same checking rule as accept.
     */
    public static interface Connect extends org.apache.xmlbeans.XmlAnyURI
    {
        /**
         * The handle must match the name compiled into the shared type system, as for Accept.
         */
        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(Connect.class.getClassLoader(), 
            "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle("connect1b7celemtype");
        
        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        
        public static final class Factory
        {
            /**
             * Detached value; it is added to a cluster only through xsetConnectArray.
             */
            public static org.welnetia.gateway.server.config.june2016.ClusterType.Connect newValue(java.lang.Object obj) {
              return (org.welnetia.gateway.server.config.june2016.ClusterType.Connect) type.newValue( obj ); }
            
            /**
             * Empty connect value created from the context type loader.
             */
            public static org.welnetia.gateway.server.config.june2016.ClusterType.Connect newInstance() {
              return (org.welnetia.gateway.server.config.june2016.ClusterType.Connect) XmlBeans.getContextTypeLoader().newInstance( type, null ); }
            
            /**
             * Options go to the loader unchanged; null means defaults.
             */
            public static org.welnetia.gateway.server.config.june2016.ClusterType.Connect newInstance(org.apache.xmlbeans.XmlOptions options) {
              return (org.welnetia.gateway.server.config.june2016.ClusterType.Connect) XmlBeans.getContextTypeLoader().newInstance( type, options ); }
            
            /**
             * Static use only.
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
         * An empty cluster has no name, accept or connect children yet, so it does not validate
         * until the required children are filled in.
         */
        public static org.welnetia.gateway.server.config.june2016.ClusterType newInstance() {
          return (org.welnetia.gateway.server.config.june2016.ClusterType) XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Options are handed on to the loader; null means defaults.
         */
        public static org.welnetia.gateway.server.config.june2016.ClusterType newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (org.welnetia.gateway.server.config.june2016.ClusterType) XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static org.welnetia.gateway.server.config.june2016.ClusterType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses a whole XML string as this type; malformed XML or content that cannot be read
          // as this type throws XmlException.
          return (org.welnetia.gateway.server.config.june2016.ClusterType) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        /**
         * Options are applied while parsing, for example to set a document type or line numbers.
         */
        public static org.welnetia.gateway.server.config.june2016.ClusterType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (org.welnetia.gateway.server.config.june2016.ClusterType) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static org.welnetia.gateway.server.config.june2016.ClusterType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reading the file can throw IOException as well as XmlException for bad content.
          return (org.welnetia.gateway.server.config.june2016.ClusterType) XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        /**
         * Same as parse(File) with loader options.
         */
        public static org.welnetia.gateway.server.config.june2016.ClusterType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.welnetia.gateway.server.config.june2016.ClusterType) XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static org.welnetia.gateway.server.config.june2016.ClusterType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The URL is opened and read by the loader, so network or I/O failures come back as
          // IOException.
          return (org.welnetia.gateway.server.config.june2016.ClusterType) XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static org.welnetia.gateway.server.config.june2016.ClusterType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Same as parse(URL) with loader options.
          return (org.welnetia.gateway.server.config.june2016.ClusterType) XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static org.welnetia.gateway.server.config.june2016.ClusterType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The stream is read by the loader; the caller still owns it and must close it.
          return (org.welnetia.gateway.server.config.june2016.ClusterType) XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static org.welnetia.gateway.server.config.june2016.ClusterType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Same as parse(InputStream) with loader options.
          return (org.welnetia.gateway.server.config.june2016.ClusterType) XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static org.welnetia.gateway.server.config.june2016.ClusterType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The Reader supplies characters already decoded, so any encoding in the XML declaration
          // has no effect on how they are read.
          return (org.welnetia.gateway.server.config.june2016.ClusterType) XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static org.welnetia.gateway.server.config.june2016.ClusterType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Same as parse(Reader) with loader options.
          return (org.welnetia.gateway.server.config.june2016.ClusterType) XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        public static org.welnetia.gateway.server.config.june2016.ClusterType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Reads from the StAX reader's current position.
          return (org.welnetia.gateway.server.config.june2016.ClusterType) XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static org.welnetia.gateway.server.config.june2016.ClusterType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Same as parse(XMLStreamReader) with loader options.
          return (org.welnetia.gateway.server.config.june2016.ClusterType) XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        public static org.welnetia.gateway.server.config.june2016.ClusterType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Builds the bean from an existing DOM node.
          return (org.welnetia.gateway.server.config.june2016.ClusterType) XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static org.welnetia.gateway.server.config.june2016.ClusterType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Same as parse(Node) with loader options.
          return (org.welnetia.gateway.server.config.june2016.ClusterType) XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        public static org.welnetia.gateway.server.config.june2016.ClusterType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Uses the XMLInputStream interface of the xmlbeans library itself, which can also throw
          // its own XMLStreamException.
          return (org.welnetia.gateway.server.config.june2016.ClusterType) XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        public static org.welnetia.gateway.server.config.june2016.ClusterType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Same as parse(XMLInputStream) with loader options.
          return (org.welnetia.gateway.server.config.june2016.ClusterType) XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Wraps xis so that events are checked against this type as they are read; invalid
          // content shows up as an exception while reading.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Same wrapper, with loader options.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * Static use only.
         */
        private Factory() { } // No instance of this class allowed
    }
}
