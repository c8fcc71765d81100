/*
 * Gives typed access to an XML complex type with a "type" attribute and an optional "options"
 * element, plus a nested Options type that extends the base options type with one "file" value.
 * Accessors marked @Override keep a supertype's signatures, so getOptions returns the base
 * LoginModuleOptionsType, and a caller needs an Options reference to reach getFile and setFile.
 * The options element may be absent, which isSetOptions reports and unsetOptions restores. Each
 * type resolves its own SchemaType into a static field; each Factory hands that field to the
 * XmlBeans context type loader, and the outer one can also parse XML.
 */
package com.welnetia.gateway.server.config.sep2012;

/**
 * An XML file login module type.
 *
 * This is a complex type.
 */
public interface FileLoginModuleType extends LoginModuleType
{
    /**
     * Resolved once, at interface initialization, through this interface's class loader. The outer
     * Factory uses this field, while the nested Options type holds a separate field of the same
     * name.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(FileLoginModuleType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle("fileloginmoduletype38d7type");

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
     * Gets the "options" element
     */
    @Override
    com.welnetia.gateway.server.config.sep2012.LoginModuleOptionsType getOptions();

    /**
     * True if has "options" element
     */
    @Override
    boolean isSetOptions();

    /**
     * Sets the "options" element
     */
    @Override
    void setOptions(com.welnetia.gateway.server.config.sep2012.LoginModuleOptionsType options);

    /**
     * Appends and returns a new empty "options" element
     */
    @Override
    com.welnetia.gateway.server.config.sep2012.LoginModuleOptionsType addNewOptions();

    /**
     * Unsets the "options" element
     */
    @Override
    void unsetOptions();

    /**
     * An XML options element.
     *
     * This is a complex type.
     */
    public interface Options extends com.welnetia.gateway.server.config.sep2012.LoginModuleOptionsType
    {
        /**
         * Inside Options this field hides the outer type field, so Options.Factory creates
         * instances of the options element type, not of FileLoginModuleType; renaming or removing
         * it would change which type field Options.Factory refers to.
         */
        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(Options.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle("optionsdc8delemtype");

        /**
         * Gets the "file" element
         */
        java.lang.String getFile();

        /**
         * Gets (as xml) the "file" element
         */
        com.welnetia.gateway.server.config.sep2012.CollapsedString xgetFile();

        /**
         * Sets the "file" element
         */
        void setFile(java.lang.String file);

        /**
         * Sets (as xml) the "file" element
         */
        void xsetFile(com.welnetia.gateway.server.config.sep2012.CollapsedString file);

        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        public static final class Factory
        {
            /**
             * Creates an empty options instance; no file element exists in it until setFile or
             * xsetFile adds one.
             */
            public static com.welnetia.gateway.server.config.sep2012.FileLoginModuleType.Options newInstance() {
              // The type here is Options.type, so the loader builds the nested element type, and
              // the cast gives a reference that exposes getFile and setFile.
              return (com.welnetia.gateway.server.config.sep2012.FileLoginModuleType.Options) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null );
            }

            /**
             * This overload passes the caller's XmlOptions instead of null. Options.Factory has
             * only these two creation methods and no parse overloads, so its instances are built
             * in code rather than read from text.
             */
            public static com.welnetia.gateway.server.config.sep2012.FileLoginModuleType.Options newInstance(org.apache.xmlbeans.XmlOptions options) {
              return (com.welnetia.gateway.server.config.sep2012.FileLoginModuleType.Options) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options );
            }

            /**
             * Keeps Options.Factory a holder of static methods only, like the outer Factory.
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
         * Creates an empty instance; for example, isSetOptions on it returns false until
         * setOptions or addNewOptions supplies the element.
         */
        public static com.welnetia.gateway.server.config.sep2012.FileLoginModuleType newInstance() {
          // Uses the outer type field, so the loader builds a FileLoginModuleType; the cast throws
          // ClassCastException if the returned object does not implement this interface.
          return (com.welnetia.gateway.server.config.sep2012.FileLoginModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null );
        }

        /**
         * Forwards the caller's XmlOptions to the loader in place of the null used by the
         * no-argument form.
         */
        public static com.welnetia.gateway.server.config.sep2012.FileLoginModuleType newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.welnetia.gateway.server.config.sep2012.FileLoginModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options );
        }

        /** @param xmlAsString the string value to parse */
        public static com.welnetia.gateway.server.config.sep2012.FileLoginModuleType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses a complete XML string as this type with default options; text that is not
          // well-formed ends in XmlException.
          return (com.welnetia.gateway.server.config.sep2012.FileLoginModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null );
        }

        /**
         * With options set to null this matches the previous overload exactly, since that overload
         * passes null itself.
         */
        public static com.welnetia.gateway.server.config.sep2012.FileLoginModuleType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.welnetia.gateway.server.config.sep2012.FileLoginModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options );
        }

        /** @param file the file from which to load an xml document */
        public static com.welnetia.gateway.server.config.sep2012.FileLoginModuleType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the file before parsing it; IOException covers read failures and XmlException
          // covers problems in the content.
          return (com.welnetia.gateway.server.config.sep2012.FileLoginModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null );
        }

        /**
         * File variant with caller options; only the loader's third argument differs from the
         * overload above.
         */
        public static com.welnetia.gateway.server.config.sep2012.FileLoginModuleType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.welnetia.gateway.server.config.sep2012.FileLoginModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options );
        }

        /**
         * Fetches the document from a URL; the same split between IOException and XmlException
         * applies.
         */
        public static com.welnetia.gateway.server.config.sep2012.FileLoginModuleType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.welnetia.gateway.server.config.sep2012.FileLoginModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null );
        }

        public static com.welnetia.gateway.server.config.sep2012.FileLoginModuleType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.welnetia.gateway.server.config.sep2012.FileLoginModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options );
        }

        /**
         * Byte-stream source supplied by the caller; I/O failures surface as IOException.
         */
        public static com.welnetia.gateway.server.config.sep2012.FileLoginModuleType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.welnetia.gateway.server.config.sep2012.FileLoginModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null );
        }

        public static com.welnetia.gateway.server.config.sep2012.FileLoginModuleType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.welnetia.gateway.server.config.sep2012.FileLoginModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options );
        }

        /**
         * Character-stream source, for text that arrives already decoded.
         */
        public static com.welnetia.gateway.server.config.sep2012.FileLoginModuleType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.welnetia.gateway.server.config.sep2012.FileLoginModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null );
        }

        public static com.welnetia.gateway.server.config.sep2012.FileLoginModuleType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.welnetia.gateway.server.config.sep2012.FileLoginModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options );
        }

        /**
         * StAX reader source; only XmlException is declared here, with no IOException.
         */
        public static com.welnetia.gateway.server.config.sep2012.FileLoginModuleType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (com.welnetia.gateway.server.config.sep2012.FileLoginModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null );
        }

        public static com.welnetia.gateway.server.config.sep2012.FileLoginModuleType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.welnetia.gateway.server.config.sep2012.FileLoginModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options );
        }

        /**
         * Builds the instance from a DOM node the caller already holds in memory.
         */
        public static com.welnetia.gateway.server.config.sep2012.FileLoginModuleType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (com.welnetia.gateway.server.config.sep2012.FileLoginModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null );
        }

        public static com.welnetia.gateway.server.config.sep2012.FileLoginModuleType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.welnetia.gateway.server.config.sep2012.FileLoginModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options );
        }

        /**
         * Reads from an XmlBeans XMLInputStream, whose own errors arrive as XMLStreamException.
         */
        public static com.welnetia.gateway.server.config.sep2012.FileLoginModuleType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.welnetia.gateway.server.config.sep2012.FileLoginModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null );
        }

        public static com.welnetia.gateway.server.config.sep2012.FileLoginModuleType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.welnetia.gateway.server.config.sep2012.FileLoginModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options );
        }

        /**
         * Returns a stream wrapper rather than an object; the wrapper validates what is read from
         * it against the outer type field, not against Options.type.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null );
        }

        /**
         * Validating wrapper that takes caller options; otherwise identical to the overload above.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options );
        }

        /**
         * Like Options.Factory, the outer Factory only groups static methods, so none of them
         * relies on instance state.
         */
        private Factory() { } // No instance of this class allowed
    }
}
