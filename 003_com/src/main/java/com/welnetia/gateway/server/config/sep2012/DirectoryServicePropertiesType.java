/*
 * Describes, as an XmlBeans interface, the properties block of a directory service configuration.
 * It holds four optional text settings (service domain, encryption key alias, authentication
 * connect, authentication identifier), a required directory, an optional welcome file and error
 * pages directory, and an optional options value limited to one enumerated string. Each setting is
 * a group of accessors over one XML element: get and set work with plain Java values, xget and
 * xset with the typed XML objects, and isSet and unset test for and remove an optional element.
 * Instances come from the nested Factory, which creates or parses them against the static schema
 * type.
 */
package com.welnetia.gateway.server.config.sep2012;

import org.apache.xmlbeans.XmlBeans;

/**
 * An XML DirectoryServicePropertiesType.
 *
 * This is a complex type.
 */
public interface DirectoryServicePropertiesType extends ServicePropertiesType {
    /**
     * Resolved once, when the interface is first initialized. XmlBeans is asked for the compiled
     * type system visible to this interface's class loader, and this complex type's handle is
     * looked up in it. Every Factory method below passes this value, so each object created or
     * parsed there is bound to this type.
     */
    org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) XmlBeans.typeSystemForClassLoader(DirectoryServicePropertiesType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle("directoryservicepropertiestype53e3type");

    /**
     * Returns the element's text as a plain string; xgetServiceDomain returns the typed
     * CollapsedString object for the same element instead.
     */
    java.lang.String getServiceDomain();

    CollapsedString xgetServiceDomain();

    /**
     * Because the element is optional, isSetServiceDomain is how a caller tells an absent element
     * from one that is present; unsetServiceDomain removes it again.
     */
    boolean isSetServiceDomain();

    /**
     * setServiceDomain writes a plain string, while xsetServiceDomain takes its value from an
     * existing typed object; either creates the element if it was absent.
     */
    void setServiceDomain(java.lang.String serviceDomain);

    void xsetServiceDomain(CollapsedString serviceDomain);

    void unsetServiceDomain();

    /**
     * The encryption key alias, authentication connect and authentication identifier groups each
     * follow the same get, xget, isSet, set, xset and unset pattern over their own optional
     * element.
     */
    java.lang.String getEncryptionKeyAlias();

    CollapsedString xgetEncryptionKeyAlias();

    boolean isSetEncryptionKeyAlias();

    void setEncryptionKeyAlias(java.lang.String encryptionKeyAlias);

    void xsetEncryptionKeyAlias(CollapsedString encryptionKeyAlias);

    void unsetEncryptionKeyAlias();

    java.lang.String getAuthenticationConnect();

    CollapsedString xgetAuthenticationConnect();

    boolean isSetAuthenticationConnect();

    void setAuthenticationConnect(java.lang.String authenticationConnect);

    void xsetAuthenticationConnect(CollapsedString authenticationConnect);

    void unsetAuthenticationConnect();

    java.lang.String getAuthenticationIdentifier();

    CollapsedString xgetAuthenticationIdentifier();

    boolean isSetAuthenticationIdentifier();

    void setAuthenticationIdentifier(java.lang.String authenticationIdentifier);

    void xsetAuthenticationIdentifier(CollapsedString authenticationIdentifier);

    void unsetAuthenticationIdentifier();

    /**
     * Unlike the settings around it, directory has no isSet or unset accessor. It cannot be tested
     * for presence or removed through this interface, only read or overwritten.
     */
    java.lang.String getDirectory();

    CollapsedString xgetDirectory();

    void setDirectory(java.lang.String directory);

    void xsetDirectory(CollapsedString directory);

    /**
     * Welcome file and error pages directory are optional again, with the full set of six
     * accessors each.
     */
    java.lang.String getWelcomeFile();

    CollapsedString xgetWelcomeFile();

    boolean isSetWelcomeFile();

    void setWelcomeFile(java.lang.String welcomeFile);

    void xsetWelcomeFile(CollapsedString welcomeFile);

    void unsetWelcomeFile();

    java.lang.String getErrorPagesDirectory();

    CollapsedString xgetErrorPagesDirectory();

    boolean isSetErrorPagesDirectory();

    void setErrorPagesDirectory(java.lang.String errorPagesDirectory);

    void xsetErrorPagesDirectory(CollapsedString errorPagesDirectory);

    void unsetErrorPagesDirectory();

    /**
     * getOptions returns an Options.Enum, which can be compared with Options.INDEXES or switched
     * on through intValue() against Options.INT_INDEXES; xgetOptions returns the typed string
     * element instead.
     */
    Options.Enum getOptions();

    Options xgetOptions();

    boolean isSetOptions();

    void setOptions(Options.Enum options);

    void xsetOptions(Options options);

    void unsetOptions();

    /**
     * Options is the simple string type of the options element, restricted to the values in its
     * nested Enum. Its own static type field resolves a separate handle in the same type system.
     */
    public interface Options extends org.apache.xmlbeans.XmlString {
        org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) XmlBeans.typeSystemForClassLoader(DirectoryServicePropertiesType.Options.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle("options626delemtype");

        /**
         * Calling Enum.forString initializes the nested Enum class, whose table is built before
         * the lookup runs. As a result, INDEXES is the very instance stored in that table.
         */
        static final Enum INDEXES = Enum.forString("indexes");
        /**
         * Mirrors Enum.INT_INDEXES as a compile-time constant, so a switch on an Enum's intValue()
         * can use it as a case label.
         */
        static final int INT_INDEXES = Enum.INT_INDEXES;

        /**
         * Gets the "options" element
         */
        org.apache.xmlbeans.StringEnumAbstractBase enumValue();

        /**
         * Sets the "options" element
         */
        void set(org.apache.xmlbeans.StringEnumAbstractBase e);

        /**
         * Enumeration value class for the "options" element.
         */
        public static final class Enum extends org.apache.xmlbeans.StringEnumAbstractBase {
            /**
             * The integer code 1 stands for "indexes": forInt(1) and forString("indexes") both
             * return the single instance built in table.
             */
            static final int INT_INDEXES = 1;

            public static Enum forString(java.lang.String s) {
                return (Enum) table.forString(s); }

            public static Enum forInt(int i) {
                return (Enum) table.forInt(i); }

            /**
             * The constructor is private, so the only Enum objects are those created in the table
             * initializer below.
             */
            private Enum(java.lang.String s, int i) {
                super(s, i); }

            /**
             * Pairs each string with its integer code. It holds a single entry, so "indexes" is
             * the only string forString recognizes.
             */
            public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table = new org.apache.xmlbeans.StringEnumAbstractBase.Table(new Enum[] { new Enum("indexes", INT_INDEXES) });
            private static final long serialVersionUID = 1L;

            // keeps deserialized values identical to the table entries
            private java.lang.Object readResolve() {
                // Example: an INDEXES value read back from a stream has intValue() 1, and
                // forInt(1) returns the table's instance, so == comparisons against
                // Options.INDEXES still hold.
                return forInt(intValue()); }
        }

        /**
         * A factory class with static methods for creating instances
         * of this type.
         */

        public static final class Factory {
            /**
             * Builds an Options value of this schema type directly from the given object, without
             * parsing any document.
             */
            public static Options newValue(java.lang.Object obj) {
                return (Options) type.newValue( obj ); }

            public static Options newInstance() {
                // The empty Options comes from the context type loader; passing null instead of
                // XmlOptions leaves the loader's defaults in force.
                return (Options) XmlBeans.getContextTypeLoader().newInstance( type, null ); }

            public static Options newInstance(org.apache.xmlbeans.XmlOptions options) {
                return (Options) XmlBeans.getContextTypeLoader().newInstance( type, options ); }

            private Factory() { } // No instance of this class allowed
        }
    }

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory {
        /**
         * The new object has none of its elements yet, so each isSet method reports false until
         * the matching setter runs.
         */
        public static DirectoryServicePropertiesType newInstance() {
            return (DirectoryServicePropertiesType) XmlBeans.getContextTypeLoader().newInstance( DirectoryServicePropertiesType.type, null );
        }

        /**
         * The XmlOptions argument goes straight to the loader, which is where settings such as an
         * error listener take effect.
         */
        public static DirectoryServicePropertiesType newInstance(org.apache.xmlbeans.XmlOptions options) {
            return (DirectoryServicePropertiesType) XmlBeans.getContextTypeLoader().newInstance( DirectoryServicePropertiesType.type, options );
        }

        /**
         * @param xmlAsString the string value to parse
         */
        public static DirectoryServicePropertiesType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
            // Each parse overload hands its source to the context type loader together with this
            // type, which is why the result can be cast to this interface. Malformed input raises
            // XmlException.
            return (DirectoryServicePropertiesType) XmlBeans.getContextTypeLoader().parse( xmlAsString, DirectoryServicePropertiesType.type, null );
        }

        public static DirectoryServicePropertiesType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (DirectoryServicePropertiesType) XmlBeans.getContextTypeLoader().parse( xmlAsString, DirectoryServicePropertiesType.type, options );
        }

        /** @param file the file from which to load an xml document */
        public static DirectoryServicePropertiesType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // File and URL sources can also throw IOException when their content cannot be read.
            return (DirectoryServicePropertiesType) XmlBeans.getContextTypeLoader().parse( file, DirectoryServicePropertiesType.type, null );
        }

        public static DirectoryServicePropertiesType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (DirectoryServicePropertiesType) XmlBeans.getContextTypeLoader().parse( file, DirectoryServicePropertiesType.type, options );
        }

        public static DirectoryServicePropertiesType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (DirectoryServicePropertiesType) XmlBeans.getContextTypeLoader().parse( u, DirectoryServicePropertiesType.type, null );
        }

        public static DirectoryServicePropertiesType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (DirectoryServicePropertiesType) XmlBeans.getContextTypeLoader().parse( u, DirectoryServicePropertiesType.type, options );
        }

        /**
         * The InputStream form leaves character decoding to the XML parser, while the Reader form
         * below receives text that is already decoded.
         */
        public static DirectoryServicePropertiesType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (DirectoryServicePropertiesType) XmlBeans.getContextTypeLoader().parse( is, DirectoryServicePropertiesType.type, null );
        }

        public static DirectoryServicePropertiesType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (DirectoryServicePropertiesType) XmlBeans.getContextTypeLoader().parse( is, DirectoryServicePropertiesType.type, options );
        }

        public static DirectoryServicePropertiesType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (DirectoryServicePropertiesType) XmlBeans.getContextTypeLoader().parse( r, DirectoryServicePropertiesType.type, null );
        }

        public static DirectoryServicePropertiesType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (DirectoryServicePropertiesType) XmlBeans.getContextTypeLoader().parse( r, DirectoryServicePropertiesType.type, options );
        }

        public static DirectoryServicePropertiesType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
            return (DirectoryServicePropertiesType) XmlBeans.getContextTypeLoader().parse( sr, DirectoryServicePropertiesType.type, null );
        }

        public static DirectoryServicePropertiesType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (DirectoryServicePropertiesType) XmlBeans.getContextTypeLoader().parse( sr, DirectoryServicePropertiesType.type, options );
        }

        /**
         * Builds the object from an existing DOM node rather than from text.
         */
        public static DirectoryServicePropertiesType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
            return (DirectoryServicePropertiesType) XmlBeans.getContextTypeLoader().parse( node, DirectoryServicePropertiesType.type, null );
        }

        public static DirectoryServicePropertiesType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (DirectoryServicePropertiesType) XmlBeans.getContextTypeLoader().parse( node, DirectoryServicePropertiesType.type, options );
        }

        /**
         * XMLInputStream is XmlBeans' own stream type, so these overloads may also throw that
         * package's XMLStreamException.
         */
        public static DirectoryServicePropertiesType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (DirectoryServicePropertiesType) XmlBeans.getContextTypeLoader().parse( xis, DirectoryServicePropertiesType.type, null );
        }

        public static DirectoryServicePropertiesType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (DirectoryServicePropertiesType) XmlBeans.getContextTypeLoader().parse( xis, DirectoryServicePropertiesType.type, options );
        }

        /**
         * Returns a stream that validates the events passing through it against this type, rather
         * than building an object.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, DirectoryServicePropertiesType.type, null );
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, DirectoryServicePropertiesType.type, options );
        }

        private Factory() { } // No instance of this class allowed
    }
}
