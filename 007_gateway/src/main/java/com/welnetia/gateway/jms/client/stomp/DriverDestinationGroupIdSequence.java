/*
 * Source of the group ids that message factories stamp onto each message.
 */
package com.welnetia.gateway.jms.client.stomp;

interface DriverDestinationGroupIdSequence {
    long nextGroupId();
}
