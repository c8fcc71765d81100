/*
 * Stand-in for the missing gateway host: typed reads of a service's configured properties, with a default
 * for an absent property or an error for a required one.
 */
package org.welnetia.gateway.service.util;

import org.welnetia.gateway.service.ServiceProperties;

public final class ServiceUtils {

    private ServiceUtils() {
    }

    public static String getOptionalProperty(ServiceProperties properties, String name, String defaultValue) {
        String value = properties.get(name);
        return value == null ? defaultValue : value.trim();
    }

    public static String getRequiredProperty(ServiceProperties properties, String name) {
        String value = getOptionalProperty(properties, name, null);
        if (value == null) {
            throw new IllegalArgumentException("Missing required property: " + name);
        }
        return value;
    }

    public static int getOptionalIntProperty(ServiceProperties properties, String name, int defaultValue) {
        String value = getOptionalProperty(properties, name, null);
        return value == null ? defaultValue : Integer.parseInt(value);
    }

    public static boolean getOptionalBooleanProperty(ServiceProperties properties, String name, boolean defaultValue) {
        String value = getOptionalProperty(properties, name, null);
        return value == null ? defaultValue : Boolean.parseBoolean(value);
    }
}
