/*
 * A session built only from an IO thread, an executor and a JmsProcessor, passing all three to
 * DummyIoSessionEx without adding behaviour.
 */
package com.welnetia.gateway.jms.server.service.handler;

import com.welnetia.gateway.jms.server.util.JmsProcessor;

import java.util.concurrent.Executor;

import org.welnetia.gateway.server.util.session.DummyIoSessionEx;
import org.welnetia.mina.core.session.IoSessionEx;

public class StompSession extends DummyIoSessionEx {

    public StompSession(Thread ioThread, Executor ioExecutor, JmsProcessor<IoSessionEx> processor) {
        super(ioThread, ioExecutor, processor);
    }

}
