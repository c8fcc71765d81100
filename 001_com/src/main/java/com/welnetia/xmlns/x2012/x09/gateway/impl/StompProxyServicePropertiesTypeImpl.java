/*
 * Binds the STOMP proxy service-properties XML content to typed Java accessors, on top of the
 * inherited service-properties binding. Four optional child elements in the gateway namespace, a
 * connect URI and three integer values, each get the same six accessors: a plain getter and setter
 * that read or write the element's text as String or BigInteger, an "x" getter and setter that
 * work on the schema-typed value object, an isSet presence test, and an unset that removes the
 * element. Every accessor takes the store's monitor lock and checks that the object is still
 * attached before touching the store, so calls from different threads on one document run one at a
 * time. The nested classes are the value types for these elements: the connect element holds a URI
 * and the other three hold integers.
 */
package com.welnetia.xmlns.x2012.x09.gateway.impl;

import org.apache.xmlbeans.SchemaType;

/**
 * This is a complex type.
 */
public class StompProxyServicePropertiesTypeImpl extends com.welnetia.gateway.server.config.sep2012.impl.ServicePropertiesTypeImpl implements com.welnetia.xmlns.x2012.x09.gateway.StompProxyServicePropertiesType
{
    private static final long serialVersionUID = 1L;
    
    /**
     * The schema type is passed to the base binding, which uses it to know which elements and
     * values this content may hold; XMLBeans creates instances through its type system when it
     * parses or builds a document.
     */
    public StompProxyServicePropertiesTypeImpl(SchemaType sType)
    {
        super(sType);
    }

    /**
     * Children are looked up by namespace and local name together, so both strings of each
     * constant must match the schema exactly, or every accessor for that element behaves as if the
     * element were absent.
     */
    private static final javax.xml.namespace.QName CONNECT$0 = 
        new javax.xml.namespace.QName("http://xmlns.welnetia.com/2012/09/gateway", "connect");
    private static final javax.xml.namespace.QName SUBSCRIPTIONPENDINGMESSAGELIMIT$2 = 
        new javax.xml.namespace.QName("http://xmlns.welnetia.com/2012/09/gateway", "subscription-pending-message-limit");
    private static final javax.xml.namespace.QName SUBSCRIPTIONRECOVERYTIMEOUT$4 = 
        new javax.xml.namespace.QName("http://xmlns.welnetia.com/2012/09/gateway", "subscription-recovery-timeout");
    private static final javax.xml.namespace.QName SUBSCRIPTIONRETAINEDMESSAGELIMIT$6 = 
        new javax.xml.namespace.QName("http://xmlns.welnetia.com/2012/09/gateway", "subscription-retained-message-limit");
    
    
    /**
     * Gets the "connect" element
     */
    @Override
    public java.lang.String getConnect()
    {
        // Locks the monitor shared by all binding objects over the same document rather than this
        // object, so concurrent readers and writers of one document exclude each other.
        synchronized (monitor())
        {
            // Stops at once if this object has been detached from its document, for example after
            // its element was removed, rather than working on a store it no longer belongs to.
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Index 0 is the first connect child; these accessors only ever read, create or remove
            // that one, so a null result means the element is absent and the getter returns null
            // rather than an empty string.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CONNECT$0, 0);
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
    @Override
    public com.welnetia.xmlns.x2012.x09.gateway.StompProxyServicePropertiesType.Connect xgetConnect()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.welnetia.xmlns.x2012.x09.gateway.StompProxyServicePropertiesType.Connect target = null;
            // Returns the live schema-typed object, or null when the element is absent; this
            // getter never creates the element, and changes made through the returned object go
            // straight into the document.
            target = (com.welnetia.xmlns.x2012.x09.gateway.StompProxyServicePropertiesType.Connect)get_store().find_element_user(CONNECT$0, 0);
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
            // Presence is tested by counting children rather than reading a value, so an element
            // that exists but is empty still counts as set.
            return get_store().count_elements(CONNECT$0) != 0;
        }
    }
    
    /**
     * Sets the "connect" element
     */
    @Override
    public void setConnect(java.lang.String connect)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CONNECT$0, 0);
            // The element is created only when it is missing, so repeated set calls overwrite the
            // one child instead of appending more connect elements.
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
    @Override
    public void xsetConnect(com.welnetia.xmlns.x2012.x09.gateway.StompProxyServicePropertiesType.Connect connect)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.welnetia.xmlns.x2012.x09.gateway.StompProxyServicePropertiesType.Connect target = null;
            target = (com.welnetia.xmlns.x2012.x09.gateway.StompProxyServicePropertiesType.Connect)get_store().find_element_user(CONNECT$0, 0);
            if (target == null)
            {
                target = (com.welnetia.xmlns.x2012.x09.gateway.StompProxyServicePropertiesType.Connect)get_store().add_element_user(CONNECT$0);
            }
            // set copies the given object's content into the element of this document; the
            // argument itself is not attached, so later changes to it have no effect here.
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
            // After this, getConnect and xgetConnect return null and isSetConnect returns false
            // until one of the setters creates the element again.
            get_store().remove_element(CONNECT$0, 0);
        }
    }
    
    /**
     * Gets the "subscription-pending-message-limit" element
     */
    @Override
    public java.math.BigInteger getSubscriptionPendingMessageLimit()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SUBSCRIPTIONPENDINGMESSAGELIMIT$2, 0);
            if (target == null)
            {
                // Null, not zero, marks an absent limit, so callers can tell a missing setting
                // from an explicit value of 0.
                return null;
            }
            // The text is parsed into a BigInteger, so element text "250" yields 250 and values
            // beyond the range of long are kept exactly.
            return target.getBigIntegerValue();
        }
    }
    
    /**
     * Gets (as xml) the "subscription-pending-message-limit" element
     */
    @Override
    public com.welnetia.xmlns.x2012.x09.gateway.StompProxyServicePropertiesType.SubscriptionPendingMessageLimit xgetSubscriptionPendingMessageLimit()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.welnetia.xmlns.x2012.x09.gateway.StompProxyServicePropertiesType.SubscriptionPendingMessageLimit target = null;
            // Typed view of the limit element; unlike the plain getter, it lets callers inspect
            // the schema type of the value before reading it.
            target = (com.welnetia.xmlns.x2012.x09.gateway.StompProxyServicePropertiesType.SubscriptionPendingMessageLimit)get_store().find_element_user(SUBSCRIPTIONPENDINGMESSAGELIMIT$2, 0);
            return target;
        }
    }
    
    /**
     * True if has "subscription-pending-message-limit" element
     */
    @Override
    public boolean isSetSubscriptionPendingMessageLimit()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Same counting test as for connect: a present element with any content makes this
            // true.
            return get_store().count_elements(SUBSCRIPTIONPENDINGMESSAGELIMIT$2) != 0;
        }
    }
    
    /**
     * Sets the "subscription-pending-message-limit" element
     */
    @Override
    public void setSubscriptionPendingMessageLimit(java.math.BigInteger subscriptionPendingMessageLimit)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SUBSCRIPTIONPENDINGMESSAGELIMIT$2, 0);
            if (target == null)
            {
                // Same find-or-create step as in setConnect, so this element is never duplicated
                // by repeated calls.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(SUBSCRIPTIONPENDINGMESSAGELIMIT$2);
            }
            // The BigInteger is written back as the element's text, so setting 250 stores the text
            // "250".
            target.setBigIntegerValue(subscriptionPendingMessageLimit);
        }
    }
    
    /**
     * Sets (as xml) the "subscription-pending-message-limit" element
     */
    @Override
    public void xsetSubscriptionPendingMessageLimit(com.welnetia.xmlns.x2012.x09.gateway.StompProxyServicePropertiesType.SubscriptionPendingMessageLimit subscriptionPendingMessageLimit)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.welnetia.xmlns.x2012.x09.gateway.StompProxyServicePropertiesType.SubscriptionPendingMessageLimit target = null;
            target = (com.welnetia.xmlns.x2012.x09.gateway.StompProxyServicePropertiesType.SubscriptionPendingMessageLimit)get_store().find_element_user(SUBSCRIPTIONPENDINGMESSAGELIMIT$2, 0);
            if (target == null)
            {
                // The element is created first when absent, so this call works on a document that
                // has no limit yet.
                target = (com.welnetia.xmlns.x2012.x09.gateway.StompProxyServicePropertiesType.SubscriptionPendingMessageLimit)get_store().add_element_user(SUBSCRIPTIONPENDINGMESSAGELIMIT$2);
            }
            target.set(subscriptionPendingMessageLimit);
        }
    }
    
    /**
     * Unsets the "subscription-pending-message-limit" element
     */
    @Override
    public void unsetSubscriptionPendingMessageLimit()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first limit element; getSubscriptionPendingMessageLimit then returns
            // null.
            get_store().remove_element(SUBSCRIPTIONPENDINGMESSAGELIMIT$2, 0);
        }
    }
    
    /**
     * Gets the "subscription-recovery-timeout" element
     */
    @Override
    public java.math.BigInteger getSubscriptionRecoveryTimeout()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SUBSCRIPTIONRECOVERYTIMEOUT$4, 0);
            if (target == null)
            {
                // An absent timeout gives null, which is distinct from an explicit 0 read from the
                // document.
                return null;
            }
            return target.getBigIntegerValue();
        }
    }
    
    /**
     * Gets (as xml) the "subscription-recovery-timeout" element
     */
    @Override
    public com.welnetia.xmlns.x2012.x09.gateway.StompProxyServicePropertiesType.SubscriptionRecoveryTimeout xgetSubscriptionRecoveryTimeout()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.welnetia.xmlns.x2012.x09.gateway.StompProxyServicePropertiesType.SubscriptionRecoveryTimeout target = null;
            // Returns null when the timeout element is absent; use the x setter to create it with
            // a typed value.
            target = (com.welnetia.xmlns.x2012.x09.gateway.StompProxyServicePropertiesType.SubscriptionRecoveryTimeout)get_store().find_element_user(SUBSCRIPTIONRECOVERYTIMEOUT$4, 0);
            return target;
        }
    }
    
    /**
     * True if has "subscription-recovery-timeout" element
     */
    @Override
    public boolean isSetSubscriptionRecoveryTimeout()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(SUBSCRIPTIONRECOVERYTIMEOUT$4) != 0;
        }
    }
    
    /**
     * Sets the "subscription-recovery-timeout" element
     */
    @Override
    public void setSubscriptionRecoveryTimeout(java.math.BigInteger subscriptionRecoveryTimeout)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SUBSCRIPTIONRECOVERYTIMEOUT$4, 0);
            if (target == null)
            {
                // Creates the timeout element on first use; later calls reuse it.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(SUBSCRIPTIONRECOVERYTIMEOUT$4);
            }
            target.setBigIntegerValue(subscriptionRecoveryTimeout);
        }
    }
    
    /**
     * Sets (as xml) the "subscription-recovery-timeout" element
     */
    @Override
    public void xsetSubscriptionRecoveryTimeout(com.welnetia.xmlns.x2012.x09.gateway.StompProxyServicePropertiesType.SubscriptionRecoveryTimeout subscriptionRecoveryTimeout)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.welnetia.xmlns.x2012.x09.gateway.StompProxyServicePropertiesType.SubscriptionRecoveryTimeout target = null;
            target = (com.welnetia.xmlns.x2012.x09.gateway.StompProxyServicePropertiesType.SubscriptionRecoveryTimeout)get_store().find_element_user(SUBSCRIPTIONRECOVERYTIMEOUT$4, 0);
            if (target == null)
            {
                // find-or-create keeps a single timeout element before its content is replaced by
                // a copy of the argument.
                target = (com.welnetia.xmlns.x2012.x09.gateway.StompProxyServicePropertiesType.SubscriptionRecoveryTimeout)get_store().add_element_user(SUBSCRIPTIONRECOVERYTIMEOUT$4);
            }
            target.set(subscriptionRecoveryTimeout);
        }
    }
    
    /**
     * Unsets the "subscription-recovery-timeout" element
     */
    @Override
    public void unsetSubscriptionRecoveryTimeout()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // After removal, isSetSubscriptionRecoveryTimeout returns false until a setter runs
            // again.
            get_store().remove_element(SUBSCRIPTIONRECOVERYTIMEOUT$4, 0);
        }
    }
    
    /**
     * Gets the "subscription-retained-message-limit" element
     */
    @Override
    public java.math.BigInteger getSubscriptionRetainedMessageLimit()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SUBSCRIPTIONRETAINEDMESSAGELIMIT$6, 0);
            if (target == null)
            {
                // A missing retained-message limit reads as null, not 0.
                return null;
            }
            return target.getBigIntegerValue();
        }
    }
    
    /**
     * Gets (as xml) the "subscription-retained-message-limit" element
     */
    @Override
    public com.welnetia.xmlns.x2012.x09.gateway.StompProxyServicePropertiesType.SubscriptionRetainedMessageLimit xgetSubscriptionRetainedMessageLimit()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.welnetia.xmlns.x2012.x09.gateway.StompProxyServicePropertiesType.SubscriptionRetainedMessageLimit target = null;
            target = (com.welnetia.xmlns.x2012.x09.gateway.StompProxyServicePropertiesType.SubscriptionRetainedMessageLimit)get_store().find_element_user(SUBSCRIPTIONRETAINEDMESSAGELIMIT$6, 0);
            return target;
        }
    }
    
    /**
     * True if has "subscription-retained-message-limit" element
     */
    @Override
    public boolean isSetSubscriptionRetainedMessageLimit()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True when at least one retained-limit element exists, whatever its content.
            return get_store().count_elements(SUBSCRIPTIONRETAINEDMESSAGELIMIT$6) != 0;
        }
    }
    
    /**
     * Sets the "subscription-retained-message-limit" element
     */
    @Override
    public void setSubscriptionRetainedMessageLimit(java.math.BigInteger subscriptionRetainedMessageLimit)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SUBSCRIPTIONRETAINEDMESSAGELIMIT$6, 0);
            if (target == null)
            {
                // Creates the element only when missing, matching the other single-valued setters
                // in this binding.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(SUBSCRIPTIONRETAINEDMESSAGELIMIT$6);
            }
            target.setBigIntegerValue(subscriptionRetainedMessageLimit);
        }
    }
    
    /**
     * Sets (as xml) the "subscription-retained-message-limit" element
     */
    @Override
    public void xsetSubscriptionRetainedMessageLimit(com.welnetia.xmlns.x2012.x09.gateway.StompProxyServicePropertiesType.SubscriptionRetainedMessageLimit subscriptionRetainedMessageLimit)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.welnetia.xmlns.x2012.x09.gateway.StompProxyServicePropertiesType.SubscriptionRetainedMessageLimit target = null;
            target = (com.welnetia.xmlns.x2012.x09.gateway.StompProxyServicePropertiesType.SubscriptionRetainedMessageLimit)get_store().find_element_user(SUBSCRIPTIONRETAINEDMESSAGELIMIT$6, 0);
            if (target == null)
            {
                // As with the other x setters, the found or new element receives a copy of the
                // given typed value.
                target = (com.welnetia.xmlns.x2012.x09.gateway.StompProxyServicePropertiesType.SubscriptionRetainedMessageLimit)get_store().add_element_user(SUBSCRIPTIONRETAINEDMESSAGELIMIT$6);
            }
            target.set(subscriptionRetainedMessageLimit);
        }
    }
    
    /**
     * Unsets the "subscription-retained-message-limit" element
     */
    @Override
    public void unsetSubscriptionRetainedMessageLimit()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first retained-limit element; the getter returns null afterwards.
            get_store().remove_element(SUBSCRIPTIONRETAINEDMESSAGELIMIT$6, 0);
        }
    }
    /**
     * An XML connect(@http://xmlns.welnetia.com/2012/09/gateway).
     *
     * This is an atomic type that is a restriction of com.welnetia.xmlns.x2012.x09.gateway.StompProxyServicePropertiesType$Connect.
     */
    public static class ConnectImpl extends org.apache.xmlbeans.impl.values.JavaUriHolderEx implements com.welnetia.xmlns.x2012.x09.gateway.StompProxyServicePropertiesType.Connect
    {
        private static final long serialVersionUID = 1L;
        
        /**
         * The inherited URI holder keeps the connect element's text; because it is a simple value,
         * getConnect can cast the found child to SimpleValue and read it as a String.
         */
        public ConnectImpl(org.apache.xmlbeans.SchemaType sType)
        {
            super(sType, false);
        }
        
        /**
         * The protected overload lets subclasses pass the flag to the base holder, while the
         * public constructor always passes false.
         */
        protected ConnectImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
        {
            super(sType, b);
        }
    }
    /**
     * An XML subscription-pending-message-limit(@http://xmlns.welnetia.com/2012/09/gateway).
     *
     * This is an atomic type that is a restriction of com.welnetia.xmlns.x2012.x09.gateway.StompProxyServicePropertiesType$SubscriptionPendingMessageLimit.
     */
    public static class SubscriptionPendingMessageLimitImpl extends org.apache.xmlbeans.impl.values.JavaIntegerHolderEx implements com.welnetia.xmlns.x2012.x09.gateway.StompProxyServicePropertiesType.SubscriptionPendingMessageLimit
    {
        private static final long serialVersionUID = 1L;
        
        /**
         * Holds the pending-message limit as an integer value, which is why the outer class reads
         * and writes it through BigInteger.
         */
        public SubscriptionPendingMessageLimitImpl(org.apache.xmlbeans.SchemaType sType)
        {
            super(sType, false);
        }
        
        protected SubscriptionPendingMessageLimitImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
        {
            super(sType, b);
        }
    }
    /**
     * An XML subscription-recovery-timeout(@http://xmlns.welnetia.com/2012/09/gateway).
     *
     * This is an atomic type that is a restriction of com.welnetia.xmlns.x2012.x09.gateway.StompProxyServicePropertiesType$SubscriptionRecoveryTimeout.
     */
    public static class SubscriptionRecoveryTimeoutImpl extends org.apache.xmlbeans.impl.values.JavaIntegerHolderEx implements com.welnetia.xmlns.x2012.x09.gateway.StompProxyServicePropertiesType.SubscriptionRecoveryTimeout
    {
        private static final long serialVersionUID = 1L;
        
        /**
         * Integer holder for the recovery timeout; xgetSubscriptionRecoveryTimeout returns an
         * instance of this type, cast to its interface.
         */
        public SubscriptionRecoveryTimeoutImpl(org.apache.xmlbeans.SchemaType sType)
        {
            super(sType, false);
        }
        
        protected SubscriptionRecoveryTimeoutImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
        {
            super(sType, b);
        }
    }
    /**
     * An XML subscription-retained-message-limit(@http://xmlns.welnetia.com/2012/09/gateway).
     *
     * This is an atomic type that is a restriction of com.welnetia.xmlns.x2012.x09.gateway.StompProxyServicePropertiesType$SubscriptionRetainedMessageLimit.
     */
    public static class SubscriptionRetainedMessageLimitImpl extends org.apache.xmlbeans.impl.values.JavaIntegerHolderEx implements com.welnetia.xmlns.x2012.x09.gateway.StompProxyServicePropertiesType.SubscriptionRetainedMessageLimit
    {
        private static final long serialVersionUID = 1L;
        
        /**
         * Integer holder for the retained-message limit, built the same way as the other two
         * integer holders.
         */
        public SubscriptionRetainedMessageLimitImpl(org.apache.xmlbeans.SchemaType sType)
        {
            super(sType, false);
        }
        
        protected SubscriptionRetainedMessageLimitImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
        {
            super(sType, b);
        }
    }
}
