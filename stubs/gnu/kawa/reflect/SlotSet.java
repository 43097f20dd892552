// Stand-in for Kawa's gnu.kawa.reflect.SlotSet (not served at Screen1's version).
package gnu.kawa.reflect;

import gnu.mapping.Procedure;

public class SlotSet {
   /**
    * apply3(object, name, value): sets the object's public field of that name.
    */
   public static final Procedure set$Mnfield$Ex = new Procedure() {
      @Override
      public Object apply3(Object object, Object name, Object value) throws Throwable {
         // Public fields only; Kawa's set-field! also tries a setter.
         object.getClass().getField(name.toString()).set(object, value);
         return null;
      }
   };
}
