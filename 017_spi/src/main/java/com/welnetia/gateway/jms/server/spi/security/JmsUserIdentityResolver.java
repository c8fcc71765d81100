/*
 * Maps a Subject to a user name string: subclasses implement resolve, and apply simply forwards to
 * it.
 */
package com.welnetia.gateway.jms.server.spi.security;

import java.util.function.Function;

import javax.security.auth.Subject;

public abstract class JmsUserIdentityResolver implements Function<Subject, String> {
    public abstract String resolve(Subject subject);

    @Override
    public String apply(Subject subject) {
        return resolve(subject);
    }
}
