// Stand-in for App Inventor's component runtime (not served): what the components that show a
// text share.
package com.google.appinventor.components.runtime;

import android.widget.TextView;

/**
 * A component drawn by an Android TextView or one of its kinds.
 */
public abstract class TextViewComponent<V extends TextView> implements Component {
   protected final V view;
   
   protected TextViewComponent(ComponentContainer container, V view) {
      this.view = view;
      container.$add(view);
   }
   
   public String Text() {
      return view.getText().toString();
   }
   
   public void Text(String text) {
      view.setText(text);
   }
}
