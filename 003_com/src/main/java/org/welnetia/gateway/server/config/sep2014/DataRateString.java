/*
 * Binds the string-valued schema type DataRateString, which extends CollapsedString, to a Java
 * interface with a Factory of static methods. The SchemaType is resolved once from the compiled
 * type system through this interface's class loader. Each Factory method hands it to
 * SchemaType.newValue or to the XmlBeans context type loader and casts the result to
 * DataRateString. Because it is a simple type, a value can be made directly from a Java object as
 * well as parsed from XML sources or streamed through validation.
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
 * Declares no methods beyond its Factory, so reading and setting its value goes through the
 * inherited interface.
 */
public interface DataRateString extends org.welnetia.gateway.server.config.sep2014.CollapsedString {
    /**
     * Initialized once with the interface, since interface fields are static and final, and shared
     * by all the Factory methods below.
     */
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader( DataRateString.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0" ).resolveHandle("dataratestring46fetype");

    final class Factory {
        /**
         * Turns a Java object such as a String into a DataRateString through SchemaType.newValue,
         * without any parsing.
         */
        public static DataRateString newValue( Object obj ) { return (DataRateString) type.newValue( obj ); }

        public static DataRateString newInstance() {
            // With null options the loader uses its defaults and returns a new, empty value.
            return (DataRateString) XmlBeans.getContextTypeLoader().newInstance( type, null );
        }

        public static DataRateString newInstance( XmlOptions options ) {
            return (DataRateString) XmlBeans.getContextTypeLoader().newInstance( type, options );
        }

        /** @param xmlAsString the string value to parse */
        public static DataRateString parse( String xmlAsString ) throws XmlException
                { return (DataRateString) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }

        /**
         * Parses the given text as XML, and the options apply only to this call.
         */
        public static DataRateString parse( String xmlAsString,
                                            XmlOptions options ) throws XmlException
                { return (DataRateString) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }

        /** @param file the file from which to load an xml document */
        public static DataRateString parse( File file ) throws XmlException, IOException
                { return (DataRateString) XmlBeans.getContextTypeLoader().parse( file, type, null ); }

        /**
         * File read errors surface as IOException and malformed content as XmlException.
         */
        public static DataRateString parse( File file,
                                            XmlOptions options ) throws XmlException, IOException
                { return (DataRateString) XmlBeans.getContextTypeLoader().parse( file, type, options ); }

        /**
         * The loader opens and reads the URL itself, so access failures come back as IOException.
         */
        public static DataRateString parse( URL u ) throws XmlException, IOException
                { return (DataRateString) XmlBeans.getContextTypeLoader().parse( u, type, null ); }

        public static DataRateString parse( URL u, XmlOptions options ) throws XmlException, IOException
                { return (DataRateString) XmlBeans.getContextTypeLoader().parse( u, type, options ); }

        /**
         * The stream belongs to the caller, and this method neither opens nor closes it.
         */
        public static DataRateString parse( InputStream is ) throws XmlException, IOException
                { return (DataRateString) XmlBeans.getContextTypeLoader().parse( is, type, null ); }

        public static DataRateString parse( InputStream is,
                                            XmlOptions options ) throws XmlException, IOException
                { return (DataRateString) XmlBeans.getContextTypeLoader().parse( is, type, options ); }

        /**
         * Character-input counterpart of the InputStream form.
         */
        public static DataRateString parse( Reader r ) throws XmlException, IOException
                { return (DataRateString) XmlBeans.getContextTypeLoader().parse( r, type, null ); }

        public static DataRateString parse( Reader r,
                                            XmlOptions options ) throws XmlException, IOException
                { return (DataRateString) XmlBeans.getContextTypeLoader().parse( r, type, options ); }

        /**
         * The StAX reader forms declare only XmlException and no IOException.
         */
        public static DataRateString parse( XMLStreamReader sr ) throws XmlException
                { return (DataRateString) XmlBeans.getContextTypeLoader().parse( sr, type, null ); }

        public static DataRateString parse( XMLStreamReader sr,
                                            XmlOptions options ) throws XmlException
                { return (DataRateString) XmlBeans.getContextTypeLoader().parse( sr, type, options ); }

        /**
         * Reads content from a DOM node instead of from text.
         */
        public static DataRateString parse( Node node ) throws XmlException
                { return (DataRateString) XmlBeans.getContextTypeLoader().parse( node, type, null ); }

        public static DataRateString parse( Node node,
                                            XmlOptions options ) throws XmlException
                { return (DataRateString) XmlBeans.getContextTypeLoader().parse( node, type, options ); }

        /**
         * The XMLStreamException here is the XmlBeans streaming exception, not the StAX one, which
         * matches the XMLInputStream argument.
         */
        public static DataRateString parse( XMLInputStream xis ) throws XmlException, XMLStreamException
                { return (DataRateString) XmlBeans.getContextTypeLoader().parse( xis, type, null ); }

        public static DataRateString parse( XMLInputStream xis,
                                            XmlOptions options ) throws XmlException, XMLStreamException
                { return (DataRateString) XmlBeans.getContextTypeLoader().parse( xis, type, options ); }

        /**
         * Returns a wrapping stream that validates the events pulled through it against this type,
         * rather than a DataRateString.
         */
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis ) throws XmlException, XMLStreamException
                { return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }

        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis,
                                                                  XmlOptions options ) throws XmlException, XMLStreamException
                { return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }

        private Factory() { } // No instance of this class allowed
    }
}
