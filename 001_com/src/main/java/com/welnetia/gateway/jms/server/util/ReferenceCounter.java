package com.welnetia.gateway.jms.server.util;

import java.nio.ByteBuffer;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.atomic.AtomicInteger;

import org.welnetia.gateway.util.Utils;

/*
 * Note: This class does not maintain a queue or other association between counts
 *       and associated objects which can be released when the count goes to zero.
 *       Multithreaded clients should ensure proper synchronization of callers of
 *       {@link #acquire(ByteBuffer)} and {@link #release(ByteBuffer)} so that calls to
 *       {@link #acquire(ByteBuffer)} for zero-referenced objects are isolated from corresponding
 *       calls to {@link #release(ByteBuffer)} that return true.
 */
public class ReferenceCounter {

    private final ConcurrentMap<ByteBuffer, ReferenceCount> referenceCounts;
    /**
     * remove(name, ZERO_COUNT) relies on the value-based equals, so an entry is removed only while
     * its count is still zero.
     */
    private static final AtomicInteger ZERO_COUNT = new ReferenceCount(0);

    public ReferenceCounter(int initialSize) {
        this.referenceCounts = new ConcurrentHashMap<>(initialSize);
    }

    /**
     * Returns true only when this call inserted the entry. If another thread inserted first, its
     * count is incremented instead.
     */
    public boolean acquire(ByteBuffer name) {
        ReferenceCount count = referenceCounts.get(name);

        if (count == null) {
            count = new ReferenceCount(1);
        } else {
            count.incrementAndGet();
        }

        while (true) {
            ReferenceCount existing = referenceCounts.putIfAbsent(name, count);
            if (existing == count || existing == null) {
                return (existing == null);
            }
            count = existing;
            count.incrementAndGet();
        }
    }

    /*
     * Assumes caller holds a reference
     */
    public boolean release(ByteBuffer name) {
        return release(name, 1);
    }

    /*
     * Releases multiple references. Will throw UnsupportedOperationException if
     * name does not have at least "references" number of references.
     */
    public boolean release(ByteBuffer name, int references) {
        ReferenceCount count = referenceCounts.get(name);
        if (count == null) {
            throw new UnsupportedOperationException(String.format("Internal error: release for object %s that was not acquired",
                    Utils.asString(name)));
        }
        // The decrement happens before the check, so after an over-release the stored count stays
        // negative.
        int newCount = count.addAndGet(-references);
        if (newCount < 0) {
            throw new UnsupportedOperationException(String.format("Internal error: release references to release %d for object %s exceeds current reference count (%d)",
                    references, Utils.asString(name), newCount + references));
        }
        boolean ret = false;
        if (newCount == 0) {
            // An acquire that raises the count after it reached zero makes this remove fail; the
            // entry then stays and false is returned.
            if (referenceCounts.remove(name, ZERO_COUNT)) {
                ret = true;
            }
        }
        return ret;
    }

    public boolean isReferenced(ByteBuffer name) {
        ReferenceCount count = referenceCounts.get(name);
        return (count != null) && (count.get() > 0);
    }

    /**
     * This is a live view of the map's keys, not a copy.
     */
    public Set<ByteBuffer> getNames() {
        return referenceCounts.keySet();
    }

    public void clear() {
        referenceCounts.clear();
    }

    private static class ReferenceCount extends AtomicInteger {
        public ReferenceCount(int value) {
            super(value);
        }
        /**
         * Compares current values only, which lets a shared zero instance match any count at zero.
         */
        @Override
        public boolean equals(Object that) {
            return that != null && get() == ((AtomicInteger) that).get();
        }
    }

}
