/*
 * Gives typed XmlBeans access to a further login module type of the gateway configuration schema,
 * again a subtype of LoginModuleType. Data enters only through the nested Factory: it builds empty
 * instances or parses text, files, URLs, streams, StAX readers, DOM nodes and XMLInputStreams.
 * Every Factory method hands the schema type stored in the type field to the thread's context type
 * loader and casts the returned object. The redeclared accessors expose the single type value in
 * two forms, a Java String and a CollapsedString XML object, and the two setters write the same
 * value.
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
 * Adds nothing to LoginModuleType beyond its own schema type and factory; the four accessor
 * declarations repeat inherited signatures.
 */
public interface Kerberos5LoginModuleType extends LoginModuleType {
    /**
     * Stateless collection of static creators. Each method makes one call on the context type
     * loader, so results depend on which compiled schema that thread's class loader can reach.
     */
    public static final class Factory {
        /**
         * Creates an empty instance of Kerberos5LoginModuleType.type with the loader's default
         * options.
         */
        public static Kerberos5LoginModuleType newInstance() {
            return (Kerberos5LoginModuleType) XmlBeans.getContextTypeLoader().newInstance(
                    Kerberos5LoginModuleType.type, null);
        }

        /**
         * As above, but the given XmlOptions reach the loader; null matches the no-argument form.
         */
        public static Kerberos5LoginModuleType newInstance(XmlOptions options) {
            return (Kerberos5LoginModuleType) XmlBeans.getContextTypeLoader().newInstance(
                    Kerberos5LoginModuleType.type, options);
        }

        /**
         * Parses XML text into this type; unparseable text surfaces as XmlException, and the cast
         * assumes the loader returned the requested schema type.
         */
        public static Kerberos5LoginModuleType parse(String xmlAsString) throws XmlException {
            return (Kerberos5LoginModuleType) XmlBeans.getContextTypeLoader().parse(xmlAsString,
                    Kerberos5LoginModuleType.type, null);
        }

        public static Kerberos5LoginModuleType parse(String xmlAsString, XmlOptions options)
                throws XmlException {
            return (Kerberos5LoginModuleType) XmlBeans.getContextTypeLoader().parse(xmlAsString,
                    Kerberos5LoginModuleType.type, options);
        }

        /**
         * Reads XML from a file; besides XmlException, failures while reading the file surface as
         * IOException.
         */
        public static Kerberos5LoginModuleType parse(File file) throws XmlException, IOException {
            return (Kerberos5LoginModuleType) XmlBeans.getContextTypeLoader().parse(file,
                    Kerberos5LoginModuleType.type, null);
        }

        public static Kerberos5LoginModuleType parse(File file, XmlOptions options)
                throws XmlException, IOException {
            return (Kerberos5LoginModuleType) XmlBeans.getContextTypeLoader().parse(file,
                    Kerberos5LoginModuleType.type, options);
        }

        /**
         * Reads XML from a URL, with the same two exception kinds as the file form.
         */
        public static Kerberos5LoginModuleType parse(URL u) throws XmlException, IOException {
            return (Kerberos5LoginModuleType) XmlBeans.getContextTypeLoader().parse(u,
                    Kerberos5LoginModuleType.type, null);
        }

        public static Kerberos5LoginModuleType parse(URL u, XmlOptions options) throws XmlException,
                IOException {
            return (Kerberos5LoginModuleType) XmlBeans.getContextTypeLoader().parse(u,
                    Kerberos5LoginModuleType.type, options);
        }

        /**
         * Reads XML from a byte stream; the stream is supplied by the caller.
         */
        public static Kerberos5LoginModuleType parse(InputStream is) throws XmlException, IOException {
            return (Kerberos5LoginModuleType) XmlBeans.getContextTypeLoader().parse(is,
                    Kerberos5LoginModuleType.type, null);
        }

        public static Kerberos5LoginModuleType parse(InputStream is, XmlOptions options)
                throws XmlException, IOException {
            return (Kerberos5LoginModuleType) XmlBeans.getContextTypeLoader().parse(is,
                    Kerberos5LoginModuleType.type, options);
        }

        /**
         * Reads XML from a character stream, so the Reader, not the XML, determines how bytes
         * became characters.
         */
        public static Kerberos5LoginModuleType parse(Reader r) throws XmlException, IOException {
            return (Kerberos5LoginModuleType) XmlBeans.getContextTypeLoader().parse(r,
                    Kerberos5LoginModuleType.type, null);
        }

        public static Kerberos5LoginModuleType parse(Reader r, XmlOptions options) throws XmlException,
                IOException {
            return (Kerberos5LoginModuleType) XmlBeans.getContextTypeLoader().parse(r,
                    Kerberos5LoginModuleType.type, options);
        }

        /**
         * Builds an instance from a StAX reader; no IOException is declared for this pair.
         */
        public static Kerberos5LoginModuleType parse(XMLStreamReader sr) throws XmlException {
            return (Kerberos5LoginModuleType) XmlBeans.getContextTypeLoader().parse(sr,
                    Kerberos5LoginModuleType.type, null);
        }

        public static Kerberos5LoginModuleType parse(XMLStreamReader sr, XmlOptions options)
                throws XmlException {
            return (Kerberos5LoginModuleType) XmlBeans.getContextTypeLoader().parse(sr,
                    Kerberos5LoginModuleType.type, options);
        }

        /**
         * Binds an existing DOM node instead of raw text.
         */
        public static Kerberos5LoginModuleType parse(Node node) throws XmlException {
            return (Kerberos5LoginModuleType) XmlBeans.getContextTypeLoader().parse(node,
                    Kerberos5LoginModuleType.type, null);
        }

        public static Kerberos5LoginModuleType parse(Node node, XmlOptions options) throws XmlException {
            return (Kerberos5LoginModuleType) XmlBeans.getContextTypeLoader().parse(node,
                    Kerberos5LoginModuleType.type, options);
        }

        /**
         * Reads XmlBeans' own XMLInputStream, which adds that package's XMLStreamException to the
         * declared failures.
         */
        public static Kerberos5LoginModuleType parse(XMLInputStream xis) throws XmlException,
                XMLStreamException {
            return (Kerberos5LoginModuleType) XmlBeans.getContextTypeLoader().parse(xis,
                    Kerberos5LoginModuleType.type, null);
        }

        public static Kerberos5LoginModuleType parse(XMLInputStream xis, XmlOptions options)
                throws XmlException, XMLStreamException {
            return (Kerberos5LoginModuleType) XmlBeans.getContextTypeLoader().parse(xis,
                    Kerberos5LoginModuleType.type, options);
        }

        /**
         * Builds no instance: it wraps the stream so that events read through the result are
         * validated against Kerberos5LoginModuleType.type.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException,
                XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis,
                    Kerberos5LoginModuleType.type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options)
                throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis,
                    Kerberos5LoginModuleType.type, options);
        }

        private Factory() {
        } // No instance of this class allowed
    }

    /**
     * Schema type used by every Factory method. It is resolved once when the interface is
     * initialised, through this interface's class loader, by looking up this handle in the named
     * compiled type system.
     */
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
            Kerberos5LoginModuleType.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle(
            "kerberos5loginmoduletype95b8type");

    /**
     * Returns the type value as a Java String, the plain form of xgetType's result.
     */
    @Override
    String getType();

    /**
     * Returns the same value as a CollapsedString XML object instead of a String.
     */
    @Override
    CollapsedString xgetType();

    /**
     * Replaces the type value from a String; a later xsetType call overwrites it, and the reverse
     * also holds.
     */
    @Override
    void setType(String type);

    /**
     * Replaces the type value from a CollapsedString object, so a value read with xgetType can be
     * set on another instance directly.
     */
    @Override
    void xsetType(CollapsedString type);
}
