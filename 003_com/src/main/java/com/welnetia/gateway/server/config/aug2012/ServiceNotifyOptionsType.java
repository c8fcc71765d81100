/*
 * Describes one XML schema complex type through the Apache XMLBeans object model. It holds five
 * optional values: the notify and feedback transports, the SSL ciphers, the SSL transport and the
 * TCP transport. Each value has the same six accessors, so callers can read or write it either as
 * a plain Java String or as a typed XmlObject. The nested Factory is the entry point for getting
 * an instance. It can make an empty one or parse XML from one of several sources, and each call is
 * tied to the SchemaType held in the static type field. ServiceType reaches these objects through
 * its notify-options accessors.
 */
package com.welnetia.gateway.server.config.aug2012;

import java.io.File;
import java.io.IOException;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;

public interface ServiceNotifyOptionsType extends XmlObject {
    /**
     * Looks up the SchemaType once, when the interface is initialized, from the named type system
     * visible to this interface's class loader. resolveHandle finds the entry by its handle, and
     * the cast narrows the result to SchemaType. Every Factory method passes this value to the
     * type loader, so each new or parsed object is checked and typed against this one schema type.
     */
    public static final SchemaType type =
        (SchemaType) XmlBeans.typeSystemForClassLoader(ServiceNotifyOptionsType.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle("servicenotifyoptionstype0e9dtype");

    /**
     * Returns the notify transport as a plain String. The five get, xget, isSet, set, xset and
     * unset accessors below work on the same single value, so a change made through one of them
     * shows through all the others.
     */
    String getApnsNotifyTransport();

    /**
     * Gives the same value as getApnsNotifyTransport, but as a typed XmlAnyURI object instead of a
     * String. Use it when the caller needs schema-level typing or wants to work on the XML node
     * itself.
     */
    org.apache.xmlbeans.XmlAnyURI xgetApnsNotifyTransport();

    /**
     * Reports whether the optional notify transport is present. Check it first whenever an absent
     * value must be told apart from a present one, because the String getter alone cannot show
     * that difference reliably.
     */
    boolean isSetApnsNotifyTransport();

    /**
     * Writes the notify transport from a plain String, while xsetApnsNotifyTransport below takes
     * an XmlAnyURI object for the same value.
     */
    void setApnsNotifyTransport(String apnsNotifyTransport);

    void xsetApnsNotifyTransport(org.apache.xmlbeans.XmlAnyURI apnsNotifyTransport);

    /**
     * Removes the optional notify transport, so that isSetApnsNotifyTransport reports false until
     * one of the setters is called again.
     */
    void unsetApnsNotifyTransport();

    /**
     * The feedback transport follows the same six-accessor pattern as the notify transport, with
     * its own separate value and the XmlAnyURI type for its typed form.
     */
    String getApnsFeedbackTransport();

    org.apache.xmlbeans.XmlAnyURI xgetApnsFeedbackTransport();

    boolean isSetApnsFeedbackTransport();

    void setApnsFeedbackTransport(String apnsFeedbackTransport);

    void xsetApnsFeedbackTransport(org.apache.xmlbeans.XmlAnyURI apnsFeedbackTransport);

    void unsetApnsFeedbackTransport();

    /**
     * The SSL ciphers use the same pattern as the transports, but their typed form is CSVType and
     * not XmlAnyURI. So xgetSslCiphers and xsetSslCiphers take and return that type, while the
     * String accessors look the same as the others.
     */
    String getSslCiphers();

    com.welnetia.gateway.server.config.aug2012.CSVType xgetSslCiphers();

    boolean isSetSslCiphers();

    void setSslCiphers(String sslCiphers);

    void xsetSslCiphers(com.welnetia.gateway.server.config.aug2012.CSVType sslCiphers);

    void unsetSslCiphers();

    /**
     * The SSL transport and, below it, the TCP transport repeat the XmlAnyURI pattern of the
     * notify transport. Each is optional on its own and can be tested with its own isSet method.
     */
    String getSslTransport();

    org.apache.xmlbeans.XmlAnyURI xgetSslTransport();

    boolean isSetSslTransport();

    void setSslTransport(String sslTransport);

    void xsetSslTransport(org.apache.xmlbeans.XmlAnyURI sslTransport);

    void unsetSslTransport();

    String getTcpTransport();

    org.apache.xmlbeans.XmlAnyURI xgetTcpTransport();

    boolean isSetTcpTransport();

    void setTcpTransport(String tcpTransport);

    void xsetTcpTransport(org.apache.xmlbeans.XmlAnyURI tcpTransport);

    void unsetTcpTransport();

    /**
     * Collects static creation and parsing helpers, because an interface has no constructors.
     * Every method asks XmlBeans.getContextTypeLoader() to do the work and passes this interface's
     * type field, then casts the XmlObject it gets back to ServiceNotifyOptionsType.
     */
    public static final class Factory {
        /**
         * Makes an empty instance, with none of the five optional values set, using the loader's
         * default options because null is passed for the XmlOptions.
         */
        public static com.welnetia.gateway.server.config.aug2012.ServiceNotifyOptionsType newInstance() {
            return (com.welnetia.gateway.server.config.aug2012.ServiceNotifyOptionsType) XmlBeans.getContextTypeLoader().newInstance(
                    com.welnetia.gateway.server.config.aug2012.ServiceNotifyOptionsType.type, null);
        }

        /**
         * Same as the no-argument form, but hands the caller's XmlOptions to the loader so it can
         * change how the instance is made.
         */
        public static com.welnetia.gateway.server.config.aug2012.ServiceNotifyOptionsType newInstance(XmlOptions options) {
            return (com.welnetia.gateway.server.config.aug2012.ServiceNotifyOptionsType) XmlBeans.getContextTypeLoader().newInstance(
                    com.welnetia.gateway.server.config.aug2012.ServiceNotifyOptionsType.type, options);
        }

        /**
         * Parses an XML string as this type. Malformed input is reported as XmlException, and the
         * one-argument form passes null, meaning default parse options.
         */
        public static com.welnetia.gateway.server.config.aug2012.ServiceNotifyOptionsType parse(String xmlAsString)
                throws XmlException {
            return (com.welnetia.gateway.server.config.aug2012.ServiceNotifyOptionsType) XmlBeans.getContextTypeLoader().parse(
                    xmlAsString, com.welnetia.gateway.server.config.aug2012.ServiceNotifyOptionsType.type, null);
        }

        public static com.welnetia.gateway.server.config.aug2012.ServiceNotifyOptionsType parse(String xmlAsString,
                XmlOptions options) throws XmlException {
            return (com.welnetia.gateway.server.config.aug2012.ServiceNotifyOptionsType) XmlBeans.getContextTypeLoader().parse(
                    xmlAsString, com.welnetia.gateway.server.config.aug2012.ServiceNotifyOptionsType.type, options);
        }

        /**
         * Reads and parses a file. It declares IOException as well as XmlException, because
         * reading from the file system can fail apart from any problem with the XML itself.
         */
        public static com.welnetia.gateway.server.config.aug2012.ServiceNotifyOptionsType parse(File file)
                throws XmlException, IOException {
            return (com.welnetia.gateway.server.config.aug2012.ServiceNotifyOptionsType) XmlBeans.getContextTypeLoader().parse(
                    file, com.welnetia.gateway.server.config.aug2012.ServiceNotifyOptionsType.type, null);
        }

        public static com.welnetia.gateway.server.config.aug2012.ServiceNotifyOptionsType parse(File file,
                XmlOptions options) throws XmlException, IOException {
            return (com.welnetia.gateway.server.config.aug2012.ServiceNotifyOptionsType) XmlBeans.getContextTypeLoader().parse(
                    file, com.welnetia.gateway.server.config.aug2012.ServiceNotifyOptionsType.type, options);
        }

        public static com.welnetia.gateway.server.config.aug2012.ServiceNotifyOptionsType parse(java.net.URL u)
                throws XmlException, IOException {
            return (com.welnetia.gateway.server.config.aug2012.ServiceNotifyOptionsType) XmlBeans.getContextTypeLoader().parse(
                    u, com.welnetia.gateway.server.config.aug2012.ServiceNotifyOptionsType.type, null);
        }

        public static com.welnetia.gateway.server.config.aug2012.ServiceNotifyOptionsType parse(java.net.URL u,
                XmlOptions options) throws XmlException, IOException {
            return (com.welnetia.gateway.server.config.aug2012.ServiceNotifyOptionsType) XmlBeans.getContextTypeLoader().parse(
                    u, com.welnetia.gateway.server.config.aug2012.ServiceNotifyOptionsType.type, options);
        }

        /**
         * Parses from a byte stream. The options form below works the same way but passes the
         * caller's XmlOptions.
         */
        public static com.welnetia.gateway.server.config.aug2012.ServiceNotifyOptionsType parse(
                java.io.InputStream is) throws XmlException, IOException {
            return (com.welnetia.gateway.server.config.aug2012.ServiceNotifyOptionsType) XmlBeans.getContextTypeLoader().parse(
                    is, com.welnetia.gateway.server.config.aug2012.ServiceNotifyOptionsType.type, null);
        }

        public static com.welnetia.gateway.server.config.aug2012.ServiceNotifyOptionsType parse(
                java.io.InputStream is, XmlOptions options) throws XmlException, IOException {
            return (com.welnetia.gateway.server.config.aug2012.ServiceNotifyOptionsType) XmlBeans.getContextTypeLoader().parse(
                    is, com.welnetia.gateway.server.config.aug2012.ServiceNotifyOptionsType.type, options);
        }

        public static com.welnetia.gateway.server.config.aug2012.ServiceNotifyOptionsType parse(java.io.Reader r)
                throws XmlException, IOException {
            return (com.welnetia.gateway.server.config.aug2012.ServiceNotifyOptionsType) XmlBeans.getContextTypeLoader().parse(
                    r, com.welnetia.gateway.server.config.aug2012.ServiceNotifyOptionsType.type, null);
        }

        public static com.welnetia.gateway.server.config.aug2012.ServiceNotifyOptionsType parse(java.io.Reader r,
                XmlOptions options) throws XmlException, IOException {
            return (com.welnetia.gateway.server.config.aug2012.ServiceNotifyOptionsType) XmlBeans.getContextTypeLoader().parse(
                    r, com.welnetia.gateway.server.config.aug2012.ServiceNotifyOptionsType.type, options);
        }

        /**
         * Parses from a StAX XMLStreamReader. Only XmlException is declared here, because no I/O
         * exception type appears in the loader call's signature for this source.
         */
        public static com.welnetia.gateway.server.config.aug2012.ServiceNotifyOptionsType parse(
                javax.xml.stream.XMLStreamReader sr) throws XmlException {
            return (com.welnetia.gateway.server.config.aug2012.ServiceNotifyOptionsType) XmlBeans.getContextTypeLoader().parse(
                    sr, com.welnetia.gateway.server.config.aug2012.ServiceNotifyOptionsType.type, null);
        }

        public static com.welnetia.gateway.server.config.aug2012.ServiceNotifyOptionsType parse(
                javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (com.welnetia.gateway.server.config.aug2012.ServiceNotifyOptionsType) XmlBeans.getContextTypeLoader().parse(
                    sr, com.welnetia.gateway.server.config.aug2012.ServiceNotifyOptionsType.type, options);
        }

        public static com.welnetia.gateway.server.config.aug2012.ServiceNotifyOptionsType parse(org.w3c.dom.Node node)
                throws XmlException {
            return (com.welnetia.gateway.server.config.aug2012.ServiceNotifyOptionsType) XmlBeans.getContextTypeLoader().parse(
                    node, com.welnetia.gateway.server.config.aug2012.ServiceNotifyOptionsType.type, null);
        }

        public static com.welnetia.gateway.server.config.aug2012.ServiceNotifyOptionsType parse(org.w3c.dom.Node node,
                XmlOptions options) throws XmlException {
            return (com.welnetia.gateway.server.config.aug2012.ServiceNotifyOptionsType) XmlBeans.getContextTypeLoader().parse(
                    node, com.welnetia.gateway.server.config.aug2012.ServiceNotifyOptionsType.type, options);
        }

        /**
         * Parses from the XMLBeans XMLInputStream event source. That source reports its own stream
         * errors as XMLStreamException, which this method passes on to the caller.
         */
        public static com.welnetia.gateway.server.config.aug2012.ServiceNotifyOptionsType parse(
                XMLInputStream xis) throws XmlException, XMLStreamException {
            return (com.welnetia.gateway.server.config.aug2012.ServiceNotifyOptionsType) XmlBeans.getContextTypeLoader().parse(
                    xis, com.welnetia.gateway.server.config.aug2012.ServiceNotifyOptionsType.type, null);
        }

        public static com.welnetia.gateway.server.config.aug2012.ServiceNotifyOptionsType parse(
                XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return (com.welnetia.gateway.server.config.aug2012.ServiceNotifyOptionsType) XmlBeans.getContextTypeLoader().parse(
                    xis, com.welnetia.gateway.server.config.aug2012.ServiceNotifyOptionsType.type, options);
        }

        /**
         * Does not build an object. It wraps the given event stream so that its events are
         * validated against this type as they are read, and returns the wrapped stream to the
         * caller.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis)
                throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis,
                    com.welnetia.gateway.server.config.aug2012.ServiceNotifyOptionsType.type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis,
                XmlOptions options) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis,
                    com.welnetia.gateway.server.config.aug2012.ServiceNotifyOptionsType.type, options);
        }

        private Factory() { } // No instance of this class allowed
    }
}
