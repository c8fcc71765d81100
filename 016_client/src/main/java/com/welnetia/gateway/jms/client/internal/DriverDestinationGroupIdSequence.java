/*
 * Supplies successive message group ids, one per call.
 */
package com.welnetia.gateway.jms.client.internal;

interface DriverDestinationGroupIdSequence {
    long nextGroupId();
}
