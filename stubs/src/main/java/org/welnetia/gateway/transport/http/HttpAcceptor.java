/*
 * Stand-in for the missing gateway host: the attribute key under which an accepted session carries the
 * ServiceRegistration it was accepted for.
 */
package org.welnetia.gateway.transport.http;

import org.welnetia.gateway.transport.TypedAttributeKey;

public final class HttpAcceptor {

    public static final TypedAttributeKey<Object> SERVICE_REGISTRATION_KEY =
            new TypedAttributeKey<>(HttpAcceptor.class, "serviceRegistration");

    private HttpAcceptor() {
    }
}
