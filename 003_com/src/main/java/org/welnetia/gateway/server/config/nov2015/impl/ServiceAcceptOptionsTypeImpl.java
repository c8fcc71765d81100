/*
 * Exposes the accept options of a service as a live view over an XML element tree kept by Apache
 * XmlBeans, with each of twenty-three child elements reached through one QName constant and a
 * group of six accessors. Every accessor synchronizes on monitor(), calls check_orphaned(), and
 * then works only on the first child carrying that QName. get and xget look that child up and
 * yield null when it is absent, set and xset reuse it or append one, isSet counts matches, and
 * unset removes index 0. The plain accessors convert through String or enum constants, while the
 * x-variants exchange typed XmlObject views. Three nested enumeration holders back the enumerated
 * elements.
 */
package org.welnetia.gateway.server.config.nov2015.impl;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.welnetia.gateway.server.config.nov2015.ServiceAcceptOptionsType;

/**
 * An XML serviceAcceptOptionsType(@http://xmlns.welnetia.org/2015/11/gateway).
 *
 * This is a complex type.
 */
public class ServiceAcceptOptionsTypeImpl extends XmlComplexContentImpl implements ServiceAcceptOptionsType {
    private static final long serialVersionUID = 1L;

    /**
     * XmlBeans supplies the SchemaType when it binds an element to this class, and the superclass
     * keeps it as this object's type; every accessor below then reaches the child elements through
     * get_store() on that same object.
     */
    public ServiceAcceptOptionsTypeImpl(SchemaType sType) {
        super(sType);
    }

    /**
     * All element QNames share one namespace URI, and store lookups match namespace and local name
     * together, so changing either string makes every accessor of that element miss the existing
     * child.
     */
    private static final QName SSL_CIPHERS_QNAME = new QName("http://xmlns.welnetia.org/2015/11/gateway", "ssl.ciphers");
    private static final QName SSL_PROTOCOLS_QNAME = new QName("http://xmlns.welnetia.org/2015/11/gateway",
            "ssl.protocols");
    private static final QName SSL_ENCRYPTION_QNAME = new QName("http://xmlns.welnetia.org/2015/11/gateway",
            "ssl.encryption");
    /**
     * This local name uses a hyphen where its neighbours use dots; it must stay exactly as written
     * or lookups for the client-verification element find nothing.
     */
    private static final QName SSL_VERIFY_CLIENT_QNAME = new QName("http://xmlns.welnetia.org/2015/11/gateway",
            "ssl.verify-client");
    /**
     * The six bind elements use CollapsedString in their x-accessors and plain String in their get
     * and set methods.
     */
    private static final QName WS_BIND_QNAME = new QName("http://xmlns.welnetia.org/2015/11/gateway", "ws.bind");
    private static final QName WSS_BIND_QNAME = new QName("http://xmlns.welnetia.org/2015/11/gateway", "wss.bind");
    private static final QName HTTP_BIND_QNAME = new QName("http://xmlns.welnetia.org/2015/11/gateway", "http.bind");
    private static final QName HTTPS_BIND_QNAME = new QName("http://xmlns.welnetia.org/2015/11/gateway", "https.bind");
    private static final QName SSL_BIND_QNAME = new QName("http://xmlns.welnetia.org/2015/11/gateway", "ssl.bind");
    private static final QName TCP_BIND_QNAME = new QName("http://xmlns.welnetia.org/2015/11/gateway", "tcp.bind");
    /**
     * The size, timeout and rate elements are typed DataSizeString, TimeIntervalString or
     * DataRateString only in their x-accessors; the plain getters return the element text
     * unparsed.
     */
    private static final QName WS_MAXIMUM_MESSAGE_SIZE_QNAME = new QName("http://xmlns.welnetia.org/2015/11/gateway",
            "ws.maximum.message.size");
    private static final QName WS_INACTIVITY_TIMEOUT_QNAME = new QName("http://xmlns.welnetia.org/2015/11/gateway",
            "ws.inactivity.timeout");
    private static final QName HTTP_KEEPALIVE_TIMEOUT_QNAME = new QName("http://xmlns.welnetia.org/2015/11/gateway",
            "http.keepalive.timeout");
    /**
     * The four transport elements and udp.interface are typed XmlAnyURI by their x-accessors; the
     * plain getters and setters exchange the URI as an unparsed String.
     */
    private static final QName PIPE_TRANSPORT_QNAME = new QName("http://xmlns.welnetia.org/2015/11/gateway",
            "pipe.transport");
    private static final QName TCP_TRANSPORT_QNAME = new QName("http://xmlns.welnetia.org/2015/11/gateway",
            "tcp.transport");
    private static final QName SSL_TRANSPORT_QNAME = new QName("http://xmlns.welnetia.org/2015/11/gateway",
            "ssl.transport");
    private static final QName HTTP_TRANSPORT_QNAME = new QName("http://xmlns.welnetia.org/2015/11/gateway",
            "http.transport");
    private static final QName TCP_MAXIMUM_OUTBOUND_RATE_QNAME = new QName("http://xmlns.welnetia.org/2015/11/gateway",
            "tcp.maximum.outbound.rate");
    private static final QName UDP_INTERFACE_QNAME = new QName("http://xmlns.welnetia.org/2015/11/gateway",
            "udp.interface");
    /**
     * socks.mode is one of three enumerated elements, read and written as SocksMode.Enum constants
     * in the same way as ssl.encryption and ssl.verify-client.
     */
    private static final QName SOCKS_MODE_QNAME = new QName("http://xmlns.welnetia.org/2015/11/gateway", "socks.mode");
    /**
     * socks.ssl.ciphers uses CSVType like ssl.ciphers but is a separate element, so setting one
     * never changes the other.
     */
    private static final QName SOCKS_SSL_CIPHERS_QNAME = new QName("http://xmlns.welnetia.org/2015/11/gateway",
            "socks.ssl.ciphers");
    private static final QName SOCKS_TRANSPORT_QNAME = new QName("http://xmlns.welnetia.org/2015/11/gateway",
            "socks.transport");
    /**
     * socks.retry.maximum.interval shares TimeIntervalString with the two timeout elements above
     * it.
     */
    private static final QName SOCKS_RETRY_MAXIMUM_INTERVAL_QNAME = new QName("http://xmlns.welnetia.org/2015/11/gateway",
            "socks.retry.maximum.interval");

    /**
     * Gets the "ssl.ciphers" element
     */
    @Override
    public java.lang.String getSslCiphers() {
        // Synchronizing on monitor() keeps the lookup and the read together against writers that
        // use the same monitor, so the element cannot be removed between finding it and reading
        // its text.
        synchronized (monitor()) {
            // check_orphaned() throws when this object is no longer attached to its store, so a
            // stale reference fails before get_store() is used.
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Index 0 selects the first ssl.ciphers child, so any later duplicates are invisible
            // to this getter; the cast to SimpleValue provides the text accessor.
            target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(SSL_CIPHERS_QNAME, 0);
            // An absent element is reported as null rather than an empty string, so callers can
            // tell an omitted option from an empty element, which yields "".
            if (target == null) {
                return null;
            }
            // The text comes back as one string and is not split into items here.
            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "ssl.ciphers" element
     */
    @Override
    public org.welnetia.gateway.server.config.nov2015.CSVType xgetSslCiphers() {
        synchronized (monitor()) {
            check_orphaned();
            org.welnetia.gateway.server.config.nov2015.CSVType target = null;
            // Returns the live CSVType object held in the store, or null when absent; edits made
            // through it change the document directly, unlike the String returned by
            // getSslCiphers.
            target = (org.welnetia.gateway.server.config.nov2015.CSVType) get_store().find_element_user(SSL_CIPHERS_QNAME, 0);
            return target;
        }
    }

    /**
     * True if has "ssl.ciphers" element
     */
    @Override
    public boolean isSetSslCiphers() {
        synchronized (monitor()) {
            check_orphaned();
            // Presence is a count test, so a document with two ssl.ciphers children still reports
            // true after one unsetSslCiphers call, which removes only the first.
            return get_store().count_elements(SSL_CIPHERS_QNAME) != 0;
        }
    }

    /**
     * Sets the "ssl.ciphers" element
     */
    @Override
    public void setSslCiphers(java.lang.String sslCiphers) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Looking up before adding keeps the structure stable: the first call finds nothing
            // and appends one element, and each later call reuses it, so repeated sets never add a
            // second ssl.ciphers child.
            target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(SSL_CIPHERS_QNAME, 0);
            if (target == null) {
                target = (org.apache.xmlbeans.SimpleValue) get_store().add_element_user(SSL_CIPHERS_QNAME);
            }
            target.setStringValue(sslCiphers);
        }
    }

    /**
     * Sets (as xml) the "ssl.ciphers" element
     */
    @Override
    public void xsetSslCiphers(org.welnetia.gateway.server.config.nov2015.CSVType sslCiphers) {
        synchronized (monitor()) {
            check_orphaned();
            org.welnetia.gateway.server.config.nov2015.CSVType target = null;
            // This is the same find-or-append step as setSslCiphers, but typed as CSVType so the
            // stored element can take another XmlObject's value through set.
            target = (org.welnetia.gateway.server.config.nov2015.CSVType) get_store().find_element_user(SSL_CIPHERS_QNAME, 0);
            if (target == null) {
                target = (org.welnetia.gateway.server.config.nov2015.CSVType) get_store().add_element_user(SSL_CIPHERS_QNAME);
            }
            // set writes the argument's value into the stored element; the argument object stays
            // separate and is not inserted into this document.
            target.set(sslCiphers);
        }
    }

    /**
     * Unsets the "ssl.ciphers" element
     */
    @Override
    public void unsetSslCiphers() {
        synchronized (monitor()) {
            check_orphaned();
            // Removes only the first ssl.ciphers child; with exactly one present, isSetSslCiphers
            // turns from true to false and getSslCiphers then returns null.
            get_store().remove_element(SSL_CIPHERS_QNAME, 0);
        }
    }

    /**
     * Gets the "ssl.protocols" element
     */
    @Override
    public java.lang.String getSslProtocols() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Reads only the first ssl.protocols child, through the same SimpleValue path that
            // getSslCiphers uses.
            target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(SSL_PROTOCOLS_QNAME, 0);
            // A missing ssl.protocols element yields null here, so callers can fall back to their
            // own default.
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "ssl.protocols" element
     */
    @Override
    public org.welnetia.gateway.server.config.nov2015.CSVType xgetSslProtocols() {
        synchronized (monitor()) {
            check_orphaned();
            org.welnetia.gateway.server.config.nov2015.CSVType target = null;
            // Typed as CSVType like the cipher element; a null return means no ssl.protocols child
            // exists, not an empty value.
            target = (org.welnetia.gateway.server.config.nov2015.CSVType) get_store().find_element_user(SSL_PROTOCOLS_QNAME, 0);
            return target;
        }
    }

    /**
     * True if has "ssl.protocols" element
     */
    @Override
    public boolean isSetSslProtocols() {
        synchronized (monitor()) {
            check_orphaned();
            // Example: one ssl.protocols child gives a count of 1 and true; after
            // unsetSslProtocols the count is 0 and this returns false.
            return get_store().count_elements(SSL_PROTOCOLS_QNAME) != 0;
        }
    }

    /**
     * Sets the "ssl.protocols" element
     */
    @Override
    public void setSslProtocols(java.lang.String sslProtocols) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(SSL_PROTOCOLS_QNAME, 0);
            // When the element is absent, add_element_user creates it empty and the next line
            // fills its text; skipping the add would leave target null and fail on the call that
            // follows.
            if (target == null) {
                target = (org.apache.xmlbeans.SimpleValue) get_store().add_element_user(SSL_PROTOCOLS_QNAME);
            }
            target.setStringValue(sslProtocols);
        }
    }

    /**
     * Sets (as xml) the "ssl.protocols" element
     */
    @Override
    public void xsetSslProtocols(org.welnetia.gateway.server.config.nov2015.CSVType sslProtocols) {
        synchronized (monitor()) {
            check_orphaned();
            org.welnetia.gateway.server.config.nov2015.CSVType target = null;
            target = (org.welnetia.gateway.server.config.nov2015.CSVType) get_store().find_element_user(SSL_PROTOCOLS_QNAME, 0);
            // Reuses an existing ssl.protocols child before appending, so xsetSslProtocols
            // followed by setSslProtocols still leaves one element, holding the later value.
            if (target == null) {
                target = (org.welnetia.gateway.server.config.nov2015.CSVType) get_store().add_element_user(SSL_PROTOCOLS_QNAME);
            }
            target.set(sslProtocols);
        }
    }

    /**
     * Unsets the "ssl.protocols" element
     */
    @Override
    public void unsetSslProtocols() {
        synchronized (monitor()) {
            check_orphaned();
            // Only index 0 is removed, and the cipher elements are left untouched.
            get_store().remove_element(SSL_PROTOCOLS_QNAME, 0);
        }
    }

    /**
     * Gets the "ssl.encryption" element
     */
    @Override
    public org.welnetia.gateway.server.config.nov2015.ServiceAcceptOptionsType.SslEncryption.Enum getSslEncryption() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // The element is first read as a SimpleValue; the enum conversion happens on the
            // return line below.
            target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(SSL_ENCRYPTION_QNAME, 0);
            if (target == null) {
                return null;
            }
            // getEnumValue maps the stored text to its enumeration constant, which is cast to
            // SslEncryption.Enum so callers compare constants rather than strings.
            return (org.welnetia.gateway.server.config.nov2015.ServiceAcceptOptionsType.SslEncryption.Enum) target
                    .getEnumValue();
        }
    }

    /**
     * Gets (as xml) the "ssl.encryption" element
     */
    @Override
    public org.welnetia.gateway.server.config.nov2015.ServiceAcceptOptionsType.SslEncryption xgetSslEncryption() {
        synchronized (monitor()) {
            check_orphaned();
            org.welnetia.gateway.server.config.nov2015.ServiceAcceptOptionsType.SslEncryption target = null;
            // Returns the stored element typed as the SslEncryption interface that the nested
            // SslEncryptionImpl implements, or null when there is no ssl.encryption child.
            target = (org.welnetia.gateway.server.config.nov2015.ServiceAcceptOptionsType.SslEncryption) get_store()
                    .find_element_user(SSL_ENCRYPTION_QNAME, 0);
            return target;
        }
    }

    /**
     * True if has "ssl.encryption" element
     */
    @Override
    public boolean isSetSslEncryption() {
        synchronized (monitor()) {
            check_orphaned();
            // True as soon as at least one ssl.encryption child exists, whatever constant it
            // holds.
            return get_store().count_elements(SSL_ENCRYPTION_QNAME) != 0;
        }
    }

    /**
     * Sets the "ssl.encryption" element
     */
    @Override
    public void setSslEncryption(org.welnetia.gateway.server.config.nov2015.ServiceAcceptOptionsType.SslEncryption.Enum sslEncryption) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Because the found element is reused, switching from one constant to another replaces
            // the value instead of adding a second ssl.encryption child.
            target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(SSL_ENCRYPTION_QNAME, 0);
            if (target == null) {
                target = (org.apache.xmlbeans.SimpleValue) get_store().add_element_user(SSL_ENCRYPTION_QNAME);
            }
            // setEnumValue stores the text of the given constant in the element, so reading it
            // back through getSslEncryption returns the same constant.
            target.setEnumValue(sslEncryption);
        }
    }

    /**
     * Sets (as xml) the "ssl.encryption" element
     */
    @Override
    public void xsetSslEncryption(org.welnetia.gateway.server.config.nov2015.ServiceAcceptOptionsType.SslEncryption sslEncryption) {
        synchronized (monitor()) {
            check_orphaned();
            org.welnetia.gateway.server.config.nov2015.ServiceAcceptOptionsType.SslEncryption target = null;
            // The x-setter works on the SslEncryption holder type, so the stored element takes the
            // whole value of another holder rather than a bare constant.
            target = (org.welnetia.gateway.server.config.nov2015.ServiceAcceptOptionsType.SslEncryption) get_store()
                    .find_element_user(SSL_ENCRYPTION_QNAME, 0);
            if (target == null) {
                target = (org.welnetia.gateway.server.config.nov2015.ServiceAcceptOptionsType.SslEncryption) get_store()
                        .add_element_user(SSL_ENCRYPTION_QNAME);
            }
            // The argument's value is written into the element found or created above; the
            // argument itself is not attached to this document.
            target.set(sslEncryption);
        }
    }

    /**
     * Unsets the "ssl.encryption" element
     */
    @Override
    public void unsetSslEncryption() {
        synchronized (monitor()) {
            check_orphaned();
            // After removal getSslEncryption returns null and xgetSslEncryption returns null,
            // until a setter appends the element again.
            get_store().remove_element(SSL_ENCRYPTION_QNAME, 0);
        }
    }

    /**
     * Gets the "ssl.verify-client" element
     */
    @Override
    public org.welnetia.gateway.server.config.nov2015.ServiceAcceptOptionsType.SslVerifyClient.Enum getSslVerifyClient() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Only the first ssl.verify-client child is consulted; its text is turned into a
            // constant on the return line below.
            target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(SSL_VERIFY_CLIENT_QNAME, 0);
            if (target == null) {
                return null;
            }
            // The cast narrows getEnumValue's result to SslVerifyClient.Enum; the three enumerated
            // getters in this class differ only in this cast and their QName.
            return (org.welnetia.gateway.server.config.nov2015.ServiceAcceptOptionsType.SslVerifyClient.Enum) target
                    .getEnumValue();
        }
    }

    /**
     * Gets (as xml) the "ssl.verify-client" element
     */
    @Override
    public org.welnetia.gateway.server.config.nov2015.ServiceAcceptOptionsType.SslVerifyClient xgetSslVerifyClient() {
        synchronized (monitor()) {
            check_orphaned();
            org.welnetia.gateway.server.config.nov2015.ServiceAcceptOptionsType.SslVerifyClient target = null;
            // Gives the live SslVerifyClient holder, so a caller can read or change the value in
            // place; null means the element is not present.
            target = (org.welnetia.gateway.server.config.nov2015.ServiceAcceptOptionsType.SslVerifyClient) get_store()
                    .find_element_user(SSL_VERIFY_CLIENT_QNAME, 0);
            return target;
        }
    }

    /**
     * True if has "ssl.verify-client" element
     */
    @Override
    public boolean isSetSslVerifyClient() {
        synchronized (monitor()) {
            check_orphaned();
            // Example: after setSslVerifyClient with any constant on an element-free object the
            // count is 1 and this returns true.
            return get_store().count_elements(SSL_VERIFY_CLIENT_QNAME) != 0;
        }
    }

    /**
     * Sets the "ssl.verify-client" element
     */
    @Override
    public void setSslVerifyClient(org.welnetia.gateway.server.config.nov2015.ServiceAcceptOptionsType.SslVerifyClient.Enum sslVerifyClient) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // The first set on an object without the element appends it; later sets find it at
            // index 0 and only rewrite the value.
            target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(SSL_VERIFY_CLIENT_QNAME, 0);
            if (target == null) {
                target = (org.apache.xmlbeans.SimpleValue) get_store().add_element_user(SSL_VERIFY_CLIENT_QNAME);
            }
            // The constant is stored as its text form in the element.
            target.setEnumValue(sslVerifyClient);
        }
    }

    /**
     * Sets (as xml) the "ssl.verify-client" element
     */
    @Override
    public void xsetSslVerifyClient(org.welnetia.gateway.server.config.nov2015.ServiceAcceptOptionsType.SslVerifyClient sslVerifyClient) {
        synchronized (monitor()) {
            check_orphaned();
            org.welnetia.gateway.server.config.nov2015.ServiceAcceptOptionsType.SslVerifyClient target = null;
            // The same lookup as the plain setter, but typed as the SslVerifyClient holder so set
            // can take a holder argument.
            target = (org.welnetia.gateway.server.config.nov2015.ServiceAcceptOptionsType.SslVerifyClient) get_store()
                    .find_element_user(SSL_VERIFY_CLIENT_QNAME, 0);
            if (target == null) {
                target = (org.welnetia.gateway.server.config.nov2015.ServiceAcceptOptionsType.SslVerifyClient) get_store()
                        .add_element_user(SSL_VERIFY_CLIENT_QNAME);
            }
            // Writes the holder's value into the stored element, leaving the argument holder
            // separate from this document.
            target.set(sslVerifyClient);
        }
    }

    /**
     * Unsets the "ssl.verify-client" element
     */
    @Override
    public void unsetSslVerifyClient() {
        synchronized (monitor()) {
            check_orphaned();
            // Removes the first client-verification element only; other option elements are
            // unaffected.
            get_store().remove_element(SSL_VERIFY_CLIENT_QNAME, 0);
        }
    }

    /**
     * Gets the "ws.bind" element
     */
    @Override
    public java.lang.String getWsBind() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // The bind value is read through SimpleValue, so the CollapsedString typing is
            // bypassed and only the stored text is returned.
            target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(WS_BIND_QNAME, 0);
            if (target == null) {
                return null;
            }
            // Returns the stored text of the first ws.bind child as held in the store.
            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "ws.bind" element
     */
    @Override
    public org.welnetia.gateway.server.config.nov2015.CollapsedString xgetWsBind() {
        synchronized (monitor()) {
            check_orphaned();
            org.welnetia.gateway.server.config.nov2015.CollapsedString target = null;
            // The CollapsedString view is the live element; null means ws.bind is not present.
            target = (org.welnetia.gateway.server.config.nov2015.CollapsedString) get_store().find_element_user(WS_BIND_QNAME, 0);
            return target;
        }
    }

    /**
     * True if has "ws.bind" element
     */
    @Override
    public boolean isSetWsBind() {
        synchronized (monitor()) {
            check_orphaned();
            // Example: with no ws.bind child the count is 0, so this returns false and getWsBind
            // returns null.
            return get_store().count_elements(WS_BIND_QNAME) != 0;
        }
    }

    /**
     * Sets the "ws.bind" element
     */
    @Override
    public void setWsBind(java.lang.String wsBind) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(WS_BIND_QNAME, 0);
            // setWsBind with a first value appends the element; a second call with another value
            // finds it and overwrites it, so getWsBind then returns the second value and the count
            // stays 1.
            if (target == null) {
                target = (org.apache.xmlbeans.SimpleValue) get_store().add_element_user(WS_BIND_QNAME);
            }
            // The element is filled through setStringValue after creation, so an element appended
            // here always receives the value in the same locked block.
            target.setStringValue(wsBind);
        }
    }

    /**
     * Sets (as xml) the "ws.bind" element
     */
    @Override
    public void xsetWsBind(org.welnetia.gateway.server.config.nov2015.CollapsedString wsBind) {
        synchronized (monitor()) {
            check_orphaned();
            org.welnetia.gateway.server.config.nov2015.CollapsedString target = null;
            target = (org.welnetia.gateway.server.config.nov2015.CollapsedString) get_store().find_element_user(WS_BIND_QNAME, 0);
            // A ws.bind child set earlier by setWsBind is reused here, so the plain and typed
            // setters never create two ws.bind children.
            if (target == null) {
                target = (org.welnetia.gateway.server.config.nov2015.CollapsedString) get_store().add_element_user(WS_BIND_QNAME);
            }
            target.set(wsBind);
        }
    }

    /**
     * Unsets the "ws.bind" element
     */
    @Override
    public void unsetWsBind() {
        synchronized (monitor()) {
            check_orphaned();
            // After this call the ws.bind child written by either setter is gone, provided only
            // one existed.
            get_store().remove_element(WS_BIND_QNAME, 0);
        }
    }

    /**
     * Gets the "wss.bind" element
     */
    @Override
    public java.lang.String getWssBind() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Only the first wss.bind child is read, in the same way as the ws.bind getter but
            // against a different QName, so the two values are independent.
            target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(WSS_BIND_QNAME, 0);
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "wss.bind" element
     */
    @Override
    public org.welnetia.gateway.server.config.nov2015.CollapsedString xgetWssBind() {
        synchronized (monitor()) {
            check_orphaned();
            org.welnetia.gateway.server.config.nov2015.CollapsedString target = null;
            // The live CollapsedString of the first wss.bind child, or null when none exists.
            target = (org.welnetia.gateway.server.config.nov2015.CollapsedString) get_store().find_element_user(WSS_BIND_QNAME, 0);
            return target;
        }
    }

    /**
     * True if has "wss.bind" element
     */
    @Override
    public boolean isSetWssBind() {
        synchronized (monitor()) {
            check_orphaned();
            // The count covers wss.bind children only; a present ws.bind does not make this true.
            return get_store().count_elements(WSS_BIND_QNAME) != 0;
        }
    }

    /**
     * Sets the "wss.bind" element
     */
    @Override
    public void setWssBind(java.lang.String wssBind) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(WSS_BIND_QNAME, 0);
            // Finding before adding keeps a single wss.bind child across repeated calls.
            if (target == null) {
                target = (org.apache.xmlbeans.SimpleValue) get_store().add_element_user(WSS_BIND_QNAME);
            }
            target.setStringValue(wssBind);
        }
    }

    /**
     * Sets (as xml) the "wss.bind" element
     */
    @Override
    public void xsetWssBind(org.welnetia.gateway.server.config.nov2015.CollapsedString wssBind) {
        synchronized (monitor()) {
            check_orphaned();
            org.welnetia.gateway.server.config.nov2015.CollapsedString target = null;
            // Typed as CollapsedString, so the stored wss.bind element takes the full value of
            // another CollapsedString object.
            target = (org.welnetia.gateway.server.config.nov2015.CollapsedString) get_store().find_element_user(WSS_BIND_QNAME, 0);
            if (target == null) {
                target = (org.welnetia.gateway.server.config.nov2015.CollapsedString) get_store().add_element_user(WSS_BIND_QNAME);
            }
            target.set(wssBind);
        }
    }

    /**
     * Unsets the "wss.bind" element
     */
    @Override
    public void unsetWssBind() {
        synchronized (monitor()) {
            check_orphaned();
            // Removing wss.bind leaves ws.bind and the other bind elements as they were.
            get_store().remove_element(WSS_BIND_QNAME, 0);
        }
    }

    /**
     * Gets the "http.bind" element
     */
    @Override
    public java.lang.String getHttpBind() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Reads the text of the first http.bind child, or yields null below when the store has
            // none.
            target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(HTTP_BIND_QNAME, 0);
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "http.bind" element
     */
    @Override
    public org.welnetia.gateway.server.config.nov2015.CollapsedString xgetHttpBind() {
        synchronized (monitor()) {
            check_orphaned();
            org.welnetia.gateway.server.config.nov2015.CollapsedString target = null;
            // Returns the element itself rather than its text, so changes made through it show up
            // in getHttpBind.
            target = (org.welnetia.gateway.server.config.nov2015.CollapsedString) get_store().find_element_user(HTTP_BIND_QNAME, 0);
            return target;
        }
    }

    /**
     * True if has "http.bind" element
     */
    @Override
    public boolean isSetHttpBind() {
        synchronized (monitor()) {
            check_orphaned();
            // Example: one http.bind child gives true; unsetHttpBind then brings the count to 0
            // and this to false.
            return get_store().count_elements(HTTP_BIND_QNAME) != 0;
        }
    }

    /**
     * Sets the "http.bind" element
     */
    @Override
    public void setHttpBind(java.lang.String httpBind) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(HTTP_BIND_QNAME, 0);
            // An absent http.bind is appended first; without this branch the next line would be
            // called on null.
            if (target == null) {
                target = (org.apache.xmlbeans.SimpleValue) get_store().add_element_user(HTTP_BIND_QNAME);
            }
            target.setStringValue(httpBind);
        }
    }

    /**
     * Sets (as xml) the "http.bind" element
     */
    @Override
    public void xsetHttpBind(org.welnetia.gateway.server.config.nov2015.CollapsedString httpBind) {
        synchronized (monitor()) {
            check_orphaned();
            org.welnetia.gateway.server.config.nov2015.CollapsedString target = null;
            // Reusing the existing http.bind child here means a value from setHttpBind is
            // overwritten rather than duplicated.
            target = (org.welnetia.gateway.server.config.nov2015.CollapsedString) get_store().find_element_user(HTTP_BIND_QNAME, 0);
            if (target == null) {
                target = (org.welnetia.gateway.server.config.nov2015.CollapsedString) get_store().add_element_user(HTTP_BIND_QNAME);
            }
            target.set(httpBind);
        }
    }

    /**
     * Unsets the "http.bind" element
     */
    @Override
    public void unsetHttpBind() {
        synchronized (monitor()) {
            check_orphaned();
            // Drops the first http.bind child; the other bind elements keep their values.
            get_store().remove_element(HTTP_BIND_QNAME, 0);
        }
    }

    /**
     * Gets the "https.bind" element
     */
    @Override
    public java.lang.String getHttpsBind() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // https.bind is looked up by its own QName, so it is independent of http.bind even
            // when both are present.
            target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(HTTPS_BIND_QNAME, 0);
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "https.bind" element
     */
    @Override
    public org.welnetia.gateway.server.config.nov2015.CollapsedString xgetHttpsBind() {
        synchronized (monitor()) {
            check_orphaned();
            org.welnetia.gateway.server.config.nov2015.CollapsedString target = null;
            // The live CollapsedString for https.bind, or null when the element is missing.
            target = (org.welnetia.gateway.server.config.nov2015.CollapsedString) get_store().find_element_user(HTTPS_BIND_QNAME, 0);
            return target;
        }
    }

    /**
     * True if has "https.bind" element
     */
    @Override
    public boolean isSetHttpsBind() {
        synchronized (monitor()) {
            check_orphaned();
            // True whenever at least one https.bind child exists, even one with empty text.
            return get_store().count_elements(HTTPS_BIND_QNAME) != 0;
        }
    }

    /**
     * Sets the "https.bind" element
     */
    @Override
    public void setHttpsBind(java.lang.String httpsBind) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(HTTPS_BIND_QNAME, 0);
            // The first call appends https.bind and each later call reuses it, so the count never
            // exceeds 1 through this setter.
            if (target == null) {
                target = (org.apache.xmlbeans.SimpleValue) get_store().add_element_user(HTTPS_BIND_QNAME);
            }
            target.setStringValue(httpsBind);
        }
    }

    /**
     * Sets (as xml) the "https.bind" element
     */
    @Override
    public void xsetHttpsBind(org.welnetia.gateway.server.config.nov2015.CollapsedString httpsBind) {
        synchronized (monitor()) {
            check_orphaned();
            org.welnetia.gateway.server.config.nov2015.CollapsedString target = null;
            // The same find-or-append step as setHttpsBind, typed for a CollapsedString argument.
            target = (org.welnetia.gateway.server.config.nov2015.CollapsedString) get_store().find_element_user(HTTPS_BIND_QNAME, 0);
            if (target == null) {
                target = (org.welnetia.gateway.server.config.nov2015.CollapsedString) get_store().add_element_user(HTTPS_BIND_QNAME);
            }
            target.set(httpsBind);
        }
    }

    /**
     * Unsets the "https.bind" element
     */
    @Override
    public void unsetHttpsBind() {
        synchronized (monitor()) {
            check_orphaned();
            // With two https.bind children present, this removes the first and getHttpsBind then
            // returns the second one's text.
            get_store().remove_element(HTTPS_BIND_QNAME, 0);
        }
    }

    /**
     * Gets the "ssl.bind" element
     */
    @Override
    public java.lang.String getSslBind() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Reads the first ssl.bind child as plain text, with no collapsing or validation in
            // this getter.
            target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(SSL_BIND_QNAME, 0);
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "ssl.bind" element
     */
    @Override
    public org.welnetia.gateway.server.config.nov2015.CollapsedString xgetSslBind() {
        synchronized (monitor()) {
            check_orphaned();
            org.welnetia.gateway.server.config.nov2015.CollapsedString target = null;
            // Hands out the stored ssl.bind element as a CollapsedString, or null when absent.
            target = (org.welnetia.gateway.server.config.nov2015.CollapsedString) get_store().find_element_user(SSL_BIND_QNAME, 0);
            return target;
        }
    }

    /**
     * True if has "ssl.bind" element
     */
    @Override
    public boolean isSetSslBind() {
        synchronized (monitor()) {
            check_orphaned();
            // Example: a document listing ssl.bind once gives a count of 1 and true.
            return get_store().count_elements(SSL_BIND_QNAME) != 0;
        }
    }

    /**
     * Sets the "ssl.bind" element
     */
    @Override
    public void setSslBind(java.lang.String sslBind) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(SSL_BIND_QNAME, 0);
            // Appending happens only when the lookup came back null, which keeps a single ssl.bind
            // child across repeated sets.
            if (target == null) {
                target = (org.apache.xmlbeans.SimpleValue) get_store().add_element_user(SSL_BIND_QNAME);
            }
            target.setStringValue(sslBind);
        }
    }

    /**
     * Sets (as xml) the "ssl.bind" element
     */
    @Override
    public void xsetSslBind(org.welnetia.gateway.server.config.nov2015.CollapsedString sslBind) {
        synchronized (monitor()) {
            check_orphaned();
            org.welnetia.gateway.server.config.nov2015.CollapsedString target = null;
            // Reuses the ssl.bind child that setSslBind may have created, then writes the typed
            // value into it.
            target = (org.welnetia.gateway.server.config.nov2015.CollapsedString) get_store().find_element_user(SSL_BIND_QNAME, 0);
            if (target == null) {
                target = (org.welnetia.gateway.server.config.nov2015.CollapsedString) get_store().add_element_user(SSL_BIND_QNAME);
            }
            target.set(sslBind);
        }
    }

    /**
     * Unsets the "ssl.bind" element
     */
    @Override
    public void unsetSslBind() {
        synchronized (monitor()) {
            check_orphaned();
            // Removes index 0 only; if ssl.bind is absent there is nothing at index 0 to remove.
            get_store().remove_element(SSL_BIND_QNAME, 0);
        }
    }

    /**
     * Gets the "tcp.bind" element
     */
    @Override
    public java.lang.String getTcpBind() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // The first tcp.bind child supplies the text; a missing element yields null on the
            // next branch.
            target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(TCP_BIND_QNAME, 0);
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "tcp.bind" element
     */
    @Override
    public org.welnetia.gateway.server.config.nov2015.CollapsedString xgetTcpBind() {
        synchronized (monitor()) {
            check_orphaned();
            org.welnetia.gateway.server.config.nov2015.CollapsedString target = null;
            // The live CollapsedString for tcp.bind; null signals absence, not an empty value.
            target = (org.welnetia.gateway.server.config.nov2015.CollapsedString) get_store().find_element_user(TCP_BIND_QNAME, 0);
            return target;
        }
    }

    /**
     * True if has "tcp.bind" element
     */
    @Override
    public boolean isSetTcpBind() {
        synchronized (monitor()) {
            check_orphaned();
            // Counting matches means presence is reported independently of the text, so an empty
            // tcp.bind still counts as set.
            return get_store().count_elements(TCP_BIND_QNAME) != 0;
        }
    }

    /**
     * Sets the "tcp.bind" element
     */
    @Override
    public void setTcpBind(java.lang.String tcpBind) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(TCP_BIND_QNAME, 0);
            // Creates tcp.bind only on the first call; later calls change the existing element in
            // place.
            if (target == null) {
                target = (org.apache.xmlbeans.SimpleValue) get_store().add_element_user(TCP_BIND_QNAME);
            }
            target.setStringValue(tcpBind);
        }
    }

    /**
     * Sets (as xml) the "tcp.bind" element
     */
    @Override
    public void xsetTcpBind(org.welnetia.gateway.server.config.nov2015.CollapsedString tcpBind) {
        synchronized (monitor()) {
            check_orphaned();
            org.welnetia.gateway.server.config.nov2015.CollapsedString target = null;
            // Typed path into the same single tcp.bind child used by the plain setter.
            target = (org.welnetia.gateway.server.config.nov2015.CollapsedString) get_store().find_element_user(TCP_BIND_QNAME, 0);
            if (target == null) {
                target = (org.welnetia.gateway.server.config.nov2015.CollapsedString) get_store().add_element_user(TCP_BIND_QNAME);
            }
            target.set(tcpBind);
        }
    }

    /**
     * Unsets the "tcp.bind" element
     */
    @Override
    public void unsetTcpBind() {
        synchronized (monitor()) {
            check_orphaned();
            // Removes the first tcp.bind child; getTcpBind returns null afterwards when it was the
            // only one.
            get_store().remove_element(TCP_BIND_QNAME, 0);
        }
    }

    /**
     * Gets the "ws.maximum.message.size" element
     */
    @Override
    public java.lang.String getWsMaximumMessageSize() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // The size is read as raw text through SimpleValue, so no size parsing happens in this
            // getter.
            target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(WS_MAXIMUM_MESSAGE_SIZE_QNAME, 0);
            if (target == null) {
                return null;
            }
            // Returns the stored text as written in the element, or null has already been returned
            // when the element is absent.
            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "ws.maximum.message.size" element
     */
    @Override
    public org.welnetia.gateway.server.config.nov2015.DataSizeString xgetWsMaximumMessageSize() {
        synchronized (monitor()) {
            check_orphaned();
            org.welnetia.gateway.server.config.nov2015.DataSizeString target = null;
            // Returns the stored element typed as DataSizeString, the view to use when the caller
            // needs the schema type rather than the text.
            target = (org.welnetia.gateway.server.config.nov2015.DataSizeString) get_store().find_element_user(WS_MAXIMUM_MESSAGE_SIZE_QNAME,
                    0);
            return target;
        }
    }

    /**
     * True if has "ws.maximum.message.size" element
     */
    @Override
    public boolean isSetWsMaximumMessageSize() {
        synchronized (monitor()) {
            check_orphaned();
            // Example: an object with no ws.maximum.message.size child gives a count of 0 and
            // false, and the getters then return null.
            return get_store().count_elements(WS_MAXIMUM_MESSAGE_SIZE_QNAME) != 0;
        }
    }

    /**
     * Sets the "ws.maximum.message.size" element
     */
    @Override
    public void setWsMaximumMessageSize(java.lang.String wsMaximumMessageSize) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(WS_MAXIMUM_MESSAGE_SIZE_QNAME, 0);
            // The first call appends the element and each later call only rewrites its text, so at
            // most one ws.maximum.message.size child results from this setter.
            if (target == null) {
                target = (org.apache.xmlbeans.SimpleValue) get_store().add_element_user(WS_MAXIMUM_MESSAGE_SIZE_QNAME);
            }
            target.setStringValue(wsMaximumMessageSize);
        }
    }

    /**
     * Sets (as xml) the "ws.maximum.message.size" element
     */
    @Override
    public void xsetWsMaximumMessageSize(org.welnetia.gateway.server.config.nov2015.DataSizeString wsMaximumMessageSize) {
        synchronized (monitor()) {
            check_orphaned();
            org.welnetia.gateway.server.config.nov2015.DataSizeString target = null;
            // Finds the existing element before appending, typed as DataSizeString for the set
            // call below.
            target = (org.welnetia.gateway.server.config.nov2015.DataSizeString) get_store().find_element_user(WS_MAXIMUM_MESSAGE_SIZE_QNAME,
                    0);
            if (target == null) {
                target = (org.welnetia.gateway.server.config.nov2015.DataSizeString) get_store().add_element_user(WS_MAXIMUM_MESSAGE_SIZE_QNAME);
            }
            target.set(wsMaximumMessageSize);
        }
    }

    /**
     * Unsets the "ws.maximum.message.size" element
     */
    @Override
    public void unsetWsMaximumMessageSize() {
        synchronized (monitor()) {
            check_orphaned();
            // After removal both getters for the message size return null.
            get_store().remove_element(WS_MAXIMUM_MESSAGE_SIZE_QNAME, 0);
        }
    }

    /**
     * Gets the "ws.inactivity.timeout" element
     */
    @Override
    public java.lang.String getWsInactivityTimeout() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // The timeout text is read unparsed; callers receive it as written in the element.
            target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(WS_INACTIVITY_TIMEOUT_QNAME, 0);
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "ws.inactivity.timeout" element
     */
    @Override
    public org.welnetia.gateway.server.config.nov2015.TimeIntervalString xgetWsInactivityTimeout() {
        synchronized (monitor()) {
            check_orphaned();
            org.welnetia.gateway.server.config.nov2015.TimeIntervalString target = null;
            // The TimeIntervalString view of the first ws.inactivity.timeout child, or null when
            // there is none.
            target = (org.welnetia.gateway.server.config.nov2015.TimeIntervalString) get_store().find_element_user(WS_INACTIVITY_TIMEOUT_QNAME,
                    0);
            return target;
        }
    }

    /**
     * True if has "ws.inactivity.timeout" element
     */
    @Override
    public boolean isSetWsInactivityTimeout() {
        synchronized (monitor()) {
            check_orphaned();
            // True when at least one ws.inactivity.timeout child is present, independent of the
            // http.keepalive.timeout element.
            return get_store().count_elements(WS_INACTIVITY_TIMEOUT_QNAME) != 0;
        }
    }

    /**
     * Sets the "ws.inactivity.timeout" element
     */
    @Override
    public void setWsInactivityTimeout(java.lang.String wsInactivityTimeout) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(WS_INACTIVITY_TIMEOUT_QNAME, 0);
            // Absent elements are appended before the value is written, so the first call on a
            // fresh object creates the timeout element.
            if (target == null) {
                target = (org.apache.xmlbeans.SimpleValue) get_store().add_element_user(WS_INACTIVITY_TIMEOUT_QNAME);
            }
            target.setStringValue(wsInactivityTimeout);
        }
    }

    /**
     * Sets (as xml) the "ws.inactivity.timeout" element
     */
    @Override
    public void xsetWsInactivityTimeout(org.welnetia.gateway.server.config.nov2015.TimeIntervalString wsInactivityTimeout) {
        synchronized (monitor()) {
            check_orphaned();
            org.welnetia.gateway.server.config.nov2015.TimeIntervalString target = null;
            // Reuses the existing timeout child before appending, keeping one element across plain
            // and typed sets.
            target = (org.welnetia.gateway.server.config.nov2015.TimeIntervalString) get_store().find_element_user(WS_INACTIVITY_TIMEOUT_QNAME,
                    0);
            if (target == null) {
                target = (org.welnetia.gateway.server.config.nov2015.TimeIntervalString) get_store()
                        .add_element_user(WS_INACTIVITY_TIMEOUT_QNAME);
            }
            target.set(wsInactivityTimeout);
        }
    }

    /**
     * Unsets the "ws.inactivity.timeout" element
     */
    @Override
    public void unsetWsInactivityTimeout() {
        synchronized (monitor()) {
            check_orphaned();
            // Only the first ws.inactivity.timeout child is removed.
            get_store().remove_element(WS_INACTIVITY_TIMEOUT_QNAME, 0);
        }
    }

    /**
     * Gets the "http.keepalive.timeout" element
     */
    @Override
    public java.lang.String getHttpKeepaliveTimeout() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Reads the first http.keepalive.timeout child as plain text.
            target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(HTTP_KEEPALIVE_TIMEOUT_QNAME, 0);
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "http.keepalive.timeout" element
     */
    @Override
    public org.welnetia.gateway.server.config.nov2015.TimeIntervalString xgetHttpKeepaliveTimeout() {
        synchronized (monitor()) {
            check_orphaned();
            org.welnetia.gateway.server.config.nov2015.TimeIntervalString target = null;
            // Returns the live TimeIntervalString element, so edits through it change the
            // keep-alive value in the document.
            target = (org.welnetia.gateway.server.config.nov2015.TimeIntervalString) get_store().find_element_user(HTTP_KEEPALIVE_TIMEOUT_QNAME,
                    0);
            return target;
        }
    }

    /**
     * True if has "http.keepalive.timeout" element
     */
    @Override
    public boolean isSetHttpKeepaliveTimeout() {
        synchronized (monitor()) {
            check_orphaned();
            // Example: setHttpKeepaliveTimeout on an element-free object brings the count to 1, so
            // this returns true.
            return get_store().count_elements(HTTP_KEEPALIVE_TIMEOUT_QNAME) != 0;
        }
    }

    /**
     * Sets the "http.keepalive.timeout" element
     */
    @Override
    public void setHttpKeepaliveTimeout(java.lang.String httpKeepaliveTimeout) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(HTTP_KEEPALIVE_TIMEOUT_QNAME, 0);
            // The append branch runs only when no keep-alive element exists yet; otherwise its
            // text is overwritten.
            if (target == null) {
                target = (org.apache.xmlbeans.SimpleValue) get_store().add_element_user(HTTP_KEEPALIVE_TIMEOUT_QNAME);
            }
            target.setStringValue(httpKeepaliveTimeout);
        }
    }

    /**
     * Sets (as xml) the "http.keepalive.timeout" element
     */
    @Override
    public void xsetHttpKeepaliveTimeout(org.welnetia.gateway.server.config.nov2015.TimeIntervalString httpKeepaliveTimeout) {
        synchronized (monitor()) {
            check_orphaned();
            org.welnetia.gateway.server.config.nov2015.TimeIntervalString target = null;
            // The same find-or-append step as the plain setter, typed as TimeIntervalString for
            // the holder argument.
            target = (org.welnetia.gateway.server.config.nov2015.TimeIntervalString) get_store().find_element_user(HTTP_KEEPALIVE_TIMEOUT_QNAME,
                    0);
            if (target == null) {
                target = (org.welnetia.gateway.server.config.nov2015.TimeIntervalString) get_store()
                        .add_element_user(HTTP_KEEPALIVE_TIMEOUT_QNAME);
            }
            target.set(httpKeepaliveTimeout);
        }
    }

    /**
     * Unsets the "http.keepalive.timeout" element
     */
    @Override
    public void unsetHttpKeepaliveTimeout() {
        synchronized (monitor()) {
            check_orphaned();
            // Removing the keep-alive element leaves ws.inactivity.timeout untouched, since the
            // QNames differ.
            get_store().remove_element(HTTP_KEEPALIVE_TIMEOUT_QNAME, 0);
        }
    }

    /**
     * Gets the "pipe.transport" element
     */
    @Override
    public java.lang.String getPipeTransport() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // The URI is returned as its stored text; no URI parsing or resolution happens in this
            // getter.
            target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(PIPE_TRANSPORT_QNAME, 0);
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "pipe.transport" element
     */
    @Override
    public org.apache.xmlbeans.XmlAnyURI xgetPipeTransport() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlAnyURI target = null;
            // The XmlAnyURI view of the first pipe.transport child, or null when absent.
            target = (org.apache.xmlbeans.XmlAnyURI) get_store().find_element_user(PIPE_TRANSPORT_QNAME, 0);
            return target;
        }
    }

    /**
     * True if has "pipe.transport" element
     */
    @Override
    public boolean isSetPipeTransport() {
        synchronized (monitor()) {
            check_orphaned();
            // Counts pipe.transport children only; the other transport elements do not affect the
            // result.
            return get_store().count_elements(PIPE_TRANSPORT_QNAME) != 0;
        }
    }

    /**
     * Sets the "pipe.transport" element
     */
    @Override
    public void setPipeTransport(java.lang.String pipeTransport) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(PIPE_TRANSPORT_QNAME, 0);
            // Creates pipe.transport on the first call and reuses it afterwards, so one element
            // carries the latest value.
            if (target == null) {
                target = (org.apache.xmlbeans.SimpleValue) get_store().add_element_user(PIPE_TRANSPORT_QNAME);
            }
            target.setStringValue(pipeTransport);
        }
    }

    /**
     * Sets (as xml) the "pipe.transport" element
     */
    @Override
    public void xsetPipeTransport(org.apache.xmlbeans.XmlAnyURI pipeTransport) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlAnyURI target = null;
            // Typed as XmlAnyURI so the element takes the value of another anyURI object through
            // set.
            target = (org.apache.xmlbeans.XmlAnyURI) get_store().find_element_user(PIPE_TRANSPORT_QNAME, 0);
            if (target == null) {
                target = (org.apache.xmlbeans.XmlAnyURI) get_store().add_element_user(PIPE_TRANSPORT_QNAME);
            }
            target.set(pipeTransport);
        }
    }

    /**
     * Unsets the "pipe.transport" element
     */
    @Override
    public void unsetPipeTransport() {
        synchronized (monitor()) {
            check_orphaned();
            // Removes the first pipe.transport child, after which getPipeTransport returns null if
            // it was the only one.
            get_store().remove_element(PIPE_TRANSPORT_QNAME, 0);
        }
    }

    /**
     * Gets the "tcp.transport" element
     */
    @Override
    public java.lang.String getTcpTransport() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Reads the first tcp.transport child's text, in the same way as the pipe transport
            // getter.
            target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(TCP_TRANSPORT_QNAME, 0);
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "tcp.transport" element
     */
    @Override
    public org.apache.xmlbeans.XmlAnyURI xgetTcpTransport() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlAnyURI target = null;
            // Returns the live XmlAnyURI element for tcp.transport, or null.
            target = (org.apache.xmlbeans.XmlAnyURI) get_store().find_element_user(TCP_TRANSPORT_QNAME, 0);
            return target;
        }
    }

    /**
     * True if has "tcp.transport" element
     */
    @Override
    public boolean isSetTcpTransport() {
        synchronized (monitor()) {
            check_orphaned();
            // Example: a document with one tcp.transport child yields a count of 1 and true.
            return get_store().count_elements(TCP_TRANSPORT_QNAME) != 0;
        }
    }

    /**
     * Sets the "tcp.transport" element
     */
    @Override
    public void setTcpTransport(java.lang.String tcpTransport) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(TCP_TRANSPORT_QNAME, 0);
            // The lookup at index 0 stops repeated sets from appending further tcp.transport
            // children.
            if (target == null) {
                target = (org.apache.xmlbeans.SimpleValue) get_store().add_element_user(TCP_TRANSPORT_QNAME);
            }
            target.setStringValue(tcpTransport);
        }
    }

    /**
     * Sets (as xml) the "tcp.transport" element
     */
    @Override
    public void xsetTcpTransport(org.apache.xmlbeans.XmlAnyURI tcpTransport) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlAnyURI target = null;
            // A tcp.transport child written by setTcpTransport is found and overwritten here
            // rather than duplicated.
            target = (org.apache.xmlbeans.XmlAnyURI) get_store().find_element_user(TCP_TRANSPORT_QNAME, 0);
            if (target == null) {
                target = (org.apache.xmlbeans.XmlAnyURI) get_store().add_element_user(TCP_TRANSPORT_QNAME);
            }
            target.set(tcpTransport);
        }
    }

    /**
     * Unsets the "tcp.transport" element
     */
    @Override
    public void unsetTcpTransport() {
        synchronized (monitor()) {
            check_orphaned();
            // Only index 0 is removed; tcp.bind is a different element and stays in place.
            get_store().remove_element(TCP_TRANSPORT_QNAME, 0);
        }
    }

    /**
     * Gets the "ssl.transport" element
     */
    @Override
    public java.lang.String getSslTransport() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // The ssl.transport text is returned raw, or null from the branch below when the
            // element is absent.
            target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(SSL_TRANSPORT_QNAME, 0);
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "ssl.transport" element
     */
    @Override
    public org.apache.xmlbeans.XmlAnyURI xgetSslTransport() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlAnyURI target = null;
            // The XmlAnyURI element for ssl.transport, live in the store; null means not present.
            target = (org.apache.xmlbeans.XmlAnyURI) get_store().find_element_user(SSL_TRANSPORT_QNAME, 0);
            return target;
        }
    }

    /**
     * True if has "ssl.transport" element
     */
    @Override
    public boolean isSetSslTransport() {
        synchronized (monitor()) {
            check_orphaned();
            // True as long as any ssl.transport child remains, even after unsetSslTransport has
            // removed a first duplicate.
            return get_store().count_elements(SSL_TRANSPORT_QNAME) != 0;
        }
    }

    /**
     * Sets the "ssl.transport" element
     */
    @Override
    public void setSslTransport(java.lang.String sslTransport) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(SSL_TRANSPORT_QNAME, 0);
            // Appends ssl.transport only when absent, then fills it; ssl.bind is a separate
            // element and is not touched.
            if (target == null) {
                target = (org.apache.xmlbeans.SimpleValue) get_store().add_element_user(SSL_TRANSPORT_QNAME);
            }
            target.setStringValue(sslTransport);
        }
    }

    /**
     * Sets (as xml) the "ssl.transport" element
     */
    @Override
    public void xsetSslTransport(org.apache.xmlbeans.XmlAnyURI sslTransport) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlAnyURI target = null;
            // The same single-element rule as the plain setter, applied with an XmlAnyURI
            // argument.
            target = (org.apache.xmlbeans.XmlAnyURI) get_store().find_element_user(SSL_TRANSPORT_QNAME, 0);
            if (target == null) {
                target = (org.apache.xmlbeans.XmlAnyURI) get_store().add_element_user(SSL_TRANSPORT_QNAME);
            }
            target.set(sslTransport);
        }
    }

    /**
     * Unsets the "ssl.transport" element
     */
    @Override
    public void unsetSslTransport() {
        synchronized (monitor()) {
            check_orphaned();
            // Removes the first ssl.transport child from the store.
            get_store().remove_element(SSL_TRANSPORT_QNAME, 0);
        }
    }

    /**
     * Gets the "http.transport" element
     */
    @Override
    public java.lang.String getHttpTransport() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Reads the first http.transport child as text, without parsing it as a URI.
            target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(HTTP_TRANSPORT_QNAME, 0);
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "http.transport" element
     */
    @Override
    public org.apache.xmlbeans.XmlAnyURI xgetHttpTransport() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlAnyURI target = null;
            // Returns the stored http.transport element typed as XmlAnyURI, or null when missing.
            target = (org.apache.xmlbeans.XmlAnyURI) get_store().find_element_user(HTTP_TRANSPORT_QNAME, 0);
            return target;
        }
    }

    /**
     * True if has "http.transport" element
     */
    @Override
    public boolean isSetHttpTransport() {
        synchronized (monitor()) {
            check_orphaned();
            // Example: after setHttpTransport and then unsetHttpTransport on a fresh object the
            // count returns to 0 and this gives false.
            return get_store().count_elements(HTTP_TRANSPORT_QNAME) != 0;
        }
    }

    /**
     * Sets the "http.transport" element
     */
    @Override
    public void setHttpTransport(java.lang.String httpTransport) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(HTTP_TRANSPORT_QNAME, 0);
            // The find-or-append order keeps at most one http.transport child created through this
            // setter.
            if (target == null) {
                target = (org.apache.xmlbeans.SimpleValue) get_store().add_element_user(HTTP_TRANSPORT_QNAME);
            }
            target.setStringValue(httpTransport);
        }
    }

    /**
     * Sets (as xml) the "http.transport" element
     */
    @Override
    public void xsetHttpTransport(org.apache.xmlbeans.XmlAnyURI httpTransport) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlAnyURI target = null;
            // Reuses the existing http.transport child before appending one for the typed value.
            target = (org.apache.xmlbeans.XmlAnyURI) get_store().find_element_user(HTTP_TRANSPORT_QNAME, 0);
            if (target == null) {
                target = (org.apache.xmlbeans.XmlAnyURI) get_store().add_element_user(HTTP_TRANSPORT_QNAME);
            }
            target.set(httpTransport);
        }
    }

    /**
     * Unsets the "http.transport" element
     */
    @Override
    public void unsetHttpTransport() {
        synchronized (monitor()) {
            check_orphaned();
            // Removal affects only the first http.transport element.
            get_store().remove_element(HTTP_TRANSPORT_QNAME, 0);
        }
    }

    /**
     * Gets the "tcp.maximum.outbound.rate" element
     */
    @Override
    public java.lang.String getTcpMaximumOutboundRate() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // The rate is read as text; no rate parsing happens in this getter.
            target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(TCP_MAXIMUM_OUTBOUND_RATE_QNAME, 0);
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "tcp.maximum.outbound.rate" element
     */
    @Override
    public org.welnetia.gateway.server.config.nov2015.DataRateString xgetTcpMaximumOutboundRate() {
        synchronized (monitor()) {
            check_orphaned();
            org.welnetia.gateway.server.config.nov2015.DataRateString target = null;
            // Returns the DataRateString view of the first tcp.maximum.outbound.rate child, or
            // null.
            target = (org.welnetia.gateway.server.config.nov2015.DataRateString) get_store().find_element_user(TCP_MAXIMUM_OUTBOUND_RATE_QNAME,
                    0);
            return target;
        }
    }

    /**
     * True if has "tcp.maximum.outbound.rate" element
     */
    @Override
    public boolean isSetTcpMaximumOutboundRate() {
        synchronized (monitor()) {
            check_orphaned();
            // Presence test by count: true with one or more rate elements, false with none.
            return get_store().count_elements(TCP_MAXIMUM_OUTBOUND_RATE_QNAME) != 0;
        }
    }

    /**
     * Sets the "tcp.maximum.outbound.rate" element
     */
    @Override
    public void setTcpMaximumOutboundRate(java.lang.String tcpMaximumOutboundRate) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(TCP_MAXIMUM_OUTBOUND_RATE_QNAME, 0);
            // The first call appends the rate element; later calls replace its text while the
            // count stays 1.
            if (target == null) {
                target = (org.apache.xmlbeans.SimpleValue) get_store().add_element_user(TCP_MAXIMUM_OUTBOUND_RATE_QNAME);
            }
            target.setStringValue(tcpMaximumOutboundRate);
        }
    }

    /**
     * Sets (as xml) the "tcp.maximum.outbound.rate" element
     */
    @Override
    public void xsetTcpMaximumOutboundRate(org.welnetia.gateway.server.config.nov2015.DataRateString tcpMaximumOutboundRate) {
        synchronized (monitor()) {
            check_orphaned();
            org.welnetia.gateway.server.config.nov2015.DataRateString target = null;
            // Typed path into the same rate element, taking a DataRateString argument.
            target = (org.welnetia.gateway.server.config.nov2015.DataRateString) get_store().find_element_user(TCP_MAXIMUM_OUTBOUND_RATE_QNAME,
                    0);
            if (target == null) {
                target = (org.welnetia.gateway.server.config.nov2015.DataRateString) get_store()
                        .add_element_user(TCP_MAXIMUM_OUTBOUND_RATE_QNAME);
            }
            target.set(tcpMaximumOutboundRate);
        }
    }

    /**
     * Unsets the "tcp.maximum.outbound.rate" element
     */
    @Override
    public void unsetTcpMaximumOutboundRate() {
        synchronized (monitor()) {
            check_orphaned();
            // After removing the only rate element, both rate getters return null.
            get_store().remove_element(TCP_MAXIMUM_OUTBOUND_RATE_QNAME, 0);
        }
    }

    /**
     * Gets the "udp.interface" element
     */
    @Override
    public java.lang.String getUdpInterface() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Reads the first udp.interface child as text; the XmlAnyURI typing applies only to
            // the x-accessors.
            target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(UDP_INTERFACE_QNAME, 0);
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "udp.interface" element
     */
    @Override
    public org.apache.xmlbeans.XmlAnyURI xgetUdpInterface() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlAnyURI target = null;
            // The live XmlAnyURI element for udp.interface, or null when absent.
            target = (org.apache.xmlbeans.XmlAnyURI) get_store().find_element_user(UDP_INTERFACE_QNAME, 0);
            return target;
        }
    }

    /**
     * True if has "udp.interface" element
     */
    @Override
    public boolean isSetUdpInterface() {
        synchronized (monitor()) {
            check_orphaned();
            // Example: with no udp.interface child the count is 0, so this returns false.
            return get_store().count_elements(UDP_INTERFACE_QNAME) != 0;
        }
    }

    /**
     * Sets the "udp.interface" element
     */
    @Override
    public void setUdpInterface(java.lang.String udpInterface) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(UDP_INTERFACE_QNAME, 0);
            // Creates udp.interface when missing, then writes the value into it.
            if (target == null) {
                target = (org.apache.xmlbeans.SimpleValue) get_store().add_element_user(UDP_INTERFACE_QNAME);
            }
            target.setStringValue(udpInterface);
        }
    }

    /**
     * Sets (as xml) the "udp.interface" element
     */
    @Override
    public void xsetUdpInterface(org.apache.xmlbeans.XmlAnyURI udpInterface) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlAnyURI target = null;
            // A udp.interface child written through the plain setter is reused here, never
            // duplicated.
            target = (org.apache.xmlbeans.XmlAnyURI) get_store().find_element_user(UDP_INTERFACE_QNAME, 0);
            if (target == null) {
                target = (org.apache.xmlbeans.XmlAnyURI) get_store().add_element_user(UDP_INTERFACE_QNAME);
            }
            target.set(udpInterface);
        }
    }

    /**
     * Unsets the "udp.interface" element
     */
    @Override
    public void unsetUdpInterface() {
        synchronized (monitor()) {
            check_orphaned();
            // Removes the first udp.interface child from the store.
            get_store().remove_element(UDP_INTERFACE_QNAME, 0);
        }
    }

    /**
     * Gets the "socks.mode" element
     */
    @Override
    public org.welnetia.gateway.server.config.nov2015.ServiceAcceptOptionsType.SocksMode.Enum getSocksMode() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // The socks.mode child is read as a SimpleValue so its text can be mapped to a
            // constant on the next line.
            target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(SOCKS_MODE_QNAME, 0);
            if (target == null) {
                return null;
            }
            // The cast narrows getEnumValue's result to SocksMode.Enum, so callers get a constant
            // rather than the element text.
            return (org.welnetia.gateway.server.config.nov2015.ServiceAcceptOptionsType.SocksMode.Enum) target.getEnumValue();
        }
    }

    /**
     * Gets (as xml) the "socks.mode" element
     */
    @Override
    public org.welnetia.gateway.server.config.nov2015.ServiceAcceptOptionsType.SocksMode xgetSocksMode() {
        synchronized (monitor()) {
            check_orphaned();
            org.welnetia.gateway.server.config.nov2015.ServiceAcceptOptionsType.SocksMode target = null;
            // Returns the SocksMode holder, the interface implemented by the nested SocksModeImpl,
            // or null when socks.mode is absent.
            target = (org.welnetia.gateway.server.config.nov2015.ServiceAcceptOptionsType.SocksMode) get_store().find_element_user(SOCKS_MODE_QNAME,
                    0);
            return target;
        }
    }

    /**
     * True if has "socks.mode" element
     */
    @Override
    public boolean isSetSocksMode() {
        synchronized (monitor()) {
            check_orphaned();
            // True whenever a socks.mode child exists, regardless of which constant it holds.
            return get_store().count_elements(SOCKS_MODE_QNAME) != 0;
        }
    }

    /**
     * Sets the "socks.mode" element
     */
    @Override
    public void setSocksMode(org.welnetia.gateway.server.config.nov2015.ServiceAcceptOptionsType.SocksMode.Enum socksMode) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(SOCKS_MODE_QNAME, 0);
            // On first use the socks.mode element is appended; afterwards the found element is
            // reused, so changing mode never adds a second child.
            if (target == null) {
                target = (org.apache.xmlbeans.SimpleValue) get_store().add_element_user(SOCKS_MODE_QNAME);
            }
            // The constant's text is stored in the element and read back as the same constant by
            // getSocksMode.
            target.setEnumValue(socksMode);
        }
    }

    /**
     * Sets (as xml) the "socks.mode" element
     */
    @Override
    public void xsetSocksMode(org.welnetia.gateway.server.config.nov2015.ServiceAcceptOptionsType.SocksMode socksMode) {
        synchronized (monitor()) {
            check_orphaned();
            org.welnetia.gateway.server.config.nov2015.ServiceAcceptOptionsType.SocksMode target = null;
            // Looks up the existing socks.mode element before appending one for the holder value.
            target = (org.welnetia.gateway.server.config.nov2015.ServiceAcceptOptionsType.SocksMode) get_store().find_element_user(SOCKS_MODE_QNAME,
                    0);
            if (target == null) {
                target = (org.welnetia.gateway.server.config.nov2015.ServiceAcceptOptionsType.SocksMode) get_store()
                        .add_element_user(SOCKS_MODE_QNAME);
            }
            target.set(socksMode);
        }
    }

    /**
     * Unsets the "socks.mode" element
     */
    @Override
    public void unsetSocksMode() {
        synchronized (monitor()) {
            check_orphaned();
            // Once the only socks.mode child is removed, getSocksMode returns null.
            get_store().remove_element(SOCKS_MODE_QNAME, 0);
        }
    }

    /**
     * Gets the "socks.ssl.ciphers" element
     */
    @Override
    public java.lang.String getSocksSslCiphers() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Reads the first socks.ssl.ciphers child only; ssl.ciphers has its own QName and its
            // own getter.
            target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(SOCKS_SSL_CIPHERS_QNAME, 0);
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "socks.ssl.ciphers" element
     */
    @Override
    public org.welnetia.gateway.server.config.nov2015.CSVType xgetSocksSslCiphers() {
        synchronized (monitor()) {
            check_orphaned();
            org.welnetia.gateway.server.config.nov2015.CSVType target = null;
            // The CSVType element for socks.ssl.ciphers, live in the store, or null when absent.
            target = (org.welnetia.gateway.server.config.nov2015.CSVType) get_store().find_element_user(SOCKS_SSL_CIPHERS_QNAME, 0);
            return target;
        }
    }

    /**
     * True if has "socks.ssl.ciphers" element
     */
    @Override
    public boolean isSetSocksSslCiphers() {
        synchronized (monitor()) {
            check_orphaned();
            // Counts socks.ssl.ciphers children only, so a present ssl.ciphers element does not
            // make this true.
            return get_store().count_elements(SOCKS_SSL_CIPHERS_QNAME) != 0;
        }
    }

    /**
     * Sets the "socks.ssl.ciphers" element
     */
    @Override
    public void setSocksSslCiphers(java.lang.String socksSslCiphers) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(SOCKS_SSL_CIPHERS_QNAME, 0);
            // Find-or-append keeps one socks.ssl.ciphers child across repeated calls.
            if (target == null) {
                target = (org.apache.xmlbeans.SimpleValue) get_store().add_element_user(SOCKS_SSL_CIPHERS_QNAME);
            }
            target.setStringValue(socksSslCiphers);
        }
    }

    /**
     * Sets (as xml) the "socks.ssl.ciphers" element
     */
    @Override
    public void xsetSocksSslCiphers(org.welnetia.gateway.server.config.nov2015.CSVType socksSslCiphers) {
        synchronized (monitor()) {
            check_orphaned();
            org.welnetia.gateway.server.config.nov2015.CSVType target = null;
            // The typed setter shares the single socks.ssl.ciphers child with the plain setter.
            target = (org.welnetia.gateway.server.config.nov2015.CSVType) get_store().find_element_user(SOCKS_SSL_CIPHERS_QNAME, 0);
            if (target == null) {
                target = (org.welnetia.gateway.server.config.nov2015.CSVType) get_store().add_element_user(SOCKS_SSL_CIPHERS_QNAME);
            }
            target.set(socksSslCiphers);
        }
    }

    /**
     * Unsets the "socks.ssl.ciphers" element
     */
    @Override
    public void unsetSocksSslCiphers() {
        synchronized (monitor()) {
            check_orphaned();
            // Removes the first socks.ssl.ciphers child; ssl.ciphers stays in place.
            get_store().remove_element(SOCKS_SSL_CIPHERS_QNAME, 0);
        }
    }

    /**
     * Gets the "socks.transport" element
     */
    @Override
    public java.lang.String getSocksTransport() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Reads the socks.transport text as stored, or returns null below when the element is
            // missing.
            target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(SOCKS_TRANSPORT_QNAME, 0);
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "socks.transport" element
     */
    @Override
    public org.apache.xmlbeans.XmlAnyURI xgetSocksTransport() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlAnyURI target = null;
            // The XmlAnyURI view of the first socks.transport child, or null.
            target = (org.apache.xmlbeans.XmlAnyURI) get_store().find_element_user(SOCKS_TRANSPORT_QNAME, 0);
            return target;
        }
    }

    /**
     * True if has "socks.transport" element
     */
    @Override
    public boolean isSetSocksTransport() {
        synchronized (monitor()) {
            check_orphaned();
            // Example: one socks.transport child gives true; removing it brings the count to 0 and
            // the result to false.
            return get_store().count_elements(SOCKS_TRANSPORT_QNAME) != 0;
        }
    }

    /**
     * Sets the "socks.transport" element
     */
    @Override
    public void setSocksTransport(java.lang.String socksTransport) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(SOCKS_TRANSPORT_QNAME, 0);
            // Appends socks.transport only when the lookup found nothing; otherwise its text is
            // replaced.
            if (target == null) {
                target = (org.apache.xmlbeans.SimpleValue) get_store().add_element_user(SOCKS_TRANSPORT_QNAME);
            }
            target.setStringValue(socksTransport);
        }
    }

    /**
     * Sets (as xml) the "socks.transport" element
     */
    @Override
    public void xsetSocksTransport(org.apache.xmlbeans.XmlAnyURI socksTransport) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlAnyURI target = null;
            // Reuses the socks.transport element before appending a new one for the typed value.
            target = (org.apache.xmlbeans.XmlAnyURI) get_store().find_element_user(SOCKS_TRANSPORT_QNAME, 0);
            if (target == null) {
                target = (org.apache.xmlbeans.XmlAnyURI) get_store().add_element_user(SOCKS_TRANSPORT_QNAME);
            }
            target.set(socksTransport);
        }
    }

    /**
     * Unsets the "socks.transport" element
     */
    @Override
    public void unsetSocksTransport() {
        synchronized (monitor()) {
            check_orphaned();
            // Only the first socks.transport child is removed.
            get_store().remove_element(SOCKS_TRANSPORT_QNAME, 0);
        }
    }

    /**
     * Gets the "socks.retry.maximum.interval" element
     */
    @Override
    public java.lang.String getSocksRetryMaximumInterval() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // The retry interval is read as raw text through SimpleValue.
            target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(SOCKS_RETRY_MAXIMUM_INTERVAL_QNAME, 0);
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "socks.retry.maximum.interval" element
     */
    @Override
    public org.welnetia.gateway.server.config.nov2015.TimeIntervalString xgetSocksRetryMaximumInterval() {
        synchronized (monitor()) {
            check_orphaned();
            org.welnetia.gateway.server.config.nov2015.TimeIntervalString target = null;
            // Returns the live TimeIntervalString element for the retry interval, or null.
            target = (org.welnetia.gateway.server.config.nov2015.TimeIntervalString) get_store().find_element_user(
                    SOCKS_RETRY_MAXIMUM_INTERVAL_QNAME, 0);
            return target;
        }
    }

    /**
     * True if has "socks.retry.maximum.interval" element
     */
    @Override
    public boolean isSetSocksRetryMaximumInterval() {
        synchronized (monitor()) {
            check_orphaned();
            // True while at least one socks.retry.maximum.interval child exists.
            return get_store().count_elements(SOCKS_RETRY_MAXIMUM_INTERVAL_QNAME) != 0;
        }
    }

    /**
     * Sets the "socks.retry.maximum.interval" element
     */
    @Override
    public void setSocksRetryMaximumInterval(java.lang.String socksRetryMaximumInterval) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(SOCKS_RETRY_MAXIMUM_INTERVAL_QNAME, 0);
            // The first call creates the interval element and later calls rewrite it, so the count
            // stays at 1.
            if (target == null) {
                target = (org.apache.xmlbeans.SimpleValue) get_store().add_element_user(SOCKS_RETRY_MAXIMUM_INTERVAL_QNAME);
            }
            target.setStringValue(socksRetryMaximumInterval);
        }
    }

    /**
     * Sets (as xml) the "socks.retry.maximum.interval" element
     */
    @Override
    public void xsetSocksRetryMaximumInterval(org.welnetia.gateway.server.config.nov2015.TimeIntervalString socksRetryMaximumInterval) {
        synchronized (monitor()) {
            check_orphaned();
            org.welnetia.gateway.server.config.nov2015.TimeIntervalString target = null;
            // The same single-element rule as the plain setter, with a TimeIntervalString
            // argument.
            target = (org.welnetia.gateway.server.config.nov2015.TimeIntervalString) get_store().find_element_user(
                    SOCKS_RETRY_MAXIMUM_INTERVAL_QNAME, 0);
            if (target == null) {
                target = (org.welnetia.gateway.server.config.nov2015.TimeIntervalString) get_store()
                        .add_element_user(SOCKS_RETRY_MAXIMUM_INTERVAL_QNAME);
            }
            target.set(socksRetryMaximumInterval);
        }
    }

    /**
     * Unsets the "socks.retry.maximum.interval" element
     */
    @Override
    public void unsetSocksRetryMaximumInterval() {
        synchronized (monitor()) {
            check_orphaned();
            // Removes the first retry interval element; both of its getters then return null if it
            // was the only one.
            get_store().remove_element(SOCKS_RETRY_MAXIMUM_INTERVAL_QNAME, 0);
        }
    }
    /**
     * An XML ssl.encryption(@http://xmlns.welnetia.org/2015/11/gateway).
     *
     * This is an atomic type that is a restriction of
     * org.welnetia.gateway.server.config.nov2015.ServiceAcceptOptionsType$SslEncryption.
     */
    public static class SslEncryptionImpl extends org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx
            implements ServiceAcceptOptionsType.SslEncryption {
        private static final long serialVersionUID = 1L;

        /**
         * Public constructor for an ssl.encryption value holder; it passes false as the second
         * argument to JavaStringEnumerationHolderEx.
         */
        public SslEncryptionImpl(org.apache.xmlbeans.SchemaType sType) {
            super(sType, false);
        }

        /**
         * The protected form forwards the caller's flag unchanged, so a subclass can choose the
         * value that the public constructor fixes to false.
         */
        protected SslEncryptionImpl(org.apache.xmlbeans.SchemaType sType, boolean b) {
            super(sType, b);
        }
    }

    /**
     * An XML ssl.verify-client(@http://xmlns.welnetia.org/2015/11/gateway).
     *
     * This is an atomic type that is a restriction of
     * org.welnetia.gateway.server.config.nov2015.ServiceAcceptOptionsType$SslVerifyClient.
     */
    public static class SslVerifyClientImpl extends org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx
            implements ServiceAcceptOptionsType.SslVerifyClient {
        private static final long serialVersionUID = 1L;

        /**
         * Builds a holder for ssl.verify-client values, passing false as the superclass flag in
         * the same way as SslEncryptionImpl.
         */
        public SslVerifyClientImpl(org.apache.xmlbeans.SchemaType sType) {
            super(sType, false);
        }

        /**
         * Lets a subclass pass its own flag through to JavaStringEnumerationHolderEx.
         */
        protected SslVerifyClientImpl(org.apache.xmlbeans.SchemaType sType, boolean b) {
            super(sType, b);
        }
    }

    /**
     * An XML socks.mode(@http://xmlns.welnetia.org/2015/11/gateway).
     *
     * This is an atomic type that is a restriction of
     * org.welnetia.gateway.server.config.nov2015.ServiceAcceptOptionsType$SocksMode.
     */
    public static class SocksModeImpl extends org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx
            implements ServiceAcceptOptionsType.SocksMode {
        private static final long serialVersionUID = 1L;

        /**
         * Builds a holder for socks.mode values; xgetSocksMode and xsetSocksMode work through the
         * SocksMode interface this class implements.
         */
        public SocksModeImpl(org.apache.xmlbeans.SchemaType sType) {
            super(sType, false);
        }

        /**
         * Protected constructor that hands both the schema type and the caller's flag to the
         * superclass unchanged.
         */
        protected SocksModeImpl(org.apache.xmlbeans.SchemaType sType, boolean b) {
            super(sType, b);
        }
    }
}
