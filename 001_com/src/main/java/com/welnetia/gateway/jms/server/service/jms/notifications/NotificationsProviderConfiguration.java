/*
 * Settings for one notifications backend: its kind, server URL, host, port and key, the message
 * property holding device tokens, a connection count, and a replaceable provider factory.
 */
package com.welnetia.gateway.jms.server.service.jms.notifications;

public interface NotificationsProviderConfiguration {

    public static enum NotificationsProviderKind {
	FIREBASE, APNS, WNS
    }

    NotificationsProviderKind getKind();

    String getSenderId();

    String getServerUrl();

    String getServerHost();

    int getServerPort();

    String getServerKey();

    String getDeviceTokensPropertyName();

    int getConnectionCount();

    NotificationsProviderFactory getNotificationsProviderFactory();

    void setNotificationsProviderFactory(NotificationsProviderFactory factory);

}
