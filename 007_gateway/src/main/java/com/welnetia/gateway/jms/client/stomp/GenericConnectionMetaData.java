/*
 * Reports fixed connection metadata. Each getter returns a constant: JMS version "1.1" (major 1,
 * minor 1), provider name and version "4.0" (major 4, minor 0). The JMSX property list is always
 * empty. The major and minor getters must be kept in step with the version strings by hand.
 */
package com.welnetia.gateway.jms.client.stomp;

import java.util.Collections;
import java.util.Enumeration;

import javax.jms.ConnectionMetaData;

/**
 * Provider 4.0 implementing JMS 1.1, with no JMSX properties.
 */
class GenericConnectionMetaData implements ConnectionMetaData {

    @Override
    public String getJMSVersion() {
        return "1.1";
    }

    @Override
    public int getJMSMajorVersion() {
        return 1;
    }

    @Override
    public int getJMSMinorVersion() {
        return 1;
    }

    @Override
    public String getJMSProviderName() {
        return "Welnetia Gateway JMS client";
    }

    @Override
    public String getProviderVersion() {
        return "4.0";
    }

    @Override
    public int getProviderMajorVersion() {
        return 4;
    }

    @Override
    public int getProviderMinorVersion() {
        return 0;
    }

    @Override
    public Enumeration<?> getJMSXPropertyNames() {
        return Collections.emptyEnumeration();
    }
}
