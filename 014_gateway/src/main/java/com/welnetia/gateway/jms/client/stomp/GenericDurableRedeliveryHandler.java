/*
 * Filters and tracks messages for a durable subscription so that a resubscribe after reconnect
 * neither redelivers acknowledged messages nor loses unacknowledged ones. processMessage numbers
 * each incoming message, drops those at or below the highest receipted server index, and, while a
 * replay check is active, suppresses IDs already delivered before the reconnect.
 * messageAcknowledged turns out-of-order client acks into in-order cumulative acks, which
 * propagateAcknowledgement batches into receipted ACK frames. processReceipt trims the delivered
 * list on ack receipts and ends the replay check. subscribed then builds the exclusion state from
 * those lists, using server index ranges or message IDs depending on processConnected's flag.
 */
package com.welnetia.gateway.jms.client.stomp;

import com.welnetia.gateway.jms.client.util.Tracer;

import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Deque;
import java.util.HashSet;
import java.util.Set;
import java.util.Vector;

class GenericDurableRedeliveryHandler extends GenericRedeliveryHandler {
	
	private static final int DEFAULT_ACK_COUNT = 5;
	
	class DeliveredMessageEntry {

		public Long serverIndex;
		public String messageID;
		
		public DeliveredMessageEntry(Long serverIndex, String messageID) {
			this.serverIndex = serverIndex;
			this.messageID = messageID;
		}
		
	}
	
	/**
	 * Starts at 1 because messageAcknowledged rejects a client read index of 0 as never assigned.
	 */
	long nextClientReadIndex = 1;
	long maxClientReadAckIndex = 0;
	/**
	 * Highest server index confirmed by an ack receipt; processMessage discards anything at or
	 * below it, and subscribed uses it as the base of the excluded range.
	 */
	long maxReceiptedAckIndex = 0;
	
	/**
	 * Kept in delivery order and trimmed from the front when an ack receipt arrives, so it holds
	 * only messages whose acks are not yet receipted.
	 */
	Vector<DeliveredMessageEntry> deliveredMessages = new Vector<DeliveredMessageEntry>();
	Deque<GenericMessage> unacknowledgedMessages = new ArrayDeque<GenericMessage>();
	/**
	 * Client read indexes acked ahead of an earlier unacked message; they are consumed once the
	 * gap is filled.
	 */
	Set<Long> acknowledgedMessages = new HashSet<Long>();
	/**
	 * Newest ack held back by batching; processStop sends it so it is not lost.
	 */
	GenericMessage lastUnpropagatedMessage;
	
	boolean messageIndexesInvalidated = false;
	int lastAckReceiptCount = 0;
	/**
	 * Replaced by a positive max-pending-acks value from an ack receipt.
	 */
	int maxAckReceiptCount = DEFAULT_ACK_COUNT;
	
	/**
	 * IDs delivered before the last resubscribe; processMessage skips these while the redelivery
	 * check is active.
	 */
	Set<String> previouslyDeliveredMessages = new HashSet<String>();
	RedeliveryState redeliveryState = new RedeliveryState(0);
	
	public GenericDurableRedeliveryHandler(GenericSubscription subscription) {
		super(subscription, 2);
	}
	
	/**
	 * A session change means server indexes from the old session cannot be reused, so subscribed
	 * excludes by message ID instead.
	 */
	public void processConnected(GenericConnected connected) {
		messageIndexesInvalidated = connected.sessionChanged;
		Tracer.trace("Redelivery handler: indexes invalidated: " + messageIndexesInvalidated);
		super.processConnected(connected);
	}
	
	public void subscribed(GenericSubscription subscription, String receiptID, SubscriptionState subscriptionState) {

		// The receipt ID must be exactly "SUB:" plus the subscription ID, because processReceipt
		// matches the subscribe receipt to this state.
		if (receiptID == null) {
			throw new IllegalStateException("No receipt-id requested for replay subscription");
		}
		
		if (!receiptID.equals("SUB:" + subscription.getSubscriptionID())) {
			throw new IllegalStateException("Subscription receipt does not match: SUB:" + subscription.getSubscriptionID());
		}
		
		// With no subscription state there is nothing to exclude, and none of the tracking lists
		// are moved or cleared.
		if (subscriptionState == null) {
			redeliveryState.transitionIf(0, 4);
			super.subscribed(subscription);
		} else {
			// Builds one range starting at 0 and extending through maxReceiptedAckIndex plus any
			// delivered indexes contiguous with it; e.g. with 5 receipted and delivered indexes 9,
			// 6, 7 (sorted 6, 7, 9), 6 and 7 extend it, 9 breaks it, and 0-7 is added.
			if (!messageIndexesInvalidated) {
				// exclude the contiguous range of delivered indexes that follows the last receipted ack
				long[] deliveredServerIndexes = new long[deliveredMessages.size()];
				int i = 0;
				for (DeliveredMessageEntry messageEntry : deliveredMessages) {
					deliveredServerIndexes[i++] = messageEntry.serverIndex;
				}
				
				Arrays.sort(deliveredServerIndexes);
				boolean inRange = true;
				long start = 0;
				long end = maxReceiptedAckIndex;
				
				for (long index : deliveredServerIndexes) {
					if (inRange) {
						if (index == end + 1) {
							end = index;
						} else {
							if (end > 0) {
								Tracer.trace("Subscription state will include: " + start + "-" + end);
								subscriptionState.addIndexRange(start, end);
							}
							start = index;
							end = index;
							inRange = false;
						}
					} else {
						start = index;
						end = index;
						inRange = false;
					}
				}
				
				// Reached when every delivered index was contiguous, or none were delivered; end
				// stays 0 only if nothing was ever receipted or delivered, and then no range is
				// added.
				if (inRange) {
					if (end > 0) {
						Tracer.trace("Subscription state will include: " + start + "-" + end);
						subscriptionState.addIndexRange(start, end);
					}
				}
			} else {
				// Old indexes are still excluded up to the receipted point, but each unreceipted
				// delivery is excluded by ID since its index may not hold in the new session.
				if (maxReceiptedAckIndex > 0) {
					Tracer.trace("Subscription state will include: 0-" + maxReceiptedAckIndex);
					subscriptionState.addIndexRange(0, maxReceiptedAckIndex);
				}
				for (DeliveredMessageEntry messageEntry : deliveredMessages) {
					Tracer.trace("Subscription state will include: " + messageEntry.messageID);
					subscriptionState.addMessageID(messageEntry.messageID);
				}
			}
			
			// These IDs are moved out of the per-session lists so processMessage can still filter
			// replayed copies after the lists are cleared.
			for (DeliveredMessageEntry messageEntry : deliveredMessages) {
				Tracer.trace("Saving previously delivered message: " + messageEntry.messageID);
				previouslyDeliveredMessages.add(messageEntry.messageID);
			}
			deliveredMessages.clear();
			unacknowledgedMessages.clear();
			acknowledgedMessages.clear();
			
			redeliveryState.transitionTo(1);
			
			super.subscribed(subscription);
		}
	}
	
	public void processMessage(GenericMessage message) {
		// Every incoming message gets a client read index, including ones discarded below, so
		// indexes increase strictly in arrival order.
		message.setClientReadIndex(nextClientReadIndex++);
		
		long index = message.getServerIndex();
		
		if (index <= maxReceiptedAckIndex) {
			Tracer.trace("Discarding message previously acknowledged in the pipeline: " + message);
			// discard already acked message that was in pipeline
			return;
		}

		if (!redeliveryState.checkingForRedelivery()) {
			deliverMessage(message);
		} else {
			String messageId = message.getJMSMessageID();
			// Recorded even for suppressed messages, so the replay state knows the last message
			// checked.
			redeliveryState.nextCheckedMessage(message);
			
			if (!previouslyDeliveredMessages.contains(messageId)) {
				deliverMessage(message);
			}
		}
	}
	
	/**
	 * The entry and the unacked queue entry must be recorded before forwarding, because the next
	 * processor may acknowledge synchronously.
	 */
	private void deliverMessage(GenericMessage message) {
		DeliveredMessageEntry messageEntry = new DeliveredMessageEntry(message.getServerIndex(), message.getJMSMessageID()); 
		deliveredMessages.add(messageEntry);
		unacknowledgedMessages.add(message);
		nextProcessor.processMessage(message);
	}
	
	public void messageAcknowledged(GenericMessage message) {
		if (message.getClientReadIndex() == 0) {
			throw new IllegalStateException("Invalid client read index");
		}
		if (message.getServerIndex() == 0) {
			throw new IllegalStateException("Invalid message index");
		}

		// Acks are cumulative, so an ack below the acknowledged point is refused.
		if (message.getClientReadIndex() < maxClientReadAckIndex) {
			throw new IllegalStateException("Invalid client acknowledgement: Message not acknowledgeable");
		}
		
		// With no tracked unacked messages the ack is passed on as-is.
		if (unacknowledgedMessages.size() == 0) {
			propagateAcknowledgement(message);
		} else {
			long nextUnackedMessageIndex = unacknowledgedMessages.getFirst().getClientReadIndex();
			GenericMessage messageToAcknowledge = null;
			// Only an ack of the oldest unacked message advances the cumulative point. E.g. queue
			// holds 3, 4, 5 with 4 and 5 already in acknowledgedMessages: acking 3 removes 3, 4
			// and 5 and propagates 5 alone.
			if (nextUnackedMessageIndex == message.getClientReadIndex()) {
				messageToAcknowledge = unacknowledgedMessages.removeFirst();
				// this message fills an ack hole, also take any following messages already acknowledged
			
				while (!unacknowledgedMessages.isEmpty()) {
					
					nextUnackedMessageIndex = unacknowledgedMessages.getFirst().getClientReadIndex();
					if (!acknowledgedMessages.contains(nextUnackedMessageIndex)) {
						break;
					} else {
						acknowledgedMessages.remove(nextUnackedMessageIndex);
						messageToAcknowledge = unacknowledgedMessages.removeFirst();
					}
				}
				
				propagateAcknowledgement(messageToAcknowledge);
				
			} else {
				// Out-of-order ack: remembered until the older gap is filled.
				acknowledgedMessages.add(new Long(message.getClientReadIndex()));
			}
		}		
	}

	private void propagateAcknowledgement(GenericMessage message) {
		
		// In state 2, an ack reaching the last replay message's server index is sent at once with
		// a receipt request and registered with the replay state, so its receipt can end the
		// replay check.
		if (redeliveryState.getState() == 2 
				&& message.getServerIndex() >= redeliveryState.getLastReplayMessage().getServerIndex()) {
			redeliveryState.waitForAckReceipt(message.getJMSMessageID());
			ackWithReceiptRequest(message);
			lastAckReceiptCount = 0;
			lastUnpropagatedMessage = null;
		} else {
			// Otherwise acks are batched: with the default count of 5, the fifth propagation sends
			// an ack and the four before it are only remembered, relying on the sent ack covering
			// earlier ones.
			if (++lastAckReceiptCount >= maxAckReceiptCount) {
				lastAckReceiptCount = 0;
				lastUnpropagatedMessage = null;
				ackWithReceiptRequest(message);
			} else {
				lastUnpropagatedMessage = message;
			}
		}
	}

	/**
	 * The receipt ID carries the subscription and message ID so processReceipt can find the
	 * matching delivered entry.
	 */
	private void ackWithReceiptRequest(GenericMessage message) {
		message.setReceiptID("ACK:" + subscription.getSubscriptionID() + ";" + message.getJMSMessageID());
		listener.messageAcknowledged(message);
	}

	@Override
	public void processStop() {
		// Flushes the held-back batched ack so it reaches the listener before stopping.
		if (lastUnpropagatedMessage != null ) {
			ackWithReceiptRequest(lastUnpropagatedMessage);
			lastUnpropagatedMessage = null;
		}
	}
	
	public void processReceipt(GenericReceipt receipt) {
		if (receipt instanceof GenericAckReceipt) {
			GenericAckReceipt ackReceipt = (GenericAckReceipt)receipt;
			String messageID = ackReceipt.getMessageID();
			
			if (ackReceipt.getMaxPendingAcks() > 0) {
				maxAckReceiptCount = ackReceipt.getMaxPendingAcks();
				Tracer.trace("Setting ack receipt count to: " + maxAckReceiptCount);
			}
			
			// Linear search for the first entry with the receipted ID; that entry and all earlier
			// ones are dropped, because a receipted ack covers everything delivered before it.
			int n = deliveredMessages.size();
			int foundIndex = -1;
			for (int i = 0; i < n; i++) {
				DeliveredMessageEntry messageEntry = deliveredMessages.get(i);
				
				if (messageEntry.messageID.equals(messageID)) {
					foundIndex = i;
					break;
				}
			}
			
			if (foundIndex < 0) {
				Tracer.trace("Acknowledgement receipt received with no corresponding acknowledgement");
				// Thrown as an Error, not an exception, so callers catching JMS or state
				// exceptions do not absorb it.
				throw new Error("Acknowledgement receipt received with no corresponding acknowledgement");
			}
			
			int deleteCount = foundIndex + 1;
			maxReceiptedAckIndex = Math.max(maxReceiptedAckIndex, deliveredMessages.get(foundIndex).serverIndex);
			deliveredMessages.subList(0, deleteCount).clear();
			Tracer.trace("Receipted " + deleteCount + " messages");
			
			// If this receipt is the one the replay state is waiting for, the previously delivered
			// IDs are no longer needed.
			if (redeliveryState.getState() == 3 
					&& redeliveryState.foundAckReceipt(ackReceipt.getMessageID())) {
				previouslyDeliveredMessages.clear();
				
				redeliveryState.replayComplete();
				// future messages should not be checked for redelivery
			}
		} else if (receipt instanceof GenericSubscribeReceipt) {
			// The transition succeeds only from state 1, which subscribed sets when it had
			// subscription state.
			if (redeliveryState.transitionIf(1, 2)) {
				boolean replayComplete = false;
				
				
				// If the last replay message is still in deliveredMessages, its ack has not been
				// receipted, so the replay check continues until that ack receipt arrives;
				// otherwise it ends here.
				if (redeliveryState.getLastReplayMessage() != null && deliveredMessages.size() != 0) {
					String lastReplayMessageID = redeliveryState.getLastReplayMessage().getJMSMessageID();
					int n = deliveredMessages.size();
					replayComplete = true;
					for (int i = 0; i < n; i++) {
						DeliveredMessageEntry messageEntry = deliveredMessages.get(i);
						
						if (messageEntry.messageID.equals(lastReplayMessageID)) {
							replayComplete = false;
							break;
						}
					}
				} else {
					replayComplete = true;
				}
				
				if (replayComplete) {
					Tracer.trace("Replay complete");
					previouslyDeliveredMessages.clear();
					redeliveryState.replayComplete();
					// future messages should not be checked for redelivery
				} else {
					Tracer.trace("Waiting for ack: last replay message: " + redeliveryState.getLastReplayMessage());
					redeliveryState.waitForLastAck();
				}
				
			} else if (redeliveryState.getState() != 4) {
				throw new IllegalStateException("Subscribe receipt already received for this session");
			}	
		} else {
			nextProcessor.processReceipt(receipt);
		}
	}
	
	public void setListener(GenericMessageProcessorListener listener) {
		this.listener = listener;
	}
}
