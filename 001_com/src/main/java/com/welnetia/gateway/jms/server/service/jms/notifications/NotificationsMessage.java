/*
 * Wraps a JMS text message and, at construction, builds its Notification from the body and from
 * JMS properties whose names come from the NotificationsConfiguration. When unset, icon and sound
 * fall back to defaults, color and title are passed on as null, and the badge is skipped. A
 * separate map of string data can be added afterwards and is exposed read-only.
 */
package com.welnetia.gateway.jms.server.service.jms.notifications;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.TextMessage;

import org.slf4j.Logger;

public class NotificationsMessage {

    private static final String DEFAULT_ICON = "myicon";

    private final Message jmsMessage;
    private final NotificationsConfiguration config;
    private final Logger logger;
    private final Notification notification;
    private Map<String, String> data;

    /**
     * The logger is not asserted, but it must be non-null because createNotification calls it
     * during construction.
     */
    public NotificationsMessage(Message jmsMessage, NotificationsConfiguration config, Logger logger) throws JMSException {
        assert jmsMessage != null;
        assert config != null;
        this.jmsMessage = jmsMessage;
        this.config = config;
        this.logger = logger;
        // Runs last because it reads jmsMessage, config and logger, which must already be
        // assigned. A message that is not a text message makes the constructor throw.
        this.notification = createNotification();
    }

    /**
     * The map is created on first use, so a message that never gets data keeps it null.
     */
    public void addData(String name, String value) {
        if (data == null) {
            data = new HashMap<String, String>();
        }
        data.put(name, value);
    }

    public Map<String, String> getData() {
        // Returns null until addData has run once. After that it returns an unmodifiable view that
        // still reflects later addData calls.
        return (data == null) ? null : Collections.unmodifiableMap(data);
    }

    /**
     * A JMSException is logged at info level and rethrown as the unchecked IllegalStateException,
     * so callers need no throws clause.
     */
    public String getMessageId() {
        try {
            return jmsMessage.getJMSMessageID();
        } catch (JMSException e) {
            logger.info(String.format("Exception %s", e.getMessage()), e);
            throw new IllegalStateException(e);
        }
    }

    public Message getMessage() {
        return jmsMessage;
    }

    public Notification getNotification() {
        return notification;
    }

    /**
     * Reads the five property names from config, then their values from the message. The badge
     * cast requires that property to hold an Integer or be absent; any other type throws
     * ClassCastException out of the constructor.
     */
    private Notification createNotification() throws JMSException {

        String badgeNumberProperty = config.getBadgeNumberPropertyName();
        String colorProperty = config.getColorPropertyName();
        String iconProperty = config .getIconPropertyName();
        String soundProperty = config.getSoundPropertyName();
        String titleProperty = config.getTitlePropertyName();

        // If the value is not set, then these will all be null
        Integer badge = (Integer) jmsMessage.getObjectProperty(badgeNumberProperty);
        String color = jmsMessage.getStringProperty(colorProperty);
        String icon = jmsMessage.getStringProperty(iconProperty);
        String sound = jmsMessage.getStringProperty(soundProperty);
        String title = jmsMessage.getStringProperty(titleProperty);

        // If JMS message isn't a text message, then this will throw as exception.
        // We let the exception percolate up.
        String body = ((TextMessage) jmsMessage).getText();

        // These need to have defaults
        if (icon == null) {
            icon = DEFAULT_ICON;
        }
        if (sound == null) {
            sound = "default";
        }

        if (logger.isTraceEnabled()) {
            logger.trace("Badge Number Property Name: {}", badgeNumberProperty);
            logger.trace("Color Property Name: {}", colorProperty);
            logger.trace("Icon Property Name: {}", iconProperty);
            logger.trace("Sound Property Name: {}", soundProperty);
            logger.trace("Title Property Name: {}", titleProperty);
            logger.trace("Notification Badge Number: {}", badge != null ? badge.toString() : "null");
            logger.trace("Notification Color: {}", color);
            logger.trace("Notification Icon: {}", icon);
            logger.trace("Notification Sound: {}", sound);
            logger.trace("Notification Title: {}", title);
        }

        Notification.Builder nb = new Notification.Builder(icon).body(body).color(color).sound(sound).title(title);
        // badge is called only when a value exists, so an absent badge never reaches the builder.
        if (badge != null) nb = nb.badge(badge);

        Notification notification = nb.build();

        return notification;

    }
}
