package com.welnetia.gateway.server.config.dragonfire;

import java.io.IOException;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * Typed view of an LDAP login module entry in the gateway configuration; it narrows
 * LoginModuleType and redeclares the "type" and "options" accessors, leaving out the "success"
 * accessors declared on the parent.
 */
public interface LdapLoginModuleType extends LoginModuleType
{
    /**
     * Resolved once when the interface is initialised, from the compiled schema type system found
     * through this interface's own class loader; if that type system is not on the same loader,
     * initialisation fails and every factory method below becomes unusable.
     */
    SchemaType type = (SchemaType)XmlBeans.typeSystemForClassLoader(LdapLoginModuleType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle("ldaploginmoduletypede01type");

    /**
     * Gets the "type" element
     */
    @Override
    String getType();

    /**
     * Gets (as xml) the "type" element
     */
    @Override
    XmlString xgetType();

    /**
     * Sets the "type" element
     */
    @Override
    void setType( String type );

    /**
     * Sets (as xml) the "type" element
     */
    @Override
    void xsetType( XmlString type );

    /**
     * Gets the "options" element
     */
    @Override
    LoginModuleOptionsType getOptions();

    /**
     * True if has "options" element
     */
    @Override
    boolean isSetOptions();

    /**
     * Sets the "options" element
     */
    @Override
    void setOptions( LoginModuleOptionsType options );

    /**
     * Appends and returns a new empty "options" element
     */
    @Override
    LoginModuleOptionsType addNewOptions();

    /**
     * Unsets the "options" element
     */
    @Override
    void unsetOptions();

    /**
     * A factory class with static methods for creating instances of this type.
     */
    public static final class Factory
    {
        /**
         * Builds an empty, unattached instance of this schema type through the context type
         * loader, so the result depends on the thread's context class loader as well as on the
         * loader used to resolve the type.
         */
        public static com.welnetia.gateway.server.config.dragonfire.LdapLoginModuleType newInstance()
        {
            return (com.welnetia.gateway.server.config.dragonfire.LdapLoginModuleType) XmlBeans.getContextTypeLoader()
                    .newInstance( type, null );
        }

        /**
         * Same as the no-argument form, with the given options passed to the loader; null options
         * behave like the no-argument overload.
         */
        public static com.welnetia.gateway.server.config.dragonfire.LdapLoginModuleType newInstance( XmlOptions options )
        {
            return (com.welnetia.gateway.server.config.dragonfire.LdapLoginModuleType) XmlBeans.getContextTypeLoader()
                    .newInstance( type, options );
        }

        /** @param xmlAsString the string value to parse */
        public static com.welnetia.gateway.server.config.dragonfire.LdapLoginModuleType parse(
                java.lang.String xmlAsString ) throws XmlException
        {
            // Parses the whole string as a document of this schema type; the cast holds because
            // the loader is asked for exactly this type, and malformed or mismatching input
            // surfaces as XmlException rather than a ClassCastException.
            return (com.welnetia.gateway.server.config.dragonfire.LdapLoginModuleType) XmlBeans.getContextTypeLoader()
                    .parse( xmlAsString, type, null );
        }

        /** @param xmlAsString the string value to parse */
        public static com.welnetia.gateway.server.config.dragonfire.LdapLoginModuleType parse(
                java.lang.String xmlAsString, XmlOptions options ) throws XmlException
        {
            return (com.welnetia.gateway.server.config.dragonfire.LdapLoginModuleType) XmlBeans.getContextTypeLoader()
                    .parse( xmlAsString, type, options );
        }

        /** @param file the file from which to load an xml document */
        public static com.welnetia.gateway.server.config.dragonfire.LdapLoginModuleType parse( java.io.File file )
                throws XmlException, IOException
        {
            // Reads and parses the file; I/O failures come out as IOException, separately from
            // XmlException for content problems.
            return (com.welnetia.gateway.server.config.dragonfire.LdapLoginModuleType) XmlBeans.getContextTypeLoader()
                    .parse( file, type, null );
        }

        /** @param file the file from which to load an xml document */
        public static com.welnetia.gateway.server.config.dragonfire.LdapLoginModuleType parse( java.io.File file,
                XmlOptions options ) throws XmlException, IOException
        {
            return (com.welnetia.gateway.server.config.dragonfire.LdapLoginModuleType) XmlBeans.getContextTypeLoader()
                    .parse( file, type, options );
        }

        /** @param u the URL from which to load an xml document */
        public static com.welnetia.gateway.server.config.dragonfire.LdapLoginModuleType parse( java.net.URL u )
                throws XmlException, IOException
        {
            return (com.welnetia.gateway.server.config.dragonfire.LdapLoginModuleType) XmlBeans.getContextTypeLoader()
                    .parse( u, type, null );
        }

        /** @param u the URL from which to load an xml document */
        public static com.welnetia.gateway.server.config.dragonfire.LdapLoginModuleType parse( java.net.URL u,
                XmlOptions options ) throws XmlException, IOException
        {
            return (com.welnetia.gateway.server.config.dragonfire.LdapLoginModuleType) XmlBeans.getContextTypeLoader()
                    .parse( u, type, options );
        }

        /** @param is the InputStream from which to load an xml document */
        public static com.welnetia.gateway.server.config.dragonfire.LdapLoginModuleType parse( java.io.InputStream is )
                throws XmlException, IOException
        {
            // The stream is read by the loader; this method does not close it, so closing stays
            // with the caller.
            return (com.welnetia.gateway.server.config.dragonfire.LdapLoginModuleType) XmlBeans.getContextTypeLoader()
                    .parse( is, type, null );
        }

        /** @param is the InputStream from which to load an xml document */
        public static com.welnetia.gateway.server.config.dragonfire.LdapLoginModuleType parse( java.io.InputStream is,
                XmlOptions options ) throws XmlException, IOException
        {
            return (com.welnetia.gateway.server.config.dragonfire.LdapLoginModuleType) XmlBeans.getContextTypeLoader()
                    .parse( is, type, options );
        }

        /** @param r the Reader from which to load an xml document */
        public static com.welnetia.gateway.server.config.dragonfire.LdapLoginModuleType parse( java.io.Reader r )
                throws XmlException, IOException
        {
            // As with the stream overload, the reader is read here but left for the caller to
            // close.
            return (com.welnetia.gateway.server.config.dragonfire.LdapLoginModuleType) XmlBeans.getContextTypeLoader()
                    .parse( r, type, null );
        }

        /** @param r the Reader from which to load an xml document */
        public static com.welnetia.gateway.server.config.dragonfire.LdapLoginModuleType parse( java.io.Reader r,
                XmlOptions options ) throws XmlException, IOException
        {
            return (com.welnetia.gateway.server.config.dragonfire.LdapLoginModuleType) XmlBeans.getContextTypeLoader()
                    .parse( r, type, options );
        }

        /**
         * @param sr an XMLStreamReader from which to load an xml document
         */
        public static com.welnetia.gateway.server.config.dragonfire.LdapLoginModuleType parse( XMLStreamReader sr )
                throws XmlException
        {
            return (com.welnetia.gateway.server.config.dragonfire.LdapLoginModuleType) XmlBeans.getContextTypeLoader()
                    .parse( sr, type, null );
        }

        /**
         * @param sr an XMLStreamReader from which to load an xml document
         */
        public static com.welnetia.gateway.server.config.dragonfire.LdapLoginModuleType parse( XMLStreamReader sr,
                XmlOptions options ) throws XmlException
        {
            return (com.welnetia.gateway.server.config.dragonfire.LdapLoginModuleType) XmlBeans.getContextTypeLoader()
                    .parse( sr, type, options );
        }

        /**
         * @param node a DOM Node from which to load an xml document
         */
        public static com.welnetia.gateway.server.config.dragonfire.LdapLoginModuleType parse( Node node )
                throws XmlException
        {
            return (com.welnetia.gateway.server.config.dragonfire.LdapLoginModuleType) XmlBeans.getContextTypeLoader()
                    .parse( node, type, null );
        }

        /**
         * @param node a DOM Node from which to load an xml document
         */
        public static com.welnetia.gateway.server.config.dragonfire.LdapLoginModuleType parse( Node node,
                XmlOptions options ) throws XmlException
        {
            return (com.welnetia.gateway.server.config.dragonfire.LdapLoginModuleType) XmlBeans.getContextTypeLoader()
                    .parse( node, type, options );
        }

        /**
         * Overloads on the XmlBeans XMLInputStream type, which also throw that package's
         * XMLStreamException, not the javax.xml.stream one used by the XMLStreamReader overloads.
         */
        public static com.welnetia.gateway.server.config.dragonfire.LdapLoginModuleType parse( XMLInputStream xis )
                throws XmlException, XMLStreamException
        {
            return (com.welnetia.gateway.server.config.dragonfire.LdapLoginModuleType) XmlBeans.getContextTypeLoader()
                    .parse( xis, type, null );
        }

        public static com.welnetia.gateway.server.config.dragonfire.LdapLoginModuleType parse( XMLInputStream xis,
                XmlOptions options ) throws XmlException, XMLStreamException
        {
            return (com.welnetia.gateway.server.config.dragonfire.LdapLoginModuleType) XmlBeans.getContextTypeLoader()
                    .parse( xis, type, options );
        }

        /**
         * Wraps the given stream so that events passing through it are validated against this
         * schema type as they are read.
         */
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis ) throws XmlException,
                XMLStreamException
        {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null );
        }

        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis, XmlOptions options )
                throws XmlException, XMLStreamException
        {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options );
        }

        /**
         * Private so that Factory is only a holder of static methods.
         */
        private Factory()
        {
        } // No instance of this class allowed
    }
}
