/*
 * Defines the configuration interface for a service element whose content is entirely inherited
 * from ServiceType. It adds no accessors, only its own schema type, factories and a nested token
 * type. The static type field ties the interface to an entry in the compiled schema type system.
 * Each Factory method passes that SchemaType to the thread's context type loader to create, parse
 * or validate an instance. The nested Type interface describes a token-valued simple type, with a
 * small factory that includes newValue for turning a plain Java value into it.
 */
package com.welnetia.gateway.server.config.dragonfire;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;

/**
 * An XML internalservicetype.
 *
 * This is a complex type.
 */
public interface InternalServiceType extends com.welnetia.gateway.server.config.dragonfire.ServiceType
{
    /**
     * Schema type of this interface, resolved by handle through the class loader of
     * InternalServiceType. Every factory method below passes this value, so instances come back
     * typed as this subtype of ServiceType rather than the base type.
     */
    public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
            InternalServiceType.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle(
            "internalservicetype86b7type");

    /**
     * An XML type.
     *
     * This is a restriction of XmlToken.
     */
    public interface Type extends org.apache.xmlbeans.XmlToken
    {
        /**
         * Schema type of the nested token restriction. Because it derives from XmlToken, its
         * values follow XML Schema token rules, with whitespace collapsed. Any further restriction
         * lives in the compiled schema, not in this interface.
         */
        public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
                Type.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0")
                .resolveHandle("type9ba1elemtype");

        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        public static final class Factory
        {
            /**
             * Converts a plain Java value into an instance of the token type. The conversion is
             * done by the SchemaType itself rather than by the context type loader used by
             * newInstance.
             */
            public static com.welnetia.gateway.server.config.dragonfire.InternalServiceType.Type newValue(
                    java.lang.Object obj)
            {
                // The unqualified type here resolves to Type.type, the nearest enclosing
                // declaration, not InternalServiceType.type. Moving this Factory out of Type would
                // still compile but would silently switch to the outer schema type.
                return (com.welnetia.gateway.server.config.dragonfire.InternalServiceType.Type) type.newValue(obj);
            }

            /**
             * Creates an empty token value with default options.
             */
            public static com.welnetia.gateway.server.config.dragonfire.InternalServiceType.Type newInstance()
            {
                // Names Type.type explicitly, so this call does not depend on scoping the way
                // newValue does.
                return (com.welnetia.gateway.server.config.dragonfire.InternalServiceType.Type) XmlBeans
                        .getContextTypeLoader().newInstance(
                                com.welnetia.gateway.server.config.dragonfire.InternalServiceType.Type.type, null);
            }

            /**
             * Creates an empty token value using the caller's XmlOptions.
             */
            public static com.welnetia.gateway.server.config.dragonfire.InternalServiceType.Type newInstance(
                    org.apache.xmlbeans.XmlOptions options)
            {
                // The options object is passed through unchanged; null means defaults.
                return (com.welnetia.gateway.server.config.dragonfire.InternalServiceType.Type) XmlBeans
                        .getContextTypeLoader().newInstance(
                                com.welnetia.gateway.server.config.dragonfire.InternalServiceType.Type.type, options);
            }

            /**
             * Private so the token factory only exposes static methods.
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
         * Creates an empty InternalServiceType in a new document with default options. Its content
         * comes only from what ServiceType declares.
         */
        public static com.welnetia.gateway.server.config.dragonfire.InternalServiceType newInstance()
        {
            // The cast is sound because the loader builds an instance of the schema type it is
            // given.
            return (com.welnetia.gateway.server.config.dragonfire.InternalServiceType) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().newInstance(
                            com.welnetia.gateway.server.config.dragonfire.InternalServiceType.type, null);
        }

        /**
         * Variant of newInstance that applies the given XmlOptions.
         */
        public static com.welnetia.gateway.server.config.dragonfire.InternalServiceType newInstance(
                org.apache.xmlbeans.XmlOptions options)
        {
            // Same delegation as the no-argument form, with options in place of null.
            return (com.welnetia.gateway.server.config.dragonfire.InternalServiceType) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().newInstance(
                            com.welnetia.gateway.server.config.dragonfire.InternalServiceType.type, options);
        }

        /** @param xmlAsString the string value to parse */
        public static com.welnetia.gateway.server.config.dragonfire.InternalServiceType parse(
                java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException
        {
            // Parses the string as XML for this schema type. Malformed text raises XmlException
            // instead of returning an instance.
            return (com.welnetia.gateway.server.config.dragonfire.InternalServiceType) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(xmlAsString,
                            com.welnetia.gateway.server.config.dragonfire.InternalServiceType.type, null);
        }

        /**
         * String parse controlled by the supplied XmlOptions.
         */
        public static com.welnetia.gateway.server.config.dragonfire.InternalServiceType parse(
                java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException
        {
            // The options go straight to the context type loader.
            return (com.welnetia.gateway.server.config.dragonfire.InternalServiceType) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(xmlAsString,
                            com.welnetia.gateway.server.config.dragonfire.InternalServiceType.type, options);
        }

        /** @param file the file from which to load an xml document */
        public static com.welnetia.gateway.server.config.dragonfire.InternalServiceType parse(java.io.File file)
                throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            // Reads the file and parses it. Failures to read raise IOException; faulty XML raises
            // XmlException.
            return (com.welnetia.gateway.server.config.dragonfire.InternalServiceType) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(file,
                            com.welnetia.gateway.server.config.dragonfire.InternalServiceType.type, null);
        }

        /**
         * File parse with XmlOptions.
         */
        public static com.welnetia.gateway.server.config.dragonfire.InternalServiceType parse(java.io.File file,
                org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (com.welnetia.gateway.server.config.dragonfire.InternalServiceType) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(file,
                            com.welnetia.gateway.server.config.dragonfire.InternalServiceType.type, options);
        }

        /**
         * Fetches the document from the URL before parsing, so the call may block on that access.
         */
        public static com.welnetia.gateway.server.config.dragonfire.InternalServiceType parse(java.net.URL u)
                throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (com.welnetia.gateway.server.config.dragonfire.InternalServiceType) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(u,
                            com.welnetia.gateway.server.config.dragonfire.InternalServiceType.type, null);
        }

        /**
         * URL parse with XmlOptions.
         */
        public static com.welnetia.gateway.server.config.dragonfire.InternalServiceType parse(java.net.URL u,
                org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (com.welnetia.gateway.server.config.dragonfire.InternalServiceType) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(u,
                            com.welnetia.gateway.server.config.dragonfire.InternalServiceType.type, options);
        }

        /**
         * Parses from bytes and leaves decoding to the parser. The caller keeps ownership of the
         * stream and should close it.
         */
        public static com.welnetia.gateway.server.config.dragonfire.InternalServiceType parse(java.io.InputStream is)
                throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (com.welnetia.gateway.server.config.dragonfire.InternalServiceType) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(is,
                            com.welnetia.gateway.server.config.dragonfire.InternalServiceType.type, null);
        }

        /**
         * Byte-stream parse with XmlOptions.
         */
        public static com.welnetia.gateway.server.config.dragonfire.InternalServiceType parse(java.io.InputStream is,
                org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (com.welnetia.gateway.server.config.dragonfire.InternalServiceType) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(is,
                            com.welnetia.gateway.server.config.dragonfire.InternalServiceType.type, options);
        }

        /**
         * Parses from already decoded characters.
         */
        public static com.welnetia.gateway.server.config.dragonfire.InternalServiceType parse(java.io.Reader r)
                throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (com.welnetia.gateway.server.config.dragonfire.InternalServiceType) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(r,
                            com.welnetia.gateway.server.config.dragonfire.InternalServiceType.type, null);
        }

        /**
         * Character-stream parse with XmlOptions.
         */
        public static com.welnetia.gateway.server.config.dragonfire.InternalServiceType parse(java.io.Reader r,
                org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (com.welnetia.gateway.server.config.dragonfire.InternalServiceType) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(r,
                            com.welnetia.gateway.server.config.dragonfire.InternalServiceType.type, options);
        }

        /**
         * Builds the instance from a StAX reader. Only XmlException is declared for this source.
         */
        public static com.welnetia.gateway.server.config.dragonfire.InternalServiceType parse(
                javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException
        {
            return (com.welnetia.gateway.server.config.dragonfire.InternalServiceType) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(sr,
                            com.welnetia.gateway.server.config.dragonfire.InternalServiceType.type, null);
        }

        /**
         * StAX parse with XmlOptions.
         */
        public static com.welnetia.gateway.server.config.dragonfire.InternalServiceType parse(
                javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException
        {
            return (com.welnetia.gateway.server.config.dragonfire.InternalServiceType) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(sr,
                            com.welnetia.gateway.server.config.dragonfire.InternalServiceType.type, options);
        }

        /**
         * Builds the instance from a DOM node instead of text.
         */
        public static com.welnetia.gateway.server.config.dragonfire.InternalServiceType parse(org.w3c.dom.Node node)
                throws org.apache.xmlbeans.XmlException
        {
            return (com.welnetia.gateway.server.config.dragonfire.InternalServiceType) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(node,
                            com.welnetia.gateway.server.config.dragonfire.InternalServiceType.type, null);
        }

        /**
         * DOM parse with XmlOptions.
         */
        public static com.welnetia.gateway.server.config.dragonfire.InternalServiceType parse(org.w3c.dom.Node node,
                org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException
        {
            return (com.welnetia.gateway.server.config.dragonfire.InternalServiceType) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(node,
                            com.welnetia.gateway.server.config.dragonfire.InternalServiceType.type, options);
        }

        /**
         * Parses from an XmlBeans XMLInputStream, which can also throw XMLStreamException.
         */
        public static com.welnetia.gateway.server.config.dragonfire.InternalServiceType parse(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException,
                org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return (com.welnetia.gateway.server.config.dragonfire.InternalServiceType) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(xis,
                            com.welnetia.gateway.server.config.dragonfire.InternalServiceType.type, null);
        }

        /**
         * XMLInputStream parse with XmlOptions; it declares the same exceptions.
         */
        public static com.welnetia.gateway.server.config.dragonfire.InternalServiceType parse(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return (com.welnetia.gateway.server.config.dragonfire.InternalServiceType) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(xis,
                            com.welnetia.gateway.server.config.dragonfire.InternalServiceType.type, options);
        }

        /**
         * Returns a wrapper over the given stream that checks its events against this schema type
         * as they are read; no object is built.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException,
                org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis,
                    com.welnetia.gateway.server.config.dragonfire.InternalServiceType.type, null);
        }

        /**
         * Validating wrapper configured by the supplied XmlOptions.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis,
                    com.welnetia.gateway.server.config.dragonfire.InternalServiceType.type, options);
        }

        /**
         * Private constructor; all entry points here are static.
         */
        private Factory()
        {
        } // No instance of this class allowed
    }
}
