/*
 * Decides per message whether it passes a filter or is skipped.
 */
package com.welnetia.gateway.jms.server.selector;

import com.welnetia.gateway.jms.server.codec.StompMessageMessage;

public interface StompMessageSelector
{
    boolean accept(StompMessageMessage message);
}
