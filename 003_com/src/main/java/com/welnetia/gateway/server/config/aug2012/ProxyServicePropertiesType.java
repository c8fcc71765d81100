/*
 * Declares the typed XMLBeans view of a proxy service's property block. It adds nine optional
 * settings to ServicePropertiesType: four CollapsedString values, one connect URI, two
 * DataSizeString limits and two non-negative integer counts. Each setting follows one six-method
 * pattern. get returns the plain Java value or null, xget returns the schema-typed XmlObject,
 * isSet reports whether the element is present, set and xset write it, and unset removes it.
 * Factory creates empty instances or parses XML into this type, and it binds every result to the
 * schema type held in the type constant.
 */
package com.welnetia.gateway.server.config.aug2012;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.math.BigInteger;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlAnyURI;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlNonNegativeInteger;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public interface ProxyServicePropertiesType extends ServicePropertiesType {
    /**
     * Resolved once, when the interface is initialized, by loading the compiled XMLBeans type
     * system through this interface's own class loader and resolving a handle within it. Every
     * Factory method passes this constant so the loader knows which schema type to build or parse
     * into.
     */
    SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(ProxyServicePropertiesType.class.getClassLoader(), 
        "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle("proxyservicepropertiestype68a3type");
    
    
    
    
    
    
    
    
    
    
    
    /**
     * Returns the element's text, or null when the element is absent; use isSetServiceDomain to
     * tell a missing element apart from one holding an empty string.
     */
    String getServiceDomain();
    
    
    
    
    
    
    /**
     * Returns the schema-typed node instead of its text, so the value can be validated or
     * navigated in place; null when the element is absent.
     */
    CollapsedString xgetServiceDomain();
    
    
    
    
    
    
    boolean isSetServiceDomain();
    
    
    
    
    
    
    /**
     * Creates the element when absent, otherwise replaces its text. Unless validate-on-set is
     * enabled through XmlOptions, a value breaking CollapsedString's rules is accepted here and
     * only reported when the document is validated.
     */
    void setServiceDomain(String serviceDomain);
    
    
    
    
    
    
    /**
     * Takes the value from an already typed object, for example one read with xgetServiceDomain
     * from another instance.
     */
    void xsetServiceDomain(CollapsedString serviceDomain);
    
    
    
    
    
    
    /**
     * Removes the element, after which getServiceDomain returns null and isSetServiceDomain
     * returns false.
     */
    void unsetServiceDomain();
    
    
    
    
    
    
    /**
     * Same pattern as the service domain; the alias comes back as plain text, and turning it into
     * key material is left to the caller.
     */
    String getEncryptionKeyAlias();
    
    
    
    
    
    
    CollapsedString xgetEncryptionKeyAlias();
    
    
    
    
    
    
    boolean isSetEncryptionKeyAlias();
    
    
    
    
    
    
    void setEncryptionKeyAlias(String encryptionKeyAlias);
    
    
    
    
    
    
    void xsetEncryptionKeyAlias(CollapsedString encryptionKeyAlias);
    
    
    
    
    
    
    void unsetEncryptionKeyAlias();
    
    
    
    
    
    
    /**
     * Typed as CollapsedString rather than XmlAnyURI like connect, so this value is held to
     * CollapsedString's rules and not to anyURI's.
     */
    String getAuthenticationConnect();
    
    
    
    
    
    
    CollapsedString xgetAuthenticationConnect();
    
    
    
    
    
    
    boolean isSetAuthenticationConnect();
    
    
    
    
    
    
    void setAuthenticationConnect(String authenticationConnect);
    
    
    
    
    
    
    void xsetAuthenticationConnect(CollapsedString authenticationConnect);
    
    
    
    
    
    
    void unsetAuthenticationConnect();
    
    
    
    
    
    
    /**
     * Null when absent; check isSetAuthenticationIdentifier before relying on the value.
     */
    String getAuthenticationIdentifier();
    
    
    
    
    
    
    CollapsedString xgetAuthenticationIdentifier();
    
    
    
    
    
    
    boolean isSetAuthenticationIdentifier();
    
    
    
    
    
    
    void setAuthenticationIdentifier(String authenticationIdentifier);
    
    
    
    
    
    
    void xsetAuthenticationIdentifier(CollapsedString authenticationIdentifier);
    
    
    
    
    
    
    void unsetAuthenticationIdentifier();
    
    
    
    
    
    
    /**
     * Returns the anyURI text as written, without parsing it into a java.net.URI, so relative or
     * oddly formed values reach the caller unchanged.
     */
    String getConnect();
    
    
    
    
    
    
    XmlAnyURI xgetConnect();
    
    
    
    
    
    
    boolean isSetConnect();
    
    
    
    
    
    
    void setConnect(String connect);
    
    
    
    
    
    
    /**
     * Writes a typed XmlAnyURI, keeping the URI schema type instead of going through a plain
     * String.
     */
    void xsetConnect(XmlAnyURI connect);
    
    
    
    
    
    
    void unsetConnect();
    
    
    
    
    /**
     * Returned as the raw DataSizeString text with no conversion to a byte count, so callers must
     * turn it into a number themselves.
     */
    String getMaximumPendingBytes();
    
    
    
    
    DataSizeString xgetMaximumPendingBytes();
    
    
    
    
    boolean isSetMaximumPendingBytes();
    
    
    
    
    /**
     * Stores the text as given; whether it matches DataSizeString's rules is only checked on
     * validation unless validate-on-set is enabled.
     */
    void setMaximumPendingBytes(String maximumPendingBytes);
    
    
    
    
    void xsetMaximumPendingBytes(DataSizeString maximumPendingBytes);
    
    
    
    
    void unsetMaximumPendingBytes();
    
    
    
    
    /**
     * BigInteger holds a nonNegativeInteger of any size. Narrowing with intValueExact or
     * longValueExact throws ArithmeticException on overflow; for example, 3000000000 does not fit
     * an int.
     */
    BigInteger getMaximumRecoveryInterval();
    
    
    
    
    XmlNonNegativeInteger xgetMaximumRecoveryInterval();
    
    
    
    
    boolean isSetMaximumRecoveryInterval();
    
    
    
    
    /**
     * Values below zero fall outside nonNegativeInteger, so -1 makes the document invalid on
     * validation while 0 is accepted.
     */
    void setMaximumRecoveryInterval(BigInteger maximumRecoveryInterval);
    
    
    
    
    void xsetMaximumRecoveryInterval(XmlNonNegativeInteger maximumRecoveryInterval);
    
    
    
    
    void unsetMaximumRecoveryInterval();
    
    
    
    
    /**
     * Null when absent, so a call such as getPreparedConnectionCount().intValue() throws
     * NullPointerException unless isSetPreparedConnectionCount is checked first.
     */
    BigInteger getPreparedConnectionCount();
    
    
    
    
    XmlNonNegativeInteger xgetPreparedConnectionCount();
    
    
    
    
    boolean isSetPreparedConnectionCount();
    
    
    
    
    /**
     * As with the recovery interval, a negative count is only caught when the document is
     * validated.
     */
    void setPreparedConnectionCount(BigInteger preparedConnectionCount);
    
    
    
    
    void xsetPreparedConnectionCount(XmlNonNegativeInteger preparedConnectionCount);
    
    
    
    
    void unsetPreparedConnectionCount();
    
    
    
    
    /**
     * Same DataSizeString handling as the maximum pending bytes: raw text, no conversion to a
     * number here.
     */
    String getInternalMaximumTransferredBytes();
    
    
    
    
    DataSizeString xgetInternalMaximumTransferredBytes();
    
    
    
    
    boolean isSetInternalMaximumTransferredBytes();
    
    
    
    
    void setInternalMaximumTransferredBytes(String internalMaximumTransferredBytes);
    
    
    
    
    void xsetInternalMaximumTransferredBytes(DataSizeString internalMaximumTransferredBytes);
    
    
    
    
    /**
     * Removes the element so the setting goes back to not being present at all.
     */
    void unsetInternalMaximumTransferredBytes();
    
    

        
    
    /**
     * Each method delegates to XmlBeans.getContextTypeLoader(), which resolves types through the
     * current thread's context class loader, and passes the type constant. The overloads without
     * XmlOptions pass null, which means default options.
     */
    public static final class Factory
    {
        /**
         * Creates a new, empty instance with no child elements, so every isSet method starts out
         * false.
         */
        public static com.welnetia.gateway.server.config.aug2012.ProxyServicePropertiesType newInstance() {
          return (com.welnetia.gateway.server.config.aug2012.ProxyServicePropertiesType) XmlBeans.getContextTypeLoader().newInstance( com.welnetia.gateway.server.config.aug2012.ProxyServicePropertiesType.type, null );
        }
        
        public static com.welnetia.gateway.server.config.aug2012.ProxyServicePropertiesType newInstance(XmlOptions options) {
          return (com.welnetia.gateway.server.config.aug2012.ProxyServicePropertiesType) XmlBeans.getContextTypeLoader().newInstance( com.welnetia.gateway.server.config.aug2012.ProxyServicePropertiesType.type, options );
        }
        
        
        
        /** @param xmlAsString the string value to parse */
        public static com.welnetia.gateway.server.config.aug2012.ProxyServicePropertiesType parse(java.lang.String xmlAsString) throws XmlException {
          // Parses the whole string as XML. Parsing does not validate against the schema, so call
          // validate() on the result when bad settings must be rejected.
          return (com.welnetia.gateway.server.config.aug2012.ProxyServicePropertiesType) XmlBeans.getContextTypeLoader().parse(xmlAsString, com.welnetia.gateway.server.config.aug2012.ProxyServicePropertiesType.type, null);
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.welnetia.gateway.server.config.aug2012.ProxyServicePropertiesType parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          return (com.welnetia.gateway.server.config.aug2012.ProxyServicePropertiesType) XmlBeans.getContextTypeLoader().parse(xmlAsString, com.welnetia.gateway.server.config.aug2012.ProxyServicePropertiesType.type, options);
        }
        
        /** @param file read this file */
        public static com.welnetia.gateway.server.config.aug2012.ProxyServicePropertiesType parse(java.io.File file) throws XmlException, IOException {
          // Reads and parses the file's contents. An unreadable file raises IOException, and
          // malformed XML raises XmlException.
          return (com.welnetia.gateway.server.config.aug2012.ProxyServicePropertiesType) XmlBeans.getContextTypeLoader().parse(file, com.welnetia.gateway.server.config.aug2012.ProxyServicePropertiesType.type, null);
        }
        
        /** @param file read this file */
        public static com.welnetia.gateway.server.config.aug2012.ProxyServicePropertiesType parse(java.io.File file, XmlOptions options) throws XmlException, IOException {
          return (com.welnetia.gateway.server.config.aug2012.ProxyServicePropertiesType) XmlBeans.getContextTypeLoader().parse(file, com.welnetia.gateway.server.config.aug2012.ProxyServicePropertiesType.type, options);
        }
        
        /** @param u read this url */
        public static com.welnetia.gateway.server.config.aug2012.ProxyServicePropertiesType parse(java.net.URL u) throws XmlException, IOException {
          // Fetches the resource behind the URL and parses it; network or access failures surface
          // as IOException.
          return (com.welnetia.gateway.server.config.aug2012.ProxyServicePropertiesType) XmlBeans.getContextTypeLoader().parse(u, com.welnetia.gateway.server.config.aug2012.ProxyServicePropertiesType.type, null);
        }
        
        /** @param u read this url */
        public static com.welnetia.gateway.server.config.aug2012.ProxyServicePropertiesType parse(java.net.URL u, XmlOptions options) throws XmlException, IOException {
          return (com.welnetia.gateway.server.config.aug2012.ProxyServicePropertiesType) XmlBeans.getContextTypeLoader().parse(u, com.welnetia.gateway.server.config.aug2012.ProxyServicePropertiesType.type, options);
        }
        
        /** @param is read this as a stream */
        public static com.welnetia.gateway.server.config.aug2012.ProxyServicePropertiesType parse(java.io.InputStream is) throws XmlException, IOException {
          // Parses the bytes, letting the XML parser work out the character encoding from the
          // document itself.
          return (com.welnetia.gateway.server.config.aug2012.ProxyServicePropertiesType) XmlBeans.getContextTypeLoader().parse(is, com.welnetia.gateway.server.config.aug2012.ProxyServicePropertiesType.type, null);
        }
        
        /** @param is read this as a stream */
        public static com.welnetia.gateway.server.config.aug2012.ProxyServicePropertiesType parse(java.io.InputStream is, XmlOptions options) throws XmlException, IOException {
          return (com.welnetia.gateway.server.config.aug2012.ProxyServicePropertiesType) XmlBeans.getContextTypeLoader().parse(is, com.welnetia.gateway.server.config.aug2012.ProxyServicePropertiesType.type, options);
        }
        
        /** @param r read this as a reader */
        public static com.welnetia.gateway.server.config.aug2012.ProxyServicePropertiesType parse(java.io.Reader r) throws XmlException, IOException {
          // Parses characters already decoded by the Reader, so any encoding declaration in the
          // XML has no effect on decoding.
          return (com.welnetia.gateway.server.config.aug2012.ProxyServicePropertiesType) XmlBeans.getContextTypeLoader().parse(r, com.welnetia.gateway.server.config.aug2012.ProxyServicePropertiesType.type, null);
        }
        
        /** @param r read this as a reader */
        public static com.welnetia.gateway.server.config.aug2012.ProxyServicePropertiesType parse(java.io.Reader r, XmlOptions options) throws XmlException, IOException {
          return (com.welnetia.gateway.server.config.aug2012.ProxyServicePropertiesType) XmlBeans.getContextTypeLoader().parse(r, com.welnetia.gateway.server.config.aug2012.ProxyServicePropertiesType.type, options);
        }
        
        /** @param sr read this as a reader */
        public static com.welnetia.gateway.server.config.aug2012.ProxyServicePropertiesType parse(XMLStreamReader sr) throws XmlException {
          // Builds the instance from the events delivered by a StAX stream reader.
          return (com.welnetia.gateway.server.config.aug2012.ProxyServicePropertiesType) XmlBeans.getContextTypeLoader().parse(sr, com.welnetia.gateway.server.config.aug2012.ProxyServicePropertiesType.type, null);
        }
        
        /** @param sr read this as a reader */
        public static com.welnetia.gateway.server.config.aug2012.ProxyServicePropertiesType parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (com.welnetia.gateway.server.config.aug2012.ProxyServicePropertiesType) XmlBeans.getContextTypeLoader().parse(sr, com.welnetia.gateway.server.config.aug2012.ProxyServicePropertiesType.type, options);
        }
        
        /** @param node read this as a node */
        public static com.welnetia.gateway.server.config.aug2012.ProxyServicePropertiesType parse(Node node) throws XmlException {
          // Builds the instance from a DOM node's content instead of from text.
          return (com.welnetia.gateway.server.config.aug2012.ProxyServicePropertiesType) XmlBeans.getContextTypeLoader().parse(node, com.welnetia.gateway.server.config.aug2012.ProxyServicePropertiesType.type, null);
        }
        
        /** @param node read this as a node */
        public static com.welnetia.gateway.server.config.aug2012.ProxyServicePropertiesType parse(Node node, XmlOptions options) throws XmlException {
          return (com.welnetia.gateway.server.config.aug2012.ProxyServicePropertiesType) XmlBeans.getContextTypeLoader().parse(node, com.welnetia.gateway.server.config.aug2012.ProxyServicePropertiesType.type, options);
        }
    
        
        /**
         * Same as the other parse methods but fed from an XMLBeans XMLInputStream, which can also
         * raise XMLStreamException.
         */
        public static com.welnetia.gateway.server.config.aug2012.ProxyServicePropertiesType parse(XMLInputStream xis) throws XmlException, XMLStreamException {
          return (com.welnetia.gateway.server.config.aug2012.ProxyServicePropertiesType) XmlBeans.getContextTypeLoader().parse(xis, com.welnetia.gateway.server.config.aug2012.ProxyServicePropertiesType.type, null);
        }
        
        public static com.welnetia.gateway.server.config.aug2012.ProxyServicePropertiesType parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return (com.welnetia.gateway.server.config.aug2012.ProxyServicePropertiesType) XmlBeans.getContextTypeLoader().parse(xis, com.welnetia.gateway.server.config.aug2012.ProxyServicePropertiesType.type, options);
        }
        
        /**
         * Wraps the stream so its events are checked against this schema type as they are read.
         * Invalid content is reported while the returned stream is consumed, not when this method
         * returns.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, com.welnetia.gateway.server.config.aug2012.ProxyServicePropertiesType.type, null);
        }
        
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, com.welnetia.gateway.server.config.aug2012.ProxyServicePropertiesType.type, options);
        }
        
        private Factory() { } // No instance of this class allowed
    }
}
