/*
 * Error processor that ignores every error, for callers that need one but do no handling.
 */
package com.welnetia.gateway.jms.server.processor;

import com.welnetia.gateway.jms.server.codec.StompErrorMessage;

public class StompErrorProcessorAdapter
    implements StompErrorProcessor
{

    @Override
    public void processError(StompErrorMessage message)
    {
        // no op
    }

}
