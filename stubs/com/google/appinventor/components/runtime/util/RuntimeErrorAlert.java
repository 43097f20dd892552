// Stand-in for App Inventor's component runtime (not served).
package com.google.appinventor.components.runtime.util;

import android.app.Activity;
import android.app.AlertDialog;

public class RuntimeErrorAlert {
   /**
    * Shows the error in a dialog whose one button ends the activity.
    */
   public static void alert(Object context, String message, String title, String buttonText) {
      Activity activity = (Activity)context;
      new AlertDialog.Builder(activity).setTitle(title).setMessage(message).setCancelable(false).setNeutralButton(buttonText, (dialog, which) -> activity.finish()).show();
   }
}
