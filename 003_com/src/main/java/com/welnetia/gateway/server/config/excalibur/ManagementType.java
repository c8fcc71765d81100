package com.welnetia.gateway.server.config.excalibur;

/**
 * Config schema complex type that its siblings refer to; only its name is needed, as nothing here loads
 * a config document.
 */
public interface ManagementType extends org.apache.xmlbeans.XmlObject
{
}
