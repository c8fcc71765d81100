/*
 * Maps the child elements of a ServiceAcceptOptions XML element onto typed Java accessors, and
 * reads and writes them through the XMLBeans store that holds the parsed document. Each child
 * element name lives in one QName constant, and that constant is the only thing tying its group of
 * get, xget, isSet, set, xset and unset methods to the XML. Every accessor takes the lock from
 * monitor(), calls check_orphaned, and then works on the first child with that name, so reads,
 * writes and removals of one element always agree on which node they mean. Plain getters return
 * null when the element is absent, setters add the element on first write and overwrite it
 * afterwards, and the x-prefixed forms work with schema-typed nodes instead of Java values. The
 * nested classes hold the enumerated values for the two encryption elements, the two verify-client
 * elements and the socks mode element.
 */
package org.welnetia.gateway.server.config.june2016.impl;

/**
 * An XML ServiceAcceptOptions(@).
 *
 * This is a complex type.
 */
public class ServiceAcceptOptionsTypeImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements org.welnetia.gateway.server.config.june2016.ServiceAcceptOptionsType
{
    /**
     * Fixed so that Java serialization uses this value instead of one computed from the class
     * shape, which would change whenever an accessor is added or removed.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * Receives the SchemaType describing ServiceAcceptOptions and hands it to
     * XmlComplexContentImpl, which keeps it as this node's type.
     */
    public ServiceAcceptOptionsTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Name of the ssl.ciphers child. Every store call in its six accessors passes this constant,
     * so changing its local part or namespace quietly sends all of them to a different element.
     */
    private static final javax.xml.namespace.QName SSLCIPHERS$0 = 
        new javax.xml.namespace.QName("http://xmlns.welnetia.org/2016/06/gateway", "ssl.ciphers");
    /**
     * Key for tls.ciphers. It is separate from the ssl.ciphers key, so the two cipher settings are
     * stored as two distinct elements.
     */
    private static final javax.xml.namespace.QName TLSCIPHERS$2 = 
        new javax.xml.namespace.QName("http://xmlns.welnetia.org/2016/06/gateway", "tls.ciphers");
    /**
     * Key for ssl.protocols, which is read and written as a CSVType value.
     */
    private static final javax.xml.namespace.QName SSLPROTOCOLS$4 = 
        new javax.xml.namespace.QName("http://xmlns.welnetia.org/2016/06/gateway", "ssl.protocols");
    /**
     * Key for tls.protocols. It is handled as CSVType like ssl.protocols but kept in its own
     * element.
     */
    private static final javax.xml.namespace.QName TLSPROTOCOLS$6 = 
        new javax.xml.namespace.QName("http://xmlns.welnetia.org/2016/06/gateway", "tls.protocols");
    /**
     * Key for ssl.encryption, whose values are limited to the SslEncryption enumeration.
     */
    private static final javax.xml.namespace.QName SSLENCRYPTION$8 = 
        new javax.xml.namespace.QName("http://xmlns.welnetia.org/2016/06/gateway", "ssl.encryption");
    /**
     * Key for tls.encryption, whose values are limited to the TlsEncryption enumeration.
     */
    private static final javax.xml.namespace.QName TLSENCRYPTION$10 = 
        new javax.xml.namespace.QName("http://xmlns.welnetia.org/2016/06/gateway", "tls.encryption");
    /**
     * Key for ssl.verify-client. The hyphen is part of the XML local name, while the Java accessor
     * names drop it.
     */
    private static final javax.xml.namespace.QName SSLVERIFYCLIENT$12 = 
        new javax.xml.namespace.QName("http://xmlns.welnetia.org/2016/06/gateway", "ssl.verify-client");
    /**
     * Key for tls.verify-client, whose values are limited to the TlsVerifyClient enumeration.
     */
    private static final javax.xml.namespace.QName TLSVERIFYCLIENT$14 = 
        new javax.xml.namespace.QName("http://xmlns.welnetia.org/2016/06/gateway", "tls.verify-client");
    /**
     * Key for ws.bind. This key and the six other bind keys below all map to CollapsedString
     * values.
     */
    private static final javax.xml.namespace.QName WSBIND$16 = 
        new javax.xml.namespace.QName("http://xmlns.welnetia.org/2016/06/gateway", "ws.bind");
    /**
     * Key for wss.bind, a CollapsedString.
     */
    private static final javax.xml.namespace.QName WSSBIND$18 = 
        new javax.xml.namespace.QName("http://xmlns.welnetia.org/2016/06/gateway", "wss.bind");
    /**
     * Key for http.bind, a CollapsedString.
     */
    private static final javax.xml.namespace.QName HTTPBIND$20 = 
        new javax.xml.namespace.QName("http://xmlns.welnetia.org/2016/06/gateway", "http.bind");
    /**
     * Key for https.bind, a CollapsedString.
     */
    private static final javax.xml.namespace.QName HTTPSBIND$22 = 
        new javax.xml.namespace.QName("http://xmlns.welnetia.org/2016/06/gateway", "https.bind");
    /**
     * Key for ssl.bind, a CollapsedString.
     */
    private static final javax.xml.namespace.QName SSLBIND$24 = 
        new javax.xml.namespace.QName("http://xmlns.welnetia.org/2016/06/gateway", "ssl.bind");
    /**
     * Key for tls.bind, a CollapsedString.
     */
    private static final javax.xml.namespace.QName TLSBIND$26 = 
        new javax.xml.namespace.QName("http://xmlns.welnetia.org/2016/06/gateway", "tls.bind");
    /**
     * Key for tcp.bind, the last of the CollapsedString bind keys.
     */
    private static final javax.xml.namespace.QName TCPBIND$28 = 
        new javax.xml.namespace.QName("http://xmlns.welnetia.org/2016/06/gateway", "tcp.bind");
    /**
     * Key for ws.maximum.message.size. It is held as a DataSizeString whose text the plain getter
     * returns unconverted.
     */
    private static final javax.xml.namespace.QName WSMAXIMUMMESSAGESIZE$30 = 
        new javax.xml.namespace.QName("http://xmlns.welnetia.org/2016/06/gateway", "ws.maximum.message.size");
    /**
     * Key for ws.inactivity.timeout, a TimeIntervalString.
     */
    private static final javax.xml.namespace.QName WSINACTIVITYTIMEOUT$32 = 
        new javax.xml.namespace.QName("http://xmlns.welnetia.org/2016/06/gateway", "ws.inactivity.timeout");
    /**
     * Key for ws.handshake.timeout, also a TimeIntervalString.
     */
    private static final javax.xml.namespace.QName WSHANDSHAKETIMEOUT$34 = 
        new javax.xml.namespace.QName("http://xmlns.welnetia.org/2016/06/gateway", "ws.handshake.timeout");
    /**
     * Key for http.keepalive.timeout, also a TimeIntervalString.
     */
    private static final javax.xml.namespace.QName HTTPKEEPALIVETIMEOUT$36 = 
        new javax.xml.namespace.QName("http://xmlns.welnetia.org/2016/06/gateway", "http.keepalive.timeout");
    /**
     * Key for http.realm, the only element here that the plain getter returns as a java.util.List
     * rather than a single value.
     */
    private static final javax.xml.namespace.QName HTTPREALM$38 = 
        new javax.xml.namespace.QName("http://xmlns.welnetia.org/2016/06/gateway", "http.realm");
    /**
     * Key for pipe.transport. This key and the other transport keys map to XmlAnyURI values.
     */
    private static final javax.xml.namespace.QName PIPETRANSPORT$40 = 
        new javax.xml.namespace.QName("http://xmlns.welnetia.org/2016/06/gateway", "pipe.transport");
    /**
     * Key for tcp.transport, an XmlAnyURI.
     */
    private static final javax.xml.namespace.QName TCPTRANSPORT$42 = 
        new javax.xml.namespace.QName("http://xmlns.welnetia.org/2016/06/gateway", "tcp.transport");
    /**
     * Key for udp.transport, an XmlAnyURI.
     */
    private static final javax.xml.namespace.QName UDPTRANSPORT$44 = 
        new javax.xml.namespace.QName("http://xmlns.welnetia.org/2016/06/gateway", "udp.transport");
    /**
     * Key for ssl.transport, an XmlAnyURI.
     */
    private static final javax.xml.namespace.QName SSLTRANSPORT$46 = 
        new javax.xml.namespace.QName("http://xmlns.welnetia.org/2016/06/gateway", "ssl.transport");
    /**
     * Key for tls.transport, an XmlAnyURI.
     */
    private static final javax.xml.namespace.QName TLSTRANSPORT$48 = 
        new javax.xml.namespace.QName("http://xmlns.welnetia.org/2016/06/gateway", "tls.transport");
    /**
     * Key for http.transport, an XmlAnyURI.
     */
    private static final javax.xml.namespace.QName HTTPTRANSPORT$50 = 
        new javax.xml.namespace.QName("http://xmlns.welnetia.org/2016/06/gateway", "http.transport");
    /**
     * Key for mux.transport, an XmlAnyURI.
     */
    private static final javax.xml.namespace.QName MUXTRANSPORT$52 = 
        new javax.xml.namespace.QName("http://xmlns.welnetia.org/2016/06/gateway", "mux.transport");
    /**
     * Key for mux.retry.maximum.interval, held as a non-negative integer. By contrast,
     * socks.retry.maximum.interval is a TimeIntervalString.
     */
    private static final javax.xml.namespace.QName MUXRETRYMAXIMUMINTERVAL$54 = 
        new javax.xml.namespace.QName("http://xmlns.welnetia.org/2016/06/gateway", "mux.retry.maximum.interval");
    /**
     * Key for tcp.maximum.outbound.rate, a DataRateString.
     */
    private static final javax.xml.namespace.QName TCPMAXIMUMOUTBOUNDRATE$56 = 
        new javax.xml.namespace.QName("http://xmlns.welnetia.org/2016/06/gateway", "tcp.maximum.outbound.rate");
    /**
     * Key for udp.interface, typed as XmlAnyURI like the transport elements.
     */
    private static final javax.xml.namespace.QName UDPINTERFACE$58 = 
        new javax.xml.namespace.QName("http://xmlns.welnetia.org/2016/06/gateway", "udp.interface");
    /**
     * Key for http.maximum.redirects, a non-negative integer.
     */
    private static final javax.xml.namespace.QName HTTPMAXIMUMREDIRECTS$60 = 
        new javax.xml.namespace.QName("http://xmlns.welnetia.org/2016/06/gateway", "http.maximum.redirects");
    /**
     * Key for tcp.realm, a single CollapsedString, whereas http.realm is a list.
     */
    private static final javax.xml.namespace.QName TCPREALM$62 = 
        new javax.xml.namespace.QName("http://xmlns.welnetia.org/2016/06/gateway", "tcp.realm");
    /**
     * Key for socks.mode, whose values are limited to the SocksMode enumeration.
     */
    private static final javax.xml.namespace.QName SOCKSMODE$64 = 
        new javax.xml.namespace.QName("http://xmlns.welnetia.org/2016/06/gateway", "socks.mode");
    /**
     * Key for socks.ssl.ciphers, a CSVType stored apart from ssl.ciphers.
     */
    private static final javax.xml.namespace.QName SOCKSSSLCIPHERS$66 = 
        new javax.xml.namespace.QName("http://xmlns.welnetia.org/2016/06/gateway", "socks.ssl.ciphers");
    /**
     * Key for socks.tls.ciphers, a CSVType stored apart from tls.ciphers.
     */
    private static final javax.xml.namespace.QName SOCKSTLSCIPHERS$68 = 
        new javax.xml.namespace.QName("http://xmlns.welnetia.org/2016/06/gateway", "socks.tls.ciphers");
    /**
     * Key for socks.transport, an XmlAnyURI.
     */
    private static final javax.xml.namespace.QName SOCKSTRANSPORT$70 = 
        new javax.xml.namespace.QName("http://xmlns.welnetia.org/2016/06/gateway", "socks.transport");
    /**
     * Key for socks.retry.maximum.interval, a TimeIntervalString.
     */
    private static final javax.xml.namespace.QName SOCKSRETRYMAXIMUMINTERVAL$72 = 
        new javax.xml.namespace.QName("http://xmlns.welnetia.org/2016/06/gateway", "socks.retry.maximum.interval");
    /**
     * Key for udp.padding.alignment, a non-negative integer.
     */
    private static final javax.xml.namespace.QName UDPPADDINGALIGNMENT$74 = 
        new javax.xml.namespace.QName("http://xmlns.welnetia.org/2016/06/gateway", "udp.padding.alignment");
    
    
    /**
     * Gets the "ssl.ciphers" element
     */
    public String getSslCiphers()
    {
        // Every accessor takes the lock returned by monitor() before touching the store. A read
        // here therefore cannot interleave with a set or unset on another thread that holds the
        // same lock.
        synchronized (monitor())
        {
            // check_orphaned throws if this node has been cut loose from its document, so a stale
            // reference fails at once instead of reading detached data.
            check_orphaned();
            org.apache.xmlbeans.SimpleValue targetList = null;
            // Index 0 asks for the first ssl.ciphers child. If the XML carries two, this getter
            // only ever sees the first.
            targetList = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SSLCIPHERS$0, 0);
            if (targetList == null)
            {
              // A missing element reads as null, not as an empty string, so callers can tell an
              // absent setting from one written empty.
              return null;
            }
            // The whole text comes back as one String; nothing here splits it into separate
            // entries.
            return targetList.getStringValue();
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
            org.welnetia.gateway.server.config.june2016.CSVType targetList = null;
            // Returns the live CSVType node inside the document, not a copy, so calling set on the
            // result edits the document. The result is null when the element is absent.
            targetList = (org.welnetia.gateway.server.config.june2016.CSVType)get_store().find_element_user(SSLCIPHERS$0, 0);
            return targetList;
        }
    }
    
    /**
     * True if has at least one "ssl.ciphers" element
     */
    public boolean isSetSslCiphers()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts matches rather than fetching index 0. The result is true for one ssl.ciphers
            // child or several, and also for an empty one.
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
            org.apache.xmlbeans.SimpleValue targetList = null;
            // The lookup comes first so that a second call replaces the existing text instead of
            // adding another element.
            targetList = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SSLCIPHERS$0, 0);
            if (targetList == null)
            {
                // A new ssl.ciphers child is added only when none exists; later calls reuse it.
                targetList = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(SSLCIPHERS$0);
            }
            // Only the first child's text is replaced. With two elements present, the second keeps
            // its old value.
            targetList.setStringValue(sslCiphers);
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
            org.welnetia.gateway.server.config.june2016.CSVType targetList = null;
            // Same find-or-add step as setSslCiphers, but typed as CSVType so that a whole typed
            // value can be copied across.
            targetList = (org.welnetia.gateway.server.config.june2016.CSVType)get_store().find_element_user(SSLCIPHERS$0, 0);
            if (targetList == null)
            {
                targetList = (org.welnetia.gateway.server.config.june2016.CSVType)get_store().add_element_user(SSLCIPHERS$0);
            }
            // set copies the argument's value into this document's child. The argument node is not
            // attached, so later changes to it do not show up here.
            targetList.set(sslCiphers);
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
            // Removes only the first ssl.ciphers child. Example: with two present, isSetSslCiphers
            // still returns true afterwards, and getSslCiphers now returns the text of what was
            // the second one.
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
            org.apache.xmlbeans.SimpleValue targetList = null;
            // Same first-match lookup as getSslCiphers, keyed by the tls.ciphers name.
            targetList = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TLSCIPHERS$2, 0);
            if (targetList == null)
            {
              // null here means no tls.ciphers element exists; it says nothing about ssl.ciphers.
              return null;
            }
            return targetList.getStringValue();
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
            org.welnetia.gateway.server.config.june2016.CSVType targetList = null;
            // Reading never creates the element: when it is absent this stays null, unlike the
            // setters, which add it.
            targetList = (org.welnetia.gateway.server.config.june2016.CSVType)get_store().find_element_user(TLSCIPHERS$2, 0);
            return targetList;
        }
    }
    
    /**
     * True if has at least one "tls.ciphers" element
     */
    public boolean isSetTlsCiphers()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True once any tls.ciphers child exists, even if its text is empty.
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
            org.apache.xmlbeans.SimpleValue targetList = null;
            // Looked up before writing so that repeated calls keep a single element.
            targetList = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TLSCIPHERS$2, 0);
            if (targetList == null)
            {
                // Added on the first write only.
                targetList = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(TLSCIPHERS$2);
            }
            // Replaces the text of the first tls.ciphers child.
            targetList.setStringValue(tlsCiphers);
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
            org.welnetia.gateway.server.config.june2016.CSVType targetList = null;
            // Find-or-add through the CSVType view of the same element.
            targetList = (org.welnetia.gateway.server.config.june2016.CSVType)get_store().find_element_user(TLSCIPHERS$2, 0);
            if (targetList == null)
            {
                targetList = (org.welnetia.gateway.server.config.june2016.CSVType)get_store().add_element_user(TLSCIPHERS$2);
            }
            // Copies the value from tlsCiphers; the argument object itself stays detached from
            // this document.
            targetList.set(tlsCiphers);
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
            // Drops the first tls.ciphers child. Any further ones remain and keep isSetTlsCiphers
            // true.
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
            // Fails fast on a detached node before any store access.
            check_orphaned();
            org.apache.xmlbeans.SimpleValue targetList = null;
            // Returns the first ssl.protocols child only, or null when there is none.
            targetList = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SSLPROTOCOLS$4, 0);
            if (targetList == null)
            {
              // An absent element gives null, which callers must handle before using the text.
              return null;
            }
            // The text is returned whole, as a single String.
            return targetList.getStringValue();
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
            org.welnetia.gateway.server.config.june2016.CSVType targetList = null;
            // Live CSVType node or null; edits made through it change this document directly.
            targetList = (org.welnetia.gateway.server.config.june2016.CSVType)get_store().find_element_user(SSLPROTOCOLS$4, 0);
            return targetList;
        }
    }
    
    /**
     * True if has at least one "ssl.protocols" element
     */
    public boolean isSetSslProtocols()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // A non-zero count means present, whether there is one element or several.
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
            org.apache.xmlbeans.SimpleValue targetList = null;
            // The existing element is reused, so this setter never adds a second ssl.protocols
            // element.
            targetList = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SSLPROTOCOLS$4, 0);
            if (targetList == null)
            {
                // The first write adds the element to the store.
                targetList = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(SSLPROTOCOLS$4);
            }
            // Overwrites the first child's text.
            targetList.setStringValue(sslProtocols);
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
            org.welnetia.gateway.server.config.june2016.CSVType targetList = null;
            // Same find-or-add, through the CSVType view.
            targetList = (org.welnetia.gateway.server.config.june2016.CSVType)get_store().find_element_user(SSLPROTOCOLS$4, 0);
            if (targetList == null)
            {
                targetList = (org.welnetia.gateway.server.config.june2016.CSVType)get_store().add_element_user(SSLPROTOCOLS$4);
            }
            // Copies the value of sslProtocols into the existing or newly added child.
            targetList.set(sslProtocols);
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
            // Removes the first ssl.protocols child only.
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
            // Throws for a detached node rather than returning stale data.
            check_orphaned();
            org.apache.xmlbeans.SimpleValue targetList = null;
            // First tls.protocols child, or null.
            targetList = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TLSPROTOCOLS$6, 0);
            if (targetList == null)
            {
              // No element means null.
              return null;
            }
            // The whole text is returned as one String.
            return targetList.getStringValue();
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
            org.welnetia.gateway.server.config.june2016.CSVType targetList = null;
            // A live node, not a copy; null when absent.
            targetList = (org.welnetia.gateway.server.config.june2016.CSVType)get_store().find_element_user(TLSPROTOCOLS$6, 0);
            return targetList;
        }
    }
    
    /**
     * True if has at least one "tls.protocols" element
     */
    public boolean isSetTlsProtocols()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence is tested by count, so duplicates also yield true.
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
            org.apache.xmlbeans.SimpleValue targetList = null;
            // Looked up before adding, so one element is kept.
            targetList = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TLSPROTOCOLS$6, 0);
            if (targetList == null)
            {
                // Added only when missing.
                targetList = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(TLSPROTOCOLS$6);
            }
            // Replaces the first child's text.
            targetList.setStringValue(tlsProtocols);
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
            org.welnetia.gateway.server.config.june2016.CSVType targetList = null;
            // Typed find-or-add for the CSVType form.
            targetList = (org.welnetia.gateway.server.config.june2016.CSVType)get_store().find_element_user(TLSPROTOCOLS$6, 0);
            if (targetList == null)
            {
                targetList = (org.welnetia.gateway.server.config.june2016.CSVType)get_store().add_element_user(TLSPROTOCOLS$6);
            }
            // Value copy from tlsProtocols; the argument stays separate from the document.
            targetList.set(tlsProtocols);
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
            // The first tls.protocols child is removed; any others remain.
            get_store().remove_element(TLSPROTOCOLS$6, 0);
        }
    }
    
    /**
     * Gets the "ssl.encryption" element
     */
    public org.welnetia.gateway.server.config.june2016.ServiceAcceptOptionsType.SslEncryption.Enum getSslEncryption()
    {
        // The same lock guards enum reads as the string accessors, so a setSslEncryption on
        // another thread is seen either completely or not at all.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue targetList = null;
            // First ssl.encryption child, viewed as a plain SimpleValue for the enum read.
            targetList = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SSLENCRYPTION$8, 0);
            if (targetList == null)
            {
              // A missing element returns null rather than a default constant.
              return null;
            }
            // getEnumValue maps the element text to an XMLBeans enum constant. The cast to
            // SslEncryption.Enum holds because the element's schema type is the SslEncryption
            // enumeration, which SslEncryptionImpl at the end of this class implements.
            return (org.welnetia.gateway.server.config.june2016.ServiceAcceptOptionsType.SslEncryption.Enum)targetList.getEnumValue();
        }
    }
    
    /**
     * Gets (as xml) the "ssl.encryption" element
     */
    public org.welnetia.gateway.server.config.june2016.ServiceAcceptOptionsType.SslEncryption xgetSslEncryption()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.welnetia.gateway.server.config.june2016.ServiceAcceptOptionsType.SslEncryption targetList = null;
            // Cast to the SslEncryption interface, whose implementation is SslEncryptionImpl
            // below; null when the element is absent.
            targetList = (org.welnetia.gateway.server.config.june2016.ServiceAcceptOptionsType.SslEncryption)get_store().find_element_user(SSLENCRYPTION$8, 0);
            return targetList;
        }
    }
    
    /**
     * True if has at least one "ssl.encryption" element
     */
    public boolean isSetSslEncryption()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence by count, independent of which constant is stored.
            return get_store().count_elements(SSLENCRYPTION$8) != 0;
        }
    }
    
    /**
     * Sets the "ssl.encryption" element
     */
    public void setSslEncryption(org.welnetia.gateway.server.config.june2016.ServiceAcceptOptionsType.SslEncryption.Enum sslEncryption)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue targetList = null;
            // Reused if present, so this setter never duplicates the element.
            targetList = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SSLENCRYPTION$8, 0);
            if (targetList == null)
            {
                // The first write adds the element.
                targetList = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(SSLENCRYPTION$8);
            }
            // The parameter type limits callers to SslEncryption constants, and setEnumValue
            // writes the constant's string form as the element text.
            targetList.setEnumValue(sslEncryption);
        }
    }
    
    /**
     * Sets (as xml) the "ssl.encryption" element
     */
    public void xsetSslEncryption(org.welnetia.gateway.server.config.june2016.ServiceAcceptOptionsType.SslEncryption sslEncryption)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.welnetia.gateway.server.config.june2016.ServiceAcceptOptionsType.SslEncryption targetList = null;
            // Typed lookup for copying a whole SslEncryption value.
            targetList = (org.welnetia.gateway.server.config.june2016.ServiceAcceptOptionsType.SslEncryption)get_store().find_element_user(SSLENCRYPTION$8, 0);
            if (targetList == null)
            {
                targetList = (org.welnetia.gateway.server.config.june2016.ServiceAcceptOptionsType.SslEncryption)get_store().add_element_user(SSLENCRYPTION$8);
            }
            // Copies the enumerated value from sslEncryption; the argument node is not moved into
            // this document.
            targetList.set(sslEncryption);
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
            // Removes the first ssl.encryption child. If no other remains, getSslEncryption then
            // returns null.
            get_store().remove_element(SSLENCRYPTION$8, 0);
        }
    }
    
    /**
     * Gets the "tls.encryption" element
     */
    public org.welnetia.gateway.server.config.june2016.ServiceAcceptOptionsType.TlsEncryption.Enum getTlsEncryption()
    {
        synchronized (monitor())
        {
            // Detached nodes throw before the lookup.
            check_orphaned();
            org.apache.xmlbeans.SimpleValue targetList = null;
            // First tls.encryption child, or null.
            targetList = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TLSENCRYPTION$10, 0);
            if (targetList == null)
            {
              // null when absent, never a default constant.
              return null;
            }
            // The text is mapped to a TlsEncryption.Enum constant; the cast matches the element's
            // TlsEncryption schema type.
            return (org.welnetia.gateway.server.config.june2016.ServiceAcceptOptionsType.TlsEncryption.Enum)targetList.getEnumValue();
        }
    }
    
    /**
     * Gets (as xml) the "tls.encryption" element
     */
    public org.welnetia.gateway.server.config.june2016.ServiceAcceptOptionsType.TlsEncryption xgetTlsEncryption()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.welnetia.gateway.server.config.june2016.ServiceAcceptOptionsType.TlsEncryption targetList = null;
            // Typed TlsEncryption node, implemented by TlsEncryptionImpl below; null when absent.
            targetList = (org.welnetia.gateway.server.config.june2016.ServiceAcceptOptionsType.TlsEncryption)get_store().find_element_user(TLSENCRYPTION$10, 0);
            return targetList;
        }
    }
    
    /**
     * True if has at least one "tls.encryption" element
     */
    public boolean isSetTlsEncryption()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Count-based presence test.
            return get_store().count_elements(TLSENCRYPTION$10) != 0;
        }
    }
    
    /**
     * Sets the "tls.encryption" element
     */
    public void setTlsEncryption(org.welnetia.gateway.server.config.june2016.ServiceAcceptOptionsType.TlsEncryption.Enum tlsEncryption)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue targetList = null;
            // The existing element is reused.
            targetList = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TLSENCRYPTION$10, 0);
            if (targetList == null)
            {
                // Created on the first write.
                targetList = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(TLSENCRYPTION$10);
            }
            // The constant's string form becomes the element text.
            targetList.setEnumValue(tlsEncryption);
        }
    }
    
    /**
     * Sets (as xml) the "tls.encryption" element
     */
    public void xsetTlsEncryption(org.welnetia.gateway.server.config.june2016.ServiceAcceptOptionsType.TlsEncryption tlsEncryption)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.welnetia.gateway.server.config.june2016.ServiceAcceptOptionsType.TlsEncryption targetList = null;
            // Typed find-or-add.
            targetList = (org.welnetia.gateway.server.config.june2016.ServiceAcceptOptionsType.TlsEncryption)get_store().find_element_user(TLSENCRYPTION$10, 0);
            if (targetList == null)
            {
                targetList = (org.welnetia.gateway.server.config.june2016.ServiceAcceptOptionsType.TlsEncryption)get_store().add_element_user(TLSENCRYPTION$10);
            }
            // Value copy from tlsEncryption; the argument remains its own node.
            targetList.set(tlsEncryption);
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
            // The first tls.encryption child is removed.
            get_store().remove_element(TLSENCRYPTION$10, 0);
        }
    }
    
    /**
     * Gets the "ssl.verify-client" element
     */
    public org.welnetia.gateway.server.config.june2016.ServiceAcceptOptionsType.SslVerifyClient.Enum getSslVerifyClient()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue targetList = null;
            // First ssl.verify-client child. The XML name keeps its hyphen even though the method
            // name does not.
            targetList = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SSLVERIFYCLIENT$12, 0);
            if (targetList == null)
            {
              // An absent element gives null.
              return null;
            }
            // The element text is mapped to an SslVerifyClient.Enum constant, matching the
            // enumeration the schema gives this element.
            return (org.welnetia.gateway.server.config.june2016.ServiceAcceptOptionsType.SslVerifyClient.Enum)targetList.getEnumValue();
        }
    }
    
    /**
     * Gets (as xml) the "ssl.verify-client" element
     */
    public org.welnetia.gateway.server.config.june2016.ServiceAcceptOptionsType.SslVerifyClient xgetSslVerifyClient()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.welnetia.gateway.server.config.june2016.ServiceAcceptOptionsType.SslVerifyClient targetList = null;
            // Typed node whose implementation is SslVerifyClientImpl below, or null.
            targetList = (org.welnetia.gateway.server.config.june2016.ServiceAcceptOptionsType.SslVerifyClient)get_store().find_element_user(SSLVERIFYCLIENT$12, 0);
            return targetList;
        }
    }
    
    /**
     * True if has at least one "ssl.verify-client" element
     */
    public boolean isSetSslVerifyClient()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True for any number of ssl.verify-client children from one upward.
            return get_store().count_elements(SSLVERIFYCLIENT$12) != 0;
        }
    }
    
    /**
     * Sets the "ssl.verify-client" element
     */
    public void setSslVerifyClient(org.welnetia.gateway.server.config.june2016.ServiceAcceptOptionsType.SslVerifyClient.Enum sslVerifyClient)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue targetList = null;
            // The lookup keeps a single element across repeated calls.
            targetList = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SSLVERIFYCLIENT$12, 0);
            if (targetList == null)
            {
                // Added only when missing.
                targetList = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(SSLVERIFYCLIENT$12);
            }
            // Writes the constant's string form as the element text.
            targetList.setEnumValue(sslVerifyClient);
        }
    }
    
    /**
     * Sets (as xml) the "ssl.verify-client" element
     */
    public void xsetSslVerifyClient(org.welnetia.gateway.server.config.june2016.ServiceAcceptOptionsType.SslVerifyClient sslVerifyClient)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.welnetia.gateway.server.config.june2016.ServiceAcceptOptionsType.SslVerifyClient targetList = null;
            // Typed find-or-add.
            targetList = (org.welnetia.gateway.server.config.june2016.ServiceAcceptOptionsType.SslVerifyClient)get_store().find_element_user(SSLVERIFYCLIENT$12, 0);
            if (targetList == null)
            {
                targetList = (org.welnetia.gateway.server.config.june2016.ServiceAcceptOptionsType.SslVerifyClient)get_store().add_element_user(SSLVERIFYCLIENT$12);
            }
            // Copies the value from sslVerifyClient.
            targetList.set(sslVerifyClient);
        }
    }
    
    /**
     * Unsets the "ssl.verify-client" element
     */
    public void unsetSslVerifyClient()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // The first ssl.verify-client child is removed.
            get_store().remove_element(SSLVERIFYCLIENT$12, 0);
        }
    }
    
    /**
     * Gets the "tls.verify-client" element
     */
    public org.welnetia.gateway.server.config.june2016.ServiceAcceptOptionsType.TlsVerifyClient.Enum getTlsVerifyClient()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue targetList = null;
            // First tls.verify-client child, independent of the ssl.verify-client element.
            targetList = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TLSVERIFYCLIENT$14, 0);
            if (targetList == null)
            {
              // Missing element gives null.
              return null;
            }
            // The text is mapped to a TlsVerifyClient.Enum constant.
            return (org.welnetia.gateway.server.config.june2016.ServiceAcceptOptionsType.TlsVerifyClient.Enum)targetList.getEnumValue();
        }
    }
    
    /**
     * Gets (as xml) the "tls.verify-client" element
     */
    public org.welnetia.gateway.server.config.june2016.ServiceAcceptOptionsType.TlsVerifyClient xgetTlsVerifyClient()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.welnetia.gateway.server.config.june2016.ServiceAcceptOptionsType.TlsVerifyClient targetList = null;
            // Live TlsVerifyClient node, implemented by TlsVerifyClientImpl below, or null.
            targetList = (org.welnetia.gateway.server.config.june2016.ServiceAcceptOptionsType.TlsVerifyClient)get_store().find_element_user(TLSVERIFYCLIENT$14, 0);
            return targetList;
        }
    }
    
    /**
     * True if has at least one "tls.verify-client" element
     */
    public boolean isSetTlsVerifyClient()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence by count.
            return get_store().count_elements(TLSVERIFYCLIENT$14) != 0;
        }
    }
    
    /**
     * Sets the "tls.verify-client" element
     */
    public void setTlsVerifyClient(org.welnetia.gateway.server.config.june2016.ServiceAcceptOptionsType.TlsVerifyClient.Enum tlsVerifyClient)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue targetList = null;
            // Reuses the existing child.
            targetList = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TLSVERIFYCLIENT$14, 0);
            if (targetList == null)
            {
                // Created on the first write.
                targetList = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(TLSVERIFYCLIENT$14);
            }
            // Stores the constant's string form.
            targetList.setEnumValue(tlsVerifyClient);
        }
    }
    
    /**
     * Sets (as xml) the "tls.verify-client" element
     */
    public void xsetTlsVerifyClient(org.welnetia.gateway.server.config.june2016.ServiceAcceptOptionsType.TlsVerifyClient tlsVerifyClient)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.welnetia.gateway.server.config.june2016.ServiceAcceptOptionsType.TlsVerifyClient targetList = null;
            // Typed find-or-add.
            targetList = (org.welnetia.gateway.server.config.june2016.ServiceAcceptOptionsType.TlsVerifyClient)get_store().find_element_user(TLSVERIFYCLIENT$14, 0);
            if (targetList == null)
            {
                targetList = (org.welnetia.gateway.server.config.june2016.ServiceAcceptOptionsType.TlsVerifyClient)get_store().add_element_user(TLSVERIFYCLIENT$14);
            }
            // Copies the value from tlsVerifyClient into the child.
            targetList.set(tlsVerifyClient);
        }
    }
    
    /**
     * Unsets the "tls.verify-client" element
     */
    public void unsetTlsVerifyClient()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first tls.verify-client child.
            get_store().remove_element(TLSVERIFYCLIENT$14, 0);
        }
    }
    
    /**
     * Gets the "ws.bind" element
     */
    public String getWsBind()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue targetList = null;
            // First ws.bind child, or null.
            targetList = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(WSBIND$16, 0);
            if (targetList == null)
            {
              // null when no ws.bind element exists.
              return null;
            }
            // The text is returned as a String; the CollapsedString type is only visible through
            // xgetWsBind.
            return targetList.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "ws.bind" element
     */
    public org.welnetia.gateway.server.config.june2016.CollapsedString xgetWsBind()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.welnetia.gateway.server.config.june2016.CollapsedString targetList = null;
            // Returns the CollapsedString node itself, which carries the schema type; null when
            // absent.
            targetList = (org.welnetia.gateway.server.config.june2016.CollapsedString)get_store().find_element_user(WSBIND$16, 0);
            return targetList;
        }
    }
    
    /**
     * True if has at least one "ws.bind" element
     */
    public boolean isSetWsBind()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Count-based presence, so an empty ws.bind element still counts as set.
            return get_store().count_elements(WSBIND$16) != 0;
        }
    }
    
    /**
     * Sets the "ws.bind" element
     */
    public void setWsBind(String wsBind)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue targetList = null;
            // The existing element is reused, so repeated calls leave one ws.bind in place.
            targetList = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(WSBIND$16, 0);
            if (targetList == null)
            {
                // Added on the first write.
                targetList = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(WSBIND$16);
            }
            // Overwrites the text of the first ws.bind.
            targetList.setStringValue(wsBind);
        }
    }
    
    /**
     * Sets (as xml) the "ws.bind" element
     */
    public void xsetWsBind(org.welnetia.gateway.server.config.june2016.CollapsedString wsBind)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.welnetia.gateway.server.config.june2016.CollapsedString targetList = null;
            // Find-or-add through the CollapsedString view.
            targetList = (org.welnetia.gateway.server.config.june2016.CollapsedString)get_store().find_element_user(WSBIND$16, 0);
            if (targetList == null)
            {
                targetList = (org.welnetia.gateway.server.config.june2016.CollapsedString)get_store().add_element_user(WSBIND$16);
            }
            // Copies the value of wsBind; the argument node remains separate.
            targetList.set(wsBind);
        }
    }
    
    /**
     * Unsets the "ws.bind" element
     */
    public void unsetWsBind()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // The first ws.bind child is removed.
            get_store().remove_element(WSBIND$16, 0);
        }
    }
    
    /**
     * Gets the "wss.bind" element
     */
    public String getWssBind()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue targetList = null;
            // First wss.bind child only.
            targetList = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(WSSBIND$18, 0);
            if (targetList == null)
            {
              // Absent gives null.
              return null;
            }
            // Text as a plain String.
            return targetList.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "wss.bind" element
     */
    public org.welnetia.gateway.server.config.june2016.CollapsedString xgetWssBind()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.welnetia.gateway.server.config.june2016.CollapsedString targetList = null;
            // Live CollapsedString node, or null.
            targetList = (org.welnetia.gateway.server.config.june2016.CollapsedString)get_store().find_element_user(WSSBIND$18, 0);
            return targetList;
        }
    }
    
    /**
     * True if has at least one "wss.bind" element
     */
    public boolean isSetWssBind()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True for one or more wss.bind children.
            return get_store().count_elements(WSSBIND$18) != 0;
        }
    }
    
    /**
     * Sets the "wss.bind" element
     */
    public void setWssBind(String wssBind)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue targetList = null;
            // Lookup before write, so no duplicate is added.
            targetList = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(WSSBIND$18, 0);
            if (targetList == null)
            {
                // Created only when missing.
                targetList = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(WSSBIND$18);
            }
            // Replaces the first child's text.
            targetList.setStringValue(wssBind);
        }
    }
    
    /**
     * Sets (as xml) the "wss.bind" element
     */
    public void xsetWssBind(org.welnetia.gateway.server.config.june2016.CollapsedString wssBind)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.welnetia.gateway.server.config.june2016.CollapsedString targetList = null;
            // Typed find-or-add.
            targetList = (org.welnetia.gateway.server.config.june2016.CollapsedString)get_store().find_element_user(WSSBIND$18, 0);
            if (targetList == null)
            {
                targetList = (org.welnetia.gateway.server.config.june2016.CollapsedString)get_store().add_element_user(WSSBIND$18);
            }
            // Copies the value from wssBind.
            targetList.set(wssBind);
        }
    }
    
    /**
     * Unsets the "wss.bind" element
     */
    public void unsetWssBind()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first wss.bind only.
            get_store().remove_element(WSSBIND$18, 0);
        }
    }
    
    /**
     * Gets the "http.bind" element
     */
    public String getHttpBind()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue targetList = null;
            // First http.bind child.
            targetList = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(HTTPBIND$20, 0);
            if (targetList == null)
            {
              // No element, so the result is null.
              return null;
            }
            // The text comes back as given by the store.
            return targetList.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "http.bind" element
     */
    public org.welnetia.gateway.server.config.june2016.CollapsedString xgetHttpBind()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.welnetia.gateway.server.config.june2016.CollapsedString targetList = null;
            // Live node or null; never created by this read.
            targetList = (org.welnetia.gateway.server.config.june2016.CollapsedString)get_store().find_element_user(HTTPBIND$20, 0);
            return targetList;
        }
    }
    
    /**
     * True if has at least one "http.bind" element
     */
    public boolean isSetHttpBind()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts http.bind children; any positive count is true.
            return get_store().count_elements(HTTPBIND$20) != 0;
        }
    }
    
    /**
     * Sets the "http.bind" element
     */
    public void setHttpBind(String httpBind)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue targetList = null;
            // Reuses an existing http.bind.
            targetList = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(HTTPBIND$20, 0);
            if (targetList == null)
            {
                // Added on the first write.
                targetList = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(HTTPBIND$20);
            }
            // Overwrites the first http.bind text.
            targetList.setStringValue(httpBind);
        }
    }
    
    /**
     * Sets (as xml) the "http.bind" element
     */
    public void xsetHttpBind(org.welnetia.gateway.server.config.june2016.CollapsedString httpBind)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.welnetia.gateway.server.config.june2016.CollapsedString targetList = null;
            // Typed find-or-add.
            targetList = (org.welnetia.gateway.server.config.june2016.CollapsedString)get_store().find_element_user(HTTPBIND$20, 0);
            if (targetList == null)
            {
                targetList = (org.welnetia.gateway.server.config.june2016.CollapsedString)get_store().add_element_user(HTTPBIND$20);
            }
            // Copies httpBind's value; the argument stays outside the document.
            targetList.set(httpBind);
        }
    }
    
    /**
     * Unsets the "http.bind" element
     */
    public void unsetHttpBind()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first http.bind.
            get_store().remove_element(HTTPBIND$20, 0);
        }
    }
    
    /**
     * Gets the "https.bind" element
     */
    public String getHttpsBind()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue targetList = null;
            // First https.bind child, separate from http.bind.
            targetList = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(HTTPSBIND$22, 0);
            if (targetList == null)
            {
              // Absent gives null.
              return null;
            }
            // Plain String text.
            return targetList.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "https.bind" element
     */
    public org.welnetia.gateway.server.config.june2016.CollapsedString xgetHttpsBind()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.welnetia.gateway.server.config.june2016.CollapsedString targetList = null;
            // CollapsedString node, live, or null.
            targetList = (org.welnetia.gateway.server.config.june2016.CollapsedString)get_store().find_element_user(HTTPSBIND$22, 0);
            return targetList;
        }
    }
    
    /**
     * True if has at least one "https.bind" element
     */
    public boolean isSetHttpsBind()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence by count.
            return get_store().count_elements(HTTPSBIND$22) != 0;
        }
    }
    
    /**
     * Sets the "https.bind" element
     */
    public void setHttpsBind(String httpsBind)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue targetList = null;
            // Existing child reused.
            targetList = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(HTTPSBIND$22, 0);
            if (targetList == null)
            {
                // First write creates it.
                targetList = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(HTTPSBIND$22);
            }
            // Replaces the text of the first child.
            targetList.setStringValue(httpsBind);
        }
    }
    
    /**
     * Sets (as xml) the "https.bind" element
     */
    public void xsetHttpsBind(org.welnetia.gateway.server.config.june2016.CollapsedString httpsBind)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.welnetia.gateway.server.config.june2016.CollapsedString targetList = null;
            // Typed find-or-add.
            targetList = (org.welnetia.gateway.server.config.june2016.CollapsedString)get_store().find_element_user(HTTPSBIND$22, 0);
            if (targetList == null)
            {
                targetList = (org.welnetia.gateway.server.config.june2016.CollapsedString)get_store().add_element_user(HTTPSBIND$22);
            }
            // Copies the value from httpsBind.
            targetList.set(httpsBind);
        }
    }
    
    /**
     * Unsets the "https.bind" element
     */
    public void unsetHttpsBind()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // The first https.bind child is removed.
            get_store().remove_element(HTTPSBIND$22, 0);
        }
    }
    
    /**
     * Gets the "ssl.bind" element
     */
    public String getSslBind()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue targetList = null;
            // First ssl.bind child.
            targetList = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SSLBIND$24, 0);
            if (targetList == null)
            {
              // Absent gives null.
              return null;
            }
            // Text as a String.
            return targetList.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "ssl.bind" element
     */
    public org.welnetia.gateway.server.config.june2016.CollapsedString xgetSslBind()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.welnetia.gateway.server.config.june2016.CollapsedString targetList = null;
            // Live CollapsedString node, or null.
            targetList = (org.welnetia.gateway.server.config.june2016.CollapsedString)get_store().find_element_user(SSLBIND$24, 0);
            return targetList;
        }
    }
    
    /**
     * True if has at least one "ssl.bind" element
     */
    public boolean isSetSslBind()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True for any count from one up.
            return get_store().count_elements(SSLBIND$24) != 0;
        }
    }
    
    /**
     * Sets the "ssl.bind" element
     */
    public void setSslBind(String sslBind)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue targetList = null;
            // Lookup keeps a single element.
            targetList = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SSLBIND$24, 0);
            if (targetList == null)
            {
                // Created when missing.
                targetList = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(SSLBIND$24);
            }
            // Overwrites the first ssl.bind text.
            targetList.setStringValue(sslBind);
        }
    }
    
    /**
     * Sets (as xml) the "ssl.bind" element
     */
    public void xsetSslBind(org.welnetia.gateway.server.config.june2016.CollapsedString sslBind)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.welnetia.gateway.server.config.june2016.CollapsedString targetList = null;
            // Typed find-or-add.
            targetList = (org.welnetia.gateway.server.config.june2016.CollapsedString)get_store().find_element_user(SSLBIND$24, 0);
            if (targetList == null)
            {
                targetList = (org.welnetia.gateway.server.config.june2016.CollapsedString)get_store().add_element_user(SSLBIND$24);
            }
            // Value copy from sslBind.
            targetList.set(sslBind);
        }
    }
    
    /**
     * Unsets the "ssl.bind" element
     */
    public void unsetSslBind()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first ssl.bind.
            get_store().remove_element(SSLBIND$24, 0);
        }
    }
    
    /**
     * Gets the "tls.bind" element
     */
    public String getTlsBind()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue targetList = null;
            // First tls.bind child.
            targetList = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TLSBIND$26, 0);
            if (targetList == null)
            {
              // Absent gives null.
              return null;
            }
            // Text returned as a String.
            return targetList.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "tls.bind" element
     */
    public org.welnetia.gateway.server.config.june2016.CollapsedString xgetTlsBind()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.welnetia.gateway.server.config.june2016.CollapsedString targetList = null;
            // Live node, or null.
            targetList = (org.welnetia.gateway.server.config.june2016.CollapsedString)get_store().find_element_user(TLSBIND$26, 0);
            return targetList;
        }
    }
    
    /**
     * True if has at least one "tls.bind" element
     */
    public boolean isSetTlsBind()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence by count.
            return get_store().count_elements(TLSBIND$26) != 0;
        }
    }
    
    /**
     * Sets the "tls.bind" element
     */
    public void setTlsBind(String tlsBind)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue targetList = null;
            // Reuses the existing tls.bind.
            targetList = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TLSBIND$26, 0);
            if (targetList == null)
            {
                // Added on the first write.
                targetList = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(TLSBIND$26);
            }
            // Replaces the first child's text.
            targetList.setStringValue(tlsBind);
        }
    }
    
    /**
     * Sets (as xml) the "tls.bind" element
     */
    public void xsetTlsBind(org.welnetia.gateway.server.config.june2016.CollapsedString tlsBind)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.welnetia.gateway.server.config.june2016.CollapsedString targetList = null;
            // Typed find-or-add.
            targetList = (org.welnetia.gateway.server.config.june2016.CollapsedString)get_store().find_element_user(TLSBIND$26, 0);
            if (targetList == null)
            {
                targetList = (org.welnetia.gateway.server.config.june2016.CollapsedString)get_store().add_element_user(TLSBIND$26);
            }
            // Copies tlsBind's value in.
            targetList.set(tlsBind);
        }
    }
    
    /**
     * Unsets the "tls.bind" element
     */
    public void unsetTlsBind()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // The first tls.bind is removed.
            get_store().remove_element(TLSBIND$26, 0);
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
            org.apache.xmlbeans.SimpleValue targetList = null;
            // First tcp.bind child.
            targetList = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TCPBIND$28, 0);
            if (targetList == null)
            {
              // Absent gives null.
              return null;
            }
            // Text as a String.
            return targetList.getStringValue();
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
            org.welnetia.gateway.server.config.june2016.CollapsedString targetList = null;
            // Live CollapsedString node, or null.
            targetList = (org.welnetia.gateway.server.config.june2016.CollapsedString)get_store().find_element_user(TCPBIND$28, 0);
            return targetList;
        }
    }
    
    /**
     * True if has at least one "tcp.bind" element
     */
    public boolean isSetTcpBind()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence by count.
            return get_store().count_elements(TCPBIND$28) != 0;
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
            org.apache.xmlbeans.SimpleValue targetList = null;
            // Reuses the existing tcp.bind.
            targetList = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TCPBIND$28, 0);
            if (targetList == null)
            {
                // Created only when missing.
                targetList = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(TCPBIND$28);
            }
            // Overwrites the first tcp.bind text.
            targetList.setStringValue(tcpBind);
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
            org.welnetia.gateway.server.config.june2016.CollapsedString targetList = null;
            // Typed find-or-add.
            targetList = (org.welnetia.gateway.server.config.june2016.CollapsedString)get_store().find_element_user(TCPBIND$28, 0);
            if (targetList == null)
            {
                targetList = (org.welnetia.gateway.server.config.june2016.CollapsedString)get_store().add_element_user(TCPBIND$28);
            }
            // Copies the value from tcpBind.
            targetList.set(tcpBind);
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
            // Removes the first tcp.bind.
            get_store().remove_element(TCPBIND$28, 0);
        }
    }
    
    /**
     * Gets the "ws.maximum.message.size" element
     */
    public String getWsMaximumMessageSize()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue targetList = null;
            // First ws.maximum.message.size child, or null.
            targetList = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(WSMAXIMUMMESSAGESIZE$30, 0);
            if (targetList == null)
            {
              // Absence gives null rather than a size of zero, so callers must choose their own
              // default.
              return null;
            }
            // Returns the raw text; no conversion to a byte count happens here, so any unit suffix
            // is left for the caller to parse.
            return targetList.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "ws.maximum.message.size" element
     */
    public org.welnetia.gateway.server.config.june2016.DataSizeString xgetWsMaximumMessageSize()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.welnetia.gateway.server.config.june2016.DataSizeString targetList = null;
            // DataSizeString node, live in the document, or null.
            targetList = (org.welnetia.gateway.server.config.june2016.DataSizeString)get_store().find_element_user(WSMAXIMUMMESSAGESIZE$30, 0);
            return targetList;
        }
    }
    
    /**
     * True if has at least one "ws.maximum.message.size" element
     */
    public boolean isSetWsMaximumMessageSize()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True when at least one such element exists, whatever its text.
            return get_store().count_elements(WSMAXIMUMMESSAGESIZE$30) != 0;
        }
    }
    
    /**
     * Sets the "ws.maximum.message.size" element
     */
    public void setWsMaximumMessageSize(String wsMaximumMessageSize)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue targetList = null;
            // Reuses the existing element.
            targetList = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(WSMAXIMUMMESSAGESIZE$30, 0);
            if (targetList == null)
            {
                // Added on the first write.
                targetList = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(WSMAXIMUMMESSAGESIZE$30);
            }
            // The String is written as the element text; this method parses nothing.
            targetList.setStringValue(wsMaximumMessageSize);
        }
    }
    
    /**
     * Sets (as xml) the "ws.maximum.message.size" element
     */
    public void xsetWsMaximumMessageSize(org.welnetia.gateway.server.config.june2016.DataSizeString wsMaximumMessageSize)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.welnetia.gateway.server.config.june2016.DataSizeString targetList = null;
            // Typed find-or-add for the DataSizeString form.
            targetList = (org.welnetia.gateway.server.config.june2016.DataSizeString)get_store().find_element_user(WSMAXIMUMMESSAGESIZE$30, 0);
            if (targetList == null)
            {
                targetList = (org.welnetia.gateway.server.config.june2016.DataSizeString)get_store().add_element_user(WSMAXIMUMMESSAGESIZE$30);
            }
            // Copies the value from wsMaximumMessageSize.
            targetList.set(wsMaximumMessageSize);
        }
    }
    
    /**
     * Unsets the "ws.maximum.message.size" element
     */
    public void unsetWsMaximumMessageSize()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first ws.maximum.message.size child.
            get_store().remove_element(WSMAXIMUMMESSAGESIZE$30, 0);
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
            org.apache.xmlbeans.SimpleValue targetList = null;
            // First ws.inactivity.timeout child.
            targetList = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(WSINACTIVITYTIMEOUT$32, 0);
            if (targetList == null)
            {
              // Absent gives null, which is distinct from a zero interval.
              return null;
            }
            // The interval comes back as text; turning it into a duration is left to the caller.
            return targetList.getStringValue();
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
            org.welnetia.gateway.server.config.june2016.TimeIntervalString targetList = null;
            // TimeIntervalString node, live, or null.
            targetList = (org.welnetia.gateway.server.config.june2016.TimeIntervalString)get_store().find_element_user(WSINACTIVITYTIMEOUT$32, 0);
            return targetList;
        }
    }
    
    /**
     * True if has at least one "ws.inactivity.timeout" element
     */
    public boolean isSetWsInactivityTimeout()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence by count.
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
            org.apache.xmlbeans.SimpleValue targetList = null;
            // Reuses the existing element.
            targetList = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(WSINACTIVITYTIMEOUT$32, 0);
            if (targetList == null)
            {
                // Created on the first write.
                targetList = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(WSINACTIVITYTIMEOUT$32);
            }
            // Writes the text unchanged by this method.
            targetList.setStringValue(wsInactivityTimeout);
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
            org.welnetia.gateway.server.config.june2016.TimeIntervalString targetList = null;
            // Typed find-or-add.
            targetList = (org.welnetia.gateway.server.config.june2016.TimeIntervalString)get_store().find_element_user(WSINACTIVITYTIMEOUT$32, 0);
            if (targetList == null)
            {
                targetList = (org.welnetia.gateway.server.config.june2016.TimeIntervalString)get_store().add_element_user(WSINACTIVITYTIMEOUT$32);
            }
            // Copies the value from wsInactivityTimeout.
            targetList.set(wsInactivityTimeout);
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
            // Removes the first ws.inactivity.timeout child.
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
            org.apache.xmlbeans.SimpleValue targetList = null;
            // First ws.handshake.timeout child.
            targetList = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(WSHANDSHAKETIMEOUT$34, 0);
            if (targetList == null)
            {
              // Absent gives null.
              return null;
            }
            // Raw interval text; nothing is converted here.
            return targetList.getStringValue();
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
            org.welnetia.gateway.server.config.june2016.TimeIntervalString targetList = null;
            // TimeIntervalString node, or null.
            targetList = (org.welnetia.gateway.server.config.june2016.TimeIntervalString)get_store().find_element_user(WSHANDSHAKETIMEOUT$34, 0);
            return targetList;
        }
    }
    
    /**
     * True if has at least one "ws.handshake.timeout" element
     */
    public boolean isSetWsHandshakeTimeout()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence by count.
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
            org.apache.xmlbeans.SimpleValue targetList = null;
            // Reuses the existing element.
            targetList = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(WSHANDSHAKETIMEOUT$34, 0);
            if (targetList == null)
            {
                // Added on the first write.
                targetList = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(WSHANDSHAKETIMEOUT$34);
            }
            // Replaces the first child's text.
            targetList.setStringValue(wsHandshakeTimeout);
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
            org.welnetia.gateway.server.config.june2016.TimeIntervalString targetList = null;
            // Typed find-or-add.
            targetList = (org.welnetia.gateway.server.config.june2016.TimeIntervalString)get_store().find_element_user(WSHANDSHAKETIMEOUT$34, 0);
            if (targetList == null)
            {
                targetList = (org.welnetia.gateway.server.config.june2016.TimeIntervalString)get_store().add_element_user(WSHANDSHAKETIMEOUT$34);
            }
            // Copies wsHandshakeTimeout's value.
            targetList.set(wsHandshakeTimeout);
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
            // Removes the first ws.handshake.timeout.
            get_store().remove_element(WSHANDSHAKETIMEOUT$34, 0);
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
            org.apache.xmlbeans.SimpleValue targetList = null;
            // First http.keepalive.timeout child.
            targetList = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(HTTPKEEPALIVETIMEOUT$36, 0);
            if (targetList == null)
            {
              // Absent gives null.
              return null;
            }
            // Interval text returned as stored; the caller parses it.
            return targetList.getStringValue();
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
            org.welnetia.gateway.server.config.june2016.TimeIntervalString targetList = null;
            // Live TimeIntervalString node, or null.
            targetList = (org.welnetia.gateway.server.config.june2016.TimeIntervalString)get_store().find_element_user(HTTPKEEPALIVETIMEOUT$36, 0);
            return targetList;
        }
    }
    
    /**
     * True if has at least one "http.keepalive.timeout" element
     */
    public boolean isSetHttpKeepaliveTimeout()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence by count.
            return get_store().count_elements(HTTPKEEPALIVETIMEOUT$36) != 0;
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
            org.apache.xmlbeans.SimpleValue targetList = null;
            // Reuses the existing element.
            targetList = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(HTTPKEEPALIVETIMEOUT$36, 0);
            if (targetList == null)
            {
                // Created when missing.
                targetList = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(HTTPKEEPALIVETIMEOUT$36);
            }
            // Overwrites the first child's text.
            targetList.setStringValue(httpKeepaliveTimeout);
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
            org.welnetia.gateway.server.config.june2016.TimeIntervalString targetList = null;
            // Typed find-or-add.
            targetList = (org.welnetia.gateway.server.config.june2016.TimeIntervalString)get_store().find_element_user(HTTPKEEPALIVETIMEOUT$36, 0);
            if (targetList == null)
            {
                targetList = (org.welnetia.gateway.server.config.june2016.TimeIntervalString)get_store().add_element_user(HTTPKEEPALIVETIMEOUT$36);
            }
            // Copies the value from httpKeepaliveTimeout.
            targetList.set(httpKeepaliveTimeout);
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
            // Removes the first http.keepalive.timeout.
            get_store().remove_element(HTTPKEEPALIVETIMEOUT$36, 0);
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
            org.apache.xmlbeans.SimpleValue targetList = null;
            // First http.realm child, read as a list-typed SimpleValue.
            targetList = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(HTTPREALM$38, 0);
            if (targetList == null)
            {
              // Absent gives null, not an empty List, so callers must check before iterating.
              return null;
            }
            // getListValue splits the element text on whitespace as an XML Schema list: the text
            // "alpha beta" yields a two-item List of "alpha" and "beta". The List is raw-typed, so
            // its items arrive as Object.
            return targetList.getListValue();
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
            org.welnetia.gateway.server.config.june2016.StringList targetList = null;
            // StringList node holding the whole list, live in the document, or null.
            targetList = (org.welnetia.gateway.server.config.june2016.StringList)get_store().find_element_user(HTTPREALM$38, 0);
            return targetList;
        }
    }
    
    /**
     * True if has at least one "http.realm" element
     */
    public boolean isSetHttpRealm()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True once an http.realm element exists, even one whose list is empty.
            return get_store().count_elements(HTTPREALM$38) != 0;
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
            org.apache.xmlbeans.SimpleValue targetList = null;
            // Reuses the existing element so that the list is replaced, not duplicated.
            targetList = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(HTTPREALM$38, 0);
            if (targetList == null)
            {
                // Added on the first write.
                targetList = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(HTTPREALM$38);
            }
            // setListValue writes the items joined by single spaces, so a List of "alpha" and
            // "beta" becomes "alpha beta". An item that itself contains a space would read back as
            // two items.
            targetList.setListValue(httpRealm);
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
            org.welnetia.gateway.server.config.june2016.StringList targetList = null;
            // Typed find-or-add for the StringList form.
            targetList = (org.welnetia.gateway.server.config.june2016.StringList)get_store().find_element_user(HTTPREALM$38, 0);
            if (targetList == null)
            {
                targetList = (org.welnetia.gateway.server.config.june2016.StringList)get_store().add_element_user(HTTPREALM$38);
            }
            // Copies the full list value from httpRealm into this child.
            targetList.set(httpRealm);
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
            // Removes the first http.realm child.
            get_store().remove_element(HTTPREALM$38, 0);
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
            org.apache.xmlbeans.SimpleValue targetList = null;
            // First pipe.transport child.
            targetList = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PIPETRANSPORT$40, 0);
            if (targetList == null)
            {
              // Absent gives null.
              return null;
            }
            // Returns the URI text as a plain String; nothing here parses it into a URI object.
            return targetList.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "pipe.transport" element
     */
    public org.apache.xmlbeans.XmlAnyURI xgetPipeTransport()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlAnyURI targetList = null;
            // XmlAnyURI node, live in the document, or null.
            targetList = (org.apache.xmlbeans.XmlAnyURI)get_store().find_element_user(PIPETRANSPORT$40, 0);
            return targetList;
        }
    }
    
    /**
     * True if has at least one "pipe.transport" element
     */
    public boolean isSetPipeTransport()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence by count.
            return get_store().count_elements(PIPETRANSPORT$40) != 0;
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
            org.apache.xmlbeans.SimpleValue targetList = null;
            // Reuses the existing element.
            targetList = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PIPETRANSPORT$40, 0);
            if (targetList == null)
            {
                // Created on the first write.
                targetList = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(PIPETRANSPORT$40);
            }
            // The String is stored as the element text; this method does no URI parsing.
            targetList.setStringValue(pipeTransport);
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
            org.apache.xmlbeans.XmlAnyURI targetList = null;
            // Typed find-or-add for the XmlAnyURI form.
            targetList = (org.apache.xmlbeans.XmlAnyURI)get_store().find_element_user(PIPETRANSPORT$40, 0);
            if (targetList == null)
            {
                targetList = (org.apache.xmlbeans.XmlAnyURI)get_store().add_element_user(PIPETRANSPORT$40);
            }
            // Copies the URI value from pipeTransport.
            targetList.set(pipeTransport);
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
            // Removes the first pipe.transport child.
            get_store().remove_element(PIPETRANSPORT$40, 0);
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
            org.apache.xmlbeans.SimpleValue targetList = null;
            // First tcp.transport child.
            targetList = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TCPTRANSPORT$42, 0);
            if (targetList == null)
            {
              // Absent gives null.
              return null;
            }
            // URI text as a String.
            return targetList.getStringValue();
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
            org.apache.xmlbeans.XmlAnyURI targetList = null;
            // Live XmlAnyURI node, or null.
            targetList = (org.apache.xmlbeans.XmlAnyURI)get_store().find_element_user(TCPTRANSPORT$42, 0);
            return targetList;
        }
    }
    
    /**
     * True if has at least one "tcp.transport" element
     */
    public boolean isSetTcpTransport()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence by count.
            return get_store().count_elements(TCPTRANSPORT$42) != 0;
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
            org.apache.xmlbeans.SimpleValue targetList = null;
            // Reuses the existing element.
            targetList = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TCPTRANSPORT$42, 0);
            if (targetList == null)
            {
                // Added when missing.
                targetList = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(TCPTRANSPORT$42);
            }
            // Overwrites the first child's text.
            targetList.setStringValue(tcpTransport);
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
            org.apache.xmlbeans.XmlAnyURI targetList = null;
            // Typed find-or-add.
            targetList = (org.apache.xmlbeans.XmlAnyURI)get_store().find_element_user(TCPTRANSPORT$42, 0);
            if (targetList == null)
            {
                targetList = (org.apache.xmlbeans.XmlAnyURI)get_store().add_element_user(TCPTRANSPORT$42);
            }
            // Copies tcpTransport's value.
            targetList.set(tcpTransport);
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
            // Removes the first tcp.transport.
            get_store().remove_element(TCPTRANSPORT$42, 0);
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
            org.apache.xmlbeans.SimpleValue targetList = null;
            // First udp.transport child.
            targetList = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(UDPTRANSPORT$44, 0);
            if (targetList == null)
            {
              // Absent gives null.
              return null;
            }
            // URI text as a String.
            return targetList.getStringValue();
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
            org.apache.xmlbeans.XmlAnyURI targetList = null;
            // XmlAnyURI node, or null.
            targetList = (org.apache.xmlbeans.XmlAnyURI)get_store().find_element_user(UDPTRANSPORT$44, 0);
            return targetList;
        }
    }
    
    /**
     * True if has at least one "udp.transport" element
     */
    public boolean isSetUdpTransport()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence by count.
            return get_store().count_elements(UDPTRANSPORT$44) != 0;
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
            org.apache.xmlbeans.SimpleValue targetList = null;
            // Reuses the existing element.
            targetList = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(UDPTRANSPORT$44, 0);
            if (targetList == null)
            {
                // Created on the first write.
                targetList = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(UDPTRANSPORT$44);
            }
            // Replaces the first child's text.
            targetList.setStringValue(udpTransport);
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
            org.apache.xmlbeans.XmlAnyURI targetList = null;
            // Typed find-or-add.
            targetList = (org.apache.xmlbeans.XmlAnyURI)get_store().find_element_user(UDPTRANSPORT$44, 0);
            if (targetList == null)
            {
                targetList = (org.apache.xmlbeans.XmlAnyURI)get_store().add_element_user(UDPTRANSPORT$44);
            }
            // Copies the value from udpTransport.
            targetList.set(udpTransport);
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
            // Removes the first udp.transport.
            get_store().remove_element(UDPTRANSPORT$44, 0);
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
            org.apache.xmlbeans.SimpleValue targetList = null;
            // First ssl.transport child.
            targetList = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SSLTRANSPORT$46, 0);
            if (targetList == null)
            {
              // Absent gives null.
              return null;
            }
            // URI text as a String.
            return targetList.getStringValue();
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
            org.apache.xmlbeans.XmlAnyURI targetList = null;
            // Live XmlAnyURI node, or null.
            targetList = (org.apache.xmlbeans.XmlAnyURI)get_store().find_element_user(SSLTRANSPORT$46, 0);
            return targetList;
        }
    }
    
    /**
     * True if has at least one "ssl.transport" element
     */
    public boolean isSetSslTransport()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence by count.
            return get_store().count_elements(SSLTRANSPORT$46) != 0;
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
            org.apache.xmlbeans.SimpleValue targetList = null;
            // Reuses the existing element.
            targetList = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SSLTRANSPORT$46, 0);
            if (targetList == null)
            {
                // Added when missing.
                targetList = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(SSLTRANSPORT$46);
            }
            // Overwrites the first child's text.
            targetList.setStringValue(sslTransport);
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
            org.apache.xmlbeans.XmlAnyURI targetList = null;
            // Typed find-or-add.
            targetList = (org.apache.xmlbeans.XmlAnyURI)get_store().find_element_user(SSLTRANSPORT$46, 0);
            if (targetList == null)
            {
                targetList = (org.apache.xmlbeans.XmlAnyURI)get_store().add_element_user(SSLTRANSPORT$46);
            }
            // Copies sslTransport's value.
            targetList.set(sslTransport);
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
            // Removes the first ssl.transport.
            get_store().remove_element(SSLTRANSPORT$46, 0);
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
            org.apache.xmlbeans.SimpleValue targetList = null;
            // First tls.transport child.
            targetList = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TLSTRANSPORT$48, 0);
            if (targetList == null)
            {
              // Absent gives null.
              return null;
            }
            // URI text as a String.
            return targetList.getStringValue();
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
            org.apache.xmlbeans.XmlAnyURI targetList = null;
            // XmlAnyURI node, or null.
            targetList = (org.apache.xmlbeans.XmlAnyURI)get_store().find_element_user(TLSTRANSPORT$48, 0);
            return targetList;
        }
    }
    
    /**
     * True if has at least one "tls.transport" element
     */
    public boolean isSetTlsTransport()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence by count.
            return get_store().count_elements(TLSTRANSPORT$48) != 0;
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
            org.apache.xmlbeans.SimpleValue targetList = null;
            // Reuses the existing element.
            targetList = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TLSTRANSPORT$48, 0);
            if (targetList == null)
            {
                // Created on the first write.
                targetList = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(TLSTRANSPORT$48);
            }
            // Replaces the first child's text.
            targetList.setStringValue(tlsTransport);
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
            org.apache.xmlbeans.XmlAnyURI targetList = null;
            // Typed find-or-add.
            targetList = (org.apache.xmlbeans.XmlAnyURI)get_store().find_element_user(TLSTRANSPORT$48, 0);
            if (targetList == null)
            {
                targetList = (org.apache.xmlbeans.XmlAnyURI)get_store().add_element_user(TLSTRANSPORT$48);
            }
            // Copies the value from tlsTransport.
            targetList.set(tlsTransport);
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
            // Removes the first tls.transport.
            get_store().remove_element(TLSTRANSPORT$48, 0);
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
            org.apache.xmlbeans.SimpleValue targetList = null;
            // First http.transport child.
            targetList = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(HTTPTRANSPORT$50, 0);
            if (targetList == null)
            {
              // Absent gives null.
              return null;
            }
            // URI text as a String.
            return targetList.getStringValue();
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
            org.apache.xmlbeans.XmlAnyURI targetList = null;
            // Live XmlAnyURI node, or null.
            targetList = (org.apache.xmlbeans.XmlAnyURI)get_store().find_element_user(HTTPTRANSPORT$50, 0);
            return targetList;
        }
    }
    
    /**
     * True if has at least one "http.transport" element
     */
    public boolean isSetHttpTransport()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence by count.
            return get_store().count_elements(HTTPTRANSPORT$50) != 0;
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
            org.apache.xmlbeans.SimpleValue targetList = null;
            // Reuses the existing element.
            targetList = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(HTTPTRANSPORT$50, 0);
            if (targetList == null)
            {
                // Added when missing.
                targetList = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(HTTPTRANSPORT$50);
            }
            // Overwrites the first child's text.
            targetList.setStringValue(httpTransport);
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
            org.apache.xmlbeans.XmlAnyURI targetList = null;
            // Typed find-or-add.
            targetList = (org.apache.xmlbeans.XmlAnyURI)get_store().find_element_user(HTTPTRANSPORT$50, 0);
            if (targetList == null)
            {
                targetList = (org.apache.xmlbeans.XmlAnyURI)get_store().add_element_user(HTTPTRANSPORT$50);
            }
            // Copies httpTransport's value.
            targetList.set(httpTransport);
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
            // Removes the first http.transport.
            get_store().remove_element(HTTPTRANSPORT$50, 0);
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
            org.apache.xmlbeans.SimpleValue targetList = null;
            // First mux.transport child.
            targetList = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(MUXTRANSPORT$52, 0);
            if (targetList == null)
            {
              // Absent gives null.
              return null;
            }
            // URI text as a String.
            return targetList.getStringValue();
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
            org.apache.xmlbeans.XmlAnyURI targetList = null;
            // XmlAnyURI node, or null.
            targetList = (org.apache.xmlbeans.XmlAnyURI)get_store().find_element_user(MUXTRANSPORT$52, 0);
            return targetList;
        }
    }
    
    /**
     * True if has at least one "mux.transport" element
     */
    public boolean isSetMuxTransport()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence by count.
            return get_store().count_elements(MUXTRANSPORT$52) != 0;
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
            org.apache.xmlbeans.SimpleValue targetList = null;
            // Reuses the existing element.
            targetList = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(MUXTRANSPORT$52, 0);
            if (targetList == null)
            {
                // Created on the first write.
                targetList = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(MUXTRANSPORT$52);
            }
            // Replaces the first child's text.
            targetList.setStringValue(muxTransport);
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
            org.apache.xmlbeans.XmlAnyURI targetList = null;
            // Typed find-or-add.
            targetList = (org.apache.xmlbeans.XmlAnyURI)get_store().find_element_user(MUXTRANSPORT$52, 0);
            if (targetList == null)
            {
                targetList = (org.apache.xmlbeans.XmlAnyURI)get_store().add_element_user(MUXTRANSPORT$52);
            }
            // Copies the value from muxTransport.
            targetList.set(muxTransport);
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
            // Removes the first mux.transport.
            get_store().remove_element(MUXTRANSPORT$52, 0);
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
            org.apache.xmlbeans.SimpleValue targetList = null;
            // First mux.retry.maximum.interval child.
            targetList = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(MUXRETRYMAXIMUMINTERVAL$54, 0);
            if (targetList == null)
            {
              // Absent gives null, so unboxing the result without a check would throw.
              return null;
            }
            // getBigIntegerValue parses the text as an integer. BigInteger cannot overflow, but a
            // caller's intValue keeps only the low 32 bits: 4294967301 becomes 5.
            return targetList.getBigIntegerValue();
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
            org.apache.xmlbeans.XmlNonNegativeInteger targetList = null;
            // XmlNonNegativeInteger node, which carries the schema's range of 0 and up; null when
            // absent.
            targetList = (org.apache.xmlbeans.XmlNonNegativeInteger)get_store().find_element_user(MUXRETRYMAXIMUMINTERVAL$54, 0);
            return targetList;
        }
    }
    
    /**
     * True if has at least one "mux.retry.maximum.interval" element
     */
    public boolean isSetMuxRetryMaximumInterval()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence by count.
            return get_store().count_elements(MUXRETRYMAXIMUMINTERVAL$54) != 0;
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
            org.apache.xmlbeans.SimpleValue targetList = null;
            // Reuses the existing element.
            targetList = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(MUXRETRYMAXIMUMINTERVAL$54, 0);
            if (targetList == null)
            {
                // Added on the first write.
                targetList = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(MUXRETRYMAXIMUMINTERVAL$54);
            }
            // Writes the number's decimal text. BigInteger itself carries no sign limit; the
            // non-negative range comes from the schema type.
            targetList.setBigIntegerValue(muxRetryMaximumInterval);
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
            org.apache.xmlbeans.XmlNonNegativeInteger targetList = null;
            // Typed find-or-add for the non-negative integer form.
            targetList = (org.apache.xmlbeans.XmlNonNegativeInteger)get_store().find_element_user(MUXRETRYMAXIMUMINTERVAL$54, 0);
            if (targetList == null)
            {
                targetList = (org.apache.xmlbeans.XmlNonNegativeInteger)get_store().add_element_user(MUXRETRYMAXIMUMINTERVAL$54);
            }
            // Copies the numeric value from muxRetryMaximumInterval.
            targetList.set(muxRetryMaximumInterval);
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
            // Removes the first mux.retry.maximum.interval child.
            get_store().remove_element(MUXRETRYMAXIMUMINTERVAL$54, 0);
        }
    }
    
    /**
     * Gets the "tcp.maximum.outbound.rate" element
     */
    public String getTcpMaximumOutboundRate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue targetList = null;
            // First tcp.maximum.outbound.rate child.
            targetList = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TCPMAXIMUMOUTBOUNDRATE$56, 0);
            if (targetList == null)
            {
              // Absent gives null, which is distinct from a rate of zero.
              return null;
            }
            // Raw rate text; no conversion to a number happens here.
            return targetList.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "tcp.maximum.outbound.rate" element
     */
    public org.welnetia.gateway.server.config.june2016.DataRateString xgetTcpMaximumOutboundRate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.welnetia.gateway.server.config.june2016.DataRateString targetList = null;
            // DataRateString node, live in the document, or null.
            targetList = (org.welnetia.gateway.server.config.june2016.DataRateString)get_store().find_element_user(TCPMAXIMUMOUTBOUNDRATE$56, 0);
            return targetList;
        }
    }
    
    /**
     * True if has at least one "tcp.maximum.outbound.rate" element
     */
    public boolean isSetTcpMaximumOutboundRate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence by count.
            return get_store().count_elements(TCPMAXIMUMOUTBOUNDRATE$56) != 0;
        }
    }
    
    /**
     * Sets the "tcp.maximum.outbound.rate" element
     */
    public void setTcpMaximumOutboundRate(String tcpMaximumOutboundRate)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue targetList = null;
            // Reuses the existing element.
            targetList = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TCPMAXIMUMOUTBOUNDRATE$56, 0);
            if (targetList == null)
            {
                // Created when missing.
                targetList = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(TCPMAXIMUMOUTBOUNDRATE$56);
            }
            // Stores the String as given; this method does not check or convert it.
            targetList.setStringValue(tcpMaximumOutboundRate);
        }
    }
    
    /**
     * Sets (as xml) the "tcp.maximum.outbound.rate" element
     */
    public void xsetTcpMaximumOutboundRate(org.welnetia.gateway.server.config.june2016.DataRateString tcpMaximumOutboundRate)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.welnetia.gateway.server.config.june2016.DataRateString targetList = null;
            // Typed find-or-add for the DataRateString form.
            targetList = (org.welnetia.gateway.server.config.june2016.DataRateString)get_store().find_element_user(TCPMAXIMUMOUTBOUNDRATE$56, 0);
            if (targetList == null)
            {
                targetList = (org.welnetia.gateway.server.config.june2016.DataRateString)get_store().add_element_user(TCPMAXIMUMOUTBOUNDRATE$56);
            }
            // Copies the value from tcpMaximumOutboundRate.
            targetList.set(tcpMaximumOutboundRate);
        }
    }
    
    /**
     * Unsets the "tcp.maximum.outbound.rate" element
     */
    public void unsetTcpMaximumOutboundRate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first tcp.maximum.outbound.rate child.
            get_store().remove_element(TCPMAXIMUMOUTBOUNDRATE$56, 0);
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
            org.apache.xmlbeans.SimpleValue targetList = null;
            // First udp.interface child.
            targetList = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(UDPINTERFACE$58, 0);
            if (targetList == null)
            {
              // Absent gives null.
              return null;
            }
            // The XmlAnyURI text is returned as a plain String.
            return targetList.getStringValue();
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
            org.apache.xmlbeans.XmlAnyURI targetList = null;
            // XmlAnyURI node, or null.
            targetList = (org.apache.xmlbeans.XmlAnyURI)get_store().find_element_user(UDPINTERFACE$58, 0);
            return targetList;
        }
    }
    
    /**
     * True if has at least one "udp.interface" element
     */
    public boolean isSetUdpInterface()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence by count.
            return get_store().count_elements(UDPINTERFACE$58) != 0;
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
            org.apache.xmlbeans.SimpleValue targetList = null;
            // Reuses the existing element.
            targetList = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(UDPINTERFACE$58, 0);
            if (targetList == null)
            {
                // Added on the first write.
                targetList = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(UDPINTERFACE$58);
            }
            // Overwrites the first child's text.
            targetList.setStringValue(udpInterface);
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
            org.apache.xmlbeans.XmlAnyURI targetList = null;
            // Typed find-or-add.
            targetList = (org.apache.xmlbeans.XmlAnyURI)get_store().find_element_user(UDPINTERFACE$58, 0);
            if (targetList == null)
            {
                targetList = (org.apache.xmlbeans.XmlAnyURI)get_store().add_element_user(UDPINTERFACE$58);
            }
            // Copies the value from udpInterface.
            targetList.set(udpInterface);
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
            // Removes the first udp.interface child.
            get_store().remove_element(UDPINTERFACE$58, 0);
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
            org.apache.xmlbeans.SimpleValue targetList = null;
            // First http.maximum.redirects child.
            targetList = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(HTTPMAXIMUMREDIRECTS$60, 0);
            if (targetList == null)
            {
              // Absent gives null rather than 0, so "no limit configured" and "zero redirects"
              // stay distinguishable.
              return null;
            }
            // Parsed as a BigInteger; the text "3" yields 3, and the value is not capped to the
            // int range here.
            return targetList.getBigIntegerValue();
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
            org.apache.xmlbeans.XmlNonNegativeInteger targetList = null;
            // XmlNonNegativeInteger node, or null.
            targetList = (org.apache.xmlbeans.XmlNonNegativeInteger)get_store().find_element_user(HTTPMAXIMUMREDIRECTS$60, 0);
            return targetList;
        }
    }
    
    /**
     * True if has at least one "http.maximum.redirects" element
     */
    public boolean isSetHttpMaximumRedirects()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence by count.
            return get_store().count_elements(HTTPMAXIMUMREDIRECTS$60) != 0;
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
            org.apache.xmlbeans.SimpleValue targetList = null;
            // Reuses the existing element.
            targetList = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(HTTPMAXIMUMREDIRECTS$60, 0);
            if (targetList == null)
            {
                // Created on the first write.
                targetList = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(HTTPMAXIMUMREDIRECTS$60);
            }
            // Writes the decimal text of the number, for example "0" for BigInteger.ZERO.
            targetList.setBigIntegerValue(httpMaximumRedirects);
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
            org.apache.xmlbeans.XmlNonNegativeInteger targetList = null;
            // Typed find-or-add.
            targetList = (org.apache.xmlbeans.XmlNonNegativeInteger)get_store().find_element_user(HTTPMAXIMUMREDIRECTS$60, 0);
            if (targetList == null)
            {
                targetList = (org.apache.xmlbeans.XmlNonNegativeInteger)get_store().add_element_user(HTTPMAXIMUMREDIRECTS$60);
            }
            // Copies the numeric value from httpMaximumRedirects.
            targetList.set(httpMaximumRedirects);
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
            // Removes the first http.maximum.redirects child.
            get_store().remove_element(HTTPMAXIMUMREDIRECTS$60, 0);
        }
    }
    
    /**
     * Gets the "tcp.realm" element
     */
    public String getTcpRealm()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue targetList = null;
            // First tcp.realm child, a single value unlike the list-typed http.realm.
            targetList = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TCPREALM$62, 0);
            if (targetList == null)
            {
              // Absent gives null.
              return null;
            }
            // The text is returned as one String; spaces inside it are not treated as list
            // separators.
            return targetList.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "tcp.realm" element
     */
    public org.welnetia.gateway.server.config.june2016.CollapsedString xgetTcpRealm()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.welnetia.gateway.server.config.june2016.CollapsedString targetList = null;
            // CollapsedString node, or null.
            targetList = (org.welnetia.gateway.server.config.june2016.CollapsedString)get_store().find_element_user(TCPREALM$62, 0);
            return targetList;
        }
    }
    
    /**
     * True if has at least one "tcp.realm" element
     */
    public boolean isSetTcpRealm()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence by count.
            return get_store().count_elements(TCPREALM$62) != 0;
        }
    }
    
    /**
     * Sets the "tcp.realm" element
     */
    public void setTcpRealm(String tcpRealm)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue targetList = null;
            // Reuses the existing element.
            targetList = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TCPREALM$62, 0);
            if (targetList == null)
            {
                // Added on the first write.
                targetList = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(TCPREALM$62);
            }
            // Overwrites the first child's text.
            targetList.setStringValue(tcpRealm);
        }
    }
    
    /**
     * Sets (as xml) the "tcp.realm" element
     */
    public void xsetTcpRealm(org.welnetia.gateway.server.config.june2016.CollapsedString tcpRealm)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.welnetia.gateway.server.config.june2016.CollapsedString targetList = null;
            // Typed find-or-add.
            targetList = (org.welnetia.gateway.server.config.june2016.CollapsedString)get_store().find_element_user(TCPREALM$62, 0);
            if (targetList == null)
            {
                targetList = (org.welnetia.gateway.server.config.june2016.CollapsedString)get_store().add_element_user(TCPREALM$62);
            }
            // Copies the value from tcpRealm.
            targetList.set(tcpRealm);
        }
    }
    
    /**
     * Unsets the "tcp.realm" element
     */
    public void unsetTcpRealm()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first tcp.realm.
            get_store().remove_element(TCPREALM$62, 0);
        }
    }
    
    /**
     * Gets the "socks.mode" element
     */
    public org.welnetia.gateway.server.config.june2016.ServiceAcceptOptionsType.SocksMode.Enum getSocksMode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue targetList = null;
            // First socks.mode child, viewed as a SimpleValue for the enum read.
            targetList = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SOCKSMODE$64, 0);
            if (targetList == null)
            {
              // Absent gives null, never a default mode.
              return null;
            }
            // The text is mapped to a SocksMode.Enum constant; the cast matches the SocksMode
            // enumeration the schema gives this element.
            return (org.welnetia.gateway.server.config.june2016.ServiceAcceptOptionsType.SocksMode.Enum)targetList.getEnumValue();
        }
    }
    
    /**
     * Gets (as xml) the "socks.mode" element
     */
    public org.welnetia.gateway.server.config.june2016.ServiceAcceptOptionsType.SocksMode xgetSocksMode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.welnetia.gateway.server.config.june2016.ServiceAcceptOptionsType.SocksMode targetList = null;
            // Typed SocksMode node, implemented by SocksModeImpl below, or null.
            targetList = (org.welnetia.gateway.server.config.june2016.ServiceAcceptOptionsType.SocksMode)get_store().find_element_user(SOCKSMODE$64, 0);
            return targetList;
        }
    }
    
    /**
     * True if has at least one "socks.mode" element
     */
    public boolean isSetSocksMode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence by count.
            return get_store().count_elements(SOCKSMODE$64) != 0;
        }
    }
    
    /**
     * Sets the "socks.mode" element
     */
    public void setSocksMode(org.welnetia.gateway.server.config.june2016.ServiceAcceptOptionsType.SocksMode.Enum socksMode)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue targetList = null;
            // Reuses the existing element.
            targetList = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SOCKSMODE$64, 0);
            if (targetList == null)
            {
                // Created on the first write.
                targetList = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(SOCKSMODE$64);
            }
            // The constant's string form becomes the element text.
            targetList.setEnumValue(socksMode);
        }
    }
    
    /**
     * Sets (as xml) the "socks.mode" element
     */
    public void xsetSocksMode(org.welnetia.gateway.server.config.june2016.ServiceAcceptOptionsType.SocksMode socksMode)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.welnetia.gateway.server.config.june2016.ServiceAcceptOptionsType.SocksMode targetList = null;
            // Typed find-or-add.
            targetList = (org.welnetia.gateway.server.config.june2016.ServiceAcceptOptionsType.SocksMode)get_store().find_element_user(SOCKSMODE$64, 0);
            if (targetList == null)
            {
                targetList = (org.welnetia.gateway.server.config.june2016.ServiceAcceptOptionsType.SocksMode)get_store().add_element_user(SOCKSMODE$64);
            }
            // Copies the enumerated value from socksMode.
            targetList.set(socksMode);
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
            // Removes the first socks.mode child.
            get_store().remove_element(SOCKSMODE$64, 0);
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
            org.apache.xmlbeans.SimpleValue targetList = null;
            // First socks.ssl.ciphers child, independent of ssl.ciphers.
            targetList = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SOCKSSSLCIPHERS$66, 0);
            if (targetList == null)
            {
              // Absent gives null; the value is not taken from ssl.ciphers.
              return null;
            }
            // Whole text as one String.
            return targetList.getStringValue();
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
            org.welnetia.gateway.server.config.june2016.CSVType targetList = null;
            // Live CSVType node, or null.
            targetList = (org.welnetia.gateway.server.config.june2016.CSVType)get_store().find_element_user(SOCKSSSLCIPHERS$66, 0);
            return targetList;
        }
    }
    
    /**
     * True if has at least one "socks.ssl.ciphers" element
     */
    public boolean isSetSocksSslCiphers()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence by count.
            return get_store().count_elements(SOCKSSSLCIPHERS$66) != 0;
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
            org.apache.xmlbeans.SimpleValue targetList = null;
            // Reuses the existing element.
            targetList = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SOCKSSSLCIPHERS$66, 0);
            if (targetList == null)
            {
                // Added when missing.
                targetList = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(SOCKSSSLCIPHERS$66);
            }
            // Overwrites the first child's text.
            targetList.setStringValue(socksSslCiphers);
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
            org.welnetia.gateway.server.config.june2016.CSVType targetList = null;
            // Typed find-or-add.
            targetList = (org.welnetia.gateway.server.config.june2016.CSVType)get_store().find_element_user(SOCKSSSLCIPHERS$66, 0);
            if (targetList == null)
            {
                targetList = (org.welnetia.gateway.server.config.june2016.CSVType)get_store().add_element_user(SOCKSSSLCIPHERS$66);
            }
            // Copies the value from socksSslCiphers.
            targetList.set(socksSslCiphers);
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
            // Removes the first socks.ssl.ciphers child.
            get_store().remove_element(SOCKSSSLCIPHERS$66, 0);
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
            org.apache.xmlbeans.SimpleValue targetList = null;
            // First socks.tls.ciphers child, independent of tls.ciphers.
            targetList = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SOCKSTLSCIPHERS$68, 0);
            if (targetList == null)
            {
              // Absent gives null.
              return null;
            }
            // Whole text as one String.
            return targetList.getStringValue();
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
            org.welnetia.gateway.server.config.june2016.CSVType targetList = null;
            // CSVType node, or null.
            targetList = (org.welnetia.gateway.server.config.june2016.CSVType)get_store().find_element_user(SOCKSTLSCIPHERS$68, 0);
            return targetList;
        }
    }
    
    /**
     * True if has at least one "socks.tls.ciphers" element
     */
    public boolean isSetSocksTlsCiphers()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence by count.
            return get_store().count_elements(SOCKSTLSCIPHERS$68) != 0;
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
            org.apache.xmlbeans.SimpleValue targetList = null;
            // Reuses the existing element.
            targetList = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SOCKSTLSCIPHERS$68, 0);
            if (targetList == null)
            {
                // Created on the first write.
                targetList = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(SOCKSTLSCIPHERS$68);
            }
            // Replaces the first child's text.
            targetList.setStringValue(socksTlsCiphers);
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
            org.welnetia.gateway.server.config.june2016.CSVType targetList = null;
            // Typed find-or-add.
            targetList = (org.welnetia.gateway.server.config.june2016.CSVType)get_store().find_element_user(SOCKSTLSCIPHERS$68, 0);
            if (targetList == null)
            {
                targetList = (org.welnetia.gateway.server.config.june2016.CSVType)get_store().add_element_user(SOCKSTLSCIPHERS$68);
            }
            // Copies socksTlsCiphers' value.
            targetList.set(socksTlsCiphers);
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
            // Removes the first socks.tls.ciphers.
            get_store().remove_element(SOCKSTLSCIPHERS$68, 0);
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
            org.apache.xmlbeans.SimpleValue targetList = null;
            // First socks.transport child.
            targetList = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SOCKSTRANSPORT$70, 0);
            if (targetList == null)
            {
              // Absent gives null.
              return null;
            }
            // URI text as a String.
            return targetList.getStringValue();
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
            org.apache.xmlbeans.XmlAnyURI targetList = null;
            // XmlAnyURI node, or null.
            targetList = (org.apache.xmlbeans.XmlAnyURI)get_store().find_element_user(SOCKSTRANSPORT$70, 0);
            return targetList;
        }
    }
    
    /**
     * True if has at least one "socks.transport" element
     */
    public boolean isSetSocksTransport()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence by count.
            return get_store().count_elements(SOCKSTRANSPORT$70) != 0;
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
            org.apache.xmlbeans.SimpleValue targetList = null;
            // Reuses the existing element.
            targetList = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SOCKSTRANSPORT$70, 0);
            if (targetList == null)
            {
                // Added on the first write.
                targetList = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(SOCKSTRANSPORT$70);
            }
            // Overwrites the first child's text.
            targetList.setStringValue(socksTransport);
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
            org.apache.xmlbeans.XmlAnyURI targetList = null;
            // Typed find-or-add.
            targetList = (org.apache.xmlbeans.XmlAnyURI)get_store().find_element_user(SOCKSTRANSPORT$70, 0);
            if (targetList == null)
            {
                targetList = (org.apache.xmlbeans.XmlAnyURI)get_store().add_element_user(SOCKSTRANSPORT$70);
            }
            // Copies the value from socksTransport.
            targetList.set(socksTransport);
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
            get_store().remove_element(SOCKSTRANSPORT$70, 0);
        }
    }
    
    /**
     * Gets the "socks.retry.maximum.interval" element
     */
    public String getSocksRetryMaximumInterval()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue targetList = null;
            // First socks.retry.maximum.interval child.
            targetList = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SOCKSRETRYMAXIMUMINTERVAL$72, 0);
            if (targetList == null)
            {
              // Absent gives null.
              return null;
            }
            // Returned as interval text, not as a BigInteger like mux.retry.maximum.interval, so
            // the two retry settings need different handling by callers.
            return targetList.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "socks.retry.maximum.interval" element
     */
    public org.welnetia.gateway.server.config.june2016.TimeIntervalString xgetSocksRetryMaximumInterval()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.welnetia.gateway.server.config.june2016.TimeIntervalString targetList = null;
            // TimeIntervalString node, or null.
            targetList = (org.welnetia.gateway.server.config.june2016.TimeIntervalString)get_store().find_element_user(SOCKSRETRYMAXIMUMINTERVAL$72, 0);
            return targetList;
        }
    }
    
    /**
     * True if has at least one "socks.retry.maximum.interval" element
     */
    public boolean isSetSocksRetryMaximumInterval()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence by count.
            return get_store().count_elements(SOCKSRETRYMAXIMUMINTERVAL$72) != 0;
        }
    }
    
    /**
     * Sets the "socks.retry.maximum.interval" element
     */
    public void setSocksRetryMaximumInterval(String socksRetryMaximumInterval)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue targetList = null;
            // Reuses the existing element.
            targetList = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SOCKSRETRYMAXIMUMINTERVAL$72, 0);
            if (targetList == null)
            {
                // Created when missing.
                targetList = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(SOCKSRETRYMAXIMUMINTERVAL$72);
            }
            // Writes the text as given.
            targetList.setStringValue(socksRetryMaximumInterval);
        }
    }
    
    /**
     * Sets (as xml) the "socks.retry.maximum.interval" element
     */
    public void xsetSocksRetryMaximumInterval(org.welnetia.gateway.server.config.june2016.TimeIntervalString socksRetryMaximumInterval)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.welnetia.gateway.server.config.june2016.TimeIntervalString targetList = null;
            // Typed find-or-add.
            targetList = (org.welnetia.gateway.server.config.june2016.TimeIntervalString)get_store().find_element_user(SOCKSRETRYMAXIMUMINTERVAL$72, 0);
            if (targetList == null)
            {
                targetList = (org.welnetia.gateway.server.config.june2016.TimeIntervalString)get_store().add_element_user(SOCKSRETRYMAXIMUMINTERVAL$72);
            }
            // Copies the value from socksRetryMaximumInterval.
            targetList.set(socksRetryMaximumInterval);
        }
    }
    
    /**
     * Unsets the "socks.retry.maximum.interval" element
     */
    public void unsetSocksRetryMaximumInterval()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first socks.retry.maximum.interval child.
            get_store().remove_element(SOCKSRETRYMAXIMUMINTERVAL$72, 0);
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
            org.apache.xmlbeans.SimpleValue targetList = null;
            // First udp.padding.alignment child.
            targetList = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(UDPPADDINGALIGNMENT$74, 0);
            if (targetList == null)
            {
              // Absent gives null, which is separate from an alignment of 0.
              return null;
            }
            // Parsed as a BigInteger; the text "8" yields 8. A caller narrowing it with intValue
            // loses everything above the low 32 bits.
            return targetList.getBigIntegerValue();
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
            org.apache.xmlbeans.XmlNonNegativeInteger targetList = null;
            // XmlNonNegativeInteger node, or null.
            targetList = (org.apache.xmlbeans.XmlNonNegativeInteger)get_store().find_element_user(UDPPADDINGALIGNMENT$74, 0);
            return targetList;
        }
    }
    
    /**
     * True if has at least one "udp.padding.alignment" element
     */
    public boolean isSetUdpPaddingAlignment()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence by count.
            return get_store().count_elements(UDPPADDINGALIGNMENT$74) != 0;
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
            org.apache.xmlbeans.SimpleValue targetList = null;
            // Reuses the existing element.
            targetList = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(UDPPADDINGALIGNMENT$74, 0);
            if (targetList == null)
            {
                // Added on the first write.
                targetList = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(UDPPADDINGALIGNMENT$74);
            }
            // Writes the decimal text of the number.
            targetList.setBigIntegerValue(udpPaddingAlignment);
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
            org.apache.xmlbeans.XmlNonNegativeInteger targetList = null;
            // Typed find-or-add for the non-negative integer form.
            targetList = (org.apache.xmlbeans.XmlNonNegativeInteger)get_store().find_element_user(UDPPADDINGALIGNMENT$74, 0);
            if (targetList == null)
            {
                targetList = (org.apache.xmlbeans.XmlNonNegativeInteger)get_store().add_element_user(UDPPADDINGALIGNMENT$74);
            }
            // Copies the numeric value from udpPaddingAlignment.
            targetList.set(udpPaddingAlignment);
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
            // Removes the first udp.padding.alignment child, which ends the element accessors.
            get_store().remove_element(UDPPADDINGALIGNMENT$74, 0);
        }
    }
    /**
     * An XML ssl.encryption(@).
     *
     * This is an atomic type that is a restriction of org.welnetia.gateway.server.config.june2016.ServiceAcceptOptionsType$SslEncryption.
     */
    public static class SslEncryptionImpl extends org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx implements org.welnetia.gateway.server.config.june2016.ServiceAcceptOptionsType.SslEncryption
    {
        /**
         * Pins the serial form of this enumeration holder, as the outer class does.
         */
        private static final long serialVersionUID = 1L;
        
        /**
         * Public constructor used for an ssl.encryption value that stands on its own.
         */
        public SslEncryptionImpl(org.apache.xmlbeans.SchemaType sType)
        {
            // false tells JavaStringEnumerationHolderEx that this value is not complex content,
            // which fits an enumeration held as element text.
            super(sType, false);
        }
        
        /**
         * Lets a subclass choose the complex-content flag itself instead of the fixed false above.
         */
        protected SslEncryptionImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
        {
            // Passes both the type and the caller's flag straight to the base holder.
            super(sType, b);
        }
    }
    /**
     * An XML tls.encryption(@).
     *
     * This is an atomic type that is a restriction of org.welnetia.gateway.server.config.june2016.ServiceAcceptOptionsType$TlsEncryption.
     */
    public static class TlsEncryptionImpl extends org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx implements org.welnetia.gateway.server.config.june2016.ServiceAcceptOptionsType.TlsEncryption
    {
        private static final long serialVersionUID = 1L;
        
        /**
         * Public constructor for a tls.encryption value.
         */
        public TlsEncryptionImpl(org.apache.xmlbeans.SchemaType sType)
        {
            // Marks the holder as simple content, the same as SslEncryptionImpl.
            super(sType, false);
        }
        
        /**
         * Subclass hook that passes its own complex-content flag.
         */
        protected TlsEncryptionImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
        {
            // Forwards type and flag unchanged.
            super(sType, b);
        }
    }
    /**
     * An XML ssl.verify-client(@).
     *
     * This is an atomic type that is a restriction of org.welnetia.gateway.server.config.june2016.ServiceAcceptOptionsType$SslVerifyClient.
     */
    public static class SslVerifyClientImpl extends org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx implements org.welnetia.gateway.server.config.june2016.ServiceAcceptOptionsType.SslVerifyClient
    {
        private static final long serialVersionUID = 1L;
        
        /**
         * Public constructor for an ssl.verify-client value.
         */
        public SslVerifyClientImpl(org.apache.xmlbeans.SchemaType sType)
        {
            // Simple content, so false is passed to the enumeration holder.
            super(sType, false);
        }
        
        /**
         * Subclass hook with an explicit complex-content flag.
         */
        protected SslVerifyClientImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
        {
            // Forwards type and flag unchanged.
            super(sType, b);
        }
    }
    /**
     * An XML tls.verify-client(@).
     *
     * This is an atomic type that is a restriction of org.welnetia.gateway.server.config.june2016.ServiceAcceptOptionsType$TlsVerifyClient.
     */
    public static class TlsVerifyClientImpl extends org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx implements org.welnetia.gateway.server.config.june2016.ServiceAcceptOptionsType.TlsVerifyClient
    {
        private static final long serialVersionUID = 1L;
        
        /**
         * Public constructor for a tls.verify-client value.
         */
        public TlsVerifyClientImpl(org.apache.xmlbeans.SchemaType sType)
        {
            // Simple content, so false is passed to the base.
            super(sType, false);
        }
        
        /**
         * Subclass hook with an explicit flag.
         */
        protected TlsVerifyClientImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
        {
            // Forwards type and flag unchanged.
            super(sType, b);
        }
    }
    /**
     * An XML socks.mode(@).
     *
     * This is an atomic type that is a restriction of org.welnetia.gateway.server.config.june2016.ServiceAcceptOptionsType$SocksMode.
     */
    public static class SocksModeImpl extends org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx implements org.welnetia.gateway.server.config.june2016.ServiceAcceptOptionsType.SocksMode
    {
        private static final long serialVersionUID = 1L;
        
        /**
         * Public constructor for a socks.mode value.
         */
        public SocksModeImpl(org.apache.xmlbeans.SchemaType sType)
        {
            // Simple content, so false is passed, as in the other four enumeration holders.
            super(sType, false);
        }
        
        /**
         * Subclass hook that passes its own complex-content flag.
         */
        protected SocksModeImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
        {
            // Forwards type and flag unchanged to JavaStringEnumerationHolderEx.
            super(sType, b);
        }
    }
}
