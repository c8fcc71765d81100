/*
 * Binds this interface, and a string value type nested in it, to schema types resolved by handle
 * from a type system tied to this interface's class loader, and offers static factories that turn
 * XML sources into typed instances. Each parse and newInstance method hands its source and the
 * bound SchemaType to the XMLBeans context type loader and casts the result. The nested factory's
 * newValue goes through the SchemaType directly instead. One-argument overloads pass null options,
 * which is the same as the two-argument form with default options. The two static type fields are
 * the only state.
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

public interface CustomLoginModuleType extends LoginModuleType
{
    /**
     * Resolved once, when the interface is initialized. resolveHandle yields a SchemaComponent,
     * which is why the cast is needed. An exception while loading the type system surfaces as an
     * initialization error on the first access to this interface, not inside a factory call.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader( CustomLoginModuleType.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0" )
            .resolveHandle( "customloginmoduletype61actype" );
    
    
    /**
     * A nested value type bound to its own handle in the same type system. Its Factory only
     * creates instances; it has no parse or validating-stream methods.
     */
    public interface Type extends com.welnetia.gateway.server.config.sep2012.CollapsedString
    {
        /**
         * Within Type and its Factory, the simple name type means this field, not
         * CustomLoginModuleType.type, so the nested factory builds instances of the nested schema
         * type.
         */
        public static final SchemaType type = (SchemaType)
            XmlBeans.typeSystemForClassLoader( Type.class.getClassLoader(),
                "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0" )
                .resolveHandle( "type0096elemtype" );
        
        
        public static final class Factory
        {
            /**
             * Converts obj through the SchemaType itself rather than the context type loader. The
             * cast throws ClassCastException if the created object does not implement Type.
             */
            public static Type newValue( Object obj )
            {
                return (Type) type.newValue( obj );
            }
        
            
            /**
             * Creates an empty instance through the context type loader; null options selects the
             * defaults.
             */
            public static Type newInstance()
            {
                return (Type) XmlBeans.getContextTypeLoader().newInstance( type, null );
            }
        
            
            public static Type newInstance( XmlOptions options )
            {
                return (Type) XmlBeans.getContextTypeLoader().newInstance( type, options );
            }
        
            private Factory() { } // No instance of this class allowed
        }
    }
    
    /**
     * Each method names CustomLoginModuleType.type explicitly, pairs it with the given source and
     * casts what the context type loader returns. Unlike Type.Factory, this class has no newValue.
     */
    public static final class Factory
    {
        public static CustomLoginModuleType newInstance()
        {
          return (CustomLoginModuleType) XmlBeans.getContextTypeLoader().newInstance( CustomLoginModuleType.type, null );
        }
        
        
        public static CustomLoginModuleType newInstance( XmlOptions options )
        {
          return (CustomLoginModuleType) XmlBeans.getContextTypeLoader().newInstance( CustomLoginModuleType.type, options );
        }
        
          
        /** @param xmlAsString the string value to parse */
        public static CustomLoginModuleType parse( String xmlAsString )
            throws XmlException
        {
          // The string is XML markup to parse, not a bare value; malformed text raises
          // XmlException.
          return (CustomLoginModuleType) XmlBeans.getContextTypeLoader().parse( xmlAsString, CustomLoginModuleType.type, null );
        }
            
        public static CustomLoginModuleType parse( String xmlAsString, XmlOptions options )
            throws XmlException
        {
          return (CustomLoginModuleType) XmlBeans.getContextTypeLoader().parse( xmlAsString, CustomLoginModuleType.type, options );
        }
        
          
        /** @param file the file from which to load an xml document */
        public static CustomLoginModuleType parse( File file )
            throws XmlException, IOException
        {
          // File, URL, InputStream and Reader sources also declare IOException, because their
          // content must be read before parsing.
          return (CustomLoginModuleType) XmlBeans.getContextTypeLoader().parse( file, CustomLoginModuleType.type, null );
        }
            
        public static CustomLoginModuleType parse( File file, XmlOptions options )
            throws XmlException, IOException
        {
          return (CustomLoginModuleType) XmlBeans.getContextTypeLoader().parse( file, CustomLoginModuleType.type, options );
        }
        
        public static CustomLoginModuleType parse( URL u )
            throws XmlException, IOException
        {
          return (CustomLoginModuleType) XmlBeans.getContextTypeLoader().parse( u, CustomLoginModuleType.type, null );
        }
            
        public static CustomLoginModuleType parse( URL u, XmlOptions options )
            throws XmlException, IOException
        {
          return (CustomLoginModuleType) XmlBeans.getContextTypeLoader().parse( u, CustomLoginModuleType.type, options );
        }
        
        public static CustomLoginModuleType parse( InputStream is )
            throws XmlException, IOException
        {
          return (CustomLoginModuleType) XmlBeans.getContextTypeLoader().parse( is, CustomLoginModuleType.type, null );
        }
            
        public static CustomLoginModuleType parse( InputStream is, XmlOptions options )
            throws XmlException, IOException
        {
          return (CustomLoginModuleType) XmlBeans.getContextTypeLoader().parse( is, CustomLoginModuleType.type, options );
        }
        
        public static CustomLoginModuleType parse( Reader r )
            throws XmlException, IOException
        {
          return (CustomLoginModuleType) XmlBeans.getContextTypeLoader().parse( r, CustomLoginModuleType.type, null );
        }
          
        public static CustomLoginModuleType parse( Reader r, XmlOptions options )
            throws XmlException, IOException
        {
          return (CustomLoginModuleType) XmlBeans.getContextTypeLoader().parse( r, CustomLoginModuleType.type, options );
        }
        
        /**
         * Stream-reader and DOM node sources declare only XmlException.
         */
        public static CustomLoginModuleType parse( XMLStreamReader sr )
            throws XmlException
        {
          return (CustomLoginModuleType) XmlBeans.getContextTypeLoader().parse( sr, CustomLoginModuleType.type, null );
        }
            
        public static CustomLoginModuleType parse( XMLStreamReader sr, XmlOptions options )
            throws XmlException
        {
          return (CustomLoginModuleType) XmlBeans.getContextTypeLoader().parse( sr, CustomLoginModuleType.type, options );
        }
        
        public static CustomLoginModuleType parse( Node node )
            throws XmlException
        {
          return (CustomLoginModuleType) XmlBeans.getContextTypeLoader().parse( node, CustomLoginModuleType.type, null );
        }
            
        public static CustomLoginModuleType parse( Node node, XmlOptions options )
            throws XmlException
        {
          return (CustomLoginModuleType) XmlBeans.getContextTypeLoader().parse( node, CustomLoginModuleType.type, options );
        }
        
        /**
         * The XMLInputStream overloads also declare XMLStreamException, thrown by that event
         * stream API.
         */
        public static CustomLoginModuleType parse( XMLInputStream xis )
            throws XmlException, XMLStreamException
        {
          return (CustomLoginModuleType) XmlBeans.getContextTypeLoader().parse( xis, CustomLoginModuleType.type, null );
        }
        
        public static CustomLoginModuleType parse( XMLInputStream xis, XmlOptions options )
            throws XmlException, XMLStreamException
        {
          return (CustomLoginModuleType) XmlBeans.getContextTypeLoader().parse( xis, CustomLoginModuleType.type, options );
        }
        
        /**
         * Builds no instance. It returns a stream that checks the events read from xis against
         * CustomLoginModuleType.type, so validation happens as the caller reads from that stream.
         */
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis )
            throws XmlException, XMLStreamException
        {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, CustomLoginModuleType.type, null );
        }
        
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis, XmlOptions options )
            throws XmlException, XMLStreamException
        {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, CustomLoginModuleType.type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
}
