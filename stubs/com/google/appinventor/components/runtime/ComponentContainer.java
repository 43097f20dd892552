// Stand-in for App Inventor's component runtime (not served): what a component is placed in.
package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.view.View;

/**
 * A form or an arrangement. A component's constructor takes its container and adds its view
 * there.
 */
public interface ComponentContainer {
   Activity $context();
   
   /**
    * App Inventor's $add takes a component, whereas this stub takes its Android View.
    */
   void $add(View view);
}
