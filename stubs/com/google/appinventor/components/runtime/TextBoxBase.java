// Stand-in for App Inventor's component runtime (not served): what the text boxes share.
package com.google.appinventor.components.runtime;

import android.widget.EditText;

/**
 * A box the user types a text into.
 */
public abstract class TextBoxBase extends TextViewComponent<EditText> {
   protected TextBoxBase(ComponentContainer container) {
      super(container, new EditText(container.$context()));
   }
   
   public void BackgroundColor(int argb) {
      view.setBackgroundColor(argb);
   }
   
   public void Hint(String hint) {
      view.setHint(hint);
   }
}
