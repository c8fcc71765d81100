package com.welnetia.gateway.server.config.excalibur;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;

/**
 * An XML directoryservicepropertiestype(@).
 *
 * This is a complex type.
 */
public interface DirectoryServicePropertiesType extends com.welnetia.gateway.server.config.excalibur.ServicePropertiesType {
    /**
     * Resolved once, when the interface is first initialized, from the type system found through
     * this interface's own class loader. Every factory method below passes this value, so
     * documents created or parsed there are bound to this type. If that loader cannot find the
     * type system or the handle, initialization fails and none of the factories can be used.
     */
    SchemaType type = (SchemaType)
            XmlBeans.typeSystemForClassLoader(DirectoryServicePropertiesType.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0")
            .resolveHandle("directoryservicepropertiestypedf38type");

    /**
     * Gets the "directory" element.
     */
    java.lang.String getDirectory();

    /**
     * Gets (as xml) the "directory" element.
     */
    com.welnetia.gateway.server.config.excalibur.CollapsedString xgetDirectory();

    /**
     * Sets the "directory" element.
     */
    void setDirectory(java.lang.String directory);

    /**
     * Sets (as xml) the "directory" element.
     */
    void xsetDirectory(com.welnetia.gateway.server.config.excalibur.CollapsedString directory);

    /**
     * Gets the "welcome-file" element.
     */
    java.lang.String getWelcomeFile();

    /**
     * Gets (as xml) the "welcome-file" element.
     */
    com.welnetia.gateway.server.config.excalibur.CollapsedString xgetWelcomeFile();

    /**
     * True if has "welcome-file" element.
     */
    boolean isSetWelcomeFile();

    /**
     * Sets the "welcome-file" element.
     */
    void setWelcomeFile(java.lang.String welcomeFile);

    /**
     * Sets (as xml) the "welcome-file" element.
     */
    void xsetWelcomeFile(com.welnetia.gateway.server.config.excalibur.CollapsedString welcomeFile);

    /**
     * Unsets the "welcome-file" element.
     */
    void unsetWelcomeFile();

    /**
     * Gets the "error-pages-directory" element.
     */
    java.lang.String getErrorPagesDirectory();

    /**
     * Gets (as xml) the "error-pages-directory" element.
     */
    com.welnetia.gateway.server.config.excalibur.CollapsedString xgetErrorPagesDirectory();

    /**
     * True if has "error-pages-directory" element.
     */
    boolean isSetErrorPagesDirectory();

    /**
     * Sets the "error-pages-directory" element.
     */
    void setErrorPagesDirectory(java.lang.String errorPagesDirectory);

    /**
     * Sets (as xml) the "error-pages-directory" element.
     */
    void xsetErrorPagesDirectory(com.welnetia.gateway.server.config.excalibur.CollapsedString errorPagesDirectory);

    /**
     * Unsets the "error-pages-directory" element.
     */
    void unsetErrorPagesDirectory();

    /**
     * Gets the "options" element.
     */
    Options.Enum getOptions();

    /**
     * Gets (as xml) the "options" element.
     */
    Options xgetOptions();

    /**
     * True if has "options" element.
     */
    boolean isSetOptions();

    /**
     * Sets the "options" element.
     */
    void setOptions(Options.Enum options);

    /**
     * Sets (as xml) the "options" element.
     */
    void xsetOptions(Options options);

    /**
     * Unsets the "options" element.
     */
    void unsetOptions();

    /**
     * An XML options(@).
     *
     * This is an atomic type that is a restriction of com.welnetia.gateway.server.config.excalibur.DirectoryServicePropertiesType$Options.
     */
    public interface Options extends org.apache.xmlbeans.XmlString {
        /**
         * Comes from the same type system as the enclosing type, so an options value and the
         * properties element that holds it always share one schema.
         */
        SchemaType type = (SchemaType)
                XmlBeans.typeSystemForClassLoader(Options.class.getClassLoader(),
                "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0")
                .resolveHandle("options8beeelemtype");

        /**
         * Maps the current text to its constant, so callers can compare against INDEXES with ==
         * instead of comparing strings.
         */
        org.apache.xmlbeans.StringEnumAbstractBase enumValue();
        /**
         * Replaces the text with the string form of the given constant.
         */
        void set(org.apache.xmlbeans.StringEnumAbstractBase e);

        /**
         * The only value the restriction allows. It is looked up through forString, so it is the
         * same instance held in the table below, which keeps == comparisons valid.
         */
        static final Enum INDEXES = Enum.forString("indexes");
        /**
         * Repeats the code from Enum so switch statements can name it on this interface; the two
         * must stay equal.
         */
        static final int INT_INDEXES = Enum.INT_INDEXES;

        /**
         * Enumeration value class for com.welnetia.gateway.server.config.excalibur.DirectoryServicePropertiesType$Options.
         * These enum values can be used as follows:
         * <pre>
         * enum.toString(); // returns the string value of the enum
         * enum.intValue(); // returns an int value, useful for switches
         * // e.g., case Enum.INT_INDEXES
         * Enum.forString(s); // returns the enum value for a string
         * Enum.forInt(i); // returns the enum value for an int
         * </pre>
         * Enumeration objects are immutable singleton objects that
         * can be compared using == object equality. They have no
         * public constructor. See the constants defined within this
         * class for all the valid values.
         */
        static final class Enum extends org.apache.xmlbeans.StringEnumAbstractBase {
            /**
             * Returns the enum value for a string, or null if none.
             */
            public static Enum forString(java.lang.String s) {
                // Exact string lookup in the table. Any text other than "indexes" yields null, so
                // check the result before calling intValue() on it.
                return (Enum)table.forString(s);
            }

            /**
             * Returns the enum value corresponding to an int, or null if none.
             */
            public static Enum forInt(int i) {
                // Only 1 maps to a constant; 0 and every other int yield null.
                return (Enum)table.forInt(i);
            }

            /**
             * Private so the table holds the only instances; == equality depends on this.
             */
            private Enum(java.lang.String s, int i) {
                super(s, i);
            }

            /**
             * Codes must stay unique within the table, because switch cases and forInt rely on
             * each code naming exactly one constant.
             */
            static final int INT_INDEXES = 1;

            /**
             * Filled once during class initialization. A new value needs a new instance here with
             * its own code, plus matching constants above.
             */
            public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
                    new org.apache.xmlbeans.StringEnumAbstractBase.Table
                            (
                                    new Enum[]
                                            {
                                                    new Enum("indexes", INT_INDEXES),
                                            }
                            );
            /**
             * Changing this number would make values serialized earlier unreadable.
             */
            private static final long serialVersionUID = 1L;
            /**
             * Deserialization would otherwise create a second object for the same value and break
             * == comparisons. This swaps it for the table's instance by looking up its int code.
             */
            private java.lang.Object readResolve() {
                return forInt(intValue());
            }
        }

        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        public static final class Factory {
            /**
             * Converts a plain Java value, such as the string "indexes", into a value of this
             * restricted type through its schema type.
             */
            public static Options newValue(java.lang.Object obj) {
                return (Options) type.newValue(obj);
            }

            /**
             * Creates a detached value with no text through the context type loader; it stays
             * empty until set() or a setter fills it.
             */
            public static Options newInstance() {
                return (Options)
                        XmlBeans.getContextTypeLoader().newInstance(Options.type, null);
            }

            /**
             * Same as above, with loader options applied; passing null matches the no-argument
             * form.
             */
            public static Options newInstance(org.apache.xmlbeans.XmlOptions options) {
                return (Options)
                        XmlBeans.getContextTypeLoader().newInstance(Options.type, options);
            }

            private Factory() {} // No instance of this class allowed
        }
    }

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory {
        /**
         * Creates an empty element: isSetWelcomeFile, isSetErrorPagesDirectory and isSetOptions
         * start false, and directory holds no value until it is set.
         */
        public static DirectoryServicePropertiesType newInstance() {
            return (DirectoryServicePropertiesType)
                    XmlBeans.getContextTypeLoader().newInstance(DirectoryServicePropertiesType.type, null);
        }

        public static DirectoryServicePropertiesType newInstance(org.apache.xmlbeans.XmlOptions options) {
            return (DirectoryServicePropertiesType)
                    XmlBeans.getContextTypeLoader().newInstance(DirectoryServicePropertiesType.type, options);
        }

        /** @param xmlAsString the string value to parse */
        public static DirectoryServicePropertiesType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
            // Parses the whole text as a document of this type and casts the result; malformed XML
            // raises XmlException.
            return (DirectoryServicePropertiesType)
                    XmlBeans.getContextTypeLoader().parse(xmlAsString, DirectoryServicePropertiesType.type, null);
        }

        /** @param xmlAsString the string value to parse */
        public static DirectoryServicePropertiesType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (DirectoryServicePropertiesType)
                    XmlBeans.getContextTypeLoader().parse(xmlAsString, DirectoryServicePropertiesType.type, options);
        }

        /** @param file the file from which to load an xml document */
        public static DirectoryServicePropertiesType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Reading the file can also fail with IOException, separately from XML errors.
            return (DirectoryServicePropertiesType)
                    XmlBeans.getContextTypeLoader().parse(file, DirectoryServicePropertiesType.type, null);
        }

        /** @param file the file from which to load an xml document */
        public static DirectoryServicePropertiesType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (DirectoryServicePropertiesType)
                    XmlBeans.getContextTypeLoader().parse(file, DirectoryServicePropertiesType.type, options);
        }

        /** @param u the URL from which to load an xml document */
        public static DirectoryServicePropertiesType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // The loader opens and reads the URL; network or read failures surface as IOException.
            return (DirectoryServicePropertiesType)
                    XmlBeans.getContextTypeLoader().parse(u, DirectoryServicePropertiesType.type, null);
        }

        /** @param u the URL from which to load an xml document */
        public static DirectoryServicePropertiesType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (DirectoryServicePropertiesType)
                    XmlBeans.getContextTypeLoader().parse(u, DirectoryServicePropertiesType.type, options);
        }

        /** @param is the InputStream from which to load an xml document */
        public static DirectoryServicePropertiesType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (DirectoryServicePropertiesType)
                    XmlBeans.getContextTypeLoader().parse(is, DirectoryServicePropertiesType.type, null);
        }

        /** @param is the InputStream from which to load an xml document */
        public static DirectoryServicePropertiesType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (DirectoryServicePropertiesType)
                    XmlBeans.getContextTypeLoader().parse(is, DirectoryServicePropertiesType.type, options);
        }

        /** @param r the Reader from which to load an xml document */
        public static DirectoryServicePropertiesType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Takes characters, so the reader's own decoding applies and the document's encoding
            // declaration cannot change it.
            return (DirectoryServicePropertiesType)
                    XmlBeans.getContextTypeLoader().parse(r, DirectoryServicePropertiesType.type, null);
        }

        /** @param r the Reader from which to load an xml document */
        public static DirectoryServicePropertiesType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (DirectoryServicePropertiesType)
                    XmlBeans.getContextTypeLoader().parse(r, DirectoryServicePropertiesType.type, options);
        }

        /** @param sr an XMLStreamReader to use as the source of events for the parser */
        public static DirectoryServicePropertiesType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
            return (DirectoryServicePropertiesType)
                    XmlBeans.getContextTypeLoader().parse(sr, DirectoryServicePropertiesType.type, null);
        }

        /** @param sr an XMLStreamReader to use as the source of events for the parser */
        public static DirectoryServicePropertiesType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (DirectoryServicePropertiesType)
                    XmlBeans.getContextTypeLoader().parse(sr, DirectoryServicePropertiesType.type, options);
        }

        /** @param node the Node from which to load an xml document */
        public static DirectoryServicePropertiesType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
            // Builds the value from an existing DOM node instead of from text.
            return (DirectoryServicePropertiesType)
                    XmlBeans.getContextTypeLoader().parse(node, DirectoryServicePropertiesType.type, null);
        }

        /** @param node the Node from which to load an xml document */
        public static DirectoryServicePropertiesType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (DirectoryServicePropertiesType)
                    XmlBeans.getContextTypeLoader().parse(node, DirectoryServicePropertiesType.type, options);
        }

        /**
         * Takes the XMLBeans streaming interface, not the javax.xml.stream reader used by the
         * overloads above.
         */
        public static DirectoryServicePropertiesType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (DirectoryServicePropertiesType)
                    XmlBeans.getContextTypeLoader().parse(xis, DirectoryServicePropertiesType.type, null);
        }

        public static DirectoryServicePropertiesType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (DirectoryServicePropertiesType)
                    XmlBeans.getContextTypeLoader().parse(xis, DirectoryServicePropertiesType.type, options);
        }

        /**
         * Returns a stream that checks events against this type as they are read, instead of
         * building a document.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, DirectoryServicePropertiesType.type, null);
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, DirectoryServicePropertiesType.type, options);
        }

        private Factory() { } // No instance of this class allowed
    }
}
