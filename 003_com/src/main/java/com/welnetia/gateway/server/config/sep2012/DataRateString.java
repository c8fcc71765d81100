/*
 * Binds this interface, a value type extending CollapsedString, to a SchemaType resolved by handle
 * from a type system tied to its class loader, and offers a static Factory for making and reading
 * instances. newValue converts a plain object through that SchemaType. Every other method hands
 * its source and the type to the XMLBeans context type loader and casts the result. One-argument
 * overloads pass null options, meaning defaults.
 */
package com.welnetia.gateway.server.config.sep2012;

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

public interface DataRateString extends CollapsedString
{
    /**
     * Resolved once, at interface initialization. The cast is needed because resolveHandle yields
     * a SchemaComponent. An exception while loading the type system shows up as an initialization
     * error on the first access to this interface.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(DataRateString.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0")
            .resolveHandle("dataratestringf4ddtype");
    
    
    /**
     * Inside this class the simple name type means DataRateString.type, the field declared above,
     * so every method here targets this schema type.
     */
    public static final class Factory
    {
        /**
         * Bypasses the context type loader and asks the SchemaType to convert obj. The cast throws
         * ClassCastException if the result does not implement DataRateString.
         */
        public static DataRateString newValue(Object obj)
        {
          return (DataRateString) type.newValue( obj );
        }
        
        /**
         * Returns an empty instance; null options means the defaults.
         */
        public static DataRateString newInstance()
        {
          return (DataRateString) XmlBeans.getContextTypeLoader().newInstance( type, null );
        }
        
        
        public static DataRateString newInstance( XmlOptions options )
        {
          return (DataRateString) XmlBeans.getContextTypeLoader().newInstance( type, options );
        }
        
          
        /** @param xmlAsString the string value to parse */
        public static DataRateString parse( String xmlAsString )
            throws XmlException
        {
          // Parses xmlAsString as XML markup, not as the bare value; malformed text raises
          // XmlException.
          return (DataRateString) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null );
        }
            
        public static DataRateString parse( String xmlAsString, XmlOptions options )
            throws XmlException
        {
          return (DataRateString) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options );
        }
        
          
        /** @param file the file from which to load an xml document */
        public static DataRateString parse( File file )
            throws XmlException, IOException
        {
          // File, URL, InputStream and Reader sources also declare IOException, since reading
          // their content can fail.
          return (DataRateString) XmlBeans.getContextTypeLoader().parse( file, type, null );
        }
            
        public static DataRateString parse( File file, XmlOptions options )
            throws XmlException, IOException
        {
          return (DataRateString) XmlBeans.getContextTypeLoader().parse( file, type, options );
        }
        
        public static DataRateString parse( URL u )
            throws XmlException, IOException
        {
          return (DataRateString) XmlBeans.getContextTypeLoader().parse( u, type, null );
        }
            
        public static DataRateString parse( URL u, XmlOptions options )
            throws XmlException, IOException
        {
          return (DataRateString) XmlBeans.getContextTypeLoader().parse( u, type, options );
        }
        
        public static DataRateString parse( InputStream is )
            throws XmlException, IOException
        {
          return (DataRateString) XmlBeans.getContextTypeLoader().parse( is, type, null );
        }
            
        public static DataRateString parse( InputStream is, XmlOptions options )
            throws XmlException, IOException
        {
          return (DataRateString) XmlBeans.getContextTypeLoader().parse( is, type, options );
        }
        
        public static DataRateString parse( Reader r )
            throws XmlException, IOException
        {
          return (DataRateString) XmlBeans.getContextTypeLoader().parse( r, type, null );
        }
          
        public static DataRateString parse( Reader r, XmlOptions options )
            throws XmlException, IOException
        {
          return (DataRateString) XmlBeans.getContextTypeLoader().parse( r, type, options );
        }
        
        /**
         * Stream-reader and DOM node sources declare only XmlException.
         */
        public static DataRateString parse( XMLStreamReader sr )
            throws XmlException
        {
          return (DataRateString) XmlBeans.getContextTypeLoader().parse( sr, type, null );
        }
            
        public static DataRateString parse( XMLStreamReader sr, XmlOptions options )
            throws XmlException
        {
          return (DataRateString) XmlBeans.getContextTypeLoader().parse( sr, type, options );
        }
        
        public static DataRateString parse( Node node )
            throws XmlException
        {
          return (DataRateString) XmlBeans.getContextTypeLoader().parse( node, type, null );
        }
            
        public static DataRateString parse( Node node, XmlOptions options )
            throws XmlException
        {
          return (DataRateString) XmlBeans.getContextTypeLoader().parse( node, type, options );
        }
        
        /**
         * XMLInputStream sources also declare XMLStreamException, which comes from that event
         * stream API.
         */
        public static DataRateString parse( XMLInputStream xis )
            throws XmlException, XMLStreamException
        {
          return (DataRateString) XmlBeans.getContextTypeLoader().parse( xis, type, null );
        }
        
        public static DataRateString parse( XMLInputStream xis, XmlOptions options )
            throws XmlException, XMLStreamException
        {
          return (DataRateString) XmlBeans.getContextTypeLoader().parse( xis, type, options );
        }
        
        /**
         * Creates no instance. It returns a stream that checks the events read from xis against
         * this type, so validation runs as the caller pulls events from it.
         */
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis )
            throws XmlException, XMLStreamException
        {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null );
        }
        
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis, XmlOptions options )
            throws XmlException, XMLStreamException
        {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }

}
