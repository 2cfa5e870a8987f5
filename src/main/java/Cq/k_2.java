package Cq;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * A provider that keeps the first value its factory builds. Unlike {@link c} it does not lock:
 * two callers racing on the first get() may both build, and the later value is kept.
 */
public final class k_2<T> implements Factory<T> {
    private static final Object UNSET = new Object();

    private Provider<T> factory;
    private volatile Object value = UNSET;

    private k_2(Provider<T> factory) {
        this.factory = factory;
    }

    /** Wraps {@code factory} so that its value is built once; a wrapped one is returned as is. */
    public static <T> Provider<T> a(Provider<T> factory) {
        if (factory == null) {
            throw new NullPointerException("factory");
        }
        if (factory instanceof k_2 || factory instanceof c) {
            return factory;
        }
        return new k_2<>(factory);
    }

    @Override
    @SuppressWarnings("unchecked")
    public T get() {
        Object result = value;
        if (result == UNSET) {
            Provider<T> source = factory;
            if (source == null) {
                return (T) value;
            }
            result = source.get();
            value = result;
            factory = null;
        }
        return (T) result;
    }
}
