// Stand-in for App Inventor's component runtime (not served).
package com.google.appinventor.components.runtime;

/**
 * A form that runs the handlers of the events delegated to it.
 */
public interface HandlesEventDispatching {
   /**
    * Runs the handler of componentName's event if component is the one bound under that name;
    * true when a handler ran to its end.
    */
   boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args);
}
