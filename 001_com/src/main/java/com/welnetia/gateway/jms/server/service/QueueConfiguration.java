/*
 * Read-only view of one queue's settings, together with the wildcard allowed once in a name and
 * the specifier that a virtual name format must contain.
 */
package com.welnetia.gateway.jms.server.service;

import java.util.function.Function;

import javax.security.auth.Subject;

public interface QueueConfiguration {
    String QUEUE_NAME_WILDCARD = "*";
    String QUEUE_FORMAT_SPECIFIER = "%s";

    int getMaximumPendingAcknowledgements();
    String getName();
    String getSystemName();
    String getSystemRoutingProperty();
    String getVirtualNameFormat();
    Function<Subject, String> getVirtualNameResolver();
}
