/*
 * Holds three static Class fields and a helper that loads a class by name, reporting a missing
 * class as a NoClassDefFoundError rather than a checked exception.
 */
package org.welnetia.gateway.server.config.june2016;

class TurnRestServicePropertiesTypeClosure {
    static java.lang.Class turnRestServicePropertiesTypeClass;
    static java.lang.Class turnRestServicePropertiesTypeOptionsClass;
    static java.lang.Class turnRestServicePropertiesTypeUrisClass;
    
    static java.lang.Class buildClassForName(final java.lang.String className)
        throws java.lang.Throwable 
    {
        java.lang.Class classObj = null;
        try {
            // Class.forName uses the caller's class loader and initializes the class.
            classObj = Class.forName(className);
        } catch (ClassNotFoundException e) {
            // initCause returns Throwable, which is why the method declares throws Throwable; the
            // ClassNotFoundException is kept as the cause.
            throw new NoClassDefFoundError().initCause(e);
        }
        return classObj;
    }
}
