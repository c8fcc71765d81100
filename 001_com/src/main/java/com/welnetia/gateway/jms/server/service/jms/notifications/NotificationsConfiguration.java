/*
 * Getter-only notification settings: provider configurations, notification and error queue names,
 * and the JMS property names from which NotificationsMessage reads the badge, color, icon, sound
 * and title.
 */
package com.welnetia.gateway.jms.server.service.jms.notifications;

import java.util.List;

public interface NotificationsConfiguration {

    public List<NotificationsProviderConfiguration> getNotificationProviderConfigurations();

    public String getNotificationQueues();

    public String getErrorQueue();

    public String getBadgeNumberPropertyName();

    public String getColorPropertyName();

    public String getIconPropertyName();

    public String getSoundPropertyName();

    public String getTitlePropertyName();

}
