/*
 * A topic destination subclass that only passes its name up; all of its behaviour comes from
 * GenericTopicImpl.
 */
package com.welnetia.gateway.jms.client.stomp;

/**
 * The implementation of a Generic TemporaryTopic
 */
class GenericRemoteTemporaryTopicImpl extends GenericTopicImpl {

    private static final long serialVersionUID = -1266360479321353971L;

    public GenericRemoteTemporaryTopicImpl(String topicName) {
        super(topicName);
    }

}
