package supplier;

/** Supplies a new instance (a screen's view model) on each get(). */
public interface InstanceSupplier<T> extends inject.Provider<T> {
    @Override
    T get();
}
