package org.welnetia.gateway.server.config.june2016;

/**
 * Config schema complex type that its siblings refer to; only its name is needed, as nothing here loads
 * a config document.
 */
public interface MimeMappingType extends org.apache.xmlbeans.XmlObject
{
}
