/*
 * Supplies a new LandlordsConfig per get; the builder wraps the shared SingletonHolder instance
 * with DoubleCheck.provider.
 */
package app.semp.landlords;

import inject.Provider;

import landlords.config.LandlordsConfig;

public final class LandlordSettingsProvider implements Provider<LandlordsConfig> {
    public static final class SingletonHolder {
        public static final LandlordSettingsProvider instance = new LandlordSettingsProvider();
    }

    @Override
    public LandlordsConfig get() {
        return new LandlordsConfig();
    }
}
