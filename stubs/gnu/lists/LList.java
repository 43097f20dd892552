// Stand-in for Kawa's gnu.lists.LList (not served at Screen1's version).
package gnu.lists;

/**
 * A Scheme list: Empty, or a Pair whose cdr is the rest of the list.
 */
public class LList {
   public static final LList Empty = new LList();
   
   LList() {
   }
   
   public static Pair list1(Object x1) {
      return new Pair(x1, Empty);
   }
   
   public static Pair list2(Object x1, Object x2) {
      return new Pair(x1, list1(x2));
   }
   
   public static Pair list3(Object x1, Object x2, Object x3) {
      return new Pair(x1, list2(x2, x3));
   }
   
   public static Pair list4(Object x1, Object x2, Object x3, Object x4) {
      return new Pair(x1, list3(x2, x3, x4));
   }
   
   /**
    * The elements of the array from start on, as a new list.
    */
   public static LList makeList(Object[] vals, int start) {
      LList list = Empty;
      for(int i = vals.length; --i >= start; ) {
         list = new Pair(vals[i], list);
      }
      return list;
   }
   
   /**
    * Reverses the list by turning its own cdrs around, and returns the new head.
    */
   public static LList reverseInPlace(Object list) {
      LList reversed = Empty;
      while(list != Empty) {
         Pair pair = (Pair)list;
         list = pair.cdr;
         pair.cdr = reversed;
         reversed = pair;
      }
      return reversed;
   }
}
