/*
 * Holds the optional settings of a broadcast service as an XML object whose schema type extends
 * ServicePropertiesType. Four single-valued elements each get the same six accessors: plain and
 * CollapsedString reads, plain and typed writes, and isSet and unset for presence. The four
 * elements are the service domain, the encryption key alias, the authentication connect value and
 * the authentication identifier. Every Factory method uses the static handle resolved from the
 * shared type system to create or parse documents and cast them to this interface.
 */
package org.welnetia.gateway.server.config.sep2014;

import java.io.IOException;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public interface BroadcastServicePropertiesType extends org.welnetia.gateway.server.config.sep2014.ServicePropertiesType {
    /**
     * Resolved when this interface is first initialized, using the same type system name as the
     * other configuration types. Every such type therefore needs a class loader that can see that
     * type system.
     */
    SchemaType type =
            (SchemaType) XmlBeans.typeSystemForClassLoader(BroadcastServicePropertiesType.class.getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle("broadcastservicepropertiestype5558type");

    /**
     * Check isSetServiceDomain first to tell an absent element from one that is present.
     */
    java.lang.String getServiceDomain();

    /**
     * Returns the same element as a CollapsedString object tied to the XML, for schema-typed
     * reads.
     */
    CollapsedString xgetServiceDomain();

    /**
     * Reports only whether the element exists. An element that is present with empty text still
     * counts as set.
     */
    boolean isSetServiceDomain();

    /**
     * Creates the element if it is absent and otherwise overwrites its value; unsetServiceDomain
     * removes it again.
     */
    void setServiceDomain(java.lang.String serviceDomain);

    /**
     * The typed setter takes a CollapsedString instead of a plain string but acts on the same
     * element as setServiceDomain.
     */
    void xsetServiceDomain(CollapsedString serviceDomain);

    void unsetServiceDomain();

    /**
     * Follows the same presence rules as the service domain: all six accessors act on one optional
     * element.
     */
    java.lang.String getEncryptionKeyAlias();

    CollapsedString xgetEncryptionKeyAlias();

    boolean isSetEncryptionKeyAlias();

    /**
     * Calling this and then unsetEncryptionKeyAlias returns the object to the state where
     * isSetEncryptionKeyAlias is false.
     */
    void setEncryptionKeyAlias(java.lang.String encryptionKeyAlias);

    void xsetEncryptionKeyAlias(CollapsedString encryptionKeyAlias);

    void unsetEncryptionKeyAlias();

    /**
     * The authentication connect value is also one optional element. Reading it is only meaningful
     * after isSetAuthenticationConnect confirms that it is present.
     */
    java.lang.String getAuthenticationConnect();

    CollapsedString xgetAuthenticationConnect();

    boolean isSetAuthenticationConnect();

    /**
     * Setting the value makes isSetAuthenticationConnect true until unsetAuthenticationConnect
     * removes the element.
     */
    void setAuthenticationConnect(java.lang.String authenticationConnect);

    void xsetAuthenticationConnect(CollapsedString authenticationConnect);

    void unsetAuthenticationConnect();

    /**
     * The authentication identifier is the fourth optional element and follows the same accessor
     * pattern and presence rules as the other three.
     */
    java.lang.String getAuthenticationIdentifier();

    CollapsedString xgetAuthenticationIdentifier();

    boolean isSetAuthenticationIdentifier();

    /**
     * Each of the four properties can be set or unset independently, so any combination of present
     * and absent elements is possible.
     */
    void setAuthenticationIdentifier(java.lang.String authenticationIdentifier);

    void xsetAuthenticationIdentifier(CollapsedString authenticationIdentifier);

    void unsetAuthenticationIdentifier();

    /**
     * Each method passes the broadcast properties type handle to the context type loader and casts
     * the result to this interface. Overloads without XmlOptions pass null so that default options
     * apply, and the private constructor prevents instantiation.
     */
    final class Factory {
        public static BroadcastServicePropertiesType newInstance() {
            return (BroadcastServicePropertiesType) XmlBeans.getContextTypeLoader().newInstance(type, null);
        }

        public static BroadcastServicePropertiesType newInstance(XmlOptions options) {
            return (BroadcastServicePropertiesType) XmlBeans.getContextTypeLoader().newInstance(type, options);
        }

        /**
         * The parse overloads differ only in input source. Malformed XML raises XmlException, and
         * File, URL, InputStream and Reader sources can also raise IOException.
         */
        public static BroadcastServicePropertiesType parse(java.lang.String xmlAsString) throws XmlException {
            return (BroadcastServicePropertiesType) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
        }

        public static BroadcastServicePropertiesType parse(java.lang.String xmlAsString, XmlOptions options)
                throws XmlException {
            return (BroadcastServicePropertiesType) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options);
        }

        public static BroadcastServicePropertiesType parse(java.io.File file) throws XmlException, IOException {
            return (BroadcastServicePropertiesType) XmlBeans.getContextTypeLoader().parse(file, type, null);
        }

        public static BroadcastServicePropertiesType parse(java.io.File file, XmlOptions options) throws XmlException,
                IOException {
            return (BroadcastServicePropertiesType) XmlBeans.getContextTypeLoader().parse(file, type, options);
        }

        public static BroadcastServicePropertiesType parse(java.net.URL u) throws XmlException, IOException {
            return (BroadcastServicePropertiesType) XmlBeans.getContextTypeLoader().parse(u, type, null);
        }

        public static BroadcastServicePropertiesType parse(java.net.URL u, XmlOptions options) throws XmlException,
                IOException {
            return (BroadcastServicePropertiesType) XmlBeans.getContextTypeLoader().parse(u, type, options);
        }

        public static BroadcastServicePropertiesType parse(java.io.InputStream is) throws XmlException, IOException {
            return (BroadcastServicePropertiesType) XmlBeans.getContextTypeLoader().parse(is, type, null);
        }

        public static BroadcastServicePropertiesType parse(java.io.InputStream is, XmlOptions options)
                throws XmlException, IOException {
            return (BroadcastServicePropertiesType) XmlBeans.getContextTypeLoader().parse(is, type, options);
        }

        public static BroadcastServicePropertiesType parse(java.io.Reader r) throws XmlException, IOException {
            return (BroadcastServicePropertiesType) XmlBeans.getContextTypeLoader().parse(r, type, null);
        }

        public static BroadcastServicePropertiesType parse(java.io.Reader r, XmlOptions options) throws XmlException,
                IOException {
            return (BroadcastServicePropertiesType) XmlBeans.getContextTypeLoader().parse(r, type, options);
        }

        public static BroadcastServicePropertiesType parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
            return (BroadcastServicePropertiesType) XmlBeans.getContextTypeLoader().parse(sr, type, null);
        }

        public static BroadcastServicePropertiesType parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options)
                throws XmlException {
            return (BroadcastServicePropertiesType) XmlBeans.getContextTypeLoader().parse(sr, type, options);
        }

        public static BroadcastServicePropertiesType parse(Node node) throws XmlException {
            return (BroadcastServicePropertiesType) XmlBeans.getContextTypeLoader().parse(node, type, null);
        }

        public static BroadcastServicePropertiesType parse(Node node, XmlOptions options) throws XmlException {
            return (BroadcastServicePropertiesType) XmlBeans.getContextTypeLoader().parse(node, type, options);
        }

        public static BroadcastServicePropertiesType parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            return (BroadcastServicePropertiesType) XmlBeans.getContextTypeLoader().parse(xis, type, null);
        }

        public static BroadcastServicePropertiesType parse(XMLInputStream xis, XmlOptions options) throws XmlException,
                XMLStreamException {
            return (BroadcastServicePropertiesType) XmlBeans.getContextTypeLoader().parse(xis, type, options);
        }

        /**
         * Wraps an XMLInputStream so its events are validated against the broadcast properties
         * type rather than being parsed into an object.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException,
                XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options)
                throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options);
        }

        private Factory() {
        }
    }
}
