/*
 * Provides the XMLBeans binding for a login module entry: a schema type handle, typed accessors
 * for the entry's type text, its success value and an optional options child, and a Factory that
 * creates or parses instances bound to that schema type. Every Factory method passes
 * LoginModuleType.type to the context type loader and casts the result back to this interface. The
 * plain getters and setters work with Java values, while the x-prefixed forms read and write the
 * schema-typed XmlObject. Only the options child has isSet, unset and addNew calls, which is how a
 * value that may be absent is handled.
 */
package org.welnetia.gateway.server.config.nov2015;

import java.io.IOException;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * Instances are XmlObject values, so the inherited save, validate and copy operations apply to
 * them alongside the accessors declared here.
 */
public interface LoginModuleType extends XmlObject
{
    /**
     * Resolved once, when the interface is first initialized, from the type system reachable
     * through this interface's class loader; the schema metadata must therefore be visible to that
     * loader.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(LoginModuleType.class.getClassLoader(),
                "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").
        resolveHandle("loginmoduletypeb472type");
    
    /**
     * The plain getter returns the stored text as a Java string, while xgetType returns the same
     * value as a CollapsedString object that can be validated or inspected as XML.
     */
    String getType();
    
    CollapsedString xgetType();
    
    /**
     * setType stores a Java string; xsetType takes a value that is already a CollapsedString.
     */
    void setType(String type);
    
    void xsetType(CollapsedString type);
    
    /**
     * The getter yields a SuccessType.Enum constant and xgetSuccess the SuccessType object;
     * because success has no isSet or unset partner, this interface gives no way to remove it,
     * only to replace it.
     */
    SuccessType.Enum getSuccess();
    
    SuccessType xgetSuccess();
    
    void setSuccess(SuccessType.Enum success);
    
    void xsetSuccess(SuccessType success);
    
    /**
     * Returns null when the options child is absent, so test isSetOptions first or create the
     * child with addNewOptions.
     */
    LoginModuleOptionsType getOptions();
    
    boolean isSetOptions();
    
    void setOptions(LoginModuleOptionsType options);
    
    /**
     * Creates an empty options child and returns it for the caller to fill in; unsetOptions
     * removes it again, after which isSetOptions reports false.
     */
    LoginModuleOptionsType addNewOptions();
    
    void unsetOptions();
    
    /**
     * Holds only static entry points; each pair of overloads differs just in whether XmlOptions is
     * passed, and null options means library defaults.
     */
    public static final class Factory
    {
        public static LoginModuleType newInstance()
        {
          return (LoginModuleType) XmlBeans.getContextTypeLoader().newInstance( LoginModuleType.type, null );
        }
        
        public static LoginModuleType newInstance( XmlOptions options )
        {
          return (LoginModuleType) XmlBeans.getContextTypeLoader().newInstance( LoginModuleType.type, options );
        }
        
        /**
         * Each parse overload throws XmlException when its input cannot be parsed as this type;
         * the file, URL, stream and reader forms can also throw IOException while reading.
         */
        public static LoginModuleType parse( java.lang.String xmlAsString ) throws XmlException
        {
          return (LoginModuleType) XmlBeans.getContextTypeLoader().parse( xmlAsString, LoginModuleType.type, null );
        }
        
        public static LoginModuleType parse( java.lang.String xmlAsString, XmlOptions options ) throws XmlException
        {
          return (LoginModuleType) XmlBeans.getContextTypeLoader().parse( xmlAsString, LoginModuleType.type, options );
        }
        
        public static LoginModuleType parse( java.io.File file ) throws XmlException, IOException
        {
          return (LoginModuleType) XmlBeans.getContextTypeLoader().parse( file, LoginModuleType.type, null );
        }
        
        public static LoginModuleType parse( java.io.File file, XmlOptions options ) throws XmlException, IOException
        {
          return (LoginModuleType) XmlBeans.getContextTypeLoader().parse( file, LoginModuleType.type, options );
        }
        
        public static LoginModuleType parse( java.net.URL u ) throws XmlException, IOException
        {
          return (LoginModuleType) XmlBeans.getContextTypeLoader().parse( u, LoginModuleType.type, null );
        }
        
        public static LoginModuleType parse( java.net.URL u, XmlOptions options ) throws XmlException, IOException
        {
          return (LoginModuleType) XmlBeans.getContextTypeLoader().parse( u, LoginModuleType.type, options );
        }
        
        public static LoginModuleType parse( java.io.InputStream is ) throws XmlException, IOException
        {
          return (LoginModuleType) XmlBeans.getContextTypeLoader().parse( is, LoginModuleType.type, null );
        }
        
        public static LoginModuleType parse( java.io.InputStream is, XmlOptions options ) throws XmlException, IOException
        {
          return (LoginModuleType) XmlBeans.getContextTypeLoader().parse( is, LoginModuleType.type, options );
        }
        
        public static LoginModuleType parse( java.io.Reader r ) throws XmlException, IOException
        {
          return (LoginModuleType) XmlBeans.getContextTypeLoader().parse( r, LoginModuleType.type, null );
        }
        
        public static LoginModuleType parse( java.io.Reader r, XmlOptions options ) throws XmlException, IOException
        {
          return (LoginModuleType) XmlBeans.getContextTypeLoader().parse( r, LoginModuleType.type, options );
        }
        
        public static LoginModuleType parse( javax.xml.stream.XMLStreamReader sr ) throws XmlException
        {
          return (LoginModuleType) XmlBeans.getContextTypeLoader().parse( sr, LoginModuleType.type, null );
        }
        
        public static LoginModuleType parse( javax.xml.stream.XMLStreamReader sr, XmlOptions options ) throws XmlException
        {
          return (LoginModuleType) XmlBeans.getContextTypeLoader().parse( sr, LoginModuleType.type, options );
        }
        
        public static LoginModuleType parse( org.w3c.dom.Node node ) throws XmlException
        {
          return (LoginModuleType) XmlBeans.getContextTypeLoader().parse( node, LoginModuleType.type, null );
        }
        
        public static LoginModuleType parse( org.w3c.dom.Node node, XmlOptions options ) throws XmlException
        {
          return (LoginModuleType) XmlBeans.getContextTypeLoader().parse( node, LoginModuleType.type, options );
        }
        
        public static LoginModuleType parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis ) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          return (LoginModuleType) XmlBeans.getContextTypeLoader().parse( xis, LoginModuleType.type, null );
        }
        
        public static LoginModuleType parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options ) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          return (LoginModuleType) XmlBeans.getContextTypeLoader().parse( xis, LoginModuleType.type, options );
        }
        
        /**
         * Wraps an XMLBeans input stream so the events read through it are checked against this
         * schema type.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis ) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, LoginModuleType.type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options ) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, LoginModuleType.type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
}
