/*
 * Builds the Firebase push-notification settings, either from service properties or from explicit
 * values. It then loads and initializes the provider factory named by a class name, so that
 * factory can later create providers from this configuration. The property-based constructor
 * rejects a non-positive connection count and, for the built-in factory outside mock mode, any
 * host or port outside the fixed ones; the explicit-value constructor makes none of these checks.
 * Most getters return the captured values, but the dry-run flag and the device-tokens property
 * name are read from the service properties on each call.
 */
package com.welnetia.gateway.jms.server.service.jms.notifications.impl;

import static java.lang.String.format;

import com.welnetia.gateway.jms.server.service.JmsServiceProperty;
import com.welnetia.gateway.jms.server.service.jms.notifications.NotificationsProviderConfiguration;
import com.welnetia.gateway.jms.server.service.jms.notifications.NotificationsProviderFactory;

import java.util.Arrays;
import java.util.List;

import org.welnetia.gateway.service.ServiceProperties;
import org.welnetia.gateway.util.Utils;
import org.slf4j.Logger;

public class FirebaseNotificationsProviderConfiguration implements NotificationsProviderConfiguration {
    private static final String INVALID_PORT_ERROR_MSG = "Invalid value \"%d\" specified for \"server.port\". Set \"server.mock\" to \"true\".";
    private static final String INVALID_HOST_ERROR_MSG = "Invalid value \"%s\" specified for \"server.host\". Set \"server.mock\" to \"true\".";
    private static final String INVALID_CONNECTION_COUNT_ERROR_MSG = "Invalid value \"%d\" specified for \"connection.count\". Must be a positive integer";
    private static final String UNABLE_TO_LOAD_PROVIDER_FACTORY_CLASS_ERROR_MSG =
            "Unable to load %s, please check %s service property \"%s\"";

    //  Firebase static constants
    private static final String SERVER_URL = "https://fcm.googleapis.com/fcm/send";
    /**
     * Only these two ports pass the port check below; the int serverPort is boxed for contains,
     * which compares by value.
     */
    private static final List<Integer> VALID_FIREBASE_PORTS = Arrays.asList(5235, 5236);
    private static final String DEFAULT_SERVER_HOST = "fcm-xmpp.googleapis.com";

    /**
     * Null when built through the explicit-value constructor; isDryRun uses this null to choose
     * between the property and the dryRun field.
     */
    private final ServiceProperties firebaseProperties;
    private final String serverKey;
    private final String serverHost;
    private final int serverPort;
    private final String senderId;
    private final int connectionCount;
    /**
     * Always null from the property-based constructor; only the explicit-value constructor
     * supplies a time to live.
     */
    private final Long timeToLive;
    private boolean dryRun;
    private NotificationsProviderFactory providerFactory;

    public FirebaseNotificationsProviderConfiguration(ServiceProperties firebaseProperties,
                                                      Logger logger) {
        this.firebaseProperties = firebaseProperties;
        senderId = JmsServiceProperty.NOTIFICATIONS_PROPERTY_FIREBASE_SENDER_ID.getRequiredProperty(firebaseProperties);
        serverKey = JmsServiceProperty.NOTIFICATIONS_PROPERTY_FIREBASE_SERVER_KEY.getRequiredProperty(firebaseProperties);
        serverHost = JmsServiceProperty.NOTIFICATIONS_PROPERTY_FIREBASE_SERVER_HOST.getProperty(firebaseProperties);
        int port = JmsServiceProperty.NOTIFICATIONS_PROPERTY_FIREBASE_SERVER_PORT.getIntProperty(firebaseProperties);
        serverPort = Integer.valueOf(port);
        int count = JmsServiceProperty.NOTIFICATIONS_PROPERTY_FIREBASE_CONNECTION_COUNT.getIntProperty(firebaseProperties);
        // Zero or negative values are rejected, so a count of 0 produces the message with "0".
        // This range check exists only in the property-based constructor.
        if (count <= 0) {
            throw new IllegalArgumentException(format(INVALID_CONNECTION_COUNT_ERROR_MSG, count));
        }
        connectionCount = count;

        // The factory class is named by a property and created through its no-argument
        // constructor. Any failure, from an unknown name to a class that is not a
        // NotificationsProviderFactory, is logged and rethrown wrapped in RuntimeException.
        String providerFactoryClassName = JmsServiceProperty.NOTIFICATIONS_PROPERTY_FIREBASE_PROVIDER_FACTORY.getProperty(firebaseProperties);
        try {
            Class<?> clazz = Utils.loadClass(providerFactoryClassName);
            providerFactory = (NotificationsProviderFactory) clazz.newInstance();
        }
        catch(Exception e) {
            logger.error(format(UNABLE_TO_LOAD_PROVIDER_FACTORY_CLASS_ERROR_MSG,
                                providerFactoryClassName,
                                "JMS",
                                JmsServiceProperty.NOTIFICATIONS_PROPERTY_FIREBASE_PROVIDER_FACTORY.getPropertyName()));
            throw new RuntimeException(e);
        }

        // The factory receives this object while the constructor is still running. The host and
        // port checks have not run yet and timeToLive is unassigned, so initialize must not depend
        // on them.
        providerFactory.initialize(this, logger);

        // Host and port are checked only when the factory is exactly the built-in Firebase
        // factory and "server.mock" is off (a stand-in endpoint); a subclass skips both checks.
        // The host is compared ignoring case, so
        // "FCM-XMPP.googleapis.com" passes. A null serverHost would throw NullPointerException
        // here.
        boolean mock = JmsServiceProperty.NOTIFICATIONS_PROPERTY_FIREBASE_SERVER_MOCK.getBooleanProperty(firebaseProperties);
        if (!mock && (providerFactory.getClass() == FirebaseNotificationsProviderFactory.class) &&
            (!serverHost.equalsIgnoreCase(DEFAULT_SERVER_HOST))) {
            throw new IllegalArgumentException(format(INVALID_HOST_ERROR_MSG, serverHost));
        }
        // Runs after the host check, so when both host and port are wrong only the host error is
        // reported. For example, port 443 on the expected host fails here.
        if (!mock && (providerFactory.getClass() == FirebaseNotificationsProviderFactory.class) &&
            (!VALID_FIREBASE_PORTS.contains(serverPort))) {
            throw new IllegalArgumentException(format(INVALID_PORT_ERROR_MSG, serverPort));
        }

        //  Time to live not supplied to us in constructor from service properties
        timeToLive = null;
    }

    /**
     * Takes every setting directly and leaves the service properties null. It skips the count,
     * host and port checks, but loads and initializes the factory the same way as the
     * property-based constructor.
     */
    public FirebaseNotificationsProviderConfiguration(String senderId,
                                                      String serverKey,
                                                      String serverHost,
                                                      int serverPort,
                                                      int connectionCount,
                                                      boolean dryRun,
                                                      Long ttl,
                                                      String providerFactoryClassName,
                                                      Logger logger) {
        this.firebaseProperties = null;
        this.senderId = senderId;
        this.serverKey = serverKey;
        this.serverHost = serverHost;
        this.serverPort = serverPort;
        this.connectionCount = connectionCount;
        this.dryRun = dryRun;
        this.timeToLive = ttl;

        try {
            Class<?> clazz = Utils.loadClass(providerFactoryClassName);
            providerFactory = (NotificationsProviderFactory) clazz.newInstance();
        }
        catch(Exception e) {
            logger.error(format(UNABLE_TO_LOAD_PROVIDER_FACTORY_CLASS_ERROR_MSG,
                                providerFactoryClassName,
                                "JMS",
                                JmsServiceProperty.NOTIFICATIONS_PROPERTY_FIREBASE_PROVIDER_FACTORY.getPropertyName()));
            throw new RuntimeException(e);
        }

        // Here initialize runs after every field is assigned, so the factory sees a complete
        // object.
        providerFactory.initialize(this, logger);
    }

    @Override
    public int getConnectionCount() {
        return connectionCount;
    }

    @Override
    public String getDeviceTokensPropertyName() {
        // Read from the service properties on every call; with the explicit-value constructor
        // those properties are null.
        return JmsServiceProperty.NOTIFICATIONS_PROPERTY_FIREBASE_DEVICE_TOKENS_PROP_NAME.getProperty(firebaseProperties);
    }

    @Override
    public NotificationsProviderConfiguration.NotificationsProviderKind getKind() {
        return NotificationsProviderConfiguration.NotificationsProviderKind.FIREBASE;
    }

    @Override
    public String getServerKey() {
        return serverKey;
    }

    @Override
    public String getServerUrl() {
        return SERVER_URL;
    }

    @Override
    public String getServerHost() {
        return serverHost;
    }

    @Override
    public int getServerPort() {
        return serverPort;
    }

    @Override
    public String getSenderId() {
        return senderId;
    }

    @Override
    public NotificationsProviderFactory getNotificationsProviderFactory() {
        return providerFactory;
    }

    @Override
    public void setNotificationsProviderFactory(NotificationsProviderFactory providerFactory) {
        // Replaces the factory without calling initialize on it, so the caller must initialize the
        // new factory itself.
        this.providerFactory = providerFactory;
    }

    public boolean isDryRun() {
        // When service properties are present, the flag is re-read on each call. Otherwise the
        // value passed to the explicit-value constructor is returned; the dryRun field stays false
        // in the property-based path and is ignored there.
        if (firebaseProperties != null) {
            return JmsServiceProperty.NOTIFICATIONS_PROPERTY_FIREBASE_DRY_RUN.getBooleanProperty(firebaseProperties);
        } else {
            return dryRun;
        }
    }

    public Long getTimeToLive() {
        return timeToLive;
    }
}
