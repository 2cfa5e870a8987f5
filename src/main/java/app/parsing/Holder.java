/*
 * Empty final class with no fields or methods.
 */
package app.parsing;

public final class Holder {
}
