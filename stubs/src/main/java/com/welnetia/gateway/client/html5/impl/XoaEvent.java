/*
 * Stand-in for the host side of the client bridge (missing): the event that the proxies of
 * client.html5.impl post to BridgeUtil and that BridgeUtil hands back to them.
 */
package com.welnetia.gateway.client.html5.impl;

import java.util.Arrays;

public class XoaEvent {

    public static final Object[] EMPTY_ARGS = new Object[0];

    public enum XoaEventKind {
        // posted by the proxies
        CREATE, POSTMESSAGE, DISCONNECT, AUTHORIZE, SEND, ABORT, SETREQUESTHEADER,
        // handed back to the proxies
        OPEN, CLOSED, MESSAGE, ERROR, AUTHENTICATE, REDIRECT, PROGRESS, LOAD, READYSTATECHANGE
    }

    private final Integer handlerId;
    private final XoaEventKind kind;
    private final Object[] params;

    public XoaEvent(Integer handlerId, XoaEventKind kind, Object[] params) {
        this.handlerId = handlerId;
        this.kind = kind;
        this.params = params;
    }

    public Integer getHandlerId() {
        return handlerId;
    }

    public XoaEventKind getKind() {
        return kind;
    }

    public Object[] getParams() {
        return params;
    }

    @Override
    public String toString() {
        return "XoaEvent[" + handlerId + " " + kind + " " + Arrays.toString(params) + "]";
    }
}
