/*
 * Turns each nested queue property set into a queue configuration, checks it, and registers it in
 * a collection made by the given factory, so a factory can supply its own configuration types. For
 * each set the name is required, duplicates are rejected, the standard keys are copied onto the
 * configuration, an optional resolver class is loaded reflectively, and setOtherProperties lets
 * the configuration read extra keys. Validation runs before add, so a rejected configuration never
 * reaches the collection.
 */
package com.welnetia.gateway.jms.server.service;

import static com.welnetia.gateway.jms.server.service.JmsServiceProperty.NESTED_PROPERTY_PER_QUEUE_CONFIG;
import static com.welnetia.gateway.jms.server.service.JmsServiceProperty.QUEUE_PROPERTY_MAXIMUM_PENDING_ACKNOWLEDGMENTS;
import static com.welnetia.gateway.jms.server.service.JmsServiceProperty.QUEUE_PROPERTY_NAME;
import static com.welnetia.gateway.jms.server.service.JmsServiceProperty.QUEUE_PROPERTY_SYSTEM_NAME;
import static com.welnetia.gateway.jms.server.service.JmsServiceProperty.QUEUE_PROPERTY_SYSTEM_ROUTING_PROPERTY;
import static com.welnetia.gateway.jms.server.service.JmsServiceProperty.QUEUE_PROPERTY_VIRTUAL_NAME_FORMAT;
import static com.welnetia.gateway.jms.server.service.JmsServiceProperty.QUEUE_PROPERTY_VIRTUAL_NAME_RESOLVER;

import java.util.List;
import java.util.function.Function;

import javax.security.auth.Subject;

import org.welnetia.gateway.service.ServiceProperties;

public final class QueueConfigurationBuilder {
    public static final String QUEUE_NAME_WILDCARD = "*";

    /**
     * Reflection failures propagate as the declared checked exceptions; a missing name, a
     * duplicate or an invalid combination throws IllegalArgumentException.
     */
    public static QueueConfigurationsImpl build(ServiceProperties properties, QueueConfigurationFactory factory) throws ClassNotFoundException, InstantiationException, IllegalAccessException {
        QueueConfigurationsImpl queueConfigurations = factory.createQueueConfigurations();
        List<ServiceProperties> queuePropertySets = properties.getNested(NESTED_PROPERTY_PER_QUEUE_CONFIG.getPropertyName());
        for (ServiceProperties queueProperties : queuePropertySets) {
            String name = QUEUE_PROPERTY_NAME.getRequiredProperty(queueProperties);
            // Created before the duplicate check and discarded if that check throws.
            QueueConfigurationImpl config = factory.createQueueConfiguration(name);
            // This lookup also matches wildcard names added earlier, so after "orders.*" has been
            // added, a later "orders.eu" is rejected as a duplicate.
            QueueConfiguration shouldBeNull = queueConfigurations.getQueueConfigurationByName(name);
            if (shouldBeNull != null) {
                throw new IllegalArgumentException(String.format("Invalid service configuration: queue with name \"%s\" is defined more than once", name));
            }

            // When the key is absent, 0 is stored as "unset", and applyDefaults later replaces it
            // with the shared default.
            config.setMaximumPendingAcknowledgements(QUEUE_PROPERTY_MAXIMUM_PENDING_ACKNOWLEDGMENTS.getIntProperty(queueProperties, 0));
            config.setSystemName(QUEUE_PROPERTY_SYSTEM_NAME.getProperty(queueProperties));
            config.setSystemRoutingProperty(QUEUE_PROPERTY_SYSTEM_ROUTING_PROPERTY.getProperty(queueProperties));
            config.setVirtualNameFormat(QUEUE_PROPERTY_VIRTUAL_NAME_FORMAT.getProperty(queueProperties));
            String resolverClassName = QUEUE_PROPERTY_VIRTUAL_NAME_RESOLVER.getProperty(queueProperties);
            if (resolverClassName != null) {
                // The cast is unchecked; the class needs an accessible no-arg constructor, and a
                // class that does not implement Function fails with ClassCastException on the next
                // line.
                Class<Function<Subject, String>> resolverClass = (Class<Function<Subject, String>>) Class.forName(resolverClassName);
                config.setVirtualNameResolver(resolverClass.newInstance());
            }

            // Runs after the standard fields are set and before validate, so values a subclass
            // reads are checked along with the rest.
            config.setOtherProperties(queueProperties);

            validate(config);

            queueConfigurations.add(name, config);
        }

        return queueConfigurations;
    }

    /**
     * Enforces the allowed combinations of name pattern, resolver, format, routing property and
     * system name.
     */
    private static void validate(QueueConfiguration config) {
        int pos = config.getName().indexOf(QUEUE_NAME_WILDCARD);
        // When there is no '*', pos is -1 and the search starts at 0, finding nothing. For
        // "a.*.b.*", pos is 2 and a second '*' is found at 6, so the name is rejected.
        if (config.getName().indexOf(QUEUE_NAME_WILDCARD, pos + 1) > -1) {
            throw new IllegalArgumentException(String.format("Invalid queue configuration with name \"%s\": name contains more than one wildcard character '*'", config.getName()));
        }

        boolean isPattern = pos > -1;
        // A pattern may not have a resolver, and the next rule requires a resolver for any format,
        // so a pattern cannot carry a virtual name format either.
        if (isPattern && config.getVirtualNameResolver() != null) {
            throw new IllegalArgumentException(String.format("Invalid queue configuration: virtual.name.resolver must not be set since name \"%s\" is a pattern", config.getName()));
        }
        if (config.getVirtualNameFormat() != null && config.getVirtualNameResolver() == null) {
            throw new IllegalArgumentException(String.format("Invalid queue configuration with name \"%s\": virtual.name.resolver property is required when virtual.name.format is specified", config.getName()));
        }
        // An exact name with a routing property needs a resolver.
        if (config.getSystemRoutingProperty() != null && !isPattern && config.getVirtualNameResolver() == null) {
            throw new IllegalArgumentException(String.format("Invalid queue configuration with name \"%s\": virtual.name.resolver property is required when name is not a pattern and system.routing.property is specified", config.getName()));
        }

        // A pattern with a routing property needs a system name instead.
        if (config.getSystemRoutingProperty() != null && isPattern && config.getSystemName() == null) {
            throw new IllegalArgumentException(String.format("Invalid queue configuration with name \"%s\": system.name property is required when name is a pattern and system.routing.property is specified", config.getName()));
        }

        String virtualNameFormat = config.getVirtualNameFormat();
        // For example, "app.%s" passes and "app.{}" is rejected.
        if (virtualNameFormat != null && virtualNameFormat.indexOf(QueueConfiguration.QUEUE_FORMAT_SPECIFIER) == -1) {
            throw new IllegalArgumentException(String.format("Invalid queue configuration with name \"%s\": virtual.name.format \"%s\" must have the format specifier '%%s'", config.getName(), virtualNameFormat));
        }
    }
}
