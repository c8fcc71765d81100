/*
 * Package-private constants giving provider version 4.0 and JMS version 1.1.
 */
package com.welnetia.gateway.jms.client.internal;

class Version
{
    static final int PROVIDER_MAJOR_VERSION = 4;
    static final int PROVIDER_MINOR_VERSION = 0;
    static final int JMS_MAJOR_VERSION = 1;
    static final int JMS_MINOR_VERSION = 1;
}
