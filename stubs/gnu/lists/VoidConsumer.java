// Stand-in for Kawa's gnu.lists.VoidConsumer (not served at Screen1's version).
package gnu.lists;

/**
 * A consumer that drops what it is given.
 */
public class VoidConsumer implements Consumer {
   public static final VoidConsumer instance = new VoidConsumer();
   
   @Override
   public void writeObject(Object value) {
   }
}
