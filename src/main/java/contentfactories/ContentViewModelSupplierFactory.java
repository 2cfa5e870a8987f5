/*
 * Each get() returns a supplier lambda that resolves the four dependency providers and builds a
 * new ContentViewModel from them. The providers are read only when the supplier is called, not
 * when get() runs, so each view model gets whatever instances the providers hand out at that
 * moment.
 */
package contentfactories;

import analytics.AnalyticsPlugin;
import mappers.ContentMapper;
import mappers.SharedMapper;
import provider.DependencyProvider;
import source.TipsSource;
import supplier.InstanceSupplier;
import viewmodel.ContentViewModel;

/** Makes the supplier of the tips main screen's view models (a new one on each get()). */
public final class ContentViewModelSupplierFactory implements DependencyProvider<InstanceSupplier<ContentViewModel>> {
    private final DependencyProvider<TipsSource> tipsSource;
    private final DependencyProvider<SharedMapper> sharedMapper;
    private final DependencyProvider<AnalyticsPlugin> analyticsPlugin;
    private final DependencyProvider<ContentMapper> contentMapper;
    // The number the component gives each of its factories.
    private final int variant;

    public ContentViewModelSupplierFactory(DependencyProvider<TipsSource> tipsSource, DependencyProvider<SharedMapper> sharedMapper,
                                           DependencyProvider<AnalyticsPlugin> analyticsPlugin, DependencyProvider<ContentMapper> contentMapper, int variant) {
        this.tipsSource = tipsSource;
        this.sharedMapper = sharedMapper;
        this.analyticsPlugin = analyticsPlugin;
        this.contentMapper = contentMapper;
        this.variant = variant;
    }

    @Override
    public InstanceSupplier<ContentViewModel> get() {
        // The lambda holds the providers, not their values: each call of the supplier calls get()
        // on all four, in the constructor's argument order.
        return () -> new ContentViewModel(tipsSource.get(), sharedMapper.get(), analyticsPlugin.get(), contentMapper.get());
    }
}
