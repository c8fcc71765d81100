/*
 * Stands in for a JNDI reference, taking a class name plus optional string address, factory and
 * factory location.
 */
package com.welnetia.gateway.jms.client.internal;

class JndiReference
{
    private static final long serialVersionUID = -9067170042923837301L;

    /**
     * Each constructor discards its arguments, so instances hold no state.
     */
    public JndiReference(String className)
    {

    }

    public JndiReference(String className, JndiStringRefAddr addr)
    {

    }

    public JndiReference(String className, String factory, String factoryLocation)
    {

    }

    public JndiReference(String className, JndiStringRefAddr addr, String factory, String factoryLocation)
    {

    }
    
}
