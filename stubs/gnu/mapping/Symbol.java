// Stand-in for Kawa's gnu.mapping.Symbol (not served at Screen1's version).
package gnu.mapping;

/**
 * A name. Symbols are compared by identity, so a name is only looked up well through its interned
 * SimpleSymbol.
 */
public class Symbol {
   final String name;
   
   Symbol(String name) {
      this.name = name;
   }
   
   public String getName() {
      return name;
   }
   
   @Override
   public String toString() {
      return name;
   }
}
