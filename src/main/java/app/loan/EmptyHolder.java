/*
 * Declares a final class in app.loan with no members at all.
 */
package app.loan;

public final class EmptyHolder {
}
