package org.welnetia.gateway.server.config.nov2015;

/**
 * An XML SuccessType.
 *
 * This is an atomic type that is an enumerated restriction of xs:string.
 */
public interface SuccessType extends org.apache.xmlbeans.XmlString
{
    /**
     * Same lazy resolution as the other bindings, but the handle points to the enumerated string
     * type.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(SuccessType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle("successtype26e4type");
    
    /**
     * Returns the current value as a shared enum singleton, so callers may compare it with ==.
     */
    org.apache.xmlbeans.StringEnumAbstractBase enumValue();
    /**
     * Sets the value from an enum constant, so only listed values can be stored through this path.
     */
    void set(org.apache.xmlbeans.StringEnumAbstractBase e);
    
    /**
     * These four constants are the only allowed values. forString returns null for any other text,
     * so spelling and case must match exactly.
     */
    static final Enum REQUIRED = Enum.forString("required");
    static final Enum REQUISITE = Enum.forString("requisite");
    static final Enum SUFFICIENT = Enum.forString("sufficient");
    static final Enum OPTIONAL = Enum.forString("optional");
    
    /**
     * Copies of the nested int codes, so switch statements can use them without naming Enum.
     */
    static final int INT_REQUIRED = Enum.INT_REQUIRED;
    static final int INT_REQUISITE = Enum.INT_REQUISITE;
    static final int INT_SUFFICIENT = Enum.INT_SUFFICIENT;
    static final int INT_OPTIONAL = Enum.INT_OPTIONAL;
    
    /**
     * Enumeration value class for org.welnetia.gateway.server.config.nov2015.SuccessType.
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
         * Private, so the table below is the only source of instances and == identity holds.
         */
        private Enum(java.lang.String s, int i)
            { super(s, i); }
        
        /**
         * The codes run 1 to 4 in the table's order. forInt with any other number, 0 included,
         * gives null.
         */
        static final int INT_REQUIRED = 1;
        static final int INT_REQUISITE = 2;
        static final int INT_SUFFICIENT = 3;
        static final int INT_OPTIONAL = 4;
        
        /**
         * Maps each string and each int to a single instance. Adding a value means adding both an
         * entry here and a matching INT constant.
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
         * Fixed so that serialized forms remain compatible.
         */
        private static final long serialVersionUID = 1L;
        /**
         * Deserialization would otherwise create a second copy; looking the value up by its int
         * keeps == comparisons working.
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
         * Converts a Java value, for example "sufficient", into this type. Text outside the four
         * allowed values does not produce a valid value.
         */
        public static org.welnetia.gateway.server.config.nov2015.SuccessType newValue(java.lang.Object obj) {
          return (org.welnetia.gateway.server.config.nov2015.SuccessType) type.newValue( obj ); }
        
        /**
         * Creates an empty value through the context type loader, which is tied to the thread's
         * context class loader.
         */
        public static org.welnetia.gateway.server.config.nov2015.SuccessType newInstance() {
          return (org.welnetia.gateway.server.config.nov2015.SuccessType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( org.welnetia.gateway.server.config.nov2015.SuccessType.type, null ); }
        
        /**
         * As newInstance(), but with creation options; a null options argument behaves the same as
         * no options.
         */
        public static org.welnetia.gateway.server.config.nov2015.SuccessType newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (org.welnetia.gateway.server.config.nov2015.SuccessType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( org.welnetia.gateway.server.config.nov2015.SuccessType.type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static org.welnetia.gateway.server.config.nov2015.SuccessType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses XML text, not a bare word such as "optional". Bad input raises XmlException.
          return (org.welnetia.gateway.server.config.nov2015.SuccessType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, org.welnetia.gateway.server.config.nov2015.SuccessType.type, null ); }
        
        /** @param xmlAsString the string value to parse */
        public static org.welnetia.gateway.server.config.nov2015.SuccessType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // String parse with options.
          return (org.welnetia.gateway.server.config.nov2015.SuccessType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, org.welnetia.gateway.server.config.nov2015.SuccessType.type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static org.welnetia.gateway.server.config.nov2015.SuccessType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Whole-file parse; read failures come back as IOException.
          return (org.welnetia.gateway.server.config.nov2015.SuccessType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, org.welnetia.gateway.server.config.nov2015.SuccessType.type, null ); }
        
        /** @param file the file from which to load an xml document */
        public static org.welnetia.gateway.server.config.nov2015.SuccessType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // File parse with options.
          return (org.welnetia.gateway.server.config.nov2015.SuccessType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, org.welnetia.gateway.server.config.nov2015.SuccessType.type, options ); }
        
        /** @param u the url from which to load an xml document */
        public static org.welnetia.gateway.server.config.nov2015.SuccessType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Loads from the URL when called; network failures surface as IOException.
          return (org.welnetia.gateway.server.config.nov2015.SuccessType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, org.welnetia.gateway.server.config.nov2015.SuccessType.type, null ); }
        
        /** @param u the url from which to load an xml document */
        public static org.welnetia.gateway.server.config.nov2015.SuccessType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // URL parse with options.
          return (org.welnetia.gateway.server.config.nov2015.SuccessType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, org.welnetia.gateway.server.config.nov2015.SuccessType.type, options ); }
        
        /** @param is the InputStream from which to load an xml document */
        public static org.welnetia.gateway.server.config.nov2015.SuccessType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The caller owns the stream and closes it.
          return (org.welnetia.gateway.server.config.nov2015.SuccessType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, org.welnetia.gateway.server.config.nov2015.SuccessType.type, null ); }
        
        /** @param is the InputStream from which to load an xml document */
        public static org.welnetia.gateway.server.config.nov2015.SuccessType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Stream parse with options; the caller still closes the stream.
          return (org.welnetia.gateway.server.config.nov2015.SuccessType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, org.welnetia.gateway.server.config.nov2015.SuccessType.type, options ); }
        
        /** @param r the Reader from which to load an xml document */
        public static org.welnetia.gateway.server.config.nov2015.SuccessType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Character input; the decoding has already been done by the Reader's creator.
          return (org.welnetia.gateway.server.config.nov2015.SuccessType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, org.welnetia.gateway.server.config.nov2015.SuccessType.type, null ); }
        
        /** @param r the Reader from which to load an xml document */
        public static org.welnetia.gateway.server.config.nov2015.SuccessType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reader parse with options.
          return (org.welnetia.gateway.server.config.nov2015.SuccessType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, org.welnetia.gateway.server.config.nov2015.SuccessType.type, options ); }
        
        /** @param sr an XMLStreamReader from which to load an xml document */
        public static org.welnetia.gateway.server.config.nov2015.SuccessType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Reads StAX events from the reader's current position.
          return (org.welnetia.gateway.server.config.nov2015.SuccessType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, org.welnetia.gateway.server.config.nov2015.SuccessType.type, null ); }
        
        /** @param sr an XMLStreamReader from which to load an xml document */
        public static org.welnetia.gateway.server.config.nov2015.SuccessType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // StAX parse with options.
          return (org.welnetia.gateway.server.config.nov2015.SuccessType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, org.welnetia.gateway.server.config.nov2015.SuccessType.type, options ); }
        
        /** @param node a DOM Node from which to load an xml document */
        public static org.welnetia.gateway.server.config.nov2015.SuccessType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Builds the value from an existing DOM node.
          return (org.welnetia.gateway.server.config.nov2015.SuccessType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, org.welnetia.gateway.server.config.nov2015.SuccessType.type, null ); }
        
        /** @param node a DOM Node from which to load an xml document */
        public static org.welnetia.gateway.server.config.nov2015.SuccessType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // DOM parse with options.
          return (org.welnetia.gateway.server.config.nov2015.SuccessType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, org.welnetia.gateway.server.config.nov2015.SuccessType.type, options ); }
        
        /**
         * XMLBeans input stream form, which can also raise XMLStreamException.
         */
        public static org.welnetia.gateway.server.config.nov2015.SuccessType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (org.welnetia.gateway.server.config.nov2015.SuccessType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, org.welnetia.gateway.server.config.nov2015.SuccessType.type, null ); }
        
        /**
         * XMLInputStream parse with options.
         */
        public static org.welnetia.gateway.server.config.nov2015.SuccessType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (org.welnetia.gateway.server.config.nov2015.SuccessType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, org.welnetia.gateway.server.config.nov2015.SuccessType.type, options ); }
        
        /**
         * Returns a wrapper that checks the content against the enumeration as events are read.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, org.welnetia.gateway.server.config.nov2015.SuccessType.type, null ); }
        
        /**
         * Validating wrapper with options.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, org.welnetia.gateway.server.config.nov2015.SuccessType.type, options ); }
        
        /**
         * Private constructor; the class holds static methods only.
         */
        private Factory() { } // No instance of this class allowed
    }
}
