/*
 * Overwrites the virtual host in the client's AMQP open message with the value configured at
 * construction. The filter then removes itself from the session's filter chain, so only the first
 * open message is rewritten. Reads are suspended during the change and resumed in a finally block,
 * even if a step fails.
 */
package com.welnetia.gateway.service.amqp.extension.filter;

import org.apache.mina.core.filterchain.IoFilter;
import org.apache.mina.core.session.IoSession;
import org.welnetia.gateway.service.amqp.amqp091.filter.AmqpFilterAdapter;
import org.welnetia.gateway.service.amqp.amqp091.message.AmqpOpenMessage;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AmqpVirtualHostFilter extends AmqpFilterAdapter<IoSession> {
    private static final String CLASS_NAME = AmqpVirtualHostFilter.class.getName();
    private static final String SERVICE_AMQP_PROXY_LOGGER = "service.amqp.proxy";
        
    public static final String NAME = "amqp.virtualHost";

    private final String virtualHost;
    
    /**
     * Null is rejected here. The extension passes only non-blank values.
     */
    public AmqpVirtualHostFilter(String virtualHost) {
    	if (virtualHost == null) {
    		throw new NullPointerException("virtualHost");
    	}
    	this.virtualHost = virtualHost;
    }
    
    @Override
    public void messageReceived(IoFilter.NextFilter nextFilter, IoSession session, AmqpOpenMessage message)
                    throws Exception {
        Logger logger = LoggerFactory.getLogger(SERVICE_AMQP_PROXY_LOGGER);
        
        if (logger.isDebugEnabled()) {
        	logger.debug(CLASS_NAME + ".messageReceived(): Original Message - " + message);
        }
        
        try {
        	session.suspendRead();
        
        	// The filter is removed before the message is forwarded, so any later open message
        	// passes through untouched.
        	session.getFilterChain().remove(NAME);
        	
        	message.setVirtualHost(virtualHost);
        	
            if (logger.isDebugEnabled()) {
            	logger.debug(CLASS_NAME + ".messageReceived(): Updated Message - " + message);
            }
            
            super.messageReceived(nextFilter, session, message);
        } finally {
            session.resumeRead();
        }
    }
}
