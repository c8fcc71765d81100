/*
 * Binds a schema complex type that extends ServiceType and adds a "type" element, which callers
 * can read and write either as a plain String or as its typed XML form, a CollapsedString. The
 * static type field looks up the compiled schema type once. Every Factory method hands that
 * SchemaType to the context type loader, which does the actual creating or parsing. Each Factory
 * overload that takes no options passes null, so the one-argument and two-argument forms differ
 * only in the XmlOptions passed through.
 */
package org.welnetia.gateway.server.config.sep2014;

/**
 * An XML updatecheckservicetype.
 *
 * This is a complex type.
 */
public interface UpdateCheckServiceType extends org.welnetia.gateway.server.config.sep2014.ServiceType
{
    /**
     * Finds the type system by the holder package name through this interface's own class loader,
     * then resolves this complex type by its handle. The value is fixed when the interface is
     * initialized, and every Factory call depends on it, so changing the type-system package or
     * the handle breaks all of them.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(UpdateCheckServiceType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle("updatecheckservicetypeb99ftype");
    
    /**
     * Gets the "type" element
     */
    String getType();
    
    /**
     * Gets (as xml) the "type" element
     */
    org.welnetia.gateway.server.config.sep2014.CollapsedString xgetType();
    
    /**
     * Sets the "type" element
     */
    void setType(String type);
    
    /**
     * Sets (as xml) the "type" element
     */
    void xsetType(org.welnetia.gateway.server.config.sep2014.CollapsedString type);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty instance through the context type loader. The cast holds because the
         * instance is created for this interface's schema type, and null options leave the
         * loader's defaults in place.
         */
        public static org.welnetia.gateway.server.config.sep2014.UpdateCheckServiceType newInstance() {
          return (org.welnetia.gateway.server.config.sep2014.UpdateCheckServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( org.welnetia.gateway.server.config.sep2014.UpdateCheckServiceType.type, null );
        }
        
        /**
         * Works like the no-argument form, but hands the given options, which may be null, to the
         * loader unchanged.
         */
        public static org.welnetia.gateway.server.config.sep2014.UpdateCheckServiceType newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (org.welnetia.gateway.server.config.sep2014.UpdateCheckServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( org.welnetia.gateway.server.config.sep2014.UpdateCheckServiceType.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static org.welnetia.gateway.server.config.sep2014.UpdateCheckServiceType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
            // Parses the whole string as XML typed as this complex type. Malformed XML surfaces as
            // XmlException. Passing null options makes this the same as calling the two-argument
            // form with null.
            return (org.welnetia.gateway.server.config.sep2014.UpdateCheckServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, org.welnetia.gateway.server.config.sep2014.UpdateCheckServiceType.type, null );
        }
        
        /**
         * Passes the options straight to the loader's parse. Every other parse overload below
         * follows this same pattern of a pair: one passes null, the other passes the given
         * options.
         */
        public static org.welnetia.gateway.server.config.sep2014.UpdateCheckServiceType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (org.welnetia.gateway.server.config.sep2014.UpdateCheckServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, org.welnetia.gateway.server.config.sep2014.UpdateCheckServiceType.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static org.welnetia.gateway.server.config.sep2014.UpdateCheckServiceType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (org.welnetia.gateway.server.config.sep2014.UpdateCheckServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, org.welnetia.gateway.server.config.sep2014.UpdateCheckServiceType.type, null );
        }
        
        public static org.welnetia.gateway.server.config.sep2014.UpdateCheckServiceType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (org.welnetia.gateway.server.config.sep2014.UpdateCheckServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, org.welnetia.gateway.server.config.sep2014.UpdateCheckServiceType.type, options );
        }
        
        /**
         * Loads the document from the content at the URL, and reading failures come back as
         * IOException.
         */
        public static org.welnetia.gateway.server.config.sep2014.UpdateCheckServiceType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (org.welnetia.gateway.server.config.sep2014.UpdateCheckServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, org.welnetia.gateway.server.config.sep2014.UpdateCheckServiceType.type, null );
        }
        
        public static org.welnetia.gateway.server.config.sep2014.UpdateCheckServiceType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (org.welnetia.gateway.server.config.sep2014.UpdateCheckServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, org.welnetia.gateway.server.config.sep2014.UpdateCheckServiceType.type, options );
        }
        
        /**
         * Takes raw bytes and leaves character decoding to the loader, while the Reader overload
         * below takes characters that are already decoded.
         */
        public static org.welnetia.gateway.server.config.sep2014.UpdateCheckServiceType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (org.welnetia.gateway.server.config.sep2014.UpdateCheckServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, org.welnetia.gateway.server.config.sep2014.UpdateCheckServiceType.type, null );
        }
        
        public static org.welnetia.gateway.server.config.sep2014.UpdateCheckServiceType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (org.welnetia.gateway.server.config.sep2014.UpdateCheckServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, org.welnetia.gateway.server.config.sep2014.UpdateCheckServiceType.type, options );
        }
        
        /**
         * The input is already characters, so no decoding from bytes is involved.
         */
        public static org.welnetia.gateway.server.config.sep2014.UpdateCheckServiceType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (org.welnetia.gateway.server.config.sep2014.UpdateCheckServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, org.welnetia.gateway.server.config.sep2014.UpdateCheckServiceType.type, null );
        }
        
        public static org.welnetia.gateway.server.config.sep2014.UpdateCheckServiceType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (org.welnetia.gateway.server.config.sep2014.UpdateCheckServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, org.welnetia.gateway.server.config.sep2014.UpdateCheckServiceType.type, options );
        }
        
        /**
         * Takes StAX events instead of raw text and, unlike the stream overloads, declares no
         * IOException.
         */
        public static org.welnetia.gateway.server.config.sep2014.UpdateCheckServiceType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
            return (org.welnetia.gateway.server.config.sep2014.UpdateCheckServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, org.welnetia.gateway.server.config.sep2014.UpdateCheckServiceType.type, null );
        }
        
        public static org.welnetia.gateway.server.config.sep2014.UpdateCheckServiceType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (org.welnetia.gateway.server.config.sep2014.UpdateCheckServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, org.welnetia.gateway.server.config.sep2014.UpdateCheckServiceType.type, options );
        }
        
        /**
         * Builds the instance from an existing DOM node rather than from text, and again declares
         * only XmlException.
         */
        public static org.welnetia.gateway.server.config.sep2014.UpdateCheckServiceType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
            return (org.welnetia.gateway.server.config.sep2014.UpdateCheckServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, org.welnetia.gateway.server.config.sep2014.UpdateCheckServiceType.type, null );
        }
        
        public static org.welnetia.gateway.server.config.sep2014.UpdateCheckServiceType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (org.welnetia.gateway.server.config.sep2014.UpdateCheckServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, org.welnetia.gateway.server.config.sep2014.UpdateCheckServiceType.type, options );
        }
        
        /**
         * Parses from the XMLBeans XMLInputStream API, which adds XMLStreamException to the
         * declared failures.
         */
        public static org.welnetia.gateway.server.config.sep2014.UpdateCheckServiceType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (org.welnetia.gateway.server.config.sep2014.UpdateCheckServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, org.welnetia.gateway.server.config.sep2014.UpdateCheckServiceType.type, null );
        }
        
        public static org.welnetia.gateway.server.config.sep2014.UpdateCheckServiceType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (org.welnetia.gateway.server.config.sep2014.UpdateCheckServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, org.welnetia.gateway.server.config.sep2014.UpdateCheckServiceType.type, options );
        }
        
        /**
         * Returns a wrapper over xis whose events are checked against this schema type as they are
         * read, instead of building an instance.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, org.welnetia.gateway.server.config.sep2014.UpdateCheckServiceType.type, null );
        }
        
        /**
         * This is the options variant of the validating wrapper, and null options behave like the
         * one-argument form.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, org.welnetia.gateway.server.config.sep2014.UpdateCheckServiceType.type, options );
        }
        
        /**
         * The class holds no state and is reached only through its static methods.
         */
        private Factory() { } // No instance of this class allowed
    }
}
