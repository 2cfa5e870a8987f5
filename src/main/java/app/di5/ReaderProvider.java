/*
 * Adapts HelperDependencies to a Dagger Provider so that Reader can be injected.
 */
package app.di5;

import helpers.HelperDependencies;

import reader.Reader;
import dagger.internal.Provider;

/**
 * Reads the reader from source on each get(), through dagger.internal.Preconditions.checkNotNullFromProvides.
 */
public final class ReaderProvider implements Provider<Reader> {
    public final HelperDependencies source;

    public ReaderProvider(HelperDependencies source) {
        this.source = source;
    }

    @Override
    public final Reader get() {
        Reader obj = this.source.getReader();
        // A null reader throws NullPointerException here instead of being returned.
        dagger.internal.Preconditions.checkNotNullFromProvides(obj);
        return obj;
    }
}
