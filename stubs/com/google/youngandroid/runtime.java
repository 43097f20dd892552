// Stand-in for App Inventor's YAIL runtime module (com.google.youngandroid.runtime), which is not
// served: the members Screen1 calls, working on the current form's components by name.
package com.google.youngandroid;

import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;

import gnu.kawa.reflect.Invoke;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import kawa.standard.Scheme;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class runtime implements Runnable {
   /**
    * Whether a live companion declares the screen; it sets this flag and the current form.
    */
   public static Object $Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
   public static Object $Stthis$Mnform$St;
   
   /**
    * The module body. Its definitions are the statics of this class, made when it was loaded,
    * so running it again changes nothing.
    */
   @Override
   public void run() {
   }
   
   public static void initRuntime() {
      setThisForm();
   }
   
   /**
    * Makes the running form the one whose components the calls below name.
    */
   public static void setThisForm() {
      $Stthis$Mnform$St = Form.getActiveForm();
   }
   
   public static Object setAndCoerceProperty$Ex(Object componentName, Object property, Object value, Object type) throws Throwable {
      Object component = lookup(componentName);
      return Invoke.call(component, method(component, property, 1), coerce(value, type));
   }
   
   public static Object getProperty$1(Object componentName, Object property) throws Throwable {
      Object component = lookup(componentName);
      return Invoke.call(component, method(component, property, 0));
   }
   
   /**
    * Calls the component's method with the arguments, each coerced to the type at its place.
    */
   public static Object callComponentMethod(Object componentName, Object methodName, Object args, Object types) throws Throwable {
      Object component = lookup(componentName);
      List<Object> values = new ArrayList<>();
      for(Object rest = args, restTypes = types; rest != LList.Empty; rest = ((Pair)rest).getCdr(), restTypes = ((Pair)restTypes).getCdr()) {
         values.add(coerce(((Pair)rest).getCar(), ((Pair)restTypes).getCar()));
      }
      return Invoke.call(component, method(component, methodName, values.size()), values.toArray());
   }
   
   /**
    * Creates a component of the type in the named container of the current form, binds it there
    * by name, sets its properties with the init thunk (FALSE when it has none) and initializes it.
    */
   public static Object addComponentWithinRepl(Object containerName, Object type, Object name, Object initThunk) throws Throwable {
      Object component = Invoke.make.apply2(type, lookup(containerName));
      addToCurrentFormEnvironment((Symbol)name, component);
      if(initThunk != Boolean.FALSE) {
         Scheme.applyToArgs.apply1(initThunk);
      }
      ((Form)$Stthis$Mnform$St).callInitialize(component);
      return Values.empty;
   }
   
   public static void addToCurrentFormEnvironment(Symbol name, Object value) {
      ((Form)$Stthis$Mnform$St).addToFormEnvironment(name, value);
   }
   
   /**
    * Component data here are texts, numbers and booleans, which YAIL takes as they are.
    */
   public static Object sanitizeComponentData(Object data) {
      return data;
   }
   
   public static Object signalRuntimeError(Object message, Object errorType) {
      throw new YailRuntimeError(String.valueOf(message), String.valueOf(errorType));
   }
   
   public static Object getDisplayRepresentation(Object value) {
      return String.valueOf(value);
   }
   
   private static Object lookup(Object componentName) {
      return ((Form)$Stthis$Mnform$St).lookupInFormEnvironment((Symbol)componentName);
   }
   
   private static Method method(Object component, Object name, int argumentCount) throws NoSuchMethodException {
      for(Method method : component.getClass().getMethods()) {
         if(method.getName().equals(name.toString()) && method.getParameterCount() == argumentCount) {
            return method;
         }
      }
      throw new NoSuchMethodException(component + " has no " + name + " of " + argumentCount + " arguments");
   }
   
   /**
    * The properties that take numbers here are colours and alignments, all int: an IntNum colour
    * becomes its ARGB int.
    */
   private static Object coerce(Object value, Object type) {
      switch(type.toString()) {
      case "number":
         // A value that is not a Number throws a ClassCastException here, where YAIL's coercion
         // would report it as a runtime error.
         return ((Number)value).intValue();
      case "text":
         return value.toString();
      case "boolean":
         return (Boolean)value;
      default:
         return value;
      }
   }
}
