/*
 * Listener that drops selected JMS properties and headers by name: one optional exact property
 * name, all JMSX or all JMS_ properties, and the expiration, messageID and timestamp headers. Each
 * of these has its own flag, fixed in the constructor.
 */
package com.welnetia.gateway.jms.server.service.jms.handler;

import java.util.EnumSet;

public class JmsHeaderPropertyFilteringMessageListener extends AbstractJmsMessageListener
{
    private boolean excludeProviderProperties = false;
    private boolean excludeJmsxProperties = false;
    private boolean excludeExpiration = false;
    private boolean excludeMessageID = false;
    private boolean excludeTimestamp = false;
    
    String propertyToExclude;
    
    public JmsHeaderPropertyFilteringMessageListener(EnumSet<JmsWorkaround> workarounds,
                                                     boolean excludeJmsxProperties,
                                                     boolean excludeProviderProperties) {
        // The short form excludes no headers and no single named property.
        this(workarounds, excludeJmsxProperties, excludeProviderProperties, false, false, false, null);
    }

    public JmsHeaderPropertyFilteringMessageListener(EnumSet<JmsWorkaround> workarounds, boolean excludeJmsxProperties,
                                                     boolean excludeProviderProperties, boolean excludeExpiration,
                                                     boolean excludeMessageID, boolean excludeTimestamp, String propertyToExclude) {
        super(workarounds);
        this.excludeJmsxProperties = excludeJmsxProperties;
        this.excludeProviderProperties = excludeProviderProperties;
        this.excludeExpiration = excludeExpiration;
        this.excludeMessageID = excludeMessageID;
        this.excludeTimestamp = excludeTimestamp;
        this.propertyToExclude = propertyToExclude;
    }

    @Override
    protected final boolean propertyIsExcluded(String propertyName) {
        // An exact match on the single named property is checked before the prefix rules; a null
        // name turns this check off.
        if (propertyToExclude != null && propertyToExclude.equals(propertyName)) {
            return true;
        }
        // Names shorter than 4 characters cannot match either prefix, and the guard keeps
        // charAt(3) in range.
        if (propertyName.length() < 4) {
            return false;
        }
        // The fourth character selects the only prefix that could match: "JMSXDeliveryCount" has
        // 'X' and "JMS_x" has '_'. Any other name returns false without comparing strings.
        switch (propertyName.charAt(3)) {
        case 'X':
            return excludeJmsxProperties && propertyName.startsWith("JMSX");
        case '_':
            return excludeProviderProperties && propertyName.startsWith("JMS_");
        default:
            return false;
        }
    }

    @Override
    protected final boolean headerIsExcluded(String headerName) {
        // 9 is the length of the shortest excluded header ("messageID" and "timestamp";
        // "expiration" has 10), so shorter names are rejected before any comparison.
        if (headerName.length() < 9) {
            return false;
        }

        // The first character selects the one header name that can match; the comparison is
        // case-sensitive.
        switch (headerName.charAt(0)) {
        case 'e':
            return excludeExpiration && headerName.equals("expiration");
        case 'm':
            return excludeMessageID && headerName.equals("messageID");
        case 't':
            return excludeTimestamp && headerName.equals("timestamp");
        }

        return false;
    }

}
