/*
 * Defines the typed XmlBeans view of an LDAP login module element and the static entry points that
 * create or parse one. It extends LoginModuleType and re-declares only the type and options
 * accessors, so the success accessors are inherited unchanged. Every Factory method passes the
 * schema type held in the constant below to the context type loader and casts the result. Because
 * of that, input is bound to this LDAP type rather than to the generic login module type. Options
 * are optional: isSetOptions reports whether they are present, and unsetOptions removes them.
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
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * XML schema type for an LDAP login module.
 */
public interface LdapLoginModuleType
    extends LoginModuleType
{
    /**
     * Interface fields are implicitly public static final, so this lookup runs only once, when the
     * interface is first initialized. It loads the named compiled schema type system through this
     * interface's class loader and resolves the handle to a SchemaType. Because it shares its name
     * with the field in LoginModuleType, it hides that field, so an unqualified type inside this
     * interface and its Factory means the LDAP type. An exception here surfaces as a failure to
     * initialize the interface.
     */
    SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(LdapLoginModuleType.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0")
            .resolveHandle("ldaploginmoduletype43f9type");

    /**
     * Gets the type
     */
    @Override
    java.lang.String getType();

    /**
     * Gets (as xml) the type
     */
    @Override
    com.welnetia.gateway.server.config.excalibur.CollapsedString xgetType();

    /**
     * Sets the type
     */
    @Override
    void setType(java.lang.String type);

    /**
     * Sets (as xml) the type
     */
    @Override
    void xsetType(com.welnetia.gateway.server.config.excalibur.CollapsedString type);

    /**
     * Gets the options
     */
    @Override
    com.welnetia.gateway.server.config.excalibur.LoginModuleOptionsType getOptions();

    /**
     * True if options are set
     */
    @Override
    boolean isSetOptions();

    /**
     * Sets the options
     */
    @Override
    void setOptions(com.welnetia.gateway.server.config.excalibur.LoginModuleOptionsType options);

    /**
     * Adds and returns new empty options
     */
    @Override
    com.welnetia.gateway.server.config.excalibur.LoginModuleOptionsType addNewOptions();

    /**
     * Unsets the options
     */
    @Override
    void unsetOptions();

    /** Static factory methods for creating and parsing instances of {@link LdapLoginModuleType}. */
    public final class Factory
    {
        /**
         * The private constructor means Factory is never instantiated and serves only as a holder
         * of static methods.
         */
        private Factory() {  }

        /**
         * Creates a new instance of the LDAP type; the null argument tells the loader to use
         * default options.
         */
        public static LdapLoginModuleType newInstance()
        {
            return (LdapLoginModuleType) XmlBeans.getContextTypeLoader().newInstance(type, null);
        }
        
        /**
         * Behaves like the no-argument form, but hands the caller's options to the loader instead
         * of null.
         */
        public static LdapLoginModuleType newInstance(XmlOptions options)
        {
            return (LdapLoginModuleType) XmlBeans.getContextTypeLoader().newInstance(type, options);
        }
        
        /** @param xmlAsString the string value to parse */
        public static LdapLoginModuleType parse(String xmlAsString)
            throws XmlException
        {
            // Parses the whole string as XML and binds it to the LDAP type, and malformed XML is
            // reported as XmlException. Each parse overload below follows this same pattern:
            // delegate to the context type loader, then cast. They differ only in the input source
            // and in whether options are given.
            return (LdapLoginModuleType) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
        }
        
        public static LdapLoginModuleType parse(String xmlAsString, XmlOptions options)
            throws XmlException
        {
            return (LdapLoginModuleType) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options);
        }
        
        /** @param file the file from which to load an xml document */
        public static LdapLoginModuleType parse(File file)
            throws XmlException, IOException
        {
            // Failing to open or read the file is reported as IOException, separately from
            // XmlException for bad content.
            return (LdapLoginModuleType) XmlBeans.getContextTypeLoader().parse(file, type, null);
        }
        
        public static LdapLoginModuleType parse(File file, XmlOptions options)
            throws XmlException, IOException
        {
            return (LdapLoginModuleType) XmlBeans.getContextTypeLoader().parse(file, type, options);
        }
        
        /**
         * The document is fetched from the URL, so the same split between IOException and
         * XmlException applies.
         */
        public static LdapLoginModuleType parse(URL u)
            throws XmlException, IOException
        {
            return (LdapLoginModuleType) XmlBeans.getContextTypeLoader().parse(u, type, null);
        }
        
        public static LdapLoginModuleType parse(URL u, XmlOptions options)
            throws XmlException, IOException
        {
            return (LdapLoginModuleType) XmlBeans.getContextTypeLoader().parse(u, type, options);
        }
        
        /**
         * The parser receives raw bytes here and decodes the characters itself, whereas the Reader
         * overload supplies characters that are already decoded.
         */
        public static LdapLoginModuleType parse(InputStream is)
            throws XmlException, IOException
        {
            return (LdapLoginModuleType) XmlBeans.getContextTypeLoader().parse(is, type, null);
        }
        
        public static LdapLoginModuleType parse(InputStream is, XmlOptions options)
            throws XmlException, IOException
        {
            return (LdapLoginModuleType) XmlBeans.getContextTypeLoader().parse(is, type, options);
        }
        
        public static LdapLoginModuleType parse(Reader r)
            throws XmlException, IOException
        {
            return (LdapLoginModuleType) XmlBeans.getContextTypeLoader().parse(r, type, null);
        }
        
        public static LdapLoginModuleType parse(Reader r, XmlOptions options)
            throws XmlException, IOException
        {
            return (LdapLoginModuleType) XmlBeans.getContextTypeLoader().parse(r, type, options);
        }
        
        /**
         * Takes its input from a StAX reader, so no IOException is declared here.
         */
        public static LdapLoginModuleType parse(XMLStreamReader sr)
            throws XmlException
        {
            return (LdapLoginModuleType) XmlBeans.getContextTypeLoader().parse(sr, type, null);
        }
        
        public static LdapLoginModuleType parse(XMLStreamReader sr, XmlOptions options)
            throws XmlException
        {
            return (LdapLoginModuleType) XmlBeans.getContextTypeLoader().parse(sr, type, options);
        }
        
        /**
         * Binds the content of an existing DOM node instead of reading text.
         */
        public static LdapLoginModuleType parse(Node node)
            throws XmlException
        {
            return (LdapLoginModuleType) XmlBeans.getContextTypeLoader().parse(node, type, null);
        }
        
        public static LdapLoginModuleType parse(Node node, XmlOptions options)
            throws XmlException
        {
            return (LdapLoginModuleType) XmlBeans.getContextTypeLoader().parse(node, type, options);
        }
        
        /**
         * Read errors from the XmlBeans XMLInputStream API are declared as XMLStreamException.
         */
        public static LdapLoginModuleType parse(XMLInputStream xis)
            throws XmlException, XMLStreamException
        {
            return (LdapLoginModuleType) XmlBeans.getContextTypeLoader().parse(xis, type, null);
        }
        
        public static LdapLoginModuleType parse(XMLInputStream xis, XmlOptions options)
            throws XmlException, XMLStreamException
        {
            return (LdapLoginModuleType) XmlBeans.getContextTypeLoader().parse(xis, type, options);
        }
        
        /**
         * Returns a wrapping stream whose events are validated against the LDAP type as they are
         * read, rather than a typed instance.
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
