/*
 * Stamps each STOMP send frame with the configured user and application identifiers, as the
 * JMSXUserID and JMSXAppID headers, before passing it to the next filter.
 */
package com.welnetia.gateway.jms.server.service.filter;

import com.welnetia.gateway.jms.server.codec.StompSendMessage;
import com.welnetia.gateway.jms.server.util.StompFilterAdapter;

import org.apache.mina.core.filterchain.IoFilter;
import org.apache.mina.core.session.IoSession;

public class StompIdentificationFilter<S extends IoSession> extends StompFilterAdapter<S> {

	private static final String JMSX_USER_ID = "JMSXUserID";
	private static final String JMSX_APP_ID = "JMSXAppID";
	/**
	 * Both values stay null until their setters are called; a null value leaves the matching
	 * header of the frame as the client sent it.
	 */
	private String applicationId;
	private String userId;

	public void setApplicationId(String applicationId) {
		this.applicationId = applicationId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	@Override
	public void messageReceived(IoFilter.NextFilter nextFilter, S session, StompSendMessage message) throws Exception {
		if (userId != null) {
			message.setHeader(JMSX_USER_ID, userId);
		}
		if (applicationId != null) {
			message.setHeader(JMSX_APP_ID, applicationId);
		}
		super.messageReceived(nextFilter, session, message);
	}

}
