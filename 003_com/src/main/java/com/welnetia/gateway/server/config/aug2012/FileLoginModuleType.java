/*
 * Binds a file-based login module's XML schema type to Java through XMLBeans: the interface
 * extends LoginModuleType, restates its type and options accessors, and nests an Options type that
 * adds a file element. Each Factory method passes this interface's static type, plus the caller's
 * XmlOptions or null, to the thread's context type loader and casts the result back to this
 * interface. Creating and parsing through Factory therefore depend on the type field resolving
 * against the named schema type system on this interface's class loader.
 */
package com.welnetia.gateway.server.config.aug2012;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;

public interface FileLoginModuleType extends com.welnetia.gateway.server.config.aug2012.LoginModuleType
{
    /**
     * Resolved once, when the interface is first initialised: it loads the schema type system
     * named by the string from this interface's class loader, then looks up the handle. Every
     * Factory method passes this value so the loader knows which schema type to build or parse
     * against.
     */
    SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(FileLoginModuleType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle("fileloginmoduletypec9d6type");

    /**
     * Returns the type value as a plain Java String.
     */
    @Override
    java.lang.String getType();

    /**
     * Same value as getType, but returned as the schema-typed CollapsedString object rather than a
     * Java String.
     */
    @Override
    com.welnetia.gateway.server.config.aug2012.CollapsedString xgetType();

    /**
     * Writes a plain string as the type value; xsetType below is the counterpart that takes a
     * CollapsedString.
     */
    @Override
    void setType(java.lang.String type);

    @Override
    void xsetType(com.welnetia.gateway.server.config.aug2012.CollapsedString type);

    /**
     * Returns the options child typed as the base LoginModuleOptionsType; the nested Options
     * interface extends that type with the file accessors.
     */
    @Override
    com.welnetia.gateway.server.config.aug2012.LoginModuleOptionsType getOptions();

    /**
     * In XMLBeans, the getter for an absent optional element returns null, so check this before
     * calling getOptions when options may be missing.
     */
    @Override
    boolean isSetOptions();

    /**
     * Sets the options element from a ready-made LoginModuleOptionsType; use addNewOptions instead
     * to start from an empty one and fill it in.
     */
    @Override
    void setOptions(com.welnetia.gateway.server.config.aug2012.LoginModuleOptionsType options);

    /**
     * Creates an empty options element under this one and returns it for filling in.
     */
    @Override
    com.welnetia.gateway.server.config.aug2012.LoginModuleOptionsType addNewOptions();

    /**
     * Removes the options element; afterwards isSetOptions reports false.
     */
    @Override
    void unsetOptions();

    /**
     * An XML options element.
     *
     * This is a complex type.
     */
    public interface Options extends com.welnetia.gateway.server.config.aug2012.LoginModuleOptionsType
    {
        /**
         * Uses the same type system name as the outer type field but its own handle, so Options
         * instances carry their own schema type.
         */
        SchemaType type = (SchemaType)
            XmlBeans.typeSystemForClassLoader(Options.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle("options6d8celemtype");

        /**
         * Gets the "file" element
         */
        java.lang.String getFile();

        /**
         * Gets (as xml) the "file" element
         */
        com.welnetia.gateway.server.config.aug2012.CollapsedString xgetFile();

        /**
         * Sets the "file" element
         */
        void setFile(java.lang.String file);

        /**
         * Sets (as xml) the "file" element
         */
        void xsetFile(com.welnetia.gateway.server.config.aug2012.CollapsedString file);

        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        public static final class Factory
        {
            /**
             * Creates a standalone Options instance through the context type loader, with null
             * options so defaults apply.
             */
            public static com.welnetia.gateway.server.config.aug2012.FileLoginModuleType.Options newInstance() {
              return (com.welnetia.gateway.server.config.aug2012.FileLoginModuleType.Options) XmlBeans.getContextTypeLoader().newInstance( com.welnetia.gateway.server.config.aug2012.FileLoginModuleType.Options.type, null );
            }

            /**
             * Same as the no-argument form, but the caller's XmlOptions control how the instance
             * is created.
             */
            public static com.welnetia.gateway.server.config.aug2012.FileLoginModuleType.Options newInstance(XmlOptions options) {
              return (com.welnetia.gateway.server.config.aug2012.FileLoginModuleType.Options) XmlBeans.getContextTypeLoader().newInstance( com.welnetia.gateway.server.config.aug2012.FileLoginModuleType.Options.type, options );
            }

            /**
             * Private so that Factory only holds static methods.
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
         * Builds a new, empty FileLoginModuleType for the static type, using the thread's context
         * type loader and default options.
         */
        public static com.welnetia.gateway.server.config.aug2012.FileLoginModuleType newInstance() {
          return (com.welnetia.gateway.server.config.aug2012.FileLoginModuleType) XmlBeans.getContextTypeLoader().newInstance( com.welnetia.gateway.server.config.aug2012.FileLoginModuleType.type, null );
        }

        /**
         * Variant that forwards the caller's XmlOptions instead of null.
         */
        public static com.welnetia.gateway.server.config.aug2012.FileLoginModuleType newInstance(XmlOptions options) {
          return (com.welnetia.gateway.server.config.aug2012.FileLoginModuleType) XmlBeans.getContextTypeLoader().newInstance( com.welnetia.gateway.server.config.aug2012.FileLoginModuleType.type, options );
        }

        /** @param xmlAsString the string value to parse */
        public static com.welnetia.gateway.server.config.aug2012.FileLoginModuleType parse(java.lang.String xmlAsString) throws XmlException {
          // Parses XML text held in a String; malformed input surfaces as XmlException.
          return (com.welnetia.gateway.server.config.aug2012.FileLoginModuleType) XmlBeans.getContextTypeLoader().parse(xmlAsString, com.welnetia.gateway.server.config.aug2012.FileLoginModuleType.type, null );
        }

        /**
         * As above, with caller-supplied XmlOptions passed through to the parser.
         */
        public static com.welnetia.gateway.server.config.aug2012.FileLoginModuleType parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          return (com.welnetia.gateway.server.config.aug2012.FileLoginModuleType) XmlBeans.getContextTypeLoader().parse(xmlAsString, com.welnetia.gateway.server.config.aug2012.FileLoginModuleType.type, options );
        }

        /** @param file the file from which to load an xml document */
        public static com.welnetia.gateway.server.config.aug2012.FileLoginModuleType parse(java.io.File file) throws XmlException, java.io.IOException {
          // Reads and parses the given file; IOException covers read failures and XmlException
          // covers XML errors.
          return (com.welnetia.gateway.server.config.aug2012.FileLoginModuleType) XmlBeans.getContextTypeLoader().parse(file, com.welnetia.gateway.server.config.aug2012.FileLoginModuleType.type, null );
        }

        public static com.welnetia.gateway.server.config.aug2012.FileLoginModuleType parse(java.io.File file, XmlOptions options) throws XmlException, java.io.IOException {
          return (com.welnetia.gateway.server.config.aug2012.FileLoginModuleType) XmlBeans.getContextTypeLoader().parse(file, com.welnetia.gateway.server.config.aug2012.FileLoginModuleType.type, options );
        }

        /**
         * Reads the resource at the URL before parsing, which is why IOException is declared.
         */
        public static com.welnetia.gateway.server.config.aug2012.FileLoginModuleType parse(java.net.URL u) throws XmlException, java.io.IOException {
          return (com.welnetia.gateway.server.config.aug2012.FileLoginModuleType) XmlBeans.getContextTypeLoader().parse(u, com.welnetia.gateway.server.config.aug2012.FileLoginModuleType.type, null );
        }

        public static com.welnetia.gateway.server.config.aug2012.FileLoginModuleType parse(java.net.URL u, XmlOptions options) throws XmlException, java.io.IOException {
          return (com.welnetia.gateway.server.config.aug2012.FileLoginModuleType) XmlBeans.getContextTypeLoader().parse(u, com.welnetia.gateway.server.config.aug2012.FileLoginModuleType.type, options );
        }

        /**
         * Parses from a byte stream, so the parser handles character decoding.
         */
        public static com.welnetia.gateway.server.config.aug2012.FileLoginModuleType parse(java.io.InputStream is) throws XmlException, java.io.IOException {
          return (com.welnetia.gateway.server.config.aug2012.FileLoginModuleType) XmlBeans.getContextTypeLoader().parse(is, com.welnetia.gateway.server.config.aug2012.FileLoginModuleType.type, null );
        }

        public static com.welnetia.gateway.server.config.aug2012.FileLoginModuleType parse(java.io.InputStream is, XmlOptions options) throws XmlException, java.io.IOException {
          return (com.welnetia.gateway.server.config.aug2012.FileLoginModuleType) XmlBeans.getContextTypeLoader().parse(is, com.welnetia.gateway.server.config.aug2012.FileLoginModuleType.type, options );
        }

        /**
         * Parses from a character stream, so the characters arrive already decoded.
         */
        public static com.welnetia.gateway.server.config.aug2012.FileLoginModuleType parse(java.io.Reader r) throws XmlException, java.io.IOException {
          return (com.welnetia.gateway.server.config.aug2012.FileLoginModuleType) XmlBeans.getContextTypeLoader().parse(r, com.welnetia.gateway.server.config.aug2012.FileLoginModuleType.type, null );
        }

        public static com.welnetia.gateway.server.config.aug2012.FileLoginModuleType parse(java.io.Reader r, XmlOptions options) throws XmlException, java.io.IOException {
          return (com.welnetia.gateway.server.config.aug2012.FileLoginModuleType) XmlBeans.getContextTypeLoader().parse(r, com.welnetia.gateway.server.config.aug2012.FileLoginModuleType.type, options );
        }

        /**
         * Builds the object from a StAX reader that supplies parsing events; no IOException is
         * declared here.
         */
        public static com.welnetia.gateway.server.config.aug2012.FileLoginModuleType parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
          return (com.welnetia.gateway.server.config.aug2012.FileLoginModuleType) XmlBeans.getContextTypeLoader().parse(sr, com.welnetia.gateway.server.config.aug2012.FileLoginModuleType.type, null );
        }

        public static com.welnetia.gateway.server.config.aug2012.FileLoginModuleType parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (com.welnetia.gateway.server.config.aug2012.FileLoginModuleType) XmlBeans.getContextTypeLoader().parse(sr, com.welnetia.gateway.server.config.aug2012.FileLoginModuleType.type, options );
        }

        /**
         * Builds the object from an existing DOM node instead of raw text.
         */
        public static com.welnetia.gateway.server.config.aug2012.FileLoginModuleType parse(org.w3c.dom.Node node) throws XmlException {
          return (com.welnetia.gateway.server.config.aug2012.FileLoginModuleType) XmlBeans.getContextTypeLoader().parse(node, com.welnetia.gateway.server.config.aug2012.FileLoginModuleType.type, null );
        }

        public static com.welnetia.gateway.server.config.aug2012.FileLoginModuleType parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
          return (com.welnetia.gateway.server.config.aug2012.FileLoginModuleType) XmlBeans.getContextTypeLoader().parse(node, com.welnetia.gateway.server.config.aug2012.FileLoginModuleType.type, options );
        }

        /**
         * Parses from the XMLBeans XMLInputStream event type, which adds XMLStreamException to the
         * signature.
         */
        public static com.welnetia.gateway.server.config.aug2012.FileLoginModuleType parse(XMLInputStream xis) throws XmlException, XMLStreamException {
          return (com.welnetia.gateway.server.config.aug2012.FileLoginModuleType) XmlBeans.getContextTypeLoader().parse(xis, com.welnetia.gateway.server.config.aug2012.FileLoginModuleType.type, null );
        }

        public static com.welnetia.gateway.server.config.aug2012.FileLoginModuleType parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return (com.welnetia.gateway.server.config.aug2012.FileLoginModuleType) XmlBeans.getContextTypeLoader().parse(xis, com.welnetia.gateway.server.config.aug2012.FileLoginModuleType.type, options );
        }

        /**
         * Wraps the given stream so the events read through it are validated against this
         * interface's schema type.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, com.welnetia.gateway.server.config.aug2012.FileLoginModuleType.type, null );
        }

        /**
         * Same wrapping, with caller-supplied XmlOptions.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, com.welnetia.gateway.server.config.aug2012.FileLoginModuleType.type, options );
        }

        /**
         * Blocks instantiation, because every Factory member is static.
         */
        private Factory() { } // No instance of this class allowed
    }
}
