package app.callbacks;

/**
 * Resolves strings by key and tests values against a pattern.
 */
public interface StringResolver {
    /**
     * Returns the resolved string for the given key.
     */
    String resolve(String key);

    /**
     * Returns true if value matches the expected pattern.
     */
    boolean matches(String value, String pattern);
}
