/*
 * Lists the optional JMS features a connection may support, written in text as lowercase words
 * separated by dots.
 */
package com.welnetia.gateway.jms.server.service.jms;

public enum JmsFeature {

    MAP_MESSAGE,
    MESSAGE_SELECTOR;

    public static JmsFeature parse(String value) {
        JmsFeature result = null;
        // Only all-lowercase input is accepted. For example, "message.selector" maps to
        // MESSAGE_SELECTOR and "Message.selector" is rejected. Both failures throw
        // IllegalArgumentException with the original text.
        if (!value.toLowerCase().equals(value)) {
            throw new IllegalArgumentException(value);
        }
        try {
            result = valueOf(value.toUpperCase().replaceAll("\\.", "_"));
        } catch (IllegalArgumentException e) {
            throw new IllegalArgumentException(value);
        }

        return result;
    }

    @Override
    public String toString() {
        // Inverse of parse: MAP_MESSAGE prints as "map.message", which parse maps back to
        // MAP_MESSAGE.
        return name().toLowerCase().replaceAll("_", ".");
    }



}
