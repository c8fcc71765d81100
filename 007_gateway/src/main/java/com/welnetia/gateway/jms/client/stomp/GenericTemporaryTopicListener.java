/*
 * Callbacks for temporary topic creation and deletion events.
 */
package com.welnetia.gateway.jms.client.stomp;

interface GenericTemporaryTopicListener {

    void temporaryTopicCreated(GenericTemporaryTopic topic);
    
    void temporaryTopicDeleted(GenericTemporaryTopic topic);
}
