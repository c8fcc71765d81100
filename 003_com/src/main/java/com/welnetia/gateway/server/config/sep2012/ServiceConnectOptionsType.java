package com.welnetia.gateway.server.config.sep2012;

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

public interface ServiceConnectOptionsType extends XmlObject
{
    /**
     * Resolved once, when the interface is first initialized, from the type system that this
     * interface's own class loader can see. If the handle is not found there, every Factory method
     * and every cast below fails.
     */
    public static final SchemaType type = (SchemaType)
            XmlBeans.typeSystemForClassLoader(ServiceConnectOptionsType.class.getClassLoader(),
                                    "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle("serviceconnectoptionstype43e7type")
    ;

    /**
     * Gets the "ssl.ciphers" element
     */
    String getSslCiphers();

    /**
     * Gets (as xml) the "ssl.ciphers" element
     */

    CSVType xgetSslCiphers();

    /**
     * Returns true if "ssl.ciphers" element exists, false otherwise
     */
    boolean isSetSslCiphers();

    /**
     * Sets the "ssl.ciphers" element
     */
    void setSslCiphers(String sslCiphers);

    /**
     * Sets (as xml) the "ssl.ciphers" element
     */

    void xsetSslCiphers(CSVType sslCiphers);

    /**
     * Unsets the "ssl.ciphers" element
     */
    void unsetSslCiphers();

    /**
     * Gets the "ssl.protocols" element
     */
    String getSslProtocols();

    /**
     * Gets (as xml) the "ssl.protocols" element
     */

    CSVType xgetSslProtocols();

    /**
     * Returns true if "ssl.protocols" element exists, false otherwise
     */
    boolean isSetSslProtocols();

    /**
     * Sets the "ssl.protocols" element
     */
    void setSslProtocols(String sslProtocols);

    /**
     * Sets (as xml) the "ssl.protocols" element
     */

    void xsetSslProtocols(CSVType sslProtocols);

    /**
     * Unsets the "ssl.protocols" element
     */
    void unsetSslProtocols();

    /**
     * Gets the "ssl.encryption" element
     */
    SslEncryption.Enum getSslEncryption();

    /**
     * Gets (as xml) the "ssl.encryption" element
     */

    SslEncryption xgetSslEncryption();

    /**
     * Returns true if "ssl.encryption" element exists, false otherwise
     */
    boolean isSetSslEncryption();

    /**
     * Sets the "ssl.encryption" element
     */
    void setSslEncryption(SslEncryption.Enum sslEncryption);

    /**
     * Sets (as xml) the "ssl.encryption" element
     */

    void xsetSslEncryption(SslEncryption sslEncryption);

    /**
     * Unsets the "ssl.encryption" element
     */
    void unsetSslEncryption();

    /**
     * Gets the "tcp.bind" element
     */
    String getTcpBind();

    /**
     * Gets (as xml) the "tcp.bind" element
     */

    CollapsedString xgetTcpBind();

    /**
     * Returns true if "tcp.bind" element exists, false otherwise
     */
    boolean isSetTcpBind();

    /**
     * Sets the "tcp.bind" element
     */
    void setTcpBind(String tcpBind);

    /**
     * Sets (as xml) the "tcp.bind" element
     */

    void xsetTcpBind(CollapsedString tcpBind);

    /**
     * Unsets the "tcp.bind" element
     */
    void unsetTcpBind();

    /**
     * Gets the "ws.version" element
     */
    String getWsVersion();

    /**
     * Gets (as xml) the "ws.version" element
     */

    CollapsedString xgetWsVersion();

    /**
     * Returns true if "ws.version" element exists, false otherwise
     */
    boolean isSetWsVersion();

    /**
     * Sets the "ws.version" element
     */
    void setWsVersion(String wsVersion);

    /**
     * Sets (as xml) the "ws.version" element
     */

    void xsetWsVersion(CollapsedString wsVersion);

    /**
     * Unsets the "ws.version" element
     */
    void unsetWsVersion();

    /**
     * Gets the "pipe.transport" element
     */
    String getPipeTransport();

    /**
     * Gets (as xml) the "pipe.transport" element
     */
    XmlAnyURI xgetPipeTransport();

    /**
     * Returns true if "pipe.transport" element exists, false otherwise
     */
    boolean isSetPipeTransport();

    /**
     * Sets the "pipe.transport" element
     */
    void setPipeTransport(String pipeTransport);

    /**
     * Sets (as xml) the "pipe.transport" element
     */
    void xsetPipeTransport(XmlAnyURI pipeTransport);

    /**
     * Unsets the "pipe.transport" element
     */
    void unsetPipeTransport();

    /**
     * Gets the "tcp.transport" element
     */
    String getTcpTransport();

    /**
     * Gets (as xml) the "tcp.transport" element
     */
    XmlAnyURI xgetTcpTransport();

    /**
     * Returns true if "tcp.transport" element exists, false otherwise
     */
    boolean isSetTcpTransport();

    /**
     * Sets the "tcp.transport" element
     */
    void setTcpTransport(String tcpTransport);

    /**
     * Sets (as xml) the "tcp.transport" element
     */
    void xsetTcpTransport(XmlAnyURI tcpTransport);

    /**
     * Unsets the "tcp.transport" element
     */
    void unsetTcpTransport();

    /**
     * Gets the "ssl.transport" element
     */
    String getSslTransport();

    /**
     * Gets (as xml) the "ssl.transport" element
     */
    XmlAnyURI xgetSslTransport();

    /**
     * Returns true if "ssl.transport" element exists, false otherwise
     */
    boolean isSetSslTransport();

    /**
     * Sets the "ssl.transport" element
     */
    void setSslTransport(String sslTransport);

    /**
     * Sets (as xml) the "ssl.transport" element
     */
    void xsetSslTransport(XmlAnyURI sslTransport);

    /**
     * Unsets the "ssl.transport" element
     */
    void unsetSslTransport();

    /**
     * Gets the "http.transport" element
     */
    String getHttpTransport();

    /**
     * Gets (as xml) the "http.transport" element
     */
    XmlAnyURI xgetHttpTransport();

    /**
     * Returns true if "http.transport" element exists, false otherwise
     */
    boolean isSetHttpTransport();

    /**
     * Sets the "http.transport" element
     */
    void setHttpTransport(String httpTransport);

    /**
     * Sets (as xml) the "http.transport" element
     */
    void xsetHttpTransport(XmlAnyURI httpTransport);

    /**
     * Unsets the "http.transport" element
     */
    void unsetHttpTransport();

    /**
     * Gets the "socks.mode" element
     */
    SocksMode.Enum getSocksMode();

    /**
     * Gets (as xml) the "socks.mode" element
     */
    SocksMode xgetSocksMode();

    /**
     * Returns true if "socks.mode" element exists, false otherwise
     */
    boolean isSetSocksMode();

    /**
     * Sets the "socks.mode" element
     */
    void setSocksMode(SocksMode.Enum socksMode);

    /**
     * Sets (as xml) the "socks.mode" element
     */
    void xsetSocksMode(SocksMode socksMode);

    /**
     * Unsets the "socks.mode" element
     */
    void unsetSocksMode();

    /**
     * Gets the "socks.timeout" element
     */
    String getSocksTimeout();

    /**
     * Gets (as xml) the "socks.timeout" element
     */
    TimeIntervalString xgetSocksTimeout();

    /**
     * Returns true if "socks.timeout" element exists, false otherwise
     */
    boolean isSetSocksTimeout();

    /**
     * Sets the "socks.timeout" element
     */
    void setSocksTimeout(String socksTimeout);

    /**
     * Sets (as xml) the "socks.timeout" element
     */
    void xsetSocksTimeout(TimeIntervalString socksTimeout);

    /**
     * Unsets the "socks.timeout" element
     */
    void unsetSocksTimeout();

    /**
     * Gets the "socks.ssl.ciphers" element
     */
    String getSocksSslCiphers();

    /**
     * Gets (as xml) the "socks.ssl.ciphers" element
     */
    CSVType xgetSocksSslCiphers();

    /**
     * Returns true if "socks.ssl.ciphers" element exists, false otherwise
     */
    boolean isSetSocksSslCiphers();

    /**
     * Sets the "socks.ssl.ciphers" element
     */
    void setSocksSslCiphers(String socksSslCiphers);

    /**
     * Sets (as xml) the "socks.ssl.ciphers" element
     */
    void xsetSocksSslCiphers(CSVType socksSslCiphers);

    /**
     * Unsets the "socks.ssl.ciphers" element
     */
    void unsetSocksSslCiphers();

    /**
     * Gets the "socks.ssl.protocols" element
     */
    String getSocksSslProtocols();

    /**
     * Gets (as xml) the "socks.ssl.protocols" element
     */
    CSVType xgetSocksSslProtocols();

    /**
     * Returns true if "socks.ssl.protocols" element exists, false otherwise
     */
    boolean isSetSocksSslProtocols();

    /**
     * Sets the "socks.ssl.protocols" element
     */
    void setSocksSslProtocols(String socksSslProtocols);

    /**
     * Sets (as xml) the "socks.ssl.protocols" element
     */
    void xsetSocksSslProtocols(CSVType socksSslProtocols);

    /**
     * Unsets the "socks.ssl.protocols" element
     */
    void unsetSocksSslProtocols();

    /**
     * Gets the "socks.ssl.verify.client" element
     */
    SocksSslVerifyClient.Enum getSocksSslVerifyClient();

    /**
     * Gets (as xml) the "socks.ssl.verify.client" element
     */
    SocksSslVerifyClient xgetSocksSslVerifyClient();

    /**
     * Returns true if "socks.ssl.verify.client" element exists, false otherwise
     */
    boolean isSetSocksSslVerifyClient();

    /**
     * Sets the "socks.ssl.verify.client" element
     */
    void setSocksSslVerifyClient(SocksSslVerifyClient.Enum socksSslVerifyClient);

    /**
     * Sets (as xml) the "socks.ssl.verify.client" element
     */
    void xsetSocksSslVerifyClient(SocksSslVerifyClient socksSslVerifyClient);

    /**
     * Unsets the "socks.ssl.verify.client" element
     */
    void unsetSocksSslVerifyClient();

    /**
     * Gets the "socks.transport" element
     */
    String getSocksTransport();

    /**
     * Gets (as xml) the "socks.transport" element
     */
    XmlAnyURI xgetSocksTransport();

    /**
     * Returns true if "socks.transport" element exists, false otherwise
     */
    boolean isSetSocksTransport();

    /**
     * Sets the "socks.transport" element
     */
    void setSocksTransport(String socksTransport);

    /**
     * Sets (as xml) the "socks.transport" element
     */
    void xsetSocksTransport(XmlAnyURI socksTransport);

    /**
     * Unsets the "socks.transport" element
     */
    void unsetSocksTransport();

    /**
     * Gets the "ws.inactivity.timeout" element
     */
    String getWsInactivityTimeout();

    /**
     * Gets (as xml) the "ws.inactivity.timeout" element
     */
    TimeIntervalString xgetWsInactivityTimeout();

    /**
     * Returns true if "ws.inactivity.timeout" element exists, false otherwise
     */
    boolean isSetWsInactivityTimeout();

    /**
     * Sets the "ws.inactivity.timeout" element
     */
    void setWsInactivityTimeout(String wsInactivityTimeout);

    /**
     * Sets (as xml) the "ws.inactivity.timeout" element
     */
    void xsetWsInactivityTimeout(TimeIntervalString wsInactivityTimeout);

    /**
     * Unsets the "ws.inactivity.timeout" element
     */
    void unsetWsInactivityTimeout();

    /**
     * Gets the "udp.interface" element
     */
    String getUdpInterface();

    /**
     * Gets (as xml) the "udp.interface" element
     */
    XmlAnyURI xgetUdpInterface();

    /**
     * Returns true if "udp.interface" element exists, false otherwise
     */
    boolean isSetUdpInterface();

    /**
     * Sets the "udp.interface" element
     */
    void setUdpInterface(String udpInterface);

    /**
     * Sets (as xml) the "udp.interface" element
     */
    void xsetUdpInterface(XmlAnyURI udpInterface);

    /**
     * Unsets the "udp.interface" element
     */
    void unsetUdpInterface();

    /**
     * An XML sslEncryption, an enumerated string.
     */
    public interface SslEncryption extends XmlString
    {
        /**
         * Looked up in the same type system as the outer type, through this nested interface's
         * class loader, so both resolve against the same compiled schema.
         */
        public static final SchemaType type = (SchemaType)
                XmlBeans.typeSystemForClassLoader(SslEncryption.class.getClassLoader(),
                        "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle("sslencryption9d46elemtype")
        ;

        /**
         * Returns the shared Enum singleton for the current text, so results can be compared with
         * == against ENABLED or DISABLED.
         */
        StringEnumAbstractBase enumValue();

        /**
         * Takes the base class, so any StringEnumAbstractBase can be passed. Only values whose
         * string is in Enum.table are valid for this type.
         */
        void set(StringEnumAbstractBase e);

        /**
         * forString returns null for a string not in Enum.table. Renaming an entry in the table
         * without updating it here leaves this constant null.
         */
        static final Enum ENABLED = Enum.forString("enabled");
        static final Enum DISABLED = Enum.forString("disabled");

        /**
         * Copies of the Enum ints, so switch statements can use them as case labels without naming
         * the nested class.
         */
        static final int INT_ENABLED = Enum.INT_ENABLED;
        static final int INT_DISABLED = Enum.INT_DISABLED;

        /**
         * Enumeration value class for sslEncryption.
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
         * public constructor. See the constant declarations
         * within this class for all the values.
         */
        final class Enum extends StringEnumAbstractBase
        {
            /**
             * Returns the enum value for a string, or null if none.
             */
            public static Enum forString(String s)
            {
                // The lookup is exact on the string, so "Enabled" or " enabled" gives null rather
                // than a value.
                return (Enum) table.forString(s);
            }

            /**
             * Returns the enum value corresponding to an int, or null if none.
             */
            public static Enum forInt(int i)
            {
                // Only 1 and 2 map to values. Zero, negative or larger ints return null.
                return (Enum) table.forInt(i);
            }

            /**
             * Private, so the two table entries are the only instances. This is what makes ==
             * comparison valid.
             */
            private Enum(String s, int i)
            {
                super(s, i);
            }

            /**
             * Numbering starts at 1, not 0. These ints are also what readResolve uses to find the
             * singleton again, so changing them changes what old serialized data maps to.
             */
            static final int INT_ENABLED = 1;
            static final int INT_DISABLED = 2;

            /**
             * Each string and int must be unique, because forString and forInt look entries up in
             * this table.
             */
            public static final StringEnumAbstractBase.Table table = new StringEnumAbstractBase.Table(
                    new Enum[]{
                            new Enum("enabled", INT_ENABLED),
                                    new Enum("disabled", INT_DISABLED),
                    }
            );
            private static final long serialVersionUID = 1L;

            /**
             * Deserialization would otherwise create a second object equal in value to a
             * singleton, and == would then fail. Swapping it for the table instance with the same
             * int prevents that.
             */
            private Object readResolve()
            {
                return forInt(intValue());
            }
        }

        /**
         * A factory class with static methods for creating instances
         * of this type.
         */

        final class Factory
        {
            /**
             * Converts obj through the schema type into a new value of this type. An obj that is
             * not a valid value is rejected by the type, not checked here.
             */
            public static SslEncryption newValue(Object obj)
            {
                return (SslEncryption) SslEncryption.type.newValue(obj);
            }

            public static SslEncryption newInstance()
            {
                // Passing null for the options means the loader's default options apply.
                return (SslEncryption) XmlBeans.getContextTypeLoader().newInstance(SslEncryption.type, null);
            }

            public static SslEncryption newInstance(XmlOptions options)
            {
                return (SslEncryption) XmlBeans.getContextTypeLoader().newInstance(SslEncryption.type, options);
            }

            /**
             * Private and never called, so Factory holds only static methods.
             */
            private Factory()
            {
            } // No instance of this class allowed
        }
    }

    /**
     * An XML socksMode, an enumerated string.
     */
    public interface SocksMode extends XmlString
    {
        /**
         * Resolved from the same type system as the outer type, through this nested interface's
         * class loader.
         */
        public static final SchemaType type = (SchemaType)
                XmlBeans.typeSystemForClassLoader(SocksMode.class.getClassLoader(),
                        "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle("socksmode0909elemtype")
        ;

        /**
         * Returns the shared singleton for the current text, so results can be compared with ==
         * against REVERSE or FORWARD.
         */
        StringEnumAbstractBase enumValue();

        void set(StringEnumAbstractBase e);

        /**
         * Null if "reverse" or "forward" is missing from Enum.table below. These strings must
         * match the table entries exactly.
         */
        static final Enum REVERSE = Enum.forString("reverse");
        static final Enum FORWARD = Enum.forString("forward");

        /**
         * Case-label copies of the Enum ints.
         */
        static final int INT_REVERSE = Enum.INT_REVERSE;
        static final int INT_FORWARD = Enum.INT_FORWARD;

        /**
         * Enumeration value class for socksMode.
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
         * public constructor. See the constant declarations
         * within this class for all the values.
         */
        final class Enum extends StringEnumAbstractBase
        {
            /**
             * Returns the enum value for a string, or null if none.
             */
            public static Enum forString(String s)
            {
                // Exact, case-sensitive match. Any other text gives null.
                return (Enum) table.forString(s);
            }

            /**
             * Returns the enum value corresponding to an int, or null if none.
             */
            public static Enum forInt(int i)
            {
                // Valid only for 1 and 2. Any other int gives null.
                return (Enum) table.forInt(i);
            }

            private Enum(String s, int i)
            {
                super(s, i);
            }

            /**
             * Numbering starts at 1. readResolve depends on these ints staying the same.
             */
            static final int INT_REVERSE = 1;
            static final int INT_FORWARD = 2;

            /**
             * Strings and ints must both stay unique for the two lookups to be unambiguous.
             */
            public static final StringEnumAbstractBase.Table table = new StringEnumAbstractBase.Table(
                    new Enum[]{
                            new Enum("reverse", INT_REVERSE),
                                    new Enum("forward", INT_FORWARD),
                    }
            );
            private static final long serialVersionUID = 1L;

            /**
             * Replaces a deserialized copy with the table singleton that has the same int, so ==
             * keeps working after serialization.
             */
            private Object readResolve()
            {
                return forInt(intValue());
            }
        }

        /**
         * A factory class with static methods for creating instances
         * of this type.
         */

        final class Factory
        {
            public static SocksMode newValue(Object obj)
            {
                // Value conversion and checking are left to the schema type.
                return (SocksMode) SocksMode.type.newValue(obj);
            }

            public static SocksMode newInstance()
            {
                return (SocksMode) XmlBeans.getContextTypeLoader().newInstance(SocksMode.type, null);
            }

            public static SocksMode newInstance(XmlOptions options)
            {
                return (SocksMode) XmlBeans.getContextTypeLoader().newInstance(SocksMode.type, options);
            }

            /**
             * Private and never called, so Factory holds only static methods.
             */
            private Factory()
            {
            } // No instance of this class allowed
        }
    }

    /**
     * An XML socksSslVerifyClient, an enumerated string.
     */
    public interface SocksSslVerifyClient extends XmlString
    {
        /**
         * Resolved from the same type system as the outer type.
         */
        public static final SchemaType type = (SchemaType)
                XmlBeans.typeSystemForClassLoader(SocksSslVerifyClient.class.getClassLoader(),
                        "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle("sockssslverifyclientc97delemtype")
        ;

        /**
         * Returns a shared singleton, so it can be compared with == against NONE, OPTIONAL or
         * REQUIRED.
         */
        StringEnumAbstractBase enumValue();

        void set(StringEnumAbstractBase e);

        /**
         * Each constant comes from a table lookup. A spelling that differs from Enum.table leaves
         * the constant null.
         */
        static final Enum NONE = Enum.forString("none");
        static final Enum OPTIONAL = Enum.forString("optional");
        static final Enum REQUIRED = Enum.forString("required");

        /**
         * Case-label copies of the three Enum ints.
         */
        static final int INT_NONE = Enum.INT_NONE;
        static final int INT_OPTIONAL = Enum.INT_OPTIONAL;
        static final int INT_REQUIRED = Enum.INT_REQUIRED;

        /**
         * Enumeration value class for socksSslVerifyClient.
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
         * public constructor. See the constant declarations
         * within this class for all the values.
         */
        final class Enum extends StringEnumAbstractBase
        {
            /**
             * Returns the enum value for a string, or null if none.
             */
            public static Enum forString(String s)
            {
                // Exact match only. "Required" with a capital letter, for example, gives null.
                return (Enum) table.forString(s);
            }

            /**
             * Returns the enum value corresponding to an int, or null if none.
             */
            public static Enum forInt(int i)
            {
                // Valid for 1 to 3. Any other int gives null.
                return (Enum) table.forInt(i);
            }

            private Enum(String s, int i)
            {
                super(s, i);
            }

            /**
             * Numbered 1 to 3 in table order. readResolve and any persisted ints depend on these
             * staying the same.
             */
            static final int INT_NONE = 1;
            static final int INT_OPTIONAL = 2;
            static final int INT_REQUIRED = 3;

            /**
             * Adding a value here also needs a new INT constant, plus an interface constant and
             * int copy above, if callers are to reach it by name.
             */
            public static final StringEnumAbstractBase.Table table = new StringEnumAbstractBase.Table(
                    new Enum[]{
                            new Enum("none", INT_NONE),
                                    new Enum("optional", INT_OPTIONAL),
                                    new Enum("required", INT_REQUIRED),
                    }
            );
            private static final long serialVersionUID = 1L;

            /**
             * Maps a deserialized copy back to the table singleton that has the same int, so ==
             * comparison still holds.
             */
            private Object readResolve()
            {
                return forInt(intValue());
            }
        }

        /**
         * A factory class with static methods for creating instances
         * of this type.
         */

        final class Factory
        {
            public static SocksSslVerifyClient newValue(Object obj)
            {
                // The schema type decides whether obj is an acceptable value.
                return (SocksSslVerifyClient) SocksSslVerifyClient.type.newValue(obj);
            }

            public static SocksSslVerifyClient newInstance()
            {
                return (SocksSslVerifyClient) XmlBeans.getContextTypeLoader().newInstance(SocksSslVerifyClient.type, null);
            }

            public static SocksSslVerifyClient newInstance(XmlOptions options)
            {
                return (SocksSslVerifyClient) XmlBeans.getContextTypeLoader().newInstance(SocksSslVerifyClient.type, options);
            }

            /**
             * Private and never called, so Factory holds only static methods.
             */
            private Factory()
            {
            } // No instance of this class allowed
        }
    }

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory
    {
        /**
         * Creates an empty instance with no elements set, so every isSet method returns false
         * until a value is set.
         */
        public static ServiceConnectOptionsType newInstance()
        {
            return (ServiceConnectOptionsType) XmlBeans.getContextTypeLoader().newInstance(ServiceConnectOptionsType.type, null);
        }

        public static ServiceConnectOptionsType newInstance(XmlOptions options)
        {
            return (ServiceConnectOptionsType) XmlBeans.getContextTypeLoader().newInstance(ServiceConnectOptionsType.type, options);
        }

        /**
         * Parses the text as this type. Throws XmlException when the text is not well-formed XML
         * or cannot be loaded as this type.
         */
        public static ServiceConnectOptionsType parse(String xmlAsString) throws XmlException
        {
            return (ServiceConnectOptionsType) XmlBeans.getContextTypeLoader().parse(xmlAsString, ServiceConnectOptionsType.type, null);
        }

        public static ServiceConnectOptionsType parse(String xmlAsString, XmlOptions options) throws XmlException
        {
            return (ServiceConnectOptionsType) XmlBeans.getContextTypeLoader().parse(xmlAsString, ServiceConnectOptionsType.type, options);
        }

        /**
         * Reads the file through the loader. Failures to read throw IOException, and failures to
         * parse throw XmlException.
         */
        public static ServiceConnectOptionsType parse(File file) throws XmlException, IOException
        {
            return (ServiceConnectOptionsType) XmlBeans.getContextTypeLoader().parse(file, ServiceConnectOptionsType.type, null);
        }

        public static ServiceConnectOptionsType parse(File file, XmlOptions options) throws XmlException, IOException
        {
            return (ServiceConnectOptionsType) XmlBeans.getContextTypeLoader().parse(file, ServiceConnectOptionsType.type, options);
        }

        public static ServiceConnectOptionsType parse(URL u) throws XmlException, IOException
        {
            return (ServiceConnectOptionsType) XmlBeans.getContextTypeLoader().parse(u, ServiceConnectOptionsType.type, null);
        }

        public static ServiceConnectOptionsType parse(URL u, XmlOptions options) throws XmlException, IOException
        {
            return (ServiceConnectOptionsType) XmlBeans.getContextTypeLoader().parse(u, ServiceConnectOptionsType.type, options);
        }

        /**
         * The stream is read by the loader. Closing it stays with the caller.
         */
        public static ServiceConnectOptionsType parse(InputStream is) throws XmlException, IOException
        {
            return (ServiceConnectOptionsType) XmlBeans.getContextTypeLoader().parse(is, ServiceConnectOptionsType.type, null);
        }

        public static ServiceConnectOptionsType parse(InputStream is, XmlOptions options) throws XmlException, IOException
        {
            return (ServiceConnectOptionsType) XmlBeans.getContextTypeLoader().parse(is, ServiceConnectOptionsType.type, options);
        }

        /**
         * Reads character input, so the encoding has already been decided by whoever built the
         * Reader.
         */
        public static ServiceConnectOptionsType parse(Reader r) throws XmlException, IOException
        {
            return (ServiceConnectOptionsType) XmlBeans.getContextTypeLoader().parse(r, ServiceConnectOptionsType.type, null);
        }

        public static ServiceConnectOptionsType parse(Reader r, XmlOptions options) throws XmlException, IOException
        {
            return (ServiceConnectOptionsType) XmlBeans.getContextTypeLoader().parse(r, ServiceConnectOptionsType.type, options);
        }

        /**
         * Continues from the reader's current position. XMLStreamReader only exposes XmlException
         * here.
         */
        public static ServiceConnectOptionsType parse(XMLStreamReader sr) throws XmlException
        {
            return (ServiceConnectOptionsType) XmlBeans.getContextTypeLoader().parse(sr, ServiceConnectOptionsType.type, null);
        }

        public static ServiceConnectOptionsType parse(XMLStreamReader sr, XmlOptions options) throws XmlException
        {
            return (ServiceConnectOptionsType) XmlBeans.getContextTypeLoader().parse(sr, ServiceConnectOptionsType.type, options);
        }

        /**
         * Builds an XmlBeans object from an existing DOM node.
         */
        public static ServiceConnectOptionsType parse(Node node) throws XmlException
        {
            return (ServiceConnectOptionsType) XmlBeans.getContextTypeLoader().parse(node, ServiceConnectOptionsType.type, null);
        }

        public static ServiceConnectOptionsType parse(Node node, XmlOptions options) throws XmlException
        {
            return (ServiceConnectOptionsType) XmlBeans.getContextTypeLoader().parse(node, ServiceConnectOptionsType.type, options);
        }

        /**
         * Uses the older XmlBeans stream API, which can also throw its own XMLStreamException.
         */
        public static ServiceConnectOptionsType parse(XMLInputStream xis) throws XmlException, XMLStreamException
        {
            return (ServiceConnectOptionsType) XmlBeans.getContextTypeLoader().parse(xis, ServiceConnectOptionsType.type, null);
        }

        public static ServiceConnectOptionsType parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException
        {
            return (ServiceConnectOptionsType) XmlBeans.getContextTypeLoader().parse(xis, ServiceConnectOptionsType.type, options);
        }

        /**
         * Wraps the given stream so that events are checked against this type as they are read.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException
        {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, ServiceConnectOptionsType.type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException
        {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, ServiceConnectOptionsType.type, options);
        }

        /**
         * Private and never called, so Factory holds only static methods.
         */
        private Factory()
        {
        } // No instance of this class allowed
    }
}
