/*
 * Turns a parameterless Negotiate challenge into a blocking request to a Krb5Client. handle
 * connects the client if it is not open, asks it for a GSS token for the service name and waits on
 * a latch. The listener registered in the constructor shares open, pending and token with handle:
 * it records the connection state, stores the token and releases the latch. handle is
 * synchronized, so one request at a time owns the latch and the token slot.
 */
package com.welnetia.gateway.client.security.impl;

import com.welnetia.gateway.client.security.ChallengeRequest;
import com.welnetia.gateway.client.security.ChallengeResponse;
import com.welnetia.gateway.client.security.KerberosChallengeHandler;
import com.welnetia.gateway.client.security.LoginHandler;
import com.welnetia.gateway.client.security.kerberos.kerberos5.Krb5Client;
import com.welnetia.gateway.client.security.kerberos.kerberos5.Krb5ClientListener;
import com.welnetia.gateway.client.security.kerberos.kerberos5.event.Krb5ClientEvent;
import com.welnetia.gateway.client.security.kerberos.kerberos5.event.Krb5ErrorEvent;
import com.welnetia.gateway.client.security.kerberos.kerberos5.event.Krb5TokenEvent;
import com.welnetia.gateway.client.security.kerberos.kerberos5.state.LocationContext;

import java.net.URI;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.logging.Logger;

/**
 * Answers a "Negotiate" challenge with "Negotiate " and the SPNEGO token of a Kerberos 5 service
 * ticket that its Krb5Client gets through the Kerberos proxy. The client, and with it the TGT, is
 * kept for the next challenge.
 */
public class DefaultKerberos5ChallengeHandler extends KerberosChallengeHandler {
    private static final String CLASS_NAME = DefaultKerberos5ChallengeHandler.class.getName();
    private static final Logger LOG = Logger.getLogger(CLASS_NAME);

    private static final String NEGOTIATE = "Negotiate";
    /**
     * Bound on the wait in handle; when it passes, handle returns null unless a token has been
     * stored meanwhile.
     */
    private static final long TOKEN_TIMEOUT_SECONDS = 30;

    private final LocationContext locationContext = new LocationContext();
    private final Krb5Client client = new Krb5Client();
    private LoginHandler loginHandler;

    // set by the client's events, read by handle
    private volatile boolean open;
    /**
     * Starts at a count of zero, so events that arrive before the first handle release nothing;
     * handle arms a fresh latch of one for each request. The three fields are volatile so values
     * written by the client's callbacks are visible to handle.
     */
    private volatile CountDownLatch pending = new CountDownLatch(0);
    private volatile String token;

    public DefaultKerberos5ChallengeHandler() {
        client.setLocationContext(locationContext);
        client.addClientListener(new Krb5ClientListener() {
            public void onOpen(Krb5ClientEvent evt) {
                open = true;
            }

            public void onClose(Krb5ClientEvent evt) {
                open = false;
                // A close or an error also releases the latch, so handle stops waiting at once and
                // returns null unless a token came first.
                pending.countDown();
            }

            public void onError(Krb5ErrorEvent evt) {
                LOG.warning("Kerberos 5 client error: " + evt.getMessageText());
                pending.countDown();
            }

            public void onToken(Krb5TokenEvent evt) {
                // A token event with no token keeps the latch held, and handle waits on for a
                // token, a close, an error or the timeout.
                if (evt.getToken() != null) {
                    token = evt.getToken();
                    pending.countDown();
                }
            }
        });
    }

    @Override
    public boolean canHandle(ChallengeRequest challengeRequest) {
        return (challengeRequest != null) && NEGOTIATE.equals(challengeRequest.getAuthenticationScheme()) &&
               couldRespondTo(challengeRequest);
    }

    /**
     * A plain "Negotiate" challenge, with no parameters, can be answered once the location of the
     * Kerberos proxy is known.
     */
    protected boolean couldRespondTo(ChallengeRequest challengeRequest) {
        String parameters = challengeRequest.getAuthenticationParameters();
        return ((parameters == null) || parameters.isEmpty()) && (locationContext.getDefaultLocation() != null);
    }

    /**
     * Waits for the token; returns null when there is no login handler, or no token came (the
     * client reported an error, closed, or timed out).
     */
    @Override
    public synchronized ChallengeResponse handle(ChallengeRequest challengeRequest) {
        LOG.entering(CLASS_NAME, "handle", challengeRequest);
        if (loginHandler == null) {
            return null;
        }
        String serviceName = locationContext.getServiceName();
        if (serviceName == null) {
            // With no configured service name, one is built from the host of the challenge
            // location: host h gives "HTTP/h". The location must parse as a URI, or URI.create
            // throws.
            serviceName = "HTTP/" + URI.create(challengeRequest.getLocation()).getHost();
        }
        // Resetting the token and the latch before the request is sent means a token from an
        // earlier call cannot answer this one, and an event raised while requestGssToken runs is
        // not lost.
        token = null;
        pending = new CountDownLatch(1);
        // Connects only while no open event is in effect, so the client and its login carry over
        // from one challenge to the next.
        if (!open) {
            client.connect(locationContext.getDefaultLocation(), loginHandler);
        }
        client.requestGssToken(serviceName);
        try {
            if (!pending.await(TOKEN_TIMEOUT_SECONDS, TimeUnit.SECONDS)) {
                LOG.warning("No Kerberos 5 token for " + serviceName + " within " + TOKEN_TIMEOUT_SECONDS + "s");
            }
        } catch (InterruptedException e) {
            // Keeps the interrupt flag set and still returns a token if one has already arrived.
            Thread.currentThread().interrupt();
        }
        String response = token;
        // A token T gives the header value "Negotiate T".
        return (response == null) ? null : new ChallengeResponse((NEGOTIATE + " " + response).toCharArray(), null);
    }

    @Override
    public KerberosChallengeHandler setLoginHandler(LoginHandler loginHandler) {
        this.loginHandler = loginHandler;
        return this;
    }

    @Override
    public LoginHandler getLoginHandler() {
        return loginHandler;
    }

    @Override
    public KerberosChallengeHandler setDefaultLocation(URI location) {
        locationContext.setDefaultLocation(location);
        return this;
    }

    @Override
    public KerberosChallengeHandler setServiceName(String serviceName) {
        locationContext.setServiceName(serviceName);
        return this;
    }

    @Override
    public KerberosChallengeHandler clear(String... realmNames) {
        locationContext.clearLocations(realmNames);
        return this;
    }
}
