/*
 * Error event that can be built from a decoded Krb5ErrorMessage, from an exception, or from plain
 * text. Each constructor fills one source field, leaves the other null, and sets messageText.
 * Callers can therefore always use getMessageText, whichever constructor was used, while
 * getMessage and getException show which source applied.
 */
package com.welnetia.gateway.client.security.kerberos.kerberos5.event;

import com.welnetia.gateway.client.security.kerberos.kerberos5.message.Krb5ErrorMessage;

import java.util.logging.Logger;

public class Krb5ErrorEvent extends Krb5ClientEvent {
    private final static String CLASS_NAME = Krb5ErrorEvent.class.getName();
    private final static Logger LOG = Logger.getLogger(CLASS_NAME);
    private final Krb5ErrorMessage message;
    private final Exception exception;
    private final String messageText;

    public Krb5ErrorEvent(Krb5ErrorMessage msg) {
        super(Type.ERROR);
        LOG.entering(CLASS_NAME, "<init>", msg);
        this.message = msg;
        // A null message gives null text; otherwise the text comes from the message's error code.
        this.messageText = (msg != null) ? msg.getErrorCode().getErrorText() : null;
        this.exception = null;
    }

    public Krb5ErrorEvent(Exception e) {
        super(Type.ERROR);
        LOG.entering(CLASS_NAME, "<init>", e);
        this.message = null;
        this.exception = e;
        // The exception must be non-null because its localized message is read here; that message
        // may itself be null.
        this.messageText = e.getLocalizedMessage();
    }

    public Krb5ErrorEvent(String msgText) {
        super(Type.ERROR);
        LOG.entering(CLASS_NAME, "<init>", msgText);
        this.messageText = msgText;
        this.message = null;
        this.exception = null;
    }

    public Krb5ErrorMessage getMessage() {
        LOG.exiting(CLASS_NAME, "getMessage", message);
        return message;
    }

    public Exception getException() {
        LOG.exiting(CLASS_NAME, "getException", exception);
        return exception;
    }

    public String getMessageText() {
        LOG.exiting(CLASS_NAME, "getMessageText", messageText);
        return messageText;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("Krb5ErrorEvent [");
        // Only non-null parts are printed, and each of the first two is followed by ", ". For
        // example, an event built from the text "x" prints "Krb5ErrorEvent [messageText=x]".
        if (exception != null) {
            builder.append("exception=");
            builder.append(exception);
            builder.append(", ");
        }
        if (message != null) {
            builder.append("message=");
            builder.append(message);
            builder.append(", ");
        }
        if (messageText != null) {
            builder.append("messageText=");
            builder.append(messageText);
        }
        builder.append("]");
        return builder.toString();
    }
}
