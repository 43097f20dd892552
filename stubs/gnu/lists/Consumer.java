// Stand-in for Kawa's gnu.lists.Consumer (not served at Screen1's version).
package gnu.lists;

/**
 * Takes the values that a module body writes.
 */
public interface Consumer {
   void writeObject(Object value);
}
