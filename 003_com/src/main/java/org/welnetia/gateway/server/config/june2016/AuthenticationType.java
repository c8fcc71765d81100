package org.welnetia.gateway.server.config.june2016;

import org.apache.xmlbeans.XmlObject;

/**
 * An XML <b>AuthenticationType</b>.
 *
 * This is a complex type.
 */
public interface AuthenticationType extends XmlObject
{
    /**
     * Resolved once, when this interface loads, through this class's class loader. The handle must
     * exist in the named type system, or initialization of AuthenticationType fails along with its
     * nested types.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(AuthenticationType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle("authenticationtyped9a2type");
    
    /**
     * Gets the "httpChallengeScheme" element
     */
    HttpChallengeScheme.Enum getHttpChallengeScheme();
    
    /**
     * Gets (as xml) the "httpChallengeScheme" element
     */
    HttpChallengeScheme xgetHttpChallengeScheme();
    
    /**
     * True if has "httpChallengeScheme" element
     */
    boolean isSetHttpChallengeScheme();
    
    /**
     * Sets the "httpChallengeScheme" element
     */
    void setHttpChallengeScheme(HttpChallengeScheme.Enum httpChallengeScheme);
    
    /**
     * Sets (as xml) the "httpChallengeScheme" element
     */
    void xsetHttpChallengeScheme(HttpChallengeScheme httpChallengeScheme);
    
    /**
     * Unsets the "httpChallengeScheme" element
     */
    void unsetHttpChallengeScheme();
    
    /**
     * Gets array of all "httpHeader" elements
     */
    String[] getHttpHeaderArray();
    
    /**
     * Gets ith "httpHeader" element
     */
    String getHttpHeaderArray(int i);
    
    /**
     * Gets (as xml) array of all "httpHeader" elements
     */
    CollapsedString[] xgetHttpHeaderArray();
    
    /**
     * Gets (as xml) ith "httpHeader" element
     */
    CollapsedString xgetHttpHeaderArray(int i);
    
    /**
     * Returns number of "httpHeader" element
     */
    int sizeOfHttpHeaderArray();
    
    /**
     * Sets array of all "httpHeader" element
     */
    void setHttpHeaderArray(String[] httpHeaderArray);
    
    /**
     * Sets ith "httpHeader" element
     */
    void setHttpHeaderArray(int i, String httpHeader);
    
    /**
     * Sets (as xml) array of all "httpHeader" element
     */
    void xsetHttpHeaderArray(CollapsedString[] httpHeaderArray);
    
    /**
     * Sets (as xml) ith "httpHeader" element
     */
    void xsetHttpHeaderArray(int i, CollapsedString httpHeader);
    
    /**
     * Inserts the value as the ith "httpHeader" element
     */
    void insertHttpHeader(int i, String httpHeader);
    
    /**
     * Appends the value as the last "httpHeader" element
     */
    void addHttpHeader(String httpHeader);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "httpHeader" element
     */
    CollapsedString insertNewHttpHeader(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "httpHeader" element
     */
    CollapsedString addNewHttpHeader();
    
    /**
     * Removes the ith "httpHeader" element
     */
    void removeHttpHeader(int i);
    
    /**
     * Gets array of all "httpQueryParameter" elements
     */
    String[] getHttpQueryParameterArray();
    
    /**
     * Gets ith "httpQueryParameter" element
     */
    String getHttpQueryParameterArray(int i);
    
    /**
     * Gets (as xml) array of all "httpQueryParameter" elements
     */
    CollapsedString[] xgetHttpQueryParameterArray();
    
    /**
     * Gets (as xml) ith "httpQueryParameter" element
     */
    CollapsedString xgetHttpQueryParameterArray(int i);
    
    /**
     * Returns number of "httpQueryParameter" element
     */
    int sizeOfHttpQueryParameterArray();
    
    /**
     * Sets array of all "httpQueryParameter" element
     */
    void setHttpQueryParameterArray(String[] httpQueryParameterArray);
    
    /**
     * Sets ith "httpQueryParameter" element
     */
    void setHttpQueryParameterArray(int i, String httpQueryParameter);
    
    /**
     * Sets (as xml) array of all "httpQueryParameter" element
     */
    void xsetHttpQueryParameterArray(CollapsedString[] httpQueryParameterArray);
    
    /**
     * Sets (as xml) ith "httpQueryParameter" element
     */
    void xsetHttpQueryParameterArray(int i, CollapsedString httpQueryParameter);
    
    /**
     * Inserts the value as the ith "httpQueryParameter" element
     */
    void insertHttpQueryParameter(int i, String httpQueryParameter);
    
    /**
     * Appends the value as the last "httpQueryParameter" element
     */
    void addHttpQueryParameter(String httpQueryParameter);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "httpQueryParameter" element
     */
    CollapsedString insertNewHttpQueryParameter(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "httpQueryParameter" element
     */
    CollapsedString addNewHttpQueryParameter();
    
    /**
     * Removes the ith "httpQueryParameter" element
     */
    void removeHttpQueryParameter(int i);
    
    /**
     * Gets array of all "httpCookie" elements
     */
    String[] getHttpCookieArray();
    
    /**
     * Gets ith "httpCookie" element
     */
    String getHttpCookieArray(int i);
    
    /**
     * Gets (as xml) array of all "httpCookie" elements
     */
    CollapsedString[] xgetHttpCookieArray();
    
    /**
     * Gets (as xml) ith "httpCookie" element
     */
    CollapsedString xgetHttpCookieArray(int i);
    
    /**
     * Returns number of "httpCookie" element
     */
    int sizeOfHttpCookieArray();
    
    /**
     * Sets array of all "httpCookie" element
     */
    void setHttpCookieArray(String[] httpCookieArray);
    
    /**
     * Sets ith "httpCookie" element
     */
    void setHttpCookieArray(int i, String httpCookie);
    
    /**
     * Sets (as xml) array of all "httpCookie" element
     */
    void xsetHttpCookieArray(CollapsedString[] httpCookieArray);
    
    /**
     * Sets (as xml) ith "httpCookie" element
     */
    void xsetHttpCookieArray(int i, CollapsedString httpCookie);
    
    /**
     * Inserts the value as the ith "httpCookie" element
     */
    void insertHttpCookie(int i, String httpCookie);
    
    /**
     * Appends the value as the last "httpCookie" element
     */
    void addHttpCookie(String httpCookie);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "httpCookie" element
     */
    CollapsedString insertNewHttpCookie(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "httpCookie" element
     */
    CollapsedString addNewHttpCookie();
    
    /**
     * Removes the ith "httpCookie" element
     */
    void removeHttpCookie(int i);
    
    /**
     * Gets the "authorization-mode" element
     */
    AuthorizationMode.Enum getAuthorizationMode();
    
    /**
     * Gets (as xml) the "authorization-mode" element
     */
    AuthorizationMode xgetAuthorizationMode();
    
    /**
     * True if has "authorization-mode" element
     */
    boolean isSetAuthorizationMode();
    
    /**
     * Sets the "authorization-mode" element
     */
    void setAuthorizationMode(AuthorizationMode.Enum authorizationMode);
    
    /**
     * Sets (as xml) the "authorization-mode" element
     */
    void xsetAuthorizationMode(AuthorizationMode authorizationMode);
    
    /**
     * Unsets the "authorization-mode" element
     */
    void unsetAuthorizationMode();
    
    /**
     * Gets the "authorization-timeout" element
     */
    java.lang.String getAuthorizationTimeout();
    
    /**
     * Gets (as xml) the "authorization-timeout" element
     */
    org.welnetia.gateway.server.config.june2016.TimeIntervalString xgetAuthorizationTimeout();
    
    /**
     * True if has "authorization-timeout" element
     */
    boolean isSetAuthorizationTimeout();
    
    /**
     * Sets the "authorization-timeout" element
     */
    void setAuthorizationTimeout(java.lang.String authorizationTimeout);
    
    /**
     * Sets (as xml) the "authorization-timeout" element
     */
    void xsetAuthorizationTimeout(org.welnetia.gateway.server.config.june2016.TimeIntervalString authorizationTimeout);
    
    /**
     * Unsets the "authorization-timeout" element
     */
    void unsetAuthorizationTimeout();
    
    /**
     * Gets the "session-timeout" element
     */
    java.lang.String getSessionTimeout();
    
    /**
     * Gets (as xml) the "session-timeout" element
     */
    org.welnetia.gateway.server.config.june2016.TimeIntervalString xgetSessionTimeout();
    
    /**
     * True if has "session-timeout" element
     */
    boolean isSetSessionTimeout();
    
    /**
     * Sets the "session-timeout" element
     */
    void setSessionTimeout(java.lang.String sessionTimeout);
    
    /**
     * Sets (as xml) the "session-timeout" element
     */
    void xsetSessionTimeout(org.welnetia.gateway.server.config.june2016.TimeIntervalString sessionTimeout);
    
    /**
     * Unsets the "session-timeout" element
     */
    void unsetSessionTimeout();
    
    /**
     * Gets the "loginModules" element
     */
    org.welnetia.gateway.server.config.june2016.LoginModulesType getLoginModules();
    
    /**
     * True if has "loginModules" element
     */
    boolean isSetLoginModules();
    
    /**
     * Sets the "loginModules" element
     */
    void setLoginModules(org.welnetia.gateway.server.config.june2016.LoginModulesType loginModules);
    
    /**
     * Appends and returns a new empty "loginModules" element
     */
    org.welnetia.gateway.server.config.june2016.LoginModulesType addNewLoginModules();
    
    /**
     * Unsets the "loginModules" element
     */
    void unsetLoginModules();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty authentication element with no optional children set, so every isSet
         * method returns false on the new instance. Defaults come from the context type loader.
         */
        public static org.welnetia.gateway.server.config.june2016.AuthenticationType newInstance() {
          return (org.welnetia.gateway.server.config.june2016.AuthenticationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( org.welnetia.gateway.server.config.june2016.AuthenticationType.type, null ); }
        
        /**
         * Same as newInstance() but with options. Null options give defaults.
         */
        public static org.welnetia.gateway.server.config.june2016.AuthenticationType newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (org.welnetia.gateway.server.config.june2016.AuthenticationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( org.welnetia.gateway.server.config.june2016.AuthenticationType.type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static org.welnetia.gateway.server.config.june2016.AuthenticationType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses XML text whose root must match AuthenticationType; otherwise XmlException is
          // thrown. Enum and interval contents are not fully validated until validate() is called.
          return (org.welnetia.gateway.server.config.june2016.AuthenticationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, org.welnetia.gateway.server.config.june2016.AuthenticationType.type, null ); }
        
        /**
         * String variant that takes parse options.
         */
        public static org.welnetia.gateway.server.config.june2016.AuthenticationType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (org.welnetia.gateway.server.config.june2016.AuthenticationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, org.welnetia.gateway.server.config.june2016.AuthenticationType.type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static org.welnetia.gateway.server.config.june2016.AuthenticationType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the file. I/O errors are IOException, and XML problems are XmlException.
          return (org.welnetia.gateway.server.config.june2016.AuthenticationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, org.welnetia.gateway.server.config.june2016.AuthenticationType.type, null ); }
        
        /**
         * File variant that takes parse options.
         */
        public static org.welnetia.gateway.server.config.june2016.AuthenticationType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.welnetia.gateway.server.config.june2016.AuthenticationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, org.welnetia.gateway.server.config.june2016.AuthenticationType.type, options ); }
        
        /** @param u the URL from which to load an xml document */
        public static org.welnetia.gateway.server.config.june2016.AuthenticationType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Loads the content from the URL before parsing. Retrieval failures are IOException.
          return (org.welnetia.gateway.server.config.june2016.AuthenticationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, org.welnetia.gateway.server.config.june2016.AuthenticationType.type, null ); }
        
        /**
         * URL variant that takes parse options.
         */
        public static org.welnetia.gateway.server.config.june2016.AuthenticationType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.welnetia.gateway.server.config.june2016.AuthenticationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, org.welnetia.gateway.server.config.june2016.AuthenticationType.type, options ); }
        
        /** @param is the InputStream from which to load an xml document */
        public static org.welnetia.gateway.server.config.june2016.AuthenticationType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Consumes the stream. The caller still owns it and must close it.
          return (org.welnetia.gateway.server.config.june2016.AuthenticationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, org.welnetia.gateway.server.config.june2016.AuthenticationType.type, null ); }
        
        /**
         * InputStream variant that takes parse options.
         */
        public static org.welnetia.gateway.server.config.june2016.AuthenticationType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.welnetia.gateway.server.config.june2016.AuthenticationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, org.welnetia.gateway.server.config.june2016.AuthenticationType.type, options ); }
        
        /** @param r the Reader from which to load an xml document */
        public static org.welnetia.gateway.server.config.june2016.AuthenticationType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reader variant. Decoding is already done by the reader, so the prolog encoding is not
          // applied.
          return (org.welnetia.gateway.server.config.june2016.AuthenticationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, org.welnetia.gateway.server.config.june2016.AuthenticationType.type, null ); }
        
        /**
         * Reader variant that takes parse options.
         */
        public static org.welnetia.gateway.server.config.june2016.AuthenticationType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.welnetia.gateway.server.config.june2016.AuthenticationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, org.welnetia.gateway.server.config.june2016.AuthenticationType.type, options ); }
        
        /** @param sr the XMLStreamReader from which to load an xml document */
        public static org.welnetia.gateway.server.config.june2016.AuthenticationType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Builds the object from StAX events and advances the reader.
          return (org.welnetia.gateway.server.config.june2016.AuthenticationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, org.welnetia.gateway.server.config.june2016.AuthenticationType.type, null ); }
        
        /**
         * XMLStreamReader variant that takes parse options.
         */
        public static org.welnetia.gateway.server.config.june2016.AuthenticationType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (org.welnetia.gateway.server.config.june2016.AuthenticationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, org.welnetia.gateway.server.config.june2016.AuthenticationType.type, options ); }
        
        /** @param node the Node from which to load an xml document */
        public static org.welnetia.gateway.server.config.june2016.AuthenticationType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Copies the DOM node into a new store. Later changes to either one do not affect the
          // other.
          return (org.welnetia.gateway.server.config.june2016.AuthenticationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, org.welnetia.gateway.server.config.june2016.AuthenticationType.type, null ); }
        
        /**
         * DOM variant that takes parse options.
         */
        public static org.welnetia.gateway.server.config.june2016.AuthenticationType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (org.welnetia.gateway.server.config.june2016.AuthenticationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, org.welnetia.gateway.server.config.june2016.AuthenticationType.type, options ); }
        
        public static org.welnetia.gateway.server.config.june2016.AuthenticationType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Parses from an XmlBeans XMLInputStream. Stream errors are XMLStreamException.
          return (org.welnetia.gateway.server.config.june2016.AuthenticationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, org.welnetia.gateway.server.config.june2016.AuthenticationType.type, null ); }
        
        /**
         * XMLInputStream variant that takes parse options.
         */
        public static org.welnetia.gateway.server.config.june2016.AuthenticationType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (org.welnetia.gateway.server.config.june2016.AuthenticationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, org.welnetia.gateway.server.config.june2016.AuthenticationType.type, options ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a stream that checks events against AuthenticationType as they are read,
          // without building an object.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, org.welnetia.gateway.server.config.june2016.AuthenticationType.type, null ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Validating wrapper that takes options such as an error listener.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, org.welnetia.gateway.server.config.june2016.AuthenticationType.type, options ); }
        
        /**
         * A static-only holder, so it cannot be instantiated.
         */
        private Factory() { } // No instance of this class allowed
    }
    
    /**
     * An XML httpChallengeScheme.
     *
     * This is an atomic type that is a restriction of org.apache.xmlbeans.XmlString.
     */
    public interface HttpChallengeScheme extends org.apache.xmlbeans.XmlString
    {
        /**
         * The restricted string type for httpChallengeScheme. Only the five literals listed below
         * are valid lexical values.
         */
        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(HttpChallengeScheme.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle("httpchallengescheme1502elemtype");
        
        /**
         * Returns the matching Enum singleton for the current text. A value outside the list,
         * which is possible before validation, has no singleton.
         */
        org.apache.xmlbeans.StringEnumAbstractBase enumValue();
        /**
         * Stores the given enum's string form as the element text.
         */
        void set(org.apache.xmlbeans.StringEnumAbstractBase e);
        
        /**
         * Initialized by lookup in the Enum table. Matching is exact and case sensitive, so for
         * example "basic" would yield null, not BASIC.
         */
        static final Enum BASIC = Enum.forString("Basic");
        static final Enum NEGOTIATE = Enum.forString("Negotiate");
        /**
         * The literal contains a space: "Application Basic" is one token, not two words.
         */
        static final Enum APPLICATION_BASIC = Enum.forString("Application Basic");
        static final Enum APPLICATION_NEGOTIATE = Enum.forString("Application Negotiate");
        static final Enum APPLICATION_TOKEN = Enum.forString("Application Token");
        
        /**
         * These mirror the Enum codes so that switch statements can use them directly on the outer
         * interface. They must stay equal to the values in Enum.
         */
        static final int INT_BASIC = Enum.INT_BASIC;
        static final int INT_NEGOTIATE = Enum.INT_NEGOTIATE;
        static final int INT_APPLICATION_BASIC = Enum.INT_APPLICATION_BASIC;
        static final int INT_APPLICATION_NEGOTIATE = Enum.INT_APPLICATION_NEGOTIATE;
        static final int INT_APPLICATION_TOKEN = Enum.INT_APPLICATION_TOKEN;
        
        /**
         * Enumeration value class for org.welnetia.gateway.server.config.june2016.AuthenticationType$HttpChallengeScheme.
         * These enum values can be used as follows:
         * <pre>
         * enum.toString(); // returns the string value of the enum
         * enum.intValue(); // returns an int value, useful for switches
         * // e.g., case Enum.INT_BASIC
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
             * The private constructor means only the entries in the table exist. This is what
             * makes == comparison between values valid.
             */
            private Enum(java.lang.String s, int i)
                { super(s, i); }
            
            /**
             * The codes run 1 to 5 with no zero, so 0 or any other int gives null from forInt. The
             * codes are part of the readResolve round trip and must not be renumbered without
             * changing serialized data.
             */
            static final int INT_BASIC = 1;
            static final int INT_NEGOTIATE = 2;
            static final int INT_APPLICATION_BASIC = 3;
            static final int INT_APPLICATION_NEGOTIATE = 4;
            static final int INT_APPLICATION_TOKEN = 5;
            
            /**
             * The lookup table for forString and forInt. Each string and code must be unique, and
             * adding a value here also needs a matching constant above.
             */
            public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
                new org.apache.xmlbeans.StringEnumAbstractBase.Table
            (
                new Enum[]
                {
                    new Enum("Basic", INT_BASIC),
                    new Enum("Negotiate", INT_NEGOTIATE),
                    new Enum("Application Basic", INT_APPLICATION_BASIC),
                    new Enum("Application Negotiate", INT_APPLICATION_NEGOTIATE),
                    new Enum("Application Token", INT_APPLICATION_TOKEN),
                }
            );
            /**
             * Fixed so that serialized enums stay readable as long as the class shape is
             * compatible.
             */
            private static final long serialVersionUID = 1L;
            /**
             * After deserialization, this replaces the fresh copy with the canonical singleton for
             * its code, which keeps == comparisons correct. An unknown code would resolve to null.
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
             * Converts an object, for example a String or an Enum, into a typed value of this
             * restriction using the type's own rules.
             */
            public static org.welnetia.gateway.server.config.june2016.AuthenticationType.HttpChallengeScheme newValue(java.lang.Object obj) {
              return (org.welnetia.gateway.server.config.june2016.AuthenticationType.HttpChallengeScheme) type.newValue( obj ); }
            
            /**
             * Creates an empty value with default options. Its enumValue has no match until text
             * is set.
             */
            public static org.welnetia.gateway.server.config.june2016.AuthenticationType.HttpChallengeScheme newInstance() {
              return (org.welnetia.gateway.server.config.june2016.AuthenticationType.HttpChallengeScheme) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( org.welnetia.gateway.server.config.june2016.AuthenticationType.HttpChallengeScheme.type, null ); }
            
            /**
             * Same as newInstance() but with options.
             */
            public static org.welnetia.gateway.server.config.june2016.AuthenticationType.HttpChallengeScheme newInstance(org.apache.xmlbeans.XmlOptions options) {
              return (org.welnetia.gateway.server.config.june2016.AuthenticationType.HttpChallengeScheme) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( org.welnetia.gateway.server.config.june2016.AuthenticationType.HttpChallengeScheme.type, options ); }
            
            /**
             * A static-only holder, so it cannot be instantiated.
             */
            private Factory() { } // No instance of this class allowed
        }
    }
    
    /**
     * An XML authorization-mode.
     *
     * This is an atomic type that is a restriction of org.apache.xmlbeans.XmlString.
     */
    public interface AuthorizationMode extends org.apache.xmlbeans.XmlString
    {
        /**
         * The restricted string type for authorization-mode. Only the lowercase literals challenge
         * and validate are valid.
         */
        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(AuthorizationMode.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle("authorizationmodedb75elemtype");
        
        /**
         * Returns the singleton for the current text, or no match if the text is outside the two
         * allowed literals.
         */
        org.apache.xmlbeans.StringEnumAbstractBase enumValue();
        /**
         * Writes the enum's string form as the element text.
         */
        void set(org.apache.xmlbeans.StringEnumAbstractBase e);
        
        /**
         * Looked up by exact, case-sensitive text. "Challenge" with a capital letter would not
         * match.
         */
        static final Enum CHALLENGE = Enum.forString("challenge");
        static final Enum VALIDATE = Enum.forString("validate");
        
        /**
         * These copy the Enum codes for use in switches and must stay equal to them.
         */
        static final int INT_CHALLENGE = Enum.INT_CHALLENGE;
        static final int INT_VALIDATE = Enum.INT_VALIDATE;
        
        /**
         * Enumeration value class for org.welnetia.gateway.server.config.june2016.AuthenticationType$AuthorizationMode.
         * These enum values can be used as follows:
         * <pre>
         * enum.toString(); // returns the string value of the enum
         * enum.intValue(); // returns an int value, useful for switches
         * // e.g., case Enum.INT_CHALLENGE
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
             * Private so that the two table entries are the only instances. Identity comparison
             * relies on this.
             */
            private Enum(java.lang.String s, int i)
                { super(s, i); }
            
            /**
             * The codes start at 1. forInt returns null for 0 or any unlisted code.
             */
            static final int INT_CHALLENGE = 1;
            static final int INT_VALIDATE = 2;
            
            /**
             * Maps both strings and codes to their singletons. Entries must stay unique in both
             * string and code.
             */
            public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
                new org.apache.xmlbeans.StringEnumAbstractBase.Table
            (
                new Enum[]
                {
                    new Enum("challenge", INT_CHALLENGE),
                    new Enum("validate", INT_VALIDATE),
                }
            );
            /**
             * Fixed serial version for compatible serialized forms.
             */
            private static final long serialVersionUID = 1L;
            /**
             * Restores the canonical singleton after deserialization by looking up its code.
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
             * Converts a String or Enum into a typed authorization-mode value.
             */
            public static org.welnetia.gateway.server.config.june2016.AuthenticationType.AuthorizationMode newValue(java.lang.Object obj) {
              return (org.welnetia.gateway.server.config.june2016.AuthenticationType.AuthorizationMode) type.newValue( obj ); }
            
            /**
             * Creates an empty value with defaults, with no enum match until text is set.
             */
            public static org.welnetia.gateway.server.config.june2016.AuthenticationType.AuthorizationMode newInstance() {
              return (org.welnetia.gateway.server.config.june2016.AuthenticationType.AuthorizationMode) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( org.welnetia.gateway.server.config.june2016.AuthenticationType.AuthorizationMode.type, null ); }
            
            /**
             * Same as newInstance() but with options.
             */
            public static org.welnetia.gateway.server.config.june2016.AuthenticationType.AuthorizationMode newInstance(org.apache.xmlbeans.XmlOptions options) {
              return (org.welnetia.gateway.server.config.june2016.AuthenticationType.AuthorizationMode) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( org.welnetia.gateway.server.config.june2016.AuthenticationType.AuthorizationMode.type, options ); }
            
            /**
             * A static-only holder, so it cannot be instantiated.
             */
            private Factory() { } // No instance of this class allowed
        }
    }
}
