// Stand-in for App Inventor's component runtime (not served).
package com.google.appinventor.components.runtime;

import android.content.res.ColorStateList;

/**
 * An on/off switch; a toggle raises its Click event with the new checked state.
 */
public class Switch extends TextViewComponent<android.widget.Switch> {
   public Switch(ComponentContainer container) {
      super(container, new android.widget.Switch(container.$context()));
      view.setOnCheckedChangeListener((toggled, checked) -> EventDispatcher.dispatchEvent(this, "Click", checked));
   }
   
   public boolean Checked() {
      return view.isChecked();
   }
   
   public void TrackColor(int argb) {
      view.setTrackTintList(ColorStateList.valueOf(argb));
   }
}
