/*
 * A factory with a single method, so a lambda or method reference can supply TextInputListener
 * instances.
 */
package app.ui.textinput;

public interface TextInputListenerProvider {
  TextInputListener createListener();
}
