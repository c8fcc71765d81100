/*
 * Turns the asynchronous reply to one upstream subscribe into a MINA future. The constructor
 * installs receipt and error processors on the message, and these store the reply as the future's
 * value. addProcessors then adds listeners that dispatch that value by kind, so many clients can
 * wait on one subscribe.
 */
package com.welnetia.gateway.jms.server.processor;

import com.welnetia.gateway.jms.server.message.JmsErrorMessage;
import com.welnetia.gateway.jms.server.message.JmsMessage;
import com.welnetia.gateway.jms.server.message.JmsReceiptMessage;
import com.welnetia.gateway.jms.server.message.JmsSubscribeMessage;

import org.apache.mina.core.future.DefaultIoFuture;
import org.apache.mina.core.future.IoFutureListener;

public class SubscribeFuture extends DefaultIoFuture {

    public SubscribeFuture(final JmsSubscribeMessage message) {
        // No IoSession is tied to this future.
        super(null);
        message.setReceiptProcessor(new ReceiptProcessor() {
            @Override
            public void processReceipt(final JmsReceiptMessage receipt) {
                setValue(receipt);
            }
        });
        message.setErrorProcessor(new ErrorProcessor() {
            @Override
            public void processError(JmsErrorMessage error) {
                setValue(error);
            }
        });
    }

    public void addProcessors(final ReceiptProcessor receiptProcessor, final ErrorProcessor errorProcessor) {
        // MINA calls a listener that is added after completion right away, so late callers still
        // get the stored reply.
        addListener(new IoFutureListener<SubscribeFuture>() {

            @Override
            public void operationComplete(final SubscribeFuture future) {
                final JmsMessage result = (JmsMessage) future.getValue();
                if (result.getKind() == JmsMessage.Kind.RECEIPT) {
                    receiptProcessor.processReceipt((JmsReceiptMessage) result);
                } else if (result.getKind() == JmsMessage.Kind.ERROR) {
                    errorProcessor.processError((JmsErrorMessage) result);
                }
            }

        });
    }

}
