package inject;

/** A provider of one value that a component reads from its dependencies. */
public interface ValueProvider<T> extends Provider<T> {
}
