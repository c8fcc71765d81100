/*
 * Abstract gateway service that binds the configured accepts and builds the filter chain of each
 * session those binds create. Injected resources arrive through the @Resource setters. init then
 * reads the service properties, loads the optional authorization and user-id classes by name,
 * resolves the authentication realm and wraps the subclass handler. start binds with an options
 * wrapper and installs initializeClientFilters as the per-session initializer, so each session
 * gets the codec, validator, credentials and extension filters plus whichever logging, security
 * and identification filters the configuration enables. stop and quiesce unbind, and destroy
 * clears the settings from init and stops the scheduler.
 */
package com.welnetia.gateway.jms.server.service;

import com.welnetia.gateway.jms.server.management.JmsManagementFilter;
import com.welnetia.gateway.jms.server.message.BumpStompCodecFilter;
import com.welnetia.gateway.jms.server.service.filter.AcceptValidationFilter;
import com.welnetia.gateway.jms.server.service.filter.AsyncAuthenticationFilter;
import com.welnetia.gateway.jms.server.service.filter.AsyncAuthorizationFilter;
import com.welnetia.gateway.jms.server.service.filter.AuthenticationFilter;
import com.welnetia.gateway.jms.server.service.filter.AuthorizationFilter;
import com.welnetia.gateway.jms.server.service.filter.CredentialInjectorFilter;
import com.welnetia.gateway.jms.server.service.filter.ExtensionFilter;
import com.welnetia.gateway.jms.server.service.filter.IdentificationFilter;
import com.welnetia.gateway.jms.server.service.filter.PerformanceLoggingFilter;
import com.welnetia.gateway.jms.server.spi.security.JmsAuthorizationFactory;
import com.welnetia.gateway.jms.server.util.ClientIdStrategy;
import com.welnetia.gateway.jms.server.util.JmsFilter;
import com.welnetia.gateway.jms.server.util.JmsFilterAdapter;
import com.welnetia.gateway.jms.server.util.JmsUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ScheduledExecutorService;
import java.util.function.Function;

import javax.annotation.Resource;
import javax.security.auth.Subject;

import org.apache.mina.core.filterchain.IoFilter;
import org.apache.mina.core.filterchain.IoFilterAdapter;
import org.apache.mina.core.filterchain.IoFilterChain;
import org.apache.mina.core.future.ConnectFuture;
import org.apache.mina.core.service.IoHandler;
import org.apache.mina.core.session.IoSession;
import org.apache.mina.core.write.WriteRequest;
import org.apache.mina.filter.logging.LogLevel;
import org.welnetia.gateway.management.filter.ManagementFilter;
import org.welnetia.gateway.resource.address.ResourceAddressFactory;
import org.welnetia.gateway.resource.address.ws.WsResourceAddress;
import org.welnetia.gateway.security.RealmContext;
import org.welnetia.gateway.security.SecurityContext;
import org.welnetia.gateway.server.context.resolve.RealmsContext;
import org.welnetia.gateway.service.AcceptOptionsContext;
import org.welnetia.gateway.service.Service;
import org.welnetia.gateway.service.ServiceContext;
import org.welnetia.gateway.service.ServiceProperties;
import org.welnetia.gateway.service.cluster.ClusterContext;
import org.welnetia.gateway.transport.AbstractBridgeSession;
import org.welnetia.gateway.transport.BridgeServiceFactory;
import org.welnetia.gateway.transport.BridgeSessionInitializerAdapter;
import org.welnetia.gateway.transport.LoggingFilter;
import org.welnetia.gateway.transport.ObjectLoggingFilter;
import org.welnetia.gateway.transport.TypedAttributeKey;
import org.welnetia.gateway.util.scheduler.SchedulerProvider;
import org.welnetia.mina.core.session.IoSessionEx;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class AbstractStompService implements Service {
    /**
     * Session attribute holding the Subject recorded by initializeClientFilters; every initialized
     * session gets one, an empty Subject when the session carries none.
     */
    public static final TypedAttributeKey<Subject> AUTHENTICATED_SUBJECT_KEY = new TypedAttributeKey<>(AbstractStompService.class, "authenticatedSubject");
    private BridgeServiceFactory bridgeServiceFactory;
    private ResourceAddressFactory resourceAddressFactory;
    private SchedulerProvider schedulerProvider;
    /**
     * Created in setSchedulerProvider under the service type plus the suffix _tasks, and shut down
     * in destroy.
     */
    private ScheduledExecutorService scheduler;
    private ClusterContext clusterContext;
    private SecurityContext securityContext;
    private RealmsContext realmsContext;
    private IoHandler handler;
    private ServiceContext serviceContext;
    private Logger acceptLogger;
    private Properties configuration;
    private int maximumConflationCacheSize;
    private int maxPendingSendCount;
    private String applicationId ;
    private JmsAuthorizationFactory authorizationFactory;
    /**
     * Rebuilt in initializeClientFilters for each session before the validator and extension
     * filter are created, since both copy it when they are built.
     */
    private ClientIdStrategy clientIdStrategy;
    private Function<Subject,String> userIdResolver;
    /**
     * Null unless the authentication-realm property is set; when non-null, sessions get an
     * authentication filter and the user id is not resolved eagerly.
     */
    private RealmContext authenticationRealm;

    /**
     * Wraps a JmsFilter in its Adapter so it can sit in a MINA IoFilterChain; used for the
     * perfLog, validator, credentials, identification and extension filters.
     */
    protected <S extends IoSessionEx> IoFilter adapt(JmsFilter<S> filter) {
        return new JmsFilter.Adapter<>(filter);
    }

    /**
     * Overridable codec hook; the returned filter is added at the head of each session's chain,
     * ahead of every filter appended after it.
     */
    protected IoFilter createCodec() {
        return new BumpStompCodecFilter();
    }

    /**
     * Copies the current clientIdStrategy, so it must be called only after initializeClientFilters
     * has set that field for the session.
     */
    protected JmsFilterAdapter<IoSessionEx> createExtensionFilter() {
        ExtensionFilter<IoSessionEx> filter = new ExtensionFilter<>();
        filter.setClientIdStrategy(clientIdStrategy);
        return filter;
    }

    /**
     * Like the extension filter, the validator takes clientIdStrategy as it stands when this runs.
     */
    protected AcceptValidationFilter<IoSessionEx> createValidator() {
        AcceptValidationFilter<IoSessionEx> filter = new AcceptValidationFilter<>();
        filter.setClientIdStrategy(clientIdStrategy);
        return filter;
    }

    protected IoHandler getHandler() {
        return handler;
    }

    protected Logger getAcceptLogger() {
        return acceptLogger;
    }

    protected BridgeServiceFactory getBridgeServiceFactory() {
        return bridgeServiceFactory;
    }

    protected Properties getConfiguration() {
        return configuration;
    }

    protected ClusterContext getClusterContext() {
        return clusterContext;
    }

    RealmsContext getRealmsContext() {
        return realmsContext;
    }

    protected ResourceAddressFactory getResourceAddressFactory() {
        return resourceAddressFactory;
    }

    protected int getMaximumConflationCacheSize() {
        return maximumConflationCacheSize;
    }

    protected int getMaxPendingSendsCount() {
        return maxPendingSendCount;
    }

    protected ScheduledExecutorService getScheduler() {
        return scheduler;
    }

    protected SchedulerProvider getSchedulerProvider() {
        return schedulerProvider;
    }

    protected SecurityContext getSecurityContext() {
        return securityContext;
    }

    protected ServiceContext getServiceContext() {
        return serviceContext;
    }

    @Override
    public abstract String getType();

    @Resource(name="bridgeServiceFactory")
    public void setBridgeServiceFactory(BridgeServiceFactory bridgeServiceFactory) {
        this.bridgeServiceFactory = bridgeServiceFactory;
    }

    @Resource(name="clusterContext")
    public void setClusterContext(ClusterContext clusterContext) {
        this.clusterContext = clusterContext;
    }

    @Resource(name="realmsContext")
    public void setRealmsContext(RealmsContext realmsContext) {
        this.realmsContext = realmsContext;
    }

    @Resource(name="configuration")
    public void setConfiguration(Properties configuration) {
        this.configuration = configuration;
    }

    @Resource(name="resourceAddressFactory")
    public void setResourceAddressFactory(ResourceAddressFactory resourceAddressFactory) {
        this.resourceAddressFactory = resourceAddressFactory;
    }

    @Resource(name="schedulerProvider")
    public void setSchedulerProvider(SchedulerProvider provider) {
        this.schedulerProvider = provider;
        // getType() is the subclass's abstract method, so it must already answer when this setter
        // runs, which can be before init; a type stomp gives a scheduler named stomp_tasks.
        this.scheduler = provider.getScheduler(getType() + "_tasks", true);
    }

    @Resource(name="securityContext")
    public void setSecurityContext(SecurityContext securityContext) {
        this.securityContext = securityContext;
    }

    @Override
    public void init(ServiceContext serviceContext) throws Exception {
        this.serviceContext = serviceContext;
        // The subclass handler is built first and only wrapped at the end by initClientHandler,
        // once all properties have been read and checked.
        IoHandler handler = initHandler(serviceContext);

        ServiceProperties properties = serviceContext.getProperties();

        // Written straight into the field, unlike the settings below, which stay in locals until
        // the lookups and class loading have succeeded.
        maximumConflationCacheSize = JmsServiceProperty.PROPERTY_MAXIMUM_CONFLATION_CACHE_SIZE.getIntProperty(properties);
        int maxPendingSendCount = JmsServiceProperty.PROPERTY_MAXIMUM_PENDING_SENDS.getIntProperty(properties);
        String applicationId = JmsServiceProperty.PROPERTY_APPLICATION_ID.getProperty(properties);
        String authenticationRealmName = JmsServiceProperty.PROPERTY_AUTHENTICATION_REALM.getProperty(properties);

        JmsAuthorizationFactory authorizationFactory = null;
        // Optional: when the property is absent the factory stays null and sessions get no
        // authorization filter.
        String authorizationFactoryClassName = JmsServiceProperty.PROPERTY_AUTHORIZATION_FACTORY.getProperty(properties);
        if (authorizationFactoryClassName != null) {
            @SuppressWarnings("unchecked")
            Class<JmsAuthorizationFactory> authorizationFactoryClass =
                    (Class<JmsAuthorizationFactory>) Class.forName(authorizationFactoryClassName);
            // The named class is loaded with Class.forName and built through its no-argument
            // constructor; a missing class or constructor makes init throw.
            authorizationFactory = authorizationFactoryClass.newInstance();
        }

        Function<Subject, String> userIdResolver = null;
        String userIdResolverFactoryClassName = JmsServiceProperty.PROPERTY_USER_ID_RESOLVER.getProperty(properties);
        if (userIdResolverFactoryClassName != null) {
            @SuppressWarnings("unchecked")
            Class<Function<Subject,String>> userIdResolverClass =
                    (Class<Function<Subject,String>>) Class.forName(userIdResolverFactoryClassName);
            // Loaded the same way as the authorization factory; absent means no resolver and no
            // user id.
            userIdResolver = userIdResolverClass.newInstance();
        }

        RealmContext authenticationRealm = null;
        if (authenticationRealmName != null) {
            // An unknown realm name is rejected here: a name that realmsContext does not know
            // throws IllegalArgumentException and init fails.
            authenticationRealm = realmsContext.getRealmContext(authenticationRealmName);
            if (authenticationRealm == null) {
                throw new IllegalArgumentException(String.format("Unrecognized %s: %s",
                        JmsServiceProperty.PROPERTY_AUTHENTICATION_REALM, authenticationRealmName));
            }
        }

        Logger logger = serviceContext.getLogger();
        if (logger.isTraceEnabled()) {
            logger.trace("{} = {}", JmsServiceProperty.PROPERTY_APPLICATION_ID, applicationId);
            logger.trace("{} = {}", JmsServiceProperty.PROPERTY_AUTHENTICATION_REALM, authenticationRealmName);
            logger.trace("{} = {}", JmsServiceProperty.PROPERTY_AUTHORIZATION_FACTORY, authorizationFactoryClassName);
            logger.trace("{} = {}", JmsServiceProperty.PROPERTY_MAXIMUM_CONFLATION_CACHE_SIZE, maximumConflationCacheSize);
        }

        // Accept-time logging uses a child logger; a service logger named gw.stomp gives
        // gw.stomp.accept.
        String acceptLoggerName = String.format("%s.accept", logger.getName());
        this.acceptLogger = LoggerFactory.getLogger(acceptLoggerName);

        // These settings are written only now, after the realm check and class loading above can
        // no longer throw, so a failed init leaves them unchanged.
        this.maxPendingSendCount = maxPendingSendCount;
        this.applicationId = applicationId;
        this.userIdResolver = userIdResolver;
        this.authorizationFactory = authorizationFactory;
        this.authenticationRealm = authenticationRealm;

        // The handler that start binds and quiesce unbinds is the one initClientHandler returns,
        // not the one from initHandler.
        this.handler = initClientHandler(serviceContext, handler);
    }

    protected abstract IoHandler initClientHandler(ServiceContext serviceContext, IoHandler handler) throws Exception;

    protected abstract IoHandler initHandler(ServiceContext serviceContext) throws Exception;

    /**
     * Called once per session by the initializer installed in start. Filters are appended in a
     * fixed order: codec, optional logging and performance logging, validator, write lock,
     * credentials, authentication, identification, authorization and last extension. Reordering
     * would change what each filter receives from the ones before it.
     */
    protected void initializeClientFilters(IoSession session) {
        IoFilterChain filterChain = session.getFilterChain();

        // codec first
        IoFilter codec = createCodec();
        filterChain.addFirst("codec", codec);
        Logger logger = getAcceptLogger();
        if (logger.isTraceEnabled()) {
            // This trace-only filter acts once: on sessionCreated it removes itself and, if no
            // ObjectLoggingFilter is left in the chain, adds a LoggingFilter through addIfNeeded
            // for the rest of the session.
            IoFilter logging = new ObjectLoggingFilter(logger, session, serviceContext.getServiceType()) {
                @Override
                public void sessionCreated(NextFilter nextFilter, IoSession session) throws Exception {
                    super.sessionCreated(nextFilter, session);
                    IoFilterChain filterChain = session.getFilterChain();
                    IoFilterChain.Entry logFilter = filterChain.getEntry(this);
                    logFilter.remove();
                    if (filterChain.getEntry(ObjectLoggingFilter.class) == null) {
                        LoggingFilter.addIfNeeded(logger, session, AbstractStompService.this.getType());
                    }
                }
            };
            filterChain.addLast("logging", logging);
        }

        // Added only if the shared performance logger has debug enabled when the session is set
        // up; enabling it later does not change existing sessions.
        if (JmsUtils.PERFORMANCE_LOGGER.isDebugEnabled()) {
            PerformanceLoggingFilter<IoSessionEx> filter = new PerformanceLoggingFilter<>(JmsUtils.PERFORMANCE_LOGGER, LogLevel.DEBUG);
            filterChain.addLast("perfLog", adapt(filter));
        }

        // create the strategy used to map external client ids to internal client ids
        clientIdStrategy = getClientIdStrategy(JmsServiceProperty.PROPERTY_CLIENT_DURABLE_NAME_FORMAT.getProperty(serviceContext.getProperties()));

        // validate incoming sessions
        AcceptValidationFilter<IoSessionEx> validator = createValidator();
        filterChain.addLast("validator", adapt(validator));

        // serialize writes on sessions that are not bridge sessions
        if (!(session instanceof AbstractBridgeSession)) {
            // Holding the session monitor around filterWrite makes concurrent writers pass through
            // the rest of the chain one at a time; bridge sessions do not get this lock.
            filterChain.addLast("synchronized", new IoFilterAdapter() {
                @Override
                public void filterWrite(NextFilter nextFilter, IoSession session, WriteRequest writeRequest) throws Exception {
                    synchronized (session) {
                        super.filterWrite(nextFilter, session, writeRequest);
                    }
                }
            });
        }

        // inject client credentials into the session
        CredentialInjectorFilter<IoSessionEx> credentials = new CredentialInjectorFilter<>();
        filterChain.addLast("credentials", adapt(credentials));

        // Every session reaching this initializer is expected to be an IoSessionEx; the cast
        // throws otherwise.
        Subject subject = ((IoSessionEx)session).getSubject();

        // fall back to an empty subject when the session has none
        if (subject == null) {
            subject = new Subject();
        }
        // Storing a non-null Subject means readers of AUTHENTICATED_SUBJECT_KEY never get null for
        // a session set up here.
        AUTHENTICATED_SUBJECT_KEY.set(session, subject);

        if (authenticationRealm != null) {
            AuthenticationFilter<IoSessionEx> authentication = new AuthenticationFilter<>(logger);
            authentication.setRealm(authenticationRealm);
            authentication.setUserIdResolver(userIdResolver);

            // authenticate asynchronously against the configured realm
            filterChain.addLast("authentication", new AsyncAuthenticationFilter(authentication, schedulerProvider));

            // replace the management filter with a JMS-aware one
            ManagementFilter managementFilter = (ManagementFilter) filterChain.get(ManagementFilter.class);
            // Replaced only when a realm is configured and a ManagementFilter is already in the
            // chain; the new filter keeps the old one's service bean.
            if (managementFilter != null) {
                filterChain.replace(ManagementFilter.class, new JmsManagementFilter(managementFilter.getServiceBean(), configuration));
            }
        }

        // add identification of the application and optionally the current user
        if (applicationId != null || userIdResolver != null) {

            String userId = null;
            // Without a realm the user id comes from the session Subject right now; with a realm
            // it stays null here because the resolver went to the authentication filter. For
            // example, resolver plus no realm gives an eager userId, and resolver plus realm gives
            // null.
            if (userIdResolver != null && authenticationRealm == null) {
                userId = userIdResolver.apply(subject);
            }

            IdentificationFilter<IoSessionEx> identification = new IdentificationFilter<>();
            identification.setApplicationId(applicationId);
            identification.setUserId(userId);
            filterChain.addLast("identification", adapt(identification));
        }

        // apply application authorization
        if (authorizationFactory != null) {
            AuthorizationFilter<IoSessionEx> authorization = new AuthorizationFilter<>(logger);
            authorization.setAuthorizationFactory(authorizationFactory);
            // Authorization runs through the async wrapper on the scheduler provider and comes
            // after authentication and identification in the chain.
            filterChain.addLast("authorization", new AsyncAuthorizationFilter(authorization, schedulerProvider));

        }

        // add the extension filter
        JmsFilterAdapter<IoSessionEx> extension = createExtensionFilter();
        // The extension filter is always added and is the last filter appended here.
        filterChain.addLast("extension", adapt(extension));
    }

    @Override
    public void start() throws Exception {
        // bind uses the handler set by init, so init must run before start.
        AcceptOptionsContext acceptOptions = serviceContext.getAcceptOptionsContext();
        // The wrapper adds "x-welnetia-bump" to the configured WebSocket subprotocols, and a null
        // entry, so clients that offer no subprotocol are still accepted. For example, ["a"]
        // becomes ["a","x-welnetia-bump",null].
        serviceContext.bind(serviceContext.getAccepts(), handler, new AcceptOptionsContext.Wrapper(acceptOptions) {
            @Override
            public Map<String,Object> asOptionsMap() {
                Map<String,Object> result = super.asOptionsMap();

                String key = WsResourceAddress.SUPPORTED_PROTOCOLS.name();
                String[] oldProtocols = (String[]) result.get(key);
                List<String> supportedProtocols;
                if (oldProtocols != null) {
                    // The capacity leaves room for the two entries added below.
                    supportedProtocols = new ArrayList<>(oldProtocols.length + 2);
                    supportedProtocols.addAll(Arrays.asList(oldProtocols));
                } else {
                    supportedProtocols = new ArrayList<>(2);
                }

                // advertise the bump protocol
                supportedProtocols.add("x-welnetia-bump");

                // add fallback
                if (!supportedProtocols.contains(null)) {
                    // The contains check keeps a single null entry: input [a, null] becomes [a,
                    // null, x-welnetia-bump] with no second null.
                    supportedProtocols.add(null);
                }

                // update result
                result.put(key, supportedProtocols.toArray(new String[0]));
                return result;
            }
        }, new BridgeSessionInitializerAdapter<ConnectFuture>() {
            @Override
            public void initializeSession(IoSession session, ConnectFuture future) {
                // Each session created by this bind gets its filter chain built here.
                initializeClientFilters(session);
            }
        });

        // Connects are bound only after the accepts are bound.
        serviceContext.bindConnectsIfNecessary(serviceContext.getConnects());
    }

    @Override
    public void stop() throws Exception {
        // Unbinding the accepts first stops new sessions from arriving before the connects are
        // released and the open sessions are closed.
        quiesce();

        serviceContext.unbindConnectsIfNecessary(serviceContext.getConnects());

        // Forcibly close existing sessions
        for (IoSession session : serviceContext.getActiveSessions()) {
            // close(true) closes at once, without waiting for queued writes to flush.
            session.close(true);
        }
    }

    @Override
    public void quiesce() throws Exception {
        // Only the accepts are unbound; connects and open sessions stay up until stop.
        serviceContext.unbind(serviceContext.getAccepts(), handler);
    }

    @Override
    public void destroy() throws Exception {
        // Clears the settings loaded by init; the handler, serviceContext and injected resources
        // are kept.
        applicationId = null;
        authorizationFactory = null;
        authenticationRealm = null;
        userIdResolver = null;

        if (scheduler != null) {
            // shutdownNow drops queued tasks and interrupts running ones; the null check covers a
            // service that never received a scheduler provider.
            scheduler.shutdownNow();
        }
    }

    /**
     * Called from initializeClientFilters for each new session with the configured
     * durable-name-format property.
     */
    protected abstract ClientIdStrategy getClientIdStrategy(String durableNameFormat);

    /**
     * Returns null here; subclasses can override these two hooks to supply configurations.
     */
    protected QueueConfigurations getQueueConfigurations() {
        return null;
    }

    protected TopicConfigurations getTopicConfigurations() {
        return null;
    }

}
