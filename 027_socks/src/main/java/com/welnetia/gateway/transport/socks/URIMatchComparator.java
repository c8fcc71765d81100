/*
 * Orders arbitrary objects, typically URIs, through one shared instance. Nulls sort after
 * everything else, two URIs compare by their string forms, and any other pair compares by hash
 * code.
 */
package com.welnetia.gateway.transport.socks;

import java.net.URI;
import java.util.Comparator;

class URIMatchComparator implements Comparator<Object> {

    private static URIMatchComparator instance = new URIMatchComparator();

    public static URIMatchComparator getInstance() {
        return instance;
    }

    @Override
    public int compare(Object uri1, Object uri2) {
        // we need a general way to compare them
        if(uri1 == null && uri2 == null) {
            return 0;
        }
        // A null against a non-null returns 1 here and -1 below, which puts nulls last.
        if(uri1 == null) {
            return 1;
        }
        if(uri2 == null) {
            return -1;
        }
        if(uri1 instanceof URI && uri2 instanceof URI) {
            if(uri1.equals(uri2)) {
                return 0;
            }
            URI firstUri = (URI) uri1;
            URI secondUri = (URI) uri2;
            return firstUri.toString().compareTo(secondUri.toString());
        } else {
            if(uri1.equals(uri2)) {
                return 0;
            }
            int hashcode1 = uri1.hashCode();
            int hashcode2 = uri2.hashCode();
            if(hashcode1 < hashcode2) {
                return -1;
            }
            return 1;
        }

    }

}
