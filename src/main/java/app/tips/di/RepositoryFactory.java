package app.tips.di;

import app.tips.TipsDependencies;
import app.tips.paging.TipsPagerRepository;
import launcher.LauncherDataProvider;
import provider.DependencyProvider;
import tipssource.PagingRepository;

/** Makes the repository of the staff pages that the tips search pages through. */
final class RepositoryFactory implements DependencyProvider<PagingRepository> {
    private final DependencyProvider<LauncherDataProvider> launcherDataProvider;
    private final DependencyProvider<TipsDependencies> tipsDependencies;
    // The number the component gives each of its factories.
    private final int variant;

    RepositoryFactory(DependencyProvider<LauncherDataProvider> launcherDataProvider, DependencyProvider<TipsDependencies> tipsDependencies, int variant) {
        this.launcherDataProvider = launcherDataProvider;
        this.tipsDependencies = tipsDependencies;
        this.variant = variant;
    }

    @Override
    public PagingRepository get() {
        return new TipsPagerRepository(launcherDataProvider.get(), tipsDependencies.get());
    }
}
