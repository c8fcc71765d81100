/*
 * Counts, per name, local references and references received from a remote side. receive raises
 * both counts, creating the entry at (1, 1). acquire raises only the local count and requires an
 * existing entry, so a name must be received before it can be acquired. release lowers the local
 * count; when it reaches zero the entry is removed and the remote total is returned, so the caller
 * can settle that many remote references at once. Each value is an immutable ReferenceCounts
 * swapped in with conditional replace or remove, retrying on contention.
 */
package com.welnetia.gateway.jms.server.util;

import java.nio.ByteBuffer;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import org.welnetia.gateway.util.Utils;

public class RemoteReferenceCounter {

    private final ConcurrentMap<ByteBuffer, ReferenceCounts> referenceCounts;

    public RemoteReferenceCounter(int initialSize) {
        this.referenceCounts = new ConcurrentHashMap<>(initialSize);
    }

    /*
     * Increment the local reference count (thus acquiring it)
     */
    public void acquire(ByteBuffer name) {

        // Acquiring a name that was never received, or was already fully released, throws.
        ReferenceCounts counts = referenceCounts.get(name);
        boolean keepTrying = true;
        while (keepTrying) {
            if (counts == null) {
                throw new UnsupportedOperationException(String.format("Internal error: acquire for object %s that was not received",
                        Utils.asString(name)));
            } else {
                // Example: (2, 1) becomes (3, 1); the remote count is unchanged.
                ReferenceCounts newCounts = new ReferenceCounts(counts.getLocal() + 1, counts.getRemote());
                if (referenceCounts.replace(name, counts, newCounts)) {
                    keepTrying = false;
                } else {
                    // If the entry was removed meanwhile, this reads null and the next pass
                    // throws.
                    counts = referenceCounts.get(name);
                }
            }
        }
    }

    /*
     * Increment both local and remote reference counts (a "receive" is both local and remote)
     */
    public boolean receive(ByteBuffer name) {
        // Returns true only when this call created the entry.
        ReferenceCounts counts = referenceCounts.get(name);
        boolean newEntry = false;
        boolean keepTrying = true;
        while (keepTrying) {
            if (counts == null) {
                ReferenceCounts newCounts = new ReferenceCounts(1, 1);
                counts = referenceCounts.putIfAbsent(name, newCounts);
                if (counts == null) {
                    newEntry = true;
                    keepTrying = false;
                }
            } else {
                // Example: (1, 1) becomes (2, 2).
                ReferenceCounts newCounts = new ReferenceCounts(counts.getLocal() + 1, counts.getRemote() + 1);
                if (referenceCounts.replace(name, counts, newCounts)) {
                    keepTrying = false;
                } else {
                    // A failed replace means another thread changed the counts; if it removed the
                    // entry, the next pass creates a fresh one.
                    counts = referenceCounts.get(name);
                }
            }
        }
        return newEntry;
    }

    /*
     * Decrement the local reference count.
     * If the local reference count goes to zero, remove the entry
     * and return the remote reference count for remote accounting.
     * Otherwise return zero.
     */
    public int release(ByteBuffer name) {
        // Example: two receives give (2, 2) and one acquire gives (3, 2); three releases step
        // through (2, 2) and (1, 2), and the third removes the entry and returns 2.
        int ret = 0;
        while (true) {
            ReferenceCounts counts = referenceCounts.get(name);
            if (counts == null) {
                throw new UnsupportedOperationException(String.format("Internal error: release for object %s that was not received",
                        Utils.asString(name)));
            }
            int newLocalCount = counts.getLocal() - 1;
            // Entries are created at local 1 and removed at local 0, so a stored local count below
            // 1 does not arise from these methods; this check throws if it ever does.
            if (newLocalCount < 0) {
                throw new UnsupportedOperationException(String.format("Internal error: release for object %s that was not acquired",
                        Utils.asString(name)));
            }
            if (newLocalCount == 0) {
                // Conditional remove succeeds only if both counts are still those just read;
                // otherwise the loop reads again.
                if (referenceCounts.remove(name, counts)) {
                    ret = counts.getRemote();
                    break;
                }
            } else {
                if (referenceCounts.replace(name, counts, new ReferenceCounts(newLocalCount, counts.getRemote()))) {
                    break;
                }
            }
        }
        return ret;
    }

    /**
     * Since an entry is removed when its local count hits zero, a present entry always has a
     * positive local count.
     */
    public boolean isLocallyReferenced(ByteBuffer name) {
        ReferenceCounts counts = referenceCounts.get(name);
        return (counts != null) && (counts.getLocal() > 0);
    }

    /**
     * Immutable pair compared by both counts, so conditional replace and remove detect any
     * concurrent change.
     */
    private static final class ReferenceCounts {

        final int local, remote;

        public int getLocal() {
            return local;
        }
        public int getRemote() {
            return remote;
        }

        public ReferenceCounts(int localCount, int remoteCount) {
            this.local = localCount;
            this.remote = remoteCount;
        }

        @Override
        public boolean equals(Object obj) {
            boolean ret = false;
            if (obj instanceof ReferenceCounts) {
                ReferenceCounts that = (ReferenceCounts) obj;
                ret = (that.local == local) && (that.remote == remote);
            }
            return ret;
        }

        @Override
        public String toString() {
            return String.format("(%s, %s)", local, remote);
        }
    }

}
