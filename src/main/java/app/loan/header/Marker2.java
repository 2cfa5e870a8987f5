/*
 * Declares an empty final class with no fields or methods.
 */
package app.loan.header;

public final class Marker2 {
}
