/*
 * Narrows ServiceType to an echo-service variant without adding any property. Every accessor is
 * redeclared with @Override and the same signature, so instances carry the inherited list of
 * accept values, each an XmlAnyURI, and one type text held as a CollapsedString. What sets the
 * interface apart is its own static type handle. The nested Factory passes that handle to the
 * XmlBeans context type loader, so creating, parsing and validating all target this schema type
 * rather than the parent's.
 */
package com.welnetia.gateway.server.config.mar2012;

public interface EchoServiceType extends ServiceType {
    /**
     * Resolved when the interface is initialized, from the named type system found through this
     * interface's class loader, by looking up the given handle. It is the schema type, a different
     * thing from the type text reached through getType and setType.
     */
    public static final org.apache.xmlbeans.SchemaType type =
        (org.apache.xmlbeans.SchemaType) org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(
            EchoServiceType.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0" ).resolveHandle( "echoservicetype43fatype" );

    /**
     * Returns all accept values at once as plain strings; the indexed overload below reads a
     * single one.
     */
    @Override
    java.lang.String[] getAcceptArray();

    @Override
    java.lang.String getAcceptArray(int i);

    /**
     * The x-forms return XmlAnyURI objects rather than strings, for callers that need the
     * schema-typed value.
     */
    @Override
    org.apache.xmlbeans.XmlAnyURI[] xgetAcceptArray();

    @Override
    org.apache.xmlbeans.XmlAnyURI xgetAcceptArray(int i);

    /**
     * Gives the current number of accept entries. The int-taking methods address positions from
     * zero up to one less than this count, so with three entries the last is at position 2.
     */
    @Override
    int sizeOfAcceptArray();

    /**
     * Replaces the whole accept list with the given array in one call; the indexed overload
     * changes only the entry at position i.
     */
    @Override
    void setAcceptArray(java.lang.String[] acceptArray);

    @Override
    void setAcceptArray(int i, java.lang.String accept);

    /**
     * Typed counterparts of the two setters, taking XmlAnyURI objects instead of strings.
     */
    @Override
    void xsetAcceptArray(org.apache.xmlbeans.XmlAnyURI[] acceptArray);

    @Override
    void xsetAcceptArray(int i, org.apache.xmlbeans.XmlAnyURI accept);

    /**
     * Inserts at position i and moves later entries up by one. With entries urn:a and urn:b,
     * insertAccept(1, "urn:c") leaves urn:a, urn:c, urn:b.
     */
    @Override
    void insertAccept(int i, java.lang.String accept);

    /**
     * Appends at the end. Continuing the example above, addAccept("urn:d") lands at position 3 and
     * the count becomes 4.
     */
    @Override
    void addAccept(java.lang.String accept);

    /**
     * Like insertAccept and addAccept, but these put an empty XmlAnyURI into the list and return
     * it for the caller to fill in.
     */
    @Override
    org.apache.xmlbeans.XmlAnyURI insertNewAccept(int i);

    @Override
    org.apache.xmlbeans.XmlAnyURI addNewAccept();

    /**
     * Removes the entry at i, and later entries move down one place, so positions noted before the
     * call no longer point at the same values.
     */
    @Override
    void removeAccept(int i);

    /**
     * The type text has get, xget, set and xset but, unlike the accept list, no isSet or unset is
     * declared for it here.
     */
    @Override
    java.lang.String getType();

    @Override
    com.welnetia.gateway.server.config.mar2012.CollapsedString xgetType();

    @Override
    void setType(java.lang.String type);

    @Override
    void xsetType(com.welnetia.gateway.server.config.mar2012.CollapsedString type);

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory
    {
        public static com.welnetia.gateway.server.config.mar2012.EchoServiceType newInstance() {
          // Creates an empty echo-service instance, not attached to any document, through the
          // context type loader with default options.
          return (com.welnetia.gateway.server.config.mar2012.EchoServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.welnetia.gateway.server.config.mar2012.EchoServiceType.type, null );
        }

        public static com.welnetia.gateway.server.config.mar2012.EchoServiceType newInstance(org.apache.xmlbeans.XmlOptions options) {
          // Same as above, but with the given XmlOptions applied.
          return (com.welnetia.gateway.server.config.mar2012.EchoServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.welnetia.gateway.server.config.mar2012.EchoServiceType.type, options );
        }

        /** @param xmlAsString the string value to parse */
        public static com.welnetia.gateway.server.config.mar2012.EchoServiceType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses XML held in the string itself. Malformed input raises XmlException, and a
          // result that is not an EchoServiceType would fail the cast.
          return (com.welnetia.gateway.server.config.mar2012.EchoServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.welnetia.gateway.server.config.mar2012.EchoServiceType.type, null );
        }

        public static com.welnetia.gateway.server.config.mar2012.EchoServiceType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.welnetia.gateway.server.config.mar2012.EchoServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.welnetia.gateway.server.config.mar2012.EchoServiceType.type, options );
        }

        /** @param file the file from which to load an xml document */
        public static com.welnetia.gateway.server.config.mar2012.EchoServiceType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the file: I/O problems raise IOException and bad XML raises XmlException.
          return (com.welnetia.gateway.server.config.mar2012.EchoServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.welnetia.gateway.server.config.mar2012.EchoServiceType.type, null );
        }

        public static com.welnetia.gateway.server.config.mar2012.EchoServiceType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.welnetia.gateway.server.config.mar2012.EchoServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.welnetia.gateway.server.config.mar2012.EchoServiceType.type, options );
        }

        public static com.welnetia.gateway.server.config.mar2012.EchoServiceType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Fetches and parses the content found at the URL.
          return (com.welnetia.gateway.server.config.mar2012.EchoServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.welnetia.gateway.server.config.mar2012.EchoServiceType.type, null );
        }

        public static com.welnetia.gateway.server.config.mar2012.EchoServiceType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.welnetia.gateway.server.config.mar2012.EchoServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.welnetia.gateway.server.config.mar2012.EchoServiceType.type, options );
        }

        public static com.welnetia.gateway.server.config.mar2012.EchoServiceType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses raw bytes, so the encoding is detected from the XML itself.
          return (com.welnetia.gateway.server.config.mar2012.EchoServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.welnetia.gateway.server.config.mar2012.EchoServiceType.type, null );
        }

        public static com.welnetia.gateway.server.config.mar2012.EchoServiceType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.welnetia.gateway.server.config.mar2012.EchoServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.welnetia.gateway.server.config.mar2012.EchoServiceType.type, options );
        }

        public static com.welnetia.gateway.server.config.mar2012.EchoServiceType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses characters that the Reader has already decoded.
          return (com.welnetia.gateway.server.config.mar2012.EchoServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.welnetia.gateway.server.config.mar2012.EchoServiceType.type, null );
        }

        public static com.welnetia.gateway.server.config.mar2012.EchoServiceType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.welnetia.gateway.server.config.mar2012.EchoServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.welnetia.gateway.server.config.mar2012.EchoServiceType.type, options );
        }

        public static com.welnetia.gateway.server.config.mar2012.EchoServiceType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Parses from a StAX reader; only XmlException is declared for this form.
          return (com.welnetia.gateway.server.config.mar2012.EchoServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.welnetia.gateway.server.config.mar2012.EchoServiceType.type, null );
        }

        public static com.welnetia.gateway.server.config.mar2012.EchoServiceType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.welnetia.gateway.server.config.mar2012.EchoServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.welnetia.gateway.server.config.mar2012.EchoServiceType.type, options );
        }

        public static com.welnetia.gateway.server.config.mar2012.EchoServiceType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Builds the instance from a DOM node that has already been parsed.
          return (com.welnetia.gateway.server.config.mar2012.EchoServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.welnetia.gateway.server.config.mar2012.EchoServiceType.type, null );
        }

        public static com.welnetia.gateway.server.config.mar2012.EchoServiceType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.welnetia.gateway.server.config.mar2012.EchoServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.welnetia.gateway.server.config.mar2012.EchoServiceType.type, options );
        }

        public static com.welnetia.gateway.server.config.mar2012.EchoServiceType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Parses from the XmlBeans XMLInputStream type, which can also raise XMLStreamException.
          return (com.welnetia.gateway.server.config.mar2012.EchoServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.welnetia.gateway.server.config.mar2012.EchoServiceType.type, null );
        }

        public static com.welnetia.gateway.server.config.mar2012.EchoServiceType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.welnetia.gateway.server.config.mar2012.EchoServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.welnetia.gateway.server.config.mar2012.EchoServiceType.type, options );
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Wraps the stream so that its events are validated against this type as they are read,
          // instead of producing an object.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.welnetia.gateway.server.config.mar2012.EchoServiceType.type, null );
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.welnetia.gateway.server.config.mar2012.EchoServiceType.type, options );
        }

        private Factory() { } // No instance of this class allowed
    }
}
