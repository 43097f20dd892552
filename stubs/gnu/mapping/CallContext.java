// Stand-in for Kawa's gnu.mapping.CallContext (not served at Screen1's version): the fields that
// Screen1 and its frame use.
package gnu.mapping;

import gnu.lists.Consumer;

/**
 * The state of the calls on one thread: where results are written, and the procedure and
 * arguments that a match stored.
 */
public class CallContext {
   private static final ThreadLocal<CallContext> current = ThreadLocal.withInitial(CallContext::new);
   public Consumer consumer;
   public Object proc;
   public int pc;
   public Object value1;
   public Object value2;
   public Object value3;
   public Object value4;
   
   public static CallContext getInstance() {
      return current.get();
   }
}
