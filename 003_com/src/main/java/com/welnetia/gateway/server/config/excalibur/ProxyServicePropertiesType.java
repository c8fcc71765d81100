/*
 * Gives XMLBeans-bound Java access to proxy service properties: it keeps everything from
 * ServicePropertiesType and adds four optional child elements. These are "connect" as an anyURI,
 * "maximum.pending.bytes" as a DataSizeString, and "maximum.recovery.interval" and
 * "prepared.connection.count" as non-negative integers read as BigInteger. Each element has a
 * plain-Java get and set, an x-prefixed pair that works on the schema-typed XmlObject, and isSet
 * and unset to test for the element or drop it. The static type handle binds the interface to its
 * schema type, and the nested Factory passes that handle on every call, so creating or parsing an
 * instance depends on the handle having resolved.
 */
package com.welnetia.gateway.server.config.excalibur;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlOptions;

/**
 * An XML ProxyServicePropertiesType.
 *
 * This is a complex type.
 */
public interface ProxyServicePropertiesType extends ServicePropertiesType
{
    /**
     * Resolved once, when the interface is initialized. The interface's own class loader finds the
     * named type system, and resolveHandle picks this complex type out of it. If that step throws,
     * the interface fails to initialize and every Factory method below fails with it, since each
     * one reads this field. ProxyServiceType resolves its handle against the same type system
     * name, so both types come from one loaded schema set.
     */
    public static final SchemaType type = (SchemaType)
            XmlBeans.typeSystemForClassLoader(ProxyServicePropertiesType.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle("proxyservicepropertiestype0497type");
    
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
     * Gets the "maximum.pending.bytes" element
     */
    java.lang.String getMaximumPendingBytes();
    
    /**
     * Gets (as xml) the "maximum.pending.bytes" element
     */
    com.welnetia.gateway.server.config.excalibur.DataSizeString xgetMaximumPendingBytes();
    
    /**
     * True if has "maximum.pending.bytes" element
     */
    boolean isSetMaximumPendingBytes();
    
    /**
     * Sets the "maximum.pending.bytes" element
     */
    void setMaximumPendingBytes(java.lang.String maximumPendingBytes);
    
    /**
     * Sets (as xml) the "maximum.pending.bytes" element
     */
    void xsetMaximumPendingBytes(com.welnetia.gateway.server.config.excalibur.DataSizeString maximumPendingBytes);
    
    /**
     * Unsets the "maximum.pending.bytes" element
     */
    void unsetMaximumPendingBytes();
    
    /**
     * Gets the "maximum.recovery.interval" element
     */
    java.math.BigInteger getMaximumRecoveryInterval();
    
    /**
     * Gets (as xml) the "maximum.recovery.interval" element
     */
    org.apache.xmlbeans.XmlNonNegativeInteger xgetMaximumRecoveryInterval();
    
    /**
     * True if has "maximum.recovery.interval" element
     */
    boolean isSetMaximumRecoveryInterval();
    
    /**
     * Sets the "maximum.recovery.interval" element
     */
    void setMaximumRecoveryInterval(java.math.BigInteger maximumRecoveryInterval);
    
    /**
     * Sets (as xml) the "maximum.recovery.interval" element
     */
    void xsetMaximumRecoveryInterval(org.apache.xmlbeans.XmlNonNegativeInteger maximumRecoveryInterval);
    
    /**
     * Unsets the "maximum.recovery.interval" element
     */
    void unsetMaximumRecoveryInterval();
    
    /**
     * Gets the "prepared.connection.count" element
     */
    java.math.BigInteger getPreparedConnectionCount();
    
    /**
     * Gets (as xml) the "prepared.connection.count" element
     */
    org.apache.xmlbeans.XmlNonNegativeInteger xgetPreparedConnectionCount();
    
    /**
     * True if has "prepared.connection.count" element
     */
    boolean isSetPreparedConnectionCount();
    
    /**
     * Sets the "prepared.connection.count" element
     */
    void setPreparedConnectionCount(java.math.BigInteger preparedConnectionCount);
    
    /**
     * Sets (as xml) the "prepared.connection.count" element
     */
    void xsetPreparedConnectionCount(org.apache.xmlbeans.XmlNonNegativeInteger preparedConnectionCount);
    
    /**
     * Unsets the "prepared.connection.count" element
     */
    void unsetPreparedConnectionCount();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Returns a fresh instance of this type with none of its child elements present yet;
         * callers add them through the set or xset accessors.
         */
        public static com.welnetia.gateway.server.config.excalibur.ProxyServicePropertiesType newInstance() {
          // Goes through the thread's context type loader rather than the class loader used for
          // the type field. The null argument means no XmlOptions are applied, and the cast to
          // this interface holds only when the loader returns an object bound to the requested
          // type.
          return (com.welnetia.gateway.server.config.excalibur.ProxyServicePropertiesType) XmlBeans.getContextTypeLoader().newInstance( com.welnetia.gateway.server.config.excalibur.ProxyServicePropertiesType.type, null );
        }
        
        /**
         * Same as the no-argument newInstance, except the caller's XmlOptions reach the loader and
         * can shape how the instance is created.
         */
        public static com.welnetia.gateway.server.config.excalibur.ProxyServicePropertiesType newInstance( XmlOptions options ) {
          // Passing null for options here gives the same call as the no-argument overload, which
          // passes null itself.
          return (com.welnetia.gateway.server.config.excalibur.ProxyServicePropertiesType) XmlBeans.getContextTypeLoader().newInstance( com.welnetia.gateway.server.config.excalibur.ProxyServicePropertiesType.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.welnetia.gateway.server.config.excalibur.ProxyServicePropertiesType parse( java.lang.String xmlAsString ) throws org.apache.xmlbeans.XmlException {
          // Parses the whole string as XML text and binds the content to this schema type. Text
          // that is not well-formed surfaces as an XmlException thrown to the caller.
          return (com.welnetia.gateway.server.config.excalibur.ProxyServicePropertiesType) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.welnetia.gateway.server.config.excalibur.ProxyServicePropertiesType.type, null );
        }
        
        public static com.welnetia.gateway.server.config.excalibur.ProxyServicePropertiesType parse( java.lang.String xmlAsString, XmlOptions options ) throws org.apache.xmlbeans.XmlException {
          // Options variant of the string parse; the options are handed to the loader unchanged,
          // and null behaves like the overload above.
          return (com.welnetia.gateway.server.config.excalibur.ProxyServicePropertiesType) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.welnetia.gateway.server.config.excalibur.ProxyServicePropertiesType.type, options );
        }
        
        /** @param file the file which holds the xml document */
        public static com.welnetia.gateway.server.config.excalibur.ProxyServicePropertiesType parse( java.io.File file ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads and parses the named file. A missing or unreadable file surfaces as IOException,
          // and bad XML content as XmlException.
          return (com.welnetia.gateway.server.config.excalibur.ProxyServicePropertiesType) XmlBeans.getContextTypeLoader().parse( file, com.welnetia.gateway.server.config.excalibur.ProxyServicePropertiesType.type, null );
        }
        
        public static com.welnetia.gateway.server.config.excalibur.ProxyServicePropertiesType parse( java.io.File file, XmlOptions options ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Same file parse, with the caller's options passed through to the loader.
          return (com.welnetia.gateway.server.config.excalibur.ProxyServicePropertiesType) XmlBeans.getContextTypeLoader().parse( file, com.welnetia.gateway.server.config.excalibur.ProxyServicePropertiesType.type, options );
        }
        
        /** @param u the URL which holds the xml document */
        public static com.welnetia.gateway.server.config.excalibur.ProxyServicePropertiesType parse( java.net.URL u ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Fetches the document from the URL and parses it; failures while opening or reading the
          // connection come back as IOException.
          return (com.welnetia.gateway.server.config.excalibur.ProxyServicePropertiesType) XmlBeans.getContextTypeLoader().parse( u, com.welnetia.gateway.server.config.excalibur.ProxyServicePropertiesType.type, null );
        }
        
        public static com.welnetia.gateway.server.config.excalibur.ProxyServicePropertiesType parse( java.net.URL u, XmlOptions options ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // URL parse with options. Like every options overload in this Factory, it differs from
          // its neighbour only in passing options instead of null.
          return (com.welnetia.gateway.server.config.excalibur.ProxyServicePropertiesType) XmlBeans.getContextTypeLoader().parse( u, com.welnetia.gateway.server.config.excalibur.ProxyServicePropertiesType.type, options );
        }
        
        /** @param is the InputStream which holds the xml document */
        public static com.welnetia.gateway.server.config.excalibur.ProxyServicePropertiesType parse( java.io.InputStream is ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses from a byte stream, which the loader consumes as XML bytes; read errors from
          // the stream surface as IOException.
          return (com.welnetia.gateway.server.config.excalibur.ProxyServicePropertiesType) XmlBeans.getContextTypeLoader().parse( is, com.welnetia.gateway.server.config.excalibur.ProxyServicePropertiesType.type, null );
        }
        
        public static com.welnetia.gateway.server.config.excalibur.ProxyServicePropertiesType parse( java.io.InputStream is, XmlOptions options ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Byte-stream parse with options forwarded to the loader.
          return (com.welnetia.gateway.server.config.excalibur.ProxyServicePropertiesType) XmlBeans.getContextTypeLoader().parse( is, com.welnetia.gateway.server.config.excalibur.ProxyServicePropertiesType.type, options );
        }
        
        /** @param r the Reader which holds the xml document */
        public static com.welnetia.gateway.server.config.excalibur.ProxyServicePropertiesType parse( java.io.Reader r ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses from a Reader, so the loader receives characters rather than bytes; reader
          // failures come back as IOException.
          return (com.welnetia.gateway.server.config.excalibur.ProxyServicePropertiesType) XmlBeans.getContextTypeLoader().parse( r, com.welnetia.gateway.server.config.excalibur.ProxyServicePropertiesType.type, null );
        }
        
        public static com.welnetia.gateway.server.config.excalibur.ProxyServicePropertiesType parse( java.io.Reader r, XmlOptions options ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reader parse with the caller's options.
          return (com.welnetia.gateway.server.config.excalibur.ProxyServicePropertiesType) XmlBeans.getContextTypeLoader().parse( r, com.welnetia.gateway.server.config.excalibur.ProxyServicePropertiesType.type, options );
        }
        
        public static com.welnetia.gateway.server.config.excalibur.ProxyServicePropertiesType parse( javax.xml.stream.XMLStreamReader sr ) throws org.apache.xmlbeans.XmlException {
          // Builds the instance from a StAX XMLStreamReader; only XmlException is declared, so no
          // IOException reaches callers from this overload.
          return (com.welnetia.gateway.server.config.excalibur.ProxyServicePropertiesType) XmlBeans.getContextTypeLoader().parse( sr, com.welnetia.gateway.server.config.excalibur.ProxyServicePropertiesType.type, null );
        }
        
        public static com.welnetia.gateway.server.config.excalibur.ProxyServicePropertiesType parse( javax.xml.stream.XMLStreamReader sr, XmlOptions options ) throws org.apache.xmlbeans.XmlException {
          // StAX parse with options forwarded.
          return (com.welnetia.gateway.server.config.excalibur.ProxyServicePropertiesType) XmlBeans.getContextTypeLoader().parse( sr, com.welnetia.gateway.server.config.excalibur.ProxyServicePropertiesType.type, options );
        }
        
        public static com.welnetia.gateway.server.config.excalibur.ProxyServicePropertiesType parse( org.w3c.dom.Node node ) throws org.apache.xmlbeans.XmlException {
          // Builds the instance from an existing DOM node instead of text, so nothing is read from
          // storage and no IOException is declared.
          return (com.welnetia.gateway.server.config.excalibur.ProxyServicePropertiesType) XmlBeans.getContextTypeLoader().parse( node, com.welnetia.gateway.server.config.excalibur.ProxyServicePropertiesType.type, null );
        }
        
        public static com.welnetia.gateway.server.config.excalibur.ProxyServicePropertiesType parse( org.w3c.dom.Node node, XmlOptions options ) throws org.apache.xmlbeans.XmlException {
          // DOM parse with the caller's options.
          return (com.welnetia.gateway.server.config.excalibur.ProxyServicePropertiesType) XmlBeans.getContextTypeLoader().parse( node, com.welnetia.gateway.server.config.excalibur.ProxyServicePropertiesType.type, options );
        }
        
        public static com.welnetia.gateway.server.config.excalibur.ProxyServicePropertiesType parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Parses from XMLBeans' own XMLInputStream type; errors in that stream surface as
          // XMLStreamException, in addition to XmlException for the content.
          return (com.welnetia.gateway.server.config.excalibur.ProxyServicePropertiesType) XmlBeans.getContextTypeLoader().parse( xis, com.welnetia.gateway.server.config.excalibur.ProxyServicePropertiesType.type, null );
        }
        
        public static com.welnetia.gateway.server.config.excalibur.ProxyServicePropertiesType parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // XMLInputStream parse with options forwarded to the loader.
          return (com.welnetia.gateway.server.config.excalibur.ProxyServicePropertiesType) XmlBeans.getContextTypeLoader().parse( xis, com.welnetia.gateway.server.config.excalibur.ProxyServicePropertiesType.type, options );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a stream, not a parsed object: it wraps the given stream so that the events
          // read through it are checked against this schema type.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.welnetia.gateway.server.config.excalibur.ProxyServicePropertiesType.type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Validating wrapper with the caller's options; null gives the same call as the
          // one-argument overload.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.welnetia.gateway.server.config.excalibur.ProxyServicePropertiesType.type, options );
        }
        
        /**
         * With the only constructor private and the class final, the Factory can't be instantiated
         * or extended, so its static methods are the only way to use it.
         */
        private Factory() { } // No instance of this class allowed
    }
}
