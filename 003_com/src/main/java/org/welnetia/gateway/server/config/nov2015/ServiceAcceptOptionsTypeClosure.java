/*
 * Declares static Class slots and a helper that loads a class by its name, turning a failed lookup
 * into an unchecked error.
 */
package org.welnetia.gateway.server.config.nov2015;

class ServiceAcceptOptionsTypeClosure
{
    static Class serviceAcceptOptionsTypeClass;
    static Class sslEncryptionClass;
    static Class sslVerifyClientClass;
    static Class socksModeClass;

    static Class loadClass( String className )
        throws Throwable
    {
        try
        {
            return Class.forName( className );
        }
        catch ( ClassNotFoundException e )
        {
            // initCause returns Throwable, which is why the method declares throws Throwable; the
            // original exception stays attached as cause.
            throw new NoClassDefFoundError().initCause( e );
        }
    }
}
