package dependencyfactories;

import app.tips.TipsDependencies;
import launcher.LauncherDataProvider;
import provider.DependencyProvider;
import source.TipsSource;

/** Groups the tips repository and the launch parameters for the staff pages. */
public final class TipsDependenciesFactory implements DependencyProvider<TipsDependencies> {
    private final DependencyProvider<TipsSource> tipsSource;
    private final DependencyProvider<LauncherDataProvider> launcherDataProvider;
    // The number the component gives each of its factories.
    private final int variant;

    public TipsDependenciesFactory(DependencyProvider<TipsSource> tipsSource, DependencyProvider<LauncherDataProvider> launcherDataProvider, int variant) {
        this.tipsSource = tipsSource;
        this.launcherDataProvider = launcherDataProvider;
        this.variant = variant;
    }

    @Override
    public TipsDependencies get() {
        return new TipsDependencies(tipsSource.get(), launcherDataProvider.get());
    }
}
