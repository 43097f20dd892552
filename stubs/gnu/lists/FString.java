// Stand-in for Kawa's gnu.lists.FString (not served at Screen1's version).
package gnu.lists;

/**
 * A Scheme string literal.
 */
public class FString {
   /**
    * Not a CharSequence, unlike Kawa's FString.
    */
   private final String value;
   
   public FString(String value) {
      this.value = value;
   }
   
   @Override
   public String toString() {
      return value;
   }
}
