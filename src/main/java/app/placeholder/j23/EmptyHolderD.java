/*
 * Has no members at all; it holds neither state nor behaviour.
 */
package app.placeholder.j23;

public final class EmptyHolderD {
}
