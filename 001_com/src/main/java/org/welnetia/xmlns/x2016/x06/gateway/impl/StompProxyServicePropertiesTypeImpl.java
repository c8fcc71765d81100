/*
 * Gives read and write access to four optional child elements of a service-properties node held in
 * an XMLBeans store: one URI-valued connect value and three integer values. Each element has the
 * same six accessors: get returns the plain Java value or null, xget returns the typed XML holder,
 * isSet counts occurrences, set and xset update the first occurrence or create it, and unset
 * removes it. Every accessor takes the monitor() lock and calls check_orphaned() before using
 * get_store(), so calls on one document are serialized and fail once this node is detached. The
 * four nested classes implement the holder interfaces that the xget and xset methods cast to.
 */
package org.welnetia.xmlns.x2016.x06.gateway.impl;

/**
 * This is a complex type.
 */
public class StompProxyServicePropertiesTypeImpl extends org.welnetia.gateway.server.config.june2016.impl.ServicePropertiesTypeImpl implements org.welnetia.xmlns.x2016.x06.gateway.StompProxyServicePropertiesType
{
    private static final long serialVersionUID = 1L;
    
    /**
     * Keeps the schema type for this node by handing it unchanged to the base class; every
     * accessor below then works through the store that the base class supplies.
     */
    public StompProxyServicePropertiesTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Qualified names of the four child elements, all in the same namespace; each accessor uses
     * one of these as its store lookup key, so the local part must match the element name in the
     * XML exactly or the property reads as absent.
     */
    private static final javax.xml.namespace.QName CONNECT$0 = 
        new javax.xml.namespace.QName("http://xmlns.welnetia.org/2016/06/gateway", "connect");
    private static final javax.xml.namespace.QName SUBSCRIPTIONPENDINGMESSAGELIMIT$2 = 
        new javax.xml.namespace.QName("http://xmlns.welnetia.org/2016/06/gateway", "subscription-pending-message-limit");
    private static final javax.xml.namespace.QName SUBSCRIPTIONRECOVERYTIMEOUT$4 = 
        new javax.xml.namespace.QName("http://xmlns.welnetia.org/2016/06/gateway", "subscription-recovery-timeout");
    private static final javax.xml.namespace.QName SUBSCRIPTIONRETAINEDMESSAGELIMIT$6 = 
        new javax.xml.namespace.QName("http://xmlns.welnetia.org/2016/06/gateway", "subscription-retained-message-limit");
    
    
    /**
     * Gets the "connect" element
     */
    public java.lang.String getConnect()
    {
        // The lock comes from monitor() and is the one shared by the whole document, so a reader
        // here cannot see a half-finished set from another thread working on any node of the same
        // tree.
        synchronized (monitor())
        {
            // Fails with an XMLBeans disconnected-value error if this node has been removed from
            // its document, before any store access happens.
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Index 0 means only the first connect child is read; if the XML holds several, the
            // later ones are ignored by this getter.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CONNECT$0, 0);
            // A missing element gives null rather than an empty string, so callers can tell "not
            // configured" apart from "configured as empty".
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "connect" element
     */
    public org.welnetia.xmlns.x2016.x06.gateway.StompProxyServicePropertiesType.Connect xgetConnect()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.welnetia.xmlns.x2016.x06.gateway.StompProxyServicePropertiesType.Connect target = null;
            // Unlike getConnect, no null check is needed before returning: an absent element
            // simply yields null to the caller.
            target = (org.welnetia.xmlns.x2016.x06.gateway.StompProxyServicePropertiesType.Connect)get_store().find_element_user(CONNECT$0, 0);
            return target;
        }
    }
    
    /**
     * True if has "connect" element
     */
    public boolean isSetConnect()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True as soon as one connect child exists, even if its text is empty; two or more
            // also count as set.
            return get_store().count_elements(CONNECT$0) != 0;
        }
    }
    
    /**
     * Sets the "connect" element
     */
    public void setConnect(java.lang.String connect)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find-or-create: reusing the first existing element means calling setConnect twice
            // leaves one element with the second value instead of appending a duplicate.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CONNECT$0, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(CONNECT$0);
            }
            target.setStringValue(connect);
        }
    }
    
    /**
     * Sets (as xml) the "connect" element
     */
    public void xsetConnect(org.welnetia.xmlns.x2016.x06.gateway.StompProxyServicePropertiesType.Connect connect)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.welnetia.xmlns.x2016.x06.gateway.StompProxyServicePropertiesType.Connect target = null;
            // Same find-or-create step as setConnect, but typed as the Connect holder so the value
            // can be copied in as XML.
            target = (org.welnetia.xmlns.x2016.x06.gateway.StompProxyServicePropertiesType.Connect)get_store().find_element_user(CONNECT$0, 0);
            if (target == null)
            {
                target = (org.welnetia.xmlns.x2016.x06.gateway.StompProxyServicePropertiesType.Connect)get_store().add_element_user(CONNECT$0);
            }
            // set copies the argument's value into the node already in the store, so the caller's
            // object stays separate from this document and later changes to it do not show up
            // here.
            target.set(connect);
        }
    }
    
    /**
     * Unsets the "connect" element
     */
    public void unsetConnect()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first connect child; afterwards isSetConnect is false only if there
            // was exactly one.
            get_store().remove_element(CONNECT$0, 0);
        }
    }
    
    /**
     * Gets the "subscription-pending-message-limit" element
     */
    public java.math.BigInteger getSubscriptionPendingMessageLimit()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // The element is read as BigInteger, which has no size limit, so a value like
            // 3000000000 comes back intact even though it would overflow an int; callers narrowing
            // it must check the range themselves.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SUBSCRIPTIONPENDINGMESSAGELIMIT$2, 0);
            // Absent element maps to null, never to zero, so a default has to be applied by the
            // caller.
            if (target == null)
            {
                return null;
            }
            return target.getBigIntegerValue();
        }
    }
    
    /**
     * Gets (as xml) the "subscription-pending-message-limit" element
     */
    public org.welnetia.xmlns.x2016.x06.gateway.StompProxyServicePropertiesType.SubscriptionPendingMessageLimit xgetSubscriptionPendingMessageLimit()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.welnetia.xmlns.x2016.x06.gateway.StompProxyServicePropertiesType.SubscriptionPendingMessageLimit target = null;
            // Returns the live holder from the store, so changes made through it go straight into
            // the document.
            target = (org.welnetia.xmlns.x2016.x06.gateway.StompProxyServicePropertiesType.SubscriptionPendingMessageLimit)get_store().find_element_user(SUBSCRIPTIONPENDINGMESSAGELIMIT$2, 0);
            return target;
        }
    }
    
    /**
     * True if has "subscription-pending-message-limit" element
     */
    public boolean isSetSubscriptionPendingMessageLimit()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts occurrences of the pending-limit element; any count above zero reports it as
            // set.
            return get_store().count_elements(SUBSCRIPTIONPENDINGMESSAGELIMIT$2) != 0;
        }
    }
    
    /**
     * Sets the "subscription-pending-message-limit" element
     */
    public void setSubscriptionPendingMessageLimit(java.math.BigInteger subscriptionPendingMessageLimit)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Reuse the first existing element when there is one; otherwise add a new one, so the
            // document never gains a second pending-limit element through this method.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SUBSCRIPTIONPENDINGMESSAGELIMIT$2, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(SUBSCRIPTIONPENDINGMESSAGELIMIT$2);
            }
            // The BigInteger is written as the element's text content, replacing any earlier
            // value.
            target.setBigIntegerValue(subscriptionPendingMessageLimit);
        }
    }
    
    /**
     * Sets (as xml) the "subscription-pending-message-limit" element
     */
    public void xsetSubscriptionPendingMessageLimit(org.welnetia.xmlns.x2016.x06.gateway.StompProxyServicePropertiesType.SubscriptionPendingMessageLimit subscriptionPendingMessageLimit)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.welnetia.xmlns.x2016.x06.gateway.StompProxyServicePropertiesType.SubscriptionPendingMessageLimit target = null;
            // Lookup and creation use the same QName as the plain setter, so both setters always
            // update the same element.
            target = (org.welnetia.xmlns.x2016.x06.gateway.StompProxyServicePropertiesType.SubscriptionPendingMessageLimit)get_store().find_element_user(SUBSCRIPTIONPENDINGMESSAGELIMIT$2, 0);
            if (target == null)
            {
                target = (org.welnetia.xmlns.x2016.x06.gateway.StompProxyServicePropertiesType.SubscriptionPendingMessageLimit)get_store().add_element_user(SUBSCRIPTIONPENDINGMESSAGELIMIT$2);
            }
            // Copies the holder's value rather than inserting the holder object itself into the
            // tree.
            target.set(subscriptionPendingMessageLimit);
        }
    }
    
    /**
     * Unsets the "subscription-pending-message-limit" element
     */
    public void unsetSubscriptionPendingMessageLimit()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Deletes the first pending-limit element; getSubscriptionPendingMessageLimit then
            // returns null if no other occurrence remains.
            get_store().remove_element(SUBSCRIPTIONPENDINGMESSAGELIMIT$2, 0);
        }
    }
    
    /**
     * Gets the "subscription-recovery-timeout" element
     */
    public java.math.BigInteger getSubscriptionRecoveryTimeout()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Looks up the recovery-timeout element by its QName, index 0, inside the document
            // lock.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SUBSCRIPTIONRECOVERYTIMEOUT$4, 0);
            if (target == null)
            {
                return null;
            }
            // Converted to BigInteger with no unit applied here; what the number measures is left
            // to the code that reads it.
            return target.getBigIntegerValue();
        }
    }
    
    /**
     * Gets (as xml) the "subscription-recovery-timeout" element
     */
    public org.welnetia.xmlns.x2016.x06.gateway.StompProxyServicePropertiesType.SubscriptionRecoveryTimeout xgetSubscriptionRecoveryTimeout()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.welnetia.xmlns.x2016.x06.gateway.StompProxyServicePropertiesType.SubscriptionRecoveryTimeout target = null;
            // Null when the element is absent, otherwise the holder stored in the document.
            target = (org.welnetia.xmlns.x2016.x06.gateway.StompProxyServicePropertiesType.SubscriptionRecoveryTimeout)get_store().find_element_user(SUBSCRIPTIONRECOVERYTIMEOUT$4, 0);
            return target;
        }
    }
    
    /**
     * True if has "subscription-recovery-timeout" element
     */
    public boolean isSetSubscriptionRecoveryTimeout()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Reports presence only; it does not check that the stored text is a valid integer.
            return get_store().count_elements(SUBSCRIPTIONRECOVERYTIMEOUT$4) != 0;
        }
    }
    
    /**
     * Sets the "subscription-recovery-timeout" element
     */
    public void setSubscriptionRecoveryTimeout(java.math.BigInteger subscriptionRecoveryTimeout)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // First-occurrence lookup, then append only if nothing was found, keeping at most one
            // element created by this setter.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SUBSCRIPTIONRECOVERYTIMEOUT$4, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(SUBSCRIPTIONRECOVERYTIMEOUT$4);
            }
            // Overwrites the element's content with the given integer.
            target.setBigIntegerValue(subscriptionRecoveryTimeout);
        }
    }
    
    /**
     * Sets (as xml) the "subscription-recovery-timeout" element
     */
    public void xsetSubscriptionRecoveryTimeout(org.welnetia.xmlns.x2016.x06.gateway.StompProxyServicePropertiesType.SubscriptionRecoveryTimeout subscriptionRecoveryTimeout)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.welnetia.xmlns.x2016.x06.gateway.StompProxyServicePropertiesType.SubscriptionRecoveryTimeout target = null;
            // Typed lookup with the same find-or-create rule as setSubscriptionRecoveryTimeout.
            target = (org.welnetia.xmlns.x2016.x06.gateway.StompProxyServicePropertiesType.SubscriptionRecoveryTimeout)get_store().find_element_user(SUBSCRIPTIONRECOVERYTIMEOUT$4, 0);
            if (target == null)
            {
                target = (org.welnetia.xmlns.x2016.x06.gateway.StompProxyServicePropertiesType.SubscriptionRecoveryTimeout)get_store().add_element_user(SUBSCRIPTIONRECOVERYTIMEOUT$4);
            }
            // Value is copied from the argument into the node that lives in the store.
            target.set(subscriptionRecoveryTimeout);
        }
    }
    
    /**
     * Unsets the "subscription-recovery-timeout" element
     */
    public void unsetSubscriptionRecoveryTimeout()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first recovery-timeout element from the store.
            get_store().remove_element(SUBSCRIPTIONRECOVERYTIMEOUT$4, 0);
        }
    }
    
    /**
     * Gets the "subscription-retained-message-limit" element
     */
    public java.math.BigInteger getSubscriptionRetainedMessageLimit()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Retained-message limit follows the same pattern: first occurrence, null when absent.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SUBSCRIPTIONRETAINEDMESSAGELIMIT$6, 0);
            if (target == null)
            {
                return null;
            }
            // BigInteger again, so very large configured limits are returned without truncation.
            return target.getBigIntegerValue();
        }
    }
    
    /**
     * Gets (as xml) the "subscription-retained-message-limit" element
     */
    public org.welnetia.xmlns.x2016.x06.gateway.StompProxyServicePropertiesType.SubscriptionRetainedMessageLimit xgetSubscriptionRetainedMessageLimit()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.welnetia.xmlns.x2016.x06.gateway.StompProxyServicePropertiesType.SubscriptionRetainedMessageLimit target = null;
            // The returned holder is attached to the document; writing to it changes the stored
            // value.
            target = (org.welnetia.xmlns.x2016.x06.gateway.StompProxyServicePropertiesType.SubscriptionRetainedMessageLimit)get_store().find_element_user(SUBSCRIPTIONRETAINEDMESSAGELIMIT$6, 0);
            return target;
        }
    }
    
    /**
     * True if has "subscription-retained-message-limit" element
     */
    public boolean isSetSubscriptionRetainedMessageLimit()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Any number of occurrences above zero counts as set.
            return get_store().count_elements(SUBSCRIPTIONRETAINEDMESSAGELIMIT$6) != 0;
        }
    }
    
    /**
     * Sets the "subscription-retained-message-limit" element
     */
    public void setSubscriptionRetainedMessageLimit(java.math.BigInteger subscriptionRetainedMessageLimit)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find the first element or append a new one, then write into it, so repeated calls
            // update a single element.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SUBSCRIPTIONRETAINEDMESSAGELIMIT$6, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(SUBSCRIPTIONRETAINEDMESSAGELIMIT$6);
            }
            target.setBigIntegerValue(subscriptionRetainedMessageLimit);
        }
    }
    
    /**
     * Sets (as xml) the "subscription-retained-message-limit" element
     */
    public void xsetSubscriptionRetainedMessageLimit(org.welnetia.xmlns.x2016.x06.gateway.StompProxyServicePropertiesType.SubscriptionRetainedMessageLimit subscriptionRetainedMessageLimit)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.welnetia.xmlns.x2016.x06.gateway.StompProxyServicePropertiesType.SubscriptionRetainedMessageLimit target = null;
            // Same lookup key and find-or-create rule as the plain setter for this element.
            target = (org.welnetia.xmlns.x2016.x06.gateway.StompProxyServicePropertiesType.SubscriptionRetainedMessageLimit)get_store().find_element_user(SUBSCRIPTIONRETAINEDMESSAGELIMIT$6, 0);
            if (target == null)
            {
                target = (org.welnetia.xmlns.x2016.x06.gateway.StompProxyServicePropertiesType.SubscriptionRetainedMessageLimit)get_store().add_element_user(SUBSCRIPTIONRETAINEDMESSAGELIMIT$6);
            }
            // Copies the argument's value into the stored node.
            target.set(subscriptionRetainedMessageLimit);
        }
    }
    
    /**
     * Unsets the "subscription-retained-message-limit" element
     */
    public void unsetSubscriptionRetainedMessageLimit()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first retained-limit element; later occurrences, if any, stay in place.
            get_store().remove_element(SUBSCRIPTIONRETAINEDMESSAGELIMIT$6, 0);
        }
    }
    /**
     * An XML connect(@http://xmlns.welnetia.org/2016/06/gateway).
     *
     * This is an atomic type that is a restriction of org.welnetia.xmlns.x2016.x06.gateway.StompProxyServicePropertiesType$Connect.
     */
    public static class ConnectImpl extends org.apache.xmlbeans.impl.values.JavaUriHolderEx implements org.welnetia.xmlns.x2016.x06.gateway.StompProxyServicePropertiesType.Connect
    {
        private static final long serialVersionUID = 1L;
        
        /**
         * Public constructor for ordinary instances of the URI holder; it always passes false as
         * the base class flag.
         */
        public ConnectImpl(org.apache.xmlbeans.SchemaType sType)
        {
            super(sType, false);
        }
        
        /**
         * Protected variant so a subclass can choose the flag passed to the URI holder base class.
         */
        protected ConnectImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
        {
            super(sType, b);
        }
    }
    /**
     * An XML subscription-pending-message-limit(@http://xmlns.welnetia.org/2016/06/gateway).
     *
     * This is an atomic type that is a restriction of org.welnetia.xmlns.x2016.x06.gateway.StompProxyServicePropertiesType$SubscriptionPendingMessageLimit.
     */
    public static class SubscriptionPendingMessageLimitImpl extends org.apache.xmlbeans.impl.values.JavaIntegerHolderEx implements org.welnetia.xmlns.x2016.x06.gateway.StompProxyServicePropertiesType.SubscriptionPendingMessageLimit
    {
        private static final long serialVersionUID = 1L;
        
        /**
         * Integer holder for the pending-limit value; the public constructor fixes the base class
         * flag to false.
         */
        public SubscriptionPendingMessageLimitImpl(org.apache.xmlbeans.SchemaType sType)
        {
            super(sType, false);
        }
        
        /**
         * Lets a subclass pass its own flag to the integer holder base class.
         */
        protected SubscriptionPendingMessageLimitImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
        {
            super(sType, b);
        }
    }
    /**
     * An XML subscription-recovery-timeout(@http://xmlns.welnetia.org/2016/06/gateway).
     *
     * This is an atomic type that is a restriction of org.welnetia.xmlns.x2016.x06.gateway.StompProxyServicePropertiesType$SubscriptionRecoveryTimeout.
     */
    public static class SubscriptionRecoveryTimeoutImpl extends org.apache.xmlbeans.impl.values.JavaIntegerHolderEx implements org.welnetia.xmlns.x2016.x06.gateway.StompProxyServicePropertiesType.SubscriptionRecoveryTimeout
    {
        private static final long serialVersionUID = 1L;
        
        /**
         * Integer holder for the recovery timeout, built with the flag set to false.
         */
        public SubscriptionRecoveryTimeoutImpl(org.apache.xmlbeans.SchemaType sType)
        {
            super(sType, false);
        }
        
        /**
         * Protected constructor that forwards a caller-chosen flag to the base class.
         */
        protected SubscriptionRecoveryTimeoutImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
        {
            super(sType, b);
        }
    }
    /**
     * An XML subscription-retained-message-limit(@http://xmlns.welnetia.org/2016/06/gateway).
     *
     * This is an atomic type that is a restriction of org.welnetia.xmlns.x2016.x06.gateway.StompProxyServicePropertiesType$SubscriptionRetainedMessageLimit.
     */
    public static class SubscriptionRetainedMessageLimitImpl extends org.apache.xmlbeans.impl.values.JavaIntegerHolderEx implements org.welnetia.xmlns.x2016.x06.gateway.StompProxyServicePropertiesType.SubscriptionRetainedMessageLimit
    {
        private static final long serialVersionUID = 1L;
        
        /**
         * Integer holder for the retained limit, built with the flag set to false.
         */
        public SubscriptionRetainedMessageLimitImpl(org.apache.xmlbeans.SchemaType sType)
        {
            super(sType, false);
        }
        
        /**
         * Subclass hook that forwards a caller-chosen flag to the integer holder base class.
         */
        protected SubscriptionRetainedMessageLimitImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
        {
            super(sType, b);
        }
    }
}
