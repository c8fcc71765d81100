/*
 * Declares a schema-bound complex type that has no typed accessors of its own, so its content is
 * read and written only through the XmlObject API it extends. The static type handle is resolved
 * once from a named type system. Each Factory method passes that handle to the current thread's
 * context type loader, which creates, parses or wraps for validation. Each method comes in a pair:
 * one passes null for default XmlOptions and one passes the caller's options. Factory keeps no
 * state, so its methods need no particular call order.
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
 * An XML loginmoduleoptionstype.
 *
 * This is a complex type.
 */
public interface LoginModuleOptionsType extends XmlObject
{
    /**
     * Looked up through this interface's own class loader when the interface is initialized, not
     * through the thread's context loader that the Factory methods use, so the handle is fixed
     * once and shared by every call below.
     */
    public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader( LoginModuleOptionsType.class.getClassLoader(),
          "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0" ).resolveHandle( "loginmoduleoptionstype90aftype" );
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        public static LoginModuleOptionsType newInstance() {
          // Creates an empty instance of this type; passing null options means the loader's
          // defaults apply.
          return (LoginModuleOptionsType) XmlBeans.getContextTypeLoader().newInstance( LoginModuleOptionsType.type, null ); }
        
        public static LoginModuleOptionsType newInstance( XmlOptions options ) {
          // Same as above, but the caller's XmlOptions control how the new instance is created.
          return (LoginModuleOptionsType) XmlBeans.getContextTypeLoader().newInstance( LoginModuleOptionsType.type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static LoginModuleOptionsType parse( java.lang.String xmlAsString ) throws XmlException {
          // The whole string is parsed as one XML document expected to be of this type; malformed
          // XML is reported as XmlException.
          return (LoginModuleOptionsType) XmlBeans.getContextTypeLoader().parse( xmlAsString, LoginModuleOptionsType.type, null ); }
        
        public static LoginModuleOptionsType parse( java.lang.String xmlAsString, XmlOptions options ) throws XmlException {
          return (LoginModuleOptionsType) XmlBeans.getContextTypeLoader().parse( xmlAsString, LoginModuleOptionsType.type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static LoginModuleOptionsType parse( java.io.File file ) throws XmlException, java.io.IOException {
          // Reads the file through the loader, so read errors surface as IOException and parse
          // errors as XmlException.
          return (LoginModuleOptionsType) XmlBeans.getContextTypeLoader().parse( file, LoginModuleOptionsType.type, null ); }
        
        public static LoginModuleOptionsType parse( java.io.File file, XmlOptions options ) throws XmlException, java.io.IOException {
          return (LoginModuleOptionsType) XmlBeans.getContextTypeLoader().parse( file, LoginModuleOptionsType.type, options ); }
        
        public static LoginModuleOptionsType parse( java.net.URL u ) throws XmlException, java.io.IOException {
          // The loader opens and reads the URL itself, so network or read failures propagate as
          // IOException.
          return (LoginModuleOptionsType) XmlBeans.getContextTypeLoader().parse( u, LoginModuleOptionsType.type, null ); }
        
        public static LoginModuleOptionsType parse( java.net.URL u, XmlOptions options ) throws XmlException, java.io.IOException {
          return (LoginModuleOptionsType) XmlBeans.getContextTypeLoader().parse( u, LoginModuleOptionsType.type, options ); }
        
        public static LoginModuleOptionsType parse( java.io.InputStream is ) throws XmlException, java.io.IOException {
          // A byte stream leaves character decoding to the XML parser, which suits documents that
          // declare their own encoding.
          return (LoginModuleOptionsType) XmlBeans.getContextTypeLoader().parse( is, LoginModuleOptionsType.type, null ); }
        
        public static LoginModuleOptionsType parse( java.io.InputStream is, XmlOptions options ) throws XmlException, java.io.IOException {
          return (LoginModuleOptionsType) XmlBeans.getContextTypeLoader().parse( is, LoginModuleOptionsType.type, options ); }
        
        public static LoginModuleOptionsType parse( java.io.Reader r ) throws XmlException, java.io.IOException {
          // A Reader hands over characters already decoded, so any encoding declared inside the
          // document does not change how the text is read.
          return (LoginModuleOptionsType) XmlBeans.getContextTypeLoader().parse( r, LoginModuleOptionsType.type, null ); }
        
        public static LoginModuleOptionsType parse( java.io.Reader r, XmlOptions options ) throws XmlException, java.io.IOException {
          return (LoginModuleOptionsType) XmlBeans.getContextTypeLoader().parse( r, LoginModuleOptionsType.type, options ); }
        
        public static LoginModuleOptionsType parse( XMLStreamReader sr ) throws XmlException {
          return (LoginModuleOptionsType) XmlBeans.getContextTypeLoader().parse( sr, LoginModuleOptionsType.type, null ); }
        
        public static LoginModuleOptionsType parse( XMLStreamReader sr, XmlOptions options ) throws XmlException {
          return (LoginModuleOptionsType) XmlBeans.getContextTypeLoader().parse( sr, LoginModuleOptionsType.type, options ); }
        
        public static LoginModuleOptionsType parse( Node node ) throws XmlException {
          // Builds the instance from an existing DOM node, so a document already held as DOM need
          // not be serialized to text first.
          return (LoginModuleOptionsType) XmlBeans.getContextTypeLoader().parse( node, LoginModuleOptionsType.type, null ); }
        
        public static LoginModuleOptionsType parse( Node node, XmlOptions options ) throws XmlException {
          return (LoginModuleOptionsType) XmlBeans.getContextTypeLoader().parse( node, LoginModuleOptionsType.type, options ); }
        
        public static LoginModuleOptionsType parse( XMLInputStream xis ) throws XmlException, XMLStreamException {
          return (LoginModuleOptionsType) XmlBeans.getContextTypeLoader().parse( xis, LoginModuleOptionsType.type, null ); }
        
        public static LoginModuleOptionsType parse( XMLInputStream xis, XmlOptions options ) throws XmlException, XMLStreamException {
          return (LoginModuleOptionsType) XmlBeans.getContextTypeLoader().parse( xis, LoginModuleOptionsType.type, options ); }
        
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis ) throws XmlException, XMLStreamException {
          // Returns a wrapping stream rather than an object: events are checked against this type
          // as the caller pulls them, and no instance is built.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, LoginModuleOptionsType.type, null ); }
        
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis, XmlOptions options ) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, LoginModuleOptionsType.type, options ); }
        
        /**
         * The private constructor leaves Factory as a holder of static methods only; no instance
         * can exist.
         */
        private Factory() { } // No instance of this class allowed
    }
}
