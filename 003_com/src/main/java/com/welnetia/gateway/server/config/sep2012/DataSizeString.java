/*
 * Binds this interface, a value type extending CollapsedString, to a SchemaType resolved by
 * handle, and supplies a static Factory for building and parsing instances of it. The structure
 * matches DataRateString; only the interface name and the handle differ. newValue converts an
 * object through the SchemaType. The other methods delegate to the XMLBeans context type loader
 * with this type and cast the result, and one-argument overloads pass null options.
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

public interface DataSizeString extends CollapsedString
{
    /**
     * Looked up once, when the interface is initialized, in the type system tied to this
     * interface's class loader. The cast turns the SchemaComponent from resolveHandle into a
     * SchemaType. An exception from loading surfaces as an initialization error on first access.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(DataSizeString.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0")
            .resolveHandle("datasizestringdf9ctype");
    
    
    /**
     * Here the unqualified name type resolves to DataSizeString.type, so each factory method
     * creates or parses this schema type and no other.
     */
    public static final class Factory
    {
        /**
         * Uses the SchemaType's own conversion rather than the context type loader. If the result
         * is not a DataSizeString, the cast throws ClassCastException.
         */
        public static DataSizeString newValue(Object obj)
        {
          return (DataSizeString) type.newValue( obj );
        }
        
        /**
         * Creates an empty instance; null options stands for the defaults.
         */
        public static DataSizeString newInstance()
        {
          return (DataSizeString) XmlBeans.getContextTypeLoader().newInstance( type, null );
        }
        
        
        public static DataSizeString newInstance( XmlOptions options )
        {
          return (DataSizeString) XmlBeans.getContextTypeLoader().newInstance( type, options );
        }
        
          
        /** @param xmlAsString the string value to parse */
        public static DataSizeString parse( String xmlAsString )
            throws XmlException
        {
          // The argument is XML markup that gets parsed, not the value itself; malformed input
          // raises XmlException.
          return (DataSizeString) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null );
        }
            
        public static DataSizeString parse( String xmlAsString, XmlOptions options )
            throws XmlException
        {
          return (DataSizeString) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options );
        }
        
          
        /** @param file the file from which to load an xml document */
        public static DataSizeString parse( File file )
            throws XmlException, IOException
        {
          // Sources that must be read first (File, URL, InputStream, Reader) also declare
          // IOException.
          return (DataSizeString) XmlBeans.getContextTypeLoader().parse( file, type, null );
        }
            
        public static DataSizeString parse( File file, XmlOptions options )
            throws XmlException, IOException
        {
          return (DataSizeString) XmlBeans.getContextTypeLoader().parse( file, type, options );
        }
        
        public static DataSizeString parse( URL u )
            throws XmlException, IOException
        {
          return (DataSizeString) XmlBeans.getContextTypeLoader().parse( u, type, null );
        }
            
        public static DataSizeString parse( URL u, XmlOptions options )
            throws XmlException, IOException
        {
          return (DataSizeString) XmlBeans.getContextTypeLoader().parse( u, type, options );
        }
        
        public static DataSizeString parse( InputStream is )
            throws XmlException, IOException
        {
          return (DataSizeString) XmlBeans.getContextTypeLoader().parse( is, type, null );
        }
            
        public static DataSizeString parse( InputStream is, XmlOptions options )
            throws XmlException, IOException
        {
          return (DataSizeString) XmlBeans.getContextTypeLoader().parse( is, type, options );
        }
        
        public static DataSizeString parse( Reader r )
            throws XmlException, IOException
        {
          return (DataSizeString) XmlBeans.getContextTypeLoader().parse( r, type, null );
        }
          
        public static DataSizeString parse( Reader r, XmlOptions options )
            throws XmlException, IOException
        {
          return (DataSizeString) XmlBeans.getContextTypeLoader().parse( r, type, options );
        }
        
        /**
         * Stream-reader and DOM node overloads declare only XmlException.
         */
        public static DataSizeString parse( XMLStreamReader sr )
            throws XmlException
        {
          return (DataSizeString) XmlBeans.getContextTypeLoader().parse( sr, type, null );
        }
            
        public static DataSizeString parse( XMLStreamReader sr, XmlOptions options )
            throws XmlException
        {
          return (DataSizeString) XmlBeans.getContextTypeLoader().parse( sr, type, options );
        }
        
        public static DataSizeString parse( Node node )
            throws XmlException
        {
          return (DataSizeString) XmlBeans.getContextTypeLoader().parse( node, type, null );
        }
            
        public static DataSizeString parse( Node node, XmlOptions options )
            throws XmlException
        {
          return (DataSizeString) XmlBeans.getContextTypeLoader().parse( node, type, options );
        }
        
        /**
         * The XMLInputStream overloads add XMLStreamException, raised by that event stream API.
         */
        public static DataSizeString parse( XMLInputStream xis )
            throws XmlException, XMLStreamException
        {
          return (DataSizeString) XmlBeans.getContextTypeLoader().parse( xis, type, null );
        }
        
        public static DataSizeString parse( XMLInputStream xis, XmlOptions options )
            throws XmlException, XMLStreamException
        {
          return (DataSizeString) XmlBeans.getContextTypeLoader().parse( xis, type, options );
        }
        
        /**
         * Returns a wrapping stream instead of an instance. Events read through it are checked
         * against this type, so validation proceeds only as far as the caller reads.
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
