/*
 * Runs the gateway from conf/jms-notifications.properties with its STOMP, WebSocket, FCM and
 * broker settings rewritten, against a local FcmXmppStandIn server reached over TLS with a
 * keystore under target. Two STOMP sends to /queue/notify that carry device tokens and
 * notification properties must arrive there as FCM messages, with the properties mapped into the
 * notification and defaults filling the gaps. A third send without tokens must land on
 * /queue/notify.errors instead. The JVM's default SSLContext is replaced for the test and put back
 * afterward.
 */
package com.welnetia.gateway.jms.server.service;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static com.welnetia.gateway.jms.server.service.props.ServiceRun.freePort;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.welnetia.gateway.server.Launcher;


import stubs.firebase.FcmXmppStandIn;

/** conf/jms-notifications.properties against the FCM stand-in: STOMP sends to the notification queue are pushed. */
class JmsNotificationsTest {

    private Launcher jms;
    private FcmXmppStandIn fcm;
    private SSLContext defaultContext;

    @AfterEach
    void stop() throws Exception {
        if (jms != null) {
            jms.stop();
        }
        if (fcm != null) {
            fcm.close();
        }
        if (defaultContext != null) {
            SSLContext.setDefault(defaultContext);
        }
    }

    @Test
    @SuppressWarnings("unchecked")
    void messagesOnNotificationQueueArriveAsNotifications() throws Exception {
        Path keystore = Paths.get("target", "fcm-standin.p12");
        fcm = new FcmXmppStandIn(0, keystore, "demo-server-key");
        // Saved before the swap, so stop() can put the default context back for later tests.
        defaultContext = SSLContext.getDefault();
        // Made the JVM default so connections using the default context trust the server's
        // keystore.
        SSLContext.setDefault(FcmXmppStandIn.sslContext(keystore));
        int port = freePort();
        // STOMP port 61613 and WebSocket port 8001 become free ports, the FCM server.port line
        // points at the local server, and the broker gets its own vm name.
        String text = Files.readString(Paths.get("conf", "jms-notifications.properties"))
                .replace("61613", String.valueOf(port)).replace("8001", String.valueOf(freePort()))
                .replace("server.port=5235", "server.port=" + fcm.getPort()).replace("vm://localhost", "vm://notifytest");
        Path config = Files.createTempFile("gateway", ".properties");
        Files.writeString(config, text);
        jms = Launcher.start(config);

        try (JmsProxyServiceTest.Stomp client = new JmsProxyServiceTest.Stomp(port)) {
            assertTrue(client.connect().startsWith("CONNECTED"));
            // Subscribing to the error queue before sending lets this client receive the failed
            // notification.
            client.send("SUBSCRIBE\ndestination:/queue/notify.errors\nid:q/notify.errors\nack:client-individual\nreceipt:s\n\n");
            assertTrue(client.receive().startsWith("RECEIPT"));
            client.send("SEND\ndestination:/queue/notify\nreceipt:m1\nx-FIREBASE_DEVICE_TOKENS:device-1\n"
                    + "x-NOTIFICATION_TITLE:Hello\nx-NOTIFICATION_COLOR:#ff0000\nx-NOTIFICATION_SOUND:bell\n\nFirst body");
            assertTrue(client.receive().startsWith("RECEIPT"));
            client.send("SEND\ndestination:/queue/notify\nreceipt:m2\nx-FIREBASE_DEVICE_TOKENS:device-2\n"
                    + "x-NOTIFICATION_TITLE:Again\nx-NOTIFICATION_ICON:bell.png\n\nSecond body");
            assertTrue(client.receive().startsWith("RECEIPT"));

            // Pushes arrive asynchronously, so each is polled with a 20-second limit and expected
            // in send order.
            Map<String, Object> first = fcm.received().poll(20, TimeUnit.SECONDS);
            assertNotNull(first);
            assertEquals("device-1", first.get("to"));
            assertEquals(Boolean.FALSE, first.get("dry_run"));
            Map<String, Object> notification = (Map<String, Object>) first.get("notification");
            assertEquals("Hello", notification.get("title"));
            assertEquals("First body", notification.get("body"));
            assertEquals("#ff0000", notification.get("color"));
            assertEquals("bell", notification.get("sound"));
            // No icon property was sent, so the icon must be myicon.
            assertEquals("myicon", notification.get("icon"));

            Map<String, Object> second = fcm.received().poll(20, TimeUnit.SECONDS);
            assertNotNull(second);
            assertEquals("device-2", second.get("to"));
            notification = (Map<String, Object>) second.get("notification");
            assertEquals("Again", notification.get("title"));
            assertEquals("Second body", notification.get("body"));
            assertEquals("bell.png", notification.get("icon"));
            // With no sound property the sound falls back to default, and a color that was not
            // sent stays absent.
            assertEquals("default", notification.get("sound"));
            assertNull(notification.get("color"));

            // without device tokens the message goes to the error queue instead of the provider
            client.send("SEND\ndestination:/queue/notify\nreceipt:m3\nx-NOTIFICATION_TITLE:Nobody\n\nNo tokens");
            // The error MESSAGE may come before or after the RECEIPT for m3, so a leading RECEIPT
            // is skipped.
            String error = client.receive();
            if (error.startsWith("RECEIPT")) {
                error = client.receive();
            }
            assertTrue(error.startsWith("MESSAGE") && error.contains("NOTIFICATIONS_ERROR_CODE:DEVICE_TOKENS_PROPERTY_MISSING"), error);
            // A one-second poll that returns null shows that nothing was pushed for the message
            // without tokens.
            assertNull(fcm.received().poll(1, TimeUnit.SECONDS));
        }
    }
}
