/*
 * Maps each configuration key of the ibmmq service to its property name and an optional default,
 * and reads values from a ServiceProperties object. Every typed accessor goes through getProperty,
 * which returns the configured value or, when the key is absent, the enum default. Only
 * getExplicitValue ignores the default.
 */
package com.welnetia.gateway.service.ibmmq.internal;

import org.welnetia.gateway.service.ServiceProperties;

public enum IbmmqServiceProperty {

    /**
     * Constants built with a single argument have no default, so getProperty returns null for them
     * when they are unset.
     */
    PROPERTY_QUEUE_MANAGER("queue.manager"),

    PROPERTY_SERVER_CHANNEL("server.channel", "SYSTEM.DEF.SVRCONN"),

    PROPERTY_HOST("host"),

    PROPERTY_PORT("port", "1414"),

    PROPERTY_QUEUE_READ_INTERVAL("queue.read.interval", "100ms"),

    PROPERTY_QUEUE_SESSION_WORKER_COUNT("queue.session.worker.count", "1"),

    PROPERTY_SSL_CIPHER_SUITE("ssl.cipher.suite"),
    PROPERTY_SSL_PROTOCOLS("ssl.protocols", "TLSv1.2,TLSv1"),

    QUEUE_PROPERTY_ROUTING_CACHE_CHECK_INTERVAL("routing.cache.check.interval", "1 hour"),
    QUEUE_PROPERTY_ROUTING_CACHE_CHECK_PERCENTAGE("routing.cache.check.percentage", "80"),
    QUEUE_PROPERTY_ROUTING_CACHE_SIZE("routing.cache.size", "1000000"),
    QUEUE_PROPERTY_DISTRIBUTION("message.consumers"),
    QUEUE_PROPERTY_SUBSCRIPTION_LIFETIME("subscription.lifetime", "consumer"),
    QUEUE_PROPERTY_READ_INTERVAL("read.interval");

    private final String name;
    private final String defaultValue;

    IbmmqServiceProperty(String propertyName) {
        this(propertyName, null);
    }

    IbmmqServiceProperty(String name, String defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }

    public String getExplicitValue(ServiceProperties configuration) {
        return configuration.get(getPropertyName());
    }

    /**
     * A configured value wins over the default; for example, PROPERTY_PORT with no configured port
     * yields "1414".
     */
    public String getProperty(ServiceProperties configuration) {
        String value = configuration.get(getPropertyName());
        return value == null ? defaultValue : value;
    }

    /**
     * Throws IllegalArgumentException only when the key is neither configured nor defaulted, so an
     * unset PROPERTY_HOST fails here while PROPERTY_PORT never does.
     */
    public String getRequiredProperty(ServiceProperties configuration) {
        String value = getProperty(configuration);
        if (value == null) {
            throw new IllegalArgumentException("Missing required ibmmq service property \"" + getPropertyName() + "\"");
        }
        return value;
    }

    public boolean getBooleanProperty(ServiceProperties configuration) {
        String value = getProperty(configuration);
        return Boolean.parseBoolean(value);
    }

    /**
     * Returns null for an absent key that has no default; Integer.parseInt throws
     * NumberFormatException on non-numeric text.
     */
    public Integer getIntProperty(ServiceProperties configuration) {
        String value = getProperty(configuration);
        if (value == null) {
            return null;
        }
        return Integer.parseInt(value);
    }

    /**
     * The argument is a last resort because the enum default is applied first, so for
     * QUEUE_PROPERTY_ROUTING_CACHE_SIZE the argument is never used.
     */
    public Integer getIntProperty(ServiceProperties configuration, int defaultValue) {
        String value = getProperty(configuration);
        if (value == null) {
            return defaultValue;
        }
        return Integer.parseInt(value);
    }

    /**
     * Same precedence as the int overload: the configured value, then the enum default, then the
     * argument.
     */
    public String getProperty(ServiceProperties configuration, String defaultValue) {
        String value = getProperty(configuration);
        if (value == null) {
            return defaultValue;
        }
        else {
            return value;
        }
    }

    public Integer getRequiredIntProperty(ServiceProperties configuration) {
        String value = getRequiredProperty(configuration);
        return Integer.parseInt(value);
    }

    public String getPropertyName() {
        return name;
    }

    /**
     * Parses the enum default and never the configured value; PROPERTY_PORT gives 1414, and a
     * constant without a default gives null.
     */
    public Integer getIntDefault() {
        if (defaultValue == null) {
            return null;
        }
        return Integer.parseInt(defaultValue);
    }

    @Override
    public String toString() {
        return name;
    }


}
