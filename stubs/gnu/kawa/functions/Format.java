// Stand-in for Kawa's gnu.kawa.functions.Format (not served at Screen1's version): the ~A
// directive only.
package gnu.kawa.functions;

public class Format {
   /**
    * The format string with each ~A replaced by the next argument.
    */
   public static String formatToString(int column, String format, Object[] args) {
      StringBuilder out = new StringBuilder();
      int next = 0;
      for(int i = 0; i < format.length(); i++) {
         if(format.startsWith("~A", i)) {
            out.append(args[next++]);
            i++;
         } else {
            out.append(format.charAt(i));
         }
      }
      return out.toString();
   }
}
