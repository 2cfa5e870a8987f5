/*
 * Single-method callback whose onAction takes no arguments and returns nothing.
 */
package app.clicks;

public interface ClickListener {
    void onAction();

}
