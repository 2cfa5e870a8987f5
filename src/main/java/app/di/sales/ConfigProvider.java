/*
 * Provider that returns the AppComponent's configApi field as is, with no null check and no
 * caching.
 */
package app.di.sales;

import config.ConfigApi;

import inject.Provider;

public final class ConfigProvider
        implements Provider<ConfigApi> {
    public final AppComponent component;

    public ConfigProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final ConfigApi get() {
        return component.configApi;
    }
}
