package factory;

import dagger.internal.Factory;

/** A factory of one kind of value, shared through its InstanceHolder; each get() builds one. */
public interface InstanceFactory<T> extends Factory<T> {
}
