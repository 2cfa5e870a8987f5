/*
 * Declares an empty final class with no members, which cannot be subclassed.
 */
package app.base;

public final class Placeholder {
}
