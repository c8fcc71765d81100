/*
 * Holds the per-topic configurations declared as nested service properties and finds the one that
 * applies to a topic name. The constructor builds a TopicConfigurationImpl for each nested set,
 * keys it by the name's bytes, rejects repeated names and remembers which names parse into
 * wildcard topic names. Lookups try an exact key match first and only then test each remembered
 * wildcard, parsing both names through the shared TopicNameFactory and asking TopicName.includes.
 * visit hands every stored configuration to the visitor in HashMap order.
 */
package com.welnetia.gateway.jms.server.service.jms;

import static com.welnetia.gateway.server.util.Utils.asByteBuffer;
import static com.welnetia.gateway.server.util.Utils.asString;

import com.welnetia.gateway.jms.server.service.JmsServiceProperty;
import com.welnetia.gateway.jms.server.service.TopicConfiguration;
import com.welnetia.gateway.jms.server.service.TopicConfigurations;
import com.welnetia.gateway.server.context.ServiceProperties;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;

public class TopicConfigurationsImpl implements TopicConfigurations {
    /**
     * Shared immutable empties used when no topic is configured; the constructor's loop then has
     * nothing to add, so they are never written to.
     */
    private static final Map<ByteBuffer, TopicConfiguration> EMPTY_MAP = Collections.emptyMap();
    private static final List<String> EMPTY_WILDCARDS = Collections.emptyList();

    @Override
    public void visit(Visitor visitor) {
        for(TopicConfiguration topic : allConfigurations.values()) {
            visitor.visit(topic);
        }
    }

    final private Map<ByteBuffer, TopicConfiguration> allConfigurations;
    final private List<String> wildcards;
    final private TopicNameFactory topicNameFactory;
    String wildcardAnyChild;
    String wildcardAnyDescendent;
    String separator;

    public TopicConfigurationsImpl(ServiceProperties properties, TopicNameFactory topicNameFactory, Logger logger) {
        this.topicNameFactory = topicNameFactory;
        this.separator = JmsServiceProperty.PROPERTY_WILDCARD_SEPARATOR.getProperty(properties);
        this.wildcardAnyChild = JmsServiceProperty.PROPERTY_WILDCARD_ANY_CHILD.getProperty(properties);
        this.wildcardAnyDescendent = JmsServiceProperty.PROPERTY_WILDCARD_ANY_DESCENDENT.getProperty(properties);
        // Grab the set of nested Topic service configurations
        List<ServiceProperties> topicPropertySets =
            properties.getNested(JmsServiceProperty.NESTED_PROPERTY_PER_TOPIC_CONFIG.getPropertyName());
        allConfigurations = topicPropertySets.isEmpty() ? EMPTY_MAP : new HashMap<>();
        wildcards = topicPropertySets.isEmpty() ? EMPTY_WILDCARDS : new ArrayList<>();
        for (ServiceProperties topicProperties : topicPropertySets) {
            String    name = JmsServiceProperty.TOPIC_PROPERTY_NAME.getRequiredProperty(topicProperties);
            TopicConfiguration config = new TopicConfigurationImpl(topicProperties, properties, topicNameFactory, logger);
            // Keying by ByteBuffer lets get(ByteBuffer) hit the map without converting the name; a
            // non-null return from put means the same name appeared in an earlier nested set.
            TopicConfiguration shouldBeNull = allConfigurations.put(asByteBuffer(name), config);
            if (shouldBeNull != null) {
                throw new IllegalArgumentException(String.format("Invalid service configuration: topic with name \"%s\" is defined more than once", name));
            }
            // Only names that parse with any-child or any-descendant elements go into the fallback
            // list, so plain names add no work on a miss.
            if (config.getTopicName().isWildcard()) {
                wildcards.add(name);
            }
        }
    }

    @Override
    public TopicConfiguration get(String name) {
        return get(asByteBuffer(name));
    }

    @Override
    public TopicConfiguration get(ByteBuffer name) {
        TopicConfiguration result = allConfigurations.get(name);
        // Search for wildcard
        if (result == null && !wildcards.isEmpty()) {
            String topic = asString(name);
            for (String configWildcard : wildcards) {
                if (isIncludedInWildcard(topic, configWildcard)) {
                    result = allConfigurations.get(asByteBuffer(configWildcard));
                }
            }
        }
        return result;
    }

    @Override
    public TopicNameFactory getTopicNameFactory() {
        return topicNameFactory;
    }

    @Override
    public boolean isWildcard(ByteBuffer topicName) {
        TopicName tName = topicNameFactory.get(topicName);
        return tName.isWildcard();
    }

    /**
     * Both strings are turned back into bytes and parsed on every call; when the factory cache is
     * enabled, repeated names come from the cache instead.
     */
    boolean isIncludedInWildcard(String requested, String wildcard) {
        TopicName requestedTopicName = topicNameFactory.get(asByteBuffer(requested));
        TopicName wildcardTopicName = topicNameFactory.get(asByteBuffer(wildcard));
        return wildcardTopicName.includes(requestedTopicName);
    }
}
