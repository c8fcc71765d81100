package com.welnetia.gateway.server.config.sep2012;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;

/**
 * An XML AuthenticationType.
 *
 * This is a complex type.
 */
public interface AuthenticationType extends XmlObject
{
    /**
     * Shares the type system with the other config interfaces and is resolved on first use of this
     * interface. The nested types below resolve their own handles from the same system.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(AuthenticationType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle("authenticationtype89c6type");
    
    /**
     * Gets the "http-challenge-scheme" element
     */
    com.welnetia.gateway.server.config.sep2012.AuthenticationType.HttpChallengeScheme.Enum getHttpChallengeScheme();
    
    /**
     * Gets (as xml) the "http-challenge-scheme" element
     */
    com.welnetia.gateway.server.config.sep2012.AuthenticationType.HttpChallengeScheme xgetHttpChallengeScheme();
    
    /**
     * Sets the "http-challenge-scheme" element
     */
    void setHttpChallengeScheme(com.welnetia.gateway.server.config.sep2012.AuthenticationType.HttpChallengeScheme.Enum httpChallengeScheme);
    
    /**
     * Sets (as xml) the "http-challenge-scheme" element
     */
    void xsetHttpChallengeScheme(com.welnetia.gateway.server.config.sep2012.AuthenticationType.HttpChallengeScheme httpChallengeScheme);
    
    /**
     * Gets array of all "http-header" elements
     */
    java.lang.String[] getHttpHeaderArray();
    
    /**
     * Gets ith "http-header" element
     */
    java.lang.String getHttpHeaderArray(int i);
    
    /**
     * Gets (as xml) array of all "http-header" elements
     */
    com.welnetia.gateway.server.config.sep2012.CollapsedString[] xgetHttpHeaderArray();
    
    /**
     * Gets (as xml) ith "http-header" element
     */
    com.welnetia.gateway.server.config.sep2012.CollapsedString xgetHttpHeaderArray(int i);
    
    /**
     * Returns number of "http-header" element
     */
    int sizeOfHttpHeaderArray();
    
    /**
     * Sets array of all "http-header" element
     */
    void setHttpHeaderArray(java.lang.String[] httpHeaderArray);
    
    /**
     * Sets ith "http-header" element
     */
    void setHttpHeaderArray(int i, java.lang.String httpHeader);
    
    /**
     * Sets (as xml) array of all "http-header" element
     */
    void xsetHttpHeaderArray(com.welnetia.gateway.server.config.sep2012.CollapsedString[] httpHeaderArray);
    
    /**
     * Sets (as xml) ith "http-header" element
     */
    void xsetHttpHeaderArray(int i, com.welnetia.gateway.server.config.sep2012.CollapsedString httpHeader);
    
    /**
     * Inserts the value as the ith "http-header" element
     */
    void insertHttpHeader(int i, java.lang.String httpHeader);
    
    /**
     * Appends the value as the last "http-header" element
     */
    void addHttpHeader(java.lang.String httpHeader);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "http-header" element
     */
    com.welnetia.gateway.server.config.sep2012.CollapsedString insertNewHttpHeader(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "http-header" element
     */
    com.welnetia.gateway.server.config.sep2012.CollapsedString addNewHttpHeader();
    
    /**
     * Removes the ith "http-header" element
     */
    void removeHttpHeader(int i);
    
    /**
     * Gets array of all "http-query-parameter" elements
     */
    java.lang.String[] getHttpQueryParameterArray();
    
    /**
     * Gets ith "http-query-parameter" element
     */
    java.lang.String getHttpQueryParameterArray(int i);
    
    /**
     * Gets (as xml) array of all "http-query-parameter" elements
     */
    com.welnetia.gateway.server.config.sep2012.CollapsedString[] xgetHttpQueryParameterArray();
    
    /**
     * Gets (as xml) ith "http-query-parameter" element
     */
    com.welnetia.gateway.server.config.sep2012.CollapsedString xgetHttpQueryParameterArray(int i);
    
    /**
     * Returns number of "http-query-parameter" element
     */
    int sizeOfHttpQueryParameterArray();
    
    /**
     * Sets array of all "http-query-parameter" element
     */
    void setHttpQueryParameterArray(java.lang.String[] httpQueryParameterArray);
    
    /**
     * Sets ith "http-query-parameter" element
     */
    void setHttpQueryParameterArray(int i, java.lang.String httpQueryParameter);
    
    /**
     * Sets (as xml) array of all "http-query-parameter" element
     */
    void xsetHttpQueryParameterArray(com.welnetia.gateway.server.config.sep2012.CollapsedString[] httpQueryParameterArray);
    
    /**
     * Sets (as xml) ith "http-query-parameter" element
     */
    void xsetHttpQueryParameterArray(int i, com.welnetia.gateway.server.config.sep2012.CollapsedString httpQueryParameter);
    
    /**
     * Inserts the value as the ith "http-query-parameter" element
     */
    void insertHttpQueryParameter(int i, java.lang.String httpQueryParameter);
    
    /**
     * Appends the value as the last "http-query-parameter" element
     */
    void addHttpQueryParameter(java.lang.String httpQueryParameter);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "http-query-parameter" element
     */
    com.welnetia.gateway.server.config.sep2012.CollapsedString insertNewHttpQueryParameter(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "http-query-parameter" element
     */
    com.welnetia.gateway.server.config.sep2012.CollapsedString addNewHttpQueryParameter();
    
    /**
     * Removes the ith "http-query-parameter" element
     */
    void removeHttpQueryParameter(int i);
    
    /**
     * Gets array of all "http-cookie" elements
     */
    java.lang.String[] getHttpCookieArray();
    
    /**
     * Gets ith "http-cookie" element
     */
    java.lang.String getHttpCookieArray(int i);
    
    /**
     * Gets (as xml) array of all "http-cookie" elements
     */
    com.welnetia.gateway.server.config.sep2012.CollapsedString[] xgetHttpCookieArray();
    
    /**
     * Gets (as xml) ith "http-cookie" element
     */
    com.welnetia.gateway.server.config.sep2012.CollapsedString xgetHttpCookieArray(int i);
    
    /**
     * Returns number of "http-cookie" element
     */
    int sizeOfHttpCookieArray();
    
    /**
     * Sets array of all "http-cookie" element
     */
    void setHttpCookieArray(java.lang.String[] httpCookieArray);
    
    /**
     * Sets ith "http-cookie" element
     */
    void setHttpCookieArray(int i, java.lang.String httpCookie);
    
    /**
     * Sets (as xml) array of all "http-cookie" element
     */
    void xsetHttpCookieArray(com.welnetia.gateway.server.config.sep2012.CollapsedString[] httpCookieArray);
    
    /**
     * Sets (as xml) ith "http-cookie" element
     */
    void xsetHttpCookieArray(int i, com.welnetia.gateway.server.config.sep2012.CollapsedString httpCookie);
    
    /**
     * Inserts the value as the ith "http-cookie" element
     */
    void insertHttpCookie(int i, java.lang.String httpCookie);
    
    /**
     * Appends the value as the last "http-cookie" element
     */
    void addHttpCookie(java.lang.String httpCookie);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "http-cookie" element
     */
    com.welnetia.gateway.server.config.sep2012.CollapsedString insertNewHttpCookie(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "http-cookie" element
     */
    com.welnetia.gateway.server.config.sep2012.CollapsedString addNewHttpCookie();
    
    /**
     * Removes the ith "http-cookie" element
     */
    void removeHttpCookie(int i);
    
    /**
     * Gets the "authorization-mode" element
     */
    com.welnetia.gateway.server.config.sep2012.AuthenticationType.AuthorizationMode.Enum getAuthorizationMode();
    
    /**
     * Gets (as xml) the "authorization-mode" element
     */
    com.welnetia.gateway.server.config.sep2012.AuthenticationType.AuthorizationMode xgetAuthorizationMode();
    
    /**
     * True if has "authorization-mode" element
     */
    boolean isSetAuthorizationMode();
    
    /**
     * Sets the "authorization-mode" element
     */
    void setAuthorizationMode(com.welnetia.gateway.server.config.sep2012.AuthenticationType.AuthorizationMode.Enum authorizationMode);
    
    /**
     * Sets (as xml) the "authorization-mode" element
     */
    void xsetAuthorizationMode(com.welnetia.gateway.server.config.sep2012.AuthenticationType.AuthorizationMode authorizationMode);
    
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
    com.welnetia.gateway.server.config.sep2012.TimeIntervalString xgetAuthorizationTimeout();
    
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
    void xsetAuthorizationTimeout(com.welnetia.gateway.server.config.sep2012.TimeIntervalString authorizationTimeout);
    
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
    com.welnetia.gateway.server.config.sep2012.TimeIntervalString xgetSessionTimeout();
    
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
    void xsetSessionTimeout(com.welnetia.gateway.server.config.sep2012.TimeIntervalString sessionTimeout);
    
    /**
     * Unsets the "session-timeout" element
     */
    void unsetSessionTimeout();
    
    /**
     * Gets the "login-modules" element
     */
    com.welnetia.gateway.server.config.sep2012.LoginModulesType getLoginModules();
    
    /**
     * True if has "login-modules" element
     */
    boolean isSetLoginModules();
    
    /**
     * Sets the "login-modules" element
     */
    void setLoginModules(com.welnetia.gateway.server.config.sep2012.LoginModulesType loginModules);
    
    /**
     * Appends and returns a new empty "login-modules" element
     */
    com.welnetia.gateway.server.config.sep2012.LoginModulesType addNewLoginModules();
    
    /**
     * Unsets the "login-modules" element
     */
    void unsetLoginModules();
    
    /**
     * An XML http-challenge-scheme.
     *
     * This is an atomic type that is a restriction of XmlString.
     */
    public interface HttpChallengeScheme extends XmlString
    {
        /**
         * The element type is looked up by its own handle, separate from the enclosing complex
         * type.
         */
        public static final SchemaType type = (SchemaType)
            XmlBeans.typeSystemForClassLoader(HttpChallengeScheme.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle("httpchallengeschemec526elemtype");
        
        /**
         * Returns the shared Enum instance for the current text, so callers can compare with ==
         * against the constants below.
         */
        org.apache.xmlbeans.StringEnumAbstractBase enumValue();
        void set(org.apache.xmlbeans.StringEnumAbstractBase e);
        
        /**
         * These call Enum.forString, which forces Enum's table to be built first. The strings must
         * match the table entries exactly, including case and the inner space, or the constant
         * becomes null.
         */
        static final Enum BASIC = Enum.forString("Basic");
        static final Enum NEGOTIATE = Enum.forString("Negotiate");
        static final Enum APPLICATION_BASIC = Enum.forString("Application Basic");
        static final Enum APPLICATION_NEGOTIATE = Enum.forString("Application Negotiate");
        static final Enum APPLICATION_TOKEN = Enum.forString("Application Token");
        
        /**
         * These mirror the Enum codes so switch statements can use them without naming the nested
         * class.
         */
        static final int INT_BASIC = Enum.INT_BASIC;
        static final int INT_NEGOTIATE = Enum.INT_NEGOTIATE;
        static final int INT_APPLICATION_BASIC = Enum.INT_APPLICATION_BASIC;
        static final int INT_APPLICATION_NEGOTIATE = Enum.INT_APPLICATION_NEGOTIATE;
        static final int INT_APPLICATION_TOKEN = Enum.INT_APPLICATION_TOKEN;
        
        /**
         * Enumeration value class for com.welnetia.gateway.server.config.sep2012.AuthenticationType$HttpChallengeScheme.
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
             * Private, so the table entries are the only instances and == comparison stays valid.
             */
            private Enum(java.lang.String s, int i)
                { super(s, i); }
            
            /**
             * Codes run from 1 to 5 in table order. forInt returns null for any other value,
             * including 0.
             */
            static final int INT_BASIC = 1;
            static final int INT_NEGOTIATE = 2;
            static final int INT_APPLICATION_BASIC = 3;
            static final int INT_APPLICATION_NEGOTIATE = 4;
            static final int INT_APPLICATION_TOKEN = 5;
            
            /**
             * This is the single registry that forString and forInt search. A value missing from
             * this list cannot be produced by either lookup.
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
             * Together with readResolve, this keeps deserialised values as the existing
             * singletons.
             */
            private static final long serialVersionUID = 1L;
            /**
             * Maps a deserialised copy back to the canonical instance by its code, so == still
             * holds after serialisation.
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
             * Only value creation is offered here. Instances of this element type are read through
             * the enclosing AuthenticationType parse methods.
             */
            public static com.welnetia.gateway.server.config.sep2012.AuthenticationType.HttpChallengeScheme newValue(java.lang.Object obj) {
              return (com.welnetia.gateway.server.config.sep2012.AuthenticationType.HttpChallengeScheme) type.newValue( obj ); }
            
            public static com.welnetia.gateway.server.config.sep2012.AuthenticationType.HttpChallengeScheme newInstance() {
              return (com.welnetia.gateway.server.config.sep2012.AuthenticationType.HttpChallengeScheme) XmlBeans.getContextTypeLoader().newInstance( type, null ); }
            
            public static com.welnetia.gateway.server.config.sep2012.AuthenticationType.HttpChallengeScheme newInstance(XmlOptions options) {
              return (com.welnetia.gateway.server.config.sep2012.AuthenticationType.HttpChallengeScheme) XmlBeans.getContextTypeLoader().newInstance( type, options ); }
            
            private Factory() { } // No instance of this class allowed
        }
    }
    
    /**
     * An XML authorization-mode.
     *
     * This is an atomic type that is a restriction of XmlString.
     */
    public interface AuthorizationMode extends XmlString
    {
        /**
         * Resolved by its own handle from the same type system as the enclosing type.
         */
        public static final SchemaType type = (SchemaType)
            XmlBeans.typeSystemForClassLoader(AuthorizationMode.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle("authorizationmode8b99elemtype");
        
        /**
         * Returns the shared Enum instance for the current text, or works with set(...) to store
         * one.
         */
        org.apache.xmlbeans.StringEnumAbstractBase enumValue();
        void set(org.apache.xmlbeans.StringEnumAbstractBase e);
        
        /**
         * The lookup is exact, so these lowercase strings must match the table, or the constants
         * become null.
         */
        static final Enum RECYCLE = Enum.forString("recycle");
        static final Enum CHALLENGE = Enum.forString("challenge");
        static final Enum VALIDATE = Enum.forString("validate");
        
        static final int INT_RECYCLE = Enum.INT_RECYCLE;
        static final int INT_CHALLENGE = Enum.INT_CHALLENGE;
        static final int INT_VALIDATE = Enum.INT_VALIDATE;
        
        /**
         * Enumeration value class for com.welnetia.gateway.server.config.sep2012.AuthenticationType$AuthorizationMode.
         * These enum values can be used as follows:
         * <pre>
         * enum.toString(); // returns the string value of the enum
         * enum.intValue(); // returns an int value, useful for switches
         * // e.g., case Enum.INT_RECYCLE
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
            
            private Enum(java.lang.String s, int i)
                { super(s, i); }
            
            /**
             * Codes run from 1 to 3. forInt returns null for 0 or any other value outside that
             * range.
             */
            static final int INT_RECYCLE = 1;
            static final int INT_CHALLENGE = 2;
            static final int INT_VALIDATE = 3;
            
            /**
             * This is the only set of values that forString and forInt can return for this mode.
             */
            public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
                new org.apache.xmlbeans.StringEnumAbstractBase.Table
            (
                new Enum[]
                {
                new Enum("recycle", INT_RECYCLE),
                new Enum("challenge", INT_CHALLENGE),
                new Enum("validate", INT_VALIDATE),
                }
            );
            private static final long serialVersionUID = 1L;
            /**
             * Keeps the canonical singleton after deserialisation by looking it up again by its
             * code.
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
             * Only value creation is offered for this element type, with no parse overloads.
             */
            public static com.welnetia.gateway.server.config.sep2012.AuthenticationType.AuthorizationMode newValue(java.lang.Object obj) {
              return (com.welnetia.gateway.server.config.sep2012.AuthenticationType.AuthorizationMode) type.newValue( obj ); }
            
            public static com.welnetia.gateway.server.config.sep2012.AuthenticationType.AuthorizationMode newInstance() {
              return (com.welnetia.gateway.server.config.sep2012.AuthenticationType.AuthorizationMode) XmlBeans.getContextTypeLoader().newInstance( type, null ); }
            
            public static com.welnetia.gateway.server.config.sep2012.AuthenticationType.AuthorizationMode newInstance(XmlOptions options) {
              return (com.welnetia.gateway.server.config.sep2012.AuthenticationType.AuthorizationMode) XmlBeans.getContextTypeLoader().newInstance( type, options ); }
            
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
         * The outer type is named in full because the nested interfaces each declare their own
         * `type`. This keeps each call pinned to AuthenticationType's schema.
         */
        public static com.welnetia.gateway.server.config.sep2012.AuthenticationType newInstance() {
          return (com.welnetia.gateway.server.config.sep2012.AuthenticationType) XmlBeans.getContextTypeLoader().newInstance( com.welnetia.gateway.server.config.sep2012.AuthenticationType.type, null ); }
        
        public static com.welnetia.gateway.server.config.sep2012.AuthenticationType newInstance(XmlOptions options) {
          return (com.welnetia.gateway.server.config.sep2012.AuthenticationType) XmlBeans.getContextTypeLoader().newInstance( com.welnetia.gateway.server.config.sep2012.AuthenticationType.type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.welnetia.gateway.server.config.sep2012.AuthenticationType parse(java.lang.String xmlAsString) throws XmlException {
          // Parses the text and casts the result to AuthenticationType. Invalid XML raises
          // XmlException, and null options means the loader defaults.
          return (com.welnetia.gateway.server.config.sep2012.AuthenticationType) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.welnetia.gateway.server.config.sep2012.AuthenticationType.type, null ); }
        
        public static com.welnetia.gateway.server.config.sep2012.AuthenticationType parse(java.lang.String xmlAsString, XmlOptions options)
                throws XmlException {
          return (com.welnetia.gateway.server.config.sep2012.AuthenticationType) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.welnetia.gateway.server.config.sep2012.AuthenticationType.type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.welnetia.gateway.server.config.sep2012.AuthenticationType parse(java.io.File file) throws XmlException, java.io.IOException {
          // Can raise IOException while reading the file, in addition to XmlException for bad
          // content.
          return (com.welnetia.gateway.server.config.sep2012.AuthenticationType) XmlBeans.getContextTypeLoader().parse( file, com.welnetia.gateway.server.config.sep2012.AuthenticationType.type, null ); }
        
        public static com.welnetia.gateway.server.config.sep2012.AuthenticationType parse(java.io.File file, XmlOptions options) throws XmlException, java.io.IOException {
          return (com.welnetia.gateway.server.config.sep2012.AuthenticationType) XmlBeans.getContextTypeLoader().parse( file, com.welnetia.gateway.server.config.sep2012.AuthenticationType.type, options ); }
        
        public static com.welnetia.gateway.server.config.sep2012.AuthenticationType parse(java.net.URL u) throws XmlException, java.io.IOException {
          return (com.welnetia.gateway.server.config.sep2012.AuthenticationType) XmlBeans.getContextTypeLoader().parse( u, com.welnetia.gateway.server.config.sep2012.AuthenticationType.type, null ); }
        
        public static com.welnetia.gateway.server.config.sep2012.AuthenticationType parse(java.net.URL u, XmlOptions options) throws XmlException, java.io.IOException {
          return (com.welnetia.gateway.server.config.sep2012.AuthenticationType) XmlBeans.getContextTypeLoader().parse( u, com.welnetia.gateway.server.config.sep2012.AuthenticationType.type, options ); }
        
        public static com.welnetia.gateway.server.config.sep2012.AuthenticationType parse(java.io.InputStream is) throws XmlException, java.io.IOException {
          return (com.welnetia.gateway.server.config.sep2012.AuthenticationType) XmlBeans.getContextTypeLoader().parse( is, com.welnetia.gateway.server.config.sep2012.AuthenticationType.type, null ); }
        
        public static com.welnetia.gateway.server.config.sep2012.AuthenticationType parse(java.io.InputStream is, XmlOptions options) throws XmlException, java.io.IOException {
          return (com.welnetia.gateway.server.config.sep2012.AuthenticationType) XmlBeans.getContextTypeLoader().parse( is, com.welnetia.gateway.server.config.sep2012.AuthenticationType.type, options ); }
        
        public static com.welnetia.gateway.server.config.sep2012.AuthenticationType parse(java.io.Reader r) throws XmlException, java.io.IOException {
          return (com.welnetia.gateway.server.config.sep2012.AuthenticationType) XmlBeans.getContextTypeLoader().parse( r, com.welnetia.gateway.server.config.sep2012.AuthenticationType.type, null ); }
        
        public static com.welnetia.gateway.server.config.sep2012.AuthenticationType parse(java.io.Reader r, XmlOptions options) throws XmlException, java.io.IOException {
          return (com.welnetia.gateway.server.config.sep2012.AuthenticationType) XmlBeans.getContextTypeLoader().parse( r, com.welnetia.gateway.server.config.sep2012.AuthenticationType.type, options ); }
        
        public static com.welnetia.gateway.server.config.sep2012.AuthenticationType parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
          return (com.welnetia.gateway.server.config.sep2012.AuthenticationType) XmlBeans.getContextTypeLoader().parse( sr, com.welnetia.gateway.server.config.sep2012.AuthenticationType.type, null ); }
        
        public static com.welnetia.gateway.server.config.sep2012.AuthenticationType parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (com.welnetia.gateway.server.config.sep2012.AuthenticationType) XmlBeans.getContextTypeLoader().parse( sr, com.welnetia.gateway.server.config.sep2012.AuthenticationType.type, options ); }
        
        public static com.welnetia.gateway.server.config.sep2012.AuthenticationType parse(org.w3c.dom.Node node) throws XmlException {
          return (com.welnetia.gateway.server.config.sep2012.AuthenticationType) XmlBeans.getContextTypeLoader().parse( node, com.welnetia.gateway.server.config.sep2012.AuthenticationType.type, null ); }
        
        public static com.welnetia.gateway.server.config.sep2012.AuthenticationType parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
          return (com.welnetia.gateway.server.config.sep2012.AuthenticationType) XmlBeans.getContextTypeLoader().parse( node, com.welnetia.gateway.server.config.sep2012.AuthenticationType.type, options ); }
        
        public static com.welnetia.gateway.server.config.sep2012.AuthenticationType parse(XMLInputStream xis) throws XmlException, XMLStreamException {
          return (com.welnetia.gateway.server.config.sep2012.AuthenticationType) XmlBeans.getContextTypeLoader().parse( xis, com.welnetia.gateway.server.config.sep2012.AuthenticationType.type, null ); }
        
        public static com.welnetia.gateway.server.config.sep2012.AuthenticationType parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return (com.welnetia.gateway.server.config.sep2012.AuthenticationType) XmlBeans.getContextTypeLoader().parse( xis, com.welnetia.gateway.server.config.sep2012.AuthenticationType.type, options ); }
        
        /**
         * Validates streamed events against the AuthenticationType schema while they are read.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.welnetia.gateway.server.config.sep2012.AuthenticationType.type, null ); }
        
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.welnetia.gateway.server.config.sep2012.AuthenticationType.type, options ); }
        
        /**
         * Only static access is intended; the private constructor blocks instances.
         */
        private Factory() { } // No instance of this class allowed
    }
}
