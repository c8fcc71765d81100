package org.welnetia.xmlns.x2016.x06.gateway;

// Caches a class reference and resolves classes by name.
class RedisServiceTypeClosure {
    static Class redisServiceTypeClass;
    
    /**
     * A missing class is rethrown as NoClassDefFoundError, with the ClassNotFoundException kept as
     * its cause.
     */
    static Class loadClass(String className) throws Throwable {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw (new NoClassDefFoundError()).initCause(e);
        }
    }
}
