package corefactories;

import launcher.LauncherData;
import launcher.LauncherDataProvider;
import provider.DependencyProvider;

/** Makes the provider of the launch parameters over the app's launcher data. */
public final class LauncherDataFactory implements DependencyProvider<LauncherDataProvider> {
    private final DependencyProvider<LauncherData> launcherData;
    // The number the component gives each of its factories.
    private final int variant;

    public LauncherDataFactory(DependencyProvider<LauncherData> launcherData, int variant) {
        this.launcherData = launcherData;
        this.variant = variant;
    }

    @Override
    public LauncherDataProvider get() {
        return new LauncherDataProvider(launcherData.get());
    }
}
