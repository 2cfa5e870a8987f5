/*
 * Builds a LoanPlannedScheduleViewModel through the Creator get method from seven collaborators
 * captured once in the constructor. Each get call returns a new view model that wraps a new
 * LoanFeatureGate. The gate pairs the resource manager with the EFS loan toggle, and the other
 * five references are passed straight through in constructor order.
 */
package app.di.sales;

import timeutils.TimeProvider;
import resources.ResourceManager;
import catalog.ProductCatalog;
import loandomain.LoanFeatureGate;
import creators.Creator;
import loanviewmodels.LoanPlannedScheduleViewModel;
import loanfeature.EfsLoanFeatureToggle;
import loandata.LoanRepository;
import loanpaths.PathProvider;
import analytics.AnalyticsPlugin;
import toggles.FeatureToggleManager;

public final class DataSourceProvider implements Creator {
    /**
     * Reaches the view model only inside the LoanFeatureGate built in get, never as a direct
     * argument.
     */
    public final ResourceManager repository;
    public final FeatureToggleManager gatewayProvider; // feature coordinator
    public final LoanRepository loanRepository;
    public final ProductCatalog productCatalog;
    public final PathProvider loanSettings;
    public final TimeProvider timeProvider;
    public final AnalyticsPlugin configStore;

    /**
     * All fields are final and set only here, so every view model made by one instance shares the
     * same collaborators.
     */
    public DataSourceProvider(ResourceManager resourceManager, FeatureToggleManager featureCoordinator, LoanRepository loanRepo, ProductCatalog productCatalog, PathProvider pSettings, TimeProvider timeProvider, AnalyticsPlugin configStore) {
        this.repository = resourceManager;
        this.gatewayProvider = featureCoordinator;
        this.loanRepository = loanRepo;
        this.productCatalog = productCatalog;
        this.loanSettings = pSettings;
        this.timeProvider = timeProvider;
        this.configStore = configStore;
    }

    @Override
    public final Object get() {
        // The toggle is fetched from the feature manager on every call, not at construction. The
        // call throws ClassCastException if getFeature returns another type.
        return new LoanPlannedScheduleViewModel(new LoanFeatureGate(this.repository, this.gatewayProvider.getFeature(EfsLoanFeatureToggle.class)), this.loanRepository, this.productCatalog, this.loanSettings, this.timeProvider, this.configStore);
    }
}
