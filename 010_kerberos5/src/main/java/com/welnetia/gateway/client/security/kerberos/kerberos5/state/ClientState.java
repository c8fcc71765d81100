/*
 * Defines the events a client state reacts to. Each callback gets the ClientStateContext, so state
 * objects can stay stateless singletons that read and change shared data only through the context.
 */
package com.welnetia.gateway.client.security.kerberos.kerberos5.state;

import com.welnetia.gateway.client.security.kerberos.kerberos5.event.Krb5ErrorEvent;
import com.welnetia.gateway.client.security.kerberos.kerberos5.message.Krb5Message;
import com.welnetia.gateway.client.security.kerberos.kerberos5.message.Krb5PrincipalName;

interface ClientState {
    public void onOpen(ClientStateContext context);
    public void onClose(ClientStateContext context);
    public void onError(Krb5ErrorEvent errorEvent, ClientStateContext context);
    public void onSpn(Krb5PrincipalName spn, ClientStateContext context);
    public void onMessage(Krb5Message message, ClientStateContext context);
    public void onEntry(ClientStateContext context);
}
