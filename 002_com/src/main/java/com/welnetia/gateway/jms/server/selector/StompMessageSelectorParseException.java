/*
 * Checked exception whose four constructors pass a message, a cause, both or neither straight to
 * Exception; callers must catch or declare it.
 */
package com.welnetia.gateway.jms.server.selector;

public class StompMessageSelectorParseException extends Exception
{
    private static final long serialVersionUID = 1L;

    public StompMessageSelectorParseException()
    {
        super();
    }

    public StompMessageSelectorParseException(String message, Throwable cause)
    {
        super(message, cause);
    }

    public StompMessageSelectorParseException(String message)
    {
        super(message);
    }

    public StompMessageSelectorParseException(Throwable cause)
    {
        super(cause);
    }
}
