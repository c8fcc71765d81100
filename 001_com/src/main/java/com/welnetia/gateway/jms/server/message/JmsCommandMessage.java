/*
 * Base for command messages: it adds a receipt buffer and receipt and error processors to
 * JmsMessage, plus an equals helper that subclasses call to compare the receipt and the base
 * state.
 */
package com.welnetia.gateway.jms.server.message;

import com.welnetia.gateway.jms.server.processor.ErrorProcessor;
import com.welnetia.gateway.jms.server.processor.ReceiptProcessor;
import org.welnetia.gateway.util.Utils;

import java.nio.ByteBuffer;

public abstract class JmsCommandMessage extends JmsMessage {
    
    public void setReceipt(ByteBuffer receipt) {
        this.receipt = receipt;
    }

    public ByteBuffer getReceipt() {
        return receipt;
    }
    
    public void setReceiptProcessor(ReceiptProcessor receiptProcessor) {
        this.receiptProcessor = receiptProcessor;
    }
    
    public ReceiptProcessor getReceiptProcessor() {
        return receiptProcessor;
    }
    
    public ErrorProcessor getErrorProcessor() {
        return errorProcessor;
    }
    
    public void setErrorProcessor(ErrorProcessor errorProcessor) {
        this.errorProcessor = errorProcessor;
    }
    
    /**
     * Overloads equals rather than overriding it. Subclasses reach it through super.equals(that)
     * after their own checks, and it compares receipts before the JmsMessage state.
     */
    protected final boolean equals(JmsCommandMessage that) {
        return Utils.sameOrEquals(this.receipt, that.receipt) &&
                super.equals(that);
    }

    /**
     * Both processors are transient, so serialization drops them, and equals does not compare
     * them.
     */
    private transient ReceiptProcessor receiptProcessor;
    
    private transient ErrorProcessor errorProcessor;

    private ByteBuffer receipt;
}
