/*
 * Accepts SOCKS transport bindings and routes each one to one of two delegates by the address's
 * SOCKS mode. FORWARD binds go to a SocksForwardAcceptor, and every other mode goes to a
 * SocksReverseConnector. The four collaborators are injected by name through setters and must be
 * set before init, which builds both delegates from them. A bind or unbind before init would find
 * the delegates null. Bindings are kept in a NextProtocolBindings ordered by transport protocol
 * stack and transported URI, and sessions run on a SocksAcceptProcessor.
 */
package com.welnetia.gateway.transport.socks;

import com.welnetia.gateway.resource.address.socks.SocksMode;
import com.welnetia.gateway.resource.address.socks.SocksResourceAddress;

import java.util.Properties;

import javax.annotation.Resource;

import org.apache.mina.core.future.IoFuture;
import org.apache.mina.core.service.IoHandler;
import org.apache.mina.core.service.TransportMetadata;
import org.welnetia.gateway.resource.address.Comparators;
import org.welnetia.gateway.resource.address.ResourceAddress;
import org.welnetia.gateway.resource.address.ResourceAddressFactory;
import org.welnetia.gateway.transport.AbstractBridgeAcceptor;
import org.welnetia.gateway.transport.Bindings;
import org.welnetia.gateway.transport.BridgeServiceFactory;
import org.welnetia.gateway.transport.BridgeSessionInitializer;
import org.welnetia.gateway.transport.DefaultIoSessionConfigEx;
import org.welnetia.gateway.transport.DefaultTransportMetadata;
import org.welnetia.gateway.transport.NextProtocolBindings;
import org.welnetia.gateway.util.scheduler.SchedulerProvider;
import org.welnetia.mina.core.future.UnbindFuture;
import org.welnetia.mina.core.service.IoProcessorEx;

public class SocksAcceptor extends AbstractBridgeAcceptor<SocksSession, NextProtocolBindings.NextProtocolBinding> {

    /**
     * Serves FORWARD-mode addresses and is created in init.
     */
    private SocksForwardAcceptor socksForwardAcceptor;
    /**
     * Serves every non-FORWARD mode, including a missing mode option. It is the only delegate that
     * receives the configuration properties.
     */
    private SocksReverseConnector socksReverseConnector;
    private Properties configuration;
    private BridgeServiceFactory bridgeServiceFactory;
    private ResourceAddressFactory resourceAddressFactory;
    private SchedulerProvider schedulerProvider;

    @Resource(name="bridgeServiceFactory")
    public void setBridgeServiceFactory(BridgeServiceFactory bridgeServiceFactory) {
        this.bridgeServiceFactory = bridgeServiceFactory;
    }
    
    @Resource(name="resourceAddressFactory")
    public void setResourceAddressFactory(ResourceAddressFactory factory) {
        this.resourceAddressFactory = factory;
    }
    
    @Resource(name="schedulerProvider")
    public void setSchedulerProvider(SchedulerProvider provider) {
        this.schedulerProvider = provider;
    }

    @Resource(name="configuration")
    public void setConfiguration(Properties configuration) {
        this.configuration = configuration;
    }

    public SocksAcceptor() {
        super(new DefaultIoSessionConfigEx());
    }
    
    @Override
    public void init() {
        super.init();
        this.socksForwardAcceptor = new SocksForwardAcceptor(bridgeServiceFactory, resourceAddressFactory);
        this.socksReverseConnector = new SocksReverseConnector(bridgeServiceFactory, resourceAddressFactory, schedulerProvider, configuration);
    }

    @Override
    protected Bindings<NextProtocolBindings.NextProtocolBinding> initBindings() {
        // Bindings are matched by comparing their transport protocol stack and their transported
        // URI.
        return new NextProtocolBindings(Comparators.compareTransportProtocolStackAndTransportedURI());
    }

    @Override
    public TransportMetadata getTransportMetadata() {
        return new DefaultTransportMetadata("socks");
    }

    @Override
    protected IoProcessorEx<SocksSession> initProcessor() {
        return new SocksAcceptProcessor();
    }

    @Override
    protected boolean canBind(String transportName) {
        // Only the exact, case-sensitive name "socks" is accepted.
        return transportName.equals("socks");
    }

    @Override
    protected <T extends IoFuture> void bindInternal(ResourceAddress socksAddress, IoHandler handler,
            BridgeSessionInitializer<T> initializer) {

        // A null mode, or any mode other than FORWARD, falls through to the reverse connector, so
        // reverse is the default.
        SocksMode socksMode = socksAddress.getOption(SocksResourceAddress.MODE);
        if (socksMode == SocksMode.FORWARD) {
            this.socksForwardAcceptor.bind(socksAddress, handler, initializer);
        }
        else {
            this.socksReverseConnector.bind(socksAddress, handler, initializer);
        }
    }

    @Override
    protected UnbindFuture unbindInternal(ResourceAddress socksAddress, IoHandler handler,
            BridgeSessionInitializer<? extends IoFuture> initializer) {

        // This must pick the same delegate as bindInternal, so that the unbind reaches the
        // component holding the binding.
        SocksMode socksMode = socksAddress.getOption(SocksResourceAddress.MODE);
        if (socksMode == SocksMode.FORWARD) {
            return this.socksForwardAcceptor.unbind(socksAddress);
        }
        else {
            return this.socksReverseConnector.unbind(socksAddress);
        }
    }
}
