/*
 * Stand-in for the missing gateway host's AMQP service: a principal of an accepted session's Subject that
 * carries the AMQP credentials (its name and password) the AMQP proxy presents to the broker for the client.
 */
package com.welnetia.gateway.service.amqp.spi;

import java.security.Principal;

public interface AmqpPrincipal extends Principal {

    char[] getPassword();
}
