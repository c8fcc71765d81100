/*
 * Typed XML binding, built on Apache XmlBeans, for an element holding accept options: SSL ciphers,
 * protocols and modes, bind addresses, transport URIs, size, time and rate limits, and SOCKS
 * settings. Each option has a group of six accessors: get, xget, isSet, set, xset and unset. Three
 * nested string-enumeration types limit SOCKS mode, SSL encryption and client verification to
 * fixed words, and each has its own Enum class and Factory. All factories create and parse through
 * the static schema type handles declared here and the context type loader, so they depend on
 * those handles resolving when the class initializes.
 */
package org.welnetia.gateway.server.config.sep2014;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.StringEnumAbstractBase;
import org.apache.xmlbeans.XmlAnyURI;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * Callers get instances only through the nested Factory, never by implementing this interface,
 * because the XmlBeans runtime supplies the implementation bound to the schema type below.
 */
public interface ServiceAcceptOptionsType extends XmlObject {
    /**
     * Resolved once, when the interface is initialized, from the compiled type system found on
     * this interface's class loader; every method of the outer Factory passes this handle so that
     * results are typed as this element.
     */
    public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(ServiceAcceptOptionsType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle("serviceacceptoptionstypedbfetype");

    /**
     * The plain getter returns the text as a Java String, while xget returns the schema-typed
     * value (here CSVType), which keeps the schema restrictions and can be validated; isSet
     * reports whether the element is present, so an absent option can be told apart from one
     * holding an empty value.
     */
    String getSslCiphers();

    CSVType xgetSslCiphers();

    boolean isSetSslCiphers();

    /**
     * The String setter takes raw text, while xsetSslCiphers copies in an already typed value;
     * unsetSslCiphers removes the option altogether instead of leaving an empty one.
     */
    void setSslCiphers(String str);

    void xsetSslCiphers(CSVType csvType);

    void unsetSslCiphers();

    String getSslProtocols();

    CSVType xgetSslProtocols();

    boolean isSetSslProtocols();

    void setSslProtocols(String str);

    void xsetSslProtocols(CSVType csvType);

    void unsetSslProtocols();

    /**
     * Enumerated options return the nested Enum constant from get and the typed wrapper from xget;
     * comparing against constants such as SslEncryption.ENABLED works by identity because each
     * Enum value is a single shared instance.
     */
    SslEncryption.Enum getSslEncryption();

    SslEncryption xgetSslEncryption();

    boolean isSetSslEncryption();

    void setSslEncryption(SslEncryption.Enum value);

    void xsetSslEncryption(SslEncryption sslEncryption);

    void unsetSslEncryption();

    /**
     * Client verification takes one of three words, none, optional or required, with the int codes
     * 1, 2 and 3 that are defined in SslVerifyClient.
     */
    SslVerifyClient.Enum getSslVerifyClient();

    SslVerifyClient xgetSslVerifyClient();

    boolean isSetSslVerifyClient();

    void setSslVerifyClient(SslVerifyClient.Enum value);

    void xsetSslVerifyClient(SslVerifyClient sslVerifyClient);

    void unsetSslVerifyClient();

    /**
     * Bind addresses use the CollapsedString type for their typed form, whereas the transport
     * options further down use XmlAnyURI, so each xset needs the matching wrapper type.
     */
    String getWsBind();

    CollapsedString xgetWsBind();

    boolean isSetWsBind();

    void setWsBind(String str);

    void xsetWsBind(CollapsedString collapsedString);

    void unsetWsBind();

    String getWssBind();

    CollapsedString xgetWssBind();

    boolean isSetWssBind();

    void setWssBind(String str);

    void xsetWssBind(CollapsedString collapsedString);

    void unsetWssBind();

    String getHttpBind();

    CollapsedString xgetHttpBind();

    boolean isSetHttpBind();

    void setHttpBind(String str);

    void xsetHttpBind(CollapsedString collapsedString);

    void unsetHttpBind();

    String getHttpsBind();

    CollapsedString xgetHttpsBind();

    boolean isSetHttpsBind();

    void setHttpsBind(String str);

    void xsetHttpsBind(CollapsedString collapsedString);

    void unsetHttpsBind();

    String getSslBind();

    CollapsedString xgetSslBind();

    boolean isSetSslBind();

    void setSslBind(String str);

    void xsetSslBind(CollapsedString collapsedString);

    void unsetSslBind();

    String getTcpBind();

    CollapsedString xgetTcpBind();

    boolean isSetTcpBind();

    void setTcpBind(String str);

    void xsetTcpBind(CollapsedString collapsedString);

    void unsetTcpBind();

    /**
     * The size, time interval and rate options are text in the Java form and use their own string
     * types (DataSizeString, TimeIntervalString, DataRateString) for the typed form; no parsing
     * into numbers happens at this layer.
     */
    String getWsMaximumMessageSize();

    DataSizeString xgetWsMaximumMessageSize();

    boolean isSetWsMaximumMessageSize();

    void setWsMaximumMessageSize(String str);

    void xsetWsMaximumMessageSize(DataSizeString dataSizeString);

    void unsetWsMaximumMessageSize();

    String getWsInactivityTimeout();

    TimeIntervalString xgetWsInactivityTimeout();

    boolean isSetWsInactivityTimeout();

    void setWsInactivityTimeout(String str);

    void xsetWsInactivityTimeout(TimeIntervalString timeIntervalString);

    void unsetWsInactivityTimeout();

    String getHttpKeepaliveTimeout();

    TimeIntervalString xgetHttpKeepaliveTimeout();

    boolean isSetHttpKeepaliveTimeout();

    void setHttpKeepaliveTimeout(String str);

    void xsetHttpKeepaliveTimeout(TimeIntervalString timeIntervalString);

    void unsetHttpKeepaliveTimeout();

    /**
     * Transport and interface options are exposed as plain Strings but are typed as XmlAnyURI, so
     * any syntax check comes from that schema type when the value is validated.
     */
    String getPipeTransport();

    XmlAnyURI xgetPipeTransport();

    boolean isSetPipeTransport();

    void setPipeTransport(String str);

    void xsetPipeTransport(XmlAnyURI xmlAnyURI);

    void unsetPipeTransport();

    String getTcpTransport();

    XmlAnyURI xgetTcpTransport();

    boolean isSetTcpTransport();

    void setTcpTransport(String str);

    void xsetTcpTransport(XmlAnyURI xmlAnyURI);

    void unsetTcpTransport();

    String getSslTransport();

    XmlAnyURI xgetSslTransport();

    boolean isSetSslTransport();

    void setSslTransport(String str);

    void xsetSslTransport(XmlAnyURI xmlAnyURI);

    void unsetSslTransport();

    String getHttpTransport();

    XmlAnyURI xgetHttpTransport();

    boolean isSetHttpTransport();

    void setHttpTransport(String str);

    void xsetHttpTransport(XmlAnyURI xmlAnyURI);

    void unsetHttpTransport();

    String getTcpMaximumOutboundRate();

    DataRateString xgetTcpMaximumOutboundRate();

    boolean isSetTcpMaximumOutboundRate();

    void setTcpMaximumOutboundRate(String str);

    void xsetTcpMaximumOutboundRate(DataRateString dataRateString);

    void unsetTcpMaximumOutboundRate();

    String getUdpInterface();

    XmlAnyURI xgetUdpInterface();

    boolean isSetUdpInterface();

    void setUdpInterface(String str);

    void xsetUdpInterface(XmlAnyURI xmlAnyURI);

    void unsetUdpInterface();

    /**
     * SOCKS mode is one of reverse or forward; the SOCKS cipher, transport and retry options below
     * follow the same pattern as their non-SOCKS counterparts.
     */
    SocksMode.Enum getSocksMode();

    SocksMode xgetSocksMode();

    boolean isSetSocksMode();

    void setSocksMode(SocksMode.Enum value);

    void xsetSocksMode(SocksMode socksMode);

    void unsetSocksMode();

    String getSocksSslCiphers();

    CSVType xgetSocksSslCiphers();

    boolean isSetSocksSslCiphers();

    void setSocksSslCiphers(String str);

    void xsetSocksSslCiphers(CSVType csvType);

    void unsetSocksSslCiphers();

    String getSocksTransport();

    XmlAnyURI xgetSocksTransport();

    boolean isSetSocksTransport();

    void setSocksTransport(String str);

    void xsetSocksTransport(XmlAnyURI xmlAnyURI);

    void unsetSocksTransport();

    String getSocksRetryMaximumInterval();

    TimeIntervalString xgetSocksRetryMaximumInterval();

    boolean isSetSocksRetryMaximumInterval();

    void setSocksRetryMaximumInterval(String str);

    void xsetSocksRetryMaximumInterval(TimeIntervalString timeIntervalString);

    void unsetSocksRetryMaximumInterval();

    /**
     * Restricted string type for the SOCKS mode; enumValue and set work with the shared Enum
     * instances instead of raw text.
     */
    public interface SocksMode extends XmlString {
        /**
         * Resolved from the same type system as the outer type, but with its own handle for the
         * nested element type.
         */
        public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(SocksMode.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle("socksmodeea9celemtype");
        /**
         * Both constants are looked up from Enum.table, so they are the same objects that
         * forString returns later and can be compared with ==.
         */
        Enum REVERSE = Enum.forString("reverse");
        Enum FORWARD = Enum.forString("forward");
        /**
         * These codes must match the numbers given to the Enum constructor in the table below
         * (reverse is 1, forward is 2); switch statements on intValue rely on that match.
         */
        int INT_REVERSE = 1;
        int INT_FORWARD = 2;

        StringEnumAbstractBase enumValue();

        void set(StringEnumAbstractBase stringEnumAbstractBase);

        public static final class Enum extends StringEnumAbstractBase {
            static final int INT_REVERSE = 1;
            static final int INT_FORWARD = 2;
            /**
             * The table is the single registry of allowed values: forString and forInt look up
             * only the instances created here, so adding a value means adding it both here and to
             * the constants above.
             */
            public static final StringEnumAbstractBase.Table table = new StringEnumAbstractBase.Table(new Enum[]{new Enum("reverse", 1), new Enum("forward", 2)});
            private static final long serialVersionUID = 1;

            /**
             * Lookup is by exact string through the table; this Enum has no other way to turn text
             * into a value.
             */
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
             * During Java deserialization this swaps the new copy for the instance registered in
             * the table with the same int code, so a deserialized value stays identical (==) to
             * REVERSE or FORWARD.
             */
            private Object readResolve() {
                return forInt(intValue());
            }
        }

        public static final class Factory {
            /**
             * Converts the given object into a SocksMode value through the schema type, so the
             * type's allowed values apply to the result.
             */
            public static SocksMode newValue(Object obj) {
                return (SocksMode) SocksMode.type.newValue(obj);
            }

            /**
             * Creates an empty SocksMode through the context type loader; passing null options
             * means the defaults are used.
             */
            public static SocksMode newInstance() {
                return (SocksMode) XmlBeans.getContextTypeLoader().newInstance(SocksMode.type, null);
            }

            public static SocksMode newInstance(XmlOptions xmlOptions) {
                return (SocksMode) XmlBeans.getContextTypeLoader().newInstance(SocksMode.type, xmlOptions);
            }

            /**
             * The private constructor keeps Factory a holder of static methods only.
             */
            private Factory() {
            }
        }
    }

    public interface SslEncryption extends XmlString {
        public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(SslEncryption.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle("sslencryption5abfelemtype");
        /**
         * Constants come from the table of SslEncryption.Enum, with enabled as 1 and disabled as
         * 2, and the INT_ codes below must stay in step with those numbers.
         */
        Enum ENABLED = Enum.forString("enabled");
        Enum DISABLED = Enum.forString("disabled");
        int INT_ENABLED = 1;
        int INT_DISABLED = 2;

        StringEnumAbstractBase enumValue();

        void set(StringEnumAbstractBase stringEnumAbstractBase);

        public static final class Enum extends StringEnumAbstractBase {
            static final int INT_ENABLED = 1;
            static final int INT_DISABLED = 2;
            /**
             * The registry of allowed encryption values; forString and forInt only return the two
             * instances built here.
             */
            public static final StringEnumAbstractBase.Table table = new StringEnumAbstractBase.Table(new Enum[]{new Enum("enabled", 1), new Enum("disabled", 2)});
            private static final long serialVersionUID = 1;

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
             * Returns the canonical table instance after deserialization, so identity comparisons
             * against ENABLED and DISABLED keep working.
             */
            private Object readResolve() {
                return forInt(intValue());
            }
        }

        public static final class Factory {
            /**
             * Builds a typed encryption value from an object through the schema type handle
             * declared above.
             */
            public static SslEncryption newValue(Object obj) {
                return (SslEncryption) SslEncryption.type.newValue(obj);
            }

            public static SslEncryption newInstance() {
                return (SslEncryption) XmlBeans.getContextTypeLoader().newInstance(SslEncryption.type, null);
            }

            public static SslEncryption newInstance(XmlOptions xmlOptions) {
                return (SslEncryption) XmlBeans.getContextTypeLoader().newInstance(SslEncryption.type, xmlOptions);
            }

            private Factory() {
            }
        }
    }

    public interface SslVerifyClient extends XmlString {
        public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(SslVerifyClient.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle("sslverifyclientd127elemtype");
        /**
         * The three constants come from the table; for example, forString("optional") returns
         * OPTIONAL, whose intValue is 2, matching INT_OPTIONAL.
         */
        Enum NONE = Enum.forString("none");
        Enum OPTIONAL = Enum.forString("optional");
        Enum REQUIRED = Enum.forString("required");
        int INT_NONE = 1;
        int INT_OPTIONAL = 2;
        int INT_REQUIRED = 3;

        StringEnumAbstractBase enumValue();

        void set(StringEnumAbstractBase stringEnumAbstractBase);

        public static final class Enum extends StringEnumAbstractBase {
            static final int INT_NONE = 1;
            static final int INT_OPTIONAL = 2;
            static final int INT_REQUIRED = 3;
            /**
             * Order and codes here define intValue for each word: none 1, optional 2, required 3;
             * forInt(3) therefore returns REQUIRED.
             */
            public static final StringEnumAbstractBase.Table table = new StringEnumAbstractBase.Table(new Enum[]{new Enum("none", 1), new Enum("optional", 2), new Enum("required", 3)});
            private static final long serialVersionUID = 1;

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
             * Maps a deserialized copy back to the registered instance through its int code,
             * keeping single instances per value.
             */
            private Object readResolve() {
                return forInt(intValue());
            }
        }

        public static final class Factory {
            /**
             * Converts an object into a client-verification value through this nested type's
             * handle.
             */
            public static SslVerifyClient newValue(Object obj) {
                return (SslVerifyClient) SslVerifyClient.type.newValue(obj);
            }

            public static SslVerifyClient newInstance() {
                return (SslVerifyClient) XmlBeans.getContextTypeLoader().newInstance(SslVerifyClient.type, null);
            }

            public static SslVerifyClient newInstance(XmlOptions xmlOptions) {
                return (SslVerifyClient) XmlBeans.getContextTypeLoader().newInstance(SslVerifyClient.type, xmlOptions);
            }

            private Factory() {
            }
        }
    }

    /**
     * Entry point for creating and reading the outer element; each overload forwards to the
     * context type loader with the outer type handle, and the variants without options pass null
     * for default behaviour.
     */
    public static final class Factory {
        public static ServiceAcceptOptionsType newInstance() {
            // Creates an empty instance with no options set, so every isSet method on it is
            // expected to start out false.
            return (ServiceAcceptOptionsType) XmlBeans.getContextTypeLoader().newInstance(ServiceAcceptOptionsType.type, null);
        }

        public static ServiceAcceptOptionsType newInstance(XmlOptions xmlOptions) {
            return (ServiceAcceptOptionsType) XmlBeans.getContextTypeLoader().newInstance(ServiceAcceptOptionsType.type, xmlOptions);
        }

        /**
         * Parses XML text into this type; malformed input surfaces as XmlException, and no
         * IOException is declared because no stream is opened.
         */
        public static ServiceAcceptOptionsType parse(String str) throws XmlException {
            return (ServiceAcceptOptionsType) XmlBeans.getContextTypeLoader().parse(str, ServiceAcceptOptionsType.type, null);
        }

        public static ServiceAcceptOptionsType parse(String str, XmlOptions xmlOptions) throws XmlException {
            return (ServiceAcceptOptionsType) XmlBeans.getContextTypeLoader().parse(str, ServiceAcceptOptionsType.type, xmlOptions);
        }

        /**
         * File, URL, InputStream and Reader sources add IOException, because reading the source
         * can fail apart from the XML itself.
         */
        public static ServiceAcceptOptionsType parse(File file) throws XmlException, IOException {
            return (ServiceAcceptOptionsType) XmlBeans.getContextTypeLoader().parse(file, ServiceAcceptOptionsType.type, null);
        }

        public static ServiceAcceptOptionsType parse(File file, XmlOptions xmlOptions) throws XmlException, IOException {
            return (ServiceAcceptOptionsType) XmlBeans.getContextTypeLoader().parse(file, ServiceAcceptOptionsType.type, xmlOptions);
        }

        public static ServiceAcceptOptionsType parse(URL url) throws XmlException, IOException {
            return (ServiceAcceptOptionsType) XmlBeans.getContextTypeLoader().parse(url, ServiceAcceptOptionsType.type, null);
        }

        public static ServiceAcceptOptionsType parse(URL url, XmlOptions xmlOptions) throws XmlException, IOException {
            return (ServiceAcceptOptionsType) XmlBeans.getContextTypeLoader().parse(url, ServiceAcceptOptionsType.type, xmlOptions);
        }

        public static ServiceAcceptOptionsType parse(InputStream inputStream) throws XmlException, IOException {
            return (ServiceAcceptOptionsType) XmlBeans.getContextTypeLoader().parse(inputStream, ServiceAcceptOptionsType.type, null);
        }

        public static ServiceAcceptOptionsType parse(InputStream inputStream, XmlOptions xmlOptions) throws XmlException, IOException {
            return (ServiceAcceptOptionsType) XmlBeans.getContextTypeLoader().parse(inputStream, ServiceAcceptOptionsType.type, xmlOptions);
        }

        public static ServiceAcceptOptionsType parse(Reader reader) throws XmlException, IOException {
            return (ServiceAcceptOptionsType) XmlBeans.getContextTypeLoader().parse(reader, ServiceAcceptOptionsType.type, null);
        }

        public static ServiceAcceptOptionsType parse(Reader reader, XmlOptions xmlOptions) throws XmlException, IOException {
            return (ServiceAcceptOptionsType) XmlBeans.getContextTypeLoader().parse(reader, ServiceAcceptOptionsType.type, xmlOptions);
        }

        /**
         * Reads from a StAX reader that the caller supplies and positions; the reader stays the
         * caller's to manage.
         */
        public static ServiceAcceptOptionsType parse(XMLStreamReader streamReader) throws XmlException {
            return (ServiceAcceptOptionsType) XmlBeans.getContextTypeLoader().parse(streamReader, ServiceAcceptOptionsType.type, null);
        }

        public static ServiceAcceptOptionsType parse(XMLStreamReader streamReader, XmlOptions xmlOptions) throws XmlException {
            return (ServiceAcceptOptionsType) XmlBeans.getContextTypeLoader().parse(streamReader, ServiceAcceptOptionsType.type, xmlOptions);
        }

        /**
         * Binds from an existing DOM node instead of raw text, with the same type handle as the
         * other overloads.
         */
        public static ServiceAcceptOptionsType parse(Node node) throws XmlException {
            return (ServiceAcceptOptionsType) XmlBeans.getContextTypeLoader().parse(node, ServiceAcceptOptionsType.type, null);
        }

        public static ServiceAcceptOptionsType parse(Node node, XmlOptions xmlOptions) throws XmlException {
            return (ServiceAcceptOptionsType) XmlBeans.getContextTypeLoader().parse(node, ServiceAcceptOptionsType.type, xmlOptions);
        }

        /**
         * The overloads on the XmlBeans XMLInputStream can also throw that package's
         * XMLStreamException, which is separate from the javax.xml.stream classes imported above.
         */
        public static ServiceAcceptOptionsType parse(XMLInputStream inputStream) throws XmlException, XMLStreamException {
            return (ServiceAcceptOptionsType) XmlBeans.getContextTypeLoader().parse(inputStream, ServiceAcceptOptionsType.type, null);
        }

        public static ServiceAcceptOptionsType parse(XMLInputStream inputStream, XmlOptions xmlOptions) throws XmlException, XMLStreamException {
            return (ServiceAcceptOptionsType) XmlBeans.getContextTypeLoader().parse(inputStream, ServiceAcceptOptionsType.type, xmlOptions);
        }

        /**
         * Wraps the given stream so that events are checked against this type as they are read,
         * instead of producing a bound object.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream inputStream) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(inputStream, ServiceAcceptOptionsType.type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream inputStream, XmlOptions xmlOptions) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(inputStream, ServiceAcceptOptionsType.type, xmlOptions);
        }

        /**
         * Private so the Factory is never instantiated; all its members are static.
         */
        private Factory() {
        }
    }
}
