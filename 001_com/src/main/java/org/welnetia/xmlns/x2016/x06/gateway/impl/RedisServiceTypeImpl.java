/*
 * Maps the content of a redis service element onto typed accessors backed by an XMLBeans store.
 * The accessors cover two repeated elements, "accept" and "connect", which hold anyURI values, and
 * a single "type" element that holds a CollapsedString. Every accessor locks the shared monitor
 * and calls check_orphaned before it reads or changes the store by qualified name and position.
 * The plain methods work on each element's text through SimpleValue, while the x-prefixed methods
 * return or copy the typed XML objects. Indexed getters and setters throw
 * IndexOutOfBoundsException when no element exists at that position, whereas insert and add
 * methods create one.
 */
package org.welnetia.xmlns.x2016.x06.gateway.impl;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlAnyURI;
import org.welnetia.gateway.server.config.june2016.CollapsedString;
import org.welnetia.gateway.server.config.june2016.impl.ServiceTypeImpl;
import org.welnetia.xmlns.x2016.x06.gateway.RedisServiceType;

/**
 * An XML redis(@http://xmlns.welnetia.org/2016/06/gateway).
 *
 * This is a complex type.
 */
public class RedisServiceTypeImpl extends ServiceTypeImpl implements RedisServiceType
{
    private static final long serialVersionUID = 1L;
    
    /**
     * Passes the schema type unchanged to ServiceTypeImpl; monitor(), get_store(),
     * check_orphaned() and arraySetterHelper used below are inherited rather than defined here.
     */
    public RedisServiceTypeImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * All three names share one namespace, and store lookups match on namespace and local name
     * together, so an "accept" element in any other namespace is not seen by these accessors.
     */
    private static final javax.xml.namespace.QName ACCEPT_QNAME = new javax.xml.namespace.QName("http://xmlns.welnetia.org/2016/06/gateway", "accept");
    private static final javax.xml.namespace.QName CONNECT_QNAME = new javax.xml.namespace.QName("http://xmlns.welnetia.org/2016/06/gateway", "connect");
    private static final javax.xml.namespace.QName TYPE_QNAME = new javax.xml.namespace.QName("http://xmlns.welnetia.org/2016/06/gateway", "type");
    
    /**
     * Gets array of all "accept" elements
     */
    public String[] getAcceptArray()
    {
        // Holding the monitor keeps the store from changing between the lookup and the copy loop,
        // and check_orphaned stops use of an object no longer attached to a document.
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            // The store appends the matching elements to the list in document order, so with two
            // accept children the result has length 2 and keeps their order.
            get_store().find_all_element_users(ACCEPT_QNAME, targetList);
            String[] result = new String[targetList.size()];
            for (int i = 0, len = targetList.size() ; i < len ; i++) {
                // Each element is read through SimpleValue to get its lexical text rather than a
                // typed value.
                result[i] = ((SimpleValue)targetList.get(i)).getStringValue();
            }
            return result;
        }
    }
    
    /**
     * Gets ith "accept" element
     */
    public String getAcceptArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(ACCEPT_QNAME, i);
            // find_element_user yields null when fewer than i+1 accept elements exist; with two
            // elements, i = 2 reaches this branch and throws.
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
    public XmlAnyURI[] xgetAcceptArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(ACCEPT_QNAME, targetList);
            XmlAnyURI[] result = new XmlAnyURI[targetList.size()];
            // The presized array is filled with the objects the store put in the list, so its
            // length equals the element count.
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets (as xml) ith "accept" element
     */
    public XmlAnyURI xgetAcceptArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlAnyURI target = null;
            target = (XmlAnyURI)get_store().find_element_user(ACCEPT_QNAME, i);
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
    public int sizeOfAcceptArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Gives the count that bounds the valid indexes for the indexed getters, setters and
            // removeAccept: 0 to count minus 1.
            return get_store().count_elements(ACCEPT_QNAME);
        }
    }
    
    /**
     * Sets array of all "accept" element
     */
    public void setAcceptArray(String[] acceptArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Replaces the whole run of accept elements with one element per array entry, in array
            // order, instead of editing them one by one.
            arraySetterHelper(acceptArray, ACCEPT_QNAME);
        }
    }
    
    /**
     * Sets ith "accept" element
     */
    public void setAcceptArray(int i, String accept)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(ACCEPT_QNAME, i);
            // Setting by index never creates an element; to extend the list use insertAccept or
            // addAccept instead.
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
    public void xsetAcceptArray(XmlAnyURI[] acceptArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            arraySetterHelper(acceptArray, ACCEPT_QNAME);
        }
    }
    
    /**
     * Sets (as xml) ith "accept" element
     */
    public void xsetAcceptArray(int i, XmlAnyURI accept)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlAnyURI target = null;
            target = (XmlAnyURI)get_store().find_element_user(ACCEPT_QNAME, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            // set copies the value of the given object into the existing element; the argument
            // object itself is not placed in the tree.
            target.set(accept);
        }
    }
    
    /**
     * Inserts the value as the ith "accept" element
     */
    public void insertAccept(int i, String accept)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // insert_element_user creates a new element at position i and shifts later ones up, so
            // inserting at 0 into [a, b] gives [new, a, b].
            SimpleValue target = 
                (SimpleValue)get_store().insert_element_user(ACCEPT_QNAME, i);
            target.setStringValue(accept);
        }
    }
    
    /**
     * Appends the value as the last "accept" element
     */
    public void addAccept(String accept)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // The new element goes after the last existing accept element, whatever its index.
            target = (SimpleValue)get_store().add_element_user(ACCEPT_QNAME);
            target.setStringValue(accept);
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "accept" element
     */
    public XmlAnyURI insertNewAccept(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlAnyURI target = null;
            // The inserted element starts empty; the caller must give it a value through the
            // returned object.
            target = (XmlAnyURI)get_store().insert_element_user(ACCEPT_QNAME, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "accept" element
     */
    public XmlAnyURI addNewAccept()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlAnyURI target = null;
            // Same as insertNewAccept but always at the end of the accept run.
            target = (XmlAnyURI)get_store().add_element_user(ACCEPT_QNAME);
            return target;
        }
    }
    
    /**
     * Removes the ith "accept" element
     */
    public void removeAccept(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Later accept elements shift down by one, so removing index 0 from [a, b, c] leaves
            // [b, c].
            get_store().remove_element(ACCEPT_QNAME, i);
        }
    }
    
    /**
     * Gets array of all "connect" elements
     */
    public String[] getConnectArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            // Same collection pattern as getAcceptArray, keyed on the connect name instead.
            get_store().find_all_element_users(CONNECT_QNAME, targetList);
            String[] result = new String[targetList.size()];
            for (int i = 0, len = targetList.size() ; i < len ; i++) {
                result[i] = ((SimpleValue)targetList.get(i)).getStringValue();
            }
            return result;
        }
    }
    
    /**
     * Gets ith "connect" element
     */
    public String getConnectArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(CONNECT_QNAME, i);
            // A missing position throws here, unlike getType, which returns null when its element
            // is absent.
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) array of all "connect" elements
     */
    public XmlAnyURI[] xgetConnectArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(CONNECT_QNAME, targetList);
            XmlAnyURI[] result = new XmlAnyURI[targetList.size()];
            // Copies the store's list into an array sized to the connect count.
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets (as xml) ith "connect" element
     */
    public XmlAnyURI xgetConnectArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlAnyURI target = null;
            target = (XmlAnyURI)get_store().find_element_user(CONNECT_QNAME, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "connect" element
     */
    public int sizeOfConnectArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // The count bounds valid indexes for the connect accessors that take a position.
            return get_store().count_elements(CONNECT_QNAME);
        }
    }
    
    /**
     * Sets array of all "connect" element
     */
    public void setConnectArray(String[] connectArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Replaces every connect element with the array's entries, in order.
            arraySetterHelper(connectArray, CONNECT_QNAME);
        }
    }
    
    /**
     * Sets ith "connect" element
     */
    public void setConnectArray(int i, String connect)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(CONNECT_QNAME, i);
            // No element is created for a missing index; the call fails instead.
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.setStringValue(connect);
        }
    }
    
    /**
     * Sets (as xml) array of all "connect" element
     */
    public void xsetConnectArray(XmlAnyURI[] connectArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            arraySetterHelper(connectArray, CONNECT_QNAME);
        }
    }
    
    /**
     * Sets (as xml) ith "connect" element
     */
    public void xsetConnectArray(int i, XmlAnyURI connect)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlAnyURI target = null;
            target = (XmlAnyURI)get_store().find_element_user(CONNECT_QNAME, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            // Copies the argument's value into the existing connect element at position i.
            target.set(connect);
        }
    }
    
    /**
     * Inserts the value as the ith "connect" element
     */
    public void insertConnect(int i, String connect)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Inserts at position i and shifts later connect elements up before setting the text.
            SimpleValue target = 
                (SimpleValue)get_store().insert_element_user(CONNECT_QNAME, i);
            target.setStringValue(connect);
        }
    }
    
    /**
     * Appends the value as the last "connect" element
     */
    public void addConnect(String connect)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Appends after the last connect element, then stores the text.
            target = (SimpleValue)get_store().add_element_user(CONNECT_QNAME);
            target.setStringValue(connect);
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "connect" element
     */
    public XmlAnyURI insertNewConnect(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlAnyURI target = null;
            // Returns an empty element inserted at position i for the caller to fill.
            target = (XmlAnyURI)get_store().insert_element_user(CONNECT_QNAME, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "connect" element
     */
    public XmlAnyURI addNewConnect()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlAnyURI target = null;
            // Returns an empty element appended at the end of the connect run.
            target = (XmlAnyURI)get_store().add_element_user(CONNECT_QNAME);
            return target;
        }
    }
    
    /**
     * Removes the ith "connect" element
     */
    public void removeConnect(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Later connect elements shift down by one after removal.
            get_store().remove_element(CONNECT_QNAME, i);
        }
    }
    
    /**
     * Gets the "type" element
     */
    public String getType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // "type" is treated as a single element, so only index 0 is looked up.
            target = (SimpleValue)get_store().find_element_user(TYPE_QNAME, 0);
            if (target == null)
            {
                // An absent element yields null rather than an exception, so callers must handle
                // null.
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "type" element
     */
    public CollapsedString xgetType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            CollapsedString target = null;
            // Returns null when no type element exists; no exception is thrown.
            target = (CollapsedString)get_store().find_element_user(TYPE_QNAME, 0);
            return target;
        }
    }
    
    /**
     * Sets the "type" element
     */
    public void setType(String type)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(TYPE_QNAME, 0);
            // The element is created only when absent, so repeated calls update one element
            // instead of adding a second.
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(TYPE_QNAME);
            }
            target.setStringValue(type);
        }
    }
    
    /**
     * Sets (as xml) the "type" element
     */
    public void xsetType(CollapsedString type)
    {
        synchronized (monitor())
        {
            check_orphaned();
            CollapsedString target = null;
            target = (CollapsedString)get_store().find_element_user(TYPE_QNAME, 0);
            if (target == null)
            {
                // Same create-on-demand step as setType; set then copies the argument's value into
                // the element.
                target = (CollapsedString)get_store().add_element_user(TYPE_QNAME);
            }
            target.set(type);
        }
    }
}
