/*
 * Stand-in for the Redis JMS driver that the redis service names (no part and no registry holds it): its JNDI
 * initial context factory. It hands on to ActiveMQ 5, the broker the jms service uses: the Redis server of
 * "connection.url" (redis://host:port) is an ActiveMQ broker in this process, named after host and port and
 * started on the first lookup and stopped with its last connection. "ConnectionFactory" is that broker's
 * connection factory; every other name is a Redis channel, a topic, where a pattern "*" or "a.*" (any
 * descendant) is ActiveMQ's ">" or "a.>".
 * "last.value.cache" = "enabled" makes every topic keep its last message for new subscribers (ActiveMQ's
 * last-image recovery on retroactive topics).
 */
package com.welnetia.gateway.jms.driver.redis;

import java.net.URI;
import java.util.Collections;
import java.util.Hashtable;

import javax.naming.Context;
import javax.naming.NamingException;
import javax.naming.spi.InitialContextFactory;

import org.apache.activemq.ActiveMQConnectionFactory;
import org.apache.activemq.broker.BrokerRegistry;
import org.apache.activemq.broker.BrokerService;
import org.apache.activemq.broker.region.policy.LastImageSubscriptionRecoveryPolicy;
import org.apache.activemq.broker.region.policy.PolicyEntry;
import org.apache.activemq.broker.region.policy.PolicyMap;
import org.apache.activemq.command.ActiveMQTopic;
import org.apache.activemq.jndi.ReadOnlyContext;
import org.apache.activemq.transport.vm.VMTransportFactory;

public class JmsInitialContextFactory implements InitialContextFactory {

    @Override
    public Context getInitialContext(Hashtable<?, ?> environment) throws NamingException {
        Object url = environment.get("connection.url");
        if (url == null) {
            throw new NamingException("connection.url (redis://host:port) is required");
        }
        URI server = URI.create(url.toString());
        String brokerName = "redis-" + server.getHost() + "-" + server.getPort();
        try {
            startBroker(brokerName, "enabled".equals(environment.get("last.value.cache")));
        } catch (Exception e) {
            NamingException failure = new NamingException("Unable to start the broker for " + url);
            failure.setRootCause(e);
            throw failure;
        }
        ActiveMQConnectionFactory connectionFactory = new ActiveMQConnectionFactory("vm://" + brokerName + "?create=false");
        return new ReadOnlyContext(environment, Collections.singletonMap("ConnectionFactory", connectionFactory)) {
            @Override
            public Object lookup(String name) throws NamingException {
                if ("ConnectionFactory".equals(name)) {
                    return super.lookup(name);
                }
                String topic = name.equals("*") ? ">" : name.endsWith(".*") ? name.substring(0, name.length() - 1) + ">" : name;
                return new ActiveMQTopic(topic);
            }
        };
    }

    private static synchronized void startBroker(String brokerName, boolean lastValueCache) throws Exception {
        if (BrokerRegistry.getInstance().lookup(brokerName) != null) {
            return;
        }
        BrokerService broker = new BrokerService();
        broker.setBrokerName(brokerName);
        broker.setPersistent(false);
        broker.setUseJmx(false);
        if (lastValueCache) {
            PolicyEntry topics = new PolicyEntry();
            topics.setTopic(">");
            topics.setAlwaysRetroactive(true);
            topics.setSubscriptionRecoveryPolicy(new LastImageSubscriptionRecoveryPolicy());
            PolicyMap policies = new PolicyMap();
            policies.setPolicyEntries(Collections.singletonList(topics));
            broker.setDestinationPolicy(policies);
        }
        broker.start();
        broker.waitUntilStarted();
        // as a broker the vm transport made: a lone broker left behind is what any "vm://localhost" finds
        VMTransportFactory.BROKERS.put(brokerName, broker);
    }
}
