/*
 * Supplies the ApiProvider exposed by MobileBankWorkflowApi, fetching it on every get and passing
 * it through ObjectChecks.checkNotNull before returning it.
 */
package providers;

import apiprovider.ApiProvider;

import checks.ObjectChecks;

import inject.ValueProvider;

import ru.melrano.mobile.feature.efs.mobilebank.impl.di.wf.common.MobileBankWorkflowApi;

public final class MobileBankWorkflowProvider implements ValueProvider<ApiProvider> {

    /**
     * The api is stored, not the provider value.
     */
    public final MobileBankWorkflowApi api;

    public MobileBankWorkflowProvider(final MobileBankWorkflowApi api) {
        this.api = api;
    }

    @Override
    public final ApiProvider get() {
        final ApiProvider value = this.api.getApiProvider();
        ObjectChecks.checkNotNull(value);
        return value;
    }
}
