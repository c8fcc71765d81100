/*
 * Holds a push notification's visible values, made only through Builder, since the constructor is
 * private. build copies the builder's current values into a new object. Setting the builder
 * afterwards changes neither that notification nor any other. The setters return the builder so
 * calls can be chained. build can be called more than once and gives a new notification each time.
 */
package com.welnetia.gateway.jms.server.service.jms.notifications;

/**
 * The visible part of a push notification. Only the icon is required; the other values stay null
 * unless set on the builder.
 */
public final class Notification {
    private final String icon;
    private final String body;
    private final String color;
    private final String sound;
    private final String title;
    /**
     * An Integer so that an unset badge stays null, distinct from 0.
     */
    private final Integer badge;

    private Notification(Builder builder) {
        this.icon = builder.icon;
        this.body = builder.body;
        this.color = builder.color;
        this.sound = builder.sound;
        this.title = builder.title;
        this.badge = builder.badge;
    }

    public String getIcon() {
        return icon;
    }

    public String getBody() {
        return body;
    }

    public String getColor() {
        return color;
    }

    public String getSound() {
        return sound;
    }

    public String getTitle() {
        return title;
    }

    public Integer getBadge() {
        return badge;
    }

    public static final class Builder {
        private final String icon;
        private String body;
        private String color;
        private String sound;
        private String title;
        private Integer badge;

        /**
         * The icon is fixed when the builder is made, and null is not rejected.
         */
        public Builder(String icon) {
            this.icon = icon;
        }

        public Builder body(String body) {
            this.body = body;
            return this;
        }

        public Builder color(String color) {
            this.color = color;
            return this;
        }

        public Builder sound(String sound) {
            this.sound = sound;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder badge(Integer badge) {
            this.badge = badge;
            return this;
        }

        /**
         * Every call returns a new Notification with the builder's values at that moment.
         */
        public Notification build() {
            return new Notification(this);
        }
    }
}
