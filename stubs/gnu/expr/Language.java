// Stand-in for Kawa's gnu.expr.Language (not served at Screen1's version).
package gnu.expr;

/**
 * A programming language. Scheme is the only one here, so setDefaults has nothing to choose.
 */
public abstract class Language {
   /**
    * Empty here; Kawa's setDefaults makes the language the current default.
    */
   public static void setDefaults(Language language) {
   }
}
