/*
 * Defines the typed XML object that LoginModuleType and LdapLoginModuleType hold as their optional
 * "options" element, plus a Factory for creating or parsing one on its own. The interface declares
 * no accessors of its own, so its content can only be read or changed through what XmlObject
 * provides. Each Factory method hands its input to the thread's context SchemaTypeLoader along
 * with the static type field and either null or the caller's XmlOptions. The creation and parse
 * methods cast the result back to this interface, while the validating-stream methods return a
 * wrapped stream.
 */
package com.welnetia.gateway.server.config.sep2012;

import org.apache.xmlbeans.XmlObject;

/**
 * An XML loginmoduleoptionstype.
 */
public interface LoginModuleOptionsType extends XmlObject
{
    /**
     * Looked up once, at interface initialization, from the type system found through this
     * interface's defining class loader. Every Factory call below depends on this resolved
     * SchemaType.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(LoginModuleOptionsType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle("loginmoduleoptionstype2ab5type");
    
    /**
     * Static-only helper with paired overloads: one without options that passes null, and one that
     * forwards XmlOptions.
     */
    public static final class Factory
    {
        /**
         * Gives a standalone options object. To attach options to a login module, addNewOptions on
         * LoginModuleType creates one already in place, whereas setOptions takes an object like
         * this one.
         */
        public static com.welnetia.gateway.server.config.sep2012.LoginModuleOptionsType newInstance()
        {
          // The instance comes from the context class loader's type loader, which has to see the
          // same type system as the loader used for the type field.
          return (com.welnetia.gateway.server.config.sep2012.LoginModuleOptionsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.welnetia.gateway.server.config.sep2012.LoginModuleOptionsType.type, null );
        }
        
        /**
         * A null argument behaves like the no-argument newInstance.
         */
        public static com.welnetia.gateway.server.config.sep2012.LoginModuleOptionsType newInstance(org.apache.xmlbeans.XmlOptions options)
        {
          // Caller options are forwarded untouched.
          return (com.welnetia.gateway.server.config.sep2012.LoginModuleOptionsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.welnetia.gateway.server.config.sep2012.LoginModuleOptionsType.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.welnetia.gateway.server.config.sep2012.LoginModuleOptionsType parse(java.lang.String xmlAsString)
            throws org.apache.xmlbeans.XmlException
        {
          // Parses the XML text given in the string. Text that cannot be parsed as this type ends
          // in XmlException, and a result of another class fails the cast.
          return (com.welnetia.gateway.server.config.sep2012.LoginModuleOptionsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.welnetia.gateway.server.config.sep2012.LoginModuleOptionsType.type, null );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.welnetia.gateway.server.config.sep2012.LoginModuleOptionsType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException
        {
          // String form with caller options. Null here equals the one-argument form.
          return (com.welnetia.gateway.server.config.sep2012.LoginModuleOptionsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.welnetia.gateway.server.config.sep2012.LoginModuleOptionsType.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.welnetia.gateway.server.config.sep2012.LoginModuleOptionsType parse(java.io.File file)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // File read errors raise IOException, while content errors raise XmlException.
          return (com.welnetia.gateway.server.config.sep2012.LoginModuleOptionsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.welnetia.gateway.server.config.sep2012.LoginModuleOptionsType.type, null );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.welnetia.gateway.server.config.sep2012.LoginModuleOptionsType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // File form that forwards options.
          return (com.welnetia.gateway.server.config.sep2012.LoginModuleOptionsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.welnetia.gateway.server.config.sep2012.LoginModuleOptionsType.type, options );
        }
        
        /** @param u the URL from which to load an xml document */
        public static com.welnetia.gateway.server.config.sep2012.LoginModuleOptionsType parse(java.net.URL u)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // Fetches the document from the URL, so network or access failures appear as
          // IOException.
          return (com.welnetia.gateway.server.config.sep2012.LoginModuleOptionsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.welnetia.gateway.server.config.sep2012.LoginModuleOptionsType.type, null );
        }
        
        /** @param u the URL from which to load an xml document */
        public static com.welnetia.gateway.server.config.sep2012.LoginModuleOptionsType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // URL form that forwards options.
          return (com.welnetia.gateway.server.config.sep2012.LoginModuleOptionsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.welnetia.gateway.server.config.sep2012.LoginModuleOptionsType.type, options );
        }
        
        /** @param is the stream from which to load an xml document */
        public static com.welnetia.gateway.server.config.sep2012.LoginModuleOptionsType parse(java.io.InputStream is)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // Byte input, whose encoding is left to the loader to determine.
          return (com.welnetia.gateway.server.config.sep2012.LoginModuleOptionsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.welnetia.gateway.server.config.sep2012.LoginModuleOptionsType.type, null );
        }
        
        /** @param is the stream from which to load an xml document */
        public static com.welnetia.gateway.server.config.sep2012.LoginModuleOptionsType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // Byte-stream form that forwards options.
          return (com.welnetia.gateway.server.config.sep2012.LoginModuleOptionsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.welnetia.gateway.server.config.sep2012.LoginModuleOptionsType.type, options );
        }
        
        /** @param r the reader from which to load an xml document */
        public static com.welnetia.gateway.server.config.sep2012.LoginModuleOptionsType parse(java.io.Reader r)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // Character input that is already decoded by the Reader.
          return (com.welnetia.gateway.server.config.sep2012.LoginModuleOptionsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.welnetia.gateway.server.config.sep2012.LoginModuleOptionsType.type, null );
        }
        
        /** @param r the reader from which to load an xml document */
        public static com.welnetia.gateway.server.config.sep2012.LoginModuleOptionsType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // Reader form that forwards options.
          return (com.welnetia.gateway.server.config.sep2012.LoginModuleOptionsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.welnetia.gateway.server.config.sep2012.LoginModuleOptionsType.type, options );
        }
        
        /** @param sr the stream reader from which to load an xml document */
        public static com.welnetia.gateway.server.config.sep2012.LoginModuleOptionsType parse(javax.xml.stream.XMLStreamReader sr)
            throws org.apache.xmlbeans.XmlException
        {
          // Uses a StAX reader, so only XmlException is declared.
          return (com.welnetia.gateway.server.config.sep2012.LoginModuleOptionsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.welnetia.gateway.server.config.sep2012.LoginModuleOptionsType.type, null );
        }
        
        /** @param sr the stream reader from which to load an xml document */
        public static com.welnetia.gateway.server.config.sep2012.LoginModuleOptionsType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException
        {
          // StAX form that forwards options.
          return (com.welnetia.gateway.server.config.sep2012.LoginModuleOptionsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.welnetia.gateway.server.config.sep2012.LoginModuleOptionsType.type, options );
        }
        
        /** @param node the DOM node from which to load an xml document */
        public static com.welnetia.gateway.server.config.sep2012.LoginModuleOptionsType parse(org.w3c.dom.Node node)
            throws org.apache.xmlbeans.XmlException
        {
          // Wraps an existing DOM node as this type without reading from any source.
          return (com.welnetia.gateway.server.config.sep2012.LoginModuleOptionsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.welnetia.gateway.server.config.sep2012.LoginModuleOptionsType.type, null );
        }
        
        /** @param node the DOM node from which to load an xml document */
        public static com.welnetia.gateway.server.config.sep2012.LoginModuleOptionsType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException
        {
          // DOM form that forwards options.
          return (com.welnetia.gateway.server.config.sep2012.LoginModuleOptionsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.welnetia.gateway.server.config.sep2012.LoginModuleOptionsType.type, options );
        }
        
        /**
         * Library XMLInputStream input, which can also fail with XMLStreamException.
         */
        public static com.welnetia.gateway.server.config.sep2012.LoginModuleOptionsType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          return (com.welnetia.gateway.server.config.sep2012.LoginModuleOptionsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.welnetia.gateway.server.config.sep2012.LoginModuleOptionsType.type, null );
        }
        
        /**
         * XMLInputStream form that forwards options.
         */
        public static com.welnetia.gateway.server.config.sep2012.LoginModuleOptionsType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          return (com.welnetia.gateway.server.config.sep2012.LoginModuleOptionsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.welnetia.gateway.server.config.sep2012.LoginModuleOptionsType.type, options );
        }
        
        /**
         * Returns a stream whose events are validated against this options type as they are read,
         * rather than a parsed object.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.welnetia.gateway.server.config.sep2012.LoginModuleOptionsType.type, null );
        }
        
        /**
         * Validating wrapper that uses the caller's options.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.welnetia.gateway.server.config.sep2012.LoginModuleOptionsType.type, options );
        }
        
        /**
         * Keeps Factory a pure holder of static methods.
         */
        private Factory() { } // No instance of this class allowed
    }
}
