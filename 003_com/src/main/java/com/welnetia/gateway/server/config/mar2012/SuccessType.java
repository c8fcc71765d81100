/*
 * Restricts an XML string value to four allowed words, required, requisite, sufficient and
 * optional, and maps each to a shared Enum object and a small int code. The nested Enum class
 * holds a table with one singleton per word, and the interface constants are looked up from that
 * table, so a word, its Enum object and its int code can be converted in any direction. An
 * instance of this type is read with enumValue and written with set, while Factory builds values
 * from Java objects, creates empty instances, parses XML or wraps a stream for validation, always
 * against the static type field.
 */
package com.welnetia.gateway.server.config.mar2012;

/**
 * Because it extends XmlString, an instance still carries its value as text; the Enum view lets
 * code compare objects or switch on ints instead of comparing strings.
 */
public interface SuccessType extends org.apache.xmlbeans.XmlString
{
    /**
     * Resolved once during interface initialisation through this interface's class loader. Unlike
     * the other Factory methods, newValue goes through this field directly instead of through the
     * context type loader.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(SuccessType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle("successtype9c47type");
    
    /**
     * Returns the object matching the current text, typed as the base class; for content
     * "sufficient" it yields the SUFFICIENT singleton, whose intValue() is 3 and equals
     * INT_SUFFICIENT.
     */
    org.apache.xmlbeans.StringEnumAbstractBase enumValue();
    /**
     * Writes the string of the given enum object as this instance's text, so set(REQUISITE) stores
     * "requisite".
     */
    void set(org.apache.xmlbeans.StringEnumAbstractBase e);
    
    /**
     * Each constant calls Enum.forString, which returns the singleton already held in Enum.table,
     * so these constants are the very objects the table hands out and == comparison against them
     * works. Reading any of them first initialises Enum and builds its table.
     */
    static final Enum REQUIRED = Enum.forString("required");
    static final Enum REQUISITE = Enum.forString("requisite");
    static final Enum SUFFICIENT = Enum.forString("sufficient");
    static final Enum OPTIONAL = Enum.forString("optional");
    
    /**
     * Copied from Enum as compile-time constants, so switch statements over intValue() can name
     * them in case labels; a value read as "optional" gives intValue() 4, which matches case
     * INT_OPTIONAL.
     */
    static final int INT_REQUIRED = Enum.INT_REQUIRED;
    static final int INT_REQUISITE = Enum.INT_REQUISITE;
    static final int INT_SUFFICIENT = Enum.INT_SUFFICIENT;
    static final int INT_OPTIONAL = Enum.INT_OPTIONAL;
    
    /**
     * Enumeration value class for com.welnetia.gateway.server.config.mar2012.SuccessType.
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
         * Private, so the four entries built in table are the only Enum objects; forString and
         * forInt hand back these rather than creating new ones.
         */
        private Enum(java.lang.String s, int i)
            { super(s, i); }
        
        /**
         * Codes run from 1 to 4 with no zero, so forInt(0) or forInt(5) finds no entry, just as
         * forString does for any word outside the four.
         */
        static final int INT_REQUIRED = 1;
        static final int INT_REQUISITE = 2;
        static final int INT_SUFFICIENT = 3;
        static final int INT_OPTIONAL = 4;
        
        /**
         * Indexes the four singletons by their string and by their int code, which is what
         * forString and forInt consult. Adding an allowed value takes a new entry here, a new INT_
         * code above, and matching constants in the interface.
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
         * Fixed serialization version for Enum objects.
         */
        private static final long serialVersionUID = 1L;
        /**
         * Replaces a deserialized Enum with the table's singleton for the same int code, so ==
         * comparisons against REQUIRED and the others still hold for objects read back from a
         * stream.
         */
        private java.lang.Object readResolve() { return forInt(intValue()); } 
    }
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    final class Factory
    {
        /**
         * Converts a Java object, such as the string "optional", into a value of this type through
         * the type field itself rather than the context type loader, then casts the result to this
         * interface.
         */
        public static com.welnetia.gateway.server.config.mar2012.SuccessType newValue(java.lang.Object obj) {
          return (com.welnetia.gateway.server.config.mar2012.SuccessType) type.newValue( obj ); }
        
        /**
         * Creates an instance with no text yet, through the type loader of the current thread's
         * context class loader.
         */
        public static com.welnetia.gateway.server.config.mar2012.SuccessType newInstance() {
          return (com.welnetia.gateway.server.config.mar2012.SuccessType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.welnetia.gateway.server.config.mar2012.SuccessType.type, null );
        }
        
        /**
         * Same creation with the caller's options; null behaves like the no-argument form.
         */
        public static com.welnetia.gateway.server.config.mar2012.SuccessType newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.welnetia.gateway.server.config.mar2012.SuccessType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.welnetia.gateway.server.config.mar2012.SuccessType.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.welnetia.gateway.server.config.mar2012.SuccessType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the string as XML content, not as a path; failures surface as XmlException.
          return (com.welnetia.gateway.server.config.mar2012.SuccessType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.welnetia.gateway.server.config.mar2012.SuccessType.type, null );
        }
        
        public static com.welnetia.gateway.server.config.mar2012.SuccessType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.welnetia.gateway.server.config.mar2012.SuccessType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.welnetia.gateway.server.config.mar2012.SuccessType.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.welnetia.gateway.server.config.mar2012.SuccessType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the file and then parses it, giving IOException for read failures and
          // XmlException for content that cannot be parsed.
          return (com.welnetia.gateway.server.config.mar2012.SuccessType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.welnetia.gateway.server.config.mar2012.SuccessType.type, null );
        }
        
        public static com.welnetia.gateway.server.config.mar2012.SuccessType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.welnetia.gateway.server.config.mar2012.SuccessType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.welnetia.gateway.server.config.mar2012.SuccessType.type, options );
        }
        
        public static com.welnetia.gateway.server.config.mar2012.SuccessType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Fetches the URL's content before parsing; fetch failures arrive as IOException.
          return (com.welnetia.gateway.server.config.mar2012.SuccessType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.welnetia.gateway.server.config.mar2012.SuccessType.type, null );
        }
        
        public static com.welnetia.gateway.server.config.mar2012.SuccessType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.welnetia.gateway.server.config.mar2012.SuccessType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.welnetia.gateway.server.config.mar2012.SuccessType.type, options );
        }
        
        public static com.welnetia.gateway.server.config.mar2012.SuccessType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses bytes and leaves their decoding to the parser, unlike the Reader overload.
          return (com.welnetia.gateway.server.config.mar2012.SuccessType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.welnetia.gateway.server.config.mar2012.SuccessType.type, null );
        }
        
        public static com.welnetia.gateway.server.config.mar2012.SuccessType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.welnetia.gateway.server.config.mar2012.SuccessType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.welnetia.gateway.server.config.mar2012.SuccessType.type, options );
        }
        
        public static com.welnetia.gateway.server.config.mar2012.SuccessType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses characters already decoded by the Reader.
          return (com.welnetia.gateway.server.config.mar2012.SuccessType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.welnetia.gateway.server.config.mar2012.SuccessType.type, null );
        }
        
        public static com.welnetia.gateway.server.config.mar2012.SuccessType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.welnetia.gateway.server.config.mar2012.SuccessType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.welnetia.gateway.server.config.mar2012.SuccessType.type, options );
        }
        
        public static com.welnetia.gateway.server.config.mar2012.SuccessType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Builds the value from a caller-supplied StAX reader; only XmlException is declared.
          return (com.welnetia.gateway.server.config.mar2012.SuccessType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.welnetia.gateway.server.config.mar2012.SuccessType.type, null );
        }
        
        public static com.welnetia.gateway.server.config.mar2012.SuccessType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.welnetia.gateway.server.config.mar2012.SuccessType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.welnetia.gateway.server.config.mar2012.SuccessType.type, options );
        }
        
        public static com.welnetia.gateway.server.config.mar2012.SuccessType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Builds the value from a DOM node already in memory.
          return (com.welnetia.gateway.server.config.mar2012.SuccessType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.welnetia.gateway.server.config.mar2012.SuccessType.type, null );
        }
        
        public static com.welnetia.gateway.server.config.mar2012.SuccessType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.welnetia.gateway.server.config.mar2012.SuccessType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.welnetia.gateway.server.config.mar2012.SuccessType.type, options );
        }
        
        public static com.welnetia.gateway.server.config.mar2012.SuccessType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Reads through the XMLBeans XMLInputStream interface, adding that package's
          // XMLStreamException to the declared failures.
          return (com.welnetia.gateway.server.config.mar2012.SuccessType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.welnetia.gateway.server.config.mar2012.SuccessType.type, null );
        }
        
        public static com.welnetia.gateway.server.config.mar2012.SuccessType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.welnetia.gateway.server.config.mar2012.SuccessType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.welnetia.gateway.server.config.mar2012.SuccessType.type, options );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a stream wrapping the given one that checks its content against this type as
          // the caller reads it, rather than building an instance.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.welnetia.gateway.server.config.mar2012.SuccessType.type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.welnetia.gateway.server.config.mar2012.SuccessType.type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
}
