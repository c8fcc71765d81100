/*
 * Runs when a proxied connection is set up. It writes the bytes of each ProtocolInjection
 * principal on the accepting session's subject to the connected session. It also registers a
 * change listener for each principal on the accepting session. Any runtime failure is passed to
 * the exception handlers of both sessions.
 */
package com.welnetia.gateway.service.proxy.extension;

import com.welnetia.gateway.server.spi.ProtocolInjection;

import java.nio.ByteBuffer;
import java.util.Set;

import javax.security.auth.Subject;

import org.apache.mina.core.filterchain.IoFilterChain;
import org.welnetia.gateway.service.proxy.ProxyServiceExtensionSpi;
import org.welnetia.mina.core.buffer.IoBufferAllocatorEx;
import org.welnetia.mina.core.session.IoSessionEx;

public final class ProxyServiceInjectionExtension implements ProxyServiceExtensionSpi {
    public ProxyServiceInjectionExtension() {
    }

    @Override
    public void proxiedConnectionEstablished(IoSessionEx acceptSession, IoSessionEx connectedSession) {
        try {
            Subject subject = acceptSession.getSubject();
            // With no subject, nothing is injected and no listener is registered.
            if(subject != null) {
                Set<ProtocolInjection> injections = subject.getPrincipals(ProtocolInjection.class);
                IoBufferAllocatorEx<?> allocator = connectedSession.getBufferAllocator();
                for (ProtocolInjection injection : injections) {
                    byte[] injectableBytes = injection.getInjectableBytes();
                    // The listener is registered even for null or empty bytes, so a later change
                    // away from them still closes the session.
                    acceptSession.addSubjectChangeListener(
                            new InjectionSubjectChangeListener(injectableBytes, acceptSession));
                    // Null or zero-length bytes are skipped, so no empty write reaches the
                    // connected session.
                    if (injectableBytes != null && injectableBytes.length > 0) {
                        ByteBuffer injectableBuf = ByteBuffer.wrap(injectableBytes);
                        connectedSession.write(allocator.wrap(injectableBuf));
                    }
                }
            }
        } catch (RuntimeException e) {
            // The connected session is notified first, then the accepting one. Writes made before
            // the failure stay queued.
            IoFilterChain filterChain = connectedSession.getFilterChain();
            filterChain.fireExceptionCaught(e);
            filterChain = acceptSession.getFilterChain();
            filterChain.fireExceptionCaught(e);
        }
    }
}
