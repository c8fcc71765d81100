package com.welnetia.gateway.jms.client.stomp;

/**
 * Flags of one CONNECTED event; each stays false unless set.
 */
class GenericConnected {

    /**
     * Set if connection is initial one.
     */
    public boolean initial = false;

    /**
     * Set if session has changed.
     */
    public boolean sessionChanged = false;

    /**
     * Set if session was interrupted.
     */
    public boolean interrupted = false;

    /**
     * Set if server supports the selector header.
     */
    public boolean selectorsSupported = false;
    
    public GenericConnected() {}
}
