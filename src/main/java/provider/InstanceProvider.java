package provider;

/**
 * Supplies one instance on each get(); the feature components hold their bindings as these.
 * Each is also an {@link inject.Provider}, so it can be handed wherever one is asked for.
 */
public interface InstanceProvider<T> extends inject.Provider<T> {
    @Override
    T get();
}
