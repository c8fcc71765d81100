/*
 * Stand-in for the missing gateway host: an in-VM session with no socket. It has a real filter chain and
 * handler; what reaches the head of its chain is written to the given processor, on the writer's thread.
 * Its events are meant to run on the given I/O thread and executor.
 */
package org.welnetia.gateway.server.util.session;

import java.net.SocketAddress;
import java.util.concurrent.Executor;

import org.apache.mina.core.service.AbstractIoService;
import org.apache.mina.core.service.IoProcessor;
import org.apache.mina.core.service.TransportMetadata;
import org.apache.mina.core.session.AbstractIoSessionConfig;
import org.apache.mina.core.session.IoSessionConfig;
import org.welnetia.mina.core.service.IoProcessorEx;
import org.welnetia.mina.core.session.AbstractIoSessionEx;
import org.welnetia.mina.core.session.IoSessionEx;

public class DummyIoSessionEx extends AbstractIoSessionEx {

    private static final SocketAddress IN_VM_ADDRESS = new SocketAddress() {
        @Override
        public String toString() {
            return "in-vm";
        }
    };

    private static final AbstractIoService IN_VM_SERVICE = new AbstractIoService(new AbstractIoSessionConfig() {
    }, IoSessionEx.IMMEDIATE_EXECUTOR) {
        @Override
        public TransportMetadata getTransportMetadata() {
            return METADATA;
        }

        @Override
        public IoSessionConfig getSessionConfig() {
            return sessionConfig;
        }

        @Override
        protected void dispose0() {
        }
    };

    private final IoProcessorEx<IoSessionEx> processor;

    public DummyIoSessionEx(Thread ioThread, Executor ioExecutor, IoProcessorEx<IoSessionEx> processor) {
        super(IN_VM_SERVICE, ioThread, ioExecutor, null);
        this.processor = processor;
    }

    @Override
    public IoProcessor<?> getProcessor() {
        return processor;
    }

    @Override
    public SocketAddress getLocalAddress() {
        return IN_VM_ADDRESS;
    }

    @Override
    public SocketAddress getRemoteAddress() {
        return IN_VM_ADDRESS;
    }
}
