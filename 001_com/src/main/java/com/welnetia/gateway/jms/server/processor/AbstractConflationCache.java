package com.welnetia.gateway.jms.server.processor;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Queue;

/**
 * Abstract class for a conflation cache.
 * 
 */
abstract class AbstractConflationCache<T> {
    /**
     * Upper bound on entries summed over all priority queues; cache() compares cacheCount against
     * it for equality.
     */
    private final int maxCacheSize;
    /**
     * One IndexedQueue per priority index, created lazily. Typed as Object[] because Java cannot
     * create an array of an inner class of a generic type.
     */
    private final Object[] priorityQueues;
    /**
     * Together with lowest_priority, bounds the scans in remove() and purge(). remove() lowers it
     * while skipping empty queues; cache() raises it again.
     */
    private int highest_priority = 0;
    private int lowest_priority = 0;
    /**
     * Number of cached entries across all queues. A conflated replacement leaves it unchanged.
     */
    private int cacheCount = 0;
    
    /**
     * Return an key to identify this data and its conflated values
     * 
     * @param data to get the conflation key for
     * @return Object to identify this data and its conflated values
     */
    protected abstract Object getConflationKey(T data);
    
    /**
     * Conflate (i.e. combine) the old and new data values. Return 
     * the resulting new value.
     * 
     * @param oldData
     * @param newData
     */
    protected abstract T conflate(T oldData, T newData);
    
    /**
     * maxPriority is the highest valid index, so 9 gives ten slots, 0 to 9.
     */
    public AbstractConflationCache(int maxCacheSize, int maxPriority) {
        this.maxCacheSize = maxCacheSize;
        this.priorityQueues = new Object[maxPriority+1];
    }
    
    boolean isEmpty() {
        return (cacheCount == 0);
    }

    /**
     * Cache a new object to be conflated, if required. If a value with the same
     * conflation key is already cached at this priority, the two are combined
     * using the conflate() method and the result replaces the cached value in
     * its current slot. Otherwise the new value is enqueued. If the cache is
     * full, the lowest priority value that has been waiting the longest is
     * purged to make room and returned; if the new value has a lower priority
     * than the cached ones, it is returned as is instead.
     * 
     * @param priority - the msg priority to determine prioritize or purge if 
     *        cache full
     * @param newData - the new value to cache (and conflate)
     * @return the value pushed out of the cache, or null if none
     */
    T cache(int priority, T newData) {
        // No range check: a priority outside 0..maxPriority throws ArrayIndexOutOfBoundsException
        // here.
        IndexedQueue pariorityQueue = getPriorityQueue(priority);
        
        // maintain the priority bounds for the cache
        if ( priority > highest_priority ) {
            highest_priority = priority;
        }
            
        // check if this data is already in the cache
        Object key = getConflationKey(newData);
        // Lookup covers only this priority's queue, so equal keys at different priorities are
        // never conflated.
        T oldData = pariorityQueue.get(key);
        if ( oldData != null ) {
            // replace old value with conflated one
            pariorityQueue.replace(key, conflate(oldData, newData));
            return null;
        }
        
        // check if we need to purge an older message to make room
        if (cacheCount == maxCacheSize) {
            // the requirement is to purge lowest priority and longest waiting
            // if the new message is lowest priority, then return as is
            if (priority < lowest_priority) {
                return newData;
            }
            
            // Added before purging, so the count briefly reaches maxCacheSize + 1. purge() may
            // hand back this very entry if its queue is the lowest non-empty one.
            pariorityQueue.add(key, newData);
            cacheCount++;

            // purge the oldest lowest priority message to make room
            return purge();
        } else {
            // there's room, enqueue the message
            pariorityQueue.add(key, newData);
            cacheCount++;
            if ( lowest_priority > priority) {
                lowest_priority = priority;
            }
        }
        return null;
    }

    /**
     * Remove a message from the cache. The cache contains highest priority first.
     * 
     * @return the highest priority message from the cache or null if none
     */
    T remove() {
        // Without this check, the scan below would run on an empty cache.
        if (isEmpty())
            return null;
        
        // find the highest priority non-empty queue
        while (true) {
            // Scans downward. Any empty queue it skips lowers highest_priority until a later
            // cache() call raises it.
            IndexedQueue priorityQueue = (IndexedQueue)priorityQueues[highest_priority];
            if (priorityQueue != null && priorityQueue.count() != 0 ) {
                cacheCount--;
                return priorityQueue.remove();
            } else {
                // The bounds have met with nothing found.
                if (highest_priority == lowest_priority) {
                    return null;
                } else {
                    highest_priority--;
                }
            }
        }
    }

    /**
     * Purge a message from the cache. The cache contains lowest priority first.
     * This is typically called when the cache is full.
     * 
     * @return the lowest priority message from the cache or null if none.
     */
    T purge() {
        if (isEmpty())
            return null;
        
        // find the lowest priority non-empty queue
        while (true) {
            // Mirror of remove(), scanning upward and raising lowest_priority past empty queues.
            IndexedQueue priorityQueue = (IndexedQueue)priorityQueues[lowest_priority];
            if (priorityQueue != null && priorityQueue.count() != 0 ) {
                cacheCount--;
                return priorityQueue.remove();
            } else {
                if (lowest_priority == highest_priority) {
                    return null;
                } else {
                    lowest_priority++;
                }
            }
        }
    }

    /**
     * Get (and create if required) the priority queue 
     * 
     * @param priority
     * @return the IndexQueue for the priority
     */
    private IndexedQueue getPriorityQueue(int priority) {
        int idx = priority;
        if (priorityQueues[idx] == null) {
            priorityQueues[idx] = new IndexedQueue();
        }
        return (IndexedQueue)priorityQueues[idx];
    }
    
    /**
     * Queue that maintains a map for indexing
     */
    private class IndexedQueue {
        /**
         * The deque gives FIFO order within one priority and the map gives lookup by conflation
         * key. Both hold the same CacheEntry objects.
         */
        private final Queue<CacheEntry> queue = new ArrayDeque<CacheEntry>();
        private final HashMap<Object, CacheEntry> map = new HashMap<Object, CacheEntry>();
        
        /**
         * Mutable holder, so replace() can change the data without moving the entry in the deque.
         */
        private class CacheEntry {
            T data;
            
            CacheEntry(T data) {
                this.data = data;
            }
        }

        IndexedQueue() {
        }
        
        /**
         * Return the first item in the queue
         * 
         * @return the first item in the queue
         */
        T remove() {
            // ArrayDeque.remove() throws NoSuchElementException when empty, so callers check
            // count() first.
            CacheEntry entry = queue.remove();
            if ( entry != null) {
                // The key is recomputed from the current data, so conflate() must return a value
                // with the same conflation key as the original.
                map.remove(getConflationKey(entry.data));
            }
            return entry.data;
        }
        
        /**
         * Get and existing object in the queue
         * 
         * @param key to the object
         * @return the object or null if it's not in the queue
         */
        T get(Object key) {
            CacheEntry entry = map.get(key);
            if ( entry == null ) {
                return null;
            } else {
                return entry.data;
            }
        }

        /**
         * Add a new object into the queue at the next slot.
         * 
         * @param key to the object
         * @param data to put in the queue
         */
        boolean add(Object key, T data) {
            CacheEntry entry = new CacheEntry(data);
            queue.add(entry);
            // put overwrites any mapping for the key. cache() only adds after get() has returned
            // null.
            map.put(key, entry);
            return true;
        }

        /**
         * Replace an existing object in the queue
         * 
         * @param key to the object
         * @param data to replace the existing object
         */
        void replace(Object key, T data) {
            // Does nothing when the key is absent.
            CacheEntry entry = map.get(key);
            if (entry != null) {
                entry.data = data;
            }
        }
        
        /**
         * Get a count of the number of objects in this slot
         * 
         * @return the count
         */
        int count() {
            return queue.size();
        }
    }
}
