/*
 * Builds DefaultServiceProperties trees by hand: a service holding a nested notifications block,
 * which holds nested firebase blocks. These are passed to NotificationsConfigurationBuilder and
 * FirebaseNotificationsProviderConfiguration to check which settings they accept and which they
 * refuse with IllegalArgumentException. The last test turns ActiveMQ messages into a Notification
 * under such a configuration. It checks which message property fills each field and which defaults
 * apply when a property is absent.
 */
package com.welnetia.gateway.jms.server.service.jms.notifications;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.apache.activemq.command.ActiveMQBytesMessage;
import org.apache.activemq.command.ActiveMQTextMessage;
import org.junit.jupiter.api.Test;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.welnetia.gateway.server.context.resolve.DefaultServiceProperties;

import com.welnetia.gateway.jms.server.service.jms.notifications.impl.FirebaseNotificationsProviderConfiguration;

/** How the notifications settings are read and how a JMS message becomes a notification. */
class NotificationsRulesTest {

    private static final Logger LOGGER = LoggerFactory.getLogger("jms");

    /**
     * server.mock is set only when a value is given, so a null leaves it absent instead of empty.
     */
    private static DefaultServiceProperties firebase(String host, String port, String mock) {
        DefaultServiceProperties firebase = new DefaultServiceProperties();
        firebase.put("sender.id", "42");
        firebase.put("server.key", "key");
        firebase.put("server.host", host);
        firebase.put("server.port", port);
        if (mock != null) {
            firebase.put("server.mock", mock);
        }
        return firebase;
    }

    /**
     * A null queues argument leaves notification.queues unset. The title always comes from the
     * HEADLINE property, and each firebase block is added as a nested "firebase" entry, in order
     * and duplicates included.
     */
    private static DefaultServiceProperties service(String queues, DefaultServiceProperties... firebases) {
        DefaultServiceProperties notifications = new DefaultServiceProperties();
        if (queues != null) {
            notifications.put("notification.queues", queues);
        }
        notifications.put("title.property.name", "HEADLINE");
        for (DefaultServiceProperties firebase : firebases) {
            notifications.addNested("firebase", firebase);
        }
        DefaultServiceProperties service = new DefaultServiceProperties();
        service.addNested("notifications", notifications);
        return service;
    }

    @Test
    void settingsAreCheckedAsTheBuilderSays() {
        // Properties with no notifications block give a null configuration, not an exception.
        assertNull(NotificationsConfigurationBuilder.build(new DefaultServiceProperties(), LOGGER));
        DefaultServiceProperties fcm = firebase("fcm-xmpp.googleapis.com", "5236", null);
        NotificationsConfiguration config = NotificationsConfigurationBuilder.build(service("a b", fcm), LOGGER);
        assertEquals("a b", config.getNotificationQueues());
        // The helper sets no device-tokens name, so the default is FIREBASE_DEVICE_TOKENS.
        assertEquals("FIREBASE_DEVICE_TOKENS", config.getNotificationProviderConfigurations().get(0).getDeviceTokensPropertyName());

        // Refused: no firebase block, the same block twice, missing queues, and queues that are
        // only blank.
        assertThrows(IllegalArgumentException.class, () -> NotificationsConfigurationBuilder.build(service("a"), LOGGER));
        assertThrows(IllegalArgumentException.class, () -> NotificationsConfigurationBuilder.build(service("a", fcm, fcm), LOGGER));
        assertThrows(IllegalArgumentException.class, () -> NotificationsConfigurationBuilder.build(service(null, fcm), LOGGER));
        assertThrows(IllegalArgumentException.class, () -> NotificationsConfigurationBuilder.build(service(" ", fcm), LOGGER));
    }

    @Test
    void onlyAMockServerMayBeElsewhere() {
        // localhost is refused when server.mock is unset, and port 443 is refused with
        // server.mock=false.
        assertThrows(IllegalArgumentException.class,
                () -> new FirebaseNotificationsProviderConfiguration(firebase("localhost", "5235", null), LOGGER));
        assertThrows(IllegalArgumentException.class,
                () -> new FirebaseNotificationsProviderConfiguration(firebase("fcm-xmpp.googleapis.com", "443", "false"), LOGGER));
        // With server.mock=true, localhost and port 15235 are accepted and returned as given.
        FirebaseNotificationsProviderConfiguration mock =
                new FirebaseNotificationsProviderConfiguration(firebase("localhost", "15235", "true"), LOGGER);
        assertEquals("localhost", mock.getServerHost());
        assertEquals(15235, mock.getServerPort());
        DefaultServiceProperties none = firebase("localhost", "15235", "true");
        // A connection count of 0 is refused, even for a mock.
        none.put("connection.count", "0");
        assertThrows(IllegalArgumentException.class, () -> new FirebaseNotificationsProviderConfiguration(none, LOGGER));
    }

    @Test
    void notificationIsBuiltFromTheConfiguredProperties() throws Exception {
        NotificationsConfiguration config = NotificationsConfigurationBuilder.build(
                service("q", firebase("fcm-xmpp.googleapis.com", "5235", null)), LOGGER);
        ActiveMQTextMessage message = new ActiveMQTextMessage();
        message.setText("the body");
        message.setStringProperty("HEADLINE", "the title");
        // The title comes from the configured HEADLINE property, so this NOTIFICATION_TITLE value
        // must not appear.
        message.setStringProperty("NOTIFICATION_TITLE", "not the configured name");
        message.setIntProperty("NOTIFICATION_BADGE_NUMBER", 3);
        message.setStringProperty("NOTIFICATION_COLOR", "#00ff00");
        Notification notification = new NotificationsMessage(message, config, LOGGER).getNotification();
        assertEquals("the title", notification.getTitle());
        assertEquals("the body", notification.getBody());
        assertEquals(3, notification.getBadge());
        assertEquals("#00ff00", notification.getColor());
        // With no NOTIFICATION_ICON or NOTIFICATION_SOUND on the message, the icon and sound fall
        // back to "myicon" and "default".
        assertEquals("myicon", notification.getIcon());
        assertEquals("default", notification.getSound());

        // Once present on the message, these properties replace the defaults.
        message.setStringProperty("NOTIFICATION_ICON", "i.png");
        message.setStringProperty("NOTIFICATION_SOUND", "s.wav");
        notification = new NotificationsMessage(message, config, LOGGER).getNotification();
        assertEquals("i.png", notification.getIcon());
        assertEquals("s.wav", notification.getSound());

        // only a text message carries a body
        assertThrows(ClassCastException.class, () -> new NotificationsMessage(new ActiveMQBytesMessage(), config, LOGGER));
    }
}
