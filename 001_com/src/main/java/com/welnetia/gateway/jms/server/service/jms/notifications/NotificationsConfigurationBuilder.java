/*
 * Turns the nested notifications section of the service properties into a
 * NotificationsConfiguration, or returns null when that section is absent. It validates in a fixed
 * order: at most one notifications section, exactly one Firebase section inside it, then a
 * non-blank notification queue list. It throws IllegalArgumentException at the first failure. The
 * Firebase section becomes the sole provider configuration and logs under a child logger. The
 * queue list, the optional error queue and the property names go into a map handed to
 * DefaultNotificationsConfiguration.
 */
package com.welnetia.gateway.jms.server.service.jms.notifications;

import com.welnetia.gateway.jms.server.service.JmsServiceProperty;
import com.welnetia.gateway.jms.server.service.jms.notifications.impl.DefaultNotificationsConfiguration;
import com.welnetia.gateway.jms.server.service.jms.notifications.impl.FirebaseNotificationsProviderConfiguration;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.welnetia.gateway.service.ServiceProperties;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class NotificationsConfigurationBuilder {

    private static final String MULTIPLE_NOTIFICATIONS_PROPERTIES_ERROR_MSG = "Invalid service configuration: \"notifications\" is defined more than once";
    private static final String MISSING_NOTIFICATION_QUEUES_ERROR_MSG = "Invalid service configuration: Missing \"notification.queues\"";
    private static final String MISSING_FIREBASE_PROPERTIES_ERROR_MSG = "Invalid service definition: Firebase properties are not defined";
    private static final String MULTIPLE_FIREBASE_PROPERTIES_ERROR_MSG = "Invalid service definition: Multiple Firebase configurations defined";

    public static NotificationsConfiguration build(ServiceProperties properties, Logger logger) {

        // Checked first because properties is dereferenced at once. The logger is not checked, but
        // it must be non-null once a notifications section exists.
        if (properties == null) {
            throw new NullPointerException("properties cannot be null");
        }

        // notifications
        List<ServiceProperties> notificationsList = properties.getNested(JmsServiceProperty.NESTED_NOTIFICATIONS_PROPERTY.getPropertyName());

        // An absent or empty notifications list is not an error: callers get null and must handle
        // it.
        if (notificationsList == null || notificationsList.size() == 0) {
            return null;
        }

        if (notificationsList.size() > 1) {
            throw new IllegalArgumentException(MULTIPLE_NOTIFICATIONS_PROPERTIES_ERROR_MSG);
        }

        ServiceProperties notificationsProperties = notificationsList.get(0);
        List<ServiceProperties> firebasePropertiesList = notificationsProperties.getNested(JmsServiceProperty.NOTIFICATIONS_PROPERTY_FIREBASE.getPropertyName());

        // Validation stops at the first failing rule. For example, two Firebase sections and no
        // queue list report the Firebase error, not the queue error.
        if (firebasePropertiesList == null || firebasePropertiesList.size() == 0) {
            throw new IllegalArgumentException(MISSING_FIREBASE_PROPERTIES_ERROR_MSG);
        }

        if (firebasePropertiesList.size() > 1) {
            throw new IllegalArgumentException(MULTIPLE_FIREBASE_PROPERTIES_ERROR_MSG);
        }

        // Derive new logger name for the Firebase notifications logger
        String loggerName = logger.getName() + ".notifications";
        // For a service logger named a.b, the child logger is a.b.notifications.
        Logger notificationsLogger = LoggerFactory.getLogger(loggerName);

        // validate the firebase properties
        ServiceProperties firebaseProperties = firebasePropertiesList.get(0);
        // The Firebase section is built before the queue check, so anything its constructor throws
        // surfaces first.
        NotificationsProviderConfiguration npc = new FirebaseNotificationsProviderConfiguration(firebaseProperties, notificationsLogger);
        // Arrays.asList yields a fixed-size list holding exactly this one provider.
        List<NotificationsProviderConfiguration> providerConfigs = Arrays.asList(npc);

        // notificationQueues
        String notificationQueues = JmsServiceProperty.NOTIFICATIONS_PROPERTY_NOTIFICATION_QUEUES.getRequiredProperty(notificationsProperties);
        // A whitespace-only value such as three spaces trims to length 0 and is rejected just like
        // a missing one.
        if (notificationQueues == null || notificationQueues.trim().length() == 0) {
            throw new IllegalArgumentException(MISSING_NOTIFICATION_QUEUES_ERROR_MSG);
        }

        // These six values are optional and may be null. HashMap keeps null values, so the map
        // still has an entry for every key.
        String errorQueue = JmsServiceProperty.NOTIFICATIONS_PROPERTY_ERROR_QUEUE.getProperty(notificationsProperties);
        String badgeNumberPropertyName = JmsServiceProperty.NOTIFICATIONS_PROPERTY_BADGE_NUMBER_PROP_NAME.getProperty(notificationsProperties);
        String colorPropertyName = JmsServiceProperty.NOTIFICATIONS_PROPERTY_COLOR_PROP_NAME.getProperty(notificationsProperties);
        String iconPropertyName = JmsServiceProperty.NOTIFICATIONS_PROPERTY_ICON_PROP_NAME.getProperty(notificationsProperties);
        String soundPropertyName = JmsServiceProperty.NOTIFICATIONS_PROPERTY_SOUND_PROP_NAME.getProperty(notificationsProperties);
        String titlePropertyName = JmsServiceProperty.NOTIFICATIONS_PROPERTY_TITLE_PROP_NAME.getProperty(notificationsProperties);

        Map<JmsServiceProperty, String> props = new HashMap<>();
        props.put(JmsServiceProperty.NOTIFICATIONS_PROPERTY_NOTIFICATION_QUEUES, notificationQueues);
        props.put(JmsServiceProperty.NOTIFICATIONS_PROPERTY_ERROR_QUEUE, errorQueue);
        props.put(JmsServiceProperty.NOTIFICATIONS_PROPERTY_BADGE_NUMBER_PROP_NAME, badgeNumberPropertyName);
        props.put(JmsServiceProperty.NOTIFICATIONS_PROPERTY_COLOR_PROP_NAME, colorPropertyName);
        props.put(JmsServiceProperty.NOTIFICATIONS_PROPERTY_ICON_PROP_NAME, iconPropertyName);
        props.put(JmsServiceProperty.NOTIFICATIONS_PROPERTY_SOUND_PROP_NAME, soundPropertyName);
        props.put(JmsServiceProperty.NOTIFICATIONS_PROPERTY_TITLE_PROP_NAME, titlePropertyName);

        NotificationsConfiguration nc = new DefaultNotificationsConfiguration(providerConfigs, props);

        return nc;

    }

}
