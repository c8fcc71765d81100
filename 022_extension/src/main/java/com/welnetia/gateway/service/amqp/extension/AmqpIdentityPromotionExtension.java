/*
 * Sets up each accepted proxy session by appending up to two AMQP rewrite filters to the end of
 * its filter chain. A virtual-host filter is added first, and only when the "virtual.host" service
 * property is set. A credentials filter follows, built from the AmqpPrincipal found on the
 * session's subject. Both filters are wrapped in AmqpFilter.Adapter and registered under their
 * NAME constants, which lets each filter later remove itself. The cast to IoSessionEx is
 * unconditional, so the session must implement it.
 */
package com.welnetia.gateway.service.amqp.extension;

import com.welnetia.gateway.service.amqp.extension.filter.AmqpCredentialsFilter;
import com.welnetia.gateway.service.amqp.extension.filter.AmqpVirtualHostFilter;
import com.welnetia.gateway.service.amqp.extension.util.AmqpUtils;
import com.welnetia.gateway.service.amqp.spi.AmqpPrincipal;

import javax.security.auth.Subject;

import org.apache.mina.core.session.IoSession;
import org.welnetia.gateway.service.ServiceProperties;
import org.welnetia.gateway.service.amqp.amqp091.filter.AmqpFilter;
import org.welnetia.gateway.service.proxy.ProxyServiceExtensionSpi;
import org.welnetia.mina.core.session.IoSessionEx;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AmqpIdentityPromotionExtension implements ProxyServiceExtensionSpi {
    private static final Logger logger = LoggerFactory.getLogger(AmqpIdentityPromotionExtension.class);
    private static final String CLASS_NAME = AmqpIdentityPromotionExtension.class.getName();

    private static final String PROPERTY_VIRTUAL_HOST = "virtual.host";

    @Override
    public void initAcceptSession(IoSession acceptSession, ServiceProperties properties) {
    	// Initialize virtual host
    	String virtualHost = properties.get(PROPERTY_VIRTUAL_HOST);
    	// A null value or one made only of whitespace skips this filter. For example, "  " trims
    	// to length 0.
    	if (virtualHost != null && virtualHost.trim().length() > 0) {
    		if (logger.isDebugEnabled()) {
    			logger.debug(CLASS_NAME + ".initAcceptSession(): Add virtual-host filter");
    		}
    		
    		AmqpVirtualHostFilter vhostFilter = new AmqpVirtualHostFilter(virtualHost);
    		// Appending at the end puts this filter after any filters already in the chain. A
    		// filter added later, such as the credentials filter, goes after this one.
    		acceptSession.getFilterChain().addLast(AmqpVirtualHostFilter.NAME, new AmqpFilter.Adapter(vhostFilter));
    	}
    	
    	// Initialize credentials filter
    	Subject subject = ((IoSessionEx) acceptSession).getSubject();
    	// Returning here leaves the virtual-host filter in place even though no credentials filter
    	// is added.
    	if (subject == null) {
    		if (logger.isDebugEnabled()) {
    			logger.debug(CLASS_NAME + ".initAcceptSession(): Subject is null -  not adding credentials filter");
    		}
    		
    		return;
    	}
    		
    	// If the subject holds several AmqpPrincipal entries, only the first one the set's
    	// iterator yields is used.
    	AmqpPrincipal amqpPrincipal = AmqpUtils.getAmqpPrincipal(subject);
    	if (amqpPrincipal == null) {
    		if (logger.isDebugEnabled()) {
    			logger.debug(CLASS_NAME + ".initAcceptSession(): AmqpPrincipal is not found");
    		}
    		
    		return;
    	}
    	
		if (logger.isDebugEnabled()) {
			logger.debug(CLASS_NAME + ".initAcceptSession(): Add credentials filter");
		}
		
    	AmqpCredentialsFilter credFilter = new AmqpCredentialsFilter(amqpPrincipal);
    	acceptSession.getFilterChain().addLast(AmqpCredentialsFilter.NAME, new AmqpFilter.Adapter(credFilter));
    }
}
