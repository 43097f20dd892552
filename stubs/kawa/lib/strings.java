// Stand-in for Kawa's kawa.lib.strings (not served at Screen1's version).
package kawa.lib;

import gnu.mapping.Procedure;

public class strings {
   /**
    * The procedure string-append, called with any number of strings.
    */
   public static final Procedure string$Mnappend = new Procedure() {
      @Override
      public Object applyN(Object[] args) {
         return stringAppend(args);
      }
   };
   
   public static String stringAppend(Object[] args) {
      StringBuilder joined = new StringBuilder();
      for(Object arg : args) {
         joined.append(arg);
      }
      return joined.toString();
   }
}
