/*
 * Wraps a ClientStateContext that holds the Kerberos client state and does the work; each public
 * method forwards to it. The context is created and initialised in the constructor, so a location
 * context and listeners can be set on it before connect is called.
 */
package com.welnetia.gateway.client.security.kerberos.kerberos5;

import com.welnetia.gateway.client.security.LoginHandler;
import com.welnetia.gateway.client.security.kerberos.kerberos5.state.ClientStateContext;
import com.welnetia.gateway.client.security.kerberos.kerberos5.state.LocationContext;

import java.net.URI;
import java.util.logging.Logger;

public class Krb5Client {
    private final static String CLASS_NAME = Krb5Client.class.getName();
    private final static Logger LOG = Logger.getLogger(CLASS_NAME);
    private final ClientStateContext context;

    public Krb5Client() {
        context = new ClientStateContext();
        context.init();
    }

    public void setLocationContext(LocationContext locCtx) {
        context.setLocationContext(locCtx);
    }

    /**
     * The callback is checked before the location. If the context already holds a TGT, it connects
     * straight to the location and the new callback is not stored. Otherwise the callback and
     * location are stored before fetchTgt, so the context has both during that call.
     */
    public void connect(URI location, LoginHandler authCallback) {
        LOG.entering(CLASS_NAME, "connect", location);
        if (authCallback == null) {
            LOG.severe("Krb5Client.connect: AuthCallback is null");
            throw new NullPointerException("authCallback");
        }
        if (location == null) {
            LOG.severe("Krb5Client.connect: Location is null");
            throw new NullPointerException("location");
        }
        if (context.getTgt() != null) {
            context.connect(location);
        } else {
            context.setAuthCallback(authCallback);
            context.setLocation(location);
            context.fetchTgt();
        }
    }

    public void disconnect() {
        context.disconnect();
    }

    /**
     * Only stores the SPN in the context; nothing in this method sends a request.
     */
    public void requestGssToken(String spn) {
        context.setSpn(spn);
    }

    public void addClientListener(Krb5ClientListener listener) {
        context.addClientListener(listener);
    }
}
