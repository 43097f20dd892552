/*
 * Builds an App Inventor screen that demonstrates a crypto extension: a switch decides whether a
 * typed password is used, and three buttons generate a salt or key, encrypt the text box contents
 * and decrypt the encrypted label. run(CallContext) declares every component, handler and event,
 * adding them at once in REPL mode or queueing them for $define. $define replays the queues to
 * create, configure and initialize the components. Delegated events reach dispatchEvent, which
 * finds the handler procedure in the form environment by its full event name and applies it;
 * handlers are ModuleMethods that Screen1$frame dispatches by selector.
 */
package com.calsanix.tizianoconti1960.CryptoExtensionDemo;

import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.HorizontalArrangement;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.PasswordTextBox;
import com.google.appinventor.components.runtime.Switch;
import com.google.appinventor.components.runtime.TextBox;
import com.google.appinventor.components.runtime.VerticalArrangement;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RetValManager;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import com.google.youngandroid.runtime;
import com.tiziano1960.cryptoextension.cryptoextension;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.Format;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.Consumer;
import gnu.lists.FString;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.lists.PairWithPosition;
import gnu.lists.VoidConsumer;
import gnu.mapping.CallContext;
import gnu.mapping.Environment;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.math.IntNum;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.strings;
import kawa.standard.Scheme;
import kawa.standard.require;

/**
 * Extends Form and is Runnable so that $define can call run(), which fills the environments and
 * queues below before anything is created.
 */
public class Screen1 extends Form implements Runnable {
   /**
    * The live form, set to null at the start of run(CallContext) and to this in $define once run()
    * has finished.
    */
   public static Screen1 Screen1;
   /**
    * Static procedures for the form-property, init and InitLater steps; the constructor assigns
    * them, so each new Screen1 replaces the previous ones, and they stay null until a Screen1 is
    * constructed.
    */
   static ModuleMethod nullValueProc = null;
   static ModuleMethod formPropertiesProc = null;
   static ModuleMethod horizontalArrangement1InitProc = null;
   static ModuleMethod horizontalArrangement1InitLaterProc = null;
   static ModuleMethod label1InitProc = null;
   static ModuleMethod label1InitLaterProc = null;
   static ModuleMethod label3InitProc = null;
   static ModuleMethod label3InitLaterProc = null;
   static ModuleMethod switch1InitProc = null;
   static ModuleMethod switch1InitLaterProc = null;
   static ModuleMethod label2InitProc = null;
   static ModuleMethod label2InitLaterProc = null;
   static ModuleMethod verticalArrangement1InitProc = null;
   static ModuleMethod verticalArrangement1InitLaterProc = null;
   static ModuleMethod textInitProc = null;
   static ModuleMethod textInitLaterProc = null;
   static ModuleMethod passwordTextBox1InitProc = null;
   static ModuleMethod passwordTextBox1InitLaterProc = null;
   static ModuleMethod button4InitProc = null;
   static ModuleMethod button4InitLaterProc = null;
   static ModuleMethod secretInitProc = null;
   static ModuleMethod secretInitLaterProc = null;
   static ModuleMethod button2InitProc = null;
   static ModuleMethod button2InitLaterProc = null;
   static ModuleMethod encryptedInitProc = null;
   static ModuleMethod encryptedInitLaterProc = null;
   static ModuleMethod button3InitProc = null;
   static ModuleMethod button3InitLaterProc = null;
   static ModuleMethod decryptedInitProc = null;
   static ModuleMethod decryptedInitLaterProc = null;
   /**
    * Scheme symbols for runtime helper names, component names, property names and coercion types,
    * built once in the static block.
    */
   static final SimpleSymbol lookupHandlerName;
   static final SimpleSymbol dispatchEventName;
   static final SimpleSymbol sendErrorName;
   static final SimpleSymbol addToFormDoAfterCreationName;
   static final SimpleSymbol addToGlobalVarsName;
   static final SimpleSymbol addToComponentsName;
   static final SimpleSymbol addToEventsName;
   static final SimpleSymbol addToGlobalVarEnvironmentName;
   static final SimpleSymbol isBoundInFormEnvironmentName;
   static final SimpleSymbol lookupInFormEnvironmentName;
   static final SimpleSymbol addToFormEnvironmentName;
   static final SimpleSymbol androidLogFormName;
   /**
    * Each component type exists as a pair of FStrings with the same class name: the Repl copy is
    * passed to addComponentWithinRepl, the other to addToComponents.
    */
   static final FString cryptoExtensionTypeRepl;
   static final FString cryptoExtensionType;
   static final FString decryptedLabelTypeRepl;
   static final FString decryptedLabelType;
   static final SimpleSymbol button3ClickName;
   static final SimpleSymbol textName;
   /**
    * Three text type symbols that tell callComponentMethod how to coerce the three arguments of
    * Decrypt; encryptArgTypes does the same for Encrypt, and generateStrongKeyArgTypes holds one
    * for the single argument of GenerateStrongKey.
    */
   static final PairWithPosition decryptArgTypes;
   static final SimpleSymbol decryptName;
   static final SimpleSymbol decryptedName;
   static final FString button3TypeRepl;
   static final SimpleSymbol button3Name;
   static final FString button3Type;
   static final FString encryptedLabelTypeRepl;
   static final FString encryptedLabelType;
   static final SimpleSymbol button2ClickName;
   static final PairWithPosition encryptArgTypes;
   static final SimpleSymbol encryptName;
   static final SimpleSymbol encryptedName;
   static final FString button2TypeRepl;
   static final SimpleSymbol button2Name;
   static final FString button2Type;
   static final FString secretLabelTypeRepl;
   static final FString secretLabelType;
   static final SimpleSymbol button4ClickName;
   static final PairWithPosition generateStrongKeyArgTypes;
   static final SimpleSymbol generateStrongKeyName;
   static final SimpleSymbol secretName;
   static final FString button4TypeRepl;
   static final SimpleSymbol button4Name;
   static final FString button4Type;
   static final FString passwordTextBoxTypeRepl;
   static final IntNum passwordTextBoxBackgroundColor;
   static final FString passwordTextBoxType;
   static final FString textBoxTypeRepl;
   static final SimpleSymbol multiLineProp;
   static final SimpleSymbol hintProp;
   static final IntNum textBoxBackgroundColor;
   static final FString textBoxType;
   static final FString verticalArrangementTypeRepl;
   static final IntNum verticalBackgroundColor;
   static final SimpleSymbol verticalArrangement1Name;
   static final FString verticalArrangementType;
   static final FString label2TypeRepl;
   static final SimpleSymbol label2Name;
   static final FString label2Type;
   static final SimpleSymbol clickName;
   static final SimpleSymbol switch1ClickName;
   static final SimpleSymbol isCheckedName;
   static final FString switch1Type;
   static final IntNum switchTrackColor;
   static final SimpleSymbol trackColorProp;
   static final FString switch1TypeRepl;
   static final FString label3TypeRepl;
   static final SimpleSymbol label3Name;
   static final FString label3Type;
   static final FString label1Type;
   static final SimpleSymbol textProp;
   static final SimpleSymbol label1Name;
   static final FString label1TypeRepl;
   static final FString horizontalArrangementType;
   static final SimpleSymbol isCardProp;
   static final IntNum horizontalBackgroundColor;
   static final SimpleSymbol backgroundColorProp;
   static final SimpleSymbol horizontalArrangement1Name;
   static final FString horizontalArrangementTypeRepl;
   static final SimpleSymbol initializeName;
   static final SimpleSymbol screen1InitializeName;
   static final SimpleSymbol enabledProp;
   static final SimpleSymbol passwordTextBox1Name;
   static final SimpleSymbol booleanType;
   static final SimpleSymbol checkedProp;
   static final SimpleSymbol switch1Name;
   static final SimpleSymbol myPasswordProp;
   static final SimpleSymbol cryptoExtension1Name;
   static final SimpleSymbol titleProp;
   static final SimpleSymbol appNameProp;
   static final IntNum alignVerticalValue;
   static final SimpleSymbol alignVerticalProp;
   static final SimpleSymbol numberType;
   static final IntNum alignHorizontalValue;
   static final SimpleSymbol alignHorizontalProp;
   static final SimpleSymbol nullValueName;
   static final SimpleSymbol getMessageName;
   static final SimpleSymbol screenName;
   public Boolean $Stdebug$Mnform$St;
   /**
    * Component fields must carry exactly the component names, because $define sets and reads them
    * by name through SlotSet and SlotGet; for example, the TextBox named text lands in the field
    * text.
    */
   public Button Button2;
   public Button Button3;
   public Button Button4;
   public HorizontalArrangement HorizontalArrangement1;
   public Label Label1;
   public Label Label2;
   public Label Label3;
   public PasswordTextBox PasswordTextBox1;
   public Switch Switch1;
   public VerticalArrangement VerticalArrangement1;
   /**
    * Creation records queued by addToComponents, newest first, each a list of container name,
    * type, name and init procedure; $define reverses it to get declaration order.
    */
   public LList components$Mnto$Mncreate;
   public cryptoextension cryptoextension1;
   public Label decrypted;
   public Label encrypted;
   /**
    * Pairs of component name and event name queued by addToEvents; $define registers each one for
    * delegation.
    */
   public LList events$Mnto$Mnregister;
   /**
    * Promises and thunks queued by addToFormDoAfterCreation, forced by $define after the global
    * variables are set.
    */
   public LList form$Mndo$Mnafter$Mncreation;
   /**
    * Maps component names and handler names such as Button2$Click to their objects; dispatchEvent
    * looks up both here.
    */
   public Environment form$Mnenvironment;
   public Symbol form$Mnname$Mnsymbol;
   /**
    * Holds global variable values computed by $define, such as *the-null-value*.
    */
   public Environment global$Mnvar$Mnenvironment;
   /**
    * Pairs of variable symbol and value thunk queued by addToGlobalVars, newest first.
    */
   public LList global$Mnvars$Mnto$Mncreate;
   public Label secret;
   public TextBox text;
   /**
    * Procedure wrappers around this form's helper and handler methods. Each carries a selector
    * that Screen1$frame switches on, so the numbers in the constructor must stay in step with the
    * frame's cases.
    */
   public final ModuleMethod android$Mnlog$Mnform;
   public final ModuleMethod add$Mnto$Mnform$Mnenvironment;
   public final ModuleMethod lookup$Mnin$Mnform$Mnenvironment;
   public final ModuleMethod is$Mnbound$Mnin$Mnform$Mnenvironment;
   public final ModuleMethod add$Mnto$Mnglobal$Mnvar$Mnenvironment;
   public final ModuleMethod add$Mnto$Mnevents;
   public final ModuleMethod add$Mnto$Mncomponents;
   public final ModuleMethod add$Mnto$Mnglobal$Mnvars;
   public final ModuleMethod add$Mnto$Mnform$Mndo$Mnafter$Mncreation;
   public final ModuleMethod send$Mnerror;
   public final ModuleMethod process$Mnexception;
   public final ModuleMethod dispatchEvent;
   public final ModuleMethod lookup$Mnhandler;
   public final ModuleMethod $define;
   public final ModuleMethod Screen1$Initialize;
   public final ModuleMethod Switch1$Click;
   public final ModuleMethod Button4$Click;
   public final ModuleMethod Button2$Click;
   public final ModuleMethod Button3$Click;
   
   /**
    * Handler for the screen's Initialize event: it copies Switch1's Checked state into the
    * extension's MyPassword property and enables PasswordTextBox1 to match. runtime.setThisForm
    * runs first, as in every handler here.
    */
   public Object Screen1$Initialize() throws Throwable {
      runtime.setThisForm();
      
      runtime.setAndCoerceProperty$Ex(cryptoExtension1Name, myPasswordProp, runtime.getProperty$1(switch1Name, checkedProp), booleanType);
      // Checked is mapped to a strict Boolean: only Boolean.FALSE disables the box, and any other
      // value, such as Boolean.TRUE, becomes Boolean.TRUE.
      return runtime.setAndCoerceProperty$Ex(passwordTextBox1Name, enabledProp, (runtime.getProperty$1(switch1Name, checkedProp) == Boolean.FALSE ? Boolean.FALSE : Boolean.TRUE), booleanType);
   }
   
   public void androidLogForm(Object msg) {
   }
   
   /**
    * Binds a name in the form environment, replacing any earlier binding. The formatted message
    * goes to androidLogForm, whose body is empty, so the put is the only lasting effect.
    * form$Mnenvironment must already exist, which run(CallContext) ensures.
    */
   public void addToFormEnvironment(Symbol name, Object value) {
      androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", new Object[] { name, form$Mnenvironment, value }));
      form$Mnenvironment.put(name, value);
   }
   
   /**
    * Returns defaultValue when the environment has not been made yet or the name is unbound, so it
    * can be called before run(CallContext) without failing.
    */
   public Object lookupInFormEnvironment(Symbol name, Object defaultValue) {
      return form$Mnenvironment != null && form$Mnenvironment.isBound(name) ? form$Mnenvironment.get(name) : defaultValue;
   }
   
   /**
    * One-argument form used by dispatchEvent and lookupHandler; an unbound name yields
    * Boolean.FALSE.
    */
   public Object lookupInFormEnvironment(Symbol name) {
      return lookupInFormEnvironment(name, Boolean.FALSE);
   }
   
   /**
    * Unlike the lookup, this reads form$Mnenvironment directly, so it needs run(CallContext) to
    * have made the environment first.
    */
   public boolean isBoundInFormEnvironment(Symbol name) {
      return form$Mnenvironment.isBound(name);
   }
   
   /**
    * Same as addToFormEnvironment but for the separate global-variable environment that $define
    * fills from global$Mnvars$Mnto$Mncreate.
    */
   public void addToGlobalVarEnvironment(Symbol name, Object value) {
      androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", new Object[] { name, global$Mnvar$Mnenvironment, value }));
      global$Mnvar$Mnenvironment.put(name, value);
   }
   
   /**
    * Prepends a (component . event) pair, so the list ends up in reverse order of the calls;
    * $define walks it without reversing.
    */
   public void addToEvents(Object componentName, Object eventName) {
      events$Mnto$Mnregister = lists.cons(lists.cons(componentName, eventName), events$Mnto$Mnregister);
   }
   
   /**
    * Prepends a four-element record. The init slot may be Boolean.FALSE, as for cryptoextension1,
    * and $define then skips it. Because of the prepend, $define must reverse the list to create
    * containers before their children.
    */
   public void addToComponents(Object containerName, Object componentType, Object componentName, Object initThunk) {
      components$Mnto$Mncreate = lists.cons(LList.list4(containerName, componentType, componentName, initThunk), components$Mnto$Mncreate);
   }
   
   /**
    * Stores var with a thunk, not a value; $define calls the thunk later and binds the result.
    */
   public void addToGlobalVars(Object var, Object val) {
      global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, val), global$Mnvars$Mnto$Mncreate);
   }
   
   /**
    * Queues a promise or thunk; $define reverses the list and forces each one in the order it was
    * added.
    */
   public void addToFormDoAfterCreation(Object thunk) {
      form$Mndo$Mnafter$Mncreation = lists.cons(thunk, form$Mndo$Mnafter$Mncreation);
   }
   
   /**
    * Passes the error's string form to RetValManager, or null when error is null.
    */
   public void sendError(Object error) {
      RetValManager.sendError(error == null?null:error.toString());
   }
   
   /**
    * Shows a runtime error alert on this form with the exception's message, an error type and the
    * text End Application.
    */
   public void processException(Object ex) {
      try {
         // The message is read dynamically: getNamedPart fetches the getMessage member of ex and
         // applyToArgs calls it, so ex is not required to be a Throwable.
         Object obj = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, getMessageName));
         String message = obj == null?null:obj.toString();
         
         // A YailRuntimeError supplies its own error type; any other exception uses the fixed text
         // Runtime Error in that place.
         RuntimeErrorAlert.alert(this, message, (ex instanceof YailRuntimeError ? ((YailRuntimeError)ex).getErrorType() : "Runtime Error"), "End Application");
      } catch(Throwable undeclared) {
         // Anything thrown while building or showing the alert is rethrown unchecked through
         // rethrow.
         throw rethrow(undeclared);
      }
   }
   
   /**
    * Called for each delegated event. It looks up componentName in the form environment and
    * applies the handler only when that binding is the very component that raised the event,
    * returning true on success. A name that is no longer bound is unregistered from delegation.
    * Any exception from the handler is logged, printed and passed to processException, after which
    * false is returned.
    */
   @Override
   public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args) {
      boolean result = false;
      // componentName arrives as a string and is turned into a symbol to match the environment
      // keys that run(CallContext) and $define bind.
      SimpleSymbol componentSymbol = misc.string$To$Symbol(componentName);
      
      if(isBoundInFormEnvironment(componentSymbol)) {
         // Identity comparison: a bound name pointing to a different object returns false without
         // unregistering.
         if(lookupInFormEnvironment(componentSymbol) == component) {
            Object handler = lookupHandler(componentName, eventName);
            
            try {
               // The event's args array becomes a Scheme list starting at index 0 and is spread as
               // the handler's arguments; for Switch1 Click, that is the single isChecked value.
               Scheme.apply.apply2(handler, LList.makeList(args, 0));
               result = true;
            } catch(Throwable exception) {
               androidLogForm(exception.getMessage());
               exception.printStackTrace();
               processException(exception);
            }
         }
      } else {
         EventDispatcher.unregisterEventForDelegation(this, componentName, eventName);
      }
      
      return result;
   }
   
   /**
    * Builds the full event name with EventDispatcher.makeFullEventName and looks it up as a
    * symbol. The handlers are bound in run(CallContext) under names like Button2$Click, so the
    * name built here has to match those; if none is bound, Boolean.FALSE comes back. Null names
    * are passed on as null.
    */
   public Object lookupHandler(Object componentName, Object eventName) {
      return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName((componentName == null?null:componentName.toString()), (eventName != null?eventName.toString():null))));
   }
   
   /**
    * Builds the whole form. run() first fills the environments and queues. This method then binds
    * Screen1, registers the queued events, sets global variables, forces queued thunks, and
    * creates, configures and initializes the components in three passes. Errors from run() are
    * reported and construction continues; a YailRuntimeError after that is reported and stops the
    * rest; any other Throwable is rethrown unchecked.
    */
   @Override
   public void $define() {
      try {
         // Makes Scheme the default language before any queued Scheme code runs.
         Language.setDefaults(Scheme.getInstance());
         
         try {
            run();
         } catch(Exception exception) {
            androidLogForm(exception.getMessage());
            processException(exception);
         }
         
         // Screen1 must be in the form environment before the creation pass, because components
         // whose container is Screen1 look up that name to find their parent.
         Screen1 = this;
         addToFormEnvironment(screenName, this);
         
         Pair eventPair;
         // Each queued (component . event) pair is registered with EventDispatcher for this form,
         // with both names converted to strings.
         for(Object events = events$Mnto$Mnregister; events != LList.Empty; events = eventPair.getCdr()) {
            eventPair = (Pair)events;
            Object eventInfo = eventPair.getCar();
            Object componentName = lists.car.apply1(eventInfo);
            Object eventName = lists.cdr.apply1(eventInfo);
            EventDispatcher.registerEventForDelegation(this, componentName == null?null:componentName.toString(), eventName == null?null:eventName.toString());
         }
         
         try {
            // run(CallContext) queues no global variables, so this is the only one. Its thunk
            // nullValueProc calls nullValue, so *the-null-value* is bound to null.
            addToGlobalVars(nullValueName, nullValueProc);
            
            Pair varPair;
            // Reversing restores the order in which the variables were queued; each thunk is
            // called now and its result bound under the variable's symbol.
            for(Object varValPairs = lists.reverse(global$Mnvars$Mnto$Mncreate); varValPairs != LList.Empty; varValPairs = varPair.getCdr()) {
               varPair = (Pair)varValPairs;
               Object varVal = varPair.getCar();
               Object var = lists.car.apply1(varVal);
               Object valThunk = lists.cadr.apply1(varVal);
               addToGlobalVarEnvironment((Symbol)var, Scheme.applyToArgs.apply1(valThunk));
            }
            
            Pair thunkPair;
            // Forcing runs each queued promise; in non-REPL mode this is where setFormProperties
            // sets the screen's alignment, AppName and Title.
            for(Object thunks = lists.reverse(form$Mndo$Mnafter$Mncreation); thunks != LList.Empty; thunks = thunkPair.getCdr()) {
               thunkPair = (Pair)thunks;
               misc.force(thunkPair.getCar());
            }
            
            // One reversed copy is shared by the three passes below, so all of them follow
            // declaration order: HorizontalArrangement1, Label1, Label3, Switch1, Label2,
            // VerticalArrangement1, text, PasswordTextBox1, Button4, secret, Button2, encrypted,
            // Button3, decrypted and cryptoextension1.
            LList componentDescriptors = lists.reverse(components$Mnto$Mncreate);
            
            // create every component inside its container and bind it to its field and name
            Pair createPair;
            for(Object descriptors = componentDescriptors; descriptors != LList.Empty; descriptors = createPair.getCdr()) {
               createPair = (Pair)descriptors;
               Object componentInfo = createPair.getCar();
               Object componentName = lists.caddr.apply1(componentInfo);
               Object componentType = lists.cadr.apply1(componentInfo);
               Object containerName = lists.car.apply1(componentInfo);
               // The container must already be in the form environment. Screen1 is bound above,
               // and every arrangement comes before its children in the list, so for Label1 the
               // lookup of HorizontalArrangement1 finds the object made in the previous step.
               Object componentContainer = lookupInFormEnvironment((Symbol)containerName);
               // Invoke.make instantiates the class named by the type string with the container as
               // the constructor argument.
               Object componentObject = Invoke.make.apply2(componentType, componentContainer);
               // dispatchEvent later compares the event source against the environment binding
               // made here, by identity.
               SlotSet.set$Mnfield$Ex.apply3(this, componentName, componentObject);
               addToFormEnvironment((Symbol)componentName, componentObject);
            }
            
            Pair initPair;
            // Second pass: properties are applied only after every component exists; a
            // Boolean.FALSE init slot, as for cryptoextension1, means there is nothing to apply.
            for(Object descriptors = componentDescriptors; descriptors != LList.Empty; descriptors = initPair.getCdr()) {
               initPair = (Pair)descriptors;
               Object componentInfo = initPair.getCar();
               Object initThunk = lists.cadddr.apply1(componentInfo);
               if(initThunk != Boolean.FALSE) {
                  Scheme.applyToArgs.apply1(initThunk);
               }
            }
            
            Pair initializePair;
            // Third pass: callInitialize receives each component read back from its field by name,
            // again in declaration order.
            for(Object descriptors = componentDescriptors; descriptors != LList.Empty; descriptors = initializePair.getCdr()) {
               initializePair = (Pair)descriptors;
               Object componentInfo = initializePair.getCar();
               Object componentName = lists.caddr.apply1(componentInfo);
               callInitialize(SlotGet.field.apply2(this, componentName));
            }
            return;
         } catch(YailRuntimeError exception) {
            processException(exception);
         }
      } catch(Throwable undeclared) {
         throw rethrow(undeclared);
      }
   }
   
   /**
    * Joins the names of symbols into one symbol; for example, Button2 and $Click give
    * Button2$Click. Names are collected onto the front of a list and reversed in place to restore
    * argument order before string-append. A non-Symbol argument fails the cast with
    * ClassCastException.
    */
   public static SimpleSymbol symbolAppend(Object[] args) throws Throwable {
      LList schemeSymbols = LList.makeList(args, 0);
      LList symbolNames = LList.Empty;
      
      Pair symbolPair;
      for(Object rest = schemeSymbols; rest != LList.Empty; rest = symbolPair.getCdr()) {
         symbolPair = (Pair)rest;
         symbolNames = Pair.make(misc.symbol$To$String((Symbol)symbolPair.getCar()), symbolNames);
      }
      
      Object stringName = Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(symbolNames));
      
      return misc.string$To$Symbol(stringName == null?null:stringName.toString());
   }
   
   /**
    * Value thunk for *the-null-value*; $define binds its result, null, in the global environment.
    */
   static Object nullValue() {
      return null;
   }
   
   /**
    * Sets the screen's alignment, AppName and Title. In REPL mode run(CallContext) makes the same
    * four calls directly; otherwise a Promise around formPropertiesProc runs this later from
    * $define.
    */
   static Object setFormProperties() throws Throwable {
      runtime.setAndCoerceProperty$Ex(screenName, alignHorizontalProp, alignHorizontalValue, numberType);
      runtime.setAndCoerceProperty$Ex(screenName, alignVerticalProp, alignVerticalValue, numberType);
      runtime.setAndCoerceProperty$Ex(screenName, appNameProp, "extension", textName);
      return runtime.setAndCoerceProperty$Ex(screenName, titleProp, "Screen1", textName);
   }
   
   /**
    * Sets the arrangement's vertical alignment, background colour and card style. Init is passed
    * to addComponentWithinRepl in REPL mode and InitLater is queued otherwise. The two bodies are
    * the same, so both modes configure the component identically, and the same holds for every
    * Init and InitLater pair below.
    */
   static Object horizontalArrangement1Init() throws Throwable {
      runtime.setAndCoerceProperty$Ex(horizontalArrangement1Name, alignVerticalProp, alignVerticalValue, numberType);
      runtime.setAndCoerceProperty$Ex(horizontalArrangement1Name, backgroundColorProp, horizontalBackgroundColor, numberType);
      return runtime.setAndCoerceProperty$Ex(horizontalArrangement1Name, isCardProp, Boolean.TRUE, booleanType);
   }
   
   static Object horizontalArrangement1InitLater() throws Throwable {
      runtime.setAndCoerceProperty$Ex(horizontalArrangement1Name, alignVerticalProp, alignVerticalValue, numberType);
      runtime.setAndCoerceProperty$Ex(horizontalArrangement1Name, backgroundColorProp, horizontalBackgroundColor, numberType);
      return runtime.setAndCoerceProperty$Ex(horizontalArrangement1Name, isCardProp, Boolean.TRUE, booleanType);
   }
   
   static Object label1Init() throws Throwable {
      return runtime.setAndCoerceProperty$Ex(label1Name, textProp, "Set personal password ", textName);
   }
   
   static Object label1InitLater() throws Throwable {
      return runtime.setAndCoerceProperty$Ex(label1Name, textProp, "Set personal password ", textName);
   }
   
   /**
    * Label3 reads off and is declared before Switch1; Label2, declared after the switch, reads on.
    */
   static Object label3Init() throws Throwable {
      return runtime.setAndCoerceProperty$Ex(label3Name, textProp, "off", textName);
   }
   
   static Object label3InitLater() throws Throwable {
      return runtime.setAndCoerceProperty$Ex(label3Name, textProp, "off", textName);
   }
   
   /**
    * Clears the switch's own text and sets its track colour; the on and off wording comes from the
    * labels beside it.
    */
   static Object switch1Init() throws Throwable {
      runtime.setAndCoerceProperty$Ex(switch1Name, textProp, "", textName);
      return runtime.setAndCoerceProperty$Ex(switch1Name, trackColorProp, switchTrackColor, numberType);
   }
   
   static Object switch1InitLater() throws Throwable {
      runtime.setAndCoerceProperty$Ex(switch1Name, textProp, "", textName);
      return runtime.setAndCoerceProperty$Ex(switch1Name, trackColorProp, switchTrackColor, numberType);
   }
   
   /**
    * Click handler for Switch1, bound as Switch1$Click, with the event's isChecked as its
    * argument. It mirrors Screen1$Initialize, copying the switch state into MyPassword and
    * enabling PasswordTextBox1 only when the state is not Boolean.FALSE.
    */
   public Object Switch1$Click(Object isChecked) throws Throwable {
      // The raw event value is sanitized once, and the result is used for both properties below.
      Object checked = runtime.sanitizeComponentData(isChecked);
      
      runtime.setThisForm();
      
      // a Package value stands for an unbound event parameter
      runtime.setAndCoerceProperty$Ex(cryptoExtension1Name, myPasswordProp, checked instanceof Package?runtime.signalRuntimeError(strings.stringAppend(new Object[] { "The variable ", runtime.getDisplayRepresentation(isCheckedName), " is not bound in the current context" }), "Unbound Variable"):checked, booleanType);
      // The same Package test guards the Enabled value. Otherwise checked equal to Boolean.FALSE
      // disables the box and any other value enables it; for example, Boolean.TRUE gives Enabled
      // true.
      return runtime.setAndCoerceProperty$Ex(passwordTextBox1Name, enabledProp, ((checked instanceof Package?runtime.signalRuntimeError(strings.stringAppend(new Object[] { "The variable ", runtime.getDisplayRepresentation(isCheckedName), " is not bound in the current context" }), "Unbound Variable") == Boolean.FALSE:checked == Boolean.FALSE) ? Boolean.FALSE : Boolean.TRUE), booleanType);
   }
   
   static Object label2Init() throws Throwable {
      return runtime.setAndCoerceProperty$Ex(label2Name, textProp, "on", textName);
   }
   
   static Object label2InitLater() throws Throwable {
      return runtime.setAndCoerceProperty$Ex(label2Name, textProp, "on", textName);
   }
   
   /**
    * This arrangement holds the text box, password box, buttons and result labels; it sets
    * horizontal alignment, while HorizontalArrangement1 sets vertical alignment.
    */
   static Object verticalArrangement1Init() throws Throwable {
      runtime.setAndCoerceProperty$Ex(verticalArrangement1Name, alignHorizontalProp, alignHorizontalValue, numberType);
      runtime.setAndCoerceProperty$Ex(verticalArrangement1Name, backgroundColorProp, verticalBackgroundColor, numberType);
      return runtime.setAndCoerceProperty$Ex(verticalArrangement1Name, isCardProp, Boolean.TRUE, booleanType);
   }
   
   static Object verticalArrangement1InitLater() throws Throwable {
      runtime.setAndCoerceProperty$Ex(verticalArrangement1Name, alignHorizontalProp, alignHorizontalValue, numberType);
      runtime.setAndCoerceProperty$Ex(verticalArrangement1Name, backgroundColorProp, verticalBackgroundColor, numberType);
      return runtime.setAndCoerceProperty$Ex(verticalArrangement1Name, isCardProp, Boolean.TRUE, booleanType);
   }
   
   /**
    * Sets the text box's background colour, its hint and multi-line input; its contents are what
    * Button2 encrypts.
    */
   static Object textInit() throws Throwable {
      runtime.setAndCoerceProperty$Ex(textName, backgroundColorProp, textBoxBackgroundColor, numberType);
      runtime.setAndCoerceProperty$Ex(textName, hintProp, "text to code", textName);
      return runtime.setAndCoerceProperty$Ex(textName, multiLineProp, Boolean.TRUE, booleanType);
   }
   
   static Object textInitLater() throws Throwable {
      runtime.setAndCoerceProperty$Ex(textName, backgroundColorProp, textBoxBackgroundColor, numberType);
      runtime.setAndCoerceProperty$Ex(textName, hintProp, "text to code", textName);
      return runtime.setAndCoerceProperty$Ex(textName, multiLineProp, Boolean.TRUE, booleanType);
   }
   
   /**
    * Sets the password box colour and hint; its enabled state is later driven by Switch1.
    */
   static Object passwordTextBox1Init() throws Throwable {
      runtime.setAndCoerceProperty$Ex(passwordTextBox1Name, backgroundColorProp, passwordTextBoxBackgroundColor, numberType);
      return runtime.setAndCoerceProperty$Ex(passwordTextBox1Name, hintProp, "password", textName);
   }
   
   static Object passwordTextBox1InitLater() throws Throwable {
      runtime.setAndCoerceProperty$Ex(passwordTextBox1Name, backgroundColorProp, passwordTextBoxBackgroundColor, numberType);
      return runtime.setAndCoerceProperty$Ex(passwordTextBox1Name, hintProp, "password", textName);
   }
   
   static Object button4Init() throws Throwable {
      return runtime.setAndCoerceProperty$Ex(button4Name, textProp, "Generate salt/key", textName);
   }
   
   static Object button4InitLater() throws Throwable {
      return runtime.setAndCoerceProperty$Ex(button4Name, textProp, "Generate salt/key", textName);
   }
   
   /**
    * Generates a new salt or key and shows it in the secret label. With Switch1 checked, the
    * password text is passed to GenerateStrongKey; otherwise the empty string is passed in its
    * place.
    */
   public Object Button4$Click() throws Throwable {
      runtime.setThisForm();
      // The argument list holds one value to match the single text type in
      // generateStrongKeyArgTypes; the extension's return value becomes the Text of secret.
      return runtime.setAndCoerceProperty$Ex(secretName, textProp, runtime.callComponentMethod(cryptoExtension1Name, generateStrongKeyName, LList.list1((runtime.getProperty$1(switch1Name, checkedProp) != Boolean.FALSE ? runtime.getProperty$1(passwordTextBox1Name, textProp) : "")), generateStrongKeyArgTypes), textName);
   }
   
   /**
    * Placeholder text until Button4 replaces it; Button2 and Button3 read whatever this label
    * shows at the time, placeholder included.
    */
   static Object secretInit() throws Throwable {
      return runtime.setAndCoerceProperty$Ex(secretName, textProp, "salt or key", textName);
   }
   
   static Object secretInitLater() throws Throwable {
      return runtime.setAndCoerceProperty$Ex(secretName, textProp, "salt or key", textName);
   }
   
   static Object button2Init() throws Throwable {
      return runtime.setAndCoerceProperty$Ex(button2Name, textProp, "Encrypt", textName);
   }
   
   static Object button2InitLater() throws Throwable {
      return runtime.setAndCoerceProperty$Ex(button2Name, textProp, "Encrypt", textName);
   }
   
   /**
    * Encrypts the text box contents and shows the result in the encrypted label.
    */
   public Object Button2$Click() throws Throwable {
      runtime.setThisForm();
      // Arguments go to Encrypt in the order password text, secret label text, text box contents,
      // each coerced as text by encryptArgTypes. The password is read even when Switch1 is off and
      // the box is disabled.
      return runtime.setAndCoerceProperty$Ex(encryptedName, textProp, runtime.callComponentMethod(cryptoExtension1Name, encryptName, LList.list3(runtime.getProperty$1(passwordTextBox1Name, textProp), runtime.getProperty$1(secretName, textProp), runtime.getProperty$1(textName, textProp)), encryptArgTypes), textName);
   }
   
   /**
    * Button3 decrypts whatever this label holds, so pressing Button3 before Button2 passes this
    * placeholder to Decrypt.
    */
   static Object encryptedInit() throws Throwable {
      return runtime.setAndCoerceProperty$Ex(encryptedName, textProp, "encrypted text", textName);
   }
   
   static Object encryptedInitLater() throws Throwable {
      return runtime.setAndCoerceProperty$Ex(encryptedName, textProp, "encrypted text", textName);
   }
   
   static Object button3Init() throws Throwable {
      return runtime.setAndCoerceProperty$Ex(button3Name, textProp, "Decryptt", textName);
   }
   
   static Object button3InitLater() throws Throwable {
      return runtime.setAndCoerceProperty$Ex(button3Name, textProp, "Decryptt", textName);
   }
   
   /**
    * Decrypts the encrypted label's text with the password and secret and shows the result in the
    * decrypted label.
    */
   public Object Button3$Click() throws Throwable {
      runtime.setThisForm();
      // Decrypt receives password, secret and ciphertext in the same positions Encrypt used,
      // whatever Switch1 is set to. Changing the secret label between the two clicks, for instance
      // by pressing Button4, gives Decrypt a different secret than Encrypt used.
      return runtime.setAndCoerceProperty$Ex(decryptedName, textProp, runtime.callComponentMethod(cryptoExtension1Name, decryptName, LList.list3(runtime.getProperty$1(passwordTextBox1Name, textProp), runtime.getProperty$1(secretName, textProp), runtime.getProperty$1(encryptedName, textProp)), decryptArgTypes), textName);
   }
   
   static Object decryptedInit() throws Throwable {
      return runtime.setAndCoerceProperty$Ex(decryptedName, textProp, "decrypted text", textName);
   }
   
   static Object decryptedInitLater() throws Throwable {
      return runtime.setAndCoerceProperty$Ex(decryptedName, textProp, "decrypted text", textName);
   }
   
   /**
    * Creates the frame and one ModuleMethod per procedure, each with a selector that
    * Screen1$frame's match and apply switches map back to a method here.
    */
   public Screen1() {
      ModuleInfo.register(this);
      Screen1$frame frame = new Screen1$frame();
      
      // The frame must point at this form before any instance-method selector is applied, since
      // those cases call through $instance.
      frame.$instance = this;
      
      this.android$Mnlog$Mnform = new ModuleMethod(frame, 1, androidLogFormName, 4097);
      this.add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 2, addToFormEnvironmentName, 8194);
      // Both overloads of lookupInFormEnvironment share selector 3; Screen1$frame tells them apart
      // by argument count.
      this.lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 3, lookupInFormEnvironmentName, 8193);
      this.is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 5, isBoundInFormEnvironmentName, 4097);
      this.add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 6, addToGlobalVarEnvironmentName, 8194);
      this.add$Mnto$Mnevents = new ModuleMethod(frame, 7, addToEventsName, 8194);
      this.add$Mnto$Mncomponents = new ModuleMethod(frame, 8, addToComponentsName, 16388);
      this.add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 9, addToGlobalVarsName, 8194);
      this.add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 10, addToFormDoAfterCreationName, 4097);
      this.send$Mnerror = new ModuleMethod(frame, 11, sendErrorName, 4097);
      this.process$Mnexception = new ModuleMethod(frame, 12, "process-exception", 4097);
      this.dispatchEvent = new ModuleMethod(frame, 13, dispatchEventName, 16388);
      this.lookup$Mnhandler = new ModuleMethod(frame, 14, lookupHandlerName, 8194);
      // Static procedures are reassigned here on every construction; the init and InitLater procs
      // are what run(CallContext) hands to addComponentWithinRepl or addToComponents.
      nullValueProc = new ModuleMethod(frame, 15, null, 0);
      nullValueProc.setProperty("source-location", "/tmp/runtime8156696317079046479.scm:552");
      this.$define = new ModuleMethod(frame, 16, "$define", 0);
      formPropertiesProc = new ModuleMethod(frame, 17, null, 0);
      this.Screen1$Initialize = new ModuleMethod(frame, 18, screen1InitializeName, 0);
      horizontalArrangement1InitProc = new ModuleMethod(frame, 19, null, 0);
      horizontalArrangement1InitLaterProc = new ModuleMethod(frame, 20, null, 0);
      label1InitProc = new ModuleMethod(frame, 21, null, 0);
      label1InitLaterProc = new ModuleMethod(frame, 22, null, 0);
      label3InitProc = new ModuleMethod(frame, 23, null, 0);
      label3InitLaterProc = new ModuleMethod(frame, 24, null, 0);
      switch1InitProc = new ModuleMethod(frame, 25, null, 0);
      switch1InitLaterProc = new ModuleMethod(frame, 26, null, 0);
      this.Switch1$Click = new ModuleMethod(frame, 27, switch1ClickName, 4097);
      label2InitProc = new ModuleMethod(frame, 28, null, 0);
      label2InitLaterProc = new ModuleMethod(frame, 29, null, 0);
      verticalArrangement1InitProc = new ModuleMethod(frame, 30, null, 0);
      verticalArrangement1InitLaterProc = new ModuleMethod(frame, 31, null, 0);
      textInitProc = new ModuleMethod(frame, 32, null, 0);
      textInitLaterProc = new ModuleMethod(frame, 33, null, 0);
      passwordTextBox1InitProc = new ModuleMethod(frame, 34, null, 0);
      passwordTextBox1InitLaterProc = new ModuleMethod(frame, 35, null, 0);
      button4InitProc = new ModuleMethod(frame, 36, null, 0);
      button4InitLaterProc = new ModuleMethod(frame, 37, null, 0);
      this.Button4$Click = new ModuleMethod(frame, 38, button4ClickName, 0);
      secretInitProc = new ModuleMethod(frame, 39, null, 0);
      secretInitLaterProc = new ModuleMethod(frame, 40, null, 0);
      button2InitProc = new ModuleMethod(frame, 41, null, 0);
      button2InitLaterProc = new ModuleMethod(frame, 42, null, 0);
      this.Button2$Click = new ModuleMethod(frame, 43, button2ClickName, 0);
      encryptedInitProc = new ModuleMethod(frame, 44, null, 0);
      encryptedInitLaterProc = new ModuleMethod(frame, 45, null, 0);
      button3InitProc = new ModuleMethod(frame, 46, null, 0);
      button3InitLaterProc = new ModuleMethod(frame, 47, null, 0);
      this.Button3$Click = new ModuleMethod(frame, 48, button3ClickName, 0);
      decryptedInitProc = new ModuleMethod(frame, 49, null, 0);
      decryptedInitLaterProc = new ModuleMethod(frame, 50, null, 0);
   }
   
   /**
    * Runs the form body with a VoidConsumer as the context consumer, so the values written by
    * Values.writeValues in REPL mode are discarded. It then passes the saved consumer and any
    * failure to ModuleBody.runCleanup.
    */
   @Override
   public void run() {
      CallContext context = CallContext.getInstance();
      Consumer savedConsumer = context.consumer;
      
      context.consumer = VoidConsumer.instance;
      
      Throwable failure;
      
      try {
         run(context);
         failure = null;
      } catch(Throwable exception) {
         failure = exception;
      }
      
      // Exceptions from run(context) are not thrown here directly but handed to runCleanup
      // together with the consumer that was replaced.
      ModuleBody.runCleanup(context, failure, savedConsumer);
   }
   
   static {
      // Builds every symbol, type string and constant the class uses; the argument-type lists are
      // PairWithPosition chains ending in LList.Empty. Any failure is rethrown unchecked, which
      // makes class initialization fail.
      try {
         lookupHandlerName = (SimpleSymbol)(new SimpleSymbol("lookup-handler")).readResolve();
         dispatchEventName = (SimpleSymbol)(new SimpleSymbol("dispatchEvent")).readResolve();
         sendErrorName = (SimpleSymbol)(new SimpleSymbol("send-error")).readResolve();
         addToFormDoAfterCreationName = (SimpleSymbol)(new SimpleSymbol("add-to-form-do-after-creation")).readResolve();
         addToGlobalVarsName = (SimpleSymbol)(new SimpleSymbol("add-to-global-vars")).readResolve();
         addToComponentsName = (SimpleSymbol)(new SimpleSymbol("add-to-components")).readResolve();
         addToEventsName = (SimpleSymbol)(new SimpleSymbol("add-to-events")).readResolve();
         addToGlobalVarEnvironmentName = (SimpleSymbol)(new SimpleSymbol("add-to-global-var-environment")).readResolve();
         isBoundInFormEnvironmentName = (SimpleSymbol)(new SimpleSymbol("is-bound-in-form-environment")).readResolve();
         lookupInFormEnvironmentName = (SimpleSymbol)(new SimpleSymbol("lookup-in-form-environment")).readResolve();
         addToFormEnvironmentName = (SimpleSymbol)(new SimpleSymbol("add-to-form-environment")).readResolve();
         androidLogFormName = (SimpleSymbol)(new SimpleSymbol("android-log-form")).readResolve();
         cryptoExtensionTypeRepl = new FString("com.tiziano1960.cryptoextension.cryptoextension");
         cryptoExtensionType = new FString("com.tiziano1960.cryptoextension.cryptoextension");
         decryptedLabelTypeRepl = new FString("com.google.appinventor.components.runtime.Label");
         decryptedLabelType = new FString("com.google.appinventor.components.runtime.Label");
         button3ClickName = (SimpleSymbol)(new SimpleSymbol("Button3$Click")).readResolve();
         textName = (SimpleSymbol)(new SimpleSymbol("text")).readResolve();
         decryptArgTypes = PairWithPosition.make(textName, PairWithPosition.make(textName, PairWithPosition.make(textName, LList.Empty, "/tmp/1517656074471_0.40631558937178813-0/youngandroidproject/../src/com/calsanix/exampleuser/CryptoExtensionDemo/Screen1.yail", 540905), "/tmp/1517656074471_0.40631558937178813-0/youngandroidproject/../src/com/calsanix/exampleuser/CryptoExtensionDemo/Screen1.yail", 540900), "/tmp/1517656074471_0.40631558937178813-0/youngandroidproject/../src/com/calsanix/exampleuser/CryptoExtensionDemo/Screen1.yail", 540894);
         decryptName = (SimpleSymbol)(new SimpleSymbol("Decrypt")).readResolve();
         decryptedName = (SimpleSymbol)(new SimpleSymbol("decrypted")).readResolve();
         button3TypeRepl = new FString("com.google.appinventor.components.runtime.Button");
         button3Name = (SimpleSymbol)(new SimpleSymbol("Button3")).readResolve();
         button3Type = new FString("com.google.appinventor.components.runtime.Button");
         encryptedLabelTypeRepl = new FString("com.google.appinventor.components.runtime.Label");
         encryptedLabelType = new FString("com.google.appinventor.components.runtime.Label");
         button2ClickName = (SimpleSymbol)(new SimpleSymbol("Button2$Click")).readResolve();
         encryptArgTypes = PairWithPosition.make(textName, PairWithPosition.make(textName, PairWithPosition.make(textName, LList.Empty, "/tmp/1517656074471_0.40631558937178813-0/youngandroidproject/../src/com/calsanix/exampleuser/CryptoExtensionDemo/Screen1.yail", 475364), "/tmp/1517656074471_0.40631558937178813-0/youngandroidproject/../src/com/calsanix/exampleuser/CryptoExtensionDemo/Screen1.yail", 475359), "/tmp/1517656074471_0.40631558937178813-0/youngandroidproject/../src/com/calsanix/exampleuser/CryptoExtensionDemo/Screen1.yail", 475353);
         encryptName = (SimpleSymbol)(new SimpleSymbol("Encrypt")).readResolve();
         encryptedName = (SimpleSymbol)(new SimpleSymbol("encrypted")).readResolve();
         button2TypeRepl = new FString("com.google.appinventor.components.runtime.Button");
         button2Name = (SimpleSymbol)(new SimpleSymbol("Button2")).readResolve();
         button2Type = new FString("com.google.appinventor.components.runtime.Button");
         secretLabelTypeRepl = new FString("com.google.appinventor.components.runtime.Label");
         secretLabelType = new FString("com.google.appinventor.components.runtime.Label");
         button4ClickName = (SimpleSymbol)(new SimpleSymbol("Button4$Click")).readResolve();
         generateStrongKeyArgTypes = PairWithPosition.make(textName, LList.Empty, "/tmp/1517656074471_0.40631558937178813-0/youngandroidproject/../src/com/calsanix/exampleuser/CryptoExtensionDemo/Screen1.yail", 409807);
         generateStrongKeyName = (SimpleSymbol)(new SimpleSymbol("GenerateStrongKey")).readResolve();
         secretName = (SimpleSymbol)(new SimpleSymbol("secret")).readResolve();
         button4TypeRepl = new FString("com.google.appinventor.components.runtime.Button");
         button4Name = (SimpleSymbol)(new SimpleSymbol("Button4")).readResolve();
         button4Type = new FString("com.google.appinventor.components.runtime.Button");
         passwordTextBoxTypeRepl = new FString("com.google.appinventor.components.runtime.PasswordTextBox");
         passwordTextBoxBackgroundColor = IntNum.make(new int[] { -721070, 0 });
         passwordTextBoxType = new FString("com.google.appinventor.components.runtime.PasswordTextBox");
         textBoxTypeRepl = new FString("com.google.appinventor.components.runtime.TextBox");
         multiLineProp = (SimpleSymbol)(new SimpleSymbol("MultiLine")).readResolve();
         hintProp = (SimpleSymbol)(new SimpleSymbol("Hint")).readResolve();
         textBoxBackgroundColor = IntNum.make(new int[] { -721070, 0 });
         textBoxType = new FString("com.google.appinventor.components.runtime.TextBox");
         verticalArrangementTypeRepl = new FString("com.google.appinventor.components.runtime.VerticalArrangement");
         verticalBackgroundColor = IntNum.make(new int[] { -3355444, 0 });
         verticalArrangement1Name = (SimpleSymbol)(new SimpleSymbol("VerticalArrangement1")).readResolve();
         verticalArrangementType = new FString("com.google.appinventor.components.runtime.VerticalArrangement");
         label2TypeRepl = new FString("com.google.appinventor.components.runtime.Label");
         label2Name = (SimpleSymbol)(new SimpleSymbol("Label2")).readResolve();
         label2Type = new FString("com.google.appinventor.components.runtime.Label");
         clickName = (SimpleSymbol)(new SimpleSymbol("Click")).readResolve();
         switch1ClickName = (SimpleSymbol)(new SimpleSymbol("Switch1$Click")).readResolve();
         isCheckedName = (SimpleSymbol)(new SimpleSymbol("$isChecked")).readResolve();
         switch1Type = new FString("com.google.appinventor.components.runtime.Switch");
         switchTrackColor = IntNum.make(new int[] { -721070, 0 });
         trackColorProp = (SimpleSymbol)(new SimpleSymbol("TrackColor")).readResolve();
         switch1TypeRepl = new FString("com.google.appinventor.components.runtime.Switch");
         label3TypeRepl = new FString("com.google.appinventor.components.runtime.Label");
         label3Name = (SimpleSymbol)(new SimpleSymbol("Label3")).readResolve();
         label3Type = new FString("com.google.appinventor.components.runtime.Label");
         label1Type = new FString("com.google.appinventor.components.runtime.Label");
         textProp = (SimpleSymbol)(new SimpleSymbol("Text")).readResolve();
         label1Name = (SimpleSymbol)(new SimpleSymbol("Label1")).readResolve();
         label1TypeRepl = new FString("com.google.appinventor.components.runtime.Label");
         horizontalArrangementType = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
         isCardProp = (SimpleSymbol)(new SimpleSymbol("IsCard")).readResolve();
         horizontalBackgroundColor = IntNum.make(new int[] { -3355444, 0 });
         backgroundColorProp = (SimpleSymbol)(new SimpleSymbol("BackgroundColor")).readResolve();
         horizontalArrangement1Name = (SimpleSymbol)(new SimpleSymbol("HorizontalArrangement1")).readResolve();
         horizontalArrangementTypeRepl = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
         initializeName = (SimpleSymbol)(new SimpleSymbol("Initialize")).readResolve();
         screen1InitializeName = (SimpleSymbol)(new SimpleSymbol("Screen1$Initialize")).readResolve();
         enabledProp = (SimpleSymbol)(new SimpleSymbol("Enabled")).readResolve();
         passwordTextBox1Name = (SimpleSymbol)(new SimpleSymbol("PasswordTextBox1")).readResolve();
         booleanType = (SimpleSymbol)(new SimpleSymbol("boolean")).readResolve();
         checkedProp = (SimpleSymbol)(new SimpleSymbol("Checked")).readResolve();
         switch1Name = (SimpleSymbol)(new SimpleSymbol("Switch1")).readResolve();
         myPasswordProp = (SimpleSymbol)(new SimpleSymbol("MyPassword")).readResolve();
         cryptoExtension1Name = (SimpleSymbol)(new SimpleSymbol("cryptoextension1")).readResolve();
         titleProp = (SimpleSymbol)(new SimpleSymbol("Title")).readResolve();
         appNameProp = (SimpleSymbol)(new SimpleSymbol("AppName")).readResolve();
         alignVerticalValue = IntNum.make(2);
         alignVerticalProp = (SimpleSymbol)(new SimpleSymbol("AlignVertical")).readResolve();
         numberType = (SimpleSymbol)(new SimpleSymbol("number")).readResolve();
         alignHorizontalValue = IntNum.make(3);
         alignHorizontalProp = (SimpleSymbol)(new SimpleSymbol("AlignHorizontal")).readResolve();
         nullValueName = (SimpleSymbol)(new SimpleSymbol("*the-null-value*")).readResolve();
         getMessageName = (SimpleSymbol)(new SimpleSymbol("getMessage")).readResolve();
         screenName = (SimpleSymbol)(new SimpleSymbol("Screen1")).readResolve();
      } catch (Throwable undeclared) {
         throw rethrow(undeclared);
      }
   }
   
   /**
    * Declares the whole screen, branching on runtime's REPL flag at each step. In REPL mode it
    * sets properties, binds handlers, registers events and adds components immediately using the
    * Init procedures. Otherwise it queues the same items for $define using the InitLater
    * procedures. Components are declared parent first, and cryptoextension1 gets Boolean.FALSE
    * instead of an init procedure.
    */
   public final void run(CallContext context) throws Throwable {
      Consumer consumer = context.consumer;
      
      ((Runnable)require.find("com.google.youngandroid.runtime")).run();
      // Fresh environments are made on each run, named after the screen symbol and after that name
      // plus -global-vars. All queues are emptied, so a second run starts with nothing queued.
      this.$Stdebug$Mnform$St = Boolean.FALSE;
      this.form$Mnenvironment = Environment.make(misc.symbol$To$String(screenName));
      this.global$Mnvar$Mnenvironment = Environment.make(strings.stringAppend(new Object[] { misc.symbol$To$String(screenName), "-global-vars" }));
      
      // Screen1 stays null until $define sets it after this method returns.
      Screen1 = null;
      this.form$Mnname$Mnsymbol = screenName;
      this.events$Mnto$Mnregister = LList.Empty;
      this.components$Mnto$Mncreate = LList.Empty;
      this.global$Mnvars$Mnto$Mncreate = LList.Empty;
      this.form$Mndo$Mnafter$Mncreation = LList.Empty;
      
      ((Runnable)require.find("com.google.youngandroid.runtime")).run();
      
      // In REPL mode the screen properties are set right away and the last result is written to
      // the consumer; otherwise a Promise around formPropertiesProc is queued and forced later by
      // $define.
      if(runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         runtime.setAndCoerceProperty$Ex(screenName, alignHorizontalProp, alignHorizontalValue, numberType);
         runtime.setAndCoerceProperty$Ex(screenName, alignVerticalProp, alignVerticalValue, numberType);
         runtime.setAndCoerceProperty$Ex(screenName, appNameProp, "extension", textName);
         Values.writeValues(runtime.setAndCoerceProperty$Ex(screenName, titleProp, "Screen1", textName), consumer);
      } else {
         Promise promise = new Promise(formPropertiesProc);
         
         addToFormDoAfterCreation(promise);
      }
      
      // Handlers are bound under names such as Screen1$Initialize, which lookupHandler must
      // reproduce from the component and event names; each event pair is then either registered
      // now or queued for $define.
      if(runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         runtime.addToCurrentFormEnvironment(screen1InitializeName, this.Screen1$Initialize);
      } else {
         addToFormEnvironment(screen1InitializeName, this.Screen1$Initialize);
      }
      
      if(runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         // In REPL mode the current form held by runtime is used for registration rather than
         // this.
         EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "Screen1", "Initialize");
      } else {
         addToEvents(screenName, initializeName);
      }
      
      // Each component field is cleared before the component is declared; in non-REPL mode
      // $define's creation pass fills it in.
      this.HorizontalArrangement1 = null;
      
      if(runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addComponentWithinRepl(screenName, horizontalArrangementTypeRepl, horizontalArrangement1Name, horizontalArrangement1InitProc), consumer);
      } else {
         // Queued with Screen1 as container; each arrangement is declared before the components
         // placed in it.
         addToComponents(screenName, horizontalArrangementType, horizontalArrangement1Name, horizontalArrangement1InitLaterProc);
      }
      
      this.Label1 = null;
      
      if(runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addComponentWithinRepl(horizontalArrangement1Name, label1TypeRepl, label1Name, label1InitProc), consumer);
      } else {
         addToComponents(horizontalArrangement1Name, label1Type, label1Name, label1InitLaterProc);
      }
      
      this.Label3 = null;
      
      if(runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addComponentWithinRepl(horizontalArrangement1Name, label3TypeRepl, label3Name, label3InitProc), consumer);
      } else {
         addToComponents(horizontalArrangement1Name, label3Type, label3Name, label3InitLaterProc);
      }
      
      this.Switch1 = null;
      
      if(runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addComponentWithinRepl(horizontalArrangement1Name, switch1TypeRepl, switch1Name, switch1InitProc), consumer);
      } else {
         addToComponents(horizontalArrangement1Name, switch1Type, switch1Name, switch1InitLaterProc);
      }
      
      if(runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         runtime.addToCurrentFormEnvironment(switch1ClickName, this.Switch1$Click);
      } else {
         addToFormEnvironment(switch1ClickName, this.Switch1$Click);
      }
      
      if(runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "Switch1", "Click");
      } else {
         // Switch1's Click event is queued as the pair (Switch1 . Click), which dispatchEvent
         // later resolves through lookupHandler to the Switch1$Click procedure bound just above.
         addToEvents(switch1Name, clickName);
      }
      
      this.Label2 = null;
      
      if(runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addComponentWithinRepl(horizontalArrangement1Name, label2TypeRepl, label2Name, label2InitProc), consumer);
      } else {
         addToComponents(horizontalArrangement1Name, label2Type, label2Name, label2InitLaterProc);
      }
      
      this.VerticalArrangement1 = null;
      
      if(runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addComponentWithinRepl(screenName, verticalArrangementTypeRepl, verticalArrangement1Name, verticalArrangement1InitProc), consumer);
      } else {
         addToComponents(screenName, verticalArrangementType, verticalArrangement1Name, verticalArrangement1InitLaterProc);
      }
      
      this.text = null;
      
      if(runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addComponentWithinRepl(verticalArrangement1Name, textBoxTypeRepl, textName, textInitProc), consumer);
      } else {
         addToComponents(verticalArrangement1Name, textBoxType, textName, textInitLaterProc);
      }
      
      this.PasswordTextBox1 = null;
      
      if(runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addComponentWithinRepl(verticalArrangement1Name, passwordTextBoxTypeRepl, passwordTextBox1Name, passwordTextBox1InitProc), consumer);
      } else {
         addToComponents(verticalArrangement1Name, passwordTextBoxType, passwordTextBox1Name, passwordTextBox1InitLaterProc);
      }
      
      this.Button4 = null;
      
      if(runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addComponentWithinRepl(verticalArrangement1Name, button4TypeRepl, button4Name, button4InitProc), consumer);
      } else {
         addToComponents(verticalArrangement1Name, button4Type, button4Name, button4InitLaterProc);
      }
      
      if(runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         runtime.addToCurrentFormEnvironment(button4ClickName, this.Button4$Click);
      } else {
         addToFormEnvironment(button4ClickName, this.Button4$Click);
      }
      
      if(runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "Button4", "Click");
      } else {
         addToEvents(button4Name, clickName);
      }
      
      this.secret = null;
      
      if(runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addComponentWithinRepl(verticalArrangement1Name, secretLabelTypeRepl, secretName, secretInitProc), consumer);
      } else {
         addToComponents(verticalArrangement1Name, secretLabelType, secretName, secretInitLaterProc);
      }
      
      this.Button2 = null;
      
      if(runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addComponentWithinRepl(verticalArrangement1Name, button2TypeRepl, button2Name, button2InitProc), consumer);
      } else {
         addToComponents(verticalArrangement1Name, button2Type, button2Name, button2InitLaterProc);
      }
      
      if(runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         runtime.addToCurrentFormEnvironment(button2ClickName, this.Button2$Click);
      } else {
         addToFormEnvironment(button2ClickName, this.Button2$Click);
      }
      
      if(runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "Button2", "Click");
      } else {
         addToEvents(button2Name, clickName);
      }
      
      this.encrypted = null;
      
      if(runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addComponentWithinRepl(verticalArrangement1Name, encryptedLabelTypeRepl, encryptedName, encryptedInitProc), consumer);
      } else {
         addToComponents(verticalArrangement1Name, encryptedLabelType, encryptedName, encryptedInitLaterProc);
      }
      
      this.Button3 = null;
      
      if(runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addComponentWithinRepl(verticalArrangement1Name, button3TypeRepl, button3Name, button3InitProc), consumer);
      } else {
         addToComponents(verticalArrangement1Name, button3Type, button3Name, button3InitLaterProc);
      }
      
      if(runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         runtime.addToCurrentFormEnvironment(button3ClickName, this.Button3$Click);
      } else {
         addToFormEnvironment(button3ClickName, this.Button3$Click);
      }
      
      if(runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "Button3", "Click");
      } else {
         addToEvents(button3Name, clickName);
      }
      
      this.decrypted = null;
      
      if(runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addComponentWithinRepl(verticalArrangement1Name, decryptedLabelTypeRepl, decryptedName, decryptedInitProc), consumer);
      } else {
         addToComponents(verticalArrangement1Name, decryptedLabelType, decryptedName, decryptedInitLaterProc);
      }
      
      this.cryptoextension1 = null;
      
      // The extension is added to the screen last, with Boolean.FALSE in the init slot, so
      // $define's second pass applies no properties to it.
      if(runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addComponentWithinRepl(screenName, cryptoExtensionTypeRepl, cryptoExtension1Name, Boolean.FALSE), consumer);
      } else {
         addToComponents(screenName, cryptoExtensionType, cryptoExtension1Name, Boolean.FALSE);
      }
      
      // runtime.initRuntime runs after every declaration, in both modes.
      runtime.initRuntime();
   }
   
   /**
    * Throws any Throwable without declaring it: the unchecked cast to T hides the checked type.
    * The RuntimeException return type lets callers write throw rethrow(x), so the compiler sees
    * that branch end.
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
