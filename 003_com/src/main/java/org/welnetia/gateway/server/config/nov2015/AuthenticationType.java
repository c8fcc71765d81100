package org.welnetia.gateway.server.config.nov2015;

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
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * XmlBeans binding for the authentication element of the gateway configuration. Instances come
 * only from the nested Factory or from a parent element, never from a direct implementation. The
 * three http-* lists are repeated elements whose order is kept as written; the authorization-mode,
 * timeout and login-modules elements are optional and can be tested with isSet and cleared with
 * unset.
 */
public interface AuthenticationType extends XmlObject
{
    /**
     * Resolved once when the interface is first loaded, through the class loader that loaded this
     * interface. If the compiled schema type system cannot be found there, class initialisation
     * fails and every use of this type fails with it. The handle string must match the compiled
     * schema, so it cannot be renamed on its own.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(AuthenticationType.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle("authenticationtype7a5dtype");
    
    /**
     * Gets the "http-challenge-scheme" element
     */
    AuthenticationType.HttpChallengeScheme.Enum getHttpChallengeScheme();
    
    /**
     * Gets (as xml) the "http-challenge-scheme" element
     */
    AuthenticationType.HttpChallengeScheme xgetHttpChallengeScheme();
    
    /**
     * Sets the "http-challenge-scheme" element
     */
    void setHttpChallengeScheme(AuthenticationType.HttpChallengeScheme.Enum httpChallengeScheme);
    
    /**
     * Sets (as xml) the "http-challenge-scheme" element
     */
    void xsetHttpChallengeScheme(AuthenticationType.HttpChallengeScheme httpChallengeScheme);
    
    /**
     * Gets array of all "http-header" elements
     */
    String[] getHttpHeaderArray();
    
    /**
     * Gets ith "http-header" element
     */
    String getHttpHeaderArray(int i);
    
    /**
     * Gets (as xml) array of all "http-header" elements
     */
    CollapsedString[] xgetHttpHeaderArray();
    
    /**
     * Gets (as xml) ith "http-header" element
     */
    CollapsedString xgetHttpHeaderArray(int i);
    
    /**
     * Returns number of "http-header" element
     */
    int sizeOfHttpHeaderArray();
    
    /**
     * Sets array of all "http-header" element
     */
    void setHttpHeaderArray(String[] httpHeaderArray);
    
    /**
     * Sets ith "http-header" element
     */
    void setHttpHeaderArray(int i, String httpHeader);
    
    /**
     * Sets (as xml) array of all "http-header" element
     */
    void xsetHttpHeaderArray(CollapsedString[] httpHeaderArray);
    
    /**
     * Sets (as xml) ith "http-header" element
     */
    void xsetHttpHeaderArray(int i, CollapsedString httpHeader);
    
    /**
     * Inserts the value as the ith "http-header" element
     */
    void insertHttpHeader(int i, String httpHeader);
    
    /**
     * Appends the value as the last "http-header" element
     */
    void addHttpHeader(String httpHeader);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "http-header" element
     */
    CollapsedString insertNewHttpHeader(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "http-header" element
     */
    CollapsedString addNewHttpHeader();
    
    /**
     * Removes the ith "http-header" element
     */
    void removeHttpHeader(int i);
    
    /**
     * Gets array of all "http-query-parameter" elements
     */
    String[] getHttpQueryParameterArray();
    
    /**
     * Gets ith "http-query-parameter" element
     */
    String getHttpQueryParameterArray(int i);
    
    /**
     * Gets (as xml) array of all "http-query-parameter" elements
     */
    CollapsedString[] xgetHttpQueryParameterArray();
    
    /**
     * Gets (as xml) ith "http-query-parameter" element
     */
    CollapsedString xgetHttpQueryParameterArray(int i);
    
    /**
     * Returns number of "http-query-parameter" element
     */
    int sizeOfHttpQueryParameterArray();
    
    /**
     * Sets array of all "http-query-parameter" element
     */
    void setHttpQueryParameterArray(String[] httpQueryParameterArray);
    
    /**
     * Sets ith "http-query-parameter" element
     */
    void setHttpQueryParameterArray(int i, String httpQueryParameter);
    
    /**
     * Sets (as xml) array of all "http-query-parameter" element
     */
    void xsetHttpQueryParameterArray(CollapsedString[] httpQueryParameterArray);
    
    /**
     * Sets (as xml) ith "http-query-parameter" element
     */
    void xsetHttpQueryParameterArray(int i, CollapsedString httpQueryParameter);
    
    /**
     * Inserts the value as the ith "http-query-parameter" element
     */
    void insertHttpQueryParameter(int i, String httpQueryParameter);
    
    /**
     * Appends the value as the last "http-query-parameter" element
     */
    void addHttpQueryParameter(String httpQueryParameter);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "http-query-parameter" element
     */
    CollapsedString insertNewHttpQueryParameter(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "http-query-parameter" element
     */
    CollapsedString addNewHttpQueryParameter();
    
    /**
     * Removes the ith "http-query-parameter" element
     */
    void removeHttpQueryParameter(int i);
    
    /**
     * Gets array of all "http-cookie" elements
     */
    String[] getHttpCookieArray();
    
    /**
     * Gets ith "http-cookie" element
     */
    String getHttpCookieArray(int i);
    
    /**
     * Gets (as xml) array of all "http-cookie" elements
     */
    CollapsedString[] xgetHttpCookieArray();
    
    /**
     * Gets (as xml) ith "http-cookie" element
     */
    CollapsedString xgetHttpCookieArray(int i);
    
    /**
     * Returns number of "http-cookie" element
     */
    int sizeOfHttpCookieArray();
    
    /**
     * Sets array of all "http-cookie" element
     */
    void setHttpCookieArray(String[] httpCookieArray);
    
    /**
     * Sets ith "http-cookie" element
     */
    void setHttpCookieArray(int i, String httpCookie);
    
    /**
     * Sets (as xml) array of all "http-cookie" element
     */
    void xsetHttpCookieArray(CollapsedString[] httpCookieArray);
    
    /**
     * Sets (as xml) ith "http-cookie" element
     */
    void xsetHttpCookieArray(int i, CollapsedString httpCookie);
    
    /**
     * Inserts the value as the ith "http-cookie" element
     */
    void insertHttpCookie(int i, String httpCookie);
    
    /**
     * Appends the value as the last "http-cookie" element
     */
    void addHttpCookie(String httpCookie);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "http-cookie" element
     */
    CollapsedString insertNewHttpCookie(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "http-cookie" element
     */
    CollapsedString addNewHttpCookie();
    
    /**
     * Removes the ith "http-cookie" element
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
    String getAuthorizationTimeout();
    
    /**
     * Gets (as xml) the "authorization-timeout" element
     */
    TimeIntervalString xgetAuthorizationTimeout();
    
    /**
     * True if has "authorization-timeout" element
     */
    boolean isSetAuthorizationTimeout();
    
    /**
     * Sets the "authorization-timeout" element
     */
    void setAuthorizationTimeout(String authorizationTimeout);
    
    /**
     * Sets (as xml) the "authorization-timeout" element
     */
    void xsetAuthorizationTimeout(TimeIntervalString authorizationTimeout);
    
    /**
     * Unsets the "authorization-timeout" element
     */
    void unsetAuthorizationTimeout();
    
    /**
     * Gets the "session-timeout" element
     */
    String getSessionTimeout();
    
    /**
     * Gets (as xml) the "session-timeout" element
     */
    TimeIntervalString xgetSessionTimeout();
    
    /**
     * True if has "session-timeout" element
     */
    boolean isSetSessionTimeout();
    
    /**
     * Sets the "session-timeout" element
     */
    void setSessionTimeout(String sessionTimeout);
    
    /**
     * Sets (as xml) the "session-timeout" element
     */
    void xsetSessionTimeout(TimeIntervalString sessionTimeout);
    
    /**
     * Unsets the "session-timeout" element
     */
    void unsetSessionTimeout();
    
    /**
     * Gets the "login-modules" element
     */
    LoginModulesType getLoginModules();
    
    /**
     * True if has "login-modules" element
     */
    boolean isSetLoginModules();
    
    /**
     * Sets the "login-modules" element
     */
    void setLoginModules(LoginModulesType loginModules);
    
    /**
     * Appends and returns a new empty "login-modules" element
     */
    LoginModulesType addNewLoginModules();
    
    /**
     * Unsets the "login-modules" element
     */
    void unsetLoginModules();
    
    /**
     * An XML http-challenge-scheme(@).
     */
    public interface HttpChallengeScheme extends XmlString
    {
        /**
         * Resolved from the same compiled type system as the outer type; both handles have to come
         * from one schema build.
         */
        public static final SchemaType type = (SchemaType)
            XmlBeans.typeSystemForClassLoader(HttpChallengeScheme.class.getClassLoader(),
                "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle("httpchallengeschemeb5bdelemtype");
        
        /**
         * These constants are looked up in the Enum table by their exact text, including the space
         * and the capitals. "Application Basic" and "application basic" are different keys, so
         * forString returns null for any spelling not listed in the table.
         */
        Enum BASIC = Enum.forString("Basic");
        Enum NEGOTIATE = Enum.forString("Negotiate");
        Enum APPLICATION_BASIC = Enum.forString("Application Basic");
        Enum APPLICATION_NEGOTIATE = Enum.forString("Application Negotiate");
        Enum APPLICATION_TOKEN = Enum.forString("Application Token");
        
        /**
         * Mirrors of the Enum codes, so callers can switch on intValue() without naming the nested
         * Enum class.
         */
        int INT_BASIC = Enum.INT_BASIC;
        int INT_NEGOTIATE = Enum.INT_NEGOTIATE;
        int INT_APPLICATION_BASIC = Enum.INT_APPLICATION_BASIC;
        int INT_APPLICATION_NEGOTIATE = Enum.INT_APPLICATION_NEGOTIATE;
        int INT_APPLICATION_TOKEN = Enum.INT_APPLICATION_TOKEN;
        
        /**
         * Returns the shared Enum instance for the current text, so values can be compared with ==
         * as well as with equals.
         */
        StringEnumAbstractBase enumValue();
        void set(StringEnumAbstractBase e);
        
        /**
         * Creates standalone values of the element type. newValue converts the given object
         * through the schema type, so input outside the five listed strings is not a valid member
         * of this type.
         */
        public static final class Factory
        {
            public static AuthenticationType.HttpChallengeScheme newValue(Object obj) {
              return (AuthenticationType.HttpChallengeScheme) type.newValue( obj ); }
            
            public static AuthenticationType.HttpChallengeScheme newInstance() {
              return (AuthenticationType.HttpChallengeScheme) XmlBeans.getContextTypeLoader().newInstance( type, null ); }
            
            public static AuthenticationType.HttpChallengeScheme newInstance(XmlOptions options) {
              return (AuthenticationType.HttpChallengeScheme) XmlBeans.getContextTypeLoader().newInstance( type, options ); }
            
            private Factory() { } // No instance of this class allowed
        }
        
        /**
         * Closed set of the allowed scheme strings. Each string maps to exactly one int code from
         * 1 to 5, and both must stay unique because the table looks up in both directions.
         */
        final class Enum extends StringEnumAbstractBase
        {
            /**
             * These codes are the values forInt accepts and intValue returns. They match the order
             * of entries in the table below, so changing one means changing the table entry with
             * it.
             */
            static final int INT_BASIC = 1;
            static final int INT_NEGOTIATE = 2;
            static final int INT_APPLICATION_BASIC = 3;
            static final int INT_APPLICATION_NEGOTIATE = 4;
            static final int INT_APPLICATION_TOKEN = 5;
            
            /**
             * Returns null when s is not one of the five exact strings, so callers must check the
             * result before using it.
             */
            public static Enum forString(String s) { return (Enum) table.forString(s); }
            public static Enum forInt(int i) { return (Enum) table.forInt(i); }
            private Enum(String s, int i) { super(s, i); }
            /**
             * Built during class initialisation, after the Enum constructor is available. The
             * constants on the outer interface call forString, so they depend on this table
             * already being filled.
             */
            public static final StringEnumAbstractBase.Table table = new StringEnumAbstractBase.Table
            (
                new Enum[] {
                    new Enum("Basic", INT_BASIC),
                    new Enum("Negotiate", INT_NEGOTIATE),
                    new Enum("Application Basic", INT_APPLICATION_BASIC),
                    new Enum("Application Negotiate", INT_APPLICATION_NEGOTIATE),
                    new Enum("Application Token", INT_APPLICATION_TOKEN),
                }
            );
            /**
             * Fixed value so that serialized enum instances stay compatible while this class does
             * not change.
             */
            private static final long serialVersionUID = 1L;
            
            /**
             * After deserialisation this swaps the new copy for the shared instance with the same
             * code, so identity comparison of Enum values still holds.
             */
            private Object readResolve() { return forInt(intValue()); }
        }
    }
    
    /**
     * An XML authorization-mode(@).
     */
    public interface AuthorizationMode extends XmlString
    {
        /**
         * Resolved from the same compiled type system as AuthenticationType, using its own element
         * handle.
         */
        public static final SchemaType type = (SchemaType)
            XmlBeans.typeSystemForClassLoader(AuthorizationMode.class.getClassLoader(),
                "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle("authorizationmode7c30elemtype");
        
        /**
         * Lookups are case sensitive: only lowercase "challenge" and "validate" are members.
         */
        Enum CHALLENGE = Enum.forString("challenge");
        Enum VALIDATE = Enum.forString("validate");
        
        /**
         * Int mirrors of the Enum codes, kept on the outer interface so callers can switch on them
         * directly.
         */
        int INT_CHALLENGE = Enum.INT_CHALLENGE;
        int INT_VALIDATE = Enum.INT_VALIDATE;
        
        StringEnumAbstractBase enumValue();
        void set(StringEnumAbstractBase e);
        
        /**
         * Creates standalone authorization-mode values, for example to pass to
         * xsetAuthorizationMode.
         */
        public static final class Factory
        {
            public static AuthenticationType.AuthorizationMode newValue(Object obj) {
              return (AuthenticationType.AuthorizationMode) type.newValue( obj ); }
            
            public static AuthenticationType.AuthorizationMode newInstance() {
              return (AuthenticationType.AuthorizationMode) XmlBeans.getContextTypeLoader().newInstance( type, null ); }
            
            public static AuthenticationType.AuthorizationMode newInstance(XmlOptions options) {
              return (AuthenticationType.AuthorizationMode) XmlBeans.getContextTypeLoader().newInstance( type, options ); }
            
            private Factory() { } // No instance of this class allowed
        }
        
        /**
         * Closed set with two members. Code 1 is challenge and code 2 is validate; forInt of any
         * other number finds no entry.
         */
        final class Enum extends StringEnumAbstractBase
        {
            static final int INT_CHALLENGE = 1;
            static final int INT_VALIDATE = 2;
            
            public static Enum forString(String s) { return (Enum) table.forString(s); }
            public static Enum forInt(int i) { return (Enum) table.forInt(i); }
            private Enum(String s, int i) { super(s, i); }
            /**
             * The outer CHALLENGE and VALIDATE constants are read from this table, so the table
             * has to keep these exact strings.
             */
            public static final StringEnumAbstractBase.Table table = new StringEnumAbstractBase.Table
            (
                new Enum[] {
                    new Enum("challenge", INT_CHALLENGE),
                    new Enum("validate", INT_VALIDATE),
                }
            );
            private static final long serialVersionUID = 1L;
            
            /**
             * Keeps one instance per value after deserialisation, the same as
             * HttpChallengeScheme.Enum.
             */
            private Object readResolve() { return forInt(intValue()); }
        }
    }
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Returns an empty authentication element with none of its child elements set. The two
         * required elements still have to be filled in before the document is valid.
         */
        public static AuthenticationType newInstance() {
          return (AuthenticationType) XmlBeans.getContextTypeLoader().newInstance( AuthenticationType.type, null ); }
        
        public static AuthenticationType newInstance(XmlOptions options) {
          return (AuthenticationType) XmlBeans.getContextTypeLoader().newInstance( AuthenticationType.type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static AuthenticationType parse(String xmlAsString) throws XmlException {
          // Every parse overload checks the document against this schema type, throws XmlException
          // on malformed or non-matching input, and casts the result to this interface. A null
          // options argument means the loader's defaults are used.
          return (AuthenticationType) XmlBeans.getContextTypeLoader().parse( xmlAsString, AuthenticationType.type, null ); }
        
        public static AuthenticationType parse(String xmlAsString, XmlOptions options) throws XmlException {
          return (AuthenticationType) XmlBeans.getContextTypeLoader().parse( xmlAsString, AuthenticationType.type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static AuthenticationType parse(File file) throws XmlException, IOException {
          return (AuthenticationType) XmlBeans.getContextTypeLoader().parse( file, AuthenticationType.type, null ); }
        
        public static AuthenticationType parse(File file, XmlOptions options) throws XmlException, IOException {
          return (AuthenticationType) XmlBeans.getContextTypeLoader().parse( file, AuthenticationType.type, options ); }
        
        public static AuthenticationType parse(URL u) throws XmlException, IOException {
          return (AuthenticationType) XmlBeans.getContextTypeLoader().parse( u, AuthenticationType.type, null ); }
        
        public static AuthenticationType parse(URL u, XmlOptions options) throws XmlException, IOException {
          return (AuthenticationType) XmlBeans.getContextTypeLoader().parse( u, AuthenticationType.type, options ); }
        
        public static AuthenticationType parse(InputStream is) throws XmlException, IOException {
          return (AuthenticationType) XmlBeans.getContextTypeLoader().parse( is, AuthenticationType.type, null ); }
        
        public static AuthenticationType parse(InputStream is, XmlOptions options) throws XmlException, IOException {
          return (AuthenticationType) XmlBeans.getContextTypeLoader().parse( is, AuthenticationType.type, options ); }
        
        public static AuthenticationType parse(Reader r) throws XmlException, IOException {
          return (AuthenticationType) XmlBeans.getContextTypeLoader().parse( r, AuthenticationType.type, null ); }
        
        public static AuthenticationType parse(Reader r, XmlOptions options) throws XmlException, IOException {
          return (AuthenticationType) XmlBeans.getContextTypeLoader().parse( r, AuthenticationType.type, options ); }
        
        public static AuthenticationType parse(XMLStreamReader sr) throws XmlException {
          return (AuthenticationType) XmlBeans.getContextTypeLoader().parse( sr, AuthenticationType.type, null ); }
        
        public static AuthenticationType parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (AuthenticationType) XmlBeans.getContextTypeLoader().parse( sr, AuthenticationType.type, options ); }
        
        public static AuthenticationType parse(Node node) throws XmlException {
          return (AuthenticationType) XmlBeans.getContextTypeLoader().parse( node, AuthenticationType.type, null ); }
        
        public static AuthenticationType parse(Node node, XmlOptions options) throws XmlException {
          return (AuthenticationType) XmlBeans.getContextTypeLoader().parse( node, AuthenticationType.type, options ); }
        
        public static AuthenticationType parse(XMLInputStream xis) throws XmlException, XMLStreamException {
          return (AuthenticationType) XmlBeans.getContextTypeLoader().parse( xis, AuthenticationType.type, null ); }
        
        public static AuthenticationType parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return (AuthenticationType) XmlBeans.getContextTypeLoader().parse( xis, AuthenticationType.type, options ); }
        
        /**
         * Wraps the stream so that events are checked against this type while they are read,
         * without building the whole tree first.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, AuthenticationType.type, null ); }
        
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, AuthenticationType.type, options ); }
        
        /**
         * The class only holds static methods, so no instance can be made.
         */
        private Factory() { } // No instance of this class allowed
    }
}
