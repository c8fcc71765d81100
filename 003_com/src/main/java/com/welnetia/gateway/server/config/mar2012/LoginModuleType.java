/*
 * Binds a schema complex type with a "type" string, a "success" value from the SuccessType
 * enumeration and an optional "options" child of LoginModuleOptionsType; LoginModulesType holds a
 * list of these. The type and success elements each have a plain getter and setter on Java values
 * and an x-prefixed pair on schema-typed XmlObject views of the same element. The options child
 * instead has isSetOptions, addNewOptions, setOptions and unsetOptions to test, create, replace or
 * drop it. The nested Factory creates and parses instances through one shared type handle, like
 * the other types here.
 */
package com.welnetia.gateway.server.config.mar2012;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * An XML loginmoduletype.
 *
 * This is a complex type.
 */
public interface LoginModuleType extends XmlObject
{
    /**
     * Resolved at interface initialization from the same named type system as the other types in
     * this package, under this type's own handle; every Factory method below passes this one value
     * as the expected type.
     */
    public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader( LoginModuleType.class.getClassLoader(),
          "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0" ).resolveHandle( "loginmoduletype29d5type" );
    
    /**
     * Gets the "type" element
     */
    java.lang.String getType();
    
    /**
     * Gets (as xml) the "type" element
     */
    CollapsedString xgetType();
    
    /**
     * Sets the "type" element
     */
    void setType(java.lang.String type);
    
    /**
     * Sets (as xml) the "type" element
     */
    void xsetType(CollapsedString type);
    
    /**
     * Gets the "success" element
     */
    SuccessType.Enum getSuccess();
    
    /**
     * Gets (as xml) the "success" element
     */
    SuccessType xgetSuccess();
    
    /**
     * Sets the "success" element
     */
    void setSuccess(SuccessType.Enum success);
    
    /**
     * Sets (as xml) the "success" element
     */
    void xsetSuccess(SuccessType success);
    
    /**
     * Gets the "options" element
     */
    LoginModuleOptionsType getOptions();
    
    /**
     * True if has "options" element
     */
    boolean isSetOptions();
    
    /**
     * Sets the "options" element
     */
    void setOptions(LoginModuleOptionsType options);
    
    /**
     * Appends and returns a new empty "options" element
     */
    LoginModuleOptionsType addNewOptions();
    
    /**
     * Unsets the "options" element
     */
    void unsetOptions();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        public static LoginModuleType newInstance() {
          // The new instance starts with no child elements, so type and success must be set, and
          // options added with addNewOptions if wanted, before it holds any content.
          return (LoginModuleType) XmlBeans.getContextTypeLoader().newInstance( LoginModuleType.type, null ); }
        
        public static LoginModuleType newInstance( XmlOptions options ) {
          // Passing XmlOptions lets the caller shape creation; the no-argument form above passes
          // null and takes defaults.
          return (LoginModuleType) XmlBeans.getContextTypeLoader().newInstance( LoginModuleType.type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static LoginModuleType parse( java.lang.String xmlAsString ) throws XmlException {
          // Parses text that should describe one login module; the cast assumes the loader returns
          // an instance of the requested type.
          return (LoginModuleType) XmlBeans.getContextTypeLoader().parse( xmlAsString, LoginModuleType.type, null ); }
        
        public static LoginModuleType parse( java.lang.String xmlAsString, XmlOptions options ) throws XmlException {
          return (LoginModuleType) XmlBeans.getContextTypeLoader().parse( xmlAsString, LoginModuleType.type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static LoginModuleType parse( java.io.File file ) throws XmlException, java.io.IOException {
          // The File and URL forms let the loader open the source itself; I/O failures arrive as
          // IOException, separate from XmlException for bad XML.
          return (LoginModuleType) XmlBeans.getContextTypeLoader().parse( file, LoginModuleType.type, null ); }
        
        public static LoginModuleType parse( java.io.File file, XmlOptions options ) throws XmlException, java.io.IOException {
          return (LoginModuleType) XmlBeans.getContextTypeLoader().parse( file, LoginModuleType.type, options ); }
        
        public static LoginModuleType parse( java.net.URL u ) throws XmlException, java.io.IOException {
          return (LoginModuleType) XmlBeans.getContextTypeLoader().parse( u, LoginModuleType.type, null ); }
        
        public static LoginModuleType parse( java.net.URL u, XmlOptions options ) throws XmlException, java.io.IOException {
          return (LoginModuleType) XmlBeans.getContextTypeLoader().parse( u, LoginModuleType.type, options ); }
        
        public static LoginModuleType parse( java.io.InputStream is ) throws XmlException, java.io.IOException {
          // Byte streams leave encoding detection to the XML parser; the Reader overloads below
          // take characters already decoded.
          return (LoginModuleType) XmlBeans.getContextTypeLoader().parse( is, LoginModuleType.type, null ); }
        
        public static LoginModuleType parse( java.io.InputStream is, XmlOptions options ) throws XmlException, java.io.IOException {
          return (LoginModuleType) XmlBeans.getContextTypeLoader().parse( is, LoginModuleType.type, options ); }
        
        public static LoginModuleType parse( java.io.Reader r ) throws XmlException, java.io.IOException {
          return (LoginModuleType) XmlBeans.getContextTypeLoader().parse( r, LoginModuleType.type, null ); }
        
        public static LoginModuleType parse( java.io.Reader r, XmlOptions options ) throws XmlException, java.io.IOException {
          return (LoginModuleType) XmlBeans.getContextTypeLoader().parse( r, LoginModuleType.type, options ); }
        
        public static LoginModuleType parse( XMLStreamReader sr ) throws XmlException {
          // Reads the StAX reader's events into a new instance instead of parsing text, so XML
          // already being streamed can be bound without first buffering it as a string.
          return (LoginModuleType) XmlBeans.getContextTypeLoader().parse( sr, LoginModuleType.type, null ); }
        
        public static LoginModuleType parse( XMLStreamReader sr, XmlOptions options ) throws XmlException {
          return (LoginModuleType) XmlBeans.getContextTypeLoader().parse( sr, LoginModuleType.type, options ); }
        
        public static LoginModuleType parse( Node node ) throws XmlException {
          // A DOM node is bound directly, avoiding a round trip through serialized text.
          return (LoginModuleType) XmlBeans.getContextTypeLoader().parse( node, LoginModuleType.type, null ); }
        
        public static LoginModuleType parse( Node node, XmlOptions options ) throws XmlException {
          return (LoginModuleType) XmlBeans.getContextTypeLoader().parse( node, LoginModuleType.type, options ); }
        
        public static LoginModuleType parse( XMLInputStream xis ) throws XmlException, XMLStreamException {
          // Takes the library's own XMLInputStream event type, as distinct from the standard StAX
          // reader accepted above.
          return (LoginModuleType) XmlBeans.getContextTypeLoader().parse( xis, LoginModuleType.type, null ); }
        
        public static LoginModuleType parse( XMLInputStream xis, XmlOptions options ) throws XmlException, XMLStreamException {
          return (LoginModuleType) XmlBeans.getContextTypeLoader().parse( xis, LoginModuleType.type, options ); }
        
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis ) throws XmlException, XMLStreamException {
          // Only checks events against this type as they are read and builds no LoginModuleType,
          // so use it when validity matters but the object is not needed.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, LoginModuleType.type, null ); }
        
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis, XmlOptions options ) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, LoginModuleType.type, options ); }
        
        /**
         * Private so Factory can never be instantiated; all access goes through its static
         * methods.
         */
        private Factory() { } // No instance of this class allowed
    }
}
