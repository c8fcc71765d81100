/*
 * Describes an LDAP login module entry as a typed XML object and lets callers create or parse one
 * through the nested Factory. The interface narrows LoginModuleType by redeclaring its "type" and
 * "options" accessors with @Override and inherits the "success" accessors unchanged. "options" is
 * optional, so it can be tested with isSetOptions, created with addNewOptions and removed with
 * unsetOptions. Each Factory method sends its input to the thread's context SchemaTypeLoader
 * together with the static type field and either null or the caller's XmlOptions. The creation and
 * parse methods then cast the loader's result to this interface.
 */
package com.welnetia.gateway.server.config.sep2012;

/**
 * An XML ldaploginmoduletype.
 *
 * This is a complex type.
 */
public interface LdapLoginModuleType extends com.welnetia.gateway.server.config.sep2012.LoginModuleType
{
    /**
     * Resolved once, when the interface is first initialized. The named type system is looked up
     * through the class loader that defined this interface, and the handle inside it is resolved
     * to a SchemaType. Every Factory method passes this value to the loader, so the Factory cannot
     * produce objects of this type until the lookup has run.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(LdapLoginModuleType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle("ldaploginmoduletype6202type");
    
    /**
     * Gets the "type" element
     */
    @Override
    java.lang.String getType();
    
    /**
     * Gets (as xml) the "type" element
     */
    @Override
    com.welnetia.gateway.server.config.sep2012.CollapsedString xgetType();
    
    /**
     * Sets the "type" element
     */
    @Override
    void setType(java.lang.String type);
    
    /**
     * Sets (as xml) the "type" element
     */
    @Override
    void xsetType(com.welnetia.gateway.server.config.sep2012.CollapsedString type);
    
    /**
     * Gets the "options" element
     */
    @Override
    com.welnetia.gateway.server.config.sep2012.LoginModuleOptionsType getOptions();
    
    /**
     * True if has "options" element
     */
    @Override
    boolean isSetOptions();
    
    /**
     * Sets the "options" element
     */
    @Override
    void setOptions(com.welnetia.gateway.server.config.sep2012.LoginModuleOptionsType options);
    
    /**
     * Appends and returns a new empty "options" element
     */
    @Override
    com.welnetia.gateway.server.config.sep2012.LoginModuleOptionsType addNewOptions();
    
    /**
     * Unsets the "options" element
     */
    @Override
    void unsetOptions();
    
    /**
     * Holds static entry points only. Each of them comes as a pair: a short overload that passes
     * null options, so library defaults apply, and a longer one that forwards the caller's
     * XmlOptions.
     */
    public static final class Factory
    {
        /**
         * Returns a new instance with no "type", "success" or "options" content yet. The caller
         * fills it in through the setters and addNewOptions.
         */
        public static com.welnetia.gateway.server.config.sep2012.LdapLoginModuleType newInstance()
        {
          // getContextTypeLoader works from the current thread's context class loader, while the
          // type field was resolved through this interface's own loader. Both loaders must be able
          // to see the same type system for the cast to succeed.
          return (com.welnetia.gateway.server.config.sep2012.LdapLoginModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.welnetia.gateway.server.config.sep2012.LdapLoginModuleType.type, null );
        }
        
        /**
         * Passing null for options gives the same result as the no-argument newInstance, because
         * that overload forwards null itself.
         */
        public static com.welnetia.gateway.server.config.sep2012.LdapLoginModuleType newInstance(org.apache.xmlbeans.XmlOptions options)
        {
          return (com.welnetia.gateway.server.config.sep2012.LdapLoginModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.welnetia.gateway.server.config.sep2012.LdapLoginModuleType.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.welnetia.gateway.server.config.sep2012.LdapLoginModuleType parse(java.lang.String xmlAsString)
            throws org.apache.xmlbeans.XmlException
        {
          // The string is the XML text itself, not a path or URL. Text that the loader cannot
          // parse as this type raises XmlException. A result that does not implement this
          // interface fails at the cast instead.
          return (com.welnetia.gateway.server.config.sep2012.LdapLoginModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.welnetia.gateway.server.config.sep2012.LdapLoginModuleType.type, null );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.welnetia.gateway.server.config.sep2012.LdapLoginModuleType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException
        {
          // Parsing behaviour, such as how errors are collected, can be adjusted through the given
          // options. A null value matches the single-argument form.
          return (com.welnetia.gateway.server.config.sep2012.LdapLoginModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.welnetia.gateway.server.config.sep2012.LdapLoginModuleType.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.welnetia.gateway.server.config.sep2012.LdapLoginModuleType parse(java.io.File file)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // Reads the document from the file. Failures to read the file come back as IOException,
          // while problems with the XML content come back as XmlException.
          return (com.welnetia.gateway.server.config.sep2012.LdapLoginModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.welnetia.gateway.server.config.sep2012.LdapLoginModuleType.type, null );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.welnetia.gateway.server.config.sep2012.LdapLoginModuleType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // Same file parsing as the single-argument form, with the caller's options forwarded
          // unchanged to the loader.
          return (com.welnetia.gateway.server.config.sep2012.LdapLoginModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.welnetia.gateway.server.config.sep2012.LdapLoginModuleType.type, options );
        }
        
        /** @param u the URL from which to load an xml document */
        public static com.welnetia.gateway.server.config.sep2012.LdapLoginModuleType parse(java.net.URL u)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // Loads the document from the URL, so a connection or read failure raises IOException
          // before any XML is checked.
          return (com.welnetia.gateway.server.config.sep2012.LdapLoginModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.welnetia.gateway.server.config.sep2012.LdapLoginModuleType.type, null );
        }
        
        /** @param u the URL from which to load an xml document */
        public static com.welnetia.gateway.server.config.sep2012.LdapLoginModuleType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // URL form that forwards options. The result is cast to this interface exactly as in the
          // other parse methods.
          return (com.welnetia.gateway.server.config.sep2012.LdapLoginModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.welnetia.gateway.server.config.sep2012.LdapLoginModuleType.type, options );
        }
        
        /** @param is the stream from which to load an xml document */
        public static com.welnetia.gateway.server.config.sep2012.LdapLoginModuleType parse(java.io.InputStream is)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // Takes raw bytes, so the loader has to work out the character encoding itself. Use the
          // Reader form when the characters are already decoded.
          return (com.welnetia.gateway.server.config.sep2012.LdapLoginModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.welnetia.gateway.server.config.sep2012.LdapLoginModuleType.type, null );
        }
        
        /** @param is the stream from which to load an xml document */
        public static com.welnetia.gateway.server.config.sep2012.LdapLoginModuleType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // Byte-stream form with options. Reading errors still come back as IOException.
          return (com.welnetia.gateway.server.config.sep2012.LdapLoginModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.welnetia.gateway.server.config.sep2012.LdapLoginModuleType.type, options );
        }
        
        /** @param r the reader from which to load an xml document */
        public static com.welnetia.gateway.server.config.sep2012.LdapLoginModuleType parse(java.io.Reader r)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // The Reader supplies characters that are already decoded, so no byte encoding is
          // involved at this step.
          return (com.welnetia.gateway.server.config.sep2012.LdapLoginModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.welnetia.gateway.server.config.sep2012.LdapLoginModuleType.type, null );
        }
        
        /** @param r the reader from which to load an xml document */
        public static com.welnetia.gateway.server.config.sep2012.LdapLoginModuleType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // Reader form with options forwarded to the loader.
          return (com.welnetia.gateway.server.config.sep2012.LdapLoginModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.welnetia.gateway.server.config.sep2012.LdapLoginModuleType.type, options );
        }
        
        /** @param sr the stream reader from which to load an xml document */
        public static com.welnetia.gateway.server.config.sep2012.LdapLoginModuleType parse(javax.xml.stream.XMLStreamReader sr)
            throws org.apache.xmlbeans.XmlException
        {
          // Builds the object from a StAX reader. Only XmlException is declared, because reading
          // is done through the reader rather than through Java I/O.
          return (com.welnetia.gateway.server.config.sep2012.LdapLoginModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.welnetia.gateway.server.config.sep2012.LdapLoginModuleType.type, null );
        }
        
        /** @param sr the stream reader from which to load an xml document */
        public static com.welnetia.gateway.server.config.sep2012.LdapLoginModuleType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException
        {
          // StAX form that forwards options.
          return (com.welnetia.gateway.server.config.sep2012.LdapLoginModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.welnetia.gateway.server.config.sep2012.LdapLoginModuleType.type, options );
        }
        
        /** @param node the DOM node from which to load an xml document */
        public static com.welnetia.gateway.server.config.sep2012.LdapLoginModuleType parse(org.w3c.dom.Node node)
            throws org.apache.xmlbeans.XmlException
        {
          // Builds the typed view from an existing DOM node. Nothing is read from an external
          // source, so no IOException can arise.
          return (com.welnetia.gateway.server.config.sep2012.LdapLoginModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.welnetia.gateway.server.config.sep2012.LdapLoginModuleType.type, null );
        }
        
        /** @param node the DOM node from which to load an xml document */
        public static com.welnetia.gateway.server.config.sep2012.LdapLoginModuleType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException
        {
          // DOM form that forwards options.
          return (com.welnetia.gateway.server.config.sep2012.LdapLoginModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.welnetia.gateway.server.config.sep2012.LdapLoginModuleType.type, options );
        }
        
        /**
         * Accepts the library's own XMLInputStream rather than a StAX reader. Errors from that
         * stream surface as XMLStreamException alongside XmlException.
         */
        public static com.welnetia.gateway.server.config.sep2012.LdapLoginModuleType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          // Same cast-to-interface step as the other parse methods, applied to the XMLInputStream
          // result.
          return (com.welnetia.gateway.server.config.sep2012.LdapLoginModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.welnetia.gateway.server.config.sep2012.LdapLoginModuleType.type, null );
        }
        
        /**
         * XMLInputStream form that forwards options.
         */
        public static com.welnetia.gateway.server.config.sep2012.LdapLoginModuleType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          // Options travel to the loader along with the stream and the type.
          return (com.welnetia.gateway.server.config.sep2012.LdapLoginModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.welnetia.gateway.server.config.sep2012.LdapLoginModuleType.type, options );
        }
        
        /**
         * Unlike parse, this returns no typed object. It wraps xis so that the events read from
         * the returned stream are checked against this schema type.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          // Passes null options, so validation uses library defaults.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.welnetia.gateway.server.config.sep2012.LdapLoginModuleType.type, null );
        }
        
        /**
         * Validating wrapper that uses the caller's options.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          // The wrapped stream is returned as is, with no cast, because it is a stream and not an
          // instance of this interface.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.welnetia.gateway.server.config.sep2012.LdapLoginModuleType.type, options );
        }
        
        /**
         * Together with the final modifier, this leaves the methods reachable only statically, as
         * in Factory.parse(file).
         */
        private Factory() { } // No instance of this class allowed
    }
}
