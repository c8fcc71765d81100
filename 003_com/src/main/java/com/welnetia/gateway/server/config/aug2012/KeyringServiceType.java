/*
 * Models an XML configuration element that holds an ordered list of URI values named accept and a
 * single type string. It is an XmlBeans-bound interface extending ServiceType. Unlike a service
 * type that also carries connect targets, it declares only the accept list. Callers get instances
 * from the nested Factory, either empty or parsed from XML, with each call handing the static
 * schema type to the context type loader.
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

public interface KeyringServiceType extends ServiceType
{
    /**
     * Set once, when the interface is initialized. The type system is found by name through this
     * interface's class loader, and the handle then selects this element's schema type. Every
     * Factory call below depends on it.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(KeyringServiceType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").
        resolveHandle("keyringservicetype6977type");

    @Override
    public String[] getAcceptArray();

    @Override
    public String getAcceptArray(final int i);

    /**
     * Returns typed XmlAnyURI objects rather than strings, so the schema type of each value is
     * kept.
     */
    @Override
    public XmlAnyURI[] xgetAcceptArray();

    @Override
    public XmlAnyURI xgetAcceptArray(final int i);

    /**
     * Count of accept entries. The indexed methods accept positions from 0 to this count minus
     * one.
     */
    @Override
    public int sizeOfAcceptArray();

    /**
     * Sets the entire accept list from the array, rather than one entry at a time.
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
     * Inserts before the entry currently at i, pushing it and later ones up one index. For
     * example, inserting at 0 into a list of three makes the new value first and raises the count
     * to 4.
     */
    @Override
    public void insertAccept(final int i, final String accept);

    @Override
    public void addAccept(final String accept);

    /**
     * Both insertNewAccept and addNewAccept return a newly created, empty typed entry for the
     * caller to fill.
     */
    @Override
    public XmlAnyURI insertNewAccept(final int i);

    @Override
    public XmlAnyURI addNewAccept();

    /**
     * Removes the entry at i; those after it move down by one.
     */
    @Override
    public void removeAccept(final int i);

    /**
     * The type value, available as a plain string or as the typed CollapsedString.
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
     * Static factory methods. Each one calls XmlBeans.getContextTypeLoader(), which resolves
     * through the current thread's context class loader, and casts what it returns to this
     * interface.
     */
    public static final class Factory
    {
        /**
         * Produces an empty element without reading any XML. With null options, the loader's
         * default settings apply.
         */
        public static KeyringServiceType newInstance() {
            return (KeyringServiceType) XmlBeans.getContextTypeLoader().newInstance( KeyringServiceType.type, (XmlOptions) null );
        }

        public static KeyringServiceType newInstance( final XmlOptions options ) {
            return (KeyringServiceType) XmlBeans.getContextTypeLoader().newInstance( KeyringServiceType.type, options );
        }

        /**
         * The parse overloads vary only in the source of the XML. Malformed input raises
         * XmlException, and sources read from files, URLs, streams or readers may also raise
         * IOException.
         */
        public static KeyringServiceType parse( final String xmlAsString ) throws XmlException {
            return (KeyringServiceType) XmlBeans.getContextTypeLoader().parse( xmlAsString, KeyringServiceType.type, (XmlOptions) null );
        }

        public static KeyringServiceType parse( final String xmlAsString, final XmlOptions options ) throws XmlException {
            return (KeyringServiceType) XmlBeans.getContextTypeLoader().parse( xmlAsString, KeyringServiceType.type, options );
        }

        public static KeyringServiceType parse( final File file ) throws XmlException, IOException {
            return (KeyringServiceType) XmlBeans.getContextTypeLoader().parse( file, KeyringServiceType.type, (XmlOptions) null );
        }

        public static KeyringServiceType parse( final File file, final XmlOptions options ) throws XmlException, IOException {
            return (KeyringServiceType) XmlBeans.getContextTypeLoader().parse( file, KeyringServiceType.type, options );
        }

        public static KeyringServiceType parse( final URL u ) throws XmlException, IOException {
            return (KeyringServiceType) XmlBeans.getContextTypeLoader().parse( u, KeyringServiceType.type, (XmlOptions) null );
        }

        public static KeyringServiceType parse( final URL u, final XmlOptions options ) throws XmlException, IOException {
            return (KeyringServiceType) XmlBeans.getContextTypeLoader().parse( u, KeyringServiceType.type, options );
        }

        public static KeyringServiceType parse( final InputStream is ) throws XmlException, IOException {
            return (KeyringServiceType) XmlBeans.getContextTypeLoader().parse( is, KeyringServiceType.type, (XmlOptions) null );
        }

        public static KeyringServiceType parse( final InputStream is, final XmlOptions options ) throws XmlException, IOException {
            return (KeyringServiceType) XmlBeans.getContextTypeLoader().parse( is, KeyringServiceType.type, options );
        }

        public static KeyringServiceType parse( final Reader r ) throws XmlException, IOException {
            return (KeyringServiceType) XmlBeans.getContextTypeLoader().parse( r, KeyringServiceType.type, (XmlOptions) null );
        }

        public static KeyringServiceType parse( final Reader r, final XmlOptions options ) throws XmlException, IOException {
            return (KeyringServiceType) XmlBeans.getContextTypeLoader().parse( r, KeyringServiceType.type, options );
        }

        public static KeyringServiceType parse( final XMLStreamReader sr ) throws XmlException {
            return (KeyringServiceType) XmlBeans.getContextTypeLoader().parse( sr, KeyringServiceType.type, (XmlOptions) null );
        }

        public static KeyringServiceType parse( final XMLStreamReader sr, final XmlOptions options ) throws XmlException {
            return (KeyringServiceType) XmlBeans.getContextTypeLoader().parse( sr, KeyringServiceType.type, options );
        }

        public static KeyringServiceType parse( final Node node ) throws XmlException {
            return (KeyringServiceType) XmlBeans.getContextTypeLoader().parse( node, KeyringServiceType.type, (XmlOptions) null );
        }

        public static KeyringServiceType parse( final Node node, final XmlOptions options ) throws XmlException {
            return (KeyringServiceType) XmlBeans.getContextTypeLoader().parse( node, KeyringServiceType.type, options );
        }

        public static KeyringServiceType parse( final XMLInputStream xis ) throws XmlException, XMLStreamException {
            return (KeyringServiceType) XmlBeans.getContextTypeLoader().parse( xis, KeyringServiceType.type, (XmlOptions) null );
        }

        public static KeyringServiceType parse( final XMLInputStream xis, final XmlOptions options ) throws XmlException, XMLStreamException {
            return (KeyringServiceType) XmlBeans.getContextTypeLoader().parse( xis, KeyringServiceType.type, options );
        }

        /**
         * Returns a stream that checks each XML event from xis against type as it is read.
         */
        public static XMLInputStream newValidatingXMLInputStream( final XMLInputStream xis ) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, KeyringServiceType.type, (XmlOptions) null );
        }

        public static XMLInputStream newValidatingXMLInputStream( final XMLInputStream xis, final XmlOptions options ) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, KeyringServiceType.type, options );
        }

        /**
         * Factory only has static members, so this private constructor stops anyone from creating
         * one.
         */
        private Factory() { }
    }
}
