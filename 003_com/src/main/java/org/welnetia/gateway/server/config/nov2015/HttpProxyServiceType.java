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
 * An XML HttpProxyServiceType.
 *
 * This is a complex type.
 */
public interface HttpProxyServiceType extends ServiceType
{
    /**
     * Resolved once at interface initialization through this interface's class loader. A mismatch
     * between the type system name or handle and the schema resources on the classpath makes
     * initialization fail.
     */
    public static final org.apache.xmlbeans.SchemaType type =
        (org.apache.xmlbeans.SchemaType) XmlBeans.typeSystemForClassLoader(HttpProxyServiceType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle("httpproxyservicetypecfbatype");

    /**
     * Gets array of all "accept" elements
     */
    java.lang.String[] getAcceptArray();

    /**
     * Gets ith "accept" element
     */
    java.lang.String getAcceptArray(int i);

    /**
     * Gets (as xml) array of all "accept" elements
     */
    org.apache.xmlbeans.XmlAnyURI[] xgetAcceptArray();

    /**
     * Gets (as xml) ith "accept" element
     */
    org.apache.xmlbeans.XmlAnyURI xgetAcceptArray(int i);

    /**
     * Returns number of "accept" element
     */
    int sizeOfAcceptArray();

    /**
     * Sets array of all "accept" element
     */
    void setAcceptArray(java.lang.String[] accept);

    /**
     * Sets ith "accept" element
     */
    void setAcceptArray(int i, java.lang.String accept);

    /**
     * Sets (as xml) array of all "accept" element
     */
    void xsetAcceptArray(org.apache.xmlbeans.XmlAnyURI[] accept);

    /**
     * Sets (as xml) ith "accept" element
     */
    void xsetAcceptArray(int i, org.apache.xmlbeans.XmlAnyURI accept);

    /**
     * Inserts the value as the ith "accept" element
     */
    void insertAccept(int i, java.lang.String accept);

    /**
     * Appends the value as the last "accept" element
     */
    void addAccept(java.lang.String accept);

    /**
     * Inserts and returns a new empty value (as xml) as the ith "accept" element
     */
    org.apache.xmlbeans.XmlAnyURI insertNewAccept(int i);

    /**
     * Appends and returns a new empty value (as xml) as the last "accept" element
     */
    org.apache.xmlbeans.XmlAnyURI addNewAccept();

    /**
     * Removes the ith "accept" element
     */
    void removeAccept(int i);

    /**
     * Gets array of all "connect" elements
     */
    java.lang.String[] getConnectArray();

    /**
     * Gets ith "connect" element
     */
    java.lang.String getConnectArray(int i);

    /**
     * Gets (as xml) array of all "connect" elements
     */
    org.apache.xmlbeans.XmlAnyURI[] xgetConnectArray();

    /**
     * Gets (as xml) ith "connect" element
     */
    org.apache.xmlbeans.XmlAnyURI xgetConnectArray(int i);

    /**
     * Returns number of "connect" element
     */
    int sizeOfConnectArray();

    /**
     * Sets array of all "connect" element
     */
    void setConnectArray(java.lang.String[] connect);

    /**
     * Sets ith "connect" element
     */
    void setConnectArray(int i, java.lang.String connect);

    /**
     * Sets (as xml) array of all "connect" element
     */
    void xsetConnectArray(org.apache.xmlbeans.XmlAnyURI[] connect);

    /**
     * Sets (as xml) ith "connect" element
     */
    void xsetConnectArray(int i, org.apache.xmlbeans.XmlAnyURI connect);

    /**
     * Inserts the value as the ith "connect" element
     */
    void insertConnect(int i, java.lang.String connect);

    /**
     * Appends the value as the last "connect" element
     */
    void addConnect(java.lang.String connect);

    /**
     * Inserts and returns a new empty value (as xml) as the ith "connect" element
     */
    org.apache.xmlbeans.XmlAnyURI insertNewConnect(int i);

    /**
     * Appends and returns a new empty value (as xml) as the last "connect" element
     */
    org.apache.xmlbeans.XmlAnyURI addNewConnect();

    /**
     * Removes the ith "connect" element
     */
    void removeConnect(int i);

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
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory
    {
        /**
         * Returns an empty instance with no accept, connect or type content. The element lists
         * start at size zero.
         */
        public static org.welnetia.gateway.server.config.nov2015.HttpProxyServiceType newInstance()
        {
          // With null options the XmlBeans defaults apply. The cast depends on the loader mapping
          // the resolved type to this interface.
          return (org.welnetia.gateway.server.config.nov2015.HttpProxyServiceType) XmlBeans.getContextTypeLoader().newInstance( type, null );
        }

        /**
         * Same as the no-argument form, but the options control how the instance is created.
         */
        public static org.welnetia.gateway.server.config.nov2015.HttpProxyServiceType newInstance(XmlOptions options)
        {
          // The options object is passed to the loader as given.
          return (org.welnetia.gateway.server.config.nov2015.HttpProxyServiceType) XmlBeans.getContextTypeLoader().newInstance( type, options );
        }

        /** @param xmlAsString the string value to parse */
        public static org.welnetia.gateway.server.config.nov2015.HttpProxyServiceType parse(java.lang.String xmlAsString) throws XmlException
        {
          // Parses the whole string as this type. Malformed input throws XmlException instead of
          // returning a partial object.
          return (org.welnetia.gateway.server.config.nov2015.HttpProxyServiceType) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null );
        }

        /**
         * Same as the string form. The options can change how strictly the input is checked.
         */
        public static org.welnetia.gateway.server.config.nov2015.HttpProxyServiceType parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException
        {
          return (org.welnetia.gateway.server.config.nov2015.HttpProxyServiceType) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options );
        }

        /** @param file the file from which to load an xml document */
        public static org.welnetia.gateway.server.config.nov2015.HttpProxyServiceType parse(File file) throws XmlException, IOException
        {
          // Read errors surface as IOException, and XML content errors as XmlException.
          return (org.welnetia.gateway.server.config.nov2015.HttpProxyServiceType) XmlBeans.getContextTypeLoader().parse( file, type, null );
        }

        /**
         * Same as the file form, with caller-supplied options.
         */
        public static org.welnetia.gateway.server.config.nov2015.HttpProxyServiceType parse(File file, XmlOptions options) throws XmlException, IOException
        {
          return (org.welnetia.gateway.server.config.nov2015.HttpProxyServiceType) XmlBeans.getContextTypeLoader().parse( file, type, options );
        }

        /**
         * The loader opens the URL itself, so connection or resolution problems appear as
         * IOException.
         */
        public static org.welnetia.gateway.server.config.nov2015.HttpProxyServiceType parse(java.net.URL u) throws XmlException, IOException
        {
          // Repeated accept and connect entries keep their document order after parsing, which the
          // index-based accessors rely on.
          return (org.welnetia.gateway.server.config.nov2015.HttpProxyServiceType) XmlBeans.getContextTypeLoader().parse( u, type, null );
        }

        /**
         * Same as the URL form, with caller-supplied options.
         */
        public static org.welnetia.gateway.server.config.nov2015.HttpProxyServiceType parse(java.net.URL u, XmlOptions options) throws XmlException, IOException
        {
          return (org.welnetia.gateway.server.config.nov2015.HttpProxyServiceType) XmlBeans.getContextTypeLoader().parse( u, type, options );
        }

        /**
         * Consumes the caller's stream. Closing it is left to the loader's behaviour, not this
         * method.
         */
        public static org.welnetia.gateway.server.config.nov2015.HttpProxyServiceType parse(java.io.InputStream is) throws XmlException, IOException
        {
          // Byte input lets the parser determine the encoding from the XML itself.
          return (org.welnetia.gateway.server.config.nov2015.HttpProxyServiceType) XmlBeans.getContextTypeLoader().parse( is, type, null );
        }

        /**
         * Same as the stream form, with caller-supplied options.
         */
        public static org.welnetia.gateway.server.config.nov2015.HttpProxyServiceType parse(java.io.InputStream is, XmlOptions options) throws XmlException, IOException
        {
          return (org.welnetia.gateway.server.config.nov2015.HttpProxyServiceType) XmlBeans.getContextTypeLoader().parse( is, type, options );
        }

        /**
         * Characters are already decoded, so any encoding declaration in the text does not change
         * how it is read.
         */
        public static org.welnetia.gateway.server.config.nov2015.HttpProxyServiceType parse(java.io.Reader r) throws XmlException, IOException
        {
          // Null options select the default parse behaviour.
          return (org.welnetia.gateway.server.config.nov2015.HttpProxyServiceType) XmlBeans.getContextTypeLoader().parse( r, type, null );
        }

        /**
         * Same as the reader form, with caller-supplied options.
         */
        public static org.welnetia.gateway.server.config.nov2015.HttpProxyServiceType parse(java.io.Reader r, XmlOptions options) throws XmlException, IOException
        {
          return (org.welnetia.gateway.server.config.nov2015.HttpProxyServiceType) XmlBeans.getContextTypeLoader().parse( r, type, options );
        }

        /**
         * Reads from the StAX reader's current position. Only XmlException is declared.
         */
        public static org.welnetia.gateway.server.config.nov2015.HttpProxyServiceType parse(javax.xml.stream.XMLStreamReader sr) throws XmlException
        {
          // The reader must be positioned at content of this type for the binding to be
          // meaningful.
          return (org.welnetia.gateway.server.config.nov2015.HttpProxyServiceType) XmlBeans.getContextTypeLoader().parse( sr, type, null );
        }

        /**
         * Same as the StAX form, with caller-supplied options.
         */
        public static org.welnetia.gateway.server.config.nov2015.HttpProxyServiceType parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException
        {
          return (org.welnetia.gateway.server.config.nov2015.HttpProxyServiceType) XmlBeans.getContextTypeLoader().parse( sr, type, options );
        }

        /**
         * Binds from an existing DOM node, so no I/O is involved.
         */
        public static org.welnetia.gateway.server.config.nov2015.HttpProxyServiceType parse(Node node) throws XmlException
        {
          // Null options select the defaults.
          return (org.welnetia.gateway.server.config.nov2015.HttpProxyServiceType) XmlBeans.getContextTypeLoader().parse( node, type, null );
        }

        /**
         * Same as the DOM form, with caller-supplied options.
         */
        public static org.welnetia.gateway.server.config.nov2015.HttpProxyServiceType parse(Node node, XmlOptions options) throws XmlException
        {
          return (org.welnetia.gateway.server.config.nov2015.HttpProxyServiceType) XmlBeans.getContextTypeLoader().parse( node, type, options );
        }

        /**
         * Uses the XmlBeans stream API, which can raise XMLStreamException in addition to
         * XmlException.
         */
        public static org.welnetia.gateway.server.config.nov2015.HttpProxyServiceType parse(XMLInputStream xis) throws XmlException, XMLStreamException
        {
          // Null options select the defaults.
          return (org.welnetia.gateway.server.config.nov2015.HttpProxyServiceType) XmlBeans.getContextTypeLoader().parse( xis, type, null );
        }

        /**
         * Same as the XMLInputStream form, with caller-supplied options.
         */
        public static org.welnetia.gateway.server.config.nov2015.HttpProxyServiceType parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException
        {
          return (org.welnetia.gateway.server.config.nov2015.HttpProxyServiceType) XmlBeans.getContextTypeLoader().parse( xis, type, options );
        }

        /**
         * Returns a stream that checks events against this type while they are read, rather than
         * building an object.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException
        {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null );
        }

        /**
         * Same wrapping, with options controlling the validation.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException
        {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options );
        }

        /**
         * Only the static methods are meant to be used.
         */
        private Factory() { } // No instance of this class allowed
    }
}
