/*
 * Describes a login module configuration element as an XmlBeans interface. It has a string "type"
 * attribute and an optional "options" child, on top of what LoginModuleType declares. Each
 * accessor reads or writes the XML store behind the instance, so values set here appear when the
 * document is saved. The static type fields bind each interface to its entry in a compiled schema
 * type system. The nested Factory classes hand that SchemaType to the thread's context type loader
 * to create, parse or validate instances. The nested Options type narrows LoginModuleOptionsType
 * with a "file" element, but getOptions is declared to return the wider type, so reading the file
 * means testing for Options and casting to it.
 */
package com.welnetia.gateway.server.config.dragonfire;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;

/**
 * An XML fileloginmoduletype.
 *
 * This is a complex type.
 */
public interface FileLoginModuleType extends com.welnetia.gateway.server.config.dragonfire.LoginModuleType
{
    /**
     * Schema type for this interface, looked up by handle in the type system found through this
     * interface's own class loader. The compiled schema resources must be visible to that loader,
     * or initializing the interface fails. This static field is unrelated to the "type" attribute
     * that getType and setType read and write on each instance.
     */
    public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
            FileLoginModuleType.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle(
            "fileloginmoduletypeee96type");

    /**
     * Gets the "type" attribute
     */
    java.lang.String getType();

    /**
     * Gets (as xml) the "type" attribute
     */
    org.apache.xmlbeans.XmlString xgetType();

    /**
     * Sets the "type" attribute
     */
    void setType(java.lang.String type);

    /**
     * Sets (as xml) the "type" attribute
     */
    void xsetType(org.apache.xmlbeans.XmlString type);

    /**
     * Gets the "options" element
     */
    com.welnetia.gateway.server.config.dragonfire.LoginModuleOptionsType getOptions();

    /**
     * True if has "options" element
     */
    boolean isSetOptions();

    /**
     * Sets the "options" element
     */
    void setOptions(com.welnetia.gateway.server.config.dragonfire.LoginModuleOptionsType options);

    /**
     * Appends and returns a new empty "options" element
     */
    com.welnetia.gateway.server.config.dragonfire.LoginModuleOptionsType addNewOptions();

    /**
     * Unsets the "options" element
     */
    void unsetOptions();

    /**
     * An XML options.
     *
     * This is a complex type.
     */
    public interface Options extends com.welnetia.gateway.server.config.dragonfire.LoginModuleOptionsType
    {
        /**
         * Options has its own schema type, resolved in the same type system as the outer interface
         * but under a different handle. Instances created through Options.Factory carry this type,
         * which is what gives them the "file" element that plain LoginModuleOptionsType lacks.
         */
        public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
                Options.class.getClassLoader(),
                "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle(
                "optionse6ccelemtype");

        /**
         * Gets the "file" element
         */
        java.lang.String getFile();

        /**
         * Gets (as xml) the "file" element
         */
        org.apache.xmlbeans.XmlString xgetFile();

        /**
         * Sets the "file" element
         */
        void setFile(java.lang.String file);

        /**
         * Sets (as xml) the "file" element
         */
        void xsetFile(org.apache.xmlbeans.XmlString file);

        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        public static final class Factory
        {
            /**
             * Creates a new, empty Options in a fresh document. The null argument means default
             * XmlOptions. The cast holds because the loader builds an instance of exactly the
             * schema type it is given.
             */
            public static com.welnetia.gateway.server.config.dragonfire.FileLoginModuleType.Options newInstance()
            {
                // The context type loader is tied to the current thread's context class loader,
                // which may differ from the class loader used to resolve the static type field
                // above.
                return (com.welnetia.gateway.server.config.dragonfire.FileLoginModuleType.Options) org.apache.xmlbeans.XmlBeans
                        .getContextTypeLoader().newInstance(
                                com.welnetia.gateway.server.config.dragonfire.FileLoginModuleType.Options.type, null);
            }

            /**
             * Same as the no-argument form, except that the caller's XmlOptions govern the new
             * document; passing null gives the same result as the other overload.
             */
            public static com.welnetia.gateway.server.config.dragonfire.FileLoginModuleType.Options newInstance(
                    org.apache.xmlbeans.XmlOptions options)
            {
                // The options object is passed straight through to the loader, so any settings it
                // carries apply to this new instance.
                return (com.welnetia.gateway.server.config.dragonfire.FileLoginModuleType.Options) org.apache.xmlbeans.XmlBeans
                        .getContextTypeLoader().newInstance(
                                com.welnetia.gateway.server.config.dragonfire.FileLoginModuleType.Options.type, options);
            }

            /**
             * Private and empty so this holder of static methods can never be instantiated.
             */
            private Factory()
            {
            } // No instance of this class allowed
        }
    }

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory
    {
        /**
         * Creates an empty FileLoginModuleType in a new document with default options. The
         * instance holds no attribute or child until setType, setOptions or addNewOptions fills
         * it.
         */
        public static com.welnetia.gateway.server.config.dragonfire.FileLoginModuleType newInstance()
        {
            return (com.welnetia.gateway.server.config.dragonfire.FileLoginModuleType) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().newInstance(
                            com.welnetia.gateway.server.config.dragonfire.FileLoginModuleType.type, null);
        }

        /**
         * Variant of newInstance that applies the caller's XmlOptions to the new document.
         */
        public static com.welnetia.gateway.server.config.dragonfire.FileLoginModuleType newInstance(
                org.apache.xmlbeans.XmlOptions options)
        {
            return (com.welnetia.gateway.server.config.dragonfire.FileLoginModuleType) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().newInstance(
                            com.welnetia.gateway.server.config.dragonfire.FileLoginModuleType.type, options);
        }

        /** @param xmlAsString the string value to parse */
        public static com.welnetia.gateway.server.config.dragonfire.FileLoginModuleType parse(
                java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException
        {
            // Parses the whole string as XML and asks the loader for content of this schema type.
            // Malformed text raises XmlException instead of yielding an instance.
            return (com.welnetia.gateway.server.config.dragonfire.FileLoginModuleType) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(xmlAsString,
                            com.welnetia.gateway.server.config.dragonfire.FileLoginModuleType.type, null);
        }

        /**
         * String parse whose reading behaviour is controlled by the supplied XmlOptions; null here
         * behaves like the single-argument overload.
         */
        public static com.welnetia.gateway.server.config.dragonfire.FileLoginModuleType parse(
                java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException
        {
            return (com.welnetia.gateway.server.config.dragonfire.FileLoginModuleType) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(xmlAsString,
                            com.welnetia.gateway.server.config.dragonfire.FileLoginModuleType.type, options);
        }

        /** @param file the file from which to load an xml document */
        public static com.welnetia.gateway.server.config.dragonfire.FileLoginModuleType parse(java.io.File file)
                throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            // Reads and parses the file's contents. Callers must handle both exceptions:
            // IOException for problems reading the file and XmlException for problems in the XML.
            return (com.welnetia.gateway.server.config.dragonfire.FileLoginModuleType) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(file,
                            com.welnetia.gateway.server.config.dragonfire.FileLoginModuleType.type, null);
        }

        /**
         * File parse with caller-chosen XmlOptions; the file and the type are passed through
         * unchanged.
         */
        public static com.welnetia.gateway.server.config.dragonfire.FileLoginModuleType parse(java.io.File file,
                org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (com.welnetia.gateway.server.config.dragonfire.FileLoginModuleType) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(file,
                            com.welnetia.gateway.server.config.dragonfire.FileLoginModuleType.type, options);
        }

        /**
         * Loads the document from the URL before parsing, so the call can block on whatever access
         * the URL scheme requires.
         */
        public static com.welnetia.gateway.server.config.dragonfire.FileLoginModuleType parse(java.net.URL u)
                throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (com.welnetia.gateway.server.config.dragonfire.FileLoginModuleType) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(u, com.welnetia.gateway.server.config.dragonfire.FileLoginModuleType.type,
                            null);
        }

        /**
         * URL parse with XmlOptions; exceptions are the same as for the single-argument form.
         */
        public static com.welnetia.gateway.server.config.dragonfire.FileLoginModuleType parse(java.net.URL u,
                org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (com.welnetia.gateway.server.config.dragonfire.FileLoginModuleType) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(u, com.welnetia.gateway.server.config.dragonfire.FileLoginModuleType.type,
                            options);
        }

        /**
         * Parses from a byte stream and leaves character decoding to the XML parser. The caller
         * keeps ownership of the stream and should close it.
         */
        public static com.welnetia.gateway.server.config.dragonfire.FileLoginModuleType parse(java.io.InputStream is)
                throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (com.welnetia.gateway.server.config.dragonfire.FileLoginModuleType) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(is, com.welnetia.gateway.server.config.dragonfire.FileLoginModuleType.type,
                            null);
        }

        /**
         * Byte-stream parse with XmlOptions passed to the loader.
         */
        public static com.welnetia.gateway.server.config.dragonfire.FileLoginModuleType parse(java.io.InputStream is,
                org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (com.welnetia.gateway.server.config.dragonfire.FileLoginModuleType) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(is, com.welnetia.gateway.server.config.dragonfire.FileLoginModuleType.type,
                            options);
        }

        /**
         * Parses from a character stream, where the characters are already decoded before the
         * parser sees them.
         */
        public static com.welnetia.gateway.server.config.dragonfire.FileLoginModuleType parse(java.io.Reader r)
                throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (com.welnetia.gateway.server.config.dragonfire.FileLoginModuleType) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(r, com.welnetia.gateway.server.config.dragonfire.FileLoginModuleType.type,
                            null);
        }

        /**
         * Character-stream parse with XmlOptions passed to the loader.
         */
        public static com.welnetia.gateway.server.config.dragonfire.FileLoginModuleType parse(java.io.Reader r,
                org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (com.welnetia.gateway.server.config.dragonfire.FileLoginModuleType) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(r, com.welnetia.gateway.server.config.dragonfire.FileLoginModuleType.type,
                            options);
        }

        /**
         * Builds the instance from a StAX reader supplied by the caller. Only XmlException is
         * declared, because no separate I/O exception is thrown here.
         */
        public static com.welnetia.gateway.server.config.dragonfire.FileLoginModuleType parse(
                javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException
        {
            return (com.welnetia.gateway.server.config.dragonfire.FileLoginModuleType) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(sr, com.welnetia.gateway.server.config.dragonfire.FileLoginModuleType.type,
                            null);
        }

        /**
         * StAX variant taking XmlOptions.
         */
        public static com.welnetia.gateway.server.config.dragonfire.FileLoginModuleType parse(
                javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException
        {
            return (com.welnetia.gateway.server.config.dragonfire.FileLoginModuleType) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(sr, com.welnetia.gateway.server.config.dragonfire.FileLoginModuleType.type,
                            options);
        }

        /**
         * Builds the instance from an existing DOM node rather than from serialized text.
         */
        public static com.welnetia.gateway.server.config.dragonfire.FileLoginModuleType parse(org.w3c.dom.Node node)
                throws org.apache.xmlbeans.XmlException
        {
            return (com.welnetia.gateway.server.config.dragonfire.FileLoginModuleType) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(node, com.welnetia.gateway.server.config.dragonfire.FileLoginModuleType.type,
                            null);
        }

        /**
         * DOM variant taking XmlOptions.
         */
        public static com.welnetia.gateway.server.config.dragonfire.FileLoginModuleType parse(org.w3c.dom.Node node,
                org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException
        {
            return (com.welnetia.gateway.server.config.dragonfire.FileLoginModuleType) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(node, com.welnetia.gateway.server.config.dragonfire.FileLoginModuleType.type,
                            options);
        }

        /**
         * Parses from the XmlBeans XMLInputStream API. Besides XmlException, this can throw
         * XMLStreamException from the stream itself.
         */
        public static com.welnetia.gateway.server.config.dragonfire.FileLoginModuleType parse(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException,
                org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return (com.welnetia.gateway.server.config.dragonfire.FileLoginModuleType) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(xis,
                            com.welnetia.gateway.server.config.dragonfire.FileLoginModuleType.type, null);
        }

        /**
         * XMLInputStream parse with XmlOptions; it declares the same two exceptions as the
         * overload above.
         */
        public static com.welnetia.gateway.server.config.dragonfire.FileLoginModuleType parse(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return (com.welnetia.gateway.server.config.dragonfire.FileLoginModuleType) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(xis,
                            com.welnetia.gateway.server.config.dragonfire.FileLoginModuleType.type, options);
        }

        /**
         * Parses nothing into an object. It wraps the given stream so that events read through the
         * returned stream are checked against this schema type.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException,
                org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis,
                    com.welnetia.gateway.server.config.dragonfire.FileLoginModuleType.type, null);
        }

        /**
         * Validating wrapper whose checking is configured by the supplied XmlOptions.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis,
                    com.welnetia.gateway.server.config.dragonfire.FileLoginModuleType.type, options);
        }

        /**
         * Private constructor; every entry point of this Factory is static.
         */
        private Factory()
        {
        } // No instance of this class allowed
    }
}
