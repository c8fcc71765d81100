package com.welnetia.gateway.client.html5.impl;

/***
 * Interface to receive events back from a JavaScript proxy object.
 *
 */
public interface WebSocketProxyListener {

	void connectionOpened(WebSocketProxyEvent event);

	void connectionClosed(WebSocketProxyEvent event);

	void connectionFailed(WebSocketProxyEvent event);

	void redirected(WebSocketProxyRedirectEvent event);

	void authenticationRequested(WebSocketProxyEvent event);

	void messageReceived(WebSocketProxyEvent event);

	/**
	 * WebSocketProxy calls this before connectionOpened or connectionClosed for the same
	 * transition.
	 */
	void readyStateChanged(ReadyStateEvent readyStateEvent);

}
