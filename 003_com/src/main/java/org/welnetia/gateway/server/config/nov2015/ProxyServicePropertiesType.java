/*
 * Provides the XMLBeans binding for proxy service properties. It extends ServicePropertiesType, so
 * it carries all of that type's accessors plus five optional settings: a connect URI, two
 * DataSizeString values and two non-negative integers. Each setting follows the same pattern: a
 * plain getter and setter for Java values, x-prefixed forms for the schema-typed objects, and
 * isSet and unset to test for and remove the value. The Factory builds or parses instances against
 * the schema type resolved here, so callers get this interface back rather than the base type.
 */
package org.welnetia.gateway.server.config.nov2015;

import java.io.IOException;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;

/**
 * An XML ProxyServicePropertiesType.
 *
 * This is a complex type.
 */
public interface ProxyServicePropertiesType extends ServicePropertiesType
{
    /**
     * Resolved once, when the interface is first initialized, from the same type system name as
     * the other types in this package, through this interface's class loader.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(ProxyServicePropertiesType.class.getClassLoader(),
                "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").
        resolveHandle("proxyservicepropertiestypec83btype");

    /**
     * Returns the connect value as text; when it is not set the getter yields null, so use
     * isSetConnect to tell a missing value from a present one.
     */
    java.lang.String getConnect();

    /**
     * Returns the value as an XmlAnyURI object, which carries the schema's anyURI type for
     * validation or XML-level inspection.
     */
    org.apache.xmlbeans.XmlAnyURI xgetConnect();

    boolean isSetConnect();

    void setConnect(java.lang.String connect);

    void xsetConnect(org.apache.xmlbeans.XmlAnyURI connect);

    /**
     * Removes the value entirely, so isSetConnect then reports false; this differs from storing an
     * empty string.
     */
    void unsetConnect();

    /**
     * Returns raw text, so converting a data-size string into a number is left to the callers that
     * read it.
     */
    java.lang.String getMaximumPendingBytes();

    DataSizeString xgetMaximumPendingBytes();

    boolean isSetMaximumPendingBytes();

    void setMaximumPendingBytes(java.lang.String maximumPendingBytes);

    /**
     * Takes an already typed DataSizeString; its schema restrictions are checked when validate()
     * is called on the object.
     */
    void xsetMaximumPendingBytes(DataSizeString maximumPendingBytes);

    void unsetMaximumPendingBytes();

    /**
     * Returned as BigInteger, so large configured values are not truncated here. Narrowing is the
     * caller's choice and can overflow: longValue() keeps only the low 64 bits, so
     * 9223372036854775808 comes back as -9223372036854775808.
     */
    java.math.BigInteger getMaximumRecoveryInterval();

    /**
     * The XmlNonNegativeInteger form carries the schema's lower bound of zero, which validate()
     * checks.
     */
    org.apache.xmlbeans.XmlNonNegativeInteger xgetMaximumRecoveryInterval();

    boolean isSetMaximumRecoveryInterval();

    void setMaximumRecoveryInterval(java.math.BigInteger maximumRecoveryInterval);

    void xsetMaximumRecoveryInterval(org.apache.xmlbeans.XmlNonNegativeInteger maximumRecoveryInterval);

    void unsetMaximumRecoveryInterval();

    /**
     * Uses the same non-negative integer pattern as the recovery interval;
     * isSetPreparedConnectionCount tells whether a count was configured at all.
     */
    java.math.BigInteger getPreparedConnectionCount();

    org.apache.xmlbeans.XmlNonNegativeInteger xgetPreparedConnectionCount();

    boolean isSetPreparedConnectionCount();

    void setPreparedConnectionCount(java.math.BigInteger preparedConnectionCount);

    void xsetPreparedConnectionCount(org.apache.xmlbeans.XmlNonNegativeInteger preparedConnectionCount);

    void unsetPreparedConnectionCount();

    /**
     * This is another DataSizeString setting, and like maximumPendingBytes it hands back raw text.
     */
    java.lang.String getInternalMaximumTransferredBytes();

    DataSizeString xgetInternalMaximumTransferredBytes();

    boolean isSetInternalMaximumTransferredBytes();

    void setInternalMaximumTransferredBytes(java.lang.String internalMaximumTransferredBytes);

    void xsetInternalMaximumTransferredBytes(DataSizeString internalMaximumTransferredBytes);

    /**
     * Removes the setting; afterwards getInternalMaximumTransferredBytes returns null and
     * isSetInternalMaximumTransferredBytes reports false.
     */
    void unsetInternalMaximumTransferredBytes();

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory
    {
        /**
         * Returns an empty object typed as ProxyServicePropertiesType, with every optional setting
         * unset and default options.
         */
        public static ProxyServicePropertiesType newInstance()
        {
          return (ProxyServicePropertiesType) XmlBeans.getContextTypeLoader().newInstance( ProxyServicePropertiesType.type,
            null );
        }

        public static ProxyServicePropertiesType newInstance( XmlOptions options )
        {
          return (ProxyServicePropertiesType) XmlBeans.getContextTypeLoader().newInstance( ProxyServicePropertiesType.type,
            options );
        }

        /** @param xmlAsString the string value to parse */
        public static ProxyServicePropertiesType parse( java.lang.String xmlAsString ) throws XmlException
        {
          return (ProxyServicePropertiesType) XmlBeans.getContextTypeLoader().parse( xmlAsString,
            ProxyServicePropertiesType.type, null );
        }

        /**
         * Works like the single-argument form but applies the given XmlOptions while parsing.
         */
        public static ProxyServicePropertiesType parse( java.lang.String xmlAsString, XmlOptions options )
                throws XmlException
        {
          return (ProxyServicePropertiesType) XmlBeans.getContextTypeLoader().parse( xmlAsString,
            ProxyServicePropertiesType.type, options );
        }

        /** @param file the file from which to load an xml document */
        public static ProxyServicePropertiesType parse( java.io.File file ) throws XmlException, IOException
        {
          return (ProxyServicePropertiesType) XmlBeans.getContextTypeLoader().parse( file,
            ProxyServicePropertiesType.type, null );
        }

        /**
         * Reads the file itself, so read failures surface as IOException, separate from the
         * XmlException raised for content that cannot be parsed as this type.
         */
        public static ProxyServicePropertiesType parse( java.io.File file, XmlOptions options )
                throws XmlException, IOException
        {
          return (ProxyServicePropertiesType) XmlBeans.getContextTypeLoader().parse( file,
            ProxyServicePropertiesType.type, options );
        }

        /**
         * Fetches the content at the URL before parsing; a failed fetch and unparseable content
         * are reported as different exceptions.
         */
        public static ProxyServicePropertiesType parse( java.net.URL u ) throws XmlException, IOException
        {
          return (ProxyServicePropertiesType) XmlBeans.getContextTypeLoader().parse( u,
            ProxyServicePropertiesType.type, null );
        }

        public static ProxyServicePropertiesType parse( java.net.URL u, XmlOptions options )
                throws XmlException, IOException
        {
          return (ProxyServicePropertiesType) XmlBeans.getContextTypeLoader().parse( u,
            ProxyServicePropertiesType.type, options );
        }

        public static ProxyServicePropertiesType parse( java.io.InputStream is ) throws XmlException, IOException
        {
          return (ProxyServicePropertiesType) XmlBeans.getContextTypeLoader().parse( is,
            ProxyServicePropertiesType.type, null );
        }

        public static ProxyServicePropertiesType parse( java.io.InputStream is, XmlOptions options )
                throws XmlException, IOException
        {
          return (ProxyServicePropertiesType) XmlBeans.getContextTypeLoader().parse( is,
            ProxyServicePropertiesType.type, options );
        }

        public static ProxyServicePropertiesType parse( java.io.Reader r ) throws XmlException, IOException
        {
          return (ProxyServicePropertiesType) XmlBeans.getContextTypeLoader().parse( r,
            ProxyServicePropertiesType.type, null );
        }

        public static ProxyServicePropertiesType parse( java.io.Reader r, XmlOptions options )
                throws XmlException, IOException
        {
          return (ProxyServicePropertiesType) XmlBeans.getContextTypeLoader().parse( r,
            ProxyServicePropertiesType.type, options );
        }

        /**
         * StAX and DOM sources are already parsed into XML form, so only XmlException is declared
         * here.
         */
        public static ProxyServicePropertiesType parse( javax.xml.stream.XMLStreamReader sr )
                throws XmlException
        {
          return (ProxyServicePropertiesType) XmlBeans.getContextTypeLoader().parse( sr,
            ProxyServicePropertiesType.type, null );
        }

        public static ProxyServicePropertiesType parse( javax.xml.stream.XMLStreamReader sr,
                XmlOptions options ) throws XmlException
        {
          return (ProxyServicePropertiesType) XmlBeans.getContextTypeLoader().parse( sr,
            ProxyServicePropertiesType.type, options );
        }

        public static ProxyServicePropertiesType parse( org.w3c.dom.Node node ) throws XmlException
        {
          return (ProxyServicePropertiesType) XmlBeans.getContextTypeLoader().parse( node,
            ProxyServicePropertiesType.type, null );
        }

        public static ProxyServicePropertiesType parse( org.w3c.dom.Node node, XmlOptions options )
                throws XmlException
        {
          return (ProxyServicePropertiesType) XmlBeans.getContextTypeLoader().parse( node,
            ProxyServicePropertiesType.type, options );
        }

        /**
         * The XMLInputStream overloads can also throw the XMLBeans XMLStreamException raised by
         * the source stream.
         */
        public static ProxyServicePropertiesType parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis )
                throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          return (ProxyServicePropertiesType) XmlBeans.getContextTypeLoader().parse( xis,
            ProxyServicePropertiesType.type, null );
        }

        public static ProxyServicePropertiesType parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis,
                XmlOptions options ) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          return (ProxyServicePropertiesType) XmlBeans.getContextTypeLoader().parse( xis,
            ProxyServicePropertiesType.type, options );
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis ) throws XmlException,
                org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, ProxyServicePropertiesType.type, null );
        }

        /**
         * Like the overload above, but passes the given XmlOptions to the loader when building the
         * checking wrapper around xis.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options ) throws XmlException,
                org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, ProxyServicePropertiesType.type, options );
        }

        private Factory()
        {
        } // No instance of this class allowed
    }
}
