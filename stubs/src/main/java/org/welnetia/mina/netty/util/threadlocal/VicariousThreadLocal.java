/*
 * Stand-in for the missing gateway host's thread-local: a per-thread value. Here a plain ThreadLocal,
 * whose values the JDK already drops with their threads.
 */
package org.welnetia.mina.netty.util.threadlocal;

public class VicariousThreadLocal<T> extends ThreadLocal<T> {
}
