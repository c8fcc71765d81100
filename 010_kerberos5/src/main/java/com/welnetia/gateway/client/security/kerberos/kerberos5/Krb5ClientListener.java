/*
 * Callback interface registered through Krb5Client.addClientListener, with one method for each
 * event kind: open, close, token and error. Only the error callback receives the richer
 * Krb5ErrorEvent, and only the token callback receives a Krb5TokenEvent.
 */
package com.welnetia.gateway.client.security.kerberos.kerberos5;

import com.welnetia.gateway.client.security.kerberos.kerberos5.event.Krb5ClientEvent;
import com.welnetia.gateway.client.security.kerberos.kerberos5.event.Krb5ErrorEvent;
import com.welnetia.gateway.client.security.kerberos.kerberos5.event.Krb5TokenEvent;

import java.util.EventListener;

public interface Krb5ClientListener extends EventListener {
    void onOpen(Krb5ClientEvent evt);
    void onClose(Krb5ClientEvent evt);
    void onError(Krb5ErrorEvent evt);
    void onToken(Krb5TokenEvent evt);
}
