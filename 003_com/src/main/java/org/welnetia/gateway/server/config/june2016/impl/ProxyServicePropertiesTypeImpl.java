/*
 * Exposes five optional child elements of a proxy service properties element as typed getters and
 * setters over the XmlBeans store inherited from ServicePropertiesTypeImpl. Each element has these
 * accessors: get returns a plain Java value, xget returns the stored XML object, isSet tests
 * presence, set and xset create the element on first write, and unset removes it. Every method
 * takes the shared monitor and then checks that the object is still attached to its document
 * before it touches the store. Only the first occurrence (index 0) of each element is ever read,
 * written or removed.
 */
package org.welnetia.gateway.server.config.june2016.impl;

import javax.xml.namespace.QName;

import org.welnetia.gateway.server.config.june2016.DataSizeString;
import org.welnetia.gateway.server.config.june2016.ProxyServicePropertiesType;

/**
 * An XML ProxyServicePropertiesType(@http://xmlns.welnetia.org/2016/06/gateway).
 *
 * This is a complex type.
 */
public class ProxyServicePropertiesTypeImpl extends org.welnetia.gateway.server.config.june2016.impl.ServicePropertiesTypeImpl implements ProxyServicePropertiesType
{
    /**
     * Serialization version for the Serializable contract that XmlBeans objects carry; changing it
     * makes previously serialized instances unreadable.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * Passes the schema type up to ServicePropertiesTypeImpl; no element values are held in fields
     * here, they all live in the XML store reached through get_store().
     */
    public ProxyServicePropertiesTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        // The superclass keeps the schema type, which decides how the store builds the typed child
        // objects that the casts below expect.
        super(sType);
    }
    
    /**
     * Lookups match namespace and local part together, so each constant must agree exactly with
     * the schema, dots included; a mismatch makes finds return null and counts return zero instead
     * of raising an error.
     */
    private static final QName CONNECT_QNAME = new QName("http://xmlns.welnetia.org/2016/06/gateway", "connect");
    private static final QName MAXIMUM_PENDING_BYTES_QNAME = new QName("http://xmlns.welnetia.org/2016/06/gateway", "maximum.pending.bytes");
    private static final QName MAXIMUM_RECOVERY_INTERVAL_QNAME = new QName("http://xmlns.welnetia.org/2016/06/gateway", "maximum.recovery.interval");
    private static final QName PREPARED_CONNECTION_COUNT_QNAME = new QName("http://xmlns.welnetia.org/2016/06/gateway", "prepared.connection.count");
    private static final QName INTERNAL_MAXIMUM_TRANSFERRED_BYTES_QNAME = new QName("http://xmlns.welnetia.org/2016/06/gateway", "internal.maximum.transferred.bytes");
    
    
    /**
     * Gets the "connect" element
     */
    @Override
    public String getConnect()
    {
        // Holding the monitor across the whole lookup keeps another thread from adding or removing
        // the element between the find and the read.
        synchronized (monitor())
        {
            // Fails at once if this object has been detached from its document, instead of reading
            // a store it no longer belongs to.
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Index 0 selects the first matching child; the result is null when the document holds
            // no connect element.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CONNECT_QNAME, 0);
            if (target == null)
            {
                // An absent element comes back as null, which callers can tell apart from an
                // element whose text is empty.
                return null;
            }
            // Returns the element's lexical text, not a parsed URI object.
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "connect" element
     */
    @Override
    public org.apache.xmlbeans.XmlAnyURI xgetConnect()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlAnyURI target = null;
            // Returns the stored element object itself, so changes made through it alter the
            // document; null when the element is absent.
            target = (org.apache.xmlbeans.XmlAnyURI)get_store().find_element_user(CONNECT_QNAME, 0);
            return target;
        }
    }
    
    /**
     * True if has "connect" element
     */
    @Override
    public boolean isSetConnect()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence is a count above zero, so a document with two connect elements also reports
            // true, although the other accessors only ever see the first.
            return get_store().count_elements(CONNECT_QNAME) != 0;
        }
    }
    
    /**
     * Sets the "connect" element
     */
    @Override
    public void setConnect(String connect)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Reuses the existing first element when there is one, so calling set twice updates a
            // single element rather than appending a second.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CONNECT_QNAME, 0);
            if (target == null)
            {
                // Appends a new child only when none exists, so the write below always has a
                // target.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(CONNECT_QNAME);
            }
            target.setStringValue(connect);
        }
    }
    
    /**
     * Sets (as xml) the "connect" element
     */
    @Override
    public void xsetConnect(org.apache.xmlbeans.XmlAnyURI connect)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlAnyURI target = null;
            target = (org.apache.xmlbeans.XmlAnyURI)get_store().find_element_user(CONNECT_QNAME, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlAnyURI)get_store().add_element_user(CONNECT_QNAME);
            }
            // Replaces the stored element's value with that of the argument; the argument object
            // itself is not inserted into the document.
            target.set(connect);
        }
    }
    
    /**
     * Unsets the "connect" element
     */
    @Override
    public void unsetConnect()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first connect element; callers unsure whether it exists can test
            // isSetConnect first.
            get_store().remove_element(CONNECT_QNAME, 0);
        }
    }
    
    /**
     * Gets the "maximum.pending.bytes" element
     */
    @Override
    public String getMaximumPendingBytes()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Same first-occurrence lookup as for connect, keyed by the pending-bytes name.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(MAXIMUM_PENDING_BYTES_QNAME, 0);
            if (target == null)
            {
                return null;
            }
            // Returned as raw data-size text, not converted to a byte count, so reading any unit
            // in the text is left to the caller.
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "maximum.pending.bytes" element
     */
    @Override
    public DataSizeString xgetMaximumPendingBytes()
    {
        synchronized (monitor())
        {
            check_orphaned();
            DataSizeString target = null;
            // The cast relies on the store having built this child as the schema's DataSizeString
            // type, which follows from the schema type given at construction.
            target = (DataSizeString)get_store().find_element_user(MAXIMUM_PENDING_BYTES_QNAME, 0);
            return target;
        }
    }
    
    /**
     * True if has "maximum.pending.bytes" element
     */
    @Override
    public boolean isSetMaximumPendingBytes()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True for any count above zero, including duplicates.
            return get_store().count_elements(MAXIMUM_PENDING_BYTES_QNAME) != 0;
        }
    }
    
    /**
     * Sets the "maximum.pending.bytes" element
     */
    @Override
    public void setMaximumPendingBytes(String maximumPendingBytes)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find first, then create if missing, all inside the lock, so concurrent setters
            // cannot both append an element.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(MAXIMUM_PENDING_BYTES_QNAME, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(MAXIMUM_PENDING_BYTES_QNAME);
            }
            // Stores the string as given; this method applies no data-size parsing.
            target.setStringValue(maximumPendingBytes);
        }
    }
    
    /**
     * Sets (as xml) the "maximum.pending.bytes" element
     */
    @Override
    public void xsetMaximumPendingBytes(DataSizeString maximumPendingBytes)
    {
        synchronized (monitor())
        {
            check_orphaned();
            DataSizeString target = null;
            target = (DataSizeString)get_store().find_element_user(MAXIMUM_PENDING_BYTES_QNAME, 0);
            if (target == null)
            {
                target = (DataSizeString)get_store().add_element_user(MAXIMUM_PENDING_BYTES_QNAME);
            }
            // Copies the value of the given DataSizeString into the stored element rather than
            // attaching the argument.
            target.set(maximumPendingBytes);
        }
    }
    
    /**
     * Unsets the "maximum.pending.bytes" element
     */
    @Override
    public void unsetMaximumPendingBytes()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Drops the first pending-bytes element only.
            get_store().remove_element(MAXIMUM_PENDING_BYTES_QNAME, 0);
        }
    }
    
    /**
     * Gets the "maximum.recovery.interval" element
     */
    @Override
    public java.math.BigInteger getMaximumRecoveryInterval()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Looks up the first recovery-interval element; absence yields null below, not zero.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(MAXIMUM_RECOVERY_INTERVAL_QNAME, 0);
            if (target == null)
            {
                return null;
            }
            // Parses the element text into an arbitrary-precision integer, for example text 30
            // yields BigInteger 30, so large values cannot overflow a long at this step.
            return target.getBigIntegerValue();
        }
    }
    
    /**
     * Gets (as xml) the "maximum.recovery.interval" element
     */
    @Override
    public org.apache.xmlbeans.XmlNonNegativeInteger xgetMaximumRecoveryInterval()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlNonNegativeInteger target = null;
            // Returned typed as the schema's non-negative integer, the XML form of the value that
            // the getter above parses.
            target = (org.apache.xmlbeans.XmlNonNegativeInteger)get_store().find_element_user(MAXIMUM_RECOVERY_INTERVAL_QNAME, 0);
            return target;
        }
    }
    
    /**
     * True if has "maximum.recovery.interval" element
     */
    @Override
    public boolean isSetMaximumRecoveryInterval()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence test that builds no BigInteger.
            return get_store().count_elements(MAXIMUM_RECOVERY_INTERVAL_QNAME) != 0;
        }
    }
    
    /**
     * Sets the "maximum.recovery.interval" element
     */
    @Override
    public void setMaximumRecoveryInterval(java.math.BigInteger maximumRecoveryInterval)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(MAXIMUM_RECOVERY_INTERVAL_QNAME, 0);
            if (target == null)
            {
                // Appends the element when absent so the numeric write always has a target.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(MAXIMUM_RECOVERY_INTERVAL_QNAME);
            }
            // Writes the number into the element; for example BigInteger.valueOf(5) becomes the
            // element text 5.
            target.setBigIntegerValue(maximumRecoveryInterval);
        }
    }
    
    /**
     * Sets (as xml) the "maximum.recovery.interval" element
     */
    @Override
    public void xsetMaximumRecoveryInterval(org.apache.xmlbeans.XmlNonNegativeInteger maximumRecoveryInterval)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlNonNegativeInteger target = null;
            target = (org.apache.xmlbeans.XmlNonNegativeInteger)get_store().find_element_user(MAXIMUM_RECOVERY_INTERVAL_QNAME, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlNonNegativeInteger)get_store().add_element_user(MAXIMUM_RECOVERY_INTERVAL_QNAME);
            }
            // Copies the value of the given XML integer into the stored element.
            target.set(maximumRecoveryInterval);
        }
    }
    
    /**
     * Unsets the "maximum.recovery.interval" element
     */
    @Override
    public void unsetMaximumRecoveryInterval()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first recovery-interval element only.
            get_store().remove_element(MAXIMUM_RECOVERY_INTERVAL_QNAME, 0);
        }
    }
    
    /**
     * Gets the "prepared.connection.count" element
     */
    @Override
    public java.math.BigInteger getPreparedConnectionCount()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PREPARED_CONNECTION_COUNT_QNAME, 0);
            if (target == null)
            {
                return null;
            }
            // Same parsing as the recovery interval: the element text becomes a BigInteger, so a
            // count of 4 is returned as BigInteger 4.
            return target.getBigIntegerValue();
        }
    }
    
    /**
     * Gets (as xml) the "prepared.connection.count" element
     */
    @Override
    public org.apache.xmlbeans.XmlNonNegativeInteger xgetPreparedConnectionCount()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlNonNegativeInteger target = null;
            // The stored non-negative integer object, or null when the count element is absent.
            target = (org.apache.xmlbeans.XmlNonNegativeInteger)get_store().find_element_user(PREPARED_CONNECTION_COUNT_QNAME, 0);
            return target;
        }
    }
    
    /**
     * True if has "prepared.connection.count" element
     */
    @Override
    public boolean isSetPreparedConnectionCount()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Reports presence without parsing the count.
            return get_store().count_elements(PREPARED_CONNECTION_COUNT_QNAME) != 0;
        }
    }
    
    /**
     * Sets the "prepared.connection.count" element
     */
    @Override
    public void setPreparedConnectionCount(java.math.BigInteger preparedConnectionCount)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PREPARED_CONNECTION_COUNT_QNAME, 0);
            if (target == null)
            {
                // Creates the count element on first write; later writes reuse it.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(PREPARED_CONNECTION_COUNT_QNAME);
            }
            target.setBigIntegerValue(preparedConnectionCount);
        }
    }

    /**
     * Sets (as xml) the "prepared.connection.count" element
     */
    @Override
    public void xsetPreparedConnectionCount(org.apache.xmlbeans.XmlNonNegativeInteger preparedConnectionCount)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlNonNegativeInteger target = null;
            target = (org.apache.xmlbeans.XmlNonNegativeInteger)get_store().find_element_user(PREPARED_CONNECTION_COUNT_QNAME, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlNonNegativeInteger)get_store().add_element_user(PREPARED_CONNECTION_COUNT_QNAME);
            }
            // Copies the argument's value into the stored count element.
            target.set(preparedConnectionCount);
        }
    }
    
    /**
     * Unsets the "prepared.connection.count" element
     */
    @Override
    public void unsetPreparedConnectionCount()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first prepared-count element only.
            get_store().remove_element(PREPARED_CONNECTION_COUNT_QNAME, 0);
        }
    }
    
    /**
     * Gets the "internal.maximum.transferred.bytes" element
     */
    @Override
    public String getInternalMaximumTransferredBytes()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(INTERNAL_MAXIMUM_TRANSFERRED_BYTES_QNAME, 0);
            if (target == null)
            {
                return null;
            }
            // Returns the raw text of the transferred-bytes limit; like the pending-bytes getter,
            // it converts no units.
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "internal.maximum.transferred.bytes" element
     */
    @Override
    public DataSizeString xgetInternalMaximumTransferredBytes()
    {
        synchronized (monitor())
        {
            check_orphaned();
            DataSizeString target = null;
            // Same DataSizeString cast as the pending-bytes element, resting on the same schema
            // typing.
            target = (DataSizeString)get_store().find_element_user(INTERNAL_MAXIMUM_TRANSFERRED_BYTES_QNAME, 0);
            return target;
        }
    }
    
    /**
     * True if has "internal.maximum.transferred.bytes" element
     */
    @Override
    public boolean isSetInternalMaximumTransferredBytes()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True when at least one transferred-bytes element exists.
            return get_store().count_elements(INTERNAL_MAXIMUM_TRANSFERRED_BYTES_QNAME) != 0;
        }
    }
    
    /**
     * Sets the "internal.maximum.transferred.bytes" element
     */
    @Override
    public void setInternalMaximumTransferredBytes(String internalMaximumTransferredBytes)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(INTERNAL_MAXIMUM_TRANSFERRED_BYTES_QNAME, 0);
            if (target == null)
            {
                // Appends the element only when the find above returned null.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(INTERNAL_MAXIMUM_TRANSFERRED_BYTES_QNAME);
            }
            target.setStringValue(internalMaximumTransferredBytes);
        }
    }
    
    /**
     * Sets (as xml) the "internal.maximum.transferred.bytes" element
     */
    @Override
    public void xsetInternalMaximumTransferredBytes(DataSizeString internalMaximumTransferredBytes)
    {
        synchronized (monitor())
        {
            check_orphaned();
            DataSizeString target = null;
            target = (DataSizeString)get_store().find_element_user(INTERNAL_MAXIMUM_TRANSFERRED_BYTES_QNAME, 0);
            if (target == null)
            {
                target = (DataSizeString)get_store().add_element_user(INTERNAL_MAXIMUM_TRANSFERRED_BYTES_QNAME);
            }
            // Copies the value of the given DataSizeString into the stored element.
            target.set(internalMaximumTransferredBytes);
        }
    }
    
    /**
     * Unsets the "internal.maximum.transferred.bytes" element
     */
    @Override
    public void unsetInternalMaximumTransferredBytes()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first transferred-bytes element.
            get_store().remove_element(INTERNAL_MAXIMUM_TRANSFERRED_BYTES_QNAME, 0);
        }
    }
}
