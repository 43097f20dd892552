// Stand-in for App Inventor's component runtime (not served): the result channel to the live
// companion, which is not rebuilt; what it is given goes to the Android log.
package com.google.appinventor.components.runtime.util;

import android.util.Log;

public class RetValManager {
   public static void sendError(String error) {
      Log.e("RetValManager", String.valueOf(error));
   }
}
