/*
 * Stand-in for the missing gateway host: the cluster the gateway runs in. The stand-in host is a cluster of
 * one, so a cluster-wide lock is a lock of this process, one per name, and its shared collections are held in
 * this process.
 */
package org.welnetia.gateway.service.cluster;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import org.welnetia.gateway.service.collections.CollectionsFactory;
import org.welnetia.gateway.service.collections.MemoryCollectionsFactory;

public class ClusterContext {

    private final ConcurrentMap<String, Lock> locks = new ConcurrentHashMap<>();

    private final CollectionsFactory collectionsFactory = new MemoryCollectionsFactory();

    public Lock getLock(String name) {
        return locks.computeIfAbsent(name, n -> new ReentrantLock());
    }

    public CollectionsFactory getCollectionsFactory() {
        return collectionsFactory;
    }
}
