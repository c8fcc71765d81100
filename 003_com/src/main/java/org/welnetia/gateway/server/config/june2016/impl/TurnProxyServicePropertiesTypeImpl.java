/*
 * Maps four child elements of a TURN proxy service properties element onto string accessors backed
 * by the XmlBeans store inherited from ServicePropertiesTypeImpl. Each element's text is exposed
 * both as a plain String and as a CollapsedString object. Writes reuse the first existing element
 * or append one when there is none. key.password-file, key.algorithm and mapped.address also have
 * isSet and unset methods, while key.alias is reached through get, xget, set and xset alone. All
 * access runs under the shared monitor after an orphan check, which keeps each find-then-write
 * step whole with respect to other threads.
 */
package org.welnetia.gateway.server.config.june2016.impl;

import org.welnetia.gateway.server.config.june2016.CollapsedString;

/**
 * An XML TurnProxyServicePropertiesType(@http://xmlns.welnetia.org/2016/06/gateway).
 *
 * This is a complex type.
 */
public class TurnProxyServicePropertiesTypeImpl extends org.welnetia.gateway.server.config.june2016.impl.ServicePropertiesTypeImpl implements org.welnetia.gateway.server.config.june2016.TurnProxyServicePropertiesType
{
    /**
     * Serialization version for the Serializable contract inherited through the XmlBeans base
     * class.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * Hands the schema type to ServicePropertiesTypeImpl; every element value lives in the XML
     * store, not in fields of this class.
     */
    public TurnProxyServicePropertiesTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Namespace and local name must both match the schema exactly, the hyphen in key.password-file
     * included, or lookups find nothing and writes create elements the schema does not expect.
     */
    private static final javax.xml.namespace.QName KEY_ALIAS_QNAME = new javax.xml.namespace.QName("http://xmlns.welnetia.org/2016/06/gateway", "key.alias");
    private static final javax.xml.namespace.QName KEY_PASSWORD_FILE_QNAME = new javax.xml.namespace.QName("http://xmlns.welnetia.org/2016/06/gateway", "key.password-file");
    private static final javax.xml.namespace.QName KEY_ALGORITHM_QNAME = new javax.xml.namespace.QName("http://xmlns.welnetia.org/2016/06/gateway", "key.algorithm");
    private static final javax.xml.namespace.QName MAPPED_ADDRESS_QNAME = new javax.xml.namespace.QName("http://xmlns.welnetia.org/2016/06/gateway", "mapped.address");
    
    
    /**
     * Gets the "key.alias" element
     */
    @Override
    public String getKeyAlias()
    {
        // The lock spans the find and the read, so a concurrent unset cannot remove the element
        // partway through.
        synchronized (monitor())
        {
            // Refuses to work on an object detached from its document.
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Takes the first key.alias child; null means the document holds none.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(KEY_ALIAS_QNAME, 0);
            if (target == null)
            {
                // Absence is reported as null, distinct from an empty alias.
                return null;
            }
            // Returns the element's text as stored, without any key lookup.
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "key.alias" element
     */
    @Override
    public CollapsedString xgetKeyAlias()
    {
        synchronized (monitor())
        {
            check_orphaned();
            CollapsedString target = null;
            // Returns the stored CollapsedString element itself, so edits through it change the
            // document; null when absent.
            target = (CollapsedString)get_store().find_element_user(KEY_ALIAS_QNAME, 0);
            return target;
        }
    }
    
    /**
     * Sets the "key.alias" element
     */
    @Override
    public void setKeyAlias(String keyAlias)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Reusing the first existing element keeps repeated calls from producing several
            // key.alias children.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(KEY_ALIAS_QNAME, 0);
            if (target == null)
            {
                // Appends the element when none exists so the write below always has a target.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(KEY_ALIAS_QNAME);
            }
            // Stores the alias string as given.
            target.setStringValue(keyAlias);
        }
    }
    
    /**
     * Sets (as xml) the "key.alias" element
     */
    @Override
    public void xsetKeyAlias(CollapsedString keyAlias)
    {
        synchronized (monitor())
        {
            check_orphaned();
            CollapsedString target = null;
            target = (CollapsedString)get_store().find_element_user(KEY_ALIAS_QNAME, 0);
            if (target == null)
            {
                target = (CollapsedString)get_store().add_element_user(KEY_ALIAS_QNAME);
            }
            // Replaces the stored alias value with the argument's value; the argument itself is
            // not placed in the document.
            target.set(keyAlias);
        }
    }
    
    /**
     * Gets the "key.password-file" element
     */
    @Override
    public String getKeyPasswordFile()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // First key.password-file child, or null when the document has none.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(KEY_PASSWORD_FILE_QNAME, 0);
            if (target == null)
            {
                // Null when absent, so callers must handle a missing password-file setting.
                return null;
            }
            // Returns the text of the element, not the contents of any file it names.
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "key.password-file" element
     */
    @Override
    public CollapsedString xgetKeyPasswordFile()
    {
        synchronized (monitor())
        {
            check_orphaned();
            CollapsedString target = null;
            // The stored CollapsedString for the password-file element, or null.
            target = (CollapsedString)get_store().find_element_user(KEY_PASSWORD_FILE_QNAME, 0);
            return target;
        }
    }
    
    /**
     * True if has "key.password-file" element
     */
    @Override
    public boolean isSetKeyPasswordFile()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True for any count above zero, duplicates included.
            return get_store().count_elements(KEY_PASSWORD_FILE_QNAME) != 0;
        }
    }
    
    /**
     * Sets the "key.password-file" element
     */
    @Override
    public void setKeyPasswordFile(String keyPasswordFile)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(KEY_PASSWORD_FILE_QNAME, 0);
            // Find-or-create under the lock, so two concurrent setters end with one element rather
            // than two.
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(KEY_PASSWORD_FILE_QNAME);
            }
            // Writes the text as given.
            target.setStringValue(keyPasswordFile);
        }
    }
    
    /**
     * Sets (as xml) the "key.password-file" element
     */
    @Override
    public void xsetKeyPasswordFile(CollapsedString keyPasswordFile)
    {
        synchronized (monitor())
        {
            check_orphaned();
            CollapsedString target = null;
            target = (CollapsedString)get_store().find_element_user(KEY_PASSWORD_FILE_QNAME, 0);
            if (target == null)
            {
                target = (CollapsedString)get_store().add_element_user(KEY_PASSWORD_FILE_QNAME);
            }
            // Copies the given CollapsedString's value into the stored element.
            target.set(keyPasswordFile);
        }
    }
    
    /**
     * Unsets the "key.password-file" element
     */
    @Override
    public void unsetKeyPasswordFile()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first key.password-file element.
            get_store().remove_element(KEY_PASSWORD_FILE_QNAME, 0);
        }
    }
    
    /**
     * Gets the "key.algorithm" element
     */
    @Override
    public String getKeyAlgorithm()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Same first-occurrence lookup, keyed by key.algorithm.
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(KEY_ALGORITHM_QNAME, 0);
            if (target == null)
            {
                return null;
            }
            // Returns the algorithm text unchanged; nothing here checks it against any list of
            // names.
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "key.algorithm" element
     */
    @Override
    public CollapsedString xgetKeyAlgorithm()
    {
        synchronized (monitor())
        {
            check_orphaned();
            CollapsedString target = null;
            // The stored algorithm element, or null when absent.
            target = (CollapsedString)get_store().find_element_user(KEY_ALGORITHM_QNAME, 0);
            return target;
        }
    }
    
    /**
     * True if has "key.algorithm" element
     */
    @Override
    public boolean isSetKeyAlgorithm()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence test that reads no text.
            return get_store().count_elements(KEY_ALGORITHM_QNAME) != 0;
        }
    }
    
    /**
     * Sets the "key.algorithm" element
     */
    @Override
    public void setKeyAlgorithm(String keyAlgorithm)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(KEY_ALGORITHM_QNAME, 0);
            if (target == null)
            {
                // Creates the algorithm element on first write; later writes update it.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(KEY_ALGORITHM_QNAME);
            }
            target.setStringValue(keyAlgorithm);
        }
    }
    
    /**
     * Sets (as xml) the "key.algorithm" element
     */
    @Override
    public void xsetKeyAlgorithm(CollapsedString keyAlgorithm)
    {
        synchronized (monitor())
        {
            check_orphaned();
            CollapsedString target = null;
            target = (CollapsedString)get_store().find_element_user(KEY_ALGORITHM_QNAME, 0);
            if (target == null)
            {
                target = (CollapsedString)get_store().add_element_user(KEY_ALGORITHM_QNAME);
            }
            // Copies the given CollapsedString's value into the stored algorithm element.
            target.set(keyAlgorithm);
        }
    }
    
    /**
     * Unsets the "key.algorithm" element
     */
    @Override
    public void unsetKeyAlgorithm()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first key.algorithm element only.
            get_store().remove_element(KEY_ALGORITHM_QNAME, 0);
        }
    }
    
    /**
     * Gets the "mapped.address" element
     */
    @Override
    public String getMappedAddress()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // First mapped.address child, or null.
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(MAPPED_ADDRESS_QNAME, 0);
            if (target == null)
            {
                return null;
            }
            // Returns the address as plain text; no parsing or resolution happens here.
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "mapped.address" element
     */
    @Override
    public CollapsedString xgetMappedAddress()
    {
        synchronized (monitor())
        {
            check_orphaned();
            CollapsedString target = null;
            // The stored mapped-address element, or null when absent.
            target = (CollapsedString)get_store().find_element_user(MAPPED_ADDRESS_QNAME, 0);
            return target;
        }
    }
    
    /**
     * True if has "mapped.address" element
     */
    @Override
    public boolean isSetMappedAddress()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True when at least one mapped.address element exists.
            return get_store().count_elements(MAPPED_ADDRESS_QNAME) != 0;
        }
    }
    
    /**
     * Sets the "mapped.address" element
     */
    @Override
    public void setMappedAddress(String mappedAddress)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Reuses an existing element so a second set call overwrites the first value instead
            // of adding another element.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(MAPPED_ADDRESS_QNAME, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(MAPPED_ADDRESS_QNAME);
            }
            // Stores the address string as given.
            target.setStringValue(mappedAddress);
        }
    }
    
    /**
     * Sets (as xml) the "mapped.address" element
     */
    @Override
    public void xsetMappedAddress(CollapsedString mappedAddress)
    {
        synchronized (monitor())
        {
            check_orphaned();
            CollapsedString target = null;
            target = (CollapsedString)get_store().find_element_user(MAPPED_ADDRESS_QNAME, 0);
            if (target == null)
            {
                target = (CollapsedString)get_store().add_element_user(MAPPED_ADDRESS_QNAME);
            }
            // Copies the argument's value into the stored mapped-address element.
            target.set(mappedAddress);
        }
    }
    
    /**
     * Unsets the "mapped.address" element
     */
    @Override
    public void unsetMappedAddress()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first mapped.address element.
            get_store().remove_element(MAPPED_ADDRESS_QNAME, 0);
        }
    }
}
