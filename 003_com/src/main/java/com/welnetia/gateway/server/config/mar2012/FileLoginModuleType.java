/*
 * Describes a login-module configuration entry, bound through Apache XmlBeans, whose options
 * element carries a file setting. The outer interface uses @Override to redeclare the type text
 * and the optional options element inherited from LoginModuleType. The nested Options extends
 * LoginModuleOptionsType with a single file text property. The outer interface and Options each
 * resolve their own schema type handle: the outer Factory can build or parse whole entries, while
 * Options.Factory only creates empty options objects. A new Options object can be attached through
 * setOptions, but getOptions is declared with the base type, while the file accessors are declared
 * on Options.
 */
package com.welnetia.gateway.server.config.mar2012;

public interface FileLoginModuleType extends LoginModuleType {
    /**
     * Resolved when the interface is initialized, through this interface's class loader, from the
     * named type system. It stands for the whole entry; the Options handle further down is a
     * separate type.
     */
    public static final org.apache.xmlbeans.SchemaType type =
        (org.apache.xmlbeans.SchemaType) org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(
            FileLoginModuleType.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0" ).resolveHandle( "fileloginmoduletype9ed1type" );

    /**
     * The type text is redeclared unchanged: get and set use String, xget and xset use the
     * CollapsedString object. No isSet is declared for it, so no absent state is offered here.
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
     * The result is typed as LoginModuleOptionsType, while getFile and the other file accessors
     * are declared on the nested Options interface.
     */
    @Override
    com.welnetia.gateway.server.config.mar2012.LoginModuleOptionsType getOptions();

    /**
     * The options element is optional: isSetOptions reports whether it is present, and after
     * unsetOptions it reports false.
     */
    @Override
    boolean isSetOptions();

    /**
     * Accepts any LoginModuleOptionsType, which includes an Options object built by
     * Options.Factory.
     */
    @Override
    void setOptions(com.welnetia.gateway.server.config.mar2012.LoginModuleOptionsType options);

    /**
     * Creates an empty options element in place and returns it, so the caller can fill it in
     * without building a separate object first.
     */
    @Override
    com.welnetia.gateway.server.config.mar2012.LoginModuleOptionsType addNewOptions();

    @Override
    void unsetOptions();

    /**
     * An XML options element.
     *
     * This is a complex type.
     */
    public interface Options extends com.welnetia.gateway.server.config.mar2012.LoginModuleOptionsType {
        /**
         * Handle for the options element type itself, looked up in the same type system under its
         * own handle. Options.Factory passes this handle, not the outer one.
         */
        public static final org.apache.xmlbeans.SchemaType type =
            (org.apache.xmlbeans.SchemaType) org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(
                Options.class.getClassLoader(),
                "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0" ).resolveHandle( "options4287elemtype" );

        /**
         * The file setting as text; xgetFile gives the same value as a CollapsedString object.
         * Unlike the properties on the outer interface, no isSet or unset is declared for it.
         */
        java.lang.String getFile();

        com.welnetia.gateway.server.config.mar2012.CollapsedString xgetFile();

        /**
         * Two write paths for the file setting: from plain text, or from a CollapsedString built
         * elsewhere.
         */
        void setFile(java.lang.String file);

        void xsetFile(com.welnetia.gateway.server.config.mar2012.CollapsedString file);

        /**
         * A factory class with static methods for creating instances
         * of this type.
         */

        public static final class Factory
        {
            /**
             * Creates an empty Options object that is not attached to any entry; to place it in
             * one, pass it to setOptions on the outer type.
             */
            public static com.welnetia.gateway.server.config.mar2012.FileLoginModuleType.Options newInstance() {
              return (com.welnetia.gateway.server.config.mar2012.FileLoginModuleType.Options) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.welnetia.gateway.server.config.mar2012.FileLoginModuleType.Options.type, null );
            }

            /**
             * Same as above, but with the given XmlOptions applied. Options.Factory declares no
             * parse methods, so options XML is read as part of a whole entry through the outer
             * Factory.
             */
            public static com.welnetia.gateway.server.config.mar2012.FileLoginModuleType.Options newInstance(org.apache.xmlbeans.XmlOptions options) {
              return (com.welnetia.gateway.server.config.mar2012.FileLoginModuleType.Options) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.welnetia.gateway.server.config.mar2012.FileLoginModuleType.Options.type, options );
            }

            private Factory() { } // No instance of this class allowed
        }
    }

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory
    {
        public static com.welnetia.gateway.server.config.mar2012.FileLoginModuleType newInstance() {
          // Creates an empty login-module entry with default options; its options element starts
          // out unset until addNewOptions or setOptions is called.
          return (com.welnetia.gateway.server.config.mar2012.FileLoginModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.welnetia.gateway.server.config.mar2012.FileLoginModuleType.type, null );
        }

        public static com.welnetia.gateway.server.config.mar2012.FileLoginModuleType newInstance(org.apache.xmlbeans.XmlOptions options) {
          // Same as above, but with the given XmlOptions applied.
          return (com.welnetia.gateway.server.config.mar2012.FileLoginModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.welnetia.gateway.server.config.mar2012.FileLoginModuleType.type, options );
        }

        /** @param xmlAsString the string value to parse */
        public static com.welnetia.gateway.server.config.mar2012.FileLoginModuleType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses XML held in the string itself. Malformed input raises XmlException, and an
          // object of another type would fail the cast with ClassCastException.
          return (com.welnetia.gateway.server.config.mar2012.FileLoginModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.welnetia.gateway.server.config.mar2012.FileLoginModuleType.type, null );
        }

        public static com.welnetia.gateway.server.config.mar2012.FileLoginModuleType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.welnetia.gateway.server.config.mar2012.FileLoginModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.welnetia.gateway.server.config.mar2012.FileLoginModuleType.type, options );
        }

        /** @param file the file from which to load an xml document */
        public static com.welnetia.gateway.server.config.mar2012.FileLoginModuleType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads and parses the file; read failures raise IOException and bad XML raises
          // XmlException.
          return (com.welnetia.gateway.server.config.mar2012.FileLoginModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.welnetia.gateway.server.config.mar2012.FileLoginModuleType.type, null );
        }

        public static com.welnetia.gateway.server.config.mar2012.FileLoginModuleType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.welnetia.gateway.server.config.mar2012.FileLoginModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.welnetia.gateway.server.config.mar2012.FileLoginModuleType.type, options );
        }

        public static com.welnetia.gateway.server.config.mar2012.FileLoginModuleType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Opens the URL and parses what it returns.
          return (com.welnetia.gateway.server.config.mar2012.FileLoginModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.welnetia.gateway.server.config.mar2012.FileLoginModuleType.type, null );
        }

        public static com.welnetia.gateway.server.config.mar2012.FileLoginModuleType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.welnetia.gateway.server.config.mar2012.FileLoginModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.welnetia.gateway.server.config.mar2012.FileLoginModuleType.type, options );
        }

        public static com.welnetia.gateway.server.config.mar2012.FileLoginModuleType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses raw bytes, leaving encoding detection to the XML content.
          return (com.welnetia.gateway.server.config.mar2012.FileLoginModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.welnetia.gateway.server.config.mar2012.FileLoginModuleType.type, null );
        }

        public static com.welnetia.gateway.server.config.mar2012.FileLoginModuleType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.welnetia.gateway.server.config.mar2012.FileLoginModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.welnetia.gateway.server.config.mar2012.FileLoginModuleType.type, options );
        }

        public static com.welnetia.gateway.server.config.mar2012.FileLoginModuleType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses characters that the Reader has already decoded.
          return (com.welnetia.gateway.server.config.mar2012.FileLoginModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.welnetia.gateway.server.config.mar2012.FileLoginModuleType.type, null );
        }

        public static com.welnetia.gateway.server.config.mar2012.FileLoginModuleType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.welnetia.gateway.server.config.mar2012.FileLoginModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.welnetia.gateway.server.config.mar2012.FileLoginModuleType.type, options );
        }

        public static com.welnetia.gateway.server.config.mar2012.FileLoginModuleType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Parses from a StAX XMLStreamReader; this form declares only XmlException.
          return (com.welnetia.gateway.server.config.mar2012.FileLoginModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.welnetia.gateway.server.config.mar2012.FileLoginModuleType.type, null );
        }

        public static com.welnetia.gateway.server.config.mar2012.FileLoginModuleType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.welnetia.gateway.server.config.mar2012.FileLoginModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.welnetia.gateway.server.config.mar2012.FileLoginModuleType.type, options );
        }

        public static com.welnetia.gateway.server.config.mar2012.FileLoginModuleType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Builds the entry from an existing DOM node rather than from text.
          return (com.welnetia.gateway.server.config.mar2012.FileLoginModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.welnetia.gateway.server.config.mar2012.FileLoginModuleType.type, null );
        }

        public static com.welnetia.gateway.server.config.mar2012.FileLoginModuleType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.welnetia.gateway.server.config.mar2012.FileLoginModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.welnetia.gateway.server.config.mar2012.FileLoginModuleType.type, options );
        }

        public static com.welnetia.gateway.server.config.mar2012.FileLoginModuleType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Parses from an XmlBeans XMLInputStream, whose read errors come as XMLStreamException.
          return (com.welnetia.gateway.server.config.mar2012.FileLoginModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.welnetia.gateway.server.config.mar2012.FileLoginModuleType.type, null );
        }

        public static com.welnetia.gateway.server.config.mar2012.FileLoginModuleType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.welnetia.gateway.server.config.mar2012.FileLoginModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.welnetia.gateway.server.config.mar2012.FileLoginModuleType.type, options );
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a wrapping stream whose events are checked against the whole-entry type as
          // they are read; no object is built.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.welnetia.gateway.server.config.mar2012.FileLoginModuleType.type, null );
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.welnetia.gateway.server.config.mar2012.FileLoginModuleType.type, options );
        }

        private Factory() { } // No instance of this class allowed
    }
}
