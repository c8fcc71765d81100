/*
 * Describes an XML complex type derived from LoginModuleType and offers static factories that
 * create, parse and stream-validate it through XMLBeans. It redeclares the inherited accessors for
 * the "type" element, which can be read as a plain String or as a CollapsedString XML value. It
 * also redeclares the accessors for the optional "options" element, which can be tested, set,
 * appended empty or removed. The nested Options interface, a LoginModuleOptionsType, adds a "file"
 * element with the same String and CollapsedString accessor pair and has only newInstance
 * factories. Each interface resolves its SchemaType once at initialization from one shared type
 * system. Every factory passes that SchemaType and the caller's input to the context type loader
 * and casts the result.
 */
package org.welnetia.gateway.server.config.nov2015;

/**
 * An XML FileLoginModuleType.
 *
 * This is a complex type.
 */
public interface FileLoginModuleType extends org.welnetia.gateway.server.config.nov2015.LoginModuleType {
    /**
     * Resolved once, when FileLoginModuleType is initialized, because interface fields are static
     * and final. Any exception from the lookup is thrown during that initialization rather than at
     * a factory call. This is the expected type for every call in the outer Factory, and it is
     * distinct from Options.type, which uses the same type system name under another handle.
     */
    org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(FileLoginModuleType.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle("fileloginmoduletype296etype");

    /**
     * Gets the "type" element.
     *
     * @return the "type" element
     */
    @Override
    java.lang.String getType();

    /**
     * Gets (as xml) the "type" element.
     *
     * @return the (escaped and trimmed) XML value of the "type" element
     */
    @Override
    org.welnetia.gateway.server.config.nov2015.CollapsedString xgetType();

    /**
     * Sets the "type" element.
     *
     * @param type the "type" element
     */
    @Override
    void setType(java.lang.String type);

    /**
     * Sets (as xml) the "type" element.
     *
     * @param type the (escaped and trimmed) XML value of the "type" element
     */
    @Override
    void xsetType(org.welnetia.gateway.server.config.nov2015.CollapsedString type);

    /**
     * Gets the "options" element.
     *
     * @return the "options" element
     */
    @Override
    org.welnetia.gateway.server.config.nov2015.LoginModuleOptionsType getOptions();

    /**
     * Tests whether the "options" element is present.
     *
     * @return true if the "options" element is set
     */
    @Override
    boolean isSetOptions();

    /**
     * Sets the "options" element.
     *
     * @param options the "options" element
     */
    @Override
    void setOptions(org.welnetia.gateway.server.config.nov2015.LoginModuleOptionsType options);

    /**
     * Appends and returns a new empty "options" element.
     *
     * @return the "options" element
     */
    @Override
    org.welnetia.gateway.server.config.nov2015.LoginModuleOptionsType addNewOptions();

    /**
     * Unsets the "options" element.
     */
    @Override
    void unsetOptions();

    /**
     * An XML options.
     *
     * This is a complex type.
     */
    public interface Options extends org.welnetia.gateway.server.config.nov2015.LoginModuleOptionsType {
        /**
         * Options.type shadows the outer type field inside Options and its Factory. The outer
         * getOptions is declared to return LoginModuleOptionsType, so getFile and setFile can be
         * called only through a reference typed as Options.
         */
        org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(Options.class.getClassLoader(),
                "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle("optionscd24elemtype");

        /**
         * Gets the "file" element.
         *
         * @return the "file" element
         */
        java.lang.String getFile();

        /**
         * Gets (as xml) the "file" element.
         *
         * @return the (escaped and trimmed) XML value of the "file" element
         */
        org.welnetia.gateway.server.config.nov2015.CollapsedString xgetFile();

        /**
         * Sets the "file" element.
         *
         * @param file the "file" element
         */
        void setFile(java.lang.String file);

        /**
         * Sets (as xml) the "file" element.
         *
         * @param file the (escaped and trimmed) XML value of the "file" element
         */
        void xsetFile(org.welnetia.gateway.server.config.nov2015.CollapsedString file);

        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        public static final class Factory {
            /**
             * Creates an empty Options value through the context type loader with default options.
             * This Factory has no parse overloads, so an Options built here always starts empty
             * and its "file" must be set afterwards.
             */
            public static org.welnetia.gateway.server.config.nov2015.FileLoginModuleType.Options newInstance() {
              return (org.welnetia.gateway.server.config.nov2015.FileLoginModuleType.Options) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( org.welnetia.gateway.server.config.nov2015.FileLoginModuleType.Options.type, null ); }

            /**
             * Same as the method above, but forwards the caller's XmlOptions instead of null
             * defaults.
             */
            public static org.welnetia.gateway.server.config.nov2015.FileLoginModuleType.Options newInstance(org.apache.xmlbeans.XmlOptions options) {
              return (org.welnetia.gateway.server.config.nov2015.FileLoginModuleType.Options) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( org.welnetia.gateway.server.config.nov2015.FileLoginModuleType.Options.type, options ); }

            private Factory() { } // No instance
        }
    }

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory {
        /**
         * Creates an empty FileLoginModuleType rooted at the outer SchemaType. It has no "type" or
         * "options" children until they are set or added through the accessors above.
         */
        public static org.welnetia.gateway.server.config.nov2015.FileLoginModuleType newInstance() {
          return (org.welnetia.gateway.server.config.nov2015.FileLoginModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( org.welnetia.gateway.server.config.nov2015.FileLoginModuleType.type, null ); }

        /**
         * Passes the caller's XmlOptions to the loader; the overload above passes null, which
         * means library defaults.
         */
        public static org.welnetia.gateway.server.config.nov2015.FileLoginModuleType newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (org.welnetia.gateway.server.config.nov2015.FileLoginModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( org.welnetia.gateway.server.config.nov2015.FileLoginModuleType.type, options ); }

        /** @param xmlAsString the string value to parse */
        public static org.welnetia.gateway.server.config.nov2015.FileLoginModuleType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses a whole XML string against FileLoginModuleType.type with default options, and
          // any parse problem surfaces as XmlException. The result is cast to this interface, so
          // an object of any other type would raise ClassCastException here.
          return (org.welnetia.gateway.server.config.nov2015.FileLoginModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, org.welnetia.gateway.server.config.nov2015.FileLoginModuleType.type, null ); }

        /**
         * Each two-argument parse below forwards the caller's XmlOptions unchanged; each
         * one-argument form passes null.
         */
        public static org.welnetia.gateway.server.config.nov2015.FileLoginModuleType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException {
            return (org.welnetia.gateway.server.config.nov2015.FileLoginModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString, org.welnetia.gateway.server.config.nov2015.FileLoginModuleType.type, options);
        }

        /** @param file the file from which to load an xml document */
        public static org.welnetia.gateway.server.config.nov2015.FileLoginModuleType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // File sources also declare IOException, because opening or reading the file can fail
          // before parsing starts.
          return (org.welnetia.gateway.server.config.nov2015.FileLoginModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, org.welnetia.gateway.server.config.nov2015.FileLoginModuleType.type, null ); }

        public static org.welnetia.gateway.server.config.nov2015.FileLoginModuleType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (org.welnetia.gateway.server.config.nov2015.FileLoginModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, org.welnetia.gateway.server.config.nov2015.FileLoginModuleType.type, options);
        }

        /**
         * The URL is opened and read by the loader itself, so network or file errors arrive as
         * IOException.
         */
        public static org.welnetia.gateway.server.config.nov2015.FileLoginModuleType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.welnetia.gateway.server.config.nov2015.FileLoginModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, org.welnetia.gateway.server.config.nov2015.FileLoginModuleType.type, null ); }

        public static org.welnetia.gateway.server.config.nov2015.FileLoginModuleType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (org.welnetia.gateway.server.config.nov2015.FileLoginModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, org.welnetia.gateway.server.config.nov2015.FileLoginModuleType.type, options);
        }

        /**
         * The loader reads the stream, and nothing in this method closes it, so the caller keeps
         * responsibility for it.
         */
        public static org.welnetia.gateway.server.config.nov2015.FileLoginModuleType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.welnetia.gateway.server.config.nov2015.FileLoginModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, org.welnetia.gateway.server.config.nov2015.FileLoginModuleType.type, null ); }

        public static org.welnetia.gateway.server.config.nov2015.FileLoginModuleType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (org.welnetia.gateway.server.config.nov2015.FileLoginModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, org.welnetia.gateway.server.config.nov2015.FileLoginModuleType.type, options);
        }

        /**
         * With a Reader the characters arrive already decoded, so no byte-level encoding detection
         * applies to this source.
         */
        public static org.welnetia.gateway.server.config.nov2015.FileLoginModuleType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.welnetia.gateway.server.config.nov2015.FileLoginModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, org.welnetia.gateway.server.config.nov2015.FileLoginModuleType.type, null ); }

        public static org.welnetia.gateway.server.config.nov2015.FileLoginModuleType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (org.welnetia.gateway.server.config.nov2015.FileLoginModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, org.welnetia.gateway.server.config.nov2015.FileLoginModuleType.type, options);
        }

        /**
         * StAX sources declare only XmlException, unlike the file, URL, stream and reader forms
         * above.
         */
        public static org.welnetia.gateway.server.config.nov2015.FileLoginModuleType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (org.welnetia.gateway.server.config.nov2015.FileLoginModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, org.welnetia.gateway.server.config.nov2015.FileLoginModuleType.type, null ); }

        public static org.welnetia.gateway.server.config.nov2015.FileLoginModuleType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException {
            return (org.welnetia.gateway.server.config.nov2015.FileLoginModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, org.welnetia.gateway.server.config.nov2015.FileLoginModuleType.type, options);
        }

        /**
         * The DOM node is given to the loader as the source document, so no I/O exception is
         * declared.
         */
        public static org.welnetia.gateway.server.config.nov2015.FileLoginModuleType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (org.welnetia.gateway.server.config.nov2015.FileLoginModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, org.welnetia.gateway.server.config.nov2015.FileLoginModuleType.type, null ); }

        public static org.welnetia.gateway.server.config.nov2015.FileLoginModuleType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException {
            return (org.welnetia.gateway.server.config.nov2015.FileLoginModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, org.welnetia.gateway.server.config.nov2015.FileLoginModuleType.type, options);
        }

        /**
         * Sources of type XMLInputStream also declare XMLStreamException, which reading the event
         * stream can raise.
         */
        public static org.welnetia.gateway.server.config.nov2015.FileLoginModuleType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (org.welnetia.gateway.server.config.nov2015.FileLoginModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, org.welnetia.gateway.server.config.nov2015.FileLoginModuleType.type, null ); }

        public static org.welnetia.gateway.server.config.nov2015.FileLoginModuleType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (org.welnetia.gateway.server.config.nov2015.FileLoginModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, org.welnetia.gateway.server.config.nov2015.FileLoginModuleType.type, options);
        }

        /**
         * Returns a wrapper over xis that checks the events passing through it against
         * FileLoginModuleType.type, rather than building an object. Null options selects defaults.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, org.welnetia.gateway.server.config.nov2015.FileLoginModuleType.type, null ); }

        /**
         * Same wrapping as the method above, but with the caller's XmlOptions forwarded to the
         * loader.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis,
                    org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, org.welnetia.gateway.server.config.nov2015.FileLoginModuleType.type, options);
        }

        private Factory() { } // No instance
    }
}
