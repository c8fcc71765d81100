package com.welnetia.gateway.server.config.dragonfire;

/**
 * Config schema complex type that its siblings refer to; only its name is needed, as nothing here loads
 * a config document.
 */
public interface ServicePropertiesType extends org.apache.xmlbeans.XmlObject
{
}
