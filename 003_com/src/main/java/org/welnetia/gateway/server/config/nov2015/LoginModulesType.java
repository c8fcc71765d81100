/*
 * Provides the XMLBeans binding for a list of login module entries: a schema type handle,
 * array-style accessors over repeated LoginModuleType children, and a Factory that creates or
 * parses instances bound to that type. The list accessors all work on one ordered sequence of
 * children, so the range 0 to sizeOfLoginModuleArray() minus one is what the indexed get, set,
 * insert and remove calls accept. Each child is a LoginModuleType, whose own accessors and Factory
 * handle a single entry.
 */
package org.welnetia.gateway.server.config.nov2015;

import java.io.IOException;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * Extends XmlObject, so the whole list can be saved, validated or copied with the inherited
 * operations.
 */
public interface LoginModulesType extends XmlObject
{
    /**
     * Resolved from the same type system name as LoginModuleType, so both types come from one
     * schema set loaded through this interface's class loader.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(LoginModulesType.class.getClassLoader(),
                "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").
        resolveHandle("loginmodulestype9c77type");
    
    /**
     * Returns every child in document order; with no children the array has length zero.
     */
    LoginModuleType[] getLoginModuleArray();
    
    /**
     * The index is zero-based and must be below sizeOfLoginModuleArray(); out-of-range indexes
     * fail. This reads one entry without building the whole array.
     */
    LoginModuleType getLoginModuleArray(int i);
    
    int sizeOfLoginModuleArray();
    
    /**
     * Replaces the whole sequence, so entries missing from the new array are dropped; the indexed
     * overload below overwrites a single existing position instead.
     */
    void setLoginModuleArray(LoginModuleType[] loginModuleArray);
    
    void setLoginModuleArray(int i, LoginModuleType loginModule);
    
    /**
     * Creates an empty entry at position i and moves later entries up by one; for example, with
     * three entries, insertNewLoginModule(0) makes the old first entry index 1 and the size 4.
     */
    LoginModuleType insertNewLoginModule(int i);
    
    /**
     * Appends an empty entry after the last one and returns it for the caller to fill.
     */
    LoginModuleType addNewLoginModule();
    
    /**
     * Removing index i shifts the later entries down, so when deleting several entries in a loop,
     * go from the highest index to the lowest.
     */
    void removeLoginModule(int i);
    
    /**
     * Each method passes LoginModulesType.type to the context type loader and casts the result;
     * null options means the loader's defaults.
     */
    public static final class Factory
    {
        public static LoginModulesType newInstance()
        {
          return (LoginModulesType) XmlBeans.getContextTypeLoader().newInstance( LoginModulesType.type, null );
        }
        
        public static LoginModulesType newInstance( XmlOptions options )
        {
          return (LoginModulesType) XmlBeans.getContextTypeLoader().newInstance( LoginModulesType.type, options );
        }
        
        /**
         * Throws XmlException when the input cannot be parsed as this type; the file, URL, stream
         * and reader overloads can also throw IOException.
         */
        public static LoginModulesType parse( java.lang.String xmlAsString ) throws XmlException
        {
          return (LoginModulesType) XmlBeans.getContextTypeLoader().parse( xmlAsString, LoginModulesType.type, null );
        }
        
        public static LoginModulesType parse( java.lang.String xmlAsString, XmlOptions options ) throws XmlException
        {
          return (LoginModulesType) XmlBeans.getContextTypeLoader().parse( xmlAsString, LoginModulesType.type, options );
        }
        
        public static LoginModulesType parse( java.io.File file ) throws XmlException, IOException
        {
          return (LoginModulesType) XmlBeans.getContextTypeLoader().parse( file, LoginModulesType.type, null );
        }
        
        public static LoginModulesType parse( java.io.File file, XmlOptions options ) throws XmlException, IOException
        {
          return (LoginModulesType) XmlBeans.getContextTypeLoader().parse( file, LoginModulesType.type, options );
        }
        
        public static LoginModulesType parse( java.net.URL u ) throws XmlException, IOException
        {
          return (LoginModulesType) XmlBeans.getContextTypeLoader().parse( u, LoginModulesType.type, null );
        }
        
        public static LoginModulesType parse( java.net.URL u, XmlOptions options ) throws XmlException, IOException
        {
          return (LoginModulesType) XmlBeans.getContextTypeLoader().parse( u, LoginModulesType.type, options );
        }
        
        public static LoginModulesType parse( java.io.InputStream is ) throws XmlException, IOException
        {
          return (LoginModulesType) XmlBeans.getContextTypeLoader().parse( is, LoginModulesType.type, null );
        }
        
        public static LoginModulesType parse( java.io.InputStream is, XmlOptions options ) throws XmlException, IOException
        {
          return (LoginModulesType) XmlBeans.getContextTypeLoader().parse( is, LoginModulesType.type, options );
        }
        
        public static LoginModulesType parse( java.io.Reader r ) throws XmlException, IOException
        {
          return (LoginModulesType) XmlBeans.getContextTypeLoader().parse( r, LoginModulesType.type, null );
        }
        
        public static LoginModulesType parse( java.io.Reader r, XmlOptions options ) throws XmlException, IOException
        {
          return (LoginModulesType) XmlBeans.getContextTypeLoader().parse( r, LoginModulesType.type, options );
        }
        
        public static LoginModulesType parse( javax.xml.stream.XMLStreamReader sr ) throws XmlException
        {
          return (LoginModulesType) XmlBeans.getContextTypeLoader().parse( sr, LoginModulesType.type, null );
        }
        
        public static LoginModulesType parse( javax.xml.stream.XMLStreamReader sr, XmlOptions options ) throws XmlException
        {
          return (LoginModulesType) XmlBeans.getContextTypeLoader().parse( sr, LoginModulesType.type, options );
        }
        
        public static LoginModulesType parse( org.w3c.dom.Node node ) throws XmlException
        {
          return (LoginModulesType) XmlBeans.getContextTypeLoader().parse( node, LoginModulesType.type, null );
        }
        
        public static LoginModulesType parse( org.w3c.dom.Node node, XmlOptions options ) throws XmlException
        {
          return (LoginModulesType) XmlBeans.getContextTypeLoader().parse( node, LoginModulesType.type, options );
        }
        
        public static LoginModulesType parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis ) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          return (LoginModulesType) XmlBeans.getContextTypeLoader().parse( xis, LoginModulesType.type, null );
        }
        
        public static LoginModulesType parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options ) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          return (LoginModulesType) XmlBeans.getContextTypeLoader().parse( xis, LoginModulesType.type, options );
        }
        
        /**
         * Returns a wrapper over xis that checks the events passing through it against this schema
         * type.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis ) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, LoginModulesType.type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options ) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, LoginModulesType.type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
}
