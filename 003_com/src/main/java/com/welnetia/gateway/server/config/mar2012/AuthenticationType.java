package com.welnetia.gateway.server.config.mar2012;

import java.io.IOException;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;

/**
 * An XML authenticationType.
 *
 * This is a complex type.
 */
public interface AuthenticationType extends org.apache.xmlbeans.XmlObject
{
    /**
     * Resolved once, when the interface is first initialised, from the type system seen by this
     * interface's class loader. The handle string must name a type in that system. If it cannot be
     * resolved, class initialisation fails and every use of AuthenticationType fails with it.
     */
    SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(AuthenticationType.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle("authenticationtypeefc0type");
    
    /**
     * Gets the "httpChallengeScheme" element
     */
    AuthenticationType.HttpChallengeScheme.Enum getHttpChallengeScheme();
    
    /**
     * Gets (as xml) the "httpChallengeScheme" element
     */
    AuthenticationType.HttpChallengeScheme xgetHttpChallengeScheme();
    
    /**
     * Sets the "httpChallengeScheme" element
     */
    void setHttpChallengeScheme(AuthenticationType.HttpChallengeScheme.Enum httpChallengeScheme);
    
    /**
     * Sets (as xml) the "httpChallengeScheme" element
     */
    void xsetHttpChallengeScheme(AuthenticationType.HttpChallengeScheme httpChallengeScheme);
    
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
     * Gets the "authorizationMode" element
     */
    AuthenticationType.AuthorizationMode.Enum getAuthorizationMode();
    
    /**
     * Gets (as xml) the "authorizationMode" element
     */
    AuthenticationType.AuthorizationMode xgetAuthorizationMode();
    
    /**
     * True if has "authorizationMode" element
     */
    boolean isSetAuthorizationMode();
    
    /**
     * Sets the "authorizationMode" element
     */
    void setAuthorizationMode(AuthenticationType.AuthorizationMode.Enum authorizationMode);
    
    /**
     * Sets (as xml) the "authorizationMode" element
     */
    void xsetAuthorizationMode(AuthenticationType.AuthorizationMode authorizationMode);
    
    /**
     * Unsets the "authorizationMode" element
     */
    void unsetAuthorizationMode();
    
    /**
     * Gets the "authorizationTimeout" element
     */
    String getAuthorizationTimeout();
    
    /**
     * Gets (as xml) the "authorizationTimeout" element
     */
    TimeIntervalString xgetAuthorizationTimeout();
    
    /**
     * True if has "authorizationTimeout" element
     */
    boolean isSetAuthorizationTimeout();
    
    /**
     * Sets the "authorizationTimeout" element
     */
    void setAuthorizationTimeout(String authorizationTimeout);
    
    /**
     * Sets (as xml) the "authorizationTimeout" element
     */
    void xsetAuthorizationTimeout(TimeIntervalString authorizationTimeout);
    
    /**
     * Unsets the "authorizationTimeout" element
     */
    void unsetAuthorizationTimeout();
    
    /**
     * Gets the "sessionTimeout" element
     */
    String getSessionTimeout();
    
    /**
     * Gets (as xml) the "sessionTimeout" element
     */
    TimeIntervalString xgetSessionTimeout();
    
    /**
     * True if has "sessionTimeout" element
     */
    boolean isSetSessionTimeout();
    
    /**
     * Sets the "sessionTimeout" element
     */
    void setSessionTimeout(String sessionTimeout);
    
    /**
     * Sets (as xml) the "sessionTimeout" element
     */
    void xsetSessionTimeout(TimeIntervalString sessionTimeout);
    
    /**
     * Unsets the "sessionTimeout" element
     */
    void unsetSessionTimeout();
    
    /**
     * Gets the "loginModules" element
     */
    LoginModulesType getLoginModules();
    
    /**
     * True if has "loginModules" element
     */
    boolean isSetLoginModules();
    
    /**
     * Sets the "loginModules" element
     */
    void setLoginModules(LoginModulesType loginModules);
    
    /**
     * Appends and returns a new empty "loginModules" element
     */
    LoginModulesType addNewLoginModules();
    
    /**
     * Unsets the "loginModules" element
     */
    void unsetLoginModules();
    
    /**
     * An XML httpChallengeScheme.
     *
     * This is an atomic type that is a restriction of org.apache.xmlbeans.XmlString.
     */
    public interface HttpChallengeScheme extends org.apache.xmlbeans.XmlString
    {
        /**
         * Resolved from the same type system as the outer type, but with its own handle. This is
         * the restricted string type of the httpChallengeScheme element, so its values are limited
         * to the five strings in the table below.
         */
        SchemaType type = (SchemaType)
            XmlBeans.typeSystemForClassLoader(HttpChallengeScheme.class.getClassLoader(),
                "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle("httpchallengescheme2b20elemtype");
        
        /**
         * Returns the singleton Enum matching the element's current text. Compare the result with
         * == against the constants below, not with equals on the string.
         */
        org.apache.xmlbeans.StringEnumAbstractBase enumValue();
        /**
         * Accepts any StringEnumAbstractBase. Passing an Enum from AuthorizationMode or another
         * type puts a value outside this restriction.
         */
        void set(org.apache.xmlbeans.StringEnumAbstractBase e);
        
        /**
         * Each constant is looked up by its exact text, which is case- and space-sensitive.
         * "Application Basic" needs its single space, and "basic" in lower case would not match.
         * forString returns null when nothing matches, so these strings must match the table
         * entries exactly or the constant silently becomes null.
         */
        static final Enum BASIC = Enum.forString("Basic");
        static final Enum NEGOTIATE = Enum.forString("Negotiate");
        static final Enum APPLICATION_BASIC = Enum.forString("Application Basic");
        static final Enum APPLICATION_NEGOTIATE = Enum.forString("Application Negotiate");
        static final Enum APPLICATION_TOKEN = Enum.forString("Application Token");
        /**
         * These mirror the Enum int codes so callers can switch on intValue() without naming the
         * nested class. Keep them in step with the Enum definitions.
         */
        static final int INT_BASIC = Enum.INT_BASIC;
        static final int INT_NEGOTIATE = Enum.INT_NEGOTIATE;
        static final int INT_APPLICATION_BASIC = Enum.INT_APPLICATION_BASIC;
        static final int INT_APPLICATION_NEGOTIATE = Enum.INT_APPLICATION_NEGOTIATE;
        static final int INT_APPLICATION_TOKEN = Enum.INT_APPLICATION_TOKEN;
        
        /**
         * Enumeration value class for com.welnetia.gateway.server.config.mar2012.AuthenticationType$HttpChallengeScheme.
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
             * Private, so the only instances are the five in the table. This is what makes ==
             * comparison and the readResolve mapping reliable.
             */
            private Enum(java.lang.String s, int i)
                { super(s, i); }
            
            /**
             * The codes run 1 to 5 and must stay distinct. forInt and readResolve look values up
             * by these numbers, and code that switches on them depends on them not changing.
             */
            static final int INT_BASIC = 1;
            static final int INT_NEGOTIATE = 2;
            static final int INT_APPLICATION_BASIC = 3;
            static final int INT_APPLICATION_NEGOTIATE = 4;
            static final int INT_APPLICATION_TOKEN = 5;
            
            /**
             * Builds both the string and int lookups from one array. Adding a scheme needs a new
             * entry here plus a matching INT_ constant and interface constant. If any of the three
             * is missing, forString or forInt returns null for that scheme.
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
             * Must stay unchanged for serialized values to keep deserializing.
             */
            private static final long serialVersionUID = 1L;
            /**
             * Replaces a deserialized copy with the table's singleton so == still works
             * afterwards. An int code missing from the table deserializes to null. For example, a
             * stored code 6 would come back as null.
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
             * Converts obj to this simple type through the schema type. Text outside the five
             * allowed strings is rejected by the type's own value checks, not here.
             */
            public static com.welnetia.gateway.server.config.mar2012.AuthenticationType.HttpChallengeScheme newValue(java.lang.Object obj) {
              return (com.welnetia.gateway.server.config.mar2012.AuthenticationType.HttpChallengeScheme) type.newValue( obj ); }
            
            /**
             * Creates an empty, unattached value using the context type loader with default
             * options.
             */
            public static com.welnetia.gateway.server.config.mar2012.AuthenticationType.HttpChallengeScheme newInstance() {
              return (com.welnetia.gateway.server.config.mar2012.AuthenticationType.HttpChallengeScheme) XmlBeans.getContextTypeLoader().newInstance( type, null ); }
            
            /**
             * Same as newInstance(), but the options control how the instance is created.
             */
            public static com.welnetia.gateway.server.config.mar2012.AuthenticationType.HttpChallengeScheme newInstance(XmlOptions options) {
              return (com.welnetia.gateway.server.config.mar2012.AuthenticationType.HttpChallengeScheme) XmlBeans.getContextTypeLoader().newInstance( type, options ); }
            
            /**
             * Holds only static helpers, so it is never instantiated.
             */
            private Factory() { } // No instance of this class allowed
        }
    }
    
    /**
     * An XML authorizationMode.
     *
     * This is an atomic type that is a restriction of org.apache.xmlbeans.XmlString.
     */
    public interface AuthorizationMode extends org.apache.xmlbeans.XmlString
    {
        /**
         * The restricted string type of the authorizationMode element, resolved from the same type
         * system as the outer type. Unlike httpChallengeScheme, this element may be absent, which
         * the outer isSet and unset methods report and control.
         */
        SchemaType type = (SchemaType)
            XmlBeans.typeSystemForClassLoader(AuthorizationMode.class.getClassLoader(),
                "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle("authorizationmodef193elemtype");
        
        /**
         * Returns the singleton Enum for the current text. Callers should check
         * isSetAuthorizationMode first, because an absent element has no value to map.
         */
        org.apache.xmlbeans.StringEnumAbstractBase enumValue();
        /**
         * Takes any StringEnumAbstractBase. Only the three Enum values below belong to this
         * restriction.
         */
        void set(org.apache.xmlbeans.StringEnumAbstractBase e);
        
        /**
         * Lower-case strings, unlike the challenge scheme names. "Recycle" would not match, and
         * the constant would become null.
         */
        static final Enum RECYCLE = Enum.forString("recycle");
        static final Enum CHALLENGE = Enum.forString("challenge");
        static final Enum VALIDATE = Enum.forString("validate");
        /**
         * These copy the Enum int codes (1 to 3) for use in switch statements on intValue().
         */
        static final int INT_RECYCLE = Enum.INT_RECYCLE;
        static final int INT_CHALLENGE = Enum.INT_CHALLENGE;
        static final int INT_VALIDATE = Enum.INT_VALIDATE;
        
        /**
         * Enumeration value class for com.welnetia.gateway.server.config.mar2012.AuthenticationType$AuthorizationMode.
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
            
            /**
             * Private, so the three table entries are the only instances and can be compared with
             * ==.
             */
            private Enum(java.lang.String s, int i)
                { super(s, i); }
            
            /**
             * The codes must stay distinct and match the table entries. forInt(4) or forInt(0)
             * returns null.
             */
            static final int INT_RECYCLE = 1;
            static final int INT_CHALLENGE = 2;
            static final int INT_VALIDATE = 3;
            
            /**
             * This is the single source for both forString and forInt. A new mode needs an entry
             * here plus its INT_ and interface constants.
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
            /**
             * Kept fixed so previously serialized values still load.
             */
            private static final long serialVersionUID = 1L;
            /**
             * Maps a deserialized copy back to the singleton with the same int code, so identity
             * comparison survives serialization. An unknown code becomes null.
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
             * Converts obj into this restricted string type through the schema type's own value
             * handling.
             */
            public static com.welnetia.gateway.server.config.mar2012.AuthenticationType.AuthorizationMode newValue(java.lang.Object obj) {
              return (com.welnetia.gateway.server.config.mar2012.AuthenticationType.AuthorizationMode) type.newValue( obj ); }
            
            /**
             * Creates an empty value with the context type loader and default options.
             */
            public static com.welnetia.gateway.server.config.mar2012.AuthenticationType.AuthorizationMode newInstance() {
              return (com.welnetia.gateway.server.config.mar2012.AuthenticationType.AuthorizationMode) XmlBeans.getContextTypeLoader().newInstance( type, null ); }
            
            /**
             * Like newInstance(), but applies the given options.
             */
            public static com.welnetia.gateway.server.config.mar2012.AuthenticationType.AuthorizationMode newInstance(XmlOptions options) {
              return (com.welnetia.gateway.server.config.mar2012.AuthenticationType.AuthorizationMode) XmlBeans.getContextTypeLoader().newInstance( type, options ); }
            
            /**
             * Static helpers only, so it is never instantiated.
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
         * Creates an empty authenticationType with no child elements. Required elements such as
         * httpChallengeScheme are not filled in and must be set before the document is complete.
         */
        public static com.welnetia.gateway.server.config.mar2012.AuthenticationType newInstance() {
          return (com.welnetia.gateway.server.config.mar2012.AuthenticationType) XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Same as newInstance(), but creation follows the given options.
         */
        public static com.welnetia.gateway.server.config.mar2012.AuthenticationType newInstance(XmlOptions options) {
          return (com.welnetia.gateway.server.config.mar2012.AuthenticationType) XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.welnetia.gateway.server.config.mar2012.AuthenticationType parse(java.lang.String xmlAsString) throws XmlException {
          // Parses the string as this type using the context type loader. Malformed XML raises
          // XmlException.
          return (com.welnetia.gateway.server.config.mar2012.AuthenticationType) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.welnetia.gateway.server.config.mar2012.AuthenticationType parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          // Same as the plain string parse, with the given options applied.
          return (com.welnetia.gateway.server.config.mar2012.AuthenticationType) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.welnetia.gateway.server.config.mar2012.AuthenticationType parse(java.io.File file) throws XmlException, IOException {
          // Reads and parses the whole file. I/O failures raise IOException, and bad XML raises
          // XmlException.
          return (com.welnetia.gateway.server.config.mar2012.AuthenticationType) XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        /** @param file the file from which to load an xml document */
        public static com.welnetia.gateway.server.config.mar2012.AuthenticationType parse(java.io.File file, XmlOptions options) throws XmlException, IOException {
          // Same as the plain file parse, with the given options applied.
          return (com.welnetia.gateway.server.config.mar2012.AuthenticationType) XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        /**
         * Opens and reads the URL's content. Failures to reach or read it raise IOException.
         */
        public static com.welnetia.gateway.server.config.mar2012.AuthenticationType parse(java.net.URL u) throws XmlException, IOException {
          return (com.welnetia.gateway.server.config.mar2012.AuthenticationType) XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        /**
         * Same as the plain URL parse, with the given options applied.
         */
        public static com.welnetia.gateway.server.config.mar2012.AuthenticationType parse(java.net.URL u, XmlOptions options) throws XmlException, IOException {
          return (com.welnetia.gateway.server.config.mar2012.AuthenticationType) XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        /**
         * Reads the stream as this type. This method does not close the stream, so the caller
         * keeps ownership of it.
         */
        public static com.welnetia.gateway.server.config.mar2012.AuthenticationType parse(java.io.InputStream is) throws XmlException, IOException {
          return (com.welnetia.gateway.server.config.mar2012.AuthenticationType) XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        /**
         * Same as the plain stream parse, with the given options applied.
         */
        public static com.welnetia.gateway.server.config.mar2012.AuthenticationType parse(java.io.InputStream is, XmlOptions options) throws XmlException, IOException {
          return (com.welnetia.gateway.server.config.mar2012.AuthenticationType) XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        /** @param r read xml document from a reader */
        public static com.welnetia.gateway.server.config.mar2012.AuthenticationType parse(java.io.Reader r) throws XmlException, IOException {
          // Reads characters from r, so the encoding is already decided by the reader. The caller
          // keeps ownership of r.
          return (com.welnetia.gateway.server.config.mar2012.AuthenticationType) XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        /** @param r read xml document from a reader */
        public static com.welnetia.gateway.server.config.mar2012.AuthenticationType parse(java.io.Reader r, XmlOptions options) throws XmlException, IOException {
          // Same as the plain reader parse, with the given options applied.
          return (com.welnetia.gateway.server.config.mar2012.AuthenticationType) XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        /**
         * Reads from the StAX reader's current position.
         */
        public static com.welnetia.gateway.server.config.mar2012.AuthenticationType parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
          return (com.welnetia.gateway.server.config.mar2012.AuthenticationType) XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        /**
         * Same as the plain StAX parse, with the given options applied.
         */
        public static com.welnetia.gateway.server.config.mar2012.AuthenticationType parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (com.welnetia.gateway.server.config.mar2012.AuthenticationType) XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        /**
         * Builds the value from an existing DOM node.
         */
        public static com.welnetia.gateway.server.config.mar2012.AuthenticationType parse(org.w3c.dom.Node node) throws XmlException {
          return (com.welnetia.gateway.server.config.mar2012.AuthenticationType) XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        /**
         * Same as the DOM parse, with the given options applied.
         */
        public static com.welnetia.gateway.server.config.mar2012.AuthenticationType parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
          return (com.welnetia.gateway.server.config.mar2012.AuthenticationType) XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /**
         * Parses from the XmlBeans stream API rather than StAX, which is why XMLStreamException is
         * declared.
         */
        public static com.welnetia.gateway.server.config.mar2012.AuthenticationType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.welnetia.gateway.server.config.mar2012.AuthenticationType) XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        /**
         * Same as the XMLInputStream parse, with the given options applied.
         */
        public static com.welnetia.gateway.server.config.mar2012.AuthenticationType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.welnetia.gateway.server.config.mar2012.AuthenticationType) XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /**
         * Wraps xis so events are checked against this type as they are read.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        /**
         * Same as the plain validating wrapper, with the given options applied.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * Static helpers only, so it is never instantiated.
         */
        private Factory() { } // No instance of this class allowed
    }
}
