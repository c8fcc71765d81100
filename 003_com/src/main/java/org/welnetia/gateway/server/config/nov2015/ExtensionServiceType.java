/*
 * Describes an XML complex type derived from ServiceType and offers static factories that create,
 * parse and stream-validate instances of it through XMLBeans. Each interface resolves its
 * SchemaType once, when it is initialized, by looking up a handle in a shared type system through
 * its own class loader. Every factory method then passes that SchemaType and the caller's input to
 * the context type loader and casts the result back to the interface. The nested Type interface is
 * an atomic restriction of CollapsedString with its own SchemaType and a smaller factory that can
 * also convert plain Java values. The two static SchemaType fields are the only shared state, and
 * neither Factory class can be instantiated.
 */
package org.welnetia.gateway.server.config.nov2015;

/**
 * An XML ExtensionServiceType.
 *
 * This is a complex type.
 */
public interface ExtensionServiceType extends org.welnetia.gateway.server.config.nov2015.ServiceType {
    /**
     * Interface fields are implicitly public static final, so this lookup runs once, when
     * ExtensionServiceType is first initialized. Any exception thrown by the lookup occurs during
     * that initialization, not at a later factory call. Every method of the outer Factory passes
     * this value as the expected type.
     */
    org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(ExtensionServiceType.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle("extensionservicetypeba5ftype");

    /**
     * An XML type.
     *
     * This is an atomic type that is a restriction of CollapsedString.
     */
    public interface Type extends org.welnetia.gateway.server.config.nov2015.CollapsedString {
        /**
         * Uses the same type system name as the outer field but a different handle, so Type gets a
         * SchemaType of its own. Inside Type and its Factory, this field shadows
         * ExtensionServiceType.type.
         */
        org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(Type.class.getClassLoader(),
                "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle("type9635elemtype");

        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        public static final class Factory {
            /**
             * Converts a Java value into an instance of this atomic type by calling
             * SchemaType.newValue. The unqualified name type resolves to the innermost field,
             * Type.type, not the outer one. The result is then cast, so a loader returning any
             * other type would end in ClassCastException.
             */
            public static org.welnetia.gateway.server.config.nov2015.ExtensionServiceType.Type newValue(Object obj) {
              return (org.welnetia.gateway.server.config.nov2015.ExtensionServiceType.Type) type.newValue( obj ); }


            /**
             * Creates an empty Type through the context type loader. Null options means library
             * defaults; the overload below differs only in passing the caller's options.
             */
            public static org.welnetia.gateway.server.config.nov2015.ExtensionServiceType.Type newInstance() {
              return (org.welnetia.gateway.server.config.nov2015.ExtensionServiceType.Type) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }

            public static org.welnetia.gateway.server.config.nov2015.ExtensionServiceType.Type newInstance(org.apache.xmlbeans.XmlOptions options) {
              return (org.welnetia.gateway.server.config.nov2015.ExtensionServiceType.Type) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }

            private Factory() { } // No instance
        }
    }

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory {
        /**
         * Creates an empty ExtensionServiceType rooted at the outer SchemaType, with default
         * options because null is passed.
         */
        public static org.welnetia.gateway.server.config.nov2015.ExtensionServiceType newInstance() {
          return (org.welnetia.gateway.server.config.nov2015.ExtensionServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( org.welnetia.gateway.server.config.nov2015.ExtensionServiceType.type, null ); }

        public static org.welnetia.gateway.server.config.nov2015.ExtensionServiceType newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (org.welnetia.gateway.server.config.nov2015.ExtensionServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( org.welnetia.gateway.server.config.nov2015.ExtensionServiceType.type, options ); }

        /** @param xmlAsString the string value to parse */
        public static org.welnetia.gateway.server.config.nov2015.ExtensionServiceType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses a whole XML string against ExtensionServiceType.type with default options, and
          // any parse problem is raised as XmlException. Every parse pair below has the same
          // shape: the one-argument form passes null options and the two-argument form forwards
          // the caller's.
          return (org.welnetia.gateway.server.config.nov2015.ExtensionServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, org.welnetia.gateway.server.config.nov2015.ExtensionServiceType.type, null ); }

        public static org.welnetia.gateway.server.config.nov2015.ExtensionServiceType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException {
            return (org.welnetia.gateway.server.config.nov2015.ExtensionServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString, org.welnetia.gateway.server.config.nov2015.ExtensionServiceType.type, options);
        }

        /** @param file the file from which to load an xml document */
        public static org.welnetia.gateway.server.config.nov2015.ExtensionServiceType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // File sources also declare IOException, because reading the file can fail before any
          // XML is seen.
          return (org.welnetia.gateway.server.config.nov2015.ExtensionServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, org.welnetia.gateway.server.config.nov2015.ExtensionServiceType.type, null ); }

        public static org.welnetia.gateway.server.config.nov2015.ExtensionServiceType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (org.welnetia.gateway.server.config.nov2015.ExtensionServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, org.welnetia.gateway.server.config.nov2015.ExtensionServiceType.type, options);
        }

        /**
         * The URL is opened and read by the loader itself, hence IOException alongside
         * XmlException.
         */
        public static org.welnetia.gateway.server.config.nov2015.ExtensionServiceType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.welnetia.gateway.server.config.nov2015.ExtensionServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, org.welnetia.gateway.server.config.nov2015.ExtensionServiceType.type, null ); }

        public static org.welnetia.gateway.server.config.nov2015.ExtensionServiceType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (org.welnetia.gateway.server.config.nov2015.ExtensionServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, org.welnetia.gateway.server.config.nov2015.ExtensionServiceType.type, options);
        }

        /**
         * Nothing in this method closes the stream. The loader reads it, and closing it is left
         * outside this call.
         */
        public static org.welnetia.gateway.server.config.nov2015.ExtensionServiceType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.welnetia.gateway.server.config.nov2015.ExtensionServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, org.welnetia.gateway.server.config.nov2015.ExtensionServiceType.type, null ); }

        public static org.welnetia.gateway.server.config.nov2015.ExtensionServiceType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (org.welnetia.gateway.server.config.nov2015.ExtensionServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, org.welnetia.gateway.server.config.nov2015.ExtensionServiceType.type, options);
        }

        public static org.welnetia.gateway.server.config.nov2015.ExtensionServiceType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.welnetia.gateway.server.config.nov2015.ExtensionServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, org.welnetia.gateway.server.config.nov2015.ExtensionServiceType.type, null ); }

        public static org.welnetia.gateway.server.config.nov2015.ExtensionServiceType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (org.welnetia.gateway.server.config.nov2015.ExtensionServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, org.welnetia.gateway.server.config.nov2015.ExtensionServiceType.type, options);
        }

        /**
         * StAX sources declare only XmlException, unlike the file, URL, byte and character sources
         * above.
         */
        public static org.welnetia.gateway.server.config.nov2015.ExtensionServiceType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (org.welnetia.gateway.server.config.nov2015.ExtensionServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, org.welnetia.gateway.server.config.nov2015.ExtensionServiceType.type, null ); }

        public static org.welnetia.gateway.server.config.nov2015.ExtensionServiceType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException {
            return (org.welnetia.gateway.server.config.nov2015.ExtensionServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, org.welnetia.gateway.server.config.nov2015.ExtensionServiceType.type, options);
        }

        /**
         * The DOM node is handed to the loader as the source document, so no file or stream I/O
         * happens here.
         */
        public static org.welnetia.gateway.server.config.nov2015.ExtensionServiceType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (org.welnetia.gateway.server.config.nov2015.ExtensionServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, org.welnetia.gateway.server.config.nov2015.ExtensionServiceType.type, null ); }

        public static org.welnetia.gateway.server.config.nov2015.ExtensionServiceType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException {
            return (org.welnetia.gateway.server.config.nov2015.ExtensionServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, org.welnetia.gateway.server.config.nov2015.ExtensionServiceType.type, options);
        }

        /**
         * Sources of type XMLInputStream also declare XMLStreamException, which reading the event
         * stream can raise.
         */
        public static org.welnetia.gateway.server.config.nov2015.ExtensionServiceType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (org.welnetia.gateway.server.config.nov2015.ExtensionServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, org.welnetia.gateway.server.config.nov2015.ExtensionServiceType.type, null ); }

        public static org.welnetia.gateway.server.config.nov2015.ExtensionServiceType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (org.welnetia.gateway.server.config.nov2015.ExtensionServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, org.welnetia.gateway.server.config.nov2015.ExtensionServiceType.type, options);
        }

        /**
         * Returns a wrapper over xis that checks the events it passes on against
         * ExtensionServiceType.type, instead of building an object. Null options means defaults;
         * the overload below forwards the caller's options.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, org.welnetia.gateway.server.config.nov2015.ExtensionServiceType.type, null ); }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis,
                    org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, org.welnetia.gateway.server.config.nov2015.ExtensionServiceType.type, options);
        }

        private Factory() { } // No instance
    }
}
