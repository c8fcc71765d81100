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
 * Properties of a directory service as bound from configuration XML. Directory has no isSet or
 * unset pair, so it is a required element, while welcome-file, error-pages-directory and options
 * are optional and can be cleared; location repeats any number of times and is accessed by index.
 */
public interface DirectoryServicePropertiesType extends org.welnetia.gateway.server.config.nov2015.ServicePropertiesType
{
    /**
     * Shares the compiled schema system with the sibling types in this package; the handle must
     * match that compiled schema or interface initialization fails.
     */
    public static final SchemaType type = (SchemaType)
            XmlBeans.typeSystemForClassLoader(DirectoryServicePropertiesType.class.getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle("directoryservicepropertiestype447atype");

    /**
     * Gets the "directory" element
     */
    java.lang.String getDirectory();

    /**
     * Gets (as xml) the "directory" element
     */
    org.welnetia.gateway.server.config.nov2015.CollapsedString xgetDirectory();

    /**
     * Sets the "directory" element
     */
    void setDirectory(java.lang.String directory);

    /**
     * Sets (as xml) the "directory" element
     */
    void xsetDirectory(org.welnetia.gateway.server.config.nov2015.CollapsedString directory);

    /**
     * Gets the "welcome-file" element
     */
    java.lang.String getWelcomeFile();

    /**
     * Gets (as xml) the "welcome-file" element
     */
    org.welnetia.gateway.server.config.nov2015.CollapsedString xgetWelcomeFile();

    /**
     * True if has "welcome-file" element
     */
    boolean isSetWelcomeFile();

    /**
     * Sets the "welcome-file" element
     */
    void setWelcomeFile(java.lang.String welcomeFile);

    /**
     * Sets (as xml) the "welcome-file" element
     */
    void xsetWelcomeFile(org.welnetia.gateway.server.config.nov2015.CollapsedString welcomeFile);

    /**
     * Unsets the "welcome-file" element
     */
    void unsetWelcomeFile();

    /**
     * Gets the "error-pages-directory" element
     */
    java.lang.String getErrorPagesDirectory();

    /**
     * Gets (as xml) the "error-pages-directory" element
     */
    org.welnetia.gateway.server.config.nov2015.CollapsedString xgetErrorPagesDirectory();

    /**
     * True if has "error-pages-directory" element
     */
    boolean isSetErrorPagesDirectory();

    /**
     * Sets the "error-pages-directory" element
     */
    void setErrorPagesDirectory(java.lang.String errorPagesDirectory);

    /**
     * Sets (as xml) the "error-pages-directory" element
     */
    void xsetErrorPagesDirectory(org.welnetia.gateway.server.config.nov2015.CollapsedString errorPagesDirectory);

    /**
     * Unsets the "error-pages-directory" element
     */
    void unsetErrorPagesDirectory();

    /**
     * Gets the "options" element
     */
    org.welnetia.gateway.server.config.nov2015.DirectoryServicePropertiesType.Options.Enum getOptions();

    /**
     * Gets (as xml) the "options" element
     */
    org.welnetia.gateway.server.config.nov2015.DirectoryServicePropertiesType.Options xgetOptions();

    /**
     * True if has "options" element
     */
    boolean isSetOptions();

    /**
     * Sets the "options" element
     */
    void setOptions(org.welnetia.gateway.server.config.nov2015.DirectoryServicePropertiesType.Options.Enum options);

    /**
     * Sets (as xml) the "options" element
     */
    void xsetOptions(org.welnetia.gateway.server.config.nov2015.DirectoryServicePropertiesType.Options options);

    /**
     * Unsets the "options" element
     */
    void unsetOptions();

    /**
     * Gets array of all "location" elements
     */
    org.welnetia.gateway.server.config.nov2015.LocationType[] getLocationArray();

    /**
     * Gets ith "location" element
     */
    org.welnetia.gateway.server.config.nov2015.LocationType getLocationArray(int i);

    /**
     * Returns number of "location" element
     */
    int sizeOfLocationArray();

    /**
     * Sets array of all "location" element
     */
    void setLocationArray(org.welnetia.gateway.server.config.nov2015.LocationType[] locationArray);

    /**
     * Sets ith "location" element
     */
    void setLocationArray(int i, org.welnetia.gateway.server.config.nov2015.LocationType location);

    /**
     * Inserts and returns a new empty value (as xml) as the ith "location" element
     */
    org.welnetia.gateway.server.config.nov2015.LocationType insertNewLocation(int i);

    /**
     * Appends and returns a new empty value (as xml) as the last "location" element
     */
    org.welnetia.gateway.server.config.nov2015.LocationType addNewLocation();

    /**
     * Removes the ith "location" element
     */
    void removeLocation(int i);

    /**
     * The "options" element: a string restricted to the values of
     *   org.welnetia.gateway.server.config.nov2015.DirectoryServicePropertiesType$Options$Enum
     */
    public interface Options extends org.apache.xmlbeans.XmlString
    {
        /**
         * The nested options element type resolves its own handle; it is separate from the outer
         * type, so both handles must exist in the same compiled schema.
         */
        public static final SchemaType type = (SchemaType)
                XmlBeans.typeSystemForClassLoader(Options.class.getClassLoader(),
                        "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle("options5304elemtype");

        /**
         * Returns the shared Enum singleton for the current text, so callers can compare with ==.
         */
        org.apache.xmlbeans.StringEnumAbstractBase enumValue();
        void set(org.apache.xmlbeans.StringEnumAbstractBase e);

        /**
         * Only "indexes" is defined, so forString returns null for any other text and the setter
         * accepts only values from this table.
         */
        static final Enum INDEXES = Enum.forString("indexes");

        /**
         * Mirrors the inner constant so callers can switch on Options.INT_INDEXES without naming
         * the inner Enum class.
         */
        static final int INT_INDEXES = Enum.INT_INDEXES;

        /**
         * Enumeration value class for org.welnetia.gateway.server.config.nov2015.DirectoryServicePropertiesType$Options.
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
        static final class Enum extends org.apache.xmlbeans.StringEnumAbstractBase
        {
            /**
             * Returns the enum value for a string, or null if none.
             */
            public static Enum forString(java.lang.String s)
                { return (Enum)table.forString(s); }
            /**
             * Returns the enum value corresponding to an int, or null if none.
             */
            public static Enum forInt(int i)
                { return (Enum)table.forInt(i); }

            /**
             * Private so that the table below holds the only instances, which keeps == comparison
             * valid.
             */
            private Enum(java.lang.String s, int i)
                { super(s, i); }

            /**
             * Int codes must be unique within the table; forInt and readResolve look values up by
             * this number.
             */
            static final int INT_INDEXES = 1;

            /**
             * Lookup table for forString and forInt; any new enum value must be added here with a
             * new int code, or it cannot be resolved.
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
             * readResolve maps a deserialized copy back to its table singleton by int code, so ==
             * comparison survives serialization; changing an int code breaks values serialized
             * earlier.
             */
            private static final long serialVersionUID = 1L;
            private java.lang.Object readResolve() { return forInt(intValue()); }
        }

        /**
         * A factory class with static methods for creating instances
         * of this type.
         */

        public static final class Factory
        {
            /**
             * Builds an options value from a plain Java object through the nested schema type; the
             * object must map to one of the enumerated strings.
             */
            public static org.welnetia.gateway.server.config.nov2015.DirectoryServicePropertiesType.Options newValue(java.lang.Object obj) {
              return (org.welnetia.gateway.server.config.nov2015.DirectoryServicePropertiesType.Options) type.newValue( obj ); }

            /**
             * The nested options type offers only value and instance creation, with no parse
             * methods; it is read as part of the outer document.
             */
            public static org.welnetia.gateway.server.config.nov2015.DirectoryServicePropertiesType.Options newInstance() {
              return (org.welnetia.gateway.server.config.nov2015.DirectoryServicePropertiesType.Options) XmlBeans.getContextTypeLoader().newInstance( org.welnetia.gateway.server.config.nov2015.DirectoryServicePropertiesType.Options.type, null ); }

            public static org.welnetia.gateway.server.config.nov2015.DirectoryServicePropertiesType.Options newInstance(XmlOptions options) {
              return (org.welnetia.gateway.server.config.nov2015.DirectoryServicePropertiesType.Options) XmlBeans.getContextTypeLoader().newInstance( org.welnetia.gateway.server.config.nov2015.DirectoryServicePropertiesType.Options.type, options ); }

            /**
             * Private constructor keeps the holder purely static.
             */
            private Factory() { } // No instance of this class allowed
        }
    }

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory
    {
        /**
         * Creates an empty instance through the thread context type loader; the required directory
         * element stays absent until it is set.
         */
        public static org.welnetia.gateway.server.config.nov2015.DirectoryServicePropertiesType newInstance() {
          return (org.welnetia.gateway.server.config.nov2015.DirectoryServicePropertiesType) XmlBeans.getContextTypeLoader().newInstance( org.welnetia.gateway.server.config.nov2015.DirectoryServicePropertiesType.type, null ); }

        public static org.welnetia.gateway.server.config.nov2015.DirectoryServicePropertiesType newInstance(XmlOptions options) {
          return (org.welnetia.gateway.server.config.nov2015.DirectoryServicePropertiesType) XmlBeans.getContextTypeLoader().newInstance( org.welnetia.gateway.server.config.nov2015.DirectoryServicePropertiesType.type, options ); }

        /** @param xmlAsString the string value to parse */
        public static org.welnetia.gateway.server.config.nov2015.DirectoryServicePropertiesType parse(java.lang.String xmlAsString) throws XmlException {
          // Parses with schema defaults when options are null; the cast holds only because the
          // outer type is passed explicitly.
          return (org.welnetia.gateway.server.config.nov2015.DirectoryServicePropertiesType) XmlBeans.getContextTypeLoader().parse( xmlAsString, org.welnetia.gateway.server.config.nov2015.DirectoryServicePropertiesType.type, null ); }

        public static org.welnetia.gateway.server.config.nov2015.DirectoryServicePropertiesType parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          return (org.welnetia.gateway.server.config.nov2015.DirectoryServicePropertiesType) XmlBeans.getContextTypeLoader().parse( xmlAsString, org.welnetia.gateway.server.config.nov2015.DirectoryServicePropertiesType.type, options ); }

        /** @param file the file from which to load an xml document */
        public static org.welnetia.gateway.server.config.nov2015.DirectoryServicePropertiesType parse(File file) throws XmlException, IOException {
          return (org.welnetia.gateway.server.config.nov2015.DirectoryServicePropertiesType) XmlBeans.getContextTypeLoader().parse( file, org.welnetia.gateway.server.config.nov2015.DirectoryServicePropertiesType.type, null ); }

        public static org.welnetia.gateway.server.config.nov2015.DirectoryServicePropertiesType parse(File file, XmlOptions options) throws XmlException, IOException {
          return (org.welnetia.gateway.server.config.nov2015.DirectoryServicePropertiesType) XmlBeans.getContextTypeLoader().parse( file, org.welnetia.gateway.server.config.nov2015.DirectoryServicePropertiesType.type, options ); }

        public static org.welnetia.gateway.server.config.nov2015.DirectoryServicePropertiesType parse(URL u) throws XmlException, IOException {
          return (org.welnetia.gateway.server.config.nov2015.DirectoryServicePropertiesType) XmlBeans.getContextTypeLoader().parse( u, org.welnetia.gateway.server.config.nov2015.DirectoryServicePropertiesType.type, null ); }

        public static org.welnetia.gateway.server.config.nov2015.DirectoryServicePropertiesType parse(URL u, XmlOptions options) throws XmlException, IOException {
          return (org.welnetia.gateway.server.config.nov2015.DirectoryServicePropertiesType) XmlBeans.getContextTypeLoader().parse( u, org.welnetia.gateway.server.config.nov2015.DirectoryServicePropertiesType.type, options ); }

        public static org.welnetia.gateway.server.config.nov2015.DirectoryServicePropertiesType parse(InputStream is) throws XmlException, IOException {
          return (org.welnetia.gateway.server.config.nov2015.DirectoryServicePropertiesType) XmlBeans.getContextTypeLoader().parse( is, org.welnetia.gateway.server.config.nov2015.DirectoryServicePropertiesType.type, null ); }

        public static org.welnetia.gateway.server.config.nov2015.DirectoryServicePropertiesType parse(InputStream is, XmlOptions options) throws XmlException, IOException {
          return (org.welnetia.gateway.server.config.nov2015.DirectoryServicePropertiesType) XmlBeans.getContextTypeLoader().parse( is, org.welnetia.gateway.server.config.nov2015.DirectoryServicePropertiesType.type, options ); }

        public static org.welnetia.gateway.server.config.nov2015.DirectoryServicePropertiesType parse(Reader r) throws XmlException, IOException {
          return (org.welnetia.gateway.server.config.nov2015.DirectoryServicePropertiesType) XmlBeans.getContextTypeLoader().parse( r, org.welnetia.gateway.server.config.nov2015.DirectoryServicePropertiesType.type, null ); }

        public static org.welnetia.gateway.server.config.nov2015.DirectoryServicePropertiesType parse(Reader r, XmlOptions options) throws XmlException, IOException {
          return (org.welnetia.gateway.server.config.nov2015.DirectoryServicePropertiesType) XmlBeans.getContextTypeLoader().parse( r, org.welnetia.gateway.server.config.nov2015.DirectoryServicePropertiesType.type, options ); }

        public static org.welnetia.gateway.server.config.nov2015.DirectoryServicePropertiesType parse(XMLStreamReader sr) throws XmlException {
          return (org.welnetia.gateway.server.config.nov2015.DirectoryServicePropertiesType) XmlBeans.getContextTypeLoader().parse( sr, org.welnetia.gateway.server.config.nov2015.DirectoryServicePropertiesType.type, null ); }

        public static org.welnetia.gateway.server.config.nov2015.DirectoryServicePropertiesType parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (org.welnetia.gateway.server.config.nov2015.DirectoryServicePropertiesType) XmlBeans.getContextTypeLoader().parse( sr, org.welnetia.gateway.server.config.nov2015.DirectoryServicePropertiesType.type, options ); }

        public static org.welnetia.gateway.server.config.nov2015.DirectoryServicePropertiesType parse(Node node) throws XmlException {
          return (org.welnetia.gateway.server.config.nov2015.DirectoryServicePropertiesType) XmlBeans.getContextTypeLoader().parse( node, org.welnetia.gateway.server.config.nov2015.DirectoryServicePropertiesType.type, null ); }

        public static org.welnetia.gateway.server.config.nov2015.DirectoryServicePropertiesType parse(Node node, XmlOptions options) throws XmlException {
          return (org.welnetia.gateway.server.config.nov2015.DirectoryServicePropertiesType) XmlBeans.getContextTypeLoader().parse( node, org.welnetia.gateway.server.config.nov2015.DirectoryServicePropertiesType.type, options ); }

        public static org.welnetia.gateway.server.config.nov2015.DirectoryServicePropertiesType parse(XMLInputStream xis) throws XmlException, XMLStreamException {
          return (org.welnetia.gateway.server.config.nov2015.DirectoryServicePropertiesType) XmlBeans.getContextTypeLoader().parse( xis, org.welnetia.gateway.server.config.nov2015.DirectoryServicePropertiesType.type, null ); }

        public static org.welnetia.gateway.server.config.nov2015.DirectoryServicePropertiesType parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return (org.welnetia.gateway.server.config.nov2015.DirectoryServicePropertiesType) XmlBeans.getContextTypeLoader().parse( xis, org.welnetia.gateway.server.config.nov2015.DirectoryServicePropertiesType.type, options ); }

        /**
         * Wraps a stream so that events are validated against the outer type as they are read.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, org.welnetia.gateway.server.config.nov2015.DirectoryServicePropertiesType.type, null ); }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, org.welnetia.gateway.server.config.nov2015.DirectoryServicePropertiesType.type, options ); }

        /**
         * Private constructor keeps the holder purely static.
         */
        private Factory() { } // No instance of this class allowed
    }
}
