package org.welnetia.gateway.server.config.sep2014;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlObject;

/**
 * An XML serviceConnectOptionsType.
 *
 * This is a complex type.
 */
public interface ServiceConnectOptionsType extends XmlObject
{
    /**
     * The schema type is resolved from the type system visible to this interface's own class
     * loader, not to the thread's class loader. If that type system cannot be found, interface
     * initialization fails. Every factory and parse method below depends on this field.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(ServiceConnectOptionsType.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle("serviceconnectoptionstype9608type");
    
    /**
     * Gets the "ssl.ciphers" element
     */
    java.lang.String getSslCiphers();
    
    /**
     * Gets (as xml) the "ssl.ciphers" element
     */
    org.welnetia.gateway.server.config.sep2014.CSVType xgetSslCiphers();
    
    /**
     * True if has "ssl.ciphers" element
     */
    boolean isSetSslCiphers();
    
    /**
     * Sets the "ssl.ciphers" element
     */
    void setSslCiphers(java.lang.String sslCiphers);
    
    /**
     * Sets (as xml) the "ssl.ciphers" element
     */
    void xsetSslCiphers(org.welnetia.gateway.server.config.sep2014.CSVType sslCiphers);
    
    /**
     * Unsets the "ssl.ciphers" element
     */
    void unsetSslCiphers();
    
    /**
     * Gets the "ssl.protocols" element
     */
    java.lang.String getSslProtocols();
    
    /**
     * Gets (as xml) the "ssl.protocols" element
     */
    org.welnetia.gateway.server.config.sep2014.CSVType xgetSslProtocols();
    
    /**
     * True if has "ssl.protocols" element
     */
    boolean isSetSslProtocols();
    
    /**
     * Sets the "ssl.protocols" element
     */
    void setSslProtocols(java.lang.String sslProtocols);
    
    /**
     * Sets (as xml) the "ssl.protocols" element
     */
    void xsetSslProtocols(org.welnetia.gateway.server.config.sep2014.CSVType sslProtocols);
    
    /**
     * Unsets the "ssl.protocols" element
     */
    void unsetSslProtocols();
    
    /**
     * Gets the "ssl.encryption" element
     */
    org.welnetia.gateway.server.config.sep2014.ServiceConnectOptionsType.SslEncryption.Enum getSslEncryption();
    
    /**
     * Gets (as xml) the "ssl.encryption" element
     */
    org.welnetia.gateway.server.config.sep2014.ServiceConnectOptionsType.SslEncryption xgetSslEncryption();
    
    /**
     * True if has "ssl.encryption" element
     */
    boolean isSetSslEncryption();
    
    /**
     * Sets the "ssl.encryption" element
     */
    void setSslEncryption(org.welnetia.gateway.server.config.sep2014.ServiceConnectOptionsType.SslEncryption.Enum sslEncryption);
    
    /**
     * Sets (as xml) the "ssl.encryption" element
     */
    void xsetSslEncryption(org.welnetia.gateway.server.config.sep2014.ServiceConnectOptionsType.SslEncryption sslEncryption);
    
    /**
     * Unsets the "ssl.encryption" element
     */
    void unsetSslEncryption();
    
    /**
     * Gets the "tcp.bind" element
     */
    java.lang.String getTcpBind();
    
    /**
     * Gets (as xml) the "tcp.bind" element
     */
    org.welnetia.gateway.server.config.sep2014.CollapsedString xgetTcpBind();
    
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
    void xsetTcpBind(org.welnetia.gateway.server.config.sep2014.CollapsedString tcpBind);
    
    /**
     * Unsets the "tcp.bind" element
     */
    void unsetTcpBind();
    
    /**
     * Gets the "ws.version" element
     */
    java.lang.String getWsVersion();
    
    /**
     * Gets (as xml) the "ws.version" element
     */
    org.welnetia.gateway.server.config.sep2014.CollapsedString xgetWsVersion();
    
    /**
     * True if has "ws.version" element
     */
    boolean isSetWsVersion();
    
    /**
     * Sets the "ws.version" element
     */
    void setWsVersion(java.lang.String wsVersion);
    
    /**
     * Sets (as xml) the "ws.version" element
     */
    void xsetWsVersion(org.welnetia.gateway.server.config.sep2014.CollapsedString wsVersion);
    
    /**
     * Unsets the "ws.version" element
     */
    void unsetWsVersion();
    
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
     * Gets the "ws.inactivity.timeout" element
     */
    java.lang.String getWsInactivityTimeout();
    
    /**
     * Gets (as xml) the "ws.inactivity.timeout" element
     */
    org.welnetia.gateway.server.config.sep2014.TimeIntervalString xgetWsInactivityTimeout();
    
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
    void xsetWsInactivityTimeout(org.welnetia.gateway.server.config.sep2014.TimeIntervalString wsInactivityTimeout);
    
    /**
     * Unsets the "ws.inactivity.timeout" element
     */
    void unsetWsInactivityTimeout();
    
    /**
     * Gets the "http.keepalive" element
     */
    org.welnetia.gateway.server.config.sep2014.ServiceConnectOptionsType.HttpKeepalive.Enum getHttpKeepalive();
    
    /**
     * Gets (as xml) the "http.keepalive" element
     */
    org.welnetia.gateway.server.config.sep2014.ServiceConnectOptionsType.HttpKeepalive xgetHttpKeepalive();
    
    /**
     * True if has "http.keepalive" element
     */
    boolean isSetHttpKeepalive();
    
    /**
     * Sets the "http.keepalive" element
     */
    void setHttpKeepalive(org.welnetia.gateway.server.config.sep2014.ServiceConnectOptionsType.HttpKeepalive.Enum httpKeepalive);
    
    /**
     * Sets (as xml) the "http.keepalive" element
     */
    void xsetHttpKeepalive(org.welnetia.gateway.server.config.sep2014.ServiceConnectOptionsType.HttpKeepalive httpKeepalive);
    
    /**
     * Unsets the "http.keepalive" element
     */
    void unsetHttpKeepalive();
    
    /**
     * Gets the "http.keepalive.timeout" element
     */
    java.lang.String getHttpKeepaliveTimeout();
    
    /**
     * Gets (as xml) the "http.keepalive.timeout" element
     */
    org.welnetia.gateway.server.config.sep2014.TimeIntervalString xgetHttpKeepaliveTimeout();
    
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
    void xsetHttpKeepaliveTimeout(org.welnetia.gateway.server.config.sep2014.TimeIntervalString httpKeepaliveTimeout);
    
    /**
     * Unsets the "http.keepalive.timeout" element
     */
    void unsetHttpKeepaliveTimeout();
    
    /**
     * Gets the "http.keepalive.connections" element
     */
    java.math.BigInteger getHttpKeepaliveConnections();
    
    /**
     * Gets (as xml) the "http.keepalive.connections" element
     */
    org.apache.xmlbeans.XmlNonNegativeInteger xgetHttpKeepaliveConnections();
    
    /**
     * True if has "http.keepalive.connections" element
     */
    boolean isSetHttpKeepaliveConnections();
    
    /**
     * Sets the "http.keepalive.connections" element
     */
    void setHttpKeepaliveConnections(java.math.BigInteger httpKeepaliveConnections);
    
    /**
     * Sets (as xml) the "http.keepalive.connections" element
     */
    void xsetHttpKeepaliveConnections(org.apache.xmlbeans.XmlNonNegativeInteger httpKeepaliveConnections);
    
    /**
     * Unsets the "http.keepalive.connections" element
     */
    void unsetHttpKeepaliveConnections();
    
    /**
     * Gets the "udp.interface" element
     */
    java.lang.String getUdpInterface();
    
    /**
     * Gets (as xml) the "udp.interface" element
     */
    org.apache.xmlbeans.XmlAnyURI xgetUdpInterface();
    
    /**
     * True if has "udp.interface" element
     */
    boolean isSetUdpInterface();
    
    /**
     * Sets the "udp.interface" element
     */
    void setUdpInterface(java.lang.String udpInterface);
    
    /**
     * Sets (as xml) the "udp.interface" element
     */
    void xsetUdpInterface(org.apache.xmlbeans.XmlAnyURI udpInterface);
    
    /**
     * Unsets the "udp.interface" element
     */
    void unsetUdpInterface();
    
    /**
     * Gets the "socks.mode" element
     */
    org.welnetia.gateway.server.config.sep2014.ServiceConnectOptionsType.SocksMode.Enum getSocksMode();
    
    /**
     * Gets (as xml) the "socks.mode" element
     */
    org.welnetia.gateway.server.config.sep2014.ServiceConnectOptionsType.SocksMode xgetSocksMode();
    
    /**
     * True if has "socks.mode" element
     */
    boolean isSetSocksMode();
    
    /**
     * Sets the "socks.mode" element
     */
    void setSocksMode(org.welnetia.gateway.server.config.sep2014.ServiceConnectOptionsType.SocksMode.Enum socksMode);
    
    /**
     * Sets (as xml) the "socks.mode" element
     */
    void xsetSocksMode(org.welnetia.gateway.server.config.sep2014.ServiceConnectOptionsType.SocksMode socksMode);
    
    /**
     * Unsets the "socks.mode" element
     */
    void unsetSocksMode();
    
    /**
     * Gets the "socks.timeout" element
     */
    java.lang.String getSocksTimeout();
    
    /**
     * Gets (as xml) the "socks.timeout" element
     */
    org.welnetia.gateway.server.config.sep2014.TimeIntervalString xgetSocksTimeout();
    
    /**
     * True if has "socks.timeout" element
     */
    boolean isSetSocksTimeout();
    
    /**
     * Sets the "socks.timeout" element
     */
    void setSocksTimeout(java.lang.String socksTimeout);
    
    /**
     * Sets (as xml) the "socks.timeout" element
     */
    void xsetSocksTimeout(org.welnetia.gateway.server.config.sep2014.TimeIntervalString socksTimeout);
    
    /**
     * Unsets the "socks.timeout" element
     */
    void unsetSocksTimeout();
    
    /**
     * Gets the "socks.ssl.ciphers" element
     */
    java.lang.String getSocksSslCiphers();
    
    /**
     * Gets (as xml) the "socks.ssl.ciphers" element
     */
    org.welnetia.gateway.server.config.sep2014.CSVType xgetSocksSslCiphers();
    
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
    void xsetSocksSslCiphers(org.welnetia.gateway.server.config.sep2014.CSVType socksSslCiphers);
    
    /**
     * Unsets the "socks.ssl.ciphers" element
     */
    void unsetSocksSslCiphers();
    
    /**
     * Gets the "socks.ssl.verify-client" element
     */
    org.welnetia.gateway.server.config.sep2014.ServiceConnectOptionsType.SocksSslVerifyClient.Enum getSocksSslVerifyClient();
    
    /**
     * Gets (as xml) the "socks.ssl.verify-client" element
     */
    org.welnetia.gateway.server.config.sep2014.ServiceConnectOptionsType.SocksSslVerifyClient xgetSocksSslVerifyClient();
    
    /**
     * True if has "socks.ssl.verify-client" element
     */
    boolean isSetSocksSslVerifyClient();
    
    /**
     * Sets the "socks.ssl.verify-client" element
     */
    void setSocksSslVerifyClient(org.welnetia.gateway.server.config.sep2014.ServiceConnectOptionsType.SocksSslVerifyClient.Enum socksSslVerifyClient);
    
    /**
     * Sets (as xml) the "socks.ssl.verify-client" element
     */
    void xsetSocksSslVerifyClient(org.welnetia.gateway.server.config.sep2014.ServiceConnectOptionsType.SocksSslVerifyClient socksSslVerifyClient);
    
    /**
     * Unsets the "socks.ssl.verify-client" element
     */
    void unsetSocksSslVerifyClient();
    
    /**
     * Gets the "socks.transport" element
     */
    java.lang.String getSocksTransport();
    
    /**
     * Gets (as xml) the "socks.transport" element
     */
    org.apache.xmlbeans.XmlAnyURI xgetSocksTransport();
    
    /**
     * True if has "socks.transport" element
     */
    boolean isSetSocksTransport();
    
    /**
     * Sets the "socks.transport" element
     */
    void setSocksTransport(java.lang.String socksTransport);
    
    /**
     * Sets (as xml) the "socks.transport" element
     */
    void xsetSocksTransport(org.apache.xmlbeans.XmlAnyURI socksTransport);
    
    /**
     * Unsets the "socks.transport" element
     */
    void unsetSocksTransport();
    
    /**
     * An XML SslEncryption.
     *
     * This is an atomic type that is a restriction of org.apache.xmlbeans.XmlString.
     */
    public interface SslEncryption extends org.apache.xmlbeans.XmlString
    {
        /**
         * This resolves the restricted string type of the "ssl.encryption" element from the same
         * type system as the outer type. Factory methods on this interface create values of this
         * type.
         */
        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(SslEncryption.class.getClassLoader(),
                "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle("sslencryptionef67elemtype");
        
        /**
         * This returns the value as one of this type's Enum singletons rather than as raw text.
         */
        org.apache.xmlbeans.StringEnumAbstractBase enumValue();
        /**
         * This stores an enum value. Pass one of the constants above so the text stays within the
         * allowed set.
         */
        void set(org.apache.xmlbeans.StringEnumAbstractBase e);
        
        /**
         * These constants are looked up by string in the table below, so each literal must match a
         * table entry exactly, including case. A mismatch makes forString return null and leaves
         * the constant null.
         */
        static final Enum ENABLED = Enum.forString("enabled");
        static final Enum DISABLED = Enum.forString("disabled");
        
        /**
         * These mirror the Enum codes so callers can switch on SslEncryption.INT_ENABLED without
         * naming the nested class. They are compile-time constants, so changing a value here and
         * in Enum independently would break switches.
         */
        static final int INT_ENABLED = Enum.INT_ENABLED;
        static final int INT_DISABLED = Enum.INT_DISABLED;
        
        /**
         * Enumeration value class for org.welnetia.gateway.server.config.sep2014.ServiceConnectOptionsType$SslEncryption.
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
             * The constructor is private so that the table entries are the only instances, which
             * is what makes == equality valid.
             */
            private Enum(java.lang.String s, int i)
                { super(s, i); }
            
            /**
             * Codes start at 1, so forInt(0) or any other code outside 1..2 returns null. Each
             * code must stay paired with its string in the table, because intValue() is what
             * readResolve and switch statements rely on.
             */
            static final int INT_ENABLED = 1;
            static final int INT_DISABLED = 2;
            
            /**
             * The table is the single source of instances: forString and forInt only ever return
             * entries from this array. Adding a value means adding an entry here together with a
             * matching INT_ code.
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
             * The value is fixed at 1. Changing it makes previously serialized instances
             * unreadable.
             */
            private static final long serialVersionUID = 1L;
            /**
             * Deserialization would otherwise create a second Enum object with the same string and
             * int. Returning forInt(intValue()) swaps it for the one instance held in the table,
             * so == comparisons keep working after a round trip through Java serialization.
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
             * This converts obj through the schema type's newValue, producing a value constrained
             * to "enabled" or "disabled".
             */
            public static org.welnetia.gateway.server.config.sep2014.ServiceConnectOptionsType.SslEncryption newValue(java.lang.Object obj) {
              return (org.welnetia.gateway.server.config.sep2014.ServiceConnectOptionsType.SslEncryption) type.newValue( obj ); }
            
            public static org.welnetia.gateway.server.config.sep2014.ServiceConnectOptionsType.SslEncryption newInstance() {
              // Unlike the type field, creation goes through the context type loader. Null options
              // use the loader's defaults.
              return (org.welnetia.gateway.server.config.sep2014.ServiceConnectOptionsType.SslEncryption) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
            
            public static org.welnetia.gateway.server.config.sep2014.ServiceConnectOptionsType.SslEncryption newInstance(org.apache.xmlbeans.XmlOptions options) {
              return (org.welnetia.gateway.server.config.sep2014.ServiceConnectOptionsType.SslEncryption) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
            
            /**
             * The private constructor stops instantiation, because all members are static.
             */
            private Factory() { } // No instance of this class allowed
        }
    }
    
    /**
     * An XML HttpKeepalive.
     *
     * This is an atomic type that is a restriction of org.apache.xmlbeans.XmlString.
     */
    public interface HttpKeepalive extends org.apache.xmlbeans.XmlString
    {
        /**
         * This resolves the restricted string type of the "http.keepalive" element from the same
         * type system as the outer type.
         */
        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(HttpKeepalive.class.getClassLoader(),
                "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle("httpkeepalive3faaelemtype");
        
        /**
         * This returns the value as one of this type's Enum singletons rather than as raw text.
         */
        org.apache.xmlbeans.StringEnumAbstractBase enumValue();
        /**
         * This stores an enum value. Pass one of the constants above so the text stays within the
         * allowed set.
         */
        void set(org.apache.xmlbeans.StringEnumAbstractBase e);
        
        /**
         * These constants are looked up by string in the table below, so each literal must match a
         * table entry exactly, including case. A mismatch makes forString return null and leaves
         * the constant null.
         */
        static final Enum ENABLED = Enum.forString("enabled");
        static final Enum DISABLED = Enum.forString("disabled");
        
        /**
         * These mirror the Enum codes so callers can switch on HttpKeepalive.INT_ENABLED without
         * naming the nested class. They are compile-time constants and must equal the Enum values.
         */
        static final int INT_ENABLED = Enum.INT_ENABLED;
        static final int INT_DISABLED = Enum.INT_DISABLED;
        
        /**
         * Enumeration value class for org.welnetia.gateway.server.config.sep2014.ServiceConnectOptionsType$HttpKeepalive.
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
             * The constructor is private so that the table entries are the only instances, which
             * is what makes == equality valid.
             */
            private Enum(java.lang.String s, int i)
                { super(s, i); }
            
            /**
             * Codes start at 1, so forInt(0) or any other code outside 1..2 returns null. Each
             * code must stay paired with its string in the table, because intValue() is what
             * readResolve and switch statements rely on.
             */
            static final int INT_ENABLED = 1;
            static final int INT_DISABLED = 2;
            
            /**
             * The table is the single source of instances: forString and forInt only ever return
             * entries from this array. Adding a value means adding an entry here together with a
             * matching INT_ code.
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
             * The value is fixed at 1. Changing it makes previously serialized instances
             * unreadable.
             */
            private static final long serialVersionUID = 1L;
            /**
             * Deserialization would otherwise create a second Enum object with the same string and
             * int. Returning forInt(intValue()) swaps it for the one instance held in the table,
             * so == comparisons keep working after a round trip through Java serialization.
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
             * This converts obj through the schema type's newValue, producing a value constrained
             * to "enabled" or "disabled".
             */
            public static org.welnetia.gateway.server.config.sep2014.ServiceConnectOptionsType.HttpKeepalive newValue(java.lang.Object obj) {
              return (org.welnetia.gateway.server.config.sep2014.ServiceConnectOptionsType.HttpKeepalive) type.newValue( obj ); }
            
            public static org.welnetia.gateway.server.config.sep2014.ServiceConnectOptionsType.HttpKeepalive newInstance() {
              // Creation goes through the context type loader. Null options use the loader's
              // defaults.
              return (org.welnetia.gateway.server.config.sep2014.ServiceConnectOptionsType.HttpKeepalive) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
            
            public static org.welnetia.gateway.server.config.sep2014.ServiceConnectOptionsType.HttpKeepalive newInstance(org.apache.xmlbeans.XmlOptions options) {
              return (org.welnetia.gateway.server.config.sep2014.ServiceConnectOptionsType.HttpKeepalive) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
            
            private Factory() { } // No instance of this class allowed
        }
    }
    
    /**
     * An XML SocksMode.
     *
     * This is an atomic type that is a restriction of org.apache.xmlbeans.XmlString.
     */
    public interface SocksMode extends org.apache.xmlbeans.XmlString
    {
        /**
         * This resolves the restricted string type of the "socks.mode" element from the same type
         * system as the outer type.
         */
        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(SocksMode.class.getClassLoader(),
                "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle("socksmode5b2aelemtype");
        
        /**
         * This returns the value as one of this type's Enum singletons rather than as raw text.
         */
        org.apache.xmlbeans.StringEnumAbstractBase enumValue();
        /**
         * This stores an enum value. Pass one of the constants above so the text stays within the
         * allowed set.
         */
        void set(org.apache.xmlbeans.StringEnumAbstractBase e);
        
        /**
         * These constants are looked up by string in the table below, so each literal must match a
         * table entry exactly, including case. A mismatch makes forString return null and leaves
         * the constant null.
         */
        static final Enum REVERSE = Enum.forString("reverse");
        static final Enum FORWARD = Enum.forString("forward");
        
        /**
         * These mirror the Enum codes for use in switches. They must equal the Enum values.
         */
        static final int INT_REVERSE = Enum.INT_REVERSE;
        static final int INT_FORWARD = Enum.INT_FORWARD;
        
        /**
         * Enumeration value class for org.welnetia.gateway.server.config.sep2014.ServiceConnectOptionsType$SocksMode.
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
             * The constructor is private so that the table entries are the only instances, which
             * is what makes == equality valid.
             */
            private Enum(java.lang.String s, int i)
                { super(s, i); }
            
            /**
             * Codes start at 1, so forInt(0) or any other code outside 1..2 returns null. Each
             * code must stay paired with its string in the table, because intValue() is what
             * readResolve and switch statements rely on.
             */
            static final int INT_REVERSE = 1;
            static final int INT_FORWARD = 2;
            
            /**
             * The table is the single source of instances: forString and forInt only ever return
             * entries from this array. Adding a value means adding an entry here together with a
             * matching INT_ code.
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
             * The value is fixed at 1. Changing it makes previously serialized instances
             * unreadable.
             */
            private static final long serialVersionUID = 1L;
            /**
             * Deserialization would otherwise create a second Enum object with the same string and
             * int. Returning forInt(intValue()) swaps it for the one instance held in the table,
             * so == comparisons keep working after a round trip through Java serialization.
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
             * This converts obj through the schema type's newValue, producing a value constrained
             * to "reverse" or "forward".
             */
            public static org.welnetia.gateway.server.config.sep2014.ServiceConnectOptionsType.SocksMode newValue(java.lang.Object obj) {
              return (org.welnetia.gateway.server.config.sep2014.ServiceConnectOptionsType.SocksMode) type.newValue( obj ); }
            
            public static org.welnetia.gateway.server.config.sep2014.ServiceConnectOptionsType.SocksMode newInstance() {
              // Creation goes through the context type loader. Null options use the loader's
              // defaults.
              return (org.welnetia.gateway.server.config.sep2014.ServiceConnectOptionsType.SocksMode) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
            
            public static org.welnetia.gateway.server.config.sep2014.ServiceConnectOptionsType.SocksMode newInstance(org.apache.xmlbeans.XmlOptions options) {
              return (org.welnetia.gateway.server.config.sep2014.ServiceConnectOptionsType.SocksMode) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
            
            private Factory() { } // No instance of this class allowed
        }
    }
    
    /**
     * An XML SocksSslVerifyClient.
     *
     * This is an atomic type that is a restriction of org.apache.xmlbeans.XmlString.
     */
    public interface SocksSslVerifyClient extends org.apache.xmlbeans.XmlString
    {
        /**
         * This resolves the restricted string type of the "socks.ssl.verify-client" element from
         * the same type system as the outer type.
         */
        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(SocksSslVerifyClient.class.getClassLoader(),
                "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle("sockssslverifyclient1b9eelemtype");
        
        /**
         * This returns the value as one of this type's Enum singletons rather than as raw text.
         */
        org.apache.xmlbeans.StringEnumAbstractBase enumValue();
        /**
         * This stores an enum value. Pass one of the constants above so the text stays within the
         * allowed set.
         */
        void set(org.apache.xmlbeans.StringEnumAbstractBase e);
        
        /**
         * These constants are looked up by string in the table below, so each literal must match a
         * table entry exactly, including case. "none", "optional" and "required" are the only
         * accepted values.
         */
        static final Enum NONE = Enum.forString("none");
        static final Enum OPTIONAL = Enum.forString("optional");
        static final Enum REQUIRED = Enum.forString("required");
        
        /**
         * These mirror the Enum codes for use in switches. They must equal the Enum values.
         */
        static final int INT_NONE = Enum.INT_NONE;
        static final int INT_OPTIONAL = Enum.INT_OPTIONAL;
        static final int INT_REQUIRED = Enum.INT_REQUIRED;
        
        /**
         * Enumeration value class for org.welnetia.gateway.server.config.sep2014.ServiceConnectOptionsType$SocksSslVerifyClient.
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
             * The constructor is private so that the table entries are the only instances, which
             * is what makes == equality valid.
             */
            private Enum(java.lang.String s, int i)
                { super(s, i); }
            
            /**
             * Codes run 1..3. Any other code passed to forInt returns null. Each code must stay
             * paired with its string in the table.
             */
            static final int INT_NONE = 1;
            static final int INT_OPTIONAL = 2;
            static final int INT_REQUIRED = 3;
            
            /**
             * The table is the single source of instances: forString and forInt only ever return
             * entries from this array. Adding a value means adding an entry here together with a
             * matching INT_ code.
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
             * The value is fixed at 1. Changing it makes previously serialized instances
             * unreadable.
             */
            private static final long serialVersionUID = 1L;
            /**
             * Deserialization would otherwise create a second Enum object with the same string and
             * int. Returning forInt(intValue()) swaps it for the one instance held in the table,
             * so == comparisons keep working after a round trip through Java serialization.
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
             * This converts obj through the schema type's newValue, producing a value constrained
             * to "none", "optional" or "required".
             */
            public static org.welnetia.gateway.server.config.sep2014.ServiceConnectOptionsType.SocksSslVerifyClient newValue(java.lang.Object obj) {
              return (org.welnetia.gateway.server.config.sep2014.ServiceConnectOptionsType.SocksSslVerifyClient) type.newValue( obj ); }
            
            public static org.welnetia.gateway.server.config.sep2014.ServiceConnectOptionsType.SocksSslVerifyClient newInstance() {
              // Creation goes through the context type loader. Null options use the loader's
              // defaults.
              return (org.welnetia.gateway.server.config.sep2014.ServiceConnectOptionsType.SocksSslVerifyClient) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
            
            public static org.welnetia.gateway.server.config.sep2014.ServiceConnectOptionsType.SocksSslVerifyClient newInstance(org.apache.xmlbeans.XmlOptions options) {
              return (org.welnetia.gateway.server.config.sep2014.ServiceConnectOptionsType.SocksSslVerifyClient) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
            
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
         * This creates an empty instance with none of the optional elements set. Every isSet
         * method returns false until a setter is called.
         */
        public static org.welnetia.gateway.server.config.sep2014.ServiceConnectOptionsType newInstance() {
          return (org.welnetia.gateway.server.config.sep2014.ServiceConnectOptionsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( org.welnetia.gateway.server.config.sep2014.ServiceConnectOptionsType.type, null ); }
        
        /**
         * This is the same as newInstance(), with caller-supplied XmlOptions.
         */
        public static org.welnetia.gateway.server.config.sep2014.ServiceConnectOptionsType newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (org.welnetia.gateway.server.config.sep2014.ServiceConnectOptionsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( org.welnetia.gateway.server.config.sep2014.ServiceConnectOptionsType.type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static org.welnetia.gateway.server.config.sep2014.ServiceConnectOptionsType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // The document is parsed against this schema type. Input that cannot be read as this
          // type raises XmlException rather than returning null.
          return (org.welnetia.gateway.server.config.sep2014.ServiceConnectOptionsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, org.welnetia.gateway.server.config.sep2014.ServiceConnectOptionsType.type, null ); }
        
        /** @param xmlAsString the string value to parse */
        public static org.welnetia.gateway.server.config.sep2014.ServiceConnectOptionsType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // This parses like parse(String) but applies the given XmlOptions during parsing.
          return (org.welnetia.gateway.server.config.sep2014.ServiceConnectOptionsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, org.welnetia.gateway.server.config.sep2014.ServiceConnectOptionsType.type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static org.welnetia.gateway.server.config.sep2014.ServiceConnectOptionsType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // This reads and parses the file. Read failures surface as IOException and content that
          // does not match this type as XmlException.
          return (org.welnetia.gateway.server.config.sep2014.ServiceConnectOptionsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, org.welnetia.gateway.server.config.sep2014.ServiceConnectOptionsType.type, null ); }
        
        /** @param file the file from which to load an xml document */
        public static org.welnetia.gateway.server.config.sep2014.ServiceConnectOptionsType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.welnetia.gateway.server.config.sep2014.ServiceConnectOptionsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, org.welnetia.gateway.server.config.sep2014.ServiceConnectOptionsType.type, options ); }
        
        /**
         * This fetches the document from the URL and parses it as this type. Fetch errors raise
         * IOException.
         */
        public static org.welnetia.gateway.server.config.sep2014.ServiceConnectOptionsType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.welnetia.gateway.server.config.sep2014.ServiceConnectOptionsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, org.welnetia.gateway.server.config.sep2014.ServiceConnectOptionsType.type, null ); }
        
        public static org.welnetia.gateway.server.config.sep2014.ServiceConnectOptionsType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.welnetia.gateway.server.config.sep2014.ServiceConnectOptionsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, org.welnetia.gateway.server.config.sep2014.ServiceConnectOptionsType.type, options ); }
        
        /**
         * The stream is consumed by the parse. The caller keeps ownership and must close it.
         */
        public static org.welnetia.gateway.server.config.sep2014.ServiceConnectOptionsType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.welnetia.gateway.server.config.sep2014.ServiceConnectOptionsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, org.welnetia.gateway.server.config.sep2014.ServiceConnectOptionsType.type, null ); }
        
        public static org.welnetia.gateway.server.config.sep2014.ServiceConnectOptionsType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.welnetia.gateway.server.config.sep2014.ServiceConnectOptionsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, org.welnetia.gateway.server.config.sep2014.ServiceConnectOptionsType.type, options ); }
        
        /**
         * The reader is consumed by the parse. The caller keeps ownership and must close it.
         */
        public static org.welnetia.gateway.server.config.sep2014.ServiceConnectOptionsType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.welnetia.gateway.server.config.sep2014.ServiceConnectOptionsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, org.welnetia.gateway.server.config.sep2014.ServiceConnectOptionsType.type, null ); }
        
        public static org.welnetia.gateway.server.config.sep2014.ServiceConnectOptionsType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.welnetia.gateway.server.config.sep2014.ServiceConnectOptionsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, org.welnetia.gateway.server.config.sep2014.ServiceConnectOptionsType.type, options ); }
        
        /**
         * Parsing starts from the reader's current position.
         */
        public static org.welnetia.gateway.server.config.sep2014.ServiceConnectOptionsType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (org.welnetia.gateway.server.config.sep2014.ServiceConnectOptionsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, org.welnetia.gateway.server.config.sep2014.ServiceConnectOptionsType.type, null ); }
        
        public static org.welnetia.gateway.server.config.sep2014.ServiceConnectOptionsType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (org.welnetia.gateway.server.config.sep2014.ServiceConnectOptionsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, org.welnetia.gateway.server.config.sep2014.ServiceConnectOptionsType.type, options ); }
        
        /**
         * This builds the object from an existing DOM node instead of text.
         */
        public static org.welnetia.gateway.server.config.sep2014.ServiceConnectOptionsType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (org.welnetia.gateway.server.config.sep2014.ServiceConnectOptionsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, org.welnetia.gateway.server.config.sep2014.ServiceConnectOptionsType.type, null ); }
        
        public static org.welnetia.gateway.server.config.sep2014.ServiceConnectOptionsType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (org.welnetia.gateway.server.config.sep2014.ServiceConnectOptionsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, org.welnetia.gateway.server.config.sep2014.ServiceConnectOptionsType.type, options ); }
        
        /**
         * This parses from the XMLBeans stream API. Stream errors surface as XMLStreamException.
         */
        public static org.welnetia.gateway.server.config.sep2014.ServiceConnectOptionsType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (org.welnetia.gateway.server.config.sep2014.ServiceConnectOptionsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, org.welnetia.gateway.server.config.sep2014.ServiceConnectOptionsType.type, null ); }
        
        public static org.welnetia.gateway.server.config.sep2014.ServiceConnectOptionsType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (org.welnetia.gateway.server.config.sep2014.ServiceConnectOptionsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, org.welnetia.gateway.server.config.sep2014.ServiceConnectOptionsType.type, options ); }
        
        /**
         * This wraps the stream so that events are checked against this schema type as they are
         * read.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, org.welnetia.gateway.server.config.sep2014.ServiceConnectOptionsType.type, null ); }
        
        /**
         * This is the same validating wrapper as above, with caller-supplied options.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, org.welnetia.gateway.server.config.sep2014.ServiceConnectOptionsType.type, options ); }
        
        /**
         * The private constructor stops instantiation, because all members are static.
         */
        private Factory() { } // No instance of this class allowed
    }
}
