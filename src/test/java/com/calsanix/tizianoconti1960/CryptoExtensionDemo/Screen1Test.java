/*
 * Robolectric tests that launch the demo screen as Android would and then work it only through its
 * views. They find widgets by their text or hint, click them to run the screen's handlers, and
 * read the view laid out right after a button as that button's result. start() gives each test a
 * fresh launch. The helpers walk the view tree depth-first, so fixed positions such as index 1 or
 * 14 rely on the order in which the screen adds its components. The last tests call the screen's
 * Kawa procedures and set the runtime's static flags directly.
 */
package com.calsanix.tizianoconti1960.CryptoExtensionDemo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.res.Configuration;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.youngandroid.runtime;

import gnu.mapping.SimpleSymbol;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;

import kawa.lib.misc;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class Screen1Test {
   /**
    * Kept so that a test can rotate the screen and then fetch the recreated activity.
    */
   private ActivityController<? extends Activity> controller;
   private Screen1 screen;
   
   @Before
   public void start() throws Exception {
      controller = StartScreen1.launch();
      screen = (Screen1)controller.get();
   }
   
   @Test
   public void startBuildsTheScreenAndDisablesThePasswordBox() {
      List<String> texts = new ArrayList<>();
      for(View view : views()) {
         texts.add(view instanceof TextView?((TextView)view).getText() + "|" + ((TextView)view).getHint():"");
      }
      // There is one entry per view in tree order: "" for a view that is not a TextView, and
      // text|hint for a TextView. This pins both the layout order and the exact texts that the
      // helpers below search for.
      assertEquals(Arrays.asList("", "", "Set personal password |null", "off|null", "|null", "on|null", "", "|text to code", "|password", "Generate salt/key|null", "salt or key|null", "Encrypt|null", "encrypted text|null", "Decryptt|null", "decrypted text|null"), texts);
      assertEquals("Screen1", screen.getTitle());
      assertFalse(last("password").isEnabled());
      // views().get(1) is the second view in depth-first order, the first child of the outermost
      // group.
      assertEquals(0xFFCCCCCC, ((ColorDrawable)views().get(1).getBackground()).getColor());
      assertEquals(0xFFF4FF52, ((ColorDrawable)last("text to code").getBackground()).getColor());
      // With the switch off, the generated secret is a 32-byte key, which is 44 Base64 characters.
      assertEquals(44, generate().length());
   }
   
   @Test
   public void switchEnablesThePasswordBoxOnlyWhileOn() {
      toggle();
      assertTrue(last("password").isEnabled());
      // With the switch on, the secret is a 16-byte salt, which is 24 Base64 characters.
      assertEquals(24, generate().length());
      toggle();
      assertFalse(last("password").isEnabled());
   }
   
   @Test
   public void generateGivesANewKeyEachClickAndASaltWithPassword() {
      String key = generate();
      assertEquals(32, Base64.getDecoder().decode(key).length);
      // Two random 32-byte keys matching is vanishingly unlikely, so this holds in practice.
      assertNotEquals(key, generate());
      toggle();
      type("password", "my password");
      assertEquals(16, Base64.getDecoder().decode(generate()).length);
   }
   
   @Test
   public void encryptAndDecryptWithKey() {
      type("text to code", "attack at dawn");
      generate();
      click("Encrypt");
      assertNotEquals("attack at dawn", after("Encrypt"));
      assertNotEquals("encrypted text", after("Encrypt"));
      Configuration turned = new Configuration(screen.getResources().getConfiguration());
      turned.orientation = Configuration.ORIENTATION_LANDSCAPE;
      // Rotation recreates the activity. The decryption that follows succeeds only if the key and
      // ciphertext labels keep their texts, and the screen field must be fetched again because the
      // old instance is gone.
      controller.configurationChange(turned);
      screen = (Screen1)controller.get();
      click("Decryptt");
      assertEquals("attack at dawn", after("Decryptt"));
   }
   
   @Test
   public void encryptAndDecryptWithPasswordAndSaltNeedsThatPassword() {
      toggle();
      type("text to code", "attack at dawn");
      type("password", "my password");
      generate();
      click("Encrypt");
      click("Decryptt");
      assertEquals("attack at dawn", after("Decryptt"));
      // A different password derives a different key, so the tag check fails, an alert appears and
      // the label keeps its earlier result.
      type("password", "other password");
      click("Decryptt");
      assertAlert("Runtime Error", "Decrypt: the text was encrypted with another password or salt/key");
      assertEquals("attack at dawn", after("Decryptt"));
   }
   
   @Test
   public void failingHandlerShowsAnAlertAndTheScreenGoesOn() {
      // Before any click on Generate, the boxes still hold their initial texts. "encrypted text"
      // has a space, so it is not Base64 and fails the length check. "salt or key" fails Base64
      // decoding in key().
      click("Decryptt");
      assertAlert("Runtime Error", "Decrypt: \"encrypted text\" is not an encrypted text");
      click("Encrypt");
      assertAlert("Runtime Error", "\"salt or key\" is not a salt or key from GenerateStrongKey");
      type("text to code", "still working");
      generate();
      click("Encrypt");
      click("Decryptt");
      assertEquals("still working", after("Decryptt"));
      // Pressing the alert's only button finishes the activity; idling the main looper lets the
      // queued click work run first.
      ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
      shadowOf(Looper.getMainLooper()).idle();
      assertTrue(screen.isFinishing());
   }
   
   @Test
   public void yailRuntimeErrorTitlesTheAlertWithItsType() {
      // The handler fails, so dispatchEvent returns false and the failure is shown as an alert
      // titled with the error type.
      assertFalse(EventDispatcher.dispatchEvent(screen.Switch1, "Click", Object.class.getPackage()));
      assertAlert("Unbound Variable", "The variable $isChecked is not bound in the current context");
   }
   
   @Test
   public void replDeclaresTheScreenIntoTheRunningForm() {
      screen.setTitle("before");
      // The REPL flag and current form are static, so they are reset in finally to keep them from
      // leaking into later tests.
      runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.TRUE;
      runtime.$Stthis$Mnform$St = screen;
      try {
         new Screen1().run();
      } finally {
         runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
      }
      // Running a second Screen1 in REPL mode adds its components to the screen that is already
      // running: the title set above is replaced and the view count goes from 15 to 29.
      assertEquals("Screen1", screen.getTitle());
      assertEquals(29, views().size());
      type("text to code", "live");
      generate();
      click("Encrypt");
      click("Decryptt");
      assertEquals("live", after("Decryptt"));
      // last() picks the newest copies, so the handlers worked on the added components while the
      // first "decrypted text" label at index 14 kept its text.
      assertEquals("decrypted text", ((TextView)views().get(14)).getText().toString());
   }
   
   @Test
   public void formProceduresRunThroughTheFrame() throws Throwable {
      SimpleSymbol button2 = misc.string$To$Symbol("Button2");
      SimpleSymbol unbound = misc.string$To$Symbol("Button9");
      // Looking up a bound name gives its component, an unbound name gives FALSE, and apply2 gives
      // the caller's default instead.
      assertSame(screen.Button2, screen.lookup$Mnin$Mnform$Mnenvironment.apply1(button2));
      assertSame(Boolean.FALSE, screen.lookup$Mnin$Mnform$Mnenvironment.apply1(unbound));
      assertEquals("none", screen.lookup$Mnin$Mnform$Mnenvironment.apply2(unbound, "none"));
      screen.send$Mnerror.apply1("lost the companion");
      assertEquals("lost the companion", ShadowLog.getLogsForTag("RetValManager").get(0).msg);
      screen.process$Mnexception.apply1(new YailRuntimeError("lost the key", "Network Error"));
      assertAlert("Network Error", "lost the key");
      try {
         // A plain string instead of a symbol is refused with an IllegalArgumentException whose
         // message carries that code.
         screen.lookup$Mnin$Mnform$Mnenvironment.apply1("Button2");
         fail();
      } catch(IllegalArgumentException refused) {
         assertTrue(refused.getMessage().contains("code -786431"));
      }
      // Button2 is not the component bound as Button4, so no handler runs and the key label keeps
      // its initial text; passing Button4 runs the Generate handler.
      assertSame(Boolean.FALSE, screen.dispatchEvent.apply4(screen.Button2, "Button4", "Click", new Object[0]));
      assertEquals("salt or key", after("Generate salt/key"));
      assertSame(Boolean.TRUE, screen.dispatchEvent.apply4(screen.Button4, "Button4", "Click", new Object[0]));
      assertNotEquals("salt or key", after("Generate salt/key"));
      // Label1 has no Click handler, so the handler lookup gives false, and calling that value
      // raises the error shown in the alert.
      assertSame(Boolean.FALSE, screen.dispatchEvent.apply4(screen.Label1, "Label1", "Click", new Object[0]));
      assertAlert("Runtime Error", "attempt to call false as a procedure");
   }
   
   @Test
   public void symbolAppendJoinsTheNamesInOrder() throws Throwable {
      SimpleSymbol joined = Screen1.symbolAppend(new Object[] { misc.string$To$Symbol("Button2"), misc.string$To$Symbol("$Click") });
      // readResolve returns the interned symbol, so assertSame checks that symbolAppend returns
      // that same interned instance and not just an equal symbol.
      assertSame(new SimpleSymbol("Button2$Click").readResolve(), joined);
   }
   
   /**
    * The views inside the screen's content, in the order they are laid out.
    */
   private List<View> views() {
      List<View> views = new ArrayList<>();
      // android.R.id.content holds only the views the screen set, not the decor around them.
      collect((ViewGroup)screen.findViewById(android.R.id.content), views);
      return views;
   }
   
   /**
    * Depth-first preorder: each group is added before its children, which keeps the index
    * positions the tests use.
    */
   private static void collect(ViewGroup group, List<View> views) {
      for(int i = 0; i < group.getChildCount(); i++) {
         View child = group.getChildAt(i);
         views.add(child);
         if(child instanceof ViewGroup) {
            collect((ViewGroup)child, views);
         }
      }
   }
   
   /**
    * The last view that shows this text, or this hint while it is empty.
    */
   private TextView last(String textOrHint) {
      TextView found = null;
      for(View view : views()) {
         // Later matches overwrite earlier ones, so the newest copy wins after the REPL test. It
         // returns null when nothing matches, and the callers then fail with a
         // NullPointerException. A null hint never equals the text.
         if(view instanceof TextView && (textOrHint.equals(((TextView)view).getText().toString()) || textOrHint.equals(((TextView)view).getHint()))) {
            found = (TextView)view;
         }
      }
      return found;
   }
   
   private void type(String hint, String text) {
      last(hint).setText(text);
   }
   
   private void click(String text) {
      last(text).performClick();
   }
   
   /**
    * The text of the label right below the button.
    */
   private String after(String button) {
      List<View> views = views();
      // The view that follows a button in tree order is taken as its result; for example,
      // "Encrypt" is followed by the "encrypted text" label.
      return ((TextView)views.get(views.lastIndexOf(last(button)) + 1)).getText().toString();
   }
   
   private void toggle() {
      List<View> views = views();
      // Keeps only the Switch views and clicks the last one, which is the newest after a REPL run.
      views.removeIf(view -> !(view instanceof android.widget.Switch));
      views.get(views.size() - 1).performClick();
   }
   
   private String generate() {
      click("Generate salt/key");
      return after("Generate salt/key");
   }
   
   private static void assertAlert(String title, String message) {
      ShadowAlertDialog alert = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
      assertEquals(title, alert.getTitle());
      assertEquals(message, alert.getMessage());
      // Every error alert must offer the End Application button, which finishes the activity.
      assertEquals("End Application", ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEUTRAL).getText());
   }
}
