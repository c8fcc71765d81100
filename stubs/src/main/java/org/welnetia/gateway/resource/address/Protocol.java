/*
 * Stand-in for the missing gateway host: a protocol of a transport scheme (e.g. socks, socks+ssl), which
 * says whether the scheme is secure.
 */
package org.welnetia.gateway.resource.address;

public interface Protocol {

    boolean isSecure();
}
