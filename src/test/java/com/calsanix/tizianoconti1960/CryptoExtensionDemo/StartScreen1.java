/*
 * Provides the launcher that Screen1Test uses in its setup, and a test run by hand that takes a
 * picture of the screen. launch() reads the launcher intent from the manifest and builds that
 * activity through setup(), which creates, starts and resumes it, so the tests start from the same
 * entry point Android uses. show() draws the decor view into a bitmap under native graphics,
 * writes it out and then prints each TextView in depth-first order.
 */
package com.calsanix.tizianoconti1960.CryptoExtensionDemo;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app under Robolectric as Android starts it, from the launcher intent of its
 * manifest, writes a picture of the screen to target/screen1.png and prints the texts on it:
 * mvn -q test -Dtest=StartScreen1
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartScreen1 {
   static ActivityController<? extends Activity> launch() throws ClassNotFoundException {
      Application app = RuntimeEnvironment.getApplication();
      // This is null when no activity declares the launcher category, and then getComponent()
      // fails with a NullPointerException.
      Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
      // asSubclass throws a ClassCastException if the manifest's launcher class is not an
      // Activity.
      return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup();
   }
   
   @Test
   public void show() throws Exception {
      View root = launch().get().getWindow().getDecorView();
      // This relies on setup() having laid out the decor view; createBitmap throws if the width or
      // height is zero.
      Bitmap picture = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
      root.draw(new Canvas(picture));
      // The target folder must already exist, as it does during a Maven build, or opening the file
      // fails.
      try(FileOutputStream out = new FileOutputStream("target/screen1.png")) {
         picture.compress(Bitmap.CompressFormat.PNG, 100, out);
      }
      print(root);
   }
   
   private static void print(View view) {
      if(view instanceof TextView) {
         TextView text = (TextView)view;
         // An empty text prints its hint in brackets and a disabled view is marked, for example
         // "EditText: [password] (disabled)" for the password box at start.
         System.out.println(view.getClass().getSimpleName() + ": " + (text.length() > 0?text.getText():"[" + text.getHint() + "]") + (view.isEnabled()?"":" (disabled)"));
      } else if(view instanceof ViewGroup) {
         for(int i = 0; i < ((ViewGroup)view).getChildCount(); i++) {
            print(((ViewGroup)view).getChildAt(i));
         }
      }
   }
}
