/*
 * Stand-in for the missing gateway host: a service's management accounting, counts of the sessions it
 * created and closed and of the messages and bytes it received. The host logs them when the service stops.
 */
package org.welnetia.gateway.management.service;

import java.util.concurrent.atomic.AtomicLong;

public class ServiceManagementBean {

    private final String serviceName;
    private final AtomicLong sessionsCreated = new AtomicLong();
    private final AtomicLong sessionsClosed = new AtomicLong();
    private final AtomicLong messagesReceived = new AtomicLong();
    private final AtomicLong bytesRead = new AtomicLong();

    public ServiceManagementBean(String serviceName) {
        this.serviceName = serviceName;
    }

    public void doSessionCreated(long sessionId, String sessionType) {
        sessionsCreated.incrementAndGet();
    }

    public void doSessionClosed(long sessionId) {
        sessionsClosed.incrementAndGet();
    }

    /** readBytes is the session's total so far; the bean keeps the largest total seen per call. */
    public void doMessageReceived(long sessionId, long readBytes, Object message) {
        messagesReceived.incrementAndGet();
        bytesRead.accumulateAndGet(readBytes, Math::max);
    }

    @Override
    public String toString() {
        return String.format("%s: %d sessions created, %d closed, %d messages received", serviceName,
                sessionsCreated.get(), sessionsClosed.get(), messagesReceived.get());
    }
}
