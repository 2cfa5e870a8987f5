/*
 * Empty interface that declares no members; SharedMarker implements it.
 */
package app.marker;

public interface Marker {
}
