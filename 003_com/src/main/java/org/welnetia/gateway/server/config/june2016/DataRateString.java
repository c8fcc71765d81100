package org.welnetia.gateway.server.config.june2016;

/**
 * Config schema simple string type that its siblings refer to; only its name is needed, as nothing here loads
 * a config document.
 */
public interface DataRateString extends org.welnetia.gateway.server.config.june2016.CollapsedString
{
}
