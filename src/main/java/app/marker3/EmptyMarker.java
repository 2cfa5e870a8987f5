/*
 * An empty final class with no fields, methods or explicit constructor.
 */
package app.marker3;

public final class EmptyMarker {
}
