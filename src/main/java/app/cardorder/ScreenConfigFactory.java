/*
 * Dagger provider that returns the ScreenConfig held by ScreenConfigProvider.
 * WorkflowWidgetFactory reads its ModuleDependency and relies on this null check before
 * dereferencing it.
 */
package app.cardorder;

import screenconfig.ScreenConfig;

import screenconfigapi.ScreenConfigProvider;

import dagger.internal.Provider;

public final class ScreenConfigFactory implements Provider<ScreenConfig> {
    public final ScreenConfigProvider screenConfigProvider;

    public ScreenConfigFactory(ScreenConfigProvider screenConfigProvider) {
        this.screenConfigProvider = screenConfigProvider;
    }

    @Override
    public ScreenConfig get() {
        ScreenConfig screenConfig = this.screenConfigProvider.getScreenConfig();
        dagger.internal.Preconditions.checkNotNullFromProvides(screenConfig);
        return screenConfig;
    }
}
