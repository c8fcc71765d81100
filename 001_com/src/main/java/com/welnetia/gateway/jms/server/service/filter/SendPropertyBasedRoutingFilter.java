/*
 * Adds routing details to client sends aimed at configured queues, then always forwards the send.
 * A queue destination is matched against configurations first by real name, then by virtual name;
 * when the match defines a routing property, a routing value is derived from the destination name
 * and the system destination may be replaced. Topics, and every send while no configurations are
 * set, pass through unchanged.
 */
package com.welnetia.gateway.jms.server.service.filter;

import com.welnetia.gateway.jms.server.message.JmsMessage;
import com.welnetia.gateway.jms.server.message.JmsSendMessage;
import com.welnetia.gateway.jms.server.service.QueueConfiguration;
import com.welnetia.gateway.jms.server.service.QueueConfigurations;
import com.welnetia.gateway.jms.server.util.JmsFilterAdapter;
import com.welnetia.gateway.jms.server.util.JmsUtils;

import java.nio.ByteBuffer;

import org.apache.mina.core.filterchain.IoFilter;
import org.welnetia.mina.core.session.IoSessionEx;

public final class SendPropertyBasedRoutingFilter<S extends IoSessionEx> extends JmsFilterAdapter<S> {

    /**
     * Null until setQueueConfigurations is called; while null every send is forwarded untouched.
     */
    private QueueConfigurations queueConfigurations;

    public void setQueueConfigurations(QueueConfigurations queueConfigurations) {
        this.queueConfigurations = queueConfigurations;
    }

    @Override
    public void messageReceived(IoFilter.NextFilter nextFilter, S session, JmsSendMessage message) throws Exception {
        ByteBuffer receipt = message.getReceipt();
        // Preconditions checked only when assertions are enabled: the send carries a receipt, a
        // destination kind and a destination.
        assert receipt != null;
        JmsMessage.DestinationKind destinationKind = message.getDestinationKind();
        assert destinationKind != null;
        ByteBuffer destinationName = message.getDestination();
        assert destinationName != null;

        if (queueConfigurations != null) {
            switch (destinationKind) {
                case QUEUE:
                    String queueConfigName = null;
                    String wildcard = null;
                    String destName = message.getDestinationAsString();

                    // get queue configuration by its real name
                    QueueConfiguration config = queueConfigurations.getQueueConfigurationByName(destName);
                    // A real-name match uses the configuration name as pattern with "*" as
                    // wildcard; a virtual-name match uses the virtual name format, where "%s"
                    // marks the variable part.
                    if (config != null) {
                        queueConfigName = config.getName();
                        wildcard = "*";
                    }
                    else {
                        // get the queue configuration by its virtual name
                        config = queueConfigurations.getQueueConfigurationByVirtualName(destName);
                        if (config != null) {
                            queueConfigName = config.getVirtualNameFormat(); // e.g. foo:bar.%s
                            wildcard = "%s";
                        }
                    }

                    if (config != null) {
                        String routingProperty = config.getSystemRoutingProperty();

                        // Without a routing property the matched configuration changes nothing on
                        // the message, even when it has a system name.
                        if (routingProperty != null) {
                            // The value is whatever JmsUtils.getPartMatchingWildcard derives from
                            // the pattern, the destination name and the wildcard token chosen
                            // above.
                            String routingValue = JmsUtils.getPartMatchingWildcard(queueConfigName, destName, wildcard);
                            message.setRoutingProperty(routingProperty);
                            message.setRoutingValue(routingValue);

                            // set the system name based on configuration
                            String systemName = config.getSystemName();
                            if (systemName != null) {
                                message.setSystemDestination(systemName);
                            }
                        }
                    }
                    break;
                default:
                    break;
            }
        }
        super.messageReceived(nextFilter, session, message);
    }
}
