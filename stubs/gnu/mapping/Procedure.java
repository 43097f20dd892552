// Stand-in for Kawa's gnu.mapping.Procedure, which Maven Central does not serve at the version
// Screen1 was compiled with: only the members Screen1 and the other stand-ins call.
package gnu.mapping;

/**
 * Something that can be called. Each fixed-count apply hands its arguments to applyN, which
 * fails here: a subclass overrides the applies for the counts it takes.
 */
public abstract class Procedure {
   public Object apply0() throws Throwable {
      return applyN(new Object[] {});
   }
   
   public Object apply1(Object arg1) throws Throwable {
      return applyN(new Object[] { arg1 });
   }
   
   public Object apply2(Object arg1, Object arg2) throws Throwable {
      return applyN(new Object[] { arg1, arg2 });
   }
   
   public Object apply3(Object arg1, Object arg2, Object arg3) throws Throwable {
      return applyN(new Object[] { arg1, arg2, arg3 });
   }
   
   public Object apply4(Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
      return applyN(new Object[] { arg1, arg2, arg3, arg4 });
   }
   
   public Object applyN(Object[] args) throws Throwable {
      throw new IllegalArgumentException("wrong number of arguments (" + args.length + ") to " + this);
   }
}
