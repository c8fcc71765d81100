/*
 * Keeps a JMS session open after disposal until its last subscriber is gone. dispose marks the
 * session as disposing and closes the JMS session at once only if no subscribers are tracked.
 * Otherwise removeSubscriber closes it when the tracked set becomes empty. Subscribers enter the
 * set through subscribe or attachSubscriber and leave through removeSubscriber, so a subscriber
 * that bypasses these methods does not delay or trigger the close.
 */
package com.welnetia.gateway.jms.server.service.jms.handler;

import com.welnetia.gateway.jms.server.codec.StompSubscribeMessage;
import com.welnetia.gateway.jms.server.service.jms.StompJmsDisposableSession;
import com.welnetia.gateway.jms.server.service.jms.StompJmsSubscriber;

import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import javax.jms.Connection;
import javax.jms.JMSException;

/*
 * Session that, once disposed, closes its JMS session as soon as
 * no subscribers remain attached to it.
 */

class StompJmsDisposableSessionImpl extends StompJmsSessionImpl implements StompJmsDisposableSession {

	private boolean disposing = false;
	/**
	 * Subscribers created on or attached to this session; the set becoming empty is what lets a
	 * disposed session close.
	 */
	private Set<StompJmsSubscriber> sessionSubscribers;

	StompJmsDisposableSessionImpl(StompJmsConnectionConfig config, Connection connection) {
		super(config, connection);
		this.sessionSubscribers = Collections.synchronizedSet(new HashSet<StompJmsSubscriber>());
	}

	@Override
	public void attachSubscriber(StompJmsSubscriber subscriber) {
		this.sessionSubscribers.add(subscriber);
	}

	@Override
	public void dispose() {
		disposing = true;
		if (sessionSubscribers.isEmpty()) {
			closeJmsSession();
		}
	}
	
	@Override
	public StompJmsSubscriber[] getSessionSubscribers() {
		// Passing a shared zero-length array lets toArray allocate a correctly sized array; for an
		// empty set that shared array itself is returned.
		return sessionSubscribers.toArray(EMPTY_SUBSCRIBER_ARRAY);
	}

	@Override
	public boolean isDisposing() {
		return disposing;
	}

	@Override
	public StompJmsSubscriber removeSubscriber(final ByteBuffer subscriptionId) {
		StompJmsSubscriber subscriber = super.getSubscriber(subscriptionId);
		sessionSubscribers.remove(subscriber);
		// Closes only when dispose was already called, the set is now empty and the session is
		// still open; the null check stops a later removal from closing a session that dispose
		// already closed.
		if (disposing && sessionSubscribers.size() == 0 && session != null) {
			if (logger.isDebugEnabled()) {
				logger.debug(String.format("All subscribers removed, closing JMS session for session %s", this));
			}
			closeJmsSession();
		}
		return subscriber;
	}
	
	@Override
	public StompJmsSubscriber subscribe(StompSubscribeMessage message)
			throws JMSException {
		StompJmsSubscriber subscribed = super.subscribe(message);
		sessionSubscribers.add(subscribed);
		return subscribed;
	}

	private void closeJmsSession() {
		try {
			session.close();
		}
		catch (JMSException e) {
			logger.warn(String.format("Unexpected exception when closing disposed session: %s", e));
		}
		finally {
			// Cleared even when close throws, so later removals treat the session as closed and do
			// not try to close it again.
			session = null;
		}
		
	}

	private static final StompJmsSubscriber[] EMPTY_SUBSCRIBER_ARRAY = new StompJmsSubscriber[0];
}
