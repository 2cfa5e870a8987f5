/*
 * A factory with a single method that produces TextInputView instances; a lambda can implement it.
 */
package app.ui.textinput;

public interface TextInputViewProvider {
  TextInputView createView();
}
