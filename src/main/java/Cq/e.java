package Cq;

import dagger.internal.Factory;

/** A provider that hands out one instance it was given. */
public final class e<T> implements Factory<T> {
    private final T instance;

    private e(T instance) {
        this.instance = instance;
    }

    /** Wraps an instance that must not be null. */
    public static <T> e<T> a(T instance) {
        if (instance == null) {
            throw new NullPointerException("instance cannot be null");
        }
        return new e<>(instance);
    }

    @Override
    public T get() {
        return instance;
    }
}
