/*
 * Stand-in for the missing gateway host: the base of sessions that are carried over another session (a
 * transport layered on a transport). Services leave out their write serialization for these, as the
 * bridge orders writes itself. The stand-in host makes none: its tcp and ws sessions are plain sessions.
 */
package org.welnetia.gateway.transport;

import java.util.concurrent.Executor;

import javax.security.auth.Subject;

import org.apache.mina.core.service.IoService;
import org.welnetia.gateway.transport.bridge.CachingMessageEncoder;
import org.welnetia.mina.core.session.AbstractIoSessionEx;

public abstract class AbstractBridgeSession extends AbstractIoSessionEx implements BridgeSession {

    protected AbstractBridgeSession(IoService service, Thread ioThread, Executor ioExecutor, Subject subject) {
        super(service, ioThread, ioExecutor, subject);
    }

    @Override
    public CachingMessageEncoder getMessageEncoder() {
        return CachingMessageEncoder.IO_MESSAGE_ENCODER;
    }
}
