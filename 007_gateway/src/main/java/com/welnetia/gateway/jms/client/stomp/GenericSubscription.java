/*
 * Describes one subscription to a destination and derives the key and IDs that identify it. The
 * constructor checks that only topics get durable names and builds a subscription key from the
 * destination name, durable name and selector. It may use that key as the subscription ID at once;
 * otherwise the ID stays null until setSubscriptionID supplies one. Until then,
 * getSubscribeReceipt falls back to a per-instance number drawn from a static counter.
 */
package com.welnetia.gateway.jms.client.stomp;

import javax.jms.JMSException;
import javax.jms.Queue;
import javax.jms.Session;
import javax.jms.Topic;

class GenericSubscription {
	/**
	 * Shared by all instances and advanced only by getUniqueID.
	 */
	private static int nextUniqueID = 1;
	private final GenericDestination destination;
	private final String durableSubscriberName;
	private final String messageSelector;
	private final String subscriptionKey;
    private int uniqueID = 0;
    private String subscriptionID = null;
    private final boolean noLocal = DEFAULT_NOLOCAL;  // NOTE: Currently hardcoded.
    /**
     * Defaults to AUTO_ACKNOWLEDGE until setAcknowledgementMode changes it.
     */
    private int acknowledgementMode = Session.AUTO_ACKNOWLEDGE;

    private static final boolean DEFAULT_NOLOCAL = false;
    
	public GenericSubscription(GenericDestination destination, String durableSubscriberName, String messageSelector)
			throws JMSException {
		
		// Sanity check.
		if (!(destination instanceof Topic) && durableSubscriberName != null) {
			throw new IllegalArgumentException("Only topics can have durable subscriptions");
		}
		
		this.destination = destination;
		this.durableSubscriberName = durableSubscriberName;
		this.messageSelector = messageSelector;
		this.subscriptionKey = createSubscriptionKey(destination, 
													 durableSubscriberName, 
													 messageSelector);
		// Subscriptions without a message selector, and durable subscriptions, use the subscription key
		// as their ID; otherwise the ID is left to be assigned later.
		if (messageSelector == null || durableSubscriberName != null) {
			this.subscriptionID = subscriptionKey;
		}
	}
	
	//
	// Create a subscription key.
	//
	static String createSubscriptionKey(GenericDestination destination, String durableName, String messageSelector)
			throws JMSException  {
		return createSubscriptionKey(destination.getName(), durableName, messageSelector);
	}
	
	static String createSubscriptionKey(String destinationName, String durableName, String messageSelector)
			throws JMSException {
		
		// A durable key depends only on the durable name, so that name on another topic or with
		// another selector gives the same key, for example "dts/orders".
		if (durableName != null) return "dts/" + durableName;

		//
		// Rewrite the name:
		//
		// "/temp-topic/" -> "tt/"
		// "/topic/"      -> "t/"
		// "/temp-queue/" -> "tq/"
		// "/queue/"      -> "q/"
		//
		
		String oldPrefix = null, newPrefix = null;
		if (destinationName.startsWith("/topic/")) {
			oldPrefix = "/topic/"; newPrefix = "t/";
		} else if (destinationName.startsWith("/temp-topic/")) {
			oldPrefix = "/temp-topic/"; newPrefix = "tt/"; 
		} else if (destinationName.startsWith("/queue/")) {
			oldPrefix = "/queue/"; newPrefix = "q/"; 
		} else if (destinationName.startsWith("/temp-queue/")) {
			oldPrefix = "/temp-queue/"; newPrefix = "tq/";
		} else {
			// Only the four known prefixes are accepted; any other name fails here with a
			// JMSException.
			throw new JMSException("Unknown destination: " + destinationName);
		}
		// replace rewrites every occurrence of the prefix, not just the leading one:
		// "/queue/a/queue/b" becomes "q/aq/b".
		String unescapedSubscriptionId = destinationName.replace(oldPrefix, newPrefix);
		
		if (messageSelector != null) {
			// The selector is appended with no separator: "/topic/prices" with selector "x>1"
			// gives "t/pricesx>1".
			unescapedSubscriptionId = unescapedSubscriptionId + messageSelector;
		}
		
		return escape(unescapedSubscriptionId);
	}
	
	public String getSubscriptionKey() {
		return subscriptionKey;
	}

	public boolean isDurable() {
		return durableSubscriberName != null;
	}
	
	public boolean isQueue() {
		return destination instanceof Queue;
	}
	
	public GenericDestination getDestination() {
		return destination;
	}
	
	//
	// Assigned when a subscribe receipt carrying a subscription ID arrives.
	//
	public void setSubscriptionID(String subscriptionID) {
		this.subscriptionID = subscriptionID;
	}

	public String getSubscriptionID() {
		return subscriptionID;
	}
	
	String getSubscribeReceipt() {
		// Uses the subscription ID when one is known; otherwise it uses a number such as "SUB:3",
		// which stays the same for this instance.
		if (subscriptionID != null) {
			return "SUB:" + subscriptionID;
		}
		return "SUB:" + getUniqueID();
	}
	
	public String getDurableSubscriberName() {
		return durableSubscriberName;
	}

	public String getMessageSelector() {
		return messageSelector;
	}

    private int getUniqueID() {
        // Zero marks the number as unassigned, so the first call takes the next counter value,
        // starting at 1, and later calls return that same value.
        if (uniqueID == 0) uniqueID = nextUniqueID++;
        return uniqueID;
    }
    
    public boolean isNoLocal() {
        return noLocal;
    }
    
    public void setAcknowledgementMode(int acknowledgementMode) {
        this.acknowledgementMode = acknowledgementMode;
    }
        
    public int getAcknowledgementMode() {
        return this.acknowledgementMode;
    }

	// No escaping is applied; the value is returned unchanged.
	private static String escape(String unescaped) {
		return unescaped;
	}
}
