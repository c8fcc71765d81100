/*
 * Empty interface that declares no methods of its own.
 */
package com.welnetia.gateway.jms.client.stomp;

interface GenericTopicListener {
}
