package providers;

import dagger.internal.Factory;

/** A factory of one value for a component's wiring; each get() builds it. */
public interface ValueFactory<T> extends Factory<T> {
}
