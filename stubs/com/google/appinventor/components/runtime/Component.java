// Stand-in for App Inventor's component runtime, which is not served: a component of a screen.
package com.google.appinventor.components.runtime;

/**
 * Anything placed on a form, visible or not. Its events go through EventDispatcher.
 */
public interface Component {
}
