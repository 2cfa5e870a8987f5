/*
 * Abstract base for marker objects that holds no state or behaviour.
 */
package app.storefront;

public abstract class BaseMarker {
    public BaseMarker() {
    }
}
