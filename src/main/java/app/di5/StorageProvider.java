package app.di5;

import storage.Storage;

import storage.StorageDependencies;
import dagger.internal.Provider;

/**
 * Reads the storage from source on each get(), passing it through dagger.internal.Preconditions.checkNotNullFromProvides.
 */
public final class StorageProvider implements Provider<Storage> {
    public final StorageDependencies source;

    public StorageProvider(StorageDependencies source) {
        this.source = source;
    }

    @Override
    public final Storage get() {
        Storage obj = this.source.getStorage();
        dagger.internal.Preconditions.checkNotNullFromProvides(obj);
        return obj;
    }
}
