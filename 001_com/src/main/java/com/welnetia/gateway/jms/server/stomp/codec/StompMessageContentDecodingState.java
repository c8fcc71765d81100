/*
 * A body-reading state that consumes bytes up to a zero byte, the frame terminator; subclasses
 * supply finishDecode to use the collected body.
 */
package com.welnetia.gateway.jms.server.stomp.codec;

import org.welnetia.mina.core.buffer.IoBufferAllocatorEx;
import org.welnetia.mina.filter.codec.statemachine.ConsumeToTerminatorDecodingState;

public abstract class StompMessageContentDecodingState extends ConsumeToTerminatorDecodingState
{
    private static final byte NULL_BYTE = (byte) 0;

    public StompMessageContentDecodingState(IoBufferAllocatorEx<?> allocator)
    {
        super(allocator, NULL_BYTE);
    }
}
