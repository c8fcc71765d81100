package org.welnetia.gateway.server.config.sep2014;

/**
 * Config schema complex type that its siblings refer to; only its name is needed, as nothing here loads
 * a config document.
 */
public interface PropertiesType extends org.apache.xmlbeans.XmlObject
{
}
