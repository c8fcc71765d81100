/*
 * Stand-in for the missing gateway host: the directions a bridge session carries messages in.
 */
package org.welnetia.gateway.transport;

public enum Direction {
    READ, WRITE, BOTH
}
