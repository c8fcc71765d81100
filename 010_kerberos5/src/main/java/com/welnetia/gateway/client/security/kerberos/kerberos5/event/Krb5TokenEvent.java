/*
 * TOKEN event carrying a token string, the argument type of the listener's onToken callback.
 */
package com.welnetia.gateway.client.security.kerberos.kerberos5.event;

public class Krb5TokenEvent extends Krb5ClientEvent {
    private final String token;

    public Krb5TokenEvent(String token) {
        super(Type.TOKEN);
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
