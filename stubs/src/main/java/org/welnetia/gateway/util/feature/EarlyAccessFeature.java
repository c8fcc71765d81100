/*
 * Stand-in for the missing gateway host: its early-access feature flag. A feature is turned on by the
 * property "feature.<id>" (true or false) of the configuration the host hands to services; without
 * it the feature's default applies. A feature is on only when its prerequisites are on too.
 */
package org.welnetia.gateway.util.feature;

import java.util.Properties;

import org.slf4j.Logger;

public class EarlyAccessFeature {

    private final String id;
    private final String description;
    private final boolean enabledByDefault;
    private final EarlyAccessFeature[] prerequisites;

    public EarlyAccessFeature(String id, String description, boolean enabledByDefault,
            EarlyAccessFeature... prerequisites) {
        this.id = id;
        this.description = description;
        this.enabledByDefault = enabledByDefault;
        this.prerequisites = prerequisites;
    }

    /**
     * Throws UnsupportedOperationException when this feature, or one it needs, is not turned on.
     */
    public void assertEnabled(Properties configuration, Logger logger) {
        for (EarlyAccessFeature prerequisite : prerequisites) {
            prerequisite.assertEnabled(configuration, logger);
        }
        String value = configuration == null ? null : configuration.getProperty("feature." + id);
        if (!(value == null ? enabledByDefault : Boolean.parseBoolean(value.trim()))) {
            throw new UnsupportedOperationException(String.format(
                    "Feature \"%s\" (%s) not enabled: set feature.%s=true to use it", id, description, id));
        }
        if (!enabledByDefault) {
            logger.info(String.format("Early access feature \"%s\" (%s) is enabled", id, description));
        }
    }
}
