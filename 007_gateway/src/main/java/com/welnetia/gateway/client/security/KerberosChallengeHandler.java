package com.welnetia.gateway.client.security;

import java.net.URI;

/**
 * Handler for "Negotiate" challenges answered with a Kerberos 5 token. It gets the tickets from
 * the KDC through the gateway's Kerberos proxy (kerberos5.proxy service) at a location.
 */
public abstract class KerberosChallengeHandler extends ChallengeHandler {

    /**
     * Only subclasses create instances.
     */
    protected KerberosChallengeHandler() {}

    public abstract KerberosChallengeHandler setLoginHandler(LoginHandler loginHandler);

    public abstract LoginHandler getLoginHandler();

    /**
     * The location of the Kerberos proxy, for users of any realm.
     */
    public abstract KerberosChallengeHandler setDefaultLocation(URI location);

    /**
     * The service principal name to get a ticket for, such as "HTTP/host".
     */
    public abstract KerberosChallengeHandler setServiceName(String serviceName);

    /**
     * Forget the locations of the given realms, or of all realms when none are given.
     */
    public abstract KerberosChallengeHandler clear(String... realmNames);
}
