/*
 * Stand-in for the missing gateway host: a principal of an accepted session's Subject whose bytes a proxy
 * service writes first on the connection it makes for that session.
 */
package com.welnetia.gateway.server.spi;

import java.security.Principal;

public interface ProtocolInjection extends Principal {

    byte[] getInjectableBytes();
}
