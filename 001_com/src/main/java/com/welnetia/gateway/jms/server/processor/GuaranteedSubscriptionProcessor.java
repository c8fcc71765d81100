/*
 * Handles CLIENT_INDIVIDUAL subscriptions whose lifetime is tied to the client session. On
 * subscribe it builds a copy of the request with its own receipt and error processors. Once the
 * receipt arrives, a close listener is added to the session's close future and remembered by
 * subscription id. Closing the session fires that listener, which builds an unsubscribe and runs
 * it through unsubscribe(). An explicit unsubscribe removes and detaches the listener first, so it
 * cannot fire later.
 */
package com.welnetia.gateway.jms.server.processor;

import com.welnetia.gateway.jms.server.message.JmsErrorMessage;
import com.welnetia.gateway.jms.server.message.JmsReceiptMessage;
import com.welnetia.gateway.jms.server.message.JmsSubscribeMessage;
import com.welnetia.gateway.jms.server.message.JmsUnsubscribeMessage;
import com.welnetia.gateway.jms.server.util.JmsUtils;

import java.nio.ByteBuffer;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.mina.core.future.CloseFuture;
import org.apache.mina.core.future.IoFutureListener;
import org.apache.mina.core.session.IoSession;
import org.welnetia.gateway.util.Utils;

public class GuaranteedSubscriptionProcessor extends DefaultSubscriptionProcessor {

	/**
	 * ByteBuffer equals and hashCode compare the remaining bytes, so an id buffer must keep its
	 * position for unsubscribe to find its entry.
	 */
	private final Map<ByteBuffer, IoFutureListener<CloseFuture>> closeListenersBySubscriptionId = new ConcurrentHashMap<ByteBuffer, IoFutureListener<CloseFuture>>();

	public GuaranteedSubscriptionProcessor(SubscriptionProcessor subscriptionProcessor) {
		super(subscriptionProcessor);
	}

	@Override
	public void processSubscribe(final IoSession session, final JmsSubscribeMessage message) {
		JmsSubscribeMessage subscribe = message;

		final ByteBuffer id = message.getId();
		assert id != null;

		final JmsSubscribeMessage.AckMode ack = message.getAck();
		// These assertions only document preconditions: with assertions disabled another ack mode
		// is not rejected, and the copy below sets CLIENT_INDIVIDUAL regardless.
		assert ack == JmsSubscribeMessage.AckMode.CLIENT_INDIVIDUAL;

		final MessageProcessor messageProcessor = message.getMessageProcessor();
		assert messageProcessor != null;

		// One listener per subscribe call, holding the original message so the later unsubscribe
		// carries its id, durable name and destination.
		final IoFutureListener<CloseFuture> closeListener = new CloseListener(message);

		final ReceiptProcessor receiptProcessor = new ReceiptProcessor() {

			@Override
			public void processReceipt(JmsReceiptMessage receipt) {
				// The receipt goes back to the original message first; the close listener is
				// attached only on this receipt path, never on the error path below.
				JmsUtils.propagateSubscribeReceipt(message, receipt);
				
                if (getLogger().isDebugEnabled()) {
                    getLogger().debug(
                            String.format("Adding listener to close future on session #%d for subscription %s",
                                    session.getId(), Utils.asString(message.getId())));
                }				

                // The listener is attached before it is recorded under the id, and unsubscribe
                // later uses the same id to detach it.
                session.getCloseFuture().addListener(closeListener);
				closeListenersBySubscriptionId.put(id, closeListener);
			}

		};

		final ErrorProcessor errorProcessor = new ErrorProcessor() {

			@Override
			public void processError(JmsErrorMessage error) {
				// Errors are reported against the original subscribe message, and no close
				// listener is registered for them.
				JmsUtils.processError(message, error);
			}

		};

		// setup receipt processor to inject listener after
		// receipt and error propagate error back to subscription.
		subscribe = new JmsSubscribeMessage();
		// Fields are copied one by one, so a request field not copied here does not reach the
		// SubscriptionProcessor; only the receipt and error processors differ from the original.
		subscribe.setAck(JmsSubscribeMessage.AckMode.CLIENT_INDIVIDUAL);
        subscribe.setDestination(message.getDestinationKind(), message.getDestination());
        subscribe.setId(message.getId());
        subscribe.setShortSubscriptionId(message.getShortSubscriptionId());
        subscribe.setProtocol(message.getProtocol());
        subscribe.setSelector(message.getSelector());
        subscribe.setDurableName(message.getDurableName());
        subscribe.setMessageProcessor(messageProcessor);
        subscribe.setReceipt(message.getReceipt());
        subscribe.setReceiptProcessor(receiptProcessor);
        subscribe.setErrorProcessor(errorProcessor);
        subscribe.setMaximumPendingAcknowledgments(message.getMaximumPendingAcknowledgments());
        // A routing property becomes a selector with single quotes doubled in the value: property
        // route with value a'b yields route='a''b'. The asserts expect no explicit selector
        // alongside routing.
        if (message.getRoutingProperty() != null) {
            subscribe.setRoutingProperty(message.getRoutingProperty());
            subscribe.setRoutingValue(message.getRoutingValue());
            assert subscribe.getRoutingValue() != null;
            assert subscribe.getSelector() == null;
            subscribe.setSelector(Utils.asByteBuffer(String.format("%s='%s'",subscribe.getRoutingProperty(),
                                                                          String.valueOf(subscribe.getRoutingValue()).replace("'", "''"))));
        }
        subscribe.setSystemDestination(message.getSystemDestination());

		// The copy, not the original, is passed down, so the wrapping receipt and error processors
		// are the ones invoked.
		super.processSubscribe(session, subscribe);
	}

	@Override
	protected void unsubscribe(IoSession session, JmsUnsubscribeMessage unsubscribe) {
		ByteBuffer id = unsubscribe.getId();
		// The entry is removed before detaching, so a repeated unsubscribe for the same id finds
		// nothing and only delegates.
		IoFutureListener<CloseFuture> closeListener = closeListenersBySubscriptionId.remove(id);
		if (closeListener != null) {
			session.getCloseFuture().removeListener(closeListener);
		}

		super.unsubscribe(session, unsubscribe);
	}

	/**
	 * Turns the session's close into an unsubscribe for the subscription it remembers.
	 */
	private class CloseListener implements IoFutureListener<CloseFuture> {

		final JmsSubscribeMessage subscribe;

		CloseListener(JmsSubscribeMessage message) {
			this.subscribe = message;
		}

		@Override
		public void operationComplete(CloseFuture future) {
			IoSession session = future.getSession();

			if (getLogger().isDebugEnabled()) {
			    getLogger().debug(
			                String.format("Session %s has closed, removing this close future listener and triggering unsubscribe for subscription %s",
			                		        session.toString(), Utils.asString(subscribe.getId())));
			}
			    
			// Only id, durable name and destination are set; all other unsubscribe fields keep
			// their defaults.
			JmsUnsubscribeMessage unsubscribe = new JmsUnsubscribeMessage();
	        unsubscribe.setId(subscribe.getId());
	        unsubscribe.setDurableName(subscribe.getDurableName());
	        unsubscribe.setDestination(subscribe.getDestinationKind(), subscribe.getDestination());
			// Runs the overridden unsubscribe, so this listener's map entry is removed and
			// detached before the delegate is called.
			GuaranteedSubscriptionProcessor.this.unsubscribe(session, unsubscribe);
		}

	}

}
