/*
 * Stand-in for the missing gateway host: the cluster's shared collections, by name (Hazelcast's types).
 */
package org.welnetia.gateway.service.collections;

import com.hazelcast.core.IList;
import com.hazelcast.core.ILock;
import com.hazelcast.core.IMap;

public interface CollectionsFactory {

    <K, V> IMap<K, V> getMap(String name);

    <E> IList<E> getList(String name);

    ILock getLock(String name);
}
