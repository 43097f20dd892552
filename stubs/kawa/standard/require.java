// Stand-in for Kawa's kawa.standard.require (not served at Screen1's version).
package kawa.standard;

import gnu.expr.ModuleInfo;

/**
 * (require module): the one instance of a module class.
 */
public class require {
   public static Object find(String className) throws ReflectiveOperationException {
      return ModuleInfo.find(className);
   }
}
