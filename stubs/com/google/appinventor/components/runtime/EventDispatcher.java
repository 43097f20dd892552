// Stand-in for App Inventor's component runtime (not served): the routing of component events
// to the forms that registered them.
package com.google.appinventor.components.runtime;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public class EventDispatcher {
   /**
    * For each event name, the forms that registered it and the component names they registered
    * it for.
    */
   private static final Map<String, Map<HandlesEventDispatching, Set<String>>> registrations = new HashMap<>();
   
   public static void registerEventForDelegation(HandlesEventDispatching form, String componentName, String eventName) {
      registrations.computeIfAbsent(eventName, name -> new LinkedHashMap<>()).computeIfAbsent(form, key -> new LinkedHashSet<>()).add(componentName);
   }
   
   public static void unregisterEventForDelegation(HandlesEventDispatching form, String componentName, String eventName) {
      Set<String> componentNames = registrations.getOrDefault(eventName, Map.of()).get(form);
      if(componentNames != null) {
         componentNames.remove(componentName);
      }
   }
   
   /**
    * The name a handler is bound under: Button2 and Click give Button2$Click.
    */
   public static String makeFullEventName(String componentName, String eventName) {
      return componentName + "$" + eventName;
   }
   
   /**
    * Raises a component's event: offers it to each form under each component name that the
    * event was registered for, and each form decides whether it is its component. True when a
    * handler ran.
    */
   public static boolean dispatchEvent(Component component, String eventName, Object... args) {
      boolean handled = false;
      Map<HandlesEventDispatching, Set<String>> forms = registrations.getOrDefault(eventName, Map.of());
      for(HandlesEventDispatching form : new ArrayList<>(forms.keySet())) {
         for(String componentName : new ArrayList<>(forms.get(form))) {
            handled |= form.dispatchEvent(component, componentName, eventName, args);
         }
      }
      return handled;
   }
}
