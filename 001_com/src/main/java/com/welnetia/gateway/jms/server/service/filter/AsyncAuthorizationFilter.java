/*
 * Runs the authorization check for incoming messages on a scheduler thread instead of the thread
 * that received them. Each received message first calls suspendIncoming on its session. A task
 * then runs the wrapped synchronous AuthorizationFilter on the "loginmodule" scheduler and calls
 * resumeIncoming after it returns. The JmsAuthorization in use belongs to the wrapped filter, and
 * this class only passes reads and writes of it through. Exceptions from the wrapped filter are
 * raised through the session's filter chain.
 */
package com.welnetia.gateway.jms.server.service.filter;

import com.welnetia.gateway.jms.server.message.JmsMessage;
import com.welnetia.gateway.jms.server.spi.security.JmsAuthorization;

import java.util.concurrent.ScheduledExecutorService;

import org.apache.mina.core.session.IoSession;
import org.welnetia.gateway.transport.SuspendableIoFilterAdapter;
import org.welnetia.gateway.util.scheduler.SchedulerProvider;
import org.welnetia.mina.core.session.IoSessionEx;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class  AsyncAuthorizationFilter extends SuspendableIoFilterAdapter {

    public static final  Logger LOGGER = LoggerFactory.getLogger(AsyncAuthorizationFilter.class);
    private final AuthorizationFilter<IoSessionEx> syncAuthorizationFilter;
    private final ScheduledExecutorService scheduler;

    public AsyncAuthorizationFilter(AuthorizationFilter<IoSessionEx> syncAuthorizationFilter,
                                    SchedulerProvider provider) {
        this.syncAuthorizationFilter = syncAuthorizationFilter;
        // The scheduler is requested under the same name and flag that AsyncAuthenticationFilter
        // uses.
        this.scheduler = provider.getScheduler("loginmodule", false);
    }

    /**
     * Package-private pass-through; the authorization is stored only in the wrapped filter, so
     * getAuthorization reads back whatever this call set there.
     */
    void setAuthorization(JmsAuthorization authorization) {
        syncAuthorizationFilter.setAuthorization(authorization);
    }

    JmsAuthorization getAuthorization() {
        return syncAuthorizationFilter.getAuthorization();
    }

    @Override
    public void doMessageReceived(NextFilter nextFilter, IoSession session, Object message) throws Exception {
        if(LOGGER.isTraceEnabled()) {
            LOGGER.trace("AsyncAuthorizationFilter: Suspending Read...");
        }
        // The task may start as soon as it is submitted, so suspending first keeps this suspend
        // ahead of the task's resumeIncoming.
        suspendIncoming(session);
        // The casts throw on the receiving thread if the session is not an IoSessionEx or the
        // message is not a JmsMessage.
        AuthorizationContextTask authorizationContextTask = new AuthorizationContextTask(nextFilter, (IoSessionEx)session, (JmsMessage) message);
        scheduler.execute(authorizationContextTask);
    }

    /**
     * One instance per received message carries the filter, session and message to the scheduler
     * thread.
     */
    private final class AuthorizationContextTask implements Runnable {
        private final NextFilter nextFilter;
        private final IoSessionEx session;
        private final JmsMessage message;

        AuthorizationContextTask(NextFilter nextFilter, IoSessionEx session, JmsMessage message) {
            this.nextFilter = nextFilter;
            this.session = session;
            this.message = message;
        }

        @Override
        public void run() {
            try {
                if(LOGGER.isTraceEnabled()) {
                    LOGGER.trace("AsyncAuthorizationFilter: Executing AuthorizationContextTask...");
                }
                syncAuthorizationFilter.messageReceived(nextFilter, session, message);
                if(LOGGER.isTraceEnabled()) {
                    LOGGER.trace("AsyncAuthorizationFilter: Resuming Read...");
                }
                resumeIncoming(session);
            } catch (Exception e) {
                // No caller remains on the scheduler thread to catch the exception, so it is
                // raised through the session's filter chain instead.
                session.getFilterChain().fireExceptionCaught(e);
            }
        }
    }
}
