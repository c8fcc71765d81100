/*
 * Gives typed read and write access to an XML element of service accept options. It covers SSL and
 * TLS cipher and protocol lists, encryption and client-verification switches, bind addresses,
 * message-size, timeout and rate strings, transport URIs, and mux, SOCKS and UDP settings. Every
 * property comes as a group of six calls: get and set work with plain Java values, xget and xset
 * with schema-typed XMLBeans objects, isSet tests whether the element is present, and unset
 * removes it. Five nested string enumerations limit their properties to fixed words, each backed
 * by a table of singletons. The Factory classes build or parse instances through the XMLBeans
 * context type loader, keyed by the static type handle of the interface they sit in.
 */
package org.welnetia.gateway.server.config.june2016;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlAnyURI;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlNonNegativeInteger;
import org.apache.xmlbeans.XmlObject;

public interface ServiceAcceptOptionsType extends XmlObject {

    /**
     * Schema type handle, resolved once when the interface initialises, from the type system found
     * through this interface's own class loader. The outer Factory passes it to every newInstance,
     * parse and validating-stream call, so each instance made there is bound to this one schema
     * type.
     */
    public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
            ServiceAcceptOptionsType.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle(
            "serviceacceptoptionstyped9b9type");

    /**
     * Returns the sslCiphers child text as a plain Java String. For an optional element that is
     * absent, XMLBeans getters give null, so check isSetSslCiphers first when absence and an empty
     * list must be told apart.
     */
    public String getSslCiphers();

    /**
     * Returns the same value as a CSVType schema object instead of a String, for callers that need
     * the XML typing, for example to validate the value or hand it to xsetSslCiphers on another
     * instance.
     */
    public CSVType xgetSslCiphers();

    /**
     * Presence test for the sslCiphers element. It is the only call in this group that tells an
     * absent setting apart from one that is present.
     */
    public boolean isSetSslCiphers();

    /**
     * Stores the given String as the sslCiphers text, adding the element when it is not yet
     * present.
     */
    public void setSslCiphers(String sslCiphers);

    /**
     * Typed counterpart of setSslCiphers: the value arrives as a CSVType object instead of a
     * String.
     */
    public void xsetSslCiphers(CSVType sslCiphers);

    /**
     * Removes the sslCiphers element, after which isSetSslCiphers reports false until one of the
     * two setters runs again.
     */
    public void unsetSslCiphers();

    /**
     * TLS cipher list, a separate element from the SSL list above with the same CSVType typing and
     * the same six calls. The two lists can therefore be set, read or removed independently of
     * each other.
     */
    public String getTlsCiphers();

    public CSVType xgetTlsCiphers();

    public boolean isSetTlsCiphers();

    public void setTlsCiphers(String tlsCiphers);

    public void xsetTlsCiphers(CSVType tlsCiphers);

    public void unsetTlsCiphers();

    /**
     * SSL protocol list, typed as CSVType like the cipher lists. getSslProtocols and
     * getTlsProtocols read distinct elements, so each one has its own presence state.
     */
    public String getSslProtocols();

    public CSVType xgetSslProtocols();

    public boolean isSetSslProtocols();

    public void setSslProtocols(String sslProtocols);

    public void xsetSslProtocols(CSVType sslProtocols);

    public void unsetSslProtocols();

    public String getTlsProtocols();

    public CSVType xgetTlsProtocols();

    public boolean isSetTlsProtocols();

    public void setTlsProtocols(String tlsProtocols);

    public void xsetTlsProtocols(CSVType tlsProtocols);

    public void unsetTlsProtocols();

    /**
     * Reads sslEncryption as the SslEncryption.Enum singleton. Callers can compare it with ==
     * against SslEncryption.ENABLED or DISABLED, or switch on intValue() with INT_ENABLED (1) and
     * INT_DISABLED (2).
     */
    public org.welnetia.gateway.server.config.june2016.ServiceAcceptOptionsType.SslEncryption.Enum getSslEncryption();

    /**
     * Typed view of the same element through the nested SslEncryption interface, which adds
     * enumValue() and set(StringEnumAbstractBase) to plain string access.
     */
    public org.welnetia.gateway.server.config.june2016.ServiceAcceptOptionsType.SslEncryption xgetSslEncryption();

    public boolean isSetSslEncryption();

    /**
     * Accepts only the nested Enum type, so a word outside enabled and disabled cannot be passed
     * through this call. A raw string has to go through SslEncryption.Enum.forString first, which
     * returns null for any unknown word.
     */
    public void setSslEncryption(org.welnetia.gateway.server.config.june2016.ServiceAcceptOptionsType.SslEncryption.Enum sslEncryption);

    public void xsetSslEncryption(org.welnetia.gateway.server.config.june2016.ServiceAcceptOptionsType.SslEncryption sslEncryption);

    public void unsetSslEncryption();

    /**
     * TLS counterpart of the sslEncryption group, with its own nested TlsEncryption type. Its Enum
     * holds the same two words and codes but is a different class, so an SslEncryption.Enum does
     * not compile here.
     */
    public org.welnetia.gateway.server.config.june2016.ServiceAcceptOptionsType.TlsEncryption.Enum getTlsEncryption();

    public org.welnetia.gateway.server.config.june2016.ServiceAcceptOptionsType.TlsEncryption xgetTlsEncryption();

    public boolean isSetTlsEncryption();

    public void setTlsEncryption(org.welnetia.gateway.server.config.june2016.ServiceAcceptOptionsType.TlsEncryption.Enum tlsEncryption);

    public void xsetTlsEncryption(org.welnetia.gateway.server.config.june2016.ServiceAcceptOptionsType.TlsEncryption tlsEncryption);

    public void unsetTlsEncryption();

    /**
     * Client-verification setting for SSL. Its Enum has three values, none (1), optional (2) and
     * required (3), unlike the two-valued encryption switches above.
     */
    public org.welnetia.gateway.server.config.june2016.ServiceAcceptOptionsType.SslVerifyClient.Enum getSslVerifyClient();

    public org.welnetia.gateway.server.config.june2016.ServiceAcceptOptionsType.SslVerifyClient xgetSslVerifyClient();

    public boolean isSetSslVerifyClient();

    public void setSslVerifyClient(org.welnetia.gateway.server.config.june2016.ServiceAcceptOptionsType.SslVerifyClient.Enum sslVerifyClient);

    public void xsetSslVerifyClient(org.welnetia.gateway.server.config.june2016.ServiceAcceptOptionsType.SslVerifyClient sslVerifyClient);

    public void unsetSslVerifyClient();

    /**
     * TLS counterpart of sslVerifyClient, with the same three words and codes in a separate
     * TlsVerifyClient.Enum class. Values from the two groups therefore cannot be mixed at compile
     * time.
     */
    public org.welnetia.gateway.server.config.june2016.ServiceAcceptOptionsType.TlsVerifyClient.Enum getTlsVerifyClient();

    public org.welnetia.gateway.server.config.june2016.ServiceAcceptOptionsType.TlsVerifyClient xgetTlsVerifyClient();

    public boolean isSetTlsVerifyClient();

    public void setTlsVerifyClient(org.welnetia.gateway.server.config.june2016.ServiceAcceptOptionsType.TlsVerifyClient.Enum tlsVerifyClient);

    public void xsetTlsVerifyClient(org.welnetia.gateway.server.config.june2016.ServiceAcceptOptionsType.TlsVerifyClient tlsVerifyClient);

    public void unsetTlsVerifyClient();

    /**
     * First of seven bind properties (ws, wss, http, https, ssl, tls, tcp). Each is typed as
     * CollapsedString on the XML side and passed as a plain String through get and set.
     */
    public String getWsBind();

    /**
     * Typed access through CollapsedString. The get and set pair above handles the same element as
     * a plain String.
     */
    public CollapsedString xgetWsBind();

    public boolean isSetWsBind();

    public void setWsBind(String wsBind);

    public void xsetWsBind(CollapsedString wsBind);

    public void unsetWsBind();

    public String getWssBind();

    public CollapsedString xgetWssBind();

    public boolean isSetWssBind();

    public void setWssBind(String wssBind);

    public void xsetWssBind(CollapsedString wssBind);

    public void unsetWssBind();

    public String getHttpBind();

    public CollapsedString xgetHttpBind();

    public boolean isSetHttpBind();

    public void setHttpBind(String httpBind);

    public void xsetHttpBind(CollapsedString httpBind);

    public void unsetHttpBind();

    public String getHttpsBind();

    public CollapsedString xgetHttpsBind();

    public boolean isSetHttpsBind();

    public void setHttpsBind(String httpsBind);

    public void xsetHttpsBind(CollapsedString httpsBind);

    public void unsetHttpsBind();

    public String getSslBind();

    public CollapsedString xgetSslBind();

    public boolean isSetSslBind();

    public void setSslBind(String sslBind);

    public void xsetSslBind(CollapsedString sslBind);

    public void unsetSslBind();

    public String getTlsBind();

    public CollapsedString xgetTlsBind();

    public boolean isSetTlsBind();

    public void setTlsBind(String tlsBind);

    public void xsetTlsBind(CollapsedString tlsBind);

    public void unsetTlsBind();

    public String getTcpBind();

    public CollapsedString xgetTcpBind();

    public boolean isSetTcpBind();

    public void setTcpBind(String tcpBind);

    public void xsetTcpBind(CollapsedString tcpBind);

    public void unsetTcpBind();

    /**
     * Maximum WebSocket message size, carried as a String in Java and as a DataSizeString in XML.
     * Nothing in these calls turns it into a number, so the code that reads it must parse the size
     * text itself.
     */
    public String getWsMaximumMessageSize();

    public DataSizeString xgetWsMaximumMessageSize();

    public boolean isSetWsMaximumMessageSize();

    public void setWsMaximumMessageSize(String wsMaximumMessageSize);

    public void xsetWsMaximumMessageSize(DataSizeString wsMaximumMessageSize);

    public void unsetWsMaximumMessageSize();

    /**
     * WebSocket inactivity timeout as TimeIntervalString text. Like the handshake timeout below,
     * it is returned as a raw String for the caller to convert into a duration.
     */
    public String getWsInactivityTimeout();

    public TimeIntervalString xgetWsInactivityTimeout();

    public boolean isSetWsInactivityTimeout();

    public void setWsInactivityTimeout(String wsInactivityTimeout);

    public void xsetWsInactivityTimeout(TimeIntervalString wsInactivityTimeout);

    public void unsetWsInactivityTimeout();

    /**
     * Handshake timeout, a separate element from the inactivity timeout, with its own isSet and
     * unset calls.
     */
    public String getWsHandshakeTimeout();

    public TimeIntervalString xgetWsHandshakeTimeout();

    public boolean isSetWsHandshakeTimeout();

    public void setWsHandshakeTimeout(String wsHandshakeTimeout);

    public void xsetWsHandshakeTimeout(TimeIntervalString wsHandshakeTimeout);

    public void unsetWsHandshakeTimeout();

    /**
     * HTTP keep-alive timeout, with the same TimeIntervalString typing as the WebSocket timeouts
     * but kept in its own element.
     */
    public String getHttpKeepaliveTimeout();

    public TimeIntervalString xgetHttpKeepaliveTimeout();

    public boolean isSetHttpKeepaliveTimeout();

    public void setHttpKeepaliveTimeout(String httpKeepaliveTimeout);

    public void xsetHttpKeepaliveTimeout(TimeIntervalString httpKeepaliveTimeout);

    public void unsetHttpKeepaliveTimeout();

    /**
     * Unlike every other property in this interface, httpRealm is a list. getHttpRealm returns a
     * raw java.util.List backed by a StringList element, so callers must cast each entry to its
     * element type.
     */
    public java.util.List getHttpRealm();

    /**
     * Typed form of the whole list as one StringList object, for use with xsetHttpRealm or with
     * XMLBeans validation.
     */
    public org.welnetia.gateway.server.config.june2016.StringList xgetHttpRealm();

    public boolean isSetHttpRealm();

    /**
     * Replaces the whole realm list in one call rather than entry by entry. unsetHttpRealm is the
     * call that removes the element.
     */
    public void setHttpRealm(java.util.List httpRealm);

    public void xsetHttpRealm(org.welnetia.gateway.server.config.june2016.StringList httpRealm);

    public void unsetHttpRealm();

    /**
     * First of the transport properties (pipe, tcp, udp, ssl, tls, http, mux, and socks further
     * down). Each is an XmlAnyURI in XML and a String in Java, and these calls never turn the text
     * into a java.net.URI.
     */
    public String getPipeTransport();

    public XmlAnyURI xgetPipeTransport();

    public boolean isSetPipeTransport();

    public void setPipeTransport(String pipeTransport);

    public void xsetPipeTransport(XmlAnyURI pipeTransport);

    public void unsetPipeTransport();

    public String getTcpTransport();

    public XmlAnyURI xgetTcpTransport();

    public boolean isSetTcpTransport();

    public void setTcpTransport(String tcpTransport);

    public void xsetTcpTransport(XmlAnyURI tcpTransport);

    public void unsetTcpTransport();

    public String getUdpTransport();

    public XmlAnyURI xgetUdpTransport();

    public boolean isSetUdpTransport();

    public void setUdpTransport(String udpTransport);

    public void xsetUdpTransport(XmlAnyURI udpTransport);

    public void unsetUdpTransport();

    public String getSslTransport();

    public XmlAnyURI xgetSslTransport();

    public boolean isSetSslTransport();

    public void setSslTransport(String sslTransport);

    public void xsetSslTransport(XmlAnyURI sslTransport);

    public void unsetSslTransport();

    public String getTlsTransport();

    public XmlAnyURI xgetTlsTransport();

    public boolean isSetTlsTransport();

    public void setTlsTransport(String tlsTransport);

    public void xsetTlsTransport(XmlAnyURI tlsTransport);

    public void unsetTlsTransport();

    public String getHttpTransport();

    public XmlAnyURI xgetHttpTransport();

    public boolean isSetHttpTransport();

    public void setHttpTransport(String httpTransport);

    public void xsetHttpTransport(XmlAnyURI httpTransport);

    public void unsetHttpTransport();

    public String getMuxTransport();

    public XmlAnyURI xgetMuxTransport();

    public boolean isSetMuxTransport();

    public void setMuxTransport(String muxTransport);

    public void xsetMuxTransport(XmlAnyURI muxTransport);

    public void unsetMuxTransport();

    /**
     * Mux retry ceiling as a non-negative BigInteger rather than a time-interval string, so it
     * carries a bare number with no unit text, unlike socksRetryMaximumInterval further down.
     */
    public java.math.BigInteger getMuxRetryMaximumInterval();

    /**
     * XmlNonNegativeInteger form of the same value. The schema type limits it to zero or above,
     * while the signature of the BigInteger setter does not.
     */
    public XmlNonNegativeInteger xgetMuxRetryMaximumInterval();

    public boolean isSetMuxRetryMaximumInterval();

    public void setMuxRetryMaximumInterval(java.math.BigInteger muxRetryMaximumInterval);

    public void xsetMuxRetryMaximumInterval(XmlNonNegativeInteger muxRetryMaximumInterval);

    public void unsetMuxRetryMaximumInterval();

    /**
     * Outbound TCP rate limit, kept as a DataRateString in XML and a String in Java, and parsed
     * nowhere in these calls.
     */
    public String getTcpMaximumOutboundRate();

    public DataRateString xgetTcpMaximumOutboundRate();

    public boolean isSetTcpMaximumOutboundRate();

    public void setTcpMaximumOutboundRate(String tcpMaximumOutboundRate);

    public void xsetTcpMaximumOutboundRate(DataRateString tcpMaximumOutboundRate);

    public void unsetTcpMaximumOutboundRate();

    /**
     * UDP interface, typed as XmlAnyURI like the transport properties even though it sits among
     * the rate and redirect settings.
     */
    public String getUdpInterface();

    public XmlAnyURI xgetUdpInterface();

    public boolean isSetUdpInterface();

    public void setUdpInterface(String udpInterface);

    public void xsetUdpInterface(XmlAnyURI udpInterface);

    public void unsetUdpInterface();

    /**
     * Maximum HTTP redirect count as a non-negative BigInteger, so zero is within range. Because
     * the getter returns a BigInteger object, compare values with compareTo or equals, not ==.
     */
    public java.math.BigInteger getHttpMaximumRedirects();

    public XmlNonNegativeInteger xgetHttpMaximumRedirects();

    public boolean isSetHttpMaximumRedirects();

    public void setHttpMaximumRedirects(java.math.BigInteger httpMaximumRedirects);

    public void xsetHttpMaximumRedirects(XmlNonNegativeInteger httpMaximumRedirects);

    public void unsetHttpMaximumRedirects();

    /**
     * TCP realm is a single CollapsedString, unlike httpRealm, which is a list.
     */
    public String getTcpRealm();

    public CollapsedString xgetTcpRealm();

    public boolean isSetTcpRealm();

    public void setTcpRealm(String tcpRealm);

    public void xsetTcpRealm(CollapsedString tcpRealm);

    public void unsetTcpRealm();

    /**
     * SOCKS mode reads as SocksMode.Enum, whose only values are reverse (1) and forward (2).
     */
    public org.welnetia.gateway.server.config.june2016.ServiceAcceptOptionsType.SocksMode.Enum getSocksMode();

    public org.welnetia.gateway.server.config.june2016.ServiceAcceptOptionsType.SocksMode xgetSocksMode();

    public boolean isSetSocksMode();

    public void setSocksMode(org.welnetia.gateway.server.config.june2016.ServiceAcceptOptionsType.SocksMode.Enum socksMode);

    public void xsetSocksMode(org.welnetia.gateway.server.config.june2016.ServiceAcceptOptionsType.SocksMode socksMode);

    public void unsetSocksMode();

    /**
     * SOCKS-specific SSL cipher list, its own CSVType element, read and set apart from sslCiphers
     * above. socksTlsCiphers below does the same for TLS.
     */
    public String getSocksSslCiphers();

    public CSVType xgetSocksSslCiphers();

    public boolean isSetSocksSslCiphers();

    public void setSocksSslCiphers(String socksSslCiphers);

    public void xsetSocksSslCiphers(CSVType socksSslCiphers);

    public void unsetSocksSslCiphers();

    public String getSocksTlsCiphers();

    public CSVType xgetSocksTlsCiphers();

    public boolean isSetSocksTlsCiphers();

    public void setSocksTlsCiphers(String socksTlsCiphers);

    public void xsetSocksTlsCiphers(CSVType socksTlsCiphers);

    public void unsetSocksTlsCiphers();

    /**
     * SOCKS transport URI, with the same String and XmlAnyURI typing as the other transport
     * properties.
     */
    public String getSocksTransport();

    public XmlAnyURI xgetSocksTransport();

    public boolean isSetSocksTransport();

    public void setSocksTransport(String socksTransport);

    public void xsetSocksTransport(XmlAnyURI socksTransport);

    public void unsetSocksTransport();

    /**
     * SOCKS retry ceiling is a TimeIntervalString, whereas the mux retry ceiling above is a
     * non-negative integer. Code that handles both must therefore read them in different ways.
     */
    public String getSocksRetryMaximumInterval();

    public TimeIntervalString xgetSocksRetryMaximumInterval();

    public boolean isSetSocksRetryMaximumInterval();

    public void setSocksRetryMaximumInterval(String socksRetryMaximumInterval);

    public void xsetSocksRetryMaximumInterval(TimeIntervalString socksRetryMaximumInterval);

    public void unsetSocksRetryMaximumInterval();

    /**
     * UDP padding alignment as a non-negative BigInteger. Zero is allowed by that type, so code
     * that divides by this value or takes a remainder against it has to handle zero.
     */
    public java.math.BigInteger getUdpPaddingAlignment();

    public XmlNonNegativeInteger xgetUdpPaddingAlignment();

    public boolean isSetUdpPaddingAlignment();

    public void setUdpPaddingAlignment(java.math.BigInteger udpPaddingAlignment);

    public void xsetUdpPaddingAlignment(XmlNonNegativeInteger udpPaddingAlignment);

    public void unsetUdpPaddingAlignment();

    /**
     * An XML sslEncryption element.
     *
     * This is an atomic type that is a restriction of org.welnetia.gateway.server.config.june2016.ServiceAcceptOptionsType.SslEncryption.
     */
    public interface SslEncryption extends org.apache.xmlbeans.XmlString {
        /**
         * Handle for the sslEncryption element type, looked up in the same type system resource as
         * the outer type, under its own name.
         */
        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
                org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(org.welnetia.gateway.server.config.june2016.ServiceAcceptOptionsType.SslEncryption.class.getClassLoader(),
                        "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle(
                        "sslencryption587aelemtype");

        /**
         * Returns the current text as the matching Enum singleton. The return type is the shared
         * base class, so callers cast it to SslEncryption.Enum.
         */
        org.apache.xmlbeans.StringEnumAbstractBase enumValue();

        /**
         * Stores the word of the given enum value as this element's text.
         */
        void set(org.apache.xmlbeans.StringEnumAbstractBase e);

        /**
         * Built by looking the word up in Enum.table, so ENABLED is the very object held in the
         * table. That is what lets == match it against other values taken from the table.
         */
        static final org.welnetia.gateway.server.config.june2016.ServiceAcceptOptionsType.SslEncryption.Enum ENABLED = org.welnetia.gateway.server.config.june2016.ServiceAcceptOptionsType.SslEncryption.Enum
                .forString("enabled");
        static final org.welnetia.gateway.server.config.june2016.ServiceAcceptOptionsType.SslEncryption.Enum DISABLED = org.welnetia.gateway.server.config.june2016.ServiceAcceptOptionsType.SslEncryption.Enum
                .forString("disabled");

        /**
         * Copies of the Enum's int codes, placed here so a switch can use
         * SslEncryption.INT_ENABLED without naming the Enum class.
         */
        static final int INT_ENABLED = org.welnetia.gateway.server.config.june2016.ServiceAcceptOptionsType.SslEncryption.Enum.INT_ENABLED;
        static final int INT_DISABLED = org.welnetia.gateway.server.config.june2016.ServiceAcceptOptionsType.SslEncryption.Enum.INT_DISABLED;

        /**
         * Enumeration value class for org.welnetia.gateway.server.config.june2016.ServiceAcceptOptionsType.SslEncryption.
         * These enum values can be used as follows:
         *
         *   enum.toString(); // returns the string value of the enum
         *   enum.intValue(); // returns an int value, useful for switches
         *   // e.g., case Enum.INT_ENABLED
         *   Enum.forString(s); // returns the enum value for a string
         *   Enum.forInt(i); // returns the enum value for an int
         *
         * Enumeration objects are immutable singleton objects that
         * can be compared using == object equality. They have no
         * public constructor. See the constants defined within this
         * class for all the valid values.
         */
        public static final class Enum extends org.apache.xmlbeans.StringEnumAbstractBase {
            /**
             * Returns the enum value for a string, or null if none.
             */
            public static org.welnetia.gateway.server.config.june2016.ServiceAcceptOptionsType.SslEncryption.Enum forString(
                    java.lang.String s) {
                // Lookup is an exact match on the words registered in table. forString("enabled")
                // gives ENABLED, while any other spelling, such as a capitalised one, finds no
                // entry.
                return (org.welnetia.gateway.server.config.june2016.ServiceAcceptOptionsType.SslEncryption.Enum) table
                        .forString(s);
            }

            /**
             * Returns the enum value corresponding to an int, or null if none.
             */
            public static org.welnetia.gateway.server.config.june2016.ServiceAcceptOptionsType.SslEncryption.Enum forInt(
                    int i) {
                // Maps an int code back to its singleton: forInt(2) gives DISABLED, while 0 or 3
                // matches no entry.
                return (org.welnetia.gateway.server.config.june2016.ServiceAcceptOptionsType.SslEncryption.Enum) table.forInt(i);
            }

            /**
             * Private, so the two instances created inside table are the only ones that exist,
             * which is what makes == comparison valid.
             */
            private Enum(java.lang.String s, int i) {
                super(s, i);
            }

            /**
             * Codes start at 1 and follow table order. forInt and readResolve both rely on each
             * code being unique, so a new value needs a fresh number here and a matching table
             * entry.
             */
            static final int INT_ENABLED = 1;
            static final int INT_DISABLED = 2;

            /**
             * Registry of every legal value. Reading ENABLED or DISABLED in the outer interface
             * calls forString, which initialises this class and builds the table first.
             */
            public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table = new org.apache.xmlbeans.StringEnumAbstractBase.Table(
                    new org.welnetia.gateway.server.config.june2016.ServiceAcceptOptionsType.SslEncryption.Enum[] {
                            new org.welnetia.gateway.server.config.june2016.ServiceAcceptOptionsType.SslEncryption.Enum("enabled", INT_ENABLED),
                            new org.welnetia.gateway.server.config.june2016.ServiceAcceptOptionsType.SslEncryption.Enum("disabled", INT_DISABLED), });
            /**
             * Fixed serial version, so serialized enum values stay readable by this class.
             */
            private static final long serialVersionUID = 1L;

            /**
             * Java serialization calls this after reading an instance. Returning forInt of its
             * code swaps the fresh copy for the table singleton, so == still works on deserialized
             * values.
             */
            private java.lang.Object readResolve() {
                return forInt(this.intValue());
            }
        }

        /**
         * A factory class with static methods for creating instances
         * of this type.
         */

        public static final class Factory {
            /**
             * Turns a Java object, for example the String "enabled", into a value of this element
             * type by delegating to the schema type's newValue.
             */
            public static org.welnetia.gateway.server.config.june2016.ServiceAcceptOptionsType.SslEncryption newValue(
                    java.lang.Object obj) {
                return (org.welnetia.gateway.server.config.june2016.ServiceAcceptOptionsType.SslEncryption) type.newValue(obj);
            }

            /**
             * Creates an empty value through the XMLBeans context type loader, with default
             * options since null is passed.
             */
            public static org.welnetia.gateway.server.config.june2016.ServiceAcceptOptionsType.SslEncryption newInstance() {
                return (org.welnetia.gateway.server.config.june2016.ServiceAcceptOptionsType.SslEncryption) org.apache.xmlbeans.XmlBeans
                        .getContextTypeLoader().newInstance(type, null);
            }

            /**
             * Same as newInstance() but passes the given XmlOptions through to the loader.
             */
            public static org.welnetia.gateway.server.config.june2016.ServiceAcceptOptionsType.SslEncryption newInstance(
                    org.apache.xmlbeans.XmlOptions options) {
                return (org.welnetia.gateway.server.config.june2016.ServiceAcceptOptionsType.SslEncryption) org.apache.xmlbeans.XmlBeans
                        .getContextTypeLoader().newInstance(type, options);
            }

            private Factory() {
            } // No instance of this class allowed
        }
    }

    /**
     * An XML tlsEncryption element.
     *
     * This is an atomic type that is a restriction of org.welnetia.gateway.server.config.june2016.ServiceAcceptOptionsType.TlsEncryption.
     */
    public interface TlsEncryption extends org.apache.xmlbeans.XmlString {
        /**
         * Handle for the tlsEncryption element type, resolved from the same type system resource
         * as SslEncryption but under its own name.
         */
        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
                org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(org.welnetia.gateway.server.config.june2016.ServiceAcceptOptionsType.TlsEncryption.class.getClassLoader(),
                        "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle(
                        "tlsencryption31abelemtype");

        org.apache.xmlbeans.StringEnumAbstractBase enumValue();

        void set(org.apache.xmlbeans.StringEnumAbstractBase e);

        /**
         * The words and codes here match SslEncryption, but the classes differ, so a TLS constant
         * is never == to the SSL constant of the same word.
         */
        static final org.welnetia.gateway.server.config.june2016.ServiceAcceptOptionsType.TlsEncryption.Enum ENABLED = org.welnetia.gateway.server.config.june2016.ServiceAcceptOptionsType.TlsEncryption.Enum
                .forString("enabled");
        static final org.welnetia.gateway.server.config.june2016.ServiceAcceptOptionsType.TlsEncryption.Enum DISABLED = org.welnetia.gateway.server.config.june2016.ServiceAcceptOptionsType.TlsEncryption.Enum
                .forString("disabled");

        /**
         * Aliases of the Enum codes 1 and 2, for use in switches on TlsEncryption values.
         */
        static final int INT_ENABLED = org.welnetia.gateway.server.config.june2016.ServiceAcceptOptionsType.TlsEncryption.Enum.INT_ENABLED;
        static final int INT_DISABLED = org.welnetia.gateway.server.config.june2016.ServiceAcceptOptionsType.TlsEncryption.Enum.INT_DISABLED;

        /**
         * Enumeration value class for org.welnetia.gateway.server.config.june2016.ServiceAcceptOptionsType.TlsEncryption.
         * These enum values can be used as follows:
         *
         *   enum.toString(); // returns the string value of the enum
         *   enum.intValue(); // returns an int value, useful for switches
         *   // e.g., case Enum.INT_ENABLED
         *   Enum.forString(s); // returns the enum value for a string
         *   Enum.forInt(i); // returns the enum value for an int
         *
         * Enumeration objects are immutable singleton objects that
         * can be compared using == object equality. They have no
         * public constructor. See the constants defined within this
         * class for all the valid values.
         */
        public static final class Enum extends org.apache.xmlbeans.StringEnumAbstractBase {
            /**
             * Returns the enum value for a string, or null if none.
             */
            public static org.welnetia.gateway.server.config.june2016.ServiceAcceptOptionsType.TlsEncryption.Enum forString(
                    java.lang.String s) {
                // Exact-match lookup in this class's own table: forString("disabled") gives
                // TlsEncryption.DISABLED, not the SslEncryption constant of the same word.
                return (org.welnetia.gateway.server.config.june2016.ServiceAcceptOptionsType.TlsEncryption.Enum) table
                        .forString(s);
            }

            /**
             * Returns the enum value corresponding to an int, or null if none.
             */
            public static org.welnetia.gateway.server.config.june2016.ServiceAcceptOptionsType.TlsEncryption.Enum forInt(
                    int i) {
                return (org.welnetia.gateway.server.config.june2016.ServiceAcceptOptionsType.TlsEncryption.Enum) table.forInt(i);
            }

            private Enum(java.lang.String s, int i) {
                super(s, i);
            }

            /**
             * Codes in table order, each unique so that forInt and readResolve find one entry per
             * code.
             */
            static final int INT_ENABLED = 1;
            static final int INT_DISABLED = 2;

            public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table = new org.apache.xmlbeans.StringEnumAbstractBase.Table(
                    new org.welnetia.gateway.server.config.june2016.ServiceAcceptOptionsType.TlsEncryption.Enum[] {
                            new org.welnetia.gateway.server.config.june2016.ServiceAcceptOptionsType.TlsEncryption.Enum("enabled", INT_ENABLED),
                            new org.welnetia.gateway.server.config.june2016.ServiceAcceptOptionsType.TlsEncryption.Enum("disabled", INT_DISABLED), });
            private static final long serialVersionUID = 1L;

            /**
             * Replaces a deserialized copy with the table singleton for its code, keeping ==
             * comparison valid after serialization.
             */
            private java.lang.Object readResolve() {
                return forInt(this.intValue());
            }
        }

        /**
         * A factory class with static methods for creating instances
         * of this type.
         */

        public static final class Factory {
            public static org.welnetia.gateway.server.config.june2016.ServiceAcceptOptionsType.TlsEncryption newValue(
                    java.lang.Object obj) {
                // Converts a Java object such as "enabled" into a TlsEncryption value through the
                // schema type.
                return (org.welnetia.gateway.server.config.june2016.ServiceAcceptOptionsType.TlsEncryption) type.newValue(obj);
            }

            public static org.welnetia.gateway.server.config.june2016.ServiceAcceptOptionsType.TlsEncryption newInstance() {
                return (org.welnetia.gateway.server.config.june2016.ServiceAcceptOptionsType.TlsEncryption) org.apache.xmlbeans.XmlBeans
                        .getContextTypeLoader().newInstance(type, null);
            }

            public static org.welnetia.gateway.server.config.june2016.ServiceAcceptOptionsType.TlsEncryption newInstance(
                    org.apache.xmlbeans.XmlOptions options) {
                return (org.welnetia.gateway.server.config.june2016.ServiceAcceptOptionsType.TlsEncryption) org.apache.xmlbeans.XmlBeans
                        .getContextTypeLoader().newInstance(type, options);
            }

            private Factory() {
            } // No instance of this class allowed
        }
    }

    /**
     * An XML sslVerifyClient element.
     *
     * This is an atomic type that is a restriction of org.welnetia.gateway.server.config.june2016.ServiceAcceptOptionsType.SslVerifyClient.
     */
    public interface SslVerifyClient extends org.apache.xmlbeans.XmlString {
        /**
         * Handle for the sslVerifyClient element type, from the same type system resource as the
         * other nested types.
         */
        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
                org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(org.welnetia.gateway.server.config.june2016.ServiceAcceptOptionsType.SslVerifyClient.class.getClassLoader(),
                        "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle(
                        "sslverifyclientcee2elemtype");

        org.apache.xmlbeans.StringEnumAbstractBase enumValue();

        void set(org.apache.xmlbeans.StringEnumAbstractBase e);

        /**
         * Three constants, none, optional and required, each looked up in table by its word like
         * the encryption constants.
         */
        static final org.welnetia.gateway.server.config.june2016.ServiceAcceptOptionsType.SslVerifyClient.Enum NONE = org.welnetia.gateway.server.config.june2016.ServiceAcceptOptionsType.SslVerifyClient.Enum
                .forString("none");
        static final org.welnetia.gateway.server.config.june2016.ServiceAcceptOptionsType.SslVerifyClient.Enum OPTIONAL = org.welnetia.gateway.server.config.june2016.ServiceAcceptOptionsType.SslVerifyClient.Enum
                .forString("optional");
        static final org.welnetia.gateway.server.config.june2016.ServiceAcceptOptionsType.SslVerifyClient.Enum REQUIRED = org.welnetia.gateway.server.config.june2016.ServiceAcceptOptionsType.SslVerifyClient.Enum
                .forString("required");

        /**
         * Int aliases 1, 2 and 3 of the Enum codes, for switch statements over SslVerifyClient
         * values.
         */
        static final int INT_NONE = org.welnetia.gateway.server.config.june2016.ServiceAcceptOptionsType.SslVerifyClient.Enum.INT_NONE;
        static final int INT_OPTIONAL = org.welnetia.gateway.server.config.june2016.ServiceAcceptOptionsType.SslVerifyClient.Enum.INT_OPTIONAL;
        static final int INT_REQUIRED = org.welnetia.gateway.server.config.june2016.ServiceAcceptOptionsType.SslVerifyClient.Enum.INT_REQUIRED;

        /**
         * Enumeration value class for org.welnetia.gateway.server.config.june2016.ServiceAcceptOptionsType.SslVerifyClient.
         * These enum values can be used as follows:
         *
         *   enum.toString(); // returns the string value of the enum
         *   enum.intValue(); // returns an int value, useful for switches
         *   // e.g., case Enum.INT_NONE
         *   Enum.forString(s); // returns the enum value for a string
         *   Enum.forInt(i); // returns the enum value for an int
         *
         * Enumeration objects are immutable singleton objects that
         * can be compared using == object equality. They have no
         * public constructor. See the constants defined within this
         * class for all the valid values.
         */
        public static final class Enum extends org.apache.xmlbeans.StringEnumAbstractBase {
            /**
             * Returns the enum value for a string, or null if none.
             */
            public static org.welnetia.gateway.server.config.june2016.ServiceAcceptOptionsType.SslVerifyClient.Enum forString(
                    java.lang.String s) {
                // Exact-match lookup: forString("optional") gives OPTIONAL, whose intValue is 2.
                return (org.welnetia.gateway.server.config.june2016.ServiceAcceptOptionsType.SslVerifyClient.Enum) table
                        .forString(s);
            }

            /**
             * Returns the enum value corresponding to an int, or null if none.
             */
            public static org.welnetia.gateway.server.config.june2016.ServiceAcceptOptionsType.SslVerifyClient.Enum forInt(
                    int i) {
                // forInt(3) gives REQUIRED, while 0 or 4 match no entry.
                return (org.welnetia.gateway.server.config.june2016.ServiceAcceptOptionsType.SslVerifyClient.Enum) table
                        .forInt(i);
            }

            private Enum(java.lang.String s, int i) {
                super(s, i);
            }

            /**
             * Codes 1 to 3 in the table order none, optional, required. Each must stay unique for
             * forInt and readResolve.
             */
            static final int INT_NONE = 1;
            static final int INT_OPTIONAL = 2;
            static final int INT_REQUIRED = 3;

            /**
             * Holds the only three SslVerifyClient.Enum instances that exist, since the
             * constructor is private.
             */
            public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table = new org.apache.xmlbeans.StringEnumAbstractBase.Table(
                    new org.welnetia.gateway.server.config.june2016.ServiceAcceptOptionsType.SslVerifyClient.Enum[] {
                            new org.welnetia.gateway.server.config.june2016.ServiceAcceptOptionsType.SslVerifyClient.Enum("none", INT_NONE),
                            new org.welnetia.gateway.server.config.june2016.ServiceAcceptOptionsType.SslVerifyClient.Enum("optional", INT_OPTIONAL),
                            new org.welnetia.gateway.server.config.june2016.ServiceAcceptOptionsType.SslVerifyClient.Enum("required", INT_REQUIRED), });
            private static final long serialVersionUID = 1L;

            /**
             * Maps a deserialized instance back to its table singleton by code, so == checks
             * against NONE, OPTIONAL or REQUIRED still work.
             */
            private java.lang.Object readResolve() {
                return forInt(this.intValue());
            }
        }

        /**
         * A factory class with static methods for creating instances
         * of this type.
         */

        public static final class Factory {
            public static org.welnetia.gateway.server.config.june2016.ServiceAcceptOptionsType.SslVerifyClient newValue(
                    java.lang.Object obj) {
                // Converts a Java object, for example the String "required", into an
                // SslVerifyClient value through the schema type.
                return (org.welnetia.gateway.server.config.june2016.ServiceAcceptOptionsType.SslVerifyClient) type.newValue(obj);
            }

            public static org.welnetia.gateway.server.config.june2016.ServiceAcceptOptionsType.SslVerifyClient newInstance() {
                return (org.welnetia.gateway.server.config.june2016.ServiceAcceptOptionsType.SslVerifyClient) org.apache.xmlbeans.XmlBeans
                        .getContextTypeLoader().newInstance(type, null);
            }

            public static org.welnetia.gateway.server.config.june2016.ServiceAcceptOptionsType.SslVerifyClient newInstance(
                    org.apache.xmlbeans.XmlOptions options) {
                return (org.welnetia.gateway.server.config.june2016.ServiceAcceptOptionsType.SslVerifyClient) org.apache.xmlbeans.XmlBeans
                        .getContextTypeLoader().newInstance(type, options);
            }

            private Factory() {
            } // No instance of this class allowed
        }
    }

    /**
     * An XML tlsVerifyClient element.
     *
     * This is an atomic type that is a restriction of org.welnetia.gateway.server.config.june2016.ServiceAcceptOptionsType.TlsVerifyClient.
     */
    public interface TlsVerifyClient extends org.apache.xmlbeans.XmlString {
        /**
         * Handle for the tlsVerifyClient element type, resolved under its own name from the shared
         * type system resource.
         */
        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
                org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(org.welnetia.gateway.server.config.june2016.ServiceAcceptOptionsType.TlsVerifyClient.class.getClassLoader(),
                        "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle(
                        "tlsverifyclient9c11elemtype");

        org.apache.xmlbeans.StringEnumAbstractBase enumValue();

        void set(org.apache.xmlbeans.StringEnumAbstractBase e);

        /**
         * Same words and codes as SslVerifyClient, but separate objects of a separate class, so
         * TLS and SSL constants are never == to each other.
         */
        static final org.welnetia.gateway.server.config.june2016.ServiceAcceptOptionsType.TlsVerifyClient.Enum NONE = org.welnetia.gateway.server.config.june2016.ServiceAcceptOptionsType.TlsVerifyClient.Enum
                .forString("none");
        static final org.welnetia.gateway.server.config.june2016.ServiceAcceptOptionsType.TlsVerifyClient.Enum OPTIONAL = org.welnetia.gateway.server.config.june2016.ServiceAcceptOptionsType.TlsVerifyClient.Enum
                .forString("optional");
        static final org.welnetia.gateway.server.config.june2016.ServiceAcceptOptionsType.TlsVerifyClient.Enum REQUIRED = org.welnetia.gateway.server.config.june2016.ServiceAcceptOptionsType.TlsVerifyClient.Enum
                .forString("required");

        static final int INT_NONE = org.welnetia.gateway.server.config.june2016.ServiceAcceptOptionsType.TlsVerifyClient.Enum.INT_NONE;
        static final int INT_OPTIONAL = org.welnetia.gateway.server.config.june2016.ServiceAcceptOptionsType.TlsVerifyClient.Enum.INT_OPTIONAL;
        static final int INT_REQUIRED = org.welnetia.gateway.server.config.june2016.ServiceAcceptOptionsType.TlsVerifyClient.Enum.INT_REQUIRED;

        /**
         * Enumeration value class for org.welnetia.gateway.server.config.june2016.ServiceAcceptOptionsType.TlsVerifyClient.
         * These enum values can be used as follows:
         *
         *   enum.toString(); // returns the string value of the enum
         *   enum.intValue(); // returns an int value, useful for switches
         *   // e.g., case Enum.INT_NONE
         *   Enum.forString(s); // returns the enum value for a string
         *   Enum.forInt(i); // returns the enum value for an int
         *
         * Enumeration objects are immutable singleton objects that
         * can be compared using == object equality. They have no
         * public constructor. See the constants defined within this
         * class for all the valid values.
         */
        public static final class Enum extends org.apache.xmlbeans.StringEnumAbstractBase {
            /**
             * Returns the enum value for a string, or null if none.
             */
            public static org.welnetia.gateway.server.config.june2016.ServiceAcceptOptionsType.TlsVerifyClient.Enum forString(
                    java.lang.String s) {
                // Exact-match lookup in this class's table only; "none" gives
                // TlsVerifyClient.NONE.
                return (org.welnetia.gateway.server.config.june2016.ServiceAcceptOptionsType.TlsVerifyClient.Enum) table
                        .forString(s);
            }

            /**
             * Returns the enum value corresponding to an int, or null if none.
             */
            public static org.welnetia.gateway.server.config.june2016.ServiceAcceptOptionsType.TlsVerifyClient.Enum forInt(
                    int i) {
                return (org.welnetia.gateway.server.config.june2016.ServiceAcceptOptionsType.TlsVerifyClient.Enum) table
                        .forInt(i);
            }

            private Enum(java.lang.String s, int i) {
                super(s, i);
            }

            /**
             * Codes 1 to 3, unique per value, matching the table entries below.
             */
            static final int INT_NONE = 1;
            static final int INT_OPTIONAL = 2;
            static final int INT_REQUIRED = 3;

            public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table = new org.apache.xmlbeans.StringEnumAbstractBase.Table(
                    new org.welnetia.gateway.server.config.june2016.ServiceAcceptOptionsType.TlsVerifyClient.Enum[] {
                            new org.welnetia.gateway.server.config.june2016.ServiceAcceptOptionsType.TlsVerifyClient.Enum("none", INT_NONE),
                            new org.welnetia.gateway.server.config.june2016.ServiceAcceptOptionsType.TlsVerifyClient.Enum("optional", INT_OPTIONAL),
                            new org.welnetia.gateway.server.config.june2016.ServiceAcceptOptionsType.TlsVerifyClient.Enum("required", INT_REQUIRED), });
            private static final long serialVersionUID = 1L;

            /**
             * Swaps a deserialized copy for the table singleton with the same code.
             */
            private java.lang.Object readResolve() {
                return forInt(this.intValue());
            }
        }

        /**
         * A factory class with static methods for creating instances
         * of this type.
         */

        public static final class Factory {
            public static org.welnetia.gateway.server.config.june2016.ServiceAcceptOptionsType.TlsVerifyClient newValue(
                    java.lang.Object obj) {
                // Converts a Java object into a TlsVerifyClient value through the schema type's
                // newValue.
                return (org.welnetia.gateway.server.config.june2016.ServiceAcceptOptionsType.TlsVerifyClient) type.newValue(obj);
            }

            public static org.welnetia.gateway.server.config.june2016.ServiceAcceptOptionsType.TlsVerifyClient newInstance() {
                return (org.welnetia.gateway.server.config.june2016.ServiceAcceptOptionsType.TlsVerifyClient) org.apache.xmlbeans.XmlBeans
                        .getContextTypeLoader().newInstance(type, null);
            }

            public static org.welnetia.gateway.server.config.june2016.ServiceAcceptOptionsType.TlsVerifyClient newInstance(
                    org.apache.xmlbeans.XmlOptions options) {
                return (org.welnetia.gateway.server.config.june2016.ServiceAcceptOptionsType.TlsVerifyClient) org.apache.xmlbeans.XmlBeans
                        .getContextTypeLoader().newInstance(type, options);
            }

            private Factory() {
            } // No instance of this class allowed
        }
    }

    /**
     * An XML socksMode element.
     *
     * This is an atomic type that is a restriction of org.welnetia.gateway.server.config.june2016.ServiceAcceptOptionsType.SocksMode.
     */
    public interface SocksMode extends org.apache.xmlbeans.XmlString {
        /**
         * Handle for the socksMode element type, from the same type system resource as the other
         * nested types.
         */
        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
                org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(org.welnetia.gateway.server.config.june2016.ServiceAcceptOptionsType.SocksMode.class.getClassLoader(),
                        "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle(
                        "socksmodee857elemtype");

        org.apache.xmlbeans.StringEnumAbstractBase enumValue();

        void set(org.apache.xmlbeans.StringEnumAbstractBase e);

        /**
         * Two constants, reverse and forward, taken from table through forString.
         */
        static final org.welnetia.gateway.server.config.june2016.ServiceAcceptOptionsType.SocksMode.Enum REVERSE = org.welnetia.gateway.server.config.june2016.ServiceAcceptOptionsType.SocksMode.Enum
                .forString("reverse");
        static final org.welnetia.gateway.server.config.june2016.ServiceAcceptOptionsType.SocksMode.Enum FORWARD = org.welnetia.gateway.server.config.june2016.ServiceAcceptOptionsType.SocksMode.Enum
                .forString("forward");

        static final int INT_REVERSE = org.welnetia.gateway.server.config.june2016.ServiceAcceptOptionsType.SocksMode.Enum.INT_REVERSE;
        static final int INT_FORWARD = org.welnetia.gateway.server.config.june2016.ServiceAcceptOptionsType.SocksMode.Enum.INT_FORWARD;

        /**
         * Enumeration value class for org.welnetia.gateway.server.config.june2016.ServiceAcceptOptionsType.SocksMode.
         * These enum values can be used as follows:
         *
         *   enum.toString(); // returns the string value of the enum
         *   enum.intValue(); // returns an int value, useful for switches
         *   // e.g., case Enum.INT_REVERSE
         *   Enum.forString(s); // returns the enum value for a string
         *   Enum.forInt(i); // returns the enum value for an int
         *
         * Enumeration objects are immutable singleton objects that
         * can be compared using == object equality. They have no
         * public constructor. See the constants defined within this
         * class for all the valid values.
         */
        public static final class Enum extends org.apache.xmlbeans.StringEnumAbstractBase {
            /**
             * Returns the enum value for a string, or null if none.
             */
            public static org.welnetia.gateway.server.config.june2016.ServiceAcceptOptionsType.SocksMode.Enum forString(
                    java.lang.String s) {
                // Exact-match lookup: forString("forward") gives FORWARD, and any other word gives
                // no entry.
                return (org.welnetia.gateway.server.config.june2016.ServiceAcceptOptionsType.SocksMode.Enum) table.forString(s);
            }

            /**
             * Returns the enum value corresponding to an int, or null if none.
             */
            public static org.welnetia.gateway.server.config.june2016.ServiceAcceptOptionsType.SocksMode.Enum forInt(int i) {
                // forInt(1) gives REVERSE and forInt(2) gives FORWARD; other codes match no entry.
                return (org.welnetia.gateway.server.config.june2016.ServiceAcceptOptionsType.SocksMode.Enum) table.forInt(i);
            }

            private Enum(java.lang.String s, int i) {
                super(s, i);
            }

            /**
             * Codes 1 and 2 in table order, unique so that forInt and readResolve resolve each one
             * to a single entry.
             */
            static final int INT_REVERSE = 1;
            static final int INT_FORWARD = 2;

            /**
             * Holds the only two SocksMode.Enum instances that exist, since the constructor is
             * private.
             */
            public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table = new org.apache.xmlbeans.StringEnumAbstractBase.Table(
                    new org.welnetia.gateway.server.config.june2016.ServiceAcceptOptionsType.SocksMode.Enum[] {
                            new org.welnetia.gateway.server.config.june2016.ServiceAcceptOptionsType.SocksMode.Enum("reverse", INT_REVERSE),
                            new org.welnetia.gateway.server.config.june2016.ServiceAcceptOptionsType.SocksMode.Enum("forward", INT_FORWARD), });
            private static final long serialVersionUID = 1L;

            private java.lang.Object readResolve() {
                // Maps a deserialized instance back to its table singleton so == comparison keeps
                // working.
                return forInt(this.intValue());
            }
        }

        /**
         * A factory class with static methods for creating instances
         * of this type.
         */

        public static final class Factory {
            public static org.welnetia.gateway.server.config.june2016.ServiceAcceptOptionsType.SocksMode newValue(
                    java.lang.Object obj) {
                // Converts a Java object, for example "reverse", into a SocksMode value through
                // the schema type.
                return (org.welnetia.gateway.server.config.june2016.ServiceAcceptOptionsType.SocksMode) type.newValue(obj);
            }

            public static org.welnetia.gateway.server.config.june2016.ServiceAcceptOptionsType.SocksMode newInstance() {
                return (org.welnetia.gateway.server.config.june2016.ServiceAcceptOptionsType.SocksMode) org.apache.xmlbeans.XmlBeans
                        .getContextTypeLoader().newInstance(type, null);
            }

            /**
             * Creates an empty SocksMode value with the given XmlOptions passed to the context
             * type loader.
             */
            public static org.welnetia.gateway.server.config.june2016.ServiceAcceptOptionsType.SocksMode newInstance(
                    org.apache.xmlbeans.XmlOptions options) {
                return (org.welnetia.gateway.server.config.june2016.ServiceAcceptOptionsType.SocksMode) org.apache.xmlbeans.XmlBeans
                        .getContextTypeLoader().newInstance(type, options);
            }

            private Factory() {
            } // No instance of this class allowed
        }
    }

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory {
        /**
         * Creates an empty instance of the outer type through the context type loader, so every
         * property starts out unset.
         */
        public static org.welnetia.gateway.server.config.june2016.ServiceAcceptOptionsType newInstance() {
            return (org.welnetia.gateway.server.config.june2016.ServiceAcceptOptionsType) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().newInstance(type, null);
        }

        /**
         * Same as newInstance() but hands the given XmlOptions to the loader.
         */
        public static org.welnetia.gateway.server.config.june2016.ServiceAcceptOptionsType newInstance(
                org.apache.xmlbeans.XmlOptions options) {
            return (org.welnetia.gateway.server.config.june2016.ServiceAcceptOptionsType) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().newInstance(type, options);
        }

        /**
         * Parses the XML text.
         */
        public static org.welnetia.gateway.server.config.june2016.ServiceAcceptOptionsType parse(
                java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
            // Parses a whole XML string against type. Malformed XML raises XmlException, and a
            // null options argument means the loader's defaults.
            return (org.welnetia.gateway.server.config.june2016.ServiceAcceptOptionsType) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(xmlAsString, type, null);
        }

        /**
         * Parses the XML text.
         */
        public static org.welnetia.gateway.server.config.june2016.ServiceAcceptOptionsType parse(
                java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException {
            // String parse with caller-supplied XmlOptions instead of defaults.
            return (org.welnetia.gateway.server.config.june2016.ServiceAcceptOptionsType) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(xmlAsString, type, options);
        }

        /**
         * Parses the XML text.
         */
        public static org.welnetia.gateway.server.config.june2016.ServiceAcceptOptionsType parse(
                java.io.File file) throws org.apache.xmlbeans.XmlException,
                java.io.IOException {
            // Reads the file itself, so read failures surface as IOException alongside
            // XmlException for bad content.
            return (org.welnetia.gateway.server.config.june2016.ServiceAcceptOptionsType) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(file, type, null);
        }

        /**
         * Parses the XML text.
         */
        public static org.welnetia.gateway.server.config.june2016.ServiceAcceptOptionsType parse(
                java.io.File file, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (org.welnetia.gateway.server.config.june2016.ServiceAcceptOptionsType) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(file, type, options);
        }

        /**
         * Parses the XML text.
         */
        public static org.welnetia.gateway.server.config.june2016.ServiceAcceptOptionsType parse(
                java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Fetches and parses the resource at the URL. Read errors come back as IOException and
            // content errors as XmlException.
            return (org.welnetia.gateway.server.config.june2016.ServiceAcceptOptionsType) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(u, type, null);
        }

        /**
         * Parses the XML text.
         */
        public static org.welnetia.gateway.server.config.june2016.ServiceAcceptOptionsType parse(
                java.net.URL u, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (org.welnetia.gateway.server.config.june2016.ServiceAcceptOptionsType) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(u, type, options);
        }

        /**
         * Parses the XML text.
         */
        public static org.welnetia.gateway.server.config.june2016.ServiceAcceptOptionsType parse(
                java.io.InputStream is) throws org.apache.xmlbeans.XmlException,
                java.io.IOException {
            // Parses from a byte stream, so the parser itself works out the character encoding
            // from the XML rather than from a parameter here.
            return (org.welnetia.gateway.server.config.june2016.ServiceAcceptOptionsType) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(is, type, null);
        }

        /**
         * Parses the XML text.
         */
        public static org.welnetia.gateway.server.config.june2016.ServiceAcceptOptionsType parse(
                java.io.InputStream is, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (org.welnetia.gateway.server.config.june2016.ServiceAcceptOptionsType) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(is, type, options);
        }

        /**
         * Parses the XML text.
         */
        public static org.welnetia.gateway.server.config.june2016.ServiceAcceptOptionsType parse(
                java.io.Reader r) throws org.apache.xmlbeans.XmlException,
                java.io.IOException {
            // Parses from a character Reader, so the text has already been decoded before XMLBeans
            // sees it.
            return (org.welnetia.gateway.server.config.june2016.ServiceAcceptOptionsType) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(r, type, null);
        }

        /**
         * Parses the XML text.
         */
        public static org.welnetia.gateway.server.config.june2016.ServiceAcceptOptionsType parse(
                java.io.Reader r, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (org.welnetia.gateway.server.config.june2016.ServiceAcceptOptionsType) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(r, type, options);
        }

        /**
         * Parses the XML text.
         */
        public static org.welnetia.gateway.server.config.june2016.ServiceAcceptOptionsType parse(
                javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
            // Parses from a StAX XMLStreamReader supplied by the caller. Unlike the file, URL and
            // stream overloads, it declares only XmlException.
            return (org.welnetia.gateway.server.config.june2016.ServiceAcceptOptionsType) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(sr, type, null);
        }

        /**
         * Parses the XML text.
         */
        public static org.welnetia.gateway.server.config.june2016.ServiceAcceptOptionsType parse(
                javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException {
            return (org.welnetia.gateway.server.config.june2016.ServiceAcceptOptionsType) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(sr, type, options);
        }

        /**
         * Parses the XML text.
         */
        public static org.welnetia.gateway.server.config.june2016.ServiceAcceptOptionsType parse(
                org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
            // Builds an instance from an existing DOM node instead of from text.
            return (org.welnetia.gateway.server.config.june2016.ServiceAcceptOptionsType) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(node, type, null);
        }

        /**
         * Parses the XML text.
         */
        public static org.welnetia.gateway.server.config.june2016.ServiceAcceptOptionsType parse(
                org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException {
            return (org.welnetia.gateway.server.config.june2016.ServiceAcceptOptionsType) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(node, type, options);
        }

        /**
         * Parses the XML text.
         */
        public static org.welnetia.gateway.server.config.june2016.ServiceAcceptOptionsType parse(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Parses from the XMLBeans XMLInputStream interface, separate from the StAX
            // XMLStreamReader overloads above, and may also throw that package's
            // XMLStreamException.
            return (org.welnetia.gateway.server.config.june2016.ServiceAcceptOptionsType) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(xis, type, null);
        }

        /**
         * Parses the XML text.
         */
        public static org.welnetia.gateway.server.config.june2016.ServiceAcceptOptionsType parse(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis,
                org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException,
                org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (org.welnetia.gateway.server.config.june2016.ServiceAcceptOptionsType) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(xis, type, options);
        }

        /**
         * Validates the XML text.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis)
                throws org.apache.xmlbeans.XmlException,
                org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Wraps the given stream so its events are checked against type as they are read,
            // instead of parsing them into an instance.
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .newValidatingXMLInputStream(xis, type, null);
        }

        /**
         * Validates the XML text.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis,
                org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException,
                org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Validating wrapper that also takes XmlOptions for the loader.
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .newValidatingXMLInputStream(xis, type, options);
        }

        private Factory() {
        } // No instance of this class allowed
    }
}
