/*
 * Declares an empty event marker interface with no methods.
 */
package app.markers3;

public interface EventMarker {
}
