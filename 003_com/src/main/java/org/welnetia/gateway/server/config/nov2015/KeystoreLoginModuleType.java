/*
 * Binds the keystore login module schema type to Java through XmlBeans. It is a subtype of
 * LoginModuleType, and the only accessors it redeclares are those for the type attribute, so all
 * other properties come from the parent interface. The static type constant links the interface to
 * its compiled schema entry. Every Factory method hands that constant to the thread's context type
 * loader, which either builds an empty instance or parses input from one of several sources. The
 * loader's XmlObject is then cast to this interface, and callers go on with the getters and
 * setters it declares.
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
 * An XML type.
 */
public interface KeystoreLoginModuleType extends LoginModuleType {
    /**
     * Resolved once, when the interface is initialized. It looks up the named compiled type system
     * through this interface's own class loader, then finds this type's handle inside it. The same
     * type system name appears in the sibling config types, so they all resolve from one compiled
     * schema. Every Factory method below passes this constant, so each object they create or parse
     * carries this schema type.
     */
    public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(KeystoreLoginModuleType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle("keystoreloginmoduletypeab54type");

    /**
     * Gets the "type" attribute
     */
    @Override String getType();

    /**
     * Gets (as xml) the "type" attribute
     */
    @Override CollapsedString xgetType();

    /**
     * Sets the "type" attribute
     */
    @Override void setType(String type);

    /**
     * Sets (as xml) the "type" attribute
     */
    @Override void xsetType(CollapsedString type);

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory {
        /**
         * Creates a new, empty instance of this type. The context type loader used here comes from
         * the calling thread's context class loader, not from the loader that resolved the type
         * constant above. Passing null options means library defaults.
         */
        public static org.welnetia.gateway.server.config.nov2015.KeystoreLoginModuleType newInstance() {
            return (org.welnetia.gateway.server.config.nov2015.KeystoreLoginModuleType) XmlBeans.getContextTypeLoader().newInstance(org.welnetia.gateway.server.config.nov2015.KeystoreLoginModuleType.type, null);
        }

        /**
         * Same as the no-argument form, except that the supplied XmlOptions are passed to the
         * loader when it creates the instance.
         */
        public static org.welnetia.gateway.server.config.nov2015.KeystoreLoginModuleType newInstance(XmlOptions options) {
            return (org.welnetia.gateway.server.config.nov2015.KeystoreLoginModuleType) XmlBeans.getContextTypeLoader().newInstance(org.welnetia.gateway.server.config.nov2015.KeystoreLoginModuleType.type, options);
        }

        /**
         * @param xmlAsString the string value to parse
         */
        public static org.welnetia.gateway.server.config.nov2015.KeystoreLoginModuleType parse(java.lang.String xmlAsString) throws XmlException {
            // Parses the whole string as XML of this schema type and casts the returned XmlObject
            // to this interface. Malformed text is reported as XmlException. No IOException is
            // declared because the input is already in memory.
            return (org.welnetia.gateway.server.config.nov2015.KeystoreLoginModuleType) XmlBeans.getContextTypeLoader().parse(xmlAsString, org.welnetia.gateway.server.config.nov2015.KeystoreLoginModuleType.type, null);
        }

        /**
         * Passes the given XmlOptions unchanged to the loader, for example to attach an error
         * listener or change load settings for this one parse.
         */
        public static org.welnetia.gateway.server.config.nov2015.KeystoreLoginModuleType parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
            return (org.welnetia.gateway.server.config.nov2015.KeystoreLoginModuleType) XmlBeans.getContextTypeLoader().parse(xmlAsString, org.welnetia.gateway.server.config.nov2015.KeystoreLoginModuleType.type, options);
        }

        /**
         * @param file the file from which to load an xml document
         */
        public static org.welnetia.gateway.server.config.nov2015.KeystoreLoginModuleType parse(File file) throws XmlException, IOException {
            // Example: Factory.parse(file) calls loader.parse(file, type, null), gets an XmlObject
            // back, and casts it to KeystoreLoginModuleType. Problems reading the file come back
            // as IOException, and problems in the XML come back as XmlException.
            return (org.welnetia.gateway.server.config.nov2015.KeystoreLoginModuleType) XmlBeans.getContextTypeLoader().parse(file, org.welnetia.gateway.server.config.nov2015.KeystoreLoginModuleType.type, null);
        }

        /**
         * File variant that also forwards the caller's XmlOptions.
         */
        public static org.welnetia.gateway.server.config.nov2015.KeystoreLoginModuleType parse(File file, XmlOptions options) throws XmlException, IOException {
            return (org.welnetia.gateway.server.config.nov2015.KeystoreLoginModuleType) XmlBeans.getContextTypeLoader().parse(file, org.welnetia.gateway.server.config.nov2015.KeystoreLoginModuleType.type, options);
        }

        /**
         * Reads the document from the URL before parsing, so a failure to open or read it is
         * reported as IOException.
         */
        public static org.welnetia.gateway.server.config.nov2015.KeystoreLoginModuleType parse(URL u) throws XmlException, IOException {
            return (org.welnetia.gateway.server.config.nov2015.KeystoreLoginModuleType) XmlBeans.getContextTypeLoader().parse(u, org.welnetia.gateway.server.config.nov2015.KeystoreLoginModuleType.type, null);
        }

        /**
         * URL variant that also forwards XmlOptions.
         */
        public static org.welnetia.gateway.server.config.nov2015.KeystoreLoginModuleType parse(URL u, XmlOptions options) throws XmlException, IOException {
            return (org.welnetia.gateway.server.config.nov2015.KeystoreLoginModuleType) XmlBeans.getContextTypeLoader().parse(u, org.welnetia.gateway.server.config.nov2015.KeystoreLoginModuleType.type, options);
        }

        /**
         * Parses from a byte stream, so turning the bytes into characters is left to the loader
         * rather than the caller.
         */
        public static org.welnetia.gateway.server.config.nov2015.KeystoreLoginModuleType parse(InputStream is) throws XmlException, IOException {
            return (org.welnetia.gateway.server.config.nov2015.KeystoreLoginModuleType) XmlBeans.getContextTypeLoader().parse(is, org.welnetia.gateway.server.config.nov2015.KeystoreLoginModuleType.type, null);
        }

        /**
         * InputStream variant that also forwards XmlOptions.
         */
        public static org.welnetia.gateway.server.config.nov2015.KeystoreLoginModuleType parse(InputStream is, XmlOptions options) throws XmlException, IOException {
            return (org.welnetia.gateway.server.config.nov2015.KeystoreLoginModuleType) XmlBeans.getContextTypeLoader().parse(is, org.welnetia.gateway.server.config.nov2015.KeystoreLoginModuleType.type, options);
        }

        /**
         * Parses from a Reader, whose characters have already been decoded by whoever built it.
         */
        public static org.welnetia.gateway.server.config.nov2015.KeystoreLoginModuleType parse(Reader r) throws XmlException, IOException {
            return (org.welnetia.gateway.server.config.nov2015.KeystoreLoginModuleType) XmlBeans.getContextTypeLoader().parse(r, org.welnetia.gateway.server.config.nov2015.KeystoreLoginModuleType.type, null);
        }

        /**
         * Reader variant that also forwards XmlOptions.
         */
        public static org.welnetia.gateway.server.config.nov2015.KeystoreLoginModuleType parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return (org.welnetia.gateway.server.config.nov2015.KeystoreLoginModuleType) XmlBeans.getContextTypeLoader().parse(r, org.welnetia.gateway.server.config.nov2015.KeystoreLoginModuleType.type, options);
        }

        /**
         * Builds the instance from a StAX reader supplied by the caller. For this input only
         * XmlException is declared.
         */
        public static org.welnetia.gateway.server.config.nov2015.KeystoreLoginModuleType parse(XMLStreamReader sr) throws XmlException {
            return (org.welnetia.gateway.server.config.nov2015.KeystoreLoginModuleType) XmlBeans.getContextTypeLoader().parse(sr, org.welnetia.gateway.server.config.nov2015.KeystoreLoginModuleType.type, null);
        }

        /**
         * StAX variant that also forwards XmlOptions.
         */
        public static org.welnetia.gateway.server.config.nov2015.KeystoreLoginModuleType parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (org.welnetia.gateway.server.config.nov2015.KeystoreLoginModuleType) XmlBeans.getContextTypeLoader().parse(sr, org.welnetia.gateway.server.config.nov2015.KeystoreLoginModuleType.type, options);
        }

        /**
         * Builds an instance of this type from a DOM node. No I/O is involved, so only
         * XmlException is declared.
         */
        public static org.welnetia.gateway.server.config.nov2015.KeystoreLoginModuleType parse(Node node) throws XmlException {
            return (org.welnetia.gateway.server.config.nov2015.KeystoreLoginModuleType) XmlBeans.getContextTypeLoader().parse(node, org.welnetia.gateway.server.config.nov2015.KeystoreLoginModuleType.type, null);
        }

        /**
         * DOM variant that also forwards XmlOptions.
         */
        public static org.welnetia.gateway.server.config.nov2015.KeystoreLoginModuleType parse(Node node, XmlOptions options) throws XmlException {
            return (org.welnetia.gateway.server.config.nov2015.KeystoreLoginModuleType) XmlBeans.getContextTypeLoader().parse(node, org.welnetia.gateway.server.config.nov2015.KeystoreLoginModuleType.type, options);
        }

        /**
         * Reads from XmlBeans' own XMLInputStream, which adds XMLStreamException to the declared
         * failures.
         */
        public static org.welnetia.gateway.server.config.nov2015.KeystoreLoginModuleType parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            return (org.welnetia.gateway.server.config.nov2015.KeystoreLoginModuleType) XmlBeans.getContextTypeLoader().parse(xis, org.welnetia.gateway.server.config.nov2015.KeystoreLoginModuleType.type, null);
        }

        /**
         * XMLInputStream variant that also forwards XmlOptions.
         */
        public static org.welnetia.gateway.server.config.nov2015.KeystoreLoginModuleType parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return (org.welnetia.gateway.server.config.nov2015.KeystoreLoginModuleType) XmlBeans.getContextTypeLoader().parse(xis, org.welnetia.gateway.server.config.nov2015.KeystoreLoginModuleType.type, options);
        }

        /**
         * Does not build an object. It returns a stream wrapping xis that validates the events
         * against this schema type.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, org.welnetia.gateway.server.config.nov2015.KeystoreLoginModuleType.type, null);
        }

        /**
         * Validating-stream variant that also forwards XmlOptions.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, org.welnetia.gateway.server.config.nov2015.KeystoreLoginModuleType.type, options);
        }

        /**
         * Private, so Factory only holds static methods, and callers write Factory.parse(...) or
         * Factory.newInstance() directly.
         */
        private Factory() {
        } // No instance of this class allowed
    }
}
