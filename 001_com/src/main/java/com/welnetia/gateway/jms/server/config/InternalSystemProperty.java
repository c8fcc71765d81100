package com.welnetia.gateway.jms.server.config;

import java.util.Properties;

/**
 * Tuning settings read from the gateway's configuration or the system properties, each under its
 * constant's name, with a default when absent.
 */
public enum InternalSystemProperty {
    /**
     * Writes a topic subscriber may have outstanding before further messages go to its conflation
     * cache.
     */
    MAXIMUM_PENDING_WRITES("100"),
    /**
     * Subscribers an outer broadcast reaches in one pass; 0 or less means no limit.
     */
    BROADCAST_BATCH_SIZE("0"),
    /**
     * Percentage of subscriber writes that completes a broadcast message; 0 or less turns pushback
     * off.
     */
    BROADCAST_WRITES_COMPLETE_PERCENTAGE("0"),
    /**
     * Topic names kept by the topic name factory; 0 or less turns the cache off.
     */
    MAX_CACHED_TOPIC_NAMES("1000"),
    /**
     * Receipted commands a session journals for recovery.
     */
    MAX_PENDING_COMMANDS("100");

    /**
     * Kept as text so that it goes through the same parse as a configured value.
     */
    private final String defaultValue;

    InternalSystemProperty(String defaultValue) {
        this.defaultValue = defaultValue;
    }

    /**
     * A missing key gives the default. A value that is not an integer, such as "abc", throws
     * NumberFormatException.
     */
    public int getIntProperty(Properties properties) {
        return Integer.parseInt(properties.getProperty(name(), defaultValue));
    }
}
