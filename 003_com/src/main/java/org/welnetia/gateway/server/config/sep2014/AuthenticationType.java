package org.welnetia.gateway.server.config.sep2014;

import org.apache.xmlbeans.SchemaType;

public interface AuthenticationType extends org.apache.xmlbeans.XmlObject {
    
    /**
     * Resolved at interface initialisation from the same schema type system as the other config
     * types. The handle string has to stay in step with the compiled schema resources.
     */
    public final static org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(AuthenticationType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0")
        .resolveHandle("authenticationtypedbe7type");
    
    /**
     * An XML httpChallengeScheme element.
     *
     * This is an atomic string type restricted to an enumeration of values.
     */
    public interface HttpChallengeScheme extends org.apache.xmlbeans.XmlString {
        
        /**
         * The nested element type has its own handle within the same type system, separate from
         * the enclosing AuthenticationType.
         */
        public static final SchemaType type = (SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(HttpChallengeScheme.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0")
            .resolveHandle("httpchallengescheme1747elemtype");
        
        org.apache.xmlbeans.StringEnumAbstractBase enumValue();
        
        void set(org.apache.xmlbeans.StringEnumAbstractBase e);
        
        /**
         * These constants call Enum.forString, which first initialises Enum and builds its table.
         * Each therefore holds the same singleton the table holds, and == comparison with values
         * read from XML works.
         */
        static final Enum BASIC = Enum.forString("Basic");
        static final Enum NEGOTIATE = Enum.forString("Negotiate");
        /**
         * The lookup is an exact string match, including the single space and capital letters.
         * "application basic" would not match and yields null.
         */
        static final Enum APPLICATION_BASIC = Enum.forString("Application Basic");
        static final Enum APPLICATION_NEGOTIATE = Enum.forString("Application Negotiate");
        static final Enum APPLICATION_TOKEN = Enum.forString("Application Token");
        
        /**
         * These mirror Enum's int codes so that callers can switch on intValue() without naming
         * the nested class.
         */
        static final int INT_BASIC = Enum.INT_BASIC;
        static final int INT_NEGOTIATE = Enum.INT_NEGOTIATE;
        static final int INT_APPLICATION_BASIC = Enum.INT_APPLICATION_BASIC;
        static final int INT_APPLICATION_NEGOTIATE = Enum.INT_APPLICATION_NEGOTIATE;
        static final int INT_APPLICATION_TOKEN = Enum.INT_APPLICATION_TOKEN;
        
        /**
         * Enumeration value class for org.welnetia.gateway.server.config.sep2014.AuthenticationType$HttpChallengeScheme.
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
         * public constructor. See the factory methods that return
         * these objects.
         */
        public static final class Enum extends org.apache.xmlbeans.StringEnumAbstractBase {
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
             * Instances are created only inside the table below, which keeps one object per value.
             */
            private Enum(java.lang.String s, int i)
                { super(s, i); }
            
            /**
             * Codes start at 1 and must stay unique. They are the keys forInt uses and the values
             * intValue returns.
             */
            static final int INT_BASIC = 1;
            static final int INT_NEGOTIATE = 2;
            static final int INT_APPLICATION_BASIC = 3;
            static final int INT_APPLICATION_NEGOTIATE = 4;
            static final int INT_APPLICATION_TOKEN = 5;
            
            /**
             * Each entry pairs a schema string with its int code. Adding a value needs both a new
             * code and a new entry here, or forString and forInt will not find it.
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
             * Serialisation is allowed, but identity would be lost on read; readResolve below
             * restores it.
             */
            private static final long serialVersionUID = 1L;
            /**
             * Replaces a deserialised copy with the table's singleton for the same int code, so ==
             * still holds after a round trip.
             */
            private java.lang.Object readResolve() { return forInt(intValue()); } 
        }
        
        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        public static final class Factory {
            /**
             * Builds a simple value of this enumerated string type from the given object, with
             * conversion done by the schema type.
             */
            public static org.welnetia.gateway.server.config.sep2014.AuthenticationType.HttpChallengeScheme newValue(Object obj) {
                return (org.welnetia.gateway.server.config.sep2014.AuthenticationType.HttpChallengeScheme) type.newValue( obj ); }
            
            public static org.welnetia.gateway.server.config.sep2014.AuthenticationType.HttpChallengeScheme newInstance() {
                // A fresh instance holds no enumeration value until one is set.
                return (org.welnetia.gateway.server.config.sep2014.AuthenticationType.HttpChallengeScheme) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( org.welnetia.gateway.server.config.sep2014.AuthenticationType.HttpChallengeScheme.type, null); }
            
            public static org.welnetia.gateway.server.config.sep2014.AuthenticationType.HttpChallengeScheme newInstance(org.apache.xmlbeans.XmlOptions options) {
                return (org.welnetia.gateway.server.config.sep2014.AuthenticationType.HttpChallengeScheme) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( org.welnetia.gateway.server.config.sep2014.AuthenticationType.HttpChallengeScheme.type, options ); }
            
            /**
             * Holds static methods only; instances are not allowed.
             */
            private Factory() { } // No instance of this class allowed
        }
    }
    
    /**
     * Gets the "httpChallengeScheme" element
     */
    org.welnetia.gateway.server.config.sep2014.AuthenticationType.HttpChallengeScheme.Enum getHttpChallengeScheme();
    
    /**
     * Gets (as xml) the "httpChallengeScheme" element
     */
    org.welnetia.gateway.server.config.sep2014.AuthenticationType.HttpChallengeScheme xgetHttpChallengeScheme();
    
    /**
     * Sets the "httpChallengeScheme" element
     */
    void setHttpChallengeScheme(org.welnetia.gateway.server.config.sep2014.AuthenticationType.HttpChallengeScheme.Enum httpChallengeScheme);
    
    /**
     * Sets (as xml) the "httpChallengeScheme" element
     */
    void xsetHttpChallengeScheme(org.welnetia.gateway.server.config.sep2014.AuthenticationType.HttpChallengeScheme httpChallengeScheme);
    
    /**
     * Gets array of all "httpHeader" elements
     */
    java.lang.String[] getHttpHeaderArray();
    
    /**
     * Gets ith "httpHeader" element
     */
    java.lang.String getHttpHeaderArray(int i);
    
    /**
     * Gets (as xml) array of all "httpHeader" elements
     */
    org.welnetia.gateway.server.config.sep2014.CollapsedString[] xgetHttpHeaderArray();
    
    /**
     * Gets (as xml) ith "httpHeader" element
     */
    org.welnetia.gateway.server.config.sep2014.CollapsedString xgetHttpHeaderArray(int i);
    
    /**
     * Returns number of "httpHeader" element
     */
    int sizeOfHttpHeaderArray();
    
    /**
     * Sets array of all "httpHeader" element
     */
    void setHttpHeaderArray(java.lang.String[] httpHeaderArray);
    
    /**
     * Sets ith "httpHeader" element
     */
    void setHttpHeaderArray(int i, java.lang.String httpHeader);
    
    /**
     * Sets (as xml) array of all "httpHeader" element
     */
    void xsetHttpHeaderArray(org.welnetia.gateway.server.config.sep2014.CollapsedString[] httpHeaderArray);
    
    /**
     * Sets (as xml) ith "httpHeader" element
     */
    void xsetHttpHeaderArray(int i, org.welnetia.gateway.server.config.sep2014.CollapsedString httpHeader);
    
    /**
     * Inserts the value as the ith "httpHeader" element
     */
    void insertHttpHeader(int i, java.lang.String httpHeader);
    
    /**
     * Appends the value as the last "httpHeader" element
     */
    void addHttpHeader(java.lang.String httpHeader);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "httpHeader" element
     */
    org.welnetia.gateway.server.config.sep2014.CollapsedString insertNewHttpHeader(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "httpHeader" element
     */
    org.welnetia.gateway.server.config.sep2014.CollapsedString addNewHttpHeader();
    
    /**
     * Removes the ith "httpHeader" element
     */
    void removeHttpHeader(int i);
    
    /**
     * Gets array of all "httpQueryParameter" elements
     */
    java.lang.String[] getHttpQueryParameterArray();
    
    /**
     * Gets ith "httpQueryParameter" element
     */
    java.lang.String getHttpQueryParameterArray(int i);
    
    /**
     * Gets (as xml) array of all "httpQueryParameter" elements
     */
    org.welnetia.gateway.server.config.sep2014.CollapsedString[] xgetHttpQueryParameterArray();
    
    /**
     * Gets (as xml) ith "httpQueryParameter" element
     */
    org.welnetia.gateway.server.config.sep2014.CollapsedString xgetHttpQueryParameterArray(int i);
    
    /**
     * Returns number of "httpQueryParameter" element
     */
    int sizeOfHttpQueryParameterArray();
    
    /**
     * Sets array of all "httpQueryParameter" element
     */
    void setHttpQueryParameterArray(java.lang.String[] httpQueryParameterArray);
    
    /**
     * Sets ith "httpQueryParameter" element
     */
    void setHttpQueryParameterArray(int i, java.lang.String httpQueryParameter);
    
    /**
     * Sets (as xml) array of all "httpQueryParameter" element
     */
    void xsetHttpQueryParameterArray(org.welnetia.gateway.server.config.sep2014.CollapsedString[] httpQueryParameterArray);
    
    /**
     * Sets (as xml) ith "httpQueryParameter" element
     */
    void xsetHttpQueryParameterArray(int i, org.welnetia.gateway.server.config.sep2014.CollapsedString httpQueryParameter);
    
    /**
     * Inserts the value as the ith "httpQueryParameter" element
     */
    void insertHttpQueryParameter(int i, java.lang.String httpQueryParameter);
    
    /**
     * Appends the value as the last "httpQueryParameter" element
     */
    void addHttpQueryParameter(java.lang.String httpQueryParameter);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "httpQueryParameter" element
     */
    org.welnetia.gateway.server.config.sep2014.CollapsedString insertNewHttpQueryParameter(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "httpQueryParameter" element
     */
    org.welnetia.gateway.server.config.sep2014.CollapsedString addNewHttpQueryParameter();
    
    /**
     * Removes the ith "httpQueryParameter" element
     */
    void removeHttpQueryParameter(int i);
    
    /**
     * Gets array of all "httpCookie" elements
     */
    java.lang.String[] getHttpCookieArray();
    
    /**
     * Gets ith "httpCookie" element
     */
    java.lang.String getHttpCookieArray(int i);
    
    /**
     * Gets (as xml) array of all "httpCookie" elements
     */
    org.welnetia.gateway.server.config.sep2014.CollapsedString[] xgetHttpCookieArray();
    
    /**
     * Gets (as xml) ith "httpCookie" element
     */
    org.welnetia.gateway.server.config.sep2014.CollapsedString xgetHttpCookieArray(int i);
    
    /**
     * Returns number of "httpCookie" element
     */
    int sizeOfHttpCookieArray();
    
    /**
     * Sets array of all "httpCookie" element
     */
    void setHttpCookieArray(java.lang.String[] httpCookieArray);
    
    /**
     * Sets ith "httpCookie" element
     */
    void setHttpCookieArray(int i, java.lang.String httpCookie);
    
    /**
     * Sets (as xml) array of all "httpCookie" element
     */
    void xsetHttpCookieArray(org.welnetia.gateway.server.config.sep2014.CollapsedString[] httpCookieArray);
    
    /**
     * Sets (as xml) ith "httpCookie" element
     */
    void xsetHttpCookieArray(int i, org.welnetia.gateway.server.config.sep2014.CollapsedString httpCookie);
    
    /**
     * Inserts the value as the ith "httpCookie" element
     */
    void insertHttpCookie(int i, java.lang.String httpCookie);
    
    /**
     * Appends the value as the last "httpCookie" element
     */
    void addHttpCookie(java.lang.String httpCookie);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "httpCookie" element
     */
    org.welnetia.gateway.server.config.sep2014.CollapsedString insertNewHttpCookie(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "httpCookie" element
     */
    org.welnetia.gateway.server.config.sep2014.CollapsedString addNewHttpCookie();
    
    /**
     * Removes the ith "httpCookie" element
     */
    void removeHttpCookie(int i);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory {
        /**
         * Every overload passes AuthenticationType's schema type, so the cast to
         * AuthenticationType holds. A null options argument is the same as using the no-options
         * overload.
         */
        public static org.welnetia.gateway.server.config.sep2014.AuthenticationType newInstance() {
            return (org.welnetia.gateway.server.config.sep2014.AuthenticationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( org.welnetia.gateway.server.config.sep2014.AuthenticationType.type, null );
        }
        
        public static org.welnetia.gateway.server.config.sep2014.AuthenticationType newInstance(org.apache.xmlbeans.XmlOptions options) {
            return (org.welnetia.gateway.server.config.sep2014.AuthenticationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( org.welnetia.gateway.server.config.sep2014.AuthenticationType.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static org.welnetia.gateway.server.config.sep2014.AuthenticationType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
            // Throws XmlException for malformed or unreadable XML; nothing partial is returned.
            return (org.welnetia.gateway.server.config.sep2014.AuthenticationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, org.welnetia.gateway.server.config.sep2014.AuthenticationType.type, null );
        }
        
        public static org.welnetia.gateway.server.config.sep2014.AuthenticationType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (org.welnetia.gateway.server.config.sep2014.AuthenticationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, org.welnetia.gateway.server.config.sep2014.AuthenticationType.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static org.welnetia.gateway.server.config.sep2014.AuthenticationType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Reads the whole file. I/O failures come back as IOException, apart from XML errors.
            return (org.welnetia.gateway.server.config.sep2014.AuthenticationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, org.welnetia.gateway.server.config.sep2014.AuthenticationType.type, null );
        }
        
        public static org.welnetia.gateway.server.config.sep2014.AuthenticationType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (org.welnetia.gateway.server.config.sep2014.AuthenticationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, org.welnetia.gateway.server.config.sep2014.AuthenticationType.type, options );
        }
        
        public static org.welnetia.gateway.server.config.sep2014.AuthenticationType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (org.welnetia.gateway.server.config.sep2014.AuthenticationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, org.welnetia.gateway.server.config.sep2014.AuthenticationType.type, null );
        }
        
        public static org.welnetia.gateway.server.config.sep2014.AuthenticationType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (org.welnetia.gateway.server.config.sep2014.AuthenticationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, org.welnetia.gateway.server.config.sep2014.AuthenticationType.type, options );
        }
        
        /**
         * The stream is read but not closed here; closing it stays with the caller.
         */
        public static org.welnetia.gateway.server.config.sep2014.AuthenticationType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (org.welnetia.gateway.server.config.sep2014.AuthenticationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, org.welnetia.gateway.server.config.sep2014.AuthenticationType.type, null );
        }
        
        public static org.welnetia.gateway.server.config.sep2014.AuthenticationType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (org.welnetia.gateway.server.config.sep2014.AuthenticationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, org.welnetia.gateway.server.config.sep2014.AuthenticationType.type, options );
        }
        
        public static org.welnetia.gateway.server.config.sep2014.AuthenticationType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (org.welnetia.gateway.server.config.sep2014.AuthenticationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, org.welnetia.gateway.server.config.sep2014.AuthenticationType.type, null );
        }
        
        public static org.welnetia.gateway.server.config.sep2014.AuthenticationType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (org.welnetia.gateway.server.config.sep2014.AuthenticationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, org.welnetia.gateway.server.config.sep2014.AuthenticationType.type, options );
        }
        
        public static org.welnetia.gateway.server.config.sep2014.AuthenticationType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
            return (org.welnetia.gateway.server.config.sep2014.AuthenticationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, org.welnetia.gateway.server.config.sep2014.AuthenticationType.type, null );
        }
        
        public static org.welnetia.gateway.server.config.sep2014.AuthenticationType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (org.welnetia.gateway.server.config.sep2014.AuthenticationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, org.welnetia.gateway.server.config.sep2014.AuthenticationType.type, options );
        }
        
        public static org.welnetia.gateway.server.config.sep2014.AuthenticationType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
            return (org.welnetia.gateway.server.config.sep2014.AuthenticationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, org.welnetia.gateway.server.config.sep2014.AuthenticationType.type, null );
        }
        
        public static org.welnetia.gateway.server.config.sep2014.AuthenticationType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (org.welnetia.gateway.server.config.sep2014.AuthenticationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, org.welnetia.gateway.server.config.sep2014.AuthenticationType.type, options );
        }
        
        public static org.welnetia.gateway.server.config.sep2014.AuthenticationType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (org.welnetia.gateway.server.config.sep2014.AuthenticationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, org.welnetia.gateway.server.config.sep2014.AuthenticationType.type, null );
        }
        
        public static org.welnetia.gateway.server.config.sep2014.AuthenticationType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (org.welnetia.gateway.server.config.sep2014.AuthenticationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, org.welnetia.gateway.server.config.sep2014.AuthenticationType.type, options );
        }
        
        /**
         * Returns a stream that checks its events against AuthenticationType while they are read.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, org.welnetia.gateway.server.config.sep2014.AuthenticationType.type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, org.welnetia.gateway.server.config.sep2014.AuthenticationType.type, options );
        }
        
        /**
         * Only the static methods are used; the private constructor blocks instances.
         */
        private Factory() { } // No instance of this class allowed
    }

    /**
     * Gets the "authorizationMode" element
     */
    org.welnetia.gateway.server.config.sep2014.AuthenticationType.AuthorizationMode.Enum getAuthorizationMode();
    
    /**
     * Gets (as xml) the "authorizationMode" element
     */
    org.welnetia.gateway.server.config.sep2014.AuthenticationType.AuthorizationMode xgetAuthorizationMode();
    
    /**
     * True if has "authorizationMode" element
     */
    boolean isSetAuthorizationMode();
    
    /**
     * Sets the "authorizationMode" element
     */
    void setAuthorizationMode(org.welnetia.gateway.server.config.sep2014.AuthenticationType.AuthorizationMode.Enum authorizationMode);
    
    /**
     * Sets (as xml) the "authorizationMode" element
     */
    void xsetAuthorizationMode(org.welnetia.gateway.server.config.sep2014.AuthenticationType.AuthorizationMode authorizationMode);
    
    /**
     * Unsets the "authorizationMode" element
     */
    void unsetAuthorizationMode();
    
    /**
     * Gets the "authorizationTimeout" element
     */
    java.lang.String getAuthorizationTimeout();
    
    /**
     * Gets (as xml) the "authorizationTimeout" element
     */
    org.welnetia.gateway.server.config.sep2014.TimeIntervalString xgetAuthorizationTimeout();
    
    /**
     * True if has "authorizationTimeout" element
     */
    boolean isSetAuthorizationTimeout();
    
    /**
     * Sets the "authorizationTimeout" element
     */
    void setAuthorizationTimeout(java.lang.String authorizationTimeout);
    
    /**
     * Sets (as xml) the "authorizationTimeout" element
     */
    void xsetAuthorizationTimeout(org.welnetia.gateway.server.config.sep2014.TimeIntervalString authorizationTimeout);
    
    /**
     * Unsets the "authorizationTimeout" element
     */
    void unsetAuthorizationTimeout();
    
    /**
     * Gets the "sessionTimeout" element
     */
    java.lang.String getSessionTimeout();
    
    /**
     * Gets (as xml) the "sessionTimeout" element
     */
    org.welnetia.gateway.server.config.sep2014.TimeIntervalString xgetSessionTimeout();
    
    /**
     * True if has "sessionTimeout" element
     */
    boolean isSetSessionTimeout();
    
    /**
     * Sets the "sessionTimeout" element
     */
    void setSessionTimeout(java.lang.String sessionTimeout);
    
    /**
     * Sets (as xml) the "sessionTimeout" element
     */
    void xsetSessionTimeout(org.welnetia.gateway.server.config.sep2014.TimeIntervalString sessionTimeout);
    
    /**
     * Unsets the "sessionTimeout" element
     */
    void unsetSessionTimeout();
    
    /**
     * Gets the "loginModules" element
     */
    org.welnetia.gateway.server.config.sep2014.LoginModulesType getLoginModules();
    
    /**
     * True if has "loginModules" element
     */
    boolean isSetLoginModules();
    
    /**
     * Sets the "loginModules" element
     */
    void setLoginModules(org.welnetia.gateway.server.config.sep2014.LoginModulesType loginModules);
    
    /**
     * Appends and returns a new empty "loginModules" element
     */
    org.welnetia.gateway.server.config.sep2014.LoginModulesType addNewLoginModules();
    
    /**
     * Unsets the "loginModules" element
     */
    void unsetLoginModules();
    
    /**
     * An XML authorizationMode element.
     *
     * This is an atomic string type restricted to an enumeration of values.
     */
    public interface AuthorizationMode extends org.apache.xmlbeans.XmlString {
        
        /**
         * Resolved at interface initialisation from the shared type system, with a handle distinct
         * from HttpChallengeScheme.
         */
        public static final SchemaType type = (SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(AuthorizationMode.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0")
            .resolveHandle("authorizationmodeddbaelemtype");
        
        org.apache.xmlbeans.StringEnumAbstractBase enumValue();
        
        void set(org.apache.xmlbeans.StringEnumAbstractBase e);
        
        /**
         * The values are lowercase, unlike the capitalised challenge schemes.
         * forString("Challenge") returns null.
         */
        static final Enum CHALLENGE = Enum.forString("challenge");
        static final Enum VALIDATE = Enum.forString("validate");
        
        /**
         * Lets callers switch on intValue() using codes 1 and 2.
         */
        static final int INT_CHALLENGE = Enum.INT_CHALLENGE;
        static final int INT_VALIDATE = Enum.INT_VALIDATE;
        
        /**
         * Enumeration value class for org.welnetia.gateway.server.config.sep2014.AuthenticationType$AuthorizationMode.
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
         * public constructor. See the factory methods that return
         * these objects.
         */
        public static final class Enum extends org.apache.xmlbeans.StringEnumAbstractBase {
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
             * Codes must stay unique and match the table entries below.
             */
            static final int INT_CHALLENGE = 1;
            static final int INT_VALIDATE = 2;
            
            /**
             * Adding a mode requires a new code and a new entry here, or lookups will miss it.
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
            private static final long serialVersionUID = 1L;
            /**
             * Returns the table singleton after deserialisation, so == comparison still works.
             */
            private java.lang.Object readResolve() { return forInt(intValue()); } 
        }
        
        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        public static final class Factory {
            /**
             * Converts the object into an AuthorizationMode value through the schema type.
             */
            public static org.welnetia.gateway.server.config.sep2014.AuthenticationType.AuthorizationMode newValue(Object obj) {
                return (org.welnetia.gateway.server.config.sep2014.AuthenticationType.AuthorizationMode) type.newValue( obj ); }
            
            public static org.welnetia.gateway.server.config.sep2014.AuthenticationType.AuthorizationMode newInstance() {
                return (org.welnetia.gateway.server.config.sep2014.AuthenticationType.AuthorizationMode) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( org.welnetia.gateway.server.config.sep2014.AuthenticationType.AuthorizationMode.type, null); }
            
            public static org.welnetia.gateway.server.config.sep2014.AuthenticationType.AuthorizationMode newInstance(org.apache.xmlbeans.XmlOptions options) {
                return (org.welnetia.gateway.server.config.sep2014.AuthenticationType.AuthorizationMode) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( org.welnetia.gateway.server.config.sep2014.AuthenticationType.AuthorizationMode.type, options ); }
            
            /**
             * Static methods only; instances are not allowed.
             */
            private Factory() { } // No instance of this class allowed
        }
    }
}
