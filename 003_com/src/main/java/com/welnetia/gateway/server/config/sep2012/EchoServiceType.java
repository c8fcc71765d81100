/*
 * Gives typed access to an XML complex type holding a repeatable list of "accept" anyURI values
 * and a "type" attribute, readable and writable either as plain strings or as XmlAnyURI and
 * CollapsedString objects bound to the XML. Each accessor carries @Override, so a supertype
 * declares it and this interface repeats its signature. The static type field names the schema
 * type once. Most Factory methods hand that field to the XmlBeans context type loader to build an
 * empty instance or parse one XML source, then cast the result to this interface.
 */
package com.welnetia.gateway.server.config.sep2012;

/**
 * An XML echo service type.
 *
 * This is a complex type.
 */
public interface EchoServiceType extends ServiceType
{
    /**
     * Interface fields are implicitly static and final, so this runs once, when the interface is
     * initialized. It looks up the type system through this interface's own class loader and
     * resolves the handle to the SchemaType that every Factory call below passes to the loader.
     * All calls therefore share one SchemaType object and do no lookup of their own.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(EchoServiceType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle("echoservicetypede00type");

    /**
     * Gets array of all "accept" elements
     */
    @Override
    java.lang.String[] getAcceptArray();

    /**
     * Gets ith "accept" element
     */
    @Override
    java.lang.String getAcceptArray(int i);

    /**
     * Gets (as xml) array of all "accept" elements
     */
    @Override
    org.apache.xmlbeans.XmlAnyURI[] xgetAcceptArray();

    /**
     * Gets (as xml) ith "accept" element
     */
    @Override
    org.apache.xmlbeans.XmlAnyURI xgetAcceptArray(int i);

    /**
     * Returns number of "accept" element
     */
    @Override
    int sizeOfAcceptArray();

    /**
     * Sets array of all "accept" element
     */
    @Override
    void setAcceptArray(java.lang.String[] acceptArray);

    /**
     * Sets ith "accept" element
     */
    @Override
    void setAcceptArray(int i, java.lang.String accept);

    /**
     * Sets (as xml) array of all "accept" element
     */
    @Override
    void xsetAcceptArray(org.apache.xmlbeans.XmlAnyURI[] acceptArray);

    /**
     * Sets (as xml) ith "accept" element
     */
    @Override
    void xsetAcceptArray(int i, org.apache.xmlbeans.XmlAnyURI accept);

    /**
     * Inserts the value as the ith "accept" element
     */
    @Override
    void insertAccept(int i, java.lang.String accept);

    /**
     * Appends the value as the last "accept" element
     */
    @Override
    void addAccept(java.lang.String accept);

    /**
     * Inserts and returns a new empty value (as xml) as the ith "accept" element
     */
    @Override
    org.apache.xmlbeans.XmlAnyURI insertNewAccept(int i);

    /**
     * Appends and returns a new empty value (as xml) as the last "accept" element
     */
    @Override
    org.apache.xmlbeans.XmlAnyURI addNewAccept();

    /**
     * Removes the ith "accept" element
     */
    @Override
    void removeAccept(int i);

    /**
     * Gets the "type" attribute
     */
    @Override
    java.lang.String getType();

    /**
     * Gets (as xml) the "type" attribute
     */
    @Override
    com.welnetia.gateway.server.config.sep2012.CollapsedString xgetType();

    /**
     * Sets the "type" attribute
     */
    @Override
    void setType(java.lang.String type);

    /**
     * Sets (as xml) the "type" attribute
     */
    @Override
    void xsetType(com.welnetia.gateway.server.config.sep2012.CollapsedString type);

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory
    {
        /**
         * Creates a new, empty instance with default options; for example, sizeOfAcceptArray() on
         * the result returns 0 until addAccept or setAcceptArray adds values.
         */
        public static com.welnetia.gateway.server.config.sep2012.EchoServiceType newInstance() {
          // The loader returns a plain XmlObject, so the cast is needed; it throws
          // ClassCastException if the object does not implement this interface.
          return (com.welnetia.gateway.server.config.sep2012.EchoServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null );
        }

        /**
         * Same as the no-argument form, except that the caller's XmlOptions reach the loader in
         * place of null.
         */
        public static com.welnetia.gateway.server.config.sep2012.EchoServiceType newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.welnetia.gateway.server.config.sep2012.EchoServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options );
        }

        /** @param xmlAsString the string value to parse */
        public static com.welnetia.gateway.server.config.sep2012.EchoServiceType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the whole string as XML of this type with default options; text that is not
          // well-formed XML ends in XmlException, which callers must handle.
          return (com.welnetia.gateway.server.config.sep2012.EchoServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null );
        }

        /**
         * With options set to null this behaves exactly like the one-argument overload, since that
         * overload passes null itself.
         */
        public static com.welnetia.gateway.server.config.sep2012.EchoServiceType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.welnetia.gateway.server.config.sep2012.EchoServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options );
        }

        /** @param file the file from which to load an xml document */
        public static com.welnetia.gateway.server.config.sep2012.EchoServiceType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the file before parsing it, so IOException covers read failures while
          // XmlException covers problems in the content.
          return (com.welnetia.gateway.server.config.sep2012.EchoServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null );
        }

        /**
         * File variant that forwards the caller's options; each pair of overloads differs only in
         * what reaches the loader's third argument.
         */
        public static com.welnetia.gateway.server.config.sep2012.EchoServiceType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.welnetia.gateway.server.config.sep2012.EchoServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options );
        }

        /**
         * Loads the document from the URL; the same split between IOException and XmlException
         * applies.
         */
        public static com.welnetia.gateway.server.config.sep2012.EchoServiceType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.welnetia.gateway.server.config.sep2012.EchoServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null );
        }

        public static com.welnetia.gateway.server.config.sep2012.EchoServiceType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.welnetia.gateway.server.config.sep2012.EchoServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options );
        }

        /**
         * Byte-stream source supplied by the caller; as with File and URL, I/O failures surface as
         * IOException, separate from content errors.
         */
        public static com.welnetia.gateway.server.config.sep2012.EchoServiceType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.welnetia.gateway.server.config.sep2012.EchoServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null );
        }

        public static com.welnetia.gateway.server.config.sep2012.EchoServiceType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.welnetia.gateway.server.config.sep2012.EchoServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options );
        }

        /**
         * Character-stream source, for text the caller has already decoded.
         */
        public static com.welnetia.gateway.server.config.sep2012.EchoServiceType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.welnetia.gateway.server.config.sep2012.EchoServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null );
        }

        public static com.welnetia.gateway.server.config.sep2012.EchoServiceType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.welnetia.gateway.server.config.sep2012.EchoServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options );
        }

        /**
         * Parses from a StAX XMLStreamReader; this overload declares only XmlException, with no
         * IOException for this source.
         */
        public static com.welnetia.gateway.server.config.sep2012.EchoServiceType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (com.welnetia.gateway.server.config.sep2012.EchoServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null );
        }

        public static com.welnetia.gateway.server.config.sep2012.EchoServiceType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.welnetia.gateway.server.config.sep2012.EchoServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options );
        }

        /**
         * Builds an instance from a DOM node the caller already holds in memory, such as a
         * document or an element.
         */
        public static com.welnetia.gateway.server.config.sep2012.EchoServiceType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (com.welnetia.gateway.server.config.sep2012.EchoServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null );
        }

        public static com.welnetia.gateway.server.config.sep2012.EchoServiceType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.welnetia.gateway.server.config.sep2012.EchoServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options );
        }

        /**
         * Source from the XmlBeans streaming API; its read errors surface as XMLStreamException
         * alongside XmlException.
         */
        public static com.welnetia.gateway.server.config.sep2012.EchoServiceType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.welnetia.gateway.server.config.sep2012.EchoServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null );
        }

        public static com.welnetia.gateway.server.config.sep2012.EchoServiceType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.welnetia.gateway.server.config.sep2012.EchoServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options );
        }

        /**
         * Builds no object: it returns a stream that wraps the given XMLInputStream and validates
         * it against the type field, leaving the reading to the caller.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null );
        }

        /**
         * Validating wrapper that takes caller options; like the other option overloads, it
         * differs from its sibling only in the third argument.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options );
        }

        /**
         * Factory only groups static entry points, so nothing in it depends on instance state.
         */
        private Factory() { } // No instance of this class allowed
    }
}
