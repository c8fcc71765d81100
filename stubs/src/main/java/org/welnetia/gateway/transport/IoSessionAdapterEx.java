/*
 * Stand-in for the missing gateway host: the IoSessionEx the host makes of a socket session (its tcp and
 * ssl sessions); its handler can be replaced, as a layered transport does once its handshake is done.
 */
package org.welnetia.gateway.transport;

import java.util.concurrent.Executor;

import javax.security.auth.Subject;

import org.apache.mina.core.service.IoService;
import org.apache.mina.core.session.IoSession;
import org.apache.mina.core.session.IoSessionConfig;
import org.welnetia.mina.core.session.AbstractIoSessionEx;

public abstract class IoSessionAdapterEx<S extends IoSession, C extends IoSessionConfig> extends AbstractIoSessionEx {

    protected IoSessionAdapterEx(IoService service, Thread ioThread, Executor ioExecutor, Subject subject) {
        super(service, ioThread, ioExecutor, subject);
    }
}
