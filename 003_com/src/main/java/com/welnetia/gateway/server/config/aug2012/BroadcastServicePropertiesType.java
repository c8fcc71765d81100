package com.welnetia.gateway.server.config.aug2012;

import java.io.IOException;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;

/**
 * An XML broadcastservicepropertiestype.
 *
 * This is a complex type.
 */
public interface BroadcastServicePropertiesType extends ServicePropertiesType
{
    /**
     * This handle is resolved once, when the interface loads, from the same type system that
     * BalancerServiceType and BroadcastServiceType use. The handle string must match that system,
     * or every Factory call here fails.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(BroadcastServicePropertiesType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle("broadcastservicepropertiestype9436type");

    /**
     * Gets the service domain element
     */
    java.lang.String getServiceDomain();
    
    /**
     * Gets (as xml) the service domain element
     */
    com.welnetia.gateway.server.config.aug2012.CollapsedString xgetServiceDomain();
    
    /**
     * True if has service domain element
     */
    boolean isSetServiceDomain();
    
    /**
     * Sets the service domain element
     */
    void setServiceDomain(java.lang.String serviceDomain);
    
    /**
     * Sets (as xml) the service domain element
     */
    void xsetServiceDomain(com.welnetia.gateway.server.config.aug2012.CollapsedString serviceDomain);
    
    /**
     * Unsets the service domain element
     */
    void unsetServiceDomain();
    
    /**
     * Gets the encryption key alias element
     */
    java.lang.String getEncryptionKeyAlias();
    
    /**
     * Gets (as xml) the encryption key alias element
     */
    com.welnetia.gateway.server.config.aug2012.CollapsedString xgetEncryptionKeyAlias();
    
    /**
     * True if has encryption key alias element
     */
    boolean isSetEncryptionKeyAlias();
    
    /**
     * Sets the encryption key alias element
     */
    void setEncryptionKeyAlias(java.lang.String encryptionKeyAlias);
    
    /**
     * Sets (as xml) the encryption key alias element
     */
    void xsetEncryptionKeyAlias(com.welnetia.gateway.server.config.aug2012.CollapsedString encryptionKeyAlias);
    
    /**
     * Unsets the encryption key alias element
     */
    void unsetEncryptionKeyAlias();
    
    /**
     * Gets the authentication connect element
     */
    java.lang.String getAuthenticationConnect();
    
    /**
     * Gets (as xml) the authentication connect element
     */
    com.welnetia.gateway.server.config.aug2012.CollapsedString xgetAuthenticationConnect();
    
    /**
     * True if has authentication connect element
     */
    boolean isSetAuthenticationConnect();
    
    /**
     * Sets the authentication connect element
     */
    void setAuthenticationConnect(java.lang.String authenticationConnect);
    
    /**
     * Sets (as xml) the authentication connect element
     */
    void xsetAuthenticationConnect(com.welnetia.gateway.server.config.aug2012.CollapsedString authenticationConnect);
    
    /**
     * Unsets the authentication connect element
     */
    void unsetAuthenticationConnect();
    
    /**
     * Gets the authentication identifier element
     */
    java.lang.String getAuthenticationIdentifier();
    
    /**
     * Gets (as xml) the authentication identifier element
     */
    com.welnetia.gateway.server.config.aug2012.CollapsedString xgetAuthenticationIdentifier();
    
    /**
     * True if has authentication identifier element
     */
    boolean isSetAuthenticationIdentifier();
    
    /**
     * Sets the authentication identifier element
     */
    void setAuthenticationIdentifier(java.lang.String authenticationIdentifier);
    
    /**
     * Sets (as xml) the authentication identifier element
     */
    void xsetAuthenticationIdentifier(com.welnetia.gateway.server.config.aug2012.CollapsedString authenticationIdentifier);
    
    /**
     * Unsets the authentication identifier element
     */
    void unsetAuthenticationIdentifier();
    
    /**
     * Gets the "accept" element
     */
    java.lang.String getAccept();
    
    /**
     * Gets (as xml) the "accept" element
     */
    org.apache.xmlbeans.XmlAnyURI xgetAccept();
    
    /**
     * True if has "accept" element
     */
    boolean isSetAccept();
    
    /**
     * Sets the "accept" element
     */
    void setAccept(java.lang.String accept);
    
    /**
     * Sets (as xml) the "accept" element
     */
    void xsetAccept(org.apache.xmlbeans.XmlAnyURI accept);
    
    /**
     * Unsets the "accept" element
     */
    void unsetAccept();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty instance. All five child elements start unset, so each isSet method
         * returns false until its setter is called.
         */
        public static com.welnetia.gateway.server.config.aug2012.BroadcastServicePropertiesType newInstance() {
          return (com.welnetia.gateway.server.config.aug2012.BroadcastServicePropertiesType) XmlBeans.getContextTypeLoader().newInstance( com.welnetia.gateway.server.config.aug2012.BroadcastServicePropertiesType.type, null );
        }
        
        /**
         * Same as the no-argument form, with the options passed to the loader. The no-argument
         * form passes null in their place.
         */
        public static com.welnetia.gateway.server.config.aug2012.BroadcastServicePropertiesType newInstance(XmlOptions options) {
          return (com.welnetia.gateway.server.config.aug2012.BroadcastServicePropertiesType) XmlBeans.getContextTypeLoader().newInstance( com.welnetia.gateway.server.config.aug2012.BroadcastServicePropertiesType.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.welnetia.gateway.server.config.aug2012.BroadcastServicePropertiesType parse(java.lang.String xmlAsString) throws XmlException {
          // Parses the string as this type. Optional children that are missing from the text
          // simply stay unset rather than causing an error.
          return (com.welnetia.gateway.server.config.aug2012.BroadcastServicePropertiesType) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.welnetia.gateway.server.config.aug2012.BroadcastServicePropertiesType.type, null );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.welnetia.gateway.server.config.aug2012.BroadcastServicePropertiesType parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          // Same as the single-argument string parse, with the options passed through to the
          // loader.
          return (com.welnetia.gateway.server.config.aug2012.BroadcastServicePropertiesType) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.welnetia.gateway.server.config.aug2012.BroadcastServicePropertiesType.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.welnetia.gateway.server.config.aug2012.BroadcastServicePropertiesType parse(java.io.File file) throws XmlException, IOException {
          // Reads and parses the file. Read failures throw IOException and malformed XML throws
          // XmlException.
          return (com.welnetia.gateway.server.config.aug2012.BroadcastServicePropertiesType) XmlBeans.getContextTypeLoader().parse( file, com.welnetia.gateway.server.config.aug2012.BroadcastServicePropertiesType.type, null );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.welnetia.gateway.server.config.aug2012.BroadcastServicePropertiesType parse(java.io.File file, XmlOptions options) throws XmlException, IOException {
          // Same as the single-argument file parse, with the options passed through to the loader.
          return (com.welnetia.gateway.server.config.aug2012.BroadcastServicePropertiesType) XmlBeans.getContextTypeLoader().parse( file, com.welnetia.gateway.server.config.aug2012.BroadcastServicePropertiesType.type, options );
        }
        
        /** @param u the URL from which to load an xml document */
        public static com.welnetia.gateway.server.config.aug2012.BroadcastServicePropertiesType parse(java.net.URL u) throws XmlException, IOException {
          // Fetches the URL's content and parses it. Fetch failures surface as IOException.
          return (com.welnetia.gateway.server.config.aug2012.BroadcastServicePropertiesType) XmlBeans.getContextTypeLoader().parse( u, com.welnetia.gateway.server.config.aug2012.BroadcastServicePropertiesType.type, null );
        }
        
        /** @param u the URL from which to load an xml document */
        public static com.welnetia.gateway.server.config.aug2012.BroadcastServicePropertiesType parse(java.net.URL u, XmlOptions options) throws XmlException, IOException {
          // Same as the single-argument URL parse, with the options passed through to the loader.
          return (com.welnetia.gateway.server.config.aug2012.BroadcastServicePropertiesType) XmlBeans.getContextTypeLoader().parse( u, com.welnetia.gateway.server.config.aug2012.BroadcastServicePropertiesType.type, options );
        }
        
        /** @param is the InputStream from which to load an xml document */
        public static com.welnetia.gateway.server.config.aug2012.BroadcastServicePropertiesType parse(java.io.InputStream is) throws XmlException, IOException {
          // Parses from a stream the caller opened. Closing it remains the caller's task.
          return (com.welnetia.gateway.server.config.aug2012.BroadcastServicePropertiesType) XmlBeans.getContextTypeLoader().parse( is, com.welnetia.gateway.server.config.aug2012.BroadcastServicePropertiesType.type, null );
        }
        
        /** @param is the InputStream from which to load an xml document */
        public static com.welnetia.gateway.server.config.aug2012.BroadcastServicePropertiesType parse(java.io.InputStream is, XmlOptions options) throws XmlException, IOException {
          // Same as the single-argument stream parse, with the options passed through to the
          // loader.
          return (com.welnetia.gateway.server.config.aug2012.BroadcastServicePropertiesType) XmlBeans.getContextTypeLoader().parse( is, com.welnetia.gateway.server.config.aug2012.BroadcastServicePropertiesType.type, options );
        }
        
        /** @param r the Reader from which to load an xml document */
        public static com.welnetia.gateway.server.config.aug2012.BroadcastServicePropertiesType parse(java.io.Reader r) throws XmlException, IOException {
          // Parses already-decoded characters, so the reader's charset wins over any XML encoding
          // declaration.
          return (com.welnetia.gateway.server.config.aug2012.BroadcastServicePropertiesType) XmlBeans.getContextTypeLoader().parse( r, com.welnetia.gateway.server.config.aug2012.BroadcastServicePropertiesType.type, null );
        }
        
        /** @param r the Reader from which to load an xml document */
        public static com.welnetia.gateway.server.config.aug2012.BroadcastServicePropertiesType parse(java.io.Reader r, XmlOptions options) throws XmlException, IOException {
          // Same as the single-argument reader parse, with the options passed through to the
          // loader.
          return (com.welnetia.gateway.server.config.aug2012.BroadcastServicePropertiesType) XmlBeans.getContextTypeLoader().parse( r, com.welnetia.gateway.server.config.aug2012.BroadcastServicePropertiesType.type, options );
        }
        
        /** @param sr the XMLStreamReader from which to load an xml document */
        public static com.welnetia.gateway.server.config.aug2012.BroadcastServicePropertiesType parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
          // Reads from the StAX reader's current position. Only XmlException is declared.
          return (com.welnetia.gateway.server.config.aug2012.BroadcastServicePropertiesType) XmlBeans.getContextTypeLoader().parse( sr, com.welnetia.gateway.server.config.aug2012.BroadcastServicePropertiesType.type, null );
        }
        
        /** @param sr the XMLStreamReader from which to load an xml document */
        public static com.welnetia.gateway.server.config.aug2012.BroadcastServicePropertiesType parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
          // Same as the single-argument XMLStreamReader parse, with the options passed through to
          // the loader.
          return (com.welnetia.gateway.server.config.aug2012.BroadcastServicePropertiesType) XmlBeans.getContextTypeLoader().parse( sr, com.welnetia.gateway.server.config.aug2012.BroadcastServicePropertiesType.type, options );
        }
        
        /** @param node the Node from which to load an xml document */
        public static com.welnetia.gateway.server.config.aug2012.BroadcastServicePropertiesType parse(org.w3c.dom.Node node) throws XmlException {
          // Builds the object from an existing DOM node rather than text.
          return (com.welnetia.gateway.server.config.aug2012.BroadcastServicePropertiesType) XmlBeans.getContextTypeLoader().parse( node, com.welnetia.gateway.server.config.aug2012.BroadcastServicePropertiesType.type, null );
        }
        
        /** @param node the Node from which to load an xml document */
        public static com.welnetia.gateway.server.config.aug2012.BroadcastServicePropertiesType parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
          // Same as the single-argument node parse, with the options passed through to the loader.
          return (com.welnetia.gateway.server.config.aug2012.BroadcastServicePropertiesType) XmlBeans.getContextTypeLoader().parse( node, com.welnetia.gateway.server.config.aug2012.BroadcastServicePropertiesType.type, options );
        }
        
        /**
         * Takes the XmlBeans-specific XMLInputStream, not the standard StAX reader, so it may also
         * throw that package's XMLStreamException.
         */
        public static com.welnetia.gateway.server.config.aug2012.BroadcastServicePropertiesType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.welnetia.gateway.server.config.aug2012.BroadcastServicePropertiesType) XmlBeans.getContextTypeLoader().parse( xis, com.welnetia.gateway.server.config.aug2012.BroadcastServicePropertiesType.type, null );
        }
        
        /**
         * Same as the single-argument XMLInputStream parse, with the options passed through to the
         * loader.
         */
        public static com.welnetia.gateway.server.config.aug2012.BroadcastServicePropertiesType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.welnetia.gateway.server.config.aug2012.BroadcastServicePropertiesType) XmlBeans.getContextTypeLoader().parse( xis, com.welnetia.gateway.server.config.aug2012.BroadcastServicePropertiesType.type, options );
        }
        
        /**
         * Wraps the stream so that it is validated against this type as it is consumed. No object
         * is built here.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.welnetia.gateway.server.config.aug2012.BroadcastServicePropertiesType.type, null );
        }
        
        /**
         * Same as the single-argument validating wrapper, with the options passed through to the
         * loader.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.welnetia.gateway.server.config.aug2012.BroadcastServicePropertiesType.type, options );
        }
        
        /**
         * Static-only holder, so its construction is blocked.
         */
        private Factory() { } // No instance of this class allowed
    }
}
