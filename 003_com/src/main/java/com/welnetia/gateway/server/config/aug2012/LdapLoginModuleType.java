/*
 * Binds one XML schema complex type to a Java interface through Apache XMLBeans, narrowing
 * LoginModuleType by redeclaring its type and options accessors with @Override while leaving the
 * success accessors to plain inheritance. The static type field resolves the compiled SchemaType
 * once, and every Factory method hands that same SchemaType to the context type loader, which
 * creates or parses the XML and returns an object cast to this interface. Callers obtain instances
 * through Factory and then read or change the XML tree through the accessors; the interface holds
 * no state beyond the shared type field.
 */
package com.welnetia.gateway.server.config.aug2012;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;

/**
 * An XML ldapLoginModuleType.
 *
 * This is a complex type.
 */
public interface LdapLoginModuleType extends LoginModuleType {
    /**
     * Loads the named compiled type system through this interface's own class loader and resolves
     * the handle inside it to the SchemaType for this binding. Interface fields are implicitly
     * public, static and final, so the lookup runs once, when the interface is first initialized,
     * for example on the first Factory call; a runtime exception thrown here surfaces as a failed
     * initialization of the interface rather than as an error of that call.
     */
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(LdapLoginModuleType.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0")
            .resolveHandle("ldaploginmoduletypef301type");

    /**
     * Gets the "type" element
     */
    @Override
    java.lang.String getType();

    /**
     * Gets (as xml) the "type" element
     */
    @Override
    com.welnetia.gateway.server.config.aug2012.CollapsedString xgetType();

    /**
     * Sets the "type" element
     */
    @Override
    void setType(java.lang.String type);

    /**
     * Sets (as xml) the "type" element
     */
    @Override
    void xsetType(com.welnetia.gateway.server.config.aug2012.CollapsedString type);

    /**
     * Gets the "options" element
     */
    @Override
    com.welnetia.gateway.server.config.aug2012.LoginModuleOptionsType getOptions();

    /**
     * True if has "options" element
     */
    @Override
    boolean isSetOptions();

    /**
     * Sets the "options" element
     */
    @Override
    void setOptions(com.welnetia.gateway.server.config.aug2012.LoginModuleOptionsType options);

    /**
     * Appends and returns a new empty "options" element
     */
    @Override
    com.welnetia.gateway.server.config.aug2012.LoginModuleOptionsType addNewOptions();

    /**
     * Unsets the "options" element
     */
    @Override
    void unsetOptions();

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory {
        /**
         * Creates a new, empty instance with default options: nothing is parsed, so type and
         * options are absent until a setter or addNewOptions fills them in.
         */
        public static com.welnetia.gateway.server.config.aug2012.LdapLoginModuleType newInstance() {
            // The loader comes from the current thread's context class loader, whereas the type
            // field was resolved through this interface's class loader; passing the resolved
            // SchemaType tells the loader exactly which type to build, and the cast assumes it
            // returns an object implementing this interface.
            return (com.welnetia.gateway.server.config.aug2012.LdapLoginModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(com.welnetia.gateway.server.config.aug2012.LdapLoginModuleType.type, null);
        }

        /**
         * Same as the no-argument form but forwards the caller's XmlOptions; passing null is
         * exactly what that form does.
         */
        public static com.welnetia.gateway.server.config.aug2012.LdapLoginModuleType newInstance(org.apache.xmlbeans.XmlOptions options) {
            return (com.welnetia.gateway.server.config.aug2012.LdapLoginModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(com.welnetia.gateway.server.config.aug2012.LdapLoginModuleType.type, options);
        }

        /**
         * @param xmlAsString the string value to parse
         */
        public static com.welnetia.gateway.server.config.aug2012.LdapLoginModuleType parse(String xmlAsString)
                throws org.apache.xmlbeans.XmlException {
            // The argument is the XML text itself, not a path or URL; it is parsed against this
            // SchemaType with default options, and a failure to parse is reported as XmlException.
            return (com.welnetia.gateway.server.config.aug2012.LdapLoginModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString, com.welnetia.gateway.server.config.aug2012.LdapLoginModuleType.type, null);
        }

        /**
         * Takes the same XML text but lets the caller supply XmlOptions; each parse overload in
         * Factory comes in this pair, the one-argument form always passing null.
         */
        public static com.welnetia.gateway.server.config.aug2012.LdapLoginModuleType parse(String xmlAsString, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException {
            return (com.welnetia.gateway.server.config.aug2012.LdapLoginModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString, com.welnetia.gateway.server.config.aug2012.LdapLoginModuleType.type, options);
        }

        /**
         * @param file the file from which to load an xml document
         */
        public static com.welnetia.gateway.server.config.aug2012.LdapLoginModuleType parse(java.io.File file)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Reads the document from the given file, which is why IOException is declared next to
            // XmlException: a missing or unreadable file fails with the first, malformed content
            // with the second.
            return (com.welnetia.gateway.server.config.aug2012.LdapLoginModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, com.welnetia.gateway.server.config.aug2012.LdapLoginModuleType.type, null);
        }

        public static com.welnetia.gateway.server.config.aug2012.LdapLoginModuleType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.welnetia.gateway.server.config.aug2012.LdapLoginModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, com.welnetia.gateway.server.config.aug2012.LdapLoginModuleType.type, options);
        }

        public static com.welnetia.gateway.server.config.aug2012.LdapLoginModuleType parse(java.net.URL u)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Opens and reads the resource the URL points to, so connection or protocol problems
            // arrive as IOException while bad content still arrives as XmlException.
            return (com.welnetia.gateway.server.config.aug2012.LdapLoginModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, com.welnetia.gateway.server.config.aug2012.LdapLoginModuleType.type, null);
        }

        public static com.welnetia.gateway.server.config.aug2012.LdapLoginModuleType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.welnetia.gateway.server.config.aug2012.LdapLoginModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, com.welnetia.gateway.server.config.aug2012.LdapLoginModuleType.type, options);
        }

        public static com.welnetia.gateway.server.config.aug2012.LdapLoginModuleType parse(java.io.InputStream is)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // The input is raw bytes, so the parser must decode them itself, taking the character
            // encoding from the document, such as its XML declaration.
            return (com.welnetia.gateway.server.config.aug2012.LdapLoginModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, com.welnetia.gateway.server.config.aug2012.LdapLoginModuleType.type, null);
        }

        public static com.welnetia.gateway.server.config.aug2012.LdapLoginModuleType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.welnetia.gateway.server.config.aug2012.LdapLoginModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, com.welnetia.gateway.server.config.aug2012.LdapLoginModuleType.type, options);
        }

        public static com.welnetia.gateway.server.config.aug2012.LdapLoginModuleType parse(java.io.Reader r)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // A Reader already delivers decoded characters, so an encoding named in the XML
            // declaration does not change how the text is decoded here.
            return (com.welnetia.gateway.server.config.aug2012.LdapLoginModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, com.welnetia.gateway.server.config.aug2012.LdapLoginModuleType.type, null);
        }

        public static com.welnetia.gateway.server.config.aug2012.LdapLoginModuleType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.welnetia.gateway.server.config.aug2012.LdapLoginModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, com.welnetia.gateway.server.config.aug2012.LdapLoginModuleType.type, options);
        }

        public static com.welnetia.gateway.server.config.aug2012.LdapLoginModuleType parse(javax.xml.stream.XMLStreamReader sr)
                throws org.apache.xmlbeans.XmlException {
            // Builds the instance from events pulled from a caller-supplied StAX reader; this pair
            // and the DOM pair declare only XmlException.
            return (com.welnetia.gateway.server.config.aug2012.LdapLoginModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, com.welnetia.gateway.server.config.aug2012.LdapLoginModuleType.type, null);
        }

        public static com.welnetia.gateway.server.config.aug2012.LdapLoginModuleType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException {
            return (com.welnetia.gateway.server.config.aug2012.LdapLoginModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, com.welnetia.gateway.server.config.aug2012.LdapLoginModuleType.type, options);
        }

        public static com.welnetia.gateway.server.config.aug2012.LdapLoginModuleType parse(org.w3c.dom.Node node)
                throws org.apache.xmlbeans.XmlException {
            // Builds the instance from an existing W3C DOM node, for callers that already hold the
            // configuration as a parsed tree.
            return (com.welnetia.gateway.server.config.aug2012.LdapLoginModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, com.welnetia.gateway.server.config.aug2012.LdapLoginModuleType.type, null);
        }

        public static com.welnetia.gateway.server.config.aug2012.LdapLoginModuleType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException {
            return (com.welnetia.gateway.server.config.aug2012.LdapLoginModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, com.welnetia.gateway.server.config.aug2012.LdapLoginModuleType.type, options);
        }

        public static com.welnetia.gateway.server.config.aug2012.LdapLoginModuleType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Reads from the XMLBeans XMLInputStream type, whose own XMLStreamException is
            // declared beside XmlException because either may be thrown while events are consumed.
            return (com.welnetia.gateway.server.config.aug2012.LdapLoginModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, com.welnetia.gateway.server.config.aug2012.LdapLoginModuleType.type, null);
        }

        public static com.welnetia.gateway.server.config.aug2012.LdapLoginModuleType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (com.welnetia.gateway.server.config.aug2012.LdapLoginModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, com.welnetia.gateway.server.config.aug2012.LdapLoginModuleType.type, options);
        }


        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Returns a stream, not an instance of this interface: events read through it are
            // validated against this SchemaType as they pass, and building any object from them is
            // left to the caller.
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, com.welnetia.gateway.server.config.aug2012.LdapLoginModuleType.type, null);
        }

        /**
         * Same wrapping with caller-supplied XmlOptions instead of null.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, com.welnetia.gateway.server.config.aug2012.LdapLoginModuleType.type, options);
        }

        /**
         * Together with the final modifier, the private constructor keeps Factory a holder of
         * static methods that can be neither instantiated nor subclassed.
         */
        private Factory() {
        } // No instance of this class allowed
    }

}
