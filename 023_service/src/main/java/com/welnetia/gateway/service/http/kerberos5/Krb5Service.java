/*
 * Kerberos 5 proxy service: init passes the configured connect URIs to its handler, optionally
 * attaches a single sign-on filter that caches oversized tickets, and then starts the handler's
 * connect manager with the injected bridge factory. The scheduler, cluster context and bridge
 * factory arrive through @Resource setters. These must run before init, because the filter
 * captures the scheduler and the cluster context's collections factory when it is built. destroy
 * stops the scheduler before the base class tears down.
 */
package com.welnetia.gateway.service.http.kerberos5;

import com.welnetia.gateway.service.http.kerberos5.filter.Krb5SingleSignOnFilter;
import com.welnetia.gateway.service.http.kerberos5.handler.Krb5ServiceHandler;

import java.util.Collection;
import java.util.concurrent.ScheduledExecutorService;

import javax.annotation.Resource;

import org.welnetia.gateway.service.ServiceContext;
import org.welnetia.gateway.service.ServiceProperties;
import org.welnetia.gateway.service.cluster.ClusterContext;
import org.welnetia.gateway.service.collections.CollectionsFactory;
import org.welnetia.gateway.service.proxy.AbstractProxyService;
import org.welnetia.gateway.service.util.ServiceUtils;
import org.welnetia.gateway.transport.BridgeServiceFactory;
import org.welnetia.gateway.util.scheduler.SchedulerProvider;

/**
 * Krb5Service extends AbstractProxyService to configure a Kerberos5 specific 
 * protocol handler to setup the Kerberos workflow for authenticating user 
 * with accept and connect bridges
 */
public class Krb5Service extends AbstractProxyService<Krb5ServiceHandler> {

    private static final String SERVICE_TYPE = "kerberos5.proxy";
    
    /**
     * Runs the delayed removals of cached ticket entries; obtained in setSchedulerProvider and
     * stopped in destroy.
     */
    private ScheduledExecutorService scheduler;
    private ClusterContext clusterContext;
    private BridgeServiceFactory bridgeServiceFactory;
    
    @Override
    public String getType() {
        return SERVICE_TYPE;
    }
    
    /**
     * The injected cluster context supplies the collections factory whose maps, lists and locks
     * back the ticket cache.
     */
    @Resource(name="clusterContext") 
    public void setConnectionCapabilities(ClusterContext connectionCapabilities) {
        this.clusterContext = connectionCapabilities;
    }

    @Resource(name = "bridgeServiceFactory")
    public void setBridgeServiceFactory(BridgeServiceFactory bridgeServiceFactory) {
        this.bridgeServiceFactory = bridgeServiceFactory;
    }

    @Override
    public void init(ServiceContext serviceContext) throws Exception {
        super.init(serviceContext);

        Collection<String> connectURIs = serviceContext.getConnects();
    
        ServiceProperties properties = serviceContext.getProperties();
        // Ticket caching is enabled only when cache.name is set; the numeric settings below are
        // read either way and default to 8 hours, 2048 bytes and 10 entries per client.
        String ticketCacheName = ServiceUtils.getOptionalProperty(properties, "cache.name", null);
        int ticketCacheExpiry = ServiceUtils.getOptionalIntProperty(properties, "cache.expiry.hours", 8);
        int ticketSizeThreshold = ServiceUtils.getOptionalIntProperty(properties, "ticket.size.threshold.bytes", 2048);
        int maxCacheEntriesPerClient = ServiceUtils.getOptionalIntProperty(properties, "maximum.client.cache.entries", 10);

        Krb5ServiceHandler handler = getHandler();
        
        handler.setConnectURIs(connectURIs);

        if (ticketCacheName != null) {
            CollectionsFactory collectionsFactory = clusterContext.getCollectionsFactory();
            // Qualifies the cache name with the service type, so cache.name tickets on a
            // kerberos5.proxy service yields kerberos5.proxy.tickets, the prefix for every map the
            // filter creates.
            String ticketCacheQualifiedName = String.format("%s.%s", serviceContext.getServiceType(), ticketCacheName);
            Krb5SingleSignOnFilter ticketCaching = new Krb5SingleSignOnFilter(collectionsFactory, ticketCacheQualifiedName, scheduler, maxCacheEntriesPerClient, ticketCacheExpiry, ticketSizeThreshold);
            handler.setTicketCaching(ticketCaching);
        }

        // Runs last so the handler already has its connect URIs and any ticket caching when the
        // connect manager is set up.
        handler.initServiceConnectManager(this.bridgeServiceFactory);
    }

    @Override
    public void destroy() throws Exception {
        // shutdownNow drops pending expiry tasks, so entries still awaiting removal are not
        // removed by this instance after destroy.
        scheduler.shutdownNow();
        super.destroy();
    }

    @Resource(name = "schedulerProvider")
    public void setSchedulerProvider(SchedulerProvider provider) {
        this.scheduler = provider.getScheduler("krb5_cacheexpiry", false);
    }

    @Override
    protected Krb5ServiceHandler createHandler() {
        return new Krb5ServiceHandler();
    }
}
