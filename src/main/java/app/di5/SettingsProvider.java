package app.di5;

import gatewaydeps.GatewayDependencies;

import settings.Settings;
import dagger.internal.Provider;

/**
 * Reads the settings from source on each get(), passing them through dagger.internal.Preconditions.checkNotNullFromProvides.
 */
public final class SettingsProvider implements Provider<Settings> {
    public final GatewayDependencies source;

    public SettingsProvider(GatewayDependencies source) {
        this.source = source;
    }

    @Override
    public final Settings get() {
        Settings obj = this.source.getSettings();
        dagger.internal.Preconditions.checkNotNullFromProvides(obj);
        return obj;
    }
}
