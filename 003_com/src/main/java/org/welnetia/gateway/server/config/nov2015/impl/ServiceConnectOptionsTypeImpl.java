/*
 * Maps a block of gateway connection options held in an XMLBeans store to typed Java accessors,
 * with one group of accessors per child element, all in one namespace. Each of the twenty elements
 * has a QName constant. Every accessor takes the store's monitor lock, checks that this object is
 * still attached to its document, and then finds, adds, counts or removes the first child with
 * that QName. Plain getters and setters convert the element text to and from a String, BigInteger
 * or enum constant, while the x-prefixed accessors return or copy XmlObject values of the
 * element's schema type. Four nested classes supply the enumeration holders behind the enum-valued
 * elements.
 */
package org.welnetia.gateway.server.config.nov2015.impl;

import org.welnetia.gateway.server.config.nov2015.ServiceConnectOptionsType;

/**
 * An XML complexType.
 *
 * This is a complex type.
 */
public class ServiceConnectOptionsTypeImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements org.welnetia.gateway.server.config.nov2015.ServiceConnectOptionsType
{
	/**
	 * Pinned to 1 so Java serialization does not derive an identifier from the class layout;
	 * changing it stops previously serialized instances from being read back.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Hands the schema type to the XMLBeans base class and sets nothing else, because every option
	 * value lives in the backing store reached through get_store(), not in Java fields.
	 */
	public ServiceConnectOptionsTypeImpl(org.apache.xmlbeans.SchemaType sType)
	{
		super(sType);
	}

	/**
	 * Each element key pairs this one namespace URI with a local name, and store lookups match
	 * both parts, so an ssl.ciphers child in any other namespace is never found by these
	 * accessors.
	 */
	private static final javax.xml.namespace.QName SSLCIPHERS$0 = new javax.xml.namespace.QName("http://xmlns.welnetia.org/2015/11/gateway", "ssl.ciphers");
	private static final javax.xml.namespace.QName SSLPROTOCOLS$2 = new javax.xml.namespace.QName("http://xmlns.welnetia.org/2015/11/gateway", "ssl.protocols");
	private static final javax.xml.namespace.QName SSLENCRYPTION$4 = new javax.xml.namespace.QName("http://xmlns.welnetia.org/2015/11/gateway", "ssl.encryption");
	private static final javax.xml.namespace.QName TCPBIND$6 = new javax.xml.namespace.QName("http://xmlns.welnetia.org/2015/11/gateway", "tcp.bind");
	private static final javax.xml.namespace.QName WSVERSION$8 = new javax.xml.namespace.QName("http://xmlns.welnetia.org/2015/11/gateway", "ws.version");
	/**
	 * pipe.transport, tcp.transport, ssl.transport, http.transport, socks.transport and
	 * udp.interface are all exposed as xs:anyURI through their x-accessors.
	 */
	private static final javax.xml.namespace.QName PIPETRANSPORT$10 = new javax.xml.namespace.QName("http://xmlns.welnetia.org/2015/11/gateway", "pipe.transport");
	private static final javax.xml.namespace.QName TCPTRANSPORT$12 = new javax.xml.namespace.QName("http://xmlns.welnetia.org/2015/11/gateway", "tcp.transport");
	private static final javax.xml.namespace.QName SSLTRANSPORT$14 = new javax.xml.namespace.QName("http://xmlns.welnetia.org/2015/11/gateway", "ssl.transport");
	private static final javax.xml.namespace.QName HTTPTRANSPORT$16 = new javax.xml.namespace.QName("http://xmlns.welnetia.org/2015/11/gateway", "http.transport");
	/**
	 * ws.inactivity.timeout, http.keepalive.timeout and socks.timeout share the TimeIntervalString
	 * type, and their plain getters return them as unparsed text.
	 */
	private static final javax.xml.namespace.QName WSINACTIVITYTIMEOUT$18 = new javax.xml.namespace.QName("http://xmlns.welnetia.org/2015/11/gateway", "ws.inactivity.timeout");
	private static final javax.xml.namespace.QName HTTPKEEPALIVE$20 = new javax.xml.namespace.QName("http://xmlns.welnetia.org/2015/11/gateway", "http.keepalive");
	private static final javax.xml.namespace.QName HTTPKEEPALIVETIMEOUT$22 = new javax.xml.namespace.QName("http://xmlns.welnetia.org/2015/11/gateway", "http.keepalive.timeout");
	/**
	 * http.keepalive.connections and http.maximum.redirects are the only numeric keys; both read
	 * and write BigInteger, and XmlNonNegativeInteger is their XML type.
	 */
	private static final javax.xml.namespace.QName HTTPKEEPALIVECONNECTIONS$24 = new javax.xml.namespace.QName("http://xmlns.welnetia.org/2015/11/gateway", "http.keepalive.connections");
	private static final javax.xml.namespace.QName UDPINTERFACE$26 = new javax.xml.namespace.QName("http://xmlns.welnetia.org/2015/11/gateway", "udp.interface");
	private static final javax.xml.namespace.QName HTTPMAXIMUMREDIRECTS$28 = new javax.xml.namespace.QName("http://xmlns.welnetia.org/2015/11/gateway", "http.maximum.redirects");
	/**
	 * socks.mode is one of four enumerated keys, along with ssl.encryption, http.keepalive and
	 * socks.ssl.verify-client; each has a holder class nested at the end of this class.
	 */
	private static final javax.xml.namespace.QName SOCKSMODE$30 = new javax.xml.namespace.QName("http://xmlns.welnetia.org/2015/11/gateway", "socks.mode");
	private static final javax.xml.namespace.QName SOCKSTIMEOUT$32 = new javax.xml.namespace.QName("http://xmlns.welnetia.org/2015/11/gateway", "socks.timeout");
	private static final javax.xml.namespace.QName SOCKSSSLCIPHERS$34 = new javax.xml.namespace.QName("http://xmlns.welnetia.org/2015/11/gateway", "socks.ssl.ciphers");
	/**
	 * The local name keeps its hyphen and only the Java accessor names drop it, so this string
	 * must stay exactly as written to match the document.
	 */
	private static final javax.xml.namespace.QName SOCKSSSLVERIFYCLIENT$36 = new javax.xml.namespace.QName("http://xmlns.welnetia.org/2015/11/gateway", "socks.ssl.verify-client");
	private static final javax.xml.namespace.QName SOCKSTRANSPORT$38 = new javax.xml.namespace.QName("http://xmlns.welnetia.org/2015/11/gateway", "socks.transport");

	/**
	 * Gets the "ssl.ciphers" element
	 */
	public String getSslCiphers()
	{
		// Every accessor locks the monitor the store provides, so a read cannot interleave with a
		// find-then-add running on another thread that holds the same monitor.
		synchronized (monitor())
		{
			// Throws if this object has been detached from its document, for instance after its
			// parent element was removed, so no accessor works on a stale store.
			check_orphaned();
			// Typed as SimpleValue rather than CSVType because the plain getter needs only the
			// text conversion methods.
			org.apache.xmlbeans.SimpleValue target = null;
			// Index 0 picks the first ssl.ciphers child; if a document carries duplicates, get,
			// set, xget, xset and unset all act only on that first one.
			target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(SSLCIPHERS$0, 0);
			if (target == null)
			{
				// Absence is reported as null rather than as an empty string, which lets callers
				// tell an unconfigured option from one set to blank text.
				return null;
			}
			// Returns the element text as one string; the comma-separated entries are not split or
			// checked here.
			return target.getStringValue();
		}
	}

	/**
	 * Gets (as xml) the "ssl.ciphers" element
	 */
	public org.welnetia.gateway.server.config.nov2015.CSVType xgetSslCiphers()
	{
		synchronized (monitor())
		{
			check_orphaned();
			org.welnetia.gateway.server.config.nov2015.CSVType target = null;
			// find_element_user returns the store's own object for the element, so this cast
			// relies on the schema typing ssl.ciphers as CSVType.
			target = (org.welnetia.gateway.server.config.nov2015.CSVType) get_store().find_element_user(SSLCIPHERS$0, 0);
			// Null when the element is absent; otherwise it is the live element, so calling set on
			// it changes the document directly.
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
			// Any count above zero counts as set: with two ssl.ciphers children this returns true,
			// while the other accessors still see only the first.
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
			// Looks up the existing element first so that a repeated set overwrites the value
			// instead of appending another child.
			target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(SSLCIPHERS$0, 0);
			if (target == null)
			{
				// Reached only when no ssl.ciphers child exists; the new element is added empty
				// and filled on the next line. Trace: on an empty document, two calls to
				// setSslCiphers leave the count at 1 after the first call and still 1 after the
				// second.
				target = (org.apache.xmlbeans.SimpleValue) get_store().add_element_user(SSLCIPHERS$0);
			}
			// Replaces the whole text of the first element with the argument.
			target.setStringValue(sslCiphers);
		}
	}

	/**
	 * Sets (as xml) the "ssl.ciphers" element
	 */
	public void xsetSslCiphers(org.welnetia.gateway.server.config.nov2015.CSVType sslCiphers)
	{
		synchronized (monitor())
		{
			check_orphaned();
			org.welnetia.gateway.server.config.nov2015.CSVType target = null;
			// Uses the same find-or-add steps as setSslCiphers, but the target is typed CSVType so
			// that it can take an XmlObject value.
			target = (org.welnetia.gateway.server.config.nov2015.CSVType) get_store().find_element_user(SSLCIPHERS$0, 0);
			if (target == null)
			{
				target = (org.welnetia.gateway.server.config.nov2015.CSVType) get_store().add_element_user(SSLCIPHERS$0);
			}
			// XmlObject.set copies the argument's value into the stored element rather than
			// inserting the argument itself, so later changes to the argument do not reach this
			// document.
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
			// Deletes only the first ssl.ciphers child. When none exists, the store throws an
			// index exception instead of ignoring the call, so check isSetSslCiphers first if the
			// element may be absent.
			get_store().remove_element(SSLCIPHERS$0, 0);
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
			// Keyed by SSLPROTOCOLS$2 and following the same first-child lookup as getSslCiphers;
			// the comma-separated text likewise comes back whole.
			target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(SSLPROTOCOLS$2, 0);
			if (target == null)
			{
				// Null here means there is no ssl.protocols child at all, which is different from
				// a present element with empty text.
				return null;
			}
			return target.getStringValue();
		}
	}

	/**
	 * Gets (as xml) the "ssl.protocols" element
	 */
	public org.welnetia.gateway.server.config.nov2015.CSVType xgetSslProtocols()
	{
		synchronized (monitor())
		{
			check_orphaned();
			org.welnetia.gateway.server.config.nov2015.CSVType target = null;
			target = (org.welnetia.gateway.server.config.nov2015.CSVType) get_store().find_element_user(SSLPROTOCOLS$2, 0);
			// Returns the live CSVType element or null; because it is not a copy, a caller holding
			// it sees later setSslProtocols writes.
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
			// True for one or more ssl.protocols children; their content is never inspected.
			return get_store().count_elements(SSLPROTOCOLS$2) != 0;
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
			target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(SSLPROTOCOLS$2, 0);
			if (target == null)
			{
				// Creates the element on first use, so after this call isSetSslProtocols returns
				// true even if the argument text is empty.
				target = (org.apache.xmlbeans.SimpleValue) get_store().add_element_user(SSLPROTOCOLS$2);
			}
			target.setStringValue(sslProtocols);
		}
	}

	/**
	 * Sets (as xml) the "ssl.protocols" element
	 */
	public void xsetSslProtocols(org.welnetia.gateway.server.config.nov2015.CSVType sslProtocols)
	{
		synchronized (monitor())
		{
			check_orphaned();
			org.welnetia.gateway.server.config.nov2015.CSVType target = null;
			target = (org.welnetia.gateway.server.config.nov2015.CSVType) get_store().find_element_user(SSLPROTOCOLS$2, 0);
			if (target == null)
			{
				target = (org.welnetia.gateway.server.config.nov2015.CSVType) get_store().add_element_user(SSLPROTOCOLS$2);
			}
			// Copies the value from the passed CSVType, so the caller keeps an object that stays
			// separate from this store.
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
			// Like unsetSslCiphers, this expects an ssl.protocols child to exist; afterwards
			// getSslProtocols returns the next duplicate if there was one, otherwise null.
			get_store().remove_element(SSLPROTOCOLS$2, 0);
		}
	}

	/**
	 * Gets the "ssl.encryption" element
	 */
	public ServiceConnectOptionsType.SslEncryption.Enum getSslEncryption()
	{
		synchronized (monitor())
		{
			check_orphaned();
			org.apache.xmlbeans.SimpleValue target = null;
			// The element is read through SimpleValue so that the next lines can turn its text
			// into an enumeration constant.
			target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(SSLENCRYPTION$4, 0);
			if (target == null)
			{
				return null;
			}
			// getEnumValue maps the element text to a constant of the element's enumeration type;
			// the cast relies on that type being the SslEncryption enumeration.
			return (ServiceConnectOptionsType.SslEncryption.Enum) target.getEnumValue();
		}
	}

	/**
	 * Gets (as xml) the "ssl.encryption" element
	 */
	public ServiceConnectOptionsType.SslEncryption xgetSslEncryption()
	{
		synchronized (monitor())
		{
			check_orphaned();
			ServiceConnectOptionsType.SslEncryption target = null;
			// Returns the holder typed as the SslEncryption interface, which the nested
			// SslEncryptionImpl implements; the result is null when the element is absent.
			target = (ServiceConnectOptionsType.SslEncryption) get_store().find_element_user(SSLENCRYPTION$4, 0);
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
			// Counts ssl.encryption children without reading their value, so an element whose text
			// is not an allowed constant still reports as set.
			return get_store().count_elements(SSLENCRYPTION$4) != 0;
		}
	}

	/**
	 * Sets the "ssl.encryption" element
	 */
	public void setSslEncryption(ServiceConnectOptionsType.SslEncryption.Enum sslEncryption)
	{
		synchronized (monitor())
		{
			check_orphaned();
			org.apache.xmlbeans.SimpleValue target = null;
			target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(SSLENCRYPTION$4, 0);
			if (target == null)
			{
				// Adds a child only when none exists, so the count goes from 0 to 1 once and is
				// not changed by later sets.
				target = (org.apache.xmlbeans.SimpleValue) get_store().add_element_user(SSLENCRYPTION$4);
			}
			// Writes an enum constant rather than free text, so this route can only store a value
			// of the SslEncryption enumeration.
			target.setEnumValue(sslEncryption);
		}
	}

	/**
	 * Sets (as xml) the "ssl.encryption" element
	 */
	public void xsetSslEncryption(ServiceConnectOptionsType.SslEncryption sslEncryption)
	{
		synchronized (monitor())
		{
			check_orphaned();
			ServiceConnectOptionsType.SslEncryption target = null;
			target = (ServiceConnectOptionsType.SslEncryption) get_store().find_element_user(SSLENCRYPTION$4, 0);
			if (target == null)
			{
				target = (ServiceConnectOptionsType.SslEncryption) get_store().add_element_user(SSLENCRYPTION$4);
			}
			// Copies the holder's value into the stored element; the argument remains a separate
			// object.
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
			// Removes the first ssl.encryption child; afterwards getSslEncryption returns null
			// unless a duplicate followed it.
			get_store().remove_element(SSLENCRYPTION$4, 0);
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
			// Finds the first tcp.bind child under TCPBIND$6 and reads it as plain text.
			target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(TCPBIND$6, 0);
			if (target == null)
			{
				return null;
			}
			// Returns the text as stored, without parsing its contents.
			return target.getStringValue();
		}
	}

	/**
	 * Gets (as xml) the "tcp.bind" element
	 */
	public org.welnetia.gateway.server.config.nov2015.CollapsedString xgetTcpBind()
	{
		synchronized (monitor())
		{
			check_orphaned();
			org.welnetia.gateway.server.config.nov2015.CollapsedString target = null;
			// The CollapsedString cast relies on the schema typing tcp.bind that way; the result
			// is the live element or null.
			target = (org.welnetia.gateway.server.config.nov2015.CollapsedString) get_store().find_element_user(TCPBIND$6, 0);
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
			// Zero children gives false; one or more gives true.
			return get_store().count_elements(TCPBIND$6) != 0;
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
			target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(TCPBIND$6, 0);
			if (target == null)
			{
				// Creates tcp.bind only on the first set, and later calls reuse it. Trace: the
				// count is 0 before the first call, 1 after it, and still 1 after any further
				// call.
				target = (org.apache.xmlbeans.SimpleValue) get_store().add_element_user(TCPBIND$6);
			}
			// Replaces the element text with the argument as given.
			target.setStringValue(tcpBind);
		}
	}

	/**
	 * Sets (as xml) the "tcp.bind" element
	 */
	public void xsetTcpBind(org.welnetia.gateway.server.config.nov2015.CollapsedString tcpBind)
	{
		synchronized (monitor())
		{
			check_orphaned();
			org.welnetia.gateway.server.config.nov2015.CollapsedString target = null;
			target = (org.welnetia.gateway.server.config.nov2015.CollapsedString) get_store().find_element_user(TCPBIND$6, 0);
			if (target == null)
			{
				target = (org.welnetia.gateway.server.config.nov2015.CollapsedString) get_store().add_element_user(TCPBIND$6);
			}
			// Copies the passed CollapsedString value; the caller's object stays outside the
			// document.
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
			// Requires a tcp.bind child to exist; with none, the store throws rather than treating
			// the call as a no-op.
			get_store().remove_element(TCPBIND$6, 0);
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
			// Looks up the first ws.version child by its full QName.
			target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(WSVERSION$8, 0);
			if (target == null)
			{
				return null;
			}
			// Returns the text exactly as stored; nothing here compares or parses versions.
			return target.getStringValue();
		}
	}

	/**
	 * Gets (as xml) the "ws.version" element
	 */
	public org.welnetia.gateway.server.config.nov2015.CollapsedString xgetWsVersion()
	{
		synchronized (monitor())
		{
			check_orphaned();
			org.welnetia.gateway.server.config.nov2015.CollapsedString target = null;
			// Returns the live CollapsedString element, or null when ws.version is missing.
			target = (org.welnetia.gateway.server.config.nov2015.CollapsedString) get_store().find_element_user(WSVERSION$8, 0);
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
			// Checks presence only; the text may be anything the document holds.
			return get_store().count_elements(WSVERSION$8) != 0;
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
			target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(WSVERSION$8, 0);
			if (target == null)
			{
				// The add happens once; later sets overwrite the same element.
				target = (org.apache.xmlbeans.SimpleValue) get_store().add_element_user(WSVERSION$8);
			}
			target.setStringValue(wsVersion);
		}
	}

	/**
	 * Sets (as xml) the "ws.version" element
	 */
	public void xsetWsVersion(org.welnetia.gateway.server.config.nov2015.CollapsedString wsVersion)
	{
		synchronized (monitor())
		{
			check_orphaned();
			org.welnetia.gateway.server.config.nov2015.CollapsedString target = null;
			target = (org.welnetia.gateway.server.config.nov2015.CollapsedString) get_store().find_element_user(WSVERSION$8, 0);
			if (target == null)
			{
				target = (org.welnetia.gateway.server.config.nov2015.CollapsedString) get_store().add_element_user(WSVERSION$8);
			}
			// Copies the value from the argument, as the other x-setters do.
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
			// Drops the first ws.version child, so isSetWsVersion becomes false unless a duplicate
			// remains.
			get_store().remove_element(WSVERSION$8, 0);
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
			// Uses the same first-child lookup, keyed by PIPETRANSPORT$10.
			target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(PIPETRANSPORT$10, 0);
			if (target == null)
			{
				return null;
			}
			// Comes back as a String, not as a java.net.URI; turning it into a URI object is left
			// to the caller.
			return target.getStringValue();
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
			org.apache.xmlbeans.XmlAnyURI target = null;
			// Returns the xs:anyURI holder for the same element, or null when it is absent.
			target = (org.apache.xmlbeans.XmlAnyURI) get_store().find_element_user(PIPETRANSPORT$10, 0);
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
			// True once any pipe.transport child exists.
			return get_store().count_elements(PIPETRANSPORT$10) != 0;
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
			target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(PIPETRANSPORT$10, 0);
			if (target == null)
			{
				// Adds pipe.transport only if it is missing.
				target = (org.apache.xmlbeans.SimpleValue) get_store().add_element_user(PIPETRANSPORT$10);
			}
			// Stores the text as given; the typed route through xsetPipeTransport takes an
			// XmlAnyURI value instead.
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
			target = (org.apache.xmlbeans.XmlAnyURI) get_store().find_element_user(PIPETRANSPORT$10, 0);
			if (target == null)
			{
				target = (org.apache.xmlbeans.XmlAnyURI) get_store().add_element_user(PIPETRANSPORT$10);
			}
			// Copies the XmlAnyURI value into the stored element.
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
			// Removes only the first pipe.transport child, and needs one to be present.
			get_store().remove_element(PIPETRANSPORT$10, 0);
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
			// Keyed by TCPTRANSPORT$12; the lookup steps match pipe.transport exactly, so swapping
			// these two constants would silently read the other element.
			target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(TCPTRANSPORT$12, 0);
			if (target == null)
			{
				return null;
			}
			// Returns raw anyURI text with no URI parsing.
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
			// The live XmlAnyURI element, or null; writes through it change the document.
			target = (org.apache.xmlbeans.XmlAnyURI) get_store().find_element_user(TCPTRANSPORT$12, 0);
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
			// Presence of at least one tcp.transport child.
			return get_store().count_elements(TCPTRANSPORT$12) != 0;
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
			target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(TCPTRANSPORT$12, 0);
			if (target == null)
			{
				// Runs only when tcp.transport is absent, which keeps the element single under
				// repeated sets.
				target = (org.apache.xmlbeans.SimpleValue) get_store().add_element_user(TCPTRANSPORT$12);
			}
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
			target = (org.apache.xmlbeans.XmlAnyURI) get_store().find_element_user(TCPTRANSPORT$12, 0);
			if (target == null)
			{
				target = (org.apache.xmlbeans.XmlAnyURI) get_store().add_element_user(TCPTRANSPORT$12);
			}
			// Copies the typed value rather than attaching the argument.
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
			// Removes the first tcp.transport child; guard with isSetTcpTransport when it may be
			// absent.
			get_store().remove_element(TCPTRANSPORT$12, 0);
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
			// Looks up the first ssl.transport child by SSLTRANSPORT$14.
			target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(SSLTRANSPORT$14, 0);
			if (target == null)
			{
				return null;
			}
			// Text form of the anyURI value; null was already returned above if the element is
			// missing.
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
			// Returns the element as XmlAnyURI, or null.
			target = (org.apache.xmlbeans.XmlAnyURI) get_store().find_element_user(SSLTRANSPORT$14, 0);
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
			// A count of one or more gives true.
			return get_store().count_elements(SSLTRANSPORT$14) != 0;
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
			target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(SSLTRANSPORT$14, 0);
			if (target == null)
			{
				// Creates the element on the first set only; after that, sets overwrite it.
				target = (org.apache.xmlbeans.SimpleValue) get_store().add_element_user(SSLTRANSPORT$14);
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
			target = (org.apache.xmlbeans.XmlAnyURI) get_store().find_element_user(SSLTRANSPORT$14, 0);
			if (target == null)
			{
				target = (org.apache.xmlbeans.XmlAnyURI) get_store().add_element_user(SSLTRANSPORT$14);
			}
			// Copies the value in; the passed XmlAnyURI is left unchanged and unattached.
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
			// Drops the first ssl.transport child; a second one, if present, becomes the one the
			// getters see.
			get_store().remove_element(SSLTRANSPORT$14, 0);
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
			// Keyed by HTTPTRANSPORT$16 and read as text through SimpleValue.
			target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(HTTPTRANSPORT$16, 0);
			if (target == null)
			{
				return null;
			}
			// Returns anyURI text unconverted.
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
			// Returns the live XmlAnyURI holder or null.
			target = (org.apache.xmlbeans.XmlAnyURI) get_store().find_element_user(HTTPTRANSPORT$16, 0);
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
			// Reports whether any http.transport child exists.
			return get_store().count_elements(HTTPTRANSPORT$16) != 0;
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
			target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(HTTPTRANSPORT$16, 0);
			if (target == null)
			{
				// Adds http.transport only when there is none yet.
				target = (org.apache.xmlbeans.SimpleValue) get_store().add_element_user(HTTPTRANSPORT$16);
			}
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
			target = (org.apache.xmlbeans.XmlAnyURI) get_store().find_element_user(HTTPTRANSPORT$16, 0);
			if (target == null)
			{
				target = (org.apache.xmlbeans.XmlAnyURI) get_store().add_element_user(HTTPTRANSPORT$16);
			}
			// Copies the XmlAnyURI value into the stored element.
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
			// Requires an existing http.transport child; removes only the first.
			get_store().remove_element(HTTPTRANSPORT$16, 0);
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
			// Finds the first ws.inactivity.timeout child.
			target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(WSINACTIVITYTIMEOUT$18, 0);
			if (target == null)
			{
				return null;
			}
			// Returned unparsed; any interval units in the text stay as written until a caller
			// converts them.
			return target.getStringValue();
		}
	}

	/**
	 * Gets (as xml) the "ws.inactivity.timeout" element
	 */
	public org.welnetia.gateway.server.config.nov2015.TimeIntervalString xgetWsInactivityTimeout()
	{
		synchronized (monitor())
		{
			check_orphaned();
			org.welnetia.gateway.server.config.nov2015.TimeIntervalString target = null;
			// Returns the TimeIntervalString element, or null when it is absent.
			target = (org.welnetia.gateway.server.config.nov2015.TimeIntervalString) get_store().find_element_user(WSINACTIVITYTIMEOUT$18, 0);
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
			// Checks presence only; an empty or malformed interval still counts as set.
			return get_store().count_elements(WSINACTIVITYTIMEOUT$18) != 0;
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
			target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(WSINACTIVITYTIMEOUT$18, 0);
			if (target == null)
			{
				// Adds the element on the first set; the count stays at 1 afterwards.
				target = (org.apache.xmlbeans.SimpleValue) get_store().add_element_user(WSINACTIVITYTIMEOUT$18);
			}
			target.setStringValue(wsInactivityTimeout);
		}
	}

	/**
	 * Sets (as xml) the "ws.inactivity.timeout" element
	 */
	public void xsetWsInactivityTimeout(org.welnetia.gateway.server.config.nov2015.TimeIntervalString wsInactivityTimeout)
	{
		synchronized (monitor())
		{
			check_orphaned();
			org.welnetia.gateway.server.config.nov2015.TimeIntervalString target = null;
			target = (org.welnetia.gateway.server.config.nov2015.TimeIntervalString) get_store().find_element_user(WSINACTIVITYTIMEOUT$18, 0);
			if (target == null)
			{
				target = (org.welnetia.gateway.server.config.nov2015.TimeIntervalString) get_store().add_element_user(WSINACTIVITYTIMEOUT$18);
			}
			// Copies the TimeIntervalString value into the store.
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
			// Removes the first ws.inactivity.timeout child; with none present, the store throws.
			get_store().remove_element(WSINACTIVITYTIMEOUT$18, 0);
		}
	}

	/**
	 * Gets the "http.keepalive" element
	 */
	public ServiceConnectOptionsType.HttpKeepalive.Enum getHttpKeepalive()
	{
		synchronized (monitor())
		{
			check_orphaned();
			org.apache.xmlbeans.SimpleValue target = null;
			// Reads http.keepalive through SimpleValue so that its text can become an enum
			// constant.
			target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(HTTPKEEPALIVE$20, 0);
			if (target == null)
			{
				return null;
			}
			// Converts the text to a constant of the element's enumeration; the cast relies on
			// that being the HttpKeepalive enumeration.
			return (ServiceConnectOptionsType.HttpKeepalive.Enum) target.getEnumValue();
		}
	}

	/**
	 * Gets (as xml) the "http.keepalive" element
	 */
	public ServiceConnectOptionsType.HttpKeepalive xgetHttpKeepalive()
	{
		synchronized (monitor())
		{
			check_orphaned();
			ServiceConnectOptionsType.HttpKeepalive target = null;
			// Returns the HttpKeepalive holder (implemented by the nested HttpKeepaliveImpl) or
			// null.
			target = (ServiceConnectOptionsType.HttpKeepalive) get_store().find_element_user(HTTPKEEPALIVE$20, 0);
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
			// Counts http.keepalive children without checking their values.
			return get_store().count_elements(HTTPKEEPALIVE$20) != 0;
		}
	}

	/**
	 * Sets the "http.keepalive" element
	 */
	public void setHttpKeepalive(ServiceConnectOptionsType.HttpKeepalive.Enum httpKeepalive)
	{
		synchronized (monitor())
		{
			check_orphaned();
			org.apache.xmlbeans.SimpleValue target = null;
			target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(HTTPKEEPALIVE$20, 0);
			if (target == null)
			{
				// Creates the element only on the first set.
				target = (org.apache.xmlbeans.SimpleValue) get_store().add_element_user(HTTPKEEPALIVE$20);
			}
			// Stores an HttpKeepalive constant, so free text cannot enter through this method.
			target.setEnumValue(httpKeepalive);
		}
	}

	/**
	 * Sets (as xml) the "http.keepalive" element
	 */
	public void xsetHttpKeepalive(ServiceConnectOptionsType.HttpKeepalive httpKeepalive)
	{
		synchronized (monitor())
		{
			check_orphaned();
			ServiceConnectOptionsType.HttpKeepalive target = null;
			target = (ServiceConnectOptionsType.HttpKeepalive) get_store().find_element_user(HTTPKEEPALIVE$20, 0);
			if (target == null)
			{
				target = (ServiceConnectOptionsType.HttpKeepalive) get_store().add_element_user(HTTPKEEPALIVE$20);
			}
			// Copies the holder's value into the stored element.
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
			// Removes the first http.keepalive child only.
			get_store().remove_element(HTTPKEEPALIVE$20, 0);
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
			// Keyed by HTTPKEEPALIVETIMEOUT$22 and read as text.
			target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(HTTPKEEPALIVETIMEOUT$22, 0);
			if (target == null)
			{
				return null;
			}
			// The interval text is returned as stored, without conversion to a number or duration.
			return target.getStringValue();
		}
	}

	/**
	 * Gets (as xml) the "http.keepalive.timeout" element
	 */
	public org.welnetia.gateway.server.config.nov2015.TimeIntervalString xgetHttpKeepaliveTimeout()
	{
		synchronized (monitor())
		{
			check_orphaned();
			org.welnetia.gateway.server.config.nov2015.TimeIntervalString target = null;
			// Returns the live TimeIntervalString element, or null.
			target = (org.welnetia.gateway.server.config.nov2015.TimeIntervalString) get_store().find_element_user(HTTPKEEPALIVETIMEOUT$22, 0);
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
			// True when at least one http.keepalive.timeout child exists.
			return get_store().count_elements(HTTPKEEPALIVETIMEOUT$22) != 0;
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
			target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(HTTPKEEPALIVETIMEOUT$22, 0);
			if (target == null)
			{
				// Adds the child only when absent, so repeated sets keep a single element.
				target = (org.apache.xmlbeans.SimpleValue) get_store().add_element_user(HTTPKEEPALIVETIMEOUT$22);
			}
			target.setStringValue(httpKeepaliveTimeout);
		}
	}

	/**
	 * Sets (as xml) the "http.keepalive.timeout" element
	 */
	public void xsetHttpKeepaliveTimeout(org.welnetia.gateway.server.config.nov2015.TimeIntervalString httpKeepaliveTimeout)
	{
		synchronized (monitor())
		{
			check_orphaned();
			org.welnetia.gateway.server.config.nov2015.TimeIntervalString target = null;
			target = (org.welnetia.gateway.server.config.nov2015.TimeIntervalString) get_store().find_element_user(HTTPKEEPALIVETIMEOUT$22, 0);
			if (target == null)
			{
				target = (org.welnetia.gateway.server.config.nov2015.TimeIntervalString) get_store().add_element_user(HTTPKEEPALIVETIMEOUT$22);
			}
			// Copies the TimeIntervalString value in.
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
			// Removes the first http.keepalive.timeout child; it must exist.
			get_store().remove_element(HTTPKEEPALIVETIMEOUT$22, 0);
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
			// The first http.keepalive.connections child is read through SimpleValue for numeric
			// conversion.
			target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(HTTPKEEPALIVECONNECTIONS$24, 0);
			if (target == null)
			{
				return null;
			}
			// getBigIntegerValue parses the element text as an integer: text 8 comes back as
			// BigInteger 8, and large values keep every digit with no int overflow.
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
			// Returns the element typed as XmlNonNegativeInteger, or null when absent.
			target = (org.apache.xmlbeans.XmlNonNegativeInteger) get_store().find_element_user(HTTPKEEPALIVECONNECTIONS$24, 0);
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
			// A presence test; it does not read the number.
			return get_store().count_elements(HTTPKEEPALIVECONNECTIONS$24) != 0;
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
			target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(HTTPKEEPALIVECONNECTIONS$24, 0);
			if (target == null)
			{
				// Creates the element on the first set, and reuses it afterwards.
				target = (org.apache.xmlbeans.SimpleValue) get_store().add_element_user(HTTPKEEPALIVECONNECTIONS$24);
			}
			// Writes the number's decimal form as element text: BigInteger.valueOf(16) is stored
			// as 16.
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
			target = (org.apache.xmlbeans.XmlNonNegativeInteger) get_store().find_element_user(HTTPKEEPALIVECONNECTIONS$24, 0);
			if (target == null)
			{
				target = (org.apache.xmlbeans.XmlNonNegativeInteger) get_store().add_element_user(HTTPKEEPALIVECONNECTIONS$24);
			}
			// Copies the XmlNonNegativeInteger value into the stored element.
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
			// Removes the first http.keepalive.connections child; with none present, the store
			// throws.
			get_store().remove_element(HTTPKEEPALIVECONNECTIONS$24, 0);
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
			// Finds the first udp.interface child by UDPINTERFACE$26.
			target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(UDPINTERFACE$26, 0);
			if (target == null)
			{
				return null;
			}
			// Returns the anyURI text with no address or URI parsing.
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
			// Returns the live XmlAnyURI element or null.
			target = (org.apache.xmlbeans.XmlAnyURI) get_store().find_element_user(UDPINTERFACE$26, 0);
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
			// True when any udp.interface child exists.
			return get_store().count_elements(UDPINTERFACE$26) != 0;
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
			target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(UDPINTERFACE$26, 0);
			if (target == null)
			{
				// Adds udp.interface only when none exists yet.
				target = (org.apache.xmlbeans.SimpleValue) get_store().add_element_user(UDPINTERFACE$26);
			}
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
			target = (org.apache.xmlbeans.XmlAnyURI) get_store().find_element_user(UDPINTERFACE$26, 0);
			if (target == null)
			{
				target = (org.apache.xmlbeans.XmlAnyURI) get_store().add_element_user(UDPINTERFACE$26);
			}
			// Copies the XmlAnyURI value into the stored element.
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
			// Removes the first udp.interface child only.
			get_store().remove_element(UDPINTERFACE$26, 0);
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
			// Reads http.maximum.redirects through SimpleValue for integer conversion.
			target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(HTTPMAXIMUMREDIRECTS$28, 0);
			if (target == null)
			{
				return null;
			}
			// Returns the exact integer as a BigInteger; a caller that narrows it with intValue()
			// would wrap any value above Integer.MAX_VALUE.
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
			// Returns the XmlNonNegativeInteger holder for the element, or null.
			target = (org.apache.xmlbeans.XmlNonNegativeInteger) get_store().find_element_user(HTTPMAXIMUMREDIRECTS$28, 0);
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
			// Counts http.maximum.redirects children; any nonzero count is true.
			return get_store().count_elements(HTTPMAXIMUMREDIRECTS$28) != 0;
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
			target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(HTTPMAXIMUMREDIRECTS$28, 0);
			if (target == null)
			{
				// Adds the element once; later sets overwrite it.
				target = (org.apache.xmlbeans.SimpleValue) get_store().add_element_user(HTTPMAXIMUMREDIRECTS$28);
			}
			// Stores the BigInteger in decimal text form: a value of 5 becomes text 5.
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
			target = (org.apache.xmlbeans.XmlNonNegativeInteger) get_store().find_element_user(HTTPMAXIMUMREDIRECTS$28, 0);
			if (target == null)
			{
				target = (org.apache.xmlbeans.XmlNonNegativeInteger) get_store().add_element_user(HTTPMAXIMUMREDIRECTS$28);
			}
			// Copies the typed integer value into the store.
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
			// Removes the first http.maximum.redirects child; it must be present.
			get_store().remove_element(HTTPMAXIMUMREDIRECTS$28, 0);
		}
	}

	/**
	 * Gets the "socks.mode" element
	 */
	public ServiceConnectOptionsType.SocksMode.Enum getSocksMode()
	{
		synchronized (monitor())
		{
			check_orphaned();
			org.apache.xmlbeans.SimpleValue target = null;
			// Reads socks.mode through SimpleValue so that its text can map to an enum constant.
			target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(SOCKSMODE$30, 0);
			if (target == null)
			{
				return null;
			}
			// The cast relies on socks.mode being typed as the SocksMode enumeration, whose holder
			// is SocksModeImpl below.
			return (ServiceConnectOptionsType.SocksMode.Enum) target.getEnumValue();
		}
	}

	/**
	 * Gets (as xml) the "socks.mode" element
	 */
	public ServiceConnectOptionsType.SocksMode xgetSocksMode()
	{
		synchronized (monitor())
		{
			check_orphaned();
			ServiceConnectOptionsType.SocksMode target = null;
			// Returns the SocksMode holder or null.
			target = (ServiceConnectOptionsType.SocksMode) get_store().find_element_user(SOCKSMODE$30, 0);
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
			// True for one or more socks.mode children.
			return get_store().count_elements(SOCKSMODE$30) != 0;
		}
	}

	/**
	 * Sets the "socks.mode" element
	 */
	public void setSocksMode(ServiceConnectOptionsType.SocksMode.Enum socksMode)
	{
		synchronized (monitor())
		{
			check_orphaned();
			org.apache.xmlbeans.SimpleValue target = null;
			target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(SOCKSMODE$30, 0);
			if (target == null)
			{
				// Adds socks.mode only when it is missing.
				target = (org.apache.xmlbeans.SimpleValue) get_store().add_element_user(SOCKSMODE$30);
			}
			// Accepts only SocksMode constants, so the stored text is always one of that
			// enumeration's values.
			target.setEnumValue(socksMode);
		}
	}

	/**
	 * Sets (as xml) the "socks.mode" element
	 */
	public void xsetSocksMode(ServiceConnectOptionsType.SocksMode socksMode)
	{
		synchronized (monitor())
		{
			check_orphaned();
			ServiceConnectOptionsType.SocksMode target = null;
			target = (ServiceConnectOptionsType.SocksMode) get_store().find_element_user(SOCKSMODE$30, 0);
			if (target == null)
			{
				target = (ServiceConnectOptionsType.SocksMode) get_store().add_element_user(SOCKSMODE$30);
			}
			// Copies the holder's value into the stored element.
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
			// Removes the first socks.mode child only.
			get_store().remove_element(SOCKSMODE$30, 0);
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
			// Keyed by SOCKSTIMEOUT$32 and read as text.
			target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(SOCKSTIMEOUT$32, 0);
			if (target == null)
			{
				return null;
			}
			// Returns the interval text unparsed.
			return target.getStringValue();
		}
	}

	/**
	 * Gets (as xml) the "socks.timeout" element
	 */
	public org.welnetia.gateway.server.config.nov2015.TimeIntervalString xgetSocksTimeout()
	{
		synchronized (monitor())
		{
			check_orphaned();
			org.welnetia.gateway.server.config.nov2015.TimeIntervalString target = null;
			// Returns the TimeIntervalString element, or null when it is absent.
			target = (org.welnetia.gateway.server.config.nov2015.TimeIntervalString) get_store().find_element_user(SOCKSTIMEOUT$32, 0);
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
			// Presence of at least one socks.timeout child.
			return get_store().count_elements(SOCKSTIMEOUT$32) != 0;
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
			target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(SOCKSTIMEOUT$32, 0);
			if (target == null)
			{
				// Creates the element on the first set only.
				target = (org.apache.xmlbeans.SimpleValue) get_store().add_element_user(SOCKSTIMEOUT$32);
			}
			target.setStringValue(socksTimeout);
		}
	}

	/**
	 * Sets (as xml) the "socks.timeout" element
	 */
	public void xsetSocksTimeout(org.welnetia.gateway.server.config.nov2015.TimeIntervalString socksTimeout)
	{
		synchronized (monitor())
		{
			check_orphaned();
			org.welnetia.gateway.server.config.nov2015.TimeIntervalString target = null;
			target = (org.welnetia.gateway.server.config.nov2015.TimeIntervalString) get_store().find_element_user(SOCKSTIMEOUT$32, 0);
			if (target == null)
			{
				target = (org.welnetia.gateway.server.config.nov2015.TimeIntervalString) get_store().add_element_user(SOCKSTIMEOUT$32);
			}
			// Copies the TimeIntervalString value in.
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
			// Removes the first socks.timeout child; with none present, the store throws.
			get_store().remove_element(SOCKSTIMEOUT$32, 0);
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
			// Keyed by SOCKSSSLCIPHERS$34, a separate element from ssl.ciphers even though both
			// use CSVType.
			target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(SOCKSSSLCIPHERS$34, 0);
			if (target == null)
			{
				return null;
			}
			// Returns the comma-separated text whole, without splitting it.
			return target.getStringValue();
		}
	}

	/**
	 * Gets (as xml) the "socks.ssl.ciphers" element
	 */
	public org.welnetia.gateway.server.config.nov2015.CSVType xgetSocksSslCiphers()
	{
		synchronized (monitor())
		{
			check_orphaned();
			org.welnetia.gateway.server.config.nov2015.CSVType target = null;
			// Returns the live CSVType element, or null.
			target = (org.welnetia.gateway.server.config.nov2015.CSVType) get_store().find_element_user(SOCKSSSLCIPHERS$34, 0);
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
			// True when any socks.ssl.ciphers child exists.
			return get_store().count_elements(SOCKSSSLCIPHERS$34) != 0;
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
			target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(SOCKSSSLCIPHERS$34, 0);
			if (target == null)
			{
				// Adds the element once; later sets reuse it.
				target = (org.apache.xmlbeans.SimpleValue) get_store().add_element_user(SOCKSSSLCIPHERS$34);
			}
			target.setStringValue(socksSslCiphers);
		}
	}

	/**
	 * Sets (as xml) the "socks.ssl.ciphers" element
	 */
	public void xsetSocksSslCiphers(org.welnetia.gateway.server.config.nov2015.CSVType socksSslCiphers)
	{
		synchronized (monitor())
		{
			check_orphaned();
			org.welnetia.gateway.server.config.nov2015.CSVType target = null;
			target = (org.welnetia.gateway.server.config.nov2015.CSVType) get_store().find_element_user(SOCKSSSLCIPHERS$34, 0);
			if (target == null)
			{
				target = (org.welnetia.gateway.server.config.nov2015.CSVType) get_store().add_element_user(SOCKSSSLCIPHERS$34);
			}
			// Copies the CSVType value into the store.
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
			// Removes the first socks.ssl.ciphers child only; it must exist.
			get_store().remove_element(SOCKSSSLCIPHERS$34, 0);
		}
	}

	/**
	 * Gets the "socks.ssl.verify-client" element
	 */
	public ServiceConnectOptionsType.SocksSslVerifyClient.Enum getSocksSslVerifyClient()
	{
		synchronized (monitor())
		{
			check_orphaned();
			org.apache.xmlbeans.SimpleValue target = null;
			// Looks up the hyphenated socks.ssl.verify-client element by its exact QName.
			target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(SOCKSSSLVERIFYCLIENT$36, 0);
			if (target == null)
			{
				return null;
			}
			// The cast relies on the element's enumeration being SocksSslVerifyClient.
			return (ServiceConnectOptionsType.SocksSslVerifyClient.Enum) target.getEnumValue();
		}
	}

	/**
	 * Gets (as xml) the "socks.ssl.verify-client" element
	 */
	public ServiceConnectOptionsType.SocksSslVerifyClient xgetSocksSslVerifyClient()
	{
		synchronized (monitor())
		{
			check_orphaned();
			ServiceConnectOptionsType.SocksSslVerifyClient target = null;
			// Returns the SocksSslVerifyClient holder or null.
			target = (ServiceConnectOptionsType.SocksSslVerifyClient) get_store().find_element_user(SOCKSSSLVERIFYCLIENT$36, 0);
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
			// Counts children without validating the stored constant.
			return get_store().count_elements(SOCKSSSLVERIFYCLIENT$36) != 0;
		}
	}

	/**
	 * Sets the "socks.ssl.verify-client" element
	 */
	public void setSocksSslVerifyClient(ServiceConnectOptionsType.SocksSslVerifyClient.Enum socksSslVerifyClient)
	{
		synchronized (monitor())
		{
			check_orphaned();
			org.apache.xmlbeans.SimpleValue target = null;
			target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(SOCKSSSLVERIFYCLIENT$36, 0);
			if (target == null)
			{
				// Adds the element only when absent.
				target = (org.apache.xmlbeans.SimpleValue) get_store().add_element_user(SOCKSSSLVERIFYCLIENT$36);
			}
			// Stores a SocksSslVerifyClient constant rather than free text.
			target.setEnumValue(socksSslVerifyClient);
		}
	}

	/**
	 * Sets (as xml) the "socks.ssl.verify-client" element
	 */
	public void xsetSocksSslVerifyClient(ServiceConnectOptionsType.SocksSslVerifyClient socksSslVerifyClient)
	{
		synchronized (monitor())
		{
			check_orphaned();
			ServiceConnectOptionsType.SocksSslVerifyClient target = null;
			target = (ServiceConnectOptionsType.SocksSslVerifyClient) get_store().find_element_user(SOCKSSSLVERIFYCLIENT$36, 0);
			if (target == null)
			{
				target = (ServiceConnectOptionsType.SocksSslVerifyClient) get_store().add_element_user(SOCKSSSLVERIFYCLIENT$36);
			}
			// Copies the holder's value into the stored element.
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
			// Removes the first socks.ssl.verify-client child; with none present, the store
			// throws.
			get_store().remove_element(SOCKSSSLVERIFYCLIENT$36, 0);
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
			// Keyed by SOCKSTRANSPORT$38, the last of the twenty element keys.
			target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(SOCKSTRANSPORT$38, 0);
			if (target == null)
			{
				return null;
			}
			// Returns the anyURI text with no URI parsing.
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
			// Returns the live XmlAnyURI element, or null.
			target = (org.apache.xmlbeans.XmlAnyURI) get_store().find_element_user(SOCKSTRANSPORT$38, 0);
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
			// True once any socks.transport child exists.
			return get_store().count_elements(SOCKSTRANSPORT$38) != 0;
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
			target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(SOCKSTRANSPORT$38, 0);
			if (target == null)
			{
				// Creates socks.transport only on the first set.
				target = (org.apache.xmlbeans.SimpleValue) get_store().add_element_user(SOCKSTRANSPORT$38);
			}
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
			target = (org.apache.xmlbeans.XmlAnyURI) get_store().find_element_user(SOCKSTRANSPORT$38, 0);
			if (target == null)
			{
				target = (org.apache.xmlbeans.XmlAnyURI) get_store().add_element_user(SOCKSTRANSPORT$38);
			}
			// Copies the XmlAnyURI value in, leaving the argument separate.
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
			// Removes only the first socks.transport child; it must be present.
			get_store().remove_element(SOCKSTRANSPORT$38, 0);
		}
	}
	/**
	 * An XML ssl.encryption.
	 *
	 * This is an atomic type that is a restriction of org.welnetia.gateway.server.config.nov2015.ServiceConnectOptionsType$SslEncryption.
	 */
	public static class SslEncryptionImpl extends org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx
			implements ServiceConnectOptionsType.SslEncryption {
		private static final long serialVersionUID = 1L;

		/**
		 * Binds the holder to its schema type, with the base class flag fixed at false.
		 */
		public SslEncryptionImpl(org.apache.xmlbeans.SchemaType sType) {
			super(sType, false);
		}

		/**
		 * Lets a subclass choose the base class flag, which is forwarded unchanged.
		 */
		protected SslEncryptionImpl(org.apache.xmlbeans.SchemaType sType, boolean b) {
			super(sType, b);
		}
	}
	/**
	 * An XML http.keepalive.
	 *
	 * This is an atomic type that is a restriction of org.welnetia.gateway.server.config.nov2015.ServiceConnectOptionsType$HttpKeepalive.
	 */
	public static class HttpKeepaliveImpl extends org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx
			implements ServiceConnectOptionsType.HttpKeepalive {
		private static final long serialVersionUID = 1L;

		/**
		 * Binds the http.keepalive holder to its schema type, with the base class flag fixed at
		 * false.
		 */
		public HttpKeepaliveImpl(org.apache.xmlbeans.SchemaType sType) {
			super(sType, false);
		}

		/**
		 * Forwards a caller-chosen flag to the base class for subclasses.
		 */
		protected HttpKeepaliveImpl(org.apache.xmlbeans.SchemaType sType, boolean b) {
			super(sType, b);
		}
	}
	/**
	 * An XML socks.mode.
	 *
	 * This is an atomic type that is a restriction of org.welnetia.gateway.server.config.nov2015.ServiceConnectOptionsType$SocksMode.
	 */
	public static class SocksModeImpl extends org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx
			implements ServiceConnectOptionsType.SocksMode {
		private static final long serialVersionUID = 1L;

		/**
		 * Binds the socks.mode holder to its schema type, with the base class flag fixed at false.
		 */
		public SocksModeImpl(org.apache.xmlbeans.SchemaType sType) {
			super(sType, false);
		}

		/**
		 * Forwards the subclass's flag unchanged to the enumeration holder base.
		 */
		protected SocksModeImpl(org.apache.xmlbeans.SchemaType sType, boolean b) {
			super(sType, b);
		}
	}
	/**
	 * An XML socks.ssl.verify-client.
	 *
	 * This is an atomic type that is a restriction of org.welnetia.gateway.server.config.nov2015.ServiceConnectOptionsType$SocksSslVerifyClient.
	 */
	public static class SocksSslVerifyClientImpl extends org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx
			implements ServiceConnectOptionsType.SocksSslVerifyClient {
		private static final long serialVersionUID = 1L;

		/**
		 * Binds the socks.ssl.verify-client holder to its schema type, with the base class flag
		 * fixed at false.
		 */
		public SocksSslVerifyClientImpl(org.apache.xmlbeans.SchemaType sType) {
			super(sType, false);
		}

		/**
		 * Forwards a subclass-chosen flag to the base class.
		 */
		protected SocksSslVerifyClientImpl(org.apache.xmlbeans.SchemaType sType, boolean b) {
			super(sType, b);
		}
	}
}
