package factories;

import dispatchers.CoroutineDispatchers;

import efs.EfsApi;

import inject.Provider;

import kidsfeature.EfsKidsFeature;

/**
 * A provider that builds, by kind, a value from the two providers it is given. Kind 4 (the kids API
 * module's) builds the kids feature from the dispatchers and the EFS client.
 */
public final class ProviderFactory<T> implements Provider<T> {
    public final Provider<?> first;
    public final Provider<?> second;
    public final int kind;

    public ProviderFactory(Provider<?> first, Provider<?> second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final T get() {
        if (kind == 4) {
            return (T) new EfsKidsFeature((CoroutineDispatchers) first.get(), (EfsApi) second.get());
        }
        throw new IllegalStateException("No provider of kind " + kind);
    }
}
