// Stand-in for Kawa's kawa.standard.Scheme (not served at Screen1's version): the two ways of
// calling a procedure that Screen1 uses.
package kawa.standard;

import gnu.expr.Language;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.mapping.Procedure;

import java.util.ArrayList;
import java.util.List;

/**
 * The Scheme language.
 */
public class Scheme extends Language {
   private static final Scheme instance = new Scheme();
   
   /**
    * (p) with apply1: calls the procedure p with no arguments.
    */
   public static final Procedure applyToArgs = new Procedure() {
      @Override
      public Object apply1(Object proc) throws Throwable {
         return procedure(proc).apply0();
      }
   };
   
   /**
    * (apply p list) with apply2: calls the procedure p with the elements of the list.
    */
   public static final Procedure apply = new Procedure() {
      @Override
      public Object apply2(Object proc, Object args) throws Throwable {
         List<Object> values = new ArrayList<>();
         for(Object rest = args; rest != LList.Empty; rest = ((Pair)rest).getCdr()) {
            values.add(((Pair)rest).getCar());
         }
         return procedure(proc).applyN(values.toArray());
      }
   };
   
   public static Scheme getInstance() {
      return instance;
   }
   
   private static Procedure procedure(Object value) {
      if(!(value instanceof Procedure)) {
         throw new IllegalArgumentException("attempt to call " + value + " as a procedure");
      }
      return (Procedure)value;
   }
}
