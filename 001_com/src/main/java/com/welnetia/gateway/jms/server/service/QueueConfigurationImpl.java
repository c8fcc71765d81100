/*
 * Mutable holder for one queue's settings. The name is fixed at construction and the builder sets
 * the rest through setters. applyDefaults can then fill in an unset pending-acknowledgement limit
 * from a shared default.
 */
package com.welnetia.gateway.jms.server.service;

import java.util.function.Function;

import javax.security.auth.Subject;

import org.welnetia.gateway.service.ServiceProperties;

public class QueueConfigurationImpl implements QueueConfiguration {
    /**
     * 0 means unset; the builder stores 0 when the key is absent.
     */
    private int maximumPendingAcknowledgements;
    private final String name;
    private String systemName;
    private String systemRoutingProperty;
    private String virtualNameFormat;
    private Function<Subject, String> virtualNameResolver;


    public QueueConfigurationImpl(String name) {
        this.name = name;
    }

    @Override
    public int getMaximumPendingAcknowledgements() {
        return maximumPendingAcknowledgements;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getSystemName() {
        return systemName;
    }

    @Override
    public String getSystemRoutingProperty() {
        return systemRoutingProperty;
    }

    @Override
    public String getVirtualNameFormat() {
        return virtualNameFormat;
    }

    @Override
    public Function<Subject, String> getVirtualNameResolver() {
        return virtualNameResolver;
    }

    public void setMaximumPendingAcknowledgements(int maximumPendingAcknowledgements) {
        this.maximumPendingAcknowledgements = maximumPendingAcknowledgements;
    }

    /**
     * Hook that the builder calls with the queue's whole nested property set before validation;
     * subclasses override it to read their own keys.
     */
    public void setOtherProperties(ServiceProperties queueProperties) {
        // no additional properties by default
    }

    public void setSystemName(String name) {
        this.systemName= name;
    }

    public void setSystemRoutingProperty(String name) {
        this.systemRoutingProperty = name;
    }

    public void setVirtualNameFormat(String format) {
        this.virtualNameFormat = format;
    }

    public void setVirtualNameResolver(Function<Subject, String> resolver) {
        this.virtualNameResolver = resolver;
    }

    /**
     * Replaces only 0, so an explicit positive limit stays as configured, and a default of 0
     * leaves the limit at 0.
     */
    public void applyDefaults(QueueConfiguration defaultConfiguration) {
        if (maximumPendingAcknowledgements == 0) {
            maximumPendingAcknowledgements = defaultConfiguration.getMaximumPendingAcknowledgements();
        }
    }
}
