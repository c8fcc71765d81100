/*
 * Declares the typed XML binding, built on Apache XmlBeans, for a block of service connection
 * options: cipher and protocol lists, encryption switches, bind and version strings, transport
 * URIs, timeouts, keepalive and redirect counts, and SOCKS settings. Each option is reached
 * through six accessors that read or write it either as a plain Java value or as a schema-typed
 * XmlObject. The top-level Factory creates empty instances or parses XML from many sources by
 * handing the static type field to the context type loader, so the compiled schema type system
 * must be loadable before any factory call works. Nested string-enumeration types map a fixed set
 * of XML literals to canonical Enum instances and integer codes.
 */
package org.welnetia.gateway.server.config.nov2015;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.math.BigInteger;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.StringEnumAbstractBase;
import org.apache.xmlbeans.XmlAnyURI;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlNonNegativeInteger;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * Instances come from Factory, which casts whatever the type loader builds for type to this
 * interface, so a loader that binds the content to another schema type would fail that cast with
 * ClassCastException.
 */
public interface ServiceConnectOptionsType extends XmlObject {
    /**
     * Resolved once when the interface is initialized, by looking up a handle in the compiled type
     * system found through this interface's class loader; the system and handle names must match
     * the schema resources on the classpath, and every top-level Factory method passes this field
     * to the loader.
     */
    public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(ServiceConnectOptionsType.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle("serviceconnectoptionstype347etype");

    /**
     * Every option follows the same six-method pattern: get returns the plain Java value, xget
     * returns the live schema-typed view (CSVType here), isSet reports whether a value is present,
     * set and xset write the plain or typed form, and unset removes the value so isSet then
     * returns false.
     */
    String getSslCiphers();

    CSVType xgetSslCiphers();

    boolean isSetSslCiphers();

    /**
     * The String form's signature carries no CSVType check; to have the type's rules applied, pass
     * a CSVType through xset or validate the document.
     */
    void setSslCiphers(String sslCiphers);

    void xsetSslCiphers(CSVType sslCiphers);

    void unsetSslCiphers();

    /**
     * The TLS cipher list has its own accessors and isSet state, separate from the SSL list above.
     */
    String getTlsCiphers();

    CSVType xgetTlsCiphers();

    boolean isSetTlsCiphers();

    void setTlsCiphers(String tlsCiphers);

    void xsetTlsCiphers(CSVType tlsCiphers);

    void unsetTlsCiphers();

    /**
     * Protocol lists use the same CSVType as the cipher lists, so get returns the whole list as
     * one String and splitting it is left to the caller.
     */
    String getSslProtocols();

    CSVType xgetSslProtocols();

    boolean isSetSslProtocols();

    void setSslProtocols(String sslProtocols);

    void xsetSslProtocols(CSVType sslProtocols);

    void unsetSslProtocols();

    /**
     * TLS protocols mirror the SSL protocol accessors above, with their own presence state.
     */
    String getTlsProtocols();

    CSVType xgetTlsProtocols();

    boolean isSetTlsProtocols();

    void setTlsProtocols(String tlsProtocols);

    void xsetTlsProtocols(CSVType tlsProtocols);

    void unsetTlsProtocols();

    /**
     * Enumerated options return an Enum instance from SslEncryption's table rather than a String,
     * so the result can be compared with == against SslEncryption.ENABLED or DISABLED; xget
     * returns the SslEncryption XmlObject, whose enumValue yields the same instance.
     */
    SslEncryption.Enum getSslEncryption();

    SslEncryption xgetSslEncryption();

    boolean isSetSslEncryption();

    /**
     * Takes only SslEncryption.Enum values, so the compiler allows just the table's literals; xset
     * instead accepts a whole SslEncryption XmlObject.
     */
    void setSslEncryption(SslEncryption.Enum sslEncryption);

    void xsetSslEncryption(SslEncryption sslEncryption);

    void unsetSslEncryption();

    /**
     * Same shape as the SSL encryption switch, but typed by the separate TlsEncryption, whose Enum
     * instances are distinct from SslEncryption's even though both spell enabled and disabled.
     */
    TlsEncryption.Enum getTlsEncryption();

    TlsEncryption xgetTlsEncryption();

    boolean isSetTlsEncryption();

    void setTlsEncryption(TlsEncryption.Enum tlsEncryption);

    void xsetTlsEncryption(TlsEncryption tlsEncryption);

    void unsetTlsEncryption();

    /**
     * Typed as CollapsedString, so xget exposes that schema type while get returns its text.
     */
    String getTcpBind();

    CollapsedString xgetTcpBind();

    boolean isSetTcpBind();

    void setTcpBind(String tcpBind);

    void xsetTcpBind(CollapsedString tcpBind);

    void unsetTcpBind();

    /**
     * The version is kept as a CollapsedString text value; nothing here parses it into a number.
     */
    String getWsVersion();

    CollapsedString xgetWsVersion();

    boolean isSetWsVersion();

    void setWsVersion(String wsVersion);

    void xsetWsVersion(CollapsedString wsVersion);

    void unsetWsVersion();

    /**
     * Transport options are xs:anyURI values; get returns the lexical URI text, not a
     * java.net.URI, so any parsing into a URI object is left to the caller.
     */
    String getPipeTransport();

    XmlAnyURI xgetPipeTransport();

    boolean isSetPipeTransport();

    void setPipeTransport(String pipeTransport);

    void xsetPipeTransport(XmlAnyURI pipeTransport);

    void unsetPipeTransport();

    /**
     * Each transport kind (pipe, TCP, SSL, TLS, HTTP, SOCKS) has its own anyURI option and isSet
     * state.
     */
    String getTcpTransport();

    XmlAnyURI xgetTcpTransport();

    boolean isSetTcpTransport();

    void setTcpTransport(String tcpTransport);

    void xsetTcpTransport(XmlAnyURI tcpTransport);

    void unsetTcpTransport();

    String getSslTransport();

    XmlAnyURI xgetSslTransport();

    boolean isSetSslTransport();

    void setSslTransport(String sslTransport);

    void xsetSslTransport(XmlAnyURI sslTransport);

    void unsetSslTransport();

    String getTlsTransport();

    XmlAnyURI xgetTlsTransport();

    boolean isSetTlsTransport();

    void setTlsTransport(String tlsTransport);

    void xsetTlsTransport(XmlAnyURI tlsTransport);

    void unsetTlsTransport();

    String getHttpTransport();

    XmlAnyURI xgetHttpTransport();

    boolean isSetHttpTransport();

    void setHttpTransport(String httpTransport);

    void xsetHttpTransport(XmlAnyURI httpTransport);

    void unsetHttpTransport();

    /**
     * Timeouts stay strings typed as TimeIntervalString; nothing in this interface converts them
     * into a duration, so unit handling is left to whoever reads the value.
     */
    String getWsInactivityTimeout();

    TimeIntervalString xgetWsInactivityTimeout();

    boolean isSetWsInactivityTimeout();

    void setWsInactivityTimeout(String wsInactivityTimeout);

    void xsetWsInactivityTimeout(TimeIntervalString wsInactivityTimeout);

    void unsetWsInactivityTimeout();

    /**
     * The keepalive switch uses the nested HttpKeepalive type, whose Enum holds enabled as code 1
     * and disabled as code 2.
     */
    HttpKeepalive.Enum getHttpKeepalive();

    HttpKeepalive xgetHttpKeepalive();

    boolean isSetHttpKeepalive();

    void setHttpKeepalive(HttpKeepalive.Enum httpKeepalive);

    void xsetHttpKeepalive(HttpKeepalive httpKeepalive);

    void unsetHttpKeepalive();

    /**
     * The keepalive timeout is a TimeIntervalString like the inactivity timeout above, with its
     * own presence state.
     */
    String getHttpKeepaliveTimeout();

    TimeIntervalString xgetHttpKeepaliveTimeout();

    boolean isSetHttpKeepaliveTimeout();

    void setHttpKeepaliveTimeout(String httpKeepaliveTimeout);

    void xsetHttpKeepaliveTimeout(TimeIntervalString httpKeepaliveTimeout);

    void unsetHttpKeepaliveTimeout();

    /**
     * Counts use BigInteger because xs:nonNegativeInteger has no upper bound; narrowing with
     * intValue() keeps only the low 32 bits, so 2147483648 turns into -2147483648.
     */
    BigInteger getHttpKeepaliveConnections();

    XmlNonNegativeInteger xgetHttpKeepaliveConnections();

    boolean isSetHttpKeepaliveConnections();

    void setHttpKeepaliveConnections(BigInteger httpKeepaliveConnections);

    void xsetHttpKeepaliveConnections(XmlNonNegativeInteger httpKeepaliveConnections);

    void unsetHttpKeepaliveConnections();

    /**
     * The UDP interface is held as an anyURI string, the same typing as the transport options.
     */
    String getUdpInterface();

    XmlAnyURI xgetUdpInterface();

    boolean isSetUdpInterface();

    void setUdpInterface(String udpInterface);

    void xsetUdpInterface(XmlAnyURI udpInterface);

    void unsetUdpInterface();

    /**
     * xs:nonNegativeInteger admits zero, so 0 is a valid redirect limit in the schema; the value
     * is a BigInteger for the same reason as the keepalive connection count.
     */
    BigInteger getHttpMaximumRedirects();

    XmlNonNegativeInteger xgetHttpMaximumRedirects();

    boolean isSetHttpMaximumRedirects();

    void setHttpMaximumRedirects(BigInteger httpMaximumRedirects);

    void xsetHttpMaximumRedirects(XmlNonNegativeInteger httpMaximumRedirects);

    void unsetHttpMaximumRedirects();

    /**
     * SocksMode.Enum holds reverse as code 1 and forward as code 2; get returns one of those two
     * instances.
     */
    SocksMode.Enum getSocksMode();

    SocksMode xgetSocksMode();

    boolean isSetSocksMode();

    void setSocksMode(SocksMode.Enum socksMode);

    void xsetSocksMode(SocksMode socksMode);

    void unsetSocksMode();

    /**
     * The SOCKS timeout is another TimeIntervalString, kept apart from the HTTP and inactivity
     * timeouts.
     */
    String getSocksTimeout();

    TimeIntervalString xgetSocksTimeout();

    boolean isSetSocksTimeout();

    void setSocksTimeout(String socksTimeout);

    void xsetSocksTimeout(TimeIntervalString socksTimeout);

    void unsetSocksTimeout();

    /**
     * SOCKS cipher lists are separate CSVType options from the top-level SSL and TLS cipher lists,
     * each with its own isSet state.
     */
    String getSocksSslCiphers();

    CSVType xgetSocksSslCiphers();

    boolean isSetSocksSslCiphers();

    void setSocksSslCiphers(String socksSslCiphers);

    void xsetSocksSslCiphers(CSVType socksSslCiphers);

    void unsetSocksSslCiphers();

    String getSocksTlsCiphers();

    CSVType xgetSocksTlsCiphers();

    boolean isSetSocksTlsCiphers();

    void setSocksTlsCiphers(String socksTlsCiphers);

    void xsetSocksTlsCiphers(CSVType socksTlsCiphers);

    void unsetSocksTlsCiphers();

    /**
     * Client verification for SOCKS over SSL takes one of three instances (none, optional,
     * required) from SocksSslVerifyClient.Enum.
     */
    SocksSslVerifyClient.Enum getSocksSslVerifyClient();

    SocksSslVerifyClient xgetSocksSslVerifyClient();

    boolean isSetSocksSslVerifyClient();

    void setSocksSslVerifyClient(SocksSslVerifyClient.Enum socksSslVerifyClient);

    void xsetSocksSslVerifyClient(SocksSslVerifyClient socksSslVerifyClient);

    void unsetSocksSslVerifyClient();

    /**
     * TLS client verification has its own three-value type; its instances are distinct from the
     * SSL ones even though they share spellings.
     */
    SocksTlsVerifyClient.Enum getSocksTlsVerifyClient();

    SocksTlsVerifyClient xgetSocksTlsVerifyClient();

    boolean isSetSocksTlsVerifyClient();

    void setSocksTlsVerifyClient(SocksTlsVerifyClient.Enum socksTlsVerifyClient);

    void xsetSocksTlsVerifyClient(SocksTlsVerifyClient socksTlsVerifyClient);

    void unsetSocksTlsVerifyClient();

    /**
     * The SOCKS transport is the last anyURI option and follows the same pattern as the other
     * transports.
     */
    String getSocksTransport();

    XmlAnyURI xgetSocksTransport();

    boolean isSetSocksTransport();

    void setSocksTransport(String socksTransport);

    void xsetSocksTransport(XmlAnyURI socksTransport);

    void unsetSocksTransport();

    /**
     * Holds static entry points only; each overload has a twin that takes XmlOptions, and the
     * shorter form passes null so the loader falls back to its default options.
     */
    public static final class Factory {
        /**
         * Builds a new empty instance of type, so each isSet method reports false until a setter
         * runs.
         */
        public static ServiceConnectOptionsType newInstance() {
            return (ServiceConnectOptionsType) XmlBeans.getContextTypeLoader().newInstance(ServiceConnectOptionsType.type, null);
        }

        public static ServiceConnectOptionsType newInstance(XmlOptions xmlOptions) {
            return (ServiceConnectOptionsType) XmlBeans.getContextTypeLoader().newInstance(ServiceConnectOptionsType.type, xmlOptions);
        }

        /**
         * Parses complete XML text held in memory; malformed input throws XmlException before the
         * result is cast to this interface.
         */
        public static ServiceConnectOptionsType parse(String xmlAsString) throws XmlException {
            return (ServiceConnectOptionsType) XmlBeans.getContextTypeLoader().parse(xmlAsString, ServiceConnectOptionsType.type, null);
        }

        public static ServiceConnectOptionsType parse(String xmlAsString, XmlOptions xmlOptions) throws XmlException {
            return (ServiceConnectOptionsType) XmlBeans.getContextTypeLoader().parse(xmlAsString, ServiceConnectOptionsType.type, xmlOptions);
        }

        /**
         * Reads the XML from a file; read failures surface as IOException and bad content as
         * XmlException.
         */
        public static ServiceConnectOptionsType parse(File file) throws XmlException, IOException {
            return (ServiceConnectOptionsType) XmlBeans.getContextTypeLoader().parse(file,
                    ServiceConnectOptionsType.type,
                    null);
        }

        public static ServiceConnectOptionsType parse(File file, XmlOptions xmlOptions) throws XmlException, IOException {
            return (ServiceConnectOptionsType) XmlBeans.getContextTypeLoader().parse(file,
                    ServiceConnectOptionsType.type,
                    xmlOptions);
        }

        /**
         * Opens and reads the resource at the URL, so the call performs I/O and may fail with
         * IOException.
         */
        public static ServiceConnectOptionsType parse(URL u) throws XmlException, IOException {
            return (ServiceConnectOptionsType) XmlBeans.getContextTypeLoader().parse(u,
                    ServiceConnectOptionsType.type,
                    null);
        }

        public static ServiceConnectOptionsType parse(URL u, XmlOptions xmlOptions) throws XmlException, IOException {
            return (ServiceConnectOptionsType) XmlBeans.getContextTypeLoader().parse(u,
                    ServiceConnectOptionsType.type,
                    xmlOptions);
        }

        /**
         * Reads raw bytes, so the parser works out the character encoding from the XML content
         * itself, unlike the Reader overload, which receives characters that are already decoded.
         */
        public static ServiceConnectOptionsType parse(InputStream is) throws XmlException, IOException {
            return (ServiceConnectOptionsType) XmlBeans.getContextTypeLoader().parse(is,
                    ServiceConnectOptionsType.type,
                    null);
        }

        public static ServiceConnectOptionsType parse(InputStream is, XmlOptions xmlOptions) throws XmlException, IOException {
            return (ServiceConnectOptionsType) XmlBeans.getContextTypeLoader().parse(is,
                    ServiceConnectOptionsType.type,
                    xmlOptions);
        }

        /**
         * Takes characters that the supplied Reader has already decoded, so any encoding named in
         * the XML declaration does not change how they are read.
         */
        public static ServiceConnectOptionsType parse(Reader r) throws XmlException, IOException {
            return (ServiceConnectOptionsType) XmlBeans.getContextTypeLoader().parse(r,
                    ServiceConnectOptionsType.type,
                    null);
        }

        public static ServiceConnectOptionsType parse(Reader r, XmlOptions xmlOptions) throws XmlException, IOException {
            return (ServiceConnectOptionsType) XmlBeans.getContextTypeLoader().parse(r,
                    ServiceConnectOptionsType.type,
                    xmlOptions);
        }

        /**
         * Binds from a StAX XMLStreamReader; only XmlException is declared, with no IOException.
         */
        public static ServiceConnectOptionsType parse(XMLStreamReader sr) throws XmlException {
            return (ServiceConnectOptionsType) XmlBeans.getContextTypeLoader().parse(sr,
                    ServiceConnectOptionsType.type,
                    null);
        }

        public static ServiceConnectOptionsType parse(XMLStreamReader sr, XmlOptions xmlOptions) throws XmlException {
            return (ServiceConnectOptionsType) XmlBeans.getContextTypeLoader().parse(sr,
                    ServiceConnectOptionsType.type,
                    xmlOptions);
        }

        /**
         * Binds from an already-built DOM node, so no text is parsed and only XmlException is
         * declared.
         */
        public static ServiceConnectOptionsType parse(Node node) throws XmlException {
            return (ServiceConnectOptionsType) XmlBeans.getContextTypeLoader().parse(node,
                    ServiceConnectOptionsType.type,
                    null);
        }

        public static ServiceConnectOptionsType parse(Node node, XmlOptions xmlOptions) throws XmlException {
            return (ServiceConnectOptionsType) XmlBeans.getContextTypeLoader().parse(node,
                    ServiceConnectOptionsType.type,
                    xmlOptions);
        }

        /**
         * Takes XmlBeans' own XMLInputStream, whose read errors are declared as that package's
         * XMLStreamException alongside XmlException.
         */
        public static ServiceConnectOptionsType parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            return (ServiceConnectOptionsType) XmlBeans.getContextTypeLoader().parse(xis,
                    ServiceConnectOptionsType.type,
                    null);
        }

        public static ServiceConnectOptionsType parse(XMLInputStream xis, XmlOptions xmlOptions) throws XmlException, XMLStreamException {
            return (ServiceConnectOptionsType) XmlBeans.getContextTypeLoader().parse(xis,
                    ServiceConnectOptionsType.type,
                    xmlOptions);
        }

        /**
         * Returns a wrapping XMLInputStream that checks the given stream's content against type;
         * it does not build a ServiceConnectOptionsType.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, ServiceConnectOptionsType.type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions xmlOptions) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, ServiceConnectOptionsType.type, xmlOptions);
        }

        /**
         * The private constructor prevents instances, keeping Factory a holder of static methods.
         */
        private Factory() {
        }
    }

    /**
     * String-based schema type restricted to the literals enabled and disabled; enumValue returns
     * the matching Enum instance and set replaces the value with a given one.
     */
    public static interface SslEncryption extends XmlString {
        public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(SslEncryption.class.getClassLoader(),
                "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle("sslencryption8dddelemtype");
        /**
         * Fetched from Enum.table by literal, so these are the very instances the table holds; a
         * literal missing from the table would leave the constant null, because the table's string
         * lookup finds no entry.
         */
        public static final Enum ENABLED = Enum.forString("enabled");
        public static final Enum DISABLED = Enum.forString("disabled");
        /**
         * Integer codes mirror the second constructor argument in Enum.table, so a switch on
         * enumValue().intValue() can use them: INT_DISABLED is 2 because disabled was built with
         * code 2.
         */
        public static final int INT_ENABLED = 1;
        public static final int INT_DISABLED = 2;

        StringEnumAbstractBase enumValue();

        void set(StringEnumAbstractBase value);

        /**
         * A class rather than a Java enum; the private constructor means its only instances are
         * the two built in table.
         */
        public static final class Enum extends StringEnumAbstractBase {
            /**
             * Package-visible copies of the codes, which must keep the same values as the outer
             * INT_ constants and the table entries.
             */
            static final int INT_ENABLED = 1;
            static final int INT_DISABLED = 2;
            /**
             * Holds the canonical instances; forString matches the exact literal, so case matters
             * and Enabled finds no entry.
             */
            public static final StringEnumAbstractBase.Table table = new StringEnumAbstractBase.Table(new Enum[]{new Enum("enabled",
                    1), new Enum("disabled", 2)});
            /**
             * A fixed serialVersionUID keeps serialized Enum values readable by later builds of
             * this class.
             */
            private static final long serialVersionUID = 1L;

            public static Enum forString(String s) {
                return (Enum) table.forString(s);
            }

            /**
             * Looks up by code, where 1 gives the enabled instance and 2 the disabled one.
             */
            public static Enum forInt(int i) {
                return (Enum) table.forInt(i);
            }

            private Enum(String s, int i) {
                super(s, i);
            }

            /**
             * Java serialization calls this after reading an Enum and replaces the fresh copy with
             * the table's instance of the same code, so == comparisons against ENABLED and
             * DISABLED still hold after deserialization.
             */
            private Object readResolve() {
                return forInt(intValue());
            }
        }

        public static final class Factory {
            /**
             * Converts obj into a standalone value through the schema type itself, without the
             * context type loader that newInstance uses.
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

    /**
     * Same two-literal pattern as SslEncryption, resolved from its own handle, so values of the
     * two types are not interchangeable in setters.
     */
    public static interface TlsEncryption extends XmlString {
        public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(TlsEncryption.class.getClassLoader(),
                "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle("tlsencryptiondaccelemtype");
        /**
         * Resolved from TlsEncryption's own table, so TlsEncryption.ENABLED is a different object
         * from SslEncryption.ENABLED.
         */
        public static final Enum ENABLED = Enum.forString("enabled");
        public static final Enum DISABLED = Enum.forString("disabled");
        public static final int INT_ENABLED = 1;
        public static final int INT_DISABLED = 2;

        StringEnumAbstractBase enumValue();

        void set(StringEnumAbstractBase value);

        public static final class Enum extends StringEnumAbstractBase {
            static final int INT_ENABLED = 1;
            static final int INT_DISABLED = 2;
            /**
             * Codes follow the same order as in SslEncryption: enabled 1, disabled 2.
             */
            public static final StringEnumAbstractBase.Table table = new StringEnumAbstractBase.Table(new Enum[]{new Enum("enabled",
                    1), new Enum("disabled", 2)});
            private static final long serialVersionUID = 1L;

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
             * Restores the canonical instance after deserialization, as in SslEncryption.Enum.
             */
            private Object readResolve() {
                return forInt(intValue());
            }
        }

        public static final class Factory {
            /**
             * Builds a standalone TlsEncryption value from obj through the schema type, without
             * the context type loader.
             */
            public static TlsEncryption newValue(Object obj) {
                return (TlsEncryption) TlsEncryption.type.newValue(obj);
            }

            public static TlsEncryption newInstance() {
                return (TlsEncryption) XmlBeans.getContextTypeLoader().newInstance(TlsEncryption.type, null);
            }

            public static TlsEncryption newInstance(XmlOptions xmlOptions) {
                return (TlsEncryption) XmlBeans.getContextTypeLoader().newInstance(TlsEncryption.type, xmlOptions);
            }

            private Factory() {
            }
        }
    }

    /**
     * The keepalive switch repeats the enabled/disabled pattern under its own schema type and
     * handle.
     */
    public static interface HttpKeepalive extends XmlString {
        public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(HttpKeepalive.class.getClassLoader(),
                "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle("httpkeepalivede20elemtype");
        public static final Enum ENABLED = Enum.forString("enabled");
        public static final Enum DISABLED = Enum.forString("disabled");
        public static final int INT_ENABLED = 1;
        public static final int INT_DISABLED = 2;

        StringEnumAbstractBase enumValue();

        void set(StringEnumAbstractBase value);

        public static final class Enum extends StringEnumAbstractBase {
            static final int INT_ENABLED = 1;
            static final int INT_DISABLED = 2;
            /**
             * Table order sets the codes: forInt(1) returns ENABLED and forInt(2) returns
             * DISABLED.
             */
            public static final StringEnumAbstractBase.Table table = new StringEnumAbstractBase.Table(new Enum[]{new Enum("enabled",
                    1), new Enum("disabled", 2)});
            private static final long serialVersionUID = 1L;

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
             * Keeps deserialized keepalive values identical to the table's instances.
             */
            private Object readResolve() {
                return forInt(intValue());
            }
        }

        public static final class Factory {
            /**
             * Creates a standalone HttpKeepalive value from obj through the schema type.
             */
            public static HttpKeepalive newValue(Object obj) {
                return (HttpKeepalive) HttpKeepalive.type.newValue(obj);
            }

            public static HttpKeepalive newInstance() {
                return (HttpKeepalive) XmlBeans.getContextTypeLoader().newInstance(HttpKeepalive.type, null);
            }

            public static HttpKeepalive newInstance(XmlOptions xmlOptions) {
                return (HttpKeepalive) XmlBeans.getContextTypeLoader().newInstance(HttpKeepalive.type, xmlOptions);
            }

            private Factory() {
            }
        }
    }

    /**
     * Two-literal type whose values are reverse and forward, typing the SOCKS mode option.
     */
    public static interface SocksMode extends XmlString {
        public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(SocksMode.class.getClassLoader(),
                "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle("socksmodef9a0elemtype");
        /**
         * SocksMode.Enum.forString("forward") returns the same object as FORWARD, whose intValue()
         * is 2.
         */
        public static final Enum REVERSE = Enum.forString("reverse");
        public static final Enum FORWARD = Enum.forString("forward");
        public static final int INT_REVERSE = 1;
        public static final int INT_FORWARD = 2;

        StringEnumAbstractBase enumValue();

        void set(StringEnumAbstractBase value);

        public static final class Enum extends StringEnumAbstractBase {
            static final int INT_REVERSE = 1;
            static final int INT_FORWARD = 2;
            /**
             * Codes run in table order: reverse 1, forward 2, matching the INT_ constants on both
             * levels.
             */
            public static final StringEnumAbstractBase.Table table = new StringEnumAbstractBase.Table(new Enum[]{new Enum("reverse",
                    1), new Enum("forward", 2)});
            private static final long serialVersionUID = 1L;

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
             * Restores the canonical SocksMode instance after deserialization so == against
             * REVERSE or FORWARD keeps working.
             */
            private Object readResolve() {
                return forInt(intValue());
            }
        }

        public static final class Factory {
            /**
             * Creates a standalone SocksMode value from obj through the schema type, without the
             * context type loader.
             */
            public static SocksMode newValue(Object obj) {
                return (SocksMode) SocksMode.type.newValue(obj);
            }

            public static SocksMode newInstance() {
                return (SocksMode) XmlBeans.getContextTypeLoader().newInstance(SocksMode.type, null);
            }

            public static SocksMode newInstance(XmlOptions xmlOptions) {
                return (SocksMode) XmlBeans.getContextTypeLoader().newInstance(SocksMode.type, xmlOptions);
            }

            private Factory() {
            }
        }
    }

    /**
     * Three-literal type for SOCKS client verification over SSL; the codes run from 1 to 3 in
     * table order.
     */
    public static interface SocksSslVerifyClient extends XmlString {
        public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(SocksSslVerifyClient.class.getClassLoader(),
                "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle("sockssslverifyclientba14elemtype");
        /**
         * forString("optional") yields this OPTIONAL instance, and its intValue() is 2, matching
         * INT_OPTIONAL.
         */
        public static final Enum NONE = Enum.forString("none");
        public static final Enum OPTIONAL = Enum.forString("optional");
        public static final Enum REQUIRED = Enum.forString("required");
        public static final int INT_NONE = 1;
        public static final int INT_OPTIONAL = 2;
        public static final int INT_REQUIRED = 3;

        StringEnumAbstractBase enumValue();

        void set(StringEnumAbstractBase value);

        public static final class Enum extends StringEnumAbstractBase {
            static final int INT_NONE = 1;
            static final int INT_OPTIONAL = 2;
            static final int INT_REQUIRED = 3;
            /**
             * All three instances live in this table; forInt(3) returns REQUIRED and
             * forString("required") returns the same object.
             */
            public static final StringEnumAbstractBase.Table table = new StringEnumAbstractBase.Table(new Enum[]{new Enum("none", 1), new Enum("optional", 2), new Enum("required", 3)});
            private static final long serialVersionUID = 1L;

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
             * Replaces a deserialized copy with the table's instance so identity checks against
             * NONE, OPTIONAL and REQUIRED hold.
             */
            private Object readResolve() {
                return forInt(intValue());
            }
        }

        public static final class Factory {
            /**
             * Creates a standalone SocksSslVerifyClient value from obj through the schema type.
             */
            public static SocksSslVerifyClient newValue(Object obj) {
                return (SocksSslVerifyClient) SocksSslVerifyClient.type.newValue(obj);
            }

            public static SocksSslVerifyClient newInstance() {
                return (SocksSslVerifyClient) XmlBeans.getContextTypeLoader().newInstance(SocksSslVerifyClient.type, null);
            }

            public static SocksSslVerifyClient newInstance(XmlOptions xmlOptions) {
                return (SocksSslVerifyClient) XmlBeans.getContextTypeLoader().newInstance(SocksSslVerifyClient.type, xmlOptions);
            }

            private Factory() {
            }
        }
    }

    /**
     * Separate three-literal type for TLS client verification, with its own handle and instances
     * distinct from the SSL variant.
     */
    public static interface SocksTlsVerifyClient extends XmlString {
        public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(SocksTlsVerifyClient.class.getClassLoader(),
                "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle("sockstlsverifyclient92c5elemtype");
        public static final Enum NONE = Enum.forString("none");
        public static final Enum OPTIONAL = Enum.forString("optional");
        public static final Enum REQUIRED = Enum.forString("required");
        public static final int INT_NONE = 1;
        public static final int INT_OPTIONAL = 2;
        public static final int INT_REQUIRED = 3;

        StringEnumAbstractBase enumValue();

        void set(StringEnumAbstractBase value);

        public static final class Enum extends StringEnumAbstractBase {
            static final int INT_NONE = 1;
            static final int INT_OPTIONAL = 2;
            static final int INT_REQUIRED = 3;
            /**
             * Same literal order and codes as the SSL variant: none 1, optional 2, required 3.
             */
            public static final StringEnumAbstractBase.Table table = new StringEnumAbstractBase.Table(new Enum[]{new Enum("none", 1), new Enum("optional", 2), new Enum("required", 3)});
            private static final long serialVersionUID = 1L;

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
             * Keeps deserialized TLS verification values identical to this table's instances.
             */
            private Object readResolve() {
                return forInt(intValue());
            }
        }

        public static final class Factory {
            /**
             * Creates a standalone SocksTlsVerifyClient value from obj through the schema type,
             * without the context type loader.
             */
            public static SocksTlsVerifyClient newValue(Object obj) {
                return (SocksTlsVerifyClient) SocksTlsVerifyClient.type.newValue(obj);
            }

            public static SocksTlsVerifyClient newInstance() {
                return (SocksTlsVerifyClient) XmlBeans.getContextTypeLoader().newInstance(SocksTlsVerifyClient.type, null);
            }

            public static SocksTlsVerifyClient newInstance(XmlOptions xmlOptions) {
                return (SocksTlsVerifyClient) XmlBeans.getContextTypeLoader().newInstance(SocksTlsVerifyClient.type, xmlOptions);
            }

            private Factory() {
            }
        }
    }
}
