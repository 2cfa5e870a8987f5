package app.placeholder;

/**
 * Declares no members; it holds no placeholder or any other state.
 */
public final class PlaceholderHolder {
}
