package com.welnetia.gateway.jms.server.spi.security;

import javax.security.auth.Subject;

/**
 * Maps a subject to the user identity string; subclasses choose the mapping.
 */
public abstract class JmsUserIdentityResolver {

    /**
     * Resolves the user identity string for the given subject.
     */
    public abstract String resolve( Subject identity );
}
