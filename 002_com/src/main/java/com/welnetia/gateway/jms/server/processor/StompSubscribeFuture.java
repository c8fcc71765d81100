/*
 * Completes an I/O future with whichever reply a subscribe frame gets. The constructor installs
 * receipt and error callbacks on the message, and each stores the reply as the future's value.
 * Callers then attach their own receipt and error handlers, which run on completion.
 */
package com.welnetia.gateway.jms.server.processor;

import com.welnetia.gateway.jms.server.codec.StompErrorMessage;
import com.welnetia.gateway.jms.server.codec.StompMessage;
import com.welnetia.gateway.jms.server.codec.StompReceiptMessage;
import com.welnetia.gateway.jms.server.codec.StompSubscribeMessage;

import org.apache.mina.core.future.DefaultIoFuture;
import org.apache.mina.core.future.IoFutureListener;

public class StompSubscribeFuture extends DefaultIoFuture {
    public StompSubscribeFuture(StompSubscribeMessage message) {
        // No session is tied to this future.
        super(null);
        message.setReceiptProcessor(new StompReceiptProcessor() {
            @Override
            public void processReceipt(StompReceiptMessage message) {
                StompSubscribeFuture.this.setValue(message);
            }
        });
        message.setErrorProcessor(new StompErrorProcessor() {
            @Override
            public void processError(StompErrorMessage message) {
                StompSubscribeFuture.this.setValue(message);
            }
        });
    }

    /**
     * Under MINA's future behaviour, a listener added after completion is notified at once, so
     * late callers still get the result. Replies of any other kind reach neither handler.
     */
    public void addProcessors(final StompReceiptProcessor receiptProcessor,
                              final StompErrorProcessor errorProcessor) {
        addListener(new IoFutureListener<StompSubscribeFuture>() {
            @Override
            public void operationComplete(StompSubscribeFuture future) {
                StompMessage result = (StompMessage) future.getValue();
                if (result.getKind() == StompMessage.Kind.RECEIPT) {
                    receiptProcessor.processReceipt((StompReceiptMessage) result);
                }
                else if (result.getKind() == StompMessage.Kind.ERROR) {
                    errorProcessor.processError((StompErrorMessage) result);
                }
            }
        });
    }
}
