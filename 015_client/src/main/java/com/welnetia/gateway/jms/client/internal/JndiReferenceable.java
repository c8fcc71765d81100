/*
 * Lets an object produce its JndiReference, or fail with JndiNamingException.
 */
package com.welnetia.gateway.jms.client.internal;

interface JndiReferenceable
{
    JndiReference getReference() throws JndiNamingException;
}
