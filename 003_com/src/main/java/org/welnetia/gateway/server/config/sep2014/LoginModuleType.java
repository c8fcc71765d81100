/*
 * Represents one login module entry as an XMLBeans type: a type string, a success setting taken
 * from an enumeration, and an optional options element holding a LoginModuleOptionsType. Each
 * simple value has two views: the plain getter and setter use Java values, while the x-prefixed
 * pair uses the XMLBeans objects CollapsedString and SuccessType. The options element is either
 * present or absent: callers test it with isSetOptions, create it with addNewOptions or
 * setOptions, and remove it with unsetOptions. The nested Factory creates or parses instances
 * against the schema type in the type field.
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
 * XMLBeans type for a login module: its type, success flag and optional options.
 */
public interface LoginModuleType extends XmlObject
{
    /**
     * The type system name is the same one that LoginModuleOptionsType and LoginModulesType use,
     * so these types are resolved from one type system through this interface's class loader; only
     * the handle differs. The lookup runs when the interface is initialized, before any factory
     * call can finish.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(LoginModuleType.class.getClassLoader(), 
            "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle("loginmoduletype15fctype");
    
    /**
     * Returns the type value as a plain Java string; xgetType gives the same value in typed form.
     */
    java.lang.String getType();
    
    /**
     * Returns the value as a CollapsedString, the typed form that xsetType accepts.
     */
    org.welnetia.gateway.server.config.sep2014.CollapsedString xgetType();
        
    /**
     * Sets the value from a plain string; use xsetType when the value is already held as a
     * CollapsedString.
     */
    void setType(java.lang.String type);
    
    void xsetType(org.welnetia.gateway.server.config.sep2014.CollapsedString type);
    
    /**
     * Returns the success setting as a SuccessType.Enum constant, so callers compare against the
     * enumeration rather than raw text.
     */
    org.welnetia.gateway.server.config.sep2014.SuccessType.Enum getSuccess();
    
    /**
     * Returns the same setting as a SuccessType object instead of an enumeration constant, the
     * form that xsetSuccess accepts.
     */
    org.welnetia.gateway.server.config.sep2014.SuccessType xgetSuccess();
    
    /**
     * Takes an enumeration constant, so only values defined in SuccessType.Enum can be written
     * through this method.
     */
    void setSuccess(org.welnetia.gateway.server.config.sep2014.SuccessType.Enum success);
    
    /**
     * Typed counterpart of setSuccess, for a value already held as a SuccessType object.
     */
    void xsetSuccess(org.welnetia.gateway.server.config.sep2014.SuccessType success);
    
    /**
     * Gets the "options" element
     */
    org.welnetia.gateway.server.config.sep2014.LoginModuleOptionsType getOptions();
    
    /**
     * True if has "options" element
     */
    boolean isSetOptions();
    
    /**
     * Sets the "options" element
     */
    void setOptions(org.welnetia.gateway.server.config.sep2014.LoginModuleOptionsType options);
    
    /**
     * Appends and returns a new empty "options" element
     */
    org.welnetia.gateway.server.config.sep2014.LoginModuleOptionsType addNewOptions();
    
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
        public static org.welnetia.gateway.server.config.sep2014.LoginModuleType newInstance() {
          // Creates a new login module instance; fill it in with the setters and, if options are
          // needed, addNewOptions.
          return (org.welnetia.gateway.server.config.sep2014.LoginModuleType) XmlBeans.getContextTypeLoader().newInstance( org.welnetia.gateway.server.config.sep2014.LoginModuleType.type, null ); }
        
        public static org.welnetia.gateway.server.config.sep2014.LoginModuleType newInstance(XmlOptions options) {
          // Same as the no-argument form, with the caller's options passed to the loader; null
          // behaves like that form.
          return (org.welnetia.gateway.server.config.sep2014.LoginModuleType) XmlBeans.getContextTypeLoader().newInstance( org.welnetia.gateway.server.config.sep2014.LoginModuleType.type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static org.welnetia.gateway.server.config.sep2014.LoginModuleType parse(java.lang.String xmlAsString) throws XmlException {
          // Parses a string that holds one login module as XML, then casts the result to
          // LoginModuleType; malformed text raises XmlException.
          return (org.welnetia.gateway.server.config.sep2014.LoginModuleType) XmlBeans.getContextTypeLoader().parse( xmlAsString, org.welnetia.gateway.server.config.sep2014.LoginModuleType.type, null ); }
        
        public static org.welnetia.gateway.server.config.sep2014.LoginModuleType parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          // String variant that also forwards the caller's parse options.
          return (org.welnetia.gateway.server.config.sep2014.LoginModuleType) XmlBeans.getContextTypeLoader().parse( xmlAsString, org.welnetia.gateway.server.config.sep2014.LoginModuleType.type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static org.welnetia.gateway.server.config.sep2014.LoginModuleType parse(File file) throws XmlException, IOException {
          // Loads the login module from a file; failures to open or read it are IOException, bad
          // content is XmlException.
          return (org.welnetia.gateway.server.config.sep2014.LoginModuleType) XmlBeans.getContextTypeLoader().parse( file, org.welnetia.gateway.server.config.sep2014.LoginModuleType.type, null ); }
        
        public static org.welnetia.gateway.server.config.sep2014.LoginModuleType parse(File file, XmlOptions options) throws XmlException, IOException {
          // File variant that also forwards the caller's parse options.
          return (org.welnetia.gateway.server.config.sep2014.LoginModuleType) XmlBeans.getContextTypeLoader().parse( file, org.welnetia.gateway.server.config.sep2014.LoginModuleType.type, options ); }
        
        public static org.welnetia.gateway.server.config.sep2014.LoginModuleType parse(java.net.URL u) throws XmlException, IOException {
          // Loads from a URL, so failures reaching the resource surface as IOException.
          return (org.welnetia.gateway.server.config.sep2014.LoginModuleType) XmlBeans.getContextTypeLoader().parse( u, org.welnetia.gateway.server.config.sep2014.LoginModuleType.type, null ); }
        
        public static org.welnetia.gateway.server.config.sep2014.LoginModuleType parse(java.net.URL u, XmlOptions options) throws XmlException, IOException {
          // URL variant that also forwards the caller's parse options.
          return (org.welnetia.gateway.server.config.sep2014.LoginModuleType) XmlBeans.getContextTypeLoader().parse( u, org.welnetia.gateway.server.config.sep2014.LoginModuleType.type, options ); }
        
        public static org.welnetia.gateway.server.config.sep2014.LoginModuleType parse(java.io.InputStream is) throws XmlException, IOException {
          // Parses bytes from the stream, leaving the XML parser to determine the encoding from
          // the document.
          return (org.welnetia.gateway.server.config.sep2014.LoginModuleType) XmlBeans.getContextTypeLoader().parse( is, org.welnetia.gateway.server.config.sep2014.LoginModuleType.type, null ); }
        
        public static org.welnetia.gateway.server.config.sep2014.LoginModuleType parse(java.io.InputStream is, XmlOptions options) throws XmlException, IOException {
          // Byte-stream variant that also forwards the caller's parse options.
          return (org.welnetia.gateway.server.config.sep2014.LoginModuleType) XmlBeans.getContextTypeLoader().parse( is, org.welnetia.gateway.server.config.sep2014.LoginModuleType.type, options ); }
        
        public static org.welnetia.gateway.server.config.sep2014.LoginModuleType parse(java.io.Reader r) throws XmlException, IOException {
          // Parses already decoded characters, so the Reader's own charset governs the text.
          return (org.welnetia.gateway.server.config.sep2014.LoginModuleType) XmlBeans.getContextTypeLoader().parse( r, org.welnetia.gateway.server.config.sep2014.LoginModuleType.type, null ); }
        
        public static org.welnetia.gateway.server.config.sep2014.LoginModuleType parse(java.io.Reader r, XmlOptions options) throws XmlException, IOException {
          // Reader variant that also forwards the caller's parse options.
          return (org.welnetia.gateway.server.config.sep2014.LoginModuleType) XmlBeans.getContextTypeLoader().parse( r, org.welnetia.gateway.server.config.sep2014.LoginModuleType.type, options ); }
        
        public static org.welnetia.gateway.server.config.sep2014.LoginModuleType parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
          // Builds the login module from a StAX reader supplied by the caller; only XmlException
          // is declared.
          return (org.welnetia.gateway.server.config.sep2014.LoginModuleType) XmlBeans.getContextTypeLoader().parse( sr, org.welnetia.gateway.server.config.sep2014.LoginModuleType.type, null ); }
        
        public static org.welnetia.gateway.server.config.sep2014.LoginModuleType parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
          // StAX variant that also forwards the caller's parse options.
          return (org.welnetia.gateway.server.config.sep2014.LoginModuleType) XmlBeans.getContextTypeLoader().parse( sr, org.welnetia.gateway.server.config.sep2014.LoginModuleType.type, options ); }
        
        public static org.welnetia.gateway.server.config.sep2014.LoginModuleType parse(org.w3c.dom.Node node) throws XmlException {
          // Builds the login module from a DOM node already in memory, so no IOException can be
          // declared.
          return (org.welnetia.gateway.server.config.sep2014.LoginModuleType) XmlBeans.getContextTypeLoader().parse( node, org.welnetia.gateway.server.config.sep2014.LoginModuleType.type, null ); }
        
        public static org.welnetia.gateway.server.config.sep2014.LoginModuleType parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
          // DOM variant that also forwards the caller's parse options.
          return (org.welnetia.gateway.server.config.sep2014.LoginModuleType) XmlBeans.getContextTypeLoader().parse( node, org.welnetia.gateway.server.config.sep2014.LoginModuleType.type, options ); }
        
        public static org.welnetia.gateway.server.config.sep2014.LoginModuleType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Reads from an XMLBeans XMLInputStream, whose own failures arrive as
          // XMLStreamException.
          return (org.welnetia.gateway.server.config.sep2014.LoginModuleType) XmlBeans.getContextTypeLoader().parse( xis, org.welnetia.gateway.server.config.sep2014.LoginModuleType.type, null ); }
        
        public static org.welnetia.gateway.server.config.sep2014.LoginModuleType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // XMLInputStream variant that also forwards the caller's parse options.
          return (org.welnetia.gateway.server.config.sep2014.LoginModuleType) XmlBeans.getContextTypeLoader().parse( xis, org.welnetia.gateway.server.config.sep2014.LoginModuleType.type, options ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Produces no object; it wraps the stream so that its events are validated against
          // LoginModuleType as they pass through.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, org.welnetia.gateway.server.config.sep2014.LoginModuleType.type, null ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Validating wrapper that also passes the caller's options to the loader.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, org.welnetia.gateway.server.config.sep2014.LoginModuleType.type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
