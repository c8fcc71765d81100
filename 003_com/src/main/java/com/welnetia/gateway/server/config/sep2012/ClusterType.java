package com.welnetia.gateway.server.config.sep2012;

/**
 * An XML clusterType.
 *
 * This is a complex type.
 */
public interface ClusterType extends org.apache.xmlbeans.XmlObject
{
    /**
     * The schema type is looked up by handle in the type system named for this package's class
     * loader. A class loader that cannot see the compiled schema makes this initializer fail, and
     * every use of ClusterType fails with it.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(
                    ClusterType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle("clustertypea9b6type");

    /**
     * Gets the "name" attribute
     */
    java.lang.String getName();

    /**
     * Gets (as xml) the "name" attribute
     */
    com.welnetia.gateway.server.config.sep2012.CollapsedString xgetName();

    /**
     * Sets the "name" attribute
     */
    void setName(java.lang.String name);

    /**
     * Sets (as xml) the "name" attribute
     */
    void xsetName(com.welnetia.gateway.server.config.sep2012.CollapsedString name);

    /**
     * Gets array of all "accept" elements
     */
    java.lang.String[] getAcceptArray();

    /**
     * Gets ith "accept" element
     */
    java.lang.String getAcceptArray(int i);

    /**
     * Gets (as xml) array of all "accept" elements
     */
    com.welnetia.gateway.server.config.sep2012.ClusterType.Accept[] xgetAcceptArray();

    /**
     * Gets (as xml) ith "accept" element
     */
    com.welnetia.gateway.server.config.sep2012.ClusterType.Accept xgetAcceptArray(int i);

    /**
     * Returns number of "accept" element
     */
    int sizeOfAcceptArray();

    /**
     * Sets array of all "accept" element
     */
    void setAcceptArray(java.lang.String[] acceptArray);

    /**
     * Sets ith "accept" element
     */
    void setAcceptArray(int i, java.lang.String accept);

    /**
     * Sets (as xml) array of all "accept" element
     */
    void xsetAcceptArray(com.welnetia.gateway.server.config.sep2012.ClusterType.Accept[] acceptArray);

    /**
     * Sets (as xml) ith "accept" element
     */
    void xsetAcceptArray(int i, com.welnetia.gateway.server.config.sep2012.ClusterType.Accept accept);

    /**
     * Inserts the value as the ith "accept" element
     */
    void insertAccept(int i, java.lang.String accept);

    /**
     * Appends the value as the last "accept" element
     */
    void addAccept(java.lang.String accept);

    /**
     * Inserts and returns a new empty value (as xml) as the ith "accept" element
     */
    com.welnetia.gateway.server.config.sep2012.ClusterType.Accept insertNewAccept(int i);

    /**
     * Appends and returns a new empty value (as xml) as the last "accept" element
     */
    com.welnetia.gateway.server.config.sep2012.ClusterType.Accept addNewAccept();

    /**
     * Removes the ith "accept" element
     */
    void removeAccept(int i);

    /**
     * Gets array of all "connect" elements
     */
    java.lang.String[] getConnectArray();

    /**
     * Gets ith "connect" element
     */
    java.lang.String getConnectArray(int i);

    /**
     * Gets (as xml) array of all "connect" elements
     */
    com.welnetia.gateway.server.config.sep2012.ClusterType.Connect[] xgetConnectArray();

    /**
     * Gets (as xml) ith "connect" element
     */
    com.welnetia.gateway.server.config.sep2012.ClusterType.Connect xgetConnectArray(int i);

    /**
     * Returns number of "connect" element
     */
    int sizeOfConnectArray();

    /**
     * Sets array of all "connect" element
     */
    void setConnectArray(java.lang.String[] connectArray);

    /**
     * Sets ith "connect" element
     */
    void setConnectArray(int i, java.lang.String connect);

    /**
     * Sets (as xml) array of all "connect" element
     */
    void xsetConnectArray(com.welnetia.gateway.server.config.sep2012.ClusterType.Connect[] connectArray);

    /**
     * Sets (as xml) ith "connect" element
     */
    void xsetConnectArray(int i, com.welnetia.gateway.server.config.sep2012.ClusterType.Connect connect);

    /**
     * Inserts the value as the ith "connect" element
     */
    void insertConnect(int i, java.lang.String connect);

    /**
     * Appends the value as the last "connect" element
     */
    void addConnect(java.lang.String connect);

    /**
     * Inserts and returns a new empty value (as xml) as the ith "connect" element
     */
    com.welnetia.gateway.server.config.sep2012.ClusterType.Connect insertNewConnect(int i);

    /**
     * Appends and returns a new empty value (as xml) as the last "connect" element
     */
    com.welnetia.gateway.server.config.sep2012.ClusterType.Connect addNewConnect();

    /**
     * Removes the ith "connect" element
     */
    void removeConnect(int i);

    /**
     * Gets the "connect-options" element
     */
    com.welnetia.gateway.server.config.sep2012.ClusterConnectOptionsType getConnectOptions();

    /**
     * True if has "connect-options" element
     */
    boolean isSetConnectOptions();

    /**
     * Sets the "connect-options" element
     */
    void setConnectOptions(com.welnetia.gateway.server.config.sep2012.ClusterConnectOptionsType connectOptions);

    /**
     * Appends and returns a new empty "connect-options" element
     */
    com.welnetia.gateway.server.config.sep2012.ClusterConnectOptionsType addNewConnectOptions();

    /**
     * Unsets the "connect-options" element
     */
    void unsetConnectOptions();

    /**
     * An XML accept.
     *
     * This is an atomic type that is a restriction of anyURI.
     */
    public interface Accept extends org.apache.xmlbeans.XmlAnyURI
    {
        /**
         * This is resolved through Accept's own class loader. Accept must live beside the compiled
         * schema, just as the outer type does.
         */
        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
                org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(
                        Accept.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle("accept7592elemtype");

        /**
         * A factory class with static methods for creating instances
         * of this type.
         */

        public static final class Factory
        {
            /**
             * Converts a plain Java value into an Accept through the schema type. The cast holds
             * only because type is the Accept element type resolved above.
             */
            public static com.welnetia.gateway.server.config.sep2012.ClusterType.Accept newValue(java.lang.Object obj) {
                return (com.welnetia.gateway.server.config.sep2012.ClusterType.Accept) type.newValue(obj); }

            /**
             * Creates an empty, unattached Accept using the context type loader and default
             * options.
             */
            public static com.welnetia.gateway.server.config.sep2012.ClusterType.Accept newInstance() {
                return (com.welnetia.gateway.server.config.sep2012.ClusterType.Accept) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(type, null); }

            /**
             * Same as the no-argument form, but the caller's options control how the instance is
             * created.
             */
            public static com.welnetia.gateway.server.config.sep2012.ClusterType.Accept newInstance(org.apache.xmlbeans.XmlOptions options) {
                return (com.welnetia.gateway.server.config.sep2012.ClusterType.Accept) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }

            /**
             * Factory holds only static methods, so the private constructor keeps it from being
             * instantiated.
             */
            private Factory() { } // No instance of this class allowed
        }
    }

    /**
     * An XML connect.
     *
     * This is an atomic type that is a restriction of anyURI.
     */
    public interface Connect extends org.apache.xmlbeans.XmlAnyURI
    {
        /**
         * Resolved through Connect's class loader with the same type system name as the outer
         * type. Both element types must come from one compiled schema.
         */
        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
                org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(
                        Connect.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle("connectcba0elemtype");

        /**
         * A factory class with static methods for creating instances
         * of this type.
         */

        public static final class Factory
        {
            /**
             * Converts a plain Java value into a Connect through the schema type. Values outside
             * the anyURI restriction are the library's to reject.
             */
            public static com.welnetia.gateway.server.config.sep2012.ClusterType.Connect newValue(java.lang.Object obj) {
                return (com.welnetia.gateway.server.config.sep2012.ClusterType.Connect) type.newValue(obj); }

            /**
             * Creates an empty Connect that belongs to no document until it is set into a
             * ClusterType.
             */
            public static com.welnetia.gateway.server.config.sep2012.ClusterType.Connect newInstance() {
                return (com.welnetia.gateway.server.config.sep2012.ClusterType.Connect) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(type, null); }

            public static com.welnetia.gateway.server.config.sep2012.ClusterType.Connect newInstance(org.apache.xmlbeans.XmlOptions options) {
                return (com.welnetia.gateway.server.config.sep2012.ClusterType.Connect) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }

            /**
             * Factory holds only static methods, so it is never instantiated.
             */
            private Factory() { } // No instance of this class allowed
        }
    }

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory
    {
        /**
         * Creates a new, empty ClusterType. Its name and accept elements are unset until the
         * caller fills them in.
         */
        public static com.welnetia.gateway.server.config.sep2012.ClusterType newInstance() {
            return (com.welnetia.gateway.server.config.sep2012.ClusterType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }

        public static com.welnetia.gateway.server.config.sep2012.ClusterType newInstance(org.apache.xmlbeans.XmlOptions options) {
            return (com.welnetia.gateway.server.config.sep2012.ClusterType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }

        /** @param xmlAsString the string value to parse */
        public static com.welnetia.gateway.server.config.sep2012.ClusterType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
            // Every parse overload passes the same type, so the parsed root is checked against
            // ClusterType. Content of another type raises XmlException rather than yielding a
            // wrong cast.
            return (com.welnetia.gateway.server.config.sep2012.ClusterType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }

        /** @param xmlAsString the string value to parse */
        public static com.welnetia.gateway.server.config.sep2012.ClusterType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (com.welnetia.gateway.server.config.sep2012.ClusterType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }

        /** @param file the file from which to load an xml document */
        public static com.welnetia.gateway.server.config.sep2012.ClusterType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // File input can fail with IOException before any schema checking takes place.
            return (com.welnetia.gateway.server.config.sep2012.ClusterType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }

        /** @param file the file from which to load an xml document */
        public static com.welnetia.gateway.server.config.sep2012.ClusterType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.welnetia.gateway.server.config.sep2012.ClusterType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }

        public static com.welnetia.gateway.server.config.sep2012.ClusterType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Reading from a URL opens the resource itself, so network or access failures surface
            // as IOException.
            return (com.welnetia.gateway.server.config.sep2012.ClusterType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }

        public static com.welnetia.gateway.server.config.sep2012.ClusterType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.welnetia.gateway.server.config.sep2012.ClusterType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }

        public static com.welnetia.gateway.server.config.sep2012.ClusterType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // This reads from the stream but does not close it; the caller still owns the stream.
            return (com.welnetia.gateway.server.config.sep2012.ClusterType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }

        public static com.welnetia.gateway.server.config.sep2012.ClusterType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.welnetia.gateway.server.config.sep2012.ClusterType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }

        public static com.welnetia.gateway.server.config.sep2012.ClusterType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // The caller supplies the character decoding through the Reader and keeps ownership of
            // it.
            return (com.welnetia.gateway.server.config.sep2012.ClusterType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }

        public static com.welnetia.gateway.server.config.sep2012.ClusterType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.welnetia.gateway.server.config.sep2012.ClusterType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }

        public static com.welnetia.gateway.server.config.sep2012.ClusterType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
            // Parsing begins at the reader's current event, so the caller must position it on the
            // element to read.
            return (com.welnetia.gateway.server.config.sep2012.ClusterType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }

        public static com.welnetia.gateway.server.config.sep2012.ClusterType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (com.welnetia.gateway.server.config.sep2012.ClusterType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }

        public static com.welnetia.gateway.server.config.sep2012.ClusterType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
            // The DOM node is read as input and is not made part of the returned object.
            return (com.welnetia.gateway.server.config.sep2012.ClusterType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }

        public static com.welnetia.gateway.server.config.sep2012.ClusterType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (com.welnetia.gateway.server.config.sep2012.ClusterType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }

        public static com.welnetia.gateway.server.config.sep2012.ClusterType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // This overload uses the XmlBeans stream API rather than StAX, so it may also throw
            // that API's XMLStreamException.
            return (com.welnetia.gateway.server.config.sep2012.ClusterType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }

        public static com.welnetia.gateway.server.config.sep2012.ClusterType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (com.welnetia.gateway.server.config.sep2012.ClusterType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Wraps the stream so that events are checked against ClusterType as they are read,
            // instead of building an object.
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }

        /**
         * Factory holds only static methods, so it is never instantiated.
         */
        private Factory() { } // No instance of this class allowed
    }
}
