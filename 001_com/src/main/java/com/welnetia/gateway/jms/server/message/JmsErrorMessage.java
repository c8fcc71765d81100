/*
 * Models the server's error message, which carries a numeric code, optional message and body text
 * held as byte buffers, an optional receipt buffer and the inherited headers. It dispatches to
 * visitors, filters, handlers and processors as the other server messages do, passing itself so
 * that the error-specific overload runs. ErrorHeader translates header positions read from the
 * wire into header kinds and value types.
 */
package com.welnetia.gateway.jms.server.message;

import com.welnetia.gateway.jms.server.util.JmsFilter;
import com.welnetia.gateway.jms.server.util.JmsHandler;
import com.welnetia.gateway.jms.server.util.JmsProcessor;

import java.nio.ByteBuffer;

import org.apache.mina.core.filterchain.IoFilter;
import org.apache.mina.core.write.WriteRequest;
import org.welnetia.gateway.util.Utils;
import org.welnetia.mina.core.session.IoSessionEx;

public class JmsErrorMessage extends JmsServerMessage {

    /**
     * Held as a plain int, so a message whose code was never set reports 0.
     */
    private int code;
    private ByteBuffer message;
    private ByteBuffer body;
    private ByteBuffer receipt;

    /**
     * The defined positions are not contiguous: only 0, 1, 2 and 7 exist. get(7) returns BODY,
     * while get(3) through get(6), or any other value, throws IllegalStateException as a protocol
     * violation. CODE is typed as STRING on the wire, while the message keeps the code as an int.
     */
    public enum ErrorHeader {
        CODE(0, JmsDataType.STRING),
        MESSAGE(1, JmsDataType.STRING),
        RECEIPT(2, JmsDataType.BYTE_ARRAY),
        BODY(7, JmsDataType.STRING);

        private final int position;
        private final JmsDataType<?> type;

        private ErrorHeader(int position, JmsDataType<?> type) {
            this.position = position;
            this.type = type;
        }

        public int position() {
            return position;
        }

        public JmsDataType<?> type() {
            return type;
        }

        public static ErrorHeader get(int position) {
            ErrorHeader header;
            switch (position) {
            case 0:
                header = CODE;
                break;

            case 1:
                header = MESSAGE;
                break;

            case 2:
                header = RECEIPT;
                break;

            case 7:
                header = BODY;
                break;

            default:
                throw new IllegalStateException(
                        "Protocol violation - Invalid header position: " + position);
            }
            return header;
        }
    }

    @Override
    public Kind getKind() {
        return JmsMessage.Kind.ERROR;
    }

    /**
     * Dispatch hands over this typed as JmsErrorMessage, so visitError is the method that runs.
     */
    @Override
    public <P, E extends Throwable> void accept(JmsMessageVisitor<P, E> visitor, P parameter)
            throws E {

        visitor.visitError(this, parameter);
    }

    @Override
    public <S extends IoSessionEx> void filterWrite(JmsFilter<S> filter, IoFilter.NextFilter nextFilter,
            S session, WriteRequest writeRequest) throws Exception {
        filter.filterWrite(nextFilter, session, writeRequest, this);
    }

    @Override
    public <S extends IoSessionEx> void messageReceived(JmsFilter<S> filter, IoFilter.NextFilter nextFilter,
            S session) throws Exception {
        filter.messageReceived(nextFilter, session, this);
    }

    @Override
    public <S extends IoSessionEx> void messageReceived(JmsHandler<S> handler, S session)
            throws Exception {
        handler.messageReceived(session, this);
    }

    @Override
    public <S extends IoSessionEx> void flush(JmsProcessor<S> processor, S session,
            WriteRequest writeRequest) {
        processor.flush(session, writeRequest, this);
    }

    public void setCode(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public void setReceipt(ByteBuffer receipt) {
        this.receipt = receipt;
    }

    public ByteBuffer getReceipt() {
        return receipt;
    }

    /**
     * The String overloads convert their text through Utils.asByteBuffer. The ByteBuffer overloads
     * of setMessage and setBody store the caller's buffer without copying it, so later reads from
     * that buffer or changes to its position affect this message.
     */
    public void setMessage(String message) {
        this.message = Utils.asByteBuffer(message);
    }

    public void setMessage(ByteBuffer message) {
        this.message = message;
    }

    public ByteBuffer getMessage() {
        return message;
    }

    public void setBody(String body) {
        this.body = Utils.asByteBuffer(body);
    }

    public void setBody(ByteBuffer body) {
        this.body = body;
    }

    public ByteBuffer getBody() {
        return body;
    }

    /**
     * Requires an exact class match. It compares code, message and body here, then lets
     * super.equals check the inherited state.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == null || !JmsErrorMessage.class.equals(obj.getClass())) {
            return false;
        }
        JmsErrorMessage that = (JmsErrorMessage) obj;
        
        return this.code == that.code &&
               Utils.sameOrEquals(this.message, that.message) &&
               Utils.sameOrEquals(this.body, that.body) &&
               super.equals(that);
    }

    @Override
    public String toString() {
        return String.format("%s:message=%s,receipt=%s,code=%s,headers=%s,body=%s", getKind(), Utils.asString(message), Utils.asString(receipt), code, Utils.asString(getHeaders()), Utils.asString(body));
    }
}
