/*
 * Binds the schema type CustomLoginModuleType, which extends LoginModuleType, to a Java interface
 * and nests a Type interface whose values are collapsed strings. Both interfaces resolve their
 * SchemaType once from the same compiled type system, found through their own class loader. Every
 * Factory method passes that SchemaType to SchemaType.newValue or to the XmlBeans context type
 * loader, which builds, parses or validates the value, and then casts the result back to the
 * interface. Callers get instances through the nested Factory classes, choosing an input source
 * and, if they wish, XmlOptions.
 */
package org.welnetia.gateway.server.config.sep2014;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * Instances are XmlBeans objects typed by this schema type, and they also satisfy LoginModuleType,
 * so code written against that parent interface accepts them.
 */
public interface CustomLoginModuleType extends org.welnetia.gateway.server.config.sep2014.LoginModuleType {
    /**
     * Interface fields are implicitly static and final, so this lookup runs once, when the
     * interface is initialized, and every Factory method of the outer interface reads the same
     * value.
     */
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(CustomLoginModuleType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle("customloginmoduletypeb3cdtype");

    /**
     * Child value type whose Factory offers only newValue and newInstance and no parse methods, so
     * its values are built in code rather than read from a source.
     */
    public interface Type extends org.welnetia.gateway.server.config.sep2014.CollapsedString {
        /**
         * Comes from the same type system as the outer interface but is looked up under a separate
         * handle, through Type's own class loader.
         */
        SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader( Type.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0" ).resolveHandle("type52b7elemtype");

        final class Factory {
            /**
             * Wraps a plain Java object, for example the String "x", as a Type instance through
             * SchemaType.newValue, with no parser or loader involved.
             */
            public static Type newValue( Object obj ) { return (Type) type.newValue( obj ); }

            public static Type newInstance() {
                // With null options the loader uses its defaults, and each call returns a new,
                // empty instance.
                return (Type) XmlBeans.getContextTypeLoader().newInstance( type, null );
            }

            public static Type newInstance( XmlOptions options ) {
                return (Type) XmlBeans.getContextTypeLoader().newInstance( type, options );
            }

            private Factory() { } // No instance of this class allowed
        }
    }

    /**
     * Each operation comes as a pair: the one-argument form passes null options, so it behaves
     * like the two-argument form called with null.
     */
    final class Factory {
        public static CustomLoginModuleType newInstance()
        { return (CustomLoginModuleType) XmlBeans.getContextTypeLoader().newInstance( CustomLoginModuleType.type, null ); }

        public static CustomLoginModuleType newInstance( XmlOptions options )
                { return (CustomLoginModuleType) XmlBeans.getContextTypeLoader().newInstance( CustomLoginModuleType.type, options ); }

        /** @param xmlAsString the string value to parse */
        public static CustomLoginModuleType parse( String xmlAsString ) throws XmlException
                { return (CustomLoginModuleType) XmlBeans.getContextTypeLoader().parse( xmlAsString, CustomLoginModuleType.type, null ); }

        /**
         * The options go to the loader for this one call only, and the Factory keeps no state
         * between calls.
         */
        public static CustomLoginModuleType parse( String xmlAsString, XmlOptions options ) throws XmlException
                { return (CustomLoginModuleType) XmlBeans.getContextTypeLoader().parse( xmlAsString, CustomLoginModuleType.type, options ); }

        /** @param file the file from which to load an xml document */
        public static CustomLoginModuleType parse( File file ) throws XmlException, IOException
                { return (CustomLoginModuleType) XmlBeans.getContextTypeLoader().parse( file, CustomLoginModuleType.type, null ); }

        /**
         * A failure to read the file raises IOException, while content that is not well-formed XML
         * raises XmlException.
         */
        public static CustomLoginModuleType parse( File file, XmlOptions options ) throws XmlException, IOException
                { return (CustomLoginModuleType) XmlBeans.getContextTypeLoader().parse( file, CustomLoginModuleType.type, options ); }

        public static CustomLoginModuleType parse( URL u ) throws XmlException, IOException
                { return (CustomLoginModuleType) XmlBeans.getContextTypeLoader().parse( u, CustomLoginModuleType.type, null ); }

        public static CustomLoginModuleType parse( URL u, XmlOptions options ) throws XmlException, IOException
                { return (CustomLoginModuleType) XmlBeans.getContextTypeLoader().parse( u, CustomLoginModuleType.type, options ); }

        /**
         * The caller supplies the stream, and nothing in this method opens or closes it.
         */
        public static CustomLoginModuleType parse( InputStream is ) throws XmlException, IOException
                { return (CustomLoginModuleType) XmlBeans.getContextTypeLoader().parse( is, CustomLoginModuleType.type, null ); }

        public static CustomLoginModuleType parse( InputStream is, XmlOptions options ) throws XmlException, IOException
                { return (CustomLoginModuleType) XmlBeans.getContextTypeLoader().parse( is, CustomLoginModuleType.type, options ); }

        public static CustomLoginModuleType parse( Reader r ) throws XmlException, IOException
                { return (CustomLoginModuleType) XmlBeans.getContextTypeLoader().parse( r, CustomLoginModuleType.type, null ); }

        public static CustomLoginModuleType parse( Reader r, XmlOptions options ) throws XmlException, IOException
                { return (CustomLoginModuleType) XmlBeans.getContextTypeLoader().parse( r, CustomLoginModuleType.type, options ); }

        public static CustomLoginModuleType parse( XMLStreamReader sr ) throws XmlException
                { return (CustomLoginModuleType) XmlBeans.getContextTypeLoader().parse( sr, CustomLoginModuleType.type, null ); }

        public static CustomLoginModuleType parse( XMLStreamReader sr, XmlOptions options ) throws XmlException
                { return (CustomLoginModuleType) XmlBeans.getContextTypeLoader().parse( sr, CustomLoginModuleType.type, options ); }

        /**
         * Takes its content from an existing DOM node rather than from text.
         */
        public static CustomLoginModuleType parse( Node node ) throws XmlException
                { return (CustomLoginModuleType) XmlBeans.getContextTypeLoader().parse( node, CustomLoginModuleType.type, null ); }

        public static CustomLoginModuleType parse( Node node,
                                                   XmlOptions options ) throws XmlException
                { return (CustomLoginModuleType) XmlBeans.getContextTypeLoader().parse( node, CustomLoginModuleType.type, options ); }

        /**
         * XMLInputStream is the XmlBeans streaming type, so its own XMLStreamException may be
         * thrown alongside XmlException.
         */
        public static CustomLoginModuleType parse( XMLInputStream xis ) throws XmlException, XMLStreamException
                { return (CustomLoginModuleType) XmlBeans.getContextTypeLoader().parse( xis, CustomLoginModuleType.type, null ); }

        public static CustomLoginModuleType parse( XMLInputStream xis, XmlOptions options ) throws XmlException, XMLStreamException
                { return (CustomLoginModuleType) XmlBeans.getContextTypeLoader().parse( xis, CustomLoginModuleType.type, options ); }

        /**
         * Builds no object; instead it returns a stream that checks the events read through it
         * against this schema type.
         */
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis ) throws XmlException, XMLStreamException
                { return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, CustomLoginModuleType.type, null ); }

        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis, XmlOptions options ) throws XmlException, XMLStreamException
                { return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, CustomLoginModuleType.type, options ); }

        private Factory() { } // No instance of this class allowed
    }
}
