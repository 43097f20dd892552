// Stand-in for App Inventor's component runtime (not served): what the horizontal and vertical
// arrangements share.
package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

/**
 * A row or column of components.
 */
public abstract class HVArrangement implements Component, ComponentContainer {
   /**
    * Gravity of the alignment codes 1, 2 and 3: left, right, center; and top, center, bottom.
    */
   private static final int[] HORIZONTAL = { Gravity.LEFT, Gravity.RIGHT, Gravity.CENTER_HORIZONTAL };
   private static final int[] VERTICAL = { Gravity.TOP, Gravity.CENTER_VERTICAL, Gravity.BOTTOM };
   private final ComponentContainer container;
   private final LinearLayout layout;
   
   protected HVArrangement(ComponentContainer container, int orientation) {
      this.container = container;
      layout = new LinearLayout(container.$context());
      layout.setOrientation(orientation);
      container.$add(layout);
   }
   
   /**
    * Sets the layout's gravity along one axis and keeps it along the other.
    */
   private static void align(LinearLayout layout, int mask, int gravity) {
      layout.setGravity((layout.getGravity() & ~mask) | gravity);
   }
   
   static void alignHorizontal(LinearLayout layout, int alignment) {
      align(layout, Gravity.HORIZONTAL_GRAVITY_MASK, HORIZONTAL[alignment - 1]);
   }
   
   static void alignVertical(LinearLayout layout, int alignment) {
      align(layout, Gravity.VERTICAL_GRAVITY_MASK, VERTICAL[alignment - 1]);
   }
   
   /**
    * Adds a component's view at its own size, as App Inventor sizes components automatically.
    */
   static void add(LinearLayout layout, View view) {
      layout.addView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
   }
   
   @Override
   public Activity $context() {
      return container.$context();
   }
   
   @Override
   public void $add(View view) {
      add(layout, view);
   }
   
   public void AlignHorizontal(int alignment) {
      alignHorizontal(layout, alignment);
   }
   
   public void AlignVertical(int alignment) {
      alignVertical(layout, alignment);
   }
   
   public void BackgroundColor(int argb) {
      layout.setBackgroundColor(argb);
   }
   
   /**
    * A card stands out from the screen with a shadow.
    */
   public void IsCard(boolean isCard) {
      layout.setElevation(isCard?8:0);
   }
}
