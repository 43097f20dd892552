// Stand-in for App Inventor's component runtime (not served): the activity behind a screen.
package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import gnu.kawa.reflect.Invoke;
import gnu.mapping.Symbol;

import java.lang.reflect.Method;

/**
 * A screen. When Android creates it, it becomes the running form, lays out its root view, runs
 * $define to declare and build its components, then raises its own Initialize event.
 */
public abstract class Form extends Activity implements Component, ComponentContainer, HandlesEventDispatching {
   private static Form activeForm;
   private LinearLayout root;
   
   public abstract void $define();
   
   public abstract Object lookupInFormEnvironment(Symbol name);
   
   public abstract void addToFormEnvironment(Symbol name, Object value);
   
   public static Form getActiveForm() {
      return activeForm;
   }
   
   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      activeForm = this;
      root = new LinearLayout(this);
      root.setOrientation(LinearLayout.VERTICAL);
      setContentView(root);
      $define();
      EventDispatcher.dispatchEvent(this, "Initialize");
   }
   
   @Override
   public Activity $context() {
      return this;
   }
   
   @Override
   public void $add(View view) {
      HVArrangement.add(root, view);
   }
   
   /**
    * Runs the component's public Initialize() where it has one.
    */
   public void callInitialize(Object component) throws Throwable {
      for(Method method : component.getClass().getMethods()) {
         if(method.getName().equals("Initialize") && method.getParameterCount() == 0) {
            Invoke.call(component, method);
         }
      }
   }
   
   public void AlignHorizontal(int alignment) {
      HVArrangement.alignHorizontal(root, alignment);
   }
   
   public void AlignVertical(int alignment) {
      HVArrangement.alignVertical(root, alignment);
   }
   
   /**
    * The app's name is the label in its manifest; nothing shows it at run time.
    */
   public void AppName(String appName) {
   }
   
   public void Title(String title) {
      setTitle(title);
   }
}
