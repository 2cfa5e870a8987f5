package app.marker2;

/** Marker interface. */
public interface Marker {
}
