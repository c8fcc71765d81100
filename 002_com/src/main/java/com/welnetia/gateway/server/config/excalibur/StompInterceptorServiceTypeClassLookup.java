package com.welnetia.gateway.server.config.excalibur;

// Lazily resolved class reference whose class loader locates the schema type system.
class StompInterceptorServiceTypeClassLookup
{
    static Class stompInterceptorServiceTypeClass;
    
    /**
     * A missing class surfaces as NoClassDefFoundError with the ClassNotFoundException as its
     * cause, because a checked exception cannot escape the static field initializer.
     */
    static Class classForName(final String s) {
        try {
            return Class.forName(s);
        }
        catch (ClassNotFoundException ex) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(ex);
        }
    }
}
