/*
 * Checks EarlyAccessFeatures.assertEnabled against one Properties object that gains settings as
 * the test goes. A feature throws UnsupportedOperationException until its feature property is
 * "true", and VIRTUAL_QUEUES keeps throwing after feature.vq is set until feature.ibmmq is set
 * too.
 */
package com.welnetia.gateway.util.feature;

import static org.junit.jupiter.api.Assertions.assertDoesNotThrow;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.Properties;

import org.junit.jupiter.api.Test;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

class EarlyAccessFeaturesTest {

    private static final Logger LOGGER = LoggerFactory.getLogger(EarlyAccessFeaturesTest.class);

    @Test
    void featuresAreOffUntilConfiguredAndNeedTheirPrerequisites() {
        Properties configuration = new Properties();
        // An empty configuration leaves REDIS_SERVICE off.
        assertThrows(UnsupportedOperationException.class,
                () -> EarlyAccessFeatures.REDIS_SERVICE.assertEnabled(configuration, LOGGER));

        configuration.setProperty("feature.redis", "true");
        assertDoesNotThrow(() -> EarlyAccessFeatures.REDIS_SERVICE.assertEnabled(configuration, LOGGER));

        // feature.redis is still "true" here, so this failure comes while feature.ibmmq is the
        // only one of the three properties used in this test that is not yet set.
        configuration.setProperty("feature.vq", "true");
        assertThrows(UnsupportedOperationException.class,
                () -> EarlyAccessFeatures.VIRTUAL_QUEUES.assertEnabled(configuration, LOGGER));
        configuration.setProperty("feature.ibmmq", "true");
        assertDoesNotThrow(() -> EarlyAccessFeatures.VIRTUAL_QUEUES.assertEnabled(configuration, LOGGER));
    }
}
