/*
 * Models a disconnect message with no fields of its own. It dispatches to visitDisconnect and to
 * the disconnect overloads of filters, handlers and processors. Equality requires the exact class.
 */
package com.welnetia.gateway.jms.server.message;

import com.welnetia.gateway.jms.server.util.JmsFilter;
import com.welnetia.gateway.jms.server.util.JmsHandler;
import com.welnetia.gateway.jms.server.util.JmsProcessor;

import org.apache.mina.core.filterchain.IoFilter;
import org.apache.mina.core.write.WriteRequest;
import org.welnetia.gateway.util.Utils;
import org.welnetia.mina.core.session.IoSessionEx;

public class JmsDisconnectMessage extends JmsMessage {

    @Override public Kind getKind() {
        return Kind.DISCONNECT;
    }

    @Override
    public <P, E extends Throwable> void accept(JmsMessageVisitor<P, E> visitor, P parameter) throws E {
        visitor.visitDisconnect(this, parameter);
    }

    @Override
    public <S extends IoSessionEx> void filterWrite(JmsFilter<S> filter, IoFilter.NextFilter nextFilter, S session, WriteRequest writeRequest) throws Exception {
        // Because this is typed as JmsDisconnectMessage, the compiler picks the disconnect
        // overload of filterWrite.
        filter.filterWrite(nextFilter, session, writeRequest, this);
    }

    @Override
    public <S extends IoSessionEx> void messageReceived(JmsFilter<S> filter, IoFilter.NextFilter nextFilter, S session) throws Exception {
        filter.messageReceived(nextFilter, session, this);
    }

    @Override
    public <S extends IoSessionEx> void messageReceived(JmsHandler<S> handler, S session) throws Exception {
        handler.messageReceived(session, this);
    }

    @Override
    public <S extends IoSessionEx> void flush(JmsProcessor<S> processor, S session, WriteRequest writeRequest) {
        processor.flush(session, writeRequest, this);
    }

    @Override
    public boolean equals(Object obj) {
        // Requires the exact class, so an instance of a subclass never equals a plain disconnect
        // message; the rest of the comparison is left to super.equals.
        if (obj == null || !JmsDisconnectMessage.class.equals(obj.getClass())) {
            return false;
        }
        JmsDisconnectMessage that = (JmsDisconnectMessage) obj;
        return super.equals(that);
    }

    @Override
    public String toString() {
        // Prints only the kind and the headers, without the parent's toString.
        return String.format("%s:headers=%s", getKind(), Utils.asString(getHeaders()));
    }

}
