/*
 * Gives typed access to the proxy-specific settings of a service, stored as an XML element, and
 * extends the general service properties with nine optional values. Each value has a plain getter
 * and setter working on a Java String or BigInteger, and an x-prefixed pair working on the
 * schema-typed XmlBeans object. An isSet and unset pair tests for the element and removes it. The
 * nested Factory creates an empty instance or parses XML from one of several sources, always
 * against the schema type held in the type constant. The plain getter is not a presence test;
 * isSet is.
 */
package org.welnetia.gateway.server.config.sep2014;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.math.BigInteger;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public interface ProxyServicePropertiesType extends org.welnetia.gateway.server.config.sep2014.ServicePropertiesType {
    /**
     * Resolved once, when the interface is first initialised, by loading the schema type system
     * visible to this interface's class loader and looking up the handle. Every Factory method
     * passes this value, so each parse and each validating stream is bound to this exact schema
     * type.
     */
    SchemaType type = (SchemaType)
            XmlBeans.typeSystemForClassLoader(ProxyServicePropertiesType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle("proxyservicepropertiestype29c5type");

    /**
     * The plain getter returns the element text as a String. xgetServiceDomain returns the
     * CollapsedString object itself, which keeps its schema type for validation or for copying
     * into another document.
     */
    String getServiceDomain();

    org.welnetia.gateway.server.config.sep2014.CollapsedString xgetServiceDomain();

    /**
     * Reports whether the optional element is present. After unsetServiceDomain it reports false
     * until one of the two setters writes a value again.
     */
    boolean isSetServiceDomain();

    void setServiceDomain(String serviceDomain);

    void xsetServiceDomain(org.welnetia.gateway.server.config.sep2014.CollapsedString serviceDomain);

    void unsetServiceDomain();

    /**
     * Follows the same get, xget, isSet, set, xset and unset pattern as the service domain, with
     * CollapsedString as the typed form.
     */
    String getEncryptionKeyAlias();

    org.welnetia.gateway.server.config.sep2014.CollapsedString xgetEncryptionKeyAlias();

    boolean isSetEncryptionKeyAlias();

    void setEncryptionKeyAlias(String encryptionKeyAlias);

    void xsetEncryptionKeyAlias(org.welnetia.gateway.server.config.sep2014.CollapsedString encryptionKeyAlias);

    void unsetEncryptionKeyAlias();

    /**
     * The two authentication values, connect here and identifier below, are independent optional
     * elements. Setting or unsetting one does not touch the other.
     */
    String getAuthenticationConnect();

    org.welnetia.gateway.server.config.sep2014.CollapsedString xgetAuthenticationConnect();

    boolean isSetAuthenticationConnect();

    void setAuthenticationConnect(String authenticationConnect);

    void xsetAuthenticationConnect(org.welnetia.gateway.server.config.sep2014.CollapsedString authenticationConnect);

    void unsetAuthenticationConnect();

    String getAuthenticationIdentifier();

    org.welnetia.gateway.server.config.sep2014.CollapsedString xgetAuthenticationIdentifier();

    boolean isSetAuthenticationIdentifier();

    void setAuthenticationIdentifier(String authenticationIdentifier);

    void xsetAuthenticationIdentifier(org.welnetia.gateway.server.config.sep2014.CollapsedString authenticationIdentifier);

    void unsetAuthenticationIdentifier();

    /**
     * Stored as xs:anyURI, but passed in and out as plain text. This interface applies no URI
     * check on set, so the schema's rules show up only when the object is validated.
     */
    String getConnect();

    org.apache.xmlbeans.XmlAnyURI xgetConnect();

    boolean isSetConnect();

    void setConnect(String connect);

    void xsetConnect(org.apache.xmlbeans.XmlAnyURI connect);

    void unsetConnect();

    /**
     * Returns the size as stored text, not as a number, so callers must convert it themselves. The
     * DataSizeString form from xget keeps the schema type for validation.
     */
    String getMaximumPendingBytes();

    org.welnetia.gateway.server.config.sep2014.DataSizeString xgetMaximumPendingBytes();

    boolean isSetMaximumPendingBytes();

    void setMaximumPendingBytes(String maximumPendingBytes);

    void xsetMaximumPendingBytes(org.welnetia.gateway.server.config.sep2014.DataSizeString maximumPendingBytes);

    void unsetMaximumPendingBytes();

    /**
     * Uses BigInteger because the schema type, nonNegativeInteger, has no upper bound. Narrowing
     * can wrap: a stored 3000000000 gives -1294967296 from intValue(), so check the range before
     * converting.
     */
    BigInteger getMaximumRecoveryInterval();

    org.apache.xmlbeans.XmlNonNegativeInteger xgetMaximumRecoveryInterval();

    boolean isSetMaximumRecoveryInterval();

    /**
     * The schema allows only zero or more. A negative BigInteger passed here breaks that rule, and
     * the schema reports it only at validation.
     */
    void setMaximumRecoveryInterval(BigInteger maximumRecoveryInterval);

    void xsetMaximumRecoveryInterval(org.apache.xmlbeans.XmlNonNegativeInteger maximumRecoveryInterval);

    void unsetMaximumRecoveryInterval();

    /**
     * Same unbounded non-negative integer type as the recovery interval, so zero is a valid count
     * and the same narrowing caution applies.
     */
    BigInteger getPreparedConnectionCount();

    org.apache.xmlbeans.XmlNonNegativeInteger xgetPreparedConnectionCount();

    boolean isSetPreparedConnectionCount();

    void setPreparedConnectionCount(BigInteger preparedConnectionCount);

    void xsetPreparedConnectionCount(org.apache.xmlbeans.XmlNonNegativeInteger preparedConnectionCount);

    void unsetPreparedConnectionCount();

    /**
     * Like the pending-bytes value, the text is returned unparsed. Use the DataSizeString from
     * xget when the schema type is needed.
     */
    String getInternalMaximumTransferredBytes();

    org.welnetia.gateway.server.config.sep2014.DataSizeString xgetInternalMaximumTransferredBytes();

    boolean isSetInternalMaximumTransferredBytes();

    void setInternalMaximumTransferredBytes(String internalMaximumTransferredBytes);

    void xsetInternalMaximumTransferredBytes(org.welnetia.gateway.server.config.sep2014.DataSizeString internalMaximumTransferredBytes);

    void unsetInternalMaximumTransferredBytes();

    /**
     * Static entry points that are bound to this schema type. The private constructor stops
     * instantiation. Each method hands its argument and ProxyServicePropertiesType.type to the
     * context type loader and casts the result to this interface. Overloads without options pass
     * null, which means XmlBeans defaults.
     */
    final class Factory {
        public static ProxyServicePropertiesType newInstance() {
              return (ProxyServicePropertiesType) XmlBeans.getContextTypeLoader().newInstance(ProxyServicePropertiesType.type, null);
        }

        public static ProxyServicePropertiesType newInstance(XmlOptions options) {
              return (ProxyServicePropertiesType) XmlBeans.getContextTypeLoader().newInstance(ProxyServicePropertiesType.type, options);
        }

        private Factory() { } // No instance of this class allowed
        /**
         * The parse overloads differ only in where the XML comes from. Malformed or unreadable
         * input raises XmlException. The file, URL, stream and reader forms can also raise
         * IOException from the read itself.
         */
        public static ProxyServicePropertiesType parse(String xmlAsString) throws XmlException {
            return (ProxyServicePropertiesType) XmlBeans.getContextTypeLoader().parse(xmlAsString, ProxyServicePropertiesType.type, null);
        }

        public static ProxyServicePropertiesType parse(String xmlAsString, XmlOptions options) throws XmlException {
            return (ProxyServicePropertiesType) XmlBeans.getContextTypeLoader().parse(xmlAsString, ProxyServicePropertiesType.type, options);
        }

        public static ProxyServicePropertiesType parse(File file) throws XmlException, IOException {
            return (ProxyServicePropertiesType) XmlBeans.getContextTypeLoader().parse(file, ProxyServicePropertiesType.type, null);
        }

        public static ProxyServicePropertiesType parse(File file, XmlOptions options) throws XmlException, IOException {
            return (ProxyServicePropertiesType) XmlBeans.getContextTypeLoader().parse(file, ProxyServicePropertiesType.type, options);
        }

        public static ProxyServicePropertiesType parse(URL u) throws XmlException, IOException {
            return (ProxyServicePropertiesType) XmlBeans.getContextTypeLoader().parse(u, ProxyServicePropertiesType.type, null);
        }

        public static ProxyServicePropertiesType parse(URL u, XmlOptions options) throws XmlException, IOException {
            return (ProxyServicePropertiesType) XmlBeans.getContextTypeLoader().parse(u, ProxyServicePropertiesType.type, options);
        }

        public static ProxyServicePropertiesType parse(InputStream is) throws XmlException, IOException {
            return (ProxyServicePropertiesType) XmlBeans.getContextTypeLoader().parse(is, ProxyServicePropertiesType.type, null);
        }

        public static ProxyServicePropertiesType parse(InputStream is, XmlOptions options) throws XmlException, IOException {
            return (ProxyServicePropertiesType) XmlBeans.getContextTypeLoader().parse(is, ProxyServicePropertiesType.type, options);
        }

        public static ProxyServicePropertiesType parse(Reader r) throws XmlException, IOException {
            return (ProxyServicePropertiesType) XmlBeans.getContextTypeLoader().parse(r, ProxyServicePropertiesType.type, null);
        }

        public static ProxyServicePropertiesType parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return (ProxyServicePropertiesType) XmlBeans.getContextTypeLoader().parse(r, ProxyServicePropertiesType.type, options);
        }

        /**
         * Reads from a StAX XMLStreamReader that the caller has already positioned in the
         * document.
         */
        public static ProxyServicePropertiesType parse(XMLStreamReader sr) throws XmlException {
            return (ProxyServicePropertiesType) XmlBeans.getContextTypeLoader().parse(sr, ProxyServicePropertiesType.type, null);
        }

        public static ProxyServicePropertiesType parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (ProxyServicePropertiesType) XmlBeans.getContextTypeLoader().parse(sr, ProxyServicePropertiesType.type, options);
        }

        /**
         * Builds the object from an existing DOM node instead of from raw text.
         */
        public static ProxyServicePropertiesType parse(Node node) throws XmlException {
            return (ProxyServicePropertiesType) XmlBeans.getContextTypeLoader().parse(node, ProxyServicePropertiesType.type, null);
        }

        public static ProxyServicePropertiesType parse(Node node, XmlOptions options) throws XmlException {
            return (ProxyServicePropertiesType) XmlBeans.getContextTypeLoader().parse(node, ProxyServicePropertiesType.type, options);
        }

        /**
         * XMLInputStream is XmlBeans' own streaming interface, separate from the javax StAX reader
         * above. Both kinds of source are supported.
         */
        public static ProxyServicePropertiesType parse(XMLInputStream xis) throws XmlException, XMLStreamException {
          return (ProxyServicePropertiesType) XmlBeans.getContextTypeLoader().parse(xis, ProxyServicePropertiesType.type, null);
        }

        public static ProxyServicePropertiesType parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return (ProxyServicePropertiesType) XmlBeans.getContextTypeLoader().parse(xis, ProxyServicePropertiesType.type, options);
        }

        /**
         * Wraps the stream so that events are checked against this schema type as they pass
         * through, without building an object.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, ProxyServicePropertiesType.type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, ProxyServicePropertiesType.type, options);
        }

    }
}
