/*
 * Empty final class with no fields or methods.
 */
package app.feature.card;

public final class EmptyHolder {
}
