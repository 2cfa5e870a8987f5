/*
 * Creates a LoanInfoViewModel from eight collaborators stored at construction and passes them
 * unchanged in the same order. Each get call yields a new view model that shares those instances.
 * DetailsScreenProvider builds this class and wraps it in a ViewModelFactory.
 */
package app.di.sales;

import results.ResultsCache;
import resources.ResourceManager;
import dispatchers.CoroutineDispatchers;
import creators.Creator;
import loaninfo.LoanInfoViewModel;
import loanfeature.EfsLoanFeatureToggle;
import loandata.LoanRepository;
import analytics.AnalyticsPlugin;

public final class DetailsProvider implements Creator {
    public final FeatureConfig screenData;
    public final LoanDependencies dependencies;
    public final CoroutineDispatchers contextProvider;
    public final LoanRepository loanRepository;
    public final ResultsCache resultsCache;
    public final AnalyticsPlugin configStore;
    /**
     * The toggle arrives already resolved, unlike DataSourceProvider, which asks the feature
     * manager on each get.
     */
    public final EfsLoanFeatureToggle loanInfoApi;
    /**
     * Filled from the constructor parameter named resourceProvider and passed last to the view
     * model.
     */
    public final ResourceManager repository;

    public DetailsProvider(FeatureConfig screenData, LoanDependencies dependencies, CoroutineDispatchers contextProvider, LoanRepository loanRepository, ResultsCache resultsCache, AnalyticsPlugin configStore, EfsLoanFeatureToggle loanInfoApi, ResourceManager resourceProvider) {
        this.screenData = screenData;
        this.dependencies = dependencies;
        this.contextProvider = contextProvider;
        this.loanRepository = loanRepository;
        this.resultsCache = resultsCache;
        this.configStore = configStore;
        this.loanInfoApi = loanInfoApi;
        this.repository = resourceProvider;
    }

    @Override
    public final Object get() {
        return new LoanInfoViewModel(this.screenData, this.dependencies, this.contextProvider, this.loanRepository, this.resultsCache, this.configStore, this.loanInfoApi, this.repository);
    }

}
