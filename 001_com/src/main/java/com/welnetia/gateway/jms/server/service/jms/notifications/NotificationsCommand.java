/*
 * Immutable command tagged with one of three kinds: send a JMS message, install a
 * NotificationsMessageListener on a consumer of a connection, or exit. Each constructor sets the
 * type and only the fields that kind uses, leaving the others null. Readers therefore check
 * getType before calling the matching getters.
 */
package com.welnetia.gateway.jms.server.service.jms.notifications;

import javax.jms.Connection;
import javax.jms.Message;
import javax.jms.MessageConsumer;

public class NotificationsCommand {

    public enum Type {
        SEND_NOTIFICATION_COMMAND, SET_MESSAGE_LISTENER_COMMAND, EXIT_COMMAND
    }

    private final Type type;
    private final Message message;
    private final Connection connection;
    private final MessageConsumer consumer;
    private final NotificationsMessageListener messageListener;

    public NotificationsCommand(Message message) {
        // These asserts run only when assertions are enabled; otherwise a null argument is stored
        // as it is.
        assert message != null;
        this.message = message;
        this.type = Type.SEND_NOTIFICATION_COMMAND;
        this.connection = null;
        this.consumer = null;
        this.messageListener = null;
    }

    public NotificationsCommand(Connection connection, MessageConsumer consumer, NotificationsMessageListener messageListener) {
        assert connection != null;
        assert consumer != null;
        assert messageListener != null;
        this.connection = connection;
        this.consumer = consumer;
        this.messageListener = messageListener;
        this.type = Type.SET_MESSAGE_LISTENER_COMMAND;
        this.message = null;
    }

    /**
     * Leaves every payload field null, which fits EXIT_COMMAND.
     */
    public NotificationsCommand(Type type) {
        this.type = type;
        this.message = null;
        this.messageListener = null;
        this.connection = null;
        this.consumer = null;
    }

    public Type getType() {
        return type;
    }

    public Connection getConnection() {
        return connection;
    }

    public MessageConsumer getMessageConsumer() {
        return consumer;
    }

    public Message getMessage() {
        return message;
    }

    public NotificationsMessageListener getNotificationsMessageListener() {
        return messageListener;
    }

    @Override
    public String toString() {
        // Prefixes Object.toString with the type name, for example EXIT_COMMAND_ followed by the
        // class name, '@' and the hex hash code.
        return type.name() + "_" + super.toString();
    }
}
