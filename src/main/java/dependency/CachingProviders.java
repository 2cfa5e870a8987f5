/*
 * Memoizes a provider with double-checked locking: the first get() calls the delegate under the
 * lock, keeps the result in a volatile field, then drops the delegate.
 */
package dependency;

import provider.DependencyProvider;

/** Wraps a provider so that it makes its object once and gives the same one after. */
public final class CachingProviders<T> implements DependencyProvider<T> {
    /**
     * A private sentinel marks a value not yet made, so a delegate that returns null is cached
     * too.
     */
    private static final Object UNSET = new Object();

    private volatile DependencyProvider<T> delegate;
    private volatile Object value = UNSET;

    private CachingProviders(DependencyProvider<T> delegate) {
        this.delegate = delegate;
    }

    public static <T> DependencyProvider<T> of(DependencyProvider<T> delegate) {
        // A provider that already caches is returned unwrapped.
        if (delegate instanceof CachingProviders) {
            return delegate;
        }
        return new CachingProviders<>(delegate);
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
