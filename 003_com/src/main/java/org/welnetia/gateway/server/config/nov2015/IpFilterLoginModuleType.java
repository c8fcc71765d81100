/*
 * Describes, as an XMLBeans interface, the schema complex type for an IP filter login module. It
 * extends LoginModuleType with a "type" element and an optional "options" element of
 * LoginModuleOptionsType. The static type field looks up the compiled SchemaType once, and each
 * Factory method passes that value to the thread's context type loader, so objects created, parsed
 * or validated here share one definition. The "options" element can be present or absent:
 * isSetOptions reports whether it is there, addNewOptions creates an empty one to fill in, and
 * unsetOptions removes it. Callers therefore check isSetOptions before reading getOptions when the
 * element may be missing.
 */
package org.welnetia.gateway.server.config.nov2015;

import java.io.File;
import java.io.IOException;

import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * An XML IpFilterLoginModuleType.
 *
 * This is a complex type.
 */
public interface IpFilterLoginModuleType extends LoginModuleType
{
    /**
     * Initialized once, when the interface is first used. The type system is found by its
     * generated name through this interface's own class loader, and resolveHandle selects this
     * type within it. All Factory methods read this field, so the compiled schema resources must
     * be visible to that class loader before any instance can be made.
     */
    public static final org.apache.xmlbeans.SchemaType type =
        (org.apache.xmlbeans.SchemaType) XmlBeans.typeSystemForClassLoader(IpFilterLoginModuleType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle("ipfilterloginmoduletype309etype");

    /**
     * Gets the "type" element
     */
    java.lang.String getType();

    /**
     * Gets (as xml) the "type" element
     */
    org.welnetia.gateway.server.config.nov2015.CollapsedString xgetType();

    /**
     * Sets the "type" element
     */
    void setType(java.lang.String type);

    /**
     * Sets (as xml) the "type" element
     */
    void xsetType(org.welnetia.gateway.server.config.nov2015.CollapsedString type);

    /**
     * Gets the "options" element
     */
    LoginModuleOptionsType getOptions();

    /**
     * True if has "options" element
     */
    boolean isSetOptions();

    /**
     * Sets the "options" element
     */
    void setOptions(org.welnetia.gateway.server.config.nov2015.LoginModuleOptionsType options);

    /**
     * Appends and returns a new empty "options" element
     */
    LoginModuleOptionsType addNewOptions();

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
        public static org.welnetia.gateway.server.config.nov2015.IpFilterLoginModuleType newInstance()
        {
          // Returns a new instance with neither content nor an "options" element; isSetOptions is
          // false until addNewOptions or setOptions is called.
          return (org.welnetia.gateway.server.config.nov2015.IpFilterLoginModuleType) XmlBeans.getContextTypeLoader().newInstance( type, null );
        }

        public static org.welnetia.gateway.server.config.nov2015.IpFilterLoginModuleType newInstance(XmlOptions options)
        {
          // Passing null options uses the type loader's defaults; a non-null value is forwarded
          // unchanged.
          return (org.welnetia.gateway.server.config.nov2015.IpFilterLoginModuleType) XmlBeans.getContextTypeLoader().newInstance( type, options );
        }

        /** @param xmlAsString the string value to parse */
        public static org.welnetia.gateway.server.config.nov2015.IpFilterLoginModuleType parse(java.lang.String xmlAsString) throws XmlException
        {
          // The string is parsed as XML content for this type without schema validation.
          // Validation is a separate step, done with validate() on the returned object. The cast
          // expects the loader to hand back this type's generated implementation.
          return (org.welnetia.gateway.server.config.nov2015.IpFilterLoginModuleType) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null );
        }

        public static org.welnetia.gateway.server.config.nov2015.IpFilterLoginModuleType parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException
        {
          // This is the same as the single-argument overload, except that the options can adjust
          // how loading behaves.
          return (org.welnetia.gateway.server.config.nov2015.IpFilterLoginModuleType) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options );
        }

        /** @param file the file from which to load an xml document */
        public static org.welnetia.gateway.server.config.nov2015.IpFilterLoginModuleType parse(File file) throws XmlException, IOException
        {
          // Both checked exceptions can occur here: IOException when the file cannot be read, and
          // XmlException when its content is not well-formed XML.
          return (org.welnetia.gateway.server.config.nov2015.IpFilterLoginModuleType) XmlBeans.getContextTypeLoader().parse( file, type, null );
        }

        public static org.welnetia.gateway.server.config.nov2015.IpFilterLoginModuleType parse(File file, XmlOptions options) throws XmlException, IOException
        {
          return (org.welnetia.gateway.server.config.nov2015.IpFilterLoginModuleType) XmlBeans.getContextTypeLoader().parse( file, type, options );
        }

        public static org.welnetia.gateway.server.config.nov2015.IpFilterLoginModuleType parse(java.net.URL u) throws XmlException, IOException
        {
          // The content is retrieved from the URL before parsing, so network or I/O errors arrive
          // as IOException.
          return (org.welnetia.gateway.server.config.nov2015.IpFilterLoginModuleType) XmlBeans.getContextTypeLoader().parse( u, type, null );
        }

        public static org.welnetia.gateway.server.config.nov2015.IpFilterLoginModuleType parse(java.net.URL u, XmlOptions options) throws XmlException, IOException
        {
          return (org.welnetia.gateway.server.config.nov2015.IpFilterLoginModuleType) XmlBeans.getContextTypeLoader().parse( u, type, options );
        }

        public static org.welnetia.gateway.server.config.nov2015.IpFilterLoginModuleType parse(java.io.InputStream is) throws XmlException, IOException
        {
          // The stream supplies raw bytes, so the XML parser works out the character encoding.
          return (org.welnetia.gateway.server.config.nov2015.IpFilterLoginModuleType) XmlBeans.getContextTypeLoader().parse( is, type, null );
        }

        public static org.welnetia.gateway.server.config.nov2015.IpFilterLoginModuleType parse(java.io.InputStream is, XmlOptions options) throws XmlException, IOException
        {
          return (org.welnetia.gateway.server.config.nov2015.IpFilterLoginModuleType) XmlBeans.getContextTypeLoader().parse( is, type, options );
        }

        public static org.welnetia.gateway.server.config.nov2015.IpFilterLoginModuleType parse(java.io.Reader r) throws XmlException, IOException
        {
          // A Reader already yields characters, so the text is parsed without any byte decoding
          // step.
          return (org.welnetia.gateway.server.config.nov2015.IpFilterLoginModuleType) XmlBeans.getContextTypeLoader().parse( r, type, null );
        }

        public static org.welnetia.gateway.server.config.nov2015.IpFilterLoginModuleType parse(java.io.Reader r, XmlOptions options) throws XmlException, IOException
        {
          return (org.welnetia.gateway.server.config.nov2015.IpFilterLoginModuleType) XmlBeans.getContextTypeLoader().parse( r, type, options );
        }

        public static org.welnetia.gateway.server.config.nov2015.IpFilterLoginModuleType parse(javax.xml.stream.XMLStreamReader sr) throws XmlException
        {
          // Takes a StAX XMLStreamReader; only XmlException is declared, unlike the XMLInputStream
          // variants.
          return (org.welnetia.gateway.server.config.nov2015.IpFilterLoginModuleType) XmlBeans.getContextTypeLoader().parse( sr, type, null );
        }

        public static org.welnetia.gateway.server.config.nov2015.IpFilterLoginModuleType parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException
        {
          return (org.welnetia.gateway.server.config.nov2015.IpFilterLoginModuleType) XmlBeans.getContextTypeLoader().parse( sr, type, options );
        }

        public static org.welnetia.gateway.server.config.nov2015.IpFilterLoginModuleType parse(Node node) throws XmlException
        {
          // Builds the instance from a DOM node, such as an element taken from an already-parsed
          // document.
          return (org.welnetia.gateway.server.config.nov2015.IpFilterLoginModuleType) XmlBeans.getContextTypeLoader().parse( node, type, null );
        }

        public static org.welnetia.gateway.server.config.nov2015.IpFilterLoginModuleType parse(Node node, XmlOptions options) throws XmlException
        {
          return (org.welnetia.gateway.server.config.nov2015.IpFilterLoginModuleType) XmlBeans.getContextTypeLoader().parse( node, type, options );
        }

        public static org.welnetia.gateway.server.config.nov2015.IpFilterLoginModuleType parse(XMLInputStream xis) throws XmlException, XMLStreamException
        {
          // This overload can also raise XMLStreamException, which comes from the XMLBeans stream
          // API it reads.
          return (org.welnetia.gateway.server.config.nov2015.IpFilterLoginModuleType) XmlBeans.getContextTypeLoader().parse( xis, type, null );
        }

        public static org.welnetia.gateway.server.config.nov2015.IpFilterLoginModuleType parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException
        {
          return (org.welnetia.gateway.server.config.nov2015.IpFilterLoginModuleType) XmlBeans.getContextTypeLoader().parse( xis, type, options );
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException
        {
          // Returns a wrapper around xis whose events are checked against this type as they are
          // read. Errors therefore appear while the caller consumes the stream, not when this
          // method returns.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null );
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException
        {
          // Same as the previous overload, with options forwarded to the validating wrapper.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options );
        }

        /**
         * Only static methods are meant to be used, so the private constructor blocks
         * instantiation from outside the class.
         */
        private Factory() { } // No instance of this class allowed
    }
}
