/*
 * Receives a row's element id, its tag and the checked state it should take.
 */
package app.bottomsheet.ui;

public interface ItemCheckListener {
    void onItemChecked(int elementId, String tag, boolean isChecked);
}
