package providers;

import dagger.internal.Provider;

/** Keeps the value of a provider once built (the components' single-instance wrapper). */
public final class DoubleCheck {
    private DoubleCheck() {
    }

    public static <T> Provider<T> b(Provider<T> provider) {
        return dagger.internal.DoubleCheck.provider(provider);
    }

    /** The same single-instance wrapper, as the components' own provider type. */
    public static <T> inject.Provider<T> provider(inject.Provider<T> provider) {
        Provider<T> cached = dagger.internal.DoubleCheck.provider(provider);
        return cached::get;
    }
}
