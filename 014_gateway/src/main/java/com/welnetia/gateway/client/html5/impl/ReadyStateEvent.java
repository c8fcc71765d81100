/*
 * Event from a WebSocketProxy that carries its new ReadyState; the base event gets kind
 * READY_STATE and a null string.
 */
package com.welnetia.gateway.client.html5.impl;

public class ReadyStateEvent extends WebSocketProxyEvent {
	private static final long serialVersionUID = 3042489488726474781L;
	
	private ReadyState readyState;

	public ReadyStateEvent(WebSocketProxy source, ReadyState readyState) {
		super(source, WebSocketProxyEvent.Kind.READY_STATE, (String) null);
		this.readyState = readyState;
	}

	public ReadyState getReadyState() {
		return readyState;
	}
}
