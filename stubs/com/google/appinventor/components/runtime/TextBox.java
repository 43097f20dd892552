// Stand-in for App Inventor's component runtime (not served).
package com.google.appinventor.components.runtime;

public class TextBox extends TextBoxBase {
   public TextBox(ComponentContainer container) {
      super(container);
   }
   
   public void MultiLine(boolean multiLine) {
      view.setSingleLine(!multiLine);
   }
}
