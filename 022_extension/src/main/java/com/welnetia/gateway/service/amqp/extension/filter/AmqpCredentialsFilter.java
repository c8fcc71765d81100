/*
 * Replaces the username and password in the client's AMQP start-ok message with the credentials of
 * the principal given to the constructor. After a successful rewrite the filter removes itself, so
 * later messages pass straight through. It then registers a listener on the session's subject. The
 * listener closes the session if the subject later loses its AmqpPrincipal credentials, or if
 * their SHA-1 digest differs from the digest of the credentials that were injected.
 */
package com.welnetia.gateway.service.amqp.extension.filter;

import com.welnetia.gateway.service.amqp.extension.util.AmqpUtils;
import com.welnetia.gateway.service.amqp.spi.AmqpPrincipal;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

import javax.security.auth.Subject;

import org.apache.mina.core.filterchain.IoFilter;
import org.apache.mina.core.session.IoSession;
import org.welnetia.gateway.service.amqp.amqp091.filter.AmqpFilterAdapter;
import org.welnetia.gateway.service.amqp.amqp091.message.AmqpStartOkMessage;
import org.welnetia.gateway.util.Utils;
import org.welnetia.mina.core.session.IoSessionEx;
import org.welnetia.mina.core.session.SubjectChangeListener;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AmqpCredentialsFilter extends AmqpFilterAdapter<IoSessionEx> {
    private static final String CLASS_NAME = AmqpCredentialsFilter.class.getName();
    private static final String SERVICE_AMQP_PROXY_LOGGER = "service.amqp.proxy";
        
    public static final String NAME = "amqp.credentials";

    private final AmqpPrincipal principal;
    
    /**
     * A null principal is rejected at construction rather than when the first message arrives.
     */
    public AmqpCredentialsFilter(AmqpPrincipal principal) {
    	if (principal == null) {
    		throw new NullPointerException("principal");
    	}
    	this.principal = principal;
    }
    
    @Override
    public void messageReceived(IoFilter.NextFilter nextFilter, IoSessionEx session, AmqpStartOkMessage message)
                    throws Exception {
        Logger logger = LoggerFactory.getLogger(SERVICE_AMQP_PROXY_LOGGER);
        
        if (logger.isDebugEnabled()) {
        	logger.debug(CLASS_NAME + ".messageReceived(): Original Message - " + message);
        }
        
        try {
        	// Reads are paused while the chain and message are changed. The finally block resumes
        	// them even if a step throws.
        	session.suspendRead();
        
        	final String username = principal.getName();
        	final char[] password = principal.getPassword();
        	
        	// With missing credentials the message is forwarded unchanged and the filter stays in
        	// the chain, so a later start-ok message is handled again.
        	if (username == null || password == null) {
        		if (logger.isWarnEnabled()) {
        			logger.warn(CLASS_NAME + ".messageReceived(): username or password are null");
        		}
        		
        		super.messageReceived(nextFilter, session, message);
        		return;
        	}
        	
        	// The filter removes itself under the same NAME that was used to add it to the chain.
        	session.getFilterChain().remove(NAME);
        	
        	message.setUsername(username);
        	message.setPassword(password);
        	
            if (logger.isDebugEnabled()) {
            	logger.debug(CLASS_NAME + ".messageReceived(): Updated Message - " + message);
            }

            // The listener is built from the same username and password just written into the
            // message, so its baseline digest matches what was forwarded.
            session.addSubjectChangeListener(new CredentialsChangeListener(session, username, password));
            
            super.messageReceived(nextFilter, session, message);
        } finally {
            session.resumeRead();
        }
    }
    
    /**
     * Keeps only a SHA-1 digest of the original credentials, and compares it against a digest of
     * each new subject's credentials.
     */
    private static final class CredentialsChangeListener implements SubjectChangeListener {
    	private final byte[] originalCredentialsAbstract;
    	private final IoSession session;
    	/**
    	 * This initializer runs before the constructor body, so a NoSuchAlgorithmException from
    	 * getInstance leaves through the constructor's throws clause.
    	 */
    	private final MessageDigest SHA1 = MessageDigest.getInstance("SHA-1");

    	CredentialsChangeListener(IoSession session, String username, char[] password) throws NoSuchAlgorithmException {
    		this.originalCredentialsAbstract = oneWayUniqueHash(username, password);
    		this.session = session;
    	}
    	
    	/**
    	 * The digest is fed the username's bytes and then the password's UTF-8 bytes. digest()
    	 * returns 20 bytes and resets the instance, ready for the next call.
    	 */
    	private byte[] oneWayUniqueHash(String username, char[] password) {
    		SHA1.update(username.getBytes());
    		SHA1.update(Utils.UTF_8.encode(new String(password)));
    		return SHA1.digest();
    	}
    	
		@Override
		public void subjectChanged(Subject newSubject) {
	    	AmqpPrincipal newPrincipal = AmqpUtils.getAmqpPrincipal(newSubject);
			// A missing principal, name or password counts as the credentials being removed. The
			// session is closed with the immediate flag set to true.
			if (newPrincipal == null || newPrincipal.getName() == null || newPrincipal.getPassword() == null) {
				// credentials removed: close the session
				session.close(true);
				return;
			}
			byte[] newCredentialsAbstract = oneWayUniqueHash(newPrincipal.getName(), newPrincipal.getPassword());
			
			// Arrays.equals compares the two digests byte by byte, so only a change in content
			// closes the session.
			if (!Arrays.equals(originalCredentialsAbstract, newCredentialsAbstract)) {
				// credentials changed: close the session
				session.close(true);
			}
		}
    }
}
