/*
 * Looks up the AmqpPrincipal held by a JAAS subject.
 */
package com.welnetia.gateway.service.amqp.extension.util;

import com.welnetia.gateway.service.amqp.spi.AmqpPrincipal;

import java.util.Set;

import javax.security.auth.Subject;

public class AmqpUtils {
    public static final AmqpPrincipal getAmqpPrincipal(Subject subject) {
        // Obtain AmqpPrincipal
    	Set<AmqpPrincipal> principals = subject.getPrincipals(AmqpPrincipal.class);

        AmqpPrincipal amqpPrincipal = null;
        // An empty set yields null, which the callers treat as no principal. When several
        // principals are present, the set's iteration order decides which is returned.
        if (principals != null && !principals.isEmpty()) {
        	amqpPrincipal = principals.iterator().next();
        }
        
        return amqpPrincipal;
	}
}
