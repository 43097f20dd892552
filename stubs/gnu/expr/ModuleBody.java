// Stand-in for Kawa's gnu.expr.ModuleBody (not served at Screen1's version): the matchN and
// applyN that Screen1$frame overrides, for N = 0, 1, 2 and 4.
package gnu.expr;

import gnu.lists.Consumer;
import gnu.mapping.CallContext;

/**
 * The compiled body of a module. Its ModuleMethods call back into matchN, which checks the
 * arguments for a selector and answers 0 or a negative code, then into applyN, which runs it.
 */
public abstract class ModuleBody {
   /**
    * The code for a selector that this module does not know.
    */
   public static final int NO_SUCH_SELECTOR = -1;
   
   public int match0(ModuleMethod proc, CallContext context) {
      return NO_SUCH_SELECTOR;
   }
   
   public int match1(ModuleMethod proc, Object value1, CallContext context) {
      return NO_SUCH_SELECTOR;
   }
   
   public int match2(ModuleMethod proc, Object value1, Object value2, CallContext context) {
      return NO_SUCH_SELECTOR;
   }
   
   public int match4(ModuleMethod proc, Object value1, Object value2, Object value3, Object value4, CallContext context) {
      return NO_SUCH_SELECTOR;
   }
   
   public Object apply0(ModuleMethod proc) throws Throwable {
      throw unknown(proc);
   }
   
   public Object apply1(ModuleMethod proc, Object arg1) throws Throwable {
      throw unknown(proc);
   }
   
   public Object apply2(ModuleMethod proc, Object arg1, Object arg2) throws Throwable {
      throw unknown(proc);
   }
   
   public Object apply4(ModuleMethod proc, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
      throw unknown(proc);
   }
   
   private static IllegalStateException unknown(ModuleMethod proc) {
      return new IllegalStateException("no method with selector " + proc.selector + " in this module");
   }
   
   /**
    * Ends a module body's run: puts the caller's consumer back, then rethrows the failure of the
    * run, if any, as it was.
    */
   public static void runCleanup(CallContext context, Throwable failure, Consumer savedConsumer) {
      context.consumer = savedConsumer;
      // When nothing failed, Kawa's runCleanup first runs the calls still pending. When something
      // failed, Kawa wraps a checked exception in a WrappedException, while this stub rethrows it
      // as it is.
      if(failure != null) {
         ModuleBody.<RuntimeException>rethrow(failure);
      }
   }
   
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> void rethrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
