/*
 * Pair of no-argument callbacks, onShow and onHide, that return nothing.
 */
package app.map;

public interface MapControls {
    void onShow();

    void onHide();
}
