/*
 * Each getter reads the value through toString, so an Integer 5 and the string " 5 " both give 5;
 * numeric and boolean values are trimmed first, plain strings are not.
 */
package com.welnetia.gateway.jms.client.stomp;

import java.util.Hashtable;

/**
 * Reads the driver's settings from a JNDI environment; values may be strings or numbers.
 */
class DriverUtils {

    static int getRequiredIntProperty(Hashtable<?, ?> env, String name) {
        Object value = env.get(name);
        if (value == null) {
            throw new IllegalArgumentException("Missing required property: " + name);
        }
        // Text that is not a whole number throws NumberFormatException.
        return Integer.parseInt(value.toString().trim());
    }

    static int getOptionalIntProperty(Hashtable<?, ?> env, String name, int defaultValue) {
        Object value = env.get(name);
        return value == null ? defaultValue : Integer.parseInt(value.toString().trim());
    }

    static String getOptionalProperty(Hashtable<?, ?> env, String name, String defaultValue) {
        Object value = env.get(name);
        return value == null ? defaultValue : value.toString();
    }

    static boolean getOptionalBooleanProperty(Hashtable<?, ?> env, String name, boolean defaultValue) {
        Object value = env.get(name);
        // Boolean.parseBoolean gives true only for "true" in any case, so "yes" gives false.
        return value == null ? defaultValue : Boolean.parseBoolean(value.toString().trim());
    }
}
