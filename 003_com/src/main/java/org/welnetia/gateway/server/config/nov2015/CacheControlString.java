/*
 * Defines an XML Beans simple type, a string restricted from CollapsedString, together with a
 * static Factory for making and reading its values. Every Factory method relies on the one
 * SchemaType constant below. It hands that constant either to the type's own newValue or to the
 * context type loader from XmlBeans, so every result is bound to the same schema definition. The
 * methods create empty or converted values, parse XML from text, files, URLs, byte and character
 * streams, StAX readers, DOM nodes and XML Beans input streams, or wrap an input stream for
 * validation. Overloads without an options argument pass null so the loader uses its defaults.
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

/**
 * An XML cachecontrolstring.
 *
 * This is a restricted string type based on CollapsedString.
 */
public interface CacheControlString extends CollapsedString {
    /**
     * Interface fields are implicitly public static final, so this lookup runs once, when the
     * interface is first initialized, and every Factory method reads the same instance. The type
     * system is located through the class loader that loaded this interface, and the named handle
     * is then resolved inside it; any exception from that lookup is thrown during class
     * initialization, not from a later Factory call.
     */
    final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(CacheControlString.class.getClassLoader(),
                                                                           "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle("cachecontrolstringbe03type");


    /**
     * It is final with a private constructor and only static members, so it works purely as a
     * namespace for creating and parsing instances of the enclosing type.
     */
    public static final class Factory {
        /**
         * Converts a plain Java value into this simple type, which is possible because the type
         * holds a single string value rather than child elements.
         */
        public static org.welnetia.gateway.server.config.nov2015.CacheControlString newValue(Object obj) {
            // The conversion is done by the SchemaType itself rather than by the type loader, and
            // the cast assumes the schema type returns an instance of this interface.
            return (org.welnetia.gateway.server.config.nov2015.CacheControlString)type.newValue(obj);
        }


        /**
         * Creates a new empty instance using the loader's default options.
         */
        public static org.welnetia.gateway.server.config.nov2015.CacheControlString newInstance() {
            // The context type loader is fetched from XmlBeans on each call, and the null argument
            // means no caller options are applied.
            return (org.welnetia.gateway.server.config.nov2015.CacheControlString)XmlBeans.getContextTypeLoader().newInstance(type, null);
        }


        /**
         * Behaves like the no-argument form but lets the caller pass XmlOptions that shape how the
         * instance is created.
         */
        public static org.welnetia.gateway.server.config.nov2015.CacheControlString newInstance(XmlOptions options) {
            // The options object is passed through unchanged; passing null here gives the same
            // result as the no-argument overload.
            return (org.welnetia.gateway.server.config.nov2015.CacheControlString)XmlBeans.getContextTypeLoader().newInstance(type,
                                                                                                                             options);
        }

        /** @param xmlAsString the string value to parse */
        public static org.welnetia.gateway.server.config.nov2015.CacheControlString parse(String xmlAsString) throws XmlException {
            // The string is parsed as XML markup, not as the bare value, with this type given as
            // the expected type; unparseable text raises XmlException.
            return (org.welnetia.gateway.server.config.nov2015.CacheControlString)XmlBeans.getContextTypeLoader().parse(xmlAsString,
                                                                                                                       type, null);
        }

        /** @param xmlAsString the string value to parse */
        public static org.welnetia.gateway.server.config.nov2015.CacheControlString parse(String xmlAsString,
                                                                  XmlOptions options) throws XmlException {
            // Same string parse, except that the caller's options reach the loader.
            return (org.welnetia.gateway.server.config.nov2015.CacheControlString)XmlBeans.getContextTypeLoader().parse(xmlAsString,
                                                                                                                       type, options);
        }

        /** @param file the file from which to load an xml document */
        public static org.welnetia.gateway.server.config.nov2015.CacheControlString parse(File file) throws XmlException, IOException {
            // The file is read and parsed in one call; read failures surface as IOException and
            // unparseable content as XmlException.
            return (org.welnetia.gateway.server.config.nov2015.CacheControlString)XmlBeans.getContextTypeLoader().parse(file,
                                                                                                                       type, null);
        }

        /** @param file the file from which to load an xml document */
        public static org.welnetia.gateway.server.config.nov2015.CacheControlString parse(File file,
                                                                  XmlOptions options) throws XmlException, IOException {
            // File parse with caller options forwarded alongside the shared type.
            return (org.welnetia.gateway.server.config.nov2015.CacheControlString)XmlBeans.getContextTypeLoader().parse(file,
                                                                                                                       type,
                                                                                                                       options);
        }

        /** @param u the URL from which to load an xml document */
        public static org.welnetia.gateway.server.config.nov2015.CacheControlString parse(URL u) throws XmlException, IOException {
            // The document is fetched from the URL before parsing, so access failures surface as
            // IOException.
            return (org.welnetia.gateway.server.config.nov2015.CacheControlString)XmlBeans.getContextTypeLoader().parse(u, type,
                                                                                                                       null);
        }

        /** @param u the URL from which to load an xml document */
        public static org.welnetia.gateway.server.config.nov2015.CacheControlString parse(URL u,
                                                                  XmlOptions options) throws XmlException, IOException {
            // URL parse with caller options forwarded to the loader.
            return (org.welnetia.gateway.server.config.nov2015.CacheControlString)XmlBeans.getContextTypeLoader().parse(u, type,
                                                                                                                       options);
        }

        /** @param is the InputStream from which to load an xml document */
        public static org.welnetia.gateway.server.config.nov2015.CacheControlString parse(InputStream is) throws XmlException,
                                                                                         IOException {
            // Consumes bytes from the stream, so character decoding is left to the XML parser
            // rather than the caller.
            return (org.welnetia.gateway.server.config.nov2015.CacheControlString)XmlBeans.getContextTypeLoader().parse(is,
                                                                                                                       type, null);
        }

        /** @param is the InputStream from which to load an xml document */
        public static org.welnetia.gateway.server.config.nov2015.CacheControlString parse(InputStream is,
                                                                  XmlOptions options) throws XmlException, IOException {
            // Byte-stream parse with caller options forwarded.
            return (org.welnetia.gateway.server.config.nov2015.CacheControlString)XmlBeans.getContextTypeLoader().parse(is,
                                                                                                                       type,
                                                                                                                       options);
        }

        /** @param r the Reader from which to load an xml document */
        public static org.welnetia.gateway.server.config.nov2015.CacheControlString parse(Reader r) throws XmlException,
                                                                                         IOException {
            // The Reader supplies characters that are already decoded, so the source's character
            // encoding is settled by the caller's Reader.
            return (org.welnetia.gateway.server.config.nov2015.CacheControlString)XmlBeans.getContextTypeLoader().parse(r, type,
                                                                                                                       null);
        }

        /** @param r the Reader from which to load an xml document */
        public static org.welnetia.gateway.server.config.nov2015.CacheControlString parse(Reader r,
                                                                  XmlOptions options) throws XmlException, IOException {
            // Reader parse with caller options forwarded.
            return (org.welnetia.gateway.server.config.nov2015.CacheControlString)XmlBeans.getContextTypeLoader().parse(r, type,
                                                                                                                       options);
        }

        /** @param sr the XMLStreamReader from which to load an xml document */
        public static org.welnetia.gateway.server.config.nov2015.CacheControlString parse(XMLStreamReader sr) throws XmlException {
            // Builds the instance from events pulled off a StAX reader; unlike the file, URL and
            // stream forms, this overload declares no IOException.
            return (org.welnetia.gateway.server.config.nov2015.CacheControlString)XmlBeans.getContextTypeLoader().parse(sr, type,
                                                                                                                       null);
        }

        /** @param sr the XMLStreamReader from which to load an xml document */
        public static org.welnetia.gateway.server.config.nov2015.CacheControlString parse(XMLStreamReader sr,
                                                                  XmlOptions options) throws XmlException {
            // StAX parse with caller options forwarded.
            return (org.welnetia.gateway.server.config.nov2015.CacheControlString)XmlBeans.getContextTypeLoader().parse(sr, type,
                                                                                                                       options);
        }

        /** @param node the Node from which to load an xml document */
        public static org.welnetia.gateway.server.config.nov2015.CacheControlString parse(Node node) throws XmlException {
            // Builds the instance from an existing DOM node instead of text, so no IOException is
            // declared.
            return (org.welnetia.gateway.server.config.nov2015.CacheControlString)XmlBeans.getContextTypeLoader().parse(node,
                                                                                                                       type, null);
        }

        /** @param node the Node from which to load an xml document */
        public static org.welnetia.gateway.server.config.nov2015.CacheControlString parse(Node node,
                                                                  XmlOptions options) throws XmlException {
            // DOM parse with caller options forwarded.
            return (org.welnetia.gateway.server.config.nov2015.CacheControlString)XmlBeans.getContextTypeLoader().parse(node,
                                                                                                                       type,
                                                                                                                       options);
        }


        /**
         * Takes the XML Beans XMLInputStream event type, which is distinct from the StAX
         * XMLStreamReader overloads above; failures in that stream surface as its own
         * XMLStreamException.
         */
        public static org.welnetia.gateway.server.config.nov2015.CacheControlString parse(XMLInputStream xis) throws XmlException,
                                                                                         XMLStreamException {
            // Null options, as in the other single-argument overloads.
            return (org.welnetia.gateway.server.config.nov2015.CacheControlString)XmlBeans.getContextTypeLoader().parse(xis,
                                                                                                                       type, null);
        }

        /**
         * XML Beans event-stream parse that also accepts caller options.
         */
        public static org.welnetia.gateway.server.config.nov2015.CacheControlString parse(XMLInputStream xis,
                                                                  XmlOptions options) throws XmlException,
                                                                                             XMLStreamException {
            // Options are forwarded with the shared type.
            return (org.welnetia.gateway.server.config.nov2015.CacheControlString)XmlBeans.getContextTypeLoader().parse(xis,
                                                                                                                       type,
                                                                                                                       options);
        }

        /**
         * Builds no instance; instead it returns a stream wrapping xis that validates its events
         * against this type.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException,
                                                                                            XMLStreamException {
            // Uses the shared type and null options, matching the other overloads without options.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type,
                                                                               null);
        }

        /**
         * Validating-stream variant that forwards caller options.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis,
                                                                 XmlOptions options) throws XmlException,
                                                                                            XMLStreamException {
            // Both the type and the options go to the loader.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type,
                                                                               options);
        }

        /**
         * The private constructor keeps Factory from being instantiated, so its members are
         * reached only statically.
         */
        private Factory() {
        } // No instance of this class allowed
    }

}
