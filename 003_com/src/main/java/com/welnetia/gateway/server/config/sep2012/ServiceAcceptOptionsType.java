package com.welnetia.gateway.server.config.sep2012;

import java.io.IOException;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * An XML ServiceAcceptOptionsType(@).
 *
 * This is a complex type.
 */
public interface ServiceAcceptOptionsType extends XmlObject
{
    /**
     * The schema type for this interface is resolved once, when the interface is first
     * initialized, using the class loader that loaded this interface. If the named type system
     * cannot be found through that loader, initialization fails, and every later use of the
     * interface or its factories fails with it. All of the casts in Factory rely on this handle
     * naming the ServiceAcceptOptionsType schema type.
     */
    SchemaType type = (SchemaType)XmlBeans.typeSystemForClassLoader(ServiceAcceptOptionsType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle("serviceacceptoptionstype89ddtype");
    
    /**
     * Gets the "ssl-ciphers" element
     */
    java.lang.String getSslCiphers();
    
    /**
     * Gets (as xml) the "ssl-ciphers" element
     */
    com.welnetia.gateway.server.config.sep2012.CSVType xgetSslCiphers();
    
    /**
     * True if has "ssl-ciphers" element
     */
    boolean isSetSslCiphers();
    
    /**
     * Sets the "ssl-ciphers" element
     */
    void setSslCiphers(java.lang.String sslCiphers);
    
    /**
     * Sets (as xml) the "ssl-ciphers" element
     */
    void xsetSslCiphers(com.welnetia.gateway.server.config.sep2012.CSVType sslCiphers);
    
    /**
     * Unsets the "ssl-ciphers" element
     */
    void unsetSslCiphers();
    
    /**
     * Gets the "ssl-protocols" element
     */
    java.lang.String getSslProtocols();
    
    /**
     * Gets (as xml) the "ssl-protocols" element
     */
    com.welnetia.gateway.server.config.sep2012.CSVType xgetSslProtocols();
    
    /**
     * True if has "ssl-protocols" element
     */
    boolean isSetSslProtocols();
    
    /**
     * Sets the "ssl-protocols" element
     */
    void setSslProtocols(java.lang.String sslProtocols);
    
    /**
     * Sets (as xml) the "ssl-protocols" element
     */
    void xsetSslProtocols(com.welnetia.gateway.server.config.sep2012.CSVType sslProtocols);
    
    /**
     * Unsets the "ssl-protocols" element
     */
    void unsetSslProtocols();
    
    /**
     * Gets the "ssl-encryption" element
     */
    SslEncryption.Enum getSslEncryption();
    
    /**
     * Gets (as xml) the "ssl-encryption" element
     */
    SslEncryption xgetSslEncryption();
    
    /**
     * True if has "ssl-encryption" element
     */
    boolean isSetSslEncryption();
    
    /**
     * Sets the "ssl-encryption" element
     */
    void setSslEncryption(SslEncryption.Enum sslEncryption);
    
    /**
     * Sets (as xml) the "ssl-encryption" element
     */
    void xsetSslEncryption(SslEncryption sslEncryption);
    
    /**
     * Unsets the "ssl-encryption" element
     */
    void unsetSslEncryption();
    
    /**
     * Gets the "ssl-verify-client" element
     */
    SslVerifyClient.Enum getSslVerifyClient();
    
    /**
     * Gets (as xml) the "ssl-verify-client" element
     */
    SslVerifyClient xgetSslVerifyClient();
    
    /**
     * True if has "ssl-verify-client" element
     */
    boolean isSetSslVerifyClient();
    
    /**
     * Sets the "ssl-verify-client" element
     */
    void setSslVerifyClient(SslVerifyClient.Enum sslVerifyClient);
    
    /**
     * Sets (as xml) the "ssl-verify-client" element
     */
    void xsetSslVerifyClient(SslVerifyClient sslVerifyClient);
    
    /**
     * Unsets the "ssl-verify-client" element
     */
    void unsetSslVerifyClient();
    
    /**
     * Gets the "ws-bind" element
     */
    java.lang.String getWsBind();
    
    /**
     * Gets (as xml) the "ws-bind" element
     */
    com.welnetia.gateway.server.config.sep2012.CollapsedString xgetWsBind();
    
    /**
     * True if has "ws-bind" element
     */
    boolean isSetWsBind();
    
    /**
     * Sets the "ws-bind" element
     */
    void setWsBind(java.lang.String wsBind);
    
    /**
     * Sets (as xml) the "ws-bind" element
     */
    void xsetWsBind(com.welnetia.gateway.server.config.sep2012.CollapsedString wsBind);
    
    /**
     * Unsets the "ws-bind" element
     */
    void unsetWsBind();
    
    /**
     * Gets the "wss-bind" element
     */
    java.lang.String getWssBind();
    
    /**
     * Gets (as xml) the "wss-bind" element
     */
    com.welnetia.gateway.server.config.sep2012.CollapsedString xgetWssBind();
    
    /**
     * True if has "wss-bind" element
     */
    boolean isSetWssBind();
    
    /**
     * Sets the "wss-bind" element
     */
    void setWssBind(java.lang.String wssBind);
    
    /**
     * Sets (as xml) the "wss-bind" element
     */
    void xsetWssBind(com.welnetia.gateway.server.config.sep2012.CollapsedString wssBind);
    
    /**
     * Unsets the "wss-bind" element
     */
    void unsetWssBind();
    
    /**
     * Gets the "http-bind" element
     */
    java.lang.String getHttpBind();
    
    /**
     * Gets (as xml) the "http-bind" element
     */
    com.welnetia.gateway.server.config.sep2012.CollapsedString xgetHttpBind();
    
    /**
     * True if has "http-bind" element
     */
    boolean isSetHttpBind();
    
    /**
     * Sets the "http-bind" element
     */
    void setHttpBind(java.lang.String httpBind);
    
    /**
     * Sets (as xml) the "http-bind" element
     */
    void xsetHttpBind(com.welnetia.gateway.server.config.sep2012.CollapsedString httpBind);
    
    /**
     * Unsets the "http-bind" element
     */
    void unsetHttpBind();
    
    /**
     * Gets the "https-bind" element
     */
    java.lang.String getHttpsBind();
    
    /**
     * Gets (as xml) the "https-bind" element
     */
    com.welnetia.gateway.server.config.sep2012.CollapsedString xgetHttpsBind();
    
    /**
     * True if has "https-bind" element
     */
    boolean isSetHttpsBind();
    
    /**
     * Sets the "https-bind" element
     */
    void setHttpsBind(java.lang.String httpsBind);
    
    /**
     * Sets (as xml) the "https-bind" element
     */
    void xsetHttpsBind(com.welnetia.gateway.server.config.sep2012.CollapsedString httpsBind);
    
    /**
     * Unsets the "https-bind" element
     */
    void unsetHttpsBind();
    
    /**
     * Gets the "ssl-bind" element
     */
    java.lang.String getSslBind();
    
    /**
     * Gets (as xml) the "ssl-bind" element
     */
    com.welnetia.gateway.server.config.sep2012.CollapsedString xgetSslBind();
    
    /**
     * True if has "ssl-bind" element
     */
    boolean isSetSslBind();
    
    /**
     * Sets the "ssl-bind" element
     */
    void setSslBind(java.lang.String sslBind);
    
    /**
     * Sets (as xml) the "ssl-bind" element
     */
    void xsetSslBind(com.welnetia.gateway.server.config.sep2012.CollapsedString sslBind);
    
    /**
     * Unsets the "ssl-bind" element
     */
    void unsetSslBind();
    
    /**
     * Gets the "tcp-bind" element
     */
    java.lang.String getTcpBind();
    
    /**
     * Gets (as xml) the "tcp-bind" element
     */
    com.welnetia.gateway.server.config.sep2012.CollapsedString xgetTcpBind();
    
    /**
     * True if has "tcp-bind" element
     */
    boolean isSetTcpBind();
    
    /**
     * Sets the "tcp-bind" element
     */
    void setTcpBind(java.lang.String tcpBind);
    
    /**
     * Sets (as xml) the "tcp-bind" element
     */
    void xsetTcpBind(com.welnetia.gateway.server.config.sep2012.CollapsedString tcpBind);
    
    /**
     * Unsets the "tcp-bind" element
     */
    void unsetTcpBind();
    
    /**
     * Gets the "ws-maximum-message-size" element
     */
    java.lang.String getWsMaximumMessageSize();
    
    /**
     * Gets (as xml) the "ws-maximum-message-size" element
     */
    com.welnetia.gateway.server.config.sep2012.DataSizeString xgetWsMaximumMessageSize();
    
    /**
     * True if has "ws-maximum-message-size" element
     */
    boolean isSetWsMaximumMessageSize();
    
    /**
     * Sets the "ws-maximum-message-size" element
     */
    void setWsMaximumMessageSize(java.lang.String wsMaximumMessageSize);
    
    /**
     * Sets (as xml) the "ws-maximum-message-size" element
     */
    void xsetWsMaximumMessageSize(com.welnetia.gateway.server.config.sep2012.DataSizeString wsMaximumMessageSize);
    
    /**
     * Unsets the "ws-maximum-message-size" element
     */
    void unsetWsMaximumMessageSize();
    
    /**
     * Gets the "ws-inactivity-timeout" element
     */
    java.lang.String getWsInactivityTimeout();
    
    /**
     * Gets (as xml) the "ws-inactivity-timeout" element
     */
    com.welnetia.gateway.server.config.sep2012.TimeIntervalString xgetWsInactivityTimeout();
    
    /**
     * True if has "ws-inactivity-timeout" element
     */
    boolean isSetWsInactivityTimeout();
    
    /**
     * Sets the "ws-inactivity-timeout" element
     */
    void setWsInactivityTimeout(java.lang.String wsInactivityTimeout);
    
    /**
     * Sets (as xml) the "ws-inactivity-timeout" element
     */
    void xsetWsInactivityTimeout(com.welnetia.gateway.server.config.sep2012.TimeIntervalString wsInactivityTimeout);
    
    /**
     * Unsets the "ws-inactivity-timeout" element
     */
    void unsetWsInactivityTimeout();
    
    /**
     * Gets the "http-server-header" element
     */
    HttpServerHeader.Enum getHttpServerHeader();
    
    /**
     * Gets (as xml) the "http-server-header" element
     */
    HttpServerHeader xgetHttpServerHeader();
    
    /**
     * True if has "http-server-header" element
     */
    boolean isSetHttpServerHeader();
    
    /**
     * Sets the "http-server-header" element
     */
    void setHttpServerHeader(HttpServerHeader.Enum httpServerHeader);
    
    /**
     * Sets (as xml) the "http-server-header" element
     */
    void xsetHttpServerHeader(HttpServerHeader httpServerHeader);
    
    /**
     * Unsets the "http-server-header" element
     */
    void unsetHttpServerHeader();
    
    /**
     * Gets the "http-keepalive-timeout" element
     */
    java.lang.String getHttpKeepaliveTimeout();
    
    /**
     * Gets (as xml) the "http-keepalive-timeout" element
     */
    com.welnetia.gateway.server.config.sep2012.TimeIntervalString xgetHttpKeepaliveTimeout();
    
    /**
     * True if has "http-keepalive-timeout" element
     */
    boolean isSetHttpKeepaliveTimeout();
    
    /**
     * Sets the "http-keepalive-timeout" element
     */
    void setHttpKeepaliveTimeout(java.lang.String httpKeepaliveTimeout);
    
    /**
     * Sets (as xml) the "http-keepalive-timeout" element
     */
    void xsetHttpKeepaliveTimeout(com.welnetia.gateway.server.config.sep2012.TimeIntervalString httpKeepaliveTimeout);
    
    /**
     * Unsets the "http-keepalive-timeout" element
     */
    void unsetHttpKeepaliveTimeout();
    
    /**
     * Gets the "pipe-transport" element
     */
    java.lang.String getPipeTransport();
    
    /**
     * Gets (as xml) the "pipe-transport" element
     */
    org.apache.xmlbeans.XmlAnyURI xgetPipeTransport();
    
    /**
     * True if has "pipe-transport" element
     */
    boolean isSetPipeTransport();
    
    /**
     * Sets the "pipe-transport" element
     */
    void setPipeTransport(java.lang.String pipeTransport);
    
    /**
     * Sets (as xml) the "pipe-transport" element
     */
    void xsetPipeTransport(org.apache.xmlbeans.XmlAnyURI pipeTransport);
    
    /**
     * Unsets the "pipe-transport" element
     */
    void unsetPipeTransport();
    
    /**
     * Gets the "tcp-transport" element
     */
    java.lang.String getTcpTransport();
    
    /**
     * Gets (as xml) the "tcp-transport" element
     */
    org.apache.xmlbeans.XmlAnyURI xgetTcpTransport();
    
    /**
     * True if has "tcp-transport" element
     */
    boolean isSetTcpTransport();
    
    /**
     * Sets the "tcp-transport" element
     */
    void setTcpTransport(java.lang.String tcpTransport);
    
    /**
     * Sets (as xml) the "tcp-transport" element
     */
    void xsetTcpTransport(org.apache.xmlbeans.XmlAnyURI tcpTransport);
    
    /**
     * Unsets the "tcp-transport" element
     */
    void unsetTcpTransport();
    
    /**
     * Gets the "ssl-transport" element
     */
    java.lang.String getSslTransport();
    
    /**
     * Gets (as xml) the "ssl-transport" element
     */
    org.apache.xmlbeans.XmlAnyURI xgetSslTransport();
    
    /**
     * True if has "ssl-transport" element
     */
    boolean isSetSslTransport();
    
    /**
     * Sets the "ssl-transport" element
     */
    void setSslTransport(java.lang.String sslTransport);
    
    /**
     * Sets (as xml) the "ssl-transport" element
     */
    void xsetSslTransport(org.apache.xmlbeans.XmlAnyURI sslTransport);
    
    /**
     * Unsets the "ssl-transport" element
     */
    void unsetSslTransport();
    
    /**
     * Gets the "http-transport" element
     */
    java.lang.String getHttpTransport();
    
    /**
     * Gets (as xml) the "http-transport" element
     */
    org.apache.xmlbeans.XmlAnyURI xgetHttpTransport();
    
    /**
     * True if has "http-transport" element
     */
    boolean isSetHttpTransport();
    
    /**
     * Sets the "http-transport" element
     */
    void setHttpTransport(java.lang.String httpTransport);
    
    /**
     * Sets (as xml) the "http-transport" element
     */
    void xsetHttpTransport(org.apache.xmlbeans.XmlAnyURI httpTransport);
    
    /**
     * Unsets the "http-transport" element
     */
    void unsetHttpTransport();
    
    /**
     * Gets the "socks-mode" element
     */
    SocksMode.Enum getSocksMode();
    
    /**
     * Gets (as xml) the "socks-mode" element
     */
    SocksMode xgetSocksMode();
    
    /**
     * True if has "socks-mode" element
     */
    boolean isSetSocksMode();
    
    /**
     * Sets the "socks-mode" element
     */
    void setSocksMode(SocksMode.Enum socksMode);
    
    /**
     * Sets (as xml) the "socks-mode" element
     */
    void xsetSocksMode(SocksMode socksMode);
    
    /**
     * Unsets the "socks-mode" element
     */
    void unsetSocksMode();
    
    /**
     * Gets the "socks-ssl-ciphers" element
     */
    java.lang.String getSocksSslCiphers();
    
    /**
     * Gets (as xml) the "socks-ssl-ciphers" element
     */
    com.welnetia.gateway.server.config.sep2012.CSVType xgetSocksSslCiphers();
    
    /**
     * True if has "socks-ssl-ciphers" element
     */
    boolean isSetSocksSslCiphers();
    
    /**
     * Sets the "socks-ssl-ciphers" element
     */
    void setSocksSslCiphers(java.lang.String socksSslCiphers);
    
    /**
     * Sets (as xml) the "socks-ssl-ciphers" element
     */
    void xsetSocksSslCiphers(com.welnetia.gateway.server.config.sep2012.CSVType socksSslCiphers);
    
    /**
     * Unsets the "socks-ssl-ciphers" element
     */
    void unsetSocksSslCiphers();
    
    /**
     * Gets the "socks-ssl-protocols" element
     */
    java.lang.String getSocksSslProtocols();
    
    /**
     * Gets (as xml) the "socks-ssl-protocols" element
     */
    com.welnetia.gateway.server.config.sep2012.CSVType xgetSocksSslProtocols();
    
    /**
     * True if has "socks-ssl-protocols" element
     */
    boolean isSetSocksSslProtocols();
    
    /**
     * Sets the "socks-ssl-protocols" element
     */
    void setSocksSslProtocols(java.lang.String socksSslProtocols);
    
    /**
     * Sets (as xml) the "socks-ssl-protocols" element
     */
    void xsetSocksSslProtocols(com.welnetia.gateway.server.config.sep2012.CSVType socksSslProtocols);
    
    /**
     * Unsets the "socks-ssl-protocols" element
     */
    void unsetSocksSslProtocols();
    
    /**
     * Gets the "socks-transport" element
     */
    java.lang.String getSocksTransport();
    
    /**
     * Gets (as xml) the "socks-transport" element
     */
    org.apache.xmlbeans.XmlAnyURI xgetSocksTransport();
    
    /**
     * True if has "socks-transport" element
     */
    boolean isSetSocksTransport();
    
    /**
     * Sets the "socks-transport" element
     */
    void setSocksTransport(java.lang.String socksTransport);
    
    /**
     * Sets (as xml) the "socks-transport" element
     */
    void xsetSocksTransport(org.apache.xmlbeans.XmlAnyURI socksTransport);
    
    /**
     * Unsets the "socks-transport" element
     */
    void unsetSocksTransport();
    
    /**
     * Gets the "socks-retry-maximum-interval" element
     */
    java.lang.String getSocksRetryMaximumInterval();
    
    /**
     * Gets (as xml) the "socks-retry-maximum-interval" element
     */
    com.welnetia.gateway.server.config.sep2012.TimeIntervalString xgetSocksRetryMaximumInterval();
    
    /**
     * True if has "socks-retry-maximum-interval" element
     */
    boolean isSetSocksRetryMaximumInterval();
    
    /**
     * Sets the "socks-retry-maximum-interval" element
     */
    void setSocksRetryMaximumInterval(java.lang.String socksRetryMaximumInterval);
    
    /**
     * Sets (as xml) the "socks-retry-maximum-interval" element
     */
    void xsetSocksRetryMaximumInterval(com.welnetia.gateway.server.config.sep2012.TimeIntervalString socksRetryMaximumInterval);
    
    /**
     * Unsets the "socks-retry-maximum-interval" element
     */
    void unsetSocksRetryMaximumInterval();
    
    /**
     * Gets the "tcp-maximum-outbound-rate" element
     */
    java.lang.String getTcpMaximumOutboundRate();
    
    /**
     * Gets (as xml) the "tcp-maximum-outbound-rate" element
     */
    com.welnetia.gateway.server.config.sep2012.DataRateString xgetTcpMaximumOutboundRate();
    
    /**
     * True if has "tcp-maximum-outbound-rate" element
     */
    boolean isSetTcpMaximumOutboundRate();
    
    /**
     * Sets the "tcp-maximum-outbound-rate" element
     */
    void setTcpMaximumOutboundRate(java.lang.String tcpMaximumOutboundRate);
    
    /**
     * Sets (as xml) the "tcp-maximum-outbound-rate" element
     */
    void xsetTcpMaximumOutboundRate(com.welnetia.gateway.server.config.sep2012.DataRateString tcpMaximumOutboundRate);
    
    /**
     * Unsets the "tcp-maximum-outbound-rate" element
     */
    void unsetTcpMaximumOutboundRate();
    
    /**
     * Gets the "udp-interface" element
     */
    java.lang.String getUdpInterface();
    
    /**
     * Gets (as xml) the "udp-interface" element
     */
    org.apache.xmlbeans.XmlAnyURI xgetUdpInterface();
    
    /**
     * True if has "udp-interface" element
     */
    boolean isSetUdpInterface();
    
    /**
     * Sets the "udp-interface" element
     */
    void setUdpInterface(java.lang.String udpInterface);
    
    /**
     * Sets (as xml) the "udp-interface" element
     */
    void xsetUdpInterface(org.apache.xmlbeans.XmlAnyURI udpInterface);
    
    /**
     * Unsets the "udp-interface" element
     */
    void unsetUdpInterface();
    
    /**
     * An XML ssl-encryption(@).
     *
     * This is an atomic type that is a restriction of org.apache.xmlbeans.XmlString.
     */
    public interface SslEncryption extends org.apache.xmlbeans.XmlString
    {
        /**
         * The same type system name is used here, resolved through SslEncryption's own class
         * loader, so both must be able to see the schema resources. This handle must name the
         * ssl-encryption element type, or the casts in the nested Factory will fail at runtime.
         */
        SchemaType type = (SchemaType)XmlBeans.typeSystemForClassLoader(SslEncryption.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle("sslencryption089eelemtype");
        
        /**
         * Returns the typed enumeration singleton for the element's current text. It can be
         * compared with == against ENABLED and DISABLED.
         */
        org.apache.xmlbeans.StringEnumAbstractBase enumValue();
        /**
         * Only StringEnumAbstractBase values from this type's table make sense here, because the
         * element is restricted to the strings "enabled" and "disabled".
         */
        void set(org.apache.xmlbeans.StringEnumAbstractBase e);
        
        /**
         * These constants are looked up by string in Enum.table, so each literal must match a
         * table entry exactly. A mismatch would not fail to compile; the constant would silently
         * become null.
         */
        static final Enum ENABLED = Enum.forString("enabled");
        static final Enum DISABLED = Enum.forString("disabled");
        
        /**
         * These mirror the Enum int codes so callers can switch on intValue() without naming the
         * nested class.
         */
        static final int INT_ENABLED = Enum.INT_ENABLED;
        static final int INT_DISABLED = Enum.INT_DISABLED;
        
        /**
         * Enumeration value class for com.welnetia.gateway.server.config.sep2012.ServiceAcceptOptionsType$SslEncryption.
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
             * The constructor is private, so the only instances are the ones built in table. This
             * is what makes == comparison and readResolve valid.
             */
            private Enum(java.lang.String s, int i)
                { super(s, i); }
            
            /**
             * The int codes start at 1 and must stay unique within this enumeration, because
             * forInt and readResolve map them back to the singleton. For example, forInt(2)
             * returns DISABLED, and forInt(0) returns null.
             */
            static final int INT_ENABLED = 1;
            static final int INT_DISABLED = 2;
            
            /**
             * Each entry pairs a schema string with its int code. Adding a value means adding a
             * table entry, an int constant, and the outer string and int constants together.
             * Otherwise forString or forInt returns null for the new value.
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
             * The serial version is fixed, so serialized values stay compatible only as long as
             * the int codes keep their meaning.
             */
            private static final long serialVersionUID = 1L;
            /**
             * Deserialization would otherwise create a second instance and break == comparison.
             * Replacing it with forInt(intValue()) brings back the table singleton. If a code is
             * no longer present in the table, this returns null.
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
             * The conversion is delegated to the schema type. The cast holds only because type is
             * the ssl-encryption element type.
             */
            public static com.welnetia.gateway.server.config.sep2012.ServiceAcceptOptionsType.SslEncryption newValue(Object obj) {
              return (com.welnetia.gateway.server.config.sep2012.ServiceAcceptOptionsType.SslEncryption) type.newValue( obj ); }
            
            public static com.welnetia.gateway.server.config.sep2012.ServiceAcceptOptionsType.SslEncryption newInstance() {
              // New instances come from the context type loader, not the class loader used to
              // resolve type, so both loaders must be able to see this schema.
              return (com.welnetia.gateway.server.config.sep2012.ServiceAcceptOptionsType.SslEncryption) XmlBeans.getContextTypeLoader().newInstance( type, null ); }
            
            public static com.welnetia.gateway.server.config.sep2012.ServiceAcceptOptionsType.SslEncryption newInstance(XmlOptions options) {
              return (com.welnetia.gateway.server.config.sep2012.ServiceAcceptOptionsType.SslEncryption) XmlBeans.getContextTypeLoader().newInstance( type, options ); }
            
            /**
             * Factory holds only static helpers, and the private constructor keeps it from being
             * instantiated.
             */
            private Factory() { } // No instance of this class allowed
        }
    }
    
    /**
     * An XML ssl-verify-client(@).
     *
     * This is an atomic type that is a restriction of org.apache.xmlbeans.XmlString.
     */
    public interface SslVerifyClient extends org.apache.xmlbeans.XmlString
    {
        /**
         * This is resolved through SslVerifyClient's class loader from the same type system as the
         * outer type. It must name the ssl-verify-client element type, or the Factory casts fail.
         */
        SchemaType type = (SchemaType)XmlBeans.typeSystemForClassLoader(SslVerifyClient.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle("sslverifyclient7f06elemtype");
        
        /**
         * Returns the singleton for the current text, which can be compared with == against NONE,
         * OPTIONAL or REQUIRED.
         */
        org.apache.xmlbeans.StringEnumAbstractBase enumValue();
        /**
         * The value must come from this type's table, since the element only allows "none",
         * "optional" and "required".
         */
        void set(org.apache.xmlbeans.StringEnumAbstractBase e);
        
        /**
         * Each literal must match a table string exactly. Otherwise the constant is null with no
         * error at compile time.
         */
        static final Enum NONE = Enum.forString("none");
        static final Enum OPTIONAL = Enum.forString("optional");
        static final Enum REQUIRED = Enum.forString("required");
        
        /**
         * These mirror the Enum codes so a switch on intValue() can use the outer names.
         */
        static final int INT_NONE = Enum.INT_NONE;
        static final int INT_OPTIONAL = Enum.INT_OPTIONAL;
        static final int INT_REQUIRED = Enum.INT_REQUIRED;
        
        /**
         * Enumeration value class for com.welnetia.gateway.server.config.sep2012.ServiceAcceptOptionsType$SslVerifyClient.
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
             * The constructor is private, so the three table entries are the only instances, which
             * keeps == comparison valid.
             */
            private Enum(java.lang.String s, int i)
                { super(s, i); }
            
            /**
             * The codes are 1 to 3 and must stay unique. For example, forInt(3) returns REQUIRED,
             * and forInt(4) returns null.
             */
            static final int INT_NONE = 1;
            static final int INT_OPTIONAL = 2;
            static final int INT_REQUIRED = 3;
            
            /**
             * Strings and codes here must stay in step with the outer constants. The order of
             * entries is not what forInt relies on; it uses the code passed with each entry.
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
             * The serial form stays compatible only while the int codes keep their meaning.
             */
            private static final long serialVersionUID = 1L;
            /**
             * This maps a deserialized copy back to the table singleton by its int code, so ==
             * keeps working. An unknown code becomes null.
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
             * This delegates to the schema type. The cast depends on type naming the
             * ssl-verify-client element type.
             */
            public static com.welnetia.gateway.server.config.sep2012.ServiceAcceptOptionsType.SslVerifyClient newValue(Object obj) {
              return (com.welnetia.gateway.server.config.sep2012.ServiceAcceptOptionsType.SslVerifyClient) type.newValue( obj ); }
            
            public static com.welnetia.gateway.server.config.sep2012.ServiceAcceptOptionsType.SslVerifyClient newInstance() {
              // Instances are created through the context type loader, which must also be able to
              // see this schema.
              return (com.welnetia.gateway.server.config.sep2012.ServiceAcceptOptionsType.SslVerifyClient) XmlBeans.getContextTypeLoader().newInstance( type, null ); }
            
            public static com.welnetia.gateway.server.config.sep2012.ServiceAcceptOptionsType.SslVerifyClient newInstance(XmlOptions options) {
              return (com.welnetia.gateway.server.config.sep2012.ServiceAcceptOptionsType.SslVerifyClient) XmlBeans.getContextTypeLoader().newInstance( type, options ); }
            
            /**
             * Factory holds only static helpers, and the private constructor keeps it from being
             * instantiated.
             */
            private Factory() { } // No instance of this class allowed
        }
    }
    
    /**
     * An XML http-server-header(@).
     *
     * This is an atomic type that is a restriction of org.apache.xmlbeans.XmlString.
     */
    public interface HttpServerHeader extends org.apache.xmlbeans.XmlString
    {
        /**
         * This is resolved through HttpServerHeader's class loader. It must name the
         * http-server-header element type, or the Factory casts fail at runtime.
         */
        SchemaType type = (SchemaType)XmlBeans.typeSystemForClassLoader(HttpServerHeader.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle("httpserverheaderc22belemtype");
        
        /**
         * Returns the singleton for the current text, which can be compared with == against
         * ENABLED or DISABLED.
         */
        org.apache.xmlbeans.StringEnumAbstractBase enumValue();
        /**
         * The value must come from this type's table of "enabled" and "disabled".
         */
        void set(org.apache.xmlbeans.StringEnumAbstractBase e);
        
        /**
         * These literals must match the table strings exactly, or the constants are silently null.
         * They are separate instances from SslEncryption's ENABLED and DISABLED, even though the
         * strings are the same.
         */
        static final Enum ENABLED = Enum.forString("enabled");
        static final Enum DISABLED = Enum.forString("disabled");
        
        /**
         * These mirror the Enum codes for use in a switch on intValue().
         */
        static final int INT_ENABLED = Enum.INT_ENABLED;
        static final int INT_DISABLED = Enum.INT_DISABLED;
        
        /**
         * Enumeration value class for com.welnetia.gateway.server.config.sep2012.ServiceAcceptOptionsType$HttpServerHeader.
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
             * The constructor is private, so only the table entries exist.
             */
            private Enum(java.lang.String s, int i)
                { super(s, i); }
            
            /**
             * The codes 1 and 2 must stay unique, because forInt and readResolve depend on them.
             * forInt(1) returns ENABLED.
             */
            static final int INT_ENABLED = 1;
            static final int INT_DISABLED = 2;
            
            /**
             * Any new value needs a matching entry here plus the outer string and int constants.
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
             * The serial form stays compatible only while the int codes keep their meaning.
             */
            private static final long serialVersionUID = 1L;
            /**
             * This restores the table singleton after deserialization so == still holds. An
             * unknown code yields null.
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
             * This delegates to the schema type. The cast depends on type naming the
             * http-server-header element type.
             */
            public static com.welnetia.gateway.server.config.sep2012.ServiceAcceptOptionsType.HttpServerHeader newValue(Object obj) {
              return (com.welnetia.gateway.server.config.sep2012.ServiceAcceptOptionsType.HttpServerHeader) type.newValue( obj ); }
            
            public static com.welnetia.gateway.server.config.sep2012.ServiceAcceptOptionsType.HttpServerHeader newInstance() {
              // Instances are created through the context type loader, which must also be able to
              // see this schema.
              return (com.welnetia.gateway.server.config.sep2012.ServiceAcceptOptionsType.HttpServerHeader) XmlBeans.getContextTypeLoader().newInstance( type, null ); }
            
            public static com.welnetia.gateway.server.config.sep2012.ServiceAcceptOptionsType.HttpServerHeader newInstance(XmlOptions options) {
              return (com.welnetia.gateway.server.config.sep2012.ServiceAcceptOptionsType.HttpServerHeader) XmlBeans.getContextTypeLoader().newInstance( type, options ); }
            
            /**
             * Factory holds only static helpers, and the private constructor keeps it from being
             * instantiated.
             */
            private Factory() { } // No instance of this class allowed
        }
    }
    
    /**
     * An XML socks-mode(@).
     *
     * This is an atomic type that is a restriction of org.apache.xmlbeans.XmlString.
     */
    public interface SocksMode extends org.apache.xmlbeans.XmlString
    {
        /**
         * This is resolved through SocksMode's class loader. It must name the socks-mode element
         * type, or the Factory casts fail.
         */
        SchemaType type = (SchemaType)XmlBeans.typeSystemForClassLoader(SocksMode.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle("socksmode987belemtype");
        
        /**
         * Returns the singleton for the current text, which can be compared with == against
         * REVERSE or FORWARD.
         */
        org.apache.xmlbeans.StringEnumAbstractBase enumValue();
        /**
         * The value must come from this type's table of "reverse" and "forward".
         */
        void set(org.apache.xmlbeans.StringEnumAbstractBase e);
        
        /**
         * These literals must match the table strings exactly. A mismatch leaves the constant null
         * without any compile error.
         */
        static final Enum REVERSE = Enum.forString("reverse");
        static final Enum FORWARD = Enum.forString("forward");
        
        /**
         * These mirror the Enum codes for use in a switch on intValue().
         */
        static final int INT_REVERSE = Enum.INT_REVERSE;
        static final int INT_FORWARD = Enum.INT_FORWARD;
        
        /**
         * Enumeration value class for com.welnetia.gateway.server.config.sep2012.ServiceAcceptOptionsType$SocksMode.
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
             * The constructor is private, so the two table entries are the only instances.
             */
            private Enum(java.lang.String s, int i)
                { super(s, i); }
            
            /**
             * The codes must stay unique. For example, forInt(2) returns FORWARD, and forInt(0)
             * returns null.
             */
            static final int INT_REVERSE = 1;
            static final int INT_FORWARD = 2;
            
            /**
             * Strings and codes here must stay in step with the outer REVERSE and FORWARD
             * constants.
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
             * The serial form stays compatible only while the int codes keep their meaning.
             */
            private static final long serialVersionUID = 1L;
            /**
             * This maps a deserialized copy back to the table singleton so == keeps working. An
             * unknown code becomes null.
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
             * This delegates to the schema type. The cast depends on type naming the socks-mode
             * element type.
             */
            public static com.welnetia.gateway.server.config.sep2012.ServiceAcceptOptionsType.SocksMode newValue(Object obj) {
              return (com.welnetia.gateway.server.config.sep2012.ServiceAcceptOptionsType.SocksMode) type.newValue( obj ); }
            
            public static com.welnetia.gateway.server.config.sep2012.ServiceAcceptOptionsType.SocksMode newInstance() {
              // Instances are created through the context type loader, which must also be able to
              // see this schema.
              return (com.welnetia.gateway.server.config.sep2012.ServiceAcceptOptionsType.SocksMode) XmlBeans.getContextTypeLoader().newInstance( type, null ); }
            
            public static com.welnetia.gateway.server.config.sep2012.ServiceAcceptOptionsType.SocksMode newInstance(XmlOptions options) {
              return (com.welnetia.gateway.server.config.sep2012.ServiceAcceptOptionsType.SocksMode) XmlBeans.getContextTypeLoader().newInstance( type, options ); }
            
            /**
             * Factory holds only static helpers, and the private constructor keeps it from being
             * instantiated.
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
         * Creates an empty instance of the outer type. Every element starts unset, so isSet
         * methods return false until a setter is called.
         */
        public static com.welnetia.gateway.server.config.sep2012.ServiceAcceptOptionsType newInstance() {
          return (com.welnetia.gateway.server.config.sep2012.ServiceAcceptOptionsType) XmlBeans.getContextTypeLoader().newInstance( ServiceAcceptOptionsType.type, null ); }
        
        /**
         * Passing null options is the same as the no-argument form.
         */
        public static com.welnetia.gateway.server.config.sep2012.ServiceAcceptOptionsType newInstance(XmlOptions options) {
          return (com.welnetia.gateway.server.config.sep2012.ServiceAcceptOptionsType) XmlBeans.getContextTypeLoader().newInstance( ServiceAcceptOptionsType.type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.welnetia.gateway.server.config.sep2012.ServiceAcceptOptionsType parse(java.lang.String xmlAsString) throws XmlException {
          // Parses the text as this schema type. Malformed XML raises XmlException, and the cast
          // relies on the loader returning an object of this type.
          return (com.welnetia.gateway.server.config.sep2012.ServiceAcceptOptionsType) XmlBeans.getContextTypeLoader().parse( xmlAsString, ServiceAcceptOptionsType.type, null ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.welnetia.gateway.server.config.sep2012.ServiceAcceptOptionsType parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          // The options are passed through to the loader unchanged. Null means default parsing.
          return (com.welnetia.gateway.server.config.sep2012.ServiceAcceptOptionsType) XmlBeans.getContextTypeLoader().parse( xmlAsString, ServiceAcceptOptionsType.type, options ); }
        
        public static com.welnetia.gateway.server.config.sep2012.ServiceAcceptOptionsType parse(java.io.File file) throws XmlException, IOException {
          // The file is read by the loader. I/O failures surface as IOException, and XML errors as
          // XmlException.
          return (com.welnetia.gateway.server.config.sep2012.ServiceAcceptOptionsType) XmlBeans.getContextTypeLoader().parse( file, ServiceAcceptOptionsType.type, null ); }
        
        public static com.welnetia.gateway.server.config.sep2012.ServiceAcceptOptionsType parse(java.io.File file, XmlOptions options) throws XmlException, IOException {
          return (com.welnetia.gateway.server.config.sep2012.ServiceAcceptOptionsType) XmlBeans.getContextTypeLoader().parse( file, ServiceAcceptOptionsType.type, options ); }
        
        public static com.welnetia.gateway.server.config.sep2012.ServiceAcceptOptionsType parse(java.net.URL u) throws XmlException, IOException {
          // The URL is opened by the loader, so network or access failures surface as IOException.
          return (com.welnetia.gateway.server.config.sep2012.ServiceAcceptOptionsType) XmlBeans.getContextTypeLoader().parse( u, ServiceAcceptOptionsType.type, null ); }
        
        public static com.welnetia.gateway.server.config.sep2012.ServiceAcceptOptionsType parse(java.net.URL u, XmlOptions options) throws XmlException, IOException {
          return (com.welnetia.gateway.server.config.sep2012.ServiceAcceptOptionsType) XmlBeans.getContextTypeLoader().parse( u, ServiceAcceptOptionsType.type, options ); }
        
        public static com.welnetia.gateway.server.config.sep2012.ServiceAcceptOptionsType parse(java.io.InputStream is) throws XmlException, IOException {
          // The stream is read by the loader, which decides the character encoding. The caller
          // still owns the stream.
          return (com.welnetia.gateway.server.config.sep2012.ServiceAcceptOptionsType) XmlBeans.getContextTypeLoader().parse( is, ServiceAcceptOptionsType.type, null ); }
        
        public static com.welnetia.gateway.server.config.sep2012.ServiceAcceptOptionsType parse(java.io.InputStream is, XmlOptions options) throws XmlException, IOException {
          return (com.welnetia.gateway.server.config.sep2012.ServiceAcceptOptionsType) XmlBeans.getContextTypeLoader().parse( is, ServiceAcceptOptionsType.type, options ); }
        
        public static com.welnetia.gateway.server.config.sep2012.ServiceAcceptOptionsType parse(java.io.Reader r) throws XmlException, IOException {
          // The reader supplies characters that have already been decoded, so no encoding
          // detection takes place. The caller still owns the reader.
          return (com.welnetia.gateway.server.config.sep2012.ServiceAcceptOptionsType) XmlBeans.getContextTypeLoader().parse( r, ServiceAcceptOptionsType.type, null ); }
        
        public static com.welnetia.gateway.server.config.sep2012.ServiceAcceptOptionsType parse(java.io.Reader r, XmlOptions options) throws XmlException, IOException {
          return (com.welnetia.gateway.server.config.sep2012.ServiceAcceptOptionsType) XmlBeans.getContextTypeLoader().parse( r, ServiceAcceptOptionsType.type, options ); }
        
        public static com.welnetia.gateway.server.config.sep2012.ServiceAcceptOptionsType parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
          // Parsing starts from the reader's current position. The caller still owns the reader.
          return (com.welnetia.gateway.server.config.sep2012.ServiceAcceptOptionsType) XmlBeans.getContextTypeLoader().parse( sr, ServiceAcceptOptionsType.type, null ); }
        
        public static com.welnetia.gateway.server.config.sep2012.ServiceAcceptOptionsType parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (com.welnetia.gateway.server.config.sep2012.ServiceAcceptOptionsType) XmlBeans.getContextTypeLoader().parse( sr, ServiceAcceptOptionsType.type, options ); }
        
        public static com.welnetia.gateway.server.config.sep2012.ServiceAcceptOptionsType parse(org.w3c.dom.Node node) throws XmlException {
          // The node is read as this type. Only XmlException is declared, since no I/O is
          // involved.
          return (com.welnetia.gateway.server.config.sep2012.ServiceAcceptOptionsType) XmlBeans.getContextTypeLoader().parse( node, ServiceAcceptOptionsType.type, null ); }
        
        public static com.welnetia.gateway.server.config.sep2012.ServiceAcceptOptionsType parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
          return (com.welnetia.gateway.server.config.sep2012.ServiceAcceptOptionsType) XmlBeans.getContextTypeLoader().parse( node, ServiceAcceptOptionsType.type, options ); }
        
        public static com.welnetia.gateway.server.config.sep2012.ServiceAcceptOptionsType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // This uses the XmlBeans XMLInputStream, which can also throw that library's
          // XMLStreamException.
          return (com.welnetia.gateway.server.config.sep2012.ServiceAcceptOptionsType) XmlBeans.getContextTypeLoader().parse( xis, ServiceAcceptOptionsType.type, null ); }
        
        public static com.welnetia.gateway.server.config.sep2012.ServiceAcceptOptionsType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.welnetia.gateway.server.config.sep2012.ServiceAcceptOptionsType) XmlBeans.getContextTypeLoader().parse( xis, ServiceAcceptOptionsType.type, options ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Wraps the stream so that events are checked against this type as they are read, rather
          // than parsed into an object.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, ServiceAcceptOptionsType.type, null ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Like the form above, with options passed through. Null means defaults.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, ServiceAcceptOptionsType.type, options ); }
        
        /**
         * Factory holds only static helpers, and the private constructor keeps it from being
         * instantiated.
         */
        private Factory() { } // No instance of this class allowed
    }
}
