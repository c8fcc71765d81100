/*
 * Models a list of login-module entries, each a LoginModuleType, as an XMLBeans type. Callers read
 * the whole list as an array or one entry by index, count entries with sizeOfLoginModuleArray, and
 * edit the list by replacing, inserting, appending or removing entries by position. Entries keep
 * the order in which they appear in the XML, and the index-based methods address them by that
 * position. Instances come from the nested Factory, which creates them or parses them from XML
 * against the schema type held in the type field.
 */
package org.welnetia.gateway.server.config.sep2014;

import java.io.File;
import java.io.IOException;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * XMLBeans type holding a list of "login-module" elements.
 */
public interface LoginModulesType extends XmlObject
{
    /**
     * Uses the same type system name as LoginModuleType and LoginModuleOptionsType, so the list
     * and its entries resolve through the same class loader and differ only by handle. The lookup
     * runs once, when this interface is initialized, and every factory method depends on its
     * result.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(LoginModulesType.class.getClassLoader(), 
            "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle("loginmodulestypefe01type");
    
    /**
     * Gets array of all "login-module" elements
     */
    org.welnetia.gateway.server.config.sep2014.LoginModuleType[] getLoginModuleArray();
    
    /**
     * Gets ith "login-module" element
     */
    org.welnetia.gateway.server.config.sep2014.LoginModuleType getLoginModuleArray(int i);
    
    /**
     * Returns number of "login-module" element
     */
    int sizeOfLoginModuleArray();
    
    /**
     * Sets array of all "login-module" element
     */
    void setLoginModuleArray(org.welnetia.gateway.server.config.sep2014.LoginModuleType[] loginModuleArray);
    
    /**
     * Sets ith "login-module" element
     */
    void setLoginModuleArray(int i, org.welnetia.gateway.server.config.sep2014.LoginModuleType loginModule);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "login-module" element
     */
    org.welnetia.gateway.server.config.sep2014.LoginModuleType insertNewLoginModule(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "login-module" element
     */
    org.welnetia.gateway.server.config.sep2014.LoginModuleType addNewLoginModule();
    
    /**
     * Removes the ith "login-module" element
     */
    void removeLoginModule(int i);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        public static org.welnetia.gateway.server.config.sep2014.LoginModulesType newInstance() {
          // Creates a new list instance; entries are then added with addNewLoginModule or
          // insertNewLoginModule.
          return (org.welnetia.gateway.server.config.sep2014.LoginModulesType) XmlBeans.getContextTypeLoader().newInstance( org.welnetia.gateway.server.config.sep2014.LoginModulesType.type, null ); }
        
        public static org.welnetia.gateway.server.config.sep2014.LoginModulesType newInstance(XmlOptions options) {
          // Same as the no-argument form, with the caller's options handed to the loader; null
          // matches that form exactly.
          return (org.welnetia.gateway.server.config.sep2014.LoginModulesType) XmlBeans.getContextTypeLoader().newInstance( org.welnetia.gateway.server.config.sep2014.LoginModulesType.type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static org.welnetia.gateway.server.config.sep2014.LoginModulesType parse(java.lang.String xmlAsString) throws XmlException {
          // Parses a string that holds the list as XML and casts the result to LoginModulesType;
          // malformed text raises XmlException, and no IOException can occur because the input is
          // already in memory.
          return (org.welnetia.gateway.server.config.sep2014.LoginModulesType) XmlBeans.getContextTypeLoader().parse( xmlAsString, org.welnetia.gateway.server.config.sep2014.LoginModulesType.type, null ); }
        
        public static org.welnetia.gateway.server.config.sep2014.LoginModulesType parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          // String variant that also forwards the caller's parse options.
          return (org.welnetia.gateway.server.config.sep2014.LoginModulesType) XmlBeans.getContextTypeLoader().parse( xmlAsString, org.welnetia.gateway.server.config.sep2014.LoginModulesType.type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static org.welnetia.gateway.server.config.sep2014.LoginModulesType parse(File file) throws XmlException, IOException {
          // Reads the list from a file, so problems opening or reading it show up as IOException
          // and bad content as XmlException.
          return (org.welnetia.gateway.server.config.sep2014.LoginModulesType) XmlBeans.getContextTypeLoader().parse( file, org.welnetia.gateway.server.config.sep2014.LoginModulesType.type, null ); }
        
        public static org.welnetia.gateway.server.config.sep2014.LoginModulesType parse(File file, XmlOptions options) throws XmlException, IOException {
          // File variant that also forwards the caller's parse options.
          return (org.welnetia.gateway.server.config.sep2014.LoginModulesType) XmlBeans.getContextTypeLoader().parse( file, org.welnetia.gateway.server.config.sep2014.LoginModulesType.type, options ); }
        
        public static org.welnetia.gateway.server.config.sep2014.LoginModulesType parse(java.net.URL u) throws XmlException, IOException {
          // Reads the list from the resource behind the URL; network or protocol errors surface as
          // IOException.
          return (org.welnetia.gateway.server.config.sep2014.LoginModulesType) XmlBeans.getContextTypeLoader().parse( u, org.welnetia.gateway.server.config.sep2014.LoginModulesType.type, null ); }
        
        public static org.welnetia.gateway.server.config.sep2014.LoginModulesType parse(java.net.URL u, XmlOptions options) throws XmlException, IOException {
          // URL variant that also forwards the caller's parse options.
          return (org.welnetia.gateway.server.config.sep2014.LoginModulesType) XmlBeans.getContextTypeLoader().parse( u, org.welnetia.gateway.server.config.sep2014.LoginModulesType.type, options ); }
        
        public static org.welnetia.gateway.server.config.sep2014.LoginModulesType parse(java.io.InputStream is) throws XmlException, IOException {
          // Reads raw bytes, leaving the XML parser to decide the character encoding from the
          // document itself.
          return (org.welnetia.gateway.server.config.sep2014.LoginModulesType) XmlBeans.getContextTypeLoader().parse( is, org.welnetia.gateway.server.config.sep2014.LoginModulesType.type, null ); }
        
        public static org.welnetia.gateway.server.config.sep2014.LoginModulesType parse(java.io.InputStream is, XmlOptions options) throws XmlException, IOException {
          // Byte-stream variant that also forwards the caller's parse options.
          return (org.welnetia.gateway.server.config.sep2014.LoginModulesType) XmlBeans.getContextTypeLoader().parse( is, org.welnetia.gateway.server.config.sep2014.LoginModulesType.type, options ); }
        
        public static org.welnetia.gateway.server.config.sep2014.LoginModulesType parse(java.io.Reader r) throws XmlException, IOException {
          // Reads decoded characters, so the Reader's charset rather than the XML prolog governs
          // how the text was decoded.
          return (org.welnetia.gateway.server.config.sep2014.LoginModulesType) XmlBeans.getContextTypeLoader().parse( r, org.welnetia.gateway.server.config.sep2014.LoginModulesType.type, null ); }
        
        public static org.welnetia.gateway.server.config.sep2014.LoginModulesType parse(java.io.Reader r, XmlOptions options) throws XmlException, IOException {
          // Reader variant that also forwards the caller's parse options.
          return (org.welnetia.gateway.server.config.sep2014.LoginModulesType) XmlBeans.getContextTypeLoader().parse( r, org.welnetia.gateway.server.config.sep2014.LoginModulesType.type, options ); }
        
        public static org.welnetia.gateway.server.config.sep2014.LoginModulesType parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
          // Builds the list from a caller-supplied StAX reader; only XmlException is declared,
          // with no IOException.
          return (org.welnetia.gateway.server.config.sep2014.LoginModulesType) XmlBeans.getContextTypeLoader().parse( sr, org.welnetia.gateway.server.config.sep2014.LoginModulesType.type, null ); }
        
        public static org.welnetia.gateway.server.config.sep2014.LoginModulesType parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
          // StAX variant that also forwards the caller's parse options.
          return (org.welnetia.gateway.server.config.sep2014.LoginModulesType) XmlBeans.getContextTypeLoader().parse( sr, org.welnetia.gateway.server.config.sep2014.LoginModulesType.type, options ); }
        
        public static org.welnetia.gateway.server.config.sep2014.LoginModulesType parse(org.w3c.dom.Node node) throws XmlException {
          // Builds the list from a DOM node already in memory, so no I/O happens and only
          // XmlException is declared.
          return (org.welnetia.gateway.server.config.sep2014.LoginModulesType) XmlBeans.getContextTypeLoader().parse( node, org.welnetia.gateway.server.config.sep2014.LoginModulesType.type, null ); }
        
        public static org.welnetia.gateway.server.config.sep2014.LoginModulesType parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
          // DOM variant that also forwards the caller's parse options.
          return (org.welnetia.gateway.server.config.sep2014.LoginModulesType) XmlBeans.getContextTypeLoader().parse( node, org.welnetia.gateway.server.config.sep2014.LoginModulesType.type, options ); }
        
        public static org.welnetia.gateway.server.config.sep2014.LoginModulesType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Reads the list from an XMLBeans XMLInputStream; that stream reports its own failures
          // as XMLStreamException.
          return (org.welnetia.gateway.server.config.sep2014.LoginModulesType) XmlBeans.getContextTypeLoader().parse( xis, org.welnetia.gateway.server.config.sep2014.LoginModulesType.type, null ); }
        
        public static org.welnetia.gateway.server.config.sep2014.LoginModulesType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // XMLInputStream variant that also forwards the caller's parse options.
          return (org.welnetia.gateway.server.config.sep2014.LoginModulesType) XmlBeans.getContextTypeLoader().parse( xis, org.welnetia.gateway.server.config.sep2014.LoginModulesType.type, options ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a wrapped stream instead of a list object, checking each event against
          // LoginModulesType as the caller reads it.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, org.welnetia.gateway.server.config.sep2014.LoginModulesType.type, null ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Validating wrapper that also passes the caller's options to the loader.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, org.welnetia.gateway.server.config.sep2014.LoginModulesType.type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
