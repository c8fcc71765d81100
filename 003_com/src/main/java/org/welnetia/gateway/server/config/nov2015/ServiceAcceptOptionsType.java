/*
 * Declares a typed XMLBeans view of a service's accept options: options named for ciphers,
 * protocols, encryption and client-verification switches, binds, size and timeout limits,
 * transport URIs, an outbound rate, a UDP interface and SOCKS settings. Every option is reached
 * through the same six methods (get, xget, isSet, set, xset, unset), and all of them read and
 * write the XML that the XMLBeans runtime keeps behind the instance. Five options are limited to
 * fixed word sets by nested string-enum types, each with its own lookup table. The Factory classes
 * build or parse instances against the schema type resolved once in the type field, so every cast
 * on their results holds.
 */
package org.welnetia.gateway.server.config.nov2015;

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
 * Instances are never created with new; Factory.newInstance or a parse overload returns them, and
 * the XMLBeans runtime supplies the object behind every accessor below.
 */
public interface ServiceAcceptOptionsType extends XmlObject {
  /**
   * Resolved once, when the interface is first initialized, through this interface's own class
   * loader so the schema type system is looked up beside the class; every Factory method passes
   * this handle.
   */
  SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
      ServiceAcceptOptionsType.class.getClassLoader(),
      "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle(
      "serviceacceptoptionstype7a74type");

  /**
   * Each option keeps one contract: getX returns the plain Java value, xgetX the typed XML object
   * for it, isSetX whether it is present, setX and xsetX write it from a Java value or a typed
   * object, and unsetX removes it so that isSetX then returns false. getX on an absent option does
   * not throw, so isSetX is the way to tell absence from a value.
   */
  String getSslCiphers();

  /**
   * The object returned is live: changing it through the CSVType view changes the same XML that
   * getSslCiphers reads.
   */
  CSVType xgetSslCiphers();

  boolean isSetSslCiphers();

  /**
   * The text is stored as given; nothing here splits the list or checks its entries.
   */
  void setSslCiphers(String sslCiphers);

  void xsetSslCiphers(CSVType sslCiphers);

  void unsetSslCiphers();

  /**
   * A separate option from the SSL cipher list with the same CSVType view; setting one leaves the
   * other untouched.
   */
  String getTlsCiphers();

  CSVType xgetTlsCiphers();

  boolean isSetTlsCiphers();

  void setTlsCiphers(String tlsCiphers);

  void xsetTlsCiphers(CSVType tlsCiphers);

  void unsetTlsCiphers();

  /**
   * Protocol lists share the CSVType view with the cipher lists, so one helper working on CSVType
   * through xget and xset can serve all four list options.
   */
  String getSslProtocols();

  CSVType xgetSslProtocols();

  boolean isSetSslProtocols();

  void setSslProtocols(String sslProtocols);

  void xsetSslProtocols(CSVType sslProtocols);

  void unsetSslProtocols();

  String getTlsProtocols();

  CSVType xgetTlsProtocols();

  boolean isSetTlsProtocols();

  void setTlsProtocols(String tlsProtocols);

  void xsetTlsProtocols(CSVType tlsProtocols);

  void unsetTlsProtocols();

  /**
   * Returns one of the canonical instances held in SslEncryption.Enum.table, so a caller can
   * compare with == against SslEncryption.ENABLED or switch on intValue() against INT_ENABLED (1)
   * and INT_DISABLED (2).
   */
  ServiceAcceptOptionsType.SslEncryption.Enum getSslEncryption();

  /**
   * The SslEncryption object returned works on the same stored text as the Enum getter; its
   * enumValue() gives the same instance that getSslEncryption returns.
   */
  ServiceAcceptOptionsType.SslEncryption xgetSslEncryption();

  boolean isSetSslEncryption();

  /**
   * Only an Enum can be passed, so a word outside the table cannot be written through this setter;
   * xsetSslEncryption takes a whole SslEncryption object instead.
   */
  void setSslEncryption(ServiceAcceptOptionsType.SslEncryption.Enum sslEncryption);

  void xsetSslEncryption(ServiceAcceptOptionsType.SslEncryption sslEncryption);

  void unsetSslEncryption();

  /**
   * TLS encryption has its own nested type and table, so TlsEncryption.ENABLED is a different
   * object from SslEncryption.ENABLED even though both carry "enabled" and 1; comparing across the
   * two with == is always false.
   */
  ServiceAcceptOptionsType.TlsEncryption.Enum getTlsEncryption();

  ServiceAcceptOptionsType.TlsEncryption xgetTlsEncryption();

  boolean isSetTlsEncryption();

  void setTlsEncryption(ServiceAcceptOptionsType.TlsEncryption.Enum tlsEncryption);

  void xsetTlsEncryption(ServiceAcceptOptionsType.TlsEncryption tlsEncryption);

  void unsetTlsEncryption();

  /**
   * Three values here instead of two: getSslVerifyClient().intValue() is 1, 2 or 3 for none,
   * optional and required.
   */
  ServiceAcceptOptionsType.SslVerifyClient.Enum getSslVerifyClient();

  ServiceAcceptOptionsType.SslVerifyClient xgetSslVerifyClient();

  boolean isSetSslVerifyClient();

  void setSslVerifyClient(ServiceAcceptOptionsType.SslVerifyClient.Enum sslVerifyClient);

  void xsetSslVerifyClient(ServiceAcceptOptionsType.SslVerifyClient sslVerifyClient);

  void unsetSslVerifyClient();

  /**
   * Kept apart from the SSL setting; unsetting one leaves the other as it was.
   */
  ServiceAcceptOptionsType.TlsVerifyClient.Enum getTlsVerifyClient();

  ServiceAcceptOptionsType.TlsVerifyClient xgetTlsVerifyClient();

  boolean isSetTlsVerifyClient();

  void setTlsVerifyClient(ServiceAcceptOptionsType.TlsVerifyClient.Enum tlsVerifyClient);

  void xsetTlsVerifyClient(ServiceAcceptOptionsType.TlsVerifyClient tlsVerifyClient);

  void unsetTlsVerifyClient();

  /**
   * The seven bind options (ws, wss, http, https, ssl, tls, tcp) all use the CollapsedString view,
   * so code taking a CollapsedString can read or replace any of them through xget and xset.
   */
  String getWsBind();

  CollapsedString xgetWsBind();

  boolean isSetWsBind();

  void setWsBind(String wsBind);

  void xsetWsBind(CollapsedString wsBind);

  void unsetWsBind();

  String getWssBind();

  CollapsedString xgetWssBind();

  boolean isSetWssBind();

  void setWssBind(String wssBind);

  void xsetWssBind(CollapsedString wssBind);

  void unsetWssBind();

  String getHttpBind();

  CollapsedString xgetHttpBind();

  boolean isSetHttpBind();

  void setHttpBind(String httpBind);

  void xsetHttpBind(CollapsedString httpBind);

  void unsetHttpBind();

  String getHttpsBind();

  CollapsedString xgetHttpsBind();

  boolean isSetHttpsBind();

  void setHttpsBind(String httpsBind);

  void xsetHttpsBind(CollapsedString httpsBind);

  void unsetHttpsBind();

  String getSslBind();

  CollapsedString xgetSslBind();

  boolean isSetSslBind();

  void setSslBind(String sslBind);

  void xsetSslBind(CollapsedString sslBind);

  void unsetSslBind();

  String getTlsBind();

  CollapsedString xgetTlsBind();

  boolean isSetTlsBind();

  void setTlsBind(String tlsBind);

  void xsetTlsBind(CollapsedString tlsBind);

  void unsetTlsBind();

  String getTcpBind();

  CollapsedString xgetTcpBind();

  boolean isSetTcpBind();

  void setTcpBind(String tcpBind);

  void xsetTcpBind(CollapsedString tcpBind);

  void unsetTcpBind();

  /**
   * The size stays text; no conversion to a number happens here, so a caller needing a count must
   * parse getWsMaximumMessageSize itself.
   */
  String getWsMaximumMessageSize();

  DataSizeString xgetWsMaximumMessageSize();

  boolean isSetWsMaximumMessageSize();

  void setWsMaximumMessageSize(String wsMaximumMessageSize);

  void xsetWsMaximumMessageSize(DataSizeString wsMaximumMessageSize);

  void unsetWsMaximumMessageSize();

  /**
   * This timeout, the keepalive timeout and the SOCKS retry interval share the TimeIntervalString
   * view and come back from get as unparsed text.
   */
  String getWsInactivityTimeout();

  TimeIntervalString xgetWsInactivityTimeout();

  boolean isSetWsInactivityTimeout();

  void setWsInactivityTimeout(String wsInactivityTimeout);

  void xsetWsInactivityTimeout(TimeIntervalString wsInactivityTimeout);

  void unsetWsInactivityTimeout();

  String getHttpKeepaliveTimeout();

  TimeIntervalString xgetHttpKeepaliveTimeout();

  boolean isSetHttpKeepaliveTimeout();

  void setHttpKeepaliveTimeout(String httpKeepaliveTimeout);

  void xsetHttpKeepaliveTimeout(TimeIntervalString httpKeepaliveTimeout);

  void unsetHttpKeepaliveTimeout();

  /**
   * The five transport options (pipe, tcp, ssl, tls, http), plus the SOCKS transport and the UDP
   * interface, use the standard XmlAnyURI view; get returns a String, not a java.net.URI, so
   * nothing here checks its syntax.
   */
  String getPipeTransport();

  XmlAnyURI xgetPipeTransport();

  boolean isSetPipeTransport();

  void setPipeTransport(String pipeTransport);

  void xsetPipeTransport(XmlAnyURI pipeTransport);

  void unsetPipeTransport();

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
   * The rate is returned as text under the DataRateString view, with no unit conversion.
   */
  String getTcpMaximumOutboundRate();

  DataRateString xgetTcpMaximumOutboundRate();

  boolean isSetTcpMaximumOutboundRate();

  void setTcpMaximumOutboundRate(String tcpMaximumOutboundRate);

  void xsetTcpMaximumOutboundRate(DataRateString tcpMaximumOutboundRate);

  void unsetTcpMaximumOutboundRate();

  String getUdpInterface();

  XmlAnyURI xgetUdpInterface();

  boolean isSetUdpInterface();

  void setUdpInterface(String udpInterface);

  void xsetUdpInterface(XmlAnyURI udpInterface);

  void unsetUdpInterface();

  /**
   * Two values: reverse maps to 1 and forward to 2, so intValue() on the result can be switched
   * against SocksMode.INT_REVERSE and INT_FORWARD.
   */
  ServiceAcceptOptionsType.SocksMode.Enum getSocksMode();

  ServiceAcceptOptionsType.SocksMode xgetSocksMode();

  boolean isSetSocksMode();

  void setSocksMode(ServiceAcceptOptionsType.SocksMode.Enum socksMode);

  void xsetSocksMode(ServiceAcceptOptionsType.SocksMode socksMode);

  void unsetSocksMode();

  /**
   * These cipher lists are separate from the service's own SSL and TLS lists; setting sslCiphers
   * leaves socksSslCiphers unset.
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

  String getSocksTransport();

  XmlAnyURI xgetSocksTransport();

  boolean isSetSocksTransport();

  void setSocksTransport(String socksTransport);

  void xsetSocksTransport(XmlAnyURI socksTransport);

  void unsetSocksTransport();

  /**
   * Returned as text under the TimeIntervalString view, like the two timeouts above.
   */
  String getSocksRetryMaximumInterval();

  TimeIntervalString xgetSocksRetryMaximumInterval();

  boolean isSetSocksRetryMaximumInterval();

  void setSocksRetryMaximumInterval(String socksRetryMaximumInterval);

  void xsetSocksRetryMaximumInterval(TimeIntervalString socksRetryMaximumInterval);

  void unsetSocksRetryMaximumInterval();

  /**
   * Narrows an XmlString to the words in Enum.table; enumValue() maps the stored text to the
   * matching Enum, and set() stores an Enum's text.
   */
  public interface SslEncryption extends XmlString {
    /**
     * Same type system as the outer type, looked up under its own handle, so this value type is
     * resolved independently of the outer one.
     */
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
        ServiceAcceptOptionsType.SslEncryption.class.getClassLoader(),
        "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle(
        "sslencryptionf935elemtype");

    /**
     * Calling Enum.forString here first initializes the Enum class, which builds table, so ENABLED
     * and DISABLED are the very instances held in the table, not copies.
     */
    ServiceAcceptOptionsType.SslEncryption.Enum ENABLED = ServiceAcceptOptionsType.SslEncryption.Enum.forString(
        "enabled");
    ServiceAcceptOptionsType.SslEncryption.Enum DISABLED = ServiceAcceptOptionsType.SslEncryption.Enum.forString(
        "disabled");
    /**
     * These must equal the numbers passed to the Enum constructors in table; forInt(INT_DISABLED)
     * returns DISABLED only because the "disabled" entry was built with 2.
     */
    int INT_ENABLED = 1;
    int INT_DISABLED = 2;

    StringEnumAbstractBase enumValue();

    void set(StringEnumAbstractBase e);

    /**
     * A closed set: the private constructor lets instances be made only inside this class, and
     * table holds the only two.
     */
    public static final class Enum extends StringEnumAbstractBase {
      static final int INT_ENABLED = 1;
      static final int INT_DISABLED = 2;

      /**
       * Looks the text up in table by exact match; forString("enabled") returns the entry built
       * with 1, while "Enabled" finds no entry.
       */
      public static ServiceAcceptOptionsType.SslEncryption.Enum forString(String s) {
        return (ServiceAcceptOptionsType.SslEncryption.Enum) table.forString(s);
      }

      /**
       * Reverse lookup by number: forInt(2) returns the "disabled" entry, the same object as
       * DISABLED.
       */
      public static ServiceAcceptOptionsType.SslEncryption.Enum forInt(int i) {
        return (ServiceAcceptOptionsType.SslEncryption.Enum) table.forInt(i);
      }

      private Enum(String s, int i) {
        super(s, i);
      }

      /**
       * Entry order and numbers define both lookups; a new value needs a constructor call here,
       * matching constants in the outer interface and matching INT_ fields in both places.
       */
      public static final Table table = new Table(new ServiceAcceptOptionsType.SslEncryption.Enum[] {
          new ServiceAcceptOptionsType.SslEncryption.Enum("enabled", 1),
          new ServiceAcceptOptionsType.SslEncryption.Enum("disabled", 2), });
      private static final long serialVersionUID = 1L;

      /**
       * Java serialization calls this after reading an Enum; returning forInt(intValue()) swaps
       * the freshly read copy for the table's instance, so == comparisons still hold after a round
       * trip.
       */
      private Object readResolve() {
        return forInt(intValue());
      }
    }

    /**
     * newValue builds a standalone value of this type from a Java object, for example
     * newValue("enabled"); newInstance makes an empty one through the context type loader, with
     * null options meaning defaults.
     */
    public static final class Factory {
      public static ServiceAcceptOptionsType.SslEncryption newValue(Object obj) {
        return (ServiceAcceptOptionsType.SslEncryption) type.newValue(obj);
      }

      public static ServiceAcceptOptionsType.SslEncryption newInstance() {
        return (ServiceAcceptOptionsType.SslEncryption) XmlBeans.getContextTypeLoader().newInstance(type, null);
      }

      public static ServiceAcceptOptionsType.SslEncryption newInstance(XmlOptions options) {
        return (ServiceAcceptOptionsType.SslEncryption) XmlBeans.getContextTypeLoader().newInstance(type, options);
      }

      /**
       * All members are static; the private constructor blocks instances.
       */
      private Factory() {
      }
    }
  }

  /**
   * Same shape as SslEncryption, resolved under its own handle and backed by its own table.
   */
  public interface TlsEncryption extends XmlString {
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
        ServiceAcceptOptionsType.TlsEncryption.class.getClassLoader(),
        "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle(
        "tlsencryptiond266elemtype");

    ServiceAcceptOptionsType.TlsEncryption.Enum ENABLED = ServiceAcceptOptionsType.TlsEncryption.Enum.forString(
        "enabled");
    ServiceAcceptOptionsType.TlsEncryption.Enum DISABLED = ServiceAcceptOptionsType.TlsEncryption.Enum.forString(
        "disabled");
    int INT_ENABLED = 1;
    int INT_DISABLED = 2;

    StringEnumAbstractBase enumValue();

    void set(StringEnumAbstractBase e);

    public static final class Enum extends StringEnumAbstractBase {
      static final int INT_ENABLED = 1;
      static final int INT_DISABLED = 2;

      public static ServiceAcceptOptionsType.TlsEncryption.Enum forString(String s) {
        return (ServiceAcceptOptionsType.TlsEncryption.Enum) table.forString(s);
      }

      public static ServiceAcceptOptionsType.TlsEncryption.Enum forInt(int i) {
        return (ServiceAcceptOptionsType.TlsEncryption.Enum) table.forInt(i);
      }

      private Enum(String s, int i) {
        super(s, i);
      }

      /**
       * Same numbering as the SSL table: forString("disabled").intValue() is 2, equal to
       * INT_DISABLED.
       */
      public static final Table table = new Table(new ServiceAcceptOptionsType.TlsEncryption.Enum[] {
          new ServiceAcceptOptionsType.TlsEncryption.Enum("enabled", 1),
          new ServiceAcceptOptionsType.TlsEncryption.Enum("disabled", 2), });
      private static final long serialVersionUID = 1L;

      private Object readResolve() {
        return forInt(intValue());
      }
    }

    public static final class Factory {
      public static ServiceAcceptOptionsType.TlsEncryption newValue(Object obj) {
        return (ServiceAcceptOptionsType.TlsEncryption) type.newValue(obj);
      }

      public static ServiceAcceptOptionsType.TlsEncryption newInstance() {
        return (ServiceAcceptOptionsType.TlsEncryption) XmlBeans.getContextTypeLoader().newInstance(type, null);
      }

      public static ServiceAcceptOptionsType.TlsEncryption newInstance(XmlOptions options) {
        return (ServiceAcceptOptionsType.TlsEncryption) XmlBeans.getContextTypeLoader().newInstance(type,
            options);
      }

      private Factory() {
      }
    }
  }

  /**
   * Three-valued type; its table numbers none, optional and required as 1, 2 and 3.
   */
  public interface SslVerifyClient extends XmlString {
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
        ServiceAcceptOptionsType.SslVerifyClient.class.getClassLoader(),
        "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle(
        "sslverifyclient6f9delemtype");

    ServiceAcceptOptionsType.SslVerifyClient.Enum NONE = ServiceAcceptOptionsType.SslVerifyClient.Enum.forString(
        "none");
    ServiceAcceptOptionsType.SslVerifyClient.Enum OPTIONAL = ServiceAcceptOptionsType.SslVerifyClient.Enum.forString(
        "optional");
    ServiceAcceptOptionsType.SslVerifyClient.Enum REQUIRED = ServiceAcceptOptionsType.SslVerifyClient.Enum.forString(
        "required");
    int INT_NONE = 1;
    int INT_OPTIONAL = 2;
    int INT_REQUIRED = 3;

    StringEnumAbstractBase enumValue();

    void set(StringEnumAbstractBase e);

    public static final class Enum extends StringEnumAbstractBase {
      static final int INT_NONE = 1;
      static final int INT_OPTIONAL = 2;
      static final int INT_REQUIRED = 3;

      public static ServiceAcceptOptionsType.SslVerifyClient.Enum forString(String s) {
        return (ServiceAcceptOptionsType.SslVerifyClient.Enum) table.forString(s);
      }

      public static ServiceAcceptOptionsType.SslVerifyClient.Enum forInt(int i) {
        return (ServiceAcceptOptionsType.SslVerifyClient.Enum) table.forInt(i);
      }

      private Enum(String s, int i) {
        super(s, i);
      }

      /**
       * forString("required") returns the entry built with 3, so its intValue() equals
       * INT_REQUIRED and forInt(3) returns the same instance as REQUIRED.
       */
      public static final Table table = new Table(new ServiceAcceptOptionsType.SslVerifyClient.Enum[] {
          new ServiceAcceptOptionsType.SslVerifyClient.Enum("none", 1),
          new ServiceAcceptOptionsType.SslVerifyClient.Enum("optional", 2),
          new ServiceAcceptOptionsType.SslVerifyClient.Enum("required", 3), });
      private static final long serialVersionUID = 1L;

      /**
       * Keeps deserialized values identical to NONE, OPTIONAL or REQUIRED by going back through
       * the table.
       */
      private Object readResolve() {
        return forInt(intValue());
      }
    }

    public static final class Factory {
      public static ServiceAcceptOptionsType.SslVerifyClient newValue(Object obj) {
        return (ServiceAcceptOptionsType.SslVerifyClient) type.newValue(obj);
      }

      public static ServiceAcceptOptionsType.SslVerifyClient newInstance() {
        return (ServiceAcceptOptionsType.SslVerifyClient) XmlBeans.getContextTypeLoader().newInstance(type,
            null);
      }

      public static ServiceAcceptOptionsType.SslVerifyClient newInstance(XmlOptions options) {
        return (ServiceAcceptOptionsType.SslVerifyClient) XmlBeans.getContextTypeLoader().newInstance(type,
            options);
      }

      private Factory() {
      }
    }
  }

  /**
   * Mirrors SslVerifyClient under its own handle; its instances are never == to the SSL ones.
   */
  public interface TlsVerifyClient extends XmlString {
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
        ServiceAcceptOptionsType.TlsVerifyClient.class.getClassLoader(),
        "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle(
        "tlsverifyclient3cccelemtype");

    ServiceAcceptOptionsType.TlsVerifyClient.Enum NONE = ServiceAcceptOptionsType.TlsVerifyClient.Enum.forString(
        "none");
    ServiceAcceptOptionsType.TlsVerifyClient.Enum OPTIONAL = ServiceAcceptOptionsType.TlsVerifyClient.Enum.forString(
        "optional");
    ServiceAcceptOptionsType.TlsVerifyClient.Enum REQUIRED = ServiceAcceptOptionsType.TlsVerifyClient.Enum.forString(
        "required");
    int INT_NONE = 1;
    int INT_OPTIONAL = 2;
    int INT_REQUIRED = 3;

    StringEnumAbstractBase enumValue();

    void set(StringEnumAbstractBase e);

    public static final class Enum extends StringEnumAbstractBase {
      static final int INT_NONE = 1;
      static final int INT_OPTIONAL = 2;
      static final int INT_REQUIRED = 3;

      public static ServiceAcceptOptionsType.TlsVerifyClient.Enum forString(String s) {
        return (ServiceAcceptOptionsType.TlsVerifyClient.Enum) table.forString(s);
      }

      public static ServiceAcceptOptionsType.TlsVerifyClient.Enum forInt(int i) {
        return (ServiceAcceptOptionsType.TlsVerifyClient.Enum) table.forInt(i);
      }

      private Enum(String s, int i) {
        super(s, i);
      }

      /**
       * Numbers here must stay in step with INT_NONE, INT_OPTIONAL and INT_REQUIRED above;
       * forInt(2) returns OPTIONAL.
       */
      public static final Table table = new Table(new ServiceAcceptOptionsType.TlsVerifyClient.Enum[] {
          new ServiceAcceptOptionsType.TlsVerifyClient.Enum("none", 1),
          new ServiceAcceptOptionsType.TlsVerifyClient.Enum("optional", 2),
          new ServiceAcceptOptionsType.TlsVerifyClient.Enum("required", 3), });
      private static final long serialVersionUID = 1L;

      private Object readResolve() {
        return forInt(intValue());
      }
    }

    public static final class Factory {
      public static ServiceAcceptOptionsType.TlsVerifyClient newValue(Object obj) {
        return (ServiceAcceptOptionsType.TlsVerifyClient) type.newValue(obj);
      }

      public static ServiceAcceptOptionsType.TlsVerifyClient newInstance() {
        return (ServiceAcceptOptionsType.TlsVerifyClient) XmlBeans.getContextTypeLoader().newInstance(type,
            null);
      }

      public static ServiceAcceptOptionsType.TlsVerifyClient newInstance(XmlOptions options) {
        return (ServiceAcceptOptionsType.TlsVerifyClient) XmlBeans.getContextTypeLoader().newInstance(type,
            options);
      }

      private Factory() {
      }
    }
  }

  /**
   * Two-valued type for the SOCKS mode, with its own handle and table.
   */
  public interface SocksMode extends XmlString {
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
        ServiceAcceptOptionsType.SocksMode.class.getClassLoader(),
        "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle(
        "socksmode8912elemtype");

    ServiceAcceptOptionsType.SocksMode.Enum REVERSE = ServiceAcceptOptionsType.SocksMode.Enum.forString(
        "reverse");
    ServiceAcceptOptionsType.SocksMode.Enum FORWARD = ServiceAcceptOptionsType.SocksMode.Enum.forString(
        "forward");
    int INT_REVERSE = 1;
    int INT_FORWARD = 2;

    StringEnumAbstractBase enumValue();

    void set(StringEnumAbstractBase e);

    public static final class Enum extends StringEnumAbstractBase {
      static final int INT_REVERSE = 1;
      static final int INT_FORWARD = 2;

      public static ServiceAcceptOptionsType.SocksMode.Enum forString(String s) {
        return (ServiceAcceptOptionsType.SocksMode.Enum) table.forString(s);
      }

      public static ServiceAcceptOptionsType.SocksMode.Enum forInt(int i) {
        return (ServiceAcceptOptionsType.SocksMode.Enum) table.forInt(i);
      }

      private Enum(String s, int i) {
        super(s, i);
      }

      /**
       * forString("reverse") yields the entry built with 1, matching INT_REVERSE; forInt(2) yields
       * FORWARD.
       */
      public static final Table table = new Table(new ServiceAcceptOptionsType.SocksMode.Enum[] {
          new ServiceAcceptOptionsType.SocksMode.Enum("reverse", 1),
          new ServiceAcceptOptionsType.SocksMode.Enum("forward", 2), });
      private static final long serialVersionUID = 1L;

      private Object readResolve() {
        return forInt(intValue());
      }
    }

    public static final class Factory {
      public static ServiceAcceptOptionsType.SocksMode newValue(Object obj) {
        return (ServiceAcceptOptionsType.SocksMode) type.newValue(obj);
      }

      public static ServiceAcceptOptionsType.SocksMode newInstance() {
        return (ServiceAcceptOptionsType.SocksMode) XmlBeans.getContextTypeLoader().newInstance(type, null);
      }

      public static ServiceAcceptOptionsType.SocksMode newInstance(XmlOptions options) {
        return (ServiceAcceptOptionsType.SocksMode) XmlBeans.getContextTypeLoader().newInstance(type,
            options);
      }

      private Factory() {
      }
    }
  }

  /**
   * Every method hands type to the loader from XmlBeans.getContextTypeLoader(), which is tied to
   * the current thread's context class loader, and casts the result to this interface.
   */
  public static final class Factory {
    public static ServiceAcceptOptionsType newInstance() {
      return (ServiceAcceptOptionsType) XmlBeans.getContextTypeLoader().newInstance(type, null);
    }

    public static ServiceAcceptOptionsType newInstance(XmlOptions options) {
      return (ServiceAcceptOptionsType) XmlBeans.getContextTypeLoader().newInstance(type, options);
    }

    /**
     * The argument is the XML text itself, not a file name; text that cannot be parsed raises
     * XmlException.
     */
    public static ServiceAcceptOptionsType parse(String xmlAsString) throws XmlException {
      return (ServiceAcceptOptionsType) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
    }

    public static ServiceAcceptOptionsType parse(String xmlAsString, XmlOptions options)
        throws XmlException {
      return (ServiceAcceptOptionsType) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options);
    }

    /**
     * Reading failures surface as IOException and content problems as XmlException; the overload
     * with options passes them through to the loader unchanged.
     */
    public static ServiceAcceptOptionsType parse(File file) throws XmlException, IOException {
      return (ServiceAcceptOptionsType) XmlBeans.getContextTypeLoader().parse(file, type, null);
    }

    public static ServiceAcceptOptionsType parse(File file, XmlOptions options) throws XmlException,
        IOException {
      return (ServiceAcceptOptionsType) XmlBeans.getContextTypeLoader().parse(file, type, options);
    }

    /**
     * The loader opens and reads the URL itself, so network or file errors arrive as IOException.
     */
    public static ServiceAcceptOptionsType parse(URL u) throws XmlException, IOException {
      return (ServiceAcceptOptionsType) XmlBeans.getContextTypeLoader().parse(u, type, null);
    }

    public static ServiceAcceptOptionsType parse(URL u, XmlOptions options) throws XmlException,
        IOException {
      return (ServiceAcceptOptionsType) XmlBeans.getContextTypeLoader().parse(u, type, options);
    }

    /**
     * Reads bytes from the stream, so the loader works out the character encoding itself; the
     * Reader overload below takes characters that are already decoded.
     */
    public static ServiceAcceptOptionsType parse(InputStream is) throws XmlException, IOException {
      return (ServiceAcceptOptionsType) XmlBeans.getContextTypeLoader().parse(is, type, null);
    }

    public static ServiceAcceptOptionsType parse(InputStream is, XmlOptions options)
        throws XmlException, IOException {
      return (ServiceAcceptOptionsType) XmlBeans.getContextTypeLoader().parse(is, type, options);
    }

    public static ServiceAcceptOptionsType parse(Reader r) throws XmlException, IOException {
      return (ServiceAcceptOptionsType) XmlBeans.getContextTypeLoader().parse(r, type, null);
    }

    public static ServiceAcceptOptionsType parse(Reader r, XmlOptions options) throws XmlException,
        IOException {
      return (ServiceAcceptOptionsType) XmlBeans.getContextTypeLoader().parse(r, type, options);
    }

    /**
     * Builds from an existing StAX reader; no IOException is declared, so read errors arrive as
     * XmlException.
     */
    public static ServiceAcceptOptionsType parse(XMLStreamReader sr) throws XmlException {
      return (ServiceAcceptOptionsType) XmlBeans.getContextTypeLoader().parse(sr, type, null);
    }

    public static ServiceAcceptOptionsType parse(XMLStreamReader sr, XmlOptions options)
        throws XmlException {
      return (ServiceAcceptOptionsType) XmlBeans.getContextTypeLoader().parse(sr, type, options);
    }

    /**
     * Builds from a DOM node already in memory; no I/O takes place, so only XmlException is
     * declared.
     */
    public static ServiceAcceptOptionsType parse(Node node) throws XmlException {
      return (ServiceAcceptOptionsType) XmlBeans.getContextTypeLoader().parse(node, type, null);
    }

    public static ServiceAcceptOptionsType parse(Node node, XmlOptions options) throws XmlException {
      return (ServiceAcceptOptionsType) XmlBeans.getContextTypeLoader().parse(node, type, options);
    }

    /**
     * Takes XMLBeans' own stream type, whose read errors arrive as XMLStreamException beside
     * XmlException.
     */
    public static ServiceAcceptOptionsType parse(XMLInputStream xis) throws XmlException,
        XMLStreamException {
      return (ServiceAcceptOptionsType) XmlBeans.getContextTypeLoader().parse(xis, type, null);
    }

    public static ServiceAcceptOptionsType parse(XMLInputStream xis, XmlOptions options)
        throws XmlException, XMLStreamException {
      return (ServiceAcceptOptionsType) XmlBeans.getContextTypeLoader().parse(xis, type, options);
    }

    /**
     * Returns a stream over xis that checks the events it passes against this type as they are
     * read, instead of building an instance.
     */
    public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis)
        throws XmlException, XMLStreamException {
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
    }

    public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options)
        throws XmlException, XMLStreamException {
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options);
    }

    /**
     * All members are static; the private constructor blocks instances.
     */
    private Factory() {
    }
  }
}
