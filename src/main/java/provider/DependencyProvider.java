package provider;

/** Gives the feature component's part it stands for; the components wire their parts with these. */
public interface DependencyProvider<T> extends inject.Provider<T> {
    @Override
    T get();
}
