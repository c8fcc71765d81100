/*
 * Declares an XML-bound string type that restricts CollapsedString, plus a nested Factory that
 * creates or parses instances of it. Each factory method hands the single static `type` handle
 * either to that SchemaType itself or to the thread's context type loader, then casts the result
 * to TimeIntervalString. Overloads come in pairs: one passes null options, so the loader uses its
 * defaults, and the other passes the caller's XmlOptions through unchanged. The static `type` is
 * resolved when the interface is first initialized, before any Factory method can run.
 */
package com.welnetia.gateway.server.config.mar2012;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;

/**
 * An XML TimeIntervalString.
 *
 * This is an atomic type that is a restriction of CollapsedString.
 */
public interface TimeIntervalString extends CollapsedString
{
    /**
     * Resolved once, through this interface's own class loader, by looking a handle up in the
     * named type system. Every factory method reads this field, so it is the only link between the
     * Java interface and its schema definition.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(TimeIntervalString.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle("timeintervalstringd34ftype");
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Converts an arbitrary Java object into this type through SchemaType.newValue rather than
         * parsing markup. The cast assumes the returned value is of this schema type.
         */
        public static com.welnetia.gateway.server.config.mar2012.TimeIntervalString newValue(java.lang.Object obj) {
          return (com.welnetia.gateway.server.config.mar2012.TimeIntervalString) type.newValue( obj ); }
        
        public static com.welnetia.gateway.server.config.mar2012.TimeIntervalString newInstance() {
          // Creates an empty instance with null options, so the loader applies its default
          // settings.
          return (com.welnetia.gateway.server.config.mar2012.TimeIntervalString) XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        public static com.welnetia.gateway.server.config.mar2012.TimeIntervalString newInstance(XmlOptions options) {
          // Same as the no-argument form, except that the caller's options control how the new
          // instance is created.
          return (com.welnetia.gateway.server.config.mar2012.TimeIntervalString) XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.welnetia.gateway.server.config.mar2012.TimeIntervalString parse(java.lang.String xmlAsString) throws XmlException {
          // The string is parsed as XML text, not as a bare value. To build an instance from a
          // plain value, use newValue instead.
          return (com.welnetia.gateway.server.config.mar2012.TimeIntervalString) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        public static com.welnetia.gateway.server.config.mar2012.TimeIntervalString parse(java.lang.String xmlAsString, XmlOptions options)
                throws XmlException {
          // A parse failure or a mismatch with `type` is reported as XmlException.
          return (com.welnetia.gateway.server.config.mar2012.TimeIntervalString) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.welnetia.gateway.server.config.mar2012.TimeIntervalString parse(java.io.File file) throws XmlException, java.io.IOException {
          // File-based parsing can also fail with IOException while reading, in addition to
          // XmlException for bad content.
          return (com.welnetia.gateway.server.config.mar2012.TimeIntervalString) XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static com.welnetia.gateway.server.config.mar2012.TimeIntervalString parse(java.io.File file, XmlOptions options) throws XmlException, java.io.IOException {
          return (com.welnetia.gateway.server.config.mar2012.TimeIntervalString) XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static com.welnetia.gateway.server.config.mar2012.TimeIntervalString parse(java.net.URL u) throws XmlException, java.io.IOException {
          // Reading from a URL can fail with IOException before any parsing starts.
          return (com.welnetia.gateway.server.config.mar2012.TimeIntervalString) XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static com.welnetia.gateway.server.config.mar2012.TimeIntervalString parse(java.net.URL u, XmlOptions options) throws XmlException, java.io.IOException {
          return (com.welnetia.gateway.server.config.mar2012.TimeIntervalString) XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static com.welnetia.gateway.server.config.mar2012.TimeIntervalString parse(java.io.InputStream is) throws XmlException, java.io.IOException {
          // The loader reads the XML from the raw byte stream.
          return (com.welnetia.gateway.server.config.mar2012.TimeIntervalString) XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static com.welnetia.gateway.server.config.mar2012.TimeIntervalString parse(java.io.InputStream is, XmlOptions options) throws XmlException, java.io.IOException {
          return (com.welnetia.gateway.server.config.mar2012.TimeIntervalString) XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static com.welnetia.gateway.server.config.mar2012.TimeIntervalString parse(java.io.Reader r) throws XmlException, java.io.IOException {
          // The Reader overload takes characters that are already decoded, so no byte decoding is
          // involved.
          return (com.welnetia.gateway.server.config.mar2012.TimeIntervalString) XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static com.welnetia.gateway.server.config.mar2012.TimeIntervalString parse(java.io.Reader r, XmlOptions options) throws XmlException, java.io.IOException {
          return (com.welnetia.gateway.server.config.mar2012.TimeIntervalString) XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        public static com.welnetia.gateway.server.config.mar2012.TimeIntervalString parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
          // The StAX overloads declare only XmlException, because reading events from the supplied
          // reader is reported through that exception.
          return (com.welnetia.gateway.server.config.mar2012.TimeIntervalString) XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static com.welnetia.gateway.server.config.mar2012.TimeIntervalString parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (com.welnetia.gateway.server.config.mar2012.TimeIntervalString) XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        public static com.welnetia.gateway.server.config.mar2012.TimeIntervalString parse(org.w3c.dom.Node node) throws XmlException {
          // Parses from a DOM node that is already built, so no text is read and no IOException is
          // declared.
          return (com.welnetia.gateway.server.config.mar2012.TimeIntervalString) XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static com.welnetia.gateway.server.config.mar2012.TimeIntervalString parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
          return (com.welnetia.gateway.server.config.mar2012.TimeIntervalString) XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        public static com.welnetia.gateway.server.config.mar2012.TimeIntervalString parse(XMLInputStream xis) throws XmlException, XMLStreamException {
          // XMLInputStream here comes from the XMLBeans stream package, not from javax.xml.stream,
          // so its failures surface as that package's XMLStreamException.
          return (com.welnetia.gateway.server.config.mar2012.TimeIntervalString) XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        public static com.welnetia.gateway.server.config.mar2012.TimeIntervalString parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return (com.welnetia.gateway.server.config.mar2012.TimeIntervalString) XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
          // Returns a stream from the loader that checks the events of xis against this type while
          // they are read, instead of building an instance.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          // Same as above, but the caller's options are passed to the validating stream.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * The private constructor keeps Factory a holder of static methods only.
         */
        private Factory() { } // No instance of this class allowed
    }
}
