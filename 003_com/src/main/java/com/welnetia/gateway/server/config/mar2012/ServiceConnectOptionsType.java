package com.welnetia.gateway.server.config.mar2012;

/**
 * Config schema complex type that its siblings refer to; only its name is needed, as nothing here loads
 * a config document.
 */
public interface ServiceConnectOptionsType extends org.apache.xmlbeans.XmlObject
{
}
