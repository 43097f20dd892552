// Stand-in for Kawa's gnu.expr.Language (not served at Screen1's version).
package gnu.expr;

/**
 * A programming language. setDefaults makes it the language of the calls that follow.
 */
public abstract class Language {
   private static Language current;
   
   public static void setDefaults(Language language) {
      current = language;
   }
}
