/*
 * Binds a string-valued XML type restricted to four words, required, requisite, sufficient and
 * optional, each paired with an int code from 1 to 4. The nested Enum keeps one shared object per
 * word in a lookup table. The constants on the interface point at those same objects and codes, so
 * values can be compared with == or switched on by int. The enumValue and set methods move between
 * the XML string value and these enum objects. The Factory makes and parses instances through the
 * XMLBeans context type loader, and newValue builds one directly from the schema type.
 */
package com.welnetia.gateway.server.config.dragonfire;

/**
 * An XML successType.
 */
public interface SuccessType extends org.apache.xmlbeans.XmlString
{
    /**
     * Resolved once from the compiled type system reached through this interface's class loader.
     * newValue below calls it directly, while the other Factory methods pass it to the context
     * type loader.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(SuccessType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle("successtype108ctype");
    
    /**
     * Each constant comes from a table lookup, so it is the very object stored in Enum.table and
     * not a new copy. For example, REQUIRED == Enum.forInt(1) holds. A word missing from the table
     * would make its constant null.
     */
    static final Enum REQUIRED = Enum.forString("required");
    static final Enum REQUISITE = Enum.forString("requisite");
    static final Enum SUFFICIENT = Enum.forString("sufficient");
    static final Enum OPTIONAL = Enum.forString("optional");
    
    /**
     * These are compile-time constants copied from Enum, so they can be used as switch case
     * labels. INT_SUFFICIENT, for example, is 3 in both places.
     */
    static final int INT_REQUIRED = Enum.INT_REQUIRED;
    static final int INT_REQUISITE = Enum.INT_REQUISITE;
    static final int INT_SUFFICIENT = Enum.INT_SUFFICIENT;
    static final int INT_OPTIONAL = Enum.INT_OPTIONAL;
    
    /**
     * Returns the current string value as one of the four shared Enum objects. Comparing the
     * result with == against REQUIRED through OPTIONAL works because the table holds only one
     * object per word.
     */
    org.apache.xmlbeans.StringEnumAbstractBase enumValue();
    /**
     * Sets the value from an enum object; its string form becomes the XML text. For example,
     * passing SUFFICIENT stores "sufficient".
     */
    void set(org.apache.xmlbeans.StringEnumAbstractBase e);
    
    /**
     * Enumeration value class for com.welnetia.gateway.server.config.dragonfire.SuccessType.
     * These enum values can be used as follows:
     * <pre>
     * enum.toString(); // returns the string value of the enum
     * enum.intValue(); // returns an int value, useful for switches
     * // e.g., case Enum.INT_REQUIRED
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
         * Returns the enum constant with the specified string value,
         * or null if no constant with this string value is defined.
         */
        public static Enum forString(java.lang.String s)
            { return (Enum)table.forString(s); }

        /**
         * Returns the enum constant with the specified int value,
         * or null if no constant with this int value is defined.
         */
        public static Enum forInt(int i)
            { return (Enum)table.forInt(i); }

        /**
         * Private, so the four objects built in table are the only ones made in normal use. This
         * is what makes == comparison dependable.
         */
        private Enum(java.lang.String s, int i)
            { super(s, i); }

        /**
         * These codes are the keys forInt uses. They run from 1 to 4 with no gaps, so forInt(0) or
         * forInt(5) finds nothing and returns null.
         */
        static final int INT_REQUIRED = 1;
        static final int INT_REQUISITE = 2;
        static final int INT_SUFFICIENT = 3;
        static final int INT_OPTIONAL = 4;

        /**
         * Holds both lookups. forString("requisite") returns the entry built with code 2, and
         * forInt(2) returns that same object. The constants on the outer interface are taken from
         * this table when the interface is initialized, which first initializes this class and
         * builds the table.
         */
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
            new org.apache.xmlbeans.StringEnumAbstractBase.Table
        (
            new Enum[]
            {
                new Enum("required", INT_REQUIRED),
                new Enum("requisite", INT_REQUISITE),
                new Enum("sufficient", INT_SUFFICIENT),
                new Enum("optional", INT_OPTIONAL),
            }
        );
        /**
         * Fixes the serialized form's version so that serialized enum values stay readable, with
         * readResolve below then mapping each back to its table entry.
         */
        private static final long serialVersionUID = 1L;
        /**
         * Deserialization would otherwise create a fresh object, and == against the constants
         * would fail. Looking up the int code returns the shared table entry instead. For example,
         * a deserialized "optional" has code 4 and resolves to the OPTIONAL object.
         */
        private java.lang.Object readResolve() { return forInt(intValue()); } 
    }

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory
    {
        /**
         * Builds an instance straight from the schema type's newValue, without the context type
         * loader. This lets a string such as "required" become a typed value in one step, without
         * parsing an XML document.
         */
        public static com.welnetia.gateway.server.config.dragonfire.SuccessType newValue(java.lang.Object obj) {
          return (com.welnetia.gateway.server.config.dragonfire.SuccessType) type.newValue( obj ); }
        
        /**
         * Makes an empty instance through the context type loader, with default options; its value
         * is set afterwards with set or the string setter.
         */
        public static com.welnetia.gateway.server.config.dragonfire.SuccessType newInstance() {
          return (com.welnetia.gateway.server.config.dragonfire.SuccessType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.welnetia.gateway.server.config.dragonfire.SuccessType.type, null );
        }
        
        /**
         * Empty instance with caller options; the options reach the context type loader unchanged.
         */
        public static com.welnetia.gateway.server.config.dragonfire.SuccessType newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.welnetia.gateway.server.config.dragonfire.SuccessType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.welnetia.gateway.server.config.dragonfire.SuccessType.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.welnetia.gateway.server.config.dragonfire.SuccessType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses XML text whose root holds the string value and binds it to this type; malformed
          // or unbindable content raises XmlException.
          return (com.welnetia.gateway.server.config.dragonfire.SuccessType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.welnetia.gateway.server.config.dragonfire.SuccessType.type, null );
        }
        
        public static com.welnetia.gateway.server.config.dragonfire.SuccessType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // String parse with caller options passed through to the loader.
          return (com.welnetia.gateway.server.config.dragonfire.SuccessType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.welnetia.gateway.server.config.dragonfire.SuccessType.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.welnetia.gateway.server.config.dragonfire.SuccessType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Declares IOException for read failures and XmlException for parse failures; the URL,
          // stream and reader overloads declare the same pair.
          return (com.welnetia.gateway.server.config.dragonfire.SuccessType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.welnetia.gateway.server.config.dragonfire.SuccessType.type, null );
        }
        
        public static com.welnetia.gateway.server.config.dragonfire.SuccessType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // File parse with caller options passed through to the loader.
          return (com.welnetia.gateway.server.config.dragonfire.SuccessType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.welnetia.gateway.server.config.dragonfire.SuccessType.type, options );
        }
        
        /** @param u the URL from which to load an xml document */
        public static com.welnetia.gateway.server.config.dragonfire.SuccessType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The loader reads the URL itself, so a failed fetch raises IOException rather than
          // XmlException.
          return (com.welnetia.gateway.server.config.dragonfire.SuccessType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.welnetia.gateway.server.config.dragonfire.SuccessType.type, null );
        }
        
        public static com.welnetia.gateway.server.config.dragonfire.SuccessType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // URL parse with caller options passed through to the loader.
          return (com.welnetia.gateway.server.config.dragonfire.SuccessType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.welnetia.gateway.server.config.dragonfire.SuccessType.type, options );
        }
        
        /** @param is the InputStream from which to load an xml document */
        public static com.welnetia.gateway.server.config.dragonfire.SuccessType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Byte input, decoded by the XML document's declared encoding.
          return (com.welnetia.gateway.server.config.dragonfire.SuccessType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.welnetia.gateway.server.config.dragonfire.SuccessType.type, null );
        }
        
        public static com.welnetia.gateway.server.config.dragonfire.SuccessType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Stream parse with caller options passed through to the loader.
          return (com.welnetia.gateway.server.config.dragonfire.SuccessType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.welnetia.gateway.server.config.dragonfire.SuccessType.type, options );
        }
        
        /** @param r the Reader from which to load an xml document */
        public static com.welnetia.gateway.server.config.dragonfire.SuccessType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Character input that has already been decoded by the caller's Reader.
          return (com.welnetia.gateway.server.config.dragonfire.SuccessType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.welnetia.gateway.server.config.dragonfire.SuccessType.type, null );
        }
        
        public static com.welnetia.gateway.server.config.dragonfire.SuccessType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reader parse with caller options passed through to the loader.
          return (com.welnetia.gateway.server.config.dragonfire.SuccessType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.welnetia.gateway.server.config.dragonfire.SuccessType.type, options );
        }
        
        /** @param sr an XMLStreamReader from which to load an xml document */
        public static com.welnetia.gateway.server.config.dragonfire.SuccessType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // StAX reader source; only XmlException is declared.
          return (com.welnetia.gateway.server.config.dragonfire.SuccessType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.welnetia.gateway.server.config.dragonfire.SuccessType.type, null );
        }
        
        public static com.welnetia.gateway.server.config.dragonfire.SuccessType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // StAX parse with caller options passed through to the loader.
          return (com.welnetia.gateway.server.config.dragonfire.SuccessType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.welnetia.gateway.server.config.dragonfire.SuccessType.type, options );
        }
        
        public static com.welnetia.gateway.server.config.dragonfire.SuccessType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Binds an existing DOM node as this type.
          return (com.welnetia.gateway.server.config.dragonfire.SuccessType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.welnetia.gateway.server.config.dragonfire.SuccessType.type, null );
        }
        
        public static com.welnetia.gateway.server.config.dragonfire.SuccessType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // DOM parse with caller options passed through to the loader.
          return (com.welnetia.gateway.server.config.dragonfire.SuccessType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.welnetia.gateway.server.config.dragonfire.SuccessType.type, options );
        }
        
        public static com.welnetia.gateway.server.config.dragonfire.SuccessType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // XMLInputStream source, which adds XMLStreamException to the declared failures.
          return (com.welnetia.gateway.server.config.dragonfire.SuccessType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.welnetia.gateway.server.config.dragonfire.SuccessType.type, null );
        }
        
        public static com.welnetia.gateway.server.config.dragonfire.SuccessType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // XMLInputStream parse with caller options passed through to the loader.
          return (com.welnetia.gateway.server.config.dragonfire.SuccessType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.welnetia.gateway.server.config.dragonfire.SuccessType.type, options );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Wraps the event stream so that its content is checked against this type as the caller
          // reads it. A word outside the four listed values would fall outside the restriction it
          // is checked against.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.welnetia.gateway.server.config.dragonfire.SuccessType.type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Validating wrapper with caller options passed through to the loader.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.welnetia.gateway.server.config.dragonfire.SuccessType.type, options );
        }
        
        /**
         * The private constructor keeps Factory to static methods only.
         */
        private Factory() { } // No instance of this class allowed
    }
}
