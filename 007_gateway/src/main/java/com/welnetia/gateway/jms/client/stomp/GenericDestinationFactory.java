/*
 * Turns destination names into destination objects. The name prefix decides whether a topic or
 * queue name yields a remote temporary destination or an ordinary one. Temporary destinations made
 * locally are created with a listener that receives their lifecycle events.
 */
package com.welnetia.gateway.jms.client.stomp;

/**
 * Makes destinations from their names; names under /remote-temp-topic/ and /remote-temp-queue/
 * stand for temporary destinations that another client created.
 */
public class GenericDestinationFactory {

    /**
     * Shared instance; the package-private constructor keeps creation inside this package.
     */
    static final GenericDestinationFactory FACTORY = new GenericDestinationFactory();

    GenericDestinationFactory() {
    }

    /**
     * A null name fails at startsWith with a NullPointerException before any object is made.
     */
    public GenericTopic createTopic(String name) {
        if (name.startsWith("/remote-temp-topic/")) {
            return new GenericRemoteTemporaryTopicImpl(name);
        }
        return new GenericTopicImpl(name);
    }

    public GenericQueue createQueue(String name) {
        if (name.startsWith("/remote-temp-queue/")) {
            return new GenericRemoteTemporaryQueueImpl(name);
        }
        return new GenericQueueImpl(name);
    }

    /**
     * Unlike remote ones, locally created temporary destinations carry the listener given here.
     */
    GenericTemporaryTopic createTemporaryTopic(String name, GenericTemporaryTopicListener listener) {
        return new GenericTemporaryTopicImpl(name, listener);
    }

    GenericTemporaryQueue createTemporaryQueue(String name, GenericTemporaryQueueListener listener) {
        return new GenericTemporaryQueueImpl(name, listener);
    }
}
