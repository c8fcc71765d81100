/*
 * Gives a proxy service entry in the configuration schema a typed XML view. The interface
 * redeclares, with @Override, accessors from ServiceType for a repeatable accept list held as
 * XmlAnyURI values and a single type value held as a CollapsedString. Callers first get an
 * instance from the nested Factory, then read and edit it through the accessors. Each Factory
 * method passes the static type handle to the XMLBeans context type loader, so every object it
 * creates, parses or validates is bound to that one schema type.
 */
package com.welnetia.gateway.server.config.mar2012;

public interface ProxyServiceType extends com.welnetia.gateway.server.config.mar2012.ServiceType {
    /**
     * The handle is looked up once, when the interface is initialised, through the type system
     * reachable from this interface's own class loader. If the lookup throws, the interface fails
     * to initialise and no accessor or Factory method can be used. Inside implementations, the
     * setType parameter named type hides this constant.
     */
    org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(ProxyServiceType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle("proxyservicetype3811type");

    @Override
    java.lang.String[] getAcceptArray();

    @Override
    java.lang.String getAcceptArray(int i);

    /**
     * The x-prefixed accessors hand back the schema-typed XmlAnyURI objects rather than their
     * string form, and the x-prefixed setters take those objects in.
     */
    @Override
    org.apache.xmlbeans.XmlAnyURI[] xgetAcceptArray();

    @Override
    org.apache.xmlbeans.XmlAnyURI xgetAcceptArray(int i);

    /**
     * The count bounds the valid indexes for the indexed getters, setters and removeAccept: they
     * run from zero to one less than this value.
     */
    @Override
    int sizeOfAcceptArray();

    /**
     * The array setter replaces the whole accept list with the given array, while the indexed
     * setter overwrites only position i and leaves the count unchanged.
     */
    @Override
    void setAcceptArray(java.lang.String[] accepts);

    @Override
    void setAcceptArray(int i, java.lang.String accept);

    @Override
    void xsetAcceptArray(org.apache.xmlbeans.XmlAnyURI[] accepts);

    @Override
    void xsetAcceptArray(int i, org.apache.xmlbeans.XmlAnyURI accept);

    /**
     * insertAccept places the value before position i and moves later entries up by one, while
     * addAccept appends. With entries A and B, inserting C at 1 yields A, C, B and a size of
     * three.
     */
    @Override
    void insertAccept(int i, java.lang.String accept);

    @Override
    void addAccept(java.lang.String accept);

    /**
     * The insertNew and addNew forms create an empty XmlAnyURI entry and return it, so the caller
     * sets its value afterwards instead of passing one in.
     */
    @Override
    org.apache.xmlbeans.XmlAnyURI insertNewAccept(int i);

    @Override
    org.apache.xmlbeans.XmlAnyURI addNewAccept();

    /**
     * Removing index i moves every later entry down by one. A loop that removes by index should
     * run from the highest index downward, or re-read sizeOfAcceptArray on each pass.
     */
    @Override
    void removeAccept(int i);

    /**
     * The type value is single. getType and setType work with plain Strings, while xgetType and
     * xsetType work with the CollapsedString object.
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
     * newInstance creates an empty object of ProxyServiceType.type. The parse overloads read XML
     * from a String, File, URL, InputStream, Reader, StAX reader, DOM node or XMLInputStream, and
     * each overload without XmlOptions passes null so the loader's defaults apply. All of them use
     * the current thread's context type loader, which can differ from the class loader used to
     * resolve the type field.
     */
    public static final class Factory {
        public static com.welnetia.gateway.server.config.mar2012.ProxyServiceType newInstance() {
          return (com.welnetia.gateway.server.config.mar2012.ProxyServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.welnetia.gateway.server.config.mar2012.ProxyServiceType.type, null );
        }

        public static com.welnetia.gateway.server.config.mar2012.ProxyServiceType newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.welnetia.gateway.server.config.mar2012.ProxyServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.welnetia.gateway.server.config.mar2012.ProxyServiceType.type, options );
        }

        /** @param xmlAsString the string value to parse */
        public static com.welnetia.gateway.server.config.mar2012.ProxyServiceType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // The overloads differ only in the input source. Each throws XmlException when the input
          // cannot be parsed, and the cast narrows the loader's generic XmlObject result to this
          // interface.
          return (com.welnetia.gateway.server.config.mar2012.ProxyServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.welnetia.gateway.server.config.mar2012.ProxyServiceType.type, null );
        }

        public static com.welnetia.gateway.server.config.mar2012.ProxyServiceType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.welnetia.gateway.server.config.mar2012.ProxyServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.welnetia.gateway.server.config.mar2012.ProxyServiceType.type, options );
        }

        /** @param file the file from which to load an xml document */
        public static com.welnetia.gateway.server.config.mar2012.ProxyServiceType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.welnetia.gateway.server.config.mar2012.ProxyServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.welnetia.gateway.server.config.mar2012.ProxyServiceType.type, null );
        }

        public static com.welnetia.gateway.server.config.mar2012.ProxyServiceType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.welnetia.gateway.server.config.mar2012.ProxyServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.welnetia.gateway.server.config.mar2012.ProxyServiceType.type, options );
        }

        public static com.welnetia.gateway.server.config.mar2012.ProxyServiceType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.welnetia.gateway.server.config.mar2012.ProxyServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.welnetia.gateway.server.config.mar2012.ProxyServiceType.type, null );
        }

        public static com.welnetia.gateway.server.config.mar2012.ProxyServiceType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.welnetia.gateway.server.config.mar2012.ProxyServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.welnetia.gateway.server.config.mar2012.ProxyServiceType.type, options );
        }

        public static com.welnetia.gateway.server.config.mar2012.ProxyServiceType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.welnetia.gateway.server.config.mar2012.ProxyServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.welnetia.gateway.server.config.mar2012.ProxyServiceType.type, null );
        }

        public static com.welnetia.gateway.server.config.mar2012.ProxyServiceType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.welnetia.gateway.server.config.mar2012.ProxyServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.welnetia.gateway.server.config.mar2012.ProxyServiceType.type, options );
        }

        public static com.welnetia.gateway.server.config.mar2012.ProxyServiceType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.welnetia.gateway.server.config.mar2012.ProxyServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.welnetia.gateway.server.config.mar2012.ProxyServiceType.type, null );
        }

        public static com.welnetia.gateway.server.config.mar2012.ProxyServiceType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.welnetia.gateway.server.config.mar2012.ProxyServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.welnetia.gateway.server.config.mar2012.ProxyServiceType.type, options );
        }

        public static com.welnetia.gateway.server.config.mar2012.ProxyServiceType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (com.welnetia.gateway.server.config.mar2012.ProxyServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.welnetia.gateway.server.config.mar2012.ProxyServiceType.type, null );
        }

        public static com.welnetia.gateway.server.config.mar2012.ProxyServiceType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.welnetia.gateway.server.config.mar2012.ProxyServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.welnetia.gateway.server.config.mar2012.ProxyServiceType.type, options );
        }

        public static com.welnetia.gateway.server.config.mar2012.ProxyServiceType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (com.welnetia.gateway.server.config.mar2012.ProxyServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.welnetia.gateway.server.config.mar2012.ProxyServiceType.type, null );
        }

        public static com.welnetia.gateway.server.config.mar2012.ProxyServiceType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.welnetia.gateway.server.config.mar2012.ProxyServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.welnetia.gateway.server.config.mar2012.ProxyServiceType.type, options );
        }

        public static com.welnetia.gateway.server.config.mar2012.ProxyServiceType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.welnetia.gateway.server.config.mar2012.ProxyServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.welnetia.gateway.server.config.mar2012.ProxyServiceType.type, null );
        }

        public static com.welnetia.gateway.server.config.mar2012.ProxyServiceType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.welnetia.gateway.server.config.mar2012.ProxyServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.welnetia.gateway.server.config.mar2012.ProxyServiceType.type, options );
        }

        /**
         * Rather than building an object, this wraps the given stream so the events read through
         * it are checked against ProxyServiceType.type as they are consumed.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.welnetia.gateway.server.config.mar2012.ProxyServiceType.type, null );
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.welnetia.gateway.server.config.mar2012.ProxyServiceType.type, options );
        }

        private Factory() { } // No instance of this class allowed
    }
}
