/*
 * Stand-in for the missing gateway host: a service's management accounting, the sessions it was told of
 * (by id, so a session told twice counts once) and the messages and bytes they received. With management on
 * (Launcher key "management"), the service's context registers it on the platform MBean server under
 * org.welnetia.gateway:type=service,name=<service>. The host logs it when the service stops.
 */
package org.welnetia.gateway.management.service;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public class ServiceManagementBean implements ServiceManagementBeanMBean {

    private final String serviceName;
    private final Map<Long, Long> sessionReadBytes = new ConcurrentHashMap<>();
    private final AtomicLong totalSessions = new AtomicLong();
    private final AtomicLong messagesReceived = new AtomicLong();
    private final AtomicLong bytesRead = new AtomicLong();

    public ServiceManagementBean(String serviceName) {
        this.serviceName = serviceName;
    }

    public void doSessionCreated(long sessionId, String sessionType) {
        if (sessionReadBytes.putIfAbsent(sessionId, 0L) == null) {
            totalSessions.incrementAndGet();
        }
    }

    public void doSessionClosed(long sessionId) {
        sessionReadBytes.remove(sessionId);
    }

    /** readBytes is the session's total so far; what it adds to the last total the bean saw is counted. */
    public void doMessageReceived(long sessionId, long readBytes, Object message) {
        messagesReceived.incrementAndGet();
        Long last = sessionReadBytes.put(sessionId, readBytes);
        bytesRead.addAndGet(readBytes - (last == null ? 0 : last));
    }

    @Override
    public long getCurrentSessionCount() {
        return sessionReadBytes.size();
    }

    @Override
    public long getTotalSessionCount() {
        return totalSessions.get();
    }

    @Override
    public long getTotalMessagesReceived() {
        return messagesReceived.get();
    }

    @Override
    public long getTotalBytesReceived() {
        return bytesRead.get();
    }

    @Override
    public String toString() {
        return String.format("%s: %d sessions, %d open, %d messages received, %d bytes", serviceName,
                totalSessions.get(), sessionReadBytes.size(), messagesReceived.get(), bytesRead.get());
    }
}
