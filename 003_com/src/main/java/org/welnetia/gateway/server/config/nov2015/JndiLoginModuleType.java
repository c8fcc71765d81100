/*
 * Describes a JNDI login module configuration element as an XML-bound interface that inherits the
 * login-module contract and fixes its schema type. It repeats the accessors for the type attribute
 * with @Override. The nested Factory supplies instances, either empty or parsed from a string,
 * file, URL, stream, reader, DOM node or event stream. Every factory call hands the schema type
 * held in the type field to the context type loader. The interface therefore has to initialize
 * that field before any factory method can run.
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

public interface JndiLoginModuleType extends LoginModuleType {
    /**
     * Interface fields are implicitly static and final, so this lookup runs once, when the
     * interface is initialized. The type system is found by name through this interface's own
     * class loader, and the handle picks this element's type within it. Every Factory method
     * passes this value so that the library builds or reads objects of this schema type.
     */
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(JndiLoginModuleType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle("jndiloginmoduletypec1bbtype");

    /**
     * Returns the type attribute as a plain String; the x-prefixed methods work on the same
     * attribute as a schema-typed CollapsedString object instead.
     */
    @Override
    String getType();

    @Override
    CollapsedString xgetType();

    /**
     * Writes the attribute from a String; xsetType below takes an already typed value.
     */
    @Override
    void setType(final String p0);

    @Override
    void xsetType(final CollapsedString p0);

    /**
     * Holds static entry points only. Each one asks XmlBeans.getContextTypeLoader() for the
     * loader, so the result depends on the calling thread's context class loader, and casts the
     * XmlObject it returns to this interface.
     */
    public static final class Factory {
        public static JndiLoginModuleType newInstance() {
            // Passing null for the options leaves the loader's defaults in force; the next
            // overload lets the caller supply XmlOptions.
            return (JndiLoginModuleType) XmlBeans.getContextTypeLoader().newInstance(JndiLoginModuleType.type, null);
        }

        public static JndiLoginModuleType newInstance(final XmlOptions xmlOptions) {
            return (JndiLoginModuleType) XmlBeans.getContextTypeLoader().newInstance(JndiLoginModuleType.type, xmlOptions);
        }

        /**
         * The string is treated as XML text, not as a file name or path; XmlException signals
         * content that cannot be read as this type.
         */
        public static JndiLoginModuleType parse(final String s) throws XmlException {
            return (JndiLoginModuleType) XmlBeans.getContextTypeLoader().parse(s, JndiLoginModuleType.type, null);
        }

        public static JndiLoginModuleType parse(final String s, final XmlOptions xmlOptions) throws XmlException {
            return (JndiLoginModuleType) XmlBeans.getContextTypeLoader().parse(s, JndiLoginModuleType.type, xmlOptions);
        }

        /**
         * The File, URL, InputStream and Reader overloads also declare IOException, because
         * reading the source itself can fail before any XML is seen.
         */
        public static JndiLoginModuleType parse(final File file) throws XmlException, IOException {
            return (JndiLoginModuleType) XmlBeans.getContextTypeLoader().parse(file, JndiLoginModuleType.type, null);
        }

        public static JndiLoginModuleType parse(final File file, final XmlOptions xmlOptions) throws XmlException, IOException {
            return (JndiLoginModuleType) XmlBeans.getContextTypeLoader().parse(file, JndiLoginModuleType.type, xmlOptions);
        }

        public static JndiLoginModuleType parse(final URL url) throws XmlException, IOException {
            return (JndiLoginModuleType) XmlBeans.getContextTypeLoader().parse(url, JndiLoginModuleType.type, null);
        }

        public static JndiLoginModuleType parse(final URL url, final XmlOptions xmlOptions) throws XmlException, IOException {
            return (JndiLoginModuleType) XmlBeans.getContextTypeLoader().parse(url, JndiLoginModuleType.type, xmlOptions);
        }

        public static JndiLoginModuleType parse(final InputStream inputStream) throws XmlException, IOException {
            return (JndiLoginModuleType) XmlBeans.getContextTypeLoader().parse(inputStream, JndiLoginModuleType.type, null);
        }

        public static JndiLoginModuleType parse(final InputStream inputStream, final XmlOptions xmlOptions) throws XmlException, IOException {
            return (JndiLoginModuleType) XmlBeans.getContextTypeLoader().parse(inputStream, JndiLoginModuleType.type, xmlOptions);
        }

        public static JndiLoginModuleType parse(final Reader reader) throws XmlException, IOException {
            return (JndiLoginModuleType) XmlBeans.getContextTypeLoader().parse(reader, JndiLoginModuleType.type, null);
        }

        public static JndiLoginModuleType parse(final Reader reader, final XmlOptions xmlOptions) throws XmlException, IOException {
            return (JndiLoginModuleType) XmlBeans.getContextTypeLoader().parse(reader, JndiLoginModuleType.type, xmlOptions);
        }

        /**
         * Reads from a StAX reader that the caller has already positioned; no IOException is
         * declared for this source.
         */
        public static JndiLoginModuleType parse(final XMLStreamReader xmlStreamReader) throws XmlException {
            return (JndiLoginModuleType) XmlBeans.getContextTypeLoader().parse(xmlStreamReader, JndiLoginModuleType.type, null);
        }

        public static JndiLoginModuleType parse(final XMLStreamReader xmlStreamReader, final XmlOptions xmlOptions) throws XmlException {
            return (JndiLoginModuleType) XmlBeans.getContextTypeLoader().parse(xmlStreamReader, JndiLoginModuleType.type, xmlOptions);
        }

        /**
         * Builds the object from an existing DOM node rather than from text.
         */
        public static JndiLoginModuleType parse(final Node node) throws XmlException {
            return (JndiLoginModuleType) XmlBeans.getContextTypeLoader().parse(node, JndiLoginModuleType.type, null);
        }

        public static JndiLoginModuleType parse(final Node node, final XmlOptions xmlOptions) throws XmlException {
            return (JndiLoginModuleType) XmlBeans.getContextTypeLoader().parse(node, JndiLoginModuleType.type, xmlOptions);
        }

        /**
         * The library's own event stream type, which can also raise XMLStreamException while it is
         * read.
         */
        public static JndiLoginModuleType parse(final XMLInputStream xmlInputStream) throws XmlException, XMLStreamException {
            return (JndiLoginModuleType) XmlBeans.getContextTypeLoader().parse(xmlInputStream, JndiLoginModuleType.type, null);
        }

        public static JndiLoginModuleType parse(final XMLInputStream xmlInputStream, final XmlOptions xmlOptions) throws XmlException, XMLStreamException {
            return (JndiLoginModuleType) XmlBeans.getContextTypeLoader().parse(xmlInputStream, JndiLoginModuleType.type, xmlOptions);
        }

        /**
         * Returns a wrapper stream that checks the events against this schema type as they are
         * read, instead of building an object.
         */
        public static XMLInputStream newValidatingXMLInputStream(final XMLInputStream xmlInputStream) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xmlInputStream, JndiLoginModuleType.type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(final XMLInputStream xmlInputStream, final XmlOptions xmlOptions) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xmlInputStream, JndiLoginModuleType.type, xmlOptions);
        }

        /**
         * A private constructor keeps Factory from being instantiated, so it is used only through
         * its static methods.
         */
        private Factory() {
            super();
        }
    }
}
