// Stand-in for Kawa's gnu.mapping.SimpleSymbol (not served at Screen1's version).
package gnu.mapping;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

/**
 * A symbol without a namespace. readResolve gives the one interned symbol of its name.
 */
public class SimpleSymbol extends Symbol {
   private static final ConcurrentMap<String, SimpleSymbol> interned = new ConcurrentHashMap<>();
   
   public SimpleSymbol(String name) {
      super(name);
   }
   
   public Object readResolve() {
      SimpleSymbol known = interned.putIfAbsent(name, this);
      return known == null?this:known;
   }
}
