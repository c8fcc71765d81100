/*
 * Binds a schema complex type whose content is a repeating "loginModule" element of
 * LoginModuleType. The whole-array getter and setter work on all entries at once, while the
 * indexed methods address positions from 0 to sizeOfLoginModuleArray() minus 1.
 * insertNewLoginModule and removeLoginModule shift the entries after the index. With three
 * modules, insertNewLoginModule(1) returns a new empty entry at 1, moves the old entries at 1 and
 * 2 to 2 and 3, and makes the size 4. On the original three, removeLoginModule(0) leaves two,
 * renumbered from 0. addNewLoginModule appends at the end, and instances come from the nested
 * Factory.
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
 * An XML loginmodulestype.
 *
 * This is a complex type.
 */
public interface LoginModulesType extends XmlObject
{
    /**
     * Resolved at interface initialization through this interface's class loader and reused by
     * every Factory call, so all list instances share one schema type.
     */
    public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader( LoginModulesType.class.getClassLoader(),
          "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0" ).resolveHandle( "loginmodulestype11datype" );
    
    /**
     * Gets array of all "loginModule" elements
     */
    LoginModuleType[] getLoginModuleArray();
    
    /**
     * Gets ith "loginModule" element
     */
    LoginModuleType getLoginModuleArray( int i );
    
    /**
     * Returns number of "loginModule" element
     */
    int sizeOfLoginModuleArray();
    
    /**
     * Sets array of all "loginModule" element
     */
    void setLoginModuleArray( LoginModuleType[] loginModuleArray );
    
    /**
     * Sets ith "loginModule" element
     */
    void setLoginModuleArray( int i, LoginModuleType loginModule );
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "loginModule" element
     */
    LoginModuleType insertNewLoginModule( int i );
    
    /**
     * Appends and returns a new empty value (as xml) as the last "loginModule" element
     */
    LoginModuleType addNewLoginModule();
    
    /**
     * Removes the ith "loginModule" element
     */
    void removeLoginModule( int i );
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        public static LoginModulesType newInstance() {
          // An empty list: sizeOfLoginModuleArray() is 0 until entries are added with
          // addNewLoginModule or insertNewLoginModule.
          return (LoginModulesType) XmlBeans.getContextTypeLoader().newInstance( LoginModulesType.type, null ); }
        
        public static LoginModulesType newInstance( XmlOptions options ) {
          // Caller options apply to creation; otherwise this is identical to the form above.
          return (LoginModulesType) XmlBeans.getContextTypeLoader().newInstance( LoginModulesType.type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static LoginModulesType parse( java.lang.String xmlAsString ) throws XmlException {
          // Parses a document expected to hold the whole list; each loginModule element in it then
          // appears as one array entry.
          return (LoginModulesType) XmlBeans.getContextTypeLoader().parse( xmlAsString, LoginModulesType.type, null ); }
        
        public static LoginModulesType parse( java.lang.String xmlAsString, XmlOptions options ) throws XmlException {
          return (LoginModulesType) XmlBeans.getContextTypeLoader().parse( xmlAsString, LoginModulesType.type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static LoginModulesType parse( java.io.File file ) throws XmlException, java.io.IOException {
          // Loads the list from a file; IOException covers reading the file and XmlException
          // covers content that is not well-formed XML.
          return (LoginModulesType) XmlBeans.getContextTypeLoader().parse( file, LoginModulesType.type, null ); }
        
        public static LoginModulesType parse( java.io.File file, XmlOptions options ) throws XmlException, java.io.IOException {
          return (LoginModulesType) XmlBeans.getContextTypeLoader().parse( file, LoginModulesType.type, options ); }
        
        public static LoginModulesType parse( java.net.URL u ) throws XmlException, java.io.IOException {
          // The loader fetches the URL itself, so the caller need not open any connection or
          // stream.
          return (LoginModulesType) XmlBeans.getContextTypeLoader().parse( u, LoginModulesType.type, null ); }
        
        public static LoginModulesType parse( java.net.URL u, XmlOptions options ) throws XmlException, java.io.IOException {
          return (LoginModulesType) XmlBeans.getContextTypeLoader().parse( u, LoginModulesType.type, options ); }
        
        public static LoginModulesType parse( java.io.InputStream is ) throws XmlException, java.io.IOException {
          // The parser decodes the bytes, honoring any encoding the document declares.
          return (LoginModulesType) XmlBeans.getContextTypeLoader().parse( is, LoginModulesType.type, null ); }
        
        public static LoginModulesType parse( java.io.InputStream is, XmlOptions options ) throws XmlException, java.io.IOException {
          return (LoginModulesType) XmlBeans.getContextTypeLoader().parse( is, LoginModulesType.type, options ); }
        
        public static LoginModulesType parse( java.io.Reader r ) throws XmlException, java.io.IOException {
          // Characters from a Reader are already decoded, so a declared encoding in the document
          // does not alter how they are read.
          return (LoginModulesType) XmlBeans.getContextTypeLoader().parse( r, LoginModulesType.type, null ); }
        
        public static LoginModulesType parse( java.io.Reader r, XmlOptions options ) throws XmlException, java.io.IOException {
          return (LoginModulesType) XmlBeans.getContextTypeLoader().parse( r, LoginModulesType.type, options ); }
        
        public static LoginModulesType parse( XMLStreamReader sr ) throws XmlException {
          // Binds from StAX events rather than from text.
          return (LoginModulesType) XmlBeans.getContextTypeLoader().parse( sr, LoginModulesType.type, null ); }
        
        public static LoginModulesType parse( XMLStreamReader sr, XmlOptions options ) throws XmlException {
          return (LoginModulesType) XmlBeans.getContextTypeLoader().parse( sr, LoginModulesType.type, options ); }
        
        public static LoginModulesType parse( Node node ) throws XmlException {
          // Binds from a DOM node already in memory.
          return (LoginModulesType) XmlBeans.getContextTypeLoader().parse( node, LoginModulesType.type, null ); }
        
        public static LoginModulesType parse( Node node, XmlOptions options ) throws XmlException {
          return (LoginModulesType) XmlBeans.getContextTypeLoader().parse( node, LoginModulesType.type, options ); }
        
        public static LoginModulesType parse( XMLInputStream xis ) throws XmlException, XMLStreamException {
          // Uses the library's XMLInputStream events; besides XmlException, stream errors surface
          // as its XMLStreamException.
          return (LoginModulesType) XmlBeans.getContextTypeLoader().parse( xis, LoginModulesType.type, null ); }
        
        public static LoginModulesType parse( XMLInputStream xis, XmlOptions options ) throws XmlException, XMLStreamException {
          return (LoginModulesType) XmlBeans.getContextTypeLoader().parse( xis, LoginModulesType.type, options ); }
        
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis ) throws XmlException, XMLStreamException {
          // Yields a validating view of the event stream instead of a list object, so the list can
          // be checked without building a LoginModulesType.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, LoginModulesType.type, null ); }
        
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis, XmlOptions options ) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, LoginModulesType.type, options ); }
        
        /**
         * Private constructor: Factory exists only to group the static creation and parsing
         * methods.
         */
        private Factory() { } // No instance of this class allowed
    }
}
