// Stand-in for Kawa's kawa.lang.Promise (not served at Screen1's version).
package kawa.lang;

import gnu.mapping.Procedure;

/**
 * (delay thunk): a value that is computed by the thunk the first time it is forced.
 */
public class Promise {
   private Procedure thunk;
   private Object value;
   
   public Promise(Procedure thunk) {
      this.thunk = thunk;
   }
   
   public Object force() throws Throwable {
      if(thunk != null) {
         value = thunk.apply0();
         thunk = null;
      }
      return value;
   }
}
