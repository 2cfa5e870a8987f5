/*
 * Hands out a supplier of the tips details screen's view models. Each call of the supplier reads
 * all four providers anew and builds a fresh ScreenViewModel from what they give.
 */
package viewmodelfactories;

import analytics.AnalyticsPlugin;
import mappers.ScreenMapper;
import mappers.SharedMapper;
import provider.DependencyProvider;
import source.TipsSource;
import supplier.InstanceSupplier;
import viewmodel.ScreenViewModel;

/** Makes the supplier of the tips details screen's view models (a new one on each get()). */
public final class ScreenViewModelSupplierFactory implements DependencyProvider<InstanceSupplier<ScreenViewModel>> {
    private final DependencyProvider<TipsSource> tipsSource;
    private final DependencyProvider<SharedMapper> sharedMapper;
    private final DependencyProvider<AnalyticsPlugin> analyticsPlugin;
    private final DependencyProvider<ScreenMapper> screenMapper;
    // The number the component gives each of its factories.
    private final int variant;

    /**
     * The providers come in a different order from ScreenViewModel's constructor parameters, and
     * get() reorders them to match the constructor.
     */
    public ScreenViewModelSupplierFactory(DependencyProvider<TipsSource> tipsSource, DependencyProvider<SharedMapper> sharedMapper,
                                          DependencyProvider<AnalyticsPlugin> analyticsPlugin, DependencyProvider<ScreenMapper> screenMapper, int variant) {
        this.tipsSource = tipsSource;
        this.sharedMapper = sharedMapper;
        this.analyticsPlugin = analyticsPlugin;
        this.screenMapper = screenMapper;
        this.variant = variant;
    }

    @Override
    public InstanceSupplier<ScreenViewModel> get() {
        // The providers are read inside the lambda, not here, so each supplied view model gets the
        // dependencies current when the supplier is called.
        return () -> new ScreenViewModel(tipsSource.get(), screenMapper.get(), analyticsPlugin.get(), sharedMapper.get());
    }
}
