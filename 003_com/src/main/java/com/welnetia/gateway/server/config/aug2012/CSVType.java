/*
 * Gives a schema-typed string value, CSVType, a Java interface. The type constant binds the
 * interface to its compiled schema type, and the nested Factory builds, parses or stream-validates
 * instances against that one type. Every Factory method hands its work to a type loader and casts
 * the result. The schema type, not this code, therefore decides what text counts as valid. The
 * only shared state is the static type handle, set once when the interface is first initialized
 * and read by every factory call.
 */
package com.welnetia.gateway.server.config.aug2012;

/**
 * An XML comma-separated-value(csvType).
 *
 * This is an atomic type that is a restriction of org.apache.xmlbeans.XmlString.
 */
public interface CSVType extends org.apache.xmlbeans.XmlString
{
    /**
     * Gets the type system visible to this interface's own class loader, then resolves the schema
     * type by its handle. This runs once at interface initialization, and every factory method
     * below passes the result as the expected type, so a failed lookup here breaks all of them.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(CSVType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle("csvtype5ea9type");
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Converts a plain Java value through the schema type itself rather than the context
         * loader; for example newValue("a,b") yields a CSVType whose string value is a,b, subject
         * to the type's own conversion rules.
         */
        public static com.welnetia.gateway.server.config.aug2012.CSVType newValue(Object obj) {
          return (com.welnetia.gateway.server.config.aug2012.CSVType) type.newValue( obj ); }
        
        /**
         * Builds an empty instance through the loader tied to the current thread's context class
         * loader, so the result depends on which class loader is set on the calling thread.
         */
        public static com.welnetia.gateway.server.config.aug2012.CSVType newInstance() {
          return (com.welnetia.gateway.server.config.aug2012.CSVType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Works like the no-argument form but forwards caller options, and passing null matches
         * newInstance().
         */
        public static com.welnetia.gateway.server.config.aug2012.CSVType newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.welnetia.gateway.server.config.aug2012.CSVType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.welnetia.gateway.server.config.aug2012.CSVType parse(java.lang.String xmlAsString)
            throws org.apache.xmlbeans.XmlException
        {
          // Parses XML text with this type as the expected type and default options; the cast
          // assumes the loader returns this type, and an XmlException reports text the loader
          // cannot read as this type.
          return (com.welnetia.gateway.server.config.aug2012.CSVType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        public static com.welnetia.gateway.server.config.aug2012.CSVType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException
        {
          // Each parse overload comes in a pair whose one-argument form passes null options, so
          // the two forms differ only in the XmlOptions handed to the loader.
          return (com.welnetia.gateway.server.config.aug2012.CSVType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.welnetia.gateway.server.config.aug2012.CSVType parse(java.io.File file)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // Reads the document from a file, so an IOException from opening or reading it can
          // surface besides parse errors.
          return (com.welnetia.gateway.server.config.aug2012.CSVType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static com.welnetia.gateway.server.config.aug2012.CSVType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          return (com.welnetia.gateway.server.config.aug2012.CSVType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static com.welnetia.gateway.server.config.aug2012.CSVType parse(java.net.URL u)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // Loads from a URL, where the IOException covers fetching the resource.
          return (com.welnetia.gateway.server.config.aug2012.CSVType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static com.welnetia.gateway.server.config.aug2012.CSVType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          return (com.welnetia.gateway.server.config.aug2012.CSVType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static com.welnetia.gateway.server.config.aug2012.CSVType parse(java.io.InputStream is)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // Reads raw bytes, leaving character decoding to the XML parser.
          return (com.welnetia.gateway.server.config.aug2012.CSVType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static com.welnetia.gateway.server.config.aug2012.CSVType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          return (com.welnetia.gateway.server.config.aug2012.CSVType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static com.welnetia.gateway.server.config.aug2012.CSVType parse(java.io.Reader r)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // Reads characters, so whoever built the Reader has already fixed the encoding.
          return (com.welnetia.gateway.server.config.aug2012.CSVType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static com.welnetia.gateway.server.config.aug2012.CSVType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          return (com.welnetia.gateway.server.config.aug2012.CSVType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        public static com.welnetia.gateway.server.config.aug2012.CSVType parse(javax.xml.stream.XMLStreamReader sr)
            throws org.apache.xmlbeans.XmlException
        {
          // Reads from a StAX reader and, unlike the file, URL and stream forms, declares no
          // IOException.
          return (com.welnetia.gateway.server.config.aug2012.CSVType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static com.welnetia.gateway.server.config.aug2012.CSVType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException
        {
          return (com.welnetia.gateway.server.config.aug2012.CSVType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        public static com.welnetia.gateway.server.config.aug2012.CSVType parse(org.w3c.dom.Node node)
            throws org.apache.xmlbeans.XmlException
        {
          // Binds an already built DOM node instead of reading text.
          return (com.welnetia.gateway.server.config.aug2012.CSVType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static com.welnetia.gateway.server.config.aug2012.CSVType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException
        {
          return (com.welnetia.gateway.server.config.aug2012.CSVType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        public static com.welnetia.gateway.server.config.aug2012.CSVType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          // Takes the XMLBeans stream type, which adds XMLStreamException to the declared
          // failures.
          return (com.welnetia.gateway.server.config.aug2012.CSVType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        public static com.welnetia.gateway.server.config.aug2012.CSVType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          return (com.welnetia.gateway.server.config.aug2012.CSVType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /**
         * Returns a wrapper over the given stream that checks the events read through it against
         * this type, rather than building an instance.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
          { return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        /**
         * Builds the same validating wrapper with caller options forwarded to the loader.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
          { return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * The private constructor keeps Factory a holder of static methods only.
         */
        private Factory() { } // No instance of this class allowed
    }
}
