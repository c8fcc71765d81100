/*
 * Declares an atomic XML value type that restricts CollapsedString, with a static Factory for
 * making values of it. The type field resolves the schema type once, from a named type system,
 * through this interface's class loader. Factory methods fall into two groups. newValue builds a
 * value straight from a Java object through that schema type. newInstance, the parse overloads and
 * the validating-stream methods all go through the current thread's context type loader, passing
 * the type field so the result has this schema type, and cast it back. One-argument overloads pass
 * null options, and no other state is shared.
 */
package org.welnetia.gateway.server.config.nov2015;

/**
 * An XML TimeIntervalString.
 *
 * This is an atomic type that is a restriction of org.welnetia.gateway.server.config.nov2015.CollapsedString.
 */
public interface TimeIntervalString extends org.welnetia.gateway.server.config.nov2015.CollapsedString
{
    /**
     * Initialized together with the interface on first read, so the first Factory call also
     * triggers the lookup; an exception raised there shows up as an interface initialization
     * error. Both the type system name and the handle are used exactly as written.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(TimeIntervalString.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle("timeintervalstring5dectype");
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * The one method that skips the context type loader: it calls newValue on the schema type
         * held in the type field. Which Java objects are accepted, and what happens to text that
         * breaks the restriction, is decided by SchemaType.newValue, not by this code.
         */
        public static org.welnetia.gateway.server.config.nov2015.TimeIntervalString newValue(java.lang.Object obj) {
          // The cast depends on the schema type creating an object that implements this interface;
          // otherwise it throws ClassCastException.
          return (org.welnetia.gateway.server.config.nov2015.TimeIntervalString) type.newValue( obj ); }
        
        /**
         * Creates an instance with no initial content and no options.
         */
        public static org.welnetia.gateway.server.config.nov2015.TimeIntervalString newInstance() {
          return (org.welnetia.gateway.server.config.nov2015.TimeIntervalString) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( org.welnetia.gateway.server.config.nov2015.TimeIntervalString.type, null ); }
        
        /**
         * Options go to the loader as given; null is the same as the no-argument form.
         */
        public static org.welnetia.gateway.server.config.nov2015.TimeIntervalString newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (org.welnetia.gateway.server.config.nov2015.TimeIntervalString) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( org.welnetia.gateway.server.config.nov2015.TimeIntervalString.type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static org.welnetia.gateway.server.config.nov2015.TimeIntervalString parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Treats the string as an XML document to be parsed, not as the value itself; building a
          // value from a plain Java object is what newValue is for.
          return (org.welnetia.gateway.server.config.nov2015.TimeIntervalString) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, org.welnetia.gateway.server.config.nov2015.TimeIntervalString.type, null ); }
        
        /** @param xmlAsString the string value to parse */
        public static org.welnetia.gateway.server.config.nov2015.TimeIntervalString parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Options variant of the text parse.
          return (org.welnetia.gateway.server.config.nov2015.TimeIntervalString) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, org.welnetia.gateway.server.config.nov2015.TimeIntervalString.type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static org.welnetia.gateway.server.config.nov2015.TimeIntervalString parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reading the file can fail with IOException before any parsing happens; content
          // problems come back as XmlException.
          return (org.welnetia.gateway.server.config.nov2015.TimeIntervalString) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, org.welnetia.gateway.server.config.nov2015.TimeIntervalString.type, null ); }
        
        /** @param file the file from which to load an xml document */
        public static org.welnetia.gateway.server.config.nov2015.TimeIntervalString parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Options variant of the file parse.
          return (org.welnetia.gateway.server.config.nov2015.TimeIntervalString) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, org.welnetia.gateway.server.config.nov2015.TimeIntervalString.type, options ); }
        
        /** @param u the url from which to load an xml document */
        public static org.welnetia.gateway.server.config.nov2015.TimeIntervalString parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Same split for the URL source: access errors as IOException, content errors as
          // XmlException.
          return (org.welnetia.gateway.server.config.nov2015.TimeIntervalString) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, org.welnetia.gateway.server.config.nov2015.TimeIntervalString.type, null ); }
        
        /** @param u the url from which to load an xml document */
        public static org.welnetia.gateway.server.config.nov2015.TimeIntervalString parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Options variant of the URL parse.
          return (org.welnetia.gateway.server.config.nov2015.TimeIntervalString) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, org.welnetia.gateway.server.config.nov2015.TimeIntervalString.type, options ); }
        
        /** @param is the InputStream from which to load an xml document */
        public static org.welnetia.gateway.server.config.nov2015.TimeIntervalString parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The byte stream is handed to the loader directly.
          return (org.welnetia.gateway.server.config.nov2015.TimeIntervalString) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, org.welnetia.gateway.server.config.nov2015.TimeIntervalString.type, null ); }
        
        /** @param is the InputStream from which to load an xml document */
        public static org.welnetia.gateway.server.config.nov2015.TimeIntervalString parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Options variant of the byte-stream parse.
          return (org.welnetia.gateway.server.config.nov2015.TimeIntervalString) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, org.welnetia.gateway.server.config.nov2015.TimeIntervalString.type, options ); }
        
        /** @param r the Reader from which to load an xml document */
        public static org.welnetia.gateway.server.config.nov2015.TimeIntervalString parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Character input: decoding to characters has already happened in the Reader.
          return (org.welnetia.gateway.server.config.nov2015.TimeIntervalString) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, org.welnetia.gateway.server.config.nov2015.TimeIntervalString.type, null ); }
        
        /** @param r the Reader from which to load an xml document */
        public static org.welnetia.gateway.server.config.nov2015.TimeIntervalString parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.welnetia.gateway.server.config.nov2015.TimeIntervalString) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, org.welnetia.gateway.server.config.nov2015.TimeIntervalString.type, options ); }
        
        /** @param sr an XMLStreamReader from which to load an xml document */
        public static org.welnetia.gateway.server.config.nov2015.TimeIntervalString parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Reads from a javax.xml.stream reader and declares only XmlException, unlike the file,
          // URL, stream and Reader forms.
          return (org.welnetia.gateway.server.config.nov2015.TimeIntervalString) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, org.welnetia.gateway.server.config.nov2015.TimeIntervalString.type, null ); }
        
        /** @param sr an XMLStreamReader from which to load an xml document */
        public static org.welnetia.gateway.server.config.nov2015.TimeIntervalString parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Options variant of the StAX parse.
          return (org.welnetia.gateway.server.config.nov2015.TimeIntervalString) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, org.welnetia.gateway.server.config.nov2015.TimeIntervalString.type, options ); }
        
        /** @param node a DOM Node from which to load an xml document */
        public static org.welnetia.gateway.server.config.nov2015.TimeIntervalString parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Builds the value from a DOM node already in memory.
          return (org.welnetia.gateway.server.config.nov2015.TimeIntervalString) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, org.welnetia.gateway.server.config.nov2015.TimeIntervalString.type, null ); }
        
        /** @param node a DOM Node from which to load an xml document */
        public static org.welnetia.gateway.server.config.nov2015.TimeIntervalString parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (org.welnetia.gateway.server.config.nov2015.TimeIntervalString) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, org.welnetia.gateway.server.config.nov2015.TimeIntervalString.type, options ); }
        
        /**
         * Takes the XMLBeans XMLInputStream type from org.apache.xmlbeans.xml.stream, not a StAX
         * stream, hence the extra XMLStreamException from that package.
         */
        public static org.welnetia.gateway.server.config.nov2015.TimeIntervalString parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (org.welnetia.gateway.server.config.nov2015.TimeIntervalString) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, org.welnetia.gateway.server.config.nov2015.TimeIntervalString.type, null ); }
        
        /**
         * Options variant of the XMLInputStream parse.
         */
        public static org.welnetia.gateway.server.config.nov2015.TimeIntervalString parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (org.welnetia.gateway.server.config.nov2015.TimeIntervalString) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, org.welnetia.gateway.server.config.nov2015.TimeIntervalString.type, options ); }
        
        /**
         * Returns a stream rather than a value; the context loader wraps the given stream so that
         * what passes through is checked against this schema type.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, org.welnetia.gateway.server.config.nov2015.TimeIntervalString.type, null ); }
        
        /**
         * Options variant; null matches the single-argument form.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, org.welnetia.gateway.server.config.nov2015.TimeIntervalString.type, options ); }
        
        /**
         * Factory is final with a private constructor, so callers use only its static methods.
         */
        private Factory() { } // No instance of this class allowed
    }
}
