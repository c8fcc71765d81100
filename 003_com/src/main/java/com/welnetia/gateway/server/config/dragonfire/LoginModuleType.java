package com.welnetia.gateway.server.config.dragonfire;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * Base typed view of a login module entry, with "type", "success" and optional "options";
 * LdapLoginModuleType extends it.
 */
public interface LoginModuleType extends XmlObject
{
    /**
     * Resolved from the same compiled type system as the other types in this package, through this
     * interface's class loader; a missing or mismatched type system makes initialisation of the
     * interface fail.
     */
    SchemaType type = (SchemaType)XmlBeans.typeSystemForClassLoader(LoginModuleType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle("loginmoduletype849atype");

    /**
     * Gets the "type" element
     */
    java.lang.String getType();

    /**
     * Gets (as xml) the "type" element
     */
    org.apache.xmlbeans.XmlString xgetType();

    /**
     * Sets the "type" element
     */
    void setType( java.lang.String type );

    /**
     * Sets (as xml) the "type" element
     */
    void xsetType( org.apache.xmlbeans.XmlString type );

    /**
     * Gets the "success" element
     */
    com.welnetia.gateway.server.config.dragonfire.SuccessType.Enum getSuccess();

    /**
     * Gets (as xml) the "success" element
     */
    com.welnetia.gateway.server.config.dragonfire.SuccessType xgetSuccess();

    /**
     * Sets the "success" element
     */
    void setSuccess( com.welnetia.gateway.server.config.dragonfire.SuccessType.Enum success );

    /**
     * Sets (as xml) the "success" element
     */
    void xsetSuccess( com.welnetia.gateway.server.config.dragonfire.SuccessType success );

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
    void setOptions( com.welnetia.gateway.server.config.dragonfire.LoginModuleOptionsType options );

    /**
     * Appends and returns a new empty "options" element
     */
    com.welnetia.gateway.server.config.dragonfire.LoginModuleOptionsType addNewOptions();

    /**
     * Unsets the "options" element
     */
    void unsetOptions();

    /**
     * A factory class with static methods for creating instances of this type.
     */
    public static final class Factory
    {
        /**
         * Creates an empty, unattached instance; the loader comes from the thread's context class
         * loader, so results depend on the thread it is called from.
         */
        public static com.welnetia.gateway.server.config.dragonfire.LoginModuleType newInstance()
        {
            return (com.welnetia.gateway.server.config.dragonfire.LoginModuleType) XmlBeans.getContextTypeLoader()
                    .newInstance( type, null );
        }

        /**
         * Null options act like the no-argument overload.
         */
        public static com.welnetia.gateway.server.config.dragonfire.LoginModuleType newInstance( XmlOptions options )
        {
            return (com.welnetia.gateway.server.config.dragonfire.LoginModuleType) XmlBeans.getContextTypeLoader()
                    .newInstance( type, options );
        }

        /** @param xmlAsString the string value to parse */
        public static com.welnetia.gateway.server.config.dragonfire.LoginModuleType parse( java.lang.String xmlAsString )
                throws XmlException
        {
            // Parses the string as a document of exactly this type; the cast is sound because the
            // loader is asked for this type and reports mismatches as XmlException.
            return (com.welnetia.gateway.server.config.dragonfire.LoginModuleType) XmlBeans.getContextTypeLoader()
                    .parse( xmlAsString, type, null );
        }

        /** @param xmlAsString the string value to parse */
        public static com.welnetia.gateway.server.config.dragonfire.LoginModuleType parse( java.lang.String xmlAsString,
                XmlOptions options ) throws XmlException
        {
            return (com.welnetia.gateway.server.config.dragonfire.LoginModuleType) XmlBeans.getContextTypeLoader()
                    .parse( xmlAsString, type, options );
        }

        /** @param file the file from which to load an xml document */
        public static com.welnetia.gateway.server.config.dragonfire.LoginModuleType parse( java.io.File file )
                throws XmlException, java.io.IOException
        {
            // I/O errors come out as IOException, content errors as XmlException.
            return (com.welnetia.gateway.server.config.dragonfire.LoginModuleType) XmlBeans.getContextTypeLoader()
                    .parse( file, type, null );
        }

        /** @param file the file from which to load an xml document */
        public static com.welnetia.gateway.server.config.dragonfire.LoginModuleType parse( java.io.File file,
                XmlOptions options ) throws XmlException, java.io.IOException
        {
            return (com.welnetia.gateway.server.config.dragonfire.LoginModuleType) XmlBeans.getContextTypeLoader()
                    .parse( file, type, options );
        }

        /** @param u the URL from which to load an xml document */
        public static com.welnetia.gateway.server.config.dragonfire.LoginModuleType parse( java.net.URL u )
                throws XmlException, java.io.IOException
        {
            return (com.welnetia.gateway.server.config.dragonfire.LoginModuleType) XmlBeans.getContextTypeLoader()
                    .parse( u, type, null );
        }

        /** @param u the URL from which to load an xml document */
        public static com.welnetia.gateway.server.config.dragonfire.LoginModuleType parse( java.net.URL u,
                XmlOptions options ) throws XmlException, java.io.IOException
        {
            return (com.welnetia.gateway.server.config.dragonfire.LoginModuleType) XmlBeans.getContextTypeLoader()
                    .parse( u, type, options );
        }

        /** @param is the InputStream from which to load an xml document */
        public static com.welnetia.gateway.server.config.dragonfire.LoginModuleType parse( java.io.InputStream is )
                throws XmlException, java.io.IOException
        {
            // The loader reads the stream to parse it; this method never closes it, so the caller
            // keeps that duty.
            return (com.welnetia.gateway.server.config.dragonfire.LoginModuleType) XmlBeans.getContextTypeLoader()
                    .parse( is, type, null );
        }

        /** @param is the InputStream from which to load an xml document */
        public static com.welnetia.gateway.server.config.dragonfire.LoginModuleType parse( java.io.InputStream is,
                XmlOptions options ) throws XmlException, java.io.IOException
        {
            return (com.welnetia.gateway.server.config.dragonfire.LoginModuleType) XmlBeans.getContextTypeLoader()
                    .parse( is, type, options );
        }

        /** @param r the Reader from which to load an xml document */
        public static com.welnetia.gateway.server.config.dragonfire.LoginModuleType parse( java.io.Reader r )
                throws XmlException, java.io.IOException
        {
            // The reader is not closed here either.
            return (com.welnetia.gateway.server.config.dragonfire.LoginModuleType) XmlBeans.getContextTypeLoader()
                    .parse( r, type, null );
        }

        /** @param r the Reader from which to load an xml document */
        public static com.welnetia.gateway.server.config.dragonfire.LoginModuleType parse( java.io.Reader r,
                XmlOptions options ) throws XmlException, java.io.IOException
        {
            return (com.welnetia.gateway.server.config.dragonfire.LoginModuleType) XmlBeans.getContextTypeLoader()
                    .parse( r, type, options );
        }

        /**
         * @param sr an XMLStreamReader from which to load an xml document
         */
        public static com.welnetia.gateway.server.config.dragonfire.LoginModuleType parse(
                javax.xml.stream.XMLStreamReader sr ) throws XmlException
        {
            return (com.welnetia.gateway.server.config.dragonfire.LoginModuleType) XmlBeans.getContextTypeLoader()
                    .parse( sr, type, null );
        }

        /**
         * @param sr an XMLStreamReader from which to load an xml document
         */
        public static com.welnetia.gateway.server.config.dragonfire.LoginModuleType parse(
                javax.xml.stream.XMLStreamReader sr, XmlOptions options ) throws XmlException
        {
            return (com.welnetia.gateway.server.config.dragonfire.LoginModuleType) XmlBeans.getContextTypeLoader()
                    .parse( sr, type, options );
        }

        /**
         * @param node a DOM Node from which to load an xml document
         */
        public static com.welnetia.gateway.server.config.dragonfire.LoginModuleType parse( org.w3c.dom.Node node )
                throws XmlException
        {
            return (com.welnetia.gateway.server.config.dragonfire.LoginModuleType) XmlBeans.getContextTypeLoader()
                    .parse( node, type, null );
        }

        /**
         * @param node a DOM Node from which to load an xml document
         */
        public static com.welnetia.gateway.server.config.dragonfire.LoginModuleType parse( org.w3c.dom.Node node,
                XmlOptions options ) throws XmlException
        {
            return (com.welnetia.gateway.server.config.dragonfire.LoginModuleType) XmlBeans.getContextTypeLoader()
                    .parse( node, type, options );
        }

        /**
         * Overloads on XmlBeans' own XMLInputStream; note the differing XMLStreamException type
         * from the javax.xml.stream overloads.
         */
        public static com.welnetia.gateway.server.config.dragonfire.LoginModuleType parse(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis ) throws XmlException,
                org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return (com.welnetia.gateway.server.config.dragonfire.LoginModuleType) XmlBeans.getContextTypeLoader()
                    .parse( xis, type, null );
        }

        public static com.welnetia.gateway.server.config.dragonfire.LoginModuleType parse(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options ) throws XmlException,
                org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return (com.welnetia.gateway.server.config.dragonfire.LoginModuleType) XmlBeans.getContextTypeLoader()
                    .parse( xis, type, options );
        }

        /**
         * Wraps the stream so events are validated against this type as they flow through.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis ) throws XmlException,
                org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null );
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options ) throws XmlException,
                org.apache.xmlbeans.xml.stream.XMLStreamException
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
