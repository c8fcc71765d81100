/*
 * Binds the string-valued schema type DataSizeString, derived from CollapsedString, to a Java
 * interface whose nested Factory is the way to obtain instances. Its SchemaType is looked up a
 * single time in the compiled type system through this interface's class loader. Each Factory
 * method passes it either to SchemaType.newValue or to the XmlBeans context type loader, then
 * casts the result to DataSizeString. Values can be created from a Java object, created empty,
 * parsed from any of several XML sources, or checked on the fly by a validating stream.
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
 * Adds no members of its own apart from the Factory, so its value is handled through the methods
 * it inherits.
 */
public interface DataSizeString extends org.welnetia.gateway.server.config.sep2014.CollapsedString {
    /**
     * Evaluated once during interface initialization, because interface fields are implicitly
     * static and final; every method below reuses it.
     */
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader( DataSizeString.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0" ).resolveHandle("datasizestring31bdtype");

    final class Factory {
        /**
         * Makes a DataSizeString from a Java object, for example a String, through
         * SchemaType.newValue, so no XML text is read.
         */
        public static DataSizeString newValue( Object obj ) { return (DataSizeString) type.newValue( obj ); }

        public static DataSizeString newInstance() {
            // Null options select the loader's defaults, and the call yields a fresh, empty value.
            return (DataSizeString) XmlBeans.getContextTypeLoader().newInstance( type, null );
        }

        public static DataSizeString newInstance( XmlOptions options ) {
            return (DataSizeString) XmlBeans.getContextTypeLoader().newInstance( type, options );
        }

        /** @param xmlAsString the string value to parse */
        public static DataSizeString parse( String xmlAsString ) throws XmlException
                { return (DataSizeString) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }

        /**
         * Treats the argument as XML text to parse, and the options affect only this call.
         */
        public static DataSizeString parse( String xmlAsString,
                                            XmlOptions options ) throws XmlException
                { return (DataSizeString) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }

        /** @param file the file from which to load an xml document */
        public static DataSizeString parse( File file ) throws XmlException, IOException
                { return (DataSizeString) XmlBeans.getContextTypeLoader().parse( file, type, null ); }

        /**
         * An unreadable file gives IOException and text that is not well-formed XML gives
         * XmlException.
         */
        public static DataSizeString parse( File file,
                                            XmlOptions options ) throws XmlException, IOException
                { return (DataSizeString) XmlBeans.getContextTypeLoader().parse( file, type, options ); }

        /**
         * The loader fetches the URL on its own, so a failure to reach or read it is reported as
         * IOException.
         */
        public static DataSizeString parse( URL u ) throws XmlException, IOException
                { return (DataSizeString) XmlBeans.getContextTypeLoader().parse( u, type, null ); }

        public static DataSizeString parse( URL u, XmlOptions options ) throws XmlException, IOException
                { return (DataSizeString) XmlBeans.getContextTypeLoader().parse( u, type, options ); }

        /**
         * The caller owns the stream, which is neither opened nor closed here.
         */
        public static DataSizeString parse( InputStream is ) throws XmlException, IOException
                { return (DataSizeString) XmlBeans.getContextTypeLoader().parse( is, type, null ); }

        public static DataSizeString parse( InputStream is,
                                            XmlOptions options ) throws XmlException, IOException
                { return (DataSizeString) XmlBeans.getContextTypeLoader().parse( is, type, options ); }

        public static DataSizeString parse( Reader r ) throws XmlException, IOException
                { return (DataSizeString) XmlBeans.getContextTypeLoader().parse( r, type, null ); }

        /**
         * Same as the stream form, but for input that is already characters.
         */
        public static DataSizeString parse( Reader r,
                                            XmlOptions options ) throws XmlException, IOException
                { return (DataSizeString) XmlBeans.getContextTypeLoader().parse( r, type, options ); }

        public static DataSizeString parse( XMLStreamReader sr ) throws XmlException
                { return (DataSizeString) XmlBeans.getContextTypeLoader().parse( sr, type, null ); }

        /**
         * For a StAX reader only XmlException is declared.
         */
        public static DataSizeString parse( XMLStreamReader sr,
                                            XmlOptions options ) throws XmlException
                { return (DataSizeString) XmlBeans.getContextTypeLoader().parse( sr, type, options ); }

        public static DataSizeString parse( Node node ) throws XmlException
                { return (DataSizeString) XmlBeans.getContextTypeLoader().parse( node, type, null ); }

        /**
         * Uses an existing DOM node as the source instead of text.
         */
        public static DataSizeString parse( Node node,
                                            XmlOptions options ) throws XmlException
                { return (DataSizeString) XmlBeans.getContextTypeLoader().parse( node, type, options ); }

        public static DataSizeString parse( XMLInputStream xis ) throws XmlException, XMLStreamException
                { return (DataSizeString) XmlBeans.getContextTypeLoader().parse( xis, type, null ); }

        /**
         * XMLStreamException comes from the XmlBeans streaming package, matching the
         * XMLInputStream argument.
         */
        public static DataSizeString parse( XMLInputStream xis,
                                            XmlOptions options ) throws XmlException, XMLStreamException
                { return (DataSizeString) XmlBeans.getContextTypeLoader().parse( xis, type, options ); }

        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis ) throws XmlException, XMLStreamException
                { return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }

        /**
         * Gives back a stream that validates events against this type as they are read, instead of
         * returning a DataSizeString.
         */
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis,
                                                                  XmlOptions options ) throws XmlException, XMLStreamException
                { return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }

        private Factory() { } // No instance of this class allowed
    }
}
