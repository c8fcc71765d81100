/*
 * Builds one shared XMLBeans SchemaTypeSystem when this class is first initialized and publishes
 * it in a public static field. The static block calls loadTypeSystem, which reflectively
 * constructs the implementation and passes this holder's own Class; classForName fills two lazily
 * cached Class fields along the way.
 */
package schemaorg_apache_xmlbeans.system.sEA1C92C0E1115E1C73992B8FC3ED0C54;

import org.apache.xmlbeans.SchemaTypeSystem;

public class TypeSystemHolder
{

   public static final SchemaTypeSystem typeSystem;

   private TypeSystemHolder()
   {
   }

   // Instantiates SchemaTypeSystemImpl reflectively through this holder's class loader
   private static final SchemaTypeSystem loadTypeSystem()
   {
      SchemaTypeSystem sts1;
      try
      {
         // Passing true initializes the implementation class, and using this holder's class loader
         // resolves it alongside this holder.
         Class c = Class.forName("org.apache.xmlbeans.impl.schema.SchemaTypeSystemImpl", true,
               (typeSystemHolderClass==null?(typeSystemHolderClass=classForName("schemaorg_apache_xmlbeans.system.sEA1C92C0E1115E1C73992B8FC3ED0C54.TypeSystemHolder")):typeSystemHolderClass).getClassLoader());
                            
         // Selects the constructor taking a single Class and hands it this holder class.
         Object obj = c.getConstructor(classClass==null?(classClass=classForName("java.lang.Class")):classClass).newInstance(typeSystemHolderClass==null?(typeSystemHolderClass=classForName("schemaorg_apache_xmlbeans.system.sEA1C92C0E1115E1C73992B8FC3ED0C54.TypeSystemHolder")):typeSystemHolderClass);
         sts1 = (SchemaTypeSystem)obj;
      }
      catch(ClassNotFoundException cnfe)
      {
         throw new RuntimeException("Cannot load org.apache.xmlbeans.impl.SchemaTypeSystemImpl: make sure xbean.jar is on the classpath.", cnfe);
      }
      catch(Exception ex)
      {
         // Because this runs during static initialization, the unchecked exception surfaces to
         // callers as ExceptionInInitializerError.
         throw new RuntimeException((new StringBuilder("Could not instantiate SchemaTypeSystemImpl (")).append(ex.toString()).append("): is the version of xbean.jar correct?").toString(), ex);
      }
      return sts1;
   }

   static Class classForName(String className)
   {
         try
         {
            return Class.forName(className);
         }
         catch(ClassNotFoundException cnfe)
         {
         // Converts the checked exception to an Error so callers need no throws clause, keeping
         // the original as its cause.
         throw (NoClassDefFoundError)(new NoClassDefFoundError()).initCause(cnfe);
         }
   }
   static Class typeSystemHolderClass;
   static Class classClass;
   static 
   {
      typeSystem = loadTypeSystem();
   }
}
