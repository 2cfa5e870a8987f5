package app.di5;

import locale.LocaleTextProvider;

import localedeps.LocaleDependencies;
import dagger.internal.Provider;

/**
 * Reads the locale text provider from source on each get(), passing it through dagger.internal.Preconditions.checkNotNullFromProvides.
 */
public final class LocaleProvider implements Provider<LocaleTextProvider> {
    public final LocaleDependencies source;

    public LocaleProvider(LocaleDependencies source) {
        this.source = source;
    }

    @Override
    public final LocaleTextProvider get() {
        LocaleTextProvider obj = this.source.getLocaleTextProvider();
        dagger.internal.Preconditions.checkNotNullFromProvides(obj);
        return obj;
    }
}
