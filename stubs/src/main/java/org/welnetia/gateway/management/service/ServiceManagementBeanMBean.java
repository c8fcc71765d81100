/* Stand-in for the missing gateway host: the counts a service's management bean shows through JMX. */
package org.welnetia.gateway.management.service;

public interface ServiceManagementBeanMBean {

    long getCurrentSessionCount();

    long getTotalSessionCount();

    long getTotalMessagesReceived();

    long getTotalBytesReceived();
}
