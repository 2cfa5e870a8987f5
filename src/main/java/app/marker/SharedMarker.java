/*
 * Stateless Marker implementation exposed as one shared static instance.
 */
package app.marker;

public final class SharedMarker implements Marker {
    public static final SharedMarker instance = new SharedMarker();
}
