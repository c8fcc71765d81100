/*
 * Declares the XmlBeans binding for a login-module schema type that extends LoginModuleType. It
 * re-declares the inherited "type" element accessors in two forms: as plain strings through
 * getType and setType, and as CollapsedString XML values through xgetType and xsetType. The static
 * type field resolves the schema type once, and every Factory method hands it to the context type
 * loader. Objects that are created or parsed therefore come back typed as this interface, and
 * overloads without options pass null so the loader's defaults apply.
 */
package org.welnetia.gateway.server.config.june2016;

/**
 * An XML GssLoginModuleType.
 *
 * This is a complex type.
 */
public interface GssLoginModuleType extends org.welnetia.gateway.server.config.june2016.LoginModuleType
{
    /**
     * Resolved once, when the interface is initialized, by loading the named compiled type system
     * through this interface's own class loader and looking up the handle. Every Factory method
     * below relies on this value. It is the schema type of the whole object and is separate from
     * the "type" element that getType reads.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(GssLoginModuleType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle("gssloginmoduletype484ctype");
    
    /**
     * Gets the "type" element
     */
    @Override
    java.lang.String getType();
    
    /**
     * Gets (as xml) the "type" element
     */
    @Override
    org.welnetia.gateway.server.config.june2016.CollapsedString xgetType();
    
    /**
     * Sets the "type" element
     */
    @Override
    void setType(java.lang.String type);
    
    /**
     * Sets (as xml) the "type" element
     */
    @Override
    void xsetType(org.welnetia.gateway.server.config.june2016.CollapsedString type);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty instance that is not attached to any document. It goes through the
         * context type loader, and null options mean default creation settings.
         */
        public static org.welnetia.gateway.server.config.june2016.GssLoginModuleType newInstance() {
          return (org.welnetia.gateway.server.config.june2016.GssLoginModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( org.welnetia.gateway.server.config.june2016.GssLoginModuleType.type, null );
        }
        
        /**
         * Same as the no-argument form, except that the caller's XmlOptions reach the loader and
         * can adjust how the instance is created.
         */
        public static org.welnetia.gateway.server.config.june2016.GssLoginModuleType newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (org.welnetia.gateway.server.config.june2016.GssLoginModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( org.welnetia.gateway.server.config.june2016.GssLoginModuleType.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static org.welnetia.gateway.server.config.june2016.GssLoginModuleType parse(java.lang.String xmlAsString)
            throws org.apache.xmlbeans.XmlException
        {
          // The whole string is parsed as XML for this schema type. Text that cannot be parsed is
          // reported as XmlException rather than by returning null.
          return (org.welnetia.gateway.server.config.june2016.GssLoginModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, org.welnetia.gateway.server.config.june2016.GssLoginModuleType.type, null );
        }
        /**
         * Each overload that takes options differs from its neighbour only by passing the caller's
         * XmlOptions in place of null.
         */
        public static org.welnetia.gateway.server.config.june2016.GssLoginModuleType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException
        {
          return (org.welnetia.gateway.server.config.june2016.GssLoginModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, org.welnetia.gateway.server.config.june2016.GssLoginModuleType.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static org.welnetia.gateway.server.config.june2016.GssLoginModuleType parse(java.io.File file)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // Reads the XML from the file. Failures to read the file surface as IOException, while
          // content that cannot be parsed surfaces as XmlException.
          return (org.welnetia.gateway.server.config.june2016.GssLoginModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, org.welnetia.gateway.server.config.june2016.GssLoginModuleType.type, null );
        }
        public static org.welnetia.gateway.server.config.june2016.GssLoginModuleType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          return (org.welnetia.gateway.server.config.june2016.GssLoginModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, org.welnetia.gateway.server.config.june2016.GssLoginModuleType.type, options );
        }
        
        /**
         * Opens and reads the resource the URL points to, so failures to reach or read it appear
         * as IOException.
         */
        public static org.welnetia.gateway.server.config.june2016.GssLoginModuleType parse(java.net.URL u)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          return (org.welnetia.gateway.server.config.june2016.GssLoginModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, org.welnetia.gateway.server.config.june2016.GssLoginModuleType.type, null );
        }
        public static org.welnetia.gateway.server.config.june2016.GssLoginModuleType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          return (org.welnetia.gateway.server.config.june2016.GssLoginModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, org.welnetia.gateway.server.config.june2016.GssLoginModuleType.type, options );
        }
        
        /**
         * Reads raw bytes from the stream, so the parser decides the character encoding from the
         * XML content itself.
         */
        public static org.welnetia.gateway.server.config.june2016.GssLoginModuleType parse(java.io.InputStream is)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          return (org.welnetia.gateway.server.config.june2016.GssLoginModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, org.welnetia.gateway.server.config.june2016.GssLoginModuleType.type, null );
        }
        public static org.welnetia.gateway.server.config.june2016.GssLoginModuleType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          return (org.welnetia.gateway.server.config.june2016.GssLoginModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, org.welnetia.gateway.server.config.june2016.GssLoginModuleType.type, options );
        }
        
        /**
         * Reads characters that are already decoded, so any encoding declared in the XML prolog
         * does not control how bytes are turned into text.
         */
        public static org.welnetia.gateway.server.config.june2016.GssLoginModuleType parse(java.io.Reader r)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          return (org.welnetia.gateway.server.config.june2016.GssLoginModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, org.welnetia.gateway.server.config.june2016.GssLoginModuleType.type, null );
        }
        public static org.welnetia.gateway.server.config.june2016.GssLoginModuleType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          return (org.welnetia.gateway.server.config.june2016.GssLoginModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, org.welnetia.gateway.server.config.june2016.GssLoginModuleType.type, options );
        }
        
        /**
         * Builds the object from StAX events instead of raw input. Only XmlException is declared
         * here, because no file, URL or stream is opened.
         */
        public static org.welnetia.gateway.server.config.june2016.GssLoginModuleType parse(javax.xml.stream.XMLStreamReader sr)
            throws org.apache.xmlbeans.XmlException
        {
          return (org.welnetia.gateway.server.config.june2016.GssLoginModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, org.welnetia.gateway.server.config.june2016.GssLoginModuleType.type, null );
        }
        public static org.welnetia.gateway.server.config.june2016.GssLoginModuleType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException
        {
          return (org.welnetia.gateway.server.config.june2016.GssLoginModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, org.welnetia.gateway.server.config.june2016.GssLoginModuleType.type, options );
        }
        
        /**
         * Builds the object from an existing DOM node instead of parsing text, so no IOException
         * is declared.
         */
        public static org.welnetia.gateway.server.config.june2016.GssLoginModuleType parse(org.w3c.dom.Node node)
            throws org.apache.xmlbeans.XmlException
        {
          return (org.welnetia.gateway.server.config.june2016.GssLoginModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, org.welnetia.gateway.server.config.june2016.GssLoginModuleType.type, null );
        }
        public static org.welnetia.gateway.server.config.june2016.GssLoginModuleType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException
        {
          return (org.welnetia.gateway.server.config.june2016.GssLoginModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, org.welnetia.gateway.server.config.june2016.GssLoginModuleType.type, options );
        }
        
        /**
         * Accepts the XmlBeans XMLInputStream form. Errors in the stream itself surface as
         * XMLStreamException, alongside XmlException for content problems.
         */
        public static org.welnetia.gateway.server.config.june2016.GssLoginModuleType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          return (org.welnetia.gateway.server.config.june2016.GssLoginModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, org.welnetia.gateway.server.config.june2016.GssLoginModuleType.type, null );
        }
        public static org.welnetia.gateway.server.config.june2016.GssLoginModuleType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          return (org.welnetia.gateway.server.config.june2016.GssLoginModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, org.welnetia.gateway.server.config.june2016.GssLoginModuleType.type, options );
        }
        
        /**
         * Does not build an object. It returns a wrapping stream whose events are checked against
         * this schema type while the caller reads them.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, org.welnetia.gateway.server.config.june2016.GssLoginModuleType.type, null );
        }
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, org.welnetia.gateway.server.config.june2016.GssLoginModuleType.type, options );
        }
        
        /**
         * Factory only holds static methods, and the private constructor keeps it from being
         * instantiated.
         */
        private Factory() { } // No instance of this class allowed
    }
}
