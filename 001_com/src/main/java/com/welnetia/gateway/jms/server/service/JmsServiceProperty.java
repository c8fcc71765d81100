/*
 * Each constant pairs a configuration key with an optional default and reads its value from a
 * ServiceProperties set, falling back to that default when the key is absent. The typed readers
 * all go through getProperty, so a constant that overrides it, as the consumer strategy does, also
 * changes what the required, boolean and int readers return. getExplicitValue is the one reader
 * that skips both the default and any override. The constants after the queue marker hold keys
 * that the queue builder reads against each nested queue set, which is why some key strings repeat
 * top-level ones.
 */
package com.welnetia.gateway.jms.server.service;

import org.welnetia.gateway.service.ServiceProperties;

public enum JmsServiceProperty {
    PROPERTY_AUTHORIZATION_FACTORY("authorization.factory"),
    PROPERTY_AUTHENTICATION_REALM("authentication.realm"),
    PROPERTY_APPLICATION_ID("application.id"),
    PROPERTY_USER_ID_RESOLVER("user.id.resolver"),
    PROPERTY_MAXIMUM_CONFLATION_CACHE_SIZE("maximum.conflation.cache.size", "100"),
    PROPERTY_CONFLATION_STRATEGY("conflation.strategy"),
    PROPERTY_CONFLATION_THRESHOLD("conflation.threshold"),
    PROPERTY_MAXIMUM_PENDING_SENDS("maximum.pending.sends", "100"),
    PROPERTY_CLIENT_DURABLE_NAME_FORMAT("client.durable.name.format"),
    PROPERTY_MAXIMUM_PENDING_ACKNOWLEDGMENTS("maximum.pending.acknowledgments", "100"),
    PROPERTY_DURABLE_MAXIMUM_PENDING_ACKNOWLEDGMENTS("durable.maximum.pending.acknowledgments"),
    PROPERTY_QUEUE_MAXIMUM_PENDING_ACKNOWLEDGMENTS("queue.maximum.pending.acknowledgments"),
    PROPERTY_CONNECTION_COUNT("connection.count", "1"),
    PROPERTY_CONNECTION_SECURITY_PRINCIPAL("connection.security.principal"),
    PROPERTY_CONNECTION_SECURITY_CREDENTIALS("connection.security.credentials"),
    PROPERTY_CONNECTION_SECURITY_CREDENTIALS_KEY("connection.security.credentials.key"),
    PROPERTY_CONTEXT_SECURITY_CREDENTIALS_KEY("env.java.naming.security.credentials.key"),
    PROPERTY_RECONNECT_DELAY("reconnect.delay", "5"),
    PROPERTY_TOPIC_FORMAT("context.lookup.topic.format"),
    REDIS_PROPERTY_TOPIC_FORMAT("topic.format", "%s"),
    PROPERTY_QUEUE_FORMAT("context.lookup.queue.format"),
    PROPERTY_ANONYMOUS_CLIENTID_PATTERN("anonymous.clientid.pattern"),
    PROPERTY_CONNECTION_FACTORY_NAME("connection.factory.name"),
    PROPERTY_DURABLE_ACKNOWLEDGE_MODE("durable.session.acknowledge.mode"),
    PROPERTY_DURABLE_RETRY_TIMEOUT("durable.retry.timeout"),
    PROPERTY_DURABLE_ACKNOWLEDGE_SCOPE("durable.session.acknowledge.scope"),
    PROPERTY_DURABLE_REDELIVERY_SCOPE("durable.redelivery.scope", "session"),
    PROPERTY_PROVIDER_SPECIFIC_PROPERTIES("provider.specific.properties"),
    PROPERTY_JMSX_DEFINED_PROPERTIES("jmsx.defined.properties"),
    PROPERTY_INITIAL_CONTEXT_FACTORY("env.java.naming.factory.initial"),
    PROPERTY_QUEUE_ACKNOWLEDGE_MODE("queue.session.acknowledge.mode"),
    PROPERTY_QUEUE_ACKNOWLEDGE_SCOPE("queue.session.acknowledge.scope"),
    PROPERTY_QUEUE_REDELIVERY_SCOPE("queue.redelivery.scope", "session"),
    PROPERTY_DESTINATION_STRATEGY("destination.strategy", "context"),
    PROPERTY_QUEUE_SESSION_COUNT("queue.session.count", "1"),
    PROPERTY_SEND_SESSION_BACKLOG("send.session.backlog", "1000"),
    PROPERTY_SEND_SESSION_COUNT("send.session.count", "1"),
    PROPERTY_SEND_TRANSACTION_SIZE("send.transaction.size", "0"),
    PROPERTY_TOPIC_SESSION_COUNT("topic.session.count", "1"),
    PROPERTY_MESSAGE_DELIVERY_STRATEGY("message.delivery.strategy", "full"),
    PROPERTY_MESSAGE_HEADER_MESSAGE_ID("message.header.messageID", "include"),
    PROPERTY_MESSAGE_HEADER_EXPIRATION("message.header.expiration", "include"),
    PROPERTY_MESSAGE_HEADER_TIMESTAMP("message.header.timestamp", "include"),
    /**
     * Overrides getProperty, so getRequiredProperty on this constant throws for "strict" or an
     * absent key, because both come back as null.
     */
    PROPERTY_CONSUMER_STRATEGY("consumer.strategy") {
        @Override
        public String getProperty(ServiceProperties configuration) {
            // This key has no default, so this is the configured value or null.
            String value = super.getProperty(configuration);
            // Absent, "strict" and the default strategy's class name all collapse to null, so
            // callers see one value for the default behaviour and never receive that class name.
            if (value == null || value.equals("strict") || value.equals("com.welnetia.gateway.jms.server.service.jms.handler.strategies.DefaultConsumerStrategy")) {
                return null;
            }
            else if (value.equals("optimized")) {
                // The "optimized" alias expands to a full class name; any other value, such as a
                // custom class name, is returned unchanged.
                value = "com.welnetia.gateway.jms.server.service.jms.handler.strategies.OptimizedConsumerStrategy";
            }
            return value;
        }
    },
    PROPERTY_WILDCARD_SEPARATOR("wildcard.separator", "."),
    PROPERTY_WILDCARD_ANY_CHILD("wildcard.any.child", "*"),
    PROPERTY_WILDCARD_ANY_DESCENDENT("wildcard.any.descendent", ">"),
    PROPERTY_TOPIC_NAME_PREFIX("topic.name.prefix"),

    /**
     * The builder fetches the nested sets under "queue" and reads the QUEUE_PROPERTY_ constants
     * against each set, so the key on the next line is per queue even though its text matches the
     * top-level key.
     */
    NESTED_PROPERTY_PER_QUEUE_CONFIG("queue"),
    /**
     * No default, so an absent key reads as null here and the builder substitutes 0.
     */
    QUEUE_PROPERTY_MAXIMUM_PENDING_ACKNOWLEDGMENTS("maximum.pending.acknowledgments"),
    QUEUE_PROPERTY_NAME("name"),
    QUEUE_PROPERTY_SYSTEM_NAME("system.name"),
    QUEUE_PROPERTY_SYSTEM_ROUTING_PROPERTY("system.routing.property"),
    QUEUE_PROPERTY_VIRTUAL_NAME_FORMAT("virtual.name.format"),
    QUEUE_PROPERTY_VIRTUAL_NAME_RESOLVER("virtual.name.resolver"),

    NESTED_PROPERTY_PER_TOPIC_CONFIG("topic"),
    TOPIC_PROPERTY_NAME("name"),
    TOPIC_PROPERTY_CACHE_SIZE("cache.size", "0"),
    TOPIC_PROPERTY_CACHE_DURABLE_NAME_FORMAT("cache.durable.name.format"),
    TOPIC_PROPERTY_CACHE_DURABLE_CLIENT_ID("cache.durable.client.id"),
    /**
     * Unlike the top-level key, which defaults to "full", this one has no default, so getProperty
     * returning null means the topic leaves the key unset.
     */
    TOPIC_PROPERTY_MESSAGE_DELIVERY_STRATEGY("message.delivery.strategy"),
    TOPIC_PROPERTY_MESSAGE_HEADER_MESSAGE_ID("message.header.messageID"),
    TOPIC_PROPERTY_MESSAGE_HEADER_EXPIRATION("message.header.expiration"),
    TOPIC_PROPERTY_MESSAGE_HEADER_TIMESTAMP("message.header.timestamp"),
    TOPIC_PROPERTY_MAXIMUM_CONFLATION_CACHE_SIZE("maximum.conflation.cache.size"),
    TOPIC_PROPERTY_SUBSCRIPTION_LIFETIME("subscription.lifetime", "consumer"),
    TOPIC_PROPERTY_SUBSCRIPTION_SHARING("subscription.sharing", "exact"),

    PROPERTY_INITIALIZATION_STRATEGY("initialization.strategy"),
    PROPERTY_DURABLE_NACK_STRATEGY("durable.nack.strategy"),
    PROPERTY_QUEUE_NACK_STRATEGY("queue.nack.strategy"),

    PROPERTY_WORKAROUND("workaround", "0"),
    PROPERTY_SEND_ERROR_DELAY("send.error.delay", "5"),

    NESTED_NOTIFICATIONS_PROPERTY("notifications"),
    // Firebase
    NOTIFICATIONS_PROPERTY_FIREBASE("firebase"),
    NOTIFICATIONS_PROPERTY_FIREBASE_SENDER_ID("sender.id"),
    NOTIFICATIONS_PROPERTY_FIREBASE_SERVER_KEY("server.key"),
    NOTIFICATIONS_PROPERTY_FIREBASE_SERVER_HOST("server.host", "fcm-xmpp.googleapis.com"),
    NOTIFICATIONS_PROPERTY_FIREBASE_SERVER_PORT("server.port", "5235"),
    NOTIFICATIONS_PROPERTY_FIREBASE_SERVER_MOCK("server.mock", "false"),
    NOTIFICATIONS_PROPERTY_FIREBASE_CONNECTION_COUNT("connection.count", "1"),
    NOTIFICATIONS_PROPERTY_FIREBASE_DRY_RUN("dry.run", "false"),
    NOTIFICATIONS_PROPERTY_FIREBASE_DEVICE_TOKENS_PROP_NAME("firebase.device.tokens.property.name", "FIREBASE_DEVICE_TOKENS"),
    // APNS
    NOTIFICATIONS_PROPERTY_APNS("apns"),
    NOTIFICATIONS_PROPERTY_APNS_SERVER_URL("server.url"),
    NOTIFICATIONS_PROPERTY_APNS_DEVICE_TOKENS_PROP_NAME("apns.device.tokens.property.name", "APNS_DEVICE_TOKENS"),
    // WNS
    NOTIFICATIONS_PROPERTY_WNS("wns"),
    NOTIFICATIONS_PROPERTY_WNS_SERVER_URL("server.url"),
    NOTIFICATIONS_PROPERTY_WNS_DEVICE_TOKENS_PROP_NAME("wns.device.tokens.property.name", "WNS_DEVICE_TOKENS"),
    // common
    NOTIFICATIONS_PROPERTY_NOTIFICATION_QUEUES("notification.queues"),
    NOTIFICATIONS_PROPERTY_ERROR_QUEUE("error.queue"),
    NOTIFICATIONS_PROPERTY_BADGE_NUMBER_PROP_NAME("badge.number.property.name", "NOTIFICATION_BADGE_NUMBER"),
    NOTIFICATIONS_PROPERTY_COLOR_PROP_NAME("color.property.name", "NOTIFICATION_COLOR"),
    NOTIFICATIONS_PROPERTY_ICON_PROP_NAME("icon.property.name", "NOTIFICATION_ICON"),
    NOTIFICATIONS_PROPERTY_SOUND_PROP_NAME("sound.property.name", "NOTIFICATION_SOUND"),
    NOTIFICATIONS_PROPERTY_TITLE_PROP_NAME("title.property.name", "NOTIFICATION_TITLE"),
    NOTIFICATIONS_PROPERTY_FIREBASE_PROVIDER_FACTORY("provider.factory", "com.welnetia.gateway.jms.server.service.jms.notifications.impl.FirebaseNotificationsProviderFactory"),
    
    /**
     * The default carries a unit suffix, so it can only be read as a string; getIntDefault or
     * getIntProperty would throw NumberFormatException on it.
     */
    TOPIC_PROPERTY_CACHE_DURABLE_RECEIVE_TIMEOUT("cache.durable.receive.timeout", "200ms");

    /**
     * The key looked up in the property set; toString returns it too.
     */
    private final String name;
    /**
     * Null when the constant has no default.
     */
    private final String defaultValue;


    /**
     * Constants built with only a key get a null default.
     */
    JmsServiceProperty(String propertyName) {
        this(propertyName, null);
    }

    JmsServiceProperty(String name, String defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }

    /**
     * Returns the raw configured value, or null, without the default or any override, so a caller
     * can tell an absent key from a defaulted one.
     */
    public String getExplicitValue(ServiceProperties configuration) {
        return configuration.get(getPropertyName());
    }

    /**
     * Only null falls back, so an empty string is returned as is. Example:
     * PROPERTY_CONNECTION_COUNT gives "1" when the key is absent and "4" when it is set to "4".
     */
    public String getProperty(ServiceProperties configuration) {
        String value = configuration.get(getPropertyName());
        return value == null ? defaultValue : value;
    }

    /**
     * Throws IllegalArgumentException naming the key when there is neither a configured value nor
     * a default.
     */
    public String getRequiredProperty(ServiceProperties configuration) {
        String value = getProperty(configuration);
        if (value == null) {
            throw new IllegalArgumentException("Missing required property \"" + getPropertyName() + "\"");
        }
        return value;
    }

    /**
     * Boolean.parseBoolean returns false for null and for anything other than "true" in any letter
     * case.
     */
    public boolean getBooleanProperty(ServiceProperties configuration) {
        String value = getProperty(configuration);
        return Boolean.parseBoolean(value);
    }

    /**
     * Returns null when there is neither a value nor a default; a non-numeric value throws
     * NumberFormatException.
     */
    public Integer getIntProperty(ServiceProperties configuration) {
        String value = getProperty(configuration);
        if (value == null) {
            return null;
        }
        return Integer.parseInt(value);
    }

    /**
     * The argument only applies when the constant has no default of its own. Example:
     * PROPERTY_MAXIMUM_PENDING_SENDS with 50 passed and the key absent still yields 100.
     */
    public Integer getIntProperty(ServiceProperties configuration, int defaultValue) {
        String value = getProperty(configuration);
        if (value == null) {
            return defaultValue;
        }
        return Integer.parseInt(value);
    }

    /**
     * As with the int overload, the argument is used only when the key is absent and the constant
     * has no default.
     */
    public String getProperty(ServiceProperties configuration, String defaultValue) {
        String value = getProperty(configuration);
        if (value == null) {
            return defaultValue;
        }
        return value;
    }

    /**
     * A missing value throws IllegalArgumentException; a non-numeric one throws
     * NumberFormatException.
     */
    public Integer getRequiredIntProperty(ServiceProperties configuration) {
        String value = getRequiredProperty(configuration);
        return Integer.parseInt(value);
    }

    public String getPropertyName() {
        return name;
    }

    /**
     * Parses the constant's own default and ignores configuration; returns null when there is no
     * default.
     */
    public Integer getIntDefault() {
        if (defaultValue == null) {
            return null;
        }
        return Integer.parseInt(defaultValue);
    }

    /**
     * Returns the key rather than the constant name, so string concatenation yields text such as
     * "connection.count".
     */
    @Override
    public String toString() {
        return name;
    }
}
