/*
 * Package-private unchecked exception with only the default constructor and no message.
 */
package com.welnetia.gateway.jms.client.stomp;

class UnfulfilledFutureException extends RuntimeException {

    private static final long serialVersionUID = -7286794934798706634L;
    
}
