package org.welnetia.xmlns.x2016.x06.gateway;

/**
 * XMLBeans type for the properties of the STOMP proxy service.
 */
public interface StompProxyServicePropertiesType extends org.welnetia.gateway.server.config.june2016.ServicePropertiesType
{
    /**
     * The handle is resolved once, when the interface is first loaded, against the compiled schema
     * type system found through this interface's own class loader. The system name and the handle
     * must match the generated schema resources on the classpath. If they do not, the lookup fails
     * during class initialization and every later use of the type fails with it.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(StompProxyServicePropertiesType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sF470EA13576D2946BEDC9859CCC4EBF9").resolveHandle("stompproxyservicepropertiestype0b23type");
    
    /**
     * Gets the "connect" element.
     *
     * @return The content value of the "connect" element
     */
    java.lang.String getConnect();
    
    /**
     * Gets (as xml) the "connect" element.
     *
     * @return The content value of the "connect" element
     */
    StompProxyServicePropertiesType.Connect xgetConnect();
    
    /**
     * True if has "connect" element
     *
     * @return true if we have a "connect" element
     */
    boolean isSetConnect();
    
    /**
     * Sets the "connect" element
     *
     * @param connect the "connect" element to set
     */
    void setConnect(java.lang.String connect);
    
    /**
     * Sets (as xml) the "connect" element
     *
     * @param connect the "connect" element to set
     */
    void xsetConnect(StompProxyServicePropertiesType.Connect connect);
    
    /**
     * Unsets the "connect" element
     */
    void unsetConnect();
    
    /**
     * Gets the subscription pending message limit element.
     *
     * @return The content value of the subscription pending message limit element
     */
    java.math.BigInteger getSubscriptionPendingMessageLimit();
    
    /**
     * Gets (as xml) the subscription pending message limit element.
     *
     * @return The content value of the subscription pending message limit element
     */
    StompProxyServicePropertiesType.SubscriptionPendingMessageLimit xgetSubscriptionPendingMessageLimit();
    
    /**
     * True if has subscription pending message limit element
     *
     * @return true if we have a subscription pending message limit element
     */
    boolean isSetSubscriptionPendingMessageLimit();
    
    /**
     * Sets the subscription pending message limit element
     *
     * @param subscriptionPendingMessageLimit the subscription pending message limit element to set
     */
    void setSubscriptionPendingMessageLimit(java.math.BigInteger subscriptionPendingMessageLimit);
    
    /**
     * Sets (as xml) the subscription pending message limit element
     *
     * @param subscriptionPendingMessageLimit the subscription pending message limit element to set
     */
    void xsetSubscriptionPendingMessageLimit(StompProxyServicePropertiesType.SubscriptionPendingMessageLimit subscriptionPendingMessageLimit);
    
    /**
     * Unsets the subscription pending message limit element
     */
    void unsetSubscriptionPendingMessageLimit();
    
    /**
     * Gets the subscription recovery timeout element.
     *
     * @return The content value of the subscription recovery timeout element
     */
    java.math.BigInteger getSubscriptionRecoveryTimeout();
    
    /**
     * Gets (as xml) the subscription recovery timeout element.
     *
     * @return The content value of the subscription recovery timeout element
     */
    StompProxyServicePropertiesType.SubscriptionRecoveryTimeout xgetSubscriptionRecoveryTimeout();
    
    /**
     * True if has subscription recovery timeout element
     *
     * @return true if we have a subscription recovery timeout element
     */
    boolean isSetSubscriptionRecoveryTimeout();
    
    /**
     * Sets the subscription recovery timeout element
     *
     * @param subscriptionRecoveryTimeout the subscription recovery timeout element to set
     */
    void setSubscriptionRecoveryTimeout(java.math.BigInteger subscriptionRecoveryTimeout);
    
    /**
     * Sets (as xml) the subscription recovery timeout element
     *
     * @param subscriptionRecoveryTimeout the subscription recovery timeout element to set
     */
    void xsetSubscriptionRecoveryTimeout(StompProxyServicePropertiesType.SubscriptionRecoveryTimeout subscriptionRecoveryTimeout);
    
    /**
     * Unsets the subscription recovery timeout element
     */
    void unsetSubscriptionRecoveryTimeout();
    
    /**
     * Gets the subscription retained message limit element.
     *
     * @return The content value of the subscription retained message limit element
     */
    java.math.BigInteger getSubscriptionRetainedMessageLimit();
    
    /**
     * Gets (as xml) the subscription retained message limit element.
     *
     * @return The content value of the subscription retained message limit element
     */
    StompProxyServicePropertiesType.SubscriptionRetainedMessageLimit xgetSubscriptionRetainedMessageLimit();
    
    /**
     * True if has subscription retained message limit element
     *
     * @return true if we have a subscription retained message limit element
     */
    boolean isSetSubscriptionRetainedMessageLimit();
    
    /**
     * Sets the subscription retained message limit element
     *
     * @param subscriptionRetainedMessageLimit the subscription retained message limit element to set
     */
    void setSubscriptionRetainedMessageLimit(java.math.BigInteger subscriptionRetainedMessageLimit);
    
    /**
     * Sets (as xml) the subscription retained message limit element
     *
     * @param subscriptionRetainedMessageLimit the subscription retained message limit element to set
     */
    void xsetSubscriptionRetainedMessageLimit(StompProxyServicePropertiesType.SubscriptionRetainedMessageLimit subscriptionRetainedMessageLimit);
    
    /**
     * Unsets the subscription retained message limit element
     */
    void unsetSubscriptionRetainedMessageLimit();
    
    /**
     * The type of the "connect" element, an anyURI value.
     */
    public interface Connect extends org.apache.xmlbeans.XmlAnyURI
    {
        /**
         * This is resolved from the same type system as the enclosing properties type. The handle
         * names the anonymous type of the "connect" element, so values built from it are checked
         * as anyURI content for that element.
         */
        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(Connect.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sF470EA13576D2946BEDC9859CCC4EBF9").resolveHandle("connect1f79elemtype");
        
        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        
        public static final class Factory
        {
            /**
             * The object is converted by the schema type itself, so the result carries the anyURI
             * type of "connect". It is not a free-standing generic XmlAnyURI.
             */
            public static org.welnetia.xmlns.x2016.x06.gateway.StompProxyServicePropertiesType.Connect newValue(java.lang.Object obj) {
              return (org.welnetia.xmlns.x2016.x06.gateway.StompProxyServicePropertiesType.Connect) type.newValue( obj ); }
            
            /**
             * Creates an empty, unattached instance through the context type loader of the current
             * thread, with default options.
             */
            public static org.welnetia.xmlns.x2016.x06.gateway.StompProxyServicePropertiesType.Connect newInstance() {
              return (org.welnetia.xmlns.x2016.x06.gateway.StompProxyServicePropertiesType.Connect) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
            
            /**
             * Same as the no-argument form, but the supplied options are passed through to the
             * type loader, and null means defaults.
             */
            public static org.welnetia.xmlns.x2016.x06.gateway.StompProxyServicePropertiesType.Connect newInstance(org.apache.xmlbeans.XmlOptions options) {
              return (org.welnetia.xmlns.x2016.x06.gateway.StompProxyServicePropertiesType.Connect) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
            
            /**
             * Only the static methods are meant to be used, so the private constructor keeps the
             * factory from being instantiated.
             */
            private Factory() { } // No instance of this class allowed
        }
    }
    
    /**
     * The type of the subscription pending message limit element, a positive integer.
     */
    public interface SubscriptionPendingMessageLimit extends org.apache.xmlbeans.XmlPositiveInteger
    {
        /**
         * Handle of the anonymous type of the pending message limit element. Because it extends
         * XmlPositiveInteger, the value must be 1 or more; zero and negative numbers are invalid
         * under the schema.
         */
        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(SubscriptionPendingMessageLimit.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sF470EA13576D2946BEDC9859CCC4EBF9").resolveHandle("subscriptionpendingmessagelimit154eelemtype");
        
        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        
        public static final class Factory
        {
            /**
             * The result is typed to this element's restriction, so a value such as 0 produces an
             * instance that fails validation as a positive integer.
             */
            public static org.welnetia.xmlns.x2016.x06.gateway.StompProxyServicePropertiesType.SubscriptionPendingMessageLimit newValue(java.lang.Object obj) {
              return (org.welnetia.xmlns.x2016.x06.gateway.StompProxyServicePropertiesType.SubscriptionPendingMessageLimit) type.newValue( obj ); }
            
            /**
             * Creates an empty instance through the context type loader of the current thread,
             * with default options.
             */
            public static org.welnetia.xmlns.x2016.x06.gateway.StompProxyServicePropertiesType.SubscriptionPendingMessageLimit newInstance() {
              return (org.welnetia.xmlns.x2016.x06.gateway.StompProxyServicePropertiesType.SubscriptionPendingMessageLimit) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
            
            /**
             * Same as the no-argument form, with the caller's options handed to the type loader.
             */
            public static org.welnetia.xmlns.x2016.x06.gateway.StompProxyServicePropertiesType.SubscriptionPendingMessageLimit newInstance(org.apache.xmlbeans.XmlOptions options) {
              return (org.welnetia.xmlns.x2016.x06.gateway.StompProxyServicePropertiesType.SubscriptionPendingMessageLimit) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
            
            /**
             * The private constructor prevents instances; the factory exposes only static methods.
             */
            private Factory() { } // No instance of this class allowed
        }
    }
    
    /**
     * The type of the subscription recovery timeout element, a positive integer.
     */
    public interface SubscriptionRecoveryTimeout extends org.apache.xmlbeans.XmlPositiveInteger
    {
        /**
         * Handle of the anonymous type of the recovery timeout element. It is a positive integer,
         * so 0 cannot be expressed as a valid value. Its units are not stated here.
         */
        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(SubscriptionRecoveryTimeout.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sF470EA13576D2946BEDC9859CCC4EBF9").resolveHandle("subscriptionrecoverytimeoutb7e8elemtype");
        
        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        
        public static final class Factory
        {
            /**
             * The value is converted by the schema type of the timeout element, so
             * positive-integer validation applies to it.
             */
            public static org.welnetia.xmlns.x2016.x06.gateway.StompProxyServicePropertiesType.SubscriptionRecoveryTimeout newValue(java.lang.Object obj) {
              return (org.welnetia.xmlns.x2016.x06.gateway.StompProxyServicePropertiesType.SubscriptionRecoveryTimeout) type.newValue( obj ); }
            
            /**
             * Creates an empty instance through the context type loader of the current thread,
             * with default options.
             */
            public static org.welnetia.xmlns.x2016.x06.gateway.StompProxyServicePropertiesType.SubscriptionRecoveryTimeout newInstance() {
              return (org.welnetia.xmlns.x2016.x06.gateway.StompProxyServicePropertiesType.SubscriptionRecoveryTimeout) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
            
            /**
             * Same as the no-argument form, with the caller's options handed to the type loader.
             */
            public static org.welnetia.xmlns.x2016.x06.gateway.StompProxyServicePropertiesType.SubscriptionRecoveryTimeout newInstance(org.apache.xmlbeans.XmlOptions options) {
              return (org.welnetia.xmlns.x2016.x06.gateway.StompProxyServicePropertiesType.SubscriptionRecoveryTimeout) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
            
            /**
             * The private constructor prevents instances; the factory exposes only static methods.
             */
            private Factory() { } // No instance of this class allowed
        }
    }
    
    /**
     * The type of the subscription retained message limit element, a positive integer.
     */
    public interface SubscriptionRetainedMessageLimit extends org.apache.xmlbeans.XmlPositiveInteger
    {
        /**
         * Handle of the anonymous type of the retained message limit element. As with the other
         * limits, the value must be 1 or more.
         */
        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(SubscriptionRetainedMessageLimit.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sF470EA13576D2946BEDC9859CCC4EBF9").resolveHandle("subscriptionretainedmessagelimit070belemtype");
        
        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        
        public static final class Factory
        {
            /**
             * The value is converted by the schema type of the retained limit element, so
             * positive-integer validation applies to it.
             */
            public static org.welnetia.xmlns.x2016.x06.gateway.StompProxyServicePropertiesType.SubscriptionRetainedMessageLimit newValue(java.lang.Object obj) {
              return (org.welnetia.xmlns.x2016.x06.gateway.StompProxyServicePropertiesType.SubscriptionRetainedMessageLimit) type.newValue( obj ); }
            
            /**
             * Creates an empty instance through the context type loader of the current thread,
             * with default options.
             */
            public static org.welnetia.xmlns.x2016.x06.gateway.StompProxyServicePropertiesType.SubscriptionRetainedMessageLimit newInstance() {
              return (org.welnetia.xmlns.x2016.x06.gateway.StompProxyServicePropertiesType.SubscriptionRetainedMessageLimit) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
            
            /**
             * Same as the no-argument form, with the caller's options handed to the type loader.
             */
            public static org.welnetia.xmlns.x2016.x06.gateway.StompProxyServicePropertiesType.SubscriptionRetainedMessageLimit newInstance(org.apache.xmlbeans.XmlOptions options) {
              return (org.welnetia.xmlns.x2016.x06.gateway.StompProxyServicePropertiesType.SubscriptionRetainedMessageLimit) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
            
            /**
             * The private constructor prevents instances; the factory exposes only static methods.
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
         * Creates an empty properties document of this type. It is built through the context type
         * loader of the current thread, so the schema must be visible to that loader.
         */
        public static org.welnetia.xmlns.x2016.x06.gateway.StompProxyServicePropertiesType newInstance() {
          return (org.welnetia.xmlns.x2016.x06.gateway.StompProxyServicePropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( org.welnetia.xmlns.x2016.x06.gateway.StompProxyServicePropertiesType.type, null ); }
        
        /**
         * Options given here, such as validation or a document type override, are forwarded
         * unchanged to the loader.
         */
        public static org.welnetia.xmlns.x2016.x06.gateway.StompProxyServicePropertiesType newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (org.welnetia.xmlns.x2016.x06.gateway.StompProxyServicePropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( org.welnetia.xmlns.x2016.x06.gateway.StompProxyServicePropertiesType.type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static org.welnetia.xmlns.x2016.x06.gateway.StompProxyServicePropertiesType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the text against this type. Content that does not match the schema raises
          // XmlException.
          return (org.welnetia.xmlns.x2016.x06.gateway.StompProxyServicePropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, org.welnetia.xmlns.x2016.x06.gateway.StompProxyServicePropertiesType.type, null ); }
        
        public static org.welnetia.xmlns.x2016.x06.gateway.StompProxyServicePropertiesType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Same as parsing a string, but the caller's options control how parsing is done.
          return (org.welnetia.xmlns.x2016.x06.gateway.StompProxyServicePropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, org.welnetia.xmlns.x2016.x06.gateway.StompProxyServicePropertiesType.type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static org.welnetia.xmlns.x2016.x06.gateway.StompProxyServicePropertiesType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads and parses the file. I/O failures surface as IOException, and malformed or
          // unmatched XML as XmlException.
          return (org.welnetia.xmlns.x2016.x06.gateway.StompProxyServicePropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, org.welnetia.xmlns.x2016.x06.gateway.StompProxyServicePropertiesType.type, null ); }
        
        /**
         * File parsing with caller options; the file is read through the context type loader.
         */
        public static org.welnetia.xmlns.x2016.x06.gateway.StompProxyServicePropertiesType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.welnetia.xmlns.x2016.x06.gateway.StompProxyServicePropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, org.welnetia.xmlns.x2016.x06.gateway.StompProxyServicePropertiesType.type, options ); }
        
        /**
         * Opens and reads the URL, so network or access failures raise IOException.
         */
        public static org.welnetia.xmlns.x2016.x06.gateway.StompProxyServicePropertiesType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.welnetia.xmlns.x2016.x06.gateway.StompProxyServicePropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, org.welnetia.xmlns.x2016.x06.gateway.StompProxyServicePropertiesType.type, null ); }
        
        /**
         * URL parsing with caller options.
         */
        public static org.welnetia.xmlns.x2016.x06.gateway.StompProxyServicePropertiesType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.welnetia.xmlns.x2016.x06.gateway.StompProxyServicePropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, org.welnetia.xmlns.x2016.x06.gateway.StompProxyServicePropertiesType.type, options ); }
        
        /**
         * Parses from the stream. This method does not close it, so the caller keeps ownership of
         * the stream.
         */
        public static org.welnetia.xmlns.x2016.x06.gateway.StompProxyServicePropertiesType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.welnetia.xmlns.x2016.x06.gateway.StompProxyServicePropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, org.welnetia.xmlns.x2016.x06.gateway.StompProxyServicePropertiesType.type, null ); }
        
        /**
         * Stream parsing with caller options; the stream is still owned by the caller.
         */
        public static org.welnetia.xmlns.x2016.x06.gateway.StompProxyServicePropertiesType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.welnetia.xmlns.x2016.x06.gateway.StompProxyServicePropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, org.welnetia.xmlns.x2016.x06.gateway.StompProxyServicePropertiesType.type, options ); }
        
        /**
         * Parses from the reader, leaving it to the caller to close.
         */
        public static org.welnetia.xmlns.x2016.x06.gateway.StompProxyServicePropertiesType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.welnetia.xmlns.x2016.x06.gateway.StompProxyServicePropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, org.welnetia.xmlns.x2016.x06.gateway.StompProxyServicePropertiesType.type, null ); }
        
        /**
         * Reader parsing with caller options.
         */
        public static org.welnetia.xmlns.x2016.x06.gateway.StompProxyServicePropertiesType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.welnetia.xmlns.x2016.x06.gateway.StompProxyServicePropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, org.welnetia.xmlns.x2016.x06.gateway.StompProxyServicePropertiesType.type, options ); }
        
        /**
         * Parses starting from the current position of the StAX reader, so the reader should be
         * positioned at the element to bind.
         */
        public static org.welnetia.xmlns.x2016.x06.gateway.StompProxyServicePropertiesType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (org.welnetia.xmlns.x2016.x06.gateway.StompProxyServicePropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, org.welnetia.xmlns.x2016.x06.gateway.StompProxyServicePropertiesType.type, null ); }
        
        /**
         * StAX parsing with caller options.
         */
        public static org.welnetia.xmlns.x2016.x06.gateway.StompProxyServicePropertiesType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (org.welnetia.xmlns.x2016.x06.gateway.StompProxyServicePropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, org.welnetia.xmlns.x2016.x06.gateway.StompProxyServicePropertiesType.type, options ); }
        
        /**
         * Binds an existing DOM node to this type.
         */
        public static org.welnetia.xmlns.x2016.x06.gateway.StompProxyServicePropertiesType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (org.welnetia.xmlns.x2016.x06.gateway.StompProxyServicePropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, org.welnetia.xmlns.x2016.x06.gateway.StompProxyServicePropertiesType.type, null ); }
        
        /**
         * DOM binding with caller options.
         */
        public static org.welnetia.xmlns.x2016.x06.gateway.StompProxyServicePropertiesType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (org.welnetia.xmlns.x2016.x06.gateway.StompProxyServicePropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, org.welnetia.xmlns.x2016.x06.gateway.StompProxyServicePropertiesType.type, options ); }
        
        /**
         * This uses the XMLBeans own XMLInputStream API rather than StAX, which is why it also
         * throws XMLStreamException.
         */
        public static org.welnetia.xmlns.x2016.x06.gateway.StompProxyServicePropertiesType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (org.welnetia.xmlns.x2016.x06.gateway.StompProxyServicePropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, org.welnetia.xmlns.x2016.x06.gateway.StompProxyServicePropertiesType.type, null ); }
        
        /**
         * XMLInputStream parsing with caller options.
         */
        public static org.welnetia.xmlns.x2016.x06.gateway.StompProxyServicePropertiesType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (org.welnetia.xmlns.x2016.x06.gateway.StompProxyServicePropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, org.welnetia.xmlns.x2016.x06.gateway.StompProxyServicePropertiesType.type, options ); }
        
        /**
         * Wraps the stream so that its events are checked against this type while they are read.
         * Validation errors surface during reading, not at this call.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, org.welnetia.xmlns.x2016.x06.gateway.StompProxyServicePropertiesType.type, null ); }
        
        /**
         * Validating wrapper with caller options.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, org.welnetia.xmlns.x2016.x06.gateway.StompProxyServicePropertiesType.type, options ); }
        
        /**
         * The private constructor prevents instances; the factory exposes only static methods.
         */
        private Factory() { } // No instance of this class allowed
    }
}
