/*
 * Checked exception for a selector that cannot be parsed, with the four usual constructors.
 */
package com.welnetia.gateway.jms.server.selector;

public class MessageSelectorParseException extends Exception {

    /**
     * Fixed serialization version for this Serializable exception.
     */
    private static final long serialVersionUID = 1L;

    public MessageSelectorParseException() {
        super();
    }

    public MessageSelectorParseException(String message, Throwable cause) {
        super(message, cause);
    }

    public MessageSelectorParseException(String message) {
        super(message);
    }

    public MessageSelectorParseException(Throwable cause) {
        super(cause);
    }

}
