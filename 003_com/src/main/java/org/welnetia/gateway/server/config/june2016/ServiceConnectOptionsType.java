/*
 * Declares the typed XML view of one complex type holding connection options: cipher and protocol
 * lists, encryption switches, bind and version text, transport URIs, timeouts, HTTP keepalive and
 * limits, SOCKS settings and UDP values. Each option is reached through the same six methods: a
 * getter and setter for the plain Java value, an x-prefixed getter and setter that exchange a
 * schema-typed XmlObject, a presence test and a removal. Options limited to a fixed set of words
 * use nested interfaces, each pairing its own schema type handle with a string-and-int Enum table
 * and a small Factory. The outer Factory builds empty instances or parses XML from strings, files,
 * URLs, streams, readers, DOM nodes and stream readers, always through the context type loader and
 * this interface's resolved SchemaType.
 */
package org.welnetia.gateway.server.config.june2016;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.math.BigInteger;
import java.net.URL;
import java.util.List;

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
 * Extends XmlObject, so every instance also carries the base operations of that library type, such
 * as copy, validate and newCursor, alongside the option accessors declared below.
 */
public abstract interface ServiceConnectOptionsType
        extends XmlObject {
    /**
     * Resolved once, when this interface is initialized: the class loader of this interface
     * locates the compiled type system by its system name, and resolveHandle picks this complex
     * type out of it by handle. Every outer Factory method passes this field to the loader, so the
     * handle string must match the compiled type system exactly; the Java compiler checks neither
     * string.
     */
    public static final SchemaType type =
            (SchemaType) XmlBeans.typeSystemForClassLoader(
                    ServiceConnectOptionsType.class.getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle("serviceconnectoptionstype93c3type");

    /**
     * Plain-value getter for the SSL cipher list, which comes back as one String; the x-prefixed
     * variant below returns the option as a CSVType object instead, keeping its schema typing.
     */
    public abstract String getSslCiphers();

    /**
     * Use the typed view when the value must be validated, copied between documents or handed to
     * code that expects an XmlObject rather than text.
     */
    public abstract CSVType xgetSslCiphers();

    /**
     * Presence test for the option; paired with the unset method it lets callers tell an option
     * that was left out from one that was given a value, so check it before get when absence
     * matters.
     */
    public abstract boolean isSetSslCiphers();

    /**
     * Takes the value as a plain String; use xsetSslCiphers instead when a CSVType instance, for
     * example one taken from another document, is already at hand.
     */
    public abstract void setSslCiphers(String value);

    public abstract void xsetSslCiphers(CSVType value);

    /**
     * Clears the option; setting an empty String instead would leave a value in place, a different
     * state for callers that check isSetSslCiphers.
     */
    public abstract void unsetSslCiphers();

    /**
     * The TLS cipher group repeats the SSL cipher group method for method with the same CSVType
     * view, and the two protocol lists that follow use that view too.
     */
    public abstract String getTlsCiphers();

    public abstract CSVType xgetTlsCiphers();

    public abstract boolean isSetTlsCiphers();

    public abstract void setTlsCiphers(String value);

    public abstract void xsetTlsCiphers(CSVType value);

    public abstract void unsetTlsCiphers();

    public abstract String getSslProtocols();

    public abstract CSVType xgetSslProtocols();

    public abstract boolean isSetSslProtocols();

    public abstract void setSslProtocols(String value);

    public abstract void xsetSslProtocols(CSVType value);

    public abstract void unsetSslProtocols();

    public abstract String getTlsProtocols();

    public abstract CSVType xgetTlsProtocols();

    public abstract boolean isSetTlsProtocols();

    public abstract void setTlsProtocols(String value);

    public abstract void xsetTlsProtocols(CSVType value);

    public abstract void unsetTlsProtocols();

    /**
     * Enumerated options return a canonical Enum instance, so compare with == against constants
     * such as SslEncryption.ENABLED, or switch on intValue() against SslEncryption.INT_ENABLED and
     * INT_DISABLED; the x-getter returns the SslEncryption wrapper instead.
     */
    public abstract SslEncryption.Enum getSslEncryption();

    public abstract SslEncryption xgetSslEncryption();

    public abstract boolean isSetSslEncryption();

    /**
     * Accepts the Enum constant; to set from text, convert first with
     * SslEncryption.Enum.forString, for example forString("disabled") yields DISABLED, whose int
     * code is 2.
     */
    public abstract void setSslEncryption(SslEncryption.Enum value);

    public abstract void xsetSslEncryption(SslEncryption value);

    public abstract void unsetSslEncryption();

    public abstract TlsEncryption.Enum getTlsEncryption();

    public abstract TlsEncryption xgetTlsEncryption();

    public abstract boolean isSetTlsEncryption();

    public abstract void setTlsEncryption(TlsEncryption.Enum value);

    public abstract void xsetTlsEncryption(TlsEncryption value);

    public abstract void unsetTlsEncryption();

    /**
     * Bind setting held as a String; the x-getter exposes it as a CollapsedString, a type of this
     * package whose rules come from the schema.
     */
    public abstract String getTcpBind();

    public abstract CollapsedString xgetTcpBind();

    public abstract boolean isSetTcpBind();

    public abstract void setTcpBind(String value);

    public abstract void xsetTcpBind(CollapsedString value);

    public abstract void unsetTcpBind();

    public abstract String getWsVersion();

    public abstract CollapsedString xgetWsVersion();

    public abstract boolean isSetWsVersion();

    public abstract void setWsVersion(String value);

    public abstract void xsetWsVersion(CollapsedString value);

    public abstract void unsetWsVersion();

    /**
     * Transport options carry URI text: the plain getter and setter use String while the x-methods
     * exchange XmlAnyURI, and the same pattern repeats for every transport option down to the
     * SOCKS transport.
     */
    public abstract String getPipeTransport();

    public abstract XmlAnyURI xgetPipeTransport();

    public abstract boolean isSetPipeTransport();

    public abstract void setPipeTransport(String value);

    public abstract void xsetPipeTransport(XmlAnyURI value);

    public abstract void unsetPipeTransport();

    public abstract String getTcpTransport();

    public abstract XmlAnyURI xgetTcpTransport();

    public abstract boolean isSetTcpTransport();

    public abstract void setTcpTransport(String value);

    public abstract void xsetTcpTransport(XmlAnyURI value);

    public abstract void unsetTcpTransport();

    public abstract String getUdpTransport();

    public abstract XmlAnyURI xgetUdpTransport();

    public abstract boolean isSetUdpTransport();

    public abstract void setUdpTransport(String value);

    public abstract void xsetUdpTransport(XmlAnyURI value);

    public abstract void unsetUdpTransport();

    public abstract String getSslTransport();

    public abstract XmlAnyURI xgetSslTransport();

    public abstract boolean isSetSslTransport();

    public abstract void setSslTransport(String value);

    public abstract void xsetSslTransport(XmlAnyURI value);

    public abstract void unsetSslTransport();

    public abstract String getTlsTransport();

    public abstract XmlAnyURI xgetTlsTransport();

    public abstract boolean isSetTlsTransport();

    public abstract void setTlsTransport(String value);

    public abstract void xsetTlsTransport(XmlAnyURI value);

    public abstract void unsetTlsTransport();

    public abstract String getHttpTransport();

    public abstract XmlAnyURI xgetHttpTransport();

    public abstract boolean isSetHttpTransport();

    public abstract void setHttpTransport(String value);

    public abstract void xsetHttpTransport(XmlAnyURI value);

    public abstract void unsetHttpTransport();

    public abstract String getMuxTransport();

    public abstract XmlAnyURI xgetMuxTransport();

    public abstract boolean isSetMuxTransport();

    public abstract void setMuxTransport(String value);

    public abstract void xsetMuxTransport(XmlAnyURI value);

    public abstract void unsetMuxTransport();

    /**
     * Numeric options use BigInteger with an XmlNonNegativeInteger typed view, so values are not
     * bounded by int or long; a caller that narrows with intValue() keeps only the low 32 bits,
     * for example 2^32 + 5 becomes 5.
     */
    public abstract BigInteger getMuxRetryMaximumInterval();

    public abstract XmlNonNegativeInteger xgetMuxRetryMaximumInterval();

    public abstract boolean isSetMuxRetryMaximumInterval();

    public abstract void setMuxRetryMaximumInterval(BigInteger value);

    public abstract void xsetMuxRetryMaximumInterval(XmlNonNegativeInteger value);

    public abstract void unsetMuxRetryMaximumInterval();

    /**
     * Timeouts are exchanged as String values with a TimeIntervalString typed view; nothing in
     * this interface turns them into a duration, so parsing the text is left to the code that
     * reads it.
     */
    public abstract String getWsInactivityTimeout();

    public abstract TimeIntervalString xgetWsInactivityTimeout();

    public abstract boolean isSetWsInactivityTimeout();

    public abstract void setWsInactivityTimeout(String value);

    public abstract void xsetWsInactivityTimeout(TimeIntervalString value);

    public abstract void unsetWsInactivityTimeout();

    public abstract String getWsHandshakeTimeout();

    public abstract TimeIntervalString xgetWsHandshakeTimeout();

    public abstract boolean isSetWsHandshakeTimeout();

    public abstract void setWsHandshakeTimeout(String value);

    public abstract void xsetWsHandshakeTimeout(TimeIntervalString value);

    public abstract void unsetWsHandshakeTimeout();

    /**
     * Returns a raw List rather than a typed one, so callers cast each element themselves; the
     * x-getter returns the same option as a StringList object.
     */
    public abstract List getHttpRealm();

    public abstract StringList xgetHttpRealm();

    public abstract boolean isSetHttpRealm();

    /**
     * Takes a raw List, so the compiler checks no element type; keep elements consistent with what
     * readers of getHttpRealm expect.
     */
    public abstract void setHttpRealm(List value);

    public abstract void xsetHttpRealm(StringList value);

    public abstract void unsetHttpRealm();

    /**
     * Keepalive switch with its own nested Enum; its constants share strings and codes with
     * SslEncryption, but they are different classes, so an SslEncryption.Enum cannot be passed
     * here.
     */
    public abstract HttpKeepalive.Enum getHttpKeepalive();

    public abstract HttpKeepalive xgetHttpKeepalive();

    public abstract boolean isSetHttpKeepalive();

    public abstract void setHttpKeepalive(HttpKeepalive.Enum value);

    public abstract void xsetHttpKeepalive(HttpKeepalive value);

    public abstract void unsetHttpKeepalive();

    public abstract String getHttpKeepaliveTimeout();

    public abstract TimeIntervalString xgetHttpKeepaliveTimeout();

    public abstract boolean isSetHttpKeepaliveTimeout();

    public abstract void setHttpKeepaliveTimeout(String value);

    public abstract void xsetHttpKeepaliveTimeout(TimeIntervalString value);

    public abstract void unsetHttpKeepaliveTimeout();

    /**
     * Like the other BigInteger options, narrowing this count to int for a pool size or loop bound
     * needs a range check first.
     */
    public abstract BigInteger getHttpKeepaliveConnections();

    public abstract XmlNonNegativeInteger xgetHttpKeepaliveConnections();

    public abstract boolean isSetHttpKeepaliveConnections();

    public abstract void setHttpKeepaliveConnections(BigInteger value);

    public abstract void xsetHttpKeepaliveConnections(XmlNonNegativeInteger value);

    public abstract void unsetHttpKeepaliveConnections();

    public abstract String getUdpInterface();

    public abstract XmlAnyURI xgetUdpInterface();

    public abstract boolean isSetUdpInterface();

    public abstract void setUdpInterface(String value);

    public abstract void xsetUdpInterface(XmlAnyURI value);

    public abstract void unsetUdpInterface();

    public abstract BigInteger getHttpMaximumRedirects();

    public abstract XmlNonNegativeInteger xgetHttpMaximumRedirects();

    public abstract boolean isSetHttpMaximumRedirects();

    public abstract void setHttpMaximumRedirects(BigInteger value);

    public abstract void xsetHttpMaximumRedirects(XmlNonNegativeInteger value);

    public abstract void unsetHttpMaximumRedirects();

    public abstract BigInteger getHttpMaxAuthenticationAttempts();

    public abstract XmlNonNegativeInteger xgetHttpMaxAuthenticationAttempts();

    public abstract boolean isSetHttpMaxAuthenticationAttempts();

    public abstract void setHttpMaxAuthenticationAttempts(BigInteger value);

    public abstract void xsetHttpMaxAuthenticationAttempts(XmlNonNegativeInteger value);

    public abstract void unsetHttpMaxAuthenticationAttempts();

    /**
     * Mode of the SOCKS connection, chosen between REVERSE, code 1, and FORWARD, code 2, from the
     * nested SocksMode table.
     */
    public abstract SocksMode.Enum getSocksMode();

    public abstract SocksMode xgetSocksMode();

    public abstract boolean isSetSocksMode();

    public abstract void setSocksMode(SocksMode.Enum value);

    public abstract void xsetSocksMode(SocksMode value);

    public abstract void unsetSocksMode();

    public abstract String getSocksTimeout();

    public abstract TimeIntervalString xgetSocksTimeout();

    public abstract boolean isSetSocksTimeout();

    public abstract void setSocksTimeout(String value);

    public abstract void xsetSocksTimeout(TimeIntervalString value);

    public abstract void unsetSocksTimeout();

    public abstract String getSocksSslCiphers();

    public abstract CSVType xgetSocksSslCiphers();

    public abstract boolean isSetSocksSslCiphers();

    public abstract void setSocksSslCiphers(String value);

    public abstract void xsetSocksSslCiphers(CSVType value);

    public abstract void unsetSocksSslCiphers();

    public abstract String getSocksTlsCiphers();

    public abstract CSVType xgetSocksTlsCiphers();

    public abstract boolean isSetSocksTlsCiphers();

    public abstract void setSocksTlsCiphers(String value);

    public abstract void xsetSocksTlsCiphers(CSVType value);

    public abstract void unsetSocksTlsCiphers();

    /**
     * Client verification for SOCKS over SSL takes one of three values; the TLS variant below uses
     * a separate Enum class with the same strings and codes.
     */
    public abstract SocksSslVerifyClient.Enum getSocksSslVerifyClient();

    public abstract SocksSslVerifyClient xgetSocksSslVerifyClient();

    public abstract boolean isSetSocksSslVerifyClient();

    public abstract void setSocksSslVerifyClient(SocksSslVerifyClient.Enum value);

    public abstract void xsetSocksSslVerifyClient(SocksSslVerifyClient value);

    public abstract void unsetSocksSslVerifyClient();

    public abstract SocksTlsVerifyClient.Enum getSocksTlsVerifyClient();

    public abstract SocksTlsVerifyClient xgetSocksTlsVerifyClient();

    public abstract boolean isSetSocksTlsVerifyClient();

    public abstract void setSocksTlsVerifyClient(SocksTlsVerifyClient.Enum value);

    public abstract void xsetSocksTlsVerifyClient(SocksTlsVerifyClient value);

    public abstract void unsetSocksTlsVerifyClient();

    public abstract String getSocksTransport();

    public abstract XmlAnyURI xgetSocksTransport();

    public abstract boolean isSetSocksTransport();

    public abstract void setSocksTransport(String value);

    public abstract void xsetSocksTransport(XmlAnyURI value);

    public abstract void unsetSocksTransport();

    /**
     * Last numeric option; like the others it can be absent, so check isSetUdpPaddingAlignment
     * before relying on the getter.
     */
    public abstract BigInteger getUdpPaddingAlignment();

    public abstract XmlNonNegativeInteger xgetUdpPaddingAlignment();

    public abstract boolean isSetUdpPaddingAlignment();

    public abstract void setUdpPaddingAlignment(BigInteger value);

    public abstract void xsetUdpPaddingAlignment(XmlNonNegativeInteger value);

    public abstract void unsetUdpPaddingAlignment();

    /**
     * Restricted string type for the SSL encryption switch, extending XmlString so the text value
     * stays reachable while enumValue gives the matching Enum constant.
     */
    public static abstract interface SslEncryption
            extends XmlString {
        /**
         * Resolved from the same type system as the outer type, under its own handle;
         * Factory.newValue and both newInstance variants build values of this type.
         */
        public static final SchemaType type =
                (SchemaType) XmlBeans.typeSystemForClassLoader(
                        SslEncryption.class.getClassLoader(),
                        "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle("sslencryptioned22elemtype");
        /**
         * Reading this constant initializes the nested Enum class, which builds its table before
         * forString runs, so the constants here are the very instances held in that table.
         */
        public static final Enum ENABLED = Enum.forString("enabled");
        public static final Enum DISABLED = Enum.forString("disabled");
        /**
         * These int codes mirror the numbers given to the table entries; a switch on
         * enumValue().intValue() relies on them staying equal to the ones inside Enum.
         */
        public static final int INT_ENABLED = 1;
        public static final int INT_DISABLED = 2;

        /**
         * Returns the value typed as the shared base class; cast to SslEncryption.Enum, or compare
         * with ENABLED and DISABLED, to branch on it.
         */
        public abstract StringEnumAbstractBase enumValue();

        /**
         * Accepts any StringEnumAbstractBase, so the compiler does not limit it to this type's
         * Enum; pass ENABLED or DISABLED to stay within the table.
         */
        public abstract void set(StringEnumAbstractBase value);

        /**
         * Creates values of the SslEncryption type and holds static methods only.
         */
        public static final class Factory {
            /**
             * Delegates to SchemaType.newValue on this type, which builds an instance of
             * SslEncryption holding the given object.
             */
            public static SslEncryption newValue(Object obj) {
                return (SslEncryption) ServiceConnectOptionsType.SslEncryption.type.newValue(obj);
            }

            /**
             * Creates an empty instance through the context type loader, the null argument
             * standing for default options.
             */
            public static SslEncryption newInstance() {
                return (SslEncryption) XmlBeans.getContextTypeLoader().newInstance(ServiceConnectOptionsType.SslEncryption.type, null);
            }

            /**
             * Same as newInstance() but passes caller-supplied XmlOptions through unchanged.
             */
            public static SslEncryption newInstance(XmlOptions options) {
                return (SslEncryption) XmlBeans.getContextTypeLoader().newInstance(SslEncryption.type, options);
            }

            /**
             * Private so the class serves only as a holder of static factory methods.
             */
            private Factory() {
            }
        }

        /**
         * Fixed set of values for the switch; instances exist only inside table, because the
         * constructor is private and only the table array calls it, mapping enabled to 1 and
         * disabled to 2.
         */
        public static final class Enum
                extends StringEnumAbstractBase {
            /**
             * Package-level copies of the codes; they must equal both the table entries and the
             * public INT_ constants of the enclosing interface.
             */
            static final int INT_ENABLED = 1;
            static final int INT_DISABLED = 2;
            /**
             * Lookup table over both entries; forString matches the exact text, so "enabled" finds
             * entry 1 while "Enabled" does not match it.
             */
            public static final StringEnumAbstractBase.Table table =
                    new StringEnumAbstractBase.Table(
                            new Enum[]{
                                    new Enum("enabled", 1),
                                    new Enum("disabled", 2)
                            });
            /**
             * Fixed serial version; instances are serializable through StringEnumAbstractBase, and
             * readResolve below keeps deserialized copies canonical.
             */
            private static final long serialVersionUID = 1L;

            /**
             * Maps schema text to its constant, for example forString("disabled") returns
             * DISABLED.
             */
            public static Enum forString(String s) {
                return (Enum) table.forString(s);
            }

            /**
             * Maps an int code back to its constant, for example forInt(1) returns ENABLED; codes
             * here start at 1.
             */
            public static Enum forInt(int i) {
                return (Enum) table.forInt(i);
            }

            /**
             * Private so the two table entries remain the only instances; the int is the code that
             * forInt and intValue use.
             */
            private Enum(String s, int i) {
                super(s, i);
            }

            /**
             * Serialization hook: a deserialized copy is swapped for the table entry with the same
             * int, so a stream carrying code 2 yields the DISABLED constant and == comparisons
             * keep working.
             */
            private Object readResolve() {
                return forInt(intValue());
            }
        }
    }

    /**
     * TLS encryption switch, built like SslEncryption with the same two strings and codes but its
     * own handle, Factory and Enum table; constants from one cannot stand in for the other.
     */
    public static abstract interface TlsEncryption
            extends XmlString {
        public static final SchemaType type =
                (SchemaType) XmlBeans.typeSystemForClassLoader(
                        TlsEncryption.class.getClassLoader(),
                        "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle("tlsencryption3a11elemtype");
        /**
         * As in SslEncryption, touching these constants first builds this Enum's own table, so
         * they are the table's instances.
         */
        public static final Enum ENABLED = Enum.forString("enabled");
        public static final Enum DISABLED = Enum.forString("disabled");
        public static final int INT_ENABLED = 1;
        public static final int INT_DISABLED = 2;

        public abstract StringEnumAbstractBase enumValue();

        public abstract void set(StringEnumAbstractBase value);

        public static final class Factory {
            /**
             * Mirrors the SslEncryption factory: newValue goes through the type itself,
             * newInstance through the context type loader.
             */
            public static TlsEncryption newValue(Object obj) {
                return (TlsEncryption) ServiceConnectOptionsType.TlsEncryption.type.newValue(obj);
            }

            public static TlsEncryption newInstance() {
                return (TlsEncryption) XmlBeans.getContextTypeLoader().newInstance(ServiceConnectOptionsType.TlsEncryption.type, null);
            }

            public static TlsEncryption newInstance(XmlOptions options) {
                return (TlsEncryption) XmlBeans.getContextTypeLoader().newInstance(TlsEncryption.type, options);
            }

            private Factory() {
            }
        }

        public static final class Enum
                extends StringEnumAbstractBase {
            static final int INT_ENABLED = 1;
            static final int INT_DISABLED = 2;
            public static final StringEnumAbstractBase.Table table =
                    new StringEnumAbstractBase.Table(
                            new Enum[]{
                                    new Enum("enabled", 1),
                                    new Enum("disabled", 2)
                            });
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

            private Object readResolve() {
                return forInt(intValue());
            }
        }
    }

    /**
     * HTTP keepalive switch with the same enabled and disabled layout and codes as the two
     * encryption switches.
     */
    public static abstract interface HttpKeepalive
            extends XmlString {
        public static final SchemaType type =
                (SchemaType) XmlBeans.typeSystemForClassLoader(
                        HttpKeepalive.class.getClassLoader(),
                        "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle("httpkeepalive3d65elemtype");
        public static final Enum ENABLED = Enum.forString("enabled");
        public static final Enum DISABLED = Enum.forString("disabled");
        public static final int INT_ENABLED = 1;
        public static final int INT_DISABLED = 2;

        public abstract StringEnumAbstractBase enumValue();

        public abstract void set(StringEnumAbstractBase value);

        public static final class Factory {
            public static HttpKeepalive newValue(Object obj) {
                return (HttpKeepalive) ServiceConnectOptionsType.HttpKeepalive.type.newValue(obj);
            }

            public static HttpKeepalive newInstance() {
                return (HttpKeepalive) XmlBeans.getContextTypeLoader().newInstance(ServiceConnectOptionsType.HttpKeepalive.type, null);
            }

            public static HttpKeepalive newInstance(XmlOptions options) {
                return (HttpKeepalive) XmlBeans.getContextTypeLoader().newInstance(HttpKeepalive.type, options);
            }

            private Factory() {
            }
        }

        public static final class Enum
                extends StringEnumAbstractBase {
            static final int INT_ENABLED = 1;
            static final int INT_DISABLED = 2;
            public static final StringEnumAbstractBase.Table table =
                    new StringEnumAbstractBase.Table(
                            new Enum[]{
                                    new Enum("enabled", 1),
                                    new Enum("disabled", 2)
                            });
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

            private Object readResolve() {
                return forInt(intValue());
            }
        }
    }

    /**
     * SOCKS mode type; code 1 here means reverse, not enabled, so a code is only meaningful
     * together with its own Enum class.
     */
    public static abstract interface SocksMode
            extends XmlString {
        public static final SchemaType type =
                (SchemaType) XmlBeans.typeSystemForClassLoader(
                        SocksMode.class.getClassLoader(),
                        "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle("socksmode58e5elemtype");
        public static final Enum REVERSE = Enum.forString("reverse");
        public static final Enum FORWARD = Enum.forString("forward");
        public static final int INT_REVERSE = 1;
        public static final int INT_FORWARD = 2;

        public abstract StringEnumAbstractBase enumValue();

        public abstract void set(StringEnumAbstractBase value);

        public static final class Factory {
            public static SocksMode newValue(Object obj) {
                return (SocksMode) ServiceConnectOptionsType.SocksMode.type.newValue(obj);
            }

            public static SocksMode newInstance() {
                return (SocksMode) XmlBeans.getContextTypeLoader().newInstance(ServiceConnectOptionsType.SocksMode.type, null);
            }

            public static SocksMode newInstance(XmlOptions options) {
                return (SocksMode) XmlBeans.getContextTypeLoader().newInstance(SocksMode.type, options);
            }

            private Factory() {
            }
        }

        public static final class Enum
                extends StringEnumAbstractBase {
            static final int INT_REVERSE = 1;
            static final int INT_FORWARD = 2;
            /**
             * Each table entry must pair its string with the same code as INT_REVERSE and
             * INT_FORWARD, or forInt and forString would disagree with the public constants.
             */
            public static final StringEnumAbstractBase.Table table =
                    new StringEnumAbstractBase.Table(
                            new Enum[]{
                                    new Enum("reverse", 1),
                                    new Enum("forward", 2)
                            });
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

            private Object readResolve() {
                return forInt(intValue());
            }
        }
    }

    /**
     * Three-valued verification setting for SOCKS over SSL: none has code 1, optional 2, required
     * 3.
     */
    public static abstract interface SocksSslVerifyClient
            extends XmlString {
        public static final SchemaType type =
                (SchemaType) XmlBeans.typeSystemForClassLoader(
                        SocksSslVerifyClient.class.getClassLoader(),
                        "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle("sockssslverifyclient1959elemtype");
        public static final Enum NONE = Enum.forString("none");
        public static final Enum OPTIONAL = Enum.forString("optional");
        public static final Enum REQUIRED = Enum.forString("required");
        /**
         * With three codes, a switch over intValue() needs a case for 3 as well, unlike the
         * two-valued types above.
         */
        public static final int INT_NONE = 1;
        public static final int INT_OPTIONAL = 2;
        public static final int INT_REQUIRED = 3;

        public abstract StringEnumAbstractBase enumValue();

        public abstract void set(StringEnumAbstractBase value);

        public static final class Factory {
            public static SocksSslVerifyClient newValue(Object obj) {
                return (SocksSslVerifyClient) ServiceConnectOptionsType.SocksSslVerifyClient.type.newValue(obj);
            }

            public static SocksSslVerifyClient newInstance() {
                return (SocksSslVerifyClient) XmlBeans.getContextTypeLoader().newInstance(ServiceConnectOptionsType.SocksSslVerifyClient.type, null);
            }

            public static SocksSslVerifyClient newInstance(XmlOptions options) {
                return (SocksSslVerifyClient) XmlBeans.getContextTypeLoader().newInstance(SocksSslVerifyClient.type, options);
            }

            private Factory() {
            }
        }

        public static final class Enum
                extends StringEnumAbstractBase {
            static final int INT_NONE = 1;
            static final int INT_OPTIONAL = 2;
            static final int INT_REQUIRED = 3;
            /**
             * Entries follow their codes, so forInt(3) returns REQUIRED and forString("optional")
             * returns the entry with code 2.
             */
            public static final StringEnumAbstractBase.Table table =
                    new StringEnumAbstractBase.Table(
                            new Enum[]{
                                    new Enum("none", 1),
                                    new Enum("optional", 2),
                                    new Enum("required", 3)
                            });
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

            private Object readResolve() {
                return forInt(intValue());
            }
        }
    }

    /**
     * TLS counterpart of SocksSslVerifyClient with identical strings and codes, but separate
     * classes and its own handle.
     */
    public static abstract interface SocksTlsVerifyClient
            extends XmlString {
        public static final SchemaType type =
                (SchemaType) XmlBeans.typeSystemForClassLoader(
                        SocksTlsVerifyClient.class.getClassLoader(),
                        "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle("sockstlsverifyclientf20aelemtype");
        public static final Enum NONE = Enum.forString("none");
        public static final Enum OPTIONAL = Enum.forString("optional");
        public static final Enum REQUIRED = Enum.forString("required");
        public static final int INT_NONE = 1;
        public static final int INT_OPTIONAL = 2;
        public static final int INT_REQUIRED = 3;

        public abstract StringEnumAbstractBase enumValue();

        public abstract void set(StringEnumAbstractBase value);

        public static final class Factory {
            public static SocksTlsVerifyClient newValue(Object obj) {
                return (SocksTlsVerifyClient) ServiceConnectOptionsType.SocksTlsVerifyClient.type.newValue(obj);
            }

            public static SocksTlsVerifyClient newInstance() {
                return (SocksTlsVerifyClient) XmlBeans.getContextTypeLoader().newInstance(ServiceConnectOptionsType.SocksTlsVerifyClient.type, null);
            }

            public static SocksTlsVerifyClient newInstance(XmlOptions options) {
                return (SocksTlsVerifyClient) XmlBeans.getContextTypeLoader().newInstance(SocksTlsVerifyClient.type, options);
            }

            private Factory() {
            }
        }

        public static final class Enum
                extends StringEnumAbstractBase {
            static final int INT_NONE = 1;
            static final int INT_OPTIONAL = 2;
            static final int INT_REQUIRED = 3;
            public static final StringEnumAbstractBase.Table table =
                    new StringEnumAbstractBase.Table(
                            new Enum[]{
                                    new Enum("none", 1),
                                    new Enum("optional", 2),
                                    new Enum("required", 3)
                            });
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

            private Object readResolve() {
                return forInt(intValue());
            }
        }
    }

    /**
     * Entry point for whole instances of the outer type: every method goes through the context
     * type loader with this interface's type, and the overloads differ only in the input source
     * and whether XmlOptions are passed.
     */
    public static final class Factory {
        /**
         * Builds an empty instance, null standing for default options.
         */
        public static ServiceConnectOptionsType newInstance() {
            return (ServiceConnectOptionsType) XmlBeans.getContextTypeLoader().newInstance(ServiceConnectOptionsType.type, null);
        }

        public static ServiceConnectOptionsType newInstance(XmlOptions options) {
            return (ServiceConnectOptionsType) XmlBeans.getContextTypeLoader().newInstance(ServiceConnectOptionsType.type, options);
        }

        /**
         * Parses XML held in a String; parse problems surface as XmlException, and the cast
         * assumes the loader returned this type.
         */
        public static ServiceConnectOptionsType parse(String xmlAsString) throws XmlException {
            return (ServiceConnectOptionsType) XmlBeans.getContextTypeLoader().parse(xmlAsString, ServiceConnectOptionsType.type, null);
        }

        public static ServiceConnectOptionsType parse(String xmlAsString, XmlOptions options) throws XmlException {
            return (ServiceConnectOptionsType) XmlBeans.getContextTypeLoader().parse(xmlAsString, ServiceConnectOptionsType.type, options);
        }

        /**
         * File input can also fail while reading, hence IOException besides XmlException.
         */
        public static ServiceConnectOptionsType parse(File file) throws XmlException, IOException {
            return (ServiceConnectOptionsType) XmlBeans.getContextTypeLoader().parse(file, ServiceConnectOptionsType.type, null);
        }

        public static ServiceConnectOptionsType parse(File file, XmlOptions options) throws XmlException, IOException {
            return (ServiceConnectOptionsType) XmlBeans.getContextTypeLoader().parse(file, ServiceConnectOptionsType.type, options);
        }

        /**
         * Reads from a URL; opening or reading the connection may throw IOException.
         */
        public static ServiceConnectOptionsType parse(URL u) throws XmlException, IOException {
            return (ServiceConnectOptionsType) XmlBeans.getContextTypeLoader().parse(u, ServiceConnectOptionsType.type, null);
        }

        public static ServiceConnectOptionsType parse(URL u, XmlOptions options) throws XmlException, IOException {
            return (ServiceConnectOptionsType) XmlBeans.getContextTypeLoader().parse(u, ServiceConnectOptionsType.type, options);
        }

        /**
         * Byte-stream input; read errors surface as IOException, parse errors as XmlException.
         */
        public static ServiceConnectOptionsType parse(InputStream is) throws XmlException, IOException {
            return (ServiceConnectOptionsType) XmlBeans.getContextTypeLoader().parse(is, ServiceConnectOptionsType.type, null);
        }

        public static ServiceConnectOptionsType parse(InputStream is, XmlOptions options) throws XmlException, IOException {
            return (ServiceConnectOptionsType) XmlBeans.getContextTypeLoader().parse(is, ServiceConnectOptionsType.type, options);
        }

        /**
         * Character input, so the text arrives already decoded as characters.
         */
        public static ServiceConnectOptionsType parse(Reader r) throws XmlException, IOException {
            return (ServiceConnectOptionsType) XmlBeans.getContextTypeLoader().parse(r, ServiceConnectOptionsType.type, null);
        }

        public static ServiceConnectOptionsType parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return (ServiceConnectOptionsType) XmlBeans.getContextTypeLoader().parse(r, ServiceConnectOptionsType.type, options);
        }

        /**
         * Pulls events from a StAX reader supplied by the caller; only XmlException is declared.
         */
        public static ServiceConnectOptionsType parse(XMLStreamReader sr) throws XmlException {
            return (ServiceConnectOptionsType) XmlBeans.getContextTypeLoader().parse(sr, ServiceConnectOptionsType.type, null);
        }

        public static ServiceConnectOptionsType parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (ServiceConnectOptionsType) XmlBeans.getContextTypeLoader().parse(sr, ServiceConnectOptionsType.type, options);
        }

        /**
         * Builds from an existing DOM node rather than from text, so no IO exception is declared.
         */
        public static ServiceConnectOptionsType parse(Node node) throws XmlException {
            return (ServiceConnectOptionsType) XmlBeans.getContextTypeLoader().parse(node, ServiceConnectOptionsType.type, null);
        }

        public static ServiceConnectOptionsType parse(Node node, XmlOptions options) throws XmlException {
            return (ServiceConnectOptionsType) XmlBeans.getContextTypeLoader().parse(node, ServiceConnectOptionsType.type, options);
        }

        /**
         * Uses the library's own XMLInputStream, whose reading can raise XMLStreamException as
         * well.
         */
        public static ServiceConnectOptionsType parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            return (ServiceConnectOptionsType) XmlBeans.getContextTypeLoader().parse(xis, ServiceConnectOptionsType.type, null);
        }

        public static ServiceConnectOptionsType parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return (ServiceConnectOptionsType) XmlBeans.getContextTypeLoader().parse(xis, ServiceConnectOptionsType.type, options);
        }

        /**
         * Wraps the given stream so events read through the result are checked against this type;
         * it returns a stream rather than an instance.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, ServiceConnectOptionsType.type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, ServiceConnectOptionsType.type, options);
        }

        /**
         * Private so the factory is used only through its static methods.
         */
        private Factory() {
        }
    }
}
