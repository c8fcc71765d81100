/*
 * Gives a schema string type derived from CollapsedString its own Java name and SchemaType, so its
 * values can be created, converted and parsed as that type rather than as a bare CollapsedString.
 * It adds no properties or accessors; everything callers read or write comes from CollapsedString.
 * The type field resolves the SchemaType once from the type system named in the XmlBeans call.
 * Every Factory method forwards that same SchemaType, to the type itself for newValue and to the
 * context type loader for newInstance, parse and newValidatingXMLInputStream.
 */
package org.welnetia.gateway.server.config.sep2014;

import org.apache.xmlbeans.XmlBeans;

/**
 * Because it extends CollapsedString, a value of this type compiles wherever a CollapsedString is
 * expected, including the x-setters of SimpleServicePropertiesType.
 */
public interface TimeIntervalString extends CollapsedString {
    /**
     * This is resolved at interface initialization, through this interface's class loader, from
     * the same type-system name used by SimpleServicePropertiesType and SuccessType. All Factory
     * methods below pass this value on.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        XmlBeans.typeSystemForClassLoader(TimeIntervalString.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle("timeintervalstringbf76type");
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory {
        /**
         * Builds a value from obj through the schema type, so a plain Java string can become a
         * typed value without being wrapped in an XML document.
         */
        public static org.welnetia.gateway.server.config.sep2014.TimeIntervalString newValue(Object obj) {
          return (org.welnetia.gateway.server.config.sep2014.TimeIntervalString) type.newValue( obj ); }
        
        /**
         * Creates an empty instance bound to this type through the current thread's context type
         * loader; it holds no text until one is set.
         */
        public static org.welnetia.gateway.server.config.sep2014.TimeIntervalString newInstance() {
          return (org.welnetia.gateway.server.config.sep2014.TimeIntervalString) XmlBeans.getContextTypeLoader().newInstance( org.welnetia.gateway.server.config.sep2014.TimeIntervalString.type, null ); }
        
        /**
         * Passing null options is the same as calling the overload without them.
         */
        public static org.welnetia.gateway.server.config.sep2014.TimeIntervalString newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (org.welnetia.gateway.server.config.sep2014.TimeIntervalString) XmlBeans.getContextTypeLoader().newInstance( org.welnetia.gateway.server.config.sep2014.TimeIntervalString.type, options ); }
        
        /**
         * Parses XML text whose content is bound to this type; malformed XML raises XmlException.
         */
        public static org.welnetia.gateway.server.config.sep2014.TimeIntervalString parse(java.lang.String s) throws org.apache.xmlbeans.XmlException {
          return (org.welnetia.gateway.server.config.sep2014.TimeIntervalString) XmlBeans.getContextTypeLoader().parse( s, org.welnetia.gateway.server.config.sep2014.TimeIntervalString.type, null ); }
        
        public static org.welnetia.gateway.server.config.sep2014.TimeIntervalString parse(java.lang.String s, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // The options form passes XmlOptions to the loader for this one call and is otherwise
          // the same as the overload above.
          return (org.welnetia.gateway.server.config.sep2014.TimeIntervalString) XmlBeans.getContextTypeLoader().parse( s, org.welnetia.gateway.server.config.sep2014.TimeIntervalString.type, options ); }
        
        /**
         * File, URL, InputStream and Reader overloads also declare IOException, because reading
         * the source itself can fail.
         */
        public static org.welnetia.gateway.server.config.sep2014.TimeIntervalString parse(java.io.File f) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.welnetia.gateway.server.config.sep2014.TimeIntervalString) XmlBeans.getContextTypeLoader().parse( f, org.welnetia.gateway.server.config.sep2014.TimeIntervalString.type, null ); }
        
        public static org.welnetia.gateway.server.config.sep2014.TimeIntervalString parse(java.io.File f, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.welnetia.gateway.server.config.sep2014.TimeIntervalString) XmlBeans.getContextTypeLoader().parse( f, org.welnetia.gateway.server.config.sep2014.TimeIntervalString.type, options ); }
        
        public static org.welnetia.gateway.server.config.sep2014.TimeIntervalString parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.welnetia.gateway.server.config.sep2014.TimeIntervalString) XmlBeans.getContextTypeLoader().parse( u, org.welnetia.gateway.server.config.sep2014.TimeIntervalString.type, null ); }
        
        public static org.welnetia.gateway.server.config.sep2014.TimeIntervalString parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.welnetia.gateway.server.config.sep2014.TimeIntervalString) XmlBeans.getContextTypeLoader().parse( u, org.welnetia.gateway.server.config.sep2014.TimeIntervalString.type, options ); }
        
        public static org.welnetia.gateway.server.config.sep2014.TimeIntervalString parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.welnetia.gateway.server.config.sep2014.TimeIntervalString) XmlBeans.getContextTypeLoader().parse( is, org.welnetia.gateway.server.config.sep2014.TimeIntervalString.type, null ); }
        
        public static org.welnetia.gateway.server.config.sep2014.TimeIntervalString parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.welnetia.gateway.server.config.sep2014.TimeIntervalString) XmlBeans.getContextTypeLoader().parse( is, org.welnetia.gateway.server.config.sep2014.TimeIntervalString.type, options ); }
        
        public static org.welnetia.gateway.server.config.sep2014.TimeIntervalString parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.welnetia.gateway.server.config.sep2014.TimeIntervalString) XmlBeans.getContextTypeLoader().parse( r, org.welnetia.gateway.server.config.sep2014.TimeIntervalString.type, null ); }
        
        public static org.welnetia.gateway.server.config.sep2014.TimeIntervalString parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.welnetia.gateway.server.config.sep2014.TimeIntervalString) XmlBeans.getContextTypeLoader().parse( r, org.welnetia.gateway.server.config.sep2014.TimeIntervalString.type, options ); }
        
        /**
         * XMLStreamReader and DOM Node sources declare only XmlException, unlike the
         * source-reading overloads above.
         */
        public static org.welnetia.gateway.server.config.sep2014.TimeIntervalString parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (org.welnetia.gateway.server.config.sep2014.TimeIntervalString) XmlBeans.getContextTypeLoader().parse( sr, org.welnetia.gateway.server.config.sep2014.TimeIntervalString.type, null ); }
        
        public static org.welnetia.gateway.server.config.sep2014.TimeIntervalString parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (org.welnetia.gateway.server.config.sep2014.TimeIntervalString) XmlBeans.getContextTypeLoader().parse( sr, org.welnetia.gateway.server.config.sep2014.TimeIntervalString.type, options ); }
        
        public static org.welnetia.gateway.server.config.sep2014.TimeIntervalString parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (org.welnetia.gateway.server.config.sep2014.TimeIntervalString) XmlBeans.getContextTypeLoader().parse( node, org.welnetia.gateway.server.config.sep2014.TimeIntervalString.type, null ); }
        
        public static org.welnetia.gateway.server.config.sep2014.TimeIntervalString parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (org.welnetia.gateway.server.config.sep2014.TimeIntervalString) XmlBeans.getContextTypeLoader().parse( node, org.welnetia.gateway.server.config.sep2014.TimeIntervalString.type, options ); }
        
        /**
         * These two take the XMLBeans XMLInputStream and may also raise its XMLStreamException.
         */
        public static org.welnetia.gateway.server.config.sep2014.TimeIntervalString parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (org.welnetia.gateway.server.config.sep2014.TimeIntervalString) XmlBeans.getContextTypeLoader().parse( xis, org.welnetia.gateway.server.config.sep2014.TimeIntervalString.type, null ); }
        
        public static org.welnetia.gateway.server.config.sep2014.TimeIntervalString parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (org.welnetia.gateway.server.config.sep2014.TimeIntervalString) XmlBeans.getContextTypeLoader().parse( xis, org.welnetia.gateway.server.config.sep2014.TimeIntervalString.type, options ); }
        
        /**
         * Returns a stream over xis tied to this type, so content can be checked while it is read
         * without building an instance. Options may be null for the loader's defaults.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, org.welnetia.gateway.server.config.sep2014.TimeIntervalString.type, null ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, org.welnetia.gateway.server.config.sep2014.TimeIntervalString.type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }

}
