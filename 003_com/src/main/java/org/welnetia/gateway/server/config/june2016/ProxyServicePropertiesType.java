/*
 * Gives typed, in-place access to the settings of a proxy service, extending ServicePropertiesType
 * so that everything that supertype declares applies here too. It adds six optional single-valued
 * child elements: a URI, two data sizes kept as text in the DataSizeString type, two non-negative
 * integers read as BigInteger, and a plain string. Each element has the same six accessors. The
 * plain get returns the Java value, or null when the element is absent, and xget returns the
 * XMLBeans value of the element's schema type. set and xset write the value, adding the element
 * when it is missing, while isSet reports whether it is present and unset removes it. The nested
 * Factory creates empty instances or parses XML from many kinds of source, bound to the SchemaType
 * in the static type field.
 */
package org.welnetia.gateway.server.config.june2016;

/**
 * An XML ProxyServicePropertiesType.
 *
 * This is a complex type.
 */
public interface ProxyServicePropertiesType extends org.welnetia.gateway.server.config.june2016.ServicePropertiesType
{
    /**
     * Resolved once when this interface is initialised, from the compiled type system that this
     * interface's class loader finds under the given name. Every Factory method passes this field,
     * so what they return carries the accessors declared here as well as the inherited ones.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(ProxyServicePropertiesType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle("proxyservicepropertiestype2780type");
    
    /**
     * Gets the "connect" element
     */
    java.lang.String getConnect();
    
    /**
     * Gets (as xml) the "connect" element
     */
    org.apache.xmlbeans.XmlAnyURI xgetConnect();
    
    /**
     * True if has "connect" element
     */
    boolean isSetConnect();
    
    /**
     * Sets the "connect" element
     */
    void setConnect(java.lang.String connect);
    
    /**
     * Sets (as xml) the "connect" element
     */
    void xsetConnect(org.apache.xmlbeans.XmlAnyURI connect);
    
    /**
     * Unsets the "connect" element
     */
    void unsetConnect();
    
    /**
     * Gets the "maximum-pending-bytes" element
     */
    java.lang.String getMaximumPendingBytes();
    
    /**
     * Gets (as xml) the "maximum-pending-bytes" element
     */
    org.welnetia.gateway.server.config.june2016.DataSizeString xgetMaximumPendingBytes();
    
    /**
     * True if has "maximum-pending-bytes" element
     */
    boolean isSetMaximumPendingBytes();
    
    /**
     * Sets the "maximum-pending-bytes" element
     */
    void setMaximumPendingBytes(java.lang.String maximumPendingBytes);
    
    /**
     * Sets (as xml) the "maximum-pending-bytes" element
     */
    void xsetMaximumPendingBytes(org.welnetia.gateway.server.config.june2016.DataSizeString maximumPendingBytes);
    
    /**
     * Unsets the "maximum-pending-bytes" element
     */
    void unsetMaximumPendingBytes();
    
    /**
     * Gets the "maximum-recovery-interval" element
     */
    java.math.BigInteger getMaximumRecoveryInterval();
    
    /**
     * Gets (as xml) the "maximum-recovery-interval" element
     */
    org.apache.xmlbeans.XmlNonNegativeInteger xgetMaximumRecoveryInterval();
    
    /**
     * True if has "maximum-recovery-interval" element
     */
    boolean isSetMaximumRecoveryInterval();
    
    /**
     * Sets the "maximum-recovery-interval" element
     */
    void setMaximumRecoveryInterval(java.math.BigInteger maximumRecoveryInterval);
    
    /**
     * Sets (as xml) the "maximum-recovery-interval" element
     */
    void xsetMaximumRecoveryInterval(org.apache.xmlbeans.XmlNonNegativeInteger maximumRecoveryInterval);
    
    /**
     * Unsets the "maximum-recovery-interval" element
     */
    void unsetMaximumRecoveryInterval();
    
    /**
     * Gets the "prepared-connection-count" element
     */
    java.math.BigInteger getPreparedConnectionCount();
    
    /**
     * Gets (as xml) the "prepared-connection-count" element
     */
    org.apache.xmlbeans.XmlNonNegativeInteger xgetPreparedConnectionCount();
    
    /**
     * True if has "prepared-connection-count" element
     */
    boolean isSetPreparedConnectionCount();
    
    /**
     * Sets the "prepared-connection-count" element
     */
    void setPreparedConnectionCount(java.math.BigInteger preparedConnectionCount);
    
    /**
     * Sets (as xml) the "prepared-connection-count" element
     */
    void xsetPreparedConnectionCount(org.apache.xmlbeans.XmlNonNegativeInteger preparedConnectionCount);
    
    /**
     * Unsets the "prepared-connection-count" element
     */
    void unsetPreparedConnectionCount();
    
    /**
     * Gets the "connect-strategy" element
     */
    java.lang.String getConnectStrategy();
    
    /**
     * Gets (as xml) the "connect-strategy" element
     */
    org.apache.xmlbeans.XmlString xgetConnectStrategy();
    
    /**
     * True if has "connect-strategy" element
     */
    boolean isSetConnectStrategy();
    
    /**
     * Sets the "connect-strategy" element
     */
    void setConnectStrategy(java.lang.String connectStrategy);
    
    /**
     * Sets (as xml) the "connect-strategy" element
     */
    void xsetConnectStrategy(org.apache.xmlbeans.XmlString connectStrategy);
    
    /**
     * Unsets the "connect-strategy" element
     */
    void unsetConnectStrategy();
    
    /**
     * Gets the "internal-maximum-transferred-bytes" element
     */
    java.lang.String getInternalMaximumTransferredBytes();
    
    /**
     * Gets (as xml) the "internal-maximum-transferred-bytes" element
     */
    org.welnetia.gateway.server.config.june2016.DataSizeString xgetInternalMaximumTransferredBytes();
    
    /**
     * True if has "internal-maximum-transferred-bytes" element
     */
    boolean isSetInternalMaximumTransferredBytes();
    
    /**
     * Sets the "internal-maximum-transferred-bytes" element
     */
    void setInternalMaximumTransferredBytes(java.lang.String internalMaximumTransferredBytes);
    
    /**
     * Sets (as xml) the "internal-maximum-transferred-bytes" element
     */
    void xsetInternalMaximumTransferredBytes(org.welnetia.gateway.server.config.june2016.DataSizeString internalMaximumTransferredBytes);
    
    /**
     * Unsets the "internal-maximum-transferred-bytes" element
     */
    void unsetInternalMaximumTransferredBytes();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an instance with none of the six optional elements present, so each isSet method
         * returns false and each plain getter returns null until a setter runs. For example, after
         * setPreparedConnectionCount(BigInteger.valueOf(4)), isSetPreparedConnectionCount is true,
         * getPreparedConnectionCount returns 4 and xgetPreparedConnectionCount returns a
         * non-negative integer holding 4. A later unsetPreparedConnectionCount takes it back to
         * false and null.
         */
        public static org.welnetia.gateway.server.config.june2016.ProxyServicePropertiesType newInstance() {
          // Null options mean default behaviour, and the cast is sound because the loader builds
          // an object of the SchemaType it is given.
          return (org.welnetia.gateway.server.config.june2016.ProxyServicePropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( org.welnetia.gateway.server.config.june2016.ProxyServicePropertiesType.type, null );
        }
        
        /**
         * Options variant of the empty-instance factory; the no-argument form is this call with
         * null.
         */
        public static org.welnetia.gateway.server.config.june2016.ProxyServicePropertiesType newInstance(org.apache.xmlbeans.XmlOptions options) {
          // The objects returned here and by the parse methods are live views: xgetConnect returns
          // an XmlAnyURI over the same element that getConnect reads, so a value set through
          // either view shows in the other.
          return (org.welnetia.gateway.server.config.june2016.ProxyServicePropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( org.welnetia.gateway.server.config.june2016.ProxyServicePropertiesType.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static org.welnetia.gateway.server.config.june2016.ProxyServicePropertiesType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the whole string as XML of this type, and malformed text ends in XmlException.
          // Elements absent from the text stay unset, so code reading the result should test isSet
          // before relying on a getter's value.
          return (org.welnetia.gateway.server.config.june2016.ProxyServicePropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, org.welnetia.gateway.server.config.june2016.ProxyServicePropertiesType.type, null );
        }
        
        /**
         * Options are passed through to the loader unchanged, here and in every other two-argument
         * parse overload.
         */
        public static org.welnetia.gateway.server.config.june2016.ProxyServicePropertiesType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // The result's maximum-pending-bytes and internal-maximum-transferred-bytes come back
          // from their getters as text, not numbers, so a caller needing a byte count must convert
          // them itself.
          return (org.welnetia.gateway.server.config.june2016.ProxyServicePropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, org.welnetia.gateway.server.config.june2016.ProxyServicePropertiesType.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static org.welnetia.gateway.server.config.june2016.ProxyServicePropertiesType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the file through the loader: a read failure surfaces as IOException and
          // malformed content as XmlException.
          return (org.welnetia.gateway.server.config.june2016.ProxyServicePropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, org.welnetia.gateway.server.config.june2016.ProxyServicePropertiesType.type, null );
        }
        
        public static org.welnetia.gateway.server.config.june2016.ProxyServicePropertiesType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.welnetia.gateway.server.config.june2016.ProxyServicePropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, org.welnetia.gateway.server.config.june2016.ProxyServicePropertiesType.type, options );
        }
        
        /**
         * Fetches the document from the URL before parsing it, so failures to reach or read it
         * arrive as IOException.
         */
        public static org.welnetia.gateway.server.config.june2016.ProxyServicePropertiesType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.welnetia.gateway.server.config.june2016.ProxyServicePropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, org.welnetia.gateway.server.config.june2016.ProxyServicePropertiesType.type, null );
        }
        
        public static org.welnetia.gateway.server.config.june2016.ProxyServicePropertiesType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.welnetia.gateway.server.config.june2016.ProxyServicePropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, org.welnetia.gateway.server.config.june2016.ProxyServicePropertiesType.type, options );
        }
        
        /**
         * Decodes the stream's bytes with the XML parser, which can take the encoding from the XML
         * declaration.
         */
        public static org.welnetia.gateway.server.config.june2016.ProxyServicePropertiesType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The caller opened this stream and still holds it after the call; this method makes no
          // close call of its own.
          return (org.welnetia.gateway.server.config.june2016.ProxyServicePropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, org.welnetia.gateway.server.config.june2016.ProxyServicePropertiesType.type, null );
        }
        
        public static org.welnetia.gateway.server.config.june2016.ProxyServicePropertiesType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.welnetia.gateway.server.config.june2016.ProxyServicePropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, org.welnetia.gateway.server.config.june2016.ProxyServicePropertiesType.type, options );
        }
        
        /**
         * Takes characters that a Reader has already decoded, so the encoding in any XML
         * declaration is not used for decoding.
         */
        public static org.welnetia.gateway.server.config.june2016.ProxyServicePropertiesType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.welnetia.gateway.server.config.june2016.ProxyServicePropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, org.welnetia.gateway.server.config.june2016.ProxyServicePropertiesType.type, null );
        }
        
        public static org.welnetia.gateway.server.config.june2016.ProxyServicePropertiesType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.welnetia.gateway.server.config.june2016.ProxyServicePropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, org.welnetia.gateway.server.config.june2016.ProxyServicePropertiesType.type, options );
        }
        
        /**
         * Consumes XML events from a StAX reader instead of raw text; only XmlException is
         * declared, not IOException.
         */
        public static org.welnetia.gateway.server.config.june2016.ProxyServicePropertiesType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (org.welnetia.gateway.server.config.june2016.ProxyServicePropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, org.welnetia.gateway.server.config.june2016.ProxyServicePropertiesType.type, null );
        }
        
        public static org.welnetia.gateway.server.config.june2016.ProxyServicePropertiesType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (org.welnetia.gateway.server.config.june2016.ProxyServicePropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, org.welnetia.gateway.server.config.june2016.ProxyServicePropertiesType.type, options );
        }
        
        /**
         * Binds XML already held as a DOM node, so no text has to be parsed.
         */
        public static org.welnetia.gateway.server.config.june2016.ProxyServicePropertiesType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // As with every other overload here, the result is cast to this interface, so each
          // accessor pair and isSet check applies at once to the parsed content.
          return (org.welnetia.gateway.server.config.june2016.ProxyServicePropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, org.welnetia.gateway.server.config.june2016.ProxyServicePropertiesType.type, null );
        }
        
        public static org.welnetia.gateway.server.config.june2016.ProxyServicePropertiesType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (org.welnetia.gateway.server.config.june2016.ProxyServicePropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, org.welnetia.gateway.server.config.june2016.ProxyServicePropertiesType.type, options );
        }
        
        /**
         * Reads from the XMLBeans XMLInputStream interface, whose own failures arrive as
         * XMLStreamException.
         */
        public static org.welnetia.gateway.server.config.june2016.ProxyServicePropertiesType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // maximum-recovery-interval and prepared-connection-count are read back through their
          // getters as BigInteger, so values beyond the range of long are kept whole.
          return (org.welnetia.gateway.server.config.june2016.ProxyServicePropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, org.welnetia.gateway.server.config.june2016.ProxyServicePropertiesType.type, null );
        }
        
        public static org.welnetia.gateway.server.config.june2016.ProxyServicePropertiesType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (org.welnetia.gateway.server.config.june2016.ProxyServicePropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, org.welnetia.gateway.server.config.june2016.ProxyServicePropertiesType.type, options );
        }
        
        /**
         * Returns a wrapped stream rather than a parsed object: events read through it are checked
         * against this type's schema as they pass.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // No ProxyServicePropertiesType is built here, so a caller that also wants the object
          // must parse separately.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, org.welnetia.gateway.server.config.june2016.ProxyServicePropertiesType.type, null );
        }
        
        /**
         * Same wrapper with caller options; the plain form passes null.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, org.welnetia.gateway.server.config.june2016.ProxyServicePropertiesType.type, options );
        }
        
        /**
         * With a private constructor and a final class, Factory serves only as a holder of static
         * methods.
         */
        private Factory() { } // No instance of this class allowed
    }
}
