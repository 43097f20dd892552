// Stand-in for Kawa's gnu.kawa.functions.GetNamedPart (not served at Screen1's version).
package gnu.kawa.functions;

import gnu.kawa.reflect.Invoke;
import gnu.mapping.Procedure;

/**
 * object:name, the method of that name of an object.
 */
public class GetNamedPart {
   /**
    * apply2(object, name): a procedure that calls the public no-argument method of that name on
    * the object.
    */
   public static final Procedure getNamedPart = new Procedure() {
      @Override
      public Object apply2(Object object, Object name) {
         return new Procedure() {
            @Override
            public Object apply0() throws Throwable {
               return Invoke.call(object, object.getClass().getMethod(name.toString()));
            }
         };
      }
   };
}
