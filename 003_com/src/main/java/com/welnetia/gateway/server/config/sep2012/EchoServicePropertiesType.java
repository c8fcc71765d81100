/*
 * Declares, as an XmlBeans interface, the properties block of an echo service. It has the same
 * four optional settings as the directory properties (service domain, encryption key alias,
 * authentication connect and authentication identifier) plus an optional repeat value. Each
 * setting has get and set for plain strings, xget and xset for CollapsedString objects, and isSet
 * and unset for presence, all acting on one XML element. The nested Factory creates or parses
 * instances bound to the schema type.
 */
package com.welnetia.gateway.server.config.sep2012;

import org.apache.xmlbeans.XmlBeans;

/**
 * An XML EchoServicePropertiesType.
 *
 * This is a complex type.
 */
public interface EchoServicePropertiesType extends ServicePropertiesType {
    /**
     * Resolved once, through the class loader's compiled type system. The type system name is the
     * same as for the directory types, but the handle is this type's own, and every Factory call
     * below uses it.
     */
    org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) XmlBeans.typeSystemForClassLoader(EchoServicePropertiesType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle("echoservicepropertiestyped44dtype");

    /**
     * Plain-string read of the service domain. When the element is absent, isSetServiceDomain
     * returns false, so check it before relying on the value.
     */
    java.lang.String getServiceDomain();

    /**
     * Returns the typed CollapsedString object behind the same element, for callers that need the
     * XML object rather than its text.
     */
    CollapsedString xgetServiceDomain();

    boolean isSetServiceDomain();

    void setServiceDomain(java.lang.String serviceDomain);

    /**
     * Takes a typed CollapsedString, such as one returned by another object's xgetServiceDomain,
     * and stores its value here.
     */
    void xsetServiceDomain(CollapsedString serviceDomain);

    /**
     * Removes the element entirely, after which isSetServiceDomain reports false until a setter
     * runs again.
     */
    void unsetServiceDomain();

    /**
     * The encryption key alias, authentication connect and authentication identifier groups each
     * follow the same six-method pattern over their own optional element.
     */
    java.lang.String getEncryptionKeyAlias();

    CollapsedString xgetEncryptionKeyAlias();

    boolean isSetEncryptionKeyAlias();

    void setEncryptionKeyAlias(java.lang.String encryptionKeyAlias);

    void xsetEncryptionKeyAlias(CollapsedString encryptionKeyAlias);

    void unsetEncryptionKeyAlias();

    java.lang.String getAuthenticationConnect();

    CollapsedString xgetAuthenticationConnect();

    boolean isSetAuthenticationConnect();

    void setAuthenticationConnect(java.lang.String authenticationConnect);

    void xsetAuthenticationConnect(CollapsedString authenticationConnect);

    void unsetAuthenticationConnect();

    java.lang.String getAuthenticationIdentifier();

    CollapsedString xgetAuthenticationIdentifier();

    boolean isSetAuthenticationIdentifier();

    void setAuthenticationIdentifier(java.lang.String authenticationIdentifier);

    void xsetAuthenticationIdentifier(CollapsedString authenticationIdentifier);

    void unsetAuthenticationIdentifier();

    /**
     * Repeat is held as text, not a number: a value written as "3" comes back from getRepeat as
     * the string "3", and any numeric meaning is left to the caller.
     */
    java.lang.String getRepeat();

    CollapsedString xgetRepeat();

    /**
     * As with every optional setting here, an absent repeat element can be told apart from one
     * that is present only through isSetRepeat.
     */
    boolean isSetRepeat();

    void setRepeat(java.lang.String repeat);

    void xsetRepeat(CollapsedString repeat);

    void unsetRepeat();

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory {
        /**
         * The new object has none of its elements, so each isSet method reports false until the
         * matching setter runs.
         */
        public static EchoServicePropertiesType newInstance() {
            return (EchoServicePropertiesType) XmlBeans.getContextTypeLoader().newInstance( EchoServicePropertiesType.type, null );
        }

        public static EchoServicePropertiesType newInstance(org.apache.xmlbeans.XmlOptions options) {
            // The XmlOptions argument is passed straight to the context type loader; the overloads
            // without it pass null, which keeps the loader's defaults.
            return (EchoServicePropertiesType) XmlBeans.getContextTypeLoader().newInstance( EchoServicePropertiesType.type, options );
        }

        /**
         * @param xmlAsString the string value to parse
         */
        public static EchoServicePropertiesType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
            // Parses XML text against this type through the context type loader, which is why the
            // result can be cast to this interface. Malformed input raises XmlException.
            return (EchoServicePropertiesType) XmlBeans.getContextTypeLoader().parse( xmlAsString, EchoServicePropertiesType.type, null );
        }

        public static EchoServicePropertiesType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (EchoServicePropertiesType) XmlBeans.getContextTypeLoader().parse( xmlAsString, EchoServicePropertiesType.type, options );
        }

        /** @param file the file from which to load an xml document */
        public static EchoServicePropertiesType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // The File, URL, InputStream and Reader forms can also throw IOException when the
            // source cannot be read.
            return (EchoServicePropertiesType) XmlBeans.getContextTypeLoader().parse( file, EchoServicePropertiesType.type, null );
        }

        public static EchoServicePropertiesType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (EchoServicePropertiesType) XmlBeans.getContextTypeLoader().parse( file, EchoServicePropertiesType.type, options );
        }

        public static EchoServicePropertiesType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (EchoServicePropertiesType) XmlBeans.getContextTypeLoader().parse( u, EchoServicePropertiesType.type, null );
        }

        public static EchoServicePropertiesType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (EchoServicePropertiesType) XmlBeans.getContextTypeLoader().parse( u, EchoServicePropertiesType.type, options );
        }

        /**
         * The InputStream form leaves character decoding to the XML parser, while the Reader form
         * below receives text that is already decoded.
         */
        public static EchoServicePropertiesType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (EchoServicePropertiesType) XmlBeans.getContextTypeLoader().parse( is, EchoServicePropertiesType.type, null );
        }

        public static EchoServicePropertiesType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (EchoServicePropertiesType) XmlBeans.getContextTypeLoader().parse( is, EchoServicePropertiesType.type, options );
        }

        public static EchoServicePropertiesType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (EchoServicePropertiesType) XmlBeans.getContextTypeLoader().parse( r, EchoServicePropertiesType.type, null );
        }

        public static EchoServicePropertiesType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (EchoServicePropertiesType) XmlBeans.getContextTypeLoader().parse( r, EchoServicePropertiesType.type, options );
        }

        public static EchoServicePropertiesType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
            return (EchoServicePropertiesType) XmlBeans.getContextTypeLoader().parse( sr, EchoServicePropertiesType.type, null );
        }

        public static EchoServicePropertiesType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (EchoServicePropertiesType) XmlBeans.getContextTypeLoader().parse( sr, EchoServicePropertiesType.type, options );
        }

        /**
         * Builds the object from an existing DOM node rather than from text.
         */
        public static EchoServicePropertiesType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
            return (EchoServicePropertiesType) XmlBeans.getContextTypeLoader().parse( node, EchoServicePropertiesType.type, null );
        }

        public static EchoServicePropertiesType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (EchoServicePropertiesType) XmlBeans.getContextTypeLoader().parse( node, EchoServicePropertiesType.type, options );
        }

        /**
         * XMLInputStream is XmlBeans' own stream type, so these overloads may also throw that
         * package's XMLStreamException.
         */
        public static EchoServicePropertiesType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (EchoServicePropertiesType) XmlBeans.getContextTypeLoader().parse( xis, EchoServicePropertiesType.type, null );
        }

        public static EchoServicePropertiesType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (EchoServicePropertiesType) XmlBeans.getContextTypeLoader().parse( xis, EchoServicePropertiesType.type, options );
        }

        /**
         * Returns a stream that validates each event against this type as it passes, rather than
         * building an object.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, EchoServicePropertiesType.type, null );
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, EchoServicePropertiesType.type, options );
        }

        private Factory() { } // No instance of this class allowed
    }
}
