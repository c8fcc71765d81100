/*
 * Referenceable restated for this client. Implementers supply the JNDI Reference that a naming
 * context stores in place of the object.
 */
package com.welnetia.gateway.jms.client.stomp;

import javax.naming.NamingException;
import javax.naming.Reference;
import javax.naming.Referenceable;

interface JndiReferenceable extends Referenceable {

    Reference getReference() throws NamingException;
}
