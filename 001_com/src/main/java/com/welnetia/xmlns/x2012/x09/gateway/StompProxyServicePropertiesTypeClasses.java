/*
 * Holds the Class objects that the schema type fields load by name on first use, and turns a
 * failed lookup into NoClassDefFoundError.
 */
package com.welnetia.xmlns.x2012.x09.gateway;

/**
 * Lazily loaded Class references used to find the schema type system.
 */
class StompProxyServicePropertiesTypeClasses
{
    static java.lang.Class stompProxyServicePropertiesTypeClass;
    static java.lang.Class stompProxyServicePropertiesTypeConnectClass;
    static java.lang.Class stompProxyServicePropertiesTypeSubscriptionPendingMessageLimitClass;
    static java.lang.Class stompProxyServicePropertiesTypeSubscriptionRecoveryTimeoutClass;
    static java.lang.Class stompProxyServicePropertiesTypeSubscriptionRetainedMessageLimitClass;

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
                // initCause returns a plain Throwable, so this throw is caught just below and goes
                // through rethrow.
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
        // The cast to T is erased, so the Throwable is rethrown unchanged without a throws clause.
        // The return type only lets callers write throw.
        throw (T)a;
    }
}
