package com.welnetia.gateway.server.config.excalibur;

// Lazily resolved class reference whose class loader locates the schema type system.
class StompJmsServiceTypeClassLookup
{
    static Class stompJmsServiceTypeClass;
    
    /**
     * A missing class surfaces as NoClassDefFoundError with its cause attached, because the static
     * initializer cannot throw a checked exception.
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
