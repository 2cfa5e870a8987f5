package cs;

/**
 * A provider of one value: each {@link #get()} hands out the value (new or kept, as the
 * implementation decides). The components' wiring passes these instead of values.
 */
public interface a<T> {
    T get();
}
