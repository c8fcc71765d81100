/*
 * Builds the accept-side handler for a STOMP service that keeps a configurable number of outbound
 * connection processors, all sharing one session initializer, one downstream handler and one set
 * of login credentials read, and optionally decrypted, from service properties. The base init
 * calls initClientHandler last and passes in the handler from the subclass's initHandler. The
 * returned adapter wraps a client handler that holds every processor, and it becomes the handler
 * bound for accepted clients. Accepted sessions get extra filters placed by name within the base
 * chain, and destroy disposes the processors before the base class shuts down the shared
 * scheduler.
 */
package com.welnetia.gateway.jms.server.service;

import com.welnetia.gateway.jms.server.service.filter.StompReconnectFilter;
import com.welnetia.gateway.jms.server.service.filter.StompSessionTempDestinationFilter;
import com.welnetia.gateway.jms.server.service.filter.StompTempDestinationFilter;
import com.welnetia.gateway.jms.server.service.filter.StompTransactionFilter;
import com.welnetia.gateway.jms.server.service.handler.StompClientHandler;
import com.welnetia.gateway.jms.server.service.handler.StompConnectionProcessor;
import com.welnetia.gateway.jms.server.util.StompFilter;
import com.welnetia.gateway.jms.server.util.StompHandler;
import com.welnetia.gateway.jms.server.util.StompLoggingFilter;
import com.welnetia.gateway.license.Crypto;
import org.welnetia.gateway.service.ServiceContext;
import org.welnetia.gateway.service.ServiceProperties;
import org.welnetia.gateway.service.util.ServiceUtils;
import org.welnetia.gateway.util.Utils;

import java.util.ArrayList;
import java.util.List;

import javax.crypto.SecretKey;

import org.apache.mina.core.filterchain.IoFilter;
import org.apache.mina.core.filterchain.IoFilterChain;
import org.apache.mina.core.future.ConnectFuture;
import org.apache.mina.core.service.IoHandler;
import org.apache.mina.core.session.IoSession;
import org.apache.mina.core.session.IoSessionInitializer;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class AbstractStompFanoutService extends AbstractStompService {

    private static final String UTF_8 = "UTF-8";
    private static final String PROPERTY_CONNECTION_COUNT = "connection.count";
    private static final String PROPERTY_CONNECTION_SECURITY_PRINCIPAL = "connection.security.principal";
    private static final String PROPERTY_CONNECTION_SECURITY_CREDENTIALS = "connection.security.credentials";
    private static final String PROPERTY_CONNECTION_SECURITY_CREDENTIALS_KEY = "connection.security.credentials.key";
    private static final String PROPERTY_RECONNECT_DELAY = "reconnect.delay";
    private static final String PROPERTY_RECONNECT_TIMEOUT = "reconnect.timeout";

    private static final int PROPERTY_CONNECTION_COUNT_DEFAULT = 1;
    private static final int PROPERTY_RECONNECT_DELAY_DEFAULT = 5; // seconds
    private static final int PROPERTY_RECONNECT_TIMEOUT_DEFAULT = 300; // 5 mins

    /**
     * Processors created by initClientHandler and kept so destroy can dispose them; null until
     * initClientHandler reaches its assignment, which destroy checks for.
     */
    private List<StompConnectionProcessor> processors;

    @Override
    public void init(ServiceContext serviceContext) throws Exception {
        super.init(serviceContext);
    }

    @Override
    protected IoHandler initClientHandler(ServiceContext serviceContext, IoHandler handler) throws Exception {
        ServiceProperties properties = serviceContext.getProperties();

        // Missing properties fall back to defaults: one connection, a 5-second reconnect delay and
        // a 300-second reconnect timeout; principal and credentials stay null when absent.
        int connectionCount = ServiceUtils.getOptionalIntProperty(properties, PROPERTY_CONNECTION_COUNT, PROPERTY_CONNECTION_COUNT_DEFAULT);
        final int reconnectDelay = ServiceUtils.getOptionalIntProperty(properties, PROPERTY_RECONNECT_DELAY, PROPERTY_RECONNECT_DELAY_DEFAULT);
        final int reconnectTimeout = ServiceUtils.getOptionalIntProperty(properties, PROPERTY_RECONNECT_TIMEOUT, PROPERTY_RECONNECT_TIMEOUT_DEFAULT);
        String connectionSecurityPrincipal = ServiceUtils.getOptionalProperty(properties, PROPERTY_CONNECTION_SECURITY_PRINCIPAL, null);
        String connectionSecurityCredentials = ServiceUtils.getOptionalProperty(properties, PROPERTY_CONNECTION_SECURITY_CREDENTIALS, null);

        final String connectionSecurityKey = ServiceUtils.getOptionalProperty(properties, PROPERTY_CONNECTION_SECURITY_CREDENTIALS_KEY, null);
        // When a credentials key is configured, the credentials property is treated as encrypted:
        // the UTF-8 bytes of the key text become a secret key that decrypts it, and the plaintext
        // replaces the configured value. Any failure, including an absent credentials property
        // whose null dereference is caught here too, surfaces as one IllegalArgumentException that
        // carries the cause.
        if (connectionSecurityKey != null) {
            try {
                SecretKey key = Crypto.createSecretKey(connectionSecurityKey.getBytes(UTF_8));
                byte[] credentials = Crypto.decryptDataWithSaltAndIterations(key, connectionSecurityCredentials.getBytes(UTF_8));
                connectionSecurityCredentials = new String(credentials, UTF_8);
            } catch (Exception e) {
                throw new IllegalArgumentException("Invalid encrypted credentials or invalid credentials key specified", e);
            }
        }

        Logger logger = serviceContext.getLogger();
        if (logger.isTraceEnabled()) {
            logger.trace("{} = {}", PROPERTY_CONNECTION_COUNT, connectionCount);
            logger.trace("{} = {}secs", PROPERTY_RECONNECT_DELAY, reconnectDelay);
            logger.trace("{} = {}secs", PROPERTY_RECONNECT_TIMEOUT, reconnectTimeout);
        }

        // Shared by every processor and run for each outbound session it opens: it appends a
        // per-session temp-destination filter and, only when the "<service logger>.connect" logger
        // has trace enabled, a logging filter labelled with the service type and ";connect#".
        IoSessionInitializer<ConnectFuture> initializer = new IoSessionInitializer<ConnectFuture>() {

            @Override
            public void initializeSession(IoSession session, ConnectFuture future) {
                IoFilterChain filterChain = session.getFilterChain();

                StompSessionTempDestinationFilter<IoSession> tempDest = new StompSessionTempDestinationFilter<IoSession>();
                filterChain.addLast("tempdest", new StompFilter.Adapter<IoSession>(tempDest));

                // Reads the context through getServiceContext, which the base init stores before
                // it calls initClientHandler.
                ServiceContext serviceContext = getServiceContext();
                String loggerName = serviceContext.getLogger().getName();
                String connectLoggerName = String.format("%s.connect", loggerName);
                Logger logger = LoggerFactory.getLogger(connectLoggerName);
                if (logger.isTraceEnabled()) {
                    IoFilter logging = new StompLoggingFilter(logger, serviceContext.getServiceType() + ";connect#%s");
                    filterChain.addLast("logging", logging);
                }
            }

        };

        String loggerName = serviceContext.getLogger().getName();
        String acceptLoggerName = String.format("%s.accept", loggerName);
        // Processors log under "<service logger>.accept"; for example, a service logger named
        // "svc" yields "svc.accept".
        Logger acceptLogger = LoggerFactory.getLogger(acceptLoggerName);

        StompClientHandler broadcast = new StompClientHandler();

        List<StompConnectionProcessor> processors = new ArrayList<StompConnectionProcessor>();
        // Post-decrement runs the body exactly connectionCount times: a count of 3 tests 3, 2 and
        // 1 as true and then 0 as false, making three processors; zero or a negative count makes
        // none. The queue limits below use the same property keys and defaults of 100 as the base
        // class.
        while (connectionCount-- > 0) {
            StompConnectionProcessor processor = new StompConnectionProcessor();
            processor.setLogger(acceptLogger);
            processor.setInitializer(initializer);
            processor.setHandler(handler);
            processor.setLogin(Utils.asByteBuffer(connectionSecurityPrincipal));
            processor.setPasscode(Utils.asByteBuffer(connectionSecurityCredentials));
            // getScheduler returns null unless the scheduler provider was injected before init.
            processor.setScheduler(getScheduler());
            processor.setReconnectDelay(reconnectDelay);
            processor.setReconnectTimeout(reconnectTimeout);
            processor.setQueueMaxPendingAckCount(ServiceUtils.getOptionalIntProperty(properties, "maximum.pending.acknowledgments", 100));
            processor.setQueueMaxBacklogCount(ServiceUtils.getOptionalIntProperty(properties, "maximum.backlog.messages", 100));
            processor.setDurableAckShiftOffset(0);
            processors.add(processor);
        }

        // The list is attached to the client handler and stored in the field before any processor
        // is initialized, so destroy sees the whole list even if a later init call throws.
        broadcast.setProcessors(processors);

        this.processors = processors;
        for (StompConnectionProcessor processor : processors) {
            processor.init();
        }

        // The base class stores this adapter as its handler, which start binds for accepted client
        // sessions.
        return new StompHandler.Adapter<>(broadcast);
    }

    @Override
    protected abstract IoHandler initHandler(ServiceContext serviceContext) throws Exception;

    @Override
    protected void initializeClientFilters(IoSession session) {
        // super must run first, because the filters below are placed relative to "subscription",
        // "authentication" or "credentials", and "identifier", all of which the base chain adds.
        super.initializeClientFilters(session);

        IoFilterChain filterChain = session.getFilterChain();

        StompTempDestinationFilter<IoSession> tempDest = new StompTempDestinationFilter<IoSession>();
        filterChain.addBefore("subscription", "tempdest", new StompFilter.Adapter<IoSession>(tempDest));

        StompTransactionFilter<IoSession> transaction = new StompTransactionFilter<IoSession>();
        transaction.setScheduler(getScheduler());
        // The base chain adds "authentication" only when an authentication realm is configured, so
        // the transaction filter goes after authentication when it exists and otherwise directly
        // after the credential injector.
        String addAfterFilter = filterChain.contains("authentication") ? "authentication" : "credentials";
        filterChain.addAfter(addAfterFilter, "transaction", new StompFilter.Adapter<IoSession>(transaction));

        StompReconnectFilter<IoSession> reconnect = new StompReconnectFilter<IoSession>();
        filterChain.addBefore("identifier", "reconnect", new StompFilter.Adapter<IoSession>(reconnect));
    }

    @Override
    public void destroy() throws Exception {
        // Processors are disposed before super.destroy, which shuts down the scheduler they were
        // given.
        if (processors != null) {
            for (StompConnectionProcessor processor : processors) {
                processor.dispose();
            }
        }

        super.destroy();
    }

}
