/*
 * Final class with no members; it declares nothing and holds no state.
 */
package util.empty;

public final class EmptyPlaceholder {
}
