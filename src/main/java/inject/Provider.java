package inject;

/** Provides one value on each get(); the feature components wire their parts with these. */
public interface Provider<T> extends dagger.internal.Provider<T> {
    @Override
    T get();
}
