/*
 * Event passed to Krb5ClientListener callbacks, carrying only a Type; subclasses fix the type to
 * ERROR or TOKEN and add their own data. The constructor and getter write entering and exiting
 * trace records to the class logger.
 */
package com.welnetia.gateway.client.security.kerberos.kerberos5.event;

import java.util.logging.Logger;

public class Krb5ClientEvent {
    public enum Type {OPEN, CLOSE, ERROR, TOKEN};
    private final static String CLASS_NAME = Krb5ClientEvent.class.getName();
    private final static Logger LOG = Logger.getLogger(CLASS_NAME);
    private final Type type;

    public Krb5ClientEvent(Type type) {
        LOG.entering(CLASS_NAME, "<init>", type);
        this.type = type;
    }

    public Type getType() {
        LOG.exiting(CLASS_NAME, "getType", type);
        return type;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("Krb5ClientEvent [");
        // A null type is left out, which gives "Krb5ClientEvent []".
        if (type != null) {
            builder.append("type=");
            builder.append(type);
        }
        builder.append("]");
        return builder.toString();
    }
}
