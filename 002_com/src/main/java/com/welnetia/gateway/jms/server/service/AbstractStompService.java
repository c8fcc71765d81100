/*
 * Sets up a STOMP accept service. init reads limits, identity, realm and authorization settings
 * from the service properties and builds the subclass handlers. start then binds the accept URIs,
 * and initializeClientFilters gives every accepted session a fixed chain of STOMP filters.
 * Subclasses supply the service type, the inner handler (initHandler) and the handler that is
 * actually bound (initClientHandler), which init calls last, after all fields are set. A scheduler
 * named after the type is injected before init and shut down in destroy; stop unbinds and closes
 * open sessions, while quiesce only unbinds.
 */
package com.welnetia.gateway.jms.server.service;

import com.welnetia.gateway.jms.server.codec.filter.StompMessageCodecFilter;
import com.welnetia.gateway.jms.server.management.StompManagementFilter;
import com.welnetia.gateway.jms.server.service.filter.StompAcceptValidationFilter;
import com.welnetia.gateway.jms.server.service.filter.StompAuditFilter;
import com.welnetia.gateway.jms.server.service.filter.StompAuthenticationFilter;
import com.welnetia.gateway.jms.server.service.filter.StompAuthorizationFilter;
import com.welnetia.gateway.jms.server.service.filter.StompCommandFilter;
import com.welnetia.gateway.jms.server.service.filter.StompCredentialInjectorFilter;
import com.welnetia.gateway.jms.server.service.filter.StompIdentificationFilter;
import com.welnetia.gateway.jms.server.service.filter.StompIdentifierFilter;
import com.welnetia.gateway.jms.server.service.filter.StompSendThrottleFilter;
import com.welnetia.gateway.jms.server.service.filter.StompSubscriptionFilter;
import com.welnetia.gateway.jms.server.spi.security.JmsAuthorizationFactory;
import com.welnetia.gateway.jms.server.spi.security.JmsUserIdentityResolver;
import com.welnetia.gateway.jms.server.util.StompFilter;
import com.welnetia.gateway.server.context.ManagementContext;
import com.welnetia.gateway.server.context.RealmContext;
import com.welnetia.gateway.server.context.ServiceContext;
import com.welnetia.gateway.server.load.ServiceUtils;
import com.welnetia.gateway.server.management.filter.ManagementServiceFilter;
import com.welnetia.gateway.server.service.Service;
import com.welnetia.gateway.server.transport.AbstractBridgeSession;
import com.welnetia.gateway.server.transport.BridgeSessionInitializerAdapter;
import com.welnetia.gateway.server.transport.http.bridge.filter.HttpSecurityFilter;
import com.welnetia.gateway.server.util.LoggingFilter;
import com.welnetia.gateway.server.util.scheduler.SchedulerProvider;
import com.welnetia.gateway.server.util.session.TypedAttributeKey;

import java.util.Map;
import java.util.concurrent.ScheduledExecutorService;

import javax.annotation.Resource;
import javax.security.auth.Subject;

import org.apache.mina.core.filterchain.IoFilter;
import org.apache.mina.core.filterchain.IoFilterAdapter;
import org.apache.mina.core.filterchain.IoFilterChain;
import org.apache.mina.core.future.ConnectFuture;
import org.apache.mina.core.service.IoHandler;
import org.apache.mina.core.session.IoSession;
import org.apache.mina.core.write.WriteRequest;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * A STOMP service that accepts STOMP clients.
 *
 */
public abstract class AbstractStompService implements Service {

    /**
     * Session attribute holding the connection's Subject. It is set during filter setup to the
     * HTTP security subject or to a fresh empty Subject, so every accepted session has one.
     */
    public static final TypedAttributeKey<Subject> AUTHENTICATED_SUBJECT_KEY =
            new TypedAttributeKey<Subject>(AbstractStompService.class, "authenticatedSubject");

    private static final String PROPERTY_AUTHORIZATION_FACTORY = "authorization.factory";
    private static final String PROPERTY_AUTHENTICATION_REALM = "authentication.realm";
    private static final String PROPERTY_APPLICATION_ID = "application.id";
    private static final String PROPERTY_USER_ID_RESOLVER = "user.id.resolver";
    private static final String PROPERTY_MAXIMUM_BACKLOG_MESSAGES = "maximum.backlog.messages";
    private static final String PROPERTY_MAXIMUM_PENDING_ACKNOWLEDGMENTS = "maximum.pending.acknowledgments";
    private static final String PROPERTY_MAXIMUM_PENDING_SENDS = "maximum.pending.sends";

    private static final int PROPERTY_MAXIMUM_BACKLOG_MESSAGES_DEFAULT = 100;
    private static final int PROPERTY_MAXIMUM_PENDING_ACKNOWLEDGMENTS_DEFAULT = 100;
    private static final int PROPERTY_MAXIMUM_PENDING_SENDS_DEFAULT = 100;

    /**
     * Injected through setSchedulerProvider, shared with subclasses via getScheduler and shut down
     * in destroy.
     */
    private ScheduledExecutorService scheduler;
    /**
     * The handler bound in start and unbound in quiesce; it is the result of initClientHandler,
     * not of initHandler.
     */
    private IoHandler handler;
    private ServiceContext serviceContext;
    /**
     * Limits passed to each session's subscription and throttle filters; each one defaults to 100.
     */
    private int maxPendingAckCount;
    private int maxBacklogCount;
    private int maxPendingSendCount;
    private String applicationId;
    private JmsAuthorizationFactory authorizationFactory;
    private JmsUserIdentityResolver userIdResolver;
    private RealmContext authenticationRealm;

    protected IoHandler getHandler() {
        return handler;
    }

    int getQueueMaxBacklogCount() {
        return maxBacklogCount;
    }

    int getQueueMaxPendingAckCount() {
        return maxPendingAckCount;
    }

    protected ScheduledExecutorService getScheduler() {
        return scheduler;
    }

    protected ServiceContext getServiceContext() {
        return serviceContext;
    }

    public abstract String getType();

    @Resource(name = "schedulerProvider")
    public void setSchedulerProvider(SchedulerProvider provider) {
        // One scheduler per service, named from the type plus "_tasks", for example
        // "stomp.interceptor_tasks", so getType must already return its value when this is
        // injected.
        this.scheduler = provider.getScheduler(getType() + "_tasks", true);
    }

    @Override
    public void init(ServiceContext serviceContext) throws Exception {
        // Stored first so initHandler and initClientHandler can reach the context through
        // getServiceContext.
        this.serviceContext = serviceContext;

        IoHandler handler = initHandler(serviceContext);

        Map<String, String> properties = serviceContext.getProperties();

        // Absent limits fall back to 100 each; an absent application id or realm name stays null,
        // and the filter that depends on it is then not added.
        final int maxPendingAckCount = ServiceUtils.getOptionalIntProperty(properties, PROPERTY_MAXIMUM_PENDING_ACKNOWLEDGMENTS, PROPERTY_MAXIMUM_PENDING_ACKNOWLEDGMENTS_DEFAULT);
        final int maxBacklogCount = ServiceUtils.getOptionalIntProperty(properties, PROPERTY_MAXIMUM_BACKLOG_MESSAGES, PROPERTY_MAXIMUM_BACKLOG_MESSAGES_DEFAULT);
        final int maxPendingSendCount = ServiceUtils.getOptionalIntProperty(properties, PROPERTY_MAXIMUM_PENDING_SENDS, PROPERTY_MAXIMUM_PENDING_SENDS_DEFAULT);

        final String applicationId = ServiceUtils.getOptionalProperty(properties, PROPERTY_APPLICATION_ID, null);
        final String authenticationRealmName = ServiceUtils.getOptionalProperty(properties, PROPERTY_AUTHENTICATION_REALM, null);

        JmsAuthorizationFactory authorizationFactory = null;
        final String authorizationFactoryClassName = ServiceUtils.getOptionalProperty(properties, PROPERTY_AUTHORIZATION_FACTORY, null);
        // The authorization factory and the user id resolver are named by class: each is loaded
        // with Class.forName and created through its no-argument constructor, so a wrong name or a
        // class without that constructor makes init throw.
        if (authorizationFactoryClassName != null) {
            Class<JmsAuthorizationFactory> authorizationFactoryClass = (Class<JmsAuthorizationFactory>) Class.forName(authorizationFactoryClassName);
            authorizationFactory = authorizationFactoryClass.newInstance();
        }

        JmsUserIdentityResolver userIdResolver = null;
        final String userIdResolverFactoryClassName = ServiceUtils.getOptionalProperty(properties, PROPERTY_USER_ID_RESOLVER, null);
        if (userIdResolverFactoryClassName != null) {
            Class<JmsUserIdentityResolver> userIdResolverClass = (Class<JmsUserIdentityResolver>) Class.forName(userIdResolverFactoryClassName);
            userIdResolver = userIdResolverClass.newInstance();
        }

        RealmContext authenticationRealm = null;
        // A named realm must exist in the context; an unknown name fails init instead of leaving
        // authentication switched off.
        if (authenticationRealmName != null) {
            authenticationRealm = serviceContext.getRealm(authenticationRealmName);
            if (authenticationRealm == null) {
                throw new IllegalArgumentException(String.format("Unrecognized %s: %s", PROPERTY_AUTHENTICATION_REALM, authenticationRealmName));
            }
        }

        Logger logger = serviceContext.getLogger();
        if (logger.isTraceEnabled()) {
            logger.trace("{} = {}", PROPERTY_APPLICATION_ID, applicationId);
            logger.trace("{} = {}", PROPERTY_AUTHENTICATION_REALM, authenticationRealmName);
            logger.trace("{} = {}", PROPERTY_AUTHORIZATION_FACTORY, authorizationFactoryClassName);
            logger.trace("{} = {}", PROPERTY_MAXIMUM_PENDING_ACKNOWLEDGMENTS, maxPendingAckCount);
            logger.trace("{} = {}", PROPERTY_MAXIMUM_BACKLOG_MESSAGES, maxBacklogCount);
        }

        // Fields are assigned only after every property has been read and checked;
        // initClientHandler runs last, so overrides can rely on these fields and on the scheduler.
        this.maxPendingAckCount = maxPendingAckCount;
        this.maxBacklogCount = maxBacklogCount;
        this.maxPendingSendCount = maxPendingSendCount;
        this.applicationId = applicationId;
        this.userIdResolver = userIdResolver;
        this.authorizationFactory = authorizationFactory;
        this.authenticationRealm = authenticationRealm;
        this.handler = initClientHandler(serviceContext, handler);
    }

    protected abstract IoHandler initClientHandler(ServiceContext serviceContext, IoHandler handler) throws Exception;

    protected abstract IoHandler initHandler(ServiceContext serviceContext) throws Exception;

    /**
     * Builds the accepted-session chain in a fixed order that subclasses insert into by name:
     * codec first, then optional logging, the validator, write synchronization for non-bridge
     * sessions, command, subscription, audit, credentials, optional authentication, throttle,
     * optional identification, optional authorization, and identifier last.
     */
    protected void initializeClientFilters(IoSession session) {
        IoFilterChain filterChain = session.getFilterChain();

        StompMessageCodecFilter codec = new StompMessageCodecFilter();
        filterChain.addFirst("codec", codec);

        String loggerName = serviceContext.getLogger().getName();
        String acceptLoggerName = String.format("%s.accept", loggerName);
        Logger logger = LoggerFactory.getLogger(acceptLoggerName);
        // Logging is added only when the "<service logger>.accept" logger has trace enabled.
        if (logger.isTraceEnabled()) {
            IoFilter logging = new LoggingFilter(logger, serviceContext.getServiceType() + "#%s") {
                // When the session is created, the logging filter removes itself and is added
                // again under the same name directly after the codec entry, so it sits next to the
                // codec whatever filters came between them.
                public void sessionCreated(NextFilter nextFilter, IoSession session) throws Exception {
                    super.sessionCreated(nextFilter, session);

                    IoFilterChain filterChain = session.getFilterChain();

                    IoFilterChain.Entry codec = filterChain.getEntry(StompMessageCodecFilter.class);
                    IoFilterChain.Entry logFilter = filterChain.getEntry(this);
                    logFilter.remove();
                    codec.addAfter(logFilter.getName(), logFilter.getFilter());
                }
            };
            filterChain.addLast("logging", logging);
        }

        StompAcceptValidationFilter<IoSession> validator = new StompAcceptValidationFilter<IoSession>();
        filterChain.addLast("validator", new StompFilter.Adapter<IoSession>(validator));

        // Non-bridge sessions have their writes serialized on the session's monitor, so writes
        // from different threads pass down the rest of the chain one at a time.
        if (!(session instanceof AbstractBridgeSession)) {
            filterChain.addLast("synchronized", new IoFilterAdapter() {
                @Override
                public void filterWrite(NextFilter nextFilter, IoSession session, WriteRequest writeRequest) throws Exception {
                    synchronized (session) {
                        super.filterWrite(nextFilter, session, writeRequest);
                    }
                }
            });
        }

        StompCommandFilter<IoSession> command = new StompCommandFilter<IoSession>();
        filterChain.addLast("command", new StompFilter.Adapter<IoSession>(command));

        StompSubscriptionFilter<IoSession> subscription = new StompSubscriptionFilter<IoSession>();
        subscription.setMaxPendingAckCount(maxPendingAckCount);
        subscription.setMaxBacklogCount(maxBacklogCount);
        filterChain.addLast("subscription", new StompFilter.Adapter<IoSession>(subscription));

        StompAuditFilter<IoSession> audit = new StompAuditFilter<IoSession>();
        filterChain.addLast("audit", new StompFilter.Adapter<IoSession>(audit));

        StompCredentialInjectorFilter<IoSession> credentials = new StompCredentialInjectorFilter<IoSession>();
        filterChain.addLast("credentials", new StompFilter.Adapter<IoSession>(credentials));

        // Stored under AUTHENTICATED_SUBJECT_KEY before the remaining filters are created; the
        // user id below is resolved from this same instance.
        Subject subject = (Subject) session.getAttribute(HttpSecurityFilter.SUBJECT_KEY);
        if (subject == null) {
            subject = new Subject();
        }
        AUTHENTICATED_SUBJECT_KEY.set(session, subject);

        if (this.authenticationRealm != null) {
            StompAuthenticationFilter<IoSession> authentication = new StompAuthenticationFilter<IoSession>();
            authentication.setRealm(this.authenticationRealm);
            filterChain.addLast("authentication", new StompFilter.Adapter<IoSession>(authentication));


            // With a realm configured and management enabled, the chain's existing "management"
            // filter, cast to ManagementServiceFilter, is replaced by a STOMP management filter
            // built on the same MBean.
            ManagementContext managementContext = serviceContext.getGateway().getManagement();
            if (managementContext!=null) {
                ManagementServiceFilter managementFilter = ((ManagementServiceFilter) filterChain.get("management"));
                filterChain.replace("management", new StompManagementFilter(managementFilter.getMBean()));
            }
        }

        StompSendThrottleFilter<IoSession> throttle = new StompSendThrottleFilter<IoSession>();
        throttle.setMaxPendingSendCount(maxPendingSendCount);
        filterChain.addLast("throttle", new StompFilter.Adapter<IoSession>(throttle));

        // The user id is resolved once, at chain setup, from the subject as it is at that moment.
        // The identification filter is added only if something is known: a resolver that returns
        // null with no application id set adds no filter.
        if (this.applicationId != null || this.userIdResolver != null) {
            String userId = null;
            if (this.userIdResolver != null) {
                userId = this.userIdResolver.resolve(subject);
            }

            if (this.applicationId != null || userId != null) {
                StompIdentificationFilter<IoSession> identification = new StompIdentificationFilter<IoSession>();
                identification.setApplicationId(this.applicationId);
                identification.setUserId(userId);
                filterChain.addLast("identification", new StompFilter.Adapter<IoSession>(identification));
            }
        }

        if (this.authorizationFactory != null) {
            StompAuthorizationFilter<IoSession> authorization = new StompAuthorizationFilter<IoSession>();
            authorization.setAuthorizationFactory(authorizationFactory);
            filterChain.addLast("authorization", new StompFilter.Adapter<IoSession>(authorization));
        }

        // The identifier filter is always added last; subclasses insert filters before it by name.
        StompIdentifierFilter identifier = new StompIdentifierFilter();
        filterChain.addLast("identifier", new StompFilter.Adapter<IoSession>(identifier));
    }

    @Override
    public void start() throws Exception {
        // Each session accepted on the accept URIs receives the client filter chain from its
        // initializer, with handler as its handler.
        serviceContext.bind(serviceContext.getAccepts(), handler, new BridgeSessionInitializerAdapter<ConnectFuture>() {

            @Override
            public void initializeSession(IoSession session, ConnectFuture future) {
                initializeClientFilters(session);
            }

        });
    }

    @Override
    public void stop() throws Exception {
        // Unbinding first stops new sessions from being accepted; the existing ones are then
        // closed immediately rather than after pending writes are flushed.
        quiesce();

        for (IoSession session : serviceContext.getActiveSessions()) {
            session.close(true);
        }
    }

    @Override
    public void quiesce() throws Exception {
        serviceContext.unbind(serviceContext.getAccepts(), handler);
    }

    @Override
    public void destroy() throws Exception {
        // Resets the limits to their defaults and drops the loaded objects, then stops the
        // scheduler with shutdownNow, which interrupts running tasks and discards queued ones.
        this.maxPendingAckCount = PROPERTY_MAXIMUM_PENDING_ACKNOWLEDGMENTS_DEFAULT;
        this.maxBacklogCount = PROPERTY_MAXIMUM_BACKLOG_MESSAGES_DEFAULT;
        this.applicationId = null;
        this.authorizationFactory = null;
        this.authenticationRealm = null;
        this.userIdResolver = null;

        this.scheduler.shutdownNow();
    }
}
