// Stand-in for App Inventor's component runtime (not served).
package com.google.appinventor.components.runtime;

/**
 * A button; a click raises its Click event.
 */
public class Button extends TextViewComponent<android.widget.Button> {
   public Button(ComponentContainer container) {
      super(container, new android.widget.Button(container.$context()));
      view.setOnClickListener(clicked -> EventDispatcher.dispatchEvent(this, "Click"));
   }
}
