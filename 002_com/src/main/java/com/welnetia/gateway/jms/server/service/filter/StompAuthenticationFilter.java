/*
 * Authenticates a STOMP CONNECT against the configured realm and logs the session out when it
 * closes. The CONNECT handler decodes login and passcode, builds a login context for the subject
 * already stored on the session, and logs in. On success it stores that context under a session
 * attribute before passing the message on. A failed login answers with an error and closes
 * instead. The close handler reads the same attribute, so logout happens only for sessions whose
 * login succeeded.
 */
package com.welnetia.gateway.jms.server.service.filter;

import com.welnetia.gateway.jms.server.codec.StompConnectMessage;
import com.welnetia.gateway.jms.server.service.AbstractStompService;
import com.welnetia.gateway.jms.server.util.StompFilterAdapter;
import com.welnetia.gateway.jms.server.util.StompUtils;
import org.welnetia.gateway.security.RealmContext;
import org.welnetia.gateway.transport.TypedAttributeKey;

import java.nio.ByteBuffer;

import javax.security.auth.Subject;
import javax.security.auth.login.LoginContext;
import javax.security.auth.login.LoginException;

import org.apache.mina.core.filterchain.IoFilter;
import org.apache.mina.core.session.IoSession;

public class StompAuthenticationFilter<S extends IoSession> extends StompFilterAdapter<S> {
    
    /**
     * Session attribute holding the successful login context, written on CONNECT and read on
     * close.
     */
    private static final TypedAttributeKey<LoginContext> LOGIN_CONTEXT_KEY = new TypedAttributeKey<LoginContext>(StompAuthorizationFilter.class, "loginContext");

    private RealmContext realm;
    
    public void setRealm(RealmContext realm) {
        this.realm = realm;
    }
    
    public RealmContext getRealm() {
        return realm;
    }
    
    @Override
    public void messageReceived(IoFilter.NextFilter nextFilter, S session, StompConnectMessage message) throws Exception {
        ByteBuffer login = message.getLogin();
        ByteBuffer passcode = message.getPasscode();

        // Decodes only the readable bytes, using the platform default charset. For arrayOffset 4,
        // position 2 and remaining 5, bytes 6 through 10 of the backing array become the name. A
        // missing header stays null and is passed on as null.
        String username = login != null ? new String(login.array(), login.arrayOffset() + login.position(), login.remaining()) : null;
        char[] passwordArray = passcode != null ? new String(passcode.array(), passcode.arrayOffset() + passcode.position(), passcode.remaining()).toCharArray() : null;

        try {
            Subject subject = AbstractStompService.AUTHENTICATED_SUBJECT_KEY.get(session);

            assert subject != null;
            assert realm != null;
            LoginContext loginContext = realm.getLoginContextFactory().createLoginContext(subject, username, passwordArray);

            loginContext.login();
            // Stored only after login() returns, so a failed login leaves nothing for
            // sessionClosed to log out.
            LOGIN_CONTEXT_KEY.set(session, loginContext);
            super.messageReceived(nextFilter, session, message);
        } catch (LoginException e) {
            // A LoginException stops the CONNECT here, and it never reaches later filters. Other
            // exceptions from the factory or login propagate to the caller.
            StompUtils.filterWriteErrorDisconnectedAndClose(session, nextFilter, "Authentication failed", null);
        }
    }

    @Override
    public void sessionClosed(IoFilter.NextFilter nextFilter, S session) throws Exception {
        LoginContext loginContext = LOGIN_CONTEXT_KEY.get(session);
        if (loginContext != null) {
            loginContext.logout();
        }
        super.sessionClosed(nextFilter, session);
    }
}
