/*
 * A REDIRECT event whose location is the target passed to handleRedirected.
 */
package com.welnetia.gateway.client.html5.impl;

public class WebSocketProxyRedirectEvent extends WebSocketProxyEvent {


	public WebSocketProxyRedirectEvent(WebSocketProxy source, String location) {
		super(source, Kind.REDIRECT, location);
	}

}
