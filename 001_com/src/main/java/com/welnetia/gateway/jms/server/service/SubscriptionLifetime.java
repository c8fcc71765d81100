/*
 * Two lifetimes, parsed from and printed as their lowercase names.
 */
package com.welnetia.gateway.jms.server.service;

public enum SubscriptionLifetime {

    CONSUMER, CONNECTION;

    /**
     * Accepts only all-lowercase input, so "Consumer" is rejected even though it names a constant.
     * Any failure is rethrown carrying just the raw value, and null input throws
     * NullPointerException.
     */
    public static SubscriptionLifetime parse(String value) {
        SubscriptionLifetime result = null;

        if (!value.toLowerCase().equals(value)) {
            throw new IllegalArgumentException(value);
        }

        try {
            result = valueOf(value.toUpperCase());
        } catch (IllegalArgumentException e) {
            throw new IllegalArgumentException(value);
        }

        return result;
    }

    @Override
    public String toString() {
        return name().toLowerCase();
    }
}
