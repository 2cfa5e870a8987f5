package internal;

import inject.Provider;

/** A provider that builds its value on each get(); the feature components' factories implement it. */
public interface Factory<T> extends Provider<T> {
}
