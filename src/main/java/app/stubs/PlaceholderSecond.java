/*
 * Declares an empty final class with no fields or methods.
 */
package app.stubs;

public final class PlaceholderSecond {
}
