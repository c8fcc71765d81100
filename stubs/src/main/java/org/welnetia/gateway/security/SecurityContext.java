/*
 * Stand-in for the missing gateway host: the gateway's security context (its key and trust stores) that the
 * host hands to services. The stand-in host has no stores to give, and no service here reads one.
 */
package org.welnetia.gateway.security;

public class SecurityContext {
}
