package com.welnetia.gateway.server.config.aug2012;

/**
 * Config schema simple string type that its siblings refer to; only its name is needed, as nothing here loads
 * a config document.
 */
public interface TimeIntervalString extends com.welnetia.gateway.server.config.aug2012.CollapsedString
{
}
