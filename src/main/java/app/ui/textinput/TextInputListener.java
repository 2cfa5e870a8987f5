/*
 * Declares two callbacks that each take a String. Because there are two abstract methods,
 * implementers need a class rather than a lambda.
 */
package app.ui.textinput;

public interface TextInputListener {

  void onTextChanged(String value);

  void onTextCleared(String value);

}
