/*
 * Models an XML configuration element that holds two ordered lists of URI values, accept and
 * connect, plus a single type string. It is an XmlBeans-bound interface built on ServiceType.
 * Instances come only from the nested Factory, which either creates an empty element or parses XML
 * from one of several sources. Every Factory call goes through the context type loader together
 * with the schema type held in the static type field. After that, the accessors read and edit the
 * element's accept, connect and type values.
 */
package com.welnetia.gateway.server.config.aug2012;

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
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public interface Kerberos5ProxyServiceType extends ServiceType
{
    /**
     * Resolved once, when the interface is initialized. The named type system is looked up through
     * this interface's own class loader, and the handle then picks out this element's schema type.
     * Every Factory method passes this value, so created and parsed instances are bound to it.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(Kerberos5ProxyServiceType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").
        resolveHandle("kerberos5proxyservicetypea5a2type");

    @Override
    public String[] getAcceptArray();

    @Override
    public String getAcceptArray(final int i);

    /**
     * The x-prefixed forms return XmlAnyURI objects instead of strings. This keeps the schema
     * typing, so a caller can inspect or change one typed value directly.
     */
    @Override
    public XmlAnyURI[] xgetAcceptArray();

    @Override
    public XmlAnyURI xgetAcceptArray(final int i);

    /**
     * Number of accept entries. Indexed accessors take positions from 0 up to this count minus
     * one.
     */
    @Override
    public int sizeOfAcceptArray();

    /**
     * Replaces the whole accept list with the given values, instead of editing single entries.
     */
    @Override
    public void setAcceptArray(final String[] a);

    @Override
    public void setAcceptArray(final int i, final String accept);

    @Override
    public void xsetAcceptArray(final XmlAnyURI[] valueArray);

    @Override
    public void xsetAcceptArray(final int i, final XmlAnyURI accept);

    /**
     * Puts a value before the entry now at index i, and later entries shift up by one. For
     * example, with two entries, inserting at 1 places the new value between them and the count
     * becomes 3.
     */
    @Override
    public void insertAccept(final int i, final String accept);

    /**
     * Appends after the last entry, so the new value's index equals the old count.
     */
    @Override
    public void addAccept(final String accept);

    /**
     * insertNewAccept and addNewAccept create an empty typed entry and return it, so the caller
     * fills in the value afterwards.
     */
    @Override
    public XmlAnyURI insertNewAccept(final int i);

    @Override
    public XmlAnyURI addNewAccept();

    /**
     * Deletes the entry at i; entries after it each move down one index.
     */
    @Override
    public void removeAccept(final int i);

    /**
     * The connect accessors mirror the accept ones on a separate list. The two lists keep their
     * own counts and indexes, so an index valid for one may not be valid for the other.
     */
    @Override
    public String[] getConnectArray();

    @Override
    public String getConnectArray(final int i);

    @Override
    public XmlAnyURI[] xgetConnectArray();

    @Override
    public XmlAnyURI xgetConnectArray(final int i);

    @Override
    public int sizeOfConnectArray();

    @Override
    public void setConnectArray(final String[] a);

    @Override
    public void setConnectArray(final int i, final String connect);

    @Override
    public void xsetConnectArray(final XmlAnyURI[] valueArray);

    @Override
    public void xsetConnectArray(final int i, final XmlAnyURI connect);

    @Override
    public void insertConnect(final int i, final String connect);

    @Override
    public void addConnect(final String connect);

    @Override
    public XmlAnyURI insertNewConnect(final int i);

    @Override
    public XmlAnyURI addNewConnect();

    @Override
    public void removeConnect(final int i);

    /**
     * The single type value, read or written either as a plain string or as the typed
     * CollapsedString.
     */
    @Override
    public String getType();

    @Override
    public CollapsedString xgetType();

    @Override
    public void setType(final String type);

    @Override
    public void xsetType(final CollapsedString type);

    /**
     * Static entry points for getting instances. Each overload forwards to
     * XmlBeans.getContextTypeLoader(), which uses the current thread's context class loader, and
     * casts the result to this interface.
     */
    public static final class Factory
    {
        /**
         * Builds a new, empty element that is not read from any XML. Passing null options, as
         * here, leaves the loader's defaults in effect.
         */
        public static Kerberos5ProxyServiceType newInstance() {
            return (Kerberos5ProxyServiceType) XmlBeans.getContextTypeLoader().newInstance( Kerberos5ProxyServiceType.type, (XmlOptions) null );
        }

        public static Kerberos5ProxyServiceType newInstance( final XmlOptions options ) {
            return (Kerberos5ProxyServiceType) XmlBeans.getContextTypeLoader().newInstance( Kerberos5ProxyServiceType.type, options );
        }

        /**
         * The parse overloads differ only in where the XML comes from. Malformed input raises
         * XmlException, and the file, URL, stream and reader forms can also raise IOException
         * while reading.
         */
        public static Kerberos5ProxyServiceType parse( final String xmlAsString ) throws XmlException {
            return (Kerberos5ProxyServiceType) XmlBeans.getContextTypeLoader().parse( xmlAsString, Kerberos5ProxyServiceType.type, (XmlOptions) null );
        }

        public static Kerberos5ProxyServiceType parse( final String xmlAsString, final XmlOptions options ) throws XmlException {
            return (Kerberos5ProxyServiceType) XmlBeans.getContextTypeLoader().parse( xmlAsString, Kerberos5ProxyServiceType.type, options );
        }

        public static Kerberos5ProxyServiceType parse( final File file ) throws XmlException, IOException {
            return (Kerberos5ProxyServiceType) XmlBeans.getContextTypeLoader().parse( file, Kerberos5ProxyServiceType.type, (XmlOptions) null );
        }

        public static Kerberos5ProxyServiceType parse( final File file, final XmlOptions options ) throws XmlException, IOException {
            return (Kerberos5ProxyServiceType) XmlBeans.getContextTypeLoader().parse( file, Kerberos5ProxyServiceType.type, options );
        }

        public static Kerberos5ProxyServiceType parse( final URL u ) throws XmlException, IOException {
            return (Kerberos5ProxyServiceType) XmlBeans.getContextTypeLoader().parse( u, Kerberos5ProxyServiceType.type, (XmlOptions) null );
        }

        public static Kerberos5ProxyServiceType parse( final URL u, final XmlOptions options ) throws XmlException, IOException {
            return (Kerberos5ProxyServiceType) XmlBeans.getContextTypeLoader().parse( u, Kerberos5ProxyServiceType.type, options );
        }

        public static Kerberos5ProxyServiceType parse( final InputStream is ) throws XmlException, IOException {
            return (Kerberos5ProxyServiceType) XmlBeans.getContextTypeLoader().parse( is, Kerberos5ProxyServiceType.type, (XmlOptions) null );
        }

        public static Kerberos5ProxyServiceType parse( final InputStream is, final XmlOptions options ) throws XmlException, IOException {
            return (Kerberos5ProxyServiceType) XmlBeans.getContextTypeLoader().parse( is, Kerberos5ProxyServiceType.type, options );
        }

        public static Kerberos5ProxyServiceType parse( final Reader r ) throws XmlException, IOException {
            return (Kerberos5ProxyServiceType) XmlBeans.getContextTypeLoader().parse( r, Kerberos5ProxyServiceType.type, (XmlOptions) null );
        }

        public static Kerberos5ProxyServiceType parse( final Reader r, final XmlOptions options ) throws XmlException, IOException {
            return (Kerberos5ProxyServiceType) XmlBeans.getContextTypeLoader().parse( r, Kerberos5ProxyServiceType.type, options );
        }

        public static Kerberos5ProxyServiceType parse( final XMLStreamReader sr ) throws XmlException {
            return (Kerberos5ProxyServiceType) XmlBeans.getContextTypeLoader().parse( sr, Kerberos5ProxyServiceType.type, (XmlOptions) null );
        }

        public static Kerberos5ProxyServiceType parse( final XMLStreamReader sr, final XmlOptions options ) throws XmlException {
            return (Kerberos5ProxyServiceType) XmlBeans.getContextTypeLoader().parse( sr, Kerberos5ProxyServiceType.type, options );
        }

        public static Kerberos5ProxyServiceType parse( final Node node ) throws XmlException {
            return (Kerberos5ProxyServiceType) XmlBeans.getContextTypeLoader().parse( node, Kerberos5ProxyServiceType.type, (XmlOptions) null );
        }

        public static Kerberos5ProxyServiceType parse( final Node node, final XmlOptions options ) throws XmlException {
            return (Kerberos5ProxyServiceType) XmlBeans.getContextTypeLoader().parse( node, Kerberos5ProxyServiceType.type, options );
        }

        public static Kerberos5ProxyServiceType parse( final XMLInputStream xis ) throws XmlException, XMLStreamException {
            return (Kerberos5ProxyServiceType) XmlBeans.getContextTypeLoader().parse( xis, Kerberos5ProxyServiceType.type, (XmlOptions) null );
        }

        public static Kerberos5ProxyServiceType parse( final XMLInputStream xis, final XmlOptions options ) throws XmlException, XMLStreamException {
            return (Kerberos5ProxyServiceType) XmlBeans.getContextTypeLoader().parse( xis, Kerberos5ProxyServiceType.type, options );
        }

        /**
         * Wraps xis so that events read through it are checked against type as they pass.
         */
        public static XMLInputStream newValidatingXMLInputStream( final XMLInputStream xis ) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, Kerberos5ProxyServiceType.type, (XmlOptions) null );
        }

        public static XMLInputStream newValidatingXMLInputStream( final XMLInputStream xis, final XmlOptions options ) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, Kerberos5ProxyServiceType.type, options );
        }

        /**
         * Private constructor: Factory has only static methods and is never instantiated.
         */
        private Factory() { }
    }
}
