/*
 * Binds the schema type used for a login module's options element to Apache XMLBeans, as an
 * interface that adds nothing to XmlObject except the resolved type field and a Factory. Because
 * no accessors are declared, its content is reached only through the inherited XmlObject methods,
 * such as cursors or path selection, while LoginModuleType and its subtype hand out instances
 * through getOptions and addNewOptions. Factory passes the resolved SchemaType to the context type
 * loader, which creates or parses the XML and returns it cast to this interface.
 */
package com.welnetia.gateway.server.config.aug2012;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlObject;

/**
 * An XML loginModuleOptionsType.
 */
public interface LoginModuleOptionsType extends XmlObject {
    /**
     * Resolves this binding's SchemaType from the named compiled type system, found through this
     * interface's class loader. The same type system name appears in each login module binding of
     * this package, so they resolve from one schema; the lookup runs once, at interface
     * initialization, and a runtime failure there makes later uses of the interface fail with
     * NoClassDefFoundError.
     */
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(LoginModuleOptionsType.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0")
            .resolveHandle("loginmoduleoptionstypebbb4type");

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory {
        /**
         * Creates an empty options element with default settings; it carries no children or
         * attributes until the caller adds them through XmlObject methods.
         */
        public static com.welnetia.gateway.server.config.aug2012.LoginModuleOptionsType newInstance() {
            // A standalone instance made here is not attached to any LoginModuleType; to use it as
            // a login module's options it would be passed to setOptions, whereas addNewOptions
            // creates one already in place.
            return (com.welnetia.gateway.server.config.aug2012.LoginModuleOptionsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(com.welnetia.gateway.server.config.aug2012.LoginModuleOptionsType.type, null);
        }

        /**
         * Forwards caller-supplied XmlOptions; the no-argument form above is this call with null.
         */
        public static com.welnetia.gateway.server.config.aug2012.LoginModuleOptionsType newInstance(org.apache.xmlbeans.XmlOptions options) {
            return (com.welnetia.gateway.server.config.aug2012.LoginModuleOptionsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(com.welnetia.gateway.server.config.aug2012.LoginModuleOptionsType.type, options);
        }

        /**
         * @param xmlAsString the string value to parse
         */
        public static com.welnetia.gateway.server.config.aug2012.LoginModuleOptionsType parse(String xmlAsString)
                throws org.apache.xmlbeans.XmlException {
            // Parses XML text held in the string, not a path, against this SchemaType;
            // XmlException reports a parse failure.
            return (com.welnetia.gateway.server.config.aug2012.LoginModuleOptionsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString, com.welnetia.gateway.server.config.aug2012.LoginModuleOptionsType.type, null);
        }

        public static com.welnetia.gateway.server.config.aug2012.LoginModuleOptionsType parse(String xmlAsString, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException {
            return (com.welnetia.gateway.server.config.aug2012.LoginModuleOptionsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString, com.welnetia.gateway.server.config.aug2012.LoginModuleOptionsType.type, options);
        }

        /**
         * @param file the file from which to load an xml document
         */
        public static com.welnetia.gateway.server.config.aug2012.LoginModuleOptionsType parse(java.io.File file)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Reads from a file, so I/O failures such as a missing file come as IOException and
            // bad XML as XmlException.
            return (com.welnetia.gateway.server.config.aug2012.LoginModuleOptionsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, com.welnetia.gateway.server.config.aug2012.LoginModuleOptionsType.type, null);
        }

        public static com.welnetia.gateway.server.config.aug2012.LoginModuleOptionsType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.welnetia.gateway.server.config.aug2012.LoginModuleOptionsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, com.welnetia.gateway.server.config.aug2012.LoginModuleOptionsType.type, options);
        }

        public static com.welnetia.gateway.server.config.aug2012.LoginModuleOptionsType parse(java.net.URL u)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Reads the resource behind the URL, which may be local or remote depending on its
            // protocol; I/O problems on the way surface as IOException.
            return (com.welnetia.gateway.server.config.aug2012.LoginModuleOptionsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, com.welnetia.gateway.server.config.aug2012.LoginModuleOptionsType.type, null);
        }

        public static com.welnetia.gateway.server.config.aug2012.LoginModuleOptionsType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.welnetia.gateway.server.config.aug2012.LoginModuleOptionsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, com.welnetia.gateway.server.config.aug2012.LoginModuleOptionsType.type, options);
        }

        public static com.welnetia.gateway.server.config.aug2012.LoginModuleOptionsType parse(java.io.InputStream is)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Bytes are decoded by the parser, which takes the encoding from the document itself,
            // such as its XML declaration.
            return (com.welnetia.gateway.server.config.aug2012.LoginModuleOptionsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, com.welnetia.gateway.server.config.aug2012.LoginModuleOptionsType.type, null);
        }

        public static com.welnetia.gateway.server.config.aug2012.LoginModuleOptionsType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.welnetia.gateway.server.config.aug2012.LoginModuleOptionsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, com.welnetia.gateway.server.config.aug2012.LoginModuleOptionsType.type, options);
        }

        public static com.welnetia.gateway.server.config.aug2012.LoginModuleOptionsType parse(java.io.Reader r)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Characters from a Reader are already decoded, so the declared encoding in the XML
            // does not govern decoding in this overload.
            return (com.welnetia.gateway.server.config.aug2012.LoginModuleOptionsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, com.welnetia.gateway.server.config.aug2012.LoginModuleOptionsType.type, null);
        }

        public static com.welnetia.gateway.server.config.aug2012.LoginModuleOptionsType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.welnetia.gateway.server.config.aug2012.LoginModuleOptionsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, com.welnetia.gateway.server.config.aug2012.LoginModuleOptionsType.type, options);
        }

        public static com.welnetia.gateway.server.config.aug2012.LoginModuleOptionsType parse(javax.xml.stream.XMLStreamReader sr)
                throws org.apache.xmlbeans.XmlException {
            // Consumes events from a caller-supplied StAX XMLStreamReader; only XmlException is
            // declared, as with the DOM overloads.
            return (com.welnetia.gateway.server.config.aug2012.LoginModuleOptionsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, com.welnetia.gateway.server.config.aug2012.LoginModuleOptionsType.type, null);
        }

        public static com.welnetia.gateway.server.config.aug2012.LoginModuleOptionsType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException {
            return (com.welnetia.gateway.server.config.aug2012.LoginModuleOptionsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, com.welnetia.gateway.server.config.aug2012.LoginModuleOptionsType.type, options);
        }

        public static com.welnetia.gateway.server.config.aug2012.LoginModuleOptionsType parse(org.w3c.dom.Node node)
                throws org.apache.xmlbeans.XmlException {
            // Builds the instance from a W3C DOM node the caller has already parsed.
            return (com.welnetia.gateway.server.config.aug2012.LoginModuleOptionsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, com.welnetia.gateway.server.config.aug2012.LoginModuleOptionsType.type, null);
        }

        public static com.welnetia.gateway.server.config.aug2012.LoginModuleOptionsType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException {
            return (com.welnetia.gateway.server.config.aug2012.LoginModuleOptionsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, com.welnetia.gateway.server.config.aug2012.LoginModuleOptionsType.type, options);
        }

        public static com.welnetia.gateway.server.config.aug2012.LoginModuleOptionsType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Reads from XMLBeans' own XMLInputStream; its XMLStreamException is declared with
            // XmlException since either can arise while the stream is read.
            return (com.welnetia.gateway.server.config.aug2012.LoginModuleOptionsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, com.welnetia.gateway.server.config.aug2012.LoginModuleOptionsType.type, null);
        }

        public static com.welnetia.gateway.server.config.aug2012.LoginModuleOptionsType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (com.welnetia.gateway.server.config.aug2012.LoginModuleOptionsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, com.welnetia.gateway.server.config.aug2012.LoginModuleOptionsType.type, options);
        }


        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Wraps the stream so its events are validated against this SchemaType as they are
            // read; the result is a stream rather than an instance, so no cast to this interface
            // happens.
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, com.welnetia.gateway.server.config.aug2012.LoginModuleOptionsType.type, null);
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Same wrapping, with the caller's XmlOptions forwarded in place of null.
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, com.welnetia.gateway.server.config.aug2012.LoginModuleOptionsType.type, options);
        }

        /**
         * Private and paired with a final class, so Factory can be neither instantiated nor
         * extended and is used only through its static methods.
         */
        private Factory() {
        } // No instance of this class allowed
    }

}
