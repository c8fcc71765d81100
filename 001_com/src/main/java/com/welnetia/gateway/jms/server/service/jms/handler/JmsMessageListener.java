/*
 * Listener variant that excludes nothing: both exclusion hooks return false for every header and
 * property name.
 */
package com.welnetia.gateway.jms.server.service.jms.handler;

import java.util.EnumSet;

public class JmsMessageListener extends AbstractJmsMessageListener
{

    public JmsMessageListener(EnumSet<JmsWorkaround> workarounds) {
        super(workarounds);
    }

    @Override
    protected final boolean propertyIsExcluded(String propertyName) {
        return false;
    }

    @Override
    protected final boolean headerIsExcluded(String headerName) {
        return false;
    }
    
}
