// Stand-in for App Inventor's component runtime (not served).
package com.google.appinventor.components.runtime;

import android.text.method.PasswordTransformationMethod;

/**
 * A text box that hides what is typed.
 */
public class PasswordTextBox extends TextBoxBase {
   public PasswordTextBox(ComponentContainer container) {
      super(container);
      view.setTransformationMethod(PasswordTransformationMethod.getInstance());
   }
   
   public void Enabled(boolean enabled) {
      view.setEnabled(enabled);
   }
}
