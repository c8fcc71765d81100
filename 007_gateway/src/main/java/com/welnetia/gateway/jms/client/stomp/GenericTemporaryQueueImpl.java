/*
 * Temporary queue that reports its creation and deletion to an optional listener and tracks
 * validity with an atomic flag. delete only notifies the listener; validity changes only through
 * invalidate.
 */
package com.welnetia.gateway.jms.client.stomp;

import java.util.concurrent.atomic.AtomicBoolean;

class GenericTemporaryQueueImpl extends GenericQueueImpl implements GenericTemporaryQueue {

	private static final long serialVersionUID = -7366668094419499346L;
	private final GenericTemporaryQueueListener listener;
	private AtomicBoolean valid = new AtomicBoolean(true);

	public GenericTemporaryQueueImpl(String queueName, GenericTemporaryQueueListener listener) {
		super(queueName);
		this.listener = listener;
		if (listener != null) {
			// This runs while the constructor is still executing, but the listener field and the
			// valid flag are already set, since field initializers run after super().
			listener.temporaryQueueCreated(this);
		}
	}

	//
	// Notify the listener that the queue is being deleted.
	//
	@Override
	public void delete() {
		if (listener != null) {
			listener.temporaryQueueDeleted(this);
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
