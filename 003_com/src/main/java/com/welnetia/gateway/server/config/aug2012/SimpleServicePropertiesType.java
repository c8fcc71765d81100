/*
 * Describes an XML complex type, extending ServicePropertiesType, that carries four optional
 * single-valued string settings: serviceDomain, encryptionKeyAlias, authenticationConnect and
 * authenticationIdentifier. Each setting follows one six-method pattern: a plain String getter and
 * setter, a typed CollapsedString getter and setter, an isSet test and an unset call, so a setting
 * can be absent rather than merely empty. Callers should check isSet before relying on a value,
 * and unset removes a setting again. Instances come from the nested Factory, which creates or
 * parses documents bound to the static type handle.
 */
package com.welnetia.gateway.server.config.aug2012;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;

/**
 * This is a complex type.
 */
public interface SimpleServicePropertiesType extends ServicePropertiesType {
    /**
     * Handle for this schema type, looked up once at interface initialisation from the named type
     * system via this interface's class loader; the Factory methods below pass it to the loader so
     * their results are typed as SimpleServicePropertiesType.
     */
    public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
            SimpleServicePropertiesType.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle("simpleservicepropertiestype5dd9type");

    /**
     * Gets the serviceDomain
     */
    public java.lang.String getServiceDomain();

    /**
     * Gets (as xml) the serviceDomain
     */
    public com.welnetia.gateway.server.config.aug2012.CollapsedString xgetServiceDomain();

    /**
     * True if serviceDomain is set
     */
    public boolean isSetServiceDomain();

    /**
     * Sets the serviceDomain
     */
    public void setServiceDomain(
        java.lang.String serviceDomain);

    /**
     * Sets (as xml) the serviceDomain
     */
    public void xsetServiceDomain(
        com.welnetia.gateway.server.config.aug2012.CollapsedString serviceDomain);

    /**
     * Unsets the serviceDomain
     */
    public void unsetServiceDomain();

    /**
     * Gets the encryptionKeyAlias
     */
    public java.lang.String getEncryptionKeyAlias();

    /**
     * Gets (as xml) the encryptionKeyAlias
     */
    public com.welnetia.gateway.server.config.aug2012.CollapsedString xgetEncryptionKeyAlias();

    /**
     * True if encryptionKeyAlias is set
     */
    public boolean isSetEncryptionKeyAlias();

    /**
     * Sets the encryptionKeyAlias
     */
    public void setEncryptionKeyAlias(
        java.lang.String encryptionKeyAlias);

    /**
     * Sets (as xml) the encryptionKeyAlias
     */
    public void xsetEncryptionKeyAlias(
        com.welnetia.gateway.server.config.aug2012.CollapsedString encryptionKeyAlias);

    /**
     * Unsets the encryptionKeyAlias
     */
    public void unsetEncryptionKeyAlias();

    /**
     * Gets the authenticationConnect
     */
    public java.lang.String getAuthenticationConnect();

    /**
     * Gets (as xml) the authenticationConnect
     */
    public com.welnetia.gateway.server.config.aug2012.CollapsedString xgetAuthenticationConnect();

    /**
     * True if authenticationConnect is set
     */
    public boolean isSetAuthenticationConnect();

    /**
     * Sets the authenticationConnect
     */
    public void setAuthenticationConnect(
        java.lang.String authenticationConnect);

    /**
     * Sets (as xml) the authenticationConnect
     */
    public void xsetAuthenticationConnect(
        com.welnetia.gateway.server.config.aug2012.CollapsedString authenticationConnect);

    /**
     * Unsets the authenticationConnect
     */
    public void unsetAuthenticationConnect();

    /**
     * Gets the authenticationIdentifier
     */
    public java.lang.String getAuthenticationIdentifier();

    /**
     * Gets (as xml) the authenticationIdentifier
     */
    public com.welnetia.gateway.server.config.aug2012.CollapsedString xgetAuthenticationIdentifier();

    /**
     * True if authenticationIdentifier is set
     */
    public boolean isSetAuthenticationIdentifier();

    /**
     * Sets the authenticationIdentifier
     */
    public void setAuthenticationIdentifier(
        java.lang.String authenticationIdentifier);

    /**
     * Sets (as xml) the authenticationIdentifier
     */
    public void xsetAuthenticationIdentifier(
        com.welnetia.gateway.server.config.aug2012.CollapsedString authenticationIdentifier);

    /**
     * Unsets the authenticationIdentifier
     */
    public void unsetAuthenticationIdentifier();

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory {
        /**
         * Starts an empty instance: none of the four optional properties is present, so every
         * isSet method returns false until a setter runs.
         */
        public static com.welnetia.gateway.server.config.aug2012.SimpleServicePropertiesType newInstance() {
            // The null argument selects default XmlOptions; the result is cast because the
            // loader's return type is XmlObject.
            return (com.welnetia.gateway.server.config.aug2012.SimpleServicePropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                                                                                                                          .newInstance(SimpleServicePropertiesType.type,
                    null);
        }

        /**
         * Variant taking XmlOptions, for callers that need non-default creation settings; a null
         * argument behaves like the no-argument form.
         */
        public static com.welnetia.gateway.server.config.aug2012.SimpleServicePropertiesType newInstance(
            org.apache.xmlbeans.XmlOptions options) {
            // The caller's options go to the loader unchanged, together with this interface's type
            // handle.
            return (com.welnetia.gateway.server.config.aug2012.SimpleServicePropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                                                                                                                          .newInstance(SimpleServicePropertiesType.type,
                    options);
        }

        /**
         * Parses a string of XML into this type with default options; properties absent from the
         * text stay unset, which isSet reports as false.
         */
        public static com.welnetia.gateway.server.config.aug2012.SimpleServicePropertiesType parse(
            java.lang.String xmlAsString)
            throws org.apache.xmlbeans.XmlException {
            return (com.welnetia.gateway.server.config.aug2012.SimpleServicePropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                                                                                                                          .parse(xmlAsString,
                    SimpleServicePropertiesType.type, null);
        }

        /**
         * Same parsing with caller-supplied XmlOptions passed straight to the loader; the
         * one-argument form passes null in their place.
         */
        public static com.welnetia.gateway.server.config.aug2012.SimpleServicePropertiesType parse(
            java.lang.String xmlAsString,
            org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException {
            return (com.welnetia.gateway.server.config.aug2012.SimpleServicePropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                                                                                                                          .parse(xmlAsString,
                    SimpleServicePropertiesType.type, options);
        }

        /**
         * File input; read errors are reported as IOException while unparseable or rejected XML is
         * reported as XmlException, so callers can tell the two apart.
         */
        public static com.welnetia.gateway.server.config.aug2012.SimpleServicePropertiesType parse(
            java.io.File file)
            throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.welnetia.gateway.server.config.aug2012.SimpleServicePropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                                                                                                                          .parse(file,
                    SimpleServicePropertiesType.type, null);
        }

        /**
         * File input with options; as in every options overload, the argument is forwarded
         * unchanged.
         */
        public static com.welnetia.gateway.server.config.aug2012.SimpleServicePropertiesType parse(
            java.io.File file,
            org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.welnetia.gateway.server.config.aug2012.SimpleServicePropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                                                                                                                          .parse(file,
                    SimpleServicePropertiesType.type, options);
        }

        /**
         * URL input: the document is read from wherever the URL points, so connection failures
         * also surface as IOException.
         */
        public static com.welnetia.gateway.server.config.aug2012.SimpleServicePropertiesType parse(
            java.net.URL u)
            throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.welnetia.gateway.server.config.aug2012.SimpleServicePropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                                                                                                                          .parse(u,
                    SimpleServicePropertiesType.type, null);
        }

        /**
         * URL input with caller-supplied options.
         */
        public static com.welnetia.gateway.server.config.aug2012.SimpleServicePropertiesType parse(
            java.net.URL u,
            org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.welnetia.gateway.server.config.aug2012.SimpleServicePropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                                                                                                                          .parse(u,
                    SimpleServicePropertiesType.type, options);
        }

        /**
         * Byte-stream input; the XML parser works out the character encoding from the bytes.
         */
        public static com.welnetia.gateway.server.config.aug2012.SimpleServicePropertiesType parse(
            java.io.InputStream is)
            throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.welnetia.gateway.server.config.aug2012.SimpleServicePropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                                                                                                                          .parse(is,
                    SimpleServicePropertiesType.type, null);
        }

        /**
         * Byte-stream input with caller-supplied options.
         */
        public static com.welnetia.gateway.server.config.aug2012.SimpleServicePropertiesType parse(
            java.io.InputStream is,
            org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.welnetia.gateway.server.config.aug2012.SimpleServicePropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                                                                                                                          .parse(is,
                    SimpleServicePropertiesType.type, options);
        }

        /**
         * Character-stream input; the text arrives already decoded as characters.
         */
        public static com.welnetia.gateway.server.config.aug2012.SimpleServicePropertiesType parse(
            java.io.Reader r)
            throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.welnetia.gateway.server.config.aug2012.SimpleServicePropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                                                                                                                          .parse(r,
                    SimpleServicePropertiesType.type, null);
        }

        /**
         * Character-stream input with caller-supplied options.
         */
        public static com.welnetia.gateway.server.config.aug2012.SimpleServicePropertiesType parse(
            java.io.Reader r,
            org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.welnetia.gateway.server.config.aug2012.SimpleServicePropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                                                                                                                          .parse(r,
                    SimpleServicePropertiesType.type, options);
        }

        /**
         * StAX input; only XmlException is declared, so any checked failure of the underlying
         * reader reaches the caller as XmlException.
         */
        public static com.welnetia.gateway.server.config.aug2012.SimpleServicePropertiesType parse(
            javax.xml.stream.XMLStreamReader sr)
            throws org.apache.xmlbeans.XmlException {
            return (com.welnetia.gateway.server.config.aug2012.SimpleServicePropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                                                                                                                          .parse(sr,
                    SimpleServicePropertiesType.type, null);
        }

        /**
         * StAX input with caller-supplied options.
         */
        public static com.welnetia.gateway.server.config.aug2012.SimpleServicePropertiesType parse(
            javax.xml.stream.XMLStreamReader sr,
            org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException {
            return (com.welnetia.gateway.server.config.aug2012.SimpleServicePropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                                                                                                                          .parse(sr,
                    SimpleServicePropertiesType.type, options);
        }

        /**
         * DOM input: the instance is built from an in-memory node instead of serialised text.
         */
        public static com.welnetia.gateway.server.config.aug2012.SimpleServicePropertiesType parse(
            org.w3c.dom.Node node)
            throws org.apache.xmlbeans.XmlException {
            return (com.welnetia.gateway.server.config.aug2012.SimpleServicePropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                                                                                                                          .parse(node,
                    SimpleServicePropertiesType.type, null);
        }

        /**
         * DOM input with caller-supplied options.
         */
        public static com.welnetia.gateway.server.config.aug2012.SimpleServicePropertiesType parse(
            org.w3c.dom.Node node,
            org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException {
            return (com.welnetia.gateway.server.config.aug2012.SimpleServicePropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                                                                                                                          .parse(node,
                    SimpleServicePropertiesType.type, options);
        }

        /**
         * Input from the XmlBeans XMLInputStream event API, whose errors use the
         * XMLStreamException of that package rather than IOException.
         */
        public static com.welnetia.gateway.server.config.aug2012.SimpleServicePropertiesType parse(
            org.apache.xmlbeans.xml.stream.XMLInputStream xis)
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (com.welnetia.gateway.server.config.aug2012.SimpleServicePropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                                                                                                                          .parse(xis,
                    SimpleServicePropertiesType.type, null);
        }

        /**
         * Event-stream input with caller-supplied options.
         */
        public static com.welnetia.gateway.server.config.aug2012.SimpleServicePropertiesType parse(
            org.apache.xmlbeans.xml.stream.XMLInputStream xis,
            org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (com.welnetia.gateway.server.config.aug2012.SimpleServicePropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                                                                                                                          .parse(xis,
                    SimpleServicePropertiesType.type, options);
        }

        /**
         * Returns a wrapping stream rather than an instance: events read through it are checked
         * against SimpleServicePropertiesType.type, so a consumer can validate while reading.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
            org.apache.xmlbeans.xml.stream.XMLInputStream xis)
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                                               .newValidatingXMLInputStream(xis, SimpleServicePropertiesType.type,
                null);
        }

        /**
         * Options form of the validating wrapper; the options are handed to the loader with the
         * stream.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
            org.apache.xmlbeans.xml.stream.XMLInputStream xis,
            org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                                               .newValidatingXMLInputStream(xis, SimpleServicePropertiesType.type,
                options);
        }

        /**
         * Private constructor keeps Factory a holder of static methods only.
         */
        private Factory() {
        } // No instance
    }
}
