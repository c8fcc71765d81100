/*
 * Opens SOCKS transport connections by routing each call to one of two lazily built delegates,
 * chosen by the address's SOCKS mode. FORWARD addresses go to a SocksForwardConnector, and every
 * other mode goes to a SocksReverseAcceptor. The injected bridge service factory, resource address
 * factory and scheduler provider must be set before the delegates are built. The delegates are
 * created once, from init or from the first connectInit, guarded by the started flag. connectInit,
 * connectInternal and connectDestroy repeat the same mode test, so an address whose mode option is
 * unchanged reaches the same delegate at every stage.
 */
package com.welnetia.gateway.transport.socks;

import com.welnetia.gateway.resource.address.socks.SocksMode;
import com.welnetia.gateway.resource.address.socks.SocksResourceAddress;

import java.util.concurrent.atomic.AtomicBoolean;

import javax.annotation.Resource;

import org.apache.mina.core.future.ConnectFuture;
import org.apache.mina.core.service.IoHandler;
import org.apache.mina.core.service.TransportMetadata;
import org.apache.mina.core.session.IoSessionInitializer;
import org.welnetia.gateway.resource.address.ResourceAddress;
import org.welnetia.gateway.resource.address.ResourceAddressFactory;
import org.welnetia.gateway.transport.AbstractBridgeConnector;
import org.welnetia.gateway.transport.BridgeServiceFactory;
import org.welnetia.gateway.transport.DefaultIoSessionConfigEx;
import org.welnetia.gateway.transport.DefaultTransportMetadata;
import org.welnetia.gateway.util.scheduler.SchedulerProvider;

public class SocksConnector extends AbstractBridgeConnector<SocksSession> {

    private SocksForwardConnector socksForwardConnector;
    private SocksReverseAcceptor socksReverseAcceptor;
    private BridgeServiceFactory bridgeServiceFactory;
    private ResourceAddressFactory resourceAddressFactory;
    private SchedulerProvider schedulerProvider;
    /**
     * This flag becomes true only after both delegates exist, and it also serves as the lock
     * guarding their creation.
     */
    private final AtomicBoolean started = new AtomicBoolean();
    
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

    public SocksConnector() {
        super(new DefaultIoSessionConfigEx());
    }
    

    @Override
    public void init() {
        super.init();

        _init();
    }

    private void _init() {
        // The check is double-checked. The unlocked read skips the lock once started is true. The
        // second read inside the lock stops two threads that both saw false from building the
        // delegates twice.
        if (!this.started.get()) {
            synchronized (started) {
                if (!this.started.get()) {
                    this.socksForwardConnector = new SocksForwardConnector(bridgeServiceFactory, resourceAddressFactory, schedulerProvider);
                    this.socksReverseAcceptor = new SocksReverseAcceptor(bridgeServiceFactory, resourceAddressFactory, schedulerProvider);
                    // The flag is set last, so a thread that reads true through this atomic flag
                    // also sees both delegate fields assigned.
                    this.started.set(true);
                }
            }
        }
    }


    @Override
    protected boolean canConnect(String transportName) {
        // Only the exact, case-sensitive name "socks" is accepted.
        return transportName.equals("socks");
    }
    
    @Override
    public void connectInit(ResourceAddress socksAddress) {
        // connectInit may be called before init, so the delegates are built here if they do not
        // exist yet.
        _init();

        SocksMode socksMode = socksAddress.getOption(SocksResourceAddress.MODE);
        if (socksMode == SocksMode.FORWARD) {
            this.socksForwardConnector.connectInit(socksAddress);
        }
        else {
            this.socksReverseAcceptor.connectInit(socksAddress);
        }
    }

    @Override
    protected <T extends ConnectFuture> ConnectFuture connectInternal(ResourceAddress socksAddress,
            IoHandler handler, IoSessionInitializer<T> initializer) {

        // Unlike connectInit, this does not call _init, so it relies on the delegates already
        // having been built.
        SocksMode socksMode = socksAddress.getOption(SocksResourceAddress.MODE);
        if (socksMode == SocksMode.FORWARD) {
            return this.socksForwardConnector.connect(socksAddress, handler, initializer);
        }
        else {
            return this.socksReverseAcceptor.connect(socksAddress, handler, initializer);
        }
    }

    @Override
    public void connectDestroy(ResourceAddress socksAddress) {
        SocksMode socksMode = socksAddress.getOption(SocksResourceAddress.MODE);
        if (socksMode == SocksMode.FORWARD) {
            this.socksForwardConnector.connectDestroy(socksAddress);
        }
        else {
            this.socksReverseAcceptor.connectDestroy(socksAddress);
        }

    }

    @Override
    public TransportMetadata getTransportMetadata() {
        return new DefaultTransportMetadata("socks");
    }

}
