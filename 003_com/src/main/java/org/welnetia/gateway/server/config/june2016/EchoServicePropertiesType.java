/*
 * Defines the XMLBeans binding for a schema complex type that extends ServicePropertiesType with
 * one optional "repeat" element held as a CollapsedString. The static type field resolves the
 * schema type from a compiled type system through the interface's own class loader, and every
 * method of the nested Factory hands that type to the context type loader. Callers read and write
 * "repeat" as a plain string through get/set or as a typed XML value through xget/xset, and use
 * isSet/unset to test or drop its presence.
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
 * An XML EchoServicePropertiesType.
 *
 * This is a complex type.
 */
public interface EchoServicePropertiesType extends ServicePropertiesType {
    /**
     * Resolved once, when the interface is initialised; the system name and the handle must both
     * match the compiled schema type system, because this value decides which schema type every
     * created or parsed document is bound to.
     */
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(EchoServicePropertiesType.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0")
            .resolveHandle("echoservicepropertiestype2429type");

    /**
     * Gets the "repeat" element
     */
    String getRepeat();

    /**
     * Gets (as xml) the "repeat" element
     */
    CollapsedString xgetRepeat();

    /**
     * True if has "repeat" element
     */
    boolean isSetRepeat();

    /**
     * Sets the "repeat" element
     */
    void setRepeat(String repeat);

    /**
     * Sets (as xml) the "repeat" element
     */
    void xsetRepeat(CollapsedString repeat);

    /**
     * Unsets the "repeat" element
     */
    void unsetRepeat();

    /**
     * A factory class with static methods for creating instances
     * and parsing XML documents of type org.welnetia.gateway.server.config
     * .june2016.EchoServicePropertiesType.
     */
    public final class Factory {
        /**
         * Passing null options makes the loader use its defaults; the new instance holds no
         * "repeat" element until setRepeat or xsetRepeat is called.
         */
        public static EchoServicePropertiesType newInstance() {
            return (EchoServicePropertiesType) XmlBeans.getContextTypeLoader().newInstance(EchoServicePropertiesType.type, null);
        }

        /**
         * Same as the no-argument form, except the caller's XmlOptions shape how the instance is
         * created.
         */
        public static EchoServicePropertiesType newInstance(XmlOptions options) {
            return (EchoServicePropertiesType) XmlBeans.getContextTypeLoader().newInstance(EchoServicePropertiesType.type, options);
        }

        /**
         * @param xmlAsString the string value to parse
         */
        public static EchoServicePropertiesType parse(String xmlAsString) throws XmlException {
            // Parses the whole string against this schema type and casts the loader's result to
            // this interface; malformed XML surfaces as XmlException.
            return (EchoServicePropertiesType) XmlBeans.getContextTypeLoader().parse(xmlAsString, EchoServicePropertiesType.type, null);
        }

        public static EchoServicePropertiesType parse(String xmlAsString, XmlOptions options) throws XmlException {
            // Each parse overload comes as a pair, one passing null options for defaults and one
            // forwarding the caller's XmlOptions unchanged to the loader.
            return (EchoServicePropertiesType) XmlBeans.getContextTypeLoader().parse(xmlAsString, EchoServicePropertiesType.type, options);
        }

        /**
         * @param file the file from which to load an xml document
         */
        public static EchoServicePropertiesType parse(File file) throws XmlException, IOException {
            // Reads the document from the given file; failure to read it raises IOException, while
            // bad content raises XmlException.
            return (EchoServicePropertiesType) XmlBeans.getContextTypeLoader().parse(file, EchoServicePropertiesType.type, null);
        }

        public static EchoServicePropertiesType parse(File file, XmlOptions options) throws XmlException, IOException {
            return (EchoServicePropertiesType) XmlBeans.getContextTypeLoader().parse(file, EchoServicePropertiesType.type, options);
        }

        /**
         * Loads the document from the URL's content, so both read errors (IOException) and parse
         * errors (XmlException) can occur.
         */
        public static EchoServicePropertiesType parse(URL u) throws XmlException, IOException {
            return (EchoServicePropertiesType) XmlBeans.getContextTypeLoader().parse(u, EchoServicePropertiesType.type, null);
        }

        public static EchoServicePropertiesType parse(URL u, XmlOptions options) throws XmlException, IOException {
            return (EchoServicePropertiesType) XmlBeans.getContextTypeLoader().parse(u, EchoServicePropertiesType.type, options);
        }

        /**
         * Reads from a byte stream, leaving the parser to determine the character encoding from
         * the XML itself.
         */
        public static EchoServicePropertiesType parse(InputStream is) throws XmlException, IOException {
            return (EchoServicePropertiesType) XmlBeans.getContextTypeLoader().parse(is, EchoServicePropertiesType.type, null);
        }

        public static EchoServicePropertiesType parse(InputStream is, XmlOptions options) throws XmlException, IOException {
            return (EchoServicePropertiesType) XmlBeans.getContextTypeLoader().parse(is, EchoServicePropertiesType.type, options);
        }

        /**
         * Reads characters from the Reader, so any encoding declaration inside the XML is not used
         * to decode the input.
         */
        public static EchoServicePropertiesType parse(Reader r) throws XmlException, IOException {
            return (EchoServicePropertiesType) XmlBeans.getContextTypeLoader().parse(r, EchoServicePropertiesType.type, null);
        }

        public static EchoServicePropertiesType parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return (EchoServicePropertiesType) XmlBeans.getContextTypeLoader().parse(r, EchoServicePropertiesType.type, options);
        }

        /**
         * Builds the document from a StAX XMLStreamReader; only XmlException is declared because
         * reading happens through the reader the caller supplies.
         */
        public static EchoServicePropertiesType parse(XMLStreamReader sr) throws XmlException {
            return (EchoServicePropertiesType) XmlBeans.getContextTypeLoader().parse(sr, EchoServicePropertiesType.type, null);
        }

        public static EchoServicePropertiesType parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (EchoServicePropertiesType) XmlBeans.getContextTypeLoader().parse(sr, EchoServicePropertiesType.type, options);
        }

        /**
         * Builds the document from an existing DOM node instead of from serialized text.
         */
        public static EchoServicePropertiesType parse(Node node) throws XmlException {
            return (EchoServicePropertiesType) XmlBeans.getContextTypeLoader().parse(node, EchoServicePropertiesType.type, null);
        }

        public static EchoServicePropertiesType parse(Node node, XmlOptions options) throws XmlException {
            return (EchoServicePropertiesType) XmlBeans.getContextTypeLoader().parse(node, EchoServicePropertiesType.type, options);
        }

        /**
         * Takes the library's own XMLInputStream, whose stream errors arrive as XMLStreamException
         * next to XmlException.
         */
        public static EchoServicePropertiesType parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            return (EchoServicePropertiesType) XmlBeans.getContextTypeLoader().parse(xis, EchoServicePropertiesType.type, null);
        }

        public static EchoServicePropertiesType parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return (EchoServicePropertiesType) XmlBeans.getContextTypeLoader().parse(xis, EchoServicePropertiesType.type, options);
        }

        /**
         * Builds no document: the returned stream yields the same events as the input while
         * validating them against this schema type as they are read.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, EchoServicePropertiesType.type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, EchoServicePropertiesType.type, options);
        }

        /**
         * No constructor - prohibit instantiation
         */
        private Factory() {
        }
    }
}
