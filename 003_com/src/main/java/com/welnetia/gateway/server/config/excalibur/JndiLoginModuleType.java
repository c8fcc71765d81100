/*
 * Gives typed XmlBeans access to another login module type of the gateway configuration schema, a
 * subtype of LoginModuleType. Its Factory either creates empty instances or turns text, files,
 * URLs, streams, StAX readers, DOM nodes and XMLInputStreams into instances. Every Factory method
 * passes the shared type field to the thread's context type loader and casts the result. The
 * accessors at the end are the inherited ones redeclared with the same signatures, readable as a
 * String or as a CollapsedString XML value.
 */
package com.welnetia.gateway.server.config.excalibur;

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
 * Holds no state of its own; instances come from the loader, which builds them from the compiled
 * schema type bound in the type field.
 */
public interface JndiLoginModuleType extends LoginModuleType {
    /**
     * Overloads come in pairs. The one-argument form passes null options so the loader's defaults
     * apply, and the two-argument form forwards the caller's XmlOptions.
     */
    public static final class Factory {
        /**
         * Returns a new empty instance bound to JndiLoginModuleType.type.
         */
        public static JndiLoginModuleType newInstance() {
            return (JndiLoginModuleType) XmlBeans.getContextTypeLoader().newInstance(JndiLoginModuleType.type,
                    null);
        }

        public static JndiLoginModuleType newInstance(XmlOptions options) {
            return (JndiLoginModuleType) XmlBeans.getContextTypeLoader().newInstance(JndiLoginModuleType.type,
                    options);
        }

        /**
         * Parses XML text; XmlException reports text that cannot be parsed, and the cast relies on
         * the loader returning an object of the requested schema type.
         */
        public static JndiLoginModuleType parse(String xmlAsString) throws XmlException {
            return (JndiLoginModuleType) XmlBeans.getContextTypeLoader().parse(xmlAsString,
                    JndiLoginModuleType.type, null);
        }

        public static JndiLoginModuleType parse(String xmlAsString, XmlOptions options) throws XmlException {
            return (JndiLoginModuleType) XmlBeans.getContextTypeLoader().parse(xmlAsString,
                    JndiLoginModuleType.type, options);
        }

        /**
         * Reads from a file; like the URL, InputStream and Reader forms, it can also throw
         * IOException.
         */
        public static JndiLoginModuleType parse(File file) throws XmlException, IOException {
            return (JndiLoginModuleType) XmlBeans.getContextTypeLoader().parse(file,
                    JndiLoginModuleType.type, null);
        }

        public static JndiLoginModuleType parse(File file, XmlOptions options) throws XmlException, IOException {
            return (JndiLoginModuleType) XmlBeans.getContextTypeLoader().parse(file,
                    JndiLoginModuleType.type, options);
        }

        public static JndiLoginModuleType parse(URL u) throws XmlException, IOException {
            return (JndiLoginModuleType) XmlBeans.getContextTypeLoader().parse(u,
                    JndiLoginModuleType.type, null);
        }

        public static JndiLoginModuleType parse(URL u, XmlOptions options) throws XmlException, IOException {
            return (JndiLoginModuleType) XmlBeans.getContextTypeLoader().parse(u,
                    JndiLoginModuleType.type, options);
        }

        public static JndiLoginModuleType parse(InputStream is) throws XmlException, IOException {
            return (JndiLoginModuleType) XmlBeans.getContextTypeLoader().parse(is,
                    JndiLoginModuleType.type, null);
        }

        public static JndiLoginModuleType parse(InputStream is, XmlOptions options) throws XmlException,
                IOException {
            return (JndiLoginModuleType) XmlBeans.getContextTypeLoader().parse(is,
                    JndiLoginModuleType.type, options);
        }

        public static JndiLoginModuleType parse(Reader r) throws XmlException, IOException {
            return (JndiLoginModuleType) XmlBeans.getContextTypeLoader().parse(r,
                    JndiLoginModuleType.type, null);
        }

        public static JndiLoginModuleType parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return (JndiLoginModuleType) XmlBeans.getContextTypeLoader().parse(r,
                    JndiLoginModuleType.type, options);
        }

        /**
         * StAX input; this pair declares only XmlException.
         */
        public static JndiLoginModuleType parse(XMLStreamReader sr) throws XmlException {
            return (JndiLoginModuleType) XmlBeans.getContextTypeLoader().parse(sr,
                    JndiLoginModuleType.type, null);
        }

        public static JndiLoginModuleType parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (JndiLoginModuleType) XmlBeans.getContextTypeLoader().parse(sr,
                    JndiLoginModuleType.type, options);
        }

        /**
         * Binds an existing DOM node rather than reading raw text.
         */
        public static JndiLoginModuleType parse(Node node) throws XmlException {
            return (JndiLoginModuleType) XmlBeans.getContextTypeLoader().parse(node,
                    JndiLoginModuleType.type, null);
        }

        public static JndiLoginModuleType parse(Node node, XmlOptions options) throws XmlException {
            return (JndiLoginModuleType) XmlBeans.getContextTypeLoader().parse(node,
                    JndiLoginModuleType.type, options);
        }

        /**
         * XmlBeans' own XMLInputStream input, which can also raise that package's
         * XMLStreamException.
         */
        public static JndiLoginModuleType parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            return (JndiLoginModuleType) XmlBeans.getContextTypeLoader().parse(xis,
                    JndiLoginModuleType.type, null);
        }

        public static JndiLoginModuleType parse(XMLInputStream xis, XmlOptions options) throws XmlException,
                XMLStreamException {
            return (JndiLoginModuleType) XmlBeans.getContextTypeLoader().parse(xis,
                    JndiLoginModuleType.type, options);
        }

        /**
         * Wraps the stream so that events read through the returned stream are validated against
         * this type; it returns a stream, not a parsed instance.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException,
                XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis,
                    JndiLoginModuleType.type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options)
                throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis,
                    JndiLoginModuleType.type, options);
        }

        private Factory() {
        } // No instance of this class allowed
    }

    /**
     * Shared schema type, resolved once at interface initialisation through this interface's own
     * class loader. Factory methods, by contrast, look types up through the thread's context
     * loader, so the two lookups go through different loaders.
     */
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
            JndiLoginModuleType.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle(
            "jndiloginmoduletypebb17type");

    /**
     * Redeclared from LoginModuleType with the same signature; returns the type value as a Java
     * String.
     */
    @Override
    String getType();

    /**
     * Returns the same value as a CollapsedString XML object, usable with xsetType.
     */
    @Override
    CollapsedString xgetType();

    /**
     * Sets the value from a String; this setter and xsetType write the same value, so the later
     * call wins.
     */
    @Override
    void setType(String type);

    /**
     * Sets the value from a CollapsedString XML object, the counterpart of xgetType.
     */
    @Override
    void xsetType(CollapsedString type);
}
