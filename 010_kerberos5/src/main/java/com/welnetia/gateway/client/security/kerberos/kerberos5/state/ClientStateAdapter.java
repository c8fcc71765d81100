/*
 * Gives every ClientState callback an empty body, so concrete states override only the events they
 * handle. Any other event is silently ignored and leaves the current state unchanged.
 */
package com.welnetia.gateway.client.security.kerberos.kerberos5.state;

import com.welnetia.gateway.client.security.kerberos.kerberos5.event.Krb5ErrorEvent;
import com.welnetia.gateway.client.security.kerberos.kerberos5.message.Krb5Message;
import com.welnetia.gateway.client.security.kerberos.kerberos5.message.Krb5PrincipalName;

class ClientStateAdapter implements ClientState {
    @Override
    public void onOpen(ClientStateContext context) {};
    @Override
    public void onClose(ClientStateContext context) {};
    @Override
    public void onError(Krb5ErrorEvent errorEvent, ClientStateContext context) {};
    @Override
    public void onSpn(Krb5PrincipalName spn, ClientStateContext context) {};
    @Override
    public void onMessage(Krb5Message message, ClientStateContext context) {};
    @Override
    public void onEntry(ClientStateContext context) {};
}
