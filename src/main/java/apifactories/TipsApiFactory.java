package apifactories;

import efs.EfsApi;
import launcher.LauncherDataProvider;
import provider.DependencyProvider;
import tipsapi.TipsServiceApi;

/**
 * Makes the tips service's API. The component hands it the EFS API too; the tips service of the
 * back-end stand-in is reached directly, so only the launch parameters (its page size) are read.
 */
public final class TipsApiFactory implements DependencyProvider<TipsServiceApi> {
    private final DependencyProvider<EfsApi> efsApi;
    private final DependencyProvider<LauncherDataProvider> launcherDataProvider;
    // The number the component gives each of its factories, and its flag.
    private final int variant;
    private final boolean flag;

    public TipsApiFactory(DependencyProvider<EfsApi> efsApi, DependencyProvider<LauncherDataProvider> launcherDataProvider, int variant, boolean flag) {
        this.efsApi = efsApi;
        this.launcherDataProvider = launcherDataProvider;
        this.variant = variant;
        this.flag = flag;
    }

    @Override
    public TipsServiceApi get() {
        return new TipsServiceApi(launcherDataProvider.get());
    }
}
