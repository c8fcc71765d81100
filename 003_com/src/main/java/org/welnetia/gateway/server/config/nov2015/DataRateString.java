/*
 * Gives the XMLBeans typed view of one simple string type from the compiled configuration schema,
 * derived from CollapsedString, plus a Factory that builds or parses values of it. The schema type
 * handle is resolved once, when the interface is initialized. Every Factory method hands that same
 * handle to XMLBeans, so the result comes back typed for this schema type and is cast to this
 * interface. Overloads without XmlOptions pass null, so XMLBeans applies its default options.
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

public interface DataRateString extends org.welnetia.gateway.server.config.nov2015.CollapsedString
{
    /**
     * Looked up through the schema type system visible to this interface's own class loader, using
     * the fixed handle for this type; if the lookup throws, the interface cannot be initialized
     * and no Factory method can run.
     */
    public static final SchemaType type = (SchemaType)
            XmlBeans.typeSystemForClassLoader(DataRateString.class.getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle("dataratestringe574type");

    /**
     * Holds only static helpers that pair each input kind with the type resolved above, so callers
     * never pass a SchemaType themselves.
     */
    public static final class Factory
    {
        /**
         * Builds the value through the schema type object directly, unlike the other methods,
         * which go through the type loader for the calling thread's context class loader.
         */
        public static DataRateString newValue(Object obj) {
            return (DataRateString) type.newValue( obj ); }

        /**
         * An instance made this way has no content yet; the caller fills it through the
         * CollapsedString setters.
         */
        public static DataRateString newInstance() {
            return (DataRateString) XmlBeans.getContextTypeLoader().newInstance(DataRateString.type, null); }

        /**
         * The options are handed to XMLBeans as given; passing null here behaves like the overload
         * above.
         */
        public static DataRateString newInstance(XmlOptions options) {
            return (DataRateString) XmlBeans.getContextTypeLoader().newInstance(DataRateString.type, options); }

        /** @param xmlAsString the string value to parse */
        public static DataRateString parse(java.lang.String xmlAsString) throws XmlException {
            // The argument is XML text, not a bare value; malformed XML raises XmlException before
            // any cast happens.
            return (DataRateString) XmlBeans.getContextTypeLoader().parse(xmlAsString, DataRateString.type, null); }

        public static DataRateString parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
            return (DataRateString) XmlBeans.getContextTypeLoader().parse(xmlAsString, DataRateString.type, options); }

        /** @param file the file from which to load an xml document */
        public static DataRateString parse(File file) throws XmlException, IOException {
            // Reading the file can fail on its own, which is why IOException is declared next to
            // XmlException.
            return (DataRateString) XmlBeans.getContextTypeLoader().parse(file, DataRateString.type, null); }

        public static DataRateString parse(File file, XmlOptions options) throws XmlException, IOException {
            return (DataRateString) XmlBeans.getContextTypeLoader().parse(file, DataRateString.type, options); }

        /**
         * The URL is opened and read by XMLBeans, so network or file errors surface as
         * IOException.
         */
        public static DataRateString parse(URL u) throws XmlException, IOException {
            return (DataRateString) XmlBeans.getContextTypeLoader().parse(u, DataRateString.type, null); }

        public static DataRateString parse(URL u, XmlOptions options) throws XmlException, IOException {
            return (DataRateString) XmlBeans.getContextTypeLoader().parse(u, DataRateString.type, options); }

        /**
         * A byte stream leaves it to the XML parser to detect the character encoding, while the
         * Reader overload below already supplies decoded characters.
         */
        public static DataRateString parse(InputStream is) throws XmlException, IOException {
            return (DataRateString) XmlBeans.getContextTypeLoader().parse(is, DataRateString.type, null); }

        public static DataRateString parse(InputStream is, XmlOptions options) throws XmlException, IOException {
            return (DataRateString) XmlBeans.getContextTypeLoader().parse(is, DataRateString.type, options); }

        public static DataRateString parse(Reader r) throws XmlException, IOException {
            return (DataRateString) XmlBeans.getContextTypeLoader().parse(r, DataRateString.type, null); }

        public static DataRateString parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return (DataRateString) XmlBeans.getContextTypeLoader().parse(r, DataRateString.type, options); }

        /**
         * A StAX reader is already a source of parsed events, so only XmlException is declared
         * here.
         */
        public static DataRateString parse(XMLStreamReader sr) throws XmlException {
            return (DataRateString) XmlBeans.getContextTypeLoader().parse(sr, DataRateString.type, null); }

        public static DataRateString parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (DataRateString) XmlBeans.getContextTypeLoader().parse(sr, DataRateString.type, options); }

        /**
         * Parses from an existing DOM node rather than from raw text.
         */
        public static DataRateString parse(Node node) throws XmlException {
            return (DataRateString) XmlBeans.getContextTypeLoader().parse(node, DataRateString.type, null); }

        public static DataRateString parse(Node node, XmlOptions options) throws XmlException {
            return (DataRateString) XmlBeans.getContextTypeLoader().parse(node, DataRateString.type, options); }

        /**
         * XMLInputStream is the XMLBeans stream type, which adds XMLStreamException to the
         * failures.
         */
        public static DataRateString parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            return (DataRateString) XmlBeans.getContextTypeLoader().parse(xis, DataRateString.type, null); }

        public static DataRateString parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return (DataRateString) XmlBeans.getContextTypeLoader().parse(xis, DataRateString.type, options); }

        /**
         * Returns a wrapping stream whose events are checked against this type as they are read,
         * instead of building a typed instance.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, DataRateString.type, null); }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, DataRateString.type, options); }

        private Factory() { } // No instance of this class allowed
    }
}
