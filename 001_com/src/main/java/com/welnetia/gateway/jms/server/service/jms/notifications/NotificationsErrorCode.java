/*
 * Enumerates notification error codes, each constant overriding description() to return its own
 * message template. Most templates contain %s slots that description() leaves unfilled. Whoever
 * builds the final text must pass one argument per slot to String.format, which throws
 * MissingFormatArgumentException if too few are given.
 */
package com.welnetia.gateway.jms.server.service.jms.notifications;

public enum NotificationsErrorCode {
    /**
     * No slots, so this text can be used without formatting; the same holds for INVALID_JSON and
     * TOPICS_MESSAGE_RATE_EXCEEDED.
     */
    BAD_ACK {
        private static final String DESCRIPTION = "Improperly formatted ACK message.";

        @Override
        public String description() {
            return DESCRIPTION;
        }
    }, CONNECTION_DRAINING {
        // Two slots, so formatting needs two arguments.
        private static final String DESCRIPTION = "The message couldn't be processed because %s is draining. " +
                "This happens because, periodically, %s server needs to close down a connection to perform load balancing.";

        @Override
        public String description() {
            return DESCRIPTION;
        }
    }, CONNECTION_FAILED {
        // One slot, as in most of the remaining constants: formatting with a value x yields
        // "Failed to connect to x."
        private static final String DESCRIPTION = "Failed to connect to %s.";

        @Override
        public String description() {
            return DESCRIPTION;
        }
    }, DEVICE_MESSAGE_RATE_EXCEEDED {
        private static final String DESCRIPTION = "The rate of messages to device with token \"%s\" is too high. " +
                "Reduce the number of messages sent to this device, and do not immediately retry sending to this" +
                "device.";

        @Override
        public String description() {
            return DESCRIPTION;
        }
    }, DEVICE_TOKENS_PROPERTY_MISSING {
        // One slot, which the text fills with the name of the missing property.
        private static final String DESCRIPTION = "Missing required property \"%s\" on the notification message.";

        @Override
        public String description() {
            return DESCRIPTION;
        }
    }, DEVICE_TOKEN_REFRESHED {
        // Three slots, in order: a name, the old token and the refreshed token. Its text says the
        // notification was still sent, so this code reports a warning rather than a failed send.
        private static final String DESCRIPTION = "Warning from %s that the device token \"%s\" has been refreshed to \"%s\". " +
                "Please use the refreshed token from now on. The notification was still sent.";

        @Override
        public String description() {
            return DESCRIPTION;
        }
    }, DEVICE_UNREGISTERED {
        private static final String DESCRIPTION = "Device token \"%s\" may have ceased to be valid.";

        @Override
        public String description() {
            return DESCRIPTION;
        }
    }, INVALID_DEVICE_TOKEN {
        private static final String DESCRIPTION = "Device token \"%s\" is invalid.";

        @Override
        public String description() {
            return DESCRIPTION;
        }
    }, INVALID_JSON {
        private static final String DESCRIPTION = "Badly formatted JSON or size exceeded Firebase limits of 4K bytes.";

        @Override
        public String description() {
            return DESCRIPTION;
        }
    }, INTERNAL_SERVER_ERROR {
        private static final String DESCRIPTION = "%s server encountered an error while trying to process the request.";

        @Override
        public String description() {
            return DESCRIPTION;
        }
    }, SERVICE_UNAVAILABLE {
        private static final String DESCRIPTION = "%s server couldn't process the request in time.";

        @Override
        public String description() {
            return DESCRIPTION;
        }
    }, TOPICS_MESSAGE_RATE_EXCEEDED {
        private static final String DESCRIPTION = "The rate of messages to subscribers to a particular topic is too high. " +
                "Reduce the number of messages sent for this topic, and do not immediately retry " +
                "sending.";

        @Override
        public String description() {
            return DESCRIPTION;
        }
    };

    /**
     * Abstract, so every constant must supply its own template.
     */
    public abstract String description();

}
