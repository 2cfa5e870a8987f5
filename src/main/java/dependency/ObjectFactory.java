package dependency;

import provider.DependencyProvider;

/** A provider that makes its object itself, needing no other part. */
public interface ObjectFactory<T> extends DependencyProvider<T> {
}
