/*
 * Callback for value changes, which carry an isApi flag, and for name changes.
 */
package app.text.listeners;

public interface TextChangeListener {

    void onValueChanged(String value, boolean isApi);

    void onNameChanged(String name);
}
