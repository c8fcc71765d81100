/*
 * Binds one XML schema complex type through Apache XmlBeans. Its content is a single HTTP
 * challenge scheme, repeatable header, query parameter and cookie strings, an optional
 * authorization mode, two optional timeout strings and an optional login modules section. The
 * static type field looks the schema type up by handle in a named type system, and every accessor,
 * nested type and Factory method depends on that lookup. Repeated children are read and written as
 * zero-based arrays, and optional children carry isSet and unset pairs. Two nested string types
 * limit the scheme and the mode to fixed value lists. Instances come only from the Factory
 * classes, either empty or parsed from XML.
 */
package com.welnetia.gateway.server.config.aug2012;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.StringEnumAbstractBase;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;

/**
 * Instances are XmlBeans views over an XML store, so a write through one reference is seen through
 * any other reference to the same element.
 */
public interface AuthenticationType extends XmlObject {
    /**
     * Resolved once, when the interface is initialized: the type system is found by name through
     * this interface's class loader, then the handle selects this complex type. The compiled
     * schema resources must therefore be visible to that loader.
     */
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(AuthenticationType.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle(
            "authenticationtype1ac5type");

    /**
     * Plain getters return the Java form of the content, here the matching entry from the
     * HttpChallengeScheme table, so it can be compared with the constants declared there. This
     * element has no isSet or unset pair, unlike the authorization mode, the timeouts and the
     * login modules below.
     */
    HttpChallengeScheme.Enum getHttpChallengeScheme();

    /**
     * The x-prefixed getter returns the element as an XmlObject of the restricted string type
     * rather than a Java value, so it can be validated or handled as XML.
     */
    HttpChallengeScheme xgetHttpChallengeScheme();

    /**
     * Accepting only HttpChallengeScheme.Enum entries keeps callers to the five listed strings at
     * compile time; the xset form below takes an already typed XML value instead.
     */
    void setHttpChallengeScheme(HttpChallengeScheme.Enum httpchallengescheme);

    void xsetHttpChallengeScheme(HttpChallengeScheme httpchallengescheme);

    /**
     * The header, query parameter and cookie lists share one pattern: the array getter returns
     * every occurrence in document order, the indexed getter reads one occurrence counted from
     * zero, and sizeOf gives the count to loop against.
     */
    java.lang.String[] getHttpHeaderArray();

    java.lang.String getHttpHeaderArray(int i);

    /**
     * The x-prefixed list accessors return CollapsedString objects instead of their String values.
     */
    com.welnetia.gateway.server.config.aug2012.CollapsedString[] xgetHttpHeaderArray();

    com.welnetia.gateway.server.config.aug2012.CollapsedString xgetHttpHeaderArray(int i);

    int sizeOfHttpHeaderArray();

    /**
     * Setting the whole array makes the list match the given one in length and order, so an empty
     * array leaves no header occurrences.
     */
    void setHttpHeaderArray(java.lang.String[] httpHeaderArray);

    void setHttpHeaderArray(int i, java.lang.String httpHeader);

    void xsetHttpHeaderArray(com.welnetia.gateway.server.config.aug2012.CollapsedString[] httpHeaderArray);

    void xsetHttpHeaderArray(int i, com.welnetia.gateway.server.config.aug2012.CollapsedString httpHeader);

    /**
     * Insert puts the new occurrence at index i and moves later ones up by one, while add appends
     * after the last one. For example, with three headers, insertHttpHeader(0, v) moves the old
     * index 0 to index 1 and raises the count to four.
     */
    void insertHttpHeader(int i, java.lang.String httpHeader);

    void addHttpHeader(java.lang.String httpHeader);

    /**
     * The insertNew and addNew forms create an empty CollapsedString occurrence and return it, so
     * the caller can fill it in place.
     */
    com.welnetia.gateway.server.config.aug2012.CollapsedString insertNewHttpHeader(int i);

    com.welnetia.gateway.server.config.aug2012.CollapsedString addNewHttpHeader();

    /**
     * Removing an entry shifts the following occurrences down. To delete several entries, go from
     * the highest index to the lowest. For example, with three entries, removing index 0 and then
     * index 1 drops the first and the third, not the first two.
     */
    void removeHttpHeader(int i);

    /**
     * Query parameters use the same array, index, size, insert and remove rules as the header
     * list.
     */
    java.lang.String[] getHttpQueryParameterArray();

    java.lang.String getHttpQueryParameterArray(int i);

    com.welnetia.gateway.server.config.aug2012.CollapsedString[] xgetHttpQueryParameterArray();

    com.welnetia.gateway.server.config.aug2012.CollapsedString xgetHttpQueryParameterArray(int i);

    int sizeOfHttpQueryParameterArray();

    void setHttpQueryParameterArray(java.lang.String[] httpQueryParameterArray);

    void setHttpQueryParameterArray(int i, java.lang.String httpQueryParameter);

    void xsetHttpQueryParameterArray(com.welnetia.gateway.server.config.aug2012.CollapsedString[] httpQueryParameterArray);

    void xsetHttpQueryParameterArray(int i, com.welnetia.gateway.server.config.aug2012.CollapsedString httpQueryParameter);

    void insertHttpQueryParameter(int i, java.lang.String httpQueryParameter);

    void addHttpQueryParameter(java.lang.String httpQueryParameter);

    com.welnetia.gateway.server.config.aug2012.CollapsedString insertNewHttpQueryParameter(int i);

    com.welnetia.gateway.server.config.aug2012.CollapsedString addNewHttpQueryParameter();

    void removeHttpQueryParameter(int i);

    /**
     * Cookies follow the same list pattern as the headers and query parameters.
     */
    java.lang.String[] getHttpCookieArray();

    java.lang.String getHttpCookieArray(int i);

    com.welnetia.gateway.server.config.aug2012.CollapsedString[] xgetHttpCookieArray();

    com.welnetia.gateway.server.config.aug2012.CollapsedString xgetHttpCookieArray(int i);

    int sizeOfHttpCookieArray();

    void setHttpCookieArray(java.lang.String[] httpCookieArray);

    void setHttpCookieArray(int i, java.lang.String httpCookie);

    void xsetHttpCookieArray(com.welnetia.gateway.server.config.aug2012.CollapsedString[] httpCookieArray);

    void xsetHttpCookieArray(int i, com.welnetia.gateway.server.config.aug2012.CollapsedString httpCookie);

    void insertHttpCookie(int i, java.lang.String httpCookie);

    void addHttpCookie(java.lang.String httpCookie);

    com.welnetia.gateway.server.config.aug2012.CollapsedString insertNewHttpCookie(int i);

    com.welnetia.gateway.server.config.aug2012.CollapsedString addNewHttpCookie();

    void removeHttpCookie(int i);

    /**
     * The authorization mode, both timeouts and the login modules are optional. Check isSet before
     * relying on a get, and use unset to remove the element rather than writing an empty value.
     */
    AuthorizationMode.Enum getAuthorizationMode();

    AuthorizationMode xgetAuthorizationMode();

    boolean isSetAuthorizationMode();

    void setAuthorizationMode(AuthorizationMode.Enum authorizationmode);

    void xsetAuthorizationMode(AuthorizationMode authorizationmode);

    void unsetAuthorizationMode();

    /**
     * In their Java form the timeouts are plain Strings. Their accepted format is whatever
     * TimeIntervalString allows, and nothing here turns them into durations.
     */
    java.lang.String getAuthorizationTimeout();

    com.welnetia.gateway.server.config.aug2012.TimeIntervalString xgetAuthorizationTimeout();

    boolean isSetAuthorizationTimeout();

    void setAuthorizationTimeout(java.lang.String authorizationtimeout);

    void xsetAuthorizationTimeout(com.welnetia.gateway.server.config.aug2012.TimeIntervalString authorizationtimeout);

    void unsetAuthorizationTimeout();

    java.lang.String getSessionTimeout();

    com.welnetia.gateway.server.config.aug2012.TimeIntervalString xgetSessionTimeout();

    boolean isSetSessionTimeout();

    void setSessionTimeout(java.lang.String sessiontimeout);

    void xsetSessionTimeout(com.welnetia.gateway.server.config.aug2012.TimeIntervalString sessiontimeout);

    void unsetSessionTimeout();

    /**
     * getLoginModules returns the nested LoginModulesType child; addNewLoginModules creates a
     * child and returns it for the caller to fill in.
     */
    LoginModulesType getLoginModules();

    boolean isSetLoginModules();

    void setLoginModules(LoginModulesType loginmodules);

    LoginModulesType addNewLoginModules();

    void unsetLoginModules();

    /**
     * Restricted string type for the challenge scheme element. The XML value must be one of the
     * five listed strings, and the Enum class maps each string to a small int code.
     */
    public interface HttpChallengeScheme extends XmlString {
        /**
         * Resolved from the same named type system as the outer type, using this element type's
         * own handle.
         */
        SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(HttpChallengeScheme.class.getClassLoader(),
                "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle(
                "httpchallengescheme5625elemtype");
        /**
         * Each constant is fetched from the shared table, so it is the same entry the getter
         * returns for that string. Matching is exact, including case and the inner spaces, and
         * forString gives null for any other text.
         */
        Enum BASIC = Enum.forString("Basic");
        Enum NEGOTIATE = Enum.forString("Negotiate");
        Enum APPLICATION_BASIC = Enum.forString("Application Basic");
        Enum APPLICATION_NEGOTIATE = Enum.forString("Application Negotiate");
        Enum APPLICATION_TOKEN = Enum.forString("Application Token");
        /**
         * These int codes equal the numbers passed to the table entries below and are what
         * intValue() returns, so a switch on intValue() can use them. A change must be made here,
         * in the Enum copies and in the table.
         */
        int INT_BASIC = 1;
        int INT_NEGOTIATE = 2;
        int INT_APPLICATION_BASIC = 3;
        int INT_APPLICATION_NEGOTIATE = 4;
        int INT_APPLICATION_TOKEN = 5;

        /**
         * enumValue returns the current value as its table entry; set takes a table entry and
         * stores its string.
         */
        StringEnumAbstractBase enumValue();

        void set(StringEnumAbstractBase stringenumabstractbase);

        /**
         * The constructor is private, so the only instances are the five entries built into table.
         */
        static final class Enum extends StringEnumAbstractBase {
            static final int INT_BASIC = 1;
            static final int INT_NEGOTIATE = 2;
            static final int INT_APPLICATION_BASIC = 3;
            static final int INT_APPLICATION_NEGOTIATE = 4;
            static final int INT_APPLICATION_TOKEN = 5;

            /**
             * Looks the string up in the table and casts the result; a string that is not in the
             * table yields null.
             */
            public static Enum forString(String s) {
                return (Enum) table.forString(s);
            }

            /**
             * Looks an entry up by its int code; for example, forInt(3) yields the entry built as
             * ("Application Basic", 3).
             */
            public static Enum forInt(int i) {
                return (Enum) table.forInt(i);
            }

            private Enum(String s, int i) {
                super(s, i);
            }

            /**
             * Built during class initialization. The interface constants above call forString,
             * which initializes this class first, so the table exists before any lookup.
             */
            public static final StringEnumAbstractBase.Table table = new StringEnumAbstractBase.Table(new Enum[] {
                    new Enum("Basic", 1), new Enum("Negotiate", 2), new Enum("Application Basic", 3),
                    new Enum("Application Negotiate", 4), new Enum("Application Token", 5), });
            /**
             * A fixed serial version keeps serialized entries readable after the class is
             * recompiled.
             */
            private static final long serialVersionUID = 1L;

            /**
             * Serialization hook: a deserialized copy is replaced by the table entry with the same
             * int code, so each value stays a single object and == comparisons keep working.
             */
            private java.lang.Object readResolve() {
                return forInt(intValue());
            }
        }

        /**
         * A factory class with static methods for creating instances
         * of this type.
         */

        public static final class Factory {
            /**
             * Builds an instance of this string type from an arbitrary Java object through the
             * schema type, then casts it to this interface.
             */
            public static com.welnetia.gateway.server.config.aug2012.AuthenticationType.HttpChallengeScheme newValue(
                    java.lang.Object obj) {
                return (com.welnetia.gateway.server.config.aug2012.AuthenticationType.HttpChallengeScheme) 
                    type.newValue(obj);
            }

            /**
             * Creates an empty, unattached instance through the context type loader; null options
             * mean the defaults.
             */
            public static com.welnetia.gateway.server.config.aug2012.AuthenticationType.HttpChallengeScheme newInstance() {
                return (com.welnetia.gateway.server.config.aug2012.AuthenticationType.HttpChallengeScheme) XmlBeans
                    .getContextTypeLoader().newInstance(type, null);
            }

            public static com.welnetia.gateway.server.config.aug2012.AuthenticationType.HttpChallengeScheme newInstance(
                    XmlOptions options) {
                return (com.welnetia.gateway.server.config.aug2012.AuthenticationType.HttpChallengeScheme) XmlBeans
                    .getContextTypeLoader().newInstance(type, options);
            }

            private Factory() {
            }
        }
    }

    /**
     * Restricted string type for the authorization mode element, with three allowed lower-case
     * values. It is laid out the same way as HttpChallengeScheme.
     */
    public interface AuthorizationMode extends XmlString {
        SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(AuthorizationMode.class.getClassLoader(),
                "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle(
                "authorizationmode1c98elemtype");
        /**
         * Matching is exact, so "Recycle" with a capital R would not resolve to RECYCLE.
         */
        Enum RECYCLE = Enum.forString("recycle");
        Enum CHALLENGE = Enum.forString("challenge");
        Enum VALIDATE = Enum.forString("validate");
        /**
         * Codes 1 to 3 follow the order of the table entries below and must stay equal to them and
         * to the Enum class copies.
         */
        int INT_RECYCLE = 1;
        int INT_CHALLENGE = 2;
        int INT_VALIDATE = 3;

        StringEnumAbstractBase enumValue();

        void set(StringEnumAbstractBase stringenumabstractbase);

        static final class Enum extends StringEnumAbstractBase {
            static final int INT_RECYCLE = 1;
            static final int INT_CHALLENGE = 2;
            static final int INT_VALIDATE = 3;

            public static Enum forString(String s) {
                return (Enum) table.forString(s);
            }

            public static Enum forInt(int i) {
                return (Enum) table.forInt(i);
            }

            private Enum(String s, int i) {
                super(s, i);
            }

            /**
             * Both forString and forInt resolve against these three entries, for example forInt(2)
             * gives the "challenge" entry.
             */
            public static final StringEnumAbstractBase.Table table = new StringEnumAbstractBase.Table(new Enum[] {
                    new Enum("recycle", 1), new Enum("challenge", 2), new Enum("validate", 3), });
            private static final long serialVersionUID = 1L;

            /**
             * Swaps a deserialized copy for its canonical table entry, so one object exists per
             * mode.
             */
            private java.lang.Object readResolve() {
                return forInt(intValue());
            }
        }

        /**
         * A factory class with static methods for creating instances
         * of this type.
         */

        public static final class Factory {
            /**
             * Converts an arbitrary Java object into this mode type through the schema type, then
             * casts the result.
             */
            public static com.welnetia.gateway.server.config.aug2012.AuthenticationType.AuthorizationMode newValue(
                    java.lang.Object obj) {
                return (com.welnetia.gateway.server.config.aug2012.AuthenticationType.AuthorizationMode) 
                    type.newValue(obj);
            }

            public static com.welnetia.gateway.server.config.aug2012.AuthenticationType.AuthorizationMode newInstance() {
                return (com.welnetia.gateway.server.config.aug2012.AuthenticationType.AuthorizationMode) XmlBeans
                    .getContextTypeLoader().newInstance(type, null);
            }

            public static com.welnetia.gateway.server.config.aug2012.AuthenticationType.AuthorizationMode newInstance(
                    XmlOptions options) {
                return (com.welnetia.gateway.server.config.aug2012.AuthenticationType.AuthorizationMode) XmlBeans
                    .getContextTypeLoader().newInstance(type, options);
            }

            private Factory() {
            }
        }
    }

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory {
        /**
         * These are the entry points for the outer type. Parsing alone does not check content
         * against the schema, so call validate() on the result when that matters.
         */
        public static com.welnetia.gateway.server.config.aug2012.AuthenticationType newInstance() {
            return (com.welnetia.gateway.server.config.aug2012.AuthenticationType) XmlBeans.getContextTypeLoader()
                .newInstance(type, null);
        }

        /**
         * The options argument adjusts how the context type loader creates the instance; the
         * one-argument form passes null for defaults.
         */
        public static com.welnetia.gateway.server.config.aug2012.AuthenticationType newInstance(XmlOptions options) {
            return (com.welnetia.gateway.server.config.aug2012.AuthenticationType) XmlBeans.getContextTypeLoader()
                .newInstance(type, options);
        }

        /**
         * @param xmlAsString
         *          the string value to parse
         */
        public static com.welnetia.gateway.server.config.aug2012.AuthenticationType parse(java.lang.String xmlAsString)
                throws org.apache.xmlbeans.XmlException {
            // The type argument tells the loader which schema type to produce. Malformed XML, or
            // content the loader cannot produce as this type, raises XmlException.
            return (com.welnetia.gateway.server.config.aug2012.AuthenticationType) XmlBeans.getContextTypeLoader()
                .parse(xmlAsString, type, null);
        }

        public static com.welnetia.gateway.server.config.aug2012.AuthenticationType parse(java.lang.String xmlAsString,
                XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (com.welnetia.gateway.server.config.aug2012.AuthenticationType) XmlBeans.getContextTypeLoader()
                .parse(xmlAsString, type, options);
        }

        /**
         * @param file
         *          the file from which to load an xml document
         */
        public static com.welnetia.gateway.server.config.aug2012.AuthenticationType parse(java.io.File file)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // File, URL, stream and reader sources can also throw IOException when reading fails.
            return (com.welnetia.gateway.server.config.aug2012.AuthenticationType) XmlBeans.getContextTypeLoader()
                .parse(file, type, null);
        }

        public static com.welnetia.gateway.server.config.aug2012.AuthenticationType parse(java.io.File file,
                XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.welnetia.gateway.server.config.aug2012.AuthenticationType) XmlBeans.getContextTypeLoader()
                .parse(file, type, options);
        }

        /**
         * The loader opens and reads the URL itself, so connection failures surface as
         * IOException.
         */
        public static com.welnetia.gateway.server.config.aug2012.AuthenticationType parse(java.net.URL u)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.welnetia.gateway.server.config.aug2012.AuthenticationType) XmlBeans.getContextTypeLoader()
                .parse(u, type, null);
        }

        public static com.welnetia.gateway.server.config.aug2012.AuthenticationType parse(java.net.URL u,
                XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.welnetia.gateway.server.config.aug2012.AuthenticationType) XmlBeans.getContextTypeLoader()
                .parse(u, type, options);
        }

        /**
         * A byte stream is decoded by the XML parser from its declaration, whereas the Reader
         * overloads receive characters that are already decoded.
         */
        public static com.welnetia.gateway.server.config.aug2012.AuthenticationType parse(java.io.InputStream is)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.welnetia.gateway.server.config.aug2012.AuthenticationType) XmlBeans.getContextTypeLoader()
                .parse(is, type, null);
        }

        public static com.welnetia.gateway.server.config.aug2012.AuthenticationType parse(java.io.InputStream is,
                XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.welnetia.gateway.server.config.aug2012.AuthenticationType) XmlBeans.getContextTypeLoader()
                .parse(is, type, options);
        }

        public static com.welnetia.gateway.server.config.aug2012.AuthenticationType parse(java.io.Reader r)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.welnetia.gateway.server.config.aug2012.AuthenticationType) XmlBeans.getContextTypeLoader()
                .parse(r, type, null);
        }

        public static com.welnetia.gateway.server.config.aug2012.AuthenticationType parse(java.io.Reader r,
                XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.welnetia.gateway.server.config.aug2012.AuthenticationType) XmlBeans.getContextTypeLoader()
                .parse(r, type, options);
        }

        public static com.welnetia.gateway.server.config.aug2012.AuthenticationType parse(
                javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
            // Parses from a StAX XMLStreamReader; only XmlException is declared for this source.
            return (com.welnetia.gateway.server.config.aug2012.AuthenticationType) XmlBeans.getContextTypeLoader()
                .parse(sr, type, null);
        }

        public static com.welnetia.gateway.server.config.aug2012.AuthenticationType parse(
                javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (com.welnetia.gateway.server.config.aug2012.AuthenticationType) XmlBeans.getContextTypeLoader()
                .parse(sr, type, options);
        }

        public static com.welnetia.gateway.server.config.aug2012.AuthenticationType parse(org.w3c.dom.Node node)
                throws org.apache.xmlbeans.XmlException {
            // Builds the object from an existing DOM node instead of serialized text.
            return (com.welnetia.gateway.server.config.aug2012.AuthenticationType) XmlBeans.getContextTypeLoader()
                .parse(node, type, null);
        }

        public static com.welnetia.gateway.server.config.aug2012.AuthenticationType parse(org.w3c.dom.Node node,
                XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (com.welnetia.gateway.server.config.aug2012.AuthenticationType) XmlBeans.getContextTypeLoader()
                .parse(node, type, options);
        }

        public static com.welnetia.gateway.server.config.aug2012.AuthenticationType parse(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException,
                org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (com.welnetia.gateway.server.config.aug2012.AuthenticationType) XmlBeans.getContextTypeLoader()
                .parse(xis, type, null);
        }

        public static com.welnetia.gateway.server.config.aug2012.AuthenticationType parse(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (com.welnetia.gateway.server.config.aug2012.AuthenticationType) XmlBeans.getContextTypeLoader()
                .parse(xis, type, options);
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException,
                org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Wraps the given XMLInputStream so that its events are checked against this schema
            // type while they are read.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options);
        }

        private Factory() {
        } // No instance of this class allowed
    }
}
