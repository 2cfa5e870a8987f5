/*
 * A final class with no fields or methods, so it holds no state and does nothing.
 */
package app.affirmation.mapper;

public final class EmptyHolder {
}
