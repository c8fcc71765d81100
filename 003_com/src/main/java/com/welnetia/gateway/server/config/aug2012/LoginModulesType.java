/*
 * Binds a schema complex type that holds a repeated loginModule child, each a LoginModuleType, to
 * a Java interface through Apache XMLBeans. The accessors treat those children as an indexed list:
 * the array getter and setter read or replace all of them, the indexed forms read or replace one,
 * and the insert, add and remove methods grow or shrink the list, with sizeOfLoginModuleArray
 * giving its length. For example, with three modules, insertNewLoginModule(1) puts a new empty
 * element at index 1, the former elements 1 and 2 move to 2 and 3, and the size becomes 4.
 */
package com.welnetia.gateway.server.config.aug2012;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;

/**
 * An XML loginModulesType.
 *
 * This is a complex type.
 */
public interface LoginModulesType extends org.apache.xmlbeans.XmlObject {
    /**
     * Resolves this binding's SchemaType at interface initialization from the named compiled type
     * system, reached through this interface's class loader; all Factory methods below pass this
     * value, so they all build or check the same type.
     */
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(LoginModulesType.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0")
            .resolveHandle("loginmodulestype3cdftype");

    /**
     * Gets array of all "loginModule" elements
     */
    com.welnetia.gateway.server.config.aug2012.LoginModuleType[] getLoginModuleArray();

    /**
     * Gets ith "loginModule" element
     */
    com.welnetia.gateway.server.config.aug2012.LoginModuleType getLoginModuleArray(int i);

    /**
     * Returns number of "loginModule" element
     */
    int sizeOfLoginModuleArray();

    /**
     * Sets array of all "loginModule" element
     */
    void setLoginModuleArray(com.welnetia.gateway.server.config.aug2012.LoginModuleType[] loginModuleArray);

    /**
     * Sets ith "loginModule" element
     */
    void setLoginModuleArray(int i, com.welnetia.gateway.server.config.aug2012.LoginModuleType loginModule);

    /**
     * Inserts and returns a new empty value (as xml) as the ith "loginModule" element
     */
    com.welnetia.gateway.server.config.aug2012.LoginModuleType insertNewLoginModule(int i);

    /**
     * Appends and returns a new empty value (as xml) as the last "loginModule" element
     */
    com.welnetia.gateway.server.config.aug2012.LoginModuleType addNewLoginModule();

    /**
     * Removes the ith "loginModule" element
     */
    void removeLoginModule(int i);

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory {
        /**
         * Creates an empty container: sizeOfLoginModuleArray then returns 0, so there is nothing
         * to read by index until addNewLoginModule or setLoginModuleArray supplies elements.
         */
        public static com.welnetia.gateway.server.config.aug2012.LoginModulesType newInstance() {
            // The context type loader is tied to the current thread's context class loader; the
            // SchemaType argument fixes what it builds and the cast assumes the result implements
            // this interface.
            return (com.welnetia.gateway.server.config.aug2012.LoginModulesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(com.welnetia.gateway.server.config.aug2012.LoginModulesType.type, null);
        }

        /**
         * Forwards caller-supplied XmlOptions; passing null gives the no-argument form.
         */
        public static com.welnetia.gateway.server.config.aug2012.LoginModulesType newInstance(org.apache.xmlbeans.XmlOptions options) {
            return (com.welnetia.gateway.server.config.aug2012.LoginModulesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(com.welnetia.gateway.server.config.aug2012.LoginModulesType.type, options);
        }

        /**
         * @param xmlAsString the string value to parse
         */
        public static com.welnetia.gateway.server.config.aug2012.LoginModulesType parse(String xmlAsString)
                throws org.apache.xmlbeans.XmlException {
            // Parses XML text, not a path, against this container type; each loginModule child
            // found is then reachable through the array accessors, and a parse failure is thrown
            // as XmlException.
            return (com.welnetia.gateway.server.config.aug2012.LoginModulesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString, com.welnetia.gateway.server.config.aug2012.LoginModulesType.type, null);
        }

        /**
         * The options variant of the string parse; each parse pair here differs only in passing
         * the caller's XmlOptions instead of null.
         */
        public static com.welnetia.gateway.server.config.aug2012.LoginModulesType parse(String xmlAsString, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException {
            return (com.welnetia.gateway.server.config.aug2012.LoginModulesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString, com.welnetia.gateway.server.config.aug2012.LoginModulesType.type, options);
        }

        /**
         * @param file the file from which to load an xml document
         */
        public static com.welnetia.gateway.server.config.aug2012.LoginModulesType parse(java.io.File file)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Loads from a file; a missing or unreadable file raises IOException, malformed
            // content XmlException.
            return (com.welnetia.gateway.server.config.aug2012.LoginModulesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, com.welnetia.gateway.server.config.aug2012.LoginModulesType.type, null);
        }

        /**
         * Options variant of the file load; null options behave as the one-argument form.
         */
        public static com.welnetia.gateway.server.config.aug2012.LoginModulesType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.welnetia.gateway.server.config.aug2012.LoginModulesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, com.welnetia.gateway.server.config.aug2012.LoginModulesType.type, options);
        }

        public static com.welnetia.gateway.server.config.aug2012.LoginModulesType parse(java.net.URL u)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Loads the resource behind the URL, so failures reaching it come as IOException.
            return (com.welnetia.gateway.server.config.aug2012.LoginModulesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, com.welnetia.gateway.server.config.aug2012.LoginModulesType.type, null);
        }

        public static com.welnetia.gateway.server.config.aug2012.LoginModulesType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.welnetia.gateway.server.config.aug2012.LoginModulesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, com.welnetia.gateway.server.config.aug2012.LoginModulesType.type, options);
        }

        public static com.welnetia.gateway.server.config.aug2012.LoginModulesType parse(java.io.InputStream is)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // The parser decodes these bytes itself, taking the encoding from the document, such
            // as its XML declaration.
            return (com.welnetia.gateway.server.config.aug2012.LoginModulesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, com.welnetia.gateway.server.config.aug2012.LoginModulesType.type, null);
        }

        public static com.welnetia.gateway.server.config.aug2012.LoginModulesType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.welnetia.gateway.server.config.aug2012.LoginModulesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, com.welnetia.gateway.server.config.aug2012.LoginModulesType.type, options);
        }

        public static com.welnetia.gateway.server.config.aug2012.LoginModulesType parse(java.io.Reader r)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // The Reader hands over already decoded characters, so any encoding named in the XML
            // declaration plays no part in decoding.
            return (com.welnetia.gateway.server.config.aug2012.LoginModulesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, com.welnetia.gateway.server.config.aug2012.LoginModulesType.type, null);
        }

        public static com.welnetia.gateway.server.config.aug2012.LoginModulesType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.welnetia.gateway.server.config.aug2012.LoginModulesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, com.welnetia.gateway.server.config.aug2012.LoginModulesType.type, options);
        }

        public static com.welnetia.gateway.server.config.aug2012.LoginModulesType parse(javax.xml.stream.XMLStreamReader sr)
                throws org.apache.xmlbeans.XmlException {
            // Consumes events from a caller-supplied StAX reader; like the DOM pair it declares
            // only XmlException.
            return (com.welnetia.gateway.server.config.aug2012.LoginModulesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, com.welnetia.gateway.server.config.aug2012.LoginModulesType.type, null);
        }

        public static com.welnetia.gateway.server.config.aug2012.LoginModulesType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException {
            return (com.welnetia.gateway.server.config.aug2012.LoginModulesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, com.welnetia.gateway.server.config.aug2012.LoginModulesType.type, options);
        }

        public static com.welnetia.gateway.server.config.aug2012.LoginModulesType parse(org.w3c.dom.Node node)
                throws org.apache.xmlbeans.XmlException {
            // Builds the container from a W3C DOM node the caller already holds.
            return (com.welnetia.gateway.server.config.aug2012.LoginModulesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, com.welnetia.gateway.server.config.aug2012.LoginModulesType.type, null);
        }

        public static com.welnetia.gateway.server.config.aug2012.LoginModulesType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException {
            return (com.welnetia.gateway.server.config.aug2012.LoginModulesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, com.welnetia.gateway.server.config.aug2012.LoginModulesType.type, options);
        }

        public static com.welnetia.gateway.server.config.aug2012.LoginModulesType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Reads from XMLBeans' own XMLInputStream, whose XMLStreamException is declared beside
            // XmlException.
            return (com.welnetia.gateway.server.config.aug2012.LoginModulesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, com.welnetia.gateway.server.config.aug2012.LoginModulesType.type, null);
        }

        public static com.welnetia.gateway.server.config.aug2012.LoginModulesType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (com.welnetia.gateway.server.config.aug2012.LoginModulesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, com.welnetia.gateway.server.config.aug2012.LoginModulesType.type, options);
        }


        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Wraps the stream so events are validated against this container type as they are
            // read; it yields a stream, not a LoginModulesType, so the caller still parses or
            // consumes the events.
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, com.welnetia.gateway.server.config.aug2012.LoginModulesType.type, null);
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Same wrapper with the caller's XmlOptions in place of null.
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, com.welnetia.gateway.server.config.aug2012.LoginModulesType.type, options);
        }

        /**
         * Private in a final class, so Factory can be neither instantiated nor extended and exists
         * only for its static methods.
         */
        private Factory() {
        } // No instance of this class allowed
    }

}
