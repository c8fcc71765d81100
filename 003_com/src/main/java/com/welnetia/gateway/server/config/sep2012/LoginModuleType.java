package com.welnetia.gateway.server.config.sep2012;

import org.apache.xmlbeans.XmlObject;

/**
 * An XML loginmoduletype.
 *
 * This is a complex type.
 */
public interface LoginModuleType extends XmlObject
{
    /**
     * The handle for the base login module type, which the LDAP variant extends. It resolves when
     * the class loads, and that fails if the named type system is not on this interface's class
     * loader.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(LoginModuleType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle("loginmoduletypec3dbtype");
    
    /**
     * Gets the "type" element
     */
    java.lang.String getType();
    
    /**
     * Gets (as xml) the "type" element
     */
    com.welnetia.gateway.server.config.sep2012.CollapsedString xgetType();
    
    /**
     * Sets the "type" element
     */
    void setType(java.lang.String type);
    
    /**
     * Sets (as xml) the "type" element
     */
    void xsetType(com.welnetia.gateway.server.config.sep2012.CollapsedString type);
    
    /**
     * Gets the "success" element
     */
    com.welnetia.gateway.server.config.sep2012.SuccessType.Enum getSuccess();
    
    /**
     * Gets (as xml) the "success" element
     */
    com.welnetia.gateway.server.config.sep2012.SuccessType xgetSuccess();
    
    /**
     * Sets the "success" element
     */
    void setSuccess(com.welnetia.gateway.server.config.sep2012.SuccessType.Enum success);
    
    /**
     * Sets (as xml) the "success" element
     */
    void xsetSuccess(com.welnetia.gateway.server.config.sep2012.SuccessType success);
    
    /**
     * Gets the "options" element
     */
    com.welnetia.gateway.server.config.sep2012.LoginModuleOptionsType getOptions();
    
    /**
     * True if has "options" element
     */
    boolean isSetOptions();
    
    /**
     * Sets the "options" element
     */
    void setOptions(com.welnetia.gateway.server.config.sep2012.LoginModuleOptionsType options);
    
    /**
     * Appends and returns a new empty "options" element
     */
    com.welnetia.gateway.server.config.sep2012.LoginModuleOptionsType addNewOptions();
    
    /**
     * Unsets the "options" element
     */
    void unsetOptions();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty login module. "type" and "success" start unset, so the caller must fill
         * them before the instance will validate.
         */
        public static com.welnetia.gateway.server.config.sep2012.LoginModuleType newInstance()
        {
          return (com.welnetia.gateway.server.config.sep2012.LoginModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.welnetia.gateway.server.config.sep2012.LoginModuleType.type, null );
        }
        
        /**
         * Same as the no-argument form, passing the caller's options through. Null matches the
         * no-argument behaviour.
         */
        public static com.welnetia.gateway.server.config.sep2012.LoginModuleType newInstance(org.apache.xmlbeans.XmlOptions options)
        {
          return (com.welnetia.gateway.server.config.sep2012.LoginModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.welnetia.gateway.server.config.sep2012.LoginModuleType.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.welnetia.gateway.server.config.sep2012.LoginModuleType parse(java.lang.String xmlAsString)
            throws org.apache.xmlbeans.XmlException
        {
          // Parses a string as a login module. A different root element or malformed XML raises
          // XmlException.
          return (com.welnetia.gateway.server.config.sep2012.LoginModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.welnetia.gateway.server.config.sep2012.LoginModuleType.type, null );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.welnetia.gateway.server.config.sep2012.LoginModuleType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException
        {
          // String overload with the caller's options passed to the loader.
          return (com.welnetia.gateway.server.config.sep2012.LoginModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.welnetia.gateway.server.config.sep2012.LoginModuleType.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.welnetia.gateway.server.config.sep2012.LoginModuleType parse(java.io.File file)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // Reads the file as a login module. Read errors raise IOException.
          return (com.welnetia.gateway.server.config.sep2012.LoginModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.welnetia.gateway.server.config.sep2012.LoginModuleType.type, null );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.welnetia.gateway.server.config.sep2012.LoginModuleType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // File overload with options passed to the loader.
          return (com.welnetia.gateway.server.config.sep2012.LoginModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.welnetia.gateway.server.config.sep2012.LoginModuleType.type, options );
        }
        
        /** @param u the URL from which to load an xml document */
        public static com.welnetia.gateway.server.config.sep2012.LoginModuleType parse(java.net.URL u)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // Loads a login module from the URL. Transport failures surface as IOException.
          return (com.welnetia.gateway.server.config.sep2012.LoginModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.welnetia.gateway.server.config.sep2012.LoginModuleType.type, null );
        }
        
        /** @param u the URL from which to load an xml document */
        public static com.welnetia.gateway.server.config.sep2012.LoginModuleType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // URL overload with options passed to the loader.
          return (com.welnetia.gateway.server.config.sep2012.LoginModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.welnetia.gateway.server.config.sep2012.LoginModuleType.type, options );
        }
        
        /** @param is the stream from which to load an xml document */
        public static com.welnetia.gateway.server.config.sep2012.LoginModuleType parse(java.io.InputStream is)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // Parses from the stream. Closing the stream remains the caller's job.
          return (com.welnetia.gateway.server.config.sep2012.LoginModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.welnetia.gateway.server.config.sep2012.LoginModuleType.type, null );
        }
        
        /** @param is the stream from which to load an xml document */
        public static com.welnetia.gateway.server.config.sep2012.LoginModuleType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // Stream overload with options passed to the loader.
          return (com.welnetia.gateway.server.config.sep2012.LoginModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.welnetia.gateway.server.config.sep2012.LoginModuleType.type, options );
        }
        
        /** @param r the reader from which to load an xml document */
        public static com.welnetia.gateway.server.config.sep2012.LoginModuleType parse(java.io.Reader r)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // Parses from already-decoded characters supplied by the reader.
          return (com.welnetia.gateway.server.config.sep2012.LoginModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.welnetia.gateway.server.config.sep2012.LoginModuleType.type, null );
        }
        
        /** @param r the reader from which to load an xml document */
        public static com.welnetia.gateway.server.config.sep2012.LoginModuleType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // Reader overload with options passed to the loader.
          return (com.welnetia.gateway.server.config.sep2012.LoginModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.welnetia.gateway.server.config.sep2012.LoginModuleType.type, options );
        }
        
        /** @param sr the stream reader from which to load an xml document */
        public static com.welnetia.gateway.server.config.sep2012.LoginModuleType parse(javax.xml.stream.XMLStreamReader sr)
            throws org.apache.xmlbeans.XmlException
        {
          // Parses from the StAX reader's current position.
          return (com.welnetia.gateway.server.config.sep2012.LoginModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.welnetia.gateway.server.config.sep2012.LoginModuleType.type, null );
        }
        
        /** @param sr the stream reader from which to load an xml document */
        public static com.welnetia.gateway.server.config.sep2012.LoginModuleType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException
        {
          // StAX overload with options passed to the loader.
          return (com.welnetia.gateway.server.config.sep2012.LoginModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.welnetia.gateway.server.config.sep2012.LoginModuleType.type, options );
        }
        
        /** @param node the DOM node from which to load an xml document */
        public static com.welnetia.gateway.server.config.sep2012.LoginModuleType parse(org.w3c.dom.Node node)
            throws org.apache.xmlbeans.XmlException
        {
          // Wraps a DOM node, which must match the login module type.
          return (com.welnetia.gateway.server.config.sep2012.LoginModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.welnetia.gateway.server.config.sep2012.LoginModuleType.type, null );
        }
        
        /** @param node the DOM node from which to load an xml document */
        public static com.welnetia.gateway.server.config.sep2012.LoginModuleType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException
        {
          // DOM overload with options passed to the loader.
          return (com.welnetia.gateway.server.config.sep2012.LoginModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.welnetia.gateway.server.config.sep2012.LoginModuleType.type, options );
        }
        
        /**
         * XMLBeans XMLInputStream overload, which can also raise XMLStreamException.
         */
        public static com.welnetia.gateway.server.config.sep2012.LoginModuleType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          return (com.welnetia.gateway.server.config.sep2012.LoginModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.welnetia.gateway.server.config.sep2012.LoginModuleType.type, null );
        }
        
        /**
         * XMLInputStream overload with options passed to the loader.
         */
        public static com.welnetia.gateway.server.config.sep2012.LoginModuleType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          return (com.welnetia.gateway.server.config.sep2012.LoginModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.welnetia.gateway.server.config.sep2012.LoginModuleType.type, options );
        }
        
        /**
         * Wraps the stream so that its events are checked against the login module type during
         * reading.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.welnetia.gateway.server.config.sep2012.LoginModuleType.type, null );
        }
        
        /**
         * Validating wrapper with options passed to the loader.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.welnetia.gateway.server.config.sep2012.LoginModuleType.type, options );
        }
        
        /**
         * Private constructor. The class holds only static methods, so it is never instantiated.
         */
        private Factory() { } // No instance of this class allowed
    }
}
