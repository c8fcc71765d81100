/*
 * Declares the schema-bound XML object used as the "options" element of the login module types
 * above: LoginModuleType and LdapLoginModuleType return it from getOptions and addNewOptions and
 * accept it in setOptions. Every way of obtaining one goes through the nested Factory, which asks
 * the XmlBeans context type loader to create or parse an instance, always passing the static type
 * handle so the result is bound to this schema type, and then casts it to this interface. The only
 * shared state is that handle, resolved once when the interface is initialised.
 */
package com.welnetia.gateway.server.config.dragonfire;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * Declares no element accessors of its own, so reading or editing its contents is done through the
 * inherited XmlObject API, such as cursors or path selection.
 */
public interface LoginModuleOptionsType extends XmlObject
{
    /**
     * Resolved through this interface's own class loader, so the compiled schema type system named
     * here must be visible to that loader or initialisation of the interface fails; every Factory
     * method below passes this handle to the loader.
     */
    SchemaType type = (SchemaType)XmlBeans.typeSystemForClassLoader(LoginModuleOptionsType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle("loginmoduleoptionstypea2f4type");

    /**
     * A factory class with static methods for creating instances of this type.
     */
    public static final class Factory
    {
        /**
         * Builds an empty, unattached instance with no source document; callers that need it
         * inside a login module can pass it to setOptions.
         */
        public static com.welnetia.gateway.server.config.dragonfire.LoginModuleOptionsType newInstance()
        {
            // Passing null options leaves every loader setting at its default; the cast depends on
            // the loader binding the new object to type.
            return (com.welnetia.gateway.server.config.dragonfire.LoginModuleOptionsType) XmlBeans.getContextTypeLoader()
                    .newInstance( type, null );
        }

        /**
         * Same as the no-argument form, but lets the caller's XmlOptions shape how the instance is
         * created.
         */
        public static com.welnetia.gateway.server.config.dragonfire.LoginModuleOptionsType newInstance(
                XmlOptions options )
        {
            // The options object is passed through unchanged, so a null value here behaves like
            // the no-argument overload.
            return (com.welnetia.gateway.server.config.dragonfire.LoginModuleOptionsType) XmlBeans.getContextTypeLoader()
                    .newInstance( type, options );
        }

        /** @param xmlAsString the string value to parse */
        public static com.welnetia.gateway.server.config.dragonfire.LoginModuleOptionsType parse(
                java.lang.String xmlAsString ) throws XmlException
        {
            // Parses the whole string as one document typed against type; malformed XML surfaces
            // as XmlException.
            return (com.welnetia.gateway.server.config.dragonfire.LoginModuleOptionsType) XmlBeans.getContextTypeLoader()
                    .parse( xmlAsString, type, null );
        }

        /** @param xmlAsString the string value to parse */
        public static com.welnetia.gateway.server.config.dragonfire.LoginModuleOptionsType parse(
                java.lang.String xmlAsString, XmlOptions options ) throws XmlException
        {
            // Identical to the string overload above except that parsing follows the supplied
            // XmlOptions.
            return (com.welnetia.gateway.server.config.dragonfire.LoginModuleOptionsType) XmlBeans.getContextTypeLoader()
                    .parse( xmlAsString, type, options );
        }

        /** @param file the file from which to load an xml document */
        public static com.welnetia.gateway.server.config.dragonfire.LoginModuleOptionsType parse( java.io.File file )
                throws XmlException, java.io.IOException
        {
            // Reads the file through the loader, so both I/O failures (IOException) and XML
            // failures (XmlException) can escape.
            return (com.welnetia.gateway.server.config.dragonfire.LoginModuleOptionsType) XmlBeans.getContextTypeLoader()
                    .parse( file, type, null );
        }

        /** @param file the file from which to load an xml document */
        public static com.welnetia.gateway.server.config.dragonfire.LoginModuleOptionsType parse( java.io.File file,
                XmlOptions options ) throws XmlException, java.io.IOException
        {
            // The file is read with the supplied options; otherwise the path is the same as the
            // one-argument file parse.
            return (com.welnetia.gateway.server.config.dragonfire.LoginModuleOptionsType) XmlBeans.getContextTypeLoader()
                    .parse( file, type, options );
        }

        /** @param u the URL from which to load an xml document */
        public static com.welnetia.gateway.server.config.dragonfire.LoginModuleOptionsType parse( java.net.URL u )
                throws XmlException, java.io.IOException
        {
            // The document is fetched from the URL by the loader itself, so connection errors
            // arrive as IOException.
            return (com.welnetia.gateway.server.config.dragonfire.LoginModuleOptionsType) XmlBeans.getContextTypeLoader()
                    .parse( u, type, null );
        }

        /** @param u the URL from which to load an xml document */
        public static com.welnetia.gateway.server.config.dragonfire.LoginModuleOptionsType parse( java.net.URL u,
                XmlOptions options ) throws XmlException, java.io.IOException
        {
            // URL fetch as above, with the caller's XmlOptions applied to parsing.
            return (com.welnetia.gateway.server.config.dragonfire.LoginModuleOptionsType) XmlBeans.getContextTypeLoader()
                    .parse( u, type, options );
        }

        /** @param is the InputStream from which to load an xml document */
        public static com.welnetia.gateway.server.config.dragonfire.LoginModuleOptionsType parse( java.io.InputStream is )
                throws XmlException, java.io.IOException
        {
            // Consumes the caller's stream; the stream is handed over as is, and the method does
            // not decide whether it is closed.
            return (com.welnetia.gateway.server.config.dragonfire.LoginModuleOptionsType) XmlBeans.getContextTypeLoader()
                    .parse( is, type, null );
        }

        /** @param is the InputStream from which to load an xml document */
        public static com.welnetia.gateway.server.config.dragonfire.LoginModuleOptionsType parse(
                java.io.InputStream is, XmlOptions options ) throws XmlException, java.io.IOException
        {
            // Stream parse with options, following the same path as the one-argument stream
            // overload.
            return (com.welnetia.gateway.server.config.dragonfire.LoginModuleOptionsType) XmlBeans.getContextTypeLoader()
                    .parse( is, type, options );
        }

        /** @param r the Reader from which to load an xml document */
        public static com.welnetia.gateway.server.config.dragonfire.LoginModuleOptionsType parse( java.io.Reader r )
                throws XmlException, java.io.IOException
        {
            // Character input goes in as already decoded text, unlike the InputStream overloads,
            // which work from raw bytes.
            return (com.welnetia.gateway.server.config.dragonfire.LoginModuleOptionsType) XmlBeans.getContextTypeLoader()
                    .parse( r, type, null );
        }

        /** @param r the Reader from which to load an xml document */
        public static com.welnetia.gateway.server.config.dragonfire.LoginModuleOptionsType parse( java.io.Reader r,
                XmlOptions options ) throws XmlException, java.io.IOException
        {
            // Reader parse with the caller's XmlOptions passed to the loader.
            return (com.welnetia.gateway.server.config.dragonfire.LoginModuleOptionsType) XmlBeans.getContextTypeLoader()
                    .parse( r, type, options );
        }

        /**
         * @param sr an XMLStreamReader from which to load an xml document
         */
        public static com.welnetia.gateway.server.config.dragonfire.LoginModuleOptionsType parse(
                javax.xml.stream.XMLStreamReader sr ) throws XmlException
        {
            // Pulls events from a StAX reader; declares only XmlException, since no Java I/O call
            // is made here directly.
            return (com.welnetia.gateway.server.config.dragonfire.LoginModuleOptionsType) XmlBeans.getContextTypeLoader()
                    .parse( sr, type, null );
        }

        /**
         * @param sr an XMLStreamReader from which to load an xml document
         */
        public static com.welnetia.gateway.server.config.dragonfire.LoginModuleOptionsType parse(
                javax.xml.stream.XMLStreamReader sr, XmlOptions options ) throws XmlException
        {
            // StAX parse with options; the reader's position after the call is left to the loader.
            return (com.welnetia.gateway.server.config.dragonfire.LoginModuleOptionsType) XmlBeans.getContextTypeLoader()
                    .parse( sr, type, options );
        }

        /**
         * @param node a DOM Node from which to load an xml document
         */
        public static com.welnetia.gateway.server.config.dragonfire.LoginModuleOptionsType parse(
                org.w3c.dom.Node node ) throws XmlException
        {
            // Builds the instance from an existing DOM node rather than from serialized text.
            return (com.welnetia.gateway.server.config.dragonfire.LoginModuleOptionsType) XmlBeans.getContextTypeLoader()
                    .parse( node, type, null );
        }

        /**
         * @param node a DOM Node from which to load an xml document
         */
        public static com.welnetia.gateway.server.config.dragonfire.LoginModuleOptionsType parse(
                org.w3c.dom.Node node, XmlOptions options ) throws XmlException
        {
            // DOM parse with options, following the same path as the one-argument DOM overload.
            return (com.welnetia.gateway.server.config.dragonfire.LoginModuleOptionsType) XmlBeans.getContextTypeLoader()
                    .parse( node, type, options );
        }

        /**
         * Takes the XmlBeans stream type instead of the StAX reader, so stream errors surface as
         * XMLStreamException in addition to XmlException.
         */
        public static com.welnetia.gateway.server.config.dragonfire.LoginModuleOptionsType parse(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis ) throws XmlException,
                org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            // Null options again means loader defaults.
            return (com.welnetia.gateway.server.config.dragonfire.LoginModuleOptionsType) XmlBeans.getContextTypeLoader()
                    .parse( xis, type, null );
        }

        /**
         * XmlBeans stream parse with the caller's options passed through.
         */
        public static com.welnetia.gateway.server.config.dragonfire.LoginModuleOptionsType parse(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options ) throws XmlException,
                org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            // Result is cast exactly like the other overloads, relying on the loader honouring
            // type.
            return (com.welnetia.gateway.server.config.dragonfire.LoginModuleOptionsType) XmlBeans.getContextTypeLoader()
                    .parse( xis, type, options );
        }

        /**
         * Returns no bound object; instead it wraps xis in a stream that the loader validates
         * against type as events are read.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis ) throws XmlException,
                org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            // Null options selects the default validation behaviour.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null );
        }

        /**
         * Variant that lets the caller's XmlOptions govern how the validating stream is built.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options ) throws XmlException,
                org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            // The supplied options are passed straight through to the loader.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options );
        }

        /**
         * Private so Factory can never be instantiated and serves only as a holder for static
         * entry points.
         */
        private Factory()
        {
        } // No instance of this class allowed
    }
}
