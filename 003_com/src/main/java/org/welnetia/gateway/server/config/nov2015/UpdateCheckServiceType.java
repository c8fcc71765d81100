/*
 * Declares an XML schema type derived from ServiceType that restates the accessors for its "type"
 * element, plus a static Factory for creating and parsing instances. The static type field
 * resolves the schema type once, through this interface's class loader. Factory methods pass it,
 * together with their input and any XmlOptions, to the current thread's context type loader and
 * cast the result back to this interface. The static field named type is the schema type and is
 * separate from the "type" element read and written through getType, setType, xgetType and
 * xsetType. One-argument overloads pass null options.
 */
package org.welnetia.gateway.server.config.nov2015;

public interface UpdateCheckServiceType extends org.welnetia.gateway.server.config.nov2015.ServiceType
{
    /**
     * Resolved during interface initialization, which the first read triggers; an error in the
     * lookup surfaces as an initialization error of the interface rather than at the Factory call.
     * Inside Factory the fully qualified UpdateCheckServiceType.type names this field, not the
     * "type" element.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(UpdateCheckServiceType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle("updatecheckservicetype5815type");
    
    /**
     * Gets the "type" element
     */
    @Override
    java.lang.String getType();
    
    /**
     * Gets (as xml) the "type" element
     */
    @Override
    org.welnetia.gateway.server.config.nov2015.CollapsedString xgetType();
    
    /**
     * Sets the "type" element
     */
    @Override
    void setType(java.lang.String type);
    
    /**
     * Sets (as xml) the "type" element
     */
    @Override
    void xsetType(org.welnetia.gateway.server.config.nov2015.CollapsedString type);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Makes a new instance with no options; the result has this schema type, so it exposes the
         * "type" element accessors declared above.
         */
        public static org.welnetia.gateway.server.config.nov2015.UpdateCheckServiceType newInstance() {
          return (org.welnetia.gateway.server.config.nov2015.UpdateCheckServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( org.welnetia.gateway.server.config.nov2015.UpdateCheckServiceType.type, null );
        }
        
        /**
         * Passes the caller's options through unchanged; null behaves like the no-argument form.
         */
        public static org.welnetia.gateway.server.config.nov2015.UpdateCheckServiceType newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (org.welnetia.gateway.server.config.nov2015.UpdateCheckServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( org.welnetia.gateway.server.config.nov2015.UpdateCheckServiceType.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static org.welnetia.gateway.server.config.nov2015.UpdateCheckServiceType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the string as XML, with this schema type as the expected type. If the loader
          // returns an object that does not implement this interface, the cast throws
          // ClassCastException.
          return (org.welnetia.gateway.server.config.nov2015.UpdateCheckServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, org.welnetia.gateway.server.config.nov2015.UpdateCheckServiceType.type, null );
        }
        
        /** @param xmlAsString the string value to parse */
        public static org.welnetia.gateway.server.config.nov2015.UpdateCheckServiceType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Options variant of the string parse.
          return (org.welnetia.gateway.server.config.nov2015.UpdateCheckServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, org.welnetia.gateway.server.config.nov2015.UpdateCheckServiceType.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static org.welnetia.gateway.server.config.nov2015.UpdateCheckServiceType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // IOException covers failure to read the file; XmlException covers problems with its
          // content.
          return (org.welnetia.gateway.server.config.nov2015.UpdateCheckServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, org.welnetia.gateway.server.config.nov2015.UpdateCheckServiceType.type, null );
        }
        
        /** @param file the file from which to load an xml document */
        public static org.welnetia.gateway.server.config.nov2015.UpdateCheckServiceType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Options variant of the file parse.
          return (org.welnetia.gateway.server.config.nov2015.UpdateCheckServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, org.welnetia.gateway.server.config.nov2015.UpdateCheckServiceType.type, options );
        }
        
        /** @param u the url from which to load an xml document */
        public static org.welnetia.gateway.server.config.nov2015.UpdateCheckServiceType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the document from the URL's target, with the same split between IOException and
          // XmlException.
          return (org.welnetia.gateway.server.config.nov2015.UpdateCheckServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, org.welnetia.gateway.server.config.nov2015.UpdateCheckServiceType.type, null );
        }
        
        /** @param u the url from which to load an xml document */
        public static org.welnetia.gateway.server.config.nov2015.UpdateCheckServiceType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Options variant of the URL parse.
          return (org.welnetia.gateway.server.config.nov2015.UpdateCheckServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, org.welnetia.gateway.server.config.nov2015.UpdateCheckServiceType.type, options );
        }
        
        /** @param is the InputStream from which to load an xml document */
        public static org.welnetia.gateway.server.config.nov2015.UpdateCheckServiceType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Hands the input stream to the loader as is.
          return (org.welnetia.gateway.server.config.nov2015.UpdateCheckServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, org.welnetia.gateway.server.config.nov2015.UpdateCheckServiceType.type, null );
        }
        
        /** @param is the InputStream from which to load an xml document */
        public static org.welnetia.gateway.server.config.nov2015.UpdateCheckServiceType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Options variant of the byte-stream parse.
          return (org.welnetia.gateway.server.config.nov2015.UpdateCheckServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, org.welnetia.gateway.server.config.nov2015.UpdateCheckServiceType.type, options );
        }
        
        /** @param r the Reader from which to load an xml document */
        public static org.welnetia.gateway.server.config.nov2015.UpdateCheckServiceType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Takes already-decoded characters, so the Reader's builder chose the character
          // encoding.
          return (org.welnetia.gateway.server.config.nov2015.UpdateCheckServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, org.welnetia.gateway.server.config.nov2015.UpdateCheckServiceType.type, null );
        }
        
        /** @param r the Reader from which to load an xml document */
        public static org.welnetia.gateway.server.config.nov2015.UpdateCheckServiceType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Options variant of the Reader parse.
          return (org.welnetia.gateway.server.config.nov2015.UpdateCheckServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, org.welnetia.gateway.server.config.nov2015.UpdateCheckServiceType.type, options );
        }
        
        /** @param sr an XMLStreamReader from which to load an xml document */
        public static org.welnetia.gateway.server.config.nov2015.UpdateCheckServiceType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Takes a StAX source from javax.xml.stream and declares only XmlException.
          return (org.welnetia.gateway.server.config.nov2015.UpdateCheckServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, org.welnetia.gateway.server.config.nov2015.UpdateCheckServiceType.type, null );
        }
        
        /** @param sr an XMLStreamReader from which to load an xml document */
        public static org.welnetia.gateway.server.config.nov2015.UpdateCheckServiceType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Options variant of the StAX parse.
          return (org.welnetia.gateway.server.config.nov2015.UpdateCheckServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, org.welnetia.gateway.server.config.nov2015.UpdateCheckServiceType.type, options );
        }
        
        /** @param node a DOM Node from which to load an xml document */
        public static org.welnetia.gateway.server.config.nov2015.UpdateCheckServiceType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Builds the instance from an in-memory DOM node instead of serialized text.
          return (org.welnetia.gateway.server.config.nov2015.UpdateCheckServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, org.welnetia.gateway.server.config.nov2015.UpdateCheckServiceType.type, null );
        }
        
        /** @param node a DOM Node from which to load an xml document */
        public static org.welnetia.gateway.server.config.nov2015.UpdateCheckServiceType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Options variant of the DOM parse.
          return (org.welnetia.gateway.server.config.nov2015.UpdateCheckServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, org.welnetia.gateway.server.config.nov2015.UpdateCheckServiceType.type, options );
        }
        
        /**
         * Uses the XMLBeans XMLInputStream API rather than StAX, and so also declares that
         * package's XMLStreamException.
         */
        public static org.welnetia.gateway.server.config.nov2015.UpdateCheckServiceType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (org.welnetia.gateway.server.config.nov2015.UpdateCheckServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, org.welnetia.gateway.server.config.nov2015.UpdateCheckServiceType.type, null );
        }
        
        /**
         * Options variant of the XMLInputStream parse.
         */
        public static org.welnetia.gateway.server.config.nov2015.UpdateCheckServiceType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (org.welnetia.gateway.server.config.nov2015.UpdateCheckServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, org.welnetia.gateway.server.config.nov2015.UpdateCheckServiceType.type, options );
        }
        
        /**
         * Returns a validating stream instead of an object. The context loader wraps the input so
         * that events read through it are checked against this schema type.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, org.welnetia.gateway.server.config.nov2015.UpdateCheckServiceType.type, null );
        }
        
        /**
         * Same with options; null matches the single-argument form.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, org.welnetia.gateway.server.config.nov2015.UpdateCheckServiceType.type, options );
        }
        
        /**
         * The private constructor plus the final class leave Factory as a holder of static methods
         * only.
         */
        private Factory() { } // No instance of this class allowed
    }
}
