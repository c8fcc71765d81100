package org.welnetia.gateway.server.config.june2016;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.StringEnumAbstractBase;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * An XML DirectoryServicePropertiesType.
 *
 * This is a complex type.
 */
public interface DirectoryServicePropertiesType extends ServicePropertiesType {
    /**
     * The schema type is resolved once, when the interface is first initialised, from the compiled
     * type system found through this interface's own class loader; if that type system or the
     * handle cannot be found, initialisation fails and every use of this interface fails with it.
     */
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(DirectoryServicePropertiesType.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0")
            .resolveHandle("directoryservicepropertiestypea3bftype");

    /**
     * Gets the "directory" element
     */
    String getDirectory();

    /**
     * Gets (as xml) the "directory" element
     */
    CollapsedString xgetDirectory();

    /**
     * Sets the "directory" element from a plain string; unlike the optional elements below it has
     * no isSet or unset method, so it can be replaced but not removed through this interface.
     */
    void setDirectory(String directory);

    /**
     * Sets the "directory" element from an XML value, so the caller supplies an already typed
     * CollapsedString rather than a raw string.
     */
    void xsetDirectory(CollapsedString directory);

    /**
     * Gets the "welcome-file" element
     */
    String getWelcomeFile();

    /**
     * Gets (as xml) the "welcome-file" element
     */
    CollapsedString xgetWelcomeFile();

    /**
     * True if has "welcome-file" element
     */
    boolean isSetWelcomeFile();

    /**
     * Sets the "welcome-file" element
     */
    void setWelcomeFile(String welcomeFile);

    /**
     * Sets (as xml) the "welcome-file" element
     */
    void xsetWelcomeFile(CollapsedString welcomeFile);

    /**
     * Unsets the "welcome-file" element
     */
    void unsetWelcomeFile();

    /**
     * Gets the "error-pages-directory" element
     */
    String getErrorPagesDirectory();

    /**
     * Gets (as xml) the "error-pages-directory" element
     */
    CollapsedString xgetErrorPagesDirectory();

    /**
     * True if has "error-pages-directory" element
     */
    boolean isSetErrorPagesDirectory();

    /**
     * Sets the "error-pages-directory" element
     */
    void setErrorPagesDirectory(String errorPagesDirectory);

    /**
     * Sets (as xml) the "error-pages-directory" element
     */
    void xsetErrorPagesDirectory(CollapsedString errorPagesDirectory);

    /**
     * Unsets the "error-pages-directory" element
     */
    void unsetErrorPagesDirectory();

    /**
     * Gets the "options" element
     */
    Options.Enum getOptions();

    /**
     * Gets (as xml) the "options" element
     */
    Options xgetOptions();

    /**
     * True if has "options" element
     */
    boolean isSetOptions();

    /**
     * Sets the "options" element
     */
    void setOptions(Options.Enum options);

    /**
     * Sets (as xml) the "options" element
     */
    void xsetOptions(Options options);

    /**
     * Unsets the "options" element
     */
    void unsetOptions();

    /**
     * Gets array of all "location" elements
     */
    LocationType[] getLocationArray();

    /**
     * Gets ith "location" element
     */
    LocationType getLocationArray(int index);

    /**
     * Returns number of "location" element
     */
    int sizeOfLocationArray();

    /**
     * Sets array of all "location" element
     */
    void setLocationArray(LocationType[] locations);

    /**
     * Sets ith "location" element
     */
    void setLocationArray(int index, LocationType location);

    /**
     * Inserts and returns a new empty value (as xml) as the ith "location"
     * element
     */
    LocationType insertNewLocation(int index);

    /**
     * Appends and returns a new empty value (as xml) as the last "location"
     * element
     */
    LocationType addNewLocation();

    /**
     * Removes the ith "location" element
     */
    void removeLocation(int index);

    /**
     * An XML options.
     *
     * This is an atomic type that is a restriction of org.apache.xmlbeans.XmlString.
     */
    public interface Options extends XmlString {
        /**
         * Resolved from the same type system as the outer interface, so both must come from one
         * class loader for the handle lookups to agree.
         */
        SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(Options.class.getClassLoader(),
                "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0")
                .resolveHandle("optionsb249elemtype");

        /**
         * The only allowed value; forString returns null for any other text, so a caller must
         * check for null before using the result.
         */
        Enum INDEXES = Enum.forString("indexes");

        /**
         * Mirrors Enum.INT_INDEXES so callers can switch on intValue() without naming the nested
         * Enum class.
         */
        int INT_INDEXES = Enum.INT_INDEXES;

        /**
         * Returns the enum value of this options value.
         */
        StringEnumAbstractBase enumValue();

        /**
         * Takes the library's base enum type, so any StringEnumAbstractBase can be passed in, not
         * just Options.Enum.
         */
        void set(StringEnumAbstractBase e);

        /**
         * Enumeration of the allowed options values.
         */
        public final class Enum extends StringEnumAbstractBase {
            /**
             * The integer codes must match the order and values registered in the table below,
             * because forInt looks values up by this number.
             */
            static final int INT_INDEXES = 1;

            /**
             * Returns the enum value for a string, or null if none.
             */
            public static Enum forString(String s) {
                // Returns the shared instance from the table, so enum values of this type can be
                // compared with == as well as equals.
                return (Enum) table.forString(s);
            }

            /**
             * Returns the enum value corresponding to an int, or null if
             * none.
             */
            public static Enum forInt(int i) {
                // Any int other than INT_INDEXES has no entry and yields null.
                return (Enum) table.forInt(i);
            }

            /**
             * Private so that the only instances are those built into the table, which keeps ==
             * comparison valid.
             */
            private Enum(String s, int i) {
                super(s, i);
            }

            /**
             * The table is the single registry behind forString and forInt; a new allowed value
             * needs a new INT_ constant and an entry here, or lookups return null.
             */
            public static final StringEnumAbstractBase.Table table =
                    new StringEnumAbstractBase.Table(new Enum[]{
                            new Enum("indexes", INT_INDEXES),});
            /**
             * Fixed so that serialized values stay readable as long as the class shape is
             * unchanged.
             */
            private static final long serialVersionUID = 1L;

            /**
             * Swaps a deserialized copy for the canonical instance with the same int code, so ==
             * comparisons still hold after serialization.
             */
            private Object readResolve() {
                return forInt(intValue());
            }
        }

        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        public final class Factory {
            /**
             * Converts obj to an Options value through the schema type; the result is checked
             * against the single allowed value by the library, not here.
             */
            public static Options newValue(Object obj) {
                return (Options) type.newValue(obj);
            }

            public static Options newInstance() {
                // Creates an empty value with the context class loader of the current thread, not
                // the loader that resolved the type.
                return (Options) XmlBeans.getContextTypeLoader().newInstance(type, null);
            }

            public static Options newInstance(XmlOptions options) {
                // Same as newInstance() but passes options through to the type loader; null
                // options behave like the no-argument form.
                return (Options) XmlBeans.getContextTypeLoader().newInstance(type, options);
            }

            /**
             * Private so this class serves only as a holder for static methods.
             */
            private Factory() {
            } // No instance of this class allowed
        }
    }

    /**
     * A factory class with static methods for creating instances
     * and parsing XML documents of type org.welnetia.gateway.server.config
     * .june2016.DirectoryServicePropertiesType.
     */
    public final class Factory {
        /**
         * Creates an empty instance with none of the optional elements set, so isSet methods
         * return false until a value is assigned.
         */
        public static DirectoryServicePropertiesType newInstance() {
            return (DirectoryServicePropertiesType) XmlBeans.getContextTypeLoader().newInstance(DirectoryServicePropertiesType.type, null);
        }

        /**
         * Same as newInstance() with caller options passed to the context type loader.
         */
        public static DirectoryServicePropertiesType newInstance(XmlOptions options) {
            return (DirectoryServicePropertiesType) XmlBeans.getContextTypeLoader().newInstance(DirectoryServicePropertiesType.type, options);
        }

        /**
         * @param xmlAsString the string value to parse
         */
        public static DirectoryServicePropertiesType parse(String xmlAsString) throws XmlException {
            // Parses the whole string against this schema type and throws XmlException when the
            // text is not well-formed XML or does not match the type.
            return (DirectoryServicePropertiesType) XmlBeans.getContextTypeLoader().parse(xmlAsString, DirectoryServicePropertiesType.type, null);
        }

        public static DirectoryServicePropertiesType parse(String xmlAsString, XmlOptions options) throws XmlException {
            return (DirectoryServicePropertiesType) XmlBeans.getContextTypeLoader().parse(xmlAsString, DirectoryServicePropertiesType.type, options);
        }

        /**
         * @param file the file from which to load an xml document
         */
        public static DirectoryServicePropertiesType parse(File file) throws XmlException, IOException {
            // Reads the file itself, so file access problems surface as IOException apart from
            // XmlException for content errors.
            return (DirectoryServicePropertiesType) XmlBeans.getContextTypeLoader().parse(file, DirectoryServicePropertiesType.type, null);
        }

        public static DirectoryServicePropertiesType parse(File file, XmlOptions options) throws XmlException, IOException {
            return (DirectoryServicePropertiesType) XmlBeans.getContextTypeLoader().parse(file, DirectoryServicePropertiesType.type, options);
        }

        /**
         * Loads the document from the URL through the context type loader; network or access
         * errors come back as IOException.
         */
        public static DirectoryServicePropertiesType parse(URL u) throws XmlException, IOException {
            return (DirectoryServicePropertiesType) XmlBeans.getContextTypeLoader().parse(u, DirectoryServicePropertiesType.type, null);
        }

        public static DirectoryServicePropertiesType parse(URL u, XmlOptions options) throws XmlException, IOException {
            return (DirectoryServicePropertiesType) XmlBeans.getContextTypeLoader().parse(u, DirectoryServicePropertiesType.type, options);
        }

        /**
         * Reads the stream to its end; closing the stream stays with the caller.
         */
        public static DirectoryServicePropertiesType parse(InputStream is) throws XmlException, IOException {
            return (DirectoryServicePropertiesType) XmlBeans.getContextTypeLoader().parse(is, DirectoryServicePropertiesType.type, null);
        }

        public static DirectoryServicePropertiesType parse(InputStream is, XmlOptions options) throws XmlException, IOException {
            return (DirectoryServicePropertiesType) XmlBeans.getContextTypeLoader().parse(is, DirectoryServicePropertiesType.type, options);
        }

        /**
         * Reads characters from the reader; the reader's own encoding applies, not one declared in
         * the XML.
         */
        public static DirectoryServicePropertiesType parse(Reader r) throws XmlException, IOException {
            return (DirectoryServicePropertiesType) XmlBeans.getContextTypeLoader().parse(r, DirectoryServicePropertiesType.type, null);
        }

        public static DirectoryServicePropertiesType parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return (DirectoryServicePropertiesType) XmlBeans.getContextTypeLoader().parse(r, DirectoryServicePropertiesType.type, options);
        }

        /**
         * Parses from a StAX reader; no IOException is declared, as reading errors come back as
         * XmlException.
         */
        public static DirectoryServicePropertiesType parse(XMLStreamReader sr) throws XmlException {
            return (DirectoryServicePropertiesType) XmlBeans.getContextTypeLoader().parse(sr, DirectoryServicePropertiesType.type, null);
        }

        public static DirectoryServicePropertiesType parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (DirectoryServicePropertiesType) XmlBeans.getContextTypeLoader().parse(sr, DirectoryServicePropertiesType.type, options);
        }

        /**
         * Builds the bean from an existing DOM node instead of raw text.
         */
        public static DirectoryServicePropertiesType parse(Node node) throws XmlException {
            return (DirectoryServicePropertiesType) XmlBeans.getContextTypeLoader().parse(node, DirectoryServicePropertiesType.type, null);
        }

        public static DirectoryServicePropertiesType parse(Node node, XmlOptions options) throws XmlException {
            return (DirectoryServicePropertiesType) XmlBeans.getContextTypeLoader().parse(node, DirectoryServicePropertiesType.type, options);
        }

        /**
         * Uses the library's own stream type, so XMLStreamException may be thrown in addition to
         * XmlException.
         */
        public static DirectoryServicePropertiesType parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            return (DirectoryServicePropertiesType) XmlBeans.getContextTypeLoader().parse(xis, DirectoryServicePropertiesType.type, null);
        }

        public static DirectoryServicePropertiesType parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return (DirectoryServicePropertiesType) XmlBeans.getContextTypeLoader().parse(xis, DirectoryServicePropertiesType.type, options);
        }

        /**
         * Wraps the stream so events are checked against this type while they are read, rather
         * than building a bean.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, DirectoryServicePropertiesType.type, null);
        }

        /**
         * Same as the one-argument form with caller options passed through.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, DirectoryServicePropertiesType.type, options);
        }

        /**
         * No constructor - prohibit instantiation
         */
        private Factory() {
        }
    }
}
