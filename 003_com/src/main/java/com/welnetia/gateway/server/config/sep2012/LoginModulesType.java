package com.welnetia.gateway.server.config.sep2012;

import org.apache.xmlbeans.XmlObject;

/**
 * An XML loginmodulestype.
 *
 * This is a complex type.
 */
public interface LoginModulesType extends XmlObject
{
    /**
     * The handle for the container that holds the ordered login module list. It resolves through
     * the shared type system name when the class loads.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(LoginModulesType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle("loginmodulestypeabe0type");
    
    /**
     * Gets array of all "loginModule" elements
     */
    com.welnetia.gateway.server.config.sep2012.LoginModuleType[] getLoginModuleArray();
    
    /**
     * Gets ith "loginModule" element
     */
    com.welnetia.gateway.server.config.sep2012.LoginModuleType getLoginModuleArray(int i);
    
    /**
     * Returns number of "loginModule" element
     */
    int sizeOfLoginModuleArray();
    
    /**
     * Sets array of all "loginModule" element
     */
    void setLoginModuleArray(com.welnetia.gateway.server.config.sep2012.LoginModuleType[] loginModuleArray);
    
    /**
     * Sets ith "loginModule" element
     */
    void setLoginModuleArray(int i, com.welnetia.gateway.server.config.sep2012.LoginModuleType loginModule);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "loginModule" element
     */
    com.welnetia.gateway.server.config.sep2012.LoginModuleType insertNewLoginModule(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "loginModule" element
     */
    com.welnetia.gateway.server.config.sep2012.LoginModuleType addNewLoginModule();
    
    /**
     * Removes the ith "loginModule" element
     */
    void removeLoginModule(int i);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty container with no login module entries. Until entries are added,
         * sizeOfLoginModuleArray returns 0 and getLoginModuleArray returns an empty array.
         */
        public static com.welnetia.gateway.server.config.sep2012.LoginModulesType newInstance()
        {
          return (com.welnetia.gateway.server.config.sep2012.LoginModulesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.welnetia.gateway.server.config.sep2012.LoginModulesType.type, null );
        }
        
        /**
         * Same as the no-argument form, passing the caller's options through. Null matches the
         * no-argument behaviour.
         */
        public static com.welnetia.gateway.server.config.sep2012.LoginModulesType newInstance(org.apache.xmlbeans.XmlOptions options)
        {
          return (com.welnetia.gateway.server.config.sep2012.LoginModulesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.welnetia.gateway.server.config.sep2012.LoginModulesType.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.welnetia.gateway.server.config.sep2012.LoginModulesType parse(java.lang.String xmlAsString)
            throws org.apache.xmlbeans.XmlException
        {
          // Parses a string as a login modules container. Entry order in the XML is kept in the
          // array positions, for example the second loginModule element is index 1.
          return (com.welnetia.gateway.server.config.sep2012.LoginModulesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.welnetia.gateway.server.config.sep2012.LoginModulesType.type, null );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.welnetia.gateway.server.config.sep2012.LoginModulesType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException
        {
          // String overload with the caller's options passed to the loader.
          return (com.welnetia.gateway.server.config.sep2012.LoginModulesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.welnetia.gateway.server.config.sep2012.LoginModulesType.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.welnetia.gateway.server.config.sep2012.LoginModulesType parse(java.io.File file)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // Reads the file as a container. I/O errors raise IOException, and schema mismatches
          // raise XmlException.
          return (com.welnetia.gateway.server.config.sep2012.LoginModulesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.welnetia.gateway.server.config.sep2012.LoginModulesType.type, null );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.welnetia.gateway.server.config.sep2012.LoginModulesType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // File overload with options passed to the loader.
          return (com.welnetia.gateway.server.config.sep2012.LoginModulesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.welnetia.gateway.server.config.sep2012.LoginModulesType.type, options );
        }
        
        /** @param u the URL from which to load an xml document */
        public static com.welnetia.gateway.server.config.sep2012.LoginModulesType parse(java.net.URL u)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // Loads the container from the URL. Transport errors surface as IOException.
          return (com.welnetia.gateway.server.config.sep2012.LoginModulesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.welnetia.gateway.server.config.sep2012.LoginModulesType.type, null );
        }
        
        /** @param u the URL from which to load an xml document */
        public static com.welnetia.gateway.server.config.sep2012.LoginModulesType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // URL overload with options passed to the loader.
          return (com.welnetia.gateway.server.config.sep2012.LoginModulesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.welnetia.gateway.server.config.sep2012.LoginModulesType.type, options );
        }
        
        /** @param is the stream from which to load an xml document */
        public static com.welnetia.gateway.server.config.sep2012.LoginModulesType parse(java.io.InputStream is)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // Parses from the stream, which is not closed here.
          return (com.welnetia.gateway.server.config.sep2012.LoginModulesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.welnetia.gateway.server.config.sep2012.LoginModulesType.type, null );
        }
        
        /** @param is the stream from which to load an xml document */
        public static com.welnetia.gateway.server.config.sep2012.LoginModulesType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // Stream overload with options passed to the loader.
          return (com.welnetia.gateway.server.config.sep2012.LoginModulesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.welnetia.gateway.server.config.sep2012.LoginModulesType.type, options );
        }
        
        /** @param r the reader from which to load an xml document */
        public static com.welnetia.gateway.server.config.sep2012.LoginModulesType parse(java.io.Reader r)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // Parses from the reader's already-decoded characters.
          return (com.welnetia.gateway.server.config.sep2012.LoginModulesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.welnetia.gateway.server.config.sep2012.LoginModulesType.type, null );
        }
        
        /** @param r the reader from which to load an xml document */
        public static com.welnetia.gateway.server.config.sep2012.LoginModulesType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // Reader overload with options passed to the loader.
          return (com.welnetia.gateway.server.config.sep2012.LoginModulesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.welnetia.gateway.server.config.sep2012.LoginModulesType.type, options );
        }
        
        /** @param sr the stream reader from which to load an xml document */
        public static com.welnetia.gateway.server.config.sep2012.LoginModulesType parse(javax.xml.stream.XMLStreamReader sr)
            throws org.apache.xmlbeans.XmlException
        {
          // Parses from the StAX reader's current position.
          return (com.welnetia.gateway.server.config.sep2012.LoginModulesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.welnetia.gateway.server.config.sep2012.LoginModulesType.type, null );
        }
        
        /** @param sr the stream reader from which to load an xml document */
        public static com.welnetia.gateway.server.config.sep2012.LoginModulesType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException
        {
          // StAX overload with options passed to the loader.
          return (com.welnetia.gateway.server.config.sep2012.LoginModulesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.welnetia.gateway.server.config.sep2012.LoginModulesType.type, options );
        }
        
        /** @param node the DOM node from which to load an xml document */
        public static com.welnetia.gateway.server.config.sep2012.LoginModulesType parse(org.w3c.dom.Node node)
            throws org.apache.xmlbeans.XmlException
        {
          // Wraps a DOM node, which must match the container type.
          return (com.welnetia.gateway.server.config.sep2012.LoginModulesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.welnetia.gateway.server.config.sep2012.LoginModulesType.type, null );
        }
        
        /** @param node the DOM node from which to load an xml document */
        public static com.welnetia.gateway.server.config.sep2012.LoginModulesType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException
        {
          // DOM overload with options passed to the loader.
          return (com.welnetia.gateway.server.config.sep2012.LoginModulesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.welnetia.gateway.server.config.sep2012.LoginModulesType.type, options );
        }
        
        /**
         * XMLBeans XMLInputStream overload, which can also raise XMLStreamException.
         */
        public static com.welnetia.gateway.server.config.sep2012.LoginModulesType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          return (com.welnetia.gateway.server.config.sep2012.LoginModulesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.welnetia.gateway.server.config.sep2012.LoginModulesType.type, null );
        }
        
        /**
         * XMLInputStream overload with options passed to the loader.
         */
        public static com.welnetia.gateway.server.config.sep2012.LoginModulesType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          return (com.welnetia.gateway.server.config.sep2012.LoginModulesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.welnetia.gateway.server.config.sep2012.LoginModulesType.type, options );
        }
        
        /**
         * Wraps the stream so that events are validated against the container type while they are
         * read.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.welnetia.gateway.server.config.sep2012.LoginModulesType.type, null );
        }
        
        /**
         * Validating wrapper with options passed to the loader.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.welnetia.gateway.server.config.sep2012.LoginModulesType.type, options );
        }
        
        /**
         * Private constructor. The class exposes only static methods, so it is never instantiated.
         */
        private Factory() { } // No instance of this class allowed
    }
}
