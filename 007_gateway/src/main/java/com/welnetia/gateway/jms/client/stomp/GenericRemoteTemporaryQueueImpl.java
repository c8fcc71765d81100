/*
 * A queue destination subclass that only passes its name up; all of its behaviour comes from
 * GenericQueueImpl.
 */
package com.welnetia.gateway.jms.client.stomp;

/**
 * The implementation of a Temporary Queue
 */
class GenericRemoteTemporaryQueueImpl extends GenericQueueImpl{

    private static final long serialVersionUID = -3565354878415939080L;

    public GenericRemoteTemporaryQueueImpl(String queueName) {
        super(queueName);
    }

}
