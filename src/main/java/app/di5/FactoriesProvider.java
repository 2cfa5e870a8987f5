package app.di5;

import factories.WidgetFactories;

import ru.melrano.mobile.core.workflow2.sbol.api.di.external.WorkflowWidgetsFactoriesCompatApi;
import dagger.internal.Provider;

/**
 * Reads the widget factories from the api on each get(), passing them through dagger.internal.Preconditions.checkNotNullFromProvides without
 * caching.
 */
public final class FactoriesProvider implements Provider<WidgetFactories> {
    public final WorkflowWidgetsFactoriesCompatApi api;

    public FactoriesProvider(WorkflowWidgetsFactoriesCompatApi api) {
        this.api = api;
    }

    @Override
    public final WidgetFactories get() {
        WidgetFactories obj = this.api.getRalmeRex();
        dagger.internal.Preconditions.checkNotNullFromProvides(obj);
        return obj;
    }
}
