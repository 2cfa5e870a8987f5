/*
 * Declares no fields or methods, so instances carry no state.
 */
package app.placeholder.ic;

public final class EmptyHolderC {
}
