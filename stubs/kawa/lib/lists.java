// Stand-in for Kawa's kawa.lib.lists (not served at Screen1's version): the list procedures
// Screen1 calls.
package kawa.lib;

import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.mapping.Procedure;

public class lists {
   public static final Procedure car = new Part(0, true);
   public static final Procedure cdr = new Part(1, false);
   public static final Procedure cadr = new Part(1, true);
   public static final Procedure caddr = new Part(2, true);
   public static final Procedure cadddr = new Part(3, true);
   
   public static Pair cons(Object car, Object cdr) {
      return Pair.make(car, cdr);
   }
   
   /**
    * A new list with the elements in the other order; the given list stays as it is.
    */
   public static LList reverse(Object list) {
      LList reversed = LList.Empty;
      for(Object rest = list; rest != LList.Empty; rest = ((Pair)rest).getCdr()) {
         reversed = Pair.make(((Pair)rest).getCar(), reversed);
      }
      return reversed;
   }
   
   /**
    * Takes cdrs cdr steps down the list, then the car there when withCar is set.
    */
   private static class Part extends Procedure {
      private final int cdrs;
      private final boolean withCar;
      
      Part(int cdrs, boolean withCar) {
         this.cdrs = cdrs;
         this.withCar = withCar;
      }
      
      @Override
      public Object apply1(Object list) {
         Object rest = list;
         for(int i = 0; i < cdrs; i++) {
            rest = ((Pair)rest).getCdr();
         }
         return withCar?((Pair)rest).getCar():rest;
      }
   }
}
