/*
 * Routes Kawa procedure calls for the Screen1 form to its Java methods by selector number.
 * Screen1's constructor creates each ModuleMethod with this frame and a selector, and stores
 * itself in $instance. For a given argument count, the matchN method checks the arguments and
 * stores them in the CallContext. The applyN method switches on the same selector and calls the
 * static or instance method on Screen1. Selectors must agree across the constructor, the match
 * methods and the apply methods, and any selector not handled here falls through to ModuleBody's
 * default.
 */
package com.calsanix.tizianoconti1960.CryptoExtensionDemo;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;

/**
 * Every case reads or calls through $instance or Screen1's statics, so an instance is only usable
 * after Screen1's constructor has wired it.
 */
public class Screen1$frame extends ModuleBody {
   /**
    * The form whose instance methods the apply cases call; Screen1's constructor sets it right
    * after creating the frame, and any instance-method case would throw NullPointerException if it
    * were left null.
    */
   Screen1 $instance;
   
   /**
    * Accepts a zero-argument call for selectors 15 to 50 except 27, which is Switch1$Click and
    * takes one argument. Each accepted case stores the procedure, sets pc to 0 (the argument
    * count, as pc is 1, 2 and 4 in the other match methods) and returns 0; nothing is type-checked
    * because there are no arguments.
    */
   @Override
   public int match0(ModuleMethod proc, CallContext context) {
      int result = 0;
      switch(proc.selector) {
      case 15:
         context.proc = proc;
         context.pc = 0;
         break;
      case 16:
         context.proc = proc;
         context.pc = 0;
         break;
      case 17:
         context.proc = proc;
         context.pc = 0;
         break;
      case 18:
         context.proc = proc;
         context.pc = 0;
         break;
      case 19:
         context.proc = proc;
         context.pc = 0;
         break;
      case 20:
         context.proc = proc;
         context.pc = 0;
         break;
      case 21:
         context.proc = proc;
         context.pc = 0;
         break;
      case 22:
         context.proc = proc;
         context.pc = 0;
         break;
      case 23:
         context.proc = proc;
         context.pc = 0;
         break;
      case 24:
         context.proc = proc;
         context.pc = 0;
         break;
      case 25:
         context.proc = proc;
         context.pc = 0;
         break;
      case 26:
         context.proc = proc;
         context.pc = 0;
         break;
      // Selector 27 is skipped here, so a zero-argument call to Switch1$Click goes to super.match0
      // rather than being accepted.
      case 28:
         context.proc = proc;
         context.pc = 0;
         break;
      case 29:
         context.proc = proc;
         context.pc = 0;
         break;
      case 30:
         context.proc = proc;
         context.pc = 0;
         break;
      case 31:
         context.proc = proc;
         context.pc = 0;
         break;
      case 32:
         context.proc = proc;
         context.pc = 0;
         break;
      case 33:
         context.proc = proc;
         context.pc = 0;
         break;
      case 34:
         context.proc = proc;
         context.pc = 0;
         break;
      case 35:
         context.proc = proc;
         context.pc = 0;
         break;
      case 36:
         context.proc = proc;
         context.pc = 0;
         break;
      case 37:
         context.proc = proc;
         context.pc = 0;
         break;
      case 38:
         context.proc = proc;
         context.pc = 0;
         break;
      case 39:
         context.proc = proc;
         context.pc = 0;
         break;
      case 40:
         context.proc = proc;
         context.pc = 0;
         break;
      case 41:
         context.proc = proc;
         context.pc = 0;
         break;
      case 42:
         context.proc = proc;
         context.pc = 0;
         break;
      case 43:
         context.proc = proc;
         context.pc = 0;
         break;
      case 44:
         context.proc = proc;
         context.pc = 0;
         break;
      case 45:
         context.proc = proc;
         context.pc = 0;
         break;
      case 46:
         context.proc = proc;
         context.pc = 0;
         break;
      case 47:
         context.proc = proc;
         context.pc = 0;
         break;
      case 48:
         context.proc = proc;
         context.pc = 0;
         break;
      case 49:
         context.proc = proc;
         context.pc = 0;
         break;
      case 50:
         context.proc = proc;
         context.pc = 0;
         break;
      // Selectors this frame does not list are left to ModuleBody to answer.
      default:
         result = super.match0(proc, context);
      }
      
      return result;
   }
   
   /**
    * Runs the zero-argument procedure picked by match0. Static init and InitLater methods are
    * called on Screen1 directly, while $define, Screen1$Initialize and the three click handlers
    * need the form instance.
    */
   @Override
   public Object apply0(ModuleMethod proc) throws Throwable {
      switch(proc.selector) {
      case 15:
         return Screen1.nullValue();
      case 16:
         // $define returns void in Java, so the case answers Values.empty as the Scheme result of
         // no values.
         this.$instance.$define();
         return Values.empty;
      case 17:
         return Screen1.setFormProperties();
      case 18:
         return this.$instance.Screen1$Initialize();
      case 19:
         return Screen1.horizontalArrangement1Init();
      case 20:
         return Screen1.horizontalArrangement1InitLater();
      case 21:
         return Screen1.label1Init();
      case 22:
         return Screen1.label1InitLater();
      case 23:
         return Screen1.label3Init();
      case 24:
         return Screen1.label3InitLater();
      case 25:
         return Screen1.switch1Init();
      case 26:
         return Screen1.switch1InitLater();
      case 28:
         return Screen1.label2Init();
      case 29:
         return Screen1.label2InitLater();
      case 30:
         return Screen1.verticalArrangement1Init();
      case 31:
         return Screen1.verticalArrangement1InitLater();
      case 32:
         return Screen1.textInit();
      case 33:
         return Screen1.textInitLater();
      case 34:
         return Screen1.passwordTextBox1Init();
      case 35:
         return Screen1.passwordTextBox1InitLater();
      case 36:
         return Screen1.button4Init();
      case 37:
         return Screen1.button4InitLater();
      case 38:
         return this.$instance.Button4$Click();
      case 39:
         return Screen1.secretInit();
      case 40:
         return Screen1.secretInitLater();
      case 41:
         return Screen1.button2Init();
      case 42:
         return Screen1.button2InitLater();
      case 43:
         return this.$instance.Button2$Click();
      case 44:
         return Screen1.encryptedInit();
      case 45:
         return Screen1.encryptedInitLater();
      case 46:
         return Screen1.button3Init();
      case 47:
         return Screen1.button3InitLater();
      case 48:
         return this.$instance.Button3$Click();
      case 49:
         return Screen1.decryptedInit();
      case 50:
         return Screen1.decryptedInitLater();
      default:
         return super.apply0(proc);
      }
   }
   
   /**
    * Accepts one-argument calls. Selectors 3 and 5 need a Symbol because their apply1 cases cast
    * to Symbol; any other value gets the nonzero code -786431 and the context is left untouched.
    * The remaining cases take any object.
    */
   @Override
   public int match1(ModuleMethod proc, Object value1, CallContext context) {
      int result = 0;
      switch(proc.selector) {
      case 1:
         context.value1 = value1;
         context.proc = proc;
         context.pc = 1;
         break;
      case 3:
         if(!(value1 instanceof Symbol)) {
            result = -786431;
         } else {
            context.value1 = value1;
            context.proc = proc;
            context.pc = 1;
         }
         break;
      case 5:
         if(!(value1 instanceof Symbol)) {
            result = -786431;
         } else {
            context.value1 = value1;
            context.proc = proc;
            context.pc = 1;
         }
         break;
      case 10:
         context.value1 = value1;
         context.proc = proc;
         context.pc = 1;
         break;
      case 11:
         context.value1 = value1;
         context.proc = proc;
         context.pc = 1;
         break;
      case 12:
         context.value1 = value1;
         context.proc = proc;
         context.pc = 1;
         break;
      // Switch1$Click receives the event's isChecked value unchecked here; Switch1$Click sanitizes
      // it itself.
      case 27:
         context.value1 = value1;
         context.proc = proc;
         context.pc = 1;
         break;
      default:
         result = super.match1(proc, value1, context);
      }
      
      return result;
   }
   
   /**
    * Calls the one-argument method for the selector accepted by match1. Void methods answer
    * Values.empty, and the boolean from isBoundInFormEnvironment is boxed to Boolean.TRUE or
    * Boolean.FALSE for Scheme.
    */
   @Override
   public Object apply1(ModuleMethod proc, Object arg) throws Throwable {
      switch(proc.selector) {
      case 1:
         this.$instance.androidLogForm(arg);
         return Values.empty;
      // Selector 3 also appears in apply2: this one-argument form uses the overload that answers
      // Boolean.FALSE when the symbol is unbound.
      case 3:
         return this.$instance.lookupInFormEnvironment((Symbol)arg);
      case 5:
         return this.$instance.isBoundInFormEnvironment((Symbol)arg)?Boolean.TRUE:Boolean.FALSE;
      case 10:
         this.$instance.addToFormDoAfterCreation(arg);
         return Values.empty;
      case 11:
         this.$instance.sendError(arg);
         return Values.empty;
      case 12:
         this.$instance.processException(arg);
         return Values.empty;
      case 27:
         return this.$instance.Switch1$Click(arg);
      default:
         return super.apply1(proc, arg);
      }
   }
   
   /**
    * Accepts two-argument calls. Selectors 2, 3 and 6 need a Symbol first argument to match the
    * casts in apply2; the second argument is never checked.
    */
   @Override
   public int match2(ModuleMethod proc, Object value1, Object value2, CallContext context) {
      int result = 0;
      switch(proc.selector) {
      case 2:
         if(!(value1 instanceof Symbol)) {
            result = -786431;
         } else {
            context.value1 = value1;
            context.value2 = value2;
            context.proc = proc;
            context.pc = 2;
         }
         break;
      // Selector 3 with two arguments is the lookup whose second argument is returned in place of
      // Boolean.FALSE for an unbound name.
      case 3:
         if(!(value1 instanceof Symbol)) {
            result = -786431;
         } else {
            context.value1 = value1;
            context.value2 = value2;
            context.proc = proc;
            context.pc = 2;
         }
         break;
      case 6:
         if(!(value1 instanceof Symbol)) {
            result = -786431;
         } else {
            context.value1 = value1;
            context.value2 = value2;
            context.proc = proc;
            context.pc = 2;
         }
         break;
      case 7:
         context.value1 = value1;
         context.value2 = value2;
         context.proc = proc;
         context.pc = 2;
         break;
      case 9:
         context.value1 = value1;
         context.value2 = value2;
         context.proc = proc;
         context.pc = 2;
         break;
      case 14:
         context.value1 = value1;
         context.value2 = value2;
         context.proc = proc;
         context.pc = 2;
         break;
      default:
         result = super.match2(proc, value1, value2, context);
      }
      
      return result;
   }
   
   /**
    * Calls the two-argument method chosen by selector; only the two lookups return a value, and
    * the rest answer Values.empty.
    */
   @Override
   public Object apply2(ModuleMethod proc, Object arg1, Object arg2) throws Throwable {
      switch(proc.selector) {
      case 2:
         this.$instance.addToFormEnvironment((Symbol)arg1, arg2);
         return Values.empty;
      case 3:
         return this.$instance.lookupInFormEnvironment((Symbol)arg1, arg2);
      case 6:
         this.$instance.addToGlobalVarEnvironment((Symbol)arg1, arg2);
         return Values.empty;
      case 7:
         this.$instance.addToEvents(arg1, arg2);
         return Values.empty;
      case 9:
         this.$instance.addToGlobalVars(arg1, arg2);
         return Values.empty;
      case 14:
         return this.$instance.lookupHandler(arg1, arg2);
      default:
         return super.apply2(proc, arg1, arg2);
      }
   }
   
   /**
    * Accepts four-argument calls: selector 8 takes anything, while selector 13 requires Component,
    * String, String and Object[] in that order to fit the casts in apply4.
    */
   @Override
   public int match4(ModuleMethod proc, Object value1, Object value2, Object value3, Object value4, CallContext context) {
      int result = 0;
      switch(proc.selector) {
      case 8:
         context.value1 = value1;
         context.value2 = value2;
         context.value3 = value3;
         context.value4 = value4;
         context.proc = proc;
         context.pc = 4;
         break;
      // Arguments are checked left to right and checking stops at the first bad one, with a
      // different code for each position. For example, a non-String second argument gives -786430
      // while value1 has already been stored in the context. Only a full match sets proc and pc.
      case 13:
         if(!(value1 instanceof Component)) {
            result = -786431;
         } else {
            context.value1 = value1;
            if(!(value2 instanceof String)) {
               result = -786430;
            } else {
               context.value2 = value2;
               if(!(value3 instanceof String)) {
                  result = -786429;
               } else {
                  context.value3 = value3;
                  if(!(value4 instanceof Object[])) {
                     result = -786428;
                  } else {
                     context.value4 = value4;
                     context.proc = proc;
                     context.pc = 4;
                  }
               }
            }
         }
         break;
      default:
         result = super.match4(proc, value1, value2, value3, value4, context);
      }
      
      return result;
   }
   
   /**
    * Calls addToComponents, which returns nothing, or dispatchEvent, whose boolean is boxed for
    * Scheme.
    */
   @Override
   public Object apply4(ModuleMethod proc, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
      switch(proc.selector) {
      case 8:
         this.$instance.addToComponents(arg1, arg2, arg3, arg4);
         return Values.empty;
      case 13:
         return this.$instance.dispatchEvent((Component)arg1, (String)arg2, (String)arg3, (Object[])arg4)?Boolean.TRUE:Boolean.FALSE;
      default:
         return super.apply4(proc, arg1, arg2, arg3, arg4);
      }
   }
}
