/*
 * Looks up queue settings by configured name or by a name produced from a virtual name format.
 */
package com.welnetia.gateway.jms.server.service;

import java.util.Collection;

public interface QueueConfigurations {
    QueueConfiguration getQueueConfigurationByName(String name);
    QueueConfiguration getQueueConfigurationByVirtualName(String virtualName);
    Collection<QueueConfiguration> getQueueConfigurations();
}
