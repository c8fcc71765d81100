/*
 * Subclass of GenericException whose three constructors pass a reason, a reason with an error
 * code, or a wrapped exception straight to the superclass.
 */
package com.welnetia.gateway.jms.client.stomp;

public class TransactionNotCommittedException extends GenericException {

    private static final long serialVersionUID = -5184798808488268995L;

    public TransactionNotCommittedException(String reason) {
        super(reason);
    }

    public TransactionNotCommittedException(String reason, String errorCode) {
        super(reason, errorCode);
    }

    public TransactionNotCommittedException(Exception e) {
        super(e);
    }

}
