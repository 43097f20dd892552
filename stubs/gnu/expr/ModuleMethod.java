// Stand-in for Kawa's gnu.expr.ModuleMethod (not served at Screen1's version).
package gnu.expr;

import gnu.mapping.CallContext;
import gnu.mapping.Procedure;

/**
 * A procedure of a module, known to it by its selector. Applying it asks the module's matchN
 * whether the arguments fit, then runs the module's applyN.
 */
public class ModuleMethod extends Procedure {
   private final ModuleBody module;
   public int selector;
   private final Object name;
   
   /**
    * numArgs packs the fewest arguments plus 4096 times the most; the module's matchN is what
    * checks them.
    */
   public ModuleMethod(ModuleBody module, int selector, Object name, int numArgs) {
      // numArgs is dropped here, while Kawa keeps it for numArgs().
      this.module = module;
      this.selector = selector;
      this.name = name;
   }
   
   /**
    * Properties such as a source location feed Kawa's own error messages, which are not made
    * here, so none is kept.
    */
   public void setProperty(Object key, Object value) {
   }
   
   @Override
   public Object apply0() throws Throwable {
      // Kawa's apply0 goes straight to the module's apply0; this one runs match0 first and throws
      // on a nonzero code.
      check(module.match0(this, CallContext.getInstance()));
      return module.apply0(this);
   }
   
   @Override
   public Object apply1(Object arg1) throws Throwable {
      check(module.match1(this, arg1, CallContext.getInstance()));
      return module.apply1(this, arg1);
   }
   
   @Override
   public Object apply2(Object arg1, Object arg2) throws Throwable {
      check(module.match2(this, arg1, arg2, CallContext.getInstance()));
      return module.apply2(this, arg1, arg2);
   }
   
   @Override
   public Object apply4(Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
      check(module.match4(this, arg1, arg2, arg3, arg4, CallContext.getInstance()));
      return module.apply4(this, arg1, arg2, arg3, arg4);
   }
   
   @Override
   public Object applyN(Object[] args) throws Throwable {
      switch(args.length) {
      case 0:
         return apply0();
      case 1:
         return apply1(args[0]);
      case 2:
         return apply2(args[0], args[1]);
      case 4:
         return apply4(args[0], args[1], args[2], args[3]);
      default:
         return super.applyN(args);
      }
   }
   
   private void check(int code) {
      if(code != 0) {
         throw new IllegalArgumentException("arguments refused by " + this + ": code " + code);
      }
   }
   
   @Override
   public String toString() {
      return "#<procedure " + (name == null?"selector " + selector:name) + ">";
   }
}
