/*
 * Binds the login module options schema type to Java through XmlBeans, and is used as the type of
 * the options element in LdapLoginModuleType. The interface declares no accessors of its own, so
 * its content can only be reached through the methods it inherits from XmlObject. The static type
 * constant names its schema entry. Each Factory method passes that constant to the thread's
 * context type loader to create or parse an instance, and casts the result to this interface.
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
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * An XML type for login module options.
 */
public interface LoginModuleOptionsType extends XmlObject {
    /**
     * Resolved once, at interface initialization. It loads the named compiled type system through
     * this interface's class loader and looks up this type's handle there. The other config types
     * in this package name the same system, so they all draw on one compiled schema. Each Factory
     * method below reuses this constant.
     */
    public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(LoginModuleOptionsType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle("loginmoduleoptionstype1b4ctype");

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory {
        public static org.welnetia.gateway.server.config.nov2015.LoginModuleOptionsType newInstance() {
            // Produces an empty options instance through the context type loader, which is tied to
            // the calling thread's context class loader. Null options select defaults.
            return (org.welnetia.gateway.server.config.nov2015.LoginModuleOptionsType) XmlBeans.getContextTypeLoader().newInstance(org.welnetia.gateway.server.config.nov2015.LoginModuleOptionsType.type, null);
        }

        public static org.welnetia.gateway.server.config.nov2015.LoginModuleOptionsType newInstance(XmlOptions options) {
            // As above, but the caller's XmlOptions go to the loader.
            return (org.welnetia.gateway.server.config.nov2015.LoginModuleOptionsType) XmlBeans.getContextTypeLoader().newInstance(org.welnetia.gateway.server.config.nov2015.LoginModuleOptionsType.type, options);
        }

        /**
         * @param xmlAsString the string value to parse
         */
        public static org.welnetia.gateway.server.config.nov2015.LoginModuleOptionsType parse(java.lang.String xmlAsString) throws XmlException {
            // Parses the string as XML of this type and casts the loader's XmlObject to
            // LoginModuleOptionsType. The input needs no reading, so XmlException is the only
            // declared failure.
            return (org.welnetia.gateway.server.config.nov2015.LoginModuleOptionsType) XmlBeans.getContextTypeLoader().parse(xmlAsString, org.welnetia.gateway.server.config.nov2015.LoginModuleOptionsType.type, null);
        }

        public static org.welnetia.gateway.server.config.nov2015.LoginModuleOptionsType parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
            // String variant that hands the caller's XmlOptions, such as an error listener, to the
            // loader as given.
            return (org.welnetia.gateway.server.config.nov2015.LoginModuleOptionsType) XmlBeans.getContextTypeLoader().parse(xmlAsString, org.welnetia.gateway.server.config.nov2015.LoginModuleOptionsType.type, options);
        }

        /**
         * @param file the file from which to load an xml document
         */
        public static org.welnetia.gateway.server.config.nov2015.LoginModuleOptionsType parse(File file) throws XmlException, IOException {
            // Example trace: parse(file) becomes loader.parse(file, type, null), and the XmlObject
            // it returns is cast to LoginModuleOptionsType. A file read error gives IOException,
            // and bad XML gives XmlException.
            return (org.welnetia.gateway.server.config.nov2015.LoginModuleOptionsType) XmlBeans.getContextTypeLoader().parse(file, org.welnetia.gateway.server.config.nov2015.LoginModuleOptionsType.type, null);
        }

        public static org.welnetia.gateway.server.config.nov2015.LoginModuleOptionsType parse(File file, XmlOptions options) throws XmlException, IOException {
            // File variant taking XmlOptions.
            return (org.welnetia.gateway.server.config.nov2015.LoginModuleOptionsType) XmlBeans.getContextTypeLoader().parse(file, org.welnetia.gateway.server.config.nov2015.LoginModuleOptionsType.type, options);
        }

        public static org.welnetia.gateway.server.config.nov2015.LoginModuleOptionsType parse(URL u) throws XmlException, IOException {
            // Reads from the URL first, so failures in reaching or reading it appear as
            // IOException.
            return (org.welnetia.gateway.server.config.nov2015.LoginModuleOptionsType) XmlBeans.getContextTypeLoader().parse(u, org.welnetia.gateway.server.config.nov2015.LoginModuleOptionsType.type, null);
        }

        public static org.welnetia.gateway.server.config.nov2015.LoginModuleOptionsType parse(URL u, XmlOptions options) throws XmlException, IOException {
            // URL variant taking XmlOptions.
            return (org.welnetia.gateway.server.config.nov2015.LoginModuleOptionsType) XmlBeans.getContextTypeLoader().parse(u, org.welnetia.gateway.server.config.nov2015.LoginModuleOptionsType.type, options);
        }

        public static org.welnetia.gateway.server.config.nov2015.LoginModuleOptionsType parse(InputStream is) throws XmlException, IOException {
            // Parses raw bytes, leaving character decoding to the loader.
            return (org.welnetia.gateway.server.config.nov2015.LoginModuleOptionsType) XmlBeans.getContextTypeLoader().parse(is, org.welnetia.gateway.server.config.nov2015.LoginModuleOptionsType.type, null);
        }

        public static org.welnetia.gateway.server.config.nov2015.LoginModuleOptionsType parse(InputStream is, XmlOptions options) throws XmlException, IOException {
            // InputStream variant taking XmlOptions.
            return (org.welnetia.gateway.server.config.nov2015.LoginModuleOptionsType) XmlBeans.getContextTypeLoader().parse(is, org.welnetia.gateway.server.config.nov2015.LoginModuleOptionsType.type, options);
        }

        public static org.welnetia.gateway.server.config.nov2015.LoginModuleOptionsType parse(Reader r) throws XmlException, IOException {
            // Parses characters already decoded by the Reader's creator.
            return (org.welnetia.gateway.server.config.nov2015.LoginModuleOptionsType) XmlBeans.getContextTypeLoader().parse(r, org.welnetia.gateway.server.config.nov2015.LoginModuleOptionsType.type, null);
        }

        public static org.welnetia.gateway.server.config.nov2015.LoginModuleOptionsType parse(Reader r, XmlOptions options) throws XmlException, IOException {
            // Reader variant taking XmlOptions.
            return (org.welnetia.gateway.server.config.nov2015.LoginModuleOptionsType) XmlBeans.getContextTypeLoader().parse(r, org.welnetia.gateway.server.config.nov2015.LoginModuleOptionsType.type, options);
        }

        public static org.welnetia.gateway.server.config.nov2015.LoginModuleOptionsType parse(XMLStreamReader sr) throws XmlException {
            // Builds the instance from a StAX reader the caller provides. Only XmlException is
            // declared.
            return (org.welnetia.gateway.server.config.nov2015.LoginModuleOptionsType) XmlBeans.getContextTypeLoader().parse(sr, org.welnetia.gateway.server.config.nov2015.LoginModuleOptionsType.type, null);
        }

        public static org.welnetia.gateway.server.config.nov2015.LoginModuleOptionsType parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            // StAX variant taking XmlOptions.
            return (org.welnetia.gateway.server.config.nov2015.LoginModuleOptionsType) XmlBeans.getContextTypeLoader().parse(sr, org.welnetia.gateway.server.config.nov2015.LoginModuleOptionsType.type, options);
        }

        public static org.welnetia.gateway.server.config.nov2015.LoginModuleOptionsType parse(Node node) throws XmlException {
            // Builds an instance from a DOM node. With no I/O step, only XmlException is declared.
            return (org.welnetia.gateway.server.config.nov2015.LoginModuleOptionsType) XmlBeans.getContextTypeLoader().parse(node, org.welnetia.gateway.server.config.nov2015.LoginModuleOptionsType.type, null);
        }

        public static org.welnetia.gateway.server.config.nov2015.LoginModuleOptionsType parse(Node node, XmlOptions options) throws XmlException {
            // DOM variant taking XmlOptions.
            return (org.welnetia.gateway.server.config.nov2015.LoginModuleOptionsType) XmlBeans.getContextTypeLoader().parse(node, org.welnetia.gateway.server.config.nov2015.LoginModuleOptionsType.type, options);
        }

        public static org.welnetia.gateway.server.config.nov2015.LoginModuleOptionsType parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            // Parses XmlBeans' own XMLInputStream, so XMLStreamException is declared as well.
            return (org.welnetia.gateway.server.config.nov2015.LoginModuleOptionsType) XmlBeans.getContextTypeLoader().parse(xis, org.welnetia.gateway.server.config.nov2015.LoginModuleOptionsType.type, null);
        }

        public static org.welnetia.gateway.server.config.nov2015.LoginModuleOptionsType parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            // XMLInputStream variant taking XmlOptions.
            return (org.welnetia.gateway.server.config.nov2015.LoginModuleOptionsType) XmlBeans.getContextTypeLoader().parse(xis, org.welnetia.gateway.server.config.nov2015.LoginModuleOptionsType.type, options);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
            // Returns a stream wrapping xis that validates it against the options type, with no
            // object built.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, org.welnetia.gateway.server.config.nov2015.LoginModuleOptionsType.type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            // Validating-stream variant taking XmlOptions.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, org.welnetia.gateway.server.config.nov2015.LoginModuleOptionsType.type, options);
        }

        /**
         * Private, so Factory is never instantiated and serves only as a holder for the static
         * creation and parsing methods above.
         */
        private Factory() {
        } // No instance of this class allowed
    }
}
