/*
 * Stand-in for the missing gateway host: orders of resource addresses.
 */
package org.welnetia.gateway.resource.address;

import java.util.Comparator;

public final class Comparators {

    private Comparators() {
    }

    /** Equal when the addresses' transport stacks (resource and transported URI, level by level) are equal. */
    public static Comparator<ResourceAddress> compareTransportProtocolStackAndTransportedURI() {
        return Comparator.comparing(Comparators::stack);
    }

    private static String stack(ResourceAddress address) {
        StringBuilder stack = new StringBuilder();
        for (ResourceAddress level = address; level != null; level = level.getTransport()) {
            stack.append(level.getResource()).append(' ').append(level.getOption(ResourceAddress.TRANSPORTED_URI)).append('/');
        }
        return stack.toString();
    }
}
