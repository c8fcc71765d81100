package org.welnetia.xmlns.x2016.x06.gateway;

// Caches a class reference and resolves classes by name.
class JmsServiceTypeClosure {
    static Class jmsServiceTypeClass;
    
    /**
     * Turns a missing class into NoClassDefFoundError while keeping the original
     * ClassNotFoundException as its cause.
     */
    static Class loadClass(String className) throws Throwable {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw (new NoClassDefFoundError()).initCause(e);
        }
    }
}
