/*
 * Stand-in for the missing gateway host: makes the location of one address from another's (e.g. the tcp
 * location beneath a socks location).
 */
package org.welnetia.gateway.resource.address;

public abstract class ResourceFactory {

    public abstract String createURI(String location);
}
