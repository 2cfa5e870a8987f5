/*
 * Immutable holder of four collaborators, each stored exactly as given: a ResourceManager, the
 * shared API, a loan feature toggle and the loan settings.
 */
package app.di.sales;

import resources.ResourceManager;

import loansettings.LoanSettings;

import loanfeature.EfsLoanFeatureToggle;

import sharedapi.SharedApi;

public final class FeatureConfig {
    public final ResourceManager environment;
    public final SharedApi commonApi;
    /**
     * This type comes from loanfeature, not from loantoggles, which supplies the type of the same
     * simple name used by FeatureComponentFactory.
     */
    public final EfsLoanFeatureToggle repository;
    public final LoanSettings config;

    public FeatureConfig(
            ResourceManager environment,
            SharedApi commonApi,
            EfsLoanFeatureToggle repository,
            LoanSettings config
    ) {
        this.environment = environment;
        this.commonApi = commonApi;
        this.repository = repository;
        this.config = config;
    }
}
