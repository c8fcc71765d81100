/*
 * Holds a queue and an optional message selector for browsing, and reports its own creation and
 * closing to a listener. The listener is notified from inside the constructor, so it receives the
 * browser before construction returns. Enumerating messages is not supported and throws
 * UnsupportedOperationException.
 */
package com.welnetia.gateway.jms.client.stomp;

import java.util.Enumeration;

import javax.jms.JMSException;

/**
 * The implementation of a Generic Queue Browser
 */
class GenericQueueBrowserImpl implements GenericQueueBrowser {

    private final GenericQueueBrowserListener listener;

    private final GenericQueue queue;
    private final String messageSelector;

    public GenericQueueBrowserImpl(GenericQueue queue, GenericQueueBrowserListener listener) throws UnsupportedOperationException {
        // Passes a null selector, meaning no selector was given.
        this(queue, null, listener);
    }

    public GenericQueueBrowserImpl(GenericQueue queue, String messageSelector, GenericQueueBrowserListener listener) throws UnsupportedOperationException {
        this.queue = queue;
        this.messageSelector = messageSelector;
        this.listener = listener;

        listener.queueBrowserCreated(this);
    }

    public void close() throws JMSException {
        listener.queueBrowserClosed(this);
    }

    public Enumeration<GenericMessageImpl> getEnumeration() throws JMSException {
        throw new UnsupportedOperationException("Not implemented");
    }

    public String getMessageSelector() throws JMSException {
        return messageSelector;
    }

    public GenericQueue getQueue() throws JMSException {
        return queue;
    }

}
