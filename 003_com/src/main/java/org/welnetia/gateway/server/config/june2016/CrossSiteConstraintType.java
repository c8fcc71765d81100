/*
 * Binds an XML complex type from the same compiled XmlBeans type system to a Java interface whose
 * accessors read and write four child elements. allow-origin has only get and set pairs and is
 * typed as a plain Object backed by the nested AllowOrigin type. allow-methods and allow-headers
 * are strings backed by CSVType, and maximum-age is a BigInteger backed by XmlNonNegativeInteger.
 * Each of those three also has isSet and unset methods, so only they can be tested for presence
 * and removed. AllowOrigin nests Member, a string type with a one-value enumeration, and every
 * factory hands its matching type constant to an XmlBeans loader.
 */
package org.welnetia.gateway.server.config.june2016;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlObject;

/**
 * The plain get and set methods work on Java values, while the x-prefixed ones exchange the
 * XmlBeans objects, which keep their schema type and can be validated.
 */
public interface CrossSiteConstraintType extends XmlObject
{
    /**
     * Resolved once at interface initialization through this interface's class loader; the outer
     * factory passes it to every create and parse call, so results carry this complex type.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(CrossSiteConstraintType.class.getClassLoader(), 
        "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle("crosssiteconstrainttypee168type");
    
    /**
     * Gets the "allow-origin" element
     */
    java.lang.Object getAllowOrigin();
    
    /**
     * Gets (as xml) the "allow-origin" element
     */
    org.welnetia.gateway.server.config.june2016.CrossSiteConstraintType.AllowOrigin xgetAllowOrigin();
    
    /**
     * Sets the "allow-origin" element
     */
    void setAllowOrigin(java.lang.Object allowOrigin);
    
    /**
     * Sets (as xml) the "allow-origin" element
     */
    void xsetAllowOrigin(org.welnetia.gateway.server.config.june2016.CrossSiteConstraintType.AllowOrigin allowOrigin);
    
    /**
     * Gets the "allow-methods" element
     */
    java.lang.String getAllowMethods();
    
    /**
     * Gets (as xml) the "allow-methods" element
     */
    org.welnetia.gateway.server.config.june2016.CSVType xgetAllowMethods();
    
    /**
     * True if has "allow-methods" element
     */
    boolean isSetAllowMethods();
    
    /**
     * Sets the "allow-methods" element
     */
    void setAllowMethods(java.lang.String allowMethods);
    
    /**
     * Sets (as xml) the "allow-methods" element
     */
    void xsetAllowMethods(org.welnetia.gateway.server.config.june2016.CSVType allowMethods);
    
    /**
     * Unsets the "allow-methods" element
     */
    void unsetAllowMethods();
    
    /**
     * Gets the "allow-headers" element
     */
    java.lang.String getAllowHeaders();
    
    /**
     * Gets (as xml) the "allow-headers" element
     */
    org.welnetia.gateway.server.config.june2016.CSVType xgetAllowHeaders();
    
    /**
     * True if has "allow-headers" element
     */
    boolean isSetAllowHeaders();
    
    /**
     * Sets the "allow-headers" element
     */
    void setAllowHeaders(java.lang.String allowHeaders);
    
    /**
     * Sets (as xml) the "allow-headers" element
     */
    void xsetAllowHeaders(org.welnetia.gateway.server.config.june2016.CSVType allowHeaders);
    
    /**
     * Unsets the "allow-headers" element
     */
    void unsetAllowHeaders();
    
    /**
     * Gets the "maximum-age" element
     */
    java.math.BigInteger getMaximumAge();
    
    /**
     * Gets (as xml) the "maximum-age" element
     */
    org.apache.xmlbeans.XmlNonNegativeInteger xgetMaximumAge();
    
    /**
     * True if has "maximum-age" element
     */
    boolean isSetMaximumAge();
    
    /**
     * Sets the "maximum-age" element
     */
    void setMaximumAge(java.math.BigInteger maximumAge);
    
    /**
     * Sets (as xml) the "maximum-age" element
     */
    void xsetMaximumAge(org.apache.xmlbeans.XmlNonNegativeInteger maximumAge);
    
    /**
     * Unsets the "maximum-age" element
     */
    void unsetMaximumAge();
    
    /**
     * Holds the allow-origin content as an any-simple-type value whose Java form is only known at
     * run time, which is why the outer getter and setter use Object rather than a fixed class.
     */
    public static interface AllowOrigin extends org.apache.xmlbeans.XmlAnySimpleType
    {
        /**
         * AllowOrigin's own schema type, separate from the outer one; its nested factory and the
         * cast in newValue rely on it.
         */
        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(AllowOrigin.class.getClassLoader(), 
            "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle("alloworigin8ce2elemtype");
        
        /**
         * Reads the current content as a Java object; its class is not fixed at compile time, so
         * callers must test it before casting.
         */
        public java.lang.Object getObjectValue();
        
        /**
         * Replaces the content with a value built from the given object.
         */
        public void setObjectValue(java.lang.Object objectValue);
        
        /**
         * Another name for getObjectValue in the XmlBeans simple-value API, returning the same
         * content.
         */
        public java.lang.Object objectValue();
        
        /**
         * Another name for setObjectValue in the same API.
         */
        public void objectSet(java.lang.Object objectValue);
        
        /**
         * Reports the schema type the current content actually has, which can be narrower than the
         * declared AllowOrigin type; use it to decide how to treat the Object returned above.
         */
        public org.apache.xmlbeans.SchemaType instanceType();
        
        /**
         * A string type whose only enumerated value is "*"; besides the inherited string methods,
         * its content can be read and written as an Enum through enumValue and set.
         */
        public static interface Member extends org.apache.xmlbeans.XmlString
        {
            /**
             * Member's own schema type, which its factory passes to the loader and which newValue
             * uses to build values.
             */
            public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
                org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(Member.class.getClassLoader(), 
                "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle("anon0e47type");
            
            /**
             * The single enumeration constant, looked up by its string: forString("*") returns the
             * entry built in the table below with int code 1, so X is the same object as
             * Enum.forInt(INT_X).
             */
            Enum X = Enum.forString("*");
            
            /**
             * Exposes the int code, 1, at Member level so callers can switch on
             * enumValue().intValue() with case INT_X.
             */
            int INT_X = Enum.INT_X;
            
            /**
             * Enumeration value class for org.welnetia.gateway.server.config.june2016.CrossSiteConstraintType$AllowOrigin$Member.
             * These enum values can be used as follows:
             * <pre>
             * enum.toString(); // returns the string value of the enum
             * enum.intValue(); // returns an int value, useful for switches
             * // e.g., case Enum.INT_X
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
                 * Private so that the table holds the only instances, which is what makes == a
                 * valid comparison between values.
                 */
                private Enum(java.lang.String s, int i)
                    { super(s, i); }
                
                /**
                 * Int code of "*"; forInt with any other number finds no entry and returns null.
                 */
                static final int INT_X = 1;
                
                /**
                 * Lookup table built from the one entry; forString and forInt both search it, and
                 * a string that is not exactly "*", for example with different case or surrounding
                 * spaces, gives null.
                 */
                public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
                    new org.apache.xmlbeans.StringEnumAbstractBase.Table
                (
                    new Enum[]
                    {
                        new Enum("*", INT_X),
                    }
                );
                /**
                 * Fixed serial version for the serialized form of the enum singleton.
                 */
                private static final long serialVersionUID = 1L;
                /**
                 * On deserialization swaps the fresh copy for the table's instance with the same
                 * int code, so == comparisons keep holding afterwards; for "*" that is forInt(1),
                 * which is X.
                 */
                private java.lang.Object readResolve() { return forInt(intValue()); } 
            }
            
            /**
             * Reads the content as its Enum singleton, which can be compared with X using ==.
             */
            org.apache.xmlbeans.StringEnumAbstractBase enumValue();
            /**
             * Writes the content from an Enum value such as X, instead of from a plain string.
             */
            void set(org.apache.xmlbeans.StringEnumAbstractBase e);
            
            /**
             * A factory class with static methods for creating instances
             * of this type.
             */
            
            public static final class Factory
            {
                /**
                 * Builds a Member value from a Java object through Member's own type.
                 */
                public static org.welnetia.gateway.server.config.june2016.CrossSiteConstraintType.AllowOrigin.Member newValue(java.lang.Object obj) {
                  return (org.welnetia.gateway.server.config.june2016.CrossSiteConstraintType.AllowOrigin.Member) type.newValue( obj ); }
                
                /**
                 * Creates an empty Member through the context type loader with default options.
                 */
                public static org.welnetia.gateway.server.config.june2016.CrossSiteConstraintType.AllowOrigin.Member newInstance() {
                  return (org.welnetia.gateway.server.config.june2016.CrossSiteConstraintType.AllowOrigin.Member) XmlBeans.getContextTypeLoader().newInstance( type, null ); }
                
                /**
                 * Same as the no-argument form, but with the caller's options.
                 */
                public static org.welnetia.gateway.server.config.june2016.CrossSiteConstraintType.AllowOrigin.Member newInstance(org.apache.xmlbeans.XmlOptions options) {
                  return (org.welnetia.gateway.server.config.june2016.CrossSiteConstraintType.AllowOrigin.Member) XmlBeans.getContextTypeLoader().newInstance( type, options ); }
                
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
             * Builds an AllowOrigin value from a Java object through AllowOrigin's own type, for
             * example to pass to xsetAllowOrigin.
             */
            public static org.welnetia.gateway.server.config.june2016.CrossSiteConstraintType.AllowOrigin newValue(java.lang.Object obj) {
              return (org.welnetia.gateway.server.config.june2016.CrossSiteConstraintType.AllowOrigin) type.newValue( obj ); }
            
            /**
             * Creates an empty AllowOrigin through the context type loader with default options.
             */
            public static org.welnetia.gateway.server.config.june2016.CrossSiteConstraintType.AllowOrigin newInstance() {
              return (org.welnetia.gateway.server.config.june2016.CrossSiteConstraintType.AllowOrigin) XmlBeans.getContextTypeLoader().newInstance( type, null ); }
            
            /**
             * Same as the no-argument form, but with the caller's options.
             */
            public static org.welnetia.gateway.server.config.june2016.CrossSiteConstraintType.AllowOrigin newInstance(org.apache.xmlbeans.XmlOptions options) {
              return (org.welnetia.gateway.server.config.june2016.CrossSiteConstraintType.AllowOrigin) XmlBeans.getContextTypeLoader().newInstance( type, options ); }
            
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
         * Creates an empty instance with none of the four elements set, using the thread's context
         * type loader and default options.
         */
        public static org.welnetia.gateway.server.config.june2016.CrossSiteConstraintType newInstance() {
          return (org.welnetia.gateway.server.config.june2016.CrossSiteConstraintType) XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Same as the no-argument form, but the caller's options reach the loader.
         */
        public static org.welnetia.gateway.server.config.june2016.CrossSiteConstraintType newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (org.welnetia.gateway.server.config.june2016.CrossSiteConstraintType) XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static org.welnetia.gateway.server.config.june2016.CrossSiteConstraintType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Treats the argument as XML text rather than a path; malformed or unacceptable content
          // raises XmlException.
          return (org.welnetia.gateway.server.config.june2016.CrossSiteConstraintType) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        public static org.welnetia.gateway.server.config.june2016.CrossSiteConstraintType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (org.welnetia.gateway.server.config.june2016.CrossSiteConstraintType) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static org.welnetia.gateway.server.config.june2016.CrossSiteConstraintType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads and parses the whole file; read failures come as IOException, bad content as
          // XmlException.
          return (org.welnetia.gateway.server.config.june2016.CrossSiteConstraintType) XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static org.welnetia.gateway.server.config.june2016.CrossSiteConstraintType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.welnetia.gateway.server.config.june2016.CrossSiteConstraintType) XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static org.welnetia.gateway.server.config.june2016.CrossSiteConstraintType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Fetches the URL's content and parses it, failing in the same two ways as the file
          // form.
          return (org.welnetia.gateway.server.config.june2016.CrossSiteConstraintType) XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static org.welnetia.gateway.server.config.june2016.CrossSiteConstraintType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.welnetia.gateway.server.config.june2016.CrossSiteConstraintType) XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static org.welnetia.gateway.server.config.june2016.CrossSiteConstraintType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses from raw bytes, with the parser working out the encoding.
          return (org.welnetia.gateway.server.config.june2016.CrossSiteConstraintType) XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static org.welnetia.gateway.server.config.june2016.CrossSiteConstraintType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.welnetia.gateway.server.config.june2016.CrossSiteConstraintType) XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static org.welnetia.gateway.server.config.june2016.CrossSiteConstraintType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses already-decoded characters, so no byte-level encoding detection takes place.
          return (org.welnetia.gateway.server.config.june2016.CrossSiteConstraintType) XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static org.welnetia.gateway.server.config.june2016.CrossSiteConstraintType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.welnetia.gateway.server.config.june2016.CrossSiteConstraintType) XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        public static org.welnetia.gateway.server.config.june2016.CrossSiteConstraintType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Builds the instance from a StAX reader supplied by the caller; no IOException is
          // declared here.
          return (org.welnetia.gateway.server.config.june2016.CrossSiteConstraintType) XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static org.welnetia.gateway.server.config.june2016.CrossSiteConstraintType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (org.welnetia.gateway.server.config.june2016.CrossSiteConstraintType) XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        public static org.welnetia.gateway.server.config.june2016.CrossSiteConstraintType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Builds the instance from an existing DOM node instead of raw text.
          return (org.welnetia.gateway.server.config.june2016.CrossSiteConstraintType) XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static org.welnetia.gateway.server.config.june2016.CrossSiteConstraintType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (org.welnetia.gateway.server.config.june2016.CrossSiteConstraintType) XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        public static org.welnetia.gateway.server.config.june2016.CrossSiteConstraintType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Parses from the XmlBeans stream type; its read errors arrive as XMLStreamException.
          return (org.welnetia.gateway.server.config.june2016.CrossSiteConstraintType) XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        public static org.welnetia.gateway.server.config.june2016.CrossSiteConstraintType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (org.welnetia.gateway.server.config.june2016.CrossSiteConstraintType) XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /**
         * Wraps the stream so that reading it also checks the content against this complex type,
         * without building an instance.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        /**
         * Same wrapping, with the caller's options passed to the loader.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
