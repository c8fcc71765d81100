/*
 * Defines the typed XmlBeans view of a generic login module element, which has a type string, a
 * success value from the SuccessType enumeration and an optional options element. The type and
 * success values each have a plain Java get/set pair and an x-prefixed pair that works with the
 * XmlBeans wrapper type, for callers that need the XML form. LdapLoginModuleType extends this
 * interface and hides its schema type constant. As a result, its Factory binds input to the LDAP
 * type, while this Factory binds input to the generic type. Creation and parsing always go through
 * the context type loader together with the constant below.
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
 * XML schema type for a login module.
 */
public interface LoginModuleType
    extends XmlObject
{
    /**
     * Evaluated once, when the interface initializes, by loading the named schema type system
     * through this class loader and resolving the handle. A subinterface that declares its own
     * type field, as LdapLoginModuleType does, hides this one. From there, this value is reached
     * only when qualified as LoginModuleType.type.
     */
    SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(LoginModuleType.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0")
            .resolveHandle("loginmoduletypee640type");

    /**
     * Gets the type
     */
    java.lang.String getType();

    /**
     * Gets (as xml) the type
     */
    com.welnetia.gateway.server.config.excalibur.CollapsedString xgetType();

    /**
     * Sets the type
     */
    void setType(java.lang.String type);

    /**
     * Sets (as xml) the type
     */
    void xsetType(com.welnetia.gateway.server.config.excalibur.CollapsedString type);

    /**
     * Gets the success flag
     */
    com.welnetia.gateway.server.config.excalibur.SuccessType.Enum getSuccess();

    /**
     * Gets (as xml) the success flag
     */
    com.welnetia.gateway.server.config.excalibur.SuccessType xgetSuccess();

    /**
     * Sets the success flag
     */
    void setSuccess(com.welnetia.gateway.server.config.excalibur.SuccessType.Enum success);

    /**
     * Sets (as xml) the success flag
     */
    void xsetSuccess(com.welnetia.gateway.server.config.excalibur.SuccessType success);

    /**
     * Gets the options
     */
    com.welnetia.gateway.server.config.excalibur.LoginModuleOptionsType getOptions();

    /**
     * True if options are set
     */
    boolean isSetOptions();

    /**
     * Sets the options
     */
    void setOptions(com.welnetia.gateway.server.config.excalibur.LoginModuleOptionsType options);

    /**
     * Adds and returns new empty options
     */
    com.welnetia.gateway.server.config.excalibur.LoginModuleOptionsType addNewOptions();

    /**
     * Unsets the options
     */
    void unsetOptions();

    /** Static factory methods for creating and parsing instances of {@link LoginModuleType}. */
    public final class Factory
    {
        /**
         * The private constructor means Factory is never instantiated; it holds static methods
         * only.
         */
        private Factory() {  }

        /**
         * Creates a new generic login module with default loader options (null); the type, success
         * and options values are filled in afterwards through the setters.
         */
        public static LoginModuleType newInstance()
        {
            return (LoginModuleType) XmlBeans.getContextTypeLoader().newInstance(type, null);
        }
        
        /**
         * Passes the caller's options to the loader instead of null; otherwise it behaves like the
         * no-argument form.
         */
        public static LoginModuleType newInstance(XmlOptions options)
        {
            return (LoginModuleType) XmlBeans.getContextTypeLoader().newInstance(type, options);
        }
        
        /** @param xmlAsString the string value to parse */
        public static LoginModuleType parse(String xmlAsString)
            throws XmlException
        {
            // Parses the string and binds it to the generic login module type, throwing
            // XmlException for malformed XML. Every parse overload below delegates to the context
            // type loader in the same way and then casts the result.
            return (LoginModuleType) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
        }
        
        public static LoginModuleType parse(String xmlAsString, XmlOptions options)
            throws XmlException
        {
            return (LoginModuleType) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options);
        }
        
        /** @param file the file from which to load an xml document */
        public static LoginModuleType parse(File file)
            throws XmlException, IOException
        {
            // Problems opening or reading the file are reported as IOException, kept separate from
            // XmlException for bad content.
            return (LoginModuleType) XmlBeans.getContextTypeLoader().parse(file, type, null);
        }
        
        public static LoginModuleType parse(File file, XmlOptions options)
            throws XmlException, IOException
        {
            return (LoginModuleType) XmlBeans.getContextTypeLoader().parse(file, type, options);
        }
        
        /**
         * The URL is fetched first, so read failures are reported as IOException.
         */
        public static LoginModuleType parse(URL u)
            throws XmlException, IOException
        {
            return (LoginModuleType) XmlBeans.getContextTypeLoader().parse(u, type, null);
        }
        
        public static LoginModuleType parse(URL u, XmlOptions options)
            throws XmlException, IOException
        {
            return (LoginModuleType) XmlBeans.getContextTypeLoader().parse(u, type, options);
        }
        
        /**
         * The parser decodes the characters of the raw byte stream itself.
         */
        public static LoginModuleType parse(InputStream is)
            throws XmlException, IOException
        {
            return (LoginModuleType) XmlBeans.getContextTypeLoader().parse(is, type, null);
        }
        
        public static LoginModuleType parse(InputStream is, XmlOptions options)
            throws XmlException, IOException
        {
            return (LoginModuleType) XmlBeans.getContextTypeLoader().parse(is, type, options);
        }
        
        /**
         * The Reader supplies characters that have already been decoded.
         */
        public static LoginModuleType parse(Reader r)
            throws XmlException, IOException
        {
            return (LoginModuleType) XmlBeans.getContextTypeLoader().parse(r, type, null);
        }
        
        public static LoginModuleType parse(Reader r, XmlOptions options)
            throws XmlException, IOException
        {
            return (LoginModuleType) XmlBeans.getContextTypeLoader().parse(r, type, options);
        }
        
        /**
         * Events come straight from a StAX reader, so only XmlException is declared.
         */
        public static LoginModuleType parse(XMLStreamReader sr)
            throws XmlException
        {
            return (LoginModuleType) XmlBeans.getContextTypeLoader().parse(sr, type, null);
        }
        
        public static LoginModuleType parse(XMLStreamReader sr, XmlOptions options)
            throws XmlException
        {
            return (LoginModuleType) XmlBeans.getContextTypeLoader().parse(sr, type, options);
        }
        
        /**
         * Binds the content of an existing DOM node rather than parsing text.
         */
        public static LoginModuleType parse(Node node)
            throws XmlException
        {
            return (LoginModuleType) XmlBeans.getContextTypeLoader().parse(node, type, null);
        }
        
        public static LoginModuleType parse(Node node, XmlOptions options)
            throws XmlException
        {
            return (LoginModuleType) XmlBeans.getContextTypeLoader().parse(node, type, options);
        }
        
        /**
         * The XmlBeans stream API reports its read errors as XMLStreamException.
         */
        public static LoginModuleType parse(XMLInputStream xis)
            throws XmlException, XMLStreamException
        {
            return (LoginModuleType) XmlBeans.getContextTypeLoader().parse(xis, type, null);
        }
        
        public static LoginModuleType parse(XMLInputStream xis, XmlOptions options)
            throws XmlException, XMLStreamException
        {
            return (LoginModuleType) XmlBeans.getContextTypeLoader().parse(xis, type, options);
        }
        
        /**
         * Instead of building an instance, returns a stream that validates each event against the
         * generic login module type as it is read.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis)
            throws XmlException, XMLStreamException
        {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
        }
        
        /**
         * Behaves like the one-argument form, with the caller's options passed in place of null.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options)
            throws XmlException, XMLStreamException
        {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options);
        }
        
    }
    
}
