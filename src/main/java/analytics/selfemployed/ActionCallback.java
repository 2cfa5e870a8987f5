/*
 * Callbacks for event start, stop, rename and completion, and for choosing a section to show;
 * onStart, onReset and onError do nothing unless overridden.
 */
package analytics.selfemployed;

public interface ActionCallback {
    default void onStart(String eventName) {
    }

    void onStop(String eventName);

    void onUpdate(String oldName, String newName);

    default void onReset() {
    }

    void showMainSection(String income);

    void showHardcodedSection();

    void onComplete(String eventName, String state, String prevState);

    /** The main menu failed to load. */
    default void onError() {
    }
}
