/*
 * Binds the STOMP proxy service XML content to Java accessors, on top of the inherited service
 * binding. It manages a repeated "accept" element holding URIs and a single "type" element. The
 * accept accessors index into the accept children in document order: whole-array get and set,
 * per-index get and set that throw IndexOutOfBoundsException when no element sits at the index,
 * and insert, append and remove. As in the properties binding, every call locks the store's
 * monitor and checks that the object is still attached before it works on the store.
 */
package com.welnetia.xmlns.x2012.x09.gateway.impl;

import org.apache.xmlbeans.SchemaType;

/**
 * This is a complex type.
 */
public class StompProxyServiceTypeImpl extends com.welnetia.gateway.server.config.sep2012.impl.ServiceTypeImpl implements com.welnetia.xmlns.x2012.x09.gateway.StompProxyServiceType
{
    private static final long serialVersionUID = 1L;
    
    public StompProxyServiceTypeImpl(SchemaType sType)
    {
        super(sType);
    }

    /**
     * Qualified names of the repeated accept element and the single type element; each lookup
     * needs both namespace and local name to match.
     */
    private static final javax.xml.namespace.QName ACCEPT$0 = 
        new javax.xml.namespace.QName("http://xmlns.welnetia.com/2012/09/gateway", "accept");
    private static final javax.xml.namespace.QName TYPE$2 = 
        new javax.xml.namespace.QName("http://xmlns.welnetia.com/2012/09/gateway", "type");
    
    
    /**
     * Gets array of all "accept" elements
     */
    @Override
    public java.lang.String[] getAcceptArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // The store fills this list with every accept child in document order; with no accept
            // children the method returns a zero-length array, never null.
            java.util.List<org.apache.xmlbeans.SimpleValue> targetList = new java.util.ArrayList<org.apache.xmlbeans.SimpleValue>();
            get_store().find_all_element_users(ACCEPT$0, targetList);
            java.lang.String[] result = new java.lang.String[targetList.size()];
            // Each element's text is copied out, so with accept children "a" and "b" the result is
            // {"a", "b"}, and later edits to the document do not change the array.
            for (int i = 0, len = targetList.size() ; i < len ; i++)
                result[i] = targetList.get(i).getStringValue();
            return result;
        }
    }
    
    /**
     * Gets ith "accept" element
     */
    @Override
    public java.lang.String getAcceptArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ACCEPT$0, i);
            // The store gives null when i is past the last child, for example i = 2 with two
            // accept elements, and that case becomes IndexOutOfBoundsException.
            if (target == null)
            {
              throw new IndexOutOfBoundsException();
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) array of all "accept" elements
     */
    @Override
    public org.apache.xmlbeans.XmlAnyURI[] xgetAcceptArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List<org.apache.xmlbeans.XmlAnyURI> targetList = new java.util.ArrayList<org.apache.xmlbeans.XmlAnyURI>();
            get_store().find_all_element_users(ACCEPT$0, targetList);
            org.apache.xmlbeans.XmlAnyURI[] result = new org.apache.xmlbeans.XmlAnyURI[targetList.size()];
            // The array is sized to the list beforehand, so toArray fills it in place and the
            // returned objects are the live elements of the document.
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets (as xml) ith "accept" element
     */
    @Override
    public org.apache.xmlbeans.XmlAnyURI xgetAcceptArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlAnyURI target = null;
            target = (org.apache.xmlbeans.XmlAnyURI)get_store().find_element_user(ACCEPT$0, i);
            if (target == null)
            {
              throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "accept" element
     */
    @Override
    public int sizeOfAcceptArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // The count gives the valid index range for the per-index accessors: 0 to this value
            // minus one.
            return get_store().count_elements(ACCEPT$0);
        }
    }
    
    /**
     * Sets array of all "accept" element
     */
    @Override
    public void setAcceptArray(java.lang.String[] acceptArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // The helper makes the number of accept children equal to the array's length, adding
            // or removing elements as needed, and writes the values in order.
            arraySetterHelper(acceptArray, ACCEPT$0);
        }
    }
    
    /**
     * Sets ith "accept" element
     */
    @Override
    public void setAcceptArray(int i, java.lang.String accept)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ACCEPT$0, i);
            // Setting by index only replaces an existing element; to grow the list, use addAccept
            // or insertAccept.
            if (target == null)
            {
              throw new IndexOutOfBoundsException();
            }
            target.setStringValue(accept);
        }
    }
    
    /**
     * Sets (as xml) array of all "accept" element
     */
    @Override
    public void xsetAcceptArray(org.apache.xmlbeans.XmlAnyURI[]acceptArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Same replacement as setAcceptArray, but each element receives a copy of the given
            // typed value.
            arraySetterHelper(acceptArray, ACCEPT$0);
        }
    }
    
    /**
     * Sets (as xml) ith "accept" element
     */
    @Override
    public void xsetAcceptArray(int i, org.apache.xmlbeans.XmlAnyURI accept)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlAnyURI target = null;
            target = (org.apache.xmlbeans.XmlAnyURI)get_store().find_element_user(ACCEPT$0, i);
            if (target == null)
            {
              throw new IndexOutOfBoundsException();
            }
            // The existing element receives a copy of the given value; the argument is not
            // attached to the document.
            target.set(accept);
        }
    }
    
    /**
     * Inserts the value as the ith "accept" element
     */
    @Override
    public void insertAccept(int i, java.lang.String accept)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = 
                (org.apache.xmlbeans.SimpleValue)get_store().insert_element_user(ACCEPT$0, i);
            target.setStringValue(accept);
        }
    }
    
    /**
     * Appends the value as the last "accept" element
     */
    @Override
    public void addAccept(java.lang.String accept)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // The new element goes after the current last accept element, so the count grows by
            // one.
            target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ACCEPT$0);
            target.setStringValue(accept);
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "accept" element
     */
    @Override
    public org.apache.xmlbeans.XmlAnyURI insertNewAccept(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlAnyURI target = null;
            // The new element starts empty and is returned live, so the caller fills it in with
            // set or setStringValue.
            target = (org.apache.xmlbeans.XmlAnyURI)get_store().insert_element_user(ACCEPT$0, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "accept" element
     */
    @Override
    public org.apache.xmlbeans.XmlAnyURI addNewAccept()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlAnyURI target = null;
            target = (org.apache.xmlbeans.XmlAnyURI)get_store().add_element_user(ACCEPT$0);
            return target;
        }
    }
    
    /**
     * Removes the ith "accept" element
     */
    @Override
    public void removeAccept(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Later accept elements shift down by one, so index-based references held by the
            // caller move with them.
            get_store().remove_element(ACCEPT$0, i);
        }
    }
    
    /**
     * Gets the "type" element
     */
    @Override
    public java.lang.String getType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TYPE$2, 0);
            // An absent type element yields null rather than an empty string.
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "type" element
     */
    @Override
    public com.welnetia.gateway.server.config.sep2012.CollapsedString xgetType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.welnetia.gateway.server.config.sep2012.CollapsedString target = null;
            // Returns the live typed element or null; unlike setType, it never creates the
            // element.
            target = (com.welnetia.gateway.server.config.sep2012.CollapsedString)get_store().find_element_user(TYPE$2, 0);
            return target;
        }
    }
    
    /**
     * Sets the "type" element
     */
    @Override
    public void setType(java.lang.String type)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TYPE$2, 0);
            // The type element is created only when missing, so repeated calls keep a single type
            // child.
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(TYPE$2);
            }
            target.setStringValue(type);
        }
    }
    
    /**
     * Sets (as xml) the "type" element
     */
    @Override
    public void xsetType(com.welnetia.gateway.server.config.sep2012.CollapsedString type)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.welnetia.gateway.server.config.sep2012.CollapsedString target = null;
            target = (com.welnetia.gateway.server.config.sep2012.CollapsedString)get_store().find_element_user(TYPE$2, 0);
            if (target == null)
            {
                target = (com.welnetia.gateway.server.config.sep2012.CollapsedString)get_store().add_element_user(TYPE$2);
            }
            // Copies the given value's content into this document's type element.
            target.set(type);
        }
    }
}
