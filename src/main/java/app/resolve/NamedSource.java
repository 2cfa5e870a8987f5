/*
 * Declares a single accessor that returns a host label string.
 */
package app.resolve;

public interface NamedSource {
    String getHostLabel();
}
