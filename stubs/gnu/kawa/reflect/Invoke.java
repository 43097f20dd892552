// Stand-in for Kawa's gnu.kawa.reflect.Invoke (not served at Screen1's version).
package gnu.kawa.reflect;

import gnu.mapping.Procedure;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class Invoke {
   /**
    * apply2(className, arg): a new instance of the class, through its public one-argument
    * constructor that takes arg.
    */
   public static final Procedure make = new Procedure() {
      @Override
      public Object apply2(Object className, Object arg) throws Throwable {
         for(Constructor<?> constructor : Class.forName(className.toString()).getConstructors()) {
            Class<?>[] types = constructor.getParameterTypes();
            // A primitive parameter type never matches, because isInstance is false for it, while
            // Kawa's make converts the argument; the first fitting constructor wins.
            if(types.length == 1 && types[0].isInstance(arg)) {
               try {
                  return constructor.newInstance(arg);
               } catch(InvocationTargetException failure) {
                  throw failure.getCause();
               }
            }
         }
         throw new NoSuchMethodException("no constructor of " + className + " takes " + arg);
      }
   };
   
   /**
    * Calls the method and throws what it throws, not the reflective wrapper. A boolean result is
    * one of the two Boolean constants, as Scheme compares #f by identity; reflection may box it
    * anew.
    */
   public static Object call(Object object, Method method, Object... args) throws Throwable {
      try {
         Object result = method.invoke(object, args);
         return result instanceof Boolean?Boolean.valueOf((Boolean)result):result;
      } catch(InvocationTargetException failure) {
         throw failure.getCause();
      }
   }
}
