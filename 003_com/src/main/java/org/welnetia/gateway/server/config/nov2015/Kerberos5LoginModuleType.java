/*
 * Declares the XML-bound interface for a Kerberos 5 login module configuration element. It extends
 * the login-module contract and ties it to its own schema type through the type field. The
 * overridden accessors expose the type attribute in two forms: a plain String, and a
 * CollapsedString object for the x-prefixed pair. The nested Factory sends every creation, parse
 * and validation request to the context type loader together with that schema type, and casts each
 * parsed result back to this interface. Reading the type field initializes the interface, which
 * triggers the type lookup, so that lookup happens before any factory work.
 */
package org.welnetia.gateway.server.config.nov2015;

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

public interface Kerberos5LoginModuleType extends LoginModuleType {
    /**
     * Computed once, during interface initialization. It loads the named type system through the
     * class loader that loaded this interface, then resolves the handle to this element's schema
     * type. All factory methods below depend on this value to tell the library what to build.
     */
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(Kerberos5LoginModuleType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle("kerberos5loginmoduletype3dfatype");

    /**
     * Gives the type attribute as a String; the xgetType method below returns the same attribute
     * wrapped as a schema-typed object.
     */
    @Override
    String getType();

    @Override
    CollapsedString xgetType();

    /**
     * String setter for the attribute; xsetType below accepts the typed wrapper instead.
     */
    @Override
    void setType(final String p0);

    @Override
    void xsetType(final CollapsedString p0);

    /**
     * Groups the static creation and parsing methods. Each one uses
     * XmlBeans.getContextTypeLoader(), so the thread's context class loader decides where types
     * are looked up.
     */
    public static final class Factory {
        public static Kerberos5LoginModuleType newInstance() {
            // Creates an empty instance of this schema type; null options means the loader's
            // defaults apply.
            return (Kerberos5LoginModuleType) XmlBeans.getContextTypeLoader().newInstance(Kerberos5LoginModuleType.type, null);
        }

        public static Kerberos5LoginModuleType newInstance(final XmlOptions xmlOptions) {
            // Same as the no-argument form, but with caller-supplied XmlOptions.
            return (Kerberos5LoginModuleType) XmlBeans.getContextTypeLoader().newInstance(Kerberos5LoginModuleType.type, xmlOptions);
        }

        /**
         * Parses the string's content as XML text; it does not open a file. The library throws
         * XmlException when that content cannot be read as this type.
         */
        public static Kerberos5LoginModuleType parse(final String s) throws XmlException {
            return (Kerberos5LoginModuleType) XmlBeans.getContextTypeLoader().parse(s, Kerberos5LoginModuleType.type, null);
        }

        public static Kerberos5LoginModuleType parse(final String s, final XmlOptions xmlOptions) throws XmlException {
            return (Kerberos5LoginModuleType) XmlBeans.getContextTypeLoader().parse(s, Kerberos5LoginModuleType.type, xmlOptions);
        }

        /**
         * Reading from a file can fail at the I/O level, which is why IOException is declared
         * alongside XmlException.
         */
        public static Kerberos5LoginModuleType parse(final File file) throws XmlException, IOException {
            return (Kerberos5LoginModuleType) XmlBeans.getContextTypeLoader().parse(file, Kerberos5LoginModuleType.type, null);
        }

        public static Kerberos5LoginModuleType parse(final File file, final XmlOptions xmlOptions) throws XmlException, IOException {
            return (Kerberos5LoginModuleType) XmlBeans.getContextTypeLoader().parse(file, Kerberos5LoginModuleType.type, xmlOptions);
        }

        /**
         * Fetches and parses the resource behind the URL; network or access failures surface as
         * IOException.
         */
        public static Kerberos5LoginModuleType parse(final URL url) throws XmlException, IOException {
            return (Kerberos5LoginModuleType) XmlBeans.getContextTypeLoader().parse(url, Kerberos5LoginModuleType.type, null);
        }

        public static Kerberos5LoginModuleType parse(final URL url, final XmlOptions xmlOptions) throws XmlException, IOException {
            return (Kerberos5LoginModuleType) XmlBeans.getContextTypeLoader().parse(url, Kerberos5LoginModuleType.type, xmlOptions);
        }

        /**
         * Reads the XML from the stream's bytes, leaving character decoding to the library.
         */
        public static Kerberos5LoginModuleType parse(final InputStream inputStream) throws XmlException, IOException {
            return (Kerberos5LoginModuleType) XmlBeans.getContextTypeLoader().parse(inputStream, Kerberos5LoginModuleType.type, null);
        }

        public static Kerberos5LoginModuleType parse(final InputStream inputStream, final XmlOptions xmlOptions) throws XmlException, IOException {
            return (Kerberos5LoginModuleType) XmlBeans.getContextTypeLoader().parse(inputStream, Kerberos5LoginModuleType.type, xmlOptions);
        }

        /**
         * Reads the XML from already decoded characters.
         */
        public static Kerberos5LoginModuleType parse(final Reader reader) throws XmlException, IOException {
            return (Kerberos5LoginModuleType) XmlBeans.getContextTypeLoader().parse(reader, Kerberos5LoginModuleType.type, null);
        }

        public static Kerberos5LoginModuleType parse(final Reader reader, final XmlOptions xmlOptions) throws XmlException, IOException {
            return (Kerberos5LoginModuleType) XmlBeans.getContextTypeLoader().parse(reader, Kerberos5LoginModuleType.type, xmlOptions);
        }

        /**
         * Continues from the caller's StAX reader at its current position; this overload declares
         * only XmlException.
         */
        public static Kerberos5LoginModuleType parse(final XMLStreamReader xmlStreamReader) throws XmlException {
            return (Kerberos5LoginModuleType) XmlBeans.getContextTypeLoader().parse(xmlStreamReader, Kerberos5LoginModuleType.type, null);
        }

        public static Kerberos5LoginModuleType parse(final XMLStreamReader xmlStreamReader, final XmlOptions xmlOptions) throws XmlException {
            return (Kerberos5LoginModuleType) XmlBeans.getContextTypeLoader().parse(xmlStreamReader, Kerberos5LoginModuleType.type, xmlOptions);
        }

        /**
         * Starts from an existing DOM node instead of serialized text.
         */
        public static Kerberos5LoginModuleType parse(final Node node) throws XmlException {
            return (Kerberos5LoginModuleType) XmlBeans.getContextTypeLoader().parse(node, Kerberos5LoginModuleType.type, null);
        }

        public static Kerberos5LoginModuleType parse(final Node node, final XmlOptions xmlOptions) throws XmlException {
            return (Kerberos5LoginModuleType) XmlBeans.getContextTypeLoader().parse(node, Kerberos5LoginModuleType.type, xmlOptions);
        }

        /**
         * Takes the library's own XMLInputStream, whose reads may throw XMLStreamException.
         */
        public static Kerberos5LoginModuleType parse(final XMLInputStream xmlInputStream) throws XmlException, XMLStreamException {
            return (Kerberos5LoginModuleType) XmlBeans.getContextTypeLoader().parse(xmlInputStream, Kerberos5LoginModuleType.type, null);
        }

        public static Kerberos5LoginModuleType parse(final XMLInputStream xmlInputStream, final XmlOptions xmlOptions) throws XmlException, XMLStreamException {
            return (Kerberos5LoginModuleType) XmlBeans.getContextTypeLoader().parse(xmlInputStream, Kerberos5LoginModuleType.type, xmlOptions);
        }

        /**
         * Builds no object. It returns a stream that validates the passed events against this
         * schema type as they are consumed.
         */
        public static XMLInputStream newValidatingXMLInputStream(final XMLInputStream xmlInputStream) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xmlInputStream, Kerberos5LoginModuleType.type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(final XMLInputStream xmlInputStream, final XmlOptions xmlOptions) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xmlInputStream, Kerberos5LoginModuleType.type, xmlOptions);
        }

        /**
         * A private constructor blocks instantiation; the class serves only as a holder for its
         * static methods.
         */
        private Factory() {
            super();
        }
    }
}
