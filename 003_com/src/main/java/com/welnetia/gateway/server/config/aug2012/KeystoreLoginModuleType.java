/*
 * Models an XML configuration element for a login module that exposes only a type string, bound
 * through XmlBeans and extending LoginModuleType. The type can be read or written either as a
 * plain string or as a typed CollapsedString. Callers obtain instances from the nested Factory,
 * either empty or parsed from XML. Each Factory call passes the static schema type to the context
 * type loader, and the result is cast to this interface.
 */
package com.welnetia.gateway.server.config.aug2012;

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

public interface KeystoreLoginModuleType extends LoginModuleType
{
    /**
     * Initialized once, along with the interface. The type system is loaded by name through this
     * interface's class loader, and the handle resolves this element's schema type, which every
     * Factory method passes on.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(KeystoreLoginModuleType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").
        resolveHandle("keystoreloginmoduletype4bbctype");

    @Override
    public String getType();

    /**
     * The x-prefixed pair works on the typed CollapsedString object, which keeps its schema typing
     * instead of reducing it to a string.
     */
    @Override
    public CollapsedString xgetType();

    @Override
    public void setType(final String type);

    @Override
    public void xsetType(final CollapsedString type);

    /**
     * Static factory methods. Each one forwards to XmlBeans.getContextTypeLoader(), which depends
     * on the current thread's context class loader, and casts the result to this interface.
     */
    public static final class Factory
    {
        /**
         * Creates an empty element that has no XML source. Passing null options keeps the loader's
         * defaults.
         */
        public static KeystoreLoginModuleType newInstance() {
            return (KeystoreLoginModuleType) XmlBeans.getContextTypeLoader().newInstance( KeystoreLoginModuleType.type, (XmlOptions) null );
        }

        public static KeystoreLoginModuleType newInstance( final XmlOptions options ) {
            return (KeystoreLoginModuleType) XmlBeans.getContextTypeLoader().newInstance( KeystoreLoginModuleType.type, options );
        }

        /**
         * The parse overloads differ only in the input source. Malformed XML raises XmlException,
         * and the file, URL, stream and reader forms can also raise IOException during reading.
         */
        public static KeystoreLoginModuleType parse( final String xmlAsString ) throws XmlException {
            return (KeystoreLoginModuleType) XmlBeans.getContextTypeLoader().parse( xmlAsString, KeystoreLoginModuleType.type, (XmlOptions) null );
        }

        public static KeystoreLoginModuleType parse( final String xmlAsString, final XmlOptions options ) throws XmlException {
            return (KeystoreLoginModuleType) XmlBeans.getContextTypeLoader().parse( xmlAsString, KeystoreLoginModuleType.type, options );
        }

        public static KeystoreLoginModuleType parse( final File file ) throws XmlException, IOException {
            return (KeystoreLoginModuleType) XmlBeans.getContextTypeLoader().parse( file, KeystoreLoginModuleType.type, (XmlOptions) null );
        }

        public static KeystoreLoginModuleType parse( final File file, final XmlOptions options ) throws XmlException, IOException {
            return (KeystoreLoginModuleType) XmlBeans.getContextTypeLoader().parse( file, KeystoreLoginModuleType.type, options );
        }

        public static KeystoreLoginModuleType parse( final URL u ) throws XmlException, IOException {
            return (KeystoreLoginModuleType) XmlBeans.getContextTypeLoader().parse( u, KeystoreLoginModuleType.type, (XmlOptions) null );
        }

        public static KeystoreLoginModuleType parse( final URL u, final XmlOptions options ) throws XmlException, IOException {
            return (KeystoreLoginModuleType) XmlBeans.getContextTypeLoader().parse( u, KeystoreLoginModuleType.type, options );
        }

        public static KeystoreLoginModuleType parse( final InputStream is ) throws XmlException, IOException {
            return (KeystoreLoginModuleType) XmlBeans.getContextTypeLoader().parse( is, KeystoreLoginModuleType.type, (XmlOptions) null );
        }

        public static KeystoreLoginModuleType parse( final InputStream is, final XmlOptions options ) throws XmlException, IOException {
            return (KeystoreLoginModuleType) XmlBeans.getContextTypeLoader().parse( is, KeystoreLoginModuleType.type, options );
        }

        public static KeystoreLoginModuleType parse( final Reader r ) throws XmlException, IOException {
            return (KeystoreLoginModuleType) XmlBeans.getContextTypeLoader().parse( r, KeystoreLoginModuleType.type, (XmlOptions) null );
        }

        public static KeystoreLoginModuleType parse( final Reader r, final XmlOptions options ) throws XmlException, IOException {
            return (KeystoreLoginModuleType) XmlBeans.getContextTypeLoader().parse( r, KeystoreLoginModuleType.type, options );
        }

        public static KeystoreLoginModuleType parse( final XMLStreamReader sr ) throws XmlException {
            return (KeystoreLoginModuleType) XmlBeans.getContextTypeLoader().parse( sr, KeystoreLoginModuleType.type, (XmlOptions) null );
        }

        public static KeystoreLoginModuleType parse( final XMLStreamReader sr, final XmlOptions options ) throws XmlException {
            return (KeystoreLoginModuleType) XmlBeans.getContextTypeLoader().parse( sr, KeystoreLoginModuleType.type, options );
        }

        /**
         * Parses from an existing DOM node instead of raw text, so no character decoding is
         * involved.
         */
        public static KeystoreLoginModuleType parse( final Node node ) throws XmlException {
            return (KeystoreLoginModuleType) XmlBeans.getContextTypeLoader().parse( node, KeystoreLoginModuleType.type, (XmlOptions) null );
        }

        public static KeystoreLoginModuleType parse( final Node node, final XmlOptions options ) throws XmlException {
            return (KeystoreLoginModuleType) XmlBeans.getContextTypeLoader().parse( node, KeystoreLoginModuleType.type, options );
        }

        public static KeystoreLoginModuleType parse( final XMLInputStream xis ) throws XmlException, XMLStreamException {
            return (KeystoreLoginModuleType) XmlBeans.getContextTypeLoader().parse( xis, KeystoreLoginModuleType.type, (XmlOptions) null );
        }

        public static KeystoreLoginModuleType parse( final XMLInputStream xis, final XmlOptions options ) throws XmlException, XMLStreamException {
            return (KeystoreLoginModuleType) XmlBeans.getContextTypeLoader().parse( xis, KeystoreLoginModuleType.type, options );
        }

        /**
         * Wraps xis so that each event read through it is validated against type.
         */
        public static XMLInputStream newValidatingXMLInputStream( final XMLInputStream xis ) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, KeystoreLoginModuleType.type, (XmlOptions) null );
        }

        public static XMLInputStream newValidatingXMLInputStream( final XMLInputStream xis, final XmlOptions options ) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, KeystoreLoginModuleType.type, options );
        }

        /**
         * Factory holds only static methods, so the private constructor stops it from being
         * instantiated.
         */
        private Factory() { }
    }
}
