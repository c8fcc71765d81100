/*
 * Stand-in for the missing gateway host: the factory of resource addresses that the host hands to services.
 * No service of this build asks it for one yet.
 */
package org.welnetia.gateway.resource.address;

public class ResourceAddressFactory {
}
