package com.welnetia.gateway.jms.server.service.jms.handler;

import java.util.EnumSet;

/**
 * Enumeration for workarounds required for different JMS/STOMP brokers.
 */
public enum StompJmsWorkaround
{
    /**
     * Restart connection prior to creating consumer.
     */
    CONNECTION_RESTART_FOR_CONSUMER,

    /**
     * Snapshot the frame's DESTINATION when creating JMS MessageProducer.
     */
    EXPLICIT_DESTINATION_PRODUCERS,

    /**
     * Set time-to-live to zero whenever expiration is disabled.
     */
    EXPIRATION_AS_TIME_TO_LIVE,

    /**
     * Replace null MESSAGE property names with empty string.
     */
    NULL_MESSAGE_PROPERTY_NAMES,

    /**
     * Detect temporary queue replyTo by name when receiving messages.
     */
    EMS_DETECT_TEMP_REPLYTO_BY_NAME;

    /**
     * Shared set; callers that change it would change the default for every transaction made
     * without workarounds.
     */
    public static final EnumSet<StompJmsWorkaround> EMPTY_WORKAROUND_SET = EnumSet.noneOf(StompJmsWorkaround.class);

    /**
     * Parse a bitmask and return the associated enum set.
     *
     * @param workaround the bitmask to parse
     * @return the associated enum set
     */
    public static final EnumSet<StompJmsWorkaround> parseMask(int workaround)
    {
        // Each bit sets one workaround; bits above 0x10 are ignored. For example mask 0x05 gives
        // CONNECTION_RESTART_FOR_CONSUMER and EXPIRATION_AS_TIME_TO_LIVE, and 0 gives an empty
        // set.
        EnumSet<StompJmsWorkaround> workarounds = EnumSet.noneOf(StompJmsWorkaround.class);

        if ((workaround & 0x01) != 0)
        {
            workarounds.add(CONNECTION_RESTART_FOR_CONSUMER);
        }
        if ((workaround & 0x02) != 0)
        {
            workarounds.add(EXPLICIT_DESTINATION_PRODUCERS);
        }
        if ((workaround & 0x04) != 0)
        {
            workarounds.add(EXPIRATION_AS_TIME_TO_LIVE);
        }
        if ((workaround & 0x08) != 0)
        {
            workarounds.add(NULL_MESSAGE_PROPERTY_NAMES);
        }
        if ((workaround & 0x10) != 0)
        {
            workarounds.add(EMS_DETECT_TEMP_REPLYTO_BY_NAME);
        }

        return workarounds;
    }
}
