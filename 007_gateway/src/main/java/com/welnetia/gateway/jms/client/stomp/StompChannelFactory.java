/*
 * Creates StompChannel instances through a single method with no parameters.
 */
package com.welnetia.gateway.jms.client.stomp;

interface StompChannelFactory {
    StompChannel createChannel();
}
