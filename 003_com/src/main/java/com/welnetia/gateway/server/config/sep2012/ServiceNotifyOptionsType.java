/*
 * Models the notify options block of a service configuration as an XML-bound object, with a nested
 * factory to create or load it. Each of the five string values has six methods: get and set use a
 * plain Java string, xget and xset use a schema-typed object, isSet tells whether the value is
 * present, and unset removes it. All accessors on one instance work on the same XML content, so a
 * change made through one is seen by the others. The factory creates an empty instance or parses
 * one from text, files, URLs, streams, readers or DOM nodes, and always binds the result to the
 * schema type held in the type field.
 */
package com.welnetia.gateway.server.config.sep2012;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlAnyURI;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * An XML ServiceNotifyOptionsType.
 */
public interface ServiceNotifyOptionsType extends XmlObject
{
    /**
     * Resolved once, when the interface is initialised. The type system is looked up by name
     * through this interface's class loader, and the handle selects this type within it. Every
     * factory method passes this value to the loader, so every instance it returns is bound to
     * this one schema type.
     */
    public static final SchemaType type = (SchemaType)XmlBeans.typeSystemForClassLoader(ServiceNotifyOptionsType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle("servicenotifyoptionstype7d9etype");

       /**
        * Use isSetApnsNotifyTransport, not this getter, to tell whether the value is present in
        * the XML.
        */
       java.lang.String getApnsNotifyTransport();
    /**
     * Returns the value as an XmlAnyURI object tied to this instance, for schema-level work such
     * as validation.
     */
    XmlAnyURI xgetApnsNotifyTransport();
    /**
     * True only when the value appears in the XML; unsetApnsNotifyTransport makes it false again.
     */
    boolean isSetApnsNotifyTransport();
    /**
     * Creates the value if it is absent, otherwise replaces its text.
     */
    void setApnsNotifyTransport(java.lang.String apnsNotifyTransport);
    /**
     * Works like setApnsNotifyTransport but takes the value from another XmlAnyURI object.
     */
    void xsetApnsNotifyTransport(XmlAnyURI apnsNotifyTransport);
    /**
     * Removes the value, so a later isSetApnsNotifyTransport returns false.
     */
    void unsetApnsNotifyTransport();

       /**
        * The feedback transport uses the same six-method pattern as the notify transport and is
        * set or removed independently of it.
        */
       java.lang.String getApnsFeedbackTransport();
    XmlAnyURI xgetApnsFeedbackTransport();
    boolean isSetApnsFeedbackTransport();
    void setApnsFeedbackTransport(java.lang.String apnsFeedbackTransport);
    void xsetApnsFeedbackTransport(XmlAnyURI apnsFeedbackTransport);
    void unsetApnsFeedbackTransport();

       /**
        * Unlike the other four values, the cipher list is typed as CSVType rather than XmlAnyURI,
        * so xgetSslCiphers and xsetSslCiphers take that type while get and set still use a plain
        * string.
        */
       java.lang.String getSslCiphers();
    CSVType xgetSslCiphers();
    boolean isSetSslCiphers();
    void setSslCiphers(java.lang.String sslCiphers);
    void xsetSslCiphers(CSVType sslCiphers);
    void unsetSslCiphers();

       /**
        * The SSL transport follows the XmlAnyURI pattern used by the notify and feedback
        * transports.
        */
       java.lang.String getSslTransport();
    XmlAnyURI xgetSslTransport();
    boolean isSetSslTransport();
    void setSslTransport(java.lang.String sslTransport);
    void xsetSslTransport(XmlAnyURI sslTransport);
    void unsetSslTransport();

       /**
        * The TCP transport follows the same XmlAnyURI pattern and is independent of the SSL
        * transport.
        */
       java.lang.String getTcpTransport();
    XmlAnyURI xgetTcpTransport();
    boolean isSetTcpTransport();
    void setTcpTransport(java.lang.String tcpTransport);
    void xsetTcpTransport(XmlAnyURI tcpTransport);
    void unsetTcpTransport();

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory
    {
        /**
         * Builds an empty instance of this type through the context type loader, passing no
         * options; none of the five values is set yet.
         */
        public static com.welnetia.gateway.server.config.sep2012.ServiceNotifyOptionsType newInstance()
        {
          return (com.welnetia.gateway.server.config.sep2012.ServiceNotifyOptionsType) XmlBeans.getContextTypeLoader().newInstance( com.welnetia.gateway.server.config.sep2012.ServiceNotifyOptionsType.type, null );
        }

        /**
         * Same as newInstance() but hands the given options to the loader.
         */
        public static com.welnetia.gateway.server.config.sep2012.ServiceNotifyOptionsType newInstance(XmlOptions options)
        {
          return (com.welnetia.gateway.server.config.sep2012.ServiceNotifyOptionsType) XmlBeans.getContextTypeLoader().newInstance( com.welnetia.gateway.server.config.sep2012.ServiceNotifyOptionsType.type, options );
        }

        /** @param xmlAsString the string value to parse */
        public static com.welnetia.gateway.server.config.sep2012.ServiceNotifyOptionsType parse(java.lang.String xmlAsString)
            throws XmlException
        {
          // Parses the whole string as XML of this type; XmlException reports input that cannot be
          // parsed.
          return (com.welnetia.gateway.server.config.sep2012.ServiceNotifyOptionsType) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.welnetia.gateway.server.config.sep2012.ServiceNotifyOptionsType.type, null );
        }

        public static com.welnetia.gateway.server.config.sep2012.ServiceNotifyOptionsType parse(java.lang.String xmlAsString, XmlOptions options)
            throws XmlException
        {
          // Each overload that takes options behaves like its partner without them, except that
          // the options go on to the loader.
          return (com.welnetia.gateway.server.config.sep2012.ServiceNotifyOptionsType) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.welnetia.gateway.server.config.sep2012.ServiceNotifyOptionsType.type, options );
        }

        /** @param file the file from which to load an xml document */
        public static com.welnetia.gateway.server.config.sep2012.ServiceNotifyOptionsType parse(File file)
            throws XmlException, IOException
        {
          // Reads the file and parses it; IOException covers read failures and XmlException covers
          // parse failures.
          return (com.welnetia.gateway.server.config.sep2012.ServiceNotifyOptionsType) XmlBeans.getContextTypeLoader().parse( file, com.welnetia.gateway.server.config.sep2012.ServiceNotifyOptionsType.type, null );
        }

        public static com.welnetia.gateway.server.config.sep2012.ServiceNotifyOptionsType parse(File file, XmlOptions options)
            throws XmlException, IOException
        {
          return (com.welnetia.gateway.server.config.sep2012.ServiceNotifyOptionsType) XmlBeans.getContextTypeLoader().parse( file, com.welnetia.gateway.server.config.sep2012.ServiceNotifyOptionsType.type, options );
        }

        /** @param u the URL from which to load an xml document */
        public static com.welnetia.gateway.server.config.sep2012.ServiceNotifyOptionsType parse(URL u)
            throws XmlException, IOException
        {
          // Fetches the content from the URL before parsing, so access or network errors surface
          // as IOException.
          return (com.welnetia.gateway.server.config.sep2012.ServiceNotifyOptionsType) XmlBeans.getContextTypeLoader().parse( u, com.welnetia.gateway.server.config.sep2012.ServiceNotifyOptionsType.type, null );
        }

        public static com.welnetia.gateway.server.config.sep2012.ServiceNotifyOptionsType parse(URL u, XmlOptions options)
            throws XmlException, IOException
        {
          return (com.welnetia.gateway.server.config.sep2012.ServiceNotifyOptionsType) XmlBeans.getContextTypeLoader().parse( u, com.welnetia.gateway.server.config.sep2012.ServiceNotifyOptionsType.type, options );
        }

        /** @param is the InputStream from which to load an xml document */
        public static com.welnetia.gateway.server.config.sep2012.ServiceNotifyOptionsType parse(InputStream is)
            throws XmlException, IOException
        {
          // Reads raw bytes, so the character encoding is worked out by the XML parser rather than
          // by the caller.
          return (com.welnetia.gateway.server.config.sep2012.ServiceNotifyOptionsType) XmlBeans.getContextTypeLoader().parse( is, com.welnetia.gateway.server.config.sep2012.ServiceNotifyOptionsType.type, null );
        }

        public static com.welnetia.gateway.server.config.sep2012.ServiceNotifyOptionsType parse(InputStream is, XmlOptions options)
            throws XmlException, IOException
        {
          return (com.welnetia.gateway.server.config.sep2012.ServiceNotifyOptionsType) XmlBeans.getContextTypeLoader().parse( is, com.welnetia.gateway.server.config.sep2012.ServiceNotifyOptionsType.type, options );
        }

        /** @param r the Reader from which to load an xml document */
        public static com.welnetia.gateway.server.config.sep2012.ServiceNotifyOptionsType parse(Reader r)
            throws XmlException, IOException
        {
          // The Reader supplies characters that are already decoded, so an encoding named in the
          // XML declaration does not change how they are read.
          return (com.welnetia.gateway.server.config.sep2012.ServiceNotifyOptionsType) XmlBeans.getContextTypeLoader().parse( r, com.welnetia.gateway.server.config.sep2012.ServiceNotifyOptionsType.type, null );
        }

        public static com.welnetia.gateway.server.config.sep2012.ServiceNotifyOptionsType parse(Reader r, XmlOptions options)
            throws XmlException, IOException
        {
          return (com.welnetia.gateway.server.config.sep2012.ServiceNotifyOptionsType) XmlBeans.getContextTypeLoader().parse( r, com.welnetia.gateway.server.config.sep2012.ServiceNotifyOptionsType.type, options );
        }

        /** @param sr the XMLStreamReader from which to load an xml document */
        public static com.welnetia.gateway.server.config.sep2012.ServiceNotifyOptionsType parse(XMLStreamReader sr)
            throws XmlException
        {
          // Builds the instance from events pulled from the StAX reader; only XmlException is
          // declared.
          return (com.welnetia.gateway.server.config.sep2012.ServiceNotifyOptionsType) XmlBeans.getContextTypeLoader().parse( sr, com.welnetia.gateway.server.config.sep2012.ServiceNotifyOptionsType.type, null );
        }

        public static com.welnetia.gateway.server.config.sep2012.ServiceNotifyOptionsType parse(XMLStreamReader sr, XmlOptions options)
            throws XmlException
        {
          return (com.welnetia.gateway.server.config.sep2012.ServiceNotifyOptionsType) XmlBeans.getContextTypeLoader().parse( sr, com.welnetia.gateway.server.config.sep2012.ServiceNotifyOptionsType.type, options );
        }

        /** @param node the Node from which to load an xml document */
        public static com.welnetia.gateway.server.config.sep2012.ServiceNotifyOptionsType parse(Node node)
            throws XmlException
        {
          // Builds the instance from an existing DOM node rather than from text.
          return (com.welnetia.gateway.server.config.sep2012.ServiceNotifyOptionsType) XmlBeans.getContextTypeLoader().parse( node, com.welnetia.gateway.server.config.sep2012.ServiceNotifyOptionsType.type, null );
        }

        public static com.welnetia.gateway.server.config.sep2012.ServiceNotifyOptionsType parse(Node node, XmlOptions options)
            throws XmlException
        {
          return (com.welnetia.gateway.server.config.sep2012.ServiceNotifyOptionsType) XmlBeans.getContextTypeLoader().parse( node, com.welnetia.gateway.server.config.sep2012.ServiceNotifyOptionsType.type, options );
        }

        /**
         * Takes the XMLBeans XMLInputStream instead of a StAX reader; errors from that stream are
         * reported as XMLStreamException.
         */
        public static com.welnetia.gateway.server.config.sep2012.ServiceNotifyOptionsType parse(XMLInputStream xis)
            throws XmlException, XMLStreamException
        {
          return (com.welnetia.gateway.server.config.sep2012.ServiceNotifyOptionsType) XmlBeans.getContextTypeLoader().parse( xis, com.welnetia.gateway.server.config.sep2012.ServiceNotifyOptionsType.type, null );
        }

        public static com.welnetia.gateway.server.config.sep2012.ServiceNotifyOptionsType parse(XMLInputStream xis, XmlOptions options)
            throws XmlException, XMLStreamException
        {
          return (com.welnetia.gateway.server.config.sep2012.ServiceNotifyOptionsType) XmlBeans.getContextTypeLoader().parse( xis, com.welnetia.gateway.server.config.sep2012.ServiceNotifyOptionsType.type, options );
        }

        /**
         * Wraps the stream so that events read through the result are checked against this type;
         * no instance is built.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis)
            throws XmlException, XMLStreamException
        {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.welnetia.gateway.server.config.sep2012.ServiceNotifyOptionsType.type, null );
        }

        /**
         * Same as the one-argument form, with options passed to the loader.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options)
            throws XmlException, XMLStreamException
        {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.welnetia.gateway.server.config.sep2012.ServiceNotifyOptionsType.type, options );
        }

        /**
         * Every member is static, so there is no state to construct.
         */
        private Factory() { } // No instance of this class allowed
    }
}
