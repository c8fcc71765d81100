/*
 * Describes a broadcast service entry of the gateway configuration as a typed XMLBeans object. It
 * is a ServiceType whose "type" element can be read and written either as a plain String or as a
 * CollapsedString XML value. The static type field ties the interface to its schema type, and
 * every Factory method hands that same SchemaType to the context type loader, so whatever Factory
 * builds or parses comes back as a BroadcastServiceType. Data flows one way: a source (string,
 * file, URL, byte stream, reader, StAX reader, DOM node or XMLInputStream) goes into the loader,
 * and the returned object is then read or changed through the type accessors. Factory keeps no
 * state of its own and cannot be instantiated, so the resolved type is the only shared value.
 */
package org.welnetia.gateway.server.config.sep2014;

import java.io.IOException;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;

/**
 * An XML BroadcastServiceType.
 */
public interface BroadcastServiceType extends ServiceType {
    /**
     * Resolved once, when the interface is first initialized. The type system is looked up through
     * the class loader that loaded this interface, and resolveHandle picks this schema type out of
     * it. Every Factory method passes this value on, so changing either string changes what all of
     * them create and accept.
     */
    public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(BroadcastServiceType.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle("broadcastservicetype1b8btype");

    /**
     * Gets the "type" element
     */
    @Override
    java.lang.String getType();

    /**
     * Gets (as xml) the "type" element
     */
    @Override
    org.welnetia.gateway.server.config.sep2014.CollapsedString xgetType();

    /**
     * Sets the "type" element
     */
    @Override
    void setType(java.lang.String type);

    /**
     * Sets (as xml) the "type" element
     */
    @Override
    void xsetType(org.welnetia.gateway.server.config.sep2014.CollapsedString type);

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory {
        /**
         * Creates an empty instance bound to the schema type, with null options leaving the loader
         * on its defaults. The loader comes from XmlBeans.getContextTypeLoader, which follows the
         * calling thread's context class loader, while type itself was resolved through this
         * interface's own class loader.
         */
        public static org.welnetia.gateway.server.config.sep2014.BroadcastServiceType newInstance() {
            // The cast relies on the loader returning an object of exactly this schema type; if it
            // returned anything else, the failure would be a ClassCastException at this line
            // rather than an error inside the loader.
            return (org.welnetia.gateway.server.config.sep2014.BroadcastServiceType) XmlBeans.getContextTypeLoader()
                    .newInstance(org.welnetia.gateway.server.config.sep2014.BroadcastServiceType.type, null);
        }

        /**
         * Differs from the no-argument form only in passing the caller's XmlOptions to the loader
         * instead of null; each options overload below follows the same pattern.
         */
        public static org.welnetia.gateway.server.config.sep2014.BroadcastServiceType newInstance(XmlOptions options) {
            return (org.welnetia.gateway.server.config.sep2014.BroadcastServiceType) XmlBeans.getContextTypeLoader()
                    .newInstance(org.welnetia.gateway.server.config.sep2014.BroadcastServiceType.type, options);
        }

        /**
         * @param xmlAsString the string value to parse
         */
        public static org.welnetia.gateway.server.config.sep2014.BroadcastServiceType parse(java.lang.String xmlAsString) throws XmlException {
            // The argument is XML markup to parse, not a path or URL; those sources have their own
            // overloads. Markup that cannot be parsed ends in XmlException.
            return (org.welnetia.gateway.server.config.sep2014.BroadcastServiceType) XmlBeans.getContextTypeLoader()
                    .parse(xmlAsString, org.welnetia.gateway.server.config.sep2014.BroadcastServiceType.type, null);
        }

        public static org.welnetia.gateway.server.config.sep2014.BroadcastServiceType parse(java.lang.String xmlAsString,
                                                                                           XmlOptions options) throws XmlException {
            return (org.welnetia.gateway.server.config.sep2014.BroadcastServiceType) XmlBeans.getContextTypeLoader()
                    .parse(xmlAsString, org.welnetia.gateway.server.config.sep2014.BroadcastServiceType.type, options);
        }

        /**
         * @param file the file from which to load an xml document
         */
        public static org.welnetia.gateway.server.config.sep2014.BroadcastServiceType parse(java.io.File file) throws XmlException, IOException {
            // The File, URL, InputStream and Reader overloads also declare IOException, because
            // the loader must read the source before it can parse anything.
            return (org.welnetia.gateway.server.config.sep2014.BroadcastServiceType) XmlBeans.getContextTypeLoader()
                    .parse(file, org.welnetia.gateway.server.config.sep2014.BroadcastServiceType.type, null);
        }

        public static org.welnetia.gateway.server.config.sep2014.BroadcastServiceType parse(java.io.File file,
                                                                                           XmlOptions options) throws XmlException, IOException {
            return (org.welnetia.gateway.server.config.sep2014.BroadcastServiceType) XmlBeans.getContextTypeLoader()
                    .parse(file, org.welnetia.gateway.server.config.sep2014.BroadcastServiceType.type, options);
        }

        /**
         * @param u the URL from which to load an xml document
         */
        public static org.welnetia.gateway.server.config.sep2014.BroadcastServiceType parse(java.net.URL u) throws XmlException, IOException {
            // The loader opens and reads the URL itself, so access failures surface as IOException
            // and bad content as XmlException.
            return (org.welnetia.gateway.server.config.sep2014.BroadcastServiceType) XmlBeans.getContextTypeLoader()
                    .parse(u, org.welnetia.gateway.server.config.sep2014.BroadcastServiceType.type, null);
        }

        public static org.welnetia.gateway.server.config.sep2014.BroadcastServiceType parse(java.net.URL u, XmlOptions options)
                throws XmlException, IOException {
            return (org.welnetia.gateway.server.config.sep2014.BroadcastServiceType) XmlBeans.getContextTypeLoader()
                    .parse(u, org.welnetia.gateway.server.config.sep2014.BroadcastServiceType.type, options);
        }

        /**
         * @param is the inputstream from which to load an xml document
         */
        public static org.welnetia.gateway.server.config.sep2014.BroadcastServiceType parse(java.io.InputStream is)
                throws XmlException, IOException {
            // Takes raw bytes, so the loader has to work out the character encoding while parsing.
            return (org.welnetia.gateway.server.config.sep2014.BroadcastServiceType) XmlBeans.getContextTypeLoader()
                    .parse(is, org.welnetia.gateway.server.config.sep2014.BroadcastServiceType.type, null);
        }

        public static org.welnetia.gateway.server.config.sep2014.BroadcastServiceType parse(java.io.InputStream is,
                                                                                           XmlOptions options) throws XmlException, IOException {
            return (org.welnetia.gateway.server.config.sep2014.BroadcastServiceType) XmlBeans.getContextTypeLoader()
                    .parse(is, org.welnetia.gateway.server.config.sep2014.BroadcastServiceType.type, options);
        }

        /**
         * @param r the reader from which to load an xml document
         */
        public static org.welnetia.gateway.server.config.sep2014.BroadcastServiceType parse(java.io.Reader r) throws XmlException,
                IOException {
            // A Reader delivers characters that are already decoded, so unlike the InputStream
            // overload no byte encoding has to be worked out here.
            return (org.welnetia.gateway.server.config.sep2014.BroadcastServiceType) XmlBeans.getContextTypeLoader()
                    .parse(r, org.welnetia.gateway.server.config.sep2014.BroadcastServiceType.type, null);
        }

        public static org.welnetia.gateway.server.config.sep2014.BroadcastServiceType parse(java.io.Reader r, XmlOptions options)
                throws XmlException, IOException {
            return (org.welnetia.gateway.server.config.sep2014.BroadcastServiceType) XmlBeans.getContextTypeLoader()
                    .parse(r, org.welnetia.gateway.server.config.sep2014.BroadcastServiceType.type, options);
        }

        /**
         * @param sr the stream reader from which to load an xml document
         */
        public static org.welnetia.gateway.server.config.sep2014.BroadcastServiceType parse(javax.xml.stream.XMLStreamReader sr)
                throws XmlException {
            // Reads from a StAX reader supplied by the caller; unlike the byte and character
            // sources, only XmlException is declared.
            return (org.welnetia.gateway.server.config.sep2014.BroadcastServiceType) XmlBeans.getContextTypeLoader()
                    .parse(sr, org.welnetia.gateway.server.config.sep2014.BroadcastServiceType.type, null);
        }

        public static org.welnetia.gateway.server.config.sep2014.BroadcastServiceType parse(javax.xml.stream.XMLStreamReader sr,
                                                                                           XmlOptions options) throws XmlException {
            return (org.welnetia.gateway.server.config.sep2014.BroadcastServiceType) XmlBeans.getContextTypeLoader()
                    .parse(sr, org.welnetia.gateway.server.config.sep2014.BroadcastServiceType.type, options);
        }

        /**
         * @param node the dom node from which to load an xml document
         */
        public static org.welnetia.gateway.server.config.sep2014.BroadcastServiceType parse(org.w3c.dom.Node node) throws XmlException {
            // Builds the object from an existing DOM node instead of text, so no IOException is
            // declared.
            return (org.welnetia.gateway.server.config.sep2014.BroadcastServiceType) XmlBeans.getContextTypeLoader()
                    .parse(node, org.welnetia.gateway.server.config.sep2014.BroadcastServiceType.type, null);
        }

        public static org.welnetia.gateway.server.config.sep2014.BroadcastServiceType parse(org.w3c.dom.Node node, XmlOptions options)
                throws XmlException {
            return (org.welnetia.gateway.server.config.sep2014.BroadcastServiceType) XmlBeans.getContextTypeLoader()
                    .parse(node, org.welnetia.gateway.server.config.sep2014.BroadcastServiceType.type, options);
        }

        /**
         * @param xis the xml input stream from which to load an xml document
         */
        public static org.welnetia.gateway.server.config.sep2014.BroadcastServiceType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
                throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Takes the XMLBeans XMLInputStream, whose read failures are declared as
            // XMLStreamException alongside parse failures.
            return (org.welnetia.gateway.server.config.sep2014.BroadcastServiceType) XmlBeans.getContextTypeLoader()
                    .parse(xis, org.welnetia.gateway.server.config.sep2014.BroadcastServiceType.type, null);
        }

        public static org.welnetia.gateway.server.config.sep2014.BroadcastServiceType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis,
                                                                                           XmlOptions options) throws XmlException,
                org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (org.welnetia.gateway.server.config.sep2014.BroadcastServiceType) XmlBeans.getContextTypeLoader()
                    .parse(xis, org.welnetia.gateway.server.config.sep2014.BroadcastServiceType.type, options);
        }

        /**
         * Returns a wrapper over xis that checks its events against this schema type as they are
         * read, instead of building a BroadcastServiceType object.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
                throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis,
                    org.welnetia.gateway.server.config.sep2014.BroadcastServiceType.type, null);
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis,
                                                                                                XmlOptions options) throws XmlException,
                org.apache.xmlbeans.xml.stream.XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis,
                    org.welnetia.gateway.server.config.sep2014.BroadcastServiceType.type, options);
        }

        /**
         * The private constructor keeps Factory a holder of static methods only.
         */
        private Factory() {
        } // No instance of this class allowed
    }
}
