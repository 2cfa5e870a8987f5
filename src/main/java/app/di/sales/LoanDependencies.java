/*
 * Bundles twelve collaborators for the loan info screen into one holder of final references, so
 * they travel together into LoanInfoViewModel. DetailsScreenProvider fills it, and it has no
 * behaviour beyond storing them.
 */
package app.di.sales;

import resources.ResourceManager;
import icons.IconResolver;
import calculator.LoanCalculator;
import catalog.ProductCatalog;
import app.flags.FeatureFlags;
import loanfeature.EfsLoanFeatureToggle;
import loandata.LoanRepository;
import analytics.AnalyticsPlugin;
import navigation.Navigator;
import resourceapi.ResourceProvider;

import ru.melrano.mobile.di.SalesToolsApi;
import ru.melrano.mobile.feature.advformats.api.di.AdvFormatsApi;

public final class LoanDependencies {
    public final ResourceManager repository;
    public final LoanRepository loanRepository;
    public final ProductCatalog productCatalog;
    public final LoanCalculator loanCalculator;
    /**
     * Holds the EfsLoanFeatureToggle that DetailsScreenProvider looks up, the same instance also
     * given to FeatureConfig and DetailsProvider.
     */
    public final EfsLoanFeatureToggle loanInfoApi;
    /**
     * Holds the FeatureFlags feature resolved by class from the FeatureToggleManager.
     */
    public final FeatureFlags productApi;

    public final AnalyticsPlugin configStore;
    /**
     * DetailsScreenProvider fills this from WidgetsCoreApi.getWidgetsConfig.
     */
    public final IconResolver router;
    public final Navigator navigator;

    public final ResourceProvider resourceProvider;

    public final SalesToolsApi salesToolsApi;
    public final AdvFormatsApi advFormatsApi;

    /**
     * Parameters are stored as given with no null checks, so a null passed in stays null in the
     * field.
     */
    public LoanDependencies(ResourceManager repository, LoanRepository loanRepository, ProductCatalog productCatalog, LoanCalculator loanCalculator, EfsLoanFeatureToggle loanInfoApi, FeatureFlags productApi, AnalyticsPlugin configStore, IconResolver router, Navigator navigator, ResourceProvider resourceProvider, SalesToolsApi salesToolsApi, AdvFormatsApi advFormatsApi) {
        this.repository = repository;
        this.loanRepository = loanRepository;
        this.productCatalog = productCatalog;
        this.loanCalculator = loanCalculator;
        this.loanInfoApi = loanInfoApi;
        this.productApi = productApi;
        this.configStore = configStore;
        this.router = router;
        this.navigator = navigator;
        this.resourceProvider = resourceProvider;
        this.salesToolsApi = salesToolsApi;
        this.advFormatsApi = advFormatsApi;
    }

}
