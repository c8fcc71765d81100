/*
 * Runs authentication of incoming messages on a scheduler thread instead of the thread that
 * received them. Each received message first calls suspendIncoming on its session. A task carrying
 * the filter, session and message then goes to the "loginmodule" scheduler. That task runs the
 * wrapped synchronous AuthenticationFilter and calls resumeIncoming once that filter returns.
 * Exceptions from the wrapped filter are raised through the session's filter chain.
 */
package com.welnetia.gateway.jms.server.service.filter;

import com.welnetia.gateway.jms.server.message.JmsMessage;

import java.util.concurrent.ScheduledExecutorService;

import org.apache.mina.core.session.IoSession;
import org.welnetia.gateway.transport.SuspendableIoFilterAdapter;
import org.welnetia.gateway.util.scheduler.SchedulerProvider;
import org.welnetia.mina.core.session.IoSessionEx;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class  AsyncAuthenticationFilter extends SuspendableIoFilterAdapter {

    public static final Logger LOGGER = LoggerFactory.getLogger(AsyncAuthenticationFilter.class);
    private final AuthenticationFilter<IoSessionEx> syncAuthenticationFilter;
    private final ScheduledExecutorService scheduler;

    public AsyncAuthenticationFilter(AuthenticationFilter<IoSessionEx> syncAuthenticationFilter,
                                    SchedulerProvider provider) {
        this.syncAuthenticationFilter = syncAuthenticationFilter;
        // The scheduler is requested under the same name and flag that AsyncAuthorizationFilter
        // uses.
        this.scheduler = provider.getScheduler("loginmodule", false);
    }

    @Override
    public void doMessageReceived(NextFilter nextFilter, IoSession session, Object message) throws Exception {
        if(LOGGER.isTraceEnabled()) {
            LOGGER.trace("AsyncAuthenticationFilter: Suspending Read...");
        }
        // The task may run on another thread as soon as it is submitted, so suspending before
        // execute keeps this suspend ahead of the task's resumeIncoming.
        suspendIncoming(session);
        // Both casts run on the receiving thread and throw there if the session is not an
        // IoSessionEx or the message is not a JmsMessage.
        AuthenticationContextTask authorizationContextTask = new AuthenticationContextTask(nextFilter, (IoSessionEx)session, (JmsMessage) message);
        scheduler.execute(authorizationContextTask);
    }

    /**
     * Each received message gets its own instance, so the filter, session and message travel with
     * the work to the scheduler thread.
     */
    private final class AuthenticationContextTask implements Runnable {
        private final NextFilter nextFilter;
        private final IoSessionEx session;
        private final JmsMessage message;

        AuthenticationContextTask(NextFilter nextFilter, IoSessionEx session, JmsMessage message) {
            this.nextFilter = nextFilter;
            this.session = session;
            this.message = message;
        }

        @Override
        public void run() {
            try {
                if(LOGGER.isTraceEnabled()) {
                    LOGGER.trace("AsyncAuthenticationFilter: Executing AuthenticationContextTask...");
                }
                syncAuthenticationFilter.messageReceived(nextFilter, session, message);
                if(LOGGER.isTraceEnabled()) {
                    LOGGER.trace("AsyncAuthenticationFilter: Resuming Read...");
                }
                resumeIncoming(session);
            } catch (Exception e) {
                // The task runs outside the call that received the message, so no caller is left
                // to catch a failure; it is reported through the session's own chain.
                session.getFilterChain().fireExceptionCaught(e);
            }
        }
    }
}
