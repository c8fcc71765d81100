/*
 * Gives login module options a typed XmlBeans view, along with static entry points for creating
 * and parsing them. The interface declares no accessors of its own, so option content can be
 * reached only through the methods inherited from XmlObject. LoginModuleType and
 * LdapLoginModuleType hold one of these as their optional options element. An instance comes
 * either from addNewOptions on those types or from the Factory here. Every Factory method passes
 * the schema type constant below to the context type loader and casts the result.
 */
package com.welnetia.gateway.server.config.excalibur;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * XML schema type for login module options.
 */
public interface LoginModuleOptionsType
    extends XmlObject
{
    /**
     * Resolved once, when the interface initializes, from the same named schema type system that
     * the login module types use, loaded through this interface's class loader. Every Factory
     * method passes this value as the expected type.
     */
    SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(LoginModuleOptionsType.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0")
            .resolveHandle("loginmoduleoptionstype94a6type");

    /** Static factory methods for creating and parsing instances of {@link LoginModuleOptionsType}. */
    public final class Factory
    {
        /**
         * The private constructor keeps Factory a holder of static methods only.
         */
        private Factory() {  }

        /**
         * Creates a new, empty options instance using default loader settings (null options);
         * setOptions on a login module can then take it.
         */
        public static LoginModuleOptionsType newInstance()
        {
            return (LoginModuleOptionsType) XmlBeans.getContextTypeLoader().newInstance(type, null);
        }
        
        /**
         * Passes the caller's options to the loader in place of null; otherwise it is identical to
         * the no-argument form.
         */
        public static LoginModuleOptionsType newInstance(XmlOptions options)
        {
            return (LoginModuleOptionsType) XmlBeans.getContextTypeLoader().newInstance(type, options);
        }
        
        /** @param xmlAsString the string value to parse */
        public static LoginModuleOptionsType parse(String xmlAsString)
            throws XmlException
        {
            // Parses the string as XML and binds the result to the options type, reporting
            // malformed input as XmlException. The remaining parse overloads follow the same
            // delegate-and-cast pattern and vary only in their source.
            return (LoginModuleOptionsType) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
        }
        
        public static LoginModuleOptionsType parse(String xmlAsString, XmlOptions options)
            throws XmlException
        {
            return (LoginModuleOptionsType) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options);
        }
        
        /** @param file the file from which to load an xml document */
        public static LoginModuleOptionsType parse(File file)
            throws XmlException, IOException
        {
            // Reading the file can fail with IOException, which is kept apart from content errors
            // reported as XmlException.
            return (LoginModuleOptionsType) XmlBeans.getContextTypeLoader().parse(file, type, null);
        }
        
        public static LoginModuleOptionsType parse(File file, XmlOptions options)
            throws XmlException, IOException
        {
            return (LoginModuleOptionsType) XmlBeans.getContextTypeLoader().parse(file, type, options);
        }
        
        /**
         * The URL is fetched before parsing, so network or read failures are reported as
         * IOException.
         */
        public static LoginModuleOptionsType parse(URL u)
            throws XmlException, IOException
        {
            return (LoginModuleOptionsType) XmlBeans.getContextTypeLoader().parse(u, type, null);
        }
        
        public static LoginModuleOptionsType parse(URL u, XmlOptions options)
            throws XmlException, IOException
        {
            return (LoginModuleOptionsType) XmlBeans.getContextTypeLoader().parse(u, type, options);
        }
        
        /**
         * Raw bytes are handed to the parser, which works out the character encoding itself.
         */
        public static LoginModuleOptionsType parse(InputStream is)
            throws XmlException, IOException
        {
            return (LoginModuleOptionsType) XmlBeans.getContextTypeLoader().parse(is, type, null);
        }
        
        public static LoginModuleOptionsType parse(InputStream is, XmlOptions options)
            throws XmlException, IOException
        {
            return (LoginModuleOptionsType) XmlBeans.getContextTypeLoader().parse(is, type, options);
        }
        
        /**
         * The Reader supplies characters that are already decoded, so no encoding detection is
         * involved.
         */
        public static LoginModuleOptionsType parse(Reader r)
            throws XmlException, IOException
        {
            return (LoginModuleOptionsType) XmlBeans.getContextTypeLoader().parse(r, type, null);
        }
        
        public static LoginModuleOptionsType parse(Reader r, XmlOptions options)
            throws XmlException, IOException
        {
            return (LoginModuleOptionsType) XmlBeans.getContextTypeLoader().parse(r, type, options);
        }
        
        /**
         * The StAX reader provides the events directly, so only XmlException is declared.
         */
        public static LoginModuleOptionsType parse(XMLStreamReader sr)
            throws XmlException
        {
            return (LoginModuleOptionsType) XmlBeans.getContextTypeLoader().parse(sr, type, null);
        }
        
        public static LoginModuleOptionsType parse(XMLStreamReader sr, XmlOptions options)
            throws XmlException
        {
            return (LoginModuleOptionsType) XmlBeans.getContextTypeLoader().parse(sr, type, options);
        }
        
        /**
         * Binds the content of an existing DOM node to the options type.
         */
        public static LoginModuleOptionsType parse(Node node)
            throws XmlException
        {
            return (LoginModuleOptionsType) XmlBeans.getContextTypeLoader().parse(node, type, null);
        }
        
        public static LoginModuleOptionsType parse(Node node, XmlOptions options)
            throws XmlException
        {
            return (LoginModuleOptionsType) XmlBeans.getContextTypeLoader().parse(node, type, options);
        }
        
        /**
         * Errors from the XmlBeans stream API surface as XMLStreamException.
         */
        public static LoginModuleOptionsType parse(XMLInputStream xis)
            throws XmlException, XMLStreamException
        {
            return (LoginModuleOptionsType) XmlBeans.getContextTypeLoader().parse(xis, type, null);
        }
        
        public static LoginModuleOptionsType parse(XMLInputStream xis, XmlOptions options)
            throws XmlException, XMLStreamException
        {
            return (LoginModuleOptionsType) XmlBeans.getContextTypeLoader().parse(xis, type, options);
        }
        
        /**
         * Wraps the stream so that the events read through it are validated against the options
         * type; no instance is built.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis)
            throws XmlException, XMLStreamException
        {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
        }
        
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options)
            throws XmlException, XMLStreamException
        {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options);
        }
        
    }
    
}
