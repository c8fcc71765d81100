/*
 * Maps each JMS message kind to a new STOMP decoding state machine, which the caller then drives
 * over incoming bytes. ABORT, ACK, BEGIN, COMMIT, CONNECT, CONNECTED, DISCONNECT, DISCONNECTED,
 * ERROR, MESSAGE, RECEIPT, SEND, SUBSCRIBE and UNSUBSCRIBE each get a per-frame state with a
 * finishDecode override that forwards the decoded message to the decoder output. ACQUIRE, CREATE
 * and DELETE share one temp-destination state and differ only in the message object it fills.
 * RELEASE gets its state class unchanged. Each call builds fresh instances, so returned states
 * share no decoding state.
 */
package com.welnetia.gateway.jms.server.stomp.codec;

import com.welnetia.gateway.jms.server.message.JmsAcquireMessage;
import com.welnetia.gateway.jms.server.message.JmsCreateMessage;
import com.welnetia.gateway.jms.server.message.JmsDeleteMessage;
import com.welnetia.gateway.jms.server.message.JmsMessage;
import com.welnetia.gateway.jms.server.message.JmsTempDestMessage;

import java.util.List;

import org.apache.mina.filter.codec.ProtocolDecoderOutput;
import org.apache.mina.filter.codec.statemachine.DecodingState;
import org.welnetia.mina.core.buffer.IoBufferAllocatorEx;

public class StompDecodingStateFactory {

    /**
     * Returns a state that decodes one frame of the given kind, and passes the allocator to every
     * state for its buffers. A null kind makes the enum switch throw NullPointerException before
     * any case is tried.
     */
    public DecodingState createDecodingState(JmsMessage.Kind messageKind, IoBufferAllocatorEx<?> allocator) {
        DecodingState state;

        switch (messageKind) {
        // Every finishDecode override below follows one pattern. It takes the frame's decoded
        // message as the first child product and writes it to out so later filters receive it,
        // then returns null rather than a follow-on state. childProducts.get(0) throws
        // IndexOutOfBoundsException when the list is empty, and the assert checks for null only
        // when assertions are enabled.
        case ABORT:
            state = new StompAbortMessageDecodingState(allocator) {
                @Override
                protected DecodingState finishDecode(List<Object> childProducts, ProtocolDecoderOutput out)
                        throws Exception {
                    Object message = childProducts.get(0);
                    assert (message != null);
                    out.write(message);

                    return null;
                }
            };
            break;
        case ACK:
            state = new StompAckMessageDecodingState(allocator) {
                @Override
                protected DecodingState finishDecode(List<Object> childProducts, ProtocolDecoderOutput out)
                        throws Exception {
                    Object message = childProducts.get(0);
                    assert (message != null);
                    out.write(message);

                    return null;
                }

            };
            break;

        // ACQUIRE, CREATE and DELETE are parsed by the same temp-destination state.
        // createStompMessage only chooses which message object that parser fills, here an acquire
        // message.
        case ACQUIRE:
            state = new StompTempDestMessageDecodingState(allocator) {
                @Override
                protected JmsTempDestMessage createStompMessage() {
                    return new JmsAcquireMessage();
                }
            };
            break;

        // BEGIN and COMMIT use their own states but still emit the result through the shared
        // finishDecode pattern.
        case BEGIN:
            state = new StompBeginMessageDecodingState(allocator) {
                @Override
                protected DecodingState finishDecode(List<Object> childProducts, ProtocolDecoderOutput out)
                        throws Exception {
                    Object message = childProducts.get(0);
                    assert (message != null);
                    out.write(message);

                    return null;
                }
            };
            break;

        case COMMIT:
            state = new StompCommitMessageDecodingState(allocator) {
                @Override
                protected DecodingState finishDecode(List<Object> childProducts, ProtocolDecoderOutput out)
                        throws Exception {
                    Object message = childProducts.get(0);
                    assert (message != null);
                    out.write(message);

                    return null;
                }
            };
            break;

        case CONNECT:
            state = new StompConnectMessageDecodingState(allocator) {
                @Override
                protected DecodingState finishDecode(List<Object> childProducts, ProtocolDecoderOutput out)
                        throws Exception {
                    Object message = childProducts.get(0);
                    assert (message != null);
                    out.write(message);

                    return null;
                }
            };
            break;

        case CONNECTED:
            state = new StompConnectedMessageDecodingState(allocator) {
                @Override
                protected DecodingState finishDecode(List<Object> childProducts, ProtocolDecoderOutput out)
                        throws Exception {
                    Object message = childProducts.get(0);
                    assert (message != null);
                    out.write(message);

                    return null;
                }
            };
            break;

        // Same temp-destination parser as ACQUIRE, but it fills a create message.
        case CREATE:
            state = new StompTempDestMessageDecodingState(allocator) {
                @Override
                protected JmsTempDestMessage createStompMessage() {
                    return new JmsCreateMessage();
                }
            };
            break;
        // Same temp-destination parser again, filling a delete message.
        case DELETE:
            state = new StompTempDestMessageDecodingState(allocator) {
                @Override
                protected JmsTempDestMessage createStompMessage() {
                    return new JmsDeleteMessage();
                }
            };
            break;

        // The DISCONNECT state keeps every header as a raw name and value pair, with no typed
        // fields.
        case DISCONNECT:
            state = new StompDisconnectMessageDecodingState(allocator) {
                @Override
                protected DecodingState finishDecode(List<Object> childProducts, ProtocolDecoderOutput out)
                        throws Exception {
                    Object message = childProducts.get(0);
                    assert (message != null);
                    out.write(message);

                    return null;
                }
            };

            break;

        // The DISCONNECTED state additionally recognises keep-alive and location headers as typed
        // fields.
        case DISCONNECTED:
            state = new StompDisconnectedMessageDecodingState(allocator) {
                @Override
                protected DecodingState finishDecode(List<Object> childProducts, ProtocolDecoderOutput out)
                        throws Exception {
                    Object message = childProducts.get(0);
                    assert (message != null);
                    out.write(message);

                    return null;
                }
            };

            break;

        case ERROR:
            state = new StompErrorMessageDecodingState(allocator) {
                @Override
                protected DecodingState finishDecode(List<Object> childProducts, ProtocolDecoderOutput out)
                        throws Exception {
                    Object message = childProducts.get(0);
                    assert (message != null);
                    out.write(message);

                    return null;
                }
            };
            break;

        case MESSAGE:
            state = new StompMessageMessageDecodingState(allocator) {
                @Override
                protected DecodingState finishDecode(List<Object> childProducts, ProtocolDecoderOutput out)
                        throws Exception {
                    Object message = childProducts.get(0);
                    assert (message != null);
                    out.write(message);

                    return null;
                }
            };
            break;

        case RECEIPT:
            state = new StompReceiptMessageDecodingState(allocator) {
                @Override
                protected DecodingState finishDecode(List<Object> childProducts, ProtocolDecoderOutput out)
                        throws Exception {
                    Object message = childProducts.get(0);
                    assert (message != null);
                    out.write(message);

                    return null;
                }
            };
            break;

        // RELEASE is the only kind built without an anonymous subclass, so its finishDecode
        // behaviour is whatever StompReleaseMessageDecodingState itself defines.
        case RELEASE:
            state = new StompReleaseMessageDecodingState(allocator);
            break;

        case SEND:
            state = new StompSendMessageDecodingState(allocator) {
                @Override
                protected DecodingState finishDecode(List<Object> childProducts, ProtocolDecoderOutput out)
                        throws Exception {
                    Object message = childProducts.get(0);
                    assert (message != null);
                    out.write(message);

                    return null;
                }
            };
            break;

        case SUBSCRIBE:
            state = new StompSubscribeMessageDecodingState(allocator) {
                @Override
                protected DecodingState finishDecode(List<Object> childProducts, ProtocolDecoderOutput out)
                        throws Exception {
                    Object message = childProducts.get(0);
                    assert (message != null);
                    out.write(message);

                    return null;
                }
            };

            break;

        case UNSUBSCRIBE:
            state = new StompUnsubscribeMessageDecodingState(allocator) {
                @Override
                protected DecodingState finishDecode(List<Object> childProducts, ProtocolDecoderOutput out)
                        throws Exception {
                    Object message = childProducts.get(0);
                    assert (message != null);
                    out.write(message);

                    return null;
                }
            };
            break;

        // Any enum constant without a case above fails here with IllegalStateException, so the
        // method never returns a null state.
        default:
            throw new IllegalStateException("Invalid Message Kind: " + messageKind);
        }

        return state;
    }

}
