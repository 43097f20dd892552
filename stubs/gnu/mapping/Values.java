// Stand-in for Kawa's gnu.mapping.Values (not served at Screen1's version).
package gnu.mapping;

import gnu.lists.Consumer;

/**
 * Multiple values; Screen1 uses only the empty one, the result of a void method.
 */
public class Values {
   public static final Values empty = new Values();
   
   /**
    * Hands a result to the consumer that collects a module body's output.
    */
   public static void writeValues(Object value, Consumer out) {
      // A Values is written whole here; Kawa writes each of its values.
      out.writeObject(value);
   }
   
   @Override
   public String toString() {
      return "#!void";
   }
}
