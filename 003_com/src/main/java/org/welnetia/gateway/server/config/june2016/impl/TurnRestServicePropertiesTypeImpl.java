/*
 * Gives typed read and write access to one XML configuration element in a fixed namespace, with
 * key.alias, key.algorithm, generate.credentials, options and uris children, plus nested Options
 * and Uris views for the last two. Each accessor first locks the object's monitor. It then calls
 * check_orphaned to confirm the object is still attached to its document, and only then looks up,
 * adds, counts or removes child elements in the backing store by QName. Plain get and set methods
 * work on an element's text, while the x-prefixed ones return or accept CollapsedString XML
 * objects. Single-valued accessors look only at the first matching child, at index 0, while Uris
 * treats its uri children as a zero-based ordered list.
 */
package org.welnetia.gateway.server.config.june2016.impl;

/**
 * An XML turn rest service properties type.
 *
 * This is a complex type.
 */
public class TurnRestServicePropertiesTypeImpl extends org.welnetia.gateway.server.config.june2016.impl.ServicePropertiesTypeImpl implements org.welnetia.gateway.server.config.june2016.TurnRestServicePropertiesType
{
    private static final long serialVersionUID = 1L;
    
    /**
     * Passes the schema type to the parent, which ties this view to that type; no state of its own
     * is set up here, since all data lives in the store reached through get_store().
     */
    public TurnRestServicePropertiesTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Each QName below pairs the shared namespace URI with one child's local name and is the only
     * key used to find, add, count or remove that child, so a local name that differs from the
     * element name in the XML means lookups return nothing.
     */
    private static final javax.xml.namespace.QName KEYALIAS$0 = 
        new javax.xml.namespace.QName("http://xmlns.welnetia.org/2016/06/gateway", "key.alias");
    private static final javax.xml.namespace.QName KEYALGORITHM$2 = 
        new javax.xml.namespace.QName("http://xmlns.welnetia.org/2016/06/gateway", "key.algorithm");
    private static final javax.xml.namespace.QName OPTIONS$4 = 
        new javax.xml.namespace.QName("http://xmlns.welnetia.org/2016/06/gateway", "options");
    private static final javax.xml.namespace.QName URIS$6 = 
        new javax.xml.namespace.QName("http://xmlns.welnetia.org/2016/06/gateway", "uris");
    private static final javax.xml.namespace.QName GENERATECREDENTIALS$8 = 
        new javax.xml.namespace.QName("http://xmlns.welnetia.org/2016/06/gateway", "generate.credentials");
    
    
    /**
     * Gets the "key.alias" element
     */
    public java.lang.String getKeyAlias()
    {
        // The whole lookup and follow-up step runs under the monitor, so another thread using the
        // same lock cannot slip in between reading the store and acting on the result.
        synchronized (monitor())
        {
            // check_orphaned throws if this object has been disconnected from its store, so a
            // stale reference cannot read or write detached data.
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Index 0 selects the first key.alias child; find_element_user returns null when there
            // is none, which the check below passes on as a null result rather than an empty
            // string.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(KEYALIAS$0, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "key.alias" element
     */
    public org.welnetia.gateway.server.config.june2016.CollapsedString xgetKeyAlias()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.welnetia.gateway.server.config.june2016.CollapsedString target = null;
            // The typed lookup is returned as is, so null means the element is absent, and a
            // non-null result is the document's own key.alias element rather than its text.
            target = (org.welnetia.gateway.server.config.june2016.CollapsedString)get_store().find_element_user(KEYALIAS$0, 0);
            return target;
        }
    }
    
    /**
     * True if has "key.alias" element
     */
    public boolean isSetKeyAlias()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts instead of fetching; any count above zero reports true, so two duplicate
            // key.alias children also give true.
            return get_store().count_elements(KEYALIAS$0) != 0;
        }
    }
    
    /**
     * Sets the "key.alias" element
     */
    public void setKeyAlias(java.lang.String keyAlias)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find-or-create: the first existing key.alias child is reused and a new one is
            // appended only when none exists, so repeated calls update one element instead of
            // adding duplicates.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(KEYALIAS$0, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(KEYALIAS$0);
            }
            // Writes the text into the element found or appended above.
            target.setStringValue(keyAlias);
        }
    }
    
    /**
     * Sets (as xml) the "key.alias" element
     */
    public void xsetKeyAlias(org.welnetia.gateway.server.config.june2016.CollapsedString keyAlias)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.welnetia.gateway.server.config.june2016.CollapsedString target = null;
            // Same find-or-create step as setKeyAlias, so the typed and plain setters always act
            // on the same first key.alias child.
            target = (org.welnetia.gateway.server.config.june2016.CollapsedString)get_store().find_element_user(KEYALIAS$0, 0);
            if (target == null)
            {
                target = (org.welnetia.gateway.server.config.june2016.CollapsedString)get_store().add_element_user(KEYALIAS$0);
            }
            // set replaces the target element's value with that of the given XML object; the
            // element itself stays where it was found or appended.
            target.set(keyAlias);
        }
    }
    
    /**
     * Unsets the "key.alias" element
     */
    public void unsetKeyAlias()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first key.alias child; if the document held two, the second remains
            // and isSetKeyAlias still reports true afterwards.
            get_store().remove_element(KEYALIAS$0, 0);
        }
    }
    
    /**
     * Gets the "key.algorithm" element
     */
    public java.lang.String getKeyAlgorithm()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Same first-match lookup as getKeyAlias, keyed by KEYALGORITHM$2; an absent element
            // yields null, not an empty string.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(KEYALGORITHM$2, 0);
            if (target == null)
            {
                return null;
            }
            // The algorithm name comes back as raw text; nothing here checks it against any list
            // of supported values.
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "key.algorithm" element
     */
    public org.welnetia.gateway.server.config.june2016.CollapsedString xgetKeyAlgorithm()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.welnetia.gateway.server.config.june2016.CollapsedString target = null;
            // Returns the first key.algorithm element itself, or null when the element is absent.
            target = (org.welnetia.gateway.server.config.june2016.CollapsedString)get_store().find_element_user(KEYALGORITHM$2, 0);
            return target;
        }
    }
    
    /**
     * True if has "key.algorithm" element
     */
    public boolean isSetKeyAlgorithm()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Any number of key.algorithm children above zero counts as set.
            return get_store().count_elements(KEYALGORITHM$2) != 0;
        }
    }
    
    /**
     * Sets the "key.algorithm" element
     */
    public void setKeyAlgorithm(java.lang.String keyAlgorithm)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Reuses the first key.algorithm child or appends one, so this setter never leaves
            // more than the one element it creates.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(KEYALGORITHM$2, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(KEYALGORITHM$2);
            }
            target.setStringValue(keyAlgorithm);
        }
    }
    
    /**
     * Sets (as xml) the "key.algorithm" element
     */
    public void xsetKeyAlgorithm(org.welnetia.gateway.server.config.june2016.CollapsedString keyAlgorithm)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.welnetia.gateway.server.config.june2016.CollapsedString target = null;
            // Mirrors setKeyAlgorithm's find-or-create step before applying the typed value.
            target = (org.welnetia.gateway.server.config.june2016.CollapsedString)get_store().find_element_user(KEYALGORITHM$2, 0);
            if (target == null)
            {
                target = (org.welnetia.gateway.server.config.june2016.CollapsedString)get_store().add_element_user(KEYALGORITHM$2);
            }
            target.set(keyAlgorithm);
        }
    }
    
    /**
     * Unsets the "key.algorithm" element
     */
    public void unsetKeyAlgorithm()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Only index 0 is removed, matching the first-match rule of the getters above.
            get_store().remove_element(KEYALGORITHM$2, 0);
        }
    }
    
    /**
     * Gets the "options" element
     */
    public org.welnetia.gateway.server.config.june2016.TurnRestServicePropertiesType.Options getOptions()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.welnetia.gateway.server.config.june2016.TurnRestServicePropertiesType.Options target = null;
            // Returns the document's first options child, or null when it is absent; a caller must
            // create it through setOptions or addNewOptions before reading credentials.ttl or
            // username.separator from it.
            target = (org.welnetia.gateway.server.config.june2016.TurnRestServicePropertiesType.Options)get_store().find_element_user(OPTIONS$4, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "options" element
     */
    public void setOptions(org.welnetia.gateway.server.config.june2016.TurnRestServicePropertiesType.Options options)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.welnetia.gateway.server.config.june2016.TurnRestServicePropertiesType.Options target = null;
            // Find-or-create keeps a single options child in the usual case; the first existing
            // one is reused before anything is appended.
            target = (org.welnetia.gateway.server.config.june2016.TurnRestServicePropertiesType.Options)get_store().find_element_user(OPTIONS$4, 0);
            if (target == null)
            {
                target = (org.welnetia.gateway.server.config.june2016.TurnRestServicePropertiesType.Options)get_store().add_element_user(OPTIONS$4);
            }
            // The first options element takes its content from the argument, replacing whatever
            // credentials.ttl and username.separator it held.
            target.set(options);
        }
    }
    
    /**
     * Appends and returns a new empty "options" element
     */
    public org.welnetia.gateway.server.config.june2016.TurnRestServicePropertiesType.Options addNewOptions()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.welnetia.gateway.server.config.june2016.TurnRestServicePropertiesType.Options target = null;
            // Always appends, even when an options child already exists; getOptions and setOptions
            // keep using index 0, so calling this twice leaves a second options element those
            // accessors never reach.
            target = (org.welnetia.gateway.server.config.june2016.TurnRestServicePropertiesType.Options)get_store().add_element_user(OPTIONS$4);
            return target;
        }
    }
    
    /**
     * Gets the "uris" element
     */
    public org.welnetia.gateway.server.config.june2016.TurnRestServicePropertiesType.Uris getUris()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.welnetia.gateway.server.config.june2016.TurnRestServicePropertiesType.Uris target = null;
            // Same first-match rule as getOptions: null when no uris child exists, otherwise the
            // first one, whose uri list is then managed through UrisImpl.
            target = (org.welnetia.gateway.server.config.june2016.TurnRestServicePropertiesType.Uris)get_store().find_element_user(URIS$6, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "uris" element
     */
    public void setUris(org.welnetia.gateway.server.config.june2016.TurnRestServicePropertiesType.Uris uris)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.welnetia.gateway.server.config.june2016.TurnRestServicePropertiesType.Uris target = null;
            // Reuses the first uris child or appends one, so setting the list does not add a
            // second uris element.
            target = (org.welnetia.gateway.server.config.june2016.TurnRestServicePropertiesType.Uris)get_store().find_element_user(URIS$6, 0);
            if (target == null)
            {
                target = (org.welnetia.gateway.server.config.june2016.TurnRestServicePropertiesType.Uris)get_store().add_element_user(URIS$6);
            }
            // The whole uri list of that first uris child is replaced by the content of the
            // argument.
            target.set(uris);
        }
    }
    
    /**
     * Appends and returns a new empty "uris" element
     */
    public org.welnetia.gateway.server.config.june2016.TurnRestServicePropertiesType.Uris addNewUris()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.welnetia.gateway.server.config.june2016.TurnRestServicePropertiesType.Uris target = null;
            // Appends unconditionally; with a uris child already present this adds another, while
            // getUris still returns the first.
            target = (org.welnetia.gateway.server.config.june2016.TurnRestServicePropertiesType.Uris)get_store().add_element_user(URIS$6);
            return target;
        }
    }
    
    /**
     * Gets the "generate.credentials" element
     */
    public java.lang.String getGenerateCredentials()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Same first-match lookup as the key accessors, keyed by GENERATECREDENTIALS$8, with
            // null for an absent element.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(GENERATECREDENTIALS$8, 0);
            if (target == null)
            {
                return null;
            }
            // The value is returned as text only; turning it into a flag or any other type is left
            // to the caller.
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "generate.credentials" element
     */
    public org.welnetia.gateway.server.config.june2016.CollapsedString xgetGenerateCredentials()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.welnetia.gateway.server.config.june2016.CollapsedString target = null;
            // Returns the first generate.credentials element itself, or null when it is absent.
            target = (org.welnetia.gateway.server.config.june2016.CollapsedString)get_store().find_element_user(GENERATECREDENTIALS$8, 0);
            return target;
        }
    }
    
    /**
     * True if has "generate.credentials" element
     */
    public boolean isSetGenerateCredentials()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True whenever at least one generate.credentials child exists.
            return get_store().count_elements(GENERATECREDENTIALS$8) != 0;
        }
    }
    
    /**
     * Sets the "generate.credentials" element
     */
    public void setGenerateCredentials(java.lang.String generateCredentials)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find-or-create on the first generate.credentials child, so repeated calls overwrite
            // one element.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(GENERATECREDENTIALS$8, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(GENERATECREDENTIALS$8);
            }
            target.setStringValue(generateCredentials);
        }
    }
    
    /**
     * Sets (as xml) the "generate.credentials" element
     */
    public void xsetGenerateCredentials(org.welnetia.gateway.server.config.june2016.CollapsedString generateCredentials)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.welnetia.gateway.server.config.june2016.CollapsedString target = null;
            // Uses the same first child as setGenerateCredentials before applying the typed value.
            target = (org.welnetia.gateway.server.config.june2016.CollapsedString)get_store().find_element_user(GENERATECREDENTIALS$8, 0);
            if (target == null)
            {
                target = (org.welnetia.gateway.server.config.june2016.CollapsedString)get_store().add_element_user(GENERATECREDENTIALS$8);
            }
            target.set(generateCredentials);
        }
    }
    
    /**
     * Unsets the "generate.credentials" element
     */
    public void unsetGenerateCredentials()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first generate.credentials child.
            get_store().remove_element(GENERATECREDENTIALS$8, 0);
        }
    }
    /**
     * An XML options(@http://xmlns.welnetia.org/2016/06/gateway).
     *
     * This is a complex type.
     */
    public static class OptionsImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements org.welnetia.gateway.server.config.june2016.TurnRestServicePropertiesType.Options
    {
        private static final long serialVersionUID = 1L;
        
        /**
         * Wraps an options element holding credentials.ttl and username.separator children,
         * following the same first-match, find-or-create and remove-first rules as the outer
         * class; its monitor and orphan checks guard the options element it wraps.
         */
        public OptionsImpl(org.apache.xmlbeans.SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * Keys for the two children of options, in the same namespace as the outer element's
         * children.
         */
        private static final javax.xml.namespace.QName CREDENTIALSTTL$0 = 
            new javax.xml.namespace.QName("http://xmlns.welnetia.org/2016/06/gateway", "credentials.ttl");
        private static final javax.xml.namespace.QName USERNAMESEPARATOR$2 = 
            new javax.xml.namespace.QName("http://xmlns.welnetia.org/2016/06/gateway", "username.separator");
        
        
        /**
         * Gets the "credentials.ttl" element
         */
        public java.lang.String getCredentialsTtl()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Index 0 selects the first credentials.ttl child; when none exists the method
                // returns null.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CREDENTIALSTTL$0, 0);
                if (target == null)
                {
                    return null;
                }
                // No parsing happens here, so a ttl written as 3600 comes back as the text 3600
                // and any conversion to a duration is up to the caller.
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "credentials.ttl" element
         */
        public org.welnetia.gateway.server.config.june2016.CollapsedString xgetCredentialsTtl()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.welnetia.gateway.server.config.june2016.CollapsedString target = null;
                // Returns the credentials.ttl element itself, or null when it is absent.
                target = (org.welnetia.gateway.server.config.june2016.CollapsedString)get_store().find_element_user(CREDENTIALSTTL$0, 0);
                return target;
            }
        }
        
        /**
         * True if has "credentials.ttl" element
         */
        public boolean isSetCredentialsTtl()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Reports true for one or more credentials.ttl children.
                return get_store().count_elements(CREDENTIALSTTL$0) != 0;
            }
        }
        
        /**
         * Sets the "credentials.ttl" element
         */
        public void setCredentialsTtl(java.lang.String credentialsTtl)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Reuses the first credentials.ttl child or appends one, so this setter does not
                // create duplicates.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CREDENTIALSTTL$0, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(CREDENTIALSTTL$0);
                }
                target.setStringValue(credentialsTtl);
            }
        }
        
        /**
         * Sets (as xml) the "credentials.ttl" element
         */
        public void xsetCredentialsTtl(org.welnetia.gateway.server.config.june2016.CollapsedString credentialsTtl)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.welnetia.gateway.server.config.june2016.CollapsedString target = null;
                target = (org.welnetia.gateway.server.config.june2016.CollapsedString)get_store().find_element_user(CREDENTIALSTTL$0, 0);
                if (target == null)
                {
                    target = (org.welnetia.gateway.server.config.june2016.CollapsedString)get_store().add_element_user(CREDENTIALSTTL$0);
                }
                // Applies the typed value to the first credentials.ttl element, found or newly
                // appended.
                target.set(credentialsTtl);
            }
        }
        
        /**
         * Unsets the "credentials.ttl" element
         */
        public void unsetCredentialsTtl()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first credentials.ttl child only.
                get_store().remove_element(CREDENTIALSTTL$0, 0);
            }
        }
        
        /**
         * Gets the "username.separator" element
         */
        public java.lang.String getUsernameSeparator()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Same first-match lookup for username.separator; absent yields null, not an empty
                // string.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(USERNAMESEPARATOR$2, 0);
                if (target == null)
                {
                    return null;
                }
                // Returned as raw text; any splitting of user names on this separator happens
                // outside this class.
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "username.separator" element
         */
        public org.welnetia.gateway.server.config.june2016.CollapsedString xgetUsernameSeparator()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.welnetia.gateway.server.config.june2016.CollapsedString target = null;
                // Returns the first username.separator element or null.
                target = (org.welnetia.gateway.server.config.june2016.CollapsedString)get_store().find_element_user(USERNAMESEPARATOR$2, 0);
                return target;
            }
        }
        
        /**
         * True if has "username.separator" element
         */
        public boolean isSetUsernameSeparator()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // True for any count of username.separator children above zero.
                return get_store().count_elements(USERNAMESEPARATOR$2) != 0;
            }
        }
        
        /**
         * Sets the "username.separator" element
         */
        public void setUsernameSeparator(java.lang.String usernameSeparator)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Find-or-create keeps username.separator as a single child when set through this
                // method.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(USERNAMESEPARATOR$2, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(USERNAMESEPARATOR$2);
                }
                target.setStringValue(usernameSeparator);
            }
        }
        
        /**
         * Sets (as xml) the "username.separator" element
         */
        public void xsetUsernameSeparator(org.welnetia.gateway.server.config.june2016.CollapsedString usernameSeparator)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.welnetia.gateway.server.config.june2016.CollapsedString target = null;
                // Same target element as the plain setter, then set with the typed value.
                target = (org.welnetia.gateway.server.config.june2016.CollapsedString)get_store().find_element_user(USERNAMESEPARATOR$2, 0);
                if (target == null)
                {
                    target = (org.welnetia.gateway.server.config.june2016.CollapsedString)get_store().add_element_user(USERNAMESEPARATOR$2);
                }
                target.set(usernameSeparator);
            }
        }
        
        /**
         * Unsets the "username.separator" element
         */
        public void unsetUsernameSeparator()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first username.separator child only.
                get_store().remove_element(USERNAMESEPARATOR$2, 0);
            }
        }
    }
    /**
     * An XML uris(@http://xmlns.welnetia.org/2016/06/gateway).
     *
     * This is a complex type.
     */
    public static class UrisImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements org.welnetia.gateway.server.config.june2016.TurnRestServicePropertiesType.Uris
    {
        private static final long serialVersionUID = 1L;
        
        /**
         * Wraps a uris element whose uri children form a zero-based ordered list; unlike the
         * single-valued setters, the indexed getters and setters here never create elements and
         * throw IndexOutOfBoundsException when index i finds no child.
         */
        public UrisImpl(org.apache.xmlbeans.SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * Key for every uri child, used by all list operations below.
         */
        private static final javax.xml.namespace.QName URI$0 = 
            new javax.xml.namespace.QName("http://xmlns.welnetia.org/2016/06/gateway", "uri");
        
        
        /**
         * Gets array of all "uri" elements
         */
        public java.lang.String[] getUriArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                java.util.List targetList = new java.util.ArrayList();
                // Collects every uri child in document order into targetList.
                get_store().find_all_element_users(URI$0, targetList);
                java.lang.String[] result = new java.lang.String[targetList.size()];
                // Copies each child's text into a presized array, so uri elements a and b give {a,
                // b}, and no uri children give an empty array, never null.
                for (int i = 0, len = targetList.size () ; i < len ; i++)
                    result[i] = ((org.apache.xmlbeans.SimpleValue)targetList.get(i)).getStringValue();
                return result;
            }
        }
        
        /**
         * Gets ith "uri" element
         */
        public java.lang.String getUriArray(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Zero-based lookup; with two uri children, i = 2 finds nothing and the check
                // below throws.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(URI$0, i);
                if (target == null)
                {
                    throw new IndexOutOfBoundsException();
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) array of all "uri" elements
         */
        public org.welnetia.gateway.server.config.june2016.CollapsedString[] xgetUriArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                java.util.List targetList = new java.util.ArrayList();
                // Collects the uri elements themselves in document order, not their text.
                get_store().find_all_element_users(URI$0, targetList);
                org.welnetia.gateway.server.config.june2016.CollapsedString[] result = new org.welnetia.gateway.server.config.june2016.CollapsedString[targetList.size()];
                // toArray fills the presized array, so the result has exactly one entry per uri
                // child and is empty when there are none.
                targetList.toArray(result);
                return result;
            }
        }
        
        /**
         * Gets (as xml) ith "uri" element
         */
        public org.welnetia.gateway.server.config.june2016.CollapsedString xgetUriArray(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.welnetia.gateway.server.config.june2016.CollapsedString target = null;
                // Returns the i-th uri element itself, throwing when that index has no child.
                target = (org.welnetia.gateway.server.config.june2016.CollapsedString)get_store().find_element_user(URI$0, i);
                if (target == null)
                {
                    throw new IndexOutOfBoundsException();
                }
                return target;
            }
        }
        
        /**
         * Returns number of "uri" element
         */
        public int sizeOfUriArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Counts uri children directly; valid indexes for the indexed accessors run from 0
                // to this count minus one.
                return get_store().count_elements(URI$0);
            }
        }
        
        /**
         * Sets array of all "uri" element
         */
        public void setUriArray(java.lang.String[] uriArray)
        {
            synchronized (monitor())
            {
                check_orphaned();
                // arraySetterHelper makes the uri children match the given strings, replacing the
                // whole list, so an array of three strings leaves three uri elements in that
                // order.
                arraySetterHelper(uriArray, URI$0);
            }
        }
        
        /**
         * Sets ith "uri" element
         */
        public void setUriArray(int i, java.lang.String uri)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // The indexed setter never creates an element: i must name an existing uri, and
                // growing the list goes through addUri, insertUri or setUriArray.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(URI$0, i);
                if (target == null)
                {
                    throw new IndexOutOfBoundsException();
                }
                target.setStringValue(uri);
            }
        }
        
        /**
         * Sets (as xml) array of all "uri" element
         */
        public void xsetUriArray(org.welnetia.gateway.server.config.june2016.CollapsedString[]uriArray)
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Replaces the whole uri list with the given typed values, in array order.
                arraySetterHelper(uriArray, URI$0);
            }
        }
        
        /**
         * Sets (as xml) ith "uri" element
         */
        public void xsetUriArray(int i, org.welnetia.gateway.server.config.june2016.CollapsedString uri)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.welnetia.gateway.server.config.june2016.CollapsedString target = null;
                // As with the plain indexed setter, an index with no uri child throws instead of
                // appending.
                target = (org.welnetia.gateway.server.config.june2016.CollapsedString)get_store().find_element_user(URI$0, i);
                if (target == null)
                {
                    throw new IndexOutOfBoundsException();
                }
                target.set(uri);
            }
        }
        
        /**
         * Inserts the value as the ith "uri" element
         */
        public void insertUri(int i, java.lang.String uri)
        {
            synchronized (monitor())
            {
                check_orphaned();
                // insert_element_user places the new uri before the current i-th one and shifts
                // later entries, so with {a, b}, insertUri(1, x) yields {a, x, b}.
                org.apache.xmlbeans.SimpleValue target = 
                    (org.apache.xmlbeans.SimpleValue)get_store().insert_element_user(URI$0, i);
                target.setStringValue(uri);
            }
        }
        
        /**
         * Appends the value as the last "uri" element
         */
        public void addUri(java.lang.String uri)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Appends after all existing uri children, so with {a, b}, addUri(c) gives {a, b,
                // c}.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(URI$0);
                target.setStringValue(uri);
            }
        }
        
        /**
         * Inserts and returns a new empty value (as xml) as the ith "uri" element
         */
        public org.welnetia.gateway.server.config.june2016.CollapsedString insertNewUri(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.welnetia.gateway.server.config.june2016.CollapsedString target = null;
                // Uses the same insertion point as insertUri but returns the new empty element for
                // the caller to fill.
                target = (org.welnetia.gateway.server.config.june2016.CollapsedString)get_store().insert_element_user(URI$0, i);
                return target;
            }
        }
        
        /**
         * Appends and returns a new empty value (as xml) as the last "uri" element
         */
        public org.welnetia.gateway.server.config.june2016.CollapsedString addNewUri()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.welnetia.gateway.server.config.june2016.CollapsedString target = null;
                // Appends an empty uri element and returns it; it stays empty until the caller
                // sets a value.
                target = (org.welnetia.gateway.server.config.june2016.CollapsedString)get_store().add_element_user(URI$0);
                return target;
            }
        }
        
        /**
         * Removes the ith "uri" element
         */
        public void removeUri(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the i-th uri and shifts later ones down, so with {a, b, c}, removeUri(0)
                // leaves {b, c}, and removing by ascending index in a loop skips entries.
                get_store().remove_element(URI$0, i);
            }
        }
    }
}
