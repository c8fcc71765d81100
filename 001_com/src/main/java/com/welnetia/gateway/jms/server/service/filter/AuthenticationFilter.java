/*
 * Authenticates a connect message against the configured realm. The login and passcode bytes
 * become a username and password for a LoginContext built around the Subject already attached to
 * the session. On success the LoginContext is stored on the session, and a listener is added that
 * closes the connection if the session's Subject later changes. The optional resolver then
 * supplies a user id to the chain's "identification" filter, and the message continues down the
 * chain. A LoginException instead writes an error and closes the session, and closing a session
 * logs out any stored LoginContext.
 */
package com.welnetia.gateway.jms.server.service.filter;

import com.welnetia.gateway.jms.server.message.JmsConnectMessage;
import com.welnetia.gateway.jms.server.service.AbstractStompService;
import com.welnetia.gateway.jms.server.util.JmsFilter;
import com.welnetia.gateway.jms.server.util.JmsFilterAdapter;
import com.welnetia.gateway.jms.server.util.JmsUtils;

import java.nio.ByteBuffer;
import java.util.function.Function;

import javax.security.auth.Subject;
import javax.security.auth.login.LoginContext;
import javax.security.auth.login.LoginException;

import org.apache.mina.core.filterchain.IoFilter;
import org.welnetia.gateway.security.RealmContext;
import org.welnetia.gateway.transport.TypedAttributeKey;
import org.welnetia.mina.core.session.IoSessionEx;
import org.welnetia.mina.core.session.SubjectChangeListener;
import org.slf4j.Logger;

public class AuthenticationFilter<S extends IoSessionEx> extends JmsFilterAdapter<S> {

    /**
     * Set only after login succeeds, so sessionClosed finds a context to log out only for sessions
     * that authenticated.
     */
    static final TypedAttributeKey<LoginContext> LOGIN_CONTEXT_KEY = new TypedAttributeKey<>(AuthorizationFilter.class, "loginContext");

    private final Logger logger;
    /**
     * Must be set before the first connect message arrives; only an assert checks this.
     */
    private RealmContext realm;
    /**
     * Optional; when it is null, no user id is pushed to the identification filter.
     */
    private Function<Subject, String> userIdResolver;

    public AuthenticationFilter(Logger logger) {
        this.logger = logger;
    }

    public void setRealm(RealmContext realm) {
        this.realm = realm;
    }

    public void setUserIdResolver(Function<Subject, String> userIdResolver) {
        this.userIdResolver = userIdResolver;
    }

    @Override
    public void messageReceived(IoFilter.NextFilter nextFilter, S session, JmsConnectMessage message) throws Exception {
        // These copies are captured by the anonymous listener below.
        final S copiedSession = session;
        final IoFilter.NextFilter copiedNextFilter = nextFilter;
        final ByteBuffer login = message.getLogin();
        final ByteBuffer passcode = message.getPasscode();
        // Decodes with the platform default charset directly from the backing array, so the buffer
        // must be array-backed; for example, arrayOffset 0, position 4 and remaining 6 decode
        // bytes 4 to 9. A null login gives a null username.
        final String username = login != null ? new String(login.array(), login.arrayOffset() + login.position(), login.remaining()) : null;
        final char[] passwordArray = passcode != null ? new String(passcode.array(), passcode.arrayOffset() + passcode.position(), passcode.remaining()).toCharArray() : null;

        try {
            final Subject subject = AbstractStompService.AUTHENTICATED_SUBJECT_KEY.get(session);
            // The asserts run only with assertions enabled; without them, a null realm fails with
            // a NullPointerException on the next line.
            assert (subject != null);
            assert (realm != null);
            LoginContext loginContext = realm.getLoginContextFactory().createLoginContext(subject, username, passwordArray);
            // Throws LoginException on failure, which skips storing the context, adding the
            // listener and forwarding the message.
            loginContext.login();
            LOGIN_CONTEXT_KEY.set(session, loginContext);
            // The JMS-level login cannot be repeated for a new Subject, so any later Subject
            // change closes the connection.
            session.addSubjectChangeListener(new SubjectChangeListener() {
                @Override
                public void subjectChanged(Subject newSubject) {
                    if (logger.isInfoEnabled()) {
                        logger.info("WebSocket revalidation occurred, JMS-level authentication cannot be re-established, disconnecting client");
                    }
                    JmsUtils.filterWriteErrorDisconnectedAndClose(copiedSession, copiedNextFilter, null, "Connection closed");
                }
            });

            if (userIdResolver != null) {
                String userId = null;
                userId = userIdResolver.apply(subject);

                @SuppressWarnings("unchecked")
                IdentificationFilter<IoSessionEx> identification =
                        (IdentificationFilter<IoSessionEx>) ((JmsFilter.Adapter) session.getFilterChain().get("identification")).getJmsFilter();
                identification.setUserId(userId);
            }
            // The connect message continues down the chain only after every setup step has
            // succeeded.
            super.messageReceived(nextFilter, session, message);
        } catch (LoginException e) {
            // On failure the client gets an "Authentication failed" error, the session is closed
            // and the message is not forwarded.
            JmsUtils.filterWriteErrorDisconnectedAndClose(session, nextFilter, null, "Authentication failed");
        }
    }

    @Override
    public void sessionClosed(IoFilter.NextFilter nextFilter, S session) throws Exception {
        LoginContext loginContext = LOGIN_CONTEXT_KEY.get(session);
        if (loginContext != null) {
            // Logs out before the close event moves on to the next filter.
            loginContext.logout();
        }
        super.sessionClosed(nextFilter, session);
    }
}
