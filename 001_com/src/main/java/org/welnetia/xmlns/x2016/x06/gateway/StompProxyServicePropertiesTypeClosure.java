/*
 * Declares static Class fields named after the service properties type and its four nested value
 * types, plus a helper that loads a class by name.
 */
package org.welnetia.xmlns.x2016.x06.gateway;

/**
 * Holds cached class literals for the properties type and its nested types.
 */
class StompProxyServicePropertiesTypeClosure
{
    static Class stompProxyServicePropertiesTypeClass;
    
    static Class connectClass;
    
    static Class subscriptionPendingMessageLimitClass;
    
    static Class subscriptionRecoveryTimeoutClass;
    
    static Class subscriptionRetainedMessageLimitClass;
    
    static Class classForName(String className) throws Throwable {
        try {
            return Class.forName( className );
        } catch (ClassNotFoundException e) {
            // Turns the checked ClassNotFoundException into an unchecked NoClassDefFoundError and
            // keeps the original as its cause.
            throw (NoClassDefFoundError)new NoClassDefFoundError().initCause( e );
        }
    }
}
