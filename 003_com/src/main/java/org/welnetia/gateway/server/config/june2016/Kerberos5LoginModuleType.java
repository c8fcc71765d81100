/*
 * Gives typed access to one login-module element of an XML configuration, bound through XmlBeans
 * to a schema type that is looked up once from a compiled type system. The interface holds that
 * schema type and the accessors for a single string value, which can be read and written as a
 * plain String or as a schema-typed CollapsedString object. Each method of the nested Factory
 * creates or parses an instance by handing the same type constant and optional XmlOptions to the
 * context type loader, then casts the result back to this interface.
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

public interface Kerberos5LoginModuleType extends LoginModuleType {
    /**
     * Resolved once, when the interface is initialized, from the type system found through this
     * interface's own class loader. resolveHandle returns a general schema component, so the cast
     * is needed before the Factory methods can pass it as the type to build or parse.
     */
    SchemaType type = (SchemaType)
            XmlBeans.typeSystemForClassLoader(Kerberos5LoginModuleType.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0")
            .resolveHandle("kerberos5loginmoduletype9d3ftype");

    /**
     * Returns the value as a plain String, while xgetType and xsetType work with the same value as
     * a schema-typed CollapsedString object.
     */
    public String getType();

    public CollapsedString xgetType();

    public void setType(String type);

    public void xsetType(CollapsedString type);

    /**
     * Static holder for creating and parsing instances. Each overload without options passes null,
     * so the loader uses its defaults; its partner forwards the caller's XmlOptions unchanged.
     */
    public static final class Factory {
        public static Kerberos5LoginModuleType newInstance() {
            // Builds a new empty instance of the schema type instead of reading input, so any
            // content has to be filled in afterwards with the setters.
            return (Kerberos5LoginModuleType) XmlBeans.getContextTypeLoader().newInstance(Kerberos5LoginModuleType.type, (XmlOptions) null);
        }

        public static Kerberos5LoginModuleType newInstance(XmlOptions options) {
            return (Kerberos5LoginModuleType) XmlBeans.getContextTypeLoader().newInstance(Kerberos5LoginModuleType.type, options);
        }

        /**
         * Parses the whole string as XML of this schema type; malformed input is reported as
         * XmlException.
         */
        public static Kerberos5LoginModuleType parse(String xmlAsString) throws XmlException {
            return (Kerberos5LoginModuleType) XmlBeans.getContextTypeLoader().parse(xmlAsString, Kerberos5LoginModuleType.type, (XmlOptions) null);
        }

        public static Kerberos5LoginModuleType parse(String xmlAsString, XmlOptions options) throws XmlException {
            return (Kerberos5LoginModuleType) XmlBeans.getContextTypeLoader().parse(xmlAsString, Kerberos5LoginModuleType.type, options);
        }

        /**
         * Reads the file from disk, so a failure to open or read it shows up as IOException, apart
         * from XmlException for bad XML.
         */
        public static Kerberos5LoginModuleType parse(File file) throws XmlException, IOException {
            return (Kerberos5LoginModuleType) XmlBeans.getContextTypeLoader().parse(file, Kerberos5LoginModuleType.type, (XmlOptions) null);
        }

        public static Kerberos5LoginModuleType parse(File file, XmlOptions options) throws XmlException, IOException {
            return (Kerberos5LoginModuleType) XmlBeans.getContextTypeLoader().parse(file, Kerberos5LoginModuleType.type, options);
        }

        /**
         * Fetches the content behind the URL before parsing; access or transfer failures show up
         * as IOException.
         */
        public static Kerberos5LoginModuleType parse(URL u) throws XmlException, IOException {
            return (Kerberos5LoginModuleType) XmlBeans.getContextTypeLoader().parse(u, Kerberos5LoginModuleType.type, (XmlOptions) null);
        }

        public static Kerberos5LoginModuleType parse(URL u, XmlOptions options) throws XmlException, IOException {
            return (Kerberos5LoginModuleType) XmlBeans.getContextTypeLoader().parse(u, Kerberos5LoginModuleType.type, options);
        }

        public static Kerberos5LoginModuleType parse(InputStream is) throws XmlException, IOException {
            return (Kerberos5LoginModuleType) XmlBeans.getContextTypeLoader().parse(is, Kerberos5LoginModuleType.type, (XmlOptions) null);
        }

        public static Kerberos5LoginModuleType parse(InputStream is, XmlOptions options) throws XmlException, IOException {
            return (Kerberos5LoginModuleType) XmlBeans.getContextTypeLoader().parse(is, Kerberos5LoginModuleType.type, options);
        }

        /**
         * Character-based overload, for input that is already decoded, unlike the byte-stream
         * overloads above.
         */
        public static Kerberos5LoginModuleType parse(Reader r) throws XmlException, IOException {
            return (Kerberos5LoginModuleType) XmlBeans.getContextTypeLoader().parse(r, Kerberos5LoginModuleType.type, (XmlOptions) null);
        }

        public static Kerberos5LoginModuleType parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return (Kerberos5LoginModuleType) XmlBeans.getContextTypeLoader().parse(r, Kerberos5LoginModuleType.type, options);
        }

        /**
         * Takes its input from a StAX reader, so only XmlException is declared and there is no
         * IOException.
         */
        public static Kerberos5LoginModuleType parse(XMLStreamReader sr) throws XmlException {
            return (Kerberos5LoginModuleType) XmlBeans.getContextTypeLoader().parse(sr, Kerberos5LoginModuleType.type, (XmlOptions) null);
        }

        public static Kerberos5LoginModuleType parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (Kerberos5LoginModuleType) XmlBeans.getContextTypeLoader().parse(sr, Kerberos5LoginModuleType.type, options);
        }

        /**
         * Builds the typed instance from an existing DOM node instead of from text.
         */
        public static Kerberos5LoginModuleType parse(Node node) throws XmlException {
            return (Kerberos5LoginModuleType) XmlBeans.getContextTypeLoader().parse(node, Kerberos5LoginModuleType.type, (XmlOptions) null);
        }

        public static Kerberos5LoginModuleType parse(Node node, XmlOptions options) throws XmlException {
            return (Kerberos5LoginModuleType) XmlBeans.getContextTypeLoader().parse(node, Kerberos5LoginModuleType.type, options);
        }

        public static Kerberos5LoginModuleType parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            return (Kerberos5LoginModuleType) XmlBeans.getContextTypeLoader().parse(xis, Kerberos5LoginModuleType.type, (XmlOptions) null);
        }

        public static Kerberos5LoginModuleType parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return (Kerberos5LoginModuleType) XmlBeans.getContextTypeLoader().parse(xis, Kerberos5LoginModuleType.type, options);
        }

        /**
         * Wraps the given stream so that it is validated against this schema type as it is read,
         * instead of producing a typed instance.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, Kerberos5LoginModuleType.type, (XmlOptions) null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, Kerberos5LoginModuleType.type, options);
        }

        /**
         * Private so that the Factory is used only through its static methods.
         */
        private Factory() {
        }
    }
}
