/*
 * Declares an XML schema type that extends ServicePropertiesType, plus a static Factory for
 * creating and parsing instances of it. The static type field fixes the schema type once, by
 * resolving a handle in a named type system through this interface's own class loader. Every
 * Factory method then hands that field, its input and any XmlOptions to the current thread's
 * context type loader, and casts what comes back to this interface. The overloads differ only in
 * the input source and in whether options are passed; each one-argument form passes null options.
 * No state is shared beyond the type field, and a Factory method reading that field is enough to
 * make Java initialize it first.
 */
package org.welnetia.gateway.server.config.nov2015;

/**
 * Adds no members apart from the type field and Factory, so every property an instance exposes
 * comes from ServicePropertiesType, and an instance can be used wherever that supertype is
 * expected.
 */
public interface SimpleServicePropertiesType extends org.welnetia.gateway.server.config.nov2015.ServicePropertiesType
{
    /**
     * Resolved when the interface is initialized, which the first read of this field triggers,
     * including a read from any Factory method. An exception during the lookup therefore surfaces
     * as an initialization error of the interface, not as an exception from the Factory call that
     * caused it. The lookup uses both the type system name and the handle exactly as written.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(SimpleServicePropertiesType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle("simpleservicepropertiestypebd71type");
    
    /**
     * Holds only static entry points. Each one goes through XmlBeans.getContextTypeLoader(), which
     * is based on the current thread's context class loader and so may differ from the class
     * loader used above to resolve the type field.
     */
    public static final class Factory
    {
        /**
         * Creates a new instance of this type with no options; it behaves exactly like the options
         * overload called with null.
         */
        public static org.welnetia.gateway.server.config.nov2015.SimpleServicePropertiesType newInstance() {
          return (org.welnetia.gateway.server.config.nov2015.SimpleServicePropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( org.welnetia.gateway.server.config.nov2015.SimpleServicePropertiesType.type, null );
        }
        
        /**
         * Forwards the caller's XmlOptions to the loader unchanged.
         */
        public static org.welnetia.gateway.server.config.nov2015.SimpleServicePropertiesType newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (org.welnetia.gateway.server.config.nov2015.SimpleServicePropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( org.welnetia.gateway.server.config.nov2015.SimpleServicePropertiesType.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static org.welnetia.gateway.server.config.nov2015.SimpleServicePropertiesType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // The argument is XML text itself, not a path or URL. The loader is told to expect this
          // schema type, and the cast to this interface would throw ClassCastException if the
          // loader ever returned an object of another type.
          return (org.welnetia.gateway.server.config.nov2015.SimpleServicePropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, org.welnetia.gateway.server.config.nov2015.SimpleServicePropertiesType.type, null );
        }
        
        /** @param xmlAsString the string value to parse */
        public static org.welnetia.gateway.server.config.nov2015.SimpleServicePropertiesType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Same parse with caller options; passing null makes it identical to the one-argument
          // form.
          return (org.welnetia.gateway.server.config.nov2015.SimpleServicePropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, org.welnetia.gateway.server.config.nov2015.SimpleServicePropertiesType.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static org.welnetia.gateway.server.config.nov2015.SimpleServicePropertiesType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Also declares IOException, since reading the file can fail independently of parsing
          // what it contains.
          return (org.welnetia.gateway.server.config.nov2015.SimpleServicePropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, org.welnetia.gateway.server.config.nov2015.SimpleServicePropertiesType.type, null );
        }
        
        /** @param file the file from which to load an xml document */
        public static org.welnetia.gateway.server.config.nov2015.SimpleServicePropertiesType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Options variant of the file parse.
          return (org.welnetia.gateway.server.config.nov2015.SimpleServicePropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, org.welnetia.gateway.server.config.nov2015.SimpleServicePropertiesType.type, options );
        }
        
        /** @param u the url from which to load an xml document */
        public static org.welnetia.gateway.server.config.nov2015.SimpleServicePropertiesType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the document from wherever the URL points; failure to open or read it comes back
          // as IOException, problems with the content as XmlException.
          return (org.welnetia.gateway.server.config.nov2015.SimpleServicePropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, org.welnetia.gateway.server.config.nov2015.SimpleServicePropertiesType.type, null );
        }
        
        /** @param u the url from which to load an xml document */
        public static org.welnetia.gateway.server.config.nov2015.SimpleServicePropertiesType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Options variant of the URL parse.
          return (org.welnetia.gateway.server.config.nov2015.SimpleServicePropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, org.welnetia.gateway.server.config.nov2015.SimpleServicePropertiesType.type, options );
        }
        
        /** @param is the InputStream from which to load an xml document */
        public static org.welnetia.gateway.server.config.nov2015.SimpleServicePropertiesType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses bytes read from the stream; the stream object is passed straight to the loader.
          return (org.welnetia.gateway.server.config.nov2015.SimpleServicePropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, org.welnetia.gateway.server.config.nov2015.SimpleServicePropertiesType.type, null );
        }
        
        /** @param is the InputStream from which to load an xml document */
        public static org.welnetia.gateway.server.config.nov2015.SimpleServicePropertiesType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.welnetia.gateway.server.config.nov2015.SimpleServicePropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, org.welnetia.gateway.server.config.nov2015.SimpleServicePropertiesType.type, options );
        }
        
        /** @param r the Reader from which to load an xml document */
        public static org.welnetia.gateway.server.config.nov2015.SimpleServicePropertiesType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Takes characters rather than bytes, so any decoding has already been done by whoever
          // built the Reader.
          return (org.welnetia.gateway.server.config.nov2015.SimpleServicePropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, org.welnetia.gateway.server.config.nov2015.SimpleServicePropertiesType.type, null );
        }
        
        /** @param r the Reader from which to load an xml document */
        public static org.welnetia.gateway.server.config.nov2015.SimpleServicePropertiesType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.welnetia.gateway.server.config.nov2015.SimpleServicePropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, org.welnetia.gateway.server.config.nov2015.SimpleServicePropertiesType.type, options );
        }
        
        /** @param sr an XMLStreamReader from which to load an xml document */
        public static org.welnetia.gateway.server.config.nov2015.SimpleServicePropertiesType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Accepts a StAX reader from javax.xml.stream; unlike the file, URL, stream and Reader
          // forms it declares no IOException.
          return (org.welnetia.gateway.server.config.nov2015.SimpleServicePropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, org.welnetia.gateway.server.config.nov2015.SimpleServicePropertiesType.type, null );
        }
        
        /** @param sr an XMLStreamReader from which to load an xml document */
        public static org.welnetia.gateway.server.config.nov2015.SimpleServicePropertiesType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (org.welnetia.gateway.server.config.nov2015.SimpleServicePropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, org.welnetia.gateway.server.config.nov2015.SimpleServicePropertiesType.type, options );
        }
        
        /** @param node a DOM Node from which to load an xml document */
        public static org.welnetia.gateway.server.config.nov2015.SimpleServicePropertiesType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Builds the instance from an existing DOM node instead of serialized text.
          return (org.welnetia.gateway.server.config.nov2015.SimpleServicePropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, org.welnetia.gateway.server.config.nov2015.SimpleServicePropertiesType.type, null );
        }
        
        /** @param node a DOM Node from which to load an xml document */
        public static org.welnetia.gateway.server.config.nov2015.SimpleServicePropertiesType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (org.welnetia.gateway.server.config.nov2015.SimpleServicePropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, org.welnetia.gateway.server.config.nov2015.SimpleServicePropertiesType.type, options );
        }
        
        /**
         * Uses the XMLBeans org.apache.xmlbeans.xml.stream API rather than StAX, so it declares
         * that package's XMLStreamException alongside XmlException.
         */
        public static org.welnetia.gateway.server.config.nov2015.SimpleServicePropertiesType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (org.welnetia.gateway.server.config.nov2015.SimpleServicePropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, org.welnetia.gateway.server.config.nov2015.SimpleServicePropertiesType.type, null );
        }
        
        public static org.welnetia.gateway.server.config.nov2015.SimpleServicePropertiesType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (org.welnetia.gateway.server.config.nov2015.SimpleServicePropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, org.welnetia.gateway.server.config.nov2015.SimpleServicePropertiesType.type, options );
        }
        
        /**
         * Builds no object: it returns the stream produced by the context loader's
         * newValidatingXMLInputStream for this schema type, so that reading from it checks the
         * events against that type.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, org.welnetia.gateway.server.config.nov2015.SimpleServicePropertiesType.type, null );
        }
        
        /**
         * Same as above with caller options; null gives the no-options form.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, org.welnetia.gateway.server.config.nov2015.SimpleServicePropertiesType.type, options );
        }
        
        /**
         * With the constructor private and the class final, Factory can be neither instantiated
         * nor subclassed from outside.
         */
        private Factory() { } // No instance of this class allowed
    }
}
