/*
 * Marker type for receipts; it adds nothing to the base message.
 */
package com.welnetia.gateway.jms.client.stomp;

@Deprecated
public interface GenericReceipt extends GenericBaseMessage {

}
