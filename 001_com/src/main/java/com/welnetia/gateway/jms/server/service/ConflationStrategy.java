package com.welnetia.gateway.jms.server.service;

/**
 * The conflation strategy a service names in its conflation.strategy property: LATEST, the
 * conflation cache's keeping of the latest value of each conflation key, is the default.
 */
public enum ConflationStrategy {

    NONE, LATEST;

    /**
     * A null or empty value gives LATEST; otherwise only the lower-case names are accepted, other
     * text throws IllegalArgumentException carrying the raw value.
     */
    public static ConflationStrategy parse(String value) {
        if (value == null || value.isEmpty()) {
            return LATEST;
        }
        // Mixed or upper case is rejected, so "Latest" throws rather than matching LATEST.
        if (!value.toLowerCase().equals(value)) {
            throw new IllegalArgumentException(value);
        }
        try {
            // Rethrown with the raw text, such as "all", as the message.
            return valueOf(value.toUpperCase());
        } catch (IllegalArgumentException e) {
            throw new IllegalArgumentException(value);
        }
    }

    @Override
    public String toString() {
        // Lower case, so parse(toString()) gives back the same constant.
        return name().toLowerCase();
    }
}
