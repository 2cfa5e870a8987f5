package Cq;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * A provider that asks its delegate once, on the first get(), and keeps the value for every later
 * get(). Safe for concurrent callers: the value is built at most once.
 */
public final class c<T> implements Factory<T> {
    private static final Object UNSET = new Object();

    private volatile Provider<T> delegate;
    private volatile Object value = UNSET;

    private c(Provider<T> delegate) {
        this.delegate = delegate;
    }

    /** Wraps {@code provider} so that its value is built once; a wrapped one is returned as is. */
    @SuppressWarnings("unchecked")
    public static <T> Provider<T> b(Provider<T> provider) {
        if (provider == null) {
            throw new NullPointerException("provider");
        }
        if (provider instanceof c) {
            return provider;
        }
        return new c<>(provider);
    }

    @Override
    @SuppressWarnings("unchecked")
    public T get() {
        Object result = value;
        if (result == UNSET) {
            synchronized (this) {
                result = value;
                if (result == UNSET) {
                    result = delegate.get();
                    value = result;
                    delegate = null;
                }
            }
        }
        return (T) result;
    }
}
