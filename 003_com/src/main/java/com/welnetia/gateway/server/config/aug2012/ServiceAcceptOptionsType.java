package com.welnetia.gateway.server.config.aug2012;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlObject;

/**
 * An XML serviceAcceptOptionsType.
 *
 * This is a complex type.
 */
public interface ServiceAcceptOptionsType extends XmlObject
{
    /**
     * The handle is resolved when the interface is initialized, through this interface's own class
     * loader. If the schema type system resource cannot be found by that loader, the first use of
     * this interface fails during class initialization.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(ServiceAcceptOptionsType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle("serviceacceptoptionstype1adctype");

    /**
     * Gets the "sslCiphers" element
     */
    java.lang.String getSslCiphers();

    /**
     * Gets (as xml) the "sslCiphers" element
     */
    com.welnetia.gateway.server.config.aug2012.CSVType xgetSslCiphers();

    /**
     * True if has "sslCiphers" element
     */
    boolean isSetSslCiphers();

    /**
     * Sets the "sslCiphers" element
     */
    void setSslCiphers(java.lang.String sslCiphers);

    /**
     * Sets (as xml) the "sslCiphers" element
     */
    void xsetSslCiphers(com.welnetia.gateway.server.config.aug2012.CSVType sslCiphers);

    /**
     * Unsets the "sslCiphers" element
     */
    void unsetSslCiphers();

    /**
     * Gets the "sslEncryption" element
     */
    com.welnetia.gateway.server.config.aug2012.ServiceAcceptOptionsType.SslEncryption.Enum getSslEncryption();

    /**
     * Gets (as xml) the "sslEncryption" element
     */
    com.welnetia.gateway.server.config.aug2012.ServiceAcceptOptionsType.SslEncryption xgetSslEncryption();

    /**
     * True if has "sslEncryption" element
     */
    boolean isSetSslEncryption();

    /**
     * Sets the "sslEncryption" element
     */
    void setSslEncryption(com.welnetia.gateway.server.config.aug2012.ServiceAcceptOptionsType.SslEncryption.Enum sslEncryption);

    /**
     * Sets (as xml) the "sslEncryption" element
     */
    void xsetSslEncryption(com.welnetia.gateway.server.config.aug2012.ServiceAcceptOptionsType.SslEncryption sslEncryption);

    /**
     * Unsets the "sslEncryption" element
     */
    void unsetSslEncryption();

    /**
     * Gets the "sslVerifyClient" element
     */
    com.welnetia.gateway.server.config.aug2012.ServiceAcceptOptionsType.SslVerifyClient.Enum getSslVerifyClient();

    /**
     * Gets (as xml) the "sslVerifyClient" element
     */
    com.welnetia.gateway.server.config.aug2012.ServiceAcceptOptionsType.SslVerifyClient xgetSslVerifyClient();

    /**
     * True if has "sslVerifyClient" element
     */
    boolean isSetSslVerifyClient();

    /**
     * Sets the "sslVerifyClient" element
     */
    void setSslVerifyClient(com.welnetia.gateway.server.config.aug2012.ServiceAcceptOptionsType.SslVerifyClient.Enum sslVerifyClient);

    /**
     * Sets (as xml) the "sslVerifyClient" element
     */
    void xsetSslVerifyClient(com.welnetia.gateway.server.config.aug2012.ServiceAcceptOptionsType.SslVerifyClient sslVerifyClient);

    /**
     * Unsets the "sslVerifyClient" element
     */
    void unsetSslVerifyClient();

    /**
     * Gets the "ws.bind" element
     */
    java.lang.String getWsBind();

    /**
     * Gets (as xml) the "ws.bind" element
     */
    com.welnetia.gateway.server.config.aug2012.CollapsedString xgetWsBind();

    /**
     * True if has "ws.bind" element
     */
    boolean isSetWsBind();

    /**
     * Sets the "ws.bind" element
     */
    void setWsBind(java.lang.String wsBind);

    /**
     * Sets (as xml) the "ws.bind" element
     */
    void xsetWsBind(com.welnetia.gateway.server.config.aug2012.CollapsedString wsBind);

    /**
     * Unsets the "ws.bind" element
     */
    void unsetWsBind();

    /**
     * Gets the "wss.bind" element
     */
    java.lang.String getWssBind();

    /**
     * Gets (as xml) the "wss.bind" element
     */
    com.welnetia.gateway.server.config.aug2012.CollapsedString xgetWssBind();

    /**
     * True if has "wss.bind" element
     */
    boolean isSetWssBind();

    /**
     * Sets the "wss.bind" element
     */
    void setWssBind(java.lang.String wssBind);

    /**
     * Sets (as xml) the "wss.bind" element
     */
    void xsetWssBind(com.welnetia.gateway.server.config.aug2012.CollapsedString wssBind);

    /**
     * Unsets the "wss.bind" element
     */
    void unsetWssBind();

    /**
     * Gets the "http.bind" element
     */
    java.lang.String getHttpBind();

    /**
     * Gets (as xml) the "http.bind" element
     */
    com.welnetia.gateway.server.config.aug2012.CollapsedString xgetHttpBind();

    /**
     * True if has "http.bind" element
     */
    boolean isSetHttpBind();

    /**
     * Sets the "http.bind" element
     */
    void setHttpBind(java.lang.String httpBind);

    /**
     * Sets (as xml) the "http.bind" element
     */
    void xsetHttpBind(com.welnetia.gateway.server.config.aug2012.CollapsedString httpBind);

    /**
     * Unsets the "http.bind" element
     */
    void unsetHttpBind();

    /**
     * Gets the "https.bind" element
     */
    java.lang.String getHttpsBind();

    /**
     * Gets (as xml) the "https.bind" element
     */
    com.welnetia.gateway.server.config.aug2012.CollapsedString xgetHttpsBind();

    /**
     * True if has "https.bind" element
     */
    boolean isSetHttpsBind();

    /**
     * Sets the "https.bind" element
     */
    void setHttpsBind(java.lang.String httpsBind);

    /**
     * Sets (as xml) the "https.bind" element
     */
    void xsetHttpsBind(com.welnetia.gateway.server.config.aug2012.CollapsedString httpsBind);

    /**
     * Unsets the "https.bind" element
     */
    void unsetHttpsBind();

    /**
     * Gets the "ssl.bind" element
     */
    java.lang.String getSslBind();

    /**
     * Gets (as xml) the "ssl.bind" element
     */
    com.welnetia.gateway.server.config.aug2012.CollapsedString xgetSslBind();

    /**
     * True if has "ssl.bind" element
     */
    boolean isSetSslBind();

    /**
     * Sets the "ssl.bind" element
     */
    void setSslBind(java.lang.String sslBind);

    /**
     * Sets (as xml) the "ssl.bind" element
     */
    void xsetSslBind(com.welnetia.gateway.server.config.aug2012.CollapsedString sslBind);

    /**
     * Unsets the "ssl.bind" element
     */
    void unsetSslBind();

    /**
     * Gets the "tcp.bind" element
     */
    java.lang.String getTcpBind();

    /**
     * Gets (as xml) the "tcp.bind" element
     */
    com.welnetia.gateway.server.config.aug2012.CollapsedString xgetTcpBind();

    /**
     * True if has "tcp.bind" element
     */
    boolean isSetTcpBind();

    /**
     * Sets the "tcp.bind" element
     */
    void setTcpBind(java.lang.String tcpBind);

    /**
     * Sets (as xml) the "tcp.bind" element
     */
    void xsetTcpBind(com.welnetia.gateway.server.config.aug2012.CollapsedString tcpBind);

    /**
     * Unsets the "tcp.bind" element
     */
    void unsetTcpBind();

    /**
     * Gets the "ws.maximum.message.size" element
     */
    java.lang.String getWsMaximumMessageSize();

    /**
     * Gets (as xml) the "ws.maximum.message.size" element
     */
    com.welnetia.gateway.server.config.aug2012.DataSizeString xgetWsMaximumMessageSize();

    /**
     * True if has "ws.maximum.message.size" element
     */
    boolean isSetWsMaximumMessageSize();

    /**
     * Sets the "ws.maximum.message.size" element
     */
    void setWsMaximumMessageSize(java.lang.String wsMaximumMessageSize);

    /**
     * Sets (as xml) the "ws.maximum.message.size" element
     */
    void xsetWsMaximumMessageSize(com.welnetia.gateway.server.config.aug2012.DataSizeString wsMaximumMessageSize);

    /**
     * Unsets the "ws.maximum.message.size" element
     */
    void unsetWsMaximumMessageSize();

    /**
     * Gets the "ws.inactivity.timeout" element
     */
    java.lang.String getWsInactivityTimeout();

    /**
     * Gets (as xml) the "ws.inactivity.timeout" element
     */
    com.welnetia.gateway.server.config.aug2012.TimeIntervalString xgetWsInactivityTimeout();

    /**
     * True if has "ws.inactivity.timeout" element
     */
    boolean isSetWsInactivityTimeout();

    /**
     * Sets the "ws.inactivity.timeout" element
     */
    void setWsInactivityTimeout(java.lang.String wsInactivityTimeout);

    /**
     * Sets (as xml) the "ws.inactivity.timeout" element
     */
    void xsetWsInactivityTimeout(com.welnetia.gateway.server.config.aug2012.TimeIntervalString wsInactivityTimeout);

    /**
     * Unsets the "ws.inactivity.timeout" element
     */
    void unsetWsInactivityTimeout();

    /**
     * Gets the "http.keepalive.timeout" element
     */
    java.lang.String getHttpKeepaliveTimeout();

    /**
     * Gets (as xml) the "http.keepalive.timeout" element
     */
    com.welnetia.gateway.server.config.aug2012.TimeIntervalString xgetHttpKeepaliveTimeout();

    /**
     * True if has "http.keepalive.timeout" element
     */
    boolean isSetHttpKeepaliveTimeout();

    /**
     * Sets the "http.keepalive.timeout" element
     */
    void setHttpKeepaliveTimeout(java.lang.String httpKeepaliveTimeout);

    /**
     * Sets (as xml) the "http.keepalive.timeout" element
     */
    void xsetHttpKeepaliveTimeout(com.welnetia.gateway.server.config.aug2012.TimeIntervalString httpKeepaliveTimeout);

    /**
     * Unsets the "http.keepalive.timeout" element
     */
    void unsetHttpKeepaliveTimeout();

    /**
     * Gets the "pipe.transport" element
     */
    java.lang.String getPipeTransport();

    /**
     * Gets (as xml) the "pipe.transport" element
     */
    org.apache.xmlbeans.XmlAnyURI xgetPipeTransport();

    /**
     * True if has "pipe.transport" element
     */
    boolean isSetPipeTransport();

    /**
     * Sets the "pipe.transport" element
     */
    void setPipeTransport(java.lang.String pipeTransport);

    /**
     * Sets (as xml) the "pipe.transport" element
     */
    void xsetPipeTransport(org.apache.xmlbeans.XmlAnyURI pipeTransport);

    /**
     * Unsets the "pipe.transport" element
     */
    void unsetPipeTransport();

    /**
     * Gets the "tcp.transport" element
     */
    java.lang.String getTcpTransport();

    /**
     * Gets (as xml) the "tcp.transport" element
     */
    org.apache.xmlbeans.XmlAnyURI xgetTcpTransport();

    /**
     * True if has "tcp.transport" element
     */
    boolean isSetTcpTransport();

    /**
     * Sets the "tcp.transport" element
     */
    void setTcpTransport(java.lang.String tcpTransport);

    /**
     * Sets (as xml) the "tcp.transport" element
     */
    void xsetTcpTransport(org.apache.xmlbeans.XmlAnyURI tcpTransport);

    /**
     * Unsets the "tcp.transport" element
     */
    void unsetTcpTransport();

    /**
     * Gets the "ssl.transport" element
     */
    java.lang.String getSslTransport();

    /**
     * Gets (as xml) the "ssl.transport" element
     */
    org.apache.xmlbeans.XmlAnyURI xgetSslTransport();

    /**
     * True if has "ssl.transport" element
     */
    boolean isSetSslTransport();

    /**
     * Sets the "ssl.transport" element
     */
    void setSslTransport(java.lang.String sslTransport);

    /**
     * Sets (as xml) the "ssl.transport" element
     */
    void xsetSslTransport(org.apache.xmlbeans.XmlAnyURI sslTransport);

    /**
     * Unsets the "ssl.transport" element
     */
    void unsetSslTransport();

    /**
     * Gets the "http.transport" element
     */
    java.lang.String getHttpTransport();

    /**
     * Gets (as xml) the "http.transport" element
     */
    org.apache.xmlbeans.XmlAnyURI xgetHttpTransport();

    /**
     * True if has "http.transport" element
     */
    boolean isSetHttpTransport();

    /**
     * Sets the "http.transport" element
     */
    void setHttpTransport(java.lang.String httpTransport);

    /**
     * Sets (as xml) the "http.transport" element
     */
    void xsetHttpTransport(org.apache.xmlbeans.XmlAnyURI httpTransport);

    /**
     * Unsets the "http.transport" element
     */
    void unsetHttpTransport();

    /**
     * Gets the "socks.mode" element
     */
    com.welnetia.gateway.server.config.aug2012.ServiceAcceptOptionsType.SocksMode.Enum getSocksMode();

    /**
     * Gets (as xml) the "socks.mode" element
     */
    com.welnetia.gateway.server.config.aug2012.ServiceAcceptOptionsType.SocksMode xgetSocksMode();

    /**
     * True if has "socks.mode" element
     */
    boolean isSetSocksMode();

    /**
     * Sets the "socks.mode" element
     */
    void setSocksMode(com.welnetia.gateway.server.config.aug2012.ServiceAcceptOptionsType.SocksMode.Enum socksMode);

    /**
     * Sets (as xml) the "socks.mode" element
     */
    void xsetSocksMode(com.welnetia.gateway.server.config.aug2012.ServiceAcceptOptionsType.SocksMode socksMode);

    /**
     * Unsets the "socks.mode" element
     */
    void unsetSocksMode();

    /**
     * Gets the "socks.ssl.ciphers" element
     */
    java.lang.String getSocksSslCiphers();

    /**
     * Gets (as xml) the "socks.ssl.ciphers" element
     */
    com.welnetia.gateway.server.config.aug2012.CSVType xgetSocksSslCiphers();

    /**
     * True if has "socks.ssl.ciphers" element
     */
    boolean isSetSocksSslCiphers();

    /**
     * Sets the "socks.ssl.ciphers" element
     */
    void setSocksSslCiphers(java.lang.String socksSslCiphers);

    /**
     * Sets (as xml) the "socks.ssl.ciphers" element
     */
    void xsetSocksSslCiphers(com.welnetia.gateway.server.config.aug2012.CSVType socksSslCiphers);

    /**
     * Unsets the "socks.ssl.ciphers" element
     */
    void unsetSocksSslCiphers();

    /**
     * Gets the "socks.retry.maximum.interval" element
     */
    java.lang.String getSocksRetryMaximumInterval();

    /**
     * Gets (as xml) the "socks.retry.maximum.interval" element
     */
    com.welnetia.gateway.server.config.aug2012.TimeIntervalString xgetSocksRetryMaximumInterval();

    /**
     * True if has "socks.retry.maximum.interval" element
     */
    boolean isSetSocksRetryMaximumInterval();

    /**
     * Sets the "socks.retry.maximum.interval" element
     */
    void setSocksRetryMaximumInterval(java.lang.String socksRetryMaximumInterval);

    /**
     * Sets (as xml) the "socks.retry.maximum.interval" element
     */
    void xsetSocksRetryMaximumInterval(com.welnetia.gateway.server.config.aug2012.TimeIntervalString socksRetryMaximumInterval);

    /**
     * Unsets the "socks.retry.maximum.interval" element
     */
    void unsetSocksRetryMaximumInterval();

    /**
     * Gets the "tcp.maximum.outbound.rate" element
     */
    java.lang.String getTcpMaximumOutboundRate();

    /**
     * Gets (as xml) the "tcp.maximum.outbound.rate" element
     */
    com.welnetia.gateway.server.config.aug2012.DataRateString xgetTcpMaximumOutboundRate();

    /**
     * True if has "tcp.maximum.outbound.rate" element
     */
    boolean isSetTcpMaximumOutboundRate();

    /**
     * Sets the "tcp.maximum.outbound.rate" element
     */
    void setTcpMaximumOutboundRate(java.lang.String tcpMaximumOutboundRate);

    /**
     * Sets (as xml) the "tcp.maximum.outbound.rate" element
     */
    void xsetTcpMaximumOutboundRate(com.welnetia.gateway.server.config.aug2012.DataRateString tcpMaximumOutboundRate);

    /**
     * Unsets the "tcp.maximum.outbound.rate" element
     */
    void unsetTcpMaximumOutboundRate();

    /**
     * An XML sslEncryption(@).
     *
     * This is an enum type.
     */
    public interface SslEncryption extends org.apache.xmlbeans.XmlString
    {
        /**
         * This resolves through SslEncryption's class loader when the interface is first
         * initialized, so the schema resources must be visible to that loader.
         */
        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(SslEncryption.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle("sslencryption999delemtype");

        /**
         * This returns the shared instance matching the current text, so the result can be
         * compared with == against the constants.
         */
        org.apache.xmlbeans.StringEnumAbstractBase enumValue();
        /**
         * The text is set from the given enum value; pass one of the constants above so the
         * element stays within the allowed strings.
         */
        void set(org.apache.xmlbeans.StringEnumAbstractBase e);

        /**
         * forString triggers Enum's class initialization, which builds the table first, so these
         * constants are never null. A misspelled string here would leave the constant null with no
         * error, because forString returns null for unknown text.
         */
        static final Enum ENABLED = Enum.forString("enabled");
        static final Enum DISABLED = Enum.forString("disabled");

        /**
         * These copy the compile-time constants from Enum, so they can serve as case labels in a
         * switch on intValue().
         */
        static final int INT_ENABLED = Enum.INT_ENABLED;
        static final int INT_DISABLED = Enum.INT_DISABLED;

        /**
         * Enumeration value class for com.welnetia.gateway.server.config.aug2012.ServiceAcceptOptionsType$SslEncryption.
         * These enum values can be used as follows:
         * <pre>
         * enum.toString(); // returns the string value of the enum
         * enum.intValue(); // returns an int value, useful for switches
         * // e.g., case Enum.INT_ENABLED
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
             * The constructor is private, so only the instances built in the table exist. That is
             * what lets values be compared with == and lets the table lookups serve as the only
             * route to an instance.
             */
            private Enum(java.lang.String s, int i)
                { super(s, i); }

            /**
             * These numbers must stay equal to those in the table below and to the INT_ aliases on
             * the outer interface. Serialized enums are restored by int in readResolve, and
             * callers switch on them, so renumbering silently changes meaning.
             */
            static final int INT_ENABLED = 1;
            static final int INT_DISABLED = 2;

            /**
             * The table maps both ways, string to instance and int to instance. Any value added
             * here needs a matching INT_ constant, and a matching constant on the outer interface
             * if callers are to switch on it.
             */
            public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
                new org.apache.xmlbeans.StringEnumAbstractBase.Table
            (
                new Enum[]
                {
                    new Enum("enabled", INT_ENABLED),
                    new Enum("disabled", INT_DISABLED),
                }
            );
            /**
             * The fixed version keeps older serialized values readable after recompiling;
             * readResolve then maps them to the shared instances.
             */
            private static final long serialVersionUID = 1L;
            /**
             * On deserialization this swaps the read copy for the shared instance with the same
             * int, so == stays valid after a round trip. If the int is not in the table, forInt
             * yields null, so a stream carrying an unknown number reads back as null.
             */
            private java.lang.Object readResolve() { return forInt(intValue()); } 
        }

        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        static final class Factory
        {
            /**
             * The object is converted through the schema type, and the result is cast to this
             * interface.
             */
            public static com.welnetia.gateway.server.config.aug2012.ServiceAcceptOptionsType.SslEncryption newValue(java.lang.Object obj) {
              return (com.welnetia.gateway.server.config.aug2012.ServiceAcceptOptionsType.SslEncryption) type.newValue( obj ); }

            /**
             * The new instance comes from the context type loader with no options.
             */
            public static com.welnetia.gateway.server.config.aug2012.ServiceAcceptOptionsType.SslEncryption newInstance() {
              return (com.welnetia.gateway.server.config.aug2012.ServiceAcceptOptionsType.SslEncryption) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }

            /**
             * The same as newInstance() but with the given options passed to the context type
             * loader.
             */
            public static com.welnetia.gateway.server.config.aug2012.ServiceAcceptOptionsType.SslEncryption newInstance(org.apache.xmlbeans.XmlOptions options) {
              return (com.welnetia.gateway.server.config.aug2012.ServiceAcceptOptionsType.SslEncryption) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }

            /**
             * The private constructor leaves only the static methods.
             */
            private Factory() { } // No instance of this class allowed
        }
    }

    /**
     * An XML sslVerifyClient(@).
     *
     * This is an enum type.
     */
    public interface SslVerifyClient extends org.apache.xmlbeans.XmlString
    {
        /**
         * This is resolved at interface initialization with SslVerifyClient's class loader, and a
         * missing type system resource fails there.
         */
        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(SslVerifyClient.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle("sslverifyclient1005elemtype");

        /**
         * The value returned is one of the shared table instances, suited to == or to intValue()
         * switches.
         */
        org.apache.xmlbeans.StringEnumAbstractBase enumValue();
        /**
         * Set from one of NONE, OPTIONAL or REQUIRED so the element keeps a listed value.
         */
        void set(org.apache.xmlbeans.StringEnumAbstractBase e);

        /**
         * Each string must match a table entry exactly, case included; otherwise forString gives
         * null and the constant is null.
         */
        static final Enum NONE = Enum.forString("none");
        static final Enum OPTIONAL = Enum.forString("optional");
        static final Enum REQUIRED = Enum.forString("required");

        /**
         * These are compile-time constants copied from Enum, usable as switch case labels on
         * intValue().
         */
        static final int INT_NONE = Enum.INT_NONE;
        static final int INT_OPTIONAL = Enum.INT_OPTIONAL;
        static final int INT_REQUIRED = Enum.INT_REQUIRED;

        /**
         * Enumeration value class for com.welnetia.gateway.server.config.aug2012.ServiceAcceptOptionsType$SslVerifyClient.
         * These enum values can be used as follows:
         * <pre>
         * enum.toString(); // returns the string value of the enum
         * enum.intValue(); // returns an int value, useful for switches
         * // e.g., case Enum.INT_NONE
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
             * The private constructor means the three table entries are the only instances, which
             * keeps == comparison valid.
             */
            private Enum(java.lang.String s, int i)
                { super(s, i); }

            /**
             * The numbers run 1 to 3 in table order. readResolve restores by number and switches
             * compare by number, so changing one moves every stored or compared value.
             */
            static final int INT_NONE = 1;
            static final int INT_OPTIONAL = 2;
            static final int INT_REQUIRED = 3;

            /**
             * Each entry pairs the exact string with its int. forString and forInt return null for
             * anything not listed here.
             */
            public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
                new org.apache.xmlbeans.StringEnumAbstractBase.Table
            (
                new Enum[]
                {
                    new Enum("none", INT_NONE),
                    new Enum("optional", INT_OPTIONAL),
                    new Enum("required", INT_REQUIRED),
                }
            );
            /**
             * The fixed serial version keeps streams compatible across builds.
             */
            private static final long serialVersionUID = 1L;
            /**
             * Deserialization swaps the read copy for the shared instance with the same int, so ==
             * checks such as == REQUIRED still hold afterwards. An int missing from the table
             * resolves to null.
             */
            private java.lang.Object readResolve() { return forInt(intValue()); } 
        }

        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        static final class Factory
        {
            /**
             * This converts obj through the schema type and casts the result, so obj must be
             * something the type can accept.
             */
            public static com.welnetia.gateway.server.config.aug2012.ServiceAcceptOptionsType.SslVerifyClient newValue(java.lang.Object obj) {
              return (com.welnetia.gateway.server.config.aug2012.ServiceAcceptOptionsType.SslVerifyClient) type.newValue( obj ); }

            /**
             * This uses the context type loader and null options.
             */
            public static com.welnetia.gateway.server.config.aug2012.ServiceAcceptOptionsType.SslVerifyClient newInstance() {
              return (com.welnetia.gateway.server.config.aug2012.ServiceAcceptOptionsType.SslVerifyClient) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }

            /**
             * This passes the caller's options through to the context type loader.
             */
            public static com.welnetia.gateway.server.config.aug2012.ServiceAcceptOptionsType.SslVerifyClient newInstance(org.apache.xmlbeans.XmlOptions options) {
              return (com.welnetia.gateway.server.config.aug2012.ServiceAcceptOptionsType.SslVerifyClient) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }

            /**
             * The private constructor keeps this holder from being instantiated.
             */
            private Factory() { } // No instance of this class allowed
        }
    }

    /**
     * An XML socks.mode(@).
     *
     * This is an enum type.
     */
    public interface SocksMode extends org.apache.xmlbeans.XmlString
    {
        /**
         * This is resolved once, at first use of SocksMode, through its own class loader.
         */
        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(SocksMode.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle("socksmode297aelemtype");

        /**
         * This returns a shared instance from the table, comparable with ==.
         */
        org.apache.xmlbeans.StringEnumAbstractBase enumValue();
        /**
         * Set from REVERSE or FORWARD so the element holds a listed value.
         */
        void set(org.apache.xmlbeans.StringEnumAbstractBase e);

        /**
         * The strings must match the table entries exactly, or the constant becomes null without
         * any exception.
         */
        static final Enum REVERSE = Enum.forString("reverse");
        static final Enum FORWARD = Enum.forString("forward");

        /**
         * These are copies of Enum's compile-time constants, usable as case labels.
         */
        static final int INT_REVERSE = Enum.INT_REVERSE;
        static final int INT_FORWARD = Enum.INT_FORWARD;

        /**
         * Enumeration value class for com.welnetia.gateway.server.config.aug2012.ServiceAcceptOptionsType$SocksMode.
         * These enum values can be used as follows:
         * <pre>
         * enum.toString(); // returns the string value of the enum
         * enum.intValue(); // returns an int value, useful for switches
         * // e.g., case Enum.INT_REVERSE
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
             * Only the table may construct values, so REVERSE and FORWARD are the only instances
             * and == is reliable.
             */
            private Enum(java.lang.String s, int i)
                { super(s, i); }

            /**
             * The numbers tie each string to its int for switches and for readResolve; renumbering
             * reinterprets serialized values.
             */
            static final int INT_REVERSE = 1;
            static final int INT_FORWARD = 2;

            /**
             * The entries define the only valid values; text outside them has no Enum and looks up
             * as null.
             */
            public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
                new org.apache.xmlbeans.StringEnumAbstractBase.Table
            (
                new Enum[]
                {
                    new Enum("reverse", INT_REVERSE),
                    new Enum("forward", INT_FORWARD),
                }
            );
            /**
             * The fixed serial version keeps serialized values compatible.
             */
            private static final long serialVersionUID = 1L;
            /**
             * Deserialization maps the read copy back to the shared instance by its int, so ==
             * against REVERSE or FORWARD keeps working; an int not in the table gives null.
             */
            private java.lang.Object readResolve() { return forInt(intValue()); } 
        }

        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        static final class Factory
        {
            /**
             * The object is converted by the schema type, then cast to SocksMode.
             */
            public static com.welnetia.gateway.server.config.aug2012.ServiceAcceptOptionsType.SocksMode newValue(java.lang.Object obj) {
              return (com.welnetia.gateway.server.config.aug2012.ServiceAcceptOptionsType.SocksMode) type.newValue( obj ); }

            /**
             * This creates an empty value through the context type loader, with no options.
             */
            public static com.welnetia.gateway.server.config.aug2012.ServiceAcceptOptionsType.SocksMode newInstance() {
              return (com.welnetia.gateway.server.config.aug2012.ServiceAcceptOptionsType.SocksMode) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }

            /**
             * The given options go to the context type loader.
             */
            public static com.welnetia.gateway.server.config.aug2012.ServiceAcceptOptionsType.SocksMode newInstance(org.apache.xmlbeans.XmlOptions options) {
              return (com.welnetia.gateway.server.config.aug2012.ServiceAcceptOptionsType.SocksMode) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }

            /**
             * Only the static methods are usable; the constructor is private.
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
         * This creates an empty options element; every is-set check returns false until a setter
         * is called.
         */
        public static com.welnetia.gateway.server.config.aug2012.ServiceAcceptOptionsType newInstance() {
          return (com.welnetia.gateway.server.config.aug2012.ServiceAcceptOptionsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }

        /**
         * This is newInstance with caller-supplied options forwarded to the loader.
         */
        public static com.welnetia.gateway.server.config.aug2012.ServiceAcceptOptionsType newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.welnetia.gateway.server.config.aug2012.ServiceAcceptOptionsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }

        /** @param xmlAsString the string value to parse */
        public static com.welnetia.gateway.server.config.aug2012.ServiceAcceptOptionsType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // The string must hold a whole XML document of this type, not a bare value.
          return (com.welnetia.gateway.server.config.aug2012.ServiceAcceptOptionsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }

        /** @param xmlAsString the string value to parse */
        public static com.welnetia.gateway.server.config.aug2012.ServiceAcceptOptionsType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // The options are forwarded to the loader together with the string and this type.
          return (com.welnetia.gateway.server.config.aug2012.ServiceAcceptOptionsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }

        /** @param file the file from which to load an xml document */
        public static com.welnetia.gateway.server.config.aug2012.ServiceAcceptOptionsType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Besides XmlException for invalid content, IOException is thrown if the file cannot be
          // read.
          return (com.welnetia.gateway.server.config.aug2012.ServiceAcceptOptionsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }

        public static com.welnetia.gateway.server.config.aug2012.ServiceAcceptOptionsType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // This behaves like parse(File) and forwards the given options.
          return (com.welnetia.gateway.server.config.aug2012.ServiceAcceptOptionsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }

        /** @param u the URL from which to load an xml document */
        public static com.welnetia.gateway.server.config.aug2012.ServiceAcceptOptionsType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The document is read from the URL, so network or access failures surface as
          // IOException.
          return (com.welnetia.gateway.server.config.aug2012.ServiceAcceptOptionsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }

        public static com.welnetia.gateway.server.config.aug2012.ServiceAcceptOptionsType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // This behaves like parse(URL) with the options forwarded.
          return (com.welnetia.gateway.server.config.aug2012.ServiceAcceptOptionsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }

        /** @param is the InputStream from which to load an xml document */
        public static com.welnetia.gateway.server.config.aug2012.ServiceAcceptOptionsType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The stream is read by the loader; whether it is closed afterwards is up to the caller.
          return (com.welnetia.gateway.server.config.aug2012.ServiceAcceptOptionsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }

        public static com.welnetia.gateway.server.config.aug2012.ServiceAcceptOptionsType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // This behaves like parse(InputStream) with options.
          return (com.welnetia.gateway.server.config.aug2012.ServiceAcceptOptionsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }

        /** @param r the Reader from which to load an xml document */
        public static com.welnetia.gateway.server.config.aug2012.ServiceAcceptOptionsType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The reader supplies characters that have already been decoded, so any encoding
          // declared in the document plays no part.
          return (com.welnetia.gateway.server.config.aug2012.ServiceAcceptOptionsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }

        public static com.welnetia.gateway.server.config.aug2012.ServiceAcceptOptionsType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // This behaves like parse(Reader) with options.
          return (com.welnetia.gateway.server.config.aug2012.ServiceAcceptOptionsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }

        /** @param sr the XMLStreamReader from which to load an xml document */
        public static com.welnetia.gateway.server.config.aug2012.ServiceAcceptOptionsType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Parsing starts at the reader's current position.
          return (com.welnetia.gateway.server.config.aug2012.ServiceAcceptOptionsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }

        public static com.welnetia.gateway.server.config.aug2012.ServiceAcceptOptionsType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // This behaves like parse(XMLStreamReader) with options.
          return (com.welnetia.gateway.server.config.aug2012.ServiceAcceptOptionsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }

        /** @param node the Node from which to load an xml document */
        public static com.welnetia.gateway.server.config.aug2012.ServiceAcceptOptionsType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // The node is taken as the root of the content to load.
          return (com.welnetia.gateway.server.config.aug2012.ServiceAcceptOptionsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }

        public static com.welnetia.gateway.server.config.aug2012.ServiceAcceptOptionsType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // This behaves like parse(Node) with options.
          return (com.welnetia.gateway.server.config.aug2012.ServiceAcceptOptionsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }

        public static com.welnetia.gateway.server.config.aug2012.ServiceAcceptOptionsType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // This overload takes the XMLInputStream type from XmlBeans, so it can also throw that
          // library's XMLStreamException.
          return (com.welnetia.gateway.server.config.aug2012.ServiceAcceptOptionsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }

        public static com.welnetia.gateway.server.config.aug2012.ServiceAcceptOptionsType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // This behaves like the XMLInputStream parse with options.
          return (com.welnetia.gateway.server.config.aug2012.ServiceAcceptOptionsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // The returned stream checks content against this type as it is read.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // This returns a validating wrapper stream built with the given options.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }

        /**
         * The private constructor means only the static methods are reachable.
         */
        private Factory() { } // No instance of this class allowed
    }

}
