/*
 * Gives typed XmlBeans access to one complex type of the gateway configuration schema, as a
 * subtype of LoginModuleType. The nested Factory creates empty instances or parses one from a
 * string, file, URL, byte or character stream, StAX reader, DOM node or XMLInputStream. Every
 * Factory method hands the shared schema type in the type field to the thread's context type
 * loader and casts what comes back. The four type accessors are inherited ones redeclared
 * unchanged, so the type value can be read or written either as a plain String or as a
 * CollapsedString XML object.
 */
package com.welnetia.gateway.server.config.excalibur;

import java.io.File;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * Adds no new members beyond LoginModuleType; the redeclared accessors keep the inherited
 * signatures, so code holding a LoginModuleType sees the same contract.
 */
public interface GssLoginModuleType extends LoginModuleType {

    /**
     * Returns the type value as a Java String, the plain form of what xgetType exposes as an XML
     * object.
     */
    @Override
    String     getType();

    /**
     * Returns the same value as a CollapsedString XML object rather than a String, so it can be
     * passed straight to xsetType of another instance.
     */
    @Override
    CollapsedString xgetType();

    /**
     * Sets the type value from a plain String; this setter and xsetType write the same value, so
     * whichever runs last wins.
     */
    @Override
    void setType(String type);

    /**
     * Sets the type value from a CollapsedString object, the counterpart of xgetType, so a value
     * can move between instances without going through a String.
     */
    @Override
    void xsetType(CollapsedString type);

    /**
     * Each method is a thin delegate to XmlBeans.getContextTypeLoader(), so the compiled schema
     * used is the one reachable from the calling thread's context class loader.
     */
    public static final class Factory {
        /**
         * Creates an empty instance bound to GssLoginModuleType.type; it behaves like
         * newInstance(null).
         */
        public static GssLoginModuleType newInstance() {

            return (GssLoginModuleType) XmlBeans.getContextTypeLoader()
                    .newInstance(GssLoginModuleType.type, null);
        }

        /**
         * Same as the no-argument form but forwards the given XmlOptions to the loader; passing
         * null gives the no-argument behaviour.
         */
        public static GssLoginModuleType newInstance(XmlOptions options) {

            return (GssLoginModuleType) XmlBeans.getContextTypeLoader()
                    .newInstance(GssLoginModuleType.type, options);
        }

        /**
         * Parses XML text as this type. XmlException reports text the loader cannot parse, and the
         * cast relies on the loader returning an object of the requested schema type. Each
         * one-argument parse below equals its two-argument twin called with null options.
         */
        public static GssLoginModuleType parse(String xmlAsString) throws XmlException {

            return (GssLoginModuleType) XmlBeans.getContextTypeLoader()
                    .parse(xmlAsString, GssLoginModuleType.type, null);
        }

        public static GssLoginModuleType parse(String xmlAsString, XmlOptions options) throws XmlException {

            return (GssLoginModuleType) XmlBeans.getContextTypeLoader()
                    .parse(xmlAsString, GssLoginModuleType.type, options);
        }

        /**
         * The file, URL, InputStream and Reader forms can also throw IOException while the source
         * is read, on top of XmlException for bad XML.
         */
        public static GssLoginModuleType parse(File file) throws XmlException, java.io.IOException {

            return (GssLoginModuleType) XmlBeans.getContextTypeLoader()
                    .parse(file, GssLoginModuleType.type, null);
        }

        public static GssLoginModuleType parse(File file, XmlOptions options) throws XmlException, java.io.IOException {

            return (GssLoginModuleType) XmlBeans.getContextTypeLoader()
                    .parse(file, GssLoginModuleType.type, options);
        }

        public static GssLoginModuleType parse(java.net.URL u) throws XmlException, java.io.IOException {

            return (GssLoginModuleType) XmlBeans.getContextTypeLoader()
                    .parse(u, GssLoginModuleType.type, null);
        }

        public static GssLoginModuleType parse(java.net.URL u, XmlOptions options) throws XmlException, java.io.IOException {

            return (GssLoginModuleType) XmlBeans.getContextTypeLoader()
                    .parse(u, GssLoginModuleType.type, options);
        }

        public static GssLoginModuleType parse(java.io.InputStream is) throws XmlException, java.io.IOException {

            return (GssLoginModuleType) XmlBeans.getContextTypeLoader()
                    .parse(is, GssLoginModuleType.type, null);
        }

        public static GssLoginModuleType parse(java.io.InputStream is, XmlOptions options) throws XmlException, java.io.IOException {

            return (GssLoginModuleType) XmlBeans.getContextTypeLoader()
                    .parse(is, GssLoginModuleType.type, options);
        }

        public static GssLoginModuleType parse(java.io.Reader r) throws XmlException, java.io.IOException {

            return (GssLoginModuleType) XmlBeans.getContextTypeLoader()
                    .parse(r, GssLoginModuleType.type, null);
        }

        public static GssLoginModuleType parse(java.io.Reader r, XmlOptions options) throws XmlException, java.io.IOException {

            return (GssLoginModuleType) XmlBeans.getContextTypeLoader()
                    .parse(r, GssLoginModuleType.type, options);
        }

        /**
         * Builds an instance from a StAX reader; unlike the file and stream forms, this signature
         * declares no IOException.
         */
        public static GssLoginModuleType parse(XMLStreamReader sr) throws XmlException {

            return (GssLoginModuleType) XmlBeans.getContextTypeLoader()
                    .parse(sr, GssLoginModuleType.type, null);
        }

        public static GssLoginModuleType parse(XMLStreamReader sr, XmlOptions options) throws XmlException {

            return (GssLoginModuleType) XmlBeans.getContextTypeLoader()
                    .parse(sr, GssLoginModuleType.type, options);
        }

        /**
         * Builds an instance from an existing DOM node instead of raw text.
         */
        public static GssLoginModuleType parse(Node node) throws XmlException {

            return (GssLoginModuleType) XmlBeans.getContextTypeLoader()
                    .parse(node, GssLoginModuleType.type, null);
        }

        public static GssLoginModuleType parse(Node node, XmlOptions options) throws XmlException {

            return (GssLoginModuleType) XmlBeans.getContextTypeLoader()
                    .parse(node, GssLoginModuleType.type, options);
        }

        /**
         * Accepts XmlBeans' own XMLInputStream, which can also fail with that package's
         * XMLStreamException.
         */
        public static GssLoginModuleType parse(XMLInputStream xis) throws XmlException, XMLStreamException {

            return (GssLoginModuleType) XmlBeans.getContextTypeLoader()
                    .parse(xis, GssLoginModuleType.type, null);
        }

        public static GssLoginModuleType parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {

            return (GssLoginModuleType) XmlBeans.getContextTypeLoader()
                    .parse(xis, GssLoginModuleType.type, options);
        }

        /**
         * Parses nothing: it returns a wrapper around the given stream whose events are checked
         * against this schema type as they are read.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {

            return XmlBeans.getContextTypeLoader()
                    .newValidatingXMLInputStream(xis, GssLoginModuleType.type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {

            return XmlBeans.getContextTypeLoader()
                    .newValidatingXMLInputStream(xis, GssLoginModuleType.type, options);
        }

        private Factory() {
        } // No instance of this class allowed
    }

    /**
     * Schema type shared by every Factory method. It is resolved once, when the interface is
     * initialised, by looking up this handle in the compiled type system that this interface's own
     * class loader finds under the given name. Factory calls, by contrast, go through the thread's
     * context loader.
     */
    SchemaType type = (SchemaType)
            XmlBeans.typeSystemForClassLoader(GssLoginModuleType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle("gssloginmoduletype094btype");
}
