package app.di5;

import storage.Storage;

import storage.StorageDependencies;

/**
 * Reads the storage from source on each get(), passing it through BB.a.h.
 */
public final class StorageProvider implements cs.a<Storage> {
    public final StorageDependencies source;

    public StorageProvider(StorageDependencies source) {
        this.source = source;
    }

    @Override
    public final Storage get() {
        Storage obj = this.source.getStorage();
        BB.a.h(obj);
        return obj;
    }
}
