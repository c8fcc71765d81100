/*
 * Builds the XMLBeans schema type system once, when the class is initialized. It reflectively
 * constructs SchemaTypeSystemImpl through this holder's class loader and passes the holder's own
 * Class to the constructor. Class lookups are cached in two static fields and go through a helper
 * that turns lookup failures into unchecked throws.
 */
package schemaorg_apache_xmlbeans.system.sB9D65B34EA81A3974702E0D00501A1F7;

import org.apache.xmlbeans.SchemaTypeSystem;

public class TypeSystemHolder
{
    /**
     * If loadTypeSystem throws here, the JVM reports it as ExceptionInInitializerError on first
     * use of this class.
     */
    public static final SchemaTypeSystem typeSystem = loadTypeSystem();
    
    private TypeSystemHolder()
    {
    }
    
    private final static SchemaTypeSystem loadTypeSystem()
    {
        try
        {
            return (org.apache.xmlbeans.SchemaTypeSystem)
                Class.forName("org.apache.xmlbeans.impl.schema.SchemaTypeSystemImpl", true, (holderClass == null ? (holderClass = classForName("schemaorg_apache_xmlbeans.system.sB9D65B34EA81A3974702E0D00501A1F7.TypeSystemHolder")) : holderClass).getClassLoader())
                    .getConstructor(classClass == null ? (classClass = classForName("java.lang.Class")) : classClass)
                        .newInstance(holderClass == null ? (holderClass = classForName("schemaorg_apache_xmlbeans.system.sB9D65B34EA81A3974702E0D00501A1F7.TypeSystemHolder")) : holderClass);
        }
        catch (java.lang.ClassNotFoundException e)
        {
            // A missing class caught here can only come from the implementation lookup, because
            // classForName turns its own misses into NoClassDefFoundError.
            throw new java.lang.RuntimeException("Cannot load org.apache.xmlbeans.impl.SchemaTypeSystemImpl: make sure xbean.jar is on the classpath.", e);
        }
        catch (Exception e)
        {
            throw new java.lang.RuntimeException(new StringBuffer().append("Could not instantiate SchemaTypeSystemImpl (").append(e.toString()).append("): is the version of xbean.jar correct?").toString(), e);
        }
    }
    static Class holderClass;
    static Class classClass;

	static Class classForName(String className) {
		try {
			try {
			    return Class.forName(className);
			} catch (ClassNotFoundException e) {
			    // This Error escapes both catch blocks in loadTypeSystem.
			    throw new NoClassDefFoundError().initCause(e);
            }
        } catch (Throwable t) {
			// rethrow never returns, so this throw exists only to satisfy the compiler.
			throw TypeSystemHolder.<RuntimeException>rethrow(t);
		}
	}

	// Rethrows any throwable without declaring it as checked
	private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
		throw (T) t;
	}
}
