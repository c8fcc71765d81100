/*
 * Caches the Class whose loader finds the compiled schema type system for StompProxyServiceType,
 * loading it by name on first use.
 */
package com.welnetia.xmlns.x2012.x09.gateway;

/**
 * Lazily loaded Class reference used to find the schema type system.
 */
class StompProxyServiceTypeClasses
{
    static java.lang.Class stompProxyServiceTypeClass;

    static java.lang.Class loadClass(java.lang.String className)
    {
        try
        {
            java.lang.Class clazz = null;
            try
            {
                clazz = java.lang.Class.forName(className);
            }
            catch (java.lang.ClassNotFoundException e)
            {
                throw new java.lang.NoClassDefFoundError().initCause(e);
            }
            return clazz;
        }
        catch (java.lang.Throwable e)
        {
            throw rethrow(e);
        }
    }

    private static <T extends Throwable> java.lang.RuntimeException rethrow(
            java.lang.Throwable a)
            throws T
    {
        // Erased generic cast: the caught Throwable, such as the NoClassDefFoundError, is rethrown
        // as is without being declared.
        throw (T)a;
    }
}
