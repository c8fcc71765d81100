/*
 * Wraps a schema string type that is limited to four values, so code can handle it as a typed
 * enumeration. Enum holds one singleton per allowed string, each paired with an int code from 1 to
 * 4, and its table maps in both directions. The interface-level constants reexpose those
 * singletons and codes, so callers can write SuccessType.REQUIRED or switch on
 * SuccessType.INT_REQUIRED. enumValue and set read and write the value as one of those singletons.
 * Factory creates, converts or parses instances bound to the resolved SchemaType.
 */
package org.welnetia.gateway.server.config.sep2014;

import org.apache.xmlbeans.XmlBeans;

/**
 * Extending XmlString keeps the raw text available through the inherited string accessors,
 * alongside the enumeration view declared here.
 */
public interface SuccessType extends org.apache.xmlbeans.XmlString {
    /**
     * This is looked up at interface initialization, through this interface's class loader, using
     * the same type-system name as the other types in this package. newValue and the other Factory
     * methods depend on it.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        XmlBeans.typeSystemForClassLoader(SuccessType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle("successtype886etype");
    
    /**
     * enumValue returns the current value as a StringEnumAbstractBase; cast it to SuccessType.Enum
     * or compare it by identity with the constants below. set stores one of those singletons.
     */
    org.apache.xmlbeans.StringEnumAbstractBase enumValue();
    void set(org.apache.xmlbeans.StringEnumAbstractBase e);
    
    /**
     * Each constant is looked up through forString while the interface initializes and is the very
     * object stored in Enum.table, which is why == comparison holds. These strings must match the
     * table exactly, because forString returns null for any other text.
     */
    static final Enum REQUIRED = Enum.forString("required");
    static final Enum REQUISITE = Enum.forString("requisite");
    static final Enum SUFFICIENT = Enum.forString("sufficient");
    static final Enum OPTIONAL = Enum.forString("optional");
    
    /**
     * These copy the Enum codes. As compile-time constants they can serve as case labels; for
     * example, case SuccessType.INT_SUFFICIENT matches when enumValue().intValue() is 3.
     */
    static final int INT_REQUIRED = Enum.INT_REQUIRED;
    static final int INT_REQUISITE = Enum.INT_REQUISITE;
    static final int INT_SUFFICIENT = Enum.INT_SUFFICIENT;
    static final int INT_OPTIONAL = Enum.INT_OPTIONAL;
    
    /**
     * Enumeration value class for org.welnetia.gateway.server.config.sep2014.SuccessType.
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
    static final class Enum extends org.apache.xmlbeans.StringEnumAbstractBase {
        /**
         * Returns the enum value for a string, or null if none.
         */
        public static Enum forString(String s)
            { return (Enum) table.forString(s); }
        /**
         * Returns the enum value corresponding to an int, or null if none.
         */
        public static Enum forInt(int i)
            { return (Enum) table.forInt(i); }
        
        /**
         * The constructor is private, so the four entries built in table are the only instances;
         * each passes its string and code to the superclass.
         */
        private Enum(String s, int i)
            { super(s, i); }
        
        /**
         * Codes run from 1 to 4 with no gaps, so forInt with 0, 5 or any other number returns
         * null. forString also returns null for text such as "Required" whose case differs from
         * the table entries.
         */
        static final int INT_REQUIRED = 1;
        static final int INT_REQUISITE = 2;
        static final int INT_SUFFICIENT = 3;
        static final int INT_OPTIONAL = 4;
        
        /**
         * Built once when Enum initializes, this array alone defines which strings and codes
         * forString and forInt know. A new value needs an entry here, a matching INT_ code, and
         * matching constants on the interface.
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
        private static final long serialVersionUID = 1L;
        /**
         * Deserialization produces a fresh copy, so readResolve swaps it for the table's singleton
         * with the same code. For example, a copy of "sufficient" carries 3, and forInt(3) returns
         * the SUFFICIENT object, which keeps == comparisons valid.
         */
        private Object readResolve() { return forInt(intValue()); } 
    }

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory {
        /**
         * Converts obj through the schema type rather than parsing XML, so it suits a bare value
         * such as the string "optional" instead of a whole document.
         */
        public static org.welnetia.gateway.server.config.sep2014.SuccessType newValue(Object obj) {
          return (org.welnetia.gateway.server.config.sep2014.SuccessType) type.newValue( obj ); }
        
        /**
         * Creates an empty value bound to this type; give it content through set or the inherited
         * string setters.
         */
        public static org.welnetia.gateway.server.config.sep2014.SuccessType newInstance() {
          return (org.welnetia.gateway.server.config.sep2014.SuccessType) XmlBeans.getContextTypeLoader().newInstance( org.welnetia.gateway.server.config.sep2014.SuccessType.type, null ); }
        
        public static org.welnetia.gateway.server.config.sep2014.SuccessType newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (org.welnetia.gateway.server.config.sep2014.SuccessType) XmlBeans.getContextTypeLoader().newInstance( org.welnetia.gateway.server.config.sep2014.SuccessType.type, options ); }
        
        /**
         * Parses XML text as this type. Passing null options to the overload below behaves the
         * same as this call.
         */
        public static org.welnetia.gateway.server.config.sep2014.SuccessType parse(java.lang.String s) throws org.apache.xmlbeans.XmlException {
          return (org.welnetia.gateway.server.config.sep2014.SuccessType) XmlBeans.getContextTypeLoader().parse( s, org.welnetia.gateway.server.config.sep2014.SuccessType.type, null ); }
        
        public static org.welnetia.gateway.server.config.sep2014.SuccessType parse(java.lang.String s, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (org.welnetia.gateway.server.config.sep2014.SuccessType) XmlBeans.getContextTypeLoader().parse( s, org.welnetia.gateway.server.config.sep2014.SuccessType.type, options ); }
        
        /**
         * These source-based overloads also declare IOException, for failures while reading the
         * file, URL, stream or reader.
         */
        public static org.welnetia.gateway.server.config.sep2014.SuccessType parse(java.io.File f) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.welnetia.gateway.server.config.sep2014.SuccessType) XmlBeans.getContextTypeLoader().parse( f, org.welnetia.gateway.server.config.sep2014.SuccessType.type, null ); }
        
        public static org.welnetia.gateway.server.config.sep2014.SuccessType parse(java.io.File f, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.welnetia.gateway.server.config.sep2014.SuccessType) XmlBeans.getContextTypeLoader().parse( f, org.welnetia.gateway.server.config.sep2014.SuccessType.type, options ); }
        
        public static org.welnetia.gateway.server.config.sep2014.SuccessType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.welnetia.gateway.server.config.sep2014.SuccessType) XmlBeans.getContextTypeLoader().parse( u, org.welnetia.gateway.server.config.sep2014.SuccessType.type, null ); }
        
        public static org.welnetia.gateway.server.config.sep2014.SuccessType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.welnetia.gateway.server.config.sep2014.SuccessType) XmlBeans.getContextTypeLoader().parse( u, org.welnetia.gateway.server.config.sep2014.SuccessType.type, options ); }
        
        public static org.welnetia.gateway.server.config.sep2014.SuccessType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.welnetia.gateway.server.config.sep2014.SuccessType) XmlBeans.getContextTypeLoader().parse( is, org.welnetia.gateway.server.config.sep2014.SuccessType.type, null ); }
        
        public static org.welnetia.gateway.server.config.sep2014.SuccessType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.welnetia.gateway.server.config.sep2014.SuccessType) XmlBeans.getContextTypeLoader().parse( is, org.welnetia.gateway.server.config.sep2014.SuccessType.type, options ); }
        
        public static org.welnetia.gateway.server.config.sep2014.SuccessType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.welnetia.gateway.server.config.sep2014.SuccessType) XmlBeans.getContextTypeLoader().parse( r, org.welnetia.gateway.server.config.sep2014.SuccessType.type, null ); }
        
        public static org.welnetia.gateway.server.config.sep2014.SuccessType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.welnetia.gateway.server.config.sep2014.SuccessType) XmlBeans.getContextTypeLoader().parse( r, org.welnetia.gateway.server.config.sep2014.SuccessType.type, options ); }
        
        /**
         * StAX reader and DOM node sources declare only XmlException, unlike the file and stream
         * overloads above.
         */
        public static org.welnetia.gateway.server.config.sep2014.SuccessType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (org.welnetia.gateway.server.config.sep2014.SuccessType) XmlBeans.getContextTypeLoader().parse( sr, org.welnetia.gateway.server.config.sep2014.SuccessType.type, null ); }
        
        public static org.welnetia.gateway.server.config.sep2014.SuccessType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (org.welnetia.gateway.server.config.sep2014.SuccessType) XmlBeans.getContextTypeLoader().parse( sr, org.welnetia.gateway.server.config.sep2014.SuccessType.type, options ); }
        
        public static org.welnetia.gateway.server.config.sep2014.SuccessType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (org.welnetia.gateway.server.config.sep2014.SuccessType) XmlBeans.getContextTypeLoader().parse( node, org.welnetia.gateway.server.config.sep2014.SuccessType.type, null ); }
        
        public static org.welnetia.gateway.server.config.sep2014.SuccessType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (org.welnetia.gateway.server.config.sep2014.SuccessType) XmlBeans.getContextTypeLoader().parse( node, org.welnetia.gateway.server.config.sep2014.SuccessType.type, options ); }
        
        /**
         * Reads from the XMLBeans XMLInputStream, whose own XMLStreamException can also surface
         * here.
         */
        public static org.welnetia.gateway.server.config.sep2014.SuccessType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (org.welnetia.gateway.server.config.sep2014.SuccessType) XmlBeans.getContextTypeLoader().parse( xis, org.welnetia.gateway.server.config.sep2014.SuccessType.type, null ); }
        
        public static org.welnetia.gateway.server.config.sep2014.SuccessType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (org.welnetia.gateway.server.config.sep2014.SuccessType) XmlBeans.getContextTypeLoader().parse( xis, org.welnetia.gateway.server.config.sep2014.SuccessType.type, options ); }
        
        /**
         * Wraps xis in a stream tied to this type so content is validated as it is read, instead
         * of building a value.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, org.welnetia.gateway.server.config.sep2014.SuccessType.type, null ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, org.welnetia.gateway.server.config.sep2014.SuccessType.type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }

}
