/*
 * Builds the schema type system once, during class initialization, by reflectively loading the
 * XMLBeans implementation and constructing it with this holder class as its argument. The result
 * is published as a constant, and any failure is rethrown as a RuntimeException.
 */
package schemaorg_apache_xmlbeans.system.s95BD6DC019273F3987A2C9148EDB041B;

import java.lang.reflect.Constructor;

import org.apache.xmlbeans.SchemaTypeSystem;

/**
 * A class which holds the SchemaTypeSystem for this schema.
 */
public class TypeSystemHolder
{
    /**
     * A RuntimeException thrown while loading surfaces to callers as an
     * ExceptionInInitializerError.
     */
    public static final SchemaTypeSystem typeSystem =
        loadTypeSystem();

    private TypeSystemHolder() { }

    private static final SchemaTypeSystem loadTypeSystem()
    {
        try
        {
            // Passing true initializes the class, and this holder's class loader is used for the
            // lookup.
            final Class typeSystemImplClass = Class.forName(
                "org.apache.xmlbeans.impl.schema.SchemaTypeSystemImpl", true,
                TypeSystemHolder.class.getClassLoader());

            final Constructor blockCtor = typeSystemImplClass.getConstructor(new Class[] {
                Class.class,
            });

            return (SchemaTypeSystem)blockCtor.newInstance(new Object[] {
                TypeSystemHolder.class,
            });
        }
        catch (ClassNotFoundException ex)
        {
            throw new RuntimeException("Cannot load org.apache.xmlbeans.impl" + ".SchemaTypeSystemImpl: make sure xbean.jar is on the classpath.", ex);
        }
        catch (Exception ex)
        {
            // Any other failure lands here, such as a missing Class constructor or one that
            // throws.
            throw new RuntimeException("Could not instantiate SchemaTypeSystemImpl (" + ex.toString() + "): " + "is the version of xbean.jar correct?", ex);
        }
    }

}
