/*
 * Binds a STOMP service's configuration properties to an XML schema type, extending the base
 * service properties with four values: a connect URI and three optional positive integers for
 * subscription limits and a recovery timeout. Each value has a get/set pair for plain Java values
 * and an xget/xset pair that works on the XML value object. The three optional integers also have
 * isSet and unset, so "absent" is its own state, apart from any number. Objects are only made or
 * read through the nested Factory, which passes the schema type held in the type field to the
 * XMLBeans context type loader.
 */
package com.welnetia.gateway.server.config.dragonfire;

/**
 * An XML StompServicePropertiesType.
 *
 * This is a complex type.
 */
public interface StompServicePropertiesType
    extends com.welnetia.gateway.server.config.dragonfire.ServicePropertiesType
{
    /**
     * Resolved once, when the interface is first initialized, by looking up a handle in the
     * compiled type system reached through this interface's own class loader. Every Factory method
     * passes this value, so the loader builds or binds an object of exactly this schema type and
     * not of the base properties type.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(StompServicePropertiesType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle("stompservicepropertiestype3406type");
    
    /**
     * Gets the connect value
     */
    java.lang.String getConnect();
    
    /**
     * Gets (as xml) the connect value
     */
    org.apache.xmlbeans.XmlAnyURI xgetConnect();
    
    /**
     * Sets the connect value
     */
    void setConnect(java.lang.String connect);
    
    /**
     * Sets (as xml) the connect value
     */
    void xsetConnect(org.apache.xmlbeans.XmlAnyURI connect);
    
    /**
     * Gets the subscription pending message limit
     */
    java.math.BigInteger getSubscriptionPendingMessageLimit();
    
    /**
     * Gets (as xml) the subscription pending message limit
     */
    org.apache.xmlbeans.XmlPositiveInteger xgetSubscriptionPendingMessageLimit();
    
    /**
     * True if the subscription pending message limit is set
     */
    boolean isSetSubscriptionPendingMessageLimit();
    
    /**
     * Sets the subscription pending message limit
     */
    void setSubscriptionPendingMessageLimit(java.math.BigInteger subscriptionPendingMessageLimit);
    
    /**
     * Sets (as xml) the subscription pending message limit
     */
    void xsetSubscriptionPendingMessageLimit(org.apache.xmlbeans.XmlPositiveInteger subscriptionPendingMessageLimit);
    
    /**
     * Unsets the subscription pending message limit
     */
    void unsetSubscriptionPendingMessageLimit();
    
    /**
     * Gets the subscription recovery timeout
     */
    java.math.BigInteger getSubscriptionRecoveryTimeout();
    
    /**
     * Gets (as xml) the subscription recovery timeout
     */
    org.apache.xmlbeans.XmlPositiveInteger xgetSubscriptionRecoveryTimeout();
    
    /**
     * True if the subscription recovery timeout is set
     */
    boolean isSetSubscriptionRecoveryTimeout();
    
    /**
     * Sets the subscription recovery timeout
     */
    void setSubscriptionRecoveryTimeout(java.math.BigInteger subscriptionRecoveryTimeout);
    
    /**
     * Sets (as xml) the subscription recovery timeout
     */
    void xsetSubscriptionRecoveryTimeout(org.apache.xmlbeans.XmlPositiveInteger subscriptionRecoveryTimeout);
    
    /**
     * Unsets the subscription recovery timeout
     */
    void unsetSubscriptionRecoveryTimeout();
    
    /**
     * Gets the subscription retained message limit
     */
    java.math.BigInteger getSubscriptionRetainedMessageLimit();
    
    /**
     * Gets (as xml) the subscription retained message limit
     */
    org.apache.xmlbeans.XmlPositiveInteger xgetSubscriptionRetainedMessageLimit();
    
    /**
     * True if the subscription retained message limit is set
     */
    boolean isSetSubscriptionRetainedMessageLimit();
    
    /**
     * Sets the subscription retained message limit
     */
    void setSubscriptionRetainedMessageLimit(java.math.BigInteger subscriptionRetainedMessageLimit);
    
    /**
     * Sets (as xml) the subscription retained message limit
     */
    void xsetSubscriptionRetainedMessageLimit(org.apache.xmlbeans.XmlPositiveInteger subscriptionRetainedMessageLimit);
    
    /**
     * Unsets the subscription retained message limit
     */
    void unsetSubscriptionRetainedMessageLimit();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory
    {
        /**
         * Makes an empty instance with default options. Every other Factory method follows the
         * same pattern: the overloads that take XmlOptions differ only in passing those options
         * where this one passes null.
         */
        public static com.welnetia.gateway.server.config.dragonfire.StompServicePropertiesType newInstance() {
          return (com.welnetia.gateway.server.config.dragonfire.StompServicePropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.welnetia.gateway.server.config.dragonfire.StompServicePropertiesType.type, null );
        }
        
        /**
         * The options go unchanged to the context type loader and affect only the object made by
         * this call. The loader comes from the current thread's context class loader, not from the
         * one used to resolve type.
         */
        public static com.welnetia.gateway.server.config.dragonfire.StompServicePropertiesType newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.welnetia.gateway.server.config.dragonfire.StompServicePropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.welnetia.gateway.server.config.dragonfire.StompServicePropertiesType.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.welnetia.gateway.server.config.dragonfire.StompServicePropertiesType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the text as XML and binds its root to this schema type, then casts the result
          // back to this interface. Malformed text or content the loader cannot bind raises
          // XmlException.
          return (com.welnetia.gateway.server.config.dragonfire.StompServicePropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.welnetia.gateway.server.config.dragonfire.StompServicePropertiesType.type, null );
        }
        
        /**
         * Same as the one-argument string parse, except that the given options reach the loader.
         */
        public static com.welnetia.gateway.server.config.dragonfire.StompServicePropertiesType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.welnetia.gateway.server.config.dragonfire.StompServicePropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.welnetia.gateway.server.config.dragonfire.StompServicePropertiesType.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.welnetia.gateway.server.config.dragonfire.StompServicePropertiesType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reading a file can fail in two ways: an I/O problem raises IOException, and bad XML
          // raises XmlException. That is why both exceptions are declared here and on the URL,
          // stream and reader overloads.
          return (com.welnetia.gateway.server.config.dragonfire.StompServicePropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.welnetia.gateway.server.config.dragonfire.StompServicePropertiesType.type, null );
        }
        
        /**
         * File parse with caller options; the failure cases are those of the plain file overload.
         */
        public static com.welnetia.gateway.server.config.dragonfire.StompServicePropertiesType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.welnetia.gateway.server.config.dragonfire.StompServicePropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.welnetia.gateway.server.config.dragonfire.StompServicePropertiesType.type, options );
        }
        
        /** @param u the URL from which to load an xml document */
        public static com.welnetia.gateway.server.config.dragonfire.StompServicePropertiesType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The loader opens and reads the URL itself, so a failed fetch shows up as IOException,
          // and content that is not valid XML shows up as XmlException.
          return (com.welnetia.gateway.server.config.dragonfire.StompServicePropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.welnetia.gateway.server.config.dragonfire.StompServicePropertiesType.type, null );
        }
        
        /**
         * URL parse with caller options; the failure cases match the plain URL overload.
         */
        public static com.welnetia.gateway.server.config.dragonfire.StompServicePropertiesType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.welnetia.gateway.server.config.dragonfire.StompServicePropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.welnetia.gateway.server.config.dragonfire.StompServicePropertiesType.type, options );
        }
        
        /** @param is the InputStream from which to load an xml document */
        public static com.welnetia.gateway.server.config.dragonfire.StompServicePropertiesType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Byte input, so the XML parser decodes the characters by the document's own encoding.
          // Use the Reader overload when the text has already been decoded.
          return (com.welnetia.gateway.server.config.dragonfire.StompServicePropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.welnetia.gateway.server.config.dragonfire.StompServicePropertiesType.type, null );
        }
        
        /**
         * Stream parse with caller options passed through to the loader.
         */
        public static com.welnetia.gateway.server.config.dragonfire.StompServicePropertiesType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.welnetia.gateway.server.config.dragonfire.StompServicePropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.welnetia.gateway.server.config.dragonfire.StompServicePropertiesType.type, options );
        }
        
        /** @param r the Reader from which to load an xml document */
        public static com.welnetia.gateway.server.config.dragonfire.StompServicePropertiesType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Character input: the characters have already been decoded by whoever built the Reader
          // before any encoding declaration in the XML is seen.
          return (com.welnetia.gateway.server.config.dragonfire.StompServicePropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.welnetia.gateway.server.config.dragonfire.StompServicePropertiesType.type, null );
        }
        
        /**
         * Reader parse with caller options passed through to the loader.
         */
        public static com.welnetia.gateway.server.config.dragonfire.StompServicePropertiesType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.welnetia.gateway.server.config.dragonfire.StompServicePropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.welnetia.gateway.server.config.dragonfire.StompServicePropertiesType.type, options );
        }
        
        /** @param sr an XMLStreamReader from which to load an xml document */
        public static com.welnetia.gateway.server.config.dragonfire.StompServicePropertiesType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Takes a StAX reader positioned by the caller. Unlike the file, URL, stream and reader
          // overloads, it declares only XmlException.
          return (com.welnetia.gateway.server.config.dragonfire.StompServicePropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.welnetia.gateway.server.config.dragonfire.StompServicePropertiesType.type, null );
        }
        
        /**
         * StAX parse with caller options passed through to the loader.
         */
        public static com.welnetia.gateway.server.config.dragonfire.StompServicePropertiesType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.welnetia.gateway.server.config.dragonfire.StompServicePropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.welnetia.gateway.server.config.dragonfire.StompServicePropertiesType.type, options );
        }
        
        /** @param node the Node from which to load an xml document */
        public static com.welnetia.gateway.server.config.dragonfire.StompServicePropertiesType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Takes an existing DOM node as the source instead of text or bytes, and binds it as
          // this type.
          return (com.welnetia.gateway.server.config.dragonfire.StompServicePropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.welnetia.gateway.server.config.dragonfire.StompServicePropertiesType.type, null );
        }
        
        /**
         * DOM parse with caller options passed through to the loader.
         */
        public static com.welnetia.gateway.server.config.dragonfire.StompServicePropertiesType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.welnetia.gateway.server.config.dragonfire.StompServicePropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.welnetia.gateway.server.config.dragonfire.StompServicePropertiesType.type, options );
        }
        
        public static com.welnetia.gateway.server.config.dragonfire.StompServicePropertiesType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Uses the XMLBeans XMLInputStream event source, which adds its own XMLStreamException
          // to the declared XmlException.
          return (com.welnetia.gateway.server.config.dragonfire.StompServicePropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.welnetia.gateway.server.config.dragonfire.StompServicePropertiesType.type, null );
        }
        
        /**
         * XMLInputStream parse with caller options passed through to the loader.
         */
        public static com.welnetia.gateway.server.config.dragonfire.StompServicePropertiesType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.welnetia.gateway.server.config.dragonfire.StompServicePropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.welnetia.gateway.server.config.dragonfire.StompServicePropertiesType.type, options );
        }
        
        /**
         * Builds no object. It wraps the given event stream so that its events are checked against
         * this schema type, and the caller reads the returned stream in place of the original.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.welnetia.gateway.server.config.dragonfire.StompServicePropertiesType.type, null );
        }
        
        /**
         * Validating wrapper with caller options passed through to the loader.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.welnetia.gateway.server.config.dragonfire.StompServicePropertiesType.type, options );
        }
        
        /**
         * The private constructor leaves Factory as a holder of static methods only, since an
         * instance would have no state to use.
         */
        private Factory() { } // No instance of this class allowed
    }
}
