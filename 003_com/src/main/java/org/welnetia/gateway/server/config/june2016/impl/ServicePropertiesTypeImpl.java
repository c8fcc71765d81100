package org.welnetia.gateway.server.config.june2016.impl;

/**
 * Generated base of the service properties types that extend ServicePropertiesType; it holds no
 * element of its own.
 *
 * This is a complex type.
 */
public class ServicePropertiesTypeImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements org.welnetia.gateway.server.config.june2016.ServicePropertiesType
{
    private static final long serialVersionUID = 1L;

    /**
     * XmlBeans builds each instance through this constructor, passing the schema type the instance
     * belongs to.
     */
    public ServicePropertiesTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
}
