/*
 * Temporary topic that reports its creation and deletion to an optional listener and tracks
 * validity with an atomic flag. delete only notifies the listener; validity changes only through
 * invalidate.
 */
package com.welnetia.gateway.jms.client.stomp;

import java.util.concurrent.atomic.AtomicBoolean;

class GenericTemporaryTopicImpl extends GenericTopicImpl implements GenericTemporaryTopic {

	private static final long serialVersionUID = 4811665648490432378L;
	private final GenericTemporaryTopicListener listener;
	private AtomicBoolean valid = new AtomicBoolean(true);
	
	public GenericTemporaryTopicImpl(String topicName, GenericTemporaryTopicListener listener) {
		super(topicName);
		this.listener = listener;
		if (listener != null) {
			// This runs while the constructor is still executing, but the listener field and the
			// valid flag are already set, since field initializers run after super().
			listener.temporaryTopicCreated(this);
		}
	}
	
	//
	// Notify the listener that the topic is being deleted.
	//
	@Override
	public void delete() {
		if (listener != null) {
			listener.temporaryTopicDeleted(this);
		}
	}

	@Override
	public boolean isValid() {
		return valid.get();
	}
	
	@Override
	public void invalidate() {
		valid.set(false);
	}
}
