/*
 * Describes the options element of a login module as an XMLBeans type, and gives static entry
 * points that either create an empty instance or parse one from a string, file, URL, byte stream,
 * character stream, StAX reader, DOM node or XMLBeans input stream. The interface declares no
 * accessors beyond those of XmlObject, so its content is handled through the generic XmlObject and
 * cursor API. Every factory method goes through XmlBeans.getContextTypeLoader() and passes the
 * schema type held in the type field, so that type must resolve before any of them can return.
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
 * XMLBeans type holding the options of a login module.
 */
public interface LoginModuleOptionsType extends XmlObject
{
    /**
     * Resolved once, when the interface is first initialized: the named type system is looked up
     * through this interface's own class loader, and the handle then selects one schema type
     * inside it. If that lookup throws, initialization of the interface fails, and under Java's
     * rules the factory methods, which all read this field, fail as well.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(LoginModuleOptionsType.class.getClassLoader(), 
            "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle("loginmoduleoptionstype7cd6type");
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        public static org.welnetia.gateway.server.config.sep2014.LoginModuleOptionsType newInstance() {
          // Creates a new instance of this type through the context type loader; the null argument
          // means no XmlOptions are applied.
          return (org.welnetia.gateway.server.config.sep2014.LoginModuleOptionsType) XmlBeans.getContextTypeLoader().newInstance( org.welnetia.gateway.server.config.sep2014.LoginModuleOptionsType.type, null ); }
        
        public static org.welnetia.gateway.server.config.sep2014.LoginModuleOptionsType newInstance(XmlOptions options) {
          // Same as the no-argument form, but the caller's options go to the loader unchanged, so
          // passing null gives exactly the no-argument behaviour.
          return (org.welnetia.gateway.server.config.sep2014.LoginModuleOptionsType) XmlBeans.getContextTypeLoader().newInstance( org.welnetia.gateway.server.config.sep2014.LoginModuleOptionsType.type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static org.welnetia.gateway.server.config.sep2014.LoginModuleOptionsType parse(java.lang.String xmlAsString) throws XmlException {
          // Parses the whole string as XML and casts the result to this interface. Text that is
          // not well formed raises XmlException, and no IOException is declared because the input
          // is already in memory.
          return (org.welnetia.gateway.server.config.sep2014.LoginModuleOptionsType) XmlBeans.getContextTypeLoader().parse( xmlAsString, org.welnetia.gateway.server.config.sep2014.LoginModuleOptionsType.type, null ); }
        
        public static org.welnetia.gateway.server.config.sep2014.LoginModuleOptionsType parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          // The options reach the loader for this one parse only; no state is kept between calls,
          // since the factory holds no fields.
          return (org.welnetia.gateway.server.config.sep2014.LoginModuleOptionsType) XmlBeans.getContextTypeLoader().parse( xmlAsString, org.welnetia.gateway.server.config.sep2014.LoginModuleOptionsType.type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static org.welnetia.gateway.server.config.sep2014.LoginModuleOptionsType parse(File file) throws XmlException, IOException {
          // Reads the XML from the given file, so a problem opening or reading it comes back as
          // IOException, while bad content comes back as XmlException.
          return (org.welnetia.gateway.server.config.sep2014.LoginModuleOptionsType) XmlBeans.getContextTypeLoader().parse( file, org.welnetia.gateway.server.config.sep2014.LoginModuleOptionsType.type, null ); }
        
        public static org.welnetia.gateway.server.config.sep2014.LoginModuleOptionsType parse(File file, XmlOptions options) throws XmlException, IOException {
          // File variant that also forwards the caller's parse options.
          return (org.welnetia.gateway.server.config.sep2014.LoginModuleOptionsType) XmlBeans.getContextTypeLoader().parse( file, org.welnetia.gateway.server.config.sep2014.LoginModuleOptionsType.type, options ); }
        
        public static org.welnetia.gateway.server.config.sep2014.LoginModuleOptionsType parse(java.net.URL u) throws XmlException, IOException {
          // Reads the document behind the URL, so access or protocol failures surface as
          // IOException.
          return (org.welnetia.gateway.server.config.sep2014.LoginModuleOptionsType) XmlBeans.getContextTypeLoader().parse( u, org.welnetia.gateway.server.config.sep2014.LoginModuleOptionsType.type, null ); }
        
        public static org.welnetia.gateway.server.config.sep2014.LoginModuleOptionsType parse(java.net.URL u, XmlOptions options) throws XmlException, IOException {
          // URL variant that also forwards the caller's parse options.
          return (org.welnetia.gateway.server.config.sep2014.LoginModuleOptionsType) XmlBeans.getContextTypeLoader().parse( u, org.welnetia.gateway.server.config.sep2014.LoginModuleOptionsType.type, options ); }
        
        public static org.welnetia.gateway.server.config.sep2014.LoginModuleOptionsType parse(java.io.InputStream is) throws XmlException, IOException {
          // Takes raw bytes, so the XML parser works out the character encoding from the document
          // itself instead of from the caller.
          return (org.welnetia.gateway.server.config.sep2014.LoginModuleOptionsType) XmlBeans.getContextTypeLoader().parse( is, org.welnetia.gateway.server.config.sep2014.LoginModuleOptionsType.type, null ); }
        
        public static org.welnetia.gateway.server.config.sep2014.LoginModuleOptionsType parse(java.io.InputStream is, XmlOptions options) throws XmlException, IOException {
          // Byte-stream variant that also forwards the caller's parse options.
          return (org.welnetia.gateway.server.config.sep2014.LoginModuleOptionsType) XmlBeans.getContextTypeLoader().parse( is, org.welnetia.gateway.server.config.sep2014.LoginModuleOptionsType.type, options ); }
        
        public static org.welnetia.gateway.server.config.sep2014.LoginModuleOptionsType parse(java.io.Reader r) throws XmlException, IOException {
          // Takes characters that are already decoded, so the Reader, not any encoding declaration
          // in the XML, decides how bytes became text.
          return (org.welnetia.gateway.server.config.sep2014.LoginModuleOptionsType) XmlBeans.getContextTypeLoader().parse( r, org.welnetia.gateway.server.config.sep2014.LoginModuleOptionsType.type, null ); }
        
        public static org.welnetia.gateway.server.config.sep2014.LoginModuleOptionsType parse(java.io.Reader r, XmlOptions options) throws XmlException, IOException {
          // Reader variant that also forwards the caller's parse options.
          return (org.welnetia.gateway.server.config.sep2014.LoginModuleOptionsType) XmlBeans.getContextTypeLoader().parse( r, org.welnetia.gateway.server.config.sep2014.LoginModuleOptionsType.type, options ); }
        
        public static org.welnetia.gateway.server.config.sep2014.LoginModuleOptionsType parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
          // Builds the object from a StAX reader supplied by the caller; only XmlException is
          // declared here, with no IOException.
          return (org.welnetia.gateway.server.config.sep2014.LoginModuleOptionsType) XmlBeans.getContextTypeLoader().parse( sr, org.welnetia.gateway.server.config.sep2014.LoginModuleOptionsType.type, null ); }
        
        public static org.welnetia.gateway.server.config.sep2014.LoginModuleOptionsType parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
          // StAX variant that also forwards the caller's parse options.
          return (org.welnetia.gateway.server.config.sep2014.LoginModuleOptionsType) XmlBeans.getContextTypeLoader().parse( sr, org.welnetia.gateway.server.config.sep2014.LoginModuleOptionsType.type, options ); }
        
        public static org.welnetia.gateway.server.config.sep2014.LoginModuleOptionsType parse(org.w3c.dom.Node node) throws XmlException {
          // Builds the object from an in-memory DOM node, so no I/O is involved and only
          // XmlException is declared.
          return (org.welnetia.gateway.server.config.sep2014.LoginModuleOptionsType) XmlBeans.getContextTypeLoader().parse( node, org.welnetia.gateway.server.config.sep2014.LoginModuleOptionsType.type, null ); }
        
        public static org.welnetia.gateway.server.config.sep2014.LoginModuleOptionsType parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
          // DOM variant that also forwards the caller's parse options.
          return (org.welnetia.gateway.server.config.sep2014.LoginModuleOptionsType) XmlBeans.getContextTypeLoader().parse( node, org.welnetia.gateway.server.config.sep2014.LoginModuleOptionsType.type, options ); }
        
        public static org.welnetia.gateway.server.config.sep2014.LoginModuleOptionsType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Reads from an XMLBeans XMLInputStream; stream failures arrive as XMLStreamException,
          // separate from XmlException.
          return (org.welnetia.gateway.server.config.sep2014.LoginModuleOptionsType) XmlBeans.getContextTypeLoader().parse( xis, org.welnetia.gateway.server.config.sep2014.LoginModuleOptionsType.type, null ); }
        
        public static org.welnetia.gateway.server.config.sep2014.LoginModuleOptionsType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // XMLInputStream variant that also forwards the caller's parse options.
          return (org.welnetia.gateway.server.config.sep2014.LoginModuleOptionsType) XmlBeans.getContextTypeLoader().parse( xis, org.welnetia.gateway.server.config.sep2014.LoginModuleOptionsType.type, options ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns no object: it wraps the given stream so that its events are checked against
          // this schema type as they are read.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, org.welnetia.gateway.server.config.sep2014.LoginModuleOptionsType.type, null ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Validating wrapper that also passes the caller's options to the loader.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, org.welnetia.gateway.server.config.sep2014.LoginModuleOptionsType.type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
