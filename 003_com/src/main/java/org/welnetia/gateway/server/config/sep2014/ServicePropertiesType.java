/*
 * Defines a service-properties XML element as a typed view that declares no accessors of its own,
 * so its content is reached only through the generic XmlObject methods it inherits, such as
 * cursors or selectPath. Instances come from the nested Factory, which creates an empty one or
 * parses one from text, files, URLs, byte streams, readers, StAX readers, DOM nodes or XMLBeans
 * input streams. Every Factory method passes the static type handle to XmlBeans' context type
 * loader, together with either null or the caller's XmlOptions.
 */
package org.welnetia.gateway.server.config.sep2014;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

public interface ServicePropertiesType extends XmlObject
{
    /**
     * Resolved when the interface is initialized, from the type system visible to this interface's
     * class loader. The handle string must name a type in that system for the Factory methods
     * below to bind their results to the right schema type.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(ServicePropertiesType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle("servicepropertiestype9b89type");

    /**
     * Static helpers for creating and parsing this type; the private constructor at the end keeps
     * the class from being instantiated.
     */
    public static final class Factory
    {
        /**
         * Creates an empty properties element with no children, ready to be filled through the
         * inherited XmlObject methods.
         */
        public static org.welnetia.gateway.server.config.sep2014.ServicePropertiesType newInstance()
        {
          return (org.welnetia.gateway.server.config.sep2014.ServicePropertiesType) XmlBeans.getContextTypeLoader().newInstance( org.welnetia.gateway.server.config.sep2014.ServicePropertiesType.type, null );
        }

        /**
         * Works like the no-argument form, but forwards the caller's options to the loader instead
         * of null.
         */
        public static org.welnetia.gateway.server.config.sep2014.ServicePropertiesType newInstance(XmlOptions options)
        {
          return (org.welnetia.gateway.server.config.sep2014.ServicePropertiesType) XmlBeans.getContextTypeLoader().newInstance( org.welnetia.gateway.server.config.sep2014.ServicePropertiesType.type, options );
        }

        /**
         * Parses XML text as this type; input that cannot be parsed raises XmlException.
         */
        public static org.welnetia.gateway.server.config.sep2014.ServicePropertiesType parse(java.lang.String xmlAsString) throws XmlException
        {
          return (org.welnetia.gateway.server.config.sep2014.ServicePropertiesType) XmlBeans.getContextTypeLoader().parse( xmlAsString, org.welnetia.gateway.server.config.sep2014.ServicePropertiesType.type, null );
        }

        /**
         * Runs the same parse with caller-chosen XmlOptions. Passing null here matches the
         * one-argument form, which supplies null itself.
         */
        public static org.welnetia.gateway.server.config.sep2014.ServicePropertiesType parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException
        {
          return (org.welnetia.gateway.server.config.sep2014.ServicePropertiesType) XmlBeans.getContextTypeLoader().parse( xmlAsString, org.welnetia.gateway.server.config.sep2014.ServicePropertiesType.type, options );
        }

        /**
         * Reads the given file, so I/O failures raise IOException separately from XML errors.
         */
        public static org.welnetia.gateway.server.config.sep2014.ServicePropertiesType parse(java.io.File file) throws XmlException, java.io.IOException
        {
          return (org.welnetia.gateway.server.config.sep2014.ServicePropertiesType) XmlBeans.getContextTypeLoader().parse( file, org.welnetia.gateway.server.config.sep2014.ServicePropertiesType.type, null );
        }

        /**
         * File parse with the caller's options forwarded to the loader.
         */
        public static org.welnetia.gateway.server.config.sep2014.ServicePropertiesType parse(java.io.File file, XmlOptions options) throws XmlException, java.io.IOException
        {
          return (org.welnetia.gateway.server.config.sep2014.ServicePropertiesType) XmlBeans.getContextTypeLoader().parse( file, org.welnetia.gateway.server.config.sep2014.ServicePropertiesType.type, options );
        }

        /**
         * Fetches the document from a URL, so network or missing-resource errors arrive as
         * IOException rather than XmlException.
         */
        public static org.welnetia.gateway.server.config.sep2014.ServicePropertiesType parse(java.net.URL u) throws XmlException, java.io.IOException
        {
          return (org.welnetia.gateway.server.config.sep2014.ServicePropertiesType) XmlBeans.getContextTypeLoader().parse( u, org.welnetia.gateway.server.config.sep2014.ServicePropertiesType.type, null );
        }

        /**
         * URL parse with caller options; the declared failures are the same as for the
         * one-argument form.
         */
        public static org.welnetia.gateway.server.config.sep2014.ServicePropertiesType parse(java.net.URL u, XmlOptions options) throws XmlException, java.io.IOException
        {
          return (org.welnetia.gateway.server.config.sep2014.ServicePropertiesType) XmlBeans.getContextTypeLoader().parse( u, org.welnetia.gateway.server.config.sep2014.ServicePropertiesType.type, options );
        }

        /**
         * Parses XML bytes read from the given input stream.
         */
        public static org.welnetia.gateway.server.config.sep2014.ServicePropertiesType parse(java.io.InputStream is) throws XmlException, java.io.IOException
        {
          return (org.welnetia.gateway.server.config.sep2014.ServicePropertiesType) XmlBeans.getContextTypeLoader().parse( is, org.welnetia.gateway.server.config.sep2014.ServicePropertiesType.type, null );
        }

        /**
         * Byte-stream parse with the caller's options forwarded.
         */
        public static org.welnetia.gateway.server.config.sep2014.ServicePropertiesType parse(java.io.InputStream is, XmlOptions options) throws XmlException, java.io.IOException
        {
          return (org.welnetia.gateway.server.config.sep2014.ServicePropertiesType) XmlBeans.getContextTypeLoader().parse( is, org.welnetia.gateway.server.config.sep2014.ServicePropertiesType.type, options );
        }

        /**
         * Parses characters from a Reader, for input that has already been decoded to text.
         */
        public static org.welnetia.gateway.server.config.sep2014.ServicePropertiesType parse(java.io.Reader r) throws XmlException, java.io.IOException
        {
          return (org.welnetia.gateway.server.config.sep2014.ServicePropertiesType) XmlBeans.getContextTypeLoader().parse( r, org.welnetia.gateway.server.config.sep2014.ServicePropertiesType.type, null );
        }

        /**
         * Reader parse with the caller's options forwarded.
         */
        public static org.welnetia.gateway.server.config.sep2014.ServicePropertiesType parse(java.io.Reader r, XmlOptions options) throws XmlException, java.io.IOException
        {
          return (org.welnetia.gateway.server.config.sep2014.ServicePropertiesType) XmlBeans.getContextTypeLoader().parse( r, org.welnetia.gateway.server.config.sep2014.ServicePropertiesType.type, options );
        }

        /**
         * Takes a StAX reader; unlike the file, URL, stream and reader forms, it declares no
         * IOException.
         */
        public static org.welnetia.gateway.server.config.sep2014.ServicePropertiesType parse(javax.xml.stream.XMLStreamReader sr) throws XmlException
        {
          return (org.welnetia.gateway.server.config.sep2014.ServicePropertiesType) XmlBeans.getContextTypeLoader().parse( sr, org.welnetia.gateway.server.config.sep2014.ServicePropertiesType.type, null );
        }

        /**
         * StAX parse with the caller's options forwarded.
         */
        public static org.welnetia.gateway.server.config.sep2014.ServicePropertiesType parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException
        {
          return (org.welnetia.gateway.server.config.sep2014.ServicePropertiesType) XmlBeans.getContextTypeLoader().parse( sr, org.welnetia.gateway.server.config.sep2014.ServicePropertiesType.type, options );
        }

        /**
         * Binds the content of a DOM node as this type, for input that is already held as a DOM
         * tree.
         */
        public static org.welnetia.gateway.server.config.sep2014.ServicePropertiesType parse(org.w3c.dom.Node node) throws XmlException
        {
          return (org.welnetia.gateway.server.config.sep2014.ServicePropertiesType) XmlBeans.getContextTypeLoader().parse( node, org.welnetia.gateway.server.config.sep2014.ServicePropertiesType.type, null );
        }

        /**
         * DOM parse with the caller's options forwarded.
         */
        public static org.welnetia.gateway.server.config.sep2014.ServicePropertiesType parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException
        {
          return (org.welnetia.gateway.server.config.sep2014.ServicePropertiesType) XmlBeans.getContextTypeLoader().parse( node, org.welnetia.gateway.server.config.sep2014.ServicePropertiesType.type, options );
        }

        /**
         * Accepts the XMLBeans XMLInputStream form, which declares XMLStreamException as well as
         * XmlException.
         */
        public static org.welnetia.gateway.server.config.sep2014.ServicePropertiesType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          return (org.welnetia.gateway.server.config.sep2014.ServicePropertiesType) XmlBeans.getContextTypeLoader().parse( xis, org.welnetia.gateway.server.config.sep2014.ServicePropertiesType.type, null );
        }

        /**
         * XMLInputStream parse with the caller's options forwarded.
         */
        public static org.welnetia.gateway.server.config.sep2014.ServicePropertiesType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          return (org.welnetia.gateway.server.config.sep2014.ServicePropertiesType) XmlBeans.getContextTypeLoader().parse( xis, org.welnetia.gateway.server.config.sep2014.ServicePropertiesType.type, options );
        }

        /**
         * Returns a wrapping stream that validates events against this type as they are read,
         * rather than producing an instance.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, org.welnetia.gateway.server.config.sep2014.ServicePropertiesType.type, null );
        }

        /**
         * Returns the same validating wrapper, with the caller's options passed to the loader.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, org.welnetia.gateway.server.config.sep2014.ServicePropertiesType.type, options );
        }

        /**
         * Private, so the Factory is used only through its static methods.
         */
        private Factory()
        {
        }
    }
}
