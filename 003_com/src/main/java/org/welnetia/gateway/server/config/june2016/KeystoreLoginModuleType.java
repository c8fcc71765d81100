/*
 * Binds a login-module element of an XML configuration to a schema type through XmlBeans,
 * extending LoginModuleType with one string value. The schema type is resolved once from a
 * compiled type system and reused by every Factory method, which asks the context type loader to
 * create, parse or validate against it and casts the result to this interface. The value can be
 * handled as a plain String or as a schema-typed CollapsedString object.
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

public interface KeystoreLoginModuleType extends LoginModuleType {
    /**
     * Resolved when the interface is initialized, through this interface's class loader, by a
     * handle of its own within the shared type system. The cast turns the returned schema
     * component into the SchemaType that the Factory passes on.
     */
    SchemaType type = (SchemaType)
            XmlBeans.typeSystemForClassLoader(KeystoreLoginModuleType.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0")
            .resolveHandle("keystoreloginmoduletype0a99type");

    /**
     * Plain String view of the value; xgetType and xsetType reach the same value as a
     * CollapsedString object with its schema type.
     */
    public String getType();

    public CollapsedString xgetType();

    public void setType(String type);

    public void xsetType(CollapsedString type);

    /**
     * Static holder for creating and parsing instances. Overloads without options pass null so the
     * loader applies its defaults, and the others forward the given XmlOptions.
     */
    public static final class Factory {
        public static KeystoreLoginModuleType newInstance() {
            // Creates a new empty instance rather than reading input, so the value has to be set
            // afterwards.
            return (KeystoreLoginModuleType) XmlBeans.getContextTypeLoader().newInstance(KeystoreLoginModuleType.type, (XmlOptions) null);
        }

        public static KeystoreLoginModuleType newInstance(XmlOptions options) {
            return (KeystoreLoginModuleType) XmlBeans.getContextTypeLoader().newInstance(KeystoreLoginModuleType.type, options);
        }

        /**
         * Parses the whole string as XML of this schema type; malformed input is reported as
         * XmlException.
         */
        public static KeystoreLoginModuleType parse(String xmlAsString) throws XmlException {
            return (KeystoreLoginModuleType) XmlBeans.getContextTypeLoader().parse(xmlAsString, KeystoreLoginModuleType.type, (XmlOptions) null);
        }

        public static KeystoreLoginModuleType parse(String xmlAsString, XmlOptions options) throws XmlException {
            return (KeystoreLoginModuleType) XmlBeans.getContextTypeLoader().parse(xmlAsString, KeystoreLoginModuleType.type, options);
        }

        /**
         * Reads the file first, so a file that cannot be opened or read shows up as IOException
         * rather than XmlException.
         */
        public static KeystoreLoginModuleType parse(File file) throws XmlException, IOException {
            return (KeystoreLoginModuleType) XmlBeans.getContextTypeLoader().parse(file, KeystoreLoginModuleType.type, (XmlOptions) null);
        }

        public static KeystoreLoginModuleType parse(File file, XmlOptions options) throws XmlException, IOException {
            return (KeystoreLoginModuleType) XmlBeans.getContextTypeLoader().parse(file, KeystoreLoginModuleType.type, options);
        }

        /**
         * Fetches the resource behind the URL before parsing; access or transfer failures show up
         * as IOException.
         */
        public static KeystoreLoginModuleType parse(URL u) throws XmlException, IOException {
            return (KeystoreLoginModuleType) XmlBeans.getContextTypeLoader().parse(u, KeystoreLoginModuleType.type, (XmlOptions) null);
        }

        public static KeystoreLoginModuleType parse(URL u, XmlOptions options) throws XmlException, IOException {
            return (KeystoreLoginModuleType) XmlBeans.getContextTypeLoader().parse(u, KeystoreLoginModuleType.type, options);
        }

        public static KeystoreLoginModuleType parse(InputStream is) throws XmlException, IOException {
            return (KeystoreLoginModuleType) XmlBeans.getContextTypeLoader().parse(is, KeystoreLoginModuleType.type, (XmlOptions) null);
        }

        public static KeystoreLoginModuleType parse(InputStream is, XmlOptions options) throws XmlException, IOException {
            return (KeystoreLoginModuleType) XmlBeans.getContextTypeLoader().parse(is, KeystoreLoginModuleType.type, options);
        }

        /**
         * Takes characters that are already decoded, unlike the byte-stream overloads just above.
         */
        public static KeystoreLoginModuleType parse(Reader r) throws XmlException, IOException {
            return (KeystoreLoginModuleType) XmlBeans.getContextTypeLoader().parse(r, KeystoreLoginModuleType.type, (XmlOptions) null);
        }

        public static KeystoreLoginModuleType parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return (KeystoreLoginModuleType) XmlBeans.getContextTypeLoader().parse(r, KeystoreLoginModuleType.type, options);
        }

        /**
         * Takes its input from a StAX reader, so no IOException is declared.
         */
        public static KeystoreLoginModuleType parse(XMLStreamReader sr) throws XmlException {
            return (KeystoreLoginModuleType) XmlBeans.getContextTypeLoader().parse(sr, KeystoreLoginModuleType.type, (XmlOptions) null);
        }

        public static KeystoreLoginModuleType parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (KeystoreLoginModuleType) XmlBeans.getContextTypeLoader().parse(sr, KeystoreLoginModuleType.type, options);
        }

        /**
         * Builds the typed instance from an existing DOM node instead of from text.
         */
        public static KeystoreLoginModuleType parse(Node node) throws XmlException {
            return (KeystoreLoginModuleType) XmlBeans.getContextTypeLoader().parse(node, KeystoreLoginModuleType.type, (XmlOptions) null);
        }

        public static KeystoreLoginModuleType parse(Node node, XmlOptions options) throws XmlException {
            return (KeystoreLoginModuleType) XmlBeans.getContextTypeLoader().parse(node, KeystoreLoginModuleType.type, options);
        }

        /**
         * Uses the XmlBeans XMLInputStream form, whose read errors come as XMLStreamException.
         */
        public static KeystoreLoginModuleType parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            return (KeystoreLoginModuleType) XmlBeans.getContextTypeLoader().parse(xis, KeystoreLoginModuleType.type, (XmlOptions) null);
        }

        public static KeystoreLoginModuleType parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return (KeystoreLoginModuleType) XmlBeans.getContextTypeLoader().parse(xis, KeystoreLoginModuleType.type, options);
        }

        /**
         * Wraps the given stream so that it is checked against this schema type while it is read;
         * no typed instance is built.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, KeystoreLoginModuleType.type, (XmlOptions) null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, KeystoreLoginModuleType.type, options);
        }

        /**
         * Private so that the Factory offers only its static methods.
         */
        private Factory() {
        }
    }
}
