/*
 * Pairs an address type with a string value for JndiReference.
 */
package com.welnetia.gateway.jms.client.internal;

class JndiStringRefAddr
{
    private static final long serialVersionUID = 5692617099919290386L;

    public JndiStringRefAddr(String type, String value)
    {
    }
}
