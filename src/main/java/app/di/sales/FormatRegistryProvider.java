/*
 * Supplies the FormatRegistry<Format> from the AppComponent's advFormatsApi, asked for on every
 * call and passed through ObjectChecks.checkNotNullFromComponent. ViewModelProvider draws its
 * ComponentKey from the same field.
 */
package app.di.sales;

import checks.ObjectChecks;

import inject.Provider;

import formats.Format;
import formats.FormatRegistry;

public final class FormatRegistryProvider
        implements Provider<FormatRegistry<Format>> {
    public final AppComponent component;

    public FormatRegistryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final FormatRegistry<Format> get() {
        FormatRegistry<Format> value = component.advFormatsApi.getFormatRegistry();
        ObjectChecks.checkNotNullFromComponent(value);
        return value;
    }
}
