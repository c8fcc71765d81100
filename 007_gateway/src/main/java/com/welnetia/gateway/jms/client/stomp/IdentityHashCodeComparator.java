package com.welnetia.gateway.jms.client.stomp;

import java.util.Comparator;

/**
 * Orders objects by identity hash code, so a sorted set holds distinct instances.
 */
class IdentityHashCodeComparator implements Comparator<Object> {

    @Override
    public int compare(Object a, Object b) {
        // Never calls the objects' own equals or hashCode, so any object type can be ordered.
        return Integer.compare(System.identityHashCode(a), System.identityHashCode(b));
    }
}
