/*
 * Shared base for STOMP command frames. It holds the optional receipt buffer and the receipt and
 * error processors attached during processing. The processors are transient, so Java serialization
 * drops them, and only the receipt takes part in equality.
 */
package com.welnetia.gateway.jms.server.codec;

import com.welnetia.gateway.jms.server.processor.StompErrorProcessor;
import com.welnetia.gateway.jms.server.processor.StompReceiptProcessor;
import org.welnetia.gateway.util.Utils;

import java.nio.ByteBuffer;

public abstract class StompCommandMessage extends StompMessage {

    private transient StompReceiptProcessor receiptProcessor;
    private transient StompErrorProcessor errorProcessor;

    private ByteBuffer receipt;

    public void setReceipt(ByteBuffer receipt) {
        this.receipt = receipt;
    }

    public ByteBuffer getReceipt() {
        return receipt;
    }

    public void setReceiptProcessor(StompReceiptProcessor receiptProcessor) {
        this.receiptProcessor = receiptProcessor;
    }

    public StompReceiptProcessor getReceiptProcessor() {
        return receiptProcessor;
    }

    public StompErrorProcessor getErrorProcessor() {
        return errorProcessor;
    }

    public void setErrorProcessor(StompErrorProcessor errorProcessor) {
        this.errorProcessor = errorProcessor;
    }

    /**
     * Protected and final so subclasses call it from their own equals after the class check. It
     * compares receipt, then defers to StompMessage.
     */
    protected final boolean equals(StompCommandMessage that) {
        return Utils.sameOrEquals(this.receipt, that.receipt) && super.equals(that);
    }
}
