/*
 * Builds each per-topic configuration from the nested per-topic property sets at construction,
 * keyed by the name's bytes, alongside a service-level default and a list of the wildcard names. A
 * lookup by name tries an exact key match first. It then tests the requested name against each
 * configured wildcard, using TopicName objects made by the shared factory. Construction fails if
 * two per-topic sets share a name. The map and list are filled only in the constructor.
 */
package com.welnetia.gateway.jms.server.service;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import org.welnetia.gateway.service.ServiceProperties;
import org.welnetia.gateway.util.Utils;
import org.slf4j.Logger;

public class TopicConfigurationsImpl implements TopicConfigurations {

    /**
     * Shared empty collections are used when there are no per-topic sets; the loop below then
     * never runs, so nothing is ever added to them.
     */
    private static final Map<ByteBuffer, TopicConfiguration> EMPTY_MAP = Collections.emptyMap();
    private static final List<String> EMPTY_WILDCARDS = Collections.emptyList();

    private final Map<ByteBuffer, TopicConfiguration> allConfigurations;
    private final TopicNameAndMapFactory topicNameFactory; 
    private final List<String> wildcards;
    private final TopicConfiguration defaultConfiguration;
    String separator;
    String wildcardAnyChild;
    String wildcardAnyDescendent;
    
    public TopicConfigurationsImpl(Properties configuration, ServiceProperties properties, TopicNameAndMapFactory topicNameFactory, Logger logger) {
        this.topicNameFactory = topicNameFactory;
        this.defaultConfiguration = new DefaultTopicProperties(configuration, properties);
        this.separator = JmsServiceProperty.PROPERTY_WILDCARD_SEPARATOR.getProperty(properties);
        this.wildcardAnyChild = JmsServiceProperty.PROPERTY_WILDCARD_ANY_CHILD.getProperty(properties);
        this.wildcardAnyDescendent = JmsServiceProperty.PROPERTY_WILDCARD_ANY_DESCENDENT.getProperty(properties);
        List<ServiceProperties> topicPropertySets = 
                properties.getNested(JmsServiceProperty.NESTED_PROPERTY_PER_TOPIC_CONFIG.getPropertyName());
        this.allConfigurations = topicPropertySets.isEmpty() ? EMPTY_MAP : new HashMap<ByteBuffer, TopicConfiguration>();
        this.wildcards = topicPropertySets.isEmpty() ? EMPTY_WILDCARDS : new ArrayList<String>();
        for(ServiceProperties topicProperties : topicPropertySets) {
            String name = JmsServiceProperty.TOPIC_PROPERTY_NAME.getRequiredProperty(topicProperties);
            TopicConfiguration config = new TopicConfigurationImpl(topicProperties, properties, topicNameFactory, logger);
            // Map.put returns the previous value, so a non-null result means the name appeared
            // twice, and construction stops.
            TopicConfiguration shouldBeNull = this.allConfigurations.put(Utils.asByteBuffer(name), config);
            if (shouldBeNull != null) {
                throw new IllegalArgumentException(
                        String.format("Invalid service configuration: topic with name \"%s\" is defined more than once", name));
            }
            // Wildcard names are kept in the order the property sets were listed, and that order
            // decides ties in get.
            if (config.getTopicName().isWildcard()) {
                wildcards.add(name);
            }
        }
    }

    @Override
    public TopicConfiguration get(String name) {
        return get(Utils.asByteBuffer(name));
    }

    @Override
    public TopicConfiguration get(ByteBuffer name) {
        // An exact match is tried first; otherwise every wildcard is tested without breaking
        // early, so when several match, the last one in configuration order wins. If nothing
        // matches the result is null, not the default configuration.
        TopicConfiguration result = allConfigurations.get(name);
        if (result == null && !wildcards.isEmpty()) {
            String nameAsString = Utils.asString(name);
            for (String configWildcard : wildcards) {
                if (isIncludedInWildcard(nameAsString, configWildcard)) {
                    result = allConfigurations.get(Utils.asByteBuffer(configWildcard));
                }
            }
        }
        return result;
    }

    @Override
    public TopicConfiguration getDefault() {
        return defaultConfiguration;
    }

    @Override
    public TopicNameAndMapFactory getTopicNameFactory() {
        return topicNameFactory;
    }

    @Override
    public boolean isWildcard(ByteBuffer topicName) {
        TopicName tName = topicNameFactory.get(topicName);
        return tName.isWildcard();
    }
    
    /**
     * Both names are rebuilt through the factory on each call, so a lookup miss costs two factory
     * calls for each wildcard.
     */
    boolean isIncludedInWildcard(String requested, String wildcard) {        
        TopicName requestedTopicName = topicNameFactory.get(Utils.asByteBuffer(requested));
        TopicName wildcardTopicName = topicNameFactory.get(Utils.asByteBuffer(wildcard));
        return wildcardTopicName.includes(requestedTopicName);
    }
 
    @Override
    public void visit(Visitor visitor) {
        // Only per-topic configurations are visited, in HashMap order; the default configuration
        // is not included.
        for (TopicConfiguration topic : allConfigurations.values()) {
            visitor.visit(topic);
        }
    }

}
