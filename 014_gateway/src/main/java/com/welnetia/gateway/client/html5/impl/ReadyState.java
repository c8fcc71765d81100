/*
 * Three connection states, each holding an int code: CONNECTING 0, OPEN 1, CLOSED 2.
 */
package com.welnetia.gateway.client.html5.impl;

public enum ReadyState {
	CONNECTING(0), OPEN(1), CLOSED(2);
	
	int state;

	ReadyState(int state) {
		this.state = state;
	}	
}
