/*
 * Reads and writes 33 optional child elements of one XML complex type directly in the XMLBeans
 * store. Each child is identified by a QName constant, and all of them share one namespace. Every
 * child has six accessors: a getter returning a plain Java value, an xget returning the typed XML
 * object, an isSet test, a setter, an xset and an unset. Each accessor locks the document-wide
 * monitor and checks that this object is still attached before it touches the store. Setters
 * overwrite the first matching child or append one when none exists, and getters return null when
 * the child is absent. Six nested classes hold the enumerated string types.
 */
package org.welnetia.gateway.server.config.june2016.impl;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.welnetia.gateway.server.config.june2016.ServiceConnectOptionsType;

/**
 * An XML ServiceConnectOptionsType.
 *
 * This is a complex type.
 */
public class ServiceConnectOptionsTypeImpl extends XmlComplexContentImpl implements ServiceConnectOptionsType
{
    /**
     * Fixes the Java serialization version at 1, so the identifier is not computed from the
     * class's members. Adding or removing an accessor therefore does not by itself change the
     * serial identity of instances.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * Holds no per-instance Java fields. All element state lives in the store reached through
     * get_store(), so this constructor only hands the describing schema type to the XMLBeans
     * complex-content base class.
     */
    public ServiceConnectOptionsTypeImpl(SchemaType sType)
    {
        // Must run before any accessor, because monitor(), check_orphaned() and get_store() all
        // come from the base class initialised here.
        super(sType);
    }
    
    /**
     * The QName constants are the lookup keys for every store call in the class. A child matches
     * only when both the namespace URI and the local name are equal. Editing either part makes
     * getters return null for existing documents and makes setters append a new child under the
     * edited name.
     */
    private static final QName SSLCIPHERS$0 = new QName("http://xmlns.welnetia.org/2016/06/gateway", "ssl.ciphers");
    private static final QName TLSCIPHERS$2 = new QName("http://xmlns.welnetia.org/2016/06/gateway", "tls.ciphers");
    private static final QName SSLPROTOCOLS$4 = new QName("http://xmlns.welnetia.org/2016/06/gateway", "ssl.protocols");
    private static final QName TLSPROTOCOLS$6 = new QName("http://xmlns.welnetia.org/2016/06/gateway", "tls.protocols");
    private static final QName SSLENCRYPTION$8 = new QName("http://xmlns.welnetia.org/2016/06/gateway", "ssl.encryption");
    private static final QName TLSENCRYPTION$10 = new QName("http://xmlns.welnetia.org/2016/06/gateway", "tls.encryption");
    private static final QName TCPBIND$12 = new QName("http://xmlns.welnetia.org/2016/06/gateway", "tcp.bind");
    private static final QName WSVERSION$14 = new QName("http://xmlns.welnetia.org/2016/06/gateway", "ws.version");
    private static final QName PIPETRANSPORT$16 = new QName("http://xmlns.welnetia.org/2016/06/gateway", "pipe.transport");
    private static final QName TCPTRANSPORT$18 = new QName("http://xmlns.welnetia.org/2016/06/gateway", "tcp.transport");
    private static final QName UDPTRANSPORT$20 = new QName("http://xmlns.welnetia.org/2016/06/gateway", "udp.transport");
    private static final QName SSLTRANSPORT$22 = new QName("http://xmlns.welnetia.org/2016/06/gateway", "ssl.transport");
    private static final QName TLSTRANSPORT$24 = new QName("http://xmlns.welnetia.org/2016/06/gateway", "tls.transport");
    private static final QName HTTPTRANSPORT$26 = new QName("http://xmlns.welnetia.org/2016/06/gateway", "http.transport");
    private static final QName MUXTRANSPORT$28 = new QName("http://xmlns.welnetia.org/2016/06/gateway", "mux.transport");
    /**
     * Settings read through BigInteger accessors use XmlNonNegativeInteger as their typed XML
     * form. These are the mux retry interval, the keep-alive connection count, the redirect and
     * authentication-attempt limits, and the padding alignment.
     */
    private static final QName MUXRETRYMAXIMUMINTERVAL$30 = new QName("http://xmlns.welnetia.org/2016/06/gateway", "mux.retry.maximum.interval");
    private static final QName WSINACTIVITYTIMEOUT$32 = new QName("http://xmlns.welnetia.org/2016/06/gateway", "ws.inactivity.timeout");
    private static final QName WSHANDSHAKETIMEOUT$34 = new QName("http://xmlns.welnetia.org/2016/06/gateway", "ws.handshake.timeout");
    /**
     * http.realm is the only key read and written as a java.util.List rather than a single value.
     * Its typed XML form is StringList.
     */
    private static final QName HTTPREALM$36 = new QName("http://xmlns.welnetia.org/2016/06/gateway", "http.realm");
    private static final QName HTTPKEEPALIVE$38 = new QName("http://xmlns.welnetia.org/2016/06/gateway", "http.keepalive");
    private static final QName HTTPKEEPALIVETIMEOUT$40 = new QName("http://xmlns.welnetia.org/2016/06/gateway", "http.keepalive.timeout");
    private static final QName HTTPKEEPALIVECONNECTIONS$42 = new QName("http://xmlns.welnetia.org/2016/06/gateway", "http.keepalive.connections");
    private static final QName UDPINTERFACE$44 = new QName("http://xmlns.welnetia.org/2016/06/gateway", "udp.interface");
    private static final QName HTTPMAXIMUMREDIRECTS$46 = new QName("http://xmlns.welnetia.org/2016/06/gateway", "http.maximum.redirects");
    private static final QName HTTPMAXAUTHENTICATIONATTEMPTS$48 = new QName("http://xmlns.welnetia.org/2016/06/gateway", "http.max.authentication.attempts");
    /**
     * socks.mode, ssl.encryption, tls.encryption, http.keepalive and the two verify-client keys
     * are read as enumeration constants of nested types. Each has a matching holder class at the
     * end of this class.
     */
    private static final QName SOCKSMODE$50 = new QName("http://xmlns.welnetia.org/2016/06/gateway", "socks.mode");
    private static final QName SOCKSTIMEOUT$52 = new QName("http://xmlns.welnetia.org/2016/06/gateway", "socks.timeout");
    private static final QName SOCKSSSLCIPHERS$54 = new QName("http://xmlns.welnetia.org/2016/06/gateway", "socks.ssl.ciphers");
    private static final QName SOCKSTLSCIPHERS$56 = new QName("http://xmlns.welnetia.org/2016/06/gateway", "socks.tls.ciphers");
    /**
     * The dots and the hyphen are literal characters of the XML element name. Nothing in this
     * class splits the name into parts.
     */
    private static final QName SOCKSSSLVERIFYCLIENT$58 = new QName("http://xmlns.welnetia.org/2016/06/gateway", "socks.ssl.verify-client");
    private static final QName SOCKSTLSVERIFYCLIENT$60 = new QName("http://xmlns.welnetia.org/2016/06/gateway", "socks.tls.verify-client");
    private static final QName SOCKSTRANSPORT$62 = new QName("http://xmlns.welnetia.org/2016/06/gateway", "socks.transport");
    private static final QName UDPPADDINGALIGNMENT$64 = new QName("http://xmlns.welnetia.org/2016/06/gateway", "udp.padding.alignment");
    
    /**
     * Gets the "ssl.ciphers" element
     */
    public String getSslCiphers()
    {
        // Locks the monitor of the whole XML document, not this object, so reads and writes
        // through any object of the same document run one at a time. The orphan check, the lookup
        // and the read all stay inside the block, so a concurrent setter using the same lock
        // cannot replace the element between them.
        synchronized (monitor())
        {
            // Throws XmlValueDisconnectedException when this object has been detached from its
            // document. A caller holding a stale reference therefore never reads from or writes
            // into a store outside a live tree. Every accessor below does this before its first
            // get_store() call.
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Index 0 selects the first ssl.ciphers child. If a document holds several, the later
            // ones are never read by this getter. The cast to SimpleValue lets the content be
            // fetched as text whatever the element's declared type is.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SSLCIPHERS$0, 0);
            if (target == null)
            {
                // Null means the element is absent. A present but empty element still reaches the
                // next line and returns its empty text, so callers can tell an unconfigured
                // setting from an empty one.
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "ssl.ciphers" element
     */
    public org.welnetia.gateway.server.config.june2016.CSVType xgetSslCiphers()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.welnetia.gateway.server.config.june2016.CSVType target = null;
            // Returns the first child as its schema-typed CSVType object rather than as text, so
            // callers can inspect or validate it as XML. When the element is absent the lookup
            // yields null, and the cast passes that null through unchanged.
            target = (org.welnetia.gateway.server.config.june2016.CSVType)get_store().find_element_user(SSLCIPHERS$0, 0);
            return target;
        }
    }
    
    /**
     * True if has "ssl.ciphers" element
     */
    public boolean isSetSslCiphers()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts every child with this name, not just the first. Example: with two ssl.ciphers
            // children the count is 2, so this returns true. After one unsetSslCiphers call the
            // count is 1 and it still returns true.
            return get_store().count_elements(SSLCIPHERS$0) != 0;
        }
    }
    
    /**
     * Sets the "ssl.ciphers" element
     */
    public void setSslCiphers(String sslCiphers)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Looks up the existing first child so that repeated calls overwrite it instead of
            // adding more children. Example: on an element with no ssl.ciphers child, the first
            // call finds null and appends one. A second call finds that child and replaces its
            // text, and the count stays at 1.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SSLCIPHERS$0, 0);
            if (target == null)
            {
                // Creates the child only when it is missing. Appending and writing happen under
                // the same lock, so no accessor of this document sees the new child before its
                // value is set.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(SSLCIPHERS$0);
            }
            target.setStringValue(sslCiphers);
        }
    }
    
    /**
     * Sets (as xml) the "ssl.ciphers" element
     */
    public void xsetSslCiphers(org.welnetia.gateway.server.config.june2016.CSVType sslCiphers)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.welnetia.gateway.server.config.june2016.CSVType target = null;
            target = (org.welnetia.gateway.server.config.june2016.CSVType)get_store().find_element_user(SSLCIPHERS$0, 0);
            if (target == null)
            {
                target = (org.welnetia.gateway.server.config.june2016.CSVType)get_store().add_element_user(SSLCIPHERS$0);
            }
            // Takes its content from the supplied CSVType object through XmlObject.set instead of
            // from a string. It follows the same find-or-append rule as setSslCiphers, so one call
            // adds at most one child.
            target.set(sslCiphers);
        }
    }
    
    /**
     * Unsets the "ssl.ciphers" element
     */
    public void unsetSslCiphers()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the child at index 0. When duplicates exist, clearing the setting
            // completely needs repeated calls until isSetSslCiphers() returns false.
            get_store().remove_element(SSLCIPHERS$0, 0);
        }
    }
    
    /**
     * Gets the "tls.ciphers" element
     */
    public String getTlsCiphers()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Uses the same lookup as ssl.ciphers but keys it by TLSCIPHERS$2. The two are
            // separate elements, so writing one never changes what the other getter returns.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TLSCIPHERS$2, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "tls.ciphers" element
     */
    public org.welnetia.gateway.server.config.june2016.CSVType xgetTlsCiphers()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.welnetia.gateway.server.config.june2016.CSVType target = null;
            target = (org.welnetia.gateway.server.config.june2016.CSVType)get_store().find_element_user(TLSCIPHERS$2, 0);
            return target;
        }
    }
    
    /**
     * True if has "tls.ciphers" element
     */
    public boolean isSetTlsCiphers()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(TLSCIPHERS$2) != 0;
        }
    }
    
    /**
     * Sets the "tls.ciphers" element
     */
    public void setTlsCiphers(String tlsCiphers)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TLSCIPHERS$2, 0);
            if (target == null)
            {
                // Appends a tls.ciphers child only when none exists. Otherwise the first existing
                // one is overwritten and any later duplicates stay untouched.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(TLSCIPHERS$2);
            }
            target.setStringValue(tlsCiphers);
        }
    }
    
    /**
     * Sets (as xml) the "tls.ciphers" element
     */
    public void xsetTlsCiphers(org.welnetia.gateway.server.config.june2016.CSVType tlsCiphers)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.welnetia.gateway.server.config.june2016.CSVType target = null;
            target = (org.welnetia.gateway.server.config.june2016.CSVType)get_store().find_element_user(TLSCIPHERS$2, 0);
            if (target == null)
            {
                target = (org.welnetia.gateway.server.config.june2016.CSVType)get_store().add_element_user(TLSCIPHERS$2);
            }
            target.set(tlsCiphers);
        }
    }
    
    /**
     * Unsets the "tls.ciphers" element
     */
    public void unsetTlsCiphers()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Drops the first tls.ciphers child. The ssl.ciphers child, if present, is not
            // touched.
            get_store().remove_element(TLSCIPHERS$2, 0);
        }
    }
    
    /**
     * Gets the "ssl.protocols" element
     */
    public String getSslProtocols()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Reads the first ssl.protocols child, which is typed as CSVType like the cipher
            // settings. The returned string is the element's whole text; this class does not split
            // it into individual entries.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SSLPROTOCOLS$4, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "ssl.protocols" element
     */
    public org.welnetia.gateway.server.config.june2016.CSVType xgetSslProtocols()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.welnetia.gateway.server.config.june2016.CSVType target = null;
            target = (org.welnetia.gateway.server.config.june2016.CSVType)get_store().find_element_user(SSLPROTOCOLS$4, 0);
            return target;
        }
    }
    
    /**
     * True if has "ssl.protocols" element
     */
    public boolean isSetSslProtocols()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(SSLPROTOCOLS$4) != 0;
        }
    }
    
    /**
     * Sets the "ssl.protocols" element
     */
    public void setSslProtocols(String sslProtocols)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SSLPROTOCOLS$4, 0);
            if (target == null)
            {
                // Creates the ssl.protocols element on the first write only. Every later
                // setSslProtocols or xsetSslProtocols call reuses it through the lookup above.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(SSLPROTOCOLS$4);
            }
            target.setStringValue(sslProtocols);
        }
    }
    
    /**
     * Sets (as xml) the "ssl.protocols" element
     */
    public void xsetSslProtocols(org.welnetia.gateway.server.config.june2016.CSVType sslProtocols)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.welnetia.gateway.server.config.june2016.CSVType target = null;
            target = (org.welnetia.gateway.server.config.june2016.CSVType)get_store().find_element_user(SSLPROTOCOLS$4, 0);
            if (target == null)
            {
                target = (org.welnetia.gateway.server.config.june2016.CSVType)get_store().add_element_user(SSLPROTOCOLS$4);
            }
            target.set(sslProtocols);
        }
    }
    
    /**
     * Unsets the "ssl.protocols" element
     */
    public void unsetSslProtocols()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // After this call getSslProtocols returns null again, unless a second ssl.protocols
            // child existed, in which case that child becomes index 0 and is returned.
            get_store().remove_element(SSLPROTOCOLS$4, 0);
        }
    }
    
    /**
     * Gets the "tls.protocols" element
     */
    public String getTlsProtocols()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Returns the first tls.protocols child as text, or null when absent. The
            // ssl.protocols element is separate and is not consulted as a fallback.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TLSPROTOCOLS$6, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "tls.protocols" element
     */
    public org.welnetia.gateway.server.config.june2016.CSVType xgetTlsProtocols()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.welnetia.gateway.server.config.june2016.CSVType target = null;
            target = (org.welnetia.gateway.server.config.june2016.CSVType)get_store().find_element_user(TLSPROTOCOLS$6, 0);
            return target;
        }
    }
    
    /**
     * True if has "tls.protocols" element
     */
    public boolean isSetTlsProtocols()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(TLSPROTOCOLS$6) != 0;
        }
    }
    
    /**
     * Sets the "tls.protocols" element
     */
    public void setTlsProtocols(String tlsProtocols)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TLSPROTOCOLS$6, 0);
            if (target == null)
            {
                // Uses the same find-or-append order as the other setters. Doing the lookup first
                // is what keeps the child count at one across repeated writes.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(TLSPROTOCOLS$6);
            }
            target.setStringValue(tlsProtocols);
        }
    }
    
    /**
     * Sets (as xml) the "tls.protocols" element
     */
    public void xsetTlsProtocols(org.welnetia.gateway.server.config.june2016.CSVType tlsProtocols)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.welnetia.gateway.server.config.june2016.CSVType target = null;
            target = (org.welnetia.gateway.server.config.june2016.CSVType)get_store().find_element_user(TLSPROTOCOLS$6, 0);
            if (target == null)
            {
                target = (org.welnetia.gateway.server.config.june2016.CSVType)get_store().add_element_user(TLSPROTOCOLS$6);
            }
            // Fills the existing or newly appended child from the CSVType argument. The argument's
            // element name does not matter; only the TLSPROTOCOLS$6 child of this object is
            // written.
            target.set(tlsProtocols);
        }
    }
    
    /**
     * Unsets the "tls.protocols" element
     */
    public void unsetTlsProtocols()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(TLSPROTOCOLS$6, 0);
        }
    }
    
    /**
     * Gets the "ssl.encryption" element
     */
    public org.welnetia.gateway.server.config.june2016.ServiceConnectOptionsType.SslEncryption.Enum getSslEncryption()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Reads the ssl.encryption child through SimpleValue, so its text can be turned into
            // an enumeration constant on the next line.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SSLENCRYPTION$8, 0);
            if (target == null)
            {
                return null;
            }
            // getEnumValue returns the generic XMLBeans enumeration object. The cast narrows it to
            // SslEncryption.Enum, the constant type declared by the ServiceConnectOptionsType
            // interface.
            return (org.welnetia.gateway.server.config.june2016.ServiceConnectOptionsType.SslEncryption.Enum)target.getEnumValue();
        }
    }
    
    /**
     * Gets (as xml) the "ssl.encryption" element
     */
    public org.welnetia.gateway.server.config.june2016.ServiceConnectOptionsType.SslEncryption xgetSslEncryption()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.welnetia.gateway.server.config.june2016.ServiceConnectOptionsType.SslEncryption target = null;
            // Returns the enumeration holder itself. Its type, SslEncryption, is implemented by
            // the nested SslEncryptionImpl class.
            target = (org.welnetia.gateway.server.config.june2016.ServiceConnectOptionsType.SslEncryption)get_store().find_element_user(SSLENCRYPTION$8, 0);
            return target;
        }
    }
    
    /**
     * True if has "ssl.encryption" element
     */
    public boolean isSetSslEncryption()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(SSLENCRYPTION$8) != 0;
        }
    }
    
    /**
     * Sets the "ssl.encryption" element
     */
    public void setSslEncryption(org.welnetia.gateway.server.config.june2016.ServiceConnectOptionsType.SslEncryption.Enum sslEncryption)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SSLENCRYPTION$8, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(SSLENCRYPTION$8);
            }
            // Stores the constant through setEnumValue, which writes the enumeration's string form
            // as the element text. A later getSslEncryption reads that text back as the same
            // constant type.
            target.setEnumValue(sslEncryption);
        }
    }
    
    /**
     * Sets (as xml) the "ssl.encryption" element
     */
    public void xsetSslEncryption(org.welnetia.gateway.server.config.june2016.ServiceConnectOptionsType.SslEncryption sslEncryption)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.welnetia.gateway.server.config.june2016.ServiceConnectOptionsType.SslEncryption target = null;
            target = (org.welnetia.gateway.server.config.june2016.ServiceConnectOptionsType.SslEncryption)get_store().find_element_user(SSLENCRYPTION$8, 0);
            if (target == null)
            {
                target = (org.welnetia.gateway.server.config.june2016.ServiceConnectOptionsType.SslEncryption)get_store().add_element_user(SSLENCRYPTION$8);
            }
            // Sets the stored holder from another SslEncryption object instead of from an Enum
            // constant. Only the first ssl.encryption child is ever written.
            target.set(sslEncryption);
        }
    }
    
    /**
     * Unsets the "ssl.encryption" element
     */
    public void unsetSslEncryption()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first ssl.encryption child. Afterwards getSslEncryption returns null,
            // unless a duplicate child moves into index 0.
            get_store().remove_element(SSLENCRYPTION$8, 0);
        }
    }
    
    /**
     * Gets the "tls.encryption" element
     */
    public org.welnetia.gateway.server.config.june2016.ServiceConnectOptionsType.TlsEncryption.Enum getTlsEncryption()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TLSENCRYPTION$10, 0);
            if (target == null)
            {
                return null;
            }
            // Narrows the generic enumeration value to TlsEncryption.Enum. TlsEncryption and
            // SslEncryption are distinct nested types, so a constant of one cannot be passed to
            // the other's setter.
            return (org.welnetia.gateway.server.config.june2016.ServiceConnectOptionsType.TlsEncryption.Enum)target.getEnumValue();
        }
    }
    
    /**
     * Gets (as xml) the "tls.encryption" element
     */
    public org.welnetia.gateway.server.config.june2016.ServiceConnectOptionsType.TlsEncryption xgetTlsEncryption()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.welnetia.gateway.server.config.june2016.ServiceConnectOptionsType.TlsEncryption target = null;
            target = (org.welnetia.gateway.server.config.june2016.ServiceConnectOptionsType.TlsEncryption)get_store().find_element_user(TLSENCRYPTION$10, 0);
            return target;
        }
    }
    
    /**
     * True if has "tls.encryption" element
     */
    public boolean isSetTlsEncryption()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(TLSENCRYPTION$10) != 0;
        }
    }
    
    /**
     * Sets the "tls.encryption" element
     */
    public void setTlsEncryption(org.welnetia.gateway.server.config.june2016.ServiceConnectOptionsType.TlsEncryption.Enum tlsEncryption)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TLSENCRYPTION$10, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(TLSENCRYPTION$10);
            }
            // Writes the enumeration constant as element text, following the same find-or-append
            // rule as the other setters.
            target.setEnumValue(tlsEncryption);
        }
    }
    
    /**
     * Sets (as xml) the "tls.encryption" element
     */
    public void xsetTlsEncryption(org.welnetia.gateway.server.config.june2016.ServiceConnectOptionsType.TlsEncryption tlsEncryption)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.welnetia.gateway.server.config.june2016.ServiceConnectOptionsType.TlsEncryption target = null;
            target = (org.welnetia.gateway.server.config.june2016.ServiceConnectOptionsType.TlsEncryption)get_store().find_element_user(TLSENCRYPTION$10, 0);
            if (target == null)
            {
                target = (org.welnetia.gateway.server.config.june2016.ServiceConnectOptionsType.TlsEncryption)get_store().add_element_user(TLSENCRYPTION$10);
            }
            // Sets the value from a TlsEncryption holder, the interface implemented by the nested
            // TlsEncryptionImpl class.
            target.set(tlsEncryption);
        }
    }
    
    /**
     * Unsets the "tls.encryption" element
     */
    public void unsetTlsEncryption()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(TLSENCRYPTION$10, 0);
        }
    }
    
    /**
     * Gets the "tcp.bind" element
     */
    public String getTcpBind()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Reads tcp.bind as plain text. No address or port parsing happens in this class, so
            // callers interpret the string themselves.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TCPBIND$12, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "tcp.bind" element
     */
    public org.welnetia.gateway.server.config.june2016.CollapsedString xgetTcpBind()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.welnetia.gateway.server.config.june2016.CollapsedString target = null;
            // The typed form of tcp.bind is CollapsedString, which is also used for ws.version. It
            // differs from the CSVType used for the cipher and protocol settings.
            target = (org.welnetia.gateway.server.config.june2016.CollapsedString)get_store().find_element_user(TCPBIND$12, 0);
            return target;
        }
    }
    
    /**
     * True if has "tcp.bind" element
     */
    public boolean isSetTcpBind()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(TCPBIND$12) != 0;
        }
    }
    
    /**
     * Sets the "tcp.bind" element
     */
    public void setTcpBind(String tcpBind)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TCPBIND$12, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(TCPBIND$12);
            }
            // Replaces the text of the first tcp.bind child, or of a newly appended one when none
            // existed. The child count after the call is therefore at least 1.
            target.setStringValue(tcpBind);
        }
    }
    
    /**
     * Sets (as xml) the "tcp.bind" element
     */
    public void xsetTcpBind(org.welnetia.gateway.server.config.june2016.CollapsedString tcpBind)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.welnetia.gateway.server.config.june2016.CollapsedString target = null;
            target = (org.welnetia.gateway.server.config.june2016.CollapsedString)get_store().find_element_user(TCPBIND$12, 0);
            if (target == null)
            {
                target = (org.welnetia.gateway.server.config.june2016.CollapsedString)get_store().add_element_user(TCPBIND$12);
            }
            target.set(tcpBind);
        }
    }
    
    /**
     * Unsets the "tcp.bind" element
     */
    public void unsetTcpBind()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(TCPBIND$12, 0);
        }
    }
    
    /**
     * Gets the "ws.version" element
     */
    public String getWsVersion()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Reads ws.version as text, or null when absent. No version comparison or default is
            // applied here.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(WSVERSION$14, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "ws.version" element
     */
    public org.welnetia.gateway.server.config.june2016.CollapsedString xgetWsVersion()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.welnetia.gateway.server.config.june2016.CollapsedString target = null;
            target = (org.welnetia.gateway.server.config.june2016.CollapsedString)get_store().find_element_user(WSVERSION$14, 0);
            return target;
        }
    }
    
    /**
     * True if has "ws.version" element
     */
    public boolean isSetWsVersion()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(WSVERSION$14) != 0;
        }
    }
    
    /**
     * Sets the "ws.version" element
     */
    public void setWsVersion(String wsVersion)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(WSVERSION$14, 0);
            if (target == null)
            {
                // Appends ws.version only on the first write. Later calls overwrite the same
                // child, so the element never repeats because of this setter.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(WSVERSION$14);
            }
            target.setStringValue(wsVersion);
        }
    }
    
    /**
     * Sets (as xml) the "ws.version" element
     */
    public void xsetWsVersion(org.welnetia.gateway.server.config.june2016.CollapsedString wsVersion)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.welnetia.gateway.server.config.june2016.CollapsedString target = null;
            target = (org.welnetia.gateway.server.config.june2016.CollapsedString)get_store().find_element_user(WSVERSION$14, 0);
            if (target == null)
            {
                target = (org.welnetia.gateway.server.config.june2016.CollapsedString)get_store().add_element_user(WSVERSION$14);
            }
            target.set(wsVersion);
        }
    }
    
    /**
     * Unsets the "ws.version" element
     */
    public void unsetWsVersion()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes index 0 only. Documents that already held duplicate ws.version children keep
            // the rest.
            get_store().remove_element(WSVERSION$14, 0);
        }
    }
    
    /**
     * Gets the "pipe.transport" element
     */
    public String getPipeTransport()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PIPETRANSPORT$16, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "pipe.transport" element
     */
    public org.apache.xmlbeans.XmlAnyURI xgetPipeTransport()
    {
        // Returns the pipe.transport child as an XmlAnyURI object. The same typed form is used for
        // the other transport keys and for udp.interface.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlAnyURI target = null;
            target = (org.apache.xmlbeans.XmlAnyURI)get_store().find_element_user(PIPETRANSPORT$16, 0);
            return target;
        }
    }
    
    /**
     * True if has "pipe.transport" element
     */
    public boolean isSetPipeTransport()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(PIPETRANSPORT$16) != 0;
        }
    }
    
    /**
     * Sets the "pipe.transport" element
     */
    public void setPipeTransport(String pipeTransport)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PIPETRANSPORT$16, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(PIPETRANSPORT$16);
            }
            // Stores the string as the element text without parsing it as a java.net.URI. A
            // malformed value is not rejected by this code path.
            target.setStringValue(pipeTransport);
        }
    }
    
    /**
     * Sets (as xml) the "pipe.transport" element
     */
    public void xsetPipeTransport(org.apache.xmlbeans.XmlAnyURI pipeTransport)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlAnyURI target = null;
            target = (org.apache.xmlbeans.XmlAnyURI)get_store().find_element_user(PIPETRANSPORT$16, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlAnyURI)get_store().add_element_user(PIPETRANSPORT$16);
            }
            // Sets the value from an XmlAnyURI object, keeping the one-child rule shared by all
            // setters.
            target.set(pipeTransport);
        }
    }
    
    /**
     * Unsets the "pipe.transport" element
     */
    public void unsetPipeTransport()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(PIPETRANSPORT$16, 0);
        }
    }
    
    /**
     * Gets the "tcp.transport" element
     */
    public String getTcpTransport()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Returns the tcp.transport text as held in the store, without URI parsing, or null
            // when the element is missing.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TCPTRANSPORT$18, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "tcp.transport" element
     */
    public org.apache.xmlbeans.XmlAnyURI xgetTcpTransport()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlAnyURI target = null;
            target = (org.apache.xmlbeans.XmlAnyURI)get_store().find_element_user(TCPTRANSPORT$18, 0);
            return target;
        }
    }
    
    /**
     * True if has "tcp.transport" element
     */
    public boolean isSetTcpTransport()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(TCPTRANSPORT$18) != 0;
        }
    }
    
    /**
     * Sets the "tcp.transport" element
     */
    public void setTcpTransport(String tcpTransport)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TCPTRANSPORT$18, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(TCPTRANSPORT$18);
            }
            // Creates tcp.transport on demand and then writes it. Both steps stay under the
            // document lock taken at the top of the method.
            target.setStringValue(tcpTransport);
        }
    }
    
    /**
     * Sets (as xml) the "tcp.transport" element
     */
    public void xsetTcpTransport(org.apache.xmlbeans.XmlAnyURI tcpTransport)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlAnyURI target = null;
            target = (org.apache.xmlbeans.XmlAnyURI)get_store().find_element_user(TCPTRANSPORT$18, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlAnyURI)get_store().add_element_user(TCPTRANSPORT$18);
            }
            target.set(tcpTransport);
        }
    }
    
    /**
     * Unsets the "tcp.transport" element
     */
    public void unsetTcpTransport()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first tcp.transport child. The pipe, UDP, SSL, TLS, HTTP, mux and SOCKS
            // transport keys are unaffected.
            get_store().remove_element(TCPTRANSPORT$18, 0);
        }
    }
    
    /**
     * Gets the "udp.transport" element
     */
    public String getUdpTransport()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Reads udp.transport. The udp.interface key is a different element with its own
            // accessors, so the two are never merged here.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(UDPTRANSPORT$20, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "udp.transport" element
     */
    public org.apache.xmlbeans.XmlAnyURI xgetUdpTransport()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlAnyURI target = null;
            target = (org.apache.xmlbeans.XmlAnyURI)get_store().find_element_user(UDPTRANSPORT$20, 0);
            return target;
        }
    }
    
    /**
     * True if has "udp.transport" element
     */
    public boolean isSetUdpTransport()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(UDPTRANSPORT$20) != 0;
        }
    }
    
    /**
     * Sets the "udp.transport" element
     */
    public void setUdpTransport(String udpTransport)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(UDPTRANSPORT$20, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(UDPTRANSPORT$20);
            }
            // Writes the UDP transport text into the first matching child, appending one if the
            // element is absent.
            target.setStringValue(udpTransport);
        }
    }
    
    /**
     * Sets (as xml) the "udp.transport" element
     */
    public void xsetUdpTransport(org.apache.xmlbeans.XmlAnyURI udpTransport)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlAnyURI target = null;
            target = (org.apache.xmlbeans.XmlAnyURI)get_store().find_element_user(UDPTRANSPORT$20, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlAnyURI)get_store().add_element_user(UDPTRANSPORT$20);
            }
            // Assigns from an XmlAnyURI object. Passing an object taken from another setting's
            // xget leaves that other setting unchanged in this object.
            target.set(udpTransport);
        }
    }
    
    /**
     * Unsets the "udp.transport" element
     */
    public void unsetUdpTransport()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(UDPTRANSPORT$20, 0);
        }
    }
    
    /**
     * Gets the "ssl.transport" element
     */
    public String getSslTransport()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Reads ssl.transport as text. This element is independent of tls.transport; no
            // fallback between the two happens in this class.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SSLTRANSPORT$22, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "ssl.transport" element
     */
    public org.apache.xmlbeans.XmlAnyURI xgetSslTransport()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlAnyURI target = null;
            target = (org.apache.xmlbeans.XmlAnyURI)get_store().find_element_user(SSLTRANSPORT$22, 0);
            return target;
        }
    }
    
    /**
     * True if has "ssl.transport" element
     */
    public boolean isSetSslTransport()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(SSLTRANSPORT$22) != 0;
        }
    }
    
    /**
     * Sets the "ssl.transport" element
     */
    public void setSslTransport(String sslTransport)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SSLTRANSPORT$22, 0);
            if (target == null)
            {
                // Appends the ssl.transport child only when the lookup found none, so repeated
                // configuration passes keep a single element.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(SSLTRANSPORT$22);
            }
            target.setStringValue(sslTransport);
        }
    }
    
    /**
     * Sets (as xml) the "ssl.transport" element
     */
    public void xsetSslTransport(org.apache.xmlbeans.XmlAnyURI sslTransport)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlAnyURI target = null;
            target = (org.apache.xmlbeans.XmlAnyURI)get_store().find_element_user(SSLTRANSPORT$22, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlAnyURI)get_store().add_element_user(SSLTRANSPORT$22);
            }
            target.set(sslTransport);
        }
    }
    
    /**
     * Unsets the "ssl.transport" element
     */
    public void unsetSslTransport()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first ssl.transport child. A following isSetSslTransport returns false
            // only if there was exactly one.
            get_store().remove_element(SSLTRANSPORT$22, 0);
        }
    }
    
    /**
     * Gets the "tls.transport" element
     */
    public String getTlsTransport()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Returns the first tls.transport text, or null when the element is missing from this
            // object.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TLSTRANSPORT$24, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "tls.transport" element
     */
    public org.apache.xmlbeans.XmlAnyURI xgetTlsTransport()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlAnyURI target = null;
            target = (org.apache.xmlbeans.XmlAnyURI)get_store().find_element_user(TLSTRANSPORT$24, 0);
            return target;
        }
    }
    
    /**
     * True if has "tls.transport" element
     */
    public boolean isSetTlsTransport()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(TLSTRANSPORT$24) != 0;
        }
    }
    
    /**
     * Sets the "tls.transport" element
     */
    public void setTlsTransport(String tlsTransport)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TLSTRANSPORT$24, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(TLSTRANSPORT$24);
            }
            // Overwrites or creates tls.transport using the same lookup-then-append order as every
            // other setter in the class.
            target.setStringValue(tlsTransport);
        }
    }
    
    /**
     * Sets (as xml) the "tls.transport" element
     */
    public void xsetTlsTransport(org.apache.xmlbeans.XmlAnyURI tlsTransport)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlAnyURI target = null;
            target = (org.apache.xmlbeans.XmlAnyURI)get_store().find_element_user(TLSTRANSPORT$24, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlAnyURI)get_store().add_element_user(TLSTRANSPORT$24);
            }
            target.set(tlsTransport);
        }
    }
    
    /**
     * Unsets the "tls.transport" element
     */
    public void unsetTlsTransport()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Unsetting here touches only TLSTRANSPORT$24 and leaves ssl.transport in place.
            get_store().remove_element(TLSTRANSPORT$24, 0);
        }
    }
    
    /**
     * Gets the "http.transport" element
     */
    public String getHttpTransport()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Reads http.transport as an untyped string. Use xgetHttpTransport when the XmlAnyURI
            // form is needed.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(HTTPTRANSPORT$26, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "http.transport" element
     */
    public org.apache.xmlbeans.XmlAnyURI xgetHttpTransport()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlAnyURI target = null;
            target = (org.apache.xmlbeans.XmlAnyURI)get_store().find_element_user(HTTPTRANSPORT$26, 0);
            return target;
        }
    }
    
    /**
     * True if has "http.transport" element
     */
    public boolean isSetHttpTransport()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(HTTPTRANSPORT$26) != 0;
        }
    }
    
    /**
     * Sets the "http.transport" element
     */
    public void setHttpTransport(String httpTransport)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(HTTPTRANSPORT$26, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(HTTPTRANSPORT$26);
            }
            // Writes the HTTP transport text, creating the element on first use and reusing it
            // afterwards.
            target.setStringValue(httpTransport);
        }
    }
    
    /**
     * Sets (as xml) the "http.transport" element
     */
    public void xsetHttpTransport(org.apache.xmlbeans.XmlAnyURI httpTransport)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlAnyURI target = null;
            target = (org.apache.xmlbeans.XmlAnyURI)get_store().find_element_user(HTTPTRANSPORT$26, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlAnyURI)get_store().add_element_user(HTTPTRANSPORT$26);
            }
            // Sets http.transport from an XmlAnyURI object. Because the lookup runs first, only
            // one child is ever added per call.
            target.set(httpTransport);
        }
    }
    
    /**
     * Unsets the "http.transport" element
     */
    public void unsetHttpTransport()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(HTTPTRANSPORT$26, 0);
        }
    }
    
    /**
     * Gets the "mux.transport" element
     */
    public String getMuxTransport()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Reads mux.transport as text. It is separate from the mux.retry.maximum.interval
            // element that follows.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(MUXTRANSPORT$28, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "mux.transport" element
     */
    public org.apache.xmlbeans.XmlAnyURI xgetMuxTransport()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlAnyURI target = null;
            target = (org.apache.xmlbeans.XmlAnyURI)get_store().find_element_user(MUXTRANSPORT$28, 0);
            return target;
        }
    }
    
    /**
     * True if has "mux.transport" element
     */
    public boolean isSetMuxTransport()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(MUXTRANSPORT$28) != 0;
        }
    }
    
    /**
     * Sets the "mux.transport" element
     */
    public void setMuxTransport(String muxTransport)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(MUXTRANSPORT$28, 0);
            if (target == null)
            {
                // Appends mux.transport only when none exists, so the element count grows from 0
                // to 1 at most.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(MUXTRANSPORT$28);
            }
            target.setStringValue(muxTransport);
        }
    }
    
    /**
     * Sets (as xml) the "mux.transport" element
     */
    public void xsetMuxTransport(org.apache.xmlbeans.XmlAnyURI muxTransport)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlAnyURI target = null;
            target = (org.apache.xmlbeans.XmlAnyURI)get_store().find_element_user(MUXTRANSPORT$28, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlAnyURI)get_store().add_element_user(MUXTRANSPORT$28);
            }
            target.set(muxTransport);
        }
    }
    
    /**
     * Unsets the "mux.transport" element
     */
    public void unsetMuxTransport()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first mux.transport child. A getter call afterwards returns null when no
            // duplicate remained.
            get_store().remove_element(MUXTRANSPORT$28, 0);
        }
    }
    
    /**
     * Gets the "mux.retry.maximum.interval" element
     */
    public java.math.BigInteger getMuxRetryMaximumInterval()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Looks up mux.retry.maximum.interval through SimpleValue so its content can be read
            // as a number on the next line instead of as text.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(MUXRETRYMAXIMUMINTERVAL$30, 0);
            if (target == null)
            {
                return null;
            }
            // Returns the value as a BigInteger, so large values come back exactly. Example:
            // element text 10000000000000000000, which exceeds Long.MAX_VALUE, is returned
            // unchanged as that number.
            return target.getBigIntegerValue();
        }
    }
    
    /**
     * Gets (as xml) the "mux.retry.maximum.interval" element
     */
    public org.apache.xmlbeans.XmlNonNegativeInteger xgetMuxRetryMaximumInterval()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlNonNegativeInteger target = null;
            // Gives the XmlNonNegativeInteger form. The schema constraint is therefore available
            // to callers that validate the object, whereas the plain getter returns only the
            // number.
            target = (org.apache.xmlbeans.XmlNonNegativeInteger)get_store().find_element_user(MUXRETRYMAXIMUMINTERVAL$30, 0);
            return target;
        }
    }
    
    /**
     * True if has "mux.retry.maximum.interval" element
     */
    public boolean isSetMuxRetryMaximumInterval()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(MUXRETRYMAXIMUMINTERVAL$30) != 0;
        }
    }
    
    /**
     * Sets the "mux.retry.maximum.interval" element
     */
    public void setMuxRetryMaximumInterval(java.math.BigInteger muxRetryMaximumInterval)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(MUXRETRYMAXIMUMINTERVAL$30, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(MUXRETRYMAXIMUMINTERVAL$30);
            }
            // Stores a BigInteger as the element content. The setter does no range check of its
            // own; any constraint comes from the element's XmlNonNegativeInteger type.
            target.setBigIntegerValue(muxRetryMaximumInterval);
        }
    }
    
    /**
     * Sets (as xml) the "mux.retry.maximum.interval" element
     */
    public void xsetMuxRetryMaximumInterval(org.apache.xmlbeans.XmlNonNegativeInteger muxRetryMaximumInterval)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlNonNegativeInteger target = null;
            target = (org.apache.xmlbeans.XmlNonNegativeInteger)get_store().find_element_user(MUXRETRYMAXIMUMINTERVAL$30, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlNonNegativeInteger)get_store().add_element_user(MUXRETRYMAXIMUMINTERVAL$30);
            }
            // Assigns from an XmlNonNegativeInteger object, appending the child first when the
            // lookup returned null.
            target.set(muxRetryMaximumInterval);
        }
    }
    
    /**
     * Unsets the "mux.retry.maximum.interval" element
     */
    public void unsetMuxRetryMaximumInterval()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(MUXRETRYMAXIMUMINTERVAL$30, 0);
        }
    }
    
    /**
     * Gets the "ws.inactivity.timeout" element
     */
    public String getWsInactivityTimeout()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(WSINACTIVITYTIMEOUT$32, 0);
            if (target == null)
            {
                return null;
            }
            // Returns ws.inactivity.timeout as raw text. No conversion into a time unit happens
            // here; callers parse the string.
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "ws.inactivity.timeout" element
     */
    public org.welnetia.gateway.server.config.june2016.TimeIntervalString xgetWsInactivityTimeout()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.welnetia.gateway.server.config.june2016.TimeIntervalString target = null;
            // Returns the TimeIntervalString form. The same type is used by ws.handshake.timeout,
            // http.keepalive.timeout and socks.timeout.
            target = (org.welnetia.gateway.server.config.june2016.TimeIntervalString)get_store().find_element_user(WSINACTIVITYTIMEOUT$32, 0);
            return target;
        }
    }
    
    /**
     * True if has "ws.inactivity.timeout" element
     */
    public boolean isSetWsInactivityTimeout()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(WSINACTIVITYTIMEOUT$32) != 0;
        }
    }
    
    /**
     * Sets the "ws.inactivity.timeout" element
     */
    public void setWsInactivityTimeout(String wsInactivityTimeout)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(WSINACTIVITYTIMEOUT$32, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(WSINACTIVITYTIMEOUT$32);
            }
            // Writes the timeout text into the first matching child, appending one only if none
            // existed.
            target.setStringValue(wsInactivityTimeout);
        }
    }
    
    /**
     * Sets (as xml) the "ws.inactivity.timeout" element
     */
    public void xsetWsInactivityTimeout(org.welnetia.gateway.server.config.june2016.TimeIntervalString wsInactivityTimeout)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.welnetia.gateway.server.config.june2016.TimeIntervalString target = null;
            target = (org.welnetia.gateway.server.config.june2016.TimeIntervalString)get_store().find_element_user(WSINACTIVITYTIMEOUT$32, 0);
            if (target == null)
            {
                target = (org.welnetia.gateway.server.config.june2016.TimeIntervalString)get_store().add_element_user(WSINACTIVITYTIMEOUT$32);
            }
            target.set(wsInactivityTimeout);
        }
    }
    
    /**
     * Unsets the "ws.inactivity.timeout" element
     */
    public void unsetWsInactivityTimeout()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(WSINACTIVITYTIMEOUT$32, 0);
        }
    }
    
    /**
     * Gets the "ws.handshake.timeout" element
     */
    public String getWsHandshakeTimeout()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Reads ws.handshake.timeout. It is distinct from ws.inactivity.timeout; one never
            // supplies a default for the other in this class.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(WSHANDSHAKETIMEOUT$34, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "ws.handshake.timeout" element
     */
    public org.welnetia.gateway.server.config.june2016.TimeIntervalString xgetWsHandshakeTimeout()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.welnetia.gateway.server.config.june2016.TimeIntervalString target = null;
            target = (org.welnetia.gateway.server.config.june2016.TimeIntervalString)get_store().find_element_user(WSHANDSHAKETIMEOUT$34, 0);
            return target;
        }
    }
    
    /**
     * True if has "ws.handshake.timeout" element
     */
    public boolean isSetWsHandshakeTimeout()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(WSHANDSHAKETIMEOUT$34) != 0;
        }
    }
    
    /**
     * Sets the "ws.handshake.timeout" element
     */
    public void setWsHandshakeTimeout(String wsHandshakeTimeout)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(WSHANDSHAKETIMEOUT$34, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(WSHANDSHAKETIMEOUT$34);
            }
            // Replaces or creates the handshake-timeout text under the document lock. The child
            // count stays at 1 across repeated calls.
            target.setStringValue(wsHandshakeTimeout);
        }
    }
    
    /**
     * Sets (as xml) the "ws.handshake.timeout" element
     */
    public void xsetWsHandshakeTimeout(org.welnetia.gateway.server.config.june2016.TimeIntervalString wsHandshakeTimeout)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.welnetia.gateway.server.config.june2016.TimeIntervalString target = null;
            target = (org.welnetia.gateway.server.config.june2016.TimeIntervalString)get_store().find_element_user(WSHANDSHAKETIMEOUT$34, 0);
            if (target == null)
            {
                target = (org.welnetia.gateway.server.config.june2016.TimeIntervalString)get_store().add_element_user(WSHANDSHAKETIMEOUT$34);
            }
            // Sets the handshake timeout from a TimeIntervalString object, using the shared
            // find-or-append rule.
            target.set(wsHandshakeTimeout);
        }
    }
    
    /**
     * Unsets the "ws.handshake.timeout" element
     */
    public void unsetWsHandshakeTimeout()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(WSHANDSHAKETIMEOUT$34, 0);
        }
    }
    
    /**
     * Gets the "http.realm" element
     */
    public java.util.List getHttpRealm()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Finds the first http.realm child. Unlike the other getters, its content is read as a
            // list rather than a single value.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(HTTPREALM$36, 0);
            if (target == null)
            {
                return null;
            }
            // Returns the items of the list-typed content through a raw java.util.List, so callers
            // cast each item. XML Schema list values are whitespace-separated in the element text,
            // so each returned item is one such token.
            return target.getListValue();
        }
    }
    
    /**
     * Gets (as xml) the "http.realm" element
     */
    public org.welnetia.gateway.server.config.june2016.StringList xgetHttpRealm()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.welnetia.gateway.server.config.june2016.StringList target = null;
            // Returns the StringList object itself, or null when the element is absent, for
            // callers that need the typed XML form instead of Java list items.
            target = (org.welnetia.gateway.server.config.june2016.StringList)get_store().find_element_user(HTTPREALM$36, 0);
            return target;
        }
    }
    
    /**
     * True if has "http.realm" element
     */
    public boolean isSetHttpRealm()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(HTTPREALM$36) != 0;
        }
    }
    
    /**
     * Sets the "http.realm" element
     */
    public void setHttpRealm(java.util.List httpRealm)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(HTTPREALM$36, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(HTTPREALM$36);
            }
            // Writes the whole list in one call, replacing any previous items of the first
            // http.realm child rather than appending to them.
            target.setListValue(httpRealm);
        }
    }
    
    /**
     * Sets (as xml) the "http.realm" element
     */
    public void xsetHttpRealm(org.welnetia.gateway.server.config.june2016.StringList httpRealm)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.welnetia.gateway.server.config.june2016.StringList target = null;
            target = (org.welnetia.gateway.server.config.june2016.StringList)get_store().find_element_user(HTTPREALM$36, 0);
            if (target == null)
            {
                target = (org.welnetia.gateway.server.config.june2016.StringList)get_store().add_element_user(HTTPREALM$36);
            }
            // Assigns from a StringList object. As with every setter, only the first http.realm
            // child is written.
            target.set(httpRealm);
        }
    }
    
    /**
     * Unsets the "http.realm" element
     */
    public void unsetHttpRealm()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first http.realm child completely. An empty list written through
            // setHttpRealm would leave the element present, whereas this makes isSetHttpRealm
            // false when it was the only one.
            get_store().remove_element(HTTPREALM$36, 0);
        }
    }
    
    /**
     * Gets the "http.keepalive" element
     */
    public org.welnetia.gateway.server.config.june2016.ServiceConnectOptionsType.HttpKeepalive.Enum getHttpKeepalive()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Looks up http.keepalive through SimpleValue so the next line can read its
            // enumeration constant.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(HTTPKEEPALIVE$38, 0);
            if (target == null)
            {
                return null;
            }
            // Narrows the generic enumeration value to HttpKeepalive.Enum. The constants are
            // declared on the ServiceConnectOptionsType interface, not in this class.
            return (org.welnetia.gateway.server.config.june2016.ServiceConnectOptionsType.HttpKeepalive.Enum)target.getEnumValue();
        }
    }
    
    /**
     * Gets (as xml) the "http.keepalive" element
     */
    public org.welnetia.gateway.server.config.june2016.ServiceConnectOptionsType.HttpKeepalive xgetHttpKeepalive()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.welnetia.gateway.server.config.june2016.ServiceConnectOptionsType.HttpKeepalive target = null;
            target = (org.welnetia.gateway.server.config.june2016.ServiceConnectOptionsType.HttpKeepalive)get_store().find_element_user(HTTPKEEPALIVE$38, 0);
            return target;
        }
    }
    
    /**
     * True if has "http.keepalive" element
     */
    public boolean isSetHttpKeepalive()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(HTTPKEEPALIVE$38) != 0;
        }
    }
    
    /**
     * Sets the "http.keepalive" element
     */
    public void setHttpKeepalive(org.welnetia.gateway.server.config.june2016.ServiceConnectOptionsType.HttpKeepalive.Enum httpKeepalive)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(HTTPKEEPALIVE$38, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(HTTPKEEPALIVE$38);
            }
            // Writes the keep-alive constant as element text. This element is separate from
            // http.keepalive.timeout and http.keepalive.connections, so those keep their own
            // values.
            target.setEnumValue(httpKeepalive);
        }
    }
    
    /**
     * Sets (as xml) the "http.keepalive" element
     */
    public void xsetHttpKeepalive(org.welnetia.gateway.server.config.june2016.ServiceConnectOptionsType.HttpKeepalive httpKeepalive)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.welnetia.gateway.server.config.june2016.ServiceConnectOptionsType.HttpKeepalive target = null;
            target = (org.welnetia.gateway.server.config.june2016.ServiceConnectOptionsType.HttpKeepalive)get_store().find_element_user(HTTPKEEPALIVE$38, 0);
            if (target == null)
            {
                target = (org.welnetia.gateway.server.config.june2016.ServiceConnectOptionsType.HttpKeepalive)get_store().add_element_user(HTTPKEEPALIVE$38);
            }
            // Sets the value from an HttpKeepalive holder, the interface implemented by the nested
            // HttpKeepaliveImpl.
            target.set(httpKeepalive);
        }
    }
    
    /**
     * Unsets the "http.keepalive" element
     */
    public void unsetHttpKeepalive()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(HTTPKEEPALIVE$38, 0);
        }
    }
    
    /**
     * Gets the "http.keepalive.timeout" element
     */
    public String getHttpKeepaliveTimeout()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Returns http.keepalive.timeout as unparsed text, or null when absent, independently
            // of whether http.keepalive itself is set.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(HTTPKEEPALIVETIMEOUT$40, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "http.keepalive.timeout" element
     */
    public org.welnetia.gateway.server.config.june2016.TimeIntervalString xgetHttpKeepaliveTimeout()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.welnetia.gateway.server.config.june2016.TimeIntervalString target = null;
            target = (org.welnetia.gateway.server.config.june2016.TimeIntervalString)get_store().find_element_user(HTTPKEEPALIVETIMEOUT$40, 0);
            return target;
        }
    }
    
    /**
     * True if has "http.keepalive.timeout" element
     */
    public boolean isSetHttpKeepaliveTimeout()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(HTTPKEEPALIVETIMEOUT$40) != 0;
        }
    }
    
    /**
     * Sets the "http.keepalive.timeout" element
     */
    public void setHttpKeepaliveTimeout(String httpKeepaliveTimeout)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(HTTPKEEPALIVETIMEOUT$40, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(HTTPKEEPALIVETIMEOUT$40);
            }
            // Overwrites or appends the keep-alive timeout text. No check ties it to the
            // http.keepalive enumeration.
            target.setStringValue(httpKeepaliveTimeout);
        }
    }
    
    /**
     * Sets (as xml) the "http.keepalive.timeout" element
     */
    public void xsetHttpKeepaliveTimeout(org.welnetia.gateway.server.config.june2016.TimeIntervalString httpKeepaliveTimeout)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.welnetia.gateway.server.config.june2016.TimeIntervalString target = null;
            target = (org.welnetia.gateway.server.config.june2016.TimeIntervalString)get_store().find_element_user(HTTPKEEPALIVETIMEOUT$40, 0);
            if (target == null)
            {
                target = (org.welnetia.gateway.server.config.june2016.TimeIntervalString)get_store().add_element_user(HTTPKEEPALIVETIMEOUT$40);
            }
            target.set(httpKeepaliveTimeout);
        }
    }
    
    /**
     * Unsets the "http.keepalive.timeout" element
     */
    public void unsetHttpKeepaliveTimeout()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first http.keepalive.timeout child only.
            get_store().remove_element(HTTPKEEPALIVETIMEOUT$40, 0);
        }
    }
    
    /**
     * Gets the "http.keepalive.connections" element
     */
    public java.math.BigInteger getHttpKeepaliveConnections()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Looks up http.keepalive.connections so its content can be read numerically on the
            // next line.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(HTTPKEEPALIVECONNECTIONS$42, 0);
            if (target == null)
            {
                return null;
            }
            // Returns the connection count as a BigInteger. Example: element text 8 yields
            // BigInteger 8, and an absent element yields null rather than zero.
            return target.getBigIntegerValue();
        }
    }
    
    /**
     * Gets (as xml) the "http.keepalive.connections" element
     */
    public org.apache.xmlbeans.XmlNonNegativeInteger xgetHttpKeepaliveConnections()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlNonNegativeInteger target = null;
            target = (org.apache.xmlbeans.XmlNonNegativeInteger)get_store().find_element_user(HTTPKEEPALIVECONNECTIONS$42, 0);
            return target;
        }
    }
    
    /**
     * True if has "http.keepalive.connections" element
     */
    public boolean isSetHttpKeepaliveConnections()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(HTTPKEEPALIVECONNECTIONS$42) != 0;
        }
    }
    
    /**
     * Sets the "http.keepalive.connections" element
     */
    public void setHttpKeepaliveConnections(java.math.BigInteger httpKeepaliveConnections)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(HTTPKEEPALIVECONNECTIONS$42, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(HTTPKEEPALIVECONNECTIONS$42);
            }
            // Stores the count as integer content. Passing a value here never adds a second child,
            // because the lookup above reuses the existing one.
            target.setBigIntegerValue(httpKeepaliveConnections);
        }
    }
    
    /**
     * Sets (as xml) the "http.keepalive.connections" element
     */
    public void xsetHttpKeepaliveConnections(org.apache.xmlbeans.XmlNonNegativeInteger httpKeepaliveConnections)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlNonNegativeInteger target = null;
            target = (org.apache.xmlbeans.XmlNonNegativeInteger)get_store().find_element_user(HTTPKEEPALIVECONNECTIONS$42, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlNonNegativeInteger)get_store().add_element_user(HTTPKEEPALIVECONNECTIONS$42);
            }
            // Assigns from an XmlNonNegativeInteger holder, creating the child first when it is
            // missing.
            target.set(httpKeepaliveConnections);
        }
    }
    
    /**
     * Unsets the "http.keepalive.connections" element
     */
    public void unsetHttpKeepaliveConnections()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(HTTPKEEPALIVECONNECTIONS$42, 0);
        }
    }
    
    /**
     * Gets the "udp.interface" element
     */
    public String getUdpInterface()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Reads udp.interface as text. Its typed form is XmlAnyURI, the same as the transport
            // keys.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(UDPINTERFACE$44, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "udp.interface" element
     */
    public org.apache.xmlbeans.XmlAnyURI xgetUdpInterface()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlAnyURI target = null;
            // Returns the XmlAnyURI object for udp.interface, or null when no such child exists.
            target = (org.apache.xmlbeans.XmlAnyURI)get_store().find_element_user(UDPINTERFACE$44, 0);
            return target;
        }
    }
    
    /**
     * True if has "udp.interface" element
     */
    public boolean isSetUdpInterface()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(UDPINTERFACE$44) != 0;
        }
    }
    
    /**
     * Sets the "udp.interface" element
     */
    public void setUdpInterface(String udpInterface)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(UDPINTERFACE$44, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(UDPINTERFACE$44);
            }
            // Writes the interface text into the first matching child, appending one on first use.
            target.setStringValue(udpInterface);
        }
    }
    
    /**
     * Sets (as xml) the "udp.interface" element
     */
    public void xsetUdpInterface(org.apache.xmlbeans.XmlAnyURI udpInterface)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlAnyURI target = null;
            target = (org.apache.xmlbeans.XmlAnyURI)get_store().find_element_user(UDPINTERFACE$44, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlAnyURI)get_store().add_element_user(UDPINTERFACE$44);
            }
            target.set(udpInterface);
        }
    }
    
    /**
     * Unsets the "udp.interface" element
     */
    public void unsetUdpInterface()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(UDPINTERFACE$44, 0);
        }
    }
    
    /**
     * Gets the "http.maximum.redirects" element
     */
    public java.math.BigInteger getHttpMaximumRedirects()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Looks up http.maximum.redirects, another nonnegative integer setting read through
            // SimpleValue.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(HTTPMAXIMUMREDIRECTS$46, 0);
            if (target == null)
            {
                return null;
            }
            return target.getBigIntegerValue();
        }
    }
    
    /**
     * Gets (as xml) the "http.maximum.redirects" element
     */
    public org.apache.xmlbeans.XmlNonNegativeInteger xgetHttpMaximumRedirects()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlNonNegativeInteger target = null;
            target = (org.apache.xmlbeans.XmlNonNegativeInteger)get_store().find_element_user(HTTPMAXIMUMREDIRECTS$46, 0);
            return target;
        }
    }
    
    /**
     * True if has "http.maximum.redirects" element
     */
    public boolean isSetHttpMaximumRedirects()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(HTTPMAXIMUMREDIRECTS$46) != 0;
        }
    }
    
    /**
     * Sets the "http.maximum.redirects" element
     */
    public void setHttpMaximumRedirects(java.math.BigInteger httpMaximumRedirects)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(HTTPMAXIMUMREDIRECTS$46, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(HTTPMAXIMUMREDIRECTS$46);
            }
            // Stores the redirect limit as a BigInteger. A null result from
            // getHttpMaximumRedirects means absent; it is never a zero default.
            target.setBigIntegerValue(httpMaximumRedirects);
        }
    }
    
    /**
     * Sets (as xml) the "http.maximum.redirects" element
     */
    public void xsetHttpMaximumRedirects(org.apache.xmlbeans.XmlNonNegativeInteger httpMaximumRedirects)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlNonNegativeInteger target = null;
            target = (org.apache.xmlbeans.XmlNonNegativeInteger)get_store().find_element_user(HTTPMAXIMUMREDIRECTS$46, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlNonNegativeInteger)get_store().add_element_user(HTTPMAXIMUMREDIRECTS$46);
            }
            target.set(httpMaximumRedirects);
        }
    }
    
    /**
     * Unsets the "http.maximum.redirects" element
     */
    public void unsetHttpMaximumRedirects()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first http.maximum.redirects child. Afterwards the getter returns null
            // if no duplicate remained.
            get_store().remove_element(HTTPMAXIMUMREDIRECTS$46, 0);
        }
    }
    
    /**
     * Gets the "http.max.authentication.attempts" element
     */
    public java.math.BigInteger getHttpMaxAuthenticationAttempts()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Looks up http.max.authentication.attempts through SimpleValue. Its local name uses
            // max where the redirect key uses maximum, and the store lookup matches these exactly.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(HTTPMAXAUTHENTICATIONATTEMPTS$48, 0);
            if (target == null)
            {
                return null;
            }
            return target.getBigIntegerValue();
        }
    }
    
    /**
     * Gets (as xml) the "http.max.authentication.attempts" element
     */
    public org.apache.xmlbeans.XmlNonNegativeInteger xgetHttpMaxAuthenticationAttempts()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlNonNegativeInteger target = null;
            target = (org.apache.xmlbeans.XmlNonNegativeInteger)get_store().find_element_user(HTTPMAXAUTHENTICATIONATTEMPTS$48, 0);
            return target;
        }
    }
    
    /**
     * True if has "http.max.authentication.attempts" element
     */
    public boolean isSetHttpMaxAuthenticationAttempts()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(HTTPMAXAUTHENTICATIONATTEMPTS$48) != 0;
        }
    }
    
    /**
     * Sets the "http.max.authentication.attempts" element
     */
    public void setHttpMaxAuthenticationAttempts(java.math.BigInteger httpMaxAuthenticationAttempts)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(HTTPMAXAUTHENTICATIONATTEMPTS$48, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(HTTPMAXAUTHENTICATIONATTEMPTS$48);
            }
            // Stores the attempt limit as integer content, reusing the existing child when
            // present.
            target.setBigIntegerValue(httpMaxAuthenticationAttempts);
        }
    }
    
    /**
     * Sets (as xml) the "http.max.authentication.attempts" element
     */
    public void xsetHttpMaxAuthenticationAttempts(org.apache.xmlbeans.XmlNonNegativeInteger httpMaxAuthenticationAttempts)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlNonNegativeInteger target = null;
            target = (org.apache.xmlbeans.XmlNonNegativeInteger)get_store().find_element_user(HTTPMAXAUTHENTICATIONATTEMPTS$48, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlNonNegativeInteger)get_store().add_element_user(HTTPMAXAUTHENTICATIONATTEMPTS$48);
            }
            // Assigns from an XmlNonNegativeInteger object under the same find-or-append rule.
            target.set(httpMaxAuthenticationAttempts);
        }
    }
    
    /**
     * Unsets the "http.max.authentication.attempts" element
     */
    public void unsetHttpMaxAuthenticationAttempts()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(HTTPMAXAUTHENTICATIONATTEMPTS$48, 0);
        }
    }
    
    /**
     * Gets the "socks.mode" element
     */
    public org.welnetia.gateway.server.config.june2016.ServiceConnectOptionsType.SocksMode.Enum getSocksMode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Looks up socks.mode through SimpleValue so its enumeration constant can be extracted
            // on the next line.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SOCKSMODE$50, 0);
            if (target == null)
            {
                return null;
            }
            // Narrows the generic enumeration value to SocksMode.Enum. An absent element has
            // already returned null above, so this cast only ever sees a present element.
            return (org.welnetia.gateway.server.config.june2016.ServiceConnectOptionsType.SocksMode.Enum)target.getEnumValue();
        }
    }
    
    /**
     * Gets (as xml) the "socks.mode" element
     */
    public org.welnetia.gateway.server.config.june2016.ServiceConnectOptionsType.SocksMode xgetSocksMode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.welnetia.gateway.server.config.june2016.ServiceConnectOptionsType.SocksMode target = null;
            target = (org.welnetia.gateway.server.config.june2016.ServiceConnectOptionsType.SocksMode)get_store().find_element_user(SOCKSMODE$50, 0);
            return target;
        }
    }
    
    /**
     * True if has "socks.mode" element
     */
    public boolean isSetSocksMode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(SOCKSMODE$50) != 0;
        }
    }
    
    /**
     * Sets the "socks.mode" element
     */
    public void setSocksMode(org.welnetia.gateway.server.config.june2016.ServiceConnectOptionsType.SocksMode.Enum socksMode)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SOCKSMODE$50, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(SOCKSMODE$50);
            }
            // Writes the SOCKS mode constant as element text, appending the socks.mode child only
            // if it was missing.
            target.setEnumValue(socksMode);
        }
    }
    
    /**
     * Sets (as xml) the "socks.mode" element
     */
    public void xsetSocksMode(org.welnetia.gateway.server.config.june2016.ServiceConnectOptionsType.SocksMode socksMode)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.welnetia.gateway.server.config.june2016.ServiceConnectOptionsType.SocksMode target = null;
            target = (org.welnetia.gateway.server.config.june2016.ServiceConnectOptionsType.SocksMode)get_store().find_element_user(SOCKSMODE$50, 0);
            if (target == null)
            {
                target = (org.welnetia.gateway.server.config.june2016.ServiceConnectOptionsType.SocksMode)get_store().add_element_user(SOCKSMODE$50);
            }
            // Sets the value from a SocksMode holder, the interface implemented by the nested
            // SocksModeImpl.
            target.set(socksMode);
        }
    }
    
    /**
     * Unsets the "socks.mode" element
     */
    public void unsetSocksMode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(SOCKSMODE$50, 0);
        }
    }
    
    /**
     * Gets the "socks.timeout" element
     */
    public String getSocksTimeout()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Returns socks.timeout as raw TimeIntervalString text, or null when absent. No unit
            // conversion happens here.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SOCKSTIMEOUT$52, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "socks.timeout" element
     */
    public org.welnetia.gateway.server.config.june2016.TimeIntervalString xgetSocksTimeout()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.welnetia.gateway.server.config.june2016.TimeIntervalString target = null;
            target = (org.welnetia.gateway.server.config.june2016.TimeIntervalString)get_store().find_element_user(SOCKSTIMEOUT$52, 0);
            return target;
        }
    }
    
    /**
     * True if has "socks.timeout" element
     */
    public boolean isSetSocksTimeout()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(SOCKSTIMEOUT$52) != 0;
        }
    }
    
    /**
     * Sets the "socks.timeout" element
     */
    public void setSocksTimeout(String socksTimeout)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SOCKSTIMEOUT$52, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(SOCKSTIMEOUT$52);
            }
            // Overwrites or creates the SOCKS timeout text in a single locked step.
            target.setStringValue(socksTimeout);
        }
    }
    
    /**
     * Sets (as xml) the "socks.timeout" element
     */
    public void xsetSocksTimeout(org.welnetia.gateway.server.config.june2016.TimeIntervalString socksTimeout)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.welnetia.gateway.server.config.june2016.TimeIntervalString target = null;
            target = (org.welnetia.gateway.server.config.june2016.TimeIntervalString)get_store().find_element_user(SOCKSTIMEOUT$52, 0);
            if (target == null)
            {
                target = (org.welnetia.gateway.server.config.june2016.TimeIntervalString)get_store().add_element_user(SOCKSTIMEOUT$52);
            }
            target.set(socksTimeout);
        }
    }
    
    /**
     * Unsets the "socks.timeout" element
     */
    public void unsetSocksTimeout()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first socks.timeout child.
            get_store().remove_element(SOCKSTIMEOUT$52, 0);
        }
    }
    
    /**
     * Gets the "socks.ssl.ciphers" element
     */
    public String getSocksSslCiphers()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Reads socks.ssl.ciphers. It is a separate element from the top-level ssl.ciphers,
            // and neither is used as a fallback for the other.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SOCKSSSLCIPHERS$54, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "socks.ssl.ciphers" element
     */
    public org.welnetia.gateway.server.config.june2016.CSVType xgetSocksSslCiphers()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.welnetia.gateway.server.config.june2016.CSVType target = null;
            target = (org.welnetia.gateway.server.config.june2016.CSVType)get_store().find_element_user(SOCKSSSLCIPHERS$54, 0);
            return target;
        }
    }
    
    /**
     * True if has "socks.ssl.ciphers" element
     */
    public boolean isSetSocksSslCiphers()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(SOCKSSSLCIPHERS$54) != 0;
        }
    }
    
    /**
     * Sets the "socks.ssl.ciphers" element
     */
    public void setSocksSslCiphers(String socksSslCiphers)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SOCKSSSLCIPHERS$54, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(SOCKSSSLCIPHERS$54);
            }
            // Writes the SOCKS SSL cipher text, adding the element on first use only.
            target.setStringValue(socksSslCiphers);
        }
    }
    
    /**
     * Sets (as xml) the "socks.ssl.ciphers" element
     */
    public void xsetSocksSslCiphers(org.welnetia.gateway.server.config.june2016.CSVType socksSslCiphers)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.welnetia.gateway.server.config.june2016.CSVType target = null;
            target = (org.welnetia.gateway.server.config.june2016.CSVType)get_store().find_element_user(SOCKSSSLCIPHERS$54, 0);
            if (target == null)
            {
                target = (org.welnetia.gateway.server.config.june2016.CSVType)get_store().add_element_user(SOCKSSSLCIPHERS$54);
            }
            target.set(socksSslCiphers);
        }
    }
    
    /**
     * Unsets the "socks.ssl.ciphers" element
     */
    public void unsetSocksSslCiphers()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first socks.ssl.ciphers child and leaves ssl.ciphers as it was.
            get_store().remove_element(SOCKSSSLCIPHERS$54, 0);
        }
    }
    
    /**
     * Gets the "socks.tls.ciphers" element
     */
    public String getSocksTlsCiphers()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Reads socks.tls.ciphers as CSVType text, independent of both tls.ciphers and
            // socks.ssl.ciphers.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SOCKSTLSCIPHERS$56, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "socks.tls.ciphers" element
     */
    public org.welnetia.gateway.server.config.june2016.CSVType xgetSocksTlsCiphers()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.welnetia.gateway.server.config.june2016.CSVType target = null;
            target = (org.welnetia.gateway.server.config.june2016.CSVType)get_store().find_element_user(SOCKSTLSCIPHERS$56, 0);
            return target;
        }
    }
    
    /**
     * True if has "socks.tls.ciphers" element
     */
    public boolean isSetSocksTlsCiphers()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(SOCKSTLSCIPHERS$56) != 0;
        }
    }
    
    /**
     * Sets the "socks.tls.ciphers" element
     */
    public void setSocksTlsCiphers(String socksTlsCiphers)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SOCKSTLSCIPHERS$56, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(SOCKSTLSCIPHERS$56);
            }
            // Replaces or appends the SOCKS TLS cipher text, keeping a single child across
            // repeated calls.
            target.setStringValue(socksTlsCiphers);
        }
    }
    
    /**
     * Sets (as xml) the "socks.tls.ciphers" element
     */
    public void xsetSocksTlsCiphers(org.welnetia.gateway.server.config.june2016.CSVType socksTlsCiphers)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.welnetia.gateway.server.config.june2016.CSVType target = null;
            target = (org.welnetia.gateway.server.config.june2016.CSVType)get_store().find_element_user(SOCKSTLSCIPHERS$56, 0);
            if (target == null)
            {
                target = (org.welnetia.gateway.server.config.june2016.CSVType)get_store().add_element_user(SOCKSTLSCIPHERS$56);
            }
            target.set(socksTlsCiphers);
        }
    }
    
    /**
     * Unsets the "socks.tls.ciphers" element
     */
    public void unsetSocksTlsCiphers()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first socks.tls.ciphers child.
            get_store().remove_element(SOCKSTLSCIPHERS$56, 0);
        }
    }
    
    /**
     * Gets the "socks.ssl.verify-client" element
     */
    public org.welnetia.gateway.server.config.june2016.ServiceConnectOptionsType.SocksSslVerifyClient.Enum getSocksSslVerifyClient()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Looks up socks.ssl.verify-client, whose hyphenated local name must match the
            // document exactly.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SOCKSSSLVERIFYCLIENT$58, 0);
            if (target == null)
            {
                return null;
            }
            // Narrows the generic enumeration value to SocksSslVerifyClient.Enum, a separate type
            // from the TLS variant.
            return (org.welnetia.gateway.server.config.june2016.ServiceConnectOptionsType.SocksSslVerifyClient.Enum)target.getEnumValue();
        }
    }
    
    /**
     * Gets (as xml) the "socks.ssl.verify-client" element
     */
    public org.welnetia.gateway.server.config.june2016.ServiceConnectOptionsType.SocksSslVerifyClient xgetSocksSslVerifyClient()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.welnetia.gateway.server.config.june2016.ServiceConnectOptionsType.SocksSslVerifyClient target = null;
            target = (org.welnetia.gateway.server.config.june2016.ServiceConnectOptionsType.SocksSslVerifyClient)get_store().find_element_user(SOCKSSSLVERIFYCLIENT$58, 0);
            return target;
        }
    }
    
    /**
     * True if has "socks.ssl.verify-client" element
     */
    public boolean isSetSocksSslVerifyClient()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(SOCKSSSLVERIFYCLIENT$58) != 0;
        }
    }
    
    /**
     * Sets the "socks.ssl.verify-client" element
     */
    public void setSocksSslVerifyClient(org.welnetia.gateway.server.config.june2016.ServiceConnectOptionsType.SocksSslVerifyClient.Enum socksSslVerifyClient)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SOCKSSSLVERIFYCLIENT$58, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(SOCKSSSLVERIFYCLIENT$58);
            }
            // Writes the verify-client constant as element text, appending the child only when
            // absent.
            target.setEnumValue(socksSslVerifyClient);
        }
    }
    
    /**
     * Sets (as xml) the "socks.ssl.verify-client" element
     */
    public void xsetSocksSslVerifyClient(org.welnetia.gateway.server.config.june2016.ServiceConnectOptionsType.SocksSslVerifyClient socksSslVerifyClient)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.welnetia.gateway.server.config.june2016.ServiceConnectOptionsType.SocksSslVerifyClient target = null;
            target = (org.welnetia.gateway.server.config.june2016.ServiceConnectOptionsType.SocksSslVerifyClient)get_store().find_element_user(SOCKSSSLVERIFYCLIENT$58, 0);
            if (target == null)
            {
                target = (org.welnetia.gateway.server.config.june2016.ServiceConnectOptionsType.SocksSslVerifyClient)get_store().add_element_user(SOCKSSSLVERIFYCLIENT$58);
            }
            // Sets the value from a SocksSslVerifyClient holder, the interface implemented by
            // SocksSslVerifyClientImpl.
            target.set(socksSslVerifyClient);
        }
    }
    
    /**
     * Unsets the "socks.ssl.verify-client" element
     */
    public void unsetSocksSslVerifyClient()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(SOCKSSSLVERIFYCLIENT$58, 0);
        }
    }
    
    /**
     * Gets the "socks.tls.verify-client" element
     */
    public org.welnetia.gateway.server.config.june2016.ServiceConnectOptionsType.SocksTlsVerifyClient.Enum getSocksTlsVerifyClient()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Reads socks.tls.verify-client. Its value type is distinct from the SSL variant, so
            // constants cannot be mixed between the two setters.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SOCKSTLSVERIFYCLIENT$60, 0);
            if (target == null)
            {
                return null;
            }
            return (org.welnetia.gateway.server.config.june2016.ServiceConnectOptionsType.SocksTlsVerifyClient.Enum)target.getEnumValue();
        }
    }
    
    /**
     * Gets (as xml) the "socks.tls.verify-client" element
     */
    public org.welnetia.gateway.server.config.june2016.ServiceConnectOptionsType.SocksTlsVerifyClient xgetSocksTlsVerifyClient()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.welnetia.gateway.server.config.june2016.ServiceConnectOptionsType.SocksTlsVerifyClient target = null;
            target = (org.welnetia.gateway.server.config.june2016.ServiceConnectOptionsType.SocksTlsVerifyClient)get_store().find_element_user(SOCKSTLSVERIFYCLIENT$60, 0);
            return target;
        }
    }
    
    /**
     * True if has "socks.tls.verify-client" element
     */
    public boolean isSetSocksTlsVerifyClient()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(SOCKSTLSVERIFYCLIENT$60) != 0;
        }
    }
    
    /**
     * Sets the "socks.tls.verify-client" element
     */
    public void setSocksTlsVerifyClient(org.welnetia.gateway.server.config.june2016.ServiceConnectOptionsType.SocksTlsVerifyClient.Enum socksTlsVerifyClient)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SOCKSTLSVERIFYCLIENT$60, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(SOCKSTLSVERIFYCLIENT$60);
            }
            // Writes the TLS verify-client constant using the shared find-or-append order.
            target.setEnumValue(socksTlsVerifyClient);
        }
    }
    
    /**
     * Sets (as xml) the "socks.tls.verify-client" element
     */
    public void xsetSocksTlsVerifyClient(org.welnetia.gateway.server.config.june2016.ServiceConnectOptionsType.SocksTlsVerifyClient socksTlsVerifyClient)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.welnetia.gateway.server.config.june2016.ServiceConnectOptionsType.SocksTlsVerifyClient target = null;
            target = (org.welnetia.gateway.server.config.june2016.ServiceConnectOptionsType.SocksTlsVerifyClient)get_store().find_element_user(SOCKSTLSVERIFYCLIENT$60, 0);
            if (target == null)
            {
                target = (org.welnetia.gateway.server.config.june2016.ServiceConnectOptionsType.SocksTlsVerifyClient)get_store().add_element_user(SOCKSTLSVERIFYCLIENT$60);
            }
            target.set(socksTlsVerifyClient);
        }
    }
    
    /**
     * Unsets the "socks.tls.verify-client" element
     */
    public void unsetSocksTlsVerifyClient()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first socks.tls.verify-client child; the SSL variant is untouched.
            get_store().remove_element(SOCKSTLSVERIFYCLIENT$60, 0);
        }
    }
    
    /**
     * Gets the "socks.transport" element
     */
    public String getSocksTransport()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Returns socks.transport as unparsed XmlAnyURI text, or null when the element is
            // missing.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SOCKSTRANSPORT$62, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "socks.transport" element
     */
    public org.apache.xmlbeans.XmlAnyURI xgetSocksTransport()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlAnyURI target = null;
            target = (org.apache.xmlbeans.XmlAnyURI)get_store().find_element_user(SOCKSTRANSPORT$62, 0);
            return target;
        }
    }
    
    /**
     * True if has "socks.transport" element
     */
    public boolean isSetSocksTransport()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(SOCKSTRANSPORT$62) != 0;
        }
    }
    
    /**
     * Sets the "socks.transport" element
     */
    public void setSocksTransport(String socksTransport)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SOCKSTRANSPORT$62, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(SOCKSTRANSPORT$62);
            }
            // Writes the SOCKS transport text, appending the child only on first use.
            target.setStringValue(socksTransport);
        }
    }
    
    /**
     * Sets (as xml) the "socks.transport" element
     */
    public void xsetSocksTransport(org.apache.xmlbeans.XmlAnyURI socksTransport)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlAnyURI target = null;
            target = (org.apache.xmlbeans.XmlAnyURI)get_store().find_element_user(SOCKSTRANSPORT$62, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlAnyURI)get_store().add_element_user(SOCKSTRANSPORT$62);
            }
            target.set(socksTransport);
        }
    }
    
    /**
     * Unsets the "socks.transport" element
     */
    public void unsetSocksTransport()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first socks.transport child.
            get_store().remove_element(SOCKSTRANSPORT$62, 0);
        }
    }
    
    /**
     * Gets the "udp.padding.alignment" element
     */
    public java.math.BigInteger getUdpPaddingAlignment()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Looks up udp.padding.alignment so its integer content can be read on the next line.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(UDPPADDINGALIGNMENT$64, 0);
            if (target == null)
            {
                return null;
            }
            // Returns the alignment as a BigInteger. Example: element text 4 yields BigInteger 4,
            // and an absent element yields null, not a default alignment.
            return target.getBigIntegerValue();
        }
    }
    
    /**
     * Gets (as xml) the "udp.padding.alignment" element
     */
    public org.apache.xmlbeans.XmlNonNegativeInteger xgetUdpPaddingAlignment()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlNonNegativeInteger target = null;
            target = (org.apache.xmlbeans.XmlNonNegativeInteger)get_store().find_element_user(UDPPADDINGALIGNMENT$64, 0);
            return target;
        }
    }
    
    /**
     * True if has "udp.padding.alignment" element
     */
    public boolean isSetUdpPaddingAlignment()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(UDPPADDINGALIGNMENT$64) != 0;
        }
    }
    
    /**
     * Sets the "udp.padding.alignment" element
     */
    public void setUdpPaddingAlignment(java.math.BigInteger udpPaddingAlignment)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(UDPPADDINGALIGNMENT$64, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(UDPPADDINGALIGNMENT$64);
            }
            // Stores the alignment as integer content. The setter applies no range check of its
            // own beyond what the element's type enforces.
            target.setBigIntegerValue(udpPaddingAlignment);
        }
    }
    
    /**
     * Sets (as xml) the "udp.padding.alignment" element
     */
    public void xsetUdpPaddingAlignment(org.apache.xmlbeans.XmlNonNegativeInteger udpPaddingAlignment)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlNonNegativeInteger target = null;
            target = (org.apache.xmlbeans.XmlNonNegativeInteger)get_store().find_element_user(UDPPADDINGALIGNMENT$64, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlNonNegativeInteger)get_store().add_element_user(UDPPADDINGALIGNMENT$64);
            }
            // Assigns from an XmlNonNegativeInteger holder, creating the child first when the
            // lookup found none.
            target.set(udpPaddingAlignment);
        }
    }
    
    /**
     * Unsets the "udp.padding.alignment" element
     */
    public void unsetUdpPaddingAlignment()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first udp.padding.alignment child, the last of the 33 keys handled by
            // this class.
            get_store().remove_element(UDPPADDINGALIGNMENT$64, 0);
        }
    }
    /**
     * An XML ssl.encryption.
     *
     * This is an atomic type that is a restriction of org.welnetia.gateway.server.config.june2016.ServiceConnectOptionsType$SslEncryption.
     */
    public static class SslEncryptionImpl extends org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx implements org.welnetia.gateway.server.config.june2016.ServiceConnectOptionsType.SslEncryption
    {
        /**
         * Gives each nested holder class its own fixed serialization version, separate from the
         * enclosing class's.
         */
        private static final long serialVersionUID = 1L;
        
        /**
         * Creates an enumeration holder for the given schema type. The base class
         * JavaStringEnumerationHolderEx stores a string restricted to that type's enumeration.
         */
        public SslEncryptionImpl(org.apache.xmlbeans.SchemaType sType)
        {
            // The public constructor always passes false for the base class's flag.
            super(sType, false);
        }
        
        /**
         * The protected constructor lets subclasses choose the flag themselves instead of the
         * fixed false above.
         */
        protected SslEncryptionImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
        {
            super(sType, b);
        }
    }
    /**
     * An XML tls.encryption.
     *
     * This is an atomic type that is a restriction of org.welnetia.gateway.server.config.june2016.ServiceConnectOptionsType$TlsEncryption.
     */
    public static class TlsEncryptionImpl extends org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx implements org.welnetia.gateway.server.config.june2016.ServiceConnectOptionsType.TlsEncryption
    {
        /**
         * Serialization version for the TLS encryption holder, independent of the SSL encryption
         * holder's.
         */
        private static final long serialVersionUID = 1L;
        
        /**
         * Builds the holder for TlsEncryption values, the type used by xgetTlsEncryption and
         * xsetTlsEncryption.
         */
        public TlsEncryptionImpl(org.apache.xmlbeans.SchemaType sType)
        {
            super(sType, false);
        }
        
        /**
         * Subclass entry point that forwards the caller's flag unchanged to the base class.
         */
        protected TlsEncryptionImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
        {
            super(sType, b);
        }
    }
    /**
     * An XML http.keepalive.
     *
     * This is an atomic type that is a restriction of org.welnetia.gateway.server.config.june2016.ServiceConnectOptionsType$HttpKeepalive.
     */
    public static class HttpKeepaliveImpl extends org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx implements org.welnetia.gateway.server.config.june2016.ServiceConnectOptionsType.HttpKeepalive
    {
        private static final long serialVersionUID = 1L;
        
        /**
         * Builds the holder for HttpKeepalive values, the typed form behind getHttpKeepalive and
         * xgetHttpKeepalive.
         */
        public HttpKeepaliveImpl(org.apache.xmlbeans.SchemaType sType)
        {
            super(sType, false);
        }
        
        /**
         * Forwards a caller-chosen flag instead of the fixed false used by the public constructor.
         */
        protected HttpKeepaliveImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
        {
            super(sType, b);
        }
    }
    /**
     * An XML socks.mode.
     *
     * This is an atomic type that is a restriction of org.welnetia.gateway.server.config.june2016.ServiceConnectOptionsType$SocksMode.
     */
    public static class SocksModeImpl extends org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx implements org.welnetia.gateway.server.config.june2016.ServiceConnectOptionsType.SocksMode
    {
        private static final long serialVersionUID = 1L;
        
        /**
         * Builds the holder for SocksMode values, the typed form returned by xgetSocksMode.
         */
        public SocksModeImpl(org.apache.xmlbeans.SchemaType sType)
        {
            super(sType, false);
        }
        
        /**
         * Subclass entry point forwarding both the schema type and the flag.
         */
        protected SocksModeImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
        {
            super(sType, b);
        }
    }
    /**
     * An XML socks.ssl.verify-client.
     *
     * This is an atomic type that is a restriction of org.welnetia.gateway.server.config.june2016.ServiceConnectOptionsType$SocksSslVerifyClient.
     */
    public static class SocksSslVerifyClientImpl extends org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx implements org.welnetia.gateway.server.config.june2016.ServiceConnectOptionsType.SocksSslVerifyClient
    {
        private static final long serialVersionUID = 1L;
        
        /**
         * Builds the holder for SocksSslVerifyClient values, kept as a separate class from the TLS
         * variant.
         */
        public SocksSslVerifyClientImpl(org.apache.xmlbeans.SchemaType sType)
        {
            super(sType, false);
        }
        
        /**
         * Forwards the caller's flag unchanged to JavaStringEnumerationHolderEx.
         */
        protected SocksSslVerifyClientImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
        {
            super(sType, b);
        }
    }
    /**
     * An XML socks.tls.verify-client.
     *
     * This is an atomic type that is a restriction of org.welnetia.gateway.server.config.june2016.ServiceConnectOptionsType$SocksTlsVerifyClient.
     */
    public static class SocksTlsVerifyClientImpl extends org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx implements org.welnetia.gateway.server.config.june2016.ServiceConnectOptionsType.SocksTlsVerifyClient
    {
        private static final long serialVersionUID = 1L;
        
        /**
         * Builds the holder for SocksTlsVerifyClient values, the typed form handled by
         * xgetSocksTlsVerifyClient and xsetSocksTlsVerifyClient.
         */
        public SocksTlsVerifyClientImpl(org.apache.xmlbeans.SchemaType sType)
        {
            super(sType, false);
        }
        
        /**
         * Subclass entry point that passes both arguments straight to the base class.
         */
        protected SocksTlsVerifyClientImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
        {
            super(sType, b);
        }
    }
}
