/*
 * Gives a realm entry in the configuration schema a typed XML view: a name, an optional
 * description, a repeatable list of user principal class names and one authentication child. The
 * plain accessors convert values to and from Java Strings, while the x-prefixed ones expose the
 * schema-typed CollapsedString objects. Optional parts carry isSet and unset methods, so an absent
 * element can be told apart from an empty one. Instances come from the nested Factory, which
 * creates or parses them through the XMLBeans context type loader using the type handle declared
 * first.
 */
package com.welnetia.gateway.server.config.mar2012;

public interface RealmType extends org.apache.xmlbeans.XmlObject {
    /**
     * Every Factory method passes this handle to the loader. It is resolved through RealmType's
     * own class loader during interface initialisation, so if resolution throws, no member of
     * RealmType can be used.
     */
    org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(RealmType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle("realmtype237btype");

    /**
     * Unlike description, name has no isSet or unset pair, so the interface offers no way to test
     * for it or remove it; it is handled as an always-present value.
     */
    java.lang.String getName();

    com.welnetia.gateway.server.config.mar2012.CollapsedString xgetName();

    void setName(java.lang.String name);

    void xsetName(com.welnetia.gateway.server.config.mar2012.CollapsedString name);

    java.lang.String getDescription();

    com.welnetia.gateway.server.config.mar2012.CollapsedString xgetDescription();

    /**
     * isSetDescription reports whether the description element exists at all. Check it before
     * relying on getDescription, since an absent element and an empty string are distinct states
     * here.
     */
    boolean isSetDescription();

    void setDescription(java.lang.String description);

    void xsetDescription(com.welnetia.gateway.server.config.mar2012.CollapsedString description);

    /**
     * unsetDescription removes the element, returning to the state where isSetDescription reports
     * false.
     */
    void unsetDescription();

    /**
     * The user principal class list is repeatable. The array getter returns every entry, the
     * indexed forms read one, and sizeOf gives the count that bounds valid indexes from zero to
     * count minus one.
     */
    java.lang.String[] getUserPrincipalClassArray();

    java.lang.String getUserPrincipalClassArray(int i);

    com.welnetia.gateway.server.config.mar2012.CollapsedString[] xgetUserPrincipalClassArray();

    com.welnetia.gateway.server.config.mar2012.CollapsedString xgetUserPrincipalClassArray(int i);

    int sizeOfUserPrincipalClassArray();

    /**
     * The array setter replaces every existing entry with the given array, while the indexed
     * setter overwrites only position i and keeps the count.
     */
    void setUserPrincipalClassArray(java.lang.String[] userPrincipalClass);

    void setUserPrincipalClassArray(int i, java.lang.String userPrincipalClass);

    void xsetUserPrincipalClassArray(com.welnetia.gateway.server.config.mar2012.CollapsedString[] userPrincipalClass);

    void xsetUserPrincipalClassArray(int i, com.welnetia.gateway.server.config.mar2012.CollapsedString userPrincipalClass);

    /**
     * insert puts a value before position i and moves later entries up, while add appends. With
     * entries A and B, inserting C at 1 gives A, C, B.
     */
    void insertUserPrincipalClass(int i, java.lang.String userPrincipalClass);

    void addUserPrincipalClass(java.lang.String userPrincipalClass);

    /**
     * The New forms create an empty CollapsedString entry, either at position i or at the end, and
     * return it so the caller can fill in its value.
     */
    com.welnetia.gateway.server.config.mar2012.CollapsedString insertNewUserPrincipalClass(int i);

    com.welnetia.gateway.server.config.mar2012.CollapsedString addNewUserPrincipalClass();

    /**
     * Removal moves later entries down by one, so a loop that removes by index should walk from
     * the highest index down.
     */
    void removeUserPrincipalClass(int i);

    /**
     * Authentication is a complex child, so it has no x-prefixed form. getAuthentication reads the
     * current child, setAuthentication replaces it with the given value, and addNewAuthentication
     * creates a fresh child and returns it for editing.
     */
    com.welnetia.gateway.server.config.mar2012.AuthenticationType getAuthentication();

    void setAuthentication(com.welnetia.gateway.server.config.mar2012.AuthenticationType authentication);

    com.welnetia.gateway.server.config.mar2012.AuthenticationType addNewAuthentication();

    /**
     * Every method asks the current thread's context type loader for an object of RealmType.type.
     * The overloads without XmlOptions pass null, so the loader's defaults apply.
     */
    public static final class Factory {
        public static com.welnetia.gateway.server.config.mar2012.RealmType newInstance() {
          return (com.welnetia.gateway.server.config.mar2012.RealmType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.welnetia.gateway.server.config.mar2012.RealmType.type, null );
        }

        public static com.welnetia.gateway.server.config.mar2012.RealmType newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.welnetia.gateway.server.config.mar2012.RealmType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.welnetia.gateway.server.config.mar2012.RealmType.type, options );
        }

        /** @param xmlAsString the string value to parse */
        public static com.welnetia.gateway.server.config.mar2012.RealmType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // The parse overloads differ only in the input source: String, File, URL, InputStream,
          // Reader, StAX reader, DOM node or XMLInputStream. Each throws XmlException when the
          // input cannot be parsed, and the cast narrows the loader's generic result to RealmType.
          return (com.welnetia.gateway.server.config.mar2012.RealmType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.welnetia.gateway.server.config.mar2012.RealmType.type, null );
        }

        public static com.welnetia.gateway.server.config.mar2012.RealmType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.welnetia.gateway.server.config.mar2012.RealmType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.welnetia.gateway.server.config.mar2012.RealmType.type, options );
        }

        /** @param file the file from which to load an xml document */
        public static com.welnetia.gateway.server.config.mar2012.RealmType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.welnetia.gateway.server.config.mar2012.RealmType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.welnetia.gateway.server.config.mar2012.RealmType.type, null );
        }

        public static com.welnetia.gateway.server.config.mar2012.RealmType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.welnetia.gateway.server.config.mar2012.RealmType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.welnetia.gateway.server.config.mar2012.RealmType.type, options );
        }

        public static com.welnetia.gateway.server.config.mar2012.RealmType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.welnetia.gateway.server.config.mar2012.RealmType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.welnetia.gateway.server.config.mar2012.RealmType.type, null );
        }

        public static com.welnetia.gateway.server.config.mar2012.RealmType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.welnetia.gateway.server.config.mar2012.RealmType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.welnetia.gateway.server.config.mar2012.RealmType.type, options );
        }

        public static com.welnetia.gateway.server.config.mar2012.RealmType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.welnetia.gateway.server.config.mar2012.RealmType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.welnetia.gateway.server.config.mar2012.RealmType.type, null );
        }

        public static com.welnetia.gateway.server.config.mar2012.RealmType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.welnetia.gateway.server.config.mar2012.RealmType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.welnetia.gateway.server.config.mar2012.RealmType.type, options );
        }

        public static com.welnetia.gateway.server.config.mar2012.RealmType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.welnetia.gateway.server.config.mar2012.RealmType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.welnetia.gateway.server.config.mar2012.RealmType.type, null );
        }

        public static com.welnetia.gateway.server.config.mar2012.RealmType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.welnetia.gateway.server.config.mar2012.RealmType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.welnetia.gateway.server.config.mar2012.RealmType.type, options );
        }

        public static com.welnetia.gateway.server.config.mar2012.RealmType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (com.welnetia.gateway.server.config.mar2012.RealmType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.welnetia.gateway.server.config.mar2012.RealmType.type, null );
        }

        public static com.welnetia.gateway.server.config.mar2012.RealmType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.welnetia.gateway.server.config.mar2012.RealmType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.welnetia.gateway.server.config.mar2012.RealmType.type, options );
        }

        public static com.welnetia.gateway.server.config.mar2012.RealmType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (com.welnetia.gateway.server.config.mar2012.RealmType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.welnetia.gateway.server.config.mar2012.RealmType.type, null );
        }

        public static com.welnetia.gateway.server.config.mar2012.RealmType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.welnetia.gateway.server.config.mar2012.RealmType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.welnetia.gateway.server.config.mar2012.RealmType.type, options );
        }

        public static com.welnetia.gateway.server.config.mar2012.RealmType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.welnetia.gateway.server.config.mar2012.RealmType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.welnetia.gateway.server.config.mar2012.RealmType.type, null );
        }

        public static com.welnetia.gateway.server.config.mar2012.RealmType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.welnetia.gateway.server.config.mar2012.RealmType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.welnetia.gateway.server.config.mar2012.RealmType.type, options );
        }

        /**
         * Rather than building a RealmType, the validating forms return a wrapped XMLInputStream
         * whose events are checked against RealmType.type while they are read.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.welnetia.gateway.server.config.mar2012.RealmType.type, null );
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.welnetia.gateway.server.config.mar2012.RealmType.type, options );
        }

        private Factory() { } // No instance of this class allowed
    }
}
