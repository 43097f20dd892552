// Stand-in for Kawa's gnu.lists.PairWithPosition (not served at Screen1's version).
package gnu.lists;

/**
 * A pair read from a source file. Its position there feeds Kawa's own error messages, which are
 * not made here, so it is not kept.
 */
public class PairWithPosition extends Pair {
   private PairWithPosition(Object car, Object cdr) {
      super(car, cdr);
   }
   
   public static PairWithPosition make(Object car, Object cdr, String fileName, int position) {
      return new PairWithPosition(car, cdr);
   }
}
