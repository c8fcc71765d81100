/*
 * Turns an integer bit mask into an EnumSet of JmsWorkaround values that the JMS handlers check to
 * change their behaviour.
 */
package com.welnetia.gateway.jms.server.service.jms.handler;

import java.util.EnumSet;

public enum JmsWorkaround {
    UNUSED,                         // First position, setting this bit has no effect

    EXPLICIT_DESTINATION_PRODUCERS,

    EXPIRATION_AS_TIME_TO_LIVE,

    NULL_MESSAGE_PROPERTY_NAMES,

    EMS_DETECT_TEMP_REPLYTO_BY_NAME,

    SYNCHRONIZED_SEND,

    FILTER_DUP_MESSAGES,

    RETRY_CREATE_DURABLE;

    // Empty EnumSet is compatible with a mask of 0
    public static final EnumSet<JmsWorkaround> EMPTY_WORKAROUND_SET = EnumSet.noneOf(JmsWorkaround.class);

    /**
     * Tests bits 0x02 through 0x80, one per constant in declaration order after UNUSED; bit 0x01
     * and any higher bits are ignored. For example, mask 0x22 yields
     * EXPLICIT_DESTINATION_PRODUCERS and SYNCHRONIZED_SEND. Each call returns a new set.
     */
    public static final EnumSet<JmsWorkaround> parseMask(final int workaround) {
        // Each bit of the mask enables one workaround
        EnumSet<JmsWorkaround> workarounds = EnumSet.noneOf(JmsWorkaround.class);
        if ((workaround & 0x02) != 0) {
            workarounds.add(EXPLICIT_DESTINATION_PRODUCERS);
        }
        if ((workaround & 0x04) != 0) {
            workarounds.add(EXPIRATION_AS_TIME_TO_LIVE);
        }
        if ((workaround & 0x08) != 0) {
            workarounds.add(NULL_MESSAGE_PROPERTY_NAMES);
        }
        if ((workaround & 0x10) != 0) {
            workarounds.add(EMS_DETECT_TEMP_REPLYTO_BY_NAME);
        }
        if ((workaround & 0x20) != 0) {
            workarounds.add(SYNCHRONIZED_SEND);
        }
        if ((workaround & 0x40) != 0) {
            workarounds.add(FILTER_DUP_MESSAGES);
        }
        if ((workaround & 0x80) != 0) {
            workarounds.add(RETRY_CREATE_DURABLE);
        }
        return workarounds;
    }

}
