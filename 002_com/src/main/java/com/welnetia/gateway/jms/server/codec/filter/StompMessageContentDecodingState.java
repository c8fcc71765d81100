/*
 * Base for states that collect a frame's body bytes up to the terminating NUL byte, leaving
 * subclasses to handle the collected bytes.
 */
package com.welnetia.gateway.jms.server.codec.filter;

import org.apache.mina.filter.codec.statemachine.ConsumeToTerminatorDecodingState;

public abstract class StompMessageContentDecodingState extends ConsumeToTerminatorDecodingState {
    private static final byte NULL_BYTE = 0;

    public StompMessageContentDecodingState() {
        super(NULL_BYTE);
    }
    
    
}
