/*
 * Stand-in for the missing gateway host: the collections of a cluster of one, held in this process. Like a
 * cluster's maps, a map compares its keys by their serialized form. Of Hazelcast's types, a map answers get,
 * put, putIfAbsent, remove and getName, a list its java.util.List methods and getName, a lock lock and
 * unlock; anything else throws UnsupportedOperationException.
 */
package org.welnetia.gateway.service.collections;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.io.UncheckedIOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import com.hazelcast.core.IList;
import com.hazelcast.core.ILock;
import com.hazelcast.core.IMap;

public class MemoryCollectionsFactory implements CollectionsFactory {

    private final Map<String, Object> collections = new ConcurrentHashMap<>();

    @Override
    @SuppressWarnings("unchecked")
    public <K, V> IMap<K, V> getMap(String name) {
        return (IMap<K, V>) collections.computeIfAbsent("map:" + name, n -> {
            ConcurrentMap<ByteBuffer, Object> map = new ConcurrentHashMap<>();
            // Unlike Hazelcast's IMap, which answers all its methods and by default hands back
            // deserialized copies, only get, put, putIfAbsent and remove work here, and the value
            // stored is the very object put.
            return proxy(IMap.class, name, (method, args) -> {
                switch (method.getName() + args.length) {
                    case "get1":
                        return map.get(key(args[0]));
                    case "put2":
                        return map.put(key(args[0]), args[1]);
                    case "putIfAbsent2":
                        return map.putIfAbsent(key(args[0]), args[1]);
                    case "remove1":
                        return map.remove(key(args[0]));
                    default:
                        throw new UnsupportedOperationException(method.toString());
                }
            });
        });
    }

    @Override
    @SuppressWarnings("unchecked")
    public <E> IList<E> getList(String name) {
        return (IList<E>) collections.computeIfAbsent("list:" + name, n -> {
            List<Object> list = Collections.synchronizedList(new ArrayList<>());
            return proxy(IList.class, name, (method, args) -> delegate(List.class, list, method, args));
        });
    }

    @Override
    public ILock getLock(String name) {
        return (ILock) collections.computeIfAbsent("lock:" + name, n -> {
            Lock lock = new ReentrantLock();
            // Hazelcast's ILock is held cluster-wide and also answers calls such as isLocked or
            // forceUnlock; this one is a lock of this process, and only the methods of
            // java.util.concurrent.locks.Lock work on it.
            return proxy(ILock.class, name, (method, args) -> delegate(Lock.class, lock, method, args));
        });
    }

    private interface Call {
        Object invoke(Method method, Object[] args) throws Exception;
    }

    private static Object proxy(Class<?> type, String name, Call call) {
        return Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (self, method, args) -> {
            Object[] arguments = args != null ? args : new Object[0];
            switch (method.getName()) {
                case "getName":
                    return name;
                case "hashCode":
                    return System.identityHashCode(self);
                case "equals":
                    return self == arguments[0];
                case "toString":
                    return type.getSimpleName() + " " + name;
                default:
                    try {
                        return call.invoke(method, arguments);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
            }
        });
    }

    /** Calls the method of the given type that has the same name and parameters on the target. */
    private static Object delegate(Class<?> type, Object target, Method method, Object[] args) throws Exception {
        try {
            return type.getMethod(method.getName(), method.getParameterTypes()).invoke(target, args);
        } catch (NoSuchMethodException e) {
            throw new UnsupportedOperationException(method.toString());
        }
    }

    private static ByteBuffer key(Object key) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(key);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return ByteBuffer.wrap(bytes.toByteArray());
    }
}
