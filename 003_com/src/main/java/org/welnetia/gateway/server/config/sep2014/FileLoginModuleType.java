/*
 * Binds the schema type of one login module to a typed Java view with a type string and an
 * optional options child element. The options child can be tested with isSetOptions, created with
 * addNewOptions, replaced with setOptions or removed with unsetOptions. A nested Options type
 * extends the general login module options with a single file value, and has its own Factory that
 * creates empty instances only. Callers get the outer type through Factory, which creates or
 * parses XML with the context type loader, bound to the static type constant resolved from the
 * compiled type system.
 */
package org.welnetia.gateway.server.config.sep2014;

import java.io.IOException;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public interface FileLoginModuleType extends org.welnetia.gateway.server.config.sep2014.LoginModuleType {
    /**
     * Resolved a single time, at interface initialisation, from the compiled type system reached
     * through this interface's class loader; every Factory method below binds its result to this
     * constant.
     */
    SchemaType type = (SchemaType) XmlBeans
            .typeSystemForClassLoader(FileLoginModuleType.class.getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0")
            .resolveHandle("fileloginmoduletype8af8type");

    @Override
    String getType();

    @Override
    CollapsedString xgetType();

    /**
     * Writes a new type value as Java text; xsetType takes the CollapsedString form of the same
     * value.
     */
    @Override
    void setType(String type);

    @Override
    void xsetType(CollapsedString type);

    /**
     * Returns the options child typed as the general LoginModuleOptionsType; check isSetOptions
     * first, because the element is optional.
     */
    @Override
    org.welnetia.gateway.server.config.sep2014.LoginModuleOptionsType getOptions();

    /**
     * Reports whether the options element is present in the XML, which is the way to tell an
     * absent options element from a present one.
     */
    @Override
    boolean isSetOptions();

    /**
     * Sets the options element to the given value, so the element is present afterwards.
     */
    @Override
    void setOptions(org.welnetia.gateway.server.config.sep2014.LoginModuleOptionsType options);

    /**
     * Adds a new empty options element and returns it, ready to be filled in.
     */
    @Override
    org.welnetia.gateway.server.config.sep2014.LoginModuleOptionsType addNewOptions();

    /**
     * Removes the options element, after which isSetOptions reports false.
     */
    @Override
    void unsetOptions();

    /**
     * An options type with a file value on top of what LoginModuleOptionsType already provides.
     */
    interface Options extends org.welnetia.gateway.server.config.sep2014.LoginModuleOptionsType {
        /**
         * Resolved from the same compiled type system as the outer type, through the class loader
         * of Options itself.
         */
        SchemaType type = (SchemaType) XmlBeans
                .typeSystemForClassLoader(Options.class.getClassLoader(),
                        "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0")
                .resolveHandle("options2eaeelemtype");

        /**
         * The file value is available as a Java String here, or as a CollapsedString through
         * xgetFile.
         */
        String getFile();

        /**
         * Returns the schema-typed file value, linked to the XML rather than copied out of it.
         */
        CollapsedString xgetFile();

        /**
         * Writes the file value as Java text.
         */
        void setFile(String file);

        /**
         * Writes the file value as a CollapsedString schema value.
         */
        void xsetFile(CollapsedString file);

        /**
         * Creates only empty Options instances; this Factory has no parse methods, so file values
         * are set through setFile or xsetFile after creation.
         */
        final class Factory {
            public static Options newInstance() {
                // Takes default options by passing null.
                return (Options) XmlBeans.getContextTypeLoader().newInstance(org.welnetia.gateway.server.config.sep2014.FileLoginModuleType.Options.type, null);
            }

            /**
             * Takes caller-supplied XmlOptions.
             */
            public static Options newInstance(XmlOptions options) {
                return (Options) XmlBeans.getContextTypeLoader().newInstance(org.welnetia.gateway.server.config.sep2014.FileLoginModuleType.Options.type, options);
            }

            /**
             * Private, so this nested Factory cannot be instantiated.
             */
            private Factory() {
            }
        }
    }

    /**
     * Static creation and parsing entry points for the outer type; each overload without an
     * XmlOptions argument passes null, so XmlBeans uses its defaults.
     */
    final class Factory {
        public static FileLoginModuleType newInstance() {
            // Returns an empty instance in which options is not yet set.
            return (FileLoginModuleType) XmlBeans.getContextTypeLoader().newInstance(org.welnetia.gateway.server.config.sep2014.FileLoginModuleType.type, null);
        }

        public static FileLoginModuleType newInstance(XmlOptions options) {
            return (FileLoginModuleType) XmlBeans.getContextTypeLoader().newInstance(org.welnetia.gateway.server.config.sep2014.FileLoginModuleType.type, options);
        }

        /**
         * Parses XML text into this type; text that is not well-formed raises XmlException.
         */
        public static org.welnetia.gateway.server.config.sep2014.FileLoginModuleType parse(java.lang.String xmlAsString)
                throws XmlException {
            return (FileLoginModuleType) XmlBeans.getContextTypeLoader().parse(xmlAsString, org.welnetia.gateway.server.config.sep2014.FileLoginModuleType.type, null);
        }

        public static org.welnetia.gateway.server.config.sep2014.FileLoginModuleType parse(java.lang.String xmlAsString,
                XmlOptions options) throws XmlException {
            return (FileLoginModuleType) XmlBeans.getContextTypeLoader().parse(xmlAsString, org.welnetia.gateway.server.config.sep2014.FileLoginModuleType.type,
                    options);
        }

        /**
         * The file is read before parsing, so I/O problems raise IOException.
         */
        public static org.welnetia.gateway.server.config.sep2014.FileLoginModuleType parse(java.io.File file)
                throws XmlException, IOException {
            return (FileLoginModuleType) XmlBeans.getContextTypeLoader().parse(file, org.welnetia.gateway.server.config.sep2014.FileLoginModuleType.type, null);
        }

        public static org.welnetia.gateway.server.config.sep2014.FileLoginModuleType parse(java.io.File file,
                XmlOptions options) throws XmlException, IOException {
            return (FileLoginModuleType) XmlBeans.getContextTypeLoader().parse(file, org.welnetia.gateway.server.config.sep2014.FileLoginModuleType.type, options);
        }

        /**
         * The loader fetches the URL content itself, and fetch failures surface as IOException.
         */
        public static org.welnetia.gateway.server.config.sep2014.FileLoginModuleType parse(java.net.URL u)
                throws XmlException, IOException {
            return (FileLoginModuleType) XmlBeans.getContextTypeLoader().parse(u, org.welnetia.gateway.server.config.sep2014.FileLoginModuleType.type, null);
        }

        public static org.welnetia.gateway.server.config.sep2014.FileLoginModuleType parse(java.net.URL u,
                XmlOptions options) throws XmlException, IOException {
            return (FileLoginModuleType) XmlBeans.getContextTypeLoader().parse(u, org.welnetia.gateway.server.config.sep2014.FileLoginModuleType.type, options);
        }

        /**
         * Parses the content that the stream supplies.
         */
        public static org.welnetia.gateway.server.config.sep2014.FileLoginModuleType parse(java.io.InputStream is)
                throws XmlException, IOException {
            return (FileLoginModuleType) XmlBeans.getContextTypeLoader().parse(is, org.welnetia.gateway.server.config.sep2014.FileLoginModuleType.type, null);
        }

        public static org.welnetia.gateway.server.config.sep2014.FileLoginModuleType parse(java.io.InputStream is,
                XmlOptions options) throws XmlException, IOException {
            return (FileLoginModuleType) XmlBeans.getContextTypeLoader().parse(is, org.welnetia.gateway.server.config.sep2014.FileLoginModuleType.type, options);
        }

        /**
         * The reader already supplies characters, so no byte decoding is involved.
         */
        public static org.welnetia.gateway.server.config.sep2014.FileLoginModuleType parse(java.io.Reader r)
                throws XmlException, IOException {
            return (FileLoginModuleType) XmlBeans.getContextTypeLoader().parse(r, org.welnetia.gateway.server.config.sep2014.FileLoginModuleType.type, null);
        }

        public static org.welnetia.gateway.server.config.sep2014.FileLoginModuleType parse(java.io.Reader r,
                XmlOptions options) throws XmlException, IOException {
            return (FileLoginModuleType) XmlBeans.getContextTypeLoader().parse(r, org.welnetia.gateway.server.config.sep2014.FileLoginModuleType.type, options);
        }

        /**
         * Builds the instance from the events of a StAX reader.
         */
        public static org.welnetia.gateway.server.config.sep2014.FileLoginModuleType parse(XMLStreamReader sr)
                throws XmlException {
            return (FileLoginModuleType) XmlBeans.getContextTypeLoader().parse(sr, org.welnetia.gateway.server.config.sep2014.FileLoginModuleType.type, null);
        }

        public static org.welnetia.gateway.server.config.sep2014.FileLoginModuleType parse(XMLStreamReader sr,
                XmlOptions options) throws XmlException {
            return (FileLoginModuleType) XmlBeans.getContextTypeLoader().parse(sr, org.welnetia.gateway.server.config.sep2014.FileLoginModuleType.type, options);
        }

        /**
         * Builds the instance from a DOM node without turning it into text first.
         */
        public static org.welnetia.gateway.server.config.sep2014.FileLoginModuleType parse(Node node)
                throws XmlException {
            return (FileLoginModuleType) XmlBeans.getContextTypeLoader().parse(node, org.welnetia.gateway.server.config.sep2014.FileLoginModuleType.type, null);
        }

        public static org.welnetia.gateway.server.config.sep2014.FileLoginModuleType parse(Node node,
                XmlOptions options) throws XmlException {
            return (FileLoginModuleType) XmlBeans.getContextTypeLoader().parse(node, org.welnetia.gateway.server.config.sep2014.FileLoginModuleType.type, options);
        }

        /**
         * Parses from an XmlBeans XMLInputStream; stream failures surface as XMLStreamException.
         */
        public static org.welnetia.gateway.server.config.sep2014.FileLoginModuleType parse(XMLInputStream xis)
                throws XmlException, XMLStreamException {
            return (FileLoginModuleType) XmlBeans.getContextTypeLoader().parse(xis, org.welnetia.gateway.server.config.sep2014.FileLoginModuleType.type, null);
        }

        public static org.welnetia.gateway.server.config.sep2014.FileLoginModuleType parse(XMLInputStream xis,
                XmlOptions options) throws XmlException, XMLStreamException {
            return (FileLoginModuleType) XmlBeans.getContextTypeLoader().parse(xis, org.welnetia.gateway.server.config.sep2014.FileLoginModuleType.type, options);
        }

        /**
         * Returns a wrapper stream that checks each event against this schema type as it is read,
         * without building an instance.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis)
                throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, org.welnetia.gateway.server.config.sep2014.FileLoginModuleType.type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis,
                XmlOptions options) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, org.welnetia.gateway.server.config.sep2014.FileLoginModuleType.type, options);
        }

        /**
         * The private constructor keeps Factory from being instantiated, so it is used only
         * through its static methods.
         */
        private Factory() {
        }
    }
}
