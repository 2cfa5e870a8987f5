/*
 * Final class with no fields, methods or declared constructors.
 */
package analytics2;

public final class EmptyMarker {
}
