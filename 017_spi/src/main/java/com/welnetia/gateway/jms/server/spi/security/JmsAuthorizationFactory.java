/*
 * Subclasses build one JmsAuthorization for a given Subject, and that object answers each
 * permission check.
 */
package com.welnetia.gateway.jms.server.spi.security;

import javax.security.auth.Subject;

public abstract class JmsAuthorizationFactory {
    public abstract JmsAuthorization newAuthorization(Subject identity);
}
