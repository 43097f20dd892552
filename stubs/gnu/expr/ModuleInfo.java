// Stand-in for Kawa's gnu.expr.ModuleInfo (not served at Screen1's version).
package gnu.expr;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

/**
 * The registry of module instances, by class name.
 */
public class ModuleInfo {
   private static final ConcurrentMap<String, Object> instances = new ConcurrentHashMap<>();
   
   /**
    * Makes the module the instance of its class; a newer one replaces the one before.
    */
   public static void register(Object module) {
      instances.put(module.getClass().getName(), module);
   }
   
   /**
    * The registered instance of the class, made through its no-argument constructor the first
    * time.
    */
   public static Object find(String className) throws ReflectiveOperationException {
      Object module = instances.get(className);
      if(module == null) {
         module = Class.forName(className).getConstructor().newInstance();
         Object known = instances.putIfAbsent(className, module);
         module = known == null?module:known;
      }
      return module;
   }
}
