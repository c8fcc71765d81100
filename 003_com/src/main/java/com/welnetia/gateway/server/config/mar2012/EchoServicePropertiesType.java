/*
 * Describes an XML value, bound through Apache XmlBeans, that adds five text properties to the
 * ServicePropertiesType it extends: service domain, encryption key alias, authentication connect,
 * authentication identifier and repeat. Every property has the same six accessors. get and set
 * work with java.lang.String, xget and xset work with the schema-typed CollapsedString object, and
 * isSet and unset test for the property and remove it, so each one may be absent. The static type
 * handle links the interface to its schema type. The nested Factory hands that handle to the
 * XmlBeans context type loader to build empty instances, parse XML from several kinds of source,
 * or wrap a stream for validation.
 */
package com.welnetia.gateway.server.config.mar2012;

public interface EchoServicePropertiesType extends ServicePropertiesType {
    /**
     * Looked up once, when the interface is initialized: the type system named by the string is
     * found through this interface's own class loader, and the handle picks this type within it.
     * Every Factory method passes this object so the loader knows which schema type to build or
     * parse into; it has nothing to do with any property accessor.
     */
    public static final org.apache.xmlbeans.SchemaType type =
        (org.apache.xmlbeans.SchemaType) org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(
            EchoServicePropertiesType.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0" ).resolveHandle( "echoservicepropertiestype3a47type" );

    /**
     * The plain getter gives the value as a String, while xgetServiceDomain gives the
     * CollapsedString object itself, for callers that need the typed value rather than its text.
     */
    java.lang.String getServiceDomain();

    com.welnetia.gateway.server.config.mar2012.CollapsedString xgetServiceDomain();

    /**
     * Lets a caller tell an absent service domain apart from one that is present but empty, which
     * a String read alone may not show.
     */
    boolean isSetServiceDomain();

    /**
     * Two write paths for the same property: set takes plain text, xset takes a CollapsedString
     * built elsewhere.
     */
    void setServiceDomain(java.lang.String serviceDomain);

    void xsetServiceDomain(com.welnetia.gateway.server.config.mar2012.CollapsedString serviceDomain);

    /**
     * After unsetServiceDomain, isSetServiceDomain reports false until one of the two setters is
     * called again.
     */
    void unsetServiceDomain();

    /**
     * Encryption key alias follows the same get, xget, isSet, set, xset and unset pattern as
     * service domain. A change to its value type has to be carried across all six methods so the
     * String and CollapsedString views stay paired.
     */
    java.lang.String getEncryptionKeyAlias();

    com.welnetia.gateway.server.config.mar2012.CollapsedString xgetEncryptionKeyAlias();

    boolean isSetEncryptionKeyAlias();

    void setEncryptionKeyAlias(java.lang.String encryptionKeyAlias);

    void xsetEncryptionKeyAlias(com.welnetia.gateway.server.config.mar2012.CollapsedString encryptionKeyAlias);

    void unsetEncryptionKeyAlias();

    /**
     * Authentication connect uses the same six-method pattern. The value is handled only as text
     * here, so any structure inside it is left for the caller to interpret.
     */
    java.lang.String getAuthenticationConnect();

    com.welnetia.gateway.server.config.mar2012.CollapsedString xgetAuthenticationConnect();

    boolean isSetAuthenticationConnect();

    void setAuthenticationConnect(java.lang.String authenticationConnect);

    void xsetAuthenticationConnect(com.welnetia.gateway.server.config.mar2012.CollapsedString authenticationConnect);

    void unsetAuthenticationConnect();

    /**
     * Authentication identifier is again optional and again carried as a CollapsedString; check
     * isSetAuthenticationIdentifier first when absence matters.
     */
    java.lang.String getAuthenticationIdentifier();

    com.welnetia.gateway.server.config.mar2012.CollapsedString xgetAuthenticationIdentifier();

    boolean isSetAuthenticationIdentifier();

    void setAuthenticationIdentifier(java.lang.String authenticationIdentifier);

    void xsetAuthenticationIdentifier(com.welnetia.gateway.server.config.mar2012.CollapsedString authenticationIdentifier);

    void unsetAuthenticationIdentifier();

    /**
     * Repeat is declared as text, not as a number, so getRepeat returns a String and any numeric
     * reading of it must be parsed and checked by the caller.
     */
    java.lang.String getRepeat();

    com.welnetia.gateway.server.config.mar2012.CollapsedString xgetRepeat();

    boolean isSetRepeat();

    void setRepeat(java.lang.String repeat);

    void xsetRepeat(com.welnetia.gateway.server.config.mar2012.CollapsedString repeat);

    void unsetRepeat();

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory
    {
        /**
         * Builds a new, empty instance of this type that is not attached to any document; null
         * options means the loader's defaults apply. The loader here comes from the thread's
         * context, not from the class loader that resolved the type field.
         */
        public static com.welnetia.gateway.server.config.mar2012.EchoServicePropertiesType newInstance() {
          return (com.welnetia.gateway.server.config.mar2012.EchoServicePropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.welnetia.gateway.server.config.mar2012.EchoServicePropertiesType.type, null );
        }

        /**
         * Same as the no-argument form, but the given XmlOptions are applied while the instance is
         * created.
         */
        public static com.welnetia.gateway.server.config.mar2012.EchoServicePropertiesType newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.welnetia.gateway.server.config.mar2012.EchoServicePropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.welnetia.gateway.server.config.mar2012.EchoServicePropertiesType.type, options );
        }

        /** @param xmlAsString the string value to parse */
        public static com.welnetia.gateway.server.config.mar2012.EchoServicePropertiesType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // The string must hold the XML itself, not a path or a location. Malformed content
          // raises XmlException, and a result that does not implement this interface would fail
          // the cast with ClassCastException.
          return (com.welnetia.gateway.server.config.mar2012.EchoServicePropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.welnetia.gateway.server.config.mar2012.EchoServicePropertiesType.type, null );
        }

        public static com.welnetia.gateway.server.config.mar2012.EchoServicePropertiesType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.welnetia.gateway.server.config.mar2012.EchoServicePropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.welnetia.gateway.server.config.mar2012.EchoServicePropertiesType.type, options );
        }

        /** @param file the file from which to load an xml document */
        public static com.welnetia.gateway.server.config.mar2012.EchoServicePropertiesType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads and parses the named file; a file that cannot be opened or read raises
          // IOException, while bad XML raises XmlException.
          return (com.welnetia.gateway.server.config.mar2012.EchoServicePropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.welnetia.gateway.server.config.mar2012.EchoServicePropertiesType.type, null );
        }

        public static com.welnetia.gateway.server.config.mar2012.EchoServicePropertiesType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.welnetia.gateway.server.config.mar2012.EchoServicePropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.welnetia.gateway.server.config.mar2012.EchoServicePropertiesType.type, options );
        }

        public static com.welnetia.gateway.server.config.mar2012.EchoServicePropertiesType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Opens the URL and parses what it returns; network or access failures surface as
          // IOException.
          return (com.welnetia.gateway.server.config.mar2012.EchoServicePropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.welnetia.gateway.server.config.mar2012.EchoServicePropertiesType.type, null );
        }

        public static com.welnetia.gateway.server.config.mar2012.EchoServicePropertiesType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.welnetia.gateway.server.config.mar2012.EchoServicePropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.welnetia.gateway.server.config.mar2012.EchoServicePropertiesType.type, options );
        }

        public static com.welnetia.gateway.server.config.mar2012.EchoServicePropertiesType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses raw bytes from the stream, so the character encoding has to be worked out from
          // the XML content itself.
          return (com.welnetia.gateway.server.config.mar2012.EchoServicePropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.welnetia.gateway.server.config.mar2012.EchoServicePropertiesType.type, null );
        }

        public static com.welnetia.gateway.server.config.mar2012.EchoServicePropertiesType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.welnetia.gateway.server.config.mar2012.EchoServicePropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.welnetia.gateway.server.config.mar2012.EchoServicePropertiesType.type, options );
        }

        public static com.welnetia.gateway.server.config.mar2012.EchoServicePropertiesType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses characters that are already decoded, so an encoding declaration in the XML does
          // not change how the text is read.
          return (com.welnetia.gateway.server.config.mar2012.EchoServicePropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.welnetia.gateway.server.config.mar2012.EchoServicePropertiesType.type, null );
        }

        public static com.welnetia.gateway.server.config.mar2012.EchoServicePropertiesType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.welnetia.gateway.server.config.mar2012.EchoServicePropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.welnetia.gateway.server.config.mar2012.EchoServicePropertiesType.type, options );
        }

        public static com.welnetia.gateway.server.config.mar2012.EchoServicePropertiesType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Parses from a StAX XMLStreamReader; unlike the stream and file forms above, only
          // XmlException is declared.
          return (com.welnetia.gateway.server.config.mar2012.EchoServicePropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.welnetia.gateway.server.config.mar2012.EchoServicePropertiesType.type, null );
        }

        public static com.welnetia.gateway.server.config.mar2012.EchoServicePropertiesType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.welnetia.gateway.server.config.mar2012.EchoServicePropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.welnetia.gateway.server.config.mar2012.EchoServicePropertiesType.type, options );
        }

        public static com.welnetia.gateway.server.config.mar2012.EchoServicePropertiesType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Builds the instance from an existing DOM node, so XML already parsed elsewhere need
          // not be turned back into text first.
          return (com.welnetia.gateway.server.config.mar2012.EchoServicePropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.welnetia.gateway.server.config.mar2012.EchoServicePropertiesType.type, null );
        }

        public static com.welnetia.gateway.server.config.mar2012.EchoServicePropertiesType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.welnetia.gateway.server.config.mar2012.EchoServicePropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.welnetia.gateway.server.config.mar2012.EchoServicePropertiesType.type, options );
        }

        public static com.welnetia.gateway.server.config.mar2012.EchoServicePropertiesType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Accepts the XmlBeans XMLInputStream type, whose read errors are declared as
          // XMLStreamException alongside XmlException.
          return (com.welnetia.gateway.server.config.mar2012.EchoServicePropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.welnetia.gateway.server.config.mar2012.EchoServicePropertiesType.type, null );
        }

        public static com.welnetia.gateway.server.config.mar2012.EchoServicePropertiesType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.welnetia.gateway.server.config.mar2012.EchoServicePropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.welnetia.gateway.server.config.mar2012.EchoServicePropertiesType.type, options );
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a stream instead of an object: events read through the returned XMLInputStream
          // are checked against this schema type as they pass.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.welnetia.gateway.server.config.mar2012.EchoServicePropertiesType.type, null );
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.welnetia.gateway.server.config.mar2012.EchoServicePropertiesType.type, options );
        }

        private Factory() { } // No instance of this class allowed
    }
}
