/*
 * Checked exception for JNDI naming failures, optionally carrying an explanation message to
 * Exception.
 */
package com.welnetia.gateway.jms.client.internal;

class JndiNamingException extends Exception
{
    private static final long serialVersionUID = -8907389736898081840L;

    public JndiNamingException() {}

    public JndiNamingException(String explanation)
    {
        super(explanation);
    }
}
