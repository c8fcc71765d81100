/*
 * Builds the schema type system once, when this holder class is initialized, by reflectively
 * constructing SchemaTypeSystemImpl with this holder class as its argument. The implementation
 * class is loaded through the holder's own class loader, so it must be visible there. Failures
 * become unchecked exceptions during class initialization.
 */
package schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0;

import org.apache.xmlbeans.SchemaTypeSystem;

public class TypeSystemHolder {

  /**
   * This runs first in static initialization. The two Class fields below have no initializers, so
   * the values loadTypeSystem stores in them are not reset afterwards.
   */
  public static final SchemaTypeSystem typeSystem = loadTypeSystem();
        static Class typeSystemHolderClass;
        static Class classClass;
        /**
         * Turns a missing class into NoClassDefFoundError and keeps the cause. Because that is an
         * Error, it escapes both catch blocks in loadTypeSystem.
         */
        static Class loadClass(String classname) {
            try {
                return Class.forName(classname);                        }
            catch (ClassNotFoundException e) {
                throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
            }
        }
        
    private TypeSystemHolder() {
    }

    /**
     * Each ternary stores the loaded Class in its field on first use. The holder class is
     * therefore looked up once and reused as both the class loader source and the constructor
     * argument.
     */
    private static final SchemaTypeSystem loadTypeSystem() {
                try {
                        return  (SchemaTypeSystem) Class.forName(
                                        "org.apache.xmlbeans.impl.schema.SchemaTypeSystemImpl" , 
                                                true, 
                                                (typeSystemHolderClass == null 
                                                        ? (typeSystemHolderClass = loadClass(
                                                                        "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0.TypeSystemHolder"))
                                                                        : typeSystemHolderClass ).getClassLoader())
                                        .getConstructor(new Class[]{(classClass == null 
                                                        ?(classClass = loadClass("java.lang.Class"))
                                                            : classClass)})
                        .newInstance(new Object[]{(typeSystemHolderClass == null 
                                                        ? (typeSystemHolderClass = loadClass(
                                                                        "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0.TypeSystemHolder"))
                                                                        : typeSystemHolderClass )});
                }

                catch (ClassNotFoundException e) {
                        throw new RuntimeException("Cannot load org.apache.xmlbeans.impl.SchemaTypeSystemImpl: make sure xbean.jar is on the classpath.", e);
                }
                catch (Exception e) {
                        // Catches the remaining reflection failures, such as no matching
                        // constructor or a constructor that throws.
                        throw new RuntimeException("Could not instantiate SchemaTypeSystemImpl (" + e.toString() + "): is the version of xbean.jar correct?", e);
                }
    }
}
