/*
 * Combines the processor and listener roles for messages, subscriptions, acknowledgements and
 * destinations with session registration and calls that signal a drop or an interruption.
 */
package com.welnetia.gateway.jms.client.internal;

interface GenericConcentrator extends GenericMessageProcessor,
                                      GenericSubscriptionListener,
                                      GenericAcknowledgementListener,
                                      GenericDestinationListener {

    void addSession(GenericSession session);

    void removeSession(GenericSession session);

    void processDropped();

    void processInterrupted();

}
