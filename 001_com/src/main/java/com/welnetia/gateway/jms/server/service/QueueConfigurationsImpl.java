/*
 * Holds queue configurations keyed by name, plus side lists of wildcard names and of
 * configurations that have a virtual name format, so lookups scan only those lists. Both lookups
 * rely on isIncludedInWildcard, which treats the text before the single '*' as a prefix and the
 * text after it as a suffix.
 */
package com.welnetia.gateway.jms.server.service;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

public final class QueueConfigurationsImpl implements QueueConfigurations {

    private static final String QUOTED_WILDCARD = Pattern.quote("*");
    private final Map<String, QueueConfiguration> configurationsByName = new HashMap<>();
    /**
     * Kept in add order, which decides which configuration wins in a virtual-name lookup.
     */
    private final List<QueueConfiguration> configurationsWithVirtualName = new ArrayList<>();
    private final List<String> wildcards = new ArrayList<>();

    public void add(String queueName, QueueConfigurationImpl configuration) {
        configurationsByName.put(queueName, configuration);

        if (queueName.contains(QueueConfiguration.QUEUE_NAME_WILDCARD)) {
            wildcards.add(queueName);
        }

        String virtualNameFormat = configuration.getVirtualNameFormat();
        if (virtualNameFormat != null) {
            configurationsWithVirtualName.add(configuration);
        }
    }

    /**
     * The cast holds because add accepts only QueueConfigurationImpl.
     */
    public void applyDefaults(QueueConfiguration defaultConfiguration) {
        for (QueueConfiguration configuration : configurationsByName.values()) {
            ((QueueConfigurationImpl) configuration).applyDefaults(defaultConfiguration);
        }
    }

    @Override
    public QueueConfiguration getQueueConfigurationByName(String queueName) {
        QueueConfiguration result = configurationsByName.get(queueName);

        if (result == null && !wildcards.isEmpty()) {
            for (String configWildcard : wildcards) {
                if (isIncludedInWildcard(queueName, configWildcard)) {
                    result = configurationsByName.get(configWildcard);
                }
            }
        }

        return result;
    }

    @Override
    public Collection<QueueConfiguration> getQueueConfigurations() {
        // This is HashMap.values(), a live view of the map rather than a copy.
        return configurationsByName.values();
    }

    @Override
    public QueueConfiguration getQueueConfigurationByVirtualName(String queueName) {
        if (queueName == null || queueName.length() == 0) {
            return null;
        }

        for (QueueConfiguration config : configurationsWithVirtualName) {
            String virtualNameFormat = config.getVirtualNameFormat();
            String wildcard = virtualNameFormat.replace(QueueConfiguration.QUEUE_FORMAT_SPECIFIER, QueueConfiguration.QUEUE_NAME_WILDCARD);
            if (isIncludedInWildcard(queueName, wildcard)) {
                return config;
            }
        }

        return null;
    }

    static boolean isIncludedInWildcard(String name, String wildcard) {
        // keep trailing empty parts so a bare "*" still yields a prefix
        String[] parts = wildcard.split(QUOTED_WILDCARD, -1);
        // For example, "orders.*" splits into "orders." and "", so any name starting with
        // "orders." matches; a wildcard without '*' gives one part and only the prefix is checked.
        return name.startsWith(parts[0]) && (parts.length < 2 || name.endsWith(parts[1]));
    }
}
