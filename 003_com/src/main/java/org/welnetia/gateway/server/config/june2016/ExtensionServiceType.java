/*
 * Defines the extension service entry as its own schema type derived from ServiceType, adding no
 * accessors of its own. It also nests a Type value interface that restricts CollapsedString. Each
 * of the two interfaces resolves its own static type handle by the same type-system name, and each
 * has a Factory bound to that handle. The outer Factory creates, parses or wraps for validation
 * whole extension service entries. The inner one only creates Type values, either empty or built
 * from a Java object, and offers no parse methods. The outer interface never refers to the nested
 * Type in its own declarations.
 */
package org.welnetia.gateway.server.config.june2016;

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
 * An XML ExtensionServiceType.
 *
 * This is a complex type.
 */
public interface ExtensionServiceType extends org.welnetia.gateway.server.config.june2016.ServiceType
{
    /**
     * Handle for the extension service type, looked up in the type system of the given name
     * through this interface's class loader. The nested Type field uses the same name but a
     * different handle, so only the handle tells the two types apart. An exception here fails
     * initialization of the interface and every outer Factory call with it.
     */
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
        org.welnetia.gateway.server.config.june2016.ExtensionServiceType.class.getClassLoader(),
        "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0"
    ).resolveHandle("extensionservicetype19a4type");

    /**
     * An XML type(@).
     *
     * This is an atomic type that is a restriction of org.welnetia.gateway.server.config.june2016.CollapsedString.
     */
    public interface Type extends org.welnetia.gateway.server.config.june2016.CollapsedString
    {
        /**
         * Redeclaring type hides the outer interface's field inside Type and its Factory.
         * Unqualified uses of type there therefore mean this atomic restriction, not the extension
         * service type.
         */
        SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
            org.welnetia.gateway.server.config.june2016.ExtensionServiceType.Type.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0"
        ).resolveHandle("typef57aelemtype");

        /**
         * A factory class with static methods for creating instances
         * of this type.
         */

        public static final class Factory
        {
            /**
             * Builds a value from a plain Java object by asking the schema type itself, not the
             * context type loader. The unqualified type resolves to Type.type through the
             * enclosing scope, so the result is cast to the matching interface.
             */
            public static org.welnetia.gateway.server.config.june2016.ExtensionServiceType.Type newValue(java.lang.Object obj) {
              return (org.welnetia.gateway.server.config.june2016.ExtensionServiceType.Type) type.newValue( obj ); }

            /**
             * Creates an empty Type value through the thread's context type loader, unlike
             * newValue, which goes through the schema type object directly.
             */
            public static org.welnetia.gateway.server.config.june2016.ExtensionServiceType.Type newInstance() {
              return (org.welnetia.gateway.server.config.june2016.ExtensionServiceType.Type) XmlBeans.getContextTypeLoader().newInstance( org.welnetia.gateway.server.config.june2016.ExtensionServiceType.Type.type, null );
            }

            /**
             * Same as the no-argument form when options is null; other options go to the loader
             * unchanged.
             */
            public static org.welnetia.gateway.server.config.june2016.ExtensionServiceType.Type newInstance(org.apache.xmlbeans.XmlOptions options) {
              return (org.welnetia.gateway.server.config.june2016.ExtensionServiceType.Type) XmlBeans.getContextTypeLoader().newInstance( org.welnetia.gateway.server.config.june2016.ExtensionServiceType.Type.type, options );
            }

            private Factory() { } // No instance of this class allowed
        }
    }

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory
    {
        /**
         * Creates an empty extension service entry through the context type loader; the cast
         * relies on the loader building an object of the requested schema type.
         */
        public static org.welnetia.gateway.server.config.june2016.ExtensionServiceType newInstance() {
          return (org.welnetia.gateway.server.config.june2016.ExtensionServiceType) XmlBeans.getContextTypeLoader().newInstance( org.welnetia.gateway.server.config.june2016.ExtensionServiceType.type, null );
        }

        /**
         * Options form of newInstance; null options give the same loader call as the plain form.
         */
        public static org.welnetia.gateway.server.config.june2016.ExtensionServiceType newInstance(XmlOptions options) {
          return (org.welnetia.gateway.server.config.june2016.ExtensionServiceType) XmlBeans.getContextTypeLoader().newInstance( org.welnetia.gateway.server.config.june2016.ExtensionServiceType.type, options );
        }

        /** @param xmlAsString the string value to parse */
        public static org.welnetia.gateway.server.config.june2016.ExtensionServiceType parse(java.lang.String xmlAsString) throws XmlException {
          // Parses the string as an extension service entry. Bad XML is reported as XmlException,
          // the only exception declared, since no I/O takes place.
          return (org.welnetia.gateway.server.config.june2016.ExtensionServiceType) XmlBeans.getContextTypeLoader().parse( xmlAsString, org.welnetia.gateway.server.config.june2016.ExtensionServiceType.type, null );
        }

        /**
         * Options variant of the string parse; the options are passed through unchanged.
         */
        public static org.welnetia.gateway.server.config.june2016.ExtensionServiceType parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          return (org.welnetia.gateway.server.config.june2016.ExtensionServiceType) XmlBeans.getContextTypeLoader().parse( xmlAsString, org.welnetia.gateway.server.config.june2016.ExtensionServiceType.type, options );
        }

        /** @param file the file from which to load an xml document */
        public static org.welnetia.gateway.server.config.june2016.ExtensionServiceType parse(File file) throws XmlException, IOException {
          // Reads the file and parses it. Read failures surface as IOException, separately from
          // XmlException for content that does not parse.
          return (org.welnetia.gateway.server.config.june2016.ExtensionServiceType) XmlBeans.getContextTypeLoader().parse( file, org.welnetia.gateway.server.config.june2016.ExtensionServiceType.type, null );
        }

        public static org.welnetia.gateway.server.config.june2016.ExtensionServiceType parse(File file, XmlOptions options) throws XmlException, IOException {
          // Options variant of the file parse.
          return (org.welnetia.gateway.server.config.june2016.ExtensionServiceType) XmlBeans.getContextTypeLoader().parse( file, org.welnetia.gateway.server.config.june2016.ExtensionServiceType.type, options );
        }

        public static org.welnetia.gateway.server.config.june2016.ExtensionServiceType parse(URL u) throws XmlException, IOException {
          // Loads the document from the URL, so network or access failures appear as IOException.
          return (org.welnetia.gateway.server.config.june2016.ExtensionServiceType) XmlBeans.getContextTypeLoader().parse( u, org.welnetia.gateway.server.config.june2016.ExtensionServiceType.type, null );
        }

        public static org.welnetia.gateway.server.config.june2016.ExtensionServiceType parse(URL u, XmlOptions options) throws XmlException, IOException {
          // Options variant of the URL parse; null options repeat the call above.
          return (org.welnetia.gateway.server.config.june2016.ExtensionServiceType) XmlBeans.getContextTypeLoader().parse( u, org.welnetia.gateway.server.config.june2016.ExtensionServiceType.type, options );
        }

        public static org.welnetia.gateway.server.config.june2016.ExtensionServiceType parse(InputStream is) throws XmlException, IOException {
          // Supplies bytes, leaving detection of the character encoding to the XML parser.
          return (org.welnetia.gateway.server.config.june2016.ExtensionServiceType) XmlBeans.getContextTypeLoader().parse( is, org.welnetia.gateway.server.config.june2016.ExtensionServiceType.type, null );
        }

        public static org.welnetia.gateway.server.config.june2016.ExtensionServiceType parse(InputStream is, XmlOptions options) throws XmlException, IOException {
          // Options variant of the byte-stream parse.
          return (org.welnetia.gateway.server.config.june2016.ExtensionServiceType) XmlBeans.getContextTypeLoader().parse( is, org.welnetia.gateway.server.config.june2016.ExtensionServiceType.type, options );
        }

        public static org.welnetia.gateway.server.config.june2016.ExtensionServiceType parse(Reader r) throws XmlException, IOException {
          // Supplies characters already decoded by the Reader, so any encoding named in the
          // document is not used for decoding.
          return (org.welnetia.gateway.server.config.june2016.ExtensionServiceType) XmlBeans.getContextTypeLoader().parse( r, org.welnetia.gateway.server.config.june2016.ExtensionServiceType.type, null );
        }

        public static org.welnetia.gateway.server.config.june2016.ExtensionServiceType parse(Reader r, XmlOptions options) throws XmlException, IOException {
          // Options variant of the Reader parse.
          return (org.welnetia.gateway.server.config.june2016.ExtensionServiceType) XmlBeans.getContextTypeLoader().parse( r, org.welnetia.gateway.server.config.june2016.ExtensionServiceType.type, options );
        }

        public static org.welnetia.gateway.server.config.june2016.ExtensionServiceType parse(XMLStreamReader sr) throws XmlException {
          // Consumes a StAX stream reader; only XmlException is declared for this form.
          return (org.welnetia.gateway.server.config.june2016.ExtensionServiceType) XmlBeans.getContextTypeLoader().parse( sr, org.welnetia.gateway.server.config.june2016.ExtensionServiceType.type, null );
        }

        public static org.welnetia.gateway.server.config.june2016.ExtensionServiceType parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
          // Options variant of the StAX parse.
          return (org.welnetia.gateway.server.config.june2016.ExtensionServiceType) XmlBeans.getContextTypeLoader().parse( sr, org.welnetia.gateway.server.config.june2016.ExtensionServiceType.type, options );
        }

        public static org.welnetia.gateway.server.config.june2016.ExtensionServiceType parse(Node node) throws XmlException {
          // Converts an existing DOM node into an extension service entry instead of parsing text.
          return (org.welnetia.gateway.server.config.june2016.ExtensionServiceType) XmlBeans.getContextTypeLoader().parse( node, org.welnetia.gateway.server.config.june2016.ExtensionServiceType.type, null );
        }

        public static org.welnetia.gateway.server.config.june2016.ExtensionServiceType parse(Node node, XmlOptions options) throws XmlException {
          // Options variant of the DOM form.
          return (org.welnetia.gateway.server.config.june2016.ExtensionServiceType) XmlBeans.getContextTypeLoader().parse( node, org.welnetia.gateway.server.config.june2016.ExtensionServiceType.type, options );
        }

        public static org.welnetia.gateway.server.config.june2016.ExtensionServiceType parse(XMLInputStream xis) throws XmlException, XMLStreamException {
          // Consumes an XMLBeans XMLInputStream, whose read errors are declared as
          // XMLStreamException alongside XmlException.
          return (org.welnetia.gateway.server.config.june2016.ExtensionServiceType) XmlBeans.getContextTypeLoader().parse( xis, org.welnetia.gateway.server.config.june2016.ExtensionServiceType.type, null );
        }

        public static org.welnetia.gateway.server.config.june2016.ExtensionServiceType parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          // Options variant of the XMLInputStream parse.
          return (org.welnetia.gateway.server.config.june2016.ExtensionServiceType) XmlBeans.getContextTypeLoader().parse( xis, org.welnetia.gateway.server.config.june2016.ExtensionServiceType.type, options );
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
          // Produces no entry object. The returned stream yields the same events while checking
          // them against the extension service type, so it must be read in place of the original.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, org.welnetia.gateway.server.config.june2016.ExtensionServiceType.type, null );
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          // Options variant of the validating wrapper.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, org.welnetia.gateway.server.config.june2016.ExtensionServiceType.type, options );
        }

        private Factory() { } // No instance of this class allowed
    }
}
