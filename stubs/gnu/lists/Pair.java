// Stand-in for Kawa's gnu.lists.Pair (not served at Screen1's version).
package gnu.lists;

/**
 * A cons cell.
 */
public class Pair extends LList {
   Object car;
   Object cdr;
   
   /**
    * Public in Kawa; outside gnu.lists, build pairs with make.
    */
   Pair(Object car, Object cdr) {
      this.car = car;
      this.cdr = cdr;
   }
   
   public static Pair make(Object car, Object cdr) {
      return new Pair(car, cdr);
   }
   
   public Object getCar() {
      return car;
   }
   
   public Object getCdr() {
      return cdr;
   }
}
