/*
 * Declares no members, so every frame gets StompFilterAdapter's inherited handling for the session
 * type.
 */
package com.welnetia.gateway.jms.server.service.filter;

import com.welnetia.gateway.jms.server.util.StompFilterAdapter;

import org.apache.mina.core.session.IoSession;

public class StompAuditFilter<S extends IoSession> extends StompFilterAdapter<S> {

}
