package org.welnetia.xmlns.x2016.x06.gateway;

/**
 * Holds a cached class literal for the service type.
 */
class StompProxyServiceTypeClosure
{
    /**
     * This field holds a class reference for the service type. It starts as null, and nothing here
     * sets it.
     */
    static Class stompProxyServiceTypeClass;
    
    /**
     * Reports a missing class as a NoClassDefFoundError, with the ClassNotFoundException kept as
     * its cause.
     */
    static Class classForName(String className) throws Throwable {
        try {
            return Class.forName( className );
        } catch (ClassNotFoundException e) {
            throw (NoClassDefFoundError)new NoClassDefFoundError().initCause( e );
        }
    }
}
