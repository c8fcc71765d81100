/*
 * Defines a union-typed XML simple value with two string-based member types, Member and Member2,
 * each bound to a SchemaType looked up in the same named schema type system. Callers get values
 * through the nested Factory classes, which pass the matching type constant either to the XmlBeans
 * context type loader or to the SchemaType itself, then cast the result back to the interface. The
 * outer Factory accepts many input sources, each with and without XmlOptions, while the member
 * factories only convert a Java object or build an empty instance. Once held, a value is read and
 * written as a plain Java object, and instanceType reports which member type it currently has.
 * NetworkType.AddressMapping uses this type for its internal and external address elements.
 */
package com.welnetia.gateway.server.config.dragonfire;

/**
 * An XML anySimpleType(@http://www.w3.org/2001/XMLSchema).
 *
 * This is a union type. Instances are of one of the following itemTypes:
 *     anon083dtype
 *     anon213ctype
 */
public interface NetworkAddressType extends org.apache.xmlbeans.XmlAnySimpleType {
    /**
     * Resolved once, when the interface is initialized: the named type system is found through
     * this interface's own class loader, and the handle selects the union inside it. Declaring it
     * here hides the type constant inherited from XmlAnySimpleType, so every Factory method below
     * works with the union type, not the built-in one.
     */
    org.apache.xmlbeans.SchemaType type =
            (org.apache.xmlbeans.SchemaType) org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(NetworkAddressType.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle("networkaddresstype1597type");

    /**
     * Both member types extend XmlString, so the value comes back as a string; to tell which
     * member it matched, use instanceType rather than the Java class.
     */
    java.lang.Object getObjectValue();

    /**
     * Replaces the current value with one built from the given object; instanceType afterwards
     * reflects the member type the library assigned to it.
     */
    void setObjectValue(java.lang.Object objectValue);

    /**
     * The library's older name for getObjectValue; both return the same value.
     */
    java.lang.Object objectValue();

    /**
     * The library's older name for setObjectValue; both store the value the same way.
     */
    void objectSet(java.lang.Object objectValue);

    /**
     * Returns the specific member type of the current value rather than the union type held in the
     * type constant, which is how code can tell the two members apart.
     */
    org.apache.xmlbeans.SchemaType instanceType();

    /**
     * A string member type of this union (anon213ctype).
     */
    public interface Member extends org.apache.xmlbeans.XmlString {
        /**
         * Looked up in the same named type system as the union's own constant. Inside Member this
         * declaration hides the outer one, so Member's Factory always works with the member type.
         */
        org.apache.xmlbeans.SchemaType type =
                (org.apache.xmlbeans.SchemaType) org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(Member.class.getClassLoader(),
                "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle("anon213ctype");

        /**
         * A factory class with static methods for creating instances
         * of this type.
         */

        public static final class Factory {
            /**
             * Converts obj through the SchemaType itself rather than a type loader. Member's
             * Factory offers only this and empty instances; parsing goes through the union's
             * Factory.
             */
            public static com.welnetia.gateway.server.config.dragonfire.NetworkAddressType.Member newValue(java.lang.Object obj) {
                // Here type resolves to Member.type, the nearest declaration in scope, so the
                // value belongs to the member type and the cast to Member matches it.
                return (com.welnetia.gateway.server.config.dragonfire.NetworkAddressType.Member) type.newValue(obj);
            }

            /**
             * Builds an empty instance of the member type with default options.
             */
            public static com.welnetia.gateway.server.config.dragonfire.NetworkAddressType.Member newInstance() {
                // The context type loader follows the current thread's context class loader, and
                // null options means the library's defaults apply.
                return (com.welnetia.gateway.server.config.dragonfire.NetworkAddressType.Member) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                        .newInstance(type, null);
            }

            /**
             * Same as the no-argument form, but passes the caller's XmlOptions through unchanged.
             */
            public static com.welnetia.gateway.server.config.dragonfire.NetworkAddressType.Member newInstance(org.apache.xmlbeans.XmlOptions options) {
                return (com.welnetia.gateway.server.config.dragonfire.NetworkAddressType.Member) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                        .newInstance(type, options);
            }

            private Factory() {
            } // No instance of this class allowed
        }
    }

    /**
     * A string member type of this union (anon083dtype).
     */
    public interface Member2 extends org.apache.xmlbeans.XmlString {
        /**
         * Handle for the second member type, taken from the same type system; inside Member2 it
         * hides both the outer constant and Member's, so its Factory builds only second-member
         * values.
         */
        org.apache.xmlbeans.SchemaType type =
                (org.apache.xmlbeans.SchemaType) org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(Member2.class.getClassLoader(),
                "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle("anon083dtype");

        /**
         * A factory class with static methods for creating instances
         * of this type.
         */

        public static final class Factory {
            /**
             * Same conversion as Member's newValue, but against the second member type, so the
             * resulting value is checked against that type's rules instead.
             */
            public static com.welnetia.gateway.server.config.dragonfire.NetworkAddressType.Member2 newValue(java.lang.Object obj) {
                return (com.welnetia.gateway.server.config.dragonfire.NetworkAddressType.Member2) type.newValue(obj);
            }

            /**
             * Builds an empty instance of the second member type with default options.
             */
            public static com.welnetia.gateway.server.config.dragonfire.NetworkAddressType.Member2 newInstance() {
                return (com.welnetia.gateway.server.config.dragonfire.NetworkAddressType.Member2) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                        .newInstance(type, null);
            }

            /**
             * Forwards the caller's options instead of null.
             */
            public static com.welnetia.gateway.server.config.dragonfire.NetworkAddressType.Member2 newInstance(org.apache.xmlbeans.XmlOptions options) {
                return (com.welnetia.gateway.server.config.dragonfire.NetworkAddressType.Member2) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                        .newInstance(type, options);
            }

            private Factory() {
            } // No instance of this class allowed
        }
    }

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory {
        /**
         * Converts obj through the union's SchemaType, so the result is a union value whose member
         * type can then be read back with instanceType.
         */
        public static com.welnetia.gateway.server.config.dragonfire.NetworkAddressType newValue(java.lang.Object obj) {
            return (com.welnetia.gateway.server.config.dragonfire.NetworkAddressType) type.newValue(obj);
        }

        /**
         * Builds an empty union instance using the context type loader and default options.
         */
        public static com.welnetia.gateway.server.config.dragonfire.NetworkAddressType newInstance() {
            return (com.welnetia.gateway.server.config.dragonfire.NetworkAddressType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .newInstance(type, null);
        }

        /**
         * Same as the no-argument form, but with the caller's options.
         */
        public static com.welnetia.gateway.server.config.dragonfire.NetworkAddressType newInstance(org.apache.xmlbeans.XmlOptions options) {
            return (com.welnetia.gateway.server.config.dragonfire.NetworkAddressType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .newInstance(type, options);
        }

        /**
         * @param xmlAsString the string value to parse
         */
        public static com.welnetia.gateway.server.config.dragonfire.NetworkAddressType parse(java.lang.String xmlAsString)
                throws org.apache.xmlbeans.XmlException {
            // Parses the whole string as XML against the union type with default options; text
            // that cannot be parsed raises XmlException.
            return (com.welnetia.gateway.server.config.dragonfire.NetworkAddressType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .parse(xmlAsString, type, null);
        }

        public static com.welnetia.gateway.server.config.dragonfire.NetworkAddressType parse(java.lang.String xmlAsString,
                                                                                            org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException {
            // Same parse, but forwarding the caller's options.
            return (com.welnetia.gateway.server.config.dragonfire.NetworkAddressType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .parse(xmlAsString, type, options);
        }

        /**
         * @param file the file from which to load an xml document
         */
        public static com.welnetia.gateway.server.config.dragonfire.NetworkAddressType parse(java.io.File file)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Reads the file and parses it; IOException covers reading failures and XmlException
            // covers content problems.
            return (com.welnetia.gateway.server.config.dragonfire.NetworkAddressType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .parse(file, type, null);
        }

        public static com.welnetia.gateway.server.config.dragonfire.NetworkAddressType parse(java.io.File file,
                                                                                            org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // File parse with the caller's options.
            return (com.welnetia.gateway.server.config.dragonfire.NetworkAddressType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .parse(file, type, options);
        }

        public static com.welnetia.gateway.server.config.dragonfire.NetworkAddressType parse(java.net.URL u)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Loads the document from the URL with default options; both I/O and parse failures
            // are declared.
            return (com.welnetia.gateway.server.config.dragonfire.NetworkAddressType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .parse(u, type, null);
        }

        public static com.welnetia.gateway.server.config.dragonfire.NetworkAddressType parse(java.net.URL u,
                                                                                            org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // URL parse with the caller's options.
            return (com.welnetia.gateway.server.config.dragonfire.NetworkAddressType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .parse(u, type, options);
        }

        public static com.welnetia.gateway.server.config.dragonfire.NetworkAddressType parse(java.io.InputStream is)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Parses raw bytes from the stream with default options.
            return (com.welnetia.gateway.server.config.dragonfire.NetworkAddressType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .parse(is, type, null);
        }

        public static com.welnetia.gateway.server.config.dragonfire.NetworkAddressType parse(java.io.InputStream is,
                                                                                            org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Byte-stream parse with the caller's options.
            return (com.welnetia.gateway.server.config.dragonfire.NetworkAddressType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .parse(is, type, options);
        }

        public static com.welnetia.gateway.server.config.dragonfire.NetworkAddressType parse(java.io.Reader r)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // The reader already supplies characters, so no byte encoding is involved at this
            // step.
            return (com.welnetia.gateway.server.config.dragonfire.NetworkAddressType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .parse(r, type, null);
        }

        public static com.welnetia.gateway.server.config.dragonfire.NetworkAddressType parse(java.io.Reader r,
                                                                                            org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Character-stream parse with the caller's options.
            return (com.welnetia.gateway.server.config.dragonfire.NetworkAddressType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .parse(r, type, options);
        }

        public static com.welnetia.gateway.server.config.dragonfire.NetworkAddressType parse(javax.xml.stream.XMLStreamReader sr)
                throws org.apache.xmlbeans.XmlException {
            // Reads from a javax.xml.stream reader; only XmlException is declared for this source.
            return (com.welnetia.gateway.server.config.dragonfire.NetworkAddressType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .parse(sr, type, null);
        }

        public static com.welnetia.gateway.server.config.dragonfire.NetworkAddressType parse(javax.xml.stream.XMLStreamReader sr,
                                                                                            org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException {
            // StAX parse with the caller's options.
            return (com.welnetia.gateway.server.config.dragonfire.NetworkAddressType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .parse(sr, type, options);
        }

        public static com.welnetia.gateway.server.config.dragonfire.NetworkAddressType parse(org.w3c.dom.Node node)
                throws org.apache.xmlbeans.XmlException {
            // Builds the value from an existing DOM node instead of raw text, so no IOException is
            // declared.
            return (com.welnetia.gateway.server.config.dragonfire.NetworkAddressType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .parse(node, type, null);
        }

        public static com.welnetia.gateway.server.config.dragonfire.NetworkAddressType parse(org.w3c.dom.Node node,
                                                                                            org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException {
            // DOM parse with the caller's options.
            return (com.welnetia.gateway.server.config.dragonfire.NetworkAddressType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .parse(node, type, options);
        }

        public static com.welnetia.gateway.server.config.dragonfire.NetworkAddressType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Uses the library's own XMLInputStream from org.apache.xmlbeans.xml.stream, not
            // javax.xml.stream; the declared XMLStreamException belongs to that package too.
            return (com.welnetia.gateway.server.config.dragonfire.NetworkAddressType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .parse(xis, type, null);
        }

        public static com.welnetia.gateway.server.config.dragonfire.NetworkAddressType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis,
                                                                                            org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // XMLInputStream parse with the caller's options.
            return (com.welnetia.gateway.server.config.dragonfire.NetworkAddressType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .parse(xis, type, options);
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Returns a stream, not a parsed value: xis is wrapped so its events are validated
            // against the union type as they are read.
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis,
                                                                                                org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Validating wrapper using the caller's options.
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options);
        }

        private Factory() {
        } // No instance of this class allowed
    }
}
