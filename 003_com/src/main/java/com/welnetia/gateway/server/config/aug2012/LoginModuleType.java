/*
 * Binds the schema complex type for one login module to a Java interface through Apache XMLBeans,
 * exposing three child elements: type as a CollapsedString, success as a SuccessType enumeration
 * value, and options as a LoginModuleOptionsType. Each simple child has a plain getter and setter
 * working with Java values and an x-prefixed pair working with the schema-typed objects. Options
 * alone has isSet, unset and addNew methods, so it is the only child whose presence can be tested
 * or removed. LdapLoginModuleType extends this interface, and the static Factory creates or parses
 * instances by passing the resolved SchemaType to the context type loader.
 */
package com.welnetia.gateway.server.config.aug2012;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;

/**
 * An XML loginModuleType.
 *
 * This is a complex type.
 */
public interface LoginModuleType extends org.apache.xmlbeans.XmlObject {
    /**
     * Resolves this binding's SchemaType once, at interface initialization, from the named
     * compiled type system found through this interface's class loader. LdapLoginModuleType
     * declares its own type field resolved from a different handle, so each interface keeps its
     * own SchemaType even though one extends the other; a Factory call on either builds that
     * interface's type, not the other's.
     */
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(LoginModuleType.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0")
            .resolveHandle("loginmoduletype54datype");

    /**
     * Gets the "type" element
     */
    java.lang.String getType();

    /**
     * Gets (as xml) the "type" element
     */
    com.welnetia.gateway.server.config.aug2012.CollapsedString xgetType();

    /**
     * Sets the "type" element
     */
    void setType(java.lang.String type);

    /**
     * Sets (as xml) the "type" element
     */
    void xsetType(com.welnetia.gateway.server.config.aug2012.CollapsedString type);

    /**
     * Gets the "success" element
     */
    com.welnetia.gateway.server.config.aug2012.SuccessType.Enum getSuccess();

    /**
     * Gets (as xml) the "success" element
     */
    com.welnetia.gateway.server.config.aug2012.SuccessType xgetSuccess();

    /**
     * Sets the "success" element
     */
    void setSuccess(com.welnetia.gateway.server.config.aug2012.SuccessType.Enum success);

    /**
     * Sets (as xml) the "success" element
     */
    void xsetSuccess(com.welnetia.gateway.server.config.aug2012.SuccessType success);

    /**
     * Gets the "options" element
     */
    com.welnetia.gateway.server.config.aug2012.LoginModuleOptionsType getOptions();

    /**
     * True if has "options" element
     */
    boolean isSetOptions();

    /**
     * Sets the "options" element
     */
    void setOptions(com.welnetia.gateway.server.config.aug2012.LoginModuleOptionsType options);

    /**
     * Appends and returns a new empty "options" element
     */
    com.welnetia.gateway.server.config.aug2012.LoginModuleOptionsType addNewOptions();

    /**
     * Unsets the "options" element
     */
    void unsetOptions();

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory {
        /**
         * Creates an empty login module: type and success are not set here even though, unlike
         * options, they offer no isSet or unset methods, so the caller fills them through setType
         * and setSuccess or their x-prefixed forms.
         */
        public static com.welnetia.gateway.server.config.aug2012.LoginModuleType newInstance() {
            // The context type loader takes the current thread's context class loader, not the one
            // used for the type field; the SchemaType argument names what to build, and the cast
            // assumes the returned object implements this interface.
            return (com.welnetia.gateway.server.config.aug2012.LoginModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(com.welnetia.gateway.server.config.aug2012.LoginModuleType.type, null);
        }

        /**
         * Forwards the caller's XmlOptions; the no-argument form is this call with null options.
         */
        public static com.welnetia.gateway.server.config.aug2012.LoginModuleType newInstance(org.apache.xmlbeans.XmlOptions options) {
            return (com.welnetia.gateway.server.config.aug2012.LoginModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(com.welnetia.gateway.server.config.aug2012.LoginModuleType.type, options);
        }

        /**
         * @param xmlAsString the string value to parse
         */
        public static com.welnetia.gateway.server.config.aug2012.LoginModuleType parse(String xmlAsString)
                throws org.apache.xmlbeans.XmlException {
            // Parses XML text, not a file name, against the login module type with default
            // options; a parse failure is thrown as XmlException.
            return (com.welnetia.gateway.server.config.aug2012.LoginModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString, com.welnetia.gateway.server.config.aug2012.LoginModuleType.type, null);
        }

        /**
         * Same parse with caller-supplied XmlOptions; every parse overload here has this pair, the
         * shorter form passing null.
         */
        public static com.welnetia.gateway.server.config.aug2012.LoginModuleType parse(String xmlAsString, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException {
            return (com.welnetia.gateway.server.config.aug2012.LoginModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString, com.welnetia.gateway.server.config.aug2012.LoginModuleType.type, options);
        }

        /**
         * @param file the file from which to load an xml document
         */
        public static com.welnetia.gateway.server.config.aug2012.LoginModuleType parse(java.io.File file)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Loads from a file; IOException covers reading the file and XmlException the content,
            // so a missing file and malformed XML fail differently.
            return (com.welnetia.gateway.server.config.aug2012.LoginModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, com.welnetia.gateway.server.config.aug2012.LoginModuleType.type, null);
        }

        public static com.welnetia.gateway.server.config.aug2012.LoginModuleType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.welnetia.gateway.server.config.aug2012.LoginModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, com.welnetia.gateway.server.config.aug2012.LoginModuleType.type, options);
        }

        public static com.welnetia.gateway.server.config.aug2012.LoginModuleType parse(java.net.URL u)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Loads whatever the URL resolves to, so problems reaching it show up as IOException
            // rather than XmlException.
            return (com.welnetia.gateway.server.config.aug2012.LoginModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, com.welnetia.gateway.server.config.aug2012.LoginModuleType.type, null);
        }

        public static com.welnetia.gateway.server.config.aug2012.LoginModuleType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.welnetia.gateway.server.config.aug2012.LoginModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, com.welnetia.gateway.server.config.aug2012.LoginModuleType.type, options);
        }

        public static com.welnetia.gateway.server.config.aug2012.LoginModuleType parse(java.io.InputStream is)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Decodes raw bytes, taking the encoding from the document itself, for example its XML
            // declaration.
            return (com.welnetia.gateway.server.config.aug2012.LoginModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, com.welnetia.gateway.server.config.aug2012.LoginModuleType.type, null);
        }

        public static com.welnetia.gateway.server.config.aug2012.LoginModuleType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.welnetia.gateway.server.config.aug2012.LoginModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, com.welnetia.gateway.server.config.aug2012.LoginModuleType.type, options);
        }

        public static com.welnetia.gateway.server.config.aug2012.LoginModuleType parse(java.io.Reader r)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Receives characters already decoded by the Reader, so the encoding named in the XML
            // declaration is not used to decode them.
            return (com.welnetia.gateway.server.config.aug2012.LoginModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, com.welnetia.gateway.server.config.aug2012.LoginModuleType.type, null);
        }

        public static com.welnetia.gateway.server.config.aug2012.LoginModuleType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.welnetia.gateway.server.config.aug2012.LoginModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, com.welnetia.gateway.server.config.aug2012.LoginModuleType.type, options);
        }

        public static com.welnetia.gateway.server.config.aug2012.LoginModuleType parse(javax.xml.stream.XMLStreamReader sr)
                throws org.apache.xmlbeans.XmlException {
            // Builds the instance from events of a caller-supplied StAX reader; this pair and the
            // DOM pair declare only XmlException.
            return (com.welnetia.gateway.server.config.aug2012.LoginModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, com.welnetia.gateway.server.config.aug2012.LoginModuleType.type, null);
        }

        public static com.welnetia.gateway.server.config.aug2012.LoginModuleType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException {
            return (com.welnetia.gateway.server.config.aug2012.LoginModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, com.welnetia.gateway.server.config.aug2012.LoginModuleType.type, options);
        }

        public static com.welnetia.gateway.server.config.aug2012.LoginModuleType parse(org.w3c.dom.Node node)
                throws org.apache.xmlbeans.XmlException {
            // Builds the instance from an already parsed W3C DOM node.
            return (com.welnetia.gateway.server.config.aug2012.LoginModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, com.welnetia.gateway.server.config.aug2012.LoginModuleType.type, null);
        }

        public static com.welnetia.gateway.server.config.aug2012.LoginModuleType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException {
            return (com.welnetia.gateway.server.config.aug2012.LoginModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, com.welnetia.gateway.server.config.aug2012.LoginModuleType.type, options);
        }

        public static com.welnetia.gateway.server.config.aug2012.LoginModuleType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Reads XMLBeans' own XMLInputStream, so its XMLStreamException is declared next to
            // XmlException.
            return (com.welnetia.gateway.server.config.aug2012.LoginModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, com.welnetia.gateway.server.config.aug2012.LoginModuleType.type, null);
        }

        public static com.welnetia.gateway.server.config.aug2012.LoginModuleType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (com.welnetia.gateway.server.config.aug2012.LoginModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, com.welnetia.gateway.server.config.aug2012.LoginModuleType.type, options);
        }


        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Returns a wrapped stream whose events are validated against the login module type
            // while they are read; no instance of this interface is built, so nothing is cast.
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, com.welnetia.gateway.server.config.aug2012.LoginModuleType.type, null);
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Same wrapper, forwarding the caller's XmlOptions instead of null.
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, com.welnetia.gateway.server.config.aug2012.LoginModuleType.type, options);
        }

        /**
         * Private in a final class, so Factory is never instantiated or extended and serves only
         * as a home for the static methods.
         */
        private Factory() {
        } // No instance of this class allowed
    }

}
